/*
 * Edits one price plan: its name, its remark and the per-commodity prices of its detail rows. When
 * started with a plan id, doBusiness fetches the plan header, show(data) fills the form, and
 * initData pages the detail rows from the server into mGoodsInfoList, which MyAdapter displays;
 * without an id the rows are requested at once with plan id -1. Tapping a row price opens
 * InputPriceDialog, whose result replaces that row and sets chage; save() copies every loaded row
 * into saveRequest, and center() or a dialog's confirm button posts it. While chage is set,
 * several actions that reload the list (typing, clearing the search, pull-to-refresh, reaching the
 * list end, the reset button) ask whether to save first, and so do back and the toolbar arrow. The
 * paging flags are shared by the scroll listener, loadMoreData and initData's reply, and initView
 * must build the requests, adapter and footer before any of them run.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import cn.altavio.www.priceplan.PricePlanSettleRuleActivity;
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
 * The activity listens for editor actions so the IME search key on et_search_goods_info can run a
 * full keyword search (onEditorAction), separate from the tip lookup that runs on each text
 * change.
 */
public class PriceRetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Opens CommSearchActivity (search()); the request it returns comes back through
     * onActivityResult with request code 0 and replaces commodityListRequest.
     */
    @BindView(R.id.ivMenu)
    ImageView ivMenu;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;//标题
    @BindView(R.id.tv_search)
    TextView tv_search;//搜索
    @BindView(R.id.tv_save)
    TextView tv_save;//保存
    /**
     * The click handler does not leave the screen: it empties the search text and keyword and
     * reloads page 1, asking first whether to save when chage is set.
     */
    @BindView(R.id.tv_requit)
    TextView tv_requit;//退出
    @BindView(R.id.et_price_name)
    EditText et_price_name;//方案名称
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Typed as TextView but used as the search input: its text is read by initData as the list
     * keyword, a text watcher drives tip lookups, and the IME search action triggers
     * goSearchGoodsInfoByWords.
     */
    @BindView(R.id.et_search_goods_info)
    TextView et_search_goods_info;
    /**
     * Holds commodity suggestions from commodityListRequest2; it is shown while non-blank text is
     * typed and hidden when the text is blank or a tip is chosen.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    /**
     * Pull-to-refresh is disabled in initView and re-enabled by onScroll only while the first list
     * row is at the top, so pulling mid-list does not trigger a reload.
     */
    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;
    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;
    /**
     * The three footer views are not bound by ButterKnife; addview fills them from an inflated
     * footer layout. They stay null until addview runs, and initData's success branch and
     * loadMoreData write to them.
     */
    RelativeLayout rl_footer_loadmore;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    TextView tv_loadmore_data;
    ProgressBar load_progress_loadmore;
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * isLastItem is raised by onScroll when the list's end is visible, isLoading is true from
     * loadMoreData until initData's reply or failure, and isComp is true once all rows reported by
     * the server are loaded. onScrollStateChanged loads another page only when the first is true
     * and the other two are false.
     */
    boolean isLastItem = false, isLoading = false, isComp = false;
    /**
     * pageNumber is 1-based and is copied into commodityListRequest.pageIndex on each initData
     * call; loadData steps it up and failed loads step it back.
     */
    private int pageNumber = 1, pageSize = 12;
    /**
     * -1 marks a plan not yet stored. show(data) and every successful save replace it with the
     * server's id, and save() copies it into saveRequest only when it is no longer -1.
     */
    int pricePlanId = -1;//方案ID
    private int priceplanType = 1;//方案类型
    /**
     * commodityListRequest drives the plan's detail list (plan id, keyword, commodityId filter,
     * paging) and is also handed to and replaced by the search screens; commodityListRequest2 only
     * feeds the typing tips, with a fixed page 1 of 10.
     */
    private CommodityListRequest commodityListRequest,//搜索、列表
            commodityListRequest2;
    /**
     * The same list instance is given to MyAdapter, so rows changed through adapter.getmList() and
     * rows appended by initData are one collection; save() reads all of it.
     */
    private ArrayList<PriceplanDetail> mGoodsInfoList;
    private MyAdapter adapter;
    /**
     * Keeps the subscriber of the latest tip request so the next keystroke can close its progress
     * display before sending a new one.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    ArrayList<PopEntity> mGoodsInfoTipsList;//切级Tips
    GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;//切级Tips

    /**
     * priceplanId here stays null until a plan is loaded or saved; tv_right_btn and setTv_search
     * check that null to refuse work on an unsaved plan.
     */
    PricePlanDetailSaveRequest saveRequest;//保存
    /**
     * Set true only when a price edit is confirmed in discountPrice; cleared after a successful
     * save or when the user answers no to the save prompt. While true, reloads and navigation are
     * routed through a save prompt.
     */
    boolean chage = false;

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_right_btn.setText("批量设置");
        // Without the extra the id stays -1 and the screen works as a new plan; the type defaults
        // to 1 and is sent with both the list and save requests.
        pricePlanId = getIntent().getIntExtra("pricePlanId", -1);
        priceplanType = getIntent().getIntExtra("priceplanType", 1);
        // onScroll turns pull-to-refresh back on once the list is at its first row.
        sw_layout_goods_info.setEnabled(false);//停用刷新
        et_search_goods_info.setOnEditorActionListener(this);//输入框回车事件
        tv_text.setText("注：设置的价格<=1时为折扣，>1时为固定价");
        //获取方案详情列表
        commodityListRequest = new CommodityListRequest();
        // The list request and the save request carry the same client fields: category 4, the app
        // version name and the session id read from local storage.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.priceplanId = pricePlanId + "";
        commodityListRequest.priceplanType = priceplanType + "";

        //保存
        saveRequest = new PricePlanDetailSaveRequest();
        saveRequest.clientCategory = 4;
        saveRequest.clientVersion = ToolSysEnv.getVersionName();
        saveRequest.sessionId = ToolFile.getString("sp_user_session");
        saveRequest.priceplanType = priceplanType;

        // An existing plan gets its title later, in show(data), from the loaded plan name.
        if (pricePlanId == -1) {
            tv_center.setText("添加价格方案");
        }
        // Adapter and activity share mGoodsInfoList, so initData only has to append to or clear
        // this list and notify.
        mGoodsInfoList = new ArrayList<>();
        adapter = new MyAdapter(mContext, mGoodsInfoList);
        lv_goods_info_list.setAdapter(adapter);
        //搜索获取商品
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Tips use a fixed first page of 10; only the keyword changes between requests.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // addview must run before the first initData reply, because that reply writes to the
        // footer views it creates.
        addview();
        setListener();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same rule as the back key: with no unsaved edits the screen closes with
                // RESULT_OK and an empty intent; otherwise the save prompt stays on screen and
                // nothing closes.
                if (!chage)
                {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    show();
                }
            }
        });
    }

    /**
     * The back key is consumed in both branches by returning true, so the default finish never
     * runs; other keys go to the superclass.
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
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks to save before leaving; the positive button runs center(), which saves but does not
     * finish the activity, and the negative button only closes the dialog, leaving the screen and
     * its edits as they were.
     */
    private void show() {
        new androidx.appcompat.app.AlertDialog.Builder(getContext()).setMessage("数据发生改变请保存数据？").setPositiveButton("保存", (dialog, which) -> {
            center();
        }).setNegativeButton("取消", null).create().show();
    }

    /**
     * Call order depends on the id: an existing plan fetches its header first and show(data) then
     * starts the row load; a new plan loads rows straight away with plan id "-1" in the request.
     */
    @Override
    public void doBusiness() {
        if (pricePlanId != -1) {
            //获取方案详情
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .priceplanInfo(pricePlanId + "")
                            .map(new HttpResultFuncAll<GlobalResponse<PriceListResponse>>()),
                    new ProgressSubscriber<GlobalResponse<PriceListResponse>>
                            (new SubscriberOnNextListener<GlobalResponse<PriceListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<PriceListResponse> reponse) {
                                    //需重新登录
                                    if (reponse.ret == 2 && reponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(),
                                                "showErrorMsg",
                                                reponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (reponse.errcode == 0) {
                                        show(reponse.data);//展示
                                    } else {
                                        ToolDialog.setReponse(mContext, reponse.msg);
                                    }
                                }
                            }, mContext));
        } else {
            pageNumber = 1;
            initData(true);
        }
    }

    //获取方案详情
    final void initData(boolean showDialog) {
        commodityListRequest.keyword = et_search_goods_info.getText().toString();
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.priceplanId = pricePlanId + "";
        commodityListRequest.generationType = 0;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .priceplanDetailsList(commodityListRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PriceplanDetail>>>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<GlobalResponse<ArrayList<PriceplanDetail>>
                        >(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceplanDetail>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PriceplanDetail>> reponse) {
                        //需重新登录
                        if (reponse.ret == 2 && reponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg",
                                    reponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (reponse.errcode == 0) {
                            // Page 1 replaces the shown rows; later pages append to them.
                            if (pageNumber == 1) {
                                mGoodsInfoList.clear();
                            }
                            // A null data list counts as zero rows, both for the completion check
                            // and for the append below.
                            int size = reponse.data == null ? 0 : reponse.data.size();
                            // Completion is an exact count match: on page 2 with 12 per page and 7
                            // rows returned, 12 + 7 = 19; a total of 19 marks the list complete,
                            // while a total of 20 keeps isComp false so scrolling can fetch page
                            // 3.
                            if ((pageNumber - 1) * pageSize + size == reponse.total) {
                                isComp = true;
                                // isLastItem is lowered so the idle-scroll check cannot start
                                // another load once the list is complete.
                                isLastItem = false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            } else {
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp = false;
                                // When more pages remain the footer is hidden until loadMoreData
                                // shows it again.
                                rl_footer_loadmore.setVisibility(View.GONE);
                            }
                            ArrayList<PriceplanDetail> mList = reponse.data;
                            if (mList == null) {
                                mList = new ArrayList<>();
                            }
                            mGoodsInfoList.addAll(mList);
                            // Passing the shared list keeps the adapter bound to mGoodsInfoList;
                            // the extra notify repeats the one inside updateListView.
                            adapter.updateListView(mGoodsInfoList);
                            adapter.notifyDataSetChanged();
                            // isLoading is cleared on success, and with the page
                            // stepped back on an error reply or a failed request.
                            isLoading = false;
                        } else {
                            // An error reply during a load-more undoes the page step the same way
                            // as a failed request.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, reponse.msg);
                        }
                    }
                }, mContext));
    }

    //list展示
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

    /**
     * Code 0 comes from the two search screens and replaces commodityListRequest with the returned
     * one; code 1 comes from PriceSetActivity or PricePlanSettleRuleActivity and only reloads.
     * Nothing happens when the result is not RESULT_OK or carries no intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 0) {
                    if (data.getSerializableExtra("request") != null) {
                        // initData still overwrites keyword, paging and plan id on the replaced
                        // request, so from the returned one only its other filter fields take
                        // effect.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        initData(true);
                    }
                } else if (requestCode == 1) {
                    pageNumber = 1;
                    initData(true);
                }
            }
        }
    }

    /**
     * Batch price setting needs a stored plan; the current plan name and list request are passed
     * along, and returning with request code 1 reloads page 1.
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
     * The id and the layoutViewId values are passed to CommSearchActivity as they are; the current
     * request goes with them so the search screen starts from the present filter.
     */
    @OnClick(R.id.ivMenu)
    void search() {
        Intent intent = new Intent();
        intent.setClass(this, CommSearchActivity.class);
        intent.putExtra("id", 1013);
        ArrayList<String> layoutViewId = new ArrayList<>();
        layoutViewId.add("1");
        layoutViewId.add("2");
        layoutViewId.add("3");
        layoutViewId.add("4");
        layoutViewId.add("5");
        layoutViewId.add("102");
        layoutViewId.add("110");
        layoutViewId.add("111");
        layoutViewId.add("112");
        intent.putStringArrayListExtra("layoutViewId", layoutViewId);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 0);
    }

    //保存方案
    @OnClick(R.id.tv_save)
    void center() {
        save();
        if (et_price_name.getText().toString().equals("")) return;   // save() refused the plan: nothing is sent
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                        (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                    @Override
                    public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                        if (reponse.errcode == 0) {
                            // The returned id is parsed as an integer, so the reply must carry
                            // numeric text; it becomes the plan id for later saves, history
                            // lookups and the settle-rule screen.
                            pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                            saveRequest.priceplanId = pricePlanId + "";
                            chage = false;
                            ToolDialog.setReponse(mContext, "提示", "保存成功");
                        } else {
                            ToolDialog.setReponse(mContext, reponse.msg);
                        }
                    }
                }, mContext));
    }

    @OnClick(R.id.tv_search)
    void setTv_search() {
        if (saveRequest.priceplanId == null) {
            ToolDialog.setReponse(mContext, "请保存方案");
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, GoodsSearchActivity.class);
            intent.putExtra("ids", 3);
            intent.putExtra("request", commodityListRequest);
            startActivityForResult(intent, 0);
        }
    }

    //退出
    @OnClick(R.id.tv_requit)
    void requit() {
        if (chage) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);//获取自定义布局
            TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
            dialog.setCancelable(true);
            dialog.setView(vi);
            final AlertDialog dialogBuilder = dialog.create();//获取dialog
            dialogBuilder.requestWindowFeature(getWindow().FEATURE_NO_TITLE);//去掉标题
            tv_msg_dialog.setText("当前页已修改是否保存？\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    save();
                    // Same guard as in center(): an empty plan name means save() only showed a
                    // message, so no request is sent and the dialog is already gone.
                    if (et_price_name.getText().toString().equals("")) return;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                            new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                                    (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                        @Override
                                        public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                                            if (reponse.errcode == 0) {
                                                pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                                                saveRequest.priceplanId = pricePlanId + "";
                                                // chage is cleared before the search text is
                                                // emptied, so the text watcher fired by setText("")
                                                // takes the tip path instead of raising the prompt
                                                // again.
                                                chage = false;
                                                pageNumber = 1;
                                                et_search_goods_info.setText("");
                                                commodityListRequest.keyword = "";
                                                initData(true);
                                            } else {
                                                ToolDialog.setReponse(mContext, reponse.msg);
                                            }
                                        }
                                    }, mContext));
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    pageNumber = 1;
                    // Clearing chage before setText("") keeps the text watcher from opening a
                    // second prompt.
                    chage = false;
                    et_search_goods_info.setText("");
                    commodityListRequest.keyword = "";
                    initData(true);
                }
            });
            dialogBuilder.show();
        } else {
            pageNumber = 1;
            et_search_goods_info.setText("");
            commodityListRequest.keyword = "";
            initData(true);
        }
    }

    /**
     * Hides the search placeholder and opens the keyboard on the search field; with unsaved edits
     * the tap does nothing.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        if (!chage) {
            ll_go_search_et.setVisibility(View.GONE);
            showSoftInput();
        }
    }

    //清除搜索
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        if (chage) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);//获取自定义布局
            TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
            dialog.setCancelable(true);
            dialog.setView(vi);
            final AlertDialog dialogBuilder = dialog.create();//获取dialog
            dialogBuilder.requestWindowFeature(getWindow().FEATURE_NO_TITLE);//去掉标题
            tv_msg_dialog.setText("当前页已修改是否保存？\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    save();
                    if (et_price_name.getText().toString().equals("")) return;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                    .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                            new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                                    (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                        @Override
                                        public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                                            // The flag is cleared only when the save succeeds.
                                            if (reponse.errcode == 0) {
                                                pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                                                saveRequest.priceplanId = pricePlanId + "";
                                                chage = false;
                                                // The commodity filter is removed only after the
                                                // save succeeds; on an error reply the filter and
                                                // search text stay as they were.
                                                commodityListRequest.commodityId = null;
                                                pageNumber = 1;
                                                et_search_goods_info.setText("");
                                                commodityListRequest.keyword = "";
                                                initData(true);
                                            } else {
                                                ToolDialog.setReponse(mContext, reponse.msg);
                                            }
                                        }
                                    }, mContext));
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    chage = false;
                    commodityListRequest.commodityId = null;
                    pageNumber = 1;
                    et_search_goods_info.setText("");
                    commodityListRequest.keyword = "";
                    initData(true);
                }
            });
            dialogBuilder.show();
        } else {
            commodityListRequest.commodityId = null;
            pageNumber = 1;
            et_search_goods_info.setText("");
            commodityListRequest.keyword = "";
            initData(true);
        }
    }

    /**
     * Focuses the search field, toggles the keyboard and sets the window to keep it visible and
     * pan the layout instead of resizing it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The footer is inflated without a parent and added to the detail list, so it takes part in
     * the list's item count; the scroll listener set here drives load-more.
     */
    private void addview() {
        View view = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(view);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);//设置滚动事件
    }

    /**
     * onScroll only records whether the end of the list is visible; the load itself starts in
     * onScrollStateChanged when scrolling comes to rest, so one fling triggers at most one
     * request.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            /**
             * 滚动的时候到最后一行切AbsListView.OnScrollListener.SCROLL_STATE_IDLE这个状态表示当前滑动已经停止的时候，
             * 执行加载更多的操作
             */
            if (isLastItem && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading && !isComp) {

                // isLastItem is lowered after each load start so another idle state cannot trigger
                // a load until onScroll sees the end again.
                if (!chage) {
                    loadMoreData();
                    isLastItem = false;
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);//获取自定义布局
                    TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
                    dialog.setCancelable(true);
                    dialog.setView(vi);
                    final AlertDialog dialogBuilder = dialog.create();//获取dialog
                    dialogBuilder.requestWindowFeature(getWindow().FEATURE_NO_TITLE);//去掉标题
                    tv_msg_dialog.setText("当前页已修改是否保存？\n");
                    tv_cancle_dialog.setText("否");
                    tv_confirm_dialog.setText("是");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            save();
                            if (et_price_name.getText().toString().equals("")) return;
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                                    new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                                            (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                                @Override
                                                public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                                                    if (reponse.errcode == 0) {
                                                        pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                                                        saveRequest.priceplanId = pricePlanId + "";
                                                        chage = false;
                                                        // After saving, the next page is fetched from the
                                                        // current pageNumber; rows already shown, edited
                                                        // ones included, stay on screen.
                                                        loadMoreData();
                                                        isLastItem = false;
                                                    } else {
                                                        ToolDialog.setReponse(mContext, reponse.msg);
                                                    }
                                                }
                                            }, mContext));
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            // Answering no clears the unsaved flag but keeps the edited rows on
                            // screen, then appends the next page.
                            chage = false;
                            loadMoreData();
                            isLastItem = false;
                        }
                    });
                    dialogBuilder.show();
                }
            }
        }

        // totalItemCount includes the footer: with 12 rows plus the footer it is 13, so first
        // visible 8 plus 5 visible gives 13 and marks the end. An empty adapter never counts as
        // reaching the end.
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //当firstVisibleItem+visibleItemCount=这时的数据总量totalItemCount时
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                //计算最后一行
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top of the list.
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };

    /**
     * Non-blank text shows the clear icon and asks for tips; blank text hides the tip list and
     * empties it, leaving the clear icon's visibility unchanged.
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
     * 获取商品输入提示
     */
    private void getGoodsInfoTipsByWords(String words) {
        commodityListRequest2.keyword = words;
        if (progressSubscriber != null) {
            //点击太快 进度条永远显示
            progressSubscriber.onCancelProgress();//关闭上一次请求的弹窗
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    //获取输入提示list
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<java.util.ArrayList<CommodityResponse>>
                >(new SubscriberOnNextListener<GlobalResponse<java.util.ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<java.util.ArrayList<CommodityResponse>> reponse) {
                if (reponse.errcode == 0) {
                    if (mGoodsInfoTipsList == null) {
                        mGoodsInfoTipsList = new ArrayList<>();
                    } else {
                        mGoodsInfoTipsList.clear();
                    }
                    if (reponse.data.size() != 0) {
                        for (int i = 0; i < reponse.data.size(); i++) {
                            PopEntity entity = new PopEntity(reponse.data.get(i).name, reponse.data.get(i).id, ToolString.strDefaultValue(reponse.data.get(i).spec, "", ""));
                            mGoodsInfoTipsList.add(entity);
                        }
                    }
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, reponse.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * Wires the search field, the tip list and pull-to-refresh; it is called once from initView
     * after the adapters exist.
     */
    private void setListener() {
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                if (chage) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);//获取自定义布局
                    TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
                    dialog.setCancelable(true);
                    dialog.setView(vi);
                    final AlertDialog dialogBuilder = dialog.create();//获取dialog
                    dialogBuilder.requestWindowFeature(getWindow().FEATURE_NO_TITLE);//去掉标题
                    tv_msg_dialog.setText("当前页已修改是否保存？\n");
                    tv_cancle_dialog.setText("否");
                    tv_confirm_dialog.setText("是");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            save();
                            if (et_price_name.getText().toString().equals("")) return;
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                                    new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                                            (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                                @Override
                                                public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                                                    if (reponse.errcode == 0) {
                                                        pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                                                        saveRequest.priceplanId = pricePlanId + "";
                                                        chage = false;
                                                        pageNumber = 1;
                                                        initData(true);
                                                    } else {
                                                        ToolDialog.setReponse(mContext, reponse.msg);
                                                    }
                                                }
                                            }, mContext));
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            chage = false;
                            pageNumber = 1;
                            initData(true);
                        }
                    });
                    dialogBuilder.show();
                } else {
                    String words = s.toString();
                    // Without unsaved edits the text only drives the tip lookup; the detail list
                    // is reloaded by the IME search action or by choosing a tip.
                    et_search_goods_infoonTextChanged(words);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    // Choosing a tip filters the plan list to that commodity. The search text is
                    // cleared, and the reload starts from page 1; with unsaved edits the clearing
                    // raises the save prompt, whose answer reloads instead.
                    commodityListRequest.commodityId = entity.id + "";
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    et_search_goods_info.setText("");//商品信息
                    if (!chage) {
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        });

        // A refresh shows the spinner for one second, then clears it and reloads page 1; with
        // unsaved edits the prompt comes first and either answer leads to the same delayed reload.
        if (sw_layout_goods_info != null) {
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    pageNumber = 1;
                    commodityListRequest.keyword = "";
                    if (!chage) {
                        sw_layout_goods_info.setRefreshing(true);
                        // The null checks inside the delayed runnable guard the moment it runs,
                        // one second after being posted.
                        if (sw_layout_goods_info != null)
                            sw_layout_goods_info.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (sw_layout_goods_info != null) sw_layout_goods_info.setRefreshing(false);
                                    initData(true);
                                }
                            }, 1000);
                    } else {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                        View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);//获取自定义布局
                        TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
                        TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
                        TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
                        dialog.setCancelable(true);
                        dialog.setView(vi);
                        final AlertDialog dialogBuilder = dialog.create();//获取dialog
                        dialogBuilder.requestWindowFeature(getWindow().FEATURE_NO_TITLE);//去掉标题
                        tv_msg_dialog.setText("当前页已修改是否保存？\n");
                        tv_cancle_dialog.setText("否");
                        tv_confirm_dialog.setText("是");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                save();
                                if (et_price_name.getText().toString().equals("")) return;
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                .pricePlanDetailMod(saveRequest).map(new HttpResultFuncAll<GlobalResponse<PricePlanDetailSaveRequest>>()),
                                        new ProgressSubscriber<GlobalResponse<PricePlanDetailSaveRequest>>
                                                (new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                                                    @Override
                                                    public void onNext(GlobalResponse<PricePlanDetailSaveRequest> reponse) {
                                                        if (reponse.errcode == 0) {
                                                            pricePlanId = Integer.parseInt(reponse.data.priceplanId);//方案Id 获取
                                                            saveRequest.priceplanId = pricePlanId + "";
                                                            chage = false;
                                                            if (sw_layout_goods_info != null) sw_layout_goods_info.setRefreshing(true);
                                                            if (sw_layout_goods_info != null)
                                                                sw_layout_goods_info.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (sw_layout_goods_info != null) sw_layout_goods_info.setRefreshing(false);
                                                                        pageNumber = 1;
                                                                        initData(true);
                                                                    }
                                                                }, 1000);
                                                        } else {
                                                            ToolDialog.setReponse(mContext, reponse.msg);
                                                        }
                                                    }
                                                }, mContext));
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                chage = false;
                                if (sw_layout_goods_info != null) sw_layout_goods_info.setRefreshing(true);
                                if (sw_layout_goods_info != null)
                                    sw_layout_goods_info.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (sw_layout_goods_info != null) sw_layout_goods_info.setRefreshing(false);
                                            initData(true);
                                        }
                                    }, 1000);
                            }
                        });
                        dialogBuilder.show();
                    }
                }
            });
        }
    }

    /**
     * 加载更多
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
            // When every row is already loaded only the footer text changes and no request is
            // sent.
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true);
    }


    //保存
    final void save() {
        if (et_price_name.getText().toString().equals("")) {
            ToolDialog.setReponse(mContext, "方案名称不能为空");
        } else {
            // For a new plan priceplanId is left as it is, null unless an earlier save filled it
            // in.
            if (pricePlanId != -1) {
                saveRequest.priceplanId = pricePlanId + "";
            }
            saveRequest.remark = et_remark.getText().toString();
            saveRequest.priceplanName = et_price_name.getText().toString();
            saveRequest.priceplanType = priceplanType;
            saveRequest.priceplanDetails = new ArrayList<>();
            for (int i = 0; i < adapter.mList.size(); i++) {
                // The nested commodity and prices are nulled on a copy of each row, so the request
                // carries only the detail fields and the displayed rows keep theirs.
                PriceplanDetail priceplanDetail = ToolGson.jsonToBean(ToolGson.toJson(adapter.mList.get(i)), PriceplanDetail.class);
                priceplanDetail.commodity = null;
                priceplanDetail.prices = null;
                saveRequest.priceplanDetails.add(priceplanDetail);
            }
        }
    }

    /**
     * 软键盘回车事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 输入词汇 来搜索商品
     */
    private void goSearchGoodsInfoByWords(String str, final int isNoNeedShowInputOnResume, boolean showProgress) {
        if (isNoNeedShowInputOnResume == 1) {
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        adapter.notifyDataSetChanged();
        commodityListRequest.commodityId = null;
        commodityListRequest.keyword = str;
        pageNumber = 1;
        initData(showProgress);
    }

    //点击软键盘外层使软键盘隐藏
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
     * Compares the touch point with the focused view's window rectangle: a field at x 20 with
     * width 200 covers 20 to 220, and with strict comparisons a touch exactly on an edge counts as
     * outside. No focus, or a focused view that is not a TextView, keeps the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof TextView)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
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
     * Returns the input method manager's result, or false when any exception is thrown while
     * hiding.
     */
    public boolean hideSoftInput(View view) {
        boolean isSuccess = true;
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            isSuccess = inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        // BaseActivity inflates this layout for the ButterKnife bindings above.
        return R.layout.activity_price_detail;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Shows one plan detail row per list element; mList is the activity's mGoodsInfoList, so
     * changes made through getmList() act on the activity's data.
     */
    class MyAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<PriceplanDetail> mList;

        public ArrayList<PriceplanDetail> getmList() {
            return mList;
        }

        public MyAdapter(Context paramContext, ArrayList<PriceplanDetail> list) {
            this.mContext = paramContext;
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }
        }

        /**
         * A null list swaps in a new empty list, which would no longer be the activity's
         * mGoodsInfoList.
         */
        public void updateListView(ArrayList<PriceplanDetail> list) {
            if (list == null) {
                mList = new ArrayList<>();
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
        public Object getItem(int arg0) {
            // Positions past the end return null, which the tip and row click handlers check for.
            if (mList != null && arg0 < mList.size()) {
                return mList.get(arg0);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Rebinds every field and listener on each call, because recycled row views carry the
         * previous row's values and listeners.
         */
        @Override
        public View getView(final int position, View paramQuotation, ViewGroup paramViewGroup) {
            PriceplanDetail priceplanDetail = mList.get(position);
            ViewHolder viewHolder;
            if (paramQuotation == null) {
                paramQuotation = LayoutInflater.from(mContext).inflate(R.layout.item_price_retaildetail, paramViewGroup, false);
                viewHolder = new ViewHolder(paramQuotation);
                paramQuotation.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) paramQuotation.getTag();
            }
            if (priceplanDetail != null) {
                // Every row is assumed to have a commodity; a save sends copies and leaves it on
                // the row.
                viewHolder.tv_stylenumber.setText("款号：" + priceplanDetail.commodity.styleNumber + "\n品名：" + priceplanDetail.commodity.commodityName);
                viewHolder.tv_tagPrice.setText("吊：" + priceplanDetail.commodity.tagPrice);
                viewHolder.et_order.setText(priceplanDetail.orderPrice + "");
                viewHolder.et_extend.setText(priceplanDetail.extendPrice + "");
                viewHolder.et_buyout.setText(priceplanDetail.buyoutPrice + "");
                viewHolder.et_exchange.setText(priceplanDetail.exchangePrice + "");

                //更多图片
                ArrayList<PictureResponse> picturePath = priceplanDetail.commodity.pictures;
                // The first picture is used only when its url is non-empty; tapping it opens a
                // full-screen preview titled with the style number.
                if (picturePath != null && picturePath.size() != 0 && picturePath.get(0).url.length() != 0) {
                    GlideManager.loadDefaultImage(mContext, picturePath.get(0).url, viewHolder.iv_inventory_goods_pic);
                    viewHolder.iv_inventory_goods_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(picturePath.get(0).url);
                            localMedia.setPath(picturePath.get(0).url);
                            selectList.add(localMedia);
                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_white_style)
                                    .openExternalPreview(0, selectList, priceplanDetail.commodity.getStyleNumber());
                        }
                    });

                } else {
                    // The click listener is removed so a recycled view does not keep opening a
                    // previous row's picture.
                    GlideManager.loadCenterCropImage((Activity) mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                    viewHolder.iv_inventory_goods_pic.setOnClickListener(null);
                }

                // All four price cells open the same price dialog for the row; the type argument
                // is 2 for each.
                viewHolder.et_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        discountPrice(position, priceplanDetail, 2);
                    }
                });
                viewHolder.et_extend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        discountPrice(position, priceplanDetail, 2);
                    }
                });
                viewHolder.et_buyout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        discountPrice(position, priceplanDetail, 2);
                    }
                });
                viewHolder.et_exchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        discountPrice(position, priceplanDetail, 2);
                    }
                });
                // These two cells open the settle-rule screen, with rule type 0 or 1 as in the
                // comment above RetailPrice.
                viewHolder.et_buyout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetailPrice(position, priceplanDetail, 0);
                    }
                });
                viewHolder.et_exchange2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetailPrice(position, priceplanDetail, 1);
                    }
                });

                // The expanded state lives on the row object, so scrolling away and back keeps
                // each row's history open or closed.
                if (priceplanDetail.flag) {
                    viewHolder.ll_item.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_item.setVisibility(View.GONE);
                }
                // An empty list is stored on the row so the history adapter has data to bind;
                // save() later removes prices from its copies.
                if (priceplanDetail.prices == null) {
                    priceplanDetail.prices = new ArrayList<>();
                }
                //item
                ArrayList<PriceplanHistory.PricesBean> item = priceplanDetail.prices;
                MyItemAdapter myItemAdapter = new MyItemAdapter(mContext, item);
                viewHolder.explv_item.setAdapter(myItemAdapter);
                // Collapsing only hides the history. Expanding fetches it from the server when the
                // row has no history yet, and priceplanHistory's reply then sets flag and redraws;
                // otherwise the stored history is shown at once.
                viewHolder.tv_old.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (priceplanDetail.flag) {
                            priceplanDetail.flag = false;
                            viewHolder.ll_item.setVisibility(View.GONE);
                        } else {
                            if (priceplanDetail.prices == null || priceplanDetail.prices.size() == 0) {
                                priceplanHistory(position, priceplanDetail.priceplanId, priceplanDetail.commodityId);
                            } else {
                                priceplanDetail.flag = true;
                                viewHolder.ll_item.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            return paramQuotation;
        }

        /**
         * Caches the row's views so findViewById runs only when a row view is first inflated.
         */
        public class ViewHolder {
            public ImageView iv_inventory_goods_pic;
            public TextView tv_stylenumber;
            public TextView et_order;
            public TextView et_extend;
            public TextView et_buyout;
            public TextView et_exchange;
            public LinearLayout ll_item;

            public TextView tv_tagPrice;
            public TextView et_buyout2;
            public TextView et_exchange2;
            public TextView tv_old;
            public ListViewInScrollView explv_item;

            ViewHolder(View rootView) {
                this.iv_inventory_goods_pic = rootView.findViewById(R.id.iv_inventory_goods_pic);
                this.explv_item = (ListViewInScrollView) rootView.findViewById(R.id.explv_item);
                this.ll_item = (LinearLayout) rootView.findViewById(R.id.ll_item);

                this.tv_old = (TextView) rootView.findViewById(R.id.tv_old);
                this.tv_tagPrice = (TextView) rootView.findViewById(R.id.tv_tagPrice);
                this.tv_stylenumber = (TextView) rootView.findViewById(R.id.tv_stylenumber);
                this.et_order = (TextView) rootView.findViewById(R.id.et_order);
                this.et_extend = (TextView) rootView.findViewById(R.id.et_extend);
                this.et_buyout = (TextView) rootView.findViewById(R.id.et_buyout);
                this.et_exchange = (TextView) rootView.findViewById(R.id.et_exchange);
                this.et_buyout2 = (TextView) rootView.findViewById(R.id.et_buyout2);
                this.et_exchange2 = (TextView) rootView.findViewById(R.id.et_exchange2);
            }
        }
    }

    //历史列表
    private void priceplanHistory(final int position, int priceplanId, int commodityId) {
        PriceplanHistoryPost priceplanHistoryPost = new PriceplanHistoryPost();
        priceplanHistoryPost.commodityId = commodityId + "";
        priceplanHistoryPost.priceplanId = pricePlanId + "";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .priceplanHistory(priceplanHistoryPost)
                        .map(new HttpResultFuncAll<GlobalResponse<PriceplanHistory>>()),
                new ProgressSubscriber<GlobalResponse<PriceplanHistory>
                        >(new SubscriberOnNextListener<GlobalResponse<PriceplanHistory>>() {
                    @Override
                    public void onNext(GlobalResponse<PriceplanHistory> reponse) {
                        if (reponse.resultCode.equals("0")) {
                            ArrayList<PriceplanHistory.PricesBean> list = reponse.resultData.prices;
                            // The position is checked again because the list may have been
                            // reloaded or shortened while the request was running.
                            if (position < adapter.getmList().size()) {
                                adapter.getmList().get(position).prices = list;
                                adapter.getmList().get(position).flag = true;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, reponse.resultMsg);
                        }
                    }
                }, mContext));
    }

    //去结算规则设置零售价 settleRuleType 0买断 1 变价
    private void RetailPrice(final int position, PriceplanDetail priceplanDetail, int settleRuleType) {
        Intent intent = new Intent();
        intent.setClass(this, PricePlanSettleRuleActivity.class);
        intent.putExtra("settleRuleType", settleRuleType);
        intent.putExtra("name", priceplanDetail.commodity.styleNumber);
        intent.putExtra("commodityId", priceplanDetail.commodityId);
        intent.putExtra("pricePlanId", pricePlanId);
        startActivityForResult(intent, 1);
    }

    //零售价格
    private void discountPrice(final int position, PriceplanDetail priceplanDetail, int type) {
        //清空后点击计算
        ArrayList<PriceplanHistory.PricesBean> pricesBeans = priceplanDetail.prices;
        priceplanDetail.prices = null;
        InputPriceDialog inputPriceDialog = new InputPriceDialog(mContext, "", 1, priceplanDetail);
        inputPriceDialog.setCanceledOnTouchOutside(true);
        inputPriceDialog.setTitleText("修改 " + priceplanDetail.commodity.styleNumber + "单价");
        inputPriceDialog.setOkClickListener(new InputPriceDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputPriceDialog inputPriceDialog) {
                inputPriceDialog.dismiss();
                PriceplanDetail priceplanDetail1 = inputPriceDialog.getPriceplanDetail();
                priceplanDetail1.prices = pricesBeans;
                chage = true;
                // The position check keeps a dialog opened before a reload from writing past the
                // end of a shorter list.
                if (position < adapter.getmList().size()) {
                    adapter.getmList().set(position, priceplanDetail1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        inputPriceDialog.show();
    }

    /**
     * Read-only list of one commodity's earlier prices, shown in a row's expandable part; it is
     * built anew on each bind of that row.
     */
    public class MyItemAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<PriceplanHistory.PricesBean> mList;
        int id;

        public MyItemAdapter(Context paramContext, ArrayList<PriceplanHistory.PricesBean> list) {
            this.mContext = paramContext;
            if (list == null) {
                mList = new ArrayList<>();
            } else {
                mList = list;
            }

        }

        public void updateListView(ArrayList<PriceplanHistory.PricesBean> list) {
            if (list == null) {
                mList = new ArrayList<>();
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
        public Object getItem(int arg0) {
            if (mList != null && arg0 < mList.size()) {
                return mList.get(arg0);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        ViewHolder viewHolder = null;

        @Override
        public View getView(final int position, View paramQuotation, ViewGroup paramViewGroup) {
            if (paramQuotation == null) {
                paramQuotation = LayoutInflater.from(mContext).inflate(R.layout.item_price_retaildetail_item, paramViewGroup, false);
                viewHolder = new ViewHolder(paramQuotation);
                paramQuotation.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) paramQuotation.getTag();
            }
            // Position and null checks keep a short or null-filled history list from throwing
            // during bind.
            if (mList != null && position < mList.size() && mList.get(position) != null) {
                PriceplanHistory.PricesBean pricesBean = mList.get(position);
                viewHolder.et_order.setText(pricesBean.orderPrice + "");
                viewHolder.et_extend.setText(pricesBean.extendPrice + "");
                viewHolder.et_buyout.setText(pricesBean.buyoutPrice + "");
                viewHolder.et_exchange.setText(pricesBean.exchangePrice + "");
                // Each history line joins the change count and change date, and the next line
                // shows the user name with the real name in brackets.
                viewHolder.tv_name.setText(pricesBean.alterNum + "修改时间" + pricesBean.alterDate);
                viewHolder.tv_realname.setText("修改人：" + pricesBean.userName + "(" + pricesBean.realName + ")");
            }
            return paramQuotation;
        }

        public class ViewHolder {
            public View rootView;
            public TextView et_order;
            public TextView et_extend;
            public TextView et_buyout;
            public TextView et_exchange;
            public TextView tv_name;
            public TextView tv_realname;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.et_order = (TextView) rootView.findViewById(R.id.et_order);
                this.et_extend = (TextView) rootView.findViewById(R.id.et_extend);
                this.et_buyout = (TextView) rootView.findViewById(R.id.et_buyout);
                this.et_exchange = (TextView) rootView.findViewById(R.id.et_exchange);
                this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
                this.tv_realname = (TextView) rootView.findViewById(R.id.tv_realname);
            }
        }
    }

    public interface CallBack {
        void reponse(boolean b);
    }
}
