/*
 * Order line sent inside OnlinePlatOrderSave and SparateDistribution: a SKU code, a quantity and
 * int price and amount fields.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

public class GoodsDetail {

    public String skuCode;
    public int quantity;
    public int actualPrice;
    public int discountPrice;
    public int price;
    public int amount;
}
