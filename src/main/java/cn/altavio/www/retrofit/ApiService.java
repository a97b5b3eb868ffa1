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
import cn.altavio.www.OnlineAfterSale.model.AfterSaleBack;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleDetailPost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSalePost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlineAfterSale.model.OnlineShopDetail;
import cn.altavio.www.OnlineAfterSale.model.VerifyApply;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.OnlinePlatOrder.modle.OnlineShopGetList;
import cn.altavio.www.OnlinePlatOrder.modle.StockDetail;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterGetList;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterTotal;
import cn.altavio.www.PurchaseSchedule.entity.TailPost;
import cn.altavio.www.ZhiYIngDian.modle.RecordScalage;
import cn.altavio.www.ZhiYIngDian.modle.StockTotalQuantityBean;
import cn.altavio.www.barcode.model.SaveLocationCode;
import cn.altavio.www.jialianpay.PosOrderPay;
import cn.altavio.www.jialianpay.PosOrderPayBack;
import cn.altavio.www.jialianpay.PosOrderQueryBack;
import cn.altavio.www.option.modle.PurchaseRule;
import cn.altavio.www.option.modle.SetCashRule2;
import cn.altavio.www.option.modle.SetRegionStock;
import cn.altavio.www.option.modle.SetShopSettlePrintRule;
import cn.altavio.www.option.modle.ShopUserRulePost2;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.NewSalableByDay;
import cn.altavio.www.view.modle.PiLiangChuKuRequest;
import cn.altavio.www.view.modle.PiLiangShenHeRequest;
import cn.altavio.www.view.modle.PrintTicketInfo;
import cn.altavio.www.view.modle.RetailCostProfitList;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleNewReportRetailDetail;
import cn.altavio.www.view.modle.SaleRecedeListRequest;
import cn.altavio.www.view.modle.SaleRecedeListRequest2;
import cn.altavio.www.view.modle.SaleTicketDatasTotal;
import cn.altavio.www.view.modle.ScanExamineGoods;
import cn.altavio.www.view.modle.SendCouponRespone;
import cn.altavio.www.view.modle.SupplieraccountsPost;
import cn.altavio.www.view.modle.VipMsgTempletPost;
import cn.altavio.www.view.modle.VipMsgTempletVerify;
import cn.altavio.www.vip.modle.GetVipNewGitCouponPost;
import cn.altavio.www.vip.modle.MyAllList;
import cn.altavio.www.vip.modle.ReceiveList;
import cn.altavio.www.vip.modle.SetSpreadPosterMod;
import cn.altavio.www.vip.modle.VipBirthdayRemindList;
import retrofit2.http.Path;
import cn.altavio.www.YunPrinter.entity.YunEntitySave;
import cn.altavio.www.YunPrinter.entity.YunInfo;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.pic.AccountInfo;
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.BarcodeAdd;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BarcodeMakeRequest;
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.BuyTicketMod;
import cn.altavio.www.view.modle.BuyTicketResponse;
import cn.altavio.www.view.modle.CardAddRequest;
import cn.altavio.www.view.modle.CardDelReqonse;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.EditExpressReponse;
import cn.altavio.www.view.modle.EditExpressRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;
import cn.altavio.www.view.modle.NetStoragebySupplierDetailResponse;
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.view.modle.WholesaleProfitList;
import cn.altavio.www.vip.modle.VipMsgAuto;
import cn.altavio.www.ZhiYIngDian.modle.BankCardTicketFlowsRequest;
import cn.altavio.www.ZhiYIngDian.modle.CustomerRequest;
import cn.altavio.www.ZhiYIngDian.modle.CustomerUpdateEnableRequest;
import cn.altavio.www.ZhiYIngDian.modle.DepartmentResponse;
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRequest;
import cn.altavio.www.ZhiYIngDian.modle.ShareInfoRespone;
import cn.altavio.www.ZhiYIngDian.modle.TicketFlowsBean;
import cn.altavio.www.feature.diff.DiffQuantityList;
import cn.altavio.www.view.modle.BuyTranCommDetails;
import cn.altavio.www.view.modle.CaichuangRequest;
import cn.altavio.www.view.modle.CaichuangResponse;
import cn.altavio.www.view.modle.CheckStyleNumber;
import cn.altavio.www.view.modle.CommMsgRequest;
import cn.altavio.www.view.modle.CostByStock;
import cn.altavio.www.view.modle.CusModRequest;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerBalance;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerCheckAccountResponse;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.CustomerMod2;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.CustomerUserAdd;
import cn.altavio.www.view.modle.CustomerUserListResponse;
import cn.altavio.www.view.modle.CustomeraccountsPost;
import cn.altavio.www.view.modle.CutModResponse;
import cn.altavio.www.view.modle.CutTicketListResponse;
import cn.altavio.www.view.modle.DetailBySupplierResponse;
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.DiscountResponse;
import cn.altavio.www.view.modle.DispalyGoodsDetailsRequest;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.FeeCheckAcount;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.FuntransferTotal;
import cn.altavio.www.view.modle.GetBaseListResponse;
import cn.altavio.www.view.modle.GetOrderDeduceResponse;
import cn.altavio.www.view.modle.GetTagPriceBean;
import cn.altavio.www.view.modle.GetTagPriceRequest;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.view.modle.OrderCollocationPlanRequest;
import cn.altavio.www.view.modle.OrderCollocationPlanResponse;
import cn.altavio.www.view.modle.OrderFutureSignInRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ShareCustomer;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.view.modle.UrolelistResponse;
import cn.altavio.www.view.modle.UserCharge;
import cn.altavio.www.view.modle.VipFlow;
import cn.altavio.www.OnlinePlatOrder.modle.Logistics;
import cn.altavio.www.barcode.model.ListBuyFlow;
import cn.altavio.www.barcode.model.ListBuyFlowBack;
import cn.altavio.www.feature.ordering.model.OrderingNowResponse;
import cn.altavio.www.feature.ordering.request.OrderingDetailRequest;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.BuyreportProduceTotal;
import cn.altavio.www.view.modle.BuytichketorderetailRequest;
import cn.altavio.www.view.modle.CardGoodsResponse;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.CustomerDetail;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.view.modle.FuturesOdersResponse;
import cn.altavio.www.view.modle.GetCardNum;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import cn.altavio.www.view.modle.GoodsDetails;
import cn.altavio.www.view.modle.InvoiceQueryAll;
import cn.altavio.www.view.modle.InvoiceQueryDetail;
import cn.altavio.www.view.modle.InvoiceQueryDetailtotalResponse;
import cn.altavio.www.view.modle.InvoiceQueryResponse;
import cn.altavio.www.view.modle.InvoiceQueryTotalResponse;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.ListByOrderResponse;
import cn.altavio.www.view.modle.ListBySizeWarntRequest;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.MsgAllBean;
import cn.altavio.www.view.modle.MsgInsideBean;
import cn.altavio.www.view.modle.MsgSystemBean;
import cn.altavio.www.view.modle.MsgUnReadBean;
import cn.altavio.www.view.modle.NetBuySupplierResponse;
import cn.altavio.www.view.modle.NewInvoiceAll;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.view.modle.NoSaleCommodity;
import cn.altavio.www.view.modle.PaymentticketTotal;
import cn.altavio.www.view.modle.PeiFaBean;
import cn.altavio.www.view.modle.PotionPurchaseRuleRequest;
import cn.altavio.www.view.modle.PotionPurchaseRuleResponse;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.ShopSalableDetail;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SupplierBalance;
import cn.altavio.www.view.modle.TransferQuery;
import cn.altavio.www.view.modle.VipMaintainInfo;
import cn.altavio.www.view.modle.VipMaintainTotalResponse;
import cn.altavio.www.view.modle.WarehourseAll;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.ZhiYIngDian.modle.PriceplanBean;
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.view.modle.BrandAddRequest;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.BuyTicketListAuditResponse;
import cn.altavio.www.view.modle.BuyTicketStorageResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.InStockQueryResponse;
import cn.altavio.www.view.modle.ListByOrderRequest;
import cn.altavio.www.view.modle.LossEntityResponse;
import cn.altavio.www.view.modle.PermissionResponse;
import cn.altavio.www.view.modle.PositionResponse;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;
import cn.altavio.www.view.modle.PricePlanGetSettleRule;
import cn.altavio.www.view.modle.PricePlanGetSettleRulePost;
import cn.altavio.www.view.modle.PriceplanDetail;
import cn.altavio.www.view.modle.PriceplanHistory;
import cn.altavio.www.view.modle.PrintMod;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SalePriceplanResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.ShenHeData;
import cn.altavio.www.view.modle.ByCustomerResponse;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.RetailListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.SetCustomerSupplierRequest;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopSettlerRequest;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUserListResponse;
import cn.altavio.www.view.modle.UpdateResponse;
import cn.altavio.www.view.modle.UserListRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipCategoryAddRequest;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.feature.createbill.model.request.SaleRecedeSaveRequestEntity;
import cn.altavio.www.feature.storestatement.entity.RechargeItemEntity;
import cn.altavio.www.pic.PicBInnerMode;
import cn.altavio.www.view.modle.Accountsbyshop;
import cn.altavio.www.view.modle.AccountsbyshopBack;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CommodityExtendsRequest;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.view.modle.RealStockQuery;
import cn.altavio.www.view.modle.RegionBean;
import cn.altavio.www.view.modle.RegistRequest;
import cn.altavio.www.view.modle.RoleResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.SaleReportDetailRequest;
import cn.altavio.www.view.modle.ScanPaymentRequest;
import cn.altavio.www.view.modle.ScanPaymentResponse;
import cn.altavio.www.view.modle.ShareToCustomers;
import cn.altavio.www.view.modle.ShopBalance;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.Shopcheckaccounts;
import cn.altavio.www.view.modle.StartRequest;
import cn.altavio.www.view.modle.ThreeshoplistRequest;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.view.modle.VipWardrobeBean;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.ZhiYIngDian.modle.AddNewYuangongRequest;
import cn.altavio.www.ZhiYIngDian.modle.SupplierUpdateEnableRequest;
import cn.altavio.www.ZhiYIngDian.modle.UroleListBean;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccount;
import cn.altavio.www.feature.storestatement.entity.StoreRechargeItemEntity;
import cn.altavio.www.feature.storestatement.entity.TradeTotalEntity;
import cn.altavio.www.view.WarehouseaddRequest;
import cn.altavio.www.view.modle.BusinessCheck;
import cn.altavio.www.view.modle.BusinessCheckTotal;
import cn.altavio.www.view.modle.CuticketResponse;
import cn.altavio.www.view.modle.LabelBean;
import cn.altavio.www.view.modle.RechargeInfoDel;
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;
import cn.altavio.www.view.modle.ShopTrading;
import cn.altavio.www.view.modle.SmoothSalable;
import cn.altavio.www.view.modle.SmoothUnSalableByCustomerList;
import cn.altavio.www.view.modle.StockSaleRatioResponse;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.TicketcheckDetailResponse;
import cn.altavio.www.view.modle.TicketdatailbysupplierResponse;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.VipBaseInfo;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.VipMaintainceResponse;
import cn.altavio.www.view.modle.VipMod;
import cn.altavio.www.view.modle.VipSendMsgResponse;
import cn.altavio.www.view.modle.VipShopAuthorizeResponse;
import cn.altavio.www.view.modle.VipTotalResponse;
import cn.altavio.www.view.socketprint.UserGetListRespone;
import cn.altavio.www.vip.modle.ModleBack;
import retrofit2.Response;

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
    //报表-客户往来流水账
    @POST("FundReport/CustomerAccounts2")
    Observable<GlobalResponse<String>> ReportCustomerAccounts2(@Body SupplieraccountsPost supplieraccountsPost);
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

    /**
     * This reads the account information of the signed-in user. There are no parameters, so the
     * account is identified only by whatever the HTTP client attaches to every request.
     */
    @GET("account/get_info")
    Observable<GlobalResponse<AccountInfo>> accountget_info();

    /**
     * This endpoint and the next take the same save model. The path alone decides between creating
     * a printer and changing one.
     */
    @POST("YunPrinter/Add")
    Observable<GlobalResponse> YunPrinterAdd(@Body YunEntitySave yunEntitySave);

    /**
     * This updates an existing printer with the same body shape that is used to add one.
     */
    @POST("YunPrinter/Mod")
    Observable<GlobalResponse> YunPrinterMod(@Body YunEntitySave yunEntitySave);

    /**
     * This deletes a printer. The body carries only the identifying info, not the full save model.
     * A raw GlobalResponse is returned because only the result envelope is read.
     */
    @POST("YunPrinter/Del")
    Observable<GlobalResponse> YunPrinterDel(@Body YunInfo yunInfo);

    /**
     * This uses POST with a body even though it only reads data, so the identifying info travels
     * in the body and not in the query string.
     */
    @POST("YunPrinter/Get_Info")
    Observable<GlobalResponse<YunEntity>> YunPrinterInfo(@Body YunInfo yunInfo);

    /**
     * This registers a barcode. The response is typed as the sale delivery barcode model, so the
     * server's reply must match that class's fields.
     */
    @POST("BarCode/add")
    Observable<GlobalResponse<SaleDeliveryBarcode>> barcodeAdd(@Body BarcodeAdd barcodeAdd);

    /**
     * The response is a list of integers. What those numbers mean is defined by the server for the
     * make request.
     */
    @POST("BarCode/make")
    Observable<GlobalResponse<ArrayList<Integer>>> barcodeMake(@Body BarcodeMakeRequest barcodeMakeRequest);

    /**
     * This lists barcodes with the filter carried in the request body.
     */
    @POST("barcode/get_list")
    Observable<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeList(@Body BarcodeGetListRequest request);

    /**
     * 删除购物车产品
     */
    @POST("cart/del")
    Observable<GlobalResponse<Integer>> cart_del(@Body CardDelReqonse cardInfoResponse);

    /**
     * 购物车添加产品
     */
    @POST("cart/add")
    Observable<GlobalResponse<Integer>> cartAdd(@Body CardAddRequest cardAddRequest);

    /**
     * 获取销售单是否有修改权限
     */
    @POST("saledelivery/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModSale(@Body SaleDeliveryCheck checkinfo);

    /**
     * 获取销售退货单是否有修改权限
     */
    @POST("salerecede/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModsalerecede(@Body SaleDeliveryCheck checkinfo);

    /**
     * 获取销售单是否有修改权限
     */
    @POST("saledelivery/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModSale(@Body SaleDeliverySaveRequestEntity shoppingCartInfo);

    /**
     * 获取销售退货单是否有修改权限
     */
    @POST("salerecede/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModsalerecede(@Body SaleDeliverySaveRequestEntity shoppingCartInfo);

    /**
     * 验证销售单
     */
    @POST("saledelivery/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkEndSale(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 验证销售退货单
     */
    @POST("salerecede/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkEndsalerecede(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 获取省份列表
     */
    @GET("schema/get_areas")
    Observable<GlobalResponse<ArrayList<AreaResponse>>> areasGet();

    /**
     * 广告列表
     */
    @GET("account/get_banner")
    Observable<GlobalResponse<String>> adaList();

    /**
     * 查看商品信息
     */
    @POST("commodity/get_list")
    Observable<GlobalResponse<ArrayList<CommodityResponse>>> commodityList(@Body CommodityListRequest commodityListRequest);

    /**
     * 查看商品库存信息
     */
    @POST("commoditystock/get_list")
    Observable<GlobalResponse<ArrayList<CommodityInfoResponse>>> commodityInfo(@Body CommodityInfoRequest commodityInfoRequest);

    /**
     * 修改商品档案信息
     */
    @POST("commodity/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> commodityMod(@Body CommodityModRequest commodityModRequest);

    /**
     * 删除商品档案
     */
    @POST("commodity/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> commodityDel(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 添加商品档案
     */
    @POST("commodity/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> commodityAdd(@Body CommodityModRequest commodityModRequest);

    /**
     * This loads one purchase-storage bill by id, passed as the "id" query parameter. A null id
     * leaves the parameter out altogether.
     */
    @GET("buystorage/get_info")
    Observable<GlobalResponse<BuyStorageListResponse>> buyStorageInfo(@Query("id") String id);

    /**
     * 进货单
     */
    @POST("buystorage/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyStorageAdd(@Body BuySaveRequestEntity buySaveRequestEntity);

    /**
     * 修改进货单
     */
    @POST("buystorage/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyStorageMod(@Body BuySaveRequestEntity buySaveRequestEntity);

    /**
     * 进货单
     */
    @POST("buystorage/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyStorageAdd(@Body BuyStorageModRequest buyStorageModRequest);

    /**
     * 修改进货单
     */
    @POST("buystorage/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyStorageMod(@Body BuyStorageModRequest buyStorageModRequest);

    /**
     * 进货退货单
     */
    @POST("buyrecede/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyrecedeAdd(@Body BuyRecedeModRequest buyRecedeModRequest);

    /**
     * 修改进货退货单
     */
    @POST("buyrecede/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyrecedeMod(@Body BuyRecedeModRequest buyRecedeModRequest);

    /**
     * 获取新进货ID
     */
    @GET("buystorage/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyStorageId();

    /**
     * 验证进货单
     */
    @POST("buystorage/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkEndbuystorage(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * This is the return-bill counterpart of buyStorageInfo, with the same id handling.
     */
    @GET("buyrecede/get_info")
    Observable<GlobalResponse<BuyRecedeListResponse>> buyRecedInfo(@Query(value = "id") String id);

    /**
     * 进货单批打
     */
    @POST("buystorage/printcomplete")
    Observable<GlobalResponse<Boolean>> buystoragePrintComplete(@Body PrintCompleteReq req);

    /**
     * 进货退货开票
     */
    @POST("buyrecede/printcomplete")
    Observable<GlobalResponse<Boolean>> buyrecedePrintComplete(@Body PrintCompleteReq req);

    /**
     * 验证进货退货单
     */
    @POST("buyrecede/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkEndbuyrecede(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 获取进货单是否有修改权限
     */
    @POST("buystorage/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModbuystorage(@Body BuySaveRequestEntity buySaveRequestEntity);

    /**
     * 获取进货退货单是否有修改权限
     */
    @POST("buyrecede/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModbuyrecede(@Body BuySaveRequestEntity buySaveRequestEntity);

    /**
     * 获取进货单是否有修改权限
     */
    @POST("buystorage/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModbuystorage(@Body SaleDeliveryCheck saleDeliveryCheck);

    /**
     * 获取进货退货单是否有修改权限
     */
    @POST("buyrecede/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModbuyrecede(@Body SaleDeliveryCheck saleDeliveryCheck);

    /**
     * 获取调拨单是否有修改权限
     */
    @POST("shoptransfer/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkModshoptransfer(@Body SaleDeliveryCheck saleDeliveryCheck);

    /**
     * 根据关键字查询商品档案
     */
    @GET("commodity/get_list")
    Observable<GlobalResponse<ArrayList<CommodityResponse>>> commodityListGet(@Query(value = "keyword") String keyword, @Query(value = "isProp") String isProp, @Query(value = "pageSize") String pageSize);

    /**
     * Unlike the overload below, years and season are primitive ints, so they are always sent, and
     * a zero goes out as 0. Retrofit leaves out a String query parameter whose value is null, so
     * callers of either overload can omit a filter by passing null.
     */
    @GET("commodity/get_info")
    Observable<GlobalResponse<CommodityResponse>> commodityInfo(@Query(value = "ticketType") String ticketType, @Query(value = "warehouseId") String warehouseId,
                                                                @Query(value = "suppcustId") String suppcustId, @Query(value = "id") String id, @Query(value = "priceplanId") String priceplanId, @Query(value = "isProp") String isProp, @Query(value = "years") int years,
                                                                @Query(value = "season") int season);

    /**
     * This overload has the same path as the one above but sends no years or season parameters, so
     * the server's defaults for those apply.
     */
    @GET("commodity/get_info")
    Observable<GlobalResponse<CommodityResponse>> commodityInfo(@Query(value = "ticketType") String ticketType, @Query(value = "warehouseId") String warehouseId,
                                                                @Query(value = "suppcustId") String suppcustId, @Query(value = "id") String id, @Query(value = "priceplanId") String priceplanId, @Query(value = "isProp") String isProp);

    /**
     * This loads a single bill of this type by id, given as a query parameter.
     */
    @GET("buyrecask/get_info")
    Observable<GlobalResponse<BuyRecaskListResponse>> buyrecaskInfo(@Query(value = "id") String id);

    /**
     * This modifies a bill. It uses the same request model as the add call below.
     */
    @POST("buyrecask/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyrecaskMod(@Body BuyRecaskModRequest buyRecaskModRequest);

    /**
     * This asks the server for a fresh id. It is called before adding a new bill, so the id comes
     * from the server and is never generated on the device.
     */
    @GET("buyrecask/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyrecaskId();

    /**
     * This adds a bill using the same request model as the modify call.
     */
    @POST("buyrecask/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyrecaskAdd(@Body BuyRecaskModRequest buyRecaskModRequest);

    /**
     * 进货开票
     */
    @POST("buyrecask/printcomplete")
    Observable<GlobalResponse<Boolean>> buyrecaskPrintComplete(@Body PrintCompleteReq req);

    /**
     * Three overloads post to buyticket/add, each with a different body class. Which one runs is
     * chosen at compile time by the argument's static type, and all of them serialize to the same
     * endpoint.
     */
    @POST("buyticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketAdd(@Body BuySaveRequestEntity mod);

    /**
     * This overload takes the storage bill model, so a purchase-storage form can be posted as a
     * ticket without conversion.
     */
    @POST("buyticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketAdd(@Body BuyStorageModRequest buyStorageModRequest);

    /**
     * These buyticket/mod overloads mirror the add overloads. Keep the set of body types in step
     * so that any form that can add a ticket can also modify it.
     */
    @POST("buyticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketMod(@Body BuyStorageModRequest mod);

    /**
     * This overload takes the dedicated ticket model.
     */
    @POST("buyticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketAdd(@Body BuyTicketMod mod);

    /**
     * This is the dedicated-model counterpart of the buyTicketAdd overload above.
     */
    @POST("buyticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketMod(@Body BuyTicketMod mod);

    /**
     * This is the shared-entity counterpart of the first buyTicketAdd overload.
     */
    @POST("buyticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketMod(@Body BuySaveRequestEntity mod);

    /**
     * This gets a new ticket id from the server before a ticket is created.
     */
    @GET("buyticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> buyTicketId();

    /**
     * This loads a ticket by id into the ticket-specific response model.
     */
    @GET("buyticket/get_info")
    Observable<GlobalResponse<BuyTicketListResponse>> buyTicketInfo(@Query(value = "id") String id);

    /**
     * This is the same endpoint as buyTicketInfo, but the JSON is bound to BuyStorageListResponse.
     * It is for screens that share the storage bill model, and that class's fields must match the
     * buyticket response.
     */
    @GET("buyticket/get_info")
    Observable<GlobalResponse<BuyStorageListResponse>> buyTicketInfo2(@Query(value = "id") String id);

    /**
     * 商品上架
     */
    @POST("commodity/onsell")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> commodityOnShell(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 商品下架
     */
    @POST("commodity/offsell")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> commodityOffShell(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * 验证调拨单
     */
    @POST("shoptransfer/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> checkEndshoptransfer(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * This fetches the retail price plans. There are no parameters, so the full list comes back in
     * a single call.
     */
    @GET("retailpriceplan/get_list")
    Observable<GlobalResponse<ArrayList<RetailPriceplan>>> buypriceplanList();

    /**
     * 充值汇总
     */
    @POST("VipCategory/Get_List")
    Observable<GlobalResponse<ArrayList<RechargeInfoResponse>>> VipCategoryGet_List();

    //调整
    @POST("vip/adjustment")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> adjustment(@Body PaymentTicketRequest paymentTicketRequest);

    //创建角色
    @POST("urole/add")
    Observable<GlobalResponse<UroleResponse>> addUrole(@Body UroleAdd uroleAdd);

    /**
     * 编辑电子面单
     */
    @POST("OnlineDeliveryOrder/WriteShipper")
    Observable<GlobalResponse<EditExpressReponse>> WriteShipper(@Body EditExpressRequest editExpressRequest);

    /**
     * 同仓跟单汇总
     */
    @POST("buyreport/get_proschbytickettotals")
    Observable<GlobalResponse<NetByCustomerTotalsReq>> byproschbytickettotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 进货单汇总
     */
    @POST("buyticket/get_Total")
    Observable<GlobalResponse<SaleTicketDatasTotal>> buyticketTotal(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    /**
     * 按单跟单汇总
     */
    @POST("buyreport/byticketlist")
    Observable<GlobalResponse<ArrayList<BuyTicketResponse>>> byticketlist(@Body CommodityListRequest commodityListRequest);

    /**
     * 按货号跟单汇总
     */
    @POST("buyreport/bycommoditylist")
    Observable<GlobalResponse<ArrayList<BuyCommodityList>>> bycommoditylist(@Body CommodityListRequest commodityListRequest);

    /**
     * 按货号跟单汇总合计
     */
    @POST("buyreport/bycommoditytotals")
    Observable<GlobalResponse<Total>> bycommoditytotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 退货跟单
     */
    @POST("salenewreport/cartreport")
    Observable<GlobalResponse<ArrayList<OrderTotalByCustomerResponse>>> cartreportr(@Body CommodityListRequest commodityListRequest);

    /**
     * 退货跟单汇总
     */
    @POST("salenewreport/cartreporttotals")
    Observable<GlobalResponse<Total>> cartreporttotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 购物车报表合计
     */
    @POST("salenewreport/cartreporttotals")
    Observable<GlobalResponse<Total>> cartReportTotals(@Body OrderGoodsBannerRequest orderGoodsBannerRequest);

    /**
     * 按明细跟单汇总
     */
    @POST("buyreport/newticketdetails")
    Observable<GlobalResponse<ArrayList<ShopSalableResponse>>> buynewticketdetails(@Body CommodityListRequest commodityListRequest);

    /**
     * 按单跟单汇总
     */
    @POST("buyreport/newtickettotals")
    Observable<GlobalResponse<Total>> buyreporttotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 按明细汇总
     */
    @POST("buynewreport/detail")
    Observable<GlobalResponse<ArrayList<NetStoragebySupplierDetailResponse>>> buynewreportdetail(@Body CommodityListRequestBuyTranCoudetail commodityListRequest);

    /**
     * 按明细汇总
     */
    @POST("buynewreport/detailsizes")
    Observable<GlobalResponse<ArrayList<NetStoragebySupplierDetailResponse>>> buynewreportdetailsizes(@Body CommodityListRequestBuyTranCoudetail commodityListRequest);

    /**
     * 按明细汇总
     */
    @POST("buynewreport/detailtotals")
    Observable<GlobalResponse<SSBCDetailTotalBean>> buynewreportdetailtotals(@Body CommodityListRequestBuyTranCoudetail commodityListRequest);

    /**
     * 进货按货号
     */
    @POST("buynewreport/netbycommodity")
    Observable<GlobalResponse<ArrayList<BuyCommodityList>>> buynewreportnetbycommodity(@Body CommodityListRequest commodityListRequest);

    /**
     * 进货按货号总计
     */
    @POST("buynewreport/netbycommoditytotals")
    Observable<GlobalResponse<Total>> buynewreportnetbycommoditytotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 按货号跟单汇总
     */
    @POST("salenewreport/netbycommodity")
    Observable<GlobalResponse<ArrayList<BuyCommodityList>>> bycommoditySalelist(@Body CommodityListRequest commodityListRequest);

    /**
     * 按货号汇总 总合计
     */
    @POST("salenewreport/netbycommoditytotals")
    Observable<GlobalResponse<NetByCustomerTotalsReq>> bycommoditySaletotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 按客户汇总
     */
    @POST("salenewreport/netbycustomer")
    Observable<GlobalResponse<ArrayList<BuyCommodityList>>> bycustomerSalelist(@Body CommodityListRequest commodityListRequest);

    /**
     * 按客户汇总 总合计
     */
    @POST("salenewreport/netbycustomertotals")
    Observable<GlobalResponse<NetByCustomerTotalsReq>> bycustomertotals(@Body CommodityListRequest commodityListRequest);

    /**
     * 毛利跟单汇总
     */
    @POST("salenewreport/WholesaleProfitList")
    Observable<GlobalResponse<ArrayList<WholesaleProfitList>>> WholesaleProfitList(@Body
                                                                                           CommodityListRequest commodityListRequest);

    /**
     * 毛利跟单汇总
     */
    @POST("salenewreport/WholesaleProfitTotal")
    Observable<GlobalResponse<WholesaleProfitList>> WholesaleProfitTotal(@Body
                                                                                 CommodityListRequest commodityListRequest);

    //发微信

    /**
     * 发微信模板获取列表
     */
    @POST("VipMsgTemplet/GetList")
    Observable<GlobalResponse<VipMsgTempletList>> VipMsgTempletList(@Body VipMsgTempletPost vipMsgTempletPost);

    /**
     * 发微信新建
     */
    @POST("VipMsgTemplet/Append")
    Observable<GlobalResponse> VipMsgTempletAppend(@Body VipMsgTempletList.MsgTempletsBean msgTempletsBean);

    /**
     * 发微信提交
     */
    @POST("VipMsgTemplet/Verify")
    Observable<GlobalResponse> VipMsgTempletVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 发微信取消提交
     */
    @POST("VipMsgTemplet/CancelVerify")
    Observable<GlobalResponse> VipMsgTempletCancelVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 模版编辑
     */
    @POST("VipMsgTemplet/Edit")
    Observable<GlobalResponse> VipMsgTempletEdit(@Body VipMsgTempletList.MsgTempletsBean msgTempletsBean);

    /**
     * 模版删除
     */
    @POST("VipMsgTemplet/Delete")
    Observable<GlobalResponse> VipMsgTempletDelete(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 自动发送微信获取模版列表
     */
    @POST("VipMsgAuto/GetList")
    Observable<GlobalResponse<VipMsgAuto>> VipMsgAutoList(@Body VipMsgTempletPost vipMsgTempletPost);

    /**
     * 自动发送微信提交
     */
    @POST("VipMsgAuto/Verify")
    Observable<GlobalResponse> VipMsgAutoVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 自动发送微信取消提交
     */
    @POST("VipMsgAuto/CancelVerify")
    Observable<GlobalResponse> VipMsgAutoCancelVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 发消息微信新建
     */
    @POST("VipMsgAuto/Append")
    Observable<GlobalResponse> VipMsgAutoAppend(@Body VipMsgAuto.MsgsBean msgTempletsBean);

    /**
     * 自动发送微信编辑
     */
    @POST("VipMsgAuto/Edit")
    Observable<GlobalResponse> VipMsgAutoEdit(@Body VipMsgAuto.MsgsBean msgTempletsBean);

    /**
     * 自动发送微信删除
     */
    @POST("VipMsgAuto/Delete")
    Observable<GlobalResponse> VipMsgAutoDelete(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * 生日提醒提交
     */
    @POST("VipBirthdayRemind/Verify")
    Observable<GlobalResponse> VipBirthdayRemindVerify(@Body VipMsgTempletVerify vipMsgTempletVerify);

    /**
     * The commodity share call and the customer share call below send the same request type and
     * get the same element type back. Only the path differs.
     */
    @POST("commodity/get_sharedcustomers")
    Observable<GlobalResponse<ArrayList<ShareCustomer>>> commodityShare(@Body CommodityListRequest requestShare);

    @POST("customer/get_sharedcommodities")
    Observable<GlobalResponse<ArrayList<ShareCustomer>>> customerShare(@Body CommodityListRequest requestShare);

    @POST("fundreport/costbystock")
    Observable<GlobalResponse<ArrayList<CostByStock>>> costbystock(@Body CommodityListRequest requestBean);

    /**
     * Disable and enable share one request type. The path alone decides which state change is
     * applied.
     */
    @POST("customer/disable")
    Observable<GlobalResponse<String>> customer_disable(@Body CustomerUpdateEnableRequest customerUpdateEnableRequest);

    @POST("customer/enable")
    Observable<GlobalResponse<String>> customer_enable(@Body CustomerUpdateEnableRequest customerUpdateEnableRequest);

    @POST("Commodity/OrderFutureSignIn")
    Observable<GlobalResponse<String>> commodityOrderFutureSignIn(@Body OrderFutureSignInRequest orderFutureSignInRequest);

    /**
     * This totals call pairs with commoditystockAllList, and the one below pairs with
     * commoditystockList. Send them the same request so the totals match the rows.
     */
    @POST("commoditystock/newreportalltotals")
    Observable<GlobalResponse<Total>> commoditystockAllTotal(@Body CommodityListRequest requestBean);

    @POST("commoditystock/newreporttotals")
    Observable<GlobalResponse<Total>> commoditystockTotal(@Body CommodityListRequest requestBean);

    @POST("fundreport/costbystocktotals")
    Observable<GlobalResponse<Total>> costbystocktotals(@Body CommodityListRequest requestBean);

    /**
     * The all-warehouses report returns a single InStockQuery, while commoditystockList below
     * returns a list. The two replies can't be read the same way.
     */
    @POST("commoditystock/newreportall")
    Observable<GlobalResponse<InStockQuery>> commoditystockAllList(@Body CommodityListRequest requestBean);

    @POST("commoditystock/newreport")
    Observable<GlobalResponse<ArrayList<InStockQuery>>> commoditystockList(@Body CommodityListRequest requestBean);

    /**
     * The singular path returns rows, while the plural costprofittotals below returns one totals
     * object.
     */
    @POST("fundreport/costprofittotal")
    Observable<GlobalResponse<ArrayList<CostBySupplier>>> costprofittotal(@Body CommodityListRequest requestBean);

    @POST("fundreport/costprofittotals")
    Observable<GlobalResponse<Costprofittotals>> costprofittotals(@Body CommodityListRequest requestBean);

    @POST("fundreport/costprofitbycommodity")
    Observable<GlobalResponse<ArrayList<CostBySupplier>>> costprofitbycommodity(@Body CommodityListRequest requestBean);

    @POST("fundreport/costprofitbysupplier")
    Observable<GlobalResponse<ArrayList<CostBySupplier>>> costprofitbysupplier(@Body CommodityListRequest requestBean);

    @POST("fundreport/costprofitbytransactor")
    Observable<GlobalResponse<ArrayList<CostBySupplier>>> costprofitbytransactor(@Body CommodityListRequest requestBean);

    @POST("commodity/checkstylenumber")
    Observable<GlobalResponse<String>> commoditycheckstylenumber(@Body CheckStyleNumber checkStyleNumber);

    /**
     * Retrofit URL-encodes the id and adds it to the query string. If the value is null, the
     * parameter is left out entirely.
     */
    @GET("commodity/get_info")
    Observable<GlobalResponse<CommodityResponse>> getCommodityId(@Query(value = "id") String commodId);
    /**
     * This uses the same endpoint as getCommodityId but sends three query parameters. Both methods
     * return CommodityResponse, so the extra warehouse and ticket type filters only change what
     * the server puts in that response.
     */
    @GET("commodity/get_info")
    Observable<GlobalResponse<CommodityResponse>> getTagPriceByWarehouse(@Query(value = "warehouseId") String warehouseId,@Query(value = "ticketType") String ticketType,@Query(value = "id") String commodId);

    @POST("commodity/orderGoodsBanner")
    Observable<GlobalResponseNew<OrderGoodsBannerResponse>> commodityorderGoodsBanner(@Body OrderGoodsBannerRequest orderGoodsBannerRequest);

    @POST("vip/GetTagPrice")
    Observable<GlobalResponseNew<GetTagPriceBean>> getTagPrice(@Body GetTagPriceRequest tagPriceRequest);

    @POST("Commodity/GetOrderDeduce")
    Observable<GlobalResponse<GetOrderDeduceResponse>> getOrderDeduce(@Body OrderGoodsBannerRequest orderGoodsBannerRequest);

    /**
     * The reply type is the nested PlansBean, not the full plan response that the list calls below
     * return.
     */
    @POST("OrderExhibitPlan/Detail")
    Observable<GlobalResponseNew<OrderCollocationPlanResponse.PlansBean>> getOrderExhibitPlanDetail(@Body DispalyGoodsDetailsRequest orderGoodsBannerRequest);

    /**
     * This is a POST with no body. The supplier id is sent as a query parameter on the URL.
     * Because it is a primitive int, callers can't leave it out or pass null.
     */
    @POST("Commodity/GetOrderGoodsShowPriceType")
    Observable<GlobalResponseNew<ShowPriceTypeResponse>> getOrderGoodsShowPriceType(@Query(value = "supplierId") int supplierId);

    @POST("OrderCollocationPlan/GetList")
    Observable<GlobalResponseNew<OrderCollocationPlanResponse>> getOrderCollocationPlanGetList(@Body OrderCollocationPlanRequest orderCollocationPlanRequest);

    @POST("OrderExhibitPlan/GetList")
    Observable<GlobalResponseNew<OrderCollocationPlanResponse>> getOrderExhibitPlanGetList(@Body OrderCollocationPlanRequest orderCollocationPlanRequest);

    @GET("commodity/get_designers")
    Observable<GlobalResponse<ArrayList<Element>>> get_designers();

    @GET("commodity/get_elements")
    Observable<GlobalResponse<ArrayList<Element>>> get_elements();

    @GET("commodity/get_batchs")
    Observable<GlobalResponse<ArrayList<Element>>> get_batchs();

    @GET("commodity/get_levels")
    Observable<GlobalResponse<ArrayList<Element>>> commodityget_levels();

    @GET("commodity/get_serials")
    Observable<GlobalResponse<ArrayList<Element>>> commodityget_serials();

    /**
     * This uses the same path as get_batchs() but filters by supplierId. A null supplierId sends
     * the same request as the unfiltered call.
     */
    @GET("commodity/get_batchs")
    Observable<GlobalResponse<ArrayList<Element>>> get_batchs_commsearch(@Query(value = "supplierId") String supplierId);

    /**
     * 客户 详情
     */
    @GET("customer/get_info")
    Observable<GlobalResponse<CustomerResponse>> customerInfo(@Query(value = "id") String customerId);

    /**
     * 客户 列表
     */
    @GET("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customerListGet(@Query(value = "keyword") String keyword, @Query(value = "pageSize") String pageSize);

    /**
     * This is the overload with no parameters for the GET list. The two POST variants below send
     * their filters in a JSON body instead, and overloads with the same name are picked only by
     * argument types.
     */
    @GET("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customerListGet();

    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customerListGet(@Body CommodityListRequest requestBean);

    /**
     * This matches the POST overload of customerListGet above. Both send a CommodityListRequest
     * body to the same path.
     */
    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customerList(@Body CommodityListRequest requestBean);

    @POST("fundreport/customerbalances")
    Observable<GlobalResponse<CustomerCheckAccountResponse>> customerbalancesList(@Body CommodityListRequest requestBean);

    @POST("fundreport/customerjournals")
    Observable<GlobalResponse<CustomerCheckDetailResponse>> customerjournals(@Body CommodityListRequest requestBean);

    @POST("fundreport/fees")
    Observable<GlobalResponse<FeeCheckAcount>> feesList(@Body CommodityListRequest requestBean);

    /**
     * The reply is carried as a plain String. Callers have to read any structure out of that
     * string themselves.
     */
    @POST("fundreport/customeraccounts2")
    Observable<GlobalResponse<String>> customeraccounts2share(@Body CustomeraccountsPost ticket);

    @POST("fundtransfer/get_totals")
    Observable<GlobalResponse<ArrayList<FuntransferTotal>>> fundtransferToal(@Body CommodityListRequest requestBean);

    /**
     * This also posts to customer/get_list, but with a different request body type. Which filters
     * take effect depends on how that type serializes.
     */
    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> get_Fee_customer_list(@Body CustomerRequest requestBean);

    /**
     * This is a third body type for the same customer list path.
     */
    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customerListshow(@Body CusModRequest requestCustomer);

    @POST("customer/Get_Totals")
    Observable<GlobalResponse<Total>> customerGet_ListTotals(@Body CommodityListRequest commodityListRequest);

    @POST("buyreport/detail")
    Observable<GlobalResponse<ArrayList<BuyTranCommDetails>>> detail(@Body CommodityListRequest requestCustomer);

    @POST("salereport/detail")
    Observable<GlobalResponse<ArrayList<BuyTranCommDetails>>> detail2(@Body CommodityListRequest requestCustomer);

    @POST("salenewreport/detail")
    Observable<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>> detail3(@Body CommodityListRequest requestCustomer);
    @POST("buynewreport/detailbycommodity")
    Observable<GlobalResponse<ArrayList<DetailbyCommodityResponse>>> detailbycommodity(@Body CommodityListRequest requestDetailbycommodity);
    @POST("salenewreport/detailbycommoditytotals")
    Observable<GlobalResponse<Total>> detailbycommoditytotals(@Body CommodityListRequest requestDetailbycommodity);
    @POST("salenewreport/detailbycustomer")
    Observable<GlobalResponse<ArrayList<DetailBySupplierResponse>>> detailbycustomer(@Body CommodityListRequest requestDetailbysuppler);
    @POST("salenewreport/detailbycustomertotals")
    Observable<GlobalResponse<Total>> detailbycustomertotals(@Body CommodityListRequest requestDetailbysuppler);
    @POST("buynewreport/detailbysupplier")
    Observable<GlobalResponse<ArrayList<DetailBySupplierResponse>>> detailbysupplier(@Body CommodityListRequest requestDetailbysuppler);
    @POST("buynewreport/detailbysuppliertotals")
    Observable<GlobalResponse<Total>> detailbysuppliertotals(@Body CommodityListRequest requestDetailbysuppler);

    @GET("user/get_currinfo")
    Observable<GlobalResponse<LoginResponse>> getUserInfo();

    /**
     * This overload adds a userId query parameter to the current user endpoint. A null value falls
     * back to the same request as getUserInfo().
     */
    @GET("user/get_currinfo")
    Observable<GlobalResponse<LoginResponse>> getUserInfo(@Query(value = "userId") String userId);

    //新增主账号编辑
    @POST("customer/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> customerAdd(@Body CustomerMod customerMod);

    @POST("customer/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> customerDel(@Body SaleDeliveryListDelRequest delRequest);

    @POST("customer/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> customerMod(@Body CustomerMod customerMod);

    //编辑地址
    @POST("customer/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> customerModaddress(@Body CustomerMod2 customerMod2);

    // 新增子账号编辑保存
    @POST("customeruser/add")
    Observable<GlobalResponse<CustomerUserListResponse>> customerUserAdd(@Body CustomerUserAdd customerMod);

    // 查询子账号
    @GET("customeruser/get_shops")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> customeruserList();

    @POST("vip/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> enableVip(@Body SaleDeliveryListDelRequest delRequest);

    @POST("vip/exchange")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> exchange(@Body PaymentTicketRequest ticket);

    @POST("vip/get_flow")
    Observable<GlobalResponse<ArrayList<VipFlow>>> flowList(@Body CommodityListRequest flowRequest);

    /**
     * The totals call returns a list of VipFlow, the same element type as the flow list itself.
     */
    @POST("vip/get_flowtotals")
    Observable<GlobalResponse<ArrayList<VipFlow>>> flowListTotal(@Body CommodityListRequest flowRequest);

    @GET("schema/get_datastatus")
    Observable<GlobalResponse<ArrayList<OrderType>>> datastatusList();

    @POST("customerwarehouse/add")
    Observable<GlobalResponse<CustomerUserListResponse>> customerwarehouseAdd(@Body CustomerUserAdd customerMod);

    @GET("cutTicket/get_info")
    Observable<GlobalResponse<CutTicketListResponse>> cutTicketInfo(@Query(value = "id") String customerId);

    /**
     * The capital letters in this path differ from the other cutTicket calls. Whether the server
     * treats paths as case sensitive decides if this matters, so keep the exact spelling.
     */
    @GET("CutTicket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> cutTicketId();

    @POST("cutTicket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> cutTicketAdd(@Body CutModResponse customerMod);

    @POST("cutTicket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> cutTicketMod(@Body CutModResponse customerMod);

    @POST("fundtransfer/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> fundtransferAdd(@Body PaymentTicketRequest customerMod);

    @GET("fundtransfer/get_info")
    Observable<GlobalResponse<FuntransferListResponse>> fundtransferInfo(@Query(value = "id") String customerId);

    @GET("fundtransfer/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> fundtransferId();

    @POST("fundtransfer/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> fundtransferMod(@Body PaymentTicketRequest customerMod);

    @GET("feeticket/get_info")
    Observable<GlobalResponse<CustomerAccountingListResponse>> feeticketInfo(@Query(value = "id") String customerId);

    @GET("feeticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> feeticketId();

    @POST("feeticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> feeticketAdd(@Body PaymentTicketRequest customerMod);

    @POST("feeticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> feeticketMod(@Body PaymentTicketRequest customerMod);

    @POST("feeticket/get_totals")
    Observable<GlobalResponse<ArrayList<CustomerAccountingListResponse>>> feeticketToal(@Body CommodityListRequest listRequest);

    @GET("schema/get_departments")
    Observable<GlobalResponse<ArrayList<DepartmentResponse>>> get_departments();

    //获取资金账户
    @POST("BankCard/GetList")
    Observable<GlobalResponse<BankListBean>> getBankList(@Body SignRequest signRequest);

    @POST("urole/get_list")
    Observable<GlobalResponse<ArrayList<UroleResponse>>> getUroleList(@Body UrolelistResponse urolelistResponse);
    /**
     * The GET variant filters only by keyword. The POST variant above sends a full request object
     * to the same path.
     */
    @GET("urole/get_list")//角色管理
    Observable<GlobalResponse<ArrayList<UroleResponse>>> getUroleList2(@Query(value = "keyword") String keyword);

    @GET("urole/get_info")
    Observable<GlobalResponse<UroleResponse>> getInfoUrole(@Query(value = "uroleId") String uroleId);

    /**
     * Deleting a role returns the role list instead of a single result.
     */
    @POST("urole/del")
    Observable<GlobalResponse<ArrayList<UroleResponse>>> delUrole(@Body UroleAdd urolelistResponse);

    @POST("BankCard/TicketFlows")
    Observable<GlobalResponse<TicketFlowsBean>> getTicketFlows(@Body BankCardTicketFlowsRequest bankCardRequest);

    //纠错
    @POST("BuyRecede/DifferQuantity")
    Observable<GlobalResponse<DiffQuantityList>> getDiffQuantityInfo(@Query(value = "buyRecedeId") String buyRecedeId);

    //得到优惠券
    @GET("retailticket/get_discount")
    Observable<GlobalResponse<DiscountResponse>> getVouchersByCouponCodes(@Query(value = "retailticketId") String retailticketId,@Query(value = "couponCodes") String couponCodes);

    //得到优惠券
    @GET("retailticket/get_discount")
    Observable<GlobalResponse<DiscountResponse>> discount(@Query(value = "retailticketId") String retailticketId);

    //退货纠错
    @POST("SaleRecede/DifferQuantity")
    Observable<GlobalResponse<DiffQuantityList>> getSaleDiffQuantityInfo(@Query(value = "saleRecedeId") String saleRecedeId);

    //分享单据给他人
    @POST("OnlineBase/ShareTicketToOthers")
    Observable<GlobalResponse<ShareInfoRespone>> getShareInfo(@Body ShareInfoRequest shareInfoRequest);

    /**
     * Commodity disable and enable mirror the customer pair. They share the request body and
     * differ only by path.
     */
    @POST("commodity/disable")
    Observable<GlobalResponse<String>> disable(@Body CommodityModRequest commodityModRequest);
    @POST("commodity/enable")
    Observable<GlobalResponse<String>> enable(@Body CommodityModRequest commodityModRequest);

    //获取用户余额
    @GET("user/get_charge")
    Observable<GlobalResponse<UserCharge>> getUserCharge(@Query(value = "userId") String userId);

    /**
     * The reply uses the GlobalResponseNew wrapper, unlike most message and customer calls.
     */
    @POST("message/delbyreceived")
    Observable<GlobalResponseNew<ShopAssistantResponse>> delbyreceived(@Body CommMsgRequest commMsgRequest);//清空小助手数据
    /**
     * The count comes back boxed in the wrapper. A missing value reaches the subscriber as a null
     * Integer, not as zero.
     */
    @GET("message/get_countbyreceivedunread")
    Observable<GlobalResponse<Integer>> get_countbyreceivedunread();//获得未读消息数

    @POST("Vip/GetBaseList")
    Observable<GlobalResponseNew<GetBaseListResponse>> getBaseList(@Body CommodityListRequest commMsgRequest);

    //财创接口
    @POST("buyticket/aaudited")
    Observable<GlobalResponse<CaichuangResponse>> fuliaodaohuoREQ(@Body CaichuangRequest commMsgRequest);

    //获取客户余额信息
    @GET("receiveticket/get_customerbalance")
    Observable<GlobalResponse<CustomerBalance>> get_customerbalance(@Query(value = "customerId") String customerId, @Query(value = "ticketId") String ticketId);

    //获取客户类别
    @GET("schema/get_customercategories")
    Observable<GlobalResponse<ArrayList<CustomerCategory>>> customercategoriesGet();
    /**
     * Only the username query value is marked encoded, so Retrofit sends it as given and does not
     * percent-encode it, while password and ignore are encoded as usual. A username must already
     * be URL-safe when passed in, or reserved characters in it will change the query string.
     */
    @POST("login")
        //登录
    Observable<GlobalResponse<LoginResponse>> login(@Query(value = "username", encoded = true) String username, @Query("password") String password, @Query("ignore") String ignore);

    /**
     * Sends the phone number as a query parameter. The payload is only a String in the common
     * envelope.
     */
    @POST("Login/SendValidateCode")
    Observable<GlobalResponse<String>> mSendValidateCode(@Query("mobilePhone") String mobilePhone);

    /**
     * Logout is a GET with no parameters, so whatever identifies the session has to travel outside
     * this method's arguments.
     */
    @GET("user/logout")
        //退出登录
    Observable<GlobalResponse<LoginResponse>> logOut();

    /**
     * Posts the request object as the JSON body, so every field of CaichuangRequest that the
     * converter serializes is sent.
     */
    @POST("buyticket/faudited")
    //到货接口
    Observable<GlobalResponse<CaichuangResponse>> miaoliaodaohuoREQ(@Body CaichuangRequest request);

    /**
     * Both the old and the new password travel as query parameters of a POST, not in the body.
     */
    @POST("user/mod_pwd")
        //修改密码
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> passWord(
            @Query("password") String password,
            @Query("newPassWord") String newPassWord
    );

    /**
     * Sends the menu settings as a body of type SaleDeliveryListDelRequest and gets the full menu
     * list back.
     */
    @POST("menu/set")
        //菜单设置
    Observable<GlobalResponse<ArrayList<MenuListResponse>>> menuAdd(
            @Body SaleDeliveryListDelRequest string
    );

    //客户对账单
    @POST("paymentticket/gettotals")
    Observable<GlobalResponse<PaymentticketTotal>> paymentticketToal(@Body CommodityListRequest string);

    //新增数据页 json
    @GET("paymentticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> paymentticketId();

    // 修改数据页 json
    @GET("paymentticket/get_info")
    Observable<GlobalResponse<CustomerAccountingListResponse>> paymentticketInfo(@Query("id") String string);

    //新增提交
    @POST("paymentticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> paymentticketAdd(@Body PaymentTicketRequest paymentTicketRequest);

    //修改提交
    @POST("paymentticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> paymentticketMod(@Body PaymentTicketRequest paymentTicketRequest);

    /**
     * Result is a List rather than ArrayList, unlike most list endpoints here. Callers should not
     * assume a concrete list class.
     */
    @GET("schema/get_trustee")
    Observable<GlobalResponse<List<LevelBean>>> get_trustees();

    /**
     * POST with no body and no parameters.
     */
    @POST("OnlineBase/payType")
    Observable<GlobalResponse<PlatformBack>> payType();

    /**
     * Same element list type as get_serials and get_patterns. Each of these is filtered only by
     * what its parameters send. Here that is supplierId, and a null value drops it from the query.
     */
    @GET("commodity/get_elements")
    Observable<GlobalResponse<ArrayList<Element>>> get_elements_commsearch(@Query("supplierId") String id);

    /**
     * A supplierId of null leaves the parameter out of the request entirely.
     */
    @GET("commodity/get_serials")
    Observable<GlobalResponse<ArrayList<Element>>> get_serials(@Query("supplierId") String id);

    /**
     * No filter parameters, unlike get_elements_commsearch and get_serials.
     */
    @GET("commodity/get_patterns")
    Observable<GlobalResponse<ArrayList<Element>>> get_patterns();

    //商品明细
    @POST("buyreport/get_proschlist")
    Observable<GlobalResponse<ArrayList<BuyReportProduceResponse>>> get_proschlist(@Body CommodityListRequest data);

    //商品明细
    @POST("buyreport/get_proschtotals")
    Observable<GlobalResponse<BuyreportProduceTotal>> get_proschtotals(@Body CommodityListRequest data);

    //到货异常
    @POST("buyreport/get_proschbyticketlist")
    Observable<GlobalResponse<ArrayList<BuyReportProduceResponse>>> get_proschbyticketlist(@Body CommodityListRequest data);

    /**
     * Uses BuytichketorderetailRequest as the body, unlike the neighbouring buyreport calls that
     * send CommodityListRequest.
     */
    @POST("buyreport/get_proschbyticket")
    Observable<GlobalResponse<ArrayList<BuyReportProduceResponse>>> get_proschbyticket(@Body BuytichketorderetailRequest data);

    //单据消息
    @POST("message/get_listbyreceived")
    Observable<GlobalResponse<ArrayList<MsgAllBean>>> get_listbyreceived(@Body CommMsgRequest data);
    //未读单据消息
    @POST("message/get_listbyreceived")
    Observable<GlobalResponse<ArrayList<MsgUnReadBean>>> get_listbyreceivedUnread(@Body CommMsgRequest data);
    //站内信消息
    @POST("message/get_listbyinsidereceived")
    Observable<GlobalResponse<ArrayList<MsgInsideBean>>> get_listbyinsidereceived(@Body CommMsgRequest data);
    //系统消息
    @POST("message/get_listbysystemreceived")
    Observable<GlobalResponse<ArrayList<MsgSystemBean>>> get_listbysystemreceived(@Body CommMsgRequest data);

    //普通采购预售
    @POST("commodity/get_listbyorder")
    Observable<GlobalResponse<ArrayList<ListByOrderResponse>>> get_listbyorder(@Body CommodityListRequest data);
    //期货采购预售
    @POST("commodity/get_listbyorderfutures")
    Observable<GlobalResponse<ArrayList<ListByOrderResponse>>> get_listbyorderfutures(@Body CommodityListRequest data);

    //现货在线订货
    @POST("SupplierPresent/GetList")
    Observable<GlobalResponse<OrderingNowResponse>> get_listordernow(@Body CommodityListRequest data);
    //订货详情
    @POST("SupplierPresent/Detail")
    Observable<GlobalResponse<OrderingNowResponse.OrderingNowItem>> getordernowDetail(@Body OrderingDetailRequest data);
    //现货在线订货 获得物流
    @GET("account/get_logistics")
    Observable<GlobalResponse<ArrayList<Logistics>>> get_logistics(@Query("shipperCode") String shipperCode,
                                                                   @Query("logisticId") String logisticId,
                                                                   @Query("customerName") String customerName);
    /**
     * Supplier balance for one supplier and ticket. Both values go into the query string, and a
     * null value is left out rather than sent empty.
     */
    @GET("paymentticket/get_supplierbalance")
    Observable<GlobalResponse<SupplierBalance>> get_supplierbalance(@Query("supplierId") String id, @Query("ticketId") String ticketId);

    /**
     * Overload of get_supplierbalance on the same path that adds subjectId. Retrofit omits a query
     * parameter whose value is null, so passing null for subjectId sends the same request as the
     * two-argument form.
     */
    @GET("paymentticket/get_supplierbalance")
    Observable<GlobalResponse<SupplierBalance>> get_supplierbalance(@Query("supplierId") String id, @Query("ticketId") String ticketId, @Query("subjectId") String subjectId);

    /**
     * Body is the shared CommodityListRequest. Only its populated fields shape the report.
     */
    @POST("salereport/newticketcustomerdetails")
    Observable<GlobalResponse<ArrayList<CustomerDetail>>> newticketcustomerdetails(@Body CommodityListRequest data);
    /**
     * Hits the same path with the same body type and result as newticketcustomerdetails. The two
     * declarations are interchangeable, and a change to one does not carry over to the other.
     */
    @POST("salereport/newticketcustomerdetails")
    Observable<GlobalResponse<ArrayList<CustomerDetail>>> newticketcustomerdetails2(@Body CommodityListRequest data);

    /**
     * Result list may be empty when the filter matches nothing, and callers should handle that
     * case.
     */
    @POST("salereport/nosalecommodity")
    Observable<GlobalResponse<ArrayList<NoSaleCommodity>>> nosalecommodity(@Body CommodityListRequest data);

    /**
     * Same path as get_infobyorder but with a different body type and a different result type. The
     * converter builds each request from the declared body class.
     */
    @POST("commodity/get_infobyorder")
    Observable<GlobalResponse<ListByOrderResponse>> get_searchinfobyorder(@Body CommodityListPcSreachRequest data);
//仓库数据
    @GET("warehouse/get_outlist")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> get_outlistList();
//    聊天
    @POST("shopAssistant/MySupervise")
    Observable<GlobalResponseNew<ShopAssistantResponse>> mySuperviseList(@Body CommodityListRequest data);

    /**
     * Returns GlobalResponseNew, not GlobalResponse, so callers must unwrap this response with the
     * other envelope type even though its path sits under message/.
     */
    @GET("message/get_infobyreceived")
    Observable<GlobalResponseNew<ShopAssistantResponse>> get_infobyreceived(@Query("id") String id);

//    轨迹查询
    @POST("barcode/get_listbyflow")
    Observable<GlobalResponse<ArrayList<ListBuyFlowBack>>> get_listbuyflow(@Body ListBuyFlow data);
//    实时库存查询
    @POST("commoditystock/modbysizewarnt")
    Observable<GlobalResponse<ArrayList<SizeQuantitiesEntity>>> modbysizewarntList(@Body ListBySizeWarntRequest data);
//抄码
    @POST("BarCode/Mod_Rule")
    Observable<GlobalResponse<ArrayList<Integer>>> modRule(@Body BarcodeMakeRequest data);
    /**
     * The raw GlobalResponse type carries no payload type, so the data field reaches callers
     * untyped and must be cast or inspected at the call site.
     */
    @GET("option/get_orderfrontrule")
    Observable<GlobalResponse> get_orderfrontrule();

    /**
     * One of the endpoints wrapped in GlobalResponseNew. Code that handles the GlobalResponse
     * envelope does not apply to its result.
     */
    @POST("option/PurchaseRule")
    Observable<GlobalResponseNew<PotionPurchaseRuleResponse>> optionPurchaseRule(@Body PotionPurchaseRuleRequest data);

    /**
     * Element list endpoints with no parameters.
     */
    @GET("commodity/get_spses")
    Observable<GlobalResponse<ArrayList<Element>>> get_spses();
    /**
     * No parameters, and it returns the shared Element type.
     */
    @GET("commodity/get_fabrics")
    Observable<GlobalResponse<ArrayList<Element>>> get_fabrics();

//    部份预售下单
    @POST("commodity/get_orderfutures")
    Observable<GlobalResponse<ArrayList<FuturesOdersResponse>>> get_orderfutures(@Body CommodityListRequest data);

    /**
     * Schema lookup with no parameters.
     */
    @GET("schema/get_styletypes")
    Observable<GlobalResponse<ArrayList<Element>>> get_styletypes();

    /**
     * Schema lookup with no parameters.
     */
    @GET("schema/get_genders")
    Observable<GlobalResponse<ArrayList<Element>>> get_genders();

    /**
     * POST with no body.
     */
    @POST("cart/get_total")
    Observable<GlobalResponse<GetCardNum>>get_total();

    /**
     * Cart contents, filtered by the request body.
     */
    @POST("cart/get_list")
    Observable<GlobalResponse<ArrayList<CardGoodsResponse>>>get_list(@Body CommodityListRequest data);

    /**
     * Totals, kept separate from get_maintainlist, so a screen needs both calls for the list and
     * its summary.
     */
    @POST("vip/get_maintaintotals")
    Observable<GlobalResponse<VipMaintainTotalResponse>>get_maintaintotals(@Body CommodityListRequest data);

    /**
     * Paged or filtered by the body. It returns VipMaintainInfo items.
     */
    @POST("vip/get_maintainlist")
    Observable<GlobalResponse<ArrayList<VipMaintainInfo>>>get_maintainlist(@Body CommodityListRequest data);

    /**
     * 积分清0
     */
    @POST("vip/integralclear")
    Observable<GlobalResponse<ArrayList<VipMaintainInfo>>>integralclear(@Query("vipIds")ArrayList<String> vipIds, @Query("transactorId")String id);

    /**
     * Single VIP record, fetched by its id.
     */
    @GET("vip/get_maintaininfo")
    Observable<GlobalResponse<VipMaintainInfo>> get_maintaininfo(@Query("id") String string);

//    商品详情
    @POST("commodity/get_infobyorder")
    Observable<GlobalResponse<GoodsDetails>>get_infobyorder(@Body CommodityListRequest data);

    /**
     * Extended attributes of one commodity id.
     */
    @GET("commodity/get_extinfo")
    Observable<GlobalResponse<ExtendAttributeInfo>>get_extinfo(@Query("id")String id);

    /**
     * No parameters.
     */
    @GET("commodity/get_stcs")
    Observable<GlobalResponse<ArrayList<Element>>>get_stcs();

    //    实时库存 组合查询
    @POST("warehouse/get_threelist")
    Observable<GlobalResponse<ArrayList<WarehourseThreeListResponse>>>get_threelist(@Body CommodityListRequest data);

    /**
     * Stock totals. This path uses capitalised segments, while the matching modbysizewarnt path is
     * lower case.
     */
    @POST("CommodityStock/StockTotal")
    Observable<GlobalResponse<Total>> newCommodityStockStockTotal(@Body CommodityListRequest data);

    //    订单回款报表
    @POST("salereport/get_ordesolist")
    Observable<GlobalResponse<ArrayList<BuyReportProduceResponse>>>get_ordesolist(@Body CommodityListRequest data);

    /**
     * Totals counterpart of get_ordesolist. It takes the same body type and returns its own result
     * type.
     */
    @POST("salereport/get_ordesototals")
    Observable<GlobalResponse<BuyreportProduceTotal>>get_ordesototals(@Body CommodityListRequest data);

    /**
     * POST with no body, which returns the print templates.
     */
    @POST("printtemplate/get_list")
    Observable<GlobalResponse<ArrayList<PrintSetDetails>>>get_printtemplate();

//    获取吊牌价
    @POST("commodity/warehouseTagprice")
    Observable<GlobalResponseNew<GetTagpriceResponse>>getwarehouseTagprices(@Body GetTagPriceseReqonse data);

//   获取所有仓库
    @POST("warehouse/get_listall")
    Observable<GlobalResponse<ArrayList<WarehourseAll>>>get_listall(@Body CommodityListRequest data);
    // 物流
    @GET("schema/get_shippers")
    Observable<GlobalResponse<List<ExpressBean>>>get_shippers();

    /**
     * Body type is SaleDeliveryListRequest, not the shared CommodityListRequest.
     */
    @POST("OnlineDeliveryOrder/GetList")
    Observable<GlobalResponse<PeiFaBean>> onlineDeliveryOrderGetList(@Body SaleDeliveryListRequest data);

    // 零售报表
    @POST("retailreport/get_threesalablebyday")
    Observable<GlobalResponse<ArrayList<NewSalableByDay>>> get_threesalablebyday(@Body CommodityListRequest data);

    /**
     * Totals for get_threesalablebyday. Send the same filter so that the totals match the list.
     */
    @POST("retailreport/get_threesalablebydaytotals")
    Observable<GlobalResponse<Total>> get_threesalablebydaytotals(@Body CommodityListRequest data);

    /**
     * List counterpart of get_threesalablelisttotals.
     */
    @POST("retailreport/get_threesalablelist")
    Observable<GlobalResponse<ArrayList<ShopSalableResponse>>> get_threesalablelist(@Body CommodityListRequest data);

    /**
     * Totals for get_threesalablelist.
     */
    @POST("retailreport/get_threesalablelisttotals")
    Observable<GlobalResponse<Total>> get_threesalablelisttotals(@Body CommodityListRequest data);

    /**
     * Returns one InStockQuery object, not a list.
     */
    @POST("retailreport/newsalableall")
    Observable<GlobalResponse<InStockQuery>> newsalableall(@Body CommodityListRequest data);

    /**
     * Totals for newsalableall.
     */
    @POST("retailreport/newsalablealltotals")
    Observable<GlobalResponse<Total>> newsalablealltotals(@Body CommodityListRequest data);

    /**
     * Ticket-level detail rows.
     */
    @POST("retailreport/newsalableticketdetails")
    Observable<GlobalResponse<ArrayList<ShopSalableDetail>>> newsalableticketdetails(@Body CommodityListRequest data);

    // 进销存
    @POST("commoditystock/invoicingdetail")
    Observable<GlobalResponse<ArrayList<InvoiceQueryDetail>>> invoicingdetail(@Body CommodityListRequest data);

    /**
     * Same path as newinvoicingdetailreport.
     */
    @POST("commoditystock/invoicingdetailreport")
    Observable<GlobalResponse<ArrayList<NewInvoiceQueryResponse>>> invoicingdetailreport(@Body CommodityListRequest data);

    /**
     * Totals for the invoicing detail report.
     */
    @POST("commoditystock/invoicingdetailreporttotals")
    Observable<GlobalResponse<InvoiceQueryDetailtotalResponse>> invoicingdetailreporttotals(@Body CommodityListRequest data);

    /**
     * Invoicing list rows.
     */
    @POST("commoditystock/invoicinglist")
    Observable<GlobalResponse<ArrayList<InvoiceQueryResponse>>> invoicinglist(@Body CommodityListRequest data);

    /**
     * Method name says invoicingreport, but the path is InventoryStockDetail. Go by the path.
     */
    @POST("commoditystock/InventoryStockDetail")
    Observable<GlobalResponse<NewInvoiceAll>> invoicingreport(@Body CommodityListRequest data);

    /**
     * Method name says invoicingreporttotals, but the path is InventoryStockTotal.
     */
    @POST("commoditystock/InventoryStockTotal")
    Observable<GlobalResponse<InvoiceQueryTotalResponse>> invoicingreporttotals(@Body CommodityListRequest data);

    /**
     * Totals for invoicinglist.
     */
    @POST("commoditystock/invoicingtotals")
    Observable<GlobalResponse<Total>> invoicingtotals(@Body CommodityListRequest data);

    /**
     * Returns one InvoiceQueryAll object.
     */
    @POST("commoditystock/newinvoicingall")
    Observable<GlobalResponse<InvoiceQueryAll>> newinvoicingall(@Body CommodityListRequest data);

    /**
     * Detail rows for newinvoicingall.
     */
    @POST("commoditystock/newinvoicingalldetail")
    Observable<GlobalResponse<ArrayList<InvoiceQueryDetail>>> newinvoicingalldetail(@Body CommodityListRequest data);

    /**
     * Same path, body and result type as invoicingdetailreport. Both must be kept in step if the
     * endpoint's contract changes.
     */
    @POST("commoditystock/invoicingdetailreport")
    Observable<GlobalResponse<ArrayList<NewInvoiceQueryResponse>>> newinvoicingdetailreport(@Body CommodityListRequest data);

    // 调拨报表
    @POST("commoditystock/transferreport")
    Observable<GlobalResponse<ArrayList<TransferQuery>>> newtransferreport(@Body CommodityListRequest data);

    /**
     * Totals for newtransferreport.
     */
    @POST("commoditystock/transferreporttotals")
    Observable<GlobalResponse<Total>> newtransferreporttotals(@Body CommodityListRequest data);

    // 采购报表
    @POST("buynewreport/detail")
    Observable<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>> netbycommbuynewreportdetail(@Body CommodityListRequest data);

    /**
     * Totals for the buynewreport detail list.
     */
    @POST("buynewreport/detailtotals")
    Observable<GlobalResponse<SSBCDetailTotalBean>> netbycommbuynewreportdetailtotals(@Body CommodityListRequest data);

    /**
     * Net purchases grouped by supplier.
     */
    @POST("buynewreport/netbysupplier")
    Observable<GlobalResponse<ArrayList<NetBuySupplierResponse>>> netbysupplier(@Body CommodityListRequest data);

    /**
     * Totals for netbysupplier.
     */
    @POST("buynewreport/netbysuppliertotals")
    Observable<GlobalResponse<NetByCustomerTotalsReq>> netbysuppliertotals(@Body CommodityListRequest data);

    /**
     * buyreport path, not buynewreport, and it takes the CommodityListRequestBuyTranCoudetail
     * body.
     */
    @POST("buyreport/detail")
    Observable<GlobalResponse<ArrayList<BuyTranCommDetails>>> newdetail(@Body CommodityListRequestBuyTranCoudetail data);

    // 销售报表
    @POST("salenewreport/netbycommodityexcel")
    Observable<GlobalResponse<ArrayList<BuyTranCommDetails>>> netbycommodityexcelReq(@Body CommodityListRequest data);

    /**
     * Sales detail. It uses the same body type as newdetail but a different result type.
     */
    @POST("salenewreport/detail")
    Observable<GlobalResponse<ArrayList<SmoothUnsalableByCustomerDetail>>> newdetail2(@Body CommodityListRequestBuyTranCoudetail data);

    /**
     * Totals for newdetail2. It takes the same body type, so the same filter object can be reused.
     */
    @POST("salenewreport/detailtotals")
    Observable<GlobalResponse<SSBCDetailTotalBean>> newsmoothbycustomerdetailtotals(@Body CommodityListRequestBuyTranCoudetail data);

    // permission
    @GET("account/get_permissions")
    Observable<GlobalResponse<ArrayList<PermissionResponse>>> permissionsList();

    @GET("schema/get_positions")
    Observable<GlobalResponse<ArrayList<PositionResponse>>> positionsList();

    /**
     * The response is parsed into the same type that is sent as the body.
     */
    @POST("priceplan/save")
    Observable<GlobalResponse<PricePlanDetailSaveRequest>> pricePlanDetailMod(@Body PricePlanDetailSaveRequest saleUserListDelRequest);

    /**
     * Declared with a raw GlobalResponse, so the body's data part is not typed here and callers
     * can only read the envelope.
     */
    @POST("priceplan/Update")
    Observable<GlobalResponse> pricePlanUpdate(
            @Body CommodityListRequest pricePlanDetailSaveRequest
    );

    /**
     * Wraps a Boolean in the envelope; callers must handle a null data value as well as true and
     * false.
     */
    @POST("priceplan/checkupdated")
    Observable<GlobalResponse<Boolean>> pricePlancheckupdated(
            @Body CommodityListRequest pricePlanDetailSaveRequest
    );

    /**
     * Path case differs from the other priceplan calls ("Priceplan" against "priceplan"). Retrofit
     * sends the string as written, so a server that matches paths by case would treat these as
     * different routes; keep the spelling as it is.
     */
    @POST("Priceplan/Copy")
    Observable<GlobalResponse> priceplanCopy(@Body PriceplanHistoryPost saleUserListDelRequest);

    @POST("priceplan/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> priceplanDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("priceplan/get_details")
    Observable<GlobalResponse<ArrayList<PriceplanDetail>>> priceplanDetailsList(@Body CommodityListRequest commodityListRequest);

    @POST("priceplan/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> priceplanDisable(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("priceplan/EditSettleRule")
    Observable<GlobalResponse> priceplanEditSettleRule(@Body PricePlanGetSettleRulePost ruleRequest);

    @POST("priceplan/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> priceplanEnable(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("priceplan/GetSettleRule")
    Observable<GlobalResponse<ArrayList<PricePlanGetSettleRule>>> priceplanGetSettleRule(@Body PricePlanGetSettleRulePost ruleRequest);

    /**
     * Shares PriceplanHistoryPost with priceplanCopy, so a field added to that body for one call
     * is also sent with the other.
     */
    @POST("Priceplan/History")
    Observable<GlobalResponse<PriceplanHistory>> priceplanHistory(@Body PriceplanHistoryPost saleUserListDelRequest);

    /**
     * The id is sent as a query string. A null id leaves the parameter out.
     */
    @GET("priceplan/get_info")
    Observable<GlobalResponse<PriceListResponse>> priceplanInfo(@Query("id") String id);

    @POST("priceplan/get_list")
    Observable<GlobalResponse<ArrayList<PriceListResponse>>> priceplanList(@Body CommodityListRequest commodityListRequest);

    /**
     * Same path as the POST priceplanList above, but sent as GET with the type in the query
     * string. Java picks the overload by argument type, so passing a String here and a
     * CommodityListRequest there decides the HTTP method.
     */
    @GET("priceplan/get_list")
    Observable<GlobalResponse<ArrayList<PriceListResponse>>> priceplanList(@Query("priceplanType") String type);

    /**
     * Third binding of priceplan/get_list, this time with an int type and a List of PriceplanBean.
     * The same JSON must map onto both PriceListResponse and PriceplanBean, so changing the server
     * fields affects both callers.
     */
    @GET("priceplan/get_list")
    Observable<GlobalResponse<List<PriceplanBean>>> priceplan_get_list(@Query("priceplanType") int priceplanType);

    /**
     * Uses saledelivery/printcomplete with its own PrintCompleteReq body, unlike the buy-side
     * print calls that reuse SaleDeliveryListDelRequest.
     */
    @POST("saledelivery/printcomplete")
    Observable<GlobalResponse<Boolean>> printComplete(@Body PrintCompleteReq saleUserListDelRequest);

    /**
     * Add and mod send the same PrintMod body; only the path decides whether a template is created
     * or changed.
     */
    @POST("printtemplate/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> printtemplateAdd(@Body PrintMod rsPrintTemplate);

    /**
     * Same id handling as priceplanInfo.
     */
    @GET("printtemplate/get_info")
    Observable<GlobalResponse<PrintSetDetails>> printtemplateInfo(@Query("id") String id);

    @POST("printtemplate/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> printtemplateMod(@Body PrintMod rsPrintTemplate);

    /**
     * The profit/loss list is fetched with the delete-request type as its body, so the filter
     * fields come from SaleDeliveryListDelRequest.
     */
    @POST("stocktake/get_profitlosslist")
    Observable<GlobalResponse<ArrayList<LossEntityResponse>>> profitlosslistList(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecask/get_list")
    Observable<GlobalResponse<ArrayList<BuyRecaskListResponse>>> querBuyrecaskList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    @POST("salerecask/get_list")
    Observable<GlobalResponse<ArrayList<SaleRecaskListResponse>>> querSalerecaskList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    @POST("brand/add")
    Observable<GlobalResponse<BrandResponse>> queryBrandAdd(@Body BrandAddRequest brandAddRequest);

    @POST("brand/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBrandDel(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("brand/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBrandDisable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("brand/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBrandEnable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * The brand list has four bindings: GET with no arguments, POST with a filter body, GET
     * filtered by supplierId, and POST with no body. The overloads differ by parameter type, so a
     * null argument must be cast to pick one.
     */
    @GET("brand/get_list")
    Observable<GlobalResponse<ArrayList<BrandResponse>>> queryBrandList();

    @POST("brand/get_list")
    Observable<GlobalResponse<ArrayList<BrandResponse>>> queryBrandList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    /**
     * A null supplierId makes Retrofit leave the query parameter out, so the request matches the
     * no-argument GET.
     */
    @GET("brand/get_list")
    Observable<GlobalResponse<ArrayList<BrandResponse>>> queryBrandList(@Query("supplierId") String supplierId);

    @POST("brand/get_list")
    Observable<GlobalResponse<ArrayList<BrandResponse>>> queryBrandList2();

    @POST("brand/mod")
    Observable<GlobalResponse<BrandResponse>> queryBrandMod(@Body BrandAddRequest brandAddRequest);

    @GET("buypriceplan/get_list")
    Observable<GlobalResponse<ArrayList<SalePriceplanResponse>>> queryBuyPriceList();

    @POST("buyrecask/printcomplete")
    Observable<GlobalResponse<Boolean>> queryBuyRecaskPrint(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/get_list")
    Observable<GlobalResponse<ArrayList<BuyRecedeListResponse>>> queryBuyRecedeList(@Body SaleRecedeListRequest saleDeliveryListRequest);

    /**
     * Same endpoint as queryBuyRecedeList, but with the second request shape. The server sees
     * whatever fields that class serializes.
     */
    @POST("buyrecede/get_list")
    Observable<GlobalResponse<ArrayList<BuyRecedeListResponse>>> queryBuyRecedeList2(@Body SaleRecedeListRequest2 saleDeliveryListRequest);

    /**
     * The buyrecede, buystorage and saledelivery state calls follow one naming scheme: approve,
     * audit, begincheck, accaudit, cancelapproved, cancelaudited, cancelchecked, complete, del.
     * Each sends the same request type and returns SaleDeliveryListDelResponse.
     */
    @POST("buyrecede/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListApprove(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListBeginCheck(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * The method name says CancelAccaudit, but the path is buyrecede/accaudit, not a cancel path.
     * The path is what the server receives.
     */
    @POST("buyrecede/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListCancelAccaudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListCancelApproved(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * The path says cancelaudited, though the method name ends in CancelAudit.
     */
    @POST("buyrecede/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListCancelAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/cancelchecked")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListCancelCheck(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListComplete(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecede/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyRecedeListDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * Print-complete calls return a Boolean envelope, not the state-change response.
     */
    @POST("buyrecede/printcomplete")
    Observable<GlobalResponse<Boolean>> queryBuyRecedePrint(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/get_list")
    Observable<GlobalResponse<ArrayList<BuyStorageListResponse>>> queryBuyStorageList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    @POST("buystorage/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListApprove(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListBeginCheck(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * The name and path differ in the same way as queryBuyRecedeListCancelAccaudit.
     */
    @POST("buystorage/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListCancelAccaudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListCancelApproved(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListCancelAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/cancelchecked")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListCancelCheck(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListComplete(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyStorageListDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buystorage/printcomplete")
    Observable<GlobalResponse<Boolean>> queryBuyStoragePrint(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyticket/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyTicketCancelAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyticket/cancelcompleted")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyTicketCancelComplete(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyticket/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyTicketComplete(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyticket/get_list")
    Observable<GlobalResponse<ArrayList<BuyTicketListResponse>>> queryBuyTicketList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    /**
     * Two methods post to buyticket/audit and differ only in the list element type the response is
     * parsed into. The request is identical, so choosing one or the other only changes how the
     * reply is read.
     */
    @POST("buyticket/audit")
    Observable<GlobalResponse<List<ShenHeData>>> queryBuyTicketListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * Each call sends its own request. Subscribing to both this and queryBuyTicketListAudit for
     * one record audits it twice.
     */
    @POST("buyticket/audit")
    Observable<GlobalResponse<List<BuyTicketListAuditResponse>>> queryBuyTicketListAuditNew(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyTicketListDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * This is the only buyticket call that returns a BuyTicketStorageResponse instead of the
     * shared delete/state response.
     */
    @POST("buyticket/Storage")
    Observable<GlobalResponse<BuyTicketStorageResponse>> queryBuyTicketStorage(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @GET("schema/get_buytypes")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryBuyTypesList();

    @POST("buyrecask/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyrecaskCancelAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecask/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyrecaskDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("buyrecask/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryBuyrecaskListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @GET("account/get_categories")
    Observable<GlobalResponse<ArrayList<CategoryResponse>>> queryCategoryList();

    @POST("color/add")
    Observable<GlobalResponse<ColorsResponse>> queryColorAdd(@Body ColorAddRequest colorAddRequest);

    @POST("color/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryColorDel(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("color/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryColorDisable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("color/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryColorEnable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    /**
     * Color lists follow the same pattern as brands: GET, a body-less POST, and a GET filtered by
     * keyword.
     */
    @GET("color/get_list")
    Observable<GlobalResponse<ArrayList<ColorsResponse>>> queryColorList();

    @POST("color/get_list")
    Observable<GlobalResponse<ArrayList<ColorsResponse>>> queryColorList2();

    /**
     * A null keyword leaves the parameter out, the same as queryColorList.
     */
    @GET("color/get_list")
    Observable<GlobalResponse<ArrayList<ColorsResponse>>> queryColorListkeyword(@Query("keyword") String keyword);

    @POST("color/mod")
    Observable<GlobalResponse<ColorsResponse>> queryColorMod(@Body ColorAddRequest colorAddRequest);

    /**
     * The stock report posts a ListByOrderRequest to commoditystock/newreport, not to a get_list
     * path.
     */
    @POST("commoditystock/newreport")
    Observable<GlobalResponse<ArrayList<InStockQueryResponse>>> queryCommodityStockList(@Body ListByOrderRequest orderRequest);

    /**
     * Same path as queryCustomerList(SaleDeliveryListRequest), but with a CommodityListRequest
     * body. The two serialize different fields.
     */
    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> queryCusList(@Body CommodityListRequest request);

    /**
     * A GET with no filter next to a POST overload on the same path; overload resolution picks the
     * HTTP method.
     */
    @GET("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> queryCustomerList();

    @POST("customer/get_list")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> queryCustomerList(@Body SaleDeliveryListRequest customerListRequest);

    @POST("customeruser/get_list")
    Observable<GlobalResponse<ArrayList<CustomerUserListResponse>>> queryCustomerUserList(@Body SaleDeliveryListRequest customerListRequest);

    @POST("customeruser/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerUserListDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("customeruser/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerUserListDisable(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("customeruser/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerUserListEnable(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * Same GET/POST overload pair as queryCustomerList.
     */
    @GET("customerwarehouse/get_list")
    Observable<GlobalResponse<ArrayList<CustomerWarehourseListResponse>>> queryCustomerWarehouseList();

    @POST("customerwarehouse/get_list")
    Observable<GlobalResponse<ArrayList<CustomerWarehourseListResponse>>> queryCustomerWarehouseList(@Body SaleDeliveryListRequest customerListRequest);

    @POST("customerwarehouse/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerWarehouseListDel(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("customerwarehouse/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerWarehouseListDisable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("customerwarehouse/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCustomerWarehouseListEnable(@Body SaleDeliveryListDelRequest saleDeliveryListDelRequest);

    @POST("cutticket/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCutTicketCancelAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("cutticket/get_list")
    Observable<GlobalResponse<ArrayList<CutTicketListResponse>>> queryCutTicketList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    @POST("cutticket/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCutTicketListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("cutticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryCutTicketListDel(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("saledelivery/get_list")
    Observable<GlobalResponse<ArrayList<SaleDeliveryListResponse>>> queryDeliveryList(@Body SaleDeliveryListRequest saleDeliveryListRequest);

    @POST("saledelivery/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListApprove(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    @POST("saledelivery/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListAudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);

    /**
     * The only state change here that sends a BeginCheck body. The matching buyrecede and
     * buystorage begincheck calls send SaleDeliveryListDelRequest.
     */
    @POST("saledelivery/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListBeginCheck(@Body BeginCheck saleUserListDelRequest);

    /**
     * The name and path differ in the same way as queryBuyRecedeListCancelAccaudit.
     */
    @POST("saledelivery/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListCancelAccaudit(@Body SaleDeliveryListDelRequest saleUserListDelRequest);
    //获取版本，
    @GET("login/newversion")
    Observable<GlobalResponse<UpdateResponse>> queryVersion();

    //按名称读取配置项
    @GET("option/{path}")
    Observable<GlobalResponse<Boolean>> queryOptionPathValue(@Path("path") String path);

    /**
     * Same option/{path} endpoint as queryOptionPathValue; Retrofit binds one return type per
     * method, so each value type the option can hold needs its own declaration. This one reads the
     * option as a Double.
     */
    @GET("option/{path}")
    Observable<GlobalResponse<Double>> queryOptionPathDouble(@Path("path") String path);

    /**
     * Reads an option whose value is a JSON array of numbers. Element types that can hold null
     * rather than double are used, so a missing element does not fail the parse.
     */
    @GET("option/{path}")
    Observable<GlobalResponse<Double[]>> queryOptionPathDouble2(@Path("path") String path);

    /**
     * Integer reading of option/{path}. The caller must pick the variant whose type matches what
     * the server returns for that name; a mismatch fails when the JSON is converted, not when the
     * request is sent.
     */
    @GET("option/{path}")
    Observable<GlobalResponse<Integer>> queryOptionPath(@Path("path") String path);

    //配置项列表
    @GET("option/get_list")
    Observable<GlobalResponse<ArrayList<OptionResponse>>> queryOptionList();

    //保存配置项
    @POST("option/set")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryOptionListSet(@Body SaleDeliveryListDelRequest request);

    //按名称提交配置项
    @POST("option/{path}")
    Observable<GlobalResponse<Boolean>> queryOptionPathPOST(@Path("path") String path);

    /**
     * POST form of option/{path} parsed as Double. No value is sent here; the body is empty and
     * the path alone selects the option. To send a value, use queryOptionPost, which adds a value
     * query parameter.
     */
    @POST("option/{path}")
    Observable<GlobalResponse<Double>> queryOptionPathPOSTDouble(@Path("path") String path);

    /**
     * Integer variant of the POST option/{path} call. As with the other POST overloads, only the
     * return type differs, so the method name is what selects the parsing.
     */
    @POST("option/{path}")
    Observable<GlobalResponse<Integer>> queryOptionPathPOSTInt(@Path("path") String path);

    //详情删除
    @POST("saledelivery/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListDel(@Body SaleDeliveryListDelRequest request);

    //取消审核
    @POST("saledelivery/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListCancelAudit(@Body SaleDeliveryListDelRequest request);

    //批量取消审批
    @POST("saledelivery/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListCancelApproved(@Body SaleDeliveryListDelRequest request);

    //取消验货
    @POST("saledelivery/cancelchecking")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListCancelCheck(@Body SaleDeliveryListDelRequest request);

    //批量验货
    @POST("saledelivery/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryDeliveryListComplete(@Body SaleDeliveryListDelRequest request);

    //删除打印模板
    @POST("printtemplate/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryPrinttemplateDel(@Body SaleDeliveryListDelRequest request);

    //款式列表
    @GET("schema/get_styles")
    Observable<GlobalResponse<ArrayList<StyleResponse>>> queryStyleList();

    /**
     * Season list, returned as generic OrderType entries like the other schema lookups here, not
     * as a dedicated response type.
     */
    @GET("schema/get_seasons")
    Observable<GlobalResponse<ArrayList<OrderType>>> querySeasonList();

    //出货打印完成
    @POST("saledelivery/printcomplete")
    Observable<GlobalResponse<Boolean>> querySaleStpragePrint(@Body SaleDeliveryListDelRequest request);

    //销售报价列表
    @POST("saleticket/get_list")
    Observable<GlobalResponse<ArrayList<SaleTicketListResponse>>> querySaleTicketList(@Body SaleDeliveryListRequest request);

    //销售报价审核
    @POST("saleticket/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketListAudit(@Body SaleDeliveryListDelRequest request);

    //销售报价删除
    @POST("saleticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketListDel(@Body SaleDeliveryListDelRequest request);
    //销售报价取消审核
    @POST("saleticket/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketCancelAudit(@Body SaleDeliveryListDelRequest request);
    //销售报价完成
    @POST("saleticket/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketComplete(@Body SaleDeliveryListDelRequest request);
    //销售报价取消完成
    @POST("saleticket/cancelcompleted")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketCancelComplete(@Body SaleDeliveryListDelRequest request);

    //交货详情
    @POST("saleticket/delivery")
    Observable<GlobalResponse<SaleTicketListResponse>> querySaleTicketDelivery(@Body SaleDeliveryListDelRequest request);

    //销售报价打印完成
    @POST("saleticket/printcomplete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySaleTicketPrint(@Body SaleDeliveryListDelRequest request);

    //salerecask 审核
    @POST("salerecask/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySalerecaskListAudit(@Body SaleDeliveryListDelRequest request);

    //salerecask 取消审核
    @POST("salerecask/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySalerecaskCancelAudit(@Body SaleDeliveryListDelRequest request);

    //salerecask 删除
    @POST("salerecask/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySalerecaskDel(@Body SaleDeliveryListDelRequest request);

    //salerecask 打印完成
    @POST("salerecask/printcomplete")
    Observable<GlobalResponse<Boolean>> querySalerecaskPrint(@Body SaleDeliveryListDelRequest request);

    //零售列表
    @POST("saledelivery/get_retaillist")
    Observable<GlobalResponse<ArrayList<RetailListResponse>>> queryRetailTicketList(@Body SaleDeliveryListRequest request);

    //财务收支
    //收款单-列表
    @POST("receiveticket/get_list")
    Observable<GlobalResponse<ArrayList<CustomerAccountingListResponse>>> queryReceiveTicketList(@Body SaleDeliveryListRequest request);

    //收款单-删除,
    @POST("receiveticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryReceiveTicketListDel(@Body SaleDeliveryListDelRequest request);

    //收款单-取消确认
    @POST("receiveticket/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryReceiveTicketListAccAudit(@Body SaleDeliveryListDelRequest request);

    //收款单-批量复核(完成)
    @POST("receiveticket/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryReceiveTicketListComplete(@Body SaleDeliveryListDelRequest request);

    //付款单-列表
    @POST("paymentticket/get_list")
    Observable<GlobalResponse<ArrayList<CustomerAccountingListResponse>>> queryPaymentTicketList(@Body SaleDeliveryListRequest request);

    //付款单-删除
    @POST("paymentticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryPaymentTicketListDel(@Body SaleDeliveryListDelRequest request);

    //付款单-批量复核
    @POST("paymentticket/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryPaymentTicketListComplete(@Body SaleDeliveryListDelRequest request);

    //预付款单-列表
    @POST("feeticket/get_list")
    Observable<GlobalResponse<ArrayList<CustomerAccountingListResponse>>> queryFeeTicketList(@Body SaleDeliveryListRequest request);

    //预付款单--删除
    @POST("feeticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryFeeTicketListDel(@Body SaleDeliveryListDelRequest request);

    //预付款单-批量复核
    @POST("feeticket/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryFeeTicketListComplete(@Body SaleDeliveryListDelRequest request);

    //资金调拨-列表
    @POST("fundtransfer/get_list")
    Observable<GlobalResponse<ArrayList<FuntransferListResponse>>> queryFunTransferList(@Body SaleDeliveryListRequest request);

    //资金调拨-删除
    @POST("fundtransfer/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryFunTransferListDel(@Body SaleDeliveryListDelRequest request);

    //资金调拨-完成(批量复核)
    @POST("fundtransfer/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryFunTransferListComplete(@Body SaleDeliveryListDelRequest request);

    //获取各个单据的状态类表,订货单（OrderType）
    @GET("option/get_ticketstatus")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryTicketstatusList(@Query("ticketType") String data);

    //尺码列表
    @GET("schema/get_sizes")
    Observable<GlobalResponse<ArrayList<SizeParentResponse>>> querySizesList();

    //参数枚举管理
    //获取开单人列表
    @GET("schema/get_professionals")
    Observable<GlobalResponse<ArrayList<ProfessionalResponse>>> queryProfessionalList();
    //按类型获取开单人列表
    @GET("schema/get_professionals")
    Observable<GlobalResponse<ArrayList<ProfessionalResponse>>> queryJaioyuList(@Query("baseType") String baseType);

    //退货打印完成
    @POST("salerecede/printcomplete")
    Observable<GlobalResponse<Boolean>> querySaleRecedePrint(@Body SaleDeliveryListDelRequest request);

    //获取上一次的单价信息
    @POST("Commodity/DeliveryLastPrice")
    Observable<GlobalResponse<DeliveryLastPriceResponse>> queryLastPrice(@Body DeliveryLastPriceRequest request);

    //销售价格方案列表
    @GET("salepriceplan/get_list")
    Observable<GlobalResponse<ArrayList<SalePriceplanResponse>>> querySalePriceList();

    //商品-出货仓库列表
    @GET("customerwarehouse/get_shops")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> queryShopList();
    //按客户获取仓库列表
    @GET("customerwarehouse/get_shops")
    Observable<GlobalResponse<ArrayList<CustomerResponse>>> queryShopList(@Query("customerId") String customerId);

    //供應商列表
    @GET("supplier/get_list")
    Observable<GlobalResponse<ArrayList<SupplierResponse>>> querySupplierList();

    //供應商列表
    @GET("supplier/get_list")
    Observable<GlobalResponse<ArrayList<SupplierResponse>>> querySupplierList(@Query("customerId") String customerId);

    //供應商列表
    @POST("supplier/get_list")
    Observable<GlobalResponse<ArrayList<SupplierResponse>>> querySupplierList(@Body SaleDeliveryListRequest receptionListRequest);

    //标签列表
    @GET("schema/get_subjects")
    Observable<GlobalResponse<ArrayList<SubjectResponse>>> querySubjectList();
    //按单据类型获取标签列表
    @GET("schema/get_subjects")
    Observable<GlobalResponse<ArrayList<SubjectResponse>>> querySubjectList(@Query("ticketTypes") String type) ;

    //零售列表
    @POST("retailticket/get_list")
    Observable<GlobalResponse<ArrayList<ShopRetailListResponse>>> queryShopRetailTicketList(@Body SaleDeliveryListRequest request);
    //零售列表
    @POST("retailticket/get_list")
    Observable<GlobalResponse<ArrayList<ShopRetailListResponse>>> queryShopRetailTicketList(@Body ShopSettlerRequest request);

    //零售详情删除
    @POST("retailticket/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryShopRetailTicketListDel(@Body SaleDeliveryListDelRequest request);

    //零售-仓库间入库单列表
    @POST("shoptransfer/get_list")
    Observable<GlobalResponse<ArrayList<ShopTransferResponse>>> queryShoptransferTicketList(@Body SaleDeliveryListRequest request);

    //销售退货列表
    @POST("salerecede/get_list")
    Observable<GlobalResponse<ArrayList<SaleRecedeListResponse>>> queryRecedeList(@Body SaleDeliveryListRequest receptionListRequest);
    //仓库间调拨
    //仓库间调拨列表
    @POST("stocktransfer/get_list")
    Observable<GlobalResponse<ArrayList<StockTransferResponse>>> queryStockTransferTicketList(@Body SaleDeliveryListRequest request);

    //商品-销售退货审核
    @POST("salerecede/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListAudit(@Body SaleDeliveryListDelRequest id);
    //商品-销售退货列表详情删除
    @POST("salerecede/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListDel(@Body SaleDeliveryListDelRequest id);
    //商品-销售退货列表详情取消审核
    @POST("salerecede/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListCancelAudit(@Body SaleDeliveryListDelRequest id);
    //商品-销售退货列表详情完成
    @POST("salerecede/complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListComplete(@Body SaleDeliveryListDelRequest id);
    //商品-销售退货列表详情开始验货
    @POST("salerecede/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListBeginCheck(@Body BeginCheck id);
    //商品-销售退货列表详情取消验货
    @POST("salerecede/cancelchecked")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListCancelCheck(@Body SaleDeliveryListDelRequest id);

    //获取退货类型列表
    @GET("schema/get_recedetypes")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryRecedeTypesList();

    //销售退货审批
    @POST("salerecede/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListApprove(@Body SaleDeliveryListDelRequest id);

    //销售退货取消审批
    @POST("salerecede/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListCancelApproved(@Body SaleDeliveryListDelRequest id);

    //销售退货取消确认
    @POST("salerecede/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRecedeListCancelAccaudit(@Body SaleDeliveryListDelRequest id);

    //盘点,得到获取盘点单据状态数据
    @GET("schema/get_stocktaketypes")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryStockTypeList();

    //条码规则
    @GET("Option/Get_BarCodeRules")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryOptionGetBarCodeList();

    //点击完成
    @POST("stocktake/audit_complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTakeTicketListCheck(@Body SaleDeliveryListDelRequest id);

    //点击删除
    @POST("stocktake/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTakeTicketListDel(@Body SaleDeliveryListDelRequest id);

    //调拨单审核
    @POST("stocktransfer/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketLisAudit(@Body SaleDeliveryListDelRequest id);
    //调拨单入库完成
    @POST("stocktransfer/in_complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketListIn(@Body SaleDeliveryListDelRequest id);
    //调拨单出库完成
    @POST("stocktransfer/out_complete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketListOut(@Body SaleDeliveryListDelRequest request);

    //调拨单取消审核
    @POST("stocktransfer/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketLisCancelAudit(@Body SaleDeliveryListDelRequest id);

    //开始验货
    @POST("stocktransfer/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketLisBeginCheck(@Body BeginCheck id);
    //取消验货
    @POST("stocktransfer/cancelchecked")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketLisCancelCheck(@Body SaleDeliveryListDelRequest id);

    //删除调拨单
    @POST("stocktransfer/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryStockTransferTicketListDel(@Body SaleDeliveryListDelRequest id);

    //盘点列表
    @POST("stocktake/get_list")
    Observable<GlobalResponse<ArrayList<StockTakeResponse>>> queryStockTakeTicketList(@Body SaleDeliveryListRequest request);

    /**
     * 开始设置
     */
    //供应商获取供应商管理列表
    @POST("supplieruser/get_list")
    Observable<GlobalResponse<ArrayList<SupplierUserListResponse>>> querySupplierUserList(@Body SaleDeliveryListRequest request);

     //供应商管理点击启用
    @POST("supplieruser/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySupplierUserListEnable(@Body SaleDeliveryListDelRequest request);
    //供应商管理点击删除
    @POST("supplieruser/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySupplierUserListDel(@Body SaleDeliveryListDelRequest request);
    //供应商管理点击禁用
    @POST("supplieruser/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySupplierUserListDisable(@Body SaleDeliveryListDelRequest request);

    //客戶供應商設置列表
    @GET("option/get_rratesbysupplier")
    Observable<GlobalResponse<ArrayList<ByCustomerResponse>>> queryOptionSupplierList();

    //客戶供應商提交
    @POST("option/set_rratesbysupplier")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySetOptionSupplierList(@Body SetCustomerSupplierRequest request);

    //客户设置列表
    @GET("option/get_rratesbycustomer")
    Observable<GlobalResponse<ArrayList<ByCustomerResponse>>> queryOptionCustomerList();
    //客户设置提交
    @POST("option/set_rratesbycustomer")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querySetOptionCustomerList(@Body SetCustomerSupplierRequest request);

    //获取分类列表
    @GET("account/get_threecategories")
    Observable<GlobalResponse<ArrayList<CategoryResponse>>> queryDingjiCategoryList();

    //添加修改会员类别
    @POST("vipcategory/add")
    Observable<GlobalResponse<VipCategoryResponse>> queryVipCategoryAdd(@Body VipCategoryAddRequest request);

    //会员类别删除
    @POST("vipcategory/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryVipCategoryDel(@Body SaleDeliveryListDelRequest request);

    //按名称提交配置项的值
    @POST("option/{path}")
      Observable<GlobalResponse> queryOptionPost(@Path("path") String path, @Query("value") String value);

    //公司管理，，用户列表
    @GET("user/get_list")
    Observable<GlobalResponse<ArrayList<UserSetListResponse>>> queryUserList();

    //公司管理，，用户列表
    @POST("user/get_list")
    Observable<GlobalResponse<ArrayList<UserSetListResponse>>> queryUserList(@Body UserListRequest request);

    //查询左侧菜单数据
    @GET("menu/get_list")
    Observable<GlobalResponse<ArrayList<MenuListResponse>>> queryMenuList();

    //查询称谓规则
    @GET("schema/get_cnamerules")
    Observable<GlobalResponse<ArrayList<OrderType>>> queryRuleGet();

    /**
     * Reads the saved naming rule as an Integer. It is expected to match one of the entries from
     * queryRuleGet, and is written back through queryRuleSet.
     */
    @GET("option/get_cnamerule")
    Observable<GlobalResponse<Integer>> queryRule();

    //保存称谓规则
    @POST("option/set_cnamerule")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryRuleSet(@Body SaleDeliveryListDelRequest request);

    //是否已生成条码
    @GET("barcode/checkmaked")
    Observable<GlobalResponse<Boolean>> queryOptionGetBarCodeCheckmaked();

    /**
     * 分类禁用
     *
     * @param request 参数
     * @return 信息
     */
    @POST("vipcategory/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryVipCategoryDisable(@Body SaleDeliveryListDelRequest request);

    /**
     * 分类启用
     *
     * @param request 参数
     * @return 信息
     */
    @POST("vipcategory/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryVipCategoryEnable(@Body SaleDeliveryListDelRequest request);

    /**
     * 分类列表
     *
     * @return 信息
     */
    @POST("vipcategory/get_list")
    Observable<GlobalResponse<ArrayList<VipCategoryResponse>>> queryVipCategoryList();

    /**
     * 修改分类
     *
     * @param request 参数
     * @return 信息
     */
    @POST("vipcategory/mod")
    Observable<GlobalResponse<VipCategoryResponse>> queryVipCategoryMod(@Body VipCategoryAddRequest request);

    /**
     * 添加仓库
     *
     * @param request 参数
     * @return 信息
     */
    @POST("warehouse/add")
    Observable<GlobalResponse<WarehouseResponse>> queryWarehouseAdd(@Body WarehouseAddRequest request);

    /**
     * 删除仓库
     *
     * @param request 参数
     * @return 信息
     */
    @POST("warehouse/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryWarehouseDel(@Body SaleDeliveryListDelRequest request);

    /**
     * 禁用仓库
     *
     * @param request 参数
     * @return 信息
     */
    @POST("warehouse/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryWarehouseDisable(@Body SaleDeliveryListDelRequest request);

    /**
     * 启用仓库
     *
     * @param request 参数
     * @return 信息
     */
    @POST("warehouse/enable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryWarehouseEnable(@Body SaleDeliveryListDelRequest request);

    /**
     * 仓库列表
     *
     * @return 信息
     */
    @GET("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList();

    /**
     * 仓库列表
     *
     * @return 信息
     */
    @POST("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList(@Body SaleDeliveryListRequest request);

    /**
     * 仓库列表
     *
     * @return 信息
     */
    @GET("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList(@Query("all") String all);

    /**
     * 仓库列表
     *
     * @return 信息
     */
    @POST("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList2();

    /**
     * 仓库列表
     *
     * @return 信息
     */
    @GET("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList2(@Query("customerId") String customerId);

    /**
     * 仓库列表
     *
     * @param tickettype 参数
     * @return 信息
     */
    @GET("warehouse/get_list")
    Observable<GlobalResponse<ArrayList<WarehouseResponse>>> queryWarehouseList3(@Query("ticketType") int tickettype);

    /**
     * 修改仓库
     *
     * @param request 参数
     * @return 信息
     */
    @POST("warehouse/mod")
    Observable<GlobalResponse<WarehouseResponse>> queryWarehouseMod(@Body WarehouseAddRequest request);

    /**
     * 可选年列表
     *
     * @return 信息
     */
    @GET("schema/get_years")
    Observable<GlobalResponse<ArrayList<Integer>>> queryYearList();

    /**
     * 编码余量数
     *
     * @return 信息
     */
    @POST("commoditystock/get_listbysizewarnt")
    Observable<GlobalResponse<ArrayList<SizeQuantitiesEntity>>> querylistbysizewarntList();

    /**
     * 打印小票
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailticket/printcomplete")
    Observable<GlobalResponse<Boolean>> queryretailticketPrint(@Body SaleDeliveryListDelRequest request);

    /**
     * 销售方式列表
     *
     * @return 信息
     */
    @GET("schema/get_saletypes")
    Observable<GlobalResponse<ArrayList<OrderType>>> querysaleTypesList();

    /**
     * 审核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryshoptransferListApprove(@Body SaleDeliveryListDelRequest request);

    /**
     * 开始复核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/begincheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryshoptransferListBeginCheck(@Body SaleDeliveryListDelRequest request);

    /**
     * 反审核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryshoptransferListCancelApproved(@Body SaleDeliveryListDelRequest request);

    /**
     * 取消审核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/cancelaudited")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryshoptransferListCancelAudit(@Body SaleDeliveryListDelRequest request);

    /**
     * 取消复核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/cancelchecked")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> queryshoptransferListCancelCheck(@Body SaleDeliveryListDelRequest request);

    /**
     * 打印
     *
     * @param request 信息
     * @return 信息
     */
    @POST("shoptransfer/printcomplete")
    Observable<GlobalResponse<Boolean>> queryshoptransferPrint(@Body SaleDeliveryListDelRequest request);

    /**
     * 调拨审核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("stocktransfer/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querystocktransferApprove(@Body SaleDeliveryListDelRequest request);

    /**
     * 调入单反审核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("stocktransfer/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> querystocktransferCancelApproved(@Body SaleDeliveryListDelRequest request);

    /**
     * 打印
     *
     * @param request 信息
     * @return 信息
     */
    @POST("stocktransfer/printcomplete")
    Observable<GlobalResponse<Boolean>> querystocktransferPrint(@Body SaleDeliveryListDelRequest request);

    /**
     * 重新复核
     *
     * @param request 信息
     * @return 信息
     */
    @POST("stocktransfer/recheck")
    Observable<GlobalResponse<ArrayList<SaleDeliveryListDelResponse>>> querystocktransferRecheck(@Body SaleDeliveryListDelRequest request);

    /**
     * 三级列表
     *
     * @return 信息
     */
    @POST("account/get_threeshoplist")
    Observable<GlobalResponse<ArrayList<ThreeshoplistResponse>>> querythreeshoplist(@Body ThreeshoplistRequest request);

    /**
     * 消息已读
     *
     * @param request 信息
     * @return 信息
     */
    @POST("message/readbyreceived")
    Observable<GlobalResponse<ArrayList<MsgInsideBean>>> readbyreceived(@Body CommMsgRequest request);

    /**
     * 实时库存
     *
     * @param request 信息
     * @return 信息
     */
    @POST("CommodityStock/RealReport")
    Observable<GlobalResponse<ArrayList<RealStockQuery>>> realReportList(@Body CommodityListRequest request);

    /**
     * 实时库存价格统计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("CommodityStock/RealReportTotals")
    Observable<GlobalResponse<Total>> realReportTotalsTotal(@Body CommodityListRequest request);

    /**
     * 收发完成
     *
     * @param request 信息
     * @return 信息
     */
    @POST("Account/receiveComplete")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> receiveComplete(@Body SaleDeliveryListDelRequest request);

    /**
     * 收货单合计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("receiveticket/gettotals")
    Observable<GlobalResponse<PaymentticketTotal>> receiveTicketToal(@Body CommodityListRequest request);

    /**
     * 添加
     *
     * @param receiveticket 信息
     * @return 信息
     */
    @POST("receiveticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> receiveticketAdd(@Body PaymentTicketRequest receiveticket);

    /**
     * 获取收货单ID
     *
     * @return 信息
     */
    @GET("receiveticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> receiveticketId();

    /**
     * 获取收货单信息
     *
     * @param id 信息
     * @return 信息
     */
    @GET("receiveticket/get_info")
    Observable<GlobalResponse<CustomerAccountingListResponse>> receiveticketInfo(@Query("id") String id);

    /**
     * 修改
     *
     * @param request   信息
     * @return 信息
     */
    @POST("receiveticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> receiveticketMod(@Body PaymentTicketRequest request);

    /**
     * 零售收款
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailticket/receiving")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> receiving(@Body PaymentTicketRequest request);

    /**
     * VIP充值
     *
     * @param request 信息
     * @return 信息
     */
    @POST("vip/recharge")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> recharge(@Body PaymentTicketRequest request);

    /**
     * 店铺充值方式汇总
     *
     * @param request 参数
     * @return 信息
     */
    @POST("Vip/GetShopRechargeTypeTotal")
    Observable<GlobalResponse<List<RechargeItemEntity>>> rechargeTotal(@Body Shopcheckaccounts request);

    /**
     * 注册
     *
     * @param request 信息
     * @return 信息
     */
    @POST("login/reg")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> reg(@Body RegistRequest request);

    /**
     * 零售信息
     *
     * @param id 信息
     * @return 信息
     */
    @GET("retailticket/get_info")
    Observable<GlobalResponse<ShopRetailListResponse>> retailTicketInfo(@Query("id") String id);

    /**
     * 零售合计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("RetailReport/TradeTotal")
    Observable<GlobalResponse<Total>> retailreporttradingtotals(@Body CommodityListRequest request);

    /**
     * 根据VIPID取衣柜
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailreport/vipticketdetail")
    Observable<GlobalResponse<ArrayList<VipWardrobeBean>>> retailreportvipticketdetail(@Body GetVipYiGuiRequest request);

    /**
     * 添加零售单
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketAdd(@Body ShopRetailModResponse request);

    /**
     * 添加零售单
     *
     * @param param 信息
     * @return 信息
     */
    @POST("retailticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketAdd2(@Body SaleDeliveryModRequest param);

    /**
     * 获取零售单ID
     *
     * @param date 信息
     * @return 信息
     */
    @GET("retailticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketId(@Query("date") String date);

    /**
     * 零售编辑
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketMod(@Body ShopRetailModResponse request);

    /**
     * 零售编辑
     *
     * @param param 信息
     * @return 信息
     */
    @POST("retailticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketMod2(@Body SaleDeliveryModRequest param);

    /**
     * 零售结单
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailticket/settle")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> retailticketSettle(@Body ShopSettlerRequest request);

    /**
     * 角色类型
     *
     * @return 信息
     */
    @GET("schema/get_roles")
    Observable<GlobalResponse<ArrayList<RoleResponse>>> roleType();

    /**
     * 可售商品合计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailreport/salabletotals")
    Observable<GlobalResponse<Total>> salabletotals(@Body CommodityListRequest request);

    /**
     * 添加销售发货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saledelivery/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleDeliveryAdd(@Body SaleDeliverySaveRequestEntity param);

    /**
     * 销售发货单ID
     *
     * @return 信息
     */
    @GET("saledelivery/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleDeliveryId();

    /**
     * 销售发货单信息
     *
     * @param id 参数
     * @return 信息
     */
    @GET("saledelivery/get_info")
    Observable<GlobalResponse<SaleDeliveryListResponse>> saleDeliveryInfo(@Query("id") String id);

    /**
     * 修改销售发货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saledelivery/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleDeliveryMod(@Body SaleDeliverySaveRequestEntity param);

    /**
     * 退货单信息
     *
     * @param id 参数
     * @return 信息
     */
    @GET("salerecede/get_info")
    Observable<GlobalResponse<SaleRecedeListResponse>> saleRecedeInfo(@Query("id") String id);

    /**
     * 数量明细
     *
     * @param request 信息
     * @return 信息
     */
    @POST("salereport/detail")
    Observable<GlobalResponse<ArrayList<SaleReportDetailRequest>>> saleReportDetail(@Body CommodityListRequest request);

    /**
     * 销售单Info
     *
     * @param id 信息
     * @return 信息
     */
    @GET("saleticket/get_info")
    Observable<GlobalResponse<SaleTicketListResponse>> saleTicketInfo(@Query("id") String id);

    /**
     * 销售单Info
     *
     * @param id 信息
     * @return 信息
     */
    @GET("saleticket/get_info")
    Observable<GlobalResponse<SaleDeliveryListResponse>> saleTicketInfoBack(@Query("id") String id);

    /**
     * 打印完成
     *
     * @param requestEntity 信息
     * @return 信息
     */
    @POST("saledelivery/printcomplete")
    Observable<GlobalResponse<Boolean>> saledeliveryPrintComplete(@Body PrintCompleteReq requestEntity);

    /**
     * 销售发货单打印
     *
     * @param request 信息
     * @return 信息
     */
    @POST("saledelivery/print")
    Observable<GlobalResponse<PrintOrderBack>> saledeliveryprint(@Body PrintOrder request);

    /**
     * 商品统计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("salenewreport/detailbycommodity")
    Observable<GlobalResponse<ArrayList<DetailbyCommodityResponse>>> saledetailbycommodity(@Body CommodityListRequest request);

    /**
     * 明细列表
     *
     * @param request 信息
     * @return 信息
     */
    @POST("salereport/newticketdetails")
    Observable<GlobalResponse<ArrayList<ShopSalableResponse>>> salenewticketdetails(@Body CommodityListRequest request);

    /**
     * 添加销售调整单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecask/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecaskAdd(@Body SaleRecaskModRequest param);

    /**
     * 销售调整单ID
     *
     * @return 信息
     */
    @GET("salerecask/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecaskId();

    /**
     * 销售调整单信息
     *
     * @param id 参数
     * @return 信息
     */
    @GET("salerecask/get_info")
    Observable<GlobalResponse<SaleRecaskListResponse>> salerecaskInfo(@Query("id") String id);

    /**
     * 销售调整修改
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecask/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecaskMod(@Body SaleRecaskModRequest param);

    /**
     * 打印完毕
     *
     * @param requestEntity 参数
     * @return 信息
     */
    @POST("salerecask/printcomplete")
    Observable<GlobalResponse<Boolean>> salerecaskPrintComplete(@Body PrintCompleteReq requestEntity);

    /**
     * 添加退货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecede/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecedeAdd(@Body SaleRecedeSaveRequestEntity param);

    /**
     * 添加退货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecede/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecedeAdd(@Body SaleRecedeModRequest param);

    /**
     * 获取退货单ID
     *
     * @return 信息
     */
    @GET("salerecede/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecedeId();

    /**
     * 修改退货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecede/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecedeMod(@Body SaleRecedeSaveRequestEntity param);

    /**
     * 修改退货单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("salerecede/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> salerecedeMod(@Body SaleRecedeModRequest param);

    /**
     * 退货单打印完毕
     *
     * @param requestEntity 参数
     * @return 信息
     */
    @POST("salerecede/printcomplete")
    Observable<GlobalResponse<Boolean>> salerecedePrintComplete(@Body PrintCompleteReq requestEntity);

    /**
     * 销售统计合计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("salereport/newtickettotals")
    Observable<GlobalResponse<Total>> salereporttotals(@Body CommodityListRequest request);

    /**
     * 添加销售单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saleticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleticketAdd(@Body SaleDeliverySaveRequestEntity param);

    /**
     * 添加销售单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saleticket/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleticketAdd(@Body BuyTicketMod param);

    /**
     * 获取销售单ID
     *
     * @return 信息
     */
    @GET("saleticket/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleticketId();

    /**
     * 销售单信息
     *
     * @param id 参数
     * @return 信息
     */
    @GET("saleticket/get_info")
    Observable<GlobalResponse<SaleTicketListResponse>> saleticketInfo(@Query("id") String id);

    /**
     * 修改销售单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saleticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleticketMod(@Body SaleDeliverySaveRequestEntity param);

    /**
     * 修改销售单
     *
     * @param param 参数
     * @return 信息
     */
    @POST("saleticket/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> saleticketMod(@Body BuyTicketMod param);

    /**
     * 销售单打印完毕
     *
     * @param requestEntity 参数
     * @return 信息
     */
    @POST("saleticket/printcomplete")
    Observable<GlobalResponse<Boolean>> saleticketPrintComplete(@Body PrintCompleteReq requestEntity);

    /**
     * 扫码支付
     *
     * @param request 信息
     * @return 信息
     */
    @POST("Payment/ScanAuthCode")
    Observable<GlobalResponse<ScanPaymentResponse>> scanPayment(@Body ScanPaymentRequest request);

    /**
     * 性别
     *
     * @return 信息
     */
    @GET("schema/get_genders")
    Observable<GlobalResponse<ArrayList<Element>>> schemaGetGenders();

    /**
     * VIP对应折扣/提成规则
     *
     * @return 信息
     */
    @GET("schema/get_levels")
    Observable<GlobalResponse<List<LevelBean>>> schemaGet_levels();

    /**
     * 区域
     *
     * @return 信息
     */
    @GET("schema/get_regions")
    Observable<GlobalResponse<List<RegionBean>>> schemaGet_regions();

    /**
     * 可选洗涤类型
     *
     * @return 信息
     */
    @GET("schema/get_carelabs")
    Observable<GlobalResponse<ArrayList<CarelabResponse>>> schemacarelabs();

    /**
     * 款式类型
     *
     * @return 信息
     */
    @GET("schema/get_styletypes")
    Observable<GlobalResponse<ArrayList<Element>>> schemagetstyletypes();

    /**
     * 用户设置
     *
     * @param request 信息
     * @return 信息
     */
    @POST("user/set_charge")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> setUserCharge(@Body UserCharge request);

    /**
     * 保存首页横栏
     *
     * @param request 信息
     * @return 信息
     */
    @POST("account/set_banner")
    Observable<GlobalResponse> set_banner(@Body PicBInnerMode request);

    /**
     * 设置编码扩展信息
     *
     * @param request 信息
     * @return 信息
     */
    @POST("commodity/set_extinfo")
    Observable<GlobalResponse<ExtendAttributeInfo>> set_extinfo(@Body CommodityExtendsRequest request);

    /**
     * 设置VIP对应折扣/提成规则
     *
     * @param request 信息
     * @return 信息
     */
    @POST("commodity/set_levels")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> set_levels(@Body StartRequest request);

    /**
     * 分享宣传图到VIP
     *
     * @param request 信息
     * @return 信息
     */
    @POST("customer/sharecommodities")
    Observable<GlobalResponse<SaleDeliveryListDelRequest>> sharecommodities(@Body ShareToCustomers request);

    /**
     * 分享商品到客户
     *
     * @param request 信息
     * @return 信息
     */
    @POST("commodity/sharetocustomers")
    Observable<GlobalResponse<SaleDeliveryListDelRequest>> sharetocustomers(@Body ShareToCustomers request);

    /**
     * 可售商品
     *
     * @param request 信息
     * @return 信息
     */
    @POST("retailreport/newsalable")
    Observable<GlobalResponse<ArrayList<ShopSalableResponse>>> shopSalableList(@Body CommodityListRequest request);

    /**
     * 收支明细
     *
     * @param request 信息
     * @return 信息
     */
    @POST("fundreport/shopcheckaccountsbyshop")
    Observable<GlobalResponse<ArrayList<AccountsbyshopBack>>> shopcheckaccountsbyshop(@Body Accountsbyshop request);

    /**
     * 所有交易合计
     *
     * @param request 信息
     * @return 信息
     */
    @POST("fundreport/shopjournals")
    Observable<GlobalResponse<ShopBalance>> shopjournals(@Body CommodityListRequest request);

    /**
     * 调出审核
     *
     * @param request 参数
     * @return 信息
     */
    @POST("shoptransfer/accaudit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferAccaudit(@Body SaleDeliveryListDelRequest request);

    /**
     * 添加调出单
     *
     * @param request 参数
     * @return 信息
     */
    @POST("shoptransfer/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferAdd(@Body ShopTransferModRequest request);

    /**
     * 店铺交易审核
     */
    @POST("shoptransfer/audit")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferAudit(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 店铺交易确认
     */
    @POST("shoptransfer/confirm")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferConfirm(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 店铺交易删除
     */
    @POST("shoptransfer/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferDel(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 获取新店铺交易单号
     */
    @GET("shoptransfer/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferId();

    /**
     * 店铺交易信息接口
     */
    @GET("shoptransfer/get_info")
    Observable<GlobalResponse<ShopTransferResponse>> shoptransferInfo(@Query("id") String id);

    /**
     * 店铺交易单修改
     */
    @POST("shoptransfer/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> shoptransferMod(@Body ShopTransferModRequest bodyInfoRequest);

    /**
     * 滞销按客户明细统计
     */
    @POST("salenewreport/detailtotals")
    Observable<GlobalResponse<SSBCDetailTotalBean>> smoothbycustomerdetailtotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 滞销统计
     */
    @POST("salereport/smoothunsalable")
    Observable<GlobalResponse< ArrayList< SmoothSalable>>> smoothunsalable(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 滞销按客户明细
     */
    @POST("salenewreport/detail")
    Observable<GlobalResponse< ArrayList< SmoothUnsalableByCustomerDetail>>> smoothunsalablebycustomerdetail(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 滞销 找客户
     */
    @POST("salenewreport/smoothunsalablebycustomer")
    Observable<GlobalResponse< ArrayList< SmoothUnSalableByCustomerList>>> smoothunsalablebycustomerlist(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 存销比查看
     */
    @POST("retailreport/ssratioreport")
    Observable<GlobalResponse< ArrayList< StockSaleRatioResponse>>> ssratioreport(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 存销比查看统计
     */
    @POST("retailreport/ssratioreporttotals")
    Observable<GlobalResponse< Total >> ssratioreporttotals(@Body CommodityListRequest bodyInfoRequest);
    /**
     * 盘点新分区
     */
    @POST("stocktake/newpartition")
    Observable<GlobalResponse< Integer >> stockTakenewpartitionList(@Body StockTakePartitionRequest bodyInfoRequest);

    /**
     * 库存转移信息接口
     */
    @GET("stocktransfer/get_info")
    Observable<GlobalResponse<StockTransferResponse>> stockTransferInfo(@Query("id") String id);

    /**
     * 盘点单添加
     */
    @POST("stocktake/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktakeAdd(@Body StockTakeSaveRequestEntity bodyInfoRequest);

    /**
     * 获取新盘点单单号
     */
    @GET("stocktake/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktakeId();

    /**
     * 盘点信息接口
     */
    @GET("stocktake/get_info")
    Observable<GlobalResponse<StockTakeResponse>> stocktakeInfo(@Query("id") String id);

    /**
     * 盘点单修改
     */
    @POST("stocktake/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktakeMod(@Body StockTakeSaveRequestEntity bodyInfoRequest);

    /**
     * 盘点单审核
     */
    @POST("stocktake/approve")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktake_approve(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 盘点单取消审核
     */
    @POST("stocktake/cancelapproved")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktake_cancelapproved(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 库存转移新建单据
     */
    @POST("stocktransfer/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransferAdd(@Body StockTransferModRequest bodyInfoRequest );

    /**
     * 获取新库存转移单单号
     */
    @GET("stocktransfer/get_newid")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransferId();

    /**
     * 库存转移修改单据
     */
    @POST("stocktransfer/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransferMod(@Body StockTransferModRequest bodyInfoRequest);

    /**
     * 库存转移单完成验货
     */
    @POST("stocktransfer/endcheck")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransfercheckEndbuyrecede(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 库存转移单验货详情添加/修改
     */
    @POST("stocktransfer/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransfercheckModbuyrecede(@Body StockTakeSaveRequestEntity bodyInfoRequest);

    /**
     * 库存转移单验货详情添加/修改
     */
    @POST("stocktransfer/checkmod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stocktransfercheckModbuyrecede(@Body SaleDeliveryCheck bodyInfoRequest);

    /**
     * 库存转移商品跟进查询
     */
    @POST("commoditystock/stocktransferreport")
    Observable<GlobalResponse< ArrayList< TransferQuery>>> stocktransferreport(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 库存转移商品跟进查询统计
     */
    @POST("commoditystock/stocktransferreporttotals")
    Observable<GlobalResponse< Total >> stocktransferreporttotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 停用
     */
    @POST("vip/disable")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> stopVip(@Body SaleDeliveryListDelRequest bodyInfoRequest);
    /**
     * 店铺充值统计
     */
    @POST("Vip/Get_FlowShopTotals")
    Observable<GlobalResponse<List<StoreRechargeItemEntity>>> storeRechargeTotal(@Body Shopcheckaccounts bodyInfoRequest);

    /**
     * 店铺对账
     */
    @POST("fundreport/Shopcheckaccounts")
    Observable<GlobalResponse< ShopCheckAccount>> storestatementSearch(@Body Shopcheckaccounts bodyInfoRequest);

    /**
     * 供应商添加
     */
    @POST("supplier/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> supplierAdd(@Body SupplierMod bodyInfoRequest);

    /**
     * 供应商删除
     */
    @POST("supplier/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> supplierDel(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 供应商信息接口
     */
    @GET("supplier/get_info")
    Observable<GlobalResponse<SupplierResponse>> supplierInfo(@Query("id") String id);

    /**
     * 查询供应商
     */
    @POST("supplier/get_list")
    Observable<GlobalResponse< ArrayList<SupplierResponse>>> supplierList(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 查询供应商
     */
    @GET("supplier/get_list")
    Observable<GlobalResponse<ArrayList<SupplierResponse>>> supplierListGet();

    /**
     * 查询供应商
     */
    @GET("supplier/get_list")
    Observable<GlobalResponse<ArrayList<SupplierResponse>>> supplierListGet(@Query("keyword") String keyword, @Query("pageSize") String pageSize);

    /**
     * 供应商修改
     */
    @POST("supplier/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> supplierMod(@Body SupplierMod bodyInfoRequest);

    /**
     * 供应商用户列表
     */
    @GET("supplierUser/get_list")
    Observable<GlobalResponse<ArrayList<SupplierUser>>> supplierUser();

    /**
     *  禁用
     */
    @POST("supplier/disable")
    Observable<GlobalResponse<String>> supplier_disable(@Body SupplierUpdateEnableRequest bodyInfoRequest);

    /**
     *  启用
     */
    @POST("supplier/enable")
    Observable<GlobalResponse<String>> supplier_enable(@Body SupplierUpdateEnableRequest bodyInfoRequest);

    /**
     *  供应商余额
     */
    @POST("fundreport/supplierbalances")
    Observable<GlobalResponse< CustomerCheckAccountResponse >> supplierbalancesList(@Body CommodityListRequest bodyInfoRequest);

    /**
     *  供应商类别
     */
    @GET("schema/get_suppliercategories")
    Observable<GlobalResponse<ArrayList<SupplierCategory>>> suppliercategoriesGet();

    /**
     * 供应商对账明细
     */
    @POST("fundreport/supplierjournals")
    Observable<GlobalResponse< CustomerCheckDetailResponse >> supplierjournals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 供应商用户添加
     */
    @POST("supplieruser/add")
    Observable<GlobalResponse<SupplierUserListResponse>> supplieruserAdd(@Body CustomerUserAdd bodyInfoRequest);

    /**
     * 进货对账列表查询
     */
    @POST("buynewreport/ticketcheckdetail")
    Observable<GlobalResponse<ArrayList< TicketcheckDetailResponse >>> ticketcheckdetail(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 进货对账列表统计
     */
    @POST("buynewreport/ticketcheckdetailtotals")
    Observable<GlobalResponse< Total >> ticketcheckdetailtotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 销售商品跟进查询
     */
    @POST("salenewreport/ticketdetailbycommodity")
    Observable<GlobalResponse<ArrayList< SaleReportByTicketDetailResponse >>> ticketdetailbycommodity(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 进货商品跟进查询
     */
    @POST("buynewreport/ticketdetailbycommodity")
    Observable<GlobalResponse<ArrayList< SaleReportByTicketDetailResponse >>> ticketdetailbycommoditybuy(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 进货商品跟进查询统计
     */
    @POST("buynewreport/ticketdetailbycommoditytotals")
    Observable<GlobalResponse< Total >> ticketdetailbycommoditytotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 销售报表
     */
    @POST("salenewreport/ticketdetailbycustomer")
    Observable<GlobalResponse< ArrayList< OrderTotalByCustomerResponse>>> ticketdetailbycustomer(@Body CommodityListRequest bodyInfoRequest);
    /**
     * 销售报表统计
     */
    @POST("salenewreport/ticketdetailbycustomertotals")
    Observable<GlobalResponse< Total >> ticketdetailbycustomertotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 进货单据跟进查询
     */
    @POST("buynewreport/ticketdetailbysupplier")
    Observable<GlobalResponse<ArrayList< TicketdatailbysupplierResponse>>> ticketdetailbysupplier(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 进货单据跟进查询统计
     */
    @POST("buynewreport/ticketdetailbysuppliertotals")
    Observable<GlobalResponse< Total >> ticketdetailbysuppliertotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 查询标签列表
     */
    @GET("title/get_list")
    Observable<GlobalResponse< ArrayList< LabelBean>>> titlegetlist();

    /**
     * 生成进货小票信息
     */
    @POST("cart/toticket")
    Observable<GlobalResponse< BuyTicketListResponse >> toticket(@Body CuticketResponse bodyInfoRequest);

    /**
     * 交易总数
     */
    @POST("RetailReport/TradeTotal")
    Observable<GlobalResponse< TradeTotalEntity >> tradeTotal(@Body Shopcheckaccounts bodyInfoRequest);

    /**
     * 查询交易流水
     */
    @POST("retailreport/tradedetail")
    Observable<Response<GlobalResponse< ShopTrading >>> trading(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 业务对账列表查询
     */
    @POST("fundreport/tradinglist")
    Observable<GlobalResponse< ArrayList< BusinessCheck>>> tradinglist(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 业务对账列表统计
     */
    @POST("fundreport/tradingtotals")
    Observable<GlobalResponse< BusinessCheckTotal >> tradingtotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 客户对账明细
     */
    @POST("fundreport/upcustomerjournals")
    Observable<GlobalResponse< CustomerCheckDetailResponse >> upcustomerjournals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 角色编辑
     */
    @POST("urole/mod")
    Observable<GlobalResponse<UroleResponse>> updateUrole(@Body UroleAdd bodyInfoRequest);

    /**
     * 角色列表
     */
    @GET("urole/get_list")
    Observable<GlobalResponse<List<UroleListBean>>> urole_get_list();

    /**
     * 用户添加
     */
    @POST("user/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> userAdd(@Body UserMod bodyInfoRequest);

    /**
     * 用户信息删除
     */
    @POST("user/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> userInfoDel(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * 用户信息查询
     */
    @GET("user/get_info")
    Observable<GlobalResponse<UserSetListResponse>> userInfoList(@Query("userId") String userId);

    /**
     * 用户修改
     */
    @POST("user/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> userMod(@Body UserMod bodyInfoRequest);
    /**
     * 员工添加
     */
    @POST("user/add")
    Observable<GlobalResponse> user_add(@Body AddNewYuangongRequest bodyInfoRequest);
    /**
     * 用户列表
     */
    @POST("user/get_list")
    Observable<GlobalResponse<List<UserGetListRespone>>> user_get_list(@Body UserGetListRequest bodyInfoRequest);

    /**
     * 用户列表（托管）
     */
    @POST("user/get_list")
    Observable<GlobalResponse<List<TuoGuanBean>>> user_get_listTuoguan(@Body UserGetListRequest bodyInfoRequest);

    /**
     * VIP添加
     */
    @POST("vip/add")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> vipAdd(@Body VipMod bodyInfoRequest);

    /**
     * VIP删除
     */
    @POST("vip/del")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> vipDel(@Body SaleDeliveryListDelRequest bodyInfoRequest);

    /**
     * VIP新信息
     */
    @POST("Vip/GetInfo")
    Observable<GlobalResponseNew< VipBaseInfo>> vipGetInfo(@Body GetVipInfoRequest entity);

    /**
     * VIP分页查询
     */
    @POST("Vip/GetList")
    Observable<GlobalResponseNew< VipMaintainceResponse>> vipGetList(@Body VipGetListRequest bodyInfoRequest);

    /**
     * VIP信息
     */
    @GET("vip/get_info")
    Observable<GlobalResponse<VipInfo>> vipInfo(@Query("id") String id);
    /**
     * VIP信息
     */
    @GET("vip/get_info")
    Observable<GlobalResponse<VipInfo>> vipInfo2(@Query("vipQRCode") String id);

    /**
     * VIP列表
     */
    @POST("vip/get_list")
    Observable<GlobalResponse<ArrayList<VipInfo>>> vipList(@Body CommodityListRequest bodyInfoRequest);
    /**
     * VIP列表
     */
    @GET("vip/get_list")
    Observable<GlobalResponse<ArrayList<VipInfo>>> vipListGet(@Query("keyword") String keyword, @Query("pageSize") String pageSize);

    /**
     * VIP修改
     */
    @POST("vip/mod")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> vipMod(@Body VipMod bodyInfoRequest);

    /**
     * VIP卡类别禁用
     */
    @POST("vipcategory/Disable")
    Observable<GlobalResponse> vipRechargDisable(@Body RechargeInfoDel bodyInfoRequest);

    /**
     * VIP卡类别添加
     */
    @POST("vipcategory/add")
    Observable<GlobalResponse> vipRechargeAdd(@Body ModleBack bodyInfoRequest);

    /**
     * VIP卡类别删除
     */
    @POST("vipcategory/del")
    Observable<GlobalResponse> vipRechargeDel(@Body RechargeInfoDel bodyInfoRequest);

    /**
     * VIP卡类别启用
     */
    @POST("vipcategory/Enable")
    Observable<GlobalResponse> vipRechargeEnable(@Body RechargeInfoDel bodyInfoRequest);

    /**
     * VIP卡类别信息
     */
    @GET("VipCategory/Get_Info")
    Observable<GlobalResponse< RechargeInfoResponse >> vipRechargeInfo(@Query("id") String id);

    /**
     * VIP卡类别修改
     */
    @POST("vipcategory/mod")
    Observable<GlobalResponse> vipRechargeMod(@Body ModleBack bodyInfoRequest);

    /**
     * VIP设定该VIP隶属门店
     */
    @POST("vip/ShopAuthorize")
    Observable<GlobalResponseNew<VipShopAuthorizeResponse>> vipShopAuthorize(@Body SignRequest signRequest);

    /**
     * VIP发送消息
     */
    @POST("vipmessage/send")
    Observable<GlobalResponse<VipMaintainInfo>> vipmessagesend(@Query("vipIds") ArrayList<String> vipIds, @Query("content") String content, @Query("remark") String remark, @Query("title") String title);
    /**
     * VIP发送消息
     */
    @POST("vipmessage/send")
    Observable<GlobalResponse<ArrayList<VipSendMsgResponse>>> vipmessagesendnew(@Query("vipIds") ArrayList<String> vipIds, @Query("content") String content, @Query("title") String title);

    /**
     * VIP衣橱查询
     */
    @POST("retailreport/vipticketdetail")
    Observable<GlobalResponse<ArrayList<VipWardrobeBean>>> vipticketdetail(@Body CommodityListRequest bodyInfoRequest);

    /**
     * VIP衣橱查询
     */
    @POST("retailreport/vipticketdetail")
    Observable<GlobalResponse<ArrayList< VipWardrobeBean >>> vipticketdetailreport(@Body CommodityListRequest bodyInfoRequest);

    /**
     * VIP衣橱查询统计
     */
    @POST("retailreport/vipticketdetailtotals")
    Observable<GlobalResponse< Total >> vipticketdetailtotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * VIP统计
     */
    @POST("vip/total")
    Observable<GlobalResponseNew< VipTotalResponse >> viptotal(@Body VipGetListRequest bodyInfoRequest);

    /**
     * 可用库存查询
     */
    @POST("commoditystock/virtreport")
    Observable<GlobalResponse<ArrayList< UseStockQuery>>> virtreport(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 可用库存查询统计
     */
    @POST("commoditystock/virtreporttotals")
    Observable<GlobalResponse< Total >> virtreporttotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 仓库添加
     */
    @POST("customerwarehouse/add")
    Observable<GlobalResponse> wadd(@Body WarehouseaddRequest bodyInfoRequest);

    /**
     * 库存转移商品跟进查询
     */
    @POST("commoditystock/stocktransferreport")
    Observable<GlobalResponse< ArrayList< TransferQuery>>> wftstocktransferreport(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 库存转移商品跟进查询统计
     */
    @POST("commoditystock/stocktransferreporttotals")
    Observable<GlobalResponse< Total >> wftstocktransferreporttotals(@Body CommodityListRequest bodyInfoRequest);

    /**
     * 微信解绑
     */
    @POST("vip/wxunbind")
    Observable<GlobalResponse<SaleDeliveryListDelResponse>> wxunbind(@Body SaleDeliveryListDelRequest bodyInfoRequest);


}
