/*
 * Shows a paged, sortable list of report detail rows for one supplier, fetched by posting a
 * CommodityListRequestBuyTranCoudetail to buynewreportdetail, plus a keyword tip list fed by a
 * separate CommodityListRequest sent to commodityList. initView reads the intent extras and builds
 * both requests, doBusiness loads page 1, and every later reload goes through initData, which
 * copies the current sorts and pageNumber into the request before sending it. Paging is driven by
 * the list's scroll listener and the shared flags isLastItem, isLoading and isComp, with
 * pageNumber stepped forward before a page request and back if it fails. Sort tabs, the search
 * box, tip taps, swipe-to-refresh and a request returned by the search screen all reset pageNumber
 * to 1 before reloading.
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
import cn.altavio.www.adapter.NetStoragebySupplierDeatilAdapter;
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
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.NetStoragebySupplierDetailResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SearchData;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so the keyboard's search key in the search box reaches
 * onEditorAction; ButterKnife binds every annotated view, while the three footer fields below are
 * looked up by hand in initView.
 */
public class NetStorageBySupplierDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * These live in a separately inflated footer layout added to the list, not in the activity
     * layout, so they are found with findViewById on that footer.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * Main request carrying filters, keyword, commodityId, page and sorts; onActivityResult
     * replaces it wholesale when the search screen returns an edited one.
     */
    private CommodityListRequestBuyTranCoudetail commodityListRequest;
    /**
     * Tip request used only by initData2, fixed at page 1 with ten rows; only its keyword changes
     * from one keystroke to the next.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Holds the latest tip subscriber so the next keystroke can call onCancelProgress on it;
     * initData uses its own local subscriber instead.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private ArrayList<NetStoragebySupplierDetailResponse> mGoodsInfoList;
    private NetStoragebySupplierDeatilAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private String searchCommodityid;
    private String searchkeyword;
    /**
     * 1-based page index that initData copies into the request; loadData increments it, and the
     * failure paths decrement it while isLoading is set.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the last tapped sort tab; tapping the same title again flips direction using
     * isDown, while a different title starts ascending.
     */
    private String typeName = "日期";
    private boolean isDown = false;
    /**
     * Current sort map, holding one entry keyed by name; initData writes it into the request on
     * every call, so clearing the request's sorts before handing it to another screen does not
     * lose the user's choice.
     */
    Map<String, String> sorts;
    int sortType;
    String name;
    int supplierId;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Tapping the search placeholder hides it and raises the keyboard on the search box.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();

    }

    /**
     * Clears the text and both the commodityId and keyword filters, then reloads from page 1;
     * setting the text to empty also fires the text-changed handler, which hides and empties the
     * tip list.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Non-blank input starts a tip lookup on every change; blank input hides the tips and empties
     * their list, with null checks guarding the list and its adapter.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String keyword = s.toString();
        if (ToolString.isNoBlankAndNoNull(keyword))

            getGoodsInfoTipsByWords(keyword);
        else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The previous tip subscriber gets onCancelProgress before a new one is created; the tip list
     * is shown at once with the tips already held, and initData2's reply refreshes it.
     */
    private void getGoodsInfoTipsByWords(String keyword) {

        commodityListRequest2.keyword = keyword;
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the tip request and, on success, rebuilds the tip list from the reply, each entry
     * titled styleNumber-commodityName and carrying commodityId; for example styleNumber A12 and
     * commodityName Coat give the title A12-Coat.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // This ret and errcode pair saves the message under showErrorMsg, calls
                // removeToTop and, if a top activity remains, starts LoginActivity from it and
                // finishes it; initData has the same branch.
                if (response.ret == 2 && response.errcode == 3020508) {

                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (response.errcode == 0) {
                    // New entries are built in a temporary list and added in one call after the
                    // old ones are cleared, so the adapter is handed the complete replacement.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tempList = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        PopEntity entity = new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                        tempList.add(entity);
                    }
                    mGoodsInfoTipsList.addAll(tempList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {

                    // Any other errcode just shows the server message.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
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
     * Reads intent extras, wires views and adapters, then builds both requests; the listeners set
     * up here only read commodityListRequest when they fire, so creating it after setListener
     * works.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Row id handed to the detail adapter through setId; it is 0 when the extra is absent.
        getId = getIntent().getIntExtra("id", 0);
        // Prefixing with an empty string means a missing name extra is displayed as the text null.
        tv_center.setText("" + getIntent().getStringExtra("name"));
        supplierId = getIntent().getIntExtra("supplierId", 0);
        if (getIntent().hasExtra("searchCommodityid")) {
            searchCommodityid = getIntent().getStringExtra("searchCommodityid");
        }
        if (getIntent().hasExtra("searchkeyword")) {
            searchkeyword = getIntent().getStringExtra("searchkeyword");
        }

        tv_save.setVisibility(View.GONE);
        // Swipe refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        ll_num.setVisibility(View.GONE);
        // The footer is added as a list footer, so it counts in the scroll listener's totalCount;
        // its loading row stays hidden until initData or loadMoreData shows it.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);
        //刚开始让ProgressBar不显示
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);

        // List适配器
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NetStoragebySupplierDeatilAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //类型适配器
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        //商品款号提示适配器
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        // Fills the sort tabs before any request is built.
        iv_type();
        //搜索请求参数
        commodityListRequest = new CommodityListRequestBuyTranCoudetail();
        // The same client category, app version and saved session id are set on both requests.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // isProp is false when the caller did not pass it.
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp", false);
        commodityListRequest.supplierId = "" + supplierId;
        // A non-empty keyword extra seeds the first search.
        if (searchkeyword != null && !(searchkeyword.equals("")))
            commodityListRequest.keyword = searchkeyword;
        // Each filter from the incoming SearchData is copied only when it is non-null and
        // non-empty, so an empty selection leaves the request's own value in place.
        if (getIntent().hasExtra("requestData")) {
            SearchData searchData = (SearchData) getIntent().getSerializableExtra("requestData");
            if (searchData != null) {
                if (searchData.brandIds != null && searchData.brandIds.size() > 0)
                    commodityListRequest.brandIds = searchData.brandIds;
                if (searchData.customerIds != null && searchData.customerIds.size() > 0)
                    commodityListRequest.customerIds = searchData.customerIds;
                if (searchData.supplierIds != null && searchData.supplierIds.size() > 0)
                    commodityListRequest.supplierIds = searchData.supplierIds;
                if (searchData.seasons != null && searchData.seasons.size() > 0)
                    commodityListRequest.seasons = searchData.seasons;
                if (searchData.years != null && searchData.years.size() > 0)
                    commodityListRequest.years = searchData.years;
                if (searchData.colorIds != null && searchData.colorIds.size() > 0)
                    commodityListRequest.colorIds = searchData.colorIds;
                if (searchData.categoryIds != null && searchData.categoryIds.size() > 0)
                    commodityListRequest.categoryIds = searchData.categoryIds;
                if (searchData.warehouseIds != null && searchData.warehouseIds.size() > 0)
                    commodityListRequest.warehouseIds = searchData.warehouseIds;
                if (searchData.batchIds != null && searchData.batchIds.size() > 0)
                    commodityListRequest.batchIds = searchData.batchIds;
                if (searchData.styleIds != null && searchData.styleIds.size() > 0)
                    commodityListRequest.styleIds = searchData.styleIds;
                if (searchData.getDates()!=null&&searchData.getDates().length>0)
                    commodityListRequest.setDates(searchData.getDates());
            }
        }
        // The default sort is styleNumber descending while typeName starts as the date tab's
        // title, so the first tap on the date tab is handled as a repeat tap and sorts date
        // ascending.
        sorts = new HashMap<>();
        sorts.put("styleNumber", "desc");
        name = "styleNumber";
        commodityListRequest.setSorts(sorts);
        /**
         * 列表提示刷新的
         * */
        commodityListRequest2 = new CommodityListRequest();
        // Tip requests always ask for page 1 with 10 rows, independent of the main list's paging.
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Set from the id extra in initView.
     */
    int getId = 0;

    /**
     * Builds the three sort tabs, each pairing a shown title with the key used in the sorts map;
     * with three entries the size check is false, so the overflow arrow stays hidden.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("日期", "date"));
        mGoodsTypeList.add(new PopEntity("类型", "ticketType"));

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Single entry point for loading the main list: page 1 replaces the held rows and later pages
     * are appended, with the footer updated to show whether more remain.
     */
    private void initData(final boolean isShow) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        ProgressSubscriber<GlobalResponse<ArrayList<NetStoragebySupplierDetailResponse>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NetStoragebySupplierDetailResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<NetStoragebySupplierDetailResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {

                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (response.errcode == 0) {
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<NetStoragebySupplierDetailResponse> list = response.data;
                    // A null data field is treated as an empty page.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(list);
                    // Loading is complete when the held rows reach the server total or nothing is
                    // held; for example with total 30 and 12 rows per page, pages 1 and 2 give 24
                    // rows and hide the footer, and page 3 adds 6 to reach 30, so isComp is set
                    // and the all-loaded text shows.
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        // More rows remain, so isComp is cleared to let the scroll listener ask
                        // for the next page, and the footer stays hidden until then.
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // Only a paging request, marked by isLoading from loadMoreData, rolls
                    // pageNumber back, so the same page is fetched on the next scroll to the end;
                    // an ordinary reload leaves pageNumber as it is.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }

                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().buynewreportdetail(commodityListRequest).map(new HttpResultFuncAll<ArrayList<NetStoragebySupplierDetailResponse>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // Initial load of page 1 with the filters and default sort built in initView.
        initData(true);

    }

    /**
     * Wires swipe refresh, sort tab taps and tip taps; each ends by resetting pageNumber to 1 and
     * calling initData.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is shown for one second and cleared before the reload is sent,
                    // so it does not track the request itself.
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000L);
                    }
                }
            });
        }
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected tab flips between descending and ascending; tapping another
                // tab selects it and sorts ascending. For example after a first tap on the
                // styleNumber tab (ascending, isDown true), a second tap gives styleNumber desc
                // with isDown false, and a third gives asc again.
                Object item = parent.getItemAtPosition(position);
                if (null != item) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = entity.id;
                    String temp = entity.title;
                    // name becomes the tab's title2, which is the key of the new sorts map.
                    name = entity.title2;
                    if (typeName.equals(temp)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // Descending pairs with setIsUp(1) and ascending with setIsUp(0) in
                            // every branch.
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
                        typeName = temp;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change restarts from page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a tip narrows the main list to that commodityId and clears the search
                // text, which also hides and empties the tips through the text-changed handler;
                // the keyword already on the request is left unchanged.
                Object item = parent.getItemAtPosition(position);
                if (null != item) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = entity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Both menu actions hand the main request on as a Serializable extra after clearing its sorts;
     * initData writes the sorts back from the field on the next load.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent2 = new Intent();
                intent2.setClass(this, NetStoragebySupplierDeatilSearchActivity.class);
                // The search screen gets -67 as its id extra, and its result returns to
                // onActivityResult with request code 0.
                intent2.putExtra("id", -67);
                commodityListRequest.setSorts(null);
                // customerId is emptied on this activity's own request object before it is sent.
                commodityListRequest.customerId = "";
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            case R.id.action_total:
                // The totals screen is started without waiting for a result.
                intent.setClass(this, NetStorageBySupplierDeatilTotalDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Every item, matched or not, is also passed to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or with a code other than RESULT_OK, are ignored.
        if (null != data && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Code 0 replaces the whole request with the one edited by the search screen
                    // and reloads page 1; code 1 reloads with the current request.
                    Serializable request = data.getSerializableExtra("request");
                    if (request != null) {
                        // The extra is read a second time for the cast; pageIndex is set here and
                        // again by initData.
                        commodityListRequest = (CommodityListRequestBuyTranCoudetail) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                    break;
                case 1:
                    initData(false);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Only the search key starts a search, but true is returned for every action, so other editor
     * actions are consumed as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(keyword, 1, false);
        }
        return true;
    }

    /**
     * flag 1 toggles the keyboard away first; the rows are cleared on screen at once so old ones
     * do not linger while the new page loads, and any commodityId chosen from a tip is dropped in
     * favour of the typed keyword.
     */
    private void goSearchGoodsInfoByWords(String keyword, int flag, boolean isLoad) {
        if (flag == 1) {
            /* 隐藏软件盘 */
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied and pageNumber reset here, so a search after scrolling asks for
        // page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(isLoad);
    }

    /**
     * Paging flags shared by the scroll listener, loadMoreData and initData: isLastItem marks that
     * the end of the list was reached, isLoading that a next-page request is pending, isComp that
     * the server total has been reached.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            switch (scrollState) {
                //当不滚动时
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // A next page is asked for only when scrolling stops at the end, no page
                    // request is pending and more rows remain; isLastItem is then cleared, so
                    // another page needs another scroll to the end.
                    if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (!isLoading) {
                            if (!isComp) {
                                loadMoreData();
                            }
                            isLastItem = false;
                        }
                    }
                    break;

            }
        }

        @Override
        public void onScroll(AbsListView absListView, int first, int visibleCount, int totalCount) {
            // The footer row is included in totalCount, so the end counts as reached once the
            // footer is visible; for example first 8 plus visibleCount 5 equals totalCount 13 with
            // 12 rows and the footer.
            if ((first + visibleCount) == totalCount && totalCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is the first visible item, so
            // pulling down refreshes only from the top of the list.
            if (first == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer with loading text and spinner, sets isLoading so no second page request can
     * start, and fetches the next page after one second; the isComp branch only changes the footer
     * text.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            //延迟1秒加载数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 加载下一页数据
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    //用户触摸界面时调用
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {    //这一句必须要，这边限制MotionEvent只做一次
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //管理器，用来隐藏键盘
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Any exception, including one from a null view, is caught and reported as false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares the touch point with the view's location in the window; for example an EditText at
     * left 40, top 200, 600 wide and 80 high spans x 40 to 640 and y 200 to 280, so a tap at (100,
     * 300) is outside and returns true. The comparisons are strict, so a tap exactly on an edge
     * counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {//判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);//获取组件当前位置，赋值给数组
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }          // 如果焦点不是EditText则忽略，比如其他组件
        return false;
    }

    /**
     * Focuses the search box, toggles the keyboard, and sets the window to pan with the keyboard
     * visible rather than resize.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
