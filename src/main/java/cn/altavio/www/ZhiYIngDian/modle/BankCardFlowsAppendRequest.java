/*
 * Adds bank-card flows to one ticket: ticketId and ticketType name the ticket, and flows holds one
 * entry per flow. The fields are public and also have setters, so either style can fill it. Ids
 * and types are all strings.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;
import java.io.Serializable;
import java.util.List;

public class BankCardFlowsAppendRequest extends SignRequest {
    public String ticketId;
    public String ticketType;
    public List<BankCardFlowsAppendRequest.FlowsBean> flows;

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setFlows(List<BankCardFlowsAppendRequest.FlowsBean> flows) {
        this.flows = flows;
    }

    /**
     * One flow line: a flowType and the bankCardId it uses. Only flowType has a getter.
     */
    public static class FlowsBean implements Serializable {
        public String flowType;
        public String bankCardId;

        public String getFlowType() {
            return flowType;
        }

        public void setFlowType(String flowType) {
            this.flowType = flowType;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }
    }
}
