/*
 * Drives the account tab. After inflating and binding its views, it requests the profile and the
 * contact numbers from the server and fills the header, balance, version and cache labels. Clicks
 * from the bound views arrive in onViewClicked, which checks the login state where required and
 * then opens an activity, a web page, a mini-program page, a dial prompt or the QR scanner, and
 * records a count event for most rows. Permission answers and the scanner's result return through
 * onRequestPermissionsResult and onActivityResult, keyed by the request codes declared here. Login
 * changes arrive as Meevenbus events on the main thread between registration in onCreateView and
 * unregistration in onDestroyView.
 */
package com.ixletra.sunnylife.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.aop.JFragV4;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.constans.ConstantsKey;
import com.ixletra.sunnylife.myactivity.BaoXiuDanActivity;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myactivity.XunGenJiLuJieGuoActivity;
import com.ixletra.sunnylife.myactivity.charge.ChargeLogAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.homepacke.Shenghuojiaofei;
import com.ixletra.sunnylife.myactivity.meactivity.AboutCompanyActivity;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myactivity.meactivity.Myfangchan;
import com.ixletra.sunnylife.myactivity.meactivity.Myinformation;
import com.ixletra.sunnylife.myactivity.meactivity.Myshare;
import com.ixletra.sunnylife.myactivity.meactivity.Myshenqing;
import com.ixletra.sunnylife.myactivity.meactivity.Mytongxingjilu;
import com.ixletra.sunnylife.myactivity.meactivity.Myzhanghu;
import com.ixletra.sunnylife.myactivity.meactivity.Qinglihuancun;
import com.ixletra.sunnylife.myactivity.meactivity.Qinyourenzheng;
import com.ixletra.sunnylife.myactivity.meactivity.SetPsw;
import com.ixletra.sunnylife.myactivity.meactivity.SoftWareSuggestActivity;
import com.ixletra.sunnylife.myevenbus.Meevenbus;
import com.ixletra.sunnylife.myjson.MeJson;
import com.ixletra.sunnylife.myjson.Phonejson;
import com.ixletra.sunnylife.myjson.SettingJson;
import com.ixletra.sunnylife.mytools.MyLog;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.SetImgUtil;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.ixletra.sunnylife.mytools.XiaoBingDataCleanManagerUtils;
import com.ixletra.sunnylife.myview.mydialog.QRCodeDialog;
import com.ixletra.sunnylife.myview.mydialog.Shanchucheliangdialog;
import com.ixletra.sunnylife.myview.mydialog.Shimingrenzhengdialog;
import com.king.zxing.CaptureActivity;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.DataUtil;
import com.pubfin.tools.Getvisition;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.quanxianutils.PermissionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the analytics-aware fragment base JFragV4. The view fields below are package-private so
 * that the generated binder in this package can assign them.
 */
public class MeFragment extends JFragV4 {


    /**
     * Set by ButterKnife in onCreateView and cleared in onDestroyView, so they are null outside
     * that window.
     */
    ImageView photoTab4;
    TextView nameTab4;
    TextView loginorregisttvTab4;
    LinearLayout topleftlinearTab4;
    TextView zhanghuyueTab4;
    CardView cvOne;
    CardView cvTwo;
    CardView cvThree;
    CardView cvFour;
    TextView tvCache;
    TextView tvVersionName;
    TextView tvServiceNumber;
    ImageView ivQrcode;
    LinearLayout llZhanghu;
    /**
     * Starts as an empty MeJson rather than null. getdata replaces it with each parsed response,
     * and the account row reads its balance from it.
     */
    MeJson json = new MeJson();
    /**
     * Set from the response in getQiandaoUrl just before that page is opened; getDingdanUrl does
     * the same for dingdanurl.
     */
    String qiandaourl;//签到网址
    String dingdanurl;
    LinearLayout rlWdrz;
    LinearLayout rlQyrz;
    LinearLayout rlCwgl;
    LinearLayout rlWddd;
    LinearLayout rlGwc;
    LinearLayout rlThh;
    LinearLayout rlQdjl;
    LinearLayout rlChargeLog;
    LinearLayout rlWdsq;
    LinearLayout rlTxjl;
    LinearLayout rlBxjl;
    LinearLayout rlFxjl;
    LinearLayout rlXgmm;
    RelativeLayout rlQlhc;
    LinearLayout rlZfmm;
    ImageView ivIcon1;
    RelativeLayout rlGuanyuwomen;
    ImageView ivIcon2;
    RelativeLayout rlRuanjianjianyi;
    ImageView ivIcon3;
    RelativeLayout rlFuwurexian;
    ImageView ivIcon33;
    TextView tvWyTel;
    ImageView ivIcon4;
    RelativeLayout rlBanbenhao;
    ImageView ivIcon5;
    RelativeLayout rlTuichudenglu;
    RelativeLayout rlWyTel;
    /**
     * Filled by getPhone's callback and read when the dial dialog is built. It stays null until
     * that response arrives.
     */
    private String callphone;//用于拨号的电话，来源于服务器

    private String tag = "MeFragment       ";
    /**
     * The two request codes must differ because onRequestPermissionsResult picks its handler by
     * requestCode: 2 for the phone permission and 3 for the camera.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};

    public static final int REQUEST_CODE_PERMISSIONSQrcode = 3;
    public static final String[] PERMISSIONSQrcode = new String[]{Manifest.permission.CAMERA};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife.bind must come before initview and before the request callbacks, because they
     * write into bound views. The EventBus registration here pairs with the unregister in
     * onDestroyView. getPhone and getdata only start requests; their callbacks fill the labels
     * later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab4_fragment, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initview();
        getPhone();
        getdata();
        return view;
    }

    /**
     * Recomputes the cache size on every resume, so the label is current after returning from
     * Qinglihuancun or from any other screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        String cacheSize = XiaoBingDataCleanManagerUtils.getTotalCacheSize(getContext());
        tvCache.setText(cacheSize);
    }

    /**
     * Reads the saved login flag, which defaults to false when absent, and shows either the
     * nickname or the login prompt. userEventBus repeats the logged-in half when a login event
     * arrives.
     */
    void initview() {

        //判断是否是否登录过
        tvVersionName.setText(Getvisition.getVersion(getContext()));
        Boolean islogin = SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false);
        if (islogin) {
            nameTab4.setVisibility(View.VISIBLE);
            loginorregisttvTab4.setVisibility(View.GONE);
        } else {
            nameTab4.setVisibility(View.GONE);
            loginorregisttvTab4.setVisibility(View.VISIBLE);
        }
    }

    //获取联系电话
    public void getPhone() {
        // Sends a POST with no parameters; result1 receives the raw response body, and result2
        // does nothing here.
        RequestData httpdata = new RequestData();
        httpdata.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/getHouseMangerPone", getActivity());
        httpdata.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                MyLog.log("-------getPhone----" + requestdata);
                // Parses the body as Phonejson and shows the customer-service number and the
                // property phone number in their labels.
                Phonejson phonejson = new Gson().fromJson(requestdata, Phonejson.class);
                tvServiceNumber.setText(phonejson.getCustomer_service_telephone());
                tvWyTel.setText(phonejson.getPhone());
                // The second assignment wins, so callphone holds the trimmed text of tvWyTel. That
                // is the number the rl_wy_tel dial dialog shows and dials.
                callphone = tvServiceNumber.getText().toString().trim();
                callphone = tvWyTel.getText().toString().trim();
            }

            @Override
            public void result2(String requestdata) {

            }
        };
    }

    /**
     * Loads the nickname, avatar and balance. It also runs after a login event, so the header
     * refreshes without recreating the fragment.
     */
    public void getdata() {
        RequestData httpdata = new RequestData();
        httpdata.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/appMyHomePage", getActivity());
        httpdata.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                Log.e("result1: ", "");
                json = new Gson().fromJson(requestdata, MeJson.class);
                // A null nickname shows the placeholder text, while an empty string is shown as it
                // is.
                if (json.getNick() != null) {
                    nameTab4.setText(json.getNick());
                } else {
                    nameTab4.setText("昵称");
                }

                // The avatar is loaded only when the photo field is non-empty; otherwise the
                // layout's image stays in place.
                if (!TextUtils.isEmpty(json.getPhoto())) {
                    SetImgUtil.setImg(getActivity(), photoTab4, json.getPhoto(), 5);
                }
                // Formats the balance to two decimals with half-up rounding: 7 becomes "7.00" and
                // 0.125 becomes "0.13". The + "" turns the BigDecimal into its string form.
                BigDecimal b = new BigDecimal(json.getBalance());
                zhanghuyueTab4.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "");

            }

            @Override
            public void result2(String requestdata) {

            }
        };
    }

    //用于签到
    void getQiandaoUrl() {
        // Requests a page URL with type 1 and treats the whole response body as the URL. It opens
        // that URL in Webviewactivity with the title hidden and the top bar shown.
        Map<String, String> mapparam = new HashMap<>();
        mapparam.put("type", 1 + "");
        RequestData httpdata = new RequestData();
        httpdata.requestPost(mapparam, null, null, "http://api.community.example:88/wisdom/app/home/getUrl", getActivity());
        httpdata.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                Log.e("result1: ", "");
                qiandaourl = requestdata;
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                intent.putExtra("url", qiandaourl);
                intent.putExtra("showtitle", false);
                intent.putExtra("showtop", true);
                startActivity(intent);
            }

            @Override
            public void result2(String requestdata) {

            }
        };
    }

    //用于订单
    void getDingdanUrl(int i) {
        // Same flow as getQiandaoUrl, except that the caller chooses the type sent to the server.
        Map<String, String> mapparam = new HashMap<>();
        mapparam.put("type", i + "");
        RequestData httpdata = new RequestData();
        httpdata.requestPost(mapparam, null, null, "http://api.community.example:88/wisdom/app/home/getUrl", getActivity());
        httpdata.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                Log.e("result1: ", "");
                dingdanurl = requestdata;
                Intent intent = new Intent(getActivity(), Webviewactivity.class);
                intent.putExtra("url", dingdanurl);
                intent.putExtra("showtitle", false);
                intent.putExtra("showtop", true);
                startActivity(intent);
            }

            @Override
            public void result2(String requestdata) {

            }
        };
    }

    /**
     * Guarded cases call isLogin first. When the user is not logged in, isLogin shows a prompt and
     * the case breaks, so nothing opens and no count event is sent. Ids with no case fall through
     * the switch without effect.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_zhanghu:
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Myzhanghu.class);
                bundle = new Bundle();
                // Passes the balance from the latest parsed profile as the money extra. Before
                // getdata has answered, the value comes from the initial empty MeJson.
                bundle.putDouble("money", json.getBalance());
                intent.putExtras(bundle);
                startActivity(intent); //1、个人服务：我的账户
                CreateCountEvent(new CountEvent("my_zhanghu"));
                break;
            // This row has no isLogin check, unlike most of its neighbours.
            case R.id.rl_charge_log: //我的——充值记录
                intent = new Intent(getActivity(), ChargeLogAty.class);
                startActivity(intent);
                break;
            case R.id.rl_wdrz: //2、个人信息：我的房产
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Myfangchan.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_woderenzheng"));
                break;
            case R.id.rl_qyrz: //3、企业认证
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Qinyourenzheng.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_qinyourenzheng"));
                break;
            case R.id.rl_cwgl: //4、车位管理
                if (!isLogin()) break;
                intent = new Intent(getActivity(), CarPortActivity.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_cheweiguanli"));
                break;
            case R.id.rl_wddd: //5、我的订单
                if (!isLogin()) break;
                // This row and the shopping-cart row open the same mini-program page; the returns
                // row opens a different path.
                CreateCountEvent(new CountEvent("my_wodedingdan"));
                openSmallProgram("pages/index/index");
                break;
            case R.id.rl_gwc: //6、购物车
                CreateCountEvent(new CountEvent("my_gouwuche"));
                openSmallProgram("pages/index/index");
                break;
            case R.id.rl_thh: //7、退换货
                openSmallProgram("pages/creditshop/index");
                CreateCountEvent(new CountEvent("my_tuihuanhuo"));
                break;
            // This row opens Shenghuojiaofei with PAY_LIST set to true and records no count event.
            case R.id.rl_qdjl: //8、签到记录
                intent = new Intent(getActivity(), Shenghuojiaofei.class);
                intent.putExtra("PAY_LIST", true);
                startActivity(intent);
                LogUtils.d("ServerFragmentgoto      Shenghuojiaofei");
                break;
            case R.id.rl_wdsq: //9、我的申请
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Myshenqing.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_wodeshenqing"));
                break;
            case R.id.rl_txjl: //10、同行记录
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Mytongxingjilu.class);
                startActivity(intent);

                CreateCountEvent(new CountEvent("my_tongxingjilu"));
                break;
            case R.id.rl_bxjl: //11、报修记录
                if (!isLogin()) break;
                intent = new Intent(getActivity(), BaoXiuDanActivity.class);
                intent.putExtra("MAINTAIN_TAG", true);
                intent.putExtra("repairs_tag", true);
                startActivity(intent);

                CreateCountEvent(new CountEvent("my_baoxiujilu"));
                break;
            case R.id.rl_fxjl: //12、分享记录
                if (!isLogin()) break;
                intent = new Intent(getActivity(), Myshare.class);
                startActivity(intent);

                CreateCountEvent(new CountEvent("my_fenxiangjilu"));
                break;
            case R.id.rl_xgmm://13、修改密码
                if (!isLogin()) break;
                // Flag 0 selects the login password. isSettingPwd opens SetPsw only after the
                // server answers.
                isSettingPwd(0);
                CreateCountEvent(new CountEvent("my_xiugaimima"));
                break;
            case R.id.rl_qlhc: //14、清理缓存
                // At API level P (28) and above, the cache is cleared in place and the label is
                // refreshed at once. Older versions open Qinglihuancun instead, and onResume
                // refreshes the label when the user returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    XiaoBingDataCleanManagerUtils.clearAllCache(getContext());
                    String cacheSize = XiaoBingDataCleanManagerUtils.getTotalCacheSize(getContext());
                    tvCache.setText(cacheSize);
                } else {
                    intent = new Intent(getContext(), Qinglihuancun.class);
                    startActivity(intent);
                }
                CreateCountEvent(new CountEvent("my_qinglihuancun"));
                break;
            case R.id.rl_zfmm: //15、支付密码
                if (!isLogin()) break;
                isSettingPwd(1);
                CreateCountEvent(new CountEvent("my_zhifumima"));
                break;
            case R.id.rl_guanyuwomen: //16、关于我们
                if (!isLogin()) break;
                intent = new Intent(getActivity(), AboutCompanyActivity.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_guanyuwomen"));
                break;
            case R.id.rl_ruanjianjianyi: //17、软件建议
                if (!isLogin()) break;
                intent = new Intent(getActivity(), SoftWareSuggestActivity.class);
                startActivity(intent);
                CreateCountEvent(new CountEvent("my_guanjianjianyi"));
                break;
            case R.id.rl_wy_tel://物业电话
                // The dial dialog follows immediately when CALL_PHONE is already granted;
                // otherwise it follows the grant, through onRequestPermissionsResult.
                requestMorePermissions();
                CreateCountEvent(new CountEvent("my_fuwurexian"));
                break;
            case R.id.rl_tuichudenglu: //21、退出登陆
                if (!isLogin()) break;
                // exitLogin only builds the confirmation. The community id below is reset to 0 in
                // this same click, whatever the dialog's answer turns out to be.
                exitLogin();
                CreateCountEvent(new CountEvent("my_tuichudenglu"));
                SpUtil.putLong(getActivity(), SpUtil.SHEQUID, 0);
                break;
            // The header opens the profile screen when logged in and the login screen otherwise,
            // without going through the isLogin prompt.
            case R.id.topleftlinear_tab4:
                Intent intent1 = new Intent();
                boolean islogin = SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false);
                if (islogin) {
                    intent1.setClass(getActivity(), Myinformation.class);
                } else {
                    intent1.setClass(getActivity(), Loginactivity.class);
                }
                startActivity(intent1);
                CreateCountEvent(new CountEvent("my_user"));
                break;
            case R.id.iv_qrcode:
                requestMorePermissionsQrcode();
                break;
        }
    }

    /**
     * Creates a new IWXAPI on each call and asks it to open the given page path in the release
     * build of the mini-program.
     */
    private void openSmallProgram(String path) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; //原始ID
        req.path = path; // 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 启动小程序的正式版

        wxapi.sendReq(req);
    }

    /**
     * 获取二维码信息
     */
    private void getQRCode() {
        // Fetches the user's QR code and passes the raw response body straight to
        // showQRCodeDialog.
        RequestData httpData = new RequestData();
        httpData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/getMyQRCode", getContext());
        httpData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                showQRCodeDialog(requestdata);
            }

            @Override
            public void result2(String requestdata) {
            }
        };
    }

    /**
     * The window is adjusted after the dialog is shown: full width, wrapped height and centred, on
     * a transparent background so that only the dialog's own layout is visible.
     */
    private void showQRCodeDialog(String qrCode) {
        final QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), qrCode);
        JMMIAgent.showDialog(qrCodeDialog);
        Window window = qrCodeDialog.getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        //透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    //退出登陆
    private void exitLogin() {
        //提示
        final Shanchucheliangdialog shanchucheliangdialog = new Shanchucheliangdialog(getContext(), "退出智慧社区", "您确定要退出智慧社区吗？");
        // On confirmation, this removes the saved login flag and the token, stops push and deletes
        // the push alias with sequence 1, and then posts a Meevenbus with flags false and ix 0.
        shanchucheliangdialog.dialoginterface = new Shanchucheliangdialog.Dialoginterface() {
            @Override
            public void Dialoginterface1() {
                SpUtil.remove(getContext(), SpUtil.ISLOGIN);
                //清除token
                SpUtil.remove(getContext(), SpUtil.TOKEN);
                Meevenbus meevenbus = new Meevenbus();
                meevenbus.setFlags(false);
                meevenbus.setIx(0);//跳转
                //关闭极光推送
                JPushInterface.stopPush(getContext());//关闭推送
                JPushInterface.deleteAlias(getContext(), 1);//删除别名
                // Posted last, after the credentials are removed. userEventBus in this fragment
                // receives it and, because ix is 0, opens the login screen and finishes the host
                // activity.
                EventBus.getDefault().post(meevenbus);
            }
        };
    }

    //先检查是否有拨打电话的权限
    public void requestMorePermissions() {
        // When CALL_PHONE is already granted, the dial dialog is built at once. Otherwise the
        // system prompt appears, and the answer arrives in onRequestPermissionsResult with code 2,
        // which builds the same dialog.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                final Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), callphone, "立即拨打");
                shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callphone));
                        startActivity(intent);
                    }
                };
            }
        });
    }

    /**
     * Routes by request code. Code 2 rebuilds the dial dialog, and code 3 starts the scanner for a
     * result under ConstantsKey.qrCodeResult. A denial shows a toast naming the permission; a
     * denial with "don't ask again" also offers the app settings page. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    final Shimingrenzhengdialog shimingrenzhengdialog = new Shimingrenzhengdialog(getActivity(), callphone, "立即拨打");
                    shimingrenzhengdialog.dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callphone));
                            startActivity(intent);
                        }
                    };
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    //跳转到系统设置权限页面
                    PermissionUtils.showToAppSettingDialog(getContext());
                }
            });
        } else if (requestCode == REQUEST_CODE_PERMISSIONSQrcode) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONSQrcode, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), ConstantsKey.qrCodeResult);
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
        }
    }

    //请求是否设置了密码
    private void isSettingPwd(final int flag) {
        // Asks the server which passwords are set, then opens SetPsw with flag and a type taken
        // from p1 when flag is 0 and from p2 otherwise. For example, flag 1 with a response whose
        // p2 is 0 passes type 0.
        RequestData httpData = new RequestData();
        httpData.requestPost(null, null, null, "http://api.community.example:88/wisdom/app/my/appDetermineThePassword", getContext());
        httpData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String requestdata) {
                Log.e("result1: ", "");
                SettingJson settingJson = new Gson().fromJson(requestdata, SettingJson.class);
                Bundle bundle = new Bundle();
                //flag：0：修改密码 1：支付密码
                bundle.putInt("flag", flag);
                bundle.putInt("type", flag == 0 ? settingJson.getP1() : settingJson.getP2());

                Intent intent = new Intent(getContext(), SetPsw.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void result2(String requestdata) {

            }
        };
    }

    //未登录时提示去登录，返回是否已登录
    private boolean isLogin() {
        // Returns the saved login flag, which defaults to false. When the flag is false, it also
        // builds a login prompt whose confirm button opens Loginactivity, and callers use the
        // false result to skip their action.
        Boolean islogin = SpUtil.getBoolean(getActivity(), SpUtil.ISLOGIN, false);
        if (!islogin) {
            //提醒
            new Shimingrenzhengdialog(getActivity(), "请先登录", "确定").dialoginterface = new Shimingrenzhengdialog.Dialoginterface() {
                @Override
                public void Dialoginterface1() {
                    Intent intent = new Intent(getActivity(), Loginactivity.class);
                    startActivity(intent);
                }
            };
        }
        return islogin;
    }

    //登录状态变化的eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(Meevenbus meevenbus) {
        //是否登录
        if (meevenbus.isFlags() == true) {
            // Events are delivered on the main thread, so views can be touched directly. A
            // logged-in event shows the name, hides the prompt and reloads the profile.
            nameTab4.setVisibility(View.VISIBLE);
            loginorregisttvTab4.setVisibility(View.GONE);
            getdata();
        } else {
            //跳转登录界面
            if (meevenbus.getIx() == 0) {
                // A logout event with ix 0, as posted by exitLogin, opens the login screen and
                // finishes the host activity; other ix values leave the screen unchanged.
                Intent intent = new Intent(getActivity(), Loginactivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    /**
     * @param event CountEvent类代表一个计数事件。
     * @brief 创建计数类型的事件统计
     */
    private void CreateCountEvent(CountEvent event) {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put(SpUtil.getString(getContext(), SpUtil.PHONE, ""), DataUtil.getCuTime(5));
        // Reports the given count event through JAnalyticsInterface; each caller passes a fixed
        // event name for its row.
        JAnalyticsInterface.onEvent(getContext(), event);
    }

    @Override
    public void onDestroyView() {
        // Undoes what onCreateView set up. Unbinding nulls the view fields, and unregistering
        // stops Meevenbus delivery, so later login events no longer reach this fragment.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 扫描二维码返回的状态
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan under the scanner's request code is handled. The SCAN_RESULT text
        // is forwarded unchanged to XunGenJiLuJieGuoActivity as XUNGEN_qrcode_info.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ConstantsKey.qrCodeResult) {
                String qrCodeResult = data.getStringExtra("SCAN_RESULT");
                LogUtils.d(tag + "this is qrCodeResult   111   " + qrCodeResult);
                LogUtils.d(tag + "this is qrCodeResult   111   " + qrCodeResult);
                //继续利用二维码进行巡查
                Intent intent = new Intent(getActivity(), XunGenJiLuJieGuoActivity.class);
                intent.putExtra("XUNGEN_qrcode_info", qrCodeResult);
                startActivity(intent);
            }
        }
    }

    /**
     * 检查扫一扫权限
     */
    public void requestMorePermissionsQrcode() {
        // Starts the scanner for a result when the camera permission is already granted. Otherwise
        // the answer comes back through onRequestPermissionsResult with code 3.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONSQrcode, REQUEST_CODE_PERMISSIONSQrcode, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), ConstantsKey.qrCodeResult);
            }
        });
    }
}
