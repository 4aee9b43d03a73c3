/*
 * Lists the communities returned by one POST request. A tap posts the chosen QiehuanshequJson on
 * the default EventBus and closes the screen. Each row uses the platform's one-line list item and
 * shows only the community name. Data is requested once, in onCreate, and the adapter holds an
 * empty list until the response replaces it.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.QiehuanshequJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//切换社区：选中的社区经 EventBus 交给 MainActivity
public class Qiehuanshequacttivity extends BaseActivity {
    RecyclerView rcvQhsq;
    BaseQuickAdapter<QiehuanshequJson, BaseViewHolder> adapter;

    @Override
    public int setMyContentView() {
        return R.layout.activity_qiehuanshequacttivity;
    }

    @Override
    public String setTitile() {
        return "切换社区";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rcvQhsq.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the adapter has data to index before the response arrives.
        // convert fills android.R.id.text1, the single text view of simple_list_item_1.
        adapter = new BaseQuickAdapter<QiehuanshequJson, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<QiehuanshequJson>()) {
            @Override
            protected void convert(BaseViewHolder helper, QiehuanshequJson item) {
                helper.setText(android.R.id.text1, item.getCommunityName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item object itself is the event, so any subscriber registered for
                // QiehuanshequJson receives it. finish then returns to the previous screen
                // straight away.
                EventBus.getDefault().post(adapter.getData().get(position));
                finish();
            }
        });
        rcvQhsq.setAdapter(adapter);
        getdata();
    }

    void getdata() {
        RequestData requestData = new RequestData();
        // The request sends no parameters, because the map argument is null.
        requestData.requestPost(null, null, null, "http://platform.example:88/wisdom/app/home/appSwitchoverCommunity", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<QiehuanshequJson> list = new Gson().fromJson(result, new TypeToken<List<QiehuanshequJson>>() {
                }.getType());
                // The parsed list replaces the empty starting list. Unlike the party list screen,
                // an empty result shows no notice here.
                adapter.setNewData(list);
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
