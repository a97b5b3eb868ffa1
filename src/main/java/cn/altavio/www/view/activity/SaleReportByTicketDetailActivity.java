/*
 * Shows a paged, sortable report list loaded through ticketdetailbycommodity, with a search box
 * that offers commodity suggestions from a second, commodityList request. initView builds the
 * adapters and two request objects, doBusiness loads page 1, and every later reload goes through
 * initData, which copies pageNumber, pageSize and the sorts map into the shared
 * commodityListRequest before sending it. Scrolling to the footer raises pageNumber and appends
 * rows; sort taps, keyword searches, suggestion picks, swipe refresh and results from the search
 * screen reset it to 1 so the reply replaces the rows. The flags isLastItem, isLoading and isComp
 * are set by the scroll listener, loadMoreData and the reply handler, and keep scroll paging to
 * one pending page that stops once every row is in.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.SaleReportByTicketDetailAdapter;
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
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SaleReportByTicketDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Used as a request code in onActivityResult, where a result for it reloads with the current
     * request unchanged.
     */
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Holds only the latest suggestion request, so the next keystroke can call onCancelProgress on
     * it before starting a new one; the report list requests get their own subscribers.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    //排序
    int sortType;
    /**
     * Sort field key and the map sent with each load; every sort change builds a new one-entry
     * map, key to "asc" or "desc", and initData reapplies it to the request on every load.
     */
    String name;
    Map<String, String> sorts;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private SaleReportByTicketDetailAdapter mGoodsInfoListAdapter;
    /**
     * 1-based page index: loadData raises it, a failed scroll load steps it back, and every other
     * reload resets it to 1.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private ArrayList<SaleReportByTicketDetailResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    private String searchCommodityid;
    private String searchkeyword;
    /**
     * commodityListRequest drives the report list and is shared by search, sort and both menu
     * actions; commodityListRequest2 only feeds the suggestion list.
     */
    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;
    /**
     * None of the titles that iv_type adds equals this starting value, so the first tap on any
     * sort entry takes the new-field branch and sorts ascending.
     */
    private String typeName = "日期";
    /**
     * Sort direction for the entry named by typeName: true means the last request sent "asc", so
     * the next tap on the same entry switches to "desc".
     */
    private boolean isDown = false;
    /**
     * isLastItem is set when the footer scrolls into view, isLoading while a scroll-triggered page
     * is pending, and isComp once the loaded rows match the server total.
     */
    boolean isLastItem = false;//标记,判断ListView是否滑到底部
    boolean isLoading = false;
    boolean isComp = false;
    int getId = 0;
    int supplierId;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hiding this placeholder reveals the edit text under it before the keyboard is opened on
        // it.
        ll_go_search_et.setVisibility(View.GONE);//显示输入框
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Emptying the text fires et_search_goods_infoonTextChanged, which hides and clears the
        // suggestion list before the reload below.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        String words = charSequence.toString();
        // Any non-blank text asks for suggestions on each change; blank text only hides and
        // empties the suggestion list.
        if (ToolString.isNoBlankAndNoNull(words)) {
            getGoodsInfoTipsByWords(words);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        initData2();
        // The adapter is refreshed right away with the current, older suggestions; the new ones
        // replace them when initData2's reply arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // This ret/errcode pair takes the re-login path: the message is kept under
                // "showErrorMsg", the activity stack is trimmed, and LoginActivity is started from
                // whatever activity is then on top, which is finished.
                if(response.ret == 2 && response.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();//移除当前并启动前一个
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent Intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(Intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                }else if(response.errcode==0) {
                    // Each suggestion title is styleNumber and commodityName joined by "-", with
                    // commodityId as its id, which the suggestion click later copies into
                    // commodityListRequest.commodityId.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> mGoodsInfoTipsList2 = new ArrayList<>();
                    for (int i = 0 ;i<response.data.size();i++)
                        mGoodsInfoTipsList2.add(new PopEntity(response.data.get(i).styleNumber+"-"+response.data.get(i).commodityName,response.data.get(i).commodityId));
                    mGoodsInfoTipsList.addAll(mGoodsInfoTipsList2);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                }else {
                    // Any other errcode only shows the reply message; the suggestion list keeps
                    // its previous entries.
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        // commodityListRequest2 is always page 1 with 10 rows, so at most one page of suggestions
        // is requested per keystroke.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Swipe refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top, so a pull mid-list scrolls instead of reloading.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("订货统计按款");
        tv_save.setVisibility(View.GONE);
        //没有数据的时候禁用下拉刷新
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //listview底部
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // The footer carries the "load more" and "all loaded" states; its progress bar stays
        // hidden until loadMoreData shows it.
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SaleReportByTicketDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // getId is still 0 here, so the adapter always receives 0.
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // setListener and iv_type must run after the adapters exist, since iv_type pushes its list
        // into mInventoryTypesAdapter.
        setListener();
        iv_type();
        // The list request starts sorted by brand descending; isDown stays false, so a first tap
        // on the brand entry switches it to ascending, as with every other entry.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Both requests take the session id from stored preferences once, at view setup; a request
        // returned from the search screen brings its own.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        sorts.put("brand","desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    //排序类型列表
    private void iv_type() {
        // Clearing first keeps entries from doubling if this runs again; each entry pairs a shown
        // title with the server sort key stored in title2.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌","brand"));
        mGoodsTypeList.add(new PopEntity("年份","years"));
        mGoodsTypeList.add(new PopEntity("季节","season"));
        mGoodsTypeList.add(new PopEntity("类别","category"));
        mGoodsTypeList.add(new PopEntity("波段","batch"));
        mGoodsTypeList.add(new PopEntity("数量","quantity"));
        mGoodsTypeList.add(new PopEntity("金额","amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额","tagAmount"));
        // Eight entries are always added, so this test always makes the arrow visible.
        if (mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 获取商品列表
     */
    private void initData(boolean isSwipe) {
        // Reapplying sorts here undoes the setSorts(null) that the menu actions leave on the
        // shared request before handing it to other screens.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ticketdetailbycommodity(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<SaleReportByTicketDetailResponse>>>()).doOnError(throwable -> {
            // Only a scroll-triggered load (isLoading true) has its page stepped back when the
            // request fails, so the next scroll retries the same page.
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleReportByTicketDetailResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SaleReportByTicketDetailResponse>> response) {
                if(response.ret == 2 && response.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();//移除当前并启动前一个
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent Intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(Intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if(response.errcode==0) {
                    // Page 1 replaces the rows; any higher page appends, so a reload that skipped
                    // resetting pageNumber would duplicate rows.
                    if (pageNumber == 1)
                        mGoodsInfoList.clear();
                    ArrayList<SaleReportByTicketDetailResponse> data = response.data;
                    if (data == null)
                        data = new ArrayList<>();
                    mGoodsInfoList.addAll(data);
                    //根据请求数据判断是否查询到了所有数据
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                        // Paging ends when the row count reaches the server total or nothing came
                        // back. Example with total 30 and pageSize 12: pages give 12, 24, then 30,
                        // which matches and sets isComp.
                        isComp = true;
                        isLastItem = false;
                        //变为已全部加载状态
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }else{
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // The page number goes to the adapter along with the rows.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // An error reply on a scroll load rolls pageNumber back like a failed request;
                    // on other loads only the message is shown.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    @Override
    public void doBusiness() {
        // The first load uses the brand-descending sort set in initView.
        initData(true);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void setListener() {
        // The refresh indicator is shown, then stopped after one second, just before the page-1
        // reload is sent, so it does not track the request itself.
        if (sw_layout_inventory_search != null)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //显示下拉刷新的进度条
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }

                    //延时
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
        //排序类型点击
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the current entry flips between "desc" and "asc"; tapping another starts
                // it at "asc". Example: brand tapped three times sends asc, desc, asc.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType = item.id;
                    String tempName = item.title;
                    name = item.title2;
                    if (typeName.equals(tempName)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name,"desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);//排序方式，0升序，1降序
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
                        typeName = tempName;
                        sorts = new HashMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change restarts at page 1 so the new order replaces the rows.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity po = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // Picking a suggestion narrows the list to that commodity id; keyword keeps
                    // whatever the last keyword search set.
                    commodityListRequest.commodityId = po.id+"";
                    // Clearing the text here also fires the text-change handler, which empties the
                    // suggestion list.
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
            // Opens the search screen with request code 0 and the shared request, whose sorts are
            // nulled and customerId cleared first; onActivityResult case 0 takes the edited
            // request back.
            case R.id.action_search: {
                Intent i = new Intent();
                i.setClass(this, CommSearchActivity.class);
                i.putExtra("id", 1012);
                ArrayList<String> layoutList = new ArrayList<>();
                layoutList.add("1");
                layoutList.add("2");
                layoutList.add("3");
                layoutList.add("4");
                layoutList.add("5");
                layoutList.add("6");
                layoutList.add("8");
                layoutList.add("9");
                layoutList.add("13");
                layoutList.add("7");
                layoutList.add("10");
                layoutList.add("36");
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                i.putStringArrayListExtra("layoutViewId", layoutList);
                i.putExtra("request", commodityListRequest);
                startActivityForResult(i, 0);
            }
            break;
            case R.id.action_total:{
                intent.setClass(this, OrderTotalByCustomerReportActivity.class);
                // The totals screen receives the same shared request with its sorts nulled; the
                // next initData puts the sort back.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
            }break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the other screen returned RESULT_OK with a non-null intent.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0: {
                    if (data.getSerializableExtra("request") != null) {
                        // The returned request replaces the whole shared one, filters included;
                        // initData then reapplies the current sorts, page and size.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                }
                break;
                case HANDLERWHAT_TYPE: {
                    initData(false);
                }
                break;
            }
        }
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a search, but true is returned for every action, so none
        // falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1,false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String goodsinfoWords, int type,boolean isSwipe) {
        // type 1 means the search came from the keyboard, which is then toggled closed.
        if (type == 1) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset to 1 here, so the response replaces the rows
        // rather than appending to them.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // commodityId is cleared so a keyword search is not narrowed by a suggestion picked
        // earlier.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = goodsinfoWords;
        pageNumber = 1;
        initData(isSwipe);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The footer is shown in both branches; once isComp is set it shows the "all loaded" text.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the one-second delay, so idle scroll events in that window
            // do not queue a second page.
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

    private void loadData() {
        // Raised before the request, so a failure must step it back, which initData's error paths
        // do.
        pageNumber++;
        initData(true);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loading starts only when scrolling stops at the bottom with no page pending;
            // isLastItem is reset so the next load needs the footer reached again.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp)
                    loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //判断是否滑到底部，当滑动到底部时才有去获取下一页的数据
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                // totalItemCount includes the footer view, so this fires when the footer itself
                // comes into view.
                isLastItem = true;
            }
            // Ties swipe refresh to the first row being visible at the top of the list.
            if(firstVisibleItem == 0){
                sw_layout_inventory_search.setEnabled(true);
            }else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On a press, the keyboard is hidden if the press lands outside the focused EditText,
            // then normal dispatch follows.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window and then onTouchEvent, the same order the default Activity
        // dispatch uses for them.
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the view's window position plus its size; the checks are strict, so
            // a press exactly on an edge counts as outside and hides the keyboard.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // A missing or non-EditText focus never hides the keyboard.
        return false;
    }

    /**
     * 隐藏键盘
     */
    public boolean hideSoftInput(View token) {
        // Any exception, including one from a null token, is swallowed and reported as false.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // The keyboard is toggled after focus moves so it opens on the search field.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The window keeps the keyboard visible and pans the content instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
