/*
 * Carries the fields of a member level to send, on top of SignRequest, through private fields with
 * get and set pairs whose names mirror VipCategoryResponse.
 */
package cn.altavio.www.view.modle;

public class VipCategoryAddRequest extends SignRequest {
    /**
     * Every field but the name is a primitive, so none can be null: an unset id, state, rebate,
     * amount or sort stays 0, and autoupgr stays false.
     */
    private int vipCategoryId;
    private int dataState;
    private String vipCategoryName;
    private double rebate;
    private double amount;
    private boolean autoupgr;
    private int sort;

    public int getVipCategoryId() {
        return vipCategoryId;
    }

    public void setVipCategoryId(int vipCategoryId) {
        this.vipCategoryId = vipCategoryId;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public String getVipCategoryName() {
        return vipCategoryName;
    }

    public void setVipCategoryName(String vipCategoryName) {
        this.vipCategoryName = vipCategoryName;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools name this property autoupgr.
     */
    public boolean isAutoupgr() {
        return autoupgr;
    }

    public void setAutoupgr(boolean autoupgr) {
        this.autoupgr = autoupgr;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
