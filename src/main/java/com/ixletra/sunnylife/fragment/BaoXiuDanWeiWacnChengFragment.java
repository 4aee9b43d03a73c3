/*
 * Shows the repair orders that postdata returns for 1, starting only when lazyInit runs. A row tap
 * opens the detail screen only for service_state "1". A tap on btn_dealwith posts that order's id
 * to the deal-with endpoint and hides the button. The list is then fetched again whether the post
 * reports result1 or result2, so the rows match the server in both cases. Each fetch either fills
 * the adapter and hides img_empty, or clears it and shows img_empty. A failed fetch only logs.
 */
package com.ixletra.sunnylife.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanAllAdapter;
import com.ixletra.sunnylife.myactivity.BaoXiuDanInfoActvitiy;
import com.ixletra.sunnylife.myjson.hdbean.HDBaoXiuDanAllBean;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;
import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Same list as the "all" fragment, with three differences: postdata gets 1, loading waits for
 * lazyInit, and only btn_dealwith acts.
 */
public class BaoXiuDanWeiWacnChengFragment extends BaseFragment {

    RecyclerView rv_bxd_all;
    ImageView img_empty;

    private BaoXiuDanAllAdapter baoXiuDanAllAdapter;
    private String tag = "BaoXiuDanWeiWacnChengFragment      ";
    /**
     * Only the starting data for the adapter; setNewData later replaces the adapter's list, not
     * this one.
     */
    private List<RepairsDatabean> list = new ArrayList<>();

    @Override
    protected void initView() {
        baoXiuDanAllAdapter = new BaoXiuDanAllAdapter(this,getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanAllAdapter);
        baoXiuDanAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Read from the adapter's current data, which setNewData may have swapped. Only
                // state "1" opens details.
                RepairsDatabean repairsDatabean = ((RepairsDatabean) adapter.getData().get(position));
                if (repairsDatabean.getService_state().equals("1")) {
                    Intent intent = new Intent(getActivity(), BaoXiuDanInfoActvitiy.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REPAIR_FORM_INFO", repairsDatabean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });

        baoXiuDanAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Other child views are ignored. The button is hidden at once, before the server
                // answers. The reload on either answer rebuilds the rows.
                switch (view.getId()) {
                    case R.id.btn_dealwith:
                        RepairsDatabean repairsDatabean = ((RepairsDatabean) adapter.getData().get(position));
                        // Appending "" turns the id into the String that the request map needs.
                        getDealwithData(repairsDatabean.getId() + "");
                        view.setVisibility(View.GONE);
                        break;
                }
            }

        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void lazyInit() {
        getData();
    }

    private void getData() {

        // The same tag string also starts the error log line in onErr.
        postdata(tag, 1, new BaseFragment.WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // This local list hides the field of the same name; only the adapter receives the
                // parsed rows.
                List<RepairsDatabean> list = new Gson().fromJson(result, HDBaoXiuDanAllBean.class).getData();
                // Logs the row count, or 0 when the parse gave no list.
                LogUtils.d("onSuccesswei      " + (list != null ? list.size() : 0));
                if (list != null && list.size() > 0) {
                    baoXiuDanAllAdapter.setNewData(list);
                    img_empty.setVisibility(View.GONE);
                } else {
                    // Clears stale rows, so the last handled order disappears once none remain.
                    baoXiuDanAllAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onErr(String result) {
                // Only logs the error. The rows and img_empty stay as they were, and a button
                // hidden by a tap stays hidden until a later fetch succeeds.
                LogUtils.d(tag + "onErr      " + result);
            }
        });
    }

    private void getDealwithData(String id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("id", id);
        // Each tap makes its own RequestData with its own callback, so taps on two rows each
        // trigger their own reload.
        RequestData requestData = new RequestData();
        requestData.requestPost(stringMap, null, null,
                "http://service.example:88/wisdom/app/home/toDealWith", getActivity());
        // Attached after requestPost returns. On result1 or result2 the list is fetched again, so
        // a failed request shows its row's button again.
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                getData();
            }

            @Override
            public void result2(String result) {
                getData();
            }
        };
    }

    /**
     * Returns a new fragment on every call; nothing is shared between instances.
     */
    public static BaoXiuDanWeiWacnChengFragment newInstance() {
        return new BaoXiuDanWeiWacnChengFragment();
    }

    @Override
    protected int setLayout() {
        // Uses the same layout as the "all" fragment, which is why both binders bind rv_bxd_all
        // and img_empty.
        return R.layout.bxd_fragment_all;
    }

    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
    }
}
