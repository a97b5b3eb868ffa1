/*
 * Shows a paged, sortable list of return-to-factory detail rows grouped by style, with a keyword
 * box that offers live suggestions. initView builds the adapters, the footer and two request
 * objects, and doBusiness runs the first query. Every later pull-to-refresh, sort-tab tap,
 * keyboard search, suggestion pick, clear tap or search-screen result sets pageNumber back to 1
 * and calls initData again. Paging is driven by the scroll listener, which sets isLastItem, and by
 * loadMoreData and loadData, which raise pageNumber under the isLoading flag; the reply handler
 * appends rows and sets isComp once everything is loaded. Suggestions use a separate request
 * object, so typing never changes the main query's keyword or page.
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
import cn.altavio.www.adapter.BuyStorageDetailByCommAdapter;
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
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 退厂明细按款
 */
public class RecedeApplydetailByCommActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    //进销存列表搜索结果
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    private InventoryTypesAdapter mInventoryTypesAdapter;
    private BuyStorageDetailByCommAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Rows shown in the main list; the same list object is handed to the adapter and refilled in
     * place by initData.
     */
    private ArrayList<DetailbyCommodityResponse> mGoodsInfoList;
    /**
     * Sort tabs shown in the horizontal strip, filled by iv_type.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Suggestion entries for the search box, replaced on each suggestion reply.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * One-based page of the main query; raised by loadData and stepped back when a load-more
     * request fails.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Label of the selected sort tab. A tap on the tab with this same label flips the direction
     * instead of starting over at ascending.
     */
    private String  typeName = "日期";
    /**
     * True after an ascending sort was set, so the next tap on the same tab switches to
     * descending.
     */
    private boolean isDown=false;
    private String searchCommodityid;
    private String searchkeyword;
    //数据请求集合
    private  CommodityListRequest commodityListRequest,commodityListRequest2;
    /**
     * Subscriber of the latest suggestion request, kept so the next keystroke can cancel its
     * progress before a new one starts.
     */
    private  ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * One-entry map from field key to "asc" or "desc". Each tab tap replaces it, and initData
     * copies it into the request.
     */
    Map<String, String> sorts;
     int sortType;
     String name;
     /**
      * Set by onScroll when the last adapter item, the footer included, is on screen; consumed and
      * reset in onScrollStateChanged.
      */
     boolean isLastItem = false;
     /**
      * True from the moment loadMoreData schedules a page until the reply or an error clears it;
      * it blocks a second load meanwhile.
      */
     boolean isLoading = false;
     /**
      * True when the list holds response.total rows or is empty; it stops any further page loads.
      */
     boolean isComp =false;

     int supplierId;
     /**
      * Passed to the adapter's setId and left at 0 in this class.
      */
     int getId = 0;
    //加载更多
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)  {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("退厂明细按款");
        tv_save.setVisibility(View.GONE);
        //初始禁用下拉刷新，列表滚动到顶部时再启用
        sw_layout_inventory_search.setEnabled(false);
        //键盘确认键监听器
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        //上拉加载更多
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore =  footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data =  footerView.findViewById(R.id.tv_loadmore_data);
        //货品信息列表
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyStorageDetailByCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footerView);
        // Because the footer is an adapter item, it counts in totalItemCount, so the end of the
        // list is reached when the footer scrolls into view.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //筛选的类型，数量、季节等
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        //货品信息补充列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        //监听方法
        setListener();
        //类型
        iv_type();
        // Main query setup. The default sort is brand descending. Since typeName starts as a label
        // that no tab carries, the first tap on any tab, even 品牌, takes the new-tab branch and
        // sorts ascending.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.ticketType = "2";
        sorts = new HashMap<>();
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);



        // The suggestion request is fixed to page 1 with 10 results and has no sorts or
        // ticketType; only its keyword changes later.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

    }
    /**
     * Builds the eight sort tabs, each with a Chinese label and an English field key. With eight
     * entries the size check always shows the scroll arrow.
     */
    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌","brand"));
        mGoodsTypeList.add(new PopEntity("年份","years"));
        mGoodsTypeList.add(new PopEntity("季节","season"));
        mGoodsTypeList.add(new PopEntity("类别","category"));
        mGoodsTypeList.add(new PopEntity("波段","batch"));

        mGoodsTypeList.add(new PopEntity("数量",  "quantity"));
        mGoodsTypeList.add(new PopEntity("金额",  "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额",  "tagAmount"));
        //当筛选类型大于三个时，显示滑动箭头
        if (mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        //更新筛选类型列表
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }
    /**
     * 查询货品信息列表
     */
    private void initData(final boolean isClear) {
        // Sorts and paging are copied in on every call, so the sorts field wins even after
        // onActivityResult has swapped in a new request object or a menu action has set the
        // request's sorts to null.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // doOnError handles failed calls, such as exceptions, before the subscriber. During a
        // load-more it steps pageNumber back, so the next scroll to the bottom retries the same
        // page.
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().detailbycommodity(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading=false;
                    }
                }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DetailbyCommodityResponse>> response) {
                        // For this ret and errcode pair the reply message is stored under
                        // showErrorMsg and the activity stack is cut back with removeToTop.
                        // LoginActivity is then started from whatever activity is on top, and that
                        // activity is finished.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //第一页时清空列表
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            ArrayList<DetailbyCommodityResponse> data =  response.data;
                            // A null data field is treated as an empty page, so addAll below
                            // cannot fail on it.
                            if (data==null){
                                data=new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(data);
                            //刷新列表数据
                            if (mGoodsInfoList.size() != response.total&& mGoodsInfoList.size() != 0) {
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp=false;
                                // The footer stays hidden while more pages remain; loadMoreData
                                // shows it again when the next page starts.
                                rl_footer_loadmore.setVisibility(View.GONE);
                            } else {
                                isComp=true;
                                isLastItem=false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }
                            //刷新列表数据
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading=false;
                        } else {
                            // Error reply. During a load-more the page is stepped back and the
                            // footer hidden; on a first-page query only the message is shown.
                            if (isLoading) {
                                pageNumber--;
                                isLoading=false;
                                load_progress_loadmore.setVisibility(View.GONE);
                                rl_footer_loadmore.setVisibility(View.GONE);
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    public void doBusiness() {
        initData(true);
    }
    private void setListener() {
        //下拉刷新
        if (sw_layout_inventory_search != null) {
            // Refresh only fires while the layout is enabled, which the scroll listener allows
            // just when the first row is at the top. The spinner runs for one second, then the
            // list reloads from page 1.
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
        //选择货品类型
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sort-tab click. The tapped entry's field key goes into name and becomes the
                // single key of a fresh sorts map.
                Object objectItem = parent.getItemAtPosition(position);
                if (objectItem != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    //获取点击条目对象
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType= item.id;
                    String newType = item.title;
                    name = item.title2;
                    //选择的类型与当前类型一致时，切换正反顺序
                    if (typeName.equals(newType)) {
                        if (isDown){
                            isDown=false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else {
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown=true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A different tab always starts ascending and becomes the new typeName.
                        typeName = newType;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    //刷新列表请求
                    pageNumber = 1;
                    initData(true);
                }
            }
        });

        //搜索监听补全
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Suggestion click. The entry's id is the commodityId set in initData2, stored as
                // text on the main request.
                Object objectItem = parent.getItemAtPosition(position);
                if (objectItem != null) {
                    //获取点击条目对象
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    //关闭货品信息补充列表
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId=item.id+"";
                    // Clearing the box fires the text listener with blank text, which also empties
                    // the suggestion list. The main request's keyword keeps whatever the last
                    // keyboard search set.
                    et_search_goods_info.setText("");
                    pageNumber=1;
                    initData(false);
                }
            }
        });
    }

    /**
     * 右上角菜单：搜索条件与综合统计
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu handler. Before the request is put into an intent, its sorts are set to null and
        // customerId is emptied; initData puts the sorts field back on the next query.
        Intent intent = new Intent();
        int i = item.getItemId();
        if (i == R.id.action_search){
            Intent intent1 = new Intent();
            intent1.setClass(this, CommSearchActivity.class);
            intent1.putExtra("id", 1011);
            // The layoutViewId strings and the extra id 1011 are passed to CommSearchActivity as
            // given.
            ArrayList<String> layoutViewId = new ArrayList<>();
            layoutViewId.add("1");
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
            commodityListRequest.setSorts(null);
            commodityListRequest.customerId="";

            intent1.putStringArrayListExtra("layoutViewId",layoutViewId);
            intent1.putExtra("request",commodityListRequest);

            // Request code 0 is what onActivityResult matches to take the edited request back.
            startActivityForResult(intent1, 0);
        }else if (i == R.id.action_total){
            // The report screen gets the same request with extra id 19 and returns no result.
            intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
            commodityListRequest.setSorts(null);
            intent.putExtra("id", 19);
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and a non-null intent are used.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if (data.getSerializableExtra("request") != null) {
                        // The returned request replaces the main one whole; only sorts and paging
                        // are taken from this activity's fields on the next initData.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber=1;
                        commodityListRequest.pageIndex =1;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // Request code 1 re-runs the current query without resetting pageNumber.
                    initData(false);
                }
            }
        }
    }



    @Override
    public void resume() {

    }
    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return  R.menu.menu_total_image;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search; returning true consumes every editor
        // action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果actionId是搜索的id，则进行下一步的操作
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }
    /**
     * 搜索 -键盘上的搜索或者搜索结果条目的补全
     *
     * @param searchWords   搜索的词汇
     * @param isType        1：直接搜索，需要关闭软键盘
     */
    private void goSearchGoodsInfoByWords(String searchWords, int isType, boolean isNeedClearCC) {
        // Direct searches toggle the soft keyboard, which hides it when the search key was pressed
        // on it.
        if (isType==1){
            //直接搜索需要关闭软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        pageNumber = 1;
        // A keyword search drops any commodityId set by an earlier suggestion pick, so the two
        // filters do not combine.
        commodityListRequest.commodityId="";
        if (isNeedClearCC) {
            // Both branches clear the rows and set the keyword before querying, so the list shows
            // empty until the reply arrives.
            mGoodsInfoList.clear();
            commodityListRequest.keyword = searchWords;
            initData(true);
        } else {
            mGoodsInfoList.clear();
            commodityListRequest.keyword = searchWords;
            initData(false);
        }
        mGoodsInfoListAdapter.notifyDataSetChanged();
    }

    /**
     * 上拉加载更多
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        //状态改变时触发的方法
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A page loads only when the end was reached, scrolling has stopped and no load is in
            // flight. isLastItem is reset either way, so the next load needs another scroll to the
            // bottom.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        //滚动时一直回调
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 12 rows plus the footer make 13 items; with the first visible at 8 and 5
            // visible, 8 + 5 = 13 marks the end.
            if ((visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0)) {
                isLastItem = true;
            }

            // Pull-to-refresh is enabled only while the first row is the top visible item, so a
            // pull inside the list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Shows the footer with its progress bar and sets isLoading at once, so further idle scrolls
     * are ignored. The page request itself is posted one second later on the main thread.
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
     * The page is raised only here, just before the request; initData's error paths undo this
     * step.
     */
    private void loadData() {
        pageNumber += 1;
        initData(true);
    }

    /**
     * 搜索框文字变化时更新补全列表
     *
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Non-blank text asks for suggestions; blank text hides and empties the suggestion list.
        String words = text.toString();
        if (ToolString.isNoBlankAndNoNull(words)) {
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
     * 自动补全货品信息结果列表显示
     *
     * @param text 输入的关键字
     */
    private void getGoodsInfoTipsByWords(String text) {
        // Only the keyword changes on the suggestion request; page and size stay as set in
        // initView.
        commodityListRequest2.keyword=text;

        // The previous suggestion subscriber's progress is cancelled before a new subscriber
        // replaces it in the field.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The list is shown at once with the current entries; the reply in initData2 replaces
        // them.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * 货品信息自动补全接口
     */
    private void initData2() {
        // Suggestion subscriber, built with a null second argument, unlike the main query's
        // subscriber.
        progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (response.errcode == 0) {
                    //清理列表
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> poplist = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        poplist.add(new PopEntity(response.data.get(i).styleNumber+"-"+ response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(poplist);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        },null);
        // This call is not mapped through HttpResultFuncAll, unlike the main query.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Focuses the search box, toggles the keyboard and sets the window to keep it visible,
        // panning the content rather than resizing.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText the keyboard is hidden, then the event is
        // dispatched normally. Other actions go to the window first, then to onTouchEvent.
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
     * Compares the touch point with the EditText's window bounds. The checks are strict, so a
     * touch exactly on an edge counts as outside; a non-EditText focus never hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Any exception while hiding the keyboard yields false instead of propagating.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 搜索筛选区域打开搜索编辑框
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the search placeholder row and opens the keyboard on the search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 清空搜索条件并重新查询
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Emptying the box fires the text listener, which hides the suggestions. Both filters are
        // then cleared and the list reloads from page 1 with the current sort.
        et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword="";
        initData(false);
    }

}
