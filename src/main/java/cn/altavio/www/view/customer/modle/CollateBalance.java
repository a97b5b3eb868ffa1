package cn.altavio.www.view.customer.modle;

/**
 * 客户对账 对应listview展示 item
 */
public class CollateBalance {

    /**
     * Field shape mirrors the backend response; amounts are kept as strings and shown as received,
     * while quantities are ints and default to 0 when absent.
     */
    public int customerId;
    public String supplierId;           // 客户编号
    public String supplierName;         //string 客户名称
    public String areaName;             //   string区域
    public String provinceName;         //string 省份
    public String cityName;             //string 城市
    /**
     * This field, not supplierName, is what the list row shows as the name.
     */
    public String customerName;
    public String customerType;         //string 客户类型
    public String amount;               //decimal 余额
    public String creditAmount;         //decimal 赊销额度
    public String refAmount;            //decimal 上缴预存款
    public String lastJournalDate;      //datetime最后流水日期

    /**
     * Comment on the next line covers both this field and currentReceiveAmount.
     */
    public String lastGoodsAmount;
    public String currentReceiveAmount;//上期货款  本期回款

    public String otherInAmount;        //本期其它进货
    public String otherOutAmount;       //本期其它退货

    public int currentSendQuantity;             //本期发货
    public String currentSendAmount;
    public int currentRecedesQuantity;
    public String currentRecedesAmount;//本期退货

    public int callInQuantity;           //进货调单
    public String callInAmount;
    public int callOutQuantity;          //出货调单
    public String callOutAmount;

    public String cutInAmount;          //扣点入账
    public String cutOutAmount;         //扣点扣款

    public String nextGoodsAmount;      //次货
    public String frontAmounts;         //加厂退货

    public String lastFrontAmounts;     //上期工厂欠款
    public String propAmount;           //道具加工费

    public String marginAmount;         //保证金录入
    public String otherAmount;          //其他进出


}
