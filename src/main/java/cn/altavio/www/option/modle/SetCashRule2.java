/*
 * Holds one public String array named value, with no default and no checks.
 */
package cn.altavio.www.option.modle;

public class SetCashRule2 {
    public String[] value;
}
