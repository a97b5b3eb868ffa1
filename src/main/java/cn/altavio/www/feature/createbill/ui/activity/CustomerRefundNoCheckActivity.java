/*
 * Runs a manual goods check, with no scanning, for a customer refund bill. initData builds the
 * request and then calls info, which loads the refund bill from the server. showData keeps only
 * the barcodes that are not auto-checked, clears their barcode text, stores them and the details
 * on the shared request, and posts both lists over EventBus. Fragments subscribed to those events
 * then fill their lists. Barcodes entered by hand are read back through the action fragment.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckNoScanProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.CustomerNoCheckActionFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleRecedeListResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerRefundNoCheckActivity extends AbstractCheckNotScanActivity<SaleDeliveryCheck> {
    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
        // Returns null until the action fragment exists, and an empty list when the fragment
        // exists but has no list yet, so callers can tell the two cases apart.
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
            mActionFragment = CustomerNoCheckActionFragment.instance(mRequest);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.action_layout, mActionFragment, "")
                    .commit();
        }
    }

    @Override
    protected void showCheckListFragment() {
        if (mCheckListFragment == null) {
            mCheckListFragment = CommonCheckNoScanProductListFragment.instance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_layout, mCheckListFragment, "")
                    .commit();
        }
    }

    /**
     * Left empty because this manual flow never shows a scan fragment.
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
        // The bill id goes into saleRecedeId, not saleDeliveryId, because info queries the refund
        // (recede) endpoint with the same id.
        mRequest.saleRecedeId = saleDeliveryId;
        mTitleView.setText("手工检货[客户退货单]\n" + saleDeliveryId);

        info(saleDeliveryId);
    }

    /**
     * On the server response: ret 2 together with errcode 3020508 saves the message under
     * "showErrorMsg", clears the activity stack and opens the login screen from the top activity.
     * errcode 0 passes the data to showData, and any other code shows the message as a toast.
     */
    protected void info(String id) {
        mRequest.saleRecedeId = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .saleRecedeInfo(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            // The top activity is checked for null after removeToTop, because the
                            // login screen can only be started from an activity that is still
                            // there.
                            MyApplication.getInstance().removeToTop();

                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            showData((SaleRecedeListResponse) response.data);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }

    /**
     * A missing barcode list is treated as empty, so the loop and the events still run and the
     * fragments receive an empty list.
     */
    private void showData(SaleRecedeListResponse data) {
        ArrayList<SaleDeliveryBarcode> barcodes = data.saleRecedeBarcodes;
        if (null == barcodes) {
            barcodes = new ArrayList<>();
        }
        int size = barcodes.size();
        ArrayList<SaleDeliveryBarcode> noCheck = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SaleDeliveryBarcode barcode = barcodes.get(i);
            // Only entries that are not auto-checked are kept and their barcode is blanked for
            // manual entry. For example, with 3 barcodes of which 1 is auto-checked, noCheck holds
            // 2 entries, each with barcode "".
            if (!barcode.isAutoCheck) {
                barcode.barcode = "";
                noCheck.add(barcode);
            }
        }
        // The refund barcodes are stored in the request's saleDeliveryBarcodes field, so later
        // steps treat them the same way as delivery barcodes.
        mRequest.saleDeliveryBarcodes = noCheck;
        mRequest.saleDeliveryDetails = data.saleRecedeDetails;
        // The barcode event carries the filtered noCheck list, not the full server list.
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(noCheck));
        EventBus.getDefault().post(new CreateBillProductListEvent(data.saleRecedeDetails, null));
    }
}
