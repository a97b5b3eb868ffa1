/*
 * Adds a warehouse id and a commodity id to SignRequest.
 */
package cn.altavio.www.view.modle;

public class CommodityInfoRequest extends SignRequest {

    public int warehouseId;
    public int commodityId;
}
