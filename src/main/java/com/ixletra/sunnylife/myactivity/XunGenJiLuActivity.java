/*
 * Shows a patrol calendar and the patrol points of a chosen day for the plan whose id comes in the
 * intent, and checks a point in by QR scan. getData fetches a state for each date,
 * setCanlenderState turns each state into a color, and notifyDate adds a coloured mark to the
 * shared field map before pushing the whole map to the calendar. Picking a day stores it in
 * dateToString as year-month-day and getDataList reloads the point list for it. Tapping a point's
 * scan icon saves that point's ids, asks for camera and location access, starts location updates
 * into lon/lat and opens the scanner. onActivityResult then sends the scanned text with those ids,
 * coordinates and dateToString through commitDataQrcode, which opens a result or failure screen.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ixletra.sunnylife.App;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.XunGengJiLuAdapter;
import com.ixletra.sunnylife.constans.ConstantsKey;
import com.ixletra.sunnylife.myjson.XGjlDateBean;
import com.ixletra.sunnylife.myjson.XunGenJlDateBean;
import com.ixletra.sunnylife.myjson.hdbean.XunGenDateListBean;
import com.ixletra.sunnylife.myjson.hdbean.XunGenJLitemBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.utils.TimeUtils;
import com.king.zxing.CaptureActivity;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description :巡更记录
 *时间，状态，巡更结果
 */
public class XunGenJiLuActivity extends BaseCalenderActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, View.OnClickListener {
    /**
     * Header text showing the selected month and day; initView first fills it with today and
     * onCalendarSelect updates it.
     */
    TextView mTextMonthDay;

    TextView mTextYear;

    TextView mTextLunar;

    TextView mTextCurrentDay;

    CalendarView mCalendarView;

    CalendarLayout calendarLayout;

    /**
     * List of patrol points for the selected day, hidden and replaced by img_empty when a day has
     * no points.
     */
    RecyclerView rl_xungeng_info;
    private String tag = "XunGenJiLuActivity      ";

    private int mYear;

    private TextView lib_base_tv_title;

    private ImageView lib_base_ib_back;
    /**
     * Collects every coloured day mark so far; setSchemeDate always receives this whole map, so
     * earlier marks stay when a new one is added.
     */
    Map<String, Calendar> map = new HashMap<>();
    private List<XunGenJLitemBean> list = new ArrayList<>();
    private XunGengJiLuAdapter xunGengJiLuAdapter;
    /**
     * Day used to reload the list in onRestart and sent as taskDate when a scan is submitted; it
     * starts from TimeUtils' current-time string and onCalendarSelect replaces it with a
     * zero-padded year-month-day.
     */
    private String dateToString = TimeUtils.getCurrTimestr();

    /**
     * Plan id from the XUNGEN_PLANNID extra, 0 when the extra is absent; both list and calendar
     * requests send it.
     */
    long planId;

    ImageView img_empty;

    /**
     * Parses a year-month-day string and marks that day in the given color; an empty string or one
     * with fewer than three dash-separated parts is ignored, and a non-numeric part throws
     * NumberFormatException.
     */
    private void notifyDate(String date, int color) {
        if (!TextUtils.isEmpty(date)) {
            String arr[] = date.split("-");
            if (arr != null && arr.length >= 3) {
                int year = Integer.parseInt(arr[0]);
                int month = Integer.parseInt(arr[1]);
                int day = Integer.parseInt(arr[2]);
                // Two equal Calendar objects are built: one supplies the key through toString and
                // the other is stored, so a later mark whose key matches an earlier one replaces
                // it.
                map.put(getSchemeCalendar(year, month, day, color, "假").toString(), getSchemeCalendar(year, month, day, color, "假"));
                mCalendarView.setSchemeDate(map);
            }
        }
    }

    /**
     * 获取巡更状态
     */
    private void getData(String startTime, long planId) {
        LogUtils.d(tag + "startTime      " + startTime + "   -------   " + planId);
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("planId", planId + "");
        // Requests the state of each calendar day for the plan from startTime on; the reply is
        // handled by the RequestResultAll assigned below.
        requestData.requestGet(map, null, null, "http://patrol.example:88/wisdom/app/patrol/calendarState", this);
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String obj) {
                LogUtils.d("HD_CALENDARSTATE   " + obj);
                Gson gson = new Gson();
                // The reply is parsed into a list of date/state pairs; a null or empty list leaves
                // the calendar unmarked.
                XunGenJlDateBean date = gson.fromJson(obj, XunGenJlDateBean.class);
                List<XGjlDateBean> xgjllist = date.getData();
                if (xgjllist != null && xgjllist.size() > 0) {
                    for (XGjlDateBean xGjlDateBean : xgjllist) {
                        setCanlenderState(xGjlDateBean);
                    }
                }
            }

            @Override
            public void result2(String obj) {
                LogUtils.d("HD_CALENDARSTATE      " + obj);
            }
        };
    }

    /**
     * 获取巡更规范结果列表
     */
    private void getDataList(String dateToString) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("taskDate", dateToString);
        map.put("planId", planId + "");
        LogUtils.d("HD_DATELINKAGELIST      " + map.toString());
        requestData.requestGet(map, null, null, "http://patrol.example:88/wisdom/app/patrol/dateLinkageList", this);
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String obj) {
                Gson gson = new Gson();
                XunGenDateListBean date = gson.fromJson(obj, XunGenDateListBean.class);
                List<XunGenJLitemBean> xgjllist = date.getData();
                if (xgjllist != null && xgjllist.size() > 0) {
                    rl_xungeng_info.setVisibility(View.VISIBLE);
                    img_empty.setVisibility(View.GONE);
                    xunGengJiLuAdapter.setNewData(xgjllist);
                } else {
                    MyToastUtil.showNormalToast("暂无数据");
                    xunGengJiLuAdapter.setNewData(null);
                    rl_xungeng_info.setVisibility(View.GONE);
                    img_empty.setVisibility(View.VISIBLE);
                    LogUtils.d("xungenjiluact     img_empty");
                }
            }

            @Override
            public void result2(String obj) {
                LogUtils.d("HD_CALENDARSTATE      " + obj);
            }
        };
    }

    /**
     * Maps a server state to a mark color: 1 pink, 2 gray, 4 orange, 5 green; any other value,
     * such as 3, leaves that day unmarked.
     */
    private void setCanlenderState(XGjlDateBean xGjlDateBean) {
        int state = xGjlDateBean.getState();
        switch (state) {
            case 1:
                notifyDate(xGjlDateBean.getDate(), getResources().getColor(R.color.pink));
                break;
            case 2:
                notifyDate(xGjlDateBean.getDate(), getResources().getColor(R.color.gray_666666));
                break;
            case 4:
                notifyDate(xGjlDateBean.getDate(), getResources().getColor(R.color.orange_FF7E00));
                break;
            case 5:
                notifyDate(xGjlDateBean.getDate(), getResources().getColor(R.color.green_normal));
                break;
        }
    }

    /**
     * Builds a calendar-library day carrying a mark color and mark text; every mark in this screen
     * uses the same fixed text, so days differ only by color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Updates the header for the chosen day and remembers its year; it is reached through the
     * wrapper listener set in initData, which also reloads the list.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.d(tag + calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
    }

    @Override
    public void onYearChange(int year) {
        LogUtils.d(tag + String.valueOf(year));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xun_gen_ji_lu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // planId is read before super.onCreate so it is already set if the base class runs
        // initData, which sends it, during creation.
        planId = getIntent().getLongExtra("XUNGEN_PLANNID", 0);
        super.onCreate(savedInstanceState);
        // The adapter starts over the empty field list; getDataList later replaces its rows with
        // setNewData.
        xunGengJiLuAdapter = new XunGengJiLuAdapter(this, list);
        rl_xungeng_info.setLayoutManager(new LinearLayoutManager(this));
        rl_xungeng_info.setAdapter(xunGengJiLuAdapter);
        xunGengJiLuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Scan icon: saves the point's address name in shared preferences and
                    // remembers its address and task ids; the scan result arrives later in
                    // onActivityResult, so commitDataQrcode sees these ids.
                    case R.id.iv_xun_gen_jilu_img:
                        requestMorePermissionsQrcode();
                        XunGenJLitemBean xunGenJLitemBean = (XunGenJLitemBean) adapter.getData().get(position);
                        SpUtil.putString(App.myApplication, "PARTROL_RESULT_ADDRESS", xunGenJLitemBean.getAddrName());
                        patrolAddrId = xunGenJLitemBean.getPatrolAddrId();
                        taskID = xunGenJLitemBean.getTaskId();
                        break;
                    // Location text: opens the map screen with the point's coordinate string,
                    // which XunGenMapActivity reads as longitude,latitude.
                    case R.id.tv_xun_geng_jilu_dw:
                        XunGenJLitemBean xunGenJLitemBean1 = (XunGenJLitemBean) adapter.getData().get(position);
                        Intent intent = new Intent(XunGenJiLuActivity.this, XunGenMapActivity.class);
                        intent.putExtra("LONTITUDE", xunGenJLitemBean1.getAddrLatitudeAndLongitude());
                        startActivity(intent);
                        break;
                }
            }
        });
        xunGengJiLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initView() {
        lib_base_tv_title = findViewById(R.id.lib_base_tv_title);
        lib_base_ib_back = findViewById(R.id.lib_base_ib_back);

        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextYear = findViewById(R.id.tv_year);
        mTextLunar = findViewById(R.id.tv_lunar);
        rl_xungeng_info = findViewById(R.id.rl_xungeng_info);

        mCalendarView = findViewById(R.id.calendarView);
        calendarLayout = findViewById(R.id.calendarLayout);
        mTextCurrentDay = findViewById(R.id.tv_current_day);
        img_empty = findViewById(R.id.img_empty);


        // This registration is replaced in initData by a wrapper listener, which still calls
        // onCalendarSelect and then reloads the list.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        lib_base_ib_back.setOnClickListener(this);
        lib_base_tv_title.setOnClickListener(this);

        // Until a day is picked the header shows today's date from the calendar with the "today"
        // label in place of the lunar text.
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mTextLunar.setText("今日");

        lib_base_tv_title.setText("巡更记录");
    }

    @Override
    protected void onRestart() {
        // Reloads the list for the last chosen day when the screen comes back to the front, for
        // example after the result screen opened by a scan.
        super.onRestart();
        getDataList(dateToString);
        LogUtils.d("onRestartjilu 66666666  ");
    }

    @Override
    protected void initData() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {


            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                XunGenJiLuActivity.this.onCalendarSelect(calendar, isClick);
                String day = calendar.getDay() + "";
                String month = calendar.getMonth() + "";
                // Month and day are zero-padded so the request date is always year-MM-dd; month 3
                // and day 7 give "-03-07".
                if (calendar.getMonth() < 10) {
                    month = "0" + month;
                }
                if (calendar.getDay() < 10) {
                    day = "0" + day;
                }
                String dateToString = calendar.getYear() + "-" + month + "-" + day;
                XunGenJiLuActivity.this.dateToString = dateToString;
                getDataList(dateToString);
            }
        });
        // Calendar states are fetched from the start time in the jlSTARTTIME extra; marks appear
        // only when that reply arrives.
        getData(getIntent().getStringExtra("jlSTARTTIME"), planId);
        // The first list load uses the current-time string, the same value dateToString starts
        // with.
        getDataList(TimeUtils.getCurrTimestr());
        mYear = mCalendarView.getCurYear();
        // A new empty local map is passed, not the field map; marks from getData are added through
        // the field map.
        Map<String, Calendar> map = new HashMap<>();
        mCalendarView.setSchemeDate(map);

    }

    @Override
    public void onClick(View view) {
        // Reports the click to the JiGuang analytics agent before handling it.
        JMMIAgent.onClick(this, view);
        switch (view.getId()) {
            // Only the back button is handled; the title also has this listener but clicking it
            // does nothing.
            case R.id.lib_base_ib_back:
                finish();
                break;

        }
    }

    //***********************************************************扫描二维码
    public static final String[] PERMISSIONSQrcode = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int REQUEST_CODE_PERMISSIONSQrcode = 2;

    /**
     * Once both permissions are held, location updates start first so lon/lat can fill in while
     * the user scans, then the scanner opens with request code qrCodeResult.
     */
    public void requestMorePermissionsQrcode() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONSQrcode, REQUEST_CODE_PERMISSIONSQrcode, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                getlon();
                Intent intent=new Intent(XunGenJiLuActivity.this,CaptureActivity.class);
                startActivityForResult(intent,ConstantsKey.qrCodeResult);
            }
        });
    }

    /**
     * Address and task ids of the last point whose scan icon was tapped; commitDataQrcode sends
     * them with the scan.
     */
    private long patrolAddrId;
    private long taskID;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner request is handled; the SCAN_RESULT text is
        // sent as the address id.
        if (resultCode == RESULT_OK && requestCode == ConstantsKey.qrCodeResult) {
            String qrCodeResult = data.getStringExtra("SCAN_RESULT");
            LogUtils.d(tag + "this is qrCodeResult   111   " + qrCodeResult);
            LogUtils.d(tag + "this is qrCodeResult   111   " + qrCodeResult);
            commitDataQrcode(qrCodeResult);
        }
    }

    /**
     * 提交 二维码
     */
    private void commitDataQrcode(String addrId) {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("addrId", addrId);//地址id
        // Coordinates are sent as longitude then latitude, the same order the map screen parses;
        // before the first location fix both are 0.
        map.put("latitudeAndLongitude", lon + "," + lat);//经度 纬度
        map.put("taskAddrId", patrolAddrId + "");//任务地址id
        map.put("taskId", taskID + "");//任务id
        map.put("taskDate", dateToString);//打卡日期
        LogUtils.d("commitDataQrcode      " + map.toString());

        requestData.requestGet(map, null, null, "http://patrol.example:88/wisdom/app/patrol/checkOrCode", this);
        requestData.requestResultAll = new RequestData.RequestResultAll() {
            @Override
            public void result1(String obj) {
                LogUtils.d("HD_CHECKORCODE      " + obj);
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(obj);
                    // Only header.status 0 counts as a successful check-in and opens the result
                    // screen for the task; any other status opens nothing.
                    int status = (int) jsonObject1.getJSONObject("header").get("status");
                    if (status == 0) {
                        Intent intent = new Intent(XunGenJiLuActivity.this, XunGenJiLuJieGuoActivity.class);
                        intent.putExtra("XUNGEN_TASKID", taskID);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a failed request the raw reply is passed to PatrolResultActvitiy with
            // PATROLRESULTKEY false.
            @Override
            public void result2(String obj) {
                LogUtils.d("HD_CHECKORCODE      " + obj);
                Intent intent = new Intent(XunGenJiLuActivity.this, PatrolResultActvitiy.class);
                intent.putExtra("PARTROLSTR_SHOW", obj);
                intent.putExtra("PATROLRESULTKEY", false);
                startActivity(intent);
            }
        };
    }

    //声明AMapLocationClient对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last location fix, written by the location listener; stays 0 until a fix succeeds.
     */
    private double lon = 0, lat = 0;


    /**
     * Destroys any earlier client first, so repeated scan taps do not leave several clients
     * running, then asks for a high-accuracy fix every 2000 ms until onDestroy stops it.
     */
    private void getlon() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mLocationOption = new AMapLocationClientOption();
        mlocationClient = new AMapLocationClient(this);
//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {

                if (amapLocation != null) {
                    // Error code 0 marks a successful fix; on any other code lat/lon keep their
                    // last values.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        amapLocation.getLocationType();
                        double lat = amapLocation.getLatitude();
                        double lon = amapLocation.getLongitude();
                        amapLocation.getAccuracy();
                        LogUtils.d("onLocationChangedzzzzzz      " + lat);
                        XunGenJiLuActivity.this.lat = lat;
                        XunGenJiLuActivity.this.lon = lon;
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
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

        LogUtils.d("onDestroymap      " + "stop map");
        // Stops and releases the location client started by getlon; it is null when no scan was
        // ever started.
        if (mlocationClient != null) {
            LogUtils.d("onDestroymap      " + "stop maploacation");
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();

    }

}
