/*
 * Runs lazyInit at most once per view lifetime, at the first moment the fragment is both visible
 * to the user and has a created view. Whichever of setUserVisibleHint or onViewCreated comes last
 * triggers it. onDestroyView clears both flags, so a recreated view loads again.
 */
package com.ixletra.sunnylife.fragment;

import android.os.Bundle;
import android.view.View;

import cn.jiguang.analytics.android.api.aop.JFragV4;

public class BaseLazyFragment extends JFragV4 {

    private boolean isViewPrepared; // 标识fragment视图已经初始化完毕
    private boolean hasFetchData; // 标识已经触发过懒加载数据


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    private void lazyFetchDataIfPrepared() {
        // 用户可见fragment && 没有加载过数据 && 视图已经准备完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // The flag is set before lazyInit so that a visibility change during that call cannot
            // start a second run.
            hasFetchData = true;
            lazyInit();  //初始化数据
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasFetchData = false;
        isViewPrepared = false;
    }

    protected void lazyInit() {
        //初始化数据
    }

}
