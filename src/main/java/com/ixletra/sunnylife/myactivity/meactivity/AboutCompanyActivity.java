/*
 * Loads one fixed page into the WebView once the views are bound.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 关于我们
 */
public class AboutCompanyActivity extends BaseActivity {
    WebView wvAbout;

    @Override
    public int setMyContentView() {
        return R.layout.activity_about_company;
    }

    @Override
    public String setTitile() {
        return "关于我们";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser app.
        wvAbout.setWebViewClient(new WebViewClient());
        // The page loads on every onCreate, so a recreated screen fetches it again.
        wvAbout.loadUrl("http://pt.platform.example:88/wisdom/app/web/toSeePtPagePage?type=1");
    }
}
