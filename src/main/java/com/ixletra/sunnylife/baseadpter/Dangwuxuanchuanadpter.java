/*
 * Supplies a list widget with a fixed five rows that all show the same title, text and date.
 * Inflated views are reused through a ButterKnife holder stored as each view's tag. Each row's
 * more view opens the Dangwuxuanchuanerjilist screen and passes the title in a Bundle under
 * "title".
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.homepacke.Dangwuxuanchuanerjilist;

public class Dangwuxuanchuanadpter extends BaseAdapter {
    Context context;
    public Dangwuxuanchuanadpter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        // The row count is fixed and depends on no data.
        return 5;
    }

    @Override
    public Object getItem(int i) {
        // There are no backing items, so every row gives null here and 0 as its id, and callers
        // can't tell rows apart through these.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (null == convertView){
            // Inflated without a parent. The holder is stored as the view's tag so that a recycled
            // convertView skips the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.dangwuxuanchuanitem,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleDwxcitem.setText("党建心得");
        holder.contentDwxcitem.setText("齐心协力，纾难解困，推动解决翠柳小区居民出行困难的问题");
        holder.timeDwxcitem.setText("2019-05-06");
        // A new listener is set on every bind and replaces the one that a recycled view carried.
        holder.moreDwxcitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString("title","党建心得");
                Intent intent = new Intent(context, Dangwuxuanchuanerjilist.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static  class ViewHolder{
        TextView titleDwxcitem;
        TextView moreDwxcitem;
        ImageView imgDwxcitem;
        TextView contentDwxcitem;
        TextView timeDwxcitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
