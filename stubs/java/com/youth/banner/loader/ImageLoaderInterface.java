// Replacement of Banner 1.4 (auto-playing looping image ViewPager with a circle indicator), written for this app: only the members it calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
