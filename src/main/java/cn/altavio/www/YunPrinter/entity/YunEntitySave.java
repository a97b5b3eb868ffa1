/*
 * Printer save request. Most field names start with a capital letter, unlike YunEntity, and
 * PrinterId is a String.
 */
package cn.altavio.www.YunPrinter.entity;

import cn.altavio.www.view.modle.SignRequest;

public class YunEntitySave extends SignRequest {
    public String PrinterName;
    public String printTypeName;
    public int PrintType;
    public String Remark;
    public String PrinterKey;
    public String PrinterSn;
    public String PrinterId;
}
