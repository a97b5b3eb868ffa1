/*
 * Message entry with the same fields and accessors as MsgAllBean: message id, MsgContextBean
 * content, account, receiver and read state. It holds data only, behind plain getters and setters.
 */
package cn.altavio.www.view.modle;

public class MsgInsideBean
{

    private int messageId;
    private MsgContextBean message;
    private String accountId;
    private int receverId;
    /**
     * Read-state code kept as an int. It defaults to 0 and no setter checks its range.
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

    public int getReceveState()
    {
        return receveState;
    }

    public void setReceveState(int receveState)
    {
        this.receveState = receveState;
    }
}
