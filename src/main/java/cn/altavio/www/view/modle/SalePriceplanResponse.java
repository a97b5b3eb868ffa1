/*
 * Serializable holder pairing a sale price plan with a buy price plan by id and name, plus isDef,
 * flag, date strings and a remark.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SalePriceplanResponse extends BaseEntityResponse implements  Serializable{


    public int salePriceplanId;
    public int buyPriceplanId;
    public boolean isDef;
    public boolean flag;

    public String beginDate;
    public String endDate;

    public String salePriceplanName;
    public String buyPriceplanName;
    public String remark;
}
