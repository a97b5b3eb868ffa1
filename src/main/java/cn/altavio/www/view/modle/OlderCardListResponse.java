/*
 * Holds one ticket record as public fields: a set of role timestamps, each with a person object
 * and its id, plus quantity, amount, flags and print counts. Only a few fields have accessors, and
 * toString prints a small subset.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class OlderCardListResponse implements Serializable {

    public String accAuditTime;
    /**
     * Each role is stored twice, once as a CreatorResponse and once as an int id. Nothing keeps
     * the two in step, and the id defaults to 0 when unset.
     */
    public CreatorResponse accAuditor;
    public int accAuditorId;
    public String accountId;
    public double amount;
    public String approveTime;
    public CreatorResponse approver;
    public int approverId;
    public String auditTime;
    public CreatorResponse auditor;
    public int auditorId;
    public String checkTime;
    public boolean checked;
    public CreatorResponse checker;
    public int checkerId;
    public String completedTime;
    public CreatorResponse completer;
    public int completerId;
    public String createTime;
    public CreatorResponse creator;
    public int creatorId;
    public int flag;
    public CreatorResponse modifier;
    public int modifierId;
    public String modifyTime;
    public int printCount1;
    public int printCount2;
    public int quantity;
    public String remark;
    public int ticketState;
    public CreatorResponse transactor;
    public int transactorId;

    public int getTicketState() {
        return ticketState;
    }

    public void setTicketState(int ticketState) {
        this.ticketState = ticketState;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public CreatorResponse getTransactor() {
        return transactor;
    }

    public void setTransactor(CreatorResponse transactor) {
        this.transactor = transactor;
    }

    /**
     * Only ticketState and checked are printed. Logs built from toString therefore leave out
     * amounts, times and every person field.
     */
    @Override
    public String toString() {
        return "OlderCardListResponse{" +
                "ticketState=" + ticketState +
                ", checked=" + checked +
                '}';
    }
}
