/*
 * Lists the managers of one building and lets the user switch buildings from a popup. onCreate
 * binds rcvWy, asks for the call permission, sets up the header dropdown and attaches a
 * Louquguanliadpter. It then calls getlouqudata, which fetches the buildings into list and selects
 * the first one. Selecting a building, at start or from Qiehuanlouqupop, calls getmanager, whose
 * response replaces listlouqu and pushes it into the adapter.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Louquguanliadpter;
import com.ixletra.sunnylife.myjson.LouquguanliJson;
import com.ixletra.sunnylife.myjson.LouqulouhaoJson;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.ixletra.sunnylife.myview.mydialog.Qiehuanlouqupop;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//楼区管理
public class Louquguanli extends BaseActivity {
    /**
     * Set from rcv_wy by Louquguanli$$ViewBinder during ButterKnife.bind, so it stays null until
     * onCreate has called bind.
     */
    RecyclerView rcvWy;
    /**
     * Buildings offered in the popup; getlouqudata fills it, and each Qiehuanlouqupop is given
     * this same list reference.
     */
    List<LouqulouhaoJson> list = new ArrayList<>();

    Louquguanliadpter adpter;

    String callphone;//拨打的电话
    /**
     * Managers of the selected building; getmanager clears and refills this same list before
     * handing it to the adapter.
     */
    List<LouquguanliJson> listlouqu = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestMorePermissions();
        showrightpop(0);
        // Opening the dropdown highlights the label and flips the arrow, and the dismiss listener
        // restores both, so the two states stay paired for every popup shown.
        base_rightxiala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                xialacontent_rightxiala.setTextColor(getResources().getColor(R.color.hometab));
                sanjiao_rightxiala.setImageResource(R.mipmap.shangla);
                // A new popup is built on each click over the current list, so it shows whatever
                // getlouqudata has added by then, which may be nothing.
                Qiehuanlouqupop qiehuanlouqupop = new Qiehuanlouqupop(Louquguanli.this, list, new Qiehuanlouqupop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(LouqulouhaoJson louqulouhaoJson) {
                        xialacontent_rightxiala.setText(louqulouhaoJson.getName());
                        getmanager(louqulouhaoJson.getId());
                    }
                });
                qiehuanlouqupop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        xialacontent_rightxiala.setTextColor(getResources().getColor(R.color.hometabtextcolor));
                        sanjiao_rightxiala.setImageResource(R.mipmap.xiala);
                    }
                });
                qiehuanlouqupop.showPopupWindow(base_rightxiala);
            }
        });
        // The adapter is created before getlouqudata runs, because its success path reaches
        // adpter.setNewData through getmanager.
        adpter = new Louquguanliadpter();
        rcvWy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvWy.setAdapter(adpter);
        getlouqudata();
    }

    /**
     * Posts with no parameters and appends the parsed buildings to list. If there is at least one
     * building, the first is selected: for a response of [{id 5, name A}, {id 7, name B}] the
     * label becomes A and getmanager(5) runs. An empty array blanks the label and sends no manager
     * request. A failure changes nothing.
     */
    void getlouqudata() {
        RequestData requestData = new RequestData();
        requestData.requestPost(null, null, null, "http://pt.example:88/wisdom/app/home/appPropertyManagementBuildingNumberList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                List<LouqulouhaoJson> list2 = new Gson().fromJson(data, new TypeToken<List<LouqulouhaoJson>>() {
                }.getType());
                // Entries are appended to what list already holds, so list.get(0) is the first
                // building this activity received.
                list.addAll(list2);
                if (list.size() > 0) {
                    getmanager(list.get(0).getId());
                    xialacontent_rightxiala.setText(list.get(0).getName());
                } else {
                    xialacontent_rightxiala.setText("");
                }
            }

            @Override
            public void result2(String errorinfo) {

            }
        };
    }

    /**
     * Replaces the shown manager list with the managers of building id, or empties it when the
     * request fails. The id is sent as a decimal string, e.g. 12 becomes "12".
     */
    void getmanager(long id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestPost(maps, null, null, "http://pt.example:88/wisdom/app/home/appBuildingNumberManagement", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                List<LouquguanliJson> louquguanliJsons = new Gson().fromJson(data, new TypeToken<List<LouquguanliJson>>() {
                }.getType());
                // Clearing first keeps one building's managers from mixing with those of the
                // previous selection.
                listlouqu.clear();
                listlouqu.addAll(louquguanliJsons);
                adpter.setNewData(listlouqu);
            }

            @Override
            public void result2(String errorinfo) {
                // A failed request empties the list, so the previous building's managers are not
                // left on screen.
                listlouqu.clear();
                adpter.setNewData(listlouqu);
            }
        };
    }


    /**
     * Request code that ties requestMorePermissions to the branch in onRequestPermissionsResult;
     * results with other codes are ignored there.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = {
            Manifest.permission.CALL_PHONE
    };

    /**
     * 动态申请权限
     */
    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {

                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // The toast text embeds the name TranslatePermissionUtil gives for the refused
                    // permissions.
                    JMMIAgent.showToast(Toast.makeText(Louquguanli.this, "我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", Toast.LENGTH_SHORT));
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    JMMIAgent.showToast(Toast.makeText(Louquguanli.this, "我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", Toast.LENGTH_SHORT));
                    // When the user chose not to be asked again, the toast is followed by a dialog
                    // that leads to the app's settings, since the system prompt will no longer
                    // appear.
                    PermissionUtils.showToAppSettingDialog(Louquguanli.this);
                }
            });
        }
    }

    @Override
    public int setMyContentView() {
        return R.layout.layout_rcv;
    }

    @Override
    public String setTitile() {
        return "呼叫管家";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
