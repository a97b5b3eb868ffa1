/*
 * Carries a list of customer id strings alongside the fields of SignRequest.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;
import java.util.ArrayList;

public class CustomerUpdateEnableRequest extends SignRequest {
    public ArrayList<String> customerIds;
}
