/*
 * Holds one name string, with a plain getter and setter.
 */
package com.ixletra.sunnylife.myservice;

public class BaoXiuDanAllBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
