/*
 * Edits the header of a sale delivery bill: customer, sale type, year, season, brand, operator,
 * warehouse, remark, rebate and delivery address, all held in a SaleDeliveryModRequest passed in
 * the fragment arguments. After the views are bound, initData starts a chain of server requests in
 * which each callback starts the next: brands, years, seasons, sale types, warehouses and users.
 * The last step either offers a bill cached on disk or loads a new or existing bill from the
 * server. Choices come back as MyHandler messages from the PopMenuView popups or through
 * onActivityResult from picker activities, and each one updates the request, the label and usually
 * CommACache. Changes other screens depend on (rebate, refund mode and restored product lists) are
 * posted on EventBus.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.createbill.OrderShopActivity;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.CustomerInfoActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.CustomerMod2;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class DeliverySaleFormFragment extends Fragment {

    private View mOperatorLayout;
    private View mRemarkLayout;
    private TextView mOperatorView;

    private View mClientLayout;
    private TextView mClientView;

    private View mTypeLayout;
    private TextView mTypeView;

    private ImageView mPropsCheckBox;
    private ImageView mRefundCheckBox;
    private View mWarehouseLayout;
    private TextView mWarehouseView;
    private View mYearsLayout;
    private TextView mYearsView;
    private View mSeasonLayout;
    private TextView mSeasonView;
    private View mBrandLayout;
    private TextView mBrandView;

    private View mImportView;
    private View mSearchView;
    private View mRefundView;
    private View mScanView;
    private View ll_Tools;

    private TextView mWarnView;

    /**
     * Unlike most views here this one has package access; it shows the remark, with "无" as the
     * placeholder when the loaded bill has none, and its current text seeds the remark dialog.
     */
    TextView mRemarkView;

    /**
     * These lists are filled by the request chain and stay null until their request succeeds. The
     * popups check for null before use, but modeinfo and showDeliveryInfo iterate mSeasonResponse,
     * mTypeResponse and mWarehouseResponse directly, so they need the earlier chain steps to have
     * filled them.
     */
    private List<WarehouseResponse> mWarehouseResponse;
    private List<Year> mYearResponse;
    private List<UserSetListResponse> mUserListResponse;
    /**
     * Built as PopEntity items (brand name as title, brand id as id) by getBrandInfo, and reused
     * for every opening of the brand selector, where the flag marks the current brand.
     */
    private ArrayList<PopEntity> mBrandList;
    private List<OrderType> mSeasonResponse;
    private List<OrderType> mTypeResponse;

    /**
     * Flipped by the refund button and published with CreateBillRefundModeUpdateEvent; it is set
     * back to false whenever the sale type becomes "换货", the only type for which the refund button
     * is shown.
     */
    private boolean mRefundMode = false;
    /**
     * Only set from a restored cached bill in modeinfo, where it picks the props checkbox image.
     */
    private boolean mPropsMode = false;

    /**
     * mId, mId2, mPeihuo and mSaleDeliveryId are copied from the request in initData, replaced
     * from a restored cache in modeinfo, and written to CommACache in onPause. mId chooses
     * branches: 0 or 1 loads brands, and 0 makes info fetch a new ticket id and makes the season
     * default to the first entry.
     */
    private int mId;
    private int mId2;
    private int mPeihuo;
    private int mUserId;
    private boolean isAutoCreateBill;

    /**
     * These values serve both as Message.what codes that MyHandler switches on and as request
     * codes for startActivityForResult. HANDLERWHAT_PRICE (1) is the request code of the customer
     * picker and is matched as the literal 1 in onActivityResult.
     */
    private final static int HANDLERWHAT_PRICE = 0x01;
    public final static int HANDLERWHAT_TYPE = 0x02;
    private final static int HANDLERWHAT_SNED_WAREHOUSE = 0x03;
    private final static int HANDLERWHAT_OPERATOR = 0x04;
    private final static int HANDLERWHAT_IMPORT = 0x05;
    private final static int HANDLERWHAT_YEAR = 0x09;
    private final static int HANDLERWHAT_SEASON = 0x0a;
    private final static int HANDLERWHAT_PINPAI = 0x0b;


    /**
     * The request being edited. Every picker writes into it, and restoring a cached bill replaces
     * the whole object.
     */
    SaleDeliveryModRequest mSaleDeliveryModRequest;
    private MyHandler mHandler;

    private TextView tv_balance;
    private TextView tv_wl;
    private TextView tv_rabate;
    /**
     * Last accepted rebate as text. It pre-fills the rebate dialog and starts empty, so the first
     * dialog opens blank.
     */
    private String rebate = "";

    private SaleDeliveryListResponse saleTicketListRespons;

    /**
     * Returns the live object, so callers see every later change the fragment makes, and after a
     * cached bill is restored they get the replacement object.
     */
    public SaleDeliveryModRequest getmSaleDeliveryModRequest() {
        return mSaleDeliveryModRequest;
    }

    private String mSaleDeliveryId;

    /**
     * Packs the type and the request into the arguments bundle; initData reads "request" back, so
     * the request passed here must not be null.
     */
    public static DeliverySaleFormFragment instance(String type, SaleDeliveryModRequest request) {
        DeliverySaleFormFragment deliverySaleFormFragment = new DeliverySaleFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", request);
        deliverySaleFormFragment.setArguments(bundle);
        return deliverySaleFormFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_create_bill_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views must be looked up first because the click listeners and initData write to them;
        // initData then starts the asynchronous request chain.
        initView(view);
        initBind(view);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the ids of the bill being edited in CommACache whenever the fragment leaves the
        // foreground.
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
        CommACache.savegetPeihuo(getContext(), mPeihuo);
        CommACache.saveInvoicesaleDeliveryId(getContext(), mSaleDeliveryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);
        mRefundView = view.findViewById(R.id.ll_invoice_refund);
        mScanView = view.findViewById(R.id.ll_scancode);
        // This form hides the scan entry, the tools row and the warehouse row, and shows the
        // address and balance texts.
        mScanView.setVisibility(View.GONE);
        ll_Tools = view.findViewById(R.id.ll_Tools);
        ll_Tools.setVisibility(View.GONE);

        tv_rabate = view.findViewById(R.id.tv_rabate);

        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mRefundCheckBox = view.findViewById(R.id.iv_refund_check);

        mClientView = view.findViewById(R.id.tv_customer_type);
        tv_balance = view.findViewById(R.id.tv_balance);

        tv_wl = view.findViewById(R.id.tv_wl);


        tv_wl.setVisibility(View.VISIBLE);
        tv_balance.setVisibility(View.VISIBLE);

        mTypeView = view.findViewById(R.id.tv_invoice_type);
        mYearsView = view.findViewById(R.id.tv_invoice_year_type);
        mBrandView = view.findViewById(R.id.tv_invoice_pinpai);
        mSeasonView = view.findViewById(R.id.tv_invoice_season_type);
        mWarehouseView = view.findViewById(R.id.tv_send_warehouse);
        mOperatorView = view.findViewById(R.id.tv_operator);
        mRemarkView = view.findViewById(R.id.tv_remaker);

        mWarnView = view.findViewById(R.id.warn_view);
        // Only the text is set here; the visibility of the warning view is left to the layout.
        mWarnView.setText("配货中，不能修改");
        mClientLayout = view.findViewById(R.id.ll_customer);
        mTypeLayout = view.findViewById(R.id.ll_invoice_type);
        mYearsLayout = view.findViewById(R.id.ll_invoice_set_year);
        mSeasonLayout = view.findViewById(R.id.ll_invoice_season_type);
        mBrandLayout = view.findViewById(R.id.ll_invoice_pinpai);
        mWarehouseLayout = view.findViewById(R.id.ll_send_warehouse);
        mWarehouseLayout.setVisibility(View.GONE);
        mOperatorLayout = view.findViewById(R.id.ll_operator);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);
    }

    private void initBind(View view) {
        // Opens the address page with the current contact fields; its result comes back under
        // request code 1000 and is copied into the request there.
        tv_wl.setOnClickListener(view1 -> {

            if (mSaleDeliveryModRequest != null) {
                Intent intent = new Intent(getContext(), OrderShopActivity.class);
                intent.putExtra("contactName", mSaleDeliveryModRequest.contactName);
                intent.putExtra("contactMobile", mSaleDeliveryModRequest.contactMobile);
                intent.putExtra("contactPhone", mSaleDeliveryModRequest.contactPhone);
                intent.putExtra("regionName", mSaleDeliveryModRequest.regionName);
                intent.putExtra("regionCode", mSaleDeliveryModRequest.regionCode);
                intent.putExtra("contactAddress", mSaleDeliveryModRequest.contactAddress);
                startActivityForResult(intent, 1000);

            }


        });


        // Only users with the edit-amount permission can change the rebate; for others the tap
        // does nothing.
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermisstionsUtils.getInstance(getActivity()).hasSaleTicketEditAmount()) {
                    return;
                }
                InputRemarkNumberDialog inputRemarkDialog = new InputRemarkNumberDialog(getActivity(), rebate);
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("修改单据折扣");
                inputRemarkDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog inputRemarkDialog) {
                        inputRemarkDialog.dismiss();
                        String text = inputRemarkDialog.getEt_dialog_remark().getText().toString().trim();
                        // An empty entry counts as zero, so clearing the field posts a rebate of
                        // 0.0.
                        if (text.equals("")) {
                            text = "0";
                        }
                        // Text rejected by ToolString.isNumericzidai only shows a toast; rebate
                        // stays as it was and no event is posted.
                        if (!ToolString.isNumericzidai(text)) {
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double aDouble = Double.parseDouble(text);

                        // Stored through double-to-string conversion, so an input of "9" is kept
                        // as "9.0" and shown that way the next time the dialog opens.
                        rebate = aDouble + "";

                        // Other screens learn of the new rebate only through this event; the
                        // fragment itself does not put it into the request.
                        EventBus.getDefault().post(new CreatRebateEvent(aDouble));

                    }
                });
                inputRemarkDialog.show();

            }
        });
        // The year popup lists the years from getYearsInfo, with each entry titled by the year as
        // text and carrying the year as its id, and marks the one equal to the request's years.
        mYearsLayout.setOnClickListener(view1 -> {
            ArrayList<PopEntity> popEntities = new ArrayList<>();

            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Year y : mYearResponse) {
                    PopEntity popEntity = new PopEntity(y.getYear() + "", y.getYear());
                    if (y.getYear() == mSaleDeliveryModRequest.years) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            // The popup is given mHandler and HANDLERWHAT_YEAR, so the chosen entry arrives in
            // MyHandler.dispatchMessage under that code.
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_YEAR, 1);
            popMenuView.showAsDropDown(mYearsView);
        });
        mBrandLayout.setOnClickListener(view1 -> {

            // Clears every flag before marking the current brand, because mBrandList is reused
            // between openings. It is null when the brand request failed, and then starts empty.
            if (mBrandList == null) {
                mBrandList = new ArrayList<>();
            }
            for (PopEntity entity : mBrandList) {
                entity.flag = false;
                if (entity.id == mSaleDeliveryModRequest.brandId) {
                    entity.flag = true;
                }
            }
            // The brand selector gets the flagged list and a search box; its choice returns to
            // onActivityResult as "popvalue" under HANDLERWHAT_PINPAI.
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mBrandList);
            intent.putExtra("showSearch", 1);
            startActivityForResult(intent, HANDLERWHAT_PINPAI);

        });

        // Same popup pattern as the years, built from the server season list and matched on the
        // season value.
        mSeasonLayout.setOnClickListener(view1 -> {
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType season : mSeasonResponse) {
                    PopEntity popEntity = new PopEntity(season.getDescription() + "", season.value);
                    if (season.value == mSaleDeliveryModRequest.season) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_SEASON, 1);
            popMenuView.showAsDropDown(mSeasonView);
        });
        // The customer picker returns the name, id and price plan; onActivityResult handles it
        // under request code 1, the value of HANDLERWHAT_PRICE.
        mClientLayout.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), CustomerInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("isDef", true);
            intent.putExtra("isSearch", true);
            startActivityForResult(intent, HANDLERWHAT_PRICE);
        });
        mImportView.setOnClickListener(view1 -> {
            // A customerId of 0 or below means no customer is chosen yet; onActivityResult can
            // also store -1 when the picker returns no id.
            if (mSaleDeliveryModRequest.customerId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            popEntities.add(new PopEntity("采购下单", 0));
            popEntities.add(new PopEntity("采购入库单", 1));
            popEntities.add(new PopEntity("采购退货单", 2));
            // The menu depends on the stored role id; the wholesale permission forces role "3",
            // which matches neither special case and so gets the general list.
            String role = ToolFile.getString(getContext(), "sp_user_role_id");

            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale()) {
                role = "3";
            }

            // With ids in order: role "4" gets 0, 1, 2, 10, 7, 8, 9 (seven items); role "15" gets
            // 0, 1, 2, 10, 11, 3, 4, 5, 6, 7, 8, 9 (twelve); any other role gets 0 to 9 (ten).
            if (role.equals("4")) {
                PopEntity buyRefundApplyTicket = new PopEntity("采购退货申请单", 10);
                popEntities.add(buyRefundApplyTicket);
            } else {
                if (role.equals("15")) {
                    PopEntity buyRefundApplyTicket = new PopEntity("采购退货申请单", 10);
                    PopEntity salesRefundApplyTicket = new PopEntity("客户退货申请单", 11);
                    popEntities.add(buyRefundApplyTicket);
                    popEntities.add(salesRefundApplyTicket);
                }

                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }


            // These three entries are added for every role.
            popEntities.add(new PopEntity("门店零售单", 7));
            popEntities.add(new PopEntity("调仓单", 8));
            popEntities.add(new PopEntity("盘点单", 9));

            // The chosen entry comes back to MyHandler under HANDLERWHAT_IMPORT, where its id
            // picks the list screen to open.
            ImportPopMenuView popDeclare = new ImportPopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_IMPORT, 1);
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            // 菜单显示在导入按钮右侧
            popDeclare.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);

        });
        // Goods search also needs a chosen customer first.
        mSearchView.setOnClickListener(view1 -> {
            if (mSaleDeliveryModRequest.customerId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            // isProp is concatenated to a string, so the extra is "true" or "false".
            intent.putExtra("isPorp", mSaleDeliveryModRequest.isProp + "");
            // Started from the host activity, so the result goes to the activity's
            // onActivityResult and not to this fragment's.
            getActivity().startActivityForResult(intent, HANDLERWHAT_TYPE);
        });
        mRefundView.setOnClickListener(view1 -> {
            // Each tap flips the mode, swaps the checkbox image and posts the new state so the
            // product list can follow it.
            mRefundMode = !mRefundMode;
            mRefundCheckBox.setImageResource(mRefundMode ? R.drawable.enable_check : R.drawable.unenable_check);
            EventBus.getDefault().post(new CreateBillRefundModeUpdateEvent(mRefundMode));
        });

        // The type popup lists the server sale types and marks the one equal to the request's
        // saleType; the choice returns as HANDLERWHAT_TYPE.
        mTypeLayout.setOnClickListener(view1 -> {
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mTypeResponse != null && mTypeResponse.size() >= 1) {
                for (OrderType type : mTypeResponse) {
                    PopEntity popEntity = new PopEntity(type.description, type.value);
                    if (type.value == mSaleDeliveryModRequest.saleType) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_TYPE, 2);
            popMenuView.showAsDropDown(mTypeView);
        });
        // The operator list comes from getUserList, with each user's real name as title and user
        // id as id, and marks the current transactorId.
        mOperatorLayout.setOnClickListener(view1 -> {

            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse userSetListResponse : mUserListResponse) {
                    PopEntity popEntity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                    if (userSetListResponse.userId == mSaleDeliveryModRequest.transactorId) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            // More than six users opens the full-screen selector, whose result arrives in
            // onActivityResult; six or fewer use the popup, whose result arrives in MyHandler. For
            // example, 7 users opens the activity and 6 opens the popup. Both paths set
            // transactorId and cache the operator.
            if (popEntities.size() > 6) {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", popEntities);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, HANDLERWHAT_OPERATOR);
            } else {
                PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_OPERATOR, 2);
                popMenuView.showAsDropDown(mOperatorView);
            }
        });

        mRemarkLayout.setOnClickListener(view1 -> {
            // The dialog opens with the remark currently shown; saving is handled by
            // DeliverySaleRemarkListener, which is given this fragment.
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("备注");
            inputRemarkDialog.setOkClickListener(new DeliverySaleRemarkListener(this));
            inputRemarkDialog.show();

        });
    }

    /**
     * Fetches the customer's balance figures and writes them into tv_balance; any errcode other
     * than 0 leaves the text unchanged.
     */
    private void get_customerbalance(int id) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_customerbalance(id + "", "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
            @Override
            public void onNext(GlobalResponse<CustomerBalance> response) {
                if (response.errcode == 0) {
                    CustomerBalance CustomerBalance = response.data;

                    // Shows three amounts: balance ("结余"), deposit ("订金") and margin ("保证金").
                    tv_balance.setText("结余：" + CustomerBalance.getAmount() + "  订金：" + CustomerBalance.getFrontAmount() + "  保证金：" + CustomerBalance.getMarginAmount());

                }
            }
        }, null));
    }

    /**
     * The "request" argument must be present, because its fields are read right away.
     */
    private void initData() {
        mSaleDeliveryModRequest = (SaleDeliveryModRequest) getArguments().getSerializable("request");
        mPeihuo = mSaleDeliveryModRequest.mPeihuo;
        mId = mSaleDeliveryModRequest.mId;
        mId2 = mSaleDeliveryModRequest.mId2;
        mSaleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        // The logged-in user id is read from storage and later picks the default operator in
        // getUserList; Integer.parseInt throws if the stored string is not an integer.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A non-blank "WarehouseTitle" extra on the host activity makes the form restore its
        // earlier choices from CommACache; with a blank extra this block does nothing.
        if (ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
        } else {
            String invoiceWarehouseTitle = getActivity().getIntent().getStringExtra("WarehouseTitle");
            int invoiceWarehouseId = getActivity().getIntent().getIntExtra("WarehouseId", -1);

            String invoiceCustomerName = CommACache.getInvoiceCustomerName(getContext());
            int invoicecustomerId = CommACache.getInvoicecustomerId(getContext());
            String invoiceseasonNamee = CommACache.getInvoiceseasonNamee(getContext());
            int priceplanId = CommACache.getPriceplanId(getContext());

            int invoiceseasonId = CommACache.getInvoiceseasonId(getContext());
            String invoicetypeName = CommACache.getInvoicetypeName(getContext());
            int invoicetypeId = CommACache.getInvoicetypeId(getContext());
            int invoiceoperatorId = CommACache.getInvoiceoperatorId(getContext());
            String invoiceoperatorName = CommACache.getInvoiceoperatorName(getContext());
            String invoiceMarkText = CommACache.getInvoiceMarkText(getContext());

            int yearId = CommACache.getInvoiceyearId(getContext());

            String yearName = CommACache.getInvoiceyearName(getContext());

            // The cached values fill both the labels and, below, the matching request fields, so
            // the form and the request agree.
            mClientView.setText(invoiceCustomerName);

            // The balance is fetched for the cached customer id even when that id was never set.
            get_customerbalance(invoicecustomerId);

            CommACache.saveInvoiceCustomerName(getContext(), invoiceCustomerName);

            mSeasonView.setText(invoiceseasonNamee);
            mTypeView.setText(invoicetypeName);
            mOperatorView.setText(invoiceoperatorName);
            mRemarkView.setText(invoiceMarkText + "");
            // A year id of 0 means no year was chosen and shows as blank.
            mYearsView.setText(yearId == 0 ? "" : yearName);
            // Only the exchange type "换货" shows the refund toggle, and entering it always starts
            // with refund mode off.
            if (invoicetypeName != null && invoicetypeName.equals("换货")) {
                mRefundView.setVisibility(View.VISIBLE);
                mRefundMode = false;
            } else {
                mRefundView.setVisibility(View.GONE);
            }

            mSaleDeliveryModRequest.warehouseId = invoiceWarehouseId;
            mSaleDeliveryModRequest.customerId = invoicecustomerId;
            mSaleDeliveryModRequest.priceplanId = priceplanId;
            mSaleDeliveryModRequest.season = invoiceseasonId;
            mSaleDeliveryModRequest.saleType = invoicetypeId;
            mSaleDeliveryModRequest.transactorId = invoiceoperatorId;
            mSaleDeliveryModRequest.remark = invoiceMarkText;
            mSaleDeliveryModRequest.years = yearId;
        }
        // The handler must exist before any popup can be opened; it is created before the chain
        // starts.
        mHandler = new MyHandler();
        // Starts the chain getBrandInfo → getYearsInfo → getSeasonInfo → getBuyTypesInfo →
        // getWareHouseInfo → getUserList → saleTicketInfoBack.
        getBrandInfo();
    }


    /**
     * Brands are loaded only when mId is 0 or 1. Any other value skips straight to the years and
     * leaves the brand row as the layout declares it.
     */
    private void getBrandInfo() {
//        品牌处理
        if (mId == 0 || mId == 1) {
            mBrandLayout.setVisibility(View.VISIBLE);
        } else {
            getYearsInfo();
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                queryBrandList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
            // A response with ret 2 and errcode 3020508 saves its message under "showErrorMsg",
            // clears the activity stack and replaces the top activity with LoginActivity. Every
            // request in this chain repeats the same handling.
            if (t.ret == 2 && t.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (t.errcode == 0) {


                // The list is rebuilt on each success, so no old brand entries remain.
                mBrandList = new ArrayList<>();

                for (int i = 0; i < ((ArrayList<BrandResponse>) (t).data).size(); i++) {
                    PopEntity popEntity = new PopEntity(((ArrayList<BrandResponse>) t.data).get(i).brandName, ((ArrayList<BrandResponse>) t.data).get(i).brandId);
                    mBrandList.add(popEntity);
                }
            } else {
                ToastManage.s(getContext(), t.msg);
            }
            // The next chain step runs after every branch, including errors, so one failed list
            // does not stop the rest of the form from loading.
            getYearsInfo();
        }, null));
    }

    /**
     * Checks for a bill saved to disk under "saleTicket" before loading from the server.
     */
    private void saleTicketInfoBack() {
        String saleTicketbid = ToolFile.getRead(getActivity(), "saleTicket");
        // No saved text, or text that does not parse into a request, falls back to info().
        if (saleTicketbid == null || saleTicketbid.equals("")) {
            info();
        } else {
            SaleDeliveryModRequest request = ToolGson.jsonToBean(saleTicketbid, SaleDeliveryModRequest.class);
            if (request == null || request.equals("")) {
                info();
                return;
            }
            // A saved request with neither products nor refunds is treated as no cache.
            if (request.productList == null && request.refundList == null) {
                info();
            } else {

                // The dialog has only the "取出" (take out) button and cannot be cancelled, so the
                // user has to restore the cached bill.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialog, which) -> {
                            // The cached request's session id is replaced with the current one
                            // before it becomes the active request.
                            request.sessionId = ToolFile.getString("sp_user_session");
                            mSaleDeliveryModRequest = request;
                            // SaleTicketDetailActivity is given the restored request through
                            // source so it works on the same object.
                            if (getActivity() instanceof SaleTicketDetailActivity) {
                                ((SaleTicketDetailActivity) getActivity()).source(mSaleDeliveryModRequest);
                            }
                            modeinfo(mSaleDeliveryModRequest);

                        }).create();
                alertDialog.setCancelable(false);
                // Consuming the search key keeps that key from closing the dialog, since
                // setCancelable only covers back and outside taps.
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        } else {
                            return false; // 默认返回 false
                        }
                    }
                });

                alertDialog.show();
            }

        }
    }

    private void info() {
        // With mId 0 the server issues a new ticket id and the year defaults to the current
        // calendar year; otherwise an existing delivery is loaded by mSaleDeliveryId, and nothing
        // is loaded when that id is null.
        if (mId == 0) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().getApiService().saleticketId(), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t1 -> {
                        if (t1.ret == 2 && t1.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t1.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t1.errcode == 0) {
                            mSaleDeliveryModRequest.saleTicketId = ((SaleDeliveryListDelResponse) t1.data).id;
                            Calendar calendar = Calendar.getInstance();
                            int year = calendar.get(Calendar.YEAR);
                            if (mYearsView != null) {
                                mYearsView.setText(year + "");
                            }
                            mSaleDeliveryModRequest.years = year;
                        } else {
                            ToastManage.s(getContext(), t1.msg);
                        }
                    }, getContext()));
            if (mId == 0) {
                // Runs right after the subscription, not in its callback, and uses the warehouse
                // list loaded earlier in the chain. With exactly one warehouse it is chosen and
                // cached; with two or more, or none loaded, nothing is chosen.
                if (mWarehouseResponse != null && mWarehouseResponse.size() == 1) {
                    WarehouseResponse response = mWarehouseResponse.get(0);
                    mWarehouseView.setText(response.warehouseName);
                    if (mSaleDeliveryModRequest != null) {
                        mSaleDeliveryModRequest.warehouseId = response.warehouseId;
                    }
                    CommACache.saveInvoiceWarehouseId(getContext(), response.warehouseId);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), response.warehouseName);
                }
            }

        } else {
            if (mSaleDeliveryId != null) {
                RetrofitManager.getInstance().
                        toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfoBack(mSaleDeliveryId), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                // The full response is kept in saleTicketListRespons and then
                                // shown in the form.
                                saleTicketListRespons = (SaleDeliveryListResponse) t.data;
                                showDeliveryInfo((SaleDeliveryListResponse) t.data);

                            } else {
                                ToastManage.s(getContext(), t.msg);
                            }
                        }, getContext()));
            }
        }
    }

    /**
     * 系统缓存单据数据
     */
    private void modeinfo(SaleDeliveryModRequest info) {
        if (info == null) {
            return;
        }
        mId = info.mId;
        mId2 = info.mId2;
        mSaleDeliveryId = info.saleDeliveryId;
        mPropsMode = info.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (info.remark != null && !info.remark.equals("")) {
            mRemarkView.setText(info.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(info.years == 0 ? "" : String.valueOf(info.years));
        // The first season whose value matches sets the label; a season not in the list leaves the
        // label as it was.
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (info.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }
        if (mBrandList == null) {
            mBrandList = new ArrayList<>();
        }
        // Without a loaded brand list, the brand label keeps its old text.
        for (int i = 0, len = mBrandList.size(); i < len; i++) {
            if (info.brandId == mBrandList.get(i).id) {
                if (mBrandView != null) {
                    mBrandView.setText(mBrandList.get(i).title);
                }
                break;
            }
        }
        // transactorId stays 0 when no loaded user matches, and then the label shows "下线客户"
        // instead of a name.
        int transactorId = 0;
        if (mUserListResponse == null) {
            mUserListResponse = new ArrayList<>();
        }
        for (UserSetListResponse u : mUserListResponse) {
            if (u.userId == info.transactorId) {
                mOperatorView.setText(u.realName);
                transactorId = u.userId;
                break;
            }
        }
        if (transactorId == 0) {
            mOperatorView.setText("下线客户");
        }
        for (int i = 0; i < mWarehouseResponse.size(); i++) {
            if (info.warehouseId == mWarehouseResponse.get(i).warehouseId) {
                mWarehouseView.setText(mWarehouseResponse.get(i).warehouseName);
                break;
            }
        }
        // A customerId of 0 means no customer, so the name and balance are left as they are.
        if (info.customerId != 0) {

            mClientView.setText("" + info.customerName);
            get_customerbalance(info.customerId);
        }

        // Customer, price plan and warehouse are written to CommACache so the cached choices match
        // the restored bill.
        CommACache.savePriceplanId(getContext(), info.priceplanId);
        CommACache.saveInvoicecustomerId(getContext(), info.customerId);
        CommACache.saveInvoiceCustomerName(getContext(), info.customerName);
        CommACache.saveInvoiceWarehouseId(getContext(), info.warehouseId);
        // The loop does not stop at a match, so if several types share a value the last one sets
        // the label and refund visibility.
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (info.saleType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                if (mTypeResponse.get(i).description.trim().equals("换货")) {
                    mRefundView.setVisibility(View.VISIBLE);
                    mRefundMode = false;
                } else {
                    mRefundView.setVisibility(View.GONE);
                }
            }
        }
        // Sends the cached product and refund lists to the product screen.
        EventBus.getDefault().post(new CreateBillProductListEvent(info.productList, info.refundList, 0));
    }


    /**
     * Loads the warehouses. When the host activity is gone or a "WarehouseTitle" extra is present,
     * the success branch returns before getUserList, and the chain ends here.
     */
    private void getWareHouseInfo() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        mWarehouseResponse = new ArrayList<>((List) t.data);
                        if (getActivity() == null) {
                            return;
                        }
                        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                            return;
                        }
                    } else {
                        ToastManage.s(getContext(), t.msg);
                    }
                    getUserList();
                }, null));
    }

    /**
     * Loads the users that fill the operator picker and modeinfo's operator lookup.
     */
    private void getUserList() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {

                        mUserListResponse = new ArrayList<>((List) t.data);
                        // With a "WarehouseTitle" extra, the cached operator from initData is
                        // kept; this return also skips saleTicketInfoBack.
                        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                            return;
                        }

                        // The default operator is the logged-in user. The loop does not break, so
                        // the last entry with that id wins, and if none matches nothing is set.
                        int system = -1;
                        for (int i = 0; i < mUserListResponse.size(); i++) {
                            if (mUserId == mUserListResponse.get(i).getUserId()) {
                                system = i;
                            }
                        }
                        if (system != -1) {
                            mOperatorView.setText(mUserListResponse.get(system).getRealName());
                            mSaleDeliveryModRequest.transactorId = mUserListResponse.get(system).userId;
                            CommACache.saveInvoiceoperatorId(getContext(), mUserListResponse.get(system).userId);
                            CommACache.saveInvoiceoperatorName(getContext(), mUserListResponse.get(system).getRealName());
                        }
                    } else {
                        ToastManage.s(getContext(), t.msg);
                    }
                    // Final chain step: checks for a disk cache and then loads the bill.
                    saleTicketInfoBack();
                }, null));
    }

    /**
     * Loads seasons into mSeasonResponse, then starts getBuyTypesInfo.
     */
    private void getSeasonInfo() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.errcode == 0) {
                            mSeasonResponse = new ArrayList<>(t.data);
                            // For mId 0 the first season becomes the default. For example, a list
                            // that starts with value 1 sets season to 1 and shows that entry's
                            // description.
                            if (mId == 0) {
                                if (mSeasonResponse.size() != 0) {
                                    mSeasonView.setText(mSeasonResponse.get(0).description);
                                    mSaleDeliveryModRequest.season = mSeasonResponse.get(0).value;
                                }
                            }
                        } else {
                            ToastManage.s(getContext(), t.msg);
                        }

                        getBuyTypesInfo();
                    }
                }, null));
    }


    private void getYearsInfo() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        // Each year integer from the server is wrapped in a Year with 0 as its
                        // first argument.
                        mYearResponse = new ArrayList<>();
                        for (int i = 0; i < ((ArrayList<Integer>) (t).data).size(); i++) {
                            mYearResponse.add(new Year(0, ((ArrayList<Integer>) t.data).get(i)));
                        }
                    } else {
                        ToastManage.s(getContext(), t.msg);
                    }
                    getSeasonInfo();
                }, null));
    }

    private void getBuyTypesInfo() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) t -> {
                    if (t.ret == 2 && t.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (t.errcode == 0) {
                        mTypeResponse = new ArrayList<>((List) t.data);
                        // On success the first sale type becomes the current one and is cached,
                        // replacing any saleType restored in initData. A loaded bill later
                        // overwrites it in showDeliveryInfo.
                        mSaleDeliveryModRequest.saleType = mTypeResponse.get(0).value;
                        mTypeView.setText(mTypeResponse.get(0).description);
                        CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(0).value);
                        CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(0).description);
                    } else {
                        ToastManage.s(getContext(), t.msg);
                    }
                    getWareHouseInfo();
                }, null));
    }


    /**
     * Fills the form and the request from a bill loaded by id. It needs the season, type and user
     * lists from the earlier chain steps.
     */
    private void showDeliveryInfo(SaleDeliveryListResponse t) {
        // An empty transactor name shows the "下线客户" label and sets isAutoCreateBill.
        if (t.transactor.realName.isEmpty()) {
            mOperatorView.setText("下线客户");
            isAutoCreateBill = true;
        }


        CommACache.saveInvoicecustomerId(getContext(), t.customerId);
        CommACache.saveInvoiceWarehouseId(getContext(), t.warehouseId);
        CommACache.savePriceplanId(getContext(), t.priceplanId);
        CommACache.saveInvoicetypeId(getContext(), t.saleType);

        // The server values replace the request fields, including the contact fields that the
        // address page is later opened with.
        mSaleDeliveryModRequest.saleTicketId = t.saleTicketId;
        mSaleDeliveryModRequest.saleDeliveryId = t.saleDeliveryId;
        mSaleDeliveryModRequest.transactorId = t.transactorId;
        mSaleDeliveryModRequest.warehouseId = t.warehouseId;
        mSaleDeliveryModRequest.customerId = t.customerId;
        mSaleDeliveryModRequest.priceplanId = t.priceplanId;
        mSaleDeliveryModRequest.saleType = t.saleType;
        mSaleDeliveryModRequest.years = t.years;
        mSaleDeliveryModRequest.season = t.season;
        mSaleDeliveryModRequest.brandId = t.brandId;
        mSaleDeliveryModRequest.saleTicketDetails = t.saleTicketDetails;
//客户地址传到商品下单页面
        mSaleDeliveryModRequest.contactName = t.contactName;
        mSaleDeliveryModRequest.contactMobile = t.contactMobile;
        mSaleDeliveryModRequest.contactPhone = t.contactPhone;
        mSaleDeliveryModRequest.regionName = t.regionName;
        mSaleDeliveryModRequest.regionCode = t.regionCode;
        mSaleDeliveryModRequest.contactAddress = t.contactAddress;

        if (t.remark != null && !t.remark.equals("")) {
            mRemarkView.setText(t.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(t.years == 0 ? "" : String.valueOf(t.years));
        // Without a break, the last season with a matching value sets the label.
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (t.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }
        // When the response has a brand object, its id replaces the brandId copied above and its
        // name fills the label.
        if (t.brand != null) {
            mSaleDeliveryModRequest.brandId = t.brand.getBrandId();
            mBrandView.setText(t.brand.getBrandName());
        }
        int transactorId = 0;
        if (mUserListResponse == null) {
            mUserListResponse = new ArrayList<>();
        }
        for (UserSetListResponse u : mUserListResponse) {
            if (u.userId == t.transactorId) {
                mOperatorView.setText(u.realName);
                transactorId = u.userId;
                break;
            }
        }
        // The transactor label falls back to "下线客户" when no loaded user has the bill's
        // transactorId.
        if (transactorId == 0) {
            mOperatorView.setText("下线客户");
        }
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (t.saleType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                if (mTypeResponse.get(i).description.trim().equals("换货")) {
                    mRefundView.setVisibility(View.VISIBLE);
                    mRefundMode = false;
                } else {
                    mRefundView.setVisibility(View.GONE);
                }
            }
        }


        // The customer name comes from the nested customer object, and the balance is fetched for
        // that customer.
        mClientView.setText(t.customer.customerName);
        get_customerbalance(t.customerId);
        mSaleDeliveryModRequest.customerName = t.customer.customerName;

        CommACache.saveInvoiceCustomerName(getContext(), t.customer.customerName);

        // Sends the bill's detail lines to the product screen with no refund list.
        EventBus.getDefault().post(new CreateBillProductListEvent(t.saleTicketDetails, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Customer picker result. Missing id or price plan extras become -1, which the import
            // and search guards treat as no customer.
            if (requestCode == 1) {
                String invoiceCustomerName = data.getStringExtra("customerName");
                int invoicecustomerId = data.getIntExtra("customerId", -1);
                int priceplanId = data.getIntExtra("priceplanId", -1);
                mClientView.setText(invoiceCustomerName);
                get_customerbalance(invoicecustomerId);

                mSaleDeliveryModRequest.customerName = invoiceCustomerName;
                mSaleDeliveryModRequest.customerId = invoicecustomerId;
                mSaleDeliveryModRequest.priceplanId = priceplanId;

                CommACache.saveInvoicecustomerId(getContext(), invoicecustomerId);
                CommACache.savePriceplanId(getContext(), priceplanId);
                CommACache.saveInvoiceCustomerName(getContext(), invoiceCustomerName);
            } else if (requestCode == HANDLERWHAT_PINPAI) {
                // A brand selection without "popvalue" leaves the brand unchanged.
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity entity = (PopEntity) (data.getSerializableExtra("popvalue"));
                    mSaleDeliveryModRequest.brandId = entity.getId();
                    mBrandView.setText(entity.getTitle());
                }
            } else if (requestCode == HANDLERWHAT_OPERATOR) {
                // Result of the full-screen operator selector used when there are more than six
                // users; it matches what MyHandler does for HANDLERWHAT_OPERATOR.
                PopEntity o = ((PopEntity) data.getSerializableExtra("popvalue"));
                if (o != null) {
                    mOperatorView.setText(o.getTitle() + "");
                    mSaleDeliveryModRequest.transactorId = o.id;
                    CommACache.saveInvoiceoperatorId(getContext(), o.id);
                    CommACache.saveInvoiceoperatorName(getContext(), o.getTitle());
                }
            } else if (requestCode == 1000) {
                // Address page result. The request always takes the new contact fields, and only a
                // "type" of 1 also sends the address to the server for the current customer.
                if (data != null) {
                    Log.e("----------", data.getStringExtra("contactName") + "====" + data.getStringExtra("contactPhone"));
                    if (mSaleDeliveryModRequest != null) {

                        mSaleDeliveryModRequest.contactName = data.getStringExtra("contactName");
                        mSaleDeliveryModRequest.contactMobile = data.getStringExtra("contactMobile");
                        mSaleDeliveryModRequest.contactPhone = data.getStringExtra("contactPhone");
                        mSaleDeliveryModRequest.regionName = data.getStringExtra("regionName");
                        mSaleDeliveryModRequest.regionCode = data.getStringExtra("regionCode");
                        mSaleDeliveryModRequest.contactAddress = data.getStringExtra("contactAddress");


                        int type = data.getIntExtra("type", 0);
                        if (type == 1) {
                            CustomerMod2 m = new CustomerMod2();
                            m.customerId = mSaleDeliveryModRequest.customerId;
                            m.contactName = data.getStringExtra("contactName");
                            m.contactMobile = data.getStringExtra("contactMobile");
                            m.contactPhone = data.getStringExtra("contactPhone");
                            m.regionName = data.getStringExtra("regionName");
                            m.contactAddress = data.getStringExtra("contactAddress");

                            customerMod(m);
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends the changed address to the server. The response is not used, and a null context is
     * passed to the progress subscriber.
     */
    private void customerMod(CustomerMod2 mod) {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService().customerModaddress(mod).map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {

                            }
                        }, null));

    }


    //handler消息机制
    class MyHandler extends Handler {
        /**
         * The popups are given this handler and a what code. After the normal dispatch the choice
         * is read from the message's "popvalue" entry and applied according to that code.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int i = msg.what;
            Bundle bundle = msg.getData();
            // Every case reads fields from this entity, so messages are expected to carry
            // "popvalue".
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");
            switch (i) {
                // A new sale type updates the label, the cache and the request; choosing "换货"
                // shows the refund toggle with refund mode reset to off.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText(popEntity.getTitle() + "");

                    CommACache.saveInvoicetypeId(getContext(), popEntity.id);
                    CommACache.saveInvoicetypeName(getContext(), popEntity.getTitle());

                    if (popEntity != null && popEntity.getTitle().equals("换货")) {
                        mRefundView.setVisibility(View.VISIBLE);
                        mRefundMode = false;
                    } else {
                        mRefundView.setVisibility(View.GONE);
                    }
                    mSaleDeliveryModRequest.saleType = popEntity.id;
                    break;
                // Popup choice of operator, used when there are six users or fewer.
                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText(popEntity.getTitle() + "");

                    mSaleDeliveryModRequest.transactorId = popEntity.id;
                    CommACache.saveInvoiceoperatorId(getContext(), popEntity.id);
                    CommACache.saveInvoiceoperatorName(getContext(), popEntity.getTitle());
                    break;
                // The id set when the import menu was built picks the list screen: 0 to 2 are
                // purchase lists, 3 to 6 customer and retail lists, 7 to 9 store retail, transfer
                // and stocktake lists, and 10 and 11 the return request lists. For example, id 8
                // opens StockTransferListActivity.
                case HANDLERWHAT_IMPORT:
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // Each list opens from the host activity with id 1 and ids 4, under
                        // request code HANDLERWHAT_IMPORT, so the imported result goes to the
                        // activity and not to this fragment.
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 1) {
                        Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 2) {
                        Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 3) {
                        Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 4) {
                        Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 5) {
                        Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 6) {
                        Intent intent = new Intent(getContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 7) {
                        Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 8) {
                        Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 10) {
                        Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    } else if (popEntity.id == 11) {
                        Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }
                    break;
                // The entity's id is the year number and its title the same year as text, as built
                // by the year popup; both are cached and the id goes into the request.
                case HANDLERWHAT_YEAR:
                    mYearsView.setText(popEntity.getTitle() + "");

                    CommACache.saveInvoiceyearId(getContext(), popEntity.id);
                    CommACache.saveInvoiceyearName(getContext(), popEntity.getTitle());
                    mSaleDeliveryModRequest.years = popEntity.id;
                    break;
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText(popEntity.getTitle() + "");
                    mSaleDeliveryModRequest.season = popEntity.id;

                    CommACache.saveInvoiceseasonId(getContext(), popEntity.id);
                    CommACache.saveInvoiceseasonName(getContext(), popEntity.getTitle());
                    break;
                // Sets the brand from a message; unlike the other cases, nothing is written to
                // CommACache.
                case HANDLERWHAT_PINPAI:
                    mBrandView.setText(popEntity.getTitle() + "");
                    mSaleDeliveryModRequest.brandId = popEntity.id;
                    break;
                default:
                    break;
            }
        }
    }
}
