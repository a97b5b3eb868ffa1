/*
 * Holds a list of LastPriceBean entries, each carrying a commodity id, a sale type, a color id and
 * a last price as text.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class DeliveryLastPriceResponse extends BaseEntityResponse {

    /**
     * Null until setLastPrice runs; the getter returns the same list, not a copy.
     */
    private List<LastPriceBean> lastPrice;

    public List<LastPriceBean> getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(List<LastPriceBean> lastPrice) {
        this.lastPrice = lastPrice;
    }

    /**
     * Static nested class, so entries can be created without an enclosing
     * DeliveryLastPriceResponse, unlike the inner classes of CustomerCheckDetailResponse.
     */
    public static class LastPriceBean implements Serializable{
        private int commodityId;
        private int saleType;
        private int colorId;
        /**
         * The price is a String, so callers must parse it before doing arithmetic.
         */
        private String lastPrice;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }
    }
}
