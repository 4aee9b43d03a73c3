/*
 * Wraps a list of XgPlanDataBean records in one data field, with a plain getter and setter.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.util.List;

public class XunGenPlanBean {
    private List<XgPlanDataBean> data;

    public List<XgPlanDataBean> getData() {
        return data;
    }

    public void setData(List<XgPlanDataBean> data) {
        this.data = data;
    }
}
