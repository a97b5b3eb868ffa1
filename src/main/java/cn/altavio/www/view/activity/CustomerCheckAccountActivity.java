/*
 * Shows a customer account-reconciliation screen: a paged list of per-customer balances under a
 * row of seven totals, sortable from a horizontal header and filterable by keyword or by a
 * customer picked from a live suggestion list. initView builds the adapters and two request
 * objects, and doBusiness triggers the first load. Filter, sort, refresh and scroll changes adjust
 * commodityListRequest and pageNumber and then call initData, which fills the totals and the list.
 * Typing sends a separate request, commodityListRequest2, for customer suggestions. Paging depends
 * on the flags isLastItem, isLoading and isComp, which the scroll listener, loadMoreData and the
 * response handler share.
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
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 客户对账
 */
public class CustomerCheckAccountActivity extends BaseActivity implements TextView.OnEditorActionListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;


    @BindView(R.id.tv_save)                         //隐藏
    TextView tv_save;


    @BindView(R.id.sw_layout_inventory_search)      //下拉刷新
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.iv_search_et_clear)              //清除输入框文本
    ImageView iv_search_et_clear;


    @BindView(R.id.iv_inventory_search_types)       //刷选
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_search_goods_info_tips)       //输入框下面 带提示的 listview类型列表
    ListView lv_search_goods_info_tips;
    @BindView(R.id.et_search_goods_info)            //输入框
    EditText et_search_goods_info;
    @BindView(R.id.lv_inventory_search_list)        //对账列表
    ListView lv_inventory_search_list;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.v_show)
    View v_show;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.tv_reconciliation)
    TextView tv_reconciliation;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_customer_amount2)
    TextView tv_customer_amount2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_porp_amount)
    TextView tv_porp_amount;
    @BindView(R.id.tv_amountall)
    TextView tv_amountall;
    @BindView(R.id.tv_customer_amount)
    TextView tv_customer_amount;
    /**
     * The three footer views are not bound by annotations because they live in the separately
     * inflated footer layout; initView looks them up and assigns them.
     */
    ProgressBar load_progress_loadmore;//加载条
    RelativeLayout rl_footer_loadmore;//加载条图层
    TextView tv_loadmore_data;//加载文本

    private InventoryTypesAdapter mInventoryTypesAdapter;           //顶部筛选适配器
    private CustomerCheckAccountAdapter mGoodsInfoListAdapter;      //对账列表适配器
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;     //输入下面

    private ArrayList<PopEntity> mGoodsInfoTipsList;                //输入框内容下类型列表
    private ArrayList<PopEntity> mGoodsTypeList;                    //顶部刷选类型名字列表
    private ArrayList<CustomerCheckAccountResponse.Detail> mGoodsInfoList;      //对账明细

    /**
     * Carries paging, sort, keyword and customer filter for the balance list; onActivityResult can
     * replace the whole object with one returned from the search screen.
     */
    private CommodityListRequest commodityListRequest;              //请求
    /**
     * Used only for the suggestion list; pageIndex and pageSize stay fixed at 1 and 10 and only
     * the keyword changes per keystroke.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * One-based page copied into pageIndex by initData; loadData raises it before a load-more call
     * and the failure paths lower it again while isLoading is set.
     */
    private int pageNumber = 1;
    /**
     * Sent as pageSize and also used in the completion check, so changing it changes where the
     * list is judged finished.
     */
    private int pageSize = 12;
    /**
     * Mirrors the id of the last tapped header entry; it starts at 1 while the first header entry
     * has id 2.
     */
    int sortType;
    /**
     * Only the suggestion request is kept here so the next keystroke can cancel it through
     * onCancelProgress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> progressSubscriber;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Title of the selected sort header; a tap on the same title toggles the direction, a tap on
     * another title starts it over. It starts equal to the first header title.
     */
    private String typeName = "客户名称";
    /**
     * True when the next tap on the same header should switch to sortWay 1.
     */
    private boolean isDown = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_accounting;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // The placeholder row is hidden and the keyboard opened on the search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Both the keyword and the customer filter are reset, and the rows are emptied at once so
        // stale results vanish before page 1 reloads.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.customerId = "";
        commodityListRequest.keyword = "";
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        initData(false);
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence cs) {
        String goodsInfo_words = cs.toString();
        // Non-blank text fetches suggestions; blank text hides the suggestion list and empties it.
        // The null checks cover a change arriving before initView has created the list and
        // adapter.
        if (ToolString.isNoBlankAndNoNull(goodsInfo_words)) {
            getGoodsInfoTipsByWords(goodsInfo_words);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if(mGoodsInfoTipsList != null)mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 根据输入出现模糊关键字框
     *
     * @param goodsInfo_words 要模糊查询的词
     */
    private void getGoodsInfoTipsByWords(String goodsInfo_words) {
        // The keyword is written into the shared suggestion request before the call, so the
        // request carries the latest text.
        commodityListRequest2.keyword = goodsInfo_words;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress(); //取消上一次的网络连接
        }
        initData2();
        // The adapter is refreshed right away with the current rows; the new suggestions arrive
        // later in initData2's onNext, which calls updateListView again.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {        //网络请求
        // On errcode 0 each customer becomes a PopEntity whose title is the customer name and
        // whose id is the customer id, plus its helpCode; the rows go into a temporary list and
        // then replace the contents of mGoodsInfoTipsList in place, so the adapter keeps the same
        // list object. A non-zero errcode shows the message and leaves the old suggestions.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> getResponseResult) {
                if (getResponseResult.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> mGoodsInfoTipsList2 = new ArrayList<>();
                    // The null test sits in the loop condition, so a null data field gives zero
                    // iterations and an empty suggestion list.
                    for (int i = 0; getResponseResult.data != null && i < getResponseResult.data.size(); i++) {
                        PopEntity mPopEntity = new PopEntity(getResponseResult.data.get(i).customerName, getResponseResult.data.get(i).customerId);
                        mPopEntity.helpCode = getResponseResult.data.get(i).helpCode;
                        mGoodsInfoTipsList2.add(mPopEntity);
                    }
                    mGoodsInfoTipsList.addAll(mGoodsInfoTipsList2);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, getResponseResult.msg);
                }
            }

        }, null);        //null是不需要等待框
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("客户对账");
        tv_save.setVisibility(View.GONE); //隐藏

        // Pull-to-refresh starts disabled; the scroll listener turns it on only while the first
        // row is at the top.
        sw_layout_inventory_search.setEnabled(false);//设置默认情况下不可刷新

        et_search_goods_info.setOnEditorActionListener(this);       //此方法里监听enter键   搜索功能

        LayoutInflater inflater = LayoutInflater.from(this);
        // The footer is inflated without a parent and added to the list below, so its views must
        // be found on footerView, not on the activity.
        View footerView = inflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);

        //====================对账列表
        mGoodsInfoList = new ArrayList<>();
        // The adapter shares mGoodsInfoList, which is always cleared or appended in place, so the
        // adapter sees every change to it.
        mGoodsInfoListAdapter = new CustomerCheckAccountAdapter(this, mGoodsInfoList, 1);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts in totalItemCount seen by the scroll listener, so reaching the footer
        // is what marks the last item.
        lv_inventory_search_list.addFooterView(footerView); //加载更多底部
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //===========顶部横向列表=====类型筛选
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        //输入框下面自动提示出来的大的列表
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();

        // Runs after the adapters exist because iv_type calls updateListView on the header
        // adapter.
        iv_type();

        // pageIndex and pageSize are left unset here because initData copies them from pageNumber
        // and pageSize on every call.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Both requests read the session id stored under the same key.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    //顶部标题。根据类型种类生成对应的个数标题
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("客户名称", 2));
        mGoodsTypeList.add(new PopEntity("订金", 3));
        mGoodsTypeList.add(new PopEntity("货款", 4));
        mGoodsTypeList.add(new PopEntity("信用额度", 5));
        mGoodsTypeList.add(new PopEntity("可退款", 6));
        mGoodsTypeList.add(new PopEntity("最后流水日", 7));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    //网络请求
    private void initData(boolean showWait) {
        // Paging is copied into the request on each call, so any caller only has to set pageNumber
        // first.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        ProgressSubscriber<GlobalResponse<CustomerCheckAccountResponse>> subscriber = new ProgressSubscriber<GlobalResponse<CustomerCheckAccountResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckAccountResponse>>() {
            // Holds the data of the response being handled.
            private CustomerCheckAccountResponse data;
            @Override
            public void onNext(GlobalResponse<CustomerCheckAccountResponse> getResponseResult) {
                if (getResponseResult.errcode == 0) {
                    data = getResponseResult.data;
                    // Page 1 replaces the rows; any later page is appended to them.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (data != null) {
                        if (data.getTotal() != null) {
                            // Only tv_reconciliation is tested for null; the six other total views
                            // are set under the same test. Each amount is turned into a string and
                            // formatted by getDoubleString.
                            if (tv_reconciliation != null) {
                                tv_reconciliation.setText(ToolString.getDoubleString(data.getTotal().getAmount() + ""));
                                tv_refund.setText(ToolString.getDoubleString(data.getTotal().getRefAmount() + ""));
                                tv_amount.setText(ToolString.getDoubleString(data.getTotal().getFrontAmount() + ""));
                                tv_amount2.setText(ToolString.getDoubleString(data.getTotal().getMarginAmount() + ""));
                                tv_porp_amount.setText(ToolString.getDoubleString(data.getTotal().getPropAmount() + ""));
                                tv_customer_amount2.setText(ToolString.getDoubleString(data.getTotal().getOweAmount() + ""));
                                tv_amountall.setText(ToolString.getDoubleString(data.getTotal().getBalanceAmount() + ""));
                            }
                        } else {
                            if (tv_reconciliation != null) {
                                tv_reconciliation.setText("0.00");
                                tv_refund.setText("0.00");
                                tv_amount.setText("0.00");
                                tv_amount2.setText("0.00");
                                tv_porp_amount.setText("0.00");
                                tv_customer_amount2.setText("0.00");
                                tv_amountall.setText("0.00");
                            }
                        }
                        if (data.getDetails() != null) {
                            // Worked case: page 3 with pageSize 12 gives 24 earlier rows; 5 rows
                            // on this page make 29, and if total is 29 the list is complete and
                            // the footer shows the finished text.
                            if ((pageNumber - 1) * pageSize + data.getDetails().size() == getResponseResult.total) {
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
                        }
                         else {
                            if (tv_reconciliation != null) {
                                tv_reconciliation.setText("0.00");
                                tv_refund.setText("0.00");
                                tv_amount.setText("0.00");
                                tv_amount2.setText("0.00");
                                tv_porp_amount.setText("0.00");
                                tv_customer_amount2.setText("0.00");
                                tv_amountall.setText("0.00");
                            }
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                        }
                    } else {
                        if (tv_reconciliation != null) {
                            tv_reconciliation.setText("0.00");
                            tv_refund.setText("0.00");
                            tv_amount.setText("0.00");
                            tv_amount2.setText("0.00");
                            tv_porp_amount.setText("0.00");
                            tv_customer_amount2.setText("0.00");
                            tv_amountall.setText("0.00");
                        }
                    }
                    // Rows are appended after the page-1 clear above, so a refresh or a new filter
                    // shows only the new page.
                    if (data != null && data.getDetails() != null) {
                        mGoodsInfoList.addAll(data.getDetails());
                    }
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

                    // isLoading is reset on success, and with the page stepped back on a non-zero
                    // errcode or a failed request.
                    isLoading = false;

                } else {
                    // Only a load-more call has isLoading set, so only that call rolls back
                    // pageNumber; the next scroll to the bottom then asks for the same page again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, getResponseResult.msg);
                }
            }
        }, mContext);

        // The response goes through HttpResultFuncAll, and doOnError rolls back pageNumber the
        // same way when the request itself fails.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .customerbalancesList(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), subscriber);
    }

    @Override
    public void doBusiness() {  //业务逻辑开始
        // First load, page 1 with the request built in initView.
        initData(true);
    }

    private void setListener() {//事件监听
        //下拉刷新
        if(sw_layout_inventory_search!=null){
            // The spinner is shown, then after 1000 ms it is hidden and page 1 reloads; the reload
            // is not tied to the spinner and starts after it is gone.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(sw_layout_inventory_search!=null)sw_layout_inventory_search.setRefreshing(true);
                    if(sw_layout_inventory_search!=null)sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sw_layout_inventory_search!=null)sw_layout_inventory_search.setRefreshing(false);
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 1000);
                }
            });
        }
        //对账列表 item
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the footer gives a null item, as the footer was added without data, so
                // the null test skips it.
                if (null != parent.getItemAtPosition(position)) {
                    CustomerCheckAccountResponse.Detail response = (CustomerCheckAccountResponse.Detail) parent.getItemAtPosition(position);
                    Intent intent = new Intent(mContext, CustomerCheckAccountActivity2.class);
                    // Opens the detail screen with id 1, the row's customer id under the key
                    // supplierId, and the customer's name.
                    intent.putExtra("id", 1);
                    intent.putExtra("supplierId", response.getCustomerId());
                    intent.putExtra("name", response.getCustomer().customerName);
                    startActivity(intent);
                }
            }
        });


        //顶部标题item
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != parent.getItemAtPosition(position)) {
                    // Trace: the header starts on the first title with isDown false. A first tap
                    // on it sends sortWay 0 and sets isDown; a second tap sends sortWay 1 and
                    // clears it. A tap on another title always starts at sortWay 0 with isDown
                    // set, so its next tap sends 1.
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity mPopEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = mPopEntity.id;
                    String title = mPopEntity.title;
                    if(typeName.equals(title)){
                        if(isDown){
                            isDown = false;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else{
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 0;
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    }else{
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                    // Every header tap reloads from page 1 with the new sort.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        //搜索后面出现的列表item，初始化页面
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != parent.getItemAtPosition(position)) {
                    PopEntity mPopEntity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The tapped customer's id becomes the customer filter; the keyword already on
                    // commodityListRequest stays as it was.
                    commodityListRequest.customerId = mPopEntity.id + "";  //根据客户去搜索
                    // Clearing the field also fires the text-change callback, which hides and
                    // empties the suggestions.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }


    //=================================
    /*
     *menu相关
     */
    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent mIntent = new Intent();
        if (item.getItemId() == R.id.action_search) {
            mIntent.setClass(this, GoodsSearchActivity.class);
            mIntent.putExtra("id", -4);
            // The customer filter is cleared while the request is passed on, so the search screen
            // starts from the keyword and sort only. This screen keeps its own filter.
            String customerId = commodityListRequest.customerId;
            commodityListRequest.customerId = "";
            mIntent.putExtra("request", commodityListRequest);
            startActivityForResult(mIntent, 0);
            commodityListRequest.customerId = customerId;
        }
        // The super result is returned for every item, the search item included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            // Request code 0 comes from the search screen started at
            // line 480. The request it sends back replaces the current one, so any sort, keyword
            // or filter chosen there takes effect.
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK with a non-null intent is handled. Code 0 also needs a non-null
                // request extra, and the page is reset on both the field and the request. Code 1
                // reloads with the current pageNumber and request unchanged.
                if (requestCode == 0) {
                    if ((CommodityListRequest) intent.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) intent.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    initData(false);
                }
            }
        }
    }



    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action runs a keyword search and closes the keyboard; true is returned for
        // any action, so all editor actions are consumed here.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(),1,false);
            return true;
        }
        return true;
    }

    /**
     * showInput 1 toggles the keyboard; isCache is passed on as the showWait argument of initData.
     */
    private void goSearchGoodsInfoByWords(String goodsWords, int showInput, boolean isCache) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (showInput == 1) {                                               //为1时切换输入键盘
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The old rows are cleared before the request goes out. pageNumber is reset, so the search
        // is sent for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = goodsWords;      //根据关键字搜索
        pageNumber = 1;
        initData(isCache);
    }


    /**
     * isLastItem is set by onScroll when the bottom is reached, isLoading by loadMoreData until a
     * response or failure, and isComp by initData when all rows have arrived.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // More rows load only when the bottom was reached and scrolling came to rest, with no
            // load in flight and the list not finished. isLastItem is cleared so another rest does
            // not trigger a load without reaching the bottom again.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Worked case: 12 rows plus the footer make totalItemCount 13; with firstVisibleItem 5
            // and 8 visible, 5 + 8 = 13, so the bottom is reached.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Refresh is allowed only while the first item is in view, so a downward drag mid-list
            // scrolls instead of refreshing.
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
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the 1000 ms delay, so another rest at the bottom during the
            // wait does not start a second load.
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
        // The page number goes up before the request, and initData sends it as pageIndex. It is
        // rolled back if the request fails.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press the keyboard is hidden when the focused view is an EditText and the press
        // falls outside it; the press is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to onTouchEvent when the window does
        // not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Worked case: an EditText at window position 40,200 sized 300 by 60 keeps the keyboard for
     * presses with 40 < x < 340 and 200 < y < 260; presses on its edges or elsewhere return true.
     * A focused view that is not an EditText, or none, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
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
    public boolean hideSoftInput(View v) {
        // Returns what hideSoftInputFromWindow returns; any exception, such as a null view, gives
        // false.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        // The field gets focus, the keyboard is toggled, and the window is set to keep the
        // keyboard visible and pan the content above it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
