/*
 * Holds one member's full profile as public fields, with ids beside the objects they point to:
 * vipCategoryId with vipCategory, shopId with shop, transactorId with transactor, and
 * professionalId with professional. Only a few text fields and integralToAmount have get and set
 * pairs; the rest are read and written directly.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this class also writes vipCategory, shop, transactor, professional and
 * each list element, so every non-null one must be serializable or the write fails.
 */
public class VipInfo implements Serializable{
    public int vipId;
    public String helpCode;
    public String weixin;
    public String email;
    public String addr;
    public int parentId;
    public String birthday;
    /**
     * age is stored apart from birthday, and nothing here derives one from the other.
     */
    public int age;
    public String realName;
    public String mobilePhone;
    public String validDate;
    public String idNumber;
    public int vipCategoryId;
    /**
     * vipCategoryName and vipCategoryRebate sit beside values that vipCategory also holds, and no
     * code here keeps them in step.
     */
    public String vipCategoryName;
    public double vipCategoryRebate;
    public VipCategoryResponse vipCategory;
    public int professionalId;
    public double amount;
    public int integral;
    public double balance;
    public double integralToAmount;
    public String vipQRCode;
    public String vipCardId;
    public int shopId;
    public CustomerResponse shop;
    public int transactorId;
    public CreatorResponse transactor;
    public ProfessionalResponse professional;
    /**
     * dataState is the only field with an initial value, so a new VipInfo starts with "1" here
     * while every other field starts null, 0 or false.
     */
    public String dataState = "1";
    public int creatorId;
    public String createTime;
    public int modifierId;
    public String modifyTime;
    public double integralAmount;
    public String remark;
    public int sort;
    public String accountId;
    public boolean check;
    public int gender;
    public int areaId;
    public ArrayList<AreaResponse> areas;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<BrandResponse> brands;
    public ArrayList<CustomerResponse> shops;

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public double getIntegralToAmount() {
        return integralToAmount;
    }

    public void setIntegralToAmount(double integralToAmount) {
        this.integralToAmount = integralToAmount;
    }
}
