/*
 * Lists phone numbers for the stored community in a vertical RecyclerView. onCreate asks for
 * CALL_PHONE, sets up the adapter, then posts the community id from SpUtil. The JSON array reply
 * is parsed into NumberInfoBean objects and handed to the adapter. Permission results are routed
 * to PermissionUtils, which shows a toast on denial.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Wuguandianhuaadpter;
import com.ixletra.sunnylife.myjson.hdbean.NumberInfoBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wuguandianhua extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult so results of other requests are ignored.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * The same array is used for both the request and the result check, so the two stay in step.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};

    RecyclerView rcvWgdh;
    private List<NumberInfoBean> list = new ArrayList<>();
    private Wuguandianhuaadpter adpter;

    @Override
    public int setMyContentView() {
        return R.layout.wuguandianhua;
    }

    @Override
    public String setTitile() {
        return "常用电话";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Asks for CALL_PHONE while the screen opens, so the permission is settled before a number
        // is used.
        requestMorePermissions();
        adpter = new Wuguandianhuaadpter(this);
        rcvWgdh.setLayoutManager(new LinearLayoutManager(Wuguandianhua.this, LinearLayoutManager.VERTICAL, false));
        rcvWgdh.setAdapter(adpter);
        getData();
    }

    void getData() {
        RequestData data = new RequestData();
        Map<String, String> map = new HashMap<>();
        // When no community id is stored, SpUtil returns the default 0L, so "0" is sent. Appending
        // "" turns the long into the map's String value.
        map.put("communityId", SpUtil.getLong(this, SpUtil.SHEQUID, 0L) + "");
        data.requestPost(map, null, null, "http://api.example:88/wisdom/app/my/getWyServiceRegion", this);
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                List<NumberInfoBean> list1 = new Gson().fromJson(result, new TypeToken<List<NumberInfoBean>>() {
                }.getType());
                list.addAll(list1);
                adpter.setNewData(list);
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    public void requestMorePermissions() {
        // PermissionUtils prompts for any permissions in the array not yet granted. When all are
        // granted it calls onHasPermission, which has nothing to do here.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this screen's request code are handled.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // Denied without "don't ask again": a toast names the permission, and it can
                    // be requested again later.
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    // Denied with "don't ask again": the system will not prompt again, so a dialog
                    // leading to the app settings is shown as well as the toast.
                    MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    PermissionUtils.showToAppSettingDialog(Wuguandianhua.this);
                }
            });
        }
    }
}
