/*
 * Shows order totals grouped by customer as a paged, sortable list, with a search box that
 * suggests commodities as the user types. Two request objects share the screen:
 * commodityListRequest drives the main list through ticketdetailbycustomer and keeps paging, sort,
 * keyword and commodity filters, while commodityListRequest2 only feeds the suggestion list
 * through commodityList. The main list loads page 1 in doBusiness and reloads page 1 whenever a
 * sort key, suggestion, search word, refresh or returned search request changes the filters.
 * Scrolling to the end fetches the next page, and the flags isLastItem, isLoading and isComp keep
 * these page loads from overlapping or going past the server total.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import cn.altavio.www.adapter.OrderTotalByCustomerAdapter;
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
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout, menu and lifecycle hooks come from BaseActivity, and the activity answers the keyboard's
 * search action itself through onEditorAction.
 */
public class OrderTotalByCustomerActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;


    /**
     * Holds the subscriber of the latest suggestion request, so the next keystroke can call
     * onCancelProgress on it before it is replaced.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * The adapter and list below are one shared list: a response for page 1 clears it first, and
     * each later page is appended to it.
     */
    private OrderTotalByCustomerAdapter mGoodsInfoListAdapter;
    private ArrayList<OrderTotalByCustomerResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Main-list request whose pageIndex, pageSize and sorts are rewritten by initData before each
     * call; the search screen may swap in a new instance through onActivityResult.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion-only request, always fixed to page 1 with 10 rows; only its keyword changes
     * between calls.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Server pages start at 1; loadData adds one, and failed loads subtract it again so the same
     * page is asked for next time.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Holds a single field-to-direction entry, starting as customer descending; initData copies it
     * into commodityListRequest on every call, so sorting survives swaps of the request object.
     */
    Map<String, String> sorts;
    int sortType;
    /**
     * Title of the sort key tapped last; it starts as a title that no entry in iv_type has, so the
     * first tap on any key always goes to the new-key branch and sorts ascending.
     */
    private String typeName = "日期";
    /**
     * True means the current key is ascending, so the next tap on that same key switches it to
     * descending.
     */
    private boolean isDown = false;

    /**
     * Set by onScroll once the list's last row, footer included, is on screen; read and cleared
     * when scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * True from the moment a next-page load is scheduled until its reply comes in, so a second
     * scroll stop cannot schedule another page.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows match the server total or none came back, which stops further page
     * loads until a page-1 reload resets it.
     */
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Passed to the list adapter in initView and not changed anywhere in this class.
     */
    int getId = 0;

    /**
     * Tapping the placeholder hides it and focuses the real search box with the keyboard raised.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        //跳转到输入界面并弹出输入布局
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    String name;
    private String searchkeyword;
    private String searchCommodityid;

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * Clearing the text also fires the text-changed handler with an empty string, which hides the
     * suggestion list.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both the commodity and keyword filters are dropped, so page 1 reloads with only the sort
        // order applied.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String str = s.toString();
        // Any non-blank text asks for suggestions on every change; blank or empty text hides the
        // list and empties its rows instead.
        if (ToolString.isNoBlankAndNoNull(str)) {
            getGoodsInfoTipsByWords(str);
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


    /**
     * Sets the suggestion keyword, starts a new request, and shows the list at once with the rows
     * it already holds, which the response replaces when it arrives.
     */
    private void getGoodsInfoTipsByWords(String str) {
        commodityListRequest2.keyword = str;

        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a subscriber with no context for the progress display and fires commodityList; the
     * response rewrites mGoodsInfoTipsList in place, so the adapter keeps the same list object.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                // This ret and errcode pair stores the server message under showErrorMsg, clears
                // the activity stack down to the top activity, opens LoginActivity from it and
                // finishes that top activity; the main list handles the same pair in the same way.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (null != MyApplication.getInstance().getActivityTop()) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();

                    ArrayList<PopEntity> mTempList = new ArrayList<>();
                    for (int i = 0; globalResponse.data != null && i < globalResponse.data.size(); i++) {
                        // Each label joins style number and name with a dash, e.g. style A01 and
                        // name Coat give A01-Coat, and the commodity id is kept for filtering when
                        // the row is tapped.
                        mTempList.add(new PopEntity(globalResponse.data.get(i).styleNumber + "-" + globalResponse.data.get(i).commodityName, globalResponse.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(mTempList);

                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);


                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }

            }


        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used later for dialogs and for the input method service, so it is set before
        // anything else.
        mContext = this;
        ToolBarManager.setToolBarBack(OrderTotalByCustomerActivity.this, toolbar, "");
        tv_center.setText("订货统计按客户");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //listview 加载
        View viewfooter = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) viewfooter.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) viewfooter.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) viewfooter.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new OrderTotalByCustomerAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(viewfooter);
        // The footer is added after the adapter is set, and its text and progress bar are driven
        // by initData and loadMoreData.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();


        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //由edittext弹出listview
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();

        // Both requests carry the same client category, app version name and stored session id,
        // read once here.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // The default order is customer descending, and name is set to match, so the first
        // main-list load is sorted by customer.
        sorts = new HashMap<String, String>();
        sorts.put("customer", "desc");
        name = "customer";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }


    /**
     * Fills the horizontal strip with nine sort keys, each pairing a visible title with the field
     * name sent as the sort key.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("客户", "customer"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));


        // With nine entries this is always more than three, so the arrow hint is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Loads page pageNumber of the main list; isShowContent is not read inside, and the activity
     * is passed to the subscriber only for this request.
     */
    private void initData(final boolean isShowContent) {


        // Re-applies the current sorts because the menu handlers set them to null before opening
        // other screens.
        commodityListRequest.setSorts(sorts);

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().ticketdetailbycustomer(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>>()).doOnError(throwable -> {
                    // A failed request while loading a next page steps pageNumber back, so the
                    // next scroll asks for the same page again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderTotalByCustomerResponse>> globalResponse) {

                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // Only page 1 replaces the rows; for later pages the new rows are
                            // appended.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // A null data field counts as an empty page, so addAll never receives
                            // null.
                            final ArrayList<OrderTotalByCustomerResponse> mTempList = globalResponse.data == null ? new ArrayList<OrderTotalByCustomerResponse>() : globalResponse.data;
                            mGoodsInfoList.addAll(mTempList);
                            // More pages remain while the row count is short of the server total
                            // and not zero; for example a total of 30 with 12 per page gives 12
                            // and then 24, both incomplete, and 30 on the third page marks the
                            // list complete.
                            if (mGoodsInfoList.size() != globalResponse.total && mGoodsInfoList.size() != 0) {
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp = false;
                                rl_footer_loadmore.setVisibility(View.GONE);
                            } else {
                                // Completion also covers an empty result, because a size of zero
                                // always takes this branch, and the footer then shows that
                                // everything is loaded.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }

                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // A reply with an error code undoes the page step in the same way a
                            // failed request does.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }


                    }


                }, OrderTotalByCustomerActivity.this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions hand over the live commodityListRequest; clearing its sorts here does
        // no lasting harm because initData sets them again before the next load.
        Intent intent = new Intent();
        switch (item.getItemId()) {

            // Opens the report screen with id 20 and the current filters, and no result is
            // expected back.
            case R.id.action_total:
                intent.setClass(this, OrderTotalByCustomerReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
            // Opens the shared search screen with id 1012 and the list of search fields it should
            // show; the reply comes back in onActivityResult with request code 0.
            case R.id.action_search:
                Intent intent2 = new Intent();
                intent2.setClass(this, CommSearchActivity.class);   //订货统计按客户  //订货统计报表
                intent2.putExtra("id", 1012);
                ArrayList<String> layoutViewId = new ArrayList<String>();
                layoutViewId.add("1");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("5");
                layoutViewId.add("6");
                layoutViewId.add("8");
                layoutViewId.add("9");
                layoutViewId.add("13");
                layoutViewId.add("7");
                layoutViewId.add("10");
                layoutViewId.add("36");
                // The customer filter is emptied before the request goes to the search screen, so
                // the screen starts without a chosen customer.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId="";
                intent2.putStringArrayListExtra("layoutViewId", layoutViewId);
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
        }
        // The super call runs for every menu item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search screen or a reply without data leaves the list and filters unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The returned request replaces the current one, keeping its filters but starting
                // again from page 1; the sorts are applied again by initData.
                if (data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
                break;
            // Request code 1 reloads the current page with the filters unchanged.
            case 1:
                initData(false);
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The method returns true for every action, so
        // the editor never falls back to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * When step is 1 the keyboard is toggled closed first; then the list is emptied at once and
     * page 1 is fetched with the keyword in place of any commodity filter.
     */
    private void goSearchGoodsInfoByWords(String searchWords, int step, boolean isShowContent) {

        if (step == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        }
        // Emptying and redrawing before the request means old rows do not stay on screen while the
        // new search runs.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = searchWords;
        pageNumber = 1;
        initData(isShowContent);

    }

    /**
     * Shared scroll listener that drives paging at the bottom of the list and enables
     * pull-to-refresh at the top.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A scrollState of 0 is the idle state, so a page is loaded only once scrolling has
            // stopped at the end; isLastItem is cleared even when the list is complete, so the
            // next page waits for a new scroll to the end.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }


        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Because the footer counts as a row, the end is reached when the footer is visible;
            // an empty adapter still has the footer, so totalItemCount is at least 1 here.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) { // 大于0才刷新
                isLastItem = true;

            }
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the loading footer and sets isLoading right away, then waits one second before loading
     * the next page; the flag blocks further scroll stops during that wait.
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
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * The page number is stepped before the request, and initData's error paths step it back if
     * the load fails.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }


    /**
     * 点击输入框以外区域时隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger press can hide the keyboard; the event is then still passed on in full, so
        // taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //隐藏输入法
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
     * Returns true only when an EditText has focus and the touch falls outside its on-screen
     * rectangle; a null or non-text focus never hides the keyboard.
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
            // The bounds are strict, so a touch exactly on an edge counts as outside; for example
            // an input at left 20 and width 300 ends at 320, and a touch at x 320 hides the
            // keyboard.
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
     * Returns whether the input method reported the keyboard as hidden, and false if any exception
     * is thrown along the way.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focus is requested before the keyboard is toggled, so typed text goes to the search box.
     */
    private void showSoftInput() {

        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        //这行代码会弹出键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The window mode keeps the keyboard visible and pans the content so the search box is not
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * First load of page 1; it relies on commodityListRequest and the sorts built in initView.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public void destroy() {

    }

    /**
     * Wires pull-to-refresh, the sort-key strip and the suggestion list; the sort and suggestion
     * handlers reset to page 1 before loading.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // The spinner shows for one second, then stops, and page 1 is reloaded
                        // with all current filters and sorts.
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

        //点击筛选
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a sort key sets the highlighted index and the field name, then picks
                // the direction from typeName and isDown.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String title = popEntity.title;
                    name = popEntity.title2;
                    // Tapping the same key flips the direction: the first tap sorts ascending, the
                    // second descending, the third ascending again.
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            //isUp isDown 是公用的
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
                        // A different key always starts ascending, and the next tap on it switches
                        // to descending.
                        typeName = title;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);

                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change restarts from page 1, so the list is cleared when the reply
                    // arrives instead of being appended to.
                    pageNumber = 1;
                    initData(true);

                }
            }
        });
        //输入 搜索
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a suggestion filters the main list by that commodity's id and hides the
                // suggestion list.
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity goodsInfoTipsEntity = (PopEntity) parent.getItemAtPosition(position);

                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = goodsInfoTipsEntity.id+"";
                    // Clearing the text also runs the text-changed handler, which empties the
                    // suggestion rows so they do not show again on the next focus.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);

                }

            }
        });
    }


}
