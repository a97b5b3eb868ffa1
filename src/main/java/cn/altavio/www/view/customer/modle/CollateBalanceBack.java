/*
 * One page of reconciliation results: paging numbers plus the CollateBalance records for that
 * page.
 */
package cn.altavio.www.view.customer.modle;

import java.util.ArrayList;

/**
 * 客户对账  返回给前端的所有数据
 */
public class CollateBalanceBack {

    public int     pageNo;
    public int     pageSize;
    public int     pageCount;
    public int       count;

    public ArrayList<CollateBalance> collates;//对账信息列表
}
