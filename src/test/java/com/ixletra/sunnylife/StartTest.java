/*
 * Checks how MainActivity starts. The splash countdown must hand over to the home tab, while a
 * splash left early with back starts nothing. The version check must prompt only when the server's
 * data names a newer version than the installed 1.0.0. The version test edits the shared server
 * data between two launches, so the order of its steps matters.
 */
package com.ixletra.sunnylife;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixletra.sunnylife.fragment.HomeFragment;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.common.Spactivty;
import com.pubfin.tools.DialogProgressbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test // the splash counts down to the home tab; one left with back before the end opens nothing
    public void splashOpensHome() {
        // This splash is backed out and destroyed before its countdown ends; the second splash's
        // 6.5 s advance also runs any timer it left, which the last assertion checks.
        ActivityController<Spactivty> left = Robolectric.buildActivity(Spactivty.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Spactivty splash = open(Spactivty.class, new Intent(RuntimeEnvironment.getApplication(), Spactivty.class));
        idleFor(6500);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_layout) instanceof HomeFragment);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test // the installed version 1.0.0 (versionCode 100) shows nothing; 1.0.1 prompts the update, which opens its URL
    public void versionCheck() {
        JsonObject v = server.db.getAsJsonArray("versions").get(0).getAsJsonObject();
        Predicate<Dialog> prompt = d -> d.isShowing() && d instanceof AlertDialog && "发现新版本".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()));
        open(MainActivity.class, new Intent());
        // The check's progress dialog must close first, or the no-prompt assertion could pass
        // before the server has answered.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogProgressbar && d.isShowing()));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(prompt));
        // Edits the version record in place, so the second launch reads 1.0.1 and must prompt.
        v.addProperty("version2", "1");
        MainActivity main = open(MainActivity.class, new Intent());
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(prompt));
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(prompt).findFirst().get()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must start an activity whose data is exactly the version record's
        // url.
        idleFor(0);
        assertEquals(v.get("url").getAsString(), String.valueOf(shadowOf(main).getNextStartedActivity().getData()));
    }
}
