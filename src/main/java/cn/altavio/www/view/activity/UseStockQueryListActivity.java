/*
 * Shows a paged list of occupied-stock records fetched with the virtreport call using
 * commodityListRequest, plus a horizontal strip of sort columns, a keyword box that fetches
 * commodity suggestions through a second request object, and menu entries that hand the request to
 * search and chart screens. initView must run before doBusiness, because it builds both request
 * objects that initData and initData2 read. Paging state is shared through pageNumber, pageSize
 * and the isLastItem, isLoading and isComp flags. onScroll marks the bottom of the list,
 * onScrollStateChanged calls loadMoreData when scrolling stops there, and loadData then raises
 * pageNumber and calls initData. The response handler appends the page, decides from total whether
 * more pages exist, and steps pageNumber back when the load fails. The current sort map lives in
 * sorts and is put back on the request after the other screens return, since opening them sets the
 * request's sorts to null.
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
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.UseStockQueryAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 占用库存查询列表
 */
public class UseStockQueryListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Starts disabled in initView. onScroll enables it only while the first list row is at the
     * top, so a pull gesture mid-list scrolls instead of refreshing.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Horizontal strip of sort columns backed by mGoodsTypeList. Tapping an entry picks the sort
     * field or flips its direction.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    /**
     * Made visible by iv_type when the strip holds more than three columns.
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Suggestion list for typed keywords. It is hidden when the text becomes blank, when a
     * suggestion is picked, or when a search is submitted.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tapping this bar hides it and opens the keyboard on et_search_goods_info.
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    private PermisstionsUtils permisstionsUtils;
    private ArrayList<UseStockQuery> mGoodsInfoList;
    private UseStockQueryAdapter mGoodsInfoListAdapter;
    /**
     * Suggestion entries with title "styleNumber-commodityName" and the commodityId as id. Each
     * successful suggestion reply clears and refills this list.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Sort columns, each holding the visible label in title and the field key written into sorts
     * in title2.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private boolean isAllShow = false;

    private static final int HANDLERWHAT_TYPE = 1;
    //—————————— 下面两个是关于第一个ListView相关的 ——————————
    private int pageNumber = 1;
    /**
     * Sent as pageSize with every virtreport request. It is also used in initData's check for
     * whether all rows have been loaded.
     */
    private int pageSize = 12;

    /**
     * Label of the selected sort column. It starts on the column whose key, suppcust, initView
     * puts in the initial sort map.
     */
    private String typeName = "往来单位";
    /**
     * True when the selected column is sorted ascending, so the next tap on that column switches
     * it to descending. It starts false to match the initial descending suppcust sort.
     */
    private boolean isDown = false;
    /**
     * Request for the main list. initData overwrites its pageIndex and pageSize; search, clear and
     * suggestion taps change keyword and commodityId; onActivityResult may replace it with the
     * object returned by another screen.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * commodityId saved before the search screen opens. onActivityResult puts it back when that
     * screen returns no usable request.
     */
    private String tipCommodityId;
    /**
     * Used only for suggestions, fixed to page 1 with 10 rows; its keyword is replaced on every
     * text change.
     */
    private CommodityListRequest commodityListRequest2; // 商品信息列表查询对象
    /**
     * Subscriber of the latest suggestion request. The next keystroke cancels it before starting a
     * new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Field key (title2) of the column last tapped in the sort strip.
     */
    String name;
    /**
     * Single-entry sort map such as {warehouse: asc}, rebuilt on each column tap. onActivityResult
     * re-applies it to the request.
     */
    Map<String, String> sorts;

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Hides the tap-to-search bar and gives the edit box focus with the keyboard shown.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clears the text and both the keyword and commodityId filters, then reloads the list from
     * page 1 with only the current sort.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Fires on every edit. Text that ToolString.isNoBlankAndNoNull accepts starts a suggestion
     * fetch; otherwise the suggestions are hidden and emptied, with null checks because this can
     * fire before initView creates them.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String keyword = s.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            getGoodsInfoTipsByWords(keyword);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null) mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 输入关键词获取商品信息提示数据---用商品信息列表接口
     *
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        // The keyword goes into the suggestion request only; the main list request is not touched
        // until a search is submitted or a suggestion is picked.
        commodityListRequest2.keyword = keyword;
        // 查询时取消上一次的查询
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        initData2(); // 执行新的请求
        // Redraws the list with whatever it currently holds; onNext replaces the contents when the
        // reply arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList); // 刷新提示列表
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * 商品信息列表查询的接口
     */
    private void initData2() {
        // On errcode 0 the suggestions are rebuilt from the reply, and a null data list leaves
        // them empty. Example: styleNumber "A01" with commodityName "Coat" becomes the title
        // "A01-Coat" with that commodityId. Any other errcode shows the reply's message.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> tmpList = new ArrayList<>();
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        tmpList.add(new PopEntity(response.data.get(i).getStyleNumber() + "-" + response.data.get(i).commodityName,
                                response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(tmpList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        // Stored in progressSubscriber before subscribing, so the next keystroke can cancel this
        // exact request.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService()
                        .commodityList(commodityListRequest2),
                progressSubscriber);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("占用库存");
        ll_num.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh stays off until onScroll sees the list at its top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // Footer view holding the load-more container, progress bar and status text. Those views
        // are kept in fields so initData and loadMoreData can change them.
        View loadingView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = loadingView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = loadingView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = loadingView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new UseStockQueryAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts in the ListView's totalItemCount, so onScroll treats the footer being
        // visible as reaching the end.
        lv_inventory_search_list.addFooterView(loadingView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        // 下面是关于分类的ListView
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        // 商品信息提示
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // Listeners are attached before iv_type fills the sort strip and before the request
        // objects below are built. Those objects are only read once a listener fires or doBusiness
        // runs.
        setListener();
        iv_type();

        // Every list request carries clientCategory 4, the app version and the session id stored
        // under "sp_user_session".
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Initial sort is suppcust descending, which matches typeName "往来单位" and isDown false.
        sorts = new ArrayMap<>();
        sorts.put("suppcust", "desc");
        name = "suppcust";

        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Fills the strip with eleven fixed columns, each pairing a display label with a field key.
     * Because there are eleven, the arrow is always shown.
     */
    private void iv_type() {
        mGoodsTypeList.clear();

        PopEntity TypeXP1 = new PopEntity("往来单位", "suppcust");
        mGoodsTypeList.add(TypeXP1);
        PopEntity TypeXP2 = new PopEntity("仓库", "warehouse");
        mGoodsTypeList.add(TypeXP2);
        PopEntity TypeXP3 = new PopEntity("单号", "ticketId");
        mGoodsTypeList.add(TypeXP3);
        PopEntity TypeXP4 = new PopEntity("单据类型", "ticketType");
        mGoodsTypeList.add(TypeXP4);
        PopEntity TypeXP5 = new PopEntity("制单人", "styleNumber");
        mGoodsTypeList.add(TypeXP5);
        PopEntity TypeXP6 = new PopEntity("款号", "styleNumber");
        mGoodsTypeList.add(TypeXP6);
        PopEntity TypeXP7 = new PopEntity("品牌", "brand");
        mGoodsTypeList.add(TypeXP7);
        PopEntity TypeXP8 = new PopEntity("年份", "years");
        mGoodsTypeList.add(TypeXP8);
        PopEntity TypeXP9 = new PopEntity("季节", "season");
        mGoodsTypeList.add(TypeXP9);
        PopEntity TypeXPA = new PopEntity("波段", "category");
        mGoodsTypeList.add(TypeXPA);
        PopEntity TypeXPB = new PopEntity("类别", "category");
        mGoodsTypeList.add(TypeXPB);

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }


    /**
     * Loads the page given by pageNumber into mGoodsInfoList. Callers set pageNumber first: 1 for
     * a fresh load, or one more than the last page for load-more.
     */
    private void initData(boolean isHttp) {
        // Copied from the fields on each call, so resets and loadData's increment reach the
        // request even after onActivityResult swaps in a new request object.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        // When a load-more request fails, pageNumber is stepped back so the next scroll to the
        // bottom asks for the same page again. Example: page 3 fails, pageNumber returns to 2, and
        // the next load-more raises it back to 3.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().virtreport(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UseStockQuery>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UseStockQuery>> response) {
                        // For this ret and errcode pair, the message is saved under
                        // "showErrorMsg", removeToTop runs on the application, and the top
                        // activity opens LoginActivity and finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Page 1 replaces the rows, while later pages append to them.
                            if (pageNumber == 1) mGoodsInfoList.clear(); // 下拉刷新或者第一页时要清空List
                            if (response.data != null) {
                                // Rows loaded so far plus this page's rows must equal total
                                // exactly for the list to count as complete. Example: pageSize 12,
                                // page 3 returning 5 rows with total 29 gives 24+5=29, so the
                                // footer shows "已全部加载完成". With total 40 the footer hides and more
                                // pages can load.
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
                            } else {
                                // A null data list is treated as the end of the list.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }

                            ArrayList<UseStockQuery> listData = null;
                            if (response.data == null) {
                                listData = new ArrayList<>();
                            } else {
                                listData = response.data;
                            }
                            mGoodsInfoList.addAll(listData);
                            // The adapter also receives the page number.
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // The title shows the server total next to the count of rows loaded so
                            // far.
                            if (tv_center != null)
                                tv_center.setText("占用库存\n 总计:" + response.total + "已载入" + mGoodsInfoList.size());
                            // Cleared on errcode 0 here, and with the page stepped back on an
                            // error or a failed request; on the login redirect it stays true.
                            isLoading = false;
                        } else {
                            // Other error codes undo the load-more page step, as on a failed
                            // request, and show the server message.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    @Override
    public void doBusiness() {
        // First load of page 1, using the request and sort map prepared in initView.
        initData(true);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    private void setListener() {

        if (sw_layout_inventory_search != null) {
            // Shows the spinner, then after 1000 ms hides it and reloads page 1. The keyword,
            // commodityId and sort stay as they are.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //刷新状态
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    // 延迟后重新加载第一页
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

        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Compares labels (title), not keys, to decide whether the same column was tapped.
        // Example: tapping "仓库" sorts warehouse ascending; tapping it again sorts descending; a
        // third tap sorts ascending again. Each tap resets to page 1 and keeps the keyword and
        // commodity filters.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity typesInfo = (PopEntity) parent.getItemAtPosition(position);
                    name = typesInfo.title2;
                    String typeNow = typesInfo.title; // 当前
                    if (typeName.equals(typeNow)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // setIsUp(1) pairs with the descending sort and setIsUp(0) with
                            // ascending.
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = typeNow;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // Filters the list to the picked commodity. Clearing the text fires the text watcher with
        // blank input, which empties the suggestions.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    commodityListRequest.commodityId = popEntity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    /**
     * Both menu entries pass commodityListRequest with sorts set to null. Search uses id 13 and
     * request code 0; chart uses id 24 and request code 1. onActivityResult restores the sort map
     * for either code.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intentS = new Intent();
                intentS.setClass(UseStockQueryListActivity.this, GoodsSearchActivity.class);
                intentS.putExtra("id", 13);
                // The commodity filter is saved and blanked before the request is handed over.
                // onActivityResult restores it if the search returns nothing.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                commodityListRequest.setSorts(null);
                intentS.putExtra("request", commodityListRequest); //置空commodityId
                startActivityForResult(intentS, 0);
                break;
            case R.id.action_total:
                intent.setClass(UseStockQueryListActivity.this, GoodsChartDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 24);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including cancels and back presses, so the sort map set to null
        // in onOptionsItemSelected is always put back.
        commodityListRequest.setSorts(sorts);
        // If the search screen was cancelled or returned no request, the commodity filter that was
        // cleared before launching is restored.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null) { // 不加的话返回键退出会报错
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {

                        // A successful search replaces the whole request, then reloads from page 1
                        // with the current sort.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        commodityListRequest.setSorts(sorts);
                        initData(false);
                    } else {
                        commodityListRequest.setSorts(sorts);
                    }
                } else if (requestCode == 1) {

                    // A chart result adopts the returned request but does not reload the list.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {

                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    }
                    commodityListRequest.setSorts(sorts);
                }
            }
        }
    }

    /**
     * On the keyboard's search action, runs a full keyword search with the typed text and hides
     * the keyboard. It returns true for every action, so the event is always consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String key_word = et_search_goods_info.getText().toString();
                goSearchGoodsInfoByWords(key_word, 1, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 按商品信息搜索商品
     *
     * @param keyword      搜索的商品信息
     * @param isHideWindow 是否需要隐藏输入法窗口
     */
    private void goSearchGoodsInfoByWords(String keyword, int isHideWindow, boolean showProgress) {
        // isHideWindow 1 toggles the keyboard; any other value leaves it as is.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (isHideWindow == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied and pageNumber reset before the request so the old rows vanish.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The commodityId from an earlier suggestion tap is cleared, so a keyword search is never
        // combined with it.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(showProgress);
    }

    /**
     * Load-more trigger. onScroll sets isLastItem once the last item, the footer, is visible; when
     * scrolling stops there and no load is running, the next page is fetched unless isComp is set.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Reset whether or not a load started, so another scroll to the bottom is needed
                // before the next page loads.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 判断是否已滚动到最后一项
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Set by onScroll at the bottom of the list and cleared once scrolling stops, or when initData
     * marks the list complete.
     */
    boolean isLastItem = false;
    /**
     * Set by loadMoreData and cleared by initData's reply handler on errcode 0 or an error code,
     * or by doOnError. It blocks a second load-more from starting while one is running.
     */
    boolean isLoading = false;
    /**
     * Set when initData finds all rows loaded. While it is set, scrolling to the bottom starts no
     * more requests.
     */
    boolean isComp = false;

    // =========================== 第一个ListView相关（以下） =========================== //

    private void loadMoreData() {
        // Shows the footer with a spinner, then waits 1000 ms before requesting the next page.
        // isLoading is set right away so scrolling during the wait starts nothing more.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp) {
            tv_loadmore_data.setText("已全部加载完成");
        } else {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        }
    }

    private void loadData() {
        // The page is raised before the request. initData's error paths lower it again if the load
        // fails.
        pageNumber = pageNumber + 1;
        initData(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the
        // touch falls outside it, and then the event is dispatched normally. Other actions go to
        // the window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();// 获取当前获得焦点的控件
            if (isShouldHideInput(v, ev)) {
                // 点击输入框以外的区域时隐藏软键盘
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
     * Returns true only when v is an EditText and the touch lies outside its window bounds,
     * compared with strict inequalities. Example: a box at left 20, top 100, 300 wide and 40 high
     * keeps the keyboard for 20<x<320 and 100<y<140.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whatever hideSoftInputFromWindow reports. Any exception, such as from a null view,
     * gives false.
     */
    public boolean hideSoftInput(View view) {
        try {
            /**隐藏软键盘*/
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the edit box, toggles the keyboard, and sets the window to keep it visible and pan
     * the content above it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
