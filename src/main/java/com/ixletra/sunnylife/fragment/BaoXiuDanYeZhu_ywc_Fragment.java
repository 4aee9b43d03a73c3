/*
 * Lists HDRepairsUserBean records, fetched through postRepairUserData with the number 3, in a
 * vertical RecyclerView and shows img_empty when none come back. initView builds the adapter and a
 * child-click handler. initData's callback then parses the Gson reply and swaps the rows into that
 * same adapter. Tapping btn_wancheng_form in a row opens EvaluateActivity for that row's record,
 * so the list and the evaluation screen are linked only through the record id.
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

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYeZhu_ywc_Fragment extends BaseFragment {

    RecyclerView rv_bxd_all;

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    ImageView img_empty;
    private String tag = "BaoXiuDanYeZhu_ywc_Fragment      ";

    @Override
    protected void initView() {
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);

        // Only taps on btn_wancheng_form do anything; any other child id falls through the switch
        // untouched.
        baoXiuDanYeZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_wancheng_form:
                        Intent intent = new Intent(getActivity(), EvaluateActivity.class);
                        // The row comes from adapter.getData() at the tapped position, so it
                        // reflects the latest setNewData. For example, position 2 sends the third
                        // bean's getId(). The extra key must match, spelling included, the key the
                        // receiving activity reads.
                        intent.putExtra("EVLUATAE_ID", ((HDRepairsUserBean) adapter.getData().get(position)).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Same request and handling as the HDRepairsUserBean list that passes 1; only the number
        // differs here.
        postRepairUserData(tag, 3, new BaseFragment.WorkerResult() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // A reply that is not valid JSON makes fromJson throw here, inside the callback.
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
     * Takes no arguments; nothing is read from a Bundle.
     */
    public static BaoXiuDanYeZhu_ywc_Fragment newInstance() {
        return new BaoXiuDanYeZhu_ywc_Fragment();
    }

    @Override
    public void onClick(View view) {
        // Each click goes only to JMMIAgent.onClick along with this fragment.
        JMMIAgent.onClick(this, view);
    }
}
