/*
 * Holds one set of named text values as a mutable bean. Each private String field has a public
 * getter that returns it unchanged and a setter that overwrites it, with no checks, parsing or
 * derived values in between. The class declares no constructor, so the implicit public no-argument
 * one leaves every field null until its setter runs.
 */
package com.ixletra.sunnylife.myjson;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values are
 * still unequal under equals and hash by identity.
 */
public class XianzhongBean {

    /**
     * Every field is a String, including those whose names end in BaoFei or BaoE, so any
     * arithmetic over them needs the caller to parse first; an empty string or non-numeric text is
     * stored exactly as given.
     */
    private String cheChuanBaoFei;
    private String cheSunBaoFei;
    private String huaHenBaoE;
    private String shangYeBaoFei;
    private String cheSunBaoE;
    private String huaHenBaoFei;
    private String sanZheJiaRiBaoE;

    private String sanZheBaoE;
    private String siJiBaoE;
    private String cheXianZongJia;

    private String chengKeBaoFei;
    /**
     * The Count fields are Strings too, not int, so a count that was never set reads back as null
     * rather than 0, and "3" must be parsed before it can be compared or summed.
     */
    private String cheJianCount;
    private String siJiBaoFei;
    private String youHui;
    private String daiJianCount;
    private String daiJiaCount;
    private String daoLuJiuYuanCount;
    private String jiaoQiangBaoFei;
    private String sanZheJiaRiBaoFei;

    private String chengKeBaoE;
    private String sanZheBaoFei;

    /**
     * Getters return the stored reference directly, which is null for any field whose setter was
     * never called or was called with null.
     */
    public String getCheChuanBaoFei() {
        return cheChuanBaoFei;
    }

    /**
     * Setters accept null and any text and replace the previous value; nothing here ties one field
     * to another, so setting one leaves every other field as it was.
     */
    public void setCheChuanBaoFei(String cheChuanBaoFei) {
        this.cheChuanBaoFei = cheChuanBaoFei;
    }

    public String getCheSunBaoFei() {
        return cheSunBaoFei;
    }

    public void setCheSunBaoFei(String cheSunBaoFei) {
        this.cheSunBaoFei = cheSunBaoFei;
    }

    public String getHuaHenBaoE() {
        return huaHenBaoE;
    }

    public void setHuaHenBaoE(String huaHenBaoE) {
        this.huaHenBaoE = huaHenBaoE;
    }

    public String getShangYeBaoFei() {
        return shangYeBaoFei;
    }

    public void setShangYeBaoFei(String shangYeBaoFei) {
        this.shangYeBaoFei = shangYeBaoFei;
    }

    public String getCheSunBaoE() {
        return cheSunBaoE;
    }

    public void setCheSunBaoE(String cheSunBaoE) {
        this.cheSunBaoE = cheSunBaoE;
    }

    public String getHuaHenBaoFei() {
        return huaHenBaoFei;
    }

    public void setHuaHenBaoFei(String huaHenBaoFei) {
        this.huaHenBaoFei = huaHenBaoFei;
    }

    public String getSanZheJiaRiBaoE() {
        return sanZheJiaRiBaoE;
    }

    public void setSanZheJiaRiBaoE(String sanZheJiaRiBaoE) {
        this.sanZheJiaRiBaoE = sanZheJiaRiBaoE;
    }

    public String getSanZheBaoE() {
        return sanZheBaoE;
    }

    public void setSanZheBaoE(String sanZheBaoE) {
        this.sanZheBaoE = sanZheBaoE;
    }

    public String getSiJiBaoE() {
        return siJiBaoE;
    }

    public void setSiJiBaoE(String siJiBaoE) {
        this.siJiBaoE = siJiBaoE;
    }

    public String getCheXianZongJia() {
        return cheXianZongJia;
    }

    public void setCheXianZongJia(String cheXianZongJia) {
        this.cheXianZongJia = cheXianZongJia;
    }

    public String getChengKeBaoFei() {
        return chengKeBaoFei;
    }

    public void setChengKeBaoFei(String chengKeBaoFei) {
        this.chengKeBaoFei = chengKeBaoFei;
    }

    public String getCheJianCount() {
        return cheJianCount;
    }

    public void setCheJianCount(String cheJianCount) {
        this.cheJianCount = cheJianCount;
    }

    public String getSiJiBaoFei() {
        return siJiBaoFei;
    }

    public void setSiJiBaoFei(String siJiBaoFei) {
        this.siJiBaoFei = siJiBaoFei;
    }

    public String getYouHui() {
        return youHui;
    }

    public void setYouHui(String youHui) {
        this.youHui = youHui;
    }

    public String getDaiJianCount() {
        return daiJianCount;
    }

    public void setDaiJianCount(String daiJianCount) {
        this.daiJianCount = daiJianCount;
    }

    public String getDaiJiaCount() {
        return daiJiaCount;
    }

    public void setDaiJiaCount(String daiJiaCount) {
        this.daiJiaCount = daiJiaCount;
    }

    public String getDaoLuJiuYuanCount() {
        return daoLuJiuYuanCount;
    }

    public void setDaoLuJiuYuanCount(String daoLuJiuYuanCount) {
        this.daoLuJiuYuanCount = daoLuJiuYuanCount;
    }

    public String getJiaoQiangBaoFei() {
        return jiaoQiangBaoFei;
    }

    public void setJiaoQiangBaoFei(String jiaoQiangBaoFei) {
        this.jiaoQiangBaoFei = jiaoQiangBaoFei;
    }

    public String getSanZheJiaRiBaoFei() {
        return sanZheJiaRiBaoFei;
    }

    public void setSanZheJiaRiBaoFei(String sanZheJiaRiBaoFei) {
        this.sanZheJiaRiBaoFei = sanZheJiaRiBaoFei;
    }

    public String getChengKeBaoE() {
        return chengKeBaoE;
    }

    public void setChengKeBaoE(String chengKeBaoE) {
        this.chengKeBaoE = chengKeBaoE;
    }

    public String getSanZheBaoFei() {
        return sanZheBaoFei;
    }

    public void setSanZheBaoFei(String sanZheBaoFei) {
        this.sanZheBaoFei = sanZheBaoFei;
    }
}
