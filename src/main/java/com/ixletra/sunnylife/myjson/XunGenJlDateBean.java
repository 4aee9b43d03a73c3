/*
 * Wraps a list of XGjlDateBean entries under data, which stays null until setData runs.
 */
package com.ixletra.sunnylife.myjson;

import java.util.List;

public class XunGenJlDateBean {
    private List<XGjlDateBean> data;

    public List<XGjlDateBean> getData() {
        return data;
    }

    public void setData(List<XGjlDateBean> data) {
        this.data = data;
    }
}
