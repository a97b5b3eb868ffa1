package cn.altavio.www.retrofit;
import cn.altavio.www.view.modle.BeginCheck;
import cn.altavio.www.view.modle.ByCustomerResponse;
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.FuntransferListResponse;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.ProfessionalResponse;
import cn.altavio.www.view.modle.RetailListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SalePriceplanResponse;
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

import java.util.ArrayList;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口声明文件
 */
public interface ApiService {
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
}
