/*
 * Holder of six strings with plain getters and setters; all of them are null until set.
 */
package com.ixletra.sunnylife.myjson;

public class ShequxinwenJson {
    private String title;
    private String img;
    private String name;
    /**
     * creatime is kept as raw text and is never parsed here.
     */
    private String creatime;
    /**
     * url and share_url are independent fields; setting one never fills in the other.
     */
    private String url;
    private String share_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The accessor keeps the underscore, so the bean property name is share_url.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
