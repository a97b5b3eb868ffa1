/*
 * Adapts the generic scan screen to a purchase-return bill (BuyRecedeModRequest). It builds the
 * barcode lookup request, and it refuses a scan when no box is chosen, when the prop flag does not
 * fit, or when the supplier differs. It writes the scanned barcode list back into the request and
 * caches both under the bill's id. Shared state such as mRequest, mBarcodeList, mPackId and
 * mCheckBoxValueList comes from AbstractScanFragment. Closing and the QR view hand control back to
 * the hosting PurchaseRefundBillActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanSpeechEvent;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 采购退货单扫码页
public class PurchaseRefundBillScanFragment extends AbstractScanFragment<BuyRecedeModRequest> {

    /**
     * Keeps type and request in the fragment arguments; putSerializable requires
     * BuyRecedeModRequest to be Serializable.
     */
    public static PurchaseRefundBillScanFragment instance(String type, BuyRecedeModRequest request) {
        PurchaseRefundBillScanFragment result = new PurchaseRefundBillScanFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("request", request);
        result.setArguments(args);
        return result;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(BuyRecedeModRequest request, String barcode) {
        // For mCheckBoxValueList [12, -1, 13], the request carries lengths [12, 13].
        ArrayList<Integer> lengthList = new ArrayList<>();
        // 过滤掉-1
        for (Integer i : mCheckBoxValueList) {
            if (i.intValue() != -1) {
                lengthList.add(i);
            }
        }

        BarcodeGetListRequest req = new BarcodeGetListRequest();
        req.clientCategory = 4;
        req.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from the stored value under "sp_user_session".
        req.sessionId = ToolFile.getString("sp_user_session");
        // 每个盒子所有码的长度
        req.setLengths(lengthList);
        // 扫码
        req.setBarcode(barcode);
        // 指定仓库
        req.setWarehouseId(request.warehouseId);
        req.setPriceplanId(0);
        req.setSuppcustId(request.supplierId);

        req.setTicketType(StaticHelper.kTicketType_BuyRecedes);
        // Season and years are sent as strings built by concatenation.
        req.season = "" + request.season;
        req.years = "" + request.years;
        return req;
    }

    @Override
    void initBarcodeList(BuyRecedeModRequest request) {
        // Assigns the request's own list object, so changes to mBarcodeList change
        // request.buyRecedeBarcodes until either is reassigned.
        mBarcodeList = request.buyRecedeBarcodes;
    }

    @Override
    void handleBarcode(String barcodeString) {
        // mPackId of -1 means no box is selected; the error event is posted with code 2 and the
        // input is cleared, so the next scan starts from an empty field.
        boolean needSelectPack = mPackId == -1;
        if (needSelectPack) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
        } else {
            handleBarcodeInner(barcodeString);
        }
    }

    // 单据是否为道具单与扫到的内容是否为 "道具" 不符时提示
    @Override
    boolean handleBarcodeError(BuyRecedeModRequest request, String barcode) {
        // Returns true, after the error sound and a toast, when the bill's isProp flag and the
        // scanned text disagree in either direction; false means they match.
        if (request.isProp && !barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是道具类商品");
            return true;
        }
        if (!request.isProp && barcode.equals("道具")) {
            MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            ToastManage.s(getContext(), "该条码不是商品类商品");
            return true;
        }
        return false;
    }

    @Override
    void setBarcodeList(BuyRecedeModRequest request) {
        // The cast requires mBarcodeList to be an ArrayList, otherwise it throws
        // ClassCastException.
        request.buyRecedeBarcodes = (ArrayList<SaleDeliveryBarcode>) mBarcodeList;
    }

    @Override
    void saveBarcodeCache(BuyRecedeModRequest request) {
        // A null request caches nothing.
        if (request == null) {
            return;
        }

        // A bill without buyRecedeId uses one fixed key, so every unsaved return bill shares the
        // same cache slot.
        String ticketId = request.buyRecedeId == null
                ? "caigoutuihuoxindan"
                : request.buyRecedeId;

        CommACache.savemBuyRecedeModRequest(getContext(), ticketId, request);
        // An empty barcode list is written too, so a list cached earlier under the same key is
        // replaced.
        if (mBarcodeList != null) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), ticketId, (ArrayList<SaleDeliveryBarcode>) mBarcodeList);
        }

        // Warehouse and supplier ids are copied from the invoice-level cached values, not taken
        // from the request.
        CommACache.savemwarehouseId(getContext(), ticketId, CommACache.getInvoiceWarehouseId(getContext()));
        CommACache.savemsupplierId(getContext(), ticketId, CommACache.getInvoicecustomerId(getContext()));
    }

    @Override
    int getBizType() {
        return mRequest.recedeType;
    }

    @Override
    int getSupplierid() {
        // This override always reports supplier id 0.
        return 0;
    }

    @Override
    int getBrandId() {
        return mRequest.brandId;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_BuyRecedes;
    }

    @Override
    void close() {
        // Does nothing when the host is not a PurchaseRefundBillActivity.
        if (getActivity() instanceof PurchaseRefundBillActivity) {
            ((PurchaseRefundBillActivity)getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {
        if (getActivity() instanceof PurchaseRefundBillActivity) {
            ((PurchaseRefundBillActivity)getActivity()).showQrcodeFragment();
        }
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // Keeps only the barcodes that belong to the current box mPackId.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    boolean checkingBarcode(BarcodeGetListResponse response, boolean autoFetch, String barcode, DetailOrderCardListViewSource
            existing) {
        // 限定厂家
        if (mRequest.restrictGoods) {
            // Applies only when restrictGoods is set; on a supplier mismatch it posts a speech
            // event, shows a dialog through runOnUiThread and returns true.
            if (mRequest.supplierId != existing.supplierId) {
                EventBus.getDefault().post(new CreateBillScanSpeechEvent("供应商不一致！\n扫描供应商：本厂"));
                getActivity().runOnUiThread(() -> new AlertDialog.Builder(getContext())
                        .setMessage("供应商不一致！\n扫描供应商：本厂")
                        .setPositiveButton("确定", null)
                        .create()
                        .show());
                return true;
            }
        }
        return false;
    }

    // 实际数量
    private int realqantity(BarcodeGetListResponse response) {
        // Returns the realQuantity of the first contact whose colorId and sizeId both match the
        // response; it returns 0 when commodity or contacts is null or no contact matches.
        if (response.commodity == null) {
            return 0;
        }

        List<Contact> contacts = response.commodity.contacts;
        if (contacts == null) {
            return 0;
        }

        for (Contact contact : contacts) {
            if (contact.getColorId() == response.colorId && contact.getSizeId() == response.sizeId) {
                return contact.getRealQuantity();
            }
        }
        return 0;
    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource result, BarcodeGetListResponse response) {
        // Unlike realqantity, this method does not check response.commodity for null.
        List<Contact> contacts = response.commodity.contacts;

        // buyType is set to recedeType before any check, so the result keeps it even when there
        // are no contacts.
        result.buyType = mRequest.recedeType;
        if (contacts == null || contacts.isEmpty()) {
            return result;
        }

        // 取第一个颜色匹配的项，回填明细的采购类型
        for (Contact contact : contacts) {
            if (contact.getColorId() == response.getColorId()) {
                // Entity buyTypes are overwritten only for business type Status_Order_type1; the
                // loop still stops at the first colour match when that test fails.
                if (response.getBusinessType() == StaticHelper.Status_Order_type1 &&
                        result.dataEntities != null &&
                        !result.dataEntities.isEmpty()) {

                    for (DetailOrderCardListViewSource.DataEntity dataEntity : result.dataEntities) {
                        dataEntity.buyType = contact.getBuyType();
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    boolean showBoxChoice() {
        // This screen always offers box selection.
        return true;
    }

    @Override
    boolean showCloseButton() {
        // This screen always shows a close button.
        return true;
    }
}
