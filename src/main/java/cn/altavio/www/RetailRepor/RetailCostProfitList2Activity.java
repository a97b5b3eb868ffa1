/*
 * Shows a paged report of retail cost and gross profit, driven by one shared CommodityListRequest
 * that every list and totals query reuses. initView takes that request from the launching intent
 * or builds a default one, wires the adapters and listeners, and then doBusiness sends two calls:
 * a paged list that fills mGoodsInfoList and a totals call that fills the three summary TextViews.
 * Sort chips, keyword search, suggestion picks, the search screen's result and pull-to-refresh all
 * change the shared request, reset pageNumber to 1 and query again. Scrolling to the bottom pages
 * forward through loadMoreData, with pageNumber, isLoading, isComp and isLastItem together
 * deciding when paging may fire and stepping a page back when a request fails. Tapping a row opens
 * RetailCostProfitListActivity with a copied request narrowed to that row's shop, supplier or
 * transactor.
 */
package cn.altavio.www.RetailRepor;

import android.app.Activity;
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
import cn.altavio.www.RetailRepor.adapter.RetailCostProfitList2Adapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.OrderTotalByCustomerReportActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RetailCostProfitList;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so that the keyboard's search action on et_search_goods_info
 * runs a keyword search through onEditorAction.
 */
public class RetailCostProfitList2Activity extends BaseActivity implements TextView.OnEditorActionListener {
    //零售成本毛利列表
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title text, built in initView from the request's type.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * This field and the two below are written only by initDataTotal's success branch, from the
     * totals reply.
     */
    @BindView(R.id.tv_deliveryNetQuantity)
    TextView tv_deliveryNetQuantity;
    @BindView(R.id.tv_deliveryNetCostAmount)
    TextView tv_deliveryNetCostAmount;
    @BindView(R.id.tv_deliveryNetProfit)
    TextView tv_deliveryNetProfit;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * Pull-to-refresh starts disabled in initView, and onScroll enables it only while the first
     * list row is visible.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//下拉刷新

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//商品列表

    /**
     * Row of sort chips filled by iv_type; tapping a chip sets the sort field and direction in the
     * shared request.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//条件筛选

    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * Suggestion list shown while the search box holds non-blank text and hidden when the text
     * becomes blank.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    private ArrayList<RetailCostProfitList> mGoodsInfoList;
    private RetailCostProfitList2Adapter mGoodsInfoListAdapter;

    /**
     * Shared query state: every filter, keyword, sort and page change is written into this object,
     * and initData also writes pageIndex and pageSize into it just before each list request.
     */
    private CommodityListRequest commodityListRequest;

    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Holds the most recent suggestion query so the next keystroke can call onCancelProgress on it
     * before a new one is sent.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Separate request used only for suggestions. It always asks for page 1 with 10 rows, and its
     * keyword is replaced on each text change.
     */
    private CommodityListRequest commodityListRequest2;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    /**
     * Sort field of the current chip. sorts is replaced with a new one-entry map on each chip tap,
     * never edited in place.
     */
    private String name;
    private Map<String, String> sorts;

    /**
     * Launches this screen with the given request. If the application's top activity is already
     * this screen, nothing is started.
     */
    public static void start(Activity from, CommodityListRequest commodityListRequest) {
        Intent intent = new Intent(from, RetailCostProfitList2Activity.class);
        intent.putExtra("commodityListRequest", commodityListRequest);
        if (MyApplication.getInstance().getActivityTop() != null && MyApplication.getInstance().getActivityTop() instanceof RetailCostProfitList2Activity) {
        } else {
            from.startActivity(intent);
        }
    }

    /**
     * Hides the tap-to-search placeholder and puts focus and the keyboard on the real search box.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clears the search box and removes both the keyword and the commodity filter, then reloads
     * the totals and page 1 of the list.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initDataTotal(false);
        initData(false);

    }

    /**
     * Runs on every text change, including the setText("") calls made by the clear button and the
     * suggestion pick. For those, the blank branch hides the suggestion list and empties it.
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence value) {
        String string = value.toString();
        if (ToolString.isNoBlankAndNoNull(string)) {
            getGoodsInfoTipsByWords(string);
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
     * Stops the progress of any earlier suggestion query, starts a new one for the typed text, and
     * shows the list straight away. The rows are replaced later, when initData2's reply arrives.
     */
    private void getGoodsInfoTipsByWords(String string) {
        commodityListRequest2.keyword = string;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Sends commodityListRequest2 and, on success, rebuilds mGoodsInfoTipsList from the reply.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityModel) {
                // A reply with ret 2 and errcode 3020508 stores its msg under "showErrorMsg",
                // clears the activity stack through removeToTop, and opens LoginActivity from
                // whatever activity is then on top. The same handling appears in initDataTotal and
                // initData.
                if (commodityModel.ret == 2 && commodityModel.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityModel.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (commodityModel.errcode == 0) {
                    // The old suggestions are cleared only on success, so an error reply leaves
                    // the previous rows in place.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> partOptionsInfo = new ArrayList<>();
                    for (int i = 0; i < commodityModel.data.size(); i++) {
                        // Each label is styleNumber and commodityName joined by a dash, for
                        // example "A01" and "Coat" give "A01-Coat". The commodityId is kept with
                        // the label so a pick can filter by it.
                        partOptionsInfo.add(new PopEntity(commodityModel.data.get(i).styleNumber + "-" + commodityModel.data.get(i).commodityName, commodityModel.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(partOptionsInfo);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(RetailCostProfitList2Activity.this, commodityModel.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_retailcostprofitlist;
    }

    /**
     * Runs before doBusiness. It must build commodityListRequest, both adapters and the footer
     * first, because the scroll listener and the reply handlers read them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        //获取查询条件
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("commodityListRequest");
        if (commodityListRequest == null) {
            commodityListRequest = new CommodityListRequest();
            // The default request uses type 1, which keeps the default title label and makes row
            // taps do nothing in setListener's switch.
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            commodityListRequest.type = 1;
        }
        // The sort map starts empty, so the first queries carry no sort entry even though name
        // starts at "createTime".
        sorts = new HashMap<>();
        name = "createTime";
        commodityListRequest.setSorts(sorts);
        // shopRebates is copied from rebates here and again when the search screen returns a new
        // request.
        commodityListRequest.shopRebates=commodityListRequest.rebates;
        tv_save.setVisibility(View.GONE);
        // Kept off until onScroll sees the list at its top row.
        sw_layout_inventory_search.setEnabled(false);//是否开启下拉
        et_search_goods_info.setOnEditorActionListener(this);

        // Type 2 and type 3 each pick their own label, and any other type keeps the first one. The
        // label is prefixed to the fixed title suffix.
        String host = "导购员";
        if (commodityListRequest.type == 2) {
            host = "门店";
        } else if (commodityListRequest.type == 3) {
            host = "厂家";
        }
        StringBuffer sbCenter = new StringBuffer();
        sbCenter.append(host).append("零售毛利绩效榜");
        tv_center.setText(sbCenter.toString());
        //加载更多状态初始化
        View view1 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view1.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view1.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view1.findViewById(R.id.tv_loadmore_data);

        //商品列表
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new RetailCostProfitList2Adapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setType(commodityListRequest.type);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is one extra row: it adds one to totalItemCount in onScroll and sits at
        // position getCount(), which the row click handler excludes.
        lv_inventory_search_list.addFooterView(view1);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        mGoodsTypeList = new ArrayList<PopEntity>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        setListener();

        // Suggestion request built from the same session and version values as the default main
        // request, but kept separate so typing never changes the main query.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        iv_type();
    }

    //下拉刷新
    private SwipeRefreshLayout.OnRefreshListener onRefreshOne = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (sw_layout_inventory_search != null) {
                sw_layout_inventory_search.setRefreshing(true);
            }
            if (sw_layout_inventory_search != null) {
                sw_layout_inventory_search.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //停止刷新并重新加载第一页
                        sw_layout_inventory_search.setRefreshing(false);
                        pageNumber = 1;
                        initData(true);
                    }
                }, 1000);
            }
        }
    };
    /**
     * Page index sent as pageIndex. Every filter change resets it to 1, loadData raises it, and a
     * failed load-more lowers it again.
     */
    private int pageNumber = 1;//请求页码
    /**
     * Rows per list page, written into the request by initData.
     */
    private int pageSize = 12;//加载的数据条数

    /**
     * Triggers load-more when scrolling stops at the bottom, and enables pull-to-refresh only at
     * the top.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // scrollState 0 is SCROLL_STATE_IDLE, so paging waits until the fling ends. isLoading
            // blocks a second trigger during loadMoreData's one-second delay and while the request
            // is running.
            if (isLastItem && scrollState == 0 && !isLoading) {
                //触底且数据未加载完时加载更多
                if (!isComp) {
                    loadMoreData();
                }
                // The flag is cleared whether or not a load fired, so the next trigger needs the
                // user to reach the bottom again.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            //滑到底部时标记为最后一项
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            //仅在列表顶部时允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * isLastItem is set by onScroll, isLoading marks a load-more in flight, and isComp is set once
     * the loaded rows match the reply's total or the list is empty.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Title of the last tapped sort chip, plus whether the next tap on that same chip should
     * switch to descending.
     */
    private String typeName="默认";
    private boolean isDown=false;
    /**
     * Fills the sort chips. Each entry's title is compared with typeName, and its title2 becomes
     * the sort field on a tap.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("默认", "createTime"));
        mGoodsTypeList.add(new PopEntity("零售量", "shopQuantity"));
        mGoodsTypeList.add(new PopEntity("退货量", "returnQuantity"));
        mGoodsTypeList.add(new PopEntity("净销量", "quantity"));
        mGoodsTypeList.add(new PopEntity("折扣", "shopRebate"));
        mGoodsTypeList.add(new PopEntity("销售价", "shopPrice"));
        mGoodsTypeList.add(new PopEntity("销售额", "shopAmount"));
        mGoodsTypeList.add(new PopEntity("成本价", "costPrice"));
        mGoodsTypeList.add(new PopEntity("成本额", "costAmount"));
        mGoodsTypeList.add(new PopEntity("毛利润", "profitLoss"));
        mGoodsTypeList.add(new PopEntity("物单价", "commodityPrice"));
        mGoodsTypeList.add(new PopEntity("客单价", "ticketPrice"));
        mGoodsTypeList.add(new PopEntity("连带率", "conTicketRate"));
        mGoodsTypeList.add(new PopEntity("会员占比", "vipAmountRate"));
        // With the 14 entries added above, the size is over 3, so the scroll hint arrow is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Requests the summary totals with the same shared request as the list, so filters and keyword
     * apply to both. The isShowProgress argument is not read.
     */
    private void initDataTotal(boolean isShowProgress) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().RetailCostProfitTotal(commodityListRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<RetailCostProfitList>>() {
                    @Override
                    public void onNext(GlobalResponse<RetailCostProfitList> retailCostProfitListGlobalResponse) {
                        if (retailCostProfitListGlobalResponse.ret == 2 && retailCostProfitListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", retailCostProfitListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();//去除堆栈里全部的activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (retailCostProfitListGlobalResponse.errcode == 0) {
                            RetailCostProfitList data = retailCostProfitListGlobalResponse.data;
                            tv_deliveryNetQuantity.setText(data.quantity+"");
                            tv_deliveryNetCostAmount.setText(ToolString.getDouble(data.costAmount)+"");
                            tv_deliveryNetProfit.setText(ToolString.getDouble(data.profitLoss)+"");
                        } else {
                            ToolDialog.setReponse(RetailCostProfitList2Activity.this, retailCostProfitListGlobalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * Requests the current page, then appends it to mGoodsInfoList or, on page 1, replaces the
     * list with it.
     */
    private void initData(boolean isShowProgress) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // A failed request, as opposed to an error reply, reaches this handler. If it was a
        // load-more, it steps pageNumber back so the same page is asked for next time, and
        // releases isLoading.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().RetailCostProfitList(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailCostProfitList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<RetailCostProfitList>> retailCostProfitListGlobalResponse) {
                        if (retailCostProfitListGlobalResponse.ret == 2 && retailCostProfitListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", retailCostProfitListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();//去除堆栈里全部的activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (retailCostProfitListGlobalResponse.errcode == 0) {
                            // Page 1 means a fresh query, so the old rows are dropped only now
                            // that the reply has arrived.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            ArrayList<RetailCostProfitList> data = retailCostProfitListGlobalResponse.data;
                            // A null data field counts as an empty page, so the size checks below
                            // still run.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(data);
                            // For example, with pageSize 12 and total 30, the list holds 12 after
                            // page 1, 24 after page 2, and 30 after page 3, which equals total. So
                            // isComp is set and the footer shows its finished text.
                            if (mGoodsInfoList.size() == retailCostProfitListGlobalResponse.total || mGoodsInfoList.size() == 0) {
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
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on a successful reply, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // Same rollback as doOnError, for a reply the server marked as failed.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(RetailCostProfitList2Activity.this, retailCostProfitListGlobalResponse.msg);
                        }
                    }
                }, this));
    }

    /**
     * First load after initView: the list, then the totals.
     */
    @Override
    public void doBusiness() {
        initData(true);
        initDataTotal(false);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 简述：进行点击事件的处理
     */
    private void setListener() {
        // Pull-to-refresh gets onRefreshOne only if the layout was bound.
        if (sw_layout_inventory_search != null) {
            //设置下拉刷新动画
            sw_layout_inventory_search.setOnRefreshListener(onRefreshOne);
        }
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or beyond getCount() are the footer row, which has no item to open.
                if (mGoodsInfoListAdapter != null && position < mGoodsInfoListAdapter.getCount()) {
                    Object item = mGoodsInfoListAdapter.getItem(position);
                    if (item != null) {
                        RetailCostProfitList shopListResponse = (RetailCostProfitList) item;
                        // A Gson round trip gives an independent copy of the request, so narrowing
                        // it for the detail screen leaves this screen's filters unchanged.
                        CommodityListRequest commodityListRequest1 = ToolGson.jsonToBean(ToolGson.toJson(commodityListRequest), CommodityListRequest.class);
                        int type = commodityListRequest.type;
                        ArrayList<Integer> ke = new ArrayList<>();
                        // The detail screen always gets type 1, and the filter added below depends
                        // on this screen's type.
                        commodityListRequest1.type = 1;
                        // Type 2 filters by the row's shopId, type 3 by supplierId, and type 4 by
                        // both transactorId and shopId. Any other type opens nothing.
                        switch (type) {
                            case 2:
                                ke.add(shopListResponse.shopId);
                                commodityListRequest1.shopIds = ke;
                                RetailCostProfitListActivity.start(RetailCostProfitList2Activity.this, commodityListRequest1);
                                break;
                            case 3:
                                ke.add(shopListResponse.supplierId);
                                commodityListRequest1.supplierIds = ke;
                                RetailCostProfitListActivity.start(RetailCostProfitList2Activity.this, commodityListRequest1);
                                break;
                            case 4:
                                ke.add(shopListResponse.transactorId);
                                commodityListRequest1.transactorIds = ke;
                                ArrayList<Integer> ke1 = new ArrayList<>();
                                ke1.add(shopListResponse.shopId);
                                commodityListRequest1.shopIds = ke1;
                                RetailCostProfitListActivity.start(RetailCostProfitList2Activity.this, commodityListRequest1);
                                break;
                        }
                    }
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows can be null here, and a null row is ignored.
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                lv_search_goods_info_tips.setVisibility(View.GONE);
                // Picking a suggestion filters the main query by that commodity's id.
                commodityListRequest.commodityId = item.id + "";
                // Clearing the box also fires the text watcher with blank text, which hides and
                // empties the suggestion list.
                et_search_goods_info.setText("");
                initDataTotal(false);
                pageNumber = 1;
                initData(false);
            }
        });

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (arg0.getItemAtPosition(position) == null) {
                    return;
                }
                // Highlights the tapped chip before its sort direction is worked out.
                mInventoryTypesAdapter.setSelectIndex(position);

                PopEntity item = (PopEntity) arg0.getItemAtPosition(position);
                name = item.title2;
                String s = item.title;
                // Tapping the same chip again switches direction. Starting from isDown false, taps
                // go ascending, then descending, then ascending. A different chip always starts
                // ascending and sets isDown so its next tap goes descending. Because typeName
                // starts as the default chip's title, the first tap on that chip also lands in
                // this branch.
                if (typeName.equals(s)) {
                    if (isDown) {
                        isDown = false;
                        sorts = new HashMap<>();
                        sorts.put(name, "desc");
                        commodityListRequest.setSorts(sorts);
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                } else {
                    typeName = s;
                    sorts = new HashMap<>();
                    sorts.put(name, "asc");
                    commodityListRequest.setSorts(sorts);
                    isDown = true;
                    mInventoryTypesAdapter.setIsUp(0);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }
                // A sort change reloads only the list, from page 1. The totals are left as they
                // were.
                pageNumber = 1;
                initData(true);
            }
        });
    }

    /**
     * 控制右边菜单的显示
     *
     * @return 菜单资源id
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * The search item opens CommSearchActivity with request code 0, which onActivityResult reads
     * back. The total item opens a totals report with the same request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        int itemId = item.getItemId();
        // The "id" value 1012 and the layoutViewId list are passed unchanged to
        // CommSearchActivity.
        if (itemId == R.id.action_search) {
            Intent intent1 = new Intent();
            intent1.setClass(this, CommSearchActivity.class);
            intent1.putExtra("id", 1012);
            ArrayList<String> layoutViewId = new ArrayList<>();
            layoutViewId.add("1");
            layoutViewId.add("2");
            layoutViewId.add("3");
            layoutViewId.add("4");
            layoutViewId.add("5");
            layoutViewId.add("7");
            layoutViewId.add("9");
            layoutViewId.add("13");
            layoutViewId.add("7");
            layoutViewId.add("10");
            layoutViewId.add("48");
            layoutViewId.add("49");
            intent1.putStringArrayListExtra("layoutViewId", layoutViewId);
            intent1.putExtra("request", commodityListRequest);
            startActivityForResult(intent1, 0);
        } else if (itemId == R.id.action_total) {
            intent.setClass(this, OrderTotalByCustomerReportActivity.class);
            // The sorts on the shared request object are cleared before it is handed over, so this
            // screen's later queries also go out without a sort until a chip is tapped again.
            commodityListRequest.setSorts(null);
            intent.putExtra("id", 20);
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Code 0 replaces the whole request with the one from the search screen and
                // reloads the totals and page 1 of the list. Code 1 reloads the current page.
                if (requestCode == 0) {
                    if (data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        // The same shopRebates copy as in initView, because the returned object
                        // replaces the one set up there.
                        commodityListRequest.shopRebates = commodityListRequest.rebates;
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initDataTotal(false);
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    initData(false);
                }
            }
        }
    }

    /**
     * Returns true for every action, so the editor treats each one as handled. Only the search
     * action runs a query.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
            case EditorInfo.IME_NULL:
                break;
        }
        return true;
    }


    //搜索方法体
    private void goSearchGoodsInfoByWords(String string, int type, boolean isShowProgress) {
        // Type 1 toggles the soft keyboard, which closes it after the user presses search.
        if (type == 1) {
            ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE)).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘
        }
        // The old rows are cleared at once, so they are not shown while the new query is in
        // flight.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = string;
        initDataTotal(false);
        initData(isShowProgress);
    }

    //上拉加载更多逻辑控制
    private void loadMoreData() {
        // The footer is shown and its text set before the isComp check, so both branches leave the
        // footer visible.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the one-second delay, so the scroll listener cannot queue a
            // second load in that time.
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

    //上拉加载数据逻辑网络请求
    private void loadData() {
        // The page number is raised before the request. initData's error paths lower it again
        // while isLoading is still true.
        pageNumber += 1;
        initData(true);
    }

    /**
     * On a finger-down, the keyboard is hidden if the touch falls outside the focused EditText,
     * and the event is then dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();// 获取当前界面的焦点区域
            if (isShouldHideInput(v, event)) { // 判断是否点在EditText之外
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // Other events go to the window first and then to onTouchEvent if the window does not
        // consume them, matching the default Activity steps for events that are not finger-downs.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 通过此方法判断,关闭不需要显示键盘EditText的键盘
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause a hide. For a field at left 20, top 100, width 300 and
        // height 40, a touch counts as inside only when 20 < x < 320 and 100 < y < 140, so a touch
        // exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param view
     */
    public boolean hideSoftInput(View view) {
        // Any exception, for example from a null view, gives false instead of being thrown.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Focuses the search box, forces the keyboard open, and sets the window to pan so the box
        // stays visible above the keyboard.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(mContext.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);//弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Returns false, which is passed to BaseActivity's refresh-broadcast hook.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
