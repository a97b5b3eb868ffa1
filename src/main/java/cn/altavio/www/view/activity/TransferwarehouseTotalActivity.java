/*
 * Shows a paged list of stock-transfer report rows, grouped by the styleId passed in the starting
 * Intent, and opens a totals screen from the menu. initView reads the request, styleId and title
 * from the Intent and adds a footer to the list. doBusiness fetches page one through initData, and
 * setdata13 appends the rows for the chosen grouping and sets the footer state. Scrolling to the
 * end while idle calls loadMoreData, which waits one second, raises pageNumber and fetches again.
 * The shared flags isLastItem, isLoading and isComp guard this path, and pulling down at the top
 * of the list resets to page one.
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
import cn.altavio.www.adapter.TransferwarehouseTotalsAdapter;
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
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 *     desc   : 调拨仓库统计
 *     styleId:1.末级类别 2.年季 3.品牌 4.仓库 5.一级类别 6.批次
 */

public class TransferwarehouseTotalActivity extends BaseActivity {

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

    private static final int HANDLERWHAT_TYPE = 2;
    /**
     * Footer views, looked up in initView from an inflated layout rather than bound by annotation;
     * setdata13 and loadMoreData switch them between the loading, more-to-load and complete
     * states.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    private PermisstionsUtils permisstionsUtils;

    /**
     * Filter request taken from the Intent; initData overwrites its pageIndex and pageSize before
     * every call, so this one object carries the paging state to the server.
     */
    CommodityListRequest commodityListRequest;
    /**
     * Every row loaded so far across pages; it is cleared only when page one succeeds, and it is
     * passed whole to the totals screen.
     */
    private ArrayList<TotalEntity> mList;
    private TransferwarehouseTotalsAdapter adapter;

    /**
     * Grouping selector; initView replaces -1 with the Intent value, which defaults to 0 and then
     * matches no branch in setdata13.
     */
    private int styleId = -1;
    /**
     * 1-based page to request; loadData raises it and the failure paths in initData step it back.
     */
    private int pageNumber = 1;
    /**
     * Rows asked for per page; a page shorter than this is taken as the last one.
     */
    private int pageSize = 12;

    /**
     * isLastItem is set when the list is scrolled to its end, isLoading while a load-more request
     * is in flight, and isComp once a short or empty page shows nothing is left.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The caller must supply a CommodityListRequest under "request", because initData writes
        // its page fields without a null check.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId", 0);

        // Falls back to a single space when no title is given, so the centre label is always set.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        } else {
            tv_center.setText(" ");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(TransferwarehouseTotalActivity.this);
        mContext = TransferwarehouseTotalActivity.this;
        ToolBarManager.setToolBarBack(TransferwarehouseTotalActivity.this, toolbar, "");

        // Inflated with a null parent so it can be added as a list footer; the footer counts in
        // totalItemCount, which the end check in onScroll relies on.
        View view_loadmore = LayoutInflater.from(TransferwarehouseTotalActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view_loadmore.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view_loadmore.findViewById(R.id.load_progress_loadmore);
        // The spinner starts hidden and is shown only while loadMoreData waits for a page.
        load_progress_loadmore.setVisibility(View.GONE);

        tv_loadmore_data = (TextView) view_loadmore.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(view_loadmore);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);

        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled; onScroll enables it only while the first item is
        // visible, so a drag further down the list scrolls instead of refreshing.
        sw_layout_netbuycustomertotals.setEnabled(false);

        setListener();
    }

    /**
     * Transferwarehouse Data请求
     */
    private void initData(boolean isRefresh) {

        // The paging fields are written on every call, so a refresh and a load-more differ only in
        // the pageNumber set beforehand.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        HttpResultFuncAll<GlobalResponse<Total>> wftstocktransferreporttotals =
                new HttpResultFuncAll<GlobalResponse<Total>>();
        RetrofitManager.getInstance().toSubscribe
                (RetrofitManager.getInstance().
                                getApiService().
                                wftstocktransferreporttotals(commodityListRequest).
                                map(wftstocktransferreporttotals).doOnError(throwable -> {
                                    // A failed request after loadData has raised pageNumber steps
                                    // it back and clears isLoading, so the next scroll to the end
                                    // asks for the same page again; a failure on page one leaves
                                    // pageNumber unchanged.
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                }),
                        new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                            @Override
                            public void onNext(GlobalResponse<Total> response) {
                                // For this ret and errcode pair, the server message is stored
                                // under "showErrorMsg". After MyApplication.removeToTop, whichever
                                // activity is then on top starts LoginActivity and finishes.
                                if (response.ret == 2 && response.errcode == 3020508) {//登录失效，返回登录页
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    // Clearing only on a successful page one keeps the old rows
                                    // visible if a refresh fails; later pages are appended.
                                    if (pageNumber == 1) {
                                        mList.clear();
                                    }
                                    setdata13(response.total, response.data);
                                    // isLoading is cleared on success, and with the page
                                    // stepped back on an error reply or a failed request.
                                    isLoading = false;
                                } else {
                                    // An error reply is handled like a failed request: a load-more
                                    // page is rolled back, then the server message is shown.
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));

    }

    /**
     * Appends the list that matches styleId and sets the footer. Example with pageSize 12: a page
     * of 12 rows shows the pull-up hint and leaves isComp false, while a page of 7 sets isComp and
     * shows the completed text. If the rows run out exactly on a page boundary, the next page
     * comes back empty and the final else marks the list complete.
     */
    private void setdata13(int total,Total data13) {
        if (data13 != null) {
            // An empty or null list for the styleId falls through every branch: nothing is added
            // and the list is marked complete.
            if (styleId == 1 && data13.getLastCategoryQuantities() != null && data13.getLastCategoryQuantities().size() > 0) {
                // Only a page shorter than pageSize counts as the last one; isComp then stops
                // onScrollStateChanged from calling loadMoreData.
                if (pageSize > data13.getLastCategoryQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    // A full page may have more after it, so the footer is hidden until the next
                    // scroll to the end shows it again through loadMoreData.
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data13.getLastCategoryQuantities());
            } else if (styleId == 2 && data13.getYearSeasonQuantities() != null && data13.getYearSeasonQuantities().size() > 0) {
                if (pageSize > data13.getYearSeasonQuantities().size()) {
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
                mList.addAll(data13.getYearSeasonQuantities());
            } else if (styleId == 3 && data13.getBrandQuantities() != null && data13.getBrandQuantities().size() > 0) {
                if (pageSize > data13.getBrandQuantities().size()) {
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
                mList.addAll(data13.getBrandQuantities());
            } else if (styleId == 4 && data13.getWarehouseQuantities() != null && data13.getWarehouseQuantities().size() > 0) {
                if (pageSize > data13.getWarehouseQuantities().size()) {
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
                mList.addAll(data13.getWarehouseQuantities());
            } else if (styleId == 5 && data13.getFirstCategoryQuantities() != null && data13.getFirstCategoryQuantities().size() > 0) {
                if (pageSize > data13.getFirstCategoryQuantities().size()) {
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
                mList.addAll(data13.getFirstCategoryQuantities());
            } else if (styleId == 6 && data13.getBatchQuantities() != null && data13.getBatchQuantities().size() > 0) {
                if (pageSize > data13.getBatchQuantities().size()) {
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
                mList.addAll(data13.getBatchQuantities());
            } else {
                // This branch is also reached when styleId is outside 1 to 6, so an unknown
                // grouping shows an empty list marked complete.
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // The adapter is set on the first page and notified of later ones, so the list keeps
            // its scroll position after each load.
            if (adapter == null) {
                adapter = new TransferwarehouseTotalsAdapter(TransferwarehouseTotalActivity.this, mList, styleId);
                lv_netbuycustomertotals_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null data object ends paging without touching mList or the adapter, so if this
            // happens on page one no adapter is set.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }

    }

    @Override
    public void doBusiness()  {
        // First load; pageNumber is still 1 here, so a successful reply clears and fills mList.
        initData(true);
    }

    private void setListener()  {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    // The spinner is kept for a fixed second and hidden before page one is
                    // requested again; the null checks cover the field having been cleared by
                    // unbind before the delayed task runs.
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }

                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            // Resetting to 1 makes the success branch in initData clear mList
                            // before appending; isComp keeps its old value until that reply
                            // arrives.
                            pageNumber = 1;
                            initData(true);
                        }
                    },1000);
                }

            }
        });
    }

    /**
     * Load-more trigger: onScroll records that the end was reached, and onScrollStateChanged acts
     * on it only once scrolling stops.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Both the end flag and an idle list are required, so a fling past the end loads once
            // after it settles. The flag is dropped even when loading is already complete, but
            // kept while a load is in flight.
            if(isLastItem &&  scrollState == SCROLL_STATE_IDLE){
                if(!isLoading){
                    if(!isComp) {

                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 滑动到最后一行
            if(firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0){
                // Example: 12 rows plus the footer give totalItemCount 13; with firstVisibleItem 5
                // and 8 items visible, 5 + 8 = 13, so the end is reached. The flag is cleared only
                // in onScrollStateChanged and setdata13, never here.
                isLastItem = true;
            }
            // Refresh is allowed only while the first item is visible.
            if(firstVisibleItem == 0){
                sw_layout_netbuycustomertotals.setEnabled(true);				}else
                { sw_layout_netbuycustomertotals.setEnabled(false);}
        }
    };

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        int id = item.getItemId();
        switch (id) {
            case R.id.action_total:

                intent.setClass(mContext, TransferwarehouseTotalAllDataActivity.class);
                // mList goes over as a Serializable extra, so the totals screen sums only the
                // pages loaded so far, not the whole report.
                intent.putExtra("alldata", mList);
                startActivity(intent);

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Shows the footer in its loading state, sets isLoading and calls loadData after one second.
     * The isComp check repeats the caller's, so a call made once the list is complete only shows
     * the completed text.
     */
    private void loadMoreData()  {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // A new Handler is created on each call and posts on the current thread's looper;
            // isLoading is set before the delay, so further idle scrolls at the end do not queue a
            // second load.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }

    }

    private void loadData() {
        // The increment happens only when the delayed task runs; the error paths in initData undo
        // it while isLoading is set.
        pageNumber++;
        initData(true);
    }

}
