/*
 * Lists named phone numbers in RecyclerView rows and opens the dialer with a number when its phone
 * field is tapped.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.hdbean.NumberInfoBean;

public class Wuguandianhuaadpter extends BaseQuickAdapter<NumberInfoBean, BaseViewHolder> {
    /**
     * Kept because the click handler starts the dial intent from it.
     */
    Activity context;

    public Wuguandianhuaadpter(Activity context) {
        super(R.layout.item_wuguandianhuaadpter);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NumberInfoBean item) {
        helper.setText(R.id.name_wgdhitem, item.getName());
        helper.setText(R.id.phone_wgdhitem, item.getPhone());
        // A new listener is set on each bind so a recycled row dials the number of its current
        // item.
        helper.getView(R.id.phone_wgdhitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
            }
        });
    }
}
