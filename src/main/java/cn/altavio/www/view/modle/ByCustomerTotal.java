/*
 * Pairs a quantity with the id and name of the customer category it belongs to. Values are filled
 * one by one through setters, since there is no constructor that takes them.
 */
package cn.altavio.www.view.modle;

public class ByCustomerTotal {
    private int customerCategoryId;
    private int quantity;
    private String customerCategoryName;

    public void setCustomerCategoryId(int customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    public int getCustomerCategoryId() {
        return customerCategoryId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }
}
