/*
 * Holds one shop's recharge totals for fixed periods, next to overall recharge and retail amounts;
 * all money is float, so values keep only about seven significant digits.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class StoreRechargeItemEntity implements Serializable {
    public float rechargeAmount;
    public float retailAmount;
    public int shopID;
    public String shopName;
    //昨日
    public float yesterDayRechargeAmount;
    //本日
    public float currDayRechargeAmount;
    //本周
    public float currWeekRechargeAmount;
    //上周
    public float lastWeekRechargeAmount;
    //本月
    public float currMonthRechargeAmount;
    //上月
    public float lastMonthRechargeAmount;
}
