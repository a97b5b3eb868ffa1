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
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import com.luck.picture.lib.tools.SPFUtils;
import java.util.ArrayList;

/**
 * Activity: 零售单详情
 */
public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    //选择的出货仓库
    private int warehouseId = -1;
    //刷新，传递的类型
    private int getId = 0;

    /**
     * Product cards of this retail ticket. Results for request code 9 append a card here or
     * replace the card at currentPosition, so the index has to stay valid between the two
     * requests.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;

    //刷新,传递的值
    private int getIds = -1;
    private SaleDeliveryModRequest retailMod;
    private String saleDeliveryId;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;

    @BindView(R.id.tv_operator)
    TextView tv_operator;

    /**
     * Index into mInvoiceProductLsit of the card being edited. -1 means the card returned under
     * request code 9 is appended as a new entry instead of replacing one.
     */
    private int currentPosition = -1;
    private boolean change = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no Intent or with a result code other than RESULT_OK are dropped without
        // touching any state. Every accepted result first reads the "ids" and "buyTicketId" extras
        // and marks the screen as changed, whatever the request code.
        if (data != null && resultCode == RESULT_OK) {
            getIds = data.getIntExtra("ids", -1);
            String buyTicketId = data.getStringExtra("buyTicketId");
            change = true;
            if (requestCode == 3) {
                PopEntity popValue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popValue != null) {
                    tv_send_warehouse.setText(popValue.getTitle() + "");
                    // retailMod must already be set before a result arrives, otherwise this line
                    // throws. The same holds for request codes 4 and 2.
                    retailMod.warehouseId=(popValue.id);
                    warehouseId = popValue.id;
                }
            } else if (requestCode == 4) {
                //选择的"经手人"
                PopEntity popValue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popValue != null) {
                    tv_operator.setText(popValue.getTitle() + "");
                    retailMod.transactorId=(popValue.id);
                }
            } else if (requestCode == 5) {
                // Each getIds value calls a different detail endpoint for buyTicketId. All
                // branches read that ticket's detail list and pass it to setDetailCardAdapter5.
                // Values 4 and 6 both call saleDeliveryInfo and are handled the same way.
                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyTicketListResponse> o) {
                                    // This ret and errcode pair is handled the same way in every
                                    // callback. The server message is saved under "showErrorMsg",
                                    // the activity stack is cleared down to the top activity, and
                                    // that activity opens LoginActivity and then finishes. When
                                    // there is no top activity, only the message is saved.
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        // On errcode 0 the code expects o.data and its detail list
                                        // to be non-null. An empty list just gives an empty
                                        // adapter.
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            // dataRecycler holds the same detail objects as data,
                                            // not copies. setQuantity therefore also negates the
                                            // entries in data, for example 5 becomes -5 in both
                                            // lists. The loop assumes dataRecycler.get(i) is the
                                            // element just added, which holds because the list
                                            // starts empty.
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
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
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyStorageDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecedeListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyRecedeDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleTicketListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleDeliveryDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecedeListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleRecedeDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleDeliveryDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<ShopRetailListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.retailTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 8) {
                    //调拨单
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTransferResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.stockTransferDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 9) {
                    //盘点单，数量取自盘点数 stocktake
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTakeResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        // Stock-take details hold the counted amount in stocktake.
                                        // It is copied into quantity first, so the sign flip below
                                        // and the adapter both work on the counted amount. For
                                        // example, stocktake 7 becomes quantity 7, and then -7
                                        // when getId is 2 or 3.
                                        ArrayList<BuyTicketDetailResponse> data = o.data.stockTakeDetails;
                                        // This rewrites the response objects in place, so the
                                        // original quantity field of a stock-take line is lost.
                                        for (int i = 0; i < data.size(); i++) {
                                            data.get(i).setQuantity(data.get(i).stocktake);
                                        }
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecaskListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyRecaskDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecaskListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleRecaskDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                }
            } else if (requestCode == 9) {
                // Result from InvoiceColorNumActivity, which is started further down with request
                // code 9. Only the per-size child quantities are sign-flipped here, not the
                // per-colour quantity.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // The card was negated before it was sent out, so flipping it again on return
                // undoes that for the child quantities. For example, a stored 4 goes out as -4 and
                // comes back as 4.
                if (getId == 3 || getId == 2) {
                    for (int i = 0; i < de.getDataEntities().size(); i++) {
                        for (int j = 0; j < de.getDataEntities().get(i).getDataEntities().size(); j++) {
                            de.getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(j).quantity);
                        }
                    }
                }
                // currentPosition was set under request code 2. -1 means no existing card had this
                // commodity, so the card is appended.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();//刷新数据
                } else {
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            } else if (requestCode == 2) {
                //点击商品时
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                // The search below has no break, so when several cards share a commodity id the
                // last one wins. The existing card replaces the picked one so that quantities
                // already entered are kept and merged.
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                        currentPosition = i;
                        de = mInvoiceProductLsit.get(i);
                    }
                }
                // Copy for the anonymous callback, which can only capture an effectively final
                // local.
                DetailOrderCardListViewSource finalDe = de;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_Retail + "", retailMod.warehouseId + "", retailMod.customerId + "", de.getCommodityId() + "", "", ""),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> o) {
                                if (o.ret == 2 && o.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (o.errcode == 0) {
                                    // price takes the retail price. The price fields below are all
                                    // overwritten from the server on every open.
                                    finalDe.price = o.data.retailPrice;
                                    finalDe.setBuyType(64);
                                    finalDe.setCostPrice(o.data.getCostPrice());
                                    finalDe.setBuyoutPrice(o.data.getBuyoutPrice());
                                    finalDe.setProxyPrice(o.data.getProxyPrice());
                                    finalDe.setRetailPrice(o.data.getRetailPrice());
                                    finalDe.setExtendPrice(o.data.getExtendPrice());
                                    finalDe.setExchangePrice(o.data.getExchangePrice());
                                    finalDe.setWholesalePrice(o.data.getWholesalePrice());
                                    finalDe.setOrderPrice(o.data.getOrderPrice());
                                    finalDe.setSupplyPrice(o.data.getSupplyPrice());
                                    finalDe.setPictures(o.data.getPictures());
                                    finalDe.setColors(o.data.getColors());
                                    finalDe.setSizes(o.data.getSizes());
                                    finalDe.tagPrice = o.data.tagPrice;
                                    // Only colours with dataState 1 are kept. This replaces the
                                    // full colour list set just above, so the size grid below is
                                    // built only for those colours.
                                    ArrayList<Color> ll = new ArrayList<>();
                                    for (int i = 0; i < o.data.getColors().size(); i++) {
                                        if (o.data.getColors().get(i).dataState == 1) {
                                            ll.add(o.data.getColors().get(i));
                                        }
                                    }
                                    finalDe.setColors(ll);
                                    // A new card gets a grid of every kept colour by every size,
                                    // with all quantities 0. For example, 2 colours and 3 sizes
                                    // give 2 DataEntity rows of 3 children each, priced by
                                    // getPrice.
                                    if (finalDe.getDataEntities() == null) {
                                        ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                        for (int i = 0; i < finalDe.colors.size(); i++) {
                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                            for (int j = 0; j < finalDe.sizes.size(); j++) {
                                                dataEntityChildrens.add(new DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                            }
                                            dataEntities.add(new DataEntity(finalDe.colors.get(i).colorId, dataEntityChildrens, 0, 64, getPrice(finalDe), 0));
                                        }
                                        finalDe.setDataEntities(dataEntities);
                                    } else {
                                        // For a card that already has entries, a fresh zero grid
                                        // is built from the current colours and sizes, and the old
                                        // values are copied onto it. Colours or sizes that the
                                        // server no longer returns are dropped from the card.
                                        ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                        for (int i = 0; i < finalDe.colors.size(); i++) {
                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                            for (int j = 0; j < finalDe.sizes.size(); j++) {
                                                dataEntityChildrens.add(new DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                            }
                                            dataEntities.add(new DataEntity(finalDe.colors.get(i).colorId, dataEntityChildrens, 0, 64, getPrice(finalDe), 0));
                                        }
                                        // 保留已录入颜色、尺码的数量与价格
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int in = 0; in < finalDe.getDataEntities().size(); in++) {
                                                // Rows are matched by colorId. The colour's quantity
                                                // and price are carried over, and buyType is reset
                                                // to the same value used for new rows.
                                                if (dataEntities.get(i).colorId == finalDe.getDataEntities().get(in).colorId) {
                                                    dataEntities.get(i).setQuantity(finalDe.getDataEntities().get(in).quantity);
                                                    dataEntities.get(i).buyType = 64;
                                                    dataEntities.get(i).price = finalDe.getDataEntities().get(in).price;
                                                    for (int j = 0; j < dataEntities.get(i).getDataEntities().size(); j++) {
                                                        for (int inn = 0; inn < finalDe.getDataEntities().get(in).getDataEntities().size(); inn++) {
                                                            // Matching size children are reused as the same
                                                            // objects, not copied, so later changes to them also
                                                            // affect the old grid. Sizes with no match stay at
                                                            // 0.
                                                            if (dataEntities.get(i).getDataEntities().get(j).sizeId == finalDe.getDataEntities().get(in).getDataEntities().get(inn).sizeId) {
                                                                dataEntities.get(i).getDataEntities().set(j, finalDe.getDataEntities().get(in).getDataEntities().get(inn));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        finalDe.setDataEntities(dataEntities);
                                    }
                                    // The card's tag is cleared each time it is opened for
                                    // editing.
                                    finalDe.setTag(false);
                                    sourceContact(o.data.contacts, finalDe);
                                    // Quantities are negated for getId 2 or 3 before the card is
                                    // shown. This applies to both the colour totals and the size
                                    // children, and it undoes the flip made when the card was
                                    // stored. For example, a stored -3 is shown as 3.
                                    if (getId == 3 || getId == 2) {
                                        for (int i = 0; i < finalDe.getDataEntities().size(); i++) {
                                            finalDe.getDataEntities().get(i).setQuantity(0 - finalDe.getDataEntities().get(i).getQuantity());
                                            for (int j = 0; j < finalDe.getDataEntities().get(i).getDataEntities().size(); j++) {
                                                finalDe.getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - finalDe.getDataEntities().get(i).getDataEntities().get(j).quantity);
                                            }
                                        }
                                    }
                                    // The edited card comes back through request code 9 above,
                                    // which stores it at currentPosition or appends it.
                                    Intent intent = new Intent();
                                    intent.setClass(RetailDetailActivity.this, InvoiceColorNumActivity.class);
                                    intent.putExtra("de", finalDe);
                                    intent.putExtra("saleDeliveryId", retailMod.saleDeliveryId);
                                    // The "id" extra passed to the editor is always 6 from this
                                    // screen.
                                    intent.putExtra("id", 6);
                                    startActivityForResult(intent, 9);
                                } else {
                                    //提示错误信息
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }, this)
                );
            }
        }
    }
}
