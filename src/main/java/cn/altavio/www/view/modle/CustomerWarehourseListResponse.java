/*
 * Serializable set of public fields that links a customer to a warehouse by id and nested record,
 * with a sort value, a default flag and the extra isSelected and flag fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class CustomerWarehourseListResponse implements Serializable {

    public String accountId;
    public String createTime;
    public int creatorId;
    public CustomerResponse customer;
    public int customerCategoryId;
    public int customerId;
    public String customerName;
    public int dataState;
    public boolean isDef;
    public int modifierId;
    public String modifyTime;
    public int sort;
    public WarehouseResponse warehouse;
    public int warehouseId;

    public boolean isSelected;
    public int flag;
}
