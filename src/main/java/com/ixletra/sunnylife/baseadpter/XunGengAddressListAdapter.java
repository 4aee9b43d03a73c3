/*
 * Shows patrol address entries with their name, address and inspection items, taking the initial
 * data list in the constructor.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.hdbean.PatrolAddrListBean;

import java.util.List;

public class XunGengAddressListAdapter extends BaseQuickAdapter<PatrolAddrListBean, BaseViewHolder> {
    public XunGengAddressListAdapter(Context context, List<PatrolAddrListBean> data) {
        // The context is not used; the data list goes straight to the base adapter.
        super(R.layout.item_xungengaddresslistadapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolAddrListBean item) {
        helper.setText(R.id.name_xgdzitem, item.getName());
        helper.setText(R.id.address_xgdzitem, item.getAddress());
        helper.setText(R.id.items_xgdzitem, item.getInspectionItems());
    }
}
