/*
 * Serializable record of one online order. It holds buyer and contact data, invoice and company
 * billing data, amounts, weights, logistics, a payment breakdown, and allocation and transfer
 * figures for warehouse handling. Goods lines, platform and delivery sub-orders, shipments and the
 * order log are nested lists of inner or sibling types, and barcode detail is a single object; all
 * of them are Serializable, so the whole order can be serialized at once. A few fields such as
 * position and isopen describe display state rather than the order itself.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 线上订单
 */

public class OnlinePlatOrderList implements Serializable {

    public String orderSn;  //平台主订单
    public String buyerAccountId;   //买家账号
    public String contactName;  //收件人
    public String contactAddress;   //收件人地址
    public String shopName; //卖家店名
    public String platOrderSn;  //平台子订单
    public int orderQuantity;   //订单数量
    public int goodsQuantity;   //商品数量
    public String regionName;   //地域名称
    public String deliveryDate; //要求发货时间
    /**
     * orderDate, payDate and createDate start as empty strings rather than null, while
     * deliveryDate and planDeliveryDate have no default and stay null until set.
     */
    public String orderDate = "";    //交易日期
    public String payDate = "";  //付款日期
    public String createDate = "";
    public int position = 0;  //图标选中位置
    public int orderStatus; //状态
    public int platformType;    //平台类型
    public String platformTypeName; //平台类型名称
    public int invoiceType; //发票
    /**
     * All money amounts in this class are int, whereas OnlinePlatOrderListPost sends
     * costShipperAmount bounds as double.
     */
    public int discountAmount;  //优惠金额
    public int shipperAmount;   //运费
    public int actualAmount;    //实付总金额
    public int stockQuantity;
    public int type = 0;    //判断日期是订单日期还是要求发货时间
    public int cofapaQuantity;  //自定义参数
    //调拨数量及调拨仓的仓库名称
    public int actualStockTransferQuantity;
    public String actualStockTransferWarehouseName;
    //调拨商品数量
    public int stockTransferWarehouseQuantity;
    public int stockTransferWarehouseId;
    //自定义参数缺货数量
    public int lackQuantity;
    public int prepareQuantity;
    public String stockTransfername;
    public String payTradeNo;
    public String orderStatusName;
    public String orderTypeName;
    public int orderType;
    public String regionCode;
    public int shopId;
    public String buyerNick;
    public boolean check;
    public String contactMobile;
    public String contactPhone;
    public String annex;
    public String taxAccount;
    public String openBankName;
    public String openBankAccount;
    public String companyRegAddr;
    public String companyRegPhone;
    public int orderMarking;
    public int warehouseId;
    public int payType;
    public String warehouseName;
    public int shipperMethod;
    public String shipperMethodName;
    public String shipperCode;
    public int actualWeight;
    public int theoryWeight;
    public int actualCubage;
    public int theoryCubage;
    public int costShipperAmount;
    public String sellerRemark;
    public String buyerRemark;
    public int orderAmount;
    public boolean isOpenInvoice;
    public String payTypeName;
    public String invoiceTypeName;
    public String orderRemark;
    public String invoiceHead;
    public ArrayList<GoodsDetailBean> goodsDetail;
    /**
     * platDetail and deliveryDetail both use DeliveryDetailBean: a sub-order number, two
     * quantities, a numeric status with its name, and a creation date string.
     */
    public ArrayList<DeliveryDetailBean> platDetail;
    public ArrayList<DeliveryDetailBean> deliveryDetail;
    public ArrayList<ShipperDetailBean> shipperDetail;
    /**
     * A single object, not a list like the other nested details.
     */
    public BarcodeDetail barcodeDetail;
    public ArrayList<OrderLog> orderLog;
    public String origin;
    public int transactorID;
    public int departmentID;
    public String departmentName;
    public int exclusiveUserId;
    public String exclusiveUserName;
    public int exchangeAmount;
    public String planDeliveryDate;
    /**
     * cash through creditcard give the payment split by method as separate int amounts; nothing in
     * this class checks that they add up to actualAmount.
     */
    public int cash;
    public int swingcard;
    public int alipay;
    public int transfer;
    public int wxpay;
    public int creditcard;
    public boolean isSuccess;
    public String stockTransferWarehouseName;
    public String transactorName;
    public boolean isopen;//详细信息的显示隐藏
    public String vipCardId;
        /**
         * shipperSn through deposit are ordinary fields of this class, despite their deeper
         * indentation.
         */
        public String shipperSn;
        public String undergoDate;
        public String shipperName;
        public String manual;
        public String markingInfo;
        public int deposit;

    /**
     * The sample in its comment shows the creation date as a local date-time string with no zone.
     */
    public static class DeliveryDetailBean  implements Serializable  {
        /**
         * orderSn : 10006-180806-14
         * platOrderSn : 2
         * orderQuantity : 9
         * goodsQuantity : 9
         * orderStatus : 21
         * orderStatusName : 待出库
         * createDate : 2018-08-05T15:18:00
         */
        public String orderSn;
        public String platOrderSn;

        public int orderQuantity;
        public int goodsQuantity;
        public int orderStatus;

        public String orderStatusName;
        public String createDate;
    }

    /**
     * Shipment row: carrier code and name, shipper number, quantity and a delivery date string.
     */
    public static class ShipperDetailBean   implements Serializable {
        /**
         * shipperCode : 11
         * shipperSn : 1605505
         * orderQuantity : 5
         * deliveryDate : 2018-07-11T00:00:00
         * shipperName : 中通快递
         */

        public String shipperCode;
        public String shipperSn;
        public int orderQuantity;
        public String deliveryDate;
        public String shipperName;
    }

    /**
     * Ties a barcode to a platform sub-order, to the commodity, color and size ids, and to a SKU
     * code.
     */
    public static class BarcodeDetail  implements Serializable {
        public String barcode;
        public String platOrderSn;
        public int sizeId;
        public int colorId;
        public int commodityId;
        public String skuCode;
        /**
         * A boxed Boolean, so it stays null when not set, and unboxing it into a boolean without a
         * null check throws NullPointerException.
         */
        public Boolean isRefund;
    }

    /**
     * One order log entry; the operator's user id and user type are kept as strings.
     */
    public static class OrderLog  implements Serializable {
        public String operateContent;   //订单日志
        public String operateDate;    //日期
        public String operateRealName;  //用户
        public String operateUserId;    //用户id
        public String operateUserName;
        public String operateUserType;

    }

    /**
     * Has the same fields as DeliveryDetailBean, but the two are distinct types, so the platDetail
     * and deliveryDetail lists cannot hold it.
     */
    public static class PlatDetail implements Serializable {
        public String orderSn;
        public String platOrderSn;
        public int orderQuantity;
        public int goodsQuantity;
        public int orderStatus;
        public String orderStatusName;
        public String createDate;
    }

}
