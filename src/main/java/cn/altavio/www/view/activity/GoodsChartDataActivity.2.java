package cn.altavio.www.view.activity;

import android.content.Intent;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BuyreportProduceTotal;
import cn.altavio.www.view.modle.ByCustomerTotal;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;
import cn.altavio.www.view.modle.FeeCheckAcount;
import cn.altavio.www.view.modle.FuntransferTotal;
import cn.altavio.www.view.modle.PaymentticketTotal;
import cn.altavio.www.view.modle.Total;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * Chart data screen. Based on the selected chart id, the matching report totals
 * are requested from the API and the response is routed to the proper handler;
 * an expired session (ret 2, errcode 3020508) sends the user back to login,
 * other errors are shown in a dialog.
 */
public class GoodsChartDataActivity extends BaseActivity {
    /**
     * Request body shared by every branch below; each endpoint receives the same object, so it
     * must hold whatever filters the selected chart's endpoint expects before initData runs.
     */
    CommodityListRequest commodityListRequest;    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Selects which report endpoint initData calls. It defaults to 0, so unless it is set first
     * the Get_ListTotals branch runs. An id with no matching branch (below 0, or above 27) sends
     * no request and leaves the screen unchanged.
     */
    private int getId = 0;

    /**
     * Issues exactly one request, chosen by getId, and routes the parsed response to the handler
     * for that chart. Branches reading a ret/errcode pair follow one fixed order: session expiry
     * first, then success (errcode 0), then a dialog with the server message for any other code.
     * The flag argument is not read here.
     */
    private void initData(boolean flag) {
        // Checked before the other ids only by position; each id matches a single branch, so the
        // order of the branches does not change the result.
        if (getId == 27) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().customerGet_ListTotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    // Expiry is tested before errcode 0 so an expired session never reaches the
                    // data handler or the generic error dialog. Both ret 2 and errcode 3020508
                    // must match; errcode 3020508 with any other ret falls through to the dialog
                    // branch.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        // The server message is written to shared preferences before the activity
                        // stack is cleared, so it outlives the activities being finished.
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        // Clears the activity stack first, so that the top activity read on the
                        // next lines is the one that is left.
                        MyApplication.getInstance().removeToTop();
                        // The login screen starts only if a top activity is left to start it from;
                        // when this is null, the stack is cleared and no navigation happens.
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            // Finishing the launching activity after startActivity takes it off
                            // the back stack, so Back from login does not return to it.
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Customer totals (id 27) use their own handler, setdatacus, rather than a
                        // handler shared with another id.
                        setdatacus(response.data);
                    } else {
                        // Any non-zero errcode other than the expiry pair ends here, and only the
                        // message is shown; no chart data is updated.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 0) {
            // Default branch: it runs when getId was never changed from its initial 0.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().Get_ListTotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata0(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 1) {
            // Id 1 reads stock totals and hands them to setdata.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newCommodityStockStockTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 2) {
            // Id 2 hands its totals to setdata2.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().realReportTotalsTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata2(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 3) {
            // Unlike the Total-typed branches, this response is wrapped in FeeCheckAcount, and
            // only its totals list is passed on.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feesList(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<FeeCheckAcount>>()), new ProgressSubscriber<GlobalResponse<FeeCheckAcount>>(new SubscriberOnNextListener<GlobalResponse<FeeCheckAcount>>() {
                @Override
                public void onNext(GlobalResponse<FeeCheckAcount> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // getTotals is called on response.data without a null check, so a success
                        // reply with no data body throws here.
                        setdata3(response.data.getTotals());
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 6) {
            // Ids 6 and 5 both end in supplier(data); only id 6 also retitles the screen from the
            // supplier name.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().upcustomerjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        // Builds the title as supplier name plus the fixed suffix; for a supplier
                        // named "A" the title reads "A对账统计". A reply with a null supplier throws
                        // before supplier(data) runs.
                        tv_center.setText(data.getSupplier().getSupplierName() + "对账统计");
                        supplier(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 5) {
            // Same response type and handler as id 6, but the screen title is left as it was.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().supplierjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        supplier(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 4) {
            // Customer journals go to customer(data), the counterpart of the supplier handler used
            // by ids 5 and 6.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().customerjournals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<CustomerCheckDetailResponse>>()), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
                @Override
                public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        CustomerCheckDetailResponse data = response.data;
                        customer(data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 7) {
            // Ids 7 and 8 share setdata4, so both endpoints must return totals in the shape that
            // handler reads.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commoditystockAllTotal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata4(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 8) {
            // Uses a different endpoint from id 7 but the same setdata4 handler.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newsalablealltotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata4(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 9) {
            // Raw Observable type, so that either endpoint below can be assigned before the shared
            // map step.
            Observable map;
            // The stored "isSnajiSearch" flag picks the endpoint; it defaults to false, so the
            // NewSalableByDayTotals endpoint is used until the flag has been stored as true.
            if (!(Boolean) SPFUtils.get(mContext, "isSnajiSearch", false)) {
                map = RetrofitManager.getInstance().getApiService().NewSalableByDayTotals(commodityListRequest);
            } else {
                map = RetrofitManager.getInstance().getApiService().get_threesalablebydaytotals(commodityListRequest);
            }
            // Whichever endpoint was chosen, its reply is parsed as GlobalResponse<Total> and
            // handled alike, so both must return that shape.
            RetrofitManager.getInstance().toSubscribe(
                    map.map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata5(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 26) {
            // Same switch as id 9, on the same stored "isSnajiSearch" flag, but between the
            // list-total endpoints, with results going to setdata52.
            Observable map;
            // Defaults to false when the flag has never been stored, which selects salabletotals.
            if (!(Boolean) SPFUtils.get(mContext, "isSnajiSearch", false)) {
                map = RetrofitManager.getInstance().getApiService().salabletotals(commodityListRequest);
            } else {
                map = RetrofitManager.getInstance().getApiService().get_threesalablelisttotals(commodityListRequest);
            }
            RetrofitManager.getInstance().toSubscribe(
                    map.map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata52(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 10) {
            // Ids 10 and 11 share data6, so buy and sale report totals must arrive in the same
            // Total shape.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().buyreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data6(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 11) {
            // Same handler as id 10, with a different endpoint.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().salereporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data6(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 12) {
            // Ids 12 through 15 skip the ret/errcode check: an expired session or server error
            // still reaches the handler, with whatever response.data holds, and no login redirect
            // or dialog follows.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().receiveTicketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<PaymentticketTotal>>()), new ProgressSubscriber<GlobalResponse<PaymentticketTotal>>(new SubscriberOnNextListener<GlobalResponse<PaymentticketTotal>>() {
                @Override
                public void onNext(GlobalResponse<PaymentticketTotal> response) {
                    // Ids 12 and 13 share data7, so receive and payment ticket totals must arrive
                    // as PaymentticketTotal.
                    data7(response.data);
                }
            }, this));
        } else if (getId == 13) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().paymentticketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<PaymentticketTotal>>()), new ProgressSubscriber<GlobalResponse<PaymentticketTotal>>(new SubscriberOnNextListener<GlobalResponse<PaymentticketTotal>>() {
                @Override
                public void onNext(GlobalResponse<PaymentticketTotal> response) {
                    data7(response.data);
                }
            }, this));
        } else if (getId == 14) {
            // The reply is a list of CustomerAccountingListResponse, not a single total, and goes
            // to data71.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().feeticketToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerAccountingListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerAccountingListResponse>> response) {
                    data71(response.data);
                }
            }, this));
        } else if (getId == 15) {
            // The reply is a list of FuntransferTotal, passed whole to data8.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().fundtransferToal(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<FuntransferTotal>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<FuntransferTotal>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FuntransferTotal>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<FuntransferTotal>> response) {
                    data8(response.data);
                }
            }, this));
        } else if (getId == 16) {
            // Ids 16 and 17 share data9, so both endpoints must return BuyreportProduceTotal.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_proschtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<BuyreportProduceTotal>>()), new ProgressSubscriber<GlobalResponse<BuyreportProduceTotal>>(new SubscriberOnNextListener<GlobalResponse<BuyreportProduceTotal>>() {
                @Override
                public void onNext(GlobalResponse<BuyreportProduceTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data9(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 17) {
            // Same handler and response type as id 16, with a different endpoint.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().get_ordesototals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<BuyreportProduceTotal>>()), new ProgressSubscriber<GlobalResponse<BuyreportProduceTotal>>(new SubscriberOnNextListener<GlobalResponse<BuyreportProduceTotal>>() {
                @Override
                public void onNext(GlobalResponse<BuyreportProduceTotal> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        data9(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 18) {
            // Id 18 passes commodity totals to setdata10.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycommoditytotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata10(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 19) {
            // Id 19 passes commodity sale totals to setdata11.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycommoditySaletotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata11(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 20) {
            // The reply is a list of ByCustomerTotal rather than a single Total; setdata12
            // receives the whole list.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().bycustomertotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<ByCustomerTotal>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ByCustomerTotal>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ByCustomerTotal>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<ByCustomerTotal>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata12(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 21) {
            // Id 21 passes retail trading totals to setdata13.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().retailreporttradingtotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata13(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 22) {
            // Id 22 passes stock cost totals to setdata14.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().costbystocktotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata14(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 23) {
            // Id 23 passes its totals to setdata15.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().ssratioreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata15(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 24) {
            // Id 24 passes its totals to setdata16.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().virtreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata16(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else if (getId == 25) {
            // Highest-numbered branch before the customer one (27); id 25 passes transfer report
            // totals to setdata17.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().newtransferreporttotals(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<Total>>()), new ProgressSubscriber<GlobalResponse<Total>>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
                @Override
                public void onNext(GlobalResponse<Total> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        setdata17(response.data);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        }
    }

}
