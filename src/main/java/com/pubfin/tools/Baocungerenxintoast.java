/*
 * Shows a short, centered toast with an icon above a white message on a translucent black panel.
 * Building the object shows the toast at once, and nothing is kept afterwards.
 */
package com.pubfin.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Baocungerenxintoast {
    public Baocungerenxintoast(Context context, String msg, int iconRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding values are pixels, not dp.
        layout.setPadding(40, 30, 40, 30);
        // Alpha 0xCC is 204 of 255, so the panel is about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        // A custom layout needs new Toast plus setView, because makeText builds only its own text
        // view.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
