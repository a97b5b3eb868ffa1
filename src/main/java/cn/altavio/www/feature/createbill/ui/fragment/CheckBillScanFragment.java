/*
 * Adapts the generic scan fragment to stocktake requests by supplying what the base class calls
 * into: the barcode lookup request, the stocktake ticket type, the cache writes, per-area
 * filtering and how scanned products are labelled. The area id arrives in the arguments bundle and
 * is copied into mPackId in initData before the base initialization runs. filterBarcodeList and
 * extendSource then use that area. Closing and showing the QR code view are handed back to the
 * host CheckBillActivity.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.os.Bundle;

import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;

import java.util.ArrayList;
import java.util.List;

public class CheckBillScanFragment extends AbstractScanFragment<StockTakeModRequest> {

    /**
     * Bundles the type, the serializable request and the area id; initData reads the area back
     * under "area_id".
     */
    public static CheckBillScanFragment instance(String type, int areaId, StockTakeModRequest requestModel) {
        CheckBillScanFragment f = new CheckBillScanFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        b.putSerializable("request", requestModel);
        b.putInt("area_id", areaId);
        f.setArguments(b);
        return f;
    }

    /**
     * Lets the host switch the area after creation; later calls to filterBarcodeList and
     * extendSource use the new value.
     */
    public void setAreaId(int area){ mPackId = area;}
    public List<SaleDeliveryBarcode> getBarcodeList(){return mBarcodeList;}

    @Override
    BarcodeGetListRequest buildBarcodeRequest(StockTakeModRequest requestModel, String barcode) {
        // Copies every checkbox value except -1 into the lengths sent with the lookup, e.g. [8,
        // -1, 12] becomes [8, 12]; if all are -1 an empty list is sent.
        ArrayList<Integer> listLengthTypeToSpecialDigit = new ArrayList<>();
        for (Integer extra : mCheckBoxValueList) {
            if (extra != -1) {
                listLengthTypeToSpecialDigit.add(extra);
            }
        }
        BarcodeGetListRequest req = new BarcodeGetListRequest();
        // Client category 4, the app version and the saved session id identify the caller;
        // supplier and price plan are sent as 0 for stocktakes.
        req.clientCategory = 4;
        req.clientVersion = ToolSysEnv.getVersionName();
        req.sessionId = ToolFile.getString("sp_user_session");
        req.setLengths(listLengthTypeToSpecialDigit);
        req.setBarcode(barcode);
        req.setTicketType(StaticHelper.kTicketType_StockTakes);
        req.setWarehouseId(requestModel.warehouseId);
        req.setSuppcustId(0);
        req.setPriceplanId(0);
        return req;
    }

    @Override
    protected void initData() {
        // Set before super.initData so the base initialization already sees the area; -1 when no
        // area argument was given.
        mPackId = getArguments().getInt("area_id", -1);
        super.initData();
    }

    @Override
    void initBarcodeList(StockTakeModRequest requestModel) {
        // Assigns the request's own list rather than a copy, so changes to mBarcodeList are
        // changes to the request's barcodes until setBarcodeList replaces that list.
        mBarcodeList = requestModel.stockTakeBarcodes;
    }

    @Override
    void handleBarcode(String barcode) {
        handleBarcodeInner(barcode);
    }

    @Override
    void setBarcodeList(StockTakeModRequest requestModel) {
        // Builds a new list of only the barcodes whose packId the activity reports as its own area
        // and puts it in the request; mBarcodeList itself keeps every area's barcodes.
        ArrayList<SaleDeliveryBarcode> barcodes = new ArrayList<SaleDeliveryBarcode>();
        for (SaleDeliveryBarcode barcode : mBarcodeList) {
            if (((CheckBillActivity)getActivity()).isSelfArea(barcode.packId)) {
                barcodes.add(barcode);
            }
        }
        requestModel.stockTakeBarcodes = barcodes;
    }

    @Override
    void saveBarcodeCache(StockTakeModRequest requestModel) {
        // The stocktake id is the cache key, so nothing is saved without a non-empty one.
        if (requestModel == null) {
            return;
        }
        String stockTakeId = requestModel.stockTakeId;
        if (stockTakeId == null || stockTakeId.length() <= 0) {
            return;
        }
        CommACache.savemStockTakeModRequest(getContext(), stockTakeId, requestModel);
        // The request and warehouse id are saved on every call, the barcode list only when it has
        // entries; the cast needs mBarcodeList to be an ArrayList at runtime.
        if (mBarcodeList != null && !mBarcodeList.isEmpty()) {
            CommACache.savemsaleDeliveryBarcodelist(getContext(), stockTakeId, (ArrayList<SaleDeliveryBarcode>) mBarcodeList);
        }
        CommACache.savemwarehouseId(getContext(), stockTakeId, requestModel.warehouseId);
    }


    @Override
    int getBizType() {
        // Same stocktakeType field that extendSource uses to pick the category label.
        return mRequest.stocktakeType;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_StockTakes;
    }

    @Override
    int getSupplierid(){return  0;}

    @Override
    int getBrandId() {return 0;}

    @Override
    boolean showCloseButton() {
        return true;
    }

    @Override
    boolean showBoxChoice() {return false;}

    @Override
    boolean handleBarcodeError(StockTakeModRequest requestModel, String error) {return false;}

    @Override
    void close() {
        if (getActivity() instanceof CheckBillActivity) {
            ((CheckBillActivity) getActivity()).showFormFragment();
        }
    }

    @Override
    void showQrcode() {

        if (getActivity() instanceof CheckBillActivity) {
            ((CheckBillActivity) getActivity()).showQrcodeFragment();
        }
    }


    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // Narrows the barcodes to the current area through BarcodeHelper.filter.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    @Override
    boolean checkingBarcode(BarcodeGetListResponse data, boolean enough, String lengthName, DetailOrderCardListViewSource source) {return false;}

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse data) {
        // Each looked-up product gets buyType -1 and the current area as its partition;
        // stocktakeType 2 selects one category label and any other value the other.
        source.buyType = -1;
        if (mRequest.stocktakeType == 2) {
            source.setCategoryName("抽盘");
        } else {
            source.setCategoryName("全盘");
        }
        source.partitionId = mPackId;
        return source;
    }
}
