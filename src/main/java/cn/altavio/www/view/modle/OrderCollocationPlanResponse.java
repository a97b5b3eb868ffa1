/*
 * Carries one page of plan results: the paging counters and a list of plan entries, each holding
 * descriptive ids, names, pictures and a list of goods.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 订货配色 计划列表
 */
public class OrderCollocationPlanResponse implements Serializable {
    public int count;
    public int pageCount;
    public int pageNo;
    public int pageSize;
    /**
     * The plans list is null until filled. The counters above are ints defaulting to 0.
     */
    public ArrayList<PlansBean> plans;

    public static class PlansBean implements Serializable {


        /**
         * Each id here, such as scene, season or style, sits beside a matching name string. The
         * two are stored independently.
         */
        public String createDate;
        public String integrityGoodsColor;
        public int scene;
        public String sceneName;
        public int season;
        public String seasonName;
        public int serialId;
        public String serialName;
        public int styleId;
        public String styleName;
        public int years;
        public String yearsName;
        public int planId;
        public String planSn;
        public String planName;
        public List<String> planPicture;
        public String destineExplain;
        public int goodsColorQuantity;
        public int cartGoodsColorQuantity;
        public List<PlanGoodsBean> goods;
    }
}
