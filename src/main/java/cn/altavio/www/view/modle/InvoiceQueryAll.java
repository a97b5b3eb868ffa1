/*
 * Groups per-warehouse invoice query results under one style number, together with the commodity's
 * categories and id.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class InvoiceQueryAll {
    private String styleNumber;
    /**
     * warehouses holds InvoiceQueryResponse items and has accessors, while categories and
     * commodityId are public fields used directly.
     */
    private ArrayList<InvoiceQueryResponse> warehouses;
    public ArrayList<CategoryResponse> categories;
    /**
     * commodityId is a String here, although the other models in this package hold it as an int.
     */
    public String commodityId;

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public ArrayList<InvoiceQueryResponse> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(ArrayList<InvoiceQueryResponse> warehouses) {
        this.warehouses = warehouses;
    }
}
