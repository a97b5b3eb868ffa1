/*
 * Extends SignRequest with a list of member ids held as strings.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class VipOpRequst extends SignRequest{
    public ArrayList<String> vipIds;
}
