/*
 * Public-field holder for clientCategory, sessionId, clientVersion and TicketId, with no methods.
 */
package cn.altavio.www.view.modle;

public class PrintTicketInfo {

    public int clientCategory;
    public String sessionId;
    public String clientVersion;
    public String TicketId;

}
