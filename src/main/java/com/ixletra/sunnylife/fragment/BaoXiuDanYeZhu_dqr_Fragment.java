/*
 * Lists rows loaded through postRepairUserData with code 2 and shows img_empty when none come
 * back. Tapping a row's complete button posts that row's id to the completion endpoint at once,
 * with no confirmation step. On a reply that parses, it toasts the server message and opens
 * EvaluateActivity with the id. The row id travels from the adapter data through commitRepairsForm
 * into the Intent extra.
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
import com.ixletra.sunnylife.baseadpter.BaoXiuDanYeZhuAdapter;
import com.ixletra.sunnylife.myactivity.EvaluateActivity;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUser;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUserBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoXiuDanYeZhu_dqr_Fragment extends BaseFragment {
    RecyclerView rv_bxd_all;
    ImageView img_empty;
    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    private String tag = "BaoXiuDanYeZhu_dqr_Fragment      ";

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(BaoXiuDanYeZhu_dqr_Fragment.this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);

        baoXiuDanYeZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btn_wancheng_form is handled; any other child click falls through and does
                // nothing.
                switch (view.getId()) {
                    case R.id.btn_wancheng_form:
                        // position indexes the adapter's current data, which each setNewData call
                        // replaces.
                        HDRepairsUserBean bean = (HDRepairsUserBean) adapter.getData().get(position);
                        // getId is unboxed into commitRepairsForm's long parameter, so a null id
                        // throws here.
                        commitRepairsForm(bean.getId());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Code 2 picks this tab's list; the other fragments pass 0 and 4.
        postRepairUserData(tag, 2, new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, so result is assumed to be a non-empty JSON
                // object.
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


    /**
     * Sends only the id, as decimal text; formId 57 is posted as "57".
     */
    private void commitRepairsForm(long formId) {//提交维修单
        Map<String, String> map = new HashMap<String, String>();//请求body体
        map.put("id", formId+"");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://repairs.example:88/wisdom/app/home/appCompletePropertyRepairs", getActivity());
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject header = jsonObject.getJSONObject("header");
                    // msg must be a JSON string. Any other type makes the cast throw a
                    // ClassCastException, which the JSONException catch does not handle.
                    MyToastUtil.showNormalToast( (String) header.get("msg"));
                    // Navigation runs only after header parses; a reply without "header" prints a
                    // stack trace and stays on this list.
                    Intent intent=new Intent(getActivity(), EvaluateActivity.class);
                    // The extra is stored as a long, so the receiving screen must read it with
                    // getLongExtra.
                    intent.putExtra("EVLUATAE_ID",formId);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void result2(String result) {
                // result2 only logs the response.
                LogUtils.d(tag + "HD_APPCOMPLETEPROPERTYREPAIRS      " + result);

            }
        };
    }


    public static BaoXiuDanYeZhu_dqr_Fragment newInstance() {
        return new BaoXiuDanYeZhu_dqr_Fragment();
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to JMMIAgent.onClick and does nothing else.
        JMMIAgent.onClick(this, v);
    }
}
