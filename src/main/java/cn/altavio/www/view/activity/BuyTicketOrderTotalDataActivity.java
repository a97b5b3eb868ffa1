/*
 * Shows a paged list of ticket-order totals fetched from one of three server endpoints, picked by
 * the integer "id" extra (20, 19 or 30), using a CommodityListRequest passed in the "request"
 * extra. initView reads the extras, attaches a footer that shows load-more status and installs the
 * scroll and refresh listeners; doBusiness sends the first request. Each successful reply goes
 * through setdata12 (id 20) or setdata13 (ids 19 and 30), which append rows to mList or mFQList,
 * decide through isComp whether more pages remain, and bind a list adapter. The scroll listener,
 * loadMoreData and loadData step pageNumber forward, and pull-to-refresh resets it to 1. isLoading
 * marks a pending load-more so a failure can roll the page back.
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
import cn.altavio.www.adapter.BuyTicketOrderFQTotalsListAdapter;
import cn.altavio.www.adapter.BuyTicketOrderTotalsListAdapter;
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

public class BuyTicketOrderTotalDataActivity extends BaseActivity {


    private static final int HANDLERWHAT_TYPE =2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals; //刷新

    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    /**
     * These three are looked up in the footer inflated in initView, not in the activity layout, so
     * they stay null until initView has run.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    private PermisstionsUtils permisstionsUtils;

    /**
     * Selects the endpoint in initData: 20, 19 or 30; any other value sends no request at all.
     */
    private int getId = 0;
    /**
     * Chooses which grouping of the reply setdata13 reads (1 to 7) and is passed to the adapters
     * built there; initView overwrites the -1 with the "styleId" extra, which defaults to 0 and
     * matches no grouping.
     */
    private int styleId = -1;
    /**
     * Shared request body; initData writes pageIndex and pageSize into it before every call, so
     * the "request" extra must be present or the first request throws a NullPointerException.
     */
    CommodityListRequest commodityListRequest;
    /**
     * One-based page index. loadData increments it before a request, a failed load-more decrements
     * it, and refresh resets it to 1; a page-1 reply clears both lists before appending.
     */
    private int pageNumber=1;
    /**
     * A page shorter than this is taken as the last one: with 12 and a reply of 7 rows, 12 > 7 so
     * isComp becomes true, while a reply of exactly 12 rows leaves more to load.
     */
    private int pageSize=12;


    /**
     * Rows for the default mode, appended page by page by both setdata methods and cleared when
     * page 1 comes back.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    private BuyTicketOrderTotalsListAdapter mAdapter;


    /**
     * Rows used instead of mList when shengchanchangjia is 1, shown through their own adapter
     * type.
     */
    private ArrayList<NetByCustomerTotalsReq.FactoryQuantitiesBean> mFQList;
    /**
     * Created once in setdata12; setdata13 binds fresh adapters and never assigns this field or
     * mAdapter.
     */
    private BuyTicketOrderFQTotalsListAdapter mFQAdapter;

    boolean isLastItem = false; // 保存是否滑动到最后一行
    /**
     * Set only in loadMoreData, so the error paths roll pageNumber back only for load-more
     * requests, never for the first load or a refresh.
     */
    boolean isLoading = false; // 保存是否更新数据

    /**
     * True once a page came back short, empty or null; the scroll listener then stops calling
     * loadMoreData until a full page resets it to false.
     */
    boolean isComp=false;
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }



    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Read once; "id", "styleId" and "shengchanchangjia" all default to 0 when missing, and
        // shengchanchangjia 0 keeps rows in mList.
        commodityListRequest= (CommodityListRequest) getIntent().getSerializableExtra("request");
        getId= getIntent().getIntExtra("id",0);
        styleId= getIntent().getIntExtra("styleId",0);
        shengchanchangjia= getIntent().getIntExtra("shengchanchangjia",0);

        if(getIntent().hasExtra("title") && getIntent().getStringExtra("title")!=null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);

        }else {
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(BuyTicketOrderTotalDataActivity.this);
        mContext=this;
        ToolBarManager.setToolBarBack(this,toolbar,"");



        LayoutInflater inflater2 = LayoutInflater.from(BuyTicketOrderTotalDataActivity.this);
        View footer = inflater2.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore  = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore  = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData shows it for a pending page.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data  = (TextView) footer.findViewById(R.id.tv_loadmore_data);

        // The footer must be added before any adapter is set, since the first page sets one.
        lv_netbuycustomertotals_list.addFooterView(footer);
        // The listener both flags reaching the last row and switches pull-to-refresh on or off.
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList=new ArrayList<>();
        mFQList=new ArrayList<>();

        tv_save.setVisibility(View.GONE);

        // Refresh stays off until onScroll sees the first item at index 0 and enables it.
        sw_layout_netbuycustomertotals.setEnabled(false);

        setListener();




    }


    /**
     * Sends one request for the current pageNumber to the endpoint chosen by getId. In every
     * branch a ret of 2 together with errcode 3020508 sends the app to LoginActivity, errcode 0
     * appends the page, and any other errcode shows the server message in a dialog after rolling
     * back a pending load-more.
     */
    private void initData(boolean isChange) {

        // pageNumber is copied here, so callers must set it first: loadData increments it and
        // refresh sets it to 1.
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;

        if(getId==20) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycustomertotals(commodityListRequest)
                            .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                // Runs on a stream error before the subscriber sees it; only a
                                // pending load-more rolls back, so a failed request for page 3
                                // returns pageNumber to 2 and the next scroll asks for page 3
                                // again.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {

                        @Override
                        public void onNext(GlobalResponse<NetByCustomerTotalsReq> result) {
                            // Stores the server message under "showErrorMsg", calls removeToTop,
                            // then starts LoginActivity from the current top activity and finishes
                            // that activity; the lists are left as they are.
                            if(result.ret==2 && result.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if(result.errcode==0){

                                // A page-1 reply, from the first load or a refresh, replaces all
                                // rows rather than appending to them.
                                if(pageNumber==1){
                                    mList.clear();
                                    mFQList.clear();
                                }
                                setdata12(result.total,result.data);

                                // Clearing the flag here lets the next scroll to the bottom
                                // request the following page.
                                isLoading=false;


                            }else{
                                // An error reply undoes a pending load-more the same way a stream
                                // error does, then shows the message.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                                ToolDialog.setReponse(mContext,result.msg);
                            }


                        }
                    }, BuyTicketOrderTotalDataActivity.this));
        }else if(getId==19) {

            // Same flow as id 20, but against bycommoditySaletotals and handled by setdata13,
            // which reads the grouping chosen by styleId.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditySaletotals(commodityListRequest)
                            .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {

                        @Override
                        public void onNext(GlobalResponse<NetByCustomerTotalsReq> result) {
                            if(result.ret==2 && result.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if(result.errcode==0){

                                if(pageNumber==1){
                                    mList.clear();
                                    mFQList.clear();
                                }
                                setdata13(result.total,result.data);

                                isLoading=false;


                            }else{
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                                ToolDialog.setReponse(mContext,result.msg);
                            }


                        }
                    }, BuyTicketOrderTotalDataActivity.this));
        }else  if(getId==30) {

            // Handled exactly like id 19; only the endpoint differs.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().byproschbytickettotals(commodityListRequest)
                            .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<NetByCustomerTotalsReq>>() {

                        @Override
                        public void onNext(GlobalResponse<NetByCustomerTotalsReq> result) {
                            if(result.ret==2 && result.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop()!=null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if(result.errcode==0){

                                if(pageNumber==1){
                                    mList.clear();
                                    mFQList.clear();
                                }
                                setdata13(result.total,result.data);

                                isLoading=false;


                            }else{
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading=false;
                                }
                                ToolDialog.setReponse(mContext,result.msg);
                            }


                        }
                    }, BuyTicketOrderTotalDataActivity.this));
        }
    }


    /**
     * When 1, rows come from the factory grouping and go to mFQList and its adapter; any other
     * value uses mList.
     */
    private int shengchanchangjia=0;

    /**
     * Handles id-20 replies. In both modes completion is judged on the customer-category list
     * size; the adapter is created on the first non-empty page and only notified after that.
     */
    private void setdata12(int total, NetByCustomerTotalsReq result) {


        // A null body or null category list ends paging and shows the completion text in the
        // footer.
        if (result == null || result.getCustomerCategoryQuantities() == null) {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        } else {


                // With pageSize 12, a reply of 5 rows marks the end; 12 rows hides the footer and
                // resets isComp, so the next scroll to the bottom loads page 2.
                if (pageSize > result.getCustomerCategoryQuantities().size()) {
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

        }



        if (shengchanchangjia==1) {
            // An empty page adds nothing and keeps the previous adapter. The adapter is set on the
            // first page; later pages only notify it, so the list keeps its scroll position.
            if(result!=null && result.getFactoryQuantities()!=null && result.getFactoryQuantities().size()>0) {
                this.mFQList.addAll(result.getFactoryQuantities());
                if(mFQAdapter==null){
                    mFQAdapter = new BuyTicketOrderFQTotalsListAdapter(this, mFQList, 0);
                    lv_netbuycustomertotals_list.setAdapter(mFQAdapter);
                }else{
                    mFQAdapter.notifyDataSetChanged();
                }
            }
        }else {
            if(result!=null && result.getCustomerCategoryQuantities()!=null && result.getCustomerCategoryQuantities().size()>0) {
                this.mList.addAll(result.getCustomerCategoryQuantities());
                if(mAdapter==null){
                    mAdapter = new BuyTicketOrderTotalsListAdapter(this, mList, 0);
                    lv_netbuycustomertotals_list.setAdapter(mAdapter);
                }else{
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Handles id-19 and id-30 replies. styleId picks one grouping: 1 supplier, 2 year-season, 3
     * brand, 4 first category, 5 last category, 6 batch, 7 style; that grouping's size alone
     * decides completion and its rows go to mList. Unlike setdata12, a new adapter is bound for
     * every reply with a body.
     */
    private void setdata13(int total, NetByCustomerTotalsReq result) {
        // A null body ends paging and leaves both lists and the bound adapter as they are.
        if(result==null){
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }else {


            // A missing or empty grouping for the chosen style matches no branch: isComp is set and
            // nothing is appended.
            if(styleId==1 && result.getSupplierQuantities()!=null && result.getSupplierQuantities().size()>0){
                if (pageSize > result.getSupplierQuantities().size()) {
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
                // With shengchanchangjia 1 the supplier grouping still decides completion, but
                // factory rows are appended instead, and only when that list is present.
                if(shengchanchangjia==1) {
                    if(result.getFactoryQuantities()!=null) this.mFQList.addAll(result.getFactoryQuantities());
                }else {
                    this.mList.addAll(result.getSupplierQuantities());
                }
            }else if(styleId==2 && result.getYearSeasonQuantities()!=null && result.getYearSeasonQuantities().size()>0){
                if (pageSize > result.getYearSeasonQuantities().size()) {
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
                this.mList.addAll(result.getYearSeasonQuantities());

            }else if(styleId==3 && result.getBrandQuantities()!=null && result.getBrandQuantities().size()>0){
                if (pageSize > result.getBrandQuantities().size()) {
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
                this.mList.addAll(result.getBrandQuantities());

            }else if(styleId==4 && result.getFirstCategoryQuantities()!=null && result.getFirstCategoryQuantities().size()>0){
                if (pageSize > result.getFirstCategoryQuantities().size()) {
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
                this.mList.addAll(result.getFirstCategoryQuantities());

            }else if(styleId==5 && result.getLastCategoryQuantities()!=null && result.getLastCategoryQuantities().size()>0){
                if (pageSize > result.getLastCategoryQuantities().size()) {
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
                this.mList.addAll(result.getLastCategoryQuantities());

            }else if(styleId==6 && result.getBatchQuantities()!=null && result.getBatchQuantities().size()>0){
                if (pageSize > result.getBatchQuantities().size()) {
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
                this.mList.addAll(result.getBatchQuantities());

            }else if(styleId==7 && result.getStyleQuantities()!=null && result.getStyleQuantities().size()>0){
                if (pageSize > result.getStyleQuantities().size()) {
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
                this.mList.addAll(result.getStyleQuantities());

            } else {
                // Reached for any styleId outside 1 to 7, including the default 0, or when the
                // chosen grouping is null or empty.
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }

            // The adapter is rebuilt even when this page added nothing; the list keeps its place.
            int firstVisible = lv_netbuycustomertotals_list.getFirstVisiblePosition();
            View firstChild = lv_netbuycustomertotals_list.getChildAt(0);
            // With no child on screen yet, as on the first page, the offset falls back to 0.
            int firstTop = firstChild == null ? 0 : firstChild.getTop();
            if(shengchanchangjia==1) {
                BuyTicketOrderFQTotalsListAdapter factoryTotalsListAdapter = new BuyTicketOrderFQTotalsListAdapter(this, mFQList,styleId);
                lv_netbuycustomertotals_list.setAdapter(factoryTotalsListAdapter);
            }else{
                BuyTicketOrderTotalsListAdapter customerTotalsListAdapter = new BuyTicketOrderTotalsListAdapter(this, mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(customerTotalsListAdapter);
            }
            // Restores the saved place: if row 9 had its top at -40 px, it is shown there again
            // under the new adapter.
            lv_netbuycustomertotals_list.setSelectionFromTop(firstVisible, firstTop);



        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        new Intent();
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void doBusiness() {


        // First request; pageNumber is still 1, so the reply clears and fills the lists.
        initData(true);

    }


    /**
     * Installs only the refresh listener; the scroll listener is set in initView.
     */
    private void setListener() {

        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {




                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                //延时1秒后重新加载第一页
                if (sw_layout_netbuycustomertotals != null) {
                    // After one second the spinner is hidden and page 1 is fetched again;
                    // isLoading is not set on this path, so a failed refresh leaves pageNumber at
                    // 1.
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }

                            // Reset before initData so the reply takes the page-1 path and clears
                            // both lists.
                            pageNumber=1;
                            initData(true);

                        }
                    }, 1000);

                }
            }
        });



    }


    /**
     * Drives load-more: onScroll records when the last item, footer included in totalItemCount,
     * reaches the screen, and onScrollStateChanged acts on that once scrolling stops.
     */
    AbsListView.OnScrollListener OnScrollListenerOne =new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Acting only at SCROLL_STATE_IDLE starts at most one load per stop instead of on
            // every scroll callback.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // 如果到了最后一行，且为上拉操作，执行更新操作
                if(isLoading){
                    return;
                }
                if(!isComp){
                    loadMoreData();
                }

                // Cleared so the next load needs a fresh scroll to the bottom.
                isLastItem=false;

            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Example: 12 rows plus the footer give totalItemCount 13; with firstVisibleItem 5 and
            // 8 visible, 5 + 8 = 13 and the flag is set. The > 0 guard keeps an empty list from
            // matching 0 + 0 = 0.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount
                    && totalItemCount > 0) {
                // 当滚动到最后一行且最后一行能够完全显示的时候，结束标志位为true
                isLastItem = true;
            }
            //只有列表在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                // Refresh is allowed only with the first item at index 0, so swiping down mid-list
                // scrolls instead of refreshing.
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };
    /**
     * Shows the footer with a spinner and loading text, marks isLoading and calls loadData after
     * one second; when isComp is already set it only shows the completion text.
     */
    private void loadMoreData() {
        //底部布局可见

        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if(!isComp) {
            //延时1秒后加载下一页
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);

            // Set before the delay so scroll stops during that second do not queue a second load.
            isLoading = true;
            // Created on the thread running the scroll callback, so loadData and the view updates
            // it leads to run on that thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        }else{
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    /**
     * Called only from the delayed runnable in loadMoreData, so isLoading is already true and a
     * failure can undo the increment.
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;


        initData(true);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void destroy() {

    }
    @Override
    public void resume() {

    }




}
