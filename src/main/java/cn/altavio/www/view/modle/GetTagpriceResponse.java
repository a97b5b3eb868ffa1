/*
 * Holds the tag prices returned per commodity as a list of CommodityBean, each pairing an int
 * commodityId with a double tagPrice.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GetTagpriceResponse implements Serializable {

    /**
     * commodity : [{"commodityId":4698,"tagPrice":10}]
     */

    private ArrayList<CommodityBean> commodity;

    public ArrayList<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(ArrayList<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * Builds its text from the list's own toString. Items print as default Object text because
     * CommodityBean has no toString of its own, and an unset list prints as commodity=null.
     */
    @Override
    public String toString() {
        return "GetTagpriceResponse{" +
                "commodity=" + commodity +
                '}';
    }

    public static class CommodityBean implements Serializable {
        /**
         * commodityId : 4698
         * tagPrice : 10
         */

        private int commodityId;
        /**
         * Stored as a double, so a price of 10 prints as 10.0.
         */
        private double tagPrice;
        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public double getTagPrice() {
            return tagPrice;
        }

        public void setTagPrice(double tagPrice) {
            this.tagPrice = tagPrice;
        }
    }
}
