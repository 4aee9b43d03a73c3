/*
 * Shows the outcome of a patrol check. onCreate reads a success flag and an error text from the
 * launching intent, along with an address kept in SpUtil. It then switches the icon and the two
 * text lines between a success display and an error display. The single button only closes the
 * screen.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixletra.sunnylife.App;
import com.ixletra.sunnylife.R;
import com.pubfin.tools.SpUtil;
import com.pubfin.tools.activity.BaseActivity;

public class PatrolResultActvitiy extends BaseActivity {

    Button button;
    ImageView iv_patrol_tag;
    TextView textView_title;
    TextView textView2;
    private boolean succTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views in the activity's current content, so binding must come after
        // super.onCreate; this class never calls setContentView and only supplies the layout id
        // through setMyContentView.
        ButterKnife.bind(this);
        // A missing extra counts as failure, so callers must pass true explicitly to get the
        // success display.
        succTag = getIntent().getBooleanExtra("PATROLRESULTKEY",false);
        String address = SpUtil.getString(App.myApplication, "PARTROL_RESULT_ADDRESS", "");
        String errorText = getIntent().getStringExtra("PARTROLSTR_SHOW");
        if(succTag){
            iv_patrol_tag.setImageResource(R.mipmap.petrol_result_succ);
            textView_title.setText("任务完成");
            textView2.setText("巡更点" + address + "任务完成");
        }else{
            iv_patrol_tag.setImageResource(R.mipmap.petrol_result_err);
            // Clears the second line so the error display shows only the error code in the title.
            textView2.setText("");
            textView_title.setText("错误码："+errorText);
        }
    }


    @Override
    public int setMyContentView() {
        return R.layout.activity_patrol_result_actvitiy;
    }

    @Override
    public String setTitile() {
        return "巡更结果";
    }


    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.button:
                finish();
                break;
        }
    }

    @Override
    public boolean showBack() {
        return true;
    }


}
