/*
 * Carries member list filters and paging on top of SignRequest. createDates and birthdays are
 * integer lists here, unlike the string arrays in VipGetListRequest.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class VipListRequest extends SignRequest {
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> professionalIds;
    public ArrayList<Integer> dataState;
    public ArrayList<Integer> createDates;
    public ArrayList<Integer> birthdays;
    public String keyword;
    public int pageIndex;
    public int pageSize;
}
