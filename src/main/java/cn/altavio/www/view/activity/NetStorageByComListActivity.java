/*
 * Shows a paged, sortable list of per-commodity net inbound report rows, with keyword search,
 * typed suggestions and hand-offs to a search screen, a totals screen and a detail screen.
 * initView builds the list with a load-more footer, the horizontal sort strip and two request
 * objects. doBusiness then calls initData, which sends commodityListRequest with the current sorts
 * and pageNumber and either replaces or extends mGoodsInfoList. Pull-to-refresh, sort clicks,
 * suggestion picks, keyboard search and search-screen results each change fields of that shared
 * request or pageNumber before calling initData again. Scrolling pages through isLastItem,
 * isLoading and isComp, which onScroll, loadMoreData and the initData reply set in turn.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.NetStorageByCommListAdapter;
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
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.CategoriesBean;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NetStorageByComListActivity extends BaseActivity implements TextView.OnEditorActionListener{

    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_inventory_list_arrow)
    ImageView iv_inventory_list_arrow;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    /**
     * Backing list handed to the main adapter; initData clears it when pageNumber is 1 and appends
     * to it for later pages, so the adapter always sees the same instance.
     */
    private ArrayList<BuyCommodityList> mGoodsInfoList;
    private NetStorageByCommListAdapter mGoodsInfoListAdapter;
    /**
     * Footer views inflated in initView; initData and loadMoreData switch their text and
     * visibility to show loading, more-to-load or all-loaded states.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    private ArrayList<PopEntity> mGoodsInfoTipsList;//弹出框列表
    /**
     * Suggestion adapter; it keeps showing mGoodsInfoTipsList, which is cleared and refilled in
     * place rather than replaced.
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * One-based page index for the main list; loadData advances it, every new search, sort,
     * refresh or pick resets it to 1, and a failed load-more steps it back.
     */
    private int pageNumber = 1;//第一页数据
    /**
     * Sent as the page size on every main-list request and also used in initData's check for
     * whether all rows have arrived.
     */
    private int pageSize = 12;

    private ArrayList<PopEntity> mGoodsTypeList;//类型列表
    /**
     * Adapter for the sort strip; it tracks the selected index and the arrow direction set by the
     * strip's click listener.
     */
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Holds one field-to-direction entry; each sort click builds a new map, and the starting value
     * is brand descending, set in initView.
     */
    Map<String, String> sorts;
    /**
     * Key of the current sort field, taken from title2 of the clicked strip entry, for example
     * "brand" or "storageQuantity".
     */
    String name;
    int sortType;
    /**
     * Title of the last clicked sort entry; clicking an entry with the same title again flips the
     * direction instead of starting over at ascending.
     */
    private String typeName = "供应商";//类型名
    /**
     * True when the last sort sent was ascending, so the next click on the same entry sends
     * descending and sets this back to false.
     */
    private boolean isDown = false;//是否点击正序还是降序
    private PermisstionsUtils permisstionsUtils;

    /**
     * 搜索货品信息
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tap-to-search bar, then focuses the search field and opens the keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 清除搜索
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text fires et_search_goods_infoonTextChanged, which hides and empties the
        // suggestion list.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both the commodity filter and the keyword are cleared so the reload returns the
        // unfiltered first page.
        commodityListRequest .commodityId ="";
        commodityListRequest .keyword ="";
        initData(false);
    }

    /**
     * 货品信息改变
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        String keywords = text.toString();
        // Non-blank text asks the server for suggestions; blank text hides the suggestion list and
        // empties it.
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
     * 联想搜索
     */
    private void getGoodsInfoTipsByWords(String keywords) {
        // Only the suggestion request gets the keyword; the main request's keyword changes only
        // when a search is submitted from the keyboard.
        commodityListRequest2 .keyword = keywords;
        // Each keystroke starts a new suggestion request, so the previous subscriber's
        // onCancelProgress is called before initData2 replaces it.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        initData2();
        // The list is shown at once with whatever it held; onNext refreshes it again when the
        // reply arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Holds only the most recent suggestion subscriber, which getGoodsInfoTipsByWords cancels
     * before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Built once in initView with page 1 and size 10; only its keyword changes afterwards.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Shared main request; filters set by the search screen live here, and onActivityResult can
     * replace the whole object.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * commodityId saved before the search screen opens, so it can be restored if that screen
     * returns no request.
     */
    private String tipCommodityId;
    private void initData2() {
        // Built with a null context as its second argument, while the main list passes mContext.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> arrayListGlobalResponse) {
                // On errcode 0 each row becomes a suggestion labelled styleNumber, a dash and
                // commodityName, with commodityId as its id; style "A01" and name "Coat" give
                // "A01-Coat".
                if (arrayListGlobalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> mLists=new ArrayList<>();
                    for (int i = 0; i <arrayListGlobalResponse.data.size() ; i++) {
                        mLists.add(new PopEntity(arrayListGlobalResponse.data.get(i).getStyleNumber()+"-"+arrayListGlobalResponse.data.get(i).commodityName, arrayListGlobalResponse.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(mLists);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                }
            }
        },null);

        // Suggestions come from the commodityList endpoint with no HttpResultFuncAll mapping,
        // unlike the report and totals requests.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is set here because dialogs, intents and the main subscriber in this class use
        // it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净进按款统计");
        iv_inventory_list_arrow.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        // Pull-to-refresh starts off; onScroll turns it on only while the first row is at the top.
        sw_layout_inventory_search.setEnabled(false);
        // Routes the keyboard's search action to onEditorAction.
        et_search_goods_info.setOnEditorActionListener(this);

        //列表底部加载更多
        View footer_view = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // The footer's parts are looked up here and the spinner starts hidden until a load-more
        // begins.
        rl_footer_loadmore = (RelativeLayout) footer_view.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer_view.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer_view.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NetStorageByCommListAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is added to the list, so onScroll's totalItemCount counts it as one extra
        // item.
        lv_inventory_search_list.addFooterView(footer_view);
        // Scroll listener that drives load-more and toggles pull-to-refresh.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //水平表格适配器
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        //弹出表格适配器
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // Listeners are wired before commodityListRequest exists; they read it only on later user
        // actions, after initView has finished.
        setListener();
        // Fills the sort strip with its fixed entries.
        iv_type();
        // Main request with client fields and session; doBusiness's first initData sends it with
        // the brand-descending sort.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Default sort of brand descending, matching the first strip entry; name is kept in step
        // with it.
        sorts=new HashMap<>();
        sorts.put("brand","desc");
        name="brand";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for the first page of 10 matches.
        commodityListRequest2 .pageIndex=1;
        commodityListRequest2 .pageSize=10;
    }


    /**
     * 合计统计
     */
    private void total() {
        // The local request shadows the field, so the outer filters are read through
        // NetStorageByComListActivity.this; page 1 with Integer.MAX_VALUE as size asks for every
        // row in one page.
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.pageIndex=1;
        commodityListRequest.pageSize=Integer.MAX_VALUE;
        commodityListRequest.keyword=NetStorageByComListActivity.this.commodityListRequest.keyword;
        commodityListRequest.warehouseIds=NetStorageByComListActivity.this.commodityListRequest.warehouseIds;
        commodityListRequest.supplierIds=NetStorageByComListActivity.this.commodityListRequest.supplierIds;
        commodityListRequest.brandIds=NetStorageByComListActivity.this.commodityListRequest.brandIds;
        commodityListRequest.years=NetStorageByComListActivity.this.commodityListRequest.years;
        commodityListRequest.categoryIds=NetStorageByComListActivity.this.commodityListRequest.categoryIds;
        commodityListRequest.seasons=NetStorageByComListActivity.this.commodityListRequest.seasons;
        commodityListRequest.styleIds=NetStorageByComListActivity.this.commodityListRequest.styleIds;
        commodityListRequest.setDates(NetStorageByComListActivity.this.commodityListRequest.getDates());
        commodityListRequest.setDeliveryQuantities(NetStorageByComListActivity.this.commodityListRequest.getDeliveryQuantities());
        commodityListRequest.setDeliveryNetQuantities(NetStorageByComListActivity.this.commodityListRequest.getDeliveryNetQuantities());
        commodityListRequest.setSalerecedeQuantities(NetStorageByComListActivity.this.commodityListRequest.getSalerecedeQuantities());
        commodityListRequest.commodityId=NetStorageByComListActivity.this.commodityListRequest.commodityId;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .bycommoditySaletotals(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<Total>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> totalGlobalResponse) {
                if (totalGlobalResponse.errcode == 0) {
                    // Sums the brand quantities by absolute value and adds up their amounts;
                    // quantities -3 and 5 give 8, and amounts "10.5" and "2" give 12.5.
                    if (totalGlobalResponse.data.getBrandQuantities()!=null){
                        int number=0;
                        double amount=0;
                        for (int i = 0; i <totalGlobalResponse.data.getBrandQuantities().size() ; i++) {
                            if (((TotalEntity) totalGlobalResponse.data.getBrandQuantities().get(i)).getQuantity()<0){
                                number-=((TotalEntity) totalGlobalResponse.data.getBrandQuantities().get(i)).getQuantity();
                            }else {
                                number+=((TotalEntity) totalGlobalResponse.data.getBrandQuantities().get(i)).getQuantity();
                            }
                            // Amounts arrive as strings, so Double.parseDouble throws on a null or
                            // non-numeric value.
                            amount+= Double.parseDouble(((TotalEntity) totalGlobalResponse.data.getBrandQuantities().get(i)).getAmount());
                        }
                        // The views are null-checked before being written.
                        if (tv_inventory_num!=null) {
                            tv_inventory_num.setText(number+"");
                            tv_inventory_warn_number.setText(ToolString.getDoubleString(amount+""));
                        }

                    }else {
                        // With no brand quantities the figures are reset to zero rather than left
                        // showing older totals.
                        if (tv_inventory_num!=null) {
                            tv_inventory_num.setText("0");
                            tv_inventory_warn_number.setText("0.0");
                        }
                    }
                } else {
                    // On an error reply the message is shown and the figures are reset to zero.
                    ToolDialog.setReponse(mContext, totalGlobalResponse.msg);
                    if (tv_inventory_num!=null) {
                        tv_inventory_num.setText("0");
                        tv_inventory_warn_number.setText("0.0");
                    }
                }
            }

        }, null));
    }



    /**
     * Sixteen fixed sort entries: title is shown on the strip and title2 is the key sent in the
     * sorts map.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌","brand"));
        mGoodsTypeList.add(new PopEntity("供应商","supplier"));
        mGoodsTypeList.add(new PopEntity("入库量","storageQuantity"));
        mGoodsTypeList.add(new PopEntity("入库额","storageAmount"));
        mGoodsTypeList.add(new PopEntity("入库吊牌额","storageTagAmount"));
        mGoodsTypeList.add(new PopEntity("退厂量","buyrecedeQuantity"));
        mGoodsTypeList.add(new PopEntity("退厂额","buyrecedeAmount"));
        mGoodsTypeList.add(new PopEntity("退厂吊牌额","buyrecedeTagAmount"));
        mGoodsTypeList.add(new PopEntity("净进量","storageNetQuantity"));
        mGoodsTypeList.add(new PopEntity("净进额","storageNetAmount"));
        mGoodsTypeList.add(new PopEntity("净进吊牌额","storageNetTagAmount"));
        mGoodsTypeList.add(new PopEntity("年份","years"));
        mGoodsTypeList.add(new PopEntity("季节","season"));
        mGoodsTypeList.add(new PopEntity("类别","category"));
        mGoodsTypeList.add(new PopEntity("波段","batch"));
        mGoodsTypeList.add(new PopEntity("风格","style"));
        // The arrow shows when the strip has more than three entries, which the fixed list always
        // has.
        if (mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 获取所有的货品详细信息
     */
    private void initData(boolean isClear) {
        // Sorts, page index and page size are written into the request on every call, so a request
        // replaced by the search screen or with its sorts cleared still gets the current values.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .buynewreportnetbycommodity(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyCommodityList>>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading=false;
                            }
                        })
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> commodityListGlobalResponse) {
                if (commodityListGlobalResponse.errcode == 0) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (pageNumber==1){
                        mGoodsInfoList.clear();
                    }

                    if (commodityListGlobalResponse.data!=null){
                        // Loading is complete when rows before this page plus rows in it equal the
                        // server total; page 3 of size 12 holding 5 rows gives 24 + 5 = 29, which
                        // ends paging when total is 29.
                        if (((pageNumber-1)*pageSize)+commodityListGlobalResponse.data.size()==commodityListGlobalResponse.total){
                            isComp=true;
                            isLastItem=false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        }else {
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp=false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }
                    }else {
                        // A null data list is treated as the end of the results.
                        isComp=true;
                        isLastItem=false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    ArrayList<BuyCommodityList> mList=commodityListGlobalResponse.data;
                    // A null list is replaced with an empty one so addAll does not fail.
                    if (mList==null){
                        mList=new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(mList);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading=false;
                } else {
                    // An error reply during load-more steps the page back, matching doOnError for
                    // a failed request.
                    if (isLoading) {
                        pageNumber--;
                        isLoading=false;
                    }
                    ToolDialog.setReponse(mContext, commodityListGlobalResponse.msg);
                }
            }

        }, mContext));
    }

    @Override
    public void doBusiness() {
        // First load when the screen opens, with pageNumber still at 1.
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

    private void setListener() {
        //下拉刷新
        if (sw_layout_inventory_search != null) {
            // Refresh shows the spinner, waits 1000 ms, then stops it and reloads from page 1.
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
                                // Checked again because this runs a second later.
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);

                                }
                                pageNumber=1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        //列表项点击进入详情
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the tapped row, passing its commodityId and style
                // number.
                if (mGoodsInfoListAdapter.getItem(position) != null) {
                    BuyCommodityList stockResponse = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);

                    Intent intent = new Intent(NetStorageByComListActivity.this.mContext, NetStorageByCommDetailActivity.class);
                    intent.putExtra("id",1);
                    intent.putExtra("commodityId",stockResponse.getCommodityId());
                    if (stockResponse.getCategories()!=null&&stockResponse.getCategories().size()>0){
                        // Only the first category is checked; when its name matches the literal,
                        // isProp is added to the intent.
                        if (((CategoriesBean) stockResponse.getCategories().get(0)).getCategoryName().equals("道具")){
                            intent.putExtra("isProp",true);
                        }
                    }
                    intent.putExtra("name",stockResponse.getStyleNumber());
                    mContext.startActivity(intent);
                }
            }
        });

        //加载排序数据
        iv_inventory_search_types.setOnItemClickListener((parent, view, position, id) -> {
            // The first click on an entry sorts ascending, a second click on the same entry sorts
            // descending, a third ascending again; switching entries always starts at ascending.
            if (parent.getItemAtPosition(position) != null) {
                //选中第几项
                mInventoryTypesAdapter.setSelectIndex(position);
                PopEntity popList = (PopEntity) parent.getItemAtPosition(position);
                // id and title2 of the clicked entry are stored; name becomes the key for the new
                // sorts map.
                sortType=popList.id;
                String type = popList.title;
                name=popList.title2;
                if (typeName.equals(type)) {
                    if (isDown) {
                        isDown = false;
                        sorts=new HashMap<>();
                        sorts.put(name,"desc");
                        commodityListRequest.setSorts(sorts);
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {

                        sorts=new HashMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                } else {
                    typeName = type;
                    sorts=new HashMap<>();
                    sorts.put(name,"asc");
                    commodityListRequest.setSorts(sorts);
                    isDown = true;
                    mInventoryTypesAdapter.setIsUp(0);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }
                // Every sort change reloads from the first page.
                pageNumber=1;
                initData(true);
            }
        });
        //popwindow的item点击时间
        lv_search_goods_info_tips.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a suggestion filters the list by that commodity's id; the field is cleared,
            // which also hides the suggestions through the text-change handler.
            if (parent.getItemAtPosition(position) != null) {
                PopEntity goodsInfoName = (PopEntity) parent.getItemAtPosition(position);
                // The suggestion's id is turned into a string for the request.
                commodityListRequest.commodityId = goodsInfoName.id+"";
                et_search_goods_info.setText("");
                pageNumber=1;
                lv_search_goods_info_tips.setVisibility(View.GONE);
                initData(false);
            }
        });


    }

    @Override
    public int setMenuResId() {
        // Menu with the search and totals actions handled below.
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Used only by the totals branch; the search branch builds its own intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {

            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, SaleReportBuyTranCommSearchActivity.class);
                intent1.putExtra("id", -55);
                // Sorts and commodityId are cleared on the shared request before it is passed on.
                // Sorts stay cleared here too, so the next load on this screen sends no sort map;
                // onActivityResult puts commodityId back when no request comes back.
                commodityListRequest.setSorts(null);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId="";
                intent1.putExtra("request",commodityListRequest);
                startActivityForResult(intent1, 0);
            break;

            case R.id.action_total://合计统计
                // Opens the totals screen with the current filters; sorts are cleared on the
                // request, and initData sets them again on the next load.
                intent.setClass(this, NetStorageByCommReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id",19);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;
        }
        // Both branches still fall through to the base class handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the search screen is cancelled or returns no request, the commodityId taken off
        // before opening it is put back.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // The returned request replaces the shared one and paging restarts at 1;
                    // initData adds the current sorts back.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    initData(false);
                }
            } else if (requestCode == 1) {

                // Reloads with the current request and pageNumber.
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // The keyboard's search key runs a keyword search and also hides the keyboard.
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1,false);
                break;
            default:
                break;
        }
        // Returns true for every action, so the editor's default action handling does not run.
        return true;
    }

    /**
     * 根据文字搜索货品
     */
    private void goSearchGoodsInfoByWords(String words, int type,boolean isClear) {
        // Hides suggestions first; type 1 also toggles the keyboard, which hides it when it is
        // showing.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Clears the shown rows at once so old results do not stay while the new search loads.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber=1;
        // A keyword search drops any commodity filter set by a suggestion pick.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = words;


        initData(isClear);

    }
    //列表的滚动事件
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads more only when the bottom was reached, scrolling has stopped, no load is
            // running and paging isn't complete; isLastItem is reset either way, so the user has
            // to reach the bottom again.
            if (isLastItem && (scrollState == SCROLL_STATE_IDLE)&&!isLoading) {
                if (!isComp){
                    loadMoreData();
                }

                isLastItem = false;
            }
        }
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The bottom is reached when the last item is visible; 12 rows plus the footer make
            // 13, so first 5 with 8 visible gives 13.
            if (visibleItemCount + firstVisibleItem == totalItemCount&&totalItemCount>0) {
                //每次滚动时，加载数据的判断，如果到最底部了，就为true

                isLastItem = true;
            }
            // Pull-to-refresh works only at the top of the list, so pulling down mid-list scrolls
            // it instead.
            if (firstVisibleItem==0){
                sw_layout_inventory_search.setEnabled(true);
            }else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Set by onScroll at the bottom and cleared by the idle check or when paging completes.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the reply or failure comes back, blocking a second load-more.
     */
    boolean isLoading=false;
    /**
     * Set when the loaded rows reach the server total; while true, scrolling loads no more.
     */
    boolean isComp=false;
    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        //有剩余，加载更多。

        rl_footer_loadmore.setVisibility(View.VISIBLE);
        // Shows the footer with its loading text before checking whether more pages remain.
        tv_loadmore_data.setText("加载中...");
        if (!isComp){
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delay so idle events during the wait don't queue another
            // load.
            isLoading=true;
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            };
            // The next page is requested after a 1000 ms delay.
            handler.postDelayed(runnable, 1000);
        }else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    private void loadData(){
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText the keyboard is hidden, then the touch is
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point against the field's bounds in window coordinates; the bounds are
     * strict, so a touch exactly on an edge counts as outside, and focus on any non-EditText
     * returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * Any exception while hiding the keyboard makes this return false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 搜索框获取焦点并弹出软键盘
     */
    private void showSoftInput() {
        // Focuses the search field and toggles the keyboard open.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Adjust-pan with state-visible asks the window to keep the keyboard shown and pan the
        // content instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
