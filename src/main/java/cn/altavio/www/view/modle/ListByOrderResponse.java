/*
 * Serializable, getter-only view of one commodity entry: supplier and commodity ids, names,
 * pictures, color and size lists, tag and order prices, cart quantity, style number and extension
 * data. No field has a setter, so values arrive only through the public fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListByOrderResponse implements Serializable {
    public int supplierId;
    public int orderType;
    public int commodityId;
    public SupplierResponse supplier;
    public String commodityName;
    public ArrayList<PictureResponse> pictures;
    /**
     * colors and sizes are typed as List, while pictures is an ArrayList, so any List
     * implementation can be stored in these two.
     */
    public List<Color> colors;
    public List<Size> sizes;
    /**
     * tagPrice and orderPrice are separate doubles, and nothing here derives one from the other.
     */
    public double tagPrice;
    public double orderPrice;
    public String shareTime;
    /**
     * cartQuantity is an int that reads 0 until assigned, so 0 can't be told apart from an unset
     * value.
     */
    public int cartQuantity;
    public String styleNumber;
    public CommodityExtendsRequest commodityExt;

    public int getSupplierId() {
        return supplierId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public List<Color> getColors() {
        return colors;
    }

    public List<Size> getSizes() {
        return sizes;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getShareTime() {
        return shareTime;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public CommodityExtendsRequest getCommodityExt() {
        return commodityExt;
    }
}
