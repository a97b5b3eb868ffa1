/*
 * Request that pairs customer and commodity IDs, either as plain integer lists or as DataEntity
 * entries that each carry an order type.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class ShareToCustomers extends SignRequest {

    public ArrayList<Integer> customerIds ;
    public ArrayList<Integer> commodityIds;

    public ArrayList<DataEntity> customers;
    public ArrayList<DataEntity> commodities;


    public static class DataEntity{
        public String customerId;
        public String commodityId;


        public int orderType;

        /**
         * Both IDs are set to the same index as text. For example, index 5 with orderType 1 gives
         * customerId "5", commodityId "5" and orderType 1.
         */
        public DataEntity(int index,int orderType) {
            customerId =index+"";
            commodityId = index+"";
            this.orderType = orderType;
        }
    }
}
