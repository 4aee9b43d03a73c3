/*
 * Plain holder for one record: a numeric id plus name, time and money as strings, each getter
 * returning what its setter stored.
 */
package com.ixletra.sunnylife.myjson;

public class ChargeLogBean {
    private long id;
    private String name;
    private String time;
    /**
     * money stays a string, so the caller must parse it before any arithmetic.
     */
    private String money;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
