/*
 * Reports one style in one shop: its retail and stock quantities, with pictures, years, season,
 * brand, categories and colors. Fields are public and have read-only getters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class StockSaleRatioResponse implements Serializable {
    public ArrayList<PictureResponse> pictures;
    public String years;
    public String season;
    public String brandName;
    public ArrayList<CategoryResponse> categories;
    public String shopName;
    public String styleNumber;
    /**
     * Retail and stock quantities are separate ints and no ratio is computed here, so a
     * stockQuantity of 0 must be handled before dividing.
     */
    public int retailQuantity;
    public int stockQuantity;
    public ArrayList<Color> colors;

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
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

    public ArrayList<CategoryResponse> getCategories() {
        return categories;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }
}
