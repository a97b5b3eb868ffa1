/*
 * Runs the header of a shop retail ticket form: member, price plan, warehouse, operator, discount
 * and remark. All of these are kept in one shared SaleDeliveryModRequest, which
 * getmSaleDeliveryModRequest exposes. After the view is created, loading runs as a chain of
 * network calls: price plans, then warehouses, then users. Unless the host intent carries a
 * WarehouseTitle, the chain ends by offering a cached draft or by loading or numbering the ticket,
 * so that names can be resolved from all three lists. Picks arrive either as MyHandler messages
 * from popup menus or through onActivityResult from selector screens, and most of them write into
 * the request. Search text, discount and product list changes are posted on EventBus.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateEvent;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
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
import cn.altavio.www.utils.ToolDateTime;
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
import cn.altavio.www.view.activity.SelectVipInfoActivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.GetTagPriceBean;
import cn.altavio.www.view.modle.GetTagPriceRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.zxing.view.CaptureActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static android.app.Activity.RESULT_OK;

/**
 * 零售单表头
 */
public class ShopRetailFormFragment extends Fragment {

    //更新零售价
    private static final int HANDLERWHAT_PRICE = 0x01;
    //更新单据类型
    public static final int HANDLERWHAT_TYPE = 0x02;
    //更新送货仓库
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 0x03;
    //更新经办人
    private static final int HANDLERWHAT_OPERATOR = 0x04;
    //导入
    private static final int HANDLERWHAT_IMPORT = 0x05;
    //扫码
    private static final int HANDLERWHAT_PRICE_SAOMIAO = 0x06;
    /**
     * Remembers the last EditText passed to isShouldHideInput; no other method in this class
     * writes it.
     */
    EditText editText = null;
    /**
     * Last discount accepted from the discount dialog, kept as the text of a double (input "8"
     * becomes "8.0"); it seeds the next dialog and starts empty.
     */
    private String rebate = "";
    /**
     * Tag price rule from the latest successful getTagPrice reply; it stays 0 until such a reply
     * arrives.
     */
    public int tagPriceRule = 0;
    /**
     * Creation time copied from the request; info turns it into the pattern it sends when asking
     * for a new ticket id.
     */
    private String createTime;
    /**
     * Copied from the request's type; when it is 1, info sends an empty pattern and an mId 3 copy
     * in showDeliveryInfo drops its createTime.
     */
    private int type;
    /**
     * Set true whenever the member picker or the scanner comes back with RESULT_OK.
     */
    private boolean change = false;

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle; any
     * other view, or null, gives false. The bounds are strict, so a touch on an edge counts as
     * outside: with left 100 and width 200, x 150 gives false, and x 300, equal to right, gives
     * true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean flag = false;
        if(v != null && v instanceof EditText){
            editText = (EditText) v;
            int[] leftTop = {0,0};
            //获取矩形点位置
            editText .getLocationInWindow(leftTop);
            // Right and bottom are the window position plus the view size, so the event's X and Y
            // must be in the same window coordinates for the comparison to mean anything.
            int left = leftTop[0], top = leftTop[1], bottom = top + editText .getHeight(), right = left + editText.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //触摸点为EditText矩形内坐标
                flag = false;
            }else {
                flag=true;
            }
        }
        return flag;
    }

    /**
     * Returns the field itself, so a caller sees each later change this form makes to the request.
     */
    public SaleDeliveryModRequest getmSaleDeliveryModRequest() {
        return mSaleDeliveryModRequest;
    }

    //零售出库单据 Id
    private String mSaleDeliveryId;
    //扫码 检索view
    private View mImportView, mSearchView, mScanView, ll_member;
    //价格方案  会员
    private TextView mEvent, mMember;
    //送货仓库  经办人  折扣
    private TextView mWarehouseView, mOperatorView, tv_rabate;
    /**
     * Shown in place of the VIP panel when no member category is known; each place that changes
     * its visibility sets ll_vip to the opposite.
     */
    private TextView tv_no_show;
    /**
     * Shows the remark, or "无" when a loaded ticket or draft has none, and seeds the remark dialog
     * with its current text.
     */
    TextView mRemarkView;
    //送货仓库布局  经办人布局 备注布局 综合布局
    private View mWarehouseLayout, mOperatorLayout, mRemarkLayout, mEventLayout;
    //综合数据
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    //仓库数据
    private List<WarehouseResponse> mWarehouseResponse;
    //经办人数据
    private List<UserSetListResponse> mUserListResponse;
    //会员信息
    public VipInfo vipInfo;
    /**
     * mId decides whether info asks for a new ticket id and how showDeliveryInfo treats a loaded
     * ticket; with 3 the ticket becomes a copy with negated quantities. mId and mId2 are written
     * to CommACache on pause. supplierId holds the member id sent to getTagPrice.
     */
    private int mId, mId2, supplierId;
    /**
     * Current user's id, parsed from the stored "sp_user_id"; getUserList uses it to preselect the
     * operator.
     */
    private int mUserId;
    /**
     * The request that all header edits write into; taking a cached draft replaces it as a whole.
     */
    SaleDeliveryModRequest mSaleDeliveryModRequest;
    /**
     * VIP panel with card id, points, point value and balance, shown when a member with a category
     * is set.
     */
    LinearLayout ll_vip;
    TextView tv_balance;
    TextView tv_integralToAmount;
    TextView tv_integral;
    TextView tv_cardid;
    private EditText et_invoice_search;
    private ImageView ivScan;
    /**
     * Receives popup menu picks. It is created in initData, after the click listeners are bound;
     * this works because the listeners read the field only when clicked.
     */
    private MyHandler mHandler;

    /**
     * Puts the request under "request", where initData reads it, and shopHeight under "type".
     * Creating the fragment through this method is what makes getArguments non-null in initData.
     */
    public static ShopRetailFormFragment instance(String shopHeight, SaleDeliveryModRequest mSaleDeliveryModRequest) {
        ShopRetailFormFragment fragment = new ShopRetailFormFragment();
        Bundle args = new Bundle();
        args.putString("type", shopHeight);
        args.putSerializable("request", mSaleDeliveryModRequest);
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
        return inflater.inflate(R.layout.include_shop_retail_setup, container, false);
    }

    /**
     * The order matters: views must be found before listeners are bound, and initData starts the
     * network chain that writes into those views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initBind(view);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists mId, mId2 and the ticket id each time the fragment pauses, using the field
        // values as they stand then; modeinfo may have replaced them from a draft.
        CommACache.savegetId(getContext(), mId);
        CommACache.savegetId2(getContext(), mId2);
        CommACache.saveInvoicesaleDeliveryId(getContext(), mSaleDeliveryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only looks up views and wires the search box. Click handling is set up in initBind, and
     * showDeliveryInfo removes most of it for accounted tickets.
     */
    private void initView(@NonNull View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);
        et_invoice_search = view.findViewById(R.id.et_invoice_search);
        mScanView = view.findViewById(R.id.ll_scancode);
        ivScan = view.findViewById(R.id.iv_shopretail_go_scancode);
        mMember = view.findViewById(R.id.tv_member);
        mEvent = view.findViewById(R.id.tv_event);
        ll_member = view.findViewById(R.id.ll_member);
        mWarehouseView = view.findViewById(R.id.tv_send_warehouse);
        mOperatorView = view.findViewById(R.id.tv_operator);
        mRemarkView = view.findViewById(R.id.tv_remaker);
        tv_rabate = view.findViewById(R.id.tv_rabate);
        tv_rabate.setVisibility(View.VISIBLE);   // 折扣 shows only on this form, which handles its tap
        mEventLayout = view.findViewById(R.id.ll_event);
        ll_vip = view.findViewById(R.id.ll_vip);
        tv_balance = view.findViewById(R.id.tv_balance);
        tv_integralToAmount = view.findViewById(R.id.tv_integralToAmount);
        tv_integral = view.findViewById(R.id.tv_integral);
        tv_cardid = view.findViewById(R.id.tv_cardid);

        tv_no_show = view.findViewById(R.id.tv_no_show);
        mWarehouseLayout = view.findViewById(R.id.ll_send_warehouse);
        mOperatorLayout = view.findViewById(R.id.ll_operator);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);
        // Each text change posts one CreateEvent that carries the whole current text, not just the
        // changed part.
        et_invoice_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventBus.getDefault().post(new CreateEvent(et_invoice_search.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Binds the header controls. The scan row, import and goods search refuse to act until the
     * request has a warehouse id other than 0.
     */
    private void initBind(@NonNull View view) {
        tv_rabate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the last accepted discount text, which is empty the first
                // time.
                InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(getActivity(), rebate);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("修改单据折扣");
                dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkNumberDialog dialog) {
                        // Dismisses first and then reads the text; empty input becomes "0", so
                        // clearing the field resets the discount instead of showing an error.
                        dialog.dismiss();
                        String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (remark.equals("")) {
                            remark = "0";
                        }
                        // Only input that ToolString.isNumericzidai accepts is parsed. For
                        // example, "8.5" sets rebate to "8.5" and posts CreatRebateEvent(8.5),
                        // while rejected text only shows a toast and keeps the old value.
                        if (ToolString.isNumericzidai(remark)) {
                            double d = Double.parseDouble(remark);
                            rebate = d + "";
                            EventBus.getDefault().post(new CreatRebateEvent(d));
                        } else {
                            Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                dialog.show();
            }
        });
        mScanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a warehouse set, asks the host to show its scan fragment for this request;
                // if the host is another activity type, nothing happens.
                if (mSaleDeliveryModRequest.warehouseId != 0) {
                    if (getActivity() instanceof ShopRetailDetailActivity) {
                        ((ShopRetailDetailActivity) getActivity()).showScanFragment(mSaleDeliveryModRequest);
                    }
                } else {
                    ToastManage.s(getContext(), "出库仓未选择");
                }

            }
        });


        // This icon starts the QR scanner without checking the warehouse. The result returns to
        // onActivityResult under HANDLERWHAT_PRICE_SAOMIAO, which reads it as a member code.
        ivScan.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            startActivityForResult(intent, HANDLERWHAT_PRICE_SAOMIAO);
        });
        //会员
        ll_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is handled in this fragment's onActivityResult, which reads
                // "name" and "vipId" from the result.
                Intent intent = new Intent(getContext(), SelectVipInfoActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 1);
            }
        });
        //价格方案
        mEventLayout.setOnClickListener(v -> {
            // Builds the menu from the last loaded price plans and marks the one equal to the
            // request's priceplanId; before plans load, the popup opens empty. The pick comes back
            // to MyHandler as HANDLERWHAT_TYPE.
            ArrayList<PopEntity> data = new ArrayList<>();
            if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
                for (RetailPriceplan retailPriceplan : retailPriceplanResponse) {
                    PopEntity entity = new PopEntity(retailPriceplan.getRetailPriceplanName(), retailPriceplan.getRetailPriceplanId());
                    if (retailPriceplan.getRetailPriceplanId() == mSaleDeliveryModRequest.priceplanId) {
                        entity.flag = true;
                    }
                    data.add(entity);
                }
            }
            PopMenuView popMenuView = new PopMenuView(getActivity(), data, mHandler, HANDLERWHAT_TYPE, 1);
            popMenuView.showAsDropDown(mEventLayout);

        });

        //导入
        mImportView.setOnClickListener(v -> {
            if (mSaleDeliveryModRequest.warehouseId == 0) {
                ToastManage.s(getContext(), "出库仓未选择");
                return;
            }
            ArrayList<PopEntity> importData = new ArrayList<>();
            importData.add(new PopEntity("采购下单", 0));
            importData.add(new PopEntity("采购入库单", 1));
            importData.add(new PopEntity("采购退货单", 2));
            // The menu depends on the stored role id, and the wholesale permission overrides it
            // with "3", which takes the default branch. Role "4" gives entries 0, 1, 2, 10, 7, 8
            // and 9; role "15" adds 10, 11 and 3 to 6; any other role adds 3 to 6. Each entry's id
            // is the key MyHandler uses to choose a list screen.
            String role = ToolFile.getString(getContext(), "sp_user_role_id");
            boolean hasSaleDeliveryWholesale = PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale();
            if (hasSaleDeliveryWholesale) {
                role = "3";
            }
            if (role.equals("4")) {
                importData.add(new PopEntity("采购退货申请单", 10));
            } else if (role.equals("15")) {
                importData.add(new PopEntity("采购退货申请单", 10));
                importData.add(new PopEntity("客户退货申请单", 11));
                importData.add(new PopEntity("客户下单", 3));
                importData.add(new PopEntity("客户发货单", 4));
                importData.add(new PopEntity("客户退货单", 5));
                importData.add(new PopEntity("零售开单", 6));
            } else {
                importData.add(new PopEntity("客户下单", 3));
                importData.add(new PopEntity("客户发货单", 4));
                importData.add(new PopEntity("客户退货单", 5));
                importData.add(new PopEntity("零售开单", 6));
            }
            importData.add(new PopEntity("门店零售单", 7));
            importData.add(new PopEntity("调仓单", 8));
            importData.add(new PopEntity("盘点单", 9));
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(getActivity(), importData, mHandler, HANDLERWHAT_IMPORT, 1);
            // Places the popup at the import view's right edge, level with its top, using screen
            // coordinates.
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);
        });

        //输入检索
        mSearchView.setOnClickListener(v -> {
            if (mSaleDeliveryModRequest.warehouseId == 0) {
                ToastManage.s(getContext(), "出库仓未选择");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            intent.putExtra("isPorp", "" + mSaleDeliveryModRequest.isProp);
            // Started from the host activity with request code 2, so the chosen goods return to
            // the activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, 2);
        });

        //送货仓库
        mWarehouseLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> data = new ArrayList<>();
            if (mWarehouseResponse != null && mWarehouseResponse.size() >= 1) {
                for (WarehouseResponse warehouseResponse : mWarehouseResponse) {
                    // negaLimit travels with each entry, so picking a warehouse also updates the
                    // request's negaLimit.
                    PopEntity entity = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                    entity.negaLimit = warehouseResponse.negaLimit;
                    if (warehouseResponse.warehouseId == mSaleDeliveryModRequest.warehouseId) {
                        entity.flag = true;
                    }
                    data.add(entity);
                }
            }
            // Up to six warehouses show as a dropdown answered through MyHandler. Seven or more
            // open SelectAvtivity with request code 3, which equals HANDLERWHAT_SNED_WAREHOUSE and
            // so lands in that case of onActivityResult; changing either value breaks the match.
            if (data.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), data, mHandler, HANDLERWHAT_SNED_WAREHOUSE, 1);
                popMenuView.showAsDropDown(mWarehouseView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", data);
                intent.putExtra("name", "仓库");
                startActivityForResult(intent, 3);
            }

        });

        //经办人
        mOperatorLayout.setOnClickListener(v -> {
            ArrayList<PopEntity> data = new ArrayList<>();
            if (mUserListResponse != null && mUserListResponse.size() >= 1) {
                for (UserSetListResponse userSetListResponse : mUserListResponse) {
                    PopEntity entity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                    if (userSetListResponse.userId == mSaleDeliveryModRequest.transactorId) {
                        entity.flag = true;
                    }
                    data.add(entity);
                }
            }
            // Same split as for warehouses: six or fewer operators use the dropdown, more open
            // SelectAvtivity with request code 4, which equals HANDLERWHAT_OPERATOR in
            // onActivityResult.
            if (data.size() <= 6) {
                PopMenuView popMenuView = new PopMenuView(getActivity(), data, mHandler, HANDLERWHAT_OPERATOR, 2);
                popMenuView.showAsDropDown(mOperatorView);
            } else {
                Intent intent = new Intent(getContext(), SelectAvtivity.class);
                intent.putExtra("mlist", data);
                intent.putExtra("name", "经办人");
                startActivityForResult(intent, 4);
            }

        });

        //备注
        mRemarkLayout.setOnClickListener(v -> {
            // Opens with the remark text as currently shown; ShopRetailRemarkListener is given
            // this fragment so it can apply the result.
            InputRemarkDialog dialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("备注");
            dialog.setOkClickListener(new ShopRetailRemarkListener(this));
            dialog.show();
        });
    }

    private void initData() {
        // Reads the request that instance stored and copies its ids, creation time and type into
        // fields before any network call uses them.
        mSaleDeliveryModRequest = (SaleDeliveryModRequest) getArguments().getSerializable("request");
        createTime = mSaleDeliveryModRequest.createTime;
        mId = mSaleDeliveryModRequest.mId;
        mId2 = mSaleDeliveryModRequest.mId2;
        mSaleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        type = mSaleDeliveryModRequest.type;
        String uid = ToolFile.getString("sp_user_id");
        // The stored "sp_user_id" must be integer text, or parseInt throws here.
        mUserId = Integer.parseInt(uid);

        // When the host intent carries a WarehouseTitle, the warehouse id comes from the intent
        // (-1 if the extra is missing), operator and remark come from CommACache, and saleType is
        // set to 64. The title itself is shown later by getWareHouseInfo.
        if (!ToolString.isBlankOrNoNull(getActivity().getIntent().getStringExtra("WarehouseTitle"))) {
            String WarehouseTitle = getActivity().getIntent().getStringExtra("WarehouseTitle");
            int WarehouseId = getActivity().getIntent().getIntExtra("WarehouseId", -1);
            int priceplanId = CommACache.getPriceplanId(getContext());
            int operatorId = CommACache.getInvoiceoperatorId(getContext());
            String operatorName = CommACache.getInvoiceoperatorName(getContext());
            String mark = CommACache.getInvoiceMarkText(getContext());
            mOperatorView.setText(operatorName);
            mRemarkView.setText(mark + "");
            mSaleDeliveryModRequest.warehouseId = WarehouseId;
            mSaleDeliveryModRequest.saleType = 64;
            mSaleDeliveryModRequest.transactorId = operatorId;
            mSaleDeliveryModRequest.remark = mark;
        }

        // The handler must exist before the chain starts, because the popups opened later are
        // given this instance.
        mHandler = new MyHandler();
        buypriceplanList();
    }

    private void buypriceplanList() {
        //api地址
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buypriceplanList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailPriceplan>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<RetailPriceplan>> response) {
                // A reply with ret 2 and errcode 3020508 stores its message under "showErrorMsg",
                // clears the activity stack down to the top activity and replaces that with
                // LoginActivity. Every request handler in this class repeats this block.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    retailPriceplanResponse = new ArrayList<>(response.data);
                    if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
                        // The first plan in reply order becomes the request's default and is
                        // cached; a draft or loaded ticket may set another one later. An empty
                        // list leaves priceplanId untouched and only shows the "会员价" label.
                        mSaleDeliveryModRequest.priceplanId = retailPriceplanResponse.get(0).getRetailPriceplanId();
                        mEvent.setText(retailPriceplanResponse.get(0).getRetailPriceplanName());
                        CommACache.savePriceplanId(getContext(), mSaleDeliveryModRequest.priceplanId);
                    } else {
                        mEvent.setText("会员价");
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                // Runs for every reply that reaches onNext, including the login and error cases,
                // so the chain moves on to warehouses even when plans fail to load.
                getWareHouseInfo();
            }
        }, null));
    }

    private void saleTicketInfoBack() {
        // Looks for a draft that ToolFile stored as "ShopRetailRequest". With no text, text that
        // does not parse, or a draft without details, it goes straight to info().
        String ShopRetailRequest = ToolFile.getRead(getActivity(), "ShopRetailRequest");
        if (ShopRetailRequest != null && !ShopRetailRequest.equals("")) {
            SaleDeliveryModRequest mSaleDeliveryModRequest = ToolGson.jsonToBean(ShopRetailRequest, SaleDeliveryModRequest.class);
            if (mSaleDeliveryModRequest == null || mSaleDeliveryModRequest.equals("") || (mSaleDeliveryModRequest.saleDeliveryDetails == null && mSaleDeliveryModRequest.saleDeliveryDetails == null)) {
                info();
            } else {
                // The dialog has only the take-out button and cannot be cancelled, and the key
                // listener also swallows the search key. On this path the form is filled from the
                // draft and info() is not called. Taking the draft refreshes its session id,
                // replaces the shared request, passes it to the host through source(), and then
                // fills the form in modeinfo.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(" 存在缓存单据，是否取出？\n").setPositiveButton("取出", (dialogInterface, i) -> {
                    mSaleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
                    this.mSaleDeliveryModRequest = mSaleDeliveryModRequest;
                    if (getActivity() instanceof ShopRetailDetailActivity) {
                        ((ShopRetailDetailActivity) getActivity()).source(this.mSaleDeliveryModRequest);
                    }
                    modeinfo(this.mSaleDeliveryModRequest);
                }).create();
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                dialog.show();
            }
        } else {
            info();
        }
    }

    /**
     * Fills the form from a restored draft. Its only caller passes the field itself, so the
     * argument and this.mSaleDeliveryModRequest are the same object.
     */
    private void modeinfo(SaleDeliveryModRequest mSaleDeliveryModRequest) {
        mId = mSaleDeliveryModRequest.mId;
        mId2 = mSaleDeliveryModRequest.mId2;
        mSaleDeliveryId = mSaleDeliveryModRequest.saleDeliveryId;
        createTime = this.mSaleDeliveryModRequest.createTime;
        type = this.mSaleDeliveryModRequest.type;
        CommACache.saveInvoiceWarehouseId(getContext(), mSaleDeliveryModRequest.warehouseId);
        // vipId must be numeric text here, because it is parsed into both supplierId and
        // customerId. vipInfo2 is then called with isshow false, so its reply only shows the
        // non-member state.
        if (mSaleDeliveryModRequest.vipId != null) {
            supplierId = Integer.parseInt(mSaleDeliveryModRequest.vipId);
            this.mSaleDeliveryModRequest.customerId = Integer.parseInt(mSaleDeliveryModRequest.vipId);
            this.mSaleDeliveryModRequest.vipId = mSaleDeliveryModRequest.vipId + "";
            vipInfo2(mSaleDeliveryModRequest.vipId, false);

        }
        this.mSaleDeliveryModRequest.transactorId = mSaleDeliveryModRequest.transactorId;
        this.mSaleDeliveryModRequest.warehouseId = mSaleDeliveryModRequest.warehouseId;
        this.mSaleDeliveryModRequest.priceplanId = mSaleDeliveryModRequest.priceplanId;
        CommACache.savePriceplanId(getContext(), mSaleDeliveryModRequest.priceplanId);

        // Shows the draft's realName; the remark falls back to "无" when it is null or empty.
        mMember.setText(mSaleDeliveryModRequest.realName);
        if (mSaleDeliveryModRequest.remark != null && !mSaleDeliveryModRequest.remark.equals("")) {
            mRemarkView.setText(mSaleDeliveryModRequest.remark);
        } else {
            mRemarkView.setText("无");
        }
        // Plan, operator and warehouse names are looked up in the lists loaded earlier in the
        // chain; a missing list or unmatched id leaves that label as it was.
        if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
            for (RetailPriceplan retailPriceplanResponse : retailPriceplanResponse) {
                if (retailPriceplanResponse.getRetailPriceplanId() == mSaleDeliveryModRequest.priceplanId) {
                    mEvent.setText(retailPriceplanResponse.getRetailPriceplanName());
                    break;
                }
            }
        }
        if (mUserListResponse != null && mUserListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse : mUserListResponse) {
                if (userSetListResponse.userId == mSaleDeliveryModRequest.transactorId) {
                    mOperatorView.setText(userSetListResponse.getRealName());
                    break;
                }
            }
        }
        if (mWarehouseResponse != null && mWarehouseResponse.size() >= 1) {
            for (WarehouseResponse mWarehouseResponse : mWarehouseResponse) {
                if (mWarehouseResponse.warehouseId == mSaleDeliveryModRequest.warehouseId) {
                    mWarehouseView.setText(mWarehouseResponse.warehouseName);
                    break;
                }
            }
        }
        // The draft's details and ticketState reach the product list through
        // CreateBillProductListEvent.
        this.mSaleDeliveryModRequest.saleDeliveryDetails = mSaleDeliveryModRequest.saleDeliveryDetails;
        //刷新清单
        EventBus.getDefault().post(new CreateBillProductListEvent(mSaleDeliveryModRequest.saleDeliveryDetails, mSaleDeliveryModRequest.ticketState));
    }

    //获取信息
    private void info() {
        //判读id
        if (mId == 0 || mId == 3 || (mId == 2 && mSaleDeliveryId == null) || mSaleDeliveryModRequest.shop == 1) {
            // A new ticket id is requested when mId is 0 or 3, when mId is 2 and there is no
            // ticket id, or when the request's shop is 1. The pattern sent is null without
            // createTime, createTime itself when it has ten characters, otherwise
            // ToolDateTime.getDateString of it, and empty whenever type is 1.
            String pattern = null;
            if (createTime != null) {
                if (createTime.length() == 10) {
                    pattern = createTime;
                } else {
                    pattern = ToolDateTime.getDateString(createTime);
                }
            }
            if (type == 1) {
                pattern = "";
            }
            //api地址
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketId(pattern), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> SaleDeliveryListDelResponses) {

                    if (SaleDeliveryListDelResponses.ret == 2 && SaleDeliveryListDelResponses.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", SaleDeliveryListDelResponses.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (SaleDeliveryListDelResponses.errcode == 0) {
                        // The new id is stored only in the request's saleDeliveryId; the
                        // mSaleDeliveryId field checked below keeps its earlier value, so this
                        // reply does not trigger a ticket load.
                        mSaleDeliveryModRequest.saleDeliveryId = SaleDeliveryListDelResponses.data.id;
                    } else {
                        ToastManage.s(getContext(), SaleDeliveryListDelResponses.msg);
                    }
                }
            }, null));
        }
        // Runs independently of the block above: with a ticket id and mId 3, both requests are
        // sent. Without an id, only the tag price rule is fetched, for the current member and
        // warehouse.
        if (mSaleDeliveryId != null) {
            //api地址
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(mSaleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                @Override
                public void onNext(GlobalResponse<ShopRetailListResponse> saleDeliveryInfo) {
                    if (saleDeliveryInfo.ret == 2 && saleDeliveryInfo.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryInfo.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (saleDeliveryInfo.errcode == 0) {
                        showDeliveryInfo(saleDeliveryInfo.data);
                    } else {
                        ToastManage.s(getContext(), saleDeliveryInfo.msg);
                    }
                }
            }, null));
        } else {
            getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, false);
        }
    }

    //获取仓库信息
    private void getWareHouseInfo() {
        //api地址
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList3(0x2000)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // If this reply fails, the list stays null; the warehouse popup then opens
                    // empty and a draft's warehouse name is not resolved.
                    mWarehouseResponse = new ArrayList<>(response.data);
                    // A WarehouseTitle from the intent wins over the list; the matching id was
                    // already taken from the intent in initData.
                    String WarehouseTitle = getActivity().getIntent().getStringExtra("WarehouseTitle");
                    if (!ToolString.isBlankOrNoNull(WarehouseTitle)) {
                        mWarehouseView.setText(WarehouseTitle);
                    } else if (mWarehouseResponse.size() > 0) {
                        mWarehouseView.setText(mWarehouseResponse.get(0).warehouseName);
                        // Without a WarehouseTitle in the intent, the first warehouse in the list
                        // becomes the request's warehouse here. A WarehouseId taken from the
                        // intent in initData is kept instead. A draft or ticket loaded later sets
                        // it again.
                        mSaleDeliveryModRequest.warehouseId = mWarehouseResponse.get(0).warehouseId;
                        CommACache.saveInvoiceWarehouseId(getContext(), mSaleDeliveryModRequest.warehouseId);
                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
                // Runs after every reply that reaches onNext, so the user list loads even when
                // warehouses fail.
                getUserList();
            }
        }, null));
    }


    private void getTagPrice(int vipid, int shopId, boolean z) {
        GetTagPriceRequest request = new GetTagPriceRequest();
        // Sends the member id and the warehouse id as shopId, together with client category 4, the
        // app version and the stored session.
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.vipid = vipid;
        request.shopId = shopId;
        //发送数据
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPrice(request)
                .map(new HttpResultFuncAllNew<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetTagPriceBean>>() {
            @Override
            public void onNext(GlobalResponseNew<GetTagPriceBean> grn) {
                // Only a reply with resultCode "0" and non-null data changes tagPriceRule; any
                // other reply keeps the previous rule.
                if (grn.resultCode.equals("0")) {
                    if (grn != null && grn.resultData != null) {
                        tagPriceRule = grn.resultData.tagPriceRule;
                    }
                }
            }
        }, null));
    }


    //获取经办人列表
    private void getUserList() {
        //api地址
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {
                // With an intent WarehouseTitle, this returns early and keeps the cached operator
                // set in initData. The return also skips saleTicketInfoBack, so neither the draft
                // check nor info() runs on that path.
                mUserListResponse = new ArrayList<>((Collection) response.data);
                String WarehouseTitle = getActivity().getIntent().getStringExtra("WarehouseTitle");
                if (!ToolString.isBlankOrNoNull(WarehouseTitle)) {
                    return;
                }
                // The loop does not stop at a match, so if mUserId appears twice, the last match
                // becomes the operator; with no match, the operator stays as it was.
                int index = -1;
                for (int i = 0; i < mUserListResponse.size(); i++) {
                    if (mUserId == mUserListResponse.get(i).getUserId()) {
                        index = i;
                    }
                }
                if (index >= 0) {
                    mOperatorView.setText(mUserListResponse.get(index).getRealName());
                    mSaleDeliveryModRequest.transactorId = mUserListResponse.get(index).userId;
                    CommACache.saveInvoiceoperatorId(getContext(), mUserListResponse.get(index).userId);
                    CommACache.saveInvoiceoperatorName(getContext(), mUserListResponse.get(index).getRealName());
                }
            } else {
                ToastManage.s(getContext(), response.msg);
            }
            // Reached after login, error and successful replies alike, except for the
            // WarehouseTitle return above.
            saleTicketInfoBack();
        }, null));
    }

    //显示单据信息
    private void showDeliveryInfo(ShopRetailListResponse saleDeliveryInfo) {
        // Unless mId is 3, an accounted ticket turns off search focus and clears the click
        // listeners of the header rows, search, scan row, import, member, VIP panel and discount,
        // then calls the host's save(). The scan icon keeps its listener.
        if (mId != 3) {
            if (saleDeliveryInfo.ticketState == StaticHelper.kTicketStatus_Accounted) {//判读单据是否已审核
                et_invoice_search.setFocusable(false);
                mWarehouseLayout.setOnClickListener(null);
                mOperatorLayout.setOnClickListener(null);
                mRemarkLayout.setOnClickListener(null);
                mEventLayout.setOnClickListener(null);
                mSearchView.setOnClickListener(null);
                mScanView.setOnClickListener(null);
                ll_member.setOnClickListener(null);
                mImportView.setOnClickListener(null);
                ll_vip.setOnClickListener(null);
                tv_rabate.setOnClickListener(null);
                ((ShopRetailDetailActivity) getActivity()).save();
            }
        }
        // Copies member, state, operator, warehouse, plan, negaLimit and barcodes from the loaded
        // ticket into the request, and caches the warehouse and plan ids. With mId 3, ticketState
        // is set to 0 instead of the loaded state.
        CommACache.saveInvoiceWarehouseId(getContext(), saleDeliveryInfo.warehouseId);
        supplierId = saleDeliveryInfo.vipId;
        mSaleDeliveryModRequest.customerId = saleDeliveryInfo.vipId;
        mSaleDeliveryModRequest.ticketState = mId == 3 ? 0 : saleDeliveryInfo.ticketState;
        mSaleDeliveryModRequest.transactorId = saleDeliveryInfo.transactorId;
        mSaleDeliveryModRequest.warehouseId = saleDeliveryInfo.warehouseId;
        mSaleDeliveryModRequest.priceplanId = saleDeliveryInfo.priceplanId;
        CommACache.savePriceplanId(getContext(), saleDeliveryInfo.priceplanId);
        mSaleDeliveryModRequest.negaLimit = saleDeliveryInfo.warehouse.negaLimit;
        mSaleDeliveryModRequest.saleDeliveryBarcodes = saleDeliveryInfo.retailTicketBarcodes;
        mSaleDeliveryModRequest.vipId = saleDeliveryInfo.vipId + "";

        mMember.setText(saleDeliveryInfo.vip.realName);
        // The trimmed member name "非会员" marks a ticket without a member and hides the VIP panel;
        // any other name fills the card id with its category, points, point value and balance.
        if (!saleDeliveryInfo.vip.realName.trim().equals("非会员")) {
            tv_no_show.setVisibility(View.GONE);
            ll_vip.setVisibility(View.VISIBLE);
            mSaleDeliveryModRequest.realName = saleDeliveryInfo.vip.realName;
            mSaleDeliveryModRequest.vipCardId = saleDeliveryInfo.vip.vipCardId;
            tv_cardid.setText(saleDeliveryInfo.vip.vipCardId + " [ " + saleDeliveryInfo.vip.vipCategory.vipCategoryName + "]");
            tv_integral.setText(saleDeliveryInfo.vip.integral + "");
            tv_integralToAmount.setText(saleDeliveryInfo.vip.integralToAmount + "");
            tv_balance.setText(saleDeliveryInfo.vip.balance + "");
        } else {
            tv_no_show.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.GONE);
        }
        if (saleDeliveryInfo.remark != null && !saleDeliveryInfo.remark.equals("")) {
            mRemarkView.setText(saleDeliveryInfo.remark);
        } else {
            mRemarkView.setText("无");
        }
        mEvent.setText(saleDeliveryInfo.retailPriceplan.getRetailPriceplanName());
        mOperatorView.setText(saleDeliveryInfo.transactor.realName);
        mWarehouseView.setText(saleDeliveryInfo.warehouse.warehouseName);
        // Each detail is tagged with buyType and saleType 0x40 before the list is placed in the
        // request.
        for (int i = 0; i < saleDeliveryInfo.retailTicketDetails.size(); i++) {
            saleDeliveryInfo.retailTicketDetails.get(i).buyType = 0x40;
            saleDeliveryInfo.retailTicketDetails.get(i).saleType = 0x40;
        }
        this.mSaleDeliveryModRequest.saleDeliveryDetails = saleDeliveryInfo.retailTicketDetails;

        // With mId 3, the details become a list whose quantities are negated (3 becomes -3), and
        // the loaded ticket's id goes to returnTicketId; with type 1, createTime is also cleared.
        // Otherwise the loaded id becomes the request's saleDeliveryId.
        if (mId == 3) {
            ArrayList<BuyTicketDetailResponse> data = new ArrayList<>();
            for (int i = 0; i < saleDeliveryInfo.retailTicketDetails.size(); i++) {
                data.add(saleDeliveryInfo.retailTicketDetails.get(i));
                data.get(i).buyType = 0x40;
                data.get(i).saleType = 0x40;
                data.get(i).setQuantity(0 - saleDeliveryInfo.retailTicketDetails.get(i).getQuantity());
            }
            this.mSaleDeliveryModRequest.saleDeliveryDetails = data;
            this.mSaleDeliveryModRequest.returnTicketId = saleDeliveryInfo.retailTicketId;
            if (type == 1) {
                this.mSaleDeliveryModRequest.createTime = null;
            }
        } else {
            this.mSaleDeliveryModRequest.saleDeliveryId = saleDeliveryInfo.retailTicketId;
        }
        // Fetches the tag price rule for the loaded member and warehouse, then posts the details
        // so the product list refreshes.
        getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, false);
        //刷新清单
        EventBus.getDefault().post(new CreateBillProductListEvent(this.mSaleDeliveryModRequest.saleDeliveryDetails, this.mSaleDeliveryModRequest.ticketState));
    }

    //获取会员信息
    private void vipInfo2(String vipId, boolean isshow) {
        // With isshow false, the reply is not inspected: the form just shows the non-member state
        // and label. With isshow true, it handles the login case and, on success, sets supplierId
        // and customerId. A null category name then shows the non-member state; otherwise the VIP
        // panel is filled and the tag price rule is fetched for this member.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo2(mSaleDeliveryModRequest.vipId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
            @Override
            public void onNext(GlobalResponse<VipInfo> _VipInfoResponse) {
                if (!isshow) {
                    tv_no_show.setVisibility(View.VISIBLE);
                    ll_vip.setVisibility(View.GONE);
                    mMember.setText("非会员");
                } else {
                    if (_VipInfoResponse.ret == 2 && _VipInfoResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", _VipInfoResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (_VipInfoResponse.errcode == 0) {
                        supplierId = _VipInfoResponse.data.vipId;
                        mSaleDeliveryModRequest.customerId = supplierId;
                        if (_VipInfoResponse.data.vipCategory.vipCategoryName == null) {
                            tv_no_show.setVisibility(View.VISIBLE);
                            ll_vip.setVisibility(View.GONE);
                        } else {
                            tv_no_show.setVisibility(View.GONE);
                            ll_vip.setVisibility(View.VISIBLE);
                            mSaleDeliveryModRequest.realName = _VipInfoResponse.data.realName;
                            mSaleDeliveryModRequest.vipCardId = _VipInfoResponse.data.vipCardId;
                            tv_cardid.setText(_VipInfoResponse.data.vipCardId + " [ " + _VipInfoResponse.data.vipCategory.vipCategoryName + "]");
                            tv_integral.setText(_VipInfoResponse.data.integral + "");
                            tv_balance.setText(_VipInfoResponse.data.balance + "");
                            tv_integralToAmount.setText(_VipInfoResponse.data.integralToAmount + "");
                            getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, true);
                        }
                    } else {
                        ToastManage.s(getContext(), _VipInfoResponse.msg);
                    }
                }
            }
        }, null));
    }

    /**
     * Follows the isshow-true branch of vipInfo2 but calls the vipInfo endpoint. It also keeps the
     * whole reply in vipInfo and shows the member's realName; the member picker result leads here.
     */
    private void vipInfo3(String vipId) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(mSaleDeliveryModRequest.vipId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
            @Override
            public void onNext(GlobalResponse<VipInfo> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                    return;
                }
                if (response.errcode == 0) {
                    vipInfo = response.data;
                    supplierId = response.data.vipId;
                    mSaleDeliveryModRequest.customerId = supplierId;
                    if (response.data.vipCategory.vipCategoryName == null) {
                        tv_no_show.setVisibility(View.VISIBLE);
                        ll_vip.setVisibility(View.GONE);
                    } else {
                        tv_no_show.setVisibility(View.GONE);
                        ll_vip.setVisibility(View.VISIBLE);
                        mSaleDeliveryModRequest.realName = response.data.realName;
                        mSaleDeliveryModRequest.vipCardId = response.data.vipCardId;
                        supplierId = response.data.vipId;
                        tv_cardid.setText(response.data.vipCardId + " [ " + response.data.vipCategory.vipCategoryName + "]");
                        tv_integral.setText(response.data.integral + "");
                        tv_balance.setText(response.data.balance + "");
                        mMember.setText(response.data.realName);
                        tv_integralToAmount.setText(response.data.integralToAmount + "");
                        getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, true);

                    }
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, null));
    }

    /**
     * Handles picks from PopMenuView and ImportPopMenuView; each message carries the chosen
     * PopEntity under "popvalue" in its data bundle. super.dispatchMessage runs first, and any
     * what value not listed, such as HANDLERWHAT_PRICE, is ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // A plan pick updates the label, the request and the cache, but unlike a warehouse
                // pick it does not refetch the tag price rule.
                case HANDLERWHAT_TYPE://价格方案
                    mEvent.setText(((PopEntity) msg.getData().getSerializable("popvalue")).getTitle() + "");
                    mSaleDeliveryModRequest.priceplanId = ((PopEntity) msg.getData().getSerializable("popvalue")).id;
                    CommACache.savePriceplanId(getContext(), mSaleDeliveryModRequest.priceplanId);
                    break;
                // A warehouse pick also copies negaLimit, caches the id and title, and then
                // refetches the tag price rule for the new warehouse.
                case HANDLERWHAT_SNED_WAREHOUSE://送货仓库
                    mWarehouseView.setText(((PopEntity) msg.getData().getSerializable("popvalue")).getTitle() + "");
                    mSaleDeliveryModRequest.warehouseId = ((PopEntity) msg.getData().getSerializable("popvalue")).id;
                    mSaleDeliveryModRequest.negaLimit = ((PopEntity) msg.getData().getSerializable("popvalue")).negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), ((PopEntity) msg.getData().getSerializable("popvalue")).id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), ((PopEntity) msg.getData().getSerializable("popvalue")).getTitle());
                    getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, true);
                    break;
                case HANDLERWHAT_OPERATOR://经办人
                    mOperatorView.setText(((PopEntity) msg.getData().getSerializable("popvalue")).getTitle() + "");
                    mSaleDeliveryModRequest.transactorId = ((PopEntity) msg.getData().getSerializable("popvalue")).id;
                    CommACache.saveInvoiceoperatorId(getContext(), ((PopEntity) msg.getData().getSerializable("popvalue")).id);
                    CommACache.saveInvoiceoperatorName(getContext(), ((PopEntity) msg.getData().getSerializable("popvalue")).getTitle());
                    break;
                // Each import id opens its list screen with id 1 and ids 4, started from the host
                // activity with request code 5, so the chosen ticket is handled in the activity's
                // onActivityResult. Ids 10 and 11 are offered only for roles "4" and "15", as the
                // menu in initBind is built.
                case HANDLERWHAT_IMPORT://导入
                    if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 0) {//采购下单
                        Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 1) {//采购入库单
                        Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 2) {//采购退货单
                        Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 3) {//客户下单
                        Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 4) {//客户发货单
                        Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 5) {//客户退货单
                        Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 6) {//零售开单
                        Intent intent = new Intent(getContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 7) {//门店零售单
                        Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 8) {//调仓单
                        Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 9) {//盘点单
                        Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 10) {//采购退货申请单
                        Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        getActivity().startActivityForResult(intent, 5);
                    } else if (  ((PopEntity) msg.getData().getSerializable("popvalue")).id == 11) {//客户退货申请单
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker or scanner leaves the form
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://查会员信息
                String name = data.getStringExtra("name");
                String vipId = data.getStringExtra("vipId");
                // A result without vipId keeps the current member. Otherwise the label shows the
                // returned name, and vipInfo3 then fills in the rest.
                if (vipId != null) {
                    mSaleDeliveryModRequest.vipId = vipId;
                    mMember.setText(name);
                    vipInfo3(vipId);
                }
                change = true;
                break;
            // Matches request code 4, which is used when more than six operators open
            // SelectAvtivity; it mirrors the MyHandler operator case.
            case HANDLERWHAT_OPERATOR://经办人
                PopEntity payplan = (PopEntity) data.getSerializableExtra("popvalue");
                if (payplan != null) {
                    mOperatorView.setText(payplan.getTitle() + "");
                    mSaleDeliveryModRequest.transactorId = payplan.id;
                    CommACache.saveInvoiceoperatorId(getContext(), payplan.id);
                    CommACache.saveInvoiceoperatorName(getContext(), payplan.getTitle());
                }
                break;
            // Matches request code 3 from the warehouse SelectAvtivity and, like the dropdown
            // pick, updates negaLimit, the cache and the tag price rule.
            case HANDLERWHAT_SNED_WAREHOUSE://仓库
                PopEntity serializableExtra = (PopEntity) data.getSerializableExtra("popvalue");
                if (serializableExtra != null) {
                    mWarehouseView.setText(serializableExtra.title + "");
                    mSaleDeliveryModRequest.warehouseId = serializableExtra.id;
                    mSaleDeliveryModRequest.negaLimit = serializableExtra.negaLimit;
                    CommACache.saveInvoiceWarehouseId(getContext(), serializableExtra.id);
                    CommACache.saveInvoiceWarehouseTitle(getContext(), serializableExtra.title);
                    getTagPrice(supplierId, mSaleDeliveryModRequest.warehouseId, true);
                }
                break;

            case HANDLERWHAT_PRICE_SAOMIAO://扫码
                // The scanner's "Content" must contain one of the two accepted URL prefixes. If it
                // does, the whole text is stored as the request's vipId and looked up with
                // vipInfo2 showing details; no text or any other text only shows a toast.
                String oldCon = data.getStringExtra("Content");
                if (oldCon == null || !(oldCon.contains("http://weixin.qq.com/") || oldCon.contains("http://u.wechat.com/"))) {
                    ToastManage.s(getContext(), "请扫描微信二维码");
                } else {
                    mSaleDeliveryModRequest.vipId = oldCon;
                    vipInfo2(oldCon, true);
                }
                change = true;
                break;

        }
    }

}
