/*
 * Lists community news items, each row showing an image, a title and the creation time.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.ShequxinwenJson;
import com.ixletra.sunnylife.mytools.SetImgUtil;

import java.util.List;

public class Shequxinwenadpter extends BaseAdapter {
    Activity context;
    List<ShequxinwenJson> list;

    public Shequxinwenadpter(Activity context, List<ShequxinwenJson> list) {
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
        // A row is inflated only when no recycled one is given; its views are refilled for the
        // current item.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_shequxinwenadpter, viewGroup, false);
        }
        ShequxinwenJson item = list.get(i);
        // The item's image is loaded through SetImgUtil, passing 0 as the last argument.
        SetImgUtil.setImg(context, convertView.findViewById(R.id.img_sqxwitem), item.getImg(), 0);
        ((TextView) convertView.findViewById(R.id.title_sqxwitem)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.time_sqxwitem)).setText(item.getCreatime());
        return convertView;
    }
}
