package cn.altavio.www.retrofit;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleBack;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleDetailPost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSalePost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlineAfterSale.model.OnlineShopDetail;
import cn.altavio.www.OnlineAfterSale.model.VerifyApply;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrder;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListPost;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.OnlinePlatOrder.modle.OnlineShopGetList;
import cn.altavio.www.OnlinePlatOrder.modle.Payment;
import cn.altavio.www.OnlinePlatOrder.modle.SparateDistribution;
import cn.altavio.www.OnlinePlatOrder.modle.StockDetail;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterGetList;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterTotal;
import cn.altavio.www.PurchaseSchedule.entity.TailPost;
import cn.altavio.www.ZhiYIngDian.modle.RecordScalage;
import cn.altavio.www.ZhiYIngDian.modle.StockTotalQuantityBean;
import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.barcode.model.AppedBack;
import cn.altavio.www.barcode.model.GetLocation;
import cn.altavio.www.barcode.model.SaveLocationCode;
import cn.altavio.www.jialianpay.PosOrderPay;
import cn.altavio.www.jialianpay.PosOrderPayBack;
import cn.altavio.www.jialianpay.PosOrderQueryBack;
import cn.altavio.www.option.modle.PurchaseRule;
import cn.altavio.www.option.modle.SetCashRule2;
import cn.altavio.www.option.modle.SetRegionStock;
import cn.altavio.www.option.modle.SetShopSettlePrintRule;
import cn.altavio.www.option.modle.ShopUserRulePost2;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GetDistributionRebate;
import cn.altavio.www.view.modle.GetDistributionRule;
import cn.altavio.www.view.modle.GetPullReward;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.NewInStockQueryResponse;
import cn.altavio.www.view.modle.NewSalableByDay;
import cn.altavio.www.view.modle.PiLiangChuKuRequest;
import cn.altavio.www.view.modle.PiLiangShenHeRequest;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PrintOrder;
import cn.altavio.www.view.modle.PrintOrderBack;
import cn.altavio.www.view.modle.PrintTicketInfo;
import cn.altavio.www.view.modle.QiangZhiYanhuoRespone;
import cn.altavio.www.view.modle.RetailCostProfitList;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleNewReportRetailDetail;
import cn.altavio.www.view.modle.SaleRecedeListRequest;
import cn.altavio.www.view.modle.SaleRecedeListRequest2;
import cn.altavio.www.view.modle.SaleTicketDatasTotal;
import cn.altavio.www.view.modle.ScanExamineGoods;
import cn.altavio.www.view.modle.SendCouponRespone;
import cn.altavio.www.view.modle.SupplieraccountsPost;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.UserGetListRequest;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.view.modle.VipMsgTempletPost;
import cn.altavio.www.view.modle.VipMsgTempletVerify;
import cn.altavio.www.vip.modle.GetVipNewGitCouponPost;
import cn.altavio.www.vip.modle.MyAllList;
import cn.altavio.www.vip.modle.ReceiveList;
import cn.altavio.www.vip.modle.SetSpreadPosterMod;
import cn.altavio.www.vip.modle.SetVipRegRule;
import cn.altavio.www.vip.modle.VipBirthdayRemindList;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    //查询发货单列表
    @POST("OnlineDeliveryOrder/GetList")
    Observable<GlobalResponse<OnlinePlatOrder>> OnlineDeliveryOrderGetList(@Body OnlinePlatOrderListPost onlinePlatOrderListPost);

    //查看发货单
    @POST("OnlineDeliveryOrder/Detail")
    Observable<GlobalResponse<OnlinePlatOrderList>> OnlineDeliveryOrderDetail(@Body Info info);

    //发货单修改仓库
    @POST("OnlineDeliveryOrder/EditWarehouse")
    Observable<GlobalResponse> OnlineDeliveryOrderEditWarehouse(@Body Payment payment);

    //发货单修改配送方
    @POST("OnlineDeliveryOrder/EditShipper")
    Observable<GlobalResponse> OnlineDeliveryOrderEditShipper(@Body Payment payment);

    //发货单审核
    @POST("OnlineDeliveryOrder/Verify")
    Observable<GlobalResponse> OnlineDeliveryOrderVerify(@Body Payment payment);

    //发货单关闭
    @POST("OnlinePlatOrder/Close")
    Observable<GlobalResponse> OnlineDeliveryOrderClose(@Body Payment payment);

    //发货单出库
    @POST("OnlineDeliveryOrder/StockOut")
    Observable<GlobalResponse> StockOut(@Body Payment payment);

    //新增线上订单
    @POST("OnlinePlatOrder/Append")
    Observable<GlobalResponse> OnlinePlatOrderAppend(@Body OnlinePlatOrderSave onlinePlatOrderSave);

    //编辑线上订单
    @POST("OnlinePlatOrder/Edit")
    Observable<GlobalResponse> OnlinePlatOrderEdit(@Body OnlinePlatOrderSave onlinePlatOrderSave);

    //查看线上订单
    @POST("OnlinePlatOrder/Detail")
    Observable<GlobalResponse<OnlinePlatOrderList>> OnlinePlatOrderDetail(@Body Info info);

    //线上平台订单表修改仓库
    @POST("OnlinePlatOrder/EditWarehouse")
    Observable<GlobalResponse> OnlinePlatOrderEditWarehouse(@Body Payment payment);

    //线上平台订单表修改配送方
    @POST("OnlinePlatOrder/EditShipper")
    Observable<GlobalResponse> OnlinePlatOrderEditShipper(@Body Payment payment);

    //线上订单审核
    @POST("OnlinePlatOrder/Verify")
    Observable<GlobalResponse> OnlinePlatOrderVerify(@Body Payment payment);

    //线上平台订单反审核
    @POST("OnlinePlatOrder/CancelVerify")
    Observable<GlobalResponse> OnlinePlatOrderCancelVerify(@Body Payment payment);

    //线上平台订单表确认付款
    @POST("OnlinePlatOrder/Payment")
    Observable<GlobalResponse> OnlinePlatOrderPayment(@Body Payment payment);

    //线上平台订单关闭
    @POST("OnlinePlatOrder/Close")
    Observable<GlobalResponse> OnlinePlatOrderClose(@Body Payment payment);

    //线上平台订单退款
    @POST("OnlinePlatOrder/ReturnAmount")
    Observable<GlobalResponse> OnlinePlatOrderReturnAmount(@Body Payment payment);



    //新增线上售后
    @POST("OnlineAfterSale/Append")
    Observable<GlobalResponse> OnlineAfterSaleAdd(@Body OnlineAfterSaleSavePost onlineAfterSaleSavePost);

    //编辑线上售后
    @POST("OnlineAfterSale/Edit")
    Observable<GlobalResponse> OnlineAfterSaleEditor(@Body OnlineAfterSaleSavePost onlineAfterSaleSavePost);

    //删除线上售后
    @POST("OnlineAfterSale/Delete")
    Observable<GlobalResponse> OnlineAfterSaleDelete(@Body OnlineAfterSaleDetailPost onlineAfterSaleDetailPost);
    //查看线上售后
    @POST("OnlineAfterSale/Detail")
    Observable<GlobalResponse<AfterSaleList>> OnlineAfterSaleDetail(@Body OnlineAfterSaleDetailPost onlineAfterSaleDetailPost);
    //查询线上售后订单列表
    @POST("OnlineAfterSale/GetList")
    Observable<GlobalResponse<AfterSaleBack>> OnlineAfterSaleGetList(@Body OnlineAfterSalePost onlineAfterSalePost);

    //线上售后申请审核
    @POST("OnlineAfterSale/VerifyApply")
    Observable<GlobalResponse> VerifyApply(@Body VerifyApply verifyApply);

    //新增库位码
    @POST("DozenCode/SaveLocationCode")
    Observable<GlobalResponse> SaveLocationCode(@Body SaveLocationCode saveLocationCode);

    //库位码条件
    @POST("DozenCode/SaveLocationCodeCondition")
    Observable<GlobalResponse> SaveLocationCodeCondition(@Body GetLocation getLocation);

    //批量修改打印状态
    @POST("DozenCode/Print")
    Observable<GlobalResponse> Print(@Body AppedBack appedBack);

    //小票打印
    @POST("YunPrinter/PrintTicketInfo")
    Observable<GlobalResponse<String>> PrintTicketInfo(@Body PrintTicketInfo printTicketInfo);
    //批量修改打印状态
    @POST("DozenCode/Print")
    Observable<GlobalResponse<ArrayList<YishoumaRespone>>> Print(@Body CommodityListRequest commodityListRequest);


    //通知备货
    @POST("SaleDelivery/NoticePrepare")
    Observable<GlobalResponse<Boolean>> NoticePrepare(@Body SaleDeliveryListDelRequest payment);

    //扫码验货
    @POST("OnlineDeliveryOrder/ScanExamineGoods")
    Observable<GlobalResponse> ScanExamineGoods(@Body ScanExamineGoods scanExamineGoods);

    //强制验货
    @POST("OnlineDeliveryOrder/Verify")
    Observable<GlobalResponse<QiangZhiYanhuoRespone>> Verify(@Body PiLiangShenHeRequest piLiangShenHeRequest);

    //平台商品批量出库
    @POST("OnlineDeliveryOrder/StockOut")
    Observable<GlobalResponse<QiangZhiYanhuoRespone>> StockOut(@Body PiLiangChuKuRequest piLiangShenHeRequest);

    //录称-线上平台订单每日称销记录
    @POST("OnlineDeliveryOrder/RecordScalage")
    Observable<GlobalResponse> RecordScalage(@Body RecordScalage recordScalage);




    //零售商品成本利润报表
    @POST("RetailReport/RetailCostProfitList")
    Observable<GlobalResponse<ArrayList<RetailCostProfitList>>> RetailCostProfitList(@Body CommodityListRequest commodityListRequest);

    //零售商品成本利润报表-合计
    @POST("RetailReport/RetailCostProfitTotal")
    Observable<GlobalResponse<RetailCostProfitList>> RetailCostProfitTotal(@Body CommodityListRequest commodityListRequest);

    //获取线上平台订单状态
    @POST("OnlineBase/PlatOrderStatus")
    Observable<GlobalResponse<PlatformBack>> PlatOrderStatus();

    //获取店铺列表
    @POST("OnlineShop/GetList")
    Observable<GlobalResponse<OnlineShopGetList>> OnlineShopGetList();

    //按条件获取店铺列表
    @POST("OnlineShop/GetList")
    Observable<GlobalResponse<OnlineShopGetList>> OnlineShopGetList2(@Body OnlineShopDetail onlineShopDetail);

    //线上平台订单调货
    @POST("OnlinePlatOrder/StockTransfer")
    Observable<GlobalResponse<StockTransferBack>> OnlinePlatOrderStockTransfer(@Body Payment payment);
    //原单指定门店
    @POST("OnlinePlatOrder/OriginalAssignStore")
    Observable<GlobalResponse<StockTransferBack>> OriginalAssignStore(@Body Payment payment);

    //原单配货
    @POST("OnlinePlatOrder/OriginalDistribution")
    Observable<GlobalResponse> OriginalDistribution(@Body Payment payment);
    //查询线上平台
    @POST("OnlineBase/PlatformType")
    Observable<GlobalResponse<PlatformBack>> PlatformType();

    //订单转订货单
    @POST("OnlinePlatOrder/ToBuyTicket")
    Observable<GlobalResponse<StockTransferBack>> ToBuyTicket(@Body Payment payment);

    //拆分配货
    @POST("OnlinePlatOrder/SparateDistribution")
    Observable<GlobalResponse> SparateDistribution(@Body SparateDistribution payment);

    //发货单反审核
    @POST("OnlineDeliveryOrder/CancelVerify")
    Observable<GlobalResponse> OnlineDeliveryOrderCancelVerify(@Body Payment payment);

    //获取库存详情
    @POST("commoditystock/StockDetail")
    Observable<GlobalResponseNew<NewInStockQueryResponse>> StockDetail(@Body StockDetail stockRequest);
    //获取委托管理员列表
    @POST("User/Trustee")
    Observable<GlobalResponse<List<TuoGuanBean>>> Trustee(@Body UserGetListRequest userGetListRequest);

    //获取库存合计数量
    @POST("commodityStock/StockTotalQuantity")
    Observable<GlobalResponse<StockTotalQuantityBean>> StockTotalQuantity(@Body CommodityListRequest commodityListRequest);


    //设置销售开单数量计算规则
    @POST("SaleTicket/SetSaleTicketInQuantityRule")
    Observable<GlobalResponse> SetSaleTicketInQuantityRule(@Query("quantityCalcType")int quantityCalcType);

    //设置订货数量计算规则
    @POST("BuyTicket/SetBuyTicketInQuantityRule")
    Observable<GlobalResponse> SetBuyTicketInQuantityRule(@Query("quantityCalcType")int quantityCalcType);

    //设置自动出账/入账规则
    @POST("ShopTransfer/SetToShopTransferAutoDayRule")
    Observable<GlobalResponse> SetToShopTransferAutoDayRule(@Query("autoDays")int autoDays);

    //设置自动出账/入账规则
    @POST("BuyStorage/SetfromBuyRecedeAutoDayRule")
    Observable<GlobalResponse> SetfromBuyRecedeAutoDayRule(@Query("autoDays")int autoDays);
    //设置自动出账/入账规则
    @POST("BuyStorage/SetFromBuyStorageAutoDayRule")
    Observable<GlobalResponse> SetFromBuyStorageAutoDayRule(@Query("autoDays")int autoDays);
    //设置自动出账/入账规则
    @POST("BuyStorage/SetDirectShopBuyRecedeAutoDayRule")
    Observable<GlobalResponse> SetDirectShopBuyRecedeAutoDayRule(@Query("autoDays")int autoDays);
    //设置自动出账/入账规则
    @POST("BuyStorage/SetDirectShopBuyStorageAutoDayRule")
    Observable<GlobalResponse> SetDirectShopBuyStorageAutoDayRule(@Query("autoDays")int autoDays);
    

    //零售-报表-零售单据客户-查询零售单据客户信息
    @POST("salenewreport/RetailDetail")
    Observable<GlobalResponse<ArrayList<SaleNewReportRetailDetail>>> RetailDetail(@Body CommodityListRequest commodityListRequest);

    //零售-报表-零售单据客户-合计
    @POST("SaleNewReport/RetailTotals")
    Observable<GlobalResponse<Total>> RetailTotals(@Body CommodityListRequest commodityListRequest);

    //零售-报表-零售商品日销详情
    @POST("RetailReport/NewSalableByDay")
    Observable<GlobalResponse<ArrayList<NewSalableByDay>>> SalableByDay(@Body CommodityListRequest commodityListRequest);
    //零售-报表-零售商品日销详情合计
    @POST("retailreport/NewSalableByDayTotals")
    Observable<GlobalResponse<Total>> NewSalableByDayTotals(@Body CommodityListRequest commodityListRequest);


    //零售-报表-零售商品日销合计
    @POST("retailreport/SalableByDayTotals")
    Observable<GlobalResponse<Total>> SalableByDayTotals(@Body CommodityListRequest commodityListRequest);

//查询采购退货合计数量
    @POST("buyrecede/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> RecedeDatasTotal(@Body SaleRecedeListRequest saleTicketRequest);

    //零售单据-配货-报表-查询获取销售出库(配货)合计数量
    @POST("saledelivery/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> SaleDeliveryDatasTotal(@Body SaleDeliveryListRequest saleTicketRequest);

    //查询采购退货合计数量
    @POST("buyrecede/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> RecedeDatasTotal(@Body SaleRecedeListRequest2 saleTicketRequest);

    //零售单据-退货-报表-查询获取销售退货表合计数量
    @POST("salerecede/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> SaleRecedeDatasTotal(@Body SaleDeliveryListRequest saleTicketRequest);

    //零售单据-订货-报表-查询获取销售开单合计数量
    @POST("saleticket/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> SaleTicketDatasTotal(@Body SaleDeliveryListRequest saleTicketRequest);

    //查询采购入库合计数量
    @POST("buystorage/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> StorageDatasTotal(@Body SaleDeliveryListRequest saleTicketRequest);


    //零售单据-销售开单打印数据
    @POST("SaleTicket/print")
    Observable<GlobalResponse<PrintOrderBack>> SaleTicketprint(@Body PrintOrder printOrder);

    //零售单据-订货退货打印
    @POST("SaleRecede/print")
    Observable<GlobalResponse<PrintOrderBack>> SaleRecedeprint(@Body PrintOrder printOrder);

    //零售单据-库存调货打印数据
    @POST("StockTransfer/print")
    Observable<GlobalResponse<PrintOrderBack>> StockTransferprint(@Body PrintOrder printOrder);

    //POS订单支付
    @POST("PayMent/PosOrderPay")
    Observable<PosOrderPayBack> PosOrderPay(@Body PosOrderPay posOrderPay);

    //POS订单支付查询
    @POST("PayMent/PosOrderQuery")
    Observable<PosOrderQueryBack> PosOrderQuery(@Body PosOrderPay posOrderPay);

    //会员优惠券列表
    @POST("Coupon/MyAllList")
    Observable<GlobalResponse<MyAllList>> MyAllList(@Body GetVipInfoRequest getVipInfoRequest);

    //获取优惠券信息
    @POST("CouponIssue/ReceiveList")
    Observable<GlobalResponse<ArrayList<ReceiveList>>> ReceiveList(@Body GetVipInfoRequest getVipInfoRequest);

    //设置店铺结算打印规则
    @POST("Option/{path}")
    Observable<GlobalResponse> SetShopSettlePrintRule(@Path("path") String path,@Body SetShopSettlePrintRule setShopSettlePrintRule);

    //群发短信节日模板
    @POST("VipBirthdayRemind/GetList")
    Observable<GlobalResponse<VipBirthdayRemindList>> VipBirthdayRemindList(@Body VipMsgTempletPost vipMsgTempletPost);

    //群发短信节日模板-删除
    @POST("VipBirthdayRemind/Delete")
    Observable<GlobalResponse> VipBirthdayRemindDelete(@Body VipMsgTempletVerify vipMsgTempletVerify);

    //群发短信节日模板-反审核
    @POST("VipBirthdayRemind/CancelVerify")
    Observable<GlobalResponse> VipBirthdayRemindCancelVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    //群发短信节日模板-编辑
    @POST("VipBirthdayRemind/Edit")
    Observable<GlobalResponse> VipBirthdayRemindEdit(@Body VipBirthdayRemindList.Remind remindd);

    //群发短信节日模板-新增
    @POST("VipBirthdayRemind/Append")
    Observable<GlobalResponse> VipBirthdayRemindAppend(@Body VipBirthdayRemindList.Remind remindd);

    //群发短信-发送营销优惠券
    @POST("vipmessage/SendCoupon")
    Observable<GlobalResponse<SendCouponRespone>> SendCoupon(@Body VipGetListRequest body);

    //商家入账价格设置
    @POST("option/Set_CashRule2")
    Observable<GlobalResponse> Set_CashRule2(@Body SetCashRule2 setCashRule2);


    /*API：商家分摊规则设置*/
    @POST("option/Set_ShopUserRule")
    Observable<GlobalResponse> Set_ShopUserRule(@Body ShopUserRulePost2 shopUserRulePost);

    //采购计划-尾款跟踪合计
    @POST("PurchaseSchedule/TailAfterTotal")
    Observable<GlobalResponse<TailAfterTotal>> TailAfterTotal(@Body TailPost body);

    //报表-供应商往来流水账
    @POST("FundReport/SupplierAccounts2")
    Observable<GlobalResponse<String>> ReportSupplierAccounts2(@Body SupplieraccountsPost supplieraccountsPost);
    //采购计划-尾款跟踪列表
    @POST("PurchaseSchedule/TailAfterGetList")
    Observable<GlobalResponse<TailAfterGetList>> TailAfterGetList(@Body TailPost body);
    //分销规则设置
    @POST("VIP/SetDistributionRule")
    Observable<GlobalResponse> SetDistributionRule(@Body GetDistributionRule body);


    /*分销返利设置*/
    @POST("VIP/SetDistributionRebate")
    Observable<GlobalResponse> SetDistributionRebate(@Body GetDistributionRebate body);

    //拉新奖励设置
    @POST("VIP/SetPullReward")
    Observable<GlobalResponse> SetPullReward(@Body GetPullReward body);


    //app设置会员开卡礼
    @POST("Vip/SetVipRegRule")
    Observable<GlobalResponse> SetVipRegRule(@Body SetVipRegRule setVipRegRule);


    /*app设置商品海报*/
    @POST("Vip/SetSpreadPoster")
    Observable<GlobalResponse> SetSpreadPoster(@Body SetSpreadPosterMod setSpreadPosterMod);

    /*新会员赠券设置*/
    @POST("CouponIssue/SetVipNewGitCoupon")
    Observable<GlobalResponse> SetVipNewGitCoupon(@Body GetVipNewGitCouponPost getVipNewGitCouponPost);

    /*会员维护赠券设置*/
    @POST("CouponIssue/SetVipDefendGitCoupon")
    Observable<GlobalResponse> SetVipDefendGitCoupon(@Body GetVipNewGitCouponPost getVipDefendGitCouponPost);
    //区域仓库设置
    @POST("Option/SetRegionStock")
    Observable<GlobalResponse> SetRegionStock(@Body SetRegionStock aSetRegionStock);
    //获取集团采购自动出账自动入账规则
    @POST("option/PurchaseRule")
    Observable<GlobalResponse<PurchaseRule>> PurchaseRule();
    //保存集团采购自动出账自动入账规则
    @POST("option/PurchaseRuleSave")
    Observable<GlobalResponse> PurchaseRuleSave(@Body PurchaseRule purchaseRule);
}
