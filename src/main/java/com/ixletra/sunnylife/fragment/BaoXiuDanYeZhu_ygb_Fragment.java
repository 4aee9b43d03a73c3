/*
 * Read-only tab: it loads rows through postRepairUserData with code 4 and shows them in
 * rv_bxd_all. It registers no row or child click handling. The adapter starts over an empty list
 * and only gets data from setNewData in the success callback. onErr does nothing, so a failed load
 * keeps whatever was shown before.
 */
package com.ixletra.sunnylife.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanYeZhuAdapter;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUser;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUserBean;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYeZhu_ygb_Fragment extends BaseFragment {
    RecyclerView rv_bxd_all;
    ImageView img_empty;
    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    private String tag = "BaoXiuDanYeZhu_ygb_Fragment      ";

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(BaoXiuDanYeZhu_ygb_Fragment.this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);
    }

    @Override
    protected void initData() {
        // Code 4 picks this tab's list; the sibling tabs pass 0 and 2.
        postRepairUserData(tag, 4, new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so result is assumed to be a non-empty JSON
                // object with a data field.
                HDRepairsUser headerdata = new Gson().fromJson(result, HDRepairsUser.class);
                List<HDRepairsUserBean> jsonbean = headerdata.getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (null != jsonbean && jsonbean.size() > 0) {
                    baoXiuDanYeZhuAdapter.setNewData(jsonbean);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanYeZhuAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String result) {

            }
        });
    }


    public static BaoXiuDanYeZhu_ygb_Fragment newInstance() {
        return new BaoXiuDanYeZhu_ygb_Fragment();
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to JMMIAgent.onClick and does nothing else.
        JMMIAgent.onClick(this, v);
    }
}
