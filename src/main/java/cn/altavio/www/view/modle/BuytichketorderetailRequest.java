/*
 * A SignRequest adding a ticket id and a commodity id, both held as strings.
 */
package cn.altavio.www.view.modle;

public class BuytichketorderetailRequest extends SignRequest {
    public String buyTicketId;
    public String commodityId;
}
