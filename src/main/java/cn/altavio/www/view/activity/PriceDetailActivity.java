/*
 * Edits one price plan: its name and remark, plus a paged list of per-commodity prices, with a
 * save prompt guarding unsaved edits. initView builds the list query, the save request and a
 * separate suggestion query. doBusiness then loads the plan header through show(PriceListResponse)
 * when an id was passed, and initData fetches pages into mGoodsInfoList, which MyAdapter shares by
 * reference. Tapping a price cell opens InputPriceDialog, swaps the row and sets chage; back,
 * refresh, load-more and the search reset then ask to save first, and saving runs save() before
 * pricePlanDetailMod. pageNumber, isLoading, isComp and isLastItem are shared by the scroll
 * listener, loadMoreData and the initData callbacks to page the list.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputPriceDialog;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.priceplan.PriceSetActivity;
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;
import cn.altavio.www.view.modle.PriceplanDetail;
import cn.altavio.www.view.modle.PriceplanHistory;
import cn.altavio.www.view.modle.PriceplanHistoryPost;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing TextView.OnEditorActionListener lets the search box hand its keyboard action to
 * onEditorAction, which initView registers.
 */
public class PriceDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @Override
    public int bindLayout() {
        return R.layout.activity_price_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is set first because the dialogs, adapters and request subscribers created
        // below and in later callbacks take it.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_right_btn.setText("批量设置");
        // A missing extra leaves -1, which marks a new plan: the title changes below, doBusiness
        // skips the header request, and initData sends "-1" as the plan id.
        pricePlanId = getIntent().getIntExtra("pricePlanId", -1);
        priceplanType = getIntent().getIntExtra("priceplanType", 1);
        // Pull-to-refresh starts off; onScroll in OnScrollListenerOne turns it on only while the
        // first list item is visible.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        tv_text.setText("注：设置的价格<=1时为折扣，>1时为固定价");
        // commodityListRequest is the main page query. initData overwrites keyword, pageIndex,
        // pageSize, priceplanId and generationType on each call, and onActivityResult can replace
        // the whole object with one returned by a search screen.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.priceplanId = pricePlanId + "";
        commodityListRequest.priceplanType = priceplanType + "";

        // saveRequest.priceplanId stays null until show() copies the loaded id or save() runs with
        // pricePlanId not -1. tv_right_btn and setTv_search test that null to demand a saved plan
        // first.
        saveRequest = new cn.altavio.www.view.modle.PricePlanDetailSaveRequest();
        saveRequest.clientCategory = 4;
        saveRequest.clientVersion = ToolSysEnv.getVersionName();
        saveRequest.sessionId = ToolFile.getString("sp_user_session");
        saveRequest.priceplanType = priceplanType;
        // A second request object serves the typing suggestions with a fixed first page of 10, so
        // suggestions never touch the paging state of the main list.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
        if (pricePlanId == -1) {
            tv_center.setText("添加价格方案");
        }
        // MyAdapter keeps this same list object, so clear and addAll on mGoodsInfoList in initData
        // change the rows the adapter draws.
        mGoodsInfoList = new ArrayList<>();
        adapter = new MyAdapter(mContext, mGoodsInfoList);
        lv_goods_info_list.setAdapter(adapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // addview must run before any initData reply arrives, since onNext writes to the footer
        // views it looks up.
        addview();
        setListener();
        // The toolbar back arrow mirrors onKeyDown. With no unsaved edits the activity finishes
        // with RESULT_OK and an empty intent; otherwise the save prompt opens and the activity
        // stays.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chage) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    show();
                }

            }
        });
    }

    /**
     * Back with unsaved edits shows the save prompt and consumes the key, so the activity stays
     * open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!chage) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                show();
                return true;
            }
        }
        // Non-back keys reach the default handling here, and so does a back press without edits,
        // after finish() above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the positive button acts, calling center() to save; the negative button just closes the
     * dialog, leaving chage set and the activity open.
     */
    private void show() {
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setMessage("数据发生改变请保存数据？")
                .setPositiveButton("保存", (dialog, which) -> {
                    center();
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * The views below are injected by ButterKnife by view id.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_requit)
    TextView tv_requit;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.et_price_name)
    EditText et_price_name;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;
    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * isLastItem is raised by onScroll when the list bottom is visible. isLoading covers the time
     * from loadMoreData to the reply, and isComp is set once the loaded row count reaches the
     * server total. All three gate load-more in onScrollStateChanged.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * pageNumber is the page initData asks for; loadData raises it by one and a failed load-more
     * lowers it again.
     */
    int pageNumber = 1;
    /**
     * The three footer views are looked up in addview from the list footer layout.
     */
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    RelativeLayout rl_footer_loadmore;
    /**
     * Twelve rows per page; the same value feeds the last-page count in initData, so both stay in
     * step.
     */
    private int pageSize = 12;
    CommodityListRequest commodityListRequest;
    PricePlanDetailSaveRequest saveRequest;
    private ArrayList<PriceplanDetail> mGoodsInfoList;
    private MyAdapter adapter;
    GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    ArrayList<PopEntity> mGoodsInfoTipsList;
    private CommodityListRequest commodityListRequest2;
    int pricePlanId = -1;
    private int priceplanType = 1;//	priceplanType中参数：1成品，2面料

    /**
     * Batch setting needs a saved plan, tested through saveRequest.priceplanId. It passes the plan
     * name and the current query, and request code 1 makes onActivityResult reload page 1.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        if (saveRequest.priceplanId == null) {
            ToolDialog.setReponse(mContext, "请保存方案");
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PriceSetActivity.class);
            intent.putExtra("name", et_price_name.getText().toString());
            intent.putExtra("commodityListRequest", commodityListRequest);
            startActivityForResult(intent, 1);
        }

    }

    /**
     * Both branches need RESULT_OK and a non-null intent. Code 0 comes from CommSearchActivity or
     * GoodsSearchActivity and replaces the whole query with the returned one; code 1 from
     * PriceSetActivity only reloads. Each resets to page 1 so the list is replaced rather than
     * appended.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 0:
                        if (data.getSerializableExtra("request") != null) {
                            commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                            pageNumber = 1;
                            // initData copies the search box text into keyword, so a keyword
                            // carried by the returned request is overwritten by whatever the box
                            // holds.
                            initData(true);
                        }
                        break;
                    case 1:
                        pageNumber = 1;
                        initData(true);
                        break;
                }
            }
        }
    }

    /**
     * Opens the shared search screen with a fixed id, a fixed list of layout view ids given as
     * strings, and the current query; the filtered query comes back under request code 0.
     */
    @OnClick(R.id.ivMenu)
    void search() {
        Intent intent = new Intent();
        intent.setClass(this, CommSearchActivity.class);
        intent.putExtra("id", 1013);
        ArrayList<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("102");
        list.add("110");
        list.add("111");
        list.add("112");
        intent.putStringArrayListExtra("layoutViewId", list);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 0);
    }

    /**
     * Saves the form: save() fills saveRequest, then pricePlanDetailMod sends it. On success the
     * server's plan id becomes pricePlanId and chage is cleared; the list is not reloaded here.
     */
    @OnClick(R.id.tv_save)
    void center() {
        save();
        if (et_price_name.getText().toString().equals("")) return;   // save() refused the plan: nothing is sent
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
            @Override
            public void onNext(GlobalResponse<PricePlanDetailSaveRequest> PriceSaveRequestGlobalResponse) {
                if (PriceSaveRequestGlobalResponse.errcode == 0) {
                    // For a new plan this is where pricePlanId leaves -1, so later initData and
                    // save() calls use the id the server returned.
                    pricePlanId = Integer.parseInt(PriceSaveRequestGlobalResponse.data.priceplanId);
                    chage = false;
                    ToolDialog.setReponse(mContext, "提示", "保存成功");
                } else {
                    ToolDialog.setReponse(mContext, PriceSaveRequestGlobalResponse.msg);
                }
            }
        }, mContext));

    }

    /**
     * Goods search needs a saved plan, like batch setting; it passes the current query with ids 3,
     * and its reply returns through request code 0.
     */
    @OnClick(R.id.tv_search)
    void setTv_search() {
        if (saveRequest.priceplanId == null) {
            ToolDialog.setReponse(mContext, "请保存方案");
        } else {
            Intent goSeachIntent = new Intent();
            goSeachIntent.setClass(mContext, GoodsSearchActivity.class);
            goSeachIntent.putExtra("ids", 3);
            goSeachIntent.putExtra("request", commodityListRequest);
            startActivityForResult(goSeachIntent, 0);
        }

    }

    /**
     * Resets the keyword and reloads page 1. With unsaved edits it asks first: yes saves and
     * reloads only if the save succeeds, while no clears chage and reloads, which replaces the
     * edited rows with the server's.
     */
    @OnClick(R.id.tv_requit)
    void requit() {
        if (chage) {
            // Same custom two-button dialog as the other save prompts, built from dialog_view with
            // the message and yes/no labels set by hand.
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(dialogView);
            AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉dialog的标题，需要在setContentView()之前
            tv_msg_dialog.setText("当前页已修改是否保存？\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    save();
                    if (et_price_name.getText().toString().equals("")) return;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                        @Override
                        public void onNext(GlobalResponse<PricePlanDetailSaveRequest> PriceSaveRequestGlobalResponse) {
                            if (PriceSaveRequestGlobalResponse.errcode == 0) {
                                // After a successful save, page 1 is reloaded with a blank keyword
                                // so the list shows what the server stored.
                                pricePlanId = Integer.parseInt(PriceSaveRequestGlobalResponse.data.priceplanId);
                                chage = false;
                                pageNumber = 1;
                                commodityListRequest.keyword = "";
                                initData(true);

                            } else {
                                ToolDialog.setReponse(mContext, PriceSaveRequestGlobalResponse.msg);
                            }
                        }
                    }, mContext));

                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    // Choosing no drops the local edits: reloading page 1 clears mGoodsInfoList
                    // before adding the server rows.
                    pageNumber = 1;
                    chage = false;
                    commodityListRequest.keyword = "";
                    initData(true);

                }
            });
            dialogBuilder.show();

        } else {
            pageNumber = 1;
            commodityListRequest.keyword = "";
            initData(true);
        }
    }

    /**
     * The search box only opens without unsaved edits; with chage set the tap does nothing.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        if (!chage) {
            ll_go_search_et.setVisibility(View.GONE);
            showSoftInput();
        }

    }

    /**
     * The clear icon empties the box, the commodity filter and the keyword, then reloads. With
     * unsaved edits it asks first, with the same yes/no handling as requit.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        if (chage) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(dialogView);
            AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉dialog的标题，需要在setContentView()之前
            tv_msg_dialog.setText("当前页已修改是否保存？\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    save();
                    if (et_price_name.getText().toString().equals("")) return;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                        @Override
                        public void onNext(GlobalResponse<PricePlanDetailSaveRequest> PriceSaveRequestGlobalResponse) {
                            // Here chage is cleared only when the save succeeds, as in the other
                            // save prompts.
                            if (PriceSaveRequestGlobalResponse.errcode == 0) {
                                chage = false;
                                pricePlanId = Integer.parseInt(PriceSaveRequestGlobalResponse.data.priceplanId);
                                pageNumber = 1;
                                commodityListRequest.commodityId = null;
                                // The box is emptied before initData because initData copies the
                                // box text into keyword; clearing it afterwards would send the old
                                // text.
                                et_search_goods_info.setText("");
                                commodityListRequest.keyword = "";
                                initData(true);
                            } else {
                                ToolDialog.setReponse(mContext, PriceSaveRequestGlobalResponse.msg);
                            }
                        }
                    }, mContext));

                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No discards the edits and clears both filters, then reloads page 1 from the
                    // server.
                    dialogBuilder.dismiss();
                    chage = false;
                    pageNumber = 1;
                    commodityListRequest.commodityId = null;
                    et_search_goods_info.setText("");
                    commodityListRequest.keyword = "";
                    initData(true);

                }
            });
            dialogBuilder.show();

        } else {
            // Same order as above: the box is emptied first so initData reads a blank keyword.
            et_search_goods_info.setText("");
            commodityListRequest.commodityId = null;
            commodityListRequest.keyword = "";
            initData(true);
        }
    }


    /**
     * Focuses the search box, toggles the soft keyboard and sets the window to pan with the
     * keyboard visible. toggleSoftInput flips the current state, so a keyboard already shown would
     * be hidden.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * chage becomes true when discountPrice changes a row, and false after a successful save or a
     * no answer in a prompt. Back, refresh, load-more, search open and search reset all check it.
     */
    boolean chage = false;

    /**
     * Adds the load-more footer with its spinner hidden until loadMoreData, and attaches the
     * scroll listener that drives paging and turns pull-to-refresh on and off.
     */
    private void addview() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);

        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footerView);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
    }

    /**
     * With a plan id, the header is fetched first and show() then loads page 1.
     */
    @Override
    public void doBusiness() {
        if (pricePlanId != -1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplanInfo(pricePlanId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PriceListResponse>>() {
                @Override
                public void onNext(GlobalResponse<PriceListResponse> response) {
                    // This ret and errcode pair stores the message under showErrorMsg and replaces
                    // the top activity with LoginActivity; initData makes the same check.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        // 需要转到登录界面
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        show(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, mContext));

        } else {
            // A new plan has no header to load, so the first page is requested right away.
            pageNumber = 1;
            initData(true);
        }
    }

    final void initData(boolean showProgressDialog) {
        commodityListRequest.keyword = et_search_goods_info.getText().toString();
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.priceplanId = pricePlanId + "";
        // generationType is reset to 0 on each call, overriding any value a returned search query
        // carried.
        commodityListRequest.generationType = 0;
        // The list refresh happens only inside onNext; on an error reply or a failed request
        // isLoading is cleared and the page stepped back, so load-more asks for it again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplanDetailsList(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanDetail>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PriceplanDetail>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    // 需要转到登录界面
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Page 1 empties the list before adding, so any reload discards rows and local
                    // edits; later pages append.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    // Detects the last page by count: pages before this one are assumed full
                    // (pageSize each) plus this page's rows. Example: page 3 with pageSize 12 and
                    // 5 rows gives 24 + 5 = 29; if total is 29 the list is complete. A missing
                    // data array counts as zero rows.
                    if ((pageNumber - 1) * pageSize + (response.data == null ? 0 : response.data.size()) == response.total) {
                        // isComp stops further load-more, and clearing isLastItem keeps the bottom
                        // flag from firing again.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    } else {
                        // When rows remain, the footer is hidden until the next load-more shows
                        // it.
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // A null data array becomes an empty list so addAll has something to add.
                    ArrayList<PriceplanDetail> list = null;
                    if (response.data == null) {
                        list = new ArrayList<>();
                    } else {
                        list = response.data;
                    }
                    mGoodsInfoList.addAll(list);
                    // updateListView gets the same list object the adapter already holds, so it
                    // only triggers a redraw.
                    adapter.updateListView(mGoodsInfoList);
                    adapter.notifyDataSetChanged();
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;

                } else {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));
    }


    /**
     * Fills the form from the loaded header with the cursor at the end of each field. It then
     * copies the plan id into the list query, pricePlanId and saveRequest, so
     * saveRequest.priceplanId is no longer null and the plan counts as saved. Finally it loads
     * page 1.
     */
    private void show(PriceListResponse data) {
        et_price_name.setText(data.getPriceplanName());
        et_price_name.setSelection(et_price_name.getText().toString().length());
        et_remark.setText(data.getRemark());
        et_remark.setSelection(et_remark.getText().toString().length());
        commodityListRequest.priceplanId = data.getPriceplanId() + "";
        pricePlanId = data.getPriceplanId();
        saveRequest.priceplanId = data.getPriceplanId() + "";
        tv_center.setText("修改" + data.getPriceplanName());
        pageNumber = 1;
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Loads the next page when the bottom was reached, scrolling has stopped, no load is running
     * and more rows remain. With unsaved edits the same yes/no prompt appears first, and both
     * answers end in loadMoreData.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isLoading == false && !isComp) {
                if (!chage) {
                    loadMoreData();
                    // Clearing the flag after starting a load means onScroll must see the bottom
                    // again before another page is asked for.
                    isLastItem = false;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉dialog的标题，需要在setContentView()之前
                    tv_msg_dialog.setText("当前页已修改是否保存？\n");
                    tv_cancle_dialog.setText("否");
                    tv_confirm_dialog.setText("是");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            save();
                            if (et_price_name.getText().toString().equals("")) return;
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                @Override
                                public void onNext(GlobalResponse<PricePlanDetailSaveRequest> PriceSaveRequestGlobalResponse) {
                                    if (PriceSaveRequestGlobalResponse.errcode == 0) {
                                        pricePlanId = Integer.parseInt(PriceSaveRequestGlobalResponse.data.priceplanId);
                                        chage = false;
                                        // After a successful save the pending load-more goes
                                        // ahead.
                                        loadMoreData();
                                        isLastItem = false;
                                    } else {
                                        ToolDialog.setReponse(mContext, PriceSaveRequestGlobalResponse.msg);
                                    }
                                }
                            }, mContext));

                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            // No clears chage but keeps the edited rows, since loading a later
                            // page only appends.
                            chage = false;
                            loadMoreData();
                            isLastItem = false;
                        }
                    });
                    dialogBuilder.show();
                }
            }
        }

        // lastVisibleItem is one past the last visible position, and totalItemCount includes the
        // footer. Example: first 20 with 5 visible and 25 in total gives 25 == 25, so the bottom
        // is reached. The flag is only raised here.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // 计算最后一个可见的item
            int lastVisibleItem = firstVisibleItem + visibleItemCount;
            //数据集最底部
            if (lastVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Pull-to-refresh is enabled only at the top, so a downward drag inside the list
            // scrolls it instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };

    /**
     * Non-blank text shows the clear icon and asks for suggestions; blank text hides the tips list
     * and empties it.
     */
    void et_search_goods_infoonTextChanged(CharSequence s) {

        String words = s.toString();
        if (ToolString.isNoBlankAndNoNull(words)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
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
     * Sets the suggestion keyword and sends the request, then redraws and shows the tips list.
     * updateListView here runs right after the request is sent, with the current contents of
     * mGoodsInfoTipsList.
     */
    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);

    }

    /**
     * Holds the subscriber of the latest suggestion request; each request creates a new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new PriceDetailGoodsTipsListener(this), null);
        // Unlike the other calls, this response is not mapped through HttpResultFuncAll, and the
        // subscriber gets a null context.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);

    }

    /**
     * Wires the search text watcher, the suggestion click handler and pull-to-refresh. A refresh
     * resets to page 1 with a blank keyword. Without edits the spinner shows for 1000 ms before
     * initData runs; with edits the yes/no prompt comes first.
     */
    private void setListener() {

        et_search_goods_info.addTextChangedListener(new PriceDetailSearchWatcher(this));

        lv_search_goods_info_tips.setOnItemClickListener(new PriceDetailGoodsTipClickListener(this));
        // Without the refresh layout the method stops here, after the first two listeners are set.
        if (sw_layout_goods_info == null) {
            return;
        }
        sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                commodityListRequest.keyword = "";
                if (!chage) {
                    sw_layout_goods_info.setRefreshing(true);
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_goods_info != null) {
                                    sw_layout_goods_info.setRefreshing(false);
                                }
                                // The spinner is hidden before initData starts the actual request.
                                initData(true);
                            }
                        }, 1000);
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉dialog的标题，需要在setContentView()之前
                    tv_msg_dialog.setText("当前页已修改是否保存？\n");
                    tv_cancle_dialog.setText("否");
                    tv_confirm_dialog.setText("是");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            save();
                            if (et_price_name.getText().toString().equals("")) return;
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                @Override
                                public void onNext(GlobalResponse<PricePlanDetailSaveRequest> PriceSaveRequestGlobalResponse) {
                                    if (PriceSaveRequestGlobalResponse.errcode == 0) {
                                        // After a successful save the refresh goes ahead as in the
                                        // branch without edits.
                                        pricePlanId = Integer.parseInt(PriceSaveRequestGlobalResponse.data.priceplanId);
                                        chage = false;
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
                                                    initData(true);
                                                }
                                            }, 1000);
                                        }

                                    } else {
                                        ToolDialog.setReponse(mContext, PriceSaveRequestGlobalResponse.msg);
                                    }
                                }
                            }, mContext));

                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            // No clears chage and refreshes after the same 1000 ms spinner, so
                            // page 1 replaces the edited rows.
                            chage = false;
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
                                        initData(true);
                                    }
                                }, 1000);
                            }
                        }
                    });
                    dialogBuilder.show();

                }
            }
        });
    }

    /**
     * Shows the footer with its loading text. When rows remain, isLoading is set at once, so the
     * scroll listener cannot start a second load during the 1000 ms delay before loadData.
     */
    private void loadMoreData() {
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
            // When the list is complete, the footer says so and nothing is requested.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * Moves to the next page and fetches it; a failed reply steps pageNumber back. Example: with
     * page 2 shown, loadData asks for page 3, and an error reply returns pageNumber to 2 so the
     * next load-more asks for page 3 again.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Draws one row per PriceplanDetail: commodity text, tag price, six price cells, the first
     * picture, and a collapsible history list fed by MyItemAdapter.
     */
    class MyAdapter extends BaseAdapter {


        private Context mContext;
        private ArrayList<PriceplanDetail> mList;

        /**
         * discountPrice and priceplanHistory change rows through this list, and save() reads mList
         * directly, so all of them work on the rows on screen.
         */
        public ArrayList<PriceplanDetail> getmList() {
            return mList;
        }

        /**
         * A null list becomes an empty one so getCount works before any data arrives.
         */
        public MyAdapter(Context mContext, ArrayList<PriceplanDetail> list) {
            this.mContext = mContext;
            if (list == null) {
                mList = new ArrayList<PriceplanDetail>();
            } else {
                mList = list;
            }
        }

        /**
         * 根据list更新listview
         *
         * @param list
         */
        public void updateListView(ArrayList<PriceplanDetail> list) {
            if (list == null) {
                mList = new ArrayList<PriceplanDetail>();
            } else {
                mList = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the list give null instead of throwing.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PriceplanDetail bean = mList.get(position);
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_price_detail, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (bean != null) {
                viewHolder.tv_stylenumber.setText("款号：" + bean.commodity.styleNumber + "\n品名：" + bean.commodity.commodityName);
                viewHolder.tv_tagPrice.setText("吊：" + bean.commodity.tagPrice);


                viewHolder.et_order.setText(bean.orderPrice + "");
                viewHolder.et_extend.setText(bean.extendPrice + "");
                viewHolder.et_replace.setText(bean.supplyPrice + "");
                viewHolder.et_buyout.setText(bean.buyoutPrice + "");
                viewHolder.et_proxy.setText(bean.proxyPrice + "");
                viewHolder.et_exchange.setText(bean.exchangePrice + "");
                ArrayList<PictureResponse> picturePath = bean.commodity.pictures;
                // Without a usable first picture, a placeholder is loaded and the click listener
                // removed. The removal matters because a recycled view may still carry the
                // previous row's preview listener.
                if (picturePath == null || picturePath.size() == 0 || picturePath.get(0).url.length() == 0) {
                    GlideManager.loadCenterCropImage((Activity) mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                    viewHolder.iv_inventory_goods_pic.setOnClickListener(null);
                } else {
                    GlideManager.loadDefaultImage(mContext, picturePath.get(0).url, viewHolder.iv_inventory_goods_pic);
                    // Tapping opens an external preview of the first picture only, built as a
                    // one-item LocalMedia list, with the style number passed along.
                    viewHolder.iv_inventory_goods_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<LocalMedia> result = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(picturePath.get(0).url);
                            localMedia.setPath(picturePath.get(0).url);
                            result.add(localMedia);
                            // 外部预览图片
                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_white_style)
                                    .openExternalPreview(0, result, bean.commodity.getStyleNumber());

                        }
                    });

                }

                // All six price cells open the same dialog on the whole row with type 2; none
                // tells the dialog which cell was tapped.
                viewHolder.et_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });
                viewHolder.et_extend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });
                viewHolder.et_replace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });
                viewHolder.et_buyout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });
                viewHolder.et_proxy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });
                viewHolder.et_exchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discountPrice(position, bean, 2);
                    }
                });

                //历史数据
                if (bean.flag) {
                    viewHolder.ll_item.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_item.setVisibility(View.GONE);
                }
                // A null history becomes an empty list so MyItemAdapter gets a list; discountPrice
                // sets it to null while its dialog is open.
                bean.prices = bean.prices == null ? new ArrayList<PriceplanHistory.PricesBean>() : bean.prices;
                MyItemAdapter myItemAdapter = new MyItemAdapter(mContext, bean.prices);
                viewHolder.explv_item.setAdapter(myItemAdapter);
                // Effectively final copy, captured by the click listener below.
                ViewHolder finalViewHolder = viewHolder;
                // Tapping the history label closes an open panel. A closed panel opens at once
                // when history is loaded; otherwise priceplanHistory fetches it and opens it on
                // reply. An empty history counts as not loaded, so each tap fetches again.
                viewHolder.tv_old.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.flag) {
                            bean.flag = false;
                            finalViewHolder.ll_item.setVisibility(View.GONE);
                        } else {
                            if (bean.prices != null && bean.prices.size() != 0) {
                                bean.flag = true;
                                finalViewHolder.ll_item.setVisibility(View.VISIBLE);
                            } else {
                                priceplanHistory(position, bean.priceplanId, bean.commodityId);
                            }

                        }

                    }

                });


            }
            return convertView;
        }

        /**
         * Caches the row's views in the convertView tag so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public ImageView iv_inventory_goods_pic;
            public ListViewInScrollView explv_item;
            public LinearLayout ll_item;
            public TextView tv_old;
            public TextView tv_tagPrice, tv_stylenumber, et_order, et_extend, et_replace, et_buyout, et_proxy, et_exchange;

            ViewHolder(View rootView) {
                this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
                this.explv_item = (ListViewInScrollView) rootView.findViewById(R.id.explv_item);
                this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);
                this.tv_old = (TextView) rootView.findViewById(R.id.tv_old);
                this.tv_tagPrice = (TextView) rootView.findViewById(R.id.tv_tagPrice);
                this.tv_stylenumber = (TextView) rootView.findViewById(R.id.tv_stylenumber);
                this.et_order = (TextView) rootView.findViewById(R.id.et_order);
                this.et_extend = (TextView) rootView.findViewById(R.id.et_extend);
                this.et_replace = (TextView) rootView.findViewById(R.id.et_replace);
                this.et_buyout = (TextView) rootView.findViewById(R.id.et_buyout);
                this.et_proxy = (TextView) rootView.findViewById(R.id.et_proxy);
                this.et_exchange = (TextView) rootView.findViewById(R.id.et_exchange);
            }
        }
    }

    /**
     * Opens the price dialog for one row. bean.prices is detached before the dialog gets the bean
     * and is put back onto the row the dialog returns. If the dialog closes without OK, the row
     * keeps prices null until getView turns it into an empty list.
     */
    private void discountPrice(int position, PriceplanDetail bean, int type) {
        ArrayList<PriceplanHistory.PricesBean> prices = bean.prices;
        bean.prices = null;
        InputPriceDialog builder = new InputPriceDialog(mContext, "", 0, bean);
        builder.setCanceledOnTouchOutside(true);
        builder.setTitleText("修改 " + bean.commodity.styleNumber + "单价");
        builder.setOkClickListener(new InputPriceDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputPriceDialog dialog) {
                dialog.dismiss();
                PriceplanDetail newBean = dialog.getPriceplanDetail();
                newBean.prices = prices;
                // The edit exists only in memory; chage makes the save prompts appear until it is
                // saved or discarded.
                chage = true;
                // The position was fixed when the row was drawn; the check keeps a list that has
                // shrunk since then from throwing.
                if (position < adapter.getmList().size()) {
                    adapter.getmList().set(position, newBean);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        builder.show();
    }

    /**
     * Fetches a row's price history and stores it with flag set, so the redraw opens the panel.
     * The request uses the pricePlanId field rather than the priceplanId argument, and the reply
     * is read through resultCode and resultData instead of errcode and data.
     */
    private void priceplanHistory(int position, int priceplanId, int commodityId) {
        PriceplanHistoryPost entity = new PriceplanHistoryPost();
        entity.commodityId = commodityId + "";// 	商品id
        entity.priceplanId = pricePlanId + "";//	方案id
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplanHistory(entity).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PriceplanHistory>>() {
            @Override
            public void onNext(GlobalResponse<PriceplanHistory> response) {
                if (response.resultCode.equals("0")) {
                    ArrayList<PriceplanHistory.PricesBean> prices = response.resultData.prices;
                    if (position < adapter.getmList().size()) {
                        adapter.getmList().get(position).prices = prices;
                        adapter.getmList().get(position).flag = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.resultMsg);
                }
            }
        }, mContext));
    }

    /**
     * Lists a row's past price revisions: six prices, the revision number with its time, and who
     * made the change.
     */
    public class MyItemAdapter extends BaseAdapter {
        int id;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is a field reset on each call rather than a local, so it refers to the
            // row being drawn.
            viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_price_detail_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A row with a null entry keeps whatever text the recycled view held.
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                PriceplanHistory.PricesBean bean = mList.get(position);
                viewHolder.et_order.setText(bean.orderPrice + "");
                viewHolder.et_extend.setText(bean.extendPrice + "");
                viewHolder.et_replace.setText(bean.supplyPrice + "");
                viewHolder.et_buyout.setText(bean.buyoutPrice + "");
                viewHolder.et_proxy.setText(bean.proxyPrice + "");
                viewHolder.et_exchange.setText(bean.exchangePrice + "");
                viewHolder.tv_name.setText(bean.alterNum + "" + "修改时间" + bean.alterDate);
                viewHolder.tv_realname.setText("修改人：" + bean.userName + "(" + bean.realName + ")");
            }

            return convertView;
        }


        public class ViewHolder {
            public View rootView;
            public TextView tv_name, tv_realname, et_order, et_extend, et_replace, et_buyout, et_proxy, et_exchange;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.et_order = (TextView) rootView.findViewById(R.id.et_order);
                this.et_extend = (TextView) rootView.findViewById(R.id.et_extend);
                this.et_replace = (TextView) rootView.findViewById(R.id.et_replace);
                this.et_buyout = (TextView) rootView.findViewById(R.id.et_buyout);
                this.et_proxy = (TextView) rootView.findViewById(R.id.et_proxy);
                this.et_exchange = (TextView) rootView.findViewById(R.id.et_exchange);
                this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
                this.tv_realname = (TextView) rootView.findViewById(R.id.tv_realname);
            }

        }

        private Context mContext;
        private ArrayList<PriceplanHistory.PricesBean> mList;
        MyItemAdapter.ViewHolder viewHolder = null;

        public MyItemAdapter(Context context, ArrayList<PriceplanHistory.PricesBean> list) {
            this.mContext = context;
            if (list == null) {
                mList = new ArrayList<PriceplanHistory.PricesBean>();
            } else {
                mList = list;
            }
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void updateListView(ArrayList<PriceplanHistory.PricesBean> list) {
            if (list == null) {
                mList = new ArrayList<PriceplanHistory.PricesBean>();
            } else {
                mList = list;
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Single-method callback carrying one boolean.
     */
    public interface CallBack {
        void reponse(boolean b);

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Builds saveRequest from the form and the loaded rows. An empty name shows a message and
     * leaves saveRequest unchanged, and callers then send nothing. Each row is sent as a copy without
     * its commodity and prices, so the displayed list keeps them.
     */
    final void save() {
        if (et_price_name.getText().toString().equals("")) {
            ToolDialog.setReponse(mContext, "方案名称不能为空");

        } else {
            // A new plan leaves priceplanId null in the request; once a save reply has set
            // pricePlanId, the next save() fills it.
            if (pricePlanId != -1) {
                saveRequest.priceplanId = pricePlanId + "";
            }
            saveRequest.remark = et_remark.getText().toString();
            saveRequest.priceplanName = et_price_name.getText().toString();
            saveRequest.priceplanType = priceplanType;
            saveRequest.priceplanDetails = new ArrayList<>();
            // Only rows loaded so far are sent: with 12 per page and two pages loaded, 24 details
            // go out even if the plan has more rows.
            for (int i = 0; i < adapter.mList.size(); i++) {
                PriceplanDetail detail = ToolGson.jsonToBean(ToolGson.toJson(adapter.mList.get(i)), PriceplanDetail.class);
                detail.commodity = null;
                detail.prices = null;
                saveRequest.priceplanDetails.add(detail);
            }
        }
    }


    /**
     * Only the keyboard's search action starts a search; returning true consumes every action, so
     * no action gets the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1,
                    false);
        }
        return true;
    }

    /**
     * Starts a fresh keyword search. searchType 1 toggles the keyboard away, the list is emptied
     * at once so old rows vanish before the reply, and the commodity filter is cleared.
     * isByTipsItem is passed on as initData's argument.
     */
    private void goSearchGoodsInfoByWords(String words, int searchType,
                                          boolean isByTipsItem) {
        if (searchType == 1) {// 将键盘先隐藏
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        pageNumber = 1;
        mGoodsInfoList.clear();
        adapter.notifyDataSetChanged();
        commodityListRequest.commodityId = null;
        commodityListRequest.keyword = words;
        initData(isByTipsItem);
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused text view,
     * then normal dispatch runs. Other events go to the window and then to onTouchEvent, the same
     * order Activity.dispatchTouchEvent uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when a text view has focus and the touch lies outside its bounds in window
     * coordinates. Example: a view at left 100 with width 200 spans 100 to 300; x 150 is inside
     * and keeps the keyboard, while x 320 hides it. Edges count as outside because the checks are
     * strict.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof TextView) {
            int[] leftTop = {0, 0};

            view.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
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
     * Reports whether the keyboard was hidden; any exception is ignored and gives false.
     */
    public boolean hideSoftInput(View pView) {
        boolean hidden = false;
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) pView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            hidden = inputMethodManager.hideSoftInputFromWindow(
                    pView.getApplicationWindowToken(), 0);
        } catch (Exception e) { // ignore
        }
        return hidden;
    }
}
