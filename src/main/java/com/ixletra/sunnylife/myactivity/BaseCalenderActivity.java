/*
 * Template for calendar screens: subclasses supply a layout id and two hooks, and onCreate runs
 * them in a fixed order so that views exist before any data is loaded into them.
 */
package com.ixletra.sunnylife.myactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

//日历页的基类：setContentView(getLayoutId()) 后依次调用 initView()、initData()
public abstract class BaseCalenderActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because view lookups in initView search
        // this layout.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
