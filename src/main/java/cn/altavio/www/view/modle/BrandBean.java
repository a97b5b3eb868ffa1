/*
 * Serializable brand id and name, exposed as public fields with getters but no setters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class BrandBean implements Serializable {

    public int brandId;
    public String brandName;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}
