/*
 * A request extending SignRequest that carries one vip id as a long.
 */
package cn.altavio.www.view.modle;

public class GetVipInfoRequest extends SignRequest {

    public long vipId;

}
