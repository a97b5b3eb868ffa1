/*
 * Edits a customer balance-check filter that arrives as a serializable CollateBalancePost under
 * the "request" extra, and hands the edited request back to the caller. initView reads the
 * request, and source() copies its date pair, six min/max amount ranges and three id selections
 * (status, area, customer category) into the views. Area and category names come from two server
 * calls whose replies build the chip lists. Tapping a section opens a drop-down or a picker
 * activity, whose results come back through mMyHandler or onActivityResult into the id lists and
 * chip adapters. Confirm writes everything back into the same request object and finishes with
 * RESULT_OK, cancel and back finish without it, and reset restores defaults and reruns source().
 */
package cn.altavio.www.view.customer.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.GoodsInfoFilterAreaActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SearchFilterActivtiy;
import cn.altavio.www.view.customer.modle.CollateBalancePost;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * The selection lists and adapters below are shared mutable state, touched by the start-up network
 * callbacks, the status pop view handler, onActivityResult, confirm and reset.
 */
public class CustomerCheckSearchActivity extends BaseActivity {
    /**
     * Two-element pair read from the request in source(); index 0 feeds tv_date1 and index 1 feeds
     * tv_date2. It is the request's own array, so dateshow() writes into the same object when the
     * request's dates are non-null.
     */
    public String[] dates;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.et_lastFrontAmounts1)
    EditText et_lastFrontAmounts1;
    @BindView(R.id.et_lastFrontAmounts2)
    EditText et_lastFrontAmounts2;
    @BindView(R.id.et_amount1)
    EditText et_amount1;
    @BindView(R.id.et_amount2)
    EditText et_amount2;
    @BindView(R.id.et_creditAmount1)
    EditText et_creditAmount1;
    @BindView(R.id.et_creditAmount2)
    EditText et_creditAmount2;
    @BindView(R.id.et_refAmount1)
    EditText et_refAmount1;
    @BindView(R.id.et_refAmount2)
    EditText et_refAmount2;
    @BindView(R.id.et_otherAmount1)
    EditText et_otherAmount1;
    @BindView(R.id.et_otherAmount2)
    EditText et_otherAmount2;
    @BindView(R.id.et_frontamount1)
    EditText et_frontamount1;
    @BindView(R.id.et_frontamount2)
    EditText et_frontamount2;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.gv_goods_search_area)
    TagFlowLayout gv_goods_search_area;
    @BindView(R.id.gv_goods_search_supplier)
    TagFlowLayout gv_goods_search_supplier;
    @BindView(R.id.gv_goods_search_kehu)
    TagFlowLayout gv_goods_search_kehu;
    @BindView(R.id.iv_goods_search_area_arrow)
    ImageView iv_goods_search_areaArrow;
    @BindView(R.id.iv_goods_search_supplier_arrow)
    ImageView iv_goods_search_supplier_arrow;
    @BindView(R.id.iv_kehu_arrow)
    ImageView iv_kehu_arrow;
    @BindView(R.id.view_pop_hold)
    View view_pop_hold;
    /**
     * Full area tree from the areas endpoint, fetched by area() at start or by the area click
     * while still null; setArea() writes selection flags into its children before handing it to
     * the picker.
     */
    private ArrayList<AreaResponse> areas;
    /**
     * Every category the server returned; it stays null until a category reply succeeds, and the
     * category click checks that to decide whether to fetch again.
     */
    private ArrayList<CustomerCategory> customerCategories;
    //选中
    private ArrayList<Integer> areaIds;
    /**
     * Selected customer category ids, the same list object as the request's customerType when that
     * is non-null.
     */
    private ArrayList<Integer> customerType;
    /**
     * Chips for the selected areas; mSelectedAreaListAdapter wraps this list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<PopEntity> mArealist;
    /**
     * Status options currently selected; mStateListAdapter wraps this list, so every update clears
     * and refills it in place.
     */
    private ArrayList<PopEntity> mStateListcheck;
    /**
     * The request being edited; confirm and reset both write into this one object.
     */
    private CollateBalancePost commodityListRequest;
    //选中
    private TagAdapter<PopEntity> mSelectedSupplierListAdapter;
    /**
     * Null until the first successful area reply in area(); the same null checks apply.
     */
    private TagAdapter<PopEntity> mSelectedAreaListAdapter;
    //客户状态
    private ArrayList<Integer> DataState;
    /**
     * Chips for the selected categories, wrapped by mSelectedSupplierListAdapter.
     */
    private ArrayList<PopEntity> mSupplierlist;
    /**
     * The two fixed status options with their flags; the pop view receives this list and returns
     * it with flags toggled.
     */
    private ArrayList<PopEntity> mStateList;
    private TagAdapter<PopEntity> mStateListAdapter;
    /**
     * Request code for the category picker, matched in onActivityResult.
     */
    private static final int HANDLERWHAT_CUSTOMERCATEGORY = 9;
    /**
     * Request code for the area picker, matched in onActivityResult.
     */
    private static final int HANDLERWHAT_AREA = 10;
    /**
     * Message what that the status pop view is given and that mMyHandler matches.
     */
    private static final int HANDLERWHAT_STATE = 3;
    /**
     * Created without an explicit Looper, so it uses the looper of the thread building the
     * activity; it expects the full option list back in the message Bundle under popvalue.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case HANDLERWHAT_STATE:
                    // A message without popvalue falls to break and returns false, leaving the
                    // selection unchanged.
                    if (bundle.getSerializable("popvalue") != null) {
                        // Both lists are rebuilt from scratch so options whose flag is now false
                        // drop out; for a returned list flagged true, false, DataState becomes
                        // just the first id and one chip shows.
                        mStateListcheck.clear();
                        DataState.clear();
                        ArrayList<PopEntity> mArealistback = (ArrayList<PopEntity>) bundle.getSerializable("popvalue");
                        for (PopEntity area : mArealistback) {
                            if (area.flag) {
                                mStateListcheck.add(area);
                                DataState.add(area.id);
                            }
                        }
                        // Notifying after the refill makes the status flow layout redraw with the
                        // new chips.
                        mStateListAdapter.notifyDataChanged();
                        return true;
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.act_customercheck_search;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        //请求体
        commodityListRequest = (CollateBalancePost) getIntent().getSerializableExtra("request");
        source();
        // Replaces the toolbar's navigation listener so back finishes with RESULT_OK and an intent
        // that carries no request, the same as cancel.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Fills the form from the request; reset calls it again after restoring defaults, which
     * rebuilds all three chip adapters and fires both server calls once more.
     */
    private void source() {

        // The request's dates must hold at least two elements.
        dates = commodityListRequest.dates;
        tv_date1.setText(dates[0]);
        tv_date2.setText(dates[1]);
        double[] lastFrontAmounts = commodityListRequest.lastFrontAmounts;
        // Integer.MIN_VALUE and Integer.MAX_VALUE are stored as
        // doubles. They mark an open lower or upper bound. Such a bound shows as an empty field,
        // so the user sees a blank box rather than the sentinel.
        et_lastFrontAmounts1.setText(lastFrontAmounts[0] == Integer.MIN_VALUE ? "" : lastFrontAmounts[0] + "");
        // Index 1 is checked against the upper sentinel; any other value is shown through string
        // concatenation, so a stored 100 appears as "100.0".
        et_lastFrontAmounts2.setText(lastFrontAmounts[1] == Integer.MAX_VALUE ? "" : lastFrontAmounts[1] + "");
        double[] amounts = commodityListRequest.amounts;
        et_amount1.setText(amounts[0] == Integer.MIN_VALUE ? "" : amounts[0] + "");
        et_amount2.setText(amounts[1] == Integer.MAX_VALUE ? "" : amounts[1] + "");
        double[] creditLimits = commodityListRequest.creditLimits;
        et_creditAmount1.setText(creditLimits[0] == Integer.MIN_VALUE ? "" : creditLimits[0] + "");
        et_creditAmount2.setText(creditLimits[1] == Integer.MAX_VALUE ? "" : creditLimits[1] + "");
        double[] refAmounts = commodityListRequest.refAmounts;
        et_refAmount1.setText(refAmounts[0] == Integer.MIN_VALUE ? "" : refAmounts[0] + "");
        et_refAmount2.setText(refAmounts[1] == Integer.MAX_VALUE ? "" : refAmounts[1] + "");
        double[] otherAmounts = commodityListRequest.otherAmounts;
        et_otherAmount1.setText(otherAmounts[0] == Integer.MIN_VALUE ? "" : otherAmounts[0] + "");
        et_otherAmount2.setText(otherAmounts[1] == Integer.MAX_VALUE ? "" : otherAmounts[1] + "");
        double[] frontAmounts = commodityListRequest.frontAmounts;
        et_frontamount1.setText(frontAmounts[0] == Integer.MIN_VALUE ? "" : frontAmounts[0] + "");
        et_frontamount2.setText(frontAmounts[1] == Integer.MAX_VALUE ? "" : frontAmounts[1] + "");

        // Status chips are built synchronously, while area and category chips appear only when
        // their replies arrive.
        customerStatus();
        area();
        customerType();

    }

    //客户状态
    private void customerStatus() {
        // A null list in the request is replaced by a local empty list, which confirm later writes
        // back into the request.
        DataState = commodityListRequest.DataState;
        if (DataState == null) {
            DataState = new ArrayList<>();
        }
        mStateListcheck = new ArrayList<>();
        //客户状态
        mStateList = new ArrayList<>();
        // The options here carry ids 1 and 2, and stored status ids are matched against these
        // values.
        PopEntity entity = new PopEntity("在用", 1);
        mStateList.add(entity);
        PopEntity entity2 = new PopEntity("停用", 2);
        mStateList.add(entity2);
        //选中
        for (Integer integer : DataState) {
            for (PopEntity popEntity : mStateList) {
                if (popEntity.id == integer) {
                    popEntity.flag = true;
                    mStateListcheck.add(popEntity);
                }
            }
        }

        // The adapter wraps mStateListcheck itself, which is why later updates clear and refill
        // that list instead of assigning a new one.
        mStateListAdapter = new TagAdapter<PopEntity>(mStateListcheck) {
            @Override
            public View getView(FlowLayout parent, int position, PopEntity po) {

                TextView view = (TextView) LayoutInflater.from(CustomerCheckSearchActivity.this)
                        .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                view.setText(po.getTitle());
                view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                view.setTextColor(Color.parseColor("#26a5f1"));
                return view;
            }
        };
        gv_goods_search_kehu.setAdapter(mStateListAdapter);
    }

    //客户类别
    private void customerType() {
        // As with status, a null list in the request becomes a local empty list that confirm
        // writes back.
        customerType = commodityListRequest.customerType;
        if (customerType == null) {
            customerType = new ArrayList<>();
        }

        // Fetches all categories, keeps them in customerCategories and builds chips only for ids
        // already selected.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerCategory>> getResponse) {

                // A reply with ret 2 and errcode 3020508 stores its message under showErrorMsg,
                // calls removeToTop and sends the top activity to LoginActivity; nothing is built
                // for this screen.
                if (getResponse.ret == 2 && getResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (getResponse.errcode == 0) {
                    customerCategories = new ArrayList<>(getResponse.data);
                    mSupplierlist = new ArrayList<>();
                    // Chips follow server order, not stored order; with categories id 5 and id 7
                    // and customerType [7], one chip for id 7 is built, and ids missing from the
                    // reply stay in customerType without a chip.
                    for (int j = 0; j < customerCategories.size(); j++) {
                        PopEntity entity1 = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
                        for (int i = 0; i < customerType.size(); i++) {
                            if (customerCategories.get(j).customerCategoryId == customerType.get(i)) {
                                mSupplierlist.add(entity1);
                            }
                        }
                    }
                    //选中的客户类别
                    mSelectedSupplierListAdapter = new TagAdapter<PopEntity>(mSupplierlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity po) {

                            TextView view = (TextView) LayoutInflater.from(CustomerCheckSearchActivity.this)
                                    .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            view.setText(po.getTitle());
                            view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            view.setTextColor(Color.parseColor("#26a5f1"));
                            return view;
                        }
                    };
                    gv_goods_search_supplier.setAdapter(mSelectedSupplierListAdapter);
                } else {
                    ToolDialog.setReponse(mContext, getResponse.msg);
                }

            }
        }, null));
    }

    //区域
    private void area() {
        // A null cityIds in the request becomes a local empty list, written back by confirm.
        areaIds = commodityListRequest.cityIds;
        if (areaIds == null) {
            areaIds = new ArrayList<>();
        }
        // Reply handling matches the category call: the same session branch, success on errcode 0,
        // and a dialog otherwise.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AreaResponse>> getResponse) {

                if (getResponse.ret == 2 && getResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (getResponse.errcode == 0) {
                    areas = new ArrayList<>(getResponse.data);
                    mArealist = new ArrayList<>();
                    // Only second-level children are matched, so a top-level id in cityIds never
                    // becomes a chip; with children 11 and 12 and areaIds [12], one chip for 12 is
                    // built.
                    for (int z = 0; z < areas.size(); z++) {
                        for (int j = 0; j < areas.get(z).getChildren().size(); j++) {
                            for (int i = 0; i < areaIds.size(); i++) {
                                if (areas.get(z).getChildren().get(j).areaId == areaIds.get(i)) {
                                    PopEntity entity1 = new PopEntity(areas.get(z).getChildren().get(j).areaName, areas.get(z).getChildren().get(j).areaId);
                                    mArealist.add(entity1);
                                }
                            }
                        }
                    }
                    //选中的区域
                    mSelectedAreaListAdapter = new TagAdapter<PopEntity>(mArealist) {
                        @Override
                        public View getView(FlowLayout parent, int position, PopEntity po) {

                            TextView view = (TextView) LayoutInflater.from(CustomerCheckSearchActivity.this)
                                    .inflate(R.layout.item_invoice_choose, gv_goods_search_supplier, false);
                            view.setText(po.getTitle());
                            view.setBackgroundResource(R.drawable.rectangle_shape_blue);
                            view.setTextColor(Color.parseColor("#26a5f1"));
                            return view;
                        }
                    };
                    gv_goods_search_area.setAdapter(mSelectedAreaListAdapter);
                } else {
                    ToolDialog.setReponse(mContext, getResponse.msg);
                }

            }
        }, null));
    }

    /**
     * Opens the status drop-down through state().
     */
    @OnClick({R.id.ll_goods_state})
    void ll_goods_state() {
        if (mStateList == null) {
            PopEntity entity = new PopEntity("在用", 0);
            mStateList.add(entity);
            PopEntity entity2 = new PopEntity("停用", 1);
            mStateList.add(entity2);
            state();
        } else {
            state();
        }
    }

    /**
     * Clears every option's flag, then sets those whose id is in DataState, so the drop-down
     * reflects DataState rather than flags an earlier pop view left behind; the result returns to
     * mMyHandler with HANDLERWHAT_STATE.
     */
    private void state() {
        for (PopEntity popEntity : mStateList) {
            popEntity.flag = false;
        }
        for (Integer integer : DataState) {
            for (PopEntity popEntity : mStateList) {
                if (popEntity.id == integer) {
                    popEntity.flag = true;
                }
            }
        }
        GoodsInfoChoicePopView mStatePopView = new GoodsInfoChoicePopView(this, mStateList, mMyHandler, HANDLERWHAT_STATE, "客户状态");
        // The drop-down is anchored below view_pop_hold.
        mStatePopView.showAsDropDown(view_pop_hold);
    }

    //客户类别
    @OnClick(R.id.ll_goods_search_supplier)
    void ll_goods_search_supplier() {
        // Categories are fetched again only while none are loaded, for example when the start-up
        // call failed or has not answered yet; then setCustomer() opens the picker.
        if (customerCategories == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerCategory>> getResponse) {
                    if (getResponse.ret == 2 && getResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (getResponse.errcode == 0) {
                        customerCategories = new ArrayList<>(getResponse.data);
                        setCustomer();
                    } else {
                        ToolDialog.setReponse(mContext, getResponse.msg);
                    }
                }
            }, this));
        } else {
            setCustomer();
        }
    }

    /**
     * Builds one entry per category, flagged when its id is in customerType; with categories 5 and
     * 7 and customerType [7], the list is 5 unflagged and 7 flagged.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int j = 0; j < customerCategories.size(); j++) {
            PopEntity entity1 = new PopEntity(customerCategories.get(j).customerCategoryName, customerCategories.get(j).customerCategoryId);
            entity1.flag = false;
            for (int i = 0; i < customerType.size(); i++) {
                if (customerCategories.get(j).customerCategoryId == customerType.get(i)) {
                    entity1.flag = true;
                }
            }
            mlist.add(entity1);
        }
        // The list is stored through CommACache before the picker starts, and onActivityResult
        // reads the picker's selection back from CommACache, not from the result intent.
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("iskehu", 1);
        intent.putExtra("isMoreSelect", true);
        intent.putExtra("name", "客户类别");
        // The answer arrives in onActivityResult under HANDLERWHAT_CUSTOMERCATEGORY.
        startActivityForResult(intent, HANDLERWHAT_CUSTOMERCATEGORY);
    }

    //*******************************************区域*****************************************************
    @OnClick(R.id.ll_goods_search_area)
    void ll_goods_search_areaOnClick() {
        // The tree is fetched only while null, then setArea() opens the picker.
        if (areas == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().areasGet().map(new HttpResultFuncAll<ArrayList<AreaResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<AreaResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AreaResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AreaResponse>> getResponse) {
                    if (getResponse.ret == 2 && getResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (getResponse.errcode == 0) {
                        areas = new ArrayList<>(getResponse.data);
                        setArea();
                    } else {
                        ToolDialog.setReponse(mContext, getResponse.msg);
                    }
                }
            }, this));
        } else {
            setArea();
        }
    }

    /**
     * Sets flag 1 on second-level areas already chosen. The flags are written into the shared
     * areas list, so they are reset and rebuilt from areaIds on every opening.
     */
    private void setArea() {
        // With areaIds [12], a top-level area with children 11 and 12 leaves them flagged 0 and 1.
        for (int z = 0; z < areas.size(); z++) {
            for (int j = 0; j < areas.get(z).getChildren().size(); j++) {
                areas.get(z).getChildren().get(j).setFlag(0);
                for (int i = 0; i < areaIds.size(); i++) {
                    if (areas.get(z).getChildren().get(j).areaId == areaIds.get(i)) {
                        areas.get(z).getChildren().get(j).setFlag(1);
                    }
                }
            }
        }
        Intent intent = new Intent();
        intent.setClass(this, GoodsInfoFilterAreaActivity.class);
        // The whole tree is sent, and onActivityResult reads the returned tree from the same areas
        // key.
        intent.putExtra("areas", areas);
        startActivityForResult(intent, HANDLERWHAT_AREA);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent or any other result code leaves every selection as it was.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case HANDLERWHAT_CUSTOMERCATEGORY://客户类别
                    // The category selection comes from CommACache, though the result intent must
                    // still be non-null to reach this point.
                    ArrayList<PopEntity> selecedKehuPopEntityListFeiSanji = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());
                    if (selecedKehuPopEntityListFeiSanji != null) {
                        // customerType is cleared in place, so when it is the request's own list
                        // the request changes too.
                        customerType.clear();
                        // mSupplierlist is still null if no category reply succeeded; a fresh list
                        // then has no adapter attached, so the null check below skips notifying.
                        if (mSupplierlist == null) {
                            mSupplierlist = new ArrayList<>();
                        }
                        mSupplierlist.clear();
                        mSupplierlist.addAll(selecedKehuPopEntityListFeiSanji);
                        for (PopEntity po : selecedKehuPopEntityListFeiSanji) {
                            customerType.add(po.getId());
                        }
                        if (mSelectedSupplierListAdapter != null) {
                            mSelectedSupplierListAdapter.notifyDataChanged();
                        }
                    }
                    break;
                case HANDLERWHAT_AREA://筛选
                    // Rebuilds area chips and ids from every child flagged 1 in the returned tree;
                    // children 11 flagged 0 and 12 flagged 1 give areaIds [12] and one chip.
                    if (data.getSerializableExtra("areas") != null) {
                        if (mArealist == null) {
                            mArealist = new ArrayList<>();
                        }
                        mArealist.clear();
                        areaIds.clear();
                        for (AreaResponse list : (ArrayList<AreaResponse>) data.getSerializableExtra("areas")) {
                            for (AreaResponse area : list.getChildren()) {
                                if (area.flag == 1) {
                                    PopEntity entity = new PopEntity(area.areaName, area.areaId);
                                    mArealist.add(entity);
                                    areaIds.add(area.areaId);
                                }
                            }
                        }
                        if (mSelectedAreaListAdapter != null) {
                            mSelectedAreaListAdapter.notifyDataChanged();
                        }
                    }
                    break;
            }
        }
    }


    //显示时间选择器
    @OnClick({R.id.tv_date1})
    void tv_date1() {
        // Opens the picker bound to tv_date1; dateshow() later reads whatever text that view
        // holds.
        TimePickerHelp.showTime2(this, tv_date1);
    }

    //显示时间选择器
    @OnClick({R.id.tv_date2})
    void tv_date2() {
        // Same for the upper date, read into dates index 1.
        TimePickerHelp.showTime2(this, tv_date2);
    }


    //确定
    @OnClick({R.id.btn_goods_search_ok})
    void btn_goods_search_okOnclick() {
        // The three id lists are stored by reference, then the six ranges are parsed into new
        // arrays and the displayed dates are copied before the request is returned.
        commodityListRequest.DataState = DataState;
        commodityListRequest.cityIds = areaIds;
        commodityListRequest.customerType = customerType;
        lastFrontAmounts();
        amounts();
        creditLimits();
        refAmounts();
        otherAmounts();
        frontAmounts();
        dateshow();
        Intent intent = new Intent();
        // The edited request goes back under the same "request" key it arrived with.
        intent.putExtra("request", commodityListRequest);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Allocates a pair when the request has none, then copies the displayed text as is, without
     * parsing it as a date.
     */
    private void dateshow() {
        if (commodityListRequest.dates == null) {
            commodityListRequest.dates = new String[2];
        }
        commodityListRequest.dates[0] = tv_date1.getText().toString();
        commodityListRequest.dates[1] = tv_date2.getText().toString();

    }

    /**
     * Empty or blank text keeps the open sentinel; otherwise Double.parseDouble parses the
     * untrimmed text, and because it trims whitespace itself " 5 " gives 5.0, while text such as
     * "1,000" throws NumberFormatException. A blank lower and "200" upper give [-2147483648.0,
     * 200.0].
     */
    private void creditLimits() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_creditAmount1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_creditAmount1.getText().toString());

        }
        if (!et_creditAmount2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_creditAmount2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        // A new array replaces the request's field on every confirm.
        commodityListRequest.creditLimits = securitys;

    }

    /**
     * Same sentinel and parsing rules as creditLimits, for the other-amount fields.
     */
    private void otherAmounts() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_otherAmount1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_otherAmount1.getText().toString());

        }
        if (!et_otherAmount2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_otherAmount2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        commodityListRequest.otherAmounts = securitys;
    }

    /**
     * Same rules, for the front-amount fields.
     */
    private void frontAmounts() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_frontamount1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_frontamount1.getText().toString());

        }
        if (!et_frontamount2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_frontamount2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        commodityListRequest.frontAmounts = securitys;
    }

    /**
     * Same rules, for the ref-amount fields.
     */
    private void refAmounts() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_refAmount1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_refAmount1.getText().toString());

        }
        if (!et_refAmount2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_refAmount2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        commodityListRequest.refAmounts = securitys;
    }

    /**
     * Same rules, for the last front-amount fields.
     */
    private void lastFrontAmounts() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_lastFrontAmounts1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_lastFrontAmounts1.getText().toString());

        }
        if (!et_lastFrontAmounts2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_lastFrontAmounts2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        commodityListRequest.lastFrontAmounts = securitys;
    }

    /**
     * Same rules, for the amount fields.
     */
    private void amounts() {
        double[] securitys = new double[2];
        double v = Integer.MIN_VALUE;
        double v1 = Integer.MAX_VALUE;
        if (!et_amount1.getText().toString().trim().equals("")) {
            v = Double.parseDouble(et_amount1.getText().toString());

        }
        if (!et_amount2.getText().toString().trim().equals("")) {
            v1 = Double.parseDouble(et_amount2.getText().toString());

        }
        securitys[0] = v;
        securitys[1] = v1;
        commodityListRequest.amounts = securitys;
    }


    //取消
    @OnClick({R.id.btn_goods_search_cancel})
    void btn_goods_search_cancelOnclick() {
        // Finishes with RESULT_OK and an intent without the request extra, matching the toolbar
        // back arrow.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    //重置
    @OnClick({R.id.btn_goods_search_reset})
    void btn_goods_search_resetOnclick() {
        // Nulling the three lists makes source() start each from a fresh empty list; dates go back
        // to ToolDateTime.getTodayDates().
        commodityListRequest.cityIds = null;
        commodityListRequest.customerType = null;
        commodityListRequest.DataState = null;
        commodityListRequest.dates = ToolDateTime.getTodayDates();
        // All six range fields share this one array until confirm assigns each a new one.
        double[] amounts = getamount();
        commodityListRequest.lastFrontAmounts = amounts;
        commodityListRequest.amounts = amounts;
        commodityListRequest.creditLimits = amounts;
        commodityListRequest.refAmounts = amounts;
        commodityListRequest.otherAmounts = amounts;
        commodityListRequest.frontAmounts = amounts;
        // The tag adapters wrap these lists directly. Once their replies have come in, the lists
        // are cleared in place and notified, so the chips empty at once, before source() replaces
        // the adapters.
        if (mSelectedAreaListAdapter != null) {
            mArealist.clear();
            mSelectedAreaListAdapter.notifyDataChanged();
        }
        if (mSelectedSupplierListAdapter != null) {
            mSupplierlist.clear();
            mSelectedSupplierListAdapter.notifyDataChanged();
        }
        // The status adapter is built in initView, so no null check is needed here;
        // customerStatus() then replaces it.
        mStateListcheck.clear();
        mStateListAdapter.notifyDataChanged();
        // Rebuilds the form from the reset request and fires both server calls again.
        source();
    }

    /**
     * Returns a new open range pair whose bounds source() shows as empty fields.
     */
    private double[] getamount() {
        return new double[]{Integer.MIN_VALUE, Integer.MAX_VALUE};
    }

    /**
     * These BaseActivity hooks do nothing on this screen, and isNeedRefreshBroadcast returns
     * false.
     */
    @Override
    public void doBusiness() {

    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
