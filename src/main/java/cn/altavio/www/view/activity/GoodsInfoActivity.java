/*
 * Shows a paged, searchable list of commodities loaded through RetrofitManager's commodityList
 * call and, depending on the int "id" extra, opens screens for a chosen row or returns it to the
 * caller. initView reads the intent, then builds the two requests and the adapters, and doBusiness
 * loads page 1. commodityListRequest drives the main list, while commodityListRequest2 fetches up
 * to ten suggestions for the typed keyword. pageNumber, isLoading, isLastItem and isComp are
 * shared by the scroll listener, loadMoreData and initData's callbacks: they page forward one page
 * at a time and step back a page when a load fails.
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoListAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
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
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 * 商品资料 / 选择商品
 * id 0: goods list, a row opens GoodsUpdateActivity, a long press GoodsDetailsActivity; id 1 and
 * 2: pick a style for a bill or a barcode, returned as "source"; id 3: 按款, a row opens
 * OrderOrExtendSetActivity; id 5: pick a style, returned as "commodityId". Views are bound by the
 * committed GoodsInfoActivity_ViewBinding.
 */
public class GoodsInfoActivity extends BaseActivity implements TextView.OnEditorActionListener {

    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    SwipeRefreshLayout sw_layout_goods_info;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    LinearLayout ll_go_search_et;
    ListView lv_search_goods_info_tips;
    ListView lv_goods_info_list;

    /**
     * The footer views are looked up by hand in initView, because the footer layout is inflated
     * separately from the activity layout.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last row, footer included, comes into view; cleared once a scroll
     * load starts or all pages are in.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until initData gets a reply or an error; it blocks a second page
     * request and tells the failure paths to undo the page step.
     */
    boolean isLoading = false;
    /**
     * True once the loaded count reaches the server total; after that, scrolling to the bottom
     * only shows the done message.
     */
    boolean isComp = false;

    /**
     * Stays 0 until initView reads the "id" extra; newRequest reads this value, so it must run
     * only after that assignment.
     */
    private int getId = 0;
    /**
     * One-based page that initData requests next; loadMoreData raises it before the call and the
     * failure paths lower it, so after a failed scroll load it names the last page that did load.
     */
    private int pageNumber = 1;
    /**
     * With 12 per page, page 3 covers items 25 to 36; initData's completeness check depends on
     * this size.
     */
    private int pageSize = 12;

    /**
     * Replaced whole by the request that GoodsSearchActivity returns, after that screen was given
     * this one as its "request" extra.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion request, built with the same filters as the main one but fixed at page 1 with 10
     * rows.
     */
    private CommodityListRequest commodityListRequest2;
    private ArrayList<CommodityResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoListAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Held so the next keyword can cancel the progress of the previous suggestion request before
     * another one starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clearing resets to page 1 with an empty keyword and reloads; every other filter in
     * commodityListRequest is kept.
     */
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData();
    }

    /**
     * Runs on every text change; the null checks cover a call made before initView has created the
     * list and its adapter.
     */
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String key = s.toString();
        if (!ToolString.isNoBlankAndNoNull(key)) {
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
            getGoodsInfoTipsByWords(key);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public int setMenuResId() {
        // Only the goods list (id 0) gets the add menu; every picker mode gets the search menu.
        return getId == 0 ? R.menu.menu_add_image3 : R.menu.menu_search_image;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Must be read before newRequest is called below, because newRequest branches on getId.
        getId = getIntent().getIntExtra("id", 0);
        tv_center.setText(getId == 0 ? "商品资料" : "选择商品");
        tv_save.setVisibility(View.GONE);
        // Starts disabled; onScroll turns pull-to-refresh on only while the first row is at the
        // top.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setHint("按 款号|名称 搜索");
        et_search_goods_info.setOnEditorActionListener(this);

        // Inflated with a null parent because addFooterView attaches it. The footer counts as a
        // row, so positions at or past the list size point at it.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);
        // The footer is added before setAdapter, which older platform versions require of
        // ListView.
        lv_goods_info_list.addFooterView(footer);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
        setListener();

        commodityListRequest = newRequest();
        commodityListRequest2 = newRequest();
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoListAdapter = new GoodsInfoListAdapter(this, mGoodsInfoList);
        // Tag 1 for the goods list and 0 for every picker mode; GoodsInfoListAdapter decides what
        // the tag changes.
        mGoodsInfoListAdapter.setTag(getId == 0 ? 1 : 0);
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
    }

    /**
     * Pickers (every id but 0) list goods in use only, of the caller's kind (isPorp: props or
     * goods) and, when the bill restricts goods to its supplier, of that supplier only.
     */
    private CommodityListRequest newRequest() {
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.byCommodity = null;
        String isPorp = getIntent().getStringExtra("isPorp");
        if (isPorp != null) {
            // Boolean.valueOf gives true only for "true" in any case, so "yes" gives false, and a
            // missing extra leaves isProp unset.
            request.isProp = Boolean.valueOf(isPorp);
        }
        if (getId != 0) {
            request.dataState = new ArrayList<>();
            request.dataState.add(1);
        }
        int supplierId = getIntent().getIntExtra("supplierId", -1);
        String suppliername = getIntent().getStringExtra("suppliername");
        // Example: supplierId 7 with restrictGoods true and a name without 本厂 gives supplierIds
        // [7]. A name containing 本厂, or a missing supplierId (-1), adds no supplier filter.
        if (supplierId != -1 && getIntent().getBooleanExtra("restrictGoods", false)
                && (suppliername == null || !suppliername.contains("本厂"))) {
            request.supplierIds = new ArrayList<>();
            request.supplierIds.add(supplierId);
        }
        return request;
    }

    @Override
    public void doBusiness() {
        initData();
    }

    private void initData() {
        // Page and size are written into whichever request is current just before each call, so a
        // filter request swapped in by onActivityResult gets them too.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // On a transport error, a scroll load undoes its page step so the next scroll retries the
        // same page; a page-1 load changes nothing here.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> msg) {
                // A reply with ret 2 and errcode 3020508 stores its message under showErrorMsg,
                // clears the activity stack to its top and replaces that top activity with
                // LoginActivity, leaving the list untouched.
                if (msg.ret == 2 && msg.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                    return;
                }
                if (msg.errcode == 0) {
                    // Page 1 replaces the list; any later page is appended to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    // Null data counts as an empty page, so the completeness check and addAll
                    // still work.
                    ArrayList<CommodityResponse> data = msg.data == null ? new ArrayList<CommodityResponse>() : msg.data;
                    // Example: page 3 of 12 returning 5 rows against a total of 29 gives 24 + 5 =
                    // 29, which is at least 29, so paging stops; against a total of 40 it stays
                    // open.
                    if ((pageNumber - 1) * pageSize + data.size() >= msg.total) {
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
                    mGoodsInfoList.addAll(data);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // Example title: 总计:29 已载入29 once every row is in; the count is the size
                        // of the held list, not of the last page.
                        tv_center.setText((getId == 0 ? "商品资料" : "选择商品") + " \n 总计:" + msg.total + " 已载入" + mGoodsInfoList.size());
                    }
                    isLoading = false;
                } else {
                    // A server-side error also undoes a scroll load's page step, and then shows
                    // the message.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, msg.msg);
                }
            }
        }, GoodsInfoActivity.this));
    }

    private void initData2() {
        // Each reply replaces the whole suggestion list; a failed reply, or one with no data,
        // leaves the previous suggestions on screen.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> msg) {
                if (msg.errcode == 0 && msg.data != null) {
                    mGoodsInfoTipsList.clear();
                    for (CommodityResponse item : msg.data) {
                        // The style number is carried along, so tapping a suggestion searches by
                        // style number rather than by name.
                        PopEntity popEntity = new PopEntity(item.commodityName, item.commodityId);
                        popEntity.styleNumber = item.styleNumber;
                        mGoodsInfoTipsList.add(popEntity);
                    }
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    private void setListener() {
        sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once; the reload starts again from page 1 with the keyword
                // cleared, and the other filters stay.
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
        // 商品资料 (id 0)：长按一款打开它的商品信息 (GoodsDetailsActivity)
        lv_goods_info_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Picker modes and the footer row return false and are left to normal click
                // handling.
                if (getId != 0 || position >= mGoodsInfoListAdapter.getmList().size()) {
                    return false;
                }
                CommodityResponse data = mGoodsInfoListAdapter.getmList().get(position);
                Intent intent = new Intent(GoodsInfoActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("commodityId", data.getCommodityId());
                intent.putExtra("supplierId", data.getSupplierId());
                startActivity(intent);
                return true;
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the suggestion adapter; the search starts at page 1
                // and passes from 0, so the keyboard is not toggled.
                PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                if (item != null) {
                    pageNumber = 1;
                    goSearchGoodsInfoByWords(item.styleNumber != null ? item.styleNumber : item.title, 0);
                }
            }
        });
    }

    /**
     * What a chosen row does depends on the mode the caller asked for (see the class comment).
     */
    private void back(CommodityResponse data) {
        if (getId == 0) {
            Intent intent = new Intent(this, GoodsUpdateActivity.class);
            // commodityId goes as a String here and for id 5, but as the getter's own type for id
            // 3 and for GoodsDetailsActivity, so each receiver must read the matching type.
            intent.putExtra("commodityId", data.getCommodityId() + "");
            // Request code 1 makes onActivityResult reload from page 1 when the editor returns
            // RESULT_OK.
            startActivityForResult(intent, 1);
        } else if (getId == 3) {
            Intent intent = new Intent(this, OrderOrExtendSetActivity.class);
            intent.putExtra("id", 0);
            // The commodityName extra carries the style number, not the commodity name.
            intent.putExtra("commodityName", data.getStyleNumber());
            intent.putExtra("commodityId", data.getCommodityId());
            startActivity(intent);
        } else if (getId == 5) {
            Intent intent = new Intent();
            intent.putExtra("commodityId", data.getCommodityId() + "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // Copies the row's sizes, colours, pictures, prices and classifying ids into the
            // object returned under "source"; cost price, season and buy type -1 are set after
            // construction.
            DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(data.getSizes(),
                    data.getColors(), data.getPictures(), data.getStyleNumber(),
                    data.getTagPrice(), data.getWholesalePrice(), 0, 0, null, data.getCommodityId());
            source.pcostPrice = data.pcostPrice;
            source.setSeason(data.season);
            source.setYears(data.getYears());
            source.setCategoryId(data.getCategoryId());
            source.setBrandId(data.getBrandId());
            source.setSupplierId(data.getSupplierId());
            source.setBuyType(-1);
            Intent intent = new Intent();
            intent.putExtra("source", source);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chart and search screens both receive the current request, so they see the active
        // keyword and filters.
        if (item.getItemId() == R.id.action_total) {
            Intent intent = new Intent(this, GoodsChartDataActivity.class);
            intent.putExtra("id", 0);
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        } else if (item.getItemId() == R.id.action_add) {
            if (PermisstionsUtils.getInstance(this).hasCommodityAdd()) {
                startActivityForResult(new Intent(this, GoodsUpdateActivity.class), 1);
            } else {
                ToastManage.s(this, "没有新增商品的权限");
            }
        } else if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, GoodsSearchActivity.class);
            intent.putExtra("id", 0);
            intent.putExtra("request", commodityListRequest);
            // Request code 0 marks the filter screen; the request it returns replaces the current
            // one.
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing, whichever request code it has.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 0) {// 筛选
            // A missing result intent or request leaves the list as it is.
            CommodityListRequest request = data == null ? null : (CommodityListRequest) data.getSerializableExtra("request");
            if (request != null) {
                commodityListRequest = request;
                pageNumber = 1;
                initData();
            }
        } else if (requestCode == 1) {
            pageNumber = 1;
            initData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a search, but true is returned for every action, so all
        // editor actions are consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageNumber = 1;
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String key, int from) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (from == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's state, so this hides it only when it is open,
            // as it is while the user is typing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Callers set pageNumber to 1 first, so initData clears and restarts paging. The adapter
        // is refreshed right after the call so the emptied list shows without waiting for the
        // reply.
        mGoodsInfoList.clear();
        commodityListRequest.keyword = key;
        initData();
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
    }

    private void getGoodsInfoTipsByWords(String key) {
        commodityListRequest2.keyword = key;
        if (progressSubscriber != null) {
            // Cancels the previous suggestion subscriber's progress before initData2 replaces it
            // in progressSubscriber.
            progressSubscriber.onCancelProgress();
        }
        initData2();
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only when scrolling stops at the bottom and no load is running;
            // clearing isLastItem keeps the same stop from firing twice.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The counts include the footer. Example: first 8 and visible 5 against a total of 13
            // (12 rows plus the footer) sets the flag.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh works only while the first row is at the top, so it does not compete
            // with scrolling the list.
            sw_layout_goods_info.setEnabled(firstVisibleItem == 0);
        }
    };

    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        // With every page loaded, the footer repeats the done message and no request is sent.
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The page is raised before the call; initData's failure paths lower it again while
            // isLoading is still true.
            pageNumber = pageNumber + 1;
            initData();
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
        // The window mode keeps the keyboard shown and pans the layout so the field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
