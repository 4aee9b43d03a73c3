/*
 * Shows home-page banner images in a ViewPager, one center-cropped ImageView per banner, built
 * when its page is created and reporting taps to a listener with the page position.
 */
package com.ixletra.sunnylife.baseadpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.myjson.HomepageJson;
import com.ixletra.sunnylife.mytools.SetImgUtil;

import java.util.List;

public class VpHomeGuangGaoAdapter extends PagerAdapter {
    private Context context;
    private List<HomepageJson.GuanggaoBean> list;
    /**
     * Must be set before any banner is tapped, since the click handler calls it directly.
     */
    private onClickListener listener;

    public interface onClickListener {
        void onClickListener(int position);
    }

    public VpHomeGuangGaoAdapter(Context context, List<HomepageJson.GuanggaoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so new
        // banner data shows at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        SetImgUtil.setImg(context, imageView, list.get(position).getImg(), 0);
        // The captured position is this page's index in the list, which is what the listener
        // receives.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                listener.onClickListener(position);
            }
        });
        // The view is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
