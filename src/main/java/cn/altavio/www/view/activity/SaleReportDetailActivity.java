/*
 * Shows a paged list of sale report rows for the customer and/or commodity passed in the launch
 * intent, with pull-to-refresh, load-more on scroll, a keyword search box and a tips list fed by a
 * second request for customers. initView builds both request objects and both adapters, and
 * doBusiness starts the first load through initData. Every later reload (refresh, search, clearing
 * the box, a returned filter) resets pageNumber to 1 and calls initData again. Paging relies on
 * the shared flags isLastItem, isLoading and isComp, which the scroll listener, loadMoreData and
 * the response handler all set. MyAdapter draws the rows and leaves the customer name blank when
 * it repeats from the row above.
 */
package cn.altavio.www.view.activity;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleReportDetailRequest;

import java.util.ArrayList;

/**
 * Implements OnEditorActionListener so the IME search key on the search box starts a keyword
 * search. Layout, menu and lifecycle hooks are supplied through the BaseActivity overrides below.
 */
public class SaleReportDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;
    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Rows shown by the main list. The same instance is handed to MyAdapter, so clearing or
     * appending here changes what the adapter shows once it is notified.
     */
    private ArrayList<SaleReportDetailRequest> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private MyAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * Request for the main list. Its pageIndex and pageSize are overwritten from pageNumber and
     * pageSize before each call, and its keyword holds the active search.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for the search tips, fixed to page 1 with 10 rows, so typing never changes
     * the main list's paging fields.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Held so the progress of the previous tips request can be cancelled when the user types
     * again.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> progressSubscriber;

    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * 1-based page of the main list. It is incremented before a load-more request and stepped back
     * if that request fails.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * isLastItem is set when the end of the list is visible, isLoading blocks a second load-more
     * while one is pending, and isComp records that the rows counted so far have reached the
     * server total.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    private static final int HANDLERWHAT_TYPE = 0X01;


    /**
     * Drives paging. onScroll marks the end as reached, and onScrollStateChanged starts the next
     * page only once scrolling has come to rest.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // 滑动停止且已到最后一项、当前未在加载时加载下一页
            if (isLastItem && i == SCROLL_STATE_IDLE && isLoading == false) {
                loadMoreData();
                // Cleared so the same idle state does not start another page until the user
                // scrolls to the end again.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // totalItemCount includes the footer view, so 20 rows plus the footer give 21, and
            // firstVisibleItem 12 with 9 visible items reaches it.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0)) {
                isLastItem = true;
            }
            // 仅当 listView 位于第一行时允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };


    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("发货记录");
        // A missing extra reads as 0, which below means no filter on that field.
        int customerId = getIntent().getIntExtra("customerId", 0);
        int commodityId = getIntent().getIntExtra("commodityId", 0);


        // Refresh starts disabled. The scroll listeners enable it only while the first row is at
        // the top.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        View templateAction = LayoutInflater.from(SaleReportDetailActivity.this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) templateAction.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) templateAction.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) templateAction.findViewById(R.id.tv_loadmore_data);

        // The footer is added before setAdapter at the end of this method, which older ListView
        // releases require for footers to appear.
        lv_goods_info_list.addFooterView(templateAction);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);

        // setListener only uses views already bound by this point, so it can run before the
        // adapters are set.
        setListener();

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read once through ToolFile under sp_user_session, and every later
        // request reuses this value.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Each id is added only when it is non-zero, so an absent extra leaves that list field
        // unset and the request is not filtered by it.
        if (commodityId != 0) {
            commodityListRequest.commodityIds = new ArrayList<>();
            commodityListRequest.commodityIds.add(commodityId);
        }
        if (customerId != 0) {
            commodityListRequest.customerIds = new ArrayList<>();
            commodityListRequest.customerIds.add(customerId);
        }
        commodityListRequest.setSortType(6);
        commodityListRequest.setSortWay(0);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoList = new ArrayList<SaleReportDetailRequest>();
        mGoodsInfoTipsList = new ArrayList<PopEntity>();

        mGoodsInfoListAdapter = new MyAdapter(this, mGoodsInfoList);
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
    }

    @Override
    public void doBusiness() {
        // pageNumber is still 1 here, so the response handler clears the list before filling it.
        initData(true);
    }

    /**
     * Sends commodityListRequest for the current pageNumber and merges the reply into
     * mGoodsInfoList. Page 1 replaces the list and later pages append to it. The number loaded so
     * far is (pageNumber - 1) * pageSize + dataSize. For example, page 3 with 15 rows gives 40 +
     * 15 = 55: a total of 55 marks completion, while a total of 80 keeps paging open.
     */
    private void initData(final boolean isShow) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleReportDetail(commodityListRequest)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<SaleReportDetailRequest>>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<SaleReportDetailRequest>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SaleReportDetailRequest>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SaleReportDetailRequest>> response) {
                        if (response.errcode == 0) {
                            // During load-more the earlier pages stay in place and the new rows
                            // are appended after them.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            int dataSize = response.data == null ? 0 : response.data.size();
                            // Completion is shown once the counted rows reach or pass the server
                            // total. isLastItem is cleared so the scroll listener does not
                            // immediately ask for more.
                            if (((pageNumber - 1) * pageSize + dataSize) > response.total) {
                                isComp = true;
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);

                            } else {
                                if (((pageNumber - 1) * pageSize + dataSize) == response.total) {
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    // When fewer rows than the total have arrived, the footer
                                    // stays hidden until the next load-more shows it again.
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }
                                ArrayList<SaleReportDetailRequest> mList = new ArrayList<>();
                                // A null data list is treated as empty so addAll below never
                                // receives null; the size checks above count it as zero rows.
                                if (response.data == null) {
                                    mList = new ArrayList<>();
                                } else {
                                    mList = response.data;
                                }

                                mGoodsInfoList.addAll(mList);
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                // isLoading is cleared on success, and with the page
                                // stepped back on an error reply or a failed request.
                                isLoading = false;
                            }
                        } else {
                            // An error reply during load-more steps the page back, just as a
                            // failed request does. For a first-page or search reply isLoading is
                            // already false, so pageNumber stays as it is.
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
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens GoodsSearchActivity with the current request so the user can edit it. The edited
        // request comes back in onActivityResult under request code 0.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent();
            intent.setClass(SaleReportDetailActivity.this, GoodsSearchActivity.class);
            intent.putExtra("ids", 1);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Returns true for every action id, so the editor's default handling of other actions is
     * consumed as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // type 1 makes goSearchGoodsInfoByWords toggle the keyboard away. The text is passed
            // exactly as typed, including any surrounding spaces.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }


    /**
     * Runs a keyword search on the main list: it hides the tips list, resets to page 1 and
     * reloads. The IME search key passes type 1, which toggles the keyboard. A tips click passes
     * type 0, which leaves the keyboard alone.
     */
    private void goSearchGoodsInfoByWords(String searchGoodsInfo, int type, boolean isRefrh) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {//点击回车键才隐藏键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏输入法
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The list is emptied and the adapter told at once; pageNumber is reset, so a search
        // issued after paging asks for page 1.
        mGoodsInfoList.clear();
        commodityListRequest.keyword = searchGoodsInfo;
        pageNumber = 1;
        initData(isRefrh);
        // initData only queues the request, so notifying the adapter here makes the old rows
        // disappear before the reply arrives.
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);

    }

    /**
     * Shows the footer spinner, sets isLoading and waits one second before asking for the next
     * page. isLoading stays true until initData's reply or error clears it, which stops the scroll
     * listener from starting another load in the meantime.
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
        // The Handler is created on the UI thread that delivers scroll callbacks, so loadData runs
        // on that thread after the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadData();
            }
        }, 1000);
    }

    private void loadData() {//加载下一页
        // Incremented before the request so that initData sends the next page. The error paths
        // decrement it again.
        pageNumber++;
        initData(true);
    }

    /**
     * On ACTION_DOWN it hides the keyboard when the touch lands outside the focused EditText, then
     * dispatches normally. Other actions go to the window first and fall back to onTouchEvent when
     * no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获得当前具有焦点的View
                View v = getCurrentFocus();
                //根据坐标信息判断当前点击事件是否落在输入框之外
                if (isShouldHideInput(v, event)) {
                    //隐藏输入法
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
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window. For example, a box at left 40, top 200, sized 300x80, spans x 40 to
     * 340 and y 200 to 280, so a touch at (100, 300) returns true. Points exactly on the edge
     * count as outside because the comparisons are strict. A null focus or any other view type
     * returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        //判断View的类型，是否是EditText
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //找到view视图的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            //获取自身的长宽得到右下角坐标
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
     * Returns whether the keyboard was hidden. Any exception, such as one from a null view, yields
     * false instead of propagating.
     */
    public boolean hideSoftInput(View view) {
        //得到输入法管理器
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                //隐藏输入法
                return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Runs after the search placeholder is hidden. It focuses the search box, toggles the
     * keyboard, and sets the window to show the keyboard and pan so the box stays visible above
     * it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) SaleReportDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        SaleReportDetailActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Takes a CommodityListRequest returned under request code 0 and replaces the current request
     * with it, so later pages, refreshes and searches all use the returned filters. A cancelled
     * result, null data or a missing request extra leaves the list untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    initData(true);
                }
            }
        }
    }

    /**
     * Wires pull-to-refresh, the tips list's scroll and click handlers, and the main list's click
     * handler.
     */
    private void setListener() {
        if (sw_layout_goods_info != null) {
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_goods_info != null) {
                        // The refresh spinner runs for a fixed second, is stopped, and then a
                        // page-1 reload starts. The spinner does not follow the network call
                        // itself.
                        sw_layout_goods_info.setRefreshing(true);
                    }
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_goods_info != null) {
                                    sw_layout_goods_info.setRefreshing(false);
                                }

                                // Refresh reloads page 1 without a keyword, whatever text is in
                                // the search box.
                                pageNumber = 1;
                                commodityListRequest.keyword = "";
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        // The tips list also toggles pull-to-refresh, using the same first-row rule as the main
        // list.
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (firstVisibleItem == 0) {
                    // 位于第一行时允许下拉刷新
                    sw_layout_goods_info.setEnabled(true);
                } else {
                    sw_layout_goods_info.setEnabled(false);
                }
            }
        });
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        // Picking a tip searches the main list by the tip's title with type 0, so the keyboard is
        // not toggled.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                if (!(parent.getItemAtPosition(position) == null)) {
                    PopEntity user = (PopEntity) parent.getItemAtPosition(position);
                    goSearchGoodsInfoByWords(user.title, 0, true);
                }
            }
        });
    }

    /**
     * Non-blank text fetches tips on every change. Blank text hides the tips, empties both lists
     * and reloads the unfiltered main list from page 1.
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {

        String keyword = text.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {

            iv_search_et_clear.setVisibility(View.VISIBLE);

            getGoodsInfoTipsByWords(keyword);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }

            if (mGoodsInfoList != null) {
                mGoodsInfoList.clear();
                if (mGoodsInfoListAdapter != null) {
                    mGoodsInfoListAdapter.notifyDataSetChanged();
                }
                // The request keyword is cleared and paging restarts, so the reload is unfiltered
                // from page 1.
                pageNumber = 1;
                commodityListRequest.keyword = "";
                initData(false);
            }

            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }


        }
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Setting empty text runs et_search_goods_infoonTextChanged through its text watcher, which
     * hides the tips and clears both lists before the reload below.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * The previous tips subscriber's progress is cancelled before initData2 creates a new one, so
     * progressSubscriber always holds the latest. The tips list becomes visible at once and shows
     * the current tips until the reply replaces them.
     */
    private void getGoodsInfoTipsByWords(String trim) {
        commodityListRequest2.keyword = trim;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the tips with the customers whose dataState is 1, each as a PopEntity holding name, id
     * and helpCode; other rows are dropped. The tips are cleared only on a successful reply, so an
     * error reply keeps the previous tips.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<>();
                    for (int i = 0; i < response.data.size(); i++) {
                        if (response.data.get(i).dataState == 1) {
                            PopEntity entity = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                            entity.helpCode = response.data.get(i).helpCode;
                            list.add(entity);
                        }
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest2),
                progressSubscriber);
    }

    /**
     * Holds the activity's row list by reference, not a copy, so getCount follows mGoodsInfoList
     * directly. updateListView swaps in the given list, turning null into an empty list, and then
     * notifies.
     */
    class MyAdapter extends BaseAdapter {

        private int tag;
        private Activity mContext;
        private ArrayList<SaleReportDetailRequest> mList;

        public MyAdapter(Activity mContext, ArrayList<SaleReportDetailRequest> mList) {
            super();
            this.mContext = mContext;
            if (mList == null)
                this.mList = new ArrayList<SaleReportDetailRequest>();
            else
                this.mList = mList;
        }

        /**
         * Swaps in a new empty list without notifying and without touching the list the activity
         * owns.
         */
        public void clear() {
            this.mList = new ArrayList<SaleReportDetailRequest>();
        }

        public void updateListView(ArrayList<SaleReportDetailRequest> mList) {
            if (mList == null)
                this.mList = new ArrayList<SaleReportDetailRequest>();
            else
                this.mList = mList;
            notifyDataSetChanged();
        }

        public ArrayList<SaleReportDetailRequest> getmList() {
            return mList;
        }

        public void setmList(ArrayList<SaleReportDetailRequest> mList) {
            this.mList = mList;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        /**
         * Positions at or past the size return null instead of throwing.
         */
        @Override
        public Object getItem(int position) {
            if (mList == null)
                return null;
            if (position >= mList.size())
                return null;
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView through its ViewHolder tag. The customer name appears only when the
         * customer id differs from the row above: ids 7, 7, 9 show names on rows 0 and 2 and a
         * blank on row 1. The blank is set explicitly because a recycled view may still carry an
         * earlier name.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final SaleReportDetailRequest info = mList.get(position);
            MyAdapter.ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_sallereport_detail, parent, false);
                holder = new MyAdapter.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MyAdapter.ViewHolder) convertView.getTag();
            }
            if (info != null) {
                // 同一客户的连续记录只在第一条显示客户名
                if (position == 0) {
                    holder.textViewTitle.setText(info.getCustomer().getCustomerName());
                } else {
                    SaleReportDetailRequest info2 = mList.get(position - 1);
                    if (info.getCustomerId() != info2.getCustomerId()) {
                        holder.textViewTitle.setText(info.getCustomer().getCustomerName());
                    } else {
                        holder.textViewTitle.setText("");
                    }
                }

                holder.textView.setText(info.getTypeDescription());
                holder.textViewDate.setText(ToolDateTime.getDateString(info.getCompletedTime()));
                holder.textViewColor.setText(info.getColor().getColorName());
                // Appending an empty string turns the quantity into text; if getQuantity returns
                // an int, passing it straight to setText would be read as a resource id.
                holder.textViewNum.setText(info.getQuantity() + "");

            }
            return convertView;
        }

        /**
         * Caches the five row TextViews, looked up once when the row is inflated.
         */
        public class ViewHolder {

            View view;
            private TextView textViewTitle;
            private TextView textView;
            private TextView textViewDate;
            private TextView textViewColor;
            private TextView textViewNum;


            public ViewHolder(View view) {
                this.view = view;
                textViewTitle = (TextView) view.findViewById(R.id.textview_sale_name);
                textView = (TextView) view.findViewById(R.id.textview_sale_order);
                textViewDate = (TextView) view.findViewById(R.id.textview_sale_date);
                textViewColor = (TextView) view.findViewById(R.id.textview_sale_color);
                textViewNum = (TextView) view.findViewById(R.id.textview_sale_num);
            }

        }
    }

}
