package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.SurfaceHolder;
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
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a stock transfer: it loads or creates the transfer id, the sending and
 * receiving warehouse lists, and the saved barcodes, and keeps them in the request object
 * buyStorageMod.
 */
public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;//发货仓库
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;//接收仓库
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;

    private String saleDeliveryId;
    //仓库详情
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<WarehouseResponse> warehouseResponse2;
    /**
     * -1 means no sending warehouse has been chosen yet. It is set either from the default
     * warehouse or from the loaded transfer.
     */
    private int warehouseId = -1;
    /**
     * -1 means no receiving warehouse has been chosen yet. It is only filled from a loaded
     * transfer.
     */
    private int warehouseInput = -1;
    /**
     * 0 means a new transfer, so a fresh id is requested. Any other value means an existing
     * transfer is loaded by saleDeliveryId.
     */
    private int getId = 0;
    /**
     * The callbacks below write into this object without a null check, so it must be created
     * before setLinearListViewSource runs.
     */
    private StockTransferModRequest buyStorageMod;
    private List<CharSequence> choiceCharList; //已选的条形码(中文)
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes; //已选的条形码

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;//适配器数据
    private InvoiceProductAdapter mInvoiceProductAdapter;

    private int userId;

    private void setLinearListViewSource() {
        // This throws NumberFormatException if the stored user id is missing or not numeric.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // The three requests below run independently, so their responses can arrive in any order.
        // For an existing transfer, the default-warehouse callback may overwrite outWarehouseId
        // after show() has set it, or the other way round.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponse) {
                    // ret 2 with errcode 3020508 is handled like an ended session. The message is
                    // saved under "showErrorMsg", the activity stack is cleared, and the user is
                    // sent to LoginActivity.
                    if (saleDeliveryListDelResponse.ret == 2 && saleDeliveryListDelResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (saleDeliveryListDelResponse.errcode == 0) {
                        // Only the server-issued id is stored here. All other fields of a new
                        // transfer stay unset until the user fills them in.
                        buyStorageMod.stockTransferId = saleDeliveryListDelResponse.data.id;
                    } else {
                        ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, saleDeliveryListDelResponse.msg);
                    }
                }
            }, this));//调取调拨单Id
        } else {
            // If there is no id to look up, nothing is loaded, but the warehouse lists are still
            // fetched.
            if (saleDeliveryId != null)
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> buyTicketModelHttpResult) {
                        if (buyTicketModelHttpResult.ret == 2 && buyTicketModelHttpResult.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyTicketModelHttpResult.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (buyTicketModelHttpResult.errcode == 0) {
                            show(buyTicketModelHttpResult.data);
                        } else {
                            ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, buyTicketModelHttpResult.msg);
                        }
                    }
                }, this));//调取调拨单详情
        }
        // These requests pass null as the second ProgressSubscriber argument, while the id and
        // detail requests pass this.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_outlistList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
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
                    warehouseResponse = new ArrayList<>(response.data);
                    // There is no break, so if several warehouses are named "总仓", the last match
                    // wins. If none match, warehouseId stays -1 and the label is left unchanged.
                    for (int i = 0; i < warehouseResponse.size(); i++) {
                        // This throws NullPointerException if any warehouse has a null name.
                        if (warehouseResponse.get(i).warehouseName.equals("总仓")) {
                            buyStorageMod.outWarehouseId = warehouseResponse.get(i).warehouseId;
                            warehouseId = warehouseResponse.get(i).warehouseId;
                            tv_send_warehouse.setText(warehouseResponse.get(i).warehouseName);
                        }
                    }
                } else {
                    ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, response.msg);
                }
            }
        }, null));//调取发货仓库

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList("true").map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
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
                    warehouseResponse2 = new ArrayList<>(response.data);
                    // Only the list is stored here. No receiving warehouse is picked by default.
                    tv_send_warehouse2.setText("未选择");
                } else {
                    ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, response.msg);
                }
            }
        }, null));//调取接收仓库
    }


    private void show(StockTransferResponse stockTransferResponse) {
        // A null barcode list from the server is replaced with an empty list. This keeps
        // generationList and the request from seeing null.
        saleDeliveryBarcodes = stockTransferResponse.stockTransferBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // choiceCharList is rebuilt from the barcode list, so the two lists stay in step.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        buyStorageMod.setStockTransferDetails(stockTransferResponse.stockTransferDetails);
        buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
        buyStorageMod.setStockTransferId(stockTransferResponse.stockTransferId);
        buyStorageMod.setInWarehouseId(stockTransferResponse.inWarehouseId);
        buyStorageMod.setOutWarehouseId(stockTransferResponse.outWarehouseId);
        buyStorageMod.setRemark(stockTransferResponse.remark);
        /////////////////////////////////////////下面是显示//////////////////////////////////////////////////////////////
        if (stockTransferResponse.remark != null && !stockTransferResponse.remark.equals("")) {
            tv_remaker.setText(stockTransferResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        // outWarehouse and inWarehouse are dereferenced without a check. A transfer without them
        // throws NullPointerException.
        tv_send_warehouse.setText(stockTransferResponse.outWarehouse.getWarehouseName());//发货仓库
        warehouseId = stockTransferResponse.outWarehouseId;
        // This limit comes only from a loaded transfer. For a new transfer it stays at the
        // default, false.
        negaLimit = stockTransferResponse.outWarehouse.negaLimit;  //出库是否允许库存不足
        tv_send_warehouse2.setText(stockTransferResponse.inWarehouse.getWarehouseName());
        warehouseInput = stockTransferResponse.inWarehouseId;
        setDetailCardAdapter5(stockTransferResponse.stockTransferDetails);
        // The detail adapter is filled before refresh and the barcode cache read, so both of those
        // work on the loaded details.
        refresh();
        getTiaoxingmaACache();
    }

    private boolean negaLimit;

    /**
     * 设置商品列表适配器
     */
    private void setAdapter() {
        // The adapter holds this same list instance, so later changes must go into
        // mInvoiceProductLsit rather than a replacement list.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setIsdangkou(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        // This resets the selected barcodes to empty. If it runs after show(), the loaded barcodes
        // would be dropped.
        saleDeliveryBarcodes = new ArrayList<>();
    }


}
