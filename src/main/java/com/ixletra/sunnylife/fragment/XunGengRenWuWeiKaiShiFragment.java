/*
 * Lists plan items fetched through the inherited getXgPlanData with code "1", in a vertical
 * RecyclerView from the shared bxd_fragment_all layout, and opens XunGenJiLuActivity for a tapped
 * item. initView creates the adapter over an empty list and attaches the click handler. initData's
 * callback uses that adapter, so initView must come first, and both views must be bound by the
 * matching $$ViewBinder before then. A non-empty result becomes the adapter's data; otherwise
 * img_empty appears.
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
 *未开始
 */

public class XunGengRenWuWeiKaiShiFragment extends BaseFragment {

    /**
     * Package-private so the generated binder in this package can set it.
     */
    RecyclerView rv_bxd_all;

    ImageView img_empty;


    /**
     * Empty start list so the adapter can be built before data arrives.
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
                // Position i indexes the adapter's current data; the plan id and start time are
                // passed on as extras.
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
        getXgPlanData("1", new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // The whole response is parsed into XunGenPlanBean; malformed JSON throws here.
                List<XgPlanDataBean> data = new Gson().fromJson(result, XunGenPlanBean.class).getData();
                // A null list and a zero-length list take the same branch: img_empty becomes
                // visible and the adapter keeps its empty list.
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

    public static XunGengRenWuWeiKaiShiFragment newInstance() {
        return new XunGengRenWuWeiKaiShiFragment();
    }

    @Override
    public void onClick(View view) {
        // Passes the click to the JMMIAgent analytics hook only.
        JMMIAgent.onClick(this, view);
    }
}
