/*
 * Shows a paged, sortable list of invoice detail records with a keyword search box, backed by one
 * CommodityListRequest that every query reuses. initView builds the list, its footer, the sort
 * tabs and the request. initData then sends that request with the current sorts, pageNumber and
 * pageSize, replacing the list on page 1 and appending on later pages. Scrolling to the end
 * triggers loadMoreData, which moves to the next page. The sort tabs, swipe refresh, search box,
 * clear icon and the search screen's result all reset pageNumber to 1 before calling initData. The
 * flags isLoading, isLastItem and isComp are shared between the scroll listener and the response
 * handler, so a new load-more does not start while one is pending and loading stops once all rows
 * are in.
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
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.OnlyCodeSearchhAdapter;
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
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OnlyCodeSearchActivity  extends BaseActivity implements TextView.OnEditorActionListener{


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    /**
     * These three footer views are looked up in initView from a separately inflated footer layout
     * instead of being bound by ButterKnife.
     */
    RelativeLayout rl_footer_loadmore;//加载更多父容器

    ProgressBar load_progress_loadmore;//加载圈圈

    TextView tv_loadmore_data;//加载文字提示

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    /**
     * 1-based page index sent as pageIndex; load-more increments it, and a failed load-more steps
     * it back.
     */
    private int pageNumber = 1;// 加载页数
    private int pageSize = 12;// 加载条数
    /**
     * Label of the sort tab clicked last. A clicked tab's title is compared with it to choose
     * between flipping the direction and starting a new ascending sort.
     */
    private String typeName = "日期";// 按类型
    /**
     * True when the current sort is ascending, so the next click on the same tab switches to
     * descending. It starts false because the first sort is date descending.
     */
    private boolean isDown = false;// 升序降序
    private ArrayList<NewInvoiceQueryResponse> mGoodsInfoList;
    private OnlyCodeSearchhAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private CommodityListRequest commodityListRequest;
    private static final int HANDLERWHAT_TYPE=1;

    /**
     * Set by onScroll when the end of the list, footer included, is on screen, and consumed by
     * onScrollStateChanged.
     */
    boolean isLastItem = false;
    /**
     * True from loadMoreData until the reply arrives. It blocks further load-more triggers and
     * tells the error paths to roll back pageNumber.
     */
    boolean isLoading = false;
    /**
     * True once the loaded rows equal the reply's total or no rows came back; loadMoreData then
     * only shows the finished text.
     */
    boolean isComp = false;
    String name;
    int sortType;
    /**
     * Single-entry map from sort key to "asc" or "desc". Every sort change replaces it with a new
     * map, and initData reapplies it to the request.
     */
    Map<String, String> sorts;
    int getId=0;
    int commodityId;
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }


    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        mContext=this;
        ToolBarManager.setToolBarBack(this, toolbar,"");
        tv_center.setText("货品跟踪");
        tv_save.setVisibility(View.GONE);
        // Swipe refresh starts disabled; onScroll enables it only while the first item is visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        View footerView= LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo,null);
        rl_footer_loadmore= footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore= footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data= footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        // The footer counts as a list item, so totalItemCount in onScroll is one more than the
        // number of rows.
        lv_inventory_search_list.addFooterView(footerView);
        mGoodsInfoListAdapter = new OnlyCodeSearchhAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        // initData reads this request and the sorts map, so it must not run before initView has
        // built them.
        commodityListRequest=new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId=ToolFile.getString("sp_user_session");
        // The first order is date descending, which matches typeName's starting label and isDown
        // being false.
        sorts=new HashMap<>();
        sorts.put("date","desc");//降序
        name= "date";
        commodityListRequest.setSorts(sorts);
    }
    /**
     * Fills the sort tabs with display labels and their sort keys. The scroll arrow shows only
     * when there are more than three tabs, so with these three it stays hidden.
     */
    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity( "日期","date"));
        mGoodsTypeList.add(new PopEntity( "单号","ticketId"));
        mGoodsTypeList.add(new PopEntity("类型","ticketType"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }
    /**
     * Writes sorts, pageIndex and pageSize onto the shared request just before sending it. Callers
     * therefore only change pageNumber, sorts or request fields and then call this method.
     */
    private void initData(boolean isShowMsg) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().newinvoicingdetailreport(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<NewInvoiceQueryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<NewInvoiceQueryResponse>> response) {
                        // This ret and errcode pair stores the reply message under showErrorMsg
                        // and calls removeToTop. If a top activity remains, it starts
                        // LoginActivity from it and finishes it, leaving the list untouched.
                        if(response.ret==2&&response.errcode== 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop()!=null){
                                Intent intent=new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (response.errcode == 0) {
                            // Page 1 replaces the rows instead of appending, which is how refresh,
                            // re-sorting and new searches discard old results.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // A null data field is treated as an empty page.
                            ArrayList<NewInvoiceQueryResponse> list =response.data==null?new ArrayList<>():response.data;
                            mGoodsInfoList.addAll(list);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            // Example with pageSize 12 and total 30: after pages 1 and 2 the list
                            // holds 24, so loading continues, and page 3 brings it to 30 and marks
                            // it complete. An empty result also counts as complete.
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
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // Any other errcode undoes a pending load-more's page step and shows
                            // msg in a dialog.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }, this));
    }
    @Override
    public void doBusiness() {
        initData(true);
    }
    /**
     * Wires swipe refresh and the sort tabs; both reset to page 1 before reloading.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        // The spinner shows for one second and is hidden before the page-1 reload
                        // starts, so it does not follow the request itself.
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
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = popEntity.id;
                    String type = popEntity.title;
                    name=popEntity.title2;
                    // Clicking the tab that is already selected flips the direction. For example,
                    // the first click on the date tab changes date desc to date asc and sets
                    // isDown to true, and a second click goes back to desc.
                    if (typeName.equals(type)) {
                        if (isDown) {
                            isDown = false;
                            sorts=new HashMap<>();
                            sorts.put(name,"desc");//降序
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts=new HashMap<>();
                            sorts.put(name,"asc");//升序
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A different tab always starts ascending and becomes the current tab.
                        typeName = type;
                        sorts=new HashMap<>();
                        sorts.put(name,"asc");//升序
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Every sort change reloads from page 1, so rows in the new order are not
                    // appended to the old ones.
                    pageNumber = 1;
                    initData(true);
                }

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This intent is used only for action_total; the search action builds its own.
        Intent intent = new Intent();
            int id = item.getItemId();
        switch (id) {
            case R.id.action_search:
                Intent intent2=new Intent();
                intent2.setClass(this, NetStoragebyCommDeatilSearchActivity.class);
                intent2.putExtra("id",-67);
                // Sorts are set to null on the shared request before it goes to the next screen.
                // initData reapplies the sorts field on the next query, so the list keeps its
                // order. customerId is blanked only for the search screen.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId="";
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2,0);
                break;
            case R.id.action_total:
                intent.setClass(this, NetStorageByCommDeatilTotalActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id",20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // The superclass is called for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    // A request returned by the search screen replaces the shared one, so its
                    // filters and session fields are what later queries send. initData still
                    // applies this screen's sorts to it.
                    CommodityListRequest commodityListRequests = (CommodityListRequest) data.getSerializableExtra("request");
                    if (commodityListRequests != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // requestCode 1 reloads with the current request and page number.
                    initData(false);
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search action runs a search.
        // Returning true consumes every editor action.
        if (i == 3) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        // The tap hides the placeholder row, then focuses the edit field and raises the keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 执行搜索货品的方法
     *
     * @param type  1:软键盘搜素
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean showMsg) {
        // type 1 toggles the keyboard so that it hides after a search started from the keyboard.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset, so a keyword search issued after paging asks
        // for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // keyword2 carries the search words. It stays on the request for later paging, sorting and
        // refresh until the clear icon empties it.
        commodityListRequest.keyword2=words;
        pageNumber = 1;
        initData(showMsg);
    }

        /**
         * Called from the scroll listener. It shows the footer, then either marks isLoading and
         * fetches the next page after a one-second delay, or shows the finished text when all rows
         * are in. isLoading is set before the delay so scroll events during the wait cannot start
         * a second load.
         */
        private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if(!isComp){
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        }else{
            tv_loadmore_data.setText("已全部加载完成");
        }

    }

    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData( true);
    }
    //滚动监听
    AbsListView.OnScrollListener OnScrollListenerOne=new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            //分页加载
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE&&!isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem=false;
            }
        }
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: first visible 5, 8 visible and 13 in total (12 rows plus the footer) means
            // the end is on screen.
            if(firstVisibleItem+visibleItemCount==totalItemCount&&totalItemCount>0){
                isLastItem=true;
            }
            // Pull-to-refresh is enabled only while the first item is visible, so a downward drag
            // in the middle of the list scrolls instead of refreshing.
            if(firstVisibleItem==0){
                sw_layout_inventory_search.setEnabled(true);
            }else{
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // The clear icon shows only for text that is neither blank nor null.
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        // Clearing drops the keyword and reloads page 1; the old rows stay until the reply
        // replaces them.
        pageNumber = 1;
        commodityListRequest.keyword2= "";
        initData( false);
    }

    //点击空白部分收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard and then dispatches normally. Other
        // actions go to the window first and fall back to onTouchEvent.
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
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window. The comparisons are strict, so the border itself counts as outside.
     * Example: an EditText at (20,100) sized 300x50 keeps the keyboard for x between 20 and 320
     * and y between 100 and 150, both exclusive. A null or non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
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
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View token) {
        boolean close = false;
        // Any exception, such as one from a null token, leaves close false.
        try {
            InputMethodManager inputMgr = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            close = inputMgr.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return close;
    }

    /**
     * 拉起软键盘
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput shows the keyboard when it is hidden. The soft input mode then keeps it
        // visible and pans the window instead of resizing it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void resume() {  }

    @Override
    public void destroy() { }
}
