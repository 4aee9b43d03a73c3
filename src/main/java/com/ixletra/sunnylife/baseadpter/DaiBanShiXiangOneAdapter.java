/*
 * Binds patrol task rows from one layout. Each task's state sets the status text, its colour and
 * which action views show, and the record panel is filled with address, items, time slot, result,
 * remark, time and three images. On every bind the panel starts hidden, and a tap on the expand
 * row toggles the panel, its label and the arrow icon. A map from position to expanded flag is
 * shared by convert, which clears it, and by the click listener, which reads and flips it. Taps on
 * the QR icon and tv_xun_geng_jilu_dw go to the adapter's child-click listener.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.entity.BackLogItemBean;
import com.lidroid.xutils.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaiBanShiXiangOneAdapter extends BaseQuickAdapter<BackLogItemBean,BaseViewHolder> {
    private Context context;
    /**
     * Keyed by layout position when a row is bound and by adapter position when it is tapped. The
     * two keys match while no items are moving.
     */
    private Map<Integer,Boolean> expanded = new HashMap<>();

    public DaiBanShiXiangOneAdapter( Context context,List<BackLogItemBean> data) {
        // Every row uses one layout, so the state switch in convert, not a view type, decides how
        // each row looks.
        super(R.layout.item_rv_dai_ban_shi,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BackLogItemBean item) {
        // Every bind resets the flag to false and forces the panel to GONE further down. A recycled
        // row therefore always starts collapsed, and its first tap expands it.
        expanded.put(helper.getLayoutPosition(), false);

        TextView textView = helper.getView(R.id.tv_xungen_jilu_wks);
        // Registers these child views with the holder, so their taps reach the listener set
        // through setOnItemChildClickListener, which can tell them apart by view id.
        helper.addOnClickListener(R.id.tv_xun_geng_jilu_dw);
        helper.addOnClickListener(R.id.iv_xg_qrcode);
        helper.setText(R.id.tv_daiban_time,item.getTaskDate());

        // This text form is used only by the log line. The switch below reads the int state
        // directly.
        String taskState = String.valueOf(item.getTaskState());
        LogUtils.d("converttest"+"     "+taskState);
              //TaskState  任务状态   TaskResult  任务结果
              // TaskState(任务状态)  1 待巡更  2 已巡更   3已巡更  4未完成 5已关闭
              //TaskResult(任务结果）0正常1 异常
              helper.getView(R.id.rl_xun_gen_jilu).setVisibility(View.VISIBLE);
              // rl_xun_gen_jilu was just made visible, so every state except 1 keeps the expand
              // row, and a recycled view that last showed state 1 gets it back.
              switch (item.getTaskState()) {
                // Only state 1 shows the QR icon and the locate text, and it also hides the expand
                // row. States 2 to 5 hide both actions. There is no default case, so any other
                // state keeps the rest of whatever the recycled view showed last.
                case 1:
                    helper.setText(R.id.tv_xungen_jilu_wks, "待巡更");
                    textView.setTextColor(context.getResources().getColor(R.color.blue));
                    helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                    helper.getView(R.id.rl_xun_gen_jilu).setVisibility(View.GONE);
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.VISIBLE);
                    break;
                // States 2 and 3 show the same label and colour.
                case 2:
                    helper.setText(R.id.tv_xungen_jilu_wks, "已巡更");
                    textView.setTextColor(context.getResources().getColor(R.color.green_normal));
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.GONE);
                    helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.GONE);
                    break;
                case 3:
                    helper.setText(R.id.tv_xungen_jilu_wks, "已巡更");
                    textView.setTextColor(context.getResources().getColor(R.color.green_normal));
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.GONE);
                    helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.GONE);
                    break;
                case 4:
                    helper.setText(R.id.tv_xungen_jilu_wks, "未完成");
                    textView.setTextColor(context.getResources().getColor(R.color.orange_FF7E00));
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.GONE);
                    helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.GONE);

                    break;
                case 5:
                    helper.setText(R.id.tv_xungen_jilu_wks, "已关闭");
                    textView.setTextColor(context.getResources().getColor(R.color.gray_666666));
                    helper.getView(R.id.iv_xg_qrcode).setVisibility(View.GONE);
                    helper.getView(R.id.tv_xun_geng_jilu_dw).setVisibility(View.GONE);
                    break;
            }
            // The record fields are filled for every state, though the panel is only seen once the
            // row is expanded.
            helper.setText(R.id.tv_xungeng_dia_input, item.getAddress());
            helper.setText(R.id.tv_baoxiudan_time, item.getInspectionItems());
            // Joins the slot start and end with 至, so 08:00 and 09:00 give "08:00 至 09:00".
            helper.setText(R.id.tv_xungeng_qizhi_shijian_inputs, item.getSoltStartTime() + " 至 " + item.getSoltendTime());
            // A null or empty result shows nothing, exactly "0" shows 正常, and any other value,
            // such as "1", shows 异常.
            helper.setText(R.id.tv_xungeng_jilu_jieguo_input,
                    (TextUtils.isEmpty(item.getTaskResultStr()) ? "" : (item.getTaskResultStr().equals("0")) ? "正常" : "异常"));
            helper.setText(R.id.tv_xungeng_jilu_beizhu_input, item.getTaskRemark());
            helper.setText(R.id.tv_xungeng_jilu_xungeng_shijian_input, item.getModifyTime());
            // Glide's into cancels any earlier load on the same view, so a recycled row doesn't
            // keep the last item's image.
            Glide.with(context).load(item.getTaskImg1()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img1));
            Glide.with(context).load(item.getTaskImg2()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img2));
            Glide.with(context).load(item.getTaskImg3()).into((ImageView) helper.getView(R.id.iv_weixiujilu_img3));
        // This runs after the switch, so the record panel starts hidden whatever the state is.
        // That matches the false flag set at the top, and so do the label and the arrow icon.
        helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
        helper.setText(R.id.tv_xun_gen_jilu, "展开");
        helper.setImageResource(R.id.iv_move,R.mipmap.xunjianxiala);
        helper.getView(R.id.rl_xun_gen_jilu).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 JMMIAgent.onClick(this, v);
                 // Collapsing restores what convert sets: the GONE panel, 展开 and the xunjianxiala
                 // icon. A row tapped closed therefore looks the same as a freshly bound one.
                 if (expanded.get(helper.getAdapterPosition())) {
                     helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                     helper.setText(R.id.tv_xun_gen_jilu, "展开");
                     helper.setImageResource(R.id.iv_move,R.mipmap.xunjianxiala);
                     expanded.put(helper.getAdapterPosition(), false);
                 } else {
                     helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.VISIBLE);
                     helper.setText(R.id.tv_xun_gen_jilu, "收起");
                     expanded.put(helper.getAdapterPosition(), true);
                     helper.setImageResource(R.id.iv_move,R.mipmap.xunjianshangla);

                 }
             }
         });
    }

}
