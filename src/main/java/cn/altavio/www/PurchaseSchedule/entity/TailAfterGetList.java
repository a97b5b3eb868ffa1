/*
 * Paged purchase schedule: a count plus a list of styles, where each style splits into colours and
 * each colour into sizes. Every level repeats its figures in plain, com and unCom forms, so one
 * quantity appears three ways at each depth.
 */
package cn.altavio.www.PurchaseSchedule.entity;

import java.io.Serializable;
import java.util.List;

public class TailAfterGetList implements Serializable {
    public List<TailAfterGetList.ScheduleBean> schedule;
    public int count;

    public static class ScheduleBean implements Serializable {
        public String styleNumber;
        /**
         * tagPrice and the amount fields are Strings while the tag amount totals are doubles, so
         * arithmetic across them needs conversion first.
         */
        public String tagPrice;
        public String commodityName;
        public int years;
        public String seasonName;
        public String brandName;
        public String parentCategoryName;
        public String categoryName;
        public int quantity;
        public String amount;
        public int comQuantity;
        public String comAmount;
        public int unComQuantity;
        public String unComAmount;
        public String picturePath;
        public String supplierName;
        /**
         * Breakdown by colour; each colour then holds its own size list.
         */
        public List<TailAfterGetList.ScheduleBean.ColorsBean> colors;
        public double tagAmount;
        public double comTagAmount;
        public double unComTagAmount;

        public static class ColorsBean implements Serializable {
            public int quantity;
            public String colorName;
            public String amount;
            public String rebate;
            public String price;
            public double tagAmount;
            /**
             * quantityTotal is a double, although every other quantity here is an int.
             */
            public double quantityTotal;
            public String amountTotal;
            public double tagAmountTotal;
            public List<ColorsBean.SizesBean> sizes;
            public String orderType;
            public int comQuantity;
            public String comAmount;
            public String comRebate;
            public String comPrice;
            public double comTagAmount;
            public int unComQuantity;
            public String unComAmount;
            public double unComTagAmount;

            /**
             * Per-size quantities only, in the three forms, named by sizeName.
             */
            public static class SizesBean implements Serializable {
                public int quantity;
                public int comQuantity;
                public int unComQuantity;
                public String sizeName;
            }
        }
    }
}
