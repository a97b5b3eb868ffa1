/*
 * Request carrying a list of printer ids under PrinterIds.
 */
package cn.altavio.www.YunPrinter.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class YunInfo implements Serializable {
    public ArrayList<Integer> PrinterIds;
}
