// Stand-in for the JAnalytics service (cn.jiguang.analytics): events go to logcat, nothing is sent
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    public static void onEvent(Context context, Event event) {
        record(event.getClass().getSimpleName() + " " + event.eventId);
    }

    public static void record(String event) {
        Log.d("JAnalytics", event);
    }
}
