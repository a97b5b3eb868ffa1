/*
 * Shows a paged list of purchase order rows grouped by supplier, fetched through
 * ticketdetailbysupplier with a shared CommodityListRequest that carries the sort map, page index,
 * keyword and commodity filter. Typing in the search box fires a separate commodityList request
 * for one ten-row page of suggestions. Picking a suggestion filters the main list by commodity id,
 * while the keyboard search action filters by keyword. A horizontal strip of sort columns toggles
 * ascending and descending order, and every filter or sort change resets pageNumber to 1 before
 * reloading. Scrolling to the footer loads the next page after a one second delay,
 * swipe-to-refresh reloads page 1, and menu items hand the current request to a search screen
 * (whose result replaces it) or to a report screen.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import cn.altavio.www.adapter.BuyOrderAnalysisbuSuppAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.TicketdatailbysupplierResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Also listens for editor actions on the search box, so pressing search on the keyboard runs a
 * keyword search.
 */
public class BuyOrderAnalysisBySuppActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;


    /**
     * Holds the rows of every page loaded so far; page 1 replaces its contents and later pages
     * append to it.
     */
    private ArrayList<TicketdatailbysupplierResponse> mGoodsInfoList;
    private BuyOrderAnalysisbuSuppAdapter mGoodsInfoListAdapter;

    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private String searchCommodityid;
    private String searchkeyword;

    /**
     * One-based page index sent as pageIndex; it is advanced before a load-more request and
     * stepped back when that request fails or returns an error.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page; with a server total of 30 the list grows to 12, then 24, then 30,
     * and the third page marks the list complete.
     */
    private int pageSize = 12;

    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Sort columns shown in the horizontal strip; the second field of each entry is the key put
     * into the sort map.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Title of the sort column tapped last; it starts as a value matching no entry, so the first
     * tap on any column goes down the new-column branch and sorts ascending.
     */
    private String typeName = "日期";

    /**
     * True when the current column is sorted ascending, so the next tap on the same column
     * switches it to descending.
     */
    private boolean isDown = false;

    /**
     * Set by onScroll once the footer row is on screen, and consumed by onScrollStateChanged when
     * scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * True while a load-more request is pending; it blocks a second load-more and tells the error
     * paths to undo the page increment.
     */
    boolean isLoading = false;
    /**
     * True once every row the server reports is in the list, which stops further load-more
     * requests.
     */
    boolean isComp = false;
    int supplierId;
    int getId = 0;
    /**
     * Main list request, shared by loading, searching, sorting and the menu screens; it is
     * replaced wholesale when the search screen returns a result.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for suggestions, fixed to the first page of ten, so typing never disturbs
     * the paging or filters of the main list.
     */
    private CommodityListRequest commodityListRequest2;
    private String[] arrlayoutViewId = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "36"};
    /**
     * Current sort map; initData copies it into the request on every load, so clearing the
     * request's sorts before opening another screen does not lose the sort for the next load here.
     */
    Map<String, String> sorts;
    int sortType;
    String name;



    /**
     * The latest suggestion subscriber, kept so the next keystroke can cancel its progress before
     * a new one starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;




    /**
     * Hides the placeholder overlay on the search box and opens the keyboard on the box.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Setting the text to empty also fires the text-change handler, which hides and empties the
     * suggestions; both filters are cleared, so page 1 reloads without a filter.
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
     * Text that passes ToolString.isNoBlankAndNoNull asks for suggestions; anything else hides the
     * suggestion list and empties it.
     */
    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        String searchTex = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(searchTex)) {
            //动态显示
            getGoodsInfoTipsByWords(searchTex);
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
     * The adapter is refreshed with whatever suggestions are already held and the list is shown at
     * once; the new matches replace them when the response reaches initData2.
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = (keyword);

        // Only one suggestion request is tracked, so each keystroke cancels the progress of the
        // one before.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);

    }
    /**
     * Posts the suggestion query and turns each returned commodity into a PopEntity titled with
     * the style number, a dash and the commodity name, carrying the commodity id that a tap later
     * puts into the main request.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // This ret and errcode pair stores the server message under showErrorMsg, clears
                // the activity stack down to the top activity and replaces that with
                // LoginActivity; initData has the same branch.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> getFandListResponses = new ArrayList<>();
                    // A null data field yields an empty suggestion list instead of an exception.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        getFandListResponses.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(getFandListResponses);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);

                } else {
                    // Any other non-zero errcode is shown to the user, and the suggestions held
                    // before stay as they were.
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Builds the footer, the three lists with their adapters, the sort strip and both requests;
     * initData reads commodityListRequest and the footer views, so it can only run after this.
     */
    @Override
    public void initView(View bindButterKnife, Bundle savedInstanceState) {
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("采购订货按供应商");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled, and onScroll turns it on only while the first row is at
        // the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);

        // The footer row shows load-more progress and the end-of-list message; it counts in
        // totalItemCount, so reaching it is what onScroll treats as the bottom.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyOrderAnalysisbuSuppAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();

        commodityListRequest = new CommodityListRequest();
        // Both requests carry the same client fields and the session id stored under
        // sp_user_session.
        commodityListRequest.clientCategory = 4; //客户端
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // The first load sorts by supplier, descending.
        sorts = new HashMap<>();
        sorts.put("supplier", "desc");
        name = "supplier";
        commodityListRequest.setSorts(sorts);
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4; //客户端
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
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

    /**
     * 初始化排序类型
     */

    private void iv_type() {
        // Fills the sort strip; the arrow hint shows when there are more than three columns, which
        // holds for these nine entries.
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

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Copies the sort map and paging into the request and posts it; on success it replaces or
     * appends rows and decides from the server total whether more pages remain.
     */
    private void initData(boolean isRefresh) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().ticketdetailbysupplier(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    // Covers requests that fail outright: if the failed request was a load-more,
                    // the page increment is undone so a later scroll retries the same page.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TicketdatailbysupplierResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<TicketdatailbysupplierResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Page 1 replaces the list, so a new sort, filter or refresh never
                            // mixes with rows loaded earlier.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            ArrayList<TicketdatailbysupplierResponse> getFandListResponse = response.data;
                            if (null == response.data) {
                                getFandListResponse = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(getFandListResponse);
                            // The list counts as complete when its size reaches the server total
                            // or nothing came back at all; a total of 0 with an empty page shows
                            // the all-loaded footer instead of offering another page.
                            if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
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
                            // The adapter also receives the page number of this response.
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, BuyOrderAnalysisBySuppActivity.this));

    }


    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Wires pull-to-refresh, the sort strip and the suggestion list; the handlers read
     * commodityListRequest, which initView creates after this call, and they run only on user
     * action.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // The spinner stays for one second, then page 1 reloads.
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

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity obj = (PopEntity) parent.getItemAtPosition(position);
                    // The id is the sort type, but the column entries carry string keys in their
                    // second field, which is what name reads.
                    sortType = obj.id;
                    String objName = obj.title;
                    name = obj.title2;
                    // Tapping the same column flips its direction. Trace: a first tap on 品牌 sets
                    // typeName and sorts brand asc with isDown true; a second tap finds isDown
                    // true and switches to brand desc; a third tap goes back to asc.
                    if (typeName.equals(objName)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name,"desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<>();
                            sorts.put(name,"asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A different column always starts ascending, whatever direction the
                        // previous column had.
                        typeName = objName;
                        sorts = new HashMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                        // Every tap reloads from page 1 with a sort map holding a single key.
                        pageNumber = 1;
                        initData(true);

                }

            }
        });

        // A suggestion tap filters the main list by that commodity id and leaves the request
        // keyword unchanged; clearing the text then fires the text handler, which empties the
        // suggestions.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity obj = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = (obj.id+"");
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });


    }


    /**
     * Both items remove the sort map from the request before passing it on; the sorts field keeps
     * the order, and initData puts it back on the next load.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, CommSearchActivity.class);
                intent1.putExtra("id", 101);
                // Layout ids passed to the search screen as strings, in this order.
                ArrayList<String> list = new ArrayList<>();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("6");
                list.add("8");
                list.add("9");
                list.add("7");
                list.add("10");
                list.add("36");
                commodityListRequest.setSorts(null);
                // The search screen gets an empty customerId instead of the previous value.
                commodityListRequest.customerId="";
                intent1.putStringArrayListExtra("layoutViewId", list);
                intent1.putExtra("request",commodityListRequest);
                // Request code 0 sends the returned request to the first case of onActivityResult.
                startActivityForResult(intent1,0);
                break;
            case R.id.action_total:
                intent.setClass(this, BuyOrderAnalysisBySuppReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;
        }
        // Both handled items still go on to the base implementation, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only results that carry data and RESULT_OK are used; a cancelled search leaves the
            // current request and list as they were.
            if (null != data) {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case 0:
                            if (data.getSerializableExtra("request")!=null){
                                // The returned request replaces the shared one, filters included,
                                // and paging restarts from page 1; initData applies the local sort
                                // map again.
                                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                                pageNumber = 1;
                                commodityListRequest.pageIndex= pageNumber;
                                initData(false);
                            }
                            break;
                        // Request code 1 reloads the current page number with the current request
                        // unchanged.
                        case 1:
                            initData(false);
                            break;
                    }
                }
            }
        }



    /**
     * Returns true for every action, so the box consumes all editor actions, not only search.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 判断actionId是否为Search，如果不是就不执行下面方法
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * Type 1 comes from the keyboard search action and toggles the keyboard off; the commodity id
     * filter is cleared so a keyword search does not combine with an earlier suggestion pick.
     */
    private void goSearchGoodsInfoByWords(String keyword, int type, boolean isRefresh) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The visible list is cleared here and pageNumber is reset, so the search starts from
        // the first page.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword=(keyword);
        initData(isRefresh);
    }

    /**
     * Triggers load-more: onScroll notes when the footer is visible, and onScrollStateChanged
     * starts loadMoreData once scrolling stops there.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) { //当停止滚动时
            // isLastItem is reset only when no load is running, so a stop at the bottom during a
            // pending load leaves the flag set for the next idle event.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // 滑动到底部后自动加载，判断listview已经停止滚动并且最后可视的条目等于adapter的条目
                if (!isLoading) {
                    if (!isComp) {//没有加载完
                        loadMoreData();
                    }
                    isLastItem = false;
                }

            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with 12 rows plus the footer, a first visible index of 8 and 5 visible rows
            // gives 8 + 5 == 13, so the bottom counts as reached.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;    // 数据集最后一项的索引等于adapter的条目
            }
            if (firstVisibleItem == 0) {//判断是否拉到最顶
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer in its loading state and asks for the next page after a one second delay.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {//没有加载完
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the delayed load and cleared when the response arrives or
            // the request fails; an error response or a failed request also steps the page back.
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
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * Reached only through loadMoreData, which sets isLoading so the error paths know to undo this
     * step.
     */
    private void loadData() {
        // The page number is advanced before the request; a failed request rolls it back.
        pageNumber++;
        initData(true);
    }


    /**
     * On touch-down, hides the keyboard when the focused view is an EditText and the touch falls
     * outside it, then dispatches as usual; other actions go to the window first and then to
     * onTouchEvent.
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
     * 判断 软键盘弹出的时候，点击的位置 是否在 EditText上面
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Bounds are strict, so a touch exactly on an edge counts as outside. Example: a box at
        // left 20 with width 300 spans 20 to 320, so a touch at x 320 hides the keyboard.
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }else {
            return false;
        }
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View token) {
        boolean isClose = false;
        // Returns false when no input manager is available or when any exception is thrown,
        // because the catch swallows it.
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                isClose = imm.hideSoftInputFromWindow(
                        token.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {

        }
        return isClose;
    }

    /**
     * Focuses the box, toggles the keyboard and sets the window to keep it visible and to pan the
     * content instead of resizing it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
