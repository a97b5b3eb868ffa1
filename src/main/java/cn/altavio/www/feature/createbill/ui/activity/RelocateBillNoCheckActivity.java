/*
 * Builds a manual check screen for a relocation bill. initData stores the bill id as
 * stockTransferId and asks the server for the transfer through stockTransferInfo. On success it
 * fills the shared request with the bill's lines and its hand-entered barcodes. The lines also go
 * out on the EventBus as a CreateBillProductListEvent, which is how the list panel, created
 * without a request, receives them. The action panel works on the same request, and getBarcodeList
 * reads the checked barcodes back from it.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import cn.altavio.www.R;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckNoScanProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.RelocateBillNoCheckActionFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.StockTransferResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manual check screen for a relocation (stock transfer) bill, with no scanning: the bill's lines
 * are loaded and the action panel turns them into the checked barcodes.
 */
public class RelocateBillNoCheckActivity extends AbstractCheckNotScanActivity<SaleDeliveryCheck> {
    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
        // The result is null while the action panel has not been added; once it exists, a null
        // list from it becomes an empty one.
        if (mActionFragment != null) {
            List<SaleDeliveryBarcode> barcodeList = mActionFragment.getBarcodeList();
            if (null == barcodeList) {
                barcodeList = new ArrayList<>();
            }
            return barcodeList;
        }
        return null;
    }

    @Override
    protected void showActionFragment() {
        if (mActionFragment == null) {
            mActionFragment = RelocateBillNoCheckActionFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.action_layout, mActionFragment, "")
                    .commit();
        }
    }

    @Override
    protected void showCheckListFragment() {
        if (mCheckListFragment == null) {
            // The list panel takes no request; its rows arrive with the CreateBillProductListEvent
            // posted by initData.
            mCheckListFragment = CommonCheckNoScanProductListFragment.instance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_layout, mCheckListFragment, "")
                    .commit();
        }
    }

    /**
     * Left empty because this screen checks by hand and has no scan panel to show.
     */
    @Override
    public void showScanFragment() {
    }

    @Override
    protected void initData() {
        mRequest = new SaleDeliveryCheck();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        String saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // Unlike the scanning check screen, the extra is stored as stockTransferId, and
        // saleDeliveryId stays unset.
        mRequest.stockTransferId = saleDeliveryId;
        mTitleView.setText("手工检货[调仓单]\n" + saleDeliveryId);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(saleDeliveryId),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>) response -> {
                    // On a failed response the request gets no lines and no event is posted, so
                    // the list stays empty.
                    if (isOk(response)) {
                        mRequest.saleDeliveryDetails = response.data.stockTransferDetails;
                        // The hand-entered counts kept on the bill (isAutoCheck false) are the ones
                        // this screen reopens with, as DeliveryBillNoCheckActivity does.
                        ArrayList<SaleDeliveryBarcode> noCheck = new ArrayList<>();
                        if (response.data.stockTransferBarcodes != null) {
                            for (SaleDeliveryBarcode barcode : response.data.stockTransferBarcodes) {
                                if (!barcode.isAutoCheck) {
                                    noCheck.add(barcode);
                                }
                            }
                        }
                        // A response without barcodes still leaves an empty list here, never null.
                        mRequest.saleDeliveryBarcodes = noCheck;
                        // The second argument is null, so the list receives only the bill's detail
                        // lines.
                        EventBus.getDefault().post(new CreateBillProductListEvent(response.data.stockTransferDetails, null));
                    }
                }, getContext()));
    }
}
