/*
 * Holds one color's display attributes (id, name, picture URL and component text) as a
 * serializable value object whose toString prints all four, with the strings in quotes.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ComponentsAttri implements Serializable {
    public int colorId;
    public String pictureUrl = "";
    public String colorName;
    public String component ;


    @Override
    public String toString() {
        return "ComponentsAttri{" +
                "colorId=" + colorId +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", colorName='" + colorName + '\'' +
                ", component='" + component + '\'' +
                '}';
    }
}
