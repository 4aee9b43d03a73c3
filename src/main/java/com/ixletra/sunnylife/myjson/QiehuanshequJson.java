/*
 * Holder of a community id, a community name and the string xy; communityId is a primitive long,
 * so it reads 0 rather than null when never set, and neither string is checked.
 */
package com.ixletra.sunnylife.myjson;

public class QiehuanshequJson {
    private long communityId;
    private String communityName;
    private String xy;

    public long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(long communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }
}
