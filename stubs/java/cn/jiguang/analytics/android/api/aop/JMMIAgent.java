// Stand-in for the JAnalytics AOP agent (cn.jiguang.analytics): runs the wrapped UI call, records click events
package cn.jiguang.analytics.android.api.aop;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

public class JMMIAgent {
    public static void onClick(Object listener, View view) {
        JAnalyticsInterface.record("click " + listener.getClass().getName() + " " + Integer.toHexString(view.getId()));
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
        JAnalyticsInterface.record("itemClick " + listener.getClass().getName() + " " + position);
    }

    public static void onRatingChanged(Object listener, RatingBar ratingBar, float rating, boolean fromUser) {
        JAnalyticsInterface.record("ratingChanged " + listener.getClass().getName() + " " + rating);
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static void showAtLocation(PopupWindow pw, View parent, int gravity, int x, int y) {
        pw.showAtLocation(parent, gravity, x, y);
    }

    public static void showToast(Toast toast) {
        toast.show();
    }
}
