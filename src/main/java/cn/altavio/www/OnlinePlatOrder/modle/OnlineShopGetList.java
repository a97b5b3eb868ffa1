package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.List;

/**
 * One page of online shops. Only the shop list is public; the paging counters are private and have
 * no accessors, so only a reflection-based parser such as Gson can fill them.
 */
public class OnlineShopGetList {

    private int pageNo;
    private int pageSize ;
    private int count;
    private int pageCount;
    public List<OnlineShop> shops;

    /**
     * Shop entry with platform type and name, default return warehouse, and customer id.
     */
    public static class OnlineShop {
        /**
         * shopId : 53
         * shopName : 示例小店
         * platformType : 2
         * platformTypeName : 天猫
         */
        public int shopId;
        public String shopName;
        public int platformType;
        public String platformTypeName;
        public int defaultReturnWarehouseId;
        public String defaultReturnWarehouseName;
        public int customerId;
    }
}
