package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

/**
 * A urole's name and id plus a checked flag. Only checked has a setter; the other two are set
 * through the public fields.
 */
public class UroleListBean implements Serializable {
    public String uroleName;
    public boolean checked;
    public int uroleId;

    public String getUroleName() {
        return uroleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getUroleId() {
        return uroleId;
    }
}
