/*
 * Request pairing a down location and warehouse with an up location and warehouse, plus ModelsBean
 * entries, each listing color, commodity and size ids.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.SignRequest;

import java.util.List;

public class CommodityLocationMod extends SignRequest {
    public String downLocationName;
    public int downWarehouseId;
    public List<ModelsBean> models;
    public String upLocationName;
    public int upWarehouseId;
}
