/*
 * Shows the 未发款 commodities of one customer, read from the intent's "customerId" extra, loaded
 * page by page from the nosalecommodity service, and returns the tapped row to the caller. Two
 * requests are built in initView: commodityListRequest drives the paged main list (pageSize 12),
 * and commodityListRequest2 drives a suggestion list fixed to page 1 of 10 rows. doBusiness loads
 * page 1. Scrolling to the bottom calls loadMoreData, which waits a second and then calls
 * loadData, which raises pageNumber and calls initData. Page 1 replaces the list and later pages
 * append to it. The flags isLoading, isLastItem and isComp are shared between the scroll listener
 * and the response handler to coordinate paging. Tapping a row packs its commodity into a
 * DetailOrderCardListViewSource, sets it as the result and finishes.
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.NoSaleListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.NoSaleCommodity;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/**
 * 未发款款号
 */
public class NoSaleCommodityActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * BindView fields are assigned directly by the ButterKnife binding, so they cannot be private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * These footer views are found by hand in initView from the inflated footer, not through
     * BindView.
     */
    RelativeLayout rl_footer_loadmore;                  //加载更多的footrView
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;


    /**
     * Set by onScroll when the last row becomes visible, and read and cleared when scrolling goes
     * idle.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the response or error arrives; it blocks a second load-more and
     * tells the error paths to undo the page increment.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows reach the reported total; it selects the footer text in
     * loadMoreData.
     */
    boolean isComp = false;

    private NoSaleListAdapter mGoodsInfoListAdapter;

    /**
     * The same list instance is handed to the adapter; page 1 clears it and later pages append to
     * it.
     */
    private ArrayList<NoSaleCommodity> mGoodsInfoList;
    private CommodityListRequest commodityListRequest;

    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private CommodityListRequest commodityListRequest2;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Held so that getGoodsInfoTipsByWords can cancel the previous suggestion request before
     * starting a new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<NoSaleCommodity>>> progressSubscriber;

    /**
     * One-based page counter, copied into commodityListRequest.pageIndex at each initData call.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private String customerId;
    private int getId = 0;


    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used later by ToolDialog and by the keyboard code in
        // goSearchGoodsInfoByWords.
        this.mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("未发款");
        tv_save.setVisibility(View.GONE);
        // getStringExtra gives null when the extra is absent, and that null goes into both
        // requests.
        customerId=getIntent().getStringExtra("customerId");
        //注册回车事件监听器
        et_search_goods_info.setOnEditorActionListener(this);

        //加载更多
        View footer_loading = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer_loading.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer_loading.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer_loading.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footer_loading);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);

        //初始化sw
        setListener();

        commodityListRequest = new CommodityListRequest();
        // Both requests carry the same client fields and the session id stored under
        // "sp_user_session".
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.setCustomerId(customerId);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.setCustomerId(customerId);
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        //数据集初始化
        mGoodsInfoList = new ArrayList<NoSaleCommodity>();
        mGoodsInfoListAdapter = new NoSaleListAdapter(this, mGoodsInfoList);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
        //数据集2初始化
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
    }

    /**
     * Tapping the search placeholder hides it and focuses the edit box with the keyboard shown.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        this.ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text resets the keyword and page, so the reload asks for page 1 and the
        // response replaces the list.
        this.et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @Override
    public void doBusiness() {
        initData(true);
    }


    /**
     * Copies pageNumber and pageSize into the request and subscribes. Success and server errors
     * are handled in onNext, and transport or mapping errors are handled in doOnError.
     */
    private void initData(final boolean b) {

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().nosalecommodity(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<NoSaleCommodity>>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<NoSaleCommodity>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NoSaleCommodity>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<NoSaleCommodity>> reponse) {
                        if (reponse.errcode == 0) {
                            // Page 1 replaces the rows; any other page appends to what is already
                            // shown.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // Loading is complete when the rows loaded so far reach the total. For
                            // example, page 3 of size 12 with 5 rows gives 24+5=29; with a total
                            // of 29 it is complete. A missing data array counts as no rows.
                            ArrayList<NoSaleCommodity> list = reponse.data == null ? new ArrayList<>() : reponse.data;
                            // Both the greater-than and the equal branch mark loading complete.
                            // Otherwise, for example page 1 with 12 rows and a total of 30, 12 is
                            // below 30, so the footer is hidden and isComp stays false.
                            if ((pageNumber - 1) * pageSize + list.size() > reponse.total) {
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            } else {
                               if ((pageNumber - 1) * pageSize + list.size() == reponse.total) {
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
                            }
                                // The same list that was extended is passed back to the adapter to
                                // redraw.
                                mGoodsInfoList.addAll(list);//绑定数据源
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                if (tv_center!=null){
                                    // For example, a total of 29 with 24 rows loaded shows "未发款 \n
                                    // 总计:29 已载入24".
                                    tv_center.setText("未发款 \n 总计:" + reponse.total + " 已载入" + mGoodsInfoList.size());
                                }
                                // Cleared so that the next idle scroll at the bottom can start
                                // another load.
                                isLoading = false;
                        } else {
                            // A server-side error during load-more undoes the page increment in
                            // the same way as doOnError.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, reponse.msg);
                        }
                    }
                },this)

        );
    }

    /**
     * Builds a new subscriber each call, replacing the field, with no context passed. It maps
     * every returned commodity to a PopEntity of style number and commodity id. The tip list is
     * cleared first, so only the latest result is shown.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<NoSaleCommodity>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NoSaleCommodity>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<NoSaleCommodity>> reponse) {
                if (reponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> popEntities=new ArrayList<>();
                    for (int i = 0; i < reponse.data.size(); i++) {
                        popEntities.add(new PopEntity(reponse.data.get(i).getCommodity().styleNumber, reponse.data.get(i).getCommodity().commodityId));
                    }
                    mGoodsInfoTipsList.addAll(popEntities);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, reponse.msg);
                }
            }
        }, null);

        // Unlike initData, the response is not passed through HttpResultFuncAll here.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().nosalecommodity(commodityListRequest2),
                progressSubscriber
        );
    }


    private void setListener() {
        if (sw_layout_goods_info != null) {
            // Pull-to-refresh shows the spinner, hides it after 1000 ms, and then reloads page 1
            // with an empty keyword.
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.setRefreshing(true);
                    }
                    if (null != sw_layout_goods_info) {
                        sw_layout_goods_info.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (sw_layout_goods_info != null) {
                                    sw_layout_goods_info.setRefreshing(false);
                                }
                                pageNumber=1;
                                commodityListRequest.keyword = "";
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        // Pull-to-refresh is enabled only while the first row of the suggestion list is the first
        // one visible.
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    sw_layout_goods_info.setEnabled(true);
                } else {
                    sw_layout_goods_info.setEnabled(false);
                }
            }
        });
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // A position at or past the row count is the footer, which follows the data rows,
                // so that tap is ignored.
                if (pos >= mGoodsInfoListAdapter.getmList().size()) {
                    return;
                }
                NoSaleCommodity commodity = mGoodsInfoListAdapter.getmList().get(pos);
                setSource(commodity.getCommodity());
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (adapterView.getItemAtPosition(pos) != null) {
                    PopEntity popEntity = (PopEntity) adapterView.getItemAtPosition(pos);
                    // A chosen suggestion is searched by its title without touching the keyboard
                    // (wordorpic 0).
                    goSearchGoodsInfoByWords((String) popEntity.title, 0, true);
                }
            }
        });
    }
    /**
     * Copies the commodity's sizes, colours, pictures, prices, ids, season and years into the
     * source, with buyType -1. It is returned as the "source" extra with RESULT_OK to whoever
     * started this activity for a result.
     */
    private void setSource(CommodityResponse commodityResponse){
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(commodityResponse.getSizes(), commodityResponse.getColors(), commodityResponse.getPictures(), commodityResponse.getStyleNumber(), commodityResponse.getTagPrice(),
                commodityResponse.getWholesalePrice(), 0, 0.0, null,commodityResponse.getCommodityId());
        source.setSeason(commodityResponse.season);
        source.setYears(commodityResponse.getYears());
        source.setCategoryId(commodityResponse.getCategoryId());
        source.setBrandId(commodityResponse.getBrandId());
        source.setStyleNumber(commodityResponse.styleNumber);
        source.setBuyType(-1);
        Intent data=new Intent();
        data.putExtra("source",source);
        setResult(RESULT_OK,data);
        finish();
    }
    /**
     * wordorpic 1 marks a search from the keyboard's search key, which also toggles the keyboard;
     * any value hides the suggestion list.
     */
    private void goSearchGoodsInfoByWords(String words, int wordorpic, boolean flag) {
        this.lv_search_goods_info_tips.setVisibility(View.GONE);
        if (wordorpic == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset here, so a search made after load-more asks
        // for page 1.
        mGoodsInfoList.clear();
        commodityListRequest.keyword = words;
        pageNumber = 1;
        initData(flag);
        // The adapter is refreshed right after clearing, so the list shows empty until the
        // response arrives.
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

    }

    /**
     * Cancels any pending suggestion request, sends a new one with the given words, and shows the
     * suggestion list.
     */
    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        this.lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * isLoading is set at once, so idle scroll events during the one-second delay cannot queue
     * another load.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp == false) {
            tv_loadmore_data.setText("加载中...");
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
        load_progress_loadmore.setVisibility(View.VISIBLE);
        isLoading = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 1000);
    }


    /**
     * The page is raised before the request; both error paths in initData lower it again.
     */
    private void loadData() {
        pageNumber += 1;
        initData(true);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // A load starts only when scrolling stops with the last row visible and no load is
            // already running.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    loadMoreData();//加载更多
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer row, so this holds when the footer is visible;
            // for example first 5 plus 8 visible equals a total of 13.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh works only while the main list is scrolled to its top.
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };
    


    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens GoodsSearchActivity with the current request as an extra, under request code 0,
        // which onActivityResult handles.
        if (id == R.id.action_search) {

            Intent intent = new Intent();
            intent.setClass(this, GoodsSearchActivity.class);
            intent.putExtra("ids",1);
            intent.putExtra("ids2",-1);
            intent.putExtra("request",commodityListRequest);
            startActivityForResult(intent,0);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data counts. For code 0, the returned request replaces the whole
        // current one and page 1 is reloaded.
        if (null != data) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    //筛选
                    case 0:
                        CommodityListRequest commodityListRequest=(CommodityListRequest) data.getSerializableExtra("request");
                        if (null!=commodityListRequest){
                            this.commodityListRequest=(CommodityListRequest) data.getSerializableExtra("request");
                            pageNumber=1;
                            initData(false);
                        }
                        break;
                        default:
                            break;
                }
            }
        }
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText hides the keyboard before normal
     * dispatch; other actions go to the window first, then to onTouchEvent.
     */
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
     * True only when the focused view is an EditText and the touch lies outside its bounds in
     * window coordinates. For a box at 20,100 of size 300×50, the keyboard stays only for x in
     * 20–320 and y in 100–150, both exclusive, so the edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the input method manager's result, and false when the token is null or the call
     * throws.
     */
    public boolean hideSoftInput(View token) {
        try {
            if (token != null) {
                InputMethodManager im = (InputMethodManager) token.getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                return im.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Focuses the edit box, toggles the keyboard, and sets the window to keep it visible while
     * panning the content.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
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
}
