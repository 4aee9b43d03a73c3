/*
 * Shows toasts through the application context App.myApplication, so callers need no Activity.
 */
package com.ixletra.sunnylife.mytools;

import android.view.Gravity;
import android.widget.Toast;

import com.ixletra.sunnylife.App;

public class MyToastUtil {
    // type 0: short, 1: long; shown in the middle of the screen
    public static void showToastByType(String msg, int type) {
        // Any type other than 0 gives a long toast, not only 1.
        Toast toast = Toast.makeText(App.myApplication, msg, type == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showNormalToast(String msg) {
        showToastByType(msg, 0);
    }

    public static void showNormalToastBtm(String msg) {
        // Leaves the toast at the system default position instead of centering it.
        Toast.makeText(App.myApplication, msg, Toast.LENGTH_SHORT).show();
    }
}
