package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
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
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a buy-recede ticket. buyRecedeModRequest is the request being edited, and the
 * fields here mirror what is shown on screen. When getId is 0 a new ticket id is requested;
 * otherwise the ticket named by saleDeliveryId is loaded and shown.
 */
public class BuyRecedeDetailActivity extends BaseActivity
 implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    /**
     * 1 means the tools checkbox is shown as checked. It is only ever set to 1 here, never
     * cleared.
     */
    private int toolsFlag = 0;
    /**
     * 1 means the recede checkbox is shown as checked. Like toolsFlag, it is only ever set to 1
     * here.
     */
    private int recedeFlag = 0;
    private List<CharSequence> choiceCharList;
    /**
     * -1 means no warehouse is chosen yet. It stays -1 when the warehouse list has more than one
     * entry.
     */
    private int warehouseId = -1;
    /**
     * This is the supplier id used locally. It is forced to 0 for a supplier shown as 本厂, while
     * suppcustId and the request keep the real id.
     */
    private int supplierId = -1;
    private int suppcustId = -1;
    private boolean negaLimit;
    public boolean restrictGoods = true;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<OrderType> typeResponse;
    private BuyRecedeModRequest buyRecedeModRequest;
    private ArrayList<OptionResponse> optionResponses;
    private boolean prop = false;
    private boolean isRefAmount = true;
    private int getId = 0;
    private String saleDeliveryId;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private String suppliername;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private int userId;

    /**
     * Fills the screen and the request from a loaded ticket. It needs buyRecedeModRequest,
     * mInvoiceProductAdapter and typeResponse to be non-null already, and it reads data.supplier,
     * data.warehouse and data.transactor without null checks.
     */
    private void show(BuyRecedeListResponse data) {
        // A ticket in checking state becomes read-only. The listeners are removed and save is
        // greyed out, and nothing here restores them.
        if (data.ticketState == StaticHelper.kTicketStatus_Checking) {
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            // 点击选择供应商或者本厂，不可点击
            ll_customer.setOnClickListener(null);
            // 税款、操作员不可点击
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            //票据类型、发货仓库、备注、单据搜索不可点击
            ll_invoice_type.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);

            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            // 点击单行详情不可点击
            mInvoiceProductAdapter.setOnItemClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        warehouseId = data.warehouseId;
        // Both ids start from the real supplier id. Only supplierId may be reset to 0 further
        // down.
        supplierId = data.supplier.supplierId;
        suppcustId = data.supplier.supplierId;
        restrictGoods = data.supplier.restrictGoods;
        suppliername = data.supplier.getSupplierCategory().supplierCategoryName;
        buyRecedeModRequest.restrictGoods = restrictGoods;
        // id
        buyRecedeModRequest.buyRecedeId = data.buyRecedeId;
        // 经办人
        buyRecedeModRequest.transactorId = data.transactorId;
        //发货仓库
        buyRecedeModRequest.warehouseId = data.warehouseId;
        // The negative-stock limit follows the ticket's own warehouse, not the warehouse list.
        negaLimit = data.warehouse.negaLimit;
        //供应商
        buyRecedeModRequest.supplierId = data.supplierId;
        //过款类型
        buyRecedeModRequest.recedeType = data.recedeType;
        //商品明细
        buyRecedeModRequest.setBuyRecedeDetails(data.buyRecedeDetails);
        //条形码
        buyRecedeModRequest.setBuyRecedeBarcodes(data.buyRecedeBarcodes);
        // The request's barcode list may be null, so a fresh list is used in that case. The null
        // case gives an empty choice list.
        saleDeliveryBarcodes = buyRecedeModRequest.buyRecedeBarcodes;
        if (saleDeliveryBarcodes == null)
            saleDeliveryBarcodes = new ArrayList<>();
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(data.supplier.supplierName);
        // isProp is assigned twice, so the second write (prop) is what the request keeps.
        prop = data.isProp;
        isRefAmount = data.isRefAmount;
        buyRecedeModRequest.isProp = isRefAmount;
        buyRecedeModRequest.isProp = prop;
        // The supplier is treated as 本厂 when either its own name or its category name is 本厂 after
        // trimming. supplierId then becomes 0 and the label gets the prefix.
        if (data.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + data.supplier.supplierName);
        } else if (data.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + data.supplier.supplierName);
        }

        // A checkbox only starts checked when the ticket's value is true. A flag already at 1
        // stays 1 even when the value is false.
        if (prop)
            toolsFlag = 1;
        if (toolsFlag == 1) {

            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        if (isRefAmount)
            recedeFlag = 1;
        if (recedeFlag == 1) {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }
        // An empty or null remark shows the placeholder 无.
        if (data.remark != null && !data.remark.equals(""))
            tv_remaker.setText(data.remark);
        else
            tv_remaker.setText("无");
        tv_operator.setText(data.transactor.realName);
        tv_send_warehouse.setText(data.warehouse.warehouseName);
        // This looks up the label for the ticket's recede type. There is no break, so with
        // duplicate values the last match wins. With no match the text keeps whatever was there
        // before.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (data.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        //商品列表设置适配数据
        setDetailCardAdapter5(data.buyRecedeDetails);
        // The list is refreshed first, and then the cached barcodes are reloaded for this ticket.
        refresh();
        getTiaoxingmaACache();

    }

    /**
     * Creates an empty adapter backed by mInvoiceProductLsit. This must run before show(), which
     * clears the adapter's click listener on read-only tickets.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Reads the user id and options from local storage. Integer.parseInt throws if sp_user_id is
     * missing or not numeric. After that it fires independent requests whose replies can arrive in
     * any order.
     */
    private void setLinearListViewSource() {
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        optionResponses = (ArrayList) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);

        //创建单据返回id
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService().BuyRecedeId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> result) {
                    // ret 2 with errcode 3020508 sends the app back to login. The message is saved
                    // under showErrorMsg so it can be shown there, and the activity stack is
                    // cleared down to the top.
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (result.errcode == 0) {
                            // The server-issued id goes into the request used when saving.
                            buyRecedeModRequest.buyRecedeId = result.data.id;
                        } else {
                            ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                        }
                    }
                }
            }, this));
        } else if (saleDeliveryId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService().BuyRecedeResponseInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                @Override
                public void onNext(GlobalResponse<BuyRecedeListResponse> result) {
                    if (result.ret == 2 && result.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (result.errcode == 0) {
                            // A loaded ticket is rendered through show(). If this reply arrives
                            // after the warehouse or recede-type reply, show() overwrites their
                            // defaults. If it arrives earlier, those replies reset the warehouse
                            // and type fields the ticket set.
                            show(result.data);
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }
            }, this));
        }
        //查询仓库
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (result.errcode == 0) {
                        // An empty list throws on get(0). Otherwise the request takes the first
                        // warehouse by default, while the screen shows "未选择" unless exactly one
                        // warehouse exists.
                        warehouseResponse = new ArrayList<>(result.data);
                        buyRecedeModRequest.warehouseId = warehouseResponse.get(0).warehouseId;
                        warehouseId = -1;
                        tv_send_warehouse.setText("未选择");
                        // With a single warehouse it is selected outright, including its
                        // negative-stock limit.
                        if (warehouseResponse.size() == 1) {
                            warehouseId = warehouseResponse.get(0).getWarehouseId();
                            tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                            negaLimit = warehouseResponse.get(0).negaLimit;

                        }
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }
                }
            }
        }, null));

        //查询操作员
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (result.errcode == 0) {
                        userSetListResponse = new ArrayList<>(result.data);
                        // Takes the last entry whose userId matches the logged-in user. With no
                        // match, the operator text and transactorId stay as they were.
                        int j = -1;
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            if (userId == userSetListResponse.get(i).getUserId()) {
                                j = i;
                            }
                        }
                        // 当前用户不在列表中时不设置经办人
                        if (j != -1) {
                            tv_operator.setText(userSetListResponse.get(j).getRealName());
                            buyRecedeModRequest.transactorId = userSetListResponse.get(j).userId;
                        }
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }

                }

            }
        }, null));
        //查询过款类型
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (result.errcode == 0) {
                        // The first recede type is the default for both the request and the label.
                        // An empty list throws on get(0).
                        typeResponse = new ArrayList<>(result.data);
                        buyRecedeModRequest.recedeType = typeResponse.get(0).value;
                        tv_invoice_type.setText(typeResponse.get(0).description);
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }
                }

            }
        }, null));
        //查询供应商
        if (getId == 0)
            getSupp();
    }

    //查询供应商
    private void getSupp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().supplierListGet("", "1"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> result) {
                if (result.ret == 2 && result.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (result.errcode == 0) {
                        if (result.data != null && result.data.size() == 1) {
                            String name = result.data.get(0).getSupplierName();
                            String name1 = result.data.get(0).getSupplierCategory().supplierCategoryName;
                            supplierId = result.data.get(0).getSupplierId();
                            // suppcustId and the request keep the real id. For 本厂, only supplierId
                            // is then set to 0.
                            suppcustId = supplierId;
                            buyRecedeModRequest.supplierId = supplierId;
                            tv_customer_type.setText(name);
                            suppliername = name1;
                            restrictGoods = result.data.get(0).restrictGoods;
                            buyRecedeModRequest.restrictGoods = restrictGoods;
                            if (name1.trim().equals("本厂")) {
                                tv_customer_type.setText("[本厂]" + name);
                                supplierId = 0;
                            }
                        }
                    }

                }
            }
        }, null));
    }

}
