/*
 * Shows a paged, sortable list of detail records for one commodity, fetched from the server
 * through RetrofitManager with a single CommodityListRequest kept for the activity's lifetime.
 * initView reads the intent extras and builds that request with a default date-descending sort,
 * and doBusiness then issues the first fetch. Every fetch goes through initData, which copies the
 * current sort map, page index and page size into the request before sending it. Keyword search,
 * the clear button, sort-tab taps, pull-to-refresh, returns from the search screen and scrolling
 * to the bottom each change that shared state and then call initData. Paging depends on the
 * pageNumber, isLoading, isComp and isLastItem fields, which the scroll listener and the response
 * handler update together.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.NetStorageByCommDetailNewAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the editor-action listener so that the keyboard's search key on the search field runs
 * a keyword query.
 */
public class NetStorageByCommDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    /**
     * These footer views are not bound by ButterKnife because they live in the footer layout that
     * initView inflates by hand.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Read from the "id" extra, defaulting to 0, and handed to the list adapter.
     */
    int getId;
    int sortType;
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the currently selected sort tab; it starts equal to the first tab's title, so the
     * default date sort counts as already selected.
     */
    private String typeName = "日期";

    private ArrayList<SmoothUnsalableByCustomerDetail> mGoodsInfoList;
    private NetStorageByCommDetailNewAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * True when the selected tab is sorted ascending, so the next tap on the same tab switches it
     * to descending.
     */
    private boolean isDown = false;
    /**
     * Shared request object; each handler edits fields on it and then calls initData to send it.
     */
    private CommodityListRequest commodityListRequest;

    /**
     * Single-entry map from a sort key to "asc" or "desc", rebuilt on every tab tap.
     */
    Map<String, String> sorts;
    /**
     * Holds the selected tab's sort key (its title2), not its visible title.
     */
    String name;

     /**
      * Read from the "commodityId" extra, defaulting to 0, and sent as a string.
      */
     int commodityId;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides this layout and opens the keyboard on the search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // setText("") also fires the text-changed handler; resetting the page and emptying
        // keyword2 makes the reload return the unfiltered first page.
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword2 = "";
        initData(false);
    }
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // The clear icon is visible only while ToolString reports the field's text as non-blank.
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, ("") );
        getId = getIntent().getIntExtra("id", 0);
        // String concatenation turns a missing "name" extra into the text "null" instead of
        // throwing.
        tv_center.setText(""+getIntent().getStringExtra("name"));
        commodityId = getIntent().getIntExtra("commodityId", 0);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);

        // The footer holds the load-more progress bar and status text, and because it is added as
        // a footer it is counted in the list's totalItemCount.
        View view = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NetStorageByCommDetailNewAdapter(this, mGoodsInfoList);
        // The adapter is built on the same mGoodsInfoList instance that the response handler
        // clears and appends to.
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
      mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(view);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();
        // Fixed client fields that go with every request, plus the stored session id and the
        // isProp flag from the intent.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp",false);
        commodityListRequest.commodityId = commodityId +"";
        // Default order is date descending; with isDown false, the first tap on the date tab
        // switches it to ascending.
        sorts = new HashMap<>();
        sorts.put("date", "desc");
        name = "date";
        commodityListRequest.setSorts(sorts);


    }


    /**
     * Fills the sort tabs, each pairing a display title with the server sort key used in the sorts
     * map.
     */
    private void iv_type() {
        mGoodsTypeList.clear();

        mGoodsTypeList.add(new PopEntity("日期","date"));
        mGoodsTypeList.add(new PopEntity("单号","ticketId"));
        mGoodsTypeList.add(new PopEntity("类型","ticketType"));

        // With the three entries added above the size is 3, so the arrow stays hidden.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean isRefresh) {
        // Sorts, page index and page size are re-applied on every call, so changes made elsewhere,
        // such as the menu handler nulling the sorts, are overwritten before sending.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .netbycommbuynewreportdetail(commodityListRequest)
                        .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            // On a failed request, a load-more in flight steps the page back so
                            // that the next scroll to the bottom asks for the same page again.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>> response) {
                                // This ret/errcode pair stores the server message under
                                // "showErrorMsg", calls removeToTop and replaces the top activity
                                // with LoginActivity instead of showing the list.
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    // Page 1 replaces the list contents; later pages are appended.
                                    if (pageNumber == 1) {
                                        mGoodsInfoList.clear();
                                    }

                                    ArrayList<SmoothUnsalableByCustomerDetail> list = response.data;
                                    // A null data field is treated as an empty page.
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    mGoodsInfoList.addAll(list);
                                    // Example with pageSize 12 and total 30: after pages 1 and 2
                                    // the size is 12 then 24, so more can load; page 3 brings it
                                    // to 30, equal to total, so isComp is set. An empty result
                                    // also counts as complete, which stops scroll-triggered
                                    // requests.
                                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                                        isComp = true;
                                        // Clearing isLastItem stops a pending idle scroll event
                                        // from starting another load.
                                        isLastItem = false;
                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    } else {
                                        tv_loadmore_data.setText("上拉加载更多");
                                        isComp = false;
                                        rl_footer_loadmore.setVisibility(View.GONE);
                                    }

                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                                    // isLoading is cleared on success, and with the page
                                    // stepped back on an error reply or a failed request.
                                    isLoading = false;
                                } else {
                                    // Covers every other error code: a load-more in flight steps
                                    // its page back, and the message is shown in a dialog.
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
        // First load, run after initView has built the request.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is shown for a fixed 1 second and stopped before the fetch is
                    // sent; pageNumber 1 makes the response replace the list.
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
                        }, 1000);
                    }
                }
            });
        }


        // 设置列表项选中事件
        iv_inventory_search_types
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // Example: on the date tab, taps go date asc, then desc, then asc; a tap
                        // on another tab always starts that key ascending and records its title in
                        // typeName.
                        if (parent.getItemAtPosition(position) != null) {
                            mInventoryTypesAdapter.setSelectIndex(position);
                            PopEntity queryStorageType = (PopEntity) parent
                                    .getItemAtPosition(position);
                            sortType = queryStorageType.id;
                            // This local holds the tab's title for comparing with typeName, while
                            // the field of the same name receives the sort key.
                            String name = queryStorageType.title;
                            NetStorageByCommDetailActivity.this.name = queryStorageType.title2;
                            if (typeName.equals(name)) {
                                if (isDown) {
                                    isDown = false;
                                    sorts = new HashMap<>();
                                    sorts.put(NetStorageByCommDetailActivity.this.name, "desc");
                                    commodityListRequest.setSorts(sorts);
                                    mInventoryTypesAdapter.setIsUp(1);
                                    mInventoryTypesAdapter.notifyDataSetChanged();
                                } else {
                                    sorts = new HashMap<>();
                                    sorts.put(NetStorageByCommDetailActivity.this.name, "asc");
                                    commodityListRequest.setSorts(sorts);
                                    isDown = true;
                                    mInventoryTypesAdapter.setIsUp(0);
                                    mInventoryTypesAdapter.notifyDataSetChanged();
                                }

                            } else {
                                typeName = name;
                                sorts = new HashMap<>();
                                sorts.put(NetStorageByCommDetailActivity.this.name, "asc");
                                commodityListRequest.setSorts(sorts);
                                isDown = true;
                                mInventoryTypesAdapter.setIsUp(0);
                                mInventoryTypesAdapter.notifyDataSetChanged();
                            }
                            // Any tab tap restarts paging from page 1 so that the new order
                            // replaces the list.
                            pageNumber = 1;
                            initData(true);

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
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_total:
                intent.setClass(this, NetStorageByCommDeatilTotalActivity.class);
                // Sorts are nulled on the shared request before it is passed on; initData puts
                // this activity's sorts map back before the next fetch, so the list ordering
                // survives.
                commodityListRequest.setSorts(null);
                // The fixed "id" extras given to the two screens are passed through unchanged.
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
            case R.id.action_search:
                Intent intentSearch = new Intent();
                intentSearch.setClass(this, NetStoragebyCommDeatilSearchActivity.class);
                intentSearch.putExtra("id", -67);
                commodityListRequest.setSorts(null);
                // customerId stays empty on this activity's request after the search screen is
                // opened.
                commodityListRequest.customerId="";
                intentSearch.putExtra("request",commodityListRequest);
                // Request code 0 is matched in onActivityResult to take the search result.
                startActivityForResult(intentSearch, 0);
                break;
        }
        // The base class is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data and RESULT_OK are acted on.
        if (null != data && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: //点击了搜索
                    // The returned request replaces the whole shared request, keyword and filters
                    // included; initData then re-applies this activity's sorts map and page size.
                    CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    if(request != null){
                        commodityListRequest = request;
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                    break;
                case 1:
                    // Reloads with the current request and the current pageNumber.
                    initData(false);
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query, but true is returned for every action, so all
        // editor actions are consumed here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String keywords, int type, boolean isClear) {
        // Type 1 toggles the keyboard away; isClear is only forwarded to initData.
        if (type == 1) {
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Clears the list immediately and resets pageNumber to 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The typed text, which may be empty, is sent as keyword2.
        commodityListRequest.keyword2 = keywords;
        pageNumber = 1;
        initData(isClear);
    }

    /**
     * Set when the last row, footer included, becomes visible; cleared after an idle check or when
     * all records are loaded.
     */
    boolean isLastItem = false;
    /**
     * True from the start of a load-more until its response or failure, which blocks a second
     * load-more.
     */
    boolean isLoading = false;
    /**
     * True once the loaded count reaches the server total or the result is empty.
     */
    boolean isComp = false;

    //监听是否将 滚到最底部
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only when scrolling comes to rest at the bottom, not during a fling.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isLoading) { //没有在加载
                    if (!isComp) {
                        loadMoreData();
                    }
                    // Cleared whenever no load is running, even when nothing is loaded because all
                    // records are in; while loading it stays set.
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 12 items plus the footer give 13 rows; with the first visible at 5 and 8
            // visible, 5 + 8 = 13, so the bottom has been reached.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                // Pull-to-refresh works only at the top, so a downward drag mid-list scrolls
                // instead.
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    //加载更多数据
    private void loadMoreData() {
        // isLoading is set before the 1 second delay, so idle events during the wait cannot queue
        // a second load; the Handler is created on the UI thread and runs loadData there.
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

    //加载下一页数据
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber = pageNumber+1;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch-down, the keyboard is hidden if the touch lands outside the focused EditText,
        // and then default dispatch follows.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and then to onTouchEvent, the same chain Activity uses by
        // default.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);

    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in window coordinates; the strict comparisons make a touch exactly on an edge
     * count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        try {
            // Any exception here makes the method return false instead of propagating.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示输入法键盘
     */
    private void showSoftInput() {
        // Focus is requested before the keyboard is toggled, and the window mode keeps the
        // keyboard visible and pans the layout above it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Always returns false.
        return false;
    }
}
