/*
 * Runs the barcode-scanning step of a purchase-into-warehouse bill by filling in the hooks of
 * AbstractScanFragment for a BuyStorageModRequest. A scan is accepted only once a box is chosen,
 * and it is then checked against the bill's prop flag. It is looked up with a request built from
 * the bill's warehouse, price plan, supplier, season and year, and it may be rejected when goods
 * are restricted to the bill's supplier. The base class's fields mRequest, mBarcodeList, mPackId
 * and mCheckBoxValueList are the shared state. The working barcode list is written back to the
 * bill and cached locally under the bill's id.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanSpeechEvent;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurchaseWarehousingBillScanFragment extends AbstractScanFragment<BuyStorageModRequest> {

    /**
     * Puts the name and the serializable request into the fragment's argument bundle under "type"
     * and "request", so Android restores them when it recreates the fragment.
     */
    public static PurchaseWarehousingBillScanFragment instance(String name, BuyStorageModRequest request) {
        PurchaseWarehousingBillScanFragment fragment = new PurchaseWarehousingBillScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", name);
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(BuyStorageModRequest mRequest, String barcode) {
        // Entries of -1 in mCheckBoxValueList are left out of the lengths sent, so [13, -1, 15]
        // gives [13, 15].
        ArrayList<Integer> lengths = new ArrayList<>();
        for (Integer checkbox : mCheckBoxValueList) {
            if (!checkbox.equals(-1)) {
                lengths.add(checkbox);
            }
        }
        BarcodeGetListRequest barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.setLengths(lengths);
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setBarcode(barcode);
        barcodeGetListRequest.setWarehouseId(mRequest.warehouseId);
        barcodeGetListRequest.setPriceplanId(mRequest.priceplanId);
        barcodeGetListRequest.setSuppcustId(mRequest.supplierId);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);
        // Season and year are sent as strings by concatenation, so a season of 2 goes out as "2".
        barcodeGetListRequest.season = mRequest.season + "";
        barcodeGetListRequest.years = mRequest.years + "";
        return barcodeGetListRequest;
    }

    @Override
    void initBarcodeList(BuyStorageModRequest request) {
        mBarcodeList = request.buyStorageBarcodes;
    }

    @Override
    void handleBarcode(String barcode) {
        // With a pack id of -1 the scan stops here: an error event is posted, the input is
        // cleared, and handleBarcodeInner is never reached.
        if (mPackId == -1) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
            return;
        }
        handleBarcodeInner(barcode);
    }

    @Override
    boolean handleBarcodeError(BuyStorageModRequest mRequest, String barcode) {
        // Returning true rejects the scan after playing the error sound and showing a toast. A
        // prop bill accepts only the literal "道具", and a non-prop bill rejects exactly that
        // literal.
        if (mRequest.isProp && !barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是道具类商品");
            return true;
        }
        if (!mRequest.isProp && barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是商品类商品");
            return true;
        }
        return false;
    }

    @Override
    void setBarcodeList(BuyStorageModRequest request) {
        // Writes the working list back into the bill request that is later saved or submitted.
        request.buyStorageBarcodes = (ArrayList<SaleDeliveryBarcode>) mBarcodeList;
    }

    @Override
    void saveBarcodeCache(BuyStorageModRequest mRequest) {
        if (mRequest == null) {
            return;
        }
        // A bill without a buyStorageId uses the fixed key "caigourkuxindan", so all unsaved new
        // bills share one set of cache entries.
        String id = mRequest.buyStorageId == null ? "caigourkuxindan" : mRequest.buyStorageId;

        CommACache.savemBuyStorageModRequest(getContext(),
                id, mRequest);

        // An empty barcode list is written too, so an earlier cached list for the same id is replaced.
        if (mBarcodeList != null) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), id, (ArrayList<SaleDeliveryBarcode>) mBarcodeList);
        }
        // The warehouse and supplier cached here come from CommACache's invoice values, not from
        // mRequest.
        CommACache.savemwarehouseId(getContext(), id, CommACache.getInvoiceWarehouseId(getContext()));
        CommACache.savemsupplierId(getContext(), id, CommACache.getInvoicecustomerId(getContext()));

        CommACache.saverestrictGoods(getContext(), id, mRequest.restrictGoods);
    }

    @Override
    int getBizType() {
        // This getter and the ones below read mRequest, so they need it to be set before they are
        // called.
        return mRequest.buyType;
    }

    @Override
    int getSupplierid() {
        return mRequest.supplierId;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_BuyStorages;
    }

    @Override
    int getBrandId() {
        return mRequest.brandId;
    }

    @Override
    void close() {
        // Returns to the form only when the host is PurchaseWarehousingBillActivity; under any
        // other host the call does nothing.
        if (getActivity() instanceof PurchaseWarehousingBillActivity) {
            ((PurchaseWarehousingBillActivity) getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {
        if (getActivity() instanceof PurchaseWarehousingBillActivity) {
            ((PurchaseWarehousingBillActivity) getActivity()).showQrcodeFragment();
        }
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // The list shown is narrowed to the barcodes of the currently selected pack.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    boolean checkingBarcode(BarcodeGetListResponse barcodeSelectResponse, boolean restrictGoods, String mBarcodeText, DetailOrderCardListViewSource tempViewSouce) {
        // Reads the restriction flag from mRequest rather than from the restrictGoods argument. On
        // a supplier mismatch it posts both a speech event and an error event, then returns true
        // to reject the product.
        if (mRequest.restrictGoods && mRequest.supplierId != tempViewSouce.supplierId) {
            EventBus.getDefault().post(new CreateBillScanSpeechEvent("款号与供应商不匹配"));
            EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "款号与供应商不匹配"));
            return true;
        }
        return false;
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse barcodeSelectResponse) {
        // Only a type1 source that has contacts can change. If any contact's suppcust id equals
        // the bill's supplier, its buyType becomes type3 and the loop stops. With supplier 7 and
        // contact ids [3, 7], the second contact matches.
        List<Contact> contacts = barcodeSelectResponse.commodity.contacts;
        if (contacts == null || contacts.isEmpty() || source.buyType != StaticHelper.Status_Order_type1) {
            return source;
        }
        for (Contact contact : contacts) {
            if (mRequest.supplierId == contact.getSuppcustId()) {
                source.buyType = StaticHelper.Status_Order_type3;
                break;
            }
        }
        return source;
    }

    @Override
    boolean showBoxChoice() {
        // Both this and showCloseButton always return true, so the box choice and the close button
        // are shown on this screen.
        return true;
    }

    @Override
    boolean showCloseButton() {
        return true;
    }

}
