/*
 * Holds one row of quantities and prices for a commodity, color and size, together with its
 * warehouse and account ids and several type codes, as a serializable value object. Most values go
 * through plain accessor pairs; quantity2, weifa and the cut, take, loss and work counts are
 * public fields only, and quantity is public and also has accessors. The only logic is in
 * toString, which prints a subset of fields and passes completedTime through getTime to turn a
 * wrapped millisecond timestamp into readable local time.
 */
package cn.altavio.www.view.modle;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Contact implements Serializable {

    /**
     * Public and also wrapped by getQuantity and setQuantity; toString does not print it.
     */
    public int quantity;


    private String accountId;
    private int buyType;
    private int commodityId;
    private int colorId;
    private int saleType;
    private int suppcustId;
    private int warehouseId;
    private int sizeId;
    private double deliveryPrice;
    private int deliveryQuantity;

    private int retailQuantity;
    private int storageQuantity;
    /**
     * Stored as the raw text received; only toString converts it, and getCompletedTime returns the
     * raw form.
     */
    private String completedTime;
    private int salerecedeQuantity;

    private double buyStoragePrice;
    private double buyrecedePrice;
    private double salerecedePrice;
    private int buyrecedeQuantity;
    private int realQuantity;


    /**
     * Public field with no accessors, not included in toString.
     */
    public int quantity2;

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public double getBuyStoragePrice() {
        return buyStoragePrice;
    }

    public void setBuyStoragePrice(double buyStoragePrice) {
        this.buyStoragePrice = buyStoragePrice;
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSalerecedePrice(double salerecedePrice) {
        this.salerecedePrice = salerecedePrice;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public void setRealQuantity(int realQuantity) {
        this.realQuantity = realQuantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setSuppcustId(int suppcustId) {
        this.suppcustId = suppcustId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public String getAccountId() {
        return accountId;
    }

    public double getSalerecedePrice() {
        return salerecedePrice;
    }

    public int getColorId() {
        return colorId;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    public int getBuyType() {
        return buyType;
    }

    public double getBuyrecedePrice() {
        return buyrecedePrice;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getSuppcustId() {
        return suppcustId;
    }

    public int getSizeId() {
        return sizeId;
    }

    /**
     * Prints nine of the fields; ids such as commodityId, warehouseId and accountId, and the
     * public quantity fields, are left out.
     */
    @Override
    public String toString() {
        // The label "dle" prints deliveryQuantity. getTime prints completedTime as it is when it
        // is null or not in the expected shape.
        return "Contact{" +
                "completedTime=" + getTime(completedTime) +
                ",buyrecedePrice=" + buyrecedePrice +
                ", salerecedePrice=" + salerecedePrice +
                ",dle=" + deliveryQuantity +
                ",storageQuantity=" + storageQuantity +
                ", colorId=" + colorId +
                ", saleType=" + saleType +
                ", sizeId=" + sizeId +
                ", buytype=" + buyType +
                '}';
    }

    /**
     * 时间戳转字符串
     *
     * @return 时间字符串
     */
    private String getTime(String time) {
        // Expects a wrapped millisecond timestamp such as "/Date(1500000000000+0800)/". Removing
        // "Date", the brackets, "+0800" and the slashes leaves "1500000000000". A time that is
        // unset or in any other shape (another offset) is returned as it is.
        if (time == null || !time.matches("/Date\\(-?\\d+(\\+0800)?\\)/")) {
            // Returning the input untouched keeps toString working on a null or unexpected value,
            // since Long.parseLong below would throw NumberFormatException on any leftover
            // characters.
            return time;
        }
        // After the regex check only these pieces can be present, so the removals leave just an
        // optional minus sign and digits; e.g. "/Date(-1000)/" becomes "-1000". For inputs that
        // pass the check, the order of the five replacements does not change the result.
        String replace1 = time.replace("Date", "");
        String replace2 = replace1.replace("(", "");
        String replace3 = replace2.replace(")", "");
        // The offset is dropped rather than applied; the millisecond count alone fixes the instant
        // that gets formatted.
        String replace4 = replace3.replace("+0800", "");
        String replace5 = replace4.replace("/", "");
        long lt = Long.parseLong(replace5);
        Date dat = new Date(lt);
        // The formatter uses the device's default time zone and locale, so the same timestamp
        // prints differently on devices set to different zones. Building it on each call means no
        // instance is shared between threads, which SimpleDateFormat does not support.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
        return s.format(dat).toString();
    }

    /**
     * Public flag with no accessors, false by default and not used by toString.
     */
    public boolean weifa;

    /**
     * This and the three counts after it are public with no accessors and start at 0.
     */
    public int cutQuantity;

    public int takeQuantity;

    public int lossQuantity;

    public int workQuantity;
}
