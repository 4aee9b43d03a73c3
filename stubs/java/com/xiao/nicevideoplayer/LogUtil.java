// Replacement of NiceVideoPlayer (MediaPlayer video player on a TextureView, tap to play/pause), written for this app: only the members it calls.
package com.xiao.nicevideoplayer;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "NiceVideoPlayer";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
