/*
 * Serves a fixed list of fragments to a ViewPager, pairing each page position with the title at
 * the same index in a second list.
 */
package com.ixletra.sunnylife.baseadpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaoXianFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    public BaoXianFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list needs at least as many entries as the fragment list, or this throws for
        // the extra pages.
        return titles.get(position);
    }
}
