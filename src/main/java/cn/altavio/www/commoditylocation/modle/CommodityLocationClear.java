/*
 * Request naming one location in one warehouse by id, plus SignRequest's inherited fields.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.SignRequest;

public class CommodityLocationClear extends SignRequest {
    public String locationName;
    public int warehouseId;
}
