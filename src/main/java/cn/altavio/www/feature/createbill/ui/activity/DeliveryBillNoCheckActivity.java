/*
 * Runs a manual goods check, with no scanning, for a customer delivery bill. initData builds the
 * request and sets the title from the intent's name and bill id, then info loads the bill from the
 * server. showData blanks the barcode and commodity on entries that are not auto-checked, stores
 * those entries and the details on the shared request, and posts the lists over EventBus for the
 * fragments. Entries made by hand are read back through the action fragment.
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.fragment.CommonCheckNoScanProductListFragment;
import cn.altavio.www.feature.createbill.ui.fragment.DeliveryBillNoCheckActionFragment;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryBillNoCheckActivity extends AbstractCheckNotScanActivity<SaleDeliveryCheck> {
    @Override
    public List<SaleDeliveryBarcode> getBarcodeList() {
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
            mActionFragment = DeliveryBillNoCheckActionFragment.instance(mRequest);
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
     * Left empty because no scan fragment is used in this manual flow.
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
        String name = getIntent().getStringExtra("name");
        // The title takes its first line from the "name" extra, not a fixed label. The request's
        // saleDeliveryId is not set here, and the id is only passed on to info.
        mTitleView.setText(name + "\n" + saleDeliveryId);

        info(saleDeliveryId);
    }

    /**
     * Loads the delivery bill. A session error (ret 2 with errcode 3020508) saves the message and
     * opens the login screen from the top activity, errcode 0 goes to showData, and any other code
     * shows a toast.
     */
    protected void info(String id) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .saleDeliveryInfo(id),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();

                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            showData((SaleDeliveryListResponse) response.data);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
    }

    /**
     * The null check covers only the local loop, so a missing server list still becomes an empty
     * noCheck.
     */
    private void showData(SaleDeliveryListResponse data) {
        ArrayList<SaleDeliveryBarcode> barcodes = data.saleDeliveryBarcodes;
        if (null == barcodes) {
            barcodes = new ArrayList<>();
        }
        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = data.saleDeliveryDetails;
        ArrayList<SaleDeliveryBarcode> noCheck = new ArrayList<>();
        int size = barcodes.size();
        for (int i = 0; i < size; i++) {
            SaleDeliveryBarcode barcode = barcodes.get(i);
            // Entries that are not auto-checked lose both their commodity and their barcode, so
            // they have to be filled in again by hand. For example, 4 entries with 1 auto-checked
            // leave 3 cleared entries in noCheck.
            if (!barcode.isAutoCheck) {
                barcode.commodity = null;
                barcode.barcode = "";
                noCheck.add(barcode);
            }
        }
        mRequest.saleDeliveryBarcodes = noCheck;
        mRequest.saleDeliveryDetails = data.saleDeliveryDetails;
        // The barcode event carries the server's full list, auto-checked entries included. The
        // cleared entries in it are the same objects that were added to noCheck.
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(data.saleDeliveryBarcodes));

        EventBus.getDefault().post(new CreateBillProductListEvent(data.saleDeliveryDetails, null));
    }
}
