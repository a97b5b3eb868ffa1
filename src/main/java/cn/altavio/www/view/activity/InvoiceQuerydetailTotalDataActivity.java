/*
 * Shows a paged list of ticket-type quantity totals, fetched by sending the CommodityListRequest
 * passed in the intent with its page index and size overwritten on each call. initView wires the
 * list footer, the scroll listener and the refresh listener, and doBusiness then loads page 1.
 * Scrolling to the bottom and coming to rest calls loadMoreData, which after one second steps
 * pageNumber and calls initData again. Replies go to setdata13, which appends rows to the shared
 * mList and sets isComp so that no further pages are asked for. Pull-to-refresh, allowed only at
 * the top of the list, resets to page 1, and a successful page 1 clears mList first.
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
import cn.altavio.www.adapter.InvoiceQueryDetailTotalsListAdapter;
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
import cn.altavio.www.view.modle.InvoiceQueryDetailtotalResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class InvoiceQuerydetailTotalDataActivity extends BaseActivity {
    private static final int HANDLERWHAT_TYPE = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    CommodityListRequest commodityListRequest;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    private int styleId = -1;
    private PermisstionsUtils permisstionsUtils;
    private ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> mList;
    private InvoiceQueryDetailTotalsListAdapter ipbDbTotalsListAdapter;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // This extra is required, because initData writes pageIndex and pageSize into the same
        // object on every call.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // Rows are appended only when styleId is 1; any other value shows an empty list with the
        // end-of-data footer.
        styleId = getIntent().getIntExtra("styleId",0);
        // A missing or null title shows a single space.
        if (getIntent().hasExtra("title")&&null != getIntent().getStringExtra("title")) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else {
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The footer row counts toward totalItemCount in onScroll, so a visible footer is what
        // marks the bottom of the list.
        View footerview = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerview.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerview.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerview.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(footerview);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Refresh starts disabled; onScroll turns it on only while row 0 is the first visible row.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * Paging state shared by initData, loadData and the refresh handler; pageNumber is 1-based,
     * and pageSize 12 is also the size setdata13 compares each reply against.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    /**
     * Sends the request for the current pageNumber and sorts the reply three ways: ret 2 with
     * errcode 3020508, errcode 0 to setdata13, and any other errcode to a message dialog.
     */
    private void initData(boolean isFirstLOading) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .invoicingdetailreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<InvoiceQueryDetailtotalResponse>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>
                (new SubscriberOnNextListener<GlobalResponse<InvoiceQueryDetailtotalResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<InvoiceQueryDetailtotalResponse> reponse) {
                        // For this case the message is stored under showErrorMsg, removeToTop is
                        // called, and the top activity, if any, opens LoginActivity and finishes;
                        // the list and the paging state are left untouched.
                        if (reponse.ret == 2 && reponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        } else if (reponse.errcode == 0) {
                            // A page-1 success, from the first load or from a refresh, replaces
                            // the rows instead of adding to them.
                            if (pageNumber == 1) {
                                mList.clear();
                            }
                            setdata13(reponse.total, reponse.data);
                            // isLoading is reset here, and with the page stepped back after an error
                            // response or a failed request.
                            isLoading = false;
                            return;
                        }
                        // Any other errcode undoes a pending page step, then shows reponse.msg.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, reponse.msg);
                    }
                }, this));
    }
    /**
     * A short page, e.g. 7 rows when pageSize is 12, marks the list complete and shows the footer;
     * a full page keeps loading enabled. An empty page, or any other style, marks it complete.
     */
    private void setdata13(int total, InvoiceQueryDetailtotalResponse bean) {
        if(bean!=null){
            if(styleId==1&& bean.getTicketTypeQuantities()!=null&& bean.getTicketTypeQuantities().size()>0){
                // Only a short page ends paging: a reply of exactly 12 rows leaves isComp false,
                // so the next scroll asks for the next page, and if that page comes back empty the
                // else branch marks the list complete.
                if(pageSize>bean.getTicketTypeQuantities().size()){
                    isComp=true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }else {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp=false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(bean.getTicketTypeQuantities());
            } else {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // The adapter is set on the first page; later pages only notify it, so the list keeps
            // its scroll position.
            if(ipbDbTotalsListAdapter==null){
                ipbDbTotalsListAdapter=new InvoiceQueryDetailTotalsListAdapter(this,mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(ipbDbTotalsListAdapter);
            }else{
                ipbDbTotalsListAdapter.notifyDataSetChanged();
            }
        }else {
            isComp=true;
            isLastItem=false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * The refresh spinner is shown for a fixed second and hidden before page 1 is requested, so it
     * does not wait for the reply.
     */
    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null)
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载更多
     */
    boolean isLastItem = false;
    /**
     * Footer views looked up in initView; setdata13 and loadMoreData switch its text between
     * loading, pull-up-for-more and all-loaded.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by loadMoreData and cleared when a reply or error comes back; while it is set no new
     * load starts, and it decides whether a failure rolls pageNumber back.
     */
    boolean isLoading = false;
    boolean isComp = false;//是否已经全部加载完成
    /**
     * Loads the next page only when the list comes to rest with its last row visible: onScroll
     * raises isLastItem and onScrollStateChanged uses it up on SCROLL_STATE_IDLE.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared even when isComp blocks the load, so a further load needs another scroll
                // to the bottom.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, 12 rows plus the footer give a totalItemCount of 13, and first visible
            // 5 with 8 visible also gives 13, so the bottom is reached.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // A downward drag starts a refresh only while row 0 is the first visible row; anywhere
            // else it just scrolls the list.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    /**
     * 加载下一页
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set at once, so idle scroll events during the one-second wait start no
            // second load.
            isLoading = true;
            // The Handler is tied to the looper of the calling thread, so loadData runs there
            // after the delay.
            new Handler().postDelayed(new Runnable() {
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
        // The page number goes up before the request and is rolled back if it fails.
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
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
