/*
 * Drives the repair-order screen, BaoXiuDanActivity, under Robolectric against the test server's
 * seeded data, once as a repair worker and once as a resident. Each test opens the screen the way
 * a user would, from the main screen, then switches tabs, lays out rows and clicks their views.
 * Results are checked both in the UI and in server.db's repairs array, which tests also edit so
 * that the next reload shows something different. The orders field holds the controller that
 * openOrders creates, and tab, recordLosesPhoto and the tests all use it, so openOrders must run
 * before any of them; closeOrders destroys it afterwards.
 */
package com.ixletra.sunnylife;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletra.sunnylife.myactivity.BaoXiuDanActivity;
import com.ixletra.sunnylife.myactivity.BaoXiuDanInfoActvitiy;
import com.ixletra.sunnylife.myactivity.EvaluateActivity;
import com.ixletra.sunnylife.myactivity.ImgActivity;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepairTest extends AppTest {
    /**
     * Set only by openOrders and null until then, so a test that fails before opening the screen
     * leaves nothing for closeOrders to destroy.
     */
    private ActivityController<BaoXiuDanActivity> orders;

    @After // the orders screen ends with its test
    public void closeOrders() {
        if (orders != null) orders.destroy();
    }

    /** From the app's start: the worker's grid item 报修单, or the resident's Me → 报修记录. */
    private BaoXiuDanActivity openOrders(boolean worker) {
        // The token and user type are a seed user pair: the worker logs in with type 1, the
        // resident with type 0, and the type decides which entry point the main screen offers
        // below.
        loginAs(worker ? "tok-worker" : "tok-resident", worker ? 1 : 0);
        MainActivity main = open(MainActivity.class, new Intent());
        // A worker reaches the orders through the Service tab's grid, a resident through the Me
        // tab; idleFor lets the tab switch settle before the entry view is looked up.
        main.findViewById(worker ? R.id.fl_tab_server : R.id.tab4).performClick();
        idleFor(100);
        // Position 13 is the worker-only 报修单 item; ServiceTest.roleItems checks that the worker's
        // grid has 14 items with 报修单 at 13.
        if (worker) ((GridView) main.findViewById(R.id.gv_homenore)).performItemClick(null, 13, 13);
        else main.findViewById(R.id.rl_bxjl).performClick();
        // The click only records the intent. The screen is then built from that same intent, so it
        // gets the extras the app passed, and setup takes it through create, start and resume.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BaoXiuDanActivity.class.getName(), intent.getComponent().getClassName());
        orders = Robolectric.buildActivity(BaoXiuDanActivity.class, intent).setup();
        return orders.get();
    }

    /** Clicks tab i and returns its list once the list has arrived. */
    private RecyclerView tab(int i) {
        // The tab layout's first child is the strip that holds one view per tab, so child i is the
        // button of tab i.
        ViewGroup strip = (ViewGroup) ((ViewGroup) orders.get().findViewById(R.id.tab_bao_xiu_dan)).getChildAt(0);
        strip.getChildAt(i).performClick();
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so this tag finds page i's fragment and its view.
        View page = orders.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bao_xiu_dan + ":" + i).getView();
        RecyclerView rv = page.findViewById(R.id.rv_bxd_all);
        // The list loads from the server after the click, so the wait ends on either rows or the
        // empty-state image; a tab with no orders never gets rows.
        await(() -> rv.getAdapter().getItemCount() > 0 || page.findViewById(R.id.img_empty).getVisibility() == View.VISIBLE);
        return rv;
    }

    /** Row pos as the list shows it now. */
    private static View row(RecyclerView rv, int pos) {
        // RecyclerView binds no view holders without a layout pass. It is measured and laid out
        // 1080 px wide and 20000 px tall so the rows of these short lists get bound, and then
        // findViewHolderForAdapterPosition returns the holder for pos.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String shown(RecyclerView rv) {
        // Laying out first makes the rows exist as child views, so the gathered text covers all
        // bound rows, not only row 0.
        row(rv, 0);
        return texts(rv);
    }

    /**
     * Looks a repair up by id in the server's live data, so tests can read what the app sent and
     * also change what the next load returns; an unknown id fails the test with that id as the
     * message.
     */
    private JsonObject order(int id) {
        for (JsonElement e : server.db.getAsJsonArray("repairs"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError(id);
    }

    /** A real picture file, as the camera or the album leaves one. */
    private String photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes the decoded bytes of the seed's default image into the app's cache directory, so
        // the upload code gets a readable picture at a real path.
        Files.write(f.toPath(), Base64.getDecoder().decode(server.db.getAsJsonObject("images").get("default").getAsString()));
        return f.getPath();
    }

    /** Grants camera and storage, taps the photo button and picks 拍照 (0) or 相册 (1) in the popup. */
    private Intent pick(Activity a, int id, int item) {
        // Permissions are granted before the click so that it goes straight to the popup instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(id).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) pop.getContentView()).getChildAt(item).performClick();
        // The chosen popup item starts the camera or the album for a result; returning that intent
        // lets the caller answer it with receiveResult.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** Order 105's record now has one photo: once the lists reload, the row's second photo slot is empty and opens nothing. */
    private void recordLosesPhoto(RecyclerView rv) {
        // Drops the record to one photo and sets a new time. The time is the marker that the list
        // has reloaded, because the photo change shows no text.
        order(105).addProperty("maintenanceImg", "http://platform.example:88/wisdom/static/repair51.png");
        order(105).addProperty("creatime", "2024-05-15 07:55");
        // Pausing and resuming the screen reloads its lists, which the wait on the new time
        // depends on.
        orders.pause().resume();
        await(() -> texts(row(rv, 0)).contains("2024-05-15 07:55"));
        ImageView second = row(rv, 0).findViewById(R.id.iv_weixiujilu_img2);
        // With no second photo the slot has no drawable, and a click on it must start no
        // ImgActivity.
        second.performClick();
        assertNull(second.getDrawable());
        assertNull(shadowOf(orders.get()).getNextStartedActivity());
    }

    @Test // the worker's tabs list the orders of each type; photo and phone; a done row has no 接单 and its first 展开 shows the record; an empty tab
    public void workerBrowsesOrders() {
        // The counts asserted below are for the seed data after order 109's workerId is cleared,
        // and the change must happen before the screen loads.
        order(109).addProperty("workerId", 0);
        openOrders(true);
        ViewGroup tabs = orders.get().findViewById(R.id.tab_bao_xiu_dan);
        // The first tab, with its padding, fits inside the strip's width, so its label is not cut
        // off.
        assertTrue(tabs.getPaddingLeft() + tabs.getChildAt(0).getWidth() <= tabs.getWidth() - tabs.getPaddingRight()); // 已关闭 is not cut
        RecyclerView all = tab(0);
        assertEquals(5, all.getAdapter().getItemCount());
        assertTrue(shown(all).contains("马桶下水不畅"));
        row(all, 0).findViewById(R.id.iv_baoxiudan_itempz_img).performClick();
        // The photo click starts ImgActivity, and its img_big extra is the row's photo URL.
        assertEquals("http://platform.example:88/wisdom/static/repair3.png", next(orders.get(), ImgActivity.class).getIntent().getStringExtra("img_big"));
        row(all, 0).findViewById(R.id.iv_baoxiudan_item_phone).performClick();
        // The phone button starts a dial intent whose data is a tel: URI with the order's phone
        // number.
        assertEquals("tel:13800000001", shadowOf(orders.get()).getNextStartedActivity().getDataString());
        RecyclerView open = tab(1);
        assertEquals(2, open.getAdapter().getItemCount());
        assertTrue(shown(open).contains("客厅空调外机运转时有异响"));
        RecyclerView done = tab(2);
        assertEquals(3, done.getAdapter().getItemCount());
        assertTrue(shown(done).contains("1号楼门前草坪大面积枯黄"));
        View doneRow = row(done, 0);
        // A finished order cannot be taken, so its 接单 button is gone.
        assertEquals(View.GONE, doneRow.findViewById(R.id.btn_dealwith).getVisibility());
        doneRow.findViewById(R.id.rl_zhankai_tag).performClick();
        assertEquals(View.VISIBLE, doneRow.findViewById(R.id.rl_baoxiudan_item_weixiujilu).getVisibility());
        // The done tab's first row is order 105, whose record recordLosesPhoto edits.
        recordLosesPhoto(done);
        // Tab 3's RecyclerView sits in the page beside img_empty, so its parent finds that tab's
        // empty-state image.
        assertEquals(View.VISIBLE, ((View) tab(3).getParent()).findViewById(R.id.img_empty).getVisibility());
    }

    @Test // taking an order reloads the list and the row shows 已接单
    public void workerTakesOrder() {
        openOrders(true);
        RecyclerView all = tab(0);
        // Row 0 of the all tab is order 103, as the status check at the end shows.
        View take = row(all, 0).findViewById(R.id.btn_dealwith);
        assertEquals(View.VISIBLE, take.getVisibility());
        take.performClick();
        // The click sends the take request, and the row only reads 已接单 once the list has reloaded
        // with the new status.
        await(() -> texts(row(all, 0)).contains("已接单"));
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.btn_dealwith).getVisibility());
        // The server records the take as orderStatus 1 on order 103.
        assertEquals(1, order(103).get("orderStatus").getAsInt());
    }

    @Test // a 未完成 order opens its record screen; a photo is uploaded and the record moves the order to 待确认
    public void workerRecordsRepair() throws Exception {
        openOrders(true);
        // Row 1 of the open tab opens the record screen for order 104, the order checked at the
        // end.
        row(tab(1), 1).performClick();
        BaoXiuDanInfoActvitiy info = next(orders.get(), BaoXiuDanInfoActvitiy.class);
        Intent camera = pick(info, R.id.iv_baoxiudan_info_img, 0);
        // The camera result carries the file path under imgPath. A dialog shows while the photo
        // uploads, so the wait ends when that dialog closes.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imgPath", photo("cam.png")));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (String name : new String[]{"album1.png", "album2.png"}) { // two album picks: each photo is uploaded once
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(new LocalMedia(photo(name)));
            shadowOf(info).receiveResult(pick(info, R.id.iv_baoxiudan_info_img, 1), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
            // Every shown dialog must be closed, not only the latest, before the next pick starts.
            await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        }
        ((EditText) info.findViewById(R.id.tv_baoxiudan_info_input)).setText("更换空调外机减震垫");
        info.findViewById(R.id.btn_maintain_over).performClick();
        await(info::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject o = order(104);
        assertEquals(2, o.get("state").getAsInt());
        assertEquals("更换空调外机减震垫", o.get("maintenanceRecords").getAsString());
        assertTrue(o.get("maintenanceImg").getAsString().startsWith("http://platform.example:88/wisdom/upload/"));
        // Three photos were added, one from the camera and two from the album, so three
        // comma-separated URLs mean none was lost or uploaded twice.
        assertEquals(3, o.get("maintenanceImg").getAsString().split(",").length);
    }

    @Test // the resident's five tabs list the orders of each state
    public void residentBrowsesOrders() {
        openOrders(false);
        // Texts expected in each of the five tabs, by index, together with the row counts below;
        // each assertion's message names the tab index and the text that failed.
        String[][] want = {{"厨房水管漏水", "关闭报修单"}, {"未处理", "正在处理"}, {"已补种草皮并调整喷灌时间", "确认完成"},
                {"去评价", "师傅很专业，修得很快"}, {"已自行修好", "雨停后积水已排干"}};
        int[] counts = {2, 2, 1, 2, 2};
        for (int i = 0; i < 5; i++) {
            RecyclerView rv = tab(i);
            assertEquals(counts[i], rv.getAdapter().getItemCount());
            for (String w : want[i]) assertTrue(i + w, shown(rv).contains(w));
        }
    }

    @Test // an empty reason is refused; a reason closes the 待派遣 order, which shows under 已关闭
    public void residentClosesOrder() {
        openOrders(false);
        // Row 0 of the first tab is the 待派遣 order 101, and its close button opens a popup that
        // asks for a reason.
        row(tab(0), 0).findViewById(R.id.btn_close_loding_form).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入关闭原因", ShadowToast.getTextOfLatestToast());
        // An empty reason leaves the popup open.
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.tv_xgjg_snzj)).setText("邻居帮忙修好了");
        pop.getContentView().findViewById(R.id.btn_commit).performClick();
        await(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // A closed order is stored with state 4, and tab 4, 已关闭, then shows the reason.
        assertEquals(4, order(101).get("state").getAsInt());
        assertTrue(shown(tab(4)).contains("邻居帮忙修好了"));
    }

    @Test // confirming a 待确认 order completes it and opens the evaluation, also once the screen is rebuilt
    public void residentConfirmsRepair() {
        openOrders(false);
        tab(2);
        // Tab 2 is shown before recreate, so the confirm click below runs on the rebuilt screen's
        // tab 2.
        orders.recreate();
        row(tab(2), 0).findViewById(R.id.btn_wancheng_form).performClick();
        await(() -> "确认完成".equals(ShadowToast.getTextOfLatestToast()));
        EvaluateActivity evaluate = next(orders.get(), EvaluateActivity.class);
        // The evaluation screen gets the order id as a long extra under EVLUATAE_ID.
        assertEquals(105, evaluate.getIntent().getLongExtra("EVLUATAE_ID", 0));
        // Confirming stores state 3 and startState "0".
        assertEquals(3, order(105).get("state").getAsInt());
        assertEquals("0", order(105).get("startState").getAsString());
    }

    @Test // stars, text and an album photo evaluate a 已完成 order, which then shows its evaluation
    public void residentEvaluatesRepair() throws Exception {
        openOrders(false);
        RecyclerView done = tab(3);
        // In tab 3 the row's wancheng button opens the evaluation screen; once the order is
        // evaluated the button is gone.
        row(done, 0).findViewById(R.id.btn_wancheng_form).performClick();
        EvaluateActivity evaluate = next(orders.get(), EvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.rb_ratingBar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_evalute_describe)).setText("门禁好用了");
        Intent album = pick(evaluate, R.id.iv_evalute_img, 1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo("album.png")));
        shadowOf(evaluate).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        evaluate.findViewById(R.id.btn_evalute_commit).performClick();
        await(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject o = order(106);
        // The server stores the star rating as a string.
        assertEquals("4", o.get("starRating").getAsString());
        assertTrue(o.get("evaluateImg").getAsString().startsWith("http://platform.example:88/wisdom/upload/"));
        // Pause and resume reload the list, so the row shows the evaluation text and its stars.
        orders.pause().resume();
        await(() -> texts(row(done, 0)).contains("门禁好用了"));
        assertEquals(View.GONE, row(done, 0).findViewById(R.id.btn_wancheng_form).getVisibility());
        // A delta of 0 means the row's rating must be exactly 4.
        assertEquals(4, ((RatingBar) row(done, 0).findViewById(R.id.rb_ratingBar)).getRating(), 0);
    }

    @Test // a repair-record photo tap opens ImgActivity with that photo
    public void residentViewsPhoto() {
        openOrders(false);
        // This is the second photo slot of the repair record in tab 2's first row, order 105.
        row(tab(2), 0).findViewById(R.id.iv_weixiujilu_img2).performClick();
        ImgActivity img = next(orders.get(), ImgActivity.class);
        assertEquals("http://platform.example:88/wisdom/static/repair52.png", img.getIntent().getStringExtra("img_big"));
        await(() -> ((ImageView) img.findViewById(R.id.imageView)).getDrawable() != null);
        // Then the record drops that photo, and the same slot must show nothing and open nothing.
        recordLosesPhoto(tab(2));
    }
}
