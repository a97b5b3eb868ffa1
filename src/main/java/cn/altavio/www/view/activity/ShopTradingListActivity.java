/*
 * Shows a paged, sortable list of retail sales records for a date range and set of shops, with
 * totals and a keyword search. initView builds one shared CommodityListRequest (session, dates,
 * shop ids, sorts), and initData sends it with pageNumber and pageSize filled in. On success
 * initData replaces or appends list rows and calls initData2 and totals(), which send the same
 * filters with different paging. Scrolling to the footer, pull-to-refresh, a sort tab tap, a
 * keyword search and a return from the search or chart screen all change that request or
 * pageNumber and then call initData again. The flags isLastItem, isLoading and isComp, shared
 * between the scroll listener and the response handlers, keep at most one scroll-triggered load in
 * flight.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.ShopTradingAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopTrading;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Paged sales list screen; it also handles the search key on the soft keyboard through
 * onEditorAction.
 */
public class ShopTradingListActivity extends BaseActivity implements TextView.OnEditorActionListener{

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//刷新控件
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//列表控件
    /**
     * The next three views come from the list footer inflated in initView, not from the activity
     * layout, so they are looked up by hand rather than bound.
     */
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    RelativeLayout rl_footer_loadmore;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;// 分类列表控件
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//搜索按钮
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;// 搜索框
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;// 记录总数
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;// 统计零售
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;// 统计零售
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;// 箭头
    AVLoadingIndicatorView indicatorView;
    private static final int HANDLERWHAT_TYPE = 1;

    /**
     * Rows shown by mGoodsInfoListAdapter; page 1 clears them and later pages append to them.
     */
    private ArrayList<ShopTrading.TradesBean> mGoodsInfoList = new ArrayList<>();// 列表数据
    private ShopTradingAdapter mGoodsInfoListAdapter;//列表adapter
    /**
     * Single request object reused by every load; initData writes pageIndex and pageSize into it
     * before each send, so changes made elsewhere persist across loads.
     */
    private CommodityListRequest commodityListRequest;//请求参数
    private InventoryTypesAdapter mInventoryTypesAdapter;// 排序类别adapter
    private ArrayList<PopEntity> mGoodsTypeList;//排序类别列表
    /**
     * 1-based page last requested; loadData raises it before a load and the error paths lower it
     * again.
     */
    private int pageNumber = 1;// 页码
    private int pageSize = 12;// 条数
    /**
     * Title of the sort tab currently selected; compared with the tapped tab's title to decide
     * between flipping direction and switching column.
     */
    private String typeName = "销售日期";// 排序类别
    /**
     * true while the current sort is ascending; starts false to match the initial date descending
     * sort.
     */
    private boolean isDown = false;
    String[] dates;
    String name;
    /**
     * Current sort, kept here so it can be put back on the request after the search or chart
     * screen returns.
     */
    Map<String, String> sorts;
    /**
     * Set by onScroll when the last row (the footer included) is visible; read and cleared by
     * onScrollStateChanged.
     */
    boolean isLastItem = false;
    /**
     * true from the start of a scroll-triggered load until its response or error arrives.
     */
    boolean isLoading = false;
    /**
     * true once the loaded row count reaches the server's total, which stops further page loads.
     */
    boolean isComp = false;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the search button row and opens the keyboard on the search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        // Clearing the box drops the keyword and reloads from page 1.
        pageNumber=1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        boolean search = ToolString.isNoBlankAndNoNull(s.toString());
    }

    @Override
    protected void onDestroy() {
        // Removes four cached lists from CommACache when the screen goes away.
        super.onDestroy();
        CommACache.removeKehuPopEntityList(mContext);
        CommACache.removeKehuPopEntityListXiaxiandian(mContext);
        CommACache.removeSelecedKehuPopEntityListFeiSanji(mContext);
        CommACache.removeSelecedKehuPopEntityList(mContext);
    }
    /**
     * Drives paging: onScroll notes when the end of the list is visible, and onScrollStateChanged
     * loads the next page once scrolling stops there.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads only when scrolling has come to rest at the end and no load is running;
            // isLastItem is cleared even when everything is already loaded, so the next trigger
            // needs a new scroll to the end.
            if (isLastItem&& scrollState == SCROLL_STATE_IDLE&&isLoading==false) {
                if(!isComp)
                    loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example first 5, visible 7 and total 12 makes 12, so the end is reached;
            // totalItemCount counts the footer, so an empty list with only the footer still
            // qualifies.
            if(firstVisibleItem + visibleItemCount == totalItemCount&&totalItemCount > 0){
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top, so an upward drag
            // inside the list scrolls it instead of refreshing.
            if (firstVisibleItem == 0) {
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setEnabled(true);
                }
            } else {
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setEnabled(false);
                }
            }
        }
    };


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("零售日报表");
        tv_save.setVisibility(View.GONE);
        // Refresh stays off until onScroll sees the first row at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        indicatorView = findViewById(R.id.avi);
        // Footer that shows the load-more text and progress; it is inflated without a parent and
        // added to the list below.
        View footView = LayoutInflater.from(this).inflate(
                R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footView
                .findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footView
                .findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();// 列表数据
        mGoodsInfoListAdapter = new ShopTradingAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();// 排序类别数据
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        setListener();
        iv_type();
        // clientCategory 4 and the session id read from ToolFile go with every request; totals()
        // copies them onto its own request.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Initial sort is date descending, which matches typeName and isDown above.
        sorts=new ArrayMap<>();
        sorts.put("date", "desc");
        name="date";
        commodityListRequest.setSorts(sorts);
        dates = getIntent().getStringArrayExtra("dates");
        // Without a usable dates extra the range is today, from the start of the day to its last
        // second; the time part is literal text in the format pattern.
        if (dates == null||dates.length<=0) {
            dates = new String[2];
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            dates[0] = simpleDateFormat.format(new Date());
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            dates[1] = simpleDateFormat2.format(new Date());
        }else{
            // A ten-character first date (day only) gets start-of-day and end-of-day times on both
            // ends, so in that case the array must hold at least two entries.
            if(dates[0].length()==10){
                dates[0]+=" 00:00:00";
                dates[1]+=" 23:59:59";
            }
        }
        // Shop ids come from the starting intent unchanged; a missing extra leaves them null.
        ArrayList<Integer> shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        commodityListRequest.shopIds=shopIds;
        commodityListRequest.setDates(dates);
        commodityListRequest.byCommodity=null;
        commodityListRequest.isDef=null;
    }

    /**
     * Fills the sort tabs; each entry's second value is the key put into sorts when that tab is
     * tapped.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("销售日期", "date"));
        mGoodsTypeList.add(new PopEntity("经办人", "transactor"));
        mGoodsTypeList.add(new PopEntity("单据编号", "ticketId"));
        mGoodsTypeList.add(new PopEntity("门店", "shop"));
        // With the four entries added above this check always shows the arrow.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Loads page pageNumber with the shared request; on success it replaces the rows on page 1 or
     * appends them on later pages, updates the footer state, then starts initData2 and totals().
     */
    private void initData(boolean isTotal) {
        if (indicatorView != null) {
            indicatorView.show();
        }
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().getApiService().trading(commodityListRequest)
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Subscriber<Response<GlobalResponse<ShopTrading>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a scroll-triggered load steps the page back, undoing the increment
                        // from loadData; a refresh or page-1 load keeps pageNumber.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, e.getMessage());
                        if (indicatorView != null) {
                            indicatorView.hide();
                        }
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(Response<GlobalResponse<ShopTrading>> response) {
                        if (indicatorView != null) {
                            indicatorView.hide();
                        }
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(false);
                        }
                        // Started on every reply before errcode is checked, so it runs even when
                        // this reply is an error.
                        initData2();
                        if (response.body().errcode == 0) {
                            if(pageNumber == 1){
                                mGoodsInfoList.clear();
                            }
                            if(response.body().resultData!=null){
                            // Complete when rows before this page plus this page's rows equal
                            // count: with pageSize 12, page 3 holding 5 rows and count 29, 24 + 5
                            // = 29 sets isComp; with count 30 paging goes on.
                            if (((pageNumber-1)*pageSize) + response.body().resultData.trades.size() == response.body().resultData.count) {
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
                            }else{
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            if (response.body().resultData != null) {
                                mGoodsInfoList.addAll(response.body().resultData.trades);
                            }
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // Cleared only after the rows are in, so the scroll listener cannot
                            // start another page while this one is still being added.
                            isLoading = false;
                            totals();

                            if (response.body().resultData != null) {
                                // The record count shown is the server's total, not the number of
                                // rows loaded.
                                tv_inventory_warn_number.setText(response.body().resultData.count + "");
                            }
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.body().msg);
                        }
                    }
                });
    }

    /**
     * Sends the shared request for page 1 with 50 rows, showing the refresh spinner until it
     * answers, and adds up the trade amounts of the reply; it leaves pageIndex 1 and pageSize 50
     * on the shared request, which initData overwrites before its next send.
     */
    private void initData2() {
        sw_layout_inventory_search.setRefreshing(true);
        commodityListRequest.pageIndex=1;
        commodityListRequest.pageSize=50;
        RetrofitManager.getInstance().getApiService().trading(commodityListRequest)
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Subscriber<Response<GlobalResponse<ShopTrading>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(Response<GlobalResponse<ShopTrading>> response) {
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(false);
                        }
                        if (response.body().errcode == 0&&response.body().resultData!=null) {
                            ShopTrading shopTrading = response.body().resultData;
                            double sum=0;
                            // Each amount is a string parsed with Double.parseDouble, so a
                            // non-numeric amount throws inside onNext.
                            if(shopTrading.trades.size() > 0){
                                for(int i =0 ; i<shopTrading.trades.size() ; i++){
                                    sum+= Double.parseDouble(shopTrading.trades.get(i).getAmount());
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.body().msg);
                        }
                    }
                });
    }

    /**
     * Fetches the totals for the current filters using a separate request, so the list's paging,
     * keyword and sorts are not sent; pageSize Integer.MAX_VALUE asks for everything on one page.
     */
    private void totals() {
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.pageIndex = 1;
        request.pageSize = Integer.MAX_VALUE;
        request.shopIds = commodityListRequest.shopIds;
        request.quantities = commodityListRequest.quantities;
        request.amounts = commodityListRequest.amounts;
        request.setDates(commodityListRequest.getDates());
        request.transactorIds = commodityListRequest.transactorIds;
        request.customerId = commodityListRequest.customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailreporttradingtotals(request).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> response) {
                // For ret 2 with this errcode the message is stored under showErrorMsg, the
                // activity stack is reduced to its top activity, and that activity opens
                // LoginActivity and finishes.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Adds up quantity and amount over every shop entry; two shops with 3 and 5
                    // items at 10.5 and 4.5 give 8 and 15.0.
                    int quantity = 0;
                    double amount = 0;
                    if (response.data.getShopQuantities() != null) {
                        for (int i = 0; i < response.data.getShopQuantities().size(); i++) {
                            quantity += response.data.getShopQuantities().get(i).getQuantity();
                            amount += Double.parseDouble(response.data.getShopQuantities().get(i).getAmount());
                        }
                    }

                    // tv_inventory_amount is used as a guard for both text views, since they are
                    // bound together and cleared together.
                    if (tv_inventory_amount != null) {
                        tv_inventory_amount.setText("" + ToolString.getDoubleString(amount+ ""));
                        tv_inventory_num.setText( quantity+ "");
                    }
                } else {
                    // Any other error shows its message and resets both totals to zero.
                    ToolDialog.setReponse(mContext, response.msg);
                    if (tv_inventory_amount != null) {
                        tv_inventory_num.setText("0");
                        tv_inventory_amount.setText("0.00");
                    }
                }
            }
        }, null));
    }

    @Override
    public void doBusiness() {
        // First load, using pageNumber 1 and the request initView set up.
        initData(true);
    }

    /**
     * Wires pull-to-refresh, row taps that open a sale's details, and sort tab taps that change
     * the sort column or direction.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner shows for one second, is stopped, and then page 1 is reloaded;
                    // initData2 turns it on again while its own request runs.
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
                // The footer has no data item, so getItemAtPosition returns null for it and a tap
                // on the footer does nothing.
                if (parent.getItemAtPosition(position) != null) {
                    ShopTrading.TradesBean entity = (ShopTrading.TradesBean) parent.getItemAtPosition(position);
                    Intent intent = new Intent();
                    intent.setClass(ShopTradingListActivity.this, ShopRetailDetailActivity.class);
                    // The detail screen gets the ticket id of the tapped sale and id 1.
                    intent.putExtra("ticketId", entity.getTicketId());
                    intent.putExtra("id", 1);
                    startActivity(intent);
                }
            }
        });

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    // name takes the tapped tab's sort key before the branch below, so every
                    // branch sorts by the tapped column.
                    name = entity.title2;
                    String typeStrN = entity.title;
                    //如果选中的还是已经选中的那个，处理排序状态，如果选中的不是已经选中的那个，则选中的要变成选中
                     if (typeName.equals(typeStrN)) {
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
                            typeName = typeStrN;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1 so rows sorted differently are not
                    // mixed.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used only by the chart case; the search case builds its own intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent it_search = new Intent();
                it_search.setClass(ShopTradingListActivity.this, GoodsSearchActivity.class);
                // Passes the extras id -1, ids3 1, ids2 4 and ids4 2 to the search screen.
                it_search.putExtra("id", -1);
                it_search.putExtra("ids3",1);
                it_search.putExtra("ids2", 4);
                it_search.putExtra("ids4",2);
                // Cuts each of the first two dates to the text before its first space, so a start
                // like yyyy-MM-dd 00:00:00 becomes yyyy-MM-dd; onActivityResult adds the times
                // back.
                if (commodityListRequest.getDates() != null && commodityListRequest.getDates().length > 1) {
                    String[] date = commodityListRequest.getDates();
                    commodityListRequest.getDates()[0] = date[0].split(" ")[0];
                    commodityListRequest.getDates()[1] = date[1].split(" ")[0];
                }
                // Sorts are removed from the request before it goes into the intent, and
                // onActivityResult restores them from the sorts field.
                commodityListRequest.setSorts(null);
                it_search.putExtra("request", commodityListRequest);
                startActivityForResult(it_search, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                // The chart screen gets this request with its sorts removed; onActivityResult puts
                // them back on return.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 21);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
        }
        // Both menu cases fall through to the superclass handler and its return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { //结果码
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens were given the request without sorts, so the saved sorts go back on first.
        if (requestCode == 0 || requestCode == 1) {
            commodityListRequest.setSorts(sorts);
        }
        if (requestCode == 0) {
            // Only an OK result that carries a request replaces the current one; a cancel or a
            // missing extra leaves the existing request in place.
            CommodityListRequest commodityList = data != null && resultCode == RESULT_OK ? (CommodityListRequest) data.getSerializableExtra("request") : null;
                if (commodityList != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    if (commodityListRequest.getDates() != null && commodityListRequest.getDates().length > 1) {
                            // Returned dates have their times added without a length check, so the
                            // day-only format is expected from the search screen.
                            commodityListRequest.getDates()[0] = commodityListRequest.getDates()[0] + " 00:00:00";
                            commodityListRequest.getDates()[1] = commodityListRequest.getDates()[1] + " 23:59:59";
                    }
                    commodityListRequest.setSorts(sorts);
                    pageNumber = 1;
                    // pageIndex is set here as well, although initData writes it again from
                    // pageNumber.
                    commodityListRequest.pageIndex = pageNumber;
                    initData(true);
                } else {
                    if (commodityListRequest.getDates() != null && commodityListRequest.getDates().length > 1) {
                        // When nothing came back, the dates cut down in onOptionsItemSelected get
                        // their times back; the length check skips dates that still have them.
                        if (commodityListRequest.getDates()[0].length() <= 10) {
                            commodityListRequest.getDates()[0] = commodityListRequest.getDates()[0] + " 00:00:00";
                            commodityListRequest.getDates()[1] = commodityListRequest.getDates()[1] + " 23:59:59";
                        }
                    }
                    commodityListRequest.setSorts(sorts);
                }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key runs a search, but true is returned for every editor action, so no
        // action gets its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * Resets the list and sends the keyword search from page 1; state 1 first toggles the soft
     * keyboard with HIDE_NOT_ALWAYS, and isRefresh is passed through to initData.
     */
    private void goSearchGoodsInfoByWords(String keyWords, int state,
                                          boolean isRefresh) {
        if (state == 1) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset here. A keyword search made after paging
        // requests page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = keyWords;
        pageNumber = 1;
        initData(isRefresh);
    }
    /**
     * Shows the footer and, unless everything is loaded, starts the next page after a one-second
     * delay posted on the refresh layout.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading blocks more scroll-triggered loads until initData's onNext or onError
            // clears it; an error reply or a failed load also steps the page back.
            isLoading = true;
            if (sw_layout_inventory_search != null) {
                sw_layout_inventory_search.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        } else {
            // When already complete the footer only shows the all-loaded text and no request is
            // sent.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    private void loadData() {
        // pageNumber is advanced before the request, and a failed request rolls it back.
        pageNumber++;
        initData(true);
    }
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }
    /**
     * On a press, hides the keyboard when the focused view is an EditText and the touch falls
     * outside it; other events go to the window first and then to onTouchEvent when the window
     * does not use them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only for a focused EditText touched outside its bounds; with an EditText at
     * left 40, top 200, size 300 by 60, a touch counts as inside only for 40 < x < 340 and 200 < y
     * < 260, so its edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /**
     * Returns whether the keyboard was hidden; any exception along the way gives false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not take part in BaseActivity's refresh broadcast.
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }


    private void showSoftInput() {
            // Focuses the search box before toggling the keyboard so the input goes to it; the
            // window mode then keeps the keyboard visible and pans the content instead of resizing
            // it.
            et_search_goods_info.requestFocus();
            et_search_goods_info.setFocusable(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
}
