/*
 * Request pairing a down location and warehouse with an up location and warehouse, with no
 * ModelsBean list.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.SignRequest;

public class CommodityLocationMove extends SignRequest {
    public String downLocationName;
    public int downWarehouseId;
    public String upLocationName;
    public int upWarehouseId;
}
