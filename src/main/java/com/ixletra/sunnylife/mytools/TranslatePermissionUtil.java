/*
 * Turns Android permission names into short Chinese labels and joins them with 、.
 */
package com.ixletra.sunnylife.mytools;

import android.Manifest;

import java.util.LinkedHashSet;
import java.util.Set;

public class TranslatePermissionUtil {
    // e.g. {CAMERA, WRITE_EXTERNAL_STORAGE} -> "相机、存储"
    public static String translatePermission(String... permissions) {
        // A LinkedHashSet keeps first-seen order and drops duplicates, so READ and WRITE storage
        // together yield a single 存储.
        Set<String> names = new LinkedHashSet<>();
        for (String p : permissions) {
            switch (p) {
                case Manifest.permission.CAMERA:
                    names.add("相机");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    names.add("存储");
                    break;
                case Manifest.permission.CALL_PHONE:
                    names.add("拨打电话");
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    names.add("定位");
                    break;
                default:
                    // An unknown permission falls back to the text after its last dot, so
                    // android.permission.RECORD_AUDIO gives RECORD_AUDIO. A string with no dot is
                    // kept whole, because lastIndexOf returns -1 and substring(0) is the whole
                    // string.
                    names.add(p.substring(p.lastIndexOf('.') + 1));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            // The separator goes only before the second and later names, so one permission gives
            // no 、 and no arguments give an empty string.
            sb.append(sb.length() == 0 ? "" : "、").append(name);
        }
        return sb.toString();
    }
}
