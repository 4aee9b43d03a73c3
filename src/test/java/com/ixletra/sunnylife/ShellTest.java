/*
 * Drives MainActivity's bottom tabs end to end against the test server's seeded data. It covers
 * logging in and out through Loginactivity, an unknown token forcing a logout, and tab switches
 * that change the content_layout fragment and the tab colours. It also covers the WeChat
 * mini-program entries and the 消息 list reacting to push broadcasts. Every test opens MainActivity
 * into the main field before using click or shown, because both helpers read that field. Clicks
 * run idleFor(0) so the work they post is done before the next assertion.
 */
package com.ixletra.sunnylife;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixletra.sunnylife.fragment.HomeFragment;
import com.ixletra.sunnylife.fragment.MeFragment;
import com.ixletra.sunnylife.fragment.ServerFragment;
import com.ixletra.sunnylife.fragment.XiaoxiFragment;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.pubfin.tools.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShellTest extends AppTest {
    /**
     * The activity under test; each test assigns it before the first click or shown call.
     */
    private MainActivity main;

    /**
     * The idleFor(0) lets work the click posts, such as a fragment switch or a started activity,
     * run before the caller checks the result.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        idleFor(0);
    }

    /**
     * Several fragments can share content_layout, so hidden ones are skipped and the first visible
     * one is returned; null means no tab fragment is showing.
     */
    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.content_layout && !f.isHidden()) return f;
        return null;
    }

    @Test // the Me tab's gate → Loginactivity (a wrong password shows the server's msg and stays) → Me loads; 退出登录 → Loginactivity
    public void logInAndOut() {
        main = open(MainActivity.class, new Intent());
        click(R.id.tab4);
        Loginactivity login = next(main, Loginactivity.class);
        // Makes isTaskRoot() report false, as for a login screen opened over MainActivity rather
        // than one that starts the task.
        shadowOf(login).setIsTaskRoot(false);
        ((EditText) login.findViewById(R.id.et_phone_login)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password_login)).setText("654321");
        // Phone 13800000001 with 654321 is rejected by the server; the error text comes back as a
        // toast and the login screen must stay open for a retry.
        login.findViewById(R.id.bt_login).performClick();
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_password_login)).setText("123456");
        // With the right password the login screen finishes itself, and the token the server
        // issued for this phone is stored under SpUtil.TOKEN.
        login.findViewById(R.id.bt_login).performClick();
        await(login::isFinishing);
        assertEquals("tok-resident", SpUtil.getString(main, SpUtil.TOKEN, ""));
        // The Me tab now passes its login gate, and the seeded user's name shows once the profile
        // request answers, hence await instead of an immediate check.
        click(R.id.tab4);
        await(() -> texts(main).contains("张明"));
        // The logout row asks for confirmation first; only the positive button logs out.
        click(R.id.rl_tuichudenglu);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // Fails if either the login flag is still true or any token text remains, so logout must
        // clear both.
        assertFalse(SpUtil.getBoolean(main, SpUtil.ISLOGIN, false) || SpUtil.getString(main, SpUtil.TOKEN, "").length() > 0);
        next(main, Loginactivity.class);
        assertTrue(main.isFinishing());
    }

    @Test // status -1: a token the stand-in doesn't know logs the user out; on the main screen "请先登录", and Loginactivity opens
    public void unknownTokenSendsToLogin() {
        loginAs("tok-expired", 0);
        main = open(MainActivity.class, new Intent());
        // Puts MainActivity at the top of the running task in the ActivityManager shadow, so code
        // that asks which screen is in front finds it there.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        click(R.id.tab4);
        // The dialog only appears after the request with the unknown token has been answered.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Reading with a default of true means this passes only if false was actually written, not
        // if the flag was simply removed.
        assertFalse(SpUtil.getBoolean(main, SpUtil.ISLOGIN, true));
        next(main, Loginactivity.class);
        assertTrue(main.isFinishing());
    }

    @Test // Service needs a login; logged in, Service, Me and Home switch content_layout and colour their tab; back twice exits
    public void bottomTabs() {
        main = open(MainActivity.class, new Intent());
        // Logged out, the Service tab opens Loginactivity instead of switching content.
        click(R.id.fl_tab_server);
        next(main, Loginactivity.class);
        loginAs("tok-resident", 0);
        // on is the colour of the selected tab's text, off that of every other tab.
        int on = main.getResources().getColor(R.color.d08a30), off = main.getResources().getColor(R.color.hometab);
        click(R.id.fl_tab_server);
        assertTrue(shown() instanceof ServerFragment);
        assertEquals(on, ((TextView) main.findViewById(R.id.tv_tab_server)).getCurrentTextColor());
        assertEquals(off, ((TextView) main.findViewById(R.id.tab1_text)).getCurrentTextColor());
        click(R.id.tab4);
        assertTrue(shown() instanceof MeFragment);
        assertEquals(on, ((TextView) main.findViewById(R.id.tab4_text)).getCurrentTextColor());
        click(R.id.tab1);
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(off, ((TextView) main.findViewById(R.id.tab4_text)).getCurrentTextColor());
        // The same ACTION_DOWN event is sent twice with no time passing between: the first only
        // warns with a toast, the second finishes MainActivity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test // 商城 (gated) and 到家服务 ask the WeChat SDK for the mini-program; without WeChat it refuses and the screen stays
    public void miniProgramsWithoutWeChat() {
        main = open(MainActivity.class, new Intent());
        // 商城 is gated like Service: the first click opens the login screen, and the click after
        // loginAs reaches the WeChat request.
        click(R.id.tab2);
        next(main, Loginactivity.class);
        loginAs("tok-resident", 0);
        click(R.id.tab2);
        click(R.id.fl_tab_server);
        ((GridView) main.findViewById(R.id.gv_homenore)).performItemClick(null, 7, 7);
        // The tab2 click and the grid item click each make one request, so the SDK's log must show
        // exactly two signature-check refusals.
        assertEquals(2, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.equals("sendReq failed for wechat app signature check failed")).count());
        // A refused request starts no activity and leaves the Service fragment in place.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shown() instanceof ServerFragment);
    }

    @Test // 消息 shows the user's messages once getMySpaces answers; the push broadcast refreshes the open list and drops the hidden 消息 or 我的 page, which comes back alone
    public void messagesTabAndPush() {
        // Logging in before opening means the 消息 tab loads straight away instead of going to the
        // login gate.
        loginAs("tok-resident", 0);
        main = open(MainActivity.class, new Intent());
        click(R.id.tab3);
        await(() -> texts(main).contains("报修已派单"));
        // Appends a copy of the first seeded message, with a new title, directly to the server's
        // data, so the next fetch returns one more message.
        JsonArray messages = server.db.getAsJsonArray("messages");
        JsonObject m = messages.get(0).getAsJsonObject().deepCopy();
        m.addProperty("title", "物业费缴费提醒");
        messages.add(m);
        // Sent while 消息 is visible, the broadcast must refresh the open list in place.
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        await(() -> texts(main).contains("物业费缴费提醒"));
        click(R.id.tab4);
        // Sent while 我的 is in front and 消息 is hidden, the hidden 消息 page is dropped.
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        idleFor(0);
        // Returning to 消息 builds it again, so the test waits for it to show.
        click(R.id.tab3);
        await(() -> shown() instanceof XiaoxiFragment);
        // This time 我的 is the hidden page that gets dropped.
        main.sendBroadcast(new Intent(MainActivity.MESSAGE_RECEIVED_ACTION));
        idleFor(0);
        click(R.id.tab4);
        // After both pages were dropped and rebuilt, exactly one XiaoxiFragment and one MeFragment
        // must remain; a stale copy left behind would raise the count above 2.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof XiaoxiFragment || f instanceof MeFragment).count());
    }
}
