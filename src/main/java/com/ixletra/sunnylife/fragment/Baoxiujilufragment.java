/*
 * Shows one group of repair records in a NoScrollListView, and the int flag from the arguments
 * picks the group. That flag sets the empty-state text and is sent to the server as the request's
 * type. onCreateView binds the views, asks for CALL_PHONE, reads flag, builds the adapter and then
 * posts the request. The reply callback refills the list and refreshes the adapter. Permission
 * outcomes arrive in onRequestPermissionsResult, and onDestroyView unbinds the views.
 */
package com.ixletra.sunnylife.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JFragV4;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.baseadpter.Baoxiujiluadpter;
import com.ixletra.sunnylife.myjson.BaoxiuJson;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.RequestData;
import com.ixletra.sunnylife.myview.NoScrollview.NoScrollListView;
import com.pubfin.tools.quanxianutils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Baoxiujilufragment extends JFragV4 {


    NoScrollListView lvTxjlfg;
    ImageView imgEmpty;
    TextView tvEmpty;
    TextView bottombtEmpty;
    LinearLayout emptyQyrz;
    /**
     * Values 0 to 3 each pick an empty-state text. Any other value leaves tvEmpty as the layout
     * set it, but it is still sent as type.
     */
    int flag;

    /**
     * Passed to the adapter; result1 refills it in place instead of replacing it.
     */
    List<BaoxiuJson> list = new ArrayList<>();
    Baoxiujiluadpter adpter;
    String callphone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Matched in onRequestPermissionsResult; results with any other request code are ignored
     * there.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tongxingjilufg,container,false);
        // Must come before initview and getData, which use the bound fields.
        ButterKnife.bind(this, view);
        requestMorePermissions();
        // getArguments() must not be null, so the fragment has to be created with a Bundle. A
        // missing flag key gives 0.
        flag = getArguments().getInt("flag",0);
        initview();
        getData();
        return view;
    }

    void initview() {

        // The empty-state image is the same for every flag; only the text varies.
        imgEmpty.setImageResource(R.mipmap.baoxiuempty);
        switch (flag) {
            case 0:
                tvEmpty.setText("还没有待派遣申请哦~");
                break;
            case 1:
                tvEmpty.setText("还没有已派遣申请哦~");
                break;
            case 2:
                tvEmpty.setText("还没有已完成申请哦~");
                break;
            case 3:
                tvEmpty.setText("还没有已关闭申请哦~");
                break;
        }
        // The bottom button in the empty state is hidden for every flag.
        bottombtEmpty.setVisibility(View.GONE);
        // While the adapter reports no rows, the list shows emptyQyrz in its place, so the empty
        // state needs no code of its own.
        lvTxjlfg.setEmptyView(emptyQyrz);
        // The adapter gets the same flag, so it knows which group it is drawing.
        adpter = new Baoxiujiluadpter(getActivity(),list, flag);

        lvTxjlfg.setAdapter(adpter);
    }


    void getData() {
        Map<String, String> map = new HashMap<>();
        // The flag goes as a string, for example flag 2 becomes type "2".
        map.put("type", ""+flag);
        RequestData data = new RequestData();
        data.requestPost(map, null, null, "http://api.repair.example:88/wisdom/app/my/appMyReportForRepair", getActivity());
        data.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("result1: ", "");
                // The response must be a bare JSON array of BaoxiuJson. Its rows replace the list's,
                // which the fragment keeps when its view is rebuilt.
                List<BaoxiuJson> b = new Gson().fromJson(result,new TypeToken<List<BaoxiuJson>>(){}.getType());
                list.clear();
                list.addAll(b);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    public void requestMorePermissions() {
        // The granted callback does nothing; the outcome of any prompt arrives in
        // onRequestPermissionsResult.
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
                // Re-checks PERMISSIONS and picks a callback. If granted, nothing happens. If
                // refused, a toast names the permissions. If refused with "don't ask again", the
                // toast also comes with the dialog toward app settings.
                PermissionUtils.onRequestMorePermissionsResult(this, PERMISSIONS,
                        new PermissionUtils.PermissionCheckCallBack() {
                            @Override
                            public void onHasPermission() {

                            }

                            @Override
                            public void onUserHasAlreadyTurnedDown(String... permission) {
                                // Arrays.toString gives a bracketed list, for example
                                // [android.permission.CALL_PHONE].
                                MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);

                            }

                            @Override
                            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                                MyToastUtil.showToastByType("我们需要" + Arrays.toString(permission) + "权限", 1);
                                PermissionUtils.showToAppSettingDialog(getActivity());
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. list keeps its rows, while the next
        // onCreateView builds a new adapter and sends a new request.
        ButterKnife.unbind(this);
    }
}
