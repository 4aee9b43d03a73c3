/*
 * Gives every subclass screen a shared frame. onCreate inflates the common layout, places the
 * subclass layout inside its content container, sets the title and optional back button, and looks
 * up the right-hand drop-down views for subclasses to use. A static list tracks each instance from
 * onCreate to onDestroy, so one screen can finish all the others. The remaining methods are
 * shortcuts for starting another screen and optionally finishing this one.
 */
package com.pubfin.tools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.sunnylife.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This list is shared by all instances. Removing each screen in onDestroy is what keeps
     * finished screens from staying referenced here.
     */
    private static final List<BaseActivity> activities = new ArrayList<>();
    private View titleBar;
    protected View base_rightxiala;
    protected TextView xialacontent_rightxiala;
    protected ImageView sanjiao_rightxiala;

    public abstract int setMyContentView();

    public abstract String setTitile();

    public abstract boolean showBack();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        setContentView(R.layout.activity_base);
        // This must run after setContentView so that base_content exists; attachToRoot true nests
        // the subclass layout inside it. The subclass hooks run during super.onCreate, before any
        // field a subclass sets after calling it.
        LayoutInflater.from(this).inflate(setMyContentView(), (ViewGroup) findViewById(R.id.base_content), true);
        titleBar = findViewById(R.id.base_titlebar);
        ((TextView) findViewById(R.id.base_title)).setText(setTitile());
        View back = findViewById(R.id.base_back);
        if (showBack()) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        base_rightxiala = findViewById(R.id.base_rightxiala);
        xialacontent_rightxiala = findViewById(R.id.xialacontent_rightxiala);
        sanjiao_rightxiala = findViewById(R.id.sanjiao_rightxiala);
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    public void disTitle() {
        titleBar.setVisibility(View.GONE);
    }

    // visibility of the right drop-down (0 = View.VISIBLE)
    public void showrightpop(int visibility) {
        base_rightxiala.setVisibility(visibility);
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToActivityFinish(Class<?> cls) {
        goToActivity(cls);
        finish();
    }

    public void goToActivityforbundle(Class<?> cls, Bundle bundle, boolean finishThis) {
        startActivity(new Intent(this, cls).putExtras(bundle));
        if (finishThis) {
            finish();
        }
    }

    // finishes every other open BaseActivity
    public void finishAllActivity() {
        // The loop walks a copy, so it is unaffected if the list changes while screens are being
        // finished.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            if (activity != this) {
                activity.finish();
            }
        }
    }
}
