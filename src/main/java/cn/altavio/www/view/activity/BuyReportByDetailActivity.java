/*
 * Shows a paged, sortable list of stock-in detail rows from the detailbysupplier endpoint. It adds
 * a row of column headers for sorting, a keyword box with live suggestions, and load-more on
 * scroll. Two request objects drive it: commodityListRequest feeds the main list through initData,
 * and commodityListRequest2 feeds the suggestion query through initData2. Every trigger adjusts
 * page and request fields, then calls initData: first display, header tap, search key, suggestion
 * pick, clear button, pull-to-refresh, scroll end and filter result. The flags isLastItem,
 * isLoading and isComp let the scroll listener and loader request a next page only when the end is
 * reached, no load is running and rows remain.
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

/**
 * 按供应商
 */

public class BuyReportByDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    //添加脚布局
    RelativeLayout rl_footer_loadmore;
    /**
     * Spinner and text of the list footer, switched between the load-more, loading and all-loaded
     * states by loadMoreData and initData.
     */
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Sort direction of the selected header: true means the last request sorted it ascending, so
     * the next tap on that header switches to descending.
     */
    private boolean isDown = false;
    /**
     * Title of the last tapped header. Its starting value matches none of the titles added in
     * iv_type, so the first tap on any header takes the new-column branch and sorts ascending.
     */
    private String typeName = "日期";

    /**
     * Main list request. onActivityResult may replace it with the one returned by the search
     * screen; initData still reapplies sorts, page index and page size to whichever object is
     * current.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion request, fixed at page 1 with 10 rows; only its keyword changes per keystroke.
     */
    private CommodityListRequest commodityListRequest2;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;//货号,商品搜索提示词列表

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * Subscriber of the latest suggestion query, kept so the next keystroke can cancel its
     * progress before a new query starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;


    /**
     * Tapping the search placeholder hides it and focuses the edit field with the keyboard up.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Drops both the keyword and any commodity id chosen from the suggestions, then reloads page 1
     * unfiltered; setText also passes through the text-change handler below.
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
     * Non-blank text starts a suggestion query; otherwise the suggestion list is hidden and
     * emptied, with null checks because the callback can fire before initView creates the list and
     * adapter.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String keyword = s.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            getGoodsInfoTipsByWords(keyword);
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
     * The previous query's progress is cancelled before a new one starts. The list is shown at
     * once with the current entries, and the asynchronous onNext in initData2 replaces them when
     * the response arrives.
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * A fresh subscriber is built for each query. On errcode 0 every commodity becomes a PopEntity
     * titled styleNumber plus "-" plus commodityName, with commodityId as id. For example, style
     * A1 and name Coat give "A1-Coat". Null data leaves an empty list.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                // This ret/errcode pair stores the message under showErrorMsg and calls
                // removeToTop. If a top activity exists, it then starts LoginActivity from it and
                // finishes it.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else {
                    if (globalResponse.errcode == 0) {
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> popEntities = new ArrayList<>();
                        for (int i = 0; globalResponse.data != null && i < globalResponse.data.size(); i++) {
                            popEntities.add(new PopEntity(globalResponse.data.get(i).styleNumber + "-" + globalResponse.data.get(i).commodityName, globalResponse.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(popEntities);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        // Any other non-zero errcode only shows the server message; the suggestion
                        // list keeps its previous entries.
                        ToolDialog.setReponse(mContext, globalResponse.msg);

                    }
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    /**
     * Main list, shared by reference with its adapter. It is cleared on page 1 or a new search and
     * appended to for later pages.
     */
    private BuyReportByDetailAdapter mGoodsInfoListAdapter;
    private ArrayList<DetailBySupplierResponse> mGoodsInfoList;//入库明细列表

    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;//排序字段列表

    /**
     * isLastItem is set by onScroll when the last item (footer included) is visible and consumed
     * by onScrollStateChanged on idle. isLoading stays true from loadMoreData until the response
     * is handled. isComp is true once every row is loaded.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    private String searchkeyword;
    private String searchCommodityid;


    //每页显示个数
    private int pageSize = 12;
    //页数
    private int pageNumber = 1;

    //排序字段
    Map<String, String> sorts;
    /**
     * Sort key (title2) of the selected header, used as the only key of the sorts map.
     */
    String name;
    int sortType;
    int supplierId;
    /**
     * Passed to the list adapter through setId in initView.
     */
    int getId = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Builds the footer, adapters and both requests. The default sort is supplier descending,
     * matching the first header. Because isDown starts false and typeName matches no header, a
     * first tap on supplier sorts it ascending.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("入库明细按供应商");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first item is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);


        LayoutInflater inflate = LayoutInflater.from(this);
        View viewFoot = inflate.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) viewFoot.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) viewFoot.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) viewFoot.findViewById(R.id.tv_loadmore_data);


        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyReportByDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);

        mGoodsInfoListAdapter.setId(getId);

        // The footer counts toward totalItemCount, so onScroll sees the end of the list when the
        // footer itself comes into view.
        lv_inventory_search_list.addFooterView(viewFoot);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();//货号,商品搜索提示词列表
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);


        // Listeners only read the request objects when they fire, so registering them before the
        // requests below are created is fine.
        setListener();

        iv_type();   //行列标题

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Both requests carry the session id stored under sp_user_session.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.ticketType = "1";
        sorts = new HashMap<String, String>();
        sorts.put("supplier", "desc");
        name = "supplier";

        commodityListRequest.setSorts(sorts);


        // The suggestion request has no sorts and no ticketType, unlike the main request.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

    }


    /**
     * Fills the header row with nine columns, each a PopEntity whose title is shown and whose
     * title2 is the sort key sent to the server.
     */
    private void iv_type() {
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

        // With the nine fixed entries above, the size check is always true, so the scroll arrow is
        // always shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Copies the current sorts, page and page size into the main request and subscribes. Rows are
     * merged into mGoodsInfoList, and the footer and the isComp/isLastItem flags are updated from
     * the total. Callers set pageNumber beforehand; loadData increments it for the next page.
     */
    private void initData(final boolean isRefresh) {

        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().detailbysupplier(commodityListRequest).map(new HttpResultFuncAll<ArrayList<DetailBySupplierResponse>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailBySupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DetailBySupplierResponse>> globalResponse) {
                        // Same ret/errcode pair as in initData2: store the message and move the
                        // top activity to LoginActivity.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop()!=null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else {
                            if (globalResponse.errcode == 0) {
                                // Page 1 replaces the list. Old rows stay visible until this
                                // response arrives, except after goSearchGoodsInfoByWords, which
                                // clears first.
                                if (pageNumber == 1) {
                                    mGoodsInfoList.clear();
                                }
                                ArrayList<DetailBySupplierResponse> data = globalResponse.data;
                                if (data == null) {
                                    data = new ArrayList<>();
                                }

                                mGoodsInfoList.addAll(data);

                                // Complete when the accumulated count equals total or nothing is
                                // loaded. For example, with total 30 and pageSize 12, pages give
                                // 12, 24 and then 30, and the third marks complete. An empty
                                // result also counts as complete.
                                if (mGoodsInfoList.size() == globalResponse.total || mGoodsInfoList.size() == 0) {
                                    isComp = true;
                                    // Clearing isLastItem stops an idle scroll from asking for
                                    // more once everything is loaded.
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);

                                } else {

                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                                // The adapter receives the page number along with the shared list.
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                isLoading = false;
                            } else {
                                // A failed load-more rolls back the page increment, as doOnError
                                // does for stream errors.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, globalResponse.msg);
                            }
                        }
                    }
                }, this)
        );
    }

    @Override
    public void doBusiness() {

        // First load: page 1 with the default supplier-descending sort.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Shows the spinner, then after one second hides it and reloads page 1.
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
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }


        //排序点击事件
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A repeat tap on the selected header toggles direction; a different header sorts
            // ascending. For example, brand gives asc (isDown true, setIsUp(0)), brand again gives
            // desc (isDown false, setIsUp(1)), then years gives asc. A new map each time keeps a
            // single sort field.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);

                    sortType = entity.id;
                    String names = entity.title;
                    name = entity.title2 ;

                    // Headers are compared by their displayed title, not by their sort key.
                    if (typeName.equals(names)) {
                        if (isDown) {

                            isDown = false;
                            sorts = new HashMap<String, String>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();

                        } else {

                            sorts = new HashMap<String, String>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {

                        typeName = names;
                        sorts = new HashMap<String, String>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                    }


                    //刷新数据
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        //商品搜索关键字提示词
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The picked suggestion's id filters the main list by commodity. The keyword already
            // on the main request is left as it was, and clearing the text hides the suggestions
            // through the text-change handler.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = entity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);

                }

            }
        });


    }


    /**
     * Both actions clear sorts on the shared request before passing it on. initData restores them
     * from the sorts field on the next load, so the header order survives a trip to the search
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used only by the total action; the search action builds its own intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent11 = new Intent();
                intent11.setClass(this, CommSearchActivity.class);
                intent11.putExtra("id", 1011);  //筛选框id
                // Screen ids passed as layoutViewId, choosing which filter fields the search
                // screen shows.
                ArrayList<String> layoutSearch = new ArrayList<>();
                layoutSearch.add("1");
                layoutSearch.add("2");
                layoutSearch.add("3");
                layoutSearch.add("4");
                layoutSearch.add("5");
                layoutSearch.add("6");
                layoutSearch.add("8");
                layoutSearch.add("14");
                layoutSearch.add("7");
                layoutSearch.add("10");
                layoutSearch.add("36");

                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent11.putStringArrayListExtra("layoutViewId", layoutSearch);
                intent11.putExtra("request", commodityListRequest);
                // Request code 0 returns the edited request to onActivityResult.
                startActivityForResult(intent11, 0);

                break;
            case R.id.action_total:
                intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);  //筛选框id
                intent.putExtra("request", commodityListRequest);

                startActivity(intent);

                break;

        }
        // The superclass is still called for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results without data or not OK are ignored. Code 0 with a request extra replaces the main
     * request and reloads page 1. Code 1 reloads the current page with the existing request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;

                    initData(false);
                }
            } else if (requestCode == 1) {
                //刷新

                initData(false);
            }
        }
    }

    /**
     * Only the search key starts a search, yet true is returned for every action, so the field
     * consumes them all.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * searchWay 1 hides the keyboard after the search key. The list is emptied at once so old rows
     * vanish before the response. The keyword replaces any commodity id filter, and loading
     * restarts from page 1.
     */
    private void goSearchGoodsInfoByWords(String keyword, int searchWay, boolean isShowLoadPopwin) {
        if (searchWay == 1) {
            //来源: 1-输入法搜索键
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(isShowLoadPopwin);
    }

    //    OnScrollListener滑动监听器，重写OnScrollStateChanged()和OnScroll()方法
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        // Loads more only when scrolling settles with the end visible, no load running and rows
        // remaining. isLastItem is reset either way, so a later idle scroll needs the end reached
        // again.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

                if (!isLoading) {

                    if (!isComp) {
                        loadMoreData();
                    }

                    isLastItem = false;

                }
            }
        }

        @Override

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // For example, 12 rows plus the footer make 13 items. With first visible 5 and 8
            // visible, 5 + 8 = 13, so the end is reached.
            if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount > 0) {

                isLastItem = true;

            }
            //第一个可见的item位置为0的时候下拉刷新使能
            if (firstVisibleItem == 0) {
                // Pull-to-refresh is allowed only at the top, so a downward drag lower in the list
                // scrolls instead of refreshing.
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }

    };

    /**
     * 加载数据
     */
    private void loadMoreData() {
        // isLoading is set before the one-second delay, so idle scrolls during the wait do not
        // queue a second page.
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


    /**
     * Advances to the next page; if the load fails, initData uses isLoading to step pageNumber
     * back.
     */
    private void loadData() {

        //开始获取网络数据
        pageNumber++;
        initData(true);

    }

    /**
     * On ACTION_DOWN, the keyboard is hidden when a focused EditText is touched outside its
     * bounds, then normal dispatch follows. Other actions go to the window first and fall back to
     * onTouchEvent if it does not consume them.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch's getX/getY with the view's window bounds using strict inequalities, so a
     * touch exactly on the edge counts as outside. For example, a 300x50 view at top 100 keeps the
     * keyboard for y=120 and hides it for y=200. Focus on anything but an EditText returns false.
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

    /**
     * Any exception, including a null view, gives false instead of propagating.
     */
    public boolean hideSoftInput(View v) {
        try {
            return ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the field, toggles the keyboard and sets the window to keep it visible with pan
     * adjustment.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }
}
