/*
 * Shows a paged, sortable list of stock cost rows from the server, with summed totals and a search
 * box that offers type-ahead suggestions. initView builds the adapters and two requests:
 * commodityListRequest drives the main list and totals, and commodityListRequest2 drives
 * suggestions only. initData copies pageNumber and pageSize into the main request, merges the
 * reply into mGoodsInfoList and also fires total(). Pull-to-refresh, a sort tap, a picked
 * suggestion, a keyboard search, clearing the box and a result from the search screen each set
 * pageNumber to 1 and call initData, while load-more raises it by one. The scroll listener and the
 * reply handlers coordinate load-more through the shared flags isLastItem, isLoading and isComp.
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
import cn.altavio.www.adapter.CostByStockAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CostByStock;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * Implements OnEditorActionListener so that the keyboard action key on et_search_goods_info is
 * routed to onEditorAction, which initView registers.
 */
public class CostProByStockListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 0x01;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 下拉刷新控件
     **/
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;//库存数量
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;//进货总额
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;//吊牌总额
    /**
     * 加载更多搜索
     **/
    ProgressBar load_progress_loadmore;
    /**
     * This view and the two footer fields beside it are not bound by annotation; initView fills
     * them from the inflated footer layout, so they are null before initView runs.
     */
    TextView tv_loadmore_data;
    RelativeLayout rl_footer_loadmore;
    /**
     * 列表
     **/
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     这个是下拉刷新后重新请求页码会置为1
     */
    private int pageNumber = 1;
    /**
     这个是每页有多少条数据
     */
    private int pageSize = 12;/*这个是每页有多少条数据*/
    /**上一次点击的item**/
    private String typeName = "成本额";
    /**记录类型是否降序 为true则是降序**/
    private boolean isDown = true;

    /**
     * Backing list shared with mGoodsInfoListAdapter: a reply for page 1 replaces its contents,
     * and any later page is appended.
     */
    private ArrayList<CostByStock> mGoodsInfoList;
    //搜索提示列表
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    /**
     * Holds the six sort entries built by iv_type; each entry's id becomes sortType when it is
     * tapped.
     */
    private ArrayList<PopEntity> mGoodsTypeList;

    /*******
     * 库存列表适配器
     **************/
    private CostByStockAdapter mGoodsInfoListAdapter;


    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * Holds only the latest suggestion request so the next keystroke can cancel it; main list and
     * totals requests use their own subscribers.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /*******
     * 库存请求参数
     ****************/
    private CommodityListRequest commodityListRequest;
    /**
     * Keeps the commodity filter while the search screen is open, so onActivityResult can restore
     * it.
     */
    private String tipCommodityId;
    /**
     * Suggestion request: page, size and session are fixed in initView, and only keyword changes
     * per keystroke.
     */
    private CommodityListRequest commodityListRequest2;
    //权限
    private PermisstionsUtils permisstionsUtils;
    /**
     * Id of the sort entry tapped last, copied into commodityListRequest.sortType.
     */
    int sortType;

    boolean isLastItem = false;//用于判断是否滑到最后一条可见
    boolean isLoading = false;//标记是否正在加载数据
    boolean isComp = false;//标记是否已全部加载完成

    /**
     * 加载更多监听
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            //状态停止
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                //如果正在加载就不再进行加载
                if (!isLoading) {
                    //如果没有更多数据就不在加载
                    if (!isComp) {
                        // Only reached when the list has come to rest with the last row visible,
                        // no load is in flight and more pages remain.
                        loadMoreData();
                    }
                    // Cleared even when isComp is true, so another scroll to the bottom is needed
                    // before the next attempt.
                    isLastItem = false;//加载完成之后再置为false
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

            // totalItemCount includes the footer view; for example first 5, visible 8 and total 13
            // (12 rows plus footer) gives 13 == 13, so the bottom is reached.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Pull-to-refresh is enabled only while the first item is at the top, so a downward
            // drag further down the list scrolls it instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    @OnClick(R.id.ll_go_search_et)// 主额底部搜索栏
    void ll_go_search_etOnclick() {
        // Hides the bottom search bar and opens the keyboard on the edit text.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)// 主额底部搜索清除栏
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text-changed handler, which hides and empties the
        // suggestions.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both filters are dropped, so the reload of page 1 uses only the sort settings.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);

    }

    /**
     * 根据文本内容搜索listview。弹出出来的
     *
     * @param s
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String temp = s.toString();
        // Every change with non-blank text queries suggestions; blank text hides the suggestion
        // list and empties it.
        if (ToolString.isNoBlankAndNoNull(temp)) {
            getGoodsInfoTipsByWords(temp);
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

    /*********************************
     * 根据关键字搜索货多数据
     *
     * @param keyWords
     */
    private void getGoodsInfoTipsByWords(String keyWords) {
        commodityListRequest2.keyword = keyWords;
        //取消正在进行中的请求
        if (progressSubscriber != null) {
            // Cancelling the previous suggestion request keeps an older, slower reply from
            // overwriting newer suggestions.
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // Shows the suggestions held so far right away; the reply handler in initData2 replaces
        // them when it arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }


    private void initData2() {
        // A new subscriber is built for each request and kept in progressSubscriber so the next
        // call can cancel it.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> data) {
                if (data.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tempList = new ArrayList<>();
                    // The null check on data.data inside the loop condition turns a missing list
                    // into zero suggestions.
                    for (int i = 0; data.data != null && i < data.data.size(); i++) {
                        // Title joins style number and name, for example style "A12" and name
                        // "Coat" give "A12-Coat"; sortKey keeps the style number, which becomes
                        // the keyword when the entry is picked.
                        PopEntity item = new PopEntity(data.data.get(i).getStyleNumber() + "-" + data.data.get(i).commodityName, data.data.get(i).commodityId);
                        item.sortKey = data.data.get(i).getStyleNumber();
                        tempList.add(item);
                    }
                    mGoodsInfoTipsList.addAll(tempList);

                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, data.msg);
                }

            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stock_list;
    }

    /**
     * 页面初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set before any request is made, since the reply handlers pass it to
        // ToolDialog.
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("库存成本表");
        tv_save.setVisibility(View.GONE);
        //初始化
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        // listview footer加载更多
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);

        ///初始化ListView和listview集合
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CostByStockAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // Must run after mInventoryTypesAdapter is created, because iv_type calls updateListView
        // on it.
        iv_type();
        //获取库存的请求数据参数
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        commodityListRequest.priceType =3;
        sortType = 1;
        /**************请求货多数据的参数**************/
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for the first page of 10 matches for the current keyword.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }

    /**
     * 初始化排序类型
     */
    private void iv_type() {

        // Cleared first so that calling this again does not duplicate the entries.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("成本额", 1));
        mGoodsTypeList.add(new PopEntity("供应商", 2));
        mGoodsTypeList.add(new PopEntity("品牌", 3));
        mGoodsTypeList.add(new PopEntity("季节", 4));
        mGoodsTypeList.add(new PopEntity("小类", 5));
        mGoodsTypeList.add(new PopEntity("库存量", 6));


        //如果大于三个条目就显示筛选
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);

        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 请求服务器数据
     *
     * @param isRefresh 是否下拉刷新
     */
    private void initData(final boolean isRefresh) {
        // Callers change only pageNumber; the page index and size are copied into the request here
        // before every send.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().costbystock(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            // On a failed request during a load-more, the page is stepped back so the next scroll
            // retries the same page.
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<GlobalResponse<ArrayList<CostByStock>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CostByStock>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CostByStock>> data) {
                if (data.errcode == 0) {
                    // Page 1 replaces the list, so refreshes and new filters do not keep older
                    // rows.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    // A null page marks the list complete and shows the finished text in the
                    // footer.
                    if (data.data == null) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else if (((pageNumber - 1) * pageSize) + data.data.size() == data.total) {
                        //已加载数量等于总数时表示全部加载完成
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        // The footer is hidden while more pages remain; loadMoreData shows it
                        // again when the next load starts.
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // A null page is replaced by an empty list so addAll does not fail.
                    ArrayList<CostByStock> data1 = data.data == null ? new ArrayList<CostByStock>() : data.data;

                    mGoodsInfoList.addAll(data1);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // Shows the server total and the rows held so far, for example total 29
                        // and loaded 24 after two pages.
                        tv_center.setText("库存成本表 " + "\n" + " 总计:" + data.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // An error reply during load-more steps the page back, as the error path above
                    // does for a failed request.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, data.msg);
                }

            }
        }, mContext));
        // The totals request is sent right after the page request, so it runs on every call,
        // load-more pages included.
        total();

    }

    /**
     * 请求服务器数据
     */
    private void total() {

        // Sums quantity, amount and tag amount over every brand row of the reply; amounts arrive
        // as strings and are parsed, so a value that is not numeric throws.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().costbystocktotals(commodityListRequest).map(new HttpResultFuncAll<Total>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> data) {
                if (data.errcode == 0) {
                    double amount = 0.00;
                    int num = 0;
                    double tagAmount = 0.00;
                    // Example: brands with quantities 3 and 5 and amounts "10.5" and "4.5" give
                    // num 8 and amount 15.0; a null brand list leaves all three at zero.
                    if (data.data.getBrand() != null) {
                        for (int i = 0; i < data.data.getBrand().size(); i++) {
                            num = num + data.data.getBrand().get(i).getQuantity();
                            amount = amount + Double.parseDouble(data.data.getBrand().get(i).getAmount());
                            tagAmount = tagAmount + Double.parseDouble(data.data.getBrand().get(i).getTagAmount());

                        }
                    }
                    // Skips updating when the bound view is null.
                    if (tv_inventory_amount != null) {
                        tv_inventory_amount.setText(ToolString.getDoubleString(amount + ""));
                        tv_inventory_warn_number.setText(ToolString.getDoubleString(tagAmount + ""));
                        tv_inventory_num.setText(num + "");
                    }


                } else {
                    ToolDialog.setReponse(mContext, data.msg);
                    // An error reply shows zeros instead of leaving the previous totals on screen.
                    if (tv_inventory_amount != null) {
                        tv_inventory_amount.setText("0.00");
                        tv_inventory_warn_number.setText("0.00");
                        tv_inventory_num.setText("0");
                    }
                }

            }
        }, null));
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner is shown, then hidden after one second just before page 1 is
                        // requested, so it stops before the reload finishes rather than after.
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    //在进行刷新
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                //这里是重置页数，从1开始。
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
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {

                    /**当前选择下拉后的标记**/
                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity type = (PopEntity) parent.getItemAtPosition(position);
                    sortType = type.id;
                    String newTypeName = type.title;
                    //新的排序类型和上次点击的排序类型一致时 可以降序或者升序
                    if (typeName.equals(newTypeName)) {
                        //当前是降序的话
                        if (isDown) {
                            isDown = false;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
                            // setIsUp(1) is paired with sortWay 1 and setIsUp(0) with sortWay 0,
                            // so the adapter's arrow follows the request.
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
                        //新的排序类型和上次点击的排序类型不一样
                        typeName = newTypeName;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }


        });

        /**
         * 主额弹出来的列表点击
         */
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    // A picked suggestion filters by its commodity id, with its style number as
                    // keyword.
                    commodityListRequest.commodityId = popEntity.id + "";
                    commodityListRequest.keyword = popEntity.sortKey;
                    //搜索完成之后的页码应该是1
                    pageNumber = 1;
                    // Clearing the text fires the text-changed handler first, which already
                    // empties the suggestions; the next line hides the list as well.
                    et_search_goods_info.setText("");
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });


    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    // 是否需要接收登录成功的广播刷新界面 true 接收,false为不接收
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:

                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("ids", -2);
                intent.putExtra("isstock", true);
                intent.putExtra("ids2", -2);
                // The commodity filter is cleared before the request is handed to the search
                // screen; onActivityResult puts it back when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);

                break;
            case R.id.action_total:
                // Opens the chart screen with the current request; no result is expected back.
                intent.setClass(this, GoodsChartDataActivity.class);
                intent.putExtra("id", 22);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);

                break;
            default:
                break;
        }
        // The base class still handles the item after the switch, for every menu id.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the filter only for request code 0 and when there is no intent, the result is
        // not OK, or the intent has no request extra.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // A returned request replaces commodityListRequest entirely, so its sort and
                    // filters take over, and it is reset to the first page.
                    CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    if (request != null) {
                        /*获取该请求参数并把页码置为1*/
                        commodityListRequest = request;
                        pageNumber = 1;
                        request.pageIndex = 1;
                        initData(false);
                    }
                    break;
                case 1:
                    // Request code 1 reloads the current page number with the filters unchanged.
                    initData(false);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action, so the editor treats each action as handled, not only
        // search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), EditorInfo.IME_ACTION_SEARCH, false);
        }
        return true;
    }

    /*********************************
     * 根据关键字搜索货多数据
     *
     * @param keyWords
     */
    private void goSearchGoodsInfoByWords(String keyWords, int inputMethodSearch, boolean refreshinitData) {
        // Hides the suggestions before the search runs.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        //标注为键盘收起
        if (inputMethodSearch == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, so this closes it when it is open.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied here and pageNumber is reset to 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A typed keyword search drops any commodity filter left from a picked suggestion.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = keyWords;
        pageNumber = 1;
        initData(refreshinitData);
    }


    private void loadMoreData() {
        // The footer is shown with the loading text before the check on isComp.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delay, so scroll stops during that second do not start a
            // second load.
            isLoading = true;
            // The handler is created on the calling UI thread, so loadData runs there after one
            // second.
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
        // The page number is bumped before the request is sent. A failed request steps it
        // back.
        pageNumber++;
        initData(true);
    }


    /**
     * 点击空白区域隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard, and that event is still dispatched
        // normally afterwards.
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
     * Returns true when the focused view is an EditText and the touch falls outside its on-screen
     * bounds; any other view, or null, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an edit text at left 0, top 1500, width 1080, height 120 gives bottom 1620,
            // so a touch at y 800 is outside; the strict comparisons also count a touch exactly on
            // an edge as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        // Any exception while hiding the keyboard is swallowed, and false is returned instead.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 弹出键盘
     */
    private void showSoftInput() {
        // The edit text gets focus first so that the keyboard toggled next opens for it; the
        // window mode then keeps the keyboard visible and pans the layout.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换软键盘显示状态
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
