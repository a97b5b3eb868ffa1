/*
 * Runs the customer refund bill screen: a form, scan or QR-code fragment takes turns in the top
 * container, and a product list fragment sits in the main container. All of them share one
 * SaleRecedeModRequest. initData fills that request from intent extras before the fragments are
 * created. Saving flattens the product list into detail rows, checks the customer and warehouse,
 * and posts an add or a modify call chosen by mId. handleSaveResponse then either finishes with a
 * result or opens a rule dialog or a difference dialog, and either dialog can resend with ignore
 * set. EventBus events disable saving or mark data as changed, and mCrashed decides what onDestroy
 * cleans up.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.model.request.SaleRecedeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.fragment.CommonQrcodeFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerRefundBillFormFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerRefundBillProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerRefundBillScanFragment;
import cn.altavio.www.feature.diff.DiffQuantityInfoActivity;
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
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户退货单界面
 */
public class CustomerRefundBillActivity extends AbstractBillActivity {
    /**
     * initData replaces this with the "type" extra, which is null when the extra is absent; the
     * value is passed to the form, scan and product list fragment factories.
     */
    private String mType = "default";
    /**
     * System options parsed from the cached "queryOptionList" JSON; handleSaveResponse iterates
     * them on rule error codes, so they must be loaded before such a response arrives.
     */
    public List<OptionResponse> mOptionResponse;
    /**
     * mId picks the save endpoint (0 or 2 add, 1 modify) and the title format; mId2 is only copied
     * into the request.
     */
    private int mId, mId2;
    private TextView mRightMenuView;
    /**
     * When true, the right toolbar button becomes the difference-quantity entry for
     * mSaleDeliveryId.
     */
    private boolean mIsDifferent;
    private String mSaleDeliveryId;
    /**
     * Tags under which each fragment is added; the form, scan and QR-code fragments all share
     * R.id.top_layout.
     */
    private static final String TAG_FRAGMENT_FORM = "fragment_form";
    private static final String TAG_FRAGMENT_PRODUCT_LIST = "fragment_product_list";
    private static final String TAG_FRAGMENT_SCAN = "fragment_scan";
    private static final String TAG_FRAGMENT_QRCODE = "fragment_qrcode";
    private CustomerRefundBillScanFragment mScanFragment;
    private CustomerRefundBillFormFragment mFormFragment;
    private CustomerRefundBillProductListFragment mProductListFragment;
    private CommonQrcodeFragment mQrcodeFragment;
    /**
     * The request shared with the fragments; source() and showScanFragment() can replace this
     * reference after the fragments are created.
     */
    private SaleRecedeModRequest mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in both onDestroy and destroy().
        EventBus.getDefault().register(this);
        // Autofill is turned off for the whole window on API 26+, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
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
    public void initView(View view, Bundle savedInstanceState) {
        // These views must be bound before doBusiness, because updateToolbar writes to mTitleView
        // and mRightMenuView.
        mToolbar = view.findViewById(R.id.toolbar);
        mTitleView = view.findViewById(R.id.tv_center);
        mSaveView = view.findViewById(R.id.tv_save);
        mRightMenuView = view.findViewById(R.id.tv_right_btn);
        initToolbar();

        mSaveView.setOnClickListener(view1 -> showSaveDialog());
    }

    @Override
    public void doBusiness() {
        // initData must run first so each fragment factory receives the filled request; on this
        // first pass mProductListFragment is still null, so initData skips its setmRequest call.
        initData();
        showFormFragment();
        showProductListFragment();
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Set by CreateBillNewProductUpdateEvent and OR-ed with the list fragment's own flag in
     * hasDataChanged.
     */
    private boolean mDataChanged = false;
    /**
     * Stays true until a successful save or close() clears it; onDestroy branches on it.
     */
    private boolean mCrashed = true;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillCheckingEvent event) {
        // Nothing in this class re-enables the save button after a checking event.
        mSaveView.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a save or close() finishes the goods info and colour/size activities
        // through the application registry; otherwise the "CustomerRefundRequest" file is
        // overwritten with an empty string.
        if (mCrashed) {
            MyApplication.getInstance().finishActivity(GoodsInfoActivity.class);
            MyApplication.getInstance().finishActivity(InvoiceColorNumActivity.class);
        } else {
            ToolFile.writeFile("", "CustomerRefundRequest");
        }
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Missing int extras default to 0, so a missing "id" sends the bill down the add path in
        // save().
        mType = getIntent().getStringExtra("type");
        mRequest = new SaleRecedeModRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        mSaleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        mId = getIntent().getIntExtra("id", 0);
        mId2 = getIntent().getIntExtra("id2", 0);
        mIsDifferent = getIntent().getBooleanExtra("isDifferent", false);
        int years = getIntent().getIntExtra("years", 0);
        int season = getIntent().getIntExtra("season", 0);
        getIntent().getStringExtra("brandName");
        int brandId = getIntent().getIntExtra("brandId", 0);
        mRequest.season = season;
        mRequest.years = years;
        mRequest.brandId = brandId;
        // ticketType and mId both take the "id" extra.
        mRequest.ticketType = mId;
        mRequest.mId2 = mId2;
        mRequest.mId = mId;
        mRequest.mSaleDeliveryId = mSaleDeliveryId;
        mRequest.mIsDifferent = mIsDifferent;
        if (mProductListFragment != null) {
            mProductListFragment.setmRequest(mRequest);
        }

        updateToolbar();
        // Options are loaded once here; source() does not reload them.
        getRulesInfo();


    }

    /**
     * Adopts a request supplied from outside, re-derives mSaleDeliveryId, mId, mId2 and
     * mIsDifferent from it, hands it to the list fragment and refreshes the toolbar. The form
     * fragment is not updated here.
     */
    public void source(SaleRecedeModRequest mRequest) {
        this.mRequest = mRequest;


        mSaleDeliveryId = this.mRequest.mSaleDeliveryId;
        mId = this.mRequest.mId;
        mId2 = this.mRequest.mId2;
        mIsDifferent = this.mRequest.mIsDifferent;
        if (mProductListFragment != null) {
            mProductListFragment.setmRequest(this.mRequest);
        }

        updateToolbar();

    }


    private TextView mTitleView;
    private TextView mSaveView;

    private void updateToolbar() {
        // With mId 1 and a delivery id "X", the title shows two lines, the bill name and "X"; with
        // mId 0 or a null id, it shows the name only.
        if (mSaleDeliveryId != null && mId == 1) {
            mTitleView.setText("客户退货单" + "\n" + mSaleDeliveryId);
        } else {
            mTitleView.setText("客户退货单");
        }

        // The button is only set up, never reset, so a later source() with the flag false leaves
        // an earlier setup in place.
        if (mIsDifferent) {
            mRightMenuView.setText("差异量");
            mRightMenuView.setOnClickListener(v -> startActivity(new Intent(this, DiffQuantityInfoActivity.class).putExtra("saleRecedeId", mSaleDeliveryId)));
        }
    }

    private void showSaveDialog() {
        // An auto-created bill whose lines differ from the loaded details (getBack true) cannot be
        // saved. mFormFragment is dereferenced without a null check; doBusiness creates it.
        if (mFormFragment.isAutoCreateBill() && getBack()) {
            //禁止保存
            new AlertDialog.Builder(getContext())
                    .setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
            return;
        }
        // A non-empty product list is required. Customer is checked before warehouse, so with both
        // unset only the customer toast appears.
        if (mProductListFragment != null && mProductListFragment.getProductList() != null && !mProductListFragment.getProductList().isEmpty()) {
            if (mRequest.suppcustId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            new android.app.AlertDialog.Builder(this).setMessage("  保存数据？\n")
                    .setPositiveButton("保存", (dialog, which) -> {
                        // Detail rows are rebuilt from the list just before sending, so the
                        // request carries the quantities currently on screen.
                        handleSaveProductList();
                        save();
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
        } else {
            ToastManage.s(this, "请先录入数据!");
        }
    }

    private void save() {
        // These fields are cleared on the shared request before the save entity is built from it,
        // so they are not part of the payload.
        mRequest.data = null;
        mRequest.productList = null;
        mRequest.refundList = null;
        // This local shadows the field; this.mRequest still refers to the shared request.
        SaleRecedeSaveRequestEntity mRequest = SaleRecedeSaveRequestEntity.build(this.mRequest);


        // mId 0 or 2 calls salerecedeAdd and mId 1 calls salerecedeMod; any other value, for
        // example 3, sends nothing and gives no feedback.
        if (mId != 0 && mId != 2) {
            if (mId == 1) {
                // Both call sites pass true and true, so a successful save returns id 0 and
                // checked true to the caller.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeMod(mRequest), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) response -> CustomerRefundBillActivity.this.handleSaveResponse(response, true, true), CustomerRefundBillActivity.this));
            }

        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeAdd(mRequest), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) response -> CustomerRefundBillActivity.this.handleSaveResponse(response, true, true), CustomerRefundBillActivity.this));
        }
    }

    private void handleSaveResponse(GlobalResponse<SaleDeliveryListDelResponse> response, boolean isOrderNew, boolean isChecked) {
        // ret 4 is handled before errcode and only shows the server message.
        if (response.ret == 4) {
            ToastManage.s(this, response.msg);
            return;
        }
        switch (response.errcode) {
            case 0:
                // Success needs errcode 0 and ret 1; errcode 0 with any other ret only shows the
                // message.
                if (response.ret == 1) {//退货单保存成功
                    Intent data = new Intent();
                    data.putExtra("id", isOrderNew ? 0 : 1);
                    data.putExtra("checked", isChecked);
                    setResult(RESULT_OK, data);
                    // The caches are cleared and mCrashed is reset before finish(), so onDestroy
                    // takes the branch that empties the request file.
                    removeBarcodeCache();
                    mCrashed = false;
                    finish();
                } else {
                    ToastManage.s(this, response.msg);
                }
                break;


            // For these codes the message text picks the option to read: "买断" gives BdrecedeRule,
            // else "补货" gives SdrecedeRule, else "未发过" gives NsrecedeRule, else "退货" or "可退" gives
            // RacdayRule. The last matching option wins, and no match leaves optionValue empty.
            case 5030103:
            case 5030105:
            case 5030106:
            case 5030205:
            case 5030207:
            case 5030208:
                String msg = response.msg;
                String optionValue = "";
                for (OptionResponse optionResponse : mOptionResponse) {

                    if (msg.indexOf("买断") != (-1)) {
                        if (optionResponse.optionId.equals("BdrecedeRule")) {
                            optionValue = optionResponse.optionValue;
                        }
                    } else if (msg.indexOf("补货") != (-1)) {
                        if (optionResponse.optionId.equals("SdrecedeRule")) {
                            optionValue = optionResponse.optionValue;
                        }
                    } else if (msg.indexOf("未发过") != (-1)) {
                        if (optionResponse.optionId.equals("NsrecedeRule")) {
                            optionValue = optionResponse.optionValue;
                        }
                    } else if ((msg.indexOf("退货") != (-1)) || (msg.indexOf("可退") != (-1))) {
                        if (optionResponse.optionId.equals("RacdayRule")) {
                            optionValue = optionResponse.optionValue;
                        }
                    }
                }


                // A request already resent with ignore only toasts, so a repeated rule error does
                // not reopen the dialog.
                if (this.mRequest.ignore) {
                    ToastManage.s(this, response.msg);
                    break;
                }
                show(
                        optionValue,
                        msg
                );
                break;
            // For these codes the message is expected to be a JSON array of per-style differences;
            // a message without "[" produces no visible feedback.
            case 5020114:
            case 5020224:
                String result = response.msg;
                if (result != null && !result.equals("") && result.contains("[")) {
                    ArrayList<BuyRecedeErrorMsg> list = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(result, BuyRecedeErrorMsg.class);
                    tipChayiliangDialog(list);
                }

                break;
            default:
                ToastManage.s(this, response.msg);
                break;
        }
    }


    /**
     * Compares the option value as a string with Rule1 and Rule2. Rule1 gives an "OK" button that
     * only closes the dialog. Rule2 appends a question to the message and labels the button
     * "继续保存", which resends the save. Any other value, including an empty one, leaves the positive
     * button unlabelled, and clicking it does nothing.
     */
    private void show(String StringableId, String msg) {

        String blogName = "";

        if (StringableId.equals(String.valueOf(StaticHelper.Rule1))) {
            blogName = "OK";
        } else if (StringableId.equals(String.valueOf(StaticHelper.Rule2))) {
            blogName = "继续保存";
            msg = msg + ",是否继续保存？";

        }

        String finalBlogName = blogName;
        new android.app.AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton(finalBlogName, (dialog, which) -> {
                    // The details are rebuilt and ignore is set before save(), so the resent
                    // request carries ignore=true.
                    if (finalBlogName.equals("继续保存")) {
                        handleSaveProductList();
                        mRequest.ignore = true;
                        save();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * Walks card, then colour entry, then size child, and emits one detail for each size whose
     * quantity is non-zero, negative values included. Example: one colour with size quantities 2,
     * 0 and -1 yields two details. The previous detail list is replaced each time, and a null
     * product list gives an empty one.
     */
    private void handleSaveProductList() {
        List<DetailOrderCardListViewSource> list = mProductListFragment.getProductList();
        ArrayList<BuyTicketDetailResponse> mSaleRecedeDetails = new ArrayList<>();
        if (list != null) {
            for (DetailOrderCardListViewSource card : list) {
                // Only the size children are null-checked; the card's colour entries are
                // dereferenced directly.
                for (DetailOrderCardListViewSource.DataEntity mCardMessages : card.getDataEntities()) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> listChilder = mCardMessages.getDataEntities();
                    if (listChilder != null) {
                        for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren mCardMessagesDetail : listChilder) {
                            if (mCardMessagesDetail.quantity != 0) {//数量不为0的才被提交

                                BuyTicketDetailResponse orderDetail = new BuyTicketDetailResponse(
                                        card.commodityId,
                                        mCardMessagesDetail.sizeId,
                                        mCardMessages.colorId,
                                        mCardMessagesDetail.quantity,
                                        mCardMessages.getPrice(),
                                        card.tagPrice);

                                orderDetail.saleType = mCardMessages.buyType;
                                // buyType is used both as the sale type and as the refund type.
                                orderDetail.setRecedeType(mCardMessages.buyType);
                                mSaleRecedeDetails.add(orderDetail);
                            }


                        }

                    }

                }
            }
        }
        mRequest.setSaleRecedeDetails(mSaleRecedeDetails);
    }

    /**
     * Sums the server's difference rows and counts distinct style numbers. Example: rows (A: 3, 1,
     * 2), (A: 1, 1, 0) and (B: 2, 2, 0) display 2 styles and totals of 6, 4 and 2.
     */
    private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> list) {

// 显示dialog
        MyDialog mDialog = new MyDialog(this);

        // 布局inflate

        View localView = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        ListView lvChayiliang = localView.findViewById(R.id.lv_chayiliang);
        TextView tvConfirm = localView.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView tvCancel = localView.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tvZongkuanhao = localView.findViewById(R.id.tv_zongkuanhao);
        TextView tvZongdangjuliang = localView.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tvZongkepeiliang = localView.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tvZongchayiliang = localView.findViewById(R.id.tv_cyl_zongchayiliang);

        ArrayList<String> su = new ArrayList<>();
        int quantity = 0, realQuantity = 0, diffQuantity = 0;
        for (int i = 0; i < list.size(); i++) {
            // A list-contains check keeps each style number once, in first-seen order.
            if (!su.contains(list.get(i).getStyleNumber())) {
                su.add(list.get(i).getStyleNumber());
            }

            quantity += list.get(i).getQuantity();
            realQuantity += list.get(i).getRealQuantity();
            diffQuantity += list.get(i).getDiffQuantity();
        }
        tvZongkuanhao.setText(su.size() + "");
        tvZongdangjuliang.setText(quantity + "");
        tvZongkepeiliang.setText(realQuantity + "");
        tvZongchayiliang.setText(diffQuantity + "");

        tvConfirm.setText("确定");

        tvCancel.setText("取消");

        lvChayiliang.setAdapter(new ChayiliangAdapter(this, list));

        tvCancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        // Confirming behaves like "continue saving": the details are rebuilt and the request is
        // resent with ignore=true.
        tvConfirm.setOnClickListener(v -> {
            mDialog.dismiss();
            handleSaveProductList();
            mRequest.ignore = true;
            save();
        });
        // The dialog is shown before its content view is set, and it stays cancelable by back or
        // outside touch.
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setContentView(localView);
    }

    //清除本单的条码等缓存，新单使用固定的缓存键
    private void removeBarcodeCache() {
        String saleRecedeId = mRequest.saleRecedeId;
        if (saleRecedeId == null) {
            saleRecedeId = "kehutuihuodanxindan";
        }
        // The five cache entries for the bill are removed under the same key: the bill's id, or
        // the fixed key for a new bill.
        CommACache.removemInvoiceProductLsit(getContext(), saleRecedeId);
        CommACache.removemSaleDeliveryModRequest(getContext(), saleRecedeId);
        CommACache.removemsaleDeliveryBarcodelist(getContext(), saleRecedeId);
        CommACache.removemwarehouseId(getContext(), saleRecedeId);
        CommACache.removemsupplierId(getContext(), saleRecedeId);
    }

    private void getRulesInfo() {
        //查询系统参数
        mOptionResponse = ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
    }

    public void showFormFragment() {
        // isscan is inherited from the base class and marks whether a scanning view is on top.
        isscan = false;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mScanFragment != null) {
            transaction.hide(mScanFragment);
        }
        if (mQrcodeFragment != null) {
            transaction.hide(mQrcodeFragment);
        }
        // Each top fragment is added once, on first request, and later only shown or hidden, so
        // its state survives switching.
        if (mFormFragment == null) {
            // The form receives whichever mRequest is current when it is first created.
            mFormFragment = CustomerRefundBillFormFragment.instance(mType, mRequest);
            transaction.add(R.id.top_layout, mFormFragment, TAG_FRAGMENT_FORM).commit();
        } else {
            transaction.show(mFormFragment).commit();
        }
    }

    private void showProductListFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The list fragment lives in main_layout and is never hidden by the top-container
        // switches.
        if (mProductListFragment == null) {
            mProductListFragment = CustomerRefundBillProductListFragment.instance(mType, mRequest);
            transaction.add(R.id.main_layout, mProductListFragment, TAG_FRAGMENT_PRODUCT_LIST).commit();
        } else {
            transaction.show(mProductListFragment).commit();
        }
    }

    public void showScanFragment(SaleRecedeModRequest request) {

        isscan = true;
        // A non-null request replaces the shared one; an existing scan fragment is shown without
        // receiving it.
        if (request != null) {
            mRequest = request;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFormFragment != null) {
            transaction.hide(mFormFragment);
        }
        if (mQrcodeFragment != null) {
            transaction.hide(mQrcodeFragment);
        }
        if (mScanFragment == null) {
            mScanFragment = CustomerRefundBillScanFragment.instance(mType, mRequest);
            transaction.add(R.id.top_layout, mScanFragment, TAG_FRAGMENT_SCAN).commit();
        } else {
            transaction.show(mScanFragment).commit();
        }
    }

    public void showQrcodeFragment() {
        isscan = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFormFragment != null) {
            transaction.hide(mFormFragment);
        }
        if (mScanFragment != null) {
            transaction.hide(mScanFragment);
        }
        if (mQrcodeFragment == null) {
            // Unlike the others, the QR-code fragment is created without the type or the request.
            mQrcodeFragment = CommonQrcodeFragment.instance();
            transaction.add(R.id.top_layout, mQrcodeFragment, TAG_FRAGMENT_QRCODE).commit();
        } else {
            transaction.show(mQrcodeFragment).commit();
        }
    }

    public String getCustomerName() {
        // Requires the form fragment to exist, which it does after doBusiness.
        return mFormFragment.getCustomerName();
    }


    //检查数据是否有改动
    @Override
    protected boolean hasDataChanged() {
        // The list fragment is dereferenced without a null check, so this relies on doBusiness
        // having created it.
        return mDataChanged || mProductListFragment.hasDataChanged();
    }

    @Override
    protected void close() {
        // finish() only schedules destruction, so clearing mCrashed afterwards still takes effect
        // before onDestroy runs.
        finish();
        mCrashed = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillNewProductUpdateEvent event) {
        mDataChanged = true;
    }

    @Override
    public void destroy() {
        // A second unregister path, alongside onDestroy.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports whether the loaded bill's details differ from the colour entries of the first
     * product card only, matched by colorId. Any matched colour whose price, sale type or quantity
     * differs returns true at once. Example: detail colour 5 at price 100 against entry colour 5
     * at price 90 returns true. An empty or null product list also returns true.
     */
    private boolean getBack() {
        if (mProductListFragment != null && mProductListFragment.getProductList() != null && !mProductListFragment.getProductList().isEmpty()) {
            // Reads the detail list the form fragment loaded; a null form data or detail list
            // would throw here.
            ArrayList<BuyTicketDetailResponse> mList = this.mFormFragment.data.saleRecedeDetails;
            List<DetailOrderCardListViewSource> mbuyticketlists = this.mProductListFragment.getProductList();
            ArrayList<DetailOrderCardListViewSource.DataEntity> entities = mbuyticketlists.get(0).getDataEntities();
            boolean result = false;
            for (BuyTicketDetailResponse b : mList) {
                boolean r = false;
                for (DetailOrderCardListViewSource.DataEntity mc : entities) {
                    if (b.colorId == mc.colorId) {
                        if (b.price != mc.price ||
                                b.saleType != mc.buyType ||
                                b.quantity != mc.quantity) {//比较退货单是否跟原来一样
                            result = true;
                            r = true;
                            break;

                        } else {
                            r = true;
                        }

                    }
                }
                if (!r) {
                    result = false;
                }
                if (result) {
                    return result;
                }

            }
            return result;


        } else {
            return true;
        }

    }


}
