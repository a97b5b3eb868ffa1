/*
 * Response extending SignRequest with an id String and a time String.
 */
package cn.altavio.www.view.modle;

/**
 * 用户注册--响应
 */
public class RegistResponse extends SignRequest{
    public String id;//	用户ID
    public String time;//	有效时长
}
