/*
 * Shows a paged list of daily business records fetched from the server, with sortable columns,
 * keyword search, pull-to-refresh and load-more on scroll. One CommodityListRequest holds the
 * page, sort, keyword, date and session fields, and every load goes through initData, which sends
 * it and merges the reply into mGoodsInfoList. Page 1 replaces the list and higher pages append to
 * it. pageNumber, isLoading, isComp and isLastItem together decide when the scroll listener may
 * ask for the next page. Tapping a row opens a detail screen chosen by its ticket type, and the
 * menu hands the current request to a search screen and a totals screen.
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
import cn.altavio.www.adapter.BusinessCheckAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BusinessCheck;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Listens for the keyboard's search action on the search field, which runs a keyword search from
 * page 1.
 */
public class BusinessCheckAmountListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private boolean isAllShow = false;

    private PermisstionsUtils permisstionsUtils;
    /**
     * One-based page index copied into pageIndex by initData. It is reset to 1 whenever the list
     * must be rebuilt, and loadData steps it forward for each extra page.
     */
    private int pageNumber = 1;
    /**
     * Rows per page. onNext also uses it to work out how many rows the server should have sent so
     * far.
     */
    private int pageSize = 12;
    /**
     * Created in initView and replaced wholesale by the search screen's result. Later sort taps
     * and page changes write into whichever object is current at that moment.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Backing list shared with BusinessCheckAdapter. It is cleared on page 1 and appended to for
     * later pages.
     */
    private ArrayList<BusinessCheck> mGoodsInfoList;        //自定义分类下的商品 集合

    /**
     * Sort columns shown in the horizontal header; the id of each PopEntity is sent as sortType.
     */
    private ArrayList<PopEntity> mGoodsTypeList;                    //商品分类实体集合
    private BusinessCheckAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Title of the column last used for sorting. It starts as the title of column id 1, which
     * matches the initial sortType 1, so the first tap on that column flips the direction instead
     * of resetting it.
     */
    private String typeName = "日期";
    private String[] dates;

    /**
     * True while the current column is sorted with sortWay 0; repeated taps on the same column
     * toggle it.
     */
    private boolean isDown = false;

    private static final int HANDLERWHAT_TYPE = 1;

    int sortType;


    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info; // 搜索输入框


    /**
     * Hides the placeholder row, then focuses the real search field and raises the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @BindView(R.id.ll_go_search_et) // 跳转搜索显示框
    LinearLayout ll_go_search_et;

    /**
     * Clearing the search drops the keyword from the request and reloads from page 1, so the list
     * goes back to results without a keyword filter.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * The suggestion list is hidden only when ToolString.isNoBlankAndNoNull rejects the text;
     * non-blank text leaves its visibility unchanged.
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        if (!ToolString.isNoBlankAndNoNull(s.toString()))
            lv_search_goods_info_tips.setVisibility(View.GONE);
    }

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips; // 自定义的搜索联想列表

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search; // 自定义的可下拉刷新的控件,可承载ListView

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list; //在无搜索框时 商品分类的商品 展示列表

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * The menu supplies the search and total items that onOptionsItemSelected handles.
     */
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Builds the footer used for load-more status, wires both adapters to their lists and
     * listeners, then builds the request with the session id read through ToolFile. The listeners
     * are attached before the request exists, but they only read it when the user acts, after
     * initView has returned.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("日营业账");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh stays off until onScroll sees the first row at the top of the list.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer sits below the rows, so its status text and spinner appear at the end of the
        // list. It also counts in the totalItemCount that onScroll receives.
        View popView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) popView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) popView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) popView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BusinessCheckAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(popView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // sortType 1 with sortWay 0 matches the first column with isDown false in the column tap
        // handler.
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;

        // Both entries get today's date formatted as yyyy-MM-dd, so the first request carries the
        // same day in both positions.
        dates = new String[2];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dates[0] = simpleDateFormat.format(new Date());
        dates[1] = simpleDateFormat.format(new Date());
        commodityListRequest.setDates(dates);
    }

    /**
     * Fills the six sort columns with ids 1 to 6. The arrow hint shows whenever there are more
     * than three entries, so with six it is shown.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("日期", 1));
        mGoodsTypeList.add(new PopEntity("类型", 2));
        mGoodsTypeList.add(new PopEntity("经办人", 3));
        mGoodsTypeList.add(new PopEntity("数量", 4));
        mGoodsTypeList.add(new PopEntity("金额", 5));
        mGoodsTypeList.add(new PopEntity("科目", 6));

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Copies pageNumber and pageSize into the request and sends it through tradinglist. A
     * successful reply is handled in onNext. On a thrown error, doOnError steps the page back only
     * when a load-more was in flight.
     */
    private void initData(boolean isRefresh) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().tradinglist(commodityListRequest)
                .map(new HttpResultFuncAll<ArrayList<BusinessCheck>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BusinessCheck>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BusinessCheck>> response) {
                if (response.errcode == 0) {
                    // Page 1 means a fresh load, so old rows are dropped before the new ones are
                    // added.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if ((response.data != null)) {
                        // Rows sent so far, counting the full earlier pages. For example, page 3
                        // with 12 per page and 5 rows back gives 2*12+5 = 29; if total is 29, the
                        // list is complete and the footer shows its finished message. Only an
                        // exact match with total sets isComp.
                        int temp = (pageNumber - 1) * pageSize + response.data.size();
                        if (temp == response.total) {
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
                        // A null data list is treated as the end of the results, so no further
                        // page is requested.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    ArrayList<BusinessCheck> list;
                    // A null data list becomes an empty one, so addAll below never receives null.
                    list = (response.data == null) ? new ArrayList<BusinessCheck>() : response.data;

                    mGoodsInfoList.addAll(list);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // The title shows the server total next to the number of rows now held, for
                    // example total 29 with 24 loaded after two pages.
                    if (tv_center != null)
                        tv_center.setText("日营业账" + " \n " + "总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                    // isLoading is cleared on errcode 0, and with the page stepped back on a
                    // server error or a failed request.
                    isLoading = false;
                } else {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    // Shows response.msg through ToolDialog; the rows already loaded stay on
                    // screen.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));

    }

    /**
     * Set by onScroll when the end of the list is visible, and cleared once onScrollStateChanged
     * acts on it.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until a reply or error arrives; it blocks a second load-more and
     * tells the error paths to undo the page step.
     */
    boolean isLoading = false;
    /**
     * True once every row has been loaded; it stops both the scroll listener and loadMoreData from
     * requesting more.
     */
    boolean isComp = false;
    /*
    正在加载更多的正 View
     */
    ProgressBar load_progress_loadmore;
    /*
    正在加载更多时的背景
     */
    RelativeLayout rl_footer_loadmore;
    /*
    正在加载更多的正 提示文字
     */
    TextView tv_loadmore_data;

    /**
     * Drives load-more and the pull-to-refresh switch. onScroll only records that the end is
     * visible; the load itself starts in onScrollStateChanged once scrolling stops.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //滚动停止且已到达最后一个item时，加载下一页
            if (isLastItem) {//SCROLL_STATE_IDLE：屏幕停止滚动时，SCROLL_STATE_FLING：用户在手指离开屏幕之前，由于惯性问题，滑动屏幕，SCROLL_STATE_TOUCH_SCROLL：屏幕正在滚动
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!isLoading) {// 防止在刷新时 加载更多 Bean
                        //加载更多功能的代码
                        if (!isComp) {
                            loadMoreData();
                        }
                        // Cleared even when isComp blocks the load, so another attempt needs
                        // onScroll to reach the end again.
                        isLastItem = false;
                    }
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The footer is part of totalItemCount, so this fires when the footer row comes into
            // view. A list holding only the footer (first 0, visible 1, total 1) also counts.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            // The pull gesture is allowed only while the first row is showing, so dragging down in
            // the middle of the list scrolls instead of refreshing.
            if (firstVisibleItem == 0)
                sw_layout_inventory_search.setEnabled(true);
            else
                sw_layout_inventory_search.setEnabled(false);
        }
    };

    /**
     * Shows the footer's loading state and sets isLoading at once, so later idle events cannot
     * start a second load. loadData then runs after a one-second delay posted on the refresh
     * layout.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
            return;
        }
        isLoading = true;
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();

                }
            }, 1000);
        }
    }

    private void loadData() {
        // The page number is advanced before the request. If the request fails, the number is
        // stepped back, so the next load asks for the same page again.
        pageNumber++;
        initData(true);
    }

    /**
     * 创建一个下拉刷新的模块
     */
    private void setPullDown() {

        // On a pull, shows the spinner, then after one second hides it and reloads page 1. The
        // spinner is hidden when the request is sent, not when the reply returns.
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);


                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null)
                                    sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);

                }
            });
        }
    }


    /**
     * 设置各类陆续监听事件
     */
    private void setListener() {

        setPullDown();

        // Opens the detail screen that matches the row's ticket type, passing the ticket id with
        // the extras that screen reads. Rows of any other type do nothing.
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the adapter's count belong to the footer row, which has no
                // BusinessCheck behind it.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                BusinessCheck temp = (BusinessCheck) mGoodsInfoListAdapter.getItem(position);
                //传过去ID后请求
                String saleDeliveryId = temp.getTicketId();
                // Keeps only the part before the first hyphen, so "1024-3" becomes "1024". An id
                // with no hyphen, or one whose first hyphen is at the start, is passed whole.
                if (saleDeliveryId.trim().indexOf("-") >= 1) {
                    saleDeliveryId = saleDeliveryId.substring(0, saleDeliveryId.indexOf("-"));
                }
                if (temp.getTicketType() == StaticHelper.kTicketType_SaleDeliveries) {
                    // Retail deliveries open RetailDetailActivity with id 1, or id 2 when the
                    // quantity is negative. Other deliveries open InvoiceActivity.
                    if (temp.getTypeDescription().equals("零售发货")) {
                        Intent intent = new Intent(mContext, RetailDetailActivity.class);
                        intent.putExtra("id", 1);
                        if (temp.getQuantity() < 0) {
                            intent.putExtra("id", 2);
                        }
                        intent.putExtra("select", true);
                        intent.putExtra("saleDeliveryId", saleDeliveryId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, InvoiceActivity.class);
                        intent.putExtra("saleDeliveryId", saleDeliveryId);
                        intent.putExtra("id", 1);
                        startActivity(intent);
                    }
                } else if (temp.getTicketType() == StaticHelper.kTicketType_SaleRecedes) {
                    // Sale returns pass the id as saleDeliveryId, while the receive, fee and type
                    // 512 branches below pass it as ticketId.
                    Intent intent = new Intent(mContext, CustomerRefundBillActivity.class);
                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (temp.getTicketType() == StaticHelper.kTicketType_ReceiveTickets) {
                    Intent intent = new Intent(mContext, CustomerPayActivity.class);
                    intent.putExtra("ticketId", saleDeliveryId);
                    intent.putExtra("select", true);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                } else if (temp.getTicketType() == StaticHelper.kTicketType_FeeTickets) {
                    Intent intent = new Intent(mContext, FeePayActivity.class);
                    intent.putExtra("ticketId", saleDeliveryId);
                    intent.putExtra("select", true);
                    startActivity(intent);
                } else if (temp.getTicketType() == 512) {
                    // Ticket type 512 opens FunTransferPayActivity with the same extras as fee
                    // tickets.
                    Intent intent = new Intent(mContext, FunTransferPayActivity.class);
                    intent.putExtra("ticketId", saleDeliveryId);
                    intent.putExtra("select", true);
                    startActivity(intent);
                } else if (temp.getTicketType() == StaticHelper.kTicketType_ShopTransfers) {
                    Intent intent = new Intent(mContext, ShopTransferActivity.class);
                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                }
            }
        });
        /*
            点击分类时切换排序字段与升降序,并从第一页重新加载
         */
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }

                // Highlights the tapped column first; the arrow direction is then set through
                // setIsUp in each branch below.
                mInventoryTypesAdapter.setSelectIndex(position);
                PopEntity info = (PopEntity) parent.getItemAtPosition(position);
                int index = info.id;
                String key = info.title;
                // Tapping the same column again flips the direction between sortWay 1 and 0.
                // Tapping a new column always starts at sortWay 1, with the arrow in its up
                // state.
                if (typeName.equals(key)) {
                    // Starting from the initial state (first column, isDown false), the first tap
                    // on that column sends sortWay 0 and sets isDown, and a second tap sends
                    // sortWay 1.
                    if (isDown) {
                        isDown = false;
                        commodityListRequest.sortType = index;
                        commodityListRequest.sortWay = 1;
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {
                        commodityListRequest.sortType = index;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                } else {
                    typeName = key;
                    commodityListRequest.sortType = index;
                    commodityListRequest.sortWay = 1;
                    isDown = false;
                    mInventoryTypesAdapter.setIsUp(1);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }
                // Any change of sort restarts from page 1, so rows in the old order are replaced,
                // not appended to.
                pageNumber = 1;
                initData(true);
            }
        });

        /*
            对搜索到的输入框联想进行点击查询
         */
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                // A tapped suggestion runs the search with its title and leaves the keyboard
                // alone, because isHideSoft is 0.
                PopEntity info = (PopEntity) parent.getItemAtPosition(position);
                String key = info.title;
                goSearchGoodsInfoByWords(key, 0, true);
            }
        });
    }

    /**
     * The search item opens GoodsSearchActivity with request code 0 and the current request, and
     * its result returns in onActivityResult. The total item opens BusinessCheckTotalActivtiy with
     * the same request. Both then fall through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = new Intent();
        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsSearchActivity.class);
            intent.putExtra("id", -1);
            intent.putExtra("ids3", 3);
            intent.putExtra("ids2", 4);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        } else if (itemId == R.id.action_total) {
            i.setClass(BusinessCheckAmountListActivity.this, BusinessCheckTotalActivtiy.class);
            i.putExtra("request", commodityListRequest);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 根据输入框的数据进行匹配查询
     *
     * @param key              查询条件
     * @param isHideSoft       为1时切换(收起)软键盘
     * @param isAutoAussociate 传给 initData 的刷新标记
     */
    private void goSearchGoodsInfoByWords(String key, int isHideSoft, boolean isAutoAussociate) {

        // Only an isHideSoft of 1 touches the keyboard. onEditorAction passes 1 and the suggestion
        // list passes 0.
        lv_search_goods_info_tips.setVisibility(View.GONE);

        if (isHideSoft == 1) {

            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the current state, so this hides the keyboard when it is
            // showing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 这个方法是切换开启与关闭状态的
        }
        /*
            在当前商品分类底下完整搜索
         */
        mGoodsInfoList.clear();
        // Notifying at once empties the screen while the request runs; onNext clears again for
        // page 1 when the reply arrives.
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = key;
        initData(isAutoAussociate);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Acts only on RESULT_OK with non-null data. Request code 0 replaces the whole request with
     * the one returned by the search screen and reloads from page 1. Request code 1 reloads using
     * the current request and page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if (data.getSerializableExtra("request") != null) {
                        // The returned object carries whatever sort, keyword and dates the search
                        // screen set, and it becomes the request that later sort taps and
                        // load-more calls modify.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    initData(false);
                }
            }

        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    /**
     * Only the search action triggers a query. Returning true consumes every editor action,
     * including the others.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }

        return true;
    }

    /**
     * On a finger press, hides the keyboard when the touch falls outside the focused EditText,
     * then dispatches as usual. Other actions go straight to the window and fall back to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要
     * 隐藏
     *
     * @return boolean
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the field's rectangle from getLocationInWindow, and a
        // point on an edge counts as outside. For example, a field at left 20 with width 100 spans
        // to 120, so a touch at x 150 returns true. A focused view that is not an EditText, or no
        // focus at all, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View view) {

        // Returns the result of hideSoftInputFromWindow, or false when no manager is available or
        // any exception is thrown, such as for a null view.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {

        // Focus is requested first so the keyboard has a target. The window mode then keeps the
        // keyboard visible and pans the layout instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }
}
