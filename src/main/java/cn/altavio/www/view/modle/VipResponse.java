/*
 * Member data in public fields on top of BaseEntityResponse, with flat ids beside nested objects:
 * transactorId with transactor, vipCategoryId with vipCategory, professionalId with professional,
 * and shopId with shop. Each id and its object are separate fields, and nothing here keeps them in
 * step.
 */
package cn.altavio.www.view.modle;

public class VipResponse extends BaseEntityResponse {
    public int areaId;
    public String weixin;

    public int transactorId;
    public CreatorResponse transactor;

    public String addr;
    public int age;
    public int vipCategoryId;
    public VipCategoryResponse vipCategory;
    public int vipId;
    public int professionalId;
    public String validDate;
    public String vipCardId;
    public String idNumber;
    public double amount;
    public int gender;
    public double integralToAmount;
    public String realName;
    public ProfessionalResponse professional;
    public double balance;
    public String remark;
    public int shopId;
    public CustomerResponse shop;
    public int integral;
    public String birthday;

}
