/*
 * Received message entry. It links a message id and its MsgContextBean content to an account, a
 * receiver and a read state. Private fields are reached through plain getters and setters.
 */
package cn.altavio.www.view.modle;

public class MsgAllBean
{
    /**
     * Numeric id kept next to the message object; the setters do not keep the two in step.
     */
    private int messageId;
    private MsgContextBean message;
    private String accountId;
    private int receverId;
    /**
     * 1 已读 0 未读
     */
    private int receveState;

    public int getMessageId()
    {
        return messageId;
    }

    public void setMessageId(int messageId)
    {
        this.messageId = messageId;
    }

    public MsgContextBean getMessage()
    {
        return message;
    }

    public void setMessage(MsgContextBean message)
    {
        this.message = message;
    }

    public String getAccountId()
    {
        return accountId;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public int getReceverId()
    {
        return receverId;
    }

    public void setReceverId(int receverId)
    {
        this.receverId = receverId;
    }

    /**
     * Returns the stored int as is; values other than 1 and 0 are not rejected.
     */
    public int getReceveState()
    {
        return receveState;
    }

    public void setReceveState(int receveState)
    {
        this.receveState = receveState;
    }
}
