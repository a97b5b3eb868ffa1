/*
 * One node of a permission tree: an id, a name, a sort order, a flag, and a list of child nodes of
 * the same type, so a whole hierarchy nests recursively. The fields are private and are reached
 * only through the getters and setters.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class PermissionResponse {

    /**
     * permissionId : 401dc616-a329-458d-bc36-550818aea548
     * permissionName : 测试
     * sort : 5
     * flag : 1
     * children : [{"permissionId":"5625a4881e7048fcaa0a07d7df9c90f6","permissionName":"修改Affix","sort":0,"flag":1,"children":null},{"permissionId":"f14eaf53f74d4261a0260d2d76ae2567","permissionName":"添加Affix","sort":0,"flag":1,"children":null}]
     */

    private String permissionId;
    private String permissionName;
    private int sort;
    private int flag;
    /**
     * Null on leaf nodes, as in the sample above, so code that walks the tree must check for null
     * before iterating.
     */
    private ArrayList<PermissionResponse> children;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list also show through
     * getChildren.
     */
    public void setChildren(ArrayList<PermissionResponse> children) {
        this.children = children;
    }

    public int getSort() {
        return sort;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public ArrayList<PermissionResponse> getChildren() {
        return children;
    }
}
