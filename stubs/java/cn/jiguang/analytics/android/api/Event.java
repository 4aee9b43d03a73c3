// Stand-in for the JAnalytics service (cn.jiguang.analytics) Event: an analytics event with its id
package cn.jiguang.analytics.android.api;

public abstract class Event {
    String eventId;
}
