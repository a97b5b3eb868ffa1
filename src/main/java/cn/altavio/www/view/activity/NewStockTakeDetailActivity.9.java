package cn.altavio.www.view.activity;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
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
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Stock-take detail screen: loads the stock take and the warehouse, operator and
 * type lists from the server and builds the detail list and adapter.
 */
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private StockTakeModRequest buyStorageMod;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<OrderType> typeResponse;
    private int warehouseId = -1;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId; // 订单ID
    private List<CharSequence> choiceCharList;
    private int userId;// uid
    private int getId = 0;//进页面来的类型
    private ArrayList<PopEntity> mFenqulist;
    private int fenquId = 0;
    @BindView(R.id.tv_operator)
    TextView tv_operator;//经手人
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;//类型
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;//仓库
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;

    /**
     * Starts one request for the stock-take id or details, then three independent list requests.
     * Their callbacks can arrive in any order, so each one writes only its own fields into
     * buyStorageMod and the labels.
     */
    private void setLinearListViewSource() {
        // Throws NumberFormatException if the stored user id is missing or not numeric, before any
        // request is sent.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // getId 0 means a new stock take, which only needs a fresh id from the server. Any other
        // value loads an existing stock take by saleDeliveryId.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .stocktakeId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // ret 2 with errcode 3020508 ends the session. The message is saved under
                    // "showErrorMsg", the activity stack is cleared down to the top, and the top
                    // activity is replaced by LoginActivity.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (saleDeliveryListDelResponseGlobalResponse.errcode == 0 ) {
                        // Only the id is taken. data is read without a null check here, unlike the
                        // stocktakeInfo branch.
                        buyStorageMod.stockTakeId = saleDeliveryListDelResponseGlobalResponse.data.id;
                    }else {
                        ToolDialog.setReponse(mContext,saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }
            }, NewStockTakeDetailActivity.this));

        } else {
            // When getId is not 0 and no id was passed in, nothing is loaded and the screen keeps
            // its defaults.
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .stocktakeInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> saleDeliveryListDelResponseGlobalResponse) {
                        // show() runs only when data is present. An errcode of 0 with null data
                        // falls through to the dialog.
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0 && saleDeliveryListDelResponseGlobalResponse.data != null) {
                            show(saleDeliveryListDelResponseGlobalResponse.data);
                        }else {
                            ToolDialog.setReponse(mContext,saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }, NewStockTakeDetailActivity.this));

            }
        }
        //  仓库
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryWarehouseList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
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
                                    return;
                                }
                                if (result.errcode == 0) {
                                    warehouseResponse = new ArrayList<>(result.data);
                                    // The first warehouse becomes the default. An empty list
                                    // throws IndexOutOfBoundsException. If show() has already run,
                                    // this overwrites the loaded warehouse id and label.
                                    buyStorageMod.warehouseId = warehouseResponse.get(0).warehouseId;
                                    warehouseId = warehouseResponse.get(0).warehouseId;
                                    tv_send_warehouse.setText(warehouseResponse.get(0).warehouseName);
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }

                            }
                        }, null)
                );

        // 请求用户
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryUserList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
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
                                    return;
                                }
                                if (result.errcode == 0) {
                                    userSetListResponse = new ArrayList<>(result.data);
                                    // tt keeps the last index whose userId matches the current
                                    // user. If no match is found, tt stays -1 and get(-1) throws.
                                    int tt = -1;
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        if (userId == (userSetListResponse.get(i).getUserId())) {
                                            tt = i;
                                        }
                                    }
                                    tv_operator.setText(userSetListResponse.get(tt).getRealName());
                                    // The operator defaults to the logged-in user. This can
                                    // overwrite the transactor set by show() if this response
                                    // arrives later.
                                    buyStorageMod.transactorId = userSetListResponse.get(tt).userId;
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }
                            }
                        }, null)
                );

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryStockTypeList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                                    return;
                                }
                                if (result.errcode == 0) {
                                    typeResponse = new ArrayList<>(result.data);
                                    // Index 1 is the default type, so the list must have at least
                                    // two entries. Only the value and label are set; tv_condition
                                    // visibility is not updated here.
                                    buyStorageMod.stocktakeType = typeResponse.get(1).value;
                                    tv_invoice_type.setText(typeResponse.get(1).description);
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }

                            }
                        }, null)
                );

    }

    /**
     * Copies a loaded stock take into buyStorageMod and the views, and groups details by partition
     * for the list. If the type list has not arrived yet, the type label and tv_condition stay
     * unchanged.
     */
    private void show(StockTakeResponse data) {
        btn_xinjianfenqu.setVisibility(View.VISIBLE);
        // A null barcode list is replaced with an empty one so BarcodeHelper and the request never
        // receive null.
        saleDeliveryBarcodes = data.stockTakeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }

        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        ArrayList<ArrayList<BuyTicketDetailResponse>> list = new ArrayList<>();
        if (data.stockTakeDetails != null) {
            if (data.stockTakeDetails.size() > 0) {
                // Partition ids in order of first appearance. For example, details with partitions
                // 2,0,2,1 give [2,0,1], and one group is built per id in that order.
                ArrayList<Integer> fenqulist = new ArrayList<>();
                for (int i = 0; i < data.stockTakeDetails.size(); i++) {
                    if (!fenqulist.contains(data.stockTakeDetails.get(i).getPartitionId())) {
                        fenqulist.add(data.stockTakeDetails.get(i).getPartitionId());
                    }
                }
                if (data.stockTakePartitions != null) {
                    if (data.stockTakePartitions.size() > 0) {
                        // The picker is rebuilt only when partitions exist. It starts with a "全部"
                        // entry with id -1, which is also selected as fenquId.
                        mFenqulist.clear();
                        fenquId = -1;
                        PopEntity popEntity1 = new PopEntity();
                        popEntity1.setId(-1);
                        popEntity1.setTitle("全部");
                        popEntity1.setFlag(true);
                        mFenqulist.add(popEntity1);
                        tv_fenqu_mingcheng.setText("全部");
                        for (int i = 0; i < data.stockTakePartitions.size(); i++) {
                            PopEntity popEntity = new PopEntity();
                            popEntity.setId(data.stockTakePartitions.get(i).partitionId);
                            // The label uses partitionId + 1 because the string concatenation adds
                            // the number first. For example, partitionId 0 shows as "1分区(name)".
                            popEntity.setTitle(data.stockTakePartitions.get(i).partitionId + 1 + "分区" + "(" + data.stockTakePartitions.get(i).creator.getRealName() + ")");
                            mFenqulist.add(popEntity);
                        }
                        // The cached id is that of the last partition in the server list, not the
                        // largest one.
                        CommACache.saveTempFenquID(getApplicationContext(), mFenqulist.get(mFenqulist.size() - 1).getId());
                        CommACache.saveTempFenquInfo(getApplicationContext(), data.stockTakePartitions);
                    }
                }
                for (int i = 0; i < fenqulist.size(); i++) {
                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
                    for (int j = 0; j < data.stockTakeDetails.size(); j++) {
                        // This compares Integer with getPartitionId() and relies on unboxing. If
                        // getPartitionId() returns Integer, == compares references and may fail
                        // for ids outside -128..127.
                        if (fenqulist.get(i) == data.stockTakeDetails.get(j).getPartitionId()) {
                            buyTicketDetailResponses.add(data.stockTakeDetails.get(j));
                        }
                    }
                    list.add(buyTicketDetailResponses);
                }
            }
        }
        // The whole loaded record is copied so that a later save sends the same filters and
        // details. The raw details are stored, not the grouped list.
        buyStorageMod.setStockTakeDetails(data.stockTakeDetails);
        buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        buyStorageMod.setStockTakeId(data.stockTakeId);
        buyStorageMod.warehouseId = data.warehouseId;
        buyStorageMod.setStocktakeType(data.stocktakeType);
        buyStorageMod.setTransactorId(data.transactorId);
        buyStorageMod.setRemark(data.remark);
        buyStorageMod.setBrandIds(data.brandIds);
        buyStorageMod.setYears(data.years);
        buyStorageMod.setCategoryIds(data.categoryIds);
        buyStorageMod.setSeasons(data.seasons);


        // An empty or null remark is shown as "无".
        if (data.remark != null && !data.remark.equals("")) {
            tv_remaker.setText(data.remark);
        } else {

            tv_remaker.setText("无");
        }
        // This throws if the response has warehouseId but a null warehouse object.
        tv_send_warehouse.setText(data.warehouse.getWarehouseName());
        warehouseId = data.warehouseId;
        // Sets the type label and shows tv_condition only for the "抽盘" type.
        if (typeResponse != null) {
            for (int i = 0; i < typeResponse.size(); i++) {
                if (data.stocktakeType == typeResponse.get(i).value) {
                    tv_invoice_type.setText(typeResponse.get(i).description);
                    if (typeResponse.get(i).description.equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                }
            }
        }
        // This throws if transactor is null.
        tv_operator.setText(data.transactor.realName);
        // Grouped details must be set before refresh() and the barcode cache read.
        setDetailCardAdapterFenqu(list);
        refresh();
        getTiaoxingmaACache();
    }



    /**
     * The adapter is bound to madpaterInvoiceProductLsits, so later updates must change that list
     * instance rather than replace the field. Both lists and the barcode list start empty here.
     */
    private void setAdapter() {
        madpaterInvoiceProductLsits = new ArrayList<>();
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(NewStockTakeDetailActivity.this, madpaterInvoiceProductLsits);
        // Switches the shared adapter into its stock-take mode.
        mInvoiceProductAdapter.setIsPandian(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }
}
