/*
 * Groups a user's realName and userId with a list of OptionResponse entries.
 */
package cn.altavio.www.option.modle;

import cn.altavio.www.view.modle.OptionResponse;

import java.util.ArrayList;

public class ShopUserRule {
    public String realName;
    public int userId;
    public ArrayList<OptionResponse> options;
}
