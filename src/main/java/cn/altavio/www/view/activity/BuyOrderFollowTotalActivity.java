/*
 * Shows buy-order follow totals grouped by one dimension, chosen by the styleId extra, in a list
 * with a load-more footer and pull-to-refresh. initView reads the request and styleId from the
 * intent and builds the footer and the scroll listener. doBusiness then calls initData, which
 * posts the request and passes a successful reply to setdata13, which appends rows to mList and
 * sets the footer state. Paging runs through shared flags: onScroll sets isLastItem, loadMoreData
 * sets isLoading and raises pageNumber via loadData, and each reply clears isLoading and decides
 * isComp. The toolbar menu opens another screen with all of mList.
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
import cn.altavio.www.adapter.BuyOrderFollowTotalsAdapter;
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

public class BuyOrderFollowTotalActivity extends BaseActivity {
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
     * Taken from the intent's request extra; initData writes pageIndex and pageSize into this same
     * object before every call, so the extra must be present.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;

    private ArrayList<TotalEntity> mList;
    private BuyOrderFollowTotalsAdapter sales_adapter;
    private static final int HANDLERWHAT_TYPE = 2;

    /**
     * Replaced in initView by the intent's styleId, or 0 when it is absent; setdata13 knows values
     * 1 to 8, and any other value appends no rows and marks the list complete.
     */
    private int styleId = -1;
    /**
     * The 1-based page being requested: loadData raises it before a request, the failure paths
     * lower it again, and a refresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * A reply with fewer rows than this ends paging; a reply of exactly 9999 rows leaves the
     * footer hidden so that another page may load.
     */
    private int pageSize = 9999;


    @Override
    public int bindLayout() {
        return R.layout.activity_buyorderfollowtotals;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId", 0);
        // The title extra is shown when it is present and non-null; otherwise the centre text is
        // set to a single space.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        } else {
            tv_center.setText(" ");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");


        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The footer is inflated without a parent and added to the list here, before setdata13
        // first sets the adapter.
        View footerView = layoutInflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData shows it.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(footerView);
        // OnScrollListenerOne is an instance field initialised with the object, so it already
        // exists when this line runs.
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled, and onScroll turns it on only while the first row is at
        // the top.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * Writes pageNumber and pageSize into commodityListRequest and sends it to
     * ticketcheckdetailtotals; the reply is mapped by HttpResultFuncAll and delivered by
     * ProgressSubscriber, with this activity as context, to onNext.
     */
    private void initData(boolean show) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .ticketcheckdetailtotals(commodityListRequest)
                        .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            // When a load-more request fails, the page is stepped back so the next
                            // scroll retries it; for example, a failed page 2 returns pageNumber
                            // to 1, and loadData raises it to 2 again.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        })
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(GlobalResponse<Total> total) {
                        // For ret 2 with errcode 3020508, the reply's msg is stored under
                        // showErrorMsg and removeToTop is called; then the top activity, if there
                        // is one, starts LoginActivity and finishes.
                        if (total.ret == 2 && total.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", total.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (total.errcode == 0) {
                                // Page 1 clears mList first, so a refresh replaces the rows while
                                // later pages append to them.
                                if (pageNumber == 1) {
                                    mList.clear();
                                }
                                setdata13(total.total, total.data);
                                // isLoading is cleared on success, and with the page
                                // stepped back on an error reply or a failed request.
                                isLoading = false;
                            } else {
                                // Any other errcode counts as a failure: a pending load more is
                                // rolled back as in doOnError, and the msg is shown through
                                // ToolDialog.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, total.msg);
                            }
                        }
                    }
                }, this)
        );
    }

    /**
     * Appends the chosen dimension's rows and sets the footer state. A page shorter than pageSize
     * means the end was reached; for example 40 rows against 9999 marks it complete. An empty or
     * null list for the chosen dimension adds nothing and marks it complete.
     */
    private void setdata13(int totalCount, Total total) {
        if (total != null) {
            // Each styleId reads its own list from Total: 1 type, 2 brand, 3 supplier, 4
            // year-season, 5 colour, 6 first category, 7 last category, 8 batch. A list that is
            // null or empty falls through to the final else.
            if (styleId == 1 && total.getTypeQuantities() != null && total.getTypeQuantities().size() > 0) {
                // A full page of 9999 rows hides the footer and leaves isComp false, so the next
                // scroll to the bottom may load page 2.
                if (pageSize > total.getTypeQuantities().size()) {
                    isComp = true;
                    // Clearing isLastItem stops onScrollStateChanged from acting on a bottom that
                    // was reached before this reply arrived.
                    isLastItem = false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(total.getTypeQuantities());
            } else if (styleId == 2 && total.getBrandQuantities() != null && total.getBrandQuantities().size() > 0) {
                if (pageSize > total.getBrandQuantities().size()) {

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
                mList.addAll(total.getBrandQuantities());
            } else if (styleId == 3 && total.getSupplierQuantities() != null && total.getSupplierQuantities().size() > 0) {
                if (pageSize > total.getSupplierQuantities().size()) {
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
                mList.addAll(total.getSupplierQuantities());
            } else if (styleId == 4 && total.getYearSeasonQuantities() != null && total.getYearSeasonQuantities().size() > 0) {
                if (pageSize > total.getYearSeasonQuantities().size()) {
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
                mList.addAll(total.getYearSeasonQuantities());
            } else if (styleId == 6 && total.getFirstCategoryQuantities() != null && total.getFirstCategoryQuantities().size() > 0) {
                if (pageSize > total.getFirstCategoryQuantities().size()) {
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
                mList.addAll(total.getFirstCategoryQuantities());
            } else if (styleId == 7 && total.getLastCategoryQuantities() != null && total.getLastCategoryQuantities().size() > 0) {
                if (pageSize > total.getLastCategoryQuantities().size()) {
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
                mList.addAll(total.getLastCategoryQuantities());
            } else if (styleId == 5 && total.getColorQuantities() != null && total.getColorQuantities().size() > 0) {
                if (pageSize > total.getColorQuantities().size()) {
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
                mList.addAll(total.getColorQuantities());
            } else if (styleId == 8 && total.getBatchQuantities() != null && total.getBatchQuantities().size() > 0) {
                if (pageSize > total.getBatchQuantities().size()) {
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
                mList.addAll(total.getBatchQuantities());
            } else {
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // The adapter is set on the first response and notified of later ones, so the list
            // view always shows the full shared mList and keeps its scroll position.
            if (sales_adapter == null) {
                sales_adapter = new BuyOrderFollowTotalsAdapter(this, mList, styleId);
                lv_netbuycustomertotals_list.setAdapter(sales_adapter);
            } else {
                sales_adapter.notifyDataSetChanged();
            }
        } else {
            // A null Total leaves the adapter untouched, so rows from earlier pages stay as they
            // were and only the footer changes.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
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
        initData(true);
    }

    private void setListener() {
        // A refresh shows the spinner, waits 1000 ms, hides it, resets pageNumber to 1 and
        // reloads. The spinner stops before the reply arrives, and the page 1 reply then clears
        // mList in onNext.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals
                            .postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 // The view field is checked again because the
                                                 // delayed task runs a second later.
                                                 if (sw_layout_netbuycustomertotals != null) {
                                                     sw_layout_netbuycustomertotals.setRefreshing(false);
                                                 }
                                                 pageNumber = 1;
                                                 initData(true);
                                             }
                                         }
                                    , 1000);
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
        // Only action_total starts an activity; every item, including that one, is then passed to
        // the superclass.
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_total) {
            intent = new Intent();
            intent.setClass(mContext, BuyOrderFollowTotalAllDataActivity.class);
            // mList goes as a Serializable extra, so every TotalEntity in it must be serializable
            // for the intent to be delivered.
            intent.putExtra("alldata", mList);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load more fires only when the list comes to rest at the bottom and no request is
            // running. isLastItem is then cleared so that one stop triggers one load; while a load
            // runs, isLastItem stays set.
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
            // totalItemCount includes the footer, so the bottom counts as reached when the footer
            // row shows; for example, a first visible item of 12 plus 8 visible items equals 20
            // items in total.
            if (firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount > 0) {
                isLastItem = true;
            }
            // Enabling refresh only at the top lets a downward drag elsewhere scroll the list
            // instead of reloading it.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };
    /**
     * Shared paging flags: isLastItem means the bottom is visible, isLoading means a next-page
     * request is pending, and isComp means the last page has arrived.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * isLoading is set before the 1000 ms delay, so idle events that arrive in between cannot
     * queue a second load.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The no-argument Handler uses the calling thread's looper, here the main thread, so
            // loadData runs on the main thread.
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
     * Raises pageNumber before the request; initData's failure paths lower it again while
     * isLoading is set.
     */
    private void loadData() {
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
}
