/*
 * Request extending SignRequest with two public Strings, specifyDate and id.
 */
package cn.altavio.www.view.modle;

/**
 * 设置下一个收货单的请求
 */
public class ReceiveComplete extends SignRequest {


    public String specifyDate;
    public String id;

}
