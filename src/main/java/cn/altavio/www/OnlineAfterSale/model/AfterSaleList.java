/*
 * One after-sale order as the list and detail calls return it. It is also the form model in
 * OnlineAfterSaleAddActivity, whose pages write into it before save() copies the fields it sends
 * into OnlineAfterSaleSavePost.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AfterSaleList implements Serializable {
    public int afterSaleStatus;
    public String afterSaleSn;
    public String contactMobile;
    public String shipperCode;
    public String shipperSn;
    public String shopName;
    public int shopId;
    public String colorName;
    public String sizeName;
    public String styleNumber;
    public String commodityName;
    /**
     * save() requires this to be non-null and non-empty.
     */
    public String platOrderSn;
    public String contactName;
    public String contactPhone;
    public String shipperName;
    public String warehouseName;
    public String afterSaleStatusDescr;
    public String afterSaleCauseDescr;
    public boolean obtainGoods;
    /**
     * Set to 1 for a new order before the form opens, and copied unchanged into the save request.
     */
    public int afterSaleType;
    public String applyDate;
    public String platformTypeName;
    /**
     * Along with a non-null skuCode, this must be non-zero for save() to go ahead.
     */
    public int quantity;
    public double amount;
    public boolean check;
    public String picturePath;
    public int platformType;
    public String afterSaleCause;
    public String platRecedeSn;
    public String applyExplain;
    public int colorId;
    public int commodityId;
    public int sizeId;
    public String skuCode;
    public String contactAddress;
    public String shipperReturnDate;
    public String beOverDate;
    public boolean receiptGoodsIntact;
    public String receiptGoodsDate;
    public ArrayList<AfterSaleList.DealLog> dealLog;
    public String barcodes;
    public String orderSn;

    /**
     * One entry of the order's handling log: who acted, when, and what was done.
     */
    public static class DealLog implements Serializable {
        public String operateUserName;
        public String operateDate;
        public String operateContent;
    }
}
