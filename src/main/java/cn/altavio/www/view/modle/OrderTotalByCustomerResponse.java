/*
 * Serializable, getter-only record of one style's totals for a customer: supplier name, tag price,
 * year, season, brand, pictures, and a per-color breakdown. The breakdown uses the ColorsBean
 * nested in this class, so each color line carries its own sale type, rebate, unit price, amount
 * and quantity, and lists its sizes as Size objects.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderTotalByCustomerResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    public String years;
    public String season;
    public String brandName;
    public String customerName;
    /**
     * The top-level amount and quantity are stored apart from the per-color values. Nothing here
     * sums the colors into them, so the two can differ when the source data does.
     */
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    /**
     * Qualified with the outer class name so it binds to the nested ColorsBean declared below.
     */
    public ArrayList<OrderTotalByCustomerResponse.ColorsBean> colors;
    public String supplierName;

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

    public String getCustomerName() {
        return customerName;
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

    public ArrayList<OrderTotalByCustomerResponse.ColorsBean> getColors() {
        return colors;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * One color line of the total. rebate, price, amount and quantity are plain numbers kept as
     * delivered; this class does no arithmetic to link them.
     */
    public static class ColorsBean implements Serializable {
        public String colorName;
        public ArrayList<Size> sizes;
        public String saleTypeDescription;
        public double rebate;
        public double price;
        public double amount;
        public int quantity;

        public String getColorName() {
            return colorName;
        }

        public ArrayList<Size> getSizes() {
            return sizes;
        }

        public String getSaleTypeDescription() {
            return saleTypeDescription;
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

        public int getQuantity() {
            return quantity;
        }
    }
}
