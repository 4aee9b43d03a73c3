/*
 * Shows a vertical list of entries fetched by one POST request and opens the tapped entry in
 * Webviewactivity with its title, url and share url. onCreate binds the views, attaches the
 * adapter and its click listener, and only then calls getdata, so adpter is assigned before any
 * response can reach it. The parsed response replaces the adapter's data, and an empty list also
 * shows a short notice.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Dangwuxuanchuanerjilistadpter;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//党务宣传栏目（extra "title"）的文章列表，点击打开文章
public class Dangwuxuanchuanerjilist extends BaseActivity {
    /**
     * Assigned by the view binder during ButterKnife.bind and null before that call.
     */
    RecyclerView rcvDwxcejl;
    Dangwuxuanchuanerjilistadpter adpter;

    @Override
    public int setMyContentView() {
        return R.layout.activity_dangwuxuanchuanerjilist;
    }

    @Override
    public String setTitile() {
        // Returns null if the caller put no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before rcvDwxcejl is used below, because binding is what assigns the field.
        ButterKnife.bind(this);
        rcvDwxcejl.setLayoutManager(new LinearLayoutManager(this));
        adpter = new Dangwuxuanchuanerjilistadpter();
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's current data, which getdata replaces as a whole.
                ShequxinwenJson json = adpter.getData().get(position);
                Intent intent = new Intent(Dangwuxuanchuanerjilist.this, Webviewactivity.class);
                intent.putExtra("title", json.getTitle());
                intent.putExtra("url", json.getUrl());
                intent.putExtra("urls", json.getShare_url());
                startActivity(intent);
            }
        });
        rcvDwxcejl.setAdapter(adpter);
        getdata();
    }

    void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://pt.example:88/wisdom/app/home/appEfficiencyWenZheng", this);
        // The callback is attached after requestPost returns. The string given to result1 is
        // parsed as a JSON array of ShequxinwenJson, and result2 is empty, so nothing happens on
        // that path.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<ShequxinwenJson> list = new Gson().fromJson(result, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // setNewData replaces the list instead of appending to it, so only the latest
                // response is shown.
                adpter.setNewData(list);
                if (list.isEmpty()) {
                    MyToastUtil.showToastByType("暂无数据", 1);
                }
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
