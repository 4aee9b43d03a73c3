/*
 * Shows service team members, name and phone, one per RecyclerView row.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.hdbean.ServerTeamDataBean;

public class ServerTeamAdapter extends BaseQuickAdapter<ServerTeamDataBean, BaseViewHolder> {
    /**
     * The context argument is not used; only the row layout is passed on.
     */
    public ServerTeamAdapter(Activity context) {
        super(R.layout.item_serverteamadapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerTeamDataBean item) {
        helper.setText(R.id.name_fwtditem, item.getName());
        helper.setText(R.id.phone_fwtditem, item.getPhone());
    }
}
