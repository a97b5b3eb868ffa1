/*
 * Request to create or modify a transfer between shops. It holds the source and target warehouse
 * and shop IDs, a remark, the moved goods as detail lines and barcodes, year, season, brand and
 * the transfer's ID, and it inherits SignRequest's session fields.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class ShopTransferModRequest extends SignRequest {


    public int outWarehouseId;
    public int outShopId;
    public int inWarehouseId;
    public int inShopId;
    public String remark;
    public ArrayList<SaleDeliveryBarcode> shopTransferBarcodes;

    /**
     * isIgnore and setIgnore wrap the public ignore field declared below. Its position in the
     * class does not change its default of false.
     */
    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public boolean ignore;
    public ArrayList<ShopTransferDetail> shopTransferDetails;
    public int years;
    public int season;
    public int brandId;
    public String shopTransferId;
    public ArrayList<ShopTransferDetail> getShopTransferDetails() {
        return shopTransferDetails;
    }

    public void setShopTransferDetails(ArrayList<ShopTransferDetail> shopTransferDetails) {
        this.shopTransferDetails = shopTransferDetails;
    }

    public ArrayList<SaleDeliveryBarcode> getShopTransferBarcodes() {
        return shopTransferBarcodes;
    }

    public void setShopTransferBarcodes(ArrayList<SaleDeliveryBarcode> shopTransferBarcodes) {
        this.shopTransferBarcodes = shopTransferBarcodes;
    }
}
