/*
 * Holds an array of date strings and a list of shop ids, with no behaviour.
 */
package cn.altavio.www.view.modle;

import java.util.List;

/**
 * 获取相应日期相应店铺的收益管理
 */

public class Accountsbyshop {
    public String[] dates;
    public List<Integer> shopIds;


}
