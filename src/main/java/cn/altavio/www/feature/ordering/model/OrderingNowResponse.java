/*
 * Models one page of ordering sessions: paging counters at the top level and a presents list whose
 * items each carry their supplier, time window, description and commodity list.
 */
package cn.altavio.www.feature.ordering.model;

import java.io.Serializable;
import java.util.List;

public class OrderingNowResponse implements Serializable {

    public int pageSize;
    public int pageNo;
    public int pageCount;
    public int count;

    public List<OrderingNowItem> presents;

    public static class OrderingNowItem {

        public int supplierID;
        public String supplierName;
        public int presentID;
        public String accountID;
        public String presentTitle;
        /**
         * Start and end times are kept as strings; nothing here parses or checks them.
         */
        public String startTime;
        public String endTime;
        public String presentDesc;
        public String pictureUrl;
        public long count;

        public List<OrderingNowProductItem> commodities;
    }
}
