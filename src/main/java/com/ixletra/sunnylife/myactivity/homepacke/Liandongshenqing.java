/*
 * Opens the Webviewactivity page picked by the "liandongshenqing" key under a fixed title, and
 * inherits everything else from the parent.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//三方联动-发起联动申请：home/getUrl（type=liandongshenqing）给出的网页
public class Liandongshenqing extends Webviewactivity {

    @Override
    public String setTitile() {
        return "发起申请";
    }

    @Override
    protected String urlType() {
        return "liandongshenqing";
    }
}
