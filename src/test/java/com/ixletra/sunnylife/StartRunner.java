/*
 * Starts the app as a user would and leaves a snapshot of the result. It grants location
 * permissions and feeds a GPS fix, opens the splash from the launcher intent and waits out its
 * countdown. It can then log in as -Duser and open the -Dscreen activity. At the end it prints the
 * front screen's texts and draws its window into target/screen.png. Each step works on the
 * activity reached by the step before it.
 */
package com.ixletra.sunnylife;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.ixletra.sunnylife.myactivity.MainActivity;
import com.ixletra.sunnylife.myactivity.common.Loginactivity;
import com.ixletra.sunnylife.myactivity.common.Spactivty;
import com.pubfin.tools.DialogProgressbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The start command (not a test): splash → MainActivity, optionally -Duser=<phone> logs in, -Dscreen=<class> opens a screen; prints its texts, saves target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner extends AppTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions come first so that the location lookups the app makes do not fail for lack
        // of them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER); // the device's fix, beside the seed's first community
        here.setLatitude(38.0062);
        here.setLongitude(114.5313);
        here.setTime(System.currentTimeMillis());
        // Becomes the last known GPS fix that location requests read when the app starts.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        Spactivty splash = open(Spactivty.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Advances the clock 6.5 s so the splash countdown ends and MainActivity is started.
        idleFor(6500);
        Activity screen = next(splash, MainActivity.class);
        String user = System.getProperty("user", ""), name = System.getProperty("screen", "");
        if (!user.isEmpty()) {
            screen.findViewById(R.id.tab4).performClick();
            Loginactivity login = next(screen, Loginactivity.class);
            shadowOf(login).setIsTaskRoot(false);
            ((EditText) login.findViewById(R.id.et_phone_login)).setText(user);
            ((EditText) login.findViewById(R.id.et_password_login)).setText("123456");
            // The password is fixed, so -Duser must name an account whose password is 123456.
            login.findViewById(R.id.bt_login).performClick();
            await(login::isFinishing);
        }
        if (!name.isEmpty()) {
            Class<?> type;
            // Accepts a full class name or one relative to the app package; for example,
            // myactivity.MainActivity resolves to com.ixletra.sunnylife.myactivity.MainActivity,
            // and a second miss throws out of start.
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                type = Class.forName("com.ixletra.sunnylife." + name);
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            screen = open(type.asSubclass(Activity.class), new Intent(screen, type));
        }
        idleFor(1000);
        // Waits until no progress dialog is showing, so loaded data, not a spinner, is captured;
        // the idles around it let the last layout and drawing settle.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogProgressbar && d.isShowing()));
        idleFor(1000);

        View decor = screen.getWindow().getDecorView();
        System.out.println("---- " + screen.getClass().getName() + " ----\n" + texts(decor));
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
