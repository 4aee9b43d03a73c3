/*
 * Reuses the repair form as a complaint form. After the parent's setup it hides the address field
 * and swaps the hint, which the parent also shows as the message for empty input. commit sends
 * only the text and the photo URLs to a separate endpoint.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

//物业投诉：与物业报修同一页面，不填地址
public class Wuyetousu extends Wuyebaoxiu {

    @Override
    public String setTitile() {
        return "物业投诉";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etAddressWybx.setVisibility(View.GONE);
        etContentWybx.setHint("请输入投诉内容");
    }

    @Override
    protected void commit(String content, String files) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("files", files);
        post("http://server.example:88/wisdom/app/home/appSubmitPropertyComplaint", map);
    }
}
