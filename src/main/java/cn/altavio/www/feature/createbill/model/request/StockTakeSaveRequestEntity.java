/*
 * Converts screen models into the request body for stock operations: a stock take save, or a check
 * of a stock transfer. Of the two static build overloads, the SaleDeliveryCheck one fills only
 * session data, the transfer id and transfer barcodes. The StockTakeModRequest one fills the stock
 * take header, filter lists, scanned barcodes and counted details. Unlike the sale request
 * entities, the lists built here are always created, so they are empty rather than null when the
 * source has no items.
 */
package cn.altavio.www.feature.createbill.model.request;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.StockTakeModRequest;

import java.util.ArrayList;
import java.util.List;

public class StockTakeSaveRequestEntity extends SignRequest {
    public int transactorId; //经手人id

    public int warehouseId; //仓库id
    public String remark; //:String        //备注
    /**
     * The four filter lists are assigned by reference in the stock take build, so the request and
     * the screen model share the same list objects.
     */
    public ArrayList<Integer> seasons;  //:[Number]　　//季节
    public ArrayList<Integer> years;  //:[Number]　　 //年份
    public ArrayList<Integer> brandIds; //:[Number] 　//品牌
    public ArrayList<Integer> categoryIds; //:[Number]　//品类id,二级品类id为数组
    public List<BarcodeRequestEntity> stockTakeBarcodes; // [BarcodeEntity],   //扫码数据
    public List<StockTakeDetailRequestEntity> stockTakeDetails; // [StocktakeEntity],  //盘点数据
    /**
     * Header stock take type; build also copies it onto every detail line.
     */
    public int  stocktakeType;
    public String stockTakeId;
    public String stockTransferId;
    public List<BarcodeRequestEntity> stockTransferBarcodes;

    /**
     * Transfer-check overload: copies the three SignRequest session fields, stockTransferId and
     * the transfer barcodes. All stock take fields keep their defaults, so stockTakeBarcodes and
     * stockTakeDetails stay null here.
     */
    public static StockTakeSaveRequestEntity build(SaleDeliveryCheck saleDeliveryModRequest) {
        StockTakeSaveRequestEntity entity = new StockTakeSaveRequestEntity();
        entity.clientVersion = saleDeliveryModRequest.clientVersion;
        entity.clientCategory = saleDeliveryModRequest.clientCategory;
        entity.sessionId = saleDeliveryModRequest.sessionId;
        entity.stockTransferId = saleDeliveryModRequest.stockTransferId;
        // Created before the guard, so stockTransferBarcodes is an empty list, not null, when the
        // source has no transfer barcodes.
        entity.stockTransferBarcodes = new ArrayList<>();
        if(saleDeliveryModRequest.stockTransferBarcodes != null && saleDeliveryModRequest.stockTransferBarcodes.size() > 0) {
            for(SaleDeliveryBarcode model : saleDeliveryModRequest.stockTransferBarcodes) {
                BarcodeRequestEntity barcode = new BarcodeRequestEntity();
                barcode.barcode = model.barcode;
                barcode.colorId = model.colorId;
                barcode.commodityId = model.commodityId;
                barcode.packId = model.packId;
                barcode.quantity = model.quantity;
                barcode.sizeId = model.sizeId;
                entity.stockTransferBarcodes.add(barcode);
            }
        }

        return entity;
    }

    /**
     * Stock take overload: copies header fields and filters, then always creates both the barcode
     * and detail lists, filling them only from non-empty sources. stockTransferId and
     * stockTransferBarcodes stay null here.
     */
    public static StockTakeSaveRequestEntity build(StockTakeModRequest saleRecedeModRequest) {
        StockTakeSaveRequestEntity entity = new StockTakeSaveRequestEntity();
        entity.warehouseId = saleRecedeModRequest.warehouseId;
        // The filter lists are assigned, not copied, so later changes to the source lists also
        // show in this request.
        entity.years = saleRecedeModRequest.years;
        entity.seasons = saleRecedeModRequest.seasons;
        entity.transactorId = saleRecedeModRequest.transactorId;
        entity.remark = saleRecedeModRequest.remark;
        entity.brandIds = saleRecedeModRequest.brandIds;
        entity.clientVersion = saleRecedeModRequest.clientVersion;
        entity.clientCategory = saleRecedeModRequest.clientCategory;
        entity.sessionId = saleRecedeModRequest.sessionId;
        entity.stockTakeId = saleRecedeModRequest.stockTakeId;
        entity.categoryIds = saleRecedeModRequest.categoryIds;
        entity.stocktakeType = saleRecedeModRequest.stocktakeType;
        // Both lists exist even if empty, so the body sends empty arrays rather than null when
        // nothing was scanned or counted.
        entity.stockTakeBarcodes = new ArrayList<>();
        entity.stockTakeDetails = new ArrayList<>();
        if(saleRecedeModRequest.stockTakeBarcodes != null && saleRecedeModRequest.stockTakeBarcodes.size() > 0) {
            for(SaleDeliveryBarcode model : saleRecedeModRequest.stockTakeBarcodes) {
                BarcodeRequestEntity barcode = new BarcodeRequestEntity();
                barcode.barcode = model.barcode;
                barcode.colorId = model.colorId;
                barcode.commodityId = model.commodityId;
                barcode.packId = model.packId;
                barcode.quantity = model.quantity;
                barcode.sizeId = model.sizeId;
                entity.stockTakeBarcodes.add(barcode);
            }
        }
        if(saleRecedeModRequest.stockTakeDetails != null && saleRecedeModRequest.stockTakeDetails.size() > 0) {
            // Each BuyTicketDetailResponse becomes a StockTakeDetailRequestEntity. Its counted
            // quantity comes from stocktake, and unlike the sale mapping no price or quantity is
            // copied.
            for(BuyTicketDetailResponse model : saleRecedeModRequest.stockTakeDetails) {
                StockTakeDetailRequestEntity stockTakeDetailRequestEntity = new StockTakeDetailRequestEntity();
                stockTakeDetailRequestEntity.commodityId = model.commodityId;
                stockTakeDetailRequestEntity.tagPrice = model.tagPrice;
                stockTakeDetailRequestEntity.colorId = model.colorId;
                stockTakeDetailRequestEntity.sizeId = model.sizeId;
                stockTakeDetailRequestEntity.stocktake = model.stocktake;
                stockTakeDetailRequestEntity.partitionId = model.partitionId;
                // Every detail line takes the header stocktakeType rather than a value from the
                // item, so all lines in one request carry the same type.
                stockTakeDetailRequestEntity.stocktakeType = saleRecedeModRequest.stocktakeType;
                entity.stockTakeDetails.add(stockTakeDetailRequestEntity);
            }
        }
        // Returns a new entity; with no barcodes and no details in the source, both lists are
        // present and of size 0.
        return entity;
    }
}
