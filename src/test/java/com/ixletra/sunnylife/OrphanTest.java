/*
 * Robolectric tests, built on the AppTest helpers, for screens and fragments that no other screen
 * navigates to. Each test opens a screen with open, acts on its views, and passes the screen it
 * expects to be started next to next. It then checks the visible text or the fake backend's JSON
 * store in server.db. Tests that load data call loginAs first and then poll with await, running
 * the looper 20 ms per check, because the answers arrive asynchronously. The last test sweeps
 * every activity declared in the manifest.
 */
package com.ixletra.sunnylife;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixletra.sunnylife.fragment.BaoXianImgFragment;
import com.ixletra.sunnylife.fragment.BaoXiuDanYeZhuFragment;
import com.ixletra.sunnylife.fragment.Baoxiujilufragment;
import com.ixletra.sunnylife.myactivity.common.Guidactivity;
import com.ixletra.sunnylife.myactivity.common.Oneactivity;
import com.ixletra.sunnylife.myactivity.common.XieyiActivity;
import com.ixletra.sunnylife.myactivity.homepacke.LifePayAty;
import com.ixletra.sunnylife.myactivity.homepacke.Sanhuiyike;
import com.ixletra.sunnylife.myactivity.homepacke.Yindaoye;
import com.ixletra.sunnylife.myactivity.meactivity.CheXianSaveImgActivity;
import com.ixletra.sunnylife.myjson.FaceBean;
import com.ixletra.sunnylife.myjson.YingxaingBean;
import com.ixletra.sunnylife.myjson.hdbean.RepairsDatabean;
import com.pubfin.tools.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens nothing in the app opens: the start chain Oneactivity → Guidactivity and the orphan screens. */
public class OrphanTest extends AppTest {
    /**
     * The Robolectric application. The tests use it to build intents, read and write SpUtil
     * preferences, and grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test // on a fresh install the first-run screen asks only for the ticked permissions, then the guide plays on, once, to the first-use page
    public void firstRunAsksTickedThenGuidePlaysOn() {
        Oneactivity one = open(Oneactivity.class, new Intent(app, Oneactivity.class));
        assertFalse(one.isFinishing());
        ListView rows = one.findViewById(R.id.lv_one);
        // Row 0 is tapped a second time after rows 1 and 2. The three-permission request asserted
        // below is the outcome expected after that repeat.
        for (int i : new int[]{0, 1, 2, 0}) rows.performItemClick(null, i, i);
        one.findViewById(R.id.bt_one).performClick();
        // The shadow records the array passed to requestPermissions. The same array is then
        // granted and handed back to the result callback, so all three stay consistent.
        String[] asked = shadowOf(one).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, asked);
        // Robolectric's requestPermissions starts the system permission intent. Taking it off the
        // queue here lets next find Guidactivity as the following start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(one).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(asked);
        // new int[3] is three zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every asked
        // permission reads as granted.
        one.onRequestPermissionsResult(Oneactivity.REQUEST_CODE_PERMISSIONS, asked, new int[3]);
        assertTrue(SpUtil.getBoolean(app, SpUtil.ISONEshow, false));
        Guidactivity guide = next(one, Guidactivity.class);
        // Advances the clock 9.5 s so the guide's timed hand-off to Yindaoye fires. The further 10
        // s with no new start shows it fires only once.
        idleFor(9500);
        next(guide, Yindaoye.class);
        idleFor(10000);
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test // the agreement link opens the user agreement in XieyiActivity
    public void agreementLinkOpensAgreement() {
        // Clears the first-run flag in preferences so the screen starts as on a fresh install,
        // whichever test ran before.
        SpUtil.putBoolean(app, SpUtil.ISONEshow, false);
        Oneactivity one = open(Oneactivity.class, new Intent(app, Oneactivity.class));
        one.findViewById(R.id.yueduxieyi_one).performClick();
        XieyiActivity page = next(one, XieyiActivity.class);
        assertTrue(texts(page).contains("用户协议"));
        // The agreement is loaded from the backend page with type=0 in the web view.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("toSeePtPagePage?type=0"));
    }

    @Test // a fee row opens its payment page
    public void lifePayRowOpensFeePage() {
        LifePayAty pay = open(LifePayAty.class, new Intent(app, LifePayAty.class));
        pay.findViewById(R.id.layout_tcf).performClick();
        assertTrue(texts(next(pay, XieyiActivity.class)).contains("停车费"));
    }

    @Test // 三会一课 lists the community's lesson videos (type 3) and nothing else
    public void sanhuiyikeListsLessons() {
        loginAs("tok-resident", 0);
        Sanhuiyike lessons = open(Sanhuiyike.class, new Intent(app, Sanhuiyike.class));
        // The lesson list is fetched after the screen opens, so the check repeats until the first
        // seed title is shown.
        await(() -> {
            idleFor(20);
            return texts(lessons).contains("党小组学习会");
        });
        assertTrue(texts(lessons).contains("五月支部党员大会"));
        // This title belongs to a seed entry of another type, so its absence shows the type
        // filter.
        assertFalse(texts(lessons).contains("学习党章"));
    }

    @Test // the old repair-record page lists the user's orders in its state
    public void repairRecordPageListsOrders() {
        loginAs("tok-resident", 0);
        Baoxiujilufragment page = new Baoxiujilufragment();
        Bundle args = new Bundle();
        // flag 0 picks the order state listed. 卫生间马桶堵塞 is a seed order in another state and must
        // not appear.
        args.putInt("flag", 0);
        page.setArguments(args);
        // A plain FragmentActivity hosts the fragment in android.R.id.content. commitNow attaches
        // it synchronously so getView is ready.
        open(FragmentActivity.class, new Intent()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        await(() -> {
            idleFor(20);
            return texts(page.getView()).contains("楼道灯不亮");
        });
        assertTrue(texts(page.getView()).contains("厨房水管漏水"));
        assertFalse(texts(page.getView()).contains("卫生间马桶堵塞"));
        // Renames the first seed repair in the backend so that rows from a reload can be told
        // apart from the stale ones.
        server.db.getAsJsonArray("repairs").get(0).getAsJsonObject().addProperty("name", "厨房水管又漏水");
        page.getFragmentManager().beginTransaction().detach(page).commitNow(); // the view is rebuilt and reloads: the old rows go
        page.getFragmentManager().beginTransaction().attach(page).commitNow();
        await(() -> {
            idleFor(20);
            return texts(page.getView()).contains("厨房水管又漏水");
        });
        // The old name is gone, so the reload replaced the rows instead of appending to them.
        assertFalse(texts(page.getView()).contains("厨房水管漏水"));
    }

    @Test // of the policy images posted on the bus, the empty ones are hidden; a tap opens the saved image
    public void policyImageTapOpensSavedImage() {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        BaoXianImgFragment page = BaoXianImgFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // One image URL and two empty policy fields. Posting on the default EventBus delivers the
        // bean to the fragment's subscriber.
        YingxaingBean bean = new YingxaingBean();
        bean.setCheBiao("http://platform.example:88/wisdom/static/news1.png");
        bean.setJiaoQiangBaoDan("");
        bean.setShangYeBaoDan("");
        EventBus.getDefault().post(bean);
        // The rows of the two empty policies are hidden as soon as the post returns.
        assertEquals(View.GONE, page.getView().findViewById(R.id.rl_cx_jqbd).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.rl_cximg_nomol).getVisibility());
        // A one-element array lets the lambda hand the captured intent out of await.
        Intent[] saved = new Intent[1];
        // The tap is retried every 20 ms because it starts the viewer with a "bmp" path only once
        // the image is in.
        await(() -> {
            idleFor(20);
            page.getView().findViewById(R.id.iv_cb_img).performClick();
            saved[0] = shadowOf(host).getNextStartedActivity();
            return saved[0] != null && saved[0].getStringExtra("bmp") != null;
        });
        // The path names a written, non-empty file.
        assertTrue(new File(saved[0].getStringExtra("bmp")).length() > 0);
        // Opening the viewer with the exact intent shows it accepts that path.
        open(CheXianSaveImgActivity.class, saved[0]);
    }

    @Test // every declared screen opens, given the extras its caller gives; the old owner repair page opens in a host
    @SuppressWarnings("unchecked")
    public void everyScreenOpens() throws Exception {
        loginAs("tok-resident", 0);
        // GET_ACTIVITIES fills activities with every activity declared in the manifest. Each one
        // is built by class name.
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = new Intent().setClassName(app, a.name);
            // Two screens read a bean extra that their callers always supply, so empty beans stand
            // in for it here.
            if (a.name.endsWith(".BaoXiuDanInfoActvitiy")) intent.putExtra("REPAIR_FORM_INFO", new RepairsDatabean());
            if (a.name.endsWith(".PlugRegisterActivity")) intent.putExtra("data", new FaceBean());
            // setup runs create, start, post-create, resume and makes the window visible.
            ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) Class.forName(a.name), intent).setup();
            if (a.name.endsWith(".BaoXiuDanYeZhuActivity")) // a tab a page, named as the worker's same four pages
                assertEquals("已关闭", ((TabLayout) screen.get().findViewById(R.id.tab_bao_xiu_dan)).getTabAt(3).getText().toString());
            if (a.name.endsWith(".MainActivity")) // the home tab sets its views from the weather answer unchecked: it must land before the screen is gone
                await(() -> ((TextView) screen.get().findViewById(R.id.wendu_home)).length() > 0);
            // Each screen is torn down before the next one is built.
            screen.pause().stop().destroy();
        }
        // The owner repair fragment is not an activity, so it is added to a plain host separately.
        open(FragmentActivity.class, new Intent()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BaoXiuDanYeZhuFragment.newInstance()).commitNow();
    }
}
