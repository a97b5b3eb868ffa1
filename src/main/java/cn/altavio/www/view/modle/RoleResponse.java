/*
 * Extends BaseEntityResponse with a roleId, a roleName and a boolean flag.
 */
package cn.altavio.www.view.modle;

public class RoleResponse extends BaseEntityResponse {

    public int roleId;//	角色ID(最末级唯一)
    public String roleName;//	角色名称
    public boolean flag;
}
