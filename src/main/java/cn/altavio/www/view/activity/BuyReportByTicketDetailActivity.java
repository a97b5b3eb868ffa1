/*
 * Shows a paged purchase report, one row per ticket detail, loaded from the
 * ticketdetailbycommoditybuy call and sortable by tapping a column in a horizontal bar.
 * commodityListRequest carries the filter, sort and page, and every path that changes the result
 * ends in initData. Those paths are the first load, pull-to-refresh, a sort tap, a keyword search,
 * a picked suggestion and a return from the search screen, and each one except load-more first
 * resets pageNumber to 1. Scrolling to the bottom raises pageNumber through loadMoreData and
 * loadData, and initData appends that page. pageNumber, isLoading, isComp and isLastItem together
 * gate paging, while typing in the search box drives a separate suggestion query on
 * commodityListRequest2.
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
import cn.altavio.www.adapter.SaleReportByTicketDetailAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the editor-action listener so that pressing the keyboard's search key in the search
 * box starts a keyword search.
 */
public class BuyReportByTicketDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * mGoodsInfoList backs mGoodsInfoListAdapter; initData clears it on page 1 and appends every
     * later page to it.
     */
    private SaleReportByTicketDetailAdapter mGoodsInfoListAdapter;
    private ArrayList<SaleReportByTicketDetailResponse> mGoodsInfoList;
    /**
     * Suggestion rows shown under the search box, filled only by initData2's reply.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    /**
     * Filter, sort and paging for the main report; onActivityResult can replace this object with
     * one returned by the search screen.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Used only for search suggestions, always with page 1 and size 10, and only its keyword
     * changes.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * One-based page index. loadData raises it before a request, and a failed load-more lowers it
     * again so the same page is asked for on the next scroll.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private final static int HANDLERWHAT_TYPE = 1;
    /**
     * Label of the last sort column tapped. It starts as a label that iv_type never adds, so the
     * first tap on any column takes the new-column branch.
     */
    private String typeName = "日期";
    int sortType;
    String name;
    /**
     * True when the last sort sent for the current column was "asc", so the next tap on that
     * column switches it to "desc".
     */
    private boolean isDown = false;
    private String searchCommodityid;
    private String searchkeyword;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Latest suggestion subscriber, kept so the next keystroke can call onCancelProgress on it
     * before starting a new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Holds a single column-to-direction entry, rebuilt on each sort tap and applied to the
     * request again on every initData call.
     */
    Map<String, String> sorts;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Tapping the placeholder row hides it and focuses the search box with the keyboard shown.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Setting the text to empty also fires the text watcher, which hides the suggestion list.
     * Clearing commodityId and keyword then drops both kinds of filter before page 1 is reloaded.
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
     * Any non-blank text asks for suggestions. Blank text hides the list and empties it, with null
     * checks in case the list or adapter has not been created yet.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String charSequence = s.toString();
        if (ToolString.isNoBlankAndNoNull(charSequence)) {//如果不为空字符的时候
            getGoodsInfoTipsByWords(charSequence);
        } else {
            //如果为空
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null) mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels any earlier suggestion subscriber before sending the new keyword. The list is then
     * shown at once with its current entries, and initData2's reply replaces them when it arrives.
     */
    private void getGoodsInfoTipsByWords(String charSequence) {
        commodityListRequest2.keyword = charSequence;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the suggestion subscriber and sends request2 through commodityListRequest. On errcode
     * 0 each item becomes an entry titled styleNumber, a dash, then commodityName, with the
     * commodityId as its id, so style "A12" named "Coat" shows as "A12-Coat".
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // When ret is 2 and errcode is 3020508, the reply's message is saved under
                // "showErrorMsg", removeToTop is called, and the top activity opens LoginActivity
                // and finishes itself.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tempopEntities = new ArrayList<>();
                    // The null check sits in the loop condition, so a null data list leaves the
                    // suggestions empty instead of throwing.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        tempopEntities.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(tempopEntities);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                }
                else {
                    // Any other error code shows the server's message in a dialog.
                    ToolDialog.setReponse(mContext,response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set first because ToolDialog and goSearchGoodsInfoByWords read it later.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("采购订货统计");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //Listview
        View footerView = LayoutInflater.from(BuyReportByTicketDetailActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<SaleReportByTicketDetailResponse>();
        mGoodsInfoListAdapter = new SaleReportByTicketDetailAdapter(BuyReportByTicketDetailActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footerView);
        // This scroll listener drives both load-more and the enabling of the refresh gesture.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(BuyReportByTicketDetailActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(BuyReportByTicketDetailActivity.this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // Fills the sort bar before any request is built.
        iv_type();

        // Main request defaults: client category 4, the app version and the stored session id. The
        // initial sort is brand descending, and name is kept in step with it.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);
        //联想接口
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;//默认传10
    }

    /**
     * Fills the sort bar with eight columns, each pairing a label with a sort key. With eight
     * entries the scroll arrow is always shown, since more than three are present.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Applies the current sorts and page, then subscribes to the report call. doOnError steps the
     * page back if a load-more was in flight: a failed page 3 returns pageNumber to 2, so the next
     * scroll asks for page 3 again.
     */
    private void initData(boolean ifShowDialog) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketdetailbycommoditybuy(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleReportByTicketDetailResponse>>>() {


            @Override
            public void onNext(GlobalResponse<ArrayList<SaleReportByTicketDetailResponse>> response) {
                // Same ret 2 and errcode 3020508 handling as in the suggestion reply: save the
                // message, then go to LoginActivity.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(response.errcode == 0){
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<SaleReportByTicketDetailResponse> data = response.data;
                    // A null data list is treated as an empty page.
                    if (data == null)
                        data = new ArrayList<SaleReportByTicketDetailResponse>();
                    mGoodsInfoList.addAll(data);
                    int total = response.total;
                    // Paging stops when the rows held equal the server's total, or when nothing at
                    // all was returned. With a total of 30 and a page size of 12, pages give 12,
                    // 24 and then 30, so the third reply marks it complete.
                    if (mGoodsInfoList.size() == total || mGoodsInfoList.size() == 0) {
                        isComp = true;
                        // Clearing isLastItem stops a bottom-reached flag raised during this load
                        // from starting another request.
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber); //为上拉加载更多服务的参数
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                }
                else {
                    // An error reply during a load-more rolls the page back just as a failed
                    // request does.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext,response.msg);
                }
            }
        }, BuyReportByTicketDetailActivity.this));
    }

    /**
     * First load, made once the view is set up.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Refresh shows the spinner for one second, then hides it and reloads from page 1.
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
                        }, 1000L);
                    }
                }
            });
        }

        // A tap on a new column sorts it ascending. Each later tap on the same column flips it:
        // tap Brand gives asc, tap again gives desc, then asc again. setIsUp gives the adapter 0
        // for asc and 1 for desc. Every tap reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent
                            .getItemAtPosition(position);
                    sortType = popEntity.id;
                    String title = popEntity.title;
                    name = popEntity.title2;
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
                    pageNumber = 1;
                    initData(true);

                }
            }
        });

        // Picking a suggestion filters the report by that commodityId. Clearing the box then hides
        // and empties the suggestions through the text watcher. Any keyword from an earlier search
        // stays set on the request.
        lv_search_goods_info_tips.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = popEntity.id + "";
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
     * Search opens CommSearchActivity for request code 0, passing the current request and a list
     * of layout view ids. Total opens OrderTotalByCustomerReportActivity with no result expected.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                //跳转到搜索界面
                intent = new Intent();
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 1012);
                ArrayList<String> layoutViewIds = new ArrayList<>();
                layoutViewIds.add("1");
                layoutViewIds.add("2");
                layoutViewIds.add("3");
                layoutViewIds.add("4");
                layoutViewIds.add("5");
                layoutViewIds.add("6");
                layoutViewIds.add("8");
                layoutViewIds.add("9");
                layoutViewIds.add("7");
                layoutViewIds.add("10");
                layoutViewIds.add("36");
                // Sorts and customerId are cleared on the live request before it is passed on.
                // initData sets sorts again on its next call, so the current sort order survives.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent.putStringArrayListExtra("layoutViewId", layoutViewIds);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent = new Intent();
                intent.setClass(this, OrderTotalByCustomerReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;


        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so cancelled or empty results are ignored.
        if (data == null || resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the current one in full, keeping whatever
                    // filters the search screen set. Paging then restarts at 1, and saleTypes is
                    // copied into buyTypes for this report's call.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");

                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    commodityListRequest.buyTypes = commodityListRequest.saleTypes;
                    initData(false);
                }

                break;
            // Request code 1 reloads with the request as it stands.
            case 1:
                initData(false);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String keyword = et_search_goods_info.getText().toString();
                goSearchGoodsInfoByWords(keyword, 1, false);
                break;
        }
        return true;
    }

    /**
     * A value of 1 for isShowKeyBoard toggles the keyboard, which hides it while it is showing.
     * The list is cleared before the reply comes back, and commodityId is emptied so the keyword
     * replaces any picked suggestion.
     */
    private void goSearchGoodsInfoByWords(String charSequence, int isShowKeyBoard, boolean isShowProgressDialog) {
        if (isShowKeyBoard == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = charSequence;
        initData(isShowProgressDialog);
    }

    /**
     * Set by onScroll when the last row, counting the footer, is visible; cleared once the scroll
     * stops.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until that page's reply or failure, which blocks a second load and
     * tells the error paths to step the page back.
     */
    boolean isLoading = false;
    /**
     * True once every row is loaded; loadMoreData and the scroll listener then fetch nothing.
     */
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    int getId = 0;
    /**
     * 该方法用来定义listview滑动下拉刷新事件
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {// 滚动状态变化时候调用

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is idle, so the next page loads only when scrolling stops at the
            // bottom, no load is in flight and data remains. The flag is reset even when nothing
            // loads.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Bottom test: with first visible row 20, 5 rows visible and 25 total (the footer
            // counts as a row), 20 + 5 equals 25, so the last row is visible.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Refresh is allowed only at the very top, so pulling down in mid-list scrolls the
            // list instead.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Sets isLoading before the one-second delay, so further idle scroll events cannot queue a
     * second page during the wait.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {//使用handler的postDelayed实现延时加载
                public void run() {
                    loadData();
                }
            }, 1000L);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载下一页
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The strict comparisons count a touch exactly on an edge as outside; a null or
     * non-EditText view gives false.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (null != view && view instanceof EditText) {
            int[] top = {0, 0};
            // Get the top position of the view to determine the area of the view
            view.getLocationInWindow(top);

            int top_x = top[0];
            int top_y = top[1];
            int bottom_y = top_y + view.getHeight();
            int right_x = top_x + view.getWidth();

            // Determine whether from the touch to edit the box whether the range
            // distance
            if (event.getX() > top_x && event.getX() < right_x && event.getY() > top_y && event.getY() < bottom_y) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //click place, determine whether to close the soft keyboard (if you click on the local position and tap Edittext position identical, and then can't be closed)
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {// to get events when keyboard display only
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                //Touch outside the focused EditText, close the keyboard
                hideSoftInput(v);
            }
            //Must retain the original methods
            return super.dispatchTouchEvent(event);
        }
        // It must be used when onTouchEvent method, all events are passed to onTouchEvent method, avoiding many events to conduct judgments
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Get InputMethodManager, forced to hide the keyboard
     */
    public boolean hideSoftInput(View v) {
        // Any exception is swallowed and false is returned. Otherwise the result is whatever
        // hideSoftInputFromWindow reports.
        boolean hidesoft = false;
        try {
            InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            hidesoft = manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return hidesoft;
    }

    /**
     * Focuses the search box and toggles the keyboard on. The window mode then pans the layout and
     * keeps the keyboard visible, so the box stays on screen while typing.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
