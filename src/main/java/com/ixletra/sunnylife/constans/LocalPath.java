package com.ixletra.sunnylife.constans;

import com.ixletra.sunnylife.App;

import java.io.File;

public class LocalPath {
    // the directory is created by whoever writes into it (BitmapUtil)
    public static final String imgCache = (App.myApplication.getExternalCacheDir() != null
            ? App.myApplication.getExternalCacheDir() : App.myApplication.getCacheDir()) + File.separator + "imgCache/";
}
