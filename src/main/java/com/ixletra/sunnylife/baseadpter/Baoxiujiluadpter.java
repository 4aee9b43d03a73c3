/*
 * Binds repair records to list rows, showing name, time, address and phone, and opens the dialer
 * with the phone number when that field is tapped. The status text comes from the constructor's
 * flag, not from the record, so all rows of one adapter show the same status.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.BaoxiuJson;

import java.util.List;

public class Baoxiujiluadpter extends BaseAdapter {
    Activity context;
    List<BaoxiuJson> list;
    /**
     * Index into the status labels; a value outside 0 to 3, such as -1 or 4, leaves the status
     * empty.
     */
    int flag;

    public Baoxiujiluadpter(Activity context, List<BaoxiuJson> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A row is inflated only when the list has none to recycle; recycled rows are refilled
        // below.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_baoxiujiluadpter, viewGroup, false);
        }
        final BaoxiuJson item = list.get(i);
        String[] states = {"待派遣", "已派遣", "已完成", "已关闭"};
        ((TextView) convertView.findViewById(R.id.name_bxjlitem)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.state_bxjlitem)).setText(flag >= 0 && flag < states.length ? states[flag] : "");
        ((TextView) convertView.findViewById(R.id.time_bxjlitem)).setText(item.getTime());
        ((TextView) convertView.findViewById(R.id.adds_bxjlitem)).setText(item.getAdds());
        TextView phone = (TextView) convertView.findViewById(R.id.phone_bxjlitem);
        phone.setText(item.getPhone());
        // A new listener is set on each bind so a recycled row dials the number of its current
        // item, not the one it showed before.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
            }
        });
        return convertView;
    }
}
