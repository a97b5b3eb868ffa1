/*
 * Represents one item line on a ticket: commodity, color and size ids with a quantity and price,
 * plus display names and flags used while items are checked. Two constructors serve different ways
 * of building a row: one takes ids with a price, the other takes a barcode and derives isAutoCheck
 * from whether that barcode is empty. Fields are public and also exposed through getters and
 * setters, and both routes reach the same storage.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SaleDeliveryBarcode implements Serializable {
    public String ticketId;//销售出货开单号
    public int ticketType;//单据类型

    public int colorId;
    public String barcode;//条码号
    public int quantity;//数量

    public int commodityId;
    public int sizeId;
    public double price;

    //接收后台数据的字段
    public String colorName;//颜色名称
    public String sizeName;//尺码名称
    public String styleNumber;//款号
    public CommodityResponse commodity;


    //其他字段
    public boolean flag;
    public boolean isAutoCheck = false;//判断是自动核对还是手动填写
    public boolean check;//是否核对

    /**
     * Unlike packId, buytype has no getter or setter and can only be reached as a public field;
     * flag is the same.
     */
    public int packId;
    public int buytype;

    /**
     * Leaves barcode null and isAutoCheck false, so a row built this way counts as manually
     * entered until the flag is changed.
     */
    public SaleDeliveryBarcode(int commodityId, int colorId, int sizeId, double price, int quantity) {
        this.commodityId = commodityId;
        this.colorId = colorId;
        this.sizeId = sizeId;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Leaves every field at its default: ints 0, price 0.0, strings and commodity null, and both
     * flags false.
     */
    public SaleDeliveryBarcode() {
    }

    /**
     * barcode must be non-null, because equals is called on it. An empty string leaves isAutoCheck
     * false and any other value sets it true. price is not set here and stays 0.0.
     */
    public SaleDeliveryBarcode(String barcode, int commodityId, int colorId, int sizeId, int quantity) {
        this.barcode = barcode;
        if (barcode.equals("")) {
            isAutoCheck = false;
        } else {
            isAutoCheck = true;
        }
        this.commodityId = commodityId;
        this.colorId = colorId;
        this.sizeId = sizeId;
        this.quantity = quantity;
    }

    /**
     * Leaves out flag and commodity, so two rows that differ only in those fields print
     * identically.
     */
    @Override
    public String toString() {
        return "SaleDeliveryBarcode{" +
                "ticketId='" + ticketId + '\'' +
                ", ticketType=" + ticketType +
                ", colorId=" + colorId +
                ", barcode='" + barcode + '\'' +
                ", quantity=" + quantity +
                ", commodityId=" + commodityId +
                ", sizeId=" + sizeId +
                ", price=" + price +
                ", colorName='" + colorName + '\'' +
                ", sizeName='" + sizeName + '\'' +
                ", styleNumber='" + styleNumber + '\'' +
                ", isAutoCheck=" + isAutoCheck +
                ", check=" + check +
                ", packId=" + packId +
                ", buytype=" + buytype +
                '}';
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

}
