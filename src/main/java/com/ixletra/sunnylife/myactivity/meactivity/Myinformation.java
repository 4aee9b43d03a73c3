/*
 * Edits the user's nickname and avatar. onCreate loads the current profile. A tap on the avatar
 * checks camera and storage permissions and then shows an image picker popup. onActivityResult
 * uploads the picked or captured image and keeps the returned address. The photo field is the
 * state shared by the load, the upload and save; save posts the nickname and photo together,
 * announces the change on the default EventBus and closes the screen.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myevenbus.Meevenbus;
import com.ixletra.sunnylife.myjson.MeJson;
import com.ixletra.sunnylife.mytools.MySelectImagePopupWindow;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class Myinformation extends BaseActivity {
    /**
     * The camera permission and both storage permissions are checked together before the image
     * popup is shown; REQUEST_CODE_PERMISSIONS is the request code passed with them.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    ImageView ivInfoPhoto;
    EditText etInfoNick;
    /**
     * Avatar address sent by save. It starts empty and changes only when the profile has a
     * non-empty photo or an upload succeeds, so saving before either sends an empty string.
     */
    private String photo = "";
    private MySelectImagePopupWindow selectImagePopupWindow;

    @Override
    public int setMyContentView() {
        return R.layout.activity_myinformation;
    }

    @Override
    public String setTitile() {
        return "个人信息";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created once here and reused for every avatar tap.
        selectImagePopupWindow = new MySelectImagePopupWindow(this);
        getData();
    }

    void getData() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/appMyHomePage", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                MeJson json = new Gson().fromJson(data, MeJson.class);
                etInfoNick.setText(json.getNick());
                // An empty photo from the server keeps the current image and the previous photo
                // value.
                if (!TextUtils.isEmpty(json.getPhoto())) {
                    photo = json.getPhoto();
                    SetImgUtil.setImg(Myinformation.this, ivInfoPhoto, photo, 5);
                }
            }

            @Override
            public void result2(String data) {

            }
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_info_photo:
                PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        // The popup is configured on every tap, then shown centred over the whole
                        // window with no offset.
                        selectImagePopupWindow.setIsgetpohto(66, 1);
                        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case R.id.btn_info_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the gallery chooser or the camera request go on; cancelled
        // results and other request codes are ignored.
        if (resultCode != RESULT_OK || (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA)) {
            return;
        }
        // The chooser returns a list and only its first entry is used; the camera path comes back
        // in the "imgPath" extra instead.
        String path = requestCode == PictureConfig.CHOOSE_REQUEST ? PictureSelector.obtainMultipleResult(data).get(0).getPath() : data.getStringExtra("imgPath");
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "http://api.community.example:88/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String url) {
                // The uploaded address, not the local path, is stored, so save sends the server's
                // copy.
                photo = url;
                SetImgUtil.setImg(Myinformation.this, ivInfoPhoto, url, 5);
            }

            @Override
            public void result2(String des) {

            }
        };
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        // Trimmed, so "  Tom " is saved as "Tom".
        map.put("nick", etInfoNick.getText().toString().trim());
        map.put("photo", photo);
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.community.example:88/wisdom/app/my/appUpdateMyInformation", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                MyToastUtil.showNormalToast("保存成功");
                // Listeners for Meevenbus learn of the change through flags set to true, before
                // this screen closes.
                Meevenbus meevenbus = new Meevenbus();
                meevenbus.setFlags(true);
                EventBus.getDefault().post(meevenbus);
                finish();
            }

            @Override
            public void result2(String data) {

            }
        };
    }
}
