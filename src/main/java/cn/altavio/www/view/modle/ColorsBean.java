/*
 * Serializable colour row with a list of per-size rows in the nested SizesBean. At both levels
 * quantity is a String while cartQuantity is an int. Getters and setters pass values straight
 * through, and setSizes keeps a reference to the caller's list rather than a copy.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ColorsBean implements Serializable {
    public String colorName;
    public int cartQuantity;
    /**
     * Held as text rather than a number, so any arithmetic on it needs parsing first, and a null
     * or non-numeric value fails at that point.
     */
    public String quantity;
    public double rebate;
    public double price;
    public double amount;
    public List<ColorsBean.SizesBean> sizes;
    public int colorId;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public double getRebate() {
        return rebate;
    }

    public double getPrice() {
        return price;
    }

    public double getAmount() {
        return amount;
    }

    public List<ColorsBean.SizesBean> getSizes() {
        return sizes;
    }

    public void setSizes(List<ColorsBean.SizesBean> sizes) {
        this.sizes = sizes;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    /**
     * Per-size row of a colour; cartQuantity and buyQuantity have no accessors and are used
     * through the public fields.
     */
    public static class SizesBean implements Serializable {
        public String sizeName;
        public String quantity;
        public int cartQuantity;
        public String buyQuantity;
        public int sizeId;

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getSizeId() {
            return sizeId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }
    }
}
