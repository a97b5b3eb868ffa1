/*
 * Shows a paged, sortable sales report of smooth- and slow-selling goods, fetched from the
 * smoothunsalable service, with keyword search, typeahead tips and a strip of sort categories. The
 * report query lives in commodityListRequest together with pageNumber and pageSize. Each control
 * (clear button, tip pick, category tap, pull-to-refresh, keyboard search, the search-screen
 * result and reaching the list end) changes that request, sets pageNumber and calls initData. The
 * initData callback then replaces or appends to mGoodsInfoList and updates the footer and the
 * isComp flag. A separate commodityListRequest2 feeds the typeahead list through commodityList, so
 * typing a keyword changes only that second request.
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.SaleReportBySmoothAdapter;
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
import cn.altavio.www.view.modle.SmoothSalable;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 畅滞销列表
 */
public class SaleReportBySmoothActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Main report list. A load-more footer is attached to it in initView, and the footer row
     * counts toward totalItemCount in onScroll.
     */
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    /**
     * Set to true once the rows loaded reach response.total, or when a reply carries no data.
     * While it is true, the scroll listener stops calling loadMoreData.
     */
    boolean isComp = false;

    //查询输入框输入
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    //分类查询点击文本
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    //编辑框右侧清除文本
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Hides the tap-to-search placeholder so the edit text underneath can take focus, then raises
     * the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * setText("") fires the text-changed handler with blank text, which hides the tips. The
     * commodity and keyword filters are then dropped, and page 1 is reloaded, which replaces the
     * list because the callback clears it on page 1.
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
     * Each non-blank change sends a new tip request. Blank text, which also comes from the clear
     * button and from a tip pick, hides and empties the tips list.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        String keyWord = text.toString();
        if (ToolString.isNoBlankAndNoNull(keyWord)) {
            getGoodsInfoTipsByWords(keyWord);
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

    //查询提示列表
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    private SaleReportBySmoothAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;//列表分类
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private ArrayList<SmoothSalable> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    private PermisstionsUtils permisstionsUtils;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//分类下拉箭头

    private boolean isAllShow = false;

    /**
     * Footer views inflated in initView. loadMoreData and the initData callback both write to them
     * to show loading, more-available or all-loaded states.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;


    /**
     * The report query. onActivityResult can replace it with the object returned by the search
     * screen, which then carries that screen's filters and sort fields.
     */
    private CommodityListRequest commodityListRequest;  //请求参数
    /**
     * Keeps the commodityId that is blanked before opening the search screen, so it can be put
     * back if that screen returns no usable request.
     */
    private String tipCommodityId;
    /**
     * Typeahead query. It is fixed to page 1 with 10 rows, and only its keyword changes.
     */
    private CommodityListRequest commodityListRequest2;  //请求参数


    private static final int HANDLERWHAT_TYPE = 1;

    /**
     * Incremented by loadData, reset to 1 by every fresh query, and stepped back by one when a
     * load-more request fails.
     */
    private int pageNumber = 1;//当前要请求第几页
    private int pageSize = 12;//请求数据个数

    /**
     * Holds the id of the last tapped category. The default 1 matches the first category, 供应商,
     * which is also typeName's default.
     */
    int sortType;//排序类型
    private String typeName = "供应商";//默认列举类型
    /**
     * Direction toggle for repeated taps on the selected category. True means the last request
     * used sortWay 0.
     */
    private boolean isDown = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * The adapters are created before setListener and iv_type, because iv_type calls
     * mInventoryTypesAdapter.updateListView. initData dereferences commodityListRequest, so any
     * path that reaches it must run after this method.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        permisstionsUtils = PermisstionsUtils.getInstance(this);

        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("畅滞销");
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled. onScroll turns it on only while the first visible row
        // is the top one.
        sw_layout_inventory_search.setEnabled(false);

        //软键盘的搜索按钮
        et_search_goods_info.setOnEditorActionListener(this);

        // The footer is inflated without a parent and its spinner starts hidden. loadMoreData
        // shows the spinner and the initData callback hides it again.
        View view1 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view1.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view1.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view1.findViewById(R.id.tv_loadmore_data);


        mGoodsInfoList = new ArrayList<SmoothSalable>();
        mGoodsInfoListAdapter = new SaleReportBySmoothAdapter(this, mGoodsInfoList);//列表
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(view1);


        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<PopEntity>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);//分类
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);//分类

        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);//输入提示
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);//输入提示

        setListener();

        //初始化类型
        iv_type();

        // Sort fields start at sortType 1 and sortWay 0, matching the default category and
        // direction. The session id is read from the stored "sp_user_session" value.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0;
        sortType = 1;//默认供应商

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }


    /**
     * 初始化数据分类
     */
    private void iv_type() {
        // Fills nine fixed categories whose ids 1 to 9 become sortType. With nine entries the
        // more-than-three test is true, so the arrow is shown.
        mGoodsTypeList.clear();

        mGoodsTypeList.add(new PopEntity("供应商", 1));
        mGoodsTypeList.add(new PopEntity("品牌", 2));
        mGoodsTypeList.add(new PopEntity("小类", 3));
        mGoodsTypeList.add(new PopEntity("风格", 4));

        mGoodsTypeList.add(new PopEntity("首单日期", 5));
        mGoodsTypeList.add(new PopEntity("补货日期", 6));
        mGoodsTypeList.add(new PopEntity("一周补货量", 7));
        mGoodsTypeList.add(new PopEntity("两周补货量", 8));
        mGoodsTypeList.add(new PopEntity("总补货量", 9));


        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 请求后台数据 smoothunsalable
     *
     * @param isFirst 是否首次请求
     */
    private void initData(final boolean isFirst) {
        // Copies the paging state into the request before each call. For pageNumber 3 the request
        // asks for page 3 of 12 rows.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        ProgressSubscriber progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<SmoothSalable>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothSalable>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SmoothSalable>> response) {
                        if (response.errcode == 0) {
                            // Page 1 replaces the list, while later pages append to it.
                            if(pageNumber==1){
                                mGoodsInfoList.clear();
                            }
                            if (response.data!=null) {
                                // Completion test. For example, pageNumber 3, pageSize 12, 5 rows
                                // and total 29 give 24+5=29, so loading is complete. With total 30
                                // the sum differs, and more loading stays allowed.
                                if ((pageNumber-1)*pageSize + response.data.size() == response.total){
                                    isComp=true;
                                    // Clearing isLastItem keeps the next idle scroll event from
                                    // requesting another page.
                                    isLastItem=false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp=false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }

                            } else {
                                isComp=true;
                                isLastItem=false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }


                            // A null payload is swapped for an empty list so that addAll still
                            // runs and the title still updates.
                            ArrayList<SmoothSalable> list = response.data;
                            if (list == null) {
                                list = new ArrayList<SmoothSalable>();
                            }
                            mGoodsInfoList.addAll(list);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

                            if(tv_center!=null){
                                // The title shows the server total and the number of rows held,
                                // e.g. "总计:29 已载入29".
                                tv_center.setText("畅滞销"+" \n 总计:"+response.total+" 已载入"+mGoodsInfoList.size());
                            }
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading=false;
                        } else {
                            // Only a load-more request (isLoading true) steps the page back, so
                            // the next scroll to the end retries the same page. Fresh queries stay
                            // on page 1.
                            if (isLoading) {
                                pageNumber--;
                                isLoading=false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext);

        // doOnError undoes the page advance when the request itself fails, which does not go
        // through the errcode branch in onNext.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().smoothunsalable(commodityListRequest)
                        .map(new HttpResultFuncAll<ArrayList<SmoothSalable>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading=false;
                            }
                        }), progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // First load, requesting page 1 with the default sort.
        initData(true);
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    private void setListener() {

        if (sw_layout_inventory_search != null) {
            // Shows the spinner for one second, then hides it and reloads page 1, which replaces
            // the list.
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
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                pageNumber = 1;//当前要请求第几页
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
        //HorizontalListView 监听
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected category flips sortWay, while tapping another category
                // always starts at sortWay 0. For example, a first tap on 供应商 gives sortWay 0 and
                // isDown true, a second tap gives sortWay 1 and isDown false, and a tap on 品牌
                // gives sortWay 0 again. The value passed to setIsUp always equals the sortWay
                // sent.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity pe = (PopEntity) parent.getItemAtPosition(position);
                    sortType = pe.id;//排序类型
                    String title = pe.title;

                    if (typeName.equals(title)) {//如果选择的是已选择的分类

                        if (isDown) {
                            isDown = false;
                            commodityListRequest.sortType = sortType;//排序方法类型
                            commodityListRequest.sortWay = 1;
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            commodityListRequest.sortType = sortType;//排序方法类型
                            commodityListRequest.sortWay = 0;
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }


                    } else {//选择的是其他分类
                        typeName = title;
                        commodityListRequest.sortType = sortType;//排序方法类型
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // A sort change always restarts from page 1 so that the replaced list stays in
                    // one order.
                    pageNumber = 1;//当前要请求第几页
                    initData(true);
                }
            }
        });

        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {

                    // A tip filters the report by its commodityId, taken from PopEntity.id, and
                    // leaves the keyword in the request unchanged. Clearing the text hides the
                    // tips through the text-changed handler.
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);

                    commodityListRequest.commodityId = popEntity.id + "";
                    et_search_goods_info.setText("");

                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });

    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the search screen with request code 0 and passes the current query without its
        // commodityId. The removed id is kept in tipCommodityId for onActivityResult.
        Intent it = new Intent();
        if (item.getItemId() == R.id.action_search) {
            it.setClass(this, GoodsSearchActivity.class);
            it.putExtra("id", -8);
            tipCommodityId = commodityListRequest.commodityId;
            commodityListRequest.commodityId = "";
            it.putExtra("request", commodityListRequest);
            startActivityForResult(it, 0);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0, any return without a usable request puts the saved commodityId back,
        // so the query is as it was before the menu tap.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://搜索宝贝
                    // The returned object replaces the query wholesale, and paging restarts from
                    // page 1.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                    break;
                case 1://刷新
                    initData(false);
                    break;
            }

        }
    }


    /**
     * Returns true for every editor action, so actions other than search are also consumed without
     * effect.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 软键盘的搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    //根据关键字搜索商品 重新加载列表
    private void goSearchGoodsInfoByWords(String Keyword, int goSearch, boolean isUpdate) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (goSearch == 1) {//回车键触发
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied and pageNumber reset to 1 before the keyword search.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A keyword search drops any commodity filter set by a tip pick.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = Keyword;
        pageNumber = 1;
        initData(isUpdate);
    }


    /**
     * isLastItem is set by onScroll when the last row, counting the footer, is visible. isLoading
     * stays true from loadMoreData until the initData callback or error handler clears it.
     */
    boolean isLastItem = false;
    boolean isLoading = false;


    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 0 is SCROLL_STATE_IDLE. A page is requested only when scrolling settles at the
            // end, no load is pending and not everything is loaded. isLastItem is reset either
            // way.
            if (isLastItem && scrollState == 0 && !isLoading) {

                if (!isComp) {//没有全部加载完进行加载
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // For example, first 8 plus 5 visible equals a total of 13, so the end is reached.
            // Because the footer is counted, the total is at least 1 even with an empty list.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Enabling refresh only at the top keeps the pull gesture from competing with upward
            // list scrolling.
            if(firstVisibleItem==0){
                sw_layout_inventory_search.setEnabled(true);
            }else{
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    //请求加载更多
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


    //加载下一页数据
    private void loadData() {
        // Advances the page before requesting it. A failure steps it back through the isLoading
        // checks in initData.
        pageNumber = pageNumber + 1;
        initData(true);
    }


    /**
     * On ACTION_DOWN the keyboard is hidden if the touch falls outside the focused EditText, then
     * normal dispatch follows. Other actions go to the window first and then to onTouchEvent.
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
     * Compares the raw touch point with the field's window bounds using strict inequalities, so
     * the edge counts as outside. For example, with left 20 and width 300, x 20 is outside and x
     * 21 is inside. Any other focus, or no focus, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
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
     * Any exception from getting or using the input manager is turned into a false result.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//调用这个方法时，输入法如果开着，则会关闭；输入法如果关着，则会打开
        // Keeps the keyboard visible and pans the window so that the focused field stays on
        // screen.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }



    /**
     * 根据关键字搜索商品
     *
     * @param Keyword
     */
    private void getGoodsInfoTipsByWords(String Keyword) {
        commodityListRequest2.keyword = Keyword;//请求参数
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Latest tip subscription, kept so the next keystroke can cancel it. It is separate from the
     * local subscriber built in initData.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    private void initData2() {


        // Each tip is labelled "style number-commodity name", and its id is the commodityId later
        // used as the report filter. An error reply leaves the previous tips in place.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                        if (response.errcode == 0) {
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> pes = new ArrayList<PopEntity>();
                            // The null check sits in the loop condition, so a null payload yields
                            // an empty tips list.
                            for (int i = 0; response.data != null && i < response.data.size(); i++) {
                                PopEntity pe = new PopEntity(response.data.get(i).getStyleNumber() + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                                pe.title2 = response.data.get(i).styleNumber;
                                pes.add(pe);
                            }
                            mGoodsInfoTipsList.addAll(pes);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null);

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

}
