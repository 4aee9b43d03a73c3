package com.ixletra.sunnylife.myactivity.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.pubfin.tools.activity.BaseActivity;

/**
 * Splash screen that shows an image, counts down recLen and then opens MainActivity. The skip view
 * jumps there early.
 */
public class Spactivty extends BaseActivity {


    ImageView ivSpaactivyt;
    ImageView tiaoguo_spaactivyt;
    int recLen = 5; //设置5秒的倒计时

    Handler handler = new Handler();

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // handler自带方法实现定时器
            if (recLen > 0) {
                // Each tick reposts itself 1000 ms later while recLen > 0. With the first post at
                // 1 s and recLen 5, the ticks at 1–5 s bring it to 0, so toMain runs at about 6
                // s.
                handler.postDelayed(this, 1000);
                recLen--;
            } else {
                toMain();
            }
        }
    };

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        SetImgUtil.setImg(this, ivSpaactivyt, R.mipmap.spgif, 0);
        tiaoguo_spaactivyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JMMIAgent.onClick(this, view);
                toMain();
            }
        });
        handler.postDelayed(runnable, 1000);

    }

    private void toMain() {
        goToActivityFinish(MainActivity.class);
        // Removing the pending tick stops a skip-button exit from being followed by a second
        // toMain when the countdown ends.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    @Override
    public int setMyContentView() {
        return R.layout.spactivty;
    }

    @Override
    public String setTitile() {
        return "";
    }

    @Override
    public boolean showBack() {
        return false;
    }

}
