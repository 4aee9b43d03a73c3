package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixletra.sunnylife.R;

public class Myjifenadpter extends BaseAdapter {
    Activity context;
    int flag;

    public Myjifenadpter(Activity context, int flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_myjifenadpter, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.name_jfitem)).setText(flag == 0 ? "积分兑换" : "每日签到");
        ((TextView) convertView.findViewById(R.id.time_jfitem)).setText("2019-05-06");
        ((TextView) convertView.findViewById(R.id.num_jfitem)).setText(flag == 0 ? "-100" : "+100");
        return convertView;
    }
}
