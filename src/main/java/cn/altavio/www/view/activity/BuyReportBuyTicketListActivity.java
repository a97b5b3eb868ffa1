/*
 * Shows a paged list of purchase tickets loaded from the byticketlist API, with sort chips on top,
 * keyword search, an advanced filter screen, pull-to-refresh and load-more on scroll. initView
 * builds the views and the shared commodityListRequest, and initData must not run before it
 * because it reads that request. Every trigger ends in initData: doBusiness, a chip click, a
 * search, a refresh or a load-more. initData sends one page and then calls total(), which sends a
 * second, unpaged request for the ticket count and the quantity sum. pageNumber and the isLoading,
 * isComp and isLastItem flags are shared between the scroll listener, loadMoreData and the
 * response callbacks, and together they decide whether another page is requested.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.adapter.BuyReportBuyTicketAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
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
import cn.altavio.www.view.modle.BuyTicketResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 采购按单
 */
public class BuyReportBuyTicketListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Horizontal strip of sort chips filled by iv_type through mInventoryTypesAdapter; its clicks
     * are handled in setListener.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Receives the summed ticket quantity computed in total().
     */
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    /**
     * Starts disabled in initView; onScroll enables it only while the first row is visible.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * These three are not bound by ButterKnife because they live in the separately inflated footer
     * layout that initView adds to the list.
     */
    RelativeLayout rl_footer_loadmore;//页脚
    ProgressBar load_progress_loadmore;//进度条
    TextView tv_loadmore_data;//已加载完成
    /**
     * Receives the number of tickets returned by the unpaged request in total().
     */
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Shares the mGoodsInfoList instance, so initData fills that list and then calls
     * updateListView.
     */
    private BuyReportBuyTicketAdapter mGoodsInfoListAdapter;//adapter
    private InventoryTypesAdapter mInventoryTypesAdapter;//顶部筛选

    private ArrayList<BuyTicketResponse> mGoodsInfoList;//单据列表
    private ArrayList<PopEntity> mGoodsTypeList;//排序类型列表

    /**
     * Shared request state: sort clicks, search and the clear button change its fields, and the
     * advanced filter result replaces it outright; initData overwrites pageIndex and pageSize
     * before each send.
     */
    private CommodityListRequest commodityListRequest;

    /**
     * One-based. Refresh, search, sort and filter reset it to 1, loadData increments it, and a
     * failed load-more decrements it.
     */
    private int pageNumber = 1;//页码
    private int pageSize = 12;//每页数量

    /**
     * Compared with the clicked chip title to choose between toggling direction and switching
     * type; it starts equal to the first chip's title.
     */
    private String typeName = "日期";//当前选择的排序类型
    private boolean isDown = false;//设置切换顺序
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Holds the id of the last clicked chip; it starts at 1 to match the request set up in
     * initView.
     */
    int sortType;//默认按日期排列

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tap-to-search overlay so the edit text beneath it can take focus and the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clears the text, the keyword and the page so the reload starts again from page 1 with no
        // search term.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used later by dialogs, intents and the IME lookup, so it has to be set
        // before any request is sent.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("采购按单");
        tv_save.setVisibility(View.GONE);
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // The footer holds the progress bar and status label that initData and loadMoreData switch
        // between the loading, more and all-loaded states.
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);//页脚的布局
        rl_footer_loadmore = (RelativeLayout) footView.findViewById(R.id.rl_footer_loadmore);//页脚
        load_progress_loadmore = (ProgressBar) footView.findViewById(R.id.load_progress_loadmore);//进度条
        load_progress_loadmore.setVisibility(View.GONE);//隐藏进度
        tv_loadmore_data = (TextView) footView.findViewById(R.id.tv_loadmore_data);//已加载完成

        mGoodsInfoList = new ArrayList<>();//单据信息
        mGoodsInfoListAdapter = new BuyReportBuyTicketAdapter(this, mGoodsInfoList);//单据信息
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts as a list row, so totalItemCount in onScroll is the ticket count plus
        // one.
        lv_inventory_search_list.addFooterView(footView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);//滚动事件

        mGoodsTypeList = new ArrayList<>();//顶部的排序类型
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);//适配器
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);//顶部筛选选择

        setListener();//设置监听事件

        //数据加载
        iv_type();//顶部排序类型
        // pageIndex and pageSize are left for initData to set. sortType 1 is the id of the first
        // chip, so the list opens sorted by that chip's type.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;
    }

    /**
     * 统计数量和单据
     */
    private void total() {
        // Copies only the warehouse, supplier, transactor, quantity and date filters, so the
        // totals follow those filters and not the keyword or the sort.
        CommodityListRequest totalRequest =new CommodityListRequest();
        totalRequest.clientCategory = 4;
        totalRequest.clientVersion = ToolSysEnv.getVersionName();
        totalRequest.sessionId = ToolFile.getString("sp_user_session");
        totalRequest.pageIndex = 1;
        // A page size of Integer.MAX_VALUE puts every matching ticket in one page, so data.size()
        // is the full ticket count.
        totalRequest.pageSize = Integer.MAX_VALUE;
        totalRequest.warehouseIds = commodityListRequest.warehouseIds;
        totalRequest.supplierIds = commodityListRequest.supplierIds;
        totalRequest.transactorIds = commodityListRequest.transactorIds;
        totalRequest.setQuantities(commodityListRequest.getQuantities());
        totalRequest.setDates(commodityListRequest.getDates());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().byticketlist(totalRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyTicketResponse>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<BuyTicketResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyTicketResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BuyTicketResponse>> totalResponse) {
                        // errcode 0 counts as success; any other code shows the server message
                        // through ToolDialog.
                        if (totalResponse.errcode == 0) {
                            int totalQuantity = 0;
                            if (totalResponse.data!=null) {
                                if (tv_inventory_warn_number != null) {
                                    tv_inventory_warn_number.setText(totalResponse.data.size() + "");
                                }
                                // Sums the quantity of each ticket; for example, three tickets
                                // with quantities 2, 5 and 1 show a count of 3 and a quantity of
                                // 8.
                                for (int i = 0; i <totalResponse.data.size() ; i++) {
                                    BuyTicketResponse totaltere=totalResponse.data.get(i);
                                    totalQuantity=totalQuantity+totaltere.getQuantity();
                                }
                            }else {
                                if (tv_inventory_warn_number != null) {
                                    tv_inventory_warn_number.setText("0");
                                }
                            }
                            if (tv_inventory_num != null) {
                                tv_inventory_num.setText(totalQuantity + "");
                            }

                        } else {
                            ToolDialog.setReponse(mContext, totalResponse.msg);
                        }
                    }
                }, null));
    }

    private void iv_type() {
        // Clearing first keeps repeated calls from duplicating chips.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("日期", 1));
        mGoodsTypeList.add(new PopEntity("单据类型", 2));
        mGoodsTypeList.add(new PopEntity("仓库", 3));
        mGoodsTypeList.add(new PopEntity("供应商", 4));
        mGoodsTypeList.add(new PopEntity("业务类型", 5));
        mGoodsTypeList.add(new PopEntity("数量", 6));
        mGoodsTypeList.add(new PopEntity("经办人", 7));

        // With the seven entries added above, the list is longer than three, so the scroll-hint
        // arrow is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 数据加载
     *
     * @param isDialog
     */
    private void initData(boolean isDialog) {
        // Paging fields are set here, so callers only adjust pageNumber; for example, pageNumber 3
        // with pageSize 12 asks for tickets 25 to 36.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().byticketlist(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyTicketResponse>>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<GlobalResponse<ArrayList<BuyTicketResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyTicketResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BuyTicketResponse>> findBuyTicketResponse) {
                        if (findBuyTicketResponse.errcode == 0) {
                            // Page 1 replaces the list; later pages are appended to it.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            if (findBuyTicketResponse.data != null) {
                                // Completion test: rows before this page plus this page's rows
                                // must equal the server total. For example, page 2 of 12 with 7
                                // rows and total 19 gives 12 + 7 = 19, which is complete; with
                                // total 30, 12 + 12 = 24 is not. Only exact equality marks the
                                // end.
                                if (((pageNumber - 1) * pageSize + findBuyTicketResponse.data.size()) == findBuyTicketResponse.total) {
                                    isComp = true;
                                    // Clearing isLastItem stops a pending scroll-end from starting
                                    // another load after the end is reached.
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    // The footer stays hidden until the next scroll to the end,
                                    // when loadMoreData shows it again.
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                            } else {
                                // A null data list is treated as the end of the results.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            ArrayList<BuyTicketResponse> buyTicketResponse = findBuyTicketResponse.data;
                            if (buyTicketResponse == null) {
                                // Substitutes an empty list so addAll below gets a non-null
                                // argument.
                                buyTicketResponse = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(buyTicketResponse);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            if (tv_center != null) {
                                // The title shows the server total and the loaded count, for
                                // example total 19 and loaded 12 after the first page.
                                tv_center.setText("采购按单 \n 总计:" + findBuyTicketResponse.total + " 已载入" + mGoodsInfoList.size());
                            }
                            // isLoading is cleared on a successful response, and with the page
                            // stepped back on an error response or a failed request.
                            isLoading = false;
                        } else {
                            // Same rollback as in doOnError, for a response that arrives with a
                            // non-zero errcode.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, findBuyTicketResponse.msg);
                        }
                    }
                }, mContext));
        // total() is called straight after the page request is subscribed, without waiting for it,
        // so every page load, including a load-more, refreshes the totals as well.
        total();
    }

    @Override
    public void doBusiness() {
        // First load; pageNumber is still 1 here.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner is shown for one second and then hidden. The reload from
                        // page 1 starts after the delay and is not tied to the response.
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                //数据刷新
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        /**
         * 单据详情
         */
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the footer row passes a position beyond the adapter's rows; it is
                // ignored.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                // The ticket id is passed under the key saleDeliveryId, together with id 1, to the
                // bill screen.
                BuyTicketResponse findBuyTicket= (BuyTicketResponse) mGoodsInfoListAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseWarehousingBillActivity.class);
                intent.putExtra("saleDeliveryId",findBuyTicket.getTicketId());
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });
        /**
         * 顶部筛选 类型
         */
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A chip click is ignored when the adapter has no item at that position.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);//选择筛选的类型
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType = item.id;
                    String title = item.title;

                    // Clicking the chip that is already selected toggles the direction, and
                    // clicking a new chip selects it with sortWay 0. Starting from typeName 日期 and
                    // isDown false, the first click on 日期 sends sortWay 0, a second click sends 1,
                    // and a third sends 0 again.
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
                    // Every chip click restarts from page 1, because the sort order changes the
                    // content of every page.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent is built for every menu item but is started only for the search action; all
        // items still go on to the superclass.
        Intent intent = new Intent();
        //点击搜索
        if (item.getItemId() == R.id.action_search) {
            intent.setClass(this, GoodsSearchActivity.class);
            intent.putExtra("id", 4);
            intent.putExtra("ids", 4);
            intent.putExtra("ids3", 1);
            intent.putExtra("ids2", 3);
            // Sends the current request to the search screen; the edited request comes back
            // through onActivityResult with requestCode 0.
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {//高级筛选
                // The returned object replaces the whole request, so its keyword, sort and filters
                // become the new state, and paging restarts at page 1.
                if (requestCode == 0) {
                    //更新列表
                    Object object = data.getSerializableExtra("request");
                    if (object != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // Reloads with the current request and the current pageNumber, without
                    // resetting the page.
                    initData(false);
                }
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every editor action, so each is consumed; only the search action starts
        // a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }


    private void goSearchGoodsInfoByWords(String searchWords, int searchType, boolean isDialog) {
        // searchType 1 toggles the soft keyboard closed after the search key is pressed.
        if (searchType == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared at once, so the old rows disappear before the new response arrives.
        mGoodsInfoList.clear();//清空列表
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = searchWords;//搜索内容
        initData(isDialog);
    }

    /**
     * ListView上滑加载数据
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    /**
     * 当滚动条发生改变的时候调用
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        /**
         * 滚动状态改变时触发的方法
         * @param view     当前页面
         * @param scrollState    当前滚动状态
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only when scrolling stops at the end and no load is in flight.
            // isLastItem is reset so the user has to reach the end again before the next load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        /**
         * 当滚动条发生改变的时候调用
         * @param firstVisibleItem   第一个可见条目索引值
         * @param visibleItemCount   当前一个屏幕的可见条目数
         * @param totalItemCount    总共的条目数量
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The footer row counts here; for example, a first visible row of 5 with 8 visible
            // rows and 13 total rows (12 tickets plus the footer) marks the end.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only at the top, so the pull gesture does not compete
            // with scrolling the list up.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }

    };

    private void loadMoreData() {
        // The footer is shown with the loading label before isComp is checked again.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            if (sw_layout_inventory_search != null) {
                // isLoading is already true during this one-second delay, so further scroll-ends
                // are ignored until the response clears it.
                sw_layout_inventory_search.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // pageNumber is advanced before the request; a failed page is rolled back, so the next
        // load asks for the same page again.
        pageNumber++;
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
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
     * 根据触摸位置判断是否隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, a focused EditText hides the keyboard when the touch falls outside it;
        // the event is then dispatched as usual.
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
     * Returns true only for a focused EditText when the touch lies outside its window bounds. For
     * example, left 20 and width 300 keep the keyboard for x strictly between 20 and 320; a touch
     * on the edge counts as outside.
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

    public boolean hideSoftInput(View v) {
        try {
            // Any exception while hiding the keyboard is reported as false and not rethrown.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focuses the edit text and toggles the keyboard on. The soft input mode is set to visible
        // with pan, so the window pans to keep the field in view instead of resizing.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
