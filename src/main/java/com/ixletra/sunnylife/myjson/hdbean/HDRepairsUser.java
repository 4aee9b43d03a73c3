/*
 * Wraps a list of HDRepairsUserBean under data, and getData returns the stored list itself.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.util.List;

public class HDRepairsUser {
    private List<HDRepairsUserBean> data;

    public List<HDRepairsUserBean> getData() {
        return data;
    }

    public void setData(List<HDRepairsUserBean> data) {
        this.data = data;
    }
}
