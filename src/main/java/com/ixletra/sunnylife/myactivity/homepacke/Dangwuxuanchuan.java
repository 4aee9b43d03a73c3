/*
 * Shows a ListView whose content comes entirely from Dangwuxuanchuanadpter, built with this
 * activity as its context. The activity itself only supplies the layout, the title and the back
 * button.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Dangwuxuanchuanadpter;
import com.pubfin.tools.activity.BaseActivity;

//党务宣传：各栏目，"更多"进入栏目文章列表
public class Dangwuxuanchuan extends BaseActivity {
    ListView lvDwxc;

    @Override
    public int setMyContentView() {
        return R.layout.activity_dangwuxuanchuan;
    }

    @Override
    public String setTitile() {
        return "党务宣传";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setAdapter, because lvDwxc is null until then.
        ButterKnife.bind(this);
        lvDwxc.setAdapter(new Dangwuxuanchuanadpter(this));
    }
}
