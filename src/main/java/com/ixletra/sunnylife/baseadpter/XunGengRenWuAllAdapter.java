/*
 * Binds one patrol plan per row: name, creation time, state label, start–end range, cycle type,
 * all time slots one per line and the remark. Each row also holds a nested RecyclerView that lists
 * the plan's addresses through XunGengAddressListAdapter. getState colours the status TextView as
 * a side effect and returns the label that convert then sets on that same view.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.hdbean.PatrolAddrListBean;
import com.ixletra.sunnylife.myjson.hdbean.PatrolTimeSlotListBean;
import com.ixletra.sunnylife.myjson.hdbean.XgPlanDataBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

public class XunGengRenWuAllAdapter extends BaseQuickAdapter<XgPlanDataBean, BaseViewHolder> {
    private Context context;

    public XunGengRenWuAllAdapter(Context context, List<XgPlanDataBean> data) {
        super(R.layout.item_rv_xun_geng_ren_wu_all, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XgPlanDataBean item) {
        LogUtils.d("getXgPlanDatahelper  " + item.getEndTime());
        helper.setText(R.id.xun_gen_item_addr, item.getPalnName()); //计划名字
        helper.setText(R.id.tv_daiban_time, item.getCreateTime()); //创建时间
        // getState colours the view it is passed, so it must be given the same view whose text is
        // set here.
        helper.setText(R.id.tv_xungenItem_start, getState(helper.getView(R.id.tv_xungenItem_start), item.getPlanState())); ///计划状态


        helper.setText(R.id.tv_xungeng_qizhi_shijian_input, item.getStartTime() + " 至 " + item.getEndTime());///起止时间
        helper.setText(R.id.tv_xungeng_zhouqi_input, getCytype(item.getCycleType()));///周期


        // Two slots 08:00–09:00 and 14:00–15:00 give "08:00 至 09:00\n14:00 至 15:00\n", ending with
        // a newline; an empty list leaves the field blank.
        String timeSlots = "";
        for (PatrolTimeSlotListBean patrolTimeSlotListBean : item.getPatrolTimeSlotList()) {
            timeSlots += patrolTimeSlotListBean.getStartTime() + " 至 " + patrolTimeSlotListBean.getEndTime() + "\n";
        }
        helper.setText(R.id.tv_xungeng_shijianduan_input,timeSlots);




        helper.setText(R.id.tv_xungeng_beizhu_input, item.getPlanRemark());


        RecyclerView rv = helper.getView(R.id.rl_xungen_address);
        List<PatrolAddrListBean> data = item.getPatrolAddrList();
        // Vertical scrolling is turned off in the inner list, so the outer list handles the scroll
        // gestures.
        rv.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new address adapter is built on every bind, replacing the one a recycled row held for
        // another plan.
        XunGengAddressListAdapter xunGengAddressListAdapter = new XunGengAddressListAdapter(context, data);
        rv.setAdapter(xunGengAddressListAdapter);

    }

    /**
     * Maps states 1 to 4 to a label and colour; any other value returns "" and leaves the view's
     * colour unchanged.
     */
    private String getState(TextView tv, int planState) {
        switch (planState) {
            case 1:
                tv.setTextColor(context.getResources().getColor(R.color.red));
                return "未开始";
            case 2:
                tv.setTextColor(context.getResources().getColor(R.color.orange_FF7E00));
                return "进行中";
            case 3:
                tv.setTextColor(context.getResources().getColor(R.color.green_normal));
                return "已完成";
            case 4:
                tv.setTextColor(context.getResources().getColor(R.color.gray_666666));
                return "已关闭";
        }
        return "";
    }

    /**
     * 1, 2 and 3 map to daily, weekly and monthly; any other value gives an empty string.
     */
    private String getCytype(int cycleType) {
        switch (cycleType) {
            case 1:
                return "每天";
            case 2:
                return "每周";
            case 3:
                return "每月";
        }
        return "";
    }

}
