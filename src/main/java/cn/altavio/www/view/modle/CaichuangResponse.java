/*
 * Holds a flat record of counts and ids: quantity and amount; completed, cut, loss, work and take
 * quantities; transactor, auditor and fauditor ids; a supplier id; and buy type, season and year
 * codes. It does no calculation, and every method only reads or writes one field. Several fields
 * are declared between accessors, so the full field list is spread through the class.
 */
package cn.altavio.www.view.modle;

public class CaichuangResponse {
    /**
     * Every count and the amount are ints, so fractional amounts cannot be held. Sums a caller
     * builds from them wrap around past Integer.MAX_VALUE.
     */
    private int quantity;
    private int amount;
    private int comQuantity;
    private int cutQuantity;
    private int lossQuantity;
    private int workQuantity;
    private int transactorId;
    private int auditorId;
    /**
     * The audit time is kept as a string, with no parsing or format check here.
     */
    private String auditTime;
    private int fauditorId;
    private int supplierId;

    public int getTakeQuantity() {
        return takeQuantity;
    }

    public void setTakeQuantity(int takeQuantity) {
        this.takeQuantity = takeQuantity;
    }

    /**
     * This field is public, unlike the others, so callers can read or write it directly as well as
     * through getTakeQuantity and setTakeQuantity. Both paths change the same value.
     */
    public int takeQuantity;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    /**
     * buyType, season and years are plain int codes that are not checked against any set of
     * allowed values. An unset code reads as 0.
     */
    private int buyType;

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    private int season;

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    private int years;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    public int getCutQuantity() {
        return cutQuantity;
    }

    public void setCutQuantity(int cutQuantity) {
        this.cutQuantity = cutQuantity;
    }

    public int getLossQuantity() {
        return lossQuantity;
    }

    public void setLossQuantity(int lossQuantity) {
        this.lossQuantity = lossQuantity;
    }

    public int getWorkQuantity() {
        return workQuantity;
    }

    public void setWorkQuantity(int workQuantity) {
        this.workQuantity = workQuantity;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getFauditorId() {
        return fauditorId;
    }

    public void setFauditorId(int fauditorId) {
        this.fauditorId = fauditorId;
    }
}
