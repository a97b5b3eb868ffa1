/*
 * Describes one commodity on a ticket: style number, tag price, name, years, season, brand and
 * supplier, with a total amount and quantity, pictures and per-color rows. Each nested ColorsBean
 * gives a color's name, quantity, rebate, price, buy type and Size list. Both levels expose public
 * fields with getters only.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketdatailbysupplierResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    /**
     * Held as text here, while TicketcheckDetailResponse, which has a similar shape, keeps years
     * as an int.
     */
    public String years;
    public String season;
    public String brandName;
    public String supplierName;
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    /**
     * Refers to the ColorsBean nested below, which lacks the amount, com, uncom and Total fields
     * of TicketcheckDetailResponse.ColorsBean, so the two can't be swapped.
     */
    public ArrayList<TicketdatailbysupplierResponse.ColorsBean> colors;

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public double getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<TicketdatailbysupplierResponse.ColorsBean> getColors() {
        return colors;
    }

    public static class ColorsBean implements Serializable {
        public String colorName;
        public int quantity;
        public double rebate;
        public double price;
        public String buyTypeDescription;
        public ArrayList<Size> sizes;

        public String getColorName() {
            return colorName;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getRebate() {
            return rebate;
        }

        public double getPrice() {
            return price;
        }

        public String getBuyTypeDescription() {
            return buyTypeDescription;
        }

        public ArrayList<Size> getSizes() {
            return sizes;
        }
    }
}
