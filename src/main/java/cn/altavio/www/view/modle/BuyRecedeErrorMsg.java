/*
 * Describes one item as both names (style number, commodity, color, size) and ids, with three
 * counts: quantity, realQuantity and diffQuantity. The class stores diffQuantity as received and
 * never computes it from the other two.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class BuyRecedeErrorMsg implements Serializable {
    public String styleNumber;
    public int quantity;
    public int realQuantity;
    /**
     * This value is stored, not derived, so nothing here keeps it equal to quantity minus
     * realQuantity.
     */
    public int diffQuantity;
    public String commodityName;
    public String colorName;
    public String sizeName;
    public int commodityId;
    public int colorId;
    public int sizeId;

    public String getStyleNumber() {
        return styleNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public int getDiffQuantity() {
        return diffQuantity;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getColorName() {
        return colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getColorId() {
        return colorId;
    }

    public int getSizeId() {
        return sizeId;
    }
}
