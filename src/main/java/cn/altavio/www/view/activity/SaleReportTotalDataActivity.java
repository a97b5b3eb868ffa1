/*
 * Shows a paged sales-summary list. It reads a request, a report kind and a row style from the
 * launching intent, then fetches pages of twelve rows from one of three summary endpoints and
 * appends them to one shared list behind a single adapter. Pages load on start, on pull to refresh
 * (back to page one), and when a scroll comes to rest at the footer. The flags isLastItem,
 * isLoading and isComp stop scrolling from starting a second page while one is pending, and stop
 * requests once a short page arrives. A menu action hands the rows loaded so far to a totals
 * screen.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.NetByCustomerTotalsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class SaleReportTotalDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;

    /**
     * Rows shown by the adapter. It is cleared only when a page-one reply succeeds and every later
     * page is appended, so it holds all rows loaded so far.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    private NetByCustomerTotalsListAdapter mAdapter;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Report kind from the intent. In initData, 20, 19 and 30 each pick an endpoint; any other
     * value sends no request at all.
     */
    private int getId = 0;
    /**
     * Row style from the intent. setdata13 uses it to choose which response list to read and
     * passes it to the adapter.
     */
    private int styleId = -1;
    /**
     * Request body from the intent, reused for every page. initData overwrites its pageIndex and
     * pageSize before each call.
     */
    CommodityListRequest commodityListRequest;
    /**
     * One-based page to request. loadData raises it before a load-more request, and failures roll
     * it back.
     */
    private int pageNumber = 1;
    /**
     * Rows per page. A reply with fewer rows than this marks the end of the data.
     */
    private int pageSize = 12;


    /**
     * Footer views inflated in initView. setdata12, setdata13 and loadMoreData switch them between
     * the loading, more and complete texts.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;


    /**
     * Set by onScroll when the last row, which is the footer, is on screen. Cleared after an idle
     * scroll is handled or when the list is found complete.
     */
    boolean isLastItem = false;
    /**
     * Set before the delayed request and cleared when a page arrives. After an error reply or a
     * failed request it is cleared too, with the page stepped back.
     */
    boolean isLoading = false;
    /**
     * True once a page came back short or empty. It stops both the scroll listener and
     * loadMoreData from asking for further pages until a full page sets it false again.
     */
    boolean isComp = false;
    private static final int HANDLERWHAT_TYPE = 2;

    // 滑动停止时加载更多数据
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        // Loading is checked only when scrolling comes to rest, not on every onScroll callback, so
        // a fling past the end does not fire one request per frame.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 当用户停止时，并且最后一条数据也显示时，加载更多数据
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                // 如果正在加载中，那么就不需要重复加载
                if (!isLoading) {
                    if (!isComp) {
                        // 显示底部的“加载更多”
                        loadMoreData();
                    }
                    // Cleared even when the list is complete, so another load needs a fresh scroll
                    // to the bottom.
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // 判断是否滑动到底部，即显示的数量 + 第一个显示到第几个 = 总数量
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                // Example: first visible 8, 5 visible and 13 items (12 rows plus the footer) gives
                // 8 + 5 = 13, so the end has been reached.
                isLastItem = true;
            }

            // Pull to refresh is allowed only while the first item is at the top, so a downward
            // drag in the middle of the list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }

        }
    };

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // A CommodityListRequest must be passed under "request", because initData writes paging
        // fields into it without a null check.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        getId = getIntent().getIntExtra("id", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        // The title falls back to a single space when the extra is absent or null.
        if (getIntent().hasExtra("title")) {
            if (getIntent().getStringExtra("title") != null) {
                String title = getIntent().getStringExtra("title");
                tv_center.setText("" + title);
            } else {
                tv_center.setText(" ");
            }
        } else {
            tv_center.setText(" ");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        //分页加载 添加FooterView 通过LayoutInflater.from创建实例
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        // The spinner starts hidden. loadMoreData shows it and the completion branches hide it
        // again.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);
        // The footer is an extra list row, so onScroll's totalItemCount includes it.
        lv_netbuycustomertotals_list.addFooterView(footer);
        // 设置ListView的最后一行可见时监听
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        // initData's reply handlers add to this list, so it must exist before any load starts.
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Refresh stays off until onScroll sees the first item at the top.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * Sends the current page for the report kind in getId. A successful reply goes to setdata12
     * for kind 20, or to setdata13 for kinds 19 and 30. The flag argument is not read. Each branch
     * treats replies the same way: ret 2 with errcode 3020508 stores the message and sends the top
     * activity to LoginActivity; errcode 0 shows the page; anything else rolls back a load-more
     * page and shows the message.
     */
    private void initData(final boolean flag) {
        commodityListRequest.pageIndex = (pageNumber);
        commodityListRequest.pageSize = (pageSize);
        if (getId == 20) {
            //按客户汇总销售
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycustomertotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                // Undoes a load-more step when the request itself fails. isLoading is true only
                // when loadMoreData started this call, so other failed loads leave pageNumber
                // alone.
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<GlobalResponse<NetByCustomerTotalsReq>>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
                @Override
                public void onNext(GlobalResponse<NetByCustomerTotalsReq> response) {
                    // The message is saved under "showErrorMsg". After removeToTop, the top
                    // activity, if any, opens LoginActivity and finishes.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Page one replaces the list rather than extending it, so a refresh does
                        // not duplicate rows. Old rows stay visible until this reply arrives.
                        if (pageNumber == 1) {
                            mList.clear();
                        }
                        setdata12(response.total, response.data);
                        // Cleared after the rows are shown, so the next idle scroll at the bottom
                        // may load again.
                        isLoading = false;

                    } else {
                        // Same rollback as doOnError, here for a reply that arrived but reports an
                        // error.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 19) {
            //按商品汇总销售
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditySaletotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                // Same rollback and reply handling as the kind-20 branch, but successful rows go
                // to setdata13.
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<GlobalResponse<NetByCustomerTotalsReq>>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
                @Override
                public void onNext(GlobalResponse<NetByCustomerTotalsReq> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        if (pageNumber == 1) {
                            mList.clear();
                        }
                        setdata13(response.total, response.data);
                        isLoading = false;

                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 30) {
            // Kind 30 uses the byproschbytickettotals endpoint and, like kind 19, shows rows
            // through setdata13.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().byproschbytickettotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<GlobalResponse<NetByCustomerTotalsReq>>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
                @Override
                public void onNext(GlobalResponse<NetByCustomerTotalsReq> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        if (pageNumber == 1) {
                            mList.clear();
                        }
                        setdata13(response.total, response.data);
                        isLoading = false;

                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        }


    }

    /**
     * Handles a kind-20 page. It decides from the page size whether more pages exist, appends the
     * rows, and creates the adapter with style 0 or refreshes it. With pageSize 12, a 12-row page
     * keeps isComp false and hides the footer, while 5 rows or an empty list set isComp and show
     * the complete text. A null body or null list also marks completion. The total argument is not
     * read.
     */
    private void setdata12(int total, NetByCustomerTotalsReq data) {
        if (data != null && data.getCustomerCategoryQuantities() != null) {
            // A full page cannot show the end. With exactly 24 rows, for example, a third request
            // returns 0 rows before the list counts as complete.
            if (pageSize > data.getCustomerCategoryQuantities().size()) {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);

            } else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }

        } else {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);

        }

        // The adapter is set on the first page; later pages only notify it, so the list keeps its
        // scroll position.
        if (data != null && data.getCustomerCategoryQuantities() != null && data.getCustomerCategoryQuantities().size() > 0) {
            mList.addAll(data.getCustomerCategoryQuantities());
        }
        if (mAdapter == null) {
            mAdapter = new NetByCustomerTotalsListAdapter(this, mList, 0);
            lv_netbuycustomertotals_list.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * For 1 to 8, styleId decides which response list is read and how the adapter renders rows. An
     * empty or null list for that style marks the list complete. Any other styleId
     * appends nothing but still refreshes the list.
     */
    private void setdata13(int total, NetByCustomerTotalsReq data) {
        if (data != null) {
            // Row count before this page. Comparing it after the style branches catches an empty
            // or null list and an unknown style alike.
            int before = mList.size();
            if (styleId == 1) {//供应商汇总
                if (data.getSupplierQuantities() != null && data.getSupplierQuantities().size() > 0) {
                    // Same short-page rule as setdata12: fewer than pageSize rows means this was
                    // the last page.
                    if (pageSize > data.getSupplierQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getSupplierQuantities());
                }
            } else if (styleId == 2) {//年份季节汇总
                if (data.getYearSeasonQuantities() != null && data.getYearSeasonQuantities().size() > 0) {
                    if (pageSize > data.getYearSeasonQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getYearSeasonQuantities());
                }
            } else if (styleId == 3) {//品牌汇总
                if (data.getBrandQuantities() != null && data.getBrandQuantities().size() > 0) {
                    if (pageSize > data.getBrandQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getBrandQuantities());
                }
            } else if (styleId == 4) {//(一级)类别汇总
                if (data.getFirstCategoryQuantities() != null && data.getFirstCategoryQuantities().size() > 0) {
                    if (pageSize > data.getFirstCategoryQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getFirstCategoryQuantities());
                }
            } else if (styleId == 5) {//(末级)类别汇总
                if (data.getLastCategoryQuantities() != null && data.getLastCategoryQuantities().size() > 0) {
                    if (pageSize > data.getLastCategoryQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getLastCategoryQuantities());
                }

            } else if (styleId == 6) {//批次汇总
                if (data.getBatchQuantities() != null && data.getBatchQuantities().size() > 0) {
                    if (pageSize > data.getBatchQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getBatchQuantities());
                }
            } else if (styleId == 7) {//款号汇总
                if (data.getStyleQuantities() != null && data.getStyleQuantities().size() > 0) {
                    if (pageSize > data.getStyleQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getStyleQuantities());
                }
            } else if (styleId == 8) {//结构汇总
                if (data.getStructureQuantities() != null && data.getStructureQuantities().size() > 0) {

                    if (pageSize > data.getStructureQuantities().size()) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);

                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mList.addAll(data.getStructureQuantities());
                }
            }
            if (mList.size() == before) {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            if (mAdapter == null) {
                // The adapter keeps the style it was built with. styleId does not change after
                // initView, so later pages only need to notify it.
                mAdapter = new NetByCustomerTotalsListAdapter(this, mList, styleId);
                lv_netbuycustomertotals_list.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }

        } else {
            // A null body marks the list complete. The adapter is neither created nor notified on
            // this path.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }

    @Override
    public void doBusiness() {
        // Loads page one. It relies on initView having read the request and created mList.
        initData(true);
    }


    /**
     * Wires pull to refresh to reload from page one.
     */
    private void setListener() {

        //下拉刷新
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    // The spinner shows for a fixed second and is hidden before the request is
                    // sent, so it does not track the request itself.
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }

                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            //重置页码
                            pageNumber = 1;
                            // Refresh does not set isLoading, so a failed refresh keeps pageNumber
                            // at 1 instead of stepping back to 0.
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the total action opens another screen, and every item still goes on to the base
        // handler.
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_total) {

            intent.setClass(mContext, SaleReportTotalAllDataActivity.class);
            // ArrayList is Serializable, so the rows loaded so far travel as one extra. Pages not
            // yet loaded are not included.
            intent.putExtra("alldata", mList);
            startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The footer shows the loading text even when the list is complete; the else branch then
        // replaces it.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set before the one-second delay, so idle scrolls during the wait do not queue
            // another page.
            isLoading = true;
            // 延迟1秒后加载下一页
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }

    }


    /**
     * 加载更多
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        // pageNumber was already raised, so initData asks for the next page. For example, after
        // page 2 has loaded, this requests page 3.
        initData(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
