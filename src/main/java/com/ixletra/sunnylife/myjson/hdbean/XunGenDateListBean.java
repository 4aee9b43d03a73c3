/*
 * Wraps a list of XunGenJLitemBean records in one data field, with a plain getter and setter.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.util.List;

public class XunGenDateListBean {
    private List<XunGenJLitemBean> data;

    public List<XunGenJLitemBean> getData() {
        return data;
    }

    public void setData(List<XunGenJLitemBean> data) {
        this.data = data;
    }
}
