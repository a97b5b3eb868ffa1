/*
 * One cloud printer row; check drives the check mark that YunListAdapter draws.
 */
package cn.altavio.www.YunPrinter.entity;

import java.io.Serializable;

public class YunEntity implements Serializable {
    public int printerId;
    public int printType;
    public String printTypeName;
    public String printerName;
    public String remark;
    public String printerKey;
    public String printerSn;
    public boolean check;
}
