/*
 * Runs the scan step of a stock transfer bill by overriding the hooks of AbstractScanFragment for
 * StockTransferModRequest. Scanned text first passes a box check in handleBarcode and then goes to
 * handleBarcodeInner. Lookups use the lengths chosen in mCheckBoxValueList and the outgoing
 * warehouse of mRequest. Scanned lines live in the inherited mBarcodeList, which points at the
 * request's stockTransferBarcodes and is cached under the bill's id. Navigation back to the form
 * or to the QR code view goes through RelocateBillActivity, but only when that activity is the
 * host.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTransferModRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RelocateBillScanFragment extends AbstractScanFragment<StockTransferModRequest> {

    /**
     * Stores the request id under "type" and the request under "request" in the arguments Bundle,
     * so both survive fragment re-creation.
     */
    public static RelocateBillScanFragment instance(String requestId, StockTransferModRequest request) {
        RelocateBillScanFragment instance = new RelocateBillScanFragment();
        Bundle args = new Bundle();
        args.putString("type", requestId);
        args.putSerializable("request", request);
        instance.setArguments(args);
        return instance;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(StockTransferModRequest stockTransferModRequest, String text) {
        // Drops -1 entries so only chosen lengths are sent, e.g. [3, -1, 5] becomes [3, 5].
        ArrayList<Integer> sourceDataList = new ArrayList<Integer>();
        for (Integer i : mCheckBoxValueList) {
            if (i != -1) {
                sourceDataList.add(i);
            }
        }
        BarcodeGetListRequest barcodeRequest = new BarcodeGetListRequest();
        // Client category is fixed at 4, and the session id is read from the stored
        // "sp_user_session" value.
        barcodeRequest.clientCategory = 4;
        barcodeRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeRequest.setLengths(sourceDataList);
        barcodeRequest.setBarcode(text);
        barcodeRequest.setPriceplanId(stockTransferModRequest.priceplanId);
        // The warehouse comes from the fragment's mRequest field, while the price plan comes from
        // the parameter, so both must describe the same bill.
        barcodeRequest.setWarehouseId(mRequest.outWarehouseId);//出仓仓库ID
        barcodeRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);//调仓单
        return barcodeRequest;
    }

    @Override
    void initBarcodeList(StockTransferModRequest stockTransferModRequest) {
        // Assigns the request's list by reference, so later changes to mBarcodeList also show in
        // that request.
        mBarcodeList = stockTransferModRequest.stockTransferBarcodes;
    }

    @Override
    void handleBarcode(String mScanText) {
        // A pack id of -1 means no box is chosen: the scan is refused with error code 2 and the
        // input is cleared for the next scan.
        if (mPackId == -1) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
            return;
        }
        handleBarcodeInner(mScanText);
    }

    @Override
    boolean handleBarcodeError(StockTransferModRequest request, String barcode) {
        // Returns true after an error sound and toast when the barcode's kind disagrees with
        // request.isProp, meaning a prop request gets a non-prop barcode or the reverse; otherwise
        // returns false.
        if (request.isProp && !barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是道具类商品");
            return true;
        } else if (!request.isProp && barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是商品类商品");
            return true;
        }
        return false;
    }

    @Override
    void setBarcodeList(StockTransferModRequest data) {
        // The raw cast requires mBarcodeList to be an ArrayList at runtime; any other List type
        // throws ClassCastException.
        data.stockTransferBarcodes = (ArrayList) mBarcodeList;
    }

    @Override
    void saveBarcodeCache(StockTransferModRequest data) {
        if (data == null) {
            return;
        }
        // Every unsaved bill (null id) shares one fixed cache key, so a second new bill overwrites
        // the first one's cached data.
        String barcodeTableId = data.stockTransferId;
        if (barcodeTableId == null) {
            barcodeTableId = "diaocangdanxindan";
        }
        CommACache.savemStockTransferModRequest(getContext(), barcodeTableId, data);
        // An empty list is written too, so an older cached list for the same key is replaced.
        if (mBarcodeList != null) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), barcodeTableId, (ArrayList) mBarcodeList);
        }

        // The warehouse and supplier ids stored under this key come from the invoice cache
        // entries, not from data.
        CommACache.savemwarehouseId(getContext(), barcodeTableId, CommACache.getInvoiceWarehouseId(getContext()));
        CommACache.savemsupplierId(getContext(), barcodeTableId, CommACache.getInvoicecustomerId(getContext()));
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_StockTransfers;
    }

    @Override
    void close() {
        if (getActivity() instanceof RelocateBillActivity) {
            ((RelocateBillActivity) getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {
        if (getActivity() instanceof RelocateBillActivity) {
            ((RelocateBillActivity) getActivity()).showQrcodeFragment();
        }
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // BarcodeHelper narrows the list to entries of the currently selected box mPackId.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    int getBizType() {
        return -1;
    }

    @Override
    boolean showBoxChoice() {
        return true;
    }

    @Override
    boolean showCloseButton() {
        return true;
    }

    @Override
    int getBrandId() {
        return 0;
    }

    @Override
    int getSupplierid() {
        return 0;
    }

    @Override
    DetailOrderCardListViewSource extendSource(final DetailOrderCardListViewSource source, final BarcodeGetListResponse barcodeGetListResponse) {
        // Changes the given source in place by setting buyType to -1, then returns that same
        // object.
        source.buyType = -1;
        return source;
    }

    @Override
    protected boolean onehandCodeNeedCheck() {
        return true;
    }

    @Override
    boolean checkingBarcode(final BarcodeGetListResponse barcodeGetListResponse, final boolean rightIsSelected, final String color, final DetailOrderCardListViewSource source) {
        // Casts without an instanceof check, so the host must be RelocateBillActivity; negaLimit
        // is called, and the method returns false in every case.
        RelocateBillActivity activity = (RelocateBillActivity) getActivity();
        activity.negaLimit();
        return false;
    }

    /**
     * Returns the real quantity of the first contact whose color and size ids match the response;
     * returns 0 when commodity or contacts is null or nothing matches.
     */
    private int realqantity(final BarcodeGetListResponse barcodeGetListResponse) {
        if (barcodeGetListResponse.commodity == null) return 0;
        ArrayList<Contact> contacts = barcodeGetListResponse.commodity.contacts;
        if (contacts == null) return 0;
        for (final Contact contact : contacts) {
            if (contact.getColorId() == barcodeGetListResponse.colorId && contact.getSizeId() == barcodeGetListResponse.sizeId) {
                return contact.getRealQuantity();
            }
        }
        return 0;
    }

}
