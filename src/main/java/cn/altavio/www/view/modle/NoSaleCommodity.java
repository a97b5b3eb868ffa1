/*
 * Pairs a commodity with a customer for a not-for-sale record, along with a sale flag and a stock
 * count, and exposes each through plain accessors. It does not implement Serializable, unlike the
 * other records here.
 */
package cn.altavio.www.view.modle;

public class NoSaleCommodity {

    private String accountId;
    /**
     * The commodity object and commodityId are stored separately, as are customer and customerId.
     * Nothing keeps either pair consistent, so setting one leaves the other unchanged.
     */
    private CommodityResponse commodity;
    private int commodityId;
    private CustomerResponse customer;
    private int customerId;
    /**
     * The field is named isSale, while its accessors isSale and setSale describe a bean property
     * named sale. Field-based and accessor-based mappers may therefore see different names.
     */
    private boolean isSale;
    private int stockQuantity;

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }
}
