/*
 * Lets the user give a star rating, write a comment and attach photos, then posts the evaluation.
 * Each photo, taken with the camera or picked from the gallery, is copied into the local image
 * cache, uploaded at once through postFile and previewed in one of three slots, while postFile's
 * callback gathers the server replies in imgUrl. Submitting joins those replies with commas and
 * sends them with the id from the intent, the text and the star count. Any reply to that post
 * clears both lists and closes the screen.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseActivity {
    EditText etEvaluteDescribe;
    TextView tvXcpz;
    ImageView ivEvaluteImg;
    //    评分
    TextView tvEvaluateStar;
    RatingBar rbRatingBar;
    Button btnEvaluteCommit;
    ImageView iv_evalute_img1;
    ImageView iv_evalute_img2;
    ImageView iv_evalute_img3;
    private MySelectImagePopupWindow selectImagePopupWindow;
    //添加图片集合
    private List<String> paths = new ArrayList<>();
    private String tag = "EvaluateActivity      ";
    /**
     * Last value from the rating bar; stays 0 if the user never touches it.
     */
    private  float star;
    /**
     * Taken from the EVLUATAE_ID extra, 0 when missing, and sent as the evaluation's id.
     */
    private long evaluateId;
    /**
     * Upload replies appended by postFile's callback; submit sends only those already added when
     * the button is pressed.
     */
    private List<String> imgUrl = new ArrayList<>();
    /**
     * Counts the photos previewed, from 0 to 3, and picks the next camera slot. The gallery path
     * sets it to the number of paths.
     */
    private int numberTag;

    @Override
    public int setMyContentView() {
        return R.layout.activity_evaluate;
    }

    @Override
    public String setTitile() {
        return "评价";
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
        evaluateId = getIntent().getLongExtra("EVLUATAE_ID",0);
        rbRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                JMMIAgent.onRatingChanged(this, ratingBar, rating, fromUser);
                star = rating;
            }
        });
    }

    public void onClick(View view) {
        JMMIAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_evalute_img:
                requestMorePermissions();
                break;
            case R.id.btn_evalute_commit:
                String evaluate;
                evaluate = etEvaluteDescribe.getText().toString();
                String s="";
                String files="";
                // Joins the uploads with commas and drops the trailing one, e.g. [a, b] builds
                // "a,b," then "a,b"; with no uploads files stays empty.
                if (imgUrl.size()>0){
                    for (String each : imgUrl) {
                        s = s + each + ",";
                    }
                    files = s.substring(0, s.length() - 1);
                }
                // Text, stars and files are sent as they are, empty or zero included.
                commitEvaluate(evaluateId,evaluate,star,files);
                break;
        }

    }

    /**
     * Camera plus storage read and write, all needed before the picker popup opens.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 判断动态的权限
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    public void requestMorePermissions() {
        // 请求相机和存储权限，成功后弹出选图窗口
        PermissionUtils.checkAndRequestMorePermissions(EvaluateActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showPicPop();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://1图库图片
                    // Every picked item is copied, added to paths and uploaded, with no cap at
                    // three here.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() != 0) {
                        for (LocalMedia media : selectList) {
                            String path = media.getPath();
                            // The file name is the part after the last slash, e.g. /a/b/c.jpg
                            // gives c.jpg, so two picks with the same name share one cache file.
                            String[] split = path.split("/");
                            String fileName = split[split.length - 1];
                            String cachePath = LocalPath.imgCache + fileName;
                            //复制路径
                            BitmapUtil.copyFile(path, cachePath);
                            paths.add(cachePath);
                            postFile(cachePath);
                        }
                        // Previews are redrawn from the start of paths, so earlier photos keep the
                        // first slots and anything past the third is not shown.
                        if (paths.size()>0){
                            Glide.with(this).load(paths.get(0)).into(iv_evalute_img1);

                        }
                        if (paths.size()>1){
                            Glide.with(this).load(paths.get(1)).into(iv_evalute_img2);

                        }
                        if (paths.size()>2){
                            Glide.with(this).load(paths.get(2)).into(iv_evalute_img3);
                        }
                        // numberTag follows the list size so a later camera shot goes to the next
                        // free slot, or is refused once three or more are held.
                        numberTag = paths.size();

                    }
                    break;
                // The copy is uploaded and added to paths only after the count check, so a photo
                // past the third is neither sent nor previewed.
                case PictureConfig.REQUEST_CAMERA://2拍照 裁剪后得到的图片
                    // The camera result's path comes in the imgPath extra.
                    String imgPath = data.getStringExtra("imgPath");
                    String[] split1 = imgPath.split("/");
                    String filename = split1[split1.length - 1];
                    String imgPath1 = LocalPath.imgCache + filename;
                    //复制路径
                    BitmapUtil.copyFile(imgPath, imgPath1);
                    // The original capture is deleted once copied, so only the cache copy remains,
                    // even when the count check below refuses it.
                    FileTools.deleteFile(imgPath);
                    if (numberTag>2){
                        MyToastUtil.showNormalToast("照片已经足够了哦！");
                        break;
                    }
                    postFile(imgPath1);
                    paths.add(imgPath1);
                    // The slot follows numberTag: 0, 1 and 2 fill the first, second and third
                    // preview, e.g. with one photo held the next shot goes to iv_evalute_img2.
                    if (numberTag==0){
                        Glide.with(this).load(imgPath1).into(iv_evalute_img1);
                        numberTag++;
                        break;
                    }else if (numberTag==1){
                        Glide.with(this).load(imgPath1).into(iv_evalute_img2);
                        numberTag++;
                        break;
                    }else if (numberTag==2){
                        Glide.with(this).load(imgPath1).into(iv_evalute_img3);
                        numberTag++;
                        break;
                    }

            }
        }

    }

    private void showPicPop() {
        // Opens the image-source popup centred over the whole window.
        selectImagePopupWindow.setIsgetpohto(4, 1);
        JMMIAgent.showAtLocation(selectImagePopupWindow, getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
    /*
     * 提交评价
     */
    private void commitEvaluate(long id, String evaluate, float star1, String files) {
        LogUtils.d(tag+"HD_APPEVALUATIONPROPERTYREPAIRS   "+files);
        Map<String, String> map = new HashMap<>();
        map.put("id", id+"");
        map.put("evaluation", evaluate);
        map.put("files", files);
        // The rating is truncated, so 3.5 stars sends "3".
        map.put("starRating", ((int) star1)+"");
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://service.example:88/wisdom/app/home/appEvaluationPropertyRepairs",this);
        requestData.requestResultAll=new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d(tag+"HD_APPEVALUATIONPROPERTYREPAIRS      "+result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    JSONObject header= jsonObject.getJSONObject("header");
                    // The toast shows the server's msg; a reply without header or msg skips it,
                    // yet the screen still closes below.
                    String msg= (String) header.get("msg");
                    MyToastUtil.showNormalToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Clearing and finishing run outside the try, so any reply reaching result1 ends
                // the screen.
                imgUrl.clear();
                paths.clear();
                finish();

            }

            @Override
            public void result2(String result) {
                LogUtils.d(tag+"HD_APPEVALUATIONPROPERTYREPAIRS      "+result);
            }
        };
    }
    /**
     * 上传图片文件
     *
     * @param fileName
     */
    private void postFile( String fileName) {
        /*
        上传文件
         */
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        MyLog.log("--postFile---" + fileName);
        RequestData requestData = new RequestData();
        requestData.UploadFile(fileName, "http://service.example:88/wisdom/img/kindEditorUploadImg",EvaluateActivity.this);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                LogUtils.d(tag+"   postFilemy   "+result);
                // Each reply is added as returned and becomes one entry of the comma-joined files
                // value.
                imgUrl.add(result);
            }
            @Override
            public void result2(String result) {
                LogUtils.d(tag+"   postFilemy   "+result);
            }
        };

    }

}
