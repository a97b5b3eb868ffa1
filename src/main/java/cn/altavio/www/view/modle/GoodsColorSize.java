/*
 * Serializable record pairing one color's name, id and quantity with its list of size entries;
 * every field is public, so it can be set directly as well as through a setter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsColorSize implements Serializable {
    public String colorName;
    public int quantity;
    public ArrayList<SizesEntity> sizes;
    public int colorId;

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if no list was set.
     */
    public ArrayList<SizesEntity> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<SizesEntity> sizes) {
        this.sizes = sizes;
    }
}
