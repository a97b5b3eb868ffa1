/*
 * Serializable page of trade records: a trades list and an int count. Each TradesBean holds a
 * ticket id, shop, card id, quantity, completion time and supervisor name. It also holds one
 * double each for cash, transfer, creditcard, swingcard, coupon, alipay and wxpay, plus a
 * discount.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ShopTrading implements Serializable {
    public List<ShopTrading.TradesBean> trades;
    /**
     * count is held separately from the trades list and is not derived from its size, so the two
     * can differ.
     */
    public int count;

    public static class TradesBean implements Serializable {
        public String ticketId;
        public String shopName;
        public String vipCardId;
        /**
         * integralAmount has no getter, so it is read through the public field.
         */
        public double integralAmount;
        public double cash;
        public double transfer;
        public double creditcard;
        public int quantity;
        public String completedTime;
        public String superviseName;
        public double swingcard;
        public double coupon;
        public double alipay;
        public double wxpay;
        /**
         * amount is a String while every channel total is a double, so comparing the sum of the
         * channels with amount needs parsing first.
         */
        public String amount;
        public double discount;

        public String getTicketId() {
            return ticketId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getVipCardId() {
            return vipCardId;
        }

        public double getCash() {
            return cash;
        }

        public double getTransfer() {
            return transfer;
        }

        public double getCreditcard() {
            return creditcard;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public String getSuperviseName() {
            return superviseName;
        }

        public double getSwingcard() {
            return swingcard;
        }

        public double getCoupon() {
            return coupon;
        }

        public double getAlipay() {
            return alipay;
        }

        public double getWxpay() {
            return wxpay;
        }

        public String getAmount() {
            return amount;
        }

        public double getDiscount() {
            return discount;
        }
    }
}
