/*
 * Holds sales figures for one time slot, labelled both by the text time and the int hour, and
 * nothing here keeps the two consistent. TradeTotalEntity also uses this type for its per-date
 * list.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class QuantityTimeEntity implements Serializable {
    public String time;
    public int hour;
    public int quantity;
    public float amount;
    public float realAmount;
    public float tagAmount;
    public float discountAmount;
    public float vipAmount;
    public int vipCount;
    public String orderCountAvg;
    public int orderCount;
    public int saleQuantity;
    public float saleAmount;
    public int recedeQuantity;
    public float recedeAmount;
    //销售订单数和退货订单数
    public int saleOrderCount;
    public int recedeOrderCount;
}
