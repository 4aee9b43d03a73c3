/*
 * Collects an owner's name, phone, ID number, room, two ID card photos and a face photo, then
 * submits them for verification. Each image tap runs takePic with a type that also serves as the
 * request code. onActivityResult uploads the captured file and uses that code to store the URL in
 * face1, idcard1 or idcard2 and show it. submit sends every field with the stored community id
 * and, on result1, opens PromptAty with the returned id and state, then closes.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.PromptAty;
import com.ixletra.sunnylife.myactivity.TakePicAty;
import com.ixletra.sunnylife.myjson.YzDetailJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加业主认证（flag 1 修改信息，2 重新上传照片）
 */
public class AddYzAty extends BaseActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    LinearLayout llYzInfo;
    EditText etYzName;
    EditText etYzPhone;
    EditText etYzIdcard;
    EditText etYzRoom;
    ImageView ivYzIdcard1;
    ImageView ivYzIdcard2;
    ImageView ivYzFace;
    /**
     * Record id from the "id" extra, 0 when that extra is absent.
     */
    private long id;
    /**
     * The three photo URLs start empty, and each is sent empty if its upload never returned.
     */
    private String face1 = "";
    private String idcard1 = "";
    private String idcard2 = "";

    @Override
    public int setMyContentView() {
        return R.layout.activity_add_yz;
    }

    @Override
    public String setTitile() {
        return "业主认证";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("id", 0);
        // With flag 2 only llYzInfo is hidden. The photo views stay usable, and submit still sends
        // the text inputs.
        if (getIntent().getIntExtra("flag", 0) == 2) {
            llYzInfo.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_yz_face:
                takePic(2);
                break;
            case R.id.iv_yz_idcard1:
                takePic(3);
                break;
            case R.id.iv_yz_idcard2:
                takePic(4);
                break;
            case R.id.btn_yz_submit:
                submit();
                break;
        }
    }

    /**
     * type is 2 for the face and 3 and 4 for the two ID card sides. It is passed both as the
     * take_pic_type extra and as the request code, so the result can be matched back to the right
     * slot.
     */
    private void takePic(final int type) {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Intent intent = new Intent(AddYzAty.this, TakePicAty.class);
                intent.putExtra("take_pic_type", type);
                startActivityForResult(intent, type);
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        RequestData requestData = new RequestData();
        requestData.UploadFile(data.getStringExtra("imgPath"), "http://api.community.example:88/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String url) {
                // Code 2 fills the face slot and 3 the first ID side. Any other code, such as 4
                // from takePic, fills the second side.
                if (requestCode == 2) {
                    face1 = url;
                    SetImgUtil.setImg(AddYzAty.this, ivYzFace, url, 0);
                } else if (requestCode == 3) {
                    idcard1 = url;
                    SetImgUtil.setImg(AddYzAty.this, ivYzIdcard1, url, 0);
                } else {
                    idcard2 = url;
                    SetImgUtil.setImg(AddYzAty.this, ivYzIdcard2, url, 0);
                }
            }

            @Override
            public void result2(String des) {

            }
        };
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // communityId is read from preferences under SpUtil.SHEQUID and is 0 when nothing is
        // stored.
        map.put("communityId", SpUtil.getLong(this, SpUtil.SHEQUID, 0L) + "");
        map.put("authentication_name", etYzName.getText().toString().trim());
        map.put("authentication_phone", etYzPhone.getText().toString().trim());
        map.put("authentication_idcard", etYzIdcard.getText().toString().trim());
        map.put("communityRoomName", etYzRoom.getText().toString().trim());
        map.put("face1", face1);
        map.put("idcard1", idcard1);
        map.put("idcard2", idcard2);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/appSubmitAuthentication", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                // The response is parsed as one InfoBean, and rId and state go to PromptAty as
                // verifyId and verifyState.
                YzDetailJson.InfoBean bean = new Gson().fromJson(data, YzDetailJson.InfoBean.class);
                Intent intent = new Intent(AddYzAty.this, PromptAty.class);
                intent.putExtra("verifyId", bean.getrId());
                intent.putExtra("verifyState", bean.getState());
                startActivity(intent);
                // Closing after starting the prompt stops Back from returning to the submitted
                // form.
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
