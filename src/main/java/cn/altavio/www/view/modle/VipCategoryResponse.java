/*
 * Describes one member level on top of BaseEntityResponse. Its fields are public and also have get
 * and set pairs, so code may reach them either way.
 */
package cn.altavio.www.view.modle;

public class VipCategoryResponse extends BaseEntityResponse {
    public String vipCategoryName;//等级名称
    public boolean autoupgr;//自动升级首选项
    public double amount;//普通消费升级
    public int vipCategoryId;//等级id
    public double rebate;//折扣
    /**
     * Unlike the other fields, isDefault has no getter or setter, so code that reads only through
     * accessors never sees it.
     */
    public boolean isDefault;
    /**
     * flag is stored as given, and no value range is checked here.
     */
    public int flag;

    public String getVipCategoryName() {
        return vipCategoryName;
    }

    public void setVipCategoryName(String vipCategoryName) {
        this.vipCategoryName = vipCategoryName;
    }

    public boolean isAutoupgr() {
        return autoupgr;
    }

    public void setAutoupgr(boolean autoupgr) {
        this.autoupgr = autoupgr;
    }

    public int getVipCategoryId() {
        return vipCategoryId;
    }

    public void setVipCategoryId(int vipCategoryId) {
        this.vipCategoryId = vipCategoryId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
