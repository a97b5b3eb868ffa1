/*
 * Customer reconciliation screen: it pages per-customer balance rows from the server into a list,
 * shows summary totals in the list header, and offers sort chips, a keyword suggestion box and a
 * detail screen for each row. doBusiness sends the totals request and then the first page.
 * Pull-to-refresh, sort taps, suggestion picks and results from the search screen reset pageNumber
 * to 1 and call initData, which leads to CollateBalance. Scrolling to the bottom goes through
 * loadMoreData and loadData, which step pageNumber forward. commodityListRequest is the one
 * mutable request that both the list and totals calls read, and initView must create it before any
 * of them runs.
 */
package cn.altavio.www.view.customer.act;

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
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CustomerCheckAccountActivity2;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.customer.adapter.CustomerCheckAccountAdapter;
import cn.altavio.www.view.customer.modle.CollateBalance;
import cn.altavio.www.view.customer.modle.CollateBalanceBack;
import cn.altavio.www.view.customer.modle.CollateBalancePost;
import cn.altavio.www.view.customer.modle.CollateBalanceTotal;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SortDataBean;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 客户对账页面
 */
public class CustomerCheckAccountActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Message code for Handler messages; the handler in loadMoreData posts a Runnable instead of
     * using it.
     */
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * Receives the totals/sort-chip header and the load-more footer in initView, so list positions
     * count the header as position 0.
     */
    @BindView(R.id.lv_list)
    ListView lv_inventory_search_list;

    /**
     * These views live inside the inflated header and footer, not in the activity layout, so
     * initView looks them up by hand instead of binding them.
     */
    HorizontalListView iv_inventory_search_types;
    ImageView iv_type_index_arrow;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Summary fields inside the list header, filled only by CollateBalanceTotal.
     */
    TextView tv_lastGoodsAmount,tv_currentReceiveAmount,tv_otherInAmount,tv_otherOutAmount;
    TextView tv_currentSendQuantity,tv_currentSendAmount,tv_currentRecedesQuantity,tv_currentRecedesAmount;
    TextView tv_callInQuantity,tv_callInAmount,tv_callOutQuantity,tv_calloutAmount;
    TextView tv_cutInAmount,tv_cutOutAmount,tv_nextGoodsAmount,tv_amount;
    TextView tv_frontAmounts,tv_lastFrontAmounts,tv_propAmount,tv_marginAmount;
    TextView tv_otherAmount,tv_refAmount,tv_balanceAmount,tv_oweAmount;

    /**
     * Backing list of mGoodsInfoListAdapter. A page-1 reply clears it and every later page appends
     * to it.
     */
    private ArrayList<CollateBalance> mGoodsInfoList;
    /**
     * 对账列表的适配器
     */
    private CustomerCheckAccountAdapter mGoodsInfoListAdapter;
    /**
     * One-based page sent as pageNo. loadData increments it, and a failed load-more decrements it
     * again, so after a failure it still points at the last page shown.
     */
    private int pageNumber = 1;
    /**
     * Used both as the request's page size and in the completion check in CollateBalance.
     */
    private int pageSize = 12;
    /**
     * 过滤按钮列表
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * 过滤list的适配器
     */
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * 搜索提示列表
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * 搜索提示的list适配器
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * Shared request for the list and totals calls. Sorting and suggestion picks mutate it, and
     * onActivityResult can swap it for the search screen's copy.
     */
    private CollateBalancePost commodityListRequest;
    /**
     * Suggestion request, fixed at page 1 with 10 items. Only its keyword changes between calls.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * Id of the last tapped sort chip, copied into commodityListRequest.sortType.
     */
    int sortType;
    /**
     * Title of the currently selected sort chip. It starts equal to the title of the chip with id
     * 2, so the first tap on that chip toggles direction rather than selecting a new chip.
     */
    private String typeName = "客户名称";
    /**
     * True when the last sort request was sent with sortWay 0. The next tap on the same chip flips
     * it.
     */
    private boolean isDown = false;

    /**
     * Set by onScroll when the last row, counting header and footer, is visible.
     * onScrollStateChanged clears it.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the page reply or error arrives. It blocks new load-more
     * triggers and tells the error paths to undo the page step.
     */
    boolean isLoading = false;
    /**
     * True once every row is loaded. It stops loadMoreData from being called.
     */
    boolean isComp = false;

    /**
     * Latest suggestion subscriber, kept so the next keystroke can call onCancelProgress on it
     * before replacing it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> progressSubscriber;

    @Override
    public int bindLayout() {
        return R.layout.activity_customer_accounting2;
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
        // This menu supplies the action_search item that onOptionsItemSelected handles.
        return R.menu.menu_search_image;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("客户对账");
        tv_save.setVisibility(View.GONE);
        // Swipe refresh starts disabled. onScroll enables it only while the list's first visible
        // item is position 0.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);//软键盘搜索按钮监听

        // List header holding the summary fields and the horizontal sort chips. It is inflated
        // without a parent because the ListView adopts it through addHeaderView.
        View view1 = LayoutInflater.from(this).inflate(R.layout.inclue_account_header, null); //listview头部
        tv_lastGoodsAmount = view1.findViewById(R.id.tv_lastGoodsAmount);
        tv_currentReceiveAmount = view1.findViewById(R.id.tv_currentReceiveAmount);
        tv_otherInAmount =  view1.findViewById(R.id.tv_otherInAmount);
        tv_otherOutAmount =  view1.findViewById(R.id.tv_otherOutAmount);
        tv_currentSendQuantity =  view1.findViewById(R.id.tv_currentSendQuantity);
        tv_currentSendAmount =  view1.findViewById(R.id.tv_currentSendAmount);
        tv_currentRecedesQuantity =  view1.findViewById(R.id.tv_currentRecedesQuantity);
        tv_currentRecedesAmount =  view1.findViewById(R.id.tv_currentRecedesAmount);
        tv_callInQuantity =  view1.findViewById(R.id.tv_callInQuantity);
        tv_callInAmount =  view1.findViewById(R.id.tv_callInAmount);
        tv_callOutQuantity =  view1.findViewById(R.id.tv_callOutQuantity);
        tv_calloutAmount =  view1.findViewById(R.id.tv_calloutAmount);
        tv_cutInAmount =  view1.findViewById(R.id.tv_cutInAmount);
        tv_cutOutAmount =  view1.findViewById(R.id.tv_cutOutAmount);
        tv_nextGoodsAmount =  view1.findViewById(R.id.tv_nextGoodsAmount);
        tv_amount =  view1.findViewById(R.id.tv_amount);
        tv_frontAmounts =  view1.findViewById(R.id.tv_frontAmounts);
        tv_lastFrontAmounts = view1.findViewById(R.id.tv_lastFrontAmounts);
        tv_propAmount = view1.findViewById(R.id.tv_propAmount);
        tv_marginAmount = view1.findViewById(R.id.tv_marginAmount);
        tv_otherAmount = view1.findViewById(R.id.tv_otherAmount);
        tv_refAmount = view1.findViewById(R.id.tv_refAmount);
        tv_balanceAmount = view1.findViewById(R.id.tv_balanceAmount);
        tv_oweAmount = view1.findViewById(R.id.tv_oweAmount);
        iv_inventory_search_types =  view1.findViewById(R.id.iv_inventory_search_types);
        iv_type_index_arrow = view1.findViewById(R.id.iv_type_index_arrow);
        // The header is added before setAdapter below, so the ListView wraps the adapter with
        // header support from the start.
        lv_inventory_search_list.addHeaderView(view1);

        View view2 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view2.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view2.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData shows it for an actual page fetch.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view2.findViewById(R.id.tv_loadmore_data);

        /**
         * 对账列表的adapter
         */
        mGoodsInfoList = new ArrayList<CollateBalance>();
        mGoodsInfoListAdapter = new CustomerCheckAccountAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer holds the load-more text and spinner. CollateBalance and loadMoreData show or
        // hide it as the paging state changes.
        lv_inventory_search_list.addFooterView(view2);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        /**
         * 过滤选项的类型集合-适配器
         */
        mGoodsTypeList = new ArrayList<PopEntity>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        /**
         * 客户搜索提示
         */
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // Listeners attach to the adapters and views created above, so this call must follow them.
        setListener();
        // Needs iv_type_index_arrow and mInventoryTypesAdapter, both set earlier in this method.
        iv_type();

        commodityListRequest = new CollateBalancePost();
        commodityListRequest.dates = ToolDateTime.getTodayDates();
        // The range is [-2147483648.0, 2147483647.0]. One array instance is assigned to all six
        // range fields below, so writing into one field's array changes all six.
        double[] amount= getamount();
        commodityListRequest.lastFrontAmounts = commodityListRequest.amounts = commodityListRequest.creditLimits =
                commodityListRequest.refAmounts = commodityListRequest.otherAmounts = commodityListRequest.frontAmounts=amount;
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        // Sort type 0 matches no chip. initData maps it to the fallback field "customerId", and
        // sortWay 1 turns into sortValue true.
        commodityListRequest.sortType = 0;
        commodityListRequest.sortWay = 1;
        sortType = 0;

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for the first page of ten matches. There is no paging for the
        // tips list.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }

    private double[] getamount() {
        // Each call builds a new array holding the int extremes widened to double.
        return new double[]{Integer.MIN_VALUE , Integer.MAX_VALUE};
    }

    /**
     * 类型过滤
     */
    private void iv_type() {
        // Seven fixed chips with ids 1 to 7. Each id matches a branch in initData that picks the
        // server sort field.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("客户类型",1));
        mGoodsTypeList.add(new PopEntity("客户名称",2));
        mGoodsTypeList.add(new PopEntity("订金",3));
        mGoodsTypeList.add(new PopEntity("货款",4));
        mGoodsTypeList.add(new PopEntity("信用额度",5));
        mGoodsTypeList.add(new PopEntity("可退款",6));
        mGoodsTypeList.add(new PopEntity("上季订金",7));

        // With seven chips this always shows the arrow. The check only matters if the chip list
        // shrinks to three or fewer.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean isFirst) {
        // The page number and size go into the shared request on every call, so the totals request
        // also carries the last values set here.
        commodityListRequest.pageNo = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // Sort data is rebuilt only for page 1. Later pages reuse the sortData list already inside
        // the request, so every page of one listing uses the same order.
        if (pageNumber == 1) {
            ArrayList<SortDataBean> sortList = new ArrayList<>();
            SortDataBean sortData = new SortDataBean();
            String name = "customerId";
            // Any sortType outside 1 to 7, including the initial 0, leaves the field as
            // "customerId". For example, sortType 3 with sortWay 0 gives fieldName "frontAmounts"
            // and sortValue false.
            int type = commodityListRequest.sortType;
            if (type == 1) {
                name = "customerType";
            } else if (type == 2) {
                name = "customerName";
            } else if (type == 3) {
                name = "frontAmounts";
            } else if (type == 4) {
                name = "amount";
            } else if (type == 5) {
                name = "creditAmount";
            } else if (type == 6) {
                name = "refAmount";
            } else if (type == 7) {
                name = "lastFrontAmounts";
            }
            sortData.fieldName = name;
            // sortValue is true only for sortWay 1. Any other value, including the 0 set by a
            // first chip tap, gives false.
            sortData.sortValue = commodityListRequest.sortWay == 1;

            sortList.clear();
            sortList.add(sortData);
            commodityListRequest.sortData = sortList;
        }

        CollateBalance();
    }
    /**
     * Posts the page request and maps the reply with HttpResultFuncAll. Only resultCode "0" counts
     * as success; any other code takes the error branch and shows resultMsg.
     */
    private void CollateBalance() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                CollateBalance(commodityListRequest).map(new HttpResultFuncAll<CollateBalanceBack>()).doOnError(throwable -> {
                    // A transport failure during load-more undoes the page step, so the next
                    // scroll retries the same page. A failure on page 1 leaves pageNumber
                    // unchanged.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                })
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CollateBalanceBack>>() {
                    @Override
                    public void onNext(GlobalResponse<CollateBalanceBack> response) {
                        if (response.resultCode.equals("0")){
                            CollateBalanceBack resultMyCollates = response.resultData;
                            // Clearing before any null checks means a page-1 success with no data
                            // leaves an empty list.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // When resultData is null, the footer and isComp stay as they were,
                            // and only the page-1 clear above takes effect.
                            if (resultMyCollates!=null)
                            {
                                if (resultMyCollates.collates!=null)
                                {
                                    // Rows from earlier pages plus this page's rows are compared
                                    // with the server total. For example, page 3 of size 12
                                    // returning 5 rows gives 24 + 5 = 29, which ends paging when
                                    // count is 29. Only exact equality sets isComp.
                                    if ((pageNumber - 1) * pageSize + resultMyCollates.collates.size()==resultMyCollates.count)
                                    {
                                        isComp = true;
                                        // Clearing isLastItem keeps a pending idle-scroll event
                                        // from starting another load.
                                        isLastItem = false;
                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    }else {
                                        tv_loadmore_data.setText("上拉加载更多");
                                        isComp = false;
                                        // The footer stays hidden until the next bottom-of-list
                                        // scroll makes loadMoreData show it again.
                                        rl_footer_loadmore.setVisibility(View.GONE);
                                    }
                                }else {
                                    // A reply without a collates list is treated as the end of the
                                    // data.
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }

                            }

                            if (resultMyCollates != null && resultMyCollates.collates != null) {
                                mGoodsInfoList.addAll(resultMyCollates.collates);
                            }
                            // The adapter is refreshed even when nothing was added, so a cleared
                            // page 1 redraws as empty.
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        }else {
                            // A server-side error reply gets the same page rollback as a transport
                            // error, then shows the server message.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }

                }, mContext));
    }

    /**
     * Requests the summary totals with the same shared request, so the filters, customerId and
     * current pageNo all go along. Each field is written to its header view once the reply
     * arrives.
     */
    private void CollateBalanceTotal() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                CollateBalanceTotal(commodityListRequest).map(new HttpResultFuncAll<CollateBalanceTotal>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CollateBalanceTotal>>() {
                    @Override
                    public void onNext(GlobalResponse<CollateBalanceTotal> response) {
                        if (response.resultCode.equals("0")){
                            CollateBalanceTotal resultMyCollates = response.resultData;
                            // Blank amount strings are shown as "0.00". The ternary calls equals
                            // on each field, so these amount fields must be non-null strings.
                            tv_lastGoodsAmount.setText(resultMyCollates.lastGoodsAmount.equals("")?"0.00":resultMyCollates.lastGoodsAmount);
                            tv_currentReceiveAmount.setText(resultMyCollates.currentReceiveAmount.equals("")?"0.00":resultMyCollates.currentReceiveAmount);
                            tv_otherInAmount.setText(resultMyCollates.otherInAmount.equals("")?"0.00":resultMyCollates.otherInAmount);
                            tv_otherOutAmount.setText(resultMyCollates.otherOutAmount.equals("")?"0.00":resultMyCollates.otherOutAmount);
                            // Quantities are concatenated with "" to turn the numeric field into
                            // text.
                            tv_currentSendQuantity.setText(""+resultMyCollates.currentSendQuantity);
                            // A leading minus is added for outgoing amounts. For example, "120.00"
                            // shows as "-120.00", and a blank value shows as "-0.00".
                            tv_currentSendAmount.setText("-"+(resultMyCollates.currentSendAmount.equals("")?"0.00":resultMyCollates.currentSendAmount));
                            tv_currentRecedesQuantity.setText(""+resultMyCollates.currentRecedesQuantity);
                            tv_currentRecedesAmount.setText(resultMyCollates.currentRecedesAmount.equals("")?"0.00":resultMyCollates.currentRecedesAmount);
                            tv_callInQuantity.setText(""+resultMyCollates.callInQuantity);
                            tv_callInAmount.setText("-"+(resultMyCollates.callInAmount.equals("")?"0.00":resultMyCollates.callInAmount));
                            tv_callOutQuantity.setText(""+resultMyCollates.callOutQuantity);
                            tv_calloutAmount.setText(resultMyCollates.callOutAmount.equals("")?"0.00":resultMyCollates.callOutAmount);
                            tv_cutInAmount.setText(resultMyCollates.cutInAmount.equals("")?"0.00":resultMyCollates.cutInAmount);
                            tv_cutOutAmount.setText("-"+(resultMyCollates.cutOutAmount.equals("")?"0.00":resultMyCollates.cutOutAmount));
                            tv_nextGoodsAmount.setText(resultMyCollates.nextGoodsAmount.equals("")?"0.00":resultMyCollates.nextGoodsAmount);
                            tv_amount.setText(resultMyCollates.amount.equals("")?"0.00":resultMyCollates.amount);
                            tv_frontAmounts.setText(resultMyCollates.frontAmounts.equals("")?"0.00":resultMyCollates.frontAmounts);
                            tv_lastFrontAmounts.setText(resultMyCollates.lastFrontAmounts.equals("")?"0.00":resultMyCollates.lastFrontAmounts);
                            tv_propAmount.setText(resultMyCollates.propAmount.equals("")?"0.00":resultMyCollates.propAmount);
                            tv_marginAmount.setText(resultMyCollates.marginAmount.equals("")?"0.00":resultMyCollates.marginAmount);
                            tv_otherAmount.setText(resultMyCollates.otherAmount.equals("")?"0.00":resultMyCollates.otherAmount);
                            tv_refAmount.setText(resultMyCollates.refAmount.equals("")?"0.00":resultMyCollates.refAmount);
                            // Balance and owed amounts are shown as the server sends them, with no
                            // blank-to-"0.00" replacement.
                            tv_balanceAmount.setText(resultMyCollates.balanceAmount);
                            tv_oweAmount.setText(resultMyCollates.oweAmount);

                        }else {
                            ToolDialog.setReponse(mContext, response.resultMsg);
                        }
                    }

                }, mContext));
    }


    @Override
    public void doBusiness() {
        // Totals and the first page are two separate subscriptions, and neither waits for the
        // other.
        CollateBalanceTotal();
        initData(true);
    }

    private void setListener() {
        if (null != sw_layout_inventory_search) {
            // The spinner is shown at once and turned off after 1000 ms, when the reload starts.
            // It therefore does not track how long the requests take.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != sw_layout_inventory_search) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                // Resetting to page 1 makes the reply replace the list rather than
                                // append to it.
                                pageNumber = 1;
                                CollateBalanceTotal();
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
                // Header and footer rows return null data from getItemAtPosition, so taps on them
                // are skipped here.
                if (parent.getItemAtPosition(position) != null) {
                    CollateBalance inventoryInfo_detail = (CollateBalance) parent.getItemAtPosition(position);
                    Intent intent = new Intent(mContext, CustomerCheckAccountActivity2.class);
                    // The detail screen gets a fixed id of 1, the customer id under the key
                    // "supplierId", and the customer name.
                    intent.putExtra("id", 1);
                    intent.putExtra("supplierId", inventoryInfo_detail.customerId);
                    intent.putExtra("name", inventoryInfo_detail.customerName);
                    startActivity(intent);
                }
            }
        });

        // Handles sort chip taps. From the start (typeName matches chip 2, isDown false), a tap on
        // chip 2 sends sortWay 0 and the next tap sends sortWay 1. A tap on any other chip
        // switches typeName and starts again at sortWay 0.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    // Marks the tapped chip as selected in the adapter before the sort state
                    // changes.
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = entity.id;
                    String title = entity.title;
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 0;
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Only the list reloads on a sort change. The header totals are not requested
                    // again.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        // Choosing a suggestion filters the list to that customer through customerId, hides the
        // tips, and reloads from page 1.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.customerId = entity.id + "";
                    // Emptying the text fires the text-change handler with blank text, which also
                    // clears the tips list.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }

            }
        });

    }

    // 顶部更多功能
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // Opens the search screen with the current request. The edited request comes back in
        // onActivityResult under request code 0.
        if (item.getItemId() == R.id.action_search) {
            intent = new Intent();
            intent.setClass(CustomerCheckAccountActivity.this, CustomerCheckSearchActivity.class);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without a result Intent brings no changes.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the whole shared object, including sort and
                    // range fields, and both totals and page 1 are fetched again.
                    commodityListRequest = (CollateBalancePost) data.getSerializableExtra("request");
                    pageNumber = 1;
                    CollateBalanceTotal();
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Reloads with the current pageNumber. When that number is above 1, the reply is
                // appended to the list instead of replacing it.
                initData(false);
            }
        }
    }
    /**
     * 虚拟软键盘搜索按钮
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // All editor actions report handled by returning true, but only the search action triggers
        // a reload.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//  android:imeOptions="actionSearch"
            // The reload uses commodityListRequest as it stands. The typed words are not copied
            // into it, so any customer filter comes from a suggestion tap.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }
    /**
     * 隐藏搜索提示并重新加载列表
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isLookGoodsInfo) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // Type 1 toggles the soft keyboard, which hides it when it is shown after typing.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        pageNumber = 1;
        initData(isLookGoodsInfo);
    }
    /**
     * Runs on every edit. Text that ToolString.isNoBlankAndNoNull accepts triggers a suggestion
     * request, and any other text hides and empties the tips.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void  et_search_goods_infoonTextChanged(CharSequence text){
        String words = text.toString();
        if (ToolString.isNoBlankAndNoNull(words)) {
            getGoodsInfoTipsByWords(words);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            // Null checks guard against the handler firing before initView has created the tips
            // list and adapter.
            if (null != mGoodsInfoTipsList) {
                mGoodsInfoTipsList.clear();
            }
            if (null != mGoodsInfoTipsListAdapter) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }

    }
    @OnClick(R.id.iv_search_et_clear)
    void  iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        // A reload happens only if a customer filter was set. Clearing text that only held typed
        // words does not refetch.
        if (commodityListRequest.customerId != null) {
            pageNumber = 1;
            commodityListRequest.customerId = null;
            initData(false);
        }
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        // The tap target hides itself and hands focus to the search field with the keyboard open.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    private void getGoodsInfoTipsByWords(String words) {
        if (null != progressSubscriber) {
            // The previous suggestion subscriber is told to cancel before a new one replaces it.
            progressSubscriber.onCancelProgress();//防止延迟之前的网络访问
        }
        commodityListRequest2.keyword = words;
        // 请求搜索提示用户
        initData2();
        // The list shows the tips held right now. initData2's reply refreshes it again when the
        // new matches arrive.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        // A reply with ret 2 and that errcode saves msg under "showErrorMsg", removes activities
        // through removeToTop, and sends the top activity to LoginActivity before finishing it.
        // errcode 0 rebuilds the tips; any other code shows msg.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    //登录状态过期
                    MyApplication.getInstance().removeToTop();
                    if (null != MyApplication.getInstance().getActivityTop()) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> entityArrayList = new ArrayList<>();
                    // Each customer becomes a PopEntity titled with its name and keyed by
                    // customerId, with helpCode copied over. The results are gathered in a
                    // separate list and then added after the old tips are cleared.
                    for (int i = 0; i < response.data.size(); i++){
                        PopEntity goodInfo = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                        goodInfo.helpCode = response.data.get(i).helpCode;
                        entityArrayList.add(goodInfo);
                    }

                    mGoodsInfoTipsList.addAll(entityArrayList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        // Subscribes with the stored subscriber so that the next keystroke can reach it through
        // progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                customerList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
        // dispatch. Other actions go to the window and then onTouchEvent, the same chain the
        // default dispatch uses.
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
     * Compares the touch with the focused EditText's window bounds. For a field at left 40, top
     * 200, width 300, height 80, only x in (40, 340) and y in (200, 280) count as inside. Touches
     * on the edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Returns false for no focus or a non-EditText focus, so the keyboard then stays as it is.
        return false;
    }

    /**
     * Returns whether the input method hid the keyboard. Any exception, such as a null view, gives
     * false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        // Focus is requested first so the keyboard opens for the search field. The soft-input mode
        // then pans the window so the keyboard does not cover the field.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示输入法
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Drives load-more: onScroll records reaching the bottom, and the next idle scroll state
     * starts one page load if nothing is loading and paging is not complete.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is SCROLL_STATE_IDLE, so a load starts only after the fling stops.
            // isLastItem is cleared either way, so each bottom arrival triggers at most one load.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();//加载更多
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the header and footer. For example, first 5 plus visible 8
            // equals 13 total, so the bottom is reached. With no data rows the total is 2.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is active only at the top of the list, so the swipe gesture does not
            // interfere with ordinary upward scrolling.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * 加载更多
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            //如果没有加载完继续加载
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delay, so idle-scroll events during that second cannot
            // queue a second page. The reply handlers also read it to decide whether to undo the
            // page step.
            isLoading = true;
            Handler handler = new Handler();
            // The fetch waits 1000 ms after the footer shows "加载中...", then runs on the thread of
            // this Handler's looper.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            //已经加载完
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // Advancing the page before initData makes it skip the sort rebuild and makes
        // CollateBalance append the reply to the list.
        pageNumber += 1;
        initData(true);
    }
}
