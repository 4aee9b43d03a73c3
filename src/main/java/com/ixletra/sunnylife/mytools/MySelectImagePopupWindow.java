/*
 * Builds a focusable popup menu with camera, album and cancel rows, and starts the matching picker
 * when one is tapped. The owning activity sets takePicType and maxSelectNum through setIsgetpohto
 * before showing the popup, and onClick reads them when it launches TakePicAty or PictureSelector.
 * Results come back to that activity's onActivityResult.
 */
package com.ixletra.sunnylife.mytools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixletra.sunnylife.myactivity.TakePicAty;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

// 拍照 -> TakePicAty (result 909, "imgPath"); 相册 -> PictureSelector (result 188)
public class MySelectImagePopupWindow extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private final TextView camera;
    private final TextView album;
    /**
     * Stays 0 until setIsgetpohto is called, and is passed unchanged as the take_pic_type extra.
     */
    private int takePicType;
    /**
     * Stays 0 until setIsgetpohto is called, and is handed straight to PictureSelector's
     * maxSelectNum.
     */
    private int maxSelectNum;

    public MySelectImagePopupWindow(Activity activity) {
        // The content view is a new vertical LinearLayout, and the final true makes the popup
        // focusable so it receives touches and back presses.
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        LinearLayout layout = (LinearLayout) getContentView();
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        camera = addItem("拍照");
        album = addItem("相册");
        addItem("取消");
        // A background drawable lets the popup close on an outside touch on older Android
        // releases.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Each row uses this popup as its click listener and is appended in call order, so the rows
     * read camera, album, cancel from top to bottom.
     */
    private TextView addItem(String text) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(0xFF333333);
        item.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp, so row height changes with screen density.
        item.setPadding(0, 36, 0, 36);
        item.setOnClickListener(this);
        ((LinearLayout) getContentView()).addView(item);
        return item;
    }

    // takePicType: TakePicAty's "take_pic_type"; maxSelectNum: how many pictures the album may return
    public void setIsgetpohto(int takePicType, int maxSelectNum) {
        this.takePicType = takePicType;
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public void onClick(View v) {
        // Every row dismisses the popup first. The cancel row matches neither branch, so it only
        // closes.
        dismiss();
        if (v == camera) {
            // The request codes come from PictureConfig, so the caller's onActivityResult must
            // compare against the same constants to tell camera results from album results.
            activity.startActivityForResult(new Intent(activity, TakePicAty.class).putExtra("take_pic_type", takePicType),
                    PictureConfig.REQUEST_CAMERA);
        } else if (v == album) {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxSelectNum)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
