/*
 * Screen for clearing one shelf location in a warehouse. The user picks a warehouse, types or
 * scans a location name, searches the matching commodity locations page by page, then sends a
 * clear request. doBusiness loads the warehouse list and restores the warehouse this user last
 * cleared in. queryData builds each paged search from the current text and warehouseId, and the
 * scroll listener calls loadMoreData to append later pages. pageNumber, isLoading, isComp and
 * isLastItem are shared between the scroll callbacks and the network replies, so failed replies
 * undo a page advance and clear isLoading.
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
import cn.altavio.www.commoditylocation.modle.CommodityLocationClear;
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
import java.util.List;

public class CommodityLocationClearActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_warename)
    TextView tv_warename;
    @BindView(R.id.et_locationname)
    EditText et_locationname;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_kwsm)
    ImageView iv_kwsm;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Footer widgets come from the inflated footer in initView, not from ButterKnife, so they are
     * null until initView runs.
     */
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    /**
     * isLastItem marks that the list end is visible, isLoading blocks overlapping page requests,
     * and isComp records that the server has no more rows.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * Paging needs both callbacks: onScroll notes that the end is visible, and the idle state then
     * starts the load, so a fling past the end loads only once it stops.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //                正在滑向最后一项，并且停止滚动的时候才进行加载更多的操作
            if (isLastItem && (scrollState == SCROLL_STATE_IDLE) && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Reset so that another scroll to the end is needed before the next page is
                // requested.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            // Counts include the footer row; for example, first visible 3 plus 9 visible equals
            // total 12, so the footer is on screen. The total > 0 check keeps an empty list from
            // counting as the end.
            if (((i + i1) == i2) && (i2 > 0)) {
                isLastItem = true;

            }
        }
    };

    /**
     * Starts with request code 1 only when this screen is not already the top activity, so
     * repeated calls do not stack copies.
     */
    public static void start(Activity activity) {

        Intent intent = new Intent(activity, CommodityLocationClearActivity.class);

        if (!(MyApplication.getInstance().getActivityTop() instanceof CommodityLocationClearActivity)) {
            activity.startActivityForResult(intent, 1);
        }

    }

    @Override
    public void destroy() {

    }

    /**
     * Sets up the toolbar, the paging footer, the list adapter and the three input paths that
     * unwrap bracketed text and start a fresh search.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        // The saved user name prefixes the preference keys that remember the last warehouse used
        // for clearing.
        name = ToolFile.getString("sp_user_name");
        tv_center.setText("清空货架");
        mToolbar.setNavigationOnClickListener(v -> {

            finish();

        });
        //页脚  正在加载更多
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // Footer parts are looked up before the footer is attached, because the paging code
        // toggles them directly.
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);
        //设置数据源  adapter
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CommodityLocationAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setType(1);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        //添加底部加载条
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        // Text that arrives wrapped in parentheses, such as pasted or scanned input, is unwrapped
        // and searched as soon as it lands in the field.
        et_locationname.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                if (temp.length() > 0)
                    if (temp.startsWith("(") && temp.endsWith(")")) {
                        CharSequence result = editable.subSequence(1, editable.length() - 1);
                        et_locationname.setText(result.toString());
                        pageNumber = 1;
                        queryData(0, true);
                    }
            }
        });
        // Handles a hardware Enter key, as a scanner may send after its data.
        et_locationname.setOnKeyListener((v, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER) {
                //获取到编辑框输入回车事件
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String temp = et_locationname.getText().toString();

                    // Same unwrap-and-search rule as the TextWatcher. Unbracketed text is left
                    // alone and still needs the search button.
                    if (temp.length() > 0)
                        if (temp.startsWith("(") && temp.endsWith(")")) {
                            CharSequence result = temp.subSequence(1, temp.length() - 1);
                            et_locationname.setText(result.toString());
                            pageNumber = 1;
                            queryData(0, true);
                        }
                    return true;
                }

            }
            return false;

        });
        // A soft keyboard search action applies the same bracket rule.
        et_locationname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String temp = et_locationname.getText().toString();
                    if (temp.length() > 0)
                        if (temp.startsWith("(") && temp.endsWith(")")) {
                            CharSequence result = temp.subSequence(1, temp.length() - 1);
                            et_locationname.setText(result.toString());
                            pageNumber = 1;
                            queryData(0, true);
                        }
                }
                // Returning false lets the keyboard's default handling run after this check.
                return false;
            }
        });

        // Starts with an empty field that has focus, so typed or scanned input goes straight into
        // it.
        et_locationname.setText("");
        et_locationname.requestFocus();

    }

    /**
     * Shows the footer spinner and requests the next page after a one-second delay; isLoading
     * stays true until the request ends.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {

            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // Set before the delay so that scroll callbacks during that second cannot queue a
            // second request.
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

    private void loadData() {
        queryData(1, false);
    }

    /**
     * pageNumber is 1-based and is changed only by queryData and its failure paths; pageSize also
     * enters the completion check.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    /**
     * Stays 0 until the warehouse list arrives or the user picks a warehouse; the search and the
     * clear request both send it.
     */
    private int warehouseId = 0;
    String name;

    /**
     * type 0 restarts at page 1, type 1 advances one page, and any other value reuses the current
     * page. isRefresh is not read.
     */
    private void queryData(int type, boolean isRefresh) {
        if (type == 0) {
            pageNumber = 1;
        } else if (1 == type) {
            pageNumber += 1;
        }
        ComLocationPost request = new ComLocationPost();

        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.locationName2 = et_locationname.getText().toString();
        // The request takes a list of warehouse ids, but this screen always sends the single
        // selected one.
        ArrayList<Integer> warehouseIds = new ArrayList<>();
        warehouseIds.add(warehouseId);
        request.warehouseIds = warehouseIds;
        request.pageSize = pageSize;
        request.pageIndex = pageNumber;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .CommodityLocation(request).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (type == 1) {
                        pageNumber -= 1;
                    }
                    isLoading = false;
                }), new ProgressSubscriber<GlobalResponse<List<CommodityLocation>>>(new SubscriberOnNextListener<GlobalResponse<List<CommodityLocation>>>() {
            @Override
            public void onNext(GlobalResponse<List<CommodityLocation>> result) {
                // This ret/errcode pair stores the message, unwinds the activity stack to its top
                // and replaces that activity with LoginActivity.
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.ret == 1 && result.errcode == 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (result.data != null) {
                        // Completion test: page 3 with 12 per page returning 5 rows gives 2*12+5 =
                        // 29. If total is 29 paging ends; if total is 30 the footer is hidden and
                        // more can load.
                        if ((((pageNumber - 1) * pageSize) + result.data.size()) == result.total) {
                            //已经下载完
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
                        //已经下载完
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    //获取所有数据
                    ArrayList<CommodityLocation> tempList = (ArrayList<CommodityLocation>) result.data;
                    if (tempList == null) {
                        tempList = new ArrayList<>();
                    }
                    mGoodsInfoList.addAll(tempList);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    // isLoading is cleared here and on a non-success reply below.
                    isLoading = false;

                } else {
                    // A rejected page request undoes its page advance before the message is shown.
                    if (type == 1) {
                        pageNumber -= 1;
                    }
                    isLoading = false;
                    ToastManage.s(getContext(), result.msg);
                }
            }

        }, getContext()));
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_comlocaclear;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Holds only warehouses flagged isReail; it is null until the warehouse reply arrives.
     */
    private List<WarehouseResponse> mWarehouseResponseList;
    private ArrayList<CommodityLocation> mGoodsInfoList;
    private CommodityLocationAdapter mGoodsInfoListAdapter;

    /**
     * Starts a new search from page 1 with the current field text and warehouse.
     */
    @OnClick(R.id.bt_search)
    void bt_search() {
        pageNumber = 1;
        queryData(0, true);
    }

    /**
     * Opens the code scanner with request code 1; onActivityResult puts the result into the field.
     */
    @OnClick(R.id.iv_kwsm)
    void iv_kwsm() {
        //扫描二维码/条码的返回码
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Does nothing until warehouses have loaded. Otherwise it lists them for the picker, flags the
     * current one, and handles the choice through request code 3.
     */
    @OnClick(R.id.tv_warename)
    void tv_warename() {
        if (mWarehouseResponseList == null || mWarehouseResponseList.isEmpty()) {
            return;
        }
        List<PopEntity> mlist = new ArrayList<>();
        Intent intent = new Intent(getContext(), SelectAvtivity.class);
        for (WarehouseResponse warehouseResponse : mWarehouseResponseList) {
            PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
            if (warehouseResponse.warehouseId == warehouseId) popEntity.flag = true;
            mlist.add(popEntity);
        }
        intent.putExtra("mlist", (ArrayList<PopEntity>) mlist);
        intent.putExtra("name", "仓库");
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.bt_add)
    void bt_add() {
        if (et_locationname.getText().toString().equals("")) {
            ToastManage.s(getContext(), "请输入货架名称");
            return;
        }
        CommodityLocationClear locationclear = new CommodityLocationClear();
        locationclear.locationName = et_locationname.getText().toString();
        locationclear.warehouseId = warehouseId;

        locationclear.clientCategory = 4;
        locationclear.clientVersion = ToolSysEnv.getVersionName();
        locationclear.sessionId = ToolFile.getString("sp_user_session");


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityLocationclear(locationclear), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    ToolFile.putInt(name + "clearwarehouseId", warehouseId);
                    ToolFile.putString(name + "clearwarehousename", tv_warename.getText().toString());
                    et_locationname.setText("");
                    mGoodsInfoList.clear();
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                } else {
                    ToastManage.s(getContext(), result.msg);
                }
            }
        }, getContext()));


    }

    /**
     * Runs the warehouse load, which sets warehouseId before any search can use a real id.
     */
    @Override
    public void doBusiness() {
        getWarehouseInfo();
    }

    // 获取仓库
    private void getWarehouseInfo() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<List<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<List<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<List<WarehouseResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (result.errcode == 0) {
                    mWarehouseResponseList = new ArrayList<>();
                    List<WarehouseResponse> temp = new ArrayList<>(result.data);

                    // Only warehouses with isReail set are offered or chosen by default.
                    for (WarehouseResponse response : temp) {
                        if (response.isReail) {
                            mWarehouseResponseList.add(response);
                        }
                    }

                    // A saved id, keyed by user name, wins over the list; 0 means nothing is
                    // saved, and the first listed warehouse is used instead.
                    int id = ToolFile.getInt(name + "clearwarehouseId", 0);
                    if (id == 0) {
                        // With no eligible warehouse, warehouseId stays 0 and the label is left
                        // unchanged.
                        if (mWarehouseResponseList.size() == 0) return;
                        warehouseId = mWarehouseResponseList.get(0).warehouseId;
                        tv_warename.setText(mWarehouseResponseList.get(0).warehouseName);
                    } else {
                        warehouseId = id;
                        tv_warename.setText(ToolFile.getString(name + "clearwarehousename"));
                    }

                } else {
                    ToastManage.s(getContext(), result.msg);
                }
            }
        }, getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //获取返回数据
                    String temp = data.getStringExtra("result");
                    CharSequence result = temp;
                    if (temp != null) {
                        if (temp.length() > 0) {
                            // The brackets are removed before setText, so for a single pair the
                            // TextWatcher sees plain text and starts no search.
                            if (temp.startsWith("(") && temp.endsWith(")")) {
                                result = temp.subSequence(1, temp.length() - 1);
                            }
                        }
                        et_locationname.setText(result);
                    }
                    break;
                case 3:
                    // The picker returns a PopEntity whose id becomes the new warehouseId; nothing
                    // is saved until a clear succeeds.
                    PopEntity h = (PopEntity) data.getSerializableExtra("popvalue");
                    if (h != null) {
                        tv_warename.setText(h.getTitle());
                        warehouseId = h.id;
                    }
                    break;
                default:
                    break;
            }

        }


    }

}
