/*
 * Describes one size in a color-and-size grid: its ID, size group, name, sort order, data state,
 * two integer flags, a barcode string and three quantity counts. The fields are public, and most
 * have plain getters and setters that read or write the same field.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * 颜色尺码中的尺码
 */

public class Size implements Serializable {
    public    int      sizeId ;     // 尺码Id
    public    int      sizeGroupId ;
    public    String   sizeName ;     // 尺码名
    public    int      sort ;
    public    int      dataState ; // 数据状态 0 正常 -1 冻结 1 删除
    public    int      flag;
    public    int      flag2;
    /**
     * barCodes is a single String with no getter or setter.
     */
    public  String barCodes; //条码
    /**
     * quantity, comQuantity and uncomQuantity have getters but no setters, so they are filled by
     * assigning the public fields. Nothing here keeps comQuantity plus uncomQuantity equal to
     * quantity.
     */
    public    int      quantity;      // 数量
    public    int      comQuantity;   // 已完成数量
    public    int      uncomQuantity; // 未完成数量

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }


    public int getSizeGroupId() {
        return sizeGroupId;
    }

    public void setSizeGroupId(int sizeGroupId) {
        this.sizeGroupId = sizeGroupId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag2() {
        return flag2;
    }

    public void setFlag2(int flag2) {
        this.flag2 = flag2;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public int getUncomQuantity() {
        return uncomQuantity;
    }
}
