/*
 * Shows a paged, sortable list of detail records for one customer id taken from the launching
 * Intent, loaded through the newdetail2 API. initView must run before doBusiness. It builds two
 * requests: commodityListRequest for the main list, with filters copied from the Intent, and
 * commodityListRequest2 for the name suggestions shown while typing. The first load starts in
 * doBusiness. Later reloads come from pull-to-refresh, the sort tabs, a keyboard search, a picked
 * suggestion, or a request returned by the advanced-search screen; each resets pageNumber to 1 and
 * calls initData. Scrolling to the bottom raises pageNumber and appends the next page, while
 * pageNumber, isLoading, isComp and isLastItem together stop duplicate loads and roll the page
 * back when a load fails.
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
import cn.altavio.www.adapter.SmoothUnsalableBycustomerDeatilAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SearchData;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so that the keyboard's search key on et_search_goods_info is
 * routed to onEditorAction in this class.
 */
public class BuyTranCouDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//库存商品详情列表
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//显示可编辑的搜索框
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//搜索编辑框
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//模糊搜索结果列表
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//清除搜索框内容
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//类型列表
    // 刷新、加载更多控件
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//类型箭头
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * These three footer views are not bound by ButterKnife; initView looks them up in the
     * inflated footer layout, so they are null until initView has run.
     */
    RelativeLayout rl_footer_loadmore;//加载更多
    ProgressBar load_progress_loadmore;//加载更多进度条
    TextView  tv_loadmore_data;//加载更多提示
    /**
     * Main list request. It is sent on every initData call, and advanced search can replace the
     * whole object, so code must not keep other references to it.
     */
    private CommodityListRequestBuyTranCoudetail commodityListRequest;
    /**
     * Set to the id of the last clicked sort tab.
     */
    int sortType;
    /**
     * Sort field key for the current sorts map. It starts as styleNumber and becomes the title2 of
     * each clicked sort tab.
     */
    String name;
    /**
     * Suggestion request, fixed to page 1 with 10 rows; only its keyword changes as the user
     * types.
     */
    private CommodityListRequest commodityListRequest2;
    private ArrayList<SmoothUnsalableByCustomerDetail> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;// 类型列表数据源
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private SmoothUnsalableBycustomerDeatilAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * pageNumber is copied into pageIndex by initData; load-more raises it and failed load-more
     * requests lower it again.
     */
    private int pageNumber = 1, pageSize = 12;
    /**
     * Title of the active sort tab. A click on a tab with the same title toggles the direction,
     * and any other title switches fields. Because it starts as 日期, the first click on that tab is
     * treated as a toggle.
     */
    private String typeName = "日期";
    /**
     * Optional commodity id and keyword passed in the Intent; when non-empty, initView copies them
     * into the first request.
     */
    private String searchCommodityid;
    private String searchkeyword;


    /**
     * Read from the Intent extra commodityId and placed as the only entry of customerIds, unless
     * requestData supplies its own customerIds.
     */
    int commodityId;
    /**
     * True after an ascending sort was applied (the adapter gets setIsUp(0)), so the next click on
     * the same tab switches to descending.
     */
    private boolean isDown = false;
    private static final int HANDLERWHAT_TYPE = 1;


    /**
     * Set by onScroll when the last row, including the footer, is visible, and cleared once the
     * idle scroll state has been handled.
     */
    boolean isLastItem = false;//是否滑动到底部

     /**
      * True from the moment loadMoreData schedules a page until that response or error is handled;
      * it blocks further load-more triggers and marks which failures must roll pageNumber back.
      */
     boolean isLoading = false;//是否处于加载更多状态

    /**
     * True once the rows held locally match the server total, or the list is empty; while set,
     * scrolling to the bottom loads nothing.
     */
    boolean isComp = false;//是否全部加载完成

    /**
     * Intent extra id, passed on to the list adapter through setId.
     */
    int getId = 0;


    /**
     * Holds exactly one entry mapping a field key to asc or desc. A new map is built on every
     * change, and initData copies it into the request before each load.
     */
    Map<String, String> sorts;


    /**
     * 隐藏库存信息列表，显示模糊搜索列表
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 清除输入框文字
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        // Clearing the text also fires the text-changed handler with an empty string, which hides
        // and empties the suggestion list; the commodity and keyword filters are then dropped and
        // page 1 reloads.
        et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword="";
        initData(false);
    }

    /**
     * 模糊搜索内容改变监听
     * @param et
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence et){
        // Any non-blank text starts a suggestion query; blank text hides the suggestion list and
        // empties it and its adapter.
        String searchstr = et.toString();
        if (ToolString.isNoBlankAndNoNull(searchstr)){
            getGoodsInfoTipsByWords(searchstr);
        }else{
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if(null != mGoodsInfoTipsList) {
                mGoodsInfoTipsList.clear();
            }
            if(null != mGoodsInfoTipsListAdapter) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 商品名称模糊查询
     * @param searchstr
     */
    private void getGoodsInfoTipsByWords(String searchstr) {
        // The keyword goes into the separate suggestion request, so the main list's keyword is
        // left untouched.
        commodityListRequest2.keyword = searchstr;
        // Cancels the progress of the previous suggestion subscriber before a new one is created,
        // so quick typing does not stack up progress indicators.
        if(null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The request is asynchronous, so this shows the current tips at once; the response
        // handler replaces them when the new data arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Latest suggestion subscriber, kept so the next keystroke can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Sends commodityList with commodityListRequest2 and turns each returned commodity into a
     * PopEntity whose title is styleNumber-commodityName and whose id is commodityId; for example,
     * styleNumber A1 and name Coat give the title A1-Coat.
     */
    private void initData2() {
        SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                /*** 提示无用户缓存 **/
                if (response.ret == 2 && response.errcode == 3020508) {
                    // The server message is saved under showErrorMsg, the stack is cut back to its
                    // top activity, and LoginActivity is started from that activity, which then
                    // finishes.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        // The list is cleared before adding so that only the latest response's
                        // suggestions are shown, not those of earlier keystrokes.
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> stringArrayList = new ArrayList<>();
                        for (int a = 0; a < response.data.size(); a++){
                            stringArrayList.add(new PopEntity(response.data.get(a).styleNumber+"-"+response.data.get(a).commodityName,response.data.get(a).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(stringArrayList);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        // Any other non-zero errcode shows the server message in a dialog and
                        // leaves the old suggestions in place.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        };
        progressSubscriber = new ProgressSubscriber<>(subscriberOnNextListener, null);

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2)
                        //设置 Subscriber
                , progressSubscriber);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public int setMenuResId() {
        // The menu supplies the action_search and action_total items handled in
        // onOptionsItemSelected.
        return R.menu.menu_total_image;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        Intent intent = getIntent();
        // getId must be read before the list adapter is created, because it is passed to that
        // adapter through setId below.
        getId = intent.getIntExtra("id", 0);
        tv_center.setText(intent.getStringExtra("name") + "");
        commodityId = getIntent().getIntExtra("commodityId",0);
        if (getIntent().hasExtra("searchCommodityid")){
            searchCommodityid = getIntent().getStringExtra("searchCommodityid");
        }
        if (getIntent().hasExtra("searchkeyword")){
            searchkeyword = getIntent().getStringExtra("searchkeyword");
        }
        tv_save.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer shows load-more progress and the all-loaded message; its spinner starts
        // hidden.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);

        // The adapter is built on mGoodsInfoList itself, and initData later fills that same list
        // and passes it back through updateListView.
        mGoodsInfoList = new ArrayList<>();   mGoodsInfoListAdapter = new SmoothUnsalableBycustomerDeatilAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        // Listeners are attached before the requests exist, but they only fire on user actions
        // after initView returns, by which time the requests have been built.
        setListener();

        iv_type();

        commodityListRequest = new CommodityListRequestBuyTranCoudetail();


        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp",false);
        // customerIds starts with the one commodityId from the Intent; a non-empty customerIds in
        // requestData replaces it.
        commodityListRequest.customerIds = new ArrayList<>();
        commodityListRequest.customerIds.add(commodityId);
        if (searchCommodityid != null && !searchCommodityid.equals("")){
            commodityListRequest.commodityId = searchCommodityid;
        }
        if (searchkeyword != null && !searchkeyword.equals("")){
            commodityListRequest.keyword = searchkeyword;
        }

        // Filters from the SearchData extra are copied only when they are non-null and non-empty,
        // so empty selections keep the defaults already set. The local variable shadows the field,
        // so this. is used to refer to the field.
        if (getIntent().hasExtra("requestData")) {
            SearchData commodityListRequest = (SearchData) getIntent().getSerializableExtra("requestData");
            if (commodityListRequest != null) {
                if (commodityListRequest.brandIds != null && commodityListRequest.brandIds.size() > 0) {
                    this.commodityListRequest.brandIds = commodityListRequest.brandIds;
                }
                if (commodityListRequest.customerIds != null && commodityListRequest.customerIds.size() > 0) {
                    this.commodityListRequest.customerIds = commodityListRequest.customerIds;
                }
                if (commodityListRequest.supplierIds != null && commodityListRequest.supplierIds.size() > 0) {
                    this.commodityListRequest.supplierIds = commodityListRequest.supplierIds;
                }
                if (commodityListRequest.seasons != null && commodityListRequest.seasons.size() > 0) {
                    this.commodityListRequest.seasons = commodityListRequest.seasons;
                }
                if (commodityListRequest.years != null && commodityListRequest.years.size() > 0) {
                    this.commodityListRequest.years = commodityListRequest.years;
                }
                if (commodityListRequest.colorIds != null && commodityListRequest.colorIds.size() > 0) {
                    this.commodityListRequest.colorIds = commodityListRequest.colorIds;
                }
                if (commodityListRequest.categoryIds != null && commodityListRequest.categoryIds.size() > 0) {
                    this.commodityListRequest.categoryIds = commodityListRequest.categoryIds;
                }
                if (commodityListRequest.warehouseIds != null && commodityListRequest.warehouseIds.size() > 0) {
                    this.commodityListRequest.warehouseIds = commodityListRequest.warehouseIds;
                }
                if (commodityListRequest.batchIds != null && commodityListRequest.batchIds.size() > 0) {
                    this.commodityListRequest.batchIds = commodityListRequest.batchIds;
                }
                if (commodityListRequest.styleIds != null && commodityListRequest.styleIds.size() > 0) {
                    this.commodityListRequest.styleIds = commodityListRequest.styleIds;
                }
                if (commodityListRequest.getDates() != null && commodityListRequest.getDates().length > 0) {
                    this.commodityListRequest.setDates(commodityListRequest.getDates());
                }

            }
        }
        // Default order is styleNumber descending, and name is kept in step with it so a later
        // toggle builds the map with the same key.
        sorts = new HashMap<>();
        sorts.put("styleNumber", "desc");
        name = "styleNumber";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();

        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always come from the first page of 10 rows; the keyword is filled in on each
        // keystroke.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * DESC:类型显示判断
     */
    private void iv_type() {
        // The tab list is rebuilt from scratch: each entry pairs a display title with the sort key
        // stored as title2 and used in the sorts map.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("日期", "date"));
        mGoodsTypeList.add(new PopEntity("类型", "ticketType"));
        // The arrow is shown only when there are more than three tabs, so with the three fixed
        // tabs added here it stays hidden.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     *
     * 获取库存信息列表
     */
    private void initData(boolean refresh) {

        // sorts and pageIndex are rewritten on every call, so the request always carries the
        // current order and page, even after the menu actions have set its sorts to null.
        commodityListRequest.setSorts(sorts);

        commodityListRequest.pageIndex = pageNumber;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().newdetail2(commodityListRequest)
                        //设置 Subscriber
                        .map(new HttpResultFuncAll<ArrayList<SmoothUnsalableByCustomerDetail>>()).doOnError(throwable -> {
                            // A failed load-more request moves back one page; for example, a
                            // failure while fetching page 3 returns pageNumber to 2, so the next
                            // scroll asks for page 3 again.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        })
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>> response) {
                /*** 提示无用户缓存 **/
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Page 1 replaces the list and later pages append to it; a null
                                // data field is treated as an empty page.
                                if (pageNumber == 1){
                                    mGoodsInfoList.clear();
                                }
                                ArrayList<SmoothUnsalableByCustomerDetail> customerResponseList = response.data;
                                if (customerResponseList == null) {
                                    customerResponseList = new ArrayList<>();
                                }
                                mGoodsInfoList.addAll(customerResponseList);
                                // More rows remain while the local count differs from total and is
                                // not zero. For example, with total 30 and 12 rows per page, after
                                // page 1 the count is 12, not 30, so the footer hides; after page
                                // 3 the count is 30, which equals 30, so isComp is set and the
                                // footer shows the finished text. An empty result also counts as
                                // complete.
                                if (mGoodsInfoList.size() != response.total/*已经没有个数了*/ && mGoodsInfoList.size() != 0){
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }else {
                                    //已经满足条件
                                    isComp = true;
                                    // isLastItem is cleared so that an idle scroll at the bottom
                                    // does not start another load after everything has arrived.
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }
                                // The current page number is passed along with the list, so the
                                // adapter knows which page this update came from.
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                                // Clearing isLoading here lets the next bottom-of-list scroll
                                // trigger another page.
                                isLoading = false;

                    } else {
                        // A server-side error during load-more rolls the page back just as a
                        // stream error does, then shows the message.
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

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {
        // First load of page 1; it relies on initView having built commodityListRequest and sorts.
        initData(true);
    }

    /**
     * @Title: setListener
     * @Description: 设置监听
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            //设置刷新监听器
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

        // Clicking the active tab flips direction: from ascending (isDown true) it goes to
        // descending, and otherwise to ascending. Clicking another tab records its title and
        // always starts ascending. For example, with 款号 active and ascending, a click on 款号 gives
        // styleNumber desc, and a click on 类型 gives ticketType asc. Every click then reloads page
        // 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopEntity popEntity = null;
                if (null != parent.getItemAtPosition(position)) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String title = popEntity.title;
                    BuyTranCouDetailActivity.this.name = popEntity.title2;
                    if (typeName.equals(title)){//同一分类下只接升降序
                        if (isDown){
                            isDown = false;
                            BuyTranCouDetailActivity.this.sorts = new HashMap<>();
                            // A fresh single-entry map is built instead of editing the old one, so
                            // the key of the previous field never stays in the request.
                            BuyTranCouDetailActivity.this.sorts.put(BuyTranCouDetailActivity.this.name,"desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else{
                            BuyTranCouDetailActivity.this.sorts = new HashMap<>();
                            BuyTranCouDetailActivity.this.sorts.put(BuyTranCouDetailActivity.this.name,"asc");
                            commodityListRequest.setSorts(BuyTranCouDetailActivity.this.sorts);


                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    }else{//切换分类重置sorts
                        typeName = title;
                        BuyTranCouDetailActivity.this.sorts = new HashMap<>();
                        BuyTranCouDetailActivity.this.sorts.put(BuyTranCouDetailActivity.this.name,"asc");
                        commodityListRequest.setSorts(BuyTranCouDetailActivity.this.sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        //模糊搜索列表点击监听
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopEntity popEntity = null;
                if (null != parent.getItemAtPosition(position)) {
                    popEntity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = popEntity.id+"";
                    et_search_goods_info.setText("");
                    pageNumber=1;
                    initData(false);
                }
            }
        });
    }

    /**
     * Both actions clear sorts on the shared request before passing it on; initData puts sorts
     * back on the next load, so the list order survives the round trip.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent2   = new Intent();
                intent2.setClass(this, BuyTranCouDeatilSearchActivity.class);
                intent2.putExtra("id", -67);
                // customerId is cleared only for the search screen, whose result comes back in
                // onActivityResult under request code 0.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent2.putExtra("request",commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, BuyTranCouDeatilTotalDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                /*** 高级搜索 **/
                if (data.getSerializableExtra("request") != null) {

                    // The returned object replaces the whole request, including its filters;
                    // initData then applies the current sorts map and page 1 to it.
                    commodityListRequest = (CommodityListRequestBuyTranCoudetail) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else if (requestCode == 1) {
                initData(false);
            }
        }
    }


    //搜索
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1,false);
                break;
        }
        return true;
    }

    /**
     * 输入模糊查询
     *
     * @param searchWords     搜索内容
     * @param type            查询类型 1. 手动输入模糊搜索
     */
    private void goSearchGoodsInfoByWords(String searchWords, int type,boolean isLoad) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset here, so results load from page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = searchWords;
        pageNumber = 1;
        initData(isLoad);
    }

    /**
     * onScroll only marks that the bottom is visible; the load starts in onScrollStateChanged once
     * scrolling stops, and only when nothing is loading and isComp is not set.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //滑到底部，开始加载更多
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //滑到底部
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            //列表在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * 加载数据
     */
    private void loadMoreData(){
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);

        }else{
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    /**
     * 加载更多数据
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber+=1;
        // initData copies pageNumber into pageIndex, so it must be raised before this call.
        initData(true);
    }



    //点击空白区域隐藏键盘.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Tests the touch point against the view's window bounds using strict comparisons, so a touch
     * exactly on an edge counts as outside. For example, an EditText at left 20, top 100 with
     * width 300 and height 50 spans x 20 to 320 and y 100 to 150; a touch at (10, 120) is outside
     * and returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Any exception from looking up the input service or hiding the keyboard is caught and
     * reported as false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focus is requested before the keyboard is toggled so the input goes to the search box, and
     * the window mode then keeps the keyboard visible and pans the content rather than resizing
     * it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }





    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
