/*
 * Serializable region record with a name and an int id; the checked flag is the only field with a
 * setter, so selection can change after loading.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class RegionBean implements Serializable {
    public String regionName;
    public boolean checked;
    public int regionId;

    public String getRegionName() {
        return regionName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getRegionId() {
        return regionId;
    }
}
