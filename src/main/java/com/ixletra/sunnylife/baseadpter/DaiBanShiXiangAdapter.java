/*
 * Binds to-do rows in a multi-type list, where each entity's item type picks how its row is
 * filled. The constructor registers one layout, for backlog1. Rows of that type start with the
 * record panel hidden and get a click handler that toggles it, with the state kept in a map from
 * position to expanded flag. The backlog2 branch only changes the status text and its colour.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.entity.BackLogEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaiBanShiXiangAdapter extends BaseMultiItemQuickAdapter<BackLogEntity,BaseViewHolder> {
    private Context context;
    /**
     * Expanded flag per adapter position. It is written in convert and then read and flipped by
     * that row's click handler.
     */
    private Map<Integer,Boolean> expanded = new HashMap<>();
    public DaiBanShiXiangAdapter( Context context,List<BackLogEntity> data) {
        super(data);
        this.context = context;
        // Maps the backlog1 view type to the row layout, so BaseMultiItemQuickAdapter inflates
        // that layout for items whose type is backlog1.
        addItemType(BackLogEntity.backlog1, R.layout.item_rv_dai_ban_shi);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BackLogEntity item) {
        // The view type comes from the bound item's type, so the branch follows the entity and not
        // the position.
        switch (helper.getItemViewType()){
            case BackLogEntity.backlog1:
                helper.setText(R.id.tv_xungen_jilu_wks,"已巡更");
                 // Set to false while the panel is hidden, so the first tap takes the else branch
                 // and shows the panel.
                 expanded.put(helper.getAdapterPosition(), false);
                helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                 // The listener reads the holder's current adapter position at tap time, so it
                 // looks up the flag stored for where the row sits now.
                 helper.getView(R.id.rl_xun_gen_jilu).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         JMMIAgent.onClick(this, v);
                         if (expanded.get(helper.getAdapterPosition())) {
                             helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.GONE);
                             helper.setText(R.id.tv_xun_gen_jilu, "展开");
                             expanded.put(helper.getAdapterPosition(), false);
                         } else {
                             helper.getView(R.id.rl_xunggeng_jilu_common).setVisibility(View.VISIBLE);
                             helper.setText(R.id.tv_xun_gen_jilu, "收起");
                             expanded.put(helper.getAdapterPosition(), true);
                         }
                     }
                 });
                 break;
             case BackLogEntity.backlog2:
                 helper.setText(R.id.tv_xungen_jilu_wks,"待巡更");
                 ((TextView) helper.getView(R.id.tv_xungen_jilu_wks)).setTextColor(context.getResources().getColor(R.color.blue));
                 break;
         }
    }
}
