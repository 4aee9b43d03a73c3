/*
 * Stores the Application instance in a static field once onCreate runs, so code without a Context
 * can reach it.
 */
package com.ixletra.sunnylife;

import android.app.Application;

public class App extends Application {
    public static App myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
    }
}
