/*
 * Serializable supplier category record holding an id and a name in public fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SupplierCategory extends BaseEntityResponse implements Serializable {

    public String supplierCategoryName;
    public int supplierCategoryId;
}
