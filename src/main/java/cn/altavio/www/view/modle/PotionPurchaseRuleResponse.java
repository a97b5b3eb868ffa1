/*
 * Purchase rule settings, returned as three strings: type, purchase orders and customer orders.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PotionPurchaseRuleResponse implements Serializable {
    public String purchaseType;
    public String purchaseOrders;
    public String customerOrders;
}
