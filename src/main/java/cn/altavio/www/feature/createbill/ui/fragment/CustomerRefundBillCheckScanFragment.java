/*
 * Loads the contents of a customer refund bill for the check screen and hands them to the rest of
 * the screen through EventBus. initData runs the base setup and marks the shared lookup request as
 * a sale-recede ticket. It then either restores a locally cached draft of the same bill, if the
 * user accepts it, or fetches the bill with saleRecedeInfo. Both paths copy the warehouse,
 * customer and price plan onto mBarcodeGetListRequest, which every later barcode lookup in this
 * fragment reuses. Both then post the barcode list and the product details. Caching and barcode
 * write-back hooks are left empty here.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleRecedeListResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CustomerRefundBillCheckScanFragment extends AbstractCheckScanFragment<SaleDeliveryCheck> {

    /**
     * Stores the check request in the arguments under "request" for the base class to read.
     */
    public static CustomerRefundBillCheckScanFragment instance(SaleDeliveryCheck request) {
        CustomerRefundBillCheckScanFragment fragment = new CustomerRefundBillCheckScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryCheck saleDeliveryCheck, String s) {
        // Drops -1 entries from mCheckBoxValueList, so only the chosen values reach setLengths.
        // For example, [8, -1, 12] becomes [8, 12].
        ArrayList<Integer> checkBoxValue = new ArrayList<>();
        for (Integer i : mCheckBoxValueList) {
            if (i != -1) {
                checkBoxValue.add(i);
            }
        }
        // Reuses the fragment's shared mBarcodeGetListRequest instead of building a new one, so
        // the warehouse, customer and price plan set by showData stay on every lookup. The bill
        // argument is not read.
        mBarcodeGetListRequest.setLengths(checkBoxValue);
        mBarcodeGetListRequest.setBarcode(s);
        return mBarcodeGetListRequest;
    }

    @Override
    void initBarcodeList(SaleDeliveryCheck saleDeliveryCheck) {
        // The scanned-barcode list starts as the check request's saleDeliveryBarcodes.
        mBarcodeList = saleDeliveryCheck.saleDeliveryBarcodes;
    }

    @Override
    protected void initData() {
        super.initData();
        // The ticket type is set before any load, so lookups made after either load path carry it.
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
        saleDeliveryId = ((SaleDeliveryCheck) mRequest).saleDeliveryId;

        // The cache key is the fixed "SaleDeliveryCheck", not tied to this bill id, so the cached
        // bill id is compared with this one before it is offered.
        String cacheData = ToolFile.getRead(getActivity(), "SaleDeliveryCheck");
        // A null value and an empty string are both treated as no cache.
        if (cacheData == null || cacheData.equals("")) {//没有缓存
            info();
        } else {//缓存处理
            SaleDeliveryCheck mSaleDeliveryCheck = ToolGson.jsonToBean(cacheData, SaleDeliveryCheck.class);
            // A cache that parses but has no details, or belongs to another bill, falls back to a
            // server load. Declining the dialog also loads from the server.
            if (mSaleDeliveryCheck != null && !mSaleDeliveryCheck.equals("") && mSaleDeliveryCheck.saleDeliveryDetails != null
                    && String.valueOf(mSaleDeliveryCheck.saleDeliveryId).equals(String.valueOf(saleDeliveryId))) {
                new AlertDialog.Builder(getActivity()).setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialog, which) -> {
                            // The restored draft takes the current session id in place of whatever
                            // id was stored with it. It then becomes mRequest and is passed to the
                            // host through source when the host is a
                            // CustomerRefundBillCheckActivity.
                            mSaleDeliveryCheck.sessionId = ToolFile.getString("sp_user_session");
                            mRequest = mSaleDeliveryCheck;
                            if (getActivity() instanceof CustomerRefundBillCheckActivity) {
                                ((CustomerRefundBillCheckActivity) getActivity()).source((SaleDeliveryCheck) mRequest);
                            }
                            // Uses the no-argument showData, which reads the lookup context out of
                            // the cached draft itself.
                            showData();
                        })
                        .setNegativeButton("取消", (dialog, which) -> info())
                        .setOnCancelListener(dialog -> info())
                        .create().show();
            } else {
                info();
            }
        }
    }

    private void showData() {
        // Copies warehouse, customer and price plan from the request object nested in the draft.
        // The server path in showData(response) stores that object on mRequest, so drafts taken
        // from such a request carry it.
        mBarcodeGetListRequest.setWarehouseId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getWarehouseId());
        mBarcodeGetListRequest.setSuppcustId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getSuppcustId());
        mBarcodeGetListRequest.setPriceplanId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getPriceplanId());
        // Posts the draft's saleRecedeBarcodes and saleDeliveryDetails. The second argument of the
        // product event is passed as null.
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(((SaleDeliveryCheck) mRequest).saleRecedeBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(((SaleDeliveryCheck) mRequest).saleDeliveryDetails, null));
    }

    private void info() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(saleDeliveryId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(final GlobalResponse response) {
                        // ret 2 with errcode 3020508 stores the message under "showErrorMsg",
                        // calls removeToTop and, if a top activity exists, opens LoginActivity
                        // from it and finishes it.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // The data field is cast to SaleRecedeListResponse, so a success reply
                            // must carry that type.
                            showData((SaleRecedeListResponse) response.data);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }

    private void showData(SaleRecedeListResponse response) {
        mBarcodeGetListRequest.setWarehouseId(response.warehouseId);
        mBarcodeGetListRequest.setSuppcustId(response.customerId);
        // A bill loaded from the server always uses price plan 0.
        mBarcodeGetListRequest.setPriceplanId(0);
        ((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest = mBarcodeGetListRequest;
        ((SaleDeliveryCheck) mRequest).saleDeliveryDetails = response.saleRecedeDetails;
        ((SaleDeliveryCheck) mRequest).saleRecedeBarcodes = response.saleRecedeBarcodes;
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(response.saleRecedeBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(response.saleRecedeDetails, null));
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse response) {
        // Returns the source unchanged, so the check screen adds no price or business type to
        // scanned items.
        return source;
    }

    @Override
    boolean handleBarcodeError(SaleDeliveryCheck saleDeliveryCheck, String s) {
        // Always returns false, so no barcode is rejected by this check.
        return false;
    }

    @Override
    void saveBarcodeCache(SaleDeliveryCheck saleDeliveryCheck) {

    }

    @Override
    void setBarcodeList(SaleDeliveryCheck saleDeliveryCheck) {

    }
}
