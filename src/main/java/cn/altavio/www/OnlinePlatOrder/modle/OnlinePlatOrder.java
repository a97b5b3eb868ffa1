/*
 * One page of online orders with its paging counters: page number, page size, total count and page
 * count.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.ArrayList;

public class OnlinePlatOrder {

    public int pageNo;
    public int pageSize ;
    public int count;
    public int pageCount;

    public ArrayList<OnlinePlatOrderList> orders;
}
