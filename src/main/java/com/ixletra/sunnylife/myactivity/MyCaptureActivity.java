/*
 * Customizes the zxing scanner screen with its own layout and returns 0 as the torch view id.
 */
package com.ixletra.sunnylife.myactivity;

import com.ixletra.sunnylife.R;
import com.king.zxing.CaptureActivity;

public class MyCaptureActivity extends CaptureActivity {
    @Override
    public int getIvTorchId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycapture;
    }
}
