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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Detail screen for a sale recede ticket. It gathers customer, warehouse, operator and line items
 * into saleRecedeModRequest, and refreshes lines from pickers and from other ticket types through
 * onActivityResult.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements
        TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;           //客商名称
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;                          //经手人
    /**
     * -1 means no warehouse has been chosen yet. Request 3 sets it.
     */
    private int warehouseId = -1;
    /**
     * -1 means no customer has been chosen yet. Request 1 sets it, and it keeps its value if the
     * result carries no id.
     */
    private int customerId = -1;

    /**
     * This flag is sent as the last argument of commodityInfo, as "true" or "false".
     */
    private boolean prop = false;
    /**
     * This holds the last ids value from request 5. -1 matches no source branch.
     */
    private int getIds = -1;

    private SaleRecedeModRequest saleRecedeModRequest;
    /**
     * Index in mInvoiceProductLsit of the product being edited. -1 means the next edited item from
     * request 9 is appended.
     */
    private int currentPosition = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Set when customer, products or imported lines change. Warehouse and operator picks do not
     * set it.
     */
    private boolean change = false;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras from data, so a null result is ignored whatever the codes are.
        if (data == null) {
            return;
        }
        // Only RESULT_OK results are handled. A cancelled pick changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 5:
                        // For request 5, ids selects which kind of document buyTicketId refers to,
                        // and so which info call is made. Each branch feeds its detail list to
                        // setDetailCardAdapter5. A value outside 0 to 11, including the -1
                        // default, makes no call but still sets change.
                        getIds = data.getIntExtra("ids", -1);
                        String buyTicketId = data.getStringExtra("buyTicketId");
                        // change is set before the request is made, so the screen counts as edited
                        // even if the call then fails.
                        change = true;
                        if (getIds == 0) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                                            // This ret/errcode pair stores the server message
                                            // under "showErrorMsg", clears the activity stack down
                                            // to the top one, and sends the user to LoginActivity,
                                            // finishing that top activity. The same check appears
                                            // in every callback in this method.
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                // After removeToTop there may be no activity left,
                                                // so the redirect is skipped when getActivityTop
                                                // returns null.
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyTickets = response.data.buyTicketDetails;
                                                setDetailCardAdapter5(buyTickets);
                                            } else {
                                                // Any other nonzero errcode only shows the server
                                                // message. The list is left unchanged.
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 1) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyStorageInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyStorages = response.data.buyStorageDetails;
                                                setDetailCardAdapter5(buyStorages);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 2) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyRecedInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyRecedes = response.data.buyRecedeDetails;
                                                setDetailCardAdapter5(buyRecedes);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 3) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleTickets = response.data.saleTicketDetails;
                                                setDetailCardAdapter5(saleTickets);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 4) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleDeliveryInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleDeliv = response.data.saleDeliveryDetails;
                                                setDetailCardAdapter5(saleDeliv);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 5) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleRecedeInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleReceds = response.data.saleRecedeDetails;
                                                setDetailCardAdapter5(saleReceds);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 6) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleDeliveryInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleDelivery = response.data.saleDeliveryDetails;
                                                setDetailCardAdapter5(saleDelivery);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 7) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            retailTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> retainTicket = response.data.retailTicketDetails;
                                                setDetailCardAdapter5(retainTicket);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 8) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            stockTransferInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<StockTransferResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> stockTrans = response.data.stockTransferDetails;
                                                setDetailCardAdapter5(stockTrans);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 9) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            stocktakeInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                // For the stocktake source, the counted value is
                                                // copied into quantity so the shared adapter, which
                                                // reads quantity, shows the counted figures.
                                                ArrayList<BuyTicketDetailResponse> stockTake = response.data.stockTakeDetails;
                                                for (int i = 0; i < stockTake.size(); i++) {
                                                    stockTake.get(i).setQuantity(stockTake.get(i).stocktake);
                                                }
                                                setDetailCardAdapter5(stockTake);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 10) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyrecaskInfo(buyTicketId),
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

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyRecaks = response.data.buyRecaskDetails;
                                                setDetailCardAdapter5(buyRecaks);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 11) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            salerecaskInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleRecaks = response.data.saleRecaskDetails;
                                                setDetailCardAdapter5(saleRecaks);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        }

                        break;
                    case 3:
                        // Request 3 returns the chosen warehouse. The id is stored both in the
                        // request and in the warehouseId field. A null popvalue leaves both
                        // unchanged.
                        PopEntity popEntity1 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity1 != null) {
                            tv_send_warehouse.setText(popEntity1.getTitle() + "");
                            saleRecedeModRequest.warehouseId = popEntity1.id;
                            warehouseId = popEntity1.id;
                        }
                        break;


                    case 4:
                        // Request 4 returns the chosen operator. Only transactorId is updated, and
                        // change is not set here.
                        PopEntity popEntity2 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity2 != null) {
                            tv_operator.setText(popEntity2.getTitle() + "");
                            saleRecedeModRequest.transactorId = popEntity2.id;
                        }
                        break;
                    case 1:
                        // Request 1 returns the customer. If customerId is missing, the previous
                        // id is kept, yet the name is still overwritten with whatever came back,
                        // possibly null.
                        String customer_name = data.getStringExtra("customerName");
                        customerId = data.getIntExtra("customerId", customerId);

                        saleRecedeModRequest.suppcustId = customerId;
                        tv_customer_type.setText(customer_name);
                        change = true;
                        break;
                    case 9://颜色和数量
                        // Request 9 returns the item edited on the color/quantity screen, passed
                        // under the key "de".
                        DetailOrderCardListViewSource detailOrderCardListViewSource2 = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                        change = true;


                        // A currentPosition of -1 means case 2 found no existing entry for this
                        // product, so the edited item is appended. Otherwise it replaces the entry
                        // at that index.
                        if (currentPosition == -1) {
                            mInvoiceProductLsit.add(detailOrderCardListViewSource2);
                            refresh();
                        } else {
                            mInvoiceProductLsit.set(currentPosition, detailOrderCardListViewSource2);
                            refresh();
                        }
                        break;
                    case 2:
                        // Request 2 returns the product the user picked, under the key "source".
                        // The code reads its commodityId directly.
                        DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                        // Reset before the search so a position left over from an earlier pick
                        // cannot redirect the result of this one.
                        currentPosition = -1;
                        // Find the product already in the list by commodityId. currentPosition
                        // then tells case 9 whether to replace that entry or append a new one. If
                        // the same commodityId appears more than once, the last match wins. If
                        // none matches, currentPosition stays -1 and the returned item is used as
                        // it is.
                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                            if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                                currentPosition = i;
                                source = mInvoiceProductLsit.get(i);
                            }
                        }
                        // The callback needs an effectively final reference. Because source may
                        // have been swapped for the list's own instance, edits made in the
                        // callback land on the entry already in mInvoiceProductLsit.
                        DetailOrderCardListViewSource finalSource = source;
                        // Ask for fresh prices, pictures, colors and sizes for this product,
                        // scoped to the ticket type, the current warehouse and customer, and the
                        // prop flag. The IDs are sent as strings, so a warehouse or customer not
                        // yet chosen goes out as "-1" if the request still has that value.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                        commodityInfo("" + StaticHelper.kTicketType_SaleRecedes,
                                                "" + saleRecedeModRequest.warehouseId, "" + saleRecedeModRequest.suppcustId, "" + source.getCommodityId(),
                                                "0", "" + prop), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CommodityResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (response.errcode == 0) {
                                            // price and tagPrice both take the server tag price,
                                            // and buyType follows the request's recedeType, so the
                                            // item reflects the current recede settings rather
                                            // than older values.
                                            finalSource.price = response.data.tagPrice;
                                            finalSource.setBuyType(saleRecedeModRequest.recedeType);
                                            finalSource.setCostPrice(response.data.getCostPrice());
                                            finalSource.setBuyoutPrice(response.data.getBuyoutPrice());
                                            finalSource.setProxyPrice(response.data.getProxyPrice());
                                            finalSource.setRetailPrice(response.data.getRetailPrice());
                                            finalSource.setExtendPrice(response.data.getExtendPrice());
                                            finalSource.setExchangePrice(response.data.getExchangePrice());
                                            finalSource.setWholesalePrice(response.data.getWholesalePrice());
                                            finalSource.setOrderPrice(response.data.getOrderPrice());
                                            finalSource.setSupplyPrice(response.data.getSupplyPrice());
                                            finalSource.setPictures(response.data.getPictures());
                                            finalSource.setColors(response.data.getColors());
                                            finalSource.setSizes(response.data.getSizes());
                                            finalSource.tagPrice = response.data.tagPrice;

                                            // Only colors with dataState 1 are kept. The grid
                                            // built below uses this filtered list, so colors
                                            // marked 0 never get a row.
                                            ArrayList<Color> colorss = new ArrayList<>();
                                            for (int i = 0; i < response.data.getColors().size(); i++) {


                                                //0不可选1可选

                                                if (response.data.getColors().get(i).dataState == 1) {
                                                    colorss.add(response.data.getColors().get(i));
                                                }
                                            }

                                            // This replaces the full color list set a few lines
                                            // above, so finalSource.colors holds only selectable
                                            // colors from here on.
                                            finalSource.setColors(colorss);


                                            // With no earlier entries, build one row per
                                            // selectable color, each holding one zero-quantity
                                            // cell per size. A product with 3 colors and 4 sizes
                                            // gets 3 rows of 4 cells.
                                            if (finalSource.getDataEntities() == null) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                                for (int i = 0; i < finalSource.colors.size(); i++) {
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> clildren = new ArrayList<>();
                                                    for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                        clildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                    }
                                                    // Each new row starts with quantity 0, buyType -1
                                                    // and the price from getPrice for this source.
                                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, clildren, 0, -1, getPrice(finalSource), 0));
                                                }
                                                finalSource.setDataEntities(dataEntities);
                                            } else {

                                                // When entries already exist, first build a fresh
                                                // zeroed grid from the current colors and sizes,
                                                // then merge the old values into it below. This
                                                // keeps the grid's shape in step with what the
                                                // server now offers.
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                                for (int i = 0; i < finalSource.colors.size(); i++) {
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> clildren = new ArrayList<>();
                                                    for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                        clildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                    }
                                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, clildren, 0, -1, getPrice(finalSource), 0));
                                                }

                                                // Carry the user's earlier entries over to the
                                                // rebuilt grid. A row is matched by colorId and a
                                                // cell by sizeId. Quantity, buyType and price are
                                                // copied from the old row, and the old size cell
                                                // object replaces the new zero cell. Colors or sizes
                                                // that are no longer offered are dropped. New ones
                                                // stay at zero. For example, old rows {red, blue}
                                                // and selectable colors {red, green} give red with
                                                // its old values and green empty, and blue is gone.
                                                for (int i = 0; i < dataEntities.size(); i++) {
                                                    for (int k = 0; k < finalSource.getDataEntities().size(); k++) {
                                                        if (dataEntities.get(i).colorId == finalSource.getDataEntities().get(k).colorId) {
                                                            dataEntities.get(i).setQuantity(finalSource.getDataEntities().get(k).quantity);
                                                            dataEntities.get(i).buyType = finalSource.getDataEntities().get(k).buyType;
                                                            dataEntities.get(i).price = finalSource.getDataEntities().get(k).price;
                                                            for (int v = 0; v < dataEntities.get(i).getDataEntities().size(); v++) {
                                                                for (int r = 0; r < finalSource.getDataEntities().get(k).getDataEntities().size(); r++) {
                                                                    if (dataEntities.get(i).getDataEntities().get(v).sizeId == finalSource.getDataEntities().get(k).getDataEntities().get(r).sizeId) {
                                                                        // This puts the old cell object into the new row
                                                                        // rather than copying its fields, so the earlier
                                                                        // entry's numbers for that size are kept exactly.
                                                                        dataEntities.get(i).getDataEntities().set(v, finalSource.getDataEntities().get(k).getDataEntities().get(r));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                finalSource.setDataEntities(dataEntities);
                                            }

                                            // Tag is set to false before the item is handed to the
                                            // color/quantity screen.
                                            finalSource.setTag(false);
                                            // Apply the contact data from the response to the item
                                            // before it is sent to the editor.
                                            sourceContact(response.data.contacts, finalSource);


                                            Intent intent = new Intent();
                                            intent.setClass(SaleRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                            intent.putExtra("de", finalSource);
                                            // Extra names such as "saleDeliveryId" are what the
                                            // receiving screen reads, even though the value here
                                            // is the sale recede id.
                                            intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecedeId);
                                            intent.putExtra("name", tv_customer_type.getText().toString());
                                            intent.putExtra("customerId", saleRecedeModRequest.suppcustId);
                                            // id 5 and showpirce 1 are the values this screen
                                            // sends to InvoiceColorNumActivity. The key spelling
                                            // "showpirce" must match what that screen reads.
                                            intent.putExtra("id", 5);

                                            intent.putExtra("showpirce", 1);

                                            // The edited item comes back through request code 9,
                                            // handled in the case above.
                                            startActivityForResult(intent, 9);

                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                }, this));


                        break;
                }
                break;
        }


    }


}
