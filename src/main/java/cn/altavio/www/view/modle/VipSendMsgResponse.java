/*
 * Five public String fields for one sent member message; even the ids are text.
 */
package cn.altavio.www.view.modle;

public class VipSendMsgResponse {
    public String vipMessageId;
    public String vipId;
    public String accountId;
    public String title;
    public String content;
}
