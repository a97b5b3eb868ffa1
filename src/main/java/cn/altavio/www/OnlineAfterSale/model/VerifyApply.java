/*
 * Review of one order: a remark, an afterSaleStatus value and a warehouseId.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.SignRequest;

public class VerifyApply extends SignRequest {
    public String afterSaleSn;
    public String dealRemark;
    public int afterSaleStatus;
    public int warehouseId;
}
