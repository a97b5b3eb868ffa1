/*
 * Extends a RecyclerView with a header, an empty-state view and scroll-triggered paging, and works
 * through a XuanRecyclerViewAdapter when one is set. A scroll listener calls checkLoadMore on
 * downward scrolls. When the last adapter position is visible, checkLoadMore marks loading, shows
 * the adapter's footer spinner and calls the OnLoadMoreListener. An adapter data observer clears
 * that loading mark on a full change or an insert and keeps the empty view in step. The header,
 * load-more state and grid spans are stored here and pushed into each adapter as it is set, so
 * these setters may be called before or after setAdapter.
 */
package cn.altavio.www.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * RecyclerView with a header row, an empty view and paging: when load-more is on and the last row
 * comes into sight, OnLoadMoreListener.loadMore runs once; the next data change (or
 * reEnableLoadMore) allows the next call.
 */
public class XuanRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private View mEmptyView;
    private View mHeaderView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mEnableLoadMore;
    /**
     * True from the loadMore call until the adapter's next full change or insert; while it is
     * true, further scrolls never call loadMore again.
     */
    private boolean mLoadingMore;

    /**
     * A removal alone does not end loading; only onChanged or an insert does, which is the usual
     * result of a page arriving. Every notifyDataSetChanged counts, including those the adapter
     * fires itself when its header or footer changes.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            setLoadingMore(false);
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setLoadingMore(false);
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XuanRecyclerView(Context context) {
        super(context);
        init();
    }

    public XuanRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XuanRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, so scrolling up, or a zero scroll reported
                // after a layout, never starts a page load.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves with the adapter, so a replaced adapter's changes no longer reset
        // loading or the empty view here.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        if (adapter instanceof XuanRecyclerViewAdapter) {
            XuanRecyclerViewAdapter xuanAdapter = (XuanRecyclerViewAdapter) adapter;
            if (mHeaderView != null) {
                xuanAdapter.setHeaderView(mHeaderView);
            }
            xuanAdapter.setLoadMoreShown(mEnableLoadMore);
            // The header, footer state and grid spans are kept here, so a newly set adapter picks
            // up what was set before it.
            xuanAdapter.setFullSpan(getLayoutManager());
        }
        checkEmpty();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The span lookup belongs to the layout manager, so a new manager needs it again; without
        // it the header and footer would take a single grid cell.
        if (getAdapter() instanceof XuanRecyclerViewAdapter) {
            ((XuanRecyclerViewAdapter) getAdapter()).setFullSpan(layout);
        }
    }

    /** Puts a header row above the list rows of the current (and any later) adapter. */
    public void setNormalHeader(View headerView) {
        mHeaderView = headerView;
        if (getAdapter() instanceof XuanRecyclerViewAdapter) {
            ((XuanRecyclerViewAdapter) getAdapter()).setHeaderView(headerView);
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
        // Clearing loading hides the footer spinner and keeps a later re-enable from being blocked
        // by a stale loading mark.
        if (!enable) {
            setLoadingMore(false);
        }
        if (getAdapter() instanceof XuanRecyclerViewAdapter) {
            ((XuanRecyclerViewAdapter) getAdapter()).setLoadMoreShown(enable);
        }
    }

    /** Turns paging back on after a refresh, for the case a short page had turned it off. */
    public void reEnableLoadMore() {
        setEnableLoadMore(true);
    }

    private void checkLoadMore() {
        if (!mEnableLoadMore || mLoadingMore || mOnLoadMoreListener == null || getAdapter() == null) {
            return;
        }
        // No page load starts while a pull-to-refresh is running.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        // GridLayoutManager also passes this check because it is a LinearLayoutManager; other
        // managers never trigger paging. With a header, 10 rows and a footer, getItemCount is 12,
        // so loading starts once position 11 (the footer) is visible. With no footer, it starts at
        // the last row.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            setLoadingMore(true);
            mOnLoadMoreListener.loadMore();
        }
    }

    /** Whether the next page loads; the adapter's footer shows while it does. */
    private void setLoadingMore(boolean loading) {
        mLoadingMore = loading;
        if (getAdapter() instanceof XuanRecyclerViewAdapter) {
            ((XuanRecyclerViewAdapter) getAdapter()).setLoading(loading);
        }
    }

    private void checkEmpty() {
        if (mEmptyView == null) {
            return;
        }
        Adapter adapter = getAdapter();
        boolean empty;
        if (adapter instanceof XuanRecyclerViewAdapter) {
            // itemList is used instead of getItemCount because the header counts as an item: with
            // a header and no rows the count is 1, yet the empty view still shows.
            empty = ((XuanRecyclerViewAdapter) adapter).itemList.isEmpty();
        } else {
            empty = adapter == null || adapter.getItemCount() == 0;
        }
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
