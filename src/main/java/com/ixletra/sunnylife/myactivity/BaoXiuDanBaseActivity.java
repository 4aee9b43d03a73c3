/*
 * Gives subclasses a tab-plus-pager screen and has them supply the title, page views, tab titles
 * and fragments through abstract hooks. onCreate binds the two views first. It then builds tabs
 * and a view-based page adapter from the hooks, and finally replaces the pager adapter with a
 * fragment adapter that reuses the same titles. The order matters because fragmentChange reads
 * list_title, which only viewChanage fills.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.BaoXianFragmentAdapter;
import com.ixletra.sunnylife.baseadpter.BaoXianPageAdapter;
import com.pubfin.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaoXiuDanBaseActivity  extends BaseActivity {
    /**
     * These are package-private so the generated binder can assign them. They are null until
     * ButterKnife.bind runs and null again after unbind.
     */
    TabLayout tab_bao_xiu_dan;
    ViewPager vp_bao_xiu_dan;
    private List<String> list_title;
    private List<View> listViews;
    private BaoXianPageAdapter baoXianDanPageAdapter;
    private List<Fragment> list_fragment=new ArrayList<>();
    private BaoXianFragmentAdapter baoXianFragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before both builders, because they use the tab and pager fields.
        ButterKnife.bind(this);
        viewChanage();
        fragmentChange();
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_bao_xiu_dan;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public String setTitile() {
        return setTitleChild();
    }

    public abstract String setTitleChild();
    public abstract List<Fragment> setFragmentList();
    public abstract List<String> setListTitle();
    public abstract List<View> setListView();
    private void fragmentChange(){
        baoXianFragmentAdapter=new BaoXianFragmentAdapter(getSupportFragmentManager(),setFragmentList(),list_title);
        // This adapter replaces the one set in viewChanage, so the pager ends up showing the
        // subclass's fragments.
        vp_bao_xiu_dan.setAdapter(baoXianFragmentAdapter);
        tab_bao_xiu_dan.setupWithViewPager(vp_bao_xiu_dan);
    }

    private void viewChanage(){
        listViews = new ArrayList<>();
        listViews=setListView();
        list_title=setListTitle();
        tab_bao_xiu_dan.setTabMode(TabLayout.MODE_FIXED);
        tab_bao_xiu_dan.setPadding(0,20,0,20);
        for (int i=0;i<list_title.size();i++){
            // These manually added tabs do not last: setupWithViewPager below clears the tabs and
            // rebuilds them from the pager adapter.
            tab_bao_xiu_dan.addTab(tab_bao_xiu_dan.newTab().setText(list_title.get(i)));
        }
        baoXianDanPageAdapter=new BaoXianPageAdapter(this,listViews,list_title,null);
        vp_bao_xiu_dan.setAdapter(baoXianDanPageAdapter);
        tab_bao_xiu_dan.setupWithViewPager(vp_bao_xiu_dan);
    }

    @Override
    protected void onDestroy() {
        // This calls the generated unbind, which sets the bound view fields back to null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
