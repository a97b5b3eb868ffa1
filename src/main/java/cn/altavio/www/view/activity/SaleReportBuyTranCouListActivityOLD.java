/*
 * Shows customers ranked by net shipped quantity in a paged, sortable list, with a customer search
 * box above it. initView builds the adapters and two requests: commodityListRequest drives the
 * main list through initData, and commodityListRequest2 feeds the search tips through initData2.
 * Sort taps, tip picks, keyword searches, the clear button, pull-to-refresh and results from the
 * search screen all edit commodityListRequest, set pageNumber to 1 and call initData. initData
 * replaces the list on page 1 and appends on later pages. Scrolling onto the footer raises
 * pageNumber and loads the next page, with pageNumber, isLoading, isLastItem and isComp shared
 * between the scroll listener and the reply handlers.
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
import cn.altavio.www.adapter.SaleTranCommAdapter;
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
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * Implements OnEditorActionListener so the search field's keyboard action reaches onEditorAction,
 * which runs a keyword search.
 */
public class SaleReportBuyTranCouListActivityOLD extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;


    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * The footer views are not bound by annotation; initView inflates the footer layout and looks
     * them up by id.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Holds the subscriber of the latest tips request, so the next keystroke can call
     * onCancelProgress on it before a new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> progressSubscriber;

    private ArrayList<BuyCommodityList> mGoodsInfoList;
    private SaleTranCommAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * Filter, sort and paging for the main list. onActivityResult replaces it whole with the
     * request returned from the search screen.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for search tips, fixed at page 1 with 10 rows, so typing in the search box
     * never changes the main list's filters or paging.
     */
    private CommodityListRequest commodityListRequest2;

    private PermisstionsUtils permisstionsUtils;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private boolean isAllShow = false;
    /**
     * Page the main list last asked for. Together with pageSize it decides, in initData's reply,
     * whether all rows are loaded.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the active sort column. It starts on the first column to match the default sortType
     * 1 set in initView.
     */
    private String typeName = "客户类型";
    /**
     * True while the active column is sorted with sortWay 0, false while it uses sortWay 1.
     */
    private boolean isDown = false;
    /**
     * Id of the sort column tapped last, copied from the tapped PopEntity.
     */
    int sortType;
    /**
     * Set by onScroll when the last row is on screen, and cleared once onScrollStateChanged has
     * handled an idle stop.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the next page's reply or error, so a second scroll stop cannot
     * start another load.
     */
    boolean isLoading = false;
    /**
     * True once the reply shows every row is loaded. It blocks further page loads until a later
     * reply says otherwise.
     */
    boolean isComp = false;

    @Override
    public int bindLayout() {

        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净发货客户");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts off. onScroll turns it on only while the first row is visible, so
        // a downward swipe mid-list scrolls instead of refreshing.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);

        // 初始化页脚布局
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);

        // 产品列表
        mGoodsInfoList = new ArrayList<>();
        // The adapter wraps mGoodsInfoList itself, and initData fills that same list before
        // updateListView.
        mGoodsInfoListAdapter = new SaleTranCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(1);
        // The footer becomes the last list row. It shows the load-more or all-loaded text and is
        // the row whose appearance arms the next page load.
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        // 排序条件
        mGoodsTypeList = new ArrayList<>();
        // The sort bar is filled later by iv_type, which puts the column entries in
        // mGoodsTypeList.
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        // 搜索提示列表
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        // Tips live in mGoodsInfoTipsList, which initData2's reply refills and the text-change
        // handler empties.
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();
        // Default sort is column 1 with sortWay 1, matching typeName and isDown false, so the
        // first tap on that column flips it to sortWay 0.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id comes from the stored string under sp_user_session and is sent with every
        // list request.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        sortType = 1;

        // The tips request gets the same client fields and session but its own paging, and only
        // its keyword changes while the user types.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }

    /**
     * Fills the sort bar with five columns whose ids become sortType on a tap. With five entries
     * the size check is above three, so the arrow hint is shown.
     */
    private void iv_type() {

        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("客户类型", 1));
        mGoodsTypeList.add(new PopEntity("客户名称", 2));
        mGoodsTypeList.add(new PopEntity("发货量", 3));
        mGoodsTypeList.add(new PopEntity("退货量", 4));
        mGoodsTypeList.add(new PopEntity("净发量", 5));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends the page in pageNumber with the current filters and sort of commodityListRequest. The
     * doOnError step and the error branch of onNext both undo a load-more: pageNumber goes back
     * one and isLoading clears, so the next scroll asks for the same page again.
     */
    private void initData(final boolean isShowProgress) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.setTagPrices(null);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .bycustomerSalelist(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<BuyCommodityList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> response) {
                if (response.errcode == 0) {
                    // Page 1 replaces the list; any later page appends to what is already loaded.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }

                    if (response.data != null) {
                        // All rows are loaded when the rows on earlier pages plus this page's rows
                        // equal total. Example: pageSize 12, page 3 with 5 rows and total 29 gives
                        // 24 + 5 = 29, so the footer shows the done text and isComp stops further
                        // loads.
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
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }


                    // A null data list becomes an empty list, so addAll below never receives null.
                    ArrayList<BuyCommodityList> priceList = response.data;
                    if (priceList == null) {
                        priceList = new ArrayList<BuyCommodityList>();
                    }
                    mGoodsInfoList.addAll(priceList);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // The title shows the server total and the rows loaded so far, for example
                        // total 29 with 24 loaded after page 2.
                        tv_center.setText("净发货按客户" + " \n " + "总计:" + response.total + " " + "已载入" + mGoodsInfoList.size());
                    }

                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }


            }
        }, mContext));


    }

    @Override
    public void doBusiness() {
        // The first load asks for page 1 with the default sort set in initView.
        initData(true);
    }

    private void setListener() {
        //下拉刷新
        if (sw_layout_inventory_search != null) {
            // The spinner shows for one second, then stops, and page 1 is reloaded with the
            // current filters and sort.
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
                // The footer counts as a list position. Tapping it passes a position past the
                // data, so the tap is ignored.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                // Opens the detail screen for the tapped row's customer, passing its id under
                // commodityId, its name under name and the fixed id 2.
                BuyCommodityList commodity = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);
                Intent intent1 = new Intent(mContext, BuyTranCommDetailActivity.class);
                intent1.putExtra("id", 2);
                intent1.putExtra("commodityId", commodity.getCustomer().customerId);
                intent1.putExtra("name", commodity.getCustomer().customerName);
                mContext.startActivity(intent1);
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position) != null) {

                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity info = (PopEntity) parent.getItemAtPosition(position);
                    // The tapped column's id becomes the sortType sent to the server, and its
                    // title is compared with typeName to tell a repeat tap from a new column.
                    sortType = info.id;
                    String name = info.title;
                    // Tapping the active sort column again flips the sort direction. Tapping a new
                    // column selects it with sortWay 1 and sets isDown to false, so the next tap on
                    // that same column sends sortWay 0.
                    if (typeName.equals(name)) {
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
                        typeName = name;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 1;
                        isDown = false;
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads the list from page 1.
                    pageNumber = 1;
                    initData(true);

                }

            }
        });
        // 搜索列表点击事件
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position) != null) {
                    PopEntity tips = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The tapped tip filters the main list by that customer's id. Clearing the
                    // text fires the text-change handler with empty text, which hides and empties
                    // the tip list.
                    commodityListRequest.customerId = tips.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }


    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the bar that covers the search field and opens the keyboard on the field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }


    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Removes both the customer and keyword filters and reloads page 1. setText with empty
        // text also empties the tips through the text-change handler.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.customerId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    //检测输入事件
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Non-blank text starts a tips query; blank text hides and empties the tips.
        String words = text.toString();
        if (ToolString.isNoBlankAndNoNull(words)) {
            getGoodsInfoTipsByWords(words);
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

    // 根据关键字搜索客户，供用户选择
    private void getGoodsInfoTipsByWords(String words) {
        // Calls onCancelProgress on the previous tips subscriber before the new query starts. The
        // tips list shows at once with what it already holds, and the new reply refreshes it later
        // in initData2's onNext.
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();

        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);

    }

    private void initData2() {

        // The tips subscriber gets a null context and is stored in progressSubscriber, so the next
        // keystroke can reach it.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<>();
                    // An errcode of 0 with no data leaves the tips empty.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        // Each customer becomes a tip whose id is the customer id that a tap later
                        // copies into commodityListRequest.customerId.
                        PopEntity item = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                        item.helpCode = response.data.get(i).helpCode;
                        list.add(item);
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }


            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().customerList(commodityListRequest2),
                progressSubscriber);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the chart screen with the current request, so it uses the same filters and
            // sort as the list.
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);

                break;
            // Opens the search screen with request code 0 and with the customer filter removed.
            // Its result comes back through onActivityResult.
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, GoodsSearchActivity.class);
                intent1.putExtra("id", -6);
                commodityListRequest.customerId = "";
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns at once, with no reload.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    // The returned request replaces the current one with its filters, sort and
                    // paging, and the list restarts from page 1.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");

                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Request code 1 reloads with the current pageNumber and filters unchanged.
                initData(false);
            }


        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a search. True is returned for every action, so
        // the field consumes them all.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String words, int from, boolean isShowProgress) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // A search from the search bar hides the keyboard by toggling it.
        if (from == 1) {//搜索栏点击
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the list and resets pageNumber to 1 before the request.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The typed words become the keyword filter, and any customer picked from the tips earlier
        // stays in customerId.
        commodityListRequest.keyword = words;
        pageNumber = 1;
        initData(isShowProgress);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }


    // 滚动事件
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            if (isLastItem && i == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();

                    }
                    // isLastItem clears after a handled stop, so the list must reach the footer
                    // again before another load. While a load is running it stays set.
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // first visible + visible count == total count means the last row, here the footer, is
            // on screen. The totalItemCount > 0 check stops an empty list from arming a load.
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (totalItemCount > 0) {
                    isLastItem = true;
                }
            }
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    /**
     * Shows the footer with the loading text and spinner and sets isLoading at once, so further
     * scroll stops are ignored. The next page is requested after one second.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();

                }

            }, 1000);
        } else {
            // With isComp set, the footer keeps the done text and no request is made.
            tv_loadmore_data.setText("已全部加载完成");
        }

    }

    private void loadData() {

        // pageNumber moves forward before the request. A failed page is stepped back, so the next
        // scroll asks for it again.
        pageNumber++;
        initData(true);

    }

    //使软键盘和EditText失去焦点
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when v is an EditText and the touch lies outside its bounds in the window.
     * Edges count as outside, since the checks are strict. Example: a field at (20, 100) sized 300
     * by 50 spans x 20 to 320 and y 100 to 150, so a touch at (100, 120) returns false and one at
     * (100, 200) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取控件组件位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = leftTop[0] + v.getWidth();
            return
                    !(ev.getX() > leftTop[0] && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the keyboard for v's window and returns the input manager's result. Any exception is
     * swallowed and false is returned.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager im = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Focuses the search field, toggles the keyboard open and sets the window to pan so the field
     * stays visible above the keyboard.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //显示软键盘，窗口平移以露出输入框
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

}
