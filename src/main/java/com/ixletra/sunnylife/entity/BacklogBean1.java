/*
 * Wraps a list of BackLogItemBean entries in a single data field.
 */
package com.ixletra.sunnylife.entity;

import java.util.List;

public class BacklogBean1 {
    private List<BackLogItemBean> data;

    public List<BackLogItemBean> getData() {
        return data;
    }

    public void setData(List<BackLogItemBean> data) {
        this.data = data;
    }
}
