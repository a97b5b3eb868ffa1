/*
 * Holds a supplier id, a list of commodity ids, an order type and an online-payment flag behind
 * private fields with getters and setters.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CuticketResponse extends SignRequest {

    private int supplierId;
    private ArrayList<Integer> commodityIds;
    private int orderType;
    private boolean canOnlinePay;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public ArrayList<Integer> getCommodityIds() {
        return commodityIds;
    }

    public void setCommodityIds(ArrayList<Integer> commodityIds) {
        this.commodityIds = commodityIds;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as canOnlinePay;
     * it is false until set.
     */
    public boolean isCanOnlinePay() {
        return canOnlinePay;
    }

    public void setCanOnlinePay(boolean canOnlinePay) {
        this.canOnlinePay = canOnlinePay;
    }
}
