/*
 * Shows a paged, sortable and searchable list of detail rows for one customer and commodity, whose
 * ids come from the launching intent. Every load goes through initData, which sends the shared
 * commodityListRequest with the current sorts, pageNumber and pageSize and fills mGoodsInfoList
 * from the reply. The sort tabs, keyword box, clear button, pull-to-refresh, scroll-driven
 * load-more and the search screen's returned request all change that shared request or the page
 * fields, then call initData. The isLoading, isComp and isLastItem flags coordinate load-more with
 * replies and failures. initView must build the request before doBusiness triggers the first load.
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
import androidx.collection.ArrayMap;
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
import cn.altavio.www.utils.PermisstionsUtils;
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
import java.util.Map;

/**
 * Implements OnEditorActionListener so the keyboard's search action on the search box, registered
 * in initView, starts a keyword query.
 */
public class SmoothUnSalableByCustomerDeatilActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;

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


    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Backing rows for the main list: a page 1 reply replaces its content, later pages append to
     * it, and the adapter is handed this same list on each update.
     */
    private ArrayList<SmoothUnsalableByCustomerDetail> mGoodsInfoList;
    private SmoothUnsalableBycustomerDeatilAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private boolean isAllShow = false;

    /**
     * 1-based page index sent as pageIndex. loadData advances it before a load-more request, and
     * initData steps it back if that request fails, so after a failure it names the last page that
     * loaded.
     */
    private int pageNumber = 1;
    private int pageSize = 12;


    /**
     * Sort tabs shown in the horizontal list, filled by iv_type.
     */
    private ArrayList<PopEntity> mGoodsTypeList;

    private InventoryTypesAdapter mInventoryTypesAdapter;

    private String searchCommodityid;
    private String searchkeyword;
    private int mcommodityId;
    private int mcustomerId;
    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;
    /**
     * Title of the sort tab last tapped. Its initial value matches none of the three titles added
     * in iv_type, so the first tap on any tab takes the new-tab branch and sorts ascending.
     */
    private String typeName = "客户类型";
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * True after an ascending sort was applied; the next tap on the same tab switches to
     * descending and clears it again.
     */
    private boolean isDown = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last row, footer included, is on screen, and reset by
     * onScrollStateChanged once it has acted on it.
     */
    boolean isLastItem = false;
    //是否正在加载数据
    boolean isLoading = false;
    //是否加载完成
    boolean isComp = false;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Sort key of the tab last tapped, taken from its title2 and used as the key in sorts.
     */
    String name;
    int sortType;

    private PermisstionsUtils permisstionsUtils;

    private String mtitlename;

    /**
     * Tapping this overlay removes it and brings up the keyboard on the search box underneath.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Empties the keyword and reloads from page 1. The list is not cleared here; the page 1 reply
     * clears it before appending.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Runs on every edit, so the clear icon tracks the text live, shown only while
     * ToolString.isNoBlankAndNoNull accepts it.
     */
    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence text) {
        if (ToolString.isNoBlankAndNoNull(text.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);

        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("");

        tv_save.setVisibility(View.GONE);
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        parseIntent();
        // The footer doubles as the load-more indicator; because it is a list row, it also counts
        // in totalItemCount inside onScroll.
        View listvFooter = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = listvFooter.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = listvFooter.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = listvFooter.findViewById(R.id.tv_loadmore_data);
        //列表
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SmoothUnsalableBycustomerDeatilAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(1);
        lv_inventory_search_list.addFooterView(listvFooter);
        // Scrolling drives both load-more and whether pull-to-refresh is enabled; see
        // OnScrollListenerOne.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //筛选
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //tips
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();
        //公共参数部分
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        //查询数据
        commodityListRequest.customerId = mcustomerId + "";
        // The intent ids are ints turned into strings; a missing extra defaults to 0 and is sent
        // as "0".
        commodityListRequest.commodityId = mcommodityId + "";
        commodityListRequest.setSorts(null);
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

    }


    /**
     * Reads the title, ids and optional search extras from the launching intent; the two search
     * extras keep their previous value when absent.
     */
    private void parseIntent() {
        mtitlename = getIntent().getStringExtra("name");
        mcommodityId = getIntent().getIntExtra("mcommodityId", 0);
        mcustomerId = getIntent().getIntExtra("mcustomerId", 0);
        if (getIntent().hasExtra("searchCommodityid")) {
            searchCommodityid = getIntent().getStringExtra("searchCommodityid");
        }
        if (getIntent().hasExtra("searchkeyword")) {
            searchkeyword = getIntent().getStringExtra("searchkeyword");
        }
        tv_center.setText("" + mtitlename);

    }


    ///////////////////////////////////////////////////////////////////////////
    // 筛选相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 筛选 初始化
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("日期", "date"));
        mGoodsTypeList.add(new PopEntity("类型", "ticketType"));
        // With the three entries added above the arrow stays hidden; it appears only once more
        // than three tabs exist.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);

    }

    /**
     * Current sort as key to "asc" or "desc"; null until a tab is tapped, and copied onto
     * commodityListRequest by every initData call.
     */
    Map<String, String> sorts;

    ///////////////////////////////////////////////////////////////////////////
    // 商品数据初始化
    ///////////////////////////////////////////////////////////////////////////
    private void initData(boolean isShowDiaLog) {
        // Reapplying the field here means a setSorts(null) done elsewhere on the request lasts
        // only until the next load.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // On a failed request only a load-more, marked by isLoading, rolls the page back, so the
        // next scroll asks for the same page again; other failures leave pageNumber unchanged.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().smoothunsalablebycustomerdetail(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>> reponse) {
                // For this particular ret and errcode pair the reply message is saved under
                // "showErrorMsg", removeToTop is called, and LoginActivity is started from the top
                // activity, which is then finished; the list itself is left untouched.
                if (reponse.ret == 2 && reponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent((MyApplication.getInstance().getActivityTop()), LoginActivity.class);
                        (MyApplication.getInstance().getActivityTop()).startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (reponse.errcode == 0) {
                    // A page 1 reply, from first load, refresh, search or sort change, replaces
                    // the rows instead of appending.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (reponse.data != null) {
                        // The rows seen so far are compared with the server total. Example: page 3
                        // of size 12 with 5 rows and total 29 gives 24 + 5 = 29, so loading is
                        // complete; with total 30 more pages remain and the footer is hidden.
                        if ((pageNumber - 1) * pageSize + reponse.data.size() == reponse.total) {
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
                        // A reply without data is treated as the end of the list, so no further
                        // load-more is tried.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    // Null data becomes an empty list so the addAll below always has something to
                    // add.
                    ArrayList<SmoothUnsalableByCustomerDetail> mlist = reponse.data == null ? new ArrayList<SmoothUnsalableByCustomerDetail>() : reponse.data;
                    mGoodsInfoList.addAll(mlist);
                    // The adapter is given the full accumulated list together with the page number
                    // just loaded.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;

                } else {
                    // An error reply steps a load-more back one page the same way a failed request
                    // does, then shows the server message.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, reponse.msg);
                }
            }
        }, mContext));
    }

    @Override
    public void doBusiness() {
        // First load: page 1 with the request built in initView, no keyword and no sort.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Pull-to-refresh is only possible while the top row is visible, because onScroll
            // enables the layout only then.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // After one second the spinner is stopped and page 1 is requested; the old
                        // rows stay until the reply replaces them.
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

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that resolve to no item are ignored.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String type = popEntity.title;
                    name = popEntity.title2;
                    // Repeated taps on the same tab alternate the direction: for example, the
                    // first tap on the date tab sorts asc, the second desc, the third asc again.
                    // Tapping a different tab always restarts at asc.
                    if (typeName.equals(type)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = type;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from the first page so the new order starts at the
                    // top.
                    pageNumber = 1;
                    initData(true);

                }
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, SSBCDeatilSearchActivity.class);
                // The search screen's result comes back through onActivityResult with request code
                // 0.
                intent1.putExtra("id", -67);
                // Sorts and customerId are cleared on the shared request object itself while it
                // is passed on. The customer filter is put back for the list's own later requests;
                // the sort stays cleared until a new request is returned or set.
                String customerId = commodityListRequest.customerId;
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                commodityListRequest.customerId = customerId;
                break;

            case R.id.action_total:
                intent.setClass(this, SSBCDeatilTotalDataActivity.class);
                // Sorts are cleared on the live request before it is passed on; the next initData
                // puts the sorts field back.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one that sends no data leaves the list as it is.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The search screen returns a whole request that replaces the current one,
                // including its keyword, filters and session fields, but for this screen's
                // customer, which it was sent without. Paging restarts at 1.
                if (((CommodityListRequest) data.getSerializableExtra("request")) != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    commodityListRequest.customerId = mcustomerId + "";
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
                break;
            case 1:
                // Request code 1 reloads with the current request and page, without going back to
                // page 1.
                initData(false);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action acts; returning true consumes every editor action, including the
        // ones ignored here.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A type of 1 also hides the keyboard. The rows are cleared at once so old results vanish
     * before the reply arrives.
     */
    private void goSearchGoodsInfoByWords(final String words, int type, boolean showDialog) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state; here it is used to close the
            // keyboard opened for typing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = words;
        initData(showDialog);

    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Shows the footer; load-more runs only while isComp is false, otherwise the footer just
        // reports that everything is loaded.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            //未加载完成
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delay so idle scroll events in the meantime cannot queue
            // a second load for the same page.
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //加载更多数据
                    loadData();

                }
            }, 1000);

        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /////////设置滚动监听
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load-more fires only when the user stops scrolling at the bottom, nothing is loading
            // and more rows remain; isLastItem is then reset so one stop triggers one load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with 24 rows plus the footer, firstVisibleItem 20 and visibleItemCount 5
            // give 25, equal to totalItemCount, so the end is reached.
            if ((visibleItemCount + firstVisibleItem == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is showing, so the swipe gesture
            // does not catch scrolls up the list.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }


        }
    };

    /**
     * 在执行更多数据加载的时候调用数据
     */
    private void loadData() {
        // The page is advanced before the request; initData steps it back if the request or the
        // reply fails while isLoading is set.
        pageNumber = pageNumber + 1;
        initData(true);
    }


    /**
     * 触摸时隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused text field the keyboard is closed, then the event is
        // dispatched as usual.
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

    /**
     * 是否应该隐藏输入
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; null or other views return false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. Example:
            // left 100 and width 200 give right 300; a touch at x = 100 fails x > left and hides
            // the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View token) {
        // Any exception while reaching the input service or the window token makes this return
        // false instead of throwing.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) token.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Focuses the search box, toggles the keyboard open and sets the window to pan with the
        // keyboard kept visible.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //显示软键盘
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
