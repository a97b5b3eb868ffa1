/*
 * Shows a paged sales detail report listed by customer, loaded through the server's
 * detailbycustomer call, with a search box, a horizontal row of sort tabs and a footer that drives
 * load-more paging. initView builds the adapters and two requests: commodityListRequest drives the
 * main list and is also handed to the totals and search screens, while commodityListRequest2 only
 * feeds the keyword suggestions under the search box. Every main-list load goes through initData.
 * Searches, the clear button, sort tabs, suggestion picks, pull-to-refresh and search-screen
 * results reset pageNumber to 1 first, and scrolling to the end raises it by one. The flags
 * isLastItem, isLoading and isComp are shared by the scroll listener and the reply handler so
 * scrolling cannot start a second next-page load while one is pending, or any load once all rows
 * are in.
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

public class SaleReportByDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * Report kind read from the "ticketType" extra, 4 when absent. It picks the title, is passed
     * to the list adapter, and in initData the value 0 means no ticketType filter is sent.
     */
    private int ticketType;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Rows shown in the main list. The adapter holds this same list object, so it is cleared and
     * filled in place rather than replaced.
     */
    private ArrayList<DetailBySupplierResponse> mGoodsInfoList;
    /**
     * Suggestion entries for the search box, each titled "styleNumber-commodityName" and carrying
     * the commodity id. Filled in place from commodityListRequest2 replies.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * Fixed sort tabs built by iv_type. On a tap, each entry's title2 becomes the sort key sent to
     * the server.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private BuyReportByDetailAdapter mGoodsInfoListAdapter;
    /**
     * 搜索商品的热点提示适配器
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    /**
     * Main request holding the filters (keyword, commodityId, sorts, ticketType) and paging for
     * detailbycustomer. onActivityResult replaces it as a whole with the search screen's result.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for suggestions, fixed at page 1 with 10 entries, so typing never touches
     * the main list's paging or filters.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * 1-based page of the main list. A value of 1 tells the reply handler to drop the existing
     * rows before appending.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * The most recent suggestion subscriber, kept so the next keystroke can call onCancelProgress
     * on it before a new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Title of the last tapped sort tab. Its starting text matches none of the titles built in
     * iv_type, so the first tap on any tab takes the new-tab branch and sorts ascending.
     */
    private String typeName = "日期";
    /**
     * True after an ascending sort was chosen. A second tap on the same tab switches to descending
     * and clears it.
     */
    private boolean isDown = false;
    /**
     * Sort map sent with every main request. initData re-applies it because the totals action sets
     * the request's sorts to null, and the search screen can return a different request object.
     */
    private Map<String, String> sorts;
    private int sortType;
    private String name;

    /**
     * Footer views found once in initView. They show the load-more, loading and all-loaded states
     * below the rows.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll once the last item, footer included, is on screen. onScrollStateChanged
     * consumes it when scrolling stops.
     */
    boolean isLastItem = false;
    /**
     * True from the moment a next-page load is scheduled until its reply or error. It blocks
     * further load-more triggers and tells the error paths to undo the page step.
     */
    boolean isLoading = false;
    /**
     * True once the row count reaches the server's total or the list is empty. While set, reaching
     * the end only leaves the all-loaded footer in place.
     */
    boolean isComp = false;

    /**
     * Passed to the list adapter through setId and stays 0 on this screen.
     */
    private int getId = 0;

    @OnClick({R.id.ll_go_search_et})
    void ll_go_search_etOnclick() {
        // Hides this layout, then focuses the search field and forces the keyboard up.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick({R.id.iv_search_et_clear})
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text-changed handler with a blank string, which hides
        // and empties the suggestions. Both filters are then dropped and page 1 is reloaded with
        // no search term.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Runs on every edit of the search field. Non-blank text asks the server for suggestions.
     * Blank text hides and empties the suggestion list, with null checks covering a list or
     * adapter not yet created.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        String words = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(words)) {
            // 根据输入框输入的值的改变来过滤搜索
            getGoodsInfoTipsByWords(words);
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
     * 根据关键字从服务器获取搜索商品信息提示
     *
     * @param words 关键字
     */
    private void getGoodsInfoTipsByWords(String words) {
        // Only the suggestion request's keyword changes here; the main list's request is left
        // alone.
        commodityListRequest2.keyword = words;

        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The request is asynchronous, so this shows the current entries right away. The reply
        // handler in initData2 later replaces them with the matches for the new keyword.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> listGlobalResponse) {
                // A reply with ret 2 and errcode 3020508 stores its message under "showErrorMsg"
                // and unwinds the activity stack through removeToTop. It then opens LoginActivity
                // from whichever activity is left on top and finishes that one. initData makes the
                // same check.
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // On errcode 0 the suggestions are cleared and rebuilt. A null data list gives
                    // an empty suggestion list instead of an exception, because the loop condition
                    // checks data first.
                    if (listGlobalResponse.errcode == 0) {
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> mdata = new ArrayList<>();
                        for (int i = 0; listGlobalResponse.data != null && i < listGlobalResponse.data.size(); i++) {
                            // Example: styleNumber A12 and commodityName Coat give the title
                            // "A12-Coat", and commodityId is kept as the id used when this entry
                            // is picked.
                            mdata.add(new PopEntity(listGlobalResponse.data.get(i).styleNumber + "-" + listGlobalResponse.data.get(i).commodityName, listGlobalResponse.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(mdata);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        // Any other errcode shows the server message in a dialog and leaves the
                        // previous suggestions in place.
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                    }
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        // Reuses the inventory list layout. initView hides the parts this screen does not use,
        // ll_num and tv_save.
        return R.layout.activity_inventory_list;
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
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The title has three cases: 0 and 4 each get their own text, and any other value gets the
        // third text.
        int type = getIntent().getIntExtra("ticketType", 4);
        ticketType = type;
        tv_center.setText(type == 0 ? "净发明细按客户" : type == 4 ? "发货明细按客户" : "退货明细按客户");
        tv_save.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled. onScroll enables it only while the first row is at the
        // top, so a downward swipe further down the list scrolls instead of refreshing.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        ll_num.setVisibility(View.GONE);
        // The footer is inflated without a parent and added below the rows. Its spinner starts
        // hidden.
        View load_more = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) load_more.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) load_more.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) load_more.findViewById(R.id.tv_loadmore_data);


        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyReportByDetailAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setTicketType(ticketType);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);

        // The adapter receives getId, which stays 0 here.
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(load_more);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        // setListener and iv_type use the adapters created above, so they must run after them.
        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();

        // Both requests carry the same client category, app version and stored session id. The
        // main request starts sorted by customer descending, which matches name and the first tab.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        sorts.put("customer", "desc");
        name = "customer";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for page 1 with 10 entries.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Rebuilds the six fixed sort tabs, each pairing the shown title with the server sort key. The
     * arrow beside the row appears when there are more than 3 tabs, so with these six it is always
     * visible.
     */
    private void iv_type() {
        mGoodsTypeList.clear();

        mGoodsTypeList.add(new PopEntity("客户", "customer"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean isShow) {
        // Paging and sorts are copied onto the request just before sending, so callers only set
        // pageNumber and the filters. This also restores sorts after the totals action nulls them
        // or the search screen swaps the request.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // Example: ticketType 0 sends null, so no type filter is applied, while 4 is sent as "4".
        commodityListRequest.ticketType = ticketType == 0 ? null : ticketType + "";
        // saleTypes takes whatever buyTypes holds on the request at this moment.
        commodityListRequest.saleTypes = commodityListRequest.buyTypes;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .detailbycustomer(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailBySupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DetailBySupplierResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Page 1 replaces the rows; later pages append to them.
                                if (pageNumber == 1)
                                    mGoodsInfoList.clear();
                                ArrayList<DetailBySupplierResponse> mdata = response.data;
                                if (mdata == null) {
                                    mdata = new ArrayList<>();
                                }
                                mGoodsInfoList.addAll(mdata);
                                // Example with pageSize 12 and total 30: the replies bring 12, 24,
                                // then 30 rows. Only the third marks isComp and shows the
                                // all-loaded footer, and isLastItem is cleared so a leftover
                                // end-of-list flag cannot trigger another load.
                                if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    // Otherwise the footer is hidden until the next scroll to the
                                    // end shows it again through loadMoreData.
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                // isLoading is cleared on success, and with the page
                                // stepped back on an error reply or a failed request.
                                isLoading = false;
                            } else {
                                // An error reply during a next-page load undoes the page step, as
                                // doOnError does, and then shows the server message.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }

                }, SaleReportByDetailActivity.this)
        );
    }

    @Override
    public void doBusiness() {
        // First load after the views exist, using the customer-descending sort set in initView.
        initData(true);
    }


    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }



    private void setListener() {
        // The spinner shows for one second before the reload starts. The reload resets to page 1
        // and keeps all current filters and sorts.
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

        iv_inventory_search_types.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity typeEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = typeEntity.id;
                    String name1 = typeEntity.title;
                    name = typeEntity.title2;

                    // Tapping the selected tab again flips the direction; a different tab always
                    // starts ascending. Example: the first tap on the brand tab sends brand asc,
                    // the next brand desc, then brand asc again. A new map replaces sorts each
                    // time, so it always holds a single key.
                    if (typeName.equals(name1)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // The adapter gets 1 for descending and 0 for ascending so it can mark
                            // the direction.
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
                        typeName = name1;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any tab tap reloads from page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        lv_search_goods_info_tips.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view,
                                    int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity typeEntity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // Picking a suggestion filters the main list by that commodity's id. Clearing
                    // the text then fires the text-changed handler with blank text, which hides
                    // and empties the suggestions.
                    commodityListRequest.commodityId = typeEntity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_total:
                intent.setClass(this, BuyReportByDetailReportActivity.class);
                // Sorts are nulled on the shared request before it goes to the totals screen.
                // initData puts the sorts field back before the next load.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, CommSearchActivity.class);
                intent1.putExtra("id", 1011);
                // These ids are passed as strings, in this order, to the search screen along with
                // the current request.
                ArrayList<String> layoutViewId = new ArrayList<>();
                layoutViewId.add("1");
                layoutViewId.add("13");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("5");
                layoutViewId.add("6");
                layoutViewId.add("8");
                layoutViewId.add("14");
                layoutViewId.add("7");
                layoutViewId.add("10");
                layoutViewId.add("36");
                intent1.putStringArrayListExtra("layoutViewId", layoutViewId);
                intent1.putExtra("request", commodityListRequest);
                // Request code 0 is matched in onActivityResult, which takes the edited request
                // back.
                startActivityForResult(intent1, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK that carry data are handled.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the main one wholesale, filters included.
                    // Paging is reset on both pageNumber and the request, and initData then
                    // re-applies the current sorts and ticketType.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Request code 1 reloads with the current page and filters unchanged.
                initData(false);
            }
        }
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only when scrolling has stopped at the end and no load is pending.
            // isLastItem is cleared either way, so the same end position does not trigger twice.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with 12 rows plus the footer, totalItemCount is 13. A view whose first
            // visible item is 5 and which shows 8 items sums to 13, which marks the end.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the list's first item is the top visible one.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action is consumed by returning true, but only the search action runs a
        // search, hiding the keyboard first.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 点击搜索的时候隐藏软键盘
            String goodsInfoWords = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(goodsInfoWords, 1, false);
        }
        return true;
    }

    /**
     * A value of 1 for isHideInputMethod hides the keyboard; isLoad is passed on to initData as
     * is.
     */
    private void goSearchGoodsInfoByWords(String goodsInfoWords, int isHideInputMethod, boolean isLoad) {
        if (isHideInputMethod == 1) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, which here closes the keyboard that was
            // open for typing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the rows and resets pageNumber immediately, so a search while on a later page
        // asks for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A typed search drops any commodity picked from the suggestions, so keyword and
        // commodityId are not applied together.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = goodsInfoWords;
        pageNumber = 1;
        initData(isLoad);
    }

    private void loadMoreData() {
        // The footer turns visible with the loading text before the delay starts.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set at once so scroll events during the one-second wait cannot schedule a second
            // load. The Handler binds to the calling thread's looper, the UI thread for scroll
            // callbacks.
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            // Reached only when isComp is already true.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * Called only from the delayed task in loadMoreData.
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber += 1;
        initData(true);
    }

    /**
     * 点击屏幕区域其他部分收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On a finger down, hides the keyboard when the focused view is an EditText and the
            // touch lands outside it, then dispatches as usual.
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
        // Events the window does not consume fall through to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Compares the touch against the field's box in window coordinates using strict
            // bounds. Example: a field at left 40 and top 100, sized 200 by 50, keeps the keyboard
            // only for x strictly between 40 and 240 and y strictly between 100 and 150. A touch
            // exactly on an edge counts as outside.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选中其他的焦点
        return false;
    }

    public boolean hideSoftInput(View mEditText) {
        try {
            // Any exception, such as one from a null view, is reported as false instead of being
            // thrown.
            InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(mEditText.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focus comes first so the forced keyboard attaches to the search field. The window mode
        // then keeps the keyboard visible and pans the content instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
