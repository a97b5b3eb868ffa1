package cn.altavio.www.utils;

/**
 * 静态常量：单据类型、单据状态、订货类型、角色、保存规则等。
 * 取值来源写在各组注释里；代码中看不出取值的常量，选了互不相同的值并注明“取值为选定值”。
 */
public class StaticHelper {

    /*********************  订货/退货类型（buyType / recedeType，服务器按位取值）  *********************/
    //服务器取值：1 订货，2 首单，4 补货，8 买断，16 代销，32 换货（见 SaleTicketDetailActivity、PurchaseTicketBillFormFragment）
    public static final int Status_Order_type1 = 2;//首单
    /**
     * Value order differs from name order: type1 is 2 and type2 is 1, so match by value.
     */
    public static final int Status_Order_type2 = 1;//订货
    /**
     * Each buy type is a single bit from 1 to 32, so combined flags stay distinct. For example, 2
     * | 4 = 6.
     */
    public static final int Status_Order_type3 = 4;//补货
    public static final int Status_Order_type4 = 8;//买断
    public static final int Status_Order_type5 = 16;//代销
    public static final int Status_Order_type6 = 32;//换货
    //退货类型：128 正品，256 次品，512 换货（见 PurchaseRefundBillFormFragment.handleType）
    public static final int Status_Order_type7 = 128;//正品
    public static final int Status_Order_type8 = 256;//次品
    public static final int Status_Order_type9 = 512;//换货
    //零售：0x40（见 ShopRetailFormFragment）
    public static final int Status_Order_type10 = 64;//零售

    /*********************  单据类型（与各开单页传给 InvoiceColorNumActivity 的 "id" 一致）  *********************/
    public static final int kTicketType_BuyTicket = 0;//采购下单
    public static final int kTicketType_BuyStorages = 1;//采购入库单
    public static final int kTicketType_BuyRecedes = 2;//采购退货单
    public static final int kTicketType_SaleTicket = 3;//客户下单
    public static final int kTicketType_SaleDeliveries = 4;//客户发货单
    public static final int kTicketType_SaleRecedes = 5;//客户退货单
    public static final int kTicketType_ShopRetail = 6;//零售开单
    public static final int kTicketType_Retail = 7;//门店零售单
    public static final int kTicketType_StockTransfers = 8;//调仓单
    public static final int kTicketType_StockTakes = 9;//盘点单
    public static final int kTicketType_BuyRecask = 10;//采购退货申请单
    public static final int kTicketType_SaleRecask = 11;//客户退货申请单
    public static final int kTicketType_FeeTickets = 12;//费用单（SearchTicketActivity 的费用单 id）
    public static final int kTicketType_ShopTransfers = 15;//调拨单（SearchTicketActivity 的调拨单 id）
    //以下三个取值为选定值
    public static final int kTicketType_ReceiveTickets = 16;//收款单
    public static final int kTicketType_PaymentTickets = 17;//付款单
    public static final int kTicketType_FundTransfers = 18;//资金调拨单

    //资金调拨明细的往来类型
    public static final int Tickettype1 = 1;//供应商
    public static final int Tickettype2 = 2;//客户
    public static final int Tickettype3 = 3;//资产
    public static final int Tickettype4 = 4;//费用

    /*********************  单据状态（取值为选定值）  *********************/
    public static final int kTicketStatus_None = 0;//制单中
    /**
     * Every status above 0 is a single bit from 1 to 64.
     */
    public static final int kTicketStatus_Checking = 1;//检货中/审核中
    public static final int kTicketStatus_Checked = 2;//已检货
    public static final int kTicketStatus_Audited = 4;//已审核
    public static final int kTicketStatus_Approved = 8;//已审批
    public static final int kTicketStatus_Completed = 16;//已完成（入库）
    public static final int kTicketStatus_AccAudited = 32;//已记账
    public static final int kTicketStatus_Accounted = 64;//已付款
    //已收款的各状态
    public static final int kTicketStatus_None_Accountted = 256;
    public static final int kTicketStatus_Checking_Accountted = 257;
    public static final int kTicketStatus_Audited_Accountted = 260;
    public static final int kTicketStatus_Completed_Accountted = 272;

    /*********************  角色（sp_user_role_id）  *********************/
    //代码中比较的角色为 3、4、15；Status_RollId3 为 3（ShopTransferListActivity 注释），另两个的对应为选定值
    public static final int Status_RollId = 15;
    public static final int Status_RollId2 = 4;
    public static final int Status_RollId3 = 3;

    /*********************  保存规则（选项值）  *********************/
    public static final int Rule1 = 1;//仅提示
    public static final int Rule2 = 2;//提示并可继续保存

    //订货模式：PurchaseGoodsActivity 赋值，1 时图片地址取大图后缀
    public static int orderModel;
    //期货订货是否限制（FuturesOrderSetActivity 赋值）
    public static boolean mRestrict;
}
