/*
 * Holds one member row as flat public fields: text for names and dates, and numbers for points,
 * money and counts. VipMaintainceResponse carries a list of these. Every field is a String or a
 * primitive, so Java serialization of it needs no other type. No serialVersionUID is declared, so
 * the stream id is computed from the class shape, and adding or removing a field changes it.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class VipBean implements Serializable{
    /**
     * vipId is a long here, while VipInfo and VipFlow keep it as an int, so copying it from here
     * into them needs a narrowing cast.
     */
    public long vipId;
    public String vipCategoryName;
    public String professionalName;
    public String realName;
    public String mobilePhone;
    public String shopName;
    public String areaName;
    public String idNumber;
    /**
     * vipCategoryId is a String here but an int in VipInfo and VipCategoryResponse.
     */
    public String vipCategoryId;
    public String addr;
    public String birthday;
    public String email;
    public String vipCardId;
    public String validDate;
    public int integral  ;
    public double balance  ;
    public String remark;
    public String weixin;
    public String height;
    public String weight;
    public String createTime;
    public String designerName;
    public String transactorName;
    public String authorizeShopName;
    public String parentName;
    /**
     * The member's WeChat open id, an alphanumeric string as VipBaseInfo holds it.
     */
    public String weixinOpenId;
    public boolean isCurrentAccount;
    public int cumulativeQuantity;
    public double commodityPrice;
    public String labelName;
    public String authorizeBrandName;
    public String genderName;
    public String dataState;
    public String officialAccount;
    public String ticketTime;
    public int ticketDays;
    public boolean check;
    public String salerName;
    public double integralAmount;
    public double vipCategoryRebate;
    public int ticketQuantity;
    public double ticketPrice;
    public double profit;
    public int rechargeCount;
    public double rechargeAmount;
    public int ticketCount;
    public double retailAmount;
    public int retailQuantity;
    public String 	followStatusName;
    public String occasionsName;
    public String elementName;
    public String faceName;
    public String bodyName;
    public String fabricName;
    public String educationName;
    public String headName;
    public String styleName;
    public String character;
    public String income;
    public String hobbies;
    public String picturePath;
}
