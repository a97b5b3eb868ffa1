package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Screen for a purchase storage document: it either starts a new one or loads an existing one, and
 * fills buyStorageMod from several independent server calls.
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_operator)
    TextView tv_operator;

    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;

    private String suppliername;
    private int userId;

    private ArrayList<WarehouseResponse> warehouseResponse;

    private BuyStorageModRequest buyStorageMod;

    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * A value of -1 means nothing is chosen yet. supplierId can also become 0 for a "本厂" supplier,
     * while suppcustId keeps the real id.
     */
    private int warehouseId = -1;
    private int supplierId = -1;
    private int suppcustId = -1;

    public boolean restrictGoods = true;

    private String saleDeliveryId;

    /**
     * getId 0 means a new document. Any other value means an existing one is loaded through
     * saleDeliveryId.
     */
    private int getId = 0;
    /**
     * getId2 0 or 1 means the document is built from a buy ticket. With 1, the ticket's
     * undelivered lines are also copied in as details.
     */
    private int getId2 = -1;

    private ArrayList<OrderType> typeResponse;


    /**
     * 加载单据信息及仓库、用户、单据类型等数据
     */

    private void setLinearListViewSource() {
        // Integer.parseInt throws if the stored user id is missing or not numeric, so a logged-in
        // user id must already be saved.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A new document first asks the server for a fresh buyStorageId. The existing-document
        // branch does nothing when saleDeliveryId is null.
        if (getId == 0) {
            // All requests in this method run asynchronously, and their callbacks can arrive in
            // any order. When several callbacks write the same buyStorageMod field or label,
            // whichever runs last wins.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageId(),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> o) {
                            // The response pair ret 2 and errcode 3020508 saves the message for
                            // display, clears the activity stack and sends the top activity to
                            // LoginActivity. Every callback below repeats this check first.
                            if (o.ret == 2 && o.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (o.errcode == 0) {
                                buyStorageMod.buyStorageId = o.data.id;
                            } else {
                                ToolDialog.setReponse(mContext, o.msg);
                            }
                        }
                    }, this));
        } else {
            if (saleDeliveryId != null)
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(saleDeliveryId),
                        new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyStorageListResponse> o) {
                                if (o.ret == 2 && o.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (o.errcode == 0) {
                                    show(o.data);
                                } else {
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }, this));
        }
        /**
         * 仓库列表
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> o) {
                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            warehouseResponse = new ArrayList<>(o.data);
                            // The first warehouse is always written into the request. The
                            // on-screen selection (warehouseId and the label) is filled only when
                            // exactly one warehouse exists. With two or more, the label shows
                            // "未选择" and warehouseId stays -1 until the user picks one.
                            buyStorageMod.warehouseId = warehouseResponse.get(0).warehouseId;
                            warehouseId = -1;
                            tv_send_warehouse.setText("未选择");
                            if (warehouseResponse.size() == 1) {
                                warehouseId = warehouseResponse.get(0).getWarehouseId();
                                tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));
        /**
         * 用户列表
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> o) {

                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            userSetListResponse = new ArrayList<>(o.data);
                            int valueId = -1;
                            // The loop does not break, so if several entries share the user id,
                            // the last one is used. If none match, the operator label and
                            // transactorId are left unchanged.
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                if (userId == userSetListResponse.get(i).getUserId()) {
                                    valueId = i;
                                }
                            }
                            if (valueId != -1) {
                                tv_operator.setText(userSetListResponse.get(valueId).getRealName());
                                buyStorageMod.transactorId = userSetListResponse.get(valueId).userId;
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));
        /**
         * 单据类型
         */

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> o) {
                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            typeResponse = new ArrayList<>(o.data);
                            // In ticket mode, the type comes from the "type" intent extra,
                            // defaulting to StaticHelper.Status_Order_type2. Otherwise the first
                            // type returned by the server becomes the default.
                            if (getId2 == 1 || getId2 == 0) {
                                int type = getIntent().getIntExtra("type", StaticHelper.Status_Order_type2);
                                for (int i = 0; i < typeResponse.size(); i++) {
                                    // The last entry whose value matches is used. If no entry
                                    // matches, buyType and the label keep their earlier values.
                                    if (typeResponse.get(i).value == type) {
                                        buyStorageMod.buyType = typeResponse.get(i).value;
                                        tv_invoice_type.setText(typeResponse.get(i).description);
                                    }
                                }
                            } else {
                                buyStorageMod.buyType = typeResponse.get(0).value;
                                tv_invoice_type.setText(typeResponse.get(0).description);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));

        if (getId2 == 1 || getId2 == 0) {
            // The ticket id from the intent is stored before the request is sent. It is then
            // overwritten with the server's buyTicketId once the ticket arrives.
            final String buyTicketId = getIntent().getStringExtra("buyTicketId");
            buyStorageMod.setBuyTicketId(buyTicketId);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                    new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> o) {
                            if (o.ret == 2 && o.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (o.errcode == 0) {
                                restrictGoods = o.data.supplier.restrictGoods;

                                suppliername = o.data.supplier.getSupplierCategory().supplierCategoryName;

                                supplierId = o.data.supplier.supplierId;

                                // suppcustId always keeps the real supplier id. supplierId may be
                                // reset to 0 below for "本厂".
                                suppcustId = o.data.supplier.supplierId;

                                buyStorageMod.restrictGoods = o.data.supplier.restrictGoods;

                                buyStorageMod.buyTicketId = o.data.buyTicketId;

                                // These ticket values replace any transactor and buyType already
                                // set by the user-list and type-list callbacks, if those ran
                                // first.
                                buyStorageMod.transactorId = o.data.transactorId;
                                buyStorageMod.supplierId = o.data.supplierId;
                                buyStorageMod.priceplanId = o.data.buyPriceplan.buyPriceplanId;
                                buyStorageMod.buyType = o.data.buyType;

                                buyStorageMod.remark = o.data.remark;

                                tv_customer_type.setText(o.data.supplier.supplierName);


                                // A supplier counts as "本厂" if its own name or its category name,
                                // trimmed, equals "本厂". In that case supplierId becomes 0 and the
                                // label gets a "[本厂]" prefix. buyStorageMod.supplierId still holds
                                // the ticket's supplier id.
                                if (o.data.supplier.getSupplierName().trim().equals("本厂")) {
                                    supplierId = 0;
                                    tv_customer_type.setText("[本厂]" + o.data.supplier.supplierName);
                                } else {
                                    if (o.data.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
                                        supplierId = 0;
                                        tv_customer_type.setText("[本厂]" + o.data.supplier.supplierName);
                                    }
                                }


                                // "无" is shown only on screen. buyStorageMod.remark keeps the
                                // ticket's null or empty value.
                                if (o.data.remark != null && !o.data.remark.equals("")) {
                                    tv_remaker.setText(o.data.remark);
                                } else {
                                    tv_remaker.setText("无");
                                }

                                tv_operator.setText(o.data.transactor.realName);

                                // This matches the ticket's buyType against the type list loaded
                                // by a separate request. If that list has not arrived, the label
                                // is set later by the type callback instead.
                                for (int j = 0; j < typeResponse.size(); j++) {
                                    if (o.data.buyType == typeResponse.get(j).value) {
                                        tv_invoice_type.setText(typeResponse.get(j).description);
                                    }
                                }

                                ArrayList<BuyTicketDetailResponse> buyTicketDetail = o.data.buyTicketDetails;
                                // Only lines with an undelivered quantity above zero are copied.
                                // The undelivered quantity becomes the line quantity. For example,
                                // if 10 were ordered and 4 are undelivered, the copied line has 4.
                                // Lines with 0 or fewer are dropped.
                                if (getId2 == 1) {
                                    ArrayList<BuyTicketDetailResponse> buyStorageDetails = new ArrayList<>();
                                    for (int i = 0; i < buyTicketDetail.size(); i++) {
                                        if (buyTicketDetail.get(i).getUndisQuantity() > 0) {
                                            // A new detail object is built instead of reusing the
                                            // ticket line, so the ticket's own quantities stay
                                            // untouched.
                                            BuyTicketDetailResponse buyStorageDetailResponse = new BuyTicketDetailResponse(buyTicketDetail.get(i).getCommodityId(), buyTicketDetail.get(i).getSizeId(), buyTicketDetail.get(i).getColorId(),
                                                    buyTicketDetail.get(i).getUndisQuantity(), buyTicketDetail.get(i).getPrice(), buyTicketDetail.get(i).tagPrice);
                                            buyStorageDetailResponse.setCommodity(buyTicketDetail.get(i).getCommodity());
                                            buyStorageDetailResponse.setBuyType(buyTicketDetail.get(i).getBuyType());
                                            buyStorageDetails.add(buyStorageDetailResponse);
                                        }
                                    }
                                    // The request details and the adapter share the same list, and
                                    // refresh() redraws the screen after both are set.
                                    buyStorageMod.setBuyStorageDetails(buyStorageDetails);
                                    setDetailCardAdapter5(buyStorageDetails);
                                    refresh();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, o.msg);
                            }
                        }
                    }, null));
        }


        // Supplier auto-fill is attempted only for a new document. An existing document takes its
        // supplier from the loaded data.
        if (getId == 0) {
            getSupp();
        }
    }

    /**
     * This loads the supplier list and fills the supplier in only when exactly one is returned.
     * With zero or several, the user must choose, and error responses are not shown here.
     */
    private void getSupp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1"),
                new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> o) {

                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {

                            // A null or multi-entry list leaves supplierId, suppcustId and the
                            // request unchanged.
                            if (o.data != null && o.data.size() == 1) {
                                String suppName = o.data.get(0).getSupplierName();

                                String supplierCategoryName = o.data.get(0).getSupplierCategory().supplierCategoryName;
                                supplierId = o.data.get(0).getSupplierId();
                                // suppcustId and buyStorageMod.supplierId take the real id before
                                // supplierId may be reset to 0 for "本厂" below.
                                suppcustId = supplierId;
                                buyStorageMod.supplierId = supplierId;
                                tv_customer_type.setText(suppName);
                                restrictGoods = o.data.get(0).restrictGoods;

                                buyStorageMod.restrictGoods = restrictGoods;
                                suppliername = supplierCategoryName;

                                // Here only the category name is checked for "本厂", not the
                                // supplier name as in the ticket branch.
                                if (supplierCategoryName.trim().equals("本厂")) {
                                    tv_customer_type.setText("[本厂]" + suppName);
                                    supplierId = 0;
                                }
                            }
                        }    }
                }, null));
    }


}
