/*
 * Runs the scan step of a shop retail bill by overriding the hooks of
 * AbstractShopRetailScanFragment for SaleDeliveryModRequest. Scans are blocked until a box is
 * chosen and then go to handleBarcodeInner. Lookups carry the request's warehouse, price plan,
 * customer, season and years. When the host activity's negaLimit() is true, checkingBarcode
 * rejects a scan that would push the quantity already in the activity's product list above the
 * stock reported in the barcode response. The request held in mRequest can be replaced at any time
 * by a CreateBillRequestEvent delivered on the main thread.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillRequestEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailScanFragment extends AbstractShopRetailScanFragment<SaleDeliveryModRequest> {

    /**
     * Stores the request id under "type" and the request under "request" so both survive fragment
     * re-creation.
     */
    public static ShopDetailScanFragment instance(String requestId, SaleDeliveryModRequest request) {
        ShopDetailScanFragment instance = new ShopDetailScanFragment();
        Bundle args = new Bundle();
        args.putString("type", requestId);
        args.putSerializable("request", request);
        instance.setArguments(args);
        return instance;
    }

    @Override
    BarcodeGetListRequest buildBarcodeRequest(SaleDeliveryModRequest saleDeliveryModRequest, String text) {
        // Keeps only chosen lengths: -1 entries are skipped, e.g. [-1, 4] becomes [4].
        ArrayList<Integer> sourceDataList = new ArrayList<Integer>();
        for (Integer i : mCheckBoxValueList) {
            if (i != -1) {
                sourceDataList.add(i);
            }
        }
        // This local variable shadows the mRequest field, so every value here comes from the
        // parameter, not from the fragment's current request.
        BarcodeGetListRequest mRequest = new BarcodeGetListRequest();
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        mRequest.setLengths(sourceDataList);
        mRequest.setBarcode(text);
        mRequest.setWarehouseId(saleDeliveryModRequest.warehouseId);
        mRequest.setPriceplanId(saleDeliveryModRequest.priceplanId);
        mRequest.setSuppcustId(saleDeliveryModRequest.customerId);//客户ID
        mRequest.setTicketType(StaticHelper.kTicketType_ShopRetail);//店铺零售单
        // Season and years are turned into strings by concatenation, e.g. season 3 is sent as "3".
        mRequest.season = "" + saleDeliveryModRequest.season;
        mRequest.years = "" + saleDeliveryModRequest.years;
        return mRequest;
    }

    @Override
    void initBarcodeList(SaleDeliveryModRequest saleDeliveryModRequest) {
        mBarcodeList = saleDeliveryModRequest.saleDeliveryBarcodes;
    }

    @Override
    void handleBarcode(String mScanText) {
        // A pack id of -1 means no box is chosen; error code 2 is posted and the input is cleared.
        if (mPackId == -1) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
            return;
        }
        handleBarcodeInner(mScanText);
    }

    @Override
    boolean handleBarcodeError(SaleDeliveryModRequest request, String barcode) {
        // There is no kind check for this bill, so false is returned for every barcode.
        return false;
    }

    @Override
    void setBarcodeList(SaleDeliveryModRequest data) {
        // Writes the fragment's list back into data by reference, with no copy.
        data.saleDeliveryBarcodes = mBarcodeList;
    }

    @Override
    void saveBarcodeCache(SaleDeliveryModRequest data) {
        if (data == null) {
            return;
        }
        // Every unsaved bill (null id) shares this fixed key, so their caches overwrite each
        // other.
        String barcodeTableId = data.saleDeliveryId;
        if (barcodeTableId == null) {
            barcodeTableId = "kehufahuodianxindan";
        }
        CommACache.savemBuyStorageModRequest(getContext(), barcodeTableId, data);
        // An empty list is saved too, so removed entries do not come back from the cache.
        if (mBarcodeList != null) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), barcodeTableId, (ArrayList) mBarcodeList);
        }
        // Only the warehouse id from the invoice cache is stored here; no supplier id is saved for
        // this bill.
        CommACache.savemwarehouseId(getContext(), barcodeTableId, CommACache.getInvoiceWarehouseId(getContext()));

    }

    @Override
    int getSupplierid() {
        // Reads the customer of the current mRequest, which onEvent may have replaced since the
        // fragment was created.
        return mRequest.customerId;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_ShopRetail;
    }

    @Override
    void close() {
        // Does nothing if the host is not ShopRetailDetailActivity.
        if (getActivity() instanceof ShopRetailDetailActivity) {
            ((ShopRetailDetailActivity) getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {
        if (getActivity() instanceof ShopRetailDetailActivity) {
            ((ShopRetailDetailActivity) getActivity()).showQrcodeFragment();
        }
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // BarcodeHelper narrows the list to entries of the selected box mPackId.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    int getBizType() {
        return 0;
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
    boolean checkingBarcode(final BarcodeGetListResponse barcodeGetListResponse, final boolean rightIsSelected, final String color, final BuyTicketDetailResponse source) {
        // The unchecked cast requires ShopRetailDetailActivity as host; when negaLimit() is false,
        // the stock check is skipped and false is returned.
        ShopRetailDetailActivity activity = (ShopRetailDetailActivity) getActivity();
        if (activity.negaLimit()) {
            List<BuyTicketDetailResponse> productList = activity.getProductList();
            final String colorName = barcodeGetListResponse.color.colorName;
            final String sizeName = barcodeGetListResponse.size.sizeName;
            final List<Size> sizes = barcodeGetListResponse.sizes;
            int qantity = 0;
            // Adds up the quantities of the product rows with the same commodity, color and size
            // ids, e.g. two matching rows of 2 and 1 give 3.
            for (final BuyTicketDetailResponse buyTicketDetailResponse : productList) {
                if (buyTicketDetailResponse.getCommodityId() == barcodeGetListResponse.commodityId &&
                        buyTicketDetailResponse.getColorId() == barcodeGetListResponse.colorId &&
                        buyTicketDetailResponse.getSizeId() == barcodeGetListResponse.sizeId) {
                    qantity += buyTicketDetailResponse.quantity;
                }
            }
            int realqantity = realqantity(barcodeGetListResponse);
            // The scan is allowed only if stock covers one more unit: with real stock 3 and 3
            // already listed, 3 < 4 rejects it, while real stock 4 lets it pass.
            if (realqantity < qantity + 1) {
                // This path assumes color and size are non-null. A null commodity gives an empty
                // style number.
                String styleString = "此款[" + (barcodeGetListResponse.commodity == null ? "" : barcodeGetListResponse.commodity.styleNumber) + "]\n颜色[" + colorName + "]\n尺码["
                        + sizeName + "]\n可配库存不足";
                // Posts error code 2 with the style, color and size text and plays the error
                // sound; returning true marks the barcode as rejected.
                EventBus.getDefault().post(new CreateBillScanErrorEvent(2, styleString));
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the real quantity of the first contact matching the response's color and size ids,
     * or 0 when commodity or contacts is null or no contact matches.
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

    /**
     * Runs on the main thread and replaces mRequest with the event's request, which getSupplierid
     * then uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillRequestEvent event) {
        mRequest = event.mSaleDeliveryModRequest;
    }
}
