/*
 * Signs the user in. onViewClicked checks both inputs, posts them, and on success stores the token
 * and user type and marks the session as logged in. It then posts a Meevenbus with flags true to
 * EventBus and closes, first opening MainActivity when this screen is the root of its task.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myevenbus.Meevenbus;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//登录
public class Loginactivity extends BaseActivity {
    EditText etPhoneLogin;
    EditText etPasswordLogin;

    @Override
    public int setMyContentView() {
        return R.layout.activity_loginactivity;
    }

    @Override
    public String setTitile() {
        return "登录";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // The phone is trimmed but the password is sent exactly as typed, so spaces in a password
        // count.
        String phone = etPhoneLogin.getText().toString().trim();
        String password = etPasswordLogin.getText().toString();
        // Both values must be non-empty. For example, a phone of only spaces trims to empty and
        // stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            MyToastUtil.showToastByType("请输入手机号和密码", 1);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://platform.example:88/wisdom/app/account/login", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                try {
                    JSONObject data = new JSONObject(result);
                    // getString and getInt throw JSONException when a key is missing or userType
                    // is not a number. If the token is present but userType is bad, the token has
                    // already been saved when the catch returns.
                    SpUtil.putString(Loginactivity.this, SpUtil.TOKEN, data.getString("token"));
                    SpUtil.putInt(Loginactivity.this, SpUtil.USER_TYPE, data.getInt("userType"));
                } catch (JSONException e) {
                    MyToastUtil.showToastByType("数据格式错误", 1);
                    return;
                }
                // The logged-in flag is set only after both values parse, so a format error leaves
                // it unchanged.
                SpUtil.putBoolean(Loginactivity.this, SpUtil.ISLOGIN, true);
                Meevenbus meevenbus = new Meevenbus();
                meevenbus.setFlags(true);
                // Subscribers get the event with flags true before this screen finishes.
                EventBus.getDefault().post(meevenbus);
                // 退出登录时 MainActivity 已关闭，登录后重新打开
                if (isTaskRoot()) {
                    startActivity(new Intent(Loginactivity.this, MainActivity.class));
                }
                // Runs in both cases; when MainActivity was started just above, it becomes the
                // remaining screen.
                finish();
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
