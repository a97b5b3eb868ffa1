/*
 * Request extending SignRequest whose only field is the public orderSn array.
 */
package cn.altavio.www.view.modle;

/**
 * 强制验货--请求
 */
public class QiangZhiYanHuoRequest extends SignRequest {

    public String[] orderSn;//采购收货单ID
}
