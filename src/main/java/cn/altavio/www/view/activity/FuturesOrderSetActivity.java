/*
 * Shows a paged, searchable list in one of two modes chosen by the isXianhuo intent extra:
 * OrderingNowItem rows from get_listordernow when it is true, FuturesOdersResponse rows from
 * get_orderfutures otherwise. initView builds the shared commodityListRequest, both backing lists
 * and the one adapter for the mode, and doBusiness then runs the first initData. Clear, search,
 * pull-to-refresh, load-more and activity results all set pageNumber and the keyword, then call
 * initData; its response handlers append rows, decide from the server total whether paging is
 * complete, and reset isLoading. Separately, bindLayout asks the server whether screen capture is
 * restricted, and a registered screenshot callback reports every capture to the server. Tapping a
 * row opens PurchaseGoodsActivity with that row's identifiers.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.adapter.FuturesOdersListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.ordering.adapter.OrderingNowListAdapter;
import cn.altavio.www.feature.ordering.model.OrderingNowResponse;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.FuturesOdersResponse;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ScreenCaptureRestrictBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Receives the keyboard search action through onEditorAction and row taps through onItemClickDHP;
 * both adapters get this activity as their click listener, so onItemClickDHP must branch on
 * isXianhuo.
 */
public class FuturesOrderSetActivity extends BaseActivity implements TextView.OnEditorActionListener, FuturesOdersListAdapter.MQListOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;

    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;

    /**
     * Only created when isXianhuo is false; in the other mode it stays null, so every use is
     * guarded by a check of isXianhuo.
     */
    private FuturesOdersListAdapter mGoodsInfoListAdapter;
    /**
     * Carries keyword, paging and session for every list request; onActivityResult can replace the
     * whole object, which drops any keyword typed earlier.
     */
    private CommodityListRequest commodityListRequest;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * One-based page index; it is raised before a load-more request and lowered again if that
     * request fails, so it always names the last page asked for.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Set by onScroll when the last row, including the footer, is on screen; onScrollStateChanged
     * reads it when scrolling stops.
     */
    boolean isLastItem = false;
    private final static int HANDLERWHAT_TYPE = 0x001;
    private PermisstionsUtils permisstionsUtils;
    private ScreenShot mScreenShot = ScreenShot.getInstance();
    /**
     * True from the moment loadMoreData schedules a page until a handler or an error path clears
     * it; it blocks a second load-more while one is pending.
     */
    boolean isLoading = false;
    /**
     * True once the loaded row count equals the server total; it stops further load-more requests
     * until a page-1 response resets it.
     */
    boolean isComp = false;
    private boolean isXianhuo ;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Sends the capture-restriction request before returning the layout id, so the answer arrives
     * asynchronously after the view is built. If resultCode is "0" and resultData is present,
     * FLAG_SECURE is added to the window whatever isRestrict holds, and isRestrict is stored both
     * in StaticHelper and in preferences under "mRestrict".
     */
    @Override
    public int bindLayout() {
        //检查是否受限
        OrderGoodsBannerRequest request =new OrderGoodsBannerRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Uses the app-wide supplier id, unlike GetOrderGoodsScreenCaptureRestrict, which sends
        // the supplier of the tapped row.
        request.supplierId = MyApplication.getInstance().commSupplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetOrderGoodsScreenCaptureRestrict(request).map(
                new HttpResultFuncAllNew<>()),
                new ProgressSubscriber<GlobalResponseNew<ScreenCaptureRestrictBean>>(new SubscriberOnNextListener<GlobalResponseNew<ScreenCaptureRestrictBean>>() {
                    @Override
                    public void onNext(GlobalResponseNew<ScreenCaptureRestrictBean> grn) {
                        if (grn.resultCode.equals("0") && grn.resultData != null ) {
                            StaticHelper.mRestrict = grn.resultData.isRestrict;
                            SPFUtils.put(mContext,"mRestrict",StaticHelper.mRestrict);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                }, this));

        return R.layout.activity_futuresorders;
    }

    /**
     * Clears the shared restriction flag and its stored copy on exit, so a later reader of
     * StaticHelper.mRestrict or the "mRestrict" preference sees false.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StaticHelper.mRestrict = false;
        SPFUtils.put(mContext,"mRestrict",StaticHelper.mRestrict);
    }

    /**
     * 用户截屏
     */
    private void screenShot() {
        OrderGoodsBannerRequest request =new OrderGoodsBannerRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.supplierId = MyApplication.getInstance().commSupplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityOrderLockUser(request).map(
                new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if(response.ret == 2 && response.errcode == 3020508){

                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(it);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        }else if (response.errcode == 0) {
                            setReponseShot("账号已禁用");
                        }
                    }
                }, null));
    }

    /**
     * Builds a dialog that cannot be cancelled, with only the confirm button visible and the
     * message in the title view. OK dismisses it and starts HomeActivity; this activity is not
     * finished, so it stays on the back stack.
     */
    public void setReponseShot(String msg){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,
                null);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view
                .findViewById(R.id.tv_cancle_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        // Window features must be requested before content is added, so this has to stay ahead of
        // show().
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error  \n" + msg+"\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogBuilder.dismiss();
                startActivity(new Intent(FuturesOrderSetActivity.this,HomeActivity.class));
            }
        });
        dialogBuilder.show();
    }

    /**
     * Swaps the tap-to-search placeholder for the live field and raises the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Resets to page 1 with an empty keyword and reloads, so clearing the text always brings back
     * the unfiltered list.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData();
    }

    /**
     * Runs on every edit; the clear icon shows only while ToolString reports the text as
     * non-blank.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s){
        if (ToolString.isNoBlankAndNoNull(s.toString()))
            iv_search_et_clear.setVisibility(View.VISIBLE);
        else
            iv_search_et_clear.setVisibility(View.GONE);
    }

    /**
     * Everything initData needs (the request, both lists, the adapter) is created here, and
     * doBusiness relies on that before its first call. mContext is assigned here before any
     * network callback reads it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        isXianhuo = intent.getBooleanExtra("isXianhuo",false);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        //注册截屏
        mScreenShot.register(this, new ScreenShot.CallbackListener() {
            @Override
            public void onShot(String imagePath) {
                screenShot();
            }
        });
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(isXianhuo?"现货订货":"期货订货");
        tv_save.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled; the scroll listeners turn it on only when the list is
        // scrolled to its top.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setHint("搜索输入标题");
        et_search_goods_info.setOnEditorActionListener(this);

        // 上拉加载
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent and added as a list footer before setAdapter below, an order
        // older ListView versions require. The footer row also counts in totalItemCount inside
        // onScroll.
        View footer_loadmore = inflater.inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer_loadmore.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer_loadmore.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer_loadmore.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footer_loadmore);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
        //刷新
        setListener();
        // pageIndex, pageSize, pageNo and keyword are left for initData and the search paths to
        // fill in.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        mGoodsInfoList = new ArrayList<FuturesOdersResponse>();
        mNowGoodsInfoList = new ArrayList<>();
        // Only the adapter for the current mode is built; the other adapter field stays null.
        if(isXianhuo) {
            mNowGoodsInfoListAdapter = new OrderingNowListAdapter(this, mNowGoodsInfoList, this);
            lv_goods_info_list.setAdapter(mNowGoodsInfoListAdapter);
        }else {
            mGoodsInfoListAdapter = new FuturesOdersListAdapter(this, mGoodsInfoList, this);
            lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
        }
    }

    /**
     * Copies pageNumber into both pageIndex and pageNo, then runs the request for the current mode
     * and returns. If a load-more request fails, pageNumber is rolled back: from page 2, loadData
     * moves to 3, and an error puts it back to 2, so the next scroll asks for page 3 again. On
     * failure the first page is left as it is because isLoading is false then.
     */
    private void initData() {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.pageNo = pageNumber;
        if(isXianhuo){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_listordernow(commodityListRequest).map(
                    new HttpResultFuncAll<GlobalResponse<OrderingNowResponse>>()).doOnError(throwable -> {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                    }),
                    new ProgressSubscriber<GlobalResponse<OrderingNowResponse>>(new SubscriberOnNextListener<GlobalResponse<OrderingNowResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<OrderingNowResponse> response) {
                            // Success hands over the whole resultData and its count as the total
                            // used to detect the last page.
                            if (response.errcode == 0 && response != null) {
                                handlerNowResponse(response.resultData,response.resultData.count);
                            } else {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                // Any non-zero errcode shows the server message and leaves the
                                // current rows in place.
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
            return;
        }
        // The second mode reads the rows from data and the total from total, not from resultData.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_orderfutures(commodityListRequest).map(
                new HttpResultFuncAll<GlobalResponse<ArrayList<FuturesOdersResponse>>>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }),
                new ProgressSubscriber<GlobalResponse<ArrayList<FuturesOdersResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FuturesOdersResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<FuturesOdersResponse>> response) {
                        if (response.errcode == 0 && response != null) {
                            handlerFutureResponse(response.data,response.total);
                        } else {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Page 1 replaces the list; later pages append. Completion is an exact match: with pageSize
     * 12, page 3 returning 5 rows gives 24 + 5 = 29, so a total of 29 marks the list complete and
     * shows the done text in the footer. Any other total hides the footer and keeps load-more
     * active.
     */
    private void handlerFutureResponse(ArrayList<FuturesOdersResponse> data,int mtotal){
        if (pageNumber == 1) {
            mGoodsInfoList.clear();
        }
        int loadedCurrner = (pageNumber - 1) * pageSize + data.size();
        if (loadedCurrner == mtotal) {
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
        // Appending before the adapter update and clearing isLoading last lets the next idle
        // scroll at the bottom ask for another page.
        mGoodsInfoList.addAll(data);
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
        isLoading = false;
    }

    /**
     * Same paging rule as handlerFutureResponse, counted on data.presents and applied to the other
     * list and adapter.
     */
    private void handlerNowResponse(OrderingNowResponse data,int mtotal){
        if (pageNumber == 1) {
            mNowGoodsInfoList.clear();
        }
        int loadedCurrner = (pageNumber - 1) * pageSize + data.presents.size();
        if (loadedCurrner == mtotal) {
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
        mNowGoodsInfoList.addAll(data.presents);
        mNowGoodsInfoListAdapter.updateListView(mNowGoodsInfoList);
        isLoading = false;
    }

    /**
     * First load, page 1 with no keyword.
     */
    @Override
    public void doBusiness() {
        initData();
    }

    @Override
    public void resume() {

    }

    /**
     * Stops the screenshot callback registered in initView.
     */
    @Override
    public void destroy() {
        mScreenShot.unregister();
    }

    /**
     * Refresh shows the spinner for 500 ms, then hides it, resets to page 1, clears the keyword
     * and reloads. Every null check on the layout guards against the view being gone when the
     * delayed runnable fires.
     */
    private void setListener() {
        if (sw_layout_goods_info != null) {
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
                                initData();
                            }
                        }, 500);
                    }
                }
            });
        }
        // For the suggestion list, refresh is allowed only while its first item is the first one
        // visible; OnScrollListenerOne applies its own rule for the main list.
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
        // A suggestion tap searches its title with fromEditor 0, so the keyboard is left alone.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    goSearchGoodsInfoByWords(popEntity.title, 0);
                }

            }
        });
    }

    /**
     * Copies the commodity fields into a DetailOrderCardListViewSource with buyType -1, returns it
     * to the caller under "source" with RESULT_OK and finishes.
     */
    private void setSource(CommodityResponse data) {
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(data.getSizes(),
                data.getColors(), data.getPictures(), data.getStyleNumber(),
                data.getTagPrice(), data.getWholesalePrice(), 0, 0, null, data.getCommodityId());
        source.pcostPrice = data.pcostPrice;
        source.setSeason(data.season);
        source.setYears(data.getYears());
        source.setCategoryId(data.getCategoryId());
        source.setBrandId(data.getBrandId());
        source.setStyleNumber(data.styleNumber);
        source.setBuyType(-1);
        Intent intent = new Intent();
        intent.putExtra("source", source);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The button is hidden in initView; when shown, it opens PurchaseGoodsActivity in the
     * isXianhuo mode without any row identifiers.
     */
    @OnClick(R.id.tv_save)
    void saveInvoice() {
        Intent intent = new Intent();
        intent.setClass(FuturesOrderSetActivity.this, PurchaseGoodsActivity.class);
        intent.putExtra("isXianhuo", true);
        startActivity(intent);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }



    /**
     * Acts only on RESULT_OK with non-null data. requestCode 0 swaps in the returned "request"
     * object, if present, and restarts at page 1. requestCode 1 reloads whatever pageNumber
     * currently is, with the existing rows kept unless that is page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    if (requestCode == 0){
                        CommodityListRequest result = (CommodityListRequest) data.getSerializableExtra("request");
                        if (result != null) {
                            commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                            pageNumber = 1;
                            commodityListRequest.pageIndex = pageNumber;
                            initData();
                        }
                    } else if(requestCode == 1){//更新数据
                        initData();
                    }

                    break;
            }
        }
    }

    /**
     * The search key triggers a search with fromEditor 1; true is returned for every action, so no
     * editor action reaches the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //结束编辑操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1);
        }
        return true;
    }

    /**
     * fromEditor 1 toggles the keyboard because the search came from typing. The futures list is
     * cleared and the adapter refreshed at once, so the screen shows an empty list until the new
     * page 1 arrives. The other mode's list is not cleared here; handlerNowResponse clears it when
     * page 1 comes back.
     */
    private void goSearchGoodsInfoByWords(String title, int fromEditor) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (fromEditor == 1) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        mGoodsInfoList.clear();
        commodityListRequest.keyword = title;
        pageNumber = 1;
        initData();//重新请求网络数据
        if(isXianhuo)
            mNowGoodsInfoListAdapter.updateListView(mNowGoodsInfoList);//显示数据
        else
            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);//显示数据
    }

    /**
     * Shows the footer with the loading text, then, if more rows remain, sets isLoading and
     * fetches the next page after 500 ms; if not, it shows the done text instead.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            isLoading = true;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    loadData();
                }
            }, 500);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * Advances the page before fetching; the error paths in initData undo this step.
     */
    private void loadData() {
        pageNumber += 1;
        initData();
    }

    /**
     * Drives load-more for the main list. A load starts only when the list comes to rest with the
     * last row shown, no load is pending, and paging is not complete. isLastItem is cleared
     * whenever that state is checked while no load is pending.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {// isComp表示是否已全部加载完成
                        load_progress_loadmore.setVisibility(View.VISIBLE);
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Counts the footer: 12 rows plus footer give 13 items, so first 5 plus 8 visible
            // equals 13 and marks the end.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Refresh is enabled only when position 0 is the first visible row and its top edge
            // sits at 0; an empty list keeps refresh disabled.
            boolean enable = false;
            if (lv_goods_info_list != null && lv_goods_info_list.getChildCount() > 0) {
                // check if the first item of the list is visible
                boolean firstItemVisible = lv_goods_info_list.getFirstVisiblePosition() == 0;
                // check if the top of the first item is visible
                boolean topOfFirstItemVisible = lv_goods_info_list.getChildAt(0).getTop() == 0;
                // enabling or disabling the refresh layout
                enable = firstItemVisible && topOfFirstItemVisible;
            }

            sw_layout_goods_info.setEnabled(enable);
        }
    };

    /**
     * On ACTION_DOWN it hides the keyboard when an EditText has focus and the touch lands outside
     * it, then dispatches normally. Other actions go to the window first and fall back to
     * onTouchEvent when nothing consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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

    /**
     * Compares the touch point with the focused view's rectangle in window coordinates using
     * strict bounds. An EditText at left 40 and width 600 has right 640, so x = 640 counts as
     * outside and returns true. A null or non-EditText view returns false.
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
     * Returns whether the keyboard was hidden; any exception, including a null view, is swallowed
     * and yields false.
     */
    public boolean hideSoftInput(View v) {
        boolean ret = false;
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            ret = imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Focuses the search field, toggles the keyboard and sets the window's soft input mode to
     * visible with pan, so the keyboard stays up and the layout shifts rather than resizes.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * In the isXianhuo mode an empty list ignores the tap; otherwise the row's presentID and its
     * supplierID as a string go straight to PurchaseGoodsActivity. In the other mode the row's
     * supplier is first checked for capture restriction, and navigation happens inside that
     * request's callback.
     */
    @Override
    public void onItemClickDHP(View view, int position) {
        if(isXianhuo){
            if(mNowGoodsInfoList == null || mNowGoodsInfoList.isEmpty())
                return;
            Intent intent = new Intent();
            OrderingNowResponse.OrderingNowItem data = mNowGoodsInfoList.get(position);
            intent.setClass(FuturesOrderSetActivity.this, PurchaseGoodsActivity.class);
            intent.putExtra("isXianhuo", true);
            intent.putExtra("presentId", data.presentID);
            intent.putExtra("supplierId", data.supplierID+"");
            startActivity(intent);
        }else{
            if (mGoodsInfoList == null || mGoodsInfoList.get(position)==null)
                return;
            FuturesOdersResponse mFuturesOdersResponse = mGoodsInfoList.get(position);
            //检查是否受限
            GetOrderGoodsScreenCaptureRestrict(mFuturesOdersResponse.getSupplierId()+"",mFuturesOdersResponse);

        }
    }

    /**
     * Saves the restriction flag only when resultCode is "0" and data is present, but opens
     * PurchaseGoodsActivity on every onNext, whatever the result. A request that ends without
     * onNext opens nothing. Unlike bindLayout, it does not change FLAG_SECURE on this window.
     */
    private void GetOrderGoodsScreenCaptureRestrict(String supplierId,FuturesOdersResponse mFuturesOdersResponse) {
        OrderGoodsBannerRequest request =new OrderGoodsBannerRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.supplierId = supplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetOrderGoodsScreenCaptureRestrict(request).map(
                new HttpResultFuncAllNew<>()),
                new ProgressSubscriber<GlobalResponseNew<ScreenCaptureRestrictBean>>(new SubscriberOnNextListener<GlobalResponseNew<ScreenCaptureRestrictBean>>() {
                    @Override
                    public void onNext(GlobalResponseNew<ScreenCaptureRestrictBean> grn) {
                        if (grn.resultCode.equals("0") && grn !=null && grn.resultData != null ) {
                            StaticHelper.mRestrict = grn.resultData.isRestrict;
                            SPFUtils.put(mContext,"mRestrict",StaticHelper.mRestrict);

                        }
                        Intent intent = new Intent();
                        intent.setClass(FuturesOrderSetActivity.this, PurchaseGoodsActivity.class);
                        intent.putExtra("isXianhuo", false);
                        intent.putExtra("futureId", mFuturesOdersResponse.getFutureId()+"");
                        intent.putExtra("signInType", mFuturesOdersResponse.signInType );
                        intent.putExtra("isSignIn", mFuturesOdersResponse.isSignIn);
                        intent.putExtra("supplierId", mFuturesOdersResponse.getSupplierId()+"");
                        intent.putExtra("orderModel", mFuturesOdersResponse.getOrderModel());
                        startActivity(intent);
                    }
                }, this));

    }

    /**
     * Backs the futures-mode adapter; handlerFutureResponse and goSearchGoodsInfoByWords modify it
     * in place.
     */
    private ArrayList<FuturesOdersResponse> mGoodsInfoList;//期货订货
    /**
     * Backs the OrderingNowListAdapter; it is cleared only when a page-1 response arrives.
     */
    private ArrayList<OrderingNowResponse.OrderingNowItem> mNowGoodsInfoList;//现货订货
    private OrderingNowListAdapter mNowGoodsInfoListAdapter;

    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
}
