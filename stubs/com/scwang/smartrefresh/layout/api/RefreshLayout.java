// Stand-in for SmartRefreshLayout 1.x (not served): own code, only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh/load-more listener gets back: the layout that fired it.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
