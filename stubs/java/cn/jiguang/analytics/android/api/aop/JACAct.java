// Stand-in for the JAnalytics AOP activity base (cn.jiguang.analytics): a plain Activity
package cn.jiguang.analytics.android.api.aop;

import android.app.Activity;

public class JACAct extends Activity {
}
