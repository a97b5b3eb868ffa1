/*
 * Three public int ids naming a message, a template and a reminder log entry.
 */
package cn.altavio.www.view.modle;

public class VipMsgTempletVerify {

    public int msgId;//消息ID
    public int templetId;//模板ID
    public int remindId;//提醒消息日志ID
}
