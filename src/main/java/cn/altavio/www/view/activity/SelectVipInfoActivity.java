/*
 * Shows VIP records in a paged list that loads more as the user scrolls, searches them by keyword
 * with live suggestions, and offers a horizontal action bar for the selected VIP. The int extra
 * "id" (getId) picks the mode. 0 shows the action bar, loads from vipList and opens
 * VipUpdateActivity on a row tap. 1 loads from getBaseList, hides the bar and returns the tapped
 * VIP's id and name as the result. Paging state (pageNumber, isLoading, isLastItem, isComp) is
 * shared by the scroll listener, loadMoreData and initData's callbacks. currentPosition holds the
 * selected VIP's id, and both the action bar and the reloads read it.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.VipInfoListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GetBaseListResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.widget.listview.LinearListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class SelectVipInfoActivity extends BaseActivity implements TextView.OnEditorActionListener, LinearListView.OnItemClickListener {
    /**
     * Request code for VipUpdateActivity and the adjustment, exchange and recharge screens.
     * onActivityResult reloads page 1 when a result with this code comes back as RESULT_OK with
     * data.
     */
    private final static int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Rows shown in the main list. A response for page 1 replaces the contents, and later pages
     * append to them.
     */
    private ArrayList<VipInfo> mGoodsInfoList;
    private VipInfoListAdapter mGoodsInfoListAdapter;
    /**
     * Suggestion rows. initData2 fills them with one PopEntity per VIP, built from its vipCardId
     * and vipId.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * pageNumber counts from 1 and is copied into commodityListRequest on every load. getId holds
     * the "id" extra and defaults to 0.
     */
    private int pageNumber = 1, pageSize = 12, getId = 0;  //默认第一页，每页12条数据
    /**
     * commodityListRequest drives the main list (keyword, paging) and can be replaced by a request
     * returned from GoodsSearchActivity. commodityListRequest2 serves only the suggestions and is
     * fixed at page 1 with 10 rows.
     */
    private CommodityListRequest commodityListRequest, commodityListRequest2;

    /**
     * mChecks and mImage are parallel lists: the action label and icon at the same index go
     * together. HorizontalListViewAdapter reads the icon by the row's position, so both lists must
     * keep the same order.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    /**
     * The copy of mChecks most recently handed to horizontalAdapter. adapterNotify removes this
     * same list before adding a fresh copy.
     */
    private ArrayList<String> itemListSource;
    private HorizontalListViewAdapter horizontalAdapter;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Latest suggestion request. getGoodsInfoTipsByWords cancels its progress before it starts a
     * new one.
     */
    private ProgressSubscriber<GlobalResponseNew<GetBaseListResponse>> progressSubscriber;
    /**
     * vipId of the selected row as a String, or null when nothing is selected. onItemClick
     * branches on it and puts it into the request's vipIds.
     */
    private String currentPosition = null;
    /**
     * Starts at "2", so until a VIP is selected the toggle entry reads 启用. A selection overwrites
     * it with that VIP's dataState.
     */
    private String datastate="2";
    /**
     * name and cardId are copied from the row the user checks in the list callback.
     */
    private String name;
    private String cardId;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = SelectVipInfoActivity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("VIP资料");
        tv_save.setVisibility(View.GONE);
        et_search_goods_info.setHint("按 卡号|手机|姓名 搜索");
        // Pull-to-refresh starts disabled. The scroll listeners enable it only while the first row
        // is at the top.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // Only mode 0 makes the action bar container visible.
        getId = getIntent().getIntExtra("id", 0);
        if (getId == 0) {
            ll_lv.setVisibility(View.VISIBLE);
        }
        addview();
        setListener();
        sour();
        setadapter();
        // Leaving by the toolbar arrow reports RESULT_OK with an Intent that has no extras. The
        // callers therefore see success but get no VIP back.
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
     * Builds both list adapters over lists that this activity keeps. Later code changes the lists
     * in place and then calls updateListView or notifyDataSetChanged.
     */
    private void setadapter() {
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoListAdapter = new VipInfoListAdapter(this, mGoodsInfoList, new VipInfoListAdapter.CallBack() {
            @Override
            public void response(int position) {
                // The adapter calls back after a row's check flag changes. When the row is now
                // checked, its dataState, id, card and name are stored and the action labels are
                // rebuilt. For example, a VIP with dataState "1" turns the toggle into 停用. When
                // the row is unchecked, only the selection is cleared and the bar keeps its
                // labels.
                VipInfo info = mGoodsInfoList.get(position);
                if (info.check) {
                    datastate=info.dataState;
                    currentPosition = info.vipId + "";
                    cardId = info.vipCardId;
                    name = info.realName;
                    roleIdSoure();
                    adapterNotify();
                } else {
                    currentPosition = null;
                }
            }
        });
        mGoodsInfoListAdapter.setTagData(1);
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);

    }

    /* 发送请求 */
    private void sour() {
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;//客户端类别
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;//客户端类别
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Adds a footer row that doubles as the load-more indicator and keeps references to its
     * layout, progress bar and text. The footer counts as one extra list position, which is why
     * the row click handler checks the index against the adapter's data size.
     */
    private void addview() {
        View footview = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footview.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footview.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footview.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footview);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
    }

    @BindView(R.id.list_view)
    LinearListView list_view;

    /**
     * Fetches the permission helper and then builds the action labels. roleIdSoure, setMenuResId
     * and source all read permisstionsUtils, so it must be set before any of them runs.
     */
    private void setLinearListViewSource() {
        permisstionsUtils = PermisstionsUtils.getInstance(SelectVipInfoActivity.this);
        roleIdSoure();
    }

    /**
     * Returns a new list with the same labels as mChecks. The adapter therefore holds its own
     * list, and that list is what itemListSource records for the next removeAll.
     */
    public ArrayList<String> getItemListSource() {
        ArrayList<String> s = new ArrayList<>();
        for (int i = 0; i < mChecks.size(); i++) {
            s.add(mChecks.get(i));
        }
        return s;
    }

    /**
     * Swaps the bar's contents. It removes the list that was last added, records a fresh copy of
     * mChecks and adds it. Because itemListSource is reassigned only here and in
     * setListViewAdapter, it always names the list currently inside the adapter.
     */
    private void adapterNotify() {
        horizontalAdapter.removeAll(itemListSource);
        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds both label and icon lists from scratch on each call, so repeated calls never pile
     * up entries. The order is 新增 (if add is permitted), then the enable/disable toggle, then the
     * entries added by source. For example, with add and recharge permitted the labels are 新增,
     * 启用/停用, 删除, 充值, with icons add_order, start, del_order, check_order.
     */
    private void roleIdSoure() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        if (permisstionsUtils.hasVipAdd()) {
            mChecks.add("新增");
            mImage.add(R.drawable.add_order);
        }
        // The selected VIP's data state decides the entry: 1 (in use) offers 停用, any other 启用.
        mChecks.add("1".equals(datastate) ? "停用" : "启用");
        mImage.add(R.drawable.start);
        source();
    }

    /**
     * Appends the rest of the entries after "新增" and "启用" or "停用". Called only from roleIdSoure, so it
     * relies on the lists it has just created.
     */
    private void source() {
        // 删除 is gated by the same hasVipAdd check as 新增, so the two always appear together.
        if (permisstionsUtils.hasVipAdd()) {
            mChecks.add("删除");
            mImage.add(R.drawable.del_order);
        }

        if (permisstionsUtils.hasVipRecharge()) {
            mChecks.add("充值");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasVipExchange()) {
            mChecks.add("积分兑换");
            mImage.add(R.drawable.check_order);
        }
        if (permisstionsUtils.hasVipAdjustment()) {
            mChecks.add("积分调整");
            mImage.add(R.drawable.check_order);
        }
    }

    /**
     * Creates the bar adapter, loads the first label copy and routes taps to this activity's
     * onItemClick. In mode 1 the bar is hidden, because that mode only picks a VIP.
     */
    private void setListViewAdapter() {
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);

        itemListSource = getItemListSource();
        horizontalAdapter.addItem(itemListSource);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
        if (getId == 1) {
            list_view.setVisibility(View.GONE);
        }

    }

    /**
     * Renders each action as an icon plus label. The icon comes from mImage at the row's position
     * and the text from the adapter's own item, so this relies on adapterNotify keeping the two in
     * the same order.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Reuses a recycled row and its cached ViewHolder when one is passed in. Otherwise it
            // inflates item_header and attaches a new holder as the view's tag.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.item_header, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.iv_icon.setImageResource(mImage.get(i));
            holder.text_view.setText(getItem(i).toString());
            return view;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gives the same result as the toolbar arrow, RESULT_OK with an empty Intent.
        // The key event is then still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化net分页加载数据
     */
    private void initData(final boolean isRefsh) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        if (getId != 0) {
            // On a stream error during a load-more, the page number is stepped back and isLoading
            // cleared. The next scroll to the bottom then retries the same page instead of
            // skipping it.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getBaseList(commodityListRequest).map(new HttpResultFuncAllNew<GetBaseListResponse>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetBaseListResponse>>() {
                        @Override
                        public void onNext(GlobalResponseNew<GetBaseListResponse> globalResponseNew) {
                            // For ret 2 with errcode 3020508, the message is stored under
                            // "showErrorMsg" and the activity stack is cut back with removeToTop.
                            // LoginActivity is then started from the top activity, and that
                            // activity is finished. The same handling appears in every response
                            // callback here.
                            if (globalResponseNew.ret == 2 && globalResponseNew.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponseNew.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (globalResponseNew.resultCode.equals("0") && globalResponseNew.resultData != null) {
                                if (globalResponseNew.resultData.getVips() != null && globalResponseNew.resultData.getVips().size() > 0) {
                                    //判断什么时候加载完毕
                                    if (((pageNumber - 1) * pageSize + globalResponseNew.resultData.getVips().size()) == globalResponseNew.resultData.getCount()) {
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
                                    // Null entries in the response are dropped before the rows are
                                    // added.
                                    ArrayList<VipInfo> data = new ArrayList<>();
                                    for (int i = 0; i < globalResponseNew.resultData.getVips().size(); i++) {
                                        if (globalResponseNew.resultData.getVips().get(i) != null) {
                                            data.add(globalResponseNew.resultData.getVips().get(i));
                                        }
                                    }
                                    // A response for page 1 replaces the list, and any later page
                                    // is appended.
                                    if (pageNumber == 1) {
                                        mGoodsInfoList.clear();
                                    }
                                    mGoodsInfoList.addAll(data);
                                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                    mGoodsInfoListAdapter.notifyDataSetChanged();
                                    // isLoading is cleared on a non-empty success. An empty page
                                    // leaves it set, which blocks further load-more; a failed page
                                    // clears it and steps the page back.
                                    isLoading = false;
                                }
                            } else {
                                // On a non-success code, a pending load-more is rolled back as in
                                // the error path, and the message is shown in a dialog.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                setReponse(globalResponseNew.msg);
                            }
                        }
                    }, null));
        } else {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipList(commodityListRequest).map(new HttpResultFuncAll<ArrayList<VipInfo>>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipInfo>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipInfo>> js) {
                        if (js.ret == 2 && js.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", js.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (js.errcode == 0) {
                            // Page 1 clears the list here before the data check, so an empty first
                            // page leaves the list empty.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            if (tv_center != null) {
                                // The title shows the server total and the number of rows loaded
                                // so far. For example, page 2 returning 7 rows gives 12 + 7 = 19
                                // loaded.
                                tv_center.setText("VIP资料" + " \n " + "总计:" + js.total + " 已载入" + ((pageNumber - 1) * pageSize + (js.data == null ? 0 : js.data.size())));
                            }
                            //判断什么时候加载完毕
                            if (((pageNumber - 1) * pageSize + (js.data == null ? 0 : js.data.size())) == js.total) {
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
                            ArrayList<VipInfo> data = js.data;
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(data);
                            // After a reload, the row whose vipId string matches the stored
                            // selection is checked again, so the selection survives a refresh. All
                            // matching rows are marked.
                            if (currentPosition != null) {
                                //将当前的选中改为最新状态
                                for (int i = 0; i < mGoodsInfoList.size(); i++) {
                                    VipInfo crmListInfo = mGoodsInfoList.get(i);
                                    if ((crmListInfo.vipId + "").equals(currentPosition)) {
                                        crmListInfo.check = true;
                                    }
                                }
                            }
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                            mGoodsInfoListAdapter.notifyDataSetChanged();
                            // Rebuilds the action labels and pushes them to the bar. datastate is
                            // not read from the reloaded rows, so the toggle keeps the state taken
                            // at the last selection.
                            roleIdSoure();
                            adapterNotify();
                            // In this branch isLoading is cleared on any success, including an
                            // empty page.
                            isLoading = false;
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            setReponse(js.msg);
                        }
                    }
                }, this));
        }
    }

    @Override
    public void doBusiness() {
        // First load: page 1, with whatever keyword the request holds (none until a search sets
        // one).
        initData(true);
    }

    private void setListener() {
        if (sw_layout_goods_info != null) {
            // A pull shows the spinner and, after 1000 ms, hides it. It then resets to page 1 with
            // an empty keyword and reloads, dropping any active search.
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.setRefreshing(true);
                    }
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_goods_info != null) {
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

        // The suggestion list also switches pull-to-refresh on only while its first row is visible
        // at the top.
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent;
                // Positions at or beyond the data size belong to the footer row and are ignored.
                if (i >= mGoodsInfoListAdapter.getmList().size()) {
                    return;
                }
                VipInfo goodsificationListInfo = mGoodsInfoListAdapter.getmList().get(i);
                // Mode 1 returns the tapped VIP's id as a String and its realName, then closes.
                // Mode 0 opens the editor for that VIP. Any other getId value does nothing on a
                // tap.
                if (getId == 1) {
                    intent = new Intent();
                    intent.putExtra("vipId", goodsificationListInfo.vipId + "");
                    intent.putExtra("name", goodsificationListInfo.realName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (getId == 0) {
                    intent = new Intent();
                    intent.setClass(SelectVipInfoActivity.this, VipUpdateActivity.class);
                    intent.putExtra("vipId", goodsificationListInfo.vipId + "");
                    startActivityForResult(intent, HANDLERWHAT_TYPE);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tapped suggestion starts a full search on its title. Type 0 leaves the
                // keyboard untouched.
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity goodsEntity = (PopEntity) adapterView.getItemAtPosition(i);
                    goSearchGoodsInfoByWords(goodsEntity.getTitle(), 0, true);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        // Users allowed to add VIPs get the menu with an add action; everyone else gets only
        // search. This reads permisstionsUtils, which is set in initView.
        if (permisstionsUtils.hasVipAdd()) {
            return R.menu.menu_add_image;
        }
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Opens the search screen with the current request and extra "id" 3, plus "ids" 1
            // outside mode 0. onActivityResult takes the request it returns under request code 0.
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(SelectVipInfoActivity.this, GoodsSearchActivity.class);
                if (getId != 0) {
                    intent.putExtra("ids", 1);
                }
                intent.putExtra("id", 3);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_add:
                intent = new Intent();
                intent.setClass(SelectVipInfoActivity.this, VipUpdateActivity.class);
                // The new-VIP screen is seeded with the first loaded VIP's area id. With one area,
                // that area's name goes in as "areap". With exactly two, the names go in as
                // "areapName" and "areacName". Other counts add no names.
                if (mGoodsInfoList != null && mGoodsInfoList.size() > 0) {
                    intent.putExtra("mareaid", mGoodsInfoList.get(0).areaId);
                    if (mGoodsInfoList.get(0).areas != null && mGoodsInfoList.get(0).areas.size() > 0) {
                        if (mGoodsInfoList.get(0).areas.size() == 1) {
                            intent.putExtra("areap", mGoodsInfoList.get(0).areas.get(0).areaName);

                        } else if (mGoodsInfoList.get(0).areas.size() == 2) {
                            intent.putExtra("areapName", mGoodsInfoList.get(0).areas.get(0).areaName);
                            intent.putExtra("areacName", mGoodsInfoList.get(0).areas.get(1).areaName);

                        }
                    }
                    intent.putExtra("mareaid", mGoodsInfoList.get(0).areaId);

                }

                startActivityForResult(intent, HANDLERWHAT_TYPE);
                break;
        }
        // Both handled items still fall through to super, and its return value is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result is RESULT_OK and carries an Intent. A child screen
        // that returns OK without data does not trigger a reload.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {//SearchGoodsInfo
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    // The returned request replaces the current one, keyword and filters included,
                    // and the list reloads from page 1.
                    commodityListRequest = request;
                    pageNumber = 1;
                    initData(false);
                }
            } else if (requestCode == HANDLERWHAT_TYPE) {
                pageNumber = 1;
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action starts a search, but every editor action is reported as handled.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * Hides the suggestions and, for keyboard searches (type 1), toggles the keyboard away. It
     * then clears the list, sets the keyword and reloads page 1. updateListView runs at once with
     * the cleared list, and the results fill it through initData's callback.
     */
    private void goSearchGoodsInfoByWords(String s, int type, boolean isRefsh) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1)/*输入法搜索*/ {
            ((InputMethodManager) (mContext.getSystemService(Context.INPUT_METHOD_SERVICE))).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }/*提示搜索的*/
        mGoodsInfoList.clear();
        commodityListRequest.keyword = s;
        pageNumber = 1;
        initData(isRefsh);
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
    }

    /**
     * Each text change sets the suggestion keyword and cancels the previous request's progress
     * before starting a new one. The suggestion list becomes visible at once, still showing the
     * previous entries until the new response replaces them.
     */
    private void getGoodsInfoTipsByWords(String s) {
        commodityListRequest2.keyword = s;
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        this.progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetBaseListResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<GetBaseListResponse> globalResponseNew) {
                // Only a response with resultCode "0" and non-empty vips replaces the suggestions.
                // An empty result keeps the old entries, and any other code shows resultMsg in a
                // dialog.
                if (globalResponseNew.resultCode.equals("0") && globalResponseNew.resultData != null) {
                    if (globalResponseNew.resultData.getVips() != null && globalResponseNew.resultData.getVips().size() > 0) {
                        mGoodsInfoTipsList.clear();
                        // Mode 1 skips null VIP entries. The other branch adds every entry as it
                        // is.
                        if(getId==1) {
                            ArrayList<PopEntity> data = new ArrayList<>();
                            for (int i = 0; i < globalResponseNew.resultData.getVips().size(); i++) {
                                if (globalResponseNew.resultData.getVips().get(i) != null) {
                                    data.add(new PopEntity(globalResponseNew.resultData.getVips().get(i).vipCardId,globalResponseNew.resultData.getVips().get(i).vipId));
                                }
                            }
                            mGoodsInfoTipsList.addAll(data);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        }else {
                            ArrayList<PopEntity> data = new ArrayList<>();
                            for (int i = 0; i < globalResponseNew.resultData.getVips().size(); i++) {
                            data.add(new PopEntity(globalResponseNew.resultData.getVips().get(i).vipCardId, globalResponseNew.resultData.getVips().get(i).vipId));
                            }
                            mGoodsInfoTipsList.addAll(data);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        }
                    }
                } else {
                    setReponse(globalResponseNew.resultMsg);
                }
            }
        }, null);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getBaseList(commodityListRequest2), progressSubscriber);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;


    /**
     * Drives load-more. onScroll sets isLastItem once the last visible row is the last row, footer
     * included. For example, first 8, visible 5 and total 13 gives 8 + 5 = 13. When scrolling
     * stops there and no load is running, the next page is requested and the flag is reset.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if ((visibleItemCount + firstVisibleItem == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so a downward
            // pull mid-list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }

        }
    };
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * isLastItem means the bottom was reached, isLoading means a load-more is in flight, and
     * isComp means the last completion test matched the total.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    /**
     * Shows the footer. If more rows remain, it sets isLoading right away, so the idle-scroll
     * check cannot queue a second load during the 1000 ms delay before loadData. Otherwise it
     * shows the finished text.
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
     * Advances the page before loading. initData's failure paths step it back if this load-more
     * fails.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }



    //点击输入框以外区域时收起软键盘
    @Override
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
     * Returns true only when an EditText has focus and the touch lies outside its box in window
     * coordinates. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * Any other focused view, or none, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {// 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the keyboard was hidden. Any exception thrown while getting the service or
     * the token yields false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the search field, toggles the keyboard and sets the window to keep it visible with
     * pan resizing.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Shows a one-button dialog with the error text in the title area. The message line and cancel
     * button are hidden, and OK only dismisses it.
     */
    public void setReponse(String error) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        //创建AlertDialog视图
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
        //设置弹窗属性
        dialog.setCancelable(true);//true 触屏关闭弹窗false点击按钮关闭
        //加载视图
        dialog.setView(dialogView);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error  " + "\n" + error + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @BindView(R.id.ll_lv)
    LinearLayout ll_lv;


    /**
     * Handles taps on the action bar. The request is built up front with currentPosition as its
     * only vipId, and the confirm actions use it. With nothing selected, 新增 opens the editor and
     * every other label shows the "请选择会员" dialog. With a VIP selected, 新增 matches no branch and
     * does nothing.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.vipIds = new ArrayList<>();
        request.vipIds.add(currentPosition);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        //创建AlertDialog视图
        LayoutInflater inflater = LayoutInflater.from(SelectVipInfoActivity.this);
        View dialogView = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
        //设置弹窗属性
        dialog.setCancelable(true);//true 触屏关闭弹窗false点击按钮关闭
        //加载视图
        dialog.setView(dialogView);
        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (currentPosition == null) {
            if (horizontalAdapter.getItem(position).toString().equals("新增")) {
                {
                    Intent intent = new Intent();
                    intent.setClass(SelectVipInfoActivity.this, VipUpdateActivity.class);
                    // Area extras are filled as in the options menu, but null checks run on each
                    // area name before it is put in.
                    if (mGoodsInfoList != null && mGoodsInfoList.size() > 0) {
                        intent.putExtra("mareaid", mGoodsInfoList.get(0).areaId);
                        if (mGoodsInfoList.get(0).areas != null && mGoodsInfoList.get(0).areas.size() > 0) {
                            if (mGoodsInfoList.get(0).areas.size() == 1) {
                                if (mGoodsInfoList.get(0).areas != null && mGoodsInfoList.get(0).areas.get(0) != null && mGoodsInfoList.get(0).areas.get(0).areaName != null) {
                                    intent.putExtra("areap", mGoodsInfoList.get(0).areas.get(0).areaName);
                                }
                            } else if (mGoodsInfoList.get(0).areas.size() == 2) {
                                if (mGoodsInfoList.get(0).areas.get(0).areaName != null) {
                                    intent.putExtra("areapName", mGoodsInfoList.get(0).areas.get(0).areaName);
                                    if (mGoodsInfoList.get(0).areas.get(1).areaName != null) {
                                        intent.putExtra("areacName", mGoodsInfoList.get(0).areas.get(1).areaName);
                                    }
                                }
                            }
                        }
                    }
                    startActivityForResult(intent, HANDLERWHAT_TYPE);
                }
            } else {
                tv_title_dialog.setText("请选择会员");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("OK");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        } else {
            // 删除, 停用 and 启用 each show a confirm dialog with a cancel button. Confirming dismisses
            // the dialog and sends the request to the matching call.
            if (horizontalAdapter.getItem(position).toString().equals("删除")) {
                tv_msg_dialog.setText("你确定删除?\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        del(request);
                    }
                });
                //取消
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            } else if (horizontalAdapter.getItem(position).toString().equals("停用")) {
                tv_msg_dialog.setText("你确定停用?\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        stop(request);
                    }
                });
                //取消
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            } else if (horizontalAdapter.getItem(position).toString().equals("启用")) {
                tv_msg_dialog.setText("你确定启用?\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        start(request);
                    }
                });
                //取消
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }else if (horizontalAdapter.getItem(position).toString().equals("积分调整")) {
                Intent intent;
                // The three points and recharge actions look up the selected row in the adapter's
                // list by vipId string. They then open the target screen with the id as
                // "supplierId", the row's transactor name as "creator" and transactorId as
                // "creatorId". Each matching row starts one screen, and the row is expected to
                // carry a transactor.
                for (int index = 0; index < mGoodsInfoListAdapter.getmList().size(); index++) {
                    if ((mGoodsInfoListAdapter.getmList().get(index).vipId + "").equals(currentPosition)) {
                        intent = new Intent(SelectVipInfoActivity.this, VipAdjustmentActivity.class);
                        intent.putExtra("supplierId", currentPosition);
                        intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(index).transactor.realName);
                        intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(index).transactorId);
                        startActivityForResult(intent, HANDLERWHAT_TYPE);
                    }
                }
            }else if (horizontalAdapter.getItem(position).toString().equals("积分兑换")) {
                Intent intent;
                for (int index = 0; index < mGoodsInfoListAdapter.getmList().size(); index++) {
                    if ((mGoodsInfoListAdapter.getmList().get(index).vipId + "").equals(currentPosition)) {
                        intent = new Intent(SelectVipInfoActivity.this, VipExchangeActivity.class);
                        intent.putExtra("supplierId", currentPosition);
                        intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(index).transactor.realName);
                        intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(index).transactorId);
                        startActivityForResult(intent, HANDLERWHAT_TYPE);
                    }
                }
            }else if (horizontalAdapter.getItem(position).toString().equals("充值")) {
                Intent intent;
                for (int index = 0; index < mGoodsInfoListAdapter.getmList().size(); index++) {
                    if ((mGoodsInfoListAdapter.getmList().get(index).vipId + "").equals(currentPosition)) {
                        intent = new Intent(SelectVipInfoActivity.this, VipRechargeActivity.class);
                        intent.putExtra("supplierId", currentPosition);
                        intent.putExtra("creator", mGoodsInfoListAdapter.getmList().get(index).transactor.realName);
                        intent.putExtra("creatorId", mGoodsInfoListAdapter.getmList().get(index).transactorId);
                        // Recharge also passes the VIP's category id as a String.
                        intent.putExtra("vipCategoryId", mGoodsInfoListAdapter.getmList().get(index).vipCategoryId + "");
                        startActivityForResult(intent, HANDLERWHAT_TYPE);
                    }
                }
            }
        }
    }

    /**
     * Deletes the selected VIP. On errcode 0 the selection is cleared first, so the reload that
     * setReponse triggers does not check a removed id again.
     */
    private void del(SaleDeliveryListDelRequest request) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipDel(request).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            currentPosition = null;

                        }
                        setReponse(globalResponse);
                    }
                }, this));
    }

    /**
     * Disables the selected VIP. The selection is kept, so after the page 1 reload the same row is
     * checked again.
     */
    private void stop(SaleDeliveryListDelRequest request) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stopVip(request).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                        setReponse(globalResponse);
                    }
                }, this));
    }

    /**
     * Enables the selected VIP. It handles the response the same way as stop.
     */
    private void start(SaleDeliveryListDelRequest request) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().enableVip(request).map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                        setReponse(globalResponse);
                    }
                }, this));
    }

    /**
     * Shared handler for delete, disable and enable responses. Success reloads page 1 with the
     * current keyword. ret 2 with errcode 3020508 goes to login, and any other error is shown
     * through ToolDialog.
     */
    public void setReponse(GlobalResponse<SaleDeliveryListDelResponse> response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.errcode == 0) {
            pageNumber = 1;
            initData(false);

        } else {
            ToolDialog.setReponse(mContext, response.msg);
        }
    }

    /**
     * Tapping the placeholder hides it and opens the keyboard on the real search field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires the text-changed handler, which hides and empties the
        // suggestions. The list then reloads page 1 with no keyword.
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        final String s1 = s.toString();
        // Any non-blank text requests suggestions on every change. Blank or null text hides the
        // clear button and the suggestion list and empties it. The null checks cover changes that
        // arrive before setadapter has created the list and adapter.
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
}
