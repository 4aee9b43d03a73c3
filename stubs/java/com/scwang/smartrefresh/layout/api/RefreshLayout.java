// Replacement of SmartRefreshLayout 1.x (pull-down-to-refresh container), written for this app: only the members it calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);

    boolean autoRefresh();
}
