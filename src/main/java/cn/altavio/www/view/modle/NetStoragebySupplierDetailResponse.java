/*
 * Serializable, getter-only record of one style's totals: style number, tag price, year and
 * season, brand, completion time, type description, overall amount and quantity, plus picture and
 * color lists.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class NetStoragebySupplierDetailResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    /**
     * years and season are Strings here, unlike the int fields of the same names in
     * ShopTransferResponse.
     */
    public String years;
    public String season;
    public String brandName;
    public String completedTime;
    public String typeDescription;
    /**
     * amount is a double and quantity an int; both are 0 until assigned, and nothing here computes
     * them from the colors list.
     */
    public double amount;
    public int quantity;
    public ArrayList<PicturesBean> pictures;
    public ArrayList<ColorsBean> colors;

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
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

    public String getCompletedTime() {
        return completedTime;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public double getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<PicturesBean> getPictures() {
        return pictures;
    }

    public ArrayList<ColorsBean> getColors() {
        return colors;
    }
}
