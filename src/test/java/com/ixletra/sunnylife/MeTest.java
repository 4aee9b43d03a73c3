/*
 * Robolectric tests of the Me tab of MainActivity and the screens it opens, mostly logged in as
 * the resident against AppTest's backend server. Helpers open the tab and wait for its two network
 * answers. Others tap an entry and build the screen it started, type into fields, wait for toasts,
 * and feed a small file back to a form as its photo. Assertions read view text, started intents,
 * shadows and the server's own tables, which the app's requests change in place.
 */
package com.ixletra.sunnylife;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ixletra.sunnylife.myactivity.BaoXiuDanActivity;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.PromptAty;
import com.ixletra.sunnylife.myactivity.PromptQyAty;
import com.ixletra.sunnylife.myactivity.TakePicAty;
import com.ixletra.sunnylife.myactivity.charge.ChargeLogAty;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.homepacke.Shenghuojiaofei;
import com.ixletra.sunnylife.myactivity.meactivity.*;
import com.ixletra.sunnylife.myevenbus.Meevenbus;
import com.king.zxing.CaptureActivity;
import com.pubfin.tools.SpUtil;

import stubserver.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTest extends AppTest {
    private MainActivity main;

    /** From the app's main screen to the Me tab, logged in as the resident, once the profile and the phone numbers (a second answer) have loaded. */
    private void me() {
        // Preferences are written before the screen exists, so its first load already runs as a
        // logged-in user.
        loginAs("tok-resident", 0);
        main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab4).performClick();
        // The wait covers one value from each answer; checking just one could let a test start
        // while the other is still in flight.
        await(() -> texts(main).contains("128.50") && texts(main).contains("0311-86660001"));
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // A short idle after each click lets posted work such as dialogs and started intents
        // settle before the next assertion.
        idleFor(10);
    }

    private <A extends Activity> A tap(int id, Class<A> screen) {
        click(main, id);
        // Many entries start their screen only after a network answer, so the helper waits for any
        // started intent before next() checks its class.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, screen);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject user() {
        // The first users row is taken to be the resident that me() logs in.
        return server.db.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** A photo as the capture screen hands it back ("imgPath"), answered to the form that asked for it. */
    private void photo(Activity form, int id) throws Exception {
        // The camera is granted so that the form goes straight to the capture screen instead of
        // asking.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(form, id);
        TakePicAty take = next(form, TakePicAty.class);
        File f = new File(form.getCacheDir(), "face.png");
        // The bytes begin with the PNG signature, but the rest is not a valid image; the test only
        // needs a file to exist at the returned path.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The result answers the capture screen's own starting intent, so the form can match it to
        // its pending request.
        shadowOf(form).receiveResult(take.getIntent(), Activity.RESULT_OK, new Intent().putExtra("imgPath", f.getPath()));
        // Waiting for the form's dialog to close keeps the next step from racing the photo
        // handling.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // nick, balance, both numbers, cache size and version show; a login event reloads, a missing nick shows 昵称
    public void profileSummary() {
        me();
        String t = texts(main);
        assertTrue(t, t.contains("张明") && t.contains("400-800-6688") && t.contains("0311-86660001") && t.contains("KB"));
        assertEquals("1.0.0", ((TextView) main.findViewById(R.id.tv_version_name)).getText().toString());
        // The server row is changed in place, so the next load returns a null nick and a
        // three-decimal balance. The balance 3.456 is expected to show as 3.46.
        user().add("nick", JsonNull.INSTANCE);
        user().addProperty("balance", 3.456);
        Meevenbus e = new Meevenbus();
        // The event is posted on the default bus with its flag set, and the tab is expected to
        // reload on it.
        e.setFlags(true);
        EventBus.getDefault().post(e);
        await(() -> texts(main).contains("3.46") && texts(main).contains("昵称"));
    }

    @Test // status -1 (a token the backend no longer knows) sends the Me tab to the login screen
    public void staleTokenGoesToLogin() {
        loginAs("tok-gone", 0);
        main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab4).performClick();
        // Rejecting the token must make the tab finish the main screen.
        await(main::isFinishing);
        next(main, Loginactivity.class);
        // The default is true, so reading false proves the flag was actively cleared rather than
        // simply missing.
        assertFalse(SpUtil.getBoolean(main, SpUtil.ISLOGIN, true));
    }

    @Test // my information shows my nick and saves an edit (an empty nick is refused), the Me tab then shows it
    public void myInformation() {
        me();
        Myinformation info = tap(R.id.topleftlinear_tab4, Myinformation.class);
        await(() -> texts(info).contains("张明"));
        // A single space is expected to be refused, so blank input counts as empty.
        type(info, R.id.et_info_nick, " ");
        click(info, R.id.btn_info_save);
        awaitToast("请输入昵称");
        type(info, R.id.et_info_nick, "小明");
        click(info, R.id.btn_info_save);
        await(info::isFinishing);
        // The server row is checked, not just the screen, so the save must have reached the
        // backend.
        assertEquals("小明", user().get("nick").getAsString());
        // The Me tab must show the new nick without being reopened.
        await(() -> texts(main).contains("小明"));
    }

    @Test // my account shows the balance; once logged out, the entry asks for a login and opens nothing
    public void myAccount() {
        me();
        assertTrue(texts(tap(R.id.ll_zhanghu, Myzhanghu.class)).contains("128.50"));
        // Only the login flag is cleared and the token stays stored. That alone is expected to
        // make the entry ask for a login.
        SpUtil.putBoolean(main, SpUtil.ISLOGIN, false);
        click(main, R.id.ll_zhanghu);
        assertEquals("请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Null shows that tap() already consumed the earlier intent and this click started nothing
        // new.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test // the charging log lists my records
    public void chargeLog() {
        me();
        ChargeLogAty log = tap(R.id.rl_charge_log, ChargeLogAty.class);
        // The row text must contain both a place line and a time-and-amount line, with two spaces
        // between time and amount.
        await(() -> texts(log).contains("阳光花园1号充电桩 1号通道") && texts(log).contains("2024-05-12 19:30  8.00元"));
    }

    @Test // owner certification: an empty form is refused; a filled one with photos is kept and its state shows
    public void ownerCertification() throws Exception {
        me();
        Myfangchan fc = tap(R.id.rl_wdrz, Myfangchan.class);
        await(() -> texts(fc).contains("您还没有添加业主认证"));
        click(fc, R.id.btn_fangchan);
        AddYzAty add = next(fc, AddYzAty.class);
        // Submitting the empty form first shows that validation runs before any upload.
        click(add, R.id.btn_yz_submit);
        awaitToast("请填写姓名和手机号");
        photo(add, R.id.iv_yz_face);
        type(add, R.id.et_yz_name, "张明");
        type(add, R.id.et_yz_phone, "13800000001");
        type(add, R.id.et_yz_idcard, "130102199001011234");
        type(add, R.id.et_yz_room, "1号楼1单元101");
        click(add, R.id.btn_yz_submit);
        // The await covers the photo upload and the form submission, which come before the prompt
        // screen starts.
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertTrue(texts(next(add, PromptAty.class)).contains("请等待物业人工审核"));
        JsonObject c = server.db.getAsJsonArray("authentications").get(0).getAsJsonObject();
        // face1 must hold an upload path, so the photo reached the server before the record was
        // saved.
        assertTrue(c.get("face1").getAsString().contains("/wisdom/upload/"));
        Myfangchan again = tap(R.id.rl_wdrz, Myfangchan.class);
        // wyPhone is a private field filled from a later answer. It is polled by reflection
        // because the button below passes it on.
        await(() -> texts(again).contains("阳光花园 1号楼1单元101\n业主：张明") && ReflectionHelpers.getField(again, "wyPhone") != null);
        click(again, R.id.btn_fangchan);
        PromptAty p = next(again, PromptAty.class);
        assertEquals("0311-86660001", p.getIntent().getStringExtra("wyPhone"));
        // The prompt must receive the record's rId as verifyId; the default of 0 would mean it was
        // missing.
        assertEquals(c.get("rId").getAsLong(), p.getIntent().getLongExtra("verifyId", 0));
        assertTrue(texts(p).contains("提交成功"));
    }

    @Test // a rejected photo (state 17) shows the example and is taken again, which moves the state to 15
    public void rejectedOwnerPhoto() throws Exception {
        // An existing record in state 17 is seeded before the tab loads, so the rejected case is
        // reached without filling the form.
        server.db.getAsJsonArray("authentications").add(BackendServer.obj("rId", 1, "userId", 1, "communityId", 1,
                "communityName", "阳光花园", "communityRoomName", "1号楼1单元101", "authentication_name", "张明", "state", 17));
        me();
        Myfangchan fc = tap(R.id.rl_wdrz, Myfangchan.class);
        await(() -> texts(fc).contains("业主：张明"));
        click(fc, R.id.btn_fangchan);
        PromptAty p = next(fc, PromptAty.class);
        assertTrue(texts(p).contains("照片审核失败，请重新上传"));
        // btn1 leads to the photo example; the prompt is opened again below to reach btn2.
        click(p, R.id.btn1);
        next(p, YzPhotoExampleAty.class);
        click(fc, R.id.btn_fangchan);
        PromptAty again = next(fc, PromptAty.class);
        click(again, R.id.btn2);
        AddYzAty add = next(again, AddYzAty.class);
        // When only the photo is retaken, the personal fields are hidden, so only the photo is
        // submitted.
        assertEquals(View.GONE, add.findViewById(R.id.ll_yz_info).getVisibility());
        photo(add, R.id.iv_yz_face);
        click(add, R.id.btn_yz_submit);
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertTrue(texts(next(add, PromptAty.class)).contains("照片提交成功！等待审核"));
        JsonObject c = server.db.getAsJsonArray("authentications").get(0).getAsJsonObject();
        // State 15 with the name unchanged shows that only the photo was replaced.
        assertEquals(15, c.get("state").getAsInt());
        assertEquals("张明", c.get("authentication_name").getAsString());
    }

    @Test // relatives: the list opens each one's status; a new one with a face photo is kept as submitted
    public void relativeCertification() throws Exception {
        me();
        Qinyourenzheng qy = tap(R.id.rl_qyrz, Qinyourenzheng.class);
        await(() -> texts(qy).contains("张丽（妻子）") && texts(qy).contains("张强（父亲）"));
        ListView lv = qy.findViewById(R.id.lv_qinyou);
        // Row 1 is the second relative, and its prompt must show the under-review state.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertTrue(texts(next(qy, PromptQyAty.class)).contains("亲友人脸照片审核中"));
        click(qy, R.id.btn_add_qinyou);
        AddQyAty add = next(qy, AddQyAty.class);
        click(add, R.id.btn_qy_submit);
        awaitToast("请填写姓名和手机号");
        photo(add, R.id.iv_qy_face);
        type(add, R.id.et_qy_name, "张红");
        type(add, R.id.et_qy_phone, "13800000013");
        type(add, R.id.et_qy_guanxi, "女儿");
        click(add, R.id.btn_qy_submit);
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertTrue(texts(next(add, PromptQyAty.class)).contains("提交成功！等待审核"));
        Qinyourenzheng again = tap(R.id.rl_qyrz, Qinyourenzheng.class);
        // The new relative must appear in a freshly opened list.
        await(() -> texts(again).contains("张红（女儿）"));
    }

    @Test // my applications, pass records and shares list my records
    public void recordLists() {
        me();
        // Each list is awaited on its own because each one loads through its own request.
        Activity a = tap(R.id.rl_wdsq, Myshenqing.class);
        await(() -> texts(a).contains("装修申请") && texts(a).contains("车位租用申请"));
        Activity b = tap(R.id.rl_txjl, Mytongxingjilu.class);
        await(() -> texts(b).contains("东门 人脸识别进入") && texts(b).contains("北门 二维码离开"));
        Activity c = tap(R.id.rl_fxjl, Myshare.class);
        await(() -> texts(c).contains("分享了社区新闻") && texts(c).contains("分享了商品"));
    }

    @Test // the other entries: payments on the 已完成 tab, parking spaces, the resident's repair tabs
    public void otherEntries() {
        me();
        // Opened from here, payments land on the completed tab, which its visible indicator shows.
        Shenghuojiaofei pay = tap(R.id.rl_qdjl, Shenghuojiaofei.class);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.yiwanchengiv_shjf).getVisibility());
        tap(R.id.rl_cwgl, CarPortActivity.class);
        click(main, R.id.rl_bxjl);
        Intent repairs = shadowOf(main).getNextStartedActivity();
        assertEquals(BaoXiuDanActivity.class.getName(), repairs.getComponent().getClassName());
        // Both extras must be true for the resident's view of repairs.
        assertTrue(repairs.getBooleanExtra("repairs_tag", false) && repairs.getBooleanExtra("MAINTAIN_TAG", false));
    }

    @Test // the login password is changed (a wrong old one and two that differ are refused), the payment password is set; the new login password works
    public void passwords() {
        me();
        SetPsw set = tap(R.id.rl_xgmm, SetPsw.class);
        assertTrue(texts(set).contains("修改登录密码"));
        // 000000 must be refused as the old password, and the later attempt uses 123456 as the
        // correct one.
        type(set, R.id.et_old_psw, "000000");
        type(set, R.id.et_new_psw, "654321");
        type(set, R.id.et_new_psw2, "654321");
        click(set, R.id.btn_setpsw);
        awaitToast("原密码错误");
        type(set, R.id.et_old_psw, "123456");
        // Only the confirmation changes here, so this refusal comes from the mismatch check alone.
        type(set, R.id.et_new_psw2, "654320");
        click(set, R.id.btn_setpsw);
        awaitToast("两次输入的密码不一致");
        type(set, R.id.et_new_psw2, "654321");
        click(set, R.id.btn_setpsw);
        await(set::isFinishing);
        SetPsw pay = tap(R.id.rl_zfmm, SetPsw.class);
        assertTrue(texts(pay).contains("设置支付密码"));
        // No old password is typed, because the payment password is being set rather than changed.
        type(pay, R.id.et_new_psw, "8888");
        type(pay, R.id.et_new_psw2, "8888");
        click(pay, R.id.btn_setpsw);
        await(pay::isFinishing);
        assertEquals("8888", user().get("payPassword").getAsString());
        // p2 on the user row is expected to read 1 once a payment password has been set.
        assertEquals(1, user().get("p2").getAsInt());
        // Logging in again with 654321 shows the change reached the server.
        Loginactivity login = open(Loginactivity.class, new Intent());
        type(login, R.id.et_phone_login, "13800000001");
        type(login, R.id.et_password_login, "654321");
        click(login, R.id.bt_login);
        await(login::isFinishing);
    }

    @Test // clearing the cache shows the new size, in place and on the screen older systems get
    public void clearCache() throws Exception {
        File a = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "a.bin");
        // 4096 bytes in the cache directory guarantee a non-zero size before the tab opens.
        Files.write(a.toPath(), new byte[4096]);
        me();
        TextView size = main.findViewById(R.id.tv_cache);
        // The size must be in KB with two decimals and at least 1 before the point.
        assertTrue(size.getText().toString().matches("[1-9][0-9]*\\.[0-9]{2}KB"));
        click(main, R.id.rl_qlhc);
        assertEquals("0.00KB", size.getText().toString());
        assertFalse(a.exists());
        Files.write(a.toPath(), new byte[2048]);
        int sdk = Build.VERSION.SDK_INT;
        // Reporting SDK level 8.1 makes this tap open the separate cleaning screen instead of
        // clearing in place. The real value is restored right after.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        click(main, R.id.rl_qlhc);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        Qinglihuancun q = next(main, Qinglihuancun.class);
        // The 2048 bytes written above must show as a non-zero size before cleaning.
        assertFalse(texts(q).contains("0.00KB"));
        click(q, R.id.btn_qingli);
        assertTrue(texts(q).contains("0.00KB"));
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test // about us shows the about page; a suggestion is sent (an empty one is refused)
    public void aboutAndSuggestion() {
        me();
        AboutCompanyActivity about = tap(R.id.rl_guanyuwomen, AboutCompanyActivity.class);
        assertEquals("http://pt.platform.example:88/wisdom/app/web/toSeePtPagePage?type=1",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.wv_about)).getLastLoadedUrl());
        SoftWareSuggestActivity s = tap(R.id.rl_ruanjianjianyi, SoftWareSuggestActivity.class);
        click(s, R.id.btn_suggest);
        // This is read without waiting, so the empty check must run on the click itself.
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
        type(s, R.id.et_suggest, "希望增加夜间照明");
        click(s, R.id.btn_suggest);
        await(s::isFinishing);
        // The text is read back from the server's suggestions table.
        assertEquals("希望增加夜间照明", server.db.getAsJsonArray("suggestions").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test // calling the property office asks for the call permission (a refusal is told), then dials the stand-in's number
    public void callPropertyOffice() {
        me();
        click(main, R.id.rl_wy_tel);
        // Without the permission, the click starts the system permission request, recorded as this
        // action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        // A denied answer is expected to produce the explanation toast.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("我们需要拨打电话权限", ShadowToast.getTextOfLatestToast());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.rl_wy_tel);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Once granted, a dialog showing the property number comes before dialing.
        assertEquals("0311-86660001", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(10);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals("tel:0311-86660001", dial.getDataString());
    }

    @Test // the scan icon asks for the camera; granted, the scanner opens
    public void scanAsksForCamera() {
        me();
        click(main, R.id.iv_qrcode);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result must lead straight to the scanner.
        assertEquals(new ComponentName(main, CaptureActivity.class), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test // orders, cart and returns ask the WeChat SDK for the mini-program; without WeChat it refuses and nothing opens
    public void miniProgramEntries() {
        me();
        // Clears earlier dialogs, so the final null check sees only dialogs from these three taps.
        ShadowAlertDialog.reset();
        click(main, R.id.rl_wddd);
        click(main, R.id.rl_gwc);
        click(main, R.id.rl_thh);
        // Each of the three taps must log one signature-check refusal from the SDK.
        assertEquals(3, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.equals("sendReq failed for wechat app signature check failed")).count());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
