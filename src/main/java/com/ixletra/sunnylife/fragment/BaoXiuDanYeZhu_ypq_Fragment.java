/*
 * Shows HDRepairsUserBean rows in a vertical RecyclerView and shows img_empty instead when no rows
 * come back. setLayout names the layout that holds both views. initView builds the adapter, and
 * initData then requests records through postRepairUserData with the number 1, parses the JSON
 * reply with Gson and hands the rows to the adapter. The reply callback uses the adapter, so
 * initView has to run before that callback fires.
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

public class BaoXiuDanYeZhu_ypq_Fragment extends BaseFragment {

    RecyclerView rv_bxd_all;
    ImageView img_empty;
    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    /**
     * Sent as the tag with each postRepairUserData call; the trailing spaces are part of the
     * value.
     */
    private String tag = "BaoXiuDanYeZhu_ypq_Fragment      ";

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        // The adapter starts on an empty list, so no rows show until the reply's setNewData.
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);
    }

    @Override
    protected void initData() {
        postRepairUserData(tag, 1, new BaseFragment.WorkerResult() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The whole reply is parsed as HDRepairsUser, and a body that is not valid JSON
                // makes fromJson throw inside this callback.
                HDRepairsUser hdRepairsUser = gson.fromJson(data, HDRepairsUser.class);
                List<HDRepairsUserBean> hdRepairsUserBeanList = hdRepairsUser.getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (hdRepairsUserBeanList != null && hdRepairsUserBeanList.size() > 0) {
                    baoXiuDanYeZhuAdapter.setNewData(hdRepairsUserBeanList);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanYeZhuAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String data) {

            }
        });
    }

    /**
     * Takes no arguments because the fragment reads nothing from a Bundle.
     */
    public static BaoXiuDanYeZhu_ypq_Fragment newInstance() {
        return new BaoXiuDanYeZhu_ypq_Fragment();
    }

    @Override
    public void onClick(View view) {
        // Every click is passed to JMMIAgent.onClick with this fragment and the view; no other
        // click handling happens here.
        JMMIAgent.onClick(this, view);
    }
}
