/*
 * Holds one transaction line: completion time, type text, commodity, customer, color, price,
 * amount, quantity, tag price, rebate and per-size quantities. All values are stored as received,
 * with getters only; amount is not computed from price and quantity here, and the quantity is not
 * checked against the per-size list.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class BuyTranCommDetails implements Serializable {
    public String completedTime;
    public String typeDescription;
    public CommodityResponse commodity;
    public CustomerResponse customer;
    public double price;
    public double amount;
    public int quantity;
    public Color color;
    /**
     * Per-size breakdown of the line; each getter returns this same list, not a copy.
     */
    public ArrayList<SizesEntity> sizeQuantities;
    public double tagPrice;
    public double rebate;

    public String getCompletedTime() {
        return completedTime;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public CustomerResponse getCustomer() {
        return customer;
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

    public Color getColor() {
        return color;
    }

    public ArrayList<SizesEntity> getSizeQuantities() {
        return sizeQuantities;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public double getRebate() {
        return rebate;
    }
}
