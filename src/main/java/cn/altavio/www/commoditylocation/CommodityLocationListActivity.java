/*
 * Shows a paged list of commodity location records and lets the user narrow it by style number or
 * by location name, typed, picked from suggestions or scanned. Input from the search box watcher,
 * the IME search key, the Enter key and the scanner all ends up in commodityListRequest.keyword.
 * queryData turns that request plus searchtype into a ComLocationPost, and show() merges the reply
 * into mGoodsInfoList. pageNumber, isLoading, isLastItem and isComp are shared by the scroll
 * listener, loadMoreData, queryData and show to drive paging. With isProp on, only text wrapped in
 * parentheses triggers a search; otherwise style-number typing fetches suggestions through a
 * second request.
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

import cn.altavio.www.R;
import cn.altavio.www.adapter.CommodityLocationAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.commoditylocation.modle.ComLocationPost;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.feature.qrcode.QrcodeActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in initView as the search box's editor action listener.
 */
public class CommodityLocationListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;//设置标题栏！
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//搜索输入框
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//清空搜索框内容
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//根据搜索内容返回的相关商品列表
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//下载的列表内容
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//刷新！
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * commodityListRequest carries the keyword and filters for the location list and is replaced
     * wholesale by the advanced search result; commodityListRequest2 only serves suggestion
     * lookups, fixed at page 1 with 30 rows.
     */
    private CommodityListRequest commodityListRequest, commodityListRequest2;

    private ArrayList<CommodityLocation> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private CommodityLocationAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Subscriber of the latest suggestion request, kept so the next lookup can call
     * onCancelProgress on it before initData2 replaces it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    @BindView(R.id.tv_center)
    TextView tv_center;
    TextView tv_loadmore_data;
    /**
     * pageNumber is 1-based, reset by queryData mode 0 and advanced by mode 1; each location page
     * asks for 12 rows.
     */
    private int pageNumber = 1, pageSize = 12;
    /**
     * isLastItem is set by onScroll when the list bottom is visible, isLoading marks a pending
     * load-more page, isComp is set by show once every row is loaded, and isProp makes the search
     * box react only to parenthesized input.
     */
    boolean isLastItem = false, isLoading = false, isComp = false/*判断是否已经加载完成！*/, isProp = false;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;// 道具格式
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * 0 searches by style number, 1 by location name; it is the position picked in the type dialog
     * and decides which field getBack fills and whether input goes to barcodelist.
     */
    int searchtype = 0;

    /**
     * Skips the launch when the top activity tracked by MyApplication is already this screen, so
     * repeated calls do not stack instances.
     */
    public static void start(Activity activity) {
        Intent it = new Intent(activity, CommodityLocationListActivity.class);
        if (!(MyApplication.getInstance().getActivityTop() instanceof CommodityLocationListActivity)) {
            activity.startActivity(it);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comm_location;
    }

    /*初始化搜索框事件*/
    void et_search_goods_infoonTextChanged(String charSequence) {
        // Runs after every edit, including the programmatic setText calls elsewhere. With isProp
        // on, only text like "(A12)" acts: in location mode it becomes keyword "A12", otherwise it
        // goes to barcodelist. Without isProp, style-number mode shows suggestions for non-blank
        // text and hides them otherwise, while location mode reloads on every change.
        if (isProp) {
            if (charSequence.length() > 0 && charSequence.startsWith("(") && charSequence.endsWith(")")) {
                if (searchtype == 1) {
                    commodityListRequest.keyword = charSequence.subSequence(1, charSequence.length() - 1).toString();
                    // Clearing the box re-enters this method with an empty string, which the
                    // parenthesis check ignores, so it does not loop.
                    et_search_goods_info.setText("");
                    queryData(0, true);
                } else {
                    et_search_goods_info.setText("");
                    barcodelist(charSequence);
                }
            }
        } else {
            if (searchtype == 0) {
                if (ToolString.isNoBlankAndNoNull(charSequence)) {
                    getGoodsInfoTipsByWords(charSequence);
                } else {
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    if (mGoodsInfoTipsList != null) {
                        mGoodsInfoTipsList.clear();
                    }
                    if (mGoodsInfoTipsListAdapter != null) {
                        mGoodsInfoTipsListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Location mode queries on each keystroke with the raw text; no parentheses are
                // stripped on this path.
                commodityListRequest.keyword = charSequence;
                pageNumber = 1;
                queryData(0, false);
            }
        }

    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tappable placeholder over the box and hands focus and the keyboard to the real
        // input.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_tools_checkbox)
    void iv_tools_checkbox() {
        // isProp is flipped before the text is cleared, so the watcher sees the new mode and
        // ignores the empty string.
        isProp = !isProp;
        iv_tools_checkbox.setImageResource(isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (isProp) {//道具格式下，不要显示这个商品图片
            ll_go_search_et.setVisibility(View.GONE);
            et_search_goods_info.setText("");
            et_search_goods_info.requestFocus();
            et_search_goods_info.setFocusable(true);
        } else {
            // Leaving isProp with text still in the box searches it at once as source 0, so the
            // keyboard is not toggled.
            if (!et_search_goods_info.getText().toString().equals("")) {
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 0, false);

            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The method returns true for every action, so the editor consumes all IME actions, not
        // only search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏输入键盘
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
        }
        return true;
    }

    /*清空搜索框事件*/
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Only the keyword is reset; brand, warehouse, season and the other filters from the
        // advanced search stay in commodityListRequest.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        queryData(0, true);
    }

    /*跳转扫码界面事件*/
    @OnClick(R.id.iv_spsm)
    void iv_spsm() {
        // Request code 2 routes the scanned text to the case 2 branch of onActivityResult.
        Intent intent = new Intent(this, QrcodeActivity.class);
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.ll_add)
    void ll_addOnClick() {
        // The add and delete buttons open the same screen, told apart by the second argument: 0
        // here, 1 below.
        CommodityLocationUpActivity.start(this, 0);
    }

    @OnClick(R.id.ll_del)
    void ll_delOnClick() {
        CommodityLocationUpActivity.start(this, 1);
    }

    @OnClick(R.id.ll_update)
    void ll_updateOnClick() {
        CommodityLocationChangeActivity.start(this);
    }

    @OnClick(R.id.ll_clear)
    void ll_clearOnClick() {
        CommodityLocationClearActivity.start(this);
    }

    @OnClick(R.id.ll_move)
    void ll_moveOnClick() {
        CommodityLocationMoveActivity.start(this);
    }

    @OnClick(R.id.type_click)
    void typeClick() {
        // Option order matters: position 0 becomes searchtype 0 (style number) and position 1
        // searchtype 1 (location name).
        ArrayList<String> mlist = new ArrayList<>();
        mlist.add("货号搜索");
        mlist.add("库位搜索");
        DialogListSelectShow dailog = new DialogListSelectShow(this, mlist, new DialogListSelectShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String str, DialogListSelectShow dialog, int position) {
                dialog.dismiss();
                tv_type.setText(mlist.get(position));
                // Suggestions only serve style-number mode, so picking location mode hides them;
                // switching back leaves them hidden until the next keystroke.
                if (position == 1) {
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                }
                searchtype = position;

            }
        });
        dailog.setmTitleTextView("选择搜索类型");
        dailog.setCanceledOnTouchOutside(true);
        dailog.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("货品库位管理");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        commodityListRequest = new CommodityListRequest();
        // Both requests carry the same client category, version and stored session; getBack
        // rebuilds these itself and only copies filters and keyword from the first.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 30;
        adapter();
        // Enter is handled in two phases: the key-down is swallowed, and on key-up text wrapped in
        // parentheses is searched as in isProp mode, whether or not isProp is on. Other text is
        // left as it is and Enter does nothing more.
        et_search_goods_info.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    String charSequence = et_search_goods_info.getText().toString();
                    if (charSequence.length() > 0 && charSequence.startsWith("(") && charSequence.endsWith(")")) {
                        if (searchtype == 1) {
                            // Unlike the watcher path, the box is not cleared here, so the
                            // parenthesized text stays visible.
                            commodityListRequest.keyword = charSequence.subSequence(1, charSequence.length() - 1).toString();
                            queryData(0, true);
                        } else {
                            barcodelist(charSequence);
                        }

                    }
                    return true;
                }
            }
            return false;
        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public synchronized void afterTextChanged(final Editable s) {
                String charSequence = s.toString();
                et_search_goods_infoonTextChanged(charSequence);
            }
        });
        // Opens the screen with the placeholder hidden and the keyboard up; its setText("")
        // already passes through the watcher registered just above.
        ll_go_search_etOnclick();

    }

    /**
     * Fetches up to 30 commodities matching commodityListRequest2.keyword and turns each into a
     * PopEntity labelled "styleNumber/commodityName". The reply replaces the previous suggestions
     * rather than adding to them.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // ret 2 with this errcode sends the user to login: the message is saved under
                // showErrorMsg, removeToTop is called, and whatever activity is then on top starts
                // LoginActivity and finishes. show and barcodelist repeat this branch.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent  intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Only errcode is checked here, while show also requires ret 1.
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> list = new ArrayList<>();
                    int len = response.data.size();
                    for (int i = 0; i < len; i++) {
                        CommodityResponse commodity = response.data.get(i);
                        list.add(new PopEntity(commodity.styleNumber + "/" + commodity.commodityName, commodity.commodityId, commodity.styleNumber));
                    }
                    mGoodsInfoTipsList.addAll(list);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);

                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .commodityList(commodityListRequest2),
                progressSubscriber);
    }

    /*请求GosInfo列表数据0：下拉刷新，1：上拉加载*/
    private void queryData(int refreshMode, boolean showProgress) {
        // refreshMode 0 restarts at page 1, 1 asks for the next page, and any other value keeps
        // pageNumber. For example, after two pages have loaded a load-more call sends pageIndex 3
        // with pageSize 12.
        if (refreshMode == 0) {
            pageNumber = 1;
        } else if (1 == refreshMode) {
            pageNumber++;
        }
        ComLocationPost request = getBack();
        request.pageSize = pageSize;
        request.pageIndex = pageNumber;

        // showProgress is false for load-more pages and for per-keystroke location searches.
        final ProgressSubscriber<GlobalResponse<List<CommodityLocation>>> progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<List<CommodityLocation>>>() {
                    @Override
                    public void onNext(GlobalResponse<List<CommodityLocation>> response) {
                        show(response);
                    }
                }, this, showProgress, sw_layout_inventory_search);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .CommodityLocation(request)
                        .map(new HttpResultFuncAll<>())
                        .doOnError(throwable -> {
                            // A failed request during load-more undoes the pageNumber++ so the
                            // same page is asked for next time; a failed refresh leaves pageNumber
                            // at 1.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        })
                , progressSubscriber);
    }

    /**
     * Applies a location page reply: page 1 replaces the list, later pages append. Completion is
     * judged from the totals: with pageNumber 2, pageSize 12, 5 rows returned and total 17, 12 + 5
     * = 17, so isComp is set and the footer reads as fully loaded; with 12 rows and total 40 it is
     * not, and the footer is hidden until the next load-more.
     */
    private void show(GlobalResponse<List<CommodityLocation>> response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.ret == 1 && response.errcode == 0) {

            if (pageNumber == 1) {
                mGoodsInfoList.clear();
            }
            if (response.data != null) {
                List<CommodityLocation> list = response.data;
                if (((((pageNumber - 1) * pageSize) + response.data.size()) == response.total)) {
                    isComp = true;//完成加载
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
                // A null data list counts as the end of the results.
                isComp = true;
                isLastItem = false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // Second pass over the same data, substituting an empty list for null so the adapter
            // is still refreshed.
            List<CommodityLocation> list = (ArrayList<CommodityLocation>) response.data;
            if (list == null) {
                list = new ArrayList<>();
            }
            mGoodsInfoList.addAll(list);
            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
            // Clearing isLoading here lets the scroll listener trigger the next page.
            isLoading = false;
        } else { // 失败
            // An error reply on a load-more page steps pageNumber back, matching the doOnError
            // handler in queryData.
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
            ToolDialog.setReponse(mContext, response.msg);
        }
    }

    /**
     * Builds the location query from scratch on each call: session and client fields are re-read,
     * filters come from commodityListRequest, and the keyword goes into styleNumber when
     * searchtype is 0 or locationName otherwise. pageIndex and pageSize are left for queryData to
     * set.
     */
    private ComLocationPost getBack() {
        ComLocationPost request = new ComLocationPost();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.brandIds = commodityListRequest.brandIds;
        request.warehouseIds = commodityListRequest.warehouseIds;

        request.years = commodityListRequest.years;
        request.seasons = commodityListRequest.seasons;
        request.colorIds = commodityListRequest.colorIds;
        request.batchIds = commodityListRequest.batchIds;
        if (searchtype == 0) {

            request.styleNumber = commodityListRequest.keyword;
        } else {
            request.locationName = commodityListRequest.keyword;
        }

        return request;
    }

    /*适配器*/
    //初始化listview
    private void adapter() {
        // Pull-to-refresh keeps the spinner up for 1000 ms, then hides it and reloads page 1 with
        // the progress indicator.
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (null != sw_layout_inventory_search) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (null != sw_layout_inventory_search) {
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout_inventory_search) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }
                            pageNumber = 1;
                            queryData(0, true);
                        }
                    }, 1000);
                }
            }
        });
        // The footer holds the load-more text and progress bar that show and loadMoreData toggle;
        // it also counts as a row in onScroll's totalItemCount.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footer.findViewById(R.id.load_progress_loadmore);//点击加载更多进度条
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footer.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new CommodityLocationAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion searches its sortKey from page 1. The keyword is set before
                // the box is cleared because the clear runs the watcher, which in style-number
                // mode only hides the suggestions.
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    commodityListRequest.keyword = entity.sortKey;
                    et_search_goods_info.setText("");
                    pageNumber = 1;

                    queryData(0, true);
                }
            }
        });
    }

    /**
     * Shows the suggestion list at once with the old entries, then fires a new lookup after
     * telling the previous subscriber to cancel its progress.
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
        initData2();
    }

    /*根据主菜单回调执行操作*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the advanced filter screen with the current request; the edited request comes back
        // as request code 0.
        if (id == R.id.action_search) {
            Intent intent = new Intent();
            intent.setClass(this, CommSearchActivity.class);
            ArrayList<String> layoutViewId = new ArrayList<String>();
            layoutViewId.add("2");
            layoutViewId.add("3");
            layoutViewId.add("4");
            layoutViewId.add("6");
            layoutViewId.add("8");
            layoutViewId.add("14");
            intent.putStringArrayListExtra("layoutViewId", layoutViewId);//根据布局ID，来创建界面布局
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }         //配置menu到toolbar

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled; a cancelled scan or filter
        // changes nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0://判断页面来源对象
                    final CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    if (request != null) {
                        // The returned request replaces commodityListRequest entirely, keyword
                        // included.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = pageNumber;
                        queryData(0, true);
                    }
                    break;
                case 1:
                    pageNumber = 1;
                    //刷新上一个列表界面
                    queryData(0, true);
                    break;
                case 2:
                    // In location mode a scanned "(B7)" is stripped to "B7" and used as the
                    // location name; in style-number mode the raw scan goes to barcodelist, which
                    // does its own stripping.
                    String result = data.getStringExtra("result");
                    if (searchtype == 1) {
                        if (result.startsWith("(") && result.endsWith(")")) {
                            result = result.subSequence(1, result.length() - 1).toString();
                        }
                        commodityListRequest.keyword = result;
                        pageNumber = 1;
                        queryData(0, true);
                    } else {
                        barcodelist(result);
                    }
                    break;
            }
        }
    }

    /**
     * Resolves a scanned or typed barcode to a commodity. Every caller reaches it only when
     * searchtype is not 1, so the style number it finds lands in getBack's styleNumber field. Null
     * input is ignored.
     */
    private void barcodelist(String result) {
        if (result == null) return;
        if (result.startsWith("(") && result.endsWith(")")) {
            result = result.subSequence(1, result.length() - 1).toString();
        }
        BarcodeGetListRequest request = new BarcodeGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> lengths = new ArrayList<Integer>();
        lengths.add(0);
        lengths.add(3);
        lengths.add(4);
        lengths.add(5);

        request.setLengths(lengths);
        request.setBarcode(result);
        request.setWarehouseId(0);
        request.setPriceplanId(0);
        request.setSuppcustId(0);
        request.setTicketType(StaticHelper.kTicketType_BuyStorages);

        ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    setBarcodeSource(response.data);
                } else {
                    // Errors on this path show a toast, where the list and suggestion paths use
                    // ToolDialog.
                    ToastManage.s(CommodityLocationListActivity.this, response.msg);
                }
            }
        }, this);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .barcodeList(request),
                progressSubscriber);
    }

    private void setBarcodeSource(ArrayList<BarcodeGetListResponse> data) {
        // Only the first match is used: its style number becomes the keyword and page 1 is
        // reloaded. An empty or missing list only shows a toast and leaves the current list as it
        // was.
        if (data == null || data.size() == 0) {
            ToastManage.s(this, "无对应款号");
        } else {
            commodityListRequest.keyword = data.get(0).commodity.styleNumber;
            pageNumber = 1;
            commodityListRequest.pageIndex = pageNumber;
            queryData(0, true);
        }
    }

    /*事件处理方法*/
    private void goSearchGoodsInfoByWords(String trim, int source, boolean showProgress) {
        // source 1 is the IME search key and also toggles the keyboard away; source 0 leaves it.
        // In isProp mode parentheses are stripped and the box cleared before searching. Outside
        // isProp, location mode empties the shown list before querying, while style-number mode
        // sends the text to barcodelist instead of the suggestion lookup.
        if (source == 1) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (isProp) {
            if (trim.length() > 0) {
                if (searchtype == 1) {
                    if (trim.startsWith("(") && trim.endsWith(")")) {
                        trim = trim.subSequence(1, trim.length() - 1).toString();
                    }
                    commodityListRequest.keyword = trim;
                    et_search_goods_info.setText("");
                    queryData(0, true);
                } else {
                    et_search_goods_info.setText("");
                    barcodelist(trim);
                }
            }
        } else {
            if (searchtype == 1) {
                pageNumber = 1;
                mGoodsInfoList.clear();
                mGoodsInfoListAdapter.notifyDataSetChanged();
                commodityListRequest.keyword = trim;
                queryData(0, showProgress);
            } else {
                barcodelist(trim);
            }
        }
    }

    //添加滑动监听
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load-more starts only when the bottom was reached, scrolling has stopped and no
            // page is pending; isLastItem is reset either way, so the next load needs a fresh
            // scroll to the bottom.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer row: for example, 12 rows plus the footer give
            // 13, so firstVisibleItem 5 with 8 visible marks the last item.
            if (((firstVisibleItem + visibleItemCount) == totalItemCount)
                    && totalItemCount > 0) {
                isLastItem = true;
            }
            // 只有第一项可见时才允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }

    };

    // 加载更多的数据
    private void loadMoreData() {
        // Shows the footer with a loading message and, when more pages remain, schedules loadData
        // 1000 ms later on a Handler created on the main thread.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading is set before the 1000 ms delay and is cleared on success, and on an error
            // reply or a failed request, which also step the page back.
            isLoading = true;
            // 向服务器端获取数据
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);// 延时显示。
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // Mode 1 makes queryData advance pageNumber before sending.
        queryData(1, false);
    }

    @Override
    public void doBusiness() {
        // Initial load: page 1 with whatever keyword commodityListRequest holds, showing the
        // progress indicator.
        pageNumber = 1;
        queryData(0, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the focused EditText hides the keyboard before normal dispatch;
        // other actions go straight to the window and then onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                if (isShouldHideInput(view, ev)) {
                    hideSoftInput(view);
                }
                return super.dispatchTouchEvent(ev);
            default:
                return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    /**
     * 根据点击的位置与EditText所在的位置进行判断
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch against the view's bounds in window coordinates. For example, an
        // EditText at left 10, top 100, 200 wide and 40 high spans x 10 to 210 and y 100 to 140: a
        // touch at (50, 120) returns false, one at (50, 300) true. Points exactly on an edge count
        // as outside, and a null or non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int left = leftTop[0];
            int bottom = v.getHeight() + top;
            int right = v.getWidth() + left;
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软件盘
     */
    public boolean hideSoftInput(View v) {
        // Any exception while hiding is turned into a false result instead of propagating.
        try {
            return ((InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception exception) {
            return false;
        }
    }

    private void showSoftInput() {
        // Clears and focuses the box, then toggles the keyboard and sets the window to keep it
        // visible and pan rather than resize.
        et_search_goods_info.setText("");
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//关键配置
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
