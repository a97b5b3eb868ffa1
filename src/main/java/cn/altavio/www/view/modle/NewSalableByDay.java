/*
 * Serializable, getter-only record of one commodity at one shop: style number, name, tag price,
 * quantity, amount, completion date, and a per-color breakdown held in ColorsBean entries.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class NewSalableByDay implements Serializable {
    public double tagPrice;
    public String styleNumber;
    public String shopName;
    public int quantity;
    public double amount;
    public String commodityName;
    /**
     * completedDate is kept as a String, so any date parsing or ordering is left to the caller.
     */
    public String completedDate;
    public ArrayList<ColorsBean> colors;

    public double getTagPrice() {
        return tagPrice;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public ArrayList<ColorsBean> getColors() {
        return colors;
    }
}
