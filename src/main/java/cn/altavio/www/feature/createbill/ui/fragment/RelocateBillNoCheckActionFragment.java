/*
 * Drives the "check without scanning" step of a stock transfer bill. The bill payload arrives as a
 * fragment argument, and the transfer id comes from the host activity's intent. checkAdd turns
 * every detail row into a barcode row with the same quantity and broadcasts the details. checkmod
 * saves the barcode list held by the host activity. checkEnd performs the same save and, only if
 * it succeeds, sends a second request that ends the check. cancelCheck sends a cancel request. A
 * successful end or cancel closes the host with RESULT_OK.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckNotScanActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillNoCheckActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  描述：调货单  不扫码盘点
 */
public class RelocateBillNoCheckActionFragment extends AbstractCheckNoScanActionFragment {

    /**
     * Shared payload. checkAdd, checkmod and checkEnd each rewrite its barcode and detail lists
     * before building the request entity.
     */
    private SaleDeliveryCheck mRequest;
    /**
     * Transfer ticket id, read from the host intent extra "saleDeliveryId". It is sent as the only
     * element of stockTransferIds in the end and cancel requests.
     */
    private String mSaleDeliveryId;

    /**
     * Stores the payload under "request", the key initData reads back, so the check survives
     * fragment recreation through the arguments Bundle.
     */
    public static RelocateBillNoCheckActionFragment instance(final SaleDeliveryCheck saleDeliveryCheck) {
        RelocateBillNoCheckActionFragment fragment = new RelocateBillNoCheckActionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", saleDeliveryCheck);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Runs from onCreate, when the fragment is already attached, so getActivity() and
     * getArguments() are available here.
     */
    private void initData() {
        mSaleDeliveryId = getActivity().getIntent().getStringExtra("saleDeliveryId");
        mRequest = (SaleDeliveryCheck) getArguments().getSerializable("request");
    }

    @Override
    protected void checkAdd() {
        // Copies each detail row into a barcode with the same commodity, color, size and quantity,
        // so the counted amount equals the billed amount. For example, a row with quantity 5
        // yields a barcode with quantity 5.
        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = mRequest.saleDeliveryDetails;
        ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
        for (BuyTicketDetailResponse t : saleDeliveryDetails) {
            SaleDeliveryBarcode barcode = new SaleDeliveryBarcode();
            barcode.setCommodityId(t.commodityId);
            barcode.setColorId(t.colorId);
            barcode.setSizeId(t.sizeId);
            barcode.setQuantity(t.quantity);
            saleDeliveryBarcodes.add(barcode);
        }

        // This list is what getBarcodeList returns until checkmod or checkEnd clears it.
        mRequest.saleDeliveryBarcodes = saleDeliveryBarcodes;
        // The second constructor argument is null; subscribers receive only the detail rows.
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails, null));
    }

    @Override
    protected void checkEnd() {
        // The cast requires the host to be RelocateBillNoCheckActivity, otherwise a
        // ClassCastException is thrown. The host's barcode list becomes stockTransferBarcodes, and
        // saleDeliveryBarcodes is cleared, so getBarcodeList returns null afterwards.
        mRequest.stockTransferBarcodes = (ArrayList<SaleDeliveryBarcode>) ((RelocateBillNoCheckActivity)getActivity()).getBarcodeList();
        mRequest.stockTransferDetails = mRequest.saleDeliveryDetails;
        mRequest.saleDeliveryBarcodes = null;
        StockTakeSaveRequestEntity entity = StockTakeSaveRequestEntity.build(mRequest);
        // Sent back to the caller as the result extra "id"; being a local that is never
        // reassigned, it can be read inside the inner listener.
        int m = 1;
        // Two requests run in order: the save call first, then the end-check call only after the
        // save succeeds. The outer ProgressSubscriber is given a null context, while the inner one
        // receives getContext().
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .stocktransfercheckModbuyrecede(entity), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // Success needs both errcode 0 and ret 1; any other combination shows response.msg
                // and leaves the screen open.
                if (response.errcode == 0 && response.ret == 1){
                    SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                    request.clientCategory = 4;
                    // The request identifies the client by app version name and by the session
                    // string stored under "sp_user_session".
                    request.clientVersion = ToolSysEnv.getVersionName();
                    request.sessionId = ToolFile.getString("sp_user_session");
                    request.stockTransferIds = new ArrayList<>();
                    request.stockTransferIds.add(mSaleDeliveryId);
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .stocktransfercheckEndbuyrecede(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse response) {
                            if (response.errcode == 0 && response.ret == 1){
                                Intent intent = new Intent();
                                // The caller receives RESULT_OK with "id" = 1, after which the
                                // host activity finishes.
                                intent.putExtra("id", m);
                                getActivity().setResult(Activity.RESULT_OK, intent);
                                getActivity().finish();
                            } else {
                                ToastManage.s(getContext(), response.msg);
                            }
                        }
                    }, getContext()));
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, null));
    }

    /**
     * Returns null after checkEnd or checkmod has run, until checkAdd fills the list again.
     */
    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
        return mRequest.saleDeliveryBarcodes;
    }

    @Override
    protected void checkmod() {
        // Prepares the request exactly as checkEnd does, but only saves. On success the host, cast
        // to AbstractCheckNotScanActivity, has its changed flag reset so it no longer sees unsaved
        // edits.
        mRequest.stockTransferBarcodes = (ArrayList<SaleDeliveryBarcode>) ((RelocateBillNoCheckActivity)getActivity()).getBarcodeList();
        mRequest.stockTransferDetails = mRequest.saleDeliveryDetails;
        mRequest.saleDeliveryBarcodes = null;
        StockTakeSaveRequestEntity entity = StockTakeSaveRequestEntity.build(mRequest);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .stocktransfercheckModbuyrecede(entity), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.errcode == 0 && response.ret == 1) {
                    ToastManage.s(getContext(), "保存成功");
                    ((AbstractCheckNotScanActivity)getActivity()).resetDataChanged();
                } else {
                    ToastManage.s(getContext(), response.msg);
                }
            }
        }, getContext()));
    }

    @Override
    protected void cancelCheck() {
        // Unlike the other calls, the response passes through HttpResultFuncAll before reaching
        // the listener. On success the host closes with the same result as checkEnd.
        int m = 1;
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.stockTransferIds = new ArrayList<>();
        request.stockTransferIds.add(mSaleDeliveryId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryStockTransferTicketLisCancelCheck(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    if (response.errcode == 0 && response.ret == 1){
                        Intent intent = new Intent();
                        intent.putExtra("id", m);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }, getContext()));
    }
}
