/*
 * Serializable colour row with its sizes and several quantity and price groups: a base quantity,
 * price, rebate and amount, plus out, in, real, retail and stock values. Getters read the fields,
 * and setFlag is the only setter; the ColorsBean subclass in DetailBySupplierResponse adds setters
 * for the base fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class Color implements Serializable {
    public String colorName;
    public int colorId;
    public int dataState;
    public int flag;
    public String helpCode;
    public int quantity;
    /**
     * getSizes returns this list itself, so edits made through it change this colour.
     */
    public ArrayList<SizesEntity> sizes;
    public double amount;
    public double price;
    public double rebate;
    public String businessTypeDescription;
    /**
     * realQuantity, retailQuantity, stockQuantity, dataState and helpCode have no getters and are
     * read through the public fields.
     */
    public int realQuantity;
    public int outQuantity;
    public double outRebate;
    public double outPrice;
    public int inQuantity;
    public double inRebate;
    public double inPrice;
    public int retailQuantity;
    public int stockQuantity;

    public String getColorName() {
        return colorName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<SizesEntity> getSizes() {
        return sizes;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public double getRebate() {
        return rebate;
    }

    public String getBusinessTypeDescription() {
        return businessTypeDescription;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public double getOutRebate() {
        return outRebate;
    }

    public double getOutPrice() {
        return outPrice;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public double getInRebate() {
        return inRebate;
    }

    public double getInPrice() {
        return inPrice;
    }
}
