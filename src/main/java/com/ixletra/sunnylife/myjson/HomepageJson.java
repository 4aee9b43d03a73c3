/*
 * Groups several pieces into one object: a community id and name, three lists (ImagesBean,
 * ShangpinBean, GuanggaoBean) and two single items (GonggaoBean, XinwenBean). Each nested class is
 * a static holder of its own fields, so it can be created without an outer HomepageJson instance.
 * No method does more than store or return a field.
 */
package com.ixletra.sunnylife.myjson;

import java.util.List;

public class HomepageJson {
    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    private long communityId;
    private String communityName;
    /**
     * Stays null until setImages runs, so code that iterates the list must handle that case.
     */
    private List<ImagesBean> images;
    private List<ShangpinBean> shangpin;
    /**
     * A single object rather than a list, and null until setGonggao runs.
     */
    private GonggaoBean gonggao;
    private XinwenBean xinwen;
    private List<GuanggaoBean> guanggao;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<ShangpinBean> getShangpin() {
        return shangpin;
    }

    public void setShangpin(List<ShangpinBean> shangpin) {
        this.shangpin = shangpin;
    }

    public GonggaoBean getGonggao() {
        return gonggao;
    }

    public void setGonggao(GonggaoBean gonggao) {
        this.gonggao = gonggao;
    }

    public XinwenBean getXinwen() {
        return xinwen;
    }

    public void setXinwen(XinwenBean xinwen) {
        this.xinwen = xinwen;
    }

    /**
     * Like getImages, this returns the live list, not a copy.
     */
    public List<GuanggaoBean> getGuanggao() {
        return guanggao;
    }

    public void setGuanggao(List<GuanggaoBean> guanggao) {
        this.guanggao = guanggao;
    }

    /**
     * Keeps img and url as separate strings; id reads 0 if never set.
     */
    public static class ImagesBean {
        private long id;
        private String img;
        private String url;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * price is a string, so a value like 12.50 is kept as text and must be parsed before any sum.
     */
    public static class ShangpinBean {
        private long id;
        private String img;
        private String name;
        private String price;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * creatime holds the time as text exactly as given; nothing here parses or validates it.
     */
    public static class GonggaoBean {
        private String title;
        private String creatime;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }

    /**
     * Holds an image, a title and a creatime as one object on the outer class rather than as list
     * entries.
     */
    public static class XinwenBean {
        private String img;
        private String title;
        private String creatime;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }
    }

    /**
     * Has the same shape as ImagesBean (id, img, url) but is a distinct type, so neither list can
     * hold the other's entries.
     */
    public static class GuanggaoBean {
        private long id;
        private String img;
        private String url;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
