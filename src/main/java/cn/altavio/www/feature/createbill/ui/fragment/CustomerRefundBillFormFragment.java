/*
 * Runs the header form of a customer return bill. It fills a SaleRecedeModRequest from pickers,
 * dialogs and server lookups, and tells other screens what to show through EventBus. Once the view
 * is bound, initData starts one chain of requests: users, then return types, warehouses, brands,
 * years and seasons. Each step starts the next even when its own request fails. The chain ends in
 * getRecedeInfo, which either restores a bill cached as JSON or, through info, fetches a new bill
 * id and may load an existing bill. Pickers write their choice into the shared mRequest through
 * MyHandler messages or onActivityResult, and many also copy it into CommACache.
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
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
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
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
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

public class CustomerRefundBillFormFragment extends Fragment {
    /**
     * Message what codes for MyHandler: popup menus are given mHandler plus one of these, and
     * MyHandler expects the chosen PopEntity under popvalue. HANDLERWHAT_PINPAI (0x000B, so 11) is
     * also the request code of the brand picker activity, which is why onActivityResult handles
     * case 11.
     */
    private static final int HANDLERWHAT_PRICE = 0x0001;
    public static final int HANDLERWHAT_TYPE = 0x0002;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 0x0003;
    private static final int HANDLERWHAT_OPERATOR = 0x0004;
    private static final int HANDLERWHAT_IMPORT = 0x0005;
    private static final int HANDLERWHAT_YEAR= 0x0009;
    private static final int HANDLERWHAT_SEASON = 0x000A;
    private static final int HANDLERWHAT_PINPAI = 0x000B;

    /**
     * Copied from the incoming request in initData and again from a restored cache in modeinfo.
     * mId picks the load path in info and saleRecedeInfo, and mId2 picks how getRecedeTypesInfo
     * sets the default return type.
     */
    private int mId, mId2;
    /**
     * Id of an existing bill that info and saleRecedeInfo load; when it is null and mId is neither
     * 0 nor 2, nothing is loaded.
     */
    private String mSaleDeliveryId;
    private View mClientLayout,mTypeLayout, mWarehouseLayout, mOperatorLayout, mRemarkLayout,mSearchView,mImportView,mScanView;
    private View mYearsLayout, mSeasonLayout, mBrandLayout,mRecedeLayout;
    private ImageView mPropsCheckBox,mRecedeCheckBox;
    private TextView mClientView,mWarnView,tv_rabate;
    private TextView mTypeView,mYearsView,mSeasonView,mBrandView,mWarehouseView, mOperatorView, mRemarkView;

    /**
     * Created in initData, after initBind has registered listeners that pass it to the popup
     * menus; this order works because each lambda reads the field only when it is clicked.
     */
    private MyHandler mHandler;

    /**
     * The bill being edited, shared by every listener, loader and restore path. getRecedeInfo and
     * getBarcodeCache may replace the whole object, so code must read the field each time rather
     * than keep an earlier reference.
     */
    private SaleRecedeModRequest mRequest;

    /**
     * Lookup lists filled by the load chain; each stays null when its request fails. The pickers
     * check for null and open an empty menu, but modeinfo and the show methods iterate several of
     * these lists without a check.
     */
    private List<Year> mYearResponse;
    private List<OrderType> mSeasonResponse;
    private List<OrderType> mTypeResponse;
    private List<WarehouseResponse> mWarehouseResponse;
    private List<UserSetListResponse> mUserListResponse;
    /**
     * Brand entries for the picker; their flag fields are reset and set again each time the brand
     * row is tapped.
     */
    private ArrayList<PopEntity> mBrandList;
    /**
     * Id of the logged-in user, parsed in initData; getUserList compares it with each userId to
     * pick the default operator.
     */
    private int mUserId;


    /**
     * Mirrors mRequest.isProp for the props checkbox image; the toggle and every loader set both
     * values together.
     */
    private boolean mPropsMode = false;
    /**
     * Set when a loaded bill has no matching operator or an empty transactor name.
     * isAutoCreateBill() also counts transactorId 0, and while either holds, the guarded listeners
     * show a dialog instead of acting.
     */
    private boolean isAutoCreateBill=false;
    /**
     * The bill last loaded from the server or restored from cache; the show methods also store it
     * in mRequest.data.
     */
    public SaleRecedeListResponse data;
    /**
     * Text of the last accepted document discount, used to prefill the discount dialog; it starts
     * empty.
     */
    private String rebate="";
    /**
     * Packs the type and the request into the arguments; initData reads the request entry back and
     * dereferences it, so a non-null request must be passed.
     */
    public static CustomerRefundBillFormFragment instance(String type, SaleRecedeModRequest request) {
        CustomerRefundBillFormFragment fragment = new CustomerRefundBillFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared bill form layout; initView then adapts it for return bills.
        return inflater.inflate(R.layout.fragment_create_bill_form, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView must run first so that initBind has views to attach to. initData then supplies
        // mRequest and mHandler, which those listeners read only when clicked.
        initView(view);
        initBind();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the path ids and bill id to CommACache every time the fragment pauses, not only
        // when it is removed.
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
        CommACache.saveInvoicesaleDeliveryId(getContext(),mSaleDeliveryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up every view used later; it must run before initBind and before any loader touches
     * these fields.
     */
    private void initView(View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);
        mScanView = view.findViewById(R.id.ll_scancode);
        tv_rabate=view.findViewById(R.id.tv_rabate);
        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mRecedeCheckBox = view.findViewById(R.id.iv_recede_checkbox);
        mClientView =view.findViewById(R.id.tv_customer_type);
        mTypeView=view.findViewById(R.id.tv_invoice_type);
        mYearsView =view.findViewById(R.id.tv_invoice_year_type);
        mBrandView=view.findViewById(R.id.tv_invoice_pinpai);
        mSeasonView=view.findViewById(R.id.tv_invoice_season_type);
        mWarehouseView=view.findViewById(R.id.tv_send_warehouse);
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
        mRecedeLayout=view.findViewById(R.id.ll_recede);
        // Always shows the recede row and sets the return-warehouse caption, adapting the shared
        // layout to return bills.
        mRecedeLayout.setVisibility(View.VISIBLE);
        TextView mWarehouseText = view.findViewById(R.id.tv_send_warehouse2);
        mWarehouseText.setText("退货仓");
    }

    /**
     * Registers each click listener once. modeinfo and showRecedeInfo later remove some of them by
     * setting null, and nothing here adds them back.
     */
    private void initBind() {

        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission to edit the amount, the tap is ignored and no message is
                // shown.
                if (!PermisstionsUtils.getInstance(getActivity()).hasSaleRecedeEditAmount()) {
                    return;
                }
                InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(),rebate);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("修改单据折扣");
                //保存按钮点击事件
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        // The dialog closes before the input is checked, so a rejected entry is
                        // lost and only the toast remains.
                        dialog.dismiss();
                        String text = dialog.getEt_dialog_remark().getText().toString().trim();
                        // An empty field counts as 0, so clearing the field sets the discount to 0
                        // instead of being rejected.
                        if(text.equals("")){
                            text="0";
                        }
                        // Accepted text passes through a double, so an input of 8 is stored in
                        // rebate as 8.0 and posted as 8.0. The discount is not written into
                        // mRequest here; it goes only to the CreatRebateEvent subscribers.
                        if(ToolString.isNumericzidai(text)){
                            double ret=Double.parseDouble(text);
                            rebate="" + ret;
                            EventBus.getDefault().post(new CreatRebateEvent(ret));
                        }else{
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                //设置弹出框弹出
                dialog.show();
            }
        });
        // Year, brand, season, warehouse and remark carry no auto-bill guard, so they stay
        // editable on auto-created bills. This matches the fields named in the guard dialog.
        mYearsLayout.setOnClickListener(v->{
            ArrayList<PopEntity> list = new ArrayList<>();
            if (null != mYearResponse && mYearResponse.size() >= 1) {
                for (Year entity : mYearResponse) {
                    // getYear() supplies both the title and the id, so the HANDLERWHAT_YEAR case
                    // writes that same value straight into mRequest.years. The entry equal to the
                    // current years value is marked as selected.
                    PopEntity popModel = new PopEntity("" + entity.getYear(),  entity.getYear());
                    if (entity.getYear() == mRequest.years) {
                        popModel.flag = true;
                    }
                    list.add(popModel);
                }
            }
            PopMenuView cashierLogin2 = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_YEAR, 1);
            cashierLogin2.showAsDropDown(mYearsView);
        });
        // A null list means the brand load failed or has not finished yet, and then the tap does
        // nothing.
        mBrandLayout.setOnClickListener(v->{
            if (mBrandList == null) {
                return;
            }
            // The flags live on the shared mBrandList entries, so each entry is cleared before the
            // current brandId is marked; otherwise older selections would stay checked.
            for (PopEntity entity:mBrandList) {
                entity.flag=false;
                if (entity.id==mRequest.brandId) {
                    entity.flag = true;
                }
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mBrandList);
            intent.putExtra("showSearch", 1);
            // Request code HANDLERWHAT_PINPAI is 11, and onActivityResult handles the reply in
            // case 11.
            startActivityForResult(intent, HANDLERWHAT_PINPAI);
        });
        // Built like the year menu, but each entry's title is the season description and its id is
        // the season value.
        mSeasonLayout.setOnClickListener(v->{
            ArrayList<PopEntity> list = new ArrayList<>();
            if (null != mSeasonResponse && mSeasonResponse.size() >= 1) {
                for (OrderType entity : mSeasonResponse) {
                    PopEntity popModel = new PopEntity("" + entity.getDescription(), entity.value);
                    if (entity.value == mRequest.season) {
                        popModel.flag = true;
                    }
                    list.add(popModel);
                }
            }
            PopMenuView cashierLogin2 = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_SEASON, 1);
            cashierLogin2.showAsDropDown(mSeasonView);
        });
        // Auto-created bills may not change the customer; otherwise the customer search returns
        // under request code 1.
        mClientLayout.setOnClickListener(v -> {
            // The guard message lists warehouse, remark, brand, year and season as the only
            // editable fields, and those are exactly the listeners that have no such guard.
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            Intent intent2 = new Intent(getContext(), CustomerInfoActivity.class);
            intent2.putExtra("id", 1);
            intent2.putExtra("isSearch", true);
            startActivityForResult(intent2, 1);
        });
        mImportView.setOnClickListener(v -> {
            // When scanning is mandatory for sale returns, import is ignored without any message,
            // and the scan button stays the way to add goods.
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleRecedeMustScanCode()) {
                return;
            }
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            // Import, search and scan all need a customer first and then a warehouse, checked in
            // that order, so a bill with neither shows only the customer message.
            if (mRequest.suppcustId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
            }else if (mRequest.warehouseId<=0){
                ToastManage.s(getContext(), "请先选择仓库");
            }else {
                // The menu ids are the keys that the HANDLERWHAT_IMPORT case in MyHandler maps to
                // list activities; the order of the list only affects display.
                ArrayList<PopEntity> list=new ArrayList<>();
                list.add(new PopEntity("采购下单",0));
                list.add(new PopEntity("采购入库单",1));
                list.add(new PopEntity("采购退货单",2));
                // The role decides the middle entries. The wholesale permission forces role 3,
                // which takes the last branch. Role 4 adds only id 10, role 15 adds 10, 11 and 3
                // to 6, and every other role adds 3 to 6.
                String mRole = ToolFile.getString(this.getContext(), "sp_user_role_id");
                boolean response = PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale();
                if (response) {
                    mRole = "3";
                }
                if (mRole.equals("4")) {
                    list.add(new PopEntity("采购退货申请单",10));
                } else if (mRole.equals("15")) {
                    list.add(new PopEntity("采购退货申请单",10));
                    list.add(new PopEntity("客户退货申请单",11));
                    list.add(new PopEntity("客户下单",3));
                    list.add(new PopEntity("客户发货单",4));
                    list.add(new PopEntity("客户退货单",5));
                    list.add(new PopEntity("零售开单",6));
                } else {
                    list.add(new PopEntity("客户下单",3));
                    list.add(new PopEntity("客户发货单",4));
                    list.add(new PopEntity("客户退货单",5));
                    list.add(new PopEntity("零售开单",6));
                }
                list.add(new PopEntity("门店零售单",7));
                list.add(new PopEntity("调仓单",8));
                list.add(new PopEntity("盘点单",9));

                ImportPopMenuView loginPop = new ImportPopMenuView(getActivity(), list, mHandler, HANDLERWHAT_IMPORT, 1);
                int[] location = new int[2];
                // Places the popup at the right edge of the import button on screen, level with
                // its top.
                mImportView.getLocationOnScreen(location);
                loginPop.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] +
                        mImportView.getWidth(), location[1]);
            }
        });
        // Uses the same permission, auto-bill and customer-then-warehouse checks as import.
        mSearchView.setOnClickListener(v -> {
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleRecedeMustScanCode()){
                return;
            }
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            if (mRequest.suppcustId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
            }else if (mRequest.warehouseId<=0){
                ToastManage.s(getContext(), "请先选择仓库");
            }else{
                Intent intent = new Intent();
                intent.setClass(getContext(), GoodsInfoActivity.class);
                intent.putExtra("id", 1);
                intent.putExtra("supplierId", -1);
                // isProp is passed as text, for example true becomes the string true.
                intent.putExtra("isPorp", mRequest.isProp + "");
                // Started from the activity, so the result for request code 2 goes to the host
                // activity's onActivityResult and never reaches this fragment's switch.
                getActivity().startActivityForResult(intent, 2);
            }
        });
        mScanView.setOnClickListener(v -> {
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            if (mRequest.suppcustId <= 0) {
                ToastManage.s(getContext(), "请先选择客户");
            }else if (mRequest.warehouseId<=0){
                ToastManage.s(getContext(), "请先选择仓库");
            }else{
                // Scanning is handed to the host together with the current request, but only when
                // the host is CustomerRefundBillActivity; any other host ignores the tap.
                if (getActivity() instanceof CustomerRefundBillActivity) {
                    ((CustomerRefundBillActivity)getActivity()).showScanFragment(mRequest);
                }
            }
        });
        mPropsCheckBox.setOnClickListener(v -> {
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            // mPropsMode and mRequest.isProp are toggled together and must stay equal, because the
            // loaders set both from the loaded bill.
            mPropsMode = !mPropsMode;
            mRequest.isProp = mPropsMode;
            mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });
        mRecedeCheckBox.setOnClickListener(v -> {
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            // The recede flag is kept only in the request, and the checkbox image is redrawn from
            // it after each toggle.
            mRequest.isRefAmount = !mRequest.isRefAmount;
            mRecedeCheckBox.setImageResource(mRequest.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });
        // The return type menu is built like the season menu, but routes its result through
        // HANDLERWHAT_TYPE and passes 2 as the last argument.
        mTypeLayout.setOnClickListener(v -> {
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            ArrayList<PopEntity> list = new ArrayList<>();
            if (null != mTypeResponse && mTypeResponse.size() >= 1) {
                for (OrderType entity : mTypeResponse) {
                    PopEntity popModel = new PopEntity(entity.description,entity.value);
                    if (entity.value == mRequest.recedeType) {
                        popModel.flag = true;
                    }
                    list.add(popModel);
                }
            }
            PopMenuView cashierLogin2 = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_TYPE, 2);
            cashierLogin2.showAsDropDown(mTypeView);
        });
        mWarehouseLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> list = new ArrayList<>();
            if (null != mWarehouseResponse && mWarehouseResponse.size() >= 1) {
                for (WarehouseResponse entity : mWarehouseResponse) {
                    PopEntity popModel = new PopEntity(entity.warehouseName, entity.warehouseId);
                    popModel.negaLimit = entity.negaLimit;
                    if (entity.warehouseId == mRequest.warehouseId) {
                        popModel.flag = true;
                    }
                    list.add(popModel);
                }

            }
            // Up to six warehouses show as a drop-down. Seven or more open SelectAvtivity under
            // request code 3, whose result carries the chosen PopEntity under popvalue.
            if (list.size() <= 6) {
                PopMenuView cashierLogin2 = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_SNED_WAREHOUSE, 1);
                cashierLogin2.showAsDropDown(mWarehouseView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", list);
                intent.putExtra("name", "仓库");
                startActivityForResult(intent, 3);
            }
        });
        mOperatorLayout.setOnClickListener(v -> {
            if (isAutoCreateBill()){
                new AlertDialog.Builder(getContext()).setMessage("自动生成的退货单，只能修改仓库、备注、品牌、年份、季节").setPositiveButton("确定",null).create().show();
                return;
            }
            ArrayList<PopEntity> list = new ArrayList<>();
            if (null != mUserListResponse && mUserListResponse.size() >= 1) {
                for (UserSetListResponse entity : mUserListResponse) {
                    PopEntity popModel = new PopEntity(entity.realName, entity.userId);
                    if (entity.userId == mRequest.transactorId) {
                        popModel.flag = true;
                    }
                    list.add(popModel);
                }

            }
            // Uses the same six-entry threshold as warehouses; longer lists return under request
            // code 4.
            if (list.size() <= 6) {
                PopMenuView cashierLogin2 = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_OPERATOR, 2);
                cashierLogin2.showAsDropDown(mOperatorView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", list);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, 4);
            }
        });
        mRemarkLayout.setOnClickListener(v -> {
            // The dialog starts with the text now shown, which is the loaders' placeholder when a
            // loaded bill has no remark.
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("备注");
            //保存按钮点击事件
            inputRemarkDialog.setOkClickListener(dialog -> {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                // The trimmed remark updates the view, the request and the cache together; an
                // empty entry leaves an empty remark, not the placeholder.
                mRemarkView.setText(remark + "");
                mRequest.remark=remark;
                CommACache.saveInvoiceMarkText(getContext(),remark);
            });
            //设置弹出框弹出
            inputRemarkDialog.show();
        });
    }


    /**
     * Reads the request from the arguments, so the fragment must be built through instance(), and
     * then starts the load chain with getUserList.
     */
    private void initData() {
        mRequest = (SaleRecedeModRequest) getArguments().getSerializable("request");
        mId = mRequest.mId;
        mId2 = mRequest.mId2;
        mSaleDeliveryId=mRequest.mSaleDeliveryId;
        // The stored user id must be a decimal integer string, or parseInt throws a
        // NumberFormatException.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        mHandler = new MyHandler();

        getUserList();
    }
    /**
     * True when no operator is set (transactorId 0) or a loaded bill was flagged. A new request
     * that arrives with transactorId 0 counts as auto-created until getUserList sets the current
     * user as operator.
     */
    public boolean isAutoCreateBill() {
        return mRequest.transactorId==0||isAutoCreateBill;
    }

    /**
     * Fourth step of the chain. It shows the brand row and then rebuilds mBrandList, one entry per
     * brand with brandName as title and brandId as id; every outcome continues to getYearsInfo.
     */
    private void getBrandInfo() {
        mBrandLayout.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
                // Every loader handles this ret and errcode pair the same way. It saves the
                // message under showErrorMsg and calls removeToTop, and if a top activity exists,
                // that activity starts LoginActivity and finishes itself.
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mBrandList=new ArrayList<>();
                    for(int i=0;i<response.data.size();i++) {
                        PopEntity entity  = new PopEntity(response.data.get(i).brandName,response.data.get(i).brandId);
                        mBrandList.add(entity);
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                // On a failed brand load, mBrandList stays null. modeinfo() iterates over it, so
                // it needs the load to have succeeded.
                getYearsInfo();
            }
        }, null));
    }
    /**
     * Last step of the chain. A JSON bill saved under CustomerRefundRequest is offered for restore
     * when it parses and has a product or refund list; every other case goes to info().
     */
    private void getRecedeInfo() {
        final String deliveryCache = ToolFile.getRead(getActivity(), "CustomerRefundRequest");
        if (deliveryCache != null && !deliveryCache.equals("")) {
            SaleRecedeModRequest request=ToolGson.jsonToBean(deliveryCache, SaleRecedeModRequest.class);
            if (request != null && !request.equals("")) {
                if (request.productList!=null||request.refundList!=null) {
                    // The dialog has only a take-out button and cannot be cancelled, so the form
                    // waits until the cached bill is restored; the key listener also swallows the
                    // search key.
                    android.app.AlertDialog alertDialog2 = new android.app.AlertDialog.Builder(getActivity())
                            .setMessage(" 存在缓存单据，是否取出？\n")
                            .setPositiveButton("取出", (dialogInterface, i) -> {
                                // A restored bill gets the current session id, replaces mRequest
                                // and data, and is passed to a CustomerRefundBillActivity host.
                                // modeinfo then fills the form; info() is not called on this path,
                                // so no new bill id is fetched.
                                request.sessionId= ToolFile.getString("sp_user_session");
                                mRequest=request;
                                data=request.data;
                                if (getActivity() instanceof CustomerRefundBillActivity) {
                                    ((CustomerRefundBillActivity)getActivity()).source(request);
                                }
                                modeinfo(mRequest);
                            })
                            .create();
                    alertDialog2.setCancelable(false);
                    alertDialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    alertDialog2.show();
                } else {
                    info();
                }
            } else {
                info();
            }
        } else {
            info();
        }
    }

    /**
     * Applies a restored cached bill to the form. It iterates mSeasonResponse, mUserListResponse,
     * mBrandList, mWarehouseResponse and mTypeResponse, so each of those loads must have
     * succeeded.
     */
    private void modeinfo(SaleRecedeModRequest request) {
        // The path ids come from the cached bill and override the ones taken from the arguments.
        mId = request.mId;
        mId2 = request.mId2;
        mSaleDeliveryId = request.mSaleDeliveryId;

        // A bill under checking becomes read-only: all fourteen listeners set in initBind are
        // removed, the warning is shown, and subscribers get a CreateBillCheckingEvent.
        if (request.ticketState== StaticHelper.kTicketStatus_Checking) {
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
            mRecedeCheckBox.setOnClickListener(null);

            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }

        mPropsMode = request.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        mRecedeCheckBox.setImageResource(request.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (request.remark!=null&&!request.remark.equals("")) {
            mRemarkView.setText(request.remark);
        } else {
            mRemarkView.setText("无");
        }
        // A year of 0 or below shows as blank.
        mYearsView.setText(request.years>0? String.valueOf(request.years): "");
        // The first season whose value matches is shown; with no match, the season text keeps its
        // previous content.
        for (int i=0;i<mSeasonResponse.size();i++) {
            if (request.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }
        // ID stays 0 unless some user in mUserListResponse has the bill's transactorId; a match
        // also clears the auto flag.
        int ID=0;//操作人id
        for (UserSetListResponse user:mUserListResponse) {
            if (user.userId==request.transactorId) {
                mOperatorView.setText(user.realName);
                ID=user.userId;
                isAutoCreateBill=false;
                break;
            }
        }
        // With no matching operator, the bill is marked auto-created. The listeners for customer,
        // props, operator, type, search, import, scan and discount are removed. Warehouse, remark,
        // brand, year, season and the recede checkbox stay attached, and the recede checkbox still
        // refuses through its guard.
        if (ID==0){
            mOperatorView.setText("下线客户");
            isAutoCreateBill=true;
            mClientLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mOperatorLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
        }

        // The brand text is set only when a loaded brand matches brandId; otherwise it keeps its
        // earlier text.
        for(PopEntity entity:mBrandList) {
            if (entity.id==request.brandId) {
                mBrandView.setText(entity.title);
                break;
            }
        }
        for (WarehouseResponse warehouseResponse:mWarehouseResponse) {
            if (warehouseResponse.warehouseId==request.warehouseId) {
                mWarehouseView.setText(warehouseResponse.warehouseName);
                break;
            }
        }
        // The bill's warehouse id is cached even when no loaded warehouse matched it, in which
        // case the warehouse text stays unchanged.
        CommACache.saveInvoiceWarehouseId(getContext(), request.warehouseId);
        mClientView.setText(request.customerName);
        for (int i=0;i<mTypeResponse.size();i++) {
            if (request.recedeType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }
        // Hands the cached product and refund lists to subscribers of CreateBillProductListEvent,
        // with 0 as the third argument.
        EventBus.getDefault().post(new CreateBillProductListEvent(request.productList, request.refundList, 0));
    }

    /**
     * Picks how the bill starts from mId. For 0 and 2 it requests a fresh bill id; any other mId
     * loads mSaleDeliveryId directly when that is set, and otherwise nothing is loaded.
     */
    private void info() {
        if (mId == 0 || mId == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeId(), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2&&response.errcode==3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent1);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The fresh id always goes into mRequest.saleRecedeId. For mId 2 the
                        // existing bill is then fetched, and showRecedeRecoil keeps this new id
                        // because it never overwrites saleRecedeId.
                        mRequest.saleRecedeId = response.data.id;
                        if (mId == 2) {
                            saleRecedeInfo();
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }
            }, getContext()));
            // Runs right after the request is subscribed, not after its reply. A new bill (mId 0)
            // with exactly one loaded warehouse gets that warehouse preselected straight away.
            if (mId == 0 && mWarehouseResponse != null && mWarehouseResponse.size() == 1) {
                WarehouseResponse response = mWarehouseResponse.get(0);
                mWarehouseView.setText(response.warehouseName);

                if (mRequest != null) {
                    mRequest.warehouseId = response.warehouseId;
                }
                // Caches the id and title just as a manual warehouse pick does.
                CommACache.saveInvoiceWarehouseId(getContext(), response.warehouseId);
                CommACache.saveInvoiceWarehouseTitle(getContext(), response.warehouseName);
            }
        } else if (mSaleDeliveryId!=null) {
            saleRecedeInfo();
        }
    }

    /**
     * Fetches bill mSaleDeliveryId and keeps it in data. For mId 2 it is shown as the basis of a
     * new reversed bill through showRecedeRecoil; any other mId edits it in place through
     * showRecedeInfo.
     */
    private void saleRecedeInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(mSaleDeliveryId), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    data = response.data;
                    if (mId == 2) {
                        showRecedeRecoil(response.data);
                    } else {
                        showRecedeInfo(response.data);
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, getContext()));
    }

    /**
     * Third step of the chain: on success it copies the warehouses, and in every case it continues
     * with getBrandInfo.
     */
    private void getWareHouseInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mWarehouseResponse = new ArrayList<>(response.data);
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                getBrandInfo();
            }
        }, null));
    }

    /**
     * First step of the chain, started from initData. The user list feeds the operator picker and
     * the operator lookup in modeinfo.
     */
    private void getUserList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mUserListResponse = new ArrayList<>(response.data);
                    // Both early returns skip only the default-operator step. They are inside the
                    // success branch, so each one continues the chain with getRecedeTypesInfo()
                    // before it returns.
                    if (getActivity().getIntent() == null) {
                        getRecedeTypesInfo();
                        return;
                    }
                    String warehouseTitle = getActivity().getIntent().getStringExtra("WarehouseTitle");
                    if (!ToolString.isBlankOrNoNull(warehouseTitle)) {
                        getRecedeTypesInfo();
                        return;
                    }
                    // 默认经办人为当前登录用户
                    int ID=-1;//操作人id
                    // Scans the whole list without stopping, so if the current user id appears
                    // more than once, the last index wins.
                    for (int i=0;i<mUserListResponse.size();i++) {
                        if (mUserId==mUserListResponse.get(i).getUserId()) {
                            ID=i;
                        }
                    }
                    // The current user becomes the default operator only when found and when the
                    // auto flag is clear. This reads the field, not isAutoCreateBill(), so
                    // transactorId 0 does not block it.
                    if(!isAutoCreateBill && ID != -1) {
                        mOperatorView.setText(mUserListResponse.get(ID).getRealName());
                        mRequest.transactorId = mUserListResponse.get(ID).userId;
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                getRecedeTypesInfo();
            }
        }, null));
    }

    /**
     * Sixth step; after any outcome it hands over to getRecedeInfo, which ends the chain.
     */
    private void getSeasonInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mSeasonResponse = new ArrayList<>(response.data);
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                getRecedeInfo();
            }
        }, null));
    }

    /**
     * Fifth step; each year integer from the server is wrapped as new Year(0, value) for the year
     * menu, and the chain continues with getSeasonInfo.
     */
    private void getYearsInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mYearResponse = new ArrayList<>();
                    for(int i=0;i<response.data.size();i++) {
                        mYearResponse.add(new Year(0,response.data.get(i)));
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                getSeasonInfo();
            }
        }, null));
    }

    /**
     * Second step; sets the default return type and then continues with getWareHouseInfo.
     */
    private void getRecedeTypesInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                if (response.ret == 2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    mTypeResponse = new ArrayList<>(response.data);
                    // For mId2 0 or 1, the default comes from the intent's type extra, or
                    // StaticHelper.Status_Order_type7 when the extra is absent. If no loaded type
                    // has that value, recedeType and its text stay unchanged. The scan does not
                    // stop at a match, so with duplicate values the last one wins.
                    if (mId2 == 1 || mId2 == 0) {
                        int type = getActivity().getIntent().getIntExtra("type", StaticHelper.Status_Order_type7);
                        for (int i = 0; i < mTypeResponse.size(); i++) {
                            if (mTypeResponse.get(i).value == type) {
                                mRequest.recedeType=mTypeResponse.get(i).value;
                                mTypeView.setText(mTypeResponse.get(i).description);
                            }
                        }
                    } else {
                        // Any other mId2 takes the first type in the list, so the list must not be
                        // empty.
                        mRequest.recedeType = mTypeResponse.get(0).value;
                        mTypeView.setText(mTypeResponse.get(0).description);

                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                getWareHouseInfo();
            }
        }, null));
    }

    /**
     * Copies a loaded bill into mRequest as the basis for a new reversed bill. Header fields are
     * taken over and barcodes are reset to an empty list. ticketState and saleRecedeId are not
     * copied, so the id fetched by info stays in place.
     */
    private void showRecedeRecoil(SaleRecedeListResponse info) {
        mRequest.data = info;
        // An empty transactor name marks the bill auto-created. transactor must be non-null here,
        // and so must brand, warehouse and customer further down.
        if (info.transactor.realName.isEmpty()) {
            mOperatorView.setText("下线客户");
            isAutoCreateBill=true;
        }
        mRequest.transactorId=info.transactorId;
        mRequest.warehouseId=info.warehouseId;
        mRequest.suppcustId=info.customerId;
        mRequest.customerId=mRequest.suppcustId;
        mRequest.recedeType = info.recedeType;
        mRequest.years=info.years;
        mRequest.season=info.season;
        mRequest.brandId=info.brand.getBrandId();
        mRequest.setSaleRecedeBarcodes(new ArrayList<>());
        mRequest.priceplanId=info.priceplanId;
        mRequest.isRefAmount=info.isRefAmount;
        mPropsMode = info.isProp;
        mRequest.isProp = info.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        mRecedeCheckBox.setImageResource(info.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (info.remark!=null&&!info.remark.equals("")) {
            mRemarkView.setText(info.remark);
        } else {
            mRemarkView.setText("无");
        }
        mYearsView.setText(info.years>0? String.valueOf(info.years): "");
        for (int i=0;i<mSeasonResponse.size();i++) {
            if (info.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }
        mBrandView.setText(info.brand.getBrandName());
        if (!isAutoCreateBill) {
            mOperatorView.setText(info.transactor.realName);
        }
        mWarehouseView.setText(info.warehouse.warehouseName);
        mClientView.setText(info.customer.customerName);
        mRequest.customerName=info.customer.customerName;
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (info.recedeType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
            }
        }
        ArrayList<BuyTicketDetailResponse> list = null;
        // Missing details become an empty list, so the loop and the event still receive a list.
        if (info.saleRecedeDetails == null) {
            list = new ArrayList<>();
        } else {
            list = info.saleRecedeDetails;
        }
        //将明细的数量和金额改为负数
        for (BuyTicketDetailResponse detail :list){
            // The loop changes the detail objects of the loaded response in place, and
            // mRequest.data refers to them too; for example, quantity 3 and amount 120.0 become -3
            // and -120.0.
            detail.quantity=detail.quantity*-1;
            detail.amount=detail.amount*-1.0;
        }
        mRequest.saleRecedeDetails=list;
        // Only the reversed product list is sent; the second argument is null.
        EventBus.getDefault().post(new CreateBillProductListEvent(list,null));
    }

    /**
     * Loads an existing bill for editing. Unlike showRecedeRecoil, it also copies ticketState,
     * saleRecedeId, barcodes and details, and it first locks the form when the bill is under
     * checking.
     */
    private void showRecedeInfo(SaleRecedeListResponse info) {
        // Applies the same read-only lock as modeinfo, removing every initBind listener before the
        // fields are filled.
        if (info.ticketState== StaticHelper.kTicketStatus_Checking) {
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
            mRecedeCheckBox.setOnClickListener(null);

            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }

        mRequest.data = info;
        mRequest.ticketState=info.ticketState;
        if (info.transactor.realName.isEmpty()) {
            mOperatorView.setText("下线客户");
            isAutoCreateBill=true;
        }
        mRequest.saleRecedeId=info.saleRecedeId;
        mRequest.transactorId=info.transactorId;
        mRequest.warehouseId=info.warehouseId;
        mRequest.suppcustId=info.customerId;
        mRequest.customerId=mRequest.suppcustId;
        mRequest.recedeType = info.recedeType;
        mRequest.years=info.years;
        mRequest.season=info.season;
        mRequest.brandId=info.brand.getBrandId();
        mRequest.setSaleRecedeBarcodes(info.saleRecedeBarcodes);
        mRequest.setSaleRecedeDetails(info.saleRecedeDetails);
        mRequest.saleRecedeDetails=info.saleRecedeDetails;

        mRequest.priceplanId=info.priceplanId;
        mRequest.isRefAmount=info.isRefAmount;
        mPropsMode = info.isProp;
        mRequest.isProp = info.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        mRecedeCheckBox.setImageResource(info.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (info.remark!=null&&!info.remark.equals("")) {
            mRemarkView.setText(info.remark);
        } else {
            mRemarkView.setText("无");
        }
        // Year, season, brand, operator, warehouse, customer and type are shown the same way as in
        // showRecedeRecoil; for season and type, the last matching entry wins.
        mYearsView.setText(info.years>0? String.valueOf(info.years): "");
        for (int i=0;i<mSeasonResponse.size();i++) {
            if (info.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }
        mBrandView.setText(info.brand.getBrandName());
        if (!isAutoCreateBill) {
            mOperatorView.setText(info.transactor.realName);
        }
        mWarehouseView.setText(info.warehouse.warehouseName);
        mClientView.setText(info.customer.customerName);
        mRequest.customerName=info.customer.customerName;
        for (int i = 0; i < mTypeResponse.size(); i++) {
            if (info.recedeType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
            }
        }
        // Sends the same detail list as both event arguments, with quantities as loaded, not
        // negated.
        EventBus.getDefault().post(new CreateBillProductListEvent(info.saleRecedeDetails,info.saleRecedeDetails));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String name = data.getStringExtra("customerName");
                    // A result without customerId stores -1, which fails the suppcustId <= 0 check
                    // in import, search and scan; a missing priceplanId stores 0.
                    int supplierId = data.getIntExtra("customerId", -1);
                    int priceId = data.getIntExtra("priceplanId", 0);
                    mClientView.setText(name);
                    mRequest.suppcustId = supplierId;
                    mRequest.customerId=mRequest.suppcustId;
                    mRequest.customerName = name;
                    mRequest.priceplanId=priceId;
                    CommACache.savePriceplanId(getContext(),priceId);
                    CommACache.saveInvoicecustomerId(getContext(), supplierId);
                    CommACache.saveInvoiceCustomerName(getContext(), name);
                    break;
                case 3:
                    // A null entity leaves the current warehouse unchanged; otherwise the view,
                    // the request and the cache all take the pick.
                    PopEntity warehouseResponse = (PopEntity) data.getSerializableExtra("popvalue");
                    if (warehouseResponse != null) {
                        mWarehouseView.setText("" + warehouseResponse.title);
                        mRequest.warehouseId = warehouseResponse.id;
                        CommACache.saveInvoiceWarehouseId(getContext(), warehouseResponse.id);
                        CommACache.saveInvoiceWarehouseTitle(getContext(), warehouseResponse.title);
                    }
                    break;
                case 4:
                    // The operator picker's result under request code 4 is handled like the
                    // warehouse result.
                    PopEntity popEntityop = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntityop != null) {
                        mOperatorView.setText("" + popEntityop.getTitle());
                        mRequest.transactorId = popEntityop.id;
                        CommACache.saveInvoiceoperatorId(getContext(), popEntityop.id);
                        CommACache.saveInvoiceoperatorName(getContext(), popEntityop.getTitle());
                    }
                    break;
                // Brand picker result; 11 is the value of HANDLERWHAT_PINPAI used to start it.
                // Unlike the other pickers, it writes nothing to CommACache.
                case 11:
                    if (data.getSerializableExtra("popvalue") != null) {
                        PopEntity brand = (PopEntity) data.getSerializableExtra("popvalue");
                        mRequest.brandId = brand.getId();
                        mBrandView.setText(brand.getTitle());
                    }
                    break;
            }

        }
    }

    /**
     * Returns the text the customer view shows, not mRequest.customerName.
     */
    public String getCustomerName() {
        return mClientView.getText().toString();
    }

    /**
     * Receives picks from the popup menus. Every handled message must carry a PopEntity under
     * popvalue, because each case reads it without a null check.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The super call runs first, so any callback or handleMessage logic on the message
            // finishes before the switch reads the pick.
            super.dispatchMessage(msg);
            int what = msg.what;
            PopEntity warehouse = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                // Type, warehouse, operator, year and season picks each update the view, the
                // request and CommACache together.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText("" + warehouse.getTitle());
                    CommACache.saveInvoicetypeId(getContext(),warehouse.id);
                    CommACache.saveInvoicetypeName(getContext(),warehouse.getTitle());
                    mRequest.recedeType=warehouse.id;
                    break;
                case HANDLERWHAT_SNED_WAREHOUSE:
                    mWarehouseView.setText("" + warehouse.getTitle());
                    mRequest.warehouseId = warehouse.id;
                    CommACache.saveInvoiceWarehouseId(getContext(), warehouse.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), warehouse.getTitle());
                    break;
                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText("" + warehouse.getTitle());
                    mRequest.transactorId=warehouse.id;
                    CommACache.saveInvoiceoperatorId(getContext(),warehouse.id);
                    CommACache.saveInvoiceoperatorName(getContext(),warehouse.getTitle());

                    break;
                // Each import id from the menu in initBind opens one list screen with extras id 1
                // and ids 4, under request code 5. They are started from the activity, so the
                // reply goes to the host activity; an id outside 0 to 11 does nothing.
                case HANDLERWHAT_IMPORT:
                    if (warehouse.id==0) {
                        Intent intent = new Intent(getContext(),BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id==1) {
                        Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id==2) {
                        Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id==3) {
                        Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id==4) {
                        Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id==5) {
                        Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (warehouse.id==6) {
                        Intent intent = new Intent(getContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (warehouse.id==7) {
                        Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (warehouse.id==8) {
                        Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (warehouse.id==9) {
                        Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids",4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (warehouse.id == 10) {
                        Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (warehouse.id == 11) {
                        Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }
                    break;
                case HANDLERWHAT_YEAR:
                    mYearsView.setText("" + warehouse.getTitle());
                    CommACache.saveInvoiceyearId(getContext(), warehouse.id);
                    CommACache.saveInvoiceyearName(getContext(), warehouse.getTitle());
                    mRequest.years =warehouse.id;
                    break;
                case HANDLERWHAT_PINPAI:
                    mBrandView.setText("" + warehouse.getTitle());
                    mRequest.brandId=warehouse.id;
                    break;
                // The season id written here is the season value taken from mSeasonResponse.
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText("" + warehouse.getTitle());
                    mRequest.season=warehouse.id;
                    CommACache.saveInvoiceseasonId(getContext(), warehouse.id);
                    CommACache.saveInvoiceseasonName(getContext(), warehouse.getTitle());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Offers to restore unsaved scan data cached in CommACache. The key is the intent's
     * saleDeliveryId extra, or a fixed key for a new bill when that extra is absent.
     */
    private void getBarcodeCache() {
        String uuid = getActivity().getIntent().getStringExtra("saleDeliveryId");
        if (uuid == null) {
            uuid = "kehutuihuodanxindan";
        }
        // The product list, request, barcodes, warehouse id and supplier id are all read up front;
        // only a non-empty product list shows the prompt.
        final List barcodelist = CommACache.getmInvoiceProductLsit(getContext(), uuid);
        SaleRecedeModRequest request = CommACache.getmSaleRecedeModRequest(getContext(), uuid);
        final ArrayList saleDeliveryBarcodelist = CommACache.getmsaleDeliveryBarcodelist(getContext(), uuid);
        final int warehouseId = CommACache.getmwarehouseId(getContext(), uuid);
        final int supplierId = CommACache.getmsupplierId(getContext(), uuid);
        if (barcodelist != null && barcodelist.size() > 0) {
            new android.app.AlertDialog.Builder(getContext())
                    .setTitle("提醒")
                    .setMessage("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n")
                    .setPositiveButton("是", (dialog, which) -> {
                        // Yes replaces mRequest with the cached request when there is one and
                        // gives it a fresh session id. It takes the cached barcodes only when they
                        // are non-empty, saves the customer and warehouse ids again, and posts the
                        // product list. No leaves the form unchanged.
                        if (request != null) {
                            mRequest = request;
                            mRequest.sessionId=ToolFile.getString("sp_user_session");
                        }
                        if (saleDeliveryBarcodelist != null && saleDeliveryBarcodelist.size() > 0) {
                            mRequest.saleRecedeBarcodes=saleDeliveryBarcodelist;
                        }
                        CommACache.saveInvoicecustomerId(getContext(), supplierId);
                        CommACache.saveInvoiceWarehouseId(getContext(), warehouseId);
                        EventBus.getDefault().post(new CreateBillProductListEvent(barcodelist));
                    })
                    .setNegativeButton("否", null)
                    .create()
                    .show();
        }
    }

}
