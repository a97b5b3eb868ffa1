/*
 * Carries a user id and five lists of integer ids on top of SignRequest, plus a saveType flag.
 * Fields are public and also have plain accessors, so values can be set either way with the same
 * effect.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class UserCharge extends SignRequest{

    public int userId;
    /**
     * Each id list starts as null. Callers must tell a null list (never set) apart from an empty
     * list, because nothing here turns one into the other.
     */
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    /**
     * qwarehouseIds is a separate list from warehouseIds. Setting one never fills or changes the
     * other.
     */
    public ArrayList<Integer> qwarehouseIds;
    /**
     * 分配方式
     */
    public int saveType=0;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ArrayList<Integer> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(ArrayList<Integer> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public ArrayList<Integer> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(ArrayList<Integer> customerIds) {
        this.customerIds = customerIds;
    }

    public ArrayList<Integer> getSupplierIds() {
        return supplierIds;
    }

    public void setSupplierIds(ArrayList<Integer> supplierIds) {
        this.supplierIds = supplierIds;
    }

    public ArrayList<Integer> getQwarehouseIds() {
        return qwarehouseIds;
    }

    public void setQwarehouseIds(ArrayList<Integer> qwarehouseIds) {
        this.qwarehouseIds = qwarehouseIds;
    }

    /**
     * Builds a debug string from userId and the five lists by string concatenation, so a null list
     * prints as the text null and a filled list uses ArrayList.toString. saveType is not included
     * in the output.
     */
    @Override
    public String toString() {
        return "UserCharge{" +
                "userId=" + userId +
                ", warehouseIds=" + warehouseIds +
                ", brandIds=" + brandIds +
                ", customerIds=" + customerIds +
                ", supplierIds=" + supplierIds +
                ", qwarehouseIds=" + qwarehouseIds +
                '}';
    }
}
