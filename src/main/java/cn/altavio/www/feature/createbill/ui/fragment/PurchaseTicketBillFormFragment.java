/*
 * Drives the header form of a purchase bill inside a host activity, letting the user set supplier,
 * order type, year, season, operator, remark and a bill discount, and keeping those choices in one
 * shared BuyStorageModRequest. Loading runs as a chain of server calls, each started from the
 * previous callback: users, then a default supplier, years, seasons and order types, and finally
 * either a cached draft or a new or existing bill. Picks made in popup menus return through
 * MyHandler, while the supplier screen and long operator lists return through onActivityResult.
 * Values that concern other parts of the screen, such as the discount, the product lists and the
 * locked checking state, are posted on EventBus, and most picks are also written to CommACache.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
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
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.BuyTicketDetailActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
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
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PotionPurchaseRuleRequest;
import cn.altavio.www.view.modle.PotionPurchaseRuleResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in fields rather than in views: mRequest carries the values the form collects,
 * while the TextViews only mirror them, so a new chooser must write both, as the type, year,
 * season, operator and supplier pickers do.
 */
public class PurchaseTicketBillFormFragment extends Fragment {

    /**
     * Created in initData and read by the popup menus when they open; each menu is given a what
     * code, and MyHandler's switch routes the chosen PopEntity by that code.
     */
    private MyHandler mHandler;

    private View mImportView;
    private View mWarehouseLayout;
    private View mScanView;
    private View mSearchView;
    private View mRefundView;
    private ImageView mRefundCheckBox;//退货
    private ImageView mPropsCheckBox;//道具
    private TextView mOperatorView;
    private View mOperatorLayout;
    private TextView mClientView;
    private TextView mClientTitleView;
    private TextView mTypeView;
    private View mClientLayout;
    private View mTypeLayout;

    private TextView mYearsView;
    private View mYearsLayout;

    private TextView mSeasonView;
    private View mSeasonLayout;

    TextView mRemarkView;
    private View mRemarkLayout;

    /**
     * Operator candidates from queryUserList; null until getUserList succeeds, and while null the
     * operator chooser opens an empty menu.
     */
    private List<UserSetListResponse> mUserListResponse;
    /**
     * Order types from queryBuyTypesList; used to label buyType and as the fallback default in
     * option.
     */
    private List<OrderType> mTypeResponse;


    /**
     * Seasons from querySeasonList; while null, filling in a draft or a loaded bill leaves the
     * season label unchanged.
     */
    private List<OrderType> mSeasonResponse;
    /**
     * Built in getYearsInfo, one Year per integer returned by queryYearList.
     */
    private List<Year> mYearResponse;


    /**
     * The logged-in user's id, parsed in initData; getUserList uses it to preselect that user as
     * operator.
     */
    private int mUserId;
    /**
     * Copied from the request in initData and from a restored draft in modeinfo; 0 makes info,
     * getSeasonInfo and getBuyTypesInfo treat the bill as new, any other value makes info load an
     * existing bill. Written to CommACache in onPause together with mId2.
     */
    private int mId;
    private int mId2;
    /**
     * What codes handed to the popup menus; MyHandler's switch acts on TYPE, YEAR, SEASON,
     * OPERATOR and IMPORT, and the code given to each menu decides which field its pick updates.
     */
    public static final int HANDLERWHAT_TYPE = 0x002;
    private static final int HANDLERWHAT_PRICE = 0x001;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 0x003;

    private static final int HANDLERWHAT_OPERATOR = 0x004;

    private static final int HANDLERWHAT_IMPORT = 0x005;
    private static final int HANDLERWHAT_PINPAI = 0x00b;
    private static final int HANDLERWHAT_YEAR = 0x009;
    private static final int HANDLERWHAT_SEASON = 0x00a;


    /**
     * The bill being edited: taken from the fragment arguments in initData, replaced wholesale
     * when a cached draft is restored, filled from the server in showPuchaseWarehousingInfo, and
     * written by the pickers.
     */
    BuyStorageModRequest mRequest;
    /**
     * Category of the current supplier; the value 本厂 makes the code show a [本厂] prefix and set
     * supplierId to 0, which in turn makes import and goods search ask for a supplier first.
     */
    private String mSupplierCategoryName;
    /**
     * Stays hidden until a draft or loaded bill is in the checking state.
     */
    private TextView mWarnView;
    // 现金折
    private TextView tv_rabate;
    /**
     * Id passed to buyTicketInfo2 when an existing bill is opened; if it is null, info returns
     * without loading anything.
     */
    private String mSaleDeliveryId;
    /**
     * Becomes true when the operator is shown as 上线供应商; after that getUserList no longer fills in
     * the current user, and showPuchaseWarehousingInfo keeps that label instead of the transactor
     * name.
     */
    private boolean isAutoCreateBill = false;

    /**
     * Text of the last accepted discount, prefilled into the discount dialog; it holds the string
     * form of the parsed double, so typing 85 stores "85.0".
     */
    private String rebate = "";

    /**
     * Puts the request into the arguments Bundle as a Serializable; initData reads it back under
     * the key "request", so the bill data reaches the fragment through its arguments rather than
     * through a constructor.
     */
    public static PurchaseTicketBillFormFragment instance( String type, BuyStorageModRequest request) {
        PurchaseTicketBillFormFragment fragment = new PurchaseTicketBillFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_bill_form, container, false);


        return view;
    }

    /**
     * initView runs first because initData's callbacks and initBind's listeners write into the
     * views it finds; initData sets mRequest and mHandler, which the click listeners read when
     * tapped.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initData();
        initBind();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hands the current ids to CommACache each time the fragment pauses, so what is stored
        // reflects a restored draft or a loaded bill, whichever last set them.
        CommACache.savegetId(getContext(),mId);
        CommACache.savegetId2(getContext(),mId2);
        CommACache.saveInvoicesaleDeliveryId(getContext(),mSaleDeliveryId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Looks up the views and hides the parts of the shared layout this purchase form does not use:
     * the scan row, the tools row and the send-warehouse row are set to GONE, and the customer
     * title is renamed to 供应商.
     */
    private void initView(View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);
        mRefundView = view.findViewById(R.id.ll_invoice_refund);
        mScanView = view.findViewById(R.id.ll_scancode);
        mScanView.setVisibility(View.GONE);
        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mRefundCheckBox = view.findViewById(R.id.iv_refund_check);
        view.findViewById(R.id.ll_Tools).setVisibility(View.GONE);
        mClientView = view.findViewById(R.id.tv_customer_type);
        mClientTitleView = view.findViewById(R.id.tv_customer_type2);
        mTypeView = view.findViewById(R.id.tv_invoice_type);
        mYearsView = view.findViewById(R.id.tv_invoice_year_type);
        mSeasonView = view.findViewById(R.id.tv_invoice_season_type);
        mWarehouseTitleView = view.findViewById(R.id.tv_send_warehouse2);
        mOperatorView = view.findViewById(R.id.tv_operator);
        mRemarkView = view.findViewById(R.id.tv_remaker);
        mWarnView = view.findViewById(R.id.warn_view);
        // The text is set once here; the view only becomes visible when modeinfo or
        // showPuchaseWarehousingInfo finds the checking state.
        mWarnView.setText("到货中，不能修改");
        tv_rabate = view.findViewById(R.id.tv_rabate);

        mClientLayout = view.findViewById(R.id.ll_customer);
        mTypeLayout = view.findViewById(R.id.ll_invoice_type);// 订货方式
        mYearsLayout = view.findViewById(R.id.ll_invoice_set_year);// 订货年份

        mSeasonLayout = view.findViewById(R.id.ll_invoice_season_type);
        mWarehouseLayout = view.findViewById(R.id.ll_send_warehouse);
        mWarehouseLayout.setVisibility(View.GONE);
        mOperatorLayout = view.findViewById(R.id.ll_operator);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);

        mClientTitleView.setText("供应商");
    }

    /**
     * Wires the editable rows. Menu rows build a list of PopEntity items, set flag on the one
     * equal to the current value in mRequest so it shows as selected, and hand the list with a
     * what code to a popup whose pick later lands in MyHandler. Rows that need another screen use
     * startActivityForResult instead.
     */
    private void initBind() {
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the previous discount text, which is empty on first use.
                final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), rebate);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("修改单据折扣");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        dialog.dismiss();
                        String discount = dialog.getEt_dialog_remark().getText().toString().trim();
                        // An emptied field counts as 0, so clearing the box sends a discount of 0
                        // rather than being rejected.
                        if (discount.equals("")) {
                            discount = "0";
                        }
                        // Input that fails ToolString.isNumericzidai shows a toast and returns
                        // before rebate changes or an event is posted, so the last accepted
                        // discount stays.
                        if (!ToolString.isNumericzidai(discount)) {
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // For input "85" this gives 85.0, rebate becomes "85.0", and a
                        // CreatRebateEvent carrying 85.0 goes to EventBus subscribers; the
                        // fragment itself stores only the text.
                        double discountd = Double.parseDouble(discount);
                        rebate = discountd+"";
                        // 单据折扣事件
                        EventBus.getDefault().post(new CreatRebateEvent(discountd));
                    }
                });
                dialog.show();
            }
        });
        // Each loaded year becomes an entry whose title and id are both the year number, flagged
        // when it equals mRequest.years; with no years loaded the popup opens empty. The pick
        // comes back to MyHandler as HANDLERWHAT_YEAR.
        mYearsLayout.setOnClickListener(v -> {
            // 订货年份
            ArrayList<PopEntity> dates = new ArrayList<PopEntity>();
            if (mYearResponse != null && mYearResponse.size() >= 1) {
                for (Year year : mYearResponse) {
                    PopEntity entity = new PopEntity(year.getYear() + "", year.getYear());
                    if (year.getYear() == mRequest.years) {
                        entity.flag = true;
                    }
                    dates.add(entity);
                }

            }
            PopMenuView popMenu = new PopMenuView(getActivity(), dates, mHandler, HANDLERWHAT_YEAR, 1);
            popMenu.showAsDropDown(mYearsView);
        });
        // Same scheme for seasons, except that the title is the description and the id is the
        // season value, so MyHandler stores the value, not the text, in mRequest.season.
        mSeasonLayout.setOnClickListener(v -> {
            // 订货季节
            ArrayList<PopEntity> dates = new ArrayList<PopEntity>();
            if (mSeasonResponse != null && mSeasonResponse.size() >= 1) {
                for (OrderType type : mSeasonResponse) {
                    PopEntity entity = new PopEntity(type.getDescription() + "", type.value);
                    if (type.value == mRequest.season) {
                        entity.flag = true;
                    }
                    dates.add(entity);
                }
            }

            PopMenuView popMenu = new PopMenuView(getActivity(), dates, mHandler, HANDLERWHAT_SEASON, 1);
            popMenu.showAsDropDown(mSeasonView);
        });
        // Uses the fragment's own startActivityForResult, so the chosen supplier returns to this
        // fragment's onActivityResult under request code 1.
        mClientLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SupplierInfoActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent,1);
        });
        // Import is refused while supplierId is 0 or below, which includes a 本厂 supplier. Entries
        // 0 to 2 and 7 to 9 are always offered; the rest depend on the role string: "4" adds only
        // 10, "15" adds 10, 11 and 3 to 6, and any other role adds 3 to 6, giving 7, 12 or 10
        // entries.
        mImportView.setOnClickListener(v -> {
            // 导入
            if (mRequest.supplierId <= 0){
                ToastManage.s(getContext(),"请先选择供应商");
                return;
            }
            ArrayList<PopEntity> date = new ArrayList<>();
            date.add(new PopEntity("采购下单" , 0));
            date.add(new PopEntity("采购入库单" , 1));
            date.add(new PopEntity("采购退货单" , 2));
            String role = ToolFile.getString(getContext(),"sp_user_role_id");
            PermisstionsUtils permisstionsUtils = PermisstionsUtils.getInstance(getActivity());
            // A user with the hasSaleDeliveryWholesale permission is treated as role "3", which
            // lands in the last branch whatever role was stored.
            if(permisstionsUtils.hasSaleDeliveryWholesale()){
                role = "3";
            }
            if (role.equals("4")){
                date.add(new PopEntity("采购退货申请单" , 10));
            }else   if (role.equals("15")) {
                date.add(new PopEntity("采购退货申请单" , 10));
                date.add(new PopEntity("客户退货申请单" , 11));
                date.add(new PopEntity("客户下单" , 3));
                date.add(new PopEntity("客户发货单" , 4));
                date.add(new PopEntity("客户退货单" , 5));
                date.add(new PopEntity("零售开单" , 6));
            }else{
                date.add(new PopEntity("客户下单" , 3));
                date.add(new PopEntity("客户发货单" , 4));
                date.add(new PopEntity("客户退货单" , 5));
                date.add(new PopEntity("零售开单" , 6));
            }
            date.add(new PopEntity("门店零售单" , 7));
            date.add(new PopEntity("调仓单" , 8));
            date.add(new PopEntity("盘点单" , 9));
            ImportPopMenuView popMenu = new ImportPopMenuView(getActivity(), date, mHandler, HANDLERWHAT_IMPORT, 1);
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            // Places the menu just to the right of the import row, level with its top edge: x is
            // the row's screen left plus its width, y is its screen top.
            popMenu.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);

            // Passes the current mRequest to the host activity through setT when that activity is
            // a BuyTicketDetailActivity.
            if (getActivity() instanceof BuyTicketDetailActivity){
                ((BuyTicketDetailActivity)getActivity()).setT(mRequest);
            }
        });
        // Goods search also needs a supplier first. isProp is sent as a string. Because the
        // activity, not the fragment, starts the screen with request code 2, the result goes to
        // the activity's onActivityResult and not to the switch in this fragment.
        mSearchView.setOnClickListener(v -> {
            //商品搜索
            if (mRequest.supplierId <= 0){
                ToastManage.s(getContext(),"请先选择供应商");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", mRequest.supplierId);
            intent.putExtra("isPorp", mRequest.isProp + "");//是否是道具
            intent.putExtra("suppliername", mSupplierCategoryName);
            intent.putExtra("restrictGoods", mRequest.restrictGoods);
            getActivity().startActivityForResult(intent, 2);
        });


        // Order-type menu, flagged on mRequest.buyType; picks return to MyHandler as
        // HANDLERWHAT_TYPE.
        mTypeLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> dates = new ArrayList<PopEntity>();
            if (mTypeResponse != null && mTypeResponse.size() >= 1) {
                for (OrderType type : mTypeResponse) {
                    PopEntity entity = new PopEntity(type.description, type.value);
                    if (type.value == mRequest.buyType) {
                        entity.flag = true;
                    }
                    dates.add(entity);
                }
            }
            PopMenuView popMenu = new PopMenuView(getActivity(), dates, mHandler, HANDLERWHAT_TYPE, 2);
            popMenu.showAsDropDown(mTypeView);
        });
        mOperatorLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> dates = new ArrayList<PopEntity>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse response : mUserListResponse) {
                    PopEntity entity = new PopEntity(response.realName, response.userId);
                    if (response.userId == mRequest.transactorId) {
                        entity.flag = true;
                    }
                    dates.add(entity);
                }
            }
            // Up to six operators are shown in a popup; with seven or more the list goes to
            // SelectAvtivity under request code 4. Both paths end in the same updates to
            // mOperatorView, mRequest.transactorId and CommACache.
            if (dates.size() <= 6){
                PopMenuView popMenu = new PopMenuView(getActivity(), dates, mHandler, HANDLERWHAT_OPERATOR, 2);
                popMenu.showAsDropDown(mOperatorView);
            }else{
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", dates);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent,4);
            }

        });

        mRemarkLayout.setOnClickListener(v -> {
            // The dialog starts with the shown text, which is 无 when the bill had no remark, and
            // its OK handler is a PurchaseTicketBillRemarkListener that is given this fragment.
            InputRemarkDialog dialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("备注");
            dialog.setOkClickListener(new PurchaseTicketBillRemarkListener(this));
            dialog.show();
        });

    }


    /**
     * Title view of the send-warehouse row; it is looked up in initView while the row itself is
     * hidden.
     */
    private TextView mWarehouseTitleView;

    private void initData() {


        // Expects the request put into the arguments by instance; the ids copied below decide
        // between a new and an existing bill in info.
        mRequest = (BuyStorageModRequest) getArguments().getSerializable("request");
        mId = mRequest.mId;
        mId2 = mRequest.mId2;
        mSaleDeliveryId = mRequest.mSaleDeliveryId;

        // The user id is kept as a string under sp_user_id; parseInt throws NumberFormatException
        // if it is missing or not a number.
        mUserId = Integer.parseInt(ToolFile.getString("sp_user_id"));

        // Year and season start at 0, so the menus flag nothing until a value is set; a new bill
        // later gets the current year in info and the first season in getSeasonInfo, while an
        // existing one gets its stored values.
        mRequest.season = 0;
        mRequest.years = 0;


        mHandler = new MyHandler();

        // First link of the loading chain; each later request is started from the previous one's
        // callback.
        getUserList();
    }

    /**
     * 获取供应商信息
     */
    private void getSupplierInfo() {
        // Only when the list call returns exactly one supplier is it taken as the default, filling
        // supplierId, priceplanId, restrictGoods and the name; with zero or several suppliers the
        // field stays empty. A 本厂 supplier is shown with a prefix and left with supplierId 0. In
        // each case the chain continues with getYearsInfo.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .supplierListGet("", "1"),
                new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> data) {
                        if (data.errcode == 0 && data.data != null && data.data.size() == 1) {
                            String supplierName = data.data.get(0).getSupplierName();
                            String supplierCategoryName = data.data.get(0).getSupplierCategory().supplierCategoryName;
                            mRequest.supplierId = data.data.get(0).supplierId;
                            mRequest.priceplanId = data.data.get(0).priceplanId;
                            mClientView.setText(supplierName);
                            mRequest.restrictGoods = data.data.get(0).restrictGoods;
                            mSupplierCategoryName = supplierCategoryName;
                            if (supplierCategoryName.trim().equals("本厂")) {
                                mClientView.setText("[本厂]" + supplierName);

                                mRequest.supplierId = 0;
                            }
                        }
                        getYearsInfo();
                    }
                }, null)
        );


    }

    //获取 入库单信息
    private void getPurchaseWarehousingInfo() {
        // Last link of the chain. A draft saved under "buyTicket" is offered only when it parses
        // and has a productList or a refundList; otherwise, as with no draft at all, info creates
        // or loads the bill.
        String buyRequest = ToolFile.getRead(getActivity(), "buyTicket");
        if (buyRequest != null && !buyRequest.equals("")){
            BuyStorageModRequest buyRequests = ToolGson.jsonToBean(buyRequest, BuyStorageModRequest.class);
            if (buyRequests != null && !buyRequests.equals("") && ((buyRequests.productList != null) || (buyRequests.refundList != null))) {
                AlertDialog alertdialog = new AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialogInterface, i) -> {
                            // Restoring replaces mRequest with the draft, gives it the current
                            // session from sp_user_session, passes it to the host activity's
                            // source, and fills the form with modeinfo; info is not called on this
                            // path, so no server id is fetched.
                            buyRequests.sessionId = ToolFile.getString("sp_user_session");
                            mRequest = buyRequests;
                            if (getActivity() instanceof BuyTicketDetailActivity){
                                ((BuyTicketDetailActivity)getActivity()).source(mRequest);
                            }
                            modeinfo(mRequest);
                        }).create();
                // The dialog has no negative button, cannot be cancelled, and its key listener
                // consumes the search key, leaving 取出 as the button that closes it.
                alertdialog.setCancelable(false);
                alertdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        }
                        return false;
                    }
                });
                alertdialog.show();
            }else{
                info();
            }
        }else{
            info();
        }
    }


    /**
     * Fills the form from a saved draft. It reads mUserListResponse and mTypeResponse, which the
     * loading chain must have set before this runs; without mSeasonResponse the season is skipped.
     */
    private void modeinfo(BuyStorageModRequest buyticket) {
        // The draft's ids replace the current ones, so the next onPause stores them.
        mId = buyticket.mId;
        mId2 = buyticket.mId2;
        mSaleDeliveryId = buyticket.mSaleDeliveryId;
        if (buyticket.remark == null || buyticket.remark.equals("")) {
            mRemarkView.setText("无");
        } else {
            mRemarkView.setText(buyticket.remark);
        }
        //订货年份
        mYearsView.setText(buyticket.years == 0 ? "" : String.valueOf(buyticket.years));
        //订货季节
        for (int i = 0; mSeasonResponse != null && i < mSeasonResponse.size(); i++) {
            // The first season whose value equals the draft's season sets the label; with no match
            // the previous label stays.
            if (buyticket.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }

        // In the checking state every click listener set in initBind is removed, the warning
        // shows, and a CreateBillCheckingEvent is posted for subscribers.
        if (buyticket.ticketState ==StaticHelper.kTicketStatus_Checking) {
            mWarnView.setVisibility(View.VISIBLE);
            mOperatorLayout.setOnClickListener(null);
            mRemarkLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSeasonLayout.setOnClickListener(null);
            mYearsLayout.setOnClickListener(null);
            mClientLayout.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mRefundView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }


        // is stays true unless some loaded user has the draft's transactorId; a transactorId
        // absent from the list, or a null supplierName, shows 上线供应商 and sets isAutoCreateBill.
        boolean is = true;
        for (int i = 0; i < mUserListResponse.size(); i++) {
            if (buyticket.transactorId == mUserListResponse.get(i).userId) {
                mOperatorView.setText(mUserListResponse.get(i).realName);
                is = false;
                break;
            }
        }
        if (buyticket.supplierName == null || is ){
            mOperatorView.setText("上线供应商");
            isAutoCreateBill = true;
        }
        mClientView.setText(buyticket.supplierName == null ? "" :buyticket.supplierName);

        // mRequest is the draft at this point, so a draft saved with supplierId 0 shows its
        // supplier name with the [本厂] prefix.
        if (mRequest.supplierId == 0){
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + buyticket.supplierName);
        }

        // The draft's warehouse id goes to CommACache even though the warehouse row is hidden in
        // this form.
        CommACache.saveInvoiceWarehouseId(getContext(),buyticket.warehouseId);


        //订货类型
        for (int i = 0; i < mTypeResponse.size(); i++) {
            // The first order type whose value equals buyType supplies the label.
            if (buyticket.buyType == mTypeResponse.get(i).value) {
                mTypeView.setText(mTypeResponse.get(i).description);
                break;
            }
        }

        // The draft's product and refund lists are posted for subscribers to show; this fragment
        // does not keep them.
        EventBus.getDefault().post(new CreateBillProductListEvent(buyticket.productList, buyticket.refundList, 0));
    }

    private void info() {
        // mId of 0 means a new bill: the server hands out a buyTicketId and the year defaults to
        // the current year. Any other mId loads an existing bill by mSaleDeliveryId.
        if (mId == 0){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .buyTicketId(),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(
                            (SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>) data -> {
                                // A response with ret 2 and errcode 3020508 stores its msg under
                                // showErrorMsg, calls removeToTop and, if a top activity exists,
                                // opens LoginActivity from it and finishes it; the user, year,
                                // season, order-type and bill requests repeat this handling.
                                if (data.ret==2&&data.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else if (data.errcode == 0) {
                                    mRequest.buyTicketId =  data.data.id;
                                    int year2 = Calendar.getInstance().get(Calendar.YEAR);
                                    // Only the year is preset here; the season comes from
                                    // getSeasonInfo and the order type from option.
                                    if (mYearsView != null) mYearsView.setText((year2 + ""));
                                    mRequest.years = year2;
                                } else {
                                    ToastManage.s(getContext(), data.msg);
                                }
                            }
                            , getContext())
            );


        }else {
            // Without a sale delivery id no request is sent, and the form keeps the defaults the
            // chain has set.
            if (mSaleDeliveryId == null){
                return;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .buyTicketInfo2(mSaleDeliveryId),
                    new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(
                            (SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>) data -> {
                                if (data.ret==2&&data.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else if (data.errcode == 0) {
                                    // A successful load fills both mRequest and the views.
                                    showPuchaseWarehousingInfo(data.data);
                                } else {
                                    ToastManage.s(getContext(), data.msg);
                                }
                            }
                            , getContext())
            );
        }

    }

    /**
     * 用户列表
     */
    private void getUserList() {
        // The list is copied into mUserListResponse; when the host activity's intent carries a
        // non-blank WarehouseTitle, the callback returns before getSupplierInfo, so none of the
        // later loading steps run on that path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryUserList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(
                        (SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>) data -> {
                            if (data.ret==2&&data.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (data.errcode == 0) {
                                mUserListResponse = new ArrayList<UserSetListResponse>(data.data);
                                if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
                                    return;
                                }

                                // The loop keeps the last matching position, so if the current
                                // user appeared twice the later entry would win; -1 means the user
                                // is not in the list and no operator is preset.
                                int index = -1;
                                for (int i = 0; i < mUserListResponse.size(); i++) {
                                    if (mUserId == mUserListResponse.get(i).getUserId()) {
                                        index = i;
                                    }
                                }

                                // Presets the logged-in user as operator only while
                                // isAutoCreateBill is false and the user was found.
                                if (!isAutoCreateBill && index >= 0) {
                                    mOperatorView.setText(mUserListResponse.get(index).getRealName());
                                    mRequest.transactorId = mUserListResponse.get(index).userId;
                                    CommACache.saveInvoiceoperatorId(getContext(),mUserListResponse.get(index).userId);
                                    CommACache.saveInvoiceoperatorName(getContext(),mUserListResponse.get(index).getRealName());
                                }
                            } else {
                                ToastManage.s(getContext(), data.msg);
                            }
                            // Reached on success and on error alike, so the chain moves on even
                            // when the user list failed.
                            getSupplierInfo();
                        }
                        , getContext())
        );
    }


    /**
     * 订货季节
     */
    private void getSeasonInfo() {
        // Runs after getYearsInfo. For a new bill the first season becomes the default; on success
        // or error the chain then goes to getBuyTypesInfo.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .querySeasonList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> data) {
                        if (data.ret==2&&data.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            mSeasonResponse = new ArrayList<OrderType>(data.data);
                            if (mId == 0){
                                if (mSeasonResponse.size() != 0) {
                                    mSeasonView.setText(mSeasonResponse.get(0).description);
                                    mRequest.season = mSeasonResponse.get(0).value;
                                }
                            }


                        } else {
                            ToastManage.s(getContext(), data.msg);
                        }
                        getBuyTypesInfo();
                    }
                }, null)
        );
    }

    /**
     * 订货年份
     */
    private void getYearsInfo() {
        // Runs after getSupplierInfo. The response is untyped, so data is cast to a list of
        // integers and each value becomes a Year with 0 as its first argument and the value as its
        // year; the chain then goes to getSeasonInfo.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryYearList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(
                        (SubscriberOnNextListener<GlobalResponse>) data -> {
                            if (data.ret==2&&data.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (data.errcode == 0) {
                                mYearResponse = new ArrayList<Year>();
                                for (int i = 0; i < ((ArrayList<Integer>)data.data).size(); i++) {
                                    mYearResponse.add(new Year(0,((ArrayList<Integer>)data.data).get(i)));
                                }

                            } else {
                                ToastManage.s(getContext(), data.msg);
                            }
                            getSeasonInfo();
                        }
                        , null)
        );
    }





    /**
     * 获取订货方式数据
     */
    private void getBuyTypesInfo() {
        // Runs after getSeasonInfo. For a new bill, once types are stored, option asks the server
        // for the default order type; getPurchaseWarehousingInfo starts right away, so option's
        // answer can arrive before or after the draft or bill is filled in.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyTypesList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(
                        (SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>) data -> {
                            if (data.ret==2&&data.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication() ,"showErrorMsg" ,data.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }
                            else if (data.errcode == 0) {
                                mTypeResponse = new ArrayList<OrderType>(data.data);
                                if (mId == 0){
                                    option();
                                }
                            } else {
                                ToastManage.s(getContext(), data.msg);
                            }
                            getPurchaseWarehousingInfo();
                        }
                        , null)
        );

    }

    private void option() {

        // Asks the purchase-rule endpoint which order type to preselect, sending clientCategory 4,
        // the app version from ToolSysEnv and the session from sp_user_session.
        PotionPurchaseRuleRequest request = new PotionPurchaseRuleRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .optionPurchaseRule(request).map(new HttpResultFuncAllNew<>())
                , new ProgressSubscriber<GlobalResponseNew<PotionPurchaseRuleResponse>>(new SubscriberOnNextListener<GlobalResponseNew<PotionPurchaseRuleResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<PotionPurchaseRuleResponse> data2) {
                // purchaseOrders maps "1" to 订货, "2" to 首单, "4" to 补货, "8" to 买断, "16" to 代销 and
                // "32" to 换货, setting buyType to the same number, so "4" gives the label 补货 and
                // buyType 4. Any other value leaves both unchanged, yet the current ones are still
                // written to CommACache.
                if (data2.resultCode.equals("0") && data2.resultData != null) {
                    PotionPurchaseRuleResponse data = data2.resultData;
                    if (data.purchaseOrders.equals("1")) {
                        mTypeView.setText("订货");
                        mRequest.buyType = 1;
                    } else if (data.purchaseOrders.equals("2")) {
                        mTypeView.setText("首单");
                        mRequest.buyType = 2;
                    } else if (data.purchaseOrders.equals("4")) {
                        mTypeView.setText("补货");
                        mRequest.buyType = 4;
                    } else if (data.purchaseOrders.equals("8")) {
                        mTypeView.setText("买断");
                        mRequest.buyType = 8;
                    } else if (data.purchaseOrders.equals("16")) {
                        mTypeView.setText("代销");
                        mRequest.buyType = 16;
                    } else if (data.purchaseOrders.equals("32")) {
                        mTypeView.setText("换货");
                        mRequest.buyType = 32;
                    }
                    CommACache.saveInvoicetypeId(getContext(),mRequest.buyType);
                    CommACache.saveInvoicetypeName(getContext(),mTypeView.getText().toString());
                }else{
                    // When resultCode is not "0" or resultData is null, the first loaded type
                    // becomes the default; this reads index 0, so it expects mTypeResponse to hold
                    // at least one entry.
                    mRequest.buyType = mTypeResponse.get(0).value;
                    mTypeView.setText(mTypeResponse.get(0).description);
                    CommACache.saveInvoicetypeId(getContext(),mTypeResponse.get(0).value);
                    CommACache.saveInvoicetypeName(getContext(),mTypeResponse.get(0).description);
                }
            }
        }, null));
    }

    /**
     * Fills mRequest and the views from a bill loaded by info. Fields are copied from the server
     * response, while the season and order-type labels depend on mSeasonResponse and
     * mTypeResponse, which the chain has requested before info runs.
     */
    private void showPuchaseWarehousingInfo(BuyStorageListResponse buyticket) {
        mRequest.ticketState = buyticket.ticketState;
        // Same lock as in modeinfo: a bill in the checking state keeps its values but can no
        // longer be edited here.
        if (buyticket.ticketState ==StaticHelper.kTicketStatus_Checking) {
            mWarnView.setVisibility(View.VISIBLE);
            mOperatorLayout.setOnClickListener(null);
            mRemarkLayout.setOnClickListener(null);
            mTypeLayout.setOnClickListener(null);
            mSeasonLayout.setOnClickListener(null);
            mYearsLayout.setOnClickListener(null);
            mClientLayout.setOnClickListener(null);
            tv_rabate.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mRefundView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }


        // A null or empty transactor name shows 上线供应商 and sets isAutoCreateBill, which also stops
        // the transactor name from being written below.
        if (buyticket.transactor.realName == null || buyticket.transactor.realName.isEmpty()) {
            mOperatorView.setText("上线供应商");
            isAutoCreateBill = true;
        }

        CommACache.saveInvoiceWarehouseId(getContext(),buyticket.warehouseId);
        mRequest.buyStorageId = buyticket.buyStorageId;
        mRequest.restrictGoods = buyticket.supplier.restrictGoods;
        mSupplierCategoryName = buyticket.supplier.supplierCategory.supplierCategoryName;
        mRequest.transactorId = buyticket.transactorId;
        mRequest.buyTicketId = buyticket.buyTicketId;
        // The price plan is taken from the bill's buyPriceplan, not from its supplier.
        mRequest.priceplanId = buyticket.buyPriceplan.buyPriceplanId;
        mRequest.supplierId = buyticket.supplierId;
        mRequest.years = buyticket.years;
        mRequest.season = buyticket.season;
        mRequest.brandId = buyticket.brandId;
        mRequest.buyType = buyticket.buyType;
        mRequest.remark = buyticket.remark;
        mRequest.buyTicketDetails = buyticket.buyTicketDetails;
        if (buyticket.remark == null || buyticket.remark.equals("")) {
            mRemarkView.setText("无");
        } else {
            mRemarkView.setText(buyticket.remark);
        }
        //订货年份
        mYearsView.setText(buyticket.years == 0 ? "" : String.valueOf(buyticket.years));
        //订货季节
        for (int i = 0; mSeasonResponse != null && i < mSeasonResponse.size(); i++) {
            if (buyticket.season == mSeasonResponse.get(i).value) {
                mSeasonView.setText(mSeasonResponse.get(i).description);
                break;
            }
        }

        if (!isAutoCreateBill) {
            mOperatorView.setText(buyticket.transactor.realName);
        }
        mClientView.setText(buyticket.supplier.supplierName);
        mRequest.supplierName = buyticket.supplier.supplierName;
        // A 本厂 supplier is stored as supplierId 0, overwriting the id copied above, so import and
        // goods search ask for a supplier again.
        if (mSupplierCategoryName.equals("本厂")) {
            mRequest.supplierId = 0;
            mClientView.setText("[本厂]" + buyticket.supplier.supplierName);
        }
        // Without loaded types the order-type label keeps its previous text.
        if (mTypeResponse != null) {
            //订货类型
            for (int i = 0; i < mTypeResponse.size(); i++) {
                if (buyticket.buyType == mTypeResponse.get(i).value) {
                    mTypeView.setText(mTypeResponse.get(i).description);
                    break;
                }
            }
        }


        // Posts the bill's detail lines with no refund list, using the two-argument event
        // constructor, whereas modeinfo uses the three-argument one.
        EventBus.getDefault().post(new CreateBillProductListEvent(buyticket.buyTicketDetails, null));
    }


    /**
     * Only RESULT_OK results are handled; request code 1 is the supplier screen and 4 the operator
     * list, both started from this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode) {
                case 1:
                    // Missing extras keep the current supplierId and priceplanId. The restriction
                    // warning shows when restrictGoods is set and the host activity already has
                    // products; if the host is not a BuyTicketDetailActivity, b stays true and the
                    // warning depends on restrictGoods alone.
                    boolean restrictGoods = data.getBooleanExtra("restrictGoods",false);
                    int supplierId = data.getIntExtra("supplierId" ,mRequest.supplierId);
                    boolean b = true;
                    if (getActivity() instanceof BuyTicketDetailActivity){
                        List<DetailOrderCardListViewSource>  productList = ((BuyTicketDetailActivity)getActivity()).getProductList();
                        if (productList == null || productList.size() == 0){
                            b = false;
                        }
                    }
                    if (b && restrictGoods){
                        ToastManage.show(getContext(),"选择此供应商，仅限本供应商款!");
                    }
                    String supplierName = data.getStringExtra("supplierName");
                    String supplierCategoryName = data.getStringExtra("supplierCategoryName");
                    mRequest.supplierId = supplierId;
                    mRequest.priceplanId = data.getIntExtra("priceplanId", mRequest.priceplanId);
                    mRequest.restrictGoods = restrictGoods;
                    mRequest.supplierName = supplierName;
                    mClientView.setText(supplierName);
                    mSupplierCategoryName = supplierCategoryName;
                    // As elsewhere, a 本厂 supplier is shown with a prefix and stored as supplierId
                    // 0.
                    if (supplierCategoryName.equals("本厂")) {
                        mClientView.setText("[本厂]" + supplierName);
                        mRequest.supplierId = 0;
                    }

                    break;
                case 4:
                    // The chosen operator arrives as the popvalue extra; a null entry leaves the
                    // operator unchanged.
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        mOperatorView.setText(popEntity.getTitle() + "");
                        mRequest.transactorId = popEntity.id;
                        CommACache.saveInvoiceoperatorId(getContext(),popEntity.id);
                        CommACache.saveInvoiceoperatorName(getContext(),popEntity.getTitle());
                    }
                    break;

            }
        }
    }

    /**
     * Inner, non-static handler, so it can reach the fragment's views and mRequest. It overrides
     * dispatchMessage, runs the default dispatch first, then reads the popvalue PopEntity from the
     * message data and switches on what.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                // Each picker case sets the label to the entry title, stores the entry id in the
                // matching mRequest field, and writes the id and title to CommACache.
                case HANDLERWHAT_TYPE:
                    mTypeView.setText(popEntity.getTitle() + "");
                    CommACache.saveInvoicetypeId(getContext(),popEntity.id);
                    CommACache.saveInvoicetypeName(getContext(),popEntity.getTitle());
                    mRequest.buyType = popEntity.id;
                    break;
                case HANDLERWHAT_YEAR:
                    mYearsView.setText(popEntity.getTitle() + "");
                    CommACache.saveInvoiceyearId(getContext(),popEntity.id);
                    CommACache.saveInvoiceyearName(getContext(),popEntity.getTitle());
                    mRequest.years = popEntity.id;
                    break;
                case HANDLERWHAT_SEASON:
                    mSeasonView.setText(popEntity.getTitle() + "");
                    mRequest.season = popEntity.id;
                    CommACache.saveInvoiceseasonId(getContext(),popEntity.id);
                    CommACache.saveInvoiceseasonName(getContext(),popEntity.getTitle());
                    break;

                case HANDLERWHAT_OPERATOR:
                    mOperatorView.setText(popEntity.getTitle() + "");
                    mRequest.transactorId = popEntity.id;
                    CommACache.saveInvoiceoperatorId(getContext(),popEntity.id);
                    CommACache.saveInvoiceoperatorName(getContext(),popEntity.getTitle());
                    break;


                // Menu ids open list screens: 0 BuyTicketListActivity, 1 BuyStorageListActivity, 2
                // BuyRecedeListActivity, 3 SaleTicketListActivity, 4 SaleDeliveryListActivity, 5
                // SaleRecedeListActivity, 6 RetailListActivity, 7 ShopRetailListActivity, 8
                // StockTransferListActivity, 9 StockTakeListActivity, 10 BuyRecaskListActivity, 11
                // SaleRecaskListActivity. Each gets id 1 and ids 4 and is started by the activity
                // with request code 5, so the import result goes to the activity.
                case HANDLERWHAT_IMPORT:
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 1) {
                        Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 2) {
                        Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 3) {
                        Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 4) {
                        Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 5) {
                        Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 6) {
                        Intent intent = new Intent(getContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 7) {
                        Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 8) {
                        Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (popEntity.id == 10) {
                        Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }else if (popEntity.id == 11) {
                        Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    }
                    break;
            }
        }

    }


    public boolean isAutoCreateBill() {
        return false;
    }
}
