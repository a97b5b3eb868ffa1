/*
 * Pairs a style id with its name, both read through getters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class StyleResponse implements Serializable {
    public int styleId;
    public String styleName;

    public int getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }
}
