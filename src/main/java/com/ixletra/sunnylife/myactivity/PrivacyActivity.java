/*
 * Shows a screen built from the activity_privacy layout, with no logic beyond setting that layout
 * on creation.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;

import cn.jiguang.analytics.android.api.aop.JACAct;

import com.ixletra.sunnylife.R;

public class PrivacyActivity extends JACAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

    }
}
