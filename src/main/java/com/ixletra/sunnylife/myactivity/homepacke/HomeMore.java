/*
 * Shows a grid of service shortcuts and turns each tapped position into a navigation step, after
 * first checking the login flag kept in SpUtil. Most positions open another screen. One launches a
 * mini program, one opens the charging-pile screen after GPS and location checks, and one starts a
 * multi-step check-in flow. That flow runs as chained asynchronous steps: a server permission
 * check, camera and storage permissions, a choice dialog, then a QR scan or a camera photo that is
 * uploaded, and finally a submit whose JSON reply opens a registration screen. Runtime permission
 * results come back through onRequestPermissionsResult and are routed by request code to the same
 * next steps as the already-granted callbacks.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Homemoreadpter;
import com.ixletra.sunnylife.myactivity.BaoXiuDanActivity;
import com.ixletra.sunnylife.myactivity.DaiBanXiangActivity;
import com.ixletra.sunnylife.myactivity.MyCaptureActivity;
import com.ixletra.sunnylife.myactivity.NCP.PlugRegisterActivity;
import com.ixletra.sunnylife.myactivity.ServerTeamActivity;
import com.ixletra.sunnylife.myactivity.XunGenRenWuActivitys;
import com.ixletra.sunnylife.myactivity.charge.ChargePilesAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myjson.FaceBean;
import com.ixletra.sunnylife.mytools.LocationUtil;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.ixletra.sunnylife.myview.mydialog.SelecNcpDialog;
import com.ixletra.sunnylife.myview.mydialog.Shimingrenzhengdialog;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.Baocungerenxintoast;
import com.pubfin.tools.DataUtil;
import com.pubfin.tools.PhotoBitmapUtils;
import com.pubfin.tools.SDCardUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HomeMore extends BaseActivity{

    GridView gvHomenore;
    Homemoreadpter homemoreadpter;
    /**
     * Request code for the camera capture. It must stay different from 0x3F8 and 0x3F7, which
     * onActivityResult uses for the scanner results.
     */
    private int REQUEST_CAPTURE_IMAGE = 0x277F;
    /**
     * Set by startCamera just before the camera starts and read back in onActivityResult. The
     * photo is written to this file rather than returned inside the result Intent.
     */
    private Uri mCaptureTmpUri;
    /**
     * 请求权限码集
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    private String image1Url;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills gvHomenore through HomeMore$$ViewBinder, so this call must come before setAdapter
        // and the listener setup, or the field is still null.
        ButterKnife.bind(this);
        homemoreadpter = new Homemoreadpter(this);
        gvHomenore.setAdapter(homemoreadpter);
        gvHomenore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                // Every tile is gated by the login flag, which defaults to false when unset. When
                // not logged in, the dialog's confirm action opens Loginactivity and the return
                // skips the switch below.
                if (!SpUtil.getBoolean(HomeMore.this, SpUtil.ISLOGIN,false)){
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(HomeMore.this,
                            "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(HomeMore.this, Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                    return;
                }
                // Positions index the adapter's items, so these cases must follow the order of
                // items in Homemoreadpter. A position with no case does nothing.
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(HomeMore.this, Dangwuxuanchuan.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Dangwuxuanchuan");
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(HomeMore.this, Sanfangliandong.class);
                        LogUtils.d("ServerFragmentgoto      Sanfangliandong");
                        startActivity(intent);
                        break;
                    }
                    case 2: {
                        Intent intent = new Intent(HomeMore.this, Zhengwufuwu.class);
                        LogUtils.d("ServerFragmentgoto      Zhengwufuwu");
                        startActivity(intent);
                        break;
                    }
                    case 3: {//疫情管理
                        // The analytics event is recorded before the server check, so it is
                        // counted even if the user then turns out to lack access.
                        createCountEvent(new CountEvent("home_yiqingguanli"));
                        detectionPermission(0, "");
                        LogUtils.d("ServerFragmentgoto      home_yiqingguanli");
                        break;
                    }
                    case 4: {//生活缴费
                        Intent intent = new Intent(HomeMore.this, Shenghuojiaofei.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Shenghuojiaofei");
                        break;
                    }
                    case 5: {//访客通行
                        Intent intent = new Intent(HomeMore.this, Fangketongxing.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Fangketongxing");
                        break;
                    }
                    case 6: {//车位租售
                        Intent intent = new Intent(HomeMore.this, CarPortActivity.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      CarPortActivity");
                        break;
                    }
                    case 7: {
                        // Builds a launch request for a mini program page with the query
                        // pageid=21. This tile needs no runtime permission.
                        IWXAPI api = WXAPIFactory.createWXAPI(HomeMore.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = " pages/custom/index?pageid=21";//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                    }
                    case 8: {//智能充电桩
                         // Opens the charging-pile screen only when GPS is on and location
                         // permission is held.
                         getChargePiles();
                        LogUtils.d("ServerFragmentgoto      Sanfangliandong");
                        break;
                    }
                    case 9: {//楼趣管理
                        if (!SpUtil.getBoolean(HomeMore.this,SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(HomeMore.this, "请先登录",R.mipmap.toastx);
                            return;
                        }
                        Intent intent = new Intent(HomeMore.this, Louquguanli.class);
                        startActivity(intent);
                        break;
                    }
                    case 10: {//物业报修
                        if (!SpUtil.getBoolean(HomeMore.this,SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(HomeMore.this, "请先登录",R.mipmap.toastx);
                            return;
                        }
                        Intent intent = new Intent(HomeMore.this, Wuyebaoxiu.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuyebaoxiu");
                        break;
                    }
                    case 11: {//物业投诉
                        if (!SpUtil.getBoolean(HomeMore.this,SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(HomeMore.this, "请先登录",R.mipmap.toastx);
                            return;
                        }
                        Intent intent = new Intent(HomeMore.this, Wuyetousu.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuyetousu");
                        break;
                    }
                    case 12: {//物管电话
                        Intent intent = new Intent(HomeMore.this, Wuguandianhua.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuguandianhua");
                        break;
                    }
                    case 13: {
                        // USER_TYPE defaults to 0. Type 1 goes to the repair-order list and type 2
                        // to the patrol task list. Any other value leaves the tap without effect.
                        if (SpUtil.getInt(HomeMore.this, SpUtil.USER_TYPE, 0)==1){
                            Intent intent = new Intent(HomeMore.this, BaoXiuDanActivity.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      BaoXiuDanActivity");
                        } else  if (SpUtil.getInt(HomeMore.this, SpUtil.USER_TYPE, 0)==2){
                            Intent intent = new Intent(HomeMore.this, XunGenRenWuActivitys.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      XunGenRenWuActivitys");
                        }
                        break;
                    }
                    case 14: {//待办项
                        // Only user type 2 reaches the to-do screen from this tile.
                        if (SpUtil.getInt(HomeMore.this, SpUtil.USER_TYPE, 0)==2){
                            Intent intent = new Intent(HomeMore.this, DaiBanXiangActivity.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      DaiBanXiangActivity");
                        }
                        break;
                    }
                    case 15: {
                        // Opens the same to-do screen with no user-type check.
                        Intent intent = new Intent(HomeMore.this, DaiBanXiangActivity.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      DaiBanXiangActivity");
                        break;
                    }
                }
            }
        });
    }
    /**
     * Wired by the view binder to both repair views. An id from any other view falls to default
     * and is ignored.
     */
    public void onclck(View view) {
        switch (view.getId()) {
            case R.id.rl__server_repair:
            case R.id.btn_server_repair:
                startAct();
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否登录了
     */
    private void startAct(){
        // Repeats the login check with a toast instead of the grid's dialog, because this entry
        // point comes from the repair views and does not pass through the grid gate.
        if (!SpUtil.getBoolean(this, SpUtil.ISLOGIN,false)){
            new Baocungerenxintoast(this, "请先登录",R.mipmap.toastx);
            return;
        }
        Intent intent = new Intent(this, ServerTeamActivity.class);
        startActivity(intent);
        LogUtils.d("ServerFragmentgoto      Wuyebaoxiu");
    }

    @Override
    public int setMyContentView() {
        return R.layout.homemore;
    }

    @Override
    public String setTitile() {
        return "更多";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * 获取智能充电桩
     */
    private void getChargePiles() {
        // When GPS is off only a toast is shown, and no location permission is requested.
        if (LocationUtil.isGpsOPen(this)) {//GPS开关是否打开
            requestLocationPermissions();
        } else {
            MyToastUtil.showToastByType("请打开GPS!", 1);
        }
    }

    /**
     * 检测权限
     */
    private void detectionPermission(final int type, String string) {
        final RequestData requestData = new RequestData();
        // Posts with no parameters. The reply decides whether the check-in flow may continue.
        requestData.requestPost(null, null, null, "http://service.example:88/wisdom/app/disease/checkJurisdiction", this);
        //请求数据结果
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                // The body must be a plain integer for parseInt. A "0" reply gives a no-permission
                // toast, and a "1" reply goes on to runtime permissions only when type is 0. Any
                // other integer does nothing.
                switch (Integer.parseInt(string)) {
                    case 0://没有权限
                        MyToastUtil.showToastByType("没有权限", 1);
                        break;
                    case 1://有权限
                        if (type == 0) {
                            requestMorePermissions();
                        }
                        break;
                }
            }

            @Override
            public void result2(String string) {
                // Called on request failure, ending the flow with a network-error toast.
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 请求权限码
     */
    public static final int REQUEST_CODE_PERMISSIONS_LOCATION = 5;

    /**
     * 请求定位权限数组
     */
    public static final String[] PERMISSIONS_LOCATION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * 请求权限数组
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 请求定位权限
     */
    public void requestLocationPermissions() {
        // If the location permissions are already held, the callback opens ChargePilesAty straight
        // away. Otherwise the system result arrives under code 5 in onRequestPermissionsResult,
        // which opens the same screen.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSIONS_LOCATION, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Intent intent = new Intent(HomeMore.this, ChargePilesAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求权限
     */
    public void requestMorePermissions() {
        // The same pattern for camera and storage. Both the already-granted callback and the
        // code-2 branch in onRequestPermissionsResult lead to showSelectDialog.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showSelectDialog();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Routing is by request code only, so codes 5 and 2 must stay distinct. Other codes are
        // ignored.
        switch (requestCode) {
                    /*以下是定位权限处理*/
            case REQUEST_CODE_PERMISSIONS_LOCATION:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS_LOCATION, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {//有权限
                        Intent intent = new Intent(HomeMore.this, ChargePilesAty.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // After an ordinary denial the user only sees a toast naming the
                        // permissions, and the permissions can be asked for again next time.
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // After a "don't ask again" denial the system prompt will not reappear, so
                        // the user is also offered the app settings dialog.
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(HomeMore.this);
                    }
                });
                break;
                    /*以下是多种权限处理*/
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {//有权限
                        showSelectDialog();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // The names are printed raw, for example 我们需要[android.permission.CAMERA]权限
                        // when only the camera was refused.
                        MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(HomeMore.this);
                    }
                });
                break;
        }
    }

    /**
     * 选择扫码还是手机
     */
    private void showSelectDialog() {
        // Scanning opens MyCaptureActivity with request 0x3F8, which onActivityResult reads as a
        // QR result. Choosing the photo option starts the system camera instead.
        SelecNcpDialog selectDialog = new SelecNcpDialog(HomeMore.this, new SelecNcpDialog.onSelectClickListener() {
            @Override
            public void onSelectMa() {
                Intent intent = new Intent(HomeMore.this, MyCaptureActivity.class);
                startActivityForResult(intent, 0x3F8);
            }

            @Override
            public void onSelectLian() {
                startCamera();
            }
        });
        JMMIAgent.showDialog(selectDialog);
        // The window is adjusted after the dialog is passed to JMMIAgent.showDialog. It is made
        // full width, sized to its content and centred, with a transparent background so only the
        // dialog's own layout is drawn.
        Window win = selectDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 启动系统相机拍照
     */
    private void startCamera() {
        // EXTRA_OUTPUT makes the camera write the image into mCaptureTmpUri. The screenOrientation
        // extra asks it to shoot in portrait.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCaptureTmpUri = getTempFileUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * 获取文件路径
     */
    public String getRealFilePath(Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Reads the DATA column of the first row. The result stays null when there is no row
            // or no such column, and the cursor is closed in both cases.
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 获取临时文件路径
     */

    public Uri getTempFileUri() {
        Uri imageUri = null;
        // The name comes from the current time in milliseconds, such as 1234.png. The file goes in
        // the external pictures directory when the SD card is usable and in internal storage
        // otherwise.
        String fileName = System.currentTimeMillis() + ".png";
        File path;
        if (SDCardUtil.isSDCardEnable()) {
            path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        } else {
            path = new File(getFilesDir(), fileName);
        }
        // Uri.fromFile yields a file-scheme Uri, so getRealFilePath later returns its path without
        // a media-store query.
        imageUri = Uri.fromFile(path);
        return imageUri;
    }

    /**
     * 照片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("回调，requestCode=", requestCode + ",resultCode=" + resultCode);
        // The camera case is handled before the data null check because its photo is read from
        // mCaptureTmpUri, not from data. A cancelled capture does nothing.
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == RESULT_OK) {
                String uri = getRealFilePath(mCaptureTmpUri);
                //图片角度矫正
                uri = PhotoBitmapUtils.amendRotatePhoto(uri, this);
                uploadImage(uri);
            }
        } else {
            // Every other request code relies on the extras in data, so a missing Intent ends
            // handling here.
            if (data == null)
                return;
            switch (requestCode) {
                case 0x3F8://二维码回调
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String scanResult = bundle.getString("SCAN_RESULT");
                    // Only the text after the first uuid= is submitted, so abc?uuid=42 sends 42.
                    // For x?uuid= the split keeps only x?, the length check fails, and nothing
                    // happens without any toast.
                    if (scanResult != null && scanResult.contains("uuid=")) {
                        String[] split = scanResult.split("uuid=");
                        if (split.length > 1) {
                            submitFaceData(split[1], 1);
                        }
                    } else {
                        MyToastUtil.showToastByType("二维码错误", 1);
                    }
                    break;
                case 0x3F7:
                    Bundle bundle2 = data.getExtras();
                    if (bundle2 == null) {
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * 人员注册，上传人员头像
     */
    @SuppressLint("LongLogTag")
    private void uploadImage(String path) {
        // Uploads the corrected photo file. A non-empty reply is passed on as the image value for
        // submitFaceData with type 0. An empty reply shows a data-error toast.
        Log.i("上传人脸图片", "uploadImage: filePath=" + path);
        RequestData requestData = new RequestData();
        //请求数据
        requestData.UploadFileface(path, "http://service.example:88/wisdom/app/my/appUploadImg", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                Log.i("上传图片，1=", string);
                if (!TextUtils.isEmpty(string)) {
                    submitFaceData(string, 0);
                } else {
                    MyToastUtil.showToastByType("数据错误", 1);
                }
            }

            @Override
            public void result2(String string) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 提交人脸或者二维码信息
     */
    private void submitFaceData(final String url, final int type) {
        Map<String, String> map = new HashMap<>();
        // The id comes from the stored SHEQUID and is sent as "0" when none is saved.
        map.put("id", SpUtil.getLong(this, SpUtil.SHEQUID, 0L) + "");
        map.put("type", type + "");//0为图片，1为二维码
        // Type 0 adds the uploaded image value and type 1 adds the scanned uuid. Any other type
        // would send only id and type.
        switch (type) {
            case 0:
                map.put("image", url);
                break;
            case 1:
                map.put("uuid", url);
                break;
        }
        RequestData requestData = new RequestData();
        requestData.requestPost(map, null, null, "http://service.example:88/wisdom/app/disease/subFace", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String string) {
                // A literal "null" body counts as no result, shown as a data error.
                if (!TextUtils.isEmpty(string)&&string!=null&&!string.equals("null")) {
                    Gson gson = new Gson();
                    // The reply is parsed into a FaceBean and passed whole as the "data" extra, so
                    // FaceBean must be a type that Intent.putExtra accepts.
                    FaceBean faceBean = gson.fromJson(string, FaceBean.class);
                    Intent intent = new Intent(HomeMore.this, PlugRegisterActivity.class);
                    intent.putExtra("data", faceBean);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastByType("数据错误", 1);
                }
            }

            @Override
            public void result2(String string) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 创建自定义事件数据，将自定义事件上传
     */
    private void createCountEvent(CountEvent countEvent) {
        // Collects a map keyed by the stored phone number with the current time from DataUtil.
        Map<String, Object> keyValues = new HashMap<>();
        keyValues.put(SpUtil.getString(this, SpUtil.PHONE, ""), DataUtil.getCuTime(5));

        // Reports only the given event, such as home_yiqingguanli for grid position 3.
        JAnalyticsInterface.onEvent(this, countEvent);
    }
}
