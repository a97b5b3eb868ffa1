package cn.altavio.www.retrofit;
import cn.altavio.www.ZhiYIngDian.modle.PriceplanBean;
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.view.modle.BrandAddRequest;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListAuditResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.BuyTicketStorageResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.CustomerUserListResponse;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.CutTicketListResponse;
import cn.altavio.www.view.modle.InStockQueryResponse;
import cn.altavio.www.view.modle.ListByOrderRequest;
import cn.altavio.www.view.modle.LossEntityResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PermissionResponse;
import cn.altavio.www.view.modle.PositionResponse;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;
import cn.altavio.www.view.modle.PricePlanGetSettleRule;
import cn.altavio.www.view.modle.PricePlanGetSettleRulePost;
import cn.altavio.www.view.modle.PriceplanDetail;
import cn.altavio.www.view.modle.PriceplanHistory;
import cn.altavio.www.view.modle.PriceplanHistoryPost;
import cn.altavio.www.view.modle.PrintCompleteReq;
import cn.altavio.www.view.modle.PrintMod;
import cn.altavio.www.view.modle.PrintSetDetails;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SalePriceplanResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListRequest;
import cn.altavio.www.view.modle.SaleRecedeListRequest2;
import cn.altavio.www.view.modle.ShenHeData;

import java.util.ArrayList;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the server API. Each method only builds a cold rx Observable; no request is
 * sent until something subscribes, and each new subscription sends the request again. Relative
 * paths resolve against the base URL of the Retrofit instance that creates this interface.
 */
public interface ApiService {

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
}
