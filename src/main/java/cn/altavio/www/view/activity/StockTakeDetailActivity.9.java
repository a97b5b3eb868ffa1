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
 * Screen for one stock-take document. getId 0 fetches a fresh stock-take id; otherwise the
 * document named by saleDeliveryId is loaded. The warehouse, operator and stock-take type lists
 * are fetched in both cases.
 */
public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback{


    private InvoiceProductAdapter mInvoiceProductAdapter;

    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Request body kept for saving. The network callbacks and show() fill it in, in whatever order
     * the responses arrive.
     */
    private StockTakeModRequest buyStorageMod;
    private ArrayList<PopEntity> mFenqulist;
    private String saleDeliveryId;

    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<OrderType> typeResponse;

@BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;

@BindView(R.id.tv_operator)
    TextView tv_operator;

@BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;

@BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
@BindView(R.id.tv_condition)
    TextView tv_condition;

@BindView(R.id.tv_remaker)
    TextView tv_remaker;

@BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;

@BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    /**
     * Starts all lookups at once; the responses can arrive in any order. The "sp_user_id"
     * preference must hold a number, or Integer.parseInt throws before any request is sent.
     */
    private void setLinearListViewSource(){
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A getId of 0 means no existing document, so only a new stock-take id is requested.
        if (getId == 0){
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeId(),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                            // ret 2 with errcode 3020508 sends the user back to login. The message
                            // is stored under "showErrorMsg", the activity stack is cleared down
                            // to the top, and LoginActivity replaces the top activity. The same
                            // branch repeats in every callback below.
                            if (saleDeliveryListDelResponseGlobalResponse.ret == 2&& saleDeliveryListDelResponseGlobalResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",saleDeliveryListDelResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null){
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0){
                                // Only the id is taken here; the other fields of the request stay
                                // as they are until the lookups below fill them.
                                buyStorageMod.stockTakeId = saleDeliveryListDelResponseGlobalResponse.data.id;
                            }else {
                                ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                            }
                        }
                    },this));

        } else if (saleDeliveryId != null) {
            // An existing document is loaded only when getId is non-zero and an id was supplied;
            // with a null id nothing is fetched.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeInfo(saleDeliveryId),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> buyStorageDetailResponseGlobalResponse) {
                            // show() runs only when the response carries data, so it never sees a
                            // null response.
                            if (buyStorageDetailResponseGlobalResponse.errcode == 0 && buyStorageDetailResponseGlobalResponse.data != null) {
                                StockTakeDetailActivity.this.show(buyStorageDetailResponseGlobalResponse.data);

                            } else {
                                ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, buyStorageDetailResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }

//查询仓库列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponse) {
                        if (warehouseResponse.ret == 2&& warehouseResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",warehouseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (warehouseResponse.errcode == 0){
                            StockTakeDetailActivity.this.warehouseResponse = new ArrayList<WarehouseResponse>(warehouseResponse.data);
                            // The warehouse is filled in automatically only when exactly one
                            // exists. With none or several, warehouseId stays at -1 until show()
                            // or the user sets it.
                            if (StockTakeDetailActivity.this.warehouseResponse.size()==1){//一个默认仓库，否则选择
                                buyStorageMod.warehouseId = StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseId;
                                warehouseId = StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseId;
                                tv_send_warehouse.setText(StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseName);
                            }
                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, warehouseResponse.msg);
                        }
                    }
                },null));
//查询参与人（操作人） 列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> userSetListResponseGlobalResponse) {
                        if (userSetListResponseGlobalResponse.ret == 2&& userSetListResponseGlobalResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",userSetListResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (userSetListResponseGlobalResponse.errcode == 0){
                            StockTakeDetailActivity.this.userSetListResponse = new ArrayList<UserSetListResponse>(userSetListResponseGlobalResponse.data);
                            // Stays -1 when the logged-in user is not in the list, so the operator
                            // is left unset. If the id appears more than once, the last match
                            // wins.
                            int tempPosition = -1;
                            for (int i = 0; i < userSetListResponse.size();i++){
                                if (userId == userSetListResponse.get(i).getUserId()){
                                    tempPosition = i;
                                }
                            }
                            // the current user may be missing from the list
                            if (tempPosition != -1) {
                                tv_operator.setText(userSetListResponse.get(tempPosition).getRealName());
                                buyStorageMod.transactorId = userSetListResponse.get(tempPosition).userId;
                            }
                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, userSetListResponseGlobalResponse.msg);
                        }
                    }
                },null));

//查询盘点类型列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryStockTypeList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> typeResponseGlobalResponse) {
                        if (typeResponseGlobalResponse.ret == 2&& typeResponseGlobalResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",typeResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (typeResponseGlobalResponse.errcode == 0){
                            StockTakeDetailActivity.this.typeResponse = new ArrayList<OrderType>(typeResponseGlobalResponse.data);
                            // Uses the second entry of the type list as the default, so the list
                            // must hold at least two entries. Index 1 means the second item, not
                            // the first.
                            buyStorageMod.stocktakeType = typeResponse.get(1).value;
                            tv_invoice_type.setText(typeResponse.get(1).description);

                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, typeResponseGlobalResponse.msg);
                        }
                    }
                },null));
    }


    /**
     * -1 means no warehouse is chosen yet.
     */
    private int warehouseId = -1;
    /**
     * 0 selects the new-document path in setLinearListViewSource.
     */
    private int getId = 0;
    /**
     * Set to -1, the "全部" (all) entry, once a loaded document has partitions.
     */
    private int fenquId = 0;
    private List<CharSequence> choiceCharList;



        /**
         * Copies a loaded stock-take into the screen and into buyStorageMod, then rebuilds the
         * list grouped by partition. It expects warehouse and transactor to be non-null in the
         * response.
         */
        private void show(StockTakeResponse buyStorageDetailResponse){

            btn_xinjianfenqu.setVisibility(View.VISIBLE);

            saleDeliveryBarcodes = buyStorageDetailResponse.stockTakeBarcodes;
            // A missing barcode list becomes empty, so BarcodeHelper and the request never receive
            // null.
            if (saleDeliveryBarcodes == null){
                saleDeliveryBarcodes = new ArrayList<>();
            }
            choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

            ArrayList<ArrayList<BuyTicketDetailResponse>> temp = new ArrayList<>();
            if (buyStorageDetailResponse.stockTakeDetails != null && buyStorageDetailResponse.stockTakeDetails.size() > 0){
                // Partition ids that appear in the details, kept in first-seen order and without
                // duplicates. For example, details in partitions 0,2,0,1 give [0,2,1].
                List<Integer> list = new ArrayList<>();
                for (int i = 0;i < buyStorageDetailResponse.stockTakeDetails.size();i++){
                    if (!list.contains(buyStorageDetailResponse.stockTakeDetails.get(i).getPartitionId())){
                        list.add(buyStorageDetailResponse.stockTakeDetails.get(i).getPartitionId());
                    }
                }
                if (buyStorageDetailResponse.stockTakePartitions != null && buyStorageDetailResponse.stockTakePartitions.size() > 0){
                    // The partition menu is rebuilt only when the response lists partitions.
                    // Otherwise the previous entries and fenquId stay as they were.
                    mFenqulist.clear();
                    fenquId = -1;
                    PopEntity entity0 = new PopEntity();
                    entity0.setId(-1);//全部为-1
                    entity0.setTitle("全部");
                    entity0.setFlag(true);
                    mFenqulist.add(entity0);
                    tv_fenqu_mingcheng.setText("全部");//给个默认值
                    for (int i = 0; i < buyStorageDetailResponse.stockTakePartitions.size();i++){
                        PopEntity entity = new PopEntity();
                        entity.setId(buyStorageDetailResponse.stockTakePartitions.get(i).partitionId);
                        // Partition titles are shown one-based. For example, partitionId 0 is
                        // shown as "1分区(name)".
                        entity.setTitle((buyStorageDetailResponse.stockTakePartitions.get(i).partitionId + 1 )+ "分区("+ buyStorageDetailResponse.stockTakePartitions.get(i).creator.getRealName() +")");
                        mFenqulist.add(entity);
                    }
                    // The last menu entry is the last partition from the response. The "全部" entry
                    // at index 0 is only the one left when the response has no partitions, a case
                    // the surrounding check prevents.
                    int size = mFenqulist.size() - 1;
                    CommACache.saveTempFenquID(getApplicationContext(),mFenqulist.get(size).getId());
                    CommACache.saveTempFenquInfo(getApplicationContext(),buyStorageDetailResponse.stockTakePartitions);
                }

                // One group per id in list, in the same order. For example, [0,2,1] gives three
                // groups, and each group holds that partition's details in response order.
                for (int i = 0;i < list.size(); i++){//劈好了分区
                    ArrayList<BuyTicketDetailResponse> fenquse = new ArrayList<BuyTicketDetailResponse>();//真实数据填充数组
                    for (int k = 0; k < buyStorageDetailResponse.stockTakeDetails.size();k++){
                        if (list.get(i) == buyStorageDetailResponse.stockTakeDetails.get(k).getPartitionId()){
                            fenquse.add(buyStorageDetailResponse.stockTakeDetails.get(k));
                        }
                    }
                    temp.add(fenquse);
                }
            }


            // Overwrites everything the lookups may already have set, so the saved document
            // reflects the loaded values.
            buyStorageMod.setStockTakeDetails(buyStorageDetailResponse.stockTakeDetails);
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);

            buyStorageMod.setStockTakeId(buyStorageDetailResponse.stockTakeId);
            buyStorageMod.warehouseId = buyStorageDetailResponse.warehouseId;
            buyStorageMod.setStocktakeType(buyStorageDetailResponse.stocktakeType);
            buyStorageMod.setTransactorId(buyStorageDetailResponse.transactorId);
            buyStorageMod.setRemark(buyStorageDetailResponse.remark);
            buyStorageMod.setBrandIds(buyStorageDetailResponse.brandIds);
            buyStorageMod.setYears(buyStorageDetailResponse.years);
            buyStorageMod.setCategoryIds(buyStorageDetailResponse.categoryIds);
            buyStorageMod.setSeasons(buyStorageDetailResponse.seasons);

            // An empty or null remark is shown as "无".
            if (buyStorageDetailResponse.remark != null && !buyStorageDetailResponse.remark.equals("")){
                tv_remaker.setText(buyStorageDetailResponse.remark);
            }
            else {
                tv_remaker.setText("无");
            }


            tv_send_warehouse.setText(buyStorageDetailResponse.warehouse.getWarehouseName());
            warehouseId = buyStorageDetailResponse.warehouseId;

            // The type label and the condition row are updated only if the type list has already
            // arrived. When it arrives later, its own callback sets the label instead.
            if (typeResponse != null){
                for (int i = 0; i< typeResponse.size();i++){
                    if (buyStorageDetailResponse.stocktakeType == typeResponse.get(i).value){
                        tv_invoice_type.setText(typeResponse.get(i).description);
                        // The condition row is shown only for the type whose description is "抽盘".
                        if (typeResponse.get(i).description.equals("抽盘")){
                            tv_condition.setVisibility(View.VISIBLE);
                        }
                        else {
                            tv_condition.setVisibility(View.GONE);
                        }
                    }
                }
            }

            tv_operator.setText(buyStorageDetailResponse.transactor.realName);

            // The grouped details must be passed before refresh() redraws the list.
            setDetailCardAdapterFenqu(temp);

            refresh();

            getTiaoxingmaACache();
        }



    private int userId;

    /**
     * Must run before any response is handled, because show() and refresh() use these lists and
     * the adapter. It also resets the barcode list to empty.
     */
    private void setAdapter() {
        madpaterInvoiceProductLsits = new ArrayList<DetailOrderCardListViewSource>();
        mInvoiceProductLsit = new ArrayList<DetailOrderCardListViewSource>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(StockTakeDetailActivity.this, madpaterInvoiceProductLsits);
        // The adapter is put into its stock-take (盘点) mode.
        mInvoiceProductAdapter.setIsPandian(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }



}
