/*
 * One commodity's prices within a price plan, all held as strings, together with the commodity's
 * details and its history of price changes.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class PriceplanDetail {
    public int priceplanId;
    public int commodityId;
    public String extendPrice; // 加价
    public String buyoutPrice; // 进货价
    public String supplyPrice; // 供货价
    public String proxyPrice; // 代提价
    public String orderPrice; // 官网价
    public String exchangePrice; // 换货价

    public CommodityResponse commodity; // 商品详情
    public ArrayList<PriceplanHistory.PricesBean> prices; // 历史修改记录
    /**
     * Starts false, so a new row reads as not yet uploaded.
     */
    public boolean flag = false; // 是否上传过

}
