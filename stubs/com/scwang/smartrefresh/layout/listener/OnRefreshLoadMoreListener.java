// Stand-in for SmartRefreshLayout 1.x (not served): own code, only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /** The user pulled the content down. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The content was scrolled to its end while load-more is enabled. */
    void onLoadMore(RefreshLayout refreshLayout);
}
