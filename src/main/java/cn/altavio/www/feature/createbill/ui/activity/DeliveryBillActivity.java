/*
 * Runs the screen for creating or editing a sales delivery bill, with one SaleDeliveryModRequest
 * shared by the activity and its fragments. doBusiness resets the cached customer and warehouse
 * ids, reads the intent into that request, places a form fragment in the top area and a product
 * list fragment below it, and loads option rules from a stored JSON list. Saving flattens the
 * product list into detail rows, copies header fields from the form, and posts to the add or
 * modify endpoint depending on mId. The server's ret and errcode pick the outcome: finish with a
 * result, show a toast, or show a dialog that can resubmit with extra flags such as ignore or
 * updateTagPrice. Every path that finishes on purpose clears the bill's cache entries and sets
 * mCrashed to false before calling finish.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillScanFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.NoSaleCommodityActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DelEmpty;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The form, scan and QR fragments share the top_layout container, and showFormFragment,
 * showScanFragment and showQrcodeFragment keep only one of them visible. The product list fragment
 * stays in main_layout the whole time.
 */
public class DeliveryBillActivity extends AbstractBillActivity {
    /**
     * Tags under which each fragment is added to the fragment manager.
     */
    private static final String TAG_FRAGMENT_FORM = "fragment_form";
    private static final String TAG_FRAGMENT_PRODUCT_LIST = "fragment_product_list";
    private static final String TAG_FRAGMENT_SCAN = "fragment_scan";
    private static final String TAG_FRAGMENT_QRCODE = "fragment_qrcode";

    /**
     * Fragment fields stay null until the matching show method first creates the fragment.
     */
    private DeliveryBillFormFragment mFormFragment;
    private DeliveryBillProductListFragment mProductListFragment;
    private DeliveryBillScanFragment mScanFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    /**
     * initData overwrites this with the "type" intent extra, so it becomes null when the extra is
     * absent.
     */
    private String mType = "default";
    /**
     * Set only by CreateBillNewProductUpdateEvent. hasDataChanged ORs it with the product list
     * fragment's own flag.
     */
    private boolean mDataChanged = false;
    private String mSaleDeliveryId;
    /**
     * Stays false unless getRulesInfo finds the option CustomerDefaultRule with a value of exactly
     * "true".
     */
    public boolean isCustomerDefaultRule;
    private TextView mTitleView;
    /**
     * Read from the "id" and "id2" intent extras, defaulting to -1. mId picks the save endpoint (1
     * modify, 0 or 2 add) and the title layout. mId2 picks the close behaviour and can override
     * the title.
     */
    private int mId;
    private int mId2;
    /**
     * The one request object passed to the fragments and filled by savebean and
     * handleSaveProductList before each save.
     */
    private SaleDeliveryModRequest mSaleDeliveryModRequest;
    private ArrayList<OptionResponse> mOptionResponse;
    /**
     * These defaults hold until getRulesInfo finds the matching options. dozenOutInStock stays
     * null if its option is absent.
     */
    public String isSettingPrice = "0";
    public String isTicketBrand = "false";
    private String dozenOutInStock;
    private TextView mRightMenuView;
    private TextView mSaveView;

    /**
     * Starts true and is set to false only on deliberate exit paths. onDestroy reads it to choose
     * between finishing two other activities and clearing the stored "deliveryRequest" file.
     */
    private boolean mCrashed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is needed so the two @Subscribe onEvent methods receive events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // 禁用自动填充
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setImportantForAutofill exists only from API 26, hence the version check.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public boolean negaLimit() {
        // mSaleDeliveryModRequest is null until initData runs from doBusiness, or until source or
        // showScanFragment supplies one.
        return mSaleDeliveryModRequest.negaLimit;
    }

    public List<DetailOrderCardListViewSource> getProductList() {
        // Before the product list fragment exists, this returns a new empty list rather than null.
        if (mProductListFragment != null) {
            return mProductListFragment.getProductList();
        }
        return new ArrayList<>();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_create_bill;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mTitleView = view.findViewById(R.id.tv_center);
        mRightMenuView = view.findViewById(R.id.tv_right_btn);
        mSaveView = view.findViewById(R.id.tv_save);
        initToolbar();

        // The cached ids are -1 until a customer and a warehouse are chosen, because doBusiness
        // resets them. Only when both are set does this open NoSaleCommodityActivity, with request
        // code 2 and the customer id as a string.
        mRightMenuView.setOnClickListener((view1) -> {
            int mInvoiceWarehouseId = CommACache.getInvoiceWarehouseId(DeliveryBillActivity.this);
            int mInvoicecustId = CommACache.getInvoicecustomerId(DeliveryBillActivity.this);
            if (mInvoiceWarehouseId == -1 || mInvoicecustId == -1) {
                ToastManage.s(DeliveryBillActivity.this, "请先选择客户、仓库");
                return;
            }

            Intent intent = new Intent();
            intent.setClass(DeliveryBillActivity.this, NoSaleCommodityActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("customerId", mInvoicecustId + "");
            DeliveryBillActivity.this.startActivityForResult(intent, 2);
        });

        mSaveView.setOnClickListener((view2) -> showSaveDialog());
    }

    @Override
    public void doBusiness() {
        // Resetting both cached ids to -1 stops a previous bill's selections from passing the
        // checks in the right-menu click and in showSaveDialog. initData must run before the
        // fragments are created, because their instance() factories receive mType and the request.
        CommACache.saveInvoiceWarehouseId(getContext(), -1);
        CommACache.saveInvoicecustomerId(getContext(), -1);
        initData();
        showFormFragment();
        showProductListFragment();
        // Option values are read after the fragments are created. dozenOutInStock reaches the scan
        // fragment only when showScanFragment runs later.
        getRulesInfo();
    }

    @Override
    public void resume() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // Both toolbar buttons are disabled here, and nothing in this class enables them again.
        mSaveView.setEnabled(false);
        mRightMenuView.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When no deliberate exit path ran, the two product screens are finished through the
        // application. Otherwise the "deliveryRequest" file is overwritten with an empty string.
        if (mCrashed) {
            MyApplication.getInstance().finishActivity(GoodsInfoActivity.class);
            MyApplication.getInstance().finishActivity(InvoiceColorNumActivity.class);
        } else {
            ToolFile.writeFile("", "deliveryRequest");
        }

        EventBus.getDefault().unregister(this);
    }

    // 初始化数据
    private void initData() {
        // getStringExtra returns null when "type" is missing, and that null is passed to the
        // fragment factories.
        mType = getIntent().getStringExtra("type");

        mSaleDeliveryModRequest = new SaleDeliveryModRequest();
        mSaleDeliveryModRequest.ticketType = StaticHelper.kTicketType_SaleDeliveries;
        mSaleDeliveryModRequest.clientCategory = 4;
        mSaleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from stored preferences and later copied into DelEmpty by
        // delenpty.
        mSaleDeliveryModRequest.sessionId = ToolFile.getString( "sp_user_session");
        mSaleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mSaleDeliveryModRequest.saleDeliveryId = mSaleDeliveryId;
        mId = getIntent().getIntExtra("id", -1);
        mId2 = getIntent().getIntExtra("id2", -1);
        // "peihuo" defaults to 0 when absent. Like mId and mId2, it is stored on the request so
        // the fragments and the save entity can read it.
        int mPeihuo = getIntent().getIntExtra("peihuo",0);

        mSaleDeliveryModRequest.mId=mId;
        mSaleDeliveryModRequest.mPeihuo=mPeihuo;
        mSaleDeliveryModRequest.mId2 = mId2;
        // Called after mId and mId2 are set, because updateToolbar branches on both.
        updateToolbar();
    }

    /**
     * Replaces the shared request and takes saleDeliveryId, mId and mId2 from it. It passes the
     * request to the product list fragment, if that exists, and redraws the title.
     */
    public void source(SaleDeliveryModRequest request) {
        this.mSaleDeliveryModRequest = request;
        mSaleDeliveryId = this.mSaleDeliveryModRequest.saleDeliveryId;
        mId = this.mSaleDeliveryModRequest.mId;
        mId2 = this.mSaleDeliveryModRequest.mId2;

        if (mProductListFragment != null) {
            mProductListFragment.setmRequest(this.mSaleDeliveryModRequest);
        }

        updateToolbar();
    }

    private void updateToolbar() {
        // Example: saleDeliveryId "A1" with mId 1 gives a two-line title ending in A1 and shows
        // the right menu. mId 0 gives the plain title and leaves the menu's visibility unchanged.
        if (mSaleDeliveryId != null && mId == 1) {
            mRightMenuView.setVisibility(View.VISIBLE);
            mTitleView.setText("客户发货单\n" + mSaleDeliveryId);
        } else {
            mTitleView.setText("客户发货单");
        }
        mRightMenuView.setText("未发款");

        // This runs last, so mId2 of 0 or 1 replaces either title set above, including the one
        // with the bill id.
        if (mId2 == 1 || mId2 == 0) {
            mTitleView.setText("配货发货单");
        }
    }

    // 获取配置规则
    private void getRulesInfo() {
        // The option list is parsed from the JSON string stored under "queryOptionList". If
        // parsing yields null, every option field keeps its default.
        mOptionResponse = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(
                ToolFile.getString("queryOptionList"),
                OptionResponse.class);

        if (mOptionResponse == null) {
            return;
        }

        // Entries are checked in order, so if an optionId appears twice, the later value wins.
        for (OptionResponse optionResponse : mOptionResponse) {
            if (optionResponse.optionId.equals("LdpriceRule")) {
                isSettingPrice = optionResponse.optionValue;
            }
            if (optionResponse.optionId.equals("TicketBrand")) {
                isTicketBrand = optionResponse.optionValue;
            }
            if (optionResponse.optionId.equals("DozenOutInStock")) {
                dozenOutInStock = optionResponse.optionValue;
            }
            if (optionResponse.optionId.equals("CustomerDefaultRule")) {
                isCustomerDefaultRule = optionResponse.optionValue.equals("true");
            }
        }
    }

    // region Fragments

    public void showFormFragment() {
        // isscan is an inherited flag. It is false while the form shows and true while the scan or
        // QR fragment shows.
        isscan = false;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Because form, scan and QR share top_layout, the other two are hidden first and the form
        // is then added or shown.
        if (mScanFragment != null) {
            fragmentTransaction.hide(mScanFragment);
        }
        if (mQrcodeFragment != null) {
            fragmentTransaction.hide(mQrcodeFragment);
        }

        if (mFormFragment == null) {
            mFormFragment = DeliveryBillFormFragment.instance(mType, mSaleDeliveryModRequest);
            fragmentTransaction.add(R.id.top_layout, mFormFragment, TAG_FRAGMENT_FORM)
                    .commit();
        } else {
            fragmentTransaction.show(mFormFragment)
                    .commit();
        }
    }

    /**
     * Only called from doBusiness, so in practice it creates the fragment on that first call.
     */
    private void showProductListFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (mProductListFragment == null) {
            mProductListFragment = DeliveryBillProductListFragment.instance(mType, mSaleDeliveryModRequest);
            fragmentTransaction.add(R.id.main_layout, mProductListFragment, TAG_FRAGMENT_PRODUCT_LIST)
                    .commit();
        } else {
            fragmentTransaction.show(mProductListFragment)
                    .commit();
        }
    }

    public void showScanFragment(SaleDeliveryModRequest request) {
        // A null argument keeps the current request, so callers can reopen scanning without
        // replacing it.
        if (request != null) this.mSaleDeliveryModRequest = request;
        isscan = true;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mFormFragment != null) {
            fragmentTransaction.hide(mFormFragment);
        }
        // The QR fragment is removed and nulled here, not just hidden, so the next
        // showQrcodeFragment builds a new instance.
        if (mQrcodeFragment != null) {
            fragmentTransaction.remove(mQrcodeFragment);
            mQrcodeFragment = null;
        }

        if (mScanFragment == null) {
            mScanFragment = DeliveryBillScanFragment.instance(mType, mSaleDeliveryModRequest);
            fragmentTransaction.add(R.id.top_layout, mScanFragment, TAG_FRAGMENT_SCAN)
                    .commit();
        } else {
            // A reused scan fragment gets the current request, because the request may have been
            // replaced since the fragment was created.
            mScanFragment.setmRequest(mSaleDeliveryModRequest);
            fragmentTransaction.show(mScanFragment)
                    .commit();
        }

        // Assigned directly on the fragment object after the async commit, so it is set whether or
        // not the fragment was just created.
        mScanFragment.dozenOutInStock = dozenOutInStock;
    }

    public void showQrcodeFragment() {
        isscan = true;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mFormFragment != null) {
            fragmentTransaction.hide(mFormFragment);
        }
        if (mScanFragment != null) {
            fragmentTransaction.hide(mScanFragment);
        }

        // The QR fragment is created on demand and hidden, not removed, when the form is shown
        // again.
        if (mQrcodeFragment == null) {
            mQrcodeFragment = CommonQrcodeFragment.instance();
            fragmentTransaction.add(R.id.top_layout, mQrcodeFragment, TAG_FRAGMENT_QRCODE)
                    .commit();
        } else {
            fragmentTransaction.show(mQrcodeFragment)
                    .commit();
        }
    }

    // endregion

    @Override
    protected boolean hasDataChanged() {
        // mProductListFragment is created in doBusiness, so this depends on doBusiness having run.
        return mDataChanged || mProductListFragment.hasDataChanged();
    }

    @Override
    protected void close() {
        // mId2 of -1 means "id2" was not passed, and the screen just finishes. In that case a
        // result with id 0 is set unless mId is 0. Any other mId2 asks whether to return to the
        // delivery list. "确定" opens SaleDeliveryListActivity after removeTop2, and "取消" sets an OK
        // result. Both then clear the cache and finish.
        if (mId2 == -1) {
            if (mId != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", 0);
                setResult(RESULT_OK, intent);
            }
            removeBarcodeCache();
            mCrashed = false;
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("返回到发货单列表？")
                    .setPositiveButton("确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                        MyApplication.getInstance().removeTop2();
                        Intent intent1 = new Intent(this, SaleDeliveryListActivity.class);
                        startActivity(intent1);

                        removeBarcodeCache();
                        mCrashed = false;
                        finish();
                    })
                    .setNegativeButton("取消", (DialogInterface.OnClickListener) (dialog, which) -> {
                        setResult(RESULT_OK, new Intent());

                        removeBarcodeCache();
                        mCrashed = false;
                        finish();
                    })
                    .create()
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        // Any new-product event marks the bill as changed for hasDataChanged.
        mDataChanged = true;
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    private void showSaveDialog() {
        // Checks run in order: a non-empty product list first, then the cached ids. If both ids
        // are -1, the warehouse message is shown, because that check comes first.
        if (mProductListFragment == null
                || mProductListFragment.getProductList() == null
                || mProductListFragment.getProductList().isEmpty()) {
            ToastManage.s(this, "请先录入数据!");
            return;
        }

        int mInvoiceWarehouseId = CommACache.getInvoiceWarehouseId(getContext());
        int mInvoicecustId = CommACache.getInvoicecustomerId(getContext());
        if (mInvoiceWarehouseId == -1 || mInvoicecustId == -1) {
            String message = mInvoiceWarehouseId == -1 ? "请先选择仓库" : "请先选择客户";
            ToastManage.s(this, message);
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage("  保存数据？\n")
                .setPositiveButton("保存", (dialog, which) -> {
                    handleSaveProductList(mSaleDeliveryModRequest);
                    mSaleDeliveryModRequest.ignore = false;
                    save();
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    private void savebean() {
        // Header fields are copied from the form fragment's request onto the shared request. This
        // relies on the form fragment existing, which doBusiness ensures. ticketType is set to the
        // delivery type on every save.
        SaleDeliveryModRequest request = mFormFragment.getmSaleDeliveryModRequest();

        mSaleDeliveryModRequest.saleDeliveryId = request.saleDeliveryId;
        mSaleDeliveryModRequest.saleTicketId = request.saleTicketId;
        mSaleDeliveryModRequest.warehouseId = request.warehouseId;
        mSaleDeliveryModRequest.customerName = request.customerName;
        mSaleDeliveryModRequest.customerId = request.customerId;
        mSaleDeliveryModRequest.saleType = request.saleType;
        mSaleDeliveryModRequest.years = request.years;
        mSaleDeliveryModRequest.season = request.season;
        mSaleDeliveryModRequest.transactorId = request.transactorId;
        mSaleDeliveryModRequest.remark = request.remark;
        mSaleDeliveryModRequest.brandId = request.brandId;
        mSaleDeliveryModRequest.isProp = request.isProp;

        mSaleDeliveryModRequest.ticketType = StaticHelper.kTicketType_SaleDeliveries;
        mSaleDeliveryModRequest.contactName = mSaleDeliveryModRequest.contactName;
        mSaleDeliveryModRequest.contactMobile = mSaleDeliveryModRequest.contactMobile;
        mSaleDeliveryModRequest.contactPhone = mSaleDeliveryModRequest.contactPhone;
        mSaleDeliveryModRequest.regionName = mSaleDeliveryModRequest.regionName;
        mSaleDeliveryModRequest.regionCode = mSaleDeliveryModRequest.regionCode;
        mSaleDeliveryModRequest.contactAddress = mSaleDeliveryModRequest.contactAddress;
    }

    private void save() {
        savebean();

        // The entity is built after savebean so that it carries the form's current header values.
        SaleDeliverySaveRequestEntity requestEntity = SaleDeliverySaveRequestEntity.build(mSaleDeliveryModRequest);

        // mId 1 posts a modify and mId 0 or 2 posts an add. Any other value, such as -1 when "id"
        // was not passed, sends nothing. Both requests send the response to handleSaveResponse
        // with send set to true.
        if (mId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryMod(requestEntity),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> handleSaveResponse(response, true), this));
        } else if (mId == 0 || mId == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryAdd(requestEntity),
                    new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> handleSaveResponse(response, true), this));
        }
    }

    private void back(boolean send) {
        // If the activity reported by getActivityTop2 is a SaleTicketListActivity, it is removed
        // and the delivery list is opened. Otherwise an OK result is set with id 0 when send is
        // true and 1 when false. Every call in this class passes true.
        if (SaleTicketListActivity.class.isInstance(MyApplication.getInstance().getActivityTop2())) {
            MyApplication.getInstance().removeTop2();
            Intent intent1 = new Intent(this, SaleDeliveryListActivity.class);
            startActivity(intent1);
        } else {
            Intent intent = new Intent();
            intent.putExtra("id", send ? 0 : 1);
            setResult(RESULT_OK, intent);
        }

        removeBarcodeCache();
        mCrashed = false;
        finish();
    }

    private void handleSaveResponse(GlobalResponse<SaleDeliveryListDelResponse> response, boolean send) {
        // ret 4 ends handling with a toast before errcode is checked.
        if (response.ret == 4) {
            ToastManage.s(this, response.msg);
            return;
        }

        switch (response.errcode) {
            case 5030105:
            case 5030103:
            case 5030106: {
                // Once a resubmission has already set ignore to true, these codes only show a
                // toast. This keeps the continue-saving dialog from repeating.
                if (mSaleDeliveryModRequest.ignore) {
                    ToastManage.s(this, response.msg);
                    break;
                }

                String message = response.msg;
                String rule = "";
                String positiveText = "";

                // The rule is chosen from the message text. Without "可退额度", the CreditRule value
                // is used. With it and without "一手码", the DozenOutInStock value is used. With
                // both, rule stays "". Example: the message "超出可退额度" takes DozenOutInStock.
                for (OptionResponse optionResponse : mOptionResponse) {
                    if (message.indexOf("可退额度") == -1) {
                        if (optionResponse.optionId.equals("CreditRule")) {
                            rule = optionResponse.optionValue;
                        }
                    } else {
                        if (message.indexOf("一手码") == -1) {
                            if (optionResponse.optionId.equals("DozenOutInStock")) {
                                rule = optionResponse.optionValue;
                            }
                        }
                    }
                }

                // Rule1 shows the raw message with an "OK" button that only dismisses. Rule2
                // appends a question and a "继续保存" button that resubmits. Any other rule keeps the
                // raw message and an empty button label.
                if (rule.equals(StaticHelper.Rule1 + "")) {
                    message = response.msg;
                    positiveText = "OK";
                } else if (rule.equals(StaticHelper.Rule2 + "")) {
                    message = response.msg + ",是否继续保存？";
                    positiveText = "继续保存";
                }

                String finalPositiveText = positiveText;

                new AlertDialog.Builder(DeliveryBillActivity.this)
                        .setMessage(message)
                        .setPositiveButton(positiveText, (dialog, which) -> {
                            // Resubmission rebuilds the detail rows, sets ignore to true and saves
                            // again. If the same codes come back, the check at the top of this
                            // case shows only a toast.
                            if (finalPositiveText.equals("继续保存")) {
                                DeliveryBillActivity.this.handleSaveProductList(mSaleDeliveryModRequest);
                                mSaleDeliveryModRequest.setIgnore(true);
                                DeliveryBillActivity.this.save();
                            }
                        })
                        .create()
                        .show();
                break;
            }
            // errcode 0 is the success path. back(send) sets the result or opens the list, then
            // finishes.
            case 0:
                back(send);
                break;
            case 5020114:
            case 5020224: {
                String strErrorJson = response.msg;
                // The message is parsed only when it is non-empty and contains "[", that is, when
                // it looks like a JSON array of error rows. Any other message shows nothing.
                if (null != strErrorJson && !strErrorJson.equals("") && strErrorJson.contains("[")) {
                    ArrayList<BuyRecedeErrorMsg> errorMsg = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(strErrorJson, BuyRecedeErrorMsg.class);
                    tipChayiliangDialog(errorMsg);
                }
                break;
            }
            // These three codes each open their own dialog. 5020116 shows the server's message
            // text, and 5020199 leads to the delete-empty-bill flow.
            case 5020115:
                saveorder();
                break;
            case 5020116:
                saveorder2(response.msg);
                break;
            case 5020199:
                setReponse("该单据可配库存为0，不能保存");
                break;
            // Every other errcode falls through to a toast with the server message.
            default:
                ToastManage.s(DeliveryBillActivity.this, response.msg);
                break;
        }
    }

    private void saveorder2(String msg) {
        // Dialog with three controls. The close icon and "取消" only dismiss, so the bill stays
        // unsaved. "继续保存" rebuilds the details and resubmits with updateTagPrice and
        // deleteTagPrice both set to "true".
        AlertDialog.Builder dialog0 = new AlertDialog.Builder(this);
        LayoutInflater inflater0 = LayoutInflater.from(this);
        View layout0 = inflater0.inflate(R.layout.dialog_view_bill, null);

        TextView tv_msg = (TextView) layout0.findViewById(R.id.tv_msg_dialog);
        ImageView csm_img = (ImageView) layout0.findViewById(R.id.iv_clear);
        TextView tv_confirm = (TextView) layout0.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) layout0.findViewById(R.id.tv_cancle_dialog);

        dialog0.setCancelable(true);
        dialog0.setView(layout0);
        tv_cancle.setText("取消");
        tv_confirm.setText("继续保存");
        tv_msg.setText(msg);

        AlertDialog alertDialog = dialog0.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        csm_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                DeliveryBillActivity.this.handleSaveProductList(DeliveryBillActivity.this.mSaleDeliveryModRequest);
                DeliveryBillActivity.this.mSaleDeliveryModRequest.updateTagPrice = "true";
                DeliveryBillActivity.this.mSaleDeliveryModRequest.deleteTagPrice = "true";
                DeliveryBillActivity.this.save();
            }
        });

        alertDialog.show();
    }

    private void saveorder() {
        // Unlike saveorder2, both buttons here resubmit: confirm with updateTagPrice "true" and
        // the cancel button with "false". Only the close icon dismisses without saving. No message
        // text is set, so the layout's own text shows.
        AlertDialog.Builder dialog0 = new AlertDialog.Builder(this);
        LayoutInflater inflater0 = LayoutInflater.from(this);
        View layout0 = inflater0.inflate(R.layout.dialog_view_bill, null);

        ImageView csm_img = (ImageView) layout0.findViewById(R.id.iv_clear);
        TextView tv_confirm = (TextView) layout0.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) layout0.findViewById(R.id.tv_cancle_dialog);

        dialog0.setCancelable(true);
        dialog0.setView(layout0);

        AlertDialog alertDialog = dialog0.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        csm_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                DeliveryBillActivity.this.handleSaveProductList(DeliveryBillActivity.this.mSaleDeliveryModRequest);
                DeliveryBillActivity.this.mSaleDeliveryModRequest.updateTagPrice = "false";//不更新吊牌价
                DeliveryBillActivity.this.save();
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                DeliveryBillActivity.this.handleSaveProductList(DeliveryBillActivity.this.mSaleDeliveryModRequest);
                DeliveryBillActivity.this.mSaleDeliveryModRequest.updateTagPrice = "true";//更新吊牌价
                DeliveryBillActivity.this.save();
            }
        });

        alertDialog.show();
    }

    public void setReponse(String msg) {
        // Single-button notice: the message goes in the title view, and the message and cancel
        // views are hidden. Pressing "确定" runs delenpty. The dialog is cancelable, so Back
        // dismisses it without deleting.
        AlertDialog.Builder dialog0 = new AlertDialog.Builder(this);
        LayoutInflater inflater0 = LayoutInflater.from(this);
        View layout0 = inflater0.inflate(R.layout.dialog_view, null);

        TextView tv_title = (TextView) layout0.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = (TextView) layout0.findViewById(R.id.tv_msg_dialog);
        TextView tv_ok = (TextView) layout0.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) layout0.findViewById(R.id.tv_cancle_dialog);

        dialog0.setCancelable(true);
        dialog0.setView(layout0);
        AlertDialog alertDialog = dialog0.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title.setText(msg + "\n");
        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_ok.setText("确定");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                delenpty();
            }
        });
        alertDialog.show();
    }

    private void delenpty() {
        // The delete request takes both bill ids and the client and session fields from the shared
        // request. ret 1 with errcode 0 finishes with an OK result and clears the cache. Any other
        // reply shows the server message as a toast.
        DelEmpty delEmpty = new DelEmpty();
        delEmpty.saleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        delEmpty.saleTicketId = mSaleDeliveryModRequest.saleTicketId;
        delEmpty.clientCategory = mSaleDeliveryModRequest.clientCategory;
        delEmpty.clientVersion = mSaleDeliveryModRequest.clientVersion;
        delEmpty.sessionId = mSaleDeliveryModRequest.sessionId;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DelEmpty(delEmpty),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.ret == 1 && response.errcode == 0) {
                setResult(RESULT_OK, new Intent());
                removeBarcodeCache();
                mCrashed = false;
                finish();
            } else {
                ToastManage.s(DeliveryBillActivity.this, response.msg);
            }
        }, this));
    }

    public void handleSaveProductList(SaleDeliveryModRequest request) {
        // The product tree is flattened from commodity to colour to size, one row for each size
        // with a non-zero quantity. Each row takes the colour's price and the commodity's
        // tagPrice. Example: sizes with quantities 2 and 0 under one colour give a single row with
        // quantity 2.
        List<DetailOrderCardListViewSource> dataList = mProductListFragment.getProductList();
        List<DetailOrderCardListViewSource> innerDataList = mProductListFragment.getRefundProductList();
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        ArrayList<BuyTicketDetailResponse> buyTicketRefundDetailResponses = new ArrayList<>();
        for (DetailOrderCardListViewSource listViewSource : dataList) {
            for (DetailOrderCardListViewSource.DataEntity dataEntity : listViewSource.getDataEntities()) {
                // A colour with no size children adds no rows.
                if (dataEntity.getDataEntities() != null) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : dataEntity.getDataEntities()) {
                        int quantity = children.quantity;
                        if (quantity != 0) {
                            BuyTicketDetailResponse responses = new BuyTicketDetailResponse(listViewSource.commodityId, children.sizeId, dataEntity.colorId, quantity, dataEntity.getPrice(), listViewSource.tagPrice);
                            responses.setSaleType(dataEntity.buyType);
                            buyTicketDetailResponses.add(responses);
                        }
                    }
                }
            }
        }
        // Both detail lists are replaced on every call, so repeated saves never duplicate rows.
        request.setSaleDeliveryDetails(buyTicketDetailResponses);
        // A null refund list still produces an empty refund detail list on the request. Refund
        // rows use setRecedeType where sale rows use setSaleType.
        if (innerDataList != null) {
            for (DetailOrderCardListViewSource listViewSource : innerDataList) {
                for (DetailOrderCardListViewSource.DataEntity dataEntity : listViewSource.getDataEntities()) {
                    if (dataEntity.getDataEntities() != null) {
                        for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children : dataEntity.getDataEntities()) {
                            int quantity = children.quantity;
                            if (quantity != 0) {
                                BuyTicketDetailResponse responses = new BuyTicketDetailResponse(listViewSource.commodityId, children.sizeId, dataEntity.colorId, quantity, dataEntity.getPrice(), listViewSource.tagPrice);
                                responses.setRecedeType(dataEntity.buyType);
                                buyTicketRefundDetailResponses.add(responses);
                            }
                        }
                    }
                }
            }
        }
        request.setSaleRecedeDetails(buyTicketRefundDetailResponses);
    }

    private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> errorMsg) {
        // The error rows are totalled, and distinct style numbers are counted in first-seen order.
        // Example: rows (A,5,3,2), (A,4,0,4) and (B,1,1,0) give 2 styles and totals of 10, 4 and
        // 6.
        ArrayList<String> strNumberArrayList = new ArrayList<>();
        int zongquantity = 0;
        int realzongquantity = 0;
        int diffzongquantity = 0;
        boolean hasRealQuantity = false;
        for (int i = 0; i < errorMsg.size(); i++) {
            if (!strNumberArrayList.contains(errorMsg.get(i).getStyleNumber())) {
                strNumberArrayList.add(errorMsg.get(i).getStyleNumber());
            }

            zongquantity += errorMsg.get(i).getQuantity();
            realzongquantity += errorMsg.get(i).getRealQuantity();
            diffzongquantity += errorMsg.get(i).getDiffQuantity();

            if (errorMsg.get(i).getRealQuantity() > 0) {
                hasRealQuantity = true;
            }
        }

        // When no row has a positive real quantity and the error rows match the submitted detail
        // rows in count, the empty-stock notice is shown instead, leading to the delete flow.
        // saleDeliveryDetails was filled by handleSaveProductList before the save.
        if (!hasRealQuantity && errorMsg.size() == mSaleDeliveryModRequest.saleDeliveryDetails.size()) {
            setReponse("该单据可配库存为0，不能保存");
            return;
        }

        MyDialog dialog = new MyDialog(DeliveryBillActivity.this);
        LayoutInflater inflater = LayoutInflater.from(DeliveryBillActivity.this);

        View layout = inflater.inflate(R.layout.dialog_view_listview, null);
        ListView lv_chayiliang = layout.findViewById(R.id.lv_chayiliang);
        TextView tv_confirm = layout.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView tv_cancle = layout.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = layout.findViewById(R.id.tv_zongkuanhao);
        TextView tv_zongdangjuliang = layout.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_zongkepeiliang = layout.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_zongchayiliang = layout.findViewById(R.id.tv_cyl_zongchayiliang);

        tv_zongkuanhao.setText(strNumberArrayList.size() + "");
        tv_zongdangjuliang.setText(zongquantity + "");
        tv_zongkepeiliang.setText(realzongquantity + "");
        tv_zongchayiliang.setText(diffzongquantity + "");
        tv_confirm.setText("确定");
        tv_cancle.setText("取消");

        lv_chayiliang.setAdapter(new ChayiliangAdapter(DeliveryBillActivity.this, errorMsg));

        // Cancel clears updateTagPrice back to null and leaves ignore and the detail rows
        // unchanged.
        tv_cancle.setOnClickListener((view) -> {
            dialog.dismiss();
            mSaleDeliveryModRequest.updateTagPrice = null;
        });
        // Confirm resubmits with ignore set to true and does not rebuild the detail rows, so the
        // rows from the previous attempt are sent.
        tv_confirm.setOnClickListener((view) -> {
            dialog.dismiss();

            //设置忽略超发
            mSaleDeliveryModRequest.setIgnore(true);
            save();
        });

        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(layout);
    }

    /**
     * The cache is keyed by saleDeliveryId. A bill without an id yet uses a fixed fallback key.
     * Five per-bill entries are removed: products, request, barcode list, warehouse id and
     * supplier id.
     */
    private void removeBarcodeCache() {
        String mSaleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        if (mSaleDeliveryId == null) {
            mSaleDeliveryId = "kehufahuodianxindan";
        }

        CommACache.removemInvoiceProductLsit(getContext(), mSaleDeliveryId);
        CommACache.removemSaleDeliveryModRequest(getContext(), mSaleDeliveryId);
        CommACache.removemsaleDeliveryBarcodelist(getContext(), mSaleDeliveryId);
        CommACache.removemwarehouseId(getContext(), mSaleDeliveryId);
        CommACache.removemsupplierId(getContext(), mSaleDeliveryId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
