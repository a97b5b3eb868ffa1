/*
 * Public-field page of NewInvoiceQueryResponse rows, held in stocks, with paging counts.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class NewInvoiceAll {
    public int count;
    public int pageCount;
    public int pageNo;
    public int pageSize;
    public ArrayList<NewInvoiceQueryResponse> stocks;
}
