/*
 * Generic in-app browser configured by intent extras. onCreate binds the views, shows or hides the
 * header, title, close and share controls, and enables JavaScript and DOM storage. It then loads
 * either a URL fetched from the server for the subclass's urlType or the url extra. Back first
 * walks the page history before leaving, and share sends the title and the urls extra as plain
 * text.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//网页。extras：url、title、showtitle、showtop、showguanbi、urls（分享链接）
public class Webviewactivity extends BaseActivity {
    LinearLayout topWeb;
    TextView titleWeb;
    TextView guanbiWeb;
    TextView fenxiangWeb;
    WebView webView;

    @Override
    public int setMyContentView() {
        return R.layout.activity_webviewactivity;
    }

    @Override
    public String setTitile() {
        // Returns null when the caller gave no title extra; the same value fills the in-page title
        // view.
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean showBack() {
        // Always false; going back on this screen goes through the layout's back_web button
        // instead.
        return false;
    }

    /**
     * 信息页在 home/getUrl 的 type；为 null 时打开 extra "url"。
     */
    protected String urlType() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        Intent intent = getIntent();
        // Defaults are header shown, title shown and close hidden. Share appears only for a
        // non-empty urls extra, so urls="" hides it just as a missing extra does.
        topWeb.setVisibility(intent.getBooleanExtra("showtop", true) ? View.VISIBLE : View.GONE);
        // With showtitle false the view is blanked, but setTitile still returns the extra, and the
        // share text uses this view's text.
        titleWeb.setText(intent.getBooleanExtra("showtitle", true) ? setTitile() : "");
        guanbiWeb.setVisibility(intent.getBooleanExtra("showguanbi", false) ? View.VISIBLE : View.GONE);
        fenxiangWeb.setVisibility(TextUtils.isEmpty(intent.getStringExtra("urls")) ? View.GONE : View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // A non-null urlType takes priority over the url extra. With neither one, nothing is
        // loaded.
        if (urlType() != null) {
            getUrl();
        } else if (intent.getStringExtra("url") != null) {
            webView.loadUrl(intent.getStringExtra("url"));
        }
    }

    /**
     * Posts the subclass's type and treats the whole response string as the URL to load. result2
     * is left empty, so nothing is loaded on that path.
     */
    void getUrl() {
        Map<String, String> map = new HashMap<>();
        map.put("type", urlType());
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://platform.example:88/wisdom/app/home/getUrl", this);
        // The callback is assigned after requestPost is called, so this depends on the response
        // being delivered later, after the assignment.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                webView.loadUrl(result);
            }

            @Override
            public void result2(String result) {
            }
        };
    }

    /**
     * Close finishes at once. Back goes through onBackPressed, so it first steps back through the
     * page history.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_web:
                onBackPressed();
                break;
            case R.id.guanbi_web:
                finish();
                break;
            case R.id.fenxiang_web:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The text is the displayed title, one space, then the urls value. If showtitle
                // was false, the text starts with that space.
                share.putExtra(Intent.EXTRA_TEXT, titleWeb.getText() + " " + getIntent().getStringExtra("urls"));
                startActivity(Intent.createChooser(share, "分享"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one page of history; only when the history is empty does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
