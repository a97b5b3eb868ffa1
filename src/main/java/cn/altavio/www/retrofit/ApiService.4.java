package cn.altavio.www.retrofit;
import cn.altavio.www.ZhiYIngDian.modle.BankCardTicketFlowsRequest;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CostByStock;
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.Costprofittotals;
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
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.ShareCustomer;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.UroleAdd;
import cn.altavio.www.view.modle.UroleResponse;
import cn.altavio.www.view.modle.UrolelistResponse;
import cn.altavio.www.view.modle.UserCharge;
import cn.altavio.www.view.modle.VipFlow;

import java.util.ArrayList;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the backend. Every method returns an rx Observable, so no request is sent
 * until something subscribes, and each new subscription sends the request again. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * interface. Most replies are wrapped in GlobalResponse, but a few use GlobalResponseNew; the two
 * wrappers are different types, so moving a method from one to the other breaks every caller's
 * subscriber.
 */
public interface ApiService {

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
}
