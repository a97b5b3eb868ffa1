/*
 * Serializable page of orders: a pageCount plus a list of OrdersBean entries. Each order holds its
 * identifiers, status, dates, shipping and contact details, and amounts kept as Strings. It also
 * holds two nested lists: PlatDetailBean entries carrying platform order numbers, and
 * GoodsDetailBean entries describing each item line. Of the order fields, only checked, expan, the
 * status name, shipper number and shipper name have setters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class PeiFaBean implements Serializable {
    public int pageCount;
    /**
     * getOrders returns this list itself, so edits to its entries change the page held here.
     */
    public List<OrdersBean> orders;

    public int getPageCount() {
        return pageCount;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean implements Serializable {
        /**
         * checked has both a getter and a setter, so a single order can be marked or unmarked
         * without rebuilding the list.
         */
        public boolean checked;
        public String platformTypeName;
        public String orderSn;
        public String platOrderSn;
        /**
         * platDetail is a list, so one order can carry several PlatDetailBean entries, each with
         * its own platOrderSn, alongside the single platOrderSn field above.
         */
        public List<PeiFaBean.OrdersBean.PlatDetailBean> platDetail;
        public String orderStatusName;
        public String createDate;
        public String deliveryDate;
        public String shipperSn;
        public String shipperName;
        public String shipperMethodName;
        public String contactAddress;
        public String contactName;
        public String contactMobile;
        /**
         * actualAmount is a String, not a number, so it must be parsed before any arithmetic.
         */
        public String actualAmount;
        /**
         * orderQuantity is an int held on its own; nothing here derives it from the goodsDetail
         * quantities.
         */
        public int orderQuantity;
        /**
         * expan is a plain boolean that defaults to false; setExpan writes it and isExpan reads it
         * back.
         */
        public boolean expan;
        public List<PeiFaBean.OrdersBean.GoodsDetailBean> goodsDetail;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPlatformTypeName() {
            return platformTypeName;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPlatOrderSn() {
            return platOrderSn;
        }

        public List<PeiFaBean.OrdersBean.PlatDetailBean> getPlatDetail() {
            return platDetail;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getShipperSn() {
            return shipperSn;
        }

        /**
         * Shipper number and shipper name have setters, unlike shipperMethodName, which can only
         * be read.
         */
        public void setShipperSn(String shipperSn) {
            this.shipperSn = shipperSn;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperMethodName() {
            return shipperMethodName;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public int getOrderQuantity() {
            return orderQuantity;
        }

        public boolean isExpan() {
            return expan;
        }

        public void setExpan(boolean expan) {
            this.expan = expan;
        }

        public List<PeiFaBean.OrdersBean.GoodsDetailBean> getGoodsDetail() {
            return goodsDetail;
        }

        public static class PlatDetailBean implements Serializable {
            public String platOrderSn;

            public String getPlatOrderSn() {
                return platOrderSn;
            }
        }

        /**
         * One item line of an order. quantity is an int, while amount, like actualAmount, is a
         * String.
         */
        public static class GoodsDetailBean implements Serializable {
            public String picturePath;
            public String styleNumber;
            public String commodityName;
            public String colorName;
            public String sizeName;
            public int quantity;
            public String amount;

            public String getPicturePath() {
                return picturePath;
            }

            public String getStyleNumber() {
                return styleNumber;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getColorName() {
                return colorName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
