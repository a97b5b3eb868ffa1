/*
 * Holds one shop's row of figures as a plain bean: an integer id, a name, and eight amount strings
 * that start out null until a setter fills them, while the id starts at 0. Each getter returns
 * exactly what its setter last stored, with no checks or conversion between them.
 */
package cn.altavio.www.ZhiYIngDian.modle;

/**
 * Response row for one shop. The amounts are kept as strings, so no numeric rounding or parsing
 * happens on the client.
 */
public class MendianhuizongRespone {
    /**
     * Holds the server's shop identifier, which is not displayed by the adapter.
     */
    private int shopID;
    private String shopName;
    /**
     * The six period fields come in pairs, current versus previous, for day, week and month, each
     * set and read on its own.
     */
    private String currDayRechargeAmount;
    private String yesterDayRechargeAmount;
    private String currWeekRechargeAmount;
    private String lastWeekRechargeAmount;
    private String currMonthRechargeAmount;
    private String lastMonthRechargeAmount;
    /**
     * Unlike the six fields above, this one carries no period qualifier in its name.
     */
    private String rechargeAmount;
    /**
     * The only figure here that is not a recharge amount.
     */
    private String retailAmount;

    public int getShopID() {
        return shopID;
    }

    /**
     * Any int is accepted, zero and negatives included; nothing checks it against other rows.
     */
    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        // The string is stored as given, null or blank included, so callers reading it should be
        // ready for both.
        this.shopName = shopName;
    }

    public String getCurrDayRechargeAmount() {
        return currDayRechargeAmount;
    }

    public void setCurrDayRechargeAmount(String currDayRechargeAmount) {
        // No format check happens, so text that is not a number passes straight through to whoever
        // reads it.
        this.currDayRechargeAmount = currDayRechargeAmount;
    }

    public String getYesterDayRechargeAmount() {
        return yesterDayRechargeAmount;
    }

    public void setYesterDayRechargeAmount(String yesterDayRechargeAmount) {
        this.yesterDayRechargeAmount = yesterDayRechargeAmount;
    }

    public String getCurrWeekRechargeAmount() {
        return currWeekRechargeAmount;
    }

    public void setCurrWeekRechargeAmount(String currWeekRechargeAmount) {
        this.currWeekRechargeAmount = currWeekRechargeAmount;
    }

    public String getLastWeekRechargeAmount() {
        return lastWeekRechargeAmount;
    }

    public void setLastWeekRechargeAmount(String lastWeekRechargeAmount) {
        this.lastWeekRechargeAmount = lastWeekRechargeAmount;
    }

    public String getCurrMonthRechargeAmount() {
        return currMonthRechargeAmount;
    }

    public void setCurrMonthRechargeAmount(String currMonthRechargeAmount) {
        this.currMonthRechargeAmount = currMonthRechargeAmount;
    }

    public String getLastMonthRechargeAmount() {
        return lastMonthRechargeAmount;
    }

    public void setLastMonthRechargeAmount(String lastMonthRechargeAmount) {
        this.lastMonthRechargeAmount = lastMonthRechargeAmount;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRetailAmount() {
        return retailAmount;
    }

    public void setRetailAmount(String retailAmount) {
        this.retailAmount = retailAmount;
    }
}
