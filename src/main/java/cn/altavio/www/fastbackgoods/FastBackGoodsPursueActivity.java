/*
 * Shows a paged list of goods-color rows loaded from the server, with keyword search, a sort
 * popup, a separate filter screen, pull-to-refresh and scroll-to-load-more. Every query goes
 * through initData, which copies the filters held in commodityListRequest plus pageNumber and
 * pageSize into a FastBackGoodsPost and fills mGoodsInfoList from the reply. The scroll listener,
 * loadMoreData and initData's callbacks share the flags isLastItem, isLoading and isComp and the
 * counter pageNumber to decide when another page may be fetched. Tapping a row fetches its detail
 * once, caches it on the row and then toggles its expanded state. initData needs
 * commodityListRequest and the footer views, which initView creates.
 */
package cn.altavio.www.fastbackgoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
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

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.fastbackgoods.adapter.FastBackGoodsPursueListAdapter;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.FastBackGoodsPursueDetail;
import cn.altavio.www.view.modle.FastBackGoodsPursueList;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SortDataBean;
import cn.altavio.www.widget.popmenu.VipSortPopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class FastBackGoodsPursueActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Message code handed to the sort popup and matched in MyHandler, so the popup's chosen option
     * comes back through that handler.
     */
    private static final int HANDLERWHAT_SORTTYPE = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * Footer views taken from the inflated footer in initView; loadMoreData and initData switch
     * them between the loading state and the end-of-list state.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    VipSortPopMenuView ppMenuView;
    /**
     * One-based page index. Every new query resets it to 1, loadData raises it by one, and a
     * failed load-more lowers it again.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private ArrayList<FastBackGoodsPursueList.GoodsColorsBean> mGoodsInfoList;
    private FastBackGoodsPursueListAdapter mGoodsInfoListAdapter;
    /**
     * Kept so that a new keyword search can cancel the progress of the previous list request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<FastBackGoodsPursueList>>> progressSubscriber;
    /**
     * isLastItem is set by onScroll when the last row is visible. isLoading is true from
     * loadMoreData until the reply arrives. isComp is true once every row is loaded and blocks
     * further load-more.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Last option picked in the sort popup, passed back to the popup when it is opened again.
     */
    PopEntity selectedSortType = null;
    private MyHandler mMyHandler;

    /**
     * Total row count from the server, read only from the first page's reply and compared with the
     * rows loaded so far.
     */
    private int pageCount = 0;
    @OnClick(R.id.ll_go_search_et)
     void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
     void iv_search_et_clearOnclick() {
        // Clearing drops only the keyword and commodityId; the other filters in
        // commodityListRequest stay, and page 1 is reloaded.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }


    /**
     * 模糊搜索货型
     *
     * @param key 输入的货型的关键词
     */
    private void getGoodsInfoTipsByWords(String key) {
        // The list is emptied at once so old rows disappear before the reply. initData clears it
        // again on page 1.
        mGoodsInfoList.clear();
        commodityListRequest.keyword = key;
        pageNumber = 1;
        initData(false);
    }

    /**
     * Holds the filters, keyword and sort order. It is created in initView, replaced whole by the
     * search screen's result, and copied field by field into each request.
     */
    private CommodityListRequest commodityListRequest;

    /**
     * Builds the fourteen options shown by the sort popup, in the order they are added here.
     */
    private void iv_type() {
        mGoodsTypeList = new ArrayList<>();
        PopEntity popEntity = new PopEntity("款号", 1, "styleNumber");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("品牌", 2, "brandId");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("年份", 3, "years");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("季节", 4, "seasonId");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("类别", 5, "categoryId");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("风格", 6, "styleId");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("颜色", 7, "colorId");
        mGoodsTypeList.add(popEntity);

        popEntity = new PopEntity("批发价", 8, "wholesalePrice");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("进货价", 9, "costPrice");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("补货量", 10, "bhQuantity");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("补货客量", 11, "bhCutQuantity");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("批发总净发", 12, "pfNetQuantity");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("直营总净发", 13, "zyNetQuantity");
        mGoodsTypeList.add(popEntity);
        popEntity = new PopEntity("总部库存", 14, "stockQuantity");
        mGoodsTypeList.add(popEntity);
    }

    @OnClick(R.id.iv_sort)
     void click() {
        // The popup is built only once. On later opens it is given the previous choice so it can
        // show it. The handler and message code route each pick to MyHandler.
        if (ppMenuView == null) {
            ppMenuView = new VipSortPopMenuView(this, mGoodsTypeList, mMyHandler, HANDLERWHAT_SORTTYPE);
        } else {
            ppMenuView.setSelected(selectedSortType);
        }
        ppMenuView.showAsDropDown(iv_sort);
    }



    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is the idle state, so more rows load only after scrolling stops at
            // the bottom, not during a fling. isLastItem is reset only when no load is running, so
            // one stop starts at most one load.
            if (isLastItem && scrollState == 0) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // The footer counts in totalItemCount. Example: 12 rows plus the footer give 13; first
            // visible 6 plus 7 visible is 13, so the bottom is reached. The totalItemCount > 0
            // check keeps an empty list from counting as the bottom.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                if (totalItemCount > 0) {
                    isLastItem = true;
                }
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so the pull
            // gesture does not fight the list's own upward scroll.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    private void setListener() {
        sw_layout_inventory_search.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(true);
                        }
                        if (sw_layout_inventory_search != null) {
                            // Resetting pageNumber inside the delayed runnable makes the refresh
                            // always reload from the first page, whatever page load-more had
                            // reached.
                            sw_layout_inventory_search.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sw_layout_inventory_search.setRefreshing(false);
                                    pageNumber = 1;
                                    initData(true);
                                }
                            }, 1000);  // 1秒后停止刷新并重新加载
                        }
                    }
                });
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("快反款式追单分析");
        mMyHandler = new MyHandler();
        tv_save.setVisibility(View.GONE);
        // Stays off until onScroll sees the first row at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // Session, client version and client category are set once here. The search screen may
        // replace the whole object later.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        iv_type();
        // The progress bar stays hidden until loadMoreData shows it.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter= new FastBackGoodsPursueListAdapter(this, mGoodsInfoList, new FastBackGoodsPursueListAdapter.FastBackClick() {
            @Override
            public void click(int position) {
                // The bound check keeps detail() inside the data rows, since positions beyond the
                // list have no row to read.
                if (mGoodsInfoList != null && position < mGoodsInfoList.size()) {
                    detail(position);
                }
            }
        });
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        setListener();
    }

    /**
     * Three cases: an expanded row collapses; a collapsed row with cached detail expands without a
     * request; otherwise the detail is requested, stored on the row and the row expanded. Example:
     * the first tap on row 2 fetches, the second collapses, the third expands from the cache.
     */
    private void detail(int position) {
        FastBackGoodsPursueList.GoodsColorsBean goodsColorsBean = mGoodsInfoList.get(position);
        if (goodsColorsBean.check) {
            mGoodsInfoList.get(position).check = false;
            mGoodsInfoListAdapter.notifyDataSetChanged();
        } else if (goodsColorsBean.detail != null) {
            mGoodsInfoList.get(position).check = true;
            mGoodsInfoListAdapter.notifyDataSetChanged();
        } else {
            FastBackGoodsPost fastBackGoodsPost = new FastBackGoodsPost();
            // The detail request uses only the warehouse and date filters of the current request,
            // plus the row's commodityId.
            fastBackGoodsPost.warehouseId = commodityListRequest.warehouseIds;
            fastBackGoodsPost.clientCategory = 4;
            fastBackGoodsPost.clientVersion = ToolSysEnv.getVersionName();
            fastBackGoodsPost.sessionId = ToolFile.getString("sp_user_session");
            fastBackGoodsPost.ticketTime = commodityListRequest.getDates();
            fastBackGoodsPost.commodityId = goodsColorsBean.commodityId;
            ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse respones) {
                    // For this particular ret and errcode pair, the message is saved under
                    // showErrorMsg, the activity stack is cleared through removeToTop, and the top
                    // activity opens LoginActivity and finishes itself.
                    if (respones.ret == 2 && respones.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", respones.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (respones.errcode == 0) {
                            // Casts resultData to the detail type and caches it on the row, so
                            // later taps on the row skip the request.
                            FastBackGoodsPursueDetail data = (FastBackGoodsPursueDetail) respones.resultData;
                            mGoodsInfoList.get(position).detail = data;
                            mGoodsInfoList.get(position).check = true;
                            mGoodsInfoListAdapter.notifyDataSetChanged();
                        } else {
                            ToastManage.s(getContext(), respones.msg);
                        }
                    }
                }
            }, getContext());
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FastBackGoodsPursueGoodsDetail(fastBackGoodsPost), subscriber);
        }
    }

    /**
     * Builds the list request from commodityListRequest and the paging fields. pageNo is read from
     * pageNumber at call time, so callers must set the page first.
     */
    private void initData(boolean isRefresh) {
        FastBackGoodsPost fastBackGoodsPost = new FastBackGoodsPost();
        fastBackGoodsPost.clientCategory = 4;
        fastBackGoodsPost.clientVersion = ToolSysEnv.getVersionName();
        fastBackGoodsPost.sessionId = ToolFile.getString("sp_user_session");
        fastBackGoodsPost.supplierId = commodityListRequest.supplierIds;
        fastBackGoodsPost.warehouseId = commodityListRequest.warehouseIds;
        fastBackGoodsPost.colorId = commodityListRequest.colorIds;
        fastBackGoodsPost.years = commodityListRequest.years;
        fastBackGoodsPost.season = commodityListRequest.seasons;
        fastBackGoodsPost.categoryId = commodityListRequest.categoryIds;
        fastBackGoodsPost.brandId = commodityListRequest.brandIds;
        fastBackGoodsPost.styleId = commodityListRequest.styleIds;
        fastBackGoodsPost.ticketTime = commodityListRequest.getDates();
        fastBackGoodsPost.keyword = commodityListRequest.keyword;
        fastBackGoodsPost.sortData = commodityListRequest.sortData;
        fastBackGoodsPost.pageSize = pageSize;
        fastBackGoodsPost.pageNo = pageNumber;
        // A new subscriber is made for each call and stored, replacing the one
        // goSearchGoodsInfoByWords can cancel.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<FastBackGoodsPursueList>>() {
            @Override
            public void onNext(GlobalResponse<FastBackGoodsPursueList> response) {
                if (response.errcode == 0) {
                    // Page 1 replaces the list; later pages are appended to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    List<FastBackGoodsPursueList.GoodsColorsBean> data = null;
                    if (response.resultData != null) {
                        FastBackGoodsPursueList fastBackGoodsPursueList = response.resultData;
                        if (pageNumber == 1) {
                            pageCount = fastBackGoodsPursueList.pageCount;
                        }
                        data = fastBackGoodsPursueList.goodsColors;

                        // Completion check. Example: pageSize 12 and pageCount 29; page 3
                        // returning 5 rows gives 24 + 5 = 29, so the list is complete and the
                        // footer shows the end text. Page 2 gives 12 + 12 = 24, so more pages
                        // remain.
                        if ((pageNumber - 1) * pageSize + (data == null ? 0 : data.size()) == pageCount) {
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
                        // A reply with no resultData is treated as the end of the list.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(data);
                    // 设置列表数据
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared when errcode is 0, and with the page stepped back
                    // on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // The page is stepped back only if a load-more was in flight. Example: the
                    // load of page 3 fails and pageNumber drops back to 2, so the next scroll stop
                    // asks for page 3 again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(FastBackGoodsPursueActivity.this.mContext, response.msg);
                }


            }
        }, null);
        // The reply is mapped through HttpResultFuncAll before the subscriber sees it. doOnError
        // undoes a load-more's page step on a failed request, as the error-reply branch does.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FastBackGoodsPursueGetList(fastBackGoodsPost).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), progressSubscriber);

    }

    @Override
    public void destroy() {
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fastbackgoods;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doBusiness() {
        // First load of page 1 when the screen starts.
        initData(true);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // Opens the search screen with the current request and the list of layout ids. The result
        // comes back in onActivityResult under request code 0.
        if (item.getItemId() == R.id.action_search) {
            intent = new Intent();
            intent.setClass(this, CommSearchActivity.class);
            intent.putExtra("id", 1012);
            ArrayList<String> layoutViewId = new ArrayList<>();
            layoutViewId.add("1");
            layoutViewId.add("2");
            layoutViewId.add("3");
            layoutViewId.add("4");
            layoutViewId.add("5");

            layoutViewId.add("7");
            layoutViewId.add("6");
            layoutViewId.add("10");

            layoutViewId.add("7");
            layoutViewId.add("14");

            intent.putStringArrayListExtra("layoutViewId", layoutViewId);


            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The returned request replaces the old one whole, so its filters, keyword and
                // sort all apply. The list then reloads from page 1.
                if (data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Request code 1 reloads without resetting pageNumber.
                initData(false);
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning true consumes every editor
        // action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String key, int searchWay, boolean isAdd) {

        // Search way 1 toggles the keyboard so it closes after the search key. The previous
        // request's progress is cancelled before the new query for page 1 is sent.
        if (searchWay == 1) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        pageNumber = 1;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        commodityListRequest.keyword = key;
        initData(false);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Shows the footer spinner and sets isLoading so the scroll listener starts no second
        // load. After one second, loadData fetches the next page.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // The page is raised before the request; both failure paths in initData lower it again.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down the keyboard is hidden if a focused EditText is touched outside its
        // bounds. Other actions take the same window dispatch and onTouchEvent path that Activity
        // uses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获取焦点的View
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {  //调用方法判断是否需要隐藏键盘
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's position in the window. Example: a box at left 40,
     * top 200, 300 wide and 60 tall keeps the keyboard only for x between 40 and 340 and y between
     * 200 and 260. The bounds are strict, so touches on the edge count as outside. A focused view
     * that is not an EditText never hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {//判断是否需要隐藏键盘
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的时候不隐藏键盘，点击其他地方则收起键盘
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns whether the keyboard was hidden. Any exception is swallowed and gives false.
     */
    public boolean hideSoftInput(View view) {
        boolean b = false;
        try { //强制隐藏键盘
            b = ((InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Focuses the search box, toggles the keyboard, and sets the window to keep the keyboard
     * visible and pan the content rather than resize it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Receives the sort popup's pick and turns it into a one-element sortData JSON list: fieldName
     * from sortKey and sortValue from flag. It then resets to page 1 and reloads. It is created in
     * initView, so it runs on that thread's looper.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int handlerWhat = msg.what;
            Bundle bundle = msg.getData();
            if (handlerWhat == HANDLERWHAT_SORTTYPE) {
                // A message with no popvalue changes nothing, so selectedSortType and the current
                // sort stay as they were.
                if (bundle.getSerializable("popvalue") != null) {
                    selectedSortType = (PopEntity) bundle.getSerializable("popvalue");
                    SortDataBean item = new SortDataBean();
                    item.fieldName = selectedSortType.sortKey;
                    item.sortValue = selectedSortType.flag;
                    ArrayList<SortDataBean> sortDataBeans = new ArrayList<>();
                    sortDataBeans.add(item);
                    commodityListRequest.sortData = ToolGson.toJson(sortDataBeans);
                    pageNumber = 1;
                    initData(true);
                }
            }
        }
    }

}
