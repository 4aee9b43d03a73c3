/*
 * Holds a single userId, kept as a string rather than as a number.
 */
package com.ixletra.sunnylife.myjson;

public class TokenbyUseridJson {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
