/*
 * Shows building contacts, name and phone, in RecyclerView rows through BaseQuickAdapter, and
 * opens the dialer with a contact's number when its phone field is tapped.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.LouquguanliJson;

public class Louquguanliadpter extends BaseQuickAdapter<LouquguanliJson, BaseViewHolder> {
    public Louquguanliadpter() {
        // Only the row layout is given; the data list is supplied later through the base adapter.
        super(R.layout.item_louquguanliadpter);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LouquguanliJson item) {
        helper.setText(R.id.name_lqglitem, item.getName());
        helper.setText(R.id.phone_lqglitem, item.getPhone());
        helper.getView(R.id.phone_lqglitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // mContext is the context held by BaseQuickAdapter; ACTION_DIAL fills in the
                // number without calling.
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
            }
        });
    }
}
