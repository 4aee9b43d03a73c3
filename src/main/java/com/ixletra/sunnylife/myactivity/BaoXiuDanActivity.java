/*
 * Fills the repair-order tab screen of the base activity with one of two page sets, chosen by the
 * boolean "repairs_tag" intent extra: five pages that share one layout when it is true, and four
 * pages with separate layouts when it is false. The base class calls the three list hooks from its
 * own onCreate, so the flag is read before that call and each hook rebuilds its list from the
 * flag. After setup, an optional "jpshTag" extra picks the starting tab. Tab selections are only
 * logged.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.BaoXiuDanAllinfoFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanWeiWacnChengFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_dpq_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_dqr_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ygb_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ypq_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhu_ywc_Fragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYiGuanBiFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYiWacnChengFragment;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuDanActivity extends BaoXiuDanBaseActivity {
    private View all_Info,wei_wan_cheng,yi_wan_cheng,yi_guan_bi;
    private View yz_dai_pai_qian,
            yz_yi_pai_qian,
            yz_dai_que_ren,
            yz_yi_wac_cheng,
            yz_yi_guan_bi;
    private List<String> list_title=new ArrayList<>();
    private List<View> listViews = new ArrayList<>();
    private List<Fragment> list_fragment = new ArrayList<>();
    /**
     * Set from the "repairs_tag" extra. True selects the five-page branch in initUser, initView
     * and initFragment, and false selects the four-page branch.
     */
    private  boolean userTag=false;
    private String tag="BaoXiuDanActivity      ";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, because the base onCreate calls setListView,
        // setListTitle and setFragmentList, which all branch on userTag. If it were read later,
        // every hook would see false and build the four-page set.
        userTag = getIntent().getBooleanExtra("repairs_tag",false);
        super.onCreate(savedInstanceState);
        LogUtils.d("ye_zhu    go  BaoXiuDanActivity111111");
        // This runs after the base onCreate has built the tabs and set the pager adapter, so the
        // tab it selects already exists.
        scrollInt();

        // The listener only logs the index. Switching pages on a tab tap comes from the
        // setupWithViewPager link.
        tab_bao_xiu_dan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               LogUtils.d(tag+"tabpostion      "+tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    // Selects the tab whose index was passed in the "jpshTag" extra
    private void scrollInt(){
        final String jps_type=getIntent().getStringExtra("jpshTag");
        // A missing or empty extra keeps the pager's default first tab.
        if(TextUtils.isEmpty(jps_type)){
            return;
        }
        tab_bao_xiu_dan.setupWithViewPager(vp_bao_xiu_dan);
        tab_bao_xiu_dan.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The value must parse as a decimal index below the tab count. With jpshTag "2"
                // and four tabs, the third tab is selected about 100 ms later on the main thread.
                // A non-numeric string makes parseInt throw, and an index past the end makes
                // getTabAt return null.
                tab_bao_xiu_dan.getTabAt(Integer.parseInt(jps_type)).select();
            }
        },100);
    }


    @Override
    public String setTitleChild() {
        Intent intent=getIntent();
        // True returns the first title. A missing or false extra returns the second. The base
        // class passes this through setTitile.
        boolean b=intent.getBooleanExtra("MAINTAIN_TAG",false);
        return b?"报修记录":"报修单";
    }

    @Override
    public List<Fragment> setFragmentList() {
        // Each hook fills its field and returns that same list instance to the base class.
        initFragment();
        return list_fragment;
    }

    @Override
    public List<String> setListTitle() {
        initUser();
        return list_title;
    }

    @Override
    public List<View> setListView() {
        initView();
        return listViews;
    }
    private void  initUser(){
        // Clearing first stops a repeated call from appending a second set of titles.
        list_title.clear();
        // The base class pairs titles, views and fragments by index, so this order must match
        // initView and initFragment: five entries when userTag is true, four otherwise.
        if(userTag){
            list_title.add("待派遣");
            list_title.add("已派遣");
            list_title.add("待确认");
            list_title.add("已完成");
            list_title.add("已关闭");
        }else {
            list_title.add("全部");
            list_title.add("未完成");
            list_title.add("已完成");
            list_title.add("已关闭");
        }
    }
    private void  initView(){
        listViews.clear();
        if(userTag){
            LayoutInflater layoutInflater = getLayoutInflater();
            // The five pages inflate the same layout as separate instances. With a null parent
            // they are not yet attached; the pager adapter receives them through listViews.
            yz_dai_pai_qian= layoutInflater.inflate(R.layout.bxd_fragment_all, null);
            yz_yi_pai_qian = layoutInflater.inflate(R.layout.bxd_fragment_all, null);
            yz_dai_que_ren = layoutInflater.inflate(R.layout.bxd_fragment_all, null);
            yz_yi_wac_cheng = layoutInflater.inflate(R.layout.bxd_fragment_all, null);
            yz_yi_guan_bi = layoutInflater.inflate(R.layout.bxd_fragment_all, null);

            listViews.add(yz_dai_pai_qian);
            listViews.add(yz_yi_pai_qian);
            listViews.add(yz_dai_que_ren);
            listViews.add(yz_yi_wac_cheng);
            listViews.add(yz_yi_guan_bi);
        }else {
            LayoutInflater layoutInflater = getLayoutInflater();
            all_Info = layoutInflater.inflate(R.layout.bxd_fragment_all, null);
            // In this branch each of the four pages inflates its own layout.
            wei_wan_cheng = layoutInflater.inflate(R.layout.bxd_fragment_wei_wan_chengl, null);
            yi_wan_cheng = layoutInflater.inflate(R.layout.bxd_fragment_yi_wan_cheng, null);
            yi_guan_bi = layoutInflater.inflate(R.layout.bxd_fragment_yi_guan_bi, null);

            listViews.add(all_Info);
            listViews.add(wei_wan_cheng);
            listViews.add(yi_wan_cheng);
            listViews.add(yi_guan_bi);
        }
    }
    private void initFragment(){
        list_fragment.clear();
        if(userTag){
            // Fragment index 0 here pairs with title index 0, so adding or reordering a fragment
            // needs the same change in initUser.
            list_fragment.add(BaoXiuDanYeZhu_dpq_Fragment.newInstance());
            list_fragment.add(BaoXiuDanYeZhu_ypq_Fragment.newInstance());
            list_fragment.add(BaoXiuDanYeZhu_dqr_Fragment.newInstance());
            list_fragment.add(BaoXiuDanYeZhu_ywc_Fragment.newInstance());
            list_fragment.add(BaoXiuDanYeZhu_ygb_Fragment.newInstance());
        }else {
            list_fragment.add(BaoXiuDanAllinfoFragment.newInstance());
            list_fragment.add(BaoXiuDanWeiWacnChengFragment.newInstance());
            list_fragment.add(BaoXiuDanYiWacnChengFragment.newInstance());
            list_fragment.add(BaoXiuDanYiGuanBiFragment.newInstance());
        }
    }

}
