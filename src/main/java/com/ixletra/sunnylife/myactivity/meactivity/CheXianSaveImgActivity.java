/*
 * Displays one image whose address or path arrives as the string extra "bmp", and loads it with
 * Glide once the views are bound.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 车险保单图片
 */
public class CheXianSaveImgActivity extends BaseActivity {
    ImageView ivChexianImg;

    @Override
    public int setMyContentView() {
        return R.layout.activity_che_xian_save_img;
    }

    @Override
    public String setTitile() {
        return "保单图片";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String bmp = getIntent().getStringExtra("bmp");
        // Skips loading when the extra is absent or empty, which leaves the image view as the
        // layout defines it. Loading needs ivChexianImg, so it must come after ButterKnife.bind.
        if (!TextUtils.isEmpty(bmp)) {
            Glide.with(this).load(bmp).into(ivChexianImg);
        }
    }
}
