/*
 * Shows a paged, sortable table of per-store cost and profit rows (CostBySupplier) loaded from the
 * DirectlyStoreCostAnalysis service, with search suggestions, keyword search, swipe-to-refresh and
 * load-more on scroll. Every table load goes through initData, which sends commodityListRequest
 * with the current pageNumber and pageSize and either replaces the rows (page 1) or appends them.
 * Sort-column taps, suggestion picks, the search key, the clear button, the refresh gesture and a
 * result from GoodsSearchActivity all set pageNumber to 1 before calling initData, while scrolling
 * to the bottom moves it forward by one. A second request object, commodityListRequest2, serves
 * only the suggestion list under the search box. The flags isLastItem, isLoading and isComp are
 * shared by the scroll listener and the response handler, so a load-more starts only when the list
 * is idle at its end, none is running, and rows remain.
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
import cn.altavio.www.adapter.DirectlyStoreCostAnalysisAdapter;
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
 * 直营成本毛利表
 * */
public class CostDirectlyStoreCostAnalysisActivity extends  BaseActivity implements TextView.OnEditorActionListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//列表
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//列名称
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//移动提示
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//搜索
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//清除
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//查询提示

    private ArrayList<PopEntity> mGoodsTypeList;//排序类型
    private ArrayList<PopEntity> mGoodsInfoTipsList;//查询商品信息列表提示
    private ArrayList<CostBySupplier> mGoodsInfoList;//商品信息列表
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private DirectlyStoreCostAnalysisAdapter mGoodsInfoListAdapter;
    /**
     * Request for the main table; the sort bar, search box and menu change its sortType, sortWay,
     * keyword and commodityId in place, and a result from GoodsSearchActivity replaces the whole
     * object.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for suggestions, fixed at page 1 with 10 rows, so typing never touches the
     * paging fields of the main request.
     */
    private CommodityListRequest commodityListRequest2;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * One-based page counter; together with pageSize it decides when every row has arrived, as
     * traced in initData.
     */
    private int pageNumber = 1;//第几页
    private int pageSize = 12;//请求数量
    /**
     * Title of the sort column last tapped; it starts as the first column, which matches the
     * initial sortType 1, so the first tap on that column toggles direction instead of switching
     * column.
     */
    private String typeName="总利润";
    /**
     * Flips on repeated taps of the same column: when true the tap sends sortWay 1 and sets it
     * false, when false the tap sends sortWay 0 and sets it true; a tap on another column sends
     * sortWay 0 and sets it true.
     */
    private boolean isDown =true;
    /**
     * Holds the id of the chosen sort column, copied into the request's sortType.
     */
    int sortType;
    /**
     * 滑动到底部
     * */
    boolean isLastItem = false;
    /**
     * 正在加载
     * */
    boolean isLoading = false;
    /**
     *否加载完成
     * */
    boolean isComp = false;
    /**
     * Footer views inflated in initView; the response handler and loadMoreData use them to show
     * loading, more available, or the end of the data.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    @Override
    public int bindLayout() {
        return R.layout.activity_bycomdity;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is later passed to ToolDialog for error messages and to the ProgressSubscriber
        // of each table request.
        mContext = this;
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_center.setText("直营成本毛利表");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; the scroll listener enables it only while the first row
        // is visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        //list加载更多
        View view2 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view2.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view2.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view2.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList= new ArrayList<>();
        mGoodsInfoListAdapter=new DirectlyStoreCostAnalysisAdapter(this,mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is one extra list item, so the scroll listener's totalItemCount is one more
        // than the number of data rows.
        lv_inventory_search_list.addFooterView(view2);
        // This listener drives both load-more and the enabling of pull-to-refresh.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        // Fills the sort bar before the request is built; the sort bar's tap handler, set just
        // above, reads these entries.
        iv_type();
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // sortType 1 with sortWay 1 matches the first entry of the sort bar, whose id is 1, and
        // the starting typeName.
        commodityListRequest.sortType=1;
        commodityListRequest.sortWay=1;
        commodityListRequest.priceType=3;
        commodityListRequest.byShop=true;
        sortType=1;

        // Suggestion requests share the client and session fields but keep their own page and
        // keyword.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Nine columns whose ids 1 to 9 are sent as sortType; since nine is more than three, the
     * scroll-hint arrow is always shown with this list.
     */
    private void iv_type() {//排序数据
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("总利润", 1 ));
        mGoodsTypeList.add(new PopEntity("发货利润", 2 ));
        mGoodsTypeList.add(new PopEntity("零售利润", 3 ));
        mGoodsTypeList.add(new PopEntity("发货量", 4 ));
        mGoodsTypeList.add(new PopEntity("发货额", 5 ));
        mGoodsTypeList.add(new PopEntity("退货量", 6 ));
        mGoodsTypeList.add(new PopEntity("退货额", 7 ));
        mGoodsTypeList.add(new PopEntity("净发量", 8 ));
        mGoodsTypeList.add(new PopEntity("净发额", 9 ));
        if(mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else{
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends the main request for pageNumber and merges the reply into mGoodsInfoList. When the
     * call fails, doOnError steps pageNumber back only if a load-more set isLoading, so the same
     * page is asked for again on the next scroll to the end; loads from page 1 leave it at 1.
     */
    private void initData(final boolean isorref) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().DirectlyStoreCostAnalysis(commodityListRequest).map(new HttpResultFuncAll<ArrayList<CostBySupplier>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                        new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<CostBySupplier>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CostBySupplier>> commodityListResultGlobalResponse) {
                                if (commodityListResultGlobalResponse.errcode == 0) {
                                    ArrayList<CostBySupplier> mGoodsInfoLists;
                                    // Page 1 replaces the rows; later pages are appended to what
                                    // is already shown.
                                    if(pageNumber==1){
                                        mGoodsInfoList.clear();
                                    }
                                    if (commodityListResultGlobalResponse.data != null) {
                                        // End-of-data check: rows before this page plus rows in it
                                        // equal the server total. For example pageSize 12, page 2
                                        // and 7 rows gives 12 + 7 = 19; with total 19 the list is
                                        // complete and the footer says all loaded, with total 30
                                        // the footer is hidden until the next load-more.
                                        if ((pageNumber - 1) * pageSize + commodityListResultGlobalResponse.data.size() ==  commodityListResultGlobalResponse.total) {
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
                                    }else{
                                        isComp = true;
                                        isLastItem = false;
                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    }
                                    mGoodsInfoLists = commodityListResultGlobalResponse.data;
                                    // A null page becomes an empty list so that addAll below still
                                    // runs and the adapter is refreshed.
                                    if (mGoodsInfoLists == null) {
                                        mGoodsInfoLists = new ArrayList<>();
                                    }
                                    mGoodsInfoList.addAll(mGoodsInfoLists);
                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                    if(tv_center!=null){
                                        // The title shows the server total and the rows loaded so
                                        // far; for example total 40 after three pages of 12 reads
                                        // 总计:40 已载入36.
                                        tv_center.setText("直营成本毛利表 \n 总计:"+commodityListResultGlobalResponse.total+" 已载入"+ mGoodsInfoList.size());
                                    }
                                    // isLoading is cleared on success, and with the page
                                    // stepped back on an error reply or a failed request.
                                    isLoading = false;
                                } else {
                                    // An error reply gets the same page rollback as a failed
                                    // request, then the server message is shown.
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                    ToolDialog.setReponse(mContext, commodityListResultGlobalResponse.msg);
                                }
                            }
                        },  mContext
                ));
    }
    private void setListener() {
        //刷新设置
        if (sw_layout_inventory_search != null) {
            // The gesture shows the spinner, then after 1000 ms hides it and reloads from page 1;
            // each step checks the layout field for null, including inside the delayed runnable.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
                @Override
                public void onRefresh() {
                    if(sw_layout_inventory_search != null){
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if(sw_layout_inventory_search != null){
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(sw_layout_inventory_search != null){
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                pageNumber=1;
                                initData(true);//刷新获取数据
                            }
                        }, 1000);
                    }
                }
            });
        }
        lv_inventory_search_list.setOnItemClickListener( new  AdapterView.OnItemClickListener(){
            @Override
            public  void  onItemClick(AdapterView<?> parent, View view,  int  position,  long  id) {
            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Marks the tapped column as selected in the adapter before the request is
                // changed.
                if (adapterView.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(position);

                    sortType=popEntity.id;
                    String name=popEntity.title;
                    // Same column tapped again: direction flips. From the start state (isDown
                    // true, sortWay 1) the first tap keeps sortWay 1 and arrow state 1, the second
                    // sends sortWay 0 and arrow state 0, and so on.
                    if(typeName.equals(name)){
                        if(isDown){
                            isDown=false;
                            commodityListRequest.sortType=sortType;
                            commodityListRequest.sortWay=1;
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else{
                            commodityListRequest.sortType=sortType;
                            commodityListRequest.sortWay=0;
                            isDown=true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // A new column always starts with sortWay 0 and arrow state 0.
                        typeName=name;
                        commodityListRequest.sortType=sortType;
                        commodityListRequest.sortWay=0;
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1, so the new order replaces the old rows.
                    pageNumber=1;
                    initData(true);
                }

            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (adapterView.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(position);
                    // The search uses title2, the style number stored by initData2, not the
                    // displayed style-and-name title.
                    commodityListRequest.keyword = "" + popEntity.title2;
                    pageNumber=1;
                    // Hides the suggestions once one is chosen, then loads page 1 filtered by that
                    // style number.
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens GoodsSearchActivity with request code 0 and the current request; total
        // opens the summary screen with the same request. The base class handles the item
        // afterwards in every case.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id",9);
                // commodityId is cleared on the main request object itself before it is passed, so
                // the table keeps no commodity filter from an earlier search.
                commodityListRequest.commodityId="";
                intent.putExtra("issizes", true);
                intent.putExtra("isstock", true);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, CostProByCommodityTotalActivity.class);
                intent.putExtra("request", commodityListRequest);
                intent.putExtra("name", "直营成本毛利表汇总");
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the search screen set up in onOptionsItemSelected; code 1 reloads with
        // the current settings.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {//商品搜索
                CommodityListRequest commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                if (commodityListRequest != null) {
                    // The returned request replaces the old one, so its sort, keyword and
                    // commodity fields now drive every later load.
                    this.commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber=1;
                    this.commodityListRequest.pageIndex=pageNumber;
                    initData(false);
                }
            }else if(requestCode == 1){//回调统一刷新
                // Reloads the current pageNumber; with pageNumber above 1 the reply is appended
                // rather than replacing the rows.
                initData(false);
            }
        }
    }
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text fires the text-changed handler, which hides and empties the
        // suggestions before the unfiltered reload below.
        et_search_goods_info.setText("");
        pageNumber=1;
        // Clears both filters, so the table reloads from page 1 without any commodity or keyword.
        commodityListRequest.commodityId="";
        commodityListRequest.keyword="";
        initData(false);
    }
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence inputText) {
        final String inputWords = inputText.toString();
        // Non-blank input fetches suggestions; blank input hides the suggestion list and empties
        // it.
        if (ToolString.isNoBlankAndNoNull(inputWords)) {
            getGoodsInfoTipsByWords(inputWords);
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
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch(actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }
    /**
     * 根据关键字查找商品信息
     * */
    private void goSearchGoodsInfoByWords(String key, int isShowInput, boolean isNoPage2) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (isShowInput == 1) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber=1;
        // The keyword goes into the main request and stays there for every later page and sort
        // change until cleared.
        commodityListRequest.keyword=key;
        initData(isNoPage2);
    }
    //下拉提示数据
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     *根据输入获取商品下拉提示
     * */
    private void getGoodsInfoTipsByWords(String inputWords) {
        commodityListRequest2.keyword=inputWords;
        if ( progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    /**
     * Builds each entry as style number plus name with commodityId as its id and the style number
     * in title2. The subscriber is kept in a field so the next keystroke can cancel it.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityListResultGlobalResponse) {
                        if (commodityListResultGlobalResponse.errcode == 0) {
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> groupListName = new ArrayList<PopEntity>();
                            // The null check sits in the loop condition, so a reply without data
                            // leaves the suggestion list empty.
                            for (int i = 0; commodityListResultGlobalResponse.data != null && i < commodityListResultGlobalResponse.data.size(); i++) {
                                PopEntity item=new PopEntity(commodityListResultGlobalResponse.data.get(i).getStyleNumber()+"-"+commodityListResultGlobalResponse.data.get(i).commodityName,commodityListResultGlobalResponse.data.get(i).commodityId);
                                item.title2= commodityListResultGlobalResponse.data.get(i).styleNumber;
                                groupListName.add(item);
                            }
                            mGoodsInfoTipsList.addAll(groupListName);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            ToolDialog.setReponse(mContext, commodityListResultGlobalResponse.msg);
                        }
                    }
                },
                null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2),
                progressSubscriber);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * 列表滚动监听，滑到底部时加载更多
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 当不滚动时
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
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The footer counts in totalItemCount; for example first visible 5 with 8 visible and
            // 13 total means the last item is on screen. The totalItemCount guard ignores an empty
            // list.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0){
                isLastItem = true;
            }
            // Pull-to-refresh works only when the first row is visible, so a downward swipe
            // elsewhere scrolls the list instead of refreshing.
            if(firstVisibleItem == 0){
                sw_layout_inventory_search.setEnabled(true);
            }else{
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * 加载更多数据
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
     * 加载下一页数据
     */
    private void loadData() {
        // The page number moves forward before the request goes out and is stepped back if the
        // request fails.
        pageNumber++;
        initData(true);
    }
    @Override
    public void doBusiness() {
    }
    @Override
    public void resume() {
    }
    @Override
    public void destroy() {
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText the keyboard is hidden, then the event is
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 把操作放在用户点击的时候
            View v = getCurrentFocus(); // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                hideSoftInput(v); // 收起键盘
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少,否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * Compares the touch point with the view's bounds in window coordinates, with strict
     * comparisons so the border counts as outside. For an EditText at (40, 200) sized 300 by 60, a
     * touch at (100, 230) is inside and returns false, one at (100, 300) returns true; any other
     * focused view returns false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }catch(Exception e){

        }
        return false;
    }
    /**
     * 显示键盘
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        // 强制显示输入法
        InputMethodManager inputManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
