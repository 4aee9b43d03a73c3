/*
 * Shows a grid of service entries and sends each tapped entry to its screen, gating entries on the
 * saved login flag and, for some, on the stored user type. Two entries run longer chains. The
 * charging-pile entry checks GPS, then location permission, then opens its screen. The face entry
 * first asks the server for access, then requests camera and storage permissions, then offers a
 * choice between a code scanner and the system camera. A scanned uuid or an uploaded photo is then
 * submitted, and the parsed reply opens the registration screen. mCaptureTmpUri is shared between
 * startCamera and onActivityResult, and permission answers return through
 * onRequestPermissionsResult by request code.
 */
package com.ixletra.sunnylife.fragment;

import android.app.Activity;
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.ixletra.sunnylife.myactivity.homepacke.Dangwuxuanchuan;
import com.ixletra.sunnylife.myactivity.homepacke.Fangketongxing;
import com.ixletra.sunnylife.myactivity.homepacke.Louquguanli;
import com.ixletra.sunnylife.myactivity.homepacke.Sanfangliandong;
import com.ixletra.sunnylife.myactivity.homepacke.Shenghuojiaofei;
import com.ixletra.sunnylife.myactivity.homepacke.Wuguandianhua;
import com.ixletra.sunnylife.myactivity.homepacke.Wuyebaoxiu;
import com.ixletra.sunnylife.myactivity.homepacke.Wuyetousu;
import com.ixletra.sunnylife.myactivity.homepacke.Zhengwufuwu;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myjson.FaceBean;
import com.pubfin.tools.DataUtil;
import com.ixletra.sunnylife.mytools.LocationUtil;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollGridView;
import com.ixletra.sunnylife.myview.mydialog.SelecNcpDialog;
import com.ixletra.sunnylife.myview.mydialog.Shimingrenzhengdialog;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.Baocungerenxintoast;
import com.pubfin.tools.PhotoBitmapUtils;
import com.pubfin.tools.SDCardUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.quanxianutils.PermissionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ServerFragment extends BaseFragment {


    /**
     * Checked before opening the charging-pile screen. The same array is passed to the request and
     * to the result handler under REQUEST_CODE_PERMISSIONS_LOCATION.
     */
    public static final String[] PERMISSIONS_LOCATION = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Camera and storage permissions required before the scan-or-photo dialog. Reused in
     * onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS.
     */
    public static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    Homemoreadpter homemoreadpter;

    /**
     * File URI the camera writes the photo to. It is set in startCamera and read back in
     * onActivityResult, so it must still hold that capture's URI when the camera returns.
     */
    private Uri mCaptureTmpUri;
    /**
     * Because this is a non-final instance field, it cannot be a switch case label.
     * onActivityResult therefore tests it inside the default branch.
     */
    private int REQUEST_CAPTURE_IMAGE = 10111;
    /**
     * These request codes let onRequestPermissionsResult pick which permission set to check and
     * which success action to run.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_PERMISSIONS_LOCATION= 5;


    @Bind(R.id.gv_homenore)
    NoScrollGridView gvHomenore;


    @Bind(R.id.rl__server_repair)
    RelativeLayout rl__server_repair;

    /**
     * Both the repair row and the repair button lead to the same action. The generated view binder
     * attaches this handler to both ids.
     */
    @OnClick({R.id.rl__server_repair, R.id.btn_server_repair})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_server_repair:
                startServerTeamAct();
                break;
            case R.id.rl__server_repair:
                startServerTeamAct();
                break;
        }
    }

    /**
     * Reads the saved login flag, which defaults to false when unset. When the user is not logged
     * in, a toast asks them to log in and nothing opens.
     */
    private void startServerTeamAct() {
        if (!SpUtil.getBoolean(getActivity(),SpUtil.ISLOGIN,false)){
            new Baocungerenxintoast(getActivity(), "请先登录", R.mipmap.toastx);
            return;
        }
        Intent intent = new Intent(getActivity(), ServerTeamActivity.class);
        startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.homemore;
    }

    @Override
    protected void initView() {
        // The click handler below maps grid positions to screens, so it depends on the adapter
        // keeping its items in that order.
        homemoreadpter = new Homemoreadpter(getActivity());
        gvHomenore.setAdapter(homemoreadpter);

        gvHomenore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the item click to the analytics agent before any other handling.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                Intent intent = null;

                // A user who is not logged in gets a dialog instead of a toast; its confirm
                // callback opens the login screen. No item action runs in that case.
                if (!SpUtil.getBoolean(getActivity(),SpUtil.ISLOGIN,false)){
                    Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                    return;
                }
                // Position is the grid index. Positions with no case, such as 16 and above, do
                // nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity(), Dangwuxuanchuan.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Dangwuxuanchuan");
                        break;
                    case 1:
                        intent = new Intent(getActivity(), Sanfangliandong.class);
                        LogUtils.d("ServerFragmentgoto      Sanfangliandong");
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), Zhengwufuwu.class);
                        LogUtils.d("ServerFragmentgoto      Zhengwufuwu");
                        startActivity(intent);
                        break;
                    case 3:
                        // Records an analytics event, then asks the server whether this user may
                        // use the feature. Only after that check are permissions requested (order
                        // 0).
                        createCountEvent(new CountEvent("home_yiqingguanli"));
                        detectionPermission(0,"");
                        LogUtils.d("ServerFragmentgoto      home_yiqingguanli");
                        break;
                    case 4:
                        intent = new Intent(getActivity(), Shenghuojiaofei.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Shenghuojiaofei");
                        break;
                    case 5:
                        intent = new Intent(getActivity(), Fangketongxing.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Fangketongxing");
                        break;
                    case 6:
                        intent = new Intent(getActivity(), CarPortActivity.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      CarPortActivity");
                        break;
                    case 7:
                        // Opens a WeChat mini program page through the WeChat SDK. The request
                        // carries the app id, the mini program id, a page path with its query, and
                        // the release build type.
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = " pages/custom/index?pageid=21";                  // 拉起小程序页面的可带参路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                    case 8:
                        // The charging-pile screen needs GPS turned on and location permission;
                        // see getChargePiles.
                        getChargePiles();
                        LogUtils.d("ServerFragmentgoto      Sanfangliandong");
                        break;
                    case 9:
                        if (!SpUtil.getBoolean(getActivity(),SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(getActivity(), "请先登录", R.mipmap.toastx);
                            return;
                        }
                        intent= new Intent(getActivity(), Louquguanli.class);
                        startActivity(intent);
                        break;
                    case 10:
                        if (!SpUtil.getBoolean(getActivity(),SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(getActivity(), "请先登录", R.mipmap.toastx);
                            return;
                        }
                        intent = new Intent(getActivity(), Wuyebaoxiu.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuyebaoxiu");

                        break;
                    case 11:
                        if (!SpUtil.getBoolean(getActivity(),SpUtil.ISLOGIN,false)){
                            new Baocungerenxintoast(getActivity(), "请先登录", R.mipmap.toastx);
                            return;
                        }
                        intent = new Intent(getActivity(), Wuyetousu.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuyetousu");
                        break;
                    case 12:
                        intent = new Intent(getActivity(), Wuguandianhua.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      Wuguandianhua");
                        break;
                    case 13:
                        // Picks the screen by stored user type. Type 1 and type 2 each open their
                        // own screen, and any other value, including the default 0, does nothing.
                        if(SpUtil.getInt(getActivity(), SpUtil.USER_TYPE,0) == 1){
                            intent = new Intent(getActivity(), BaoXiuDanActivity.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      BaoXiuDanActivity");
                        } else if(SpUtil.getInt(getActivity(), SpUtil.USER_TYPE,0) == 2){
                            intent = new Intent(getActivity(), XunGenRenWuActivitys.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      XunGenRenWuActivitys");
                        }
                        break;
                    case 14:
                        // Only user type 2 reaches this screen; other types get no response to the
                        // tap.
                        if(SpUtil.getInt(getActivity(), SpUtil.USER_TYPE,0) == 2){
                            intent = new Intent(getActivity(), DaiBanXiangActivity.class);
                            startActivity(intent);
                            LogUtils.d("ServerFragmentgoto      DaiBanXiangActivity");
                        }
                        break;
                    case 15:
                        intent = new Intent(getActivity(), DaiBanXiangActivity.class);
                        startActivity(intent);
                        LogUtils.d("ServerFragmentgoto      DaiBanXiangActivity");
                        break;
                }

            }
        });
    }

    /**
     * GPS must be on before location permission is requested. Otherwise a toast asks the user to
     * turn GPS on and the flow stops.
     */
    private void getChargePiles(){
        if (LocationUtil.isGpsOPen(getContext())){
            requestLocationPermissions();
        }else {
            MyToastUtil.showToastByType("请打开GPS!",1);
        }

    }

    @Override
    protected void initData() {

    }


    /**
     * Posts to the access-check endpoint and parses the reply body as an integer. A reply of 1
     * continues with the step chosen by order, where only 0 (the camera/storage request) exists. A
     * reply of 0 shows a no-permission toast, and any other value does nothing.
     */
    private void detectionPermission(int order,String path){
        RequestData requestData = new RequestData();
        requestData.requestPost(null,null,null, "http://server.example:88/wisdom/app/disease/checkJurisdiction",getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                switch (Integer.parseInt(s)){
                    case 1:
                        switch (order){
                            case 0:
                                requestMorePermissions(); //请求相机权限
                                break;
                        }
                        break;
                    case 0:
                        MyToastUtil.showToastByType("没有权限",1);
                        break;
                }
            }

            @Override
            public void result2(String s) {
                // result2 is the failure callback. Here and in the other requests it shows a
                // network error toast.
                MyToastUtil.showToastByType("网络错误",1);
            }
        };
    }


    /**
     * 申请定位权限
     */
    public void requestLocationPermissions() {
        // The success callback opens the charging-pile screen once the permissions are held. When
        // the user is prompted instead, the answer arrives in onRequestPermissionsResult, which
        // repeats this action for the same request code.
        PermissionUtils.checkAndRequestMorePermissions(ServerFragment.this, PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSIONS_LOCATION,
                new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        Intent intent = new Intent(getActivity(), ChargePilesAty.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * 同时申请多个权限
     */
    public void requestMorePermissions() {
        // Same pattern as the location request: the success path opens the scan-or-photo dialog,
        // and a prompted answer returns under REQUEST_CODE_PERMISSIONS.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showSelectDialog();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Each request code gets its own permission set and follow-up. The success branches repeat
        // the actions of requestLocationPermissions and requestMorePermissions.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS_LOCATION:
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS_LOCATION,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {
                                Intent intent = new Intent(getActivity(), ChargePilesAty.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // Denied once: a toast names the missing permissions, translated
                                // into readable text.
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限",1);
                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                // Denied with "don't ask again": besides the toast, this offers a
                                // dialog leading to the app settings, where the user can grant the
                                // permissions by hand.
                                MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限",1);
                                PermissionUtils.showToAppSettingDialog(getActivity());
                            }
                        });
                break;
                case REQUEST_CODE_PERMISSIONS:
                    // This branch passes the activity rather than the fragment. It shows
                    // permission names via Arrays.toString instead of translating them.
                    PermissionUtils.onRequestMorePermissionsResult(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {

                        @Override
                        public void onHasPermission() {
                            showSelectDialog();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限",1);

                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限",1);
                            PermissionUtils.showToAppSettingDialog(getActivity());

                        }
                    });

                    break;
            }
    }

    private void showSelectDialog() {
        // Offers two choices. The in-app scanner returns under request code 1016, and the system
        // camera returns under REQUEST_CAPTURE_IMAGE; both results arrive in onActivityResult.
        SelecNcpDialog selectDialog = new SelecNcpDialog(getActivity(), new SelecNcpDialog.onSelectClickListener() {
            @Override
            public void onSelectMa() {
                Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                startActivityForResult(intent,1016);
            }

            @Override
            public void onSelectLian() {
                // 启动系统相机
                startCamera();
            }
        });
        // Shown through the analytics agent. The window is then made full width, content height
        // and centered, with a transparent background so only the dialog's own layout is visible.
        JMMIAgent.showDialog(selectDialog);
        Window window = selectDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * 启动系统相机
     */
    private void startCamera() {
        // 激活系统相机组件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 获取URI 创建文件，并获取文件对应URI资源
        mCaptureTmpUri = getTempFileUri();
        //指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        // Adds an extra asking the camera activity to open in portrait orientation.
        intent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Turns a URI into a filesystem path. With no scheme or the file scheme, the URI path is used
     * as is. With the content scheme, the media store DATA column of the first row is read.
     * Returns null for a null URI, any other scheme, a null or empty cursor, or a missing column.
     */
    public String getRealFilePath(Uri uri) {
        String data = null;
        if (uri == null) {
            return data;
        }

        String scheme = uri.getScheme();
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 生成拍照用的临时文件Uri
     *
     * @return
     */
    public Uri getTempFileUri() {
        Uri imageUri = null;
        // The name is the current time in milliseconds plus .png, so each capture writes a new
        // file unless two start in the same millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        File path = null;
        // Uses the app's external pictures directory when the SD card is available, and falls back
        // to the internal files directory otherwise.
        if (SDCardUtil.isSDCardEnable()) {
            path = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        } else {
            path = new File(getActivity().getFilesDir(), fileName);
        }
        // Produces a file-scheme URI, which getRealFilePath turns back into a path through its
        // file branch.
        imageUri = Uri.fromFile(path);

        return imageUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("回调，requestCode=", requestCode + ",resultCode=" + resultCode);
        switch (requestCode) {
            // For 1015 the code only checks that data carries extras; no further action follows.
            case 1015:
                if (data==null) return;
                if (data.getExtras() == null) {
                    return;
                }
                break;
            case 1016:
                if (data==null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // The scanner result must contain uuid=. The text after the first uuid= is
                // submitted as a type 1 record. For example, x?uuid=42 splits into x? and 42, so
                // codeId is 42.
                String result = bundle.getString("SCAN_RESULT");
                if (result == null || !result.contains("uuid=")) {
                    MyToastUtil.showToastByType("二维码错误",1);
                    return;
                }
                String[] strings = result.split("uuid=");
                if (strings.length >= 2) {
                    String codeId = strings[1];
                    submitFaceData(codeId,1);
                }
            // Case 1016 has no break and continues here. With requestCode 1016 this test is false,
            // so nothing more runs.
            default:
                if (requestCode == REQUEST_CAPTURE_IMAGE) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Fixes the photo's rotation using the path resolved from mCaptureTmpUri,
                        // then uploads the path that results. A cancelled capture, which is not
                        // RESULT_OK, uploads nothing.
                        String realFilePath = PhotoBitmapUtils.amendRotatePhoto(getRealFilePath(mCaptureTmpUri), getActivity());
                        uploadImage(realFilePath);
                    }
                }

                break;
        }
    }

    private void uploadImage(String path) {
        // Uploads the file at path. A non-empty reply is taken as the stored image reference and
        // submitted as a type 0 record; an empty reply shows a data error toast.
        RequestData requestData = new RequestData();
        requestData.UploadFileface(path, "http://server.example:88/wisdom/app/my/appUploadImg", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                if (!TextUtils.isEmpty(s)) {
                    submitFaceData(s,0);
                } else {
                    MyToastUtil.showToastByType("数据错误",1);
                }
            }

            @Override
            public void result2(String s) {
                MyToastUtil.showToastByType("网络错误",1);
            }
        };
    }

    private String image1Url;
    /**
     * 上传人脸图片及uuid
     *
     * @param imgUrl
     */
    private void submitFaceData(String imgUrl,int type) {
        // Builds the form. id is the saved SHEQUID value as text (0 when unset), and type is 0 or
        // 1. imgUrl goes under image for type 0 (uploaded photo) or under uuid for type 1 (scanned
        // code); any other type sends only id and type.
        Map<String, String> map = new HashMap<>();
        map.put("id", SpUtil.getLong(getActivity(),SpUtil.SHEQUID,0) + "");
        map.put("type", type+"");
        switch (type){
            case 0:
                map.put("image", imgUrl);
                break;
            case 1:
                map.put("uuid", imgUrl);
                break;
        }
        RequestData requestData = new RequestData();
        requestData.requestPost(map,null,null,"http://server.example:88/wisdom/app/disease/subFace",getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String s) {
                // Rejects an empty body or the literal text null before parsing. Otherwise the
                // JSON is parsed into a FaceBean and handed to the registration screen as the data
                // extra.
                if (TextUtils.isEmpty(s) || s == null || s.equals("null")) {
                    MyToastUtil.showToastByType("数据错误",1);
                    return;
                }
                FaceBean faceBean = new Gson().fromJson(s, FaceBean.class);
                Intent intent = new Intent(getActivity(), PlugRegisterActivity.class);
                intent.putExtra("data",faceBean);
                startActivity(intent);
            }

            @Override
            public void result2(String s) {
                MyToastUtil.showToastByType("网络错误",1);
            }
        };
    }
    /**
     * 首页点击事件
     * @param countEvent
     */
    private void createCountEvent(CountEvent countEvent){
        Map<String, String> map = new HashMap<>();
        map.put(SpUtil.getString(getContext(),SpUtil.PHONE,""), DataUtil.getCuTime(5));
        // Sends the named count event to the analytics service, for example home_yiqingguanli from
        // grid position 3.
        JAnalyticsInterface.onEvent(getContext(),countEvent);
    }

    @Override
    public void onClick(View view) {
        // Only reports the click to the analytics agent. The repair clicks are handled in onclick
        // instead.
        JMMIAgent.onClick(this, view);
    }
}
