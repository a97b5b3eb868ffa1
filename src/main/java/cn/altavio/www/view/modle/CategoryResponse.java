/*
 * Serializable category node whose children list holds nodes of the same type, so one instance can
 * carry a whole category tree; getChildren hands back that list itself.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryResponse implements Serializable {
    public ArrayList<CategoryResponse> children;
    public int flag;
    public String categoryName;
    public int categoryId;

    public ArrayList<CategoryResponse> getChildren() {
        return children;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
