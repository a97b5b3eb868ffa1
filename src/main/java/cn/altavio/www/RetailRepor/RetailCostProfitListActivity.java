/*
 * Shows a paged ranking of per-style retail quantity, cost and profit rows, with a header of three
 * totals, and lets the user filter, sort and page through it. All list and total requests share
 * one mutable commodityListRequest: search, a picked suggestion, a sort choice or the search
 * screen's result change it in place, reset pageNumber to 1 and call initData and often
 * initDataTotal again. Typing fetches suggestions through a separate request object, so the main
 * filter is untouched until a suggestion is picked or a search is submitted. Scrolling to the
 * footer loads the next page, guarded by isLoading and isComp. Tapping a row opens
 * RetailCostProfitList2Activity with a copy of the request.
 */
package cn.altavio.www.RetailRepor;

import android.app.Activity;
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
import cn.altavio.www.RetailRepor.adapter.RetailCostProfitListAdapter;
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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.OrderTotalByCustomerReportActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RetailCostProfitList;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 款式零售毛利绩效榜
 */
public class RetailCostProfitListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Horizontal strip of sort options; each tap picks a sort field, sets or flips its direction
     * and reloads the list from page 1.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * These three header fields are filled only by initDataTotal, from the quantity, costAmount
     * and profitLoss of the totals response.
     */
    @BindView(R.id.tv_deliveryNetQuantity)
    TextView tv_deliveryNetQuantity;
    @BindView(R.id.tv_deliveryNetCostAmount)
    TextView tv_deliveryNetCostAmount;
    @BindView(R.id.tv_deliveryNetProfit)
    TextView tv_deliveryNetProfit;
    /**
     * Pull-to-refresh starts disabled and is enabled by the scroll listener only while the first
     * item is at the top.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * One instance is kept for the screen's life: page 1 empties it and later pages append to it,
     * and it is passed to the adapter on every update.
     */
    private ArrayList<RetailCostProfitList> mGoodsInfoList;
    private RetailCostProfitListAdapter mGoodsInfoListAdapter;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * Views of the footer inflated in initView rather than bound by ButterKnife; they show the
     * loading and all-loaded states.
     */
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;

    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Suggestion entries, each titled styleNumber-commodityName and carrying the commodityId as
     * its id.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Drives both the list and the totals request; it comes from the intent or is built in
     * initView, and onActivityResult can replace it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * The latest suggestion subscriber, kept so the next keystroke can cancel its progress before
     * a new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private CommodityListRequest commodityListRequest2; // 专用于搜索商品用

    /**
     * 1-based page index copied into the request by initData; every reload sets it to 1 and
     * loadData raises it by one.
     */
    private int pageNumber = 1;//分页参数
    private int pageSize = 12;
    /**
     * Set in onScroll once the last position, the footer included, is visible; cleared after each
     * idle check or when loading completes.
     */
    boolean isLastItem = false;
    /**
     * True from the moment a load-more is scheduled until its response or failure is handled, so a
     * second load cannot start meanwhile.
     */
    boolean isLoading = false;
    /**
     * Set when the rows held equal the server total or none came back; further load-more is then
     * skipped.
     */
    boolean isComp = false;

    /**
     * Title of the sort option picked last; a tap on the same title flips the direction instead of
     * starting again at ascending.
     */
    private String typeName = "默认";
    /**
     * Replaced by a new single-entry map on every sort tap, mapping the sort field to asc or desc.
     */
    private Map<String, String> sorts;
    private String name;
    /**
     * Direction toggle for repeated taps: a new title sets asc and true, a second tap sets desc
     * and false, a third sets asc and true again.
     */
    private boolean isDown = false;

    /**
     * Starts this screen only when the top activity is not already an instance of it, so repeated
     * calls do not stack copies.
     */
    public static void start(Activity activity, CommodityListRequest commodityListRequest) {
        Intent intent = new Intent(activity, RetailCostProfitListActivity.class);
        intent.putExtra("commodityListRequest", commodityListRequest);
        if (MyApplication.getInstance().getActivityTop() == null || !(MyApplication.getInstance().getActivityTop() instanceof RetailCostProfitListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Hides the placeholder bar over the search field and opens the keyboard on the field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text also runs the text-changed handler, which hides and empties the
        // suggestion list.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both the commodity and keyword filters are dropped before the totals and page 1 are
        // requested again.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initDataTotal(false);
        initData(false);

    }

    /**
     * Non-blank text starts a suggestion request; blank text hides the suggestion list and empties
     * it.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {

        String inputStr = s.toString();

        if (ToolString.isNoBlankAndNoNull(inputStr)) {

            getGoodsInfoTipsByWords(inputStr);

        } else {

            lv_search_goods_info_tips.setVisibility(View.GONE);
            // The list and adapter are null-checked before they are cleared and refreshed.
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The keyword goes into the separate suggestion request, so the main list's filter stays as it
     * is.
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // Shows the entries held now; initData2's callback refills them when its response arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);

    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                // With ret 2 and errcode 3020508, the message is stored under showErrorMsg, the
                // activity stack is cut back by removeToTop and the login screen is opened from
                // the top activity, which is then finished; the other two callbacks repeat this
                // branch.
                if (globalResponse.ret == 2&&globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (globalResponse.errcode == 0) {
                    // The same list instance is refilled rather than replaced, so the adapter
                    // keeps the list it was given.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tempList = new ArrayList<>();
                    for (int i = 0; i < globalResponse.data.size(); i++) {
                        // For example styleNumber A12 and commodityName Coat give the title
                        // A12-Coat, with that row's commodityId as the id.
                        tempList.add(new PopEntity(globalResponse.data.get(i).styleNumber + "-" + globalResponse.data.get(i).commodityName, globalResponse.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(tempList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(RetailCostProfitListActivity.this, globalResponse.msg);
                }

            }
        }, null);

        // Unlike the list and totals requests, this one is sent without the HttpResultFuncAll
        // mapping.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Without the extra, a default request is built with clientCategory 4, the app version,
        // the stored session id and type 1.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("commodityListRequest");
        if (commodityListRequest == null) {
            commodityListRequest = new CommodityListRequest();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            commodityListRequest.type = 1;
        }
        // Sorting starts as an empty map with createTime as the field, whatever sorts the incoming
        // request held.
        sorts = new HashMap<>();
        name = "createTime";
        commodityListRequest.setSorts(sorts);
        // shopRebates takes the value of rebates before any request is sent.
        commodityListRequest.shopRebates = commodityListRequest.rebates;
        tv_save.setVisibility(View.GONE);
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        tv_center.setText("款式零售毛利绩效榜");

        // The footer is inflated with no parent and its progress bar starts hidden.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new RetailCostProfitListAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer takes the position just after the last adapter row and counts in the scroll
        // total, so reaching it marks the bottom and row taps test position against the adapter
        // count.
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //搜索提示列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        //筛选类型
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        // Suggestion requests always ask for page 1 with 10 entries and only their keyword
        // changes.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
        iv_type();
    }

    /**
     * Each option pairs a display title with the field name sent as the sort key; with 14 entries
     * the size check always shows the scroll arrow.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("默认", "createTime"));
        mGoodsTypeList.add(new PopEntity("零售量", "shopQuantity"));
        mGoodsTypeList.add(new PopEntity("退货量", "returnQuantity"));
        mGoodsTypeList.add(new PopEntity("净销量", "quantity"));
        mGoodsTypeList.add(new PopEntity("折扣", "shopRebate"));
        mGoodsTypeList.add(new PopEntity("销售价", "shopPrice"));
        mGoodsTypeList.add(new PopEntity("销售额", "shopAmount"));
        mGoodsTypeList.add(new PopEntity("成本价", "costPrice"));
        mGoodsTypeList.add(new PopEntity("成本额", "costAmount"));
        mGoodsTypeList.add(new PopEntity("毛利润", "profitLoss"));
        mGoodsTypeList.add(new PopEntity("物单价", "commodityPrice"));
        mGoodsTypeList.add(new PopEntity("客单价", "ticketPrice"));
        mGoodsTypeList.add(new PopEntity("连带率", "conTicketRate"));
        mGoodsTypeList.add(new PopEntity("会员占比", "vipAmountRate"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 接口返回总数
     */
    private void initDataTotal(final boolean isrefresh) {
        // Uses the same request as the list, so the totals follow the same filters; quantity is
        // shown as is, while cost and profit pass through ToolString.getDouble.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .RetailCostProfitTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<RetailCostProfitList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RetailCostProfitList>>() {
            @Override
            public void onNext(GlobalResponse<RetailCostProfitList> response) {
                if (response.ret == 2&&response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    RetailCostProfitList modle = response.data;
                    tv_deliveryNetQuantity.setText(modle.quantity+"");
                    tv_deliveryNetCostAmount.setText(ToolString.getDouble(modle.costAmount)+"");
                    tv_deliveryNetProfit.setText(ToolString.getDouble(modle.profitLoss)+"");
                } else {
                    ToolDialog.setReponse(RetailCostProfitListActivity.this, response.msg);
                }
            }
        }, this));
    }

    /**
     * Copies pageNumber and pageSize into the request before sending, so callers only change
     * pageNumber.
     */
    private void initData(final boolean isrefresh) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .RetailCostProfitList(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<RetailCostProfitList>>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailCostProfitList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RetailCostProfitList>> response) {
                if (response.ret == 2&&response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop()!=null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {

                    // Page 1 replaces the rows; any later page is appended.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<RetailCostProfitList> tempData = response.data;
                    if (tempData == null) {
                        tempData = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(tempData);
                    // For example with total 30 and pageSize 12, pages give 12, 24 and then 30
                    // rows, and only the third marks the list complete and shows the all-loaded
                    // footer.
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        // When more rows remain the footer is hidden until the next load-more
                        // shows it.
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // The adapter receives the page number along with the full accumulated list.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success here, and on an error response below, where
                    // the advanced page number is also stepped back.
                    isLoading = false;
                } else {
                    // An error response steps a load-more page back but never takes pageNumber
                    // below 1.
                    if (pageNumber > 1) {
                        pageNumber -= 1;
                    }
                    isLoading = false;
                    ToolDialog.setReponse(RetailCostProfitListActivity.this, response.msg);
                }
            }
        }, this));
    }

    @Override
    public void doBusiness() {
        // First load: the list and then the totals are requested.
        initData(true);
        initDataTotal(false);
    }

    /*============================  数据请求结束  ============================*/

    private void setListener() {
        // A pull shows the spinner, and one second later stops it and requests page 1 of the list
        // only; the totals are not re-requested.
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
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

                if (mGoodsInfoListAdapter != null) {
                    // Acts only on data rows, not the footer, and only when the request carries no
                    // shopIds; otherwise the tap does nothing.
                    if (position < mGoodsInfoListAdapter.getCount() && (commodityListRequest.shopIds == null || commodityListRequest.shopIds.size() == 0)) {

                        Object sweepFoodEntity = mGoodsInfoListAdapter.getItem(position);
                        if (sweepFoodEntity != null) {
                            RetailCostProfitList data = (RetailCostProfitList) sweepFoodEntity;
                            CommodityListRequest commodityListRequest;
                            // A Gson round trip gives an independent copy, so setting commodityId
                            // and type 2 leaves this screen's request unchanged.
                            commodityListRequest = ToolGson.jsonToBean(ToolGson.toJson(RetailCostProfitListActivity.this.commodityListRequest), CommodityListRequest.class);
                            commodityListRequest.commodityId = data.commodityId + "";
                            commodityListRequest.type = 2;
                            RetailCostProfitList2Activity.start(RetailCostProfitListActivity.this, commodityListRequest);
                        }
                    }
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Filters by the picked commodity id and clears the text, which hides the
                // suggestions through the text-changed handler, then reloads the totals and page
                // 1.
                if (parent.getItemAtPosition(position) != null) {
                    final PopEntity goodsinfotips = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);

                    commodityListRequest.commodityId=goodsinfotips.id+"";
                    et_search_goods_info.setText("");
                    initDataTotal(false);
                    pageNumber=1;
                    initData(false);

                }

            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For example tapping one option twice sends it as asc, then as desc; tapping
                // another option afterwards resets it to asc.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity goodsStockWarningLevel = (PopEntity) parent.getItemAtPosition(position);
                    //排序字段
                    name = goodsStockWarningLevel.title2;
                    //名字
                    String title = goodsStockWarningLevel.title;
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Only the list is reloaded after a sort change; the totals are left as they
                    // are.
                    pageNumber = 1;
                    initData(true);
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the search screen with id 1012, a list of string ids under layoutViewId and
            // the current request; the result returns under requestCode 0.
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 1012);
                ArrayList<String> list = new ArrayList<>();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("7");
                list.add("9");
                list.add("13");
                list.add("7");
                list.add("10");
                list.add("48");
                list.add("49");
                intent.putStringArrayListExtra("layoutViewId", list);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            // Opens the summary screen with id 20.
            case R.id.action_total:
                intent.setClass(this, OrderTotalByCustomerReportActivity.class);
                // Sorts are cleared on a copy of the request before it is sent to the summary
                // screen, so this screen keeps its own sort map.
                CommodityListRequest totalRequest = ToolGson.jsonToBean(ToolGson.toJson(commodityListRequest), CommodityListRequest.class);
                totalRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", totalRequest);
                startActivity(intent);
                break;
        }
        // The item is handled above and the superclass result is returned either way.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and data are handled.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the current one entirely, so its filters and
                    // sorts drive both reloads from page 1.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initDataTotal(false);
                    initData(false);
                }
            } else if (requestCode == 1) {
                // For requestCode 1 only the list is requested again, at the current pageNumber.
                initData(false);
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }

    /**
     * iSource 1 marks a search from the keyboard, which is toggled away first; setting a keyword
     * clears commodityId, so a keyword search never combines with a picked commodity.
     */
    private void goSearchGoodsInfoByWords(String inputStr, int iSource, boolean isRefresh) {
        if (iSource == 1) {//软键盘搜索
            //搜索状态时，点击回车收键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clearing here empties the list even before the page-1 response arrives, and the adapter
        // is notified right away.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = inputStr;
        pageNumber = 1;
        initDataTotal(false);
        initData(isRefresh);
    }

    /**
     * A load-more starts only when scrolling stops at the bottom with no load running and the list
     * not complete.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isLoading == false) {
                if (!isComp) {
                    loadMoreData();
                }
                // The bottom flag is cleared after each idle check, so the next load needs another
                // scroll to the bottom.
                isLastItem = false;
            }
        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example with 12 rows plus the footer, first visible 5 and 8 visible reach the
            // total of 13, which marks the bottom.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while item 0 is the first visible item.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer in its loading state and sets isLoading at once, so the second before
     * loadData runs cannot start another load.
     */
    private void loadMoreData() {

        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // A Handler built here posts to this thread's looper, so loadData runs on the same
            // thread after 1000 ms.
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
        // pageNumber is advanced before the request, and it is rolled back if the server answers
        // with an error or the request fails.
        pageNumber += 1;
        initData(true);

    }

    /**
     * On a press the keyboard is hidden when the focused view is an EditText and the press is
     * outside it; other actions go to the window first and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);

    }

    /**
     * For example a field at left 20, top 100, 300 wide and 40 tall keeps a press with x between
     * 20 and 320 and y between 100 and 140; edges count as outside because the checks are strict,
     * and a non-EditText focus gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the input method manager's result, or false if any exception is thrown on the way.
     */
    public boolean hideSoftInput(View token) {
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Focuses the field, toggles the keyboard and sets the window to pan with the keyboard
     * visible.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public int bindLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_retailcostprofitlist;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Base-class hook values: menu resource id 0 and no refresh broadcast.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
