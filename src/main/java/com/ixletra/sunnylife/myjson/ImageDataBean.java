/*
 * Holder of an int type, a url string and an int ifCheck; both ints read 0 until set.
 */
package com.ixletra.sunnylife.myjson;

public class ImageDataBean {
    private int type;
    private String url;
    /**
     * ifCheck is an int rather than a boolean, so values other than 0 and 1 are kept as given.
     */
    private int ifCheck;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(int ifCheck) {
        this.ifCheck = ifCheck;
    }
}
