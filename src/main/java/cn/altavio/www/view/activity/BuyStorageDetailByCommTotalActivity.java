/*
 * Shows purchase-receipt totals for one statistic type as a list with summary figures. initView
 * reads a CommodityListRequest and a styleId from the launching Intent, and sets up the list
 * footer, the scroll listener and the main-thread handler. doBusiness then calls initData, which
 * posts the request to one of two endpoints depending on ticketType. setdata13 picks the response
 * sub-list that matches styleId, appends it to mList and rebinds the adapter. MyRunable sums mList
 * on a worker thread, and MyHandle writes the sums to four TextViews. Pull-to-refresh resets
 * pageNumber to 1 and runs the same path again; pageNumber, isLoading and isComp are shared paging
 * state.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.altavio.www.adapter.BuyReportByDetailTotalsAdapter;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 描    述：进销存 采货进货接收统计 （按款统计）
 */
public class BuyStorageDetailByCommTotalActivity extends BaseActivity {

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
    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)
    TextView tv_buyreportbydetail_diaopaie;
    @BindView(R.id.tv_stylenumber)
    TextView tv_stylenumber;
    //查询条件
    CommodityListRequest commodityListRequest;
    //统计类型
    private int styleId=-1;
    //分页
    private int pageNumber=1;
    //每页条数
    private int pageSize=9999;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    boolean isLastItem=false;
    /**
     * True only while a page-forward load started by loadMoreData is in flight. The failure paths
     * in initData use it to undo the pageNumber increment.
     */
    boolean isLoading=false;
    //是否已经加载完成
    boolean isComp=false;

    //data
    private ArrayList<TotalEntity> mList;
    //权限
    private PermisstionsUtils permisstionsUtils;
    //归集数据
    private int styleQuantity;//总款数
    /**
     * Written by MyRunable on a worker thread and read by MyHandle on the main thread after the
     * message is sent.
     */
    private int quantityall;//总数量
    private double amountall;//总金额
    private double tagAmountall;//吊牌合计

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // If the extra is absent, styleId becomes 0, which matches no branch in setdata13, so the
        // list stays empty and is marked complete, while the totals are left as they were.
        styleId = getIntent().getIntExtra("styleId",0);
        if(getIntent().hasExtra("title")&&getIntent().getStringExtra("title")!=null){
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }
        else {
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        //ToolBar
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Created here on the UI thread, so its messages are handled on the main looper. It must
        // exist before the first response arrives, because MyRunable posts to it.
        mMyHandle = new MyHandle();
        View inflate = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) inflate.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) inflate.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) inflate.findViewById(R.id.tv_loadmore_data);
        // The footer is added before any adapter is set, and the adapter is later replaced with
        // setAdapter on each response.
        lv_netbuycustomertotals_list.addFooterView(inflate);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Refresh starts disabled; the scroll listener switches it on only while the first row is
        // at the top. This stops a downward drag in mid-list from triggering a reload.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    AbsListView.OnScrollListener OnScrollListenerOne=new  AbsListView.OnScrollListener(){

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Flags the end of the list when the last row is on screen. For example, first visible
            // 5 plus 6 visible equals 11 total, so isLastItem becomes true. An empty list (total
            // 0) never sets it.
            if((firstVisibleItem+visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            //滑到最上面  此时ListView的第一个可见的Item就是整个ListView的第一个Item
            if (firstVisibleItem ==  0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            }
            //其他情况  禁止下拉刷新
            else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    @Override
    public void doBusiness() {
        initData(true);
    }

    private void initData(boolean isTrue) {
        // These two filters are nulled on every call, including refreshes and later pages, so
        // values set by the launching screen for them are not kept.
        commodityListRequest.isDef=null;
        commodityListRequest.byCommodity=null;
        String ticketType = commodityListRequest.ticketType;
        ProgressSubscriber<GlobalResponse<Total>> mapProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> objectGlobalEntity) {
                //是否失效
                if (objectGlobalEntity.ret == 2 && objectGlobalEntity.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",objectGlobalEntity.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (objectGlobalEntity.errcode == 0) {
                    // Page 1, whether first load or refresh, replaces the list. Later pages append
                    // to it.
                    if (pageNumber == 1) {
                        mList.clear();
                    }
                    setdata13(objectGlobalEntity.total,objectGlobalEntity.data);
                    isLoading = false;
                } else {
                    // Undoes the increment made by loadData when a page-forward request fails. For
                    // example, a failed page 2 returns pageNumber to 1 so the next attempt asks
                    // for page 2 again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(BuyStorageDetailByCommTotalActivity.this.mContext,objectGlobalEntity.msg);
                }
            }
        }, this);

        // Null, empty, "1" and "2" all use the supplier-totals endpoint. Any other value, such as
        // "3", uses the customer-totals endpoint.
        if (ticketType != null && !ticketType.equals("") && !ticketType.equals("1") && !ticketType.equals("2")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .detailbycustomertotals(commodityListRequest)
                    .map(new HttpResultFuncAll<GlobalResponse<Total>>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    })
                    , mapProgressSubscriber);
        }
        else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .detailbysuppliertotals(commodityListRequest)
                    .map(new HttpResultFuncAll<GlobalResponse<Total>>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    })
                    , mapProgressSubscriber);
        }
    }
    /**
     * Maps styleId to a response list: 10 brand, 9 customer, 1 type, 2 warehouse, 3 supplier, 4
     * year-season, 6 first category, 7 last category, 5 colour, 8 batch. Each branch needs its
     * list to be non-null and non-empty; otherwise control falls to the final else.
     */
    private void setdata13(int total,Total supplierStorageTotalEntity){

        //按统计类型取对应的数据列表
        if(supplierStorageTotalEntity!=null){
            if(styleId==10&&supplierStorageTotalEntity.getBrandQuantities()!=null&&supplierStorageTotalEntity.getBrandQuantities().size()>0){
                // Fewer rows than pageSize means no further page exists. For example, 120 rows <
                // 9999 sets isComp and shows the "all loaded" footer. Only a full page of 9999 or
                // more hides the footer and leaves paging open.
                if(pageSize>supplierStorageTotalEntity.getBrandQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getBrandQuantities());
            }
            else if(styleId==9&&supplierStorageTotalEntity.getCustomerQuantities()!=null&&supplierStorageTotalEntity.getCustomerQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getCustomerQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getCustomerQuantities());
            }
            else if(styleId==1&&supplierStorageTotalEntity.getTypeQuantities()!=null&&supplierStorageTotalEntity.getTypeQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getTypeQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getTypeQuantities());
            }
            else if(styleId==2&&supplierStorageTotalEntity.getWarehouseQuantities()!=null&&supplierStorageTotalEntity.getWarehouseQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getWarehouseQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getWarehouseQuantities());
            }
            else if(styleId==3&&supplierStorageTotalEntity.getSupplierQuantities()!=null&&supplierStorageTotalEntity.getSupplierQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getSupplierQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getSupplierQuantities());
            }
            else if(styleId==4&&supplierStorageTotalEntity.getYearSeasonQuantities()!=null&&supplierStorageTotalEntity.getYearSeasonQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getYearSeasonQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getYearSeasonQuantities());
            }
            else if(styleId==6&&supplierStorageTotalEntity.getFirstCategoryQuantities()!=null&&supplierStorageTotalEntity.getFirstCategoryQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getFirstCategoryQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getFirstCategoryQuantities());
            }
            else if(styleId==7&&supplierStorageTotalEntity.getLastCategoryQuantities()!=null&&supplierStorageTotalEntity.getLastCategoryQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getLastCategoryQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getLastCategoryQuantities());
            }
            else if(styleId==5&&supplierStorageTotalEntity.getColorQuantities()!=null&&supplierStorageTotalEntity.getColorQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getColorQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getColorQuantities());
            }
            else if(styleId==8&&supplierStorageTotalEntity.getBatchQuantities()!=null&&supplierStorageTotalEntity.getBatchQuantities().size()>0){
                if(pageSize>supplierStorageTotalEntity.getBatchQuantities().size())
                {
                    isComp=true;
                    isLastItem=false;
                    //无数据到
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                else
                {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(supplierStorageTotalEntity.getBatchQuantities());
            } else {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }


            //归集数据
            if(mList!=null&&mList.size()>0){
                new Thread(new MyRunable()).start();
            }
            // A new adapter is built over the same mList on every response, so the list view
            // always shows the whole accumulated list.
            BuyReportByDetailTotalsAdapter adapter=new BuyReportByDetailTotalsAdapter(this,mList,styleId);
            lv_netbuycustomertotals_list.setAdapter(adapter);
        }
        else{
            //无数据到
            isComp=true;
            isLastItem=false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    /**
     * Sums mList off the UI thread, then signals MyHandle with what=1 so the views are updated on
     * the main thread.
     */
    class MyRunable implements Runnable{
        @Override
        public void run() {
            // Reset first so that a refresh recomputes from scratch instead of adding to the
            // previous sums.
            quantityall=0;
            styleQuantity=0;
            amountall=0.0;
            tagAmountall=0.0;
            for(int i=0;i<mList.size();i++){
                styleQuantity+=mList.get(i).getStyleQuantity();
                quantityall+=mList.get(i).getQuantity();
                // Amount has no fallback. A null or non-numeric amount throws out of run, the
                // message is never sent, and the shown totals stay unchanged.
                amountall+= Double.parseDouble(mList.get(i).getAmount());
                // Tag amounts are added through BigDecimal and converted back to double after each
                // row. For example, "12.5" plus "7.5" gives 20.0.
                BigDecimal mDecimal=new BigDecimal(tagAmountall);
                BigDecimal hDecimal;
                try {
                    hDecimal = new BigDecimal(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    // A missing or unparsable tag amount counts as zero, so one bad row does not
                    // stop the summing.
                    hDecimal = BigDecimal.ZERO;
                }
                mDecimal=mDecimal.add(hDecimal);
                tagAmountall=mDecimal.doubleValue();
            }
            mMyHandle.sendEmptyMessage(1);
        }
    }

    private MyHandle mMyHandle;
    private static final int HANDLERWHAT_TYPE =2;
    /**
     * Overrides dispatchMessage rather than handleMessage. The super call runs first, and only
     * what==1 then copies the four shared sums into the views.
     */
    class MyHandle extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what==1){
                tv_stylenumber.setText(styleQuantity+"");
                tv_buyreportbydetail_suliang.setText(quantityall+"");
                tv_buyreportbydetail_jine.setText(ToolString.getDouble(amountall)+"");
                tv_buyreportbydetail_diaopaie.setText(ToolString.getDouble(tagAmountall)+"");
            }
        }
    }

    /**
     * Each refresh shows the spinner, waits 1000 ms, then hides it and reloads from page 1. That
     * reload clears mList in initData before new rows are added.
     */
    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 设置现在正在刷新
                if(sw_layout_netbuycustomertotals!=null){
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if(sw_layout_netbuycustomertotals!=null){
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again here because the view may be unbound by the time the
                            // delayed task runs.
                            if(sw_layout_netbuycustomertotals!=null){
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            pageNumber=1;
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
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

    @Override
    public int bindLayout() {
        return R.layout.activity_buyreportbydetailtotals;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // The switch has only a default case, so every menu item, including the toolbar back item,
        // is handled by the superclass.
        switch (item.getItemId()) {
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the footer with loading text. If paging is still open, it marks isLoading and calls
     * loadData after 1000 ms; otherwise it only shows the "all loaded" text.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        //没有加载完，就加载
        if(!isComp)
        {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        }
        else
        {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    /**
     * Moves to the next page before requesting it. If the request fails, initData undoes this
     * through isLoading.
     */
    private void loadData() {
        pageNumber=pageNumber+1;
        initData(true);
    }

}
