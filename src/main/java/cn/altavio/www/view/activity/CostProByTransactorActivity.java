/*
 * Shows a paged, sortable list of CostBySupplier rows fetched from costprofitbytransactor, with a
 * search box that suggests commodities as the user types. commodityListRequest holds the shared
 * query state: session, sort key and direction, keyword, and page. pageNumber, pageSize and the
 * isLastItem/isLoading/isComp flags drive paging. initView builds the adapters and both requests,
 * doBusiness loads page 1, and scrolling to the bottom leads through loadMoreData and loadData
 * back into initData for the next page. Sort header taps, suggestion picks, the keyboard search
 * key, pull-to-refresh and results from GoodsSearchActivity reset pageNumber to 1 and reload,
 * while commodityListRequest2 serves only the suggestion lookups.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.adapter.CostBySupplierAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * Implements OnEditorActionListener so that the search box's keyboard action is delivered to
 * onEditorAction, which initView registers.
 */
public class CostProByTransactorActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Fixed sort header entries built by iv_type; each entry's id is sent as the request's
     * sortType.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Backing list of the main adapter: each page reply is appended to it, and it is emptied first
     * when the reply is for page 1.
     */
    private ArrayList<CostBySupplier> mGoodsInfoList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private CostBySupplierAdapter mGoodsInfoListAdapter;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Suggestion rows, each titled "styleNumber-commodityName", with commodityId as id and
     * styleNumber in title2.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Keeps only the latest suggestion subscriber, so each new keystroke can cancel the previous
     * lookup before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * One-based page index, copied into commodityListRequest.pageIndex by initData; loadData
     * raises it, and the error paths lower it again.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last row, the footer included, is on screen; consumed and reset by
     * onScrollStateChanged.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the page reply or error arrives; it blocks further load-more
     * triggers and tells the error paths to step pageNumber back.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows reach the reply's total or a reply has no data; while true,
     * scrolling loads no more pages.
     */
    boolean isComp = false;
    /**
     * Main list query, sent by initData and replaced wholesale by a search result in
     * onActivityResult.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate query used only by initData2 for suggestions, so typing never changes the main
     * list's paging or keyword.
     */
    private CommodityListRequest commodityListRequest2;
    int sortType;
    /**
     * Title of the current sort header, compared on each header tap to tell a repeat tap from a
     * switch; it starts on the first entry, which matches the initial sortType 1.
     */
    private String typeName = "总利润";
    /**
     * Direction flag toggled by repeat taps on the same header; a new header always resets it to
     * true.
     */
    private boolean isDown = true;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;


    /**
     * Tapping the placeholder row hides it and opens the keyboard on the search box.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clears keyword and commodityId and reloads from page 1; setText("") also reaches the
     * text-changed handler, which hides and empties the suggestions.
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
     * Runs on every edit: non-blank text starts a suggestion lookup, and blank text hides and
     * empties the suggestion list.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        String str = charSequence.toString();
        if (ToolString.isNoBlankAndNoNull(str)) {
            getGoodsInfoTipsByWords(str);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The suggestion list is made visible at once with the current tips; the reply handler in
     * initData2 refills it when the lookup returns.
     */
    private void getGoodsInfoTipsByWords(String keywords) {
        commodityListRequest2.keyword = keywords;
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityResponseGlobalResponse) {
                // On errcode 0 the tips are replaced entirely; any other code shows the server
                // message and leaves the old tips in place.
                if (commodityResponseGlobalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> popEntities = new ArrayList<>();
                    // The null check sits in the loop condition, so a reply with null data leaves
                    // the tips empty.
                    for (int i = 0; commodityResponseGlobalResponse.data != null && i < commodityResponseGlobalResponse.data.size(); i++) {
                        PopEntity popEntity = new PopEntity(commodityResponseGlobalResponse.data.get(i).getStyleNumber() + "-" + commodityResponseGlobalResponse.data.get(i).commodityName
                                , commodityResponseGlobalResponse.data.get(i).commodityId);
                        popEntity.title2 = commodityResponseGlobalResponse.data.get(i).styleNumber;
                        popEntities.add(popEntity);
                    }
                    mGoodsInfoTipsList.addAll(popEntities);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                }
            }

        }, null);
        // commodityListRequest2 always asks for page 1 with page size 10, as set in initView.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_bycomdity;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    /**
     * Adapters are created before setListener and iv_type because both use them; the requests are
     * built last, before doBusiness sends the first one.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("营业员绩效");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // The footer shows the load-more spinner and status text; its progress bar stays hidden
        // until loadMoreData runs.
        View footerview = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerview.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerview.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerview.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CostBySupplierAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setId(1);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts in totalItemCount, so onScroll's last-row check fires once the footer
        // scrolls into view.
        lv_inventory_search_list.addFooterView(footerview);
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
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Starts with sortType 1 and sortWay 1. A first tap on the first header keeps sortWay 1
        // and sets isDown to false; a second tap on it sends sortWay 0.
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        sortType = 1;
        // Its session and client fields mirror the main request's, but its paging stays fixed at
        // page 1 with size 10.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Fills the sort header with nine entries whose ids 1 to 9 become the request's sortType.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("总利润", 1));
        mGoodsTypeList.add(new PopEntity("发货利润", 2));
        mGoodsTypeList.add(new PopEntity("零售利润", 3));
        mGoodsTypeList.add(new PopEntity("发货量", 4));
        mGoodsTypeList.add(new PopEntity("发货额", 5));
        mGoodsTypeList.add(new PopEntity("退货量", 6));
        mGoodsTypeList.add(new PopEntity("退货额", 7));
        mGoodsTypeList.add(new PopEntity("净发量", 8));
        mGoodsTypeList.add(new PopEntity("净发额", 9));
        // With nine entries the count is always above 3, so the scroll arrow is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends commodityListRequest for the current pageNumber and pageSize; HttpResultFuncAll maps
     * the reply before the ProgressSubscriber handles it.
     */
    private void initData(boolean isShow) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .costprofitbytransactor(commodityListRequest).map(new HttpResultFuncAll<ArrayList<CostBySupplier>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CostBySupplier>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CostBySupplier>> response) {
                        if (response.errcode == 0) {
                            // Page 1 replaces the list; later pages are appended below.
                            if (pageNumber == 1) mGoodsInfoList.clear();
                            if (response.data != null) {
                                // Completion test: page 3 with pageSize 12 and 5 rows gives 24 + 5
                                // = 29, so a total of 29 marks the list complete. Any other sum is
                                // read as more pages remaining.
                                if (((pageNumber - 1) * pageSize) + response.data.size() == response.total) {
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
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            ArrayList<CostBySupplier> list = response.data;
                            if (list == null) list = new ArrayList<>();
                            mGoodsInfoList.addAll(list);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            if (tv_center != null)
                                tv_center.setText("营业员绩效 \n 总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // An error reply during a load-more undoes the page step taken in
                            // loadData before showing the server message.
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
        initData(true);
    }

    /**
     * Wires the refresh, sort header and suggestion lists; it runs from initView after their
     * adapters exist.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner shows for one second, then stops, and page 1 is reloaded with
                    // the current sort and keyword.
                    if (sw_layout_inventory_search != null) sw_layout_inventory_search.setRefreshing(true);
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null) sw_layout_inventory_search.setRefreshing(false);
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
        // Every valid header tap marks the entry as selected, records its id in sortType and
        // reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String title = popEntity.title;

                    // Repeat tap on the same header toggles the direction: with isDown true it
                    // sends sortWay 1 and setIsUp(1), otherwise sortWay 0 and setIsUp(0).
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
                        // Switching to another header always starts it at sortWay 0 with isDown
                        // true.
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        //输入到搜索框的商品下拉列表事件
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    // A picked suggestion searches by its styleNumber as keyword; commodityId in
                    // the main request is left as it is.
                    commodityListRequest.keyword = popEntity.title2 + "";
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    @Override
    public void resume() {

    }

    //搜索页回传的查询条件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    // commodityId is cleared and paging is reset to page 1 on the new request
                    // before it is sent.
                    commodityListRequest.commodityId = "";
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
            } else if (requestCode == 1) {//返回刷新列表
                // Reloads whatever page pageNumber currently holds, without resetting it to 1.
                initData(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search: {
                intent.setClass(mContext, GoodsSearchActivity.class);
                intent.putExtra("id", 10);
                // commodityId is cleared on the activity's own request object, before it is put
                // into the intent.
                commodityListRequest.commodityId = "";
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.action_total: {
                intent.setClass(mContext, CostProByCommodityTotalActivity.class);
                intent.putExtra("request", commodityListRequest);
                intent.putExtra("name", "营业员绩效汇总");
                startActivity(intent);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Passes 1 so the keyboard is toggled away after the search is started.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        //false,会再调用onKey
        return true;
    }

    /**
     * Hides the suggestions, optionally toggles the keyboard, then reloads page 1 using the typed
     * text as the keyword.
     */
    private void goSearchGoodsInfoByWords(String keywords, int isShowKeyboard, boolean isShow) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        //关闭就隐藏，开启就弹出来
        if (isShowKeyboard == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared now, before the reply; initData itself clears only when pageNumber
        // is 1, and pageNumber is reset to 1 here.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = keywords;
        pageNumber = 1;
        initData(isShow);
    }

    /**
     * Load-more trigger: onScroll records that the end is visible, and when scrolling then settles
     * to idle with no load in flight, the next page is requested unless isComp is set.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && isLoading == false) {
                if (!isComp) loadMoreData();
                // Reset after each idle check, so another page needs a fresh scroll to the end.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) isLastItem = true;
            // Pull-to-refresh is enabled only while the first row is at the top, so a downward
            // drag mid-list scrolls the list.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * isLoading is set before the one-second delay, so idle events during the wait cannot start a
     * second load.
     */
    private void loadMoreData() {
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
     * Moves to the next page before the request; initData's error paths step it back if that page
     * fails.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
     * dispatch; other actions go to the window first, then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
     * Returns true only when an EditText has focus and the touch falls outside its window bounds;
     * the comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Any exception from the input manager is swallowed, and false is returned.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Gives the search box focus, toggles the keyboard, and sets the window to keep it visible
     * with pan resizing.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
