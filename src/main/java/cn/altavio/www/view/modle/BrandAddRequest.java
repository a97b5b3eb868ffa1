/*
 * A serializable holder for a brand's id, name and dataState, with no methods.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class BrandAddRequest implements Serializable {
    public int brandId;
    public String brandName;
    public int dataState;
}
