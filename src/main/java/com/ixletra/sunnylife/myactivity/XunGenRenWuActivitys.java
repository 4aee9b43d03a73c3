/*
 * Builds a five-page tabbed screen with one fragment per plan status. The fragments and a matching
 * title list go to a fragment adapter on the pager, and the tab layout then follows the pager's
 * pages. Everything is set up once in onCreate after the views are bound.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXianFragmentAdapter;
import com.ixletra.sunnylife.fragment.XunGengRenWuAllFragment;
import com.ixletra.sunnylife.fragment.XunGengRenWuJinXinZhongFragment;
import com.ixletra.sunnylife.fragment.XunGengRenWuWeiKaiShiFragment;
import com.ixletra.sunnylife.fragment.XunGengRenWuYiGBFragment;
import com.ixletra.sunnylife.fragment.XunGengRenWuYiWanChenFragment;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//巡更任务：按计划状态分五个标签页
public class XunGenRenWuActivitys extends BaseActivity {
    TabLayout tabXgrw;
    ViewPager vpXgrw;

    @Override
    public int setMyContentView() {
        return R.layout.activity_xungenrenwuactivitys;
    }

    @Override
    public String setTitile() {
        return "巡更任务";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fragments and titles are matched by position: index 0 is the all list and index 4 the
        // closed list. Adding a tab means adding to both lists in the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(XunGengRenWuAllFragment.newInstance());
        fragments.add(XunGengRenWuWeiKaiShiFragment.newInstance());
        fragments.add(XunGengRenWuJinXinZhongFragment.newInstance());
        fragments.add(XunGengRenWuYiWanChenFragment.newInstance());
        fragments.add(XunGengRenWuYiGBFragment.newInstance());
        // Arrays.asList returns a fixed-size list, so titles cannot be appended to it later.
        List<String> titles = Arrays.asList("全部", "未开始", "进行中", "已完成", "已关闭");
        // The support fragment manager ties the page fragments to this activity.
        vpXgrw.setAdapter(new BaoXianFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Builds the tabs from the adapter's page titles and keeps tab selection and swiping in
        // step.
        tabXgrw.setupWithViewPager(vpXgrw);
    }
}
