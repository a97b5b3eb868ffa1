/*
 * One node of an area tree: parentId points up and children holds nested nodes of the same type.
 * Because every node is Serializable, a node serializes together with its whole subtree.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaResponse extends BaseEntityResponse implements Serializable {
    public int areaId;
    public String areaName;
    public int degree;
    public int parentId;
    public ArrayList<AreaResponse> children;


    public int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ArrayList<AreaResponse> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<AreaResponse> children) {
        this.children = children;
    }


}
