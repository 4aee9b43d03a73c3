/*
 * Reads the running app's own version name and version code from PackageManager.
 */
package com.pubfin.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Getvisition {
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs, so the checked exception is
            // rethrown unchecked rather than handled.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersion(Context context) {
        return info(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return info(context).versionCode;
    }
}
