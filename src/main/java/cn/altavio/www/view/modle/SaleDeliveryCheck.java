/*
 * Groups a ticket id with its scanned barcode rows for several kinds of ticket on one object: sale
 * delivery, buy recede, buy storage, sale recede, stock transfer and shop transfer each get an id
 * field and a list of SaleDeliveryBarcode. It extends SignRequest, so it carries whatever that
 * base class adds alongside these fields. Nothing here checks that only one pair is filled or that
 * a list belongs to its id, and any pair left unset stays null.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleDeliveryCheck extends SignRequest {
    public String saleDeliveryId;
    public ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;

    /**
     * Detail rows use a different type, BuyTicketDetailResponse. This field has no getter or
     * setter and can only be reached as a public field.
     */
    public ArrayList<BuyTicketDetailResponse> saleDeliveryDetails;

    /**
     * The warehouse ids default to 0 and have no accessors. They, mBarcodeGetListRequest and
     * stockTransferDetails are also left out of toString, so they are invisible in logged output.
     */
    public int inWarehouseID;
    public int outWarehouseID;

    /**
     * Every barcode list holds SaleDeliveryBarcode, whatever the ticket kind, so the element type
     * alone does not show which kind of ticket a row belongs to.
     */
    public ArrayList<SaleDeliveryBarcode> buyRecedeBarcodes;
    public String buyRecedeId;

    public ArrayList<SaleDeliveryBarcode> buyStorageBarcodes;
    public String buyStorageId;

    public ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes;
    public String saleRecedeId;

    public BarcodeGetListRequest mBarcodeGetListRequest;


    //仓库之间的调拨单号
    public String stockTransferId;
    public ArrayList<SaleDeliveryBarcode> stockTransferBarcodes;
    public ArrayList<BuyTicketDetailResponse> stockTransferDetails;

    //店铺之间的单号
    public String shoptransferId;
    public ArrayList<SaleDeliveryBarcode> shoptransferBarcodes;

    /**
     * These getters return the stored list itself, not a copy, so adding rows through a returned
     * list changes this request directly.
     */
    public ArrayList<SaleDeliveryBarcode> getBuyStorageBarcodes() {
        return buyStorageBarcodes;
    }

    public void setBuyStorageBarcodes(ArrayList<SaleDeliveryBarcode> buyStorageBarcodes) {
        this.buyStorageBarcodes = buyStorageBarcodes;
    }

    public String getBuyStorageId() {
        return buyStorageId;
    }

    public void setBuyStorageId(String buyStorageId) {
        this.buyStorageId = buyStorageId;
    }

    public ArrayList<SaleDeliveryBarcode> getSaleRecedeBarcodes() {
        return saleRecedeBarcodes;
    }

    public void setSaleRecedeBarcodes(ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes) {
        this.saleRecedeBarcodes = saleRecedeBarcodes;
    }

    public String getSaleRecedeId() {
        return saleRecedeId;
    }

    public void setSaleRecedeId(String saleRecedeId) {
        this.saleRecedeId = saleRecedeId;
    }

    public ArrayList<SaleDeliveryBarcode> getBuyRecedeBarcodes() {
        return buyRecedeBarcodes;
    }

    public void setBuyRecedeBarcodes(ArrayList<SaleDeliveryBarcode> buyRecedeBarcodes) {
        this.buyRecedeBarcodes = buyRecedeBarcodes;
    }

    public String getBuyRecedeId() {
        return buyRecedeId;
    }

    public void setBuyRecedeId(String buyRecedeId) {
        this.buyRecedeId = buyRecedeId;
    }

    public String getSaleDeliveryId() {
        return saleDeliveryId;
    }

    public void setSaleDeliveryId(String saleDeliveryId) {
        this.saleDeliveryId = saleDeliveryId;
    }

    public ArrayList<SaleDeliveryBarcode> getSaleDeliveryBarcodes() {
        return saleDeliveryBarcodes;
    }

    public void setSaleDeliveryBarcodes(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes) {
        this.saleDeliveryBarcodes = saleDeliveryBarcodes;
    }

    public String getStockTransferId() {
        return stockTransferId;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    public ArrayList<SaleDeliveryBarcode> getStockTransferBarcodes() {
        return stockTransferBarcodes;
    }

    public void setStockTransferBarcodes(ArrayList<SaleDeliveryBarcode> stockTransferBarcodes) {
        this.stockTransferBarcodes = stockTransferBarcodes;
    }

    public String getShoptransferId() {
        return shoptransferId;
    }

    public void setShoptransferId(String shoptransferId) {
        this.shoptransferId = shoptransferId;
    }

    public ArrayList<SaleDeliveryBarcode> getShoptransferBarcodes() {
        return shoptransferBarcodes;
    }

    public void setShoptransferBarcodes(ArrayList<SaleDeliveryBarcode> shoptransferBarcodes) {
        this.shoptransferBarcodes = shoptransferBarcodes;
    }

    /**
     * Each list prints through SaleDeliveryBarcode.toString, one entry per row, so a long scan
     * list produces a long string.
     */
    @Override
    public String toString() {
        return "SaleDeliveryCheck{" +
                "saleDeliveryId='" + saleDeliveryId + '\'' +
                ", saleDeliveryBarcodes=" + saleDeliveryBarcodes +
                ", saleDeliveryDetails=" + saleDeliveryDetails +
                ", buyRecedeBarcodes=" + buyRecedeBarcodes +
                ", buyRecedeId='" + buyRecedeId + '\'' +
                ", buyStorageBarcodes=" + buyStorageBarcodes +
                ", buyStorageId='" + buyStorageId + '\'' +
                ", saleRecedeBarcodes=" + saleRecedeBarcodes +
                ", saleRecedeId='" + saleRecedeId + '\'' +
                ", stockTransferId='" + stockTransferId + '\'' +
                ", stockTransferBarcodes=" + stockTransferBarcodes +
                ", shoptransferId='" + shoptransferId + '\'' +
                ", shoptransferBarcodes=" + shoptransferBarcodes +
                '}';
    }
}
