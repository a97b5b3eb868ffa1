/*
 * Carries only vipCategoryIds, a list of boxed Integer ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class RechargeInfoDel {

    public ArrayList<Integer> vipCategoryIds;//	套餐id
}
