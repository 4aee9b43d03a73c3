/*
 * Pages a list of ready-made views in a ViewPager: each view is added to the container when its
 * page is created and removed when the page is destroyed, and the view itself serves as the page
 * key.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BaoXianPageAdapter extends PagerAdapter {
    private List<View> views;
    private List<String> titles;

    /**
     * The context and tag arguments are accepted but not kept.
     */
    public BaoXianPageAdapter(Context context, List<View> views, List<String> titles, Object tag) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view object it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
