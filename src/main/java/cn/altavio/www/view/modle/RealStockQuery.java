/*
 * Serializable, getter-only stock record for one style in one warehouse: warehouse name and
 * position, style number, categories, brand, year and season, two quantities, pictures and colors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class RealStockQuery implements Serializable {
    public String warehouseName;
    public String styleNumber;
    public ArrayList<CategoryResponse> categories;
    public String brandName;
    public String years;
    public String season;
    /**
     * realQuantity and quantity are separate ints, and nothing here links them, so a caller must
     * pick the one it needs.
     */
    public int realQuantity;
    public int quantity;
    /**
     * warehousePosition has no getter, so it is read through the public field.
     */
    public String warehousePosition;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<Color> colors;

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public ArrayList<CategoryResponse> getCategories() {
        return categories;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }
}
