/*
 * Loads the bill for the scan step of checking a purchase warehousing bill and sets up the shared
 * barcode lookup request. In initData, a locally cached SaleDeliveryCheck for the same bill can be
 * restored after the user confirms. Otherwise the bill is fetched from the server. Both paths set
 * the warehouse, supplier and price plan on mBarcodeGetListRequest and post the barcode list and
 * product list as EventBus events, which other views subscribe to. Each scan then reuses that same
 * request object with a new barcode and a new set of lengths, and extendSource adjusts a scanned
 * item's first detail when its contact matches the bill's supplier.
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
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillCheckActivity;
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
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryCheck;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PurchaseWarehousingBillCheckScanFragment extends AbstractCheckScanFragment<SaleDeliveryCheck> {

    public static PurchaseWarehousingBillCheckScanFragment instance(SaleDeliveryCheck request) {
        PurchaseWarehousingBillCheckScanFragment fragment = new PurchaseWarehousingBillCheckScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The same mBarcodeGetListRequest is changed in place and returned for every scan, so
     * warehouse, supplier and price plan stay as showData set them. The mRequest parameter is not
     * read.
     */
    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryCheck mRequest, String barcode) {
        ArrayList<Integer> list = new ArrayList<>();
        // Entries equal to -1 are dropped. For example, checkbox values [6, -1, 8] give lengths
        // [6, 8], and if all entries are -1 the list is empty.
        for (Integer menuPos : mCheckBoxValueList) {
            if (menuPos != -1) {
                list.add(menuPos);
            }
        }
        mBarcodeGetListRequest.setLengths(list);
        mBarcodeGetListRequest.setBarcode(barcode);
        return mBarcodeGetListRequest;
    }

    @Override
    void initBarcodeList(SaleDeliveryCheck mRequest) {
        // The base list is seeded from the request's saleDeliveryBarcodes field by reference, not
        // by copy.
        mBarcodeList = mRequest.saleDeliveryBarcodes;
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse response) {
        // 商品的联系单位与当前供应商一致且类型为type1时，将第一条明细的buyType设为type3

        if (source.commodity != null) {
            if (source.commodity.contacts!= null && !source.commodity.contacts.isEmpty()) {
                for (Contact con: source.commodity.contacts) {
                    // The supplier set by showData is compared with each contact of the scanned
                    // commodity. The method returns at the first contact that matches while the
                    // source is type1 and has at least one detail; in every other case the source
                    // is returned unchanged.
                    if (mBarcodeGetListRequest.getSuppcustId() == con.getSuppcustId()) {
                        if (source.buyType == StaticHelper.Status_Order_type1 && source.dataEntities != null && source.dataEntities.size() != 0) {
                            source.dataEntities.get(0).buyType = StaticHelper.Status_Order_type3;
                            return source;
                        }
                    }
                }
            }
        }

        return source;
    }


    @Override
    protected void initData() {
        super.initData();
        // The ticket type is set after super.initData(), so it is in place before either loading
        // path fills the rest of the request.
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);
        saleDeliveryId = ((SaleDeliveryCheck) mRequest).saleDeliveryId;
        // The cache is read under the key "SaleDeliveryCheck". A null or empty result skips the
        // dialog and goes straight to the server.
        String caches = ToolFile.getRead(getActivity(), "SaleDeliveryCheck");
        if (caches == null || caches.equals("")) {
            info();
            return;
        }
        final SaleDeliveryCheck caches_cls = ToolGson.jsonToBean(caches, SaleDeliveryCheck.class);
        // A cache without saleDeliveryDetails, or of another bill, is treated as missing and the
        // server copy is loaded instead.
        if (caches_cls == null || caches_cls.equals("") || caches_cls.saleDeliveryDetails == null
                || !String.valueOf(caches_cls.saleDeliveryId).equals(String.valueOf(saleDeliveryId))) {
            info();
        } else {
            // The dialog cannot be cancelled; 取消 loads the server copy instead of the cache.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(" 存在缓存单据，是否取出？\n")
                    .setPositiveButton("取出", (dialog, which) -> {
                        // The restored request gets the session id stored now, not the one saved
                        // with the cache.
                        caches_cls.sessionId = ToolFile.getString("sp_user_session");
                        mRequest = caches_cls;
                        // The restored request is handed to the host activity only when the host
                        // is a PurchaseWarehousingBillCheckActivity. The view is refreshed either
                        // way.
                        if (getActivity() instanceof PurchaseWarehousingBillCheckActivity) {
                            ((PurchaseWarehousingBillCheckActivity) getActivity()).source((SaleDeliveryCheck) mRequest);
                        }
                        // This showData takes warehouse, supplier and price plan from the lookup
                        // request saved inside the cache, so a cached bill must contain one.
                        showData();
                    })
                    .setNegativeButton("取消", (dialog, which) -> info())
                    .create();
            alertDialog.setCancelable(false);
            alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_SEARCH;  //屏蔽搜索键
                }
            });
            alertDialog.show();
        }

    }

    private void showData() {
        // These three copies must happen before the events are posted, so that scans after the
        // restore look up barcodes against the same warehouse, supplier and price plan as the
        // cached bill.
        mBarcodeGetListRequest.setWarehouseId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getWarehouseId());
        mBarcodeGetListRequest.setSuppcustId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getSuppcustId());
        mBarcodeGetListRequest.setPriceplanId(((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest.getPriceplanId());
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(((SaleDeliveryCheck) mRequest).buyStorageBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(((SaleDeliveryCheck) mRequest).saleDeliveryDetails, null));
    }


    private void info() {
        // 获取入库单详情
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(saleDeliveryId),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyStorageListResponse> stringGlobalResponse) {
                        // The expired-session path is the same as in the check action fragment. It
                        // saves the message, cuts the stack back and opens the login screen.
                        if (stringGlobalResponse.ret == 2 && stringGlobalResponse.errcode == 3020508) {
							SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", stringGlobalResponse.msg);
							MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (stringGlobalResponse.errcode == 0) {
                            showData(stringGlobalResponse.data);
                        } else {
                            ToastManage.s(getContext(), stringGlobalResponse.msg);
                        }

                    }
                }, getContext()));
    }

    /**
     * The server's warehouse, supplier and price plan go into the shared lookup request. That
     * request, the details and the barcodes are then stored on mRequest so it matches the server
     * copy. The response's buyPriceplan must be non-null.
     */
    private void showData(BuyStorageListResponse response) {
        mBarcodeGetListRequest.setWarehouseId(response.warehouseId);
        mBarcodeGetListRequest.setSuppcustId(response.supplierId);
        mBarcodeGetListRequest.setPriceplanId(response.buyPriceplan.buyPriceplanId);

        ((SaleDeliveryCheck) mRequest).mBarcodeGetListRequest = mBarcodeGetListRequest;
        ((SaleDeliveryCheck) mRequest).saleDeliveryDetails = response.buyStorageDetails;
        ((SaleDeliveryCheck) mRequest).buyStorageBarcodes = response.buyStorageBarcodes;
        // The events are posted after mRequest is updated, so any subscriber that reads the
        // request sees the same lists it receives.
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(response.buyStorageBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(response.buyStorageDetails, null));
    }

    /**
     * Returns false for every barcode and request.
     */
    @Override
    boolean handleBarcodeError(SaleDeliveryCheck mRequest, String s) {
        return false;
    }

    @Override
    void saveBarcodeCache(SaleDeliveryCheck mRequest) {

    }

    @Override
    void setBarcodeList(SaleDeliveryCheck mRequest) {

    }
}
