/*
 * Records the outcome of one patrol visit. The guard marks the result normal or abnormal, toggles
 * the six check labels, adds up to three photos and a remark, and submits. Choosing normal or
 * abnormal rewrites the six label texts and clears any label selection through notifyState;
 * notifyTv then appends or removes each tapped label's text in strCommitTextInfo. Photos taken or
 * picked come back through onActivityResult, where they are copied to a local cache, previewed and
 * uploaded. Each successful upload adds the URL the server returns to imgUrl. commitResult packs
 * the task id, scanned address, result flag, remark plus labels and the uploaded URLs into one
 * request, then opens the result screen with the outcome.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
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
import com.ixletra.sunnylife.mytools.BitmapUtil;
import com.ixletra.sunnylife.mytools.FileTools;
import com.ixletra.sunnylife.mytools.MyLog;
import com.ixletra.sunnylife.mytools.MySelectImagePopupWindow;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.lidroid.xutils.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are package-private because the generated ViewBinder assigns them directly after
 * ButterKnife.bind.
 */
public class XunGenJiLuJieGuoActivity extends BaseActivity {
    /**
     * Prefix for log lines in the upload and submit callbacks; the trailing spaces separate it
     * from the message.
     */
    private String tag = "XunGenJiLuJieGuoActivity      ";

    TextView tvXungengJieguoYc;
    TextView tvXungengJieguoZc;

    TextView tvXungengjieguoBz;
    TextView tvXgjgSnzj;//室内整洁
    TextView tvXgjgSbwgz;//设备完善无故障
    TextView tvXgjgJsbzqq;//警示标志齐全
    TextView tvXgjgZmsbwgz;//照明设备无故障
    TextView tvXgjgFhsbwgz;//防火设备无故障
    TextView tvSgjgXfttzc;//消防通道通畅
    TextView tvXcpz;
    ImageView ivXungengjieguoXcpz;
    ImageView iv_xungengjieguo_img1;
    ImageView iv_xungengjieguo_img2;
    ImageView iv_xungengjieguo_img3;

    EditText et_protral_reulst;


    private MySelectImagePopupWindow selectImagePopupWindow;
    /**
     * Selected label texts, each followed by a comma, in the order they were tapped; empty means
     * no label is selected.
     */
    private String strCommitTextInfo;
    /**
     * Sent as taskResult: 0 after the normal button or on start, 1 after the abnormal button.
     */
    private int resultTag;
    private long taskId;
    private String partrolAddress;

    ImageView iv_xunggeng_jieguo_select, iv_xunggeng_jieguo_nomor;

    /**
     * Request code handed to PermissionUtils together with PERMISSIONS when the photo button is
     * tapped.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Filled from the launching intent in onCreate and sent unchanged as addrId.
     */
    String stringQrcodeInfo = "";
    /**
     * Local copies of camera photos and gallery picks, in order. It grows across repeated picks,
     * but only its first three entries are previewed.
     */
    List<String> paths = new ArrayList<>();
    /**
     * Server URLs of uploaded photos, in the order their uploads report success. It can be shorter
     * than paths while uploads are pending. Both the preview taps and commitResult index it from 0
     * to 2.
     */
    List<String> imgUrl = new ArrayList<>();

    @Override
    public int setMyContentView() {
        return R.layout.activity_xun_gen_ji_lu_jie_guo;
    }

    @Override
    public String setTitile() {
        return "巡更结果";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the value is already set while the base class builds the
        // screen.
        stringQrcodeInfo = getIntent().getStringExtra("XUNGEN_qrcode_info");

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        selectImagePopupWindow = new MySelectImagePopupWindow(this);
        // Must run after ButterKnife.bind, because the map keys are the bound label views; before
        // binding they would all be null.
        resetLabelFlags();
        // Falls back to 0 when the launching intent carries no task id.
        taskId = getIntent().getLongExtra("XUNGEN_TASKID", 0);
        // Shows the normal result as chosen, matching resultTag 0 and the normal label texts set
        // just below.
        iv_xunggeng_jieguo_select.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_select));
        iv_xunggeng_jieguo_nomor.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_nomor));
        resultTag = 0;
        notifyState(true);
    }


    /**
     * Single entry point for all click listeners attached by the ViewBinder; the view id decides
     * the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xunggeng_jieguo_select:

                iv_xunggeng_jieguo_select.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_select));
                iv_xunggeng_jieguo_nomor.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_nomor));
                resultTag = 0;
                notifyState(true);


                break;
            // Swapping the two drawables moves the highlight to the abnormal button.
            // notifyState(false) then clears any label picks, because the label texts change.
            case R.id.iv_xunggeng_jieguo_nomor:
                iv_xunggeng_jieguo_select.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_nomor));
                iv_xunggeng_jieguo_nomor.setBackground(getResources().getDrawable(R.mipmap.xunggengjieguo_select));
                resultTag = 1;
                notifyState(false);
                break;
            case R.id.tv_xgjg_snzj:
                notifyTv(tvXgjgSnzj);
                break;
            case R.id.tv_xgjg_sbwgz:
                notifyTv(tvXgjgSbwgz);
                break;
            case R.id.tv_xgjg_jsbzqq:
                notifyTv(tvXgjgJsbzqq);
                break;
            case R.id.tv_xgjg_zmsbwgz:
                notifyTv(tvXgjgZmsbwgz);
                break;
            case R.id.tv_xgjg_fhsbwgz:
                notifyTv(tvXgjgFhsbwgz);
                break;
            case R.id.tv_sgjg_xfttzc:
                notifyTv(tvSgjgXfttzc);
                break;
            case R.id.iv_xungengjieguo_xcpz:
                requestMorePermissions();
                break;
            // Each preview opens only once an upload for that index has returned a URL; tapping
            // before then does nothing.
            case R.id.iv_xungengjieguo_img1:
                if (imgUrl.size() > 0) goImgAct(imgUrl.get(0));
                break;
            case R.id.iv_xungengjieguo_img2:
                if (imgUrl.size() > 1) goImgAct(imgUrl.get(1));
                break;
            case R.id.iv_xungengjieguo_img3:
                if (imgUrl.size() > 2) goImgAct(imgUrl.get(2));
                break;
            case R.id.btn_xungen_commit:
                commitResult();
                break;
        }
    }

    /**
     * Rewrites the six labels for the chosen result. Clearing the selection string first keeps it
     * from holding texts from the other wording, which notifyTv could no longer remove.
     */
    private void notifyState(boolean normalResult) {
        strCommitTextInfo = "";
        // every option is shown unselected again, so the selection flags are reset too
        resetLabelFlags();
        tvXgjgSnzj.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));
        tvXgjgSbwgz.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));
        tvXgjgJsbzqq.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));
        tvXgjgZmsbwgz.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));
        tvXgjgFhsbwgz.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));
        tvSgjgXfttzc.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text));


        tvXgjgSnzj.setTextColor(getResources().getColor(R.color.graytext));
        tvXgjgSbwgz.setTextColor(getResources().getColor(R.color.graytext));
        tvXgjgJsbzqq.setTextColor(getResources().getColor(R.color.graytext));
        tvXgjgZmsbwgz.setTextColor(getResources().getColor(R.color.graytext));
        tvXgjgFhsbwgz.setTextColor(getResources().getColor(R.color.graytext));
        tvSgjgXfttzc.setTextColor(getResources().getColor(R.color.graytext));


        if (normalResult) {
            tvXgjgSnzj.setText("室内环境整洁");
            tvXgjgSbwgz.setText("设备完善无故障");
            tvXgjgJsbzqq.setText("警示标志齐全");
            tvXgjgZmsbwgz.setText("照明设备无故障");
            tvXgjgFhsbwgz.setText("防火设备无故障");
            tvSgjgXfttzc.setText("消防通道通畅");

        } else {
            tvXgjgSnzj.setText("室内环境凌乱");
            tvXgjgSbwgz.setText("设备损坏故障");
            tvXgjgJsbzqq.setText("警示标志损坏");
            tvXgjgZmsbwgz.setText("照明设备损坏");
            tvXgjgFhsbwgz.setText("防火设备损坏");
            tvSgjgXfttzc.setText("消防通道堵塞");
        }
    }

    /**
     * Per-label toggle state: true means not selected, so the next tap selects it.
     */
    private Map<TextView, Boolean> map = new HashMap<>();

    private void resetLabelFlags() {
        map.put(tvXgjgSnzj, true);
        map.put(tvXgjgSbwgz, true);
        map.put(tvXgjgJsbzqq, true);
        map.put(tvXgjgZmsbwgz, true);
        map.put(tvXgjgFhsbwgz, true);
        map.put(tvSgjgXfttzc, true);
    }

    /**
     * Toggles one label. Selecting A then B gives "A,B,"; tapping A again replaces "A," and leaves
     * "B,".
     */
    private void notifyTv(TextView view) {
        // Unboxing needs the view to be a key. resetLabelFlags puts all six labels, and only those six
        // reach this method.
        if (map.get(view)) {
            view.setBackground(getResources().getDrawable(R.drawable.shape_xgjg_text_select));
            view.setTextColor(getResources().getColor(R.color.red));
            strCommitTextInfo = strCommitTextInfo + view.getText().toString() + ",";
            map.put(view, false);
        } else {
            view.setBackground((getResources().getDrawable(R.drawable.shape_xgjg_text)));
            view.setTextColor(getResources().getColor(R.color.graytext));
            // On deselect, replace removes the label text with its comma wherever it appears in
            // the string.
            if (!strCommitTextInfo.isEmpty()) {
                strCommitTextInfo = strCommitTextInfo.replace(view.getText().toString() + ",", "");
            }
            map.put(view, true);
        }
    }

    //REQEST PERMISIONX
    public void requestMorePermissions() {
        // showPicPop runs only through the granted callback, so the picker opens after camera and
        // storage access are in place.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showPicPop();
            }
        });
    }

    private void showPicPop() {
        selectImagePopupWindow.setIsgetpohto(66, 3);
        // Shows the picker popup centred over the whole window, routed through JMMIAgent.
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns without touching paths, uploads or previews.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Every picked file is cached, recorded and uploaded. The previews are then redrawn
            // from the start of paths, so only the first three files ever show.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list == null || list.size() == 0) break;
                for (LocalMedia media : list) {
                    String filePath = media.getPath();
                    // The last path segment becomes the cache name, so "/dir/a.jpg" is copied to
                    // LocalPath.imgCache + "a.jpg".
                    String strs[] = filePath.split("/");
                    String filename = strs[strs.length - 1];
                    String newPath = LocalPath.imgCache + filename;
                    BitmapUtil.copyFile(filePath, newPath);

                    paths.add(newPath);
                    postFile(newPath);
                }
                // Syncs the camera branch's slot counter with the number of files collected so
                // far.
                numberTag = paths.size();

                if (paths.size() > 0)
                    Glide.with(XunGenJiLuJieGuoActivity.this).load(paths.get(0)).into(iv_xungengjieguo_img1);
                if (paths.size() > 1)
                    Glide.with(XunGenJiLuJieGuoActivity.this).load(paths.get(1)).into(iv_xungengjieguo_img2);
                if (paths.size() > 2)
                    Glide.with(XunGenJiLuJieGuoActivity.this).load(paths.get(2)).into(iv_xungengjieguo_img3);
                break;

            case PictureConfig.REQUEST_CAMERA:
                LogUtils.d("REQUEST_CAMERAtest      REQUEST_CAMERA");
                // The camera result carries its file path in the "imgPath" extra. The original is
                // deleted once it has been copied into the cache.
                String filePath = data.getStringExtra("imgPath");
                String temp[] = filePath.split("/");
                String filename = temp[temp.length - 1];
                String newPath = LocalPath.imgCache + filename;
                BitmapUtil.copyFile(filePath, newPath);
                FileTools.deleteFile(filePath);
                postFile(newPath);
                paths.add(newPath);

                // numberTag counts the photos shown and fills the three preview slots in order.
                if (numberTag > 2) {
                    MyToastUtil.showNormalToast("照片已经足够了哦！");
                    break;
                }

                if (numberTag == 0) {
                    Glide.with(this).load(newPath).into(iv_xungengjieguo_img1);
                    numberTag++;
                    break;
                }
                if (numberTag == 1) {
                    Glide.with(this).load(newPath).into(iv_xungengjieguo_img2);
                    numberTag++;
                    break;
                }

                if (numberTag == 2) {
                    Glide.with(this).load(newPath).into(iv_xungengjieguo_img3);
                    numberTag++;
                    break;
                }
                break;
        }
    }

    private int numberTag;


    /**
     * Uploads one cached photo; an empty path is ignored. result1 appends the returned string to
     * imgUrl, and result2 only logs.
     */
    private void postFile(String strFilePath) {
        if (TextUtils.isEmpty(strFilePath)) {
            return;
        }
        MyLog.log("--postFile---"+strFilePath);
        RequestData request = new RequestData();
        request.UploadFile(strFilePath, "http://server.example:88/wisdom/img/kindEditorUploadImg", this);
        request.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String returnStr) {
                LogUtils.d(tag + "   postFilemy   " + returnStr);
                imgUrl.add(returnStr);
            }

            @Override
            public void result2(String result) {
                LogUtils.d(tag + "   postFilemy   " + result);
            }
        };
    }

    /**
     * Builds the submit parameters from the current screen state. Both outcomes open
     * PatrolResultActvitiy and finish this screen.
     */
    protected void commitResult() {
        Map<String, Object> param = new HashMap<>();
        param.put("taskId", "" + taskId);
        param.put("addrId", stringQrcodeInfo);
        param.put("taskResult", "" + resultTag);
        // Drops the trailing comma left by notifyTv, so "A,B," becomes "A,B"; the selection itself
        // keeps it, so a second commit sends the same labels.
        String strLabels = strCommitTextInfo;
        if (!TextUtils.isEmpty(strLabels))
            strLabels = strLabels.substring(0, strLabels.length() - 1);


        // The remark comes first with a comma, then the labels. For example, remark "door open"
        // with labels "A,B" gives "door open,A,B".
        String textBz = "";
        if (!TextUtils.isEmpty(et_protral_reulst.getText())) {
            textBz = et_protral_reulst.getText().toString() + ",";
        }
        textBz += strLabels;
        param.put("taskRemark", textBz);


        // Nested checks send only as many image fields as there are URLs, so taskImg2 is never
        // sent without taskImg1.
        if (imgUrl.size() > 0) {
            param.put("taskImg1", imgUrl.get(0));
            if (imgUrl.size() > 1) {
                param.put("taskImg2", imgUrl.get(1));
                if (imgUrl.size() > 2) {
                    param.put("taskImg3", imgUrl.get(2));
                }
            }
        }

        RequestData request = new RequestData();
        request.postJson("http://server.example:88/wisdom/app/patrol/addRecord", param, this);

        // result1 reports success to the next screen; result2 reports failure and also passes the
        // returned text under PARTROLSTR_SHOW.
        request.requestResultAll = new RequestData.RequestResultAll() {

            @Override
            public void result1(String result) {
                LogUtils.d(tag + "HD_ADDRECORD      " + result);
                Intent intent = new Intent(XunGenJiLuJieGuoActivity.this, PatrolResultActvitiy.class);
                intent.putExtra("PATROLRESULTKEY", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void result2(String result) {
                LogUtils.d(tag + "HD_ADDRECORD      " + result);
                Intent intent = new Intent(XunGenJiLuJieGuoActivity.this, PatrolResultActvitiy.class);
                intent.putExtra("PATROLRESULTKEY", false);
                intent.putExtra("PARTROLSTR_SHOW", result);
                startActivity(intent);
                finish();
            }
        };
    }

    /**
     * Opens the full-size viewer with the given URL in the "img_big" extra.
     */
    private void goImgAct(String imgUrl1) {
        Intent intent = new Intent(this, ImgActivity.class);
        intent.putExtra("img_big", imgUrl1);
        startActivity(intent);
    }

    private void showKeyBoard() {

    }

}
