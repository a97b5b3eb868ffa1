/*
 * Shows a paged, sortable list of DetailbyCommodityResponse rows, loaded by initData through the
 * detailbycommodity call with commodityListRequest. Sort tabs, a keyword box with live suggestions
 * from a second request (commodityListRequest2 via commodityList), and a filter screen opened from
 * the menu each change the request, reset pageNumber to 1 and reload. Paging is driven by the
 * scroll listener: reaching the last row and going idle calls loadMoreData, which after a
 * one-second delay bumps pageNumber through loadData. The flags isLastItem, isLoading and isComp,
 * plus pageNumber and sorts, are shared state that the listeners and the network callbacks read
 * and write.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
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
import cn.altavio.www.R2;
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

//入库明细按款
public class BuyStorageDetailByCommActivity extends BaseActivity implements android.widget.TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * The request sent by every initData call; its sorts, pageIndex and pageSize are overwritten
     * on each call, and onActivityResult can replace the whole object.
     */
    private CommodityListRequest commodityListRequest;//请求搜索参数类
    private CommodityListRequest commodityListRequest2;//请求自动搜索参数类
    /**
     * Holds the field key of the last tapped sort tab; starts as "brand" to match the default sort
     * set in initView.
     */
    String name;//排序字段
    @BindView(R2.id.tv_center)
    TextView tv_center;
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R2.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R2.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R2.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    private BuyStorageDetailByCommAdapter mGoodsInfoListAdapter;

    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared for page 1 and appended to
     * for later pages rather than reassigned.
     */
    private ArrayList<DetailbyCommodityResponse> mGoodsInfoList;//搜索列表数据
    private ArrayList<PopEntity> mGoodsTypeList;//标题栏
    /**
     * Reset to 1 by refresh, sort, search and filter changes; raised by loadData and lowered again
     * when a load-more request fails while isLoading is set.
     */
    private int pageNumber = 1;//第几页
    private int pageSize = 12;//每页多少条
    /**
     * Its starting value matches none of the titles added in iv_type, so the first tap on any tab
     * takes the new-tab branch and sorts ascending.
     */
    private String typeName = "日期";//第几项
    /**
     * True when the current tab is sorted "asc"; the next tap on the same tab flips it to "desc"
     * and clears this flag.
     */
    private boolean isDown = false;


    @BindView(R2.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R2.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R2.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R2.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    private ArrayList<PopEntity> mGoodsInfoTipsList;//搜索关键字列表
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;//搜索关键字列表
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    private String searchkeyword;
    private String searchCommodityid;
    /**
     * Kept so that a new keystroke can cancel the progress of the previous suggestion request
     * before starting another.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    int sortType;
    Map<String, String> sorts;
    @BindView(R2.id.ll_num)
    LinearLayout ll_num;
    /**
     * isLastItem is set when the last row, footer included, is visible; isLoading stays true from
     * loadMoreData until the page reply; isComp is true once every row is loaded.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    int supplierId;
    /**
     * Passed to the list adapter through setId; it stays 0 in this class.
     */
    int getId = 0;

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        /**初始化toolbar*/
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("入库明细按款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first visible item
        // is position 0.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer is inflated without a parent; its three views show the "load more", "loading"
        // and "all loaded" states.
        View footer3 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer3.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer3.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer3.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyStorageDetailByCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        //添加底部加载事件
        lv_inventory_search_list.addFooterView(footer3);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.ticketType = "1";
        // Default sort is brand descending, matching the first tab; a later first tap on that tab
        // still sorts ascending because typeName differs.
        sorts = new HashMap<>();
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);


        // Separate request for suggestions so typing never changes the paging or filters of the
        // main list; it always asks for page 1 with 10 entries.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }

    /**
     * Fills the sort tabs with a display title and the field key sent as the sort name; with eight
     * fixed entries the size check always shows the arrow.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 添加数据
     */
    private void initData(boolean isshowLoadingDialog) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // The network reply arrives asynchronously through the ProgressSubscriber; sorts and
        // paging are copied in first because other paths may have set the request's sorts to null
        // or replaced the request.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                detailbycommodity(commodityListRequest).map(new HttpResultFuncAll<ArrayList<DetailbyCommodityResponse>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<DetailbyCommodityResponse>> response) {
                // On this ret/errcode pair the message is stored under "showErrorMsg", removeToTop
                // is called on the application, and LoginActivity is started from the top
                // activity, which is then finished.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Only page 1 clears the list, so refresh, sort and search replace rows while
                    // load-more appends.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<DetailbyCommodityResponse> data = response.data;
                    // A null data field is treated as an empty page.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(data);

                    // Paging stops when the loaded count reaches response.total or nothing was
                    // loaded. Example with total 30 and pageSize 12: pages leave 12, 24, then 30
                    // rows, and the third reply sets isComp and shows the all-loaded footer.
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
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
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // Error replies roll back the page the same way as request failures, then show
                    // the server message.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, this));
    }

    /**
     * 初始化业务数据
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // After a one-second delay the spinner is stopped and page 1 is reloaded, which also
            // clears the old rows.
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
                    } else {
                        return;
                    }
                }
            });
        }
        // Tapping the current tab toggles between asc and desc; tapping a new tab makes it current
        // and starts at asc. Example: tap 年份 gives years asc with setIsUp(0), a second tap gives
        // years desc with setIsUp(1).
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getItemAtPosition(i) != null) {
                    mInventoryTypesAdapter.setSelectIndex(i);
                    PopEntity item = (PopEntity) adapterView.getItemAtPosition(i);
                    sortType = item.id;
                    String title = item.title;
                    name = item.title2;
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            // A new map is built each time, so only one sort field is ever sent.
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        sorts = new HashMap<>();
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
        // Choosing a suggestion filters the list by that commodity's id; the keyword field of the
        // request is left as it was.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity item = (PopEntity) adapterView.getItemAtPosition(i);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = item.id + "";

                    // Clearing the text fires the text-changed handler with empty input, which
                    // hides and empties the suggestion list.
                    et_search_goods_info.setText("");

                    pageNumber = 1;
                    initData(false);
                }
            }
        });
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
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used by the total branch; the search branch builds its own intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 1011);
                ArrayList<String> strings = new ArrayList<>();
                strings.add("1");
                strings.add("2");
                strings.add("3");
                strings.add("4");
                strings.add("5");
                strings.add("6");
                strings.add("8");
                strings.add("14");
                strings.add("7");
                strings.add("10");
                strings.add("36");
                // Sorts are cleared on the live request before it is passed on; initData sets them
                // again on the next load here.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent.putStringArrayListExtra("layoutViewId", strings);
                intent.putExtra("request", commodityListRequest);
                // Request code 0 is what onActivityResult checks to take back an edited request.
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 19);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // The superclass still sees every item, including the toolbar back button.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current request untouched.
        if (data == null)
            return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    if (data.getSerializableExtra("request") != null) {
                        // The returned object replaces the request entirely, keeping whatever
                        // filters the search screen set; its sorts are restored from the sorts
                        // field in initData.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                }
            } else if (requestCode == 1) {
                // Reloads the current page with the existing request.
                initData(false);
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        // Returns true for every action, so the editor event is always consumed even when no
        // search runs.
        return true;
    }

    @SuppressLint("WrongConstant")
    private void goSearchGoodsInfoByWords(String key, int goType, boolean is) {
        if (goType == 1) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the list and resets pageNumber, so the new keyword query starts from page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // The commodity id from an earlier suggestion is dropped so the keyword alone filters the
        // list.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = key;
        pageNumber = 1;
        initData(is);
    }

    @OnClick(R2.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R2.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R2.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        String s = charSequence.toString();
        if (ToolString.isNoBlankAndNoNull(s)) {
            getGoodsInfoTipsByWords(s);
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
     * The adapter update below runs before the reply arrives, so it redraws the previous
     * suggestions; the new ones are shown from initData2's onNext.
     */
    private void getGoodsInfoTipsByWords(final String key) {
        commodityListRequest2.keyword = key;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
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
                } else if (response.errcode == 0) {
                    // Each suggestion is shown as "styleNumber-commodityName" and carries
                    // commodityId as its id for the click handler.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> pop = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        pop.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(pop);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * onScroll only records that the end is visible; loading starts in onScrollStateChanged once
     * scrolling stops, so a fling past the end triggers one load.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

            // isLastItem is cleared after a load attempt and set again by onScroll, which keeps
            // one idle event from starting two loads.
            if (isLastItem && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            // Parameters are first visible item, visible count and total count. Example: first 10,
            // visible 3, total 13 means the last row, footer included, is on screen.
            if ((i + i1) == i2 && i2 > 0) {
                isLastItem = true;
            }
            if (i == 0) {
                //滚动到第一行
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer spinner, marks isLoading so no second load starts, and calls loadData after
     * one second.
     */
    private void loadMoreData() {
        // 进行数据加载操作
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
            return;
        }

    }

    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber += 1;
        initData(true);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down outside the focused EditText hides the keyboard; the event is still
        // passed on so the tap reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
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
     * Compares the touch point with the EditText's window rectangle; the inequalities are strict,
     * so a tap exactly on the edge counts as outside, and a null or non-EditText focus never hides
     * the keyboard.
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

    public boolean hideSoftInput(View view) {
        // Any exception while hiding the keyboard is turned into a false result.
        try {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the input box, toggles the keyboard, and sets the window to keep the keyboard
     * visible and pan the content above it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        //开启键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
