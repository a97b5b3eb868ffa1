/*
 * Holds six public lists of integer ids. Each list is null until assigned, and there are no
 * methods or checks.
 */
package cn.altavio.www.view.modle;

import java.util.List;

//筛选条件
public class CusModRequest {
    public List<Integer>regionIds;
    public List<Integer>customerCategoryIds;
    public List<Integer>levelIds;
    public List<Integer>areaIds;
    public List<Integer>exclusiveIds;
    public List<Integer>trusteeIds;
}
