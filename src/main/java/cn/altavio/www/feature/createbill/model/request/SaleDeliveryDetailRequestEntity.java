/*
 * Serializable detail line of ids, quantity and prices; BuySaveRequestEntity.build leaves saleType
 * at 0.
 */
package cn.altavio.www.feature.createbill.model.request;

import java.io.Serializable;

public class SaleDeliveryDetailRequestEntity implements Serializable {
    public int commodityId;
    public int buyType;
    public int quantity;
    public double price;
    public double tagPrice;
    public int colorId;
    public int sizeId;
    public int saleType;
}
