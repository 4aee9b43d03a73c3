/*
 * Lists entries, each with an icon resource, a name and a checked state read from the bean.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.OneActivtyBean;

import java.util.List;

public class Oneadpter extends BaseAdapter {
    Activity context;
    List<OneActivtyBean> list;

    public Oneadpter(Activity context, List<OneActivtyBean> list) {
        this.context = context;
        this.list = list;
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
        if (convertView == null) {
            // Recycled rows are reused as they are, and all three views are reset below.
            convertView = context.getLayoutInflater().inflate(R.layout.item_oneadpter, viewGroup, false);
        }
        OneActivtyBean item = list.get(i);
        ((ImageView) convertView.findViewById(R.id.img_oneitem)).setImageResource(item.getIco());
        ((TextView) convertView.findViewById(R.id.name_oneitem)).setText(item.getName());
        ((CheckBox) convertView.findViewById(R.id.cb_oneitem)).setChecked(item.isFlags());
        return convertView;
    }
}
