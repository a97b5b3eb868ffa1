package cn.altavio.www.view.customer.modle;

import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SortDataBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 客户对账  向后台发送的请求 bean
 */
public class CollateBalancePost extends SignRequest implements Serializable {
    /**
     * Customer id is sent as a string here although CollateBalance holds it as an int.
     */
    public String customerId;
    public int pageNo;
    public int pageSize;
    public int sortWay;
    public int sortType;
    public ArrayList<SortDataBean> sortData;
    public ArrayList<Integer> customerType;//客户类型
    /**
     * Each range array is two elements, minimum at index 0 and maximum at index 1; any other
     * length breaks that pairing.
     */
    public double[] amounts;         //amounts[0] 为最小值，amounts[1] 为最大值
    public double[] creditLimits;     //creditLimits[0] 为最小值，creditLimits[1] 为最大值
    public double[] refAmounts;     //refAmounts[0] 为最小值，refAmounts[1] 为最大值
    /**
     * Start date at index 0, end date at index 1.
     */
    public String[] dates;         //2个元素，0起始时间，1结束时间
    public ArrayList<Integer> cityIds;
    /**
     * Capitalised name is used as is, since it may be the wire field name.
     */
    public ArrayList<Integer> DataState;//状态
    public double[] frontAmounts;//后期工厂欠款  0为开始，1为结束
    public double[] otherAmounts;//其他进出  0为开始值，1为结束值

    public double[] lastFrontAmounts;//上期工厂欠款
}
