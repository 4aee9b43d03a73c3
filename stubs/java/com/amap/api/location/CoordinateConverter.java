// Stand-in for the AMap location SDK (com.amap.api.location): great-circle distance between two points
package com.amap.api.location;

import android.location.Location;

public class CoordinateConverter {
    public static float calculateLineDistance(DPoint a, DPoint b) {
        float[] results = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results);
        return results[0];
    }
}
