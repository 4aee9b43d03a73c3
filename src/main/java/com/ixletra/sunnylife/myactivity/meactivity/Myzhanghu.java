/*
 * Displays an account balance passed in as the double extra "money", rounded to two decimal
 * places.
 */
package com.ixletra.sunnylife.myactivity.meactivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

import java.math.BigDecimal;

/**
 * 我的账户
 */
public class Myzhanghu extends BaseActivity {
    TextView tvMoney;

    @Override
    public int setMyContentView() {
        return R.layout.activity_myzhanghu;
    }

    @Override
    public String setTitile() {
        return "我的账户";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra gives 0, shown as "0.00". The scale of 2 pads or rounds half up, so 7.5
        // shows as "7.50".
        BigDecimal b = new BigDecimal(getIntent().getDoubleExtra("money", 0));
        tvMoney.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }
}
