/*
 * Connects a XuanRecyclerView to its adapter, empty view, pull-to-refresh and load-more, then
 * applies each page of fetched data according to whether it came from a refresh or a load-more
 * request. Callers pass ConstantManager.onRefresh (0) to replace the list or
 * ConstantManager.onLoadMore (1) to append to it; any other value changes no data and only
 * triggers a redraw. A load-more page that arrives empty switches load-more off until the next
 * refresh calls reEnableLoadMore.
 */
package cn.altavio.www.manager;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.utils.ToolSwipeView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des：全局RecyclerView实现类
 */
public class RecyclerViewManager {

    /**
     * 用于初始化RecyclerView
     *
     * @param context
     * @param recyclerView  View
     * @param emptyView     View
     * @param adapter       adapter
     * @param onRefreshListener
     * @param onLoadMoreListener
     * @param onItemClickListener
     */
    public static void initRecyclerView(Context context, XuanRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View emptyView, XuanRecyclerViewAdapter adapter, SwipeRefreshLayout.OnRefreshListener onRefreshListener, XuanRecyclerView.OnLoadMoreListener onLoadMoreListener, OnItemClickListener onItemClickListener) {
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        if (emptyView != null) {
            recyclerView.setEmptyView(emptyView);
        }
        // Pull-to-refresh is wired only when both the listener and the layout are given; the
        // layout is also handed to the recycler view and gets the shared spinner colors.
        if (onRefreshListener != null && refreshLayout != null) {
            recyclerView.setSwipeRefreshLayout(refreshLayout);
            ToolSwipeView.setColorsArray(refreshLayout);
            refreshLayout.setOnRefreshListener(onRefreshListener);
        }
        // A load-more listener installs the adapter's default footer view and turns load-more on;
        // without a listener, load-more is not turned on here.
        if (onLoadMoreListener != null) {
            adapter.setDefaultCustomLoadMoreView(context);
            recyclerView.setEnableLoadMore(true);
            recyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }
        if (onItemClickListener != null) {
            adapter.addOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * @param itemAdapterType adapterType 数据刷新类型
     * @param itemList        查询的数据源
     * @param recyclerView    All
     * @param adapter         适配器
     */
    public static <T> void onRefresh(int itemAdapterType, List<T> itemList, XuanRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, XuanRecyclerViewAdapter adapter) {
        // In refresh mode the old items are always replaced. The empty-list branch below repeats
        // work that the following lines do again anyway.
        if (itemAdapterType == ConstantManager.onRefresh) {
            if (itemList == null || itemList.size() <= 0) {
                adapter.clear();
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                if (recyclerView != null) {
                    recyclerView.reEnableLoadMore();
                }
            }
            // Example: a refresh with 10 items clears the adapter, adds those 10, stops the
            // spinner and reopens load-more, so paging can continue after an earlier empty page.
            adapter.clear();
            if (itemList != null) {
                adapter.itemList.addAll(itemList);
            }
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (recyclerView != null) {
                recyclerView.reEnableLoadMore();
            }
        } else if (itemAdapterType == ConstantManager.onLoadMore) {
            // An empty or null page marks the end of the data: further load-more requests are
            // disabled, and the items already shown are kept.
            if (itemList == null || itemList.size() <= 0) {
                recyclerView.setEnableLoadMore(false);
            }
            if (itemList != null) {
                adapter.itemList.addAll(itemList);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same refresh and load-more handling as the List overload, except that items go in through
     * adapter.addItem instead of being written to itemList directly.
     */
    public static <T> void onRefresh(int itemAdapterType, ArrayList<T> itemList, XuanRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, XuanRecyclerViewAdapter adapter, int type) {
        if (itemAdapterType == ConstantManager.onRefresh) {
            adapter.clear();
            adapter.addItem(itemList);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (recyclerView != null) {
                recyclerView.reEnableLoadMore();
            }
        } else if (itemAdapterType == ConstantManager.onLoadMore) {
            if (itemList == null || itemList.size() <= 0) {
                recyclerView.setEnableLoadMore(false);
            }
            adapter.addItem(itemList);
        }
        adapter.notifyDataSetChanged();
    }
}
