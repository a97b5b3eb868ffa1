/*
 * Shows a paged, sortable list of supplier balance rows with summary totals, loaded through the
 * supplierbalancesList call using commodityListRequest. A search box sends each non-blank edit to
 * supplierList through the separate commodityListRequest2 and shows the matches as suggestions;
 * picking one filters the main list by supplierId. Paging state (pageNumber, isLoading,
 * isLastItem, isComp) is shared by the scroll listener, loadMoreData, loadData and the callbacks
 * inside initData, and a page-1 response replaces the list while later pages append. initView must
 * run before any request, because it creates both request objects, the lists and the adapters.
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
import cn.altavio.www.adapter.CustomerCheckAccountAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.CustomerCheckAccountResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * Also acts as the search box's editor-action listener, so the keyboard search key ends up in
 * onEditorAction.
 */
public class SupplierCheckAccountActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_amount2)
    TextView tv_amount2;

    @BindView(R.id.tv_amountall)
    TextView tv_amountall;

    /**
     * Rows behind the main list adapter; initData clears it when page 1 arrives and appends the
     * details of every successful response.
     */
    private ArrayList<CustomerCheckAccountResponse.Detail> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Holds the latest suggestion subscriber so that a new keystroke can cancel the progress of
     * the previous one before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>> progressSubscriber;

    private InventoryTypesAdapter mInventoryTypesAdapter;
    private CustomerCheckAccountAdapter mGoodsInfoListAdapter;
    /**
     * Request for the main list; paging, sort, keyword and supplierId are written into it before
     * each initData call.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Request for search suggestions only; it stays on page 1 with 10 rows and only its keyword
     * changes.
     */
    private CommodityListRequest commodityListRequest2;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private static final int HANDLERWHAT_TYPE = 1;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * One-based page of the main list; loadData advances it and the error paths step it back while
     * isLoading is set.
     */
    private int pageNumber = 1;
    /**
     * Used both as the request page size and in the completion check in initData, so the two
     * always agree.
     */
    private int pageSize = 12;
    /**
     * Title of the sort tab chosen last; it starts equal to the first tab's title, so the first
     * tap on that tab takes the toggle branch rather than the new-column branch.
     */
    private String typeName = "供应商名称";
    /**
     * True when the last tab tap sent sortWay 0. Starting false, the first tap on the first tab
     * sends sortWay 0 and sets it true; a second tap sends 1 and sets it false.
     */
    private boolean isDown = false;
    /**
     * Set by onScroll when the last row, footer included, is on screen, and read when scrolling
     * stops.
     */
    boolean isLastItem = false;
    /**
     * True from the moment loadMoreData schedules a page until its response or error arrives; it
     * blocks further loads and tells the error paths to roll back pageNumber.
     */
    boolean isLoading = false;
    /**
     * True once the loaded row count matches the server total, or a response has no details; it
     * stops loadMoreData from requesting.
     */
    boolean isComp=false;
     /**
      * Footer views come from a layout inflated in initView, not from binding, so they are looked
      * up by hand.
      */
     RelativeLayout rl_footer_loadmore;
     ProgressBar load_progress_loadmore;
     TextView tv_loadmore_data;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * Id of the chosen sort tab, copied into commodityListRequest.sortType on each tab tap.
     */
    int sortType;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.tv_customer_amount)
    TextView tv_customer_amount;
    @BindView(R.id.tv_customer_amount2)
    TextView tv_customer_amount2;
    @BindView(R.id.v_show)
    View v_show;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    /**
     * Tapping the placeholder hides it and gives the search box focus with the keyboard open.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    /**
     * Clearing the text also fires the text-change handler with an empty string, which hides and
     * empties the suggestions; supplier filter and keyword are then dropped and page 1 is
     * reloaded.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        //清空数据 重新请求一次
        pageNumber=1;
        commodityListRequest.supplierId="";
        commodityListRequest.keyword="";
        initData(false);
    }
    /**
     * Non-blank text starts a suggestion lookup on every change; blank text hides the suggestion
     * list and empties it, with null checks for calls that come before initView has built them.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s){
        String keywords = s.toString();
        if(ToolString.isNoBlankAndNoNull(keywords)){
            getGoodsInfoTipsByWords(keywords);
        }else{
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if(null != mGoodsInfoTipsList)
                mGoodsInfoTipsList.clear();
            if(null != mGoodsInfoTipsListAdapter)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    // 列表的滑动监听，滑到底部且停止滚动时加载下一页
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        // A page loads only when the list comes to rest with its last row visible and no load is
        // in flight; isLastItem is then reset, so the next load needs a new scroll to the end.
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // 当不滚动时
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if(false==isLoading){
                    if(!isComp){
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        // The footer counts in total, so with 12 rows plus the footer, first 8 and visible 5 give
        // 13 and mark the end. Pull-to-refresh is enabled only while the first row is at the top,
        // so the pull gesture does not compete with scrolling the list up.
        @Override
        public void onScroll(AbsListView absListView, int first, int visible, int total) {
            if (first + visible == total && total > 0) {
                isLastItem = true;
            }
            if(first == 0)
                sw_layout_inventory_search.setEnabled(true);
            else
                sw_layout_inventory_search.setEnabled(false);
        }
    };


    /**
     * The suggestion list is shown straight away with the items it already holds; onNext in
     * initData2 replaces them when the new response arrives.
     */
    private void getGoodsInfoTipsByWords(String keywords){
        commodityListRequest2.keyword = keywords;
        if(null != progressSubscriber){
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }


    /**
     * On errcode 0 the suggestions are rebuilt from scratch: each supplier becomes a PopEntity of
     * name and id with its helpCode copied over. Any other errcode shows the server message and
     * leaves the old suggestions in place.
     */
    private void initData2(){
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> data) {
                if (data.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<>();
                    for (int f = 0; f < data.data.size(); f++) {
                        PopEntity shopclassf = new PopEntity(data.data.get(f).supplierName, data.data.get(f).supplierId);
                        shopclassf.helpCode = data.data.get(f).helpCode;
                        list.add(shopclassf);
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, data.msg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierList(commodityListRequest2),
                progressSubscriber);
    }
    /**
     * First load of the main list, with pageNumber still at its starting value of 1.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_customer_accounting;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }



    /**
     * Order matters here: the lists and adapters must exist before setListener attaches handlers
     * to them, and both requests are built last with their shared client and session fields.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("供应商对账");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on once the list reports its first
        // row at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        tv_customer_amount.setTextColor(0xFFFFFFFF);
        tv_customer_amount2.setTextColor(0xFFFFFFFF);
        v_show.setVisibility(View.GONE);
        ll_show.setVisibility(View.GONE);
        // The footer is inflated without a parent and added as a list footer, so it takes a
        // position after the last data row.
        View popyView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo,null);

        rl_footer_loadmore= (RelativeLayout) popyView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore= (ProgressBar) popyView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) popyView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CustomerCheckAccountAdapter(this, mGoodsInfoList, 2);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(popyView);//加载更多的底部视图
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);  //监听
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);


        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();
        // Default sort is sortType 1 with sortWay 0. Type 1 is not among the tab ids 2 to 7, so no
        // tab matches the first load's sort.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;



        // The suggestion request carries the same client and session fields but its own fixed
        // paging, independent of pageNumber.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Builds the six sort tabs with ids 2 to 7; the scroll-hint arrow is shown only when there are
     * more than three, so with six it is visible.
     */
    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商名称", 2));
        mGoodsTypeList.add(new PopEntity("订金", 3));
        mGoodsTypeList.add(new PopEntity("货款", 4));
        mGoodsTypeList.add(new PopEntity("信用额度", 5));
        mGoodsTypeList.add(new PopEntity("可退款", 6));
        mGoodsTypeList.add(new PopEntity("最后流水日", 7));
        if (mGoodsTypeList.size() <= 3) {
            iv_type_index_arrow.setVisibility(View.GONE);
        } else {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Paging fields are copied from the activity state into the shared request before each call. A
     * stream error rolls back only a load-more page (isLoading set); a failed page-1 load leaves
     * pageNumber unchanged.
     */
    private void initData(final boolean isShowProgress) {
        //供应商对账 请求参数
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().supplierbalancesList(commodityListRequest)
                        .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckAccountResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CustomerCheckAccountResponse> data) {
                        if (data.errcode == 0) {
                            CustomerCheckAccountResponse summary = data.data;
                            // Clearing on page 1 before appending means a refresh, sort change or
                            // search replaces the rows instead of adding to them.
                            if (pageNumber == 1)
                                mGoodsInfoList.clear();
                            if(null != summary){
                                if(null != summary.getTotal()){
                                    // Totals are written only when the bound summary views exist;
                                    // a response with no total shows 0.00 in all five.
                                    if(tv_reconciliation!=null){
                                        tv_reconciliation.setText(ToolString.getDoubleString(summary.getTotal().getAmount() + ""));
                                        tv_refund.setText(ToolString.getDoubleString(summary.getTotal().getRefAmount() + ""));
                                        tv_amount.setText(ToolString.getDoubleString(summary.getTotal().getFrontAmount() + ""));
                                        tv_amount2.setText(ToolString.getDoubleString(summary.getTotal().getMarginAmount() + ""));
                                        tv_porp_amount.setText(ToolString.getDoubleString(summary.getTotal().getPropAmount() + ""));
                                    }
                                }else{
                                    if(tv_reconciliation!=null){
                                        tv_reconciliation.setText("0.00");
                                        tv_refund.setText("0.00");
                                        tv_amount.setText("0.00");
                                        tv_amount2.setText("0.00");
                                        tv_porp_amount.setText("0.00");
                                    }
                                }
                                if(null != summary.getDetails()){
                                    // Completion check: with pageNumber 2, pageSize 12, 7 details
                                    // and total 19, (2-1)*12+7 equals 19, so the footer shows the
                                    // finished text and isComp stops further loads. It is an exact
                                    // match, so a count that differs from total leaves loading
                                    // enabled.
                                    if ((pageNumber - 1) * pageSize + summary.getDetails().size() == data.total) {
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
                                }else {
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }
                            }else{
                                if(tv_reconciliation!=null){
                                    tv_reconciliation.setText("0.00");
                                    tv_refund.setText("0.00");
                                    tv_amount.setText("0.00");
                                    tv_amount2.setText("0.00");
                                    tv_porp_amount.setText("0.00");
                                }
                            }
                            if (null != summary && null != summary.getDetails())
                                mGoodsInfoList.addAll(summary.getDetails());
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // isLoading is cleared when errcode is 0, and with the page stepped
                            // back on an error response or a failed request.
                            isLoading = false;
                        } else {
                            // A non-zero errcode rolls back a load-more page in the same way as a
                            // stream error, then shows the server message.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                                ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, mContext));
    }

    private void setListener() {
        if (null != sw_layout_inventory_search)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner is shown for a fixed second, then hidden, and page 1 is
                        // reloaded with the current sort and filters.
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

        //供应商对账 跳转到详情
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or beyond the adapter count belong to the footer row, which has no
                // detail to open.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                // Opens the detail screen with id 0 plus the row's supplier id and name;
                // detail.getSupplier() must be non-null for the name lookup.
                CustomerCheckAccountResponse.Detail detail = (CustomerCheckAccountResponse.Detail) mGoodsInfoListAdapter.getItem(position);
                Intent intent = new Intent(mContext, CustomerCheckAccountActivity2.class);
                intent.putExtra("id", 0);
                intent.putExtra("supplierId",detail.getSupplierId());
                intent.putExtra("name",detail.getSupplier().supplierName);
                startActivity(intent);
            }
        });

        //选择排序方式
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the current tab flips the direction between sortWay 1 and 0; tapping
                // another tab records its title and always starts at sortWay 0. Either way the
                // list reloads from page 1.
                if (null != parent.getItemAtPosition(position)) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity list = (PopEntity) parent.getItemAtPosition(position);
                    sortType = list.id;
                    String title = list.title;
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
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
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // Picking a suggestion filters the main list by that supplier's id. Clearing the text
        // hides the suggestions through the text-change handler, while the main request keeps
        // whatever keyword it last had.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(null != parent.getItemAtPosition(position)){
                    PopEntity searchEntity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.supplierId= searchEntity.id+"";
                    et_search_goods_info.setText("");
                   //清空数据 重新请求一次
                    pageNumber=1;
                    initData(false);
                }
            }
        });
    }

    /**
     * The search menu clears the supplier filter on the shared request and hands that request to
     * the search screen, whose result comes back under request code 0. The filter is cleared even
     * if the user later backs out.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        int id = item.getItemId();

        if (id == R.id.action_search) {
            intent = new Intent();
            intent.setClass(SupplierCheckAccountActivity.this, GoodsSearchActivity.class);
            intent.putExtra("id", -3);
            commodityListRequest.supplierId="";
            intent.putExtra("request",commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With request code 0, the returned request replaces the local one only when the extra is
     * present. With request code 1, the list reloads using the current request and page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A returned request replaces the whole local one, including its
        // sort and session fields, and paging restarts at 1 on both the field and the request.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                CommodityListRequest goodsrequest =(CommodityListRequest)data.getSerializableExtra("request");
                if(null != goodsrequest){
                    commodityListRequest =(CommodityListRequest)data.getSerializableExtra("request");
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    initData(false);
                }
            }else if(requestCode == 1) {
                initData(false);
            }
        }
    }

    /**
     * Only the keyboard search action starts a search, but true is returned for every action, so
     * the editor's default handling never runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            //获取输入框的内容，根据接口调取搜索接口
            String keywords = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(keywords,1,false);
        }
        return true;
    }
    /**
     * A requestSource of 1 marks a keyboard search, which also toggles the keyboard away; the
     * suggestions are hidden in every case.
     */
    private void goSearchGoodsInfoByWords(String keywords, int requestSource,boolean isProgress){

        lv_search_goods_info_tips.setVisibility(View.GONE);
        if(requestSource == 1){
            //点击键盘搜素
            InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }//清空数据 重新请求一次
        // The list is cleared and the page number reset to 1 here, so initData does not append.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword=keywords;
        pageNumber = 1;
        initData(isProgress);
    }
    /**
     * isLoading is set before the one-second delay, so scroll-idle events during the wait do not
     * schedule a second page. The Handler posts to the looper of the calling thread, which is the
     * main thread for scroll callbacks.
     */
    private void loadMoreData(){
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if(!isComp){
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
    /**
     * Called only from the delayed runnable in loadMoreData, so isLoading is already set when the
     * request starts.
     */
    private void loadData() {
        // The page number is advanced before the request; if the request fails it is rolled
        // back.
        pageNumber=pageNumber+1;
        initData(true);
    }

    /**
     * On each touch-down, the keyboard is hidden when a focused EditText is touched outside its
     * bounds, and the event is then dispatched normally. Other actions go to the window first and
     * then to onTouchEvent.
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
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The event's x and y are compared with the view's position in the window using strict bounds.
     * With a box at left 40, top 200, width 300 and height 80, a touch at (10, 220) lies outside
     * and returns true, while a touch exactly on an edge also counts as outside. A null or
     * non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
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
     * Any exception, including one from a null view, is caught and reported as false, the same as
     * when no keyboard was hidden.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * Besides toggling the keyboard, this sets the window to pan and keep it visible, so the
     * focused search box stays on screen.
     */
    private void showSoftInput(){
        et_search_goods_info.requestFocus();

        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 显示输入框

    }
    /**
     * The five total views are bound here; initData checks tv_reconciliation before writing any of
     * them.
     */
    @BindView(R.id.tv_reconciliation) TextView tv_reconciliation;
    @BindView(R.id.tv_refund) TextView tv_refund;
    @BindView(R.id.tv_porp_amount) TextView tv_porp_amount;
}
