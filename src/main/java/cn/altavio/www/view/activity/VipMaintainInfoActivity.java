/*
 * Shows a paged, searchable list of members plus a horizontal strip of actions that apply to the
 * one member currently selected in the list. initView finds the views, builds two request objects,
 * the adapters and the action strip. doBusiness then loads page one through initData, which
 * depends on the request and adapters that initView created. Load-more scrolling, keyword search,
 * pull-to-refresh, clearing the search box and results from child screens all go through initData,
 * which shares commodityListRequest and pageNumber and replaces the list on page one and appends
 * on later pages. Typing fills a suggestion list through a second request, and tapping a
 * suggestion runs a keyword search. Selecting a row stores that member's vipId in currentPosition,
 * and tapping an action either opens a screen for that member or, for points clearing, asks for
 * confirmation and calls the clear endpoint.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.Window;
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

import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.VipMaintainInfoListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.VipMaintainInfo;
import cn.altavio.www.widget.listview.LinearListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Serves as the editor-action listener so the keyboard's search key runs a keyword search, and as
 * the item-click listener for the horizontal action strip.
 */
public class VipMaintainInfoActivity extends BaseActivity implements TextView.OnEditorActionListener, LinearListView.OnItemClickListener {
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Action labels and their icons are kept index-aligned: the strip's getView reads mImage at
     * the same index as the label, so both lists must keep the same order and length.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    LinearListView list_view;
    LinearLayout ll_lv;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;
    LinearLayout ll_go_search_et;
    ListView lv_search_goods_info_tips;
    ListView lv_goods_info_list;
    SwipeRefreshLayout sw_layout_goods_info;
    /**
     * One-based page number for the main list. With pageSize 12, page 3 asks for rows 25 to 36.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * isLastItem is set once the last row, the footer included, becomes visible. isLoading marks a
     * load-more that is pending or in flight, and isComp is true once the server total has been
     * reached.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * The main-list request is changed in place (page, size, keyword, sorts) before each call, and
     * the search screen can replace it entirely. The second request always asks for page one with
     * ten rows and serves only the typed suggestions.
     */
    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;

    private ArrayList<VipMaintainInfo> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    private VipMaintainInfoListAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ProgressSubscriber<GlobalResponse<ArrayList<VipInfo>>> progressSubscriber;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<VipMaintainInfo>>>> get_maintainlistProgressSubscriber;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<VipMaintainInfo>>>> integralclearProgressSubscriber;
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    private HorizontalListViewAdapter horizontalAdapter;
    private PermisstionsUtils permisstionsUtils;
    private ArrayList<String> itemListSource;
    /**
     * Holds the selected member's vipId as text, or null when no row is checked. Every action in
     * onItemClick keys off this value, not off a list index.
     */
    private String currentPosition = null;
    /**
     * Copied from the checked row by the adapter callback, together with currentPosition.
     */
    private String name;
    private String cardId;
    private int datastate = 2;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        list_view = findViewById(R.id.list_viewppp);
        ll_lv = findViewById(R.id.ll_lvlll);
        toolbar = findViewById(R.id.toolbar);
        tv_center = findViewById(R.id.tv_center);
        tv_save = findViewById(R.id.tv_save);
        sw_layout_goods_info = findViewById(R.id.sw_layout_goods_info);
        et_search_goods_info = findViewById(R.id.et_search_goods_info);
        iv_search_et_clear = findViewById(R.id.iv_search_et_clear);
        ll_go_search_et = findViewById(R.id.ll_go_search_et);
        lv_search_goods_info_tips = findViewById(R.id.lv_search_goods_info_tips);
        lv_goods_info_list = findViewById(R.id.lv_goods_info_list);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员维护");
        tv_save.setVisibility(View.GONE);
        et_search_goods_info.setHint("按 卡号|手机|姓名 搜索");
        // Pull-to-refresh starts disabled. The scroll listeners enable it only while the first row
        // is at the top, so the gesture does not fire in the middle of the list.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_lv.setVisibility(View.VISIBLE);
        // The footer is added here, before setadapter gives the list its adapter, which older
        // ListView versions require for footers.
        addview();
        setListener();
        sour();
        setadapter();
        // The toolbar's back arrow returns RESULT_OK with an empty intent, the same as the
        // hardware back key in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        setLinearListViewSource();
        setListViewAdapter();
    }

    /**
     * The adapter calls back with the tapped row's position. If that row is now checked, its
     * vipId, card id, name and state become the current selection. If it was unchecked,
     * currentPosition goes back to null, so the actions then show the "please select a member"
     * dialog.
     */
    private void setadapter() {
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoListAdapter = new VipMaintainInfoListAdapter(this, mGoodsInfoList, new VipMaintainInfoListAdapter.CallBack() {
            @Override
            public void response(int position) {
                VipMaintainInfo info = mGoodsInfoList.get(position);
                if (info.check) {
                    datastate = info.dataState;
                    currentPosition = "" + info.vipId;
                    cardId = info.vipCardId;
                    name = info.realName;
                } else {
                    currentPosition = null;
                }
            }
        });
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
    }

    /**
     * Both requests carry the same client fields and the session id read from the stored
     * "sp_user_session" value. The main request gets its page fields later, in initData, while the
     * suggestion request is fixed at page one with ten rows.
     */
    private void sour() {
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void addview() {
        // The footer shows the load-more status text. Its spinner stays hidden until loadMoreData
        // shows it.
        View footview = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footview.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footview.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footview.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footview);
        // This scroll listener drives load-more and also toggles pull-to-refresh.
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
    }

    private void setLinearListViewSource() {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        roleIdSoure();
    }

    /**
     * Returns a new copy of mChecks, so the strip's adapter never holds the same list object as
     * mChecks.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> itemListSource = new ArrayList<>();
        for (int index = 0; index < mChecks.size(); index++) {
            itemListSource.add(mChecks.get(index));
        }
        return itemListSource;
    }

    private void adapterNotify() {
        // The previous copy is removed before the fresh one is added, so the strip does not show
        // the labels twice.
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    private void roleIdSoure() {
        // Fresh lists are created here, so calling this again starts the labels and icons from
        // empty, not appending to the old ones.
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        source();
    }

    /**
     * Adds nine actions in order: recharge, points exchange, points adjustment, member wardrobe,
     * member value, points clearing, send message, member profile and activity record, each with
     * the same icon. onItemClick matches these exact strings, so renaming a label here means
     * changing its branch there too.
     */
    private void source() {
        mChecks.add("充值");
        mImage.add(R.drawable.check_order);
        mChecks.add("积分兑换");
        mImage.add(R.drawable.check_order);
        mChecks.add("积分调整");
        mImage.add(R.drawable.check_order);
        mChecks.add("会员衣柜");
        mImage.add(R.drawable.check_order);
        mChecks.add("会员价值");
        mImage.add(R.drawable.check_order);
        mChecks.add("积分清零");
        mImage.add(R.drawable.check_order);
        mChecks.add("发消息");
        mImage.add(R.drawable.check_order);
        mChecks.add("会员档案");
        mImage.add(R.drawable.check_order);
        mChecks.add("活动记录");
        mImage.add(R.drawable.check_order);
    }

    private void setListViewAdapter() {
        // The strip's adapter gets its own copy of the labels. The item listener is set last, once
        // the items are in place.
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets RESULT_OK before finishing so the caller sees a success result. The key event is
        // still passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取 会员维护列表
     */
    private void initData(final boolean isEnableProgress) {
        // The current page and size are written into the shared request on every call, so callers
        // only change pageNumber or the keyword and then call this method.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        get_maintainlistProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipMaintainInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipMaintainInfo>> result) {
                // A session-expired reply saves the server message, clears the activity stack down
                // to the top activity and opens the login screen from whatever activity is then on
                // top.
                if (result.ret == 2 && result.errcode == 3020508) {//会话已过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {

                    // Page one empties the list first, so a refresh or search replaces the rows,
                    // while later pages append to them.
                    if (pageNumber == 1) mGoodsInfoList.clear();
                    // The list is complete when rows from earlier pages plus this page's rows
                    // equal the server total. With page 3, 5 rows and a total of 29, this gives 24
                    // + 5 = 29, so it is complete. With a total of 40, it gives 24 + 12 = 36, so
                    // more pages remain. Only an exact match counts.
                    if ((pageNumber - 1) * pageSize + (result.data == null ? 0 : result.data.size()) == result.total) {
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

                    ArrayList<VipMaintainInfo> dataList = result.data;
                    //判空
                    if (dataList == null)
                        dataList = new ArrayList<>();
                    mGoodsInfoList.addAll(dataList);
                    // After a reload the checked flag is set again on rows whose vipId matches the
                    // selection, so the highlight survives refreshes and later pages.
                    if (currentPosition != null) {
                        for (int index = 0; index < mGoodsInfoList.size(); index++) {
                            VipMaintainInfo info = mGoodsInfoList.get(index);
                            if (("" + info.vipId).equals(currentPosition)) {
                                info.check = true;
                            }
                        }
                    }
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    mGoodsInfoListAdapter.notifyDataSetChanged();
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // The page is stepped back only when a load-more raised it. A refresh or
                    // search keeps pageNumber at one.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, this);
        // doOnError undoes a load-more's page step when the request itself fails, before the
        // subscriber sees the error.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_maintainlist(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), get_maintainlistProgressSubscriber);
    }

    @Override
    public void doBusiness() {
        // The first page is loaded with whatever keyword the main request holds, initially none.
        initData(true);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setListener() {
        if (null != sw_layout_goods_info) {
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner is shown for one second, then hidden, and only after that is
                    // page one reloaded with an empty keyword. The text left in the search box is
                    // not cleared.
                    if (null != sw_layout_goods_info) {
                        //设置刷新进度小圆圈显示
                        sw_layout_goods_info.setRefreshing(true);
                    }
                    if (null != sw_layout_goods_info) {
                        sw_layout_goods_info.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != sw_layout_goods_info) {
                                    //设置刷新进度小圆圈影藏
                                    sw_layout_goods_info.setRefreshing(false);
                                }
                                pageNumber = 1;
                                commodityListRequest.keyword = "";
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        // Pull-to-refresh is enabled only while the suggestion list is scrolled to its top.
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    sw_layout_goods_info.setEnabled(true);
                } else {
                    sw_layout_goods_info.setEnabled(false);
                }
            }
        });
        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the row count is the footer, which sits after the data rows,
                // so it is ignored.
                if (position >= mGoodsInfoListAdapter.getmList().size()) {
                    return;
                }
                VipMaintainInfo vipMaintainInfo = mGoodsInfoListAdapter.getmList().get(position);
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A suggestion tap searches by its title and leaves the keyboard as it is (hide =
                // 0).
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity orderGoodsInfo = (PopEntity) parent.getItemAtPosition(position);
                    goSearchGoodsInfoByWords(orderGoodsInfo.getTitle(), 0, true);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // The totals screen receives the shared request with its sorts cleared. This changes
            // the local request itself, not a copy. Request code 1 makes onActivityResult reload
            // the list when the screen returns.
            case R.id.action_total:
                intent.setClass(VipMaintainInfoActivity.this, VipMaintainTotalsActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
            case R.id.action_search:
                // The search screen gets the current request and, under request code 0, may return
                // a replacement for it.
                Intent intent1 = new Intent();
                intent1.setClass(VipMaintainInfoActivity.this, VipMaintainSearchActivity.class);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without an intent, or with a result other than RESULT_OK, leaves
        // the list untouched.
        if (data == null) return;

        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        // A null "request" extra leaves the current request and list unchanged.
                        // Otherwise the returned request replaces the local one entirely, keyword
                        // included, and the list reloads from its first page.
                        CommodityListRequest request1 = (CommodityListRequest) data.getSerializableExtra("request");
                        if (request1 == null)
                            return;
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        initData(false);
                        break;
                    case 1:
                        // Code 1 comes from the totals screen and from the recharge, exchange and
                        // adjustment actions. It reloads using the current request and the current
                        // pageNumber.
                        initData(false);
                        break;
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintain_info;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a search, which also toggles the keyboard away. Every action
        // returns true, so the editor treats all of them as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String searchWords, int hide, boolean isEnableProgress) {
        // The suggestion list is hidden whenever a search starts, whether from the keyboard or
        // from a suggestion tap.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (hide == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The visible list is cleared at once so old rows do not stay on screen while the search
        // runs. The keyword search resets pageNumber to 1, so its results replace the list.
        mGoodsInfoList.clear();
        commodityListRequest.keyword = searchWords;
        pageNumber = 1;
        initData(isEnableProgress);
        // The adapter is given the emptied list right away, so the screen shows no rows until the
        // response arrives.
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
    }

    private void getGoodsInfoTipsByWords(String s1) {
        // The progress of any earlier suggestion request is cancelled before a new one starts. The
        // tips list is shown at once with the current suggestions, and the response replaces them
        // when it arrives.
        commodityListRequest2.keyword = s1;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();

        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipInfo>> result) {

                if (result.ret == 2 && result.errcode == 3020508) {//会话已过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    // Old suggestions are dropped before the new ones are added, so results from
                    // successive keystrokes do not pile up.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> dataList = new ArrayList<>();
                    // A success with no data list gives no suggestions, as in the main list
                    // handler. Only vipCardId and vipId are kept for each suggestion.
                    for (int i = 0; result.data != null && i < result.data.size(); i++) {
                        dataList.add(new PopEntity(result.data.get(i).vipCardId, result.data.get(i).vipId));
                    }
                    mGoodsInfoTipsList.addAll(dataList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, result.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipList(commodityListRequest2),
                progressSubscriber);
    }

    /**
     * 监听上拉listview
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Load-more runs only when the bottom has been reached, scrolling has stopped and no
            // load is pending. isLastItem is then reset, so another load needs another scroll to
            // the bottom.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer. For example, with the first visible row at 8, 5
            // rows visible and a total of 13, 8 + 5 = 13, so the bottom has been reached. A total
            // of zero never counts.
            if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };

    //加载更多
    private void loadMoreData() {
        // When everything is loaded, this only shows the "all loaded" text. Otherwise it shows the
        // spinner and sets isLoading before the one-second delay, so scrolls during that second
        // cannot queue a second load.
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
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        // A failure rolls pageNumber back through the error branch or doOnError, which works only
        // because isLoading is still true at that point.
        initData(true);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden if the touch lands outside the focused
        // EditText, and the event is then dispatched normally. Other touch actions go to the
        // window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the view's rectangle in window coordinates. The
        // comparisons are strict, so a touch exactly on an edge counts as outside. For a view at
        // (20, 100) that is 300 by 40, a touch at y = 150 is outside, so this returns true. Views
        // that are not EditTexts, and null, never hide the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    public boolean hideSoftInput(View v) {
        // Any exception from looking up or calling the input manager is swallowed, and the method
        // reports false.
        try {
            /** 隐藏软键盘 */
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    private void showSoftInput() {
        // Focuses the search box, then toggles the keyboard and sets the window's soft-input mode
        // so the keyboard is shown and the content is panned.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        //显示软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //立即弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tapped search entry and opens the keyboard on the search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Empties the box and hides the clear button, then reloads page one with no keyword.
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);

        //沾满屏幕，需要重新查询
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Each change to non-blank text sends a suggestion request. Blank or whitespace-only text
        // hides and empties the suggestions. The null checks cover calls made before setadapter
        // has created the tips list and its adapter.
        String s1 = s.toString();
        if (ToolString.isNoBlankAndNoNull(s1)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            getGoodsInfoTipsByWords(s1);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
        saleDeliveryListDelRequest.clientCategory = 4;
        saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryListDelRequest.vipIds = new ArrayList<>();
        saleDeliveryListDelRequest.vipIds.add(currentPosition);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = layout.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = layout.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = layout.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = layout.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(layout);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示title栏
        // With no member selected, every action shows a single-button dialog asking the user to
        // pick a member. The dialog's message and cancel views are hidden.
        if (currentPosition == null) {
            tv_title_dialog.setText("请选择会员");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();

        } else if (horizontalAdapter.getItem(position).toString().equals("积分调整")) {
            // Each action finds the selected member among the rows currently loaded. If a search
            // or reload left that member out, the tap does nothing. Adjustment, exchange and
            // recharge send the vipId under "supplierId" along with the row's transactor name and
            // id, and use request code 1 so the list reloads when they return.
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VipAdjustmentActivity.class);
                    intent.putExtra("supplierId", currentPosition);
                    intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(i).transactor.realName);
                    intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(i).transactorId);
                    startActivityForResult(intent, 1);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("积分兑换")) {
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VipExchangeActivity.class);
                    intent.putExtra("supplierId", currentPosition);
                    intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(i).transactor.realName);
                    intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(i).transactorId);
                    startActivityForResult(intent, 1);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("充值")) {
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VipRechargeActivity.class);
                    intent.putExtra("supplierId", currentPosition);
                    intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(i).transactor.realName);
                    intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(i).transactorId);
                    startActivityForResult(intent, 1);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("会员衣柜")) {
            // Wardrobe, value and message screens get only the vipId and are started without a
            // result, so returning from them does not reload the list.
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VipWardrobeActivity.class);
                    intent.putExtra("vipId", currentPosition);
                    startActivity(intent);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("会员价值")) {
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VIPValueActivity.class);
                    intent.putExtra("vipId", currentPosition);
                    startActivity(intent);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("积分清零")) {
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                // The transactor id is read for every row, but only the matching row's value
                // reaches the confirm listener.
                String getTransactorId = "" + mGoodsInfoListAdapter.getmList().get(i).getTransactorId();
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    tv_msg_dialog.setText("确定将选中的所有\n会员积分清零吗？");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            // currentPosition is read when the confirm button is pressed, not when
                            // the dialog was built.
                            clearintegralclear(currentPosition, getTransactorId);
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("发消息")) {
            for (int i = 0; i < mGoodsInfoListAdapter.getmList().size(); i++) {
                if (("" + mGoodsInfoListAdapter.getmList().get(i).vipId).equals(currentPosition)) {
                    Intent intent = new Intent(VipMaintainInfoActivity.this, VipMessageSendActivity.class);
                    intent.putExtra("vipId", currentPosition);
                    startActivity(intent);
                }
            }
        } else if (horizontalAdapter.getItem(position).toString().equals("会员档案")) {
            //暂无操作
        } else if (horizontalAdapter.getItem(position).toString().equals("活动记录")) {
            //暂无操作
        }
    }

    /**
     * Builds the action strip's cells using the view-holder pattern. A recycled convertView keeps
     * its holder in the tag, so views are looked up only once per cell. Each label is paired with
     * the icon at the same index in mImage.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity context) {
            super(context);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.iv_icon.setImageResource(mImage.get(i));//设置图片
            viewHolder.text_view.setText(getItem(i).toString());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = view.findViewById(R.id.iv_icon);
                text_view = view.findViewById(R.id.tv_action);
            }
        }
    }

    //积分清零
    private void clearintegralclear(String vipId, String recipientId) {
        // Sends a one-element id list. On success a tip dialog is shown, but the member list is
        // not reloaded. On any other error the server message is shown in an error dialog.
        ArrayList<String> vipIds = new ArrayList<>();
        vipIds.add(vipId);
        integralclearProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipMaintainInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipMaintainInfo>> result) {

                if (result.ret == 2 && result.errcode == 3020508) {//会话已过期
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    setResponseTip("积分清零成功");
                } else {
                    setResponse("" + result.msg);
                }
            }
        }, this);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().integralclear(vipIds, recipientId)
                .map(new HttpResultFuncAll<>()), integralclearProgressSubscriber);
    }

    /**
     * 弹框提示消息
     */
    private void setResponse(String msg) {
        // Shows a single-button dialog whose title is "Error" followed by the message on a new
        // line. The message and cancel views are hidden.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = layout.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = layout.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = layout.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = layout.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(layout);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示title栏
        tv_title_dialog.setText("Error  \n" + msg);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * 提示消息
     */
    private void setResponseTip(String tip) {
        // Same layout as setResponse, but the title starts with the word for "notice" instead of
        // "Error".
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = layout.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = layout.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = layout.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = layout.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(layout);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示title栏
        tv_title_dialog.setText("提示  \n" + tip);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Left empty: there is nothing to release when the screen is destroyed.
     */
    @Override
    public void destroy() {

    }

    /**
     * Left empty: resuming the screen does not reload the list.
     */
    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not use the base class's refresh broadcast.
        return false;
    }

    @Override
    public int setMenuResId() {
        // The toolbar menu for this screen. onOptionsItemSelected handles its action_total and
        // action_search ids.
        return R.menu.menu_total_image;
    }
}
