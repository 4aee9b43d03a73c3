/*
 * Reuses the Webviewactivity screen as it is, changing only the fixed title and the url type it
 * reports.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//政务服务：home/getUrl（type=zhengwufuwu）给出的网页
public class Zhengwufuwu extends Webviewactivity {

    @Override
    public String setTitile() {
        return "政务服务";
    }

    @Override
    protected String urlType() {
        return "zhengwufuwu";
    }
}
