// Replacement of SmartRefreshLayout 1.x (pull-down-to-refresh container), written for this app: only the members it calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
