/*
 * Carries an area id, its name and a type string as public mutable fields, all set by the one
 * constructor.
 */
package cn.altavio.www.feature.createbill.event;

public class CheckBillFilterProductListEvent {
    public int areaId;
    public String type;
    public String areaName;

    public CheckBillFilterProductListEvent(int areaId, String type, String areaName){
        this.areaId = areaId;
        this.type = type;
        this.areaName = areaName;
    }
}
