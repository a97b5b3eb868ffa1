/*
 * Data holder with three public string fields for purchase and customer order settings.
 */
package cn.altavio.www.option.modle;

public class PurchaseRule {
    public String purchaseOrders;
    public String purchaseType;
    public String customerOrders;
}
