/*
 * Carries a ticket id and an integer ticketType alongside the fields of SignRequest.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;

public class BankCardTicketFlowsRequest extends SignRequest {
    public String ticketId;
    public int ticketType;
}
