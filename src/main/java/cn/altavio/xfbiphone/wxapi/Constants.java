/*
 * Static fields, so every class uses the same WeChat API and pay request instances.
 */
package cn.altavio.xfbiphone.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付：MyApplication.WX() 创建的 IWXAPI 和支付请求
 */
public class Constants {
    public static IWXAPI wx_api;
    public static PayReq req;
}
