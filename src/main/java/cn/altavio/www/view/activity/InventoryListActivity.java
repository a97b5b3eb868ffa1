/*
 * Runs an inventory query screen that loads paged stock rows from the server, with summed quantity
 * totals, sortable criteria, keyword suggestions and barcode lookup. The main request object
 * carries every filter (warehouses, keyword, commodity id, sort, stock type) and is shared by the
 * totals call, the paged list call, the warehouse lookup and the search and chart screens. The
 * list is loaded first in doBusiness, once the warehouse ids have been fetched and set on that
 * request. After that, scrolling, pull-to-refresh, sort taps, suggestions, scans and returned
 * search results all reset or advance pageNumber and call initData. pageNumber, isLoading, isComp
 * and isLastItem together keep only one page load running at a time.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.StockTotalQuantityBean;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventorySearchGoodsAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.LogUtil;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.NewInStockQueryResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UserCharge;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 描    述：库存查询
 */
public class InventoryListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Scan icon in the toolbar area, made visible in initView.
     */
    @BindView(R.id.iv_sm)
    ImageView iv_sm;
    @BindView(R.id.et_search_goods_info)//搜索输入框
            EditText et_search_goods_info;
    /**
     * Horizontal strip of sort criteria, filled by iv_type; tapping an entry sets the sort and
     * reloads page 1.
     */
    @BindView(R.id.iv_inventory_search_types)//条件列表
            HorizontalListView iv_inventory_search_types;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * Main stock list; a footer view for the load-more state is added in initView.
     */
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Suggestion list shown under the search box while a keyword is typed; picking a row filters
     * the main list to that commodity.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Toggles whether every row of the main list shows its full details.
     */
    @BindView(R.id.iv_inventory_list_arrow)
    ImageView iv_inventory_list_arrow;
    /**
     * Switches the search box between keyword mode and barcode mode (isProp).
     */
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_checkbox)
    LinearLayout ll_checkbox;

    /**
     * Hint arrow for the criteria strip, shown when it holds more than three entries.
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Mirrors the expand-all arrow; pushed to the adapter and to every entry of its chosen map.
     */
    private boolean isAllShow = false;//是否显示全部货品属性
    /**
     * When true, text in the search box is treated as a barcode rather than as a keyword.
     */
    boolean isProp = false ;
    private ArrayList<PopEntity> mGoodsTypeList;
    private ArrayList<InStockQuery> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * One-based page index of the main list; loadData raises it before a request, and the failure
     * paths lower it again while isLoading is set.
     */
    private int pageNumber = 1;
    /**
     * Rows per page; also used in initData to check whether the last page has been reached.
     */
    private int pageSize = 12;
    /**
     * Title of the criterion sorted on last; starts as the first strip entry, so a first tap on
     * that entry sorts ascending like any other.
     */
    private String typeName = "供应商";
    /**
     * True when the last sort on typeName was ascending, so the next tap on the same criterion
     * sorts descending.
     */
    private boolean isDown = false;
    /**
     * Current sort map with at most one entry (sort key to "asc" or "desc"); kept here so it can
     * be put back on the request after other screens clear it.
     */
    Map<String, String> sorts;

    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private InventorySearchGoodsAdapter mGoodsInfoListAdapter;
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the list bottom is visible, and consumed when scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the requested page answers or fails; blocks a second load in
     * that window.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows reach the server's count, so no more pages are requested.
     */
    boolean isComp = false;
    /**
     * Warehouse ids collected in doBusiness or getWarehourse and sent with the main request.
     */
    public ArrayList<Integer> warehouseIds;
    /**
     * Subscriber of the latest suggestion request; the previous one is cancelled before a new one
     * starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber ;
    /**
     * Hides the overlay that covers the search box and gives the box focus with the keyboard open.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }





    /**
     * Drops both the keyword and the commodity filter, then reloads from page 1 with the remaining
     * filters.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {

        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = null;
        commodityListRequest.keyword = "";
        initData(false);
    }
    /**
     * Entering barcode mode empties and focuses the box. Because isProp is already true when the
     * text is cleared, the text watcher starts no lookup. Leaving the mode runs any text left in
     * the box as a keyword search (addType 0, so the keyboard stays as it is).
     */
    @OnClick(R.id.iv_tools_checkbox)
    void iv_tools_checkbox (){
        isProp = !isProp ;
        iv_tools_checkbox.setImageResource(isProp?R.drawable.tools_checkbox_hover:R.drawable.tools_checkbox);
        if(isProp){

            ll_go_search_et.setVisibility(View.GONE);
            et_search_goods_info.setText("");

            et_search_goods_info.requestFocus();
            et_search_goods_info.setFocusable(true);

        }else{
            if (!et_search_goods_info.getText().toString().trim().equals("")) {
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 0, false);
            }

        }
    }
    /**
     * Called from afterTextChanged. In barcode mode only text wrapped in parentheses starts a
     * lookup, e.g. "(AB12)" goes to barcodelist, which sends "AB12". In keyword mode non-blank
     * text shows the clear icon and asks for suggestions, while blank text hides and empties the
     * suggestion list.
     */
    void et_search_goods_infoonTextChanged(CharSequence s){
        String inputText = s.toString();
        if(isProp){
            if (inputText.length() > 0) {
                if (inputText.startsWith("(") && inputText.endsWith(")")) {
                    barcodelist(inputText);
                }
            }
        }else{
            if (ToolString.isNoBlankAndNoNull(inputText)) {
                iv_search_et_clear.setVisibility(View.VISIBLE);
                getGoodsInfoTipsByWords(inputText);
            } else {
                lv_search_goods_info_tips.setVisibility(View.GONE);
                if(mGoodsInfoTipsList!=null){
                    mGoodsInfoTipsList.clear();
                }
                if(mGoodsInfoTipsListAdapter!=null){
                    mGoodsInfoTipsListAdapter.notifyDataSetChanged();
                }

            }
        }

    }
    /**
     * Suggestion request; built in initView with a fixed first page of 10, and only its keyword
     * changes afterwards.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * Cancelling the previous subscriber first keeps a slower, older reply from running its
     * handler after the newer one. The list is shown at once with its current rows; initData2's
     * reply replaces them when it arrives.
     */
    private void getGoodsInfoTipsByWords(String inputText) {
        commodityListRequest2.keyword = inputText;
        if(progressSubscriber!=null)
        {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    /*
获取数据
 */
    private          void  initData2 (){
        // Each reply rebuilds mGoodsInfoTipsList in place, so the adapter keeps working on the
        // same list object.
        progressSubscriber =      new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> t) {
                // For one specific error code on a not-logged-in reply, the message is stored
                // under "showErrorMsg", the activity stack is cut back with removeToTop, and the
                // top activity opens LoginActivity and finishes. Nothing else in the reply is
                // handled.
                if (t.ret == 2) {//ret为2表示 账号未登录 退出登录状态
                    if (t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() == null) {
                            return;
                        } else {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }

                }
                // Only commodities whose first data state reads "启用" are offered. Each row shows
                // "styleNumber-commodityName", e.g. "A12-Shirt", and carries commodityId as its id
                // for the tap handler in setListener.
                if (t.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> filterList = new ArrayList<>();
                    for (int i = 0; t.data != null && i < t.data.size(); i++) {
                        if (t.data.get(i).dataStates.get(0).description.equals("启用")) {
                            PopEntity popEntity = new PopEntity(t.data.get(i).styleNumber + "-" + t.data.get(i).commodityName, t.data.get(i).commodityId);
                            popEntity.styleNumber = t.data.get(i).styleNumber;
                            filterList.add(popEntity);
                        }
                    }
                    mGoodsInfoTipsList.addAll(filterList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);

                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }
    /**
     * Opening or closing sets every key of the adapter's chosen map to the same value, so all rows
     * expand or collapse together. Only existing keys are rewritten, so iterating the key set
     * while putting values does not change its structure.
     */
    @OnClick(R.id.iv_inventory_list_arrow)
    void iv_inventory_list_arrowOnclick() {

        if (isAllShow) {
            isAllShow = false;
            iv_inventory_list_arrow.setImageResource(R.drawable.ic_inventory_list_arrow);
            if (mGoodsInfoListAdapter != null) {
                mGoodsInfoListAdapter.setShowAll(isAllShow);
                Iterator<Integer> iter = mGoodsInfoListAdapter.getChosedMap().keySet().iterator();
                while (iter.hasNext()) {
                    int key = iter.next();
                    mGoodsInfoListAdapter.getChosedMap().put(key, false);
                }
                mGoodsInfoListAdapter.notifyDataSetChanged();
            }
        } else {
            isAllShow = true;
            iv_inventory_list_arrow.setImageResource(R.drawable.ic_inventory_list_arrow_down);
            if (mGoodsInfoListAdapter != null) {
                mGoodsInfoListAdapter.setShowAll(isAllShow);
                Iterator<Integer> iter = mGoodsInfoListAdapter.getChosedMap().keySet().iterator();
                while (iter.hasNext()) {
                    int key = iter.next();
                    mGoodsInfoListAdapter.getChosedMap().put(key, true);
                }
                mGoodsInfoListAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Adapters and lists are created before setListener and before the text watcher is attached,
     * and commodityListRequest2 exists before that watcher, because
     * et_search_goods_infoonTextChanged writes its keyword.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        iv_sm.setVisibility(View.VISIBLE);
        ll_checkbox.setVisibility(View.VISIBLE);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("库存查询");
        tv_save.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_inventory_num2)).setText("数量:");   // the header totals' labels: quantity, then warning quantity
        ((TextView) findViewById(R.id.tv_inventory_warn_number2)).setText("警戒数:");
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        //设置商品列表的listview相关配置
        View footLoadmoreView = LayoutInflater.from(InventoryListActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footLoadmoreView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footLoadmoreView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footLoadmoreView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new InventorySearchGoodsAdapter(InventoryListActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footLoadmoreView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //条件筛选列表
        mGoodsTypeList = new ArrayList<PopEntity>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(InventoryListActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(InventoryListActivity.this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();
        // Main request; the sort map, page and warehouse ids are filled in later by initData, the
        // criteria taps and doBusiness.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<String, String>();
        // Sort key of the first criterion, matching typeName's starting value.
        name = "supplier";
        // Stock type is stored per user under the user name plus "stockType"; a missing or empty
        // value falls back to "0", and initData writes the current value back on every page-1
        // load.
        String stockType = ToolFile.getString(ToolFile.getString("sp_user_name") + "stockType");
        if (stockType == null|| stockType.equals("")) {
            stockType = "0";
        }
        commodityListRequest.stockType = stockType;
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
        // Enter is handled on key-up only: key-down is consumed after a 100 ms pause, and key-up
        // looks up text in parentheses as a barcode in either mode. Returning true for both keeps
        // the editor from acting on Enter itself.
        et_search_goods_info.setOnKeyListener((v, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    String inputText =  et_search_goods_info.getText().toString();
                    if (inputText.length() > 0) {
                        if (inputText.startsWith("(") && inputText.endsWith(")")) {
                            barcodelist(inputText);
                        }
                    }
                    return true;
                }
            }
            return false;
        });
        // Only afterTextChanged is used, so suggestions and barcode checks see the finished text
        // of each edit.
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable inputTxt) {
                //根据输入内容筛选货品
                String inputText = inputTxt.toString();
                et_search_goods_infoonTextChanged(inputText);
            }

        });
    }
    /**
     * Asks for the summed quantity and warning quantity under the same filters as the list and
     * writes them into the header. A missing result or an error code shows "0" for both, and each
     * write is skipped while the view field is null.
     */
    private void total () {
        RetrofitManager.getInstance().toSubscribe(

                RetrofitManager.getInstance().getApiService().StockTotalQuantity(commodityListRequest ).
                        map(new HttpResultFuncAll<StockTotalQuantityBean>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTotalQuantityBean>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTotalQuantityBean> g) {
                        // Same not-logged-in handling as in initData2: store the message, cut the
                        // stack, open LoginActivity and stop.
                        if (g.ret == 2) {//ret为2表示 账号未登录 退出登录状态
                            if (g.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", g.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                    return;
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                        }

                        if (g.errcode == 0) {
                           if(g.resultData !=null){
                               if (tv_inventory_num != null) {

                                   tv_inventory_num.setText(g.resultData.getQuantity() + "");
                                   tv_inventory_warn_number.setText(g.resultData.getWarntQuantity()+"");
                               }
                           }else {
                               if (tv_inventory_num != null) {
                                   tv_inventory_num.setText("0");
                                   tv_inventory_warn_number.setText("0");
                               }
                           }

                        } else {
                            ToolDialog.setReponse(mContext, g.msg);
                            if (tv_inventory_num != null) {
                                tv_inventory_num.setText("0");
                                tv_inventory_warn_number.setText("0");
                            }
                        }

                    }
                }, null));
    }
    /*
    填充条件表格
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("库存量", "quantity"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("风格", "style"));
        mGoodsTypeList.add(new PopEntity("吊牌价", "tagPrice"));
        mGoodsTypeList.add(new PopEntity("上货日期", "createTime"));
        // With ten entries this branch always shows the arrow.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Main query; onActivityResult replaces it with the object returned by the search or chart
     * screen, so other fields must not keep a reference to an older instance.
     */
    private  CommodityListRequest commodityListRequest  ;
    /**
     * Commodity filter saved while the search screen is open; restored when that screen returns no
     * request.
     */
    private String tipCommodityId;
    /**
     * Sort key of the criterion tapped last.
     */
    String name;

    /**
     * Builds and sends one page of the main list. An empty sort map is sent as null, not as an
     * empty map. A page-1 load also refreshes the header totals and saves the stock type. The
     * reply either replaces the rows (page 1) or appends them.
     */
    private void initData(boolean isLoadMoreData) {

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        if(commodityListRequest.getSorts()!=null){
            if(commodityListRequest.getSorts().isEmpty()){
                commodityListRequest.setSorts(null);
            }
        }
        if(pageNumber==1){
            total() ;
            ToolFile.putString(ToolFile.getString("sp_user_name") +"stockType",commodityListRequest.stockType);
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityStockStockDetail (commodityListRequest).
                        map(new HttpResultFuncAllNew<NewInStockQueryResponse>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<GlobalResponseNew<NewInStockQueryResponse>>(new SubscriberOnNextListener<GlobalResponseNew<NewInStockQueryResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<NewInStockQueryResponse> t) {
                        if(t.resultCode.equals("0")){
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            if (t.resultData!=null&&t.resultData .stocks!=null  ) {
                                // The list counts as complete when the rows before this page plus
                                // this page's rows equal the server count. Example: page 3 of 12
                                // per page with 5 rows and a count of 29 gives 24 + 5 = 29, so the
                                // footer shows the all-loaded text and no further page is
                                // requested.
                                if(((pageNumber-1)*pageSize)+t.resultData .stocks.size() == t.resultData.count){
                                    isComp =true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }else{
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp =false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                                mGoodsInfoList.addAll(t.resultData .stocks);
                                if (tv_center != null) {
                                    // Title shows the server's total and how many rows are now
                                    // loaded, e.g. a count of 29 with 24 loaded.
                                    tv_center.setText("库存查询" + " \n " + "总计:" + t.resultData.count  + " 已载入" + mGoodsInfoList.size() );
                                }

                            } else {
                                // A reply with no stock list counts as the end of the data, and
                                // the header totals are also set to zero.
                                isComp =true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                                tv_inventory_num.setText("0");
                                tv_inventory_warn_number.setText("0");
                            }
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on a "0" result code, and with the page stepped
                            // back on an error reply or a failed request.
                            isLoading = false;

                        }else{
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, t.resultMsg);
                        }}
                }, mContext));
    }
    /**
     * Users whose bind tag contains "_0" and who hold the stock-query warehouse permission get
     * their assigned warehouses from getUserCharge. Everyone else gets warehouses from
     * getWarehourse. Both paths copy the ids into warehouseIdsDefault and the request, then make
     * the first list load.
     */
    @Override
    public void doBusiness() {
        String bindTag = ToolFile.getString("sp_user_bindtag");
        LogUtil.d("-----------用户分管 不是主账号，并且有权限-----------------hasStockQueryQwares=" + PermisstionsUtils.getInstance(this).hasStockQueryQwares());
        if (bindTag != null && bindTag.contains("_0") && PermisstionsUtils.getInstance(this).hasStockQueryQwares()) {
            String userId = ToolFile.getString("sp_user_id");
            warehouseIds = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().getUserCharge(userId + "").
                            map(new HttpResultFuncAll<UserCharge>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UserCharge>>() {
                        @Override
                        public void onNext(GlobalResponse<UserCharge> t) {
                            if (t.errcode == 0 && t.data != null) {
                                if (t.data.getQwarehouseIds() != null && t.data.getQwarehouseIds().size() > 0) {
                                    for (int i = 0; i < t.data.getQwarehouseIds().size(); i++) {
                                        warehouseIds.add(t.data.getQwarehouseIds().get(i));
                                    }
                                }
                                warehouseIdsDefault.addAll(warehouseIds);
                                // An empty id list is sent as a one-element list holding -1111
                                // rather than as an empty list.
                                if (warehouseIds.isEmpty()) {
                                    ArrayList<Integer> placeholderIds = new ArrayList<>();
                                    placeholderIds.add(-1111);
                                    commodityListRequest.warehouseIds = placeholderIds;
                                } else {
                                    commodityListRequest.warehouseIds = warehouseIds;
                                }
                                // On an error reply in this path only a message is shown, and the
                                // list is not loaded.
                                initData(true);
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, this));
        } else {
            getWarehourse();
        }
    }

    private void getFenguanWarehourse() {

    }

    /**
     * Collects the warehouses of every entry whose shop id is 0. For example, entries [shop 0 with
     * warehouses 3 and 5, shop 7 with warehouse 9] give [3, 5]. The list then loads even when the
     * reply is empty, using the placeholder id list.
     */
    private void getWarehourse() {
        warehouseIds = new ArrayList<>();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_threelist(commodityListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehourseThreeListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehourseThreeListResponse>> t) {
                        if (t.data != null && t.data.size() != 0) {
                            for (int i = 0; i < t.data.size(); i++) {
                                if (t.data.get(i).getShopId() == 0
                                        && t.data.get(i).getWarehouses() != null && t.data.get(i).getWarehouses().size() > 0) {
                                    for (int j = 0; j < t.data.get(i).getWarehouses().size(); j++) {
                                        warehouseIds.add(t.data.get(i).getWarehouses().get(j).getWarehoseId());
                                    }
                                }
                            }
                        }
                        warehouseIdsDefault.addAll(warehouseIds);
                        if (warehouseIds.isEmpty()) {
                            ArrayList<Integer> placeholderIds = new ArrayList<>();
                            placeholderIds.add(-1111);
                            commodityListRequest.warehouseIds = placeholderIds;
                        } else {
                            commodityListRequest.warehouseIds = warehouseIds;
                        }
                        initData(true);
                    }
                }, null));
    }

    /**
     * Wires pull-to-refresh, the criteria strip and the suggestion list; called from initView once
     * the adapters exist.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // The spinner stays for one second, then page 1 is reloaded with the
                        // current filters and sort.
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
            }
        });
        // Tapping a new criterion sorts it ascending. Tapping the same one again alternates
        // descending, ascending, and so on, with setIsUp telling the adapter which arrow to draw.
        // Every tap makes a fresh single-entry map, so only one sort is ever sent, and the list
        // reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity bean = (PopEntity) parent.getItemAtPosition(position);
                    name = bean.title2;
                    String nameLocal = bean.title;
                    if (typeName.equals(nameLocal)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<String, String>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<String, String>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = nameLocal;
                        sorts = new ArrayMap<String, String>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // Picking a suggestion filters the list to that commodity id while keeping the request's
        // current keyword. Clearing the box then goes through the text watcher, which in keyword
        // mode also empties the suggestion list.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity bean = (PopEntity) parent.getItemAtPosition(position);
                    commodityListRequest.commodityId =  bean.id+"" ;
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                    //关键词货品搜索
                }
            }
        });
    }

    /**
     * Both menu actions hand the main request to another screen; onActivityResult restores the
     * fields removed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent2 = new Intent();
                intent2.setClass(this, GoodsSearchActivity.class);

                // Besides the request, the search screen gets the default warehouse ids so it can
                // offer the same warehouses used on this screen.
                intent2.putExtra("id", 4);
                intent2.putExtra("ids2", 1);
                intent2.putExtra("ids", -9);
                intent2.putExtra("warehouseIdsDefault", warehouseIdsDefault);
                intent2.putExtra("Activity", 1001);
                // The commodity id and sorts are cleared before the request is passed on.
                // onActivityResult puts the saved sorts back, and the commodity id when no request
                // comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = null;
                commodityListRequest.setSorts(null);
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            // The chart screen gets the request without its sort map; request code 1 makes
            // onActivityResult put the sort back.
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 1);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * The restore steps run before the null check on data, so a screen closed with no result still
     * gets its commodity filter and sort back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (requestCode == 0 || requestCode == 1) {
            commodityListRequest.setSorts(sorts);
        }
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A returned request replaces the main one and is reloaded from page 1. A customer
                // id on it is passed to the list adapter, and a blank commodity id is turned into
                // null so that no commodity filter is sent.
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    if (commodityListRequest.customerId != null) {
                        mGoodsInfoListAdapter.setCustomerId(commodityListRequest.customerId);
                    }
                    commodityListRequest.setSorts(sorts);
                    if (ToolString.isBlankOrNoNull(commodityListRequest.commodityId)) {
                        commodityListRequest.commodityId = null;
                    }
                    initData(false);
                } else {
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {
                // The chart screen's request replaces the main one without a reload; its filters
                // take effect on the next load.
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    if (ToolString.isBlankOrNoNull(commodityListRequest.commodityId)) {
                        commodityListRequest.commodityId = null;
                    }
                }
                commodityListRequest.setSorts(sorts);
            }else if (requestCode == 2) {
                // Request code 2 is the QR scanner; its "result" string is looked up as a barcode.
                barcodelist(data.getStringExtra("result"));
            }
        }
    }

    /**
     * Opens the QR scanner; the scanned text comes back in onActivityResult under request code 2.
     */
    @OnClick(R.id.iv_spsm)
    void iv_spsm() {
        Intent openCameraIntent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(openCameraIntent, 2);
    }
    /**
     * Warehouse ids from the first load, handed to the search screen; both warehouse paths append
     * to it.
     */
    public ArrayList<Integer> warehouseIdsDefault = new ArrayList<>();
    /**
     * Looks up a barcode typed, scanned or entered with Enter. A null input does nothing, and one
     * pair of surrounding parentheses is removed, e.g. "(AB12)" becomes "AB12". A hit makes
     * setBarcodeSource filter the list. An error code is shown as a toast, except for the
     * not-logged-in case, which goes to LoginActivity.
     */
    private void  barcodelist (String result){
        if(result==null){

            return;
        }
        if (result.startsWith("(") && result.endsWith(")")){
            result = result.subSequence(1,result.length()-1).toString();
        }
        BarcodeGetListRequest barcodeGetListRequest   =new  BarcodeGetListRequest ();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        // The lengths list is sent as given: 0, 3, 4 and 5.
        ArrayList<Integer> xxx = new ArrayList<>();
        xxx.add(0);
        xxx.add(3);
        xxx.add(4);
        xxx.add(5);
        barcodeGetListRequest.setLengths(xxx);
        barcodeGetListRequest.setBarcode(result);
        barcodeGetListRequest.setWarehouseId(0);
        barcodeGetListRequest.setPriceplanId(0);
        barcodeGetListRequest.setSuppcustId(0);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> t) {
                        //填充条码单
                        if (t.ret == 2) {//ret为2表示 账号未登录 退出登录状态
                            if (t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() == null) {
                                    return;
                                } else {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                        }
                        if (t.errcode == 0) {
                            setBarcodeSource(t.data);
                        } else {
                            ToastManage.s(InventoryListActivity.this, t.msg);
                        }
                    }
                }, InventoryListActivity.this));
    }

    /**
     * Only the first match is used: its commodity id becomes the list filter, the list reloads
     * from page 1, and the keyword stays as it was. With no match a toast reports that no style
     * number was found.
     */
    private void setBarcodeSource(ArrayList<BarcodeGetListResponse> barcodeGetListResponses) {
        if (barcodeGetListResponses == null || barcodeGetListResponses.size() == 0) {
            ToastManage.s(InventoryListActivity.this, "无对应款号");
            return;
        }else{
            commodityListRequest.commodityId =""+  barcodeGetListResponses.get (0).commodityId ;
            commodityListRequest.pageIndex  =1 ;
            pageNumber =1 ;


            initData (true);

        }

    }

    /**
     * The search key runs the search with the keyboard hidden (addType 1). Returning true for
     * every action means the editor never applies its own handling for any IME action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
        }
        return true;
    }

    /**
     * addType 1 hides the keyboard, and isClickBrand is passed on to initData. In barcode mode any
     * non-empty text is looked up, with or without parentheses. In keyword mode the old rows are
     * cleared at once, the commodity filter is dropped in favour of the keyword, and page 1 is
     * loaded.
     */
    private void goSearchGoodsInfoByWords(String inputText, int addType, boolean isClickBrand) {

        if (addType == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if(isProp){
            if(inputText.length()>0){
                barcodelist (inputText );
            }
        }else{
            lv_search_goods_info_tips.setVisibility(View.GONE);
            pageNumber = 1;
            mGoodsInfoList.clear();
            mGoodsInfoListAdapter.notifyDataSetChanged();
            commodityListRequest.commodityId = null;
            commodityListRequest.keyword = inputText;
            initData(isClickBrand);
        }


    }

    /**
     * isLoading is set before the one-second delay, so scroll events in that window cannot queue a
     * second page. When the list is already complete only the footer text changes.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            //有更多选项时候显示加载圈圈进度条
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

    /**
     * Raises the page before the request; initData lowers it again if the request fails while
     * isLoading is set.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Drives both paging and pull-to-refresh from the list's scroll position.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // 当停止滚动时，且滑动到底部
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 判断是否滚动到底部
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (totalItemCount > 0) {
                    isLastItem = true;
                }
            }
            //判断listview首条显示的item位置是否是首条，是就打开下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);

            }
        }

    };

    /* ------------------------------------------------------------------------------------------------------------------------------- 失去焦点事件 开始*/
    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
     * Returns true when the focused view is an EditText and the touch lies outside its window
     * rectangle. Example: a field at left 20, top 100, 300 by 48 counts a touch as inside only
     * when 20 < x < 320 and 100 < y < 148, so the edges themselves count as outside. Non-EditText
     * or null focus gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 显示软件盘
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) InventoryListActivity.this .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        InventoryListActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);     //软件盘要弹出时
    }



    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }
}
