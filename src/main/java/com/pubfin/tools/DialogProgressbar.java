/*
 * A Dialog whose only content is a default ProgressBar spinner, styled by the theme resource
 * passed in.
 */
package com.pubfin.tools;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class DialogProgressbar extends Dialog {
    public DialogProgressbar(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
    }
}
