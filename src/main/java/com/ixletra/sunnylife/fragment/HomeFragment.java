/*
 * Runs the app's home tab: it shows the community name, a lunar-calendar date, live weather and
 * air quality, an image banner, a paging ad strip, goods, a notice, a news item and nearby
 * merchants, and sends taps to other screens, a web view or a WeChat mini program. Startup goes
 * through onViewCreated, which reads the stored community id; with none stored, getshequdata
 * fetches all communities and checks GPS, and the location callback then picks the nearest one,
 * while a stored id goes straight to getData. getData fills the shared lists and views from one
 * reply and can move a logged-in user to the server's community. The scan icon and grid position 4
 * start QR and face-capture flows that end in onActivityResult under request codes 1015, 1016 and
 * REQUEST_CAPTURE_IMAGE.
 */
package com.ixletra.sunnylife.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Homeshangpingadpter;
import com.ixletra.sunnylife.baseadpter.HometopGvadpter;
import com.ixletra.sunnylife.baseadpter.MerchantAdapter;
import com.ixletra.sunnylife.baseadpter.VpHomeGuangGaoAdapter;
import com.ixletra.sunnylife.bean.MerchantType;
import com.ixletra.sunnylife.bean.MyMerchant;
import com.ixletra.sunnylife.entity.MerchantEntity;
import com.ixletra.sunnylife.myactivity.MyCaptureActivity;
import com.ixletra.sunnylife.myactivity.NCP.PlugRegisterActivity;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myactivity.charge.ChargeChannelAty;
import com.ixletra.sunnylife.myactivity.charge.ChargePilesAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.homepacke.Dangwuxuanchuan;
import com.ixletra.sunnylife.myactivity.homepacke.Fangketongxing;
import com.ixletra.sunnylife.myactivity.homepacke.HomeMore;
import com.ixletra.sunnylife.myactivity.homepacke.JwzxAty;
import com.ixletra.sunnylife.myactivity.homepacke.Louquguanli;
import com.ixletra.sunnylife.myactivity.homepacke.Qiehuanshequacttivity;
import com.ixletra.sunnylife.myactivity.homepacke.Shenghuojiaofei;
import com.ixletra.sunnylife.myactivity.homepacke.Shequxinwenlist;
import com.ixletra.sunnylife.myactivity.homepacke.Wuyebaoxiu;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myactivity.meactivity.Myjifen;
import com.ixletra.sunnylife.myjson.AQIjson;
import com.ixletra.sunnylife.myjson.FaceBean;
import com.ixletra.sunnylife.myjson.HomepageJson;
import com.ixletra.sunnylife.myjson.ImageDataBean;
import com.ixletra.sunnylife.myjson.QiehuanshequJson;
import com.ixletra.sunnylife.mytools.FileTools;
import com.ixletra.sunnylife.mytools.LocationUtil;
import com.ixletra.sunnylife.mytools.Lunar;
import com.ixletra.sunnylife.mytools.MyLog;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.NetCheckUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollGridView;
import com.ixletra.sunnylife.myview.mydialog.SelecNcpDialog;
import com.ixletra.sunnylife.myview.mydialog.Shanchucheliangdialog;
import com.ixletra.sunnylife.myview.mydialog.Shimingrenzhengdialog;
import com.ixletra.sunnylife.utils.TimeUtils;
import com.king.zxing.CaptureActivity;
import com.lidroid.xutils.util.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pubfin.tools.Baocungerenxintoast;
import com.pubfin.tools.DataUtil;
import com.pubfin.tools.PhotoBitmapUtils;
import com.pubfin.tools.SDCardUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.quanxianutils.PermissionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.ZoomOutSlideTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the weather listener in initlocation, so the asynchronous AMap weather replies
 * arrive in onWeatherLiveSearched and onWeatherForecastSearched on this fragment.
 */
public class HomeFragment extends JFragV4 implements WeatherSearch.OnWeatherSearchListener {

    @Bind(R.id.position_linear)
    LinearLayout positionLinear;
    /**
     * Starts with the three placeholder resources in banner1 and is switched to image URLs from
     * listbanner by getData; its click handler indexes json.getImages() with the banner position
     * minus one.
     */
    @Bind(R.id.banner_home)
    Banner bannerHome;
    //首页顶部功能GridView
    @Bind(R.id.gv_home)
    NoScrollGridView gvHome;
    //商品标题
    @Bind(R.id.shangpinbiaotilinear)
    RelativeLayout shangpinbiaotilinear;
    /**
     * Goods grid backed by listshangpin; getData hides its header row shangpinbiaotilinear when
     * the reply carries no goods and shows it again when goods return.
     */
    @Bind(R.id.shangpingv_home)
    NoScrollGridView shangpingvHome;
    //更多商品
    @Bind(R.id.moreshangpin_home)
    TextView moreshangpinHome;
    @Bind(R.id.saoyisaoimg_home)
    ImageView saoyisaoimgHome;
    @Bind(R.id.positiontv_home)
    TextView positiontvHome;
    @Bind(R.id.riqi_home)
    TextView riqiHome;
    @Bind(R.id.srl_home)
    SmartRefreshLayout srlHome;

    //------------天气
    @Bind(R.id.tianqiimg_home)
    ImageView tianqiimgHome;
    @Bind(R.id.tianqidetail_home)
    TextView tianqidetailHome;
    @Bind(R.id.wendu_home)
    TextView wenduHome;
    @Bind(R.id.wuran_home)
    TextView wuranHome;
    @Bind(R.id.gonggaolinear_home)
    LinearLayout gonggaolinear_home;
    @Bind(R.id.homegonggaocontent_home)
    TextView homegonggaocontentHome;
    @Bind(R.id.homegonggaotime_home)
    TextView homegonggaotimeHome;
    @Bind(R.id.loadmore_home)
    TextView loadmoreHome;

    @Bind(R.id.wuyebaoxiulinear_home)
    LinearLayout wuyebaoxiulinearHome;  //物业报修
    @Bind(R.id.shequxinwenlinear_home)
    LinearLayout shequxinwenlinear_home;   //社区新闻
    @Bind(R.id.homeshequxinwenimg_home)
    ImageView homeshequxinwenimgHome;
    @Bind(R.id.homeshequxinwencontent_home)
    TextView homeshequxinwencontentHome;
    @Bind(R.id.homeshequxinwentime_home)
    TextView homeshequxinwentimeHome;
    @Bind(R.id.moreshequxinwen_home)
    TextView moreshequxinwenHome;

    @Bind(R.id.xinwenlinear_home)
    LinearLayout xinwenlinearHome;
    @Bind(R.id.jifendangqianhualinear_home)
    LinearLayout jifendangqianhualinearHome;
    @Bind(R.id.tv_date)
    TextView tv_date;

    /**
     * Ad pager fed from listguanggao and advanced by runnable between onResume and onPause;
     * getData hides it when the reply has no ads and shows it when ads arrive.
     */
    @Bind(R.id.vp_guanggao)
    ViewPager vpGuanggao;

    /**
     * Adapter of the top function grid; the item click handler in initview maps positions 0 to 7
     * to features, and position 6 opens nothing.
     */
    HometopGvadpter hometopGvadpter;
    private VpHomeGuangGaoAdapter vpHomeGuangGaoAdapter;

    Homeshangpingadpter homeshangpingadpter;
    /**
     * Request code for the camera and storage permissions asked before face capture;
     * onRequestPermissionsResult opens the capture choice dialog when this request is granted.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final int REQUEST_CODE_PERMISSIONS_LOCATION = 5;
    /**
     * Asked by requestLocationPermissions before the charging pile list is opened.
     */
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Image URLs for bannerHome, cleared and rebuilt by getData from json.getImages() on each
     * reply.
     */
    List<String> listbanner = new ArrayList<>();
    /**
     * Goods shown in shangpingvHome; getData clears and refills this same list object and then
     * notifies homeshangpingadpter, and the goods click handler reads it by position.
     */
    List<HomepageJson.ShangpinBean> listshangpin = new ArrayList<>();
    /**
     * Ads for the pager; getData refills it in place, and the pager click handler reads it by
     * position, so its order is the order of the pages.
     */
    List<HomepageJson.GuanggaoBean> listguanggao = new ArrayList<>();
    /**
     * Latest home page reply; it starts as an empty object so the banner and notice handlers have
     * something to test before the first reply, and getData replaces it on every reply.
     */
    HomepageJson json = new HomepageJson();
    /**
     * Placeholder image resource ids shown by the banner until getData supplies real image URLs;
     * initview adds three.
     */
    List<Integer> banner1 = new ArrayList<>();
    @Bind(R.id.rcv_merchant)
    RecyclerView rcvMerchant;
    private MerchantAdapter merchantAdapter;
    @Bind(R.id.rcv_merchant_tab)
    RecyclerView rcvMerchantTab;
    private MerchantAdapter merchantTabAdapter;
    /**
     * Merchant cards for rcvMerchant; getMerchants clears it on every reply and puts in one type-2
     * entry per merchant, or a single type-3 entry when the reply has none.
     */
    private List<MerchantEntity> merchantsEntities = new ArrayList<>();
    /**
     * Category tabs for rcvMerchantTab, built by getMerchantTypes as type-1 entries; the tab click
     * handler reads each entry's MerchantType to move the selection and to set goodType.
     */
    private List<MerchantEntity> merchantTypesEntities = new ArrayList<>();
    @Bind(R.id.layout_more_merchant)
    RelativeLayout layoutMoreMerchant;
    @Bind(R.id.tv_more_merchant)
    TextView tvMoreMerchant;
    /**
     * Category id sent as cateid by getMerchants; it starts at "0" and is replaced by the id of
     * each tapped tab.
     */
    private String goodType = "0";
    /**
     * All communities from getshequdata; the location callback picks the nearest from it and
     * onActivityResult uses its first entry when GPS stays off. Entries are only appended, never
     * removed.
     */
    List<QiehuanshequJson> listshequ = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //--------------------------定位-----------------
    public AMapLocationClient mLocationClient = null;
    /**
     * Holds the high-accuracy, single-shot settings that initlocation applies to the client last.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Fallback coordinates sent by getMerchants until a successful location fix overwrites
     * latitude and longitude.
     */
    double latitude = 38.0061;                       // GPS纬度
    double longitude = 114.53122;                       // GPS经度
    /**
     * Handles each location result: a fix updates the coordinates and reloads merchants, and when
     * no community is stored yet it also picks the nearest one from listshequ and loads the home
     * page for it; a failed fix stores the current shequid and loads the page anyway.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    MyLog.log("--位置描述---" + loc.getAddress());
                    MyLog.log("--latitude---" + latitude);
                    MyLog.log("--longitude---" + longitude);
                    // Merchants are reloaded on every successful fix, whether or not a community
                    // is already chosen, so the nearby list follows the new coordinates.
                    getMerchants();
                    // The community choice runs only when nothing is stored under SHEQUID and
                    // getshequdata has already filled listshequ; if the list is still empty,
                    // shequid keeps its value and this callback loads nothing.
                    if (SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0) == 0 && listshequ.size() > 0) {
                        // The client is stopped and destroyed before the nearest community is
                        // chosen, so later fixes cannot repeat the choice; onDestroyView calls
                        // onDestroy on it again.
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                        if (listshequ.size() > 0) {
                            // 找出最近的社区
                            double juli = 0;
                            // Linear scan for the smallest distance: index 0 seeds juli, and a
                            // later entry replaces it only when strictly closer, so a tie keeps
                            // the earlier community.
                            int bianhao = -1;
                            for (int i = 0; i < listshequ.size(); i++) {
                                // Each xy is a comma-separated pair read with longitude first,
                                // because the DPoint below takes xy1[1] as latitude and xy1[0] as
                                // longitude; for "114.5,38.0" the point is latitude 38.0,
                                // longitude 114.5. A value with fewer than two parts makes xy1[1]
                                // throw.
                                String[] xy = listshequ.get(i).getXy().split(",");
                                double[] xy1 = new double[xy.length];
                                for (int c = 0; c < xy.length; c++) {
                                    xy1[c] = Double.parseDouble(xy[c]);
                                }
                                // calculateLineDistance gives the straight-line distance between
                                // the device position and the community point.
                                float a = CoordinateConverter.calculateLineDistance(new DPoint(latitude, longitude), new DPoint(xy1[1], xy1[0]));
                                if (i == 0) {
                                    juli = a;
                                    bianhao = 0;
                                } else {
                                    if (a < juli) {
                                        bianhao = i;
                                        juli = a;
                                    }
                                }
                            }
                            // The list is non-empty at this point, so bianhao is at least 0 and a
                            // community is always chosen.
                            shequid = listshequ.get(bianhao).getCommunityId();
                        }
                        // Persisting the choice makes later launches skip getshequdata, since
                        // onViewCreated then finds a non-zero id and calls getData directly.
                        SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                        getData();
                    }
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                    // Even without a fix the page is loaded with whatever shequid holds: the first
                    // community set by getshequdata, or the stored id read in onViewCreated.
                    SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                    getData();
                }
            }
        }
    };
    //----------------
    public long shequid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.main_tab1_fragment, container, false);
        ButterKnife.bind(this, mView);
        // Without coarse location permission merchants are requested at once here, so the strip is
        // filled using the fallback latitude and longitude.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MyLog.log("-----没有定位权限");
            getMerchants();
        }
        // Gives the ad pager its zoom-out slide animation; the true argument is ViewPager's
        // reverse drawing order flag.
        vpGuanggao.setPageTransformer(true, new ZoomOutSlideTransformer());
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // shequid has to be read before initview and before location starts, because the location
        // callback and getData use it; 0 means no community has been chosen yet.
        shequid = SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0);
        initview();
        // Category tabs are requested independently of the community and of location.
        getMerchantTypes();
        // Location and the weather query start before the network check, so they are started even
        // when the device is offline.
        initlocation();
        if (!NetCheckUtil.checkNet(getContext())) {
            MyToastUtil.showToastByType("没有网络", 1);
        } else {
            MyLog.log("--onViewCreated---shequid--" + shequid);
            // With no stored community the id is found through getshequdata and location;
            // otherwise the home data is loaded for the stored id directly.
            if (shequid == 0) {

                getshequdata();
            } else {

                getData();
            }
        }
    }

    /**
     * The client first starts with a default option object and the high-accuracy, single-shot
     * mLocationOption is applied afterwards; the same method also fires the live-weather query,
     * whose reply arrives in onWeatherLiveSearched.
     */
    void initlocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        if (mLocationClient != null) {
            //设置定位参数
            mLocationClient.setLocationOption(option);
            // 停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            // 开始定位
            mLocationClient.startLocation();

        }
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                .Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //---------------------------天气--------------------
        final WeatherSearchQuery mquery = new WeatherSearchQuery("石家庄", WeatherSearchQuery.WEATHER_TYPE_LIVE);
        // The weather query names a fixed city rather than the located position, so the weather
        // shown does not follow location.
        WeatherSearch mweathersearch = new WeatherSearch(getActivity());
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the ad auto-scroll after delay milliseconds; onPause removes it, so the pager
        // does not scroll while the fragment is paused.
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    /**
     * Created with the fragment on the thread that builds it, so runnable runs on that thread's
     * looper and can update the pager.
     */
    private Handler handler = new Handler();
    /**
     * Auto-scroll period in milliseconds: 3900 ms between page changes.
     */
    private int delay = 3900;
    /**
     * Index of the ad page most recently requested by runnable; it survives pause and resume.
     */
    private int page = 0;
    //定时器，轮播广告滑动
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // If the adapter is not built yet, run returns without reposting, which ends the
            // auto-scroll until the next onResume.
            if (vpHomeGuangGaoAdapter != null) {
                // page moves up one step per tick and goes back to 0 on the tick after it equals
                // getCount(); with 3 ads the sequence is 1, 2, 3, 0, 1.
                if (vpHomeGuangGaoAdapter.getCount() == page) {
                    page = 0;
                } else {
                    page++;
                }
                vpGuanggao.setCurrentItem(page, true);
                // Reposting from inside run keeps the loop going at a fixed period until onPause
                // removes it.
                handler.postDelayed(this, delay);
            }
        }
    };


    /**
     * Builds the static parts of the screen and wires every adapter and click handler;
     * onViewCreated runs it before any data request, so the handlers and adapters exist when
     * replies arrive.
     */
    void initview() {
        // Three identical placeholders let the banner start before getData supplies real images.
        banner1.add(R.mipmap.guanggaoflag);
        banner1.add(R.mipmap.guanggaoflag);
        banner1.add(R.mipmap.guanggaoflag);
        //农历的日期
        Calendar cal = Calendar.getInstance();
        // Lunar is built from today's Calendar, and its toString is appended after the formatted
        // date shown in riqiHome.
        Lunar lunar = new Lunar(cal);
        lunar.animalsYear();//生肖
        lunar.cyclical();//天干地支
        lunar.toString();
        riqiHome.setText(DataUtil.getCuTime(7) + " 农历 " + lunar.toString());
        tv_date.setText(TimeUtils.getCurrTimestr());

        // Only pull-to-refresh is used; a refresh reloads the home data, and getData ends the
        // spinner in both its success and failure callbacks.
        srlHome.setEnableLoadMore(false);
        srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        //设置图片加载器
        bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//圆形指示器
        // GlideImageLoader accepts both the integer resource ids in banner1 and the URL strings in
        // listbanner, since Glide loads either kind.
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(banner1);
        bannerHome.start();
        bannerHome.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps are ignored while json carries no images, which covers the placeholder
                // banner shown before the first reply.
                if (json == null) {
                    return;
                }
                if (json.getImages() == null || json.getImages().size() <= 0) {
                    return;
                }
                CreateCountEvent(new CountEvent("home_banner"));
                // position - 1 maps the banner position to the image index, so position 1 opens
                // json.getImages().get(0); type 0 in guanggaotongji marks a banner click.
                guanggaotongji(0, json.getImages().get(position - 1).getId());
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", json.getImages().get(position - 1).getUrl());
                bundle.putString("title", "示例社区分享");
                bundle.putBoolean("showguanbi", true);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        hometopGvadpter = new HometopGvadpter(getActivity());
        gvHome.setAdapter(hometopGvadpter);
        // Positions 0 to 3 share one pattern: record an analytics event, then open the feature for
        // a logged-in user, or build a login prompt whose confirm action opens Loginactivity and
        // return.
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the item click to the JAnalytics click agent before the position is
                // handled.
                JMMIAgent.onItemClick(this, parent, view, position, id);
                Intent in = null;
                switch (position) {
                    case 0:     //当务宣传
                        CreateCountEvent(new CountEvent("home_dangwuxuanchuan"));
                        // ISLOGIN is read with a false default, so a missing flag counts as logged
                        // out.
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(intent);
                                }
                            };
                            return;
                        }
                        in = new Intent(getActivity(), Dangwuxuanchuan.class);
                        startActivity(in);
                        break;
                    case 1:     //车位管理
                        CreateCountEvent(new CountEvent("home_cheweiguanli"));
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(intent);
                                }
                            };
                            return;
                        }
                        in = new Intent(getActivity(), CarPortActivity.class);
                        startActivity(in);
                        break;
                    case 2:     //访客通行
                        CreateCountEvent(new CountEvent("home_fangketongxing"));
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(intent);
                                }
                            };
                            return;
                        }
                        in = new Intent(getActivity(), Fangketongxing.class);
                        startActivity(in);
                        break;
                    case 3:     //生活缴费
                        CreateCountEvent(new CountEvent("home_shenghuojiaofei"));
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                            dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                                @Override
                                public void Dialoginterface1() {
                                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                                    startActivity(intent);
                                }
                            };
                            return;
                        }
                        in = new Intent(getActivity(), Shenghuojiaofei.class);
                        startActivity(in);
                        break;
                    case 4:     //疫情管理
                        createCountEvent(new CountEvent("home_yiqingguanli"));
                        // Grid position 4 first asks the server whether the user may use face
                        // registration; type 0 leads to the capture choice dialog once the
                        // permissions are held.
                        detectionPermission(0,"");
                        LogUtils.d("ServerFragmentgoto      home_yiqingguanli");
                        break;
                    case 5:     //楼区管理
                        // Position 5 shows a toast instead of the login dialog for a logged-out
                        // user.
                        if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                            new Baocungerenxintoast(getActivity(), "请先登录", R.mipmap.toastx);
                            return;
                        } else {
                            in = new Intent(getActivity(), Louquguanli.class);
                            startActivity(in);
                        }
                        break;
                    // Position 6 only logs; no screen opens.
                    case 6:     //三方联动
                        LogUtils.d("ServerFragmentgoto      Sanfangliandong");
                        break;
                    case 7:     //更多
                        CreateCountEvent(new CountEvent("home_gengduo"));
                        in = new Intent(getActivity(), HomeMore.class);
                        startActivity(in);
                        break;
                }
            }
        });


        // The pager adapter is built on listguanggao while it is still empty; getData later fills
        // the list and notifies it.
        vpHomeGuangGaoAdapter = new VpHomeGuangGaoAdapter(getContext(), listguanggao);
        vpGuanggao.setAdapter(vpHomeGuangGaoAdapter);
        vpHomeGuangGaoAdapter.setOnClickListener(new VpHomeGuangGaoAdapter.onClickListener() {
            @Override
            public void onClickListener(int position) {
                CreateCountEvent(new CountEvent("home_guanggaotu"));
                // Type 1 in guanggaotongji marks an ad-pager click; position indexes listguanggao
                // directly.
                guanggaotongji(1, listguanggao.get(position).getId());

                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "示例社区分享");
                bundle.putBoolean("showtitle", true);
                bundle.putBoolean("showguanbi", true);
                bundle.putString("url", listguanggao.get(position).getUrl());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        homeshangpingadpter = new Homeshangpingadpter(getActivity(), listshangpin);
        shangpingvHome.setAdapter(homeshangpingadpter);
        shangpingvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                CreateCountEvent(new CountEvent("home_shangpin"));
                // Goods taps need a login; a logged-in tap records a type-2 click for the item and
                // opens the goods index page of the mini program, not a page for that item.
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                    return;
                } else {
                    guanggaotongji(2, listshangpin.get(position).getId());
                    openSmallProgram("pages/goods/index/index");
                }
            }
        });

        // Horizontal strip of nearby merchants; a tap opens the mini-program quick-buy page with
        // the merchant id as the merchid query value.
        merchantAdapter = new MerchantAdapter();
        rcvMerchant.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvMerchant.setAdapter(merchantAdapter);
        merchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a merchant id of "42" the path becomes pages/quickbuy/index?merchid=42.
                String merchantId = merchantsEntities.get(position).getMyMerchant().getId();
                openSmallProgram("pages/quickbuy/index?merchid=" + merchantId);

            }
        });

        // Horizontal tab strip of merchant categories, using the same MerchantAdapter class as the
        // merchant list.
        merchantTabAdapter = new MerchantAdapter();
        rcvMerchantTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvMerchantTab.setAdapter(merchantTabAdapter);
        merchantTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped tab's id becomes goodType before getMerchants runs, so the request
                // carries the new category.
                goodType = merchantTypesEntities.get(position).getMerchantType().getId();
                getMerchants();
                // Every tab's selected flag is cleared and only the tapped one is set, keeping
                // exactly one tab highlighted, then the strip is redrawn.
                for (MerchantEntity merchantTypeEntity : merchantTypesEntities) {
                    merchantTypeEntity.getMerchantType().setSelected(false);
                }
                merchantTypesEntities.get(position).getMerchantType().setSelected(true);
                merchantTabAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 小程序跳转
     */
    private void openSmallProgram(String path) {
        String appID = "YOUR_WECHAT_APP_ID";//填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appID);
        // The request names the mini program through userName and the page through path; path may
        // carry query parameters, as the merchant and goods callers do.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; //填小程序原始id
        req.path = path;                 //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;        //可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 充电桩
     */
    private void getChargePiles() {
        // The charging pile list needs GPS on and location permission; with GPS off only a toast
        // is shown.
        if (LocationUtil.isGpsOPen(getActivity())) {         //判断是否打开GPS
            requestLocationPermissions();              //检测定位权限
        } else {
            MyToastUtil.showToastByType("请打开GPS!", 1);
        }
    }

    /**
     * The success callback opens ChargePilesAty; the request code ties a later system permission
     * reply to onRequestPermissionsResult.
     */
    public void requestLocationPermissions() {
        //多个权限的申请
        PermissionUtils.checkAndRequestMorePermissions(HomeFragment.this, PERMISSIONS_LOCATION, REQUEST_CODE_PERMISSIONS_LOCATION, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Intent intent = new Intent(getActivity(), ChargePilesAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the event to JAnalytics with the activity as context; it differs from CreateCountEvent
     * only in using getActivity instead of getContext, and only grid position 4 uses it.
     */
    private void createCountEvent(CountEvent event) {
        HashMap<String, String> tag = new HashMap<>();
        tag.put(SpUtil.getString(getActivity(), SpUtil.PHONE, ""), DataUtil.getCuTime(5));
        JAnalyticsInterface.onEvent(getActivity(), event);
    }

    /**
     * 获取人脸检测权限
     *
     * @param type：0：人脸识别、1：二维码
     * @param url:二维码的url
     */
    private void detectionPermission(final int type, final String url) {
        // Posts with no parameters; the server answers with a bare number that decides whether the
        // user may continue.
        RequestData requestData = new RequestData();
        String requestUrl = "http://platform.example:88/wisdom/app/disease/checkJurisdiction";
        requestData.requestPost(null, null, null, requestUrl, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The body is parsed as an integer: 0 shows a no-permission toast, 1 continues by
                // type, and any other number does nothing; a non-numeric body makes
                // Integer.parseInt throw NumberFormatException.
                switch (Integer.parseInt(result)) {

                    case 0: {    //无权限
                        MyToastUtil.showToastByType("没有权限", 1);
                        return;
                    }
                    case 1: {    //有权限
                        switch (type) {
                            case 0:  //人脸识别
                                // Face capture needs camera and storage permissions before the
                                // choice dialog is shown.
                                requestMorePermissions();
                                break;
                            case 1:  //二维码
                                // The QR type opens url in the web view with an empty title and
                                // the title hidden.
                                toWebActivity(getContext(),"",url,false);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
            }

            @Override
            public void result2(String result) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * If all three permissions are already held, the capture choice dialog opens directly; a fresh
     * grant reaches showSelectDialog through onRequestPermissionsResult under
     * REQUEST_CODE_PERMISSIONS.
     */
    public void requestMorePermissions() {
        //多个权限的申请
        PermissionUtils.checkAndRequestMorePermissions(HomeFragment.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                showSelectDialog();
            }
        });
    }

    //相机
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };
    /**
     * 请求相机权限的requestCode
     */
    public static final int CAMERA_CODE_PERMISSIONS = 30;
    /**
     * Opens the scanner with request code 1015 once the camera permission is held;
     * onActivityResult reads its SCAN_RESULT extra as a charging-device code.
     */
    public void requestCameraPermission() {
        //多个权限的申请
        PermissionUtils.checkAndRequestMorePermissions(HomeFragment.this, PERMISSIONS_CAMERA, CAMERA_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                MyLog.log("-checkAndR-----相机权限被允许了---");
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 1015);
            }
        });
    }
    //Gps
    public static final String[] GPS_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 请求GPS权限的requestCode
     */
    public static final int REQUEST_CODE_PERMISSIONS_GPS = 5;

    /**
     * Location permission gate for JwzxAty; the direct success callback and the grant branch in
     * onRequestPermissionsResult open the same screen.
     */
    public void requestgPSPermissions() {
        //多个权限的申请
        PermissionUtils.checkAndRequestMorePermissions(HomeFragment.this, GPS_PERMISSIONS, REQUEST_CODE_PERMISSIONS_GPS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                Intent intent = new Intent(getActivity(), JwzxAty.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each branch repeats the action of the matching request method on a grant, shows a toast
     * naming the refused permissions otherwise, and when the user also chose not to be asked again
     * offers the app settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MyLog.log(permissions.length + "----requestCode---" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        showSelectDialog();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(getContext());
                    }
                });
                break;
        case CAMERA_CODE_PERMISSIONS:
            PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, PERMISSIONS_CAMERA, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 1015);
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(getContext());
                }
            });
            break;
        case REQUEST_CODE_PERMISSIONS_GPS:
                PermissionUtils.onRequestMorePermissionsResult(HomeFragment.this, GPS_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        Intent intent = new Intent(getActivity(), JwzxAty.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(getContext());
                    }
                });
                break;
        }
    }

    /**
     * 显示 选择弹框
     */
    private void showSelectDialog() {
        // The dialog offers two routes into face registration: scanning a code through
        // MyCaptureActivity, answered under 1016, or taking a photo through startCamera, answered
        // under REQUEST_CAPTURE_IMAGE.
        SelecNcpDialog selectDialog = new SelecNcpDialog(getContext(), new SelecNcpDialog.onSelectClickListener() {
            @Override
            public void onSelectMa() {
                Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                startActivityForResult(intent, 1016);
            }

            @Override
            public void onSelectLian() {
                startCamera();
            }
        });
        JMMIAgent.showDialog(selectDialog);
        // After JMMIAgent.showDialog the window is set to full width and content height, centred,
        // with a transparent window background.
        Window dialogWindow = selectDialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 相机
     */
    private void startCamera() {
        // The photo goes to a new file URI kept in mCaptureTmpUri, because with EXTRA_OUTPUT the
        // camera app writes the full image there instead of returning it in the result Intent.
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCaptureTmpUri = getTempFileUri();
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureTmpUri);
        takeIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        startActivityForResult(takeIntent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Names the file after the current time in milliseconds with a .png suffix, so captures made
     * in different milliseconds get different files.
     */
    public Uri getTempFileUri() {

        String temp = System.currentTimeMillis() + ".png";
        File file;
        // Uses the app's external pictures directory when SDCardUtil reports external storage, and
        // the internal files directory otherwise.
        if (SDCardUtil.isSDCardEnable()) {
            file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    temp);
        } else {
            file = new File(getActivity().getFilesDir(), temp);
        }
        // A file URI is returned; onActivityResult turns it back into a path with
        // FileTools.getRealFilePath.
        return Uri.fromFile(file);
    }

    /**
     * Request code for the photo capture; onActivityResult checks it before the null-data guard,
     * because with EXTRA_OUTPUT the camera can return no Intent.
     */
    private int REQUEST_CAPTURE_IMAGE = 10111;
    /**
     * Output location of the latest photo request, read when its result arrives.
     */
    private Uri mCaptureTmpUri;

    /**
     * Fetches the merchant categories with a GET; the reply's data field holds the list.
     */
    private void getMerchantTypes() {
        RequestData requestData = new RequestData();
        String requestUrl = "http://mall.example/app/ewei_shopv2_api.php?i=1&r=diypage.getcatemerch";
        requestData.phpRequest(requestUrl, null, getActivity(), "GET");
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                JSONObject object = JSONObject.parseObject(result);
                String data = object.getString("data");
                List<MerchantType> merchantTypes = JSONObject.parseArray(data, MerchantType.class);
                // An empty or missing list leaves the current tabs as they are.
                if (merchantTypes == null || merchantTypes.size() == 0) {
                } else {
                    merchantTypesEntities.clear();

                    for (MerchantType merchantType : merchantTypes) {
                        merchantTypesEntities.add(new MerchantEntity(1, merchantType));
                    }
                    // The first category starts selected, while goodType stays "0" until a tab is
                    // tapped.
                    merchantTypesEntities.get(0).getMerchantType().setSelected(true);
                    merchantTabAdapter.setNewData(merchantTypesEntities);
                }
            }

            @Override
            public void result2(String result) {
            }
        };
    }

    /**
     * Sends the current category and coordinates; it runs from onCreateView without permission, on
     * every successful location fix and on each tab tap, and each reply clears and refills
     * merchantsEntities, so the last reply to arrive decides what is shown.
     */
    private void getMerchants() {
        Map<String, String> param = new HashMap<>();
        param.put("isapp","1");
        param.put("cateid", goodType);
        // Coordinates are sent as decimal strings made by concatenation, so 38.0061 becomes
        // "38.0061".
        param.put("lat", latitude + "");
        param.put("lng", longitude + "");
        param.put("locations_type", "5");

        RequestData requestData = new RequestData();
        String requestUrl = "http://mall.example/app/ewei_shopv2_api.php?i=1&r=diypage.getnearmerch";
        requestData.phpRequest(requestUrl, param, getActivity(), "GET");
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                JSONObject object = JSONObject.parseObject(result);
                String data = object.getString("data");
                List<MyMerchant> merchants = JSONObject.parseArray(data, MyMerchant.class);
                merchantsEntities.clear();
                // An empty reply leaves one type-3 entry, so the strip still shows something.
                if (merchants == null || merchants.size() == 0) {
                    merchantsEntities.add(new MerchantEntity(3));
                } else {
                    for (MyMerchant merchant : merchants) {
                        merchantsEntities.add(new MerchantEntity(2, merchant));
                    }
                }
                merchantAdapter.setNewData(merchantsEntities);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Posts a click count: the callers use type 0 for the banner, 1 for the ad pager and 2 for
     * goods, with the clicked item's id. Both replies are ignored.
     */
    void guanggaotongji(int type, long id) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("id", id + "");

        RequestData requestData = new RequestData();

        String Url = "http://platform.example:88/wisdom/app/home/addClicks";
        requestData.requestPost(map, null, null, Url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {

            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 加载首页轮播图、商品、公告、新闻、广告数据
     */
    public void getData() {


        // The current shequid is sent as id, so a fragment with no community yet sends "0".
        Map<String, String> map = new HashMap<>();
        map.put("id", shequid + "");

        RequestData requestData = new RequestData();

        String url = "http://platform.example:88/wisdom/app/home/appHomePageData";
        requestData.requestPost(map, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(final String result) {

                Log.i("HomeFragment,get Data=", result);
                // Ends the pull-to-refresh animation after 500 ms as a success, before the reply
                // is parsed.
                srlHome.finishRefresh(500, true, true);
                // A reply that parses to null is replaced by an empty HomepageJson so the getters
                // below can still be called; each section then checks its own field.
                json = new Gson().fromJson(result, HomepageJson.class);


                if (json == null) {
                    json = new HomepageJson();
                }
                // When the reply's community differs from the stored one, a logged-in user moves
                // to the server's community: for stored 12 and reply 7, shequid and SHEQUID become
                // 7, getData runs again for 7, the switch is posted, and this reply's data is
                // dropped. A logged-out user keeps the stored id and sees this reply.
                if (SpUtil.getLong(getActivity(), SpUtil.SHEQUID, 0) != json.getCommunityId()) {

                    if (SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {

                        shequid = json.getCommunityId();
                        SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);
                        getData();
                        postdataUploadId(shequid);
                        return;
                    }
                }
//              1 banner

                listbanner.clear();
                if (json.getImages() != null && json.getImages().size() > 0) {
                    for (int i = 0; i < json.getImages().size(); i++) {
                        listbanner.add(json.getImages().get(i).getImg());
                    }
                }

                // The banner is updated even when listbanner is empty, which clears the images it
                // showed before.
                bannerHome.update(listbanner);

                //2 社区名称、商品
                positiontvHome.setText(json.getCommunityName());
                // The community name is also stored in SpUtil under SHEQUName.
                SpUtil.putString(getActivity(), SpUtil.SHEQUName, json.getCommunityName());
                listshangpin.clear();
                if (json.getShangpin() != null && json.getShangpin().size() > 0) {
                    listshangpin.addAll(json.getShangpin());
                    shangpinbiaotilinear.setVisibility(View.VISIBLE);


                } else {
                    shangpinbiaotilinear.setVisibility(View.GONE);
                }
                homeshangpingadpter.notifyDataSetChanged();
                //4、公告
                if (json.getGonggao() == null) {
                    gonggaolinear_home.setVisibility(View.GONE);
                } else {
                    gonggaolinear_home.setVisibility(View.VISIBLE);
                    homegonggaocontentHome.setText(json.getGonggao().getTitle());
                    homegonggaotimeHome.setText(json.getGonggao().getCreatime());
                }

                //5、社区新闻
                if (json.getXinwen() == null) {
                    shequxinwenlinear_home.setVisibility(View.GONE);
                } else {
                    shequxinwenlinear_home.setVisibility(View.VISIBLE);

                    SetImgUtil.setImg(getActivity(), homeshequxinwenimgHome, json.getXinwen().getImg(), 0);
                    homeshequxinwencontentHome.setText(json.getXinwen().getTitle());
                    homeshequxinwentimeHome.setText(json.getXinwen().getCreatime());
                }

                //6轮播广告
                if (json.getGuanggao() == null || json.getGuanggao().size() == 0) {
                    // With no ads the list is emptied and the adapter notified before the pager is
                    // hidden, so no old pages remain.
                    listguanggao.clear();
                    vpHomeGuangGaoAdapter.notifyDataSetChanged();
                    vpGuanggao.setVisibility(View.GONE);
                } else {
                    vpGuanggao.setVisibility(View.VISIBLE);
                    listguanggao.clear();
                    listguanggao.addAll(json.getGuanggao());
                    LogUtils.d("listguanggao   " + listguanggao.size());
                    vpHomeGuangGaoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void result2(String result) {
                srlHome.finishRefresh(500, false, true);
            }
        };
        // getImageData is called on every getData call, including the re-request after a community
        // switch, so the button data is fetched again each time.
        getImageData();
    }

    /**
     * Tells the server the user switched to community id; on success the id is written to SHEQUID
     * again, which getData already did before calling this.
     */
    void postdataUploadId(final long id) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id + "");
        RequestData requestData = new RequestData();

        String url = "http://platform.example:88/wisdom/app/home/appSwitchoverCommunitySubmit";
        requestData.requestPost(map, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {

                SpUtil.putLong(getActivity(), SpUtil.SHEQUID, id);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 获取所有小区，定位后找出离着最近的小区
     */
    void getshequdata() {


        // Posts with no parameters; the reply is a JSON array of communities.
        RequestData requestData = new RequestData();

        String url = "http://platform.example:88/wisdom/app/home/appSwitchoverCommunity";
        requestData.requestPost(null, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {

                Log.i("获取社区数据= ", result);

                List<QiehuanshequJson> list = new Gson().fromJson(result, new TypeToken<List<QiehuanshequJson>>() {
                }.getType());

                // A null parse leaves listshequ as it was.
                if (list != null) {
                    listshequ.addAll(list);
                    if (listshequ.size() > 0) {
                        // The first community becomes shequid as a default until location picks
                        // the nearest; SHEQUID itself is not written here.
                        shequid = listshequ.get(0).getCommunityId();
                    }

                }
                // initGPS runs even when the list came back empty or null, in which case the
                // location callback has nothing to choose from.
                initGPS();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * When the GPS provider is off it builds a prompt whose confirm action opens the location
     * settings with request code 0, and onActivityResult case 0 then starts location or falls back
     * to the first community; with GPS on, location starts at once.
     */
    private void initGPS() {
        // 判断GPS模块是否开启，如果没有则开启
        LocationManager alm = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        Boolean gpsEnabled = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gpsEnabled) {
            Log.i("GPS是否开启=", "是");
        } else {
            Log.i("GPS是否开启=", "否");
        }
        if (!alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //设置对话框
            Shanchucheliangdialog dialog = new Shanchucheliangdialog(getActivity(),
                    "温馨提示",
                    "系统检测到您未打开GPS，是否去打开GPS？");
            dialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
                @Override
                public void Dialoginterface1() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            };
        } else {
            mLocationClient.startLocation();
        }


    }


    /**
     * Asks the server for a URL for the given id with type "2" and opens the reply body as that
     * URL in the web view under title.
     */
    void getGoodsUrl(long id, final String title) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("type", "2");

        RequestData requestData = new RequestData();

        String Url = "http://platform.example:88/wisdom/app/home/getUrl";
        requestData.requestPost(map, null, null, Url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                toWebActivity(getContext(), title, result, false);
            }

            @Override
            public void result2(String result) {

            }
        };
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The location client may already have been destroyed by the location callback after it
        // chose a community.
        mLocationClient.onDestroy();


    }

    /**
     * URL of the first home button, taken from the type-0 entry in getImageData.
     */
    private String image1Url;
    private String image2Url;
    /**
     * True when the type-0 entry's ifCheck is non-zero, false when it is 0.
     */
    private boolean image1IsPermission = false;
    private boolean image2IsPermission = false;
    @Bind(R.id.iv_image1)
    ImageView ivImage1;
    @Bind(R.id.iv_image2)
    RoundedImageView ivImage2;


    /**
     * 获取图片
     */
    private void getImageData() {
        // Posts with no parameters and reads a JSON array of button entries; only entries of type
        // 0 are used, and a later type-0 entry overwrites an earlier one.
        RequestData requestData = new RequestData();
        String url = "http://platform.example:88/wisdom/app/home/getHomeButton";
        requestData.requestPost(null, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                List<ImageDataBean> imageDataBeans = JSONObject.parseArray(result, ImageDataBean.class);
                for (ImageDataBean imageDataBean : imageDataBeans) {
                    switch (imageDataBean.getType()) {
                        case 0: {
                            image1Url = imageDataBean.getUrl();
                            if (imageDataBean.getIfCheck() == 0) {
                                image1IsPermission = false;
                            } else {
                                image1IsPermission = true;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }


    /**
     * ButterKnife routes clicks on all listed view ids here; the login-gated cases use the same
     * prompt as the top grid.
     */
    @OnClick({R.id.tv_more_merchant, R.id.position_linear, R.id.moreshangpin_home, R.id.moreshequxinwen_home, R.id.saoyisaoimg_home, R.id.wuyebaoxiulinear_home, R.id.shequxinwenlinear_home, R.id.jifendangqianhualinear_home, R.id.iv_image1, R.id.iv_image2, R.id.gonggaolinear_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gonggaolinear_home:
                // json.getGonggao() is null both before the first reply and when the reply had no
                // notice, and a toast is shown in either case.
                if (json.getGonggao() != null) {
                    CreateCountEvent(new CountEvent("home_gonggao"));
                    Intent intent = new Intent(getActivity(), Webviewactivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", json.getGonggao().getTitle());
                    bundle.putString("url", json.getGonggao().getUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    MyToastUtil.showToastByType("暂无数据", 1);
                }
                break;
            case R.id.tv_more_merchant:
                openSmallProgram("pages/shop/merchant/index");
                break;
            case R.id.position_linear:      //切换社区
                CreateCountEvent(new CountEvent("home_location"));
                Intent intent = new Intent(getActivity(), Qiehuanshequacttivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.wuyebaoxiulinear_home:  //物业报修
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    Intent in = new Intent(getActivity(), Wuyebaoxiu.class);
                    startActivity(in);
                }
                break;
            case R.id.shequxinwenlinear_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    Intent in = new Intent(getActivity(), Shequxinwenlist.class);
                    startActivity(in);
                }
                break;
            case R.id.jifendangqianhualinear_home:
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    // The points mall URL comes from the server, so the page opens only after
                    // getshangchengurl's reply arrives.
                    getshangchengurl();
                }
                break;
            case R.id.moreshangpin_home:    //点击更多商品
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    openSmallProgram("pages/goods/index/index");
                }
                break;
            case R.id.moreshequxinwen_home:    //点击社区新闻更多
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    Intent in = new Intent(getActivity(), Shequxinwenlist.class);     //跳转社区新闻
                    startActivity(in);
                }
                break;
            case R.id.saoyisaoimg_home:    //点击扫一扫
                // Scanning needs only the camera permission; the result comes back under 1015.
                requestCameraPermission();
                break;
            // iv_image1 opens the points screen directly, without a login check.
            case R.id.iv_image1:
                startActivity(new Intent(getActivity(), Myjifen.class));
                break;
            case R.id.iv_image2:
                CreateCountEvent(new CountEvent("home_button2"));
                if (!SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false)) {
                    Shimingrenzhengdialog dialog = new Shimingrenzhengdialog(getActivity(), "请先登录", "确定");
                    dialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(getActivity(), Loginactivity.class);
                            startActivity(intent);
                        }
                    };
                } else {
                    startActivity(new Intent(getActivity(), Wuyebaoxiu.class));
                }
                break;
        }
    }

    /**
     * 打开网页
     */
    private void toWebActivity(Context context, String title, String url, boolean isShowTitle) {
        // Opens Webviewactivity with the top bar on, while isShowTitle controls the title
        // separately.
        Intent intent = new Intent(context, Webviewactivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("showtop", true);
        bundle.putBoolean("showtitle", isShowTitle);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //天气-------
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        // 1000 is the success code of AMap search callbacks; any other code leaves the weather
        // views unchanged.
        if (rCode == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                tianqidetailHome.setText(weatherlive.getWeather() + " " + weatherlive.getWindDirection() + "风 " + weatherlive.getWindPower() + "级");
                wenduHome.setText(weatherlive.getTemperature());  //温度
                // Conditions are substring tests checked top to bottom and the first match wins,
                // so "雷阵雨" gets tq_leizhenyu before the later "阵雨" test is reached; text matching
                // none gets tianqi_weizhi.
                if (weatherlive.getWeather().contains("暴雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_baoxue);
                } else if (weatherlive.getWeather().contains("冰雹")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_bingbao);
                } else if (weatherlive.getWeather().contains("大风")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_feng);
                } else if (weatherlive.getWeather().contains("多云")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_duoyun);
                } else if (weatherlive.getWeather().contains("雷电")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_leidian);
                } else if (weatherlive.getWeather().contains("雷阵雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_leizhenyu);
                } else if (weatherlive.getWeather().contains("晴")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_qing);
                } else if (weatherlive.getWeather().contains("台风")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_taifeng);
                } else if (weatherlive.getWeather().contains("暴雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_dabaoyu);
                } else if (weatherlive.getWeather().contains("雾霾")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_wumai);
                } else if (weatherlive.getWeather().contains("小雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_xiaoxue);
                } else if (weatherlive.getWeather().contains("夜间多云")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yejianduoyun);
                } else if (weatherlive.getWeather().contains("夜间雷电")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yejianleidian);
                } else if (weatherlive.getWeather().contains("阴转晴")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yinzhuanqing);
                } else if (weatherlive.getWeather().contains("雨夹雪")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_yujiaxue);
                } else if (weatherlive.getWeather().contains("阵雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_zhenyu);
                } else if (weatherlive.getWeather().contains("中雨")) {
                    tianqiimgHome.setImageResource(R.mipmap.tq_zhongyu);
                } else {
                    tianqiimgHome.setImageResource(R.mipmap.tianqi_weizhi);
                }
                // Air quality is requested only after a successful live-weather reply.
                getaqi();
            }
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

        if (i == 1000) {
            if (localWeatherForecastResult != null && localWeatherForecastResult.getForecastResult() != null) {
                localWeatherForecastResult.getForecastResult();
            }
        }
    }

    void getaqi() {
        RequestData requestData = new RequestData();
        // The date comes from DataUtil.getCuTime(8) and the city from a fixed citykey, so the air
        // quality does not follow location either.
        String url = "http://zhwnlapi.etouch.cn/Ecalender/api/v2/weather?date=" + DataUtil.getCuTime(8) + "&citykey=101090101";
        requestData.getaqidata(url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");

                // Only the quality text from the env part of the reply is shown.
                AQIjson aqiJson = new Gson().fromJson(result, AQIjson.class);
                wuranHome.setText(aqiJson.getEvn().getQuality());
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 转跳商城（app内）
     */
    void getshangchengurl() {

        // Posts with no parameters; the reply body is used as the URL and opened with the top bar
        // shown and the title hidden.
        RequestData requestData = new RequestData();
        String url = "http://platform.example:88/wisdom/app/home/getUrl";
        requestData.requestPost(null, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Bundle bundle = new Bundle();
                bundle.putString("url", result);
                bundle.putBoolean("showtitle", false);
                bundle.putBoolean("showtop", true);
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled in a fixed order: the camera photo first, then the null-data guard,
        // then the remaining request codes.
        Log.i("回调，requestCode=", requestCode + ",resultCode=" + resultCode);
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            // 照相回调
            if (resultCode == Activity.RESULT_OK) {
                String path = FileTools.getRealFilePath(getActivity(), mCaptureTmpUri);
                path = PhotoBitmapUtils.amendRotatePhoto(path, getActivity());
                uploadImage(path);
            }
            return;
        }
        // Only code 0 may come back without data, so the return from the GPS settings screen
        // opened by initGPS is still handled when it brings no Intent.
        if (data == null && requestCode != 0) {
            return;
        }
        switch (requestCode) {
            case 0:
                LocationManager alm = (LocationManager) getActivity()
                        .getSystemService(Context.LOCATION_SERVICE);
                // GPS still off: fall back to the first community from getshequdata, store it and
                // load the home page, or load nothing when the list is empty. GPS now on: start
                // location so the callback chooses the nearest community.
                if (!alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (listshequ.size() >= 1) {
                        shequid = listshequ.get(0).getCommunityId();

                        SpUtil.putLong(getActivity(), SpUtil.SHEQUID, shequid);

                        getData();
                    }
                } else {
                    mLocationClient.startLocation();
                }
                break;
            // Charging-device scan started by requestCameraPermission: resultCode must be
            // RESULT_OK and the extras must hold SCAN_RESULT.
            case 1015:
                if (data.getExtras() == null) {
                    return;
                }
                //接收资源
                if (resultCode == Activity.RESULT_OK) {
                    Bundle b = data.getExtras();
                    if (b == null) {
                        return;
                    }
                    String codeResult = b.getString("SCAN_RESULT");
                    MyLog.log("扫码结果:" + codeResult);
                    if (!TextUtils.isEmpty(codeResult)) {
                        // A code of the form a?b=c yields saomaUrl a and deviceCode c; only the
                        // first pair is read, so a?x=1&y=2 gives deviceCode "1&y", and a code
                        // without ? leaves both empty and shows the error toast.
                        String[] split = codeResult.split("\\?");
                        String saomaUrl = "";
                        String deviceCode = "";
                        if (split.length > 1) {
                            saomaUrl = split[0];
                            String[] split1 = split[1].split("=");
                            if (split1.length > 1) {
                                deviceCode = split1[1];
                            }
                        }
                        if (!TextUtils.isEmpty(deviceCode) && !TextUtils.isEmpty(saomaUrl)) {
                            Intent intent = new Intent(getActivity(), ChargeChannelAty.class);
                            intent.putExtra("from", "saoma");
                            intent.putExtra("deviceCode", deviceCode);
                            intent.putExtra("saomaUrl", saomaUrl);
                            startActivity(intent);
                        } else {
                            MyToastUtil.showToastByType("二维码错误!", 1);
                        }
                    }
                } else {
                    MyToastUtil.showToastByType("二维码错误！", 1);
                }
                break;
            // Face-registration scan started from showSelectDialog.
            case 1016:
                Bundle bundles = data.getExtras();
                if (bundles == null) {
                    return;
                }
                String scanResult = bundles.getString("SCAN_RESULT");
                // A result without uuid= shows the error toast.
                if (scanResult != null && scanResult.contains("uuid=")) {
                    // For k?uuid=U1 the split gives ["k?", "U1"] and U1 is submitted as a type-1
                    // face record; anything after a second uuid= is dropped.
                    String[] strs = scanResult.split("uuid=");
                    if (strs.length > 1) {
                        submitFaceData(strs[1], 1);
                    }
                } else {
                    MyToastUtil.showToastByType("二维码错误", 1);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 上传图片
     */
    private void uploadImage(String filePath) {
        // Uploads the rotated photo; a non-empty reply is taken as the stored image reference and
        // sent on as a type-0 face record.
        Log.i("上传人脸图片", "uploadImage: filePath=" + filePath);
        String url = "http://platform.example:88/wisdom/app/my/appUploadImg";
        RequestData requestData = new RequestData();
        requestData.UploadFileface(filePath, url, getContext());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.i("上传图片，1=", result);
                if (!TextUtils.isEmpty(result)) {
                    //成功 下一步
                    submitFaceData(result, 0);
                } else {
                    MyToastUtil.showToastByType("数据错误", 1);
                }
            }

            @Override
            public void result2(String result) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * 提交人脸扫描结果
     *
     * @param uuid，type=0时：图片，type=1时：二维码的uuid
     * @param type，0：identity、1：uuid
     */
    private void submitFaceData(String uuid, final int type) {
        // Always sends the current community id and the type; type 0 adds the value as image, type
        // 1 as uuid, and any other type adds neither.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(shequid));
        map.put("type", String.valueOf(type));
        switch (type) {
            case 0:
                map.put("image", uuid);
                break;
            case 1:
                map.put("uuid", uuid);
                break;
        }
        RequestData requestData = new RequestData();
        String url = "http://platform.example:88/wisdom/app/disease/subFace";
        requestData.requestPost(map, null, null, url, getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // An empty body or the literal text null counts as no record; otherwise the parsed
                // FaceBean is passed to PlugRegisterActivity as the data extra.
                if (TextUtils.isEmpty(result) || result == null || result.equals("null")) {
                    MyToastUtil.showToastByType("数据错误", 1);
                } else {
                    FaceBean bean = new Gson().fromJson(result, FaceBean.class);
                    Intent intent = new Intent(getActivity(), PlugRegisterActivity.class);
                    intent.putExtra("data", bean);
                    startActivity(intent);
                }
            }

            @Override
            public void result2(String result) {
                MyToastUtil.showToastByType("网络错误", 1);
            }
        };
    }

    /**
     * Sends the event to JAnalytics with the fragment's context; every tracked tap uses it except
     * grid position 4.
     */
    private void CreateCountEvent(CountEvent event) {
        HashMap<String, String> tag = new HashMap<>();
        tag.put(SpUtil.getString(getContext(), SpUtil.PHONE, ""), DataUtil.getCuTime(5));
        JAnalyticsInterface.onEvent(getContext(), event);
    }

    //轮播图
    public class GlideImageLoader extends ImageLoader {
        /**
         * Glide loads whatever the banner supplies, a resource id from banner1 or a URL string
         * from listbanner, into the view made by createImageView.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            LogUtils.d("pathtestload------" + path.toString());
            Glide.with(context).load(path)
                    .into(imageView);

        }

        @Override
        public ImageView createImageView(Context context) {
            // A plain ImageView with default settings is used for every banner page.
            ImageView imageView = new ImageView(context);
            return imageView;
        }
    }

}
