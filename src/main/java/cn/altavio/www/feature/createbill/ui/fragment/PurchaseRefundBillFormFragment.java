/*
 * Runs the header form of a purchase return bill: supplier, return type, year, season, brand,
 * warehouse, operator, remark, discount and two checkboxes, all written into the
 * BuyRecedeModRequest held in mRequest. Loading is one serial chain started from onViewCreated:
 * option rules, return types, suppliers, brands, years, seasons, warehouses and users are fetched
 * one after another, and each callback starts the next. Only at the end is a cached draft offered,
 * a new bill number fetched, or an existing bill loaded, because those steps read the lists filled
 * earlier. Popup picks come back as MyHandler messages, select-screen picks come back through
 * onActivityResult, and product lines and state changes go out as EventBus events.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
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
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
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
 * Reads its settings from the hosting activity's intent as well as its own arguments: id, id2,
 * saleDeliveryId, brandName, brandId, years, season, type and WarehouseTitle. Some paths also call
 * back into PurchaseRefundBillActivity when it is the host.
 */
public class PurchaseRefundBillFormFragment extends Fragment {
    private View mImportView;
    private View mSearchView;
    private View mRefundView;
    private View mScanView;
    private ImageView mPropsCheckBox;
    private ImageView mRefundCheckBox;
    private TextView mClientView;
    private TextView mClientTitleView;
    private TextView mTypeView;
    private TextView mYearsView;
    private TextView mBrandView;
    private TextView mSeasonView;
    private TextView mWarehouseView;
    private TextView mWarehouseTitleView;
    private TextView mOperatorView;
    /**
     * Package-private, unlike the other views, so code in this package can set the remark text;
     * PurchaseRefundBillRemarkListener receives this fragment.
     */
    TextView mRemarkView;
    private TextView mWarnView;
    private TextView tv_rabate;

    private View mClientLayout;
    private View mTypeLayout;
    private View mYearsLayout;
    private View mSeasonLayout;
    private View mBrandLayout;
    private View mWarehouseLayout;
    private View mOperatorLayout;
    private View mRemarkLayout;

    /**
     * Local copy of mRequest.isProp that the props checkbox flips. modeinfo and both bill loaders
     * reset it from the loaded data so the next tap flips from the loaded value.
     */
    private boolean mPropsMode = false;
    /**
     * Created in initData, after initBind has attached the listeners. The listeners read this
     * field only when tapped, so by then it holds the handler and not null.
     */
    private MyHandler mHandler;

    /**
     * Null until initData reads it from the arguments. It can later be replaced by a cached draft
     * in getPurchaseRefundInfo or getBarcodeCache; listeners read the field at click time, so they
     * follow the replacement.
     */
    BuyRecedeModRequest mRequest;
    /**
     * Starts empty rather than null, so the brand click handler can loop over it even when the
     * brand request has not answered or has failed.
     */
    private ArrayList<PopEntity> mBrandList = new ArrayList<>();//品牌的集合
    private List<OrderType> mSeasonResponse;//季节的集合
    private List<Year> mYearResponse;//年份的集合
    private List<WarehouseResponse> mWarehouseResponse;//仓库的集合
    private List<UserSetListResponse> mUserListResponse;//经办人的集合
    private List<OrderType> mTypeResponse;//采购退货类型的集合
    /**
     * Intent extra "id", 0 when absent. In info(), 0 or 2 takes the new-bill path that asks for a
     * fresh bill number, and 2 then also copies an existing bill; any other value loads the bill
     * named by mSaleDeliveryId. Saved on every pause.
     */
    private int mId;
    /**
     * Intent extra "id2", -1 when absent. A value of 0 or 1 makes getBuyTypesInfo take the return
     * type from the "type" extra instead of using the first type.
     */
    private int mId2;
    /**
     * Intent extra "saleDeliveryId"; the bill id that buyRecedInfo sends to the server. When it is
     * null and mId is not 0 or 2, info() loads nothing.
     */
    private String mSaleDeliveryId;
    /**
     * Compared with "本厂" to decide whether the supplier id is stored as 0, and passed to the goods
     * search screen as "suppliername".
     */
    private String mSupplierCategoryName;
    /**
     * Parsed from the stored "sp_user_id" string. getUserList uses it to make the logged-in user
     * the default operator.
     */
    private int mUserId;//登录用户Id
    /**
     * handler各个分支 的标记
     */
    private static final int HANDLERWHAT_YEAR = 9;//年份的handler
    /**
     * These values do two jobs: they are the Message.what that MyHandler switches on, and for
     * warehouse, operator and brand they are also the request codes of the select screen. The
     * brand result is matched in onActivityResult by the literal 11, which equals
     * HANDLERWHAT_PINPAI.
     */
    private static final int HANDLERWHAT_SEASON = 10;//季节的handler
    private static final int HANDLERWHAT_PINPAI = 11;//品牌的handler
    public static final int HANDLERWHAT_TYPE = 2;//类型的handler
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;//仓库的handler
    private static final int HANDLERWHAT_OPERATOR = 4;//经办人的handler
    private static final int HANDLERWHAT_IMPORT = 5;//导入的handler
    private static final int HANDLERWHAT_PRICE = 1;
    /**
     * Set from the option list in getOptionRules and read by handleType. The three flags pair with
     * the return type values 128, 256 and 512 in that order.
     */
    private boolean mShowRefundCheckBoxWithZhengpin;
    private boolean mShowRefundCheckBoxWithCipin;
    private boolean mShowRefundCheckBoxWithHuanhuo;
    /**
     * Text pre-filled into the discount dialog. It starts empty and afterwards holds
     * Double.toString of the last accepted value, such as "8.5" or "0.0".
     */
    private String rebate = "";

    /**
     * Packs the request into the arguments under "request" for initData to read back; the "type"
     * string is stored under "type". Use this instead of the bare constructor, because initData
     * dereferences getArguments().
     */
    public static PurchaseRefundBillFormFragment instance(String type, BuyRecedeModRequest request) {
        PurchaseRefundBillFormFragment f = new PurchaseRefundBillFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request",request);
        f.setArguments(bundle);
        return f;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Returns the text shown in the supplier row, not the value in mRequest. For a 本厂 supplier
     * that text carries the "[本厂]" prefix.
     */
    public String getCustomerName() {
        return mClientView.getText().toString();
    }
    /**
     * The layout is the shared bill form; initView changes its titles and shows the rows this
     * return form needs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_bill_form,container,false);
    }

    /**
     * The order matters: initView fills the view fields that initBind attaches listeners to, and
     * initData then sets mRequest and mHandler and starts the load chain. All three run before any
     * tap can reach a listener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initBind();
        initData();
    }


    /**
     * Each pause writes mId and mId2 to CommACache, so other code reading that cache sees the mode
     * this form was opened in.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finds every view this fragment uses in the shared layout. The remaining lines turn the
     * shared form into a return form: the brand row and the return row are shown, and two titles
     * are replaced.
     */
    private void initView(View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);

        mRefundView = view.findViewById(R.id.ll_invoice_refund);
        mScanView = view.findViewById(R.id.ll_scancode);
        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mRefundCheckBox = view.findViewById(R.id.iv_recede_checkbox);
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
        tv_rabate = view.findViewById(R.id.tv_rabate);

        mClientLayout = view.findViewById(R.id.ll_customer);
        mTypeLayout = view.findViewById(R.id.ll_invoice_type);
        mYearsLayout = view.findViewById(R.id.ll_invoice_set_year);
        mSeasonLayout = view.findViewById(R.id.ll_invoice_season_type);
        mBrandLayout = view.findViewById(R.id.ll_invoice_pinpai);
        mWarehouseLayout = view.findViewById(R.id.ll_send_warehouse);
        mOperatorLayout = view.findViewById(R.id.ll_operator);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);

        mBrandLayout.setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_recede).setVisibility(View.VISIBLE);

        // The shared layout's customer and warehouse titles are relabelled here for the supplier
        // and the return warehouse.
        mClientTitleView.setText("供应商");
        mWarehouseTitleView.setText("退货仓");


        mRefundCheckBox.setVisibility(View.VISIBLE);//显示还邮选择框
    }

    /**
     * Attaches every tap handler. modeinfo and both bill loaders later remove some of these with
     * setOnClickListener(null) to lock fields on checked or supplier-driven bills, so a handler
     * added here must also be cleared there when it has to be locked.
     */
    private void initBind() {
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the last accepted discount. On OK it is dismissed first,
                // so a rejected value shows only a toast and the dialog has to be opened again.
                InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), rebate);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("修改单据折扣");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        // An empty entry counts as "0". For example, "" becomes 0.0 and is stored
                        // as "0.0", and "8.5" becomes 8.5 and is stored as "8.5"; both are posted
                        // in a CreatRebateEvent. Any text the numeric check rejects leaves rebate
                        // unchanged and posts nothing.
                        String price = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (price.equals("")) price = "0";
                        if (!ToolString.isNumericzidai(price)){
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double discount = Double.parseDouble(price);

                        //给标签赋值
                        rebate = discount + "";

                        //发送事件
                        EventBus.getDefault().post(new CreatRebateEvent(discount));

                    }

                });
                dialog.show();
            }
        });

        // The menu is rebuilt from mYearResponse on every tap. If the year request failed the list
        // is null and an empty menu is shown. The year itself serves as both the title and the id,
        // so MyHandler writes it straight into mRequest.years.
        mYearsLayout.setOnClickListener(v -> {

            ArrayList<PopEntity> mList = new ArrayList<>();
            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Year response : mYearResponse) {
                    PopEntity entity = new PopEntity(response.getYear() + "", response.getYear());
                    //适配器回显
                    if (response.getYear() == mRequest.years) {
                        // Marks the year that mRequest already holds so the menu shows the current
                        // choice; a request year of 0 matches no entry.
                        entity.flag = true;
                    }
                    mList.add(entity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), mList, mHandler, HANDLERWHAT_YEAR, 1);
            popMenuView.showAsDropDown(mYearsView);
        });
        // Marks the current brand in the list passed to the select screen. The list stays empty
        // if the brand request failed.
        mBrandLayout.setOnClickListener(v -> {

            // Every flag is reset before the match so that only the current brand stays marked,
            // since mBrandList is reused from one tap to the next.
            for (PopEntity entity : mBrandList) {
                entity.flag = false;
                if (entity.id == mRequest.brandId) {
                    entity.flag = true;
                }
            }
            // The picked brand returns as the "popvalue" extra under request code 11 and is
            // handled in onActivityResult, not in MyHandler.
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("id", 10);
            intent.putExtra("mlist", mBrandList);
            intent.putExtra("showSearch", 1);
            startActivityForResult(intent, HANDLERWHAT_PINPAI);
        });
        mSeasonLayout.setOnClickListener(v -> {


            ArrayList<PopEntity> mList = new ArrayList<>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType response : mSeasonResponse) {
                    PopEntity entity = new PopEntity(response.getDescription() + "", response.value);
                    //适配器回显
                    if (response.value == mRequest.season) {
                        entity.flag = true;
                    }
                    mList.add(entity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), mList, mHandler, HANDLERWHAT_SEASON, 1);
            popMenuView.showAsDropDown(mSeasonView);
        });
        // Request code 1 is the supplier branch of onActivityResult, which reads supplierId,
        // supplierName, supplierCategoryName and restrictGoods from the result.
        mClientLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SupplierInfoActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent, 1);


        });
        mImportView.setOnClickListener(v -> {

            // When this permission check passes, the tap is ignored with no message, so only
            // scanning is left for adding goods.
            if (PermisstionsUtils.getInstance(getActivity()).hasBuyRecedeMustScanCode()) return;

            // A supplier and a warehouse are required first. A supplier id of 0 or less is
            // rejected, and that includes a 本厂 supplier, because its id is stored as 0.
            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }else if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            // The menu ids are read by the HANDLERWHAT_IMPORT case of MyHandler, which maps each
            // id to a list screen. Ids 0 to 2 and 7 to 9 are added for every role.
            ArrayList<PopEntity> menus = new ArrayList<>();
            //采购单据
            menus.add(new PopEntity("采购下单", 0));
            menus.add(new PopEntity("采购入库单", 1));
            menus.add(new PopEntity("采购退货单", 2));
            // The role id comes from the stored "sp_user_role_id"; the wholesale permission
            // overrides it to "3", which then takes the general branch.
            String userid = ToolFile.getString(getContext(), "sp_user_role_id");
            //总部批发
            if (PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale()) {
                userid = "3";
            }
            //退货
            if (userid.equals("4")) {
                // Role "4" gets only the return request entry here. For example, its final menu
                // ids are 0, 1, 2, 10, 7, 8, 9.
                menus.add(new PopEntity("采购退货申请单", 10));
            } else {
                // Role "15" gets both request entries plus the sales ones, giving 0, 1, 2, 10, 11,
                // 3, 4, 5, 6, 7, 8, 9; any other role gets 0, 1, 2, 3, 4, 5, 6, 7, 8, 9.
                if (userid.equals("15")) {
                    menus.add(new PopEntity("采购退货申请单", 10));
                    menus.add(new PopEntity("客户退货申请单", 11));
                }
                //销售
                menus.add(new PopEntity("客户下单", 3));
                menus.add(new PopEntity("客户发货单", 4));
                menus.add(new PopEntity("客户退货单", 5));
                menus.add(new PopEntity("零售开单", 6));
            }
            menus.add(new PopEntity("门店零售单", 7));
            menus.add(new PopEntity("调仓单", 8));
            menus.add(new PopEntity("盘点单", 9));
            // The popup is placed just right of the import row at the same top edge.
            // getLocationOnScreen fills location with the x and y in screen pixels.
            ImportPopMenuView popMenuView = new ImportPopMenuView(getActivity(), menus, mHandler, HANDLERWHAT_IMPORT, 1);
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            popMenuView.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);
        });
        mSearchView.setOnClickListener(v -> {

            if (PermisstionsUtils.getInstance(getActivity()).hasBuyRecedeMustScanCode()) return;

            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }else if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
            // Started from the activity with request code 2, so the goods result goes to the
            // activity's onActivityResult and not to this fragment's.
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);

            intent.putExtra("supplierId",mRequest.supplierId);
            // isProp is sent as the string "true" or "false" rather than as a boolean extra.
            intent.putExtra("isPorp", "" + mRequest.isProp);
            intent.putExtra("suppliername", mSupplierCategoryName);
            //总部调货供应商
            intent.putExtra("restrictGoods",mRequest.restrictGoods);

            getActivity().startActivityForResult(intent, 2);
        });
        // Needs the same supplier and warehouse as import and search but skips the must-scan
        // check. The scan screen opens only when the host is PurchaseRefundBillActivity, and it
        // receives the current request object.
        mScanView.setOnClickListener(v -> {
            if (mRequest.supplierId <= 0) {
                ToastManage.s(getContext(), "请先选择供应商");
                return;
            }else if (mRequest.warehouseId <= 0) {
                ToastManage.s(getContext(), "请先选择仓库");
                return;
            }
           if (getActivity() instanceof PurchaseRefundBillActivity)
                 ((PurchaseRefundBillActivity) getActivity()).showScanFragment( mRequest);

        });
        // Keeps mPropsMode and mRequest.isProp equal after each tap and switches the icon to
        // match.
        mPropsCheckBox.setOnClickListener(v -> {
            mPropsMode = !mPropsMode;
            mRequest.isProp = mPropsMode;
            mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });

        // The type menu passes mode 2 where years and seasons pass 1. A pick only sets the type
        // and does not call handleType, so picking a type from this menu does not tick the refund
        // box.
        mTypeLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> mList = new ArrayList<>();
            if (mTypeResponse != null && mTypeResponse.size() >= 1) {
                for (OrderType response : mTypeResponse) {
                    PopEntity entity = new PopEntity(response.description, response.value);
                    //适配器回显
                    if (response.value == mRequest.recedeType) {
                        entity.flag = true;
                    }
                    mList.add(entity);
                }
            }

            PopMenuView popMenuView = new PopMenuView(getActivity(), mList, mHandler, HANDLERWHAT_TYPE, 2);
            popMenuView.showAsDropDown(mTypeView);
        });

        // Each entry carries negaLimit so that a pick can copy it into mRequest.negaLimit together
        // with the warehouse id.
        mWarehouseLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> mList = new ArrayList<>();
            if (mWarehouseResponse != null && mWarehouseResponse.size() >= 1) {
                for (WarehouseResponse response : mWarehouseResponse) {
                    PopEntity entity = new PopEntity(response.warehouseName, response.warehouseId);
                    entity.negaLimit = response.negaLimit;
                    //适配器回显
                    if (response.warehouseId == mRequest.warehouseId) {
                        entity.flag = true;
                    }
                    mList.add(entity);
                }
            }
            // Up to six warehouses appear in a dropdown; seven or more open the select screen,
            // whose result comes back under HANDLERWHAT_SNED_WAREHOUSE. Both routes store the same
            // fields.
            if (mList.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), mList, mHandler, HANDLERWHAT_SNED_WAREHOUSE, 1);
                popMenuView.showAsDropDown(mWarehouseView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", mList);
                intent.putExtra("name", "仓库");
                startActivityForResult(intent, HANDLERWHAT_SNED_WAREHOUSE);
            }
        });
        // Same split as the warehouse row: up to six users in a dropdown, more on the select
        // screen with the result code HANDLERWHAT_OPERATOR.
        mOperatorLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> mList = new ArrayList<>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse response : mUserListResponse) {
                    PopEntity entity = new PopEntity(response.realName, response.userId);
                    //适配器回显
                    if (response.userId == mRequest.transactorId) {
                        entity.flag = true;
                    }
                    mList.add(entity);
                }
            }
            if (mList.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), mList, mHandler, HANDLERWHAT_OPERATOR, 2);
                popMenuView.showAsDropDown(mOperatorView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", mList);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, HANDLERWHAT_OPERATOR);
            }
        });

        mRemarkLayout.setOnClickListener(v -> {

            // The dialog starts from the shown text, which is "无" when a loaded bill had no
            // remark.
            InputRemarkDialog dialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("备注");
            dialog.setOkClickListener(new PurchaseRefundBillRemarkListener(this));
            dialog.show();
        });
        // Flips mRequest.isRefAmount directly and redraws the icon; handleType can also set it to
        // true when a type is loaded.
        mRefundCheckBox.setOnClickListener(v -> {
           mRequest.isRefAmount = !mRequest.isRefAmount;
            mRefundCheckBox.setImageResource(mRequest.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });
    }

    /**
     * Must run after initView, because it writes to views found there. getOptionRules at the end
     * starts the whole server load chain.
     */
    private void initData() {
        // From here on mRequest is the object handed in through instance(); every listener and
        // callback writes into it.
        mRequest  = (BuyRecedeModRequest) getArguments().getSerializable("request");
        mId = getActivity().getIntent().getIntExtra("id", 0);
        mId2 = getActivity().getIntent().getIntExtra("id2", -1);
        mSaleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");

        // Throws NumberFormatException if the stored user id is not an integer, which stops the
        // fragment before any loading starts.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        String brandName = getActivity().getIntent().getStringExtra("brandName");
        int years = getActivity().getIntent().getIntExtra("years", 0);
        int season = getActivity().getIntent().getIntExtra("season", 0);

        // The brand is preset only when a brand name is passed; its id then comes from "brandId",
        // or -1 when that extra is absent.
        if (!TextUtils.isEmpty(brandName)) {
            mBrandView.setText(brandName);
            int brandId = getActivity().getIntent().getIntExtra("brandId", -1);
            mRequest.brandId = brandId;
        }
        // Year and season are written into mRequest on every start, so without the extras both
        // become 0 and the year row is blank.
        mYearsView.setText(years != 0? years + "" : "");
        mRequest.season = season;
        mRequest.years = years;

        mHandler = new MyHandler();
        //获取该页面的选项规则
        getOptionRules();
    }

    /**
     * Fills in the supplier only when the server returns exactly one. With none or several the row
     * stays empty and the user has to pick. getBrandInfo is called in every case.
     */
    private void getSupplierInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> projectListResponseGlobalResponse) {
                String supplierName = "";
                if (projectListResponseGlobalResponse.errcode == 0 && projectListResponseGlobalResponse.data != null) {

                    if (projectListResponseGlobalResponse.data.size() == 1) {
                        supplierName = projectListResponseGlobalResponse.data.get(0).getSupplierName();
                        String SupplierCategoryName = projectListResponseGlobalResponse.data.get(0).getSupplierCategory().supplierCategoryName;
                        mRequest.supplierId = projectListResponseGlobalResponse.data.get(0).supplierId;
                        mClientView.setText(supplierName);
                        mRequest.customerName = supplierName;
                        mRequest.restrictGoods = projectListResponseGlobalResponse.data.get(0).restrictGoods;
                        mSupplierCategoryName = SupplierCategoryName;
                        // A 本厂 supplier keeps its name, shown with the "[本厂]" prefix, but its id
                        // is stored as 0.
                        if (mSupplierCategoryName.trim().equals("本厂")) {

                            mClientView.setText("[本厂]" + supplierName);
                            mRequest.supplierId = 0;
                        }

                    }
                }
                getBrandInfo();
            }
        }, null));
    }

    /**
     * Every loader in the chain starts the next one inside onNext whatever branch it took. A
     * failed list is left empty or null and loading still goes on, here to getYearsInfo.
     */
    private void getBrandInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<ArrayList<BrandResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> projectListResponseGlobalResponse) {
                // 0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    // A result with ret 2 and errcode 3020508 saves the message under
                    // "showErrorMsg", calls removeToTop, and opens LoginActivity from the top
                    // activity, finishing that activity.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if (projectListResponseGlobalResponse.errcode == 0) {
                    // The brand list is rebuilt from the response, each entry titled with the
                    // brand name and keyed by the brand id.
                    mBrandList = new ArrayList<>();
                    for (int i = 0; i < projectListResponseGlobalResponse.data.size(); i++) {
                        PopEntity entity = new PopEntity(projectListResponseGlobalResponse.data.get(i).brandName, projectListResponseGlobalResponse.data.get(i).brandId);
                       mBrandList.add(entity);
                    }


                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                getYearsInfo();
            }
        }, null));

    }

    /**
     * Reached last in the chain, so the type, season, user, warehouse and brand lists are already
     * filled when modeinfo reads them.
     */
    private void getPurchaseRefundInfo() {

        // The draft is read from the stored "PurchaseRefund" entry as JSON. An empty or missing
        // entry means no draft and goes straight to info().
        String caigoustr = ToolFile.getRead(getActivity(), "PurchaseRefund");
        if (caigoustr == null || caigoustr.equals("")) {
            info();
        } else {

            BuyRecedeModRequest request = ToolGson.jsonToBean(caigoustr, BuyRecedeModRequest.class);
            // A draft with neither productList nor refundList is treated as no draft and also
            // falls back to info().
            if (request == null || request.equals("") ||(request.productList == null && request.refundList == null)) {
                info();
            } else {

                // The dialog has only a take-out button. When a draft exists info() is not called
                // on this path, so no new bill number is requested and the draft's own fields are
                // used.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialogInterface, i) -> {
                            //取出缓存数据
                            request.sessionId = ToolFile.getString("sp_user_session");
                            // The draft replaces mRequest, with a fresh session id, and is also
                            // handed to the host activity through source() before modeinfo fills
                            // the form from it.
                            mRequest = request;

                            if (getActivity() instanceof PurchaseRefundBillActivity)
                                    ((PurchaseRefundBillActivity) getActivity( )).source(request);

                            //设置UI信息
                            modeinfo(mRequest);


                        });

                AlertDialog dialog1 = builder.create();
                // Not cancelable, and the key listener swallows the search key, so the only way
                // out of the dialog is its button.
                dialog1.setCancelable(false);
                dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if(keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                dialog1.show();

            }
       }
    }

    /**
     * Shows a cached draft in the form. Codes are matched by value against lists loaded earlier in
     * the chain, so those lists must already be set.
     */
    private void modeinfo(BuyRecedeModRequest request) {
        //当前单据是否变更
        if (request.ticketState == StaticHelper.kTicketStatus_Checking){
            // A bill in the checking state locks every editable row except the return row and the
            // refund checkbox, and CreateBillCheckingEvent lets other screens lock too.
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
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);

            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }
        mPropsMode = request.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);

        // Reads mRequest, which the caller has just set to this same request object.
        mRefundCheckBox.setImageResource(!mRequest.isRefAmount ? R.drawable.tools_checkbox : R.drawable.tools_checkbox_hover);

        if (request.remark != null && !request.remark.equals("")) {
            mRemarkView.setText(request.remark);
        } else {
            mRemarkView.setText("无");
        }

        // A year of 0 or less shows as blank rather than "0".
        String years = "";
        if (request.years > 0)
            years = String.valueOf(request.years);
        mYearsView.setText(years);
        //汉化季节名称
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            // The first season whose value matches supplies the text; if none matches, the row
            // keeps its old text.
            if (request.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }

        int todoPersonId = 0;
        //汉化经办人
        for (UserSetListResponse response : mUserListResponse) {
            if (response.userId == request.transactorId) {
                todoPersonId =response.userId;
                mOperatorView.setText(response.realName);
                break;
            }
        }
        //截取上线供应商逻辑  保存0
        if(todoPersonId == 0){
            // With no known operator, the row shows "上线供应商" and supplier, props, operator, type,
            // search, import, scan and discount are locked, while year, season, brand, warehouse
            // and remark stay editable.
            mOperatorView.setText("上线供应商");

            mClientLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mOperatorLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);

            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);

        }

        // The bill's warehouse id is written to CommACache here, but the warehouse row text is set
        // only if the id matches a loaded warehouse.
        CommACache.saveInvoiceWarehouseId(getContext(),request.warehouseId);

        //关联供应商
        if (mRequest.supplierId == 0) {

            // A supplier id of 0 is how a 本厂 supplier is stored, so the prefix is added back for
            // display.
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + request.customerName);

        }
        else {
            mClientView.setText(request.customerName);
        }
        // The brand name is found by id in mBrandList; when nothing matches, the brand row keeps
        // what initData set.
        for (PopEntity mBrand : mBrandList) {
            if (mBrand.id == request.brandId) {
                mBrandView.setText(mBrand.title);
                break;
            }
        }
        //仓库
        for (WarehouseResponse mWarehouse : mWarehouseResponse) {
            // The first warehouse with the bill's id supplies the name shown.
            if (mWarehouse.warehouseId == request.warehouseId){
                mWarehouseView.setText(mWarehouse.warehouseName);
                break;
            }
        }

        //退货类型
        for (int i = 0; i < mTypeResponse.size(); i++) {
            // Only the text is set here; unlike the bill loaders, handleType is not called for a
            // draft.
            if (request.recedeType == mTypeResponse.get(i).value) {

                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }

        // Sends the draft's product and refund lines to the screens that show them.
        EventBus.getDefault().post(new CreateBillProductListEvent(request.productList,request.refundList,0));
    }

    /**
     * With mId 0 or 2 it asks the server for a new bill number and stores it in
     * mRequest.buyRecedeId. With mId 2 it then loads an existing bill through buyRecedInfo after
     * that number is stored. Any other mId loads the existing bill directly.
     */
    private void info()
    {

        if(mId == 0 || mId == 2){

                // On success the new number goes into mRequest.buyRecedeId before buyRecedInfo is
                // called, and showBuyStorageRecoilInfo keeps that number rather than the loaded
                // bill's.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().BuyRecedeId(),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                        if (response.ret==2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //获取新单号
                            mRequest.buyRecedeId = response.data.id;
                            //判断新单或暂存单号
                            if(mId == 2)
                                buyRecedInfo();


                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));

            //设置仓库固定单条
            if(mWarehouseResponse != null &&mWarehouseResponse.size() == 1 ){
                // Runs right after the request is subscribed, without waiting for the bill number.
                // With exactly one warehouse it is selected and cached; with zero or several the
                // row is left for the user.
                WarehouseResponse response = mWarehouseResponse.get(0);
                mWarehouseView.setText(response.warehouseName);
                if (mRequest!=null)
                {
                    mRequest.warehouseId = response.warehouseId;
                }
                CommACache.saveInvoiceWarehouseId(getContext(), response.warehouseId);
                CommACache.saveInvoiceWarehouseTitle(getContext(), response.warehouseName);
            }
        }
        else {
            //进入已有单据信息
            if (mSaleDeliveryId != null){
                // Only an existing bill id triggers a load; without one, this path leaves the form
                // as the earlier steps filled it.
                buyRecedInfo();
            }
        }


    }

    /**
     * Fetches the bill named by mSaleDeliveryId. mId decides how it is shown: 2 copies it into the
     * new bill with negated quantities, and any other value edits it in place.
     */
    private void buyRecedInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo( mSaleDeliveryId),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
            @Override
            public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (response.ret==2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if (response.errcode == 0) {


                    //填写采购入库信息
                    if (mId == 2) {
                        showBuyStorageRecoilInfo(response.data);
                    }else{
                        //填写采购退货信息
                        showPuchaseRefundInfo(response.data);
                    }

                }
                else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        },getContext()));

    }

    /**
     * Stores the warehouse list that the warehouse menu, info() and the loaders use, then calls
     * getUserList in every branch.
     */
    private void getWareHouseInfo() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> projectListResponseGlobalResponse) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if (projectListResponseGlobalResponse.errcode == 0) {
                    // The list is copied into a new ArrayList, so later changes to the response
                    // object do not reach the field.
                    mWarehouseResponse = new ArrayList<>(projectListResponseGlobalResponse.data);
                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                getUserList();
            }
        }, null));

    }

    /**
     * After storing the user list, the logged-in user becomes the default operator if they are in
     * the list; otherwise the operator stays unset. The WarehouseTitle extra skips this default.
     */
    private void getUserList() {
        // The declared element type differs between the map step and the listener; the listener
        // reads the data as an ArrayList of UserSetListResponse.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<List<UserSetListResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> projectListResponseGlobalResponse) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }

                else if (projectListResponseGlobalResponse.errcode == 0) {
                    mUserListResponse = new ArrayList<>(projectListResponseGlobalResponse.data);


                    //确认进入采购退货的单据类型,存在是入的，不存在走默认位置
                    boolean hasWarehouseTitle = !ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"));

                    //判断当前list中的人看看有没有当前登录的人
                    int id1 = -1;
                    // The loop does not stop at the first match, so if the logged-in user appears
                    // more than once the last index wins. id1 stays -1 when the user is absent.
                    for (int i = 0; i < mUserListResponse.size(); i ++)
                    {
                        if (mUserId == mUserListResponse.get(i).getUserId())
                        {
                            id1 = i;
                        }

                    }

                    //设置经办人
                    if (id1 >= 0 && !hasWarehouseTitle) {
                        // The default operator is written to the view, mRequest and the CommACache
                        // operator entries together, so all three agree.
                        mOperatorView.setText( mUserListResponse.get(id1).getRealName());
                        mRequest.transactorId = mUserListResponse.get(id1).userId;
                        CommACache.saveInvoiceoperatorId(getContext(), mUserListResponse.get(id1).userId);
                        CommACache.saveInvoiceoperatorName(getContext(), mUserListResponse.get(id1).getRealName());
                    }
                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                // Always called at the end, so the draft check and bill loading run even if the
                // user list failed.
                getPurchaseRefundInfo();

            }
        }, null));

    }

    /**
     * Stores the seasons used by the season menu and by the loaders' name lookups, then moves on
     * to the warehouses.
     */
    private void getSeasonInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> projectListResponseGlobalResponse) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }
                else if (projectListResponseGlobalResponse.errcode == 0) {
                    mSeasonResponse = new ArrayList<>(projectListResponseGlobalResponse.data);

                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                //获取仓库
                getWareHouseInfo();
            }
        }, null));

    }

    /**
     * The server sends plain integers, and each one is wrapped in a Year before the list is
     * stored, so the year menu can read it through getYear().
     */
    private void getYearsInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Integer>> projectListResponseGlobalResponse) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }

                else if (projectListResponseGlobalResponse.errcode == 0) {
                    mYearResponse = new ArrayList<>();
                    for (int i = 0; i < projectListResponseGlobalResponse.data.size(); i++) {
                        // Each year is wrapped as new Year(0, value); the menu reads the value
                        // back through getYear().
                        mYearResponse.add(new Year(0,projectListResponseGlobalResponse.data.get(i).intValue()));
                    }

                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                //获取季节
                getSeasonInfo();
            }
        }, null));
    }


    /**
     * Loads the return types and picks the starting type. When the WarehouseTitle extra is present
     * no default type is set.
     */
    private void getBuyTypesInfo() {

        // Runs first in the server chain, right after getOptionRules, so handleType already has
        // the refund flags it reads.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> projectListResponseGlobalResponse) {
                //0-成功 其它-失败',遇到身份验证的问题直接跳转到登陆页面
                if (projectListResponseGlobalResponse.ret==2 && projectListResponseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", projectListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }

                else if (projectListResponseGlobalResponse.errcode == 0) {
                    mTypeResponse = new ArrayList<>(projectListResponseGlobalResponse.data);

                    // Read here, after the response, because the WarehouseTitle extra decides
                    // whether any default type is applied.
                    boolean hasWarehouseTitle = !ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"));
                    //确认进入采购退货的单据类型,存在是入的，不存在走默认位置
                    if (hasWarehouseTitle) {
                        // No default type is set.
                    } else if(mId2 == 1||mId2==0){
                        // When no "type" extra was passed, StaticHelper.Status_Order_type2 is used
                        // instead. If no loaded type matches, no type is set and the row stays
                        // empty.
                        int type  = getActivity().getIntent().getIntExtra("type", StaticHelper.Status_Order_type2);
                        //设置单据类型

                        for (int i = 0; i < mTypeResponse.size(); i++) {
                            if(mTypeResponse.get(i).value == type){
                                // Each matching type is stored, shown, cached and passed to
                                // handleType, so a match can also tick the refund box.
                                mRequest.recedeType = mTypeResponse.get(i).value;
                                mTypeView.setText(mTypeResponse.get(i).description);
                                CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(i).value);
                                CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(i).description);

                                //根据类型，进行权限处理
                                handleType(mRequest.recedeType );
                            }
                        }
                    }
                    else {
                        //默认取第一个类型
                        mRequest.recedeType = mTypeResponse.get(0).value;
                        // The first type in the response becomes the default, is shown and cached,
                        // and goes through handleType like a matched type.
                        mTypeView.setText(mTypeResponse.get(0).description);
                        CommACache.saveInvoicetypeId(getContext(), mTypeResponse.get(0).value);
                        CommACache.saveInvoicetypeName(getContext(), mTypeResponse.get(0).description);

                        //根据类型，进行权限处理
                        handleType(mRequest.recedeType );
                    }

                } else {
                    ToastManage.s(getContext(), projectListResponseGlobalResponse.msg);
                }
                // Called after every branch, so suppliers load even if the types failed.
                getSupplierInfo();
            }
        }, null));

    }

    /**
     * 该页面的权限
     */
    private void getOptionRules() {
        // Parses the option list stored under "queryOptionList" and sets the three refund flags
        // from it. It then starts the server chain with getBuyTypesInfo.
        String  optionList = ToolFile.getString( "queryOptionList");
        List<OptionResponse> optionResponses = ToolGson.fromJsonArray(optionList,OptionResponse.class);
        for (OptionResponse response : optionResponses) {
            // Only the exact string "true" sets a flag; any other value clears it, and a repeated
            // option id is decided by its last entry.
            if (response.optionId.equals("RgenuineRule")) {
                //true 退货正品单据，可自动勾选还邮
                mShowRefundCheckBoxWithZhengpin= response.optionValue.equals("true");
            } else if (response.optionId.equals("RdefectiveRule")) {
                //true 退货次品单据，可自动勾选还邮
                mShowRefundCheckBoxWithCipin = response.optionValue.equals("true");
            } else if (response.optionId.equals("RexchangeRule")) {
                //true 退货换货单据，可自动勾选还邮
                mShowRefundCheckBoxWithHuanhuo= response.optionValue.equals("true");
            }
        }
        // Must stay after the flag loop, because the types callback calls handleType, which reads
        // these flags.
        getBuyTypesInfo();
    }

    /**
     * Copies an existing bill into the new bill that info() numbered: its header fields are taken
     * over and its lines are negated. buyRecedeId and ticketState are not copied, and the barcodes
     * start as an empty list.
     */
    private void showBuyStorageRecoilInfo(BuyRecedeListResponse data) {

        // A bill whose operator has no name locks the same subset of rows as modeinfo does when no
        // operator is found.
        if(data.transactor.realName ==null || data.transactor.realName.isEmpty()){
            mOperatorView.setText("上线供应商");

            mClientLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mOperatorLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);

            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);

        }
        //当前登录仓库
        CommACache.saveInvoiceWarehouseId(getContext(),data.warehouseId);

        //关牵扯到供应商的属性
        mRequest.restrictGoods = data.supplier.restrictGoods;
        // The category name comes from the loaded supplier and decides below whether the id is
        // stored as 0.
        mSupplierCategoryName = data.supplier.supplierCategory.supplierCategoryName;

        mRequest.transactorId = data.transactorId;
        mRequest.warehouseId = data.warehouseId;
        if (data.warehouse != null) {
            mRequest.negaLimit = data.warehouse.negaLimit;
        }
        mRequest.supplierId = data.supplierId;
        mRequest.customerName = data.supplier.supplierName;
        mRequest.years = data.years;
        mRequest.season = data.season;
        mRequest.brandId = data.brand.getBrandId();
        mRequest.recedeType = data.recedeType;
        // isRefAmount is copied before the type lookup; handleType below can turn it on but never
        // off.
        mRequest.isRefAmount = data.isRefAmount;
        //保证有值，不等于空
        mRequest.buyRecedeBarcodes = new ArrayList<>();

        //特供商品属性
        mPropsMode = data.isProp;
        // Props state is set in both mPropsMode and the request so that the checkbox toggle
        // continues from the loaded value.
        mRequest.isProp = data.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        //退货开单
        mRefundCheckBox.setImageResource(mRequest.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        // An empty or missing remark shows as "无"; mRequest.remark is not set by this method.
        if (data.remark != null && !data.remark.equals("")) {
            mRemarkView.setText(data.remark);
        } else {
            mRemarkView.setText("无");
        }
        String years = "";
        if (data.years > 0)
            years = String.valueOf(data.years);
        mYearsView.setText(years);
        //汉化季节名称
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            // There is no break here, so if several seasons share a value the last one's text is
            // shown.
            if (data.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }
        //汉化品牌
        mBrandView.setText(data.brand.getBrandName());
        //汉化经办人
        mOperatorView.setText(data.transactor.realName);
        //汉化仓库
        if (data.warehouse != null)
            mWarehouseView.setText(data.warehouse.warehouseName);
        //汉化供货商
        mClientView.setText(data.supplier.supplierName);
        //关联供应商
        if (mSupplierCategoryName.equals("本厂")) {

            // As elsewhere, a 本厂 supplier is stored with id 0 and shown with the prefix.
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + data.supplier.supplierName);

        }

        //汉化采购入库类型
        if (mTypeResponse != null)
        {
            for (int i = 0; i < mTypeResponse.size(); i++) {
                // Each type that matches sets the text and goes through handleType, which can tick
                // the refund box when the option rules allow it.
                if (data.recedeType == mTypeResponse.get(i).value) {

                    mTypeView.setText(mTypeResponse.get(i).description);
                    //根据类型，进行权限处理
                    handleType(data.recedeType );
                }
            }
        }



        //数量取反
        ArrayList<BuyTicketDetailResponse> AddCountList = data.buyRecedeDetails;
        // A missing detail list becomes an empty one, so the loop and the event below still work.
        if (AddCountList == null) {
            AddCountList = new ArrayList<>();
        }
            for (BuyTicketDetailResponse buyTicketDetailResponse : AddCountList) {
                // Quantity and amount are multiplied by -1 on the loaded objects themselves. For
                // example, a line of quantity 5 and amount 100.0 becomes -5 and -100.0.
                buyTicketDetailResponse.quantity = buyTicketDetailResponse.quantity * -1;
                buyTicketDetailResponse.amount = buyTicketDetailResponse.amount * -1;
            }
        // The same negated list goes into the request and out in the event, so both see the same
        // objects.
        mRequest.buyRecedeDetails = AddCountList;

        EventBus.getDefault().post(new CreateBillProductListEvent(AddCountList,null));
    }

    /**
     * Loads an existing return bill for editing, copying its id, barcodes and lines as they are. A
     * bill in the checking state is locked, and in that case the refund row and checkbox lose
     * their listeners too.
     */
    private void showPuchaseRefundInfo(BuyRecedeListResponse data) {
        // The state is copied into the request before it is checked, so the bill's state travels
        // with mRequest.
        mRequest.ticketState = data.ticketState;
        //当前单据是否变更
        if (data.ticketState == StaticHelper.kTicketStatus_Checking){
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
            mRefundCheckBox.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);

            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }
        // Runs after the checking lock and may clear some of the same listeners again. A missing
        // operator name gets the "上线供应商" text and the same partial lock as in modeinfo.
        if (data.transactor.realName ==null || data.transactor.realName.isEmpty()){
            mOperatorView.setText("上线供应商");

            mClientLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mOperatorLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);

            mScanView.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);

        }

        //当前登录仓库
        CommACache.saveInvoiceWarehouseId(getContext(),data.warehouseId);
        // Unlike the copy path, this keeps the loaded bill's own number, so the bill is edited in
        // place.
        mRequest.buyRecedeId = data.buyRecedeId;
        //关牵扯到供应商的属性
        mRequest.restrictGoods = data.supplier.restrictGoods;
        mSupplierCategoryName = data.supplier.supplierCategory.supplierCategoryName;

        mRequest.transactorId = data.transactorId;
        mRequest.warehouseId = data.warehouseId;
        if (data.warehouse != null) {
            mRequest.negaLimit = data.warehouse.negaLimit;
        }
        mRequest.supplierId = data.supplierId;
        mRequest.customerName = data.supplier.supplierName;
        mRequest.years = data.years;
        mRequest.season = data.season;
        mRequest.brandId = data.brand.getBrandId();
        mRequest.recedeType = data.recedeType;
        mRequest.isRefAmount = data.isRefAmount;
        // Barcodes and detail lines are taken as the server sent them, with no negation, and the
        // same detail list is posted in the event below.
        mRequest.buyRecedeBarcodes = data.buyRecedeBarcodes;
        mRequest.buyRecedeDetails = data.buyRecedeDetails;

        //特供商品属性
        mPropsMode = data.isProp;
        mRequest.isProp = data.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        //退货开单
        mRefundCheckBox.setImageResource(mRequest.isRefAmount ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (data.remark != null && !data.remark.equals("")) {
            mRemarkView.setText(data.remark);
        } else {
            mRemarkView.setText("无");
        }
        String years = "";
        if (data.years > 0)
            years = String.valueOf(data.years);
        mYearsView.setText(years);
        //汉化季节名称
        for (int i = 0; i < mSeasonResponse.size(); i++) {
            // No break, so among seasons with the same value the last match sets the text.
            if (data.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
            }
        }
        //汉化品牌
        mBrandView.setText(data.brand.getBrandName());
        //汉化经办人
        mOperatorView.setText(data.transactor.realName);
        //汉化仓库
        if (data.warehouse != null)
            mWarehouseView.setText(data.warehouse.warehouseName);
        //汉化供货商
        mClientView.setText(data.supplier.supplierName);
        //关联供应商
        if (mSupplierCategoryName.equals("本厂")) {

            // The 本厂 check runs after the plain name is shown and replaces it with the prefixed
            // form.
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + data.supplier.supplierName);

        }

        //汉化采购退货类型
        if(mTypeResponse != null){
            for (int i = 0; i < mTypeResponse .size(); i++) {
                if(data.recedeType ==  mTypeResponse.get(i).value){

                    mTypeView.setText(mTypeResponse.get(i).description);
                    //根据类型，进行权限处理
                    handleType(data.recedeType );
                }
            }


        }

        // Sends the loaded lines, without a refund list, to the product list screens.
        EventBus.getDefault().post(new CreateBillProductListEvent(data.buyRecedeDetails,null));
    }


    /**
     * 处理退货类型
     */
    private void handleType(int recedeType) {

        // Because && binds tighter than ||, each type value is paired with its own flag. For
        // example, type 256 ticks the box only when RdefectiveRule was "true"; any other type, or
        // a false flag, leaves the box as it was.
        if (recedeType == 128 && mShowRefundCheckBoxWithZhengpin ||
                recedeType == 256 && mShowRefundCheckBoxWithCipin ||
                recedeType == 512 && mShowRefundCheckBoxWithHuanhuo) {
            // Only ever sets true; clearing the box is left to the user's tap.
            mRequest.isRefAmount = true;
            //  加载进来目前设计按钮正常状态为未选中灰色，选中为红色勾
            mRefundCheckBox.setImageResource(R.drawable.tools_checkbox_hover);


        }


    }

    /**
     * Handles only RESULT_OK results started from this fragment: 1 for supplier, 11 for brand, and
     * the warehouse and operator codes. Results of activity-started screens such as goods search
     * and import go to the activity instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {//供应商
                boolean restrictgGoods = data.getBooleanExtra("restrictGoods", false);
                // If the screen sends no supplier id, the current one is kept.
                int supplierId =data.getIntExtra("supplierId",mRequest.supplierId );
                    boolean mIsProducts = false;
                    if (getActivity() instanceof PurchaseRefundBillActivity) {
                       List<DetailOrderCardListViewSource> mList =  ((PurchaseRefundBillActivity) getActivity()).getProductList();
                       // mIsProducts is true when the list is null or empty, so the warning below
                       // fires only when products are already on the bill. When the host is not
                       // PurchaseRefundBillActivity it stays false and the warning depends on
                       // restrictGoods alone.
                       mIsProducts = mList == null || mList.size() == 0;
                    }
                    if (!mIsProducts && restrictgGoods) {
                        ToastManage.show(getContext(), "选择此供应商，仅限本供应商款!");
                    }

                    String supplierName = data.getStringExtra("supplierName");
                    mSupplierCategoryName = data.getStringExtra("supplierCategoryName");
                    mRequest.supplierId = supplierId;
                    mRequest.restrictGoods = restrictgGoods;
                    mClientView.setText(supplierName);
                    mRequest.customerName = supplierName;
                    // Same 本厂 rule as the other supplier paths: the name is shown with the prefix
                    // and the stored id becomes 0.
                    if (mSupplierCategoryName.equals("本厂")) {
                        mClientView.setText("[本厂]" + supplierName);
                        mRequest.supplierId = 0;
                    }

            } else if (requestCode == 11) {//品牌

                    // Returns early when nothing was picked, leaving the brand unchanged.
                    if (data.getSerializableExtra("popvalue") == null)
                        return;
                    PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                    mRequest.brandId = entity.getId();
                    mBrandView.setText(entity.getTitle());
            } else if (requestCode == HANDLERWHAT_SNED_WAREHOUSE) {//仓库
                // The select screen returns a PopEntity carrying id, title and negaLimit; a null
                // result changes nothing.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if (entity != null) {
                    mWarehouseView.setText(entity.title + "");
                    mRequest.warehouseId = entity.id;
                    mRequest.negaLimit = entity.negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), entity.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), entity.title);
                }
            } else if (requestCode == HANDLERWHAT_OPERATOR) {//经办人
                // A null entity leaves the operator unchanged; otherwise the view, request and
                // CommACache operator entries are updated together.
                PopEntity entity = (PopEntity) data.getSerializableExtra("popvalue");
                if (entity != null) {
                    mOperatorView.setText(entity.getTitle() + "");
                    mRequest.transactorId = entity.id;
                    CommACache.saveInvoiceoperatorId(getContext(), entity.id);
                    CommACache.saveInvoiceoperatorName(getContext(), entity.getTitle());
                }
            }
        }
    }

    /**
     * Receives popup picks. Each message carries a PopEntity under "popvalue", and msg.what is one
     * of the HANDLERWHAT constants, which selects the field to update.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // super.dispatchMessage runs first, and then onHandleMsg handles the message.
            super.dispatchMessage(msg);
            onHandleMsg(msg);
        }

        private void onHandleMsg(Message msg) {
            int what = msg.what;
            // The value is read before the switch, and each case uses its id and title directly
            // with no null check.
            PopEntity value = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                // Type picks here do not call handleType, so the refund box is not ticked
                // automatically.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText(value.getTitle() + "");
                    CommACache.saveInvoicetypeId(getContext(), value.id);
                    CommACache.saveInvoicetypeName(getContext(), value.getTitle());
                    mRequest.recedeType = value.id;
                    break;
                // A year pick stores the picked id as the year, since the year menu uses the year
                // number as each entry's id.
                case HANDLERWHAT_YEAR:
                    mYearsView.setText(value.getTitle() + "");
                    CommACache.saveInvoiceyearId(getContext(), value.id);
                    CommACache.saveInvoiceyearName(getContext(), value.getTitle());
                    mRequest.years = value.id;
                    break;
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText(value.getTitle() + "");
                    mRequest.season = value.id;
                    CommACache.saveInvoiceseasonId(getContext(), value.id);
                    CommACache.saveInvoiceseasonName(getContext(), value.getTitle());
                    break;
                // Both the warehouse id and its negaLimit are taken from the entry so the request
                // stays consistent with the chosen warehouse.
                case HANDLERWHAT_SNED_WAREHOUSE:
                    mWarehouseView.setText(value.getTitle() + "");
                    mRequest.warehouseId = value.id;
                    mRequest.negaLimit = value.negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), value.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), value.getTitle());
                    break;
                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText(value.getTitle() + "");
                    mRequest.transactorId = value.id;
                    CommACache.saveInvoiceoperatorId(getContext(), value.id);
                    CommACache.saveInvoiceoperatorName(getContext(), value.getTitle());
                    break;
                // Kept for brand messages, though the brand row here uses the select screen, whose
                // result arrives in onActivityResult.
                case HANDLERWHAT_PINPAI:
                    mBrandView.setText(value.getTitle() + "");
                    mRequest.brandId = value.id;
                    break;
                case HANDLERWHAT_IMPORT:
                    // Each import menu id opens one list screen with "id" 1 and "ids" 4. The
                    // screen is started from the activity with code HANDLERWHAT_IMPORT, so the
                    // import result is handled there.
                    if (value.id == 0) {//采购单据
                        Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 1) {
                        Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 2) {
                        Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 3) {
                        Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 4) {
                        Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 5) {//客户退货单
                        Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 6) {//零售开单
                        Intent intent = new Intent(getContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 7) {//门店零售单
                        Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 8) {//调仓单
                        Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 9) {//盘点单
                        Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 10) {//采购退货申请单
                        Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }else if(value.id == 11) {//客户退货申请单
                        Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //设置切换动画
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                    }
                    // Ids not in the menu fall through with no screen opened.
                    break;
            }
        }
    }
    /**
     * 获取扫码存入的商品明细
     */
    private void getBarcodeCache() {
        // Restores barcode-scan work saved in CommACache under a per-bill key and, if the user
        // agrees, puts it back into mRequest and the product list.
        String SaleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");

        String SaleDeliveryId2;
        if (SaleDeliveryId == null) {

            // A bill with no saleDeliveryId uses this fixed key, so all new return bills share one
            // scan cache slot.
            SaleDeliveryId2 = "caigoutuihuoxindan";
        } else {
            SaleDeliveryId2 = SaleDeliveryId;
        }
        // Each part is stored separately under the same key: product list, request, barcodes,
        // warehouse id, supplier id and name, and restrictGoods.
        List mobileBuyRecedeModRequestList = CommACache.getmInvoiceProductLsit(getContext(), SaleDeliveryId2);
        BuyRecedeModRequest mobileBuyRecedeModRequest = CommACache.getmBuyRecedeModRequest(getContext(), SaleDeliveryId2);
        ArrayList buyStorageBarcodelist = CommACache.getmsaleDeliveryBarcodelist(getContext(), SaleDeliveryId2);
        //获得仓库ID
        int wareId = CommACache.getmwarehouseId(getContext(), SaleDeliveryId2);
        //获得供应商id，供应商Name
        int supplierId = CommACache.getmsupplierId(getContext(), SaleDeliveryId2);
        String supplierName = CommACache.getmsupplierName(getContext(), SaleDeliveryId2);
        boolean restrictgGoods = CommACache.getrestrictGoods(getContext(), SaleDeliveryId2);

        // Nothing is offered when the product list is null or empty, even if other parts were
        // stored.
        if (mobileBuyRecedeModRequestList == null || mobileBuyRecedeModRequestList.size() <= 0) {
            return;
        } else {
            if (mobileBuyRecedeModRequestList != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setTitle("提醒")
                        .setMessage("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n")
                        .setPositiveButton("是", (dialog1, which) -> {
                            // The stored request replaces mRequest only when present; otherwise
                            // the current request receives the barcodes and supplier fields.
                            if (mobileBuyRecedeModRequest != null) {
                                //取出缓存数据
                                mRequest = mobileBuyRecedeModRequest;
                                mRequest.sessionId = ToolFile.getString("sp_user_session");

                            }

                            // Stored barcodes replace the request's barcodes only when there is at
                            // least one.
                            if(buyStorageBarcodelist != null&& buyStorageBarcodelist.size() > 0){
                                mRequest.buyRecedeBarcodes = buyStorageBarcodelist;
                            }

                            //保存供应商id和仓库id
                            CommACache.savemsupplierId(getContext(), SaleDeliveryId2,supplierId);
                            // The supplier and warehouse ids are written back under the same key
                            // before the request is updated.
                            CommACache.savemwarehouseId(getContext(), SaleDeliveryId2,wareId);
                            // The stored supplier name, not a category name, goes into
                            // mSupplierCategoryName, which later "本厂" checks compare against.
                            mSupplierCategoryName=supplierName;
                            // Unlike the other supplier paths, no 本厂 check runs here, so the
                            // stored id is used as it is.
                            mRequest.supplierId = supplierId;
                            mRequest.restrictGoods = restrictgGoods;

                            //赋值扫码商品列表
                            EventBus.getDefault().post(new CreateBillProductListEvent(mobileBuyRecedeModRequestList));
                        }).setNegativeButton("否", null);
                // "否" has no handler, so declining only closes the dialog and leaves the cache as
                // it was.
                AlertDialog dialog1 = builder.create();
                dialog1.show();
            }
        }
    }
}
