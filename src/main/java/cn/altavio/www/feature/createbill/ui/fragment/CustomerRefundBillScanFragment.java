/*
 * Adapts the shared scan screen to a customer refund bill held as a SaleRecedeModRequest. A scan
 * is refused until a box is chosen and is checked against the bill's isProp flag. It is then
 * looked up with a fresh request built from the bill's warehouse, customer, season and year, and
 * priced from the lookup result. Scanned barcodes live in mBarcodeList: setBarcodeList writes them
 * back onto the request, and saveBarcodeCache stores the request, list, warehouse and customer
 * under the bill id. A CreateBillRequestEvent replaces mRequest, so later lookups use the bill
 * header it carries.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillRequestEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerRefundBillScanFragment extends AbstractScanFragment<SaleRecedeModRequest> {

    /**
     * Passes the screen type and the bill request to the base class through the arguments bundle.
     */
    public static CustomerRefundBillScanFragment instance(String type, SaleRecedeModRequest request) {
        CustomerRefundBillScanFragment fragment = new CustomerRefundBillScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleRecedeModRequest saleRecedeModRequest, String s) {
        // Keeps only values other than -1. For example, [6, -1, 10] is sent as [6, 10].
        ArrayList<Integer> checkBoxValue = new ArrayList<>();
        for (Integer i : mCheckBoxValueList) {
            if (i != -1) {
                checkBoxValue.add(i);
            }
        }
        // Builds a new lookup request for every scan, so each lookup reflects the header of the
        // bill passed in at that moment.
        BarcodeGetListRequest mBarcodeGetListRequest = new BarcodeGetListRequest();
        mBarcodeGetListRequest.clientCategory = 4;
        mBarcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        mBarcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        mBarcodeGetListRequest.setLengths(checkBoxValue);
        mBarcodeGetListRequest.setBarcode(s);
        mBarcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
        mBarcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
        mBarcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
        // Season and year are sent as strings by concatenation. For example, season 3 becomes "3".
        mBarcodeGetListRequest.season = saleRecedeModRequest.season + "";
        mBarcodeGetListRequest.years = saleRecedeModRequest.years + "";
        return mBarcodeGetListRequest;
    }

    @Override
    void initBarcodeList(SaleRecedeModRequest saleRecedeModRequest) {
        mBarcodeList = saleRecedeModRequest.saleRecedeBarcodes;
    }

    @Override
    void handleBarcode(String s) {
        // mPackId -1 means no box is chosen. An error event with code 2 is posted and the input is
        // cleared, so the refused code is not left in the field.
        if (mPackId == -1) {//请选择箱号
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
        } else {
            handleBarcodeInner(s);
        }
    }

    @Override
    boolean handleBarcodeError(SaleRecedeModRequest saleRecedeModRequest, String s) {
        // A prop bill accepts only s equal to "道具", and a non-prop bill rejects exactly that
        // value. Either mismatch plays the error sound, shows a toast and returns true to stop the
        // scan.
        if (saleRecedeModRequest.isProp && !s.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是道具类商品");
            return true;
        } else if (!saleRecedeModRequest.isProp && s.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是商品类商品");
            return true;
        }
        return false;
    }

    @Override
    void setBarcodeList(SaleRecedeModRequest saleRecedeModRequest) {
        // The cast requires mBarcodeList to be an ArrayList.
        saleRecedeModRequest.saleRecedeBarcodes = (ArrayList<SaleDeliveryBarcode>) mBarcodeList;
    }

    @Override
    void saveBarcodeCache(SaleRecedeModRequest saleRecedeModRequest) {
        if (saleRecedeModRequest == null) {
            return;
        }
        // Cache entries are keyed by saleRecedeId. Every request with a null id shares the one
        // fixed key "kehutuihuodanxindan".
        String strname = saleRecedeModRequest.saleRecedeId;
        if (strname == null) {
            strname = "kehutuihuodanxindan";
        }
        CommACache.savemSaleRecedeModRequest(getContext(), strname, saleRecedeModRequest);
        // An emptied barcode list is written too, so it replaces the previous cached list.
        if (mBarcodeList != null) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), strname, (ArrayList<SaleDeliveryBarcode>) mBarcodeList);
        }
        // The warehouse and customer saved here come from the invoice-level values in CommACache,
        // not from the request.
        CommACache.savemwarehouseId(getContext(), strname, CommACache.getInvoiceWarehouseId(getContext()));
        CommACache.savemsupplierId(getContext(), strname, CommACache.getInvoicecustomerId(getContext()));
    }

    @Override
    int getBrandId() {
        // The brand comes from the current mRequest, which onEvent may have replaced.
        return ((SaleRecedeModRequest) mRequest).brandId;
    }

    @Override
    int getBizType() {
        // Fixed business type 2 for this screen, with the sale-recede ticket type below.
        return 2;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_SaleRecedes;
    }

    @Override
    void close() {
        // Returns to the form fragment only when the host is a CustomerRefundBillActivity.
        // Otherwise it does nothing.
        if (getActivity() instanceof CustomerRefundBillActivity) {//显示table
            ((CustomerRefundBillActivity) getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {//显示查看二维码
        // Like close, this switches to the QR code fragment only in a CustomerRefundBillActivity
        // host.
        if (getActivity() instanceof CustomerRefundBillActivity) {//显示二维码
            ((CustomerRefundBillActivity) getActivity()).showQrcodeFragment();
        }
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // The list shown is mBarcodeList filtered by the current box id.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse barcodeGetListResponse) {
        // A nonzero price from the lookup is used together with its business type. Otherwise the
        // first contact whose colorId matches the scanned color supplies the salerecede price. Its
        // sale type is also used, but only when the business type equals Status_Order_type1. For
        // example, with price 0 and contact colors [5, 7], scanned color 7 takes the second
        // contact's price. If no color matches, the source is left unchanged.
        if (barcodeGetListResponse.getPrice() != 0) {
            source.setPrice(barcodeGetListResponse.getPrice());
            source.buyType = barcodeGetListResponse.getBusinessType();
        } else {
            if (barcodeGetListResponse.getCommodity().getContacts() != null) {
                for (int i = 0; i < barcodeGetListResponse.getCommodity().getContacts().size(); i++) {
                    if (((Contact) barcodeGetListResponse.getCommodity().getContacts().get(i)).getColorId() == barcodeGetListResponse.getColorId()) {
                        source.setPrice(((Contact) barcodeGetListResponse.getCommodity().getContacts().get(i)).getSalerecedePrice());
                        if (barcodeGetListResponse.getBusinessType() == StaticHelper.Status_Order_type1) {
                            source.buyType = ((Contact) barcodeGetListResponse.getCommodity().getContacts().get(i)).getSaleType();
                        }
                        break;
                    }
                }
            }
        }
        return source;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRequestEvent event) {
        // Runs on the main thread and swaps in the bill request carried by the event.
        mRequest = event.mSaleRecedeModRequest;
    }

    @Override
    protected boolean onehandCodeNeedCheck() {
        // Returns true, so the base class applies its one-hand code check on this screen.
        return true;
    }

    @Override
    boolean checkingBarcode(BarcodeGetListResponse barcodeGetListResponse, boolean isOneCode, String code, DetailOrderCardListViewSource source) {
        // Returns false for every scan, so this hook adds no extra checking.
        return false;
    }

    @Override
    boolean showCloseButton() {
        return true;
    }

    @Override
    int getSupplierid() {
        // Always reports supplier id 0.
        return 0;
    }

    @Override
    boolean showBoxChoice() {
        // Box choice is shown, which is what lets mPackId leave -1 so handleBarcode accepts scans.
        return true;
    }
}
