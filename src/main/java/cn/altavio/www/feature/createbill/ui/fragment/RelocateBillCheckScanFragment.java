/*
 * Drives scanning for a stock-transfer check by filling in the hooks of AbstractCheckScanFragment
 * for a SaleDeliveryCheck. On initData it first looks for a bill cached in the local file
 * "SaleDeliveryCheck". If that cache belongs to the same bill and has details, the user may
 * restore it; otherwise the transfer is loaded from the server. Both paths fill the shared
 * mBarcodeGetListRequest and post the barcode and product lists as EventBus events. Every scan
 * then reuses that one request object, changing only its lengths and barcode.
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
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillCheckActivity;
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
import cn.altavio.www.view.modle.StockTransferResponse;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RelocateBillCheckScanFragment extends AbstractCheckScanFragment<SaleDeliveryCheck> {

    public static RelocateBillCheckScanFragment instance(SaleDeliveryCheck request) {
        RelocateBillCheckScanFragment fragment = new RelocateBillCheckScanFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryCheck mRequest, String barcode) {
        ArrayList<Integer> lengths = new ArrayList<>();
        for (Integer checkbox : mCheckBoxValueList) {
            if (!checkbox.equals(-1)) {
                lengths.add(checkbox);
            }
        }
        // Warehouse, supplier and price plan set on this shared object by showData carry over to
        // every scan; only lengths and barcode change per scan.
        mBarcodeGetListRequest.setLengths(lengths);
        mBarcodeGetListRequest.setBarcode(barcode);
        return mBarcodeGetListRequest;
    }

    @Override
    void initBarcodeList(SaleDeliveryCheck request) {
        // The base list comes from saleDeliveryBarcodes, while the loading paths post
        // stockTransferBarcodes.
        mBarcodeList = request.saleDeliveryBarcodes;
    }

    @Override
    boolean handleBarcodeError(SaleDeliveryCheck mRequest, String barcode) {
        // No barcode is rejected up front on this screen.
        return false;
    }

    /**
     * Left empty, so the working list is never written back into the request here.
     */
    @Override
    void setBarcodeList(SaleDeliveryCheck request) {

    }

    /**
     * Left empty, so scanning on this screen writes no local cache.
     */
    @Override
    void saveBarcodeCache(SaleDeliveryCheck request) {

    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse barcodeSelectResponse) {
        // Only the first data entity is switched from type1 to type3; the source's own buyType
        // stays type1. A source with no entities is returned untouched.
        if (source.buyType == StaticHelper.Status_Order_type1 && source.dataEntities != null && source.dataEntities.size() != 0) {
            source.dataEntities.get(0).buyType = StaticHelper.Status_Order_type3;
        }
        return source;
    }

    @Override
    protected void initData() {
        super.initData();
        // Every lookup from this screen uses the sale-deliveries ticket type.
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);
        saleDeliveryId = mRequest.saleDeliveryId;
        // Comparing the ids through String.valueOf lets them match even when they hold different
        // types, so 12 and "12" count as the same bill.
        String json = ToolFile.getRead(getActivity(), "SaleDeliveryCheck");
        if (json != null && !json.equals("")) {
            SaleDeliveryCheck cache = ToolGson.jsonToBean(json, SaleDeliveryCheck.class);
            // A cache with no details, or of another bill, is treated as absent and the bill is
            // loaded from the server.
            if (cache != null && !cache.equals("") && cache.saleDeliveryDetails != null
                    && String.valueOf(cache.saleDeliveryId).equals(String.valueOf(saleDeliveryId))) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setMessage(" 存在缓存单据，是否取出？\n")
                        .setPositiveButton("取出", (dialog, i) -> {
                            // The restored bill gets the current session id in place of the one
                            // saved with it.
                            cache.sessionId = ToolFile.getString("sp_user_session");
                            mRequest = cache;
                            // The host is told about the restored bill only when it is a
                            // RelocateBillCheckActivity.
                            if (getActivity() instanceof RelocateBillCheckActivity) {
                                ((RelocateBillCheckActivity) getActivity()).source(mRequest);
                            }
                            showData();
                        })
                        .setNegativeButton("取消", (dialog, i) -> info())
                        .create();
                // The dialog cannot be dismissed by back or by touching outside, and the search
                // key is swallowed, so the user must pick restore or load.
                alertDialog.setCancelable(false);
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {//监听按键
                            return true;
                        }
                        return false;
                    }
                });
                alertDialog.show();
            } else {
                info();
            }
        } else {
            info();
        }
    }

    private void showData() {
        // Restores the lookup settings from the cached request's own mBarcodeGetListRequest, so a
        // cache without that object fails here.
        mBarcodeGetListRequest.setWarehouseId(mRequest.mBarcodeGetListRequest.getWarehouseId());
        mBarcodeGetListRequest.setSuppcustId(mRequest.mBarcodeGetListRequest.getSuppcustId());
        mBarcodeGetListRequest.setPriceplanId(mRequest.mBarcodeGetListRequest.getPriceplanId());
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(mRequest.stockTransferBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.saleDeliveryDetails, null));
    }

    private void info() {
        // The 3020508 branch opens LoginActivity just as cancelCheck does. Any other non-zero
        // errcode only shows the message, and nothing is loaded.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(saleDeliveryId),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance()
                                        .getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                showData((StockTransferResponse) t.data);
                            } else {
                                ToastManage.s(getContext(), t.msg);
                            }
                        }
                    }
                }, getContext()));
    }


    private void showData(StockTransferResponse stockTransferResponse) {
        mBarcodeGetListRequest.setWarehouseId(stockTransferResponse.outWarehouseId);
        // The warehouse is the transfer's outgoing warehouse and the price plan is forced to 0.
        // The supplier is not set, so it keeps whatever value it already had.
        mBarcodeGetListRequest.setPriceplanId(0);
        // mRequest is given the same lookup object and lists that the cache-restore path reads
        // back in showData().
        mRequest.mBarcodeGetListRequest = mBarcodeGetListRequest;
        mRequest.saleDeliveryDetails = stockTransferResponse.stockTransferDetails;
        mRequest.stockTransferBarcodes = stockTransferResponse.stockTransferBarcodes;
        EventBus.getDefault().post(new CreateBillBarcodeListEvent(stockTransferResponse.stockTransferBarcodes));
        EventBus.getDefault().post(new CreateBillProductListEvent(stockTransferResponse.stockTransferDetails, null));
    }
}
