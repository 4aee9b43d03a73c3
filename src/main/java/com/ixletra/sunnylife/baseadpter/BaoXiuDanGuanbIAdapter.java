/*
 * Shows each BaoXiuDanAllBean as a row of item_rv_bao_xiu_dan_guanbi, where the only bound text is
 * the item's name.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myservice.BaoXiuDanAllBean;

import java.util.List;

/**
 * 报修单适配器
 */

public class BaoXiuDanGuanbIAdapter extends BaseQuickAdapter<BaoXiuDanAllBean, BaseViewHolder> {
    private Context context;

    public BaoXiuDanGuanbIAdapter(Context context, List<BaoXiuDanAllBean> list) {
        super(R.layout.item_rv_bao_xiu_dan_guanbi, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoXiuDanAllBean item) {
        // Only the name is set, so the row's other views are never touched by binding.
        helper.setText(R.id.tv_baoxiudan_shijian, item.getName());
    }
}
