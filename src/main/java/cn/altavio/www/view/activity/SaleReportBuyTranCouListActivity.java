/*
 * Shows a paged list of sales totals grouped by customer, loaded with the bycustomerSalelist call
 * and driven by one shared CommodityListRequest that carries the filters, keyword, sort map and
 * page. initView builds the adapters and two requests: commodityListRequest feeds the main list,
 * and commodityListRequest2 fetches up to ten typeahead tips while the search text changes. A sort
 * tab, a picked tip, a submitted keyword, a pull to refresh or a returned condition screen resets
 * pageNumber to 1 and calls initData, while scrolling to the bottom steps pageNumber through
 * loadMoreData and loadData. The isLastItem, isLoading and isComp flags are shared between the
 * scroll listener and the response handler to gate paging.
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SearchData;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 按客户统计
 */
public class SaleReportBuyTranCouListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Horizontal strip of sort tabs; iv_type fills it and its click handler rebuilds the sort map.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    /**
     * Shown only when the strip has more than three tabs.
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    private boolean isAllShow = false;
    /**
     * True when the last sort applied was ascending. A second tap on the same tab reads it to flip
     * to descending and back.
     */
    private boolean isDown = false;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;  //库存搜索提示信息适配器

    /**
     * Rows of the main list, shared by reference with SaleTranCommAdapter. A page 1 reply replaces
     * them, and later pages are appended.
     */
    private ArrayList<BuyCommodityList> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Tip rows built from the commodity reply in initData2, shared with GoodsInfoTipsListAdapter.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private SaleTranCommAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * The main request, changed in place by every handler. The condition screen can replace it
     * entirely through onActivityResult.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Holds commodityId while the condition screen is open, so it can be put back if that screen
     * returns no request.
     */
    private String tipCommodityId;
    /**
     * Used only for tips; it is fixed to page 1 with size 10, so its paging never mixes with the
     * main list's.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * One-based page index. With pageSize 12, page 3 asks for rows 25 to 36.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    //分页
    private RelativeLayout rl_footer_loadmore;
    private ProgressBar load_progress_loadmore;
    private TextView tv_loadmore_data;
    /**
     * Id of the picked tip, forwarded to the detail screen. A keyword search or the clear button
     * empties it.
     */
    private String searchCommodityid;
    /**
     * Single-entry map from column key to "asc" or "desc". initData writes it into the request
     * before every call, so clearing the request's sorts elsewhere is only temporary.
     */
    Map<String, String> sorts;

    /**
     * Title of the last tapped tab. It starts equal to the first tab's title, so a first tap on
     * that tab counts as the same tab and flips the default order.
     */
    private String typeName = "\u5ba2\u6237\u7c7b\u578b"; // 记录点击的筛选条件
    private static final int HANDLERWHAT_TYPE = 1;
    private boolean isLastItem = false; //判断当前是否为最后一条数据
    private boolean isLoading = false; //是否正在加载
    /**
     * Set once the rows loaded reach the server total. While set, the scroll listener does not
     * start another page.
     */
    private boolean isComp = false; //判断是否加载完成了

    int sortType;
    String name;
    private PermisstionsUtils permisstionsUtils;
    @Override
    public int bindLayout() {
        // Reuses the inventory list layout, so initView hides the parts this screen does not need.
        return R.layout.activity_inventory_list;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Subscriber of the latest tip request, kept so the next keystroke can cancel its progress
     * before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                //条件查询
                Intent intent1 = new Intent();
                intent1.setClass(this, SaleReportBuyTranCommSearchActivity.class);
                intent1.putExtra("id", 66);
                // Sorts and commodityId are cleared before the request is passed to the condition
                // screen; onActivityResult puts commodityId back when no request comes back, so
                // backing out keeps the tip filter. initData sets sorts again from the field, so
                // the current order survives when the request comes back.
                commodityListRequest.setSorts(null);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, SaleReportTotalDataActivity.class);
                // Sorts are dropped from the request handed to the totals screen. The next
                // initData restores them from the sorts field.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 0 comes back without a request (cancelled, not OK or missing extra),
        // the commodityId saved before the screen opened is put back.
        if (requestCode == 0 && (data == null || resultCode != Activity.RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        // After that restore, any result that is not OK with data leaves the list as it is.
        if (null == data || resultCode != Activity.RESULT_OK) return;

        if (requestCode == 0) {
            if (null != data.getSerializableExtra("request")) {
                // The returned request replaces the main one wholesale, so its filters, keyword
                // and commodityId all take effect from page 1.
                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                pageNumber = 1;
                commodityListRequest.pageIndex = pageNumber;
                initData(false);
            }
        } else {
            // Reloads with the current request and the current pageNumber. Only page 1 clears the
            // list before rows are added.
            if (requestCode == 1) { //进入明细修改后返回刷新
                initData(false);
            }
        }
    }

    //键盘回车
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action submits, but true is returned for every action, so the editor
        // consumes them all.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //回车查询
            String str = et_search_goods_info.getText().toString();
            // Type 1 also hides the keyboard. The keyword replaces any tip filter inside
            // goSearchGoodsInfoByWords.
            goSearchGoodsInfoByWords(str, 1, false);
        }
        return true;
    }

    //按回车键执行操作
    private void goSearchGoodsInfoByWords(String words, int type, boolean isLoadMore) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {//回车
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied and pageNumber reset here, before the request, even on a load-more
        // call, so the reply starts from page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // Keyword and commodity filter are kept exclusive: a keyword search removes the picked
        // tip, and picking a tip empties the text.
        commodityListRequest.commodityId = "";
        searchCommodityid = "";
        commodityListRequest.keyword = words;
        pageNumber = 1;
        initData(isLoadMore);
    }

    //清除中间搜索信息按钮
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text-changed handler, which hides and empties the tips
        // because the text is blank.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        //清除保存的搜索。
        searchCommodityid = "";
        initData(false);
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the placeholder that covers the editor, then focuses the editor and raises the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    //编辑框 文字变化
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        String str = text.toString();
        // Non-blank text fetches tips for it. Blank text hides the tip list and empties it, with
        // null checks because this can fire before the adapters exist.
        if (ToolString.isNoBlankAndNoNull(str)) {
            getGoodsInfoTipsByWords(str);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }


    //搜索提示
    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
            // The previous tip request's progress is cancelled first, so fast typing leaves one
            // active tip request at a time.
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
            initData2();
            // The list is shown at once with the entries already held. The reply in initData2
            // refreshes it when it arrives.
            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
            lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    //商品信息搜索关键字查询
    private void initData2() {
        // Each call builds a new subscriber and stores it in progressSubscriber, which
        // getGoodsInfoTipsByWords uses to cancel it on the next keystroke.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // On errcode 0 the tips are replaced. Each tip shows style number and name joined
                // by a hyphen (style "A01" and name "Coat" give "A01-Coat") and keeps the
                // commodity id.
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> pelist = new ArrayList<PopEntity>();
                    for (int i = 0; i < response.data.size(); i++) {
                        PopEntity pe = new PopEntity(response.data.get(i).getStyleNumber() + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                        pelist.add(pe);
                    }
                    mGoodsInfoTipsList.addAll(pelist);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    // Any other errcode shows the server message instead of changing the tips.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }

        }, null);
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils=PermisstionsUtils.getInstance(this);
        // Clears the stored customer value and the cusname file before this screen fills them
        // again below.
        ToolFile.putString("customer", "");
        ToolFile.writeFileFilename("cusname", "");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("\u51c0\u53d1\u6309\u5ba2\u6237\u7edf\u8ba1");

        tv_save.setVisibility(View.GONE);
        // Pull to refresh starts disabled. onScroll enables it only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //分页脚布局  通过listview.add方法加入
        View f = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = f.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = f.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = f.findViewById(R.id.tv_loadmore_data);
        //自定义的商品信息列表适配器
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SaleTranCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(1);
        //分页脚布局 加入
        lv_inventory_search_list.addFooterView(f);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);


        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //搜索提示
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        //按客户排序方式 名称（客户类型！） 倒叙
        sorts = new ArrayMap<>();
        sorts.put("customerCategory", "desc");
        name = "customerCategory";
        commodityListRequest.setSorts(sorts);

        //获取搜索提示的request
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        // A separate request is serialized to JSON and stored under "customer", replacing the
        // blank written at the start of initView.
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.byCommodity = null;
        request.isDef = null;
        request.isProp = false;
        ToolFile.putString("customer", ToolGson.toJson(request));

    }

    //筛选条件列表
    private void iv_type() {
        // Rebuilds the eleven sort tabs, each pairing a label with the column key used in the sort
        // map.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("\u5ba2\u6237\u7c7b\u578b", "customerCategory"));
        mGoodsTypeList.add(new PopEntity("\u5ba2\u6237\u540d\u79f0", "customer"));
        mGoodsTypeList.add(new PopEntity("\u53d1\u8d27\u91cf", "deliveryQuantity"));
        mGoodsTypeList.add(new PopEntity("\u53d1\u8d27\u989d", "deliveryAmount"));
        mGoodsTypeList.add(new PopEntity("\u53d1\u8d27\u540a\u724c\u989d", "deliveryTagAmount"));
        mGoodsTypeList.add(new PopEntity("\u9000\u8d27\u91cf", "salerecedeQuantity"));
        mGoodsTypeList.add(new PopEntity("\u9000\u8d27\u989d", "salerecedeAmount"));
        mGoodsTypeList.add(new PopEntity("\u9000\u8d27\u540a\u724c\u989d", "salerecedeTagAmount"));
        mGoodsTypeList.add(new PopEntity("\u51c0\u53d1\u91cf", "deliveryNetQuantity"));
        mGoodsTypeList.add(new PopEntity("\u51c0\u53d1\u989d", "deliveryNetAmount"));
        mGoodsTypeList.add(new PopEntity("\u51c0\u53d1\u540a\u724c\u989d", "deliveryNetTagAmount"));


        // With eleven entries the arrow is always shown here.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    // 初始化数据
    private void initData(boolean isLoadMore) {
        //筛选
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.setTagPrices(null);

            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().bycustomerSalelist(commodityListRequest)
                            .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                            }), new ProgressSubscriber<GlobalResponse<ArrayList<BuyCommodityList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> response) {
                            if (response.errcode == 0) {
                                // A page 1 reply replaces the rows, so refresh, sort and search
                                // results never append to stale rows.
                                if (pageNumber == 1)
                                    mGoodsInfoList.clear();
                                if (response.data != null) {
                                    // Done when earlier pages plus this page equal the total. Page
                                    // 2 with 5 rows and total 17 gives 12+5=17, so loading stops.
                                    // With 12 rows and total 30 it gives 24, so more pages follow.
                                    if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {//总数据量能会有不能整除页大小的情况
                                        isComp = true;//为所有数据都加载完成
                                        isLastItem = false;//为加载数据完成
                                        tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    } else {
                                        tv_loadmore_data.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
                                        isComp = false;//分页还有数据
                                        rl_footer_loadmore.setVisibility(View.GONE);
                                    }
                                } else {
                                    isComp = true;//为所有数据都加载完成
                                    isLastItem = false;//为加载数据完成
                                    tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }
                                // A null list becomes empty, so addAll and the adapter update
                                // still run.
                                ArrayList<BuyCommodityList> ResponseList = response.data != null ? response.data : new ArrayList<>();
                                mGoodsInfoList.addAll(ResponseList);
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                // isLoading is cleared on success, and with the page
                                // stepped back on an error reply or a failed request.
                                isLoading = false;
                            } else {
                                // An error reply during load-more steps the page back like a
                                // failed request, then shows the server message.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, mContext));

    }


    @Override
    public void doBusiness() {
        // First load uses pageNumber 1 and the default customerCategory descending order set in
        // initView.
        initData(true);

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


    private void setListener() {


        //下拉刷新监听
        if(sw_layout_inventory_search!=null){
            // The spinner shows for one second, then page 1 is reloaded.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(sw_layout_inventory_search!=null){
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if(sw_layout_inventory_search!=null){
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sw_layout_inventory_search!=null){
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000L);
                    }
                }
            });
        }

        //列表点击监听
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Opens the detail screen for the tapped customer. The customer id goes under the
                // "commodityId" key.
                BuyCommodityList mCustomer = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);
                if (mCustomer != null) {
                    Intent d = new Intent(mContext, BuyTranCouDetailActivity.class);
                    d.putExtra("id", 2);
                    d.putExtra("commodityId", mCustomer.getCustomerId());
                    // The tip id and keyword are passed only when non-empty, so the detail screen
                    // receives the same search only when one is active.
                    if (searchCommodityid != null && !searchCommodityid.equals("")) {
                        d.putExtra("searchCommodityid", searchCommodityid);
                    }
                    if (commodityListRequest.keyword != null && !commodityListRequest.keyword.equals("")) {
                        d.putExtra("searchkeyword", commodityListRequest.keyword);
                    }
                    d.putExtra("name", mCustomer.getCustomerName());
                    // Copies the request's filters and dates into SearchData, so the detail screen
                    // can apply the same conditions.
                    SearchData data=new SearchData();
                    data.customerIds=commodityListRequest.customerIds;
                    data.supplierIds=commodityListRequest.supplierIds;
                    data.seasons=commodityListRequest.seasons;
                    data.years=commodityListRequest.years;
                    data.colorIds=commodityListRequest.colorIds;
                    data.categoryIds=commodityListRequest.categoryIds;
                    data.dataState=commodityListRequest.dataState;
                    data.warehouseIds=commodityListRequest.warehouseIds;
                    data.batchIds=commodityListRequest.batchIds;
                    data.styleIds=commodityListRequest.styleIds;
                    data.brandIds=commodityListRequest.brandIds;
                    data.setDates(commodityListRequest.getDates());
                    d.putExtra("requestData", data );
                    mContext.startActivity(d);


                }
            }
        });
        //筛选条件点击事件方法
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item ends the handler before the tab is selected.
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                mInventoryTypesAdapter.setSelectIndex(position);
                PopEntity event = (PopEntity) parent.getItemAtPosition(position);
                sortType = event.id;
                String eventName = event.title;
                name = event.title2;
                // Same tab flips the order, and a new tab always starts ascending. From the
                // default customerCategory descending, one tap gives ascending, a second tap gives
                // descending, and a tap on another tab gives that column ascending.
                if (typeName.equals(eventName)) {//点击同一条件
                    if (!isDown) {
                        isDown = true;
                        sorts=new ArrayMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        // setIsUp gets 0 for ascending and 1 for descending, in step with isDown.
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {
                        sorts=new ArrayMap<>();
                        sorts.put(name,"desc");
                        commodityListRequest.setSorts(sorts);
                        isDown = false;
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                } else {//点击不同条件
                    typeName = eventName;
                    sorts=new ArrayMap<>();
                    sorts.put(name,"asc");
                    commodityListRequest.setSorts(sorts);
                    isDown = true;
                    mInventoryTypesAdapter.setIsUp(0);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }

                //回到第1页数据
                pageNumber = 1;
                initData(true);

            }
        });
        //搜索提示点击事件方法
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a tip filters by its commodity id and empties the text, which hides the
                // tips through the text handler. Then page 1 is reloaded.
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                PopEntity goodsInfoTip = (PopEntity) parent.getItemAtPosition(position);
                lv_search_goods_info_tips.setVisibility(View.GONE);
                // The id is turned into a String by concatenation, and the same value is kept for
                // the detail screen.
                commodityListRequest.commodityId = goodsInfoTip.id +"";
                searchCommodityid = goodsInfoTip.id +"";
                et_search_goods_info.setText("");
                pageNumber = 1;
                initData(false);
            }
        });
    }

    //滚动到底部 加载更多
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        //滚动停止后一瞬间触发
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Loads only when the bottom was reached, scrolling has stopped and no page is
            // pending. isLastItem is then cleared, so another scroll to the bottom is needed for
            // the next page.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) { //判断当前是否为最后一条数据
                if (!isComp) { // 判断加载更多数据没有显示当前加载状态
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        //滚动后
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // True when the last visible position reaches the item count, footer included. The
            // count check ignores an empty list.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // listview滚动到顶时刷新可用
            if (firstVisibleItem == 0)
                sw_layout_inventory_search.setEnabled(true);
            else
                sw_layout_inventory_search.setEnabled(false);
        }
    };


    //加载更多数据
    private void loadMoreData() {
        //加入进度
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        // Shows the footer first. isLoading is set before the one-second delay, so scroll events
        // during the wait cannot queue a second load.
        tv_loadmore_data.setText("\u52a0\u8f7d\u4e2d...");
        if (!isComp) {
            tv_loadmore_data.setText("\u52a0\u8f7d\u4e2d...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true; // 正在加载标志  true为未加载完成
            // The Handler posts to the looper of the thread that creates it. Here that is the UI
            // thread, because scroll callbacks run there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(); // 加载下一页数据
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("\u5df2\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210");
        }

    }
    /**
     * 加载数据
     */
    private void loadData() {
            // pageNumber is advanced before the request. Both failure paths in initData step it
            // back while isLoading is set.
            pageNumber++;
            initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused editor hides the keyboard, then the press is dispatched as
        // usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing consumes
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the editor's rectangle in window coordinates. A point exactly
     * on an edge counts as outside, and a focused view that is not an EditText never hides the
     * keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        try {
            // Any exception while reaching the input manager returns false instead of propagating.
            return ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    //隐藏状态下 显示键盘
    private void showSoftInput() {
        // Focuses the editor and toggles the keyboard, then sets the window to keep it visible and
        // pan rather than resize.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //设置软键盘显示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }
}
