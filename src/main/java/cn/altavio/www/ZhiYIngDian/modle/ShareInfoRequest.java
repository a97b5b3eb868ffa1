/*
 * SignRequest subclass carrying a share type, an order number and an isPack flag.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;

public class ShareInfoRequest extends SignRequest {

    public int shareType;
    public String orderSn;
    public boolean isPack;

}
