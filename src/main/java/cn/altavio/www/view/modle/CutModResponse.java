/*
 * Carries a cut ticket's ids, type, transactor, time, remark, factory id and detail lines, plus
 * two boolean flags. Its fields are public, yet most also have getters and setters; factoryId,
 * isReturn and restrictGoods have none.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CutModResponse extends SignRequest {

    public String cutTicketId;
    public String buyTicketId;
    public int cutType;
    public int transactorId;
    /**
     * cutTime is plain text; no format is checked.
     */
    public String cutTime;
    public String remark;
    public int factoryId ;

    /**
     * The detail list is stored and returned by reference and is null until set.
     */
    public ArrayList<BuyTicketDetailResponse> cutTicketDetails;
    public boolean isReturn;
    public boolean restrictGoods;//限制货品

    /**
     * clientCategory, clientVersion and sessionId are not declared in this class; these accessors
     * read and write the inherited fields of the same names.
     */
    public int getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(int clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCutTicketId() {
        return cutTicketId;
    }

    public void setCutTicketId(String cutTicketId) {
        this.cutTicketId = cutTicketId;
    }

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public int getCutType() {
        return cutType;
    }

    public void setCutType(int cutType) {
        this.cutType = cutType;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<BuyTicketDetailResponse> getCutTicketDetails() {
        return cutTicketDetails;
    }

    public void setCutTicketDetails(ArrayList<BuyTicketDetailResponse> cutTicketDetails) {
        this.cutTicketDetails = cutTicketDetails;
    }
}
