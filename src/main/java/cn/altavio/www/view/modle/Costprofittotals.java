/*
 * Bundles five lists of CostBySupplier rows, one per grouping named by its field, for a cost and
 * profit summary. Each list starts null and is replaced whole by its setter. Getters return the
 * same ArrayList, so a caller's edits change the held list. Unlike CostBySupplier, this class is
 * not Serializable.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class Costprofittotals {

    private ArrayList<CostBySupplier> brand;  //成本利润品牌集合字段

    public ArrayList<CostBySupplier> getBrand() {
        return brand;
    }

    public ArrayList<CostBySupplier> getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(ArrayList<CostBySupplier> warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Declared after its accessors. It stays null if only some of the setters are called.
     */
    private ArrayList<CostBySupplier> warehouse;


    public void setBrand(ArrayList<CostBySupplier> brand) {
        this.brand = brand;
    }

    public ArrayList<CostBySupplier> getFirstCategory() {
        return firstCategory;
    }

    public void setFirstCategory(ArrayList<CostBySupplier> firstCategory) {
        this.firstCategory = firstCategory;
    }

    private ArrayList<CostBySupplier> firstCategory;

    public ArrayList<CostBySupplier> getLastCategory() {
        return lastCategory;
    }

    public void setLastCategory(ArrayList<CostBySupplier> lastCategory) {
        this.lastCategory = lastCategory;
    }

    private ArrayList<CostBySupplier> lastCategory;

    public ArrayList<CostBySupplier> getTransactor() {
        return transactor;
    }

    public void setTransactor(ArrayList<CostBySupplier> transactor) {
        this.transactor = transactor;
    }

    private ArrayList<CostBySupplier> transactor;

}
