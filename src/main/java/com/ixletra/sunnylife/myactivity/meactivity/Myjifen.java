/*
 * Shows points records on two swipeable pages, "收入" then "支出", with a tab strip kept in step with
 * the pager.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.Myjifenfragment;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 我的积分
 */
public class Myjifen extends BaseActivity {
    TabLayout tabMyjifen;
    ViewPager vpMyjifen;

    @Override
    public int setMyContentView() {
        return R.layout.activity_myjifen;
    }

    @Override
    public String setTitile() {
        return "我的积分";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The title array fixes the page count at two and supplies the tab labels through
        // getPageTitle.
        final String[] titles = {"收入", "支出"};
        vpMyjifen.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the fragment manager does not
                // already hold that page's fragment, so arguments are set once per page instance.
                Myjifenfragment fragment = new Myjifenfragment();
                Bundle bundle = new Bundle();
                // Page 0 gets flag 1 and page 1 gets flag 0, so the flag values run in the reverse
                // order of the positions.
                bundle.putInt("flag", position == 0 ? 1 : 0);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so the tabs are created from the adapter's titles.
        tabMyjifen.setupWithViewPager(vpMyjifen);
    }
}
