/*
 * Shows one patrol point on a map and, when location access is granted, the user's own position
 * too. onCreate binds the views, creates the map, then initAMap parses the "longitude,latitude"
 * extra into a marker and moves the camera there. requestMorePermissions then turns on the
 * my-location layer through locationMy. The lifecycle methods forward each event to the MapView,
 * which needs them to keep drawing and to release its resources.
 */
package com.ixletra.sunnylife.myactivity;

import android.Manifest;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixletra.sunnylife.R;
import com.lidroid.xutils.util.LogUtils;
import com.pubfin.tools.activity.BaseActivity;
import com.pubfin.tools.quanxianutils.PermissionUtils;

public class XunGenMapActivity extends BaseActivity {
    private String tag=getClass().getName();

    private AMap aMap;
    MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before mapView is used, since the binder is what assigns it.
        ButterKnife.bind(this);
        String str_lot=getIntent().getStringExtra("LONTITUDE");

        // mapView.onCreate has to run before getMap and is passed the saved state so the map can
        // restore itself.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);

        initAMap(str_lot);
        requestMorePermissions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 定位，参数格式为 经度,纬度
     */
    private void initAMap(String str_lot) {
        if (!TextUtils.isEmpty(str_lot)) {
            String[] strings = str_lot.split(",");
            if (strings!=null&&strings.length>=2) {

                LogUtils.d(tag + "      精度   " + strings[0] + "      纬度      " + strings[1]);
                aMap.setMapType(1);// 设置地图模式，aMap是地图控制器对象。
                double lat = Double.parseDouble(strings[1]);
                double lon = Double.parseDouble(strings[0]);
                addMarker(lat, lon);
                // Camera centres on the point at zoom 15 with tilt 0 and bearing 30.
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lon), 15, 0, 30));
                aMap.moveCamera(mCameraUpdate);
            }
        }
    }

    private void addMarker(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        aMap.addMarker(new MarkerOptions().
                position(latLng).
                title("巡更点").
                snippet("巡更点位置"));
    }

    // 权限<1--多个权限请求>
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    public void requestMorePermissions() {
        PermissionUtils.checkAndRequestMorePermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                // 有权限，做具体业务
                locationMy();
            }
        });
    }

    /**
     * Turns on the blue my-location dot, updated every 2000 ms; the rotate-no-center type keeps
     * the camera from following the user, but the zoomTo(18) below replaces the zoom 15 set by
     * initAMap.
     */
    private void locationMy() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(null);
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.strokeColor(getResources().getColor(R.color.blue));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.touming));
        myLocationStyle.strokeWidth(10);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity so its resources are released first.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int setMyContentView() {
        return R.layout.activity_xun_gen_map;
    }

    @Override
    public String setTitile() {
        return "巡更位置";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
