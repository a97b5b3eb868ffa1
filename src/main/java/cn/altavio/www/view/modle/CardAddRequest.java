/*
 * A SignRequest for adding items for a supplier and commodity. Each Detail is one color/size pair
 * with its price, tag price and quantity. setDetails stores the caller's list by reference, so the
 * list must be complete before the request is sent.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CardAddRequest extends SignRequest {
    public int supplierId;
    public int commodityId;
    public int orderType;
    /**
     * One entry per color/size pair; the class does not merge duplicate pairs.
     */
    public ArrayList<CardAddRequest.Detail> details;

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setDetails(ArrayList<CardAddRequest.Detail> details) {
        this.details = details;
    }

    public static class Detail implements Serializable {
        public double price;
        /**
         * tagPrice has no setter, so callers assign the field directly or leave it at 0.
         */
        public double tagPrice;
        public int quantity;
        public int colorId;
        public int sizeId;

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }
    }
}
