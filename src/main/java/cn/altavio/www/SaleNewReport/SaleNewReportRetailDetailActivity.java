/*
 * Shows a paged stall retail detail report that is fetched from the server, with a search box that
 * suggests commodities as the user types, an advanced search screen whose returned request
 * replaces the query, and a totals screen. Two request objects are kept apart:
 * commodityListRequest drives the report pages (pageNumber, 12 rows each), and
 * commodityListRequest2 drives suggestion lookups (first page, 10 rows). Scrolling to the last row
 * and then stopping sets isLoading, waits one second, increments pageNumber and calls initData.
 * The reply appends rows and sets isComp once everything is loaded, and a failure steps the page
 * back. initView has to run before any handler, because it creates the lists, the adapters and
 * both requests.
 */
package cn.altavio.www.SaleNewReport;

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
import cn.altavio.www.SaleNewReport.adapter.RetailDetailAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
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
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleNewReportRetailDetail;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 档口零售明细按单按款
 */
public class SaleNewReportRetailDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Starts disabled and is switched on by onScroll only while the first row is at the top, so a
     * pull only refreshes from the top of the list.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * Suggestion list. It is shown while the search text is non-blank and hidden when the text is
     * cleared or a suggestion is picked.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * 1-based page of the report list. It is reset to 1 for every new query, raised by loadData,
     * and lowered again when a load-more request fails while isLoading is set.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Report query. Advanced search can replace the whole object, so any field set here may be
     * overwritten by the returned request.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion query. Its page and size stay fixed after initView and only keyword changes per
     * keystroke.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Holds the latest suggestion subscriber, so the next keystroke can cancel its progress before
     * a new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private ArrayList<SaleNewReportRetailDetail> mGoodsInfoList;
    private RetailDetailAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private String typeName = "日期";

    @OnClick({R.id.ll_go_search_et})
    void ll_go_search_etOnclick() {
        // Hides the placeholder row so the edit text behind it is usable, then opens the keyboard
        // on it.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    //点击清空文本框
    @OnClick({R.id.iv_search_et_clear})
    void iv_search_et_clearOnclick() {
        // Setting empty text fires the text-changed handler, whose blank branch hides and empties
        // the suggestions.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both filters are cleared, so the reload returns the unfiltered first page.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }


    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String goodsInfo = s.toString();
        // Non-blank text starts a suggestion lookup. Otherwise the suggestion list is hidden and
        // emptied; the null checks cover calls made before initView has built the list and
        // adapter.
        if (ToolString.isNoBlankAndNoNull(goodsInfo)) {
            getGoodsInfoTipsByWords(goodsInfo);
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

    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // The request is asynchronous, so the refresh below shows the current list contents;
        // onNext replaces them with the new suggestions when the reply arrives.
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * 商品模糊查询提示
     */
    private void initData2() {
        progressSubscriber =
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                        // This ret/errcode pair stores the server message under "showErrorMsg",
                        // calls removeToTop, and then opens LoginActivity from the top activity
                        // and finishes that activity.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent loginIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(loginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {//数据请求成功get
                            // Clearing before addAll makes each reply replace the earlier
                            // suggestions instead of adding to them.
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> list = new ArrayList<>();

                            for (int i = 0; i < response.data.size(); i++) {
                                // The label is styleNumber, "-", commodityName, and the id is
                                // commodityId; for example, style "A1" and name "Tee" give
                                // "A1-Tee".
                                list.add(new PopEntity(response.data.get(i).styleNumber + "-"
                                        + response.data.get(i).commodityName, response.data.get(i).commodityId));
                            }

                            mGoodsInfoTipsList.addAll(list);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            // Any other error code only shows the server message, and the
                            // suggestions already listed are left alone.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                commodityList(commodityListRequest2), progressSubscriber);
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

    @Override
    public int bindLayout() {
        return R.layout.activity_reportretail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Stored so the reply callbacks can show dialogs with it.
        this.mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("档口零售明细按单按款");
        tv_save.setVisibility(View.GONE);
        // Kept off until the scroll listener reports that the first row is at the top.
        sw_layout_inventory_search.setEnabled(false);
        // Routes keyboard actions to onEditorAction, where the search key runs a keyword search.
        et_search_goods_info.setOnEditorActionListener(this);
        //*****************************************************************************配置商品列表
        View view2 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // The footer row holds the load-more text and spinner that initData and loadMoreData
        // switch.
        rl_footer_loadmore = view2.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view2.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view2.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new RetailDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(view2);// 设置列表底部视图
        // This listener drives paging: reaching the bottom and then stopping loads the next page.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //*****************************************************************************配置商品模糊查询列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        commodityListRequest = new CommodityListRequest();
        // Both requests carry the same client category, app version name and the session id stored
        // under "sp_user_session".
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions only ever ask for the first 10 matches.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }


    //正常按货号查询
    private void initData(boolean isHomeScroll) {
        // Sorting is cleared on every load, and the page index is taken from pageNumber so paging
        // and new queries share one path.
        commodityListRequest.setSorts(null);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        RetailDetail(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleNewReportRetailDetail>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SaleNewReportRetailDetail>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent loginIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(loginIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {//数据请求成功get
                            // Page 1 replaces the rows and any later page appends to them. A null
                            // data list is treated as empty.
                            if (pageNumber == 1) mGoodsInfoList.clear();//刷新时清除之前的页码数据
                            ArrayList<SaleNewReportRetailDetail> data = response.data;
                            if (null == data) data = new ArrayList<>();
                            mGoodsInfoList.addAll(data);
                            // Loading stops when the row count reaches the server total or no rows
                            // exist; for example, with total 30 and 12 per page, the counts go 12,
                            // 24, 30, and the third reply sets isComp.
                            if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                                isComp = true;
                                // Clearing isLastItem keeps the next idle scroll from asking for
                                // another page.
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            } else {
                                // More rows remain, so the footer is hidden until the next scroll
                                // reaches the bottom.
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp = false;
                                rl_footer_loadmore.setVisibility(View.GONE);
                            }
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on a successful response, and with the page
                            // stepped back on an error reply or a failed request; on a forced
                            // re-login it stays true and the scroll listener will not ask for
                            // more pages again.
                            isLoading = false;
                        } else {
                            // An error reply undoes a load-more increment the same way doOnError
                            // does. A first-page error leaves pageNumber unchanged.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    public void doBusiness() {
        // First load, using pageNumber 1 and the empty filters set in initView.
        initData(true);
    }

    private void setListener() {
        //下拉刷新
        if (sw_layout_inventory_search != null) {
            // A pull shows the spinner for one second, then resets to page 1 and reloads with the
            // current filters.
            sw_layout_inventory_search.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.setRefreshing(true);//刷新动画开始
                            }
                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sw_layout_inventory_search.setRefreshing(false);//刷新动画结束
                                        pageNumber = 1;
                                        initData(true);
                                    }
                                }, 1000);
                            }
                        }
                    }
            );
        }
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a suggestion filters by its id. Clearing the text also hides the
                // suggestions through the text-changed handler.
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity item = (PopEntity) adapterView.getItemAtPosition(i);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The id is turned into a string with + "".
                    commodityListRequest.commodityId = item.id + "";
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the search screen with request code 0, passing a fixed id, a list of layout
            // ids, and the current request with sorts and customerId cleared.
            case R.id.action_search:
                Intent intent2 = new Intent();
                intent2.setClass(this, CommSearchActivity.class);
                intent2.putExtra("id",1011);
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add("1");
                stringArrayList.add("2");
                stringArrayList.add("3");
                stringArrayList.add("4");
                stringArrayList.add("5");
                stringArrayList.add("14");

                stringArrayList.add("10");

                stringArrayList.add("6");
                stringArrayList.add("8");
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent2.putStringArrayListExtra("layoutViewId", stringArrayList);
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            // The totals screen gets the current request, so it reflects the active filters.
            case R.id.action_total://合计
                intent.setClass(this, SaleReportdetailTotaActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent is ignored even on RESULT_OK.
        if (data == null) return;
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 0) {
                    // Advanced search hands back a whole request that replaces the current one,
                    // and both page counters are reset to 1 before the reload.
                    if (data.getSerializableExtra("request") != null) {//高级搜索
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // Request code 1 reloads with the current request and page number as they are.
                    initData(false);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Set by onScroll when the last row, including the footer, is visible, and cleared once a
     * scroll stop has acted on it.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until initData's reply or failure, which blocks overlapping page
     * loads.
     */
    boolean isLoading = false;
    /**
     * True once every row is loaded, which stops further load-more calls.
     */
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // When scrolling stops at the bottom, the next page loads unless one is already
            // loading or all rows are loaded. An early return while loading leaves isLastItem set,
            // so the next stop checks again.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (isLoading) return;
                if (!isComp)
                    loadMoreData();//加载更多数据(上拉加载)
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer; for example, first 5, visible 8, total 13 means
            // the bottom has been reached.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Allowing a pull only at the top keeps the refresh gesture from taking over normal
            // upward scrolling.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, but true is returned for every action, so all of them
        // are consumed.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }

    /**
     * 按款号模糊搜索
     *
     * @param goodsInfo
     * @param pageIndex
     */
    private void goSearchGoodsInfoByWords(String goodsInfo, int pageIndex, boolean isHomeScroll) {
        // Only a search typed by hand (page 1) hides the keyboard.
        if (pageIndex == 1) {
            //手动点击搜索时关闭小键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The rows are cleared and shown empty before the request. commodityId is cleared so the
        // keyword alone filters the results.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = pageIndex;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = goodsInfo;
        initData(isHomeScroll);
    }

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
        // The footer shows "loading" right away. The one-second delayed post runs on the thread
        // that called this, which is the scroll callback's UI thread.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set before the delay so that scroll stops during the wait cannot start a second
            // load.
            isLoading = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 查询更多数据
     */
    private void loadData() {
        // The page is raised before the request, and initData lowers it again if the request
        // fails.
        ++pageNumber;
        initData(true);//不是首次加载
    }


    /**
     * 点击空白处隐藏键盘
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //获取当前有焦点的EidtText
        View view = getCurrentFocus();
        // On a press outside the focused edit text, the keyboard is hidden and normal dispatch
        // continues. Other actions go to the window first and then to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            if (isShouldHideInput(view, event)) { //判断用户点击的是否是输入框以外的区域
                //收起键盘
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public boolean isShouldHideInput(View view, MotionEvent event) {
        // A null or non-EditText focus returns false, so hideSoftInput is only reached with a
        // non-null edit text.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            // The view's box comes from its window position and size; for example, a view at
            // (20,100) sized 200x50 keeps the keyboard only for x in (20,220) and y in (100,150),
            // and a touch on the border counts as outside.
            int left = location[0], top = location[1], right = left
                    + view.getWidth(), bootom = top + view.getHeight();
            // 判断焦点是否在输入框里面，如果焦点在，不收起键盘
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bootom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        // Returns whether the keyboard was hidden, and false if any exception is thrown along the
        // way.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isClose = imm.hideSoftInputFromWindow(
                    view.getApplicationWindowToken(), 0);
            return isClose;
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focuses the edit text and toggles the keyboard on. The soft input mode then keeps it
        // visible and pans the window instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager m =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
