/*
 * Holds only a list of boxed integer issue ids.
 */
package cn.altavio.www.vip.modle;

import java.util.List;

public class GetVipNewGitCouponPost {
    public List<Integer> issueIds;
}
