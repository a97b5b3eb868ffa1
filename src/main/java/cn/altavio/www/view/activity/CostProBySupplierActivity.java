/*
 * Shows a paged, sortable list of per-supplier cost and profit rows fetched through
 * RetrofitManager, with keyword search, supplier-name suggestions and pull-to-refresh. initView
 * builds the adapters and two request objects: commodityListRequest drives the main list through
 * initData and carries the keyword, sort type, sort direction and page, while
 * commodityListRequest2 drives the suggestion list through initData2. Scrolling to the footer
 * calls loadMoreData, which after a one-second delay increments pageNumber and calls initData. The
 * flags isLastItem, isLoading and isComp gate page loads and stop them once the loaded count
 * reaches the server total. Type-strip taps, suggestion taps, the search key and returned results
 * all reset to page 1 and reload.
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
import cn.altavio.www.adapter.CostBySupplierAdapter;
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
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class CostProBySupplierActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Holds the id of the last tapped type entry; starts at 1 to match the request's initial
     * sortType and the first entry's id.
     */
    int sortType;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Not bound by ButterKnife: it lives in the list footer and is looked up in initView, so it is
     * null until initView has run.
     */
    ProgressBar load_progress_loadmore;

    /**
     * Query for the main list; initData copies pageNumber and pageSize into it before each call,
     * and onActivityResult may replace the whole object.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Query for the suggestion list; only its keyword changes, and page index and size stay at 1
     * and 10.
     */
    private CommodityListRequest commodityListRequest2;

    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private CostBySupplierAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<CostBySupplier> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    /**
     * One-based page of the main list: reset to 1 by every fresh query, incremented by loadData,
     * and stepped back by one when a load-more request fails.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the selected type entry; it starts equal to the first entry's title, so the first
     * tap on that entry toggles direction instead of selecting it fresh.
     */
    private String typeName = "实际利润";
    /**
     * Arrow state for the selected type: while true, the next tap on the same entry sends sortWay
     * 1 and shows the up arrow; while false, it sends sortWay 0.
     */
    private boolean isDown = true;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last row is on screen, and cleared once a load is triggered or the
     * list is complete.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the page reply or error arrives; the scroll listener starts no
     * new load while it is set.
     */
    boolean isLoading = false;
    /**
     * True once the rows loaded so far equal the server total, or the server sent no data; it
     * stops further load-more calls.
     */
    boolean isComp = false;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // A load starts only when the list comes to rest at the bottom with nothing pending;
            // clearing isLastItem afterwards means the user must scroll to the bottom again to ask
            // for the next page.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {

                if (!isComp) {
                    loadMoreData();
                }

                isLastItem = false;
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // 判断是否滚动到底部,当前位置+1=总数量时（总数量由0开始），表示到了最底部。
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                // totalItemCount includes the footer view, so with 12 rows plus the footer, a
                // first visible index of 8 and 5 visible items gives 13 == 13 and marks the
                // bottom.
                isLastItem = true;
            }

            // Pull-to-refresh is allowed only while the first item is at the top, so a downward
            // drag in mid-list scrolls the list instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    @Override
    public int bindLayout() {

        return R.layout.activty_by_supplier;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = CostProBySupplierActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("供应商成本毛利表");
        tv_save.setVisibility(View.GONE);
        // Refresh stays off until the scroll listener sees the first item at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The footer holds the load-more text and spinner; it is inflated without a parent and
        // attached below the rows.
        View footerView = inflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CostBySupplierAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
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

        // The main query starts with sortType 1 and sortWay 1, matching the first type entry;
        // priceType is fixed at 3 and is not changed anywhere in this class.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        commodityListRequest.priceType = 3;
        sortType = 1;

        // The suggestion query reuses the same client fields and session, and asks only for the
        // first 10 matches.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }
    /**
     * Tapping the placeholder hides it and opens the keyboard on the real search field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
            ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    /**
     * Clearing empties both the keyword and supplierId and reloads from page 1; setText("") also
     * fires the text watcher, which hides and empties the suggestions.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.supplierId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }
    /**
     * Runs on every edit: non-blank text starts a suggestion lookup, while blank text hides the
     * suggestion list and empties it.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String searchWord = s.toString();
        if (ToolString.isNoBlankAndNoNull(searchWord)) {
            getGoodsInfoTipsByWords(searchWord);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 更新联想词数据
     */
    private void getGoodsInfoTipsByWords(String searchWord) {
        commodityListRequest2.keyword = searchWord;
        // The previous suggestion subscriber gets onCancelProgress before initData2 replaces the
        // field with a new one.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The list is shown at once with whatever entries it already holds; the reply in initData2
        // refills it later.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    /**
     * Latest suggestion subscriber, kept so the next keystroke can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>> progressSubscriber;
    private void initData2() {

        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                // Session-ended reply: the message is saved under "showErrorMsg", removeToTop is
                // called, and LoginActivity is started from the top activity, which is then
                // finished.
                if (response.ret == 2 && response.errcode == 3020508) {
                    //顶号
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> newGoodsTypeList = new ArrayList<>();
                    // Each supplier becomes a PopEntity with its name as the title and its id as
                    // the id, and the helpCode is carried over. A null data list with errcode 0
                    // leaves the list empty.
                    for(int i =0; response.data != null && i<response.data.size(); i++){
                        PopEntity entity = new PopEntity(response.data.get(i).supplierName,response.data.get(i).supplierId);
                        entity.helpCode = response.data.get(i).helpCode;
                        newGoodsTypeList.add(entity);
                    }
                    mGoodsInfoTipsList.addAll(newGoodsTypeList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    // Any other error code shows the server message in a dialog and leaves the
                    // suggestions unchanged.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        // The suggestion query goes to the supplierList endpoint; replies are handled by the
        // listener above.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().supplierList(commodityListRequest2), progressSubscriber);

    }
    /**
     * Fills the sort strip with nine entries whose ids 1 to 9 become sortType when tapped. The
     * arrow hint shows for more than three entries, so with these nine it is always visible.
     */
    private void iv_type() {

        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("实际利润", 1));
        mGoodsTypeList.add(new PopEntity("净进量", 2));
        mGoodsTypeList.add(new PopEntity("净进额", 3));
        mGoodsTypeList.add(new PopEntity("净发量", 4));
        mGoodsTypeList.add(new PopEntity("净发额", 5));
        mGoodsTypeList.add(new PopEntity("库存量", 6));
        mGoodsTypeList.add(new PopEntity("库存额", 7));
        mGoodsTypeList.add(new PopEntity("批发利润", 8));
        mGoodsTypeList.add(new PopEntity("零售利润", 9));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        //更新UI
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Copies the current page into the main query and calls costprofitbysupplier, mapping the
     * reply through HttpResultFuncAll. Page 1 replaces the list and later pages append to it. The
     * isRefresh argument is not read in the body.
     */
    private void initData(final boolean isRefresh) {

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().costprofitbysupplier(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    // Only a failed load-more steps the page back, so if page 3 fails, pageNumber
                    // returns to 2 and the next scroll to the bottom asks for page 3 again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<GlobalResponse<ArrayList<CostBySupplier>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CostBySupplier>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CostBySupplier>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            //顶号
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A first page replaces the shown rows, and any later page appends to
                            // them.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }

                            int currentNumer = 0;

                            if (response.data != null) {
                                // Rows implied by paging, e.g. pageNumber 3, pageSize 12 and 5
                                // rows gives 2 * 12 + 5 = 29; with total 29 the list is complete
                                // and the footer shows its finished text.
                                currentNumer = (pageNumber - 1) * pageSize + response.data.size();
                                //判断所有数量

                                if (currentNumer == response.total) {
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
                                // A success reply with no data list is treated as the end of the
                                // list.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            // A null data list becomes an empty one, so addAll never receives
                            // null.
                            ArrayList<CostBySupplier> newGoodsInfoList = response.data;
                            if (newGoodsInfoList == null) {
                                newGoodsInfoList = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(newGoodsInfoList);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // The title gains a second line with the server total and the number
                            // of rows now held, e.g. 29 total and 29 loaded.
                            if (tv_center != null)
                                tv_center.setText("供应商成本毛利表" + " \n " + "总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // An error reply during load-more undoes the page increment from
                            // loadData, just like the doOnError path.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
                ,
                mContext));
    }

    private void setListener() {

        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // Pull-to-refresh shows the spinner for one second, hides it, then reloads
                        // the list from page 1.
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

        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            }
        });

        // Tapping a sort entry marks it selected, stores its id in sortType and reloads from page
        // 1 with the chosen direction.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = entity.id;
                    String title = entity.title;
                    //如果重复点击同一个属性，点击后就切换性降序升序
                    if (typeName.equals(title)) {
                        // Repeated taps on one entry alternate: the first sends sortWay 1 with the
                        // up arrow, the next sends sortWay 0 with the down arrow, and so on.
                        if (isDown) {
                            //如果是往下箭头，则改成往上箭头
                            isDown = false;//表示点击后要发起升序请求
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 1;
                            mInventoryTypesAdapter.setIsUp(1);  //1是向上箭头
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            commodityListRequest.sortType = sortType;
                            commodityListRequest.sortWay = 0;
                            isDown = true;//表示点击后要发起降序请求
                            mInventoryTypesAdapter.setIsUp(0);//0是向下箭头
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Switching to a different entry always starts with sortWay 0 and the down
                        // arrow, and records the new title for the repeat check.
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;//表示点击后要发起降序请求
                        mInventoryTypesAdapter.setIsUp(0);//0是向下箭头
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    //不论结果如何，先搜索
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        // Picking a suggestion hides the list and searches the main report by the supplier's name
        // as the keyword, not by its id, from page 1.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.keyword = ""+ entity.title;
                    pageNumber = 1;
                    initData(false);
                }
            }
        });

    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Search opens GoodsSearchActivity with the current query, after clearing supplierId,
            // and waits for result code 0, which onActivityResult handles.
            case R.id.action_search:
                intent.setClass(CostProBySupplierActivity.this, GoodsSearchActivity.class);
                intent.putExtra("id", 8);
                intent.putExtra("isstock", true);
                commodityListRequest.supplierId = "";
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            // The totals screen gets the same query, including its current page fields, and no
            // result is expected back.
            case R.id.action_total:
                intent.setClass(CostProBySupplierActivity.this, CostProBySupplierTotalActivity.class);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Both menu cases fall through to the superclass call, whose return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void doBusiness() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // For request 0, the returned query replaces the current one entirely, keeping its
                // sort, keyword and supplier, and reloads from page 1; if that extra is missing,
                // nothing happens.
                if (requestCode == 0) {
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // For request 1, the list reloads with the current query and page unchanged.
                    initData(false);
                }

            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // Only the search action starts a search, but true is returned for every action, so the
        // keyboard event is always consumed here.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * Hides the suggestions, clears the shown rows so old results vanish before the reply arrives,
     * then queries page 1 with the new keyword. With index 1 the keyboard is toggled as well; is
     * is passed on to initData.
     */
    private void goSearchGoodsInfoByWords(String keyword, int index, boolean is) {

        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (index == 1) {
            //调用系统输入法
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(is);
    }

    private void loadMoreData() {
        // The footer becomes visible on every call; isComp is checked again here because the
        // method can be reached when the list is already complete.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            // 显示加载
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the one-second delay, so the scroll listener cannot queue a
            // second load while this one waits.
            isLoading = true;
            // The Handler is created on the UI thread, so loadData and the request start there.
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
    private void loadData() {
        // The page advances before the request; a failure steps it back through the isLoading
        // checks in initData.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On a touch-down outside the focused EditText, the keyboard is hidden, and the event is
        // then dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            //如果不是落在EditText区域，则需要关闭输入法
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
     * Returns true only when the focused view is an EditText and the touch lies strictly inside
     * neither its horizontal nor its vertical span. For example, a field at x 20 with width 300
     * keeps the keyboard for touches with x from 21 to 319; a touch at exactly 20 counts as
     * outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] vLeft = {0, 0};
            v.getLocationInWindow(vLeft);
            int vTop = vLeft[1];
            int vbottom = vTop + v.getHeight();
            int vRight = vLeft[0] + v.getWidth();
            if (event.getX() > vLeft[0] && event.getX() < vRight && event.getY() > vTop && event.getY() < vbottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    //隐藏软键盘
    public boolean hideSoftInput(View v) {

        // Any exception while getting the input service or the window token makes this return
        // false instead of propagating.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    //显示软键盘
    private void showSoftInput() {

        // Focuses the field, toggles the keyboard open, and sets the window to pan and keep the
        // keyboard visible, so the field stays on screen while typing.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


}
