/*
 * Cause query by order status, after-sale type and the obtainGoods flag.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.SignRequest;

public class AfterSaleCausePost extends SignRequest {
    public int orderStatus;
    public int afterSaleType;
    public boolean obtainGoods;
}
