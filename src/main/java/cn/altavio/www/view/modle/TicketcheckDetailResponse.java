/*
 * Describes one commodity on a checked ticket: style number, tag price, name, years, season and
 * supplier. Its totals are split into quantity and amount, comQuantity and comAmount, and
 * uncomQuantity and uncomAmount. Per-color detail sits in the nested ColorsBean, which repeats
 * those three splits for each color. ColorsBean also adds rebate, price, order type, buy type, a
 * Size list and separate Total fields for each pair. The outer class has getters only, while
 * ColorsBean has a getter and a setter for every field.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketcheckDetailResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    /**
     * An int here, while several other classes in this package hold years as a String, so code
     * moving values between them must convert.
     */
    public int years;
    public String season;
    public String supplierName;
    /**
     * Nothing in this class ties quantity and amount to the com and uncom pairs, so a sum such as
     * comQuantity plus uncomQuantity equalling quantity is not enforced here.
     */
    public int quantity;
    public double amount;
    public int comQuantity;
    public double comAmount;
    public int uncomQuantity;
    public double uncomAmount;
    public ArrayList<PictureResponse> pictures;
    /**
     * The qualified name refers to the ColorsBean nested below, not the one that
     * TicketdatailbysupplierResponse nests.
     */
    public ArrayList<TicketcheckDetailResponse.ColorsBean> colors;

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public double getComAmount() {
        return comAmount;
    }

    public int getUncomQuantity() {
        return uncomQuantity;
    }

    public double getUncomAmount() {
        return uncomAmount;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<TicketcheckDetailResponse.ColorsBean> getColors() {
        return colors;
    }

    /**
     * Every field has a public getter and setter, and the fields can also be written directly; the
     * setters only assign, with no checks.
     */
    public static class ColorsBean implements Serializable {
        /**
         * orderType and buyTypeDescription are free text and are not validated.
         */
        public String orderType;
        /**
         * Uses the package's Size type, the same element type that SizeParentResponse lists.
         */
        public ArrayList<Size> sizes;
        public String buyTypeDescription;
        /**
         * rebate, price and amount are stored independently; amount is not recomputed when rebate
         * or price changes, so all three have to be updated together.
         */
        public double rebate;
        public double price;
        public double amount;
        public int quantity;
        /**
         * The Total fields are doubles even for quantities, while quantity, comQuantity and
         * uncomQuantity are ints, so a quantity total of 3 comes back as 3.0 when compared or
         * displayed.
         */
        public double amountTotal;
        public double quantityTotal;
        public double comAmount;
        public int comQuantity;
        public double comAmountTotal;
        public double comQuantityTotal;
        public double uncomAmount;
        public int uncomQuantity;
        public double uncomAmountTotal;
        public double uncomQuantityTotal;
        public String colorName;

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public ArrayList<Size> getSizes() {
            return sizes;
        }

        public void setSizes(ArrayList<Size> sizes) {
            this.sizes = sizes;
        }

        public String getBuyTypeDescription() {
            return buyTypeDescription;
        }

        public void setBuyTypeDescription(String buyTypeDescription) {
            this.buyTypeDescription = buyTypeDescription;
        }

        public double getRebate() {
            return rebate;
        }

        public void setRebate(double rebate) {
            this.rebate = rebate;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(double amountTotal) {
            this.amountTotal = amountTotal;
        }

        public double getQuantityTotal() {
            return quantityTotal;
        }

        /**
         * Takes a double, so an int argument is widened on assignment; for example,
         * setQuantityTotal(7) stores 7.0.
         */
        public void setQuantityTotal(double quantityTotal) {
            this.quantityTotal = quantityTotal;
        }

        public double getComAmount() {
            return comAmount;
        }

        public void setComAmount(double comAmount) {
            this.comAmount = comAmount;
        }

        public int getComQuantity() {
            return comQuantity;
        }

        public void setComQuantity(int comQuantity) {
            this.comQuantity = comQuantity;
        }

        public double getComAmountTotal() {
            return comAmountTotal;
        }

        public void setComAmountTotal(double comAmountTotal) {
            this.comAmountTotal = comAmountTotal;
        }

        public double getComQuantityTotal() {
            return comQuantityTotal;
        }

        public void setComQuantityTotal(double comQuantityTotal) {
            this.comQuantityTotal = comQuantityTotal;
        }

        public double getUncomAmount() {
            return uncomAmount;
        }

        public void setUncomAmount(double uncomAmount) {
            this.uncomAmount = uncomAmount;
        }

        public int getUncomQuantity() {
            return uncomQuantity;
        }

        public void setUncomQuantity(int uncomQuantity) {
            this.uncomQuantity = uncomQuantity;
        }

        public double getUncomAmountTotal() {
            return uncomAmountTotal;
        }

        public void setUncomAmountTotal(double uncomAmountTotal) {
            this.uncomAmountTotal = uncomAmountTotal;
        }

        public double getUncomQuantityTotal() {
            return uncomQuantityTotal;
        }

        public void setUncomQuantityTotal(double uncomQuantityTotal) {
            this.uncomQuantityTotal = uncomQuantityTotal;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }
    }
}
