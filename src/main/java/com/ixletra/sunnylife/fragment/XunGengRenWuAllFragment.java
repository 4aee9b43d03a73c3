/*
 * Shows one list of plan items in a vertical RecyclerView from the bxd_fragment_all layout, and
 * opens XunGenJiLuActivity for the tapped item. The list is fetched through the inherited
 * getXgPlanData with code "0". initView builds the adapter over an empty list and wires the click
 * handler. initData's callback uses that adapter, so initView must run first, and both views must
 * already be filled by the matching $$ViewBinder. On success the callback either replaces the
 * adapter's contents or reveals img_empty. The sibling fragments in this package follow the same
 * flow but pass a different code.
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
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class XunGengRenWuAllFragment extends BaseFragment {

    private String Tag = "XunGengRenWuAllFragment      ";

    /**
     * Package-private rather than private so the generated binder in the same package can assign
     * it; it is null before bind and again after unbind.
     */
    RecyclerView rv_bxd_all;

    ImageView img_empty;

    private XunGengRenWuAllAdapter xunGengRenWuAllAdapter;
    /**
     * Starts empty so the adapter can be created before any response arrives.
     */
    private List<XgPlanDataBean> list = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {

        xunGengRenWuAllAdapter = new XunGengRenWuAllAdapter(getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(xunGengRenWuAllAdapter);

        // Position i indexes adapter.getData(), so after setNewData it points into the fetched
        // list; the item's plan id and start time travel to the activity as extras.
        xunGengRenWuAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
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
        getXgPlanData("0", new WorkerResult() {
            @Override
            public void onSuccess(String result) {
                // Gson maps the whole response body onto XunGenPlanBean and the list comes from
                // its data field; malformed JSON throws out of this callback.
                List<XgPlanDataBean> data = new Gson().fromJson(result, XunGenPlanBean.class).getData();
                // Null and empty lists are handled alike: a response with zero items shows
                // img_empty and leaves the adapter on its initial empty list.
                if (data != null && data.size() > 0) {
                    // Logs the code and item count, for example "0 3" for three plans.
                    LogUtils.d("getXgPlanData     " +"0 "+data.size());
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

    /**
     * Builds a new fragment on every call, one for each host screen.
     */
    public static XunGengRenWuAllFragment newInstance() {
        return new XunGengRenWuAllFragment();
    }

    @Override
    public void onClick(View view) {
        // Hands every click to the JMMIAgent analytics hook and does nothing else.
        JMMIAgent.onClick(this, view);
    }

}
