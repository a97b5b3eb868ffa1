/*
 * Serializable cell for one colour and size, carrying both names, a quantity held as text and a
 * selectkey string. colorId and sizeId have no accessors and are read and written through the
 * public fields. Each string field has a plain getter and setter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ColorsSizeEntity implements Serializable {
    public String quantity;
    public String selectkey;
    public int colorId;
    public int sizeId;
    public String sizeName;
    public String colorName;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSelectkey() {
        return selectkey;
    }

    public void setSelectkey(String selectkey) {
        this.selectkey = selectkey;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
