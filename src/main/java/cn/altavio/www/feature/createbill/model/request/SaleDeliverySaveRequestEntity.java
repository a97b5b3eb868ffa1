/*
 * Converts the screen-side sale delivery models into the request body sent when a sale delivery is
 * saved or checked. Each of the two static build overloads creates a fresh entity, copies scalar
 * and session fields from its source, then maps each source barcode to a BarcodeRequestEntity and
 * each source detail to a SaleDeliveryDetailRequestEntity, keeping list order. A target list is
 * created only when its source list is non-null and non-empty, so a list field stays null
 * otherwise. The source object is only read, never changed.
 */
package cn.altavio.www.feature.createbill.model.request;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for saving or checking a sale delivery, built through one of the static build
 * methods; it inherits the session and client fields from SignRequest.
 */
public class SaleDeliverySaveRequestEntity extends SignRequest {

    public int transactorId;
    public String deleteTagPrice;
    public int warehouseId;
    public int customerId;
    public int saleType;
    public int years;
    public int season;
    public String remark;
    public int brandId;
    public boolean isProp;
    public boolean ignore;
    public String updateTagPrice;
    public int priceplanId;
    /**
     * Which ids get filled depends on the overload: the SaleDeliveryModRequest build sets
     * saleDeliveryId and saleTicketId, while the SaleDeliveryCheck build sets saleDeliveryId and
     * saleRecedeId.
     */
    public String saleDeliveryId;
    public String saleTicketId;
    public String saleRecedeId;
    public String contactName;
    public String contactMobile;
    public String contactPhone;
    /**
     * Neither build assigns regionCode or priceplanId, so they stay null and 0 unless a caller
     * sets them on the returned entity.
     */
    public String regionCode;
    public String regionName;
    public String contactAddress;

    /**
     * Each of these five lists is null unless the matching source list had at least one element.
     */
    public List<BarcodeRequestEntity> saleDeliveryBarcodes;
    public List<BarcodeRequestEntity> saleRecedeBarcodes;
    public List<SaleDeliveryDetailRequestEntity> saleDeliveryDetails;
    public List<SaleDeliveryDetailRequestEntity> saleTicketDetails;
    public List<SaleDeliveryDetailRequestEntity> saleRecedeDetails;

    /**
     * Builds the full save request: header fields, contact fields and the five barcode and detail
     * lists. Fields the source lacks keep Java defaults, such as 0 for ints, false for booleans
     * and null for strings.
     */
    public static SaleDeliverySaveRequestEntity build(SaleDeliveryModRequest saleDeliveryModRequest) {
        SaleDeliverySaveRequestEntity entity = new SaleDeliverySaveRequestEntity();
        entity.saleDeliveryId = saleDeliveryModRequest.saleDeliveryId;
        entity.saleTicketId = saleDeliveryModRequest.saleTicketId;
        entity.warehouseId = saleDeliveryModRequest.warehouseId;
        entity.customerId = saleDeliveryModRequest.customerId;
        entity.saleType = saleDeliveryModRequest.saleType;
        entity.years = saleDeliveryModRequest.years;
        entity.season = saleDeliveryModRequest.season;
        entity.transactorId = saleDeliveryModRequest.transactorId;
        entity.remark = saleDeliveryModRequest.remark;
        entity.brandId = saleDeliveryModRequest.brandId;
        entity.isProp = saleDeliveryModRequest.isProp;
        entity.ignore = saleDeliveryModRequest.ignore;
        // These three fields belong to the SignRequest parent and are copied so the request
        // carries the same client and session data as the screen model.
        entity.clientVersion = saleDeliveryModRequest.clientVersion;
        entity.clientCategory = saleDeliveryModRequest.clientCategory;
        entity.sessionId = saleDeliveryModRequest.sessionId;
        entity.ignore = saleDeliveryModRequest.ignore;
        entity.updateTagPrice = saleDeliveryModRequest.updateTagPrice;
        entity.deleteTagPrice = saleDeliveryModRequest.deleteTagPrice;
        entity.contactName = saleDeliveryModRequest.contactName;
        entity.contactMobile = saleDeliveryModRequest.contactMobile;
        entity.contactPhone = saleDeliveryModRequest.contactPhone;
        entity.regionName = saleDeliveryModRequest.regionName;
        entity.contactAddress = saleDeliveryModRequest.contactAddress;
        // Null and empty sources are treated alike. With a null list or one of size 0,
        // saleDeliveryBarcodes stays null. A list of 3 scanned barcodes yields a new list of 3
        // entities in the same order.
        if(saleDeliveryModRequest.saleDeliveryBarcodes != null && saleDeliveryModRequest.saleDeliveryBarcodes.size() > 0) {
            entity.saleDeliveryBarcodes = new ArrayList<>();
            // One new BarcodeRequestEntity per source barcode, copying barcode, colorId,
            // commodityId, packId, quantity and sizeId; no merging by barcode, so duplicates stay
            // as separate entries.
            for(SaleDeliveryBarcode model : saleDeliveryModRequest.saleDeliveryBarcodes) {
                BarcodeRequestEntity barcode = new BarcodeRequestEntity();
                barcode.barcode = model.barcode;
                barcode.colorId = model.colorId;
                barcode.commodityId = model.commodityId;
                barcode.packId = model.packId;
                barcode.quantity = model.quantity;
                barcode.sizeId = model.sizeId;
                entity.saleDeliveryBarcodes.add(barcode);
            }
        }
        // Same null-or-empty guard and field mapping as the delivery barcodes, applied to the
        // recede barcodes.
        if(saleDeliveryModRequest.saleRecedeBarcodes != null && saleDeliveryModRequest.saleRecedeBarcodes.size() > 0) {
            entity.saleRecedeBarcodes = new ArrayList<>();
            for(SaleDeliveryBarcode model : saleDeliveryModRequest.saleRecedeBarcodes) {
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

        // Each detail line is mapped from a BuyTicketDetailResponse into a
        // SaleDeliveryDetailRequestEntity with seven fields: commodity, sale type, quantity,
        // price, tag price, color and size.
        if(saleDeliveryModRequest.saleDeliveryDetails != null && saleDeliveryModRequest.saleDeliveryDetails.size() > 0) {
            entity.saleDeliveryDetails = new ArrayList<>();
            for(BuyTicketDetailResponse model : saleDeliveryModRequest.saleDeliveryDetails) {
                SaleDeliveryDetailRequestEntity saleDeliveryDetailRequestEntity = new SaleDeliveryDetailRequestEntity();
                saleDeliveryDetailRequestEntity.commodityId = model.commodityId;
                // The line's saleType comes from the detail item itself, not from the header
                // saleType, so lines in one request can differ.
                saleDeliveryDetailRequestEntity.saleType = model.saleType;
                saleDeliveryDetailRequestEntity.quantity = model.quantity;
                saleDeliveryDetailRequestEntity.price = model.price;
                saleDeliveryDetailRequestEntity.tagPrice = model.tagPrice;
                saleDeliveryDetailRequestEntity.colorId = model.colorId;
                saleDeliveryDetailRequestEntity.sizeId = model.sizeId;
                entity.saleDeliveryDetails.add(saleDeliveryDetailRequestEntity);
            }
        }
        // Ticket details use the same guard and seven-field mapping as the delivery details.
        if(saleDeliveryModRequest.saleTicketDetails != null && saleDeliveryModRequest.saleTicketDetails.size() > 0) {
            entity.saleTicketDetails = new ArrayList<>();
            for(BuyTicketDetailResponse model : saleDeliveryModRequest.saleTicketDetails) {
                SaleDeliveryDetailRequestEntity saleDeliveryDetailRequestEntity = new SaleDeliveryDetailRequestEntity();
                saleDeliveryDetailRequestEntity.commodityId = model.commodityId;
                saleDeliveryDetailRequestEntity.saleType = model.saleType;
                saleDeliveryDetailRequestEntity.quantity = model.quantity;
                saleDeliveryDetailRequestEntity.price = model.price;
                saleDeliveryDetailRequestEntity.tagPrice = model.tagPrice;
                saleDeliveryDetailRequestEntity.colorId = model.colorId;
                saleDeliveryDetailRequestEntity.sizeId = model.sizeId;
                entity.saleTicketDetails.add(saleDeliveryDetailRequestEntity);
            }
        }

        // Recede details use the same guard and mapping; all three detail lists share one element
        // type.
        if(saleDeliveryModRequest.saleRecedeDetails != null && saleDeliveryModRequest.saleRecedeDetails.size() > 0) {
            entity.saleRecedeDetails = new ArrayList<>();
            for(BuyTicketDetailResponse model : saleDeliveryModRequest.saleRecedeDetails) {
                SaleDeliveryDetailRequestEntity saleDeliveryDetailRequestEntity = new SaleDeliveryDetailRequestEntity();
                saleDeliveryDetailRequestEntity.commodityId = model.commodityId;
                saleDeliveryDetailRequestEntity.saleType = model.saleType;
                saleDeliveryDetailRequestEntity.quantity = model.quantity;
                saleDeliveryDetailRequestEntity.price = model.price;
                saleDeliveryDetailRequestEntity.tagPrice = model.tagPrice;
                saleDeliveryDetailRequestEntity.colorId = model.colorId;
                saleDeliveryDetailRequestEntity.sizeId = model.sizeId;
                entity.saleRecedeDetails.add(saleDeliveryDetailRequestEntity);
            }
        }

        // Callers must expect null rather than empty lists wherever the source had no items.
        return entity;
    }

    /**
     * Lighter overload for a check request: only the two ids, the three session fields and the two
     * barcode lists are copied. Every other field, including customer, warehouse and all detail
     * lists, keeps its default.
     */
    public static SaleDeliverySaveRequestEntity build(SaleDeliveryCheck saleDeliveryModRequest) {
        SaleDeliverySaveRequestEntity entity = new SaleDeliverySaveRequestEntity();
        entity.saleDeliveryId = saleDeliveryModRequest.saleDeliveryId;
        entity.saleRecedeId = saleDeliveryModRequest.saleRecedeId;
        entity.clientVersion = saleDeliveryModRequest.clientVersion;
        entity.clientCategory = saleDeliveryModRequest.clientCategory;
        entity.sessionId = saleDeliveryModRequest.sessionId;
        // Same rule as the other overload: a null or empty source leaves the target list null.
        if(saleDeliveryModRequest.saleDeliveryBarcodes != null && saleDeliveryModRequest.saleDeliveryBarcodes.size() > 0) {
            entity.saleDeliveryBarcodes = new ArrayList<>();
            for(SaleDeliveryBarcode model : saleDeliveryModRequest.saleDeliveryBarcodes) {
                BarcodeRequestEntity barcode = new BarcodeRequestEntity();
                barcode.barcode = model.barcode;
                barcode.colorId = model.colorId;
                barcode.commodityId = model.commodityId;
                barcode.packId = model.packId;
                barcode.quantity = model.quantity;
                barcode.sizeId = model.sizeId;
                entity.saleDeliveryBarcodes.add(barcode);
            }
        }
        if(saleDeliveryModRequest.saleRecedeBarcodes != null && saleDeliveryModRequest.saleRecedeBarcodes.size() > 0) {
            entity.saleRecedeBarcodes = new ArrayList<>();
            for(SaleDeliveryBarcode model : saleDeliveryModRequest.saleRecedeBarcodes) {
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
        // The returned entity holds new barcode objects, but their string and numeric values are
        // taken directly from the source models.
        return entity;
    }

}
