/*
 * Shows a paged list of stock-transfer records loaded from the server, with a keyword box that
 * suggests matching commodities as the user types, and menu entries that hand the current query to
 * a search screen and a totals screen. A single request object, commodityListRequest, is shared by
 * every path. Tip taps, the clear button, the keyboard search action, the search screen's result
 * and pull-to-refresh each change its commodityId, keyword or sorts, reset pageNumber and call
 * initData, which sends the request and fills mGoodsInfoList. Stopping the scroll at the bottom
 * increments pageNumber and calls initData again to append the next page, coordinated by
 * isLastItem, isLoading and isComp. A second request, commodityListRequest2, feeds only the
 * suggestion list, and the inner adapter renders each record with a per-position expand/collapse
 * flag.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryItemAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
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
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.TransferQuery;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 调仓Activity
 */

public class TransferWarehouseListActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Hidden in initView together with tv_save and fl_ho, so this screen shows none of them.
     */
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;

    /**
     * Neither this arrow nor any click on it is used by the code below; only ll_go_search_et opens
     * the search field.
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//点击出现 商品搜索框（入口）
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;//点击按钮，跳转到弹出的tv商品条码value 的那个界面

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//商品搜索框（输入框），点击清除
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//商品搜索框（输入框）--弹出下拉数据结果集

    /**
     * Filled by initData2 from the commodityList response and emptied when the search text becomes
     * blank; the id of a tapped entry becomes the main request's commodityId.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;//tvTips 弹出数据list
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;//tvTips 弹出数据适配器
    /**
     * The first request drives the transfer list and is the object handed to the search and totals
     * screens; the second is used only for typing suggestions and always asks for page 1 of 10.
     */
    private CommodityListRequest commodityListRequest,commodityListRequest2;
    /**
     * Holds the commodityId blanked before the search screen opens, so onActivityResult can put it
     * back if that screen returns no new request.
     */
    private String tipCommodityId;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//展示项
    /**
     * Built over the same list object as mGoodsInfoList, and initData passes that list back in
     * updateListView, so the adapter and the activity see one list.
     */
    MyFeeCheckAdapter mGoodsInfoListAdapter;//展示项 adapter
    private ArrayList<TransferQuery> mGoodsInfoList;//展示项 list
    // 商品信息，要显示的条目信息List

    boolean isLastItem = false;//判断是否滚动到ListView最后一个
    /**
     * Set true by loadMoreData before its delayed request; initData clears it, and on an error
     * response or failed request it also steps pageNumber back so the same page is asked for
     * again.
     */
    boolean isLoading = false;//判断是否正在加载
    /**
     * True once the loaded count reaches the server's total or a page comes back with null data;
     * loadMoreData is only called while it is false.
     */
    boolean isComp = false;//判断是否全部加载完毕

    /**
     * These three footer views switch between the load-more hint, the loading spinner and the
     * all-loaded text; initData and loadMoreData are the only code that changes them.
     */
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;

    /**
     * A single map instance, so putting the same reference back on the request restores the
     * supplier ordering after another screen received the request without sorts.
     */
    Map<String, String> sorts;
    /**
     * One-based page index; every new query resets it to 1, which makes initData replace the list
     * instead of appending.
     */
    private int pageNumber = 1;
    /**
     * Also used in the completeness check: on page 3 with 5 rows returned, (3 - 1) * 12 + 5 = 29
     * is compared with the server total.
     */
    private int pageSize = 12;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    /**
     * Builds both lists, the footer and both request objects; initData reads commodityListRequest,
     * so it has to exist before any load runs.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("调仓查询");
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        fl_ho.setVisibility(View.GONE);

        // Starts disabled; onScroll turns it on only while the first visible row is at position 0,
        // so pulling down refreshes only from the top of the list.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);// 输入法键值监听器
        setListener();//注册监听器

        // Inflated without a parent; only the three child views kept in fields are touched
        // afterwards.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);

        // The adapter is created before the footer is added and before any data arrives, starting
        // from this empty list.
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new MyFeeCheckAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footer); //添加底部视图
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        /**
         * 【TIPS 弹出部分】
         */
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);// 商品tips模糊搜索结果列表

        // The main query is sorted by supplier descending. The same sorts map is attached again
        // when the search screen is left and once the total screen is started, because it is
        // removed when the request is passed to the other screens.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        sorts = new ArrayMap<>();// 排序信息
        sorts.put("supplier", "desc");
        commodityListRequest.setSorts(sorts);

        // Carries the same client fields as the main request, but only keyword changes later, once
        // per keystroke in getGoodsInfoTipsByWords.
        commodityListRequest2 = new CommodityListRequest();//初始化
        commodityListRequest2.clientCategory = 4;//必接
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();//必接
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");//必接
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;//tips 限定多少条
    }

    /**
     * 监听器
     */
    private void setListener() {
        // The spinner is shown at once, and after a fixed 1000 ms delay it is hidden and page 1 is
        // reloaded; the repeated null checks cover the bound view being gone when the delayed code
        // runs.
        if (sw_layout_inventory_search != null) {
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
                                if (sw_layout_inventory_search != null) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                // Resetting to page 1 makes initData clear the list before adding
                                // the fresh rows.
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }

        // Row taps do nothing here; expanding and collapsing a row is done by the adapter's
        // GoodsOnClick on the row's inner layout.
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });
        /**
         *  【TIPS 弹出部分】
         */

        //TIPS item 点击
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> tips, View arg1, int position, long arg3) {
                // Choosing a tip filters the list by that commodity; the keyword on the main
                // request is left as it was.
                if (tips.getItemAtPosition(position) != null) {
                    PopEntity cil = (PopEntity) tips.getItemAtPosition(position);
                    commodityListRequest.commodityId = cil.id + "";//传入商品id
                    // Clearing the text fires the text-changed listener, which hides the tips and
                    // empties their list as well.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });
    }

    @Override
    public void resume() {

    }

    //处理业务，加载数据 initData 调用
    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Copies pageNumber and pageSize into the request, sends it, and in onNext takes one of three
     * branches: session error, success, or other error; the flag argument is not read in the body.
     */
    private void initData(boolean isLoadMore) {

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        ProgressSubscriber<GlobalResponse<ArrayList<TransferQuery>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TransferQuery>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<TransferQuery>> response) {
                // For ret 2 with this errcode, the message is stored under "showErrorMsg",
                // removeToTop is called, and the top activity starts LoginActivity and finishes
                // itself.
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
                        // Page 1 replaces the list; later pages are appended below the rows
                        // already shown.
                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }
                        if (response.data != null) {
                            // For example, page 2 returning 7 rows gives 12 + 7 = 19; if the total
                            // is 19, the footer shows the all-loaded text and no more pages are
                            // requested.
                            int sum1 = (pageNumber - 1) * pageSize + response.data.size();
                            if (sum1 == response.total) {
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
                        } else {
                            // A success response with null data is treated as the end of the list.
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        }

                        // Replaced by an empty list when null so that addAll still runs and the
                        // adapter is refreshed.
                        ArrayList<TransferQuery> temp = response.data;
                        if(temp==null){
                            temp = new ArrayList<>();
                        }
                        mGoodsInfoList.addAll(temp);//追加
                        // Passing the page lets the adapter reset its expand flags when page 1 is
                        // shown again.
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                        // isLoading is cleared on a successful response, and with the page stepped
                        // back on an error response or a failed request; the scroll listener skips
                        // loading more while it stays true.
                        isLoading = false;
                    } else {
                        // Only a load-more call has isLoading set, so only then is the page
                        // stepped back: after loadData moved from page 2 to 3, a failure returns
                        // it to 2 and the next scroll to the bottom asks for page 3 again.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, mContext);//////////返回List
        // The request object is read when this call is built, so the page fields set above are the
        // ones sent; doOnError runs for a failed request before the subscriber sees the error.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().wftstocktransferreport(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), subscriber);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = new Intent();
        // The search entry expects a result under request code 0, while the totals entry starts
        // its screen without one.
        switch (item.getItemId()) {
            case R.id.action_search:
                i = new Intent();
                i.setClass(mContext, TransferwarehouseSearchActivity.class);
                i.putExtra("id", 12);
                // The commodity filter is saved and blanked before the request is put into the
                // intent, and it is restored only by onActivityResult, and only when the search
                // screen returns no request.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";//调用 调仓查询 商品id为空
                commodityListRequest.setSorts(null);// 查询的时候 不用 更新
                i.putExtra("request", commodityListRequest);
                startActivityForResult(i, 0);
                break;
            case R.id.action_total:
                i.setClass(mContext, TransferwarehouseTotallistActivity.class);
                i.putExtra("id", 25);
                commodityListRequest.setSorts(null);// 查询的时候 不用 更新
                i.putExtra("request", commodityListRequest);
                startActivity(i);
                // For the totals screen the sort map is put back right after starting it, since no
                // result is awaited.
                commodityListRequest.setSorts(sorts);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int id, long ParentId) {
    }

    @Override
    public void destroy() {

    }

    /**
     * Handles the search screen's reply with request code 0 and a reload with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a cancelled search, a missing intent or a missing request extra: the saved
        // commodityId and the sorts go back on so the list query is what it was before the search.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
            commodityListRequest.setSorts(sorts);
        }
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {//搜索界面查询回传
                // The returned request replaces the main one entirely, so every filter set on the
                // search screen now drives paging, tips-based filtering and later menu actions.
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    commodityListRequest.setSorts(sorts);
                    initData(false);
                } else {//搜索界面什么都没填点击查询回传
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {//汇总界面切换按钮点击回传（筛选条件没有任何改变）
                initData(false);
            }
        }
    }

    /**
     * @param
     * @return void
     * @method: ll_go_search_etOnclick
     * @description: tips----跳转到tv商品输入界面
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the entry row and moves focus and the keyboard to the search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();//软键盘弹出
    }

    /**
     * @param
     * @return void
     * @method: showSoftInput
     * @description: 弹出软键盘
     */
    private void showSoftInput() {
        // Focus is requested first so the keyboard opens for this field; toggleSoftInput flips the
        // keyboard's current state, and the window mode then asks for it to be visible and to pan
        // rather than resize.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 输入法关键 inputManager的执行代码
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * @param
     * @return void
     * @method: iv_search_et_clearOnclick
     * @description: 点击清除商品搜索框（输入框）
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {

        // Clearing the text also hides and empties the tips through the text listener; then both
        // filters are blanked and page 1 of the unfiltered list is reloaded.
        et_search_goods_info.setText("");

        pageNumber = 1;
        commodityListRequest.commodityId = "";//传入商品id

        commodityListRequest.keyword = "";
        initData(false);


    }

    /**
     * @param text
     * @return void
     * @method: et_search_goods_infoonTextChanged
     * @description: tv搜索框内容变化的监听器
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Blank or null-free check decides between fetching suggestions and hiding the tips list
        // with its data emptied.
        String str = text.toString();
        if (ToolString.isNoBlankAndNoNull(str)) {
            getGoodsInfoTipsByWords(str);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);//隐藏Tips
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * @param
     * @return void
     * @method: getGoodsInfoTipsByWords
     * @description: 输入内容变化---》调用接口-获取商品tips
     */
    private void getGoodsInfoTipsByWords(String str) {

        // Each keystroke overwrites the tips keyword and calls onCancelProgress on the previous
        // tips subscriber before a new request is sent.
        commodityListRequest2.keyword = str;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();

        }

        initData2();

        // The request is asynchronous, so this shows the tips already held; initData2's response
        // replaces them when it arrives.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * On success, rebuilds the tips: a commodity with style number A12 and name Coat becomes the
     * label "A12-Coat", with title2 "A12" and the commodity's id.
     */
    private void initData2() {
        ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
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
                } else {
                    if (response.errcode == 0) {
                        // Cleared before filling so the tips show only the latest response, not a
                        // mix of keystrokes.
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> pe = new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            PopEntity tp = new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                            tp.title2 = response.data.get(i).styleNumber;
                            pe.add(tp);
                        }
                        mGoodsInfoTipsList.addAll(pe);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, null);//////////服务器返回list

        // Kept so that the next keystroke can call onCancelProgress on it.
        progressSubscriber = subscriber;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), subscriber);
    }


    /**
     * @param et_o
     * @param actionId
     * @param et_e
     * @return boolean
     * @method: onEditorAction
     * @description: 键盘点击回车的监听器
     */
    @Override
    public boolean onEditorAction(TextView et_o, int actionId, KeyEvent et_e) {

        // Only the keyboard's search action runs a search; true is returned for every action, so
        // the editor treats each one as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * @param str
     * @param imgStatus 为 1 时收起软键盘
     * @return void
     * @method: goSearchGoodsInfoByWords
     * @description:请求调仓的数据
     */


    private void goSearchGoodsInfoByWords(String str, int imgStatus, boolean isLoadMore) {
        // Runs a keyword search from page 1: tips are hidden, the keyboard is toggled when
        // imgStatus is 1, and the list is emptied at once so the old rows do not stay on screen
        // while the request runs.
        lv_search_goods_info_tips.setVisibility(View.GONE);//隐藏Tips 列表
        if (imgStatus == 1) {//隐藏系统键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 输入法关键 inputManager的执行代码
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        // Blanking commodityId stops an earlier tip selection from narrowing the keyword search.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = str;//将输入框的文字传进等参数keyword 中
        initData(isLoadMore);
    }


    /**
     * 滚动到底部时加载更多
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        // Loads the next page only when the list stops at its bottom while no load is running and
        // more data remains.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // 当不滚动时
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // 判断是否滚动到底部
                if (!isLoading) {//如果不是正在加载
                    if (!isComp) {//如果没有加载完毕
                        loadMoreData();
                    }
                    // Reset so a single stop at the bottom starts at most one load; while a load
                    // is running the flag stays set and is checked again at the next stop.
                    isLastItem = false;
                }
            }

        }

        /**
         * @param view
         * @param firstVisibleItem 表示在当前屏幕显示的第一个listitem在整个listview中的位置
         * @param visibleItemCount 表示在现时屏幕可以见到的listitem的总数
         * @param totalItemCount  totalItemCount表示listview的总条目
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The count includes the footer row: with 12 rows plus the footer, totalItemCount is
            // 13, and first visible 5 plus 8 visible equals 13, so the bottom has been reached.
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }

            // Keeps pull-to-refresh off except at the top, so a downward drag in the middle of the
            // list scrolls it.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    /**
     * Shows the footer with the loading text, sets isLoading before the 1000 ms delay so further
     * stops at the bottom start nothing, then calls loadData.
     */
    private void loadMoreData() {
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
     * The page is incremented before the request; initData's failure handlers step it back if the
     * page does not load.
     */
    private void loadData() {
        pageNumber++;
        initData(true);//加载更多数据
    }

    /**
     * @param ev
     * @return boolean
     * @method: dispatchTouchEvent
     * @description: 收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down, hides the keyboard when the focused view is an EditText and the touch
        // lands outside it, then dispatches normally; other touch events go to the window first
        // and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏键盘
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
     * @param v
     * @param ev
     * @return boolean
     * @method: isShouldHideInput
     * @description: 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */

    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // For a field at left 20, top 300, width 600 and height 80, the keyboard is kept only for
        // 20 < x < 620 and 300 < y < 380; the edges count as outside, and a focused view that is
        // not an EditText, or none, never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * @param
     * @return boolean
     * @method: hideSoftInput
     * @description: 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Returns the result of the hide request; any exception while getting the service or the
        // window token gives false.
        try {
            InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     *  容器adapter 定义
     */

    class MyFeeCheckAdapter extends BaseAdapter {

        /**
         * Shadows the activity's mContext; used for inflating rows and loading images.
         */
        private Activity mContext;
        private ArrayList<TransferQuery> mList;
        /**
         * Default flag for positions new to chosedMap: true starts them expanded, false collapsed.
         */
        private boolean isShowAll = false;//显示全部

        /**
         * Rebound on every getView call, so each GoodsOnClick gets the holder of the row being
         * bound at that moment.
         */
        ViewHolder viewHolder = null;
        /**
         * Maps a list position to whether that row's detail panel is shown; keys are positions, so
         * the map is rebuilt whenever page 1 is loaded.
         */
        private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();


        public Map<Integer, Boolean> getChosedMap() {
            return chosedMap;
        }

        public void setChosedMap(Map<Integer, Boolean> chosedMap) {
            this.chosedMap = chosedMap;
        }


        /**
         * A null list is replaced with an empty one so getCount never sees null.
         */
        public MyFeeCheckAdapter(Activity mContext, ArrayList<TransferQuery> mList) {
            super();
            this.mContext = mContext;
            if (mList == null) {
                this.mList = new ArrayList<TransferQuery>();
            } else {
                this.mList = mList;
            }
        }

        /**
         * Replaces only the adapter's own reference; the activity's list is untouched and no
         * refresh is issued.
         */
        public void clear() {
            this.mList = new ArrayList<TransferQuery>();
        }

        /**
         * When page 2 grows the list from 12 to 24 rows, positions 0 to 11 keep their flags and 12
         * to 23 get the default.
         */
        public void updateListView(ArrayList<TransferQuery> mList,int pageIndex) {
            if(pageIndex==1){
                chosedMap = new HashMap<Integer, Boolean>();
            }

            if (mList == null) {
                this.mList = new ArrayList<TransferQuery>();
            } else {
                this.mList = mList;

                if(isShowAll){
                    for (int i = 0; i < this.mList.size(); i++) {
                        // Positions already present keep the user's toggle; only new positions
                        // receive the default.
                        if (!chosedMap.containsKey(i))
                        chosedMap.put(i, true);//判断当前列表是否是显示or隐藏
                    }
                }else{
                    for (int i = 0; i < this.mList.size(); i++) {
                        if (!chosedMap.containsKey(i))//没有这个才放进去
                        chosedMap.put(i, false);//判断当前列表是否是显示or隐藏, 初始默认隐藏
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a position past the end instead of throwing.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The click listener is set on every bind because recycled rows move to other positions.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_transferwarehouse_query, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // 添加监听
            viewHolder.ll_stransferw.setOnClickListener(new GoodsOnClick(viewHolder, position));
            if (mList != null && position < mList.size()&& mList.get(position)!=null) {
                final TransferQuery item = mList.get(position);

                viewHolder.tv_stransferw_styleNum.setText(item.getStyleNumber()+"");
                String season = item.getSeason();
                String batchName = item.getBatchName();
                // Null season or batch become empty so they are not shown as "null"; the year,
                // season and batch are joined with no separator.
                if(season==null){
                    season = "";
                }
                if(batchName==null){
                    batchName = "";
                }
                viewHolder.tv_stransferw_yearseasonbatch.setText(item.getYears()+season+batchName);
                viewHolder.tv_stransferw_brandName.setText(item.getBrandName()+"");
                viewHolder.tv_stransferw_supplierName.setText(item.getSupplierName()+"");
                viewHolder.tv_stransferw_ticketId.setText("单号: "+item.getTicketId());
                viewHolder.tv_stransferw_outwname.setText("调出仓: "+item.getOutWarehouseName());
                viewHolder.tv_stransferw_inwname.setText("调入仓:"+item.getInWarehouseName());

                // A time equal to this fixed string is shown blank; any other value is formatted
                // by ToolDateTime.getDateString from the original, untrimmed string.
                String outstocktime = item.getOutstockTime().trim();
                if(outstocktime.equals("/Date(-62135596800000)/")){
                    outstocktime = "";
                }else{
                    outstocktime = ToolDateTime.getDateString(item.getOutstockTime());
                }
                viewHolder.tv_stransferw_outstocktime.setText("调出时间:"+outstocktime);
                String instocktime = item.getInstockTime().trim();
                if(instocktime.equals("/Date(-62135596800000)/")){
                    instocktime = "";
                }else{
                    instocktime = ToolDateTime.getDateString(item.getInstockTime());
                }
                viewHolder.tv_stransferw_instocktime.setText("调入时间:"+instocktime);

                // Quantities are drawn in blue and amounts in red through font tags parsed by
                // Html.fromHtml; amounts first pass through ToolString.getDouble.
                String outNum = "" + item.getOutQuantity();
                String outNumStr = "调出量: <font color=#0000FF>" + outNum + "</font>";
                viewHolder.tv_stransferw_outquantity.setText(Html.fromHtml(outNumStr));

                String inNum = "" + item.getInQuantity();
                String inNumStr = "调入量: <font color=#0000FF>" + inNum + "</font>";
                viewHolder.tv_stransferw_inquantity.setText(Html.fromHtml(inNumStr));

                String outAmount = "" + ToolString.getDouble(item.getOutAmount());
                String outAmountStr = "调出额: <font color=#FF0000>" + outAmount + "</font>";
                viewHolder.tv_stransferw_outamount.setText(Html.fromHtml(outAmountStr));

                String inAmount = "" + ToolString.getDouble(item.getInAmount());
                String inAmountStr = "调入额: <font color=#FF0000>" + inAmount + "</font>";
                viewHolder.tv_stransferw_inamount.setText(Html.fromHtml(inAmountStr));

                //设置 图片
                ArrayList<PictureResponse> picList = item.getPictures();
                // The first picture's url is shown; an empty or missing list shows the no-picture
                // drawable.
                if (picList != null) {
                    if (picList.size() > 0) {
                        final String imgUrl = picList.get(0).url;
                        GlideManager.loadDefaultImage(mContext, imgUrl, viewHolder.iv_stransferwa_pic);
                    } else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_stransferwa_pic);
                    }
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_stransferwa_pic);
                }

                //是否显示 数量价格是否显示
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    int key = entry.getKey();
                    boolean value = entry.getValue();
                        if(key==position){
                            if(value){
                                viewHolder.ll_stransferw_showdetail.setVisibility(View.VISIBLE);
                            }else{
                                viewHolder.ll_stransferw_showdetail.setVisibility(View.GONE);
                            }
                        }
                }

                //价格数量
                ArrayList<InventoryData> temp = new ArrayList<>();
                InventoryData tmpin = null;
                for (int i = 0; i < item.getColors().size(); i++) {
                    tmpin = new InventoryData("调出",outNum,item.colors.get(i).colorName,item.colors.get(i).getOutQuantity()+"", item.colors.get(i).sizes);
                    tmpin.setAmount(item.getOutAmount());
                    tmpin.zhe = item.colors.get(i).getOutRebate();//折扣
                    tmpin.price = item.colors.get(i).getOutPrice();//价格

                    // Each size's quantity is overwritten with its out quantity here and with its
                    // in quantity in the next loop, before the entry is added.
                    for (SizesEntity ses : tmpin.sizeList) {
                        ses.quantity = ses.getOutQuantity();
                    }
                    temp.add(tmpin);
                }
                for (int i = 0; i < item.getColors().size(); i++) {
                    tmpin = new InventoryData("调入",inNum,item.colors.get(i).colorName,item.colors.get(i).getInQuantity()+"", item.colors.get(i).sizes);
                    tmpin.setAmount(item.getInAmount());
                    tmpin.zhe = item.colors.get(i).getInRebate();//折扣
                    tmpin.price = item.colors.get(i).getInPrice();//价格

                    for (SizesEntity ses : tmpin.sizeList) {
                        ses.quantity = ses.getInQuantity();
                    }
                    temp.add(tmpin);
                }
                // A new nested adapter is created on every bind from the rows built above.
                InventoryItemAdapter stAdapter = new InventoryItemAdapter(mContext, temp);
                stAdapter.setId(3);
                viewHolder.explv_stransferw_colorinfo.setAdapter(stAdapter);

            }
            return convertView;
        }


        // 点击切换子项的显示/隐藏
        class GoodsOnClick implements View.OnClickListener {
            /**
             * Captures the position at bind time so the click toggles the row that was bound.
             */
            int mpostion;
            ViewHolder mViewHolder;

            public GoodsOnClick(ViewHolder viewHolder, int position) {
                mpostion = position;
                this.mViewHolder = viewHolder;
            }

            @Override
            public void onClick(View v) {
                // Flips the stored flag and refreshes the whole list, so getView applies the new
                // visibility.
                if (chosedMap.get(mpostion)) {
                    chosedMap.put(mpostion, false);//如果显示 就隐藏
                } else {
                    chosedMap.put(mpostion, true);//如果隐藏 就显示子项
                }
                notifyDataSetChanged();
            }

        }

        // ViewHolder
        public class ViewHolder {
            /**
             * Created once for each inflated row and kept in the view's tag, so the lookups below
             * run only when a row is inflated.
             */
            public View rootView;

            //点击显示/隐藏 子项
            public LinearLayout ll_stransferw;
            public LinearLayout ll_stransferw_showdetail;//价格数量信息
            public ListViewInScrollView explv_stransferw_colorinfo;//价格数量信息 是一个嵌套ListView

            //以下是 一条TransferQuery 的组件
            public ImageView iv_stransferwa_pic;//调仓 图片
            public TextView tv_stransferw_styleNum;
            public TextView tv_stransferw_yearseasonbatch;//年份季度批次
            public TextView tv_stransferw_brandName;
            public TextView tv_stransferw_supplierName;

            public TextView tv_stransferw_ticketId;       //1、单号
            public TextView tv_stransferw_outwname;       //2、调出仓
            public TextView tv_stransferw_inwname;        //3、调入仓
            public TextView tv_stransferw_outstocktime;   //4、调出时间
            public TextView tv_stransferw_instocktime;    //5、调入时间
            public TextView tv_stransferw_outquantity;    //6、调出量
            public TextView tv_stransferw_inquantity;     //7、调入量
            public TextView tv_stransferw_outamount;      //8、调出额
            public TextView tv_stransferw_inamount;       //9、调入额

            // 根据布局实例化界面
            public ViewHolder(View v) {
                rootView = v;
                ll_stransferw_showdetail = (LinearLayout)v.findViewById(R.id.ll_stransferw_showdetail);
                ll_stransferw = (LinearLayout)v.findViewById(R.id.ll_stransferw);
                explv_stransferw_colorinfo = (ListViewInScrollView)v.findViewById(R.id.explv_stransferw_colorinfo);
                iv_stransferwa_pic = (ImageView)v.findViewById(R.id.iv_stransferwa_pic);
                tv_stransferw_styleNum = (TextView)v.findViewById(R.id.tv_stransferw_styleNum);
                tv_stransferw_yearseasonbatch = (TextView)v.findViewById(R.id.tv_stransferw_yearseasonbatch);
                tv_stransferw_brandName = (TextView)v.findViewById(R.id.tv_stransferw_brandName);
                tv_stransferw_supplierName = (TextView)v.findViewById(R.id.tv_stransferw_supplierName);
                tv_stransferw_ticketId = (TextView)v.findViewById(R.id.tv_stransferw_ticketId);
                tv_stransferw_outwname = (TextView)v.findViewById(R.id.tv_stransferw_outwname);
                tv_stransferw_inwname = (TextView)v.findViewById(R.id.tv_stransferw_inwname);
                tv_stransferw_outstocktime = (TextView)v.findViewById(R.id.tv_stransferw_outstocktime);
                tv_stransferw_instocktime = (TextView)v.findViewById(R.id.tv_stransferw_instocktime);
                tv_stransferw_outquantity = (TextView)v.findViewById(R.id.tv_stransferw_outquantity);
                tv_stransferw_inquantity = (TextView)v.findViewById(R.id.tv_stransferw_inquantity);
                tv_stransferw_outamount = (TextView)v.findViewById(R.id.tv_stransferw_outamount);
                tv_stransferw_inamount = (TextView)v.findViewById(R.id.tv_stransferw_inamount);

            }
        }
    }

}
