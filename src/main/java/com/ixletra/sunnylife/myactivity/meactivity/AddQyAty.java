/*
 * Collects a relative's name, phone, relationship and face photo, then submits them for
 * verification. Tapping the face image asks for camera permission and opens TakePicAty. The
 * returned file path is uploaded, and the resulting URL is kept in face1 and shown in the image.
 * submit sends the form with the stored community id and, on result1, opens PromptQyAty with the
 * record id and state from the response before closing.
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
import com.ixletra.sunnylife.myactivity.PromptQyAty;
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
 * 添加亲友认证（flag 2 修改照片）
 */
public class AddQyAty extends BaseActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    LinearLayout llQyInfo;
    EditText etQyName;
    EditText etQyPhone;
    EditText etQyGuanxi;
    ImageView ivQyFace;
    /**
     * Record id from the "id" extra, 0 when that extra is absent. It is sent unchanged with the
     * form.
     */
    private long id;
    /**
     * URL of the uploaded face photo. It stays empty until an upload's result1 arrives and is sent
     * empty otherwise.
     */
    private String face1 = "";

    @Override
    public int setMyContentView() {
        return R.layout.activity_add_qy;
    }

    @Override
    public String setTitile() {
        return "亲友认证";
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
        // With flag 2, llQyInfo is hidden, but submit still reads and sends whatever its inputs
        // hold.
        if (getIntent().getIntExtra("flag", 0) == 2) {
            llQyInfo.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qy_face:
                PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Intent intent = new Intent(AddQyAty.this, TakePicAty.class);
                        intent.putExtra("take_pic_type", 2);
                        // onActivityResult does not check the request code, because this screen
                        // starts only this one kind of result.
                        startActivityForResult(intent, 2);
                    }
                });
                break;
            case R.id.btn_qy_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        RequestData requestData = new RequestData();
        // The captured file is uploaded first, so the image view updates only once the server
        // returns the URL.
        requestData.UploadFile(data.getStringExtra("imgPath"), "http://api.community.example:88/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String url) {
                face1 = url;
                SetImgUtil.setImg(AddQyAty.this, ivQyFace, url, 0);
            }

            @Override
            public void result2(String des) {

            }
        };
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // communityId comes from preferences under SpUtil.SHEQUID and is sent as 0 when nothing is
        // stored.
        map.put("communityId", SpUtil.getLong(this, SpUtil.SHEQUID, 0L) + "");
        map.put("authentication_name", etQyName.getText().toString().trim());
        map.put("authentication_phone", etQyPhone.getText().toString().trim());
        map.put("guanxi", etQyGuanxi.getText().toString().trim());
        map.put("face1", face1);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/appSubmitRelative", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                // The response is parsed as a single InfoBean, and its rId and state go to the
                // prompt screen.
                YzDetailJson.InfoBean bean = new Gson().fromJson(data, YzDetailJson.InfoBean.class);
                Intent intent = new Intent(AddQyAty.this, PromptQyAty.class);
                intent.putExtra("verifyId", bean.getrId());
                intent.putExtra("verifyState", bean.getState());
                startActivity(intent);
                // Calling finish after startActivity removes the form from the back stack, so Back
                // from the prompt skips it.
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
