/*
 * Runs a first-launch consent and permission screen. onCreate highlights part of the agreement
 * prompt, skips ahead when ISONEshow is stored, and fills lvOne with three permission rows whose
 * flags toggle on tap. The confirm button turns the toggled rows into permission names for
 * PermissionUtils. A grant stores ISONEshow and moves on to MainActivity or Guidactivity by device
 * brand. A plain refusal moves on without storing it, and a refusal with don't-ask opens a
 * settings dialog and stays. Two text links open XieyiActivity, and GetUser opens a web page built
 * from a server-returned user id.
 */
package com.ixletra.sunnylife.myactivity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Oneadpter;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myjson.OneActivtyBean;
import com.ixletra.sunnylife.myjson.TokenbyUseridJson;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class Oneactivity extends BaseActivity {


    /**
     * 需要进行检测的权限数组
     */
    public static final String[] PERMISSIONS = {
            //相机权限
            Manifest.permission.CAMERA,
            //读写sd卡权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            //位置权限
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 权限请求码
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    TextView yueduxieyiOne;
    TextView yinsiOne;
    ListView lvOne;
    TextView btOne;

    Oneadpter adapter;
    /**
     * Holds the three rows from initdata in fixed order: 0 camera, 1 storage, 2 location.
     * onViewClicked reads them by these indices, so reordering initdata changes which permissions
     * get requested.
     */
    List<OneActivtyBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
        SpannableStringBuilder builder = new SpannableStringBuilder("  " + "请在使用前查看并同意《用户协议》");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.d08a30));
        // The prompt is two spaces plus 16 characters, 18 in all. The span from 10 to 18 (end
        // exclusive) colors characters 10 through 17, the last eight of the text.
        builder.setSpan(yellowSpan, 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yueduxieyiOne.setText(builder);
        // ISONEshow true skips this screen; unset (a fresh install) shows it. One Build.BRAND value
        // goes to MainActivity and every other brand goes to Guidactivity. The steps below still
        // run afterwards.
        if (SpUtil.getBoolean(this, SpUtil.ISONEshow, false)) {
            if (Build.BRAND.toLowerCase().equals("xiaomi")){
                goToActivityFinish(MainActivity.class);
            }else {
                goToActivityFinish(Guidactivity.class);
            }
        }
        initdata();
        adapter = new Oneadpter(this, list);
        lvOne.setAdapter(adapter);
        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JMMIAgent.onItemClick(this, parent, view, position, id);
                // Tapping a row flips its flag and redraws the list. That flag is what the bt_one
                // case later reads to decide whether the row's permissions are requested.
                list.get(position).setFlags(!list.get(position).isFlags());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds the three rows with flags off. A bt_one click before any row is tapped therefore passes
     * an empty list to requestMorePermissions.
     */
    void initdata() {
        OneActivtyBean bean = new OneActivtyBean();
        bean.setFlags(false);
        bean.setName("启用相机以正常拍照");
        bean.setIco(R.mipmap.one_paizhao);
        list.add(bean);
        OneActivtyBean bean2 = new OneActivtyBean();
        bean2.setFlags(false);
        bean2.setName("启用SD卡文件读写");
        bean2.setIco(R.mipmap.one_wenjian);
        list.add(bean2);

        OneActivtyBean bean3 = new OneActivtyBean();
        bean3.setFlags(false);
        bean3.setName("允许访问位置开启定位");
        bean3.setIco(R.mipmap.one_dingwei);
        list.add(bean3);
    }


    /**
     * 需要请求权限
     */
    public void requestMorePermissions(List<String> permissions) {
        // Copies the list into an array in the same order. For example, toggling the camera and
        // location rows gives [CAMERA, ACCESS_FINE_LOCATION].
        final String[] permissionArray = new String[permissions.size()];
        for (int i = 0; i < permissions.size(); i++) {
            permissionArray[i] = permissions.get(i);
        }
        PermissionUtils.checkAndRequestMorePermissions(this, permissionArray,
                REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
                    @Override
                    public void onHasPermission() {
                        // This callback navigates first and only then stores ISONEshow true. Once
                        // the flag is stored, the next onCreate of this screen skips straight
                        // ahead.
                        if (Build.BRAND.toLowerCase().equals("xiaomi")){
                            goToActivityFinish(MainActivity.class);
                        }else {
                            goToActivityFinish(Guidactivity.class);
                        }
                        SpUtil.putBoolean(Oneactivity.this, SpUtil.ISONEshow, true);
                    }
                });
    }

    // 处理权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 2, the code requestMorePermissions passes, are handled.
        // Any other code falls through with nothing done.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(Oneactivity.this,
                    permissions,
                    new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            // Storing ISONEshow before navigating makes later onCreate calls skip
                            // this screen.
                            SpUtil.putBoolean(Oneactivity.this, SpUtil.ISONEshow, true);
                            if (Build.BRAND.toLowerCase().equals("xiaomi")){
                                goToActivityFinish(MainActivity.class);
                            }else {
                                goToActivityFinish(Guidactivity.class);
                            }
                        }

                        // A refusal shows a toast naming the refused permissions and still moves
                        // on. It leaves ISONEshow as it was, so while the flag is unset this
                        // screen shows again on the next launch.
                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            if (Build.BRAND.toLowerCase().equals("xiaomi")){
                                goToActivityFinish(MainActivity.class);
                            }else {
                                goToActivityFinish(Guidactivity.class);
                            }
                        }

                        // With don't-ask set there is no navigation. The user gets a toast and a
                        // dialog toward the app settings and stays on this screen.
                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                            //系统弹框
                            PermissionUtils.showToAppSettingDialog(Oneactivity.this);

                        }
                    });
        }

    }





    /**
     * Posts to the server with no parameters. result1 parses the reply into TokenbyUseridJson and
     * builds a share-page address from type, orderid, teamid and the returned user id. It then
     * opens Webviewactivity with that address, an empty title, showtop true and showtitle false,
     * and finishes this screen. result2 does nothing.
     */
    public void GetUser(String type, String orderid, String teamid) {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://pt.platform.example:88/wisdom/app/my/getUserIdByToken", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String json) {

                TokenbyUseridJson tokenbyUseridJson = new Gson().fromJson(json, TokenbyUseridJson.class);
                Intent intent = new Intent(Oneactivity.this, Webviewactivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", "http://shop.mall.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=index.share&from=snsapi&type=" + type + "&orderid=" + orderid + "&teamid=" + teamid + "&userid=" + tokenbyUseridJson.getUserId());
                MyToastUtil.showToastByType("http://shop.mall.example/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=index.share&from=snsapi&type=" + type + "&orderid=" + orderid + "&teamid=" + teamid + "&userid=" + tokenbyUseridJson.getUserId(), 0);
                bundle.putBoolean("showtop", true);
                bundle.putBoolean("showtitle", false);
                intent.putExtras(bundle);
                startActivity(intent);

                finish();
            }

            @Override
            public void result2(String json) {

            }
        };


    }

    @Override
    public int setMyContentView() {
        return R.layout.oneactivity1;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    public void onViewClicked(View view) {
        Bundle bundlexie;
        switch (view.getId()) {
            case R.id.yueduxieyi_one:
                bundlexie = new Bundle();
                bundlexie.putString("title", "用户协议");
                bundlexie.putString("url", "http://pt.platform.example:88/wisdom/app/web/toSeePtPagePage?type=0");
                goToActivityforbundle(XieyiActivity.class, bundlexie, false);
                break;
            case R.id.yinsi_one:
                bundlexie = new Bundle();
                bundlexie.putString("title", "隐私政策");
                bundlexie.putString("url", "http://pt.platform.example:88/wisdom/app/web/toSeePtPagePage?type=2");
                goToActivityforbundle(XieyiActivity.class, bundlexie, false);

                break;
            case R.id.bt_one:
                // Row 1 adds two permissions, storage read and write. For example, toggling rows 0
                // and 1 gives [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE].
                List<String> list1 = new ArrayList<>();
                if (list.get(0).isFlags()) {
                    list1.add(Manifest.permission.CAMERA);
                }
                if (list.get(1).isFlags()) {
                    list1.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    list1.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (list.get(2).isFlags()) {
                    list1.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                requestMorePermissions(list1);
                break;
        }
    }


}
