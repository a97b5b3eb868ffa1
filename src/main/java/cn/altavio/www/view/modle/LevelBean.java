/*
 * Serializable level record with a name and an int id; only the checked flag has a setter, so it
 * is the one value that can be toggled after loading.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class LevelBean implements Serializable {
    public String levelName;
    public boolean checked;
    public int levelId;

    public String getLevelName() {
        return levelName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getLevelId() {
        return levelId;
    }
}
