/*
 * Robolectric tests of the home tab and the screens reached from it, driven through MainActivity
 * against the per-test backend server from AppTest. Each test seeds preferences, and sometimes
 * server tables or routes, then opens the main screen. It then polls the main looper with await
 * until network answers show up in view text, preferences or server rows. Screens the app starts
 * are built from their recorded intents through next(). Location, permissions, dialogs, toasts and
 * logs are driven or read through Robolectric shadows.
 */
package com.ixletra.sunnylife;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.MyCaptureActivity;
import com.ixletra.sunnylife.myactivity.NCP.PlugRegisterActivity;
import com.ixletra.sunnylife.myactivity.Webviewactivity;
import com.ixletra.sunnylife.myactivity.charge.ChargeChannelAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.homepacke.Dangwuxuanchuan;
import com.ixletra.sunnylife.myactivity.homepacke.Fangketongxing;
import com.ixletra.sunnylife.myactivity.homepacke.HomeMore;
import com.ixletra.sunnylife.myactivity.homepacke.Louquguanli;
import com.ixletra.sunnylife.myactivity.homepacke.Qiehuanshequacttivity;
import com.ixletra.sunnylife.myactivity.homepacke.Shenghuojiaofei;
import com.ixletra.sunnylife.myactivity.homepacke.Shequxinwenlist;
import com.ixletra.sunnylife.myactivity.meactivity.CarPortActivity;
import com.ixletra.sunnylife.myactivity.meactivity.Myjifen;
import com.ixletra.sunnylife.myview.mydialog.SelecNcpDialog;
import com.king.zxing.CaptureActivity;
import com.pubfin.tools.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.s;

public class HomeTest extends AppTest {
    /**
     * JUnit makes a new instance per test, so these fields pick up that test's application and its
     * location service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private MainActivity main;

    /** The app's start on the stored community: MainActivity opens the home tab. */
    private MainActivity home(long shequid) {
        // The id is stored before the screen is created, so MainActivity's first load reads it.
        // The first-run tests pass 0 here.
        SpUtil.putLong(app, SpUtil.SHEQUID, shequid);
        return main = open(MainActivity.class, new Intent());
    }

    @Test // banner, community, goods, notice, news, ads and dates; pull-to-refresh loads again
    public void homePageLoadsAndRefreshes() {
        home(1);
        await(() -> texts(main).contains("社区开展垃圾分类宣传活动"));
        String t = texts(main);
        assertTrue(t, t.contains("阳光花园") && t.contains("关于小区停水的通知") && t.contains(" 农历 "));
        // The banner widget's first child is its ViewPager, so the page count is read from that
        // pager's adapter.
        assertEquals(2 + 2, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0)).getAdapter().getCount());
        // The expected count comes from the server's own filtered goods table, so changes to the
        // seeded goods for community 1 keep this assertion in step.
        assertEquals(server.where("goods", "communityId", "1").size(), ((AdapterView<?>) main.findViewById(R.id.shangpingv_home)).getCount());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_guanggao)).getAdapter().getCount());
        assertTrue(((TextView) main.findViewById(R.id.tv_date)).length() > 0);
        // A row is added to the live server table between the two loads, so seeing it proves the
        // refresh fetched again rather than reusing the first answer.
        server.db.getAsJsonArray("notices").add(obj("id", 9, "communityId", 1, "title", "燃气检修通知", "creatime", "2099-01-01 09:00"));
        ((SmartRefreshLayout) main.findViewById(R.id.srl_home)).autoRefresh();
        await(() -> texts(main).contains("燃气检修通知"));
    }

    @Test // a logged-in user's unknown stored community is replaced by the server's, and stored even if the switch upload fails
    public void unknownCommunityIsSwitched() {
        loginAs("tok-resident", 0);
        // The test relies on user 1 being the account behind tok-resident. Stored preferences say
        // 99 while that user's server record says 2.
        server.first("users", "id", "1").addProperty("communityId", 2);
        // The route throws, so the switch upload answers with status 2 and a failure message. The
        // await below then shows the stored id does not depend on that upload.
        server.route("/wisdom/app/home/appSwitchoverCommunitySubmit", r -> {
            throw new BackendServer.Fail(2, "切换失败");
        });
        home(99);
        // Both conditions are awaited together, because either one could come true before the
        // other.
        await(() -> SpUtil.getLong(app, SpUtil.SHEQUID, 0) == 2 && texts(main).contains("和平里小区"));
    }

    @Test // first run picks the community nearest the location fix (known before the community list arrives) and stores it
    public void firstRunPicksNearestCommunity() {
        // The grants and the enabled GPS provider must be in place before the screen opens,
        // because its first load is what asks for location.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.050); // nearer 翠湖苑 (4 km) than 阳光花园 (6 km)
        fix.setLongitude(114.570);
        fix.setTime(System.currentTimeMillis());
        // The location is simulated before the screen opens, so it is already available rather
        // than arriving mid-test.
        shadowOf(gps).simulateLocation(fix);
        home(0);
        await(() -> texts(main).contains("翠湖苑"));
        // This checks that the choice is also persisted, not just shown.
        assertEquals(3, SpUtil.getLong(app, SpUtil.SHEQUID, 0));
    }

    @Test // with GPS off the first run offers the settings; back from there the first community is stored
    public void firstRunWithGpsOffOffersSettings() {
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        home(0);
        // The dialog is polled for rather than read at once, since it may appear only after queued
        // main-thread work runs.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("系统检测到您未打开GPS，是否去打开GPS？", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's queued work run, so the settings intent has been recorded.
        idleFor(10);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Nothing is stored while the user is away on the settings screen.
        assertEquals(0, SpUtil.getLong(app, SpUtil.SHEQUID, 0));
        // A cancelled result with no data is what the settings screen returns here. No location
        // comes with it.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        await(() -> SpUtil.getLong(app, SpUtil.SHEQUID, 0) == 1);
    }

    @Test // live weather and air quality
    public void weatherAndAirQuality() {
        home(1);
        // Only the air-quality text is awaited. The other two fields are then read without
        // waiting, so they must already be set by the time it is.
        await(() -> ((TextView) main.findViewById(R.id.wuran_home)).getText().toString().equals("良"));
        assertEquals("晴 西南风 ≤3级", ((TextView) main.findViewById(R.id.tianqidetail_home)).getText().toString());
        assertEquals("24", ((TextView) main.findViewById(R.id.wendu_home)).getText().toString());
    }

    @Test // a picked community is shown and becomes the user's
    public void switchCommunity() {
        loginAs("tok-resident", 0);
        home(1);
        await(() -> texts(main).contains("阳光花园"));
        main.findViewById(R.id.position_linear).performClick();
        Qiehuanshequacttivity pick = next(main, Qiehuanshequacttivity.class);
        RecyclerView rv = pick.findViewById(R.id.rcv_qhsq);
        // Three communities are expected in the picker. Position 2 is the third one, whose id 3 is
        // checked below.
        await(() -> rv.getAdapter().getItemCount() == 3);
        // A short idle lets the RecyclerView lay out, so findViewHolderForAdapterPosition returns
        // a holder instead of null.
        idleFor(100);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The picker must finish within the click itself, before any network answer.
        assertTrue(pick.isFinishing());
        await(() -> texts(main).contains("翠湖苑") && SpUtil.getLong(app, SpUtil.SHEQUID, 0) == 3);
        // This is a separate await because the server-side update can land after the screen and
        // preferences have changed.
        await(() -> s(server.first("users", "id", "1"), "communityId").equals("3"));
    }

    @Test // banner and ad taps are counted and open their pages; the notice opens its page
    public void bannerAdAndNoticeOpenTheirPages() {
        home(1);
        await(() -> texts(main).contains("关于小区停水的通知"));
        idleFor(100);
        // The same flow runs for the banner and the ad pager. It taps the first page, reads the
        // URL the web screen loaded, finds that row by URL, and waits for its server-side click
        // counter.
        for (String table : new String[]{"banners", "ads"}) {
            // The banner's pages sit inside its inner ViewPager, while the ad view is itself the
            // pager, so the tapped page is reached differently.
            View pager = main.findViewById(table.equals("ads") ? R.id.vp_guanggao : R.id.banner_home);
            ((ViewGroup) (table.equals("ads") ? pager : ((ViewGroup) pager).getChildAt(0))).getChildAt(0).performClick();
            String url = loaded(next(main, Webviewactivity.class));
            JsonObject item = server.first(table, "url", url);
            // The count must be exactly 1, so a tap that is counted twice also fails.
            await(() -> item.get("clicks").getAsInt() == 1);
        }
        main.findViewById(R.id.gonggaolinear_home).performClick();
        idleFor(10);
        assertEquals(s(server.first("notices", "id", "1"), "url"), loaded(next(main, Webviewactivity.class)));
    }

    @Test // while no notice has loaded (here the network is down) the notice row says 暂无数据
    public void noNoticeYet() {
        // Points the proxy at port 1, where nothing is expected to listen, so every request fails.
        // AppTest resets this property for the next test.
        System.setProperty("http.proxyPort", "1");
        View notice = home(1).findViewById(R.id.gonggaolinear_home);
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        // This is read right after the click with no idling, so the toast must come straight from
        // the click handler.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    private static String loaded(Webviewactivity web) {
        // The WebView shadow records the last loadUrl call without rendering anything.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test // category tabs and the nearby strip; a tab filters it; a merchant asks WeChat for the mini-program
    public void nearbyMerchants() {
        home(1);
        RecyclerView tabs = main.findViewById(R.id.rcv_merchant_tab), strip = main.findViewById(R.id.rcv_merchant);
        await(() -> tabs.getAdapter().getItemCount() == 3 && strip.getAdapter().getItemCount() == 5);
        idleFor(100);
        // The tab at position 1 is the filter. Its shorter list is awaited because it arrives
        // later.
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> strip.getAdapter().getItemCount() == 2);
        idleFor(100);
        assertTrue(texts(strip).contains("邻里便利超市"));
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The SDK writes each request attempt under this log tag, so a line starting with sendReq
        // shows the tap reached the SDK.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test // 积分当钱花 asks a guest to log in and opens the points mall for a user
    public void pointsMall() {
        home(1);
        main.findViewById(R.id.jifendangqianhualinear_home).performClick();
        // For a guest the login prompt is read immediately, so it appears on the click with no
        // network step.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先登录", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(10);
        assertEquals(Loginactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Once logged in, the same tile goes through the network first, hence the await for a
        // started screen.
        loginAs("tok-resident", 0);
        main.findViewById(R.id.jifendangqianhualinear_home).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The expected address is read from the server's urls object instead of being written into
        // the test.
        assertEquals(s(server.db.getAsJsonObject("urls"), "mall"), loaded(next(main, Webviewactivity.class)));
    }

    @Test // my points lists the user's points records
    public void myPoints() {
        loginAs("tok-resident", 0);
        home(1).findViewById(R.id.iv_image1).performClick();
        Myjifen points = next(main, Myjifen.class);
        await(() -> texts(points).contains("注册奖励"));
    }

    @Test // a charge pile's code opens its channels; any other text is refused
    public void scanOpensChargeChannels() throws Exception {
        loginAs("tok-resident", 0);
        home(1).findViewById(R.id.saoyisaoimg_home).performClick();
        // The first tap only requests the camera. Its request code is reused below to answer that
        // request as granted.
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        shadowOf(app).grantPermissions(CAMERA);
        main.onRequestPermissionsResult(code, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The result is handed back as if scanned, skipping the camera. The refusal is checked
        // straight after, before any idling.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "CP0001"));
        assertEquals("二维码错误!", ShadowToast.getTextOfLatestToast());
        idleFor(10);
        main.findViewById(R.id.saoyisaoimg_home).performClick(); // allowed now: straight to the scanner
        scan = shadowOf(main).getNextStartedActivity();
        CaptureActivity scanner = open(CaptureActivity.class, scan); // the scanner is given an image of the pile's QR code
        // Encodes a real QR image, so the scanner's own decode path produces the result instead of
        // a hand-made intent.
        BitMatrix qr = new QRCodeWriter().encode("http://platform.example:88/pile?deviceCode=CP0001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Copies the bit matrix pixel by pixel: set modules become black and all others white.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
        scanner.decode(image);
        // The scanner's result is handed to the main screen by hand, because separate Robolectric
        // controllers do not pass activity results to each other.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ChargeChannelAty channels = next(main, ChargeChannelAty.class);
        // The channel list comes from the server's answer for that device code, so it is awaited.
        await(() -> texts(channels).contains("2号通道"));
        assertTrue(texts(channels).contains("使用中"));
    }

    @Test // community news, newest first; a row opens its page
    public void communityNews() {
        loginAs("tok-resident", 0);
        home(1);
        await(() -> texts(main).contains("社区开展垃圾分类宣传活动"));
        main.findViewById(R.id.shequxinwenlinear_home).performClick();
        Shequxinwenlist list = next(main, Shequxinwenlist.class);
        AdapterView<?> lv = list.findViewById(R.id.lv_xnwz);
        // Three rows are expected. Position 1 is the second row, which must be news id 2 when the
        // list is newest first.
        await(() -> lv.getCount() == 3);
        lv.performItemClick(null, 1, 1);
        assertEquals(s(server.first("news", "id", "2"), "url"), loaded(next(list, Webviewactivity.class)));
    }

    @Test // 疫情管理 is refused without the permission; with it a scanned code opens that registration
    public void epidemicScanOpensRegistration() {
        loginAs("tok-resident", 0);
        AdapterView<?> grid = home(1).findViewById(R.id.gv_home);
        // The refusal arrives as a toast and is polled for, since it may follow queued work.
        grid.performItemClick(null, 4, 4);
        await(() -> "没有权限".equals(ShadowToast.getTextOfLatestToast()));
        // Logs in again as type 2 with a different token, so the next tap on the same entry must
        // pass the check.
        loginAs("tok-guard", 2);
        // These are granted up front so that no permission prompt interrupts the tap.
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        grid.performItemClick(null, 4, 4);
        await(() -> ShadowDialog.getLatestDialog() instanceof SelecNcpDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's content root holds the row of choices.
        ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        choices.getChildAt(0).performClick(); // 扫码登记
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned text carries a registration uuid, and the await allows for the app looking
        // it up before opening the screen.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "http://platform.example:88/ncp?uuid=ncp-0001"));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(texts(next(main, PlugRegisterActivity.class)).contains("姓名：张明"));
    }

    @Test // 更多 and the Home grid: each item opens its screen for a user; 三方联动 opens nothing
    public void gridOpensItsScreens() {
        loginAs("tok-resident", 0);
        AdapterView<?> grid = home(1).findViewById(R.id.gv_home);
        // The array is indexed by grid position, and null marks an item expected to start nothing.
        // Index 4 is skipped by the loop because that entry depends on a permission.
        Class<?>[] opens = {Dangwuxuanchuan.class, CarPortActivity.class, Fangketongxing.class, Shenghuojiaofei.class, null, Louquguanli.class, null, HomeMore.class};
        for (int i : new int[]{0, 1, 2, 3, 5, 6}) {
            grid.performItemClick(null, i, i);
            // getNextStartedActivity consumes the intent, so each pass sees only what its own
            // click started, or null.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i] == null ? null : opens[i].getName(), started == null ? null : started.getComponent().getClassName());
        }
        grid.performItemClick(null, 7, 7);
        // The More screen's grid is expected to hold 13 items.
        assertEquals(13, ((AdapterView<?>) next(main, HomeMore.class).findViewById(R.id.gv_homenore)).getCount());
    }
}
