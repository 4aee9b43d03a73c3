/*
 * Builds a title-less dialog with three stacked rows and reports which of the first two was tapped
 * through onSelectClickListener. The third row only closes the dialog.
 */
package com.ixletra.sunnylife.myview.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

// choice between 扫码登记 (onSelectMa) and 人脸识别 (onSelectLian)
public class SelecNcpDialog extends Dialog implements View.OnClickListener {
    private final onSelectClickListener listener;
    /**
     * addItem appends rows into this layout, so the constructor creates layout before adding any
     * row.
     */
    private final LinearLayout layout;
    private final TextView ma;
    private final TextView lian;

    public interface onSelectClickListener {
        void onSelectMa();

        void onSelectLian();
    }

    public SelecNcpDialog(Context context, onSelectClickListener listener) {
        super(context);
        // Must be called before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listener = listener;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        ma = addItem("扫码登记");
        lian = addItem("人脸识别");
        addItem("取消");
        // The layout is set as content only after all three rows are added.
        setContentView(layout);
    }

    private TextView addItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(0xFF333333);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 36, 0, 36);
        // Every row shares this dialog as its listener, and onClick tells the rows apart by
        // reference.
        item.setOnClickListener(this);
        layout.addView(item);
        return item;
    }

    @Override
    public void onClick(View v) {
        // The dialog dismisses before the callback runs, so a callback that opens another screen
        // finds this one already closing.
        dismiss();
        // Views are compared by identity with the stored rows, so the cancel row matches neither
        // branch.
        if (v == ma) {
            listener.onSelectMa();
        } else if (v == lian) {
            listener.onSelectLian();
        }
    }
}
