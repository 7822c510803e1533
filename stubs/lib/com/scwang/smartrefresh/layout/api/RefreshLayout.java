/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * the refresh layout interface with the members the app and its tests use.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends a refresh started by a pull or by autoRefresh. */
    RefreshLayout finishRefresh();

    /** Ends a load started by reaching the end of the content or by autoLoadMore. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh as a pull would: shows the header and calls the refresh listener. */
    boolean autoRefresh();

    /** Starts loading more as reaching the end would: calls the load-more listener. */
    boolean autoLoadMore();

    @NonNull
    RefreshState getState();
}
