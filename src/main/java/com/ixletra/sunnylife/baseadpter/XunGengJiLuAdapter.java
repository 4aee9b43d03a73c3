/*
 * Binds one patrol record per row of the item_rv_xun_geng_jilu layout: convert fills the text
 * fields, loads up to three photos with Glide and gives each photo a click that opens ImgActivity
 * with that photo's URL. It then sets the status label, its colour and which action views are
 * visible, chosen from the record's task state. The two views registered with addOnClickListener
 * do nothing inside the adapter; their clicks go to whatever item-child click listener the host
 * has set on this adapter.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.ImgActivity;
import com.ixletra.sunnylife.myjson.hdbean.XunGenJLitemBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

public class XunGengJiLuAdapter extends BaseQuickAdapter<XunGenJLitemBean, BaseViewHolder> {
    /**
     * Used for Glide loads, colour lookups and starting ImgActivity, so it must stay valid for as
     * long as rows are bound.
     */
    private Context context;

    public XunGengJiLuAdapter(Context context, List<XunGenJLitemBean> data) {
        // BaseQuickAdapter inflates this layout for every row and calls convert for each item in
        // data.
        super(R.layout.item_rv_xun_geng_jilu, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XunGenJLitemBean item) {
        // Forwards clicks on the locate text and the image icon to the host's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_xun_geng_jilu_dw);
        helper.addOnClickListener(R.id.iv_xun_gen_jilu_img);


        helper.setText(R.id.tv_xungeng_dian_input, item.getAddress());
        helper.setText(R.id.tv_xunggengjilu_jianchashixiang, item.getAddrInspectionItems());
        helper.setText(R.id.tv_xungeng_jilu_shijianduan_input, item.getTaskStartTime() + " 至 " + item.getTaskEndTime());
        // A result of "0" shows 正常 and "1" shows 异常; null or any other value, such as "2", shows
        // an empty string.
        helper.setText(R.id.tv_xungeng_jilu_jieguo_input, item.getTaskResultStr() != null && item.getTaskResultStr().equals("0") ? "正常" : item.getTaskResultStr() != null && item.getTaskResultStr().equals("1") ? "异常" : "");
        helper.setText(R.id.tv_xungeng_jilu_beizhu_input, item.getTaskRemark());
        helper.setText(R.id.tv_xungeng_jilu_xungeng_shijian_input, item.getModifyTimeStr());

        // Rows are recycled, so a new load into each ImageView on every bind replaces the photo
        // left from an earlier item.
        Glide.with(context).load( item.getTaskImg1()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img1));
        Glide.with(context).load( item.getTaskImg2()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img2));
        Glide.with(context).load( item.getTaskImg3()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img3));


        // Each bind replaces the view's click listener, so a recycled ImageView opens the current
        // item's URL and not an older one.
        goImgAct(helper, R.id.iv_weixiujilu_img1, item.getTaskImg1());
        goImgAct(helper, R.id.iv_weixiujilu_img2, item.getTaskImg2());
        goImgAct(helper, R.id.iv_weixiujilu_img3, item.getTaskImg3());


        TextView tv = helper.getView(R.id.tv_xungen_jilu_wks);
        LogUtils.d("getTaskState      " + item.getTaskState());
        // Only states 1 to 5 are handled; for any other value the label text, colour and
        // visibilities stay as the recycled row last had them.
        switch (item.getTaskState()) {
            // Pending record: the detail block is hidden and both the image icon and the locate
            // text are shown.
            case 1:
                helper.setText(R.id.tv_xungen_jilu_wks, "待巡更");
                tv.setTextColor(context.getResources().getColor(R.color.blue));
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);
                break;
            // States 2 and 3 show rl_xunggeng_jilu_common.
            case 2:
                helper.setText(R.id.tv_xungen_jilu_wks, "已巡更");
                tv.setTextColor(context.getResources().getColor(R.color.green_normal));
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(R.id.tv_xungen_jilu_wks, "已巡更");
                tv.setTextColor(context.getResources().getColor(R.color.green_normal));
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);

                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                break;
            // Unfinished record shown in orange; the detail block and the image icon are both
            // hidden and only the locate text stays visible.
            case 4:
                helper.setText(R.id.tv_xungen_jilu_wks, "未完成");
                tv.setTextColor(context.getResources().getColor(R.color.orange_FF7E00));
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                break;
            // Closed record shown in grey, with the same visibilities as state 4.
            case 5:
                helper.setText(R.id.tv_xungen_jilu_wks, "已关闭");
                tv.setTextColor(context.getResources().getColor(R.color.gray_666666));
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                helper.getView(R.id.iv_xun_gen_jilu_img).setVisibility(View.GONE);
                break;
        }


    }

    /**
     * The final imgUrl is captured by the listener, so the click passes whatever URL the item had
     * when the row was bound, under the extra key "img_big".
     */
    private void goImgAct(BaseViewHolder helper, int id, final String imgUrl) {
        helper.getView(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the JMMIAgent analytics hook before starting ImgActivity.
                JMMIAgent.onClick(this, v);
                Intent intent = new Intent(context, ImgActivity.class);
                intent.putExtra("img_big", imgUrl);
                context.startActivity(intent);
            }
        });
    }
}
