/*
 * Shows a server-side report as a paged list, with a keyword filter and a choice of sort column,
 * and loads further pages as the user scrolls to the bottom. The single CommodityListRequest built
 * in initView is shared state: keyword search, the sort chips, the search screen's result and
 * paging all change it and then call initData. initData sends the request and merges the reply
 * into mGoodsInfoList. Paging depends on pageNumber and on the isLastItem, isLoading and isComp
 * flags, which the scroll listener reads and the request callbacks reset. A touch outside the
 * focused text field hides the soft keyboard.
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
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.OnlyCodeSearchhAdapter;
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
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Also handles the keyboard's search action for the keyword field, so the field's editor listener
 * is this activity.
 */
public class OnlyCodeSearchhActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * Backs the list adapter as the same instance. initData clears it when pageNumber is 1 and
     * appends to it on later pages, and a keyword search clears it at once.
     */
    private ArrayList<NewInvoiceQueryResponse> mGoodsInfoList;
    private OnlyCodeSearchhAdapter mGoodsInfoListAdapter;

    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    //请求商品列表的封装
    private CommodityListRequest commodityListRequest;
    /**
     * A 1-based page index. loadData raises it, and a failed load-more steps it back. Refresh, a
     * sort change, a search, clearing the keyword and a search-screen result all set it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Used with pageNumber to tell whether all rows have arrived; for example, page 3 with 5 rows
     * gives (3 - 1) * 12 + 5 = 29, which is compared with the reply's total.
     */
    private int pageSize = 12;
    //排序方式
    Map<String, String> sorts;
    int sortType;//指定是哪个列规则 id  1：单据类型 2：日期 3：款号 4：品牌 5：波段
    private static final int HANDLERWHAT_TYPE = 1;
    private int getId;
    private String commodityId, customerId;
    private int warehouseId;
    String name;
    /**
     * Title of the last sort chip clicked. A click on a chip with the same title flips the
     * direction, and a different title starts ascending. The start value matches none of the five
     * chip titles, so the first click on any chip, the date chip included, sorts ascending.
     */
    private String typeName = "日期";
    /**
     * True after an ascending sort has been applied, so the next click on the same chip sends
     * descending and sets this back to false.
     */
    private boolean isDown = false;

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the overlay that covers the search field, then focuses the field and raises the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clears both the visible text and the request keyword and reloads from page 1. The list
        // is not cleared first; the page-1 reply replaces its rows.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        ToolString.isNoBlankAndNoNull(s.toString());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Runs before doBusiness, so the adapter, footer and request all exist before the first
        // load.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("货品跟踪");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts off; the scroll listener turns it on only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);


        // The footer row shows load-more progress and the end-of-data text. Its views are kept in
        // fields because initData and loadMoreData change them.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new OnlyCodeSearchhAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footer);
        // Without this listener no page after the first is ever requested.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        // 初始化类型筛选
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        // The request is created after the listeners are attached; that is safe because they only
        // fire on user action, after initView returns.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id comes from stored preferences and goes with every request made from this
        // screen.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        sorts.put("date", "desc");
        name = "date";
        commodityListRequest.setSorts(sorts);
    }


    /**
     * Fills the chip strip with a fixed set of five sort columns; each id is the sortType that
     * setReqSorts maps to a server field name.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("时间", 2));
        mGoodsTypeList.add(new PopEntity("单据类型", 1));
        mGoodsTypeList.add(new PopEntity("款号", 3));
        mGoodsTypeList.add(new PopEntity("品牌", 4));
        mGoodsTypeList.add(new PopEntity("波段", 5));


        // Shows the scroll hint arrow when there are more than three chips; with the fixed five
        // added above it is always visible.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public void doBusiness() {
        // The first load, with pageNumber still 1.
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


    // 加载列表数据
    private void initData(boolean isRefresh) {
        // Paging values are copied into the request just before each call, so whichever path
        // changed pageNumber decides the page fetched.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().newinvoicingdetailreport(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    // When a load-more request fails, this steps the page back so the next scroll
                    // to the bottom asks for the same page again. Clearing isLoading lets the
                    // scroll listener fire again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<NewInvoiceQueryResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<NewInvoiceQueryResponse>> response) {
                                // This reply code stores the message under "showErrorMsg", clears
                                // the activity stack with removeToTop and opens LoginActivity from
                                // whatever activity is then on top, finishing that one.
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);

                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    // Page 1 replaces the list and later pages are appended, so
                                    // every reset path sets pageNumber to 1 before calling this.
                                    if (pageNumber == 1) {
                                        mGoodsInfoList.clear();
                                    }
                                    if (response.data != null) {
                                        // The check needs an exact match: with a total of 29, page
                                        // 3 returning 5 rows gives 24 + 5 = 29, so isComp becomes
                                        // true and the footer reads all loaded. Any other sum
                                        // hides the footer and leaves paging open.
                                        if (((pageNumber - 1) * pageSize) + response.data.size() == response.total) {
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
                                        ArrayList<NewInvoiceQueryResponse> data=response.data;
                                        if (data==null){
                                            data=new ArrayList<>();
                                        }
                                        mGoodsInfoList.addAll(data);
                                    } else {
                                        // A reply with no data list is treated as the end of the
                                        // data, just as a full match is.
                                        isComp = true;
                                        isLastItem = false;
                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    }
                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

                                    // isLoading is cleared on the errcode 0 path, and with the
                                    // page stepped back on an error dialog or a failed request.
                                    // After the logout reply it stays true, and the scroll
                                    // listener will not trigger any further load-more.
                                    isLoading = false;

                                } else {
                                    // Any other error code rolls back a load-more page in the same
                                    // way as a failed request, then shows the server's message in
                                    // a dialog.
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, waits 1000 ms, hides it and reloads from page 1. The
        // null checks guard the delayed runnable against a view that is no longer bound.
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
        /**
         * 筛选
         */
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Clicks on empty slots do nothing. A valid click highlights the chip, works out
                // the new direction, pushes it into the request and the adapter's arrow state,
                // then reloads page 1.
                if (null != parent.getItemAtPosition(position)) {
                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity data = (PopEntity) parent.getItemAtPosition(position);
                    sortType = data.id;
                    String typeName = data.title;
                    // Example: clicking the brand chip sorts by brand ascending. A second click on
                    // it sends brand descending, and a third click goes back to ascending.
                    if (OnlyCodeSearchhActivity.this.typeName.equals(typeName)) {
                        if (isDown) {//降序
                            isDown = false;
                            setReqSorts(sortType, 1);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else { //升序
                            setReqSorts(sortType, 0);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        OnlyCodeSearchhActivity.this.typeName = typeName;
                        setReqSorts(sortType, 0);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }

    /**
     * Builds a new one-entry map each time, so only one column is ever sorted. Type 1 means
     * descending and any other value means ascending. A sortType outside 1–5 leaves the request's
     * sorts as they were.
     */
    private void setReqSorts(int sortType, int type) {
        Map<String, String> reSorts = new HashMap<>();
        switch (sortType) {
            case 1://单据类型
                if (type == 1) {
                    reSorts.put("ticketType", "desc");//降序
                } else {
                    reSorts.put("ticketType", "asc");//升序
                }
                commodityListRequest.setSorts(reSorts);
                break;
            case 2://日期
                if (type == 1) {
                    reSorts.put("date", "desc");//降序
                } else {
                    reSorts.put("date", "asc");//升序
                }
                commodityListRequest.setSorts(reSorts);
                break;
            case 3://款号
                if (type == 1) {
                    reSorts.put("styleNumber", "desc");//降序
                } else {
                    reSorts.put("styleNumber", "asc");//升序
                }
                commodityListRequest.setSorts(reSorts);
                break;
            case 4://品牌
                if (type == 1) {
                    reSorts.put("brand", "desc");//降序
                } else {
                    reSorts.put("brand", "asc");//升序
                }
                commodityListRequest.setSorts(reSorts);
                break;
            case 5://波段
                if (type == 1) {
                    reSorts.put("batch", "desc");//降序
                } else {
                    reSorts.put("batch", "asc");//升序
                }
                commodityListRequest.setSorts(reSorts);
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used only by the totals branch; the search branch builds its own intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                // Opens the search screen with request code 0 and a list of layout view ids as
                // strings, together with the current request.
                Intent intent1 = new Intent();
                intent1.setClass(this, CommSearchActivity.class);
                intent1.putExtra("id", 101);
                ArrayList<String> list = new ArrayList<>();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("6");
                list.add("8");
                list.add("7");
                list.add("10");
                list.add("14");
                list.add("38");
                list.add("39");
                list.add("40");
                list.add("17");
                // Sorts are cleared and customerId emptied on the shared request object before it
                // is passed on. onActivityResult puts the sorts kept here back; the emptied
                // customerId stays in place for this screen's later requests until a result
                // replaces the object.
                sorts = commodityListRequest.getSorts();
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent1.putStringArrayListExtra("layoutViewId", list);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            case R.id.action_total:
                // Opens the detail report with id 19 and the current request. Its sorts are set to
                // null first, and startActivity gives no result, so no later step puts them back.
                intent.setClass(this, InvoiceQueryDetailReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Passing every item to the superclass keeps the base handling in place, for example the
        // toolbar back arrow set up by ToolBarManager.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The saved sorts go back on the current request for every result, even a cancel. This
        // keeps this screen's sort after the search screen was sent a request with none.
        commodityListRequest.setSorts(sorts);
        if (null != data && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // A returned request replaces the shared object completely, so its keyword and
                    // filters take over. Paging restarts at 1, and the saved sorts are applied to
                    // the new object before the reload.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        commodityListRequest.setSorts(sorts);
                        initData(false);
                    }
                    break;
                case 1:
                    // Request code 1 reloads the current page with the request unchanged.
                    initData(false);
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning true for every action
        // consumes the event either way.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH://点击搜索调的接口
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Any non-empty keyword, or an empty one, becomes the filter. The list is cleared at once and
     * pageNumber reset, so a search made after paging asks for page 1 with the new keyword.
     * selectIndex 1 also hides the keyboard.
     */
    private void goSearchGoodsInfoByWords(String word, int selectIndex, boolean isFist) {
        // Uses toggleSoftInput, which hides the keyboard here because it is open while the user is
        // typing.
        if (selectIndex == 1) { // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        // Clearing the list at once empties the screen while the request is still running.
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = word;
        pageNumber = 1;
        initData(isFist);
    }

    //---------------------------------------------------
    boolean isLastItem = false; // 是否为最后一个列表项
    /**
     * True from the start of a load-more until its reply or error. Failure paths use it to decide
     * whether to step pageNumber back.
     */
    boolean isLoading = false; // 是否有数据请求
    /**
     * Set once the fetched rows reach the server's total; while it is true, scrolling to the
     * bottom fetches nothing.
     */
    boolean isComp = false; // 是否已经全部加载

    RelativeLayout rl_footer_loadmore;  // 底部加载更多
    ProgressBar load_progress_loadmore; // 加载更多时 Loading圈
    TextView tv_loadmore_data;

    /**
     * Load-more happens in two steps: onScroll marks that the bottom is reached, and
     * onScrollStateChanged acts only when scrolling stops, so a fling past the end sends one
     * request.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 滚动停止且已到最后一项时加载更多
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared after each idle check, so a new scroll must reach the bottom before
                // another page is tried.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCNT) {
            // 判断是否是最后一行，如果是且大于0则是有效的
            if (visibleItemCount + firstVisibleItem == totalItemCNT && totalItemCNT > 0) {
                isLastItem = true;
            }

            // Allowing pull-to-refresh only at the very top stops the pull gesture from taking
            // over ordinary upward scrolling.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    // 更多加载
    private void loadMoreData() {
        // Shows the footer with loading text right away, before the delayed fetch starts.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the 1000 ms delay, so idle events during the wait cannot
            // queue a second page.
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

    private void loadData() {
        // The page is raised before the call; initData's failure paths undo this step when
        // isLoading is still set.
        pageNumber += 1;
        initData(true);
    }

    //----------------------------------------------------

    /**
     * 点击空白处隐藏软键盘
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, hides the keyboard if the tap falls outside the focused text field,
        // then dispatches normally. Other actions go to the window first and then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
                //点击搜索框以外
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; null or any other view returns false and the keyboard
        // stays up.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict: for a field at left 20 and width 300, only x from just above
            // 20 up to just below 320 counts as inside. A tap exactly on an edge hides the
            // keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View token) {
        // Any exception, for example from a view with no context or window, gives false. Otherwise
        // the result is whatever hideSoftInputFromWindow returns.
        try {
            InputMethodManager im = ((InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            return im.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focus is requested before toggling, so the keyboard that appears types into the search
        // field.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Adjust-pan keeps the focused field in view above the keyboard, and the visible state
        // asks the window to keep the keyboard shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
