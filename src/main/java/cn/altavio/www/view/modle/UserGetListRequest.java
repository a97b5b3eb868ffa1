/*
 * Signed request that adds a public list of shop ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class UserGetListRequest extends SignRequest {
    /**
     * 店铺ID列表
     */
    public ArrayList<Integer> shopIds;
}
