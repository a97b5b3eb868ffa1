/*
 * Serializable quantity for one colour and size pair, identified by int ids and read through
 * getters; the fields are also public.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class CommodityInfoResponse implements Serializable {
    public int colorId;
    public int quantity;
    public int sizeId;

    public int getColorId() {
        return colorId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSizeId() {
        return sizeId;
    }
}
