/*
 * Pairs one customer's id and name with its WarehouseResponse list and an int flag. Fields are
 * public and also have accessors. getWarehouses returns the stored list itself, so edits through
 * it change this object.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class WarehourseAll {
    public int flag;
    public String customerName;
    public ArrayList<WarehouseResponse> warehouses;
    public int customerId;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setWarehouses(ArrayList<WarehouseResponse> warehouses) {
        this.warehouses = warehouses;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ArrayList<WarehouseResponse> getWarehouses() {
        return warehouses;
    }

    public int getCustomerId() {
        return customerId;
    }
}
