/*
 * Holds one commodity of an ordering session as plain public fields with no logic of its own;
 * being Serializable, an instance can pass through Java serialization as a whole.
 */
package cn.altavio.www.feature.ordering.model;

import java.io.Serializable;

public class OrderingNowProductItem implements Serializable {
    public String styleNumber;
    public String brandName;
    public String seasonName;
    public String styleName;
    public String picturePath;
    public int serialID;
    public int styleID;
    public int brandID;
    public double wholesalePrice;
    public String categoryName;
    public int elementID;
    public int patternID;
    public int presentID;
    public int styleTypeID;
    public int categoryID;
    public String accountID;
    public int batchID;
    public double tagPrice;
    public String commodityName;
    /**
     * price is a separate field from wholesalePrice and tagPrice; nothing in this class derives
     * one from another.
     */
    public double price;
    public int years;
    public int season;
    public int commodityID;
    public int levels;
    public int fabricID;
    public int cartQuantity;
}
