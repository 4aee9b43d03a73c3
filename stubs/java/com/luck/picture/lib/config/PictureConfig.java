// Replacement of PictureSelector (old package; picks images through the system picker and returns them as LocalMedia), written for this app: only the members it calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
}
