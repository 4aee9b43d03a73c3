/*
 * Lists RepairsDatabean records in a vertical RecyclerView through BaoXiuDanAllAdapter and shows
 * img_empty when the reply has none. Unlike the HDRepairsUser lists, it calls postdata with the
 * number 4 and parses the reply as HDBaoXiuDanAllBean. initView must build the adapter before the
 * reply callback, which calls setNewData on it.
 */
package com.ixletra.sunnylife.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanAllAdapter;
import com.ixletra.sunnylife.myjson.hdbean.HDBaoXiuDanAllBean;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYiGuanBiFragment extends BaseFragment {



    RecyclerView rv_bxd_all;

    @Override
    protected int setLayout() {
        // This layout, unlike bxd_fragment_all, still has to contain rv_bxd_all and img_empty,
        // because the binder requires both ids.
        return R.layout.bxd_fragment_yi_guan_bi;
    }

    ImageView img_empty;
    private BaoXiuDanAllAdapter baoXiuDanGuanbIAdapter;
    private List<RepairsDatabean> list = new ArrayList<>();
    private String tag = "BaoXiuDanYiGuanBiFragment      ";

    @Override
    protected void initView() {
        // The adapter is built on an empty list, so nothing shows until the reply arrives.
        baoXiuDanGuanbIAdapter = new BaoXiuDanAllAdapter(this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanGuanbIAdapter);


    }

    @Override
    protected void initData() {

        // Passes the tag and the number 4; the reply comes back as a JSON string in onSuccess.
        postdata(tag, 4, new WorkerResult() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The reply must be an object whose data field holds the records; malformed JSON
                // throws from fromJson.
                HDBaoXiuDanAllBean hdBaoXiuDanAllyiGuanBi = gson.fromJson(data, HDBaoXiuDanAllBean.class);
                List<RepairsDatabean> hdBaoXiuDanAllBeanList = hdBaoXiuDanAllyiGuanBi.getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (hdBaoXiuDanAllBeanList != null && hdBaoXiuDanAllBeanList.size() > 0) {
                    baoXiuDanGuanbIAdapter.setNewData(hdBaoXiuDanAllBeanList);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanGuanbIAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String data) {

            }
        });
    }

    /**
     * A plain factory; the fragment needs no arguments.
     */
    public static BaoXiuDanYiGuanBiFragment newInstance() {
        return new BaoXiuDanYiGuanBiFragment();
    }

    @Override
    public void onClick(View view) {
        // Every click is forwarded to JMMIAgent.onClick and handled no further.
        JMMIAgent.onClick(this, view);
    }
}
