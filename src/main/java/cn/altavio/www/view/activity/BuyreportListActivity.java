/*
 * Shows a paged report of ordered goods with a quantity total and an amount total, picked by the
 * "id" intent extra. Ids 0 and 1 call the buy report endpoints and ids 2 and 3 the sale ones,
 * while ids 1 and 3 also set isUncompleted. commodityListRequest drives the main list, the totals
 * and the search and chart pages, and commodityListRequest2 only feeds the suggestions under the
 * search box. Every reload goes through initData, which copies pageNumber and pageSize into the
 * request and fires a list call and a totals call. Scrolling, refresh, sort chips, suggestions and
 * returned filters first reset or step pageNumber, and the isLastItem, isLoading and isComp flags
 * coordinate the paging.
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
import cn.altavio.www.adapter.BuyReportAdapter;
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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * describe：采购订货统计
 */

public class BuyreportListActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Sort chips shown in the horizontal strip: each PopEntity's title is the label and title2 is
     * the field name sent as the sort key.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    //订货统计列表
    private ArrayList<ShopSalableResponse> mGoodsInfoList;
    //输入框下的tips
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * Main list adapter, built in initView in mode 0 for ids 0 and 1 and mode 1 otherwise, and fed
     * from mGoodsInfoList.
     */
    private BuyReportAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;


    private boolean isAllShow = false;

    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * 1-based page counter that initData copies into the request. Every fresh query resets it to
     * 1, loadData raises it by one, and a failed load-more lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Rows per page, also used in the completion check: on page 3 with 5 rows returned, (3-1)*12+5
     * = 29, so a server total of 29 marks the list complete.
     */
    private int pageSize = 12;
    /**
     * Label of the selected sort chip. It starts as the style-number label so it matches the
     * initial styleNumber sort, and a first tap on that chip toggles the order rather than
     * starting a new sort.
     */
    private String typeName = "款号";
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Horizontal strip holding the sort chips from iv_type; its click handler in setListener
     * rebuilds the sorts map.
     */
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    //下拉刷新控件
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    //listview列表
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    //搜索商品
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Shows the summed quantity from the totals call; tv_inventory_num2 is its label, set in
     * initView.
     */
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    /**
     * Shows the summed amount from the totals call, formatted by ToolString.getDoubleString;
     * tv_inventory_warn_number2 is its label.
     */
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Overlay covering the search field until tapped; its click handler hides it and opens the
     * keyboard.
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Hint arrow beside the sort strip, made visible by iv_type when there are more than three
     * chips.
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_list_arrow)
    ImageView iv_inventory_list_arrow;
    /**
     * The "id" extra read in initView. It picks the title, the adapter mode, the endpoints,
     * isUncompleted and the extras passed to the search and chart pages.
     */
    int getId;
    /**
     * Tapping the overlay removes it for good and hands focus plus the soft keyboard to the search
     * field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    /**
     * Clearing the field also fires the text-changed handler, which hides the suggestions. Keyword
     * and commodityId are both emptied so neither narrows the reloaded first page.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword ="";
        initData(false);
    }
    /**
     * Non-blank text fetches suggestions for it. Blank text hides and empties the suggestion list,
     * with null checks in case the list or adapter does not exist yet.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s){
        String fundsSearch = s.toString();
        if (ToolString.isNoBlankAndNoNull(fundsSearch)) {
            getGoodsInfoTipsByWords(fundsSearch);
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
     * describe：输入框输入时
     */
    private void getGoodsInfoTipsByWords(String textValue) {
        //搜索商品
        commodityListRequest2.keyword = textValue;

        // The previous suggestion subscriber is told to cancel its progress before initData2
        // replaces it in progressSubscriber, so quick typing does not pile up progress from older
        // keystrokes.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // This refresh runs before the reply arrives, so the list first shows the previous
        // suggestions; initData2's onNext refreshes it again with the new ones.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }



    /**
     * Obtained in initView; nothing else in this class reads it.
     */
    private PermisstionsUtils permisstionsUtils;
    private CommodityListRequest commodityListRequest;
    /**
     * Holds commodityListRequest's commodityId while the search page is open, so onActivityResult
     * can put it back if that page returns no request.
     */
    private String tipCommodityId;
    /**
     * Suggestion-only request with fixed page 1 and size 10; only its keyword changes, so it never
     * disturbs the main list's paging or sorts.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Latest suggestion subscriber, kept so the next keystroke can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * describe：获取输入框下的商品提示数据
     */
    private void initData2() {
        //获取服务器传来的数据
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull GlobalResponse<ArrayList<CommodityResponse>> buyBagListBaseEntity) {
                // When ret is 2 and errcode is 3020508, the message is stored under
                // "showErrorMsg", removeToTop is called, and LoginActivity is started from the top
                // activity, which is then finished. Every handler in this class repeats this
                // check.
                if (buyBagListBaseEntity.ret == 2 && buyBagListBaseEntity.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyBagListBaseEntity.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        //会话失效，跳转到登录页
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (buyBagListBaseEntity.errcode == 0) {
                    // The old suggestions are dropped before the new ones go in, so the list only
                    // holds the latest reply.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> lists=new ArrayList<>();
                    for (int i = 0; i < buyBagListBaseEntity.data.size(); i++) {
                        // Each suggestion is labelled styleNumber-commodityName, e.g. "A100" and
                        // "Coat" give "A100-Coat". Its id is the commodityId that a tap later
                        // copies into the main request.
                        lists.add(new PopEntity(buyBagListBaseEntity.data.get(i).styleNumber+"-"+buyBagListBaseEntity.data.get(i).commodityName,
                                buyBagListBaseEntity.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(lists);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    // Any other errcode shows the server message through ToolDialog.
                    ToolDialog.setReponse(mContext, buyBagListBaseEntity.msg);
                }
            }
        }, null);
        // Suggestions come from the commodityList endpoint, separate from the report endpoints
        // that initData calls.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Default 0 means a missing extra behaves exactly like id 0.
        getId = getIntent().getIntExtra("id", 0);
        tv_inventory_num2.setText("订货总量:");
        tv_inventory_warn_number2.setText("订货总额:");
        // Ids outside 0 to 3 leave the centre title as the layout set it.
        if (getId == 0) {
            tv_center.setText("采购订货统计");
        }else if (getId == 1) {
            tv_center.setText("订货未到统计");
        }
        else if (getId == 2) {
            tv_center.setText("客户订货统计");
        }
        else if (getId == 3) {
            tv_center.setText("订货未发统计");
        }
        iv_inventory_list_arrow.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; the scroll listener turns it on only while the first
        // row is visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        //添加列表尾部
        View loadmoreView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = loadmoreView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = loadmoreView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = loadmoreView.findViewById(R.id.tv_loadmore_data);
        //初始化buyList
        mGoodsInfoList = new ArrayList<>();
        // Adapter mode follows the endpoint family: buy ids 0 and 1 get 0, the sale ids get 1.
        if (getId==0||getId==1){
            mGoodsInfoListAdapter = new BuyReportAdapter(this, mGoodsInfoList,0);
        }else {
            mGoodsInfoListAdapter = new BuyReportAdapter(this, mGoodsInfoList,1);
        }

        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(loadmoreView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //初始化商品类型滚动条
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        //初始化输入搜索框tips数据
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        //设置事件监听
        setListener();
        //排序方法
        iv_type();

        //设置获取订货请求字段
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;//客户端种类：安卓为4
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();//客户端版本号
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");//用户sessionId
        // Only ids 1 and 3 ask for uncompleted orders; the others leave isUncompleted at its
        // default.
        if (getId==1||getId==3){
            commodityListRequest.isUncompleted = true;
        }
        // Initial sort is styleNumber descending with isDown false. The first tap on the
        // style-number chip therefore switches to ascending.
        sorts = new HashMap<>();
        sorts.put("styleNumber", "desc");
        name="styleNumber";//请求字段

        commodityListRequest.setSorts(sorts);


        // Session and client fields are filled the same way as the main request, but this request
        // only ever carries a keyword.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;//客户端种类：安卓为4
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();//客户端版本号
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");//用户sessionId
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }


    // 排序方法
    private void iv_type() {
        // Each chip pairs a label with the field key sent in sorts. The list is cleared first, so
        // repeated calls do not add duplicates.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("颜色", "color"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("单价", "price"));
        mGoodsTypeList.add(new PopEntity("价额", "amount"));
        // With the five entries added above the arrow is shown; the size check keeps it hidden if
        // three or fewer chips fit without scrolling.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);

    }

    @Override
    public void doBusiness() {
        // First load after the view is set up, from page 1 because pageNumber starts there.
        initData(true);
    }

    @Override
    public void destroy() {

    }



    /**
     * describe：判断listview滚动到底部
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    /**
     * onScroll marks isLastItem once the last row, counting the footer, is on screen.
     * onScrollStateChanged then loads more when scrolling comes to rest with no load running and
     * isComp false. Example: 12 rows plus footer give totalItemCount 13, so firstVisibleItem 5
     * with 8 visible reaches it.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem
                    && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {

                    loadMoreData();
                }
                // Cleared even when the list is complete, so the next load needs a new scroll to
                // the bottom.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if ((visibleItemCount + firstVisibleItem) == totalItemCount
                    && totalItemCount > 0) {
                isLastItem = true;

            }
            // Pull-to-refresh is allowed only at the top, so a downward drag inside the list
            // scrolls it instead of starting a refresh.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };




    /**
     * describe：设置事件监听
     */
    private void setListener() {
        // The spinner shows for 1000 ms, then hides, and only then is page 1 requested again; the
        // request itself runs without the spinner.
        if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (sw_layout_inventory_search != null)
                                sw_layout_inventory_search.setRefreshing(true);
                            //延迟后重新加载第一页
                            if (sw_layout_inventory_search != null)
                                sw_layout_inventory_search.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (sw_layout_inventory_search != null)
                                            sw_layout_inventory_search.setRefreshing(false);
                                        pageNumber = 1;
                                        initData(true);

                                    }
                                }, 1000);
                        }
                    });

        //列表的点击事件
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row taps are caught but do nothing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        //排序条件选择
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected label toggles between descending (setIsUp(1)) and ascending
                // (setIsUp(0)); a new label always starts ascending. Each path replaces sorts with
                // a one-entry map, e.g. {"price": "asc"}, and puts it on the main request.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity typeData = (PopEntity) parent.getItemAtPosition(position);
                    name =   typeData.title2;
                    String type =typeData.title;
                    // isDown true means the last order sent was ascending, so the next tap on the
                    // same chip sends descending.
                    if (typeName.equals(type)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");


                            commodityListRequest.setSorts(sorts);


                            //倒序
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            //正序
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {

                        // The new label is remembered so a second tap on it toggles instead of
                        // resetting.
                        typeName = type;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");

                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        //正序
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Back to page 1 so initData clears the rows loaded under the old order before
                    // adding the new ones.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        // Choosing a suggestion filters the main list to that commodity. Clearing the field hides
        // the list through the text handler, and the main request's keyword is left as it was.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity typeData = (PopEntity) parent.getItemAtPosition(position);
                    // The id is joined with "" because commodityId is a String.
                    commodityListRequest.commodityId =  typeData.id+"";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    //默认排序字段
    String name;
    //默认排序方式
    Map<String, String> sorts;
    //当前是否为升序
    private boolean isDown = false;

    //加载更多页
    TextView tv_loadmore_data;
    /**
     * Footer views found in initView. The progress bar shows only while a load-more is pending,
     * and the container shows while loading or once the list is complete.
     */
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;

    @Override
    public int setMenuResId() {
            return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the filter page with requestCode 0. Extras "ids"/"ids2" are 6/2 for buy
            // reports and 7/3 for sale reports, and the current request goes along as "request".
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(BuyreportListActivity.this, GoodsSearchActivity.class);
                intent1.putExtra("id",0);
                intent1.putExtra("ids",6);
                intent1.putExtra("ids2",2);
                // Starting a filter search drops any commodity id from a chosen suggestion;
                // onActivityResult puts it back when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";//商品id
                if(getId==2||getId==3){
                    intent1.putExtra("ids",7);
                    intent1.putExtra("ids2",3);
                }
                // Sorts are removed before the request goes into the intent; onActivityResult puts
                // them back on whichever request is current.
                commodityListRequest.setSorts(null);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            // Opens the chart page with requestCode 1, id 10 for buy or 11 for sale, and the
            // current title. The request is sent without sorts.
            case R.id.action_total: //数据统计
                intent.setClass(BuyreportListActivity.this, GoodsChartDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 10);
                if(getId==2||getId==3){
                    intent.putExtra("id", 11);
                }
                intent.putExtra("name", tv_center.getText().toString());
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * describe：处理筛选页和统计页返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The saved commodityId comes back when the filter page returns no intent, no OK result or
        // no request.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        // Both pages were opened with sorts set to null, so they are put back whatever the result.
        if (requestCode == 0 || requestCode == 1) {
            commodityListRequest.setSorts(sorts);
        }
        // A cancelled result or one with no intent leaves the current request unchanged, apart
        // from its sorts, which were set to null before the other page was opened and are put back.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {//筛选带回来的数据
            if (((CommodityListRequest) data.getSerializableExtra("request")) != null) {
                // The returned request replaces the current one. Page counter and pageIndex are
                // reset to 1 and the saved sorts reattached before reloading, so the old rows are
                // cleared.
                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                pageNumber = 1;
                commodityListRequest.pageIndex = 1;
                commodityListRequest.setSorts(sorts);
                initData(false);

            } else {
                // An OK result without a request keeps the current request and only reattaches its
                // sorts.
                commodityListRequest.setSorts(sorts);
            }


        } else if (requestCode == 1) {

            {
                // A request returned by the chart page is adopted for later calls, but no reload
                // happens here.
                if (((CommodityListRequest) data.getSerializableExtra("request")) != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                }
                commodityListRequest.setSorts(sorts);
                }
            }
        }

       //输入回车事件
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query. Returning true consumes every editor
        // action, so the keyboard's own handling of other actions is skipped.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }
    /**
     * describe：根据关键字搜索查询商品数据
     */
    private void goSearchGoodsInfoByWords(String key, int numData, boolean isRefreshData) {
        // Suggestions are hidden first. A numData of 1 toggles the keyboard, which normally closes
        // it after the search key.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (numData == 1) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Rows are cleared at once so old results do not stay visible while the keyword query is
        // in flight.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A commodity chosen earlier from a suggestion is dropped so the keyword alone decides the
        // results.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = key;
        pageNumber = 1;
        initData(isRefreshData);
    }

    /**   describe：分页列表表底加载
     */

    private void loadMoreData() {
        // Footer and loading text show at once. isLoading is set before the 1000 ms delay so the
        // scroll listener cannot queue a second load meanwhile. A complete list just shows the
        // all-loaded text.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            //调用request
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();

                }
            }, 1000);

        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载下一页
     */
    private void loadData() {
        // Steps to the next page before requesting it. The failure paths in initData step it back
        // while isLoading is still true.
        pageNumber += 1;
        initData(true);
    }
    /**
     * describe：加载服务器获取的数据
     */
    private void initData(boolean isRefreshData) {
        // Page state goes on the shared request, so the totals call below is sent with the same
        // pageIndex and pageSize.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

            // Ids 0 and 1 use the buy endpoints, and any other id uses the sale ones. Each branch
            // fires a list call and a totals call that finish independently.
            if (getId == 0 ||getId == 1){


                //获取服务器传来的数据
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().buynewticketdetails(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ShopSalableResponse>>>()).doOnError(throwable -> {
                            // A failed request during load-more steps the page back, e.g. from 3
                            // to 2, so the next scroll to the bottom asks for page 3 again.
                            // First-page failures leave the page as it is.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopSalableResponse>>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GlobalResponse<ArrayList<ShopSalableResponse>> buyBagListBaseEntity) {
                        // Same session-expiry handling as the suggestion handler: message stored,
                        // activities removed to the top, login opened.
                        if (buyBagListBaseEntity.ret == 2 && buyBagListBaseEntity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyBagListBaseEntity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                //会话失效，跳转到登录页
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (buyBagListBaseEntity.errcode == 0) {
                            //是第一页则清空列表数据
                            if (pageNumber == 1) mGoodsInfoList.clear();
                            //追加本次新增数据到列表
                            //判断当前请求条数
                            if (buyBagListBaseEntity.data != null) {
                                //判断是否请求完成
                                if (((pageNumber - 1) * pageSize) + buyBagListBaseEntity.data.size() == buyBagListBaseEntity.total) {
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
                                // A reply with no data is treated as the end of the list.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            // Null data becomes an empty list so addAll still runs and the adapter
                            // still refreshes.
                            ArrayList<ShopSalableResponse> shopSalableResponseArrayList = buyBagListBaseEntity.data;
                            if(shopSalableResponseArrayList==null){
                                shopSalableResponseArrayList=new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(shopSalableResponseArrayList);

                            // 列表刷新展示
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // An error reply during load-more rewinds the page like a failed
                            // request, then shows the server message.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, buyBagListBaseEntity.msg);
                        }
                    }
                }, mContext));





                //获取服务器传来的数据
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().buyreporttotals(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GlobalResponse<Total> objectResponseDataBaseEntity) {
                        if (objectResponseDataBaseEntity.ret == 2 && objectResponseDataBaseEntity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", objectResponseDataBaseEntity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                //会话失效，跳转到登录页
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (objectResponseDataBaseEntity.errcode == 0) {
                            // Totals are the sums over brandQuantities, with amounts parsed from
                            // strings. Amounts "10.50" and "4.5" with quantities 3 and 2 show 15.0
                            // (formatted by getDoubleString) and 5. A null list shows 0 and 0.0.
                            double sumAmount = 0.00;
                            int sumNum = 0;
                            ArrayList<TotalEntity> brandQuantities = objectResponseDataBaseEntity.data.getBrandQuantities();
                            if (brandQuantities != null) {
                                for (int i = 0; i < objectResponseDataBaseEntity.data.getBrandQuantities().size(); i++) {
                                    sumAmount += Double.parseDouble(objectResponseDataBaseEntity.data.getBrandQuantities().get(i).getAmount());
                                    sumNum += objectResponseDataBaseEntity.data.getBrandQuantities().get(i).getQuantity();
                                }
                            } else {
                                sumNum = 0;
                                sumAmount = 0.00;
                            }
                            // Each view is checked for null before it is updated.
                            if(tv_inventory_num!=null)
                                tv_inventory_num.setText(sumNum + "");
                            if(tv_inventory_warn_number!=null)
                                tv_inventory_warn_number.setText(ToolString.getDoubleString(sumAmount+""));
                        } else {
                            ToolDialog.setReponse(mContext, objectResponseDataBaseEntity.msg);
                        }
                    }
                }, null));
            }else {


                //获取服务器传来的数据
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().salenewticketdetails(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ShopSalableResponse>>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopSalableResponse>>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GlobalResponse<ArrayList<ShopSalableResponse>> buyBagListBaseEntity) {
                        if (buyBagListBaseEntity.ret == 2 && buyBagListBaseEntity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyBagListBaseEntity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                //会话失效，跳转到登录页
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (buyBagListBaseEntity.errcode == 0) {
                            //是第一页则清空列表数据
                            if (pageNumber == 1) mGoodsInfoList.clear();
                            //追加本次新增数据到列表
                            //判断当前请求条数
                            if (buyBagListBaseEntity.data != null) {
                                //判断是否请求完成
                                if (((pageNumber - 1) * pageSize) + buyBagListBaseEntity.data.size() == buyBagListBaseEntity.total) {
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
                            ArrayList<ShopSalableResponse> shopSalableResponseArrayList = buyBagListBaseEntity.data;
                            if(shopSalableResponseArrayList==null){
                                shopSalableResponseArrayList=new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(shopSalableResponseArrayList);

                            // 列表刷新展示
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, buyBagListBaseEntity.msg);
                        }
                    }
                }, null));




                //获取服务器传来的数据
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().salereporttotals(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GlobalResponse<Total> objectResponseDataBaseEntity) {
                        if (objectResponseDataBaseEntity.ret == 2 && objectResponseDataBaseEntity.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", objectResponseDataBaseEntity.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                //会话失效，跳转到登录页
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (objectResponseDataBaseEntity.errcode == 0) {
                            double sumAmount = 0.00;
                            int sumNum = 0;
                            ArrayList<TotalEntity> brandQuantities = objectResponseDataBaseEntity.data.getBrandQuantities();
                            if (brandQuantities != null) {
                                for (int i = 0; i < objectResponseDataBaseEntity.data.getBrandQuantities().size(); i++) {
                                    sumAmount += Double.parseDouble(objectResponseDataBaseEntity.data.getBrandQuantities().get(i).getAmount());
                                    sumNum += objectResponseDataBaseEntity.data.getBrandQuantities().get(i).getQuantity();
                                }
                            } else {
                                sumNum = 0;
                                sumAmount = 0.00;
                            }
                            if(tv_inventory_num!=null)
                                tv_inventory_num.setText(sumNum + "");
                            if(tv_inventory_warn_number!=null)
                                tv_inventory_warn_number.setText(ToolString.getDoubleString(sumAmount+""));
                        } else {
                            ToolDialog.setReponse(mContext, objectResponseDataBaseEntity.msg);
                        }
                    }
                }, mContext));
            }

    }


    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

//……………………………………!!在Activity中拦截MotionEvent响应点击事件!!……………………………………
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN the keyboard is hidden when a focused EditText is touched outside its
        // bounds, then normal dispatch runs. Other actions go to the window first and reach
        // onTouchEvent only if nothing consumed them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, event)) {
                hideSoftInput(currentFocus);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {

            return true;
        }
        return onTouchEvent(event);

    }

    /**
     * Decides whether a touch lies outside a focused EditText. It builds the field's rectangle
     * from getLocationInWindow and its size. Example: left 20, top 100, 300x50 gives
     * (20,100)-(320,150), so a touch at (10,120) returns true. Edges count as outside, and no
     * focus or a non-EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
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
     * Returns the input method manager's result for the view's window token. It returns false for
     * a null view or when the call throws.
     */
    public boolean hideSoftInput(View token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                return im.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    //输入框获取焦点并弹出软键盘
    private void showSoftInput() {
        // Focus comes first so the toggled keyboard targets the field. The soft input mode then
        // pans the window and keeps the keyboard visible.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
