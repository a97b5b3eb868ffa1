/*
 * Serializable, getter-only record of one commodity: style number, name, colors, tag price, price,
 * amount, quantity and pictures, plus both the commodity id and a full CommodityResponse.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopSalableResponse implements Serializable {
    public String styleNumber;
    public String commodityName;
    public ArrayList<Color> colors;
    public double tagPrice;
    /**
     * price and tagPrice are separate doubles, and no discount or amount is computed from them
     * here.
     */
    public double price;
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    /**
     * commodityId and commodity are held separately and not kept in step, so either one may be set
     * without the other.
     */
    public int commodityId;
    public CommodityResponse commodity;

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }

    public double getTagPrice() {
        return tagPrice;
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

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }
}
