/*
 * One page of dozen code location results, with the total count and paging numbers.
 */
package cn.altavio.www.barcode.model;

import java.util.ArrayList;

public class DozenCodeLocation {

    public int count;
    public ArrayList<DozenCodeLocationCode> codes;
    public int pageNo;
    public int pageSize;
    public int pageCount;
}
