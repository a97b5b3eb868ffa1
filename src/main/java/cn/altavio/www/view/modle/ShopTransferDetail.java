/*
 * One line of a shop transfer: commodity, size, color, quantity, unit price, tag price and
 * transfer type.
 */
package cn.altavio.www.view.modle;

public class ShopTransferDetail {
    public int colorId;
    public double tagPrice;
    public int quantity;
    public int sizeId;
    public int commodityId;
    public int transferType;
    public double price;

    /**
     * The argument order differs from the field order. price is fifth and tagPrice is last, and
     * both are doubles, so swapping them still compiles.
     */
    public ShopTransferDetail(int commodityId, int sizeId, int colorId, int quantity, double price, int transferType, double tagPrice) {
        this.colorId = colorId;
        this.tagPrice = tagPrice;
        this.commodityId = commodityId;
        this.price = price;
        this.quantity = quantity;
        this.sizeId = sizeId;
        this.transferType = transferType;
    }



}
