/*
 * Drives the header form of a purchase warehousing bill: supplier, buy type, year, season, brand,
 * warehouse, operator, remark, prop mode and a bill discount. All of these are written into one
 * shared BuyStorageModRequest, which the host activity also receives. initData starts a serial
 * chain of requests for users, suppliers, brands, years, seasons, buy types and warehouses, each
 * step normally starting the next from its callback, so the lookup lists exist before any bill is
 * shown. The chain ends by offering a saved draft, or by allocating a storage id and loading an
 * existing bill or a purchase ticket. Pickers report back through MyHandler messages or
 * onActivityResult, and product lists leave through EventBus events.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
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
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * onViewCreated runs initView, initData and initBind in that order. The listeners installed last
 * read mRequest and mHandler, which initData sets.
 */
public class PurchaseWarehousingBillFormFragment extends Fragment {
    /**
     * mId picks how the bill is loaded. 0 or 2 ask the server for a new storage id first, and 2
     * then shows a stored bill with negated lines; any other value loads the bill named by
     * mSaleDeliveryId directly. mId2 picks the source after a new id: -1 loads the stored bill, 0
     * loads a purchase ticket without lines, and 1 loads the ticket's undelivered lines.
     */
    private int mId, mId2;
    /**
     * Id of an existing storage bill passed to buyStorageInfo; when it is null and mId is neither
     * 0 nor 2, info() loads nothing.
     */
    private String mSaleDeliveryId;
    private ImageView mPropsCheckBox;
    private View mImportView, mSearchView, mScanView, mClientLayout, mTypeLayout, mYearsLayout, mBrandLayout, mSeasonLayout, mWarehouseLayout,
            mOperatorLayout, mRemarkLayout, mRefundView;
    private TextView mClientView, mClientTitleView, mTypeView, mYearsView, mBrandView, mSeasonView, mWarehouseView, mWarehouseTitleView, mOperatorView, mWarnView;
    TextView mRemarkView;
    private ImageView mRefundCheckBox;
    /**
     * Lookup lists filled by the request chain. Each stays null until its request returns errcode
     * 0, and until then the matching picker opens with no entries.
     */
    private List<OrderType> mTypeResponse, mSeasonResponse;
    private List<UserSetListResponse> mUserListResponse;
    private List<WarehouseResponse> mWarehouseResponse;
    private List<Year> mYearResponse;
    /**
     * Starts empty so the brand picker and the brand loop in modeinfo have a list before, or
     * without, a brand response; getBrandInfo swaps in a new list on success.
     */
    private ArrayList<PopEntity> mBrandList = new ArrayList<>();


    /**
     * These values serve twice: as Message.what codes that the popup menus send back to MyHandler,
     * and as request codes for startActivityForResult that onActivityResult switches on.
     * HANDLERWHAT_PRICE is used only as the supplier picker's request code.
     */
    private final static int HANDLERWHAT_PRICE = 1;
    public final static int HANDLERWHAT_TYPE = 2;
    private final static int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private final static int HANDLERWHAT_OPERATOR = 4;
    private final static int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_YEAR = 9;
    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_PINPAI = 11;
    /**
     * Mirrors mRequest.isProp for the checkbox image; the toggle, modeinfo and both show methods
     * update the two together.
     */
    private boolean mPropsMode = false;

    /**
     * Logged-in user id parsed from the "sp_user_id" preference in initData; getUserList compares
     * it with each user's id to preset the operator.
     */
    private int mUserId;
    private MyHandler mHandler;
    /**
     * Category name of the chosen supplier. The value "本厂" makes the form show the name with a
     * "[本厂]" prefix and store supplierId 0. It is also sent to GoodsInfoActivity as
     * "suppliername".
     */
    private String mSupplierCategoryName;
    private TextView tv_rabate;
    /**
     * Set when a loaded bill has an empty transactor name. Once true it stays true for this
     * fragment, and isAutoCreateBill() then blocks every field except warehouse, remark and the
     * discount.
     */
    private boolean isAutoCreateBill = false;
    /**
     * Single request object that every picker edits and that the host activity receives through
     * setT, source and showScanFragment. A restored draft or barcode cache replaces it outright,
     * so code should read the field each time rather than hold an older reference.
     */
    BuyStorageModRequest mRequest;
    /**
     * Last discount entered, kept in Double's string form and used to prefill the discount dialog;
     * empty until the first entry.
     */
    private String rebate = "";

    /**
     * Packs the display type under "type" and the request under "request"; initData expects to
     * find the "request" argument set here.
     */
    public static PurchaseWarehousingBillFormFragment instance(String text, BuyStorageModRequest t) {
        PurchaseWarehousingBillFormFragment fragment = new PurchaseWarehousingBillFormFragment();
        Bundle args = new Bundle();
        args.putString("type", text);
        args.putSerializable("request", t);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_create_bill_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView finds the widgets that initData writes to, and initData sets
        // mRequest and mHandler before initBind installs listeners that use them.
        initView(view);
        initData();
        initBind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the three routing values to CommACache on every pause, so the cached copies
        // follow any change made by modeinfo.
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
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
        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mRefundCheckBox = view.findViewById(R.id.iv_refund_check);
        tv_rabate = view.findViewById(R.id.tv_rabate);

        mClientView = view.findViewById(R.id.tv_customer_type);
        mClientTitleView = view.findViewById(R.id.tv_customer_type2);
        mTypeView = view.findViewById(R.id.tv_invoice_type);
        mYearsView = view.findViewById(R.id.tv_invoice_year_type);
        mBrandView = view.findViewById(R.id.tv_invoice_pinpai);
        mSeasonView = view.findViewById(R.id.tv_invoice_season_type);
        mWarehouseView = view.findViewById(R.id.tv_send_warehouse);
        mWarehouseTitleView = view.findViewById(R.id.tv_send_warehouse2);
        mOperatorView = view.findViewById(R.id.tv_operator);
        mRemarkView = view.findViewById(R.id.tv_remaker);
        mWarnView = view.findViewById(R.id.warn_view);

        mClientLayout = view.findViewById(R.id.ll_customer);
        mTypeLayout = view.findViewById(R.id.ll_invoice_type);
        mYearsLayout = view.findViewById(R.id.ll_invoice_set_year);
        mSeasonLayout = view.findViewById(R.id.ll_invoice_season_type);
        mBrandLayout = view.findViewById(R.id.ll_invoice_pinpai);
        mWarehouseLayout = view.findViewById(R.id.ll_send_warehouse);
        mOperatorLayout = view.findViewById(R.id.ll_operator);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);

        // Overwrites the layout's row titles with this bill's supplier and inbound warehouse
        // labels.
        mClientTitleView.setText("供应商");
        mWarehouseTitleView.setText("入库仓");
    }

    private void initBind() {
        // The discount row has no auto-created-bill guard, so it stays editable on such bills.
        // Only the checking lock in modeinfo and showPuchaseWarehousingInfo removes it.
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputRemarkNumberDialog inputRemarkDialog = new InputRemarkNumberDialog(getActivity(), rebate);
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("修改单据折扣");
                inputRemarkDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        // The dialog closes before validation, so invalid input shows a toast and
                        // the text is lost instead of the dialog staying open.
                        dialog.dismiss();
                        String trim = dialog.getEt_dialog_remark().getText().toString().trim();
                        // Blank input counts as zero: "" becomes "0", parses to 0.0 and is kept as
                        // "0.0".
                        if (trim.equals("")) {
                            trim = "0";
                        }
                        if (!ToolString.isNumericzidai(trim)) {
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The value goes through Double's string form, so "8" is kept as "8.0" and
                        // shown that way next time. The event carries the double itself, and
                        // nothing is written to mRequest here.
                        double v = Double.parseDouble(trim);
                        rebate = v + "";
                        EventBus.getDefault().post(new CreatRebateEvent(v));
                    }
                });
                inputRemarkDialog.show();
            }
        });
        // Year, brand, season, supplier, import, search, scan, props, type and operator all begin
        // with this guard. On an auto-created bill, an alert says only warehouse and remark may
        // change, and the tap stops.
        mYearsLayout.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            // Each year value becomes an entry whose title is its decimal text and whose id is the
            // same value. This lets MyHandler copy popEntity.id straight into mRequest.years.
            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Year year : mYearResponse) {
                    PopEntity popEntity = new PopEntity(year.getYear() + "", year.getYear());
                    if (year.getYear() == mRequest.years) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_YEAR, 1);
            popMenuView.showAsDropDown(mYearsView);
        });
        mBrandLayout.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            // mBrandList lives across openings, so every flag is cleared before the current brand
            // is marked; without this, brands chosen earlier would stay marked.
            for (PopEntity popEntity : mBrandList) {
                popEntity.flag = false;
                if (popEntity.id == mRequest.brandId) {
                    popEntity.flag = true;
                }
            }
            // Brands go to the full-screen SelectAvtivity with search, whatever their count; the
            // result returns under HANDLERWHAT_PINPAI to this fragment's onActivityResult.
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mBrandList);
            intent.putExtra("showSearch", 1);
            startActivityForResult(intent, HANDLERWHAT_PINPAI);
        });
        mSeasonLayout.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType orderType : mSeasonResponse) {
                    // Seasons use their description as title and their numeric value as id,
                    // matched against mRequest.season.
                    PopEntity popEntity = new PopEntity(orderType.getDescription() + "", orderType.value);
                    if (orderType.value == mRequest.season) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_SEASON, 1);
            popMenuView.showAsDropDown(mSeasonView);
        });
        mClientLayout.setOnClickListener(view -> {
            // Bills built from a purchase ticket (mId2 0 or 1) keep the ticket's supplier, so this
            // row ignores taps and shows no message.
            if ( mId2==0||mId2==1) {
                return;
            }
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            // The supplier picker replies under HANDLERWHAT_PRICE. onActivityResult reads
            // supplierId, supplierName, supplierCategoryName, priceplanId and restrictGoods from
            // the result.
            Intent intent = new Intent(getContext(), SupplierInfoActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent, HANDLERWHAT_PRICE);
        });
        mImportView.setOnClickListener(view -> {
            // When hasBuyStorageMustScanCode() is true, import and search do nothing, which leaves
            // scan as the way to add goods.
            if(PermisstionsUtils.getInstance(getActivity()).hasBuyStorageMustScanCode()){
                return;
            }
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            // Import, search and scan need a supplier and a warehouse first. Both checks use <= 0,
            // so a warehouse id of -1 fails. A supplier stored as 0 for the "本厂" category fails
            // too.
            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }
            if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            // The ids are the keys that MyHandler's import case maps to list activities; for
            // example, 0 opens BuyTicketListActivity and 11 opens SaleRecaskListActivity. The
            // display order differs from the id order.
            ArrayList<PopEntity> popEntities1 = new ArrayList<>();
            popEntities1.add(new PopEntity("采购下单", 0));
            popEntities1.add(new PopEntity("采购入库单", 1));
            popEntities1.add(new PopEntity("c采购退货单", 2));
            // The role decides the extra entries, and hasSaleDeliveryWholesale() forces role "3",
            // which gets entries 3-6 but neither 10 nor 11. For role "4" the menu holds ids
            // 0,1,2,10,7,8,9. For role "15" it holds 0,1,2,10,11,3,4,5,6,7,8,9.
            String mRole = ToolFile.getString(getContext(), "sp_user_role_id");
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale()) {
                mRole = "3";
            }
            if (mRole.equals("4")) {
                popEntities1.add(new PopEntity("采购退货申请单", 10));
            } else if (mRole.equals("15")) {
                popEntities1.add(new PopEntity("采购退货申请单", 10));
                popEntities1.add(new PopEntity("客户退货申请单", 11));
            }

            if (!mRole.equals("4")) {
                popEntities1.add(new PopEntity("客户下单", 3));
                popEntities1.add(new PopEntity("客户发货单", 4));
                popEntities1.add(new PopEntity("客户退货单", 5));
                popEntities1.add(new PopEntity("零售开单", 6));
            }
            popEntities1.add(new PopEntity("门店零售单", 7));

            popEntities1.add(new PopEntity("调仓单", 8));
            popEntities1.add(new PopEntity("盘点单", 9));
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(getActivity(), popEntities1, mHandler, HANDLERWHAT_IMPORT, 1);
            // Places the menu with its left edge at the import view's right edge and its top level
            // with the view, using screen coordinates from getLocationOnScreen.
            int[] loc = new int[2];
            mImportView.getLocationOnScreen(loc);
            importPopMenuView.showAtLocation(mImportView, Gravity.NO_GRAVITY, loc[0] + mImportView.getWidth(), loc[1]);
            // Only a PurchaseWarehousingBillActivity host receives the request; under any other
            // host the menu still opens.
            if(getActivity() instanceof PurchaseWarehousingBillActivity) {
                ((PurchaseWarehousingBillActivity) getActivity()).setT(mRequest);
            }
        });
        mSearchView.setOnClickListener(view -> {
            if(PermisstionsUtils.getInstance(getActivity()).hasBuyStorageMustScanCode()){
                return;
            }
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }
            if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            // Started through the host activity with request code 2, so the result goes to the
            // activity's onActivityResult rather than this fragment's switch. isProp is sent as
            // the text "true" or "false".
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", mRequest.supplierId);
            intent.putExtra("isPorp", mRequest.isProp + "");
            intent.putExtra("suppliername",mSupplierCategoryName);
            intent.putExtra("restrictGoods", mRequest.restrictGoods);
            getActivity().startActivityForResult(intent, 2);
        });
        mScanView.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }
            if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            // Scan is not blocked by the must-scan permission. Under any host other than
            // PurchaseWarehousingBillActivity, the tap does nothing.
            if(getActivity() instanceof PurchaseWarehousingBillActivity)
                ((PurchaseWarehousingBillActivity) getActivity()).showScanFragment(mRequest);
        });
        mPropsCheckBox.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            // Flips the local flag and mRequest.isProp together; the new value is sent to
            // GoodsInfoActivity on the next search.
            mPropsMode = !mPropsMode;
            mRequest.isProp = mPropsMode;
            mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });
        mTypeLayout.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mTypeResponse != null && mTypeResponse.size() >= 1) {
                for (OrderType orderType : mTypeResponse) {
                    PopEntity popEntity = new PopEntity(orderType.description, orderType.value);
                    if (orderType.value == mRequest.buyType) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_TYPE, 2);
            popMenuView.showAsDropDown(mTypeView);
        });
        // The warehouse row has no auto-created-bill guard, so only the checking lock removes it.
        // Each entry also carries its warehouse's negaLimit.
        mWarehouseLayout.setOnClickListener(view -> {
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mWarehouseResponse != null && mWarehouseResponse.size() >= 1) {
                for (WarehouseResponse warehouseResponse : mWarehouseResponse) {
                    PopEntity popEntity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                    popEntity.negaLimit =warehouseResponse.negaLimit;
                    if (warehouseResponse.warehouseId == mRequest.warehouseId) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            // Up to six entries open an inline drop-down, while seven or more open SelectAvtivity
            // titled "仓库". Both routes use HANDLERWHAT_SNED_WAREHOUSE, as a message code for
            // MyHandler or a request code for onActivityResult, and both write the same fields.
            if (popEntities.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_SNED_WAREHOUSE, 1);
                popMenuView.showAsDropDown(mWarehouseView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", popEntities);
                intent.putExtra("name", "仓库");
                startActivityForResult(intent, HANDLERWHAT_SNED_WAREHOUSE);
            }
        });
        mOperatorLayout.setOnClickListener(view -> {
            if (isAutoCreateBill()) {
                new AlertDialog.Builder(getContext()).setMessage("自动生成的入库单，只能修改仓库、备注").setPositiveButton("确定", null)
                        .create().show();
                return;
            }
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse userListResponse : mUserListResponse) {
                    PopEntity popEntity = new PopEntity(userListResponse.realName, userListResponse.userId);
                    if (userListResponse.userId == mRequest.transactorId) {
                        popEntity.flag = true;
                    }
                    popEntities.add(popEntity);
                }
            }
            // Same six-entry threshold as warehouses: with seven users the picker opens as
            // SelectAvtivity and replies through onActivityResult instead of MyHandler.
            if (popEntities.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), popEntities, mHandler, HANDLERWHAT_OPERATOR, 2);
                popMenuView.showAsDropDown(mOperatorView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", popEntities);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, HANDLERWHAT_OPERATOR);
            }
        });
        mRemarkLayout.setOnClickListener(view -> {

            // The dialog starts with the row's current text, which is "无" when a loaded bill has
            // no remark. The OK listener is built with this fragment and can reach the
            // package-visible mRemarkView and mRequest. This row has no auto-created-bill guard.
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("备注");
            inputRemarkDialog.setOkClickListener(new PurchaseWarehousingBillRemarkListener(this));
            inputRemarkDialog.show();
        });

    }

    private void initData() {
        // The request comes from the arguments set in instance(). mId, mId2 and mSaleDeliveryId
        // are copied out of it before any network call starts.
        mRequest = (BuyStorageModRequest)getArguments().getSerializable("request");
        mId = mRequest.mId;
        mId2 = mRequest.mId2;
        mSaleDeliveryId = mRequest.mSaleDeliveryId;
        // Requires "sp_user_id" to hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A brandId of -1 means no brand, so the name is written only for a real brand id.
        if(mRequest.brandId != -1) {
            mBrandView.setText(mRequest.brandName);
        }
        // Year 0 means unset and shows as blank text.
        mYearsView.setText(mRequest.years == 0 ? "" : mRequest.years + "");
        // Every popup receives this handler, so it must exist before initBind. Created here on the
        // main thread, it delivers its messages there.
        mHandler = new MyHandler();
        // First link of the chain. The later links start from callbacks, so this method returns
        // before any lookup has finished.
        getUserList();
    }

    /**
     * Asks for suppliers with the arguments "" and "1". Only when exactly one supplier comes back
     * is it preselected, with its id, price plan, restrictGoods and category name; with zero or
     * several, nothing is preselected.
     */
    private void getSupplierInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1")
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>) response -> {
                    if (response.errcode == 0) {
                        if (response.data != null && response.data.size() == 1) {
                            String title = response.data.get(0).getSupplierName();
                            String supplierCategoryName = response.data.get(0).getSupplierCategory().supplierCategoryName;
                            mRequest.supplierId = response.data.get(0).supplierId;
                            mRequest.priceplanId = response.data.get(0).priceplanId;
                            mClientView.setText(title);
                            mRequest.restrictGoods = response.data.get(0).restrictGoods;
                            mSupplierCategoryName = supplierCategoryName;
                            // For the "本厂" category, the title gets the prefix and supplierId is
                            // reset to 0 after being set, so such a supplier is held as 0 in the
                            // request.
                            if (supplierCategoryName.trim().equals("本厂")) {
                                mClientView.setText("[本厂]" + title);
                                mRequest.supplierId = 0;
                            }
                        }
                    }
                    // Runs whatever errcode came back, so a failed supplier lookup does not stop
                    // the chain.
                    getBrandInfo();
                }, null));
    }

    /**
     * On success it rebuilds mBrandList from scratch. If this request fails, mBrandList stays
     * empty, and the brand picker and modeinfo() find no brands.
     */
    private void getBrandInfo() {
        // The brand row is made visible before the request, whatever the response.
        mBrandLayout.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance().getApiService().queryBrandList()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>) response -> {
                    // Each callback here except getSupplierInfo's handles ret 2 with errcode
                    // 3020508 the same way. It stores the server message under "showErrorMsg",
                    // trims the activity stack with removeToTop, and has the top activity open
                    // LoginActivity and finish.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mBrandList = new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            PopEntity popEntity = new PopEntity(response.data.get(i).brandName, response.data.get(i).brandId);
                            mBrandList.add(popEntity);
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    // getYearsInfo runs after all three branches, including the login redirect, so
                    // the chain continues while the login screen opens.
                    getYearsInfo();
                }, null));
    }

    /**
     * 根据采购单获取入库单信息
     */
    private void getticketinfo() {
        // Only ticket-based bills (mId2 0 or 1) load here. For any other value the method does
        // nothing, and the form keeps just the new storage id.
        if (mId2 == 1|| mId2 == 0) {
            // The ticket id comes from the host intent's "buyTicketId" extra rather than from
            // mRequest, and is written into the request before the call.
            String stringExtra = getActivity().getIntent().getStringExtra("buyTicketId");
            mRequest.setBuyTicketId(stringExtra);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo2(stringExtra)
                    , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>) response -> {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            //再返回到登录界面
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            BuyStorageListResponse data = response.data;
                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = data.buyTicketDetails;
                            // With mId2 1, only lines with undelivered quantity above 0 are kept.
                            // Each new line is built from the ticket line's commodity, size,
                            // colour, undelivered quantity, price and tag price, plus its
                            // commodity and buy type. For example, lines with 3 and 0 undelivered
                            // give a single line of quantity 3.
                            if (mId2 == 1) {
                                ArrayList<BuyTicketDetailResponse> buyStorageDetailsold = buyStorageDetails;
                                ArrayList buyStorageDetailsNews = new ArrayList();
                                for (int j = 0; j < buyStorageDetailsold.size(); j++) {
                                    if (buyStorageDetailsold.get(j).getUndisQuantity() > 0) {
                                        BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(buyStorageDetailsold.get(j).getCommodityId(),
                                                buyStorageDetailsold.get(j).getSizeId(), buyStorageDetailsold.get(j).getColorId(), buyStorageDetailsold.get(j).getUndisQuantity(),
                                                buyStorageDetailsold.get(j).getPrice(), buyStorageDetailsold.get(j).tagPrice);
                                        buyTicketDetailResponse.setCommodity(buyStorageDetailsold.get(j).getCommodity());
                                        buyTicketDetailResponse.setBuyType(buyStorageDetailsold.get(j).getBuyType());
                                        buyStorageDetailsNews.add(buyTicketDetailResponse);
                                    }
                                }
                                data.buyStorageDetails = buyStorageDetailsNews;
                            } else {
                                // With mId2 0, the ticket's header is used but no lines are
                                // copied.
                                data.buyStorageDetails = new ArrayList<>();
                            }
                            // warehouseId -1 fails the > 0 checks in import, search and scan, so
                            // the user must pick a warehouse before adding goods. typeshow 0 keeps
                            // the checking lock off.
                            data.warehouseId = -1;
                            showPuchaseWarehousingInfo(data, 0);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }, null));
        }
    }

    private void getPurchaseWarehousingInfo() {
        // A draft saved under "PurchaseWarehousing" is parsed as a BuyStorageModRequest. A missing
        // or empty file, a null parse result, or a draft without productList all lead to info().
        String PurchaseWarehousinglist = ToolFile.getRead(getActivity(), "PurchaseWarehousing");
        if (PurchaseWarehousinglist == null || PurchaseWarehousinglist.equals("")) {
            info();
        } else {
            BuyStorageModRequest draft = ToolGson.jsonToBean(PurchaseWarehousinglist, BuyStorageModRequest.class);
            if (draft != null && draft.productList != null) {
                // The dialog has only a positive button and cannot be cancelled, so the shown
                // draft is taken. info() is then not called, and no new storage id is requested.
                android.app.AlertDialog mDateDialog = new android.app.AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialogInterface, i) -> {
                            // The restored draft gets the current session id and replaces
                            // mRequest. The host activity receives it through source() before
                            // modeinfo fills the form.
                            draft.sessionId = ToolFile.getString("sp_user_session");
                            mRequest = draft;
                            if(getActivity() instanceof PurchaseWarehousingBillActivity)
                                ((PurchaseWarehousingBillActivity) getActivity()).source(mRequest);
                            modeinfo(mRequest);
                        }).create();
                mDateDialog.setCancelable(false);
                mDateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Consuming KEYCODE_SEARCH stops the search
                        // key from dismissing the dialog.
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        }
                        return false;
                    }
                });
                mDateDialog.show();
            } else {
                info();
            }
        }
    }

    private void modeinfo(BuyStorageModRequest t) {


        // The routing values are taken from the draft, so the next onPause caches the draft's
        // values.
        mId = t.mId;
        mId2 = t.mId2;
        mSaleDeliveryId = t.mSaleDeliveryId;
        mPropsMode = t.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);

        // A null or empty remark shows "无"; only the view changes, and the request keeps the
        // draft's remark.
        if (t.remark != null && !t.remark.equals("")) {
            mRemarkView.setText(t.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(t.years == 0 ? "" : String.valueOf(t.years));
        // These lookups match the draft's ids against lists loaded earlier in the chain. An id
        // missing from its list leaves that view unchanged.
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (t.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }
        for (int i = 0; i < mBrandList.size(); i++) {
            if (t.brandId == mBrandList.get(i).id) {
                mBrandView.setText(mBrandList.get(i).title);
                break;
            }
        }
        // flag stays true when the draft's transactorId matches no user, for example transactorId
        // 0, and the operator then reads "上线供应商".
        boolean flag = true;
        for (int i = 0; i < mUserListResponse.size(); i++) {
            if (t.transactorId == mUserListResponse.get(i).userId) {
                mOperatorView.setText(mUserListResponse.get(i).realName);
                flag = false;
                break;
            }
        }
        if (flag) {
            mOperatorView.setText("上线供应商");
        }
        for (int i = 0; i < mWarehouseResponse.size(); i++) {
            if (t.warehouseId == mWarehouseResponse.get(i).warehouseId) {
                mWarehouseView.setText(mWarehouseResponse.get(i).warehouseName);
                break;
            }
        }
        // typeshow 1 marks a stored bill loaded by purchinfo. If it is in the checking state,
        // every listener is removed, the warning view is shown and CreateBillCheckingEvent is
        // posted.
        if (t.typeshow == 1 && t.ticketState == StaticHelper.kTicketStatus_Checking) {
            mWarnView.setVisibility(View.VISIBLE);
            mOperatorLayout.setOnClickListener(null);
            mRemarkLayout.setOnClickListener(null);
            mWarehouseLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSeasonLayout.setOnClickListener(null);
            mYearsLayout.setOnClickListener(null);
            mClientLayout.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            mBrandLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mRefundView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }
        // The draft's warehouse is saved to CommACache, as in the other fill paths.
        CommACache.saveInvoiceWarehouseId(getContext(), t.warehouseId);
        mClientView.setText(t.supplierName);
        // On this path mRequest and t are the same object; a supplierId of 0 stands for the "本厂"
        // category and gets the prefix.
        if (mRequest.supplierId == 0) {
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + t.supplierName);
        }
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (t.buyType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }
        // Posts the draft's product and refund lists with a trailing 0, whereas the server paths
        // pass null as the second list.
        EventBus.getDefault().post(new CreateBillProductListEvent(t.productList,t.refundList,0));
    }

    private void info() {
        // mId 0 or 2 first asks buyStorageId() for a new storage id. The ticket or bill load
        // starts only after it arrives, so the loaded data joins the new id.
        if (mId == 0 || mId == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageId(),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) t -> {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            //再返回到登录界面
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.errcode == 0) {
                            // mId2 -1 loads the stored bill by mSaleDeliveryId. Any other value
                            // goes to getticketinfo, which acts only on 0 and 1.
                            mRequest.buyStorageId = t.data.id;
                            if(mId2 == -1) {
                                purchinfo();
                            }else {
                                getticketinfo();
                            }
                        } else {
                            ToastManage.s(getContext(),t.msg);
                        }
                    }, getContext()));
            // Runs right after the request starts, before its response: a single warehouse is
            // preselected. A later fill path can overwrite warehouseId; getticketinfo, for
            // example, sets -1.
            if (mWarehouseResponse != null && mWarehouseResponse.size() == 1) {
                WarehouseResponse wu = mWarehouseResponse.get(0);
                mWarehouseView.setText(wu.warehouseName);
                if(mRequest != null) {
                    mRequest.warehouseId = wu.warehouseId;
                }
                CommACache.saveInvoiceWarehouseId(getContext(), wu.warehouseId);
                CommACache.saveInvoiceWarehouseTitle(getContext(), wu.warehouseName);
            }
        } else {
            // For other mId values, the bill loads only when an id was passed; without one, the
            // form keeps its initial state.
            if (mSaleDeliveryId != null) {
                purchinfo();
            }

        }
    }

    /**
     * 采购入库单信息
     */
    private void purchinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(mSaleDeliveryId),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        if (response.data != null) {
                            // mId 2 shows the stored bill with negated lines. Other values show it
                            // unchanged with typeshow 1, which allows the checking lock.
                            if (mId == 2) {
                                showBuyStorageRecoilInfo(response.data);
                            } else {
                                showPuchaseWarehousingInfo(response.data, 1);
                            }
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }, getContext()));
    }

    private void getWareHouseInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The data is copied into a new list, so later changes to
                        // mWarehouseResponse leave the response's own list alone.
                        mWarehouseResponse = new ArrayList<>(response.data);
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    // Last lookup of the chain. getPurchaseWarehousingInfo runs even when this
                    // request failed and chooses between draft and server load.
                    getPurchaseWarehousingInfo();
                }, null));
    }

    private void getUserList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mUserListResponse = new ArrayList<>(response.data);

                        // A non-blank "WarehouseTitle" extra on the host intent ends this callback
                        // early. The operator is not preset, and neither getSupplierInfo nor any
                        // later link of the chain is started.
                        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                            return;
                        }
                        // j stays -1 if the logged-in user is not in the list, and the operator
                        // is then left unset. When several entries match, the last one wins.
                        int j = -1;
                        for (int i = 0; i < mUserListResponse.size(); i++) {//绑定登陆账号
                            if (mUserId == mUserListResponse.get(i).getUserId()) {
                                j = i;
                            }
                        }
                        // Skipped for auto-created bills. Otherwise the logged-in user becomes the
                        // operator, which makes transactorId non-zero and so lifts the
                        // isAutoCreateBill() guard on a new bill.
                        if (!isAutoCreateBill && j != -1) {
                        mOperatorView.setText(mUserListResponse.get(j).getRealName());
                        mRequest.transactorId = mUserListResponse.get(j).userId;
                        CommACache.saveInvoiceoperatorId(getContext(), mUserListResponse.get(j).userId);
                        CommACache.saveInvoiceoperatorName(getContext(), mUserListResponse.get(j).getRealName());
                    }

                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    getSupplierInfo();
                }, getContext()));
    }

    /**
     * Stores the seasons, then starts getBuyTypesInfo whatever the errcode.
     */
    private void getSeasonInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mSeasonResponse = new ArrayList<>(response.data);
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    getBuyTypesInfo();
                }, null));
    }

    private void getYearsInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>) response -> {
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                //再返回到登录界面
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {
                // Years arrive as plain integers and are wrapped as Year(0, value), so the year
                // picker can read getYear().
                mYearResponse = new ArrayList<>();
                for (int i = 0; i < response.data.size(); i++) {
                    Year year = new Year(0, response.data.get(i));
                    mYearResponse.add(year);
                }
            } else {
                ToastManage.s(getContext(), response.msg);
            }
            getSeasonInfo();
        }, null));
    }

    private void getBuyTypesInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        //再返回到登录界面
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mTypeResponse = new ArrayList<>(response.data);

                        // The same early return on a non-blank "WarehouseTitle" extra skips the
                        // default buy type and does not call getWareHouseInfo.
                        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                            return;
                        }
                        // A new form defaults to the first buy type, which requires a non-empty
                        // list.
                        mRequest.buyType = mTypeResponse.get(0).value;
                        mTypeView.setText(mTypeResponse.get(0).description);
                        CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(0).value);
                        CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(0).description);
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    getWareHouseInfo();
                }, null));
    }

    /**
     * 采购退货入库信息
     */
    private void showBuyStorageRecoilInfo(BuyStorageListResponse t) {
        // An empty transactor name marks the bill as auto-created. The operator then reads
        // "上线供应商", and the flag keeps the name from being overwritten below. The flag is never set
        // back to false.
        if (t.transactor.realName == null || t.transactor.realName.isEmpty()) {
            mOperatorView.setText("上线供应商");
            isAutoCreateBill = true;
        }
        CommACache.saveInvoiceWarehouseId(getContext(), t.warehouseId);

        // Copies the loaded header into mRequest. buyStorageId is not touched, so the id allocated
        // in info() stays.
        mRequest.ticketState = t.ticketState;
        mRequest.restrictGoods = t.supplier.restrictGoods;
        mSupplierCategoryName = t.supplier.supplierCategory.supplierCategoryName;

        mRequest.transactorId = t.transactorId;
        mRequest.warehouseId = t.warehouseId;
        mRequest.buyTicketId = t.buyTicketId;
        mRequest.priceplanId = t.buyPriceplan.buyPriceplanId;
        mRequest.supplierId = t.supplierId;
        mRequest.supplierName = t.supplier.supplierName;
        mRequest.years = t.years;
        mRequest.season = t.season;
        mRequest.brandId = t.brandId;
        mRequest.buyType = t.buyType;
        mRequest.remark = t.remark;
        // Barcodes are cleared for the negated copy; the details are set further down, after
        // negation.
        mRequest.setBuyStorageBarcodes(new ArrayList<>());

        mPropsMode = t.isProp;
        mRequest.isProp = t.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);

        if (t.remark != null && !t.remark.equals("")) {
            mRemarkView.setText(t.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(t.years == 0 ? "" : String.valueOf(t.years));
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (t.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }
        if (t.brand != null) {
            mBrandView.setText(t.brand.getBrandName());
        }

        if (!isAutoCreateBill) {
        mOperatorView.setText(t.transactor.realName);
    }
        if (t.warehouse != null) {
            mWarehouseView.setText(t.warehouse.warehouseName);
        }

        mClientView.setText(t.supplier.supplierName);
        // A "本厂" supplier is stored as 0 after supplierId was copied above, and its name gets the
        // prefix.
        if (mSupplierCategoryName.equals("本厂")) {
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + t.supplier.supplierName);
        }
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (t.buyType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }
        // A null detail list is replaced by an empty one, so the loop and the event receive a
        // list.
        ArrayList<BuyTicketDetailResponse> buyStorageDetails = t.buyStorageDetails;
        if (buyStorageDetails == null) {
            buyStorageDetails = new ArrayList<>();
        }
        ArrayList<BuyTicketDetailResponse> finalBuyStorageDetails = buyStorageDetails;
        // 退货单数量和金额取负值
        for (BuyTicketDetailResponse detail : finalBuyStorageDetails) {
            detail.quantity = detail.quantity * -1;
            detail.amount = detail.amount * -1.0;
        }
        mRequest.setBuyStorageDetails(finalBuyStorageDetails);
        EventBus.getDefault().post(new CreateBillProductListEvent(finalBuyStorageDetails,null));
    }

    /**
     * 采购入库单信息
     */
    private void showPuchaseWarehousingInfo(BuyStorageListResponse t, int typeshow) {
        // For mId 0 or 2, the id allocated by info() is kept; any other mId takes the loaded
        // bill's id.
        if (mId != 0 && mId != 2) {
            mRequest.buyStorageId = t.buyStorageId;
        }

        // Locks only for typeshow 1 (a stored bill from purchinfo) in the checking state.
        // Ticket-based loads pass 0 and stay editable.
        if (typeshow == 1&& t.ticketState == StaticHelper.kTicketStatus_Checking) {
            mWarnView.setVisibility(View.VISIBLE);
            mOperatorLayout.setOnClickListener(null);
            mRemarkLayout.setOnClickListener(null);
            mWarehouseLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSeasonLayout.setOnClickListener(null);
            mYearsLayout.setOnClickListener(null);
            mClientLayout.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            mBrandLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mRefundView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }

        // Same auto-created check as for negated bills: an empty transactor name sets the flag for
        // good.
        if (t.transactor.realName == null || t.transactor.realName.isEmpty()) {
            mOperatorView.setText("上线供应商");
            isAutoCreateBill = true;
        }
        CommACache.saveInvoiceWarehouseId(getContext(), t.warehouseId);

        // typeshow and ticketState are kept in the request, where modeinfo reads them back from a
        // draft to reapply the checking lock.
        mRequest.typeshow = typeshow;
        mRequest.ticketState = t.ticketState;
        mRequest.restrictGoods = t.supplier.restrictGoods;
        mSupplierCategoryName = t.supplier.supplierCategory.supplierCategoryName;

        mRequest.transactorId = t.transactorId;
        mRequest.warehouseId = t.warehouseId;
        mRequest.buyTicketId = t.buyTicketId;
        mRequest.priceplanId = t.buyPriceplan.buyPriceplanId;
        mRequest.supplierId = t.supplierId;
        mRequest.supplierName = t.supplier.supplierName;
        mRequest.years = t.years;
        mRequest.season = t.season;
        mRequest.brandId = t.brandID;
        mRequest.buyType = t.buyType;
        mRequest.remark = t.remark;
        // Unlike the negated path, barcodes and details are taken from the bill unchanged.
        mRequest.setBuyStorageBarcodes(t.buyStorageBarcodes);
        mRequest.setBuyStorageDetails(t.buyStorageDetails);

        mPropsMode = t.isProp;
        mRequest.isProp = t.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);

        if (t.remark != null && !t.remark.equals("")) {
            mRemarkView.setText(t.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(t.years == 0 ? "" : String.valueOf(t.years));
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (t.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }
        if (t.brand != null) {
            mBrandView.setText(t.brand.getBrandName());
        }

        if (!isAutoCreateBill) {
        mOperatorView.setText(t.transactor.realName);
    }
        if (t.warehouse != null) {
            mWarehouseView.setText(t.warehouse.warehouseName);
        }

        mClientView.setText(t.supplier.supplierName);
        if (mSupplierCategoryName.equals("本厂")) {
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + t.supplier.supplierName);
        }
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (t.buyType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }
        // From getticketinfo these details are the filtered undelivered lines or an empty list;
        // from purchinfo they are the stored lines.
        EventBus.getDefault().post(new CreateBillProductListEvent(t.buyStorageDetails,null));
    }

    /**
     * Also true while transactorId is 0: on a new bill before getUserList has matched the
     * logged-in user, or when that user is not in the list.
     */
    public boolean isAutoCreateBill() {
        return isAutoCreateBill || mRequest.transactorId == 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case HANDLERWHAT_PINPAI:
                    // Only a non-null "popvalue" changes the brand.
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                        mRequest.brandId = entity.getId();
                        mBrandView.setText(entity.getTitle());
                    }
                    break;
                case HANDLERWHAT_PRICE:
                    // Missing extras fall back: supplierId and priceplanId keep their current
                    // values, and restrictGoods becomes false.
                    boolean isrestrictGoods = data.getBooleanExtra("restrictGoods", false);
                    int supplierId = data.getIntExtra("supplierId", mRequest.supplierId);
                    // isZER is true when the host is not PurchaseWarehousingBillActivity or its
                    // product list already has items. The toast appears only when that holds and
                    // the new supplier restricts goods; the choice is applied either way.
                    boolean isZER = false;
                    if(getActivity() instanceof PurchaseWarehousingBillActivity) {
                        List<DetailOrderCardListViewSource> productList = ((PurchaseWarehousingBillActivity) getActivity()).getProductList();
                        if(productList != null && productList.size() != 0){
                            isZER = true;
                        }
                    } else {
                        isZER = true;
                    }
                    if(isZER && isrestrictGoods){
                        ToastManage.show(getContext(),"选择此供应商，仅限本供应商款!");
                    }
                    String suppliername = data.getStringExtra("supplierName");
                    // The category name comes from the result and drives the "本厂" check below, as
                    // well as later searches.
                    mSupplierCategoryName = data.getStringExtra("supplierCategoryName");
                    int priceplanId = data.getIntExtra("priceplanId", mRequest.priceplanId);
                    mRequest.priceplanId = priceplanId;
                    mRequest.restrictGoods = isrestrictGoods;
                    mRequest.supplierId = supplierId;
                    mRequest.supplierName = suppliername;

                    mClientView.setText(suppliername);
                    // A "本厂" supplier is stored as 0 after supplierId was set, and its name gets
                    // the prefix.
                    if (mSupplierCategoryName.equals("本厂")) {
                        mClientView.setText("[本厂]" + suppliername);
                        mRequest.supplierId = 0;
                    }
                    break;
                // Same effect as the MyHandler warehouse case; this branch serves the
                // SelectAvtivity route used for more than six warehouses.
                case HANDLERWHAT_SNED_WAREHOUSE:
                    PopEntity entity1 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity1 != null) {
                        mWarehouseView.setText(entity1.title + "");
                        mRequest.warehouseId = entity1.id;
                        CommACache.saveInvoiceWarehouseId(getContext(), entity1.id);
                        CommACache.saveInvoiceWarehouseTitle(getContext(), entity1.title);
                    }
                    break;
                // Same effect as the MyHandler operator case, for the route used with more than
                // six users.
                case HANDLERWHAT_OPERATOR:
                    PopEntity entity3 = (PopEntity) data.getSerializableExtra("popvalue");
                    if (entity3 != null) {
                        mOperatorView.setText(entity3.getTitle() + "");
                        mRequest.transactorId = entity3.id;
                        CommACache.saveInvoiceoperatorId(getContext(), entity3.id);
                        CommACache.saveInvoiceoperatorName(getContext(), entity3.getTitle());
                    }
                    break;
            }
        }
    }

    /**
     * Restores an unsaved barcode-scan session cached under the host intent's "saleDeliveryId", or
     * under a fixed key when that extra is absent. Every cached value is read before the dialog,
     * so the positive button uses them as they were when the prompt appeared.
     */
    private void getBarcodeCache() {
        String stringExtra = getActivity().getIntent().getStringExtra("saleDeliveryId");
        if(stringExtra == null){
            stringExtra = "caigourkuxindan";
        }
        List<DetailOrderCardListViewSource> mProductListCache = CommACache.getmInvoiceProductLsit(getContext(),stringExtra);
        BuyStorageModRequest mRequestCache = CommACache.getmBuyStorageModRequest(getContext(),stringExtra);
        ArrayList mBarcodeList = CommACache.getmsaleDeliveryBarcodelist(getContext(),stringExtra);
        int memberId = CommACache.getmwarehouseId(getContext(),stringExtra);
        // memberId1 and key are both read with getmsupplierId: memberId1 is saved as the invoice
        // customer id, and key becomes supplierId.
        int memberId1 = CommACache.getmsupplierId(getContext(),stringExtra);
        int key = CommACache.getmsupplierId(getContext(),stringExtra);
        // mprice, read with getmsupplierName, becomes mSupplierCategoryName.
        String mprice = CommACache.getmsupplierName(getContext(),stringExtra);
        boolean mtypeId = CommACache.getrestrictGoods(getContext(),stringExtra);
        // The prompt appears only when cached products exist; "否" closes it and leaves the form as
        // is.
        if (mProductListCache != null && mProductListCache.size() > 0) {
            new android.app.AlertDialog.Builder(getContext())
                    .setTitle("提醒")
                    .setMessage("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n")
                    .setPositiveButton("是", (dialogInterface, i) -> {
                        // A cached request replaces mRequest and gets a fresh session id; without
                        // one, the values below go into the current request.
                        if (mRequestCache != null) {
                            mRequest = mRequestCache;
                            mRequest.sessionId = ToolFile.getString("sp_user_session");
                        }
                        // Barcodes are applied only when the cached list is non-empty, so an empty
                        // cache keeps the request's own barcodes.
                        if (mBarcodeList != null && mBarcodeList.size() > 0) {
                            mRequest.setBuyStorageBarcodes(mBarcodeList);
                        }

                        CommACache.saveInvoicecustomerId(getContext(), memberId1);
                        CommACache.saveInvoiceWarehouseId(getContext(), memberId);
                        mSupplierCategoryName = mprice;
                        mRequest.supplierId = key;
                        mRequest.restrictGoods =mtypeId;
                        // Only the product list is posted; the form's views are not refreshed from
                        // the restored request.
                        EventBus.getDefault().post(new CreateBillProductListEvent(mProductListCache));
                    }).setNegativeButton("否", null).create().show();
        }
    }

    /**
     * Receives picker results from PopMenuView and ImportPopMenuView. Each message carries a
     * PopEntity under "popvalue" in its data bundle, and what selects the field it goes into.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // super runs first, so any callback on the message is handled before the switch. The
            // cast below expects every message to carry "popvalue".
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                // Type, warehouse, operator, year and season update the view, mRequest and their
                // CommACache copies; brand updates only the view and mRequest.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText(popEntity.getTitle() + "");
                    CommACache.saveInvoicetypeId(getContext(), popEntity.id);
                    CommACache.saveInvoicetypeName(getContext(), popEntity.getTitle());
                    mRequest.buyType = popEntity.id;
                    break;
                case HANDLERWHAT_SNED_WAREHOUSE:
                    mWarehouseView.setText(popEntity.getTitle() + "");
                    mRequest.warehouseId = popEntity.id;
                    CommACache.saveInvoiceWarehouseId(getContext(), popEntity.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), popEntity.getTitle());
                    break;
                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText(popEntity.getTitle() + "");
                    mRequest.transactorId = popEntity.id;
                    CommACache.saveInvoiceoperatorId(getContext(), popEntity.id);
                    CommACache.saveInvoiceoperatorName(getContext(), popEntity.getTitle());
                    break;
                // Each import id opens its list activity from the host activity with extras id 1
                // and ids 4 and request code HANDLERWHAT_IMPORT, so the picked bill reaches the
                // activity's onActivityResult. Ids outside 0-11 do nothing.
                case HANDLERWHAT_IMPORT:
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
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
                // The year entry's id is the year itself, so it goes straight into mRequest.years.
                case HANDLERWHAT_YEAR:
                    mYearsView.setText(popEntity.getTitle() + "");
                    CommACache.saveInvoiceyearId(getContext(), popEntity.id);
                    CommACache.saveInvoiceyearName(getContext(), popEntity.getTitle());
                    mRequest.years = popEntity.id;

                    break;
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText(popEntity.getTitle() + "");
                    mRequest.season = popEntity.id;
                    CommACache.saveInvoiceseasonId(getContext(), popEntity.id);
                    CommACache.saveInvoiceseasonName(getContext(), popEntity.getTitle());
                    break;
                // Brands are normally picked through SelectAvtivity and onActivityResult; this
                // case handles a HANDLERWHAT_PINPAI message when one arrives.
                case HANDLERWHAT_PINPAI:
                    mBrandView.setText(popEntity.getTitle() + "");
                    mRequest.brandId = popEntity.id;
                    break;
            }
        }
    }
}
