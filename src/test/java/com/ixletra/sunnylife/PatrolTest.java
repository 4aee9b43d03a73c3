package com.ixletra.sunnylife;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.ixletra.sunnylife.baseadpter.BaoXianFragmentAdapter;
import com.ixletra.sunnylife.myactivity.DaiBanXiangActivity;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.PatrolResultActvitiy;
import com.ixletra.sunnylife.myactivity.XunGenJiLuActivity;
import com.ixletra.sunnylife.myactivity.XunGenJiLuJieGuoActivity;
import com.ixletra.sunnylife.myactivity.XunGenMapActivity;
import com.ixletra.sunnylife.myactivity.XunGenRenWuActivitys;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PatrolTest extends AppTest {
    /**
     * Kept for the whole test so the helpers reuse one home screen. next(main, …) reads the
     * intents that screen starts.
     */
    private MainActivity main;

    /** The app started by the seed guard, who has granted camera, location and storage. */
    private void start() {
        // The guard account whose seed plans and tasks the expected names and counts below come
        // from.
        loginAs("tok-guard", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opening only when null keeps one MainActivity even when a test calls several helpers.
        if (main == null) main = open(MainActivity.class, new Intent());
    }

    /** Taps a Service grid item: 13 巡更任务, 14 待办项. */
    private void grid(int pos) {
        start();
        // The Service tab builds its grid afterwards, so the grid view is awaited before tapping
        // it.
        main.findViewById(R.id.fl_tab_server).performClick();
        await(() -> main.findViewById(R.id.gv_homenore) != null);
        ((GridView) main.findViewById(R.id.gv_homenore)).performItemClick(null, pos, pos);
    }

    private XunGenRenWuActivitys plans() {
        grid(13);
        return next(main, XunGenRenWuActivitys.class);
    }

    private static Fragment tab(XunGenRenWuActivitys act, int i) {
        // The adapter's getItem is used to reach the fragment shown on a tab; index 0 is 全部.
        // browsePlansByState needs two screens to yield distinct fragments.
        return ((BaoXianFragmentAdapter) ((ViewPager) act.findViewById(R.id.vp_xgrw)).getAdapter()).getItem(i);
    }

    /** Plan 201 东区日常巡更 (first of 全部) opened from the plan list. */
    private XunGenJiLuActivity plan201() {
        XunGenRenWuActivitys act = plans();
        // 全部 lists the guard's five plans, and its first row is plan 201.
        rows(tab(act, 0).getView().findViewById(R.id.rv_bxd_all), 5).getChildAt(0).performClick();
        return next(act, XunGenJiLuActivity.class);
    }

    private DaiBanXiangActivity todo() {
        grid(14);
        return next(main, DaiBanXiangActivity.class);
    }

    private RecyclerView rows(RecyclerView rv, int n) {
        // Waits for the expected item count, then measures and lays out at 1080×9000. RecyclerView
        // creates row children only in a layout pass, so without it getChildAt would find no rows.
        await(() -> rv.getAdapter().getItemCount() == n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        return rv;
    }

    /** The device's location fix: 114.5315,38.0063, beside the seed points. */
    private static void deviceFix() {
        // Latitude 38.0063 and longitude 114.5315. The backend stores them longitude first, so
        // checkInPosition reads "114.5315,38.0063".
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.0063);
        fix.setLongitude(114.5315);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Taps the day's cell in the plan calendar's month view. */
    private static void tapDay(XunGenJiLuActivity jilu, LocalDate day) {
        // Child 1 of the calendar view is taken as the month grid, of 7 columns and 6 rows.
        View month = ((ViewGroup) jilu.findViewById(R.id.calendarView)).getChildAt(1);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Cell index is counted from the Sunday on or before the first of the current month.
        // getDayOfWeek gives Monday 1 … Sunday 7, so %7 makes Sunday 0. For example, if the 1st is
        // a Wednesday (3), the grid starts 3 days earlier. The 10th is then cell 12, which is
        // column 5, row 1, tapped at x = 5.5·w/7 and y = 1.5·h/6.
        long cell = ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Location requests the screens' location clients hold open. */
    private static int fixRequests() {
        // Counts registered location listeners, so a test can tell whether a screen's earlier
        // client was ended.
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().size();
    }

    /** Taps the scan icon and answers the scanner with the code. */
    private void scan(Activity from, View icon, String code) {
        icon.performClick();
        // Runs the debounced click so the scanner start is queued before it is read.
        idleFor(100);
        Intent capture = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // Delivers SCAN_RESULT as if CaptureActivity had read the code.
        shadowOf(from).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** Me tab, iv_qrcode, a scanned code: the result form. */
    private XunGenJiLuJieGuoActivity scanOnMe(String code) {
        start();
        // Switches to Me only when the icon is not already shown, since main is reused within a
        // test.
        if (main.findViewById(R.id.iv_qrcode) == null) main.findViewById(R.id.tab4).performClick();
        await(() -> main.findViewById(R.id.iv_qrcode) != null);
        scan(main, main.findViewById(R.id.iv_qrcode), code);
        return opened(main, XunGenJiLuJieGuoActivity.class);
    }

    private <A extends Activity> A opened(Activity from, Class<A> type) {
        // Result screens start only after the backend answers, so the start is awaited before next
        // takes it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Adds photos through the result form's 拍照 (0) or 相册 (1) entry. */
    private void photos(XunGenJiLuJieGuoActivity form, int entry, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String n : names) {
            // Each photo is a small file with the PNG signature plus the name's second character,
            // so "p1" and "p2" differ in content.
            File p = new File(RuntimeEnvironment.getApplication().getCacheDir(), n + ".png");
            Files.write(p.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) n.charAt(1)});
            picked.add(new LocalMedia(p.getPath()));
        }
        tap(form, R.id.iv_xungengjieguo_xcpz);
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(entry).performClick();
        // The camera entry answers with a single "imgPath". The album entry answers with a
        // LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, entry == 0 ? new Intent().putExtra("imgPath", picked.get(0).getPath())
                : new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Waits until every shown dialog is closed, so the photo is in place before the next step.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** A click through ButterKnife's debouncing listener, which re-enables clicks on the main looper. */
    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the looper lets the debounce re-enable clicks. Without it the next tap would be
        // swallowed.
        idleFor(0);
    }

    private JsonObject task(int addrId) {
        // Returns the live seed object, so edits to it change what the backend answers. Returns
        // null when the point has no task dated today.
        for (JsonElement e : server.db.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("addrId").getAsInt() == addrId && t.get("taskDate").getAsString().equals(LocalDate.now().toString())) return t;
        }
        return null;
    }

    @Test // 巡更任务 shows the guard's plans on five tabs by state, each with its points; a plan opens its records
    public void browsePlansByState() {
        XunGenRenWuActivitys act = plans();
        // Expected plan names per tab in tab order, starting with 全部 holding all five.
        String[][] want = {{"东区日常巡更", "消防设施周检", "节日安保巡查", "上旬夜间巡更", "临时施工巡查"}, {"节日安保巡查"},
                {"东区日常巡更", "消防设施周检"}, {"上旬夜间巡更"}, {"临时施工巡查"}};
        RecyclerView rv = null;
        for (int tab = 0; tab < 5; tab++) {
            ((TabLayout) act.findViewById(R.id.tab_xgrw)).getTabAt(tab).select();
            rv = rows(tab(act, tab).getView().findViewById(R.id.rv_bxd_all), want[tab].length);
            for (String name : want[tab]) assertTrue(name, texts(rv).contains(name));
        }
        // rv is now the last tab's list, whose one plan is closed and shows its point.
        assertTrue(texts(rv).contains("已关闭") && texts(rv).contains("南区施工围挡"));
        rv.getChildAt(0).performClick();
        // The closed plan on that tab is plan 205, passed as XUNGEN_PLANNID.
        assertEquals(205, next(act, XunGenJiLuActivity.class).getIntent().getLongExtra("XUNGEN_PLANNID", 0));
        XunGenRenWuActivitys again = plans(); // a second plan screen has tabs of its own
        // Each screen must build its own fragments; sharing one instance between screens would
        // fail assertNotSame.
        for (int tab = 0; tab < 5; tab++) assertNotSame(tab(act, tab), tab(again, tab));
    }

    @Test // the plan's calendar colours its days; the picked day lists its tasks and heads the list, an empty day shows img_empty
    public void planCalendarAndRecords() throws Exception {
        XunGenJiLuActivity jilu = plan201();
        // Plan 201 has two tasks on today's list.
        RecyclerView rv = rows(jilu.findViewById(R.id.rl_xungeng_info), 2);
        assertTrue(texts(rv).contains("阳光花园东门") && texts(rv).contains("待巡更"));
        // Reads the private "map" field by reflection. It maps BASIC_ISO_DATE keys (eight digits,
        // year-month-day) to the marked calendar days.
        Field f = XunGenJiLuActivity.class.getDeclaredField("map");
        f.setAccessible(true);
        Map<?, ?> days = (Map<?, ?>) f.get(jilu);
        LocalDate today = LocalDate.now();
        await(() -> days.containsKey(today.format(DateTimeFormatter.BASIC_ISO_DATE)));
        // Today's task is pending and marked pink. The day three days back is marked green_normal.
        assertEquals(jilu.getResources().getColor(R.color.pink), ((Calendar) days.get(today.format(DateTimeFormatter.BASIC_ISO_DATE))).getSchemeColor());
        assertEquals(jilu.getResources().getColor(R.color.green_normal),
                ((Calendar) days.get(today.minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE))).getSchemeColor());
        // Marking task 1001 state 3 and expiring the cache makes the tap below refetch the changed
        // task.
        task(1001).addProperty("taskState", 3);
        expireCache();
        tapDay(jilu, today); // the rows of pending tasks now show completed ones, with their records
        await(() -> texts(rows(rv, 2).getChildAt(0)).contains("已巡更"));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.rl_xunggeng_jilu_common).getVisibility());
        LocalDate next = today.plusDays(1);
        tapDay(jilu, next);
        await(() -> jilu.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // The header shows the picked day as month and day numbers, with no zero padding.
        assertEquals(next.getMonthValue() + "月" + next.getDayOfMonth() + "日", ((TextView) jilu.findViewById(R.id.tv_month_day)).getText().toString());
        ShadowToast.reset();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(jilu); // back from another screen: the picked day again
        await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, jilu.findViewById(R.id.img_empty).getVisibility());
    }

    @Test // a pending task's scan icon → location fix and scanned code → checkOrCode → the result form
    public void checkInAtPlanPoint() {
        deviceFix();
        XunGenJiLuActivity jilu = plan201();
        // The first row is task 1001, and XG-1001 is its point's code.
        scan(jilu, rows(jilu.findViewById(R.id.rl_xungeng_info), 2).getChildAt(0).findViewById(R.id.iv_xun_gen_jilu_img), "XG-1001");
        XunGenJiLuJieGuoActivity form = opened(jilu, XunGenJiLuJieGuoActivity.class);
        assertEquals(task(1001).get("taskId").getAsLong(), form.getIntent().getLongExtra("XUNGEN_TASKID", 0));
        // The check-in sent the simulated fix from deviceFix.
        assertEquals("114.5315,38.0063", task(1001).get("checkInPosition").getAsString());
    }

    @Test // 异常, two labels, a note and three photos (camera and album) go to addRecord; 任务完成; the to-do list shows the task done
    public void recordResult() throws Exception {
        XunGenJiLuActivity jilu = plan201();
        scan(jilu, rows(jilu.findViewById(R.id.rl_xungeng_info), 2).getChildAt(0).findViewById(R.id.iv_xun_gen_jilu_img), "XG-1001");
        XunGenJiLuJieGuoActivity form = opened(jilu, XunGenJiLuJieGuoActivity.class);
        // The nomor icon marks the result 异常 (taskResult "1"). The two labels are appended to the
        // remark in tap order.
        tap(form, R.id.iv_xunggeng_jieguo_nomor);
        tap(form, R.id.tv_xgjg_snzj);
        tap(form, R.id.tv_xgjg_sbwgz);
        ((EditText) form.findViewById(R.id.et_protral_reulst)).setText("灯不亮");
        photos(form, 0, "p1");
        photos(form, 1, "p2", "p3");
        photos(form, 0, "p4"); // camera and album photos share the three slots
        // The fourth photo is refused with this toast, since three slots are already full.
        assertEquals("照片已经足够了哦！", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.btn_xungen_commit);
        assertTrue(texts(opened(form, PatrolResultActvitiy.class)).contains("巡更点东门岗亭任务完成"));
        JsonObject t = task(1001);
        assertEquals("1", t.get("taskResult").getAsString());
        // The note and then the labels, joined by commas.
        assertEquals("灯不亮,室内环境凌乱,设备损坏故障", t.get("taskRemark").getAsString());
        // The third uploaded photo was stored with an http URL.
        assertTrue(t.get("taskImg3").getAsString().startsWith("http://"));
        RecyclerView rv = rows(todo().findViewById(R.id.rv_bxd_all), 5);
        View row = rv.getChildAt(0);
        row.findViewById(R.id.rl_xun_gen_jilu).performClick(); // 展开
        assertTrue(texts(row).contains("已巡更") && texts(row).contains("异常") && texts(row).contains("灯不亮,室内环境凌乱"));
    }

    @Test // 查看位置 opens the map with the point's marker and camera
    public void pointOnMap() {
        DaiBanXiangActivity list = todo();
        rows(list.findViewById(R.id.rv_bxd_all), 5).getChildAt(0).findViewById(R.id.tv_xun_geng_jilu_dw).performClick();
        XunGenMapActivity map = next(list, XunGenMapActivity.class);
        AMap amap = ((MapView) map.findViewById(R.id.mp_view)).getMap();
        assertEquals("巡更点", amap.getMapScreenMarkers().get(0).getTitle());
        // The marker and the camera both sit on the seed point's coordinates.
        assertEquals(38.0063, amap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(114.5315, amap.getCameraPosition().target.longitude, 1e-9);
    }

    @Test // Me's scan → the result form → the record checks in the guard's task of today at that point; a code with no such task is refused
    public void scanFromMe() {
        // XG-9999 matches no task of the guard today, so the commit is refused with 错误码：2 and a
        // toast.
        XunGenJiLuJieGuoActivity form = scanOnMe("XG-9999");
        tap(form, R.id.btn_xungen_commit);
        assertTrue(texts(opened(form, PatrolResultActvitiy.class)).contains("错误码：2"));
        assertEquals("巡更任务不存在", ShadowToast.getTextOfLatestToast());
        form = scanOnMe("XG-1001");
        tap(form, R.id.iv_xunggeng_jieguo_nomor);
        ((EditText) form.findViewById(R.id.et_protral_reulst)).setText("门锁损坏");
        tap(form, R.id.btn_xungen_commit);
        assertTrue(texts(opened(form, PatrolResultActvitiy.class)).contains("任务完成"));
        JsonObject t = task(1001);
        // State 2 after the record. checkInRefusals treats this state as no longer pending.
        assertEquals(2, t.get("taskState").getAsInt());
        assertEquals("1", t.get("taskResult").getAsString());
        assertTrue(t.get("taskRemark").getAsString().startsWith("门锁损坏"));
    }

    @Test // 待办项 lists today's tasks of the guard's plans
    public void todoList() {
        RecyclerView rv = rows(todo().findViewById(R.id.rv_bxd_all), 5);
        String first = texts(rv.getChildAt(0));
        // The first to-do row is the pending east-gate task, valid all day.
        assertTrue(first.contains("待巡更") && first.contains("阳光花园东门") && first.contains("00:00 至 23:59"));
        assertTrue(texts(rv.getChildAt(2)).contains("阳光花园3号楼地下一层") && texts(rv.getChildAt(3)).contains("已关闭"));
    }

    @Test // a to-do row's scan checks in with the device's fix and opens the result form; back on the list the row can be opened
    public void checkInFromTodo() throws Exception {
        deviceFix();
        DaiBanXiangActivity list = todo();
        RecyclerView rv = rows(list.findViewById(R.id.rv_bxd_all), 5);
        scan(list, rv.getChildAt(0).findViewById(R.id.iv_xg_qrcode), "XG-1001");
        XunGenJiLuJieGuoActivity form = opened(list, XunGenJiLuJieGuoActivity.class);
        assertEquals(task(1001).get("taskId").getAsLong(), form.getIntent().getLongExtra("XUNGEN_TASKID", 0));
        assertEquals("114.5315,38.0063", task(1001).get("checkInPosition").getAsString());
        tap(form, R.id.btn_xungen_commit);
        opened(form, PatrolResultActvitiy.class);
        // Expiring the cache before the restart makes the list refetch and show the recorded task.
        expireCache();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list);
        await(() -> texts(rows(rv, 5).getChildAt(0)).contains("已巡更"));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.rl_xun_gen_jilu).getVisibility());
    }

    @Test // a wrong code or a task no longer pending is refused: 错误码 page on the plan, a toast on the to-do list
    public void checkInRefusals() {
        XunGenJiLuActivity jilu = plan201();
        View icon = rows(jilu.findViewById(R.id.rl_xungeng_info), 2).getChildAt(0).findViewById(R.id.iv_xun_gen_jilu_img);
        // A baseline count taken before this test's scans, so listeners left from setup do not
        // matter.
        int fixes = fixRequests();
        scan(jilu, icon, "XG-1002");
        assertTrue(texts(opened(jilu, PatrolResultActvitiy.class)).contains("错误码：2  二维码与巡更点不符"));
        // State 2 is no longer pending, so the same correct code is now refused.
        task(1001).addProperty("taskState", 2);
        scan(jilu, icon, "XG-1001");
        assertTrue(texts(opened(jilu, PatrolResultActvitiy.class)).contains("错误码：2  该任务不是待巡更状态"));
        DaiBanXiangActivity list = todo();
        // Row 1 belongs to another point, so scanning XG-1001 there is refused with a toast and
        // nothing starts.
        View qr = rows(list.findViewById(R.id.rv_bxd_all), 5).getChildAt(1).findViewById(R.id.iv_xg_qrcode);
        scan(list, qr, "XG-1001");
        await(() -> "二维码与巡更点不符".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).peekNextStartedActivity());
        scan(list, qr, "XG-1001");
        assertEquals(fixes + 2, fixRequests()); // each screen's later scan ends its earlier location client
    }

    @Test // no plans: the plan tab and the to-do list show img_empty
    public void noPlansShowEmptyImage() {
        // Replacing the plans with an empty array leaves the guard with no plans and no to-do
        // tasks.
        server.db.add("patrolPlans", new JsonArray());
        View page = tab(plans(), 0).getView();
        await(() -> page.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        DaiBanXiangActivity list = todo();
        await(() -> list.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
    }

    @Test // addRecord with the backend unreachable: a toast, the form stays (postJson's failure path); a later commit sends the same labels
    public void recordWithoutNetwork() throws Exception {
        XunGenJiLuJieGuoActivity form = scanOnMe("XG-1001");
        tap(form, R.id.tv_xgjg_snzj);
        // Stopping the fake backend sends the commit down postJson's failure path.
        server.stop();
        tap(form, R.id.btn_xungen_commit);
        await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        // With the backend back, the same form can commit again without any new taps.
        startBackend();
        tap(form, R.id.btn_xungen_commit);
        opened(form, PatrolResultActvitiy.class);
        // The remark holds only the label chosen before the failure, since no note was typed.
        assertEquals("室内环境整洁", task(1001).get("taskRemark").getAsString());
    }
}
