/*
 * Shows a paged list of purchase order follow-up rows from the ticketcheckdetail endpoint,
 * sortable by tapping one of ten column headers, with keyword search, search suggestions,
 * pull-to-refresh and load-more on scroll. All list loads go through initData, which copies the
 * shared sorts map and pageNumber into commodityListRequest before sending it. The search box, the
 * suggestion list, the sort bar, the search screen and the summary screen all edit that same
 * request object. A second request object serves only the suggestion list. The flags isLoading,
 * isComp and isLastItem control when a load-more is allowed, and pageNumber is stepped back when a
 * load-more fails.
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
import cn.altavio.www.adapter.BuyOrderFollowAdapter;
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
import cn.altavio.www.view.modle.TicketcheckDetailResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so that the keyboard's search key in the search box starts a
 * keyword search through onEditorAction.
 */
public class BuyOrderFollowActivity extends BaseActivity implements TextView.OnEditorActionListener {

    // 采购订货跟踪

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Pull-to-refresh starts disabled and is switched on by the scroll listener only while the
     * first row is at the top.
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Horizontal bar of sort columns; a tap selects a column or flips its direction, then reloads
     * from page 1.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * Suggestion list shown while the search box has non-blank text; choosing an entry filters the
     * main list by commodity id.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    /**
     * 1-based page index sent as pageIndex; loadData advances it, and a failed load-more steps it
     * back.
     */
    private int pageNumber=1;
    /**
     * Rows per page for the main list; the suggestion request uses its own fixed size of 10.
     */
    private int pageSize=12;
    private ArrayList<TicketcheckDetailResponse> mGoodsInfoList;
    private BuyOrderFollowAdapter mGoodsInfoListAdapter;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Title of the last tapped column. None of the ten columns has this starting title, so the
     * first tap on any column takes the different-column branch and sorts ascending.
     */
    private String typeName="日期";
    /**
     * True after an ascending sort, so the next tap on the same column switches to descending, and
     * false after a descending sort.
     */
    private boolean isDown=false;
    int sortType;
    int supplierId;
    int getId = 0;

    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Request for the main list; keyword, commodityId, sorts and paging are all written into this
     * one object.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Request used only for suggestions, always page 1 with 10 entries, so typing never changes
     * the main list's filters.
     */
    private CommodityListRequest commodityListRequest2;
    private String searchkeyword;
    private String searchCommodityid;
    /**
     * Holds a single column-to-direction entry such as supplier to desc. A tap replaces it with a
     * new map, and initData writes it back into the request before every load.
     */
    Map<String, String> sorts ;
    String name;
    private static final int HANDLERWHAT_TYPE=1;

    /**
     * Keeps only the latest suggestion subscriber so a new keystroke can cancel the progress of
     * the previous request.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the overlay that covers the search box, then focuses the box and opens the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text-changed handler, which hides and clears the
        // suggestions. Both filters are then dropped and page 1 reloads.
        et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword="";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence string) {
        // Runs on every text change. Non-blank text asks for suggestions; blank text hides the
        // list and empties it in place so the adapter's list stays the same object.
        String searchGoodsinfoWords = string.toString();
        if(ToolString.isNoBlankAndNoNull(searchGoodsinfoWords)){
            getGoodsInfoTipsByWords(searchGoodsinfoWords);
        }else{
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if(mGoodsInfoTipsList!=null){
                mGoodsInfoTipsList.clear();
            }
            if(mGoodsInfoTipsListAdapter!=null){
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getGoodsInfoTipsByWords(String keyword) {
        // Only the suggestion request gets the keyword; the main list keeps its filters until a
        // suggestion is chosen or the search key is pressed.
        commodityListRequest2.keyword=keyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }

        initData2();
        // Refreshes the adapter with the current, possibly older, suggestions before the reply
        // arrives; onNext refreshes it again with the new ones.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);

        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // For this ret and errcode pair the message is stored under showErrorMsg, the
                // activity stack is cleared via removeToTop, and LoginActivity is opened from the
                // top activity, which is then finished. The same branch appears in initData.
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
                    ArrayList<PopEntity> mGoodsInfoTipsList2 = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        // Each label joins style number and name with a dash, so style A01 and
                        // name Coat give "A01-Coat", and the entry carries the commodityId that a
                        // tap later copies into the main request.
                        mGoodsInfoTipsList2.add(new PopEntity(response.data.get(i).styleNumber+"-"+response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    // Entries are added to the same list the adapter was built with, after it has
                    // been cleared above.
                    mGoodsInfoTipsList.addAll(mGoodsInfoTipsList2);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    // Any other non-zero errcode shows the server message in a dialog.
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        // Reuses the inventory list layout; views this screen does not need, such as ll_num and
        // tv_save, are hidden in initView.
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, this.toolbar,"");
        tv_center.setText("采购订货跟踪");
        tv_save.setVisibility(View.GONE);

        // Disabled here; the scroll listener enables it only when the first row is visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);


        ll_num.setVisibility(View.GONE);

        // 加载更多数据
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyOrderFollowAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        // The footer counts toward totalItemCount, which the scroll listener uses to decide when
        // the bottom has been reached.
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // Fills the sort bar; must run after mInventoryTypesAdapter is created above.
        iv_type();

        commodityListRequest = new CommodityListRequest();
        // Client category, app version and session id are set once here and then sent with every
        // main-list request.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");//获取session id
        // Default order is supplier descending, but no column is marked selected and isDown is
        // false, so a first tap on the supplier column switches it to ascending.
        sorts = new HashMap<>();
        sorts.put("supplier","desc");
        name="supplier";
        commodityListRequest.setSorts(sorts);
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");//获取session id
        // Suggestions always request the first page of 10 matches.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void iv_type() {

        // Each entry pairs a Chinese column label with the sort key; the tap handler reads the
        // second value as title2 and puts it in sorts.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("订货量", "quantity"));
        mGoodsTypeList.add(new PopEntity("订货额", "amount"));
        mGoodsTypeList.add(new PopEntity("已到量", "comQuantity"));
        mGoodsTypeList.add(new PopEntity("已到额", "comAmount"));
        mGoodsTypeList.add(new PopEntity("未到量", "uncomQuantity"));
        mGoodsTypeList.add(new PopEntity("未到额", "uncomAmount"));

        // With the ten fixed entries above the size is always over 3, so the arrow hinting at more
        // columns is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends the main-list request with the current sorts and page. Success either replaces the
     * rows (page 1) or appends to them, and updates the footer and the load flags.
     */
    private void initData(boolean isHideDialog) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketcheckdetail(commodityListRequest)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<TicketcheckDetailResponse>>>()).doOnError(throwable -> {
                    // Only a load-more, marked by isLoading, rolls the page back on a network or
                    // mapping error. For example, a failed page 3 leaves pageNumber at 2, so the
                    // next scroll asks for page 3 again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading=false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TicketcheckDetailResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<TicketcheckDetailResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (response.errcode == 0) {
                    // Page 1 replaces the rows, and later pages are appended to them.
                    if(pageNumber==1){
                        mGoodsInfoList.clear();
                    }
                    ArrayList<TicketcheckDetailResponse> data =response.data;
                    // A missing data array is treated as an empty page.
                    if (data==null) data=new ArrayList<>();
                    mGoodsInfoList.addAll(data);
                    // Loading is complete when the row count matches the server total or nothing
                    // came back. With total 30 and size 12, pages bring 12, 24 and then 30 rows,
                    // and the third reply marks completion.
                    if (mGoodsInfoList.size() == response.total ||mGoodsInfoList.size()==0) {
                        // isLastItem is reset so a load-more needs a fresh scroll to the bottom.
                        isComp=true;
                        isLastItem=false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }else {
                        // More pages remain, so the footer is hidden until the next load-more
                        // shows it.
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp=false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // The adapter also receives pageNumber along with the rows.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                    // isLoading is cleared on a successful reply, and on a server error message,
                    // where the page index is also stepped back. On the session-expired branch it
                    // stays true, and the scroll listener will not start another page load.
                    isLoading=false;

                } else {
                    // A server error shows its message and, during a load-more, steps the page
                    // back like the error path above.
                    ToolDialog.setReponse(mContext, response.msg);
                    if (isLoading) {
                        pageNumber--;
                        isLoading=false;
                    }
                }

            }
        }, this));


    }

    @Override
    public void doBusiness() {
        // First load of the main list; it relies on initView having already built
        // commodityListRequest and sorts.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is shown for one second, then page 1 reloads with the current
                    // sorts and filters.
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

            iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (adapterView.getItemAtPosition(position) != null) {
                        mInventoryTypesAdapter.setSelectIndex(position);
                        PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(position);
                        sortType=popEntity.id;
                        String popEntityTitle = popEntity.title;
                        name=popEntity.title2;
                        // Repeated taps on one column alternate direction. A first tap on 品牌 sorts
                        // ascending, a second sorts descending, and a third sorts ascending again.
                        if (typeName.equals(popEntityTitle)) {
                            if (isDown) {  // 点击了降序
                                isDown = false;
                                sorts=new HashMap<>();
                                sorts.put(name,"desc");
                                commodityListRequest.setSorts(sorts);
                                // The adapter's direction state is 1 after a descending sort and 0
                                // after an ascending one.
                                mInventoryTypesAdapter.setIsUp(1);
                                mInventoryTypesAdapter.notifyDataSetChanged();
                            } else { //升序
                                sorts=new HashMap<>();
                                sorts.put(name,"asc");
                                commodityListRequest.setSorts(sorts);
                                isDown = true;
                                mInventoryTypesAdapter.setIsUp(0);
                                mInventoryTypesAdapter.notifyDataSetChanged();
                            }
                        } else { // 点击了不同地TYPE
                            // A different column always starts in ascending order, whatever the
                            // previous column's direction was.
                            typeName = popEntityTitle;
                            sorts=new HashMap<>();
                            sorts.put(name,"asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                        // Any sort change reloads from the first page.
                        pageNumber = 1;
                        initData(true);
                    }
                }

            });



        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (adapterView.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The chosen suggestion's id becomes the main filter while the request's
                    // keyword is left as it was. Clearing the text then hides the suggestions
                    // through the text-changed handler.
                    commodityListRequest.commodityId = popEntity.id+"";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });


    }


    /**
     * Set by onScroll once the last row, footer included, is visible, and cleared after the scroll
     * comes to rest or a page completes the list.
     */
    boolean isLastItem = false;
    /**
     * True from the moment a load-more starts until its reply or error is handled; it blocks
     * another load-more.
     */
    boolean isLoading = false;
    /**
     * True once every row has been loaded, which stops further load-more attempts.
     */
    boolean isComp = false;



    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // A load-more starts only when the scroll comes to rest after the bottom was reached,
            // no load is pending and rows remain. The bottom flag is reset either way.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {  // 加载数据
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Bottom reached when the last visible position hits the total, footer included. With
            // 12 rows plus the footer (13), first item 5 and 8 visible give 13.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only with the first row at the top, so pulling down in
            // the middle of the list just scrolls it.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    // 菜单  Menu  Item
    @Override
    public int setMenuResId() {
        // Menu holding the search and summary actions handled below.
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent=new Intent();
        switch (item.getItemId()) {

            case R.id.action_search:  // 搜索
                Intent intent2 = new Intent();
                intent2.setClass(this, CommSearchActivity.class);
                // The id and the layoutViewId list are passed unchanged to CommSearchActivity.
                intent2.putExtra("id", 101);
                ArrayList<String> layoutViewId = new ArrayList<>();
                layoutViewId.add("1");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("5");
                layoutViewId.add("6");
                layoutViewId.add("8");
                layoutViewId.add("9");
                layoutViewId.add("7");
                layoutViewId.add("10");
                layoutViewId.add("37");
                // Sorts and customerId are cleared on the shared request before it is handed over;
                // initData puts the sorts map back on the next load.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId="";
                intent2.putStringArrayListExtra("layoutViewId", layoutViewId);
                intent2.putExtra("request",commodityListRequest);
                // Request code 0 is matched in onActivityResult, which takes the returned request.
                startActivityForResult(intent2, 0);
                break;
            case R.id.action_total:  // 汇总
                intent.setClass(this, BuyOrderFollowsReportActivity.class);
                // The summary screen gets the current filters without sorts; it is started without
                // expecting a result.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;

            default:
        }

        // The superclass is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (null != data.getSerializableExtra("request")) {
                    // The whole request object is replaced by the one returned, so its filters
                    // take effect. initData then restores the current sorts, and the suggestion
                    // request is untouched.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else {
                if (requestCode == 1) {
                    // Request code 1 reloads the current page with the current filters.
                    initData(false);
                }
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a search, but every editor action is reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String searchkeyword, int SearchType, boolean isHideDialog) {

        if (SearchType == 1) {
            // toggleSoftInput closes the keyboard if it is open, opening it otherwise.
            InputMethodManager imm = (InputMethodManager) this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The rows are cleared straight away, and pageNumber is reset so the new keyword search
        // starts from the first page.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber=1;
        // A keyword search drops any commodity id chosen from the suggestions.
        commodityListRequest.commodityId="";
        commodityListRequest.keyword=searchkeyword;
        initData(isHideDialog);
    }

    private void loadMoreData() {
        // Shows the footer with a spinner, marks a load as pending, then fetches the next page
        // after a one-second delay.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The Handler is created on the UI thread here, so loadData and initData run there
            // too.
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
        // The page index is advanced before the request goes out, and stepped back if the request
        // fails or the server answers with an error.
        pageNumber++;
        initData(true);
    }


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
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus counts. The touch is compared against its window location,
        // and a point exactly on an edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     * @param view
     * @return
     */
    public boolean hideSoftInput(View view) {
        // Any exception while hiding the keyboard is reported as false.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focuses the box, toggles the keyboard, and sets the window to keep it visible and pan
        // the content rather than resize it.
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
