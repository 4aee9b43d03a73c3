/*
 * Plain holder of four strings with getters and setters and no logic; all of them are null until
 * set.
 */
package com.ixletra.sunnylife.myjson;

public class ChargePileBean {
    /**
     * deviceCode is text, not a number, so leading zeros or letters are kept exactly as given.
     */
    private String deviceCode;
    private String name;
    private String address;
    private String xy;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }
}
