/*
 * Shows the patrol to-do list fetched from the server and lets each row either start a QR check-in
 * or open a map. Tapping a row's QR icon saves that row's task and address ids in fields, checks
 * camera and location permissions, starts location updates and opens the scanner. The scan result
 * comes back through onActivityResult to commitDataQrcode, which sends it with those ids and the
 * last stored coordinates. A zero status in the reply opens the patrol result screen. The list
 * reloads on every restart, and the location client runs until onDestroy stops it.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixletra.sunnylife.App;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.DaiBanShiXiangOneAdapter;
import com.ixletra.sunnylife.constans.ConstantsKey;
import com.ixletra.sunnylife.entity.BackLogItemBean;
import com.ixletra.sunnylife.entity.BacklogBean1;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.utils.TimeUtils;
import com.king.zxing.CaptureActivity;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待办事项
 */
public class DaiBanXiangActivity extends BaseActivity {
    RecyclerView rv_bxd_all;
    /**
     * Hidden when the server returns items, shown when it returns none.
     */
    ImageView img_empty;
    private DaiBanShiXiangOneAdapter daiBanShiXiangAdapter;
    /**
     * Initial backing list handed to the adapter; later loads replace the adapter's data through
     * setNewData rather than changing this list.
     */
    private List<BackLogItemBean> list=new ArrayList<>();
    private String tag = "DaiBanXiangActivity      ";
    /**
     * Task and address ids of the row whose QR icon was tapped last; commitDataQrcode reads them
     * after the scan returns, so they must be set before the scanner opens.
     */
    private long taskId;
    private long addrId;
    /**
     * Last successful fix written by the location listener; both stay 0.0 until one arrives, so a
     * scan finished before the first fix sends "0.0,0.0".
     */
    private double lon=0.0;
    private double lat=0.0;
    /**
     * Created by getlon and released in onDestroy; getlon destroys any earlier client before
     * making a new one.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int setMyContentView() {
        return R.layout.activity_dai_ban_xiang;
    }
    @Override
    public String setTitile() {
        return "待办事项";
    }

    @Override
    public boolean showBack() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the RecyclerView is set up, or rv_bxd_all is still null.
        ButterKnife.bind(this);
        daiBanShiXiangAdapter=new DaiBanShiXiangOneAdapter(DaiBanXiangActivity.this,list);
        rv_bxd_all.setLayoutManager(new LinearLayoutManager(DaiBanXiangActivity.this));
        rv_bxd_all.setAdapter(daiBanShiXiangAdapter);
        // initData needs only the adapter and img_empty, both ready by this point.
        initData();
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list whenever the screen comes back from another activity, so it reflects
        // the server state after a check-in.
        initData();
        LogUtils.d("onRestartdaiban     onRestart");
    }

    private void initView() {
        //条目item 二维码
        daiBanShiXiangAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts on which child view of the row was tapped; any other id is ignored.
                switch (view.getId()){
                    case R.id.iv_xg_qrcode:
                        BackLogItemBean backLogItemBean= (BackLogItemBean) adapter.getData().get(position);
                        // Stores the row's address name in shared preferences under
                        // PARTROL_RESULT_ADDRESS, where it outlives this activity.
                        SpUtil.putString(App.myApplication,"PARTROL_RESULT_ADDRESS",backLogItemBean.getAddrName());
                        taskId=backLogItemBean.getTaskId();
                        addrId=backLogItemBean.getAddrId();
                        requestMorePermissionsQrcode();
                        break;
                    case R.id.tv_xun_geng_jilu_dw:
                        BackLogItemBean backLogItemBean1= (BackLogItemBean) adapter.getData().get(position);
                        Intent intent=new Intent(DaiBanXiangActivity.this,XunGenMapActivity.class);
                        // Passes the row's stored coordinates and this screen's last fix as
                        // "lon,lat", e.g. 120.1 and 30.2 give "120.1,30.2"; it stays "0.0,0.0" if
                        // getlon has not run or has not produced a fix.
                        intent.putExtra("LONTITUDE",backLogItemBean1.getLatitudeAndLongitude());
                        intent.putExtra("MY_LONTITUDE",lon+","+lat);
                        DaiBanXiangActivity.this.startActivity(intent);
                        break;
                }
            }
        });
    }
    private void initData() {
        // A new RequestData is made per call, and the callback is set on that instance only.
        RequestData requestData=new RequestData();
        requestData.requestGet(null,null,null, "http://service.example:88/wisdom/app/patrol/todoList",DaiBanXiangActivity.this);
        requestData.requestResultAll=new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d("HD_TODOLIST      "+result);
                BacklogBean1 backLogAddBean=new Gson().fromJson(result,BacklogBean1.class);
                List<BackLogItemBean> list1=backLogAddBean.getData();
                // Null or empty data only shows the empty image; rows from an earlier load stay in
                // the adapter.
                if (list1!=null&&list1.size()>0){
                    img_empty.setVisibility(View.GONE);
                    daiBanShiXiangAdapter.setNewData(list1);
                }else {
                    img_empty.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void result2(String result) {
                LogUtils.d("HD_PLANLIST      "+result);
            }
        };
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with the QR request code is handled; a cancelled scan leaves
        // taskId and addrId as they were for the next attempt.
        if (resultCode == RESULT_OK) {
            if (requestCode == ConstantsKey.qrCodeResult) {
                // The scanned text is sent as addrId, while the tapped row's own address id goes
                // as taskAddrId.
                String qrCodeResult = data.getStringExtra("SCAN_RESULT");
                LogUtils.d(tag+"this is qrCodeResult   111   "+qrCodeResult);
                commitDataQrcode(qrCodeResult);

            }
        }
    }
    private void commitDataQrcode(String qrCodeResult) {
        String currTimestr = TimeUtils.getCurrTimestr();
        RequestData requestData=new RequestData();
        Map<String,String> map=new HashMap<String,String>();
        map.put("addrId",qrCodeResult);
        // The coordinates are whatever fix the listener last stored, which may still be 0.0,0.0.
        map.put("latitudeAndLongitude",lon+","+lat);
        map.put("taskDate",currTimestr);
        // The long ids become strings by concatenation, e.g. 42 becomes "42".
        map.put("taskId",taskId+"");
        map.put("taskAddrId",addrId+"");
        LogUtils.d("commitDataQrcode      "+map.toString());
        requestData.requestGet(map,null,null,"http://service.example:88/wisdom/app/patrol/checkOrCode",DaiBanXiangActivity.this);
        requestData.requestResultAll=new RequestData.RequestResultAll() {
            @Override
            public void result1(String result) {
                LogUtils.d("HD_CHECKORCODE      "+result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    JSONObject header= jsonObject.getJSONObject("header");
                    // Only status 0 moves on; a reply without header or status raises a
                    // JSONException that is printed, and the user stays on this list.
                    int status1= (int) header.get("status");
                    if (status1==0){
                        Intent intent=new Intent(DaiBanXiangActivity.this,XunGenJiLuJieGuoActivity.class);
                        // The task id travels as a long extra.
                        intent.putExtra("XUNGEN_TASKID",taskId);
                        startActivity(intent);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void result2(String result) {
                LogUtils.d("HD_CHECKORCODE      "+result);
            }
        };
    }
    /**
     * Camera for the scanner and coarse location for getlon; both must be granted before the
     * success callback runs.
     */
    public static final String[] PERMISSIONSQrcode = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    // 判断动态的权限
    public static final int REQUEST_CODE_PERMISSIONSQrcode = 2;
    /**
     * Called from the QR icon click, after taskId and addrId have been set.
     */
    public void requestMorePermissionsQrcode() {
        // 请求相机和定位权限，成功后开始定位并打开扫码界面
        PermissionUtils.checkAndRequestMorePermissions(DaiBanXiangActivity.this, PERMISSIONSQrcode, REQUEST_CODE_PERMISSIONSQrcode, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                // Location starts before the scanner opens so a fix can arrive while the user
                // scans.
                getlon();
                Intent openCameraIntent = new Intent(DaiBanXiangActivity.this, CaptureActivity.class);
                // The result returns to onActivityResult under ConstantsKey.qrCodeResult.
                DaiBanXiangActivity.this.startActivityForResult(openCameraIntent, ConstantsKey.qrCodeResult);
            }
        });
    }
    private void getlon(){
        // Destroying the old client first stops repeated scans from leaving several clients
        // sending updates.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
        mlocationClient = new AMapLocationClient(DaiBanXiangActivity.this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a new fix every 2000 ms; updates keep coming until onDestroy stops the client,
        // not just one per scan.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null result or a non-zero error code leaves lat and lon at their previous
                // values.
                if (null != amapLocation) {
                    if (0 == amapLocation.getErrorCode()) {
                        int locationType = amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                        double latitude = amapLocation.getLatitude();
                        double longitude = amapLocation.getLongitude();
                        float accuracy = amapLocation.getAccuracy();//获取精度信息
                        LogUtils.d("onLocationChangedzzzzzz      "+latitude);
                        lat=latitude;
                        lon=longitude;
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        Log.e("onLocationChangedzzzzzz", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        mlocationClient.startLocation();
    }
    @Override
    protected void onDestroy() {
        LogUtils.d("onDestroymap      stop map");
        // Stops updates and releases the client before the base teardown; setting it to null keeps
        // a later check from destroying it twice.
        if(null != mlocationClient){
            LogUtils.d("onDestroymap      stop maploacation");
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }
}
