/*
 * Shows one result page for a relative's face verification, picked by the integer "verifyState"
 * intent extra. onCreate inflates the layout, binds the views, sets the title and reads the
 * "verifyId" and "verifyState" extras. It then calls initViewWithState to choose the image, the
 * texts and what the first button does. The failed states 13 and 17 make the button open AddQyAty
 * with verifyId so the photo can be retaken. Every other handled state just closes the page, and
 * the back arrow always closes it too.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.meactivity.AddQyAty;

/**
 * 亲友人脸认证提示页：
 *
 * 提示页（审核中） - finish ；
 * 提示页（认证失败） - 跳转：AddQyAty 修改照片页面；
 * 提示页（认证成功） - finish ；
 * 提示页（已添加成功，可当做APP账号直接使用） - finish ；
 *
 */

public class PromptQyAty extends JACAct {
    /**
     * These fields are filled by ButterKnife.bind in onCreate; they are null before that call and
     * again after unbind.
     */
    ImageView imvPrompt;
    TextView tv1;
    TextView tv2;

    TextView tvTitle;
    ImageView imvBack;
    LinearLayout layoutTop;

    Button btn1;
    Button btn2;

    /**
     * Holds 0 when the intent has no "verifyId" extra; it is read only when it is passed on to
     * AddQyAty as "id".
     */
    private long verifyId;  //已添加亲友ID号

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_prompt_qy);
        // Binding must happen before any view is touched below, because until then tvTitle and the
        // other fields are still null.
        ButterKnife.bind(this);

        tvTitle.setText("添加认证");

        verifyId = getIntent().getLongExtra("verifyId",0);

        // A missing extra gives 1, which matches no case, so initViewWithState changes nothing and
        // only the back arrow gets a click handler.
        int verifyState = getIntent().getIntExtra("verifyState",1);
        initViewWithState(verifyState);

        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * Each state makes visible only the views it needs and leaves the others as the layout set
     * them; for example, state 15 shows tv1 and btn1 but does not touch tv2. The image is
     * img_prompt1 for states 12, 13 and 17, img_prompt2 for 15, and img_prompt3 for 14, 16 and 66.
     */
    private void initViewWithState(int verifyState) {
        switch (verifyState){
            case 12:    //通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt1);
                tv1.setText("亲友添加成功");
                tv2.setText("已添加的亲友手机号可作为'九利智慧社区'APP账号直接使用！");
                tv2.setTextColor(getResources().getColor(R.color.black_333));

                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;

            // Both failure codes reach the same branch, because case 13 has no statements of its
            // own and falls through to 17.
            case 13:    //不通过
            case 17:    //不通过

                tv1.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt1);
                tv1.setText("亲友人脸照片审核失败");
                btn1.setText("修改照片");

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptQyAty.this,AddQyAty.class);
                        // The bundle opens AddQyAty on the existing entry: verifyState 2, the
                        // relative's id from verifyId, and flag 2, which the inline comment says
                        // is what brings up that page.
                        Bundle bundle = new Bundle();
                        bundle.putInt("verifyState",2);
                        bundle.putLong("id",verifyId);
                        bundle.putInt("flag",2);   //唤起AddQyAty页面

                        intent.putExtras(bundle);
                        startActivity(intent);

                        // Because this page finishes after starting AddQyAty, the user does not
                        // return to this prompt when AddQyAty is closed.
                        finish();
                    }
                });

                break;

            case 14:    //已提交 -- 提交成功
                tv1.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("提交成功！等待审核");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });

                break;

            case 15:    //审核中
                tv1.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt2);
                tv1.setText("亲友人脸照片审核中");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;

            case 16:    //审核成功
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("亲友人脸照片审核成功");
                tv2.setText("亲友可以使用人脸识别通行啦！");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;

            case 66:    //已添加
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);

                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("亲友认证成功");
                tv2.setText("已添加的亲友手机号可作为'东方生活'APP账号直接使用！");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;

            // Any state not listed above leaves every view untouched.
            default:
                break;
        }
    }
}
