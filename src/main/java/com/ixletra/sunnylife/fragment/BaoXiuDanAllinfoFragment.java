/*
 * Shows a list of repair orders from the base class's postdata, called with 0, and shows img_empty
 * when there are none. initView builds the adapter on an empty list and adds two handlers. A row
 * tap opens BaoXiuDanInfoActvitiy with the order passed as a Serializable. A child-view tap posts
 * the order id to the deal-with endpoint. When that post reports result1, getData runs again so
 * the list shows the change. Loading starts in initData.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaoXiuDanAllinfoFragment extends BaseFragment {
    RecyclerView rv_bxd_all;
    ImageView img_empty;

    /**
     * Only the starting data for the adapter. Later results go in through setNewData, so this
     * field is not where the current rows are kept.
     */
    private List<RepairsDatabean> list = new ArrayList<>();
    private BaoXiuDanAllAdapter baoXiuDanAllAdapter;
    private String tag = "BaoXiuDanAllinfoFragment      ";

    @Override
    protected void initView() {
        baoXiuDanAllAdapter = new BaoXiuDanAllAdapter(this,getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanAllAdapter);
        baoXiuDanAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from adapter.getData(), not from the field, because setNewData
                // replaces the adapter's list.
                RepairsDatabean repairsDatabean = (RepairsDatabean) adapter.getData().get(position);
                // Only service_state "1" opens the detail screen; a tap on any other state does
                // nothing. getService_state must not be null.
                if (repairsDatabean.getService_state().equals("1")) {
                    Intent intent = new Intent(getActivity(), BaoXiuDanInfoActvitiy.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("REPAIR_FORM_INFO", repairsDatabean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });

        // This listener does not check view.getId(), so every child click the adapter reports
        // sends the same post.
        baoXiuDanAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RepairsDatabean repairsDatabean = ((RepairsDatabean) adapter.getData().get(position));
                // Appending "" turns the id into the String that the request map needs.
                getDealwithData(repairsDatabean.getId()+"");
            }

        });
    }


    @Override
    protected void initData() {
        // The request starts as soon as initData runs; this fragment does not wait for lazyInit.
        getData();
    }

    private void getData() {

        postdata(tag, 0, new BaseFragment.WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // This local list hides the field of the same name; only the adapter receives the
                // parsed rows.
                List<RepairsDatabean> list = new Gson().fromJson(result, HDBaoXiuDanAllBean.class).getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (list != null && list.size() > 0) {
                    baoXiuDanAllAdapter.setNewData(list);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanAllAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            // Errors are dropped, so the rows and img_empty stay as they were.
            @Override
            public void onErr(String result) {
            }
        });
    }

    /**
     * Returns a new fragment on every call; nothing is shared between instances.
     */
    public static BaoXiuDanAllinfoFragment newInstance() {
        return new BaoXiuDanAllinfoFragment();
    }


    @Override
    protected int setLayout() {
        // Uses the same layout as BaoXiuDanWeiWacnChengFragment, so both binders look up the same
        // ids.
        return R.layout.bxd_fragment_all;
    }

    private void getDealwithData(String id) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("id", id);
        RequestData requestData = new RequestData();
        requestData.requestPost(stringMap, null, null,
                "http://service.example:88/wisdom/app/home/toDealWith", getActivity());
        // The callback is attached after requestPost is called. result2 has no body, so the list
        // is not reloaded on that path.
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                getData();
            }

            @Override
            public void result2(String result) {

            }
        };
    }


    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
    }
}
