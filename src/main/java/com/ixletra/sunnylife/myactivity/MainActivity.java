/*
 * Hosts the app's bottom-tab shell. After ButterKnife binding, initTab shows the home page, and
 * onClick swaps pages in one content container through addOrShowFragment, which hides the current
 * page and adds or shows the chosen one; currentFragment and flag record what is on screen. Most
 * tabs check the stored login flag first and open the login screen if it is false, the message tab
 * also waits for a server reply before it switches, and the second tab launches a WeChat mini
 * program instead of a page. A broadcast receiver and an EventBus subscription, both registered in
 * onCreate and released in onDestroy, refresh or drop cached pages when pushes or community
 * changes arrive.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.fragment.HomeFragment;
import com.ixletra.sunnylife.fragment.MeFragment;
import com.ixletra.sunnylife.fragment.ServerFragment;
import com.ixletra.sunnylife.fragment.XiaoxiFragment;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myjson.QiehuanshequJson;
import com.ixletra.sunnylife.myjson.VesitionJson;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.NetCheckUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.updataapk.UpDataAPK;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.Getvisition;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiao.nicevideoplayer.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    ImageView tab1Iv;
    TextView tab1Text;
    FrameLayout tab1;
    ImageView tab2Iv;
    TextView tab2Text;
    FrameLayout tab2;
    ImageView tab3Iv;
    TextView tab3Text;
    FrameLayout tab3;
    ImageView tab4Iv;
    TextView tab4Text;
    FrameLayout tab4;
    /**
     * Which page is showing: 0 home, 1 service, 2 messages, 4 me, and -1 until a tab is tapped,
     * even though initTab already shows home. Each tab returns early when flag already names its
     * page, and the receiver reads flag to decide whether to refresh a page or drop it.
     */
    int flag = -1;
    FrameLayout fl_tab_server;
    /**
     * 启动类型
     * -1为正常进入
     * 11直接打开消息页
     */
    private int type;
    /**
     * Pages are created on first use and then kept, so switching back shows the same instance with
     * its state.
     */
    private Fragment homefragment, serverFragment, meFragment, xiaoxiFragment, sortedfragment;
    /**
     * The visible page; addOrShowFragment hides it before showing another, so it must be set,
     * which initTab does, before the first switch.
     */
    private Fragment currentFragment;
    /**
     * Static, so one back-press window is shared by every instance; the timer clears it from its
     * own background thread.
     */
    private static Boolean isExit = false;
    private MessageReceiver messageReceiver;
    /**
     * Action the MessageReceiver is registered for; a broadcast reaches it only with this exact
     * string.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

    /**
     * Set true on each resume and readable anywhere through the class.
     */
    public static boolean isForeground = false;
    TextView tv_tab_server;
    ImageView iv_tab_server;

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public String setTitile() {
        return "教育";
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initTab, which reads the bound text views' paints; the fields
        // are null until bind runs.
        ButterKnife.bind(this);

        //动态注册推送消息广播
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Paired with the unregister in onDestroy, as is the EventBus registration below, so both
        // last as long as the activity.
        registerReceiver(messageReceiver, filter);
        EventBus.getDefault().register(this);
        // A missing extra gives -1, the normal start; 11 asks for the message page.
        type = getIntent().getIntExtra("type", -1);
        // The version check runs only when a network is available; without one the update prompt
        // is skipped for this launch.
        if (NetCheckUtil.checkNet(this)) {
            SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
            updatvesion();
        }
        disTitle();
        initTab();

        // Opening straight to messages follows the same rules as tapping the message tab: the user
        // must be logged in, and the page appears only when the post's reply reaches result1;
        // result2 does nothing, so on failure the home page stays.
        if (type == 11) {
            if (flag == 2) {
                return;
            }
            boolean b = SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
            if (!b) {
                startActivity(new Intent(this, Loginactivity.class));
                return;
            }
            RequestData requestData = new RequestData();
            String url = "http://platform.example:88/wisdom/app/my/getMySpaces";
            requestData.requestPost(null, null, null, url, this);
            requestData.requestResult = new RequestData.RequestResult() {
                @Override
                public void result1(String result) {
                    if (xiaoxiFragment == null) {
                        xiaoxiFragment = new XiaoxiFragment();
                    }
                    disTitle();
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    addOrShowFragment(transaction, xiaoxiFragment);

                    // Unlike onClick, this path restyles the tabs inline rather than through
                    // initTabAndTv, marking the message tab selected and tabs 1, 2 and 4 plain.
                    tp1.setFakeBoldText(false);
                    tp2.setFakeBoldText(false);
                    tp3.setFakeBoldText(true);
                    tp4.setFakeBoldText(false);
                    tab1Iv.setImageResource(R.mipmap.shouye);
                    tab1Text.setTextColor(getResources().getColor(R.color.hometab));
                    iv_tab_server.setImageResource(R.mipmap.servershenhuo);
                    tv_tab_server.setTextColor(getResources().getColor(R.color.hometab));
                    tab2Iv.setImageResource(R.mipmap.shangcheng);
                    tab2Text.setTextColor(getResources().getColor(R.color.hometab));
                    tab3Iv.setImageResource(R.mipmap.xiaoxi_select);
                    tab3Text.setTextColor(getResources().getColor(R.color.d08a30));
                    tab4Iv.setImageResource(R.mipmap.wode);
                    tab4Text.setTextColor(getResources().getColor(R.color.hometab));
                    // Recording 2 makes later message-tab taps return early and makes push
                    // broadcasts refresh the message page instead of dropping it.
                    flag = 2;
                }

                @Override
                public void result2(String result) {

                }
            };
        }
    }

    /**
     * 签到请求
     */
    private void sign() {
        // Posts a sign-in request and reports the outcome through a toast.
        RequestData data = new RequestData();
        String url = "http://platform.example:88/wisdom/app/home/appSign";
        data.requestPost(null, null, null, url, this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // A status of 1 shows the server's message as a toast; any other status shows
                // nothing.
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");
                if (status == 1) {
                    String message = jsonObject.getString("message");
                    MyToastUtil.showToastByType(message, 0);
                }
            }

            @Override
            public void result2(String result) {

            }
        };

    }


    /**
     * Paints of the tab labels, cached by initTab; bold is toggled on the paint itself, so
     * selection needs no new text style. They stay null until initTab runs, and every tab switch
     * uses them.
     */
    TextPaint tp1;
    TextPaint tp2;
    TextPaint tp3;
    TextPaint tp4;
    TextPaint tp_server;

    /**
     * 初始化底部
     */
    private void initTab() {
        //设置默认的按钮
        tp1 = tab1Text.getPaint();
        tp2 = tab2Text.getPaint();
        tp3 = tab3Text.getPaint();
        tp4 = tab4Text.getPaint();
        tp_server = tv_tab_server.getPaint();

        // Only the home label starts bold.
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);
        tp_server.setFakeBoldText(false);
        if (homefragment == null) {
            homefragment = new HomeFragment();
        }
        // The home page is committed into content_layout once and becomes currentFragment, the
        // page the first switch will hide.
        if (!homefragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_layout, homefragment).commit();
            currentFragment = homefragment;
        }
        tp1.setFakeBoldText(true);
        LogUtils.d("setFakeBoldTextaaadddddddddddddddd");
        tab1Iv.setImageResource(R.mipmap.shouye_selected);
        tab1Text.setTextColor(getResources().getColor(R.color.d08a30));
    }

    /**
     * Switches pages in one transaction. If the target is already current it returns without
     * committing, leaving the caller's transaction unused; otherwise it hides the current page and
     * either adds the target to content_layout on first use or shows the existing instance.
     * Example: home is current and me is tapped for the first time, so home is hidden and me is
     * added; tapping home then hides me and shows home.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment targetFragment) {
        if (currentFragment == targetFragment)
            return;

        // 如果被添加则直接展示,本页面跳转本页面可以使用
        if (!targetFragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.content_layout, targetFragment).commit();
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        // Set only after the commit, so the next call hides the page now visible.
        currentFragment = targetFragment;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Click target for all five tab containers; JMMIAgent is passed the click before the switch
     * runs.
     */
    public void onClick(View view) {
        JMMIAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tab1:
                // flag starts at -1, so the first tap on home passes this check; addOrShowFragment
                // then finds home already current and changes no page, while the tab styling is
                // applied again.
                if (flag == 0) {
                    return;
                }
                if (homefragment == null) {
                    homefragment = new HomeFragment();
                }
                disTitle();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                addOrShowFragment(transaction, homefragment);
                // Every tab is set to its plain icon, color and weight before the chosen one is
                // marked, so only one tab looks selected.
                initTabAndTv();
                tp1.setFakeBoldText(true);
                tab1Iv.setImageResource(R.mipmap.shouye_selected);
                tab1Text.setTextColor(getResources().getColor(R.color.d08a30));

                flag = 0;
                break;
            case R.id.tab2:
                // Login state comes from the stored preference; when it is false the login screen
                // opens and nothing else changes.
                boolean b = SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
                if (!b) {
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }

                // This tab opens the WeChat mini program at its index page in the release build;
                // it changes neither the page nor flag.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "pages/index/index"; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case R.id.tab3:
                if (flag == 2) {
                    return;
                }
                b = SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
                if (!b) {
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }
                // The message page is shown only after this post succeeds; otherwise the current
                // page and tab styling stay as they were.
                RequestData requestData = new RequestData();
                String url = "http://platform.example:88/wisdom/app/my/getMySpaces";
                requestData.requestPost(null, null, null, url, this);
                requestData.requestResult = new RequestData.RequestResult() {
                    @Override
                    public void result1(String result) {
                        if (xiaoxiFragment == null) {
                            xiaoxiFragment = new XiaoxiFragment();
                        }
                        disTitle();
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        addOrShowFragment(transaction, xiaoxiFragment);

                        initTabAndTv();
                        tp3.setFakeBoldText(true);
                        tab3Iv.setImageResource(R.mipmap.xiaoxi_select);
                        tab3Text.setTextColor(getResources().getColor(R.color.d08a30));
                        flag = 2;
                    }

                    @Override
                    public void result2(String result) {

                    }
                };
                break;
            case R.id.tab4:
                if (flag == 4) {
                    return;
                }
                b = SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
                if (!b) {
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                disTitle();
                FragmentManager fm1 = getSupportFragmentManager();
                FragmentTransaction transaction1 = fm1.beginTransaction();
                addOrShowFragment(transaction1, meFragment);

                initTabAndTv();
                tp4.setFakeBoldText(true);
                tab4Iv.setImageResource(R.mipmap.wode_selected);
                tab4Text.setTextColor(getResources().getColor(R.color.d08a30));
                flag = 4;
                break;
            case R.id.fl_tab_server:
                if (flag == 1) {
                    return;
                }
                b = SpUtil.getBoolean(this, SpUtil.ISLOGIN, false);
                if (!b) {
                    startActivity(new Intent(this, Loginactivity.class));
                    return;
                }
                if (serverFragment == null) {
                    serverFragment = new ServerFragment();
                }
                disTitle();
                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction transaction2 = fm2.beginTransaction();
                addOrShowFragment(transaction2, serverFragment);

                initTabAndTv();
                tp_server.setFakeBoldText(true);
                iv_tab_server.setImageResource(R.mipmap.servershenhuo_select);
                tv_tab_server.setTextColor(getResources().getColor(R.color.d08a30));
                flag = 1;
                break;
            default:
                break;
        }
    }

    /**
     * 其它按钮初始化
     */
    private void initTabAndTv() {
        // Restores every tab, the service tab included, to its plain icon, text color and non-bold
        // paint; callers then style the one they select.
        tp1.setFakeBoldText(false);
        tp_server.setFakeBoldText(false);
        tp2.setFakeBoldText(false);
        tp3.setFakeBoldText(false);
        tp4.setFakeBoldText(false);

        iv_tab_server.setImageResource(R.mipmap.servershenhuo);
        tv_tab_server.setTextColor(getResources().getColor(R.color.hometab));

        tab1Iv.setImageResource(R.mipmap.shouye);
        tab1Text.setTextColor(getResources().getColor(R.color.hometab));

        tab2Iv.setImageResource(R.mipmap.shangcheng);
        tab2Text.setTextColor(getResources().getColor(R.color.hometab));

        tab3Iv.setImageResource(R.mipmap.xiaoxi);
        tab3Text.setTextColor(getResources().getColor(R.color.hometab));

        tab4Iv.setImageResource(R.mipmap.wode);
        tab4Text.setTextColor(getResources().getColor(R.color.hometab));
    }


    /**
     * 获取商城交流平台URL
     */
    private void getshangchengurl() {
        // Asks the server for a web address and opens Webviewactivity with the raw reply as url,
        // showtitle false and showtop true.
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://platform.example:88/wisdom/app/home/getUrl", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", result);
                bundle1.putBoolean("showtitle", false);
                bundle1.putBoolean("showtop", true);
                goToActivityforbundle(Webviewactivity.class, bundle1, false);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    /**
     * Runs on the main thread when a community switch is posted: stores the new community id in
     * the home page and reloads its data, casting homefragment to HomeFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(QiehuanshequJson qiehuanshequJson) {
        ((HomeFragment) homefragment).shequid = qiehuanshequJson.getCommunityId();
        ((HomeFragment) homefragment).getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;

        finishAllActivity();

    }

    /**
     * Posts type "0" to the version endpoint and compares the reply with the installed version
     * code.
     */
    public void updatvesion() {
        Map<String, String> requstmap;
        requstmap = new HashMap<>();
        requstmap.put("type", "0");
        RequestData requestData = new RequestData();
        requestData.requestPost(requstmap, null, null, "http://platform.example:88/wisdom/app/account/version", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.i("版本更新结果: ", result);
                // Gson returns null for an empty reply, which ends the check with nothing shown.
                VesitionJson vesitionJson = new Gson().fromJson(result, VesitionJson.class);
                if (vesitionJson == null) {
                    return;
                }
                int nowVersion = Getvisition.getVersionCode(MainActivity.this);
                // The server version is built from its three parts and parsed as one integer; a
                // part that is not numeric makes parseInt throw NumberFormatException.
                int newVersion = Integer.parseInt(vesitionJson.getVersion() +
                        vesitionJson.getVersion1() + vesitionJson.getVersion2());
                LogUtil.i("nowVersion=" + nowVersion + ",newVersion=" + newVersion);

                // An update is offered only when the server version is higher, the download URL
                // starts with "http" and version_way is 0 or 1; any other version_way is ignored.
                if (nowVersion < newVersion && vesitionJson.getUrl().startsWith("http")) {
                    if (vesitionJson.getVersion_way() == 0 || vesitionJson.getVersion_way() == 1) {
                        UpDataAPK upDataAPK = new UpDataAPK(MainActivity.this, vesitionJson);
                        upDataAPK.checkUpdataInfo();
                    }
                }
            }

            @Override
            public void result2(String result) {
                Log.e("", "result1: ");
            }
        };
    }


    /**
     * 连按两次返回键就退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is acted on, and every key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first back press sets isExit and shows a hint, and a timer clears it after 2000 ms; a
     * second press inside that window finishes the activity. Example: presses at 0 ms and 1500 ms
     * exit, while presses at 0 ms and 2500 ms only show the hint twice.
     */
    private void exitBy2Click() {
        Timer tExit = null;
        if (isExit == false) {
            isExit = true;
            MyToastUtil.showNormalToastBtm("再按一次退出程序");
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the home page alone, which relies on initTab having created homefragment.
        homefragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles push broadcasts; as an inner class it reads flag and the cached pages of the
     * activity.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("onReceive", flag + "收到推送！！！");
            // Any exception, such as from a cast or a transaction, is swallowed so a push
            // broadcast cannot end the activity.
            try {
                // A page that is showing is refreshed in place; a page that is not is handled as
                // the existing comment describes.
                if (flag != 2) {
                    // A page dropped for a fresh one on the next tap leaves the container too.
                    if (xiaoxiFragment != null) getSupportFragmentManager().beginTransaction().remove(xiaoxiFragment).commitAllowingStateLoss();
                    xiaoxiFragment = null;
                } else {
                    ((XiaoxiFragment) xiaoxiFragment).notifyXiaoxi();
                }
                if (flag != 4) {
                    // The me page follows the same rule, keyed on flag 4; commitAllowingStateLoss
                    // lets the removal go through even when the broadcast arrives after the
                    // activity has saved its state.
                    if (meFragment != null) getSupportFragmentManager().beginTransaction().remove(meFragment).commitAllowingStateLoss();
                    meFragment = null;
                } else {
                    ((MeFragment) meFragment).getdata();
                }
            } catch (Exception ignored) {

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registrations made in onCreate.
        EventBus.getDefault().unregister(this);

        if (null != messageReceiver) {
            unregisterReceiver(messageReceiver);
        }
    }

}
