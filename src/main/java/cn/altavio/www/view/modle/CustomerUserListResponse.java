/*
 * Public fields for a customer user row; fromAccountId is a String here, while CustomerMod keeps
 * it as an int.
 */
package cn.altavio.www.view.modle;

public class CustomerUserListResponse {

    public int customerId;
    public String userName;
    public int creatorId;
    public int modifierId;
    public int dataState;
    public String createTime;
    public String modifyTime;
    public String fromAccountId;
    public String accountId;
    public CustomerResponse customer;
}
