/*
 * Pairs a year with an int flag. Both are public, and flag can also be changed later through
 * setFlag.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class Year implements Serializable {
    public int year;
    public int flag;

    public int getYear() {
        return year;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The argument order is flag then year, the reverse of the field order. Because both are int,
     * swapping them still compiles but silently stores the values in the wrong fields.
     */
    public Year(int flag, int year) {
        this.flag = flag;
        this.year = year;
    }
}
