/*
 * Public-field page of InStockQuery rows plus count, pageCount, pageNo and pageSize.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 新入库查询
 */

public class NewInStockQueryResponse implements Serializable {
    public int count;
    public int pageCount;
    public int pageNo;
    public int pageSize;
    public ArrayList<InStockQuery> stocks;
}
