/*
 * Opens the Webviewactivity page picked by the "lianxifangshi" key under a fixed title, and
 * inherits all other behaviour from the parent.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//三方联动-联系方式：home/getUrl（type=lianxifangshi）给出的网页
public class LianxifangshiSfld extends Webviewactivity {

    @Override
    public String setTitile() {
        return "联系方式";
    }

    @Override
    protected String urlType() {
        return "lianxifangshi";
    }
}
