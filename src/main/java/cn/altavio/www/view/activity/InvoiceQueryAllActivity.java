/*
 * Lists one commodity's stock per warehouse, loaded page by page from the server using a
 * CommodityListRequest passed in by the caller, and shows totals of inbound, outbound and on-hand
 * quantities over every row loaded so far. initView builds the list, its load-more footer and five
 * sort options and reads the request; doBusiness makes the first call to initData. Scrolling to
 * the bottom, swipe refresh, tapping a sort option and returning from search all set pageNumber
 * and call initData again. The flags isLastItem, isLoading and isComp are shared by the scroll
 * listener, loadMoreData and the response handler so that only one page load runs at a time and
 * loading stops after a short page.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.InvoiceQueryAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.InvoiceQueryAll;
import cn.altavio.www.view.modle.InvoiceQueryResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

public class InvoiceQueryAllActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * 搜索结果
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    /**
     * 当前搜索条件
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_go_search_et2)
    LinearLayout ll_go_search_et2;

    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;

    @BindView(R.id.tv_inventory_amount2)
    TextView tv_inventory_amount2;
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;

    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;

    /**
     * 搜索排序类型
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;


    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;


    /**
     * Shows mGoodsInfoList; it is handed the whole list again after every response.
     */
    private InvoiceQueryAdapter mGoodsInfoListAdapter;

    //存放获取查询到的商品列表数据
    private ArrayList<InvoiceQueryResponse> mGoodsInfoList;

    //存放商品信息的搜索的类型
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    //分页加载数据

    private int pageNumber = 1;
    /**
     * Sent as the page size and also used as the threshold for isComp: a reply with fewer than 12
     * rows ends paging.
     */
    private int pageSize = 12;
    /**
     * Footer views come from the footer layout inflated in initView, so they are null until
     * initView has run.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    private final static int HANDLERWHAT_TYPE = 1;

    /**
     * Title of the sort option tapped last; it starts equal to the first option so that a first
     * tap on that option counts as a repeat.
     */
    private String typeName = "进货量";
    /**
     * Set after a tap that sent sortWay 0; the next tap on the same option sends sortWay 1 and
     * clears it.
     */
    private boolean isDown = false;

    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        // mContext is later used to start the detail screen and to show server error messages.
        mContext = this;
        ToolBarManager.setToolBarBack(InvoiceQueryAllActivity.this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        ll_go_search_et.setVisibility(View.GONE);
        ll_go_search_et2.setVisibility(View.GONE);
        tv_inventory_num2.setText("进货数：");
        // The value views are reset after a failed reply; tv_inventory_amount also starts at "0"
        // here.
        tv_inventory_amount.setText("0");
        tv_inventory_amount2.setText("销货数：");
        tv_inventory_warn_number2.setText("库存数：");
        // Pull-to-refresh starts off; the scroll listener turns it on only while the first row is
        // at the top.
        sw_layout_inventory_search.setEnabled(false);
        //初始化列表FOOT
        View view = LayoutInflater.from(InvoiceQueryAllActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view.findViewById(R.id.tv_loadmore_data);
        //初始化列表数据
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new InvoiceQueryAdapter(InvoiceQueryAllActivity.this, mGoodsInfoList);
        mGoodsInfoListAdapter.setId(1);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer takes the last adapter position of the ListView, which is why the row click
        // handler ignores positions at or beyond the adapter's count.
        lv_inventory_search_list.addFooterView(view);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        //初始化统计类型
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(InvoiceQueryAllActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        // Listeners read the adapters and lists created above, so they must be set up after them.
        setListener();

        iv_type();
        // The launching intent must carry the request under "request"; the lines below dereference
        // it straight away.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        commodityListRequest.pageIndex = 1;
        // initData writes pageIndex and pageSize from pageNumber and pageSize before every call,
        // so the sort fields set here are what last until the first sort tap.
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;
    }

    /**
     * 统计类型
     */
    private void iv_type() {
        // Clearing first keeps the list to five entries if this runs again.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("进货量", 1));
        mGoodsTypeList.add(new PopEntity("发货量", 2));
        mGoodsTypeList.add(new PopEntity("零售量", 3));
        mGoodsTypeList.add(new PopEntity("损益量", 4));
        mGoodsTypeList.add(new PopEntity("库存量", 5));

        // The arrow shows when more than three options exist; with the five fixed entries above it
        // is visible.
        if (mGoodsTypeList.size() > 3)
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        else
            iv_type_index_arrow.setVisibility(View.GONE);
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }


    /**
     * Replaced on each successful reply and read by the row click handler; it stays null until a
     * reply succeeds.
     */
    public ArrayList<CategoryResponse> categories;
    String commdityId;

    /**
     * Builds the request from pageNumber and pageSize and sends it; the reply either replaces the
     * list (page 1) or extends it, then refreshes the footer and the totals.
     */
    private void initData(final boolean isClear) {

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        // On a failed request, doOnError steps pageNumber back if a load-more was running, so the
        // next scroll to the bottom asks for the same page again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().newinvoicingall(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InvoiceQueryAll>>() {
            @Override
            public void onNext(GlobalResponse<InvoiceQueryAll> invoiceQueryAllGlobalResponse) {
                if (invoiceQueryAllGlobalResponse.errcode == 0) {
                    tv_center.setText(invoiceQueryAllGlobalResponse.data.getStyleNumber());
                    categories = invoiceQueryAllGlobalResponse.data.categories;
                    commdityId = invoiceQueryAllGlobalResponse.data.commodityId;


                    // Page 1 replaces the rows; later pages are appended below the earlier ones.
                    if (pageNumber == 1) mGoodsInfoList.clear();

                    // Loading is complete once a page returns fewer rows than pageSize. Until
                    // then the scroll listener asks for the next page.
                    isComp = invoiceQueryAllGlobalResponse.data.getWarehouses().size() < pageSize;
                    // Cleared so that another scroll to the bottom is needed before the next page
                    // is requested.
                    isLastItem = false;
                    tv_loadmore_data.setText(isComp ? "已全部加载完成" : "上拉加载更多");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);

                    mGoodsInfoList.addAll(invoiceQueryAllGlobalResponse.data.getWarehouses());
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    //统计进货数、销货数、库存数
                    int number = 0;
                    int number2 = 0;
                    int number3 = 0;
                    for (int i = 0; i < mGoodsInfoList.size(); i++) {
                        number += mGoodsInfoList.get(i).getStorageQuantity() - mGoodsInfoList.get(i).getBuyrecedeQuantity();
                        number2 += mGoodsInfoList.get(i).getDeliveryQuantity() + mGoodsInfoList.get(i).getRetailQuantity() - mGoodsInfoList.get(i).getSalerecedeQuantity();
                        number3 += mGoodsInfoList.get(i).getQuantity();
                    }

                    // The views may already be nulled by unbinding if the reply arrives after the
                    // screen is gone.
                    if (tv_inventory_num != null) {
                        tv_inventory_num.setText(number + "");
                        tv_inventory_amount.setText(number2 + "");
                        tv_inventory_warn_number.setText(number3 + "");
                    }
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;

                } else {
                    // An error reply undoes a load-more the same way doOnError does, then shows
                    // the server message and zeroes the totals.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, invoiceQueryAllGlobalResponse.msg);
                    if (tv_inventory_num != null) {
                        tv_inventory_num.setText("0");
                        tv_inventory_warn_number.setText("0");
                        tv_inventory_amount.setText("0");
                    }
                }
            }
        }, InvoiceQueryAllActivity.this));
    }

    @Override
    public void doBusiness() {
        // The first load runs with pageNumber still at 1, so it clears and fills the list.
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }


    @Override
    public void resume() {

    }


    /**
     * Holds the id of the tapped sort option, which is copied into the request's sortType.
     */
    int sortType;

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    private void setListener() {
        // A pull shows the spinner, then after 1000 ms hides it, resets to page 1 and reloads.
        if (sw_layout_inventory_search != null)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);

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

        //商品信息列表的点击事件 -- 进入商品的详情
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //通过position 获取到当前的数据进行商品信息详情的传递
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                InvoiceQueryResponse spmswi_entity = (InvoiceQueryResponse) mGoodsInfoListAdapter.getItem(position);

                Intent intent = new Intent(mContext, InvoiceQueryDetailActivity.class);
                // Reads the first category from the last reply, so a row tap relies on a
                // successful load that returned at least one category.
                if (categories.get(0).categoryName.equals("道具")) {
                    intent.putExtra("isProp", true);
                }
                intent.putExtra("commodityId", commdityId + "");
                intent.putExtra("warehouseId", spmswi_entity.getWarehouseId());
                intent.putExtra("customerId", commodityListRequest.getCustomerId());
                // The detail title is the style number from the toolbar, a newline, then the
                // warehouse name.
                intent.putExtra("name", tv_center.getText().toString() + "\n" + spmswi_entity.getWarehouseName());
                intent.putExtra("id", 1);
                mContext.startActivity(intent);

            }
        });

        //搜索的类别
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    //修改当前的选中的item颜色
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType = item.id;
                    String title = item.title;
                    // Repeat taps toggle the direction: the first tap on an option sends sortWay 0
                    // and sets isDown, the next sends 1 and clears it. Tapping a different option
                    // always starts at sortWay 0.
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
                    // Any sort change restarts from page 1, so the list is replaced rather than
                    // appended to.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_search) {
            // The search screen gets the current request and returns an edited one under request
            // code 0.
            intent.setClass(this, GoodsSearchActivity.class);
            intent.putExtra("id", -1);
            intent.putExtra("ids2", 2);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    private CommodityListRequest commodityListRequest;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave the list as it is.
        if (data != null && resultCode == RESULT_OK) {
            //根据不同的跳转进行判断和刷新不同的列表和统计信息
            switch (requestCode) {
                case 0://搜索界面搜索的时候的回调
                    if (data.getSerializableExtra("request") != null) {
                        // The returned request replaces the old one entirely, sort fields
                        // included; pageNumber is reset because initData copies it into pageIndex.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                    break;
                case 1:
                    // Reloads with the current request and pageNumber without resetting the page.
                    initData(false);
                    break;
            }
        }
    }

    /**
     * 是否最底部
     */
    boolean isLastItem = false;

    /**
     * 是否加载中
     */
    boolean isLoading = false;

    /**
     * 是否加载完成
     */
    boolean isComp = false;
    /**
     * onScroll only records that the bottom is visible; the load starts in onScrollStateChanged
     * once scrolling stops, so a fling past the bottom triggers one request.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared even when nothing more is loaded, so each stop at the bottom is handled
                // once.
                isLastItem = false;
            }

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer: with 12 rows plus footer, 5 rows from position 8
            // reach 13 and mark the bottom.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0)
                isLastItem = true;

            // Enabling refresh only at the top keeps a downward pull in the middle of the list a
            // normal scroll.
            if (firstVisibleItem == 0)
                sw_layout_inventory_search.setEnabled(true);
            else
                sw_layout_inventory_search.setEnabled(false);

        }
    };

    /**
     * isLoading is set before the 1000 ms delay, so idle events during the wait cannot queue a
     * second page.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // Created on the UI thread from the scroll callback, so the delayed load and the view
            // updates run on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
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
     * 加载数据
     */
    private void loadData() {
        // pageNumber moves forward before the request; a failed request or an error reply moves it
        // back.
        pageNumber++;
        initData(true);
    }

    /**
     * On ACTION_DOWN the keyboard is hidden if the touch falls outside the focused EditText, then
     * normal dispatch follows. Other actions go to the window and then onTouchEvent, as Activity's
     * default dispatch does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch with the view's bounds in window coordinates, which match the event as
     * the activity receives it. Edges count as outside, and any focus other than an EditText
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
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            // An exception during lookup or hiding is caught and reported as false, the same as
            // when the keyboard was not hidden.
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }
}
