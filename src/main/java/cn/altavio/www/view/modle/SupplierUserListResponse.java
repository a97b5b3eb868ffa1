/*
 * Row for one supplier user with audit fields and a nested supplier; here supplierId is a String,
 * unlike the int in SupplierUser.
 */
package cn.altavio.www.view.modle;

public class SupplierUserListResponse {

    public int dataState;
    public String createTime;
    public int creatorId;
    public String modifyTime;
    public int modifierId;
    public String supplierId;
    public String accountId;
    public int customerId;
    public String userName;
    public SupplierResponse supplier;
    public String fromAccountId;


}
