/*
 * Lists plan items fetched through the inherited getXgPlanData with code "4", in a vertical
 * RecyclerView from the shared bxd_fragment_all layout, and opens XunGenJiLuActivity for a tapped
 * item. initView creates the adapter over an empty list and hooks up clicks. initData's callback
 * depends on that adapter, so initView must run first, with both views already set by the matching
 * $$ViewBinder. A non-empty response replaces the adapter data; otherwise img_empty is shown.
 */
package com.ixletra.sunnylife.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.XunGengRenWuAllAdapter;
import com.ixletra.sunnylife.myactivity.XunGenJiLuActivity;
import com.ixletra.sunnylife.myjson.hdbean.XgPlanDataBean;
import com.ixletra.sunnylife.myjson.hdbean.XunGenPlanBean;

import java.util.ArrayList;
import java.util.List;

/**
 *已过了
 */

public class XunGengRenWuYiGBFragment extends BaseFragment {

    /**
     * Package-private so the generated binder can write it.
     */
    RecyclerView rv_bxd_all;

    ImageView img_empty;

    /**
     * Initial empty list, so the adapter can exist before the fetch completes.
     */
    private List<XgPlanDataBean> list = new ArrayList<>();

    private XunGengRenWuAllAdapter xunGengRenWuAllAdapter;

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        xunGengRenWuAllAdapter = new XunGengRenWuAllAdapter(getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(xunGengRenWuAllAdapter);

        xunGengRenWuAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's current data; the item's plan id and start time
                // become extras.
                XgPlanDataBean item = (XgPlanDataBean) adapter.getData().get(i);

                String startTime = item.getStartTime();
                Long palnId = item.getPalnId();
                Intent intent = new Intent(getActivity(), XunGenJiLuActivity.class);
                intent.putExtra("XUNGEN_PLANNID",palnId);
                intent.putExtra("jlSTARTTIME",startTime);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initData() {


        //getXgPlanData方法 参数parm  0全部 1未开始    2进行中  3已完成  4已过了
        getXgPlanData("4", new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // Gson parses the full response into XunGenPlanBean; malformed JSON throws out of
                // here.
                List<XgPlanDataBean> data = new Gson().fromJson(result, XunGenPlanBean.class).getData();
                // Zero items or a null list both reveal img_empty and leave the adapter on its
                // empty list.
                if (data != null && data.size() > 0) {
                    xunGengRenWuAllAdapter.setNewData(data);
                } else {
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String err) {

            }
        });

    }

    public static XunGengRenWuYiGBFragment newInstance() {
        return new XunGengRenWuYiGBFragment();
    }

    @Override
    public void onClick(View view) {
        // Sends the click to the JMMIAgent analytics hook and nothing more.
        JMMIAgent.onClick(this, view);
    }
}
