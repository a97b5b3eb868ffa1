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

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    /**
     * Stays -1 until a warehouse is picked through request 3, and is then sent as the warehouse in
     * the tag-price lookup of request 2.
     */
    private int warehouseId = -1;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    private StockTakeModRequest buyStorageMod;

    private CircleDialog loaddialog;
    /**
     * Set whenever partition data has been touched by requests 5, 9 or 2.
     */
    private boolean isUpdatefenuqdate=false;
    /**
     * Marks the stocktake as having unsaved edits; requests 10, 5 and 9 set it.
     */
    private boolean change=false;
    /**
     * Which source document type request 5 imports from, 0 to 11; -1 means the child returned no
     * "ids" extra, and then no branch runs.
     */
    private int getIds = -1;
    /**
     * Partition id stamped onto every imported or added line; -1 selects the whole-style
     * colour/size editing flow in requests 2 and 9.
     */
    private int fenquId = 0;

    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    /**
     * -1 means a line coming back from request 9 is appended; any other value is the list index it
     * replaces.
     */
    private int currentPosition=-1;//当前点击进入到的位置
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed child screens, and results that carry
        // no Intent, are ignored entirely.
        if (data != null && resultCode == -1) {
            if (requestCode == 3) {
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (null != popvalue) {
                    tv_send_warehouse.setText(popvalue.getTitle() + "");
                    // buyStorageMod must already exist when a result arrives, or these writes
                    // throw.
                    buyStorageMod.warehouseId = popvalue.id;
                    warehouseId=popvalue.id;
                }
            } else if (requestCode == 4) {
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (null != popvalue) {
                    tv_operator.setText(popvalue.getTitle() + "");
                    buyStorageMod.transactorId = popvalue.id;
                }
            } else if (requestCode == 10) {
                // The extra is read twice; the null check only guards against the child returning
                // no filter at all.
                if(null!=(CommodityListRequest) data.getSerializableExtra("request")){
                    CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    // Copies the chosen brand, category, season and year filters onto the request;
                    // they are later checked against each added style in request 2.
                    buyStorageMod.brandIds = request.brandIds;
                    buyStorageMod.categoryIds = request.categoryIds;
                    buyStorageMod.seasons = request.seasons;
                    buyStorageMod.years = request.years;

                }
                change=true;
            } else if (requestCode == 5) {
                isUpdatefenuqdate = true;
                // The "ids" extra picks which document API the lines are imported from; each
                // branch below calls a different info endpoint.
                getIds = data.getIntExtra("ids", -1);
                final String buyTicketId = data.getStringExtra("buyTicketId");
                change=true;

                if (getIds == 0) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            // This ret/errcode pair is handled the same way in every callback
                            // here: the message is stored under "showErrorMsg", activities above
                            // the top one are removed, and the top activity is replaced by
                            // LoginActivity.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Every document type is mapped onto the same
                                // BuyTicketDetailResponse line type so one UpdateTagPrice call can
                                // handle them all.
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyTicketDetails;
                                // Lines with zero quantity are dropped before import; i-- after
                                // remove keeps the loop from skipping the element that shifts into
                                // slot i, e.g. quantities [0,0,5] leave only [5].
                                for (int i = 0; i < resposne.size(); i++) {
                                    // The partition is stamped before the zero check, so it is
                                    // also set on lines that are then removed.
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                // Reached only when errcode is 0; any other code just shows the
                                // server message and imports nothing.
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyStorageDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyRecedeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleTicketDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 4) {
                    // Types 4 and 6 both call saleDeliveryInfo and read saleDeliveryDetails, so
                    // they import identical lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleDeliveryDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleRecedeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleDeliveryDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.retailTicketDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.shopTransferDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Stocktake documents are filtered on the stocktake count, not
                                // quantity, so lines with a quantity but no counted stock are
                                // dropped.
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.stockTakeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).stocktake==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Types 10 and 11 keep every line, including zero-quantity ones;
                                // only the partition is stamped.
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.buyRecaskDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.saleRecaskDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }

            } else if (requestCode == 9) {
                isUpdatefenuqdate = true;
                // The edited style coming back from InvoiceColorNumActivity, which request 2
                // starts with request code 9 when fenquId is -1.
                final DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                // In the whole-style mode the edited style is handed to a background thread keyed
                // by style number; the loading dialog stays up while it runs, and the list is not
                // touched here.
                if (fenquId == -1) {
                    // Checked first so a dialog already showing from an earlier run is not shown
                    // twice.
                    if (!loaddialog.isShowing()) {
                        loaddialog.show();
                    }
                    new Thread(new StockTakeDetailActivity.ZHidingRunable(de.getStyleNumber())).start();
                } else {
                    change = true;
                    // A position of -1 means no existing line had the same commodity, so the style
                    // is appended rather than replacing a row.
                    if (currentPosition == -1) {
                        mInvoiceProductLsit.add(de);
                        // Save runs before refresh so the redrawn list reflects the stored
                        // barcodes.
                        saveTiaoxingma(null);
                        refresh();
                    } else {
                        mInvoiceProductLsit.set(currentPosition, de);
                        saveTiaoxingma(null);
                        refresh();
                    }
                }


            } else if (requestCode == 2) {
                // source is dereferenced at once for its commodity id; a result without "source"
                // throws here.
                final DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");


                // The tag price is looked up for the selected warehouse, which is -1 if none was
                // chosen yet.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse("" + warehouseId, "32", "" + source.getCommodityId()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            double price = response.data.tagPrice;
                            // Set only after a successful price lookup; a failed lookup leaves the
                            // flag and the list unchanged.
                            isUpdatefenuqdate = true;
                            // The style is read from the intent again inside the callback, and the
                            // fresh price is written onto it and onto its nested commodity.
                            DetailOrderCardListViewSource sourcetwo = (DetailOrderCardListViewSource) data.getSerializableExtra("source");

                            sourcetwo.setPartitionId(fenquId);
                            sourcetwo.setTagPrice(price);
                            if (sourcetwo.getCommodity() != null) {
                                sourcetwo.getCommodity().setTagPrice(price);
                            }
                            // Whole-style mode: a blank grid is built with one entry per colour,
                            // each holding one zero-count child per size, and then opened in the
                            // colour/size editor.
                            if (fenquId == -1) {
                                DetailOrderCardListViewSource de = new DetailOrderCardListViewSource();
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                for (int i = 0; i < sourcetwo.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                    for (int j = 0; j < sourcetwo.sizes.size(); j++) {
                                        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(sourcetwo.sizes.get(j).sizeId, 0, 0));
                                    }
                                    // Every colour starts with zero counts and carries the
                                    // stocktake type and the price from getPrice for this style.
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(sourcetwo.colors.get(i).colorId, dataEntityChildren, 0, buyStorageMod.stocktakeType, getPrice(sourcetwo), 0));
                                    de.setDataEntities(dataEntities);
                                }
                                de.setColors(sourcetwo.colors);
                                de.setSizes(sourcetwo.sizes);
                                de.setStyleNumber(sourcetwo.getStyleNumber());


                                // Any lines already in the list with the same style number are
                                // merged into the blank grid, so the editor opens with their
                                // existing counts; several matches are merged one after another.
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getStyleNumber().equals(sourcetwo.getStyleNumber())) {
                                        de = hebingshuju(de, mInvoiceProductLsit.get(i));
                                    }
                                }


                                Intent intent = new Intent();
                                intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", de);
                                // The editor gets the stocktake id, id 9 and isAllFlag 1, and
                                // reports back under request code 9.
                                intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                                intent.putExtra("id", 9);
                                intent.putExtra("isAllFlag",1);
                                StockTakeDetailActivity.this.startActivityForResult(intent, 9);
                            } else {
                                // Reset first so a position left over from an earlier edit is
                                // never reused when this commodity is not in the list yet.
                                currentPosition=-1;
                                // If the commodity appears more than once, the last match wins for
                                // both the position and the line that is edited.
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == sourcetwo.getCommodityId()) {
                                        currentPosition=i;
                                        // An existing line replaces the scanned one, so its counts
                                        // are kept; the new tag price is then only on the scanned
                                        // copy.
                                        sourcetwo = (DetailOrderCardListViewSource) mInvoiceProductLsit.get(i);

                                    }
                                }
                                // A style matching all four stocktake filters (years, brands,
                                // categories, seasons) is added straight away; any mismatch asks
                                // the user first.
                                if (getType(sourcetwo.getYears(), buyStorageMod.years)&& getType(sourcetwo.getBrandId(), buyStorageMod.getBrandIds())
                                        && getType(sourcetwo.getCategoryId(), buyStorageMod.getCategoryIds()) && getType(sourcetwo.getSeason(), buyStorageMod.getSeasons())){
                                    add(sourcetwo);
                                }else {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(view);
                                    final AlertDialog dialogDel = builder.create();
                                    dialogDel.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    // The message warns that the style number does not match the
                                    // stocktake filters and asks whether to add it anyway.
                                    tv_msg_dialog.setText("款号与抽盘条件不匹配，是否添加\n");

                                    // Copied into a separate variable because sourcetwo is
                                    // reassigned above and cannot be captured by the click
                                    // listener.
                                    DetailOrderCardListViewSource finalDeSource = sourcetwo;
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialogDel.dismiss();
                                            // Confirming adds the style exactly as the matching
                                            // path does; cancelling only closes the dialog and
                                            // adds nothing.
                                            add(finalDeSource);
                                        }
                                    });
                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogDel.dismiss();
                                        }
                                    });
                                    dialogDel.show();
                                }

                            }


                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
            }
        }

    }

}
