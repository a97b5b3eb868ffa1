/*
 * Serializable pair of a String option id and a String value, read through getters only.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class OptionResponse implements Serializable {
    public String optionId;
    public String optionValue;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
