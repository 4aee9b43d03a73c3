// Stand-in for the AMap location SDK (com.amap.api.location): fixes from Android's LocationManager, delivered on the main Looper
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final long FIX_TIMEOUT = 30 * 1000;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            locate();
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            locationManager.removeUpdates(fixListener);
            deliver(error(13, "定位失败，未获得可用的定位结果"));
        }
    };

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handler.removeCallbacks(timeout);
            deliver(fix(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(fixListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Unlike the AMap SDK, which positions through its own network service, this stub takes the
     * newest last-known fix from Android's enabled providers, or asks one provider for a single
     * update with a fixed 30 s timeout.
     */
    private void locate() {
        try {
            List<String> providers = new ArrayList<>(locationManager.getProviders(true));
            Location best = null;
            for (String p : providers) {
                Location l = locationManager.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            if (best != null) {
                deliver(fix(best));
                return;
            }
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty()) {
                deliver(error(12, "缺少定位权限或定位服务未开启"));
                return;
            }
            String provider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : providers.get(0);
            locationManager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
            handler.postDelayed(timeout, FIX_TIMEOUT);
        } catch (SecurityException e) {
            deliver(error(12, "缺少定位权限"));
        }
    }

    private void deliver(AMapLocation location) {
        if (!started) {
            return;
        }
        boolean once = option.isOnceLocation();
        if (once) {
            started = false;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
        if (!once && started) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, option.getInterval());
        }
    }

    /**
     * AMap marks GPS fixes type 1 and Wi-Fi fixes 5; this stub reports every non-GPS fix, network
     * or passive, as 5.
     */
    private static AMapLocation fix(Location location) {
        AMapLocation l = new AMapLocation(location);
        l.locationType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 1 : 5;
        return l;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation l = new AMapLocation("lbs");
        l.errorCode = code;
        l.errorInfo = info;
        return l;
    }
}
