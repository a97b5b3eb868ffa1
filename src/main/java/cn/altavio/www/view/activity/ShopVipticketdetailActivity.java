/*
 * Shows a paged retail detail report that can be filtered by style, member or ticket and sorted by
 * a chosen column. initView wires the adapters and builds two requests: commodityListRequest
 * carries the report's filters, sorts and page, and commodityListRequest2 only feeds the style
 * tips. The mode picked in the type dialog decides what typing does: style and member modes fetch
 * tip lists whose picked entry becomes the commodityId or vipId filter, while ticket mode reloads
 * the report on every change. All report loads go through initData, which replaces or appends rows
 * by pageNumber and sets the footer. Scrolling to the bottom advances pageNumber, and the flags
 * isLastItem, isLoading and isComp keep those loads from overlapping.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.VipticketdetailAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.VipWardrobeBean;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the search field's editor action listener, registered in initView.
 */
public class ShopVipticketdetailActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * Holds a single column-to-direction entry and starts as time descending. Sort clicks replace
     * the map rather than edit it, and initData reapplies it to commodityListRequest on every
     * load, so it overrides sorts set anywhere else.
     */
    private Map<String, String> sorts;
    /**
     * Same list instance the report adapter was built with. Page 1 replies clear it and later
     * pages append, so it holds every row loaded so far, and its size is compared with the server
     * total.
     */
    private ArrayList<VipWardrobeBean> mGoodsInfoList;//访问的结果列表
    private VipticketdetailAdapter mGoodsInfoListAdapter;

    private InventoryTypesAdapter mInventoryTypesAdapter;

    private int sortType;
    private String name;
    private ArrayList<PopEntity> mGoodsTypeList;//所有排序类型

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * The first request drives the report with its filters, sorts and paging. The second is used
     * only for style tips and keeps page 1 with size 10.
     */
    private CommodityListRequest commodityListRequest,commodityListRequest2;

    /**
     * Shared with the tip adapter. The tip callbacks clear and refill it, and the text watcher
     * empties it when the field is blank.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;//商品信息实时提示列表
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    /**
     * Hides the placeholder row, then focuses the search field and opens the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text triggers the text watcher, which hides the tips. The keyword and the
        // picked style or member filter are dropped, and the report is reloaded from page 1
        // without a progress dialog.
        et_search_goods_info.setText("");
        commodityListRequest.keyword = null;
        commodityListRequest.commodityId = null;
        commodityListRequest.vipId = null;
        pageNumber = 1;
        initData(false);
    }

    /**
     * Any setText("") elsewhere also lands here with an empty string. That hides and empties the
     * tips without sending a request.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        String keyword = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            getGoodsInfoTipsByWords(keyword);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (null != mGoodsInfoTipsList) {
                mGoodsInfoTipsList.clear();
            }
            if (null != mGoodsInfoTipsListAdapter) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    private String searchkeyword, searchCommodityid;

    /**
     * The latest subscriber of each kind is kept so that the next keystroke can call
     * onCancelProgress on it before a new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;


    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<VipWardrobeBean>>>> reportSubscriber;

    private  ProgressSubscriber<GlobalResponse<ArrayList<VipInfo>>> mSubscriberOnNextListener;

    /**
     * Runs on every non-blank change of the search text. All three pending subscribers are
     * cancelled first, and then one request is sent for the current searchtype.
     */
    private void getGoodsInfoTipsByWords(String tikectId) {
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }

        if (null != mSubscriberOnNextListener) {
            mSubscriberOnNextListener.onCancelProgress();
        }

        if (null != reportSubscriber) {
            reportSubscriber.onCancelProgress();
        }

        // Ticket mode: the text becomes the ticketId filter, and the report reloads from page 1
        // without progress. initData then clears keyword, commodityId and vipId for this mode.
        if (searchtype==2){
            pageNumber = 1;
            commodityListRequest.ticketId = tikectId;
            lv_search_goods_info_tips.setVisibility(View.GONE);
            initData(false);
        }else if (searchtype==0){
            commodityListRequest2.keyword = tikectId;
            initData2();
            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
            lv_search_goods_info_tips.setVisibility(View.VISIBLE);
        }else {
            vipInfo(tikectId);
            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
            lv_search_goods_info_tips.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches members matching the text. Each tip carries vipId as its id, and a tip click copies
     * that id into the report's vipId filter.
     */
    private void vipInfo(String goodsInfocode) {



        mSubscriberOnNextListener  = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipInfo>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<VipInfo>> response) {
                //会话失效时回到登录页
                if (response.ret == 2 && response.errcode == 3020508) {
                    // The server message is saved under showErrorMsg, then LoginActivity is opened
                    // from the top activity, which is finished. If there is no top activity, only
                    // the first two steps run.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // errcode 0 with null data leaves the current tips untouched. Any other
                    // errcode only shows the message.
                    if (response.errcode == 0) {

                        //刷新提示列表
                        if (response.data != null) {
                            ArrayList<VipInfo> rsDataList = response.data;
                            // Cleared before adding so the list holds the results of this reply
                            // alone.
                            mGoodsInfoTipsList.clear();

                            ArrayList<PopEntity> tipList  = new ArrayList<>();
                            int totalSize = rsDataList.size();
                            for (int i = 0; i < totalSize; i++) {
                                tipList.add(new PopEntity(rsDataList.get(i).realName + "-"
                                        + rsDataList.get(i).realName+ "-"
                                        + rsDataList.get(i).vipCardId,
                                        rsDataList.get(i).vipId));
                            }

                            mGoodsInfoTipsList.addAll(tipList);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        }
                    }else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }

            }
        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipListGet(goodsInfocode,"1"),mSubscriberOnNextListener);
    }

    /**
     * Sends the typed keyword through commodityListRequest2 and turns each returned commodity into
     * a tip.
     */
    private void initData2() {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                //会话失效时回到登录页
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {

                        //刷新提示列表
                        if (response.data != null) {
                            mGoodsInfoTipsList.clear();

                            ArrayList<PopEntity> tipList  = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                // Each tip title is style number and name joined by a dash. Its id
                                // is the commodityId, which a tip click puts into the report
                                // filter.
                                tipList.add(new PopEntity(response.data.get(i).styleNumber + "-"
                                        + response.data.get(i).commodityName,
                                        response.data.get(i).commodityId));
                            }

                            mGoodsInfoTipsList.addAll(tipList);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        }
                    }else {
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }

            }
        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2),progressSubscriber);
    }

    /**
     * The list position picked becomes searchtype: 0 style, 1 member, 2 ticket. Switching modes
     * sends no request, and filters already in commodityListRequest stay until the next initData
     * clears the ones the new mode does not use.
     */
    @OnClick(R.id.ll_type)
    void typeClick() {

        ArrayList<String> mlist =  new ArrayList<>();
        mlist.add("款号搜索");
        mlist.add("会员搜索");
        mlist.add("按单搜索");
        DialogListSelectShow dialogListCommonShow = new DialogListSelectShow(this, mlist, new DialogListSelectShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String origin, final DialogListSelectShow dialog, final int position) {
                dialog.dismiss();

                tv_type.setText(mlist.get(position));
                // Ticket mode produces no tips, so any list left from an earlier mode is hidden.
                if (position==2){
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                }
                searchtype = position;
            }
        });
        dialogListCommonShow.setmTitleTextView("新增搜索类型");
        dialogListCommonShow.setCanceledOnTouchOutside(true);
        dialogListCommonShow.show();
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }
    //动态加载布局
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;



    /**
     * The lists and adapters are created before setListener and iv_type, because both use them.
     * The requests are built last and first used when doBusiness calls initData.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View convertView, Bundle savedInstanceState) {

        mContext = this;
        //设置图标及标题
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("零售明细按单按款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh stays disabled until onScroll sees the first row at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        View footview = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);

        rl_footer_loadmore = (RelativeLayout) footview.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footview.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData starts a page load.
        load_progress_loadmore.setVisibility(View.GONE);

        tv_loadmore_data = (TextView) footview.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<VipWardrobeBean>();
        mGoodsInfoListAdapter = new VipticketdetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footview);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();

        //加载标签类型
        iv_type();

        commodityListRequest = new CommodityListRequest();

        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Default order is sale time descending. name tracks the column key used by the sort
        // click.
        sorts = new HashMap<String, String>();
        sorts.put("time", "desc");
        name = "time";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");

        // The tip request never pages, so the index and size are set only once here.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

    }

    /**
     * Fills the sort strip with five columns. The arrow is shown when there are more than three,
     * so with these five it is always visible.
     */
    private void iv_type(){
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("销售日期", "time"));
        mGoodsTypeList.add(new PopEntity("门店", "shop"));
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("会员卡号", "vipCardId"));
        mGoodsTypeList.add(new PopEntity("导购", "transactor"));

        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    // 请求数据
    private void initData(final boolean showProgress) {

        // Sorts, page and size are rewritten on every call. A request returned from the search
        // screen, which was sent out with sorts null, therefore regains the current sort.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        // Only the filter for the current search type is kept. The other filter fields are cleared
        // so that a value left from an earlier mode is not sent. commodityId is cleared in modes 1
        // and 2, vipId in modes 0 and 2, ticketId in modes 0 and 1. The keyword that
        // goSearchGoodsInfoByWords sets is kept in modes 0 and 1 until the clear button drops it;
        // mode 2 clears it, as its text is sent as the ticketId.
        if (searchtype==0){
            commodityListRequest.vipId=null;
            commodityListRequest.ticketId=null;
        }else if (searchtype==1){
            commodityListRequest.commodityId=null;
            commodityListRequest.ticketId=null;
        }else {
            commodityListRequest.commodityId=null;
            commodityListRequest.keyword=null;
            commodityListRequest.vipId=null;
        }

        // Stored so that the next keystroke can cancel it.
        reportSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipWardrobeBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipWardrobeBean>> response) {
                //会话失效时回到登录页
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if(response.errcode == 0) {

                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }

                        ArrayList<VipWardrobeBean> itemList = response.data;
                        if (itemList == null) {
                            itemList = new ArrayList<>();
                        }
                        // Completion check below, for example with a total of 30 and a page size
                        // of 12: pages leave 12, 24 and then 30 rows, and only after the third
                        // does size equal total. An empty result also counts as complete, so it
                        // shows "all loaded" rather than load more.
                        mGoodsInfoList.addAll(itemList);

                        // 数据总条数等于请求回来的数量
                        if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
                            // 加载全部完成
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            // More pages remain, so the footer is hidden until the next bottom
                            // scroll brings up loadMoreData.
                            tv_loadmore_data.setText("上拉加载更多");
                            // 不是最后一页，还可以继续请求
                            isComp = false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }

                        // The adapter receives the page number along with the accumulated list.
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                        isLoading = false;
                    }else {
                        // Only a load started by loadMoreData sets isLoading, so only that load's
                        // pageNumber++ is undone. A page-1 reload leaves the counter alone.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,response.msg);
                    }
                }
            }

        }, showProgress ? this : null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .vipticketdetailreport(commodityListRequest)
                .map(new HttpResultFuncAll<ArrayList<VipWardrobeBean>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), reportSubscriber);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {

        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * First load of the report, with showProgress set.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public void destroy() {

    }

    // 设置监听
    private void setListener() {
        // The refresh spinner is stopped after a fixed 1000 ms, not when the reply comes. The
        // reload then starts from page 1 with progress.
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
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }

                        }, 1000L);
                    }
                }
            });
        }



        // 排序类型
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the strip that yield no item are ignored.
                if (parent.getItemAtPosition(position) == null)
                    return;

                mInventoryTypesAdapter.setSelectIndex(position);

                PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                sortType = popEntity.id;
                //获取selectedType
                String selectedType = popEntity.title;
                //获取选中的列名称
                name = popEntity.title2;
                //同一列再次点击时切换升降序，换列时重置为升序
                if (typeName.equals(selectedType)) {
                    // Second tap on the same column flips the direction. isDown true means
                    // ascending now, so it switches to desc with setIsUp(1); otherwise it switches
                    // to asc with setIsUp(0). Example with the shop column: first tap gives asc,
                    // the second desc, the third asc.
                    if (isDown) {
                        isDown = false;
                        sorts = new HashMap<>();
                        sorts.put(name, "desc");
                        commodityListRequest.setSorts(sorts);
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A new column always starts ascending, and typeName remembers its title for
                    // the next tap. typeName starts as "日期", which matches none of the titles, so
                    // the first tap on sale date also counts as a new column.
                    typeName = selectedType;
                    sorts = new HashMap<>();
                    sorts.put(name, "asc");
                    commodityListRequest.setSorts(sorts);
                    isDown = true;
                    mInventoryTypesAdapter.setIsUp(0);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }

                // Any sort change restarts the report at page 1 with progress.
                pageNumber = 1;
                initData(true);
            }
        });

        // A tip click turns the picked entry into a filter: commodityId in style mode, vipId in
        // member mode. Ticket mode has no tips.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                lv_search_goods_info_tips.setVisibility(View.GONE);
                if (searchtype==0){
                    commodityListRequest.commodityId = ""+popEntity.id;
                }else if (searchtype==1){
                    commodityListRequest.vipId = ""+popEntity.id;
                }
                // Clearing the text fires the watcher with an empty string, which empties the
                // tips. The filter just set stays in the request until the clear button drops it.
                et_search_goods_info.setText("");

                pageNumber = 1;
                initData(true);
            }
        });
    }

    //提示选择Action Bar的图标(菜单)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Sorts are nulled and customerId is emptied on the request passed to the search
            // screen. Request code 0 is what onActivityResult matches to adopt the returned
            // request.
            case R.id.action_search:
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 1012);
                ArrayList<String> numbers = new ArrayList<String>();
                numbers.add("1");
                numbers.add("2");numbers.add("3");numbers.add("4");
                numbers.add("5");numbers.add("41");numbers.add("16");
                numbers.add("10");
                numbers.add("113");
                commodityListRequest.setSorts(null);//注意要设置为空
                commodityListRequest.customerId = "";
                intent.putStringArrayListExtra("layoutViewId", numbers);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, ShopVIpTicketdetailTotaActivity.class);
                // Only the request object is changed here. The sorts field keeps its map, so the
                // next initData restores the sort.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 20);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //根据查询条件查询
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when they are RESULT_OK and carry data.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (data.getSerializableExtra("request") != null) {
                    // The returned request replaces the current one outright, including its
                    // filters and session fields. Paging is reset to page 1, and initData puts
                    // back the current sort.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Reloads with the current request as it is, without resetting the page.
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for every action marks each editor action as handled, so the keyboard's
        // default handling does not run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘并通过关键字搜索
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * whichButton 1 toggles the keyboard away. The only caller passes 1. Rows are cleared and the
     * adapter notified before the request, so old results vanish at once. commodityId is dropped
     * so that the text search replaces a picked style. In ticket mode initData clears the keyword
     * again, and the ticketId set while typing is what filters.
     */
    private void goSearchGoodsInfoByWords(String goodsInfocode, int whichButton, boolean showProgress) {
        if (whichButton == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();

        commodityListRequest.commodityId = null;
        commodityListRequest.keyword = goodsInfocode;
        pageNumber = 1;
        initData(showProgress);
    }

    /**
     * onScroll records whether the bottom was reached, and onScrollStateChanged acts on it only
     * once scrolling stops.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 0 is SCROLL_STATE_IDLE, so a page loads when scrolling stops at the bottom,
            // not during a fling. isLastItem is reset so each load needs a fresh arrival at the
            // bottom.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The count includes the footer view, so the footer must come into view. Example: with
            // first 20, 5 visible and 25 in total, the bottom is reached.
            if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so a downward
            // drag mid-list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
        // The footer is shown with the loading text before the isComp check. When everything is
        // loaded, the text is replaced with "all loaded".
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");


        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);

            // isLoading is set before the delayed request starts. It blocks a second load during
            // the 1000 ms delay and the round trip, and initData clears it on any reply but a
            // session expiry, or on a failed request.
            isLoading = true;
            // The Handler is created on the UI thread, because this runs from a scroll callback,
            // and the runnable runs there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();
                }
            }, 1000L);

        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {

        // The page counter is advanced before the request. If the request fails, the counter is
        // rolled back.
        pageNumber++;
        initData(true);

    }


    /**
     * 点击空白处隐藏输入法键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside a focused EditText the keyboard is hidden first, and the event
        // is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and then to onTouchEvent, in the same order
        // Activity's default uses.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * 是否需要隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds come from the view's position in the window, and the comparisons are strict, so a
        // touch on the exact edge counts as outside. Example: a field at (40, 200) with size 600 x
        // 80 spans x 40 to 640 and y 200 to 280, so a touch at (50, 300) returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public boolean hideSoftInput(View token) {
        // Any exception yields false. A null token, for example, throws inside the try block.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Asks the window to keep the keyboard visible and to pan the content rather than resize
        // it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_vipticketdetail;
    }

    int supplierId;
    /**
     * Page counter starting at 1. loadData advances it before a request, and a failed page load
     * rolls it back.
     */
    private int pageNumber = 1;
    /**
     * Rows per page. initData copies it into every report request.
     */
    private int pageSize = 12;
    private String typeName = "日期";

    //是否滚动到了最后一项
    boolean isLastItem = false;
    //是否正在加载中。。。。。。
    boolean isLoading = false;
    //请求网络是否加载完毕
    boolean isComp = false;
    //true表示当前为升序，再次点击切换为降序
    private boolean isDown = false;
    /**
     * Search mode picked in the type dialog: 0 style, 1 member, 2 ticket. It decides which filter
     * fields initData keeps and what typing requests.
     */
    private int searchtype=0;
    int getId = 0;

}
