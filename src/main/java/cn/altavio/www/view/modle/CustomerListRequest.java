/*
 * Public request fields: a default flag, a keyword, page index and size, and lists of area,
 * category and state ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CustomerListRequest extends SignRequest {
    public boolean isDef;
    public String keyword;
    public int pageIndex;
    public int pageSize;

    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> dataState;
}
