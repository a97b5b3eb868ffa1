/*
 * Wraps a list of FlowsBean, each holding a flowType string and a bankCardId. Both levels have
 * getters only, and getFlows returns the list itself, or null when it is unset.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class TicketFlowsBean implements Serializable {

    public static class FlowsBean implements Serializable {
        public String flowType;
        public String bankCardId;

        public String getFlowType() {
            return flowType;
        }

        public String getBankCardId() {
            return bankCardId;
        }
    }

    public java.util.List<FlowsBean> flows;

    public java.util.List<FlowsBean> getFlows() {
        return flows;
    }
}
