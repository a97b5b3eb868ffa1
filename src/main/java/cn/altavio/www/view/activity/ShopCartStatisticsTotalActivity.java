/*
 * Shows one grouped list of cart report totals, such as per customer or per supplier, and a header
 * with overall quantity, order amount, tag amount and row count. initView reads the request and
 * styleId from the intent and builds the list footer. doBusiness and the refresh and load-more
 * paths all call initData, which sends the request with the current page. setdata13 then picks the
 * list that matches styleId, appends it to mList, sorts it and updates the adapter. A MyRunable
 * worker sums the rows and sends message 1 to MyHandle, which writes the header on the main
 * thread. The scroll listener and the response callback share the pageNumber, isLoading, isComp
 * and isLastItem flags to decide when another page may be fetched.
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
import cn.altavio.www.adapter.ShopCartStatisticsTotalsAdapter;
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
import java.util.Collections;

public class ShopCartStatisticsTotalActivity extends BaseActivity {
    private static final int HANDLERWHAT_TYPE = 2;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_buyreportbydetail_zongji)
    TextView tv_buyreportbydetail_zongji;
    @BindView(R.id.tv_buyreportbydetail_suliang)
    TextView tv_buyreportbydetail_suliang;
    @BindView(R.id.tv_buyreportbydetail_jine)
    TextView tv_buyreportbydetail_jine;
    @BindView(R.id.tv_buyreportbydetail_diaopaie)
    TextView tv_buyreportbydetail_diaopaie;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;

    /**
     * Chooses which list of the response setdata13 shows and is passed to the adapter. initView
     * overwrites the -1 with the intent extra, or with 0 when the extra is absent, and 0 matches
     * no branch in setdata13.
     */
    private int styleId = -1;
    /**
     * A 1-based page number sent as pageIndex. loadData increments it before fetching, and the
     * error paths step it back only while isLoading is true.
     */
    private int pageNumber = 1;
    /**
     * Sent as pageSize and also used as the row count that setdata13 compares against to decide
     * whether a page was the last one.
     */
    private int pageSize = 9999;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last item, the footer included, is on screen. onScrollStateChanged
     * consumes it once scrolling stops, and setdata13 clears it when the data is complete.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the next-page reply is handled. It blocks further load-more
     * triggers, and it tells the error paths that pageNumber was advanced and must be stepped
     * back.
     */
    boolean isLoading = false;
    /**
     * Set when a page comes back shorter than pageSize or with nothing to show. While it is true,
     * reaching the bottom does not fetch again; only a full page resets it to false.
     */
    boolean isComp = false;
    /**
     * Holds the rows of all loaded pages. The adapter is built on this same list, so it is changed
     * in place and never replaced.
     */
    private ArrayList<TotalEntity> mList;
    private ShopCartStatisticsTotalsAdapter adapter;
    private MyHandle mMyHandle;
    /**
     * These four totals are written by MyRunable on a worker thread while it holds the activity's
     * monitor, and they are read by MyHandle on the main thread.
     */
    private int quantityall;//总数量
    private int stylequantityall;//款式总数量
    private double amountall;//总要货金额
    private double tagAmountall;//总吊牌金额
    /**
     * Taken from the intent and reused for every request. initData overwrites its pageIndex and
     * pageSize each time, so the intent must carry a "request" extra before any load.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;//检查权限
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest)getIntent().getSerializableExtra("request");
        styleId = getIntent().getIntExtra("styleId",0);
        // A missing or null title leaves a single space as the centre title.
        if(getIntent().hasExtra("title")&&getIntent().getStringExtra("title")!=null){
            String title = getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else{
            tv_center.setText(" ");
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is set here because the response callback passes it to ToolDialog when the
        // server returns an error message.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The handler is created here on the main thread, so it is bound to that thread's looper
        // and MyHandle updates views there even though MyRunable sends from a worker.
        mMyHandle = new MyHandle();
        LayoutInflater inflater = LayoutInflater.from(this);
        View listview_footer = inflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = listview_footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = listview_footer.findViewById(R.id.load_progress_loadmore);
        // The progress bar stays hidden until loadMoreData shows it, and setdata13 hides it again
        // when the end is reached.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = listview_footer.findViewById(R.id.tv_loadmore_data);
        // The footer counts as a list item, so onScroll includes it in totalItemCount. It is
        // attached here before setdata13 sets any adapter, which also suits platform levels that
        // reject footers added after setAdapter.
        lv_netbuycustomertotals_list.addFooterView(listview_footer);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList = new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. onScroll turns it on only while the first item is at
        // the top, so a pull does not clash with scrolling the list up.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
    }

    /**
     * Sends commodityListRequest for the current page and passes the data of a successful reply to
     * setdata13. The doOnError hook undoes a load-more step so the next trigger asks for the same
     * page again. A failure during the first load or a refresh leaves pageNumber unchanged because
     * isLoading is false then.
     */
    private void initData(boolean ininD) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().cartreporttotals(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(GlobalResponse<Total> response) {
                        // A reply with ret 2 and errcode 3020508 stores its message under
                        // showErrorMsg, calls removeToTop on the application and replaces the top
                        // activity with LoginActivity. Nothing on this screen is updated on that
                        // path.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 is treated as data. isLoading is reset on this path,
                            // and with the page stepped back after any other errcode or a failed
                            // request.
                            if (response.errcode == 0) {
                                // A refresh sets pageNumber to 1 before calling initData. Old rows
                                // are therefore dropped here, when the reply arrives, and the list
                                // keeps showing them until then.
                                if (pageNumber == 1) {
                                    mList.clear();
                                }
                                setdata13(response.total,response.data);
                                isLoading = false;
                            } else {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }
                }, this));
    }


    /**
     * Picks the one list in the response that matches styleId. For example, 1 takes customer
     * quantities and 3 takes supplier quantities. A styleId with no branch, or a matching list
     * that is null or empty, adds nothing but still sorts and refreshes the list. Each branch
     * uses the same paging rule. A page shorter than pageSize marks the data complete (isComp) and
     * shows the footer with the end text. A full page leaves isComp false so scrolling to the
     * bottom can fetch the next page. With pageSize 9999, any reply of under 9999 rows counts as
     * the last page.
     */
    private void setdata13(int total, Total alldata) {
        if (alldata!=null) {
            if (styleId==1&&alldata.getCustomerQuantities()!=null&&alldata.getCustomerQuantities().size()>0) {
                if (pageSize > alldata.getCustomerQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getCustomerQuantities());
            }else if (styleId==3&&alldata.getSupplierQuantities()!=null&&alldata.getSupplierQuantities().size()>0) {
                if (pageSize > alldata.getSupplierQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getSupplierQuantities());
            }else if (styleId==4&&alldata.getYearSeasonQuantities()!=null&&alldata.getYearSeasonQuantities().size()>0) {
                if (pageSize > alldata.getYearSeasonQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getYearSeasonQuantities());
            }else if (styleId==6&&alldata.getFirstCategoryQuantities()!=null&&alldata.getFirstCategoryQuantities().size()>0) {
                if (pageSize > alldata.getFirstCategoryQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getFirstCategoryQuantities());
            }else if (styleId==7&&alldata.getLastCategoryQuantities()!=null&&alldata.getLastCategoryQuantities().size()>0) {
                if (pageSize > alldata.getLastCategoryQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getLastCategoryQuantities());
            }else if (styleId==5&&alldata.getColorQuantities()!=null&&alldata.getColorQuantities().size()>0) {
                if (pageSize > alldata.getColorQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getColorQuantities());
            }else if (styleId==8&&alldata.getBatchQuantities()!=null&&alldata.getBatchQuantities().size()>0) {
                if (pageSize > alldata.getBatchQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getBatchQuantities());
            }else if (styleId==9&&alldata.getBrandQuantities()!=null&&alldata.getBrandQuantities().size()>0) {
                if (pageSize > alldata.getBrandQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getBrandQuantities());
            }else if (styleId==10&&alldata.getStyleQuantities()!=null&&alldata.getStyleQuantities().size()>0) {
                if (pageSize > alldata.getStyleQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getStyleQuantities());
            }else if (styleId==11&&alldata.getDateQuantities()!=null&&alldata.getDateQuantities().size()>0) {
                if (pageSize > alldata.getDateQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getDateQuantities());
            }else if (styleId==12&&alldata.getTrusteeUserQuantities()!=null&&alldata.getTrusteeUserQuantities().size()>0) {
                if (pageSize > alldata.getTrusteeUserQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getTrusteeUserQuantities());
            }else if (styleId==13&&alldata.getExclusiveUserQuantities()!=null&&alldata.getExclusiveUserQuantities().size()>0) {
                if (pageSize > alldata.getExclusiveUserQuantities().size()) {
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                } else {
                    tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(alldata.getExclusiveUserQuantities());
            } else {
                // Reached for a styleId with no branch or a matching list that is null or empty.
                // The data is marked complete and the footer shows its end text, so later scrolls
                // to the bottom do not fetch. This also holds for an empty page that follows a
                // full one.
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // The totals thread starts only when mList has rows. An empty first page therefore
            // leaves the header text views showing what they showed before.
            if (mList != null && mList.size() > 0) {
                Thread thread = new Thread(new MyRunable());
                thread.start();
            }

            // mList is sorted here, after the worker thread has been started. The worker sums its
            // own copy taken when it was created, so the sort does not affect the totals. Sorting
            // relies on TotalEntity being Comparable.
            Collections.sort(mList);
            // The adapter is set on the first page and notified of later ones, so the list keeps
            // its scroll position. Rows from earlier pages stay because mList is only cleared when
            // pageNumber is 1.
            if (adapter == null) {
                adapter = new ShopCartStatisticsTotalsAdapter(this, mList, styleId);
                lv_netbuycustomertotals_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null data object is treated as the last page. Nothing is added, and neither the
            // list nor the header totals are refreshed.
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the first page. pageNumber is still 1 from its initializer and isLoading is false, so
     * a failure here does not move the page.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown for a fixed second and hidden before the request is sent,
                // so its timing does not follow the network call.
                if(sw_layout_netbuycustomertotals!=null) sw_layout_netbuycustomertotals.setRefreshing(true);
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(sw_layout_netbuycustomertotals!=null) sw_layout_netbuycustomertotals.setRefreshing(false);
                            // Resetting pageNumber makes the reply clear mList. isComp and the
                            // footer keep their old state until setdata13 sets them from the new
                            // first page.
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

        Intent intent = new Intent();

        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Load-more is a two-step hand-off. onScroll marks that the bottom is visible, and
     * onScrollStateChanged acts only once scrolling has come to rest.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // While isLoading is true, the method returns before clearing isLastItem, so the flag
            // stays set for a later idle state. Otherwise the flag is cleared even when isComp
            // blocks the fetch, and the user must reach the bottom again to trigger another load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (isLoading) {
                    return;
                }
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The bottom is reached when the visible items end at the last item. For example, with
            // 20 rows plus the footer (totalItemCount 21), showing items 12 to 20 gives
            // firstVisibleItem 12 and visibleItemCount 9, whose sum of 21 sets the flag. This
            // method only sets the flag; it is cleared elsewhere.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Only the index of the first visible item is checked, not its offset. Pull-to-refresh
            // is therefore enabled whenever item 0 is at least partly on screen.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer with its progress bar and sets isLoading so no second fetch can start. It
     * then waits one second before loadData advances the page. It is only called while isComp is
     * false, so its else branch is not reached from the scroll listener.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("\u52a0\u8f7d\u4e2d...");
        if (!isComp) {
            tv_loadmore_data.setText("\u52a0\u8f7d\u4e2d...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
        }

    }

    /**
     * Advances pageNumber before the request. Starting from page 1, a load-more asks for page 2.
     * If that fails or returns a nonzero errcode, pageNumber goes back to 1 and the next trigger
     * asks for page 2 again.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true);
    }


    @Override
    public void resume() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void destroy() {

    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_shopcartstatiscstotals;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Recomputes all four totals from scratch over the whole of mList, not just the newest page,
     * so the fields are reset first. With two rows of tag amounts 10.5 and 4.25, tagAmountall
     * becomes 14.75. The tag amount goes through BigDecimal, while the order amount is added as a
     * plain double parsed from a string. A null or non-numeric amount string throws here and ends
     * the thread before the message is sent; a null or non-numeric tag amount counts as 0.
     */
    class MyRunable implements Runnable {
        /**
         * The list is copied when the runnable is constructed on the main thread. Later addAll or
         * sort calls on mList do not change which rows this run sums, although the TotalEntity
         * objects themselves are shared.
         */
        private final ArrayList<TotalEntity> list = new ArrayList<>(mList);

        @Override
        public void run() {
            // Locking the activity makes each run reset and refill all four fields as a single
            // step with respect to other runs, because each non-empty reply starts its own thread.
            synchronized (ShopCartStatisticsTotalActivity.this) {
            stylequantityall = 0;
            quantityall = 0;
            amountall = 0.00;
            tagAmountall = 0.00;
            for (int i = 0; i < list.size(); i++) {
                stylequantityall = stylequantityall + list.get(i).getStyleQuantity();
                quantityall = quantityall + list.get(i).getQuantity();
                amountall = amountall + Double.parseDouble(list.get(i).getAmount());
                // b1 is rebuilt from the running double on each row, so the exact decimal sum of
                // one step is rounded back to a double before the next row is added.
                BigDecimal b1 = new BigDecimal(tagAmountall);
                BigDecimal b2;
                try {
                    b2 = new BigDecimal(list.get(i).getTagAmount());
                } catch (NumberFormatException | NullPointerException e) {
                    b2 = BigDecimal.ZERO;
                }
                tagAmountall = b1.add(b2).doubleValue();
            }
            // The message is sent from inside the lock. It is dispatched later on the main thread
            // through the handler created in initView.
            mMyHandle.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Handles only what value 1 and shows the quantity, order amount, tag amount and row count.
     * The row count is read from mList when the message is handled, not from the copy that
     * MyRunable summed.
     */
    class MyHandle extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    tv_buyreportbydetail_suliang.setText("" + quantityall);
                    tv_buyreportbydetail_jine.setText(ToolString.getDouble(amountall));
                    tv_buyreportbydetail_diaopaie.setText(ToolString.getDouble(tagAmountall));
                    tv_buyreportbydetail_zongji.setText("" + mList.size());

                    break;
            }
        }

    }


}
