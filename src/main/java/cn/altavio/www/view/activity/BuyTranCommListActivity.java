/*
 * Lists commodity rows fetched page by page from the bycommoditylist endpoint, with three summed
 * quantity figures above the list, sort tabs, a keyword box with suggestion tips, and a menu
 * leading to search and chart screens. Every list load goes through initData, which sends the
 * shared commodityListRequest with the current pageNumber and then calls total, which fetches
 * every row for the same filters and sums them. Sort tabs, tips, the clear button, the search box
 * and the search screen's result each change fields of commodityListRequest, reset pageNumber to 1
 * and call initData. Paging is driven by the scroll listener through loadMoreData and loadData,
 * with isLoading, isComp and isLastItem shared between the listener and the response handlers.
 * Suggestions use a second request object, commodityListRequest2, and their own subscriber.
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
import cn.altavio.www.adapter.BuyTranCommAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * Also listens for the keyboard's editor action on the search box, registered in initView, so
 * pressing the search key runs a keyword search.
 */
public class BuyTranCommListActivity extends BaseActivity implements TextView.OnEditorActionListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;
    @BindView(R.id.tv_inventory_amount2)
    TextView tv_inventory_amount2;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * Tapping this layout hides it and focuses the search field with the keyboard shown.
     */
    @OnClick(R.id.ll_go_search_et) void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }


    /**
     * One-based page index for the main list; reset to 1 by every new query, advanced by loadData
     * and stepped back when a load-more fails.
     */
    private int pageNumber = 1;
    /**
     * Rows per page for the main list; also used by the completion check in initData.
     */
    private int pageSize = 12;
    /**
     * These footer views are found in the inflated footer view in initView rather than bound.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    private static final int HANDLERWHAT_TYPE = 1;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Suggestion entries shown under the search box; the same list object is handed to its adapter
     * and refilled in place by initData2.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    private BuyTranCommAdapter mGoodsInfoListAdapter;
    /**
     * Rows of the main list, shared with its adapter; cleared on page 1 and appended to on later
     * pages.
     */
    private ArrayList<BuyCommodityList> mGoodsInfoList;

    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    /**
     * Title of the selected sort tab; it starts as the title of the first tab built in iv_type, so
     * a first tap on that tab toggles direction instead of switching tabs.
     */
    private String typeName = "净进货";
    /**
     * Holds commodityListRequest.commodityId while the search screen is open, so onActivityResult
     * can put it back.
     */
    private String tipCommodityId;
    /**
     * Direction toggle for repeated taps on the same tab; true means the next tap on that tab
     * sends sortWay 1.
     */
    private boolean isDown = true;
    /**
     * ID of the last tapped sort tab; set to 1 in initRequest.
     */
    int sortType;
    /**
     * The latest suggestion subscriber, kept so the next keystroke can call onCancelProgress on it
     * before starting a new lookup.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Non-blank text triggers a suggestion lookup; blank text hides the tips list and empties it,
     * with null guards on the list and its adapter.
     */
    @OnTextChanged(R.id.et_search_goods_info) void et_search_goods_infoonTextChanged(CharSequence s) {
        String str = s.toString();
        if (ToolString.isNoBlankAndNoNull(str)) {
            getGoodsInfoTipsByWords(str);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList!=null)  mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null){
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }
    private void getGoodsInfoTipsByWords(String s) {
        // The keyword is written into the tips request, which keeps page 1 and size 10 from
        // initRequest.
        commodityListRequest2.keyword = s;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The adapter is refreshed with the current list at once, so the tips list becomes visible
        // with the previous entries until the new response replaces them.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    /**
     * Builds a fresh subscriber, stores it in progressSubscriber, and sends commodityListRequest2
     * to the commodityList endpoint.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.errcode == 0) {
                    // On success the tips list is emptied and refilled in place, so the adapter's
                    // reference to it stays valid; an error code shows the server message instead.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> popEntities = new ArrayList<>();
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        // Each tip's title joins style number and commodity name with a hyphen,
                        // e.g. style "A12" and name "Coat" give "A12-Coat"; its id is the
                        // commodity id that a tip click later writes into the main request's
                        // filter.
                        popEntities.add(new PopEntity(response.data.get(i).getStyleNumber() + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(popEntities);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * Wires the views and adapters and builds both request objects; no data is loaded here.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净进货按款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; the scroll listener enables it only while the first
        // visible row is at index 0.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // These labels pair with the value views filled in total: tv_inventory_num gets the
        // storage quantity sum, tv_inventory_amount the buy-recede sum and
        // tv_inventory_warn_number the storage-net sum.
        tv_inventory_num2.setText("进货量：");
        tv_inventory_amount2.setText("退货量：");
        tv_inventory_warn_number2.setText("净进量：");

        View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footView.findViewById(R.id.load_progress_loadmore);
        // The footer's spinner stays hidden until loadMoreData shows it.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyTranCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is added after the adapter, so its position equals the adapter's count; the
        // row click handler uses that to ignore taps on it.
        lv_inventory_search_list.addFooterView(footView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();
        // Both request objects must exist before any load or suggestion lookup, since initData,
        // total and getGoodsInfoTipsByWords write into or read from them directly.
        initRequest();
    }

    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;
    /**
     * The main request starts sorted by type 1 with sortWay 1, and its paging fields are filled by
     * initData on each call; the tips request gets a fixed first page of 10.
     */
    private void initRequest() {
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Both requests carry the stored session string.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        sortType = 1;
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }

    /**
     * Fetches all rows for the current filters in one request (page 1, size Integer.MAX_VALUE) and
     * sums three quantities across them. Keyword, warehouses, supplier, brands, categories,
     * seasons, styles and commodity id are carried over; sorting fields are not, and sums do not
     * depend on order.
     */
    private void total() {
        CommodityListRequest commodityListRequest8 = new CommodityListRequest();
        commodityListRequest8.clientCategory = 4;
        commodityListRequest8.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest8.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest8.pageIndex = 1;
        commodityListRequest8.pageSize = Integer.MAX_VALUE;
        commodityListRequest8.keyword = commodityListRequest.keyword;
        commodityListRequest8.warehouseIds = commodityListRequest.warehouseIds;
        commodityListRequest8.supplierId = commodityListRequest.supplierId;
        commodityListRequest8.brandIds = commodityListRequest.brandIds;
        commodityListRequest8.categoryIds = commodityListRequest.categoryIds;
        commodityListRequest8.seasons = commodityListRequest.seasons;
        commodityListRequest8.styleIds = commodityListRequest.styleIds;
        commodityListRequest8.commodityId = commodityListRequest.commodityId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditylist(commodityListRequest8).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BuyCommodityList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> response) {
                if (response.errcode == 0) {
                    if (response.data != null) {
                        int first = 0;
                        int third = 0;
                        int fourth = 0;
                        // Sums are plain int additions over every row, e.g. rows with buy-recede
                        // quantities 3 and 5 give 8.
                        for (int i = 0; i < response.data.size(); i++) {
                            first += response.data.get(i).getBuyrecedeQuantity();
                            third += response.data.get(i).getStorageNetQuantity();
                            fourth += response.data.get(i).getStorageQuantity();
                        }
                        if (tv_inventory_amount!=null) {
                            tv_inventory_amount.setText(""+first);
                            tv_inventory_warn_number.setText(""+third);
                            tv_inventory_num.setText(""+fourth);
                        }
                    } else {
                        // A null data list sets all three figures to 0.
                        if (tv_inventory_amount!=null) {
                            tv_inventory_num.setText("0");
                            tv_inventory_warn_number.setText("0");
                            tv_inventory_amount.setText("0");
                        }
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null));
    }


    /**
     * Builds the nine fixed sort tabs; each entry's id becomes sortType when it is tapped.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("净进货", 1));
        mGoodsTypeList.add(new PopEntity("供应商", 2));
        mGoodsTypeList.add(new PopEntity("品牌", 3));
        mGoodsTypeList.add(new PopEntity("年份", 4));
        mGoodsTypeList.add(new PopEntity("季节", 5));
        mGoodsTypeList.add(new PopEntity("小类", 6));
        mGoodsTypeList.add(new PopEntity("风格", 7));
        mGoodsTypeList.add(new PopEntity("进货量", 8));
        mGoodsTypeList.add(new PopEntity("退货量", 9));

        // With nine entries this is always more than three, so the arrow is shown.
        if (mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else{
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }
    //加载更多
    boolean isLastItem;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * Sends the main request for pageNumber and pageSize, then calls total to refresh the sums.
     */
    private void initData(final boolean isRefresh) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // doOnError covers a failed request: a load-more in progress steps pageNumber back so the
        // same page is asked for next time, and isLoading is cleared so scrolling can retry.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditylist(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<GlobalResponse<ArrayList<BuyCommodityList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> listGlobalResponse) {
                if (listGlobalResponse.errcode == 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber==1) mGoodsInfoList.clear();
                    if (listGlobalResponse.data!=null) {
                        // Completion check: rows before this page plus rows in it equal the server
                        // total. With pageSize 12, a third page of 5 rows and total 29, 24 + 5 =
                        // 29, so the footer shows the done text and isComp stops further loads;
                        // with total 40 the footer hides and loading may continue.
                        if ((pageNumber - 1) * pageSize + listGlobalResponse.data.size() == listGlobalResponse.total) {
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
                    }else{
                        // A null data list is treated as the last page.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    ArrayList<BuyCommodityList> datas = listGlobalResponse.data;
                    // Null data adds nothing, but the adapter and title are still refreshed.
                    if (datas == null) datas = new ArrayList<>();
                    mGoodsInfoList.addAll(datas);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // The title shows the server total and the count now held locally, e.g. total
                    // 29 after two full pages shows 24 loaded.
                    if (tv_center!=null)
                        tv_center.setText("净进货按款" + " \n 总计:" + listGlobalResponse.total + " 已载入" +
                            mGoodsInfoList.size());
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                }
            }
        }, mContext));

        // total runs after every initData call, including each load-more, so the sums are
        // refetched with the full-list request each time.
        total();
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // The first page loads here with the sort set in initRequest.
        initData(true);
    }

    @Override
    public void resume() {

    }

    /**
     * Registers the refresh, row click, sort tab click and suggestion click handlers.
     */
    private void setListener() {
        if (sw_layout_inventory_search!=null)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // The refresh spinner is shown for a fixed 1000 ms and hidden before page 1 is
                    // reloaded, so it does not follow the request itself.
                    if (sw_layout_inventory_search!=null)
                        sw_layout_inventory_search.setRefreshing(true);
                    if (sw_layout_inventory_search!=null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search!=null)
                                    sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                }
            });
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                BuyCommodityList commodity = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);
                Intent it = new Intent(mContext, BuyTranCommDetailActivity.class);
                // A commodity with no categories is not treated as a prop.
                if (!commodity.getCommodity().getCategories().isEmpty() && commodity.getCommodity().getCategories().get(0).categoryName.equals("道具")) {
                    it.putExtra("isProp", true);
                }
                // The detail screen receives the commodity id, the style number as name, and
                // isProp only when the first category matches.
                it.putExtra("commodityId", commodity.getCommodityId());
                it.putExtra("name", commodity.getCommodity().getStyleNumber());
                mContext.startActivity(it);
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item at the tapped position is ignored.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String title = popEntity.title;
                    // Tapping the selected tab flips the direction: starting with isDown true, the
                    // first tap sends sortWay 1 and marks the tab up, the second sends sortWay 0
                    // and marks it down. Tapping a different tab always starts with sortWay 0.
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 0;
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any tab tap restarts at page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    // The tip's numeric id becomes the commodity filter as a string; clearing the
                    // text then fires the text-changed handler, which hides and empties the tips.
                    commodityListRequest.commodityId = popEntity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    /**
     * Clears both the commodity filter and the keyword, then reloads page 1 with the other filters
     * kept.
     */
    @OnClick(R.id.iv_search_et_clear) void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Search opens the search screen for a result with request code 0; total opens the chart
     * screen with the current request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent = new Intent();
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                Intent it = new Intent();
                it.setClass(this, GoodsSearchActivity.class);
                it.putExtra("id", 6);
                // The commodity filter is dropped before handing the request to the search screen,
                // so the returned filter is not narrowed by an earlier tip; onActivityResult puts
                // it back when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                it.putExtra("request",commodityListRequest);
                startActivityForResult(it, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                intent.putExtra("id", 18);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Both items return the superclass result.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0, any outcome without a returned request restores the commodity filter
        // removed before the search screen opened.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null && resultCode == RESULT_OK) {
            if(requestCode==0){
                if (data.getSerializableExtra("request")!=null) {
                    // The returned request replaces the whole main request object, including its
                    // sort fields; only paging and the supplier field are adjusted here.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    // supplierId comes from the first entry of supplierIds, e.g. [7, 9] gives "7";
                    // an empty or null list clears it.
                    if (commodityListRequest.supplierIds!=null&&commodityListRequest.supplierIds.size()>0){
                        commodityListRequest.supplierId = ""+String.valueOf(commodityListRequest.supplierIds.get(0));
                    }else{
                        commodityListRequest.supplierId = null;
                    }
                    initData(false);
                }
            }else if(requestCode==1){
                // Request code 1 reloads with the current request unchanged.
                initData(false);
            }
        }
    }

    /**
     * Drives paging: onScroll records when the last item is visible, and onScrollStateChanged
     * starts a load once scrolling stops there.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() { // 底部监听
        @Override
        public void onScrollStateChanged(AbsListView listView, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { // 当滚动到最后一行且停止滚动时，执行加载
                if (!isLoading) { // 当前不是正在加载中
                    // isLastItem is cleared even when isComp blocks loading, so another load needs
                    // the end to be reached again.
                    if (!isComp) loadMoreData();
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The counts include the footer row, so isLastItem is set when the footer comes into
            // view, e.g. first visible 10 with 3 visible out of 13 in total.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) { //ListView位在顶部
                sw_layout_inventory_search.setEnabled(true);
            } else { //ListView没有位在顶部
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    /**
     * Only the search action runs a search; every action returns true, so the editor treats each
     * one as handled.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String goodsInfoWords = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(goodsInfoWords, 1, false);
        }
        return true;
    }

    /**
     * Hides the tips, toggles the keyboard when type is 1, and reloads page 1 filtered by keyword
     * with the commodity filter cleared; onEditorAction is the only caller and passes 1.
     */
    private void goSearchGoodsInfoByWords(String s, int type, final boolean isRefresh) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            //显示或者隐藏输入法
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset before searching, so a search after load-more
        // asks for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = s;
        pageNumber = 1;
        initData(isRefresh);
    }

    @Override public void destroy() {}

    /**
     * Shows the footer spinner, sets isLoading so the scroll listener and response handlers know a
     * page request is pending, and runs loadData after 1000 ms on a Handler tied to the calling
     * thread's looper.
     */
    private void loadMoreData() {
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
        // The page number increases before the request; a failed page is stepped back, so it is
        // asked for again.
        pageNumber++;
        initData(true);
    }


    //点击空白是否隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, a focused EditText loses its keyboard when the touch lands outside it; the
        // event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow Activity's default path, the window first and then onTouchEvent,
        // without the user-interaction callback Activity sends on a press.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its window rectangle; comparisons
     * are strict, so with left 20 and width 300 a touch at x 320 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // getLocationInWindow gives window coordinates, the same space as the event's
            // coordinates when it reaches the activity.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception, such as one from a null view, yields false.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the search field, forces the keyboard open, and sets the window to pan with the
     * keyboard visible.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE);
    }
}
