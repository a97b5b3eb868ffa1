package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

/**
 * A user entry with realName, an integer userId and a checked flag, each with a getter and a
 * setter. checked starts false and userId starts at 0 until set.
 */
public class TuoGuanBean implements Serializable {
    public String realName;
    public boolean checked;
    public int userId;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
