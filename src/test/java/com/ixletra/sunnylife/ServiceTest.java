/*
 * Drives the app's service features from their real entry points in MainActivity and HomeMore
 * under Robolectric, against the test server's seeded data. start logs in, or stays logged out,
 * sets community 1 and opens MainActivity into the main field. Later helpers and tests read main
 * to find the next started activity, and service and more build on start to reach the Service
 * tab's grid or the 更多 screen. Screens are checked by laying out their views and reading their
 * text with shows, by the intents they start, and by what server.db holds after a submit.
 */
package com.ixletra.sunnylife;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixletra.sunnylife.myactivity.BaoXiuDanActivity;
import com.ixletra.sunnylife.myactivity.DaiBanXiangActivity;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.MyCaptureActivity;
import com.ixletra.sunnylife.myactivity.NCP.PlugRegisterActivity;
import com.ixletra.sunnylife.myactivity.ServerTeamActivity;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myactivity.XunGenRenWuActivitys;
import com.ixletra.sunnylife.myactivity.charge.ChargeChannelAty;
import com.ixletra.sunnylife.myactivity.charge.ChargePilesAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.homepacke.*;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myevenbus.ShenghuojiaofeiEven;
import com.ixletra.sunnylife.myview.mydialog.SelecNcpDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pubfin.tools.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceTest extends AppTest {
    /**
     * Bytes written as picture files for the photo-upload tests.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
    /**
     * Set by start, so every helper or test that reads main needs start to have run, directly or
     * through service or more.
     */
    private MainActivity main;

    /** The app's main screen logged in as a seed user (none: logged out) on community 1. */
    private MainActivity start(String token, int userType) {
        // A null token skips login, so the screen opens logged out.
        if (token != null) loginAs(token, userType);
        // The community id is stored in shared preferences, and the lists checked below are the
        // seed data of community 1.
        SpUtil.putLong(RuntimeEnvironment.getApplication(), SpUtil.SHEQUID, 1);
        return main = open(MainActivity.class, new Intent());
    }

    /** The grid of the Service tab. */
    private GridView service(String token, int userType) {
        start(token, userType).findViewById(R.id.fl_tab_server).performClick();
        idleFor(100);
        return main.findViewById(R.id.gv_homenore);
    }

    /** Home → 更多. */
    private HomeMore more(String token, int userType) {
        // Position 7 on the Home grid is 更多; next then expects HomeMore to be started.
        tap(start(token, userType).findViewById(R.id.gv_home), 7);
        return next(main, HomeMore.class);
    }

    private static void tap(GridView grid, int position) {
        // performItemClick only calls the listener, so a real item view from the adapter is passed
        // in case the listener reads the clicked view.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    /** Lays the screen out until it shows the text; returns all it shows. */
    private String shows(Activity a, String text) {
        View d = a.getWindow().getDecorView();
        // Each try first lets queued work run, then measures and lays out the whole window at
        // 1080×1920 so newly loaded rows are bound before the text is read. Repeating until the
        // text appears covers lists that arrive from the server later.
        await(() -> {
            idleFor(1);
            d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            d.layout(0, 0, 1080, 1920);
            return texts(d).contains(text);
        });
        return texts(d);
    }

    private static View row(Activity a, int list, int i) {
        // The list must already be laid out, for example by shows; otherwise no holder is bound
        // for position i.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static void dials(Activity a, String phone) {
        // Takes the next started activity off the queue, so each call uses up one intent.
        assertEquals("tel:" + phone, shadowOf(a).getNextStartedActivity().getData().toString());
    }

    private void page(Webviewactivity w, String name) {
        WebView v = w.findViewById(R.id.web_view);
        // Pages load by URL, so the wait ends when the WebView's last loaded URL is the platform
        // page with that name.
        await(() -> ("http://platform.example:88/wisdom/page/" + name).equals(shadowOf(v).getLastLoadedUrl()));
    }

    @Test // 服务团队 lists the community's team; a row dials
    public void serviceTeam() {
        service("tok-resident", 0);
        main.findViewById(R.id.btn_server_repair).performClick();
        ServerTeamActivity team = next(main, ServerTeamActivity.class);
        String t = shows(team, "赵刚");
        // The shown text must include 周丽 and leave out 钱芳; the message prints the whole text on
        // failure.
        assertTrue(t, t.contains("周丽") && !t.contains("钱芳"));
        row(team, R.id.rcv_wgdh, 0).performClick();
        dials(team, "13900000021");
    }

    @Test // 常用电话 lists the community's numbers; a number dials
    public void phoneBook() {
        tap(service("tok-resident", 0), 12);
        Wuguandianhua book = next(main, Wuguandianhua.class);
        String t = shows(book, "社区居委会");
        // Only the community's numbers appear: 0311-86660002 must not; the phone view in the
        // second row dials its number.
        assertTrue(t, t.contains("物业服务中心") && !t.contains("0311-86660002"));
        row(book, R.id.rcv_wgdh, 1).findViewById(R.id.phone_wgdhitem).performClick();
        dials(book, "0311-86660011");
    }

    @Test // 呼叫管家 shows the first building's managers; the drop-down picks another; a manager dials
    public void butler() {
        tap(service("tok-resident", 0), 9);
        Louquguanli l = next(main, Louquguanli.class);
        assertTrue(shows(l, "周管家").contains("王管家"));
        l.findViewById(R.id.base_rightxiala).performClick();
        // The drop-down is a popup whose content view is a ListView with one entry per building,
        // three in the seed.
        ListView pop = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(3, pop.getCount());
        pop.performItemClick(null, 1, 0);
        String t = shows(l, "刘管家");
        // After entry 1 is picked the list holds that building's managers, with 2号楼 shown and 王管家
        // gone.
        assertTrue(t, t.contains("2号楼") && !t.contains("王管家"));
        row(l, R.id.rcv_wy, 0).findViewById(R.id.phone_lqglitem).performClick();
        dials(l, "13900000013");
    }

    @Test // 政务服务, 访客通行 and 三方联动's three rows each load their page
    public void infoPages() {
        GridView grid = service("tok-resident", 0);
        tap(grid, 2);
        page(next(main, Zhengwufuwu.class), "zhengwufuwu");
        tap(grid, 5);
        page(next(main, Fangketongxing.class), "fangketongxing");
        tap(grid, 1);
        Sanfangliandong s = next(main, Sanfangliandong.class);
        s.findViewById(R.id.dangzuzhijiagou_sfld).performClick();
        page(next(s, Dangzuzhijiagou.class), "dangzuzhijiagou");
        s.findViewById(R.id.faqishenqing_sfld).performClick();
        page(next(s, Liandongshenqing.class), "liandongshenqing");
        s.findViewById(R.id.lianxifangshi_sfld).performClick();
        page(next(s, LianxifangshiSfld.class), "lianxifangshi");
    }

    @Test // 疫情管理 from the Service tab: a resident has no right; the guard grants the camera, scans a visitor's code, sees the registration
    public void epidemicScan() {
        GridView grid = service("tok-resident", 0);
        tap(grid, 3);
        // A resident gets the 没有权限 toast, which only comes after the server answers, hence the
        // wait.
        await(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        // The same screen is logged in again as a guard, so the next tap on the same item goes on
        // to the permission request.
        loginAs("tok-guard", 2);
        tap(grid, 3);
        // Robolectric records the permission request and starts the system prompt as an activity.
        // That intent is taken off the queue, the permissions are granted, and the result is
        // delivered by hand with all zeros, which is PERMISSION_GRANTED for each.
        await(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).getNextStartedActivity(); // the system's prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Item 0 of the dialog starts the code scanner.
        choose(0);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result is a URL carrying the uuid of a seeded registration, which the app then
        // opens showing 张明.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://x/ncp?uuid=ncp-0001"));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(texts(next(main, PlugRegisterActivity.class)).contains("张明"));
    }

    /** Picks item i of the dialog 疫情管理 shows once the server allows it. */
    private void choose(int i) {
        // A one-element array holds the found dialog because the lambda can only write through an
        // effectively final reference.
        Dialog[] d = new Dialog[1];
        await(() -> {
            // The last SelecNcpDialog shown is taken, and the wait lasts until the server's answer
            // makes one appear. Item i is then child i of the dialog's root layout.
            for (Dialog s : ShadowDialog.getShownDialogs()) if (s instanceof SelecNcpDialog) d[0] = s;
            return d[0] != null;
        });
        ((ViewGroup) ((ViewGroup) d[0].findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i).performClick();
    }

    @Test // 疫情管理 from 更多: the guard takes a face photo; it is uploaded and registered
    public void epidemicFace() throws Exception {
        HomeMore more = more("tok-guard", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        more.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R; // Robolectric has no media store to turn the camera's file target into content
        tap(more.findViewById(R.id.gv_homenore), 3);
        choose(1);
        Intent camera = shadowOf(more).getNextStartedActivity();
        // The camera was asked to write to EXTRA_OUTPUT, so the test writes the picture bytes to
        // that path and returns RESULT_OK with no data intent for the app to read.
        Files.write(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), PNG);
        shadowOf(more).receiveResult(camera, Activity.RESULT_OK, null);
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertTrue(texts(next(more, PlugRegisterActivity.class)).contains("赵保安"));
        // After the face photo is uploaded, the server's registrations array holds two entries.
        assertEquals(2, server.db.getAsJsonArray("registrations").size());
    }

    @Test // grid gate: logged out, a tap on 更多's grid asks for a login first
    public void loginFirst() {
        HomeMore more = more(null, 0);
        tap(more.findViewById(R.id.gv_homenore), 0);
        // Logged out, the tap shows a 请先登录 dialog, and its positive button must lead to
        // Loginactivity.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先登录", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(10);
        next(more, Loginactivity.class);
    }

    @Test // items 13, 14: 报修单 only for a repair worker, 巡更任务 and 待办项 only for a guard
    public void roleItems() {
        // A resident sees 13 items and a worker 14, with 报修单 at 13. A guard on 更多 sees 15, with
        // 巡更任务 at 13 and 待办项 at 14.
        assertEquals(13, service("tok-resident", 0).getAdapter().getCount());
        GridView grid = service("tok-worker", 1);
        assertEquals(14, grid.getAdapter().getCount());
        assertTrue(texts(grid.getAdapter().getView(13, null, grid)).contains("报修单"));
        tap(grid, 13);
        next(main, BaoXiuDanActivity.class);
        HomeMore more = more("tok-guard", 2);
        grid = more.findViewById(R.id.gv_homenore);
        assertEquals(15, grid.getAdapter().getCount());
        assertTrue(texts(grid.getAdapter().getView(14, null, grid)).contains("待办项"));
        tap(grid, 13);
        next(more, XunGenRenWuActivitys.class);
        tap(grid, 14);
        next(more, DaiBanXiangActivity.class);
    }

    @Test // 物业投诉 refuses an empty complaint, then files one
    public void complaint() {
        tap(service("tok-resident", 0), 11);
        Wuyetousu w = next(main, Wuyetousu.class);
        // The refusal is checked after only a short idle, with no wait on the server.
        w.findViewById(R.id.bt_commit_wybx).performClick();
        idleFor(10);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) w.findViewById(R.id.et_content_wybx)).setText("夜间装修噪音扰民");
        w.findViewById(R.id.bt_commit_wybx).performClick();
        await(w::isFinishing);
        // The first stored complaint carries the text that was typed.
        JsonObject c = server.db.getAsJsonArray("complaints").get(0).getAsJsonObject();
        assertEquals("夜间装修噪音扰民", c.get("content").getAsString());
    }

    @Test // 物业报修 from the Home tab's two entries: an empty description is refused
    public void repairEmpty() {
        // Both Home entries, iv_image2 and the 物业报修 row, must open Wuyebaoxiu; the screen from the
        // second entry is the one tested.
        start("tok-resident", 0).findViewById(R.id.iv_image2).performClick();
        next(main, Wuyebaoxiu.class);
        idleFor(10);
        main.findViewById(R.id.wuyebaoxiulinear_home).performClick();
        Wuyebaoxiu w = next(main, Wuyebaoxiu.class);
        // Counting the repairs before and after shows that the refused submit stored nothing.
        int before = server.db.getAsJsonArray("repairs").size();
        w.findViewById(R.id.bt_commit_wybx).performClick();
        idleFor(500);
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.db.getAsJsonArray("repairs").size());
    }

    @Test // 物业报修 files a repair with a photo; it shows in Me → 报修记录 → 待派遣
    public void repair() throws Exception {
        tap(service("tok-resident", 0), 10);
        Wuyebaoxiu w = next(main, Wuyebaoxiu.class);
        ((EditText) w.findViewById(R.id.et_content_wybx)).setText("厨房水管漏水");
        ((EditText) w.findViewById(R.id.et_address_wybx)).setText("1号楼1单元101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        w.findViewById(R.id.tv_add_wybx).performClick();
        ViewGroup pop = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Child 1 of the photo popup is the album choice, answered below with a LocalMedia list
        // under the picker's result key.
        pop.getChildAt(1).performClick();
        File photo = new File(w.getFilesDir(), "leak.png");
        Files.write(photo.toPath(), PNG);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath()));
        // The picker intent is taken off the queue and answered with the picture file.
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // A dialog shows while the photo uploads, so its closing means the submit will include the
        // uploaded image.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        w.findViewById(R.id.bt_commit_wybx).performClick();
        await(w::isFinishing);
        JsonArray repairs = server.db.getAsJsonArray("repairs");
        // The new repair is the last one in the array, stored with state 0.
        JsonObject o = repairs.get(repairs.size() - 1).getAsJsonObject();
        assertEquals(0, o.get("state").getAsInt());
        // The address is stored under adds and the uploaded image's URL under img; the message
        // prints the whole record.
        assertTrue(o.toString(), o.get("adds").getAsString().equals("1号楼1单元101") && o.get("img").getAsString().contains("/wisdom/upload/"));
        // Back on the main screen, Me → 报修记录 opens the orders screen, and the new repair must
        // appear there.
        main.findViewById(R.id.tab4).performClick();
        idleFor(100);
        main.findViewById(R.id.rl_bxjl).performClick();
        shows(next(main, BaoXiuDanActivity.class), "厨房水管漏水");
    }

    @Test // with GPS off a toast asks for it; on, with location granted, the piles are listed; a pile opens its channels
    public void chargePiles() {
        GridView grid = service("tok-resident", 0);
        LocationManager lm = (LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE);
        // With both location providers off, the tap shows the GPS toast and opens no screen.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(grid, 8);
        assertEquals("请打开GPS!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on and location granted, no permission request stands between the tap and the
        // pile list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        tap(grid, 8);
        ChargePilesAty piles = next(main, ChargePilesAty.class);
        JsonArray seed = server.db.getAsJsonArray("chargePiles");
        // Pile names are read from the seed. The wait is for the second name, and then the first
        // is checked, so both rows are shown.
        String t = shows(piles, seed.get(1).getAsJsonObject().get("name").getAsString());
        assertTrue(t, t.contains(seed.get(0).getAsJsonObject().get("name").getAsString()));
        RecyclerView rv = piles.findViewById(R.id.rcv_charge_piles);
        // Child 1 is the second pile's row; its channel screen must show no channel 使用中.
        rv.getChildAt(1).performClick();
        assertFalse(shows(next(piles, ChargeChannelAty.class), "2号通道").contains("使用中")); // CP0002's channels are both free
    }

    @Test // 车位管理 lists the resident's parking spaces
    public void parking() {
        tap(service("tok-resident", 0), 6);
        assertTrue(shows(next(main, CarPortActivity.class), "地面车位A-105").contains("地下车位B-023"));
    }

    @Test // 生活缴费's three tabs show the user's records by state; a payment event reloads the shown tab
    public void payments() {
        tap(service("tok-resident", 0), 4);
        Shenghuojiaofei pay = next(main, Shenghuojiaofei.class);
        String t = shows(pay, "6月停车费");
        // The first tab shows 6月停车费 and 5月水费 but not 2024年物业费.
        assertTrue(t, t.contains("5月水费") && !t.contains("2024年物业费"));
        pay.findViewById(R.id.yiwanchengtab_shjf).performClick();
        // The 已完成 tab shows 2024年物业费 without 5月水费.
        assertTrue(!shows(pay, "2024年物业费").contains("5月水费"));
        // Payment 3 gets state 1 in the server data. Posting a ShenghuojiaofeiEven with its flag
        // set then makes the shown 已完成 tab reload, after which 5月水费 appears there.
        server.db.getAsJsonArray("payments").get(3).getAsJsonObject().addProperty("state", 1);
        ShenghuojiaofeiEven paid = new ShenghuojiaofeiEven();
        paid.setFlag(true);
        EventBus.getDefault().post(paid);
        shows(pay, "5月水费");
        pay.findViewById(R.id.quanbutab_shjf).performClick();
        // The 全部 tab shows records of both states.
        assertTrue(shows(pay, "6月停车费").contains("2024年物业费"));
    }

    @Test // a recreated 生活缴费 shows one list, and the screen it replaced hears no more payment events
    public void paymentsRecreated() {
        loginAs("tok-resident", 0);
        ActivityController<Shenghuojiaofei> c = Robolectric.buildActivity(Shenghuojiaofei.class).setup();
        // recreate replaces the activity. The old instance must be off the EventBus, and the
        // content container must hold one child, so the rebuilt screen added no second list.
        Shenghuojiaofei old = c.get(), pay = c.recreate().get();
        assertFalse(EventBus.getDefault().isRegistered(old));
        assertEquals(1, ((ViewGroup) pay.findViewById(R.id.content_sqjf)).getChildCount());
        // The controller is local to this test, so the test tears it down itself.
        c.pause().stop().destroy();
    }

    @Test // 生活缴费 from Me → rl_qdjl: the records open on 已完成
    public void paymentsFromMe() {
        start("tok-resident", 0).findViewById(R.id.tab4).performClick();
        idleFor(100);
        main.findViewById(R.id.rl_qdjl).performClick();
        // Opened from Me, the records start on 已完成: 5月停车费 is shown and 6月停车费 is not.
        assertTrue(!shows(next(main, Shenghuojiaofei.class), "5月停车费").contains("6月停车费"));
    }

    @Test // 党务宣传's rows open a column's article list; an article opens its page
    public void partyPublicity() {
        tap(service("tok-resident", 0), 0);
        Dangwuxuanchuan d = next(main, Dangwuxuanchuan.class);
        ListView lv = d.findViewById(R.id.lv_dwxc);
        // The column list has five rows, and row 0's more button opens that column's article list.
        assertEquals(5, lv.getCount());
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.more_dwxcitem).performClick();
        Dangwuxuanchuanerjilist list = next(d, Dangwuxuanchuanerjilist.class);
        String t = shows(list, "2024-05-09 20:00");
        // The article list shows both titles and both dates.
        assertTrue(t, t.contains("学习党章的几点体会") && t.contains("党员志愿服务心得") && t.contains("2024-05-17 20:00"));
        row(list, R.id.rcv_dwxcejl, 0).performClick();
        Webviewactivity web = next(list, Webviewactivity.class);
        // The article's title reaches the web screen as the title extra, and its page loads under
        // news/7.
        assertEquals("学习党章的几点体会", web.getIntent().getStringExtra("title"));
        page(web, "news/7");
    }
}
