/*
 * Full-screen camera page for a face photo or ID-card shots, chosen by the "take_pic_type" extra,
 * which defaults to 2. onCreate builds a Camera2HelperFB on the TextureView, gives the preview and
 * the overlay the same size, and picks the overlay image and whether the switch-camera row shows.
 * Clicks go to onViewClicked, which takes a picture, switches camera or leaves the page. An OK
 * result for request 100 is passed back to this page's caller and the page closes; onDestroy
 * closes the camera.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.manager.Camera2HelperFB;

public class TakePicAty extends JACAct {
    ImageView imvOverlay;
    LinearLayout layoutSwitch;
    TextureView textireView;

    LinearLayout layoutBtm;

    /**
     * Besides the values listed in the comment, 66 is also handled and hides both the overlay and
     * the switch row; any other value still starts the camera but keeps the overlay as the layout
     * sets it.
     */
    private int takeType = 2; // 2，亲友认证； 3，身份证_手持； 4，身份证国徽
    private String TAG = "--TakePicAty--";

    private Camera2HelperFB camera2Helper;  //面部拍摄

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启窗口硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        setContentView(R.layout.activity_take_pic_aty);
        ButterKnife.bind(this);

        takeType = getIntent().getIntExtra("take_pic_type", 2);
        // The third argument is false only for type 2, which is also the only type that shows the
        // switch-camera row.
        camera2Helper = new Camera2HelperFB(this, textireView,takeType != 2);

        //设置相机拍照区（textireView）和遮罩(imvOverlay)大小
        setOverlayAndBtmHeight();

        switch (takeType) {
            case 2:  //是亲友认证
                Glide.with(this).load(R.mipmap.user_face).into(imvOverlay);
                layoutSwitch.setVisibility(View.VISIBLE);
                break;
            case 3: //身份证手持
                Glide.with(this).load(R.mipmap.idcard_hp).into(imvOverlay);
                layoutSwitch.setVisibility(View.GONE);
                break;
            case 4: //身份证国徽
                Glide.with(this).load(R.mipmap.idcard_gh).into(imvOverlay);
                layoutSwitch.setVisibility(View.GONE);
                break;

            case 66:  //不显示遮罩和切换按钮
                imvOverlay.setVisibility(View.GONE);
                layoutSwitch.setVisibility(View.GONE);
                break;
        }
    }

    //先获取了屏幕的宽高
    private void setOverlayAndBtmHeight() {
        final DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the full display size, including areas such as the navigation
        // bar, not just the app window.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int screenWidth = metrics.widthPixels;      //屏幕的宽
        int screenHeight = metrics.heightPixels;    //屏幕的高

        Log.i(TAG, screenHeight + "---屏幕宽：" + screenWidth);
        //遮罩宽度为屏幕宽，高度为宽的4/3
        ViewGroup.LayoutParams layoutParams = imvOverlay.getLayoutParams();
        // The height is four thirds of the width, truncated to whole pixels; for example, a 1080
        // px wide screen gives 1080 × 4 / 3 = 1440 px.
        layoutParams.height = (int) (screenWidth * 4f / 3f);
        layoutParams.width = screenWidth;
        imvOverlay.setLayoutParams(layoutParams);

        //textireView使用相同的宽高
        textireView.setLayoutParams(layoutParams);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_back:
                finish();
                break;

            case R.id.imv_take_pic:
                camera2Helper.takePictures();
                break;

            case R.id.imv_switch_camera:
                camera2Helper.switchCamera();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with OK is passed back to the caller and
        // closes this screen. Any other result leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    private int dipToPixels(int dip) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                r.getDisplayMetrics()
        );
        return (int) px;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeCamera runs after super.onDestroy; camera2Helper is never null at this point
        // because onCreate always creates it.
        camera2Helper.closeCamera();
    }


}
