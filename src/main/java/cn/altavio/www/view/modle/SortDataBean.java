/*
 * Serializable pair of a field name and boolean sort flag, no accessors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SortDataBean implements Serializable {

    public String fieldName;
    public boolean sortValue;

}
