/*
 * Holds one transactor's sales figures, keyed by transactorId with transactorName beside it, using
 * the same quantity, order count and float money fields as the shop, date and time rows;
 * orderCountAvg is text.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class QuantityTransactorEntity implements Serializable {
    public int transactorId;
    public String transactorName;
    public int quantity;
    public float amount;
    public float realAmount;
    public float tagAmount;
    public float discountAmount;
    public float vipAmount;
    public int vipCount;
    public int orderCount;
    public int saleQuantity;
    public float saleAmount;
    public int recedeQuantity;
    public float recedeAmount;
    public String orderCountAvg;
    //销售订单数和退货订单数
    public int saleOrderCount;
    public int recedeOrderCount;

}
