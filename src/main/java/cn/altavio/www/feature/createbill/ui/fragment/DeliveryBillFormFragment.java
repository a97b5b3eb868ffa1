/*
 * Drives the header form of a sale delivery bill. It loads brands, years, seasons, sale types,
 * warehouses and operators one request after another, then fills a shared SaleDeliveryModRequest
 * from a restored draft, a source ticket, an existing bill or defaults. Each selector writes its
 * choice into that request, mirrors most choices into CommACache and updates its TextView.
 * Dropdown picks arrive through MyHandler, while long lists and other pickers answer through
 * onActivityResult. Product lines, the rebate, refund mode and the checking state go to other
 * components as EventBus events, and the host DeliveryBillActivity reads the request through the
 * getter.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.createbill.OrderShopActivity;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillRefundModeUpdateEvent;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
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
import cn.altavio.www.utils.ToolSysEnv;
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
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.CustomerMod2;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lifecycle order is fixed: onViewCreated finds the views, attaches listeners, then starts the
 * network chain in initData. The chain's callbacks write straight into the views found by initView
 * and into mSaleDeliveryModRequest, so views must exist before the first request is sent.
 */
public class DeliveryBillFormFragment extends Fragment {
    /**
     * These what codes are read by MyHandler's switch. The brand, warehouse and operator codes
     * also serve as request codes for SelectAvtivity, so a pick arriving by message or by activity
     * result lands on the same value. HANDLERWHAT_PRICE reaches an empty case. The customer picker
     * uses the literal request code 1, which only reaches onActivityResult, never the handler, so
     * it does not meet HANDLERWHAT_PRICE.
     */
    private static final int HANDLERWHAT_PRICE = 1;
    public static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_YEAR = 9;
    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_PINPAI = 11;

    private View mllcollectfreight;
    private View mImportView;
    private View mSearchView;
    private View mRefundView;
    private TextView mClientView;
    private TextView mTypeView;
    private TextView mYearsView;
    private TextView mBrandView;
    private TextView mSeasonView;
    private TextView mWarehouseView;
    private TextView mOperatorView;
    private View mScanView;
    private TextView tv_balance;
    private TextView tv_wl;
    TextView mRemarkView;
    private TextView mWarnView;
    private View mClientLayout;

    private View mTypeLayout;
    private View mYearsLayout;
    private View mSeasonLayout;
    private View mBrandLayout;
    private View mWarehouseLayout;
    private View mOperatorLayout;
    private View mRemarkLayout;
    private ImageView mRefundCheckBox;
    private ImageView mPropsCheckBox;
    /**
     * Flipped only by the refund row, which then posts CreateBillRefundModeUpdateEvent. Every path
     * that shows the row for the "换货" type resets it to false without posting an event or changing
     * the check icon.
     */
    private boolean mRefundMode = false;
    /**
     * Mirrors request.isProp and picks the checkbox icon. It is set from a loaded bill or draft
     * and toggled by the checkbox.
     */
    private boolean mPropsMode = false;
    /**
     * Taken from the request's mId in initData or from a restored draft. In info(), 0 and 2 first
     * fetch a fresh saleDeliveryId. After that, 0 takes the ticket or default-customer path and 2
     * loads the bill named by mSaleDeliveryId with negated lines. Any other value loads that bill
     * unchanged.
     */
    private int mId;
    /**
     * With 0 or 1, the sale type comes from the launching intent's "type" extra and getBillInfo
     * imports the ticket cached under "modle". Only 1 also turns that ticket's undispatched lines
     * into products. With 2, showDeliveryInfo merges the cached ticket into the loaded delivery
     * lines.
     */
    private int mId2;
    private String mSaleDeliveryId;
    private int mUserId;
    /**
     * The lists loaded by the chain are read by the menus and by the redraw methods. A successful
     * response replaces the list, and a failed one leaves the old value, which is null on first
     * load.
     */
    private List<WarehouseResponse> mWarehouseResponse;
    private List<UserSetListResponse> mUserListResponse;
    private List<OrderType> mTypeResponse;
    private List<OrderType> mSeasonResponse;
    private List<Year> mYearResponse;
    private ArrayList<PopEntity> mBrandList;
    /**
     * Created in initData before any menu can open. Every PopMenuView and ImportPopMenuView sends
     * its pick here.
     */
    private MyHandler mHandler;
    /**
     * When non-zero, show() copies the ticket's years and season into the request and the views.
     * Like mId and mId2, it is saved in onPause.
     */
    private int mPeihuo;
    /**
     * Holds the bill being built. A draft or barcode-cache restore replaces it rather than editing
     * it, so a reference taken earlier through the getter no longer sees later edits.
     */
    SaleDeliveryModRequest mSaleDeliveryModRequest;
    private TextView tv_rabate;

    /**
     * Returns the field itself, not a copy, so the caller shares every later edit until the field
     * is replaced.
     */
    public SaleDeliveryModRequest getmSaleDeliveryModRequest() {
        return mSaleDeliveryModRequest;
    }

    /**
     * Packs the request as a Serializable under "request". initData reads it back and takes mId,
     * mId2, saleDeliveryId and mPeihuo from it to choose the load path, so those must be set
     * before calling.
     */
    public static DeliveryBillFormFragment instance(String type, SaleDeliveryModRequest mSaleDeliveryModRequest) {
        DeliveryBillFormFragment fragment = new DeliveryBillFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", mSaleDeliveryModRequest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_bill_form, container, false);
    }

    /**
     * Order matters. initBind needs the views from initView, and initData starts callbacks that
     * write into those views and creates the handler the menus use.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
        initBind(view);
        initData();
    }


    /**
     * Persists the four routing values. modeinfo may have replaced them from a draft, so the saved
     * values reflect the last restore rather than the launch arguments.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
        CommACache.savegetPeihuo(getContext(), mPeihuo);
        CommACache.saveInvoicesaleDeliveryId(getContext(), mSaleDeliveryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only looks views up. The balance line is made visible here, and the address entry is made
     * visible in initBind.
     */
    private void initView(View view) {
        mImportView = (view.findViewById(R.id.ll_import_menu));
        mSearchView = (view.findViewById(R.id.ll_invoice_search));
        mRefundView = (view.findViewById(R.id.ll_invoice_refund));
        mScanView = (view.findViewById(R.id.ll_scancode));
        mPropsCheckBox = ((ImageView) view.findViewById(R.id.iv_tools_checkbox));
        mRefundCheckBox = ((ImageView) view.findViewById(R.id.iv_refund_check));

        tv_balance = view.findViewById(R.id.tv_balance);
        tv_wl = view.findViewById(R.id.tv_wl);
        tv_balance.setVisibility(View.VISIBLE);
        mClientView = ((TextView) view.findViewById(R.id.tv_customer_type));
        mTypeView = (view.findViewById(R.id.tv_invoice_type));
        mYearsView = view.findViewById(R.id.tv_invoice_year_type);
        mBrandView = view.findViewById(R.id.tv_invoice_pinpai);
        mSeasonView = view.findViewById(R.id.tv_invoice_season_type);
        mWarehouseView = (view.findViewById(R.id.tv_send_warehouse));
        tv_rabate = (TextView) view.findViewById(R.id.tv_rabate);
        mOperatorView = ((TextView) view.findViewById(R.id.tv_operator));
        mRemarkView = (view.findViewById(R.id.tv_remaker));
        mWarnView = (view.findViewById(R.id.warn_view));
        mClientLayout = (view.findViewById(R.id.ll_customer));
        mTypeLayout = (view.findViewById(R.id.ll_invoice_type));
        mYearsLayout = (view.findViewById(R.id.ll_invoice_set_year));
        mSeasonLayout = (view.findViewById(R.id.ll_invoice_season_type));
        mBrandLayout = (view.findViewById(R.id.ll_invoice_pinpai));
        mWarehouseLayout = (view.findViewById(R.id.ll_send_warehouse));
        mOperatorLayout = (view.findViewById(R.id.ll_operator));
        mRemarkLayout = (view.findViewById(R.id.ll_remaker));
        mllcollectfreight = (view.findViewById(R.id.ll_collectfreight));
    }

    /**
     * Listeners read mSaleDeliveryModRequest and mHandler when clicked, not when attached, so they
     * work even though both are set later in initData. showDeliveryInfo detaches most of them for
     * a bill under checking.
     */
    private void initBind(View view) {
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the edit-amount permission, the click does nothing and shows no message.
                if (!PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryEditAmount()) {
                    return;
                }
                // The dialog is prefilled with rebate, the text of the last accepted discount, or
                // empty before any.
                InputRemarkNumberDialog inputRemarkDialog = new InputRemarkNumberDialog(getActivity(), rebate);
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("修改单据折扣");
                inputRemarkDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String rt = dialog.getEt_dialog_remark().getText().toString().trim();
                        // Blank input counts as a zero discount, and anything else must pass
                        // ToolString.isNumericzidai. For input "85", 85.0 is posted in
                        // CreatRebateEvent and rebate becomes "85.0", which prefills the next
                        // dialog. Invalid input toasts and keeps the previous rebate.
                        if (rt.equals("")) {
                            rt = "0";
                        }
                        if (!ToolString.isNumericzidai(rt)) {
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double dou = Double.parseDouble(rt);
                        rebate = dou + "";
                        EventBus.getDefault().post(new CreatRebateEvent(dou));
                    }
                });
                inputRemarkDialog.show();
            }
        });

        tv_wl.setVisibility(View.VISIBLE);
        // Opens the address editor with the request's six contact fields. Its answer comes back
        // with request code 1000 in onActivityResult, where the fields are overwritten. A click
        // before initData sets the request does nothing.
        tv_wl.setOnClickListener(v -> {
            if (mSaleDeliveryModRequest != null) {
                Intent intentShop = new Intent(getContext(), OrderShopActivity.class);
                intentShop.putExtra("contactName", mSaleDeliveryModRequest.contactName);
                intentShop.putExtra("contactMobile", mSaleDeliveryModRequest.contactMobile);
                intentShop.putExtra("contactPhone", mSaleDeliveryModRequest.contactPhone);
                intentShop.putExtra("regionName", mSaleDeliveryModRequest.regionName);
                intentShop.putExtra("regionCode", mSaleDeliveryModRequest.regionCode);
                intentShop.putExtra("contactAddress", mSaleDeliveryModRequest.contactAddress);
                startActivityForResult(intentShop, 1000);
            }
        });


        // Builds one entry per loaded year, using the year number as both title and id, and flags
        // the entry equal to the request's years. With no years loaded, an empty menu still opens.
        // The pick returns as HANDLERWHAT_YEAR.
        mYearsLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> contentList = new ArrayList<>();
            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Year newYear : mYearResponse) {
                    PopEntity entity = new PopEntity(newYear.getYear() + "", newYear.getYear());
                    if (newYear.getYear() == mSaleDeliveryModRequest.years) {
                        entity.flag = true;
                    }
                    contentList.add(entity);
                }
            }
            new PopMenuView(getActivity(), contentList, mHandler, HANDLERWHAT_YEAR, 1).showAsDropDown(mYearsView);
        });
        // Clears every flag before marking the current brand, so exactly the request's brand shows
        // as selected after earlier picks. The whole list goes to SelectAvtivity with search
        // enabled, and the choice returns under HANDLERWHAT_PINPAI in onActivityResult.
        mBrandLayout.setOnClickListener(v -> {
            for (PopEntity entity : mBrandList) {
                entity.flag = false;
                if (entity.id == mSaleDeliveryModRequest.brandId) {
                    entity.flag = true;
                }
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mBrandList);
            intent.putExtra("showSearch", 1);
            startActivityForResult(intent, HANDLERWHAT_PINPAI);
        });

        // Same pattern as the year menu. Entries carry the season's description and value, the
        // current season is flagged, and the pick returns as HANDLERWHAT_SEASON.
        mSeasonLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> contentList = new ArrayList<>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType season : mSeasonResponse) {
                    PopEntity entity = new PopEntity(season.getDescription() + "", season.value);
                    if (season.value == mSaleDeliveryModRequest.season) {
                        entity.flag = true;
                    }
                    contentList.add(entity);
                }
            }
            new PopMenuView(getActivity(), contentList, mHandler, HANDLERWHAT_SEASON, 1).showAsDropDown(mSeasonView);
        });


        // Opens the customer picker with search and defaults enabled. Request code 1 is handled in
        // onActivityResult, which also refreshes the balance line.
        mClientLayout.setOnClickListener(v -> {
            Intent intent1 = new Intent(getContext(), CustomerInfoActivity.class);
            intent1.putExtra("id", 1);
            intent1.putExtra("isDef", true);
            intent1.putExtra("isSearch", true);

            startActivityForResult(intent1, 1);
        });

        // Import is blocked silently under the must-scan permission, so scanning stays the only
        // way to add goods. Import also needs a customer id and a warehouse id above zero. Entries
        // 0, 1 and 2 are always offered first.
        mImportView.setOnClickListener(v -> {
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryMustScanCode()) {
                return;
            }
            if (mSaleDeliveryModRequest.customerId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            if (mSaleDeliveryModRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单", 0));
            list.add(new PopEntity("采购入库单", 1));
            list.add(new PopEntity("采购退货单", 2));
            // The wholesale permission overrides the stored role with "3", which falls into the
            // last branch. Role "4" adds only entry 10. Role "15" adds 10, 11 and 3 to 6. Any
            // other role adds 3 to 6. Entries 7, 8 and 9 follow for everyone, so role "4" sees 0,
            // 1, 2, 10, 7, 8, 9.
            String role_id = ToolFile.getString(getContext(), "sp_user_role_id");
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale()) {
                role_id = "3";
            }
            if (role_id.equals("4")) {
                list.add(new PopEntity("采购退货申请单", 10));
            } else if (role_id.equals("15")) {
                list.add(new PopEntity("采购退货申请单", 10));
                list.add(new PopEntity("客户退货申请单", 11));
                list.add(new PopEntity("客户下单", 3));
                list.add(new PopEntity("客户发货单", 4));
                list.add(new PopEntity("客户退货单", 5));
                list.add(new PopEntity("零售开单", 6));
            } else {
                list.add(new PopEntity("客户下单", 3));
                list.add(new PopEntity("客户发货单", 4));
                list.add(new PopEntity("客户退货单", 5));
                list.add(new PopEntity("零售开单", 6));
            }
            list.add(new PopEntity("门店零售单", 7));
            list.add(new PopEntity("调仓单", 8));
            list.add(new PopEntity("盘点单", 9));
            // The menu opens at the import view's right edge and top. A view at x 40 that is 200
            // wide puts the menu at x 240. The pick is dispatched as HANDLERWHAT_IMPORT.
            ImportPopMenuView menuPop = new ImportPopMenuView(getActivity(), list, mHandler, HANDLERWHAT_IMPORT, 1);
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            menuPop.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);
        });
        // Uses the same guards as import. The goods screen is started through the host activity
        // with request code 2, so its answer is delivered to the activity. isProp travels as the
        // text "true" or "false" under "isPorp".
        mSearchView.setOnClickListener(v -> {
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryMustScanCode()) {
                return;
            }
            if (mSaleDeliveryModRequest.customerId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            if (mSaleDeliveryModRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            Intent intent3 = new Intent();
            intent3.setClass(getContext(), GoodsInfoActivity.class);
            intent3.putExtra("id", 1);
            intent3.putExtra("supplierId", -1);
            intent3.putExtra("isPorp", mSaleDeliveryModRequest.isProp + "");
            getActivity().startActivityForResult(intent3, 2);
        });

        // Each click flips the mode, swaps the icon and posts the new state. The row is only
        // visible while the sale type is "换货".
        mRefundView.setOnClickListener(v -> {
            mRefundMode = !mRefundMode;
            mRefundCheckBox.setImageResource(mRefundMode ? R.drawable.enable_check : R.drawable.unenable_check);
            EventBus.getDefault().post(new CreateBillRefundModeUpdateEvent(mRefundMode));
        });

        // Scanning needs a chosen customer and warehouse like import, but not the must-scan
        // permission check. It only works when hosted by DeliveryBillActivity, which receives the
        // live request.
        mScanView.setOnClickListener(v -> {
            if (mSaleDeliveryModRequest.customerId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
                return;
            }
            if (mSaleDeliveryModRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            if (getActivity() instanceof DeliveryBillActivity) {
                ((DeliveryBillActivity) getActivity()).showScanFragment(mSaleDeliveryModRequest);
            }
        });
        // Writes the flag straight into the request, so the next goods search passes the new
        // isProp value.
        mPropsCheckBox.setOnClickListener(v -> {
            mPropsMode = !mPropsMode;
            mSaleDeliveryModRequest.isProp = mPropsMode;
            mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });

        // Entries use the type's description and value, and the current sale type is flagged. The
        // pick returns as HANDLERWHAT_TYPE, where the title decides whether the refund row shows.
        mTypeLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> contentList = new ArrayList<>();
            if (mTypeResponse != null && mTypeResponse.size() >= 1) {
                for (OrderType type : mTypeResponse) {
                    PopEntity entity = new PopEntity(type.description, type.value);
                    if (type.value == mSaleDeliveryModRequest.saleType) {
                        entity.flag = true;
                    }
                    contentList.add(entity);
                }
            }
            new PopMenuView(getActivity(), contentList, mHandler, HANDLERWHAT_TYPE, 2).showAsDropDown(mTypeView);
        });

        // Each entry carries its warehouse's negaLimit so the pick can copy it into the request.
        // Up to 6 warehouses show as a dropdown answered through MyHandler. With 7 or more,
        // SelectAvtivity opens and answers through onActivityResult. Both paths use
        // HANDLERWHAT_SNED_WAREHOUSE.
        mWarehouseLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> contentList = new ArrayList<>();
            if (mWarehouseResponse != null && mWarehouseResponse.size() >= 1) {
                for (WarehouseResponse res : mWarehouseResponse) {
                    PopEntity entity = new PopEntity(res.warehouseName, res.warehouseId);
                    entity.negaLimit = res.negaLimit;
                    if (res.warehouseId == mSaleDeliveryModRequest.warehouseId) {
                        entity.flag = true;
                    }
                    contentList.add(entity);
                }
            }
            if (contentList.size() <= 6) {
                new PopMenuView(getActivity(), contentList, mHandler, HANDLERWHAT_SNED_WAREHOUSE, 1).showAsDropDown(mWarehouseView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", contentList);
                intent.putExtra("name", "仓库");
                startActivityForResult(intent, HANDLERWHAT_SNED_WAREHOUSE);
            }
        });
        // Same split as the warehouse menu: up to 6 operators as a dropdown, more in
        // SelectAvtivity. Both paths use HANDLERWHAT_OPERATOR and write transactorId.
        mOperatorLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> contentList = new ArrayList<>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse res : mUserListResponse) {
                    PopEntity entity = new PopEntity(res.realName, res.userId);
                    if (res.userId == mSaleDeliveryModRequest.transactorId) {
                        entity.flag = true;
                    }
                    contentList.add(entity);
                }
            }
            if (contentList.size() <= 6) {
                new PopMenuView(getActivity(), contentList, mHandler, HANDLERWHAT_OPERATOR, 2).showAsDropDown(mOperatorView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", contentList);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, HANDLERWHAT_OPERATOR);
            }
        });
        // The dialog is prefilled with the current label text, which may be the placeholder "无"
        // set by the loaders. The OK handling is left to DeliveryBillRemarkListener, which
        // receives this fragment.
        mRemarkLayout.setOnClickListener(v -> {
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("备注");
            inputRemarkDialog.setOkClickListener(new DeliveryBillRemarkListener(this));
            inputRemarkDialog.show();
        });


    }

    /**
     * Holds the text of the last accepted discount. It starts empty and only the rebate dialog
     * writes it.
     */
    private String rebate = "";

    /**
     * Copies the routing values out of the argument request and starts the chain with
     * getBrandInfo. The chain order is brands, years, seasons, types, warehouses, operators, then
     * the draft check. Later steps look items up in lists loaded earlier, so the order is fixed.
     */
    private void initData() {
        mSaleDeliveryModRequest = (SaleDeliveryModRequest) getArguments().getSerializable("request");
        mId = mSaleDeliveryModRequest.mId;
        mId2 = mSaleDeliveryModRequest.mId2;
        mSaleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        mPeihuo = mSaleDeliveryModRequest.mPeihuo;
        Log.e("------mSaleDeliveryId", mSaleDeliveryId + "====" + mId + "====" + mId2);
        // "sp_user_id" must hold a decimal integer, or parseInt throws and the chain never starts.
        // getUserList matches this id to pick the default operator.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        mHandler = new MyHandler();
        getBrandInfo();

    }

    /**
     * Every list loader handles its answer the same way. When ret is 2 and errcode is 3020508, it
     * stores the message under "showErrorMsg", clears the stack through removeToTop, and starts
     * LoginActivity from the top activity while finishing that activity. errcode 0 stores the
     * list, and any other code toasts the message. The next loader is called after all three
     * branches, so the chain goes on.
     */
    private void getBrandInfo() {
        mBrandLayout.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBrandList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Brands become PopEntity entries with title brandName and id
                                // brandId, so a brand pick carries its brandId straight into the
                                // request.
                                mBrandList = new ArrayList<>();
                                for (int i = 0; i < ((ArrayList<BrandResponse>) response.data).size(); i++) {
                                    PopEntity entity = new PopEntity(((ArrayList<BrandResponse>) response.data).get(i).brandName, ((ArrayList<BrandResponse>) response.data).get(i).brandId);
                                    mBrandList.add(entity);
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getYearsInfo();
                    }
                }, null));
    }

    /**
     * Asks for one customer marked default: page 1, size 1, isDef true. If one comes back, it
     * becomes the bill's customer with its price plan, all three values are cached and the balance
     * loads. An empty list or a non-zero errcode changes nothing and shows no message.
     */
    private void ccustomerdefault() {
        CommodityListRequest request = new CommodityListRequest();
        request.isDef = true;
        request.pageIndex = 1;
        request.pageSize = 1;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().customerList(request),
                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                ArrayList<CustomerResponse> data = response.data;
                                if (data != null && data.size() != 0) {
                                    String customerName = data.get(0).customerName;
                                    int customerId = data.get(0).customerId;
                                    mClientView.setText(customerName);
                                    mSaleDeliveryModRequest.priceplanId = data.get(0).priceplanId;
                                    mSaleDeliveryModRequest.customerId = customerId;
                                    mSaleDeliveryModRequest.customerName = customerName;
                                    CommACache.saveInvoicecustomerId(getContext(), customerId);
                                    CommACache.savePriceplanId(getContext(), mSaleDeliveryModRequest.priceplanId);
                                    CommACache.saveInvoiceCustomerName(getContext(), customerName);
                                    get_customerbalance(customerId);
                                }
                            }
                        }
                    }
                }, null));
    }

    /**
     * On errcode 0, shows the customer's amount, front amount and margin amount in one line. Other
     * codes leave the previous text. The second request argument is sent empty.
     */
    private void get_customerbalance(int customerId) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_customerbalance(customerId + "", "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<CustomerBalance>>(new SubscriberOnNextListener<GlobalResponse<CustomerBalance>>() {
                    @Override
                    public void onNext(GlobalResponse<CustomerBalance> customerBalanceGlobalResponse) {
                        if (customerBalanceGlobalResponse.errcode == 0) {
                            CustomerBalance customerBalance = customerBalanceGlobalResponse.data;
                            tv_balance.setText("结余：" + customerBalance.getAmount() + "  订金：" + customerBalance.getFrontAmount() + "  保证金：" + customerBalance.getMarginAmount());
                        }
                    }
                }, null));
    }

    /**
     * Fills the form for a launch carrying "WarehouseTitle". The warehouse comes from the intent,
     * and the customer, season, type, operator, remark and year come from the CommACache values
     * the selectors saved. A cached year id of 0 shows an empty year. A missing "WarehouseId"
     * gives -1, which the scan and import guards treat as no warehouse.
     */
    private void infosource() {
        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
            String titte = getActivity().getIntent().getStringExtra("WarehouseTitle");
            int intExtra = getActivity().getIntent().getIntExtra("WarehouseId", -1);
            String customerName = CommACache.getInvoiceCustomerName(getContext());
            int customerId = CommACache.getInvoicecustomerId(getContext());
            String seasonname = CommACache.getInvoiceseasonNamee(getContext());
            int prictid = CommACache.getPriceplanId(getContext());
            int seasonid = CommACache.getInvoiceseasonId(getContext());
            String typeName = CommACache.getInvoicetypeName(getContext());
            int typeId = CommACache.getInvoicetypeId(getContext());
            int useid = CommACache.getInvoiceoperatorId(getContext());
            String useName = CommACache.getInvoiceoperatorName(getContext());
            String remarks = CommACache.getInvoiceMarkText(getContext());
            int yearId = CommACache.getInvoiceyearId(getContext());
            String yearName = CommACache.getInvoiceyearName(getContext());
            mWarehouseView.setText(titte);
            mClientView.setText(customerName);

            get_customerbalance(customerId);
            CommACache.saveInvoiceCustomerName(getContext(), customerName);
            mSeasonView.setText(seasonname);
            mTypeView.setText(typeName);
            mOperatorView.setText(useName);
            mRemarkView.setText(remarks + "");
            mYearsView.setText(yearId == 0 ? "" : yearName);
            // The refund row follows the cached type name. "换货" shows it and resets refund mode,
            // and any other name or none hides it.
            if (typeName != null && typeName.equals("换货")) {
                mRefundView.setVisibility(View.VISIBLE);
                mRefundMode = false;
            } else {
                mRefundView.setVisibility(View.GONE);
            }
            mSaleDeliveryModRequest.warehouseId = intExtra;
            mSaleDeliveryModRequest.customerId = customerId;
            mSaleDeliveryModRequest.priceplanId = prictid;
            mSaleDeliveryModRequest.season = seasonid;
            mSaleDeliveryModRequest.saleType = typeId;
            mSaleDeliveryModRequest.transactorId = useid;
            mSaleDeliveryModRequest.remark = remarks;
            mSaleDeliveryModRequest.years = yearId;
        }
    }

    private void getDeliveryInfo() {
        // Reads the saved draft text under "deliveryRequest". Absent or empty text, or a draft
        // without a product or refund list, leads to info() as for a fresh bill.
        String delivery = ToolFile.getRead(getActivity(), "deliveryRequest");
        if (delivery != null && !delivery.equals("")) {
            SaleDeliveryModRequest s = ToolGson.jsonToBean(delivery, SaleDeliveryModRequest.class);
            if (s != null && !s.equals("") && (s.productList != null || s.refundList != null)) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialog, which) -> {
                            // The draft's stored session id is replaced with the current one
                            // before the draft becomes the request. The host receives it through
                            // source() before modeinfo redraws the form and posts its lines.
                            s.sessionId = ToolFile.getString("sp_user_session");
                            mSaleDeliveryModRequest = s;
                            if (getActivity() instanceof DeliveryBillActivity) {
                                ((DeliveryBillActivity) getActivity()).source(mSaleDeliveryModRequest);
                            }
                            modeinfo(mSaleDeliveryModRequest);
                        }).create();
                // The dialog is not cancelable and the key listener also consumes the search key,
                // so "取出" is the only way out. When a valid draft exists it is always adopted and
                // info() is never reached, so no fresh saleDeliveryId is fetched.
                alertDialog.setCancelable(false);
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_SEARCH;
                    }
                });
                alertDialog.show();
            } else {
                info();
            }
        } else {
            info();
        }
    }

    /**
     * Redraws the form from a restored draft by looking each id up in the loaded lists and taking
     * the first match. An id missing from its list leaves that view as it was. It reads the
     * season, brand, operator, warehouse and type lists, so it relies on the chain having loaded
     * them. The draft's products and refunds are posted with a trailing 0.
     */
    private void modeinfo(SaleDeliveryModRequest s) {
        mId = s.mId;
        mId2 = s.mId2;
        mSaleDeliveryId = s.saleDeliveryId;
        mPropsMode = s.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (s.remark != null && !s.remark.equals("")) {
            mRemarkView.setText(s.remark);
        } else {
            mRemarkView.setText("无");
        }
        mYearsView.setText(s.years == 0 ? "" : String.valueOf(s.years));
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (s.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }

        for (int i = 0; i < mBrandList.size(); i++) {
            if (s.brandId == mBrandList.get(i).id) {
                mBrandView.setText(mBrandList.get(i).title);
                break;
            }
        }
        for (int i = 0; i < mUserListResponse.size(); i++) {
            if (s.transactorId == mUserListResponse.get(i).userId) {
                mOperatorView.setText(mUserListResponse.get(i).realName);
                break;
            }
        }
        for (int i = 0; i < mWarehouseResponse.size(); i++) {
            if (s.warehouseId == mWarehouseResponse.get(i).warehouseId) {
                mWarehouseView.setText(mWarehouseResponse.get(i).warehouseName);
                break;
            }
        }
        mClientView.setText("" + s.customerName);
        get_customerbalance(s.customerId);
        CommACache.savePriceplanId(getContext(), s.priceplanId);
        CommACache.saveInvoicecustomerId(getContext(), s.customerId);
        CommACache.saveInvoiceCustomerName(getContext(), s.customerName);
        CommACache.saveInvoiceWarehouseId(getContext(), s.warehouseId);
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (s.saleType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                if (mTypeResponse.get(i).description.trim().equals("换货")) {
                    mRefundView.setVisibility(View.VISIBLE);
                    mRefundMode = false;
                } else {
                    mRefundView.setVisibility(View.GONE);
                }
            }
        }
        EventBus.getDefault().post(new CreateBillProductListEvent(s.productList, s.refundList, 0));
    }

    /**
     * For mId 0 or 2, a fresh saleDeliveryId is requested and stored in the request before
     * branching. mId 2 then loads the source bill for the negated view, and mId 0 continues with
     * getBillInfo. A non-zero errcode only toasts and stops there.
     */
    private void info() {
        if (mId == 0 || mId == 2) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance()
                            .getApiService().saleDeliveryId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse deleteResponse) {
                            if (deleteResponse.ret == 2
                                    && deleteResponse.errcode == 3020508) {
                                SPFUtils.put(
                                        MyApplication.getMyApplication(),
                                        "showErrorMsg",
                                        deleteResponse.msg);
                                MyApplication
                                        .getInstance()
                                        .removeToTop();
                                if (MyApplication
                                        .getInstance()
                                        .getActivityTop() != null) {
                                    Intent intent = new Intent(
                                            MyApplication
                                                    .getInstance()
                                                    .getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication
                                            .getInstance()
                                            .getActivityTop()
                                            .startActivity(
                                                    intent);
                                    MyApplication
                                            .getInstance()
                                            .getActivityTop()
                                            .finish();
                                }
                            } else {
                                if (deleteResponse.errcode == 0) {

                                    mSaleDeliveryModRequest.saleDeliveryId = ((SaleDeliveryListDelResponse) deleteResponse.data).id;
                                    if (mId == 2) {
                                        saleDeliveryInfo();
                                    } else {
                                        getBillInfo();
                                    }
                                } else {
                                    ToastManage.s(
                                            getContext(),
                                            deleteResponse.msg);
                                }
                            }

                        }
                    }, getContext()));
            // This runs right after the request is sent, before its answer. For a fresh bill (mId
            // 0) with exactly one warehouse, that warehouse is preselected and cached. With
            // several, the user must choose.
            if (mId == 0) {
                if (mWarehouseResponse != null) {
                    if (mWarehouseResponse.size() == 1) {
                        WarehouseResponse res = mWarehouseResponse.get(0);
                        mWarehouseView.setText(res.warehouseName);
                        if (mSaleDeliveryModRequest != null) {
                            mSaleDeliveryModRequest.warehouseId = res.warehouseId;
                        }
                        CommACache.saveInvoiceWarehouseId(getContext(), res.warehouseId);
                        CommACache.saveInvoiceWarehouseTitle(getContext(), res.warehouseName);
                    }
                }
            }
        } else {
            // For other mId values, an existing bill loads only when a saleDeliveryId was passed.
            // With null, the form keeps its defaults.
            if (mSaleDeliveryId != null) {
                saleDeliveryInfo();
            }
        }

    }


    /**
     * Loads the bill named by mSaleDeliveryId, the id from the arguments or draft, not the fresh
     * id info() may have put in the request. It keeps the response in saleTicketListRespons and
     * branches on mId: 2 gives the negated view, others the normal view.
     */
    private void saleDeliveryInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().saleDeliveryInfo(mSaleDeliveryId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                saleTicketListRespons = (SaleDeliveryListResponse) response.data;

                                if (mId == 2) {
                                    showDeliveryInfoRecoilInfo((SaleDeliveryListResponse) response.data);
                                } else {
                                    showDeliveryInfo((SaleDeliveryListResponse) response.data);
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                    }
                }, getContext()));
    }

    private void getWareHouseInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // The list is copied into a new ArrayList, so later menu building
                                // never touches the response's own collection.
                                mWarehouseResponse = new ArrayList<>((List<WarehouseResponse>) response.data);
                                // When started with "WarehouseTitle", the form is filled from the
                                // cache and the chain stops here, so getUserList, the draft check
                                // and info() do not run.
                                if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                                    infosource();
                                    return;
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getUserList();
                    }
                }, null));
    }


    private void getUserList() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryUserList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // The operator list is stored before the "WarehouseTitle" check,
                                // so the operator menu still works for that launch.
                                mUserListResponse = new ArrayList<>((List<UserSetListResponse>) response.data);
                                // This is reached with "WarehouseTitle" only when the warehouse
                                // load did not store a list. The chain then ends here without the
                                // draft check.
                                if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                                    return;
                                }
                                // Scans the whole list, so the last entry with the current user's
                                // id wins. When found, that user becomes the default operator in
                                // the view, the request and the cache.
                                int id = -1;
                                for (int i = 0; i < mUserListResponse.size(); i++) {
                                    if (mUserId == (mUserListResponse.get(i).getUserId())) {
                                        id = i;
                                    }
                                }
                                // the current user may be missing from the operator list
                                if (id != -1) {
                                    mOperatorView.setText(mUserListResponse.get(id).getRealName());
                                    mSaleDeliveryModRequest.transactorId = mUserListResponse.get(id).userId;
                                    CommACache.saveInvoiceoperatorId(getContext(), mUserListResponse.get(id).userId);
                                    CommACache.saveInvoiceoperatorName(getContext(), mUserListResponse.get(id).getRealName());
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getDeliveryInfo();
                    }
                }, null));
    }

    private void getSeasonInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySeasonList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Seasons are kept as OrderType entries. Their value is the id the
                                // request stores and their description is the label the redraw
                                // methods show.
                                mSeasonResponse = new ArrayList<>(response.data);
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getBuyTypesInfo();
                    }
                }, null));
    }

    private void getYearsInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryYearList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                mYearResponse = new ArrayList<>();
                                // The server sends plain integers. Each becomes a Year with 0 as
                                // its first argument and the number as its year, which the year
                                // menu uses as both title and id.
                                for (int i = 0; i < ((ArrayList<Integer>) response.data).size(); i++) {
                                    Year year = new Year(0, (int) ((ArrayList<Integer>) response.data).get(i));
                                    mYearResponse.add(year);
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getSeasonInfo();
                    }
                }, null));
    }

    private void getBuyTypesInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryBuyTypesList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),
                                    "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(
                                        MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop()
                                        .startActivity(intent);
                                MyApplication.getInstance().getActivityTop()
                                        .finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                mTypeResponse = new ArrayList<>((List<OrderType>) response.data);
                                // For the "WarehouseTitle" launch, default type selection is
                                // skipped and the chain goes straight to the warehouse load.
                                if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                                    getWareHouseInfo();
                                    return;
                                }
                                // mId2 values other than 0 and 1 default to the first type in the
                                // list. For 0 and 1, the intent's "type" extra, defaulting to
                                // StaticHelper.Status_Order_type2, is compared with every type.
                                // The last match wins, and with no match the request's saleType
                                // stays as it was.
                                if (!(mId2 == 1) && !(mId2 == 0)) {
                                    mSaleDeliveryModRequest.saleType = mTypeResponse.get(0).value;
                                    mTypeView.setText(mTypeResponse.get(0).description);
                                    CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(0).value);
                                    CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(0).description);
                                } else {
                                    int type = getActivity().getIntent().getIntExtra("type", StaticHelper.Status_Order_type2);
                                    for (int i = 0; i < mTypeResponse.size(); i++) {
                                        if (mTypeResponse.get(i).value == type) {
                                            mSaleDeliveryModRequest.saleType = mTypeResponse.get(i).value;
                                            mTypeView.setText(mTypeResponse.get(i).description);
                                            CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(i).value);
                                            CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(i).description);
                                        }
                                    }
                                }
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                        getWareHouseInfo();
                    }
                }, null));
    }

    private void getBillInfo() {
        // For mId2 0 or 1, the ticket id comes from the intent's "buyTicketId". show() then
        // overwrites it with the parsed ticket's own saleTicketId.
        if ((mId2 == 1) || (mId2 == 0)) {
            String id = getActivity().getIntent().getStringExtra("buyTicketId");
            mSaleDeliveryModRequest.saleTicketId = id;
            // The ticket JSON under "modle" is read and then blanked, so it is consumed once.
            // show() reads it as a full ticket with customer, price plan and operator.
            SaleTicketListResponse response = ToolGson.jsonToBean(ToolFile.getString("modle"), SaleTicketListResponse.class);
            ToolFile.putString("modle", "");
            show(response);
        } else {
            // Other mId2 values apply the default customer only when the host is
            // DeliveryBillActivity and its isCustomerDefaultRule is set.
            FragmentActivity activity = getActivity();
            if (activity instanceof DeliveryBillActivity) {
                if (((DeliveryBillActivity) activity).isCustomerDefaultRule) {
                    ccustomerdefault();
                }
            }
        }
    }

    /**
     * Copies customer, price plan, ticket id, operator, brand, type, remark and contact address
     * from the imported ticket into the request. priceplanId is assigned twice, and the ticket's
     * salePriceplan id is the value kept, while CommACache receives response.priceplanId.
     */
    private void show(SaleTicketListResponse response) {
        mSaleDeliveryModRequest.customerId = response.customerId;
        mSaleDeliveryModRequest.customerName = response.customer.customerName;
        mSaleDeliveryModRequest.priceplanId = response.priceplanId;
        mSaleDeliveryModRequest.saleTicketId = response.saleTicketId;
        mSaleDeliveryModRequest.transactorId = response.transactorId;
        mSaleDeliveryModRequest.priceplanId = response.salePriceplan.salePriceplanId;
        if (response.brand != null) {
            mSaleDeliveryModRequest.brandId = response.brand.brandId;
        }
        mSaleDeliveryModRequest.saleType = response.saleType;
        mSaleDeliveryModRequest.remark = response.remark;
        CommACache.savePriceplanId(getContext(), response.priceplanId);
        CommACache.saveInvoicecustomerId(getContext(), response.customerId);
        CommACache.saveInvoiceCustomerName(getContext(), response.customer.customerName);

        mSaleDeliveryModRequest.contactName = response.contactName;
        mSaleDeliveryModRequest.contactMobile = response.contactMobile;
        mSaleDeliveryModRequest.contactPhone = response.contactPhone;
        mSaleDeliveryModRequest.regionName = response.regionName;
        mSaleDeliveryModRequest.regionCode = response.regionCode;
        mSaleDeliveryModRequest.contactAddress = response.contactAddress;
        if (response.brand != null) {
            mBrandView.setText(response.brand.brandName);
        }
        // Years and season are taken from the ticket only when mPeihuo is non-zero. Otherwise the
        // request keeps its own values.
        if (mPeihuo != 0) {
            mSaleDeliveryModRequest.years = response.getYears();
            mSaleDeliveryModRequest.season = response.getSeason();

            mYearsView.setText(response.getYears() == 0 ? "" : String.valueOf(response.getYears()));
            if (mSeasonResponse != null) {
                for (int i = 0; i < mSeasonResponse.size(); i++) {
                    if (response.season == mSeasonResponse.get(i).value) {
                        mSeasonView.setText(mSeasonResponse.get(i).description);
                    }
                }
            }
        }
        // An empty or missing remark shows the placeholder "无" in the view, while the request's
        // remark stays as the ticket had it.
        if (response.remark != null && !response.remark.equals("")) {
            mRemarkView.setText(response.remark);
        } else {
            mRemarkView.setText("无");
        }
        mOperatorView.setText(response.transactor.realName);
        mClientView.setText(response.customer.customerName);

        get_customerbalance(response.customerId);
        if (mTypeResponse != null) {
            for (int i = 0; i < mTypeResponse.size(); i++) {
                if (response.saleType == mTypeResponse.get(i).value) {
                    mTypeView.setText(mTypeResponse.get(i).description);
                    if (mTypeResponse.get(i).description.trim().equals("换货")) {
                        mRefundView.setVisibility(View.VISIBLE);
                        mRefundMode = false;
                    } else {
                        mRefundView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Only mId2 1 imports lines. Each ticket line with undispatched quantity above zero
        // becomes a new line of that quantity at the ticket's price and tag price. A line ordered
        // 10 with 4 undispatched gives a line of 4, and a fully dispatched line is dropped. No
        // refund list is posted.
        if (mId2 == 1) {
            ArrayList<BuyTicketDetailResponse> saleTicketDetails = new ArrayList<>();
            for (int i = 0; i < response.saleTicketDetails.size(); i++) {
                if (response.saleTicketDetails.get(i).getUndisQuantity() > 0) {
                    BuyTicketDetailResponse b = response.saleTicketDetails.get(i);
                    BuyTicketDetailResponse s = new BuyTicketDetailResponse(b.getCommodityId(), b.getSizeId(), b.getColorId(), b.getUndisQuantity(), b.getPrice(), b.tagPrice);
                    s.setCommodity(b.getCommodity());
                    s.setSaleType(b.getSaleType());
                    saleTicketDetails.add(s);
                }
            }

            EventBus.getDefault().post(new CreateBillProductListEvent(saleTicketDetails, null));
        }
    }

    /**
     * Used when mId is 2. It copies the loaded bill into the request but keeps the saleDeliveryId
     * obtained in info(), and it empties both barcode lists. Quantity and amount of every delivery
     * and recede line are negated before the lines are stored and posted, so a line of 3 worth 150
     * becomes -3 worth -150.
     */
    private void showDeliveryInfoRecoilInfo(SaleDeliveryListResponse saleTicketListDetailResponse) {
        CommACache.saveInvoicecustomerId(getContext(), saleTicketListDetailResponse.customerId);
        CommACache.saveInvoiceWarehouseId(getContext(), saleTicketListDetailResponse.warehouseId);
        CommACache.savePriceplanId(getContext(), saleTicketListDetailResponse.priceplanId);
        CommACache.saveInvoicetypeId(getContext(), saleTicketListDetailResponse.saleType);
        mSaleDeliveryModRequest.saleTicketId = saleTicketListDetailResponse.saleTicketId;
        if (saleTicketListDetailResponse.warehouse != null) {
            mSaleDeliveryModRequest.negaLimit = saleTicketListDetailResponse.warehouse.negaLimit;
        }

        mSaleDeliveryModRequest.transactorId = saleTicketListDetailResponse.transactorId;
        mSaleDeliveryModRequest.warehouseId = saleTicketListDetailResponse.warehouseId;
        mSaleDeliveryModRequest.customerId = saleTicketListDetailResponse.customerId;
        mSaleDeliveryModRequest.customerName = saleTicketListDetailResponse.customer.customerName;
        mSaleDeliveryModRequest.priceplanId = saleTicketListDetailResponse.priceplanId;
        mSaleDeliveryModRequest.saleType = saleTicketListDetailResponse.saleType;
        mSaleDeliveryModRequest.years = saleTicketListDetailResponse.getYears();
        mSaleDeliveryModRequest.season = saleTicketListDetailResponse.getSeason();
        mSaleDeliveryModRequest.brandId = saleTicketListDetailResponse.brand.getBrandId();
        mSaleDeliveryModRequest.setSaleRecedeBarcodes(new ArrayList<>());
        mSaleDeliveryModRequest.setSaleDeliveryBarcodes(new ArrayList<>());
        mPropsMode = saleTicketListDetailResponse.isProp;
        mSaleDeliveryModRequest.isProp = saleTicketListDetailResponse.isProp;

        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (saleTicketListDetailResponse.remark != null && !saleTicketListDetailResponse.remark.equals("")) {
            mRemarkView.setText(saleTicketListDetailResponse.remark);
        } else {
            mRemarkView.setText("无");
        }


        // A year of 0 shows as empty text. The season loop has no break, so with duplicate values
        // the last description wins.
        mYearsView.setText(saleTicketListDetailResponse.getYears() == 0 ? "" : String.valueOf(saleTicketListDetailResponse.getYears()));

        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (saleTicketListDetailResponse.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }


        mBrandView.setText(saleTicketListDetailResponse.brand.getBrandName());
        mOperatorView.setText(saleTicketListDetailResponse.transactor.realName);
        mWarehouseView.setText(saleTicketListDetailResponse.warehouse.warehouseName);
        mClientView.setText(saleTicketListDetailResponse.customer.customerName);
        get_customerbalance(saleTicketListDetailResponse.customerId);

        CommACache.saveInvoiceCustomerName(getContext(), saleTicketListDetailResponse.customer.customerName);

        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (saleTicketListDetailResponse.saleType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                if (mTypeResponse.get(i).description.trim().equals("换货")) {
                    mRefundView.setVisibility(View.VISIBLE);
                    mRefundMode = false;
                } else {
                    mRefundView.setVisibility(View.GONE);
                }
            }
        }
        // Null line lists become empty lists, so the negation loops and the event always get a
        // list. Negation edits the response's line objects in place, and those same objects go
        // into the request and the event.
        ArrayList<BuyTicketDetailResponse> s = saleTicketListDetailResponse.saleRecedeDetails;
        if (s == null) {
            s = new ArrayList<>();
        }
        for (BuyTicketDetailResponse product : s) {
            product.quantity *= -1;
            product.amount *= -1;
        }
        ArrayList<BuyTicketDetailResponse> d = saleTicketListDetailResponse.saleDeliveryDetails;
        if (d == null) {
            d = new ArrayList<>();
        }
        for (BuyTicketDetailResponse product : d) {
            product.quantity *= -1;
            product.amount *= -1;
        }
        mSaleDeliveryModRequest.setSaleRecedeDetails(s);
        mSaleDeliveryModRequest.setSaleDeliveryDetails(d);
        EventBus.getDefault().post(new CreateBillProductListEvent(d, s));

    }

    private void showDeliveryInfo(SaleDeliveryListResponse saleTicketListDetailResponse) {
        // A bill in the checking state shows the warning and loses the click listeners of the
        // selectors, search, import, scan, refund, props and rebate controls. Only the address
        // entry keeps its listener. CreateBillCheckingEvent is posted for other subscribers.
        if (saleTicketListDetailResponse.ticketState == StaticHelper.kTicketStatus_Checking) {
            mWarnView.setVisibility(View.VISIBLE);
            mOperatorLayout.setOnClickListener(null);
            mRemarkLayout.setOnClickListener(null);
            mWarehouseLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSeasonLayout.setOnClickListener(null);
            mYearsLayout.setOnClickListener(null);
            mClientLayout.setOnClickListener(null);
            mBrandLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mRefundView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }
        CommACache.saveInvoicecustomerId(getContext(), saleTicketListDetailResponse.customerId);
        CommACache.saveInvoiceWarehouseId(getContext(), saleTicketListDetailResponse.warehouseId);
        CommACache.savePriceplanId(getContext(), saleTicketListDetailResponse.priceplanId);
        CommACache.saveInvoicetypeId(getContext(), saleTicketListDetailResponse.saleType);
        mSaleDeliveryModRequest.saleTicketId = saleTicketListDetailResponse.saleTicketId;
        if (saleTicketListDetailResponse.warehouse != null) {
            mSaleDeliveryModRequest.negaLimit = saleTicketListDetailResponse.warehouse.negaLimit;
        }
        // Unlike the mId 2 path, the bill's own saleDeliveryId, detail lines and barcode lists are
        // kept, so the request keeps pointing at the loaded bill.
        mSaleDeliveryModRequest.saleDeliveryId = saleTicketListDetailResponse.saleDeliveryId;
        mSaleDeliveryModRequest.transactorId = saleTicketListDetailResponse.transactorId;
        mSaleDeliveryModRequest.warehouseId = saleTicketListDetailResponse.warehouseId;
        mSaleDeliveryModRequest.customerId = saleTicketListDetailResponse.customerId;
        mSaleDeliveryModRequest.customerName = saleTicketListDetailResponse.customer.customerName;
        mSaleDeliveryModRequest.priceplanId = saleTicketListDetailResponse.priceplanId;
        mSaleDeliveryModRequest.saleType = saleTicketListDetailResponse.saleType;
        mSaleDeliveryModRequest.years = saleTicketListDetailResponse.getYears();
        mSaleDeliveryModRequest.season = saleTicketListDetailResponse.getSeason();
        mSaleDeliveryModRequest.brandId = saleTicketListDetailResponse.brand.getBrandId();
        mSaleDeliveryModRequest.setSaleRecedeBarcodes(saleTicketListDetailResponse.getSaleRecedeBarcodes());
        mSaleDeliveryModRequest.setSaleRecedeDetails(saleTicketListDetailResponse.saleRecedeDetails);
        mSaleDeliveryModRequest.setSaleDeliveryDetails(saleTicketListDetailResponse.saleDeliveryDetails);
        mSaleDeliveryModRequest.setSaleDeliveryBarcodes(saleTicketListDetailResponse.getSaleDeliveryBarcodes());

        mSaleDeliveryModRequest.contactName = saleTicketListDetailResponse.contactName;
        mSaleDeliveryModRequest.contactMobile = saleTicketListDetailResponse.contactMobile;
        mSaleDeliveryModRequest.contactPhone = saleTicketListDetailResponse.contactPhone;
        mSaleDeliveryModRequest.regionName = saleTicketListDetailResponse.regionName;
        mSaleDeliveryModRequest.regionCode = saleTicketListDetailResponse.regionCode;
        mSaleDeliveryModRequest.contactAddress = saleTicketListDetailResponse.contactAddress;

        mPropsMode = saleTicketListDetailResponse.isProp;
        mSaleDeliveryModRequest.isProp = saleTicketListDetailResponse.isProp;

        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (saleTicketListDetailResponse.remark != null && !saleTicketListDetailResponse.remark.equals("")) {
            mRemarkView.setText(saleTicketListDetailResponse.remark);
        } else {
            mRemarkView.setText("无");
        }

        mYearsView.setText(saleTicketListDetailResponse.getYears() == 0 ? "" : String.valueOf(saleTicketListDetailResponse.getYears()));
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            if (saleTicketListDetailResponse.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }

        mBrandView.setText(saleTicketListDetailResponse.brand.getBrandName());
        mOperatorView.setText(saleTicketListDetailResponse.transactor.realName);
        mWarehouseView.setText(saleTicketListDetailResponse.warehouse.warehouseName);
        mClientView.setText(saleTicketListDetailResponse.customer.customerName);

        get_customerbalance(saleTicketListDetailResponse.customerId);
        CommACache.saveInvoiceCustomerName(getContext(), saleTicketListDetailResponse.customer.customerName);
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (saleTicketListDetailResponse.saleType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                if (mTypeResponse.get(i).description.trim().equals("换货")) {
                    mRefundView.setVisibility(View.VISIBLE);
                    mRefundMode = false;
                } else {
                    mRefundView.setVisibility(View.GONE);
                }
            }
        }
        SaleDeliveryListResponse r1 = saleTicketListDetailResponse;
        // The cached "modle" ticket is read and blanked on every call, but only mId2 2 merges it.
        // With no cached ticket, the bill's lines are posted unchanged.
        SaleTicketListResponse s = ToolGson.jsonToBean(ToolFile.getString("modle"), SaleTicketListResponse.class);
        ToolFile.putString("modle", "");
        ArrayList<BuyTicketDetailResponse> d = r1.saleDeliveryDetails;
        if (s != null) {
            if (mId2 == 2) {
                ArrayList<BuyTicketDetailResponse> newLines = new ArrayList<>();
                ArrayList<BuyTicketDetailResponse> saleTicketDetails = s.saleTicketDetails;
                int len1 = saleTicketDetails.size();
                if (d == null) {
                    d = new ArrayList<>();
                }
                int len2 = d.size();
                for (int i = 0; i < len1; i++) {
                    BuyTicketDetailResponse b = saleTicketDetails.get(i);
                    // Each undispatched order line is added into the delivery line with the same
                    // commodity, color and size. For example, a delivery line of 2 plus 3
                    // undispatched becomes 5. Unmatched lines are collected in newLines.
                    if (b.getUndisQuantity() > 0) {
                        Log.e("-----" + i, b.toString() + "===");
                        int idd = -1;
                        for (int j = 0; j < len2; j++) {
                            BuyTicketDetailResponse deliveryLine = d.get(j);
                            if (deliveryLine.getCommodityId() == b.getCommodityId() && deliveryLine.colorId == b.colorId && b.sizeId == deliveryLine.sizeId) {
                                idd = j;
                                deliveryLine.quantity += b.getUndisQuantity();
                                break;
                            }
                        }
                        if (idd == -1) {
                            BuyTicketDetailResponse newLine = new BuyTicketDetailResponse(b.getCommodityId(), b.getSizeId(), b.getColorId(), b.getUndisQuantity(), b.getPrice(), b.tagPrice);
                            newLine.setCommodity(b.getCommodity());
                            newLine.setSaleType(b.getSaleType());
                            newLines.add(newLine);
                        }
                    }
                }
                // New lines are appended only after every order line has been checked. Two
                // unmatched order lines with the same commodity, color and size therefore stay
                // separate. The list is then sorted by BuyTicketDetailResponse's natural order.
                if (newLines.size() != 0) {
                    d.addAll(newLines);
                    Collections.sort(d);
                }
            }
        }
        // When the bill had delivery lines, the merge edited the same list the request already
        // holds. When it had none, the new list reaches only the response and the event.
        r1.saleDeliveryDetails = d;
        EventBus.getDefault().post(new CreateBillProductListEvent(d, r1.saleRecedeDetails));
    }


    /**
     * Holds the last bill loaded by saleDeliveryInfo, set before the view is redrawn.
     */
    private SaleDeliveryListResponse saleTicketListRespons;

    /**
     * Only RESULT_OK answers are applied. Brand picks always arrive here, and warehouse and
     * operator picks arrive here only when their lists had more than 6 entries. Each case writes
     * the request, view and cache as the matching MyHandler case does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case HANDLERWHAT_PINPAI:
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    mSaleDeliveryModRequest.brandId = entity.getId();
                    mBrandView.setText(entity.getTitle());
                }
                break;
            case 1000:
                Log.e("----------", data.getStringExtra("contactName") + "====" + data.getStringExtra("contactPhone"));
                if (data == null) {
                    return;
                }
                if (mSaleDeliveryModRequest == null) {
                    return;
                }

                // The edited address overwrites the request's six contact fields. When the
                // answer's "type" is 1, the address is also sent for the current customer through
                // customerMod, without the region code.
                mSaleDeliveryModRequest.contactName = data.getStringExtra("contactName");
                mSaleDeliveryModRequest.contactMobile = data.getStringExtra("contactMobile");
                mSaleDeliveryModRequest.contactPhone = data.getStringExtra("contactPhone");
                mSaleDeliveryModRequest.regionName = data.getStringExtra("regionName");
                mSaleDeliveryModRequest.regionCode = data.getStringExtra("regionCode");
                mSaleDeliveryModRequest.contactAddress = data.getStringExtra("contactAddress");
                if (data.getIntExtra("type", 0) == 1) {
                    CustomerMod2 mod2 = new CustomerMod2();
                    mod2.customerId = mSaleDeliveryModRequest.customerId;
                    mod2.contactName = data.getStringExtra("contactName");
                    mod2.contactMobile = data.getStringExtra("contactMobile");
                    mod2.contactPhone = data.getStringExtra("contactPhone");
                    mod2.regionName = data.getStringExtra("regionName");
                    mod2.contactAddress = data.getStringExtra("contactAddress");
                    customerMod(mod2);
                }
                break;
            case 1:
                // A missing extra gives -1 for customer and price plan. The import, search and
                // scan guards treat -1 as no customer, since they require an id above zero.
                String name = data.getStringExtra("customerName");
                int id = data.getIntExtra("customerId", -1);
                int priceid = data.getIntExtra("priceplanId", -1);
                mClientView.setText(name);
                get_customerbalance(id);
                mSaleDeliveryModRequest.customerId = id;
                mSaleDeliveryModRequest.customerName = name;
                mSaleDeliveryModRequest.priceplanId = priceid;
                CommACache.saveInvoicecustomerId(getContext(), id);
                CommACache.savePriceplanId(getContext(), priceid);
                CommACache.saveInvoiceCustomerName(getContext(), name);

                break;
            case HANDLERWHAT_SNED_WAREHOUSE:
                // Warehouse picks also copy negaLimit into the request, so the warehouse's own
                // setting travels with the bill.
                PopEntity entitys = (PopEntity) data.getSerializableExtra("popvalue");
                if (entitys != null) {
                    mWarehouseView.setText("" + entitys.title);
                    mSaleDeliveryModRequest.warehouseId = entitys.id;
                    mSaleDeliveryModRequest.negaLimit = entitys.negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), entitys.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), entitys.title);
                }
                break;
            case HANDLERWHAT_OPERATOR:
                PopEntity entityp = (PopEntity) data.getSerializableExtra("popvalue");
                if (entityp != null) {
                    mOperatorView.setText("" + entityp.getTitle());
                    mSaleDeliveryModRequest.transactorId = entityp.id;
                    CommACache.saveInvoiceoperatorId(getContext(), entityp.id);
                    CommACache.saveInvoiceoperatorName(getContext(), entityp.getTitle());
                }
                break;
        }
    }


    /**
     * Sends the customer's address change. The onNext handler is empty, so the form stays the same
     * whatever the answer.
     */
    private void customerMod(CustomerMod2 customerMod) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().customerModaddress(customerMod)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> customerResponseGlobalResponse) {

                    }
                }, null));
    }

    /**
     * Offers to restore scanning data cached under the intent's saleDeliveryId, or under a fixed
     * key for a new bill, only when the cached product list is non-empty. On "是", a cached request
     * replaces the current one with a fresh session id, and a non-empty barcode list replaces its
     * barcodes. The cached supplierId and warehouse id are then cached as customer and warehouse,
     * and the products are posted. "否" changes nothing.
     */
    private void getBarcodeCache() {
        String cachekey = getActivity().getIntent().getStringExtra("saleDeliveryId") == null ? "kehufahuodianxindan" : getActivity().getIntent().getStringExtra("saleDeliveryId");
        List mInvoiceProductList = CommACache.getmInvoiceProductLsit(getContext(), cachekey);
        SaleDeliveryModRequest request = CommACache.getmSaleDeliveryModRequest(getContext(), cachekey);
        ArrayList barcodelist = CommACache.getmsaleDeliveryBarcodelist(getContext(), cachekey);
        int supplierId = CommACache.getmsupplierId(getContext(), cachekey);
        int mwarehouseId = CommACache.getmwarehouseId(getContext(), cachekey);
        if (mInvoiceProductList != null && mInvoiceProductList.size() > 0) {
            new AlertDialog.Builder(getContext()).setTitle("提醒").setMessage("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n").setPositiveButton("是", (dialog, which) -> {
                if (request != null) {
                    mSaleDeliveryModRequest = request;
                    mSaleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
                }
                if (barcodelist != null && barcodelist.size() > 0) {
                    mSaleDeliveryModRequest.saleDeliveryBarcodes = barcodelist;
                }
                CommACache.saveInvoicecustomerId(getContext(), supplierId);
                CommACache.saveInvoiceWarehouseId(getContext(), mwarehouseId);
                EventBus.getDefault().post(new CreateBillProductListEvent(mInvoiceProductList));
            }).setNegativeButton("否", null).create().show();
        }
    }

    /**
     * Receives picks from PopMenuView and ImportPopMenuView. Each message carries a PopEntity
     * under "popvalue", and its what code selects the field to update. super.dispatchMessage runs
     * first, so any message callback or handleMessage runs before the pick is applied.
     */
    class MyHandler extends Handler {


        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            PopEntity entity = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                case HANDLERWHAT_PRICE:

                    break;
                // The type pick is cached by id and title. The title then decides the refund row:
                // "换货" shows it and resets refund mode, and any other title hides it.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText("" + entity.getTitle());
                    CommACache.saveInvoicetypeId(getContext(), entity.id);
                    CommACache.saveInvoicetypeName(getContext(), entity.getTitle());
                    if (entity != null && entity.getTitle().equals("换货")) {
                        mRefundView.setVisibility(View.VISIBLE);
                        mRefundMode = false;
                    } else {
                        mRefundView.setVisibility(View.GONE);
                    }
                    mSaleDeliveryModRequest.saleType = entity.id;
                    break;
                // Copies id, title and negaLimit from the dropdown entry, matching the
                // SelectAvtivity path in onActivityResult.
                case HANDLERWHAT_SNED_WAREHOUSE:
                    mWarehouseView.setText("" + entity.getTitle());
                    mSaleDeliveryModRequest.warehouseId = entity.id;
                    mSaleDeliveryModRequest.negaLimit = entity.negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), entity.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), entity.getTitle());
                    break;
                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText("" + entity.getTitle());
                    mSaleDeliveryModRequest.transactorId = entity.id;
                    CommACache.saveInvoiceoperatorId(getContext(), entity.id);
                    CommACache.saveInvoiceoperatorName(getContext(), entity.getTitle());
                    break;
                // Entry ids 0 to 11 map to list screens of other bill kinds. Each screen is opened
                // from the host activity with extras id 1 and ids 4 and request code 5, so its
                // answer goes to the activity. The transition animation is set just before the
                // start, and an id with no branch does nothing.
                case HANDLERWHAT_IMPORT:
                    if (entity.id == 0) {
                        Intent intent1 = new Intent(getContext(), BuyTicketListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 1) {
                        Intent intent1 = new Intent(getContext(), BuyStorageListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 2) {
                        Intent intent1 = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 3) {
                        Intent intent1 = new Intent(getContext(), SaleTicketListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 4) {
                        Intent intent1 = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 5) {
                        Intent intent1 = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 6) {
                        Intent intent1 = new Intent(getContext(), RetailListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 7) {
                        Intent intent1 = new Intent(getContext(), ShopRetailListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 8) {
                        Intent intent1 = new Intent(getContext(), StockTransferListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 9) {
                        Intent intent1 = new Intent(getContext(), StockTakeListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 10) {
                        Intent intent1 = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    } else if (entity.id == 11) {
                        Intent intent1 = new Intent(getContext(), SaleRecaskListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent1, 5);
                    }
                    break;
                // The entry's id is the year number itself, so it goes straight into the request's
                // years and the cache.
                case HANDLERWHAT_YEAR:
                    mYearsView.setText("" + entity.getTitle());
                    CommACache.saveInvoiceyearId(getContext(), entity.id);
                    CommACache.saveInvoiceyearName(getContext(), entity.getTitle());
                    mSaleDeliveryModRequest.years = entity.id;
                    break;
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText("" + entity.getTitle());
                    mSaleDeliveryModRequest.season = entity.id;
                    CommACache.saveInvoiceseasonId(getContext(), entity.id);
                    CommACache.saveInvoiceseasonName(getContext(), entity.getTitle());
                    break;
                // Applies a brand pick sent as a message. Unlike the warehouse and operator cases,
                // it writes no cache.
                case HANDLERWHAT_PINPAI:
                    mBrandView.setText("" + entity.getTitle());
                    mSaleDeliveryModRequest.brandId = entity.id;
                    break;
                default:
                    break;
            }
        }
    }
}
