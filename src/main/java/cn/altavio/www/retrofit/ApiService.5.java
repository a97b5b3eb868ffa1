package cn.altavio.www.retrofit;
import cn.altavio.www.OnlinePlatOrder.modle.Logistics;
import cn.altavio.www.barcode.model.ListBuyFlow;
import cn.altavio.www.barcode.model.ListBuyFlowBack;
import cn.altavio.www.feature.ordering.model.OrderingNowResponse;
import cn.altavio.www.feature.ordering.request.OrderingDetailRequest;
import cn.altavio.www.view.modle.BarcodeMakeRequest;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.BuyTranCommDetails;
import cn.altavio.www.view.modle.BuyreportProduceTotal;
import cn.altavio.www.view.modle.BuytichketorderetailRequest;
import cn.altavio.www.view.modle.CaichuangRequest;
import cn.altavio.www.view.modle.CaichuangResponse;
import cn.altavio.www.view.modle.CardGoodsResponse;
import cn.altavio.www.view.modle.CommMsgRequest;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerDetail;
import cn.altavio.www.view.modle.Element;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.ExtendAttributeInfo;
import cn.altavio.www.view.modle.FuturesOdersResponse;
import cn.altavio.www.view.modle.GetCardNum;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import cn.altavio.www.view.modle.GoodsDetails;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.InvoiceQueryAll;
import cn.altavio.www.view.modle.InvoiceQueryDetail;
import cn.altavio.www.view.modle.InvoiceQueryDetailtotalResponse;
import cn.altavio.www.view.modle.InvoiceQueryResponse;
import cn.altavio.www.view.modle.InvoiceQueryTotalResponse;
import cn.altavio.www.view.modle.LevelBean;
import cn.altavio.www.view.modle.ListByOrderResponse;
import cn.altavio.www.view.modle.ListBySizeWarntRequest;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.MsgAllBean;
import cn.altavio.www.view.modle.MsgInsideBean;
import cn.altavio.www.view.modle.MsgSystemBean;
import cn.altavio.www.view.modle.MsgUnReadBean;
import cn.altavio.www.view.modle.NetBuySupplierResponse;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;
import cn.altavio.www.view.modle.NewInvoiceAll;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.view.modle.NewSalableByDay;
import cn.altavio.www.view.modle.NoSaleCommodity;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PaymentticketTotal;
import cn.altavio.www.view.modle.PeiFaBean;
import cn.altavio.www.view.modle.PlatformBack;
import cn.altavio.www.view.modle.PotionPurchaseRuleRequest;
import cn.altavio.www.view.modle.PotionPurchaseRuleResponse;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.ShopSalableDetail;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.view.modle.SupplierBalance;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TransferQuery;
import cn.altavio.www.view.modle.VipMaintainInfo;
import cn.altavio.www.view.modle.VipMaintainTotalResponse;
import cn.altavio.www.view.modle.WarehourseAll;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface that maps remote endpoints to request methods.
 */
public interface ApiService {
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
}
