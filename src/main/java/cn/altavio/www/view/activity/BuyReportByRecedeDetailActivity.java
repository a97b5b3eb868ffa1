/*
 * Shows a paged, sortable list of supplier detail rows, with a search box that offers item
 * suggestions, pull-to-refresh and scroll-to-bottom paging. initView builds the views, adapters
 * and both request objects before doBusiness runs the first load. Every list load goes through
 * initData, which sends the shared commodityListRequest with the current sorts, pageNumber and
 * pageSize. The sort chips, the keyword search, a tapped suggestion and the CommSearchActivity
 * result each change that request, reset pageNumber to 1 and reload. The flags isLastItem,
 * isLoading and isComp decide when the scroll listener may fetch the next page.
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
import cn.altavio.www.adapter.BuyReportByDetailAdapter;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailBySupplierResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 退厂明细按供应商报表
public class BuyReportByRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * Tapping the search placeholder hides it and moves focus and the keyboard to the real search
     * field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting the text to empty also fires the text-changed callback below, which hides and
        // empties the suggestion list.
        et_search_goods_info.setText("");
        // Both commodityId and keyword are cleared, so neither an earlier suggestion pick nor a
        // typed search still filters the page-1 reload.
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Holds the sort chips. iv_type fills it once, and the chip click handler reads the entries
     * back by position.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    // 历史商品搜索
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    // 清空
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    // 弹出下拉搜索提示列表
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Runs on every keystroke. Non-blank text fetches suggestions, and blank text hides the
        // suggestion list and empties it, with null checks in case this fires before initView has
        // built the list and adapter.
        String contString = text.toString();
        if (ToolString.isNoBlankAndNoNull(contString)) {
            getGoodsInfoTipsByWords(contString);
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

    // 历史商品搜索提示列表
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private String searchCommodityid;
    private String searchkeyword;
    private CommodityListRequest commodityListRequest2;
    /**
     * Keeps only the latest suggestion request, so the next keystroke can cancel it before
     * starting a new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    // 根据输入关键字，获取下拉的搜索提示列表
    private void getGoodsInfoTipsByWords(String contString) {
        // Suggestions use their own request object, so typing never changes the keyword, page or
        // sort of the main list request.
        commodityListRequest2.keyword = contString;
        // 取消上一次未完成的提示请求
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // initData2 only starts the request. The lines after it show whatever suggestions are
        // already held, and the reply refreshes the list later.
        initData2();

        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        // Passes null instead of a context, unlike the main list load, which passes this activity.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityResponseGlobalResponse) {
                // A reply with ret 2 and this errcode stores the message under "showErrorMsg",
                // unwinds the activity stack with removeToTop, then opens LoginActivity from the
                // top activity and finishes that activity.
                if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // On errcode 0 the suggestions are rebuilt from scratch. Each label is
                    // styleNumber, a dash and commodityName, so "A1" and "Coat" give "A1-Coat",
                    // and commodityId is kept for a later click.
                    if (commodityResponseGlobalResponse.errcode == 0) {
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> popEntities = new ArrayList<>();
                        for (int i = 0; i < commodityResponseGlobalResponse.data.size(); i++) {
                            popEntities.add(new PopEntity(commodityResponseGlobalResponse.data.get(i).styleNumber + "-" + commodityResponseGlobalResponse.data.get(i).commodityName, commodityResponseGlobalResponse.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(popEntities);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        // Any other errcode is shown to the user through ToolDialog, and the
                        // suggestion list stays as it was.
                        ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                    }
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    private static final int HANDLERWHAT_TYPE = 1;

    //商品集合
    private ArrayList<DetailBySupplierResponse> mGoodsInfoList;
    /**
     * The main list request. It is shared by sorting, searching, paging and the menu actions, and
     * onActivityResult can replace it with a returned copy.
     */
    private CommodityListRequest commodityListRequest;
    private BuyReportByDetailAdapter mGoodsInfoListAdapter;
    /**
     * Holds a single entry mapping a sort field to "asc" or "desc". initData copies it onto the
     * request before every load.
     */
    Map<String, String> sorts;
    /**
     * Set from the tapped chip's id. Nothing else in this class reads it.
     */
    int sortType;
    int supplierId;

    // 下拉刷新
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * Page numbers start at 1. Page 1 replaces the list contents and later pages are appended.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the last chip tapped. It starts as "日期", which matches none of the nine chips, so
     * the first tap on any chip counts as a new selection and sorts ascending.
     */
    private String typeName = "日期";
    /**
     * True right after an ascending sort is applied, so the next tap on the same chip switches to
     * descending.
     */
    private boolean isDown = false;
    /**
     * Sort field key of the current chip. It starts as "supplier" to match the default sort.
     */
    String name;

    // 上拉加载
    // 更多加载进度条
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * isLastItem means the list has reached its end, isLoading means a next-page request is
     * pending, and isComp means every row the server reported has been loaded.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * 上拉加载更多
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Loads only once scrolling stops at the bottom with no load pending. Resetting
            // isLastItem means one idle event triggers at most one load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // totalItemCount includes the footer view. For example, 12 rows plus the footer with
            // firstVisibleItem 0 and 13 visible items counts as the end.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {

                isLastItem = true;

            }


            // Pull-to-refresh is enabled only while the first item is at the top, so an upward
            // swipe in the middle of the list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {

                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };
    /**
     * Passed to the list adapter unchanged as 0.
     */
    int getId=0;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("退厂明细按供应商");
        tv_save.setVisibility(View.GONE);
        // Starts disabled. The scroll listener turns it on once the list reports its first item at
        // the top.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);

        ll_num.setVisibility(View.GONE);

        // 添加滚动监听，处理"更多加载"
        LayoutInflater mInflater = LayoutInflater.from(this);
        // The footer holds the "load more" text and spinner. initData and loadMoreData switch it
        // between loading, more available and finished.
        View footView = mInflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyReportByDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // Configures the adapter with getId, which is always 0 here.
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);



        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        // 历史商品搜索提示列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        // 商品列表点击事件监听器
        // 列表点击
        setListener();

        // 一级筛选条件，填充数据、显隐右侧下拉箭头
        iv_type();

        // 商品列表
        commodityListRequest = new CommodityListRequest();
        // Fixed client fields sent with every list load. sessionId is read from the stored
        // "sp_user_session" value.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.ticketType = "2";
        sorts = new HashMap<>();
        // The default sort is supplier descending, matching the starting value of name.
        sorts.put("supplier", "desc");
        name = "supplier";
        commodityListRequest.setSorts(sorts);

        // 商品搜索提示列表
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }
    // 一级筛选条件，填充数据、显隐右侧下拉箭头
    private void iv_type() {
        // Fills the chip row. Each chip's title is the shown label, and the click handler uses
        // title2 as the sort key.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));
        // With these nine chips the count is always above 3, so the arrow that hints at more chips
        // is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * isPullToRefresh is not read. The load behaves the same either way, and pageNumber alone
     * decides whether rows are replaced or appended.
     */
    private void initData(final boolean isPullToRefresh) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // doOnError handles failed requests. If the failed request was a next-page load,
        // pageNumber is stepped back so the same page is asked for again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().detailbysupplier(commodityListRequest).map(new HttpResultFuncAll<ArrayList<DetailBySupplierResponse>>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailBySupplierResponse>>>() {

            // Handles a reply that parsed into a response, whether it reports success or an error
            // code.
            @Override
            public void onNext(GlobalResponse<ArrayList<DetailBySupplierResponse>> commodityResponseGlobalResponse) {
                if (commodityResponseGlobalResponse.ret == 2 && commodityResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (commodityResponseGlobalResponse.errcode == 0) {
                        // 第一页时清空旧数据
                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }
                        ArrayList<DetailBySupplierResponse> data = null;
                        // A missing data field counts as an empty page, so the completion check
                        // below can still run.
                        if (commodityResponseGlobalResponse.data == null) {
                            data = new ArrayList<>();
                        } else {
                            data = commodityResponseGlobalResponse.data;
                        }
                        mGoodsInfoList.addAll(data);
                        // Loading is complete when the held row count reaches the server total, or
                        // when there are no rows at all. For example, with a total of 30 and pages
                        // of 12, the counts go 12, 24, 30, and paging stops after page 3.
                        if (mGoodsInfoList.size() == commodityResponseGlobalResponse.total || mGoodsInfoList.size() == 0) {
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
                        // The adapter is given both the whole list and the page number that was
                        // just loaded.
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                        // isLoading is cleared on success, and with the page
                        // stepped back on an error reply or a failed request.
                        isLoading = false;
                    } else {
                        // An error reply to a next-page load steps pageNumber back and hides the
                        // spinner, so the page can be asked for again.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                            load_progress_loadmore.setVisibility(View.GONE);
                        }
                        ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                    }
                }
            }
        }, this));
    }


    @Override
    public void doBusiness() {
        // The first load, using page 1 and the default supplier-descending sort set in initView.
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    // 列表点击
    private void setListener() {
        // 手动刷新
        if (sw_layout_inventory_search != null) {
            // Shows the refresh spinner for one second, then resets to page 1 and reloads. The
            // spinner is turned off before the reload starts.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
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
        }

        // 商品分类列表
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the same chip again toggles between ascending and descending, and a
                // different chip starts ascending. For example, 品牌 gives brand asc, a second tap
                // gives brand desc, and a third gives asc again.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity type = (PopEntity) parent.getItemAtPosition(position);
                    sortType = type.id;
                    String title = type.title;
                    // Replaces the sort field. sorts is rebuilt as a new map, so only one field is
                    // ever sorted at a time.
                    name=type.title2;
                    if (typeName.equals(title)) {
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
                        typeName = title;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Every chip tap reloads from page 1, so rows from the old sort order are
                    // replaced.
                    pageNumber = 1;
                    initData(true);
                }

            }
        });

        // Choosing a suggestion filters the main list by that item's commodityId. Clearing the
        // field then hides the suggestions through the text-changed callback.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long listId) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity type = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = type.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Both menu actions pass the shared request as an Intent extra, after clearing its sorts.
     * initData copies sorts back onto the request before each load, so the chip sort still applies
     * when this screen reloads.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, CommSearchActivity.class);
                // The ids passed in "layoutViewId", together with id 1011, are read by
                // CommSearchActivity.
                intent1.putExtra("id", 1011);
                ArrayList<String> mDataList = new ArrayList<>();
                mDataList.add("1");
                mDataList.add("2");
                mDataList.add("3");
                mDataList.add("4");
                mDataList.add("5");
                mDataList.add("6");
                mDataList.add("8");
                mDataList.add("14");
                mDataList.add("7");
                mDataList.add("10");
                mDataList.add("36");
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent1.putStringArrayListExtra("layoutViewId", mDataList);
                intent1.putExtra("request", commodityListRequest);
                // The request code 0 sent here is the one onActivityResult handles by replacing
                // the whole request.
                startActivityForResult(intent1, 0);
                break;

            case R.id.action_total:
                // Opens the totals screen with id 20 and the current request, without waiting for
                // a result.
                intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;

        }
        // Both menu items fall through to the superclass handler, and its return value is passed
        // back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with data and RESULT_OK are used. A cancelled search leaves the current
        // request and list as they were.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data.getSerializableExtra("request") != null) {
                        // The returned request replaces the local one, so the filters chosen on
                        // the search screen apply to every later load here.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                    break;
                case 1:
                    initData(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning true consumes every editor
        // action, whichever it was.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    // 根据关键字，搜索商品信息
    private void goSearchGoodsInfoByWords(final String contString, int type, boolean isPullToRefresh) {
        // Type 1 toggles the keyboard, which here hides it after the search key is pressed.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the rows at once so stale results don't show while the search request is pending.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        // Clears commodityId so an earlier suggestion pick isn't combined with the new keyword.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = contString;
        initData(isPullToRefresh);
    }

    /**
     * Shows the footer with "加载中..." and waits one second before fetching. isLoading is set before
     * the wait, so scroll events during the delay cannot start a second load.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            if (sw_layout_inventory_search != null) {
                sw_layout_inventory_search.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }

        } else {
            // Reached only if loading finished between the scroll check and this call. The footer
            // then just reports that everything is loaded.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // pageNumber is raised before the request. A failed page is stepped back, so the next
        // scroll asks for it again.
        pageNumber++;
        initData(true);
    }

    /**
     * 点击空白处隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down checks whether to hide the keyboard. Every event is still passed on,
        // so taps keep reaching the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other events go to the window first and fall back to onTouchEvent when no view handles
        // them.
        return getWindow().superDispatchTouchEvent(ev) ||
                onTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lands outside its on-screen
     * rectangle. The comparisons are strict, so a touch exactly on an edge counts as outside.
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

    /**
     * Returns whether the keyboard was hidden, and false if any exception is thrown.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the search field, toggles the keyboard, and sets the window to keep the keyboard
     * visible and pan the content above it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
