/*
 * Price change history for a price plan. Each entry records who made the change and when, the
 * changed amount, and the price values.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class PriceplanHistory implements Serializable {

    /**
     * priceplanId : 3
     * commodityId : 21735
     * alterNum : 0.00
     * Rowindex : 1
     * historyId : 4
     * priceName : 加价
     * alterDate : 2018-11-20T00:00:00
     * creatorId : a28061d1-e3fb-4e35-868b-678ca921ab3f
     */

    public ArrayList<PricesBean> prices;

    /**
     * Every value, dates and amounts included, is a string, for example alterNum "0.00" in the
     * sample above. Callers parse them as needed.
     */
    public static class PricesBean implements Serializable {

        public String historyId;
        public String alterDate;
        public String creatorId;
        public String realName;
        public String alterNum;

        public String extendPrice; // 加价
        public String buyoutPrice; // 进货价
        public String orderPrice; // 官网价
        public String supplyPrice; // 供货价
        public String proxyPrice; // 拿货价
        public String exchangePrice; // 换货价
        public String userName;
    }
}
