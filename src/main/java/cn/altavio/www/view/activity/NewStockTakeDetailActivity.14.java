package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakeResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Handles results from the pickers this screen opens and keeps the stock-take request in
 * buyStorageMod in step with what the user chose. The request codes used here are 2, 3, 4, 5, 9
 * and 10.
 */
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    private StockTakeModRequest buyStorageMod;//请求参数对象
    private CircleDialog loaddialog;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Stays -1 until a warehouse is picked under request code 3. Request code 2 sends it as text,
     * so before any pick the server receives "-1".
     */
    private int warehouseId = -1;
    /**
     * Holds the document kind last chosen under request code 5, from 0 to 11. It stays -1 when the
     * result carries no "ids" extra, and then no branch below matches and nothing is loaded.
     */
    private int getIds = -1;
    /**
     * Every imported or scanned line is stamped with this value. When it is -1, request codes 2
     * and 9 take a different path from the normal one.
     */
    private int fenquId = 0;
    /**
     * Set to true whenever the filters, the imported lines or the product list change in the
     * branches below. This method never sets it back to false.
     */
    private boolean change = false;


    /**
     * Request code 2 sets this before it opens the colour and size screen. The result comes back
     * under request code 9, which uses it to choose between appending a line and replacing the
     * existing one.
     */
    private int currentPosition = -1;//当前商品在列表中的位置，-1 表示不在列表中
    private boolean isUpdatefenuqdate = false;



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent, or results that are not RESULT_OK, such as a cancelled
        // picker, are ignored completely. The screen state stays as it was.
        if (data != null) {
            if (resultCode == RESULT_OK) {

                if (requestCode == 3) {//选择发货仓库
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_send_warehouse.setText("" + popEntity.getTitle());
                        // Both copies must be updated. The request carries the warehouse for
                        // saving, and the field is what request code 2 sends when it looks up a
                        // tag price.
                        buyStorageMod.warehouseId = popEntity.id;
                        warehouseId = popEntity.id;
                    }
                } else if (requestCode == 4) {

                    //选择当前操作人
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_operator.setText("" + popEntity.getTitle());
                        buyStorageMod.transactorId = popEntity.id;
                    }
                    //选择筛选条件
                } else if (requestCode == 10) {

                    // The "request" extra is read twice, once for the null test and once for use.
                    // When it is null, the filters are left unchanged, but change is still set to
                    // true below.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        CommodityListRequest rm = (CommodityListRequest) data.getSerializableExtra("request");
                        buyStorageMod.brandIds = rm.brandIds;
                        buyStorageMod.categoryIds = rm.categoryIds;
                        buyStorageMod.seasons = rm.seasons;
                        buyStorageMod.years = rm.years;
                    }
                    change = true;
                } else if (requestCode == 5) {//选择小票
                    //重新请求数据
                    isUpdatefenuqdate = true;
                    // Each value from 0 to 11 selects the endpoint that loads the chosen document.
                    // Values 4 and 6 both call saleDeliveryInfo and handle the result the same
                    // way.
                    getIds = data.getIntExtra("ids", -1);
                    String buyTicketId = data.getStringExtra("buyTicketId");
                    change = true;
                    if (getIds == 0) {//采购小票
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyTicketListResponse> t) {
                                // This ret and errcode pair is handled the same way in every
                                // callback. The message is stored under "showErrorMsg", the
                                // activity stack is cleared down to the top, and LoginActivity is
                                // started from whatever activity is then on top before that
                                // activity is finished. If no activity is on top, the message is
                                // still stored, but no screen is opened.
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyTicketDetails = t.data.buyTicketDetails;
                                        // Each line gets the current partition first, and then
                                        // lines with a zero quantity are dropped. After remove(i),
                                        // the next element shifts into index i, so the i-- makes
                                        // the loop check that slot again. For example, with
                                        // quantities [0, 0, 5], the first pass removes index 0, i
                                        // goes back to 0, the second zero is then checked and
                                        // removed, and only the line with 5 reaches
                                        // UpdateTagPrice. The same loop appears in the branches
                                        // below.
                                        for (int i = 0; i < buyTicketDetails.size(); i++) {
                                            buyTicketDetails.get(i).setPartitionId(fenquId);
                                            if (buyTicketDetails.get(i).quantity == 0) {
                                                buyTicketDetails.remove(i);
                                                i--;
                                            }


                                        }

                                        // Receives the list after it has been filtered in place.
                                        // This is the same list object held by t.data.
                                        UpdateTagPrice(buyTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 1) {//采购入库

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyStorageListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyStorageDetails = t.data.buyStorageDetails;
                                        // Same in-place filtering as above, applied to the
                                        // purchase receipt lines.
                                        for (int i = 0; i < buyStorageDetails.size(); i++) {
                                            buyStorageDetails.get(i).setPartitionId(fenquId);
                                            if (buyStorageDetails.get(i).quantity == 0) {
                                                buyStorageDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(buyStorageDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 2) {  //采购退货
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyRecedeListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyRecedeDetails = t.data.buyRecedeDetails;
                                        // Same in-place filtering, applied to the purchase return
                                        // lines.
                                        for (int i = 0; i < buyRecedeDetails.size(); i++) {
                                            buyRecedeDetails.get(i).setPartitionId(fenquId);
                                            if (buyRecedeDetails.get(i).quantity == 0) {
                                                buyRecedeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(buyRecedeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 3) { //销售小票


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleTicketListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleTicketDetails = t.data.saleTicketDetails;
                                        // Same in-place filtering, applied to the sales ticket
                                        // lines.
                                        for (int i = 0; i < saleTicketDetails.size(); i++) {
                                            saleTicketDetails.get(i).setPartitionId(fenquId);
                                            if (saleTicketDetails.get(i).quantity == 0) {
                                                saleTicketDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 4) { //销售发货
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = t.data.saleDeliveryDetails;
                                        // Same in-place filtering, applied to the sales delivery
                                        // lines.
                                        for (int i = 0; i < saleDeliveryDetails.size(); i++) {
                                            saleDeliveryDetails.get(i).setPartitionId(fenquId);
                                            if (saleDeliveryDetails.get(i).quantity == 0) {
                                                saleDeliveryDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleDeliveryDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 5) { //销售退货

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleRecedeListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleRecedeDetails = t.data.saleRecedeDetails;
                                        // Same in-place filtering, applied to the sales return
                                        // lines.
                                        for (int i = 0; i < saleRecedeDetails.size(); i++) {
                                            saleRecedeDetails.get(i).setPartitionId(fenquId);
                                            if (saleRecedeDetails.get(i).quantity == 0) {
                                                saleRecedeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(saleRecedeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 6) {

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = t.data.saleDeliveryDetails;
                                        // Same in-place filtering as the branch for value 4,
                                        // because it reads the same response field.
                                        for (int i = 0; i < saleDeliveryDetails.size(); i++) {
                                            saleDeliveryDetails.get(i).setPartitionId(fenquId);
                                            if (saleDeliveryDetails.get(i).quantity == 0) {
                                                saleDeliveryDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleDeliveryDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 7) { //零售小票

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<ShopRetailListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> retailTicketDetails = t.data.retailTicketDetails;
                                        // Same in-place filtering, applied to the retail ticket
                                        // lines.
                                        for (int i = 0; i < retailTicketDetails.size(); i++) {
                                            retailTicketDetails.get(i).setPartitionId(fenquId);
                                            if (retailTicketDetails.get(i).quantity == 0) {
                                                retailTicketDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(retailTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 8) { //店转店单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<ShopTransferResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> shopTransferDetails = t.data.shopTransferDetails;
                                        // Same in-place filtering, applied to the shop transfer
                                        // lines.
                                        for (int i = 0; i < shopTransferDetails.size(); i++) {
                                            shopTransferDetails.get(i).setPartitionId(fenquId);
                                            if (shopTransferDetails.get(i).quantity == 0) {
                                                shopTransferDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(shopTransferDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 9) { //盘点单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<StockTakeResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> stockTakeDetails = t.data.stockTakeDetails;
                                        for (int i = 0; i < stockTakeDetails.size(); i++) {
                                            stockTakeDetails.get(i).setPartitionId(fenquId);
                                            // Stock-take lines are filtered on the stocktake
                                            // field, not on quantity. A line whose quantity is
                                            // zero but whose counted amount is not zero is kept.
                                            if (stockTakeDetails.get(i).stocktake == 0) {
                                                stockTakeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(stockTakeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 10) { //采购补货单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyRecaskListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyRecaskDetails = t.data.buyRecaskDetails;
                                        // Restock lines are stamped with the partition but never
                                        // filtered, so lines with a zero quantity are passed on to
                                        // UpdateTagPrice.
                                        for (int i = 0; i < buyRecaskDetails.size(); i++) {
                                            buyRecaskDetails.get(i).setPartitionId(fenquId);

                                        }
                                        UpdateTagPrice(buyRecaskDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 11) { //销售补货单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleRecaskListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleRecaskDetails = t.data.saleRecaskDetails;
                                        // Same as the purchase restock branch: lines are stamped
                                        // but not filtered, so zero-quantity lines are kept.
                                        for (int i = 0; i < saleRecaskDetails.size(); i++) {
                                            saleRecaskDetails.get(i).setPartitionId(fenquId);

                                        }

                                        UpdateTagPrice(saleRecaskDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    }

                    //选择款号列表
                } else if (requestCode == 9) {
                    isUpdatefenuqdate = true;
                    DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                    // With fenquId at -1, the chosen style is handed to a background thread
                    // instead of being added directly. The loading dialog is shown only if it is
                    // not already visible, so that show is not called twice.
                    if (fenquId == -1) {
                        if (!loaddialog.isShowing()) {
                            loaddialog.show();
                        }
                        new Thread(new ZHidingRunable(de.getStyleNumber())).start();

                    } else {
                        change = true;
                        // -1 means the style was not found in the list, so it is appended.
                        // Otherwise it replaces the entry at the position found by request code 2.
                        // Both paths save and then refresh.
                        if (currentPosition == -1) {
                            mInvoiceProductLsit.add(de);
                            saveTiaoxingma(null);
                            refresh();
                        } else {
                            mInvoiceProductLsit.set(currentPosition, de);

                            saveTiaoxingma(null);
                            refresh();
                        }
                    }


                } else if (requestCode == 2) {
                    // Each commodity first gets its tag price for the selected warehouse, and only
                    // then is it placed or merged. This subscriber is created with a null second
                    // argument, unlike the document loads above.
                    final DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId + "", "32", source.getCommodityId() + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> t) {
                            if (t.ret == 2 && (t.errcode == 3020508)) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (t.errcode == 0) {
                                    double tagPrice = t.data.tagPrice;
                                    isUpdatefenuqdate = true;
                                    // The "source" extra is read again here, inside the callback.
                                    // The captured final data intent is what makes this possible.
                                    DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                                    de.setPartitionId(fenquId);
                                    de.setTagPrice(tagPrice);
                                    if (de.getCommodity() != null) {
                                        de.getCommodity().setTagPrice(tagPrice);
                                    }
                                    // With fenquId at -1, an empty colour-by-size grid is built
                                    // for the chosen style and sent to the entry screen. For
                                    // example, 2 colours and 3 sizes give 2 colour entries, each
                                    // with 3 size cells that start at 0. If de.colors is empty,
                                    // setDataEntities is never called.
                                    if (fenquId == -1) {
                                        DetailOrderCardListViewSource invoiceProductLsit = new DetailOrderCardListViewSource();
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = new ArrayList<>();
                                        for (int i = 0; i < de.colors.size(); i++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dd = new ArrayList<>();
                                            for (int j = 0; j < de.sizes.size(); j++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren p1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0);
                                                dd.add(p1);
                                            }
                                            DetailOrderCardListViewSource.DataEntity p = new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, dd, 0, buyStorageMod.stocktakeType, getPrice(de), 0);

                                            dataEntity.add(p);
                                            // This is called on every pass with the same list, so
                                            // the grid ends up holding every colour once the loop
                                            // finishes.
                                            invoiceProductLsit.setDataEntities(dataEntity);
                                        }
                                        invoiceProductLsit.setColors(de.colors);
                                        invoiceProductLsit.setSizes(de.sizes);
                                        invoiceProductLsit.setStyleNumber(de.getStyleNumber());
                                        // Every existing line with the same style number is merged
                                        // into the new grid in turn. This lets the entry screen
                                        // open with the counts already entered for that style.
                                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                            if (mInvoiceProductLsit.get(i).getStyleNumber().equals(de.getStyleNumber())) {
                                                invoiceProductLsit = hebingshuju(invoiceProductLsit, mInvoiceProductLsit.get(i));

                                            }
                                        }
                                        Intent intent = new Intent();

                                        intent.setClass(NewStockTakeDetailActivity.this,
                                                InvoiceColorNumActivity.class);
                                        intent.putExtra("de", invoiceProductLsit);
                                        intent.putExtra("saleDeliveryId",
                                                buyStorageMod.getStockTakeId());
                                        intent.putExtra("id", 9);
                                        intent.putExtra("isAllFlag", 1);
                                        // The screen is not opened if InvoiceColorNumActivity is
                                        // already on top, so repeated results do not stack copies
                                        // of it. Its result returns under request code 9.
                                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                            startActivityForResult(intent, 9);
                                        }
                                    } else {
                                        // Reset first, so that a commodity not found in the list
                                        // leaves -1, which tells request code 9 to append.
                                        currentPosition = -1;
                                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                            // The scan does not stop at the first match, so if the
                                            // same commodityId appears more than once, the last
                                            // match wins. When a match is found, the entry already
                                            // in the list is used in place of the freshly priced
                                            // object.
                                            if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                                currentPosition = i;

                                                de = mInvoiceProductLsit.get(currentPosition);


                                            }
                                        }
                                        // The line is added directly only if its year, brand,
                                        // category and season all pass the partial-count filters.
                                        // Otherwise the user is asked to confirm before it is
                                        // added.
                                        if (getType(de.getYears(), buyStorageMod.years) && getType(de.getBrandId(), buyStorageMod.getBrandIds())
                                                && getType(de.getCategoryId(), buyStorageMod.getCategoryIds()) && getType(de.getSeason(), buyStorageMod.getSeasons())) {
                                            add(de);
                                        } else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                            final View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                            builder.setCancelable(true);
                                            builder.setView(view);
                                            final AlertDialog dialogDel = builder.create();
                                            dialogDel.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_msg_dialog.setText("款号与抽盘条件不匹配，是否添加\n");
                                            // Copied into a final local because the click listener
                                            // below cannot capture de, which is reassigned
                                            // earlier.
                                            final DetailOrderCardListViewSource finalDe = de;
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    dialogDel.dismiss();
                                                    add(finalDe);
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Cancelling only closes the dialog, and the line is
                                                    // not added. currentPosition keeps the value found
                                                    // above.
                                                    dialogDel.dismiss();

                                                }
                                            });
                                            dialogDel.show();
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }
                    }, null));


                }
            }
        }
    }

}
