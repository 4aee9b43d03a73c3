/*
 * Builds and shows an AlertDialog with a message and one button labelled by the caller, all inside
 * the constructor.
 */
package com.ixletra.sunnylife.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// one-button prompt, shown on construction; the button calls dialoginterface
public class Shimingrenzhengdialog {
    /**
     * Must be assigned before the button is tapped, because the click handler calls it directly.
     */
    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1();
    }

    public Shimingrenzhengdialog(Context context, String message, String buttonText) {
        // There is no negative button, and the dialog stays cancelable, so a back press closes it
        // without calling dialoginterface.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialoginterface.Dialoginterface1();
                    }
                })
                .show();
    }
}
