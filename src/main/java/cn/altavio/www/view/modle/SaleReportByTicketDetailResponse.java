/*
 * Serializable, getter-only record for one style: style number, name, tag price, year, season,
 * brand, batch and style names, totals, pictures, and a nested per-color breakdown.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleReportByTicketDetailResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    public String years;
    public String season;
    public String brandName;
    public String batchName;
    public String styleName;
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    /**
     * Qualified with the outer class so it binds to the nested ColorsBean below, whose sizes hold
     * SizesBean entries.
     */
    public ArrayList<SaleReportByTicketDetailResponse.ColorsBean> colors;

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

    public String getBatchName() {
        return batchName;
    }

    public String getStyleName() {
        return styleName;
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

    public ArrayList<SaleReportByTicketDetailResponse.ColorsBean> getColors() {
        return colors;
    }

    /**
     * Nested color breakdown with no accessors. Its sizes list and counts are read through the
     * public fields, and each SizesBean pairs a size name with an int quantity.
     */
    public static class ColorsBean implements Serializable {
        public List<SaleReportByTicketDetailResponse.ColorsBean.SizesBean> sizes;
        public String colorName;
        /**
         * The color quantity is stored as given; nothing here checks it against the sum of its
         * sizes.
         */
        public int quantity;

        public static class SizesBean implements Serializable {
            public String sizeName;
            public int quantity;
        }
    }
}
