/*
 * Shows HDRepairsUserBean rows in a RecyclerView, but the backing list is never filled here
 * because initData is empty. Tapping a row opens BaoXiuDanInfoActvitiy. Tapping a row's close
 * button opens a bottom popup whose cancel and commit buttons are wired to this fragment's
 * onClick. The static newInstance hands out one cached instance.
 */
package com.ixletra.sunnylife.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXiuDanYeZhuAdapter;
import com.ixletra.sunnylife.myactivity.BaoXiuDanInfoActvitiy;
import com.ixletra.sunnylife.myjson.hdbean.HDRepairsUserBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYeZhuFragment extends BaseFragment {
    /**
     * Assigned by the generated ViewBinder, and initView dereferences it, so binding must happen
     * before initView runs.
     */
    RecyclerView rv_bxd_all;
    /**
     * Handed to the adapter at construction; nothing in this class adds rows to it.
     */
    private List<HDRepairsUserBean> list = new ArrayList<>();
    private BaoXiuDanYeZhuAdapter baoXiuDanYeZhuAdapter;
    /**
     * Cache used by newInstance; because it is static it lives as long as the class, not as long
     * as one fragment view.
     */
    private static BaoXiuDanYeZhuFragment baoXiuDanYeZhuFragment;


    @Override
    protected int setLayout() {
        return R.layout.bxd_fragment_all;
    }

    @Override
    protected void initView() {
        baoXiuDanYeZhuAdapter = new BaoXiuDanYeZhuAdapter(BaoXiuDanYeZhuFragment.this, getContext(), list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_bxd_all.setAdapter(baoXiuDanYeZhuAdapter);
        // Every row tap opens the same screen, and neither the position nor the row data goes into
        // the Intent.
        baoXiuDanYeZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), BaoXiuDanInfoActvitiy.class));
            }
        });

        baoXiuDanYeZhuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two ids below are handled, and any other child click does nothing; the
                // phone case only logs.
                switch (view.getId()) {
                    case R.id.btn_close_form:
                        LogUtils.d("btn_close_form      btn_close_form");
                        myPopWindow(view, R.id.btn_close_form);
                        break;
                    case R.id.iv_baoxiudan_item_phone:
                        LogUtils.d("btn_close_form      btn_close_form");
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns one object on every call after the first, so two calls give the same fragment with
     * the same fields.
     */
    public static BaoXiuDanYeZhuFragment newInstance() {
        if (null == baoXiuDanYeZhuFragment) {
            baoXiuDanYeZhuFragment = new BaoXiuDanYeZhuFragment();
        }
        return baoXiuDanYeZhuFragment;
    }

    private void myPopWindow(View view, int id) {
        // Inflated with a null parent, so the popup size comes from the PopupWindow constructor:
        // full width, content height.
        View contentView = getLayoutInflater().inflate(R.layout.pop_window_close_xg, null);
        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable, even an empty one, is what lets outside touches and the back key
        // dismiss a PopupWindow on older platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // showAtLocation uses the anchor only for its window token; Gravity.BOTTOM with zero
        // offsets puts the popup at the bottom of the window.
        JMMIAgent.showAtLocation(mPopupWindow, view.findViewById(id), Gravity.BOTTOM, 0, 0);
        // Both buttons call this fragment's onClick, which only forwards the click to
        // JMMIAgent.onClick.
        contentView.findViewById(R.id.btn_cnacel).setOnClickListener(this);
        contentView.findViewById(R.id.btn_commit).setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        JMMIAgent.onClick(this, v);
    }
}
