/*
 * Describes a stock-take partition by type and id. The nested Creator holds the creator's real
 * name and user id.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class StockTakePartitionsResponse implements Serializable {
    public int partitionType;
    public int partitionId;
    public StockTakePartitionsResponse.Creator creator;

    public static class Creator implements Serializable {
        public String realName;
        public int userId;

        public String getRealName() {
            return realName;
        }

        /**
         * The only setter in Creator; userId has just a getter.
         */
        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getUserId() {
            return userId;
        }
    }
}
