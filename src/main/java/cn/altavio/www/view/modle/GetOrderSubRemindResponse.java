/*
 * Holds the remind rule as a list of Integer values. The list is null until setRemindRule stores
 * the caller's list as is.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class GetOrderSubRemindResponse implements Serializable{

    //拼接参数
    private List<Integer> remindRule;

    public List<Integer> getRemindRule() {
        return remindRule;
    }

    public void setRemindRule(List<Integer> remindRule) {
        this.remindRule = remindRule;
    }
}
