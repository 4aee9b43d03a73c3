/*
 * Shows a list of news items, loaded by a POST request whose JSON array reply Gson parses into
 * ShequxinwenJson objects. The list field is shared with the adapter. The request callback refills
 * it in place and notifies the adapter. Tapping a row passes that item's title, url and share url
 * to Webviewactivity.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Shequxinwenadpter;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollListView;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Shequxinwenlist extends BaseActivity {
    NoScrollListView lvXnwz;
    TextView etym;
    Shequxinwenadpter adpter;
    /**
     * The adapter holds this same list object, so the list must be changed in place and never
     * reassigned.
     */
    List<ShequxinwenJson> list=new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.xiaonengwenzheng;
    }

    @Override
    public String setTitile() {
        return "社区新闻";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adpter=new Shequxinwenadpter(this,list);
        lvXnwz.setAdapter(adpter);
        // The empty view shows while the list has no items, both before the reply arrives and when
        // the reply is an empty array.
        lvXnwz.setEmptyView(etym);
        lvXnwz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the click to the analytics agent before handling it.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                Bundle bundle  =new Bundle();
                // position indexes the same list the adapter displays, so it matches the tapped
                // row.
                bundle.putString("title",list.get(position).getTitle());
                bundle.putString("url",list.get(position).getUrl());
                bundle.putString("urls",list.get(position).getShare_url());
                goToActivityforbundle(Webviewactivity.class,bundle,false);
            }
        });
        getdata();
    }

    void getdata(){
        RequestData  data=new RequestData();
        data.requestPost(null,null,null,"http://api.example:88/wisdom/app/home/appCommunityNews",this);

        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {

                // The reply is parsed as a JSON array of items.
                List<ShequxinwenJson> list1 = new Gson().fromJson(result, new TypeToken<List<ShequxinwenJson>>() {
                }.getType());
                // Clearing first means a repeated load replaces the rows instead of appending to
                // them.
                list.clear();
                list.addAll(list1);
                adpter.notifyDataSetChanged();
            }
            @Override
            public void result2(String result) {

            }
        };
    }

}
