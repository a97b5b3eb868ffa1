/*
 * Shows a paged list of stock-document rows for one commodity and warehouse, fetched from one of
 * two endpoints chosen by the "id" extra, and opens each row's document screen on tap. All paging,
 * sorting and search paths write into one shared commodityListRequest and pageNumber, then call
 * initData, which copies the page into the request and fills or replaces mGoodsInfoList. The
 * scroll listener, loadMoreData and the reply handlers coordinate through isLastItem, isLoading
 * and isComp so that only one next-page request runs at a time and none is sent once every row is
 * loaded. initView must build the request before doBusiness issues the first load.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.InvoiceQueryDetailAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.InvoiceQueryDetail;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 货品查询详情
 */

public class InvoiceQueryDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private int warehouseId;
    private String commodityId;
    private String customerId;
    @BindView(R.id.card_view)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//下拉刷新
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//listVIew
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//搜索框
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//排序
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//删除关键字的小叉
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//搜索输入框
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//下拉更多标识
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * Single request object reused for every page, sort change and keyword search; after the
     * search screen returns, the object it sends back replaces it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * One-based page index. loadData raises it before a request, and an error reply or a failed
     * request lowers it again while isLoading is set.
     */
    private int pageNumber = 1;//当前加载第几页
    /**
     * 数据
     */
    private ArrayList<InvoiceQueryDetail> mGoodsInfoList;
    private InvoiceQueryDetailAdapter mGoodsInfoListAdapter;//商品列表适配器
    private ArrayList<PopEntity> mGoodsTypeList;//排序列表
    /**
     * Rows per page. The reply handlers also use it to work out whether the last page has arrived.
     */
    private int pageSize = 12;
    private InventoryTypesAdapter mInventoryTypesAdapter;//排序适配器
    /**
     * Title of the sort entry last chosen. Together with isDown it decides whether a tap on a sort
     * entry flips the direction or starts a new column.
     */
    private String typeName = "日期";
    private boolean isDown = false;
    /**
     * Holds the id of the tapped sort entry. It starts at 0 although the request starts with
     * sortType 1.
     */
    int sortType;
    /**
     * A value of 0 picks the invoicingdetail endpoint. Any other value picks
     * newinvoicingalldetail, and a value of 1 also sends customerId.
     */
    private int getId;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        // The activity reads "name", "warehouseId" (default 0), "commodityId", "customerId", "id"
        // and "isProp" from its launching intent. warehouseId is sent to the server as text.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(getIntent().getStringExtra("name"));
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        commodityId = getIntent().getStringExtra("commodityId");
        customerId = getIntent().getStringExtra("customerId");
        getId = getIntent().getIntExtra("id", 0);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. The scroll listener turns it on only while the first
        // row is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer is inflated without a parent. Its three views are kept in fields so the
        // paging code can switch between the loading, more and finished states.
        View foot_common = LayoutInflater.from(InvoiceQueryDetailActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = foot_common.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = foot_common.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = foot_common.findViewById(R.id.tv_loadmore_data);

        //表格
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new InvoiceQueryDetailAdapter(InvoiceQueryDetailActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts as a list row, so item clicks and totalItemCount in onScroll include
        // it.
        lv_inventory_search_list.addFooterView(foot_common);//添加底部“上拉加载更多”布局
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        //排序列表
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(InvoiceQueryDetailActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        setListener();//监听
        iv_type();//排序
        commodityListRequest = new CommodityListRequest();
        // Client fields and the session id, read from the value stored under "sp_user_session", go
        // with every page request.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp", false);
        // Default order matches the first sort entry (id 1) with sortWay 0, the same state a first
        // tap on that entry produces.
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        if (getId == 1) {
            commodityListRequest.customerId = customerId;
        }
        // Concatenation sends the int as text, so a missing extra sends "0".
        commodityListRequest.warehouseId = warehouseId + "";
        commodityListRequest.commodityId = commodityId;
        sortType = 0;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    /**
     * 排序选择列表
     */
    private void iv_type() {
        // Builds three sort entries. The third has an empty title and id 0, so tapping it reloads
        // page 1 without touching the sort fields.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("日期", 1));
        mGoodsTypeList.add(new PopEntity("类型", 2));
        mGoodsTypeList.add(new PopEntity("", 0));
        // The list always holds exactly three entries here, so the more arrow ends up hidden.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 请求接口
     */
    private void initData(boolean mB) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        if (getId == 0) {
            // Runs when the request itself fails. It undoes the page increment only for a
            // load-more call, because refreshes and searches never set isLoading.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().invoicingdetail(commodityListRequest).map(new HttpResultFuncAll()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<InvoiceQueryDetail>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<InvoiceQueryDetail>> response) {
                    // This ret/errcode pair stores the reply message under "showErrorMsg", calls
                    // removeToTop, then starts LoginActivity from the top activity and finishes
                    // that activity. The list and the paging state are left untouched.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();

                        Activity mTopActivity = MyApplication.getInstance().getActivityTop();
                        if (mTopActivity != null) {
                            Intent intent = new Intent(mTopActivity, LoginActivity.class);
                            mTopActivity.startActivity(intent);
                            mTopActivity.finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            // Page 1 replaces the list, so a refresh, re-sort or new search never
                            // keeps rows from the previous query.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // A null data field counts as the end of the list and shows the
                            // finished footer.
                            if (response.data == null) {
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            } else {
                                // Rows before this page plus rows in this page, compared with the
                                // server total. For page 3 with 12 per page and 5 rows: 24 + 5 =
                                // 29, so total 29 marks the list complete and hides nothing. With
                                // total 40 the footer is hidden and more pages stay allowed. Only
                                // an exact match counts as complete.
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
                            }

                            // A null reply is replaced by an empty list, so addAll and the adapter
                            // update still run after the footer switches to its finished state.
                            ArrayList<InvoiceQueryDetail> goodsInfoList = response.data;
                            if (goodsInfoList == null) {
                                goodsInfoList = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(goodsInfoList);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            // On a non-zero errcode the loaded rows stay as they were, the page is
                            // stepped back, and the message is shown in a dialog.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, InvoiceQueryDetailActivity.this));
        } else {
            // Same flow as the getId 0 branch, but against the alternate endpoint.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().newinvoicingalldetail(commodityListRequest).map(new HttpResultFuncAll()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<InvoiceQueryDetail>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<InvoiceQueryDetail>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();

                        Activity mTopActivity = MyApplication.getInstance().getActivityTop();
                        if (mTopActivity != null) {
                            Intent intent = new Intent(mTopActivity, LoginActivity.class);
                            mTopActivity.startActivity(intent);
                            mTopActivity.finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // The null test comes first, so size() is never called on missing
                            // data. For example, page 2 with 7 rows and total 19 gives 12 + 7 =
                            // 19, which is complete.
                            if (response.data == null || (pageNumber - 1) * pageSize + response.data.size() == response.total) {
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
                            ArrayList<InvoiceQueryDetail> goodsInfoList = response.data;
                            if (goodsInfoList == null) {
                                goodsInfoList = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(goodsInfoList);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, InvoiceQueryDetailActivity.this));
        }
    }

    @Override
    public void doBusiness() {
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

    /**
     * 监听listview滚动到底部
     */
    boolean isLastItem = false;//是否滑到listview底部
    RelativeLayout rl_footer_loadmore;//上拉加载更多view
    ProgressBar load_progress_loadmore;//加载更多进度圈
    TextView tv_loadmore_data;//加载文字
    boolean isLoading = false;//是否正在加载
    boolean isComp = false;//是否全部加载完成
    /**
     * Detects the bottom of the list in onScroll and starts the next page only once scrolling
     * stops. That way a fling fires one request, not one per frame.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int newState) {
            //AbsListView.OnScrollListener.SCROLL_STATE_IDLE：表示滚动停止
            //AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL：表示正在滚动
            if (isLastItem && newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                    //加载更多动作
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so this becomes true when the footer row comes
            // into view. An empty adapter still has the footer, so totalItemCount is at least 1.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Keeps pull-to-refresh from catching downward drags while the list is scrolled away
            // from its top.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Shows the spinner, then after one second hides it and reloads from page 1 with the
            // current sort and keyword.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                }
            });
        }
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions at or past the adapter count belong to the footer row, which has no
                // document behind it.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                InvoiceQueryDetail mInvoice = (InvoiceQueryDetail) mGoodsInfoListAdapter.getItem(position);
                int mKind = mInvoice.getTicketType();
                String mStoreId = mInvoice.getTicketId();
                // Cuts the ticket id at its first dash when the dash is not the first character of
                // the trimmed id. For example, "1024-2" becomes "1024", while "-5" is kept whole.
                if (mStoreId.trim().indexOf("-") >= 1) {
                    mStoreId = mStoreId.substring(0, mStoreId.indexOf("-"));
                }
                // Picks the detail screen from the ticket type. Each branch passes the cut id
                // under "saleDeliveryId" or "ticketId", as that screen expects. Types that match
                // no branch do nothing.
                if (mInvoice.getTicketType() == StaticHelper.kTicketType_BuyStorages) {
                    //采购发货单
                    Intent intent = new Intent(mContext, PurchaseWarehousingBillActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mInvoice.getTicketType() == StaticHelper.kTicketType_BuyRecedes) {
                    Intent intent = new Intent(mContext, PurchaseRefundBillActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mInvoice.getTicketType() == StaticHelper.kTicketType_PaymentTickets) {
                    //支付凭证单据
                    Intent intent = new Intent(mContext, SupplierPayActivity.class);
                    intent.putExtra("ticketId", mStoreId);
                    intent.putExtra("select", true);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                } else if (mInvoice.getTicketType() == 512) {
                    //资金转账单据
                    Intent intent = new Intent(mContext, FunTransferPayActivity.class);
                    intent.putExtra("ticketId", mStoreId);
                    intent.putExtra("select", true);
                    startActivity(intent);
                } else if (mInvoice.getTicketType() == StaticHelper.kTicketType_SaleDeliveries) {
                    //销售发货单
                    if (mInvoice.getTypeDescription().equals("零售发货")) {
                        Intent intent = new Intent(mContext, RetailDetailActivity.class);
                        intent.putExtra("id", 1);
                        if (mInvoice.getQuantity() < 0) {
                            intent.putExtra("id", 2);
                        }
                        intent.putExtra("select", true);
                        intent.putExtra("saleDeliveryId", mStoreId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, InvoiceActivity.class);
                        intent.putExtra("saleDeliveryId", mStoreId);
                        intent.putExtra("id", 1);
                        startActivity(intent);
                    }
                } else if (mInvoice.getTicketType() == StaticHelper.kTicketType_SaleRecedes) {
                    //销售退货单
                    Intent intent = new Intent(mContext, CustomerRefundBillActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mKind == StaticHelper.kTicketType_ShopRetail) {
                    //零售发货单
                    Intent intent = new Intent(mContext, ShopRetailDetailActivity.class);
                    intent.putExtra("ticketId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mKind == StaticHelper.kTicketType_StockTransfers) {
                    //库存调拨单|门店调拨
                    Intent intent = new Intent(mContext, RelocateBillActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mKind == StaticHelper.kTicketType_StockTakes) {
                    //盘点单
                    Intent intent = new Intent(mContext, StockTakeDetailActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (mKind == StaticHelper.kTicketType_ShopTransfers) {
                    Intent intent = new Intent(mContext, ShopTransferActivity.class);
                    intent.putExtra("saleDeliveryId", mStoreId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                }
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Marks the tapped entry as selected, updates the request's sort fields, then
                // always reloads page 1.
                if (adapterView.getItemAtPosition(i) != null) {
                    mInventoryTypesAdapter.setSelectIndex(i);
                    //选择排序类型
                    PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(i);
                    sortType = popEntity.id;
                    String popTitle = popEntity.title;
                    // An entry with id 0 leaves sortType, sortWay and the arrow state as they
                    // were.
                    if (sortType != 0) {
                        // Repeated taps on the same title alternate direction. Starting from
                        // typeName "日期" with isDown false, the first tap on it gives sortWay 0 and
                        // isDown true, and the second gives sortWay 1 and isDown false. A
                        // different title always starts at sortWay 0.
                        if (typeName.equals(popTitle)) {
                            if (isDown == true) {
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
                            typeName = popTitle;
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 0;
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }

                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hands the current request to the search screen under request code 0. The result comes
        // back through onActivityResult.
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_search) {
            intent.setClass(this, GoodsSearchActivity.class);
            intent.putExtra("id", -1);
            intent.putExtra("ids2", 3);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with an OK result swaps in the returned request object and reloads from
        // page 1. Request code 1 reloads the current page without changing the request.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 0) {
                    CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    if (request != null) {
                        request = (CommodityListRequest) data.getSerializableExtra("request");
                        commodityListRequest = request;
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
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the IME search action starts a search, but returning true consumes every editor
        // action.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }


    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the placeholder bar so the real input field shows, then focuses it and raises the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }


    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        //清空搜索关键字
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String sTxt = s.toString();
        ToolString.isNoBlankAndNoNull(sTxt);
    }

    /**
     * Clears the rows at once, so old results vanish before the reply, and restarts at page 1 with
     * the new keyword. An ideaKeyboard value of 1 toggles the keyboard away first.
     */
    private void goSearchGoodsInfoByWords(String keyWord, int ideaKeyboard, boolean needProgress) {
        if (ideaKeyboard == 1) {
            //搜索关键字
            //隐藏软件盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = keyWord;
        pageNumber = 1;
        initData(needProgress);

    }

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
        // isLoading is set before the one-second delay. During that wait the scroll listener
        // cannot queue a second load, and isComp is checked again in case a reply finished the
        // list meanwhile.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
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

    private void loadData() {
        // The increment happens before the request. If the request fails, the error paths undo it
        // because isLoading is still set.
        pageNumber++;
        initData(true);
    }


    /**
     * 优化隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, hides the keyboard when the touch lands outside the focused text field,
        // then dispatches as usual. Other actions go to the window first and fall back to
        // onTouchEvent.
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
     * Compares the touch point with the focused EditText's bounds in window coordinates, using
     * strict edges. For a field at left 40 with width 200, x = 100 is inside and returns false,
     * while x = 40 is outside. A null or non-EditText focus returns false.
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
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception from the input manager is swallowed, and the method then reports false, the
     * same as when nothing was hidden.
     */
    public boolean hideSoftInput(View view) {
        try {
            return ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示软件盘
     */
    private void showSoftInput() {
        // toggleSoftInput flips the keyboard's current state. The window mode is then set to keep
        // the keyboard visible and pan the layout instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
