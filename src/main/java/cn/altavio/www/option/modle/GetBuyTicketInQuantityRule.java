/*
 * Plain data holder carrying one integer quantityCalcType setting, with no behavior.
 */
package cn.altavio.www.option.modle;

public class GetBuyTicketInQuantityRule {
    public int quantityCalcType;
}
