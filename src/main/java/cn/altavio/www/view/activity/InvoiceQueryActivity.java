/*
 * Shows a paged stock in/out/balance report: the list comes from the invoicingreport call, and a
 * search box offers suggestions from the commodityList call. Two request objects are kept apart.
 * commodityListRequest carries the report's page, sort, keyword and filter state.
 * commodityListRequest2 only carries the suggestion keyword. initView must run first, because it
 * creates the lists, adapters and both requests that every handler and response callback writes
 * to. Any new query (search, sort chip, suggestion pick, clear, pull-to-refresh or filter result)
 * resets pageNumber to 1 and calls initData. Scrolling to the end calls loadData to fetch the next
 * page, steered by the isLastItem, isLoading and isComp flags. Each successful response appends
 * its rows and recomputes the totals row over everything held.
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
import android.view.Window;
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
import cn.altavio.www.adapter.NewInvoiceQueryAdapter;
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
import cn.altavio.www.view.modle.NewInvoiceAll;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the editor-action listener so that the keyboard's search key runs
 * goSearchGoodsInfoByWords through onEditorAction.
 */
public class InvoiceQueryActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_inventory_num2)
    LinearLayout ll_inventory_num2;
    @BindView(R.id.ll_inventory_num3)
    LinearLayout ll_inventory_num3;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_amount2)
    TextView tv_inventory_amount2;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;

    /**
     * 商品信息数据列表
     */
    private ArrayList<NewInvoiceQueryResponse> mGoodsInfoList;
    /**
     * 商品信息适配器
     */
    private NewInvoiceQueryAdapter mGoodsInfoListAdapter;
    /**
     * 商品信息联想（模糊搜索）数据列表
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * 商品信息联想（模糊搜索）适配器
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * Footer views are looked up in initView from the inflated footer layout, not bound by
     * ButterKnife, so they stay null until initView runs.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * One-based page of the report request. loadData increments it, every new query resets it to
     * 1, and a failed load-more steps it back so the same page is asked for again.
     */
    int pageNumber = 1;
    /**
     * Sent as the request page size and also used in initData's completion check, so both must
     * agree with what the server pages by.
     */
    private int pageSize = 12;
    private static final int HANDLERWHAT_TYPE = 1;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Starts as the title of the second chip, so the first tap on that chip is treated as a repeat
     * tap and flips straight to descending.
     */
    private String typeName = "款号";
    /**
     * True means the selected chip is currently ascending; the next tap on the same chip flips it
     * to descending.
     */
    private boolean isDown = true;

    private CommodityListRequest commodityListRequest;
    /**
     * Used only for the suggestion list; initView fixes it to page 1 with 10 rows, and only its
     * keyword changes afterwards.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Holds the latest suggestion subscription so the next keystroke can cancel it before its
     * reply overwrites newer suggestions.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Set by onScroll when the last row (the footer counts) is visible; consumed and cleared when
     * scrolling stops.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    /**
     * True once the server count says every row has been fetched; it blocks further load-more
     * calls until a new page-1 response resets it.
     */
    boolean isComp = false;

    /**
     * Id of the chip last tapped (1 to 5 from iv_type), passed to setReqSorts; initView sets it to
     * 1 even though the starting sort map is ticketType/date.
     */
    int sortType;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // The tap target covers the search field; hiding it exposes the EditText, which
        // showSoftInput then focuses.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Runs on every edit, including the empty text set by iv_search_et_clearOnclick, which
        // lands in the else branch.
        String keyword = s.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            //添加或者删除字符的时候进行模糊查询
            iv_search_et_clear.setVisibility(View.VISIBLE);

            //网络请求模糊搜索的数据
            getGoodsInfoTipsByWords(keyword);
        } else {
            //刚进入页面（空值的时候）不显示联想数据列表
            lv_search_goods_info_tips.setVisibility(View.GONE);
            // Guarded because the list and adapter are only created in initView.
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 模糊搜索用 ( 根据输入的字取搜索的数据) 网络请求
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        // Mutates the shared suggestion request, so the next commodityList call sends the newest
        // keyword.
        commodityListRequest2.keyword = keyword;
        if (progressSubscriber != null) {
            // Cancels the previous suggestion call so an older, slower reply cannot replace
            // results for the newer keyword.
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // Redraws with whatever suggestions are already held; the new ones arrive later in
        // initData2's onNext, which updates the adapter again.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        // Built with a null context, unlike initData's subscriber, and kept in the field so
        // getGoodsInfoTipsByWords can cancel it.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> result) {
                // ret 2 together with this errcode stores the server message under showErrorMsg,
                // calls removeToTop, then opens LoginActivity from the top activity and finishes
                // that activity.
                if(result.ret == 2 && result.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (result.errcode == 0) {
                    // Replaces rather than appends, so each keystroke shows only the latest reply.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> popEntityList = new ArrayList<>();
                    for (int i=0;i<result.data.size();i++){
                        // Title is style number and name joined by a dash, for example "A100" and
                        // "Coat" give "A100-Coat"; the id is the commodity id later used as the
                        // report filter.
                        PopEntity entity = new PopEntity(result.data.get(i).styleNumber+"-"+result.data.get(i).commodityName, result.data.get(i).commodityId);
                        popEntityList.add(entity);
                    }
                    mGoodsInfoTipsList.addAll(popEntityList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null);
        // Subscribes the raw commodityList observable, so onNext sees the GlobalResponse fields
        // directly.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used by dialogs, the subscriber in initData and item-click intents, so it
        // must be set before any of them run.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_center.setText("进销存查询");
        avi.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);

        // Reuses the shared list layout: the extra summary blocks are hidden and the three visible
        // totals are relabelled as in, sold and stock counts.
        ll_inventory_num2.setVisibility(View.GONE);
        ll_inventory_num3.setVisibility(View.GONE);
        tv_inventory_num2.setText("进货数：");
        tv_inventory_amount2.setText("销货数：");
        tv_inventory_amount.setText("0");
        tv_inventory_warn_number2.setText("库存数：");

        // The footer shows load-more status and is toggled by initData and loadMoreData.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);


        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new NewInvoiceQueryAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // Adding a footer makes the ListView's count one more than the adapter's, which is why
        // item clicks check the position against the adapter count.
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        // Listeners only fire on later user input, so registering them before the requests below
        // are created is fine.
        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Default sort until a chip is tapped; setReqSorts replaces this map with a single key.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ticketType","desc");
        map.put("date","desc");
        commodityListRequest.setSorts(map);
        sortType = 1;
        // The suggestion request needs its own session and version fields because it is sent
        // separately from the report request.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("仓库", 1));
        mGoodsTypeList.add(new PopEntity("款号", 2));
        mGoodsTypeList.add(new PopEntity("品牌", 3));
        mGoodsTypeList.add(new PopEntity("波段", 4));
        mGoodsTypeList.add(new PopEntity("类别", 5));
        // With the five fixed entries the arrow is always shown; the check only matters if entries
        // are removed.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(final boolean b) {
        // Page fields are copied on each call, so callers only need to set pageNumber first.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        ProgressSubscriber progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<NewInvoiceAll>>() {
            @Override
            public void onNext(GlobalResponse<NewInvoiceAll> initData) {
                if(initData.ret == 2 && initData.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", initData.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (initData.resultCode.equals("0")) {
                    // A page-1 reply replaces the held rows and passes the request's dates to the
                    // adapter; later pages only append.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                        // The list is cleared here when the reply arrives, not when the request is
                        // sent, so old rows stay visible until new data is ready.
                        mGoodsInfoListAdapter.dates = commodityListRequest.dates;
                    }

                    NewInvoiceAll goodsInfoList = initData.resultData;
                    if (goodsInfoList !=null) {
                        int size = goodsInfoList.count;
                        // Finished when the rows before this page plus this page's rows equal the
                        // server count. Example: count 30, page 3 with 6 rows gives 24 + 6 = 30,
                        // so finished; page 2 with 12 rows gives 12 + 12 = 24, so more remain.
                        if ((pageNumber - 1) * pageSize + (goodsInfoList.stocks != null ? goodsInfoList.stocks.size() : 0) == size) {
                            //说明所有订单都已经加载完毕
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            //说明没有加载完
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp = false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply with no result data is treated as the end of the list.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    // Null stocks become an empty list so addAll and the totals loop still run.
                    ArrayList<NewInvoiceQueryResponse> list = goodsInfoList != null ? goodsInfoList.stocks : null;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(list);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // The totals row (进货数, 销货数, 库存数) over the rows held, as InvoiceQueryAllActivity fills it.
                    int in = 0, out = 0, stock = 0;
                    // Example row: stored 10, purchase returns 2, delivered 3, retail 4, sales
                    // returns 1, quantity 7 adds 8 to in, 6 to out and 7 to stock. The sums cover
                    // only pages already loaded.
                    for (NewInvoiceQueryResponse row : mGoodsInfoList) {
                        in += row.getStorageQuantity() - row.getBuyrecedeQuantity();
                        out += row.getDeliveryQuantity() + row.getRetailQuantity() - row.getSalerecedeQuantity();
                        stock += row.getQuantity();
                    }
                    tv_inventory_num.setText(in + "");
                    tv_inventory_amount.setText(out + "");
                    tv_inventory_warn_number.setText(stock + "");
                    // Releases the load-more guard that loadMoreData set.
                    isLoading = false;
                } else {
                    // Only a load-more had already incremented the page, so only then is it
                    // stepped back; a page-1 query leaves pageNumber at 1.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, initData.resultMsg);
                }
            }
        }, mContext);
        // Failures before onNext, such as network errors, get the same page rollback through
        // doOnError before the subscriber sees the error.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().invoicingreport(commodityListRequest).map(new HttpResultFuncAll<NewInvoiceAll>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), progressSubscriber);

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

    @Override
    public void doBusiness() {
        // First report load with the default ticketType/date sort; pageNumber is still 1 here.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner is shown for one second and hidden before the reload starts,
                        // so it does not track the request itself.
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }

                                // A refresh always restarts at page 1 with the current filters and
                                // sort.
                                pageNumber = 1;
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
                // Excludes the footer row, whose position equals the adapter count.
                if (position < mGoodsInfoListAdapter.getCount()) {
                    NewInvoiceQueryResponse parentStockBean = (NewInvoiceQueryResponse) mGoodsInfoListAdapter.getItem(position);

                    Intent intent = new Intent(mContext, InvoiceQueryDetailActivity.class);
                    intent.putExtra("name","进销存查询详情");
                    // The commodity id is sent as a string, the warehouse id with whatever type
                    // the getter returns.
                    intent.putExtra("commodityId",parentStockBean.getCommodityId()+"");
                    intent.putExtra("warehouseId",parentStockBean.getWarehouseId());
                    mContext.startActivity(intent);
                }
            }
        });


        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null check skips positions with no item behind them.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = entity.id;
                    String name = entity.title;

                    // Tapping the selected chip again toggles its direction; tapping another chip
                    // selects it in ascending order. Example: from the start, tapping 款号 gives
                    // desc, again gives asc, then tapping 品牌 gives asc.
                    if (typeName.equals(name)) {

                        if (isDown) {
                            isDown = false;
                            setReqSorts(sortType,1);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            setReqSorts(sortType,0);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = name;
                        setReqSorts(sortType,0);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                    // Every chip tap reloads from page 1 with the new sort; the list is replaced
                    // when that reply arrives.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });


        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    // The picked suggestion's id becomes the report's commodity filter; the report
                    // keyword is left as it was.
                    String commodityId = entity.id + "";
                    commodityListRequest.commodityId = commodityId;
                    pageNumber = 1;

                    // The tips list is hidden directly because picking a suggestion does not
                    // change the search text.
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);

                }
            }
        });
    }

    /**
     * Replaces the request's sorts with a single field: isUp 1 sends desc and anything else sends
     * asc. A type outside 1 to 5 leaves the existing sorts unchanged.
     */
    private void setReqSorts(int type, int isUp) {
        Map<String, String> map = new HashMap<String, String>();
        switch (type) {
            case 1://仓库
                if (isUp == 1) {
                    map.put("warehouse","desc");
                } else {
                    map.put("warehouse","asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 2: //款号
                if (isUp == 1) {
                    map.put("styleNumber","desc");

                } else {
                    map.put("styleNumber","asc");

                }
                commodityListRequest.setSorts(map);
                break;
            case 3: //品牌
                if (isUp == 1) {
                    map.put("brand","desc");

                } else {
                    map.put("brand","asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 4://波段
                if (isUp == 1) {
                    map.put("batch","desc");

                } else {
                    map.put("batch","asc");
                }
                commodityListRequest.setSorts(map);
                break;
            case 5://类别
                if (isUp == 1) {
                    map.put("category","desc");

                } else {
                    map.put("category","asc");
                }
                commodityListRequest.setSorts(map);
                break;
        }
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires the text-changed handler, which hides and empties the
        // suggestion list.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Drops both the suggestion filter and the keyword so the reload shows the unfiltered
        // report.
        commodityListRequest.commodityId = null;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search://搜索界面筛选
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id", 4);
                intent.putExtra("ids2", 2);
                intent.putExtra("ids", 2);
                // Passes the current request; the filter screen's edited copy comes back through
                // onActivityResult with request code 0.
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total: // 查看合计
                intent.setClass(this, InvoiceQueryReportActivity.class);
                // Sets sorts to null on the same request object this screen keeps using, so later
                // loads also carry no sorts until a chip tap or a filter result replaces them.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);

                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Other items, such as the toolbar back button, fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty returns leave the current query untouched.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://搜索并筛选界面
                    CommodityListRequest reqBean = (CommodityListRequest) data.getSerializableExtra("request");
                    if (reqBean != null) {
                        // Replaces the whole report request, including its keyword, filters and
                        // sorts, with the one returned.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        // The adapter only receives a customer id when one was chosen; otherwise
                        // it keeps its previous value.
                        if (commodityListRequest.customerId != null) {
                            mGoodsInfoListAdapter.setCustomerId(commodityListRequest.customerId);
                        }
                        initData(false);
                    }
                    break;
                case 1:
                    // Reloads the current pageNumber without resetting it.
                    initData(false);
                    break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Searches with the keyboard-hide branch on.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        // Returns true for every editor action, so other actions are consumed without effect.
        return true;
    }

    /**
     * times 1 marks a keyboard-triggered search and hides the keyboard; the flag argument is
     * passed to initData unchanged.
     */
    private void goSearchGoodsInfoByWords(String et_search_goods_info, int times, boolean b) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (times == 1) {
            //1代表软键盘搜索
            //先隐藏键盘
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The list is cleared and pageNumber reset here, so initData treats the search as page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();


        // Sets the keyword on the report request, not the suggestion request, so it persists
        // across paging and sort changes.
        commodityListRequest.keyword = et_search_goods_info;
        pageNumber = 1;
        initData(b);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load-more needs three conditions together: the end was reached, scrolling has
            // stopped, and no load is pending; isLastItem is cleared afterwards so one stop
            // triggers at most one load.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && isLoading == false) {
                //加载更多功能的代码
                if (isComp == false) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so this is true when the footer row comes into
            // view.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                //加载更多
                isLastItem = true;
            }

            // Pull-to-refresh is enabled only when the first row is visible, so an upward drag
            // mid-list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {
        // Shows the footer with a progress bar while the next page is pending.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp == false) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set before the delay so that stopping again during the one-second wait cannot queue
            // a second page. It is cleared in initData on success, and on an error response or a
            // failed request, which also step the page back.
            isLoading = true;
            // The Handler is created on the main thread, so loadData and the UI updates it leads
            // to run there.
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

    final void loadData() {
        // Increments before requesting; initData's error paths decrement it again while isLoading
        // is still true.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取触屏动作
        int action = ev.getAction();
        // On a press, the keyboard is hidden when the touch is outside the focused EditText, then
        // the event is dispatched normally so the touch still reaches its target.
        if (action == MotionEvent.ACTION_DOWN) {
            //获取当前焦点的view
            View v = getCurrentFocus();
            //判断用户触屏的坐标时候落在输入框内
            if (isShouldHideInput(v, ev)){
                //隐藏软键盘
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        //获取当前窗口
        Window win = getWindow();
        //superDispatchTouchEvent为true表示事件已经由窗口本身处理， 不需要再触发onTouchEvent事件
        //superDispatchTouchEvent为false， 则需要再调用onTouchEvent事件
        return win.superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {

        // Non-EditText focus, or no focus at all, never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            //代表 当前焦点的view是EditText
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            //代表输入框的左边
            int left = leftTop[0];
            //代表输入框的上边
            int top = leftTop[1];
            //输入框的底部
            int bottom = top + v.getHeight();
            //输入框的右边
            int right = left + v.getWidth();

            // Window-relative touch coordinates are compared with the field's window position.
            // With strict bounds, a field at (40, 200) sized 600 by 80 keeps the keyboard for a
            // touch at (100, 230) and hides it for one at (100, 300); touches exactly on an edge
            // count as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //代表点击的位置在输入框内
                //点击的是输入框区域， 保留点击Edittext的事件
                return false;
            } else {
                return true;
            }
        }
        return false;

    }

    /**
     * Returns the input method manager's result, or false if anything throws, so callers never see
     * an exception.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focus is requested so the keyboard shown next attaches to the search field.
        et_search_goods_info.requestFocus();// 请求获得焦点
        et_search_goods_info.setFocusable(true);// 设置可获得焦点
        InputMethodManager inputMgrInfo = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMgrInfo.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Also sets the window to keep the keyboard visible and pan the content, rather than
        // resize it, when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
