/*
 * Models a retail price plan as three nested levels. At the top is the plan with its name, date
 * range, remark, creator and audit fields. Under it is a list of RetailPricePlanDetail lines, and
 * under each line is a list of DetailItem effects. All state sits in private fields reached
 * through plain getters and setters that copy values or references with no checks. Both nested
 * classes are non-static inner classes, so a detail needs an enclosing plan and is created as
 * plan.new RetailPricePlanDetail(). An item needs an enclosing detail and is created as detail.new
 * DetailItem().
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class RetailPriceplan {

    private int sort;  //标签序号
    private int modifierId;    //最后更新人Id
    private String accountId;    //帐套id
    private String retailPriceplanName;  //销售方案名称
    private int creatorId;    //制单人Id
    /**
     * Dates are kept as Strings; nothing here checks that either one parses or that beginDate
     * comes before endDate.
     */
    private String endDate;    //订单截止日期
    private String beginDate;    //订单起始日期
    private int retailPriceplanId;    //销售方案id
    private String modifyTime;    //最后更新时间
    private int dataState;    //数据状态：0无效 1有效 2禁用
    private String createTime;    //新增时间
    /**
     * Exposed through getRetailPricePlanDetails and setRetailPricePlanDetails, whose capital P
     * differs from this field name; bean tools that work from accessor names see
     * retailPricePlanDetails.
     */
    private List<RetailPricePlanDetail> retailPriceplanDetails;
    private String remark;    //备注
    /**
     * Set and returned by reference, like the detail list.
     */
    private CreatorResponse creator;    //制单人

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this plan's details. It is null until the setter is called.
     */
    public List<RetailPricePlanDetail> getRetailPricePlanDetails() {
        return retailPriceplanDetails;
    }

    public void setRetailPricePlanDetails(List<RetailPricePlanDetail> retailPriceplanDetails) {
        this.retailPriceplanDetails = retailPriceplanDetails;
    }

    public CreatorResponse getCreator() {
        return creator;
    }

    public void setCreator(CreatorResponse creator) {
        this.creator = creator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRetailPriceplanName(String retailPriceplanName) {
        this.retailPriceplanName = retailPriceplanName;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setRetailPriceplanId(int retailPriceplanId) {
        this.retailPriceplanId = retailPriceplanId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSort() {
        return sort;
    }

    public int getModifierId() {
        return modifierId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRetailPriceplanName() {
        return retailPriceplanName;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public int getRetailPriceplanId() {
        return retailPriceplanId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getDataState() {
        return dataState;
    }

    /**
     * One line of a plan. It has boolean markers for commodity, vip and gift, an amount, a
     * quantity whose meaning depends on the kind of line as its field comment lists, and its own
     * DetailItem effects.
     */
    public class RetailPricePlanDetail{
        private double amount;    //数值
        private int retailPriceplanDetailId;    //销售方案明细id
        /**
         * A boolean named with an is prefix, so its accessors become setIsCommodity and
         * isIsCommodity; isVip and isGift follow the same pattern.
         */
        private boolean isCommodity;  //是否商品：true、false 默认false
        private boolean isVip;    //是否会员：true、false 默认false
        private int dataState;    //数据状态：0无效 1有效 2禁用
        private int sort;    //排序数字
        /**
         * Repeats the owning plan's id as a plain int. Nothing keeps it in step with the enclosing
         * RetailPriceplan's retailPriceplanId, so whoever builds the line sets both.
         */
        private int retailPriceplanId;    //销售方案id
        private int quantity;    //购买数量(商品)/充值金额(充送)/有效天数(会员)
        private boolean isGift;    //是否赠品：true、false 默认false
        private List<DetailItem> detailItems;

        private List<DetailItem> getDetailItems() {
            return detailItems;
        }

        /**
         * Stores the given list by reference; later changes to that list are seen by this detail.
         */
        public void setDetailItems(List<DetailItem> detailItems) {
            this.detailItems = detailItems;
        }

        public void setIsGift(boolean isGift) {
            this.isGift = isGift;
        }

        public void setIsCommodity(boolean isCommodity) {
            this.isCommodity = isCommodity;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRetailPriceplanId(int retailPriceplanId) {
            this.retailPriceplanId = retailPriceplanId;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setRetailPriceplanDetailId(int retailPriceplanDetailId) {
            this.retailPriceplanDetailId = retailPriceplanDetailId;
        }

        public boolean isIsGift() {
            return isGift;
        }

        public boolean isIsCommodity() {
            return isCommodity;
        }

        public double getAmount() {
            return amount;
        }

        public int getSort() {
            return sort;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getRetailPriceplanId() {
            return retailPriceplanId;
        }

        public int getDataState() {
            return dataState;
        }

        public int getRetailPriceplanDetailId() {
            return retailPriceplanDetailId;
        }

        /**
         * One effect under a detail line. value is a double read according to promotionType, and
         * no check here limits promotionType to the two codes its field comment names.
         */
        public class DetailItem{
            private int sort;
            private int promotionType;   //效果多属性：1赠送购买数量、2减免金额
            private double value;    //数值
            /**
             * Set on its own, independently of the enclosing detail's retailPriceplanDetailId, so
             * the two can differ unless the caller copies the value.
             */
            private int retailPriceplanDetailId;   //销售方案明细id

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public void setRetailPriceplanDetailId(int retailPriceplanDetailId) {
                this.retailPriceplanDetailId = retailPriceplanDetailId;
            }

            public int getSort() {
                return sort;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public double getValue() {
                return value;
            }

            public int getRetailPriceplanDetailId() {
                return retailPriceplanDetailId;
            }
        }
    }
}
