/*
 * Groups member statistics into four nested Serializable beans (increase, activation, buyingpower
 * and consumption), each reached through a public field of the outer object. The beans only hold
 * numbers and text. Nothing here computes them or checks that they agree, so vipQuantity appears
 * in all four as separate values. A bean left unset is null, so check it before reading a count.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class VipTotalResponse implements Serializable{

    public IncreaseBean increase;
    public ActivationBean activation;
    public BuyingpowerBean buyingpower;
    public ConsumptionBean consumption;

    public static class IncreaseBean implements Serializable{

        /**
         * New-member counts for the last N days, weeks or months, declared in no fixed order; each
         * window is its own int, and an absent one reads 0.
         */
        public int nearlyFourDayVipQuantity;//近4天新增会员数
        public int nearlyThreeMonthVipQuantity;//近3个月新增会员数
        public int nearlySevenMonthVipQuantity;//近7个月新增会员数

        public int vipQuantity;//总会员数

        public int nearlyNineMonthVipQuantity;//近9个月新增会员数

        public int nearlyElevenMonthVipQuantity;//近11个月新增会员数

        public int nearlyFiveDayVipQuantity;//近5天新增会员数

        public int nearlyFourWeekVipQuantity;//近4周新增会员数

        public int nearlySixDayVipQuantity;//近6天新增会员数

        public int nearlyTowMonthVipQuantity;//近2个月新增会员数

        public int nearlyFiveMonthVipQuantity;//近5个月新增会员数

        public int nearlyFourMonthVipQuantity;//近4个月新增会员数

        public int nearlySixMonthVipQuantity;//近6个月新增会员数

        public int nearlyTwelveMonthVipQuantity;//近12个月新增会员数

        public int nearlyTowDayVipQuantity;//近2天新增会员数

        public int nearlyOneDayVipQuantity;//近1天新增会员数

        public int nearlySevenDayVipQuantity;//近7天新增会员数

        public int nearlyThreeWeekVipQuantity;//近3周新增会员数

        public int nearlyTenMonthVipQuantity;//近10个月新增会员数

        public int nearlyOneMonthVipQuantity;//近1个月新增会员数

        public int nearlyOneWeekVipQuantity;//近1周新增会员数

        public int nearlyThreeDayVipQuantity;//近3天新增会员数

        public int nearlyTowWeekVipQuantity;//近两周新增会员数

        public int nearlyEightMonthVipQuantity;//近8个月新增会员数
    }

    public static class ActivationBean implements Serializable{

        /**
         * Each window from one to four weeks and from one to three months has a ratio held as a
         * String and a quantity held as an int. The ratio is kept as received, not recomputed from
         * the quantity and vipQuantity.
         */
        public String nearlyThreeWeekActiveRatio;//近3周激活率
        public int nearlyThreeWeekActiveQuantity;//近3周激活量
        public String nearlyTowMonthActiveRatio;//近2个月激活率
        public String nearlyOneMonthActiveRatio;//近1个月激活率
        public String nearlyFourWeekActiveRatio;//近4周激活率
        public int nearlyThreeMonthActiveQuantity;//近3个月激活量
        public int nearlyFourWeekActiveQuantity;//近4周激活量
        public int nearlyTowMonthActiveQuantity;//近2个月激活量
        public String nearlyThreeMonthActiveRatio;//近3个月激活率
        public String nearlyTowWeekActiveRatio;//近2周激活率
        public int vipQuantity;//总会员数
        public int nearlyOneMonthActiveQuantity;//近1个月激活量
        public String nearlyOneWeekActiveRatio;//近1周激活率
        public int nearlyOneWeekActiveQuantity;//近1周激活量
        public int nearlyTowWeekActiveQuantity;//近2周激活量
    }

    public static class BuyingpowerBean implements Serializable{

        /**
         * Averages and frequency are doubles taken as received; none is derived from the two
         * counts beside them.
         */
        public double retailFrequency;//零售频次
        public double avgPrice;//平均价格
        public int vipQuantity;//会员数量
        public int activateQuantity;//激活数量
        public double avgRebate;//平均折扣
        public double orderCountAvg;//平均单量
    }

    public static class ConsumptionBean implements Serializable{

        /**
         * Money totals are doubles and counts are ints. Paired counts such as bindQuantity and
         * unBindQuantity are separate fields, and their sum is not checked against vipQuantity.
         */
        public int halfYearUnRetailQuantity;//半年内未零售数量
        public int oneRetailQuantity;//零售1次数量
        public double tagAmount;//吊牌金额
        public int bindQuantity;//绑定总数量
        public int integral;//积分（总数）
        public int towRetailQuantity;//零售2次数量
        public int followQuantity;//跟进数量
        public int threeRetailQuantity;//零售三次数量
        public int oneYearUnRetailQuantity;//一年内未零售数量
        public int unBindQuantity;//未绑定总数量
        public int unActivateQuantity;//未激活数量
        public double balance;//余额（总数）
        public int vipQuantity;//会员（总数）
        public double retailAmount;//零售金额（总数）
        public int threeMonthUnRetailQuantity;//三个月内未零售数量
        public int activateQuantity;//激活数量
        public int unFollowQuantity;//未跟进数量
        public double rechargeAmount;//充值金额
    }
}
