package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * Reply of the ordering cart count (get_total): how many pieces are in the cart.
 */
public class GetCardNum implements Serializable {
    /**
     * This stays 0 when the reply omits it, the same as an empty cart.
     */
    public int quantity;

    public int getQuantity() {
        return quantity;
    }
}
