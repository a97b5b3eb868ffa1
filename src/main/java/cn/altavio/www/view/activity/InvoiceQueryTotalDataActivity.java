/*
 * Shows one grouped total of an invoicing report as a list. The intent supplies the request, a
 * grouping id (styleId) and a title, and doBusiness sends the request once with the matching type
 * string. The grouping's list from the reply is appended to mList and shown through a new adapter.
 * Pull-to-refresh is enabled only while the first row is visible; a refresh waits one second,
 * resets to page 1 and refetches, which clears mList first. pageNumber and isLoading are rolled
 * back together when a request fails while a load-more is in flight, and the menu's total action
 * hands mList to another screen.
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
import cn.altavio.www.adapter.InvoiceQueryTotalsListAdapter;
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
import cn.altavio.www.view.modle.InvoiceQueryTotalResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class InvoiceQueryTotalDataActivity extends BaseActivity {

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
     * These three footer views are looked up by hand from the inflated footer in initView rather
     * than bound with BindView, so they are null until initView runs.
     */
    RelativeLayout rl_footer_loadmore; // 加载更多Footer
    ProgressBar load_progress_loadmore; // 加载更多转圈圈
    TextView tv_loadmore_data; // 加载更多文字
    private static final int HANDLERWHAT_TYPE = 2;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Grouping selector from 1 to 10. The -1 here is replaced in initView, which falls back to 0
     * when the extra is missing; 0 matches no case, so the type stays empty and setdata13 appends
     * nothing.
     */
    private int styleId = -1;
    private ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean> mList;
    /**
     * Sent as pageIndex, reset to 1 by a refresh, raised by loadData, and stepped back on failure
     * only while isLoading is true.
     */
    private int pageNumber = 1; // 当前页数
    private int pageSize = 12;
    boolean isLastItem = false; // 记录是否滑动到最后一条的标识
    boolean isLoading = false; // 当前是否正在载入数据
    /**
     * Set true by setdata13 after a successful reply and never set false again here, so later
     * load-more calls only show the all-loaded text.
     */
    boolean isComp = false; // 是否到最后
    private CommodityListRequest commodityListRequest;
    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }


    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        // initData writes into this object without a null check, so the starting intent must carry
        // it under "request".
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId",0);
        // A missing or null title shows a single space.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else{
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(InvoiceQueryTotalDataActivity.this);
        mContext = InvoiceQueryTotalDataActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        LayoutInflater inflater = LayoutInflater.from(InvoiceQueryTotalDataActivity.this);
        // The footer is inflated without a parent and added to the list before any adapter is set;
        // its spinner starts hidden.
        View rl_foot = inflater.inflate(
                R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = rl_foot.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = rl_foot.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = rl_foot.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(rl_foot);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        sw_layout_netbuycustomertotals.setEnabled(false);// 先关闭下拉刷新，滚动到顶部时再开启
        setListener();
    }

    private void initData(boolean isFirst) {
        // pageSize is set to Integer.MAX_VALUE, so one reply carries every row of the grouping.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        String type = "";
        // Maps styleId to the server's totalType; for example, 4 gives "ware" and 7 gives
        // "suppcustcat". Any other value leaves the empty string.
        switch (styleId) {
            case 1:
                type = "supplier";
                break;
            case 2:
                type = "season";
                break;
            case 3:
                type = "brand";
                break;
            case 4:
                type = "ware";
                break;
            case 5:
                type = "styleNumber";
                break;
            case 6:
                type = "color";
                break;
            case 7:
                type = "suppcustcat";
                break;
            case 8:
                type = "parentCategory";
                break;
            case 9:
                type = "category";
                break;
            case 10:
                type = "commodityName";
                break;
        }
        commodityListRequest.totalType = type;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().invoicingreporttotals(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InvoiceQueryTotalResponse>>() {

            @Override
            public void onNext(GlobalResponse<InvoiceQueryTotalResponse> response) {
                // This exact ret and errcode pair stores the message under "showErrorMsg", clears
                // the activity stack with removeToTop, and opens LoginActivity from the top
                // activity, then finishes that activity.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.resultCode.equals("0")) {
                    // Page 1 (first load or refresh) replaces the rows; a later page appends to
                    // them.
                    if (pageNumber == 1) {
                        mList.clear();
                    }
                    setdata13(response.total, response.resultData);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // Any other resultCode is an error reply: the page is rolled back as in
                    // doOnError and resultMsg is shown in a dialog.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.resultMsg);
                }
            }
        }, InvoiceQueryTotalDataActivity.this));

    }

    /**
     * Picks the reply's list that matches styleId. There are two chains, one for 1–5 and one for
     * 6–10, and only one can match because styleId is a single value. A null or empty list adds
     * nothing, but the adapter is still rebuilt, so an empty first page shows an empty list. The
     * total argument is not read.
     */
    private void setdata13(int total, InvoiceQueryTotalResponse datas) {
        if (datas != null) {
            if (styleId == 1 && datas.getSupplierQuantities() != null && datas.getSupplierQuantities().size() > 0) {
                mList.addAll(datas.getSupplierQuantities());
            } else if (styleId == 2 && datas.getSeasonQuantities() != null && datas.getSeasonQuantities().size() > 0) {
                mList.addAll(datas.getSeasonQuantities());
            } else if (styleId == 3 && datas.getBrandQuantities() != null && datas.getBrandQuantities().size() > 0) {
                mList.addAll(datas.getBrandQuantities());
            } else if (styleId == 4 && datas.getWarehouseQuantities() != null && datas.getWarehouseQuantities().size() > 0) {
                mList.addAll(datas.getWarehouseQuantities());
            } else if (styleId == 5 && datas.getStyleNumberQuantities() != null && datas.getStyleNumberQuantities().size() > 0) {
                mList.addAll(datas.getStyleNumberQuantities());
            }
            if (styleId == 6 && datas.getColorQuantities() != null && datas.getColorQuantities().size() > 0) {
                mList.addAll(datas.getColorQuantities());
            } else if (styleId == 8 && datas.getParentCategoryQuantities() != null && datas.getParentCategoryQuantities().size() > 0) {
                mList.addAll(datas.getParentCategoryQuantities());
            } else if (styleId == 7 && datas.getSuppcustcatQuantities() != null && datas.getSuppcustcatQuantities().size() > 0) {
                mList.addAll(datas.getSuppcustcatQuantities());
            } else if (styleId == 9 && datas.getCategoryQuantities() != null && datas.getCategoryQuantities().size() > 0) {
                mList.addAll(datas.getCategoryQuantities());
            } else if (styleId == 10 && datas.getCommodityNameQuantities() != null && datas.getCommodityNameQuantities().size() > 0) {
                mList.addAll(datas.getCommodityNameQuantities());
            }
            // A new adapter over the same mList is created on every reply instead of notifying the
            // old one.
            InvoiceQueryTotalsListAdapter mAdapter = new InvoiceQueryTotalsListAdapter(this,mList, styleId);
            lv_netbuycustomertotals_list.setAdapter(mAdapter);
        }
        // Reached on every successful reply, even when datas is null. It marks loading complete
        // and shows the footer with the all-loaded text and no spinner.
        isComp = true;
        isLastItem = false;
        tv_loadmore_data.setText("已全部加载完成");
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        load_progress_loadmore.setVisibility(View.GONE);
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
    public void doBusiness() {
        // Sends the first request with pageNumber still at 1.
        initData(true);
    }

    // 滑动加载更多监听器
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 判断是否滚动到最后一行
            if (firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount > 0) {
                isLastItem = true;
            }
            // firstVisibleItem is 0 whenever the first row is even partly visible, so a downward
            // swipe lower in the list scrolls it instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The null checks cover the bound view having been cleared by unbind before the
                // delayed runnable runs.
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if (sw_layout_netbuycustomertotals != null) {
                    // The refresh spinner stays up for one second and is hidden before the new
                    // request starts.
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            // Resetting to page 1 makes onNext clear mList before adding the new
                            // rows.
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
        return R.menu.menu_total_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_total) {
            intent = new Intent();
            intent.setClass(mContext, InvoiceQueryTotalAllDataActivity.class);
            // mList goes as a Serializable extra, so its elements must also be serializable for
            // the intent to be delivered.
            intent.putExtra("alldata", mList);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Until isComp is set, this shows the spinner, marks a load in flight and calls loadData
        // after one second; afterwards it only shows the all-loaded text.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading must be set before the request so that a failure rolls back the page
            // increment made in loadData.
            isLoading = true; //正在加载数据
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

    /**
     * 加载数据
     */
    private void loadData() {
        // The page is raised before the request; doOnError or an error reply steps it back while
        // isLoading is true.
        pageNumber += 1;
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
