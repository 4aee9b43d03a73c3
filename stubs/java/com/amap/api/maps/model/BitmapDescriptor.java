// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): a marker or my-location icon
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
