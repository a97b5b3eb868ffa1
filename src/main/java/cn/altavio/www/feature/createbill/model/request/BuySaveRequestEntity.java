/*
 * Request body for saving a purchase storage or purchase return bill, built by one of two static
 * factories from different source objects. The first factory copies the header fields, then turns
 * scanned barcodes and two sets of manually entered details into new request entities. The second
 * copies only the bill ids and the clientVersion, clientCategory and sessionId fields inherited
 * from SignRequest, plus the storage and return barcodes. In both, a list whose source is null or
 * empty stays null rather than becoming an empty list.
 */
package cn.altavio.www.feature.createbill.model.request;

import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;
import java.util.List;

public class BuySaveRequestEntity extends SignRequest {

    /**
     * 购货通知单id
     */
    public String buyTicketId;
    /**
     * 返厂单id
     */
    public String buyRecedeId;
    /**
     * 购货入库单id
     */
    public String buyStorageId;
    /**
     * 仓库id
     */
    public int warehouseId;
    /**
     * 限制商品
     */
    public boolean restrictGoods;
    /**
     * 购货类
     */
    public int buyType;
    /**
     * 供应商id
     */
    public int supplierId;
    /**
     * 年份
     */
    public int years;
    /**
     * 季节
     */
    public int season;
    /**
     * 经办人员id
     */
    public int transactorId;
    /**
     * 品牌id
     */
    public int brandId;
    /**
     * 备注
     */
    public String remark;

    /**
     * No build method sets this flag, so it stays false unless it is assigned directly.
     */
    public boolean ignore;
    /**
     * 是否样品或赠品
     */
    public boolean isProp;
    /**
     * 供应商限制商品
     */
    public boolean supplierRestrictGoods;
    /**
     * 价格计划id
     */
    public int priceplanId;

    /**
     * 扫码录入
     */
    public List<BarcodeRequestEntity> buyStorageBarcodes;
    /**
     * 手动录入数据
     */
    public List<SaleDeliveryDetailRequestEntity> buyStorageDetails;
    /**
     * 手动录入（购货通知单）数据
     */
    public List<SaleDeliveryDetailRequestEntity> buyTicketDetails;

    /**
     * Filled only by the SaleDeliveryCheck build, which is the only path that reads return
     * barcodes.
     */
    public ArrayList<BarcodeRequestEntity> buyRecedeBarcodes;

    /**
     * Copies header fields one by one. supplierRestrictGoods, priceplanId, ignore, buyRecedeId and
     * buyRecedeBarcodes are not copied, so they keep their defaults: false, 0, false, null and
     * null.
     */
    public static BuySaveRequestEntity build(BuyStorageModRequest entity) {

        BuySaveRequestEntity requestEntity = new BuySaveRequestEntity();
        requestEntity.buyStorageId = entity.buyStorageId;
        requestEntity.buyTicketId = entity.buyTicketId;
        requestEntity.warehouseId = entity.warehouseId;
        requestEntity.restrictGoods = entity.restrictGoods;
        requestEntity.buyType = entity.buyType;
        requestEntity.supplierId = entity.supplierId;
        requestEntity.years = entity.years;
        requestEntity.season = entity.season;
        requestEntity.transactorId = entity.transactorId;
        requestEntity.remark = entity.remark;
        requestEntity.brandId = entity.brandId;
        requestEntity.isProp = entity.isProp;
        requestEntity.clientVersion = entity.clientVersion;
        requestEntity.clientCategory = entity.clientCategory;
        requestEntity.sessionId = entity.sessionId;

        // A null or empty source leaves buyStorageBarcodes null, not empty; two scanned items
        // yield two new BarcodeRequestEntity objects in the same order.
        if (entity.buyStorageBarcodes != null && entity.buyStorageBarcodes.size() > 0) {
            requestEntity.buyStorageBarcodes = new ArrayList<>();
            for (SaleDeliveryBarcode item : entity.buyStorageBarcodes) {
                // Each barcode gets a fresh entity; isAutoCheck is not copied and keeps its
                // default of true.
                BarcodeRequestEntity barcodeRequestEntity = new BarcodeRequestEntity();
                barcodeRequestEntity.barcode = item.barcode;
                barcodeRequestEntity.colorId = item.colorId;
                barcodeRequestEntity.commodityId = item.commodityId;
                barcodeRequestEntity.packId = item.packId;
                barcodeRequestEntity.quantity = item.quantity;
                barcodeRequestEntity.sizeId = item.sizeId;

                requestEntity.buyStorageBarcodes.add(barcodeRequestEntity);
            }
        }
        // Manual storage details are mapped field by field; saleType is never set, so every entry
        // carries 0.
        if (entity.buyStorageDetails != null && entity.buyStorageDetails.size() > 0) {
            requestEntity.buyStorageDetails = new ArrayList<>();
            for (BuyTicketDetailResponse item : entity.buyStorageDetails) {
                SaleDeliveryDetailRequestEntity detailRequestEntity = new SaleDeliveryDetailRequestEntity();
                detailRequestEntity.commodityId = item.commodityId;
                detailRequestEntity.buyType = item.buyType;
                detailRequestEntity.quantity = item.quantity;
                detailRequestEntity.price = item.price;
                detailRequestEntity.tagPrice = item.tagPrice;
                detailRequestEntity.colorId = item.colorId;
                detailRequestEntity.sizeId = item.sizeId;
                requestEntity.buyStorageDetails.add(detailRequestEntity);
            }
        }

        // Ticket details use the same mapping as storage details but fill a separate list, so the
        // two sets never mix.
        if (entity.buyTicketDetails != null && entity.buyTicketDetails.size() > 0) {
            requestEntity.buyTicketDetails = new ArrayList<>();
            for (BuyTicketDetailResponse item : entity.buyTicketDetails) {
                SaleDeliveryDetailRequestEntity detailRequestEntity = new SaleDeliveryDetailRequestEntity();
                detailRequestEntity.commodityId = item.commodityId;
                detailRequestEntity.buyType = item.buyType;
                detailRequestEntity.quantity = item.quantity;
                detailRequestEntity.price = item.price;
                detailRequestEntity.tagPrice = item.tagPrice;
                detailRequestEntity.colorId = item.colorId;
                detailRequestEntity.sizeId = item.sizeId;
                requestEntity.buyTicketDetails.add(detailRequestEntity);
            }
        }

        // Each call returns a new object whose lists hold new entities, while string values such
        // as barcode and ids are shared with the source.
        return requestEntity;
    }

    /**
     * Copies only the bill ids and session fields from the check object. Header fields such as
     * warehouseId and supplierId stay 0, and remark stays null.
     */
    public static BuySaveRequestEntity build(SaleDeliveryCheck data) {

        BuySaveRequestEntity requestEntity = new BuySaveRequestEntity();
        requestEntity.buyRecedeId = data.buyRecedeId;
        requestEntity.buyStorageId = data.buyStorageId;
        requestEntity.clientVersion = data.clientVersion;
        requestEntity.clientCategory = data.clientCategory;
        requestEntity.sessionId = data.sessionId;

        // Storage barcodes are converted exactly as in the other build, including the
        // null-or-empty rule.
        if (data.buyStorageBarcodes != null && data.buyStorageBarcodes.size() > 0) {
            requestEntity.buyStorageBarcodes = new ArrayList<>();
            for (SaleDeliveryBarcode item : data.buyStorageBarcodes) {
                BarcodeRequestEntity barcodeRequestEntity = new BarcodeRequestEntity();
                barcodeRequestEntity.barcode = item.barcode;
                barcodeRequestEntity.colorId = item.colorId;
                barcodeRequestEntity.commodityId = item.commodityId;
                barcodeRequestEntity.packId = item.packId;
                barcodeRequestEntity.quantity = item.quantity;
                barcodeRequestEntity.sizeId = item.sizeId;

                requestEntity.buyStorageBarcodes.add(barcodeRequestEntity);
            }
        }
        // Return barcodes use the same mapping into buyRecedeBarcodes; a check holding only return
        // barcodes leaves buyStorageBarcodes null.
        if (data.buyRecedeBarcodes != null && data.buyRecedeBarcodes.size() > 0) {
            requestEntity.buyRecedeBarcodes = new ArrayList<>();
            for (SaleDeliveryBarcode item : data.buyRecedeBarcodes) {
                BarcodeRequestEntity barcodeRequestEntity = new BarcodeRequestEntity();
                barcodeRequestEntity.barcode = item.barcode;
                barcodeRequestEntity.colorId = item.colorId;
                barcodeRequestEntity.commodityId = item.commodityId;
                barcodeRequestEntity.packId = item.packId;
                barcodeRequestEntity.quantity = item.quantity;
                barcodeRequestEntity.sizeId = item.sizeId;

                requestEntity.buyRecedeBarcodes.add(barcodeRequestEntity);
            }
        }

        return requestEntity;
    }

}
