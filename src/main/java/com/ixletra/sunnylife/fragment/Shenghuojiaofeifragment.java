/*
 * Lists payment records of the type passed in the fragment arguments. onCreateView binds the
 * views, sets up a two-line list adapter with an empty list, and then requests the records; the
 * response replaces the adapter's data.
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
import java.util.HashMap;
import java.util.Map;

//生活缴费记录。参数 "type"：0 待付款、1 已完成、2 全部
public class Shenghuojiaofeifragment extends Fragment {
    /**
     * Assigned by the ButterKnife binder, so it is null until bind runs.
     */
    RecyclerView rcvShjf;
    /**
     * Anonymous BaseQuickAdapter over raw JSON objects, using the platform two-line list item
     * layout.
     */
    BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shenghuojiaofeifragment, container, false);
        // Must run before rcvShjf is used below, since the binder assigns it here.
        ButterKnife.bind(this, view);
        rcvShjf.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<JSONObject>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Joins title and money on the first line, for example "Water 30" plus the yuan
                // sign.
                helper.setText(android.R.id.text1, item.getString("title") + "  " + item.getString("money") + "元");
                // A state of 0 shows the unpaid label; every other value shows the completed
                // label.
                helper.setText(android.R.id.text2, item.getString("creatime") + "  " + (item.getIntValue("state") == 0 ? "待付款" : "已完成"));
            }
        };
        rcvShjf.setAdapter(adapter);
        // Runs after setAdapter so the result callback has an adapter to fill.
        getData();
        return view;
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The arguments must hold an int under "type"; a missing key reads as 0, and a fragment
        // with no arguments throws here.
        map.put("type", getArguments().getInt("type") + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://platform.example:88/wisdom/app/my/appMyPaymentRecord", getActivity());
        // The callback is set after requestPost is called, so it only takes effect for a result
        // that arrives after this line.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // setNewData replaces the list rather than appending, so calling getData again
                // refreshes it.
                adapter.setNewData(JSON.parseArray(result, JSONObject.class));
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
