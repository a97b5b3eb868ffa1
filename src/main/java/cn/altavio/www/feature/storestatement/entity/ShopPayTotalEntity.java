/*
 * Holds one shop's income split by payment channel, plus a total; the key is shopID with a capital
 * D, unlike shopId in the other entities here.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

/**
 * 收入分店合计
 */
public class ShopPayTotalEntity implements Serializable {
    public double alipay;
    public double cash;
    public double coupon;
    public double creditcard;
    public double integralAmount;
    public int shopID;
    public String shopName;
    public double swingcard;
    public double total;
    public double transfer;
    public double wxpay;
}
