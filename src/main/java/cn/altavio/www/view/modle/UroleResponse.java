/*
 * Holds a role's name, id and remark, together with its permission ids, which are strings rather
 * than ints.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class UroleResponse implements Serializable {
    public String uroleName;
    public int uroleId;
    public String remark;
    public ArrayList<String> permissionIds;

    public String getUroleName() {
        return uroleName;
    }

    public int getUroleId() {
        return uroleId;
    }

    public ArrayList<String> getPermissionIds() {
        return permissionIds;
    }
}
