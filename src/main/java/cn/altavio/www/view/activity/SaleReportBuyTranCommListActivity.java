/*
 * Shows a paged sales list of commodities with their net delivery totals. A strip of chips picks
 * the sort column and its direction. A keyword box offers live suggestions, and the list supports
 * pull-to-refresh and loading the next page when scrolled to the bottom. Two request objects drive
 * this: commodityListRequest feeds the main list through initData, and commodityListRequest2 feeds
 * only the suggestion lookups in initData2. The paging flags pageNumber, isLoading, isLastItem and
 * isComp are shared by the scroll listener, loadMoreData and the initData callbacks. The options
 * menu hands the main request to a search screen, which may return a replacement request, or to a
 * totals screen.
 */
package cn.altavio.www.view.activity;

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
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.SaleTranCommAdapter;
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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.CategoriesBean;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Registers itself as the editor action listener of the search box so the keyboard's search key
 * runs a keyword search on the main list.
 */
public class SaleReportBuyTranCommListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 0x001;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * Backing list of the main adapter; initData clears it on page 1 and appends to it on later
     * pages.
     */
    private ArrayList<BuyCommodityList> mGoodsInfoList;
    private SaleTranCommAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private PermisstionsUtils permisstionsUtils;

    private boolean isAllShow = false;
    /**
     * One-based page index sent as pageIndex; loadData advances it before a request, and the error
     * paths in initData step it back.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private CommodityListRequest commodityListRequest;
    private String tipCommodityId;
    /**
     * Request used only for suggestions; initView fixes it to page 1 with 10 rows, and only its
     * keyword changes afterwards.
     */
    private CommodityListRequest commodityListRequest2;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_inventory_list_arrow)
    ImageView iv_inventory_list_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    RelativeLayout rl_footer_loadmore;
    /**
     * Holds the subscriber of the latest suggestion request only, so the next keystroke can cancel
     * it; main-list requests get their own subscribers.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires the text-changed handler, which hides and empties the
        // suggestions. The filters are then dropped and page 1 is reloaded, so the full list comes
        // back in the current sort order.
        et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword="";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String keywords = s.toString();
        // Every non-blank change sends a new suggestion request; a blank or whitespace-only text
        // hides the suggestion list and empties it instead.
        if (ToolString.isNoBlankAndNoNull(keywords)) {
            getGoodsInfoTipsByWords(keywords);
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
     * Starts as the label of the supplier chip, not the brand chip whose column is sorted first. A
     * first tap on supplier therefore takes the same-chip branch, but with isDown still false it
     * ends up sorting ascending, just as a new chip would.
     */
    private String typeName = "供应商";
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page only once the bottom has been reached, the list has stopped
            // scrolling and no load is in flight. isLastItem is reset even when everything is
            // loaded, so a further scroll is needed to trigger again.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The bottom counts as reached when the last visible row is the last row. Example: 10
            // visible rows starting at 3 with 13 rows in total gives 3 + 10 == 13. The footer view
            // is part of totalItemCount.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                //为bottom赋值
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top, so an upward
            // scroll inside the list is not taken as a refresh gesture.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Sort column key taken from the tapped chip; it becomes the key of the sorts map.
     */
    String name;
    int sortType;

    private void getGoodsInfoTipsByWords(String words) {
        // The local variable points at the same object as the field, so the keyword set here is
        // the one initData2 sends.
        CommodityListRequest commodityListRequest2 = this.commodityListRequest2;
        commodityListRequest2.keyword = words;
        // The previous suggestion subscriber is told to cancel before a new one replaces it, so
        // only the newest keystroke's lookup is tracked.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // This refresh shows the tips already held, before the new reply arrives; the reply
        // callback refreshes the adapter again with the new ones.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // A reply with ret 2 and this errcode stores its message under showErrorMsg,
                // clears the activity stack down to the top entry and opens LoginActivity from
                // that top activity. The same branch appears in each reply handler here.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // The tips are replaced rather than appended, so each reply shows only the
                    // matches for the latest keyword sent.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tipsList = new ArrayList<>();
                    // A null data field yields an empty tip list instead of failing.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        // Each tip reads styleNumber, a dash and then commodityName (for example
                        // A12-Coat), and carries the commodityId that a tap later uses as the
                        // filter.
                        tipsList.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(tipsList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(this.commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // Resets the stored cusname and stores a customer request serialised to JSON through
        // ToolFile, replacing whatever those keys held before.
        ToolFile.writeFileFilename("cusname", "");
        CommodityListRequest cusCommodityListRequest = new CommodityListRequest();
        cusCommodityListRequest.clientCategory = 4;
        cusCommodityListRequest.byCommodity = null;
        cusCommodityListRequest.isDef = null;
        cusCommodityListRequest.isProp = false;
        ToolFile.putString("customer", ToolGson.toJson(cusCommodityListRequest));
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净发按款统计");
        iv_inventory_list_arrow.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on once the list reports its first
        // row at the top.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);
        tv_inventory_num2.setText("净发总量");
        tv_inventory_warn_number2.setText("净发总额");
        // The footer holds the load-more spinner and its status text. It is inflated without a
        // parent and hidden until paging needs it.
        View view1 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view1.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view1.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view1.findViewById(R.id.tv_loadmore_data);
        rl_footer_loadmore.setVisibility(View.GONE);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SaleTranCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is added as a list row, so totalItemCount in onScroll counts it too.
        lv_inventory_search_list.addFooterView(view1);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();
        // The main list starts sorted by brand, descending. initView sends no request itself; the
        // first load comes from a refresh, a search, a chip tap or a returned result.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new ArrayMap<>();
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void total() {
        CommodityListRequest commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = Integer.MAX_VALUE;
        commodityListRequest2.keyword = commodityListRequest.keyword;
        commodityListRequest2.warehouseIds = commodityListRequest.warehouseIds;
        commodityListRequest2.supplierIds = commodityListRequest.supplierIds;
        commodityListRequest2.brandIds = commodityListRequest.brandIds;
        commodityListRequest2.years = commodityListRequest.years;
        commodityListRequest2.categoryIds = commodityListRequest.categoryIds;
        commodityListRequest2.seasons = commodityListRequest.seasons;
        commodityListRequest2.styleIds = commodityListRequest.styleIds;
        commodityListRequest2.setDates(commodityListRequest.getDates());
        commodityListRequest2.setDeliveryQuantities(commodityListRequest.getDeliveryQuantities());
        commodityListRequest2.setDeliveryNetQuantities(commodityListRequest.getDeliveryNetQuantities());
        commodityListRequest2.setSalerecedeQuantities(commodityListRequest.getSalerecedeQuantities());
        commodityListRequest2.commodityId = commodityListRequest.commodityId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditySaletotals(commodityListRequest2)
                .map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    if (response.data.getBrandQuantities() != null) {
                        double totalAmount = 0;
                        int totalQuantity = 0;
                        for (int i = 0; i < response.data.getBrandQuantities().size(); i++) {
                            // Brand quantities are summed with their signs, so a brand with -5
                            // and another with 3 give -2. Amounts are summed with their signs as
                            // well. getAmount must parse as a double or parseDouble throws.
                            if (((TotalEntity) response.data.getBrandQuantities().get(i)).getQuantity()<0){
                                totalQuantity += ((TotalEntity) response.data.getBrandQuantities().get(i)).getQuantity();
                            }else {
                                totalQuantity += ((TotalEntity) response.data.getBrandQuantities().get(i)).getQuantity();
                            }
                            totalAmount += Double.parseDouble(((TotalEntity) response.data.getBrandQuantities().get(i)).getAmount());
                        }
                        if (tv_inventory_num != null) {
                            tv_inventory_num.setText(totalQuantity+"");
                            tv_inventory_warn_number.setText(ToolString.getDoubleString(totalAmount + ""));
                        }
                    } else {
                        if (tv_inventory_num != null) {

                            tv_inventory_num.setText("0");

                            tv_inventory_warn_number.setText("0.0");
                        }
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                    if (tv_inventory_num != null) {
                        tv_inventory_num.setText("0");

                        tv_inventory_warn_number.setText("0.0");
                    }
                }
            }
        }, null));
    }

    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        mGoodsTypeList.add(new PopEntity("发货量", "deliveryQuantity"));
        mGoodsTypeList.add(new PopEntity("发货额", "deliveryAmount"));
        mGoodsTypeList.add(new PopEntity("发货吊牌额", "deliveryTagAmount"));
        mGoodsTypeList.add(new PopEntity("退货量", "salerecedeQuantity"));
        mGoodsTypeList.add(new PopEntity("退货额", "salerecedeAmount"));
        mGoodsTypeList.add(new PopEntity("退货吊牌额", "salerecedeTagAmount"));
        mGoodsTypeList.add(new PopEntity("净发量", "deliveryNetQuantity"));
        mGoodsTypeList.add(new PopEntity("净发额", "deliveryNetAmount"));
        mGoodsTypeList.add(new PopEntity("净发吊牌额", "deliveryNetTagAmount"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("风格", "style"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean isRef) {
        // The sorts field is re-applied on every load. A request whose sorts were cleared for
        // another screen, or one returned from search, therefore still gets the current chip
        // order.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().bycommoditySalelist(commodityListRequest)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyCommodityList>>>()).doOnError(throwable -> {
                    if (isLoading) {
                        // If the request fails while loading a further page, the page advanced by
                        // loadData is stepped back so the next scroll asks for the same page
                        // again.
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<GlobalResponse<ArrayList<BuyCommodityList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {

                    // Page 1 replaces the list contents; any later page is appended to what is
                    // already shown.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (response.data != null) {
                        // Everything counts as loaded when the rows before this page plus this
                        // page's rows equal the server total. Example: page 3 of size 12 with 5
                        // rows and total 29 gives 24 + 5 == 29, so the footer shows the completed
                        // text. If the sum never matches the total exactly, isComp stays false.
                        if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {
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
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    // A null data field is treated as an empty page so the adapter is still
                    // refreshed.
                    ArrayList<BuyCommodityList> commodityList = response.data == null ? new ArrayList<BuyCommodityList>() : response.data;
                    mGoodsInfoList.addAll(commodityList);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // On an error reply during paging, the page is stepped back and the footer
                    // goes back to its pull-up prompt, so the same page can be asked for again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                        load_progress_loadmore.setVisibility(View.GONE);
                        tv_loadmore_data.setText("上拉加载更多");
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext) {
            @Override
            public void onError(Throwable e) {
                // After the base handling, the footer spinner is hidden and the prompt restored.
                // The page rollback for this case happens earlier, in doOnError.
                super.onError(e);
                load_progress_loadmore.setVisibility(View.GONE);
                tv_loadmore_data.setText("上拉加载更多");
            }
        });
    }


    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * 设置下拉刷新和列表点击监听
     */
    private void setListener() {

        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The views are checked for null each time because the delayed runnable may
                    // run after the bound views are gone.
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // The spinner is held for one second and then page 1 is reloaded, keeping
                        // the current filters and sort.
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
                if (mGoodsInfoListAdapter.getItem(position) == null) {
                    return;
                }
                BuyCommodityList response = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);
                Intent intent = new Intent(mContext, BuyTranCommDetailNewActivity.class);
                intent.putExtra("id", 1);
                intent.putExtra("commodityId", response.getCommodityId());
                // When the first category of the row is named exactly 道具, the detail screen is
                // also told isProp. Without it, the extra is left out altogether rather than set
                // to false.
                if (response.getCategories() != null && response.getCategories().size() > 0 && ((CategoriesBean) response.getCategories().get(0)).getCategoryName().equals("道具")) {
                    intent.putExtra("isProp", true);
                }
                intent.putExtra("name", response.getStyleNumber());
                mContext.startActivity(intent);
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(parent.getItemAtPosition(position)==null){
                    return;
                }
                    // Chip taps toggle the direction: a new chip always starts ascending, and a
                    // repeat tap on the same chip flips between ascending and descending. Example:
                    // after load, brand is descending; tapping brand (a different label from the
                    // initial typeName) switches to ascending, and tapping it again returns to
                    // descending.
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    // sortType is taken from the entity's id, while the sorts map is keyed by
                    // title2 through name.
                    sortType = popEntity.id;
                    String typeName = popEntity.title;
                    name = popEntity.title2;
                    // Compares against the field typeName, not the local of the same name, to tell
                    // whether the same chip was tapped again.
                    if (SaleReportBuyTranCommListActivity.this.typeName.equals(typeName)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // setIsUp is given 1 for descending and 0 for ascending, telling the
                            // chip adapter which arrow to draw.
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
                        SaleReportBuyTranCommListActivity.this.typeName = typeName;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1 so the rows already shown are not mixed
                    // with rows in the new order.
                    pageNumber = 1;
                    initData(true);
            }
        });

        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(parent.getItemAtPosition(position)==null){
                    return;
                }
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    // A tapped tip filters the main list to that commodityId. The keyword on the
                    // main request is left as it was, since suggestions only change the keyword of
                    // the second request.
                    commodityListRequest.commodityId = popEntity.id + "";
                    // Clearing the text fires the text-changed handler, which empties the
                    // suggestion list as well.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
            }
        });
    }

    /**
     * Set by onScroll when the last row is visible; reset after a load is triggered or everything
     * is loaded.
     */
    boolean isLastItem = false;//是否滚动到底部
    boolean isLoading = false;//是否正在加载
    /**
     * True once the last page has arrived; it blocks further load-more calls until a page-1 reply
     * resets it.
     */
    boolean isComp = false;

    /**
     * Direction chosen by the previous tap on the current chip: true after ascending, false after
     * descending.
     */
    private boolean isDown = false;
    Map<String, String> sorts;

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                // The single-commodity filter is kept aside in tipCommodityId so it can be put
                // back if the search screen returns no request.
                intent = new Intent();
                intent.setClass(this, SaleReportBuyTranCommSearchActivity.class);
                intent.putExtra("id", 10);
                // Sorting and the single-commodity filter are cleared on the live request before
                // it is passed on; onActivityResult puts the filter back when no request comes
                // back. The sort state of the chips is lost until the next chip tap.
                commodityListRequest.setSorts(null);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId="";
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, SaleReportStyleListActivity.class);
                // Sorts are cleared only on the request handed to the totals screen; the next
                // initData puts the current sorts back.
                commodityListRequest.setSorts(null);
                intent.putExtra("id",19);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;


            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the search screen is cancelled, fails or returns no request, the commodity filter
        // saved before opening it is restored onto the live request.
        if (requestCode == 0 && (data == null || resultCode != Activity.RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null && resultCode == Activity.RESULT_OK) {
            if(requestCode==0){
                if (data.getSerializableExtra("request") != null) {
                    // A returned request replaces the main request entirely, including its
                    // filters, and the list restarts at page 1.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    initData(false);
                }
            }else if (requestCode==1){
                // A result for request code 1 reloads with pageNumber unchanged.
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, yet true is returned for every action, so the editor
        // never gets its default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:// 搜索
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String words, int type, boolean isbyCode) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // Type 1 comes from the keyboard search key and toggles the keyboard off.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied before the reply arrives, so old rows are not shown under the new
        // keyword. A keyword search also drops any commodity filter chosen from the suggestions.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = words;
        pageNumber = 1;
        initData(isbyCode);

    }

    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        // isLoading is set before the delay so the scroll listener cannot start a second load
        // while this one waits.
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // A one-second pause shows the loading footer before loadData advances the page and
            // requests it.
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
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the focused edit box hides the keyboard before the touch is
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go through the window first and then onTouchEvent, following the same order
        // the base Activity dispatch uses for events other than a touch-down.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can ask for the keyboard to be hidden; any other focused view, or none,
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the tests are strict. Example: a box at left 20, top
            // 100, 300 wide and 50 high spans 20 to 320 and 100 to 150, so a touch at x 20 hides
            // the keyboard.
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event
                    .getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        boolean isHide = false;
        // Any exception is swallowed and false returned, so a failure to hide the keyboard never
        // interrupts touch handling.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (imm != null) {
                isHide = imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
        return isHide;
    }

    private void showSoftInput() {
        // The edit box takes focus before the keyboard is toggled, so the keyboard opens on it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The window pans instead of resizing, and keeps the keyboard visible when this screen
        // regains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }
}
