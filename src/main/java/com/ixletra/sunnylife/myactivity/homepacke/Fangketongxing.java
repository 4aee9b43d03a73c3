/*
 * Opens the Webviewactivity page picked by the "fangketongxing" key under a fixed title, and
 * inherits all other behaviour from the parent.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//访客通行：home/getUrl（type=fangketongxing）给出的网页
public class Fangketongxing extends Webviewactivity {

    @Override
    public String setTitile() {
        return "访客通行";
    }

    @Override
    protected String urlType() {
        return "fangketongxing";
    }
}
