/*
 * Serializable holder for one brand's name, id, flag and data state, with public fields, getters,
 * and a setter only for flag.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class BrandResponse implements Serializable {
    public String brandName;
    public int brandId;
    public int flag;
    public int dataState;

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
