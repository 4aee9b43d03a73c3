/*
 * Repair-form list screen with four tabs. It supplies its base activity with four fragments, four
 * tab titles and four inflated layouts, and index i of each list belongs to the same tab. When the
 * launching intent carries a "jpshTag" extra, onCreate links the tab layout to the pager and then
 * selects the tab at that index.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.BaoXiuDanAllinfoFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanWeiWacnChengFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYiGuanBiFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYiWacnChengFragment;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanYeZhuActivity extends BaoXiuDanBaseActivity{

    /**
     * These lists are fields, and each set method appends four entries to its own list before
     * returning it.
     */
    private List<String> list_title = new ArrayList<>();
    private List<View> listViews = new ArrayList<>();
    private List<Fragment> list_fragment = new ArrayList<>();
    private View all_Info, wei_wan_cheng,yi_wan_cheng,yi_guan_bi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scrollInt runs after super.onCreate and uses the tab and pager fields inherited from the
        // base activity.
        scrollInt();
    }

    @Override
    public String setTitleChild() {
        return "报修单";
    }

    @Override
    public List<Fragment> setFragmentList(){
        // The order here must match setListTitle and setListView, because the three lists are
        // paired by index.
        list_fragment.add(BaoXiuDanAllinfoFragment.newInstance());
        list_fragment.add(BaoXiuDanWeiWacnChengFragment.newInstance());
        list_fragment.add(BaoXiuDanYiWacnChengFragment.newInstance());
        list_fragment.add(BaoXiuDanYiGuanBiFragment.newInstance());
        return list_fragment;
    }

    @Override
    public List<String> setListTitle() {
        list_title.add("全部");
        list_title.add("未完成");
        list_title.add("已完成");
        list_title.add("已关闭");
        return list_title;
    }

    @Override
    public List<View> setListView() {
        LayoutInflater mInflater = getLayoutInflater();
        // Layouts are inflated with a null parent, so they are not attached to any container here.
        all_Info = mInflater.inflate(R.layout.bxd_fragment_all, null);
        wei_wan_cheng  = mInflater.inflate(R.layout.bxd_fragment_wei_wan_chengl, null);
        yi_wan_cheng = mInflater.inflate(R.layout.bxd_fragment_yi_wan_cheng, null);
        yi_guan_bi = mInflater.inflate(R.layout.bxd_fragment_yi_guan_bi, null);
        listViews.add(all_Info);
        listViews.add(wei_wan_cheng);
        listViews.add(yi_wan_cheng);
        listViews.add(yi_guan_bi);
        return listViews;
    }

    private void scrollInt() {
        final String jps_type = getIntent().getStringExtra("jpshTag");
        // Without the extra the screen opens on the default tab and no linking or selection
        // happens.
        if (TextUtils.isEmpty(jps_type)) return;
        tab_bao_xiu_dan.setupWithViewPager(vp_bao_xiu_dan);
        // The selection is posted to run 100 ms later on the tab layout instead of running right
        // away.
        tab_bao_xiu_dan.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The extra must be a numeric index from 0 to 3. For example, "2" selects the
                // third tab; a non-numeric value throws NumberFormatException when the runnable
                // runs.
                tab_bao_xiu_dan.getTabAt(Integer.parseInt(jps_type)).select();
            }
        },100);
    }
}
