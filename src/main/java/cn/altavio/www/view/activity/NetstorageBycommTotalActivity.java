/*
 * Shows a paged list of report rows for the grouping chosen by the "styleId" extra, fetched with
 * the CommodityListRequest passed in as the "request" extra. initData writes the current page into
 * that request and sends it through RetrofitManager. A successful reply goes to setdata13, which
 * picks the one list in Total that matches styleId, appends it to mList, and sets the footer text
 * and the isComp flag. The scroll listener marks when the last row is visible; when scrolling
 * stops there with no request running, loadMoreData waits one second and loadData fetches the next
 * page. Pull-to-refresh, enabled only while the list is at its top, resets the page to 1 so the
 * reply replaces mList.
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
import cn.altavio.www.adapter.NetstoragebyCommTotalsAdapter;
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
 * 代采-进货管理-活动-库存-进销存-汇总查询-按商品出货
 */

public class NetstorageBycommTotalActivity extends BaseActivity {

    /**
     * Disabled in initView and then switched on or off by onScroll, depending on whether the first
     * row is showing.
     */
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    /**
     * Taken from the intent and reused for every call; initData overwrites pageIndex and pageSize
     * on this same object before each send.
     */
    CommodityListRequest commodityListRequest;

    /**
     * Footer views, found in the footer inflated in initView; they show the loading text and the
     * end-of-data text.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Rows behind the adapter. Each page is appended here, and the list is cleared only when a
     * page-1 reply succeeds. The menu's total item also hands this list whole to another activity.
     */
    private ArrayList<TotalEntity> mList;
    private NetstoragebyCommTotalsAdapter netstoragebyCommTotalsAdapter;
    private PermisstionsUtils permisstionsUtils;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Chooses which list of Total setdata13 reads, per the table there. A missing extra gives 0,
     * which matches no branch, so no rows are added and the footer shows the end text.
     */
    private int styleId=-1;
    /**
     * 1-based page sent as pageIndex. loadData moves it forward and a failed load-more moves it
     * back.
     */
    private int  pageNumber=1;//默认第一页
    /**
     * Also the end-of-data threshold: a page with fewer rows than this sets isComp.
     */
    private int  pageSize=12; //默认每页显示的条数
    /**
     * Set by onScroll when the last row, footer included, is visible. Cleared once
     * onScrollStateChanged has handled it.
     */
    boolean isLastItem = false; // 是否是最后一项
    /**
     * True from loadMoreData until the reply arrives. It blocks another load-more and tells the
     * error paths to roll pageNumber back.
     */
    boolean isLoading = false; // 是否加载数据
    /**
     * Set when a page comes back short, empty or null. It stops load-more until a full page clears
     * it.
     */
    boolean isComp = false;    // 是否数据加载完毕

    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }

    @Override
    public void doBusiness() {
        // Relies on initView having set commodityListRequest, mList and the footer views.
        initData(true);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // initData writes into this request without a null check, so the extra is required.
        commodityListRequest= (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId=getIntent().getIntExtra("styleId",0);

        // A missing or null title leaves a single space in the toolbar title view.
        if(getIntent().hasExtra("title") && getIntent().getStringExtra("title")!=null){
            String title=getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else {
            tv_center.setText(" ");
        }
        permisstionsUtils= PermisstionsUtils.getInstance(this);
        mContext=this;
        ToolBarManager.setToolBarBack(this, toolbar,"");
        //设置底部
        View  viewFooter = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore  = (RelativeLayout) viewFooter.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) viewFooter.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) viewFooter.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(viewFooter);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList=new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Off until onScroll sees the first row at the top.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    private static final int HANDLERWHAT_TYPE=2;



    /**
     * Page 1 and later pages use the same path; only pageNumber tells them apart.
     */
    private void initData(final boolean isRefresh) {

        // Reads whatever pageNumber loadData or the refresh listener left just before this call.
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        // The API observable is mapped through HttpResultFuncAll; doOnError handles a failed
        // request and ProgressSubscriber passes replies to onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buynewreportnetbycommoditytotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()).doOnError(throwable -> {
            // Only a load-more is rolled back. For example, loadData moves page 2 to 3, the
            // request fails, and pageNumber returns to 2, so the next scroll to the bottom asks
            // for page 3 again. A failed page-1 load changes nothing.
            if (isLoading) {
                pageNumber--;
                isLoading=false;
            }
        }),new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> totalGlobalResponse) {
                // This ret/errcode pair stores msg under "showErrorMsg", calls removeToTop, then
                // opens LoginActivity from the top activity and finishes that activity.
                if(totalGlobalResponse.ret==2 && totalGlobalResponse.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", totalGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if(totalGlobalResponse.errcode==0) {
                    // Clearing only on page 1 makes a refresh replace the rows, while later pages
                    // append to them.
                    if(pageNumber==1){
                        mList.clear();
                    }
                setdata13(totalGlobalResponse.total, totalGlobalResponse.data);
                // isLoading is cleared on success, and with the page
                // stepped back on an error reply or a failed request.
                isLoading=false;
                    }else {
                        // An error reply gets the same rollback as a failed request, and then its
                        // msg is shown.
                        if (isLoading) {
                            pageNumber--;
                            isLoading=false;
                        }
                    ToolDialog.setReponse(mContext,totalGlobalResponse.msg);
                }
            }
        },this));

    }

    //处理总计
    private void setdata13(int total,Total totals) {
        // A null Total skips to the end-of-data footer without touching the adapter.
        if(totals!=null) {
            /**0，汇总统计
             1，按供应商出货
             2，按年季报
             3，按品牌出货
             4，按一级分类出货
             5，按二级分类出货
             6，按批次报
             7，按款号报
             8，按款色码出货
             */
        if(styleId==1 && totals.getSupplierQuantities()!=null && totals.getSupplierQuantities().size()>0 ){
            // Short-page test, with pageSize 12: a reply of 7 rows sets isComp and shows the end
            // footer. A reply of exactly 12 keeps load-more open; if no rows remain, the next page
            // comes back empty and lands in the final else.
            if(pageSize>totals.getSupplierQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            // Rows are appended after the footer state is set; the adapter is refreshed below.
            mList.addAll(totals.getSupplierQuantities());

        }else  if(styleId==2 && totals.getYearSeasonQuantities()!=null && totals.getYearSeasonQuantities().size()>0 ){

            // Same short-page rule, for the year-season list.
            if(pageSize>totals.getYearSeasonQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getYearSeasonQuantities());
        }else  if(styleId==3 && totals.getBrandQuantities()!=null && totals.getBrandQuantities().size()>0 ){

            // Same rule, for the brand list.
            if(pageSize>totals.getBrandQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getBrandQuantities());
        }else  if(styleId==4 && totals.getFirstCategoryQuantities()!=null && totals.getFirstCategoryQuantities().size()>0 ){

            // Same rule, for the first-level category list.
            if(pageSize>totals.getFirstCategoryQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getFirstCategoryQuantities());
        }else  if(styleId==5 && totals.getLastCategoryQuantities()!=null && totals.getLastCategoryQuantities().size()>0 ){

            // Same rule, for the last-level category list.
            if(pageSize>totals.getLastCategoryQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getLastCategoryQuantities());
        }else  if(styleId==6 && totals.getBatchQuantities()!=null && totals.getBatchQuantities().size()>0 ){

            // Same rule, for the batch list.
            if(pageSize>totals.getBatchQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getBatchQuantities());
        }else  if(styleId==7 && totals.getStyleQuantities()!=null && totals.getStyleQuantities().size()>0 ){

            // Same rule, for the style list.
            if(pageSize>totals.getStyleQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getStyleQuantities());
        }else  if(styleId==8 && totals.getStructureQuantities()!=null && totals.getStructureQuantities().size()>0 ){

            // Same rule, for the structure list, which is the last grouping handled.
            if(pageSize>totals.getStructureQuantities().size()){
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }else {
                tv_loadmore_data.setText("上拉加载更多");
                isComp = false;
                rl_footer_loadmore.setVisibility(View.GONE);
            }
            mList.addAll(totals.getStructureQuantities());
        } else {
            // Reached for a styleId outside 1 to 8, or when the chosen list is null or empty. It
            // marks the end of data and adds no rows, but the adapter below is still created or
            // notified.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
            // The adapter is set on the first page; later pages only notify it, so the list keeps
            // its scroll position.
            if(netstoragebyCommTotalsAdapter==null){
                // The adapter gets the styleId as well, so it is fixed to the grouping it was
                // first built with.
                netstoragebyCommTotalsAdapter=new NetstoragebyCommTotalsAdapter(this,mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(netstoragebyCommTotalsAdapter);
            }else{
                netstoragebyCommTotalsAdapter.notifyDataSetChanged();
            }
        }else {
            // No Total in the reply: only the end footer is shown, and the adapter is neither
            // created nor notified.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }


    // 添加下拉刷新事件
    private void setListener() {
        // On pull, the spinner shows for 1000 ms, then hides, and page 1 is fetched. The binding's
        // unbind can null the layout field, which the null checks allow for.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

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
                            // Reset before initData so that onNext sees page 1 and clears mList.
                            pageNumber=1;
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * ListView滑动监听
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        // 滚动状态改变时调用
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads only once scrolling stops with the last row visible and nothing in flight.
            // isLastItem is reset even when isComp blocks the load, so the user must scroll to the
            // end again.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) { // 滚动到最后一条并且不是不加载状态
                if(!isComp){
                loadMoreData();
            }
                isLastItem=false;
            }
        }

        // 滚动时调用
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

            // Example: with 12 rows plus the footer, totalItemCount is 13; first 8 plus 5 visible
            // gives 13, so the end has been reached.
            if ((firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0)) {
                isLastItem = true;
            }
            // 只有列表在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };


    //菜单项点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent is filled and started only for the total item.
        Intent intent=new Intent();
        if(item.getItemId()==R.id.action_total) {
            //汇总
            intent.setClass(mContext, NetstoragebycommTotalAllDataActivity.class);
            // The ArrayList goes through putExtra as a Serializable, so every TotalEntity in it
            // must be serializable.
            intent.putExtra("alldata", mList);
            startActivity(intent);
        }

    // Every item, including the total item, is passed on to the superclass.
    return super.onOptionsItemSelected(item);
}

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        // 加载更多数据
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set now, before the one-second delay, so further idle events at the bottom cannot
            // queue a second load.
            isLoading = true;
            // The Handler is created on the thread running the scroll callback, so loadData runs
            // there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();// 加载网络数据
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
    public void destroy() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    //创建添加
    @Override
    public int setMenuResId() {
        // This menu provides the action_total item handled in onOptionsItemSelected.
        return  R.menu.menu_total_image2;
    }
    @Override
    public void resume() {
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
