/*
 * Converts a sale-recede screen model into the request body sent to save a recede. The single
 * build method creates a fresh entity, copies header and session fields, then maps each source
 * barcode to a BarcodeRequestEntity and each source detail to a SaleDeliveryDetailRequestEntity in
 * list order. As in the sale delivery request, a target list is created only when its source list
 * is non-null and non-empty, so it otherwise stays null.
 */
package cn.altavio.www.feature.createbill.model.request;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;
import java.util.List;

public class SaleRecedeSaveRequestEntity extends SignRequest {

    public String saleRecedeId;
    public int transactorId;
    public int warehouseId;
    public int customerId;
    /**
     * Header type for the recede; detail lines carry their own saleType.
     */
    public int recedeType;
    public int years;
    public int season;
    public String remark;
    public int brandId;
    public boolean isProp;
    public boolean ignore;
    /**
     * build sets neither isRefAmount nor isComplete, so they stay false and null unless a caller
     * assigns them afterwards.
     */
    public boolean isRefAmount;
    public String isComplete;

    public List<BarcodeRequestEntity> saleRecedeBarcodes;
    public List<SaleDeliveryDetailRequestEntity> saleRecedeDetails;

    /**
     * Copies header fields, the three SignRequest session fields and both lists from the screen
     * model; nothing in the source is changed.
     */
    public static SaleRecedeSaveRequestEntity build(SaleRecedeModRequest saleRecedeModRequest) {
        SaleRecedeSaveRequestEntity entity = new SaleRecedeSaveRequestEntity();
        entity.saleRecedeId = saleRecedeModRequest.saleRecedeId;
        entity.warehouseId = saleRecedeModRequest.warehouseId;
        entity.customerId = saleRecedeModRequest.customerId;
        entity.recedeType = saleRecedeModRequest.recedeType;
        entity.years = saleRecedeModRequest.years;
        entity.season = saleRecedeModRequest.season;
        entity.transactorId = saleRecedeModRequest.transactorId;
        entity.remark = saleRecedeModRequest.remark;
        entity.brandId = saleRecedeModRequest.brandId;
        entity.isProp = saleRecedeModRequest.isProp;
        entity.ignore = saleRecedeModRequest.ignore;
        entity.clientVersion = saleRecedeModRequest.clientVersion;
        entity.clientCategory = saleRecedeModRequest.clientCategory;
        entity.sessionId = saleRecedeModRequest.sessionId;
        // A null source list or one of size 0 leaves saleRecedeBarcodes null. With 2 barcodes, 2
        // new entities are added in the same order.
        if(saleRecedeModRequest.saleRecedeBarcodes != null && saleRecedeModRequest.saleRecedeBarcodes.size() > 0) {
            entity.saleRecedeBarcodes = new ArrayList<>();
            for(SaleDeliveryBarcode model : saleRecedeModRequest.saleRecedeBarcodes) {
                BarcodeRequestEntity barcode = new BarcodeRequestEntity();
                barcode.barcode = model.barcode;
                barcode.colorId = model.colorId;
                barcode.commodityId = model.commodityId;
                barcode.packId = model.packId;
                barcode.quantity = model.quantity;
                barcode.sizeId = model.sizeId;
                entity.saleRecedeBarcodes.add(barcode);
            }
        }
        // Details reuse the sale delivery detail type and its seven-field mapping.
        if(saleRecedeModRequest.saleRecedeDetails != null && saleRecedeModRequest.saleRecedeDetails.size() > 0) {
            entity.saleRecedeDetails = new ArrayList<>();
            for(BuyTicketDetailResponse model : saleRecedeModRequest.saleRecedeDetails) {
                SaleDeliveryDetailRequestEntity saleDeliveryDetailRequestEntity = new SaleDeliveryDetailRequestEntity();
                saleDeliveryDetailRequestEntity.commodityId = model.commodityId;
                // The line's sale type is read from each detail item, independent of the header
                // recedeType.
                saleDeliveryDetailRequestEntity.saleType = model.saleType;
                saleDeliveryDetailRequestEntity.quantity = model.quantity;
                saleDeliveryDetailRequestEntity.price = model.price;
                saleDeliveryDetailRequestEntity.tagPrice = model.tagPrice;
                saleDeliveryDetailRequestEntity.colorId = model.colorId;
                saleDeliveryDetailRequestEntity.sizeId = model.sizeId;
                entity.saleRecedeDetails.add(saleDeliveryDetailRequestEntity);
            }
        }
        return entity;
    }

}
