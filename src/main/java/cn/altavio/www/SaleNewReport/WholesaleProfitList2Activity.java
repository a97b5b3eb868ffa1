/*
 * Shows a paged wholesale gross-profit ranking with a totals strip above the list; the title and
 * row layout depend on commodityListRequest.type. The request arrives as a serializable extra, or
 * is built with type 2 when missing. One request object is reused for the totals call and for
 * every page call, so its keyword and commodityId filters apply to both. Typing queries commodity
 * suggestions through a second request. Picking a suggestion or pressing search sets a filter, and
 * reload() refetches totals and page 1. Scrolling to the bottom while idle loads the next page
 * until the list size matches the server total.
 */
package cn.altavio.www.SaleNewReport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.SaleNewReport.adapter.WholesaleProfitList2Adapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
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
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WholesaleProfitList;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Wholesale gross-profit ranking grouped by the request's type: 2 customers, 3 suppliers, 4
 * transactors. Same endpoints, search and paging as WholesaleProfitListActivity, rows drawn by
 * WholesaleProfitList2Adapter.
 */
public class WholesaleProfitList2Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.tv_deliveryNetQuantity)
    TextView tv_deliveryNetQuantity;
    @BindView(R.id.tv_deliveryNetAmount)
    TextView tv_deliveryNetAmount;
    @BindView(R.id.tv_deliveryNetCostAmount)
    TextView tv_deliveryNetCostAmount;
    @BindView(R.id.tv_deliveryNetProfit)
    TextView tv_deliveryNetProfit;
    @BindView(R.id.tv_netQuantity)
    TextView tv_netQuantity;
    @BindView(R.id.tv_netAmount)
    TextView tv_netAmount;

    /**
     * These footer views are looked up by hand because the footer is inflated separately and
     * ButterKnife binding does not cover it.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * A 1-based page counter. It is incremented before a load-more request and rolled back if that
     * request fails.
     */
    private int pageNumber = 1;
    /**
     * initData writes this size into the request on every call, overriding whatever the incoming
     * request carried.
     */
    private int pageSize = 12;
    /**
     * Set by onScroll when the footer is visible, and consumed by the next scroll-state change.
     */
    boolean isLastItem = false;
    /**
     * True only while a load-more request is in flight. It blocks a second page load and marks
     * which failures must undo the page increment.
     */
    boolean isLoading = false;
    /**
     * True once every row the server reported is shown, or when the list is empty; it stops
     * further paging.
     */
    boolean isComp = false;

    /**
     * The main request, shared by the totals and list calls. Search and clear change its filters
     * in place.
     */
    private CommodityListRequest commodityListRequest;
    // 查询商品提示信息列表
    private CommodityListRequest commodityListRequest2;

    /**
     * The backing list belongs to this activity and is passed to the adapter, which is refreshed
     * through updateListView after each change.
     */
    private ArrayList<WholesaleProfitList> mGoodsInfoList;
    private WholesaleProfitList2Adapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * 跳转; not started again while this screen is on top.
     */
    public static void start(Activity activity, CommodityListRequest commodityListRequest) {
        Intent intent = new Intent(activity, WholesaleProfitList2Activity.class);
        intent.putExtra("commodityListRequest", commodityListRequest);
        // If the top activity is already this screen, the intent is dropped so a second copy is
        // not stacked on it.
        if (!(MyApplication.getInstance().getActivityTop() instanceof WholesaleProfitList2Activity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_wholesaleprofitlist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("commodityListRequest");
        // Without an extra, a fresh request defaults to type 2 with the client fields and the
        // stored session id, so the screen can still load.
        if (commodityListRequest == null) {
            commodityListRequest = new CommodityListRequest();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            commodityListRequest.type = 2;
        }
        // Any type other than 2 or 3 keeps this default label, so type 4 and unknown types both
        // get it.
        String host = "业务员";
        if (commodityListRequest.type == 2) {
            host = "客户";
        } else if (commodityListRequest.type == 3) {
            host = "厂家";
        }
        tv_center.setText(host + "批发毛利绩效榜");
        tv_save.setVisibility(View.GONE);
        // This list has no sort columns.
        iv_inventory_search_types.setVisibility(View.GONE);
        iv_type_index_arrow.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll re-enables it whenever the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);

        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);
        // This screen never shows the load-more spinner, and initData hides it again after every
        // load.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new WholesaleProfitList2Adapter(this, mGoodsInfoList);
        // The adapter receives the request's type so that its rows follow the same grouping as the
        // title chosen above.
        mGoodsInfoListAdapter.setType(commodityListRequest.type);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads only when scrolling has stopped (state 0 is idle) at the
                // bottom, no load is running and the list is not complete. Example: 12 rows shown
                // out of a total of 30 moves pageNumber from 1 to 2, and initData requests page 2
                // with size 12.
                if (isLastItem && scrollState == 0 && !isLoading && !isComp) {
                    isLoading = true;
                    pageNumber++;
                    initData();
                }
                // The flag is reset on every state change, so an earlier bottom hit cannot trigger
                // a load later; onScroll sets it again while the bottom stays visible.
                isLastItem = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer counts in totalItemCount, so with 12 rows the total is 13 and the
                // flag is set only once the footer row is on screen.
                if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                    isLastItem = true;
                }
                sw_layout_inventory_search.setEnabled(firstVisibleItem == 0);
            }
        });
        sw_layout_inventory_search.setOnRefreshListener(() -> {
            // The refresh spinner is hidden at once rather than when the data arrives.
            sw_layout_inventory_search.setRefreshing(false);
            // Only the list is refetched here; the totals keep their previous values.
            pageNumber = 1;
            initData();
        });

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_search_goods_info_tips.setOnItemClickListener((parent, view, position, id) -> {
            if (parent.getItemAtPosition(position) != null) {
                PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                lv_search_goods_info_tips.setVisibility(View.GONE);
                // A picked suggestion filters by commodity id; the keyword field of the request
                // keeps whatever value it already had.
                commodityListRequest.commodityId = popEntity.id + "";
                // Clearing the text fires the text-change handler with an empty string, which
                // hides and empties the suggestion list.
                et_search_goods_info.setText("");
                reload();
            }
        });
        et_search_goods_info.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Keyword search leaves any earlier commodityId in place, so both filters can
                // apply together.
                commodityListRequest.keyword = et_search_goods_info.getText().toString();
                reload();
            }
            // Returning true consumes every editor action, not only search.
            return true;
        });

        // Suggestions use a separate request, so typing never changes the paging or filters of the
        // main request; it always asks for the first 10 matches.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    @Override
    public void doBusiness() {
        // The list request goes out before the totals request, and both read the shared
        // commodityListRequest.
        initData();
        initDataTotal();
    }

    private void reload() {
        // Page 1 is set before initData so the response replaces the old rows instead of appending
        // to them.
        pageNumber = 1;
        initDataTotal();
        initData();
    }

    /**
     * 点击搜素按钮
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        et_search_goods_info.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et_search_goods_info, 0);
    }

    /**
     * 点击清空按钮: drops keyword and chosen commodity, reloads totals and page 1.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        // The cleared filters are sent as empty strings rather than null.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        reload();
    }

    /**
     * 文字改变: asks for commodity suggestions, or hides them when the text is blank.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence keyword) {
        String words = keyword.toString();
        // Each non-blank change sends its own suggestion request carrying the current text.
        if (ToolString.isNoBlankAndNoNull(words)) {
            commodityListRequest2.keyword = words;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                            // A failed or empty suggestion response leaves the previous tips as
                            // they were.
                            if (response.errcode == 0 && response.data != null) {
                                mGoodsInfoTipsList.clear();
                                for (CommodityResponse c : response.data) {
                                    // The label joins style number and name with a hyphen; style
                                    // A1 and name Coat give A1-Coat. The id is kept for the
                                    // filter.
                                    mGoodsInfoTipsList.add(new PopEntity(c.styleNumber + "-" + c.commodityName, c.commodityId));
                                }
                                mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                                lv_search_goods_info_tips.setVisibility(View.VISIBLE);
                            }
                        }
                    }, null));
        } else {
            // Blank text hides and empties the tips without sending a request.
            lv_search_goods_info_tips.setVisibility(View.GONE);
            mGoodsInfoTipsList.clear();
            mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true after handling the ret 2 / errcode 3020508 response: it stores msg, clears the
     * stack to the top activity and opens login. Callers must stop processing the response when it
     * returns true.
     */
    private boolean sessionLost(GlobalResponse<?> response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    private void initDataTotal() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                WholesaleProfitTotal(commodityListRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WholesaleProfitList>>() {
            @Override
            public void onNext(GlobalResponse<WholesaleProfitList> response) {
                if (sessionLost(response)) {
                    return;
                }
                // A successful response with null data leaves the totals unchanged and shows no
                // message.
                if (response.errcode == 0 && response.data != null) {
                    WholesaleProfitList data = response.data;
                    // Concatenating with an empty string turns the values into text. Amounts pass
                    // through ToolString.getDouble first; quantities do not.
                    tv_deliveryNetQuantity.setText("" + data.getDeliveryNetQuantity());
                    tv_netQuantity.setText("" + data.netQuantity);
                    tv_netAmount.setText("" + ToolString.getDouble(data.netAmount));
                    tv_deliveryNetAmount.setText("" + ToolString.getDouble(data.getDeliveryNetAmount()));
                    tv_deliveryNetCostAmount.setText("" + ToolString.getDouble(data.getDeliveryNetCostAmount()));
                    tv_deliveryNetProfit.setText("" + ToolString.getDouble(data.getDeliveryNetProfit()));
                } else if (response.errcode != 0) {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    private void initData() {
        // Page index and size are written just before each call, so the shared request always
        // carries the current page.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                WholesaleProfitList(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WholesaleProfitList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WholesaleProfitList>> response) {
                if (sessionLost(response)) {
                    return;
                }
                if (response.errcode == 0) {
                    // Page 1 replaces the rows; later pages are appended.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (response.data != null) {
                        mGoodsInfoList.addAll(response.data);
                    }
                    // Paging stops when the local count equals the server total. For example, with
                    // a total of 30, pages of 12, 12 and 6 reach 30. An empty list also counts as
                    // complete.
                    isComp = mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0;
                    tv_loadmore_data.setText(isComp ? "已全部加载完成" : "上拉加载更多");
                    // The footer is visible only when loading is complete, showing the all-loaded
                    // text; while more pages remain it is hidden.
                    rl_footer_loadmore.setVisibility(isComp ? View.VISIBLE : View.GONE);
                    load_progress_loadmore.setVisibility(View.GONE);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared only after the rows are in place, so no second page
                    // request can start before the update finishes.
                    isLoading = false;
                } else {
                    // Server-side errors roll back the page increment the same way transport
                    // errors do.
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
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returning false keeps BaseActivity from registering the refresh receiver for this
        // screen.
        return false;
    }

    @Override
    public void destroy() {
    }
}
