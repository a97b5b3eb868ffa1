/*
 * Shows a paged list of per-style wholesale profit rows, with a header of totals, for the filters
 * held in one shared CommodityListRequest. initData fetches one page into mGoodsInfoList and
 * initDataTotal fills the totals header, both from that request; search, sort, refresh and paging
 * all change the request or pageNumber and then call these again. The search box has two paths:
 * typing fetches suggestions through a second request, and picking a suggestion filters by
 * commodityId, while the keyboard search action filters by keyword. Paging is driven by the scroll
 * listener together with the isLastItem, isLoading and isComp flags. Tapping a row opens a detail
 * screen with a copy of the request.
 */
package cn.altavio.www.SaleNewReport;

import android.app.Activity;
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
import cn.altavio.www.SaleNewReport.adapter.WholesaleProfitListAdapter;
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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.OrderTotalByCustomerReportActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WholesaleProfitList;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WholesaleProfitListActivity extends BaseActivity  implements TextView.OnEditorActionListener {



    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;



    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    /**
     * These three footer views are not bound by annotation; initView looks them up in the inflated
     * list footer.
     */
    RelativeLayout rl_footer_loadmore;

    ProgressBar load_progress_loadmore;

    TextView tv_loadmore_data;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    /**
     * The six header fields below are filled only by initDataTotal.
     */
    @BindView(R.id.tv_netQuantity)
    TextView tv_netQuantity;
    @BindView(R.id.tv_netAmount)
    TextView tv_netAmount;

    @BindView(R.id.tv_deliveryNetQuantity)
    TextView tv_deliveryNetQuantity;

    @BindView(R.id.tv_deliveryNetAmount)
    TextView tv_deliveryNetAmount;

    @BindView(R.id.tv_deliveryNetCostAmount)
    TextView tv_deliveryNetCostAmount;

    @BindView(R.id.tv_deliveryNetProfit)
    TextView tv_deliveryNetProfit;


    /**
     * 分页数
     **/


    private int pageNumber = 1;
    /**
     * Each list request asks for 12 rows; pageNumber starts at 1 and is reset to 1 by every action
     * that restarts the list.
     */
    private int pageSize = 12;
    /**
     * isLastItem is set by onScroll when the last item (footer included) is visible and consumed
     * by onScrollStateChanged; isLoading is true from loadMoreData until the page response
     * arrives, and marks a pageNumber that must be stepped back on failure; isComp becomes true
     * once every row is loaded or the list is empty, and stops further load-more.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    // 查询商品信息列表
    private CommodityListRequest commodityListRequest;

    // 查询商品提示信息列表
    private CommodityListRequest commodityListRequest2;

    // 用来存储查询到的商品列表Adapter
    private ArrayList<WholesaleProfitList> mGoodsInfoList;
    /**
     * The adapter is built over mGoodsInfoList itself, so initData edits that list and then calls
     * updateListView.
     */
    private WholesaleProfitListAdapter mGoodsInfoListAdapter;

    // 用来存储查询到的商品提示列表Adapter
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * The suggestion adapter shares mGoodsInfoTipsList in the same way, and initData2 refills it
     * in place.
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;

    /**
     * Sort options for the horizontal bar: each PopEntity's title is the shown label and title2 is
     * the field key put into sorts.
     */
    private ArrayList<PopEntity> mGoodsTypeList;

    //排序名称
    private String name;
    /**
     * typeName is the label of the last tapped sort option and is compared on each tap to spot a
     * repeat tap; it starts equal to the first option's label.
     */
    private String typeName="默认";

    /**
     * True after an ascending sort has been applied, so the next tap on the same option switches
     * to descending.
     */
    private boolean isDown=false;

    /**
     * Holds one entry, field key to "asc" or "desc"; a new map replaces it on each change and is
     * then set on the request.
     */
    private Map<String, String> sorts;


    /**
     * 跳转
     * @param activity
     */
    public static void start(Activity activity,
                             CommodityListRequest commodityListRequest) {
        Intent intent = new Intent(activity, WholesaleProfitListActivity.class);
        intent.putExtra("commodityListRequest", commodityListRequest);
        // The start is skipped when the application's tracked top activity is already this class,
        // so a second instance is not stacked on one already showing.
        boolean isAlreadyIn = false;
        if (MyApplication.getInstance().getActivityTop() != null &&
                MyApplication.getInstance().getActivityTop() instanceof WholesaleProfitListActivity) {
            isAlreadyIn = true;
        }
        if (isAlreadyIn == false) {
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

    /**
     * 点击搜素按钮
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        //点击搜索，隐藏搜索框
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 点击清空按钮
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires et_search_goods_infoonTextChanged with an empty string,
        // which hides and empties the suggestion list.
        et_search_goods_info.setText("");
        pageNumber = 1;
        // Both filters are reset, since commodityId comes from a picked suggestion and keyword
        // from a keyboard search; totals and page 1 are then reloaded.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initDataTotal(false);
        initData(false);
    }

    /**
     * 文字改变
     *
     * @param keyword
     */
    @OnTextChanged({R.id.et_search_goods_info})
    void et_search_goods_infoonTextChanged(CharSequence keyword) {
        String words = keyword.toString();
        // Non-blank text queries suggestions; blank or empty text hides the suggestion list and
        // empties it.
        if (ToolString.isNoBlankAndNoNull(words)) {
            getGoodsInfoTipsByWords(words);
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
     * 查询商品提示信息列表
     *
     * @param keyword
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        // A still-pending suggestion subscriber gets onCancelProgress before initData2 replaces it
        // with a new one.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The adapter is refreshed at once with the list as it stands; the new suggestions are
        // filled in later by the onNext in initData2.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Holds only the latest suggestion request's subscriber, so getGoodsInfoTipsByWords can reach
     * it on the next keystroke.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * 查询商品提示信息列表
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                        // This ret/errcode pair is handled by storing msg under "showErrorMsg",
                        // calling removeToTop and then opening LoginActivity from whatever
                        // activity is on top and finishing that one; the list and totals callbacks
                        // repeat the same branch.
                        if(response.ret==2&&response.errcode== 3020508 ){

                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent2 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent2);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (response.errcode == 0) {
                            // 实体类数据请求完成进度progressBar进行取消并进行数据遍历填充
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> temp = new ArrayList<>();
                            // Each suggestion is shown as styleNumber, a dash, then commodityName,
                            // with commodityId as its id; style "A12" with name "Coat" shows as
                            // "A12-Coat".
                            for (int i = 0; i < response.data.size(); i++) {
                                temp.add(new PopEntity(
                                        response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName,
                                        response.data.get(i).commodityId));
                            }
                            mGoodsInfoTipsList.addAll(temp);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            // Any other non-zero errcode shows the server message through
                            // ToolDialog.
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        // mContext is used later by ToolDialog and by the keyboard toggle in
        // goSearchGoodsInfoByWords.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        Intent intent = getIntent();
        // The request normally arrives from start; if the intent carries none, one is built with
        // client fields, the stored session id and type 1.
        commodityListRequest = (CommodityListRequest) intent.getSerializableExtra("commodityListRequest");

        if (commodityListRequest == null) {
            commodityListRequest = new CommodityListRequest();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            commodityListRequest.type=1;
        }
        // Sorting starts with an empty map; name is set to "createTime", the same key as the first
        // sort option.
        sorts=new HashMap<>();
        name="createTime";
        commodityListRequest.setSorts(sorts);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is at the
        // top.
        tv_save.setVisibility(View.GONE);
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        tv_center.setText("款式批发毛利绩效榜");

        LayoutInflater lf = LayoutInflater.from(this);
        // The footer is inflated with no parent; its progress bar stays hidden until loadMoreData
        // shows it.
        View view1 = lf.inflate(R.layout.listview_footer_goodsinfo, null);

        rl_footer_loadmore = view1.findViewById(R.id.rl_footer_loadmore);

        load_progress_loadmore = view1.findViewById(R.id.load_progress_loadmore);

        load_progress_loadmore.setVisibility(View.GONE);

        tv_loadmore_data = view1.findViewById(R.id.tv_loadmore_data);

        // 列表数据填充
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new WholesaleProfitListAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts in the ListView's item totals, which onScroll relies on, but not in
        // the adapter's getCount, which the row click handler checks.
        lv_inventory_search_list.addFooterView(view1);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        setListener();

        // Suggestions use their own request so typing never changes the list's filters; it always
        // asks for the first page of 10 and sets no type or sorts.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        // Fills the sort bar once the adapters exist.
        iv_type();
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void iv_type() {

        mGoodsTypeList.clear();
        // Eight options are added, each a label paired with the field key sent to the server.
        mGoodsTypeList.add(new PopEntity(
                "默认", "createTime"));

        mGoodsTypeList.add(new PopEntity(
                "发货量","deliveryQuantity"));

        mGoodsTypeList.add(new PopEntity(
                "退货量","salerecedeQuantity"));

        mGoodsTypeList.add(new PopEntity(
                "净发量","deliveryNetQuantity"));

        mGoodsTypeList.add(new PopEntity(
                "净发价","deliveryNetPrice"));

        mGoodsTypeList.add(new PopEntity(
                "成本价","deliveryNetCostPrice"));

        mGoodsTypeList.add(new PopEntity(
                "成本额","deliveryNetCostAmount"));

        mGoodsTypeList.add(new PopEntity(
                "毛利润","deliveryNetProfit"));


        // With eight options this condition holds, so the scroll arrow is shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    private void initDataTotal(boolean isUpIv) {
        // Totals use the same request as the list, so they follow the current filters and also
        // carry whatever pageIndex and pageSize the last list call set.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                WholesaleProfitTotal(commodityListRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WholesaleProfitList>>() {
            @Override
            public void onNext(GlobalResponse<WholesaleProfitList> response) {
                if(response.ret == 2 && response.errcode == 3020508){

                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (response.errcode == 0) {
                    // 实体类数据请求完成进度progressBar进行取消并进行数据遍历填充
                    WholesaleProfitList data=response.data;

                    // Quantities are shown as they are, while the amount fields go through
                    // ToolString.getDouble before display.
                    tv_deliveryNetQuantity.setText(""+data.getDeliveryNetQuantity()); //净发量

                    tv_netQuantity.setText(""+data.netQuantity);

                    tv_netAmount.setText(""+ ToolString.getDouble(data.netAmount));

                    tv_deliveryNetAmount.setText(""+ToolString.getDouble(data.getDeliveryNetAmount()));  //净发金额

                    tv_deliveryNetCostAmount.setText(""+ToolString.getDouble(data.getDeliveryNetCostAmount()));

                    tv_deliveryNetProfit.setText(""+ToolString.getDouble(data.getDeliveryNetProfit()));

                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    private void initData(boolean isUpIv) {
        // The page fields are copied onto the shared request just before each call, so the request
        // always matches pageNumber.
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
                if(response.ret == 2 && response.errcode == 3020508){

                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else if (response.errcode == 0) {
                    // 实体类数据请求完成进度progressBar进行取消并进行数据遍历填充
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<WholesaleProfitList> data = response.data;
                    // A null data array is treated as an empty page, so the count check below
                    // still runs.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(data);

                    //判断是否有数据
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        // More rows remain, so the footer is hidden and its text reset until the
                        // next load-more shows it.
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // The adapter receives the page number along with the rows.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // Cleared on success, and with the page stepped back on an error response
                    // or a failed request.
                    isLoading = false;
                } else {
                    // An error response undoes a load-more's page increment in the same way
                    // doOnError does.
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
        // The first load fetches page 1 of the list and then the totals.
        initData(true);
        initDataTotal(false);
    }

    /**
     * 设置listener
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // A refresh shows the spinner for one second, then stops it and reloads page 1, which
            // replaces the rows; the totals are not reloaded.
            sw_layout_inventory_search.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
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
        // 注册列表点击事件(下面搜索下拉列表的点击事件)
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion filters by its commodityId and leaves keyword as it was;
                // clearing the text then empties the suggestions through the text-change handler.
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) (parent.getItemAtPosition(position));
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.commodityId = popEntity.id + "";
                    et_search_goods_info.setText("");
                    initDataTotal(false);
                    pageNumber = 1;
                    initData(false);
                }
            }
        });

        //上面商品的点击，点击某一个商品
        lv_inventory_search_list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows open the detail screen only when no customer filter is set, and only for
            // positions below the adapter's count, so the footer is excluded.
            if (mGoodsInfoListAdapter != null &&
                    position < mGoodsInfoListAdapter.getCount() && (commodityListRequest.customerIds == null ||  commodityListRequest.customerIds.size() == 0)) {
                Object temp = mGoodsInfoListAdapter.getItem(position);
                if (temp != null) {
                    WholesaleProfitList item = (WholesaleProfitList) temp;

                        // The request is copied through a JSON round trip, so setting commodityId
                        // and type 2 on the copy leaves this screen's request unchanged.
                        CommodityListRequest commodityListRequest1 = ToolGson.jsonToBean(ToolGson.toJson(commodityListRequest), CommodityListRequest.class);
                        commodityListRequest1.commodityId = item.getCommodityId() + "";
                        commodityListRequest1.type=2;
                    WholesaleProfitList2Activity.start(this, commodityListRequest1);

                }
            }
        });

        //横向滚动的点击事件
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    // Tapping a new option sorts it ascending; tapping the same option again flips
                    // the order. For example, a first tap on the cost option gives asc and sets
                    // isDown, and a second tap gives desc and clears isDown.
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity segEntity = (PopEntity) (parent
                            .getItemAtPosition(position));
                    name= segEntity.title2;
                    String title= segEntity.title;


                        // typeName starts as the first option's label, so a first tap on that
                        // option goes down the repeat path with isDown false and also gives asc.
                        if (typeName.equals(title)){
                            if (isDown){
                                isDown=false;
                                sorts = new HashMap<>();
                                sorts.put(name,"desc");
                                commodityListRequest.setSorts(sorts);
                                mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else{
                                sorts = new HashMap<>();
                                sorts.put(name,"asc");
                                commodityListRequest.setSorts(sorts);
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                }else{
                        typeName=title;
                        sorts = new HashMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                }
                    // Any sort change restarts from page 1; the totals are not reloaded because
                    // sorting does not change them.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }


    /**
     * 滑动监听
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is idle: once the bottom was reached and no load is running, the next
            // page loads unless everything is loaded, and isLastItem is cleared either way.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (isComp == false) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Reaching the bottom counts the footer; with 12 rows plus the footer, totalItemCount
            // is 13, so firstVisibleItem 5 with 8 visible items sets isLastItem.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Pull-to-refresh is allowed only while the first row is at the top, so pulling down
            // mid-list scrolls the list instead.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            //搜索
            case R.id.action_search://搜索
                //商品综合搜索
                Intent intent2 = new Intent();
                intent2.setClass(this, CommSearchActivity.class);
                intent2.putExtra("id", 1012);

                ArrayList<String> stringArrayList = new ArrayList<String>();
                stringArrayList.add("1");
                stringArrayList.add("2");
                stringArrayList.add("3");
                stringArrayList.add("4");
                stringArrayList.add("5");
                stringArrayList.add("7");
                stringArrayList.add("9");
                stringArrayList.add("13");
                stringArrayList.add("7");
                stringArrayList.add("10");
                stringArrayList.add("48");
                stringArrayList.add("49");
                intent2.putStringArrayListExtra("layoutViewId", stringArrayList);
                intent2.putExtra("request", commodityListRequest);
                startActivityForResult(intent2, 0);
                break;
            //客户统计
            case R.id.action_total:
                intent.setClass(this, OrderTotalByCustomerReportActivity.class);
                // The shared request's sorts are set to null before it is handed on, and they stay
                // null on this screen until the sort bar sets a new map.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry an intent are handled.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0: {
                //综合搜素传递的值
                if(data.getSerializableExtra("request") != null){
                    // The search screen's request replaces this screen's request entirely, then
                    // page 1 and the totals are reloaded.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                    initDataTotal(false);
                }
            }
            break;
            case 1: {
                // Request code 1 reloads the list with the request and page number as they stand.
                initData(false);
            }
            break;
        }
    }


    /**
     * 键盘回车事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query, but true is returned for every editor action, so
        // each one counts as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }


    /**
     * 通过商品或款号搜索商品信息列表
     *
     * @param words
     * @param flags 为1时切换软键盘
     */
    private void goSearchGoodsInfoByWords(String words, int flags, boolean isUpIv) {
        // toggleSoftInput flips the keyboard state, which here hides the keyboard the search box
        // opened.
        if (flags == 1) {
            InputMethodManager inputMethodManager1 = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared here and pageNumber is reset, so the search starts from the first
        // page.
        mGoodsInfoList.clear();
        // The adapter is told at once, so the old rows vanish before the response arrives.
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        // A keyword search drops any commodityId picked from the suggestions, so the two filters
        // do not combine.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = words;
        initDataTotal(false);
        initData(isUpIv);
    }


    private void loadMoreData() {
        // isLoading is set before the one-second delay, so the scroll listener cannot start a
        // second load while this one waits.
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
            // When isComp is already true, only the finished text is shown and no request is made.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        // The page is advanced before the fetch; initData steps it back if the fetch fails.
        pageNumber++;
        initData(true);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText the keyboard is hidden, and the event is
        // then dispatched as usual.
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
        if (v != null && (v instanceof EditText)) {
            // Bounds are taken in window coordinates and compared strictly, so a tap exactly on an
            // edge counts as outside; an EditText at left 40 with width 300 ends at 340, and a tap
            // at x 340 hides the keyboard.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // With no focused view, or a focused view that is not an EditText, the keyboard is left
        // alone.
        return false;
    }

    // 隐藏软键盘
    public boolean hideSoftInput(View v) {
        try {
            // Any exception while hiding is caught and reported as false.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }
    private void showSoftInput() {
        // Focus is requested before the keyboard is toggled so the input goes to the search box;
        // the soft input mode then keeps it visible and pans the window.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager1 = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
