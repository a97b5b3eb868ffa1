/*
 * Serializable set of public fields describing one colour to add, including its group id and help
 * code, with no methods or checks.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ColorAddRequest implements Serializable {
    public int colorId;
    public String colorName;
    public String helpCode;
    public int colorGroupId;
    public int dataState;
}
