// Stand-in for the JAnalytics AOP fragment base (cn.jiguang.analytics): a plain support Fragment
package cn.jiguang.analytics.android.api.aop;

import android.support.v4.app.Fragment;

public class JFragV4 extends Fragment {
}
