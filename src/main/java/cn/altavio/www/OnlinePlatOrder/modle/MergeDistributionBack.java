/*
 * Response listing merged distribution groups. Each group holds one set of contact, shop, platform
 * and warehouse fields together with its orders, which are nested as OrdersBean. The outer type
 * and both nested types are Serializable, so the whole tree can go through Java serialization in
 * one piece, as long as the list elements remain Serializable.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class MergeDistributionBack implements Serializable{

    public ArrayList<MergeDistribution> merge;

    /**
     * Shares its simple name with the top-level MergeDistribution class, so refer to it as
     * MergeDistributionBack.MergeDistribution to avoid importing the wrong one.
     */
    public static class MergeDistribution implements Serializable{

        public ArrayList<OrdersBean> orders;
        public String contactName;
        public String buyerAccountId;
        public String contactPhone;
        public String contactMobile;
        public String regionName;
        public String shopName;
        public String contactAddress;
        /**
         * A separate field, not computed from orders, so nothing here keeps it equal to
         * orders.size().
         */
        public int orderCount;
        public int warehouseId;
        public String warehouseName;
        public String regionCode;
        public int platformType;
        public String platformTypeName;
        public int shopId;
        public String buyerNick;
        /**
         * As a primitive boolean, check is false whenever the data does not set it; OrdersBean has
         * its own check flag of the same kind.
         */
        public boolean check;


        /**
         * One order inside a group, with quantities, amounts, dates, status and type codes, and
         * int weight and volume figures.
         */
        public static class OrdersBean implements Serializable{

            public String orderSn;
            public int orderQuantity;
            public int orderAmount;
            public int goodsQuantity;
            public int discountAmount;
            public int shipperAmount;
            public int actualAmount;
            public String platOrderSn;
            public int invoiceType;
            public String orderDate;
            public String payDate;
            public int payType;
            public int warehouseId;
            public int orderStatus;
            public int shipperMethod;
            public int orderType;
            public int costShipperAmount;
            public int actualWeight;
            public int theoryWeight;
            public int actualCubage;
            public int theoryCubage;
            public int platformType;
            public boolean isOpenInvoice;
            public int shopId;
            public boolean check;
            public int orderMarking;
        }
    }
}
