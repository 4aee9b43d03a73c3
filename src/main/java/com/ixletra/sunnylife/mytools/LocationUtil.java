/*
 * Reports whether location can be obtained: true when either the GPS provider or the network
 * provider is enabled in LocationManager.
 */
package com.ixletra.sunnylife.mytools;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {
    public static boolean isGpsOPen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
