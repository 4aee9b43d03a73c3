/*
 * Builds a two-line list and fills it from one POST request made in onCreateView; notifyXiaoxi can
 * be called again to reload, and each response replaces the shown data.
 */
package com.ixletra.sunnylife.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.RequestData;

import java.util.ArrayList;

//消息：当前用户的消息列表
public class XiaoxiFragment extends Fragment {
    /**
     * Assigned by the ButterKnife binder, so it is null until bind runs.
     */
    RecyclerView rcvXiaoxi;
    BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiaoxifragment, container, false);
        // Must run before rcvXiaoxi is used below, since the binder assigns it here.
        ButterKnife.bind(this, view);
        rcvXiaoxi.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<JSONObject>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(android.R.id.text1, item.getString("title"));
                // The second line joins content and creation time with two spaces.
                helper.setText(android.R.id.text2, item.getString("content") + "  " + item.getString("creatime"));
            }
        };
        rcvXiaoxi.setAdapter(adapter);
        // Runs after setAdapter so the result callback has an adapter to fill.
        notifyXiaoxi();
        return view;
    }

    public void notifyXiaoxi() {
        RequestData requestData = new RequestData();
        // No parameters are sent; the request has only the URL.
        requestData.requestPost(null, null, null, "http://platform.example:88/wisdom/app/my/appMyMessage", getActivity());
        // The callback is set after requestPost is called, so it only takes effect for a result
        // that arrives after this line.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // setNewData replaces the whole list, so a reload shows only the latest messages.
                adapter.setNewData(JSON.parseArray(result, JSONObject.class));
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
