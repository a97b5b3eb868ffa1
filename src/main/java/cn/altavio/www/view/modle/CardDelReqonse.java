/*
 * Adds an order type and a commodity id to the SignRequest fields.
 */
package cn.altavio.www.view.modle;

public class CardDelReqonse extends SignRequest {
    public int orderType;
    public int commodityId;
}
