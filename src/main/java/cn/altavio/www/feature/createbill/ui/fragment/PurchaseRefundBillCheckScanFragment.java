/*
 * Loads and presents a purchase refund bill for checking. It reuses the shared lookup request
 * mBarcodeGetListRequest across all scans. initData sets the refund ticket type and then picks a
 * source: a locally stored SaleDeliveryCheck for the same bill, offered to the user in a dialog,
 * or the server via info(). Both paths set the warehouse, supplier and price plan on
 * mBarcodeGetListRequest and post the barcode list and product list as events. setBarcodeList and
 * saveBarcodeCache do nothing, so this screen neither writes scans back to the request nor caches
 * them.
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
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillCheckActivity;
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
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryCheck;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PurchaseRefundBillCheckScanFragment extends AbstractCheckScanFragment<SaleDeliveryCheck> {

    /**
     * Left empty, so scans are not written back to the request here.
     */
    void setBarcodeList(SaleDeliveryCheck request){
    }

    void initBarcodeList(SaleDeliveryCheck request){
        // The request and mBarcodeList share the same list object.
        mBarcodeList = request.saleDeliveryBarcodes;
    }

    public static PurchaseRefundBillCheckScanFragment instance(SaleDeliveryCheck check){
        PurchaseRefundBillCheckScanFragment fragment = new PurchaseRefundBillCheckScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request",check);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty, so nothing is cached while scanning.
     */
    void saveBarcodeCache(SaleDeliveryCheck request){

    }

    @Override
    protected void initData() {
        // mBarcodeGetListRequest must already exist here, because the next line uses it.
        super.initData();
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
        saleDeliveryId = mRequest.saleDeliveryId;
        // A check stored under "SaleDeliveryCheck" is offered first; when it is missing, empty,
        // has no details or belongs to another bill, the bill is loaded from the server.
        String checkstr = ToolFile.getRead(getActivity(), "SaleDeliveryCheck");
        if (checkstr == null||checkstr.equals("")){
            info();
            return;
        }
        SaleDeliveryCheck check = ToolGson.jsonToBean(checkstr, SaleDeliveryCheck.class);
        // Ids are compared in their String.valueOf form, so equal text matches whatever the types.
        // Two null ids also match, since both become "null".
        if (check == null||check.equals("")||check.saleDeliveryDetails == null
                || !String.valueOf(check.saleDeliveryId).equals(String.valueOf(saleDeliveryId))) {
            info();
            return;
        } else {
            // "Take out" makes the stored check the request, gives it the current session, passes
            // it to the host activity and shows it. "Cancel" loads the bill from the server
            // instead.
            AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                    .setMessage(" 存在缓存单据，是否取出？\n")
                    .setPositiveButton("取出", (dialog, whichButton) -> {
                        check.sessionId = ToolFile.getString("sp_user_session");
                        mRequest = check;
                        if (getActivity() instanceof PurchaseRefundBillCheckActivity) {
                            ((PurchaseRefundBillCheckActivity) getActivity()).source(mRequest);
                        }
                        showData();
                    })
                    .setNegativeButton("取消", (dialog, whichButton) -> info())
                    .create();
            // Back presses cannot close the dialog, and the key listener swallows the search key,
            // so one of the two buttons must be pressed.
            alertDialog1.setCancelable(false);
            alertDialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {// 监听按钮
                        return true;
                    } else {
                        return false;// 默认返回 false
                    }
                }
            });
            alertDialog1.show();
        }
    }

    /**
     * Takes the lookup values from the stored check's own mBarcodeGetListRequest, which must be
     * non-null. It then posts the stored barcodes and details.
     */
    private void showData() {
        mBarcodeGetListRequest.setWarehouseId(mRequest.mBarcodeGetListRequest.getWarehouseId());
        mBarcodeGetListRequest.setSuppcustId(mRequest.mBarcodeGetListRequest.getSuppcustId());
        mBarcodeGetListRequest.setPriceplanId(mRequest.mBarcodeGetListRequest.getPriceplanId());
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(mRequest.buyRecedeBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails,null));
    }

    private void info() {
        // Loads the bill by saleDeliveryId and handles the expired-session pair (ret 2, errcode
        // 3020508) the same way the action calls do.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().buyRecedInfo(saleDeliveryId)
                , new ProgressSubscriber<GlobalResponse>((SubscriberOnNextListener<GlobalResponse>) value -> {
                    if(value.ret == 2 && value.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",value.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (value.errcode == 0) {
                            // value.data is cast to BuyRecedeListResponse.
                            showData((BuyRecedeListResponse) value.data);
                        } else {
                            ToastManage.s(getContext(), value.msg);
                        }
                    }
                }, getContext()));
    }

    /**
     * The price plan is fixed to 0 for server-loaded bills. mRequest now holds the same lookup
     * object, so later lengths and barcodes set on it also show through mRequest.
     */
    private void showData(BuyRecedeListResponse value) {
        mBarcodeGetListRequest.setWarehouseId(value.warehouseId);
        mBarcodeGetListRequest.setSuppcustId(value.supplierId);
        mBarcodeGetListRequest.setPriceplanId(0);
        mRequest.mBarcodeGetListRequest = mBarcodeGetListRequest;
        mRequest.saleDeliveryDetails = value.buyRecedeDetails;
        mRequest.buyRecedeBarcodes = value.buyRecedeBarcodes;
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(value.buyRecedeBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(value.buyRecedeDetails,null));
    }

    /**
     * Returns the source unchanged.
     */
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse data){
        return source;
    }

    /**
     * Always returns false, so no barcode is rejected at this step.
     */
    boolean handleBarcodeError(SaleDeliveryCheck request,String barcode){
        return false;
    }

    /**
     * The check argument is not read. The same shared object is returned on every scan, with its
     * lengths and barcode overwritten. For example, [-1, 12] sends lengths [12].
     */
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryCheck check, String barcode){
        ArrayList<Integer> lengths = new ArrayList<>();
        for (int value:mCheckBoxValueList){
            if(value != -1){
                lengths.add(value);
            }
        }
        mBarcodeGetListRequest.setLengths(lengths);
        mBarcodeGetListRequest.setBarcode(barcode);
        return mBarcodeGetListRequest;
    }
}
