/*
 * Shows the app's total cache size and clears it on request.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.mytools.MyToastUtil;
import com.ixletra.sunnylife.mytools.XiaoBingDataCleanManagerUtils;
import com.pubfin.tools.activity.BaseActivity;

/**
 * 清理缓存
 */
public class Qinglihuancun extends BaseActivity {
    TextView tvCacheSize;

    @Override
    public int setMyContentView() {
        return R.layout.activity_qinglihuancun;
    }

    @Override
    public String setTitile() {
        return "清理缓存";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The display text comes straight from XiaoBingDataCleanManagerUtils; this screen does no
        // formatting of its own.
        tvCacheSize.setText(XiaoBingDataCleanManagerUtils.getTotalCacheSize(this));
    }

    public void onViewClicked() {
        // Clears first and then measures again, so the label shows the size left after clearing
        // rather than the old figure; the toast follows once both calls return.
        XiaoBingDataCleanManagerUtils.clearAllCache(this);
        tvCacheSize.setText(XiaoBingDataCleanManagerUtils.getTotalCacheSize(this));
        MyToastUtil.showNormalToast("清理完成");
    }
}
