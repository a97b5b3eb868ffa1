/*
 * Requests a purchase totals report with a request object taken from the intent, lists the one
 * group of entries named by the styleId extra, and shows four sums below the list. initView reads
 * the extras and sets up the list footer, scroll listener and swipe layout, and doBusiness sends
 * the first request. A successful response clears mList, setdata13 refills it and sets a new
 * adapter, then a worker thread sums the rows and sends message 1 to MyHandle, which writes the
 * sums on the main thread. A response with ret 2 and errcode 3020508 instead sends the user to
 * LoginActivity. pageNumber and isLoading are shared by the request, its error paths,
 * pull-to-refresh and load-more.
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
import cn.altavio.www.adapter.BuyOrderAnalysisBysuppTotalsAdapter;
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

public class BuyOrderAnalysisBysuppTotalActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;

    @BindView(R.id.tv_buyreportbydetail_kuanliang)
    TextView tv_buyreportbydetail_kuanliang;
    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)TextView tv_buyreportbydetail_diaopaie;
    /**
     * Running sums written by MyRunable on its worker thread and read by MyHandle after message 1;
     * each run resets them before adding.
     */
    private  int quantityall;
    private int kuanquantityall;
    private double amountall;
    private double tagAmountall;
    private static final int HANDLERWHAT_TYPE = 2;
    /**
     * Footer views come from a separately inflated footer layout in initView rather than from
     * bindings, because the footer is not part of the activity layout.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Taken from the intent extra "request" and reused for every call; initData overwrites its
     * page fields each time and dereferences it, so the extra is required.
     */
    CommodityListRequest commodityListRequest;

    /**
     * The -1 initializer is replaced in initView, where a missing extra gives 0; 0 matches no
     * branch in setdata13, so nothing is listed.
     */
    private int styleId = -1;
    private int pageNumber=1;
    /**
     * With a page size of 9999 one request covers up to 9999 rows, and setdata13 marks loading
     * complete after every successful response.
     */
    private int pageSize=9999;
    /**
     * isLastItem is set by the scroll listener once the last row shows; isLoading marks a
     * load-more so a failure can undo its page increment; isComp, set by setdata13, makes
     * loadMoreData show the finished text instead of loading.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    private MyHandle myHandle;

    private PermisstionsUtils permisstionsUtils;
    @Override
    public int bindLayout() {
        return R.layout.activity_buyorderanalysisbysupptotals;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        commodityListRequest= (CommodityListRequest)getIntent().getSerializableExtra("request");

        styleId=getIntent().getIntExtra("styleId",0);
        // The title falls back to a single space when the extra is missing or null.
        if (getIntent().hasExtra("title")&&getIntent().getStringExtra("title")!=null){
            String title=getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else {
            tv_center.setText(" ");
        }
        permisstionsUtils=PermisstionsUtils.getInstance(this);
        // mContext is the context the error dialog in onNext uses.
        mContext=this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Created here on the main thread, so its messages run on the main thread; it must exist
        // before setdata13 starts MyRunable.
        myHandle=new MyHandle();
        LayoutInflater inflater= LayoutInflater.from(this);
        View footer=inflater.inflate(R.layout.listview_footer_goodsinfo,null);
        rl_footer_loadmore=footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore=footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data=footer.findViewById(R.id.tv_loadmore_data);
        // The footer is added before setdata13 calls setAdapter, an order older platform versions
        // require for footer views.
        lv_netbuycustomertotals_list.addFooterView(footer);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList=new ArrayList<TotalEntity>();
        tv_save.setVisibility(View.GONE);
        // Swipe refresh starts off; the scroll listener enables it only while the first row is at
        // the top, so pulling down mid-list scrolls instead of refreshing.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();

    }


    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void initData(final boolean re) {
        // The shared request gets the current page before each call; the ProgressSubscriber below
        // takes this activity as its context.
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        // On a network or mapping error, a pending load-more undoes its pageNumber increment so
        // the next attempt asks for the same page; refresh sets pageNumber to 1 itself and needs
        // no rollback.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketdetailbysuppliertotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading=false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> listGlobalResponse) {
                // This ret and errcode pair is handled by saving the message under showErrorMsg,
                // calling removeToTop, and having the top activity, if any, open LoginActivity and
                // finish.
                if(listGlobalResponse.ret==2 && listGlobalResponse.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null)
                    {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else {
                    // errcode 0 is success: the list is rebuilt rather than appended to, so a
                    // refresh never duplicates rows.
                    if(listGlobalResponse.errcode==0){
                        mList.clear();
                        setdata13(listGlobalResponse.total,listGlobalResponse.data);
                        isLoading=false;

                    }else{
                        // Any other code shows the message in a dialog and, for a load-more, rolls
                        // back the page increment.
                        if (isLoading) {
                            pageNumber--;
                            isLoading=false;
                        }
                        ToolDialog.setReponse(mContext,listGlobalResponse.msg);
                    }
                }
            }
        },this));
    }

    /**
     * Copies into mList the one group of getinfo that matches styleId; for example styleId 3
     * copies getSupplierQuantities, while a value outside 1 to 8 copies nothing. A null or empty
     * group leaves mList empty, so no sum thread starts and the four sum views keep their previous
     * text.
     */
    private void setdata13(int total, Total getinfo) {
        if (getinfo!=null){

            // styleId selects which grouping of the totals is listed
            if (styleId==1){
                if (getinfo.getTypeQuantities()!=null&&getinfo.getTypeQuantities().size()>0){
                    mList.addAll(getinfo.getTypeQuantities());

                }
            }else if (styleId==2){
                if (getinfo.getBrandQuantities()!=null&&getinfo.getBrandQuantities().size()>0){
                    mList.addAll(getinfo.getBrandQuantities());

                }
            }else if (styleId==3){
                if (getinfo.getSupplierQuantities()!=null&&getinfo.getSupplierQuantities().size()>0){
                    mList.addAll(getinfo.getSupplierQuantities());

                }
            }else if (styleId==4){
                if (getinfo.getYearSeasonQuantities()!=null&&getinfo.getYearSeasonQuantities().size()>0){
                    mList.addAll(getinfo.getYearSeasonQuantities());

                }
            }else if (styleId==6){
                if (getinfo.getFirstCategoryQuantities()!=null&&getinfo.getFirstCategoryQuantities().size()>0){
                    mList.addAll(getinfo.getFirstCategoryQuantities());

                }
            }else if (styleId==7){
                if (getinfo.getLastCategoryQuantities()!=null&&getinfo.getLastCategoryQuantities().size()>0){
                    mList.addAll(getinfo.getLastCategoryQuantities());

                }
            }else if (styleId==5){
                if (getinfo.getColorQuantities()!=null&&getinfo.getColorQuantities().size()>0){
                    mList.addAll(getinfo.getColorQuantities());

                }
            }else if (styleId==8){
                if (getinfo.getBatchQuantities()!=null&&getinfo.getBatchQuantities().size()>0){
                    mList.addAll(getinfo.getBatchQuantities());

                }
            }
            if (mList!=null&&mList.size()>0){
                // Sums are computed on a new thread per response and reported back through
                // myHandle.
                Thread thread = new Thread(new MyRunable());
                thread.start();
            }

            // A new adapter over mList is set on every successful response with data.
            BuyOrderAnalysisBysuppTotalsAdapter buyOrderAnalysisBysuppadapter = new
                    BuyOrderAnalysisBysuppTotalsAdapter(BuyOrderAnalysisBysuppTotalActivity.this, mList, styleId);
            lv_netbuycustomertotals_list.setAdapter(buyOrderAnalysisBysuppadapter);
        }


        // Reached after any successful response, even with null data, so loadMoreData afterwards
        // only shows the finished text.
        isComp=true;
        isLastItem=false;
        tv_loadmore_data.setText("已全部加载完成");
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        load_progress_loadmore.setVisibility(View.GONE);

    }
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    private void setListener() {

        // Pull-to-refresh shows the spinner, then after 1000 ms hides it and reloads page 1; the
        // null check covers the layout being gone when the delayed task runs.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout_netbuycustomertotals.setRefreshing(true);
                sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout_netbuycustomertotals!=null){
                            sw_layout_netbuycustomertotals.setRefreshing(false);
                        }
                        pageNumber=1;
                        initData(true);
                    }
                },1000);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // With no cases, every menu item goes to the base handling.
        switch (item.getItemId()) {
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer; for example first row 5 with 6 visible rows and
            // 11 in total marks the last item. Nothing here resets the flag.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };
    private void loadMoreData() {
        // When more pages may exist, the progress bar shows and isLoading is set so a failure
        // rolls back, and after 1000 ms loadData requests the next page.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            },1000);

        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    private void loadData(){
        // The page advances before the request; doOnError and the non-zero errcode branch
        // decrement it again while isLoading is set.
        pageNumber++;
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    class MyHandle extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 copies the four sums into the text views on the main thread; the two
            // amounts go through ToolString.getDouble, the counts are shown as plain integers.
            switch (msg.what){
                case 1:
                    tv_buyreportbydetail_kuanliang.setText(""+kuanquantityall);
                    tv_buyreportbydetail_suliang.setText(""+quantityall);
                    tv_buyreportbydetail_jine.setText(ToolString.getDouble(amountall));
                    tv_buyreportbydetail_diaopaie.setText(ToolString.getDouble(tagAmountall));
                default:
                    break;
            }
        }
    }

    class MyRunable implements Runnable {
        @Override
        public void run() {
            // Sums reset first, so each response is summed from zero rather than added to the last
            // one.
            quantityall=0;
            kuanquantityall=0;
            amountall=0d;
            tagAmountall=0;
            for (int i = 0; i <mList.size() ; i++) {
                kuanquantityall+=mList.get(i).getStyleQuantity();
                quantityall+=mList.get(i).getQuantity();
                // The amount is parsed with no guard: a non-numeric or null amount throws, the
                // thread ends, and message 1 is never sent.
                amountall+=Double.parseDouble(mList.get(i).getAmount());
                // Tag amounts are added through BigDecimal, with a null or non-numeric value
                // counted as zero; for example a running 10.5 plus "2.25" gives 12.75, turned back
                // into a double after each row.
                BigDecimal bd1 = new BigDecimal(tagAmountall);
                BigDecimal bd2;
                try {
                    bd2 = new BigDecimal(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    bd2 = BigDecimal.ZERO;
                }
                tagAmountall = bd1.add(bd2).doubleValue();
            }

            // Sent only after the loop, so the views never show partial sums.
            myHandle.sendEmptyMessage(1);
        }
    }

    /**
     * Rows shown by the adapter; created empty in initView, then cleared and refilled on each
     * successful response.
     */
    private ArrayList<TotalEntity> mList;
}
