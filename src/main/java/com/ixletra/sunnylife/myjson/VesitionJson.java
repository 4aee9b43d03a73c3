/*
 * Holder of three version strings, a url and an int version_way.
 */
package com.ixletra.sunnylife.myjson;

public class VesitionJson {
    /**
     * Versions are strings, so comparing them is left to callers; a plain string compare puts 10
     * before 9.
     */
    private String version;
    private String version1;
    private String version2;
    private String url;
    /**
     * An int that reads 0 until set; no range is enforced.
     */
    private int version_way;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion1() {
        return version1;
    }

    public void setVersion1(String version1) {
        this.version1 = version1;
    }

    public String getVersion2() {
        return version2;
    }

    public void setVersion2(String version2) {
        this.version2 = version2;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion_way() {
        return version_way;
    }

    public void setVersion_way(int version_way) {
        this.version_way = version_way;
    }
}
