/*
 * Shows a paged list of retail rows by day and style, with sortable column chips, keyword search
 * with a suggestion popup, pull-to-refresh and load-more on scroll. initView builds two request
 * objects and doBusiness makes the first call through initData, which posts the main request with
 * the current pageNumber and appends the rows to mGoodsInfoList. The fields pageNumber, isLoading,
 * isComp and isLastItem are shared by the scroll listener, loadMoreData and the response handler
 * to decide when the next page is fetched. Suggestions use the separate commodityListRequest2
 * through initData2. Sorts are cleared before child screens open and reapplied in
 * onActivityResult.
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
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.ShopByDayAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.NewSalableByDay;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

import rx.Observable;

/**
 * 零售明细按天按款
 */
public class ShopRetailByDayListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//下拉刷新控件
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//列表数据
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//商品搜索内容
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;//Pop弹层列表数据展示适配器
    private ArrayList<PopEntity> mGoodsInfoTipsList;//Pop弹层列表数据
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//pop列表数据列表

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//搜索类型
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//清空搜索输入框
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//搜索类型箭头
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//点击进入搜索输入框
	@BindView(R.id.ll_num)
	LinearLayout ll_num;

    private InventoryTypesAdapter mInventoryTypesAdapter;//搜索类型适配器
    private ArrayList<PopEntity> mGoodsTypeList;//搜索类型列表数据
    /**
     * Main query. Sort chips, keyword search and the clear button change it in place, and a
     * request returned by the search or chart screen replaces it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Keeps the commodityId in force before the search screen opens, so onActivityResult can
     * restore it when the search comes back with no request.
     */
    private String tipCommodityId;
    /**
     * Suggestion query. Only its keyword changes after initView, so it always asks for page 1 with
     * 10 rows.
     */
    private CommodityListRequest commodityListRequest2;
    
    private ArrayList<NewSalableByDay> mGoodsInfoList;//商品列表数据
    private ShopByDayAdapter mGoodsInfoListAdapter;//商品列表展示适配器
    /**
     * 1-based page of the main query. loadData increments it before the request, and a failed
     * load-more steps it back.
     */
    private int pageNumber=1;
    private int pageSize=12;

    /**
     * Title of the chip the current sort belongs to. The starting value matches the default
     * shop/desc sort set in initView, so the first tap on that chip toggles it instead of starting
     * a new sort.
     */
    private String typeName="门店";
    /**
     * True when the sort last applied is ascending. It starts false because the default sort is
     * descending.
     */
    private boolean isDown=false;


    /**
     * Holds one key and its direction. It is put back on the request after each child screen
     * returns, because launching those screens sets the request's sorts to null.
     */
    Map<String, String> sorts;
    /**
     * Sort key of the selected chip, taken from the chip's title2.
     */
    String name;
    private PermisstionsUtils permisstionsUtils;

    /**
     * Subscriber of the latest suggestion request. It is kept so the next keystroke can call
     * onCancelProgress on it before a new one is made.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Footer views. They show the loading and all-loaded states below the list.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;


    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("零售明细按天按款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. onScroll turns it on only while the first row is at the
        // top, so a downward drag elsewhere scrolls the list instead.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);

        ll_num.setVisibility(View.GONE);

        //加载底部刷新页面
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);

        // The footer parts are looked up once here and then toggled by the response handler and
        // loadMoreData.
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);



        //商品列表
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new ShopByDayAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);


        // ListView counts the footer in totalItemCount, so onScroll sees at least one item even
        // when there are no rows.
        lv_inventory_search_list.addFooterView(footerView);//加上底部View
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);





        //搜索类型
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //模糊搜索展示框内容
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();

        iv_type();


        //设置默认查询所有商品
        commodityListRequest=new CommodityListRequest();
        commodityListRequest.clientCategory=4;
        commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");


        // Default sort is shop descending. This matches typeName "门店" and isDown false, so the
        // chip state and the query agree before any tap.
        sorts=new ArrayMap<>();
        sorts.put("shop","desc");
        name="shop";
        commodityListRequest.setSorts(sorts);




        //设置默认搜索下拉列表
        commodityListRequest2=new CommodityListRequest();
        commodityListRequest2.clientCategory=4;
        commodityListRequest2.clientVersion=ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always take only the first 10 matches.
        commodityListRequest2.pageIndex=1;
        commodityListRequest2.pageSize=10;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the isSnajiSearch flag read by initData, so the next time this screen opens it
        // uses the SalableByDay endpoint unless the flag is set again.
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
        SPFUtils.put(mContext, "isSnajiSearch", false);
    }

    /**
     * Fills the sort bar with 11 chips. Each PopEntity holds a display title and the sort key sent
     * to the server. With 11 chips the size check always shows the scroll arrow.
     */
    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("门店","shop"));
        mGoodsTypeList.add(new PopEntity("销售日期","date"));
        mGoodsTypeList.add(new PopEntity("品牌","brand"));
        mGoodsTypeList.add(new PopEntity("年份","year"));
        mGoodsTypeList.add(new PopEntity("季节","season"));
        mGoodsTypeList.add(new PopEntity("波段","batch"));
        mGoodsTypeList.add(new PopEntity("类别","category"));
        mGoodsTypeList.add(new PopEntity("款号","styleNumber"));
        mGoodsTypeList.add(new PopEntity("颜色","color"));
        mGoodsTypeList.add(new PopEntity("数量","quantity"));
        mGoodsTypeList.add(new PopEntity("金额","amount"));
        if(mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }
	/**
	 * Sends the main query for pageNumber with pageSize rows. On success, page 1 replaces the list
	 * and later pages append to it. It also sets isComp and the footer text, and clears isLoading.
	 */
	private void initData(boolean isDo) {
        //设置默认查询所有商品
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        Observable observable ;
        // The persisted isSnajiSearch flag chooses between the two list endpoints. The request and
        // the response handling are the same for both.
        if (!(boolean)SPFUtils.get(mContext,"isSnajiSearch",false)){
            observable = RetrofitManager.getInstance().getApiService().SalableByDay(commodityListRequest);
        }else {
            observable = RetrofitManager.getInstance().getApiService().get_threesalablebyday(commodityListRequest);
        }

        // A failed load-more steps pageNumber back, so the next scroll to the bottom asks for the
        // same page again. Clearing isLoading lets the scroll listener start that retry.
        RetrofitManager.getInstance().toSubscribe(observable.map(new HttpResultFuncAll<ArrayList<NewSalableByDay>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                })
                , new ProgressSubscriber<GlobalResponse<ArrayList<NewSalableByDay>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NewSalableByDay>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<NewSalableByDay>> globalResponse) {
                        // This ret and errcode pair stores the message under showErrorMsg, clears
                        // the activity stack down to the top activity and opens LoginActivity from
                        // that activity.
                        if(globalResponse.ret == 2 && globalResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if(MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (globalResponse.errcode == 0) {

                            // A first-page response, from a refresh, a sort change or a search,
                            // replaces the rows. Any other page appends to them.
                            if (pageNumber == 1) {//第一页，清除数据
                                mGoodsInfoList.clear();
                            }
                            if(globalResponse.data != null) {
                                // The list counts as complete only when the earlier full pages
                                // plus this page equal total exactly. For example, with pageSize
                                // 12, page 3 returning 5 rows and total 29: 24 + 5 = 29, so paging
                                // stops and the footer shows all-loaded. A total of 30 keeps
                                // paging on.
                                if ((pageNumber - 1) * pageSize + globalResponse.data.size() == globalResponse.total) {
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
                                // A null data list is treated as the end of the results.
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }

                            ArrayList<NewSalableByDay> listResdata = globalResponse.data;
                            // Null data becomes an empty list so addAll still runs and the adapter
                            // is refreshed.
                            if(listResdata == null){
                                listResdata = new ArrayList<>();
                            }

                            mGoodsInfoList.addAll(listResdata);//累加数据
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

                            if(tv_center!= null) {
                                // The title shows the server total next to the number of rows held
                                // so far. For example, "总计:29 已载入24" appears after two pages.
                                tv_center.setText("零售明细按天按款 \n 总计:" + globalResponse.total + " 已载入" + mGoodsInfoList.size());
                            }

                            // Clearing isLoading here is what lets the scroll listener ask for the
                            // next page; the error branch and a failed request also clear it and
                            // step the page back, the relogin branch never does.
                            isLoading = false;

                        }else{
                            // A non-zero errcode during a load-more also steps the page back, the
                            // same as a transport error.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }

                    }
                }, mContext));
    }


    @Override
    public void doBusiness() {
        initData(true);

    }


    private void setListener() {

        if(sw_layout_inventory_search != null) {
            // A refresh shows the spinner for one second, then reloads page 1. isComp and the
            // footer are then set again from that response.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { //下拉刷新监听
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
                                //刷新时就请求第一页数据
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

        // Tapping the chip that is already sorted flips the direction. Tapping another chip starts
        // that key ascending. Either way the list reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(parent.getItemAtPosition(position)!=null){
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity=(PopEntity) parent.getItemAtPosition(position);
                    name = entity.title2;
                    String title=entity.title;
                    // Trace: at start (门店, isDown false), a tap on 门店 gives shop asc with isDown
                    // true, and a second tap gives shop desc. A tap on 品牌 then sets typeName 品牌
                    // and gives brand asc.
                    if(typeName.equals(title)){
                        if(isDown){
                            isDown=false;
                            sorts = new ArrayMap<String, String>();
                            sorts.put(name,"desc");
                            commodityListRequest.setSorts(sorts);
                            // The adapter gets 1 for descending and 0 for ascending. Both branches
                            // redraw the chips.
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else{
                            sorts = new ArrayMap<String, String>();
                            sorts.put(name,"asc");
                            commodityListRequest.setSorts(sorts);
                            isDown=true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    }else{
                        typeName=title;
                        sorts = new ArrayMap<String, String>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber=1;
                    initData(true);
                }
            }
        });

        // Picking a suggestion narrows the main query to that commodityId, and the keyword field
        // of the request is left as it was. Clearing the text fires the text watcher, which hides
        // and empties the popup.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    commodityListRequest.commodityId=""+popEntity.id;
                    et_search_goods_info.setText("");
                    pageNumber=1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }
    /**
     * Set by onScroll when the last item, counting the footer, is visible. onScrollStateChanged
     * consumes it.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until that page's response or error. While it is true, no further
     * load-more is triggered.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows reach the server total or data comes back null. It blocks further
     * load-more until a page-1 response recomputes it.
     */
    boolean isComp = false;

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A next page is fetched only when scrolling settles at the bottom, nothing is loading
            // and more rows remain. isLastItem is reset so another page needs a new scroll to the
            // bottom.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && isLoading == false) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with 13 items (12 rows plus the footer), first visible 5 and 8 visible,
            // 5 + 8 = 13 means the bottom is reached.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);

            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {

            // Clears the request's commodityId and sorts before passing it to the search screen,
            // after saving the id in tipCommodityId. onActivityResult restores both. Request code
            // 0 marks this path.
            case R.id.action_search:
                Intent intent5 = new Intent();
                intent5.setClass(ShopRetailByDayListActivity.this, GoodsSearchActivity.class);
                intent5.putExtra("id", 4);
                intent5.putExtra("ids", -3);
                intent5.putExtra("ids4", 1);
                intent5.putExtra("ids2", 2);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId="";
                commodityListRequest.setSorts(null);
                intent5.putExtra("request",(CommodityListRequest) commodityListRequest);
                startActivityForResult(intent5, 0);
                break;
            // Sends the current request, without sorts, to the chart screen under request code 1.
            // The commodityId stays as set.
            case R.id.action_total:
                intent.setClass(ShopRetailByDayListActivity.this, GoodsChartDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 9);
                intent.putExtra("request",(CommodityListRequest) commodityListRequest);
                startActivityForResult(intent, 1);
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
        // Sorts come back first, because both menu actions cleared them before launching, even
        // when the result is cancelled.
        commodityListRequest.setSorts(sorts);
        // A cancelled search, or one returning no request, puts back the commodityId that
        // action_search cleared.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data == null) {
            return;
        }
        // 回退
        if(resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The search screen's request replaces the main one. Page and sorts are reset
                    // on it, and the list reloads from page 1.
                    commodityListRequest=(CommodityListRequest) data.getSerializableExtra("request");// 搜索数据
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    commodityListRequest.setSorts(sorts);
                    initData(false);
                } else {
                    commodityListRequest.setSorts(sorts);
                }


            } else if (requestCode == 1) {
                // A request returned from the chart screen replaces the query but does not reload.
                // The new filter applies from the next call of initData.
                if (data.getSerializableExtra("request") != null) {
                    commodityListRequest=(CommodityListRequest) data.getSerializableExtra("request");// 搜索数据
                }
                commodityListRequest.setSorts(sorts);
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Only the search key starts a search, but true is returned for every editor action, so all of
     * them are consumed here.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { // 点击搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 根据关键字关键字进行搜索
     *
     * @param goodsInfoNumber 关键字
     * @param type            来源 0：非软键盘搜索 1：软键盘搜索
     */
    private void goSearchGoodsInfoByWords(String goodsInfoNumber, int type, boolean isup) {
        // isup is passed straight on as the argument to initData.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {// 软键盘搜索时关闭键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput switches the keyboard state. Here it closes the keyboard that was
            // open for typing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset before the keyword query.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The commodityId is cleared so a keyword search is not narrowed by a suggestion picked
        // earlier.
        commodityListRequest.commodityId="";
        commodityListRequest.keyword = goodsInfoNumber;
        pageNumber = 1;
        initData(isup);

    }



    /***********************************输入框**********************************************************************************/
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tap-to-search bar to reveal the input field, then focuses it and opens the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text fires the text watcher, which hides the popup. Then both filters are
        // dropped and the unfiltered list reloads from page 1.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Each change to non-blank text starts a suggestion request. Blank or whitespace text
        // hides and empties the popup instead.
        final String goodsInfoNumber = text.toString();
        if (ToolString.isNoBlankAndNoNull(goodsInfoNumber)) {
            getGoodsInfoTipsByWords(goodsInfoNumber);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if(mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if(mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getGoodsInfoTipsByWords(String goodsInfoWords) {

        commodityListRequest2.keyword=goodsInfoWords;
        // Only the newest suggestion subscriber is kept. The previous one gets onCancelProgress
        // before initData2 replaces it.
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }

        initData2();

        // The popup opens at once with the tips it already holds. initData2's onNext replaces them
        // when the response arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Each suggestion shows styleNumber and commodityName joined by "-", with the commodityId as
     * its id. For example, "A100" and "Coat" give "A100-Coat". The subscriber is built with a null
     * context.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> popEntityList = new ArrayList<>();
                    for (int n = 0; globalResponse.data != null && n < globalResponse.data.size(); n++) {

                        // A null data list leaves the tips empty, because the loop condition
                        // checks for null before each row.
                        popEntityList.add(new PopEntity(globalResponse.data.get(n).styleNumber + "-" + globalResponse.data.get(n).commodityName, globalResponse.data.get(n).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(popEntityList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void destroy() {

    }



    /*********************************上拉加载更多数据**************************************************************/
    /**
     * 开始加载更多数据
     */
    private void loadMoreData() {
        // The footer shows the loading text at once. isLoading is set before the one-second delay,
        // so idle events at the bottom during that delay do not queue a second page.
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
     * The page is incremented before the request. The error paths in initData decrement it if the
     * request fails.
     */
    private void loadData() {
        //加载下一页数据
        pageNumber = pageNumber + 1;
        initData(true);
    }

    /*********************************点击任意处隐藏键盘**************************************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch down outside the focused EditText the keyboard is hidden, and then normal
        // dispatch goes on. Other actions go to the window first, and to onTouchEvent only if the
        // window does not consume them.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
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
     * 判断是否应该关闭键盘
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Keeps the keyboard open only for a touch strictly inside the focused EditText's bounds,
        // taken from its position in the window and its size. For example, a field at (20,100)
        // that is 300 by 50 keeps it for a touch at (150,120) and hides it for (150,160).
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();// 如果左右上下包含这个点，那么返回false
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 收起键盘
     *
     * @param editText 获取焦点的输入框
     * @return
     */
    public boolean hideSoftInput(View editText) {
        // Any exception from the input service is swallowed and false is returned.
        try {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // Focuses the field, toggles the keyboard open and sets the window to keep it visible,
        // panning the content so the field stays in view.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


}
