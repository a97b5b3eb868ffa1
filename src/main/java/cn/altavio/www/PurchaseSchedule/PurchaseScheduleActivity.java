/*
 * Shows a paged list of purchase-progress schedule rows, searchable by keyword and by the filters
 * returned from a separate search screen. Each load copies the filters in commodityListRequest
 * into a new TailPost with the current page and sends it through TailAfterGetList; page 1 replaces
 * the rows and later pages append. Typing in the search field sends a separate commodityList
 * request built from commodityListRequest2 and fills a suggestion list; picking a suggestion
 * reloads with its style number as keyword. pageNumber, isLastItem, isLoading and isComp are
 * shared between the scroll listener, loadMoreData and the response callback to drive load-more
 * paging. A menu action opens a report screen with the last TailPost sent.
 */
package cn.altavio.www.PurchaseSchedule;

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
import android.widget.FrameLayout;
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

import cn.altavio.www.PurchaseSchedule.adapter.TailAfterAdapter;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterGetList;
import cn.altavio.www.PurchaseSchedule.entity.TailPost;
import cn.altavio.www.R;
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
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnEditorActionListener so that the keyboard's search key on the search field starts a
 * fresh page-1 search through onEditorAction.
 */
public class PurchaseScheduleActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Reuses the inventory list layout; initView hides the header frame, the save button and the
     * count row, which this screen does not use.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * 1-based page sent as pageIndex; every new query sets it back to 1, loadData steps it up by
     * one, and a failed paging request steps it back down.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page; the response compares the total collected with the server's count
     * to decide when paging is complete.
     */
    private int pageSize = 12;
    private String typeName = "日期";
    private static final int HANDLERWHAT_TYPE = 1;
    private boolean isDown = false;
    /**
     * Main filter set (colors, years, seasons, categories, suppliers, brands, keyword) copied into
     * each TailPost; the filter screen's result replaces this whole object.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Used only for typeahead suggestions; initView fixes it to page 1 with 10 entries, and only
     * its keyword changes per keystroke.
     */
    private CommodityListRequest commodityListRequest2;
    private ArrayList<TailAfterGetList.ScheduleBean> mGoodsInfoList;
    private TailAfterAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;
    /**
     * Latest suggestion request, kept so the next keystroke can call onCancelProgress on it before
     * a new one starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private String searchCommodityid;
    private String searchkeyword;
    int supplierId;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    /**
     * isLastItem is set when the list reaches its end, isLoading spans a load-more from start to
     * reply, and isComp is set once every row (or none at all) has been loaded.
     */
    boolean isLastItem=false;
    boolean isLoading=false;
    boolean isComp=false;
    /**
     * Last request sent by initData, handed to the report screen by the total menu action.
     */
    TailPost tailPost;
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }
    /**
     * Handed to the list adapter in initView; nothing in this class changes it from 0.
     */
    int getId=0;
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        pageNumber=1;
        commodityListRequest.commodityId="";
        commodityListRequest.keyword="";
        initData(false);
    }
    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence str){
        String mkeyword=str.toString();
        if (ToolString.isNoBlankAndNoNull(mkeyword)){
            getGoodsInfoTipsByWords(mkeyword);
        }else{
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList!=null)
                mGoodsInfoTipsList.clear();
            if (mGoodsInfoTipsListAdapter!=null)
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Only the keyword differs between suggestion requests; the rest of commodityListRequest2 was
     * set once in initView.
     */
    private void getGoodsInfoTipsByWords(String searchWords) {
        commodityListRequest2.keyword = searchWords;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
         initData2();
        // The list is shown at once with its current contents; the callback in initData2 replaces
        // them when the reply arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("采购进度跟踪按款");
        fl_ho.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts off; onScroll turns it on only while the first row is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // Footer is inflated without a parent and holds the load-more text and spinner that the
        // response and loadMoreData update.
        View v = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = v.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = v.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = v.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList();
        mGoodsInfoListAdapter = new TailAfterAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        // The footer counts as a list item, so onScroll's totalItemCount is one more than the
        // number of rows.
        lv_inventory_search_list.addFooterView(v);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // Fixed client fields plus the session stored under "sp_user_session"; the same values are
        // set on the suggestion request below.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.ticketType = "1";
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // On ret 2 with errcode 3020508 the server message is saved under "showErrorMsg",
                // the activity stack is popped to its top, and LoginActivity is opened from the
                // top activity, which then finishes.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> mData=new ArrayList<>();
                        // Each suggestion is titled "styleNumber-commodityName" with commodityId
                        // as its value, so style "A1" named "Shirt" shows as "A1-Shirt"; title2
                        // keeps the bare style number used as the keyword when it is picked.
                        for (int i = 0; i < response.data.size(); i++) {
                            PopEntity popEntity = new PopEntity( response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                            popEntity.title2 = response.data.get(i).styleNumber;
                            mData.add(popEntity);
                        }
                        // The list given to the adapter in initView is cleared and refilled rather
                        // than replaced, so the same instance stays in both places.
                        mGoodsInfoTipsList.addAll(mData);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }
    /**
     * Builds a fresh TailPost from the current filters, pageNumber and pageSize on every call, so
     * a filter change takes effect on the next load.
     */
    private void initData(boolean isRefresh) {
        this.tailPost =new TailPost();
        this.tailPost.colorId = this.commodityListRequest.colorIds;
        this.tailPost.years = this.commodityListRequest.years;
        this.tailPost.season = this.commodityListRequest.seasons;
        this.tailPost.categoryId = this.commodityListRequest.categoryIds;
        this.tailPost.supplierId = this.commodityListRequest.supplierIds;
        this.tailPost.brandId = this.commodityListRequest.brandIds;
        this.tailPost.keyword = this.commodityListRequest.keyword;
        this.tailPost.pageIndex = pageNumber;
        this.tailPost.pageSize = pageSize;
        HttpResultFuncAll<TailAfterGetList> httpResultFuncAll = new HttpResultFuncAll<>();
        ProgressSubscriber progressSubscriber=new ProgressSubscriber<GlobalResponse<TailAfterGetList>>(new SubscriberOnNextListener<GlobalResponse<TailAfterGetList>>() {
                    @Override
                    public void onNext(GlobalResponse<TailAfterGetList> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Page 1 replaces the rows; any later page appends to them.
                                if (pageNumber == 1) {
                                    mGoodsInfoList.clear();
                                }
                                TailAfterGetList resultData = response.resultData;
                                List<TailAfterGetList.ScheduleBean> data = resultData.schedule;
                                // A null schedule counts as an empty page so the completeness
                                // check below still runs.
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                mGoodsInfoList.addAll(data);
                                // With count 30 and 12 per page, the totals go 12, 24, 30, so the
                                // third page marks paging complete; an empty result is also
                                // complete, and isLastItem is cleared so the next idle scroll does
                                // not start a load.
                                if (mGoodsInfoList.size() == resultData.count || mGoodsInfoList.size() == 0) {
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    // More rows remain, so the footer is hidden until the next
                                    // scroll to the bottom shows it again through loadMoreData.
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                // isLoading is cleared on a successful response, and with the
                                // page stepped back on an error reply or a failed request. After
                                // a forced logout it stays true, and onScrollStateChanged will not
                                // start another load.
                                isLoading = false;
                            } else {
                                // Only a load-more (isLoading true) rolls the page back, so the
                                // next scroll to the bottom asks for the same page again; page-1
                                // loads leave pageNumber as it is.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this);
        // The reply is mapped through HttpResultFuncAll, and a transport or mapping error rolls
        // back a load-more page in doOnError before the subscriber sees the failure.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().TailAfterGetList(tailPost).map(httpResultFuncAll).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), progressSubscriber);
    }
    @Override
    public void doBusiness() {
        // First load on screen start, using the empty filters built in initView.
        initData(true);
    }
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // Pull-to-refresh shows the spinner for one second, then stops it and reloads page 1
            // with the current filters.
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
                    }
                }
            });
        }
        // Picking a suggestion searches by its style number and not by the full title; clearing
        // the field then hides the suggestions through the text watcher.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.keyword = item.title2;
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This Intent is used only by the total action; the search action builds its own.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 101);
                ArrayList<String> layoutViewId = new ArrayList<>();
                layoutViewId.add("1");
                layoutViewId.add("2");
                layoutViewId.add("3");
                layoutViewId.add("4");
                layoutViewId.add("5");
                layoutViewId.add("6");
                // Sorts and customerId are cleared on the live filter object itself before it is
                // serialized to the search screen, whose result returns to onActivityResult with
                // request code 0.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intent.putStringArrayListExtra("layoutViewId", layoutViewId);
                intent.putExtra("request", (Serializable) this.commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, PurChReportActivity.class);
                intent.putExtra("id", 2);
                // Sends the last TailPost built, so the report uses the filters and page of the
                // most recent load.
                intent.putExtra("request", (Serializable) tailPost);
                startActivity(intent);
                break;
        }
        // Every item, including ones not matched above, is also passed to the base class.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current filters in place.
        if (data == null || resultCode != RESULT_OK)
            return;
        // Request 0 swaps in the returned filter object and reloads from page 1; request 1 reloads
        // with the filters already held.
        if (requestCode == 0) {
            if (data.getSerializableExtra("request") != null) {
                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                pageNumber = 1;
                commodityListRequest.pageIndex = pageNumber;
                initData(false);
            }
        } else if (requestCode == 1) {
            initData(false);
        }
    }
    /**
     * onScroll notes when the list end is visible, and onScrollStateChanged starts the next page
     * only once scrolling has stopped there.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The bottom flag is used up only when no load is running, and a load starts only
                // if paging is not complete.
                if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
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
            // Counts include the footer: with 12 rows plus the footer, 13 items, a view showing
            // items 5 to 12 gives 5 + 8 == 13 and marks the end.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is on only while the first item is at the top, so a downward drag
            // mid-list scrolls the list instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    @Override
    public void resume() {
    }
    @Override
    public void destroy() {
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
            default:
                break;
        }
        return true;
    }
    /**
     * from == 1 means the call came from the keyboard, which is then hidden; isMore is passed on
     * to initData.
     */
    private void goSearchGoodsInfoByWords(String keyword, int from, boolean isMore) {
        if (from == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, so this hides it only if it is showing
            // when the search key is pressed.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The rows are cleared here and pageNumber is reset, so a search run after paging asks
        // for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = keyword;
        initData(isMore);
    }
    private void loadMoreData() {
        // The footer shows its loading text even when paging is complete, and the else branch
        // below then replaces it with the all-loaded text.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the one-second delay, so idle scroll events during the wait
            // cannot queue a second page.
            isLoading = true;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    private void loadData() {
        // Advancing the page here is undone by the error paths in initData if the request fails.
        pageNumber = pageNumber + 1;
        initData(true);
    }
    /**
     * 触摸事件为Touch时，以达到点击空白位置-隐藏软键盘
     * 获取触摸动作，如果ACTION_DOWN（手指按下屏幕的一瞬间），则执行下面代码
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, focus inside an EditText and a touch outside its bounds hide the
        // keyboard; the press is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);//隐藏软键盘
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused EditText's bounds in window coordinates; with left 0 and
     * width 300, x 150 is inside, while x 0 and x 300 count as outside because the comparisons are
     * strict.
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
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        return false;
    }

    /**
     * Returns whether the keyboard was actually hidden; a null view or any exception gives false.
     */
    public boolean hideSoftInput(View token) {
        boolean res = false;
        try {
            if (token != null) {
                InputMethodManager im = (InputMethodManager) token.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                res = im.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return res;
    }
    /**
     * 弹出软键盘
     */
    private void showSoftInput() {
        // Focuses the field before toggling the keyboard, and the window mode asks for a visible
        // keyboard with panning instead of resizing.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
