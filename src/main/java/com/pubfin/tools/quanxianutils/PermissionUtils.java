/*
 * Wraps runtime-permission handling in the support library. The check-and-request methods call
 * back at once when every permission is already granted; otherwise they ask the system for just
 * the missing ones. The result methods are meant to be called from onRequestPermissionsResult:
 * they re-check the same list and report one of three outcomes. Either everything is granted, or
 * some denied permission may be asked again, or none may. showToAppSettingDialog offers a jump to
 * the app's system settings page for that last case.
 */
package com.pubfin.tools.quanxianutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Keeps the permissions not yet granted, in input order. An empty input gives an empty array,
     * which callers treat as all granted.
     */
    private static String[] denied(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, int requestCode, PermissionRequestSuccessCallBack callBack) {
        String[] denied = denied(activity, permissions);
        if (denied.length == 0) {
            callBack.onHasPermission();
        } else {
            // There is no callback on this path. The outcome arrives later in the activity's
            // onRequestPermissionsResult, which should forward it to
            // onRequestMorePermissionsResult.
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
    }

    public static void checkAndRequestMorePermissions(Fragment fragment, String[] permissions, int requestCode, PermissionRequestSuccessCallBack callBack) {
        String[] denied = denied(fragment.getContext(), permissions);
        if (denied.length == 0) {
            callBack.onHasPermission();
        } else {
            // Uses the fragment's own request, so the result is delivered to the fragment rather
            // than to its activity.
            fragment.requestPermissions(denied, requestCode);
        }
    }

    // All granted -> onHasPermission; else the denied ones, "DontAsk" when none may be asked again.
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        // The grant results delivered by the system are not used; the current state is read again,
        // so permissions should be the list that was requested.
        String[] denied = denied(activity, permissions);
        if (denied.length == 0) {
            callBack.onHasPermission();
            return;
        }
        // A single denied permission that still shows a rationale makes the whole denied set count
        // as askable. For example, with two denied and one marked never-ask, the callback is still
        // onUserHasAlreadyTurnedDown.
        for (String p : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                callBack.onUserHasAlreadyTurnedDown(denied);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
    }

    public static void onRequestMorePermissionsResult(Fragment fragment, String[] permissions, PermissionCheckCallBack callBack) {
        onRequestMorePermissionsResult(fragment.getActivity(), permissions, callBack);
    }

    public static void showToAppSettingDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage("请到设置中打开所需权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName())));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
