/*
 * Shows a paged list of quantity totals from one of four report endpoints, chosen by the "id"
 * extra and queried with the request object from the "request" extra. doBusiness loads page 1.
 * Stopping a scroll at the bottom calls loadMoreData, which waits one second, advances pageNumber
 * and calls initData again. Pull-to-refresh, enabled only while the first row is the top visible
 * row, resets to page 1. setdata12 or setdata13 append each page to the shared mList, set isComp
 * when a page is short or empty, and then create or notify the adapter. isLoading and isLastItem
 * gate the scroll listener so one load-more runs at a time, and the menu's totals item hands mList
 * to another screen.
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
import cn.altavio.www.adapter.NetStorageBySupplierTotalsListAdapter;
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

/**
 * pageNumber, isLoading, isComp and isLastItem are shared by the network callbacks, the scroll
 * listener and the delayed runnables, all of which read and write them in turn.
 */
public class NetStoragebySupplierTotalDataActivity extends BaseActivity {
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
     * Chooses the endpoint in initData: 20, 19, 30 or 21. Any other value, including the default
     * 0, sends no request at all.
     */
    private int getId = 0;
    /**
     * Read from the "styleId" extra with 0 as its default, so the -1 here is always replaced. It
     * picks which list setdata13 reads, and it is also passed to that adapter.
     */
    private int styleId=-1;
    private PermisstionsUtils permisstionsUtils;
    /**
     * initData rewrites its pageIndex and pageSize before every call, so the same object serves
     * every page and every refresh.
     */
    CommodityListRequest commodityListRequest;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * 1-based page to request; when it is 1, a successful response clears mList before appending.
     */
    private int pageNumber = 1;
    /**
     * A page with fewer rows than this ends paging. For example, with 12, a page of 7 rows sets
     * isComp, while a page of exactly 12 leaves more to load, even if the next page comes back
     * empty.
     */
    private int pageSize = 12;
    /**
     * Set by onScroll whenever the footer row is on screen, and consumed by onScrollStateChanged
     * when scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * Set just before a delayed page load and cleared when the page returns, or fails with the
     * page stepped back, so the failed page is asked for again.
     */
    boolean isLoading = false;
    /**
     * Set by a short, empty or missing page, and cleared again by any later full page. While it is
     * true, the scroll listener skips loadMoreData.
     */
    boolean isComp = false;
    /**
     * Holds every page loaded so far; it is passed as-is to the list's adapter and to the totals
     * screen.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * Used only by setdata12 and created on its first call.
     */
    private NetStorageBySupplierTotalsListAdapter netStorageBySupplierTotalsListAdapter;
    /**
     * Used only by setdata13 and given styleId when it is created.
     */
    private NetByCustomerTotalsListAdapter netByCustomerTotalsListAdapter;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Menu whose action_total item is handled in onOptionsItemSelected.
     */
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image2;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }

    @Override
    public void initView(View mView, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        getId = getIntent().getIntExtra("id", 0);
        styleId = getIntent().getIntExtra("styleId", 0);
        // A missing or null title shows a single space.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        } else {
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The footer is added before any adapter is set. Because it counts in totalItemCount,
        // onScroll sees the bottom when the footer itself becomes visible.
        View footerviews = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerviews.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerviews.findViewById(R.id.load_progress_loadmore);
        // The progress bar stays hidden until loadMoreData shows it.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerviews.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(footerviews);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Starts disabled; onScroll turns it on only while row 0 is the first visible item.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * Copies pageNumber and pageSize into the request and sends it to the endpoint for getId.
     * Responses for 20 and 21 go to setdata12, and those for 19 and 30 go to setdata13; all four
     * handle errors the same way.
     */
    private void initData(boolean ishow) {
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        if(getId==20) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .bycustomertotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                        // Runs when the request itself fails. Only a load-more (isLoading true)
                        // has a page to undo, so a failed first load or refresh leaves pageNumber
                        // at 1.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
                @Override
                public void onNext(GlobalResponse<NetByCustomerTotalsReq> response) {
                    // For a response with ret 2 and this errcode, the message is stored under
                    // "showErrorMsg", removeToTop is called, and the activity then on top (if any)
                    // opens LoginActivity and finishes. The list is left unchanged.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Page 1 replaces the list; this is how pull-to-refresh drops the old
                        // rows.
                        if(pageNumber==1){
                            mList.clear();
                        }
                        setdata12(response.total, response.data);
                        // isLoading is cleared only after the rows are applied. Until then, the
                        // scroll listener cannot start another page.
                        isLoading = false;
                    }else{
                        // A server-side error gets the same rollback as a failed request, so the
                        // next load-more asks for the same page again; the message is then shown.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));
        }else if(getId==19){
            // Same handling as the branch above; the rows go to setdata13.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .bycommoditySaletotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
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
                        if(pageNumber==1){
                            mList.clear();
                        }
                        setdata13(response.total, response.data);
                        isLoading = false;
                    }else{
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));

        }else if(getId==30){
            // Same handling as the branch for 19, including setdata13, with a different endpoint.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .byproschbytickettotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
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
                        if(pageNumber==1){
                            mList.clear();
                        }
                        setdata13(response.total, response.data);
                        isLoading = false;
                    }else{
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));

        } else if(getId==21){//按供应商交货
            // Same handling as the branch for 20, with the rows going to setdata12.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .netbysuppliertotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {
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
                        if(pageNumber==1){
                            mList.clear();
                        }
                        setdata12(response.total, response.data);
                        isLoading = false;
                    }else{
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }, this));


        }

    }


    /**
     * Updates the footer and paging flags from one page of supplier-category rows, then appends
     * them and refreshes the list.
     */
    private void setdata12(int total, NetByCustomerTotalsReq data) {
        if (data != null && data.getSupplierCategoryQuantities()!=null) {
            // For example, with pageSize 12, a page of 5 rows shows the completion text and
            // footer, while a page of 12 hides the footer and shows the load-more prompt.
            if (pageSize > data.getSupplierCategoryQuantities().size()) {//全部加载完成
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
        }else{
            // A null response body or null list is treated as the end of the data.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
        // The adapter is set on the first page; later pages only notify it, so the list keeps its
        // scroll position.
        if(data!=null && data.getSupplierCategoryQuantities()!=null && data.getSupplierCategoryQuantities().size()>0){
            // An empty page adds nothing, but the adapter is still created or notified below.
            mList.addAll(data.getSupplierCategoryQuantities());
        }
        if(netStorageBySupplierTotalsListAdapter==null){
            netStorageBySupplierTotalsListAdapter=new NetStorageBySupplierTotalsListAdapter(this,mList,0);
            lv_netbuycustomertotals_list.setAdapter(netStorageBySupplierTotalsListAdapter);
        }else{
            netStorageBySupplierTotalsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works like setdata12, but takes one of seven lists from the response, chosen by styleId 1 to
     * 7. Each list is appended to the same mList, and the same short-page test decides completion.
     */
    private void setdata13(int total, NetByCustomerTotalsReq data) {
        if (data != null) {
            // An empty or null list for the chosen style marks the list complete.
            if(styleId==1 && data.getSupplierQuantities()!=null&&data.getSupplierQuantities().size()>0){
                if (pageSize > data.getSupplierQuantities().size()) {//全部加载完成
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
            }else if(styleId==2&&data.getYearSeasonQuantities()!=null&&data.getYearSeasonQuantities().size()>0){
                if (pageSize > data.getYearSeasonQuantities().size()) {//全部加载完成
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
            }else if(styleId==3 && data.getBrandQuantities()!=null&&data.getBrandQuantities().size()>0){
                if (pageSize > data.getBrandQuantities().size()) {//全部加载完成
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
            }else if(styleId==4 && data.getFirstCategoryQuantities()!=null && data.getFirstCategoryQuantities().size()>0){
                if (pageSize > data.getFirstCategoryQuantities().size()) {//全部加载完成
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
            }else if(styleId==5&&data.getLastCategoryQuantities()!=null&&data.getLastCategoryQuantities().size()>0){
                if (pageSize > data.getLastCategoryQuantities().size()) {//全部加载完成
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
            }else if(styleId==6&&data.getBatchQuantities()!=null&&data.getBatchQuantities().size()>0){
                if (pageSize > data.getBatchQuantities().size()) {//全部加载完成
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
            }else if(styleId==7&&data.getStyleQuantities()!=null&&data.getStyleQuantities().size()>0){
                if (pageSize > data.getStyleQuantities().size()) {//全部加载完成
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
            } else {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // Refreshes the list even when no branch matched, which shows the rows already held.
            if(netByCustomerTotalsListAdapter==null){
                // The adapter is created once with the shared list and the current styleId; later
                // pages only notify it.
                netByCustomerTotalsListAdapter=new NetByCustomerTotalsListAdapter(this,mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(netByCustomerTotalsListAdapter);
            }else{
                netByCustomerTotalsListAdapter.notifyDataSetChanged();
            }
        }else{
            // A null data object ends paging without creating or notifying the adapter, so a null
            // first page leaves the list with no adapter.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Starts the first load with pageNumber at its initial 1.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }


    private void setListener() {
        // The spinner is shown for a fixed one second and then hidden before the request starts,
        // so it does not track the request's duration. The null checks guard against views that
        // have already been unbound.
        sw_layout_netbuycustomertotals.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (sw_layout_netbuycustomertotals != null) {
                            sw_layout_netbuycustomertotals.setRefreshing(true);
                        }
                        if (sw_layout_netbuycustomertotals != null) {
                            sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (sw_layout_netbuycustomertotals != null) {
                                        sw_layout_netbuycustomertotals.setRefreshing(false);
                                    }
                                    // Resetting to 1 makes the response clear mList before
                                    // appending. isComp is recomputed from that first page.
                                    pageNumber=1;
                                    initData(true);
                                }
                            }, 1000);
                        }
                    }
                });

    }

    /**
     * onScroll marks the bottom and toggles refresh. onScrollStateChanged turns a stop at the
     * bottom into at most one loadMoreData call.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // If a load is already running, isLastItem stays set, so the next idle stop at the
            // bottom is checked again. Otherwise the flag is cleared, whether or not a load
            // started.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, firstVisibleItem 8 plus visibleItemCount 5 equals a totalItemCount of
            // 13 (12 rows plus the footer), which flags the bottom. An empty list with only the
            // footer still counts as 1.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only when item 0 is the first visible item, so a downward
            // swipe mid-list scrolls the list instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_total) {
            intent.setClass(mContext,NetStorageBySupplierTotalAllDataActivity.class);
            intent.putExtra("alldata",mList);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the footer spinner and sets isLoading at once, so the scroll listener cannot queue a
     * second load during the one-second delay before loadData runs.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // A Handler built here posts to the looper of the calling thread, the UI thread when
            // called from the scroll listener, so loadData runs there.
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
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
