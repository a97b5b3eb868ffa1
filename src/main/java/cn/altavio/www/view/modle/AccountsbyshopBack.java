/*
 * Per-shop money totals whose fieldType doubles as the item type for a multi-type list.
 */
package cn.altavio.www.view.modle;

import cn.altavio.www.widget.recylerview.entity.MultiItemEntity;

public class AccountsbyshopBack implements MultiItemEntity {

    public static final int EDIT = 0;
    public static final int ALL = 2;

    @Override
    public int getItemType() {
        return fieldType;
    }

    /**
     * getItemType returns this value unchecked. It starts at 0, which equals EDIT.
     */
    public int fieldType;
    public int shopId;
    public String shopName;
    public double amount;
    public double saleAmount;
    public double rechargeAmount;
    public double saleRealAmount;
    public double cash;
    public double swingcard;
    public double creditcard;
    public double wxpay;
    public double alipay;
    public double transfer;
    public double coupon;
}
