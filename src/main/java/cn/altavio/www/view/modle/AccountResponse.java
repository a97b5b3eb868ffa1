/*
 * Public account fields: name, role as both roleId and a nested RoleResponse, and contact and
 * service details, on top of the inherited BaseEntityResponse fields.
 */
package cn.altavio.www.view.modle;

public class AccountResponse extends BaseEntityResponse {

    public String accountName;
    public int roleId;
    public RoleResponse role;
    public String weixin;
    public String email;
    public String linkman;
    public String mobilePhone;
    public String serviceDuedate;
    public String companyAddr;


}
