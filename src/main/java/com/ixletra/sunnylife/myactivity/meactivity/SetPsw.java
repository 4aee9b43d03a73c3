/*
 * Sets or changes a password. The intent's "flag" chooses which password and "type" chooses
 * between setting and changing. The same two extras drive the title, whether the old-password row
 * is shown, and the flag sent to the server.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置/修改登录密码、支付密码（flag 0 登录密码，1 支付密码；type 1 已设置）
 */
public class SetPsw extends BaseActivity {
    LinearLayout llOldPsw;
    EditText etOldPsw;
    EditText etNewPsw;
    EditText etNewPsw2;

    @Override
    public int setMyContentView() {
        return R.layout.activity_setpsw;
    }

    @Override
    public String setTitile() {
        // Any flag other than 0 picks the payment password. Example: flag 1 and type 1 give
        // "修改支付密码"; missing extras default to 0 and give "设置登录密码".
        String name = getIntent().getIntExtra("flag", 0) == 0 ? "登录密码" : "支付密码";
        return (getIntent().getIntExtra("type", 0) == 1 ? "修改" : "设置") + name;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Only type 1 asks for the old password, so the row is hidden for every other type.
        llOldPsw.setVisibility(getIntent().getIntExtra("type", 0) == 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked() {
        // Both entries are trimmed before comparison, so "abc " and "abc" count as matching.
        String psw = etNewPsw.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            MyToastUtil.showNormalToast("请输入新密码");
            return;
        }
        if (!psw.equals(etNewPsw2.getText().toString().trim())) {
            MyToastUtil.showNormalToast("两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The flag is sent as its decimal text, and the old password is sent even while its row is
        // hidden.
        map.put("flag", getIntent().getIntExtra("flag", 0) + "");
        map.put("oldPassword", etOldPsw.getText().toString().trim());
        map.put("password", psw);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/appSetPassword", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                MyToastUtil.showNormalToast("设置成功");
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
