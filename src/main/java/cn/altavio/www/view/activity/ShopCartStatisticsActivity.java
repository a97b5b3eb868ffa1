/*
 * Shows a paged, sortable list of per-customer cart totals fetched through cartreportr, with a
 * keyword box that offers commodity suggestions through a second request. All list loads go
 * through initData, which sends commodityListRequest with the current sorts map, pageNumber and
 * pageSize, and appends or replaces mGoodsInfoList depending on the page. Sort tabs, the
 * suggestion list, the search box, swipe-to-refresh, scroll-to-bottom paging and the search
 * screen's result each change the request or page number and then call initData. The flags
 * isLastItem, isLoading and isComp are shared between the scroll listener and the response handler
 * so that only one next-page load runs at a time and none runs once everything is loaded. initView
 * must run before any load, because it creates both request objects and the adapters.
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
import cn.altavio.www.adapter.ShaopcartStatisticsAdapter;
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
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 购物车统计按客户
 */
public class ShopCartStatisticsActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;//中间标题
    @BindView(R.id.tv_save)
    TextView tv_save;//保存
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//水平箭头
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * Parts of the footer view inflated in initView and added under the main list; they show the
     * loading, load-more or all-loaded state.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * One-based page index sent as pageIndex; set back to 1 for every new query, raised by
     * loadData and lowered again when a next-page load fails.
     */
    private int pageNumber = 1;
    /**
     * Rows asked for per page on the main list; the suggestion request uses its own size of 10.
     */
    private int pageSize = 12;
    private static final int HANDLERWHAT_TYPE = 1;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private ArrayList<OrderTotalByCustomerResponse> mGoodsInfoList;
    private ShaopcartStatisticsAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * Title of the last sort tab tapped. Its starting value matches none of the five tab titles,
     * so the first tap on any tab always sorts ascending.
     */
    private String typeName = "日期";
    /**
     * True when the last sort applied was ascending, so a second tap on the same tab switches to
     * descending.
     */
    private boolean isDown = false;
    private String searchkeyword;
    private String searchCommodityid;;
    /**
     * Query for the main list: filters, paging and sorts. It is replaced whole by the request the
     * search screen returns.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Query used only for the suggestion list; only its keyword changes between calls, and it
     * always asks for page 1 with 10 rows.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * 点击搜索
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tappable search bar so the EditText beneath it is usable, then opens the
        // keyboard on it.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 点击清除
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires the text-changed handler, which hides and empties the
        // suggestions; the main list is then reloaded from page 1 with no commodity or keyword
        // filter.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * 搜索框文字变化：有内容时查询提示，否则清空提示列表
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {

        String sText = text.toString();
        // Any non-blank text starts a new suggestion request on each keystroke.
        if (ToolString.isNoBlankAndNoNull(sText)) {
            getGoodsInfoTipsByWords(sText);
        } else {
            // Empty text hides the suggestion list and empties its backing list. The null checks
            // cover calls that come before initView has built them.
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    String name;
    int supplierId;
    int sortType;
    /**
     * The last suggestion subscriber, kept so that a newer keystroke can cancel the progress of
     * the earlier request.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Puts the typed text into the suggestion request and starts it. The list is shown at once
     * with its current entries, and the response replaces them when it arrives.
     */
    private void getGoodsInfoTipsByWords(String sText) {
        commodityListRequest2.keyword = sText;
        // Cancels the progress of the previous request before a new subscriber is made and stored,
        // so only the newest request's progress stays active.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new subscriber, stores it in progressSubscriber and subscribes it to commodityList
     * with commodityListRequest2. The response fills mGoodsInfoTipsList.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                dealResponse(response);

            }

            private void dealResponse(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // The ret 2 / errcode 3020508 pair stores the message for the login screen, clears
                // the activity stack through removeToTop and opens LoginActivity from whichever
                // activity is then on top.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    //跳转登录页面
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Each success replaces all suggestions, so replies to older keystrokes do not
                    // pile up. A null data list leaves the suggestions empty.
                    mGoodsInfoTipsList.clear();
                    List<PopEntity> popEntityList = new ArrayList<>();
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        // Each entry shows "styleNumber-commodityName" and carries commodityId,
                        // which a tap later copies into the main request.
                        popEntityList.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName,
                                response.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(popEntityList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2),
                progressSubscriber);
    }

    @Override
    public void initView(View v, Bundle mSavedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("购物车统计按客户");
        tv_save.setVisibility(View.GONE);
        // Swipe-to-refresh starts disabled. The scroll listener enables it only while the first
        // row is visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer is inflated with no parent, and its progress bar starts hidden until
        // loadMoreData shows it.
        View loadmore = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) loadmore.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) loadmore.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) loadmore.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new ShaopcartStatisticsAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        // The footer counts in the list's totalItemCount, so the bottom test in onScroll is met
        // when the footer comes into view.
        lv_inventory_search_list.addFooterView(loadmore);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        iv_type();
        // Session, version and client category are copied into both requests. The default sort is
        // styleNumber descending until a tab is tapped.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // sorts is rebuilt as a new one-key map on each tab tap, so only one sort field is sent at
        // a time.
        sorts = new HashMap<>();
        sorts.put("styleNumber", "desc");
        name = "styleNumber";
        commodityListRequest.setSorts(sorts);
        // The suggestion request gets the same session fields but no sorts, and its paging is
        // fixed here.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Passed to the main list adapter through setId; nothing in this class changes it from 0.
     */
    int getId = 0;

    /**
     * Fills the sort tab strip with display titles paired with the field names used as sort keys.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("客户", "customer"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("单价", "price"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        // With five tabs the arrow is shown, since more than three tabs are present.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Current sort field mapped to "asc" or "desc". initData copies it into the request before
     * each call, so clearing sorts on the request elsewhere does not lose the chosen sort.
     */
    Map<String, String> sorts;

    /**
     * 初始化数据
     */
    private void initData(boolean isShowProgress) {
        // Sorts, page index and page size are reapplied on every call. This matters after
        // onActivityResult swaps in a new request object.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().cartreportr(commodityListRequest).map(new HttpResultFuncAll<ArrayList<OrderTotalByCustomerResponse>>()).doOnError(throwable -> {
                    // On a failed request during a next-page load, the page number goes back one
                    // step so the next scroll retries the same page.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderTotalByCustomerResponse>> response) {
                        dealResponse(response);
                    }

                    private void dealResponse(GlobalResponse<ArrayList<OrderTotalByCustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            //跳转登录页面
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Page 1 replaces the list, and later pages append. Example: with a
                            // total of 30 and 12 per page, the list holds 12, 24, then 30 rows.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // The inner null check can never be true here, because the outer
                            // condition already needs data to be non-null.
                            if (response.data != null && response.data.size() > 0) {
                                ArrayList<OrderTotalByCustomerResponse> mCommodityResponse = response.data;
                                if (mCommodityResponse == null) {
                                    mCommodityResponse = new ArrayList<>();
                                }
                                mGoodsInfoList.addAll(mCommodityResponse);
                            }
                            // Loading counts as done when the list size equals the server total,
                            // for example 30 == 30 after page 3, or when the list is empty.
                            // isLastItem is then cleared so the scroll listener stops asking for
                            // pages.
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
                            // The adapter gets the page number with the list, so it can tell a
                            // first page from an appended one.
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // Any other error code undoes the page step of a pending next-page
                            // load before the message is shown.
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
        // Uses commodityListRequest, so it depends on initView having already run.
        initData(true);
    }

    /**
     * 描述:点击、滑动事件监听
     * <p>
     * 无参数输入输出
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // The refresh spinner shows for one second before the reload, and the list then
            // restarts at page 1.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        //下拉刷新过程中设置刷新等待为真 1s后置为false
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs after the 1000 ms delay. It stops the spinner first, so the
                                // request's own progress does not run alongside it.
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        // Tapping a sort tab picks its field name and sort order, then reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long arg3) {
                if (parent.getItemAtPosition(which) != null) {
                    mInventoryTypesAdapter.setSelectIndex(which);
                    PopEntity bean = (PopEntity) parent.getItemAtPosition(which);
                    sortType = bean.id;
                    String string = bean.title;
                    name = bean.title2;
                    // A repeated tap on the same tab flips the order. Example for 客户: the first
                    // tap gives asc with setIsUp(0), the second desc with setIsUp(1), the third
                    // asc again.
                    if (typeName.equals(string)) {
                        // isDown true means the last sort was ascending, so this branch switches
                        // to descending and clears the flag.
                        if (isDown) {
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            // The last sort was descending, or this tab's first sort, so it
                            // switches back to ascending.
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A different tab always starts ascending, whatever order the previous tab
                        // had.
                        typeName = string;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Every sort change restarts paging. Otherwise the new order would be appended
                    // after rows sorted the old way.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // Picking a suggestion filters the main list to that commodity id.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long arg3) {
                if (parent.getItemAtPosition(which) != null) {
                    PopEntity bean = (PopEntity) parent.getItemAtPosition(which);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The keyword is left as it was. Only commodityId is set from the picked
                    // entry.
                    commodityListRequest.commodityId = bean.id + "";
                    // Clearing the text here fires the text-changed handler, which hides and
                    // empties the suggestions.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }


    /**
     * 描述:创建点击事件
     *
     * @param item 输入参数:item 点击按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Used only by the total branch. The search branch builds its own Intent.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search://查找
                Intent intent2 = new Intent();
                intent2.setClass(this, CommSearchActivity.class);
                intent2.putExtra("id", 1012);
                ArrayList<String> layoutViewId = new ArrayList<>();
                layoutViewId.add("1");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("6");
                layoutViewId.add("8");
                layoutViewId.add("13");
                layoutViewId.add("7");
                layoutViewId.add("10");
                // Sorts and customerId are cleared on the live request before it is passed on.
                // initData reapplies sorts on the next load, but customerId stays empty unless the
                // search screen returns a new request.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent2.putStringArrayListExtra("layoutViewId", layoutViewId);
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, ShopCartStatisticsReportActivity.class);
                // The report screen gets the current filters without a sort, with id 20.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Both handled items still fall through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    //回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the current one whole, with its filters,
                    // session and keyword, and paging restarts at page 1.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Request code 1 only reloads with the current request and page number. This class
                // starts no activity with that code.
                initData(false);
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search action runs a keyword search on the main list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
            return true;// 隐藏键盘
        }
        // Every editor action is consumed, so none of them reach the default handling.
        return true;
    }

    /**
     * 描述:按热词查询商品信息
     */
    private void goSearchGoodsInfoByWords(String sText, int sType, boolean initData) {
        // sType 1 toggles the keyboard closed. The IME search path always passes 1.
        if (sType == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is emptied before the request so that old rows are not shown while the new
        // query loads.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A keyword search drops any commodity picked from the suggestions, so the two filters
        // never apply together here.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = sText;
        pageNumber = 1;
        initData(initData);
    }


    /**
     * isLastItem is set when the list reaches its bottom, isLoading is held while a next-page load
     * is pending, and isComp is set once all rows are loaded.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    /**
     * Starts a next-page load when scrolling stops at the bottom, and allows pull-to-refresh only
     * at the top.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads only when scrolling has settled at the bottom and no other load is pending.
            // isLastItem is cleared so that one bottom reach starts at most one load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//判断滚动到底部
                if (isLoading == false) {//判断分页中上一个请求是否完成了,不然就太容易重复加载了
                    if (isComp == false) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 12 rows plus the footer give totalItemCount 13, so the bottom is reached
            // when the first visible index plus the visible count equals 13.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {// totalItemCount
                // 总数据的个数
                isLastItem = true;
            }
            // Pull-to-refresh stays off unless the first row is in view, so pulling down inside
            // the list scrolls it instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer as loading and sets isLoading at once, which blocks more scroll-triggered
     * loads during the one-second delay.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp == false) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The Handler is bound to the thread that makes it, here the UI thread, so loadData
            // and initData run there.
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
     * Steps to the next page before the request. initData's error paths step it back while
     * isLoading is still set.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each new touch first checks whether the keyboard should close, then goes on to normal
        // dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // Other touch actions go to the window and then to onTouchEvent, skipping the base class's
        // dispatchTouchEvent.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen bounds. Both use window coordinates.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);//获取输入框当前的location位置
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are tested with strict comparisons, so a touch exactly on an edge counts
            // as outside and closes the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取InputMethodmanager，隐藏软键盘
     *
     * @param token
     */
    public boolean hideSoftInput(View token) {
        // Any exception, including a null token, is caught, and false is returned in that case.
        boolean success = false;
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            success = imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return success;
    }


    /**
     * Focuses the search box, toggles the keyboard, and sets the window to keep it visible with
     * pan resizing.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state. It opens the keyboard here because the keyboard
        // is expected to be hidden when the search bar is tapped.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager
                .LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The toolbar menu, with the search and total items handled in onOptionsItemSelected.
     */
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }


    /**
     * Returns false, so the base class is told this screen does not need the refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Nothing to do on resume. The list is refreshed only by the actions above.
     */
    @Override
    public void resume() {

    }

    /**
     * No cleanup here, so pending delayed loads are not cancelled when the activity is destroyed.
     */
    @Override
    public void destroy() {

    }

}
