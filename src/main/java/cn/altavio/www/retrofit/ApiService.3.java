package cn.altavio.www.retrofit;
import cn.altavio.www.YunPrinter.entity.YunEntity;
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
import cn.altavio.www.view.modle.BuyRecedeListResponse;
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.EditExpressReponse;
import cn.altavio.www.view.modle.EditExpressRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;
import cn.altavio.www.view.modle.NetStoragebySupplierDetailResponse;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleTicketDatasTotal;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.view.modle.VipMsgTempletPost;
import cn.altavio.www.view.modle.VipMsgTempletVerify;
import cn.altavio.www.view.modle.WholesaleProfitList;
import cn.altavio.www.vip.modle.VipMsgAuto;

import java.util.ArrayList;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * This is the Retrofit endpoint declaration for the backend. Paths are relative, so each is
 * resolved against the base URL of the Retrofit instance that creates this interface. Every call
 * returns an RxJava 1 Observable, so that instance needs the matching call adapter. Nothing is
 * sent until the Observable is subscribed, and each subscription sends the request again. Several
 * methods share a name and path and differ only in body type. Java resolves those overloads at
 * compile time, so the declared type of the argument picks the overload, and the same URL is hit
 * either way. Paths are sent exactly as written, including their letter case.
 */
public interface ApiService {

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


}
