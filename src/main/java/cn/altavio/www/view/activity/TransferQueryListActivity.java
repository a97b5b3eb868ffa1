/*
 * Shows a paged list of stock transfer records from the newtransferreport service, with a keyword
 * box that suggests commodities and menu entries that open a search screen and a chart screen, all
 * working from the same request object. initData sends page pageNumber of commodityListRequest.
 * Its callback appends rows to mGoodsInfoList, updates the footer and title, and sets the isComp,
 * isLoading and isLastItem flags that the scroll listener reads before fetching the next page.
 * Typing fills a separate suggestion list through commodityListRequest2. Picking a suggestion or
 * submitting a keyword narrows the main request and restarts from page 1. Each row can expand into
 * a per-colour out/in breakdown, and the adapter keeps that expanded state by row position.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryItemAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.TransferQuery;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so the keyboard's search key runs a keyword search through
 * onEditorAction; the LinearListView item callback below has an empty body.
 */
public class TransferQueryListActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Holds a reference to the same mGoodsInfoList that initData fills, so each response first
     * changes that list and then calls updateListView to redraw it.
     */
    MyFeeCheckAdapter mGoodsInfoListAdapter;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    /**
     * Set by onScroll when the last item, footer included, is on screen, and cleared by
     * onScrollStateChanged once it has acted on it; an idle scroll starts loadMoreData only when
     * this is true, isLoading is false and isComp is false.
     */
    boolean isLastItem = false;
    /**
     * True from the moment loadMoreData starts until the page's response or failure arrives. While
     * it is true, idle scrolls start no further page, and an error steps pageNumber back by one.
     */
    boolean isLoading = false;
    /**
     * Set when the loaded count reaches the server total or a response has no data, which stops
     * later scrolls from fetching more.
     */
    boolean isComp = false;
    /**
     * Views of the footer row inflated in initView; they show the "load more", "loading" and "all
     * loaded" states.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;


    /**
     * Rows of the main list: cleared when a page-1 response arrives and appended to for later
     * pages.
     */
    private ArrayList<TransferQuery> mGoodsInfoList;
    /**
     * Suggestion entries built from commodityList results; shown in lv_search_goods_info_tips
     * while the search box has text.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * commodityListRequest drives the main report and is also passed to the search and chart
     * screens. commodityListRequest2 is used only for suggestions, with page 1 and size 10 set
     * once in initView.
     */
    private CommodityListRequest commodityListRequest, commodityListRequest2;
    /**
     * commodityId taken off the main request before it goes to the search screen, so
     * onActivityResult can put it back.
     */
    private String tipCommodityId;
    /**
     * 1-based page index copied into the request by initData; a value of 1 makes the response
     * replace the list rather than extend it.
     */
    private int pageNumber = 1;
    /**
     * Rows per page. It is also used in the end-of-list check, which works out how many rows came
     * before the current page.
     */
    private int pageSize = 12;
    /**
     * Kept so that the previous suggestion request can have its progress cancelled when a new
     * keyword is typed.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Shared sort map that is put back on commodityListRequest each time another screen has had it
     * cleared.
     */
    Map<String, String> sorts;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set before any request is sent, because ToolDialog, the ProgressSubscriber
        // and the intents built later all use it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("调拨查询");

        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        fl_ho.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. onScroll enables it only while the first row is at the
        // top, so pulling inside a scrolled list scrolls it instead of refreshing.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);
        setListener();
        // The footer row holds the load-more text and progress bar. Its progress bar starts
        // hidden, and initData and loadMoreData later switch its text and visibility.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new MyFeeCheckAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // Both requests carry the client category, the app version and the session id stored under
        // "sp_user_session".
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new ArrayMap<>();
        // The report is sorted by supplier descending; screens that receive the request get its
        // sorts cleared, and they are put back when that screen is left or, for the chart, once it
        // has been started.
        sorts.put("supplier", "desc");
        commodityListRequest.setSorts(sorts);
        // A separate request for suggestions, so typing in the search box never changes the page,
        // keyword or commodity filter of the main report.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Wires pull-to-refresh and the clicks on both lists; it is called from initView after the
     * views are bound, so the null checks only guard the refresh layout.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner runs for one second. The reload is then sent with pageNumber
                        // reset to 1, so the response clears the list and the expanded-row map.
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //关闭刷新
                                if (sw_layout_inventory_search != null)
                                    sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A picked suggestion filters the report by its commodity id. Clearing the text
                // fires the text watcher with an empty string, which hides and empties the
                // suggestions. Any keyword already in the main request is kept.
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity mPopEntity = (PopEntity) parent.getItemAtPosition(position);
                    commodityListRequest.commodityId = "" + mPopEntity.id;
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }


    @Override
    public void doBusiness() {
        // First load of page 1, with the filters set up in initView.
        initData(true);
    }


    /**
     * Copies pageNumber and pageSize into commodityListRequest and subscribes to newtransferreport
     * through HttpResultFuncAll. onNext handles the result code, and doOnError undoes a failed
     * load-more.
     */
    private void initData(boolean isRefresh) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        ProgressSubscriber<GlobalResponse<ArrayList<TransferQuery>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TransferQuery>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<TransferQuery>> resultList) {
                // A response with ret 2 and errcode 3020508 is handled by storing its message
                // under "showErrorMsg", calling removeToTop and replacing the top activity with
                // LoginActivity. The list and the flags are not touched.
                if (resultList.ret == 2 && resultList.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent goToLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(goToLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (resultList.errcode == 0) {
                    // Only page 1 clears the list, so later pages are appended after the rows
                    // already loaded.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }

                    if (resultList.data != null) {
                        // Rows before this page plus rows in it are compared with the server
                        // total. For example, with pageSize 12, page 3 and 5 rows: (3-1)*12 + 5 =
                        // 29, so a total of 29 marks the list complete and shows the "all loaded"
                        // footer.
                        if ((pageNumber - 1) * pageSize + resultList.data.size() == resultList.total) {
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
                    } else {
                        // A response with no data list is treated as the end of the report, the
                        // same as a complete one.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    // Null data becomes an empty list, so addAll and the count in the title still
                    // work.
                    ArrayList<TransferQuery> tmpItems = resultList.data;
                    if (tmpItems == null) {
                        tmpItems = new ArrayList<TransferQuery>();
                    }
                    mGoodsInfoList.addAll(tmpItems);
                    // Passing pageNumber lets the adapter reset its expanded-row map on page 1 and
                    // keep it on later pages.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    if (tv_center != null) {
                        // The title shows the server total next to the rows loaded so far; after
                        // two full pages of a 29-row report it reads total 29, loaded 24.
                        tv_center.setText("调拨查询 \n 总计:" + resultList.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // isLoading is cleared on a successful response, and with the page stepped back
                    // on an error or a failed request; after an expired session the scroll listener
                    // will not trigger load-more again.
                    isLoading = false;
                    return;
                } else {
                    // An error result undoes the page step only for a load-more request. Refreshes
                    // and new searches run with isLoading false, so their page stays at 1.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, resultList.msg);
                }

            }
        }, mContext);
        // A failed request, as opposed to an error result, also steps pageNumber back and clears
        // isLoading when a load-more was running, so the next scroll asks for the same page again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().newtransferreport(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), subscriber);
    }


    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the search screen with request code 0, which onActivityResult uses to either
            // take the returned request or restore the saved filter.
            case R.id.action_search:
                Intent mintent = new Intent();
                mintent.setClass(mContext, GoodsSearchActivity.class);
                mintent.putExtra("id", 12);
                // commodityId and sorts are cleared before the request is passed to the search
                // screen, and the same object stays in use by this screen afterwards;
                // onActivityResult puts commodityId and sorts back when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                commodityListRequest.setSorts(null);
                mintent.putExtra("request", commodityListRequest);
                startActivityForResult(mintent, 0);
                break;
            case R.id.action_total:
                // The chart screen gets the request with no sorts, and sorts are put back right
                // after the activity is started; no result is expected from it.
                intent.setClass(mContext, GoodsChartDataActivity.class);
                intent.putExtra("id", 25);
                commodityListRequest.setSorts(null);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                commodityListRequest.setSorts(sorts);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 0, any outcome that brings no request back (cancel, no data or no
        // "request" extra) restores the saved commodityId and sorts.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
            commodityListRequest.setSorts(sorts);
        }
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A returned request replaces the main one entirely, takes back the shared sorts
                // and is reloaded from page 1; its keyword and commodity filters are the ones the
                // search screen set.
                CommodityListRequest response = (CommodityListRequest) data.getSerializableExtra("request");
                if (response != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    commodityListRequest.setSorts(sorts);
                    initData(false);

                } else {
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {
                // Request code 1 only reloads the current pageNumber with the existing filters.
                initData(false);
            }
        }
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Tapping the placeholder hides it and focuses the real search box with the keyboard open.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the box drops both the commodity filter and the keyword, then reloads page 1 of
        // the unfiltered report.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Any non-blank text fetches suggestions. Blank or empty text hides the suggestion list
        // and empties it, and both null checks guard calls that can happen before initView has
        // built the list and adapter.
        String mKeyword = text.toString();
        if (ToolString.isNoBlankAndNoNull(mKeyword)) {
            getGoodsInfoTipsByWords(mKeyword);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels the progress of the previous suggestion request before sending a new one. The list
     * is shown at once with the entries already held, and the new results replace them when they
     * arrive.
     */
    private void getGoodsInfoTipsByWords(String mKeyword) {
        commodityListRequest2.keyword = mKeyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Builds suggestions from commodityList. Each entry is titled styleNumber-commodityName and
     * keyed by commodityId; for example, style "A12" and name "Coat" give "A12-Coat". The
     * ProgressSubscriber gets a null context here.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> resultList) {
                if (resultList.ret == 2 && resultList.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent goToLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(goToLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (resultList.errcode == 0) {
                    // The old suggestions are cleared only on a successful result, so an error
                    // leaves the previous entries on screen next to the message dialog.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<PopEntity>();
                    // This loop adds nothing when data is null.
                    for (int i = 0; resultList.data != null && i < resultList.data.size(); i++) {
                        PopEntity entity = new PopEntity(resultList.data.get(i).styleNumber + "-" + resultList.data.get(i).commodityName, resultList.data.get(i).commodityId);
                        entity.title2 = resultList.data.get(i).styleNumber;
                        list.add(entity);
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);

                } else {
                    ToolDialog.setReponse(mContext, resultList.msg);
                }

            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String mKeyword = et_search_goods_info.getText().toString();
                goSearchGoodsInfoByWords(mKeyword, 1, false);
                break;
        }
        return true;
    }

    /**
     * Runs a keyword search on the main report. type 1 toggles the keyboard, and refresh is passed
     * on to initData.
     */
    private void goSearchGoodsInfoByWords(String mKeyword, int type, boolean refresh) {
        //查询商品信息
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1)
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The list is cleared and pageNumber reset, so the keyword search fetches page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The commodity filter is cleared so that only the typed keyword narrows the report.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = mKeyword;
        pageNumber = 1;
        initData(refresh);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The load starts only once scrolling stops at the bottom with no load running.
            // isLastItem is reset even when isComp blocks the load, so each new load needs a fresh
            // scroll to the end.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer. For example, 12 rows plus the footer give 13, so
            // the bottom is reached when firstVisibleItem 3 and 10 visible items sum to 13.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {
        // isLoading is set before the one-second delay, so idle scrolls during the wait cannot
        // queue a second page. The Handler posts back to the thread running this scroll callback.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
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
        // pageNumber is advanced before the request and is rolled back if the request fails.
        pageNumber++;
        initData(true);
    }

    /**
     * Adapter for the main list. Each row shows the transfer header fields and, when expanded, a
     * nested list of per-colour out and in rows; the expanded flags are kept in chosedMap by
     * position.
     */
    class MyFeeCheckAdapter extends BaseAdapter {

        private Activity mContext;
        private ArrayList<TransferQuery> mList;
        ViewHolder viewHolder = null;
        /**
         * Position to expanded flag. updateListView adds an entry for each position that lacks
         * one, and GoodsOnClick flips the entry for its row.
         */
        private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();//记录每一项的明细是否展开
        /**
         * Value given to positions that are newly added to chosedMap; it starts false, so new rows
         * start collapsed.
         */
        private boolean isShowAll = false;

        public Map<Integer, Boolean> getChosedMap() {
            return chosedMap;
        }

        public void setChosedMap(Map<Integer, Boolean> chosedMap) {
            this.chosedMap = chosedMap;
        }

        /**
         * A null list is replaced by an empty one, so getCount never has a null list to read.
         */
        public MyFeeCheckAdapter(Activity dialogAccuntBPayFeeElement, ArrayList<TransferQuery> mList) {
            this.mContext = dialogAccuntBPayFeeElement;
            if (mList == null) {
                this.mList = new ArrayList<TransferQuery>();
            } else {
                this.mList = mList;
            }
        }

        /**
         * Swaps in a new empty list without calling notifyDataSetChanged; the activity's
         * mGoodsInfoList is left as it is.
         */
        public void clear() {
            this.mList = new ArrayList<TransferQuery>();
        }

        /**
         * With refreshType 1 the expanded map starts over. Positions missing from the map then get
         * isShowAll, so after page 2 adds rows 12 to 23, rows 0 to 11 keep their state and the new
         * rows start collapsed.
         */
        public void updateListView(ArrayList<TransferQuery> mList, int refreshType) {
            if (refreshType == 1) {
                chosedMap = new HashMap<Integer, Boolean>();
            }
            if (mList == null) {
                this.mList = new ArrayList<TransferQuery>();
            } else {
                this.mList = mList;
                if (isShowAll) {
                    for (int i = 0; i < this.mList.size(); i++) {
                        if (!chosedMap.containsKey(i)) {
                            chosedMap.put(i, true);
                        }
                    }
                } else {
                    for (int i = 0; i < this.mList.size(); i++) {
                        if (!chosedMap.containsKey(i)) {
                            chosedMap.put(i, false);
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            if (mList != null && i < mList.size()) {
                return mList.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row position is used as its id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is stored in the recycled view's tag, so findViewById runs only once per
            // inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_query, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A new click listener is attached on every bind so that it carries the position this
            // view now shows.
            viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                TransferQuery transferQuery = mList.get(position);
                viewHolder.tv_stylenumber.setText(transferQuery.getStyleNumber());
                viewHolder.tv_ticketid.setText("单号:" + transferQuery.getTicketId());
                viewHolder.tv_season.setText(transferQuery.getYears() + " " + transferQuery.getSeason());
                viewHolder.tv_out.setText("调出单位:" + transferQuery.getOutShopName());
                viewHolder.tv_in.setText("调入单位:" + transferQuery.getInShopName());
                // A time string equal to the fixed literal in this comparison is shown blank; any
                // other string is formatted by ToolDateTime.getDateString. The same rule holds for
                // the in time.
                viewHolder.tv_out1.setText("调出时间:" + (transferQuery.getOutstockTime().trim().equals("/Date(-62135596800000)/") ? "" : ToolDateTime.getDateString(transferQuery.getOutstockTime())));
                viewHolder.tv_in1.setText("调入时间:" + (transferQuery.getInstockTime().trim().equals("/Date(-62135596800000)/") ? "" : ToolDateTime.getDateString(transferQuery.getInstockTime())));
                // Prices and amounts are wrapped in red font tags and quantities in blue, and
                // Html.fromHtml turns the tags into coloured text.
                String adj = "调出吊牌价: <font color=#FF0000>" + transferQuery.getOutTagPrice() + "</font>";
                viewHolder.tv_out2.setText(Html.fromHtml(adj));
                String adj1 = "调入吊牌价: <font color=#FF0000>" + transferQuery.getInTagPrice() + "</font>";
                viewHolder.tv_in2.setText(Html.fromHtml(adj1));
                String adj2 = "调出数量: <font color=#0000FF>" + transferQuery.getOutQuantity() + "</font>";
                viewHolder.tv_out3.setText(Html.fromHtml(adj2));
                String adj3 = "调入数量: <font color=#0000FF>" + transferQuery.getInQuantity() + "</font>";
                viewHolder.tv_in3.setText(Html.fromHtml(adj3));
                String adj4 = "调出总金额: <font color=#FF0000>" + transferQuery.getOutAmount() + "</font>";
                viewHolder.tv_out4.setText(Html.fromHtml(adj4));
                String adj5 = "调入总金额: <font color=#FF0000>" + transferQuery.getInAmount() + "</font>";
                viewHolder.tv_in4.setText(Html.fromHtml(adj5));
                // A null remark shows only the label.
                if (transferQuery.getRemark() != null) {
                    viewHolder.tv_remark.setText("备注：" + transferQuery.getRemark());
                } else {
                    viewHolder.tv_remark.setText("备注：");
                }


                // Visibility is set only for positions that have a map entry; a row whose position
                // has none keeps whatever visibility its recycled view had.
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    int key = entry.getKey();
                    boolean val = entry.getValue();
                    if (key == position) {
                        if (val) {
                            viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                        }
                    }
                }

                // Builds one "out" row for each colour, then one "in" row for each colour, so two
                // colours give four rows in the order out, out, in, in. Each row takes that
                // colour's quantity, rebate and price, and the whole ticket's amount.
                ArrayList<InventoryData> tIventoryDatalist = new ArrayList<InventoryData>();
                for (int j = 0; j < transferQuery.getColors().size(); j++) {
                    InventoryData mInventoryData = new InventoryData(
                            "调出", transferQuery.getOutQuantity() + "",
                            transferQuery.colors.get(j).colorName
                            , transferQuery.colors.get(j).getOutQuantity() + ""
                            , transferQuery.colors.get(j).sizes
                    );
                    mInventoryData.setAmount(transferQuery.getOutAmount());
                    mInventoryData.zhe = transferQuery.colors.get(j).getOutRebate();
                    mInventoryData.price = transferQuery.colors.get(j).getOutPrice();
                    // Each size's displayed quantity is set to its out quantity here, and to its
                    // in quantity in the second loop.
                    for (SizesEntity entity : mInventoryData.sizeList
                    ) {
                        entity.quantity = entity.getOutQuantity();
                    }
                    tIventoryDatalist.add(mInventoryData);
                }
                for (int j = 0; j < transferQuery.getColors().size(); j++) {
                    InventoryData mInventoryData = new InventoryData(
                            "调入", transferQuery.getInQuantity() + "",
                            transferQuery.colors.get(j).colorName
                            , transferQuery.colors.get(j).getInQuantity() + ""
                            , transferQuery.colors.get(j).sizes
                    );
                    mInventoryData.setAmount(transferQuery.getInAmount());
                    mInventoryData.zhe = transferQuery.colors.get(j).getInRebate();
                    mInventoryData.price = transferQuery.colors.get(j).getInPrice();
                    for (SizesEntity entity : mInventoryData.sizeList
                    ) {
                        entity.quantity = entity.getInQuantity();
                    }
                    tIventoryDatalist.add(mInventoryData);
                }
                // A new nested adapter is built on every bind and placed in the
                // ListViewInScrollView of this row.
                InventoryItemAdapter mGoodsInventoryItemAdapter = new InventoryItemAdapter(mContext, tIventoryDatalist);
                mGoodsInventoryItemAdapter.setId(2);
                viewHolder.explv_inventory_goods_color.setAdapter(mGoodsInventoryItemAdapter);
            }
            return convertView;
        }

        /**
         * Toggles the expanded state of one row and redraws the whole list. It relies on
         * updateListView having added a map entry for every position below the list size.
         */
        class GoodsOnClick implements View.OnClickListener {

            int mpostion;
            ViewHolder mViewHolder;

            public GoodsOnClick(ViewHolder mViewHolder, int position) {
                this.mpostion = position;
                this.mViewHolder = mViewHolder;
            }

            @Override
            public void onClick(View v) {
                if (chosedMap.get(mpostion)) {
                    chosedMap.put(mpostion, false);
                } else {
                    chosedMap.put(mpostion, true);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Caches the child views of one transfer row, looked up once when the row is inflated.
         */
        public class ViewHolder {
            public View rootView;
            public LinearLayout ll_inventory_storage_show;
            public LinearLayout ll_inventory_goods;
            public ListViewInScrollView explv_inventory_goods_color;
            public TextView tv_stylenumber;
            public TextView tv_ticketid;
            public TextView tv_season;
            public TextView tv_out;
            public TextView tv_in;
            public TextView tv_out1;
            public TextView tv_in1;
            public TextView tv_out2;
            public TextView tv_in2;
            public TextView tv_out3;
            public TextView tv_in3;
            public TextView tv_out4;
            public TextView tv_in4;
            public TextView tv_remark;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
                this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
                this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);
                this.tv_stylenumber = (TextView) rootView.findViewById(R.id.tv_stylenumber);
                this.tv_ticketid = (TextView) rootView.findViewById(R.id.tv_ticketid);
                this.tv_season = (TextView) rootView.findViewById(R.id.tv_season);
                this.tv_out = (TextView) rootView.findViewById(R.id.tv_out);
                this.tv_in = (TextView) rootView.findViewById(R.id.tv_in);
                this.tv_out1 = (TextView) rootView.findViewById(R.id.tv_out1);
                this.tv_in1 = (TextView) rootView.findViewById(R.id.tv_in1);
                this.tv_out2 = (TextView) rootView.findViewById(R.id.tv_out2);
                this.tv_in2 = (TextView) rootView.findViewById(R.id.tv_in2);
                this.tv_out3 = (TextView) rootView.findViewById(R.id.tv_out3);
                this.tv_in3 = (TextView) rootView.findViewById(R.id.tv_in3);
                this.tv_out4 = (TextView) rootView.findViewById(R.id.tv_out4);
                this.tv_in4 = (TextView) rootView.findViewById(R.id.tv_in4);
                this.tv_remark = (TextView) rootView.findViewById(R.id.tv_remark);
            }
        }
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {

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

    /***
     * 按下时判断是否需要收起软键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden if the press lands outside the focused EditText. The
        // event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window's view tree first and fall back to onTouchEvent when
        // nothing there consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when a focused EditText exists and the touch falls strictly outside its bounds in
     * window coordinates. For example, a box at (100, 200) that is 300 by 80 keeps the keyboard
     * for a touch at (150, 250) and hides it for (50, 250).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Any exception while hiding the keyboard is swallowed, and false is returned in that
        // case.
        boolean isHidden = false;
        try {
            InputMethodManager im = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            isHidden = im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return isHidden;
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Focuses the search box, toggles the keyboard and sets the window to keep it visible,
        // panning the content rather than resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
