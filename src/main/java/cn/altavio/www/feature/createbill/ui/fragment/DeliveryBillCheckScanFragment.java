/*
 * Loads the contents of a sale-delivery bill for scan checking and hands its barcode and product
 * lists to other components through EventBus. initData reads the template argument and sets the
 * ticket type. It then either offers the locally cached draft saved under "SaleDeliveryCheck" or
 * fetches the bill with saleDeliveryInfo. Both paths copy the warehouse, customer and price-plan
 * ids into the shared mBarcodeGetListRequest. buildBarcodeRequest later completes that same object
 * with lengths and barcode text for each scan lookup.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillCheckActivity;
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
import cn.altavio.www.view.modle.SaleDeliveryListResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeliveryBillCheckScanFragment extends AbstractCheckScanFragment<SaleDeliveryCheck> {

    /**
     * The template is stored under the key "request", which initData reads back.
     */
    public static DeliveryBillCheckScanFragment instance(SaleDeliveryCheck template) {
        DeliveryBillCheckScanFragment fragment = new DeliveryBillCheckScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", template);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryCheck template, String barcodes) {
        // Only the enabled lengths are kept: every -1 entry in mCheckBoxValueList is dropped, so
        // [8, -1, 12] becomes [8, 12].
        ArrayList<Integer> tlenghts = new ArrayList<>();
        for (Integer length : mCheckBoxValueList){
            if (length != -1) {
                tlenghts.add(length);
            }
        }
        mBarcodeGetListRequest.setLengths(tlenghts);
        mBarcodeGetListRequest.setBarcode(barcodes);
        // The same shared request object is returned on every call, so the warehouse, customer and
        // price-plan ids set by showData carry over into each lookup.
        return mBarcodeGetListRequest;
    }

    @Override
    void setBarcodeList(SaleDeliveryCheck template) {

    }

    @Override
    void initBarcodeList(SaleDeliveryCheck template) {
        // The template's own list is assigned by reference, not copied.
        mBarcodeList = template.saleDeliveryBarcodes;
    }

    @Override
    boolean handleBarcodeError(SaleDeliveryCheck template, String barcodeGetListResponse) {
        return false;
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse barcodeGetListResponse) {
        // Only when the source has buyType Status_Order_type1 and at least one data entity does
        // the first entity's buyType become Status_Order_type3. Other entities and other buy types
        // pass through unchanged.
        if(source.buyType == StaticHelper.Status_Order_type1 && source.dataEntities != null && source.dataEntities.size() != 0){
            source.dataEntities.get(0).buyType = StaticHelper.Status_Order_type3;
        }
        return source;
    }

    @Override
    void saveBarcodeCache(SaleDeliveryCheck template) {

    }

    @Override
    protected void initData() {
        // super.initData runs first, before mBarcodeGetListRequest is configured here.
        super.initData();
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
        // This id is used both to match the cached draft and as the argument to saleDeliveryInfo.
        saleDeliveryId = mRequest.saleDeliveryId;
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);

        // An absent or empty cache goes straight to the server load.
        String key = ToolFile.getRead(getActivity(), "SaleDeliveryCheck");
        if(key == null || key.equals("")){
            info();
            return;
        }

        SaleDeliveryCheck saleDeliveryCheck = ToolGson.jsonToBean(key, SaleDeliveryCheck.class);
        // A cache that does not parse, has no details or belongs to another bill counts as absent.
        if(saleDeliveryCheck == null || saleDeliveryCheck.equals("")|| saleDeliveryCheck.saleDeliveryDetails == null
                || !String.valueOf(saleDeliveryCheck.saleDeliveryId).equals(String.valueOf(saleDeliveryId))) {
            info();
            return;
        }

        // 取出 adopts the draft as mRequest, replacing its session id with the currently stored one,
        // and passes the draft to the host activity.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(" 存在缓存单据，是否取出？\n")
                .setPositiveButton("取出", (dialog, which) -> {
                    saleDeliveryCheck.sessionId = ToolFile.getString("sp_user_session");
                    mRequest = saleDeliveryCheck;
                    // The draft is handed to the activity only when the host is a
                    // DeliveryBillCheckActivity; the lists are posted either way.
                    if (getActivity() instanceof DeliveryBillCheckActivity) {
                        ((DeliveryBillCheckActivity) getActivity()).source((SaleDeliveryCheck) mRequest);
                    }
                    showData();
                })
                .setNegativeButton("取消", (dialog, which) -> info())
                .create();
        // Cancelling is disabled; 取消 loads the bill from the server instead of the draft.
        alertDialog.setCancelable(false);
        // Returning true consumes the search key so it has no effect on the dialog; every other
        // key falls through to default handling.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {  //拦截搜索键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH){
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();


    }

    private void showData() {
        // This overload reads its ids from the draft's mBarcodeGetListRequest, which must be
        // present in the cached data; showData(response) is what sets that field on mRequest.
        mBarcodeGetListRequest.setWarehouseId(mRequest.mBarcodeGetListRequest.getWarehouseId());
        mBarcodeGetListRequest.setSuppcustId(mRequest.mBarcodeGetListRequest.getSuppcustId());
        mBarcodeGetListRequest.setPriceplanId(mRequest.mBarcodeGetListRequest.getPriceplanId());
        // Barcodes are posted before products, and the product event gets null as its second
        // argument.
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(mRequest.saleDeliveryBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails, null));
    }

    private void info() {
        RetrofitManager retrofitManager = RetrofitManager.getInstance();
        // The same ret 2 / errcode 3020508 check used across these fragments runs first; other
        // non-zero errcodes only show the server message.
        retrofitManager.toSubscribe(retrofitManager.getApiService().saleDeliveryInfo(saleDeliveryId), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) jsonBean -> {
                    if (jsonBean.ret == 2 && jsonBean.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", jsonBean.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if(jsonBean.errcode == 0){
                        // On success, data is expected to be a SaleDeliveryListResponse.
                        showData((SaleDeliveryListResponse) jsonBean.data);
                    }else {
                        ToastManage.s(getContext(),jsonBean.msg);
                    }
                }, getContext()
        ));
    }

    private void showData(SaleDeliveryListResponse response) {
        mBarcodeGetListRequest.setWarehouseId(response.warehouseId);
        // The response's customerId goes into the suppcustId field of the barcode request.
        mBarcodeGetListRequest.setSuppcustId(response.customerId);
        mBarcodeGetListRequest.setPriceplanId(response.priceplanId);
        mRequest.saleDeliveryBarcodes = response.saleDeliveryBarcodes;
        mRequest.saleDeliveryDetails = response.saleDeliveryDetails;
        // Storing the shared request in mRequest lets a later draft of mRequest carry these ids
        // back into showData().
        mRequest.mBarcodeGetListRequest = mBarcodeGetListRequest;
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(response.saleDeliveryBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(response.saleDeliveryDetails, null));
    }

}
