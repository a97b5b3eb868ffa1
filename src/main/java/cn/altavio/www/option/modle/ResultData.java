/*
 * Data holder pairing an integer quantityCalcType with an integer autoDays value.
 */
package cn.altavio.www.option.modle;

public class ResultData {
    public int quantityCalcType;
    public int autoDays;
}
