/*
 * Lists the service team of the user's saved community and opens the phone dialer when a member is
 * tapped. onCreate binds the list, asks for CALL_PHONE and attaches ServerTeamAdapter to a
 * vertical RecyclerView. It then posts the community id to the server; the success callback parses
 * the JSON array into ServerTeamDataBean items and hands them to the adapter. The BaseActivity
 * overrides return the layout, title and back-arrow flag. Permission answers come back through
 * onRequestPermissionsResult, which reacts only to REQUEST_CODE_PERMISSIONS.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.ServerTeamAdapter;
import com.ixletra.sunnylife.myjson.hdbean.ServerTeamDataBean;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.mytools.TranslatePermissionUtil;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务团队
 */
public class ServerTeamActivity extends BaseActivity {

    RecyclerView rcvWgdh;
    private ServerTeamAdapter adpter;
    /**
     * This is the list the adapter shows; each successful response is appended to it instead of
     * replacing it.
     */
    private List<ServerTeamDataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rcvWgdh must already be in the activity's view when bind runs, so the layout has to be
        // in place by the time super.onCreate returns.
        ButterKnife.bind(this);
        requestMorePermissions();

        // The adapter is created and attached before getData so the response callback has
        // something to update.
        adpter = new ServerTeamAdapter(this);
        rcvWgdh.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvWgdh.setAdapter(adpter);
        getData();
        initListener();
    }

    private void initListener() {
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.d("onItemClickphone      onItemClickphone");
                // position indexes the adapter's own data, which is the same list passed to
                // setNewData.
                List<ServerTeamDataBean> data = adapter.getData();
                ServerTeamDataBean serverTeamDataBean = data.get(position);

                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverTeamDataBean.getPhone()));
                startActivity(intent);
            }
        });
    }

    void getData() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // Sends the saved community id as a string, or "0" when none is stored; for example, 25 is
        // sent as "25".
        map.put("communityId", "" + SpUtil.getLong(this, SpUtil.SHEQUID, 0L));
        requestData.requestPost(map, null, null, "http://portal.example:88/wisdom/app/my/getWyServiceTeam", this);
        // result1 receives the response body as a string; result2 is left empty, so nothing
        // happens in that case.
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String data) {
                Log.e("result1: ", "");
                // The body must be a JSON array of team members; the TypeToken keeps the List
                // element type, which a plain class argument would lose to type erasure.
                List<ServerTeamDataBean> serverTeamDataBeans = new Gson().fromJson(data, new TypeToken<List<ServerTeamDataBean>>() {
                }.getType());
                list.addAll(serverTeamDataBeans);
                adpter.setNewData(list);
            }

            @Override
            public void result2(String data) {

            }
        };
    }


    @Override
    public int setMyContentView() {
        return R.layout.server_team;
    }

    @Override
    public String setTitile() {
        return "服务团队";
    }

    @Override
    public boolean showBack() {
        return true;
    }


    //动态权限
    public final static String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE,
    };
    /**
     * This code ties the answer in onRequestPermissionsResult back to the request made in
     * requestMorePermissions.
     */
    public final static int REQUEST_CODE_PERMISSIONS = 2;

    public void requestMorePermissions() {
        // The success callback is empty, so nothing more happens when CALL_PHONE is already
        // granted.
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(ServerTeamActivity.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        // After a plain denial, a toast names the missing permission and asks for
                        // it.
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        // After a denial with "don't ask again", a dialog also leads to the app
                        // settings, since the system will no longer show the permission prompt.
                        MyToastUtil.showToastByType("我们需要" + TranslatePermissionUtil.translatePermission(permission) + "权限", 1);
                        PermissionUtils.showToAppSettingDialog(ServerTeamActivity.this);
                    }
                });
                break;
        }
    }

}
