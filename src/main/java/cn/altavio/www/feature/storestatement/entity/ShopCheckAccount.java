/*
 * Holds a shop's cash reconciliation: opening, current and final cash, sale and recede counts,
 * amounts, and a list of per-type details that stays null until set.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCheckAccount implements Serializable {
    public double initCash;
    public int saleCount;
    public int recedeCount;
    public double amount;
    public double netAmount;
    public double currentCash;
    public double finalCash;
    public List<ShopCheckAccountDetail> details;
}
