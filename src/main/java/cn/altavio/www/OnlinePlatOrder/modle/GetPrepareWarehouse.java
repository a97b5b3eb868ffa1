/*
 * Carries one list of integers under the key warehouse and nothing else.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.List;

public class GetPrepareWarehouse {

    public List<Integer> warehouse;
}
