/*
 * Shows the activity_qr_code layout and nothing more; it reads no extras and sets no listeners.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;

import cn.jiguang.analytics.android.api.aop.JACAct;

import com.ixletra.sunnylife.R;

public class QrCodeActivity extends JACAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
    }
}
