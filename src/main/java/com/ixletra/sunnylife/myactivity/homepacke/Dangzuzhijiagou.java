/*
 * Opens the Webviewactivity page picked by the "dangzuzhijiagou" key under a fixed title, and
 * inherits all other behaviour from the parent.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//三方联动-党组织架构：home/getUrl（type=dangzuzhijiagou）给出的网页
public class Dangzuzhijiagou extends Webviewactivity {

    @Override
    public String setTitile() {
        return "党组织架构";
    }

    @Override
    protected String urlType() {
        return "dangzuzhijiagou";
    }
}
