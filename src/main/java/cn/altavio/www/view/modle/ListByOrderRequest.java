/*
 * Request model for list queries, inheriting whatever SignRequest carries. It holds paging, a
 * keyword, sorting and many filters. Every member is a public mutable field with no logic, so a
 * caller sets only the ones its query needs. Unset ints stay 0, booleans false, and arrays,
 * strings and the map stay null.
 */
package cn.altavio.www.view.modle;

import java.util.Map;

public class ListByOrderRequest extends SignRequest
{

    /**
     * Paging pair for the query; both are 0 until a caller assigns them.
     */
    public int pageIndex;
    public int pageSize;
    /**
     * 订货会id
     */
    public String shopId;

    /**
     *  搜索关键字（可模糊查询商品名,给如以下的快捷输入 K:款色 W:款号 N:色号 P:价格 M:名称）
    示例:K=22221 ,可输入款号或者色号，中间逗号隔开）
     */
    public String keyword;


    /**
     * 商品id
     */
    public String commodityId;
    /**
     * 限购id
     */
    public int[] batchIds;
    /**
     * 订货仓库id
     */
    public String warehouseId;

    /**
     * 是否只显示有货商品
     */
    public boolean isProp;

    /**
     * 客户id
     */
    public String customerId;

    /**
     * A plain int array with no documented meaning; the code never reads it.
     */
    public int[] reals;

    /**
     * 订货模式onbased-> 0
     * offline-> 1
     */
    public int[] businessTypes;
    /**
     * Int-coded filter array like the others; its codes are not spelled out here.
     */
    public int[] tradingTypes;

    /**
     * 订单类型saleOrder->0
     * purchaseOrder->1
     * salerecedeorder->2
     */
    public int[] ticketTypes;

    /**
     * 商品id列表（完成订货用）
     */
    public int[] commodityIds;

    /**
     * 是否清除实时库存为0的商品
     */
    public boolean isZero;


    /**
     * 客户标签ID
     */
    public int[] customerCategoryIds;


    /**
     * 设置颜色id
     */
    public int[] colorIds;

    /**
     * 年份
     */
    public int[] years;

    /**
     * 季节
     */
    public int[] seasons;

    /**
     * ⼤分类
     */
    public int[] categoryIds;
    /**
     * ⼩分类
     */
    public int[] subjectIds;

    /**
     * 参与品牌
     */
    public int[] brandIds;

    /**
     * 供应商
     */
    public int[] supplierIds;

    /**
     * 组别
     */
    public int[] teamIds;

    /**
     * 属下员工
     */
    public int[] transactorIds;

    /**
     * Int-coded filter array; no meaning for the codes is given in this class.
     */
    public int[] saleTypes;

    /**
     * Single-id form that sits beside the supplierIds array; one request can carry both.
     */
    public String supplierId;

    /**
     * 审核状态
     */
    public int[] dataState;

    /**
     * 类别
     */
    public int[] styleIds;

    /**
     * 数量区间
     */
    public double[] amounts;

    /**
     * 1历史订单，2已订商品，4已订金额， -1商品分析，-2品牌杯弓，
     * -3销售目标，-4手机进销存，
     * -5补出中心，-6清货中心，-7库存预警，-8库存成分，-9产品周期预警。（包含该标签的全对应）
     */
    public String vipId;

    /**
     * 是否已跟进
     */
    public boolean isWarnt;

    /**
     * 排序类型 1升序，2降序;  1个字段时 排序类型可以不用填入   字符转时间用CAST
     */
    public int sortType;
    /**
     * Set apart from sortType and from the sorts map, so a request can hold all three sort
     * settings together.
     */
    public int sortWay;

    /**
     * key = 排序字段；  value = 升序还是降序
     */
    public Map<String,String>sorts;

    /**
     * 是否不包含完结的
     */
    public boolean isUncompleted;

   /**
    * Filter arrays from here on have no comments; they follow the same pattern of one array per
    * filtered value.
    */
   public int[] sizeIds;
   public int[]finalQuantities;
   public int[]quantities;
   public int[]stockQuantities;
   public int[]supplyQuantities;
   public int[]deliveryNetQuantities;
   public int[]salerecedeQuantities;
   public int[]deliveryQuantities;
   public String[]firstSupplyDates;
   public String[]createDates;
   /**
    * Array forms of the single shopId and warehouseId strings above, typed as int rather than
    * String.
    */
   public int[]shopIds;
   public int[]warehouseIds;
   /**
    * A single date string next to the dates and firstDates arrays; nothing here fixes its format.
    */
   public String date;
   public String[]dates;
   public String[]firstDates;
}
