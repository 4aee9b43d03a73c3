/*
 * Opens the Webviewactivity page picked by the "jwzx" key under a fixed title, and inherits all
 * other behaviour from the parent.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//警务中心：home/getUrl（type=jwzx）给出的网页
public class JwzxAty extends Webviewactivity {

    @Override
    public String setTitile() {
        return "警务中心";
    }

    @Override
    protected String urlType() {
        return "jwzx";
    }
}
