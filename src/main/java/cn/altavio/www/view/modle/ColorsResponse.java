/*
 * Holds one color group, with its id, name, a flag and its list of Color entries, alongside the
 * fields inherited from BaseEntityResponse. The fields are public and also have accessors. The
 * colors list is null until set, and the getter returns that same list.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ColorsResponse extends BaseEntityResponse implements Serializable {

    public int flag;
    public int colorGroupId;
    public String colorGroupName;
    public ArrayList<Color> colors;

    public ArrayList<Color> getColors() {
        return colors;
    }

    public void setColors(ArrayList<Color> colors) {
        this.colors = colors;
    }

    public String getColorGroupName() {
        return colorGroupName;
    }

    public void setColorGroupName(String colorGroupName) {
        this.colorGroupName = colorGroupName;
    }

    public int getColorGroupId() {
        return colorGroupId;
    }

    public void setColorGroupId(int colorGroupId) {
        this.colorGroupId = colorGroupId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
