/*
 * Carries role-saving input on top of SignRequest: role ids, permission ids, remark, role name and
 * role id, all kept by plain accessors.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class UroleAdd extends SignRequest {
    //角色列表
    private ArrayList<String> uroleIds;
    //权限
    private ArrayList<String> permissionIds;
    //备注
    private String remark;
    //角色名
    private String uroleName;
    // 添加角色时传递 为 ""
    private String uroleId;

    /**
     * Returns the stored list itself, so editing it changes this request. It is null until
     * setUroleIds runs.
     */
    public ArrayList<String> getUroleIds() {
        return uroleIds;
    }

    public void setUroleIds(ArrayList<String> uroleIds) {
        this.uroleIds = uroleIds;
    }

    public ArrayList<String> getPermissionIds() {
        return permissionIds;
    }

    public void setPermissionIds(ArrayList<String> permissionIds) {
        this.permissionIds = permissionIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUroleName() {
        return uroleName;
    }

    public void setUroleName(String uroleName) {
        this.uroleName = uroleName;
    }

    /**
     * Returns the id exactly as set, so an empty string and null stay distinct values to whoever
     * reads it.
     */
    public String getUroleId() {
        return uroleId;
    }

    public void setUroleId(String uroleId) {
        this.uroleId = uroleId;
    }
}
