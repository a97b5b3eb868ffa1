/*
 * Holds one transaction type's automatic, manual and shop payment totals; lists of these travel
 * through the "list" Intent extra to the charge statistic screen.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class ShopCheckAccountDetail implements Serializable {
    public String transactionType;
    public double saleByAuto;
    public double rechargeBuAUto;
    public double shopPayment;
    public double saleByManual;
    public double rechargeByManual;
}
