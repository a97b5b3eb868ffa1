/*
 * Signed request for the banner images of the listed commodities, scoped to one supplier.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderGoodsBannerRequest extends SignRequest implements Serializable {
    public ArrayList<Integer> commodityIds;
    /**
     * Starts as the text "0", so a request built without setting it still carries a supplier
     * value.
     */
    public String supplierId = "0";
}
