// Replacement of Banner 1.4 (auto-playing looping image ViewPager with a circle indicator), written for this app: only the members it calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Loops the images in a ViewPager with one copy at each end and advances every 2 seconds. Only the
 * circle indicator style is drawn, and titles, number indicators and a settable delay are not
 * offered.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Object> mImages = new ArrayList<>();
    private ImageLoaderInterface mLoader;
    private int mStyle = BannerConfig.CIRCLE_INDICATOR;
    private boolean mAutoPlay = true;
    private int mDelay = 2000;
    private int mCount;
    private OnBannerClickListener mClickListener;
    private ViewPager.OnPageChangeListener mPageListener;
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1 && mAutoPlay) {
                int next = mPager.getCurrentItem() % (mCount + 1) + 1;
                mPager.setCurrentItem(next, next != 1);
                mHandler.postDelayed(this, mDelay);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.addOnPageChangeListener(this);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private int toReal(int position) {
        return mCount == 0 ? 0 : (position - 1 + mCount) % mCount;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = new ArrayList<Object>(imageUrls);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
        return this;
    }

    public Banner update(List<?> imageUrls) {
        mImages = new ArrayList<Object>(imageUrls);
        return start();
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        mHandler.removeCallbacks(mTask);
        mCount = mImages.size();
        final List<View> views = new ArrayList<>();
        for (int i = 0; mCount > 0 && i <= mCount + 1; i++) {
            View view = mLoader.createImageView(getContext());
            // Banner's XML attributes are not read, so the scale type is always center crop.
            if (view instanceof ImageView) ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int real = toReal(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) mClickListener.OnBannerClick(real + 1);
                }
            });
            mLoader.displayImage(getContext(), mImages.get(real), view);
            views.add(view);
        }
        mIndicator.removeAllViews();
        // Any style other than CIRCLE_INDICATOR leaves the indicator empty, where Banner would
        // draw its number or title indicator.
        for (int i = 0; mStyle == BannerConfig.CIRCLE_INDICATOR && mCount > 1 && i < mCount; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(4);
            mIndicator.addView(dot, lp);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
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
        });
        if (mCount > 0) {
            mPager.setCurrentItem(1, false);
            showIndicator(0);
        }
        if (mAutoPlay) mHandler.postDelayed(mTask, mDelay);
        return this;
    }

    private void showIndicator(int real) {
        for (int i = 0; i < mIndicator.getChildCount(); i++)
            ((GradientDrawable) mIndicator.getChildAt(i).getBackground()).setColor(i == real ? 0xFFFFFFFF : 0x88FFFFFF);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mHandler.removeCallbacks(mTask);
        int action = ev.getActionMasked();
        if (mAutoPlay && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL))
            mHandler.postDelayed(mTask, mDelay);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageListener != null) mPageListener.onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        showIndicator(toReal(position));
        if (mPageListener != null) mPageListener.onPageSelected(toReal(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int current = mPager.getCurrentItem();
            if (current == 0) mPager.setCurrentItem(mCount, false);
            else if (current == mCount + 1) mPager.setCurrentItem(1, false);
        }
        if (mPageListener != null) mPageListener.onPageScrollStateChanged(state);
    }
}
