package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class SaleRecedeDetailActivity extends BaseActivity
        implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    private boolean barcode;

    private int userId;
    private ArrayList<OptionResponse> optionResponses;
    private BarcodeGetListRequest barcodeGetListRequest;

    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;

    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;

    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;

    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;

    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;

    private String saleDeliveryId;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private List<CharSequence> choiceCharList;
    private ArrayList<Integer> newlengths;
    private int toolsFlag = 0;
    private int recedeFlag = 0;
    private int warehouseId = -1;
    private int customerId = -1;
    private boolean prop = false;
    private boolean isRefAmount = true;
    private int getId = 0;

    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;

    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;

    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;

    @BindView(R.id.tv_operator)
    TextView tv_operator;

    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;

    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    @BindView(R.id.tv_remaker)
    TextView tv_remaker;

    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;

    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;

    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;

    @BindView(R.id.tv_color)
    TextView tv_color;

    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;

    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;

    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;

    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;

    private ArrayList<OrderType> typeResponse;
    private SaleRecedeModRequest saleRecedeModRequest;
    private boolean change = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With unsaved changes the back key asks for confirmation first; leaving, in
                // either path, finishes the screen and clears the barcode cache.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    final TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
                    final TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置标题无效

                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
                // The back key is always consumed here, so the default back handling never runs.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Syncs the barcode option checkboxes with the stored settings and prepares the barcode list
     * request.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        // newlengths must hold at least five entries, one per code checkbox in this order; -1
        // means that code length is switched off.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        barcodeGetListRequest = new BarcodeGetListRequest();
        // The request carries the client category, app version and stored session id, so it
        // reflects the session at the moment checkSource() runs.
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    private void setLinearListViewSource() {
        // Throws NumberFormatException if the stored user id is missing or not numeric.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        optionResponses = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        // getId of 0 means a new ticket: the server issues a fresh recede id. Otherwise the
        // existing ticket is loaded by saleDeliveryId, and nothing is loaded when that id is null.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .salerecedeId(),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> countGlobalResponse) {
                                    // ret 2 with errcode 3020508 makes every handler here store
                                    // the message under "showErrorMsg", clear the activity stack
                                    // and restart at LoginActivity.
                                    if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (countGlobalResponse.errcode == 0) {
                                        saleRecedeModRequest.saleRecedeId = countGlobalResponse.data.id;
                                    } else {
                                        ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                    }
                                }
                            }, SaleRecedeDetailActivity.this
                    ));
        } else {
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .saleRecedeInfo(saleDeliveryId),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleRecedeListResponse> countGlobalResponse) {
                                        if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (countGlobalResponse.errcode == 0) {
                                            show(countGlobalResponse.data);
                                        } else {
                                            ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                        }
                                    }
                                }, SaleRecedeDetailActivity.this
                        ));
            }
        }
        // The warehouse, user and recede type lists are requested on every call, whether the
        // ticket is new or existing; they run with no progress owner.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    // Each reload resets the warehouse to -1 first, which can
                                    // overwrite the warehouse set by show() if this response
                                    // arrives later.
                                    warehouseResponse = new ArrayList<>(countGlobalResponse.data);
                                    saleRecedeModRequest.warehouseId = -1;
                                    warehouseId = -1;
                                    tv_send_warehouse.setText("未选择");
                                    // With exactly one warehouse it is chosen automatically; with
                                    // zero or several the selection stays at -1 and the label
                                    // reads "未选择".
                                    if (warehouseResponse.size() == 1) {
                                        warehouseId = warehouseResponse.get(0).getWarehouseId();
                                        saleRecedeModRequest.warehouseId = warehouseId;
                                        tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    userSetListResponse = new ArrayList<>(countGlobalResponse.data);
                                    int index = -1;
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        if (userId == userSetListResponse.get(i).getUserId()) {
                                            index = i;
                                        }
                                    }
                                    // If the current user id is not in the returned list, index
                                    // stays -1 and get(-1) throws; the lookup keeps the last match
                                    // if ids repeat.
                                    tv_operator.setText(userSetListResponse.get(index).getRealName());
                                    saleRecedeModRequest.transactorId = userSetListResponse.get(index).userId;
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryRecedeTypesList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    typeResponse = new ArrayList<>(countGlobalResponse.data);
                                    // The first returned type becomes the default recede type, so
                                    // an empty list throws here; show() later overrides it for an
                                    // existing ticket.
                                    saleRecedeModRequest.recedeType = typeResponse.get(0).value;
                                    tv_invoice_type.setText(typeResponse.get(0).description);
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
    }

    /**
     * Copies a loaded ticket into the form and into saleRecedeModRequest, then rebuilds the
     * product list and the barcode cache.
     */
    private void show(SaleRecedeListResponse saleDeliveyListResponse) {
        // A ticket under review is read-only: the save button is greyed out and every editing
        // listener is removed, including item clicks and swipe moves.
        if (saleDeliveyListResponse.ticketState == StaticHelper.kTicketStatus_Checking) {
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            ll_customer.setOnClickListener(null);
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        warehouseId = saleDeliveyListResponse.warehouseId;
        customerId = saleDeliveyListResponse.customerId;
        saleRecedeModRequest.saleRecedeId = saleDeliveyListResponse.saleRecedeId;
        saleRecedeModRequest.transactorId = saleDeliveyListResponse.transactorId;
        saleRecedeModRequest.warehouseId = saleDeliveyListResponse.warehouseId;
        saleRecedeModRequest.suppcustId = saleDeliveyListResponse.customerId;
        saleRecedeModRequest.recedeType = saleDeliveyListResponse.recedeType;
        saleRecedeModRequest.setSaleRecedeDetails(saleDeliveyListResponse.saleRecedeDetails);
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveyListResponse.saleRecedeBarcodes);

        // The barcode list is shared with the request object, not copied, so edits to
        // saleDeliveryBarcodes also change the request; a null list is replaced locally only.
        saleDeliveryBarcodes = saleRecedeModRequest.saleRecedeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        // customer, transactor and warehouse are dereferenced without checks, so the response must
        // include those objects.
        tv_customer_type.setText(saleDeliveyListResponse.customer.customerName);
        prop = saleDeliveyListResponse.isProp;
        isRefAmount = saleDeliveyListResponse.isRefAmount;
        // The first assignment is overwritten by the next line, so isProp always ends up equal to
        // prop and isRefAmount never reaches the request from here.
        saleRecedeModRequest.isProp = isRefAmount;
        saleRecedeModRequest.isProp = prop;
        // A flag that is already 1 is never cleared by a false value from the server; it can only
        // be switched on here.
        toolsFlag = prop ? 1 : toolsFlag;
        if (toolsFlag == 1)
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);

        recedeFlag = isRefAmount ? 1 : recedeFlag;
        if (recedeFlag == 1)
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);


        // An empty or null remark is shown as "无".
        if (saleDeliveyListResponse.remark != null && !saleDeliveyListResponse.remark.equals(""))
            tv_remaker.setText(saleDeliveyListResponse.remark);
        else
            tv_remaker.setText("无");

        tv_operator.setText(saleDeliveyListResponse.transactor.realName);
        tv_send_warehouse.setText(saleDeliveyListResponse.warehouse.warehouseName);
        // typeResponse is filled by a separate request, so this loop relies on the type list
        // having arrived before the ticket detail; if it has not, typeResponse is null here.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (saleDeliveyListResponse.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        // A transactor without a real name marks the ticket as belonging to an offline customer;
        // most editing is locked, but save, remark and warehouse stay active.
        if (saleDeliveyListResponse.transactor.realName == null) {
            tv_operator.setText("下线客户");
            ll_customer.setOnClickListener(null);
            ll_Tools.setOnClickListener(null);
            ll_recede.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        // The adapter is filled before refresh() and the barcode cache is reloaded last, so the
        // cache is applied to the current product list.
        setDetailCardAdapter5(saleDeliveyListResponse.saleRecedeDetails);
        refresh();
        getTiaoxingmaACache();

    }


    /**
     * Must run before show(), which uses mInvoiceProductAdapter; it starts with empty product and
     * barcode lists.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        // 1 tells the adapter to show prices in the product rows.
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }


}
