/*
 * Adapts the generic scan fragment to checking a delivery against its source bill. initData builds
 * the barcode lookup request once with session data, and handleBarcode drops scans until a box is
 * chosen. checkingBarcode compares each looked-up barcode with the host AbstractCheckActivity's
 * check list, posting an error event and playing an error sound when the item is not on the bill
 * or would go past the bill quantity. The other hooks return fixed values: no close button, box
 * choice shown, the sale-recedes ticket type and zero biz, supplier and brand ids.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.media.MediaPlayer;

import cn.altavio.www.R;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractCheckScanFragment<T> extends AbstractScanFragment<T> {

    /**
     * Built once in initData and reused for later barcode lookups.
     */
    protected BarcodeGetListRequest mBarcodeGetListRequest;

    public String saleDeliveryId;


    @Override
    protected void initData() {
        super.initData();

        // The null check keeps an existing request across repeated initData calls, so values set
        // earlier by a subclass are not overwritten.
        if (mBarcodeGetListRequest == null) {
            mBarcodeGetListRequest = new BarcodeGetListRequest();
            mBarcodeGetListRequest.clientCategory = 4;
            mBarcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
            mBarcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        }

    }

    @Override
    void close() {

    }
    @Override
    void showQrcode() {
        ((AbstractCheckActivity)getActivity()).showQrcodeFragment();
    }

    @Override
    boolean showCloseButton() {
        return false;
    }

    @Override
    boolean showBoxChoice() {
        return true;
    }

    @Override
    int getTicketType() {
        return StaticHelper.kTicketType_SaleRecedes;
    }

    @Override
    int getBizType() {
        return 0;
    }

    @Override
    int getSupplierid() {
        return 0;
    }

    @Override
    int getBrandId() {
        return 0;
    }


    @Override
    void handleBarcode(String barcode) {
        // A pack id of -1 means no box is chosen: the scan is dropped, an error event is posted
        // and the input field is cleared.
        if (mPackId == -1) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, "请先选择箱号"));
            mBarcodeEdit.setText("");
            return;
        }
        handleBarcodeInner(barcode);
    }

    @Override
    List<SaleDeliveryBarcode> filterBarcodeList() {
        // Restricts the barcode list to entries belonging to the current box.
        return BarcodeHelper.filter(mBarcodeList, mPackId);
    }

    /**
     * Returns true when the scan is rejected and an error has been reported, false when it may go
     * ahead.
     */
    @Override
    boolean checkingBarcode(BarcodeGetListResponse barcodeGetListResponse, boolean barcodeFilter, String barcode,
                            DetailOrderCardListViewSource source) {
        //与源单比较
        final List<DetailOrderCardCheck> checkList = ((AbstractCheckActivity) getActivity()).getCheckList();

        // With no check list, nothing is compared and the scan is allowed.
        if (checkList == null) {         //空单
            return false;
        }

        int qty = 0, checkqty = 0;      //应配变量和实配变量
        List<Size> sizeList = barcodeGetListResponse.sizes;

        String shopErrorSize = "";  //未在商品单检查到的尺码
        String lackError = "";  //已在商品单配完的尺码
        boolean shopErrorMatch = false;  //单一尺码 商品单 匹配
        // Sums bill and checked quantities over every row matching the scanned commodity, colour
        // and size; two rows with quantities 3 and 2, checked 1 and 2, give qty 5 and checkqty 3.
        for (DetailOrderCardCheck item : checkList) {
            if (item.getCommodityId() == barcodeGetListResponse.commodityId &&
                    item.getColorId() == barcodeGetListResponse.colorId &&
                    item.getSizeId() == barcodeGetListResponse.sizeId) {
                qty += item.getQuantity();
                checkqty += item.getCheckQuantity();
                shopErrorMatch = true;
            }
        }
        String colorName = barcodeGetListResponse.color.colorName;
        String sizeName = barcodeGetListResponse.size.sizeName;
        // For a response listing several sizes, the first matching row of each size adds to the
        // totals. A size already fully checked, where quantity < checked + 1 (quantity 4, checked
        // 4), is added to lackError; a size with no row is added to shopErrorSize.
        if (sizeList != null) {
            for (Size item : sizeList) {
                DetailOrderCardCheck cursize = null;
                for (DetailOrderCardCheck item1 : checkList) {
                    if (item1.getCommodityId() == barcodeGetListResponse.commodityId &&
                            item1.getColorId() == barcodeGetListResponse.colorId &&
                            item1.getSizeId() == item.getSizeId()) {
                        cursize = item1;
                        qty = qty + cursize.getQuantity();
                        checkqty = checkqty + cursize.getCheckQuantity();

                        if (cursize.getQuantity() < cursize.getCheckQuantity() + 1) {
                            lackError = lackError + item.getSizeName() + ",";
                        }
                        break;
                    }
                }
                if (cursize == null) {
                    shopErrorSize = shopErrorSize + item.getSizeName() + ",";
                }
            }

            // Sizes missing from the bill take precedence: they replace the size name in the
            // message and mark the scan as unmatched; otherwise fully checked sizes are named.
            if (!shopErrorSize.equals("")) {
                sizeName = shopErrorSize;
                shopErrorMatch = false;
            } else if (!lackError.equals("")) {
                sizeName = lackError;
            }
        }


        if (!barcodeFilter) {
            // A matched scan passes only while the bill quantity exceeds the checked quantity and
            // no listed size is full.
            if (shopErrorMatch) {       //匹配
                // Error when checked already reaches the bill quantity or a size is full, e.g.
                // qty 5 and checkqty 5 reports over quantity.
                if (qty > checkqty && lackError.equals(""))
                    return false;
                String msg = "此款[" + barcodeGetListResponse.commodity.styleNumber + "]\n颜色[" + colorName + "]\n尺码[" + sizeName + "]\n已超过配货数";
                EventBus.getDefault().post(new CreateBillScanErrorEvent(2, msg));
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            } else {                    //未匹配
                String msg = "单据中不存在此款[" + barcodeGetListResponse.commodity.styleNumber + "]\n颜色[" + colorName + "]\n尺码[" + sizeName + "]";
                EventBus.getDefault().post(new CreateBillScanErrorEvent(2, msg));
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            }
        } else {
            // With filtering on, a scan is rejected only when its text equals the response barcode
            // exactly and checkqty has reached qty: qty 3 with checkqty 3 rejects, checkqty 2
            // passes.
            if (barcodeGetListResponse.barcode.equals(barcode) && qty <= checkqty) {
                String msg = "款[" + barcodeGetListResponse.commodity.styleNumber + "]\n颜色[" + colorName + "]\n尺码[" + sizeName + "]\n超过配货数";
                EventBus.getDefault().post(new CreateBillScanErrorEvent(2, msg));
                MediaPlayer.create(getContext(), R.raw.barcode_error).start();
            } else {
                return false;
            }
        }

        // Reached only after an error event has been posted and the sound started.
        return true;

    }

    @Override
    DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse response) {
        // For a type1 source with at least one entity, only the first entity's buyType is changed
        // to type3; the same source object is changed in place and returned.
        if(source.buyType == StaticHelper.Status_Order_type1 && source.dataEntities != null && source.dataEntities.size() != 0){
            source.dataEntities.get(0).buyType = StaticHelper.Status_Order_type3;
        }

        return source;
    }

    /**
     * Returns the fragment's own mBarcodeList reference rather than a copy, so callers see later
     * changes.
     */
    public List<SaleDeliveryBarcode> getBarcodeList() {
        return mBarcodeList;
    }
}
