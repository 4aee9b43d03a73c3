/*
 * Loads an image source into an ImageView through Glide, with the request tied to the given
 * context.
 */
package com.ixletra.sunnylife.mytools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SetImgUtil {
    // src: URL/path String or drawable/mipmap id
    public static void setImg(Context context, ImageView imageView, Object src, int type) {
        Glide.with(context).load(src).into(imageView);
    }
}
