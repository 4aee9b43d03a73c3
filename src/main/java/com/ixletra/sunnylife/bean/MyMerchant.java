/*
 * Holds one merchant's id, name, logo and distance, all as strings; MerchantAdapter shows the
 * logo, the name and the distance.
 */
package com.ixletra.sunnylife.bean;

public class MyMerchant {
    private String id;
    private String merchname;
    private String logo;
    /**
     * Kept as text and shown as it is, with no unit added.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchname() {
        return merchname;
    }

    public void setMerchname(String merchname) {
        this.merchname = merchname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
