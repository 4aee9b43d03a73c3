/*
 * Shows a repair record passed in the launching intent and lets the user attach photos and submit
 * a maintenance record. Tapping the image view asks for camera and storage permissions and then
 * opens a picker popup. onActivityResult copies each returned photo into the local image cache,
 * shows it in one of three image slots and uploads it. Each upload response string is appended to
 * imgUrls. The finish button joins those strings with commas and posts them with the record id and
 * the typed text, then the activity closes once the submit response arrives.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.constans.LocalPath;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;
import com.ixletra.sunnylife.mytools.BitmapUtil;
import com.ixletra.sunnylife.mytools.FileTools;
import com.ixletra.sunnylife.mytools.MyLog;
import com.ixletra.sunnylife.mytools.MySelectImagePopupWindow;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoXiuDanInfoActvitiy extends BaseActivity {
    /**
     * The view fields are filled by the generated binder inside ButterKnife.bind, so they are null
     * before that call and after unbind.
     */
    TextView tvBaoxiudanDianhua;
    TextView tvBaoxiudanDizhi;
    TextView tvBaoxiudanInfo;
    EditText tvBaoxiudanInfoInput;
    TextView tvBaoxiudanInfoImg;
    ImageView ivBaoxiudanInfoImg;
    ImageView iv_baoxiudan_info_img1;
    ImageView iv_baoxiudan_info_img2;
    ImageView iv_baoxiudan_info_img3;
    TextView tv_baoxiudan_baoxiuren_inpust;


    /**
     * Read from the intent extras in onCreate. When it is null, initView leaves the fields empty
     * and the finish button sends nothing.
     */
    private RepairsDatabean repairsDatabean;
    private MySelectImagePopupWindow selectImagePopupWindow;
    /**
     * Holds the cache copies of the photos in the order they were added; the album branch uses the
     * first three entries to fill the image slots.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Holds upload response strings in the order their success callbacks run, which need not match
     * the order of imgPaths.
     */
    private List<String> imgUrls = new ArrayList<>();
    private String tag = "BaoXiuDanInfoActvitiy" + "      ";

    @Override
    public int setMyContentView() {
        return R.layout.activity_bao_xiu_dan_info_actvitiy;
    }

    @Override
    public String setTitile() {
        return "报修单详情";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView writes to the bound text views.
        ButterKnife.bind(this);
        selectImagePopupWindow = new MySelectImagePopupWindow(BaoXiuDanInfoActvitiy.this);
        repairsDatabean = (RepairsDatabean) getIntent().getExtras().get("REPAIR_FORM_INFO");
        initView();
    }

    private void initView() {
        if (repairsDatabean != null) {
            tvBaoxiudanDianhua.setText(repairsDatabean.getPhone());
            tvBaoxiudanDizhi.setText(repairsDatabean.getAdds());
            tv_baoxiudan_baoxiuren_inpust.setText(repairsDatabean.getName());
        }
    }

    /**
     * Both debounced listeners from the binder route here, and the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baoxiudan_info_img:
                requestMorePermissions();
                break;
            case R.id.btn_maintain_over:
                if (repairsDatabean != null) {
                    String imgString = "";
                    // Example: imgUrls ["a","b"] builds "a,b," and the trailing comma is trimmed
                    // to "a,b". An empty list leaves "", so the substring step is skipped and
                    // files is sent empty.
                    for (String url : imgUrls) {
                        imgString = imgString + url + ",";
                    }
                    if (!TextUtils.isEmpty(imgString)) {
                        imgString = imgString.substring(0, imgString.length() - 1);
                    }
                    // The numeric id is turned into a string by prefixing it with "".
                    commitData("" + repairsDatabean.getId(), tvBaoxiudanInfoInput.getText().toString(), imgString);
                }
                break;
        }
    }

    private void      commitData(String id, String maintenanceRecords, String files) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("maintenanceRecords", maintenanceRecords);
        map.put("files", files);
        LogUtils.d("mapiiiii      " + map.toString());
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://api.repairs.example:88/wisdom/app/home/appSubmitMaintenanceInformation", this);
        // On success the response is parsed for header.msg to show as a toast. A JSONException is
        // only printed, and the list is still cleared and the activity still finished.
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String s) {
                LogUtils.d(tag + "HD_APPSUBMITMAINTENANCEINFORMATION      " + s);
                LogUtils.d(tag + "getData      " + s);
                try {
                    final JSONObject object = new JSONObject(s);
                    final JSONObject header = object.getJSONObject("header");
                    MyToastUtil.showNormalToast((String) header.get("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                imgPaths.clear();
                finish();
            }

            @Override
            public void result2(String s) {
                // A failed submit is only logged, so the activity stays open and the user can tap
                // the button again.
                LogUtils.d(tag + "HD_MAINTENANCE_FORM_WORKER      " + s);
            }
        };

    }


    /**
     * showPicPop runs only from onHasPermission, so the picker opens only once all three
     * permissions are held.
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        showPicPop();
                    }
                });
    }

    public static final int REQUEST_CODE_PERMISSIONS = 2;

    // Camera and storage permissions
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // Request codes of the camera and the album picker
    private static final int RC_CHOOSE_CAMERA_PHOTO = 909;
    private static final int RC_CHOOSE_ALBUM_PHOTO = 188;


    private void showPicPop() {
        selectImagePopupWindow.setIsgetpohto(66,3);
        // Shows the popup centered over the window's decor view, with zero offsets.
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Counts photos shown, the album's included. Values 0 to 2 pick the next camera image slot,
     * and 3 means all three slots are used.
     */
    private int numberTag;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK returns early, so a cancelled picker changes no state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RC_CHOOSE_CAMERA_PHOTO) {
            // The file name is the text after the last '/'. For example, ".../DCIM/a.jpg" gives
            // "a.jpg", which is appended to LocalPath.imgCache as the copy's destination.
            String filPath = data.getStringExtra("imgPath");
            String[] filPaths = filPath.split("/");
            String filName = filPaths[filPaths.length - 1];
            String newFilImgPath = LocalPath.imgCache + filName;
            BitmapUtil.copyFile(filPath, newFilImgPath);
            FileTools.deleteFile(filPath);//删除源照片
            //显示照片
            if (numberTag > 2) {
                MyToastUtil.showNormalToast("照片已经足够了哦！");
                return;
            }
            // numberTag picks the slot: 0 fills the first image view, 1 the second and 2 the
            // third. Each branch then advances numberTag by one.
            if (numberTag == 0) {
                Glide.with(this).load(newFilImgPath).into(iv_baoxiudan_info_img1);
                numberTag++;
            } else if (numberTag == 1) {
                Glide.with(this).load(newFilImgPath).into(iv_baoxiudan_info_img2);
                numberTag++;
            } else if (numberTag == 2) {
                Glide.with(this).load(newFilImgPath).into(iv_baoxiudan_info_img3);
                numberTag++;
            }
            // The cache copy, not the source file, is uploaded and recorded, because the source
            // was deleted above.
            postFile(newFilImgPath);
            imgPaths.add(newFilImgPath);
        } else if (requestCode == RC_CHOOSE_ALBUM_PHOTO) {   //相册选择照片返回
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                for (LocalMedia localMedia : selectList) {
                    String filPath = localMedia.getPath();
                    String[] filPaths = filPath.split("/");
                    String filName = filPaths[filPaths.length - 1];
                    String newFilImgPath = LocalPath.imgCache + filName;
                    BitmapUtil.copyFile(filPath, newFilImgPath);
                    imgPaths.add(newFilImgPath);
                }
                //显示照片
                if (imgPaths.size() > 0) Glide.with(this).load(imgPaths.get(0)).into(iv_baoxiudan_info_img1);
                if (imgPaths.size() > 1) Glide.with(this).load(imgPaths.get(1)).into(iv_baoxiudan_info_img2);
                if (imgPaths.size() > 2) Glide.with(this).load(imgPaths.get(2)).into(iv_baoxiudan_info_img3);
                // numberTag is set to the list size, so a later camera photo continues at the next
                // free slot or hits the limit check.
                numberTag = imgPaths.size();

                // Only the paths this pick added are uploaded; earlier ones already were.
                for (String path : imgPaths.subList(imgPaths.size() - selectList.size(), imgPaths.size())) {
                    postFile(path);
                }
            }
        }
    }


    /**
     * 上传照片
     *
     * @param filePath
     */
    private void postFile(String filePath) {
        // An empty or null path returns before any request is made.
        if (TextUtils.isEmpty(filePath)) return;
        MyLog.log("--postFile---" + filePath);
        RequestData requestData = new RequestData();
        requestData.UploadFile(filePath, "http://api.repairs.example:88/wisdom/img/kindEditorUploadImg", BaoXiuDanInfoActvitiy.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                LogUtils.d(tag + "   postFilemy   " + s);
                // The raw response string itself is stored as the photo's URL and later joined
                // into the submitted files value.
                imgUrls.add(s);
            }

            @Override
            public void result2(String s) {
                // A failed upload is only logged and adds nothing to imgUrls, so that photo is
                // left out of the submitted files.
                LogUtils.d(tag + "   postFilemy   " + s);
            }
        };
    }


}
