/*
 * Returns true only when ConnectivityManager reports an active network that is connected. No
 * active network gives false.
 */
package com.ixletra.sunnylife.mytools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetCheckUtil {
    public static boolean checkNet(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
