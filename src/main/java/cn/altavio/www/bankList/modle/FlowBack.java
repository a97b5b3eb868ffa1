/*
 * Holds one page of flow records with its paging data: a total amount kept as text, a record
 * count, page size, page count and current page number. Each record in the list is a flat set of
 * public fields for card, bank, times, amount, flow type and ticket data, with no methods or
 * checks.
 */
package cn.altavio.www.bankList.modle;

import java.util.List;

public class FlowBack {

    public String totalAmount;
    public int count;
    public int pageSize;
    public int pageCount;
    public int pageNo;
    public List<FlowsBean> flows;

    public static class FlowsBean {

        public String bankCardId;
        public String bankName;
        public String businessTime;
        public String completedTime;
        public String flowAmount;
        public String flowDate;
        public int flowId;
        public int flowType;
        public String flowTypeDesc;
        public String flowTypeName;
        public String openAccount;
        public String openName;
        public String remark;
        public String suppcustName;
        public String ticketId;
        public int ticketType;
        public String ticketTypeDesc;
        public String ticketTypeName;

    }
}
