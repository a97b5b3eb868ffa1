/*
 * Filter for shop account checks: a dates array, shop IDs and ticket types.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class Shopcheckaccounts {
    public String[] dates; // 日期数组
    public List<Integer> shopIds; // 店铺ID
    public List<Integer> ticketTypes; // 流水类型
}
