package cn.altavio.www.view.activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.widget.TextView;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Detail screen for a stock transfer. It handles warehouse picks, imported document lines, and
 * colour/size editing of goods through activity results.
 */
public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;

    /**
     * Request model holding the in and out warehouse ids and the stock transfer id sent to the
     * colour/size screen.
     */
    private StockTransferModRequest buyStorageMod;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Out warehouse id. It stays -1 until one is picked.
     */
    private int warehouseId = -1;
    /**
     * In warehouse id. It stays -1 until one is picked.
     */
    private int warehouseInput = -1;
    /**
     * Last source-document type chosen under requestCode 5. It stays -1 until one is chosen.
     */
    private int getIds = -1;
    /**
     * Index of the line being edited. A value of -1 means the next item returned under requestCode
     * 4 is appended.
     */
    private int currentPosition = -1;
    /**
     * Set once lines are added, edited or imported.
     */
    private boolean change=false;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent there is nothing to read. Without this check, every branch below
        // would dereference data.
        if (data == null) {
            return;
        }

        // Cancelled or failed picks leave the form unchanged.
        if (resultCode == RESULT_OK) {

            // The in warehouse is kept both on the request and in warehouseInput, and its title is
            // shown.
            if (requestCode == 2) {  // 获取入库仓库popwindow
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity se = (PopEntity) data.getSerializableExtra("popvalue");
                    if (se != null) {
                        tv_send_warehouse2.setText(se.getTitle() + "");
                        buyStorageMod.inWarehouseId = se.id;
                        warehouseInput = se.id;
                    }
                }
            } else if (requestCode == 3) { // 获取出库仓库popwindow
                PopEntity se = (PopEntity) data.getSerializableExtra("popvalue");
                if (se != null) {
                    tv_send_warehouse.setText(se.getTitle() + "");
                    buyStorageMod.outWarehouseId = se.id;
                    warehouseId = se.id;
                }
            } else if (requestCode == 4) {  // 选择商品返回

                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");

                // Marks the form as edited.
                change = true;
                // currentPosition is -1 unless the requestCode 9 path found an existing line for
                // the same commodity. In that case the returned item replaces that line instead of
                // adding a duplicate.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();
                }else {
                    mInvoiceProductLsit.set(currentPosition,de);
                    refresh();
                }

            } else if (requestCode == 5) {
                // ids selects which kind of source document to copy lines from. Values 0 to 11
                // each load that document's details and pass them to UpdateTagPrice. Any other
                // value, including the default -1, sends no request.
                int ids = data.getIntExtra("ids", -1);
                getIds = ids;
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;

                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> reponse) {
                            // Login expired. The message is saved under "showErrorMsg" for the
                            // login screen, the activity stack is cleared down to the top
                            // activity, and login is opened from that activity, which then
                            // finishes. Every callback here handles expiry the same way.
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyStorageDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyRecedeDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleDeliveryDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleRecedeDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 6) {
                    // ids 6 loads through the same endpoint and detail field as ids 4.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleDeliveryDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.retailTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.shopTransferDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.stockTakeDetails;
                                for (int i = 0; i < buyTicketDetailResponses.size(); i++) {

                                    // Stocktake details carry their counted amount in stocktake
                                    // rather than quantity. Copying it into quantity first means
                                    // UpdateTagPrice sees the counted amount, the same way it sees
                                    // quantity for the other document types.
                                    buyTicketDetailResponses.get(i).setQuantity(buyTicketDetailResponses.get(i).stocktake);
                                }
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyRecaskDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleRecaskDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                }
            } else if (requestCode == 9) {
                // Declared final so the nested callbacks can read it.
                final DetailOrderCardListViewSource dd = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                // The tag price is fetched for the out warehouse picked under requestCode 3. If
                // none has been picked, "-1" is sent.
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId+"",
                                "16",
                                ""+dd.getCommodityId()),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> reponse) {
                                if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (reponse.errcode == 0) {
                                    double tagPrice = reponse.data.tagPrice;

                                    // The tag price is written both on the line and on its
                                    // commodity when there is one, so either place reads the
                                    // warehouse price.
                                    DetailOrderCardListViewSource ddde = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                                    ddde.setTagPrice(tagPrice);
                                    if (ddde.getCommodity() != null) {
                                        ddde.getCommodity().setTagPrice(tagPrice);
                                    }

                                    DetailOrderCardListViewSource cur = ddde;
                                    // This search sets currentPosition so the requestCode 4 result
                                    // can write the edited item back. If no existing line has the
                                    // same commodityId, it stays -1, cur stays the returned
                                    // source, and the item is appended. If there is a match, the
                                    // existing line is edited and later replaced in place. With
                                    // several matches, the last one wins.
                                    currentPosition = -1;
                                    for (int q = 0; q < mInvoiceProductLsit.size(); q++) {
                                        if (mInvoiceProductLsit.get(q).getCommodityId() == ddde.getCommodityId()) {
                                           currentPosition = q;
                                            cur = mInvoiceProductLsit.get(q);
                                        }
                                    }
                                    CommodityInfoRequest mCommodityInfoRequest = new CommodityInfoRequest();
                                    mCommodityInfoRequest.clientCategory = 4;
                                    mCommodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                                    // The stored session id goes with the request. The version
                                    // name comes from the running app.
                                    mCommodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                                    // Stock is requested for outWarehouseId. requestCode 3 sets it
                                    // together with warehouseId, so both refer to the same
                                    // warehouse.
                                    mCommodityInfoRequest.warehouseId = buyStorageMod.outWarehouseId;
                                    mCommodityInfoRequest.commodityId = cur.getCommodityId();
                                    final  DetailOrderCardListViewSource select = cur;
                                    RetrofitManager.getInstance().toSubscribe(
                                            RetrofitManager.getInstance().
                                                    getApiService().
                                                    commodityInfo(mCommodityInfoRequest),
                                            new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                                @Override
                                                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> reponse) {
                                                    if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else if (reponse.errcode == 0) {
                                                        if (select.getDataEntities() == null) {
                                                            ArrayList<DetailOrderCardListViewSource.DataEntity>
                                                                    dataEntities =
                                                                    new ArrayList<>();
                                                            // The line has no colour/size grid yet, so one is
                                                            // built with every colour × size at zero quantity
                                                            // and the line's price. For example, 2 colours and 3
                                                            // sizes give 2 colour entries with 3 size children
                                                            // each.
                                                            for (int a = 0; a < select.colors.size(); a++) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                        dataEntityChildrens =
                                                                        new ArrayList<>();
                                                                for (int b = 0; b < select.sizes.size(); b++) {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren
                                                                            dataEntityChildren1 =
                                                                            new DetailOrderCardListViewSource.DataEntity
                                                                                    .DataEntityChildren(select.sizes.get(b).sizeId,
                                                                                    0,
                                                                                    0);
                                                                    dataEntityChildrens.add(dataEntityChildren1);
                                                                }
                                                                DetailOrderCardListViewSource.DataEntity
                                                                        dataEntity1 =
                                                                        new DetailOrderCardListViewSource.DataEntity
                                                                                (select.colors.get(a).colorId,
                                                                                        dataEntityChildrens,
                                                                                        0,
                                                                                        -1,
                                                                                        getPrice(select),0);
                                                                dataEntities.add(dataEntity1);
                                                            }
                                                            select.setDataEntities(dataEntities);
                                                        } else {
                                                            // A fresh zero grid is rebuilt from the current
                                                            // colours and sizes, and the old entries are then
                                                            // merged in. Colours or sizes no longer listed in
                                                            // select.colors or select.sizes are dropped.
                                                            ArrayList
                                                                    <DetailOrderCardListViewSource.
                                                                            DataEntity> dataEntities_e =
                                                                    new ArrayList<>();
                                                            for (int a = 0; a < select.colors.size(); a++) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                        dataEntityChildrens =
                                                                        new ArrayList<>();
                                                                for (int b = 0; b < select.sizes.size(); b++) {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren
                                                                            dataEntityChildren1 =
                                                                            new DetailOrderCardListViewSource.DataEntity
                                                                                    .DataEntityChildren(select.sizes.get(b).sizeId,
                                                                                    0,
                                                                                    0);
                                                                    dataEntityChildrens.add(dataEntityChildren1);
                                                                }

                                                                DetailOrderCardListViewSource.DataEntity
                                                                        dataEntity1 =
                                                                        new DetailOrderCardListViewSource.DataEntity
                                                                                (select.colors.get(a).colorId,
                                                                                        dataEntityChildrens,
                                                                                        0,
                                                                                        -1,
                                                                                        getPrice(select),0);
                                                                dataEntities_e.add(dataEntity1);
                                                            }

                                                            for (int a = 0; a < dataEntities_e.size(); a++) {
                                                                for (int b = 0; b < select.getDataEntities().size(); b++) {
                                                                    // Colours are matched by colorId. Quantity, buyType
                                                                    // and price carry over from the old entry. Each old
                                                                    // size child whose sizeId matches replaces the
                                                                    // zeroed child outright, so its own quantity and
                                                                    // flag are kept.
                                                                    if (dataEntities_e.get(a).colorId == select.getDataEntities().get(b).colorId) {
                                                                        dataEntities_e.get(a).setQuantity(select.getDataEntities().get(b).quantity);
                                                                        dataEntities_e.get(a).buyType=select.getDataEntities().get(b).buyType;
                                                                        dataEntities_e.get(a).price=select.getDataEntities().get(b).price;
                                                                        for (int c = 0; c < dataEntities_e.get(a).getDataEntities().size(); c++) {
                                                                            for (int d = 0; d < select.getDataEntities().get(b).getDataEntities().size(); d++) {
                                                                                if (dataEntities_e.get(a).getDataEntities().get(c).sizeId == select.getDataEntities().get(b).getDataEntities().get(d).sizeId) {
                                                                                    dataEntities_e.get(a).getDataEntities().set(c, select.getDataEntities().get(b).getDataEntities().get(d));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            select.setDataEntities(dataEntities_e);
                                                        }
                                                        //  请求成功
                                                        select.setTag(false);
                                                        // Each stock row is matched to a colour by colorId
                                                        // and then to a size by sizeId. A matched size child
                                                        // is replaced by one that holds the stock quantity
                                                        // as text, but it keeps the entered quantity and
                                                        // flag. When no size matches, the child built on the
                                                        // last pass of the loop (carrying the row's sizeId)
                                                        // is appended.
                                                        if (reponse.data != null && reponse.data.size() > 0) {
                                                            for (int aa = 0; aa < reponse.data.size(); aa++) {
                                                                for (int bb = 0; bb < select.getDataEntities().size(); bb++) {
                                                                    if (reponse.data.get(aa).getColorId() == select.getDataEntities().get(bb).getColorId()) {
                                                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                                childrens =
                                                                                select.getDataEntities().get(bb).getDataEntities();
                                                                        if (childrens != null && childrens.size() != 0) {
                                                                            int size = 0;
                                                                            String qty =
                                                                                    "" + reponse.data.get(aa).getQuantity();
                                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children =
                                                                                    null;
                                                                            for (int cc = 0; cc < childrens.size(); cc++) {
                                                                                children =
                                                                                        new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                                                reponse.data
                                                                                                        .get(aa)
                                                                                                        .getSizeId(),
                                                                                                0,
                                                                                                0,
                                                                                                qty);
                                                                                // The new child is built on every pass, even when
                                                                                // the size does not match. This way, after the loop,
                                                                                // children holds a child for the row's size, ready
                                                                                // to append when size is 0.
                                                                                if (childrens.get(cc).getSizeId() == reponse.data.get(aa).getSizeId()) {
                                                                                    size++;
                                                                                    children.flag =
                                                                                            childrens.get(cc)
                                                                                                    .flag;
                                                                                    children.setQuantity(childrens.get(cc).getQuantity());
                                                                                    childrens.set(cc, children);
                                                                                }
                                                                            }
                                                                            if (size == 0) {
                                                                                childrens.add(children);
                                                                            }
                                                                            select.getDataEntities()
                                                                                    .get(bb)
                                                                                    .setDataEntities(childrens);
                                                                        } else {
                                                                            ArrayList
                                                                                    <DetailOrderCardListViewSource.DataEntity.DataEntityChildren> datas =
                                                                                    new ArrayList<>();
                                                                            String qty =
                                                                                    "" + reponse.data.get(aa).getQuantity();
                                                                            datas.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(reponse.data.get(aa).getSizeId(), 0, 0, qty));
                                                                            select.getDataEntities().get(bb).setDataEntities(datas);

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        Intent intent = new Intent();
                                                        intent.setClass(StockTransferDetailActivity.this, InvoiceColorNumActivity.class);
                                                        intent.putExtra("de", select);
                                                        intent.putExtra("saleDeliveryId", buyStorageMod.stockTransferId);
                                                        intent.putExtra("id", 8);
                                                        // 04 is an octal literal whose value is 4. The
                                                        // colour/size screen therefore returns through the
                                                        // requestCode 4 branch, which adds or replaces the
                                                        // line using currentPosition.
                                                        startActivityForResult(intent, 04);
                                                    } else {
                                                        ToolDialog.setReponse(mContext, reponse.msg);
                                                    }
                                                }
                                            }, StockTransferDetailActivity.this));
                                } else {
                                    ToolDialog.setReponse(mContext, reponse.msg);
                                }
                            }
                        }, null));
            }
        }
    }

}
