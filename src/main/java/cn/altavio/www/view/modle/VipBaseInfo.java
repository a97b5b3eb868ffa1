/*
 * Holds a member's profile, preference labels, consumption and balance figures as public
 * serializable fields with no logic or accessors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class VipBaseInfo implements Serializable{

    /**
     * This is a string, unlike the numeric vipId below, so comparisons on it are textual.
     */
    public String vipCardId;
    public String validDate;
    public String mobilePhone;
    public String realName;
    public String parentName;
    public int dataState;
    public String remark;
    public String picturePath;
    public String createTime;
    public String addr;
    public String weixinOpenId;
    public String weixin;
    public String birthday;
    /**
     * Points are an int count, while integralAmount is a separate double. Nothing here derives one
     * from the other.
     */
    public int integral;
    public double integralAmount;
    public String email;
    public String occasionsName; //衣服穿着场合
    public String styleName;//风格
    public String genderName;//性别
    public String faceName;//脸型
    public String elementName;//适合要素
    public String bodyName;//体型
    public String headName;//头型
    public String hobbies;//爱好
    public String income;//收入
    public String professionalName;//职业
    /**
     * Stored as a raw double, with no range or scale enforced by this class.
     */
    public double vipCategoryRebate;
    public String vipCategoryName;
    /**
     * Height and weight are strings, so nothing here parses or checks them as numbers.
     */
    public String height;// 身高
    public String weight;//体重
    public String ticketTime;// 时间
    public String salerName;
    public String transactorName;
    public String educationName;
    public String authorizeBrandName; //授权品牌
    public String authorizeShopName; //所属零售专柜
    public int cumulativeQuantity;//消费数量
    public double commodityPrice;//消费总金额
    /**
     * Uses long, while the other id-like and count fields in this class are strings or ints.
     */
    public long vipId;
    public String shopName;
    public int rechargeCount;
    public double balance;//余额
    public int ticketQuantity;
    public double ticketPrice;
    public String designerName;//负责人
    public int ticketCount;
    public int ticketDays;
    /**
     * Defaults to false when the value is absent, so an unset flag reads the same as a no.
     */
    public boolean isCurrentAccount;//是否今日消费
    public String officialAccount;//公众号
    public int retailQuantity;
    public double retailAmount;
    public double rechargeAmount;
    public double profit;
    public String fabricName;//面料偏好
    public String areaName;//地址
    public String character;//性格
    public String labelName;//标签
    public String idNumber;//身份证号
}
