/*
 * Shows a single image whose address or path comes in the img_big extra, loading it with Glide
 * into the bound image view.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

public class ImgActivity extends BaseActivity {
    ImageView imageView;
    @Override
    public int setMyContentView() {
        return R.layout.activity_img;
    }

    @Override
    public String setTitile() {
        return "图片";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String img = getIntent().getStringExtra("img_big");
        // A missing or empty extra leaves the view blank rather than starting a load.
        if (!TextUtils.isEmpty(img)){
            Glide.with(this).load(img).into(imageView);

        }
    }
}
