/*
 * Serializable order check line for one commodity, colour and size, carrying the ordered quantity
 * next to checkQuantity and betweenQuantity. The only constructor takes every value at once and
 * there are no setters, so a line is filled in a single step. Because a constructor is declared,
 * Java supplies no no-argument one. pic is the only field the constructor leaves null.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class DetailOrderCardCheck implements Serializable {
    public int commodityId;
    public String pic;
    public int colorId;
    public String styleNumber;
    public String colorName;
    public String sizeName;
    public int quantity;
    public int checkQuantity;
    public int betweenQuantity;
    public int sizeId;

    public int getCommodityId() {
        return commodityId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getColorName() {
        return colorName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCheckQuantity() {
        return checkQuantity;
    }

    public int getBetweenQuantity() {
        return betweenQuantity;
    }

    public int getSizeId() {
        return sizeId;
    }

    /**
     * Argument order differs from field order: sizeId and sizeName come before colorId and
     * colorName, and betweenQuantity comes before checkQuantity, so swapped ints still compile.
     * For example, (s, 7, 3, "M", 5, "Red", 10, 1, 4) gives sizeId 3, colorId 5, betweenQuantity 1
     * and checkQuantity 4.
     */
    public DetailOrderCardCheck(String styleNumber, int commodityId, int sizeId, String sizeName, int colorId, String colorName, int quantity, int betweenQuantity, int checkQuantity) {
        this.styleNumber = styleNumber;
        this.commodityId = commodityId;
        this.sizeId = sizeId;
        this.sizeName = sizeName;
        this.colorId = colorId;
        this.colorName = colorName;
        this.quantity = quantity;
        this.betweenQuantity = betweenQuantity;
        this.checkQuantity = checkQuantity;
    }
}
