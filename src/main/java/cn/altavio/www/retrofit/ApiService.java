package cn.altavio.www.retrofit;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleCauseBck;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleCausePost;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleStatus;
import cn.altavio.www.OnlineAfterSale.model.ConfirmReceivedGoods;
import cn.altavio.www.OnlineAfterSale.model.DealRefund;
import cn.altavio.www.OnlinePlatOrder.modle.GetPrepareWarehouse;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistribution;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBack;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBackSource;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrder;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListPost;
import cn.altavio.www.OnlinePlatOrder.modle.Payment;
import cn.altavio.www.OnlinePlatOrder.modle.SparateDistribution;
import cn.altavio.www.YunPrinter.entity.YunEntity;
import cn.altavio.www.ZhiYIngDian.modle.BankCardFlowsAppendRequest;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
import cn.altavio.www.ZhiYIngDian.modle.MendianhuizongRespone;
import cn.altavio.www.ZhiYIngDian.modle.MyVipDefendBean;
import cn.altavio.www.ZhiYIngDian.modle.MyYouhuiquanRequest;
import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.bankList.modle.DetailRequest;
import cn.altavio.www.bankList.modle.FlowBack;
import cn.altavio.www.bankList.modle.FlowRequest;
import cn.altavio.www.barcode.model.AppedBack;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.barcode.model.DozenCodeLocation;
import cn.altavio.www.barcode.model.GetListPost;
import cn.altavio.www.barcode.model.GetLocation;
import cn.altavio.www.barcode.model.PrintDozen;
import cn.altavio.www.barcode.model.PrintDozen2;
import cn.altavio.www.barcode.model.YishouDelete;
import cn.altavio.www.commoditylocation.modle.ComLocationPost;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.commoditylocation.modle.CommodityLocationClear;
import cn.altavio.www.commoditylocation.modle.CommodityLocationMod;
import cn.altavio.www.commoditylocation.modle.CommodityLocationMove;
import cn.altavio.www.commoditylocation.modle.CommodityLocationUp;
import cn.altavio.www.fastbackgoods.FastBackGoodsPost;
import cn.altavio.www.option.modle.GetBuyTicketInQuantityRule;
import cn.altavio.www.option.modle.GetShopSettlePrintRule;
import cn.altavio.www.option.modle.ResultData;
import cn.altavio.www.option.modle.ShopUserRule;
import cn.altavio.www.view.customer.modle.CollateBalanceBack;
import cn.altavio.www.view.customer.modle.CollateBalancePost;
import cn.altavio.www.view.customer.modle.CollateBalanceTotal;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.Costprofittotals;
import cn.altavio.www.view.modle.DelEmpty;
import cn.altavio.www.view.modle.DozenCodeList;
import cn.altavio.www.view.modle.FastBackGoodsPursueDetail;
import cn.altavio.www.view.modle.FastBackGoodsPursueList;
import cn.altavio.www.view.modle.GetDistributionRebate;
import cn.altavio.www.view.modle.GetDistributionRule;
import cn.altavio.www.view.modle.GetOrderStockRequest;
import cn.altavio.www.view.modle.GetOrderStockResponse;
import cn.altavio.www.view.modle.GetOrderSubRemindRequest;
import cn.altavio.www.view.modle.GetOrderSubRemindResponse;
import cn.altavio.www.view.modle.GetPullReward;
import cn.altavio.www.view.modle.HelpDetailRequest;
import cn.altavio.www.view.modle.HelpDetailRespose;
import cn.altavio.www.view.modle.HelpListRespose;
import cn.altavio.www.view.modle.HelpRequest;
import cn.altavio.www.view.modle.HistoryDate;
import cn.altavio.www.view.modle.MassSendCouponRespone;
import cn.altavio.www.view.modle.NewInStockQueryResponse;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PriceplanHistoryPost;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintOrder;
import cn.altavio.www.view.modle.PrintOrderBack;
import cn.altavio.www.view.modle.QiangZhiYanHuoRequest;
import cn.altavio.www.view.modle.QiangZhiYanhuoRespone;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ScreenCaptureRestrictBean;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.UserGetListRequest;
import cn.altavio.www.view.modle.VipDefendGitCouponBean;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.vip.modle.CounponPost;
import cn.altavio.www.vip.modle.CouponIssueList;
import cn.altavio.www.vip.modle.GetMsgType;
import cn.altavio.www.vip.modle.GetVipNewGitCoupon;
import cn.altavio.www.vip.modle.SetSpreadPoster;
import cn.altavio.www.vip.modle.SetVipRegRule;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @describe: restful api with retrofit
 */
public interface ApiService {

    /**
     * 售后退货原因
     */
    @POST("OnlineBase/AfterSaleCause")
    Observable<GlobalResponse<AfterSaleCauseBck>> AfterSaleCause(@Body AfterSaleCausePost afterSaleCausePost);

    /**
     * 售后退货原因
     */
    @POST("OnlineBase/AfterSaleCause")
    Observable<GlobalResponse<AfterSaleCauseBck>> AfterSaleCause2(@Body SignRequest afterSaleCausePost);

    /**
     * 售后退货现状
     */
    @POST("OnlineBase/AfterSaleStatus")
    Observable<GlobalResponse<AfterSaleStatus>> AfterSaleStatus();


    /**
     * 追加已收到码用于获取码关联的货物 DozenCode/Append
     */
    @POST("DozenCode/Append")
    Observable<GlobalResponse<AppedBack>> Append(@Body PrintDozen printDozen);

    /**
     * 追加已收到码用于获取码关联的货物 DozenCode/Append
     */
    @POST("DozenCode/Append")
    Observable<GlobalResponse<AppedBack>> Append2(@Body PrintDozen2 printDozen2);

    /**
     * 新增银行卡
     */
    @POST("BankCard/Append")
    Observable<GlobalResponse> BankListAppend(@Body BankListBean.BanksBean BanksBean);


    /**
     *  删除银行卡
     */
    @POST("BankCard/Delete")
    Observable<GlobalResponse> BankListDelete(@Body DetailRequest detailRequest);

    /**
     * 银行卡详情
     */
    @POST("BankCard/Detail")
    Observable<GlobalResponse<BankListBean.BanksBean>> BankListDetail(@Body DetailRequest detailRequest);

    /**
     * 编辑银行卡
     */
    @POST("BankCard/Edit")
    Observable<GlobalResponse> BankListEdit(@Body BankListBean.BanksBean BanksBean);

    /**
     * 获取新的退货单编辑 Id
     */
    @GET("buyrecede/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> BuyRecedeId();

    /**
     * 获取退货单编辑详情 /BuyRecede/Get_Info
     *
     * @param id 退货单id
     */
    @GET("buyrecede/get_info")
    Observable<GlobalResponse<BuyRecedeListResponse>> BuyRecedeResponseInfo(@Query("id") String id);

    /**
     * 采购退货打印小票
     */
    @POST("BuyRecede/print")
    Observable<GlobalResponse<PrintOrderBack>> BuyRecedeprint(@Body PrintOrder printOrder);

    /**
     * 采购入库打印小票
     */
    @POST("BuyStorage/print")
    Observable<GlobalResponse<PrintOrderBack>> BuyStorageprint(@Body PrintOrder printOrder);

    /**
     * 打印小票展示
     */
    @POST("BuyTicket/Print")
    Observable<GlobalResponse<PrintOrderBack>> BuyTicketPrint(@Body PrintOrder printOrder);

    /**
     * BuyTicket/PrintComplete
     */
    @POST("BuyTicket/printcomplete")
    Observable<GlobalResponse<PrintOrderBack>> BuyTicketPrintComplete(@Body PrintCompleteReq printCompleteReq);

    /**
     * 撤回已完成调拨出库单
     */
    @POST("stocktake/CancelAudited_Completed")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> CancelAudited_Completed(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * customer/CollateBalance
     *
     */
    @POST("customer/CollateBalance")
    Observable<GlobalResponse<CollateBalanceBack>> CollateBalance(@Body CollateBalancePost collateBalancePost);

    /**
     * customer/CollateBalanceTotal
     */
    @POST("customer/CollateBalanceTotal")
    Observable<GlobalResponse<CollateBalanceTotal>> CollateBalanceTotal(@Body CollateBalancePost collateBalancePost);

    /**
     * 查看商品货位 CommodityLocation/Get_List
     */
    @POST("CommodityLocation/Get_List")
    Observable<GlobalResponse<List<CommodityLocation>>> CommodityLocation(@Body ComLocationPost ComLocationPost);

    /**
     * 降序商品货位 CommodityLocation/Down
     */
    @POST("CommodityLocation/Down")
    Observable<GlobalResponse> CommodityLocationDown(@Body CommodityLocationUp CommodityLocationUp);

    /**
     * 新增商品货位 CommodityLocation/Mod
     */
    @POST("CommodityLocation/Mod")
    Observable<GlobalResponse> CommodityLocationMod(@Body CommodityLocationMod CommodityLocationMod);

    /**
     * 商品移动货位 CommodityLocation/move
     */
    @POST("CommodityLocation/move")
    Observable<GlobalResponse> CommodityLocationMove(@Body CommodityLocationMove CommodityLocationMove);

    /**
     * 升序商品货位 CommodityLocation/Up
     */
    @POST("CommodityLocation/Up")
    Observable<GlobalResponse> CommodityLocationUp(@Body CommodityLocationUp CommodityLocationUp);

    /**
     * 删除商品货位 CommodityLocation/clear
     */
    @POST("CommodityLocation/clear")
    Observable<GlobalResponse> CommodityLocationclear(@Body CommodityLocationClear CommodityLocationClear);

    /** Commodity/OrderLockUser
     * 查询是否可以继续下单
     */
    @POST("Commodity/OrderLockUser")
    Observable<GlobalResponse<String>> CommodityOrderLockUser(@Body OrderGoodsBannerRequest OrderGoodsBannerRequest);

    /** Commodity/OrderLockUserCheck
     * 查询是否可以继续下单
     */
    @POST("Commodity/OrderLockUserCheck")
    Observable<GlobalResponse<Boolean>> CommodityOrderLockUserCheck(@Body SignRequest SignRequest);

    /**
     * 商品库存信息 commoditystock/StockDetail
     */
    @POST("commoditystock/StockDetail")
    Observable<GlobalResponseNew<NewInStockQueryResponse>> CommodityStockStockDetail(@Body CommodityListRequest CommodityListRequest);

    /**
     * 确认收货 OnlineAfterSale/ConfirmReceivedGoods
     */
    @POST("OnlineAfterSale/ConfirmReceivedGoods")
    Observable<GlobalResponse> ConfirmReceivedGoods(@Body ConfirmReceivedGoods confirmReceivedGoods);

    /**
     * 链接优惠劵 CouponIssue/Get_List
     */
    @POST("CouponIssue/Get_List")
    Observable<GlobalResponse<ArrayList<CouponIssueList>>> CouponIssueList(@Body CounponPost postData);

    /**
     * Coupon/MyDetailList
     */
    @POST("Coupon/MyDetailList")
    Observable<MyVipDefendBean> CouponMyDetailList(@Body MyYouhuiquanRequest myYouhuiquanRequest);

    /**
     * 处理被拒退款
     */
    @POST("OnlineAfterSale/DealRefund")
    Observable<GlobalResponse> DealRefund(@Body DealRefund dealRefund);

    /**
     * 删除待发货为空的商品 SaleDelivery/DelEmpty
     */
    @POST("SaleDelivery/DelEmpty")
    Observable<GlobalResponse> DelEmpty(@Body DelEmpty params);

    /**
     * 删除码垛信息 DozenCode/Delete
     */
    @POST("DozenCode/Delete")
    Observable<GlobalResponse> Delete(@Body YishouDelete yishoumaRequest);

    /**
     * 获取订单退货状态
     */
    @POST("OnlineBase/DeliveryOrderStatus")
    Observable<GlobalResponse<PlatformBack>> DeliveryOrderStatus();

    /**
     * DozenCode/Detail
     */
    @POST("DozenCode/Detail")
    Observable<GlobalResponse<ArrayList<YishoumaRespone>>> Detail(@Body AppedBack AppedBack);

    /**
     * DozenCode/Detail
     */
    @POST("DozenCode/Detail")
    Observable<GlobalResponse<YishoumaRespone>> Detail(@Body YishouDelete yishouDelete);

    /**
     *  fundreport/DirectlyStoreCostAnalysis
     */
    @POST("fundreport/DirectlyStoreCostAnalysis")
    Observable<GlobalResponse<ArrayList<CostBySupplier>>> DirectlyStoreCostAnalysis(@Body CommodityListRequest CommodityListRequest);

    /**
     *  fundreport/DirectlyStoreCostAnalysisTotals
     */
    @POST("fundreport/DirectlyStoreCostAnalysisTotals")
    Observable<GlobalResponse<Costprofittotals>> DirectlyStoreCostAnalysisTotals(@Body CommodityListRequest CommodityListRequest);

    /**
     *DozenCode/Detail
     */
    @POST("DozenCode/Detail")
    Observable<GlobalResponse<ArrayList<YishoumaRespone>>> DozenCode_Detail(@Body YishoumaRequest parame);

    /**
     * DozenCode/Edit ,已开放码垛
     */
    @POST("DozenCode/Edit")
    Observable<GlobalResponse<AppedBack>> Edit(@Body CodeModels AppedBack);

    /*
     *  销售出库数量为0清零 清除退还数量为0  OnlinePlatOrder/EditReturnQuantity
     */
    @POST("OnlinePlatOrder/EditReturnQuantity")
    Observable<GlobalResponse> EditReturnQuantity(@Body SparateDistribution DeleteRequest);

    /**
     * User/Exclusive
     */
    @POST("User/Exclusive")
    Observable<GlobalResponse<List<TuoGuanBean>>> Exclusive(@Body UserGetListRequest UserGetListRequest);

    /**
     * User/Exclusive，不带请求体
     */
    @POST("User/Exclusive")
    Observable<GlobalResponse<List<TuoGuanBean>>> Exclusive2();

    /**
     * 追加打开列表
     */
    @POST("FastBackGoodsPursue/GetList")
    Observable<GlobalResponse<FastBackGoodsPursueList>> FastBackGoodsPursueGetList(@Body FastBackGoodsPost FastBackGoodsPost);

    /**
     * 拼签商品明细
     */
    @POST("FastBackGoodsPursue/GoodsDetail")
    Observable<GlobalResponse<FastBackGoodsPursueDetail>> FastBackGoodsPursueGoodsDetail(@Body FastBackGoodsPost FastBackGoodsPost);


    /**
     * 添加银行账户流水 BankCard/FlowsAppend
     */
    @POST("BankCard/FlowsAppend")
    Observable<GlobalResponse<BankListBean>> FlowsAppend(@Body BankCardFlowsAppendRequest FlowRequest);

    /**
     * 查询银行账户流水 BankCard/FlowsGetList
     */
    @POST("BankCard/FlowsGetList")
    Observable<GlobalResponse<FlowBack>> FlowsGetList(@Body FlowRequest FlowRequest);


    /**
     * 强制验货 OnlineDeliveryOrder/ForceExamineGoods
     */
    @POST("OnlineDeliveryOrder/ForceExamineGoods")
    Observable<GlobalResponse> ForceExamineGoods(@Body Payment Payment);

    /**
     * 强制验货 OnlineDeliveryOrder/ForceExamineGoods
     */
    @POST("OnlineDeliveryOrder/ForceExamineGoods")
    Observable<GlobalResponse<QiangZhiYanhuoRespone>> ForceExamineGoods(@Body QiangZhiYanHuoRequest QiangZhiYanhuoRequest);

    /**
     * 获取直营店购票入库版票管理规则 BuyTicket/GetBuyTicketInQuantityRule
     */
    @POST("BuyTicket/GetBuyTicketInQuantityRule")
    Observable<GlobalResponse<GetBuyTicketInQuantityRule>> GetBuyTicketInQuantityRule();

    /**
     * BuyStorage/GetDirectShopBuyRecedeAutoDayRule
     */
    @POST("BuyStorage/GetDirectShopBuyRecedeAutoDayRule")
    Observable<GlobalResponse<ResultData>> GetDirectShopBuyRecedeAutoDayRule();

    /**
     * 获取是否允许采购入库超期开始
     */
    @POST("BuyStorage/GetDirectShopBuyStorageAutoDayRule")
    Observable<GlobalResponse<ResultData>> GetDirectShopBuyStorageAutoDayRule();

    /**
     * VIP/GetDistributionRebate
     */
    @POST("VIP/GetDistributionRebate")
    Observable<GlobalResponse<GetDistributionRebate>> GetDistributionRebate();

    /**
     * VIP/GetDistributionRule
     */
    @POST("VIP/GetDistributionRule")
    Observable<GlobalResponse<GetDistributionRule>> GetDistributionRule();

    /**
     * 获取是否允许从退货单生成采购入库超期
     */
    @POST("BuyStorage/GetFromBuyStorageAutoDayRule")
    Observable<GlobalResponse<ResultData>> GetFromBuyStorageAutoDayRule();

    /**
     * 获取直营店积分部分比例 option/GetIntegralRetailRatio
     */
    @POST("option/GetIntegralRetailRatio")
    Observable<GlobalResponse<Double>> GetIntegralRetailRatio(@Body SignRequest SignRequest);

    /**
     * GetList 在线平台拣货单列表
     */
    @POST("OnlinePlatOrder/GetList")
    Observable<GlobalResponse<OnlinePlatOrder>> GetList(@Body OnlinePlatOrderListPost OnlinePlatOrderListPost);

    /**
     * DozenCode/GetList 获取打印码码垛列表
     */
    @POST("DozenCode/GetList")
    Observable<GlobalResponse<DozenCodeList>> GetList(@Body GetListPost GetListPost);

    /**
     * 查询消息模板类型
     */
    @POST("VipMsgTemplet/GetMsgType")
    Observable<GlobalResponse<GetMsgType>> GetMsgType();




    /**
     * 商品页面 Commodity/GetOrderGoodsScreenCaptureRestrict
     */
    @POST("Commodity/GetOrderGoodsScreenCaptureRestrict")
    Observable<GlobalResponseNew<ScreenCaptureRestrictBean>> GetOrderGoodsScreenCaptureRestrict(@Body OrderGoodsBannerRequest OrderGoodsBannerRequest);


    /**
     * 自营排序 CommodityStock/GetOrderStock
     */
    @POST("CommodityStock/GetOrderStock")
    Observable<GlobalResponseNew<GetOrderStockResponse>> GetOrderStock(@Body GetOrderStockRequest GetOrderStockRequest);

    /**
     * 获取直营转自营商品的下单提醒信息
     */
    @POST("Commodity/GetOrderSubRemind")
    Observable<GlobalResponseNew<GetOrderSubRemindResponse>> GetOrderSubRemind(@Body GetOrderSubRemindRequest GetOrderSubRemindRequest);

    /**
     * GetPrepareWarehouse 备货仓
     */
    @POST("/OnlineBase/GetPrepareWarehouse")
    Observable<GlobalResponse<GetPrepareWarehouse>> GetPrepareWarehouse();

    /**
     * 获取用户拉新奖励比例
     */
    @POST("VIP/GetPullReward")
    Observable<GlobalResponse<GetPullReward>> GetPullReward();

    /**
     * Option/GetRegionStock
     */
    @POST("Option/GetRegionStock")
    Observable<GlobalResponse<Boolean>> GetRegionStock();

    /**
     * SaleTicket/GetSaleTicketInQuantityRule
     */
    @POST("SaleTicket/GetSaleTicketInQuantityRule")
    Observable<GlobalResponse<ResultData>> GetSaleTicketInQuantityRule();

    /**
     * Option/GetShopDailySettleRule
     */
    @POST("Option/GetShopDailySettleRule")
    Observable<GlobalResponse<ArrayList<GetShopSettlePrintRule>>> GetShopDailySettleRule();



    /**
     * 是否强制检查押金是否充足
     */
    @POST("Option/GetShopSettlePrintRule")
    Observable<GlobalResponse<ArrayList<GetShopSettlePrintRule>>> GetShopSettlePrintRule();

    /**
     * vip/GetSpreadPoster
     */
    @POST("Vip/GetSpreadPoster")
    Observable<GlobalResponse<SetSpreadPoster>> GetSpreadPoster();

    /** 销售控制部分
     * 获取自营专属门店商品调拨单的超期天数
     */
    @POST("ShopTransfer/GetToShopTransferAutoDayRule")
    Observable<GlobalResponse<ResultData>> GetToShopTransferAutoDayRule();


    /**
     * 获取购物返卷信息
     */
    @POST("CouponIssue/GetVipDefendGitCoupon")
    Observable<GlobalResponse<VipDefendGitCouponBean>> GetVipDefendGitCoupon(@Body CommodityListRequest CommodityListRequest);

    /**
     * CouponIssue/GetVipDefendGitCoupon
     */
    @POST("CouponIssue/GetVipDefendGitCoupon")
    Observable<GlobalResponse<GetVipNewGitCoupon>> GetVipDefendGitCoupon();

    /**
     * CouponIssue/GetVipNewGitCoupon 获取新注册赠送优惠劵
     */
    @POST("CouponIssue/GetVipNewGitCoupon")
    Observable<GlobalResponse<GetVipNewGitCoupon>> GetVipNewGitCoupon();

    /**
     * 获取会员注册规则
     */
    @POST("Vip/GetVipRegRule")
    Observable<GlobalResponse<SetVipRegRule>> GetVipRegRule();

    /**
     * 账本流水汇总
     */
    @POST("Vip/Get_FlowShopTotals")
    Observable<GlobalResponse<ArrayList<MendianhuizongRespone>>> Get_FlowShopTotals(@Body SignRequest SignRequest);

    /**
     *  commodity/Get_ListTotals
     */
    @POST("commodity/Get_ListTotals")
    Observable<GlobalResponse<Total>> Get_ListTotals(@Body CommodityListRequest CommodityListRequest);

    /** option/Get_SettlePrintRule
     * 是否收银小票
     * （0-不要收银小票，1-需要收银小票）
     */
    @GET("option/Get_SettlePrintRule")
    Observable<GlobalResponse> Get_SettlePrintRule();

    /**
     * 获取门店(ShopUser)专属权限 GET
     */
    @GET("option/Get_ShopUserRule")
    Observable<GlobalResponse<ArrayList<ShopUserRule>>> Get_ShopUserRule();

    /**
     * 获取门店（ShopUser）云打印机列表
     */
    @POST("YunPrinter/Get_list")
    Observable<GlobalResponse<ArrayList<YunEntity>>> Get_listYunPrinter();

    /**
     * 获取是否允许从退货订单生成采购入库超期天数
     */
    @POST("BuyStorage/GetfromBuyRecedeAutoDayRule")
    Observable<GlobalResponse<ResultData>> GetfromBuyRecedeAutoDayRule();

    /**
     * 说明中心 Help/Detail
     */
    @POST("Help/Detail ")
    Observable<GlobalResponseNew<HelpDetailRespose>> HelpDetail (@Body HelpDetailRequest HelpDetailRequest);

    /**
     * 帮助中心 Help/GetCategoryData
     */
    @POST("Help/GetCategoryData")
    Observable<GlobalResponseNew<HelpListRespose>>  HelpGetCategoryData (@Body HelpRequest HelpRequest);

    /**
     * 获取历史报价表 Priceplan/HistoryDate
     */
    @POST("Priceplan/HistoryDate")
    Observable<GlobalResponse<HistoryDate>> HistoryDate(@Body PriceplanHistoryPost getShare);

    /**
     * 获取码垛商品位置 DozenCode/Location
     *
     */
    @POST("DozenCode/Location")
    Observable<GlobalResponse<DozenCodeLocation>> Location(@Body GetLocation GetLocation);

    /**
     * 获取已发送的优惠劵 vipmessage/MassSendCoupon
     */
    @POST("vipmessage/MassSendCoupon")
    Observable<GlobalResponse<MassSendCouponRespone>> MassSendCoupon (@Body VipGetListRequest VipGetListRequest);

    /**
     *合并配送单  OnlinePlatOrder/MergeDistribution
     */
    @POST("OnlinePlatOrder/MergeDistribution")
    Observable<GlobalResponse<MergeDistributionBackSource>> MergeDistribution(@Body MergeDistribution MergeDistribution);

    /**
     * 合并配送单 OnlinePlatOrder/MergeDistributionOrder
     */
    @POST("OnlinePlatOrder/MergeDistributionOrder")
    Observable<GlobalResponse<MergeDistributionBack>> MergeDistributionOrder(@Body Payment Payment);


}
