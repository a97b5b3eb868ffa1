/*
 * Request carrying a warehouse id and the id of its owning customer, on top of `SignRequest`.
 */
package cn.altavio.www.view;

import cn.altavio.www.view.modle.SignRequest;

public class WarehouseaddRequest extends SignRequest {

    /**
     *  仓库Id
     */
    public int warehouseid;

    /**
     *  仓库所属客户ID
     */
    public int customerid;

}
