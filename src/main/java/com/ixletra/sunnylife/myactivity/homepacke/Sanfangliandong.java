/*
 * Menu screen whose three entries each open another activity. ButterKnife.bind attaches the
 * listeners from Sanfangliandong$$ViewBinder, and onViewClicked maps the clicked id to
 * Dangzuzhijiagou, Liandongshenqing or LianxifangshiSfld through goToActivity.
 */
package com.ixletra.sunnylife.myactivity.homepacke;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.R;
import com.pubfin.tools.activity.BaseActivity;

//三方联动
public class Sanfangliandong extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Ids other than these three fall through the switch, and nothing opens.
        switch (view.getId()) {
            case R.id.dangzuzhijiagou_sfld:
                goToActivity(Dangzuzhijiagou.class);
                break;
            case R.id.faqishenqing_sfld:
                goToActivity(Liandongshenqing.class);
                break;
            case R.id.lianxifangshi_sfld:
                goToActivity(LianxifangshiSfld.class);
                break;
        }
    }

    @Override
    public int setMyContentView() {
        return R.layout.sanfangliandong;
    }

    @Override
    public String setTitile() {
        return "三方联动";
    }

    @Override
    public boolean showBack() {
        return true;
    }
}
