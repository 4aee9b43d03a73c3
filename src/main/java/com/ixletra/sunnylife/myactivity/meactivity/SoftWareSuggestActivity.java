/*
 * Lets the user type a suggestion and submit it: onViewClicked trims the text and rejects empty
 * input with a toast; otherwise it posts the text as the content parameter, and when the request's
 * result1 callback fires it shows a thank-you toast and closes the screen.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 软件建议
 */
public class SoftWareSuggestActivity extends BaseActivity {
    /**
     * Filled by the generated view binder during ButterKnife.bind, and null before that call and
     * after unbind.
     */
    EditText etSuggest;

    @Override
    public int setMyContentView() {
        return R.layout.activity_soft_ware_suggest;
    }

    @Override
    public String setTitile() {
        return "软件建议";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs et_suggest and btn_suggest among the activity's views; without it
        // etSuggest stays null and the button has no click handler.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        String content = etSuggest.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty: for example, three
        // spaces become an empty string, which shows the prompt instead of posting.
        if (TextUtils.isEmpty(content)) {
            MyToastUtil.showNormalToast("请输入您的建议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/appSoftwareSuggest", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                MyToastUtil.showNormalToast("提交成功，感谢您的建议");
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
