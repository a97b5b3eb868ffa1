/*
 * Shows one grouped order-totals report. It reads a request object, a grouping selector and an
 * endpoint selector from the launching Intent, fetches rows through Retrofit, and lists them in a
 * ListView with a load-more footer. initData sends the request for the current page, and its
 * subscriber passes successful data to setdata13, which picks one list out of the response by
 * styleId, appends it to mList and updates the footer. After each append a worker thread sums
 * every row of mList and posts a message to MyHandle, which writes the four totals on the main
 * thread. The paging flags and pageNumber are shared by the scroll listener, the pull-to-refresh
 * listener and both request callbacks, and pageNumber is stepped back whenever a load-more request
 * fails.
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
import cn.altavio.www.adapter.OrderTotalByCustomerTotalsAdapter;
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

public class OrderTotalByCustomerTotalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * The pull-to-refresh container starts disabled in initView and is enabled again by onScroll
     * only while the first row is visible.
     */
    @BindView(R.id.sw_layout_netbuycustomertotals)
     SwipeRefreshLayout sw_layout_netbuycustomertotals;

    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;

    /**
     * Selects which list of the response setdata13 shows, and is also passed to the adapter.
     * initView replaces -1 with the "styleId" extra, defaulting to 0, which matches none of
     * setdata13's branches and so lists nothing.
     */
    private int styleId = -1;

    private int pageNumber = 1; // 当前分页
    /**
     * With 9999 rows per page a page is normally the whole report, because setdata13 treats any
     * page with fewer rows than this as the last one.
     */
    private int pageSize = 9999;  // 分页条数

    /**
     * Set by onScroll when the list bottom is reached, and consumed and cleared by
     * onScrollStateChanged or by setdata13 once the list is complete.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the request ends. It blocks a second load-more and tells the
     * failure paths that pageNumber must be stepped back.
     */
    boolean isLoading = false;
    /**
     * True once a short, empty or unmatched page has arrived; while set, bottom scrolls never
     * start another load.
     */
    boolean isComp = false;
    /**
     * Cleared only when a page-1 reply succeeds, so a refresh replaces rows while later pages
     * append to them. The adapter is built around this same instance.
     */
    private ArrayList<TotalEntity> mList; //列表数据源
    private OrderTotalByCustomerTotalsAdapter businessReportCommodityByAdapter;

    //尾部
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Created in initView; the no-argument Handler binds to the calling thread's looper, which
     * here is the UI thread, so the totals thread can post to it.
     */
    private MyHandle mMyHandle;

    @BindView(R.id.tv_buyreportbydetail_kuanliang)
    TextView tv_buyreportbydetail_kuanliang;
    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)
    TextView tv_buyreportbydetail_diaopaie;




    /**
     * These four sums are written by MyRunable on its worker thread and read by MyHandle after
     * message 1 arrives. Each run resets them first.
     */
    private int stylequantityall;
    private int quantityall;
    private double amountall;
    private double tagAmountall;
    private PermisstionsUtils permisstionsUtils;
    CommodityListRequest commodityListRequest;
    /**
     * Chooses the endpoint in initData: 19 calls the customer-totals service and any other value
     * calls the commodity-totals service. The "id" extra overrides it, and 19 is kept when that
     * extra is absent.
     */
    private int id = 19;

    private final static int HANDLERWHAT_TYPE = 2; // Handler消息类型

    @Override
    public int bindLayout() {
        return R.layout.activity_ordertotalbycustomertotals;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The "request" extra must be present, because initData writes paging fields into this
        // object without checking for null.
        commodityListRequest=(CommodityListRequest)getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId",0);
        id = getIntent().getIntExtra("id",id);
        // Without a non-null "title" extra, the toolbar centre shows a single space.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String name = getIntent().getStringExtra("title");
            tv_center.setText(name + "");
        } else {
            tv_center.setText(" ");
        }
        permisstionsUtils=PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(OrderTotalByCustomerTotalActivity.this, toolbar, "");
        mMyHandle = new MyHandle(); // 实例化MyHandle

        // 初始化 footer
        View footerView = LayoutInflater.from(OrderTotalByCustomerTotalActivity.this).inflate(R.layout.listview_footer_goodsinfo,null);
        rl_footer_loadmore = (RelativeLayout)footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar)footerView.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData shows it for an actual load.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView)footerView.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(footerView);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne); // 监听地步滚动
        mList = new ArrayList<TotalEntity>();

        tv_save.setVisibility(View.GONE);
        // Kept off until onScroll reports the first row as visible, so the refresh gesture cannot
        // fire from mid-list.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    private void initData(boolean isLoadData) {

        // The shared request object is changed in place, so each call sends the current
        // pageNumber. Refresh resets it to 1 and loadData advances it.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        // Only the service method differs between the two branches; their reply handling is
        // identical.
        if(id==19){
            // doOnError runs when the observable signals an error. It steps back only load-more
            // requests: a failed page 2 returns pageNumber to 1, so the next bottom scroll asks
            // for page 2 again.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketdetailbycustomertotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> basic) {
                    // For this one ret/errcode pair, the server message is stored under
                    // "showErrorMsg" and removeToTop is called on the application. If an activity
                    // is then on top, LoginActivity is started from it and that activity is
                    // finished.
                    if (basic.ret == 2 && basic.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",basic.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop() != null){
                            Intent newIntent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(newIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else  if (basic.errcode == 0) {
                        // Clearing happens only here, so a failed refresh keeps the rows already
                        // shown.
                        if (pageNumber == 1) {
                            mList.clear();
                        }
                        setdata13(basic.total,basic.data);
                        // isLoading is cleared on success, and with the page
                        // stepped back on an error reply or a failed request.
                        isLoading = false;
                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        // Any other errcode steps back a pending load-more, as doOnError does, and
                        // shows the server message in a dialog.
                        ToolDialog.setReponse(mContext,basic.msg);
                    }
                }
            }, OrderTotalByCustomerTotalActivity.this));
        }else{
            // Same reply handling as the customer-totals branch above, sent to the
            // commodity-totals service instead.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketdetailbycommoditytotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> basic) {
                    if (basic.ret == 2 && basic.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",basic.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop() != null){
                            Intent newIntent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(newIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else  if (basic.errcode == 0) {
                        if (pageNumber == 1) {
                            mList.clear();
                        }
                        setdata13(basic.total,basic.data);
                        isLoading = false;
                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,basic.msg);
                    }
                }
            }, OrderTotalByCustomerTotalActivity.this));
        }


    }
    // 订单分页
    private void setdata13(int total, Total basic) {
        // A null data object is treated as a final empty page: the footer shows the completion
        // text and the adapter is neither created nor notified.
        if (basic != null) {
            // Each styleId selects exactly one list from the response; styleId 5 is checked after
            // 6 and 7 but the order does not matter since the ids are distinct. An unmatched id or
            // an empty list adds nothing and marks the list complete.
            if (styleId == 1 && basic.getTypeQuantities() != null&&basic.getTypeQuantities().size() > 0) {
                // Worked example: with pageSize 9999, a reply of 40 rows gives 9999 > 40, so the
                // list is marked complete and the footer shows the completion text. Only a reply
                // of 9999 or more rows hides the footer and leaves load-more open for page 2.
                if (pageSize > basic.getTypeQuantities().size()) {
                    isComp = true;
                    // Clearing isLastItem drops any bottom-reached flag already pending, so it
                    // cannot start a load after completion.
                    isLastItem = false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                // Appends to rows from earlier pages; for page 1, initData has already emptied
                // mList.
                mList.addAll(basic.getTypeQuantities());
            } else if (styleId == 2 && basic.getCustomerQuantities() != null&& basic.getCustomerQuantities().size() > 0) {
                if (pageSize > basic.getCustomerQuantities().size()) {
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
                mList.addAll(basic.getCustomerQuantities());
            }else if (styleId == 3 && basic.getSupplierQuantities() != null&& basic.getSupplierQuantities().size() > 0) {
                if (pageSize > basic.getSupplierQuantities().size()) {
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
                mList.addAll(basic.getSupplierQuantities());
            } else if (styleId == 4 && basic.getYearSeasonQuantities() != null&& basic.getYearSeasonQuantities().size() > 0) {
                if (pageSize > basic.getYearSeasonQuantities().size()) {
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
                mList.addAll(basic.getYearSeasonQuantities());
            } else if (styleId == 6 && basic.getFirstCategoryQuantities() != null&& basic.getFirstCategoryQuantities().size() > 0) {
                if (pageSize > basic.getFirstCategoryQuantities().size()) {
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
                mList.addAll(basic.getFirstCategoryQuantities());
            } else if (styleId == 7 && basic.getLastCategoryQuantities() != null&& basic.getLastCategoryQuantities().size() > 0) {
                if (pageSize > basic.getLastCategoryQuantities().size()) {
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
                mList.addAll(basic.getLastCategoryQuantities());
            }else if (styleId == 5 && basic.getColorQuantities() != null&& basic.getColorQuantities().size() > 0) {
                if (pageSize > basic.getColorQuantities().size()) {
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
                mList.addAll(basic.getColorQuantities());
            }else if (styleId == 8 && basic.getBatchQuantities() != null&& basic.getBatchQuantities().size() > 0) {
                if (pageSize > basic.getBatchQuantities().size()) {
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
                mList.addAll(basic.getBatchQuantities());
            }else if (styleId == 9 && basic.getBrandQuantities() != null&& basic.getBrandQuantities().size() > 0) {
                if (pageSize > basic.getBrandQuantities().size()) {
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
                mList.addAll(basic.getBrandQuantities());
            } else {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }

            // Totals are recomputed over all of mList, not just the new page, so after each
            // load-more they cover every page shown. With an empty list no thread starts and the
            // total views keep their previous text.
            if (mList != null && mList.size() > 0) {
                new Thread(new MyRunable()).start();
            }
            // The adapter is set on the first response and notified of later ones, so the list
            // keeps its scroll position; it shares mList with the totals thread.
            if (businessReportCommodityByAdapter == null) {
                // The adapter also receives styleId, the same value that chose which response list
                // fills mList.
                businessReportCommodityByAdapter = new OrderTotalByCustomerTotalsAdapter(OrderTotalByCustomerTotalActivity.this,
                        mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(businessReportCommodityByAdapter);
            } else {
                businessReportCommodityByAdapter.notifyDataSetChanged();
            }
        } else {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    // 数字汇总
    class MyRunable implements Runnable {

        @Override
        public void run() {
            stylequantityall = 0;
            quantityall = 0;
            amountall = 0;
            tagAmountall=0;
            for (int i = 0; i < mList.size(); i++) {
                stylequantityall += mList.get(i).getStyleQuantity();
                quantityall += mList.get(i).getQuantity();
                amountall += Double.parseDouble(mList.get(i).getAmount());
                // The tag amount is summed through BigDecimal. For example, a running 10.5 plus a
                // row value "2.25" gives 12.75, which is stored back as a double. new
                // BigDecimal(double) takes the exact binary value of the running total.
                BigDecimal bigDecimal = new BigDecimal(tagAmountall);
                BigDecimal bigDecimal1;
                try {
                    bigDecimal1 = new BigDecimal(mList.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    // A null or non-numeric tag amount counts as zero, so one bad row does not
                    // stop the sum.
                    bigDecimal1 = BigDecimal.ZERO;
                }
                tagAmountall = bigDecimal.add(bigDecimal1).doubleValue();
            }
            // Message 1 is the only one MyHandle acts on. Posting it moves the view updates onto
            // the main thread, since views may only be touched there.
            mMyHandle.sendEmptyMessage(1);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    class MyHandle extends Handler {

        public MyHandle() {
            super();

        }

        /**
         * super.dispatchMessage still runs handleMessage first, then the totals are written. A
         * message whose what is not 1 changes nothing here.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                tv_buyreportbydetail_kuanliang.setText(stylequantityall + "");
                tv_buyreportbydetail_suliang.setText(quantityall + "");
                // Both money sums pass through ToolString.getDouble before display, while the two
                // counts are shown as plain integers.
                tv_buyreportbydetail_jine.setText(ToolString.getDouble(amountall));
                tv_buyreportbydetail_diaopaie.setText(ToolString.getDouble(tagAmountall));
            }

        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void setListener() {

        // A refresh shows the spinner for a fixed 1000 ms, hides it, then requests page 1. isComp
        // is not reset here; setdata13 sets it again from the reply.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null)
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        if (sw_layout_netbuycustomertotals != null)
                             sw_layout_netbuycustomertotals.setRefreshing(false);

                            // pageNumber is reset before initData so the request carries page 1
                            // and the success path clears the old rows.
                            pageNumber = 1;
                            initData(true);

                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the superclass.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadMoreData() {
        // The footer is shown with the loading text before the completion check, so when the list
        // is already complete the footer ends up showing the completion text.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delayed request, so the scroll listener cannot queue a
            // second load and the failure paths know to step back pageNumber.
            isLoading = true;
            // This Handler is created on the main thread, so loadData and the request start run
            // there after 1000 ms.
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
    /**
     *  下拉到底部加载更多数据
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    /**
     *  监听地步滚动
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A scrollState of 0 is SCROLL_STATE_IDLE, so a load starts only after scrolling stops
            // at the bottom. isLastItem is cleared even when the list is complete, so one arrival
            // at the bottom starts at most one load.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Worked example: firstVisibleItem 5 with 6 visible items and 11 in total gives 5 + 6
            // = 11, so the bottom, including the footer, is reached. This method never sets
            // isLastItem back to false.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at least partly visible, so a
            // downward drag mid-list scrolls the list instead of refreshing.
            if (firstVisibleItem==0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }

    };

    /**
     * Only delegates to the superclass; no request code is read here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
