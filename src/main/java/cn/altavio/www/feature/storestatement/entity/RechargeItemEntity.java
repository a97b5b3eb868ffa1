/*
 * Holds one recharge record as a tree of nested types: the record's totals and payment split, the
 * member it belongs to, that member's shop, price plans and the staff involved. Every nested type
 * also implements Serializable, which Java serialization needs before the whole tree can be
 * written. None declares serialVersionUID, so the runtime derives one from each class's shape, and
 * adding or removing a field changes it. Object references are null and numbers are zero until
 * filled in.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;

public class RechargeItemEntity implements Serializable {
    public int flowId;
    public int vipId;
    public int ticketType;
    public double amount;
    public int quantity;
    public double total;
    public double balance;
    public double lockBalance;
    public double discount;
    /**
     * Payment split by channel, with the same channel names as ShopPayTotalEntity; integral is a
     * double here, while VIPEntity.integral is an int. Nothing here checks that these fields add
     * up to total.
     */
    public double cash;
    public double swingcard;
    public double transfer;
    public double alipay;
    public double wxpay;
    public double coupon;
    public double creditcard;
    public double integral;
    public int dataState;
    public VIPEntity vip;
    /**
     * shopId beside shop, and transactorId beside transactor, are separate fields; nothing in this
     * class keeps an id equal to the id held inside its nested object.
     */
    public int shopId;
    public int transactorId;
    /**
     * Staff references reuse CreatorEntity, which sits three levels down under PriceplanEntity, so
     * code outside VipShopEntity has to spell out the full qualified name.
     */
    public VIPEntity.VipShopEntity.PriceplanEntity.CreatorEntity transactor;
    public int completerId;
    public String completedTime;
    public int integrate;
    public VIPEntity.VipShopEntity.PriceplanEntity retailPriceplan;
    public VIPEntity.VipShopEntity shop;

    /**
     * Member record. It is static, so it can be built without an enclosing RechargeItemEntity, and
     * its own shop and transactor fields are independent of the outer record's fields of the same
     * names.
     */
    public static class VIPEntity implements Serializable{

        public int vipId;
        public int quantity;
        public int cumulativeQuantity;
        public double amount;
        public double lockBalance;
        public double balance;
        public int integral;
        public int dataState;
        public int creatorId;
        public String createTime;
        public int modifierId;
        public String modifyTime;
        public VipShopEntity shop;
        /**
         * transactor, saler and designer all use CreatorEntity, so each carries a userId, shopId,
         * helpCode, realName and isMain flag, and each may be null on its own.
         */
        public VipShopEntity.PriceplanEntity.CreatorEntity transactor;
        public VipShopEntity.PriceplanEntity.CreatorEntity saler;
        public VipCategoryEntity vipCategory;
        public int age;
        public int gender;
        public int areaId;
        /**
         * Seven profile fields, professional through education, share ProfessionalEntity; each is
         * a separate reference that may be null independently of the others.
         */
        public ProfessionalEntity professional;
        public ProfessionalEntity character;
        public ProfessionalEntity face;
        public ProfessionalEntity head;
        public ProfessionalEntity body;
        public ProfessionalEntity income;
        public ProfessionalEntity education;
        public int transactorId;
        public VipShopEntity.PriceplanEntity.CreatorEntity designer;
        public String birthday;
        public int sort;
        /**
         * ParentEntity has no parent field of its own, so this reference reaches only one level
         * up.
         */
        public ParentEntity parent;
        public OpenUserEntity openUser;
        public double retailAmount;
        public double profitAmount;
        public double integralToAmount;
        public int retailQuantity;

        /**
         * Shop record with rate, credit and price plan settings, used both for the recharge
         * record's shop and for the member's shop. The seven rate fields are doubles, and no range
         * is checked here.
         */
        public static class VipShopEntity implements Serializable{

            public int customerId;
            public int customerCategoryId;
            public int regionId;
            public int levelId;
            public int exclusiveUserId;
            public int trusteeUserId;
            public int transactorId;
            public int priceplanId;
            public int retailPriceplanId;
            public double proxyRate;
            public double supplyRate;
            public double joinRate;
            public double exchangeRate;
            public double buyoutRate;
            public double orderRate;
            public double extendRate;
            public int cycleDay;
            public int dataState;
            public int creatorId;
            public String createTime;
            public int modifierId;
            public String modifyTime;
            public int sort;
            public boolean isDef;
            public CustomerCategoryEntity customerCategory;
            public LevelEntity level;
            public RegionEntity region;
            /**
             * exclusiveUser, transactor and trusteeUser reuse CreatorEntity, while priceplan and
             * retailPriceplan use PriceplanEntity; each pairs with an id field above that nothing
             * here keeps in step.
             */
            public PriceplanEntity.CreatorEntity exclusiveUser;
            public PriceplanEntity priceplan;
            public PriceplanEntity.CreatorEntity transactor;
            public PriceplanEntity retailPriceplan;
            public PriceplanEntity.CreatorEntity trusteeUser;
            public double creditLimit;
            public String customerName;
            public String tempCreditLimitDate;
            public double tempCreditLimit;
            public int saleTagPriceType;
            public int retailTagPriceType;
            public OpenUserEntity openUser;

            public static class CustomerCategoryEntity implements Serializable{
                public int customerCategoryId;
                public int creatorId;
                public String createTime;
                /**
                 * Spelled modifyTIme, unlike modifyTime in the sibling types; any code that reads
                 * or maps this field by name has to use this exact spelling.
                 */
                public String modifyTIme;
                public int dataState;
                public int sort;
            }

            public static class LevelEntity implements Serializable{
                public int levelId;
                public int creatorId;
                public String createTime;
                public String modifyTime;
                public int dataState;
                public int sort;
            }

            public static class RegionEntity implements Serializable{
                public int regionId;
                public int creatorId;
                public String createTime;
                public String modifyTime;
                public int dataState;
                public int sort;
            }

            /**
             * Price plan record. It nests CreatorEntity, which the other types in this file reach
             * through this class's name.
             */
            public static class PriceplanEntity implements Serializable{
                public int priceplanId;
                public int priceplanType;
                public int creatorId;
                public String createTime;
                public int modifierId;
                public String modifyTime;
                public int dataState;
                public int sort;
                public boolean isDef;
                public int alterNum;
                public CreatorEntity creator;

                /**
                 * Minimal staff record, used for every staff object reference in this file:
                 * creator, transactor, saler, designer, exclusiveUser and trusteeUser.
                 */
                public static class CreatorEntity implements Serializable{
                    public int userId;
                    public int shopId;
                    public String helpCode;
                    public String realName;
                    public boolean isMain;
                }
            }
        }

        /**
         * Member category with amount, rebate and an optional cumulative coupon rule;
         * cumulativeCoupon stays null unless it is set.
         */
        public static class VipCategoryEntity implements Serializable{
            public int vipCategoryId;
            public double amount;
            public double rebate;
            public boolean isDefault;
            public int creatorId;
            public String createTime;
            public int modifierId;
            public String modifyTime;
            public int dataState;
            public CumulativeCouponEntity cumulativeCoupon;
            public int sort;
            public boolean autopgr;

            /**
             * Coupon rule holding a quantity threshold, an amount threshold, the coupon value and
             * validDays; this class does not decide how the two thresholds combine.
             */
            public static class CumulativeCouponEntity implements Serializable{
                public int cumulativeCouponId;
                public int thresholdQuantity;
                public double thresholdAmount;
                public double couponAmount;
                public int validDays;
            }
        }

        /**
         * Shared shape for the seven member profile attributes; the id field is always
         * professionalId, and the modifier id is spelled modiferId.
         */
        public static class ProfessionalEntity implements Serializable{
            public int creatorId;
            public String createTime;
            public int baseType;
            public int dataState;
            public String modifyTime;
            public int modiferId;
            public int professionalId;
            public int sort;
        }

        public static class ParentEntity implements Serializable{
            public int vipId;
            /**
             * creatorId is a String here, while every other creatorId in this file is an int.
             */
            public String creatorId;
            public int dataState;
            public int modifierId;
            public String modifyTime;
            public String createTime;
            public int sort;
        }

        /**
         * Account link record, held on both the member and the shop; accessTime and oldAccessTime
         * are plain strings, with no format enforced here.
         */
        public static class OpenUserEntity implements Serializable{
            public int id;
            public String createTime;
            public int userType;
            public int userId;
            public String oldAccessTime;
            public String accessTime;
        }
    }
}
