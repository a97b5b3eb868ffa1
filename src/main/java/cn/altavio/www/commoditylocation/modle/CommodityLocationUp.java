/*
 * Request naming one location and warehouse, plus the ModelsBean entries sent with it.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.SignRequest;

import java.util.List;

public class CommodityLocationUp extends SignRequest {
    public String locationName;
    public List<ModelsBean> models;
    public int warehouseId;
}
