/*
 * Session-carrying request extended with paging fields and a member id.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;

public class MyYouhuiquanRequest extends SignRequest {
    public Integer pageIndex;
    public Integer pageSize;
    public String vipId;
}
