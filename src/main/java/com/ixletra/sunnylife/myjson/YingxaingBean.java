/*
 * Holds three String values as a mutable bean with a getter and setter for each; nothing is
 * checked or derived, and each field stays null until its setter is called.
 */
package com.ixletra.sunnylife.myjson;

public class YingxaingBean {

    private String jiaoQiangBaoDan;
    private String shangYeBaoDan;
    private String cheBiao;

    public String getJiaoQiangBaoDan() {
        return jiaoQiangBaoDan;
    }

    public void setJiaoQiangBaoDan(String jiaoQiangBaoDan) {
        this.jiaoQiangBaoDan = jiaoQiangBaoDan;
    }

    public String getCheBiao() {
        return cheBiao;
    }

    public void setCheBiao(String cheBiao) {
        this.cheBiao = cheBiao;
    }

    public String getShangYeBaoDan() {
        return shangYeBaoDan;
    }

    public void setShangYeBaoDan(String shangYeBaoDan) {
        this.shangYeBaoDan = shangYeBaoDan;
    }
}
