package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

//采购退货
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private List<CharSequence> choiceCharList;//条形码list
    private BuyRecaskModRequest buyRecedeModRequest;  //退货单请求信息

    private ArrayList<OrderType> typeResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * toolsFlag mirrors prop as an int, 0 or 1, and decides which checkbox image is shown.
     */
    private int toolsFlag = 0;   //0表示没有入固定资产，1表示入固定资产
    private int userId;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<OptionResponse> optionResponses;

    private String suppliername;


    /**
     * -1 means no supplier is chosen yet. 0 marks a "本厂" supplier, and suppcustId then still holds
     * the real id.
     */
    private int supplierId = -1;//往来单位Id(供应商)
    private int suppcustId = -1;//往来单位统一Id(供应商)
    /**
     * This defaults to true until a supplier is loaded, either by single-supplier preselection or
     * from a saved document.
     */
    public boolean restrictGoods = true;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;  //条形码
    private boolean prop = false;  //入固定资产


    private int getId = 0;
    private String saleDeliveryId;

    //初始化
    private void setLinearListViewSource() {

        // The stored user id must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException for anything else, including null.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));

        String queryOptionList = ToolFile.getString("queryOptionList");
        optionResponses = (ArrayList) ToolGson.fromJsonArray(queryOptionList, OptionResponse.class);

        //经手人：当前用户名 + 所有用户名
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                        // This ret/errcode pair ends the session. The message is saved under
                        // "showErrorMsg", the activity stack is cleared down to the top one, and
                        // that activity opens LoginActivity and finishes. The return keeps the
                        // rest of the handler from running.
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
                            userSetListResponse = new ArrayList<>(response.data);
                            int indexUser = -1;
                            // The loop has no break, so if the user id appears twice the later
                            // entry wins. When there is no match, indexUser stays -1 and neither
                            // the operator label nor transactorId is set.
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                if (userId == userSetListResponse.get(i).getUserId()) {
                                    indexUser = i;
                                }
                            }
                            if (indexUser != -1) {
                                tv_operator.setText(userSetListResponse.get(indexUser).getRealName());  //默认是登录人的名字
                                buyRecedeModRequest.transactorId = userSetListResponse.get(indexUser).userId; //经手人的Id
                            }
                        } else {
                            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                        }
                    }
                }, null));

        //退货类型
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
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
                            typeResponse = new ArrayList<>(response.data);
                            // The first type is the default, so the response must hold at least
                            // one entry. An empty list throws here.
                            buyRecedeModRequest.recedeType = typeResponse.get(0).value;
                            tv_invoice_type.setText(typeResponse.get(0).description);
                        } else {
                            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                        }
                    }
                }, null));

        //供应商
        if (getId == 0) {
            getSupp();
        }

        //信息回显
        info();
    }

    //信息回显
    private void info() {
        // getId 0 means a new document, which asks the server for a fresh id. For any other getId
        // the details load only when saleDeliveryId is set. If it is not, nothing is fetched.
        if (getId == 0) {  //请求新单号
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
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
                                buyRecedeModRequest.buyRecaskId = response.data.id;
                            } else {
                                ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                            }
                        }
                    }, BuyRecaskDetailActivity.this));
        } else if (saleDeliveryId != null) { //已有单据，请求详情
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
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
                                show(response.data);
                            } else {
                                ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                            }
                        }
                    }, BuyRecaskDetailActivity.this));
        }
    }

    //供应商列表
    private void getSupp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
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
                            if (response.data != null) {
                                // A supplier is only preselected when the list has exactly one
                                // entry. With zero or several, supplierId and suppcustId stay -1
                                // and the request's supplierId is not set.
                                if (response.data.size() == 1) {  //只有唯一的供应商时默认选中
                                    String supplierName = response.data.get(0).getSupplierName();
                                    String supplierCategoryName = response.data.get(0).getSupplierCategory().supplierCategoryName;
                                    supplierId = response.data.get(0).getSupplierId();
                                    suppcustId = supplierId;
                                    buyRecedeModRequest.supplierId = supplierId;
                                    tv_customer_type.setText(supplierName);
                                    suppliername = supplierCategoryName;
                                    restrictGoods = response.data.get(0).restrictGoods;
                                    buyRecedeModRequest.restrictGoods = restrictGoods;
                                    if (supplierCategoryName.trim().equals("本厂")) {
                                        tv_customer_type.setText("[本厂]" + supplierName);
                                        // This runs after the request has already taken the real
                                        // id, so only the field is set to 0. suppcustId still
                                        // holds the real id.
                                        supplierId = 0;
                                    }
                                }
                            }
                        }
                    }
                }, null));
    }

    private void show(BuyRecaskListResponse response) {
        // This overwrites the supplier state that getSupp may have set, so the saved document's
        // supplier is used.
        restrictGoods = response.supplier.restrictGoods;
        suppliername = response.supplier.getSupplierCategory().supplierCategoryName;

        supplierId = response.supplier.supplierId;
        suppcustId = response.supplier.supplierId;

        //请求信息的赋值
        buyRecedeModRequest.buyRecaskId = response.buyRecaskId;
        buyRecedeModRequest.transactorId = response.transactorId;
        // The request's supplierId comes from response.supplierId, not from the supplier object.
        // So setting the field supplierId to 0 below for "本厂" does not reach the request.
        buyRecedeModRequest.supplierId = response.supplierId;
        buyRecedeModRequest.remark = response.remark;
        buyRecedeModRequest.restrictGoods = restrictGoods;
        buyRecedeModRequest.recedeType = response.recedeType;
        buyRecedeModRequest.setBuyRecaskDetails(response.buyRecaskDetails);
        buyRecedeModRequest.setBuyRecaskBarcodes(response.buyRecaskBarcodes);

        // Both names now point to the request's list object, so changes to one show in the other.
        // When that list is null, a new list is used instead, and the request does not hold it.
        saleDeliveryBarcodes = buyRecedeModRequest.buyRecaskBarcodes;
        if (saleDeliveryBarcodes == null) saleDeliveryBarcodes = new ArrayList<>();
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(response.supplier.supplierName);
        prop = response.isProp;
        buyRecedeModRequest.isProp = prop;
        // A supplier counts as "本厂" if either its name or its category name, trimmed, equals "本厂".
        // Either way supplierId becomes 0 and the label gets the prefix.
        if (response.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + response.supplier.supplierName);
        } else {
            if (response.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
                supplierId = 0;
                tv_customer_type.setText("[本厂]" + response.supplier.supplierName);
            }
        }
        // This only ever raises toolsFlag to 1. A value of 1 left over from before is not reset
        // when prop is false.
        if (prop) toolsFlag = 1;
        if (toolsFlag == 1) iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);

        // A null or empty remark is shown as "无". The request keeps the original value.
        if (response.remark != null && !response.remark.equals(""))
            tv_remaker.setText(response.remark);
        else tv_remaker.setText("无");

        tv_operator.setText(response.transactor.realName);

        // typeResponse must already be loaded when show runs, or this loop throws. There is no
        // break, so the last matching type wins. With no match, the label keeps the default set
        // when the types arrived.
        for (int i = 0; i < typeResponse.size(); i++) {
            if (response.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        //经手人为空（上线供应商）的单子不可编辑
        if (response.transactor.realName == null) {
            tv_operator.setText("上线供应商");
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            findViewById(R.id.iv_operator).setBackgroundResource(R.drawable.textview_bottom2);
            ll_customer.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            lv_invoice_product.setOnClickListener(null);
            // This needs setAdapter to have run first, because mInvoiceProductAdapter is only
            // created there.
            mInvoiceProductAdapter.setOnItemClickListener(null);
        }

        //刷新产品的列表
        setDetailCardAdapter5(response.buyRecaskDetails);
        refresh();
        getTiaoxingmaACache();
    }

    /**
     * setAdapter must run before show. It also resets saleDeliveryBarcodes to an empty list, so
     * calling it after show drops the loaded barcodes.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        //产品列表
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        saleDeliveryBarcodes = new ArrayList<>();
    }
}
