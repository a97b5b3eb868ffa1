/*
 * Serializable record mixing property, style type, gender and colour entries with a component,
 * help code and picture URL. Getters cover only the property, style type, gender and help code
 * fields. colorId and the color object are separate fields, and nothing here keeps them in step.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class Element implements Serializable {
    public String propertyName;
    public int propertyId;
    public String styleTypeName;
    public int styleTypeId;
    public String genderName;
    public int genderId;
    public int colorId;
    public Color color;
    public String component;
    public String helpCode;
    public String pictureUrl;

    public String getPropertyName() {
        return propertyName;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public int getStyleTypeId() {
        return styleTypeId;
    }

    public String getGenderName() {
        return genderName;
    }

    public int getGenderId() {
        return genderId;
    }

    public String getHelpCode() {
        return helpCode;
    }
}
