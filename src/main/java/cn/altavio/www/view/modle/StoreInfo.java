/*
 * Holds a quantity for one color and size pair, filled in by its single constructor.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class StoreInfo implements Serializable {
    public int colorId;
    public int sizeId;
    public int quantity;

    public int getColorId() {
        return colorId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Arguments come in the order color, quantity, size, which differs from the field order;
     * swapping quantity and sizeId still compiles, since all three are int.
     */
    public StoreInfo(int colorId, int quantity, int sizeId) {
        this.colorId = colorId;
        this.quantity = quantity;
        this.sizeId = sizeId;
    }
}
