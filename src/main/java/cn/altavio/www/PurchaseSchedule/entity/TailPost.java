/*
 * Filter and paging request: pageIndex and pageSize, a keyword, and id lists for colour, year,
 * season, category, supplier and brand.
 */
package cn.altavio.www.PurchaseSchedule.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TailPost implements Serializable {
    public int pageIndex;
    public int pageSize;
    public ArrayList<Integer> colorId;
    public ArrayList<Integer> years;
    public ArrayList<Integer> season;
    public ArrayList<Integer> categoryId;
    public ArrayList<Integer> supplierId;
    public ArrayList<Integer> brandId;
    public String keyword;
}
