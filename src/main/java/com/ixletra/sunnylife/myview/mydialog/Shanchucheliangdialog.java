/*
 * Builds and shows an AlertDialog with a title, a message, and 确定 and 取消 buttons, all inside the
 * constructor.
 */
package com.ixletra.sunnylife.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// confirm/cancel prompt, shown on construction; 确定 calls dialoginterface
public class Shanchucheliangdialog {
    /**
     * Must be assigned before 确定 is tapped, because the click handler calls it directly.
     */
    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1();
    }

    public Shanchucheliangdialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the field at tap time, so assigning it after construction but
                        // before the tap still works.
                        dialoginterface.Dialoginterface1();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
