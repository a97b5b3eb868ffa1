/*
 * Schedule totals grouped seven ways, one list per grouping, with every row a Bean named by
 * totalName.
 */
package cn.altavio.www.PurchaseSchedule.entity;

import java.io.Serializable;
import java.util.List;

public class TailAfterTotal implements Serializable {
    public List<TailAfterTotal.Bean> brand;
    public List<TailAfterTotal.Bean> supplier;
    public List<TailAfterTotal.Bean> yearSeason;
    public List<TailAfterTotal.Bean> parentCategory;
    public List<TailAfterTotal.Bean> category;
    public List<TailAfterTotal.Bean> color;
    public List<TailAfterTotal.Bean> batch;

    /**
     * Quantities are ints and tagAmount is a double, but every other money field is a String.
     */
    public static class Bean implements Serializable {
        public String totalName;
        public int quantity;
        public String amount;
        public double tagAmount;
        public int comQuantity;
        public String comAmount;
        public String comTagAmount;
        public int unComQuantity;
        public String unComAmount;
        public String unComTagAmount;
    }
}
