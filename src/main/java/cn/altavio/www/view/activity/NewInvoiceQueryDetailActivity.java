/*
 * Shows a paged list of stock in/out records for one commodity in one warehouse, fetched from the
 * invoicingdetailreport endpoint. initView builds a single CommodityListRequest from the intent
 * extras. Sort-tab clicks, keyword search, pull-to-refresh, scroll-to-end paging and results from
 * the search screen then change that shared request, set pageNumber and call initData. The reply
 * clears the list on page 1 and appends on later pages, and it sets isComp once the loaded count
 * reaches the reported total. isLoading blocks further scroll-triggered loads until the pending
 * page finishes or fails, and a failed page steps pageNumber back.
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
import cn.altavio.www.adapter.NewInvoiceQueryDetailAdapter;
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
 * 新的进销存 - 商品查询 - 单品查询 - 出入库记录 列表界面
 */
public class NewInvoiceQueryDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Declared but not read anywhere in this class.
     */
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * One-based page index; every fresh query resets it to 1, and initData copies it into the
     * request's pageIndex before each call.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Id of the chosen sort tab (1 to 5, matching setReqSorts); 0 means no tab has been picked,
     * and setReqSorts then leaves sorts untouched.
     */
    int sortType;
    /**
     * Title of the last clicked sort tab, compared with the next click's title to decide between
     * toggling direction and starting a new ascending sort.
     */
    private String typeName = "日期";
    /**
     * Set to true right after an ascending sort is requested and back to false after a descending
     * one, so the next click on the same tab flips direction.
     */
    private boolean isDown = false;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<NewInvoiceQueryResponse> mGoodsInfoList;
    private NewInvoiceQueryDetailAdapter mGoodsInfoListAdapter;
    private CommodityListRequest commodityListRequest;

    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;

    /**
     * Set by onScroll when the list's last row, footer included, is on screen; consumed and
     * cleared when scrolling stops.
     */
    boolean isLastItem = false;
    private int warehouseId;
    private String commodityId, customerId;
    /**
     * The "id" extra; when it equals 1 the request is also filtered by customerId.
     */
    private int getId;
    /**
     * True from the moment a scroll-triggered page load is scheduled until its reply or error,
     * which keeps onScrollStateChanged from starting another load.
     */
    boolean isLoading = false;
    ProgressBar load_progress_loadmore;
    /**
     * True once all records are loaded (count matched total or data was null), which stops further
     * paging until a page-1 reply resets it.
     */
    boolean isComp = false;
    String[] dates;

    //搜索页面
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        //打开搜索框
        ll_go_search_et.setVisibility(View.GONE);
        // Called after hiding the search entry bar so the EditText has focus before the keyboard
        // is toggled.
        showSoftInput();
    }

    //搜索页面
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text and the request keyword together, then restarting from page 1, reloads
        // the unfiltered list.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        // Returns on blank input and does nothing otherwise, so typing alone never triggers a
        // query.
        if (!ToolString.isNoBlankAndNoNull(sequence.toString())) {
            return;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Title, warehouse, commodity, customer, "id" and dates all come from the launching
        // intent; missing int extras default to 0.
        tv_center.setText(getIntent().getStringExtra("name"));
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        commodityId = getIntent().getStringExtra("commodityId");
        customerId = getIntent().getStringExtra("customerId");
        getId = getIntent().getIntExtra("id", 0);
        dates = getIntent().getStringArrayExtra("dates");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //显示商品列表适配器
        View footerView = LayoutInflater.from(NewInvoiceQueryDetailActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NewInvoiceQueryDetailAdapter(NewInvoiceQueryDetailActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer doubles as the paging status row, showing "load more", a progress spinner or
        // "all loaded".
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //显示分类集合适配器
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(NewInvoiceQueryDetailActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        // The sort tabs must exist before the request is built so the adapter can display them.
        iv_type();
        commodityListRequest = new CommodityListRequest();
        // Fixed client fields plus the stored session id are attached to every call made with this
        // request.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp", false);
        commodityListRequest.dates = dates;
        if (getId == 1) {
            commodityListRequest.customerId = customerId;
        }
        // The endpoint takes a list of warehouses; this screen always sends a one-element list
        // holding the warehouse from the intent.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(warehouseId);
        commodityListRequest.warehouseIds = list;
        commodityListRequest.commodityId = commodityId;
        // Starts with no sort column chosen, so the first load uses no sort from this screen.
        sortType = 0;
    }

    /**
     * Fills the horizontal sort bar with five tabs whose ids 1 to 5 line up with the cases in
     * setReqSorts.
     */
    private void iv_type() {
        //设置排序类型,只需设置一次
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("单据类型", 1));
        mGoodsTypeList.add(new PopEntity("日期", 2));
        mGoodsTypeList.add(new PopEntity("款号", 3));
        mGoodsTypeList.add(new PopEntity("品牌", 4));
        mGoodsTypeList.add(new PopEntity("波段", 5));
        // With five tabs this branch always shows the scroll hint arrow.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends the shared request for the current page; the isRefresh argument is not read here.
     */
    private void initData(final boolean isRefresh) {
        //加载数据
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().invoicingdetailreport(commodityListRequest).map(new HttpResultFuncAll<ArrayList<NewInvoiceQueryResponse>>()).doOnError(throwable -> {
                    // Undoes the page step taken by loadData when a scroll-triggered request
                    // fails, so the next scroll retries the same page.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<ArrayList<NewInvoiceQueryResponse>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NewInvoiceQueryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<NewInvoiceQueryResponse>> response) {
                        // That ret and errcode pair is handled as an expired session: the message
                        // is stored under "showErrorMsg", activities above the top are removed,
                        // and the login screen is started from the top activity, which then
                        // finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //会话失效,跳转登录页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (response.errcode == 0) {
                            // Page 1 means a fresh query, so old rows are dropped; later pages are
                            // appended to what is already shown.
                            if (pageNumber == 1) {
                                //请求刷新数据
                                mGoodsInfoList.clear();
                            }
                            //上拉加载分页
                            if (response.data != null) {
                                // Example: pageSize 12, page 3 returns 5 rows, total 29; 5 + 2 ×
                                // 12 = 29, so the list is complete and the footer shows "all
                                // loaded". If page 3 returned 12 rows of a total of 40, the sum
                                // would be 36, and paging stays open.
                                if (response.data.size() + (pageNumber - 1) * pageSize == response.total) {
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
                                // A null data list is treated as the end of results.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            // Null data is replaced by an empty list so addAll and the adapter
                            // update still run.
                            ArrayList<NewInvoiceQueryResponse> data = response.data;
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(data);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // On a non-zero errcode the page step is rolled back only for
                            // scroll-triggered loads, because fresh queries already set pageNumber
                            // to 1.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                            return;
                        }

                    }
                }, NewInvoiceQueryDetailActivity.this));
    }

    /**
     * 代码编写处理初始化后，处理业务数据
     */
    @Override
    public void doBusiness() {
        // The first load uses page 1 and the request built in initView.
        initData(true);
    }

    /**
     * 设置按钮监听事件
     */
    private void setListener() {
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown for a fixed one second before it is hidden and page 1 is
                // reloaded.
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
        // Clicking a tab records its id as sortType, writes the matching sort into the request and
        // reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String name = popEntity.title;
                    //再次点击同一类型时切换升降序
                    if (typeName.equals(name)) {
                        if (isDown) {
                            isDown = false;
                            setReqSorts(sortType, 1);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            setReqSorts(sortType, 0);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = name;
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
     * 设置排序类型
     *
     * @param sortType sortType
     * @param type     type
     */
    private void setReqSorts(int sortType, int type) {
        Map<String, String> map = new HashMap<>();
        switch (sortType) {
            case 0:
                break;
            case 1://单据类型
                if (type == 1) {
                    map.put("ticketType", "desc");
                } else {
                    map.put("ticketType", "asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 2://日期
                if (type == 1) {
                    map.put("date", "desc");
                } else {
                    map.put("date", "asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 3://款号
                if (type == 1) {
                    map.put("styleNumber", "desc");
                } else {
                    map.put("styleNumber", "asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 4://品牌
                if (type == 1) {
                    map.put("brand", "desc");
                } else {
                    map.put("brand", "asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 5://波段
                if (type == 1) {
                    map.put("batch", "desc");
                } else {
                    map.put("batch", "asc");
                }
                commodityListRequest.setSorts(map);
                break;
        }
    }


    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search://搜索
                intent.setClass(this, GoodsSearchActivity.class);
                // These extras configure the search screen, and the current request is handed over
                // so the search can build on it; the result returns with request code 0.
                intent.putExtra("id", 4);
                intent.putExtra("ids2", 2);
                intent.putExtra("ids", 2);
                intent.putExtra("ids3", -9);
                intent.putExtra("request", commodityListRequest);
                this.startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, InvoiceQueryDetailReportActivity.class);
                // Sorting is removed from the shared request before it is passed to the summary
                // screen. The list's current sort is put back once the screen is started.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                // Puts back the sort matching isDown; while sortType is still 0 the switch hits
                // case 0 and sorts stays null.
                setReqSorts(sortType, isDown ? 0 : 1);
                break;
        }
        // The superclass still receives every item after this switch.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data triggers a reload.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The returned request replaces the shared one entirely, including any keyword
                    // and sort it holds, and paging restarts at page 1.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                    break;
                case 1:
                    // Reloads with pageNumber unchanged instead of resetting to page 1.
                    initData(false);
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query; the listener reports every editor
        // action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 查询商品信息
     *
     * @param wordsToSearch 搜索关键字
     * @param type          为1时切换软键盘
     * @param isRefresh     是否刷新
     */
    private void goSearchGoodsInfoByWords(final String wordsToSearch, int type, final boolean isRefresh) {
        //1.软键盘消失
        if (type == 1) {
            // toggleSoftInput hides the keyboard when it is showing, the case after the user
            // presses search.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The old rows are cleared and the adapter refreshed before the request, so the list is
        // empty while the new keyword loads.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        //2.根据搜索的关键字查询商品列表
        commodityListRequest.keyword = wordsToSearch;
        initData(isRefresh);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    //listview的滚动监听接口
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Paging starts only when scrolling has stopped at the bottom with no load pending;
            // isLastItem is cleared even when everything is already loaded.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The sum includes the footer row, so reaching the footer counts as the end, and an
            // empty adapter with zero items never does.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so a downward
            // swipe mid-list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        // isLoading is set before the one-second delay so further scroll stops during the wait
        // cannot schedule a second load.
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
        // Advances the page before requesting; initData's error paths undo this step if the load
        // fails.
        pageNumber = pageNumber + 1;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any event other than ACTION_DOWN goes straight to the window and then to onTouchEvent,
        // so only a press checks whether to hide the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        View view = getCurrentFocus();
        // The focused view is checked before normal dispatch, so the keyboard hides even when the
        // press lands on another control.
        if (isShouldHideInput(view, ev)) {
            hideSoftInput(view);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its window
     * rectangle; a null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Example: an EditText at left 40, top 200, width 300, height 80 covers x 40 to 340
            // and y 200 to 280. A touch at (100, 300) is outside and returns true, and because the
            // checks are strict, a touch exactly on an edge also counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param view 当前获得焦点的控件
     */
    public boolean hideSoftInput(View view) {
        // Any exception while fetching the service or hiding the keyboard is reported as false
        // rather than thrown.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 强制显示搜索界面的软键盘
     */
    private void showSoftInput() {
        // The field is focused first so the keyboard toggled below opens for it, and the window's
        // input mode keeps it visible and pans the layout instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
