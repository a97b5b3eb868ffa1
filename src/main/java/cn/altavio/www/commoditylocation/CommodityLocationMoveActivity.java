/*
 * Lets the user move the goods of one shelf location to another. The first shelf field and its
 * warehouse are the source (down) location, and the second field and its warehouse are the target
 * (up) location. On start the warehouse list is fetched and filtered, and the first warehouse kept
 * becomes the source. Entering a source shelf runs a paged query that fills the list, and
 * scrolling to the footer fetches the next page; pageNumber and the three paging flags are shared
 * by the scroll listener, loadMoreData and the queryData callbacks. Scans and warehouse picks come
 * back through onActivityResult by request code, and bt_add sends the move and finishes with
 * RESULT_OK once the server answers errcode 0.
 */
package cn.altavio.www.commoditylocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.CommodityLocationAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.commoditylocation.modle.ComLocationPost;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.commoditylocation.modle.CommodityLocationMove;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WarehouseResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shelf values wrapped in parentheses are unwrapped to the inner text before use. This happens in
 * the watchers, the editor and key listeners, and the scan results.
 */
public class CommodityLocationMoveActivity extends BaseActivity {
    @BindView(R.id.et_locationname)
    EditText et_locationname;
    @BindView(R.id.et_locationname2)
    EditText et_locationname2;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * These views live in the inflated footer layout rather than the activity layout, so initView
     * looks them up instead of binding them. They stay null until initView has run.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    @BindView(R.id.tv_warename)
    TextView tv_warename;
    @BindView(R.id.tv_warename2)
    TextView tv_warename2;
    @BindView(R.id.iv_xsm)
    ImageView iv_xsm;

    @BindView(R.id.iv_ssm)
    ImageView iv_ssm;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * 商品数据源
     */
    private ArrayList<CommodityLocation> mGoodsInfoList;

    /**
     * 商品Adapter
     */
    private CommodityLocationAdapter mGoodsInfoListAdapter;


    /**
     * isLastItem is set by onScroll. isLoading blocks a second load while one is waiting or in
     * flight. isComp stops loads once the server total is reached, and every successful query,
     * page 1 included, sets it again from its own result.
     */
    boolean isLastItem = false;// 是否最后一Item
    boolean isLoading = false;// 正在加载
    boolean isComp = false;// 全部数据加载完成

    private List<WarehouseResponse> mWarehouseResponseList;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        // A load starts only on an idle scroll that ended at the bottom. If a load is already
        // running, isLastItem stays set, so the next idle event at the bottom tries again.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 当不滚动时
            if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
                // 判断是否在加载，以及加载是否完全
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The footer row counts toward totalItemCount, so this holds once the footer is on
            // screen. The flag is never cleared here; only onScrollStateChanged and a finished
            // result reset it.
            if (firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount > 0) {
                isLastItem = true;
            }
        }
    };
    private int pageNumber = 1;//当前页
    private int pageSize = 12;//每页数量
    /**
     * warehouseId is the source warehouse. It is used both as the list filter and as
     * downWarehouseId, and it defaults to the first warehouse kept by getWarehouseInfo.
     */
    private int warehouseId = 0;//仓库
    /**
     * warehouseId2 is the target warehouse. 0 means none has been picked yet, and bt_add refuses
     * to submit in that case.
     */
    private int warehouseId2 = 0;//仓库
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_center.setText("整移货架");
        tv_save.setText("");

        // 返回键
        mToolbar.setNavigationOnClickListener(v -> finish());
        et_locationname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // (66)4580527133539
                if (str.length() > 0 && str.startsWith("(") && str.endsWith(")")) {
                    String ean = s.subSequence(1, s.length() - 1).toString();
                    et_locationname.setText(ean);
                    pageNumber = 1;
                    queryData(0, true);
                }
            }
        });

        // The keyboard search action queries only when the text is still wrapped. Returning false
        // leaves the event unconsumed.
        et_locationname.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = et_locationname.getText().toString();
                    if (str.length() > 0 && str.startsWith("(") && str.endsWith(")")) {
                        String ean = str.subSequence(1, str.length() - 1).toString();
                        et_locationname.setText(ean);
                        pageNumber = 1;
                        queryData(0, true);
                    }
                }
                return false;
            }
        });

        // For Enter, the down event sleeps 100 ms on the UI thread and is consumed, and the
        // wrapped-text check and query run on the up event. Both events are consumed, so Enter
        // never reaches the field.
        et_locationname.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    String str = et_locationname.getText().toString();
                    if (str.length() > 0 && str.startsWith("(") && str.endsWith(")")) {
                        String ean = str.subSequence(1, str.length() - 1).toString();
                        et_locationname.setText(ean);
                        pageNumber = 1;
                        queryData(0, true);
                    }
                    return true;
                }
            }
            return false;
        });
        // The target field is only unwrapped and never queried, because the list query reads only
        // the source field.
        et_locationname2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // (66)4580527133539
                if (str.length() > 0 && str.startsWith("(") && str.endsWith(")")) {
                    String ean = s.subSequence(1, s.length() - 1).toString();
                    et_locationname2.setText(ean);

                }
            }
        });
        // listview的底部
        View footerView = LayoutInflater.from(this).inflate(
                R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView
                .findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView
                .findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView
                .findViewById(R.id.tv_loadmore_data);

        // 初始化ListView
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CommodityLocationAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setType(1);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
    }

    @Override
    public void doBusiness() {
        //获取仓库列表
        getWarehouseInfo();

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_comlocamove;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Skips the launch when this screen is already the top activity, so a repeated tap does not
     * stack a second copy. The caller gets the result under request code 1.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, CommodityLocationMoveActivity.class);
        if (!(MyApplication.getInstance().getActivityTop() instanceof CommodityLocationMoveActivity)) {
            from.startActivityForResult(intent, 1);
        }
    }


    /**
     * Scans the target shelf. The result comes back under request code 4 and fills
     * et_locationname2.
     */
    @OnClick(R.id.iv_xsm)
    void iv_xsm() {
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 4);
    }
    /**
     * Scans the source shelf under request code 1. A scan only fills the field; unlike a wrapped
     * typed value, it does not start a query.
     */
    @OnClick(R.id.iv_ssm)
    void iv_ssm() {
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Shows the footer with the loading text. Unless everything is already in, it sets
        // isLoading before the one-second delay, so scroll events during the wait cannot start
        // another load.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadData() {
        // type 1 makes queryData advance pageNumber before it builds the request.
        queryData(1, false);
    }


    /**
     * 请求网络数据
     *
     * @param type    下拉刷新：0；加载更多：1
     * @param isFresh 未使用
     */
    private void queryData(int type, boolean isFresh) {
        // type 0 restarts at page 1, type 1 moves to the next page, and any other value keeps the
        // current page.
        if (type == 0) {
            pageNumber = 1;
        } else if (1 == type) {
            pageNumber += 1;
        }
        ComLocationPost mComLocationPost = new ComLocationPost();
        mComLocationPost.clientCategory = 4;
        mComLocationPost.clientVersion = ToolSysEnv.getVersionName();
        mComLocationPost.sessionId = ToolFile.getString("sp_user_session");
        // Only the source shelf name and the source warehouse filter the list. If no warehouse was
        // kept, warehouseId is still 0 and is sent as 0.
        mComLocationPost.locationName2 = et_locationname.getText().toString();
        ArrayList<Integer> warehouseIds = new ArrayList<>();
        warehouseIds.add(warehouseId);
        mComLocationPost.warehouseIds = warehouseIds;
        mComLocationPost.pageSize = pageSize;
        mComLocationPost.pageIndex = pageNumber;

        SubscriberOnNextListener<GlobalResponse<List<CommodityLocation>>> resultList = response -> {
            // With ret 2 and this errcode, the message is stored under showErrorMsg and
            // removeToTop is called. LoginActivity is then started from whatever activity is on
            // top, and that activity is finished. The same branch is repeated in every callback of
            // this class.
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.ret == 1 && response.errcode == 0) {
                // A page-1 result replaces the list; later pages are appended.
                if (pageNumber == 1) {
                    mGoodsInfoList.clear();
                }
                if (response.data != null) {
                    // Rows before this page plus rows on it are compared with the server total.
                    // Example: page 3, pageSize 12, 5 rows, total 29 gives 24 + 5 = 29, so loading
                    // stops and the footer says all is loaded. With 12 rows and total 40, 36 ≠ 40,
                    // so the footer hides until the next scroll.
                    if (((pageNumber - 1) * pageSize + response.data.size()) == response.total) {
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
                    // A null data list is treated as the end of the results.
                    isComp = true;
                    isLastItem = false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                ArrayList<CommodityLocation> tempList = (ArrayList<CommodityLocation>) response.data;
                // A null page adds nothing but still refreshes the adapter, so a cleared page 1
                // shows an empty list.
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }
                mGoodsInfoList.addAll(tempList);
                mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                // isLoading is cleared here, and on a rejected page below or a failed request,
                // which also step a load-more page back.
                isLoading = false;
            } else {
                // Any other ret or errcode rolls a load-more page back, so the next scroll asks
                // for the same page, and the server message is shown.
                if (type == 1) {
                    pageNumber -= 1;
                }
                isLoading = false;
                ToastManage.s(getContext(),response.msg);
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocation(mComLocationPost)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (type == 1) {
                        pageNumber -= 1;
                    }
                    isLoading = false;
                }), new ProgressSubscriber<>(resultList, getContext()));
    }
    @OnClick(R.id.bt_search)
    void bt_search() {
        pageNumber = 1;
        queryData(0, true);
    }
    @OnClick(R.id.tv_warename2)
    void tv_warename2() {
        if (mWarehouseResponseList != null && !mWarehouseResponseList.isEmpty()) {
            List<PopEntity> mPopEntities = new ArrayList<>();
            for (WarehouseResponse response : mWarehouseResponseList) {
                PopEntity popEntity = new PopEntity(response.warehouseName, response.warehouseId);
                if (response.warehouseId == warehouseId2) {
                    popEntity.flag = true;
                }
                mPopEntities.add(popEntity);
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", (ArrayList) mPopEntities);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 5);
        }
    }
    @OnClick(R.id.tv_warename)
    void tv_warename() {
        if (mWarehouseResponseList != null && !mWarehouseResponseList.isEmpty()) {
            List<PopEntity> mPopEntities = new ArrayList<>();
            for (WarehouseResponse response : mWarehouseResponseList) {
                PopEntity popEntity = new PopEntity(response.warehouseName, response.warehouseId);
                if (response.warehouseId == warehouseId) {
                    popEntity.flag = true;
                }
                mPopEntities.add(popEntity);
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", (ArrayList) mPopEntities);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }
    @OnClick(R.id.bt_add)
    void bt_add() {
        if(et_locationname2.getText().toString().equals("")){
            ToastManage.s(getContext(), "请输入上架货架名称");
            return;
        }
        if(et_locationname.getText().toString().equals("")){
            ToastManage.s(getContext(), "请输入下架货架名称");
            return;
        }
        if(warehouseId2==0){
            ToastManage.s(getContext(), "请选择上架仓库");
            return;
        }
        CommodityLocationMove mDeleteGoodsAllPost = new CommodityLocationMove();
        mDeleteGoodsAllPost.upLocationName = et_locationname2.getText().toString();
        mDeleteGoodsAllPost.upWarehouseId = warehouseId2;
        mDeleteGoodsAllPost.downLocationName =et_locationname.getText().toString();
        mDeleteGoodsAllPost.downWarehouseId = warehouseId;
        mDeleteGoodsAllPost.clientCategory = 4;
        mDeleteGoodsAllPost.clientVersion = ToolSysEnv.getVersionName();
        mDeleteGoodsAllPost.sessionId = ToolFile.getString("sp_user_session");
        /*
         * 提交整移货架请求
         */
        SubscriberOnNextListener<GlobalResponse> getTopicListOnNext = response -> {
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else {
                // Outside the session case, errcode 0 alone counts as success and ret is not
                // checked. Success returns RESULT_OK with an empty Intent and closes the screen.
                if (response.errcode == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }else {
                    ToastManage.s(getContext(), response.msg);
                }

            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocationMove(mDeleteGoodsAllPost),
                new ProgressSubscriber<>(getTopicListOnNext, getContext()));
    }

    /**
     * Only warehouses with isReail set are kept. The first one becomes the source and its name is
     * shown, while the target stays unset. If nothing is kept, warehouseId stays 0 and both
     * pickers do nothing.
     */
    private void getWarehouseInfo() {
        SubscriberOnNextListener<GlobalResponse> resultList = response -> {
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else {
                if (response.errcode == 0) {
                    mWarehouseResponseList = new ArrayList<>();
                    // response.data is untyped here, so it is copied through a raw Collection into
                    // a list of WarehouseResponse.
                    ArrayList<WarehouseResponse> tempList = new ArrayList<>((Collection) response.data);
                    for (WarehouseResponse mWarehouseEntity : tempList) {
                        if (mWarehouseEntity.isReail) {
                            mWarehouseResponseList.add(mWarehouseEntity);
                        }
                    }
                    if (mWarehouseResponseList.size() != 0) {
                        warehouseId = mWarehouseResponseList.get(0).warehouseId;
                        tv_warename.setText(mWarehouseResponseList.get(0).warehouseName);
                    }
                }else{
                    ToastManage.s(getContext(),response.msg);
                }

            }

        };

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(resultList, getContext()));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)// 成功执行方法
        {
            switch (requestCode)// 根据请求码来区分数据处理
            {
                case 1:
                    String valueResult = data.getStringExtra("result");
                    if (valueResult != null) {
                        String str = valueResult;
                        if(str.length()> 0 && str.startsWith("(") && str.endsWith(")")){
                            str = str.subSequence(1, str.length() - 1).toString();
                        }
                        // Setting the text fires the watcher, but the value is already unwrapped,
                        // so no query runs.
                        et_locationname.setText(str);
                    }
                    break;
                case 3:
                    PopEntity popvalue2 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popvalue2 != null) {
                        tv_warename.setText(popvalue2.getTitle());
                        // Changing the source warehouse does not rerun the query; the list
                        // reflects the new warehouse only after the next search.
                        warehouseId = popvalue2.id;
                    }
                    break;
                case 4:
                    String valueResult2 = data.getStringExtra("result");
                    if (valueResult2 != null) {
                        String str = valueResult2;
                        if(str.length()> 0 && str.startsWith("(") && str.endsWith(")")){
                            str = str.subSequence(1, str.length() - 1).toString();
                        }
                        et_locationname2.setText(str);
                    }
                    break;
                case 5:
                    PopEntity popvalue3 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popvalue3 != null) {
                        tv_warename2.setText(popvalue3.getTitle());
                        // Only the target label and id change. The choice is read when bt_add
                        // builds the move request.
                        warehouseId2 = popvalue3.id;
                    }
                    break;
            }

        }
    }

}
