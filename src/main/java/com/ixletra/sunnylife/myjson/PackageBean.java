/*
 * Holder of an id with name and money strings; money is text, so a value like 9.9 must be parsed
 * before use in arithmetic.
 */
package com.ixletra.sunnylife.myjson;

public class PackageBean {
    private long id;
    private String name;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
