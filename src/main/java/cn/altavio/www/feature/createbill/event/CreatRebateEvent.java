/*
 * Carries one rebate value; the constructor always replaces the 1.0 default.
 */
package cn.altavio.www.feature.createbill.event;

public class CreatRebateEvent {
    public double rebate = 1.0;

    public CreatRebateEvent(double rebate){
        this.rebate = rebate;
    }
}
