/*
 * Carries a single string, always set from the constructor argument.
 */
package cn.altavio.www.feature.createbill.event;

public class  CreateEvent {
    public String str = "";
    public CreateEvent(String str){
        this.str = str;
    }
}
