/*
 * Shows a paged, sortable list of net purchase figures grouped by supplier, with keyword search
 * and live suggestions, a filter screen, a totals screen and a per-supplier detail screen. Two
 * request objects are kept: commodityListRequest drives the main list through initData, and
 * commodityListRequest2 drives the suggestion list through initData2. Pull-to-refresh, column
 * taps, search, suggestion picks and filter results all set pageNumber back to 1 before calling
 * initData, while scrolling to the bottom advances pageNumber through loadMoreData and loadData.
 * The fields pageNumber, isLoading, isComp and isLastItem are shared between the scroll listener
 * and initData's callbacks and decide whether a reply replaces or appends rows.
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.NetBuySupplierListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.NetBuySupplierResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SearchData;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 供应商统计
 */
public class NetStorageBySupplierListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//搜索按钮
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//搜索提示列表
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * These three footer views are not bound with BindView because the footer is inflated
     * separately in initView and looked up there by hand.
     */
    RelativeLayout rl_footer_loadmore;//底部加载框
    ProgressBar load_progress_loadmore;  //底部圈
    TextView tv_loadmore_data;    //底部返回数据
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//筛选条件列表
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_save)
    TextView tv_save;//保存
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Sort-column entries built by iv_type; each entry's title2 is the field key that goes into
     * sorts when that column is tapped.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;//搜索提示列表适配器
    /**
     * Shared by reference with mGoodsInfoTipsListAdapter, so it is always cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private NetBuySupplierListAdapter mGoodsInfoListAdapter;//搜索列表适配器
    /**
     * Rows of the main list; the page-1 reply clears it and later pages append to it.
     */
    private ArrayList<NetBuySupplierResponse> mGoodsInfoList;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Replaced as a whole by the filter screen's result in onActivityResult, so fields set here in
     * initView are only kept if that screen sends them back.
     */
    private CommodityListRequest commodityListRequest;//筛选参数
    private CommodityListRequest commodityListRequest2;//搜索提示参数
    /**
     * Holds only the latest suggestion request, so the next keystroke can cancel the previous
     * request's progress before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    int sortType;
    /**
     * Always a single-entry map from a column key to "asc" or "desc"; a new map is built on each
     * column tap and reapplied to the request by initData.
     */
    Map<String, String> sorts;
    /**
     * Key of the column currently sorted on.
     */
    String name;
    /**
     * Set when a suggestion is picked and cleared by the clear button, alongside
     * commodityListRequest.commodityId.
     */
    private String searchCommodityid;
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        searchCommodityid = "";
        initData(false);
    }

    /**
     * Every text change drives suggestions: non-blank text fetches them, blank text hides the list
     * and empties it.
     */
    @OnTextChanged(value = R.id.et_search_goods_info  , callback = OnTextChanged.Callback.TEXT_CHANGED)

    void et_search_goods_infoonTextChanged(CharSequence s){
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
            getGoodsInfoTipsByWords(s.toString());
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    private boolean isAllShow = false;
    /**
     * Pages are 1-based with 12 rows each; the completion check in initData depends on pageSize
     * being the size actually requested.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the currently sorted column; its starting value matches none of the titles from
     * iv_type, so the first tap on any column takes the new-column branch and sorts ascending.
     */
    private String typeName = "客户类型";

    /**
     * True when the current column is sorted ascending, so the next tap on the same column
     * switches to descending.
     */
    private boolean isDown = false;

    /**
     * Sets the keyword, cancels the previous suggestion request's progress and starts a new one;
     * the adapter is refreshed at once with the current list, and the reply fills it in later.
     */
    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);

    }

    /**
     * Each result becomes a suggestion titled style number, a dash and commodity name, carrying
     * the commodityId as its id; the list is cleared before refilling, so a reply of two items
     * leaves exactly two suggestions.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> goodsInfoTipsTem = new ArrayList<>();
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        goodsInfoTipsTem.add(new PopEntity(response.data.get(i).getStyleNumber() + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(goodsInfoTipsTem);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        // Suggestion requests always ask for the first page of 10 items.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净进按供应商统计");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NetBuySupplierListAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(1);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // Must run after mInventoryTypesAdapter is created, because iv_type pushes the column list
        // into it.
        iv_type();
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Until a column header is tapped, the list is sorted on customerCategory descending.
        sorts = new HashMap<>();
        sorts.put("customerCategory", "desc");
        commodityListRequest.setSorts(sorts);
        name = "customerCategory";
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // The suggestion request keeps a fixed page; only its keyword changes per keystroke.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Fills the sort bar with eleven fixed columns, so the scroll arrow is always shown, since
     * eleven is more than three.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商类型", "supplierCategoryName"));
        mGoodsTypeList.add(new PopEntity("供应商名称", "supplierName"));
        mGoodsTypeList.add(new PopEntity("入库量", "storageQuantity"));
        mGoodsTypeList.add(new PopEntity("入库额", "storageAmount"));
        mGoodsTypeList.add(new PopEntity("入库吊牌额", "storageTagAmount"));
        mGoodsTypeList.add(new PopEntity("退厂量", "buyrecedeQuantity"));
        mGoodsTypeList.add(new PopEntity("退厂额", "buyrecedeAmount"));
        mGoodsTypeList.add(new PopEntity("退厂吊牌额", "buyrecedeTagAmount"));
        mGoodsTypeList.add(new PopEntity("净进量", "storageNetQuantity"));
        mGoodsTypeList.add(new PopEntity("净进额", "storageNetAmount"));
        mGoodsTypeList.add(new PopEntity("净进吊牌额", "storageNetTagAmount"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Copies the current sort, page and page size onto the request on every call, so callers only
     * need to set pageNumber and any filter fields first.
     */
    private void initData(boolean isRefresh) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        ProgressSubscriber<GlobalResponse<ArrayList<NetBuySupplierResponse>>> subscriber = new ProgressSubscriber<GlobalResponse<ArrayList<NetBuySupplierResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<NetBuySupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<NetBuySupplierResponse>> response) {
                        if (response.errcode == 0) {
                            // Page 1 replaces the rows; any later page is appended to what is
                            // already shown.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            if (response.data != null) {
                                // Loading is complete when rows before this page plus this page's
                                // rows equal the total; for example page 3 with 5 rows and total
                                // 29 gives 24 + 5 = 29, so it is complete, while a total of 40
                                // leaves more to load and hides the footer.
                                if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {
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
                                // A reply with null data is treated as the end of the list.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }

                            // Null data is appended as an empty list so the adapter update still
                            // runs.
                            ArrayList<NetBuySupplierResponse> goodsInfoTipsTem = (response.data == null) ? new ArrayList<NetBuySupplierResponse>() : response.data;
                            mGoodsInfoList.addAll(goodsInfoTipsTem);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // Only a load-more request, which has isLoading set, steps the page
                            // back, so the next scroll to the bottom retries the same page; page-1
                            // loads leave pageNumber alone.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext);
        // doOnError runs when the stream fails, before the subscriber is told, and rewinds a
        // load-more page the same way an error reply does.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().netbysupplier(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), subscriber);
    }

    @Override
    public void doBusiness() {
        // First load, with pageNumber still at its initial value of 1.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The refresh spinner is shown for one second, then cleared, and the list
                    // reloads from page 1.
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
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
                // Tapping the footer yields null here, since the footer was added without data, so
                // it opens nothing.
                if (parent.getItemAtPosition(position) != null) {
                    NetBuySupplierResponse item = (NetBuySupplierResponse) parent.getItemAtPosition(position);
                    Intent intent = new Intent(mContext, NetStorageBySupplierDetailActivity.class);
                    intent.putExtra("id", 2);
                    intent.putExtra("accountId", item.getAccountId());
                    intent.putExtra("supplierId", item.getSupplierId());
                    // The keyword is forwarded only when non-empty.
                    if(commodityListRequest.keyword!=null&&!commodityListRequest.keyword.equals("")){
                        intent.putExtra("searchkeyword",commodityListRequest.keyword);
                    }
                    intent.putExtra("name", item.getSupplierName());
                    // The list's current filters are copied into SearchData so the detail screen
                    // queries with the same conditions.
                    SearchData searchData = new SearchData();
                    searchData.customerIds = commodityListRequest.customerIds;
                    searchData.supplierIds = commodityListRequest.supplierIds;
                    searchData.seasons = commodityListRequest.seasons;
                    searchData.years = commodityListRequest.years;
                    searchData.colorIds = commodityListRequest.colorIds;
                    searchData.categoryIds = commodityListRequest.categoryIds;
                    searchData.dataState = commodityListRequest.dataState;
                    searchData.warehouseIds = commodityListRequest.warehouseIds;
                    searchData.batchIds = commodityListRequest.batchIds;
                    searchData.styleIds = commodityListRequest.styleIds;
                    searchData.brandIds = commodityListRequest.brandIds;
                    searchData.setDates(commodityListRequest.getDates());
                    intent.putExtra("requestData", searchData);
                    mContext.startActivity(intent);
                }
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the sorted column again toggles its direction, while tapping another
                // column starts it ascending; for example tapping 入库量 three times gives asc, desc,
                // asc.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType = item.id;
                    String s = item.title;
                    name = item.title2;
                    if (typeName.equals(s)) {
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
                        typeName = s;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1, so rows from the old order are
                    // replaced, not appended.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // Picking a suggestion filters by its commodityId; setting the text to empty
                    // then fires the text-change callback with blank text, which hides and empties
                    // the suggestion list.
                    commodityListRequest.commodityId = item.id+"";
                    searchCommodityid= item.id+"";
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
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, NetStorageBySupplierSearchActivity.class);
                intent1.putExtra("id", -66);
                commodityListRequest.setSorts(null);
                // customerId is blanked before the request is handed to the search screen.
                commodityListRequest.customerId = "";
                intent1.putExtra("request", commodityListRequest);
                // Request code 0 is the one onActivityResult treats as a returned filter.
                startActivityForResult(intent1, 0);
                break;
            case R.id.action_total://合计
                intent.setClass(this, NetStoragebySupplierTotalDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 21);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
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

    /**
     * Code 0 replaces the whole request with the returned one and reloads page 1; code 1 reloads
     * with the current state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
            } else if (requestCode == 1) {
               initData(false);
            }
        }

    }

    /**
     * 搜索按钮
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action, so the editor action is always consumed here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * A type of 1 also hides the keyboard; isRefresh is passed straight through to initData.
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isRefresh) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset to 1 before the request, so the response
        // replaces the rows.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A keyword search drops any commodity picked from the suggestions.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = words;
       pageNumber = 1;
       initData(isRefresh);
    }
    ///加载更多
    boolean isLastItem = false;        //滑到底部
    /**
     * True from the start of a load-more until its reply or failure, so idle scroll events cannot
     * start a second page request.
     */
    boolean isLoading = false;            //正在加载
    /**
     * True once initData sees that every row has been loaded, which stops further load-more.
     */
    boolean isComp = false;
    /**
     * onScroll only records whether the bottom is reached; the page request starts when scrolling
     * stops at the bottom, so one fling loads at most one page.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE)//当停止滚动时
            {
                if (!isLoading) {//没有在加载中
                    if (!isComp) {
                        loadMoreData();//加载数据
                    }
                    // Reset only when no load is running, so a bottom reached during a load is
                    // still honoured once it finishes and the list stops again.
                    isLastItem = false;//恢复滑动状态
                }
            }
        }


        @Override
        public void onScroll(AbsListView view,
                             int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the list is at the top, so it does not take
            // over upward scrolls in the middle of the list.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Shows the footer spinner and sets isLoading before a one-second delay, then loadData asks
     * for the next page.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            };
            handler.postDelayed(runnable, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }

    }

    /**
     * Advances the page before requesting; initData steps it back if the request fails.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }
    //----------------------------------- 隐藏键盘 -----------------------------------------
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时，则不能隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds are strict, so with a field at left 10 and width 100, a touch at x = 10 counts as
        // outside; any other focused view never hides the keyboard.
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public boolean hideSoftInput(View token) {
        // A null token throws inside the try and returns false instead.
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext()
                    .getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(),
                    0);
        } catch (Exception e) {
            return false;
        }
    }

    // 聚焦搜索框并弹出软键盘
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Keeps the keyboard visible and pans the window so the focused field is not covered.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
