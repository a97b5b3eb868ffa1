package cn.altavio.www.retrofit;

import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleRecedeSaveRequestEntity;
import cn.altavio.www.feature.storestatement.entity.RechargeItemEntity;
import cn.altavio.www.pic.PicBInnerMode;
import cn.altavio.www.view.modle.Accountsbyshop;
import cn.altavio.www.view.modle.AccountsbyshopBack;
import cn.altavio.www.view.modle.BuyTicketMod;
import cn.altavio.www.view.modle.CarelabResponse;
import cn.altavio.www.view.modle.CommMsgRequest;
import cn.altavio.www.view.modle.CommodityExtendsRequest;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.MsgInsideBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PaymentticketTotal;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintOrder;
import cn.altavio.www.view.modle.PrintOrderBack;
import cn.altavio.www.view.modle.RealStockQuery;
import cn.altavio.www.view.modle.RegionBean;
import cn.altavio.www.view.modle.RegistRequest;
import cn.altavio.www.view.modle.RoleResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.SaleReportDetailRequest;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ScanPaymentRequest;
import cn.altavio.www.view.modle.ScanPaymentResponse;
import cn.altavio.www.view.modle.ShareToCustomers;
import cn.altavio.www.view.modle.ShopBalance;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.view.modle.ShopSettlerRequest;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.Shopcheckaccounts;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.StartRequest;
import cn.altavio.www.view.modle.ThreeshoplistRequest;
import cn.altavio.www.view.modle.ThreeshoplistResponse;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.UserCharge;
import cn.altavio.www.view.modle.VipCategoryAddRequest;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.VipWardrobeBean;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.view.modle.WarehouseResponse;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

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

}
