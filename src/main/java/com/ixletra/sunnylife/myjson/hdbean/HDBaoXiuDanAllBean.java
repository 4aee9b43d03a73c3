/*
 * Wraps a list of RepairsDatabean under data; getData returns that list itself, or null if it was
 * never set.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.util.List;

public class HDBaoXiuDanAllBean {
    private List<RepairsDatabean> data;

    public List<RepairsDatabean> getData() {
        return data;
    }

    public void setData(List<RepairsDatabean> data) {
        this.data = data;
    }
}
