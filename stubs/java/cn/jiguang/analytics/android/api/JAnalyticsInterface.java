// Stand-in for the JAnalytics service (cn.jiguang.analytics): events go to an in-memory log and logcat, nothing is sent
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsInterface {
    public static final List<String> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, Event event) {
        record(event.getClass().getSimpleName() + " " + event.eventId);
    }

    public static void record(String event) {
        EVENTS.add(event);
        Log.d("JAnalytics", event);
    }
}
