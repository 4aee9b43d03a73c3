/*
 * Fills list rows with home-page product items, each showing an image, a name and a price. The
 * list passed to the constructor is kept by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.HomepageJson;
import com.ixletra.sunnylife.mytools.SetImgUtil;

import java.util.List;

public class Homeshangpingadpter extends BaseAdapter {
    Activity context;
    List<HomepageJson.ShangpinBean> list;

    public Homeshangpingadpter(Activity context, List<HomepageJson.ShangpinBean> list) {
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
        // Inflate only when no recycled row is given; otherwise the old row's fields are
        // overwritten below.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_homeshangpingadpter, viewGroup, false);
        }
        HomepageJson.ShangpinBean item = list.get(i);
        // Loads the item's image into the row's image view through SetImgUtil, passing 0 as its
        // last argument.
        SetImgUtil.setImg(context, convertView.findViewById(R.id.img_spitem), item.getImg(), 0);
        ((TextView) convertView.findViewById(R.id.name_spitem)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.price_spitem)).setText(item.getPrice());
        return convertView;
    }
}
