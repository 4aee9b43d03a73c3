/*
 * Shows an update prompt built from a VesitionJson. The 更新 button opens the URL from getUrl
 * through an ACTION_VIEW intent, and getVersion_way decides whether the user may dismiss the
 * prompt.
 */
package com.ixletra.sunnylife.updataapk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixletra.sunnylife.myjson.VesitionJson;

// asks to update; 更新 opens the download URL; version_way 1 = forced (no 取消)
public class UpDataAPK {
    private final Activity activity;
    private final VesitionJson vesitionJson;

    public UpDataAPK(Activity activity, VesitionJson vesitionJson) {
        this.activity = activity;
        this.vesitionJson = vesitionJson;
    }

    public void checkUpdataInfo() {
        // Only version_way 1 counts as forced, so any other value gives a cancelable dialog with
        // 取消.
        boolean forced = vesitionJson.getVersion_way() == 1;
        // setCancelable(false) in the forced case stops back presses and outside touches from
        // closing the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("是否更新到最新版本？")
                .setCancelable(!forced)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after a button click, so the prompt disappears
                        // once the URL is opened, even when forced.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vesitionJson.getUrl())));
                    }
                });
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
