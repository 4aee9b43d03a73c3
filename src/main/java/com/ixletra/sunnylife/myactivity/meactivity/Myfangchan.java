/*
 * Shows the owner-verification status and sends the user either to add a verification or to view
 * the existing one. onCreate fetches the property-management phone once. onResume reloads the
 * verification each time the screen comes to the front, so returning from the add screen refreshes
 * the text. The loaded infoBean is shared state: it chooses the button label and what
 * onViewClicked opens.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.PromptAty;
import com.ixletra.sunnylife.myjson.Phonejson;
import com.ixletra.sunnylife.myjson.YzDetailJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 我的认证（业主认证）
 */
public class Myfangchan extends BaseActivity {
    TextView tvFangchan;
    Button btnFangchan;
    /**
     * Null until a response parses to an object. Null means there is no verification, and clicks
     * then go to AddYzAty.
     */
    private YzDetailJson.InfoBean infoBean;
    /**
     * Set by getPhone's response and forwarded to PromptAty; it stays null until that response
     * arrives.
     */
    private String wyPhone;

    @Override
    public int setMyContentView() {
        return R.layout.activity_myfangchan;
    }

    @Override
    public String setTitile() {
        return "我的认证";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getPhone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    void getPhone() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/getHouseMangerPone", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                wyPhone = new Gson().fromJson(data, Phonejson.class).getPhone();
            }

            @Override
            public void result2(String data) {

            }
        };
    }

    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/getMyAuthentication", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                infoBean = new Gson().fromJson(data, YzDetailJson.InfoBean.class);
                // Gson returns null for an empty body, and that case is treated as having no
                // verification.
                if (infoBean == null) {
                    tvFangchan.setText("您还没有添加业主认证");
                    btnFangchan.setText("添加认证");
                } else {
                    // Example: community "A", room "101" and name "B" show "A 101" on one line and
                    // "业主：B" on the next.
                    tvFangchan.setText(infoBean.getCommunityName() + " " + infoBean.getCommunityRoomName() + "\n业主：" + infoBean.getAuthentication_name());
                    btnFangchan.setText("查看认证");
                }
                // The button becomes visible only after a response has been handled, in either
                // branch.
                btnFangchan.setVisibility(View.VISIBLE);
            }

            @Override
            public void result2(String data) {

            }
        };
    }

    public void onViewClicked() {
        // Uses the last loaded state; before any response arrives infoBean is null, so this opens
        // the add screen.
        if (infoBean == null) {
            startActivity(new Intent(this, AddYzAty.class));
            return;
        }
        Intent intent = new Intent(this, PromptAty.class);
        intent.putExtra("verifyId", infoBean.getrId());
        intent.putExtra("wyPhone", wyPhone);
        intent.putExtra("verifyState", infoBean.getState());
        startActivity(intent);
    }
}
