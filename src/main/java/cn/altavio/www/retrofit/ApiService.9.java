package cn.altavio.www.retrofit;
import cn.altavio.www.ZhiYIngDian.modle.AddNewYuangongRequest;
import cn.altavio.www.ZhiYIngDian.modle.SupplierUpdateEnableRequest;
import cn.altavio.www.ZhiYIngDian.modle.TuoGuanBean;
import cn.altavio.www.ZhiYIngDian.modle.UroleListBean;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.storestatement.entity.ShopCheckAccount;
import cn.altavio.www.feature.storestatement.entity.StoreRechargeItemEntity;
import cn.altavio.www.feature.storestatement.entity.TradeTotalEntity;
import cn.altavio.www.view.WarehouseaddRequest;
import cn.altavio.www.view.modle.BusinessCheck;
import cn.altavio.www.view.modle.BusinessCheckTotal;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCheckAccountResponse;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;
import cn.altavio.www.view.modle.CustomerUserAdd;
import cn.altavio.www.view.modle.CuticketResponse;
import cn.altavio.www.view.modle.GetVipInfoRequest;
import cn.altavio.www.view.modle.LabelBean;
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.RechargeInfoDel;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;
import cn.altavio.www.view.modle.ShopTrading;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.Shopcheckaccounts;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SmoothSalable;
import cn.altavio.www.view.modle.SmoothUnSalableByCustomerList;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.view.modle.StockSaleRatioResponse;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.SupplierUserListResponse;
import cn.altavio.www.view.modle.TicketcheckDetailResponse;
import cn.altavio.www.view.modle.TicketdatailbysupplierResponse;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TransferQuery;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.view.modle.UserGetListRequest;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipBaseInfo;
import cn.altavio.www.view.modle.VipGetListRequest;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.view.modle.VipMaintainInfo;
import cn.altavio.www.view.modle.VipMaintainceResponse;
import cn.altavio.www.view.modle.VipMod;
import cn.altavio.www.view.modle.VipSendMsgResponse;
import cn.altavio.www.view.modle.VipShopAuthorizeResponse;
import cn.altavio.www.view.modle.VipTotalResponse;
import cn.altavio.www.view.modle.VipWardrobeBean;
import cn.altavio.www.view.socketprint.UserGetListRespone;
import cn.altavio.www.vip.modle.ModleBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口
 */

public interface ApiService {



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
