/*
 * Adds a category id and name to what BaseEntityResponse provides. It is Serializable.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class CustomerCategory extends BaseEntityResponse implements Serializable {
    public int customerCategoryId;
    public String customerCategoryName;

}
