package com.ixletra.sunnylife;

import android.content.Intent;

import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.common.Spactivty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test // J1: the splash counts down to the home tab
    public void splashOpensHome() {
        Spactivty splash = open(Spactivty.class, new Intent(RuntimeEnvironment.getApplication(), Spactivty.class));
        idleFor(6500);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test // J9: the home tab loads the stored community's page
    public void homeShowsCommunity() {
        com.pubfin.tools.SpUtil.putLong(RuntimeEnvironment.getApplication(), com.pubfin.tools.SpUtil.SHEQUID, 1);
        MainActivity main = open(MainActivity.class, new Intent());
        await(() -> texts(main).contains("阳光花园"));
    }
}
