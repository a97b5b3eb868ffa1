/*
 * Carries a size group's name and id, its SizesEntity list, and a single quantity with a size
 * name. All fields are public and have read-only getters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SizeQuantitiesEntity implements Serializable {
    public String sizeGroupName;
    public int sizeGroupId;
    public ArrayList<SizesEntity> sizes;
    /**
     * An int that stays 0 until assigned.
     */
    public int quantity;
    public String sizeName;

    public String getSizeGroupName() {
        return sizeGroupName;
    }

    public int getSizeGroupId() {
        return sizeGroupId;
    }

    public ArrayList<SizesEntity> getSizes() {
        return sizes;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSizeName() {
        return sizeName;
    }
}
