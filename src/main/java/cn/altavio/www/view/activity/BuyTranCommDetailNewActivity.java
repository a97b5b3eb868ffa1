/*
 * Shows a paged, sortable list of detail rows for one commodity, loaded from the server's detail3
 * call. initView turns the intent extras into a CommodityListRequest with a date-descending sort,
 * and doBusiness sends the first request through initData. The scroll listener, loadMoreData and
 * the response handler share pageNumber, isLoading, isLastItem and isComp to load further pages as
 * the user scrolls, with a footer row showing progress. A sort-tab tap, a keyword search,
 * pull-to-refresh or a result from the search screen each reset pageNumber to 1 and reload. Page 1
 * replaces the list; later pages are appended to it.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BuyTranCommDetailNewAdapter;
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
 * 明细表界面
 */

public class BuyTranCommDetailNewActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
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
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;


    /**
     * One request object is reused for every page. initData rewrites its sorts, pageIndex and
     * pageSize before each call, and onActivityResult can swap it for the one the search screen
     * returns.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Backing list shared with the adapter: rows from each page are appended, and it is cleared
     * when page 1 arrives.
     */
    private ArrayList<SmoothUnsalableByCustomerDetail> mGoodsInfoList;
    private BuyTranCommDetailNewAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Page index starting at 1. loadData raises it before a load-more, and the error paths lower
     * it again so the next attempt asks for the same page.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the selected sort tab, starting on the date tab. Tapping that title again flips the
     * direction; tapping another title starts ascending.
     */
    private String typeName = "日期";
    /**
     * True while the sort on typeName is ascending. The initial date sort is descending, so it
     * starts false.
     */
    private boolean isDown = false;
    /**
     * Taken from the intent's "id" extra (0 if absent) and passed to the row adapter.
     */
    int getId;
    String name;
    Map<String, String> sorts;
    int sortType;
    int commodityId;

    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll once the last item (the footer counts) is on screen, and cleared when
     * scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * True only from the start of a load-more until its reply or error, so the failure paths know
     * a page increment needs undoing.
     */
    boolean isLoading = false;
    /**
     * Set once every row is loaded or the list is empty; while true, scrolling to the end no
     * longer starts a load.
     */
    boolean isComp = false;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword2 = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence key) {
        if (ToolString.isNoBlankAndNoNull(key.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        getId = getIntent().getIntExtra("id", 0);
        tv_center.setText(getIntent().getStringExtra("name") + "");
        commodityId = getIntent().getIntExtra("commodityId", 0);
        tv_save.setVisibility(View.GONE);
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);
        // The footer is always in the list; its row and spinner are shown or hidden to report
        // paging state.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyTranCommDetailNewAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);


        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        // The request is built after the listeners are set, but no request is sent until
        // doBusiness calls initData.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp", false);
        commodityListRequest.commodityId = commodityId + "";
        // The default sort matches the date tab in typeName. With isDown false, the first tap on
        // that tab switches it to ascending.
        sorts = new HashMap<>();
        sorts.put("date", "desc");
        name = "date";
        commodityListRequest.setSorts(sorts);
    }

    private void iv_type() {
        // Builds the fixed sort tabs: a display title plus the server sort key. The arrow shows
        // only when there are more than three tabs, so with these three it stays hidden.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("日期", "date"));
        mGoodsTypeList.add(new PopEntity("客户", "customer"));
        mGoodsTypeList.add(new PopEntity("类型", "ticketType"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(final boolean isRefresh) {
        // The sorts and paging fields are copied in just before the call, so every trigger sends
        // the current state.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().detail3(commodityListRequest)
                        .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        })
                , new ProgressSubscriber<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>> response) {
                        // This ret/errcode pair stores the server message, pops activities back to
                        // the top one, then opens LoginActivity from that activity and finishes
                        // it.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //登录过期
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Page 1 replaces the rows; any other page appends to them. A null
                            // data field is treated as an empty page.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            ArrayList<SmoothUnsalableByCustomerDetail> dat = response.data;
                            if (dat == null) {
                                dat = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(dat);
                            // Example with total 30 and pageSize 12: the sizes run 12, 24, 30, and
                            // only the third matches, so paging stops. An empty result on page 1
                            // also counts as complete and shows the "all loaded" footer.
                            if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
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

                            // The adapter gets the page number as well as the full list.
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // Any other errcode shows the server message in a dialog, and a
                            // pending load-more takes back its page increment.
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Keeps the spinner up for one second, then hides it and reloads from page 1.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                }
            });
        }
        // Each tap rebuilds the sort map with one entry, keyed by the tab's title2. Example: on
        // the date tab with isDown false, a tap on date gives date asc and isDown true; another
        // tap gives date desc. A tap on a different tab always starts asc.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity goodsType = (PopEntity) parent.getItemAtPosition(position);
                    sortType = goodsType.id;
                    String title = goodsType.title;
                    name = goodsType.title2;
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
                    // Any tab tap restarts at page 1, so the page-1 reply replaces the list in the
                    // new order.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }

    @Override
    public int bindLayout() {

        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = new Intent();
        switch (id) {
            // Opens the search screen with request code 0 and passes the current request with its
            // sorts cleared and customerId blank. This changes this activity's own request too,
            // but the next initData sets its sorts again.
            case R.id.action_search:
                Intent intent2 = new Intent();
                intent2.setClass(this, BuyTranCommDeatilSearchActivity.class);
                intent2.putExtra("id", -67);
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            case R.id.action_total:
                // The totals screen gets the same request with sorts cleared. It is started
                // without waiting for a result.
                intent.setClass(this, BuytranCommDeatilTotalDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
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

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action starts a search, but the method returns true for every
        // action, so all of them are consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String keyWord, int sortType, boolean isRefresh) {
        // This sortType parameter is separate from the field of the same name; the value 1 toggles
        // the keyboard away before searching.
        if (sortType == 1) {
            //隐藏输入法
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The keyword search resets pageNumber to 1 and clears the list here, so the new results do
        // not sit below the old rows.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword2 = keyWord;
        pageNumber = 1;
        initData(isRefresh);
    }

    /**
     * A load-more starts only when scrolling has stopped, the end was reached and no load is
     * pending. isLastItem is then cleared, so each stop at the end can start at most one load.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            // Example: first item 3, 10 visible, 13 total (footer included) means the last item is
            // on screen. An empty adapter gives 0 and is ignored.
            if (((firstVisibleItem + visibleItemCount) == totalItemCount) && (totalItemCount > 0)) {
                isLastItem = true;
            }
            // Pull-to-refresh works only at the top, so a downward drag further down scrolls the
            // list instead.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {
        // isLoading is set before the one-second delay, so another idle event meanwhile cannot
        // queue a second load. When isComp is already true, the footer just shows "all loaded".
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
        // The page is raised before the request; the error paths lower it if the load fails.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, the keyboard is hidden if a focused EditText was touched outside its
        // bounds, and then the event is dispatched as usual. Other actions go to the window first
        // and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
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

    //判断是否应该隐藏输入法
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The event's raw coordinates are compared with the view's position in the window, using
        // strict bounds, so a touch on the exact edge counts as outside. A null or non-EditText
        // focus never hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是当前输入框
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception, including one from a null view, returns false instead of propagating.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // The field is focused, the keyboard is toggled, and the window's soft-input mode is set
        // to visible with pan, so the field stays in view while the keyboard is open.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
