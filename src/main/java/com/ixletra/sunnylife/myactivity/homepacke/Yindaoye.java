/*
 * Shows a full-screen layout with no title text and no back button, and a single button leads on
 * to MainActivity.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.MainActivity;
import com.pubfin.tools.activity.BaseActivity;

//引导页（首次使用）：进入首页
public class Yindaoye extends BaseActivity {

    @Override
    public int setMyContentView() {
        return R.layout.activity_yindaoye;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        disTitle();
    }

    /**
     * The view binder calls this for the button click with no view argument, because only one view
     * is wired to it.
     */
    public void onViewClicked() {
        goToActivityFinish(MainActivity.class);
    }
}
