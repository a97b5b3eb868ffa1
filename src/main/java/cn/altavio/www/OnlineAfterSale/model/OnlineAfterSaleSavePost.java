/*
 * Body of the Append and Edit calls, copied field by field from AfterSaleList in save().
 * afterSaleSn is an empty string for a new order.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;

public class OnlineAfterSaleSavePost implements Serializable {
    public int shopId;
    public String afterSaleSn;
    public String platOrderSn;
    public String platRecedeSn;
    public int afterSaleType;
    public boolean obtainGoods;
    public String applyExplain;
    public String afterSaleCause;
    public int platformType;
    public String contactMobile;
    public String barcodes;
    public String skuCode;
    public int quantity;
    public double amount;
    /**
     * False on each fresh save(); set true only when the user continues past the 100624 prompt,
     * and the same request is then resent.
     */
    public boolean ignore;
}
