/*
 * Shows suppliers page by page from supplierList, with a second, separate request that fills a
 * suggestion list while the user types. A tapped row either opens SupplierUpdateActivity (mode 0)
 * or hands the supplier back to the caller and finishes (modes 1 and 2). initData and the scroll
 * listener share pageNumber, isLoading, isLastItem and isComp to page through the list.
 * commodityListRequest carries the keyword and paging for the main list, and commodityListRequest2
 * carries the keyword for the suggestions. initView must build both requests and both adapters
 * before doBusiness makes the first initData call.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.SupplierInfoListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 供应商资料 / 选择供应商. id 0 (menu) opens the editor; id 1 returns supplierId, supplierName,
 * supplierCategoryName, priceplanId and restrictGoods; id 2 returns "str", "id" and priceplanId.
 */
public class SupplierInfoActivity extends BaseActivity implements TextView.OnEditorActionListener {

    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    SwipeRefreshLayout sw_layout_goods_info;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    LinearLayout ll_go_search_et;
    ListView lv_search_goods_info_tips;
    ListView lv_goods_info_list;

    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Mode read from the "id" extra. 0 browses and edits, and any other value picks a supplier. It
     * also decides whether rows with dataState other than 1 are dropped, and what back() does.
     */
    private int getId = 0;
    private boolean isSearch;
    /**
     * 1-based page last requested by initData. The scroll loader increments it before a request,
     * and the failure paths decrement it again.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Set by onScroll when the last row or the footer is visible. It is consumed by the next idle
     * scroll state, so one scroll to the bottom yields at most one page request.
     */
    private boolean isLastItem = false;
    /**
     * True only while a scroll-triggered page load is in flight. It blocks another load and tells
     * the error paths that pageNumber was advanced and must be rolled back.
     */
    private boolean isLoading = false;
    /**
     * True once the loaded count reaches the server total. The scroll loader then only shows the
     * "all loaded" text instead of requesting.
     */
    private boolean isComp = false;
    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;
    private ArrayList<SupplierResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private SupplierInfoListAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Holds only the latest suggestion subscriber, so the next keystroke can cancel its progress
     * before a new suggestion request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>> progressSubscriber;

    /**
     * Swaps the search placeholder for the real field, gives it focus and toggles the soft
     * keyboard open.
     */
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        et_search_goods_info.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
    }

    /**
     * Clearing drops the keyword and goes back to page 1, so initData replaces the list with the
     * unfiltered first page.
     */
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData();
    }

    /**
     * Called on every text change, so each non-blank keystroke sends its own suggestion request.
     */
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String key = s.toString();
        if (!ToolString.isNoBlankAndNoNull(key)) {
            // Blank text hides the suggestion list and empties it, so stale suggestions are not
            // shown the next time it opens.
            iv_search_et_clear.setVisibility(View.GONE);
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        } else {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            // Only the suggestion request gets the typed text. The main list keeps its old keyword
            // until a search is confirmed.
            commodityListRequest2.keyword = key;
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            initData2();
            lv_search_goods_info_tips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_add_image2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        getId = getIntent().getIntExtra("id", 0);
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        // Any picker mode, or the isSearch flag, switches the title from the browse title to the
        // picking title.
        tv_center.setText(isSearch || getId != 0 ? "选择供应商" : "供应商资料");
        if (getId == 2 && getIntent().hasExtra("size")) {
            int size = getIntent().getIntExtra("size", 0);
            // A step counter for mode 2 when a size is passed, e.g. size 3 shows "[3/4]选择供应商".
            tv_center.setText("[" + size + "/" + (size + 1) + "]" + "选择供应商");
        }
        TextView ttvsearch = findViewById(R.id.ttvsearch);
        ttvsearch.setText("按 名称|手机|地址|备注|简拼 搜索");
        et_search_goods_info.setHint("按 名称|手机|地址|备注|简拼 搜索");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. onScroll enables it only while the first row is at the
        // top, so a pull does not fight the list scroll.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        // The footer takes a list position after the data rows. For this reason the item click
        // checks the position against the adapter's list before using it.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footer);
        lv_goods_info_list.setOnScrollListener(onScrollListener);

        // Paging fields are left unset here because initData copies pageNumber and pageSize into
        // this request on every call.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        // The tips request stays at page 1 with 10 rows so typing never disturbs the list paging.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoListAdapter = new SupplierInfoListAdapter(this, mGoodsInfoList);
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
        setListener();
    }

    @Override
    public void doBusiness() {
        initData();
    }

    /**
     * Returns true when the response has ret 2 and errcode 3020508. In that case it stores the
     * message under "showErrorMsg", reduces the activity stack to its top and replaces that
     * activity with LoginActivity. Callers return at once so no list is touched.
     */
    private boolean sessionLost(GlobalResponse msg) {
        if (msg.ret == 2 && msg.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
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

    /**
     * Loads page pageNumber; page 1 replaces the list, later pages append. Pickers (id 1, 2) keep
     * only suppliers in normal state (dataState 1).
     */
    private void initData() {
        // Copied on each call, so a page load, refresh or search always asks for the page
        // pageNumber currently holds.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // A transport error during a scroll load steps pageNumber back, so the same page is asked
        // for again on the next scroll. A page-1 reload (isLoading false) leaves pageNumber alone.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierList(commodityListRequest).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> msg) {
                if (sessionLost(msg)) {
                    return;
                }
                if (msg.errcode == 0) {
                    // A null data field counts as an empty page, so a page-1 response still clears
                    // the old rows.
                    ArrayList<SupplierResponse> data = msg.data == null ? new ArrayList<SupplierResponse>() : msg.data;
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    // Counted from page arithmetic rather than list size, e.g. page 3 with 5 rows
                    // gives 2*12+5 = 29. Rows later dropped by the dataState filter are still
                    // counted, so the total check matches the server's paging.
                    int loaded = (pageNumber - 1) * pageSize + data.size();
                    if (tv_center != null) {
                        tv_center.setText((isSearch || getId != 0 ? "选择供应商" : "供应商资料") + " \n 总计:" + msg.total + " 已载入" + loaded);
                    }
                    // When everything is loaded the footer shows the completion text. Otherwise
                    // the footer stays hidden until the next scroll to the bottom shows "加载中...".
                    if (loaded >= msg.total) {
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
                    for (int i = 0; i < data.size(); i++) {
                        // Mode 0 keeps every row. Picker modes keep only rows with dataState 1, so
                        // a picker page can show fewer than 12 rows.
                        if (getId == 0 || data.get(i).dataState == 1) {
                            mGoodsInfoList.add(data.get(i));
                        }
                    }
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    isLoading = false;
                } else {
                    // A server error after a scroll load rolls the page back just as a transport
                    // error does. The message is then shown in a dialog.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, msg.msg);
                }
            }
        }, SupplierInfoActivity.this));
    }

    /**
     * Each response replaces the whole suggestion list, using the same dataState filter as the
     * main list. Every suggestion carries the name as title, the supplierId, and the priceplanId.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> msg) {
                if (sessionLost(msg)) {
                    return;
                }
                if (msg.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    if (msg.data != null) {
                        for (SupplierResponse s : msg.data) {
                            if (getId == 0 || s.dataState == 1) {
                                PopEntity popEntity = new PopEntity(s.supplierName, s.supplierId);
                                popEntity.priceplanId = s.priceplanId;
                                mGoodsInfoTipsList.add(popEntity);
                            }
                        }
                    }
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, msg.msg);
                }
            }
        }, null);
        // Always asks for page 1 with 10 rows, whatever page the main list is on.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierList(commodityListRequest2), progressSubscriber);
    }

    private void setListener() {
        sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. Refresh drops the keyword from the request,
                // though the search field keeps its text.
                sw_layout_goods_info.setRefreshing(false);
                pageNumber = 1;
                commodityListRequest.keyword = "";
                initData();
            }
        });
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 可能指向列表底部的加载更多footer
                if (position < mGoodsInfoListAdapter.getmList().size()) {
                    back(mGoodsInfoListAdapter.getmList().get(position));
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taking the item from the parent view rather than the list guards the click
                // through the null check.
                PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                if (item != null) {
                    // Writing the title into the field runs the text-change path again. The
                    // selected name is then searched as a keyword.
                    et_search_goods_info.setText(item.title);
                    goSearchGoodsInfoByWords(item.title);
                }
            }
        });
    }

    /**
     * Mode 0 opens the editor for this supplier under request 1, passing the id as a string, so a
     * save reloads page 1. Mode 1 returns the full set of fields, and every other mode returns
     * only "str" and "id". Both picker branches also return priceplanId.
     */
    private void back(SupplierResponse item) {
        if (getId == 0) {
            Intent intent = new Intent(this, SupplierUpdateActivity.class);
            intent.putExtra("supplierId", item.supplierId + "");
            startActivityForResult(intent, 1);
            return;
        }
        Intent intent = new Intent();
        if (getId == 1) {
            intent.putExtra("supplierId", item.supplierId);
            intent.putExtra("supplierName", item.supplierName);
            // A supplier with no category returns an empty category name instead of null.
            intent.putExtra("supplierCategoryName", item.supplierCategory == null ? "" : item.supplierCategory.supplierCategoryName);
            intent.putExtra("restrictGoods", item.restrictGoods);
        } else {
            intent.putExtra("str", item.supplierName);
            intent.putExtra("id", item.supplierId);
        }
        intent.putExtra("priceplanId", item.priceplanId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Adding uses the same request code as editing, so a saved new supplier also triggers
            // the page-1 reload.
            startActivityForResult(new Intent(this, SupplierUpdateActivity.class), 1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor (request 1) reloads the list from the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pageNumber = 1;
            initData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key hides the keyboard and runs a full keyword search. Returning true for
        // every action means the field consumes all editor actions.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString());
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String key) {
        // Hides the suggestions and resets to page 1, so the results replace the list instead of
        // being appended.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        commodityListRequest.keyword = key;
        pageNumber = 1;
        initData();
    }

    /**
     * Two-step load-more: onScroll only marks that the bottom is visible, and the next idle state
     * starts the request.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // isLastItem is cleared first, so a later idle event needs a fresh scroll to the
            // bottom before it can load again.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                isLastItem = false;
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                if (!isComp) {
                    tv_loadmore_data.setText("加载中...");
                    load_progress_loadmore.setVisibility(View.VISIBLE);
                    isLoading = true;
                    // Advanced before the request. initData's error paths decrement it if the page
                    // fails.
                    pageNumber++;
                    initData();
                } else {
                    tv_loadmore_data.setText("已全部加载完成");
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so the mark is set once the footer itself comes
            // into view.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            sw_layout_goods_info.setEnabled(firstVisibleItem == 0);
        }
    };
}
