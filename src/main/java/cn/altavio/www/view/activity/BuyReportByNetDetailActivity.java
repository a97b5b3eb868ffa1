/*
 * Shows a paged list of rows from the detailbysupplier endpoint, sortable by eight fields and
 * filterable by keyword or by a commodity picked from live suggestions. Every list load goes
 * through initData, which copies the sorts map and paging fields into the shared
 * commodityListRequest, sends it, and replaces or appends rows depending on whether pageNumber is
 * 1. A second request object, commodityListRequest2, serves only the suggestion list shown while
 * the user types. The flags isLastItem, isLoading and isComp, together with pageNumber, coordinate
 * scroll-triggered paging so only one next-page request runs at a time and a failed page is
 * stepped back. initView creates both requests and all adapters, so it has to run before
 * doBusiness triggers the first load.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cn.altavio.www.adapter.BuyReportByDetailAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailBySupplierResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Also acts as the editor-action listener of the search box, so the keyboard's search key runs a
 * keyword search.
 */
public class BuyReportByNetDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Rows shown in the main list; passed to the adapter at creation and handed to it again
     * through updateListView after every load.
     */
    private ArrayList<DetailBySupplierResponse> mGoodsInfoList;
    private BuyReportByDetailAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * The eight sort entries shown in the horizontal list, filled by iv_type.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Suggestion entries built from commodityList replies while the user types.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Main list request: its keyword, commodityId, sorts and paging fields are changed in place by
     * the handlers below, and the whole object can be replaced by the one returned from the search
     * screen.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion request, fixed at page 1 with 10 rows; only its keyword changes.
     */
    private CommodityListRequest commodityListRequest2;
    private String searchkeyword, searchCommodityid;
    /**
     * 1-based page index sent as pageIndex; reset to 1 on every fresh query, raised by loadData
     * and stepped back when a next-page request fails.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Label of the sort entry tapped last; it starts as a label that none of the eight entries
     * carry, so the first tap on any entry is treated as a new selection.
     */
    private String typeName = "日期";
    /**
     * True when the current sort is ascending; a repeat tap on the same entry flips it.
     */
    private boolean isDown = false;
    //是否到底
    boolean isLastItem = false;
    //是否正在加载
    boolean isLoading = false;
    //是否完成加载
    boolean isComp = false;
    //加载更多
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    int sortType;
    int supplierId;
    String name;
    /**
     * Single-entry map of field name to asc or desc, copied into the request by initData on each
     * load.
     */
    Map<String, String> sorts;
    /**
     * Passed to the list adapter through setId.
     */
    int getId = 0;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    /**
     * Hides the tappable search placeholder and focuses the real search box with the keyboard
     * shown.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    //输入框搜索
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Any non-blank text asks for suggestions; blank text hides the suggestion list and
        // empties it so old entries are not shown when it reappears.
        String text = s.toString();
        if (ToolString.isNoBlankAndNoNull(text)) {
            getGoodsInfoTipsByWords(text);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);

            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    private void getGoodsInfoTipsByWords(String inputWords) {
        // Only the suggestion request is touched, so typing alone never changes the main list's
        // filter until a suggestion is picked or search is pressed.
        commodityListRequest2.keyword = inputWords;
        // Calls onCancelProgress on the subscriber of the previous suggestion request before
        // replacing it with a new one.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    private void initData2() {
        // Builds the subscriber for one suggestion request, passing null where initData passes the
        // activity.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> resultEntity) {
                        // ret 2 with errcode 3020508 stores the reply message under showErrorMsg,
                        // calls removeToTop, and opens LoginActivity from the top activity,
                        // finishing that activity.
                        if (resultEntity.ret == 2 && resultEntity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultEntity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (resultEntity.errcode == 0) {
                            // The suggestion list is replaced, not appended, since each reply is a
                            // fresh page 1 of up to 10 commodities for the typed keyword.
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> popEntities = new ArrayList<>();
                            for (int i = 0; i < resultEntity.data.size(); i++) {
                                // Each commodity becomes one entry titled styleNumber, a dash and
                                // commodityName, keyed by commodityId; style A01 with name Coat
                                // gives A01-Coat.
                                popEntities.add(new PopEntity(resultEntity.data.get(i).styleNumber + "-" + resultEntity.data.get(i).commodityName, resultEntity.data.get(i).commodityId));
                            }
                            mGoodsInfoTipsList.addAll(popEntities);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            ToolDialog.setReponse(mContext, resultEntity.msg);
                        }
                    }
                },
                null);
        // The subscriber is kept in progressSubscriber so the next keystroke can reach it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set here because the reply handlers and the search-key path use it for
        // dialogs and the input method service.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净进明细按供应商");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //加载更多
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyReportByDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        // The footer counts in the list's item total, so the scroll listener's bottom check fires
        // when the footer comes into view.
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        //监听事件
        setListener();
        //排序
        iv_type();
        // Both requests carry clientCategory 4, the app version name and the session id stored
        // under sp_user_session.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");


        // The default sort is brand descending, in force until a sort entry is tapped.
        sorts = new HashMap<String, String>();
        sorts.put("brand", "desc");
        name = "brand";

        commodityListRequest.setSorts(sorts);
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void iv_type() {
        // Each entry pairs a display label with the field name sent in sorts.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌","brand"));
        mGoodsTypeList.add(new PopEntity("年份","years"));
        mGoodsTypeList.add(new PopEntity("季节","season"));
        mGoodsTypeList.add(new PopEntity("类别","category"));
        mGoodsTypeList.add(new PopEntity("波段","batch"));
        mGoodsTypeList.add(new PopEntity("数量","quantity"));
        mGoodsTypeList.add(new PopEntity("金额","amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额","tagAmount"));

        // With the eight fixed entries this condition is always true, so the arrow is always
        // shown.
        if (mGoodsTypeList.size() > 3) {
            //大于则打开箭头
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    //请求接口
    private void initData(boolean m) {
        // sorts is reapplied on every load, so the setSorts(null) done before opening other
        // screens, or a request returned from the search screen, does not leave the list without
        // the chosen sort.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // The call is mapped through HttpResultFuncAll, and on a failed request doOnError steps
        // pageNumber back if a next page was loading, so the next scroll retries the same page.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .detailbysupplier(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailBySupplierResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<DetailBySupplierResponse>> resultEntity) {
                                // Same handling as the suggestion reply for ret 2 with errcode
                                // 3020508.
                                if (resultEntity.ret == 2 && resultEntity.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", resultEntity.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (resultEntity.errcode == 0) {
                                    if (pageNumber == 1) mGoodsInfoList.clear();//清除下拉刷新时的重复数据
                                    ArrayList<DetailBySupplierResponse> netData = resultEntity.data;
                                    // A null data array counts as an empty page, so the completion
                                    // check below still runs.
                                    if (netData == null) netData = new ArrayList<>();
                                    mGoodsInfoList.addAll(netData);
                                    // Loading is complete when the rows held match the server's
                                    // total or no rows exist; with pageSize 12 and total 30, pages
                                    // 1 and 2 leave 12 and 24 rows and hide the footer, and page 3
                                    // reaches 30 and shows the finished text.
                                    if (mGoodsInfoList.size() == resultEntity.total || mGoodsInfoList.size() == 0) {//全部加载
                                        //如果数据到底
                                        isComp = true;
                                        // isLastItem is cleared so a pending bottom-of-list flag
                                        // does not start another load.
                                        isLastItem = false;
                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    } else {//可以加载
                                        tv_loadmore_data.setText("上拉加载更多");
                                        isComp = false;
                                        rl_footer_loadmore.setVisibility(View.GONE);
                                    }
                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                    // isLoading is cleared on this success path, and with the
                                    // page stepped back on an error reply or a failed request. It
                                    // was set by loadMoreData to stop overlapping page requests.
                                    isLoading = false;
                                } else {
                                    // A server error on a next page is undone the same way as a
                                    // failed request, then its message is shown.
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                    ToolDialog.setReponse(mContext, resultEntity.msg);
                                }
                            }
                        }
                        , this
                )
        );
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public void doBusiness() {
        // First load of page 1 with the default brand-descending sort.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner shows for one second before the reload; pageNumber goes back to
                    // 1 so the reply replaces the rows instead of appending.
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The delayed task checks the view again because it runs a second
                                // after the refresh started.
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                    pageNumber = 1;
                                    initData(true);
                                }
                            }
                        }, 1000);
                }
            });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tapped sort entry is marked selected, its label and field name are read, then
                // the direction is chosen.
                if (adapterView.getItemAtPosition(i) != null) {
                    mInventoryTypesAdapter.setSelectIndex(i);
                    PopEntity allType = (PopEntity) adapterView.getItemAtPosition(i);
                    //获取当前这项的接口字段
                    sortType = allType.id;
                    name = allType.title2;
                    String title = allType.title;
                    // A repeat tap flips direction: ascending becomes descending with setIsUp(1),
                    // descending becomes ascending with setIsUp(0); tapping years three times
                    // gives asc, desc, asc.
                    if (typeName.equals(title)) {//再次点击同一项，切换升降序
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<String, String>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<String, String>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        //切换到新的排序项，标记为新的，用于判断
                        typeName = title;
                        // A newly chosen entry always starts ascending, brand included, although
                        // brand's default was descending.
                        sorts = new HashMap<String, String>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A picked suggestion filters the main list by that commodity's id while the main
                // request's keyword is left as it was; clearing the text afterwards hides and
                // empties the suggestions through the text-changed handler.
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity tipsType = (PopEntity) adapterView.getItemAtPosition(i);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = tipsType.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the search screen with id 1011 and the list of layout ids, passing the current
            // request with sorts cleared and customerId emptied; its reply arrives in
            // onActivityResult with requestCode 0.
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, CommSearchActivity.class);
                intent1.putExtra("id", 1011);
                ArrayList<String> layoutViewId = new ArrayList<>();
                layoutViewId.add("1");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("5");
                layoutViewId.add("6");
                layoutViewId.add("8");
                layoutViewId.add("14");
                layoutViewId.add("7");
                layoutViewId.add("10");
                layoutViewId.add("36");
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId= "";
                intent1.putStringArrayListExtra(
                        "layoutViewId", layoutViewId);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            // Opens the total screen with id 19 and the current request, sorts cleared.
            case R.id.action_total:
                intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // The superclass still receives every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that carries data is handled.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if (data.getSerializableExtra("request") != null) {
                        // The returned request replaces the main one entirely, so its keyword,
                        // commodity filter and other fields now drive the list; paging restarts at
                        // 1.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // requestCode 1 reloads with the current request and page unchanged.
                    initData(false);
                }
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a search, but the method reports every action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String inputWords = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(inputWords, 1, false);
        }
        return true;
    }

    /**
     * 点击搜索按钮
     */
    private void goSearchGoodsInfoByWords(String inputWords, int searchType, boolean m) {
        // searchType 1 toggles the keyboard away after the search key.
        if (searchType == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Rows are cleared at once so old results disappear before the reply; commodityId is reset
        // so a keyword search is not narrowed by a previously picked suggestion.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = inputWords;
        initData(m);
    }

    /**
     * 上拉加载更多操作
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        // Loads only when the list came to rest at the bottom, no page is in flight and more rows
        // remain; isLastItem is cleared either way, so one arrival at the bottom triggers at most
        // one load.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //判断滚动到底部
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                //加载更多功能代码
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }

        }

        // firstVisibleItem plus visibleItemCount equals totalItemCount when the last item, here
        // the footer, is on screen; with 20 rows plus the footer, showing items 13 to 20 gives 13
        // + 8 = 21.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //当前屏幕所看到的子项等于lv中子项个数
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            //判断此时listvie是否在顶端
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                //从开始滚动，就全禁止
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * 开始加载更多数据
     */
    private void loadMoreData() {
        // The footer, progress bar and isLoading are set before the one-second delay, so scrolling
        // during the wait cannot queue a second load.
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
        // The page is raised only here; initData's reply or failure path clears isLoading, and a
        // failure undoes this increment.
        pageNumber += 1;
        initData(true);
    }

    /**
     * 隐藏android虚拟键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch down, a tap outside the focused text box hides the keyboard, then the
        // event is dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle, edges counting as outside; for a box at left 40, top 200, 300 wide and 50
     * high, a touch at (100, 260) is below it and returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域,保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception while getting the input method service or hiding the keyboard yields false
     * instead of being thrown.
     */
    public boolean hideSoftInput(View v) {
        try {
            // 得到InputMethodManager的实例
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // Focus goes to the search box before the keyboard is toggled, and the window mode keeps
        // the keyboard visible and pans the layout so the focused box stays in view.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
