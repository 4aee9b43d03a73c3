/*
 * Shows the result of an owner verification request and the next step to take. onCreate reads a
 * verification id, a contact phone number and a state code from the launching intent, then binds
 * the views. It hands the code to initViewWithState, which picks the icon, texts, visible views
 * and button actions for that code. The buttons do one of three things: close the screen, open the
 * photo example screen, or reopen AddYzAty with the verification id and a flag. Tapping the second
 * text line opens the dialer with the stored phone number when one was given.
 */
package com.ixletra.sunnylife.myactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.aop.JACAct;
import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myactivity.meactivity.AddYzAty;
import com.ixletra.sunnylife.myactivity.meactivity.YzPhotoExampleAty;

/**
 * 认证确认页面（待审核，审核通过，照片审核失败等）
 */
public class PromptAty extends JACAct {
    /**
     * Bound by PromptAty$$ViewBinder in ButterKnife.bind. initViewWithState only shows or hides
     * tv1, tv2, tv3, btn1 and btn2 case by case, so any view a state does not touch keeps its
     * layout default.
     */
    ImageView imvPrompt;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tvTitle;
    ImageView imvBack;
    LinearLayout layoutTop;
    Button btn1;
    Button btn2;
    /**
     * Verification record id from the intent, 0 when absent; it is forwarded as "id" whenever
     * AddYzAty is reopened.
     */
    private long verifyId;
    /**
     * Phone number from the intent, possibly null. It is shown after the contact label in several
     * failure texts and dialed when tv2 is tapped.
     */
    private String wyphone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_prompt);
        // Binding must follow setContentView so the views exist; every field used below depends on
        // it.
        ButterKnife.bind(this);
        tvTitle.setText("添加认证");
        verifyId = getIntent().getLongExtra("verifyId", 0);
        wyphone = getIntent().getStringExtra("wyPhone");
        // A missing state defaults to 1, which matches no case, so the screen keeps only the title
        // and the layout defaults.
        int state = getIntent().getIntExtra("verifyState", 1);
        // Called after wyphone is read because several states put the number into their text.
        initViewWithState(state);
        // The back icon just closes this screen without returning a result.
        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap to the JMMIAgent analytics hook before acting; every listener in
                // this class does the same.
                JMMIAgent.onClick(this, v);
                finish();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMMIAgent.onClick(this, v);
                // Without a number there is nothing to dial, so the tap is ignored.
                if (TextUtils.isEmpty(wyphone)) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wyphone));
                startActivity(dialIntent);
            }
        });
    }

    /**
     * 根据状态显示对应的界面提示
     */
    private void initViewWithState(int state) {
        // Each case sets its own visibility, icon, texts and btn1 listener. A new state needs its
        // own case, because unknown codes fall to default and change nothing.
        switch (state) {
            // Name mismatch: btn1 reopens AddYzAty with flag 1 and the verification id.
            case 10://信息匹配失败
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                tv2.setText("您提交的姓名不正确，\n请查证后重新提交。物业联系方式：" + wyphone);
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Finishing after starting the next screen removes this prompt from the
                        // back stack, so going back from AddYzAty skips it.
                        finish();
                    }
                });
                break;
            // Verification passed: btn1 only closes the screen, as it does in states 11, 14, 15,
            // 16 and 66.
            case 12://认证通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("业主认证成功");
                tv2.setText("您可以使用人脸识别通行啦!");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 11://提交成功，等待审核
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt1);
                tv1.setText("提交成功");
                tv2.setText("请等待物业人工审核");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            // tv2's visibility is not touched here, so it keeps whatever the layout gives it while
            // tv1 carries a two-line message.
            case 14://认证成功，等待人脸照片检验
                tv1.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("业主认证成功\n等待人脸照片检验合格即可通行");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            case 15://照片提交成功，等待审核
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt2);
                tv1.setText("照片提交成功！等待审核");
                tv2.setText("请耐心等待审核");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            // Codes 13 and 17 share this display. tv2 is hidden while the tips in tv3 and a second
            // button appear, and this is the only state that uses tv3 and btn2.
            case 13:
            case 17://照片审核失败
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn2.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt2);
                tv1.setText("照片审核失败，请重新上传");
                // The three upload tips are joined with newlines so each one shows on its own line
                // in tv3.
                String content="1.上传免冠正面照片"+"\n"+
                        "2.不要开手机美艳功能"+"\n"+
                        "3.不要上传全身照片及其他无关照片";
                tv3.setText(content);
                btn1.setText("查看示例");
                btn2.setText("立即上传");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        // finish() only asks for the activity to close once this handler returns,
                        // so the example screen still starts even though finish is called first.
                        finish();
                        Intent intent = new Intent(PromptAty.this, YzPhotoExampleAty.class);
                        startActivity(intent);
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        // Unlike the mismatch cases, this passes flag 2 and a verifyState of 2
                        // along with the id.
                        bundle.putInt("verifyState", 2);
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 2);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 16://照片审核通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("照片审核成功");
                tv2.setText("您可以使用人脸识别通行啦！");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            // Only this state checks for an empty number. It leaves the contact out of the text
            // and disables tv2, so taps on it do not reach its dial listener.
            case 101://提交手机号无效
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                if (TextUtils.isEmpty(wyphone)) {
                    tv2.setText("您提交的手机号不正确，\n请查证后重新提交");
                    tv2.setEnabled(false);
                } else {
                    tv2.setText("您提交的手机号不正确，\n请查证后重新提交。物业联系方式：" + wyphone);
                    // Enabling tv2 explicitly keeps it tappable for dialing whenever a number is
                    // present.
                    tv2.setEnabled(true);
                }
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            case 102://提交身份证无效
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                tv2.setText("您提交的身份证号不正确，\n请查证后重新提交。物业联系方式：" + wyphone);
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            // As in cases 10, 101 and 102, btn1 returns to AddYzAty with flag 1; only the message
            // differs.
            case 103://提交信息错误
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("信息匹配失败");
                tv2.setText("您提交的认证姓名、手机号、身份证匹配错误，\n请查证后重新提交。物业联系方式：" + wyphone);
                btn1.setText("查看详情");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        Intent intent = new Intent(PromptAty.this, AddYzAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", verifyId);
                        bundle.putInt("flag", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            // Already verified: same layout and button as state 12 but a different second line.
            case 66://已经认证通过
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                imvPrompt.setImageResource(R.mipmap.img_prompt3);
                tv1.setText("业主认证成功");
                tv2.setText("您可以享受智慧社区生活服务啦!");
                btn1.setText("好的");
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JMMIAgent.onClick(this, v);
                        finish();
                    }
                });
                break;
            // Unknown codes, including the default 1, leave every view as inflated.
            default:
                break;
        }
    }

    /**
     * Value of dp to value of px.
     *
     * @param dpValue The value of dp.
     * @return value of px
     */
    public static int dp2px(Context context, float dpValue) {
        // applyDimension multiplies by the screen density and the cast truncates toward zero. At
        // density 1.5, 3dp gives 4.5 and returns 4, while at density 2.0 it returns 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
