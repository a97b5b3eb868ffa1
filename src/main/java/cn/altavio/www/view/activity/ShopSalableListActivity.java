/*
 * Shows a paged list of best-selling retail items from the server, with three sort chips, a
 * keyword box with live suggestions, pull-to-refresh and load-more on scrolling to the bottom. Two
 * request objects are kept: commodityListRequest drives the main list through initData, and
 * commodityListRequest2 drives the suggestion list through initData2. The fields pageNumber,
 * isLoading, isComp and isLastItem are shared by the scroll listener, loadMoreData, loadData and
 * initData's callbacks to coordinate paging. initView must run before doBusiness or any listener
 * fires, because it creates both requests and all adapters. The menu hands the main request to a
 * search screen and a chart screen, and onActivityResult puts the sort map and commodityId back
 * afterwards.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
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
import cn.altavio.www.adapter.ShopSalableAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Description:  零售畅销款
 */
public class ShopSalableListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;


    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * Backing list for the main ListView: a page-1 response replaces its contents, while later
     * pages are appended.
     */
    private ArrayList<ShopSalableResponse> mGoodsInfoList;

    private ShopSalableAdapter mGoodsInfoListAdapter;

    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * mGoodsTypeList holds the sort chips (title shown, title2 used as the sort key);
     * mGoodsInfoTipsList holds suggestion rows whose id is a commodityId.
     */
    private ArrayList<PopEntity> mGoodsTypeList, mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private PermisstionsUtils permisstionsUtils;
    /**
     * pageNumber is 1-based and is copied into the request on every initData call; pageSize is
     * used both in the request and in the all-loaded check.
     */
    private int pageNumber = 1, pageSize = 12;
    /**
     * Title of the chip that was last applied; the chip click handler compares against it to
     * choose between flipping the direction and starting a new sort. It starts as the first chip's
     * title, so the first tap on that chip flips the default order.
     */
    private String typeName = "款号";
    private CommodityListRequest commodityListRequest, commodityListRequest2;
    /**
     * Holds the main request's commodityId while the search screen is open, so it can be restored
     * if that screen returns no request.
     */
    private String tipCommodityId;
    /**
     * True after an ascending sort was applied, so the next tap on the same chip switches to
     * descending. It starts false, so the first tap on the first chip gives ascending, which is
     * the opposite of the descending default set in initView.
     */
    private boolean isDown = false;
    /**
     * The sort map currently in force; it is re-attached in onActivityResult because both menu
     * actions clear the request's sorts.
     */
    Map<String, String> sorts;
    /**
     * Sort key taken from the selected chip's title2, initially "styleNumber".
     */
    String name;

    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Latest suggestion subscriber, kept so that a new keystroke can call onCancelProgress on it
     * before the next suggestion request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Tapping the placeholder hides it and brings up the keyboard on the search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // setText("") also fires the text-changed handler, which hides and empties the
        // suggestions.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Clears both filters: commodityId is set by tapping a suggestion and keyword by the
        // search key, so the reload below fetches page 1 unfiltered.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        String key = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(key)) {
            getGoodsInfoTipsByWords(key);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter != null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 根据输入内容查询商品提示
     */
    private void getGoodsInfoTipsByWords(String words) {
        // Only the suggestion request receives the typed text; the main list's keyword changes
        // only when a search is submitted.
        commodityListRequest2.keyword = words;
        if(progressSubscriber!=null){
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The adapter is refreshed at once with the current contents, so the previous suggestions
        // stay visible until the new response replaces them in onNext.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        // The second constructor argument is null, unlike the main list's subscriber, which
        // receives mContext.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // This ret/errcode pair stores the message under "showErrorMsg", calls
                // removeToTop, then opens LoginActivity from whatever activity is on top and
                // finishes that activity. This is skipped when there is no top activity.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    Intent intent;
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Each successful response replaces the suggestions. Each row is labelled
                    // "styleNumber-commodityName" and carries the commodityId; for example, style
                    // "A1" and name "Coat" give "A1-Coat".
                    mGoodsInfoTipsList.clear();

                    ArrayList<PopEntity> popList = new ArrayList<>();
                    // The null check on data inside the loop condition means a null payload leaves
                    // the suggestions empty.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        popList.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(popList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        },null);
        Observable<GlobalResponse<ArrayList<CommodityResponse>>> observable = RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2);
        RetrofitManager.getInstance().toSubscribe(observable, progressSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the "isSnajiSearch" flag, so later initData calls read false and use
        // shopSalableList until the flag is set again.
        CommACache.removeThreeshoplistResponseArrayList(getApplicationContext());
        SPFUtils.put(mContext, "isSnajiSearch", false);
    }

    /* 以下为 底部加载更多数据 */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * isLastItem is set by onScroll when the last row (the footer) is on screen. isLoading is true
     * from loadMoreData until a response or error arrives. isComp is true once every row is loaded
     * and blocks further paging.
     */
    boolean isLastItem = false;//是否滑动到最后一项
    boolean isLoading = false;
    boolean isComp = false;

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A page is loaded only when scrolling stops at the bottom, no load is in flight, and
            // not everything is loaded. isLastItem is reset so the end must be reached again
            // before another load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && !isLoading) {
                if(!isComp)
                    loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer view. For example, first 8, visible 5 and total
            // 13 means the footer is on screen.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so a downward
            // drag inside the list scrolls the list instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("零售畅销款");
        tv_save.setVisibility(View.GONE);
        // Starts disabled; onScroll turns it on when the list is at its top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        // The ll_num bar is hidden on this screen.
        ll_num.setVisibility(View.GONE);

        //底部加载更多布局
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // The footer row shows the load-more status; its spinner stays hidden until loadMoreData
        // shows it.
        rl_footer_loadmore = footView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footView.findViewById(R.id.tv_loadmore_data);
        //设置之前先初始化
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new ShopSalableAdapter(ShopSalableListActivity.this, mGoodsInfoList);
        // The list and adapter must exist before initData's callback runs, because onNext clears
        // and fills mGoodsInfoList.
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        //添加footerView
        lv_inventory_search_list.addFooterView(footView);
        //注册滚动监听方法
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);


        //分类
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(ShopSalableListActivity.this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //商品提示列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(ShopSalableListActivity.this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        //加载分类名称
        iv_type();
        commodityListRequest = new CommodityListRequest();
        // Client category, app version and the stored "sp_user_session" value are sent with every
        // main-list request.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        // Default sort is styleNumber descending, matching the first chip's key; name is set to
        // the same key.
        sorts = new HashMap<>();
        sorts.put("styleNumber", "desc");
        name = "styleNumber";
        commodityListRequest.setSorts(sorts);

        // The suggestion request is always page 1 with 10 rows and never has sorts set.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Fills the chip bar with three title/key pairs. The arrow appears only with more than three
     * chips, so with this list it is always hidden.
     */
    private void iv_type() {
        mGoodsTypeList.clear();

        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        if (mGoodsTypeList.size() > 3)
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        else
            iv_type_index_arrow.setVisibility(View.GONE);

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean is) {
        // The page fields are copied from the activity on each call, so callers only need to set
        // pageNumber before calling.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        Observable<GlobalResponse<ArrayList<ShopSalableResponse>>> observable;
        // The stored "isSnajiSearch" flag, which defaults to false, selects between the
        // shopSalableList and get_threesalablelist endpoints; both receive the same request.
        Boolean isSnajiSearch = ((Boolean) SPFUtils.get(mContext, "isSnajiSearch", false)).booleanValue();
        if (!isSnajiSearch) {//正常
            observable = RetrofitManager.getInstance().getApiService().shopSalableList(commodityListRequest);
        } else {
            //三级供应商
            observable = RetrofitManager.getInstance().getApiService().get_threesalablelist(commodityListRequest);
        }
        // The doOnError hook rolls back a load-more page when the call fails, mirroring the
        // rollback in the error branch below.
        RetrofitManager.getInstance().toSubscribe(observable.map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopSalableResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ShopSalableResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            Intent intent;
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A page-1 response replaces the list, covering refresh, re-sort and
                            // new searches; later pages are appended.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            ArrayList<ShopSalableResponse> tempData = response.data;
                            if (tempData == null) {
                                tempData = new ArrayList<>();
                            }
                            if (tempData != null) {
                                // Marks completion when the rows up to this page equal the server
                                // total. For example, page 3 of 12 with 5 rows: 2*12+5 = 29, which
                                // equals a total of 29, so the footer shows "已全部加载完成". With a
                                // total of 30, the footer is hidden and paging continues. Only an
                                // exact match sets isComp.
                                if ((pageNumber - 1) * pageSize + tempData.size() == response.total) {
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
                            mGoodsInfoList.addAll(tempData);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            if (tv_center != null) {
                                // The title shows the server total and the loaded count, for
                                // example "总计:29 已载入29".
                                tv_center.setText("零售畅销款" + " \n " + "总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                            }
                            // isLoading is cleared on success, and with the page stepped back on a
                            // server error or failed call.
                            isLoading = false;
                        } else {
                            // On a server error, a pending load-more steps pageNumber back, so the
                            // next scroll retries the same page.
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
        // First load after initView, fetching page 1 with the default sort.
        initData(true);
    }

    @Override
    public void resume() {

    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, waits one second, hides it, and then reloads page 1
        // with the current filters and sort.
        if (sw_layout_inventory_search != null)
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //开启刷新动画
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);
                    //延迟后重新加载第一页
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //取消刷新
                                if (sw_layout_inventory_search != null)
                                    sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                }
            });
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Tapping the current chip flips its direction between asc and desc; tapping a different
        // chip applies asc on that key. Each branch builds a new map, so only one sort key is ever
        // sent. setIsUp(0) accompanies asc and setIsUp(1) accompanies desc, and page 1 is always
        // reloaded.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity model = (PopEntity) parent.getItemAtPosition(position);
                    name = model.title2;

                    String str = model.title;
                    if (typeName.equals(str)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();

                        }
                    } else {
                        typeName = str;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // A tapped suggestion filters the main list by its commodityId; the keyword already on the
        // main request is left as it is. Clearing the box also fires the text handler.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity model = (PopEntity) parent.getItemAtPosition(position);
                    commodityListRequest.commodityId = "" + model.id;
                    pageNumber = 1;
                    et_search_goods_info.setText("");
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//menu_total_image
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id", 4);
                intent.putExtra("ids", -4);
                intent.putExtra("ids4", 1);
                intent.putExtra("ids2", 4);
                commodityListRequest.setSorts(null);
                // The commodityId is held back and blanked before the request goes to the search
                // screen, then restored in onActivityResult if that screen returns nothing.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            // The chart screen receives the current request under result code 1.
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 26);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sorts are re-attached first, because both menu paths set them to null.
        commodityListRequest.setSorts(sorts);
        // The search screen returned no usable request, so the commodityId stashed in
        // onOptionsItemSelected is put back.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // A returned search request replaces the main request and reloads page 1 with
                    // the current sort.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    commodityListRequest.setSorts(sorts);
                    initData(false);
                } else {
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {//图表
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // A request from the chart screen replaces the main one without a reload; its
                    // filters take effect on the next load.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    commodityListRequest.setSorts(sorts);
                } else {
                    commodityListRequest.setSorts(sorts);
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search key triggers a search; returning true consumes every editor
        // action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //  这里要进行搜索的动作
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String words, int index, boolean isEndKeyBoard) {
        // Hides the suggestions and empties the list immediately. It then resets to page 1 and
        // replaces any commodityId filter with the typed keyword before reloading.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // Only index 1 toggles the keyboard.
        if (index == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = words;
        initData(isEndKeyBoard);
    }

    /** 加载更多数据 */
    private void loadMoreData() {
        //获取数据
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        // The footer is shown with "加载中..." before the isComp check; when everything is already
        // loaded, the text becomes "已全部加载完成" instead.
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the one-second delay, so the scroll listener cannot start a
            // second load while waiting, and failure paths know a page must be stepped back.
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //需要在UI线程执行的代码
                    //增加数据
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /** 加载数据 */
    private void loadData() {
        // The page number goes up before the request; if it fails it is rolled back.
        pageNumber++;
        initData(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside a focused EditText hides the keyboard before normal
        // dispatch. Other actions go to the window and then to onTouchEvent, like the standard
        // Activity dispatch.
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
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * within the window. Bounds are strict, so an edge touch counts as outside. For example, a
     * field at (40,200) sized 600x100 is "inside" for x in (40,640) and y in (200,300).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns whether the input method reported hiding the keyboard; any exception is caught and
     * yields false.
     */
    public  boolean hideSoftInput(View v) {
        boolean keyAction = false;
        InputMethodManager imm;
        try {
            imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyAction = imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return keyAction;
    }
    private void showSoftInput() {
        // Focuses the search box, toggles the keyboard, and sets the window to keep it visible
        // while panning the layout.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
