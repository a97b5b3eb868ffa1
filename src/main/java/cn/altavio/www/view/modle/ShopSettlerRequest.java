/*
 * Request for shop settlement data. It carries a createDates range, a date string and the ticket
 * state codes to include, along with SignRequest's session fields. All three fields are private
 * with plain accessors.
 */
package cn.altavio.www.view.modle;

public class ShopSettlerRequest extends SignRequest {

    private String[] createDates;
    private String date;


    /**
     * ticketState : [0,1,7,8,15]
     * createDates : ["2017-06-01","2019-09-31"]
     * date : 0
     */

    private int[] ticketState;

    public String[] getCreateDates() {
        return createDates;
    }

    public void setCreateDates(String[] createDates) {
        this.createDates = createDates;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int[] getTicketState() {
        return ticketState;
    }

    public void setTicketState(int[] ticketState) {
        this.ticketState = ticketState;
    }
}
