/*
 * Collects a repair request made of free text, an address and up to three photos. Each chosen
 * photo is shown in the next free image slot and uploaded at once, and the returned URL is kept in
 * imgUrl. On submit, the code joins those URLs with commas, and post sends the form and closes the
 * screen when result1 fires. Wuyetousu overrides commit to send a different form to another
 * endpoint.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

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

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.MySelectImagePopupWindow;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//物业报修：报修内容、地址、最多三张照片（选中即上传）
public class Wuyebaoxiu extends BaseActivity {
    EditText etContentWybx;
    EditText etAddressWybx;
    ImageView iv1Wybx;
    ImageView iv2Wybx;
    ImageView iv3Wybx;
    private MySelectImagePopupWindow selectImagePopupWindow;
    /**
     * URLs are stored in the order their result1 callbacks arrive, and only result1 adds to the
     * list.
     */
    private List<String> imgUrl = new ArrayList<>();
    /**
     * Count of filled slots, from 0 to 3. It indexes iv1Wybx to iv3Wybx and rises as soon as a
     * photo is shown, before its upload completes.
     */
    private int numberTag;
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int setMyContentView() {
        return R.layout.activity_wuyebaoxiu;
    }

    @Override
    public String setTitile() {
        return "物业报修";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow = new MySelectImagePopupWindow(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_wybx:
                // The picker popup opens only from onHasPermission, after camera and storage
                // access are both in place.
                PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, 2, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        selectImagePopupWindow.setIsgetpohto(66, 3);
                        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
                break;
            case R.id.bt_commit_wybx:
                String content = etContentWybx.getText().toString().trim();
                // Empty or whitespace-only text stops the submit and shows the field's hint as the
                // message, so the hint is also the error text. Wuyetousu changes that hint to its
                // own prompt.
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showToastByType(etContentWybx.getHint().toString(), 1);
                    return;
                }
                // With no uploaded photos TextUtils.join gives an empty string. Two URLs a and b
                // become "a,b".
                commit(content, TextUtils.join(",", imgUrl));
                break;
        }
    }

    protected void commit(String content, String files) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceInfo", content);
        map.put("adds", etAddressWybx.getText().toString().trim());
        map.put("files", files);
        post("http://platform.example:88/wisdom/app/home/appSubmitPropertyRepairs", map);
    }

    /**
     * Both commit versions use this method. On success it shows a toast and closes the screen.
     * result2 does nothing, so a failure leaves the form as it was.
     */
    void post(String url, Map<String, String> map) {
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, url, this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                MyToastUtil.showNormalToast("提交成功");
                finish();
            }

            @Override
            public void result2(String result) {
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or camera results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each photo from a multi-select pick is added in turn. For example, with one slot
            // used and three photos chosen, numberTag goes 1 to 2 to 3, and the third photo is
            // refused with a toast.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                addImg(media.getPath());
            }
        } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
            addImg(data.getStringExtra("imgPath"));
        }
    }

    void addImg(String path) {
        // numberTag 3 means all three slots are full. Checking first keeps the array index below
        // within 0 to 2.
        if (numberTag > 2) {
            MyToastUtil.showNormalToast("照片已经足够了哦！");
            return;
        }
        // The local file is shown at once, before the upload. The slot index is the current count,
        // so the first photo lands in iv1Wybx.
        Glide.with(this).load(path).into(new ImageView[]{iv1Wybx, iv2Wybx, iv3Wybx}[numberTag]);
        numberTag++;
        RequestData requestData = new RequestData();
        requestData.UploadFile(path, "http://platform.example:88/wisdom/img/kindEditorUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                imgUrl.add(result);
            }

            @Override
            public void result2(String result) {
            }
        };
    }
}
