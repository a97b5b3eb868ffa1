/*
 * Shows a paged, sortable list of per-style sales detail rows, fetched with the shared
 * commodityListRequest through saledetailbycommodity; the ticketType extra picks the toolbar title
 * and the request's ticket filter. Sort chips, keyword search, picked tips, the swipe refresh and
 * the search-screen result all change that request, reset pageNumber to 1 and call initData, and
 * only scrolling to the footer advances the page. Typed text drives a separate tips lookup on
 * commodityListRequest2, whose chosen commodity id then filters the main list. Four flags
 * (isLastItem, isLoading, isComp, pageNumber) coordinate load-more between the scroll listener and
 * the response handler, and touches outside the focused EditText hide the keyboard.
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
import cn.altavio.www.adapter.BuyStorageDetailByCommAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 按款明细图
 */
public class SaleReportDetailByCommActivity extends BaseActivity implements TextView.OnEditorActionListener {


    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;


    /**
     * Rows accumulated across pages; cleared when a response for page 1 arrives, otherwise
     * appended to.
     */
    private ArrayList<DetailbyCommodityResponse> mGoodsInfoList;
    private BuyStorageDetailByCommAdapter mGoodsInfoListAdapter;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;


    /**
     * Suggestions for the text typed in the search box, rebuilt from each tips response.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;


    private int ticketType;
    /**
     * One-based page to request next; bumped by loadData and rolled back when that load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private String searchkeyword;
    private String searchCommodityid;
    /**
     * Holds only the latest tips subscriber, so a new keystroke can call onCancelProgress on the
     * previous one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * Main list request, shared by every reload path and passed to other screens; it can be
     * replaced wholesale by onActivityResult.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Tips-only request, always page 1 with 10 items; only its keyword changes.
     */
    private CommodityListRequest commodityListRequest2;
    /**
     * Title of the last tapped sort chip; it matches none of the titles iv_type adds, so the first
     * tap on any chip is treated as a new type.
     */
    private String typeName = "日期";//当前选择的类型
    /**
     * True when the current sort is ascending; the next tap on the same chip flips it to
     * descending.
     */
    private boolean isDown = false; //是否是 升序还是降序

    //加载更多
    boolean isLastItem = false;
    /**
     * Set while a load-more request is in flight, so the scroll listener does not start another
     * one.
     */
    boolean isLoading = false;
    /**
     * Set once every row is loaded (list size equals response.total, or the list is empty); blocks
     * further load-more.
     */
    boolean isComp = false;
    /**
     * 排序方式
     */
    int sortType;
    int supplierId;


    int getId = 0;
    String name;

    /**
     * Sort map reapplied to commodityListRequest on every initData call, holding one key mapped to
     * "asc" or "desc".
     */
    Map<String, String> sorts;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tap target that covers the field, so the EditText itself is reachable before
        // the keyboard opens.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Emptying the field also fires the text listener, which hides and clears the tips.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both filters are blanked so the reload returns the unfiltered list, page 1.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String id = s.toString();

        // Non-blank text starts a tips lookup; blank or null text hides the tips list and clears
        // its rows.
        if (ToolString.isNoBlankAndNoNull(id)) {
            getGoodsInfoTipsByWords(id);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 根据关键字获取商品信息Tips
     *
     * @param words
     */
    private void getGoodsInfoTipsByWords(String words) {
        // Only the keyword changes; paging and session values were set once in initView.
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // The request is asynchronous, so the adapter refresh just below shows the current tips
        // list; the new tips arrive in onNext.
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> arrayListGlobalResponse) {
                // ret 2 together with this errcode sends the user to LoginActivity: it stores the
                // message under "showErrorMsg", clears the activity stack via removeToTop, then
                // finishes the remaining top activity.
                if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {//重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else if (arrayListGlobalResponse.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> objects = new ArrayList<>();
                    // A null data list yields an empty tip list instead of a crash; each tip title
                    // is styleNumber and commodityName joined by "-", and its id is the
                    // commodityId.
                    for (int i = 0; arrayListGlobalResponse.data != null && i < arrayListGlobalResponse.data.size(); i++) {
                        objects.add(new PopEntity(arrayListGlobalResponse.data.get(i).styleNumber + "-" + arrayListGlobalResponse.data.get(i).commodityName, arrayListGlobalResponse.data.get(i).commodityId));
                    }
                    mGoodsInfoTipsList.addAll(objects);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Defaults to 4 when the extra is absent; 0 and 4 get their own titles and every other
        // value gets the third one.
        ticketType = getIntent().getIntExtra("ticketType", 4);


        if (ticketType == 0) {
            tv_center.setText("净发明细按款");
        } else if (ticketType == 4) {
            tv_center.setText("发货明细按款");
        } else {
            tv_center.setText("退货明细按款");
        }

        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        ll_num.setVisibility(View.GONE);

        /**加载更多*/
        LayoutInflater inflater = LayoutInflater.from(SaleReportDetailByCommActivity.this);
        // Footer shows load-more progress and status; it is added after setAdapter, so it becomes
        // the last item counted in totalItemCount.
        View listViewFooter = inflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) listViewFooter.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) listViewFooter
                .findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) listViewFooter
                .findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyStorageDetailByCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // getId is still 0 here, so the adapter always receives 0 from this screen.
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(listViewFooter);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(SaleReportDetailByCommActivity.this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);


        setListener();

        // Builds the chips before the requests exist; chip taps only reach commodityListRequest
        // after initView finishes.
        iv_type();

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;//客户端种类
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // ticketType 0 sends no ticket filter (null); any other value is sent as text, e.g. 4
        // becomes "4".
        commodityListRequest.ticketType = ticketType == 0 ? null : ticketType + "";//单据类型
        sorts = new HashMap<>();
        // Initial sort is brand descending, though no chip is shown selected and isDown stays
        // false.
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);


        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;//客户端种类
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));

        // With the eight chips added above, the arrow hinting at more chips to scroll to is always
        // visible.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initData(boolean isRefresh) {
        // Reapplying the stored map restores the sort after the menu actions set it to null or a
        // returned search request replaces the object.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().saledetailbycommodity(commodityListRequest)
                                .map(new HttpResultFuncAll<ArrayList<DetailbyCommodityResponse>>()).doOnError(throwable -> {
                                    if (isLoading) {
                                        pageNumber--;
                                        isLoading = false;
                                    }
                                }),
                        new ProgressSubscriber<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<DetailbyCommodityResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {//重新登录
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }

                                } else if (response.errcode == 0) {

                                    // Page 1 replaces the rows; later pages append. A response for
                                    // a page 1 request also clears rows kept from a previous
                                    // search.
                                    if (pageNumber == 1) {
                                        mGoodsInfoList.clear();
                                    }
                                    ArrayList<DetailbyCommodityResponse> data = response.data;
                                    if (data == null) {
                                        data = new ArrayList<>();
                                    }
                                    mGoodsInfoList.addAll(data);
                                    // Completion check, e.g. total 30 with pageSize 12: after page
                                    // 2 the list holds 24, the footer hides and isComp stays
                                    // false; page 3 adds 6 to reach 30, so isComp becomes true and
                                    // the footer reads done.
                                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                                        isComp = true;
                                        // Clearing isLastItem at completion keeps an earlier
                                        // scroll-to-end from firing once more.
                                        isLastItem = false;

                                        tv_loadmore_data.setText("已全部加载完成");
                                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                                        load_progress_loadmore.setVisibility(View.GONE);
                                    } else {
                                        tv_loadmore_data.setText("上拉加载更多");
                                        isComp = false;
                                        rl_footer_loadmore.setVisibility(View.GONE);

                                    }
                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                    // Success on any page ends a load-more; the flag has no effect
                                    // for other reloads.
                                    isLoading = false;
                                } else {
                                    // A server-side error on load-more also steps pageNumber back
                                    // before the message dialog is shown.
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
        // First fetch of page 1 with the brand sort set up in initView.
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {


        return false;
    }

    @Override
    public void resume() {

    }

    private void setListener() {

        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner stays visible for a fixed 1000 ms; then it is hidden and page 1
                    // is reloaded, which replaces the rows.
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
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemAtPosition = parent.getItemAtPosition(position);
                if (itemAtPosition != null) {
                    // The selected index is set before the sort changes so the adapter can mark
                    // the tapped chip.
                    mInventoryTypesAdapter.setSelectIndex(position);
                    //当前选择的排序方式

                    PopEntity item_ = (PopEntity) itemAtPosition;

                    // The chip's title is compared with typeName to decide about toggling; title2
                    // becomes the sort key in the new map.
                    sortType = item_.id;//排序方式
                    String title = item_.title;//当前选择的类型
                    name = item_.title2;//当前选择的类型
                    // Same chip again flips direction: asc then desc then asc. A different chip
                    // always starts ascending, setIsUp(0) marking ascending and setIsUp(1)
                    // descending.
                    if (typeName.equals(title)) {//如果当前选择的类型等于之前的类型
                        if (isDown) {//当前是升序还是降序
                            isDown = false;
                            // A fresh map replaces the old one, so only one sort key is ever sent.
                            sorts = new HashMap<String, String>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<String, String>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        sorts = new HashMap<String, String>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;

                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                    // Any sort change restarts from page 1, and the response clears the old rows.
                    pageNumber = 1;
                    initData(true);

                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemAtPosition = parent.getItemAtPosition(position);
                if (itemAtPosition != null) {
                    PopEntity popEntity = (PopEntity) itemAtPosition;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The picked tip's id filters the main list; the keyword already on the
                    // request is left as it was.
                    commodityListRequest.commodityId = popEntity.id + "";
                    // Clearing the text fires the text listener, which empties the tips list as
                    // well.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:// 搜索
                //搜索款  自定义搜索界面
                Intent intents = new Intent();
                intents.setClass(SaleReportDetailByCommActivity.this, CommSearchActivity.class);
                intents.putExtra("id", 1011);
                ArrayList<String> layoutstring = new ArrayList<>();
                layoutstring.add("1");
                layoutstring.add("13");
                layoutstring.add("2");
                layoutstring.add("3");
                layoutstring.add("4");
                layoutstring.add("5");
                layoutstring.add("6");
                layoutstring.add("8");
                layoutstring.add("14");
                layoutstring.add("7");
                layoutstring.add("10");

                layoutstring.add("36");
                layoutstring.add("102");
                layoutstring.add("103");
                layoutstring.add("104");
                layoutstring.add("105");
                // Sorts are set to null on the shared request before it is passed on; the search
                // also blanks customerId. initData reapplies the stored sort map later.
                commodityListRequest.setSorts(null);
                commodityListRequest.customerId = "";
                intents.putStringArrayListExtra("layoutViewId", layoutstring);
                intents.putExtra("request", commodityListRequest);
                startActivityForResult(intents, 0);
                break;
            case R.id.action_total://查看图表信息
                // Opens the chart screen with the current filters, no sort, and id 20; no result
                // is expected back.
                intent.setClass(this, BuyReportByDetailReportActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results or results without data change nothing.
        if (data == null || resultCode != -1) {
            return;
        }


        switch (requestCode) {
            case 0://按了搜索栏
                if (data.getSerializableExtra("request") != null) {
                    //发起搜索请求
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
                break;
            // Request code 1 reloads with the current request and page number unchanged.
            case 1:
                initData(false);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a query, but true is returned for every action, so the
        // editor action is always consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮后的动作
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * @param keyword      关键字
     * @param typeSoure    来源 1输入关键字
     * @param isLoadMore
     */
    private void goSearchGoodsInfoByWords(String keyword, int typeSoure, boolean isLoadMore) {
        // Source 1 (typed keyword) also hides the keyboard via toggleSoftInput before searching.
        if (typeSoure == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Rows are cleared and pageNumber reset to 1 before the request.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A typed keyword search drops any commodity picked from the tips, so the two filters do
        // not stack.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(isLoadMore);
    }

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads more only when scrolling stops at the end, no load is running, and not
            // everything has arrived; isLastItem is then cleared so another load needs another
            // scroll to the end.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isLoading) {// 防止重复加载数据
                    if (!isComp) {
                        loadMoreData();// 加载更多数据
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, e.g. 12 rows plus footer is 13; firstVisibleItem
            // 5 with 8 visible reaches 13 and marks the end. An empty adapter with nothing counted
            // never sets it.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                if (totalItemCount > 0) {
                    isLastItem = true;// 如果是最后一个item
                }
            }
            // Enables pull-to-refresh only at the top, so an upward swipe in mid-list scrolls the
            // list.
            if (firstVisibleItem == 0) {//下拉刷新
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * 加载更多数据， 并且显示提示上拉加载更多的footer
     */
    private void loadMoreData() {
        // The footer shows its loading text before the 1000 ms delay; isLoading is set at once so
        // no second load can start during the wait.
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
     * 真正开始加载更多数据
     */
    private void loadData() {
        // Advances the page before the request; a failure steps it back in initData's error paths.
        pageNumber = pageNumber + 1;
        initData(true);
    }

    /*--------------------------------------   软键盘   ------------------------------------------*/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText the keyboard is hidden, then the event is
        // dispatched as usual, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Events other than touch-down go to the window first and fall back to onTouchEvent only
        // when no view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View view, MotionEvent event) {
        // A null view or one that is not an EditText never hides the keyboard.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // Bounds are strict, e.g. EditText at left 10, top 100, 200 wide and 50 high: a touch
            // at (50,120) is inside and returns false, (50,200) is outside and returns true, and a
            // touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        boolean hidded = false;
        // Returns what hideSoftInputFromWindow reports, or false if that call throws.
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager) view
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            hidded = mInputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
        return hidded;
    }

    /**
     * 点击编辑框获取焦点，并显示软键盘
     */
    private void showSoftInput() {
        // Focus is requested before the keyboard toggle so the input goes to the search field; the
        // toggle opens the keyboard only if it is currently hidden.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //如果输入法在窗口上已经显示，则隐藏，反之则显示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void destroy() {
    }


}
