package com.ixletra.sunnylife;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.pubfin.tools.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: a fresh backend stand-in per test, reached as the JVM's HTTP proxy, and the host's part of starting screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        expireCache();
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true); // a test that ended right after a click leaves ButterKnife's shared debouncer off
    }

    @After
    public void stopBackend() throws InterruptedException {
        for (int i = 0; i < 10; i++) { // answers still on their way land in this test, not the next
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        for (int i = screens.size() - 1; i >= 0; i--) { // screens that keep shared fragments must not outlive the test
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app or by the test
            }
        }
        server.stop();
    }

    /** Lets the GET answers expire, as xUtils' 10 s cache does between two visits. */
    protected static void expireCache() throws Exception {
        Field cache = HttpUtils.class.getDeclaredField("GET_CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Logs in as a seed user the way Loginactivity leaves it: token, login flag and user type. */
    protected void loginAs(String token, int userType) {
        SpUtil.putString(App.myApplication, SpUtil.TOKEN, token);
        SpUtil.putBoolean(App.myApplication, SpUtil.ISLOGIN, true);
        SpUtil.putInt(App.myApplication, SpUtil.USER_TYPE, userType);
    }

    /** Runs the main looper until the condition holds (network answers arrive there), failing after 10 s. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void idleFor(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected <A extends Activity> A open(Class<A> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> c = Robolectric.buildActivity(type, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** The host's part of startActivity: creates the screen the given one asked for. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return open(expected, intent);
    }

    /** Every text the screen shows, for looking for a value. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
            if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
