/*
 * Shows one registration record that the caller passes in as a serializable FaceBean. Name and
 * phone appear as labelled text, and the photo is loaded with Glide when the record has one.
 */
package com.ixletra.sunnylife.myactivity.NCP;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixletra.sunnylife.R;
import com.ixletra.sunnylife.myjson.FaceBean;
import com.pubfin.tools.activity.BaseActivity;

//疫情登记信息：显示 disease/subFace 返回的 FaceBean（extra "data"）
public class PlugRegisterActivity extends BaseActivity {
    ImageView imgPlug;
    TextView namePlug;
    TextView phonePlug;

    @Override
    public int setMyContentView() {
        return R.layout.activity_plugregisteractivity;
    }

    @Override
    public String setTitile() {
        return "登记信息";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three view fields stay null until this bind call, so it must come before the lines
        // that use them.
        ButterKnife.bind(this);
        // Callers must put a FaceBean under "data"; the value is used below without a null check.
        FaceBean bean = (FaceBean) getIntent().getSerializableExtra("data");
        namePlug.setText("姓名：" + bean.getName());
        phonePlug.setText("电话：" + bean.getPhone());
        // A null or empty image string skips loading, so the ImageView keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(bean.getImage())) {
            Glide.with(this).load(bean.getImage()).into(imgPlug);
        }
    }
}
