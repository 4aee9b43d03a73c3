/*
 * Shows the onboarding guide as an auto-playing banner of four images, then leaves for either
 * Yindaoye or MainActivity. onCreate binds views, sends a logged-in user to MainActivity, builds a
 * second set of image pages for GuideAdapter, and starts the banner. Reaching banner position 3
 * posts runnable after delay. The skip view and the last prebuilt image call the same exit
 * directly. goAct reads the ISONE preference to pick Yindaoye the first time and MainActivity
 * afterwards. The shared handler and runnable are cleared in goAct and onDestroy.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.homepacke.Yindaoye;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Guidactivity extends BaseActivity {
    ImageView tiaoguoSpaactivyt;
    RelativeLayout activityGuide;
    Banner banner_guide;
    /**
     * Holds the same four drawables, in the same order, as listBanner. initData turns each one
     * into one ImageView page.
     */
    private int[] mImageIds = new int[]{R.mipmap.dongfangguideone, R.mipmap.dongfangguidetwo, R.mipmap.dongfangguidethree, R.mipmap.dongfangguidefour};
    private List<Integer> listBanner = new ArrayList<>();
    List<ImageView> mImageViewList;
    private GuideAdapter myAdapter;
    /**
     * Milliseconds from reaching position 3 to goAct running. At 3000, the last image stays up for
     * about three seconds before the guide leaves.
     */
    private int delay = 3000;
    private int page = 0;

    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            goAct();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // goAct and onDestroy call removeCallbacks on this field, so only posts made through this
        // same Handler are the ones they cancel.
        handler = new Handler();
        // This branch does not return, so the guide setup below still runs after a logged-in user
        // is sent to MainActivity.
        if (SpUtil.getBoolean(this, SpUtil.ISLOGIN, false)) {
            goToActivityFinish(MainActivity.class);
        }
        disTitle();

        initView();
        initBanner();
    }

    private void initBanner() {
        listBanner.add(R.mipmap.dongfangguideone);
        listBanner.add(R.mipmap.dongfangguidetwo);
        listBanner.add(R.mipmap.dongfangguidethree);
        listBanner.add(R.mipmap.dongfangguidefour);

        //设置banner样式
        banner_guide.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片集合
        banner_guide.setImages(listBanner);

        banner_guide.isAutoPlay(true);
        banner_guide.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        banner_guide.start();
        banner_guide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each selection of position 3 posts runnable again. removeCallbacks in goAct
                // drops every pending post of it, so leaving cancels all of them at once.
                if (i == 3) {
                    handler.postDelayed(runnable, delay);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                System.out.println("state:" + i);
            }
        });

    }

    //初始化界面
    protected void initView() {
        //初始化数据
        initData();
        myAdapter = new GuideAdapter();
    }

    //初始化数据
    protected void initData() {
        // Builds one CENTER_CROP ImageView per entry of mImageIds. With four ids, only index 3
        // (length - 1) gets the click listener that leaves the guide.
        mImageViewList = new ArrayList<ImageView>();
        for (int i = 0; i < mImageIds.length; i++) {
            //vp界面能放的实体是view，所以需要new imageview
            ImageView iv = new ImageView(this);
            //设置填充模式
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载图片
            Glide.with(this).load(mImageIds[i]).into(iv);
            //给集合加值
            mImageViewList.add(iv);
            //添加点击事件，当最后一页时添加点击事件，点击后进入主界面
            if (i == mImageIds.length - 1) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        // The same rule as goAct: ISONE true or unset opens Yindaoye (once), false
                        // opens MainActivity.
                        if (SpUtil.getBoolean(Guidactivity.this, SpUtil.ISONE, true)) {
                            SpUtil.putBoolean(Guidactivity.this, SpUtil.ISONE, false);
                            goToActivityFinish(Yindaoye.class);
                        } else {
                            goToActivityFinish(MainActivity.class);
                        }
                    }
                });
            }

        }
    }


    @Override
    public int setMyContentView() {
        return R.layout.guidelinear;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public boolean showBack() {
        return false;
    }


    /**
     * Serves the prebuilt ImageViews as pages. getCount is the list size, 4 here. Each page object
     * is the view itself, which is why isViewFromObject compares by identity.
     */
    class GuideAdapter extends PagerAdapter {
        //获取页面个数
        @Override
        public int getCount() {
            return mImageViewList.size();
        }


        //1.判断instantObject要显示的是否是view
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        //2.返回要显示的条目内容创建条目 container:容器  position：条目索引
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = mImageViewList.get(position);
            // The ImageView is reused, not created. destroyItem must remove it before
            // instantiateItem adds it again, because an Android View can have only one parent.
            container.addView(iv);
            return iv;
        }

        //3.销毁条目
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    public void onViewClicked() {
        goAct();

    }

    private void goAct() {
        // Leaving stops the pending goAct and the auto-play that would post it again.
        handler.removeCallbacks(runnable);
        banner_guide.isAutoPlay(false);
        // Example: on a first launch ISONE is unset and reads as the default true, so this stores
        // false and opens Yindaoye. A later launch reads false and opens MainActivity.
        if (SpUtil.getBoolean(Guidactivity.this, SpUtil.ISONE, true)) {
            SpUtil.putBoolean(Guidactivity.this, SpUtil.ISONE, false);
            goToActivityFinish(Yindaoye.class);
        } else {
            goToActivityFinish(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending goAct from firing after this activity is gone. Also halts the banner's
        // automatic page turns, which could select position 3 and post it again.
        handler.removeCallbacks(runnable);
        banner_guide.isAutoPlay(false);
    }
}
