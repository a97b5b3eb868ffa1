/*
 * One page of after-sale orders: the afterSale rows plus a count.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;
import java.util.List;

public class AfterSaleBack implements Serializable {
    public List<AfterSaleList> afterSale;
    public int count;
}
