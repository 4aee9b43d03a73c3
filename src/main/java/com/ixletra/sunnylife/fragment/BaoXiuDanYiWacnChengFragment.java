/*
 * Shows RepairsDatabean records, fetched through postdata with the number 2, in a vertical
 * RecyclerView. It uses BaoXiuDanAllAdapter with the bxd_fragment_all layout and shows img_empty
 * when the reply lists none. initView creates the adapter and a child long-click listener.
 * initData's callback parses the reply as HDBaoXiuDanAllBean and swaps the rows into that adapter.
 */
package com.ixletra.sunnylife.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanAllAdapter;
import com.ixletra.sunnylife.myjson.hdbean.HDBaoXiuDanAllBean;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYiWacnChengFragment extends BaseFragment {

    RecyclerView rv_bxd_all;


    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    private List<RepairsDatabean> list = new ArrayList<>();
    private BaoXiuDanAllAdapter baoXiuDanAllAdapter;
    ImageView img_empty;
    /**
     * Sent as the request tag exactly as written here, trailing spaces included.
     */
    private String tag = "BaoXiuDanAllinfoFragment      ";

    @Override
    protected void initView() {
        baoXiuDanAllAdapter = new BaoXiuDanAllAdapter(this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanAllAdapter);

        // The listener returns false for every child view, so a long press is reported as not
        // consumed and is left to other handlers.
        baoXiuDanAllAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });

    }

    @Override
    protected void initData() {

        // Same flow as the list that passes 4; only the number 2 differs.
        postdata(tag, 2, new WorkerResult() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The reply must be an object whose data field holds the records; malformed JSON
                // throws from fromJson.
                HDBaoXiuDanAllBean hdBaoXiuDanAllBean = gson.fromJson(data, HDBaoXiuDanAllBean.class);
                List<RepairsDatabean> hdBaoXiuDanAllBeanList = hdBaoXiuDanAllBean.getData();
                // A null or empty result clears the rows and shows img_empty; rows hide it again.
                if (hdBaoXiuDanAllBeanList != null && hdBaoXiuDanAllBeanList.size() > 0) {
                    baoXiuDanAllAdapter.setNewData(hdBaoXiuDanAllBeanList);
                    img_empty.setVisibility(View.GONE);
                } else {
                    baoXiuDanAllAdapter.setNewData(null);
                    img_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String data) {

            }
        });
    }

    /**
     * No arguments are needed; the fragment reads no Bundle.
     */
    public static BaoXiuDanYiWacnChengFragment newInstance() {
        return new BaoXiuDanYiWacnChengFragment();
    }

    @Override
    public void onClick(View view) {
        // Clicks go only to JMMIAgent.onClick.
        JMMIAgent.onClick(this, view);
    }
}
