// Stand-in for the JAnalytics service (cn.jiguang.analytics) CountEvent: a counted event
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
        this.eventId = eventId;
    }
}
