/*
 * Serializable response describing one vip category through public fields: its settings, flags and
 * audit data. It also holds a list of RechargeRuleItem rules, a list of per-shop ShopTagBean
 * entries and one CumulativeCouponBean.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class RechargeInfoResponse implements Serializable {

    public String accountId;
    public int vipCategoryId;//	套餐id
    public String vipCategoryName;//	套餐名称
    public String amount;//	优惠规则
    /**
     * A double, while the money-like fields in the nested beans are Strings.
     */
    public double rebate;//	积分倍率
    public String equityDescr;//	权益说明
    public String helpCode;
    public boolean check;//	选中状态：true、false 默认false
    public boolean isDefault;//	默认套餐：true、false 默认false
    public boolean autoupgr;//	自动升级：true、false 默认false

    public String createTime;
    public String modifyTime;
    public int dataState;
    public int sort;
    public int creatorId;
    public int modifierId;


    public List<RechargeRuleItem> rechargeRule;
    public List<ShopTagBean> shopTag;
    public CumulativeCouponBean cumulativeCoupon;

    /**
     * Implements Serializable because the outer response holds these in a list. Java serialization
     * throws NotSerializableException on a non-serializable object in the graph.
     */
    public static class ShopTagBean implements Serializable {

        public int shopId;//	门店ID
        public String shopName;//	门店名称
        public String tagPrice;//	标签价
        public String integralRatio;//	积分倍率
        public int pos;//	排序
    }

    /**
     * Serializable for the same reason as ShopTagBean, since the outer response refers to one
     * instance.
     */
    public static class CumulativeCouponBean implements Serializable {

        public int cumulativeCouponId;//	累计优惠券id
        public int vipCategoryId;//	会员套餐id
        public String couponAmount;//	优惠券金额
        public int thresholdQuantity;//	门槛数量
        public int validDays;//	有效天数
        public String thresholdAmount;//	门槛金额
    }

}
