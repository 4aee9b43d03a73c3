/*
 * Supplies a fixed grid of eight home menu entries, each built from an icon resource and a label
 * at the same index of two parallel arrays.
 */
package com.ixletra.sunnylife.baseadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.SetImgUtil;

public class HometopGvadpter extends BaseAdapter {
    Activity context;
    /**
     * Must keep the same order and length as names: getView reads both arrays at one position,
     * while getCount counts names only.
     */
    int[] icons = {R.mipmap.df_dangwuxuanchuan, R.mipmap.df_cheweiguanli, R.mipmap.df_fangketongxing, R.mipmap.df_shenghuojiaofei,
            R.mipmap.df_yiqingguanli, R.mipmap.df_hujiaoguanjia, R.mipmap.df_sanfangliandong, R.mipmap.servershenhuo};
    String[] names = {"党务宣传", "车位管理", "访客通行", "生活缴费", "疫情管理", "楼区管理", "三方联动", "更多"};

    public HometopGvadpter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        // The item for a position is its label string.
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_hometopgvadpter, viewGroup, false);
        }
        // The icon is given to SetImgUtil as a resource id rather than a URL.
        SetImgUtil.setImg(context, convertView.findViewById(R.id.img_hometopitem), icons[i], 0);
        ((TextView) convertView.findViewById(R.id.tv_hometopitem)).setText(names[i]);
        return convertView;
    }
}
