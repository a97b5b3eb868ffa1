/*
 * Holds paged user-search input over SignRequest, serializable, all public fields with no
 * accessors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class UserListRequest extends SignRequest implements Serializable {
    /**
     * 起始页
     */
    public int pageIndex;
    /**
     * 每页条数
     */
    public int pageSize;
    /**
     * 搜索关键字
     */
    public String keyword;
    /**
     * 角色Id
     */
    public ArrayList<Integer> uroleIds;
    /**
     * 职务Id
     */
    public ArrayList<Integer> positionIds;
    /**
     * 部门Id
     */
    public ArrayList<Integer> departmentIds;
    /**
     * 状态
     */
    public ArrayList<Integer> dataState;
    /**
     * 店铺id
     */
    public ArrayList<Integer> shopIds;

    /**
     * Holds date strings as given. Nothing here checks the array length or the date format.
     */
    public String[] createTimes;
    /**
     * 入职日期范围
     */
    public String[] entryDates;
    /**
     * 离职日期范围
     */
    public String[] dimissionDates;

    /**
     * This list is separate from dataState above. Filling one leaves the other null.
     */
    public ArrayList<Integer> dataStates;
}
