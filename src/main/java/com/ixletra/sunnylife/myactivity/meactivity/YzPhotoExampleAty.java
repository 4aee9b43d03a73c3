/*
 * Shows three fixed example pictures under a back button and a fixed title; after binding, each
 * ImageView is given its own mipmap resource.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 认证照片示例
 */
public class YzPhotoExampleAty extends BaseActivity {
    ImageView ivExampleFace;
    ImageView ivExampleIdcard1;
    ImageView ivExampleIdcard2;

    @Override
    public int setMyContentView() {
        return R.layout.activity_yz_photo_example;
    }

    @Override
    public String setTitile() {
        return "查看示例";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three setImageResource calls below depend on this bind, because the fields are null
        // before it runs.
        ButterKnife.bind(this);
        ivExampleFace.setImageResource(R.mipmap.user_face);
        ivExampleIdcard1.setImageResource(R.mipmap.idcard_hp);
        ivExampleIdcard2.setImageResource(R.mipmap.idcard_gh);
    }
}
