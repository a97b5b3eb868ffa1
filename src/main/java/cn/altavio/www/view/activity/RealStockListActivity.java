/*
 * Lists the stock rows from the realReportList call in pages of twelve, sorted on one column
 * picked from a horizontal strip. The rows are filtered by keyword, by a commodity chosen from
 * live suggestions, or by a commodity found from a scanned or typed barcode. Every reload path
 * sets fields on the shared commodityListRequest and on pageNumber, then calls initData; its reply
 * handler clears the rows on page 1, appends later pages, and sets the isComp, isLastItem and
 * isLoading flags. The scroll listener reads those flags to fetch the next page through
 * loadMoreData and loadData. Child screens for search, totals and QR scanning are opened for
 * results, and onActivityResult merges those results back into the request.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryRealStokAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RealStockQuery;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Map;

/**
 * 可配库存查询
 */
public class RealStockListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Main query sent by initData. Every filter path changes its paging, sorts, keyword and
     * commodityId fields in place, and a request returned from a child screen can replace it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Holds the commodity filter while the search screen is open, so it can be restored if that
     * screen returns no request.
     */
    private String tipCommodityId;
    /**
     * Separate request for the suggestion list under the search box, fixed at page 1 and ten rows,
     * so typing does not change the paging of the main query.
     */
    private CommodityListRequest commodityListRequest2;
    private PermisstionsUtils permisstionsUtils;

    @BindView(R.id.ll_checkbox)
    LinearLayout ll_checkbox;

    @BindView(R.id.iv_sm)
    ImageView iv_sm;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.tv_save)
    TextView tv_save;

    //刷新
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    private ArrayList<RealStockQuery> mGoodsInfoList;
    private InventoryRealStokAdapter mGoodsInfoListAdapter;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Column choices for the sort strip, and the suggestion entries built from commodityList
     * replies.
     */
    private ArrayList<PopEntity> mGoodsTypeList, mGoodsInfoTipsList;

    private boolean isAllShow = false;
    /**
     * When true, the search box works in barcode mode: text wrapped in parentheses goes to
     * barcodelist instead of being used as a keyword or for suggestions.
     */
    boolean isProp = false;
    /**
     * Only the suggestion request's subscriber is kept here, so its progress can be cancelled when
     * a newer suggestion query starts and when the activity is destroyed.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * 1-based page of the main list. initData sends it, loadData advances it, and failed load-more
     * requests step it back.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    /**
     * Title of the sort column last tapped. It starts on the supplier column to match the initial
     * supplier sort set in initView.
     */
    private String typeName = "供应商";
    /**
     * True when the current sort is ascending, so the next tap on the same column switches it to
     * descending.
     */
    private boolean isDown = false;
    /**
     * One-entry map of column key to direction. It is rebuilt on each sort tap and reapplied to
     * any request that replaces the main query.
     */
    Map<String, String> sorts;
    /**
     * Key of the current sort column, taken from PopEntity.title2.
     */
    String name;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        iv_sm.setVisibility(View.VISIBLE);
        ll_checkbox.setVisibility(View.VISIBLE);
        permisstionsUtils = PermisstionsUtils.getInstance(this);

        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("可配库存查询");
        tv_save.setVisibility(View.GONE);
        //刷新
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer row shows load-more progress and the all-loaded message. Its views are kept
        // in fields for the reply handler and loadMoreData.
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footView.findViewById(R.id.tv_loadmore_data);

        this.mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new InventoryRealStokAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footView);
        // Tracks when the last row is reached to trigger the next page, and enables
        // pull-to-refresh only at the top of the list.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        this.mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        // Runs after the adapters exist, since iv_type calls
        // mInventoryTypesAdapter.updateListView.
        setListener();
        iv_type();//配置分选条件

        // Client fields and session are set once here; initData fills pageIndex and pageSize
        // before each send.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        // Initial sort is supplier descending with isDown false, so the first tap on the supplier
        // column switches it to ascending.
        sorts = new ArrayMap<>();
        sorts.put("supplier", "desc");
        name = "supplier";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        //扫描枪
        et_search_goods_info.setOnKeyListener((v, keyCode, event) -> {
            // Enter from a scanner or keyboard. The key-down event is consumed after a 100 ms
            // pause on the UI thread. On key-up, a value wrapped in parentheses is looked up as a
            // barcode, whether or not barcode mode is on. Other keys return false and get default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    String editUnicodeStr = et_search_goods_info.getText().toString();
                    if (editUnicodeStr.length() > 0) {
                        // For example "(X1)" qualifies, while "X1" or "(X1" stays in the box with
                        // no lookup.
                        if (editUnicodeStr.startsWith("(") && editUnicodeStr.endsWith(")")) {
                            barcodelist(editUnicodeStr);
                        }
                    }
                    return true;
                }
            }
            return false;
        });

        et_search_goods_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public synchronized void afterTextChanged(Editable editText) {
                String text = editText.toString();
                et_search_goods_infoonTextChanged(text);
            }
        });

    }

    /**
     * 配置选中栏目
     */
    private void iv_type() {
        // Rebuilds the eleven sort columns; each PopEntity pairs a display title with the key sent
        // in sorts.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("库存量", "quantity"));
        mGoodsTypeList.add(new PopEntity("可配量", "realquantity"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("风格", "style"));
        mGoodsTypeList.add(new PopEntity("吊牌价", "tagPrice"));
        mGoodsTypeList.add(new PopEntity("上货日期", "createTime"));
        // With eleven entries, this check shows the arrow.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);

    }

    /**
     * Copies pageNumber and pageSize into the request and subscribes. The reply handler below
     * decides whether more pages remain by comparing the rows seen so far with response.total.
     */
    private void initData(boolean isShow) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        ProgressSubscriber<GlobalResponse<ArrayList<RealStockQuery>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RealStockQuery>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RealStockQuery>> response) {
                if (response.errcode == 0) {
                    // A first page replaces the list; later pages append to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (response.data != null) {
                        // Rows up to and including this page are (pageNumber - 1) * pageSize plus
                        // this page's size. For example, page 2 with 5 rows and total 17 gives 12
                        // + 5 = 17, so loading stops and the footer shows the finished text. With
                        // total 30 and 12 rows on page 1 the sum is 12, so more pages remain and
                        // the footer is hidden.
                        if ((pageNumber - 1) * pageSize + response.data.size() == response.total) {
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
                        // A reply with no data list is treated as the end of the results.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    // A null data list is replaced by an empty one, so the adapter update below
                    // still runs and the count is refreshed.
                    ArrayList<RealStockQuery> data = response.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(data);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    if (tv_center != null) {
                        // Title shows the server total and the number of rows held so far; these
                        // differ while pages remain.
                        tv_center.setText("可配库存查询 \n 总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // isLoading is cleared on a successful reply, and with the page stepped back on
                    // an error reply or a failed request. The scroll listener will not request
                    // another page while it stays true.
                    isLoading = false;
                } else {
                    // Only a failed load-more, which had set isLoading, steps the page back, so
                    // the next scroll asks for the same page again. Reloads started elsewhere
                    // leave pageNumber unchanged.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext);
        // doOnError covers failures before the reply handler runs and applies the same page
        // rollback as an error reply.
        RetrofitManager.getInstance().toSubscribe
                (RetrofitManager.getInstance().getApiService().realReportList(commodityListRequest).
                        map(new HttpResultFuncAll()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }), subscriber);

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the progress of the last suggestion request, if one was started.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        super.onDestroy();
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

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    private void setListener() {
        //刷新
        if (sw_layout_inventory_search != null) {
            // Pull-to-refresh shows the spinner for one second, then hides it and reloads from
            // page 1 with the current filters and sort.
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
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);

                    }
                }
            });
        }
        //////////////////////////分选条件////////////////start

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity pop = (PopEntity) parent.getItemAtPosition(position);
                    name = pop.title2;
                    String title = pop.title;
                    // Tapping the same column flips the direction using isDown; tapping a
                    // different column starts it at ascending. From the initial
                    // supplier-descending state, tapping supplier gives ascending with isDown
                    // true. Tapping it again gives descending with isDown false. Tapping brand
                    // then gives brand ascending.
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // Here setIsUp(1) goes with a descending sort and setIsUp(0) with an
                            // ascending one.
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();

                        }
                    } else {
                        typeName = title;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                    }
                    // Any sort change reloads from page 1, replacing the list.
                    pageNumber = 1;
                    initData(true);
                }

            }
        });


        //模糊查询结果
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (parent.getItemAtPosition(position) != null) {
                    PopEntity pop = (PopEntity) parent.getItemAtPosition(position);

                    // The suggestion's id becomes the commodity filter, and the keyword already on
                    // the main request is kept.
                    commodityListRequest.commodityId = pop.id + "";
                    pageNumber = 1;
                    // Clearing the box fires the text watcher, which in keyword mode also empties
                    // the suggestion entries.
                    et_search_goods_info.setText("");
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }
            }
        });

    }

    //////////////////////////分选条件////////////////end
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // Request codes are 0 for the search screen, 1 for the totals screen and 2 for the QR
        // scanner in iv_spsm; onActivityResult branches on them.
        switch (item.getItemId()) {
            case R.id.action_search:
                Intent intent1 = new Intent();
                intent1.setClass(this, GoodsSearchActivity.class);
                //搜索
                intent1.putExtra("id", 4);
                intent1.putExtra("ids", 1);
                // The request goes to the search screen with no commodity filter and no sorts. The
                // sorts are put back from the sorts field when the result comes back, and the
                // commodity filter when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                commodityListRequest.setSorts(null);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                // The totals screen gets the current filters without sorts; onActivityResult
                // reapplies them.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 2);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers a search screen that is cancelled, returns a non-OK result, or returns no request
        // extra.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        // The sorts removed before opening a child screen are put back whether or not it returns
        // an Intent.
        commodityListRequest.setSorts(sorts);
        // Without an Intent nothing more is read, since the scanner result and any returned
        // request both come from it.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // A request from the search screen replaces the main query, including its
                    // filters, and the list reloads from page 1 with the saved sorts.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    commodityListRequest.setSorts(sorts);
                    initData(false);
                } else {

                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // A request returned by the totals screen replaces the main query but does not
                    // reload the list; it takes effect on the next reload.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                }
                commodityListRequest.setSorts(sorts);

            } else if (requestCode == 2) {
                // Scanner text goes through the same barcode lookup as typed input; barcodelist
                // returns at once on a null result.
                String scanResult = data.getStringExtra("result");
                barcodelist(scanResult);
            }
        }
    }

    @OnClick(R.id.iv_spsm)
    void iv_spsm() {

        // Request code 2 routes the scan result to barcodelist in onActivityResult.
        Intent mIntent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(mIntent, 2);

    }

    /**
     * Finds the commodity for a barcode. It strips one pair of wrapping parentheses, sends a
     * barcodeList request, and on success filters the main list by the first matching commodity.
     */
    private void barcodelist(String scanResult) {
        if (scanResult == null) {
            return;
        }
        String code = scanResult;
        // For example "(A12)" becomes "A12", while "A12" is sent as is.
        if (code.startsWith("(") && code.endsWith(")")) {
            code = code.subSequence(1, code.length() - 1).toString();
        }
        BarcodeGetListRequest request = new BarcodeGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The fixed lengths list and the zero warehouse, price plan and supplier ids are sent with
        // every lookup.
        ArrayList<Integer> numList = new ArrayList<>();
        numList.add(0);
        numList.add(3);
        numList.add(4);
        numList.add(5);
        request.setLengths(numList);
        request.setBarcode(code);

        request.setWarehouseId(0);
        request.setPriceplanId(0);
        request.setSuppcustId(0);

        request.setTicketType(StaticHelper.kTicketType_BuyStorages);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(request),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This ret and errcode pair stores the message under "showErrorMsg" and
                        // calls removeToTop. It then starts LoginActivity from the top activity
                        // and finishes that activity, and no stock lookup follows.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Other non-zero codes show the server message as a toast.
                            if (response.errcode == 0) {
                                setBarcodeSource(response.data);
                            } else {
                                ToastManage.s(RealStockListActivity.this, response.msg);
                            }
                        }

                    }
                }, this));

    }

    private void setBarcodeSource(ArrayList<BarcodeGetListResponse> data) {
        // An empty or missing match list shows a toast and leaves the current filters and rows
        // unchanged.
        if (data == null || data.size() == 0) {
            ToastManage.s(this, "无对应款号");
            return;
        }
        // Only the first match is used, and the keyword on the request is left as it was.
        commodityListRequest.commodityId = data.get(0).commodityId + "";
        commodityListRequest.pageIndex = 1;
        pageNumber = 1;
        initData(true);
    }

    /**
     * 键盘回车事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query; onsoft 1 makes that search toggle the keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 先隐藏键盘
            this.goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
        }
        // Returning true consumes every editor action, including ones other than search.
        return true;
    }

    /**
     * In barcode mode, non-empty text is looked up as a barcode. Otherwise it becomes the keyword
     * for a fresh page-1 query.
     */
    private void goSearchGoodsInfoByWords(String words, int onsoft, boolean isShow) {
        //搜索

        if (onsoft == 1) {
            // toggleSoftInput flips the keyboard state, passing HIDE_NOT_ALWAYS as the hide flag.
            InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (isProp) {
            if (words.length() > 0) {
                // Unlike the text watcher, this path does not require parentheses; barcodelist
                // strips them only when both are present.
                barcodelist(words);
            }
        } else {

            lv_search_goods_info_tips.setVisibility(View.GONE);
            // The list is cleared and paging reset to page 1 before the keyword query.
            mGoodsInfoList.clear();
            mGoodsInfoListAdapter.notifyDataSetChanged();
            // The keyword is set on the main request, and any commodity filter already on it
            // remains.
            commodityListRequest.keyword = words;

            pageNumber = 1;
            initData(isShow);
        }
    }

    //搜索
    void et_search_goods_infoonTextChanged(CharSequence s) {

        String key = s.toString();
        if (isProp) {
            if (key.length() > 0) {
                // In barcode mode only a complete parenthesised value triggers a lookup, so
                // partial scanner input does nothing until the closing bracket arrives.
                if (key.startsWith("(") && key.endsWith(")")) {
                    barcodelist(key);
                }
            }

        } else {
            // Text that ToolString.isNoBlankAndNoNull rejects hides and empties the suggestions.
            // Otherwise the clear icon is shown and a suggestion query runs for the current text.
            if (!ToolString.isNoBlankAndNoNull(key)) {
                lv_search_goods_info_tips.setVisibility(View.GONE);
                if (mGoodsInfoTipsList != null) {
                    mGoodsInfoTipsList.clear();
                }
                if (mGoodsInfoTipsListAdapter != null) {
                    mGoodsInfoTipsListAdapter.notifyDataSetChanged();
                }

            } else {
                iv_search_et_clear.setVisibility(View.VISIBLE);
                getGoodsInfoTipsByWords(key);
            }
        }

    }

    @OnClick(R.id.iv_tools_checkbox)
    void iv_tools_checkbox() {
        // Toggles barcode mode and its checkbox image.
        isProp = !isProp;
        iv_tools_checkbox.setImageResource(isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (isProp) {
            ll_go_search_et.setVisibility(View.GONE);
            // Entering barcode mode empties the box and focuses it for scanner input; the text
            // watcher also clears the suggestions.
            et_search_goods_info.setText("");
            et_search_goods_info.requestFocus();//获取焦点、
            et_search_goods_info.setFocusable(true);
        } else {
            // Leaving barcode mode runs a keyword search on any remaining text without touching
            // the keyboard, since onsoft is 0.
            if (!et_search_goods_info.getText().toString().trim().equals("")) {
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 0, false);
            }
        }
    }

    /**
     * The list is shown at once with the current entries, and initData2's reply refills it when
     * the new results arrive.
     */
    private void getGoodsInfoTipsByWords(String key) {

        commodityListRequest2.keyword = key;
        // Cancels only the progress display of the previous suggestion request before the next one
        // starts.
        if (progressSubscriber != null) {//主动取消progressdialog
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces progressSubscriber with a new subscriber on commodityListRequest2, so
     * getGoodsInfoTipsByWords and onDestroy can reach only the latest one.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> t) {

                if (t.errcode == 0) {

                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<PopEntity>();
                    // A null data list gives zero entries, so the suggestion list is emptied.
                    int tlistSize = t.data == null ? 0 : t.data.size();
                    for (int i = 0; i < tlistSize; i++) {
                        CommodityResponse goodsInfoTips = t.data.get(i);
                        // Each entry shows style number and name joined by " - ", and carries the
                        // commodity id used when it is tapped.
                        list.add(new PopEntity(goodsInfoTips.styleNumber + " - " + goodsInfoTips.commodityName, goodsInfoTips.commodityId));
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, t.msg);
                }
            }

        }, null);

        RetrofitManager.getInstance().toSubscribe
                (RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    //判断是否滑动在末端开始
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // totalItemCount includes the footer, so the flag is set once the footer row is
            // visible. For example, first 8, visible 5, total 13 gives 8 + 5 = 13.
            if ((visibleItemCount + firstVisibleItem == totalItemCount) && totalItemCount > 0) {
                isLastItem = true;
            }
            // firstVisibleItem 0 enables pull-to-refresh; it does not check that the first row is
            // scrolled fully to the top.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The next page is requested when scrolling stops after the end was reached, no load
            // is running, and isComp says more pages remain.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {

                if (!isLoading) {
                    // 尚未全部加载时加载下一页
                    if (!isComp) {
                        loadMoreData();
                    }
                    // The flag is cleared after each check, and onScroll sets it again while the
                    // end stays visible.
                    isLastItem = false;
                }
            }

        }
    };

    /**
     * Shows the footer with the loading text and progress, and sets isLoading to block further
     * requests. After one second it calls loadData.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The Handler uses the looper of the thread that creates it, here the UI thread from
            // the scroll callback.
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

    private void loadData() {
        // pageNumber is advanced before the request, and initData's error paths step it back
        // because isLoading is still true.
        pageNumber++;
        initData(true);
    }

    /**
     * Load-more state shared by the scroll listener, loadMoreData and initData's reply handler.
     * isLastItem marks that the end was reached, isLoading blocks overlapping page requests, and
     * isComp marks every page loaded.
     */
    boolean isLastItem = false;
    ProgressBar load_progress_loadmore;
    boolean isLoading = false;
    boolean isComp = false;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;

    //判断是否滑动在末端结束

    /**
     * 触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch-down outside the focused EditText the keyboard is hidden, then the event is
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and then to onTouchEvent, bypassing the
        // Activity's own dispatchTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its bounds in
     * window coordinates. With no focus or any other focused view it returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive. For an EditText at left 40, top 200, width 300, height 80, a
            // touch at (100, 250) is inside and gives false, while (100, 300) or the edge point
            // (40, 250) gives true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);

        }

        return false;
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the box fires the text watcher. Both filters are then reset and page 1
        // reloaded, keeping the current sort.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the overlay, then focuses the box and shows the keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    public boolean hideSoftInput(View v) {
        try {
            // Returns the hide call's result, or false if any exception is thrown.
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();//获取焦点、
        et_search_goods_info.setFocusable(true);
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state. The window mode then asks for it visible, with
        // the layout panned.
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
