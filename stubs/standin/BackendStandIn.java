/*
 * Stand-in for the app's backend: a plain local HTTP server in place of the ASP.NET-style JSON
 * service that cn.altavio.www.retrofit.ApiService talks to. It is used by the runner and the tests
 * only; it is not the real server and knows none of its business rules.
 *
 * What it does:
 * - Answers in both of the app's envelopes at once, as GlobalResponse has both field sets and
 *   callers read either: {"ret":1,"errcode":0,"msg":"","total":N,"data":X,"resultCode":"0",
 *   "resultMsg":"","resultData":X}. A failure is ret 4 with a message; a dead session is ret 2,
 *   errcode 3020508; either carries resultCode (the errcode, never "0") and resultMsg.
 * - Logs in only the account of backend.json or accounts registered through login/reg. The
 *   registration sends MD5(password) (RegistActivity) while the password it keeps for the login
 *   form is plain, so the stand-in keeps the MD5 and accepts a login with either the MD5 or the
 *   plain password. The login data's account carries its role from backend.json's roles, as the
 *   backend joins it (UserInfoActivity reads account.role).
 * - Every other call needs a live session id, as query parameter sessionId or body field
 *   sessionId; only login, login/* and schema/get_roles (asked by RegistActivity before any
 *   login) go without.
 * - Keeps what the app posts: the body of an add/append/save/mod/edit/update/set call is stored
 *   under its resource (the path without its last segment) and comes back from that resource's
 *   list and detail calls (an Append call always as a new record, whatever id it posts; one whose
 *   body carries its records as one JSON string, DozenCode/Append's CodeModels, each of them as a
 *   record of its own, with the ids its goods holds and its code, answering their ids);
 *   del/delete remove by id (cart/del: the cart lines of the goods and order type it names;
 *   cart/add takes their place, as the goods details post their whole grid);
 *   set_x / SetX keep one value that get_x / GetX return (mod_x, modbyx alike; one per record
 *   where both name the resource's own id: commodity/set_extinfo's commodityId, get_extinfo's id);
 *   a get_* read declared as a list that a declared write of its resource keeps values for
 *   (the write's name less its verb ends the read's: set_rratesbysupplier for
 *   get_rratesbysupplier, modbysizewarnt for get_listbysizewarnt) answers backend.json's default
 *   list for its path (supplier or customer categories, size groups) with the fields of the rows
 *   the write posted on the entries, at any depth, whose own id they hold (supplierCategoryId, a
 *   size's sizeId), or, with no default list, those rows; an editX call whose getX is declared
 *   as a list keeps the rows of the JSON list it posts as text (priceplan/EditSettleRule's Rules)
 *   for the ids and types it names (plan, goods, rule type), as getX asking those lists them
 *   (none before a save); another editX /
 *   verifyX call (OnlinePlatOrder/EditWarehouse, OnlineAfterSale/VerifyApply)
 *   keeps the fields it posts on the records its own id field (orderSn, afterSaleSn) names
 *   (OnlinePlatOrder/EditReturnQuantity, 部分退货: each posted line's quantity as the returnQuantity
 *   of the order's line of its skuCode, the rest of the line kept), and a
 *   check's checkmod (saledelivery, salerecede, buystorage, buyrecede) the codes it scanned (its
 *   …Barcodes) on the bill its id names, as the check screens reload their counts from them (a
 *   line with no code as hand-entered, isAutoCheck false, as SaleDeliveryBarcode reads it). A
 *   record's id is kept as "id" and under the resource's own id name as the models it answers
 *   spell it (priceplan/save: priceplanId, retailticket: retailTicketId), or their *Id or
 *   *Sn field named as the resource ends (OnlinePlatOrder: orderSn, YunPrinter: printerId), but
 *   for one that joins a field of theirs (customerwarehouse: warehouseId names its warehouse).
 *   Nothing else is canned: apart from the account, the base lists (the answers of schema/get_x,
 *   x a key of backend.json: areas, categories, subjects, sizes …), the defaults (an answer by
 *   path, or the name of the base list it answers, given while the call would answer an empty list
 *   or object, or a page with no records: goods categories, barcode rules, option objects, online
 *   shops, a cart order's remind rules, a bill search's states; an object's field naming a base
 *   list holds that list: OnlineBase/PlatOrderStatus, OnlineBase/payType) and the menu tree of backend.json,
 *   data comes only from what a run or a test posted.
 * - Reads: a path declared as a list lists its resource's records for a list verb, or for a get_*
 *   verb whose declared element has the resource's own id field (warehouse/get_outlist), and
 *   get_sharedX lists the X records (commodity/get_sharedcustomers: the customers); report
 *   and stock verbs stay out (ReportStandIn adds them up from the stored bills' lines, and so the
 *   totals objects; a bill list's get_Total those of the bills its list read answers). The request's filters apply: keyword on the record's texts (a bill's: its
 *   number, remark and customer's or supplier's name), xxxIds / xxxId on the record's xxxId (an id naming also the records below it by parentId: a category
 *   its sub-categories), a …Type the record carries on that field (priceplanType), ticketState on
 *   the bills at or past a state asked (StaticHelper's states are steps; 日结 asks 8, a paid
 *   retail bill is 64), dates / createDates on createTime, seasons / years on the goods' season /
 *   years, orderStatus / dataState on the record's own (an order search's states, a picker's
 *   dataState [1]: no stopped goods), and so any other list posted on the record's field of its name
 *   (an after-sale search's afterSaleStatus [1, 21]) but a from-to a model declares as an array
 *   (applyDate, orderQuantity). user/get_list and user/get_info hold the session's account (with what user/mod kept for
 *   it) and the users it added, as each account is the main account of its own merchant, and
 *   Option/Get_ShopUserRule each of them with the options Set_ShopUserRule last posted for it;
 *   customeruser/get_shops lists the customers bound to a warehouse (the direct stores), and
 *   Option/GetShopSettlePrintRule and GetShopDailySettleRule those with the flags their Set calls
 *   last posted for each; warehouse/get_threelist answers the merchant (shopId 0) with every stored
 *   warehouse, those bound to a direct store marked isShop. color/get_list answers colour groups with their colors, user/get_currinfo carries
 *   account.role. A detail call whose own id is empty or 0 answers an empty record, its
 *   paths one empty entry per level of their tree (a new goods' categories: 顶级, 大类, 小类); a bill's
 *   detail asked with no id at all answers no data, and so does a read whose model holds only ids
 *   of other records (Commodity/GetOrderDeduce: typeSn, supplierId) when nothing else answers it,
 *   as no record it points at is kept; a detail read declared as a list (DozenCode/Detail)
 *   answers the records its own ids name. commodity/get_info and get_infobyorder answer the plan
 *   prices the server derives (extendPrice, orderPrice, supplyPrice, buyoutPrice, proxyPrice,
 *   exchangePrice) as LedgerStandIn gives them, -1 where none. commodity/get_extinfo answers one
 *   component per colour of the goods its id names (colorId, its color joined), with the picture
 *   and component that commodity/set_extinfo last posted for that goods and colour (颜色图片).
 *   X/disable and enable (停用, 启用) set the dataState of the X records their ids (commodityIds,
 *   customerIds …) name to 2 and 1. Option/Get_BarCodeRules answers backend.json's rules with the
 *   sort and length BarCode/Mod_Rule last kept for each.
 * - Values: add_x, mod_x, save_x ... are kept like set_x. get_x answers a kept value as the
 *   read declares it (option/{path}, declared with several types: a kept true/false as a
 *   boolean, a kept list as that list, else as its text; option/get_orderfrontrule, declared
 *   untyped: the boolean its caller casts to); never set: backend.json's default for the path
 *   (option/get_cashrule2, read as an array), else the type's default.
 * - A bill's state verbs (audit, cancelaudited, approve, begincheck, endcheck, complete,
 *   in_complete, out_complete, audit_complete, accaudit, receiving ...) set its ticketState to the
 *   StaticHelper.kTicketStatus_* value whose label the lists show, and keep the fields they post
 *   that the bill's models declare, but ids (retailticket/receiving: cash, swingcard, transfer);
 *   receiveticket/complete with isTicketAotoComplete true leaves the retail delivery (saledelivery)
 *   each receive ticket names as ticketId 64 已收款. CommodityLocation/Up, Down,
 *   Mod, Move and Clear keep shelf locations that CommodityLocation/Get_List lists. menu/set marks
 *   the chosen home-grid entries (isOutside).
 * - Fills in what the server adds on a save: the session's user as creatorId (new) and
 *   modifierId, createTime (new) and modifyTime now, unless posted, and a new record's creation
 *   time also as its model spells it (applyDate, createDate, goods' shareTime), its modifyDate
 *   (a page model's rows too: VipMsgTempletList's msgTemplets); a new bill's ticketState 0; a new
 *   record's other state field posted empty or 0 (afterSaleStatus, templetStatus), and its
 *   dataState posted none (a shop–warehouse binding), the first state of the backend.json list
 *   that carries it (dataState 1 正常, as the base lists' records);
 *   a code its reply models declare with a name field (platformType, platformTypeName), posted
 *   empty or 0 with no name, as the record one of its posted ids names holds both (an online
 *   order's or after-sale's platform: that of the online shop its shopId names);
 *   a bill's quantity and amount as the sums of its posted detail lines (each line's amount, where
 *   not posted, as its quantity × price, and its rebate as price / tagPrice, as the bill forms
 *   reckon a discount), and, where its model has
 *   one and it was not posted, its realAmount as that amount (retailticket); a record with lines
 *   that is no bill (an online order, its delivery order): the totals its model names after itself
 *   or its lines (orderQuantity, goodsQuantity of goodsDetail, orderAmount) and its actualAmount,
 *   posted none, as its lines sum them, and lines by skuCode (commodityId-colorId-sizeId) with those
 *   ids and the goods' styleNumber, so they join as a delivery order's, and spamount their amount
 *   (拆单配货 posts it back as the line's amount); a record that is one such line (an after-sale's
 *   skuCode) takes those ids and styleNumber itself.
 * - Joins, as the server does: a reply's model-typed field (or list of one) that the stored
 *   record lacks is the record that its id names (supplier from supplierId, outWarehouse from
 *   outWarehouseId, colors from colorIds, transactor/creator/modifier from a user, a goods'
 *   pictures from the pictureIds of the pictures picture/add kept), looked up in
 *   every stored record, the accounts and backend.json's lists; with no id (or 0) for it but its name
 *   (batch from batchName, as commodity/set_extinfo posts the goods' 批次, 设计师 …), a record of
 *   its model whose name field (propertyName) holds that name; when that id names none or the
 *   record has no id for it, backend.json's record for none of its model (own id 0: the 非会员
 *   member of a retail bill with no member), else an empty record of its model (but none for a
 *   listed account lacking the id its model declares: a registered merchant's position). Ids its model
 *   declares and it lacks are those of the stored bill that one of its *Id fields names (a cut
 *   ticket's supplierId from the purchase order its buyTicketId names). A list joined from one id (areas from
 *   areaId, goods categories from categoryId) is the path from the top of its tree to that record,
 *   by parentId (none while that id names no record); a list field it lacks with no id for it
 *   (goods' contacts) is [], as the server's JSON has an empty collection. A name field it lacks
 *   (supplierName) is the name of the record its id names; a description field it lacks
 *   (afterSaleCauseDescr, afterSaleStatusDescr) is the name that backend.json's list gives its
 *   code (afterSaleCause), and so is a name field with no id but a code (orderStatusName from
 *   orderStatus, shipperName from shipperCode) where that list spells the name field, else the
 *   name of the entry of backend.json's list of that code (seasonName from season: seasons) whose
 *   value it is; fields it lacks that the stored record its *Sn names holds (an after-sale's
 *   platOrderSn: the online order's contactName, contactPhone) are that record's, but for that
 *   record's own codes, ids and numbers (*Id, *Sn, *Code: shipperCode, shipperSn, warehouseId).
 *   Joins reach every depth of the reply's model (goods in bill lines with their colours and
 *   sizes); a model met again inside itself is not joined again. A text field (a String that is
 *   no id or figure) with no value and no record to name it is "", as the server's text columns
 *   answer, so no row reads "null".
 * - Time fields answer in the form their readers take: those whose readers parse only the
 *   server's "/Date(ms+0800)/" (SERVER_TIMES) in that form, the others as stored.
 * - An order (saleticket) answers what the deliveries made from it (saledelivery, its
 *   saleTicketId) hold: comQuantity their quantity, each line's undisQuantity what it orders less
 *   what they hold of its goods, colour and size; saleticket/delivery (配货) answers so the order
 *   its saleTicketIds name, with saleDeliveryId the one of them still 制单中.
 * - Field names match in any case, as the server's JSON binding does: a stored PrinterName is
 *   answered as the model's printerName.
 * - The shape of data comes from the type that ApiService declares for the path, read by
 *   reflection when the app classes are on the class path: its kind (array, object, number,
 *   boolean, string); for a model class, only the fields the class has, with values its field
 *   types can take (a stored record's other fields are left out, its ids kept); for a class that
 *   only wraps one list (and a count), {list: the resource's records, count: their number} on a
 *   list call, else that list empty. For a path ApiService does not declare,
 *   get_list/list/query/search calls answer an array and the rest an object.
 * - OnlinePlatOrder/MergeDistributionOrder answers the stored online orders not yet audited
 *   (orderStatus below 3) grouped by buyerNick, contactMobile and contactAddress, groups of two or
 *   more, as MergeDistributionBack reads them.
 * - An online order's verbs move the orders their orderSn names, from the states the app's filters
 *   offer them in, to the state the app's messages name (OnlinePlatOrder/Payment 1 未付款 -> 2
 *   已付款, Verify 2 -> 3 已审核, CancelVerify 3 -> 2, OriginalDistribution / OriginalAssignStore
 *   3 or 5 -> 5 配货中, SparateDistribution 3, 5, 8, 13 or 144 -> 5, ReturnAmount 2 -> 21 已退款,
 *   Close any -> 34 已作废; the stand-in's codes for the last two; a delivery order's
 *   ScanExamineGoods 3 已打印 -> 5 已验货, its orderSn a JSON list as text, RecordScalage (扫描称重) 5 -> 8
 *   已称重 keeping the actualWeight it posts, StockOut 5 or 8 已称重 -> 13
 *   已出库, the stand-in's code, as the app's messages name it, ForceExamineGoods any -> 5, Verify
 *   1 -> 2 已审核, CancelVerify 2 -> 1; Close of a delivery order's number -> 34), with orderStatusName from
 *   backend.json's platorderstatuses; OriginalAssignStore keeps its (first) warehouse. A
 *   distribution (OriginalDistribution, SparateDistribution; MergeDistribution, 1 or 2 -> 5, one for
 *   each group of its merge, of all the group's orders' lines and orders) stores the order's delivery order (OnlineDeliveryOrder, 制单中, the order's lines with their
 *   goods', colour and size ids and style number, their totals, its order as platDetail, its shipperSn or ""), which WriteShipper marks
 *   3 已打印 with the shipper it posts (deliveryorderstatuses). ToBuyTicket stores a purchase
 *   order of each order's lines (supplier, year, season as posted; the order's fen as yuan). Each answers the per-order
 *   results (orderStatus: done, errors: the rest) and their messages as its msg.
 *   A delivery order's move carries the online orders of its platDetail along (已验货: 13 已检货,
 *   已称重: 144 已称重, 已出库: 8 部分发货). OnlinePlatOrder/GetList answers each order's
 *   deliveryDetail as the delivery orders whose platDetail holds it (订单中心's 明细).
 * - OnlineAfterSale/ConfirmReceivedGoods (确认收货) leaves the after-sales its afterSaleSn names
 *   5 待退款 and DealRefund (确认退款) in the afterSaleStatus it posts, keeping the fields they post
 *   (dealRemark, receiptGoodsIntact) as an editX call does.
 * - Cloud print: a …/print call with isYunPrint true answers ret 2, errcode 331006 while no
 *   cloud printer (YunPrinter) is stored, so the bill lists print on the network printer; else 0,
 *   the job kept under the first stored printer (its jobs).
 * - cart/toticket stores the purchase order (buyticket) that LedgerStandIn makes of the cart lines
 *   asked, as buyticket/add stores one, and answers it; with no such lines it fails.
 * - vip/recharge, adjustment, exchange and integralclear change the member's balance and points
 *   (balance, integral) and keep each change as a flow (its ticket type, named as backend.json's
 *   tickettypes, amount, points, the member's figures after it, its time) that vip/get_flow lists,
 *   newest first, by the request's filters (vipId); vip/get_flowtotals sums the flows it keeps per
 *   ticket type (amount, count as quantity, points as integral, the card's change as balance).
 *   vip/get_maintaininfo (会员价值) answers the member its id names with its recharges' amount and
 *   its retail bills' amount, quantity, count, prices per piece and per bill and profit (that
 *   amount less its lines' goods at their 成本价, costPrice as the goods editor posts it).
 * - VIP/GetDistributionRebate answers backend.json's distributiontiers, each with the rebate and
 *   check that VIP/SetDistributionRebate last posted for its seriesNum.
 * - VIP/GetPullReward (会员裂变设置) answers a reward per stored VIP类别 (vipcategory: its id and
 *   name) with the fields VIP/SetPullReward last posted for that category (peopleNum, rewardAmount …).
 * - VipCategory/Get_Info answers the 充值送规则 a VIP类别's save posts as JSON text with capitalised
 *   fields (RechargeRule: FullAmount, GiveAmount …) as the list the screens read (rechargeRule:
 *   fullAmount, giveAmount …), in the posted order.
 * - A kept picture is served at its url, and so are its sized copies (url + "_200x250.jpg" …, as the
 *   app's GlideManager.loadDefaultImage asks): the same bytes.
 * - Payment calls (PayMent/*) always answer unpaid. Expiry replies (3020510) are never sent.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class BackendStandIn {
    private static final int SESSION_GONE = 3020508;   // ApiException.USER_LOGIN_IN
    private static final int PASSWORD_ERROR = 3020501; // ApiException.PASSWORD_ERROR
    private static final int FAILED = 1;
    private static final int NO_CLOUD_PRINTER = 331006;   // the bill lists then print on the network printer
    private static final String SESSION_GONE_MSG = "会话不存在，请重新登录";
    private static final List<String> STORE = Arrays.asList("add", "append", "save", "mod", "edit", "update", "set");
    private static final List<String> DELETE = Arrays.asList("del", "delete");
    private static final String LIST_READ = "(get_?(base)?list|list|query|search).*";   // Vip/GetBaseList: the members picker
    // Report and totals verbs: not lists of stored records (answered elsewhere or empty).
    private static final String REPORT = ".*(report|total|detailby|netby|byticket|bycommodity|bycustomer|bysupplier|profit|salable|balance|journal|invoicing|costby|trading|analysis|stock).*";
    private static final Map<String, Integer> STATES = new HashMap<>();
    private static final Map<String, int[]> ORDER_STATES = new HashMap<>();
    // The state an online order takes as its delivery order moves (platorderstatuses): 已验货 -> 13
    // 已检货, 已称重 -> 144 已称重, 已出库 -> 8 部分发货, the states 拆单配货 takes it in.
    private static final Map<Integer, Integer> ORDER_FOLLOWS = Map.of(5, 13, 8, 144, 13, 8);
    private static final Set<String> RANGES = new HashSet<>();   // fields a model declares as an array, a from-to (applyDate, orderQuantity), not picks

    static {
        // The state a bill's verb leaves it in, as StaticHelper.kTicketStatus_* names them.
        for (String verb : new String[]{"unaudit", "cancelaudited", "cancelaudited_completed"}) {
            STATES.put(verb, 0);
        }
        STATES.put("begincheck", 1);
        STATES.put("endcheck", 2);
        for (String verb : new String[]{"audit", "cancelapproved", "cancelchecked", "cancelchecking", "cancelcompleted"}) {
            STATES.put(verb, 4);
        }
        STATES.put("approve", 8);
        STATES.put("confirm", 8);   // shoptransfer/confirm: 已确认, as its list labels 8
        for (String verb : new String[]{"complete", "audit_complete", "in_complete", "out_complete", "receivecomplete"}) {
            STATES.put(verb, 16);
        }
        STATES.put("accaudit", 32);
        STATES.put("receiving", 64);
        // An online order's verb: the orderStatus it leaves the orders in, then the states it takes
        // them from (none: any), as OnlinePlatOrderListActivity's filters and messages name them;
        // a delivery order's WriteShipper: 已打印, as OnlineDeliveryOrderActivity marks it.
        ORDER_STATES.put("onlineplatorder/payment", new int[]{2, 1});
        ORDER_STATES.put("onlineplatorder/verify", new int[]{3, 2});
        ORDER_STATES.put("onlineplatorder/cancelverify", new int[]{2, 3});
        ORDER_STATES.put("onlineplatorder/returnamount", new int[]{21, 2});
        ORDER_STATES.put("onlineplatorder/close", new int[]{34});
        ORDER_STATES.put("onlineplatorder/originaldistribution", new int[]{5, 3, 5});
        ORDER_STATES.put("onlineplatorder/originalassignstore", new int[]{5, 3, 5});
        ORDER_STATES.put("onlineplatorder/sparatedistribution", new int[]{5, 3, 5, 8, 13, 144});
        ORDER_STATES.put("onlinedeliveryorder/writeshipper", new int[]{3, 1, 2, 3});
        ORDER_STATES.put("onlinedeliveryorder/scanexaminegoods", new int[]{5, 3});   // 已验货, as its 批量出库 takes it
        ORDER_STATES.put("onlinedeliveryorder/stockout", new int[]{13, 5, 8});   // 批量出库 of 已验货 / 已称重: 已出库
        ORDER_STATES.put("onlinedeliveryorder/forceexaminegoods", new int[]{5});   // 强制验货 of any state (its screen filters none): 已验货
        ORDER_STATES.put("onlinedeliveryorder/verify", new int[]{2, 1});   // 批量审核 of 制单中: 已审核
        ORDER_STATES.put("onlinedeliveryorder/cancelverify", new int[]{1, 2});   // 撤销审核 of 已审核: 制单中
        ORDER_STATES.put("onlinedeliveryorder/recordscalage", new int[]{8, 5});   // 扫描称重 of 已验货: 已称重, its weight kept
        ORDER_STATES.put("onlineplatorder/mergedistribution", new int[]{5, 1, 2});   // 合单配货 of the orders its screen offers (not yet audited)
    }

    private final Gson gson = new Gson();
    private final JsonObject settings;
    private final JsonArray menus;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();  // userName -> account
    private final Map<String, JsonObject> sessions = new HashMap<>();        // sessionId -> account
    private final Map<String, List<JsonObject>> records = new HashMap<>();   // resource -> records
    private final Map<String, String> idKeys = new HashMap<>();              // resource -> id field
    private final Map<String, JsonElement> values = new HashMap<>();         // set_x / get_x values
    private final Map<Integer, byte[]> pictures = new HashMap<>();
    private final Map<String, JsonElement> colourPictures = new HashMap<>();   // "goodsId/colorId" -> the component set_extinfo last posted
    private final Map<String, String> kinds = new HashMap<>();               // path -> data kind
    private final Map<Pattern, String> templateKinds = new LinkedHashMap<>(); // option/{path} etc.
    private final Map<String, List<Type>> dataTypes = new HashMap<>();     // path -> declared data types
    private final Map<String, JsonObject> wrappers = new HashMap<>();      // path -> {list:[], count:0}
    private final Map<String, String> modelIdNames = new HashMap<>();      // "dozencodeid" -> "dozenCodeId"
    private final Map<Class<?>, Map<String, Type>> fieldTypes = new HashMap<>();
    private final ReportStandIn reports = new ReportStandIn(records, dataTypes, this::fieldsOf);
    private int nextId = 1;
    private String message = "";   // the reply's msg: the per-order results of an online order's verb
    private HttpServer server;
    private ExecutorService pool;
    private final AtomicInteger answering = new AtomicInteger();   // requests begun, not yet answered
    private final AtomicInteger requests = new AtomicInteger();    // requests begun

    private BackendStandIn() throws IOException {
        settings = JsonParser.parseString(readSettings()).getAsJsonObject();
        menus = settings.getAsJsonArray("menus").deepCopy();
        JsonObject account = settings.getAsJsonObject("account").deepCopy();
        account.addProperty("password", md5(account.get("password").getAsString()));
        account.addProperty("userId", nextId++);
        accounts.put(account.get("userName").getAsString(), account);
        readApiService();
    }

    /** Starts the stand-in on 127.0.0.1 on a free port. */
    public static BackendStandIn start() throws IOException {
        BackendStandIn b = new BackendStandIn();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", ex -> {
            b.answering.incrementAndGet();
            b.requests.incrementAndGet();
            try {
                b.handle(ex);
            } finally {
                b.answering.decrementAndGet();
            }
        });
        b.server.start();
        return b;
    }

    /** "http://127.0.0.1:port/", the base URL for the app's Retrofit and picture uploads. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests begun so far, or -1 while one is being answered: the tests wait until it holds still. */
    public int requests() {
        return answering.get() > 0 ? -1 : requests.get();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Ends every session, so the next call of any client gets the dead-session reply. */
    public synchronized void dropSessions() {
        sessions.clear();
    }

    /** Forgets every session and everything the app posted, as a fresh server would. */
    public synchronized void reset() {
        sessions.clear();
        records.clear();
        values.clear();
        pictures.clear();
        colourPictures.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = decode(ex.getRequestURI().getRawPath().replace("+", "%2B"))
                    .replaceAll("^/+", "").trim().toLowerCase();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.matches("picture/\\d+\\.png(_\\d+x\\d+\\.jpg)?")) {   // a kept picture, or its sized copy (url + "_200x250.jpg")
                byte[] png;
                synchronized (this) {
                    png = pictures.get(Integer.valueOf(path.replaceAll("^picture/(\\d+).*", "$1")));
                }
                status = png == null ? 404 : 200;
                out = png == null ? new byte[0] : png;
                type = "image/png";
            } else {
                JsonObject json = null;
                if (!contentType.contains("multipart") && body.length > 0) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        json = e.isJsonObject() ? e.getAsJsonObject() : null;
                    } catch (RuntimeException notJson) {
                        json = null;
                    }
                }
                JsonElement reply;
                synchronized (this) {
                    reply = answer(path, query, json, body, contentType);
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement answer(String path, Map<String, String> query, JsonObject json, byte[] body,
                               String contentType) {
        int cut = path.lastIndexOf('/');
        String resource = cut < 0 ? "" : path.substring(0, cut);
        String verb = path.substring(cut + 1);
        message = "";
        if (path.equals("login")) {
            return login(query);
        }
        if (path.equals("login/reg")) {
            return register(json);
        }
        JsonObject account = null;
        String sessionId = query.get("sessionId");
        if ((sessionId == null || sessionId.isEmpty()) && json != null && json.has("sessionId") && json.get("sessionId").isJsonPrimitive()) {
            sessionId = json.get("sessionId").getAsString();
        }
        if (!path.startsWith("login/") && !path.equals("schema/get_roles")) {
            account = sessionId == null ? null : sessions.get(sessionId);
            if (account == null) {
                return failure(2, SESSION_GONE, SESSION_GONE_MSG);
            }
        }
        sessionAccount = account;
        if (resource.equals("payment")) {
            return failure(4, FAILED, "未支付");
        }
        if (path.equals("picture/add")) {
            return pictureAdd(body, contentType);
        }
        if (verb.equals("print") && json != null && json.has("isYunPrint") && json.get("isYunPrint").getAsBoolean()) {
            if (list("yunprinter").isEmpty()) {
                return failure(2, NO_CLOUD_PRINTER, "未设置云打印机");
            }
            JsonObject printer = list("yunprinter").get(0);   // the cloud printing service keeps the job
            if (!printer.has("jobs")) {
                printer.add("jobs", new JsonArray());
            }
            printer.getAsJsonArray("jobs").add(withQuery(json, query));
        }
        if (path.equals("commodity/set_extinfo") && json != null && json.has("components") && json.get("components").isJsonArray()) {
            for (JsonElement c : json.getAsJsonArray("components")) {   // 颜色图片: each colour's picture, kept by goods and colour
                colourPictures.put(text(json, "commodityId") + "/" + (c.isJsonObject() ? text(c.getAsJsonObject(), "colorId") : ""), c);
            }
        }
        String kind = kindOf(path);
        JsonElement data;
        int total = 0;
        if (path.startsWith("schema/get_") && settings.has(path.substring("schema/get_".length()))) {
            data = settings.get(path.substring("schema/get_".length()));
        } else if (path.equals("menu/get_list")) {
            data = menus;
        } else if (path.equals("menu/set")) {
            setHomeMenus(json);
            data = menus;
        } else if (path.equals("saleticket/delivery")) {
            Set<String> ids = requestIds(query, json);   // 配货: the order named, its lines as its detail's (what is left: delivered)
            data = list(resource).stream().filter(r -> ids.contains(idOf(resource, r))).findFirst().map(r -> (JsonElement) r).orElse(new JsonObject());
        } else if (path.equals("message/get_countbyreceivedunread")) {
            data = new JsonPrimitive(list("message").size());
        } else if (path.equals("user/get_currinfo")) {
            data = loginData(account, sessionId);
        } else if (path.matches("customeruser/get_shops|option/getshop(settleprint|dailysettle)rule")) {
            data = shops(path);
        } else if (path.equals("option/set_shopuserrule") && json != null && text(json, "value").startsWith("[")) {
            JsonArray rows = JsonParser.parseString(text(json, "value")).getAsJsonArray();   // its rows (a JSON text), kept per user: the last post's
            rows.forEach(r -> values.put("option/shopuserrule/" + text(r.getAsJsonObject(), "userId"), new JsonArray()));
            rows.forEach(r -> values.get("option/shopuserrule/" + text(r.getAsJsonObject(), "userId")).getAsJsonArray().add(r));
            data = empty(kind);
        } else if (path.equals("option/get_shopuserrule")) {
            data = shopUserRules();
        } else if (path.equals("warehouse/get_threelist")) {
            data = warehouseTree(account);
        } else if (verb.equals("get_newid")) {
            JsonObject id = new JsonObject();
            id.addProperty("id", String.valueOf(nextId++));
            data = id;
        } else if (path.equals("onlineplatorder/mergedistributionorder")) {
            data = mergeGroups();
        } else if (path.equals("onlineplatorder/mergedistribution")) {
            data = mergeDistribution(withQuery(json, query));
        } else if (ORDER_STATES.containsKey(path) || path.equals("onlineplatorder/tobuyticket")) {
            data = moveOrders(resource, path, withQuery(json, query));
        } else if (path.matches("onlineaftersale/(confirmreceivedgoods|dealrefund)") && json != null) {
            if (verb.equals("confirmreceivedgoods")) {
                json.addProperty("afterSaleStatus", 5);   // 确认收货: 待退款, where the row offers 确认退款
            }
            keepPosted(resource, json);
            data = empty(kind);
        } else if (path.matches("vip/(recharge|adjustment|exchange|integralclear)")) {
            vipFlows(verb, withQuery(json, query));   // kept on the member, listed by vip/get_flow
            data = empty(kind);
        } else if (path.equals("vip/get_flow")) {
            List<JsonObject> flows = new ArrayList<>(list("vipflow"));
            flows.removeIf(f -> !matches(f, withQuery(json, query)));
            java.util.Collections.reverse(flows);   // the newest first
            total = flows.size();
            data = page(flows, json);
        } else if (path.equals("vip/get_flowtotals")) {
            data = flowTotals(withQuery(json, query));   // 汇总: the flows get_flow keeps, a row per ticket type
        } else if (path.equals("vip/get_maintaininfo")) {
            data = vipValue(text(withQuery(json, query), "id"));   // 会员价值: the member with its figures
        } else if (path.equals("vip/setdistributionrebate") && json != null && json.get("series") != null && json.get("series").isJsonArray()) {
            for (JsonElement s : json.getAsJsonArray("series")) {   // kept per tier (seriesNum), as GetDistributionRebate answers them
                values.put("vip/distributionrebate/" + text(s.getAsJsonObject(), "seriesNum"), s);
            }
            data = empty(kind);
        } else if (path.equals("vip/getdistributionrebate")) {
            data = distributionTiers();
        } else if (path.equals("vip/setpullreward") && json != null && json.get("reward") != null && json.get("reward").isJsonArray()) {
            for (JsonElement r : json.getAsJsonArray("reward")) {   // kept per VIP类别, as GetPullReward answers them
                values.put("vip/pullreward/" + text(r.getAsJsonObject(), "vipCategoryId"), r);
            }
            data = empty(kind);
        } else if (path.equals("vip/getpullreward")) {
            data = pullRewards();
        } else if (verb.matches("disable|enable")) {
            Set<String> ids = requestIds(query, json);   // 停用 / 启用 of the records its ids name (commodityIds, customerIds …): dataState 2 / 1
            list(resource).stream().filter(r -> ids.contains(idOf(resource, r))).forEach(r -> r.addProperty("dataState", verb.equals("disable") ? 2 : 1));
            data = empty(kind);
        } else if (STATES.containsKey(verb)) {
            setState(resource, verb, query, json, account);
            data = empty(kind);
        } else if (resource.equals("commoditylocation") && verb.matches("up|down|mod|move|clear")) {
            shelve(verb, json, account);
            data = empty(kind);
        } else if (verb.matches("(add|save|mod|edit|update|append)(_|by).+")) {
            values.put(resource + "/" + verb.replaceFirst("^(add|save|mod|edit|update|append)", ""), withQuery(json, query));
            data = empty(kind);
        } else if (path.equals("priceplan/update")) {
            new LedgerStandIn(records, settings, reports).setPlanPrices(withQuery(json, query));   // 批量设置: the plan's goods' prices
            data = empty(kind);
        } else if (path.equals("cart/add")) {
            JsonObject asked = withQuery(json, query);   // the goods details post their whole grid, read from cartDetails: it takes the place of the goods' cart lines of that order type
            list(resource).removeIf(r -> text(r, "commodityId").equals(text(asked, "commodityId")) && text(r, "orderType").equals(text(asked, "orderType")));
            data = store(resource, path, json, query, kind);
        } else if (STORE.contains(verb) && verb.equals("append") && carried(json) != null) {
            data = appendEach(resource, path, json, query);
        } else if (STORE.contains(verb)) {
            data = store(resource, path, json, query, kind);
        } else if (verb.equals("checkmod") && json != null && idKeys.containsKey(resource)) {
            JsonObject counted = new JsonObject();   // a check's counts: the codes it scanned (…Barcodes), kept on its bill
            json.entrySet().stream().filter(e -> e.getKey().endsWith("Barcodes") || e.getKey().equalsIgnoreCase(idKeys.get(resource)))
                    .forEach(e -> counted.add(e.getKey(), e.getValue()));
            counted.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> e.getValue().getAsJsonArray().forEach(l -> {
                if (l.isJsonObject() && text(l.getAsJsonObject(), "barcode").isEmpty()) {
                    l.getAsJsonObject().addProperty("isAutoCheck", false);   // a line with no code is hand-entered (SaleDeliveryBarcode)
                }
            }));
            keepPosted(resource, counted);
            data = empty(kind);
        } else if (path.equals("onlineplatorder/editreturnquantity") && json != null && json.get("goodsDetail") != null && json.get("goodsDetail").isJsonArray()) {
            for (JsonElement posted : json.getAsJsonArray("goodsDetail")) {   // 部分退货: each posted quantity as the returnQuantity of the order's line of that skuCode, the rest of the line kept
                list(resource).stream().filter(r -> idOf(resource, r).equals(text(json, "orderSn")) && r.get("goodsDetail") != null && r.get("goodsDetail").isJsonArray())
                        .forEach(r -> r.getAsJsonArray("goodsDetail").forEach(l -> {
                            if (l.isJsonObject() && posted.isJsonObject() && text(l.getAsJsonObject(), "skuCode").equals(text(posted.getAsJsonObject(), "skuCode"))) {
                                l.getAsJsonObject().add("returnQuantity", posted.getAsJsonObject().get("quantity"));
                            }
                        }));
            }
            data = empty(kind);
        } else if (verb.startsWith("edit") && "list".equals(kinds.get(resource + "/get" + verb.substring(4))) && json != null) {
            values.put(rowsKey(resource, verb.substring(4), withQuery(json, query)), rowsOf(json));   // priceplan/EditSettleRule: its Rules, as GetSettleRule lists them
            data = empty(kind);
        } else if (verb.startsWith("get") && kind.equals("list") && kinds.containsKey(resource + "/edit" + verb.substring(3))) {
            JsonElement kept = values.get(rowsKey(resource, verb.substring(3), withQuery(json, query)));
            data = kept == null ? new JsonArray() : kept.deepCopy();   // none before a save
        } else if (verb.matches("(edit|verify).+") && json != null) {
            keepPosted(resource, json);
            data = empty(kind);
        } else if (path.equals("cart/del")) {
            JsonObject asked = withQuery(json, query);   // the cart's 删除: the goods' cart lines of the order type it names
            list(resource).removeIf(r -> text(r, "commodityId").equals(text(asked, "commodityId")) && text(r, "orderType").equals(text(asked, "orderType")));
            data = empty(kind);
        } else if (DELETE.contains(verb)) {
            Set<String> ids = requestIds(query, json);
            list(resource).removeIf(r -> ids.contains(idOf(resource, r)));
            data = empty(kind);
        } else if (verb.startsWith("set")) {
            values.put(resource + "/" + verb.substring(3), withQuery(json, query));
            values.put(valueKey(resource, verb, query, json), withQuery(json, query));   // and the record's own, its own id named
            data = empty(kind);
        } else if (kind.equals("list") && verb.startsWith("get") && writeOf(resource, verb) != null) {
            data = keptRows(path, values.get(writeOf(resource, verb)));   // option/get_rratesbysupplier, commoditystock/get_listbysizewarnt
        } else if ((data = new BarcodeStandIn(records, values, settings).answer(path, withQuery(json, query))) != null) {
            total = data.getAsJsonArray().size();   // barcode/get_listbyflow, barcode/get_list
        } else if (path.equals("cart/toticket")) {
            // the cart's lines of the supplier and goods asked become a purchase order (LedgerStandIn)
            JsonObject order = new LedgerStandIn(records, settings, reports).order(withQuery(json, query));
            if (order == null) {
                return failure(4, FAILED, "没有商品");
            }
            data = store("buyticket", "buyticket/add", order, query, kind);
        } else if ((data = new LedgerStandIn(records, settings, reports).answer(path, withQuery(json, query))) != null) {
            total = reports.count;   // statements, goods chart, cart and ordering (LedgerStandIn), before the reports
        } else if ((data = reports.answer(path, withQuery(json, query), verb.equals("get_total") ? readList(resource, query, json) : null)) != null) {
            total = reports.count;
        } else if (listsRecords(path, resource, verb, kind)) {
            // get_sharedX (commodity/get_sharedcustomers): the X records, each row joined to its X
            List<JsonObject> all = readList(verb.startsWith("get_shared") ? verb.substring(10).replaceAll("ies$", "y").replaceAll("s$", "") : resource, query, json);
            all = resource.equals("onlineplatorder") ? deliveries(all) : all;   // 订单中心's 明细
            total = all.size();
            data = wrappers.containsKey(path) ? wrapper(path, page(all, json), total) : page(all, json);
        } else if (kind.equals("list") && verb.equals("detail") && ownIds(resource, query, json) != null) {
            Set<String> ids = ownIds(resource, query, json);   // DozenCode/Detail: the records its own ids name
            List<JsonObject> named = new ArrayList<>(list(resource));
            named.removeIf(r -> !ids.contains(idOf(resource, r)));
            data = page(named, null);
        } else if (wrappers.containsKey(path)) {
            data = wrapper(path, new JsonArray(), 0);
        } else if (kind.equals("object") && verb.matches("(get_?info|detail|info).*")) {
            data = detail(path, resource, query, json);
            if (path.matches("commodity/get_info(byorder)?") && data.isJsonObject() && data.getAsJsonObject().size() > 0) {
                data = new LedgerStandIn(records, settings, reports).planPrices(data.getAsJsonObject().deepCopy(), withQuery(json, query));
                if (path.endsWith("byorder")) {   // what the goods has in the cart, for the 订货 grid
                    data.getAsJsonObject().add("cartDetails", new LedgerStandIn(records, settings, reports).cartDetails(data.getAsJsonObject(), withQuery(json, query)));
                }
            }
            if (path.equals("vipcategory/get_info") && data.isJsonObject() && data.getAsJsonObject().has("RechargeRule")) {
                data = rechargeRules(data.getAsJsonObject().deepCopy());
            }
        } else if (isValueRead(path, resource, verb, kind)) {
            JsonElement kept = values.get(resource + "/" + verb.substring(3));   // never set: backend.json's default for the path, if any
            data = kept == null && settings.getAsJsonObject("defaults").has(path) ? settings.getAsJsonObject("defaults").get(path).deepCopy() : optionValue(kept, kind);
        } else if (kind.equals("object") && verb.startsWith("get") && values.containsKey(valueKey(resource, verb, query, json))) {
            data = values.get(valueKey(resource, verb, query, json));
        } else if (kind.equals("object") && pointsOnly(path)) {
            data = JsonNull.INSTANCE;   // Commodity/GetOrderDeduce: no record it points at is kept
        } else {
            data = empty(kind);
        }
        if (path.equals("commodity/get_extinfo") && data.isJsonObject()) {
            data = colourComponents(data.getAsJsonObject().deepCopy(), text(withQuery(json, query), "id"));
        }
        JsonElement base = settings.getAsJsonObject("defaults").get(path);  // backend.json's default for the path
        base = base != null && base.isJsonPrimitive() ? settings.get(base.getAsString()) : base;   // or the base list it names
        base = base != null && base.isJsonObject() ? base.deepCopy() : base;
        for (Map.Entry<String, JsonElement> e : base != null && base.isJsonObject() ? base.getAsJsonObject().entrySet() : new HashSet<Map.Entry<String, JsonElement>>()) {
            if (e.getValue().isJsonPrimitive() && settings.has(e.getValue().getAsString()) && settings.get(e.getValue().getAsString()).isJsonArray()) {
                e.setValue(settings.get(e.getValue().getAsString()));   // a field naming a base list (OnlineBase/PlatOrderStatus: orderStatus)
            }
        }
        if (base != null && (data.isJsonArray() ? data.getAsJsonArray().size() == 0 : data.isJsonObject() && data.getAsJsonObject().size() == 0)) {
            data = base.deepCopy();
        } else if (base != null && base.isJsonArray() && wrappers.containsKey(path) && total == 0) {
            data = wrapper(path, base.getAsJsonArray().deepCopy(), total = base.getAsJsonArray().size());   // a page of the base list
        }
        if (path.equals("option/get_barcoderules") && data.isJsonArray()) {
            keptRules(data.getAsJsonArray());
        }
        String key = idKeys.get(resource);
        List<Type> declared = dataTypes.get(path);
        if (declared != null && data.isJsonArray() && declared.stream().anyMatch(t -> kind(t).equals("list"))) {
            declared = new ArrayList<>(declared);   // DozenCode/Detail, declared as a list and as one record: a list is read as the list
            declared.removeIf(t -> !kind(t).equals("list"));
        }
        listing = data.isJsonArray();
        JsonElement shaped = shape(data, declared, Arrays.asList("id", key == null ? "id" : key));
        if (resource.equals("saleticket") && shaped != null) {
            shaped = delivered(shaped, verb.equals("delivery"));
        }
        return success(shaped == null ? empty(kind) : shaped, total);
    }

    // ---- login and session ----

    private JsonElement login(Map<String, String> query) {
        JsonObject account = accounts.get(String.valueOf(query.get("username")));
        String password = String.valueOf(query.get("password"));
        if (account == null || !(account.get("password").getAsString().equalsIgnoreCase(password)
                || account.get("password").getAsString().equalsIgnoreCase(md5(password)))) {
            return failure(4, PASSWORD_ERROR, "用户名或密码错误");
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, account);
        return success(loginData(account, sessionId), 0);
    }

    private JsonElement register(JsonObject request) {
        String userName = request == null || !request.has("userName") ? "" : request.get("userName").getAsString().trim();
        if (userName.isEmpty() || accounts.containsKey(userName)) {
            return failure(4, FAILED, userName.isEmpty() ? "用户名不能为空" : "用户名已存在");
        }
        JsonObject account = new JsonObject();
        account.addProperty("userName", userName);
        account.addProperty("password", text(request, "passWord"));
        account.addProperty("userId", nextId++);
        account.addProperty("realName", text(request, "linkman"));
        for (String key : new String[]{"accountName", "linkman", "mobilePhone", "email", "weixin"}) {
            account.addProperty(key, text(request, key));
        }
        account.add("roleId", request.has("roleId") ? request.get("roleId") : new JsonPrimitive(0));
        account.addProperty("isMain", true);
        account.addProperty("dataState", 1);   // in use, as backend.json's account
        account.addProperty("shopId", 0);
        account.addProperty("printTemplateId", 0);
        account.add("permissionIds", settings.getAsJsonObject("account").get("permissionIds"));
        accounts.put(userName, account);
        JsonObject data = new JsonObject();
        data.addProperty("id", account.get("userId").getAsString());
        return success(data, 0);
    }

    /** The LoginResponse shape: account, user, sessionId, permissionIds. */
    private JsonObject loginData(JsonObject acc, String sessionId) {
        JsonObject account = new JsonObject();
        for (String key : new String[]{"accountName", "roleId", "linkman", "mobilePhone", "email", "weixin"}) {
            copy(acc, account, key);
        }
        account.add("role", roleOf(acc));
        JsonObject user = new JsonObject();
        for (String key : new String[]{"userId", "userName", "realName", "isMain", "shopId", "printTemplateId", "permissionIds"}) {
            copy(acc, user, key);
        }
        JsonObject data = new JsonObject();
        data.add("account", account);
        data.add("user", user);
        data.addProperty("sessionId", sessionId);
        data.add("permissionIds", acc.get("permissionIds"));
        return data;
    }

    /**
     * menu/set: the home-grid entries (the items under each top menu's groups, as HomeActivity
     * reads them) are marked isOutside exactly when their menuId is in menuIds.
     */
    private void setHomeMenus(JsonObject request) {
        Set<String> chosen = new HashSet<>();
        if (request != null && request.has("menuIds") && request.get("menuIds").isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray("menuIds")) {
                chosen.add(id.getAsString());
            }
        }
        for (JsonElement top : menus) {
            for (JsonElement group : children(top)) {
                for (JsonElement item : children(group)) {
                    JsonObject c = item.getAsJsonObject();
                    c.addProperty("isOutside", chosen.contains(c.get("menuId").getAsString()));
                }
            }
        }
    }

    private static JsonArray children(JsonElement menu) {
        JsonElement c = menu.getAsJsonObject().get("children");
        return c != null && c.isJsonArray() ? c.getAsJsonArray() : new JsonArray();
    }

    // ---- stored records ----

    private List<JsonObject> list(String resource) {
        return records.computeIfAbsent(resource, r -> new ArrayList<>());
    }

    /**
     * Keeps the posted body as a record of the resource. Its id is kept both as "id" and under the
     * resource's own id name (warehouse/add: warehouseId), spelt as the app's models spell it. An id
     * already in the store replaces that record's fields; a new record whose id is empty (0 or "")
     * gets a new one, typed as the reply type of the path declares it, else as posted, else a
     * string holding the number.
     */
    private JsonElement store(String resource, String path, JsonObject body, Map<String, String> query, String kind) {
        JsonObject record = withQuery(body, query);
        String name = resource.substring(resource.lastIndexOf('/') + 1) + "id";
        String key = idKeys.computeIfAbsent(resource, r -> resourceIdName(resource, name));
        for (String field : record.keySet().toArray(new String[0])) {
            if (!field.equals(key) && (field.toLowerCase().equals(name) || field.equalsIgnoreCase(key)) && isEmptyId(record.get(key))) {
                record.add(key, record.get(field));   // posted under another spelling
            }
        }
        if (path.toLowerCase().endsWith("/append")) {
            record.remove(key);   // an Append makes a new record (新增换货 posts the order it copies)
            record.remove("id");
        }
        String given = isEmptyId(record.get(key)) ? isEmptyId(record.get("id")) ? null
                : record.get("id").getAsString() : record.get(key).getAsString();
        JsonObject old = given == null ? null : findById(resource, given);
        respell(record, old);
        serverFill(resource, record, old == null);
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                if (!isEmptyId(e.getValue()) || !(e.getKey().equals(key) || e.getKey().equals("id"))) {
                    old.add(e.getKey(), e.getValue());
                }
            }
            record = old;
        } else {
            String id = given != null ? given : String.valueOf(nextId++);
            for (String field : new String[]{key, "id"}) {
                if (isEmptyId(record.get(field))) {
                    Type declared = declaredField(path, field);
                    boolean numeric = declared != null ? kind(declared).equals("number")
                            : record.has(field) && record.get(field).isJsonPrimitive() && record.getAsJsonPrimitive(field).isNumber();
                    record.add(field, numeric && id.matches("\\d+") ? new JsonPrimitive(Long.parseLong(id)) : new JsonPrimitive(id));
                }
            }
            list(resource).add(record);
        }
        JsonObject reply = record.deepCopy();
        if (kind.equals("object")) {
            return reply;
        }
        if (kind.equals("list")) {
            JsonArray one = new JsonArray();
            one.add(reply);
            return one;
        }
        return empty(kind);
    }

    /**
     * An editX / verifyX call (OnlinePlatOrder/EditWarehouse, OnlineAfterSale/VerifyApply): the
     * fields it posts, but for the session's, kept on the stored records its own id field names
     * (orderSn, afterSaleSn; one value or a list).
     */
    private void keepPosted(String resource, JsonObject body) {
        String field = idKeys.containsKey(resource) ? idField(body, idKeys.get(resource)) : null;
        JsonElement named = field == null ? new JsonArray() : body.get(field);
        Set<String> ids = new HashSet<>();
        for (JsonElement id : named.isJsonArray() ? named.getAsJsonArray() : Arrays.asList(named)) {
            ids.add(id.isJsonPrimitive() ? id.getAsString() : "");
        }
        for (JsonObject r : list(resource)) {
            if (ids.contains(idOf(resource, r))) {
                body.entrySet().stream().filter(e -> !e.getKey().matches(field + "|sessionId|clientCategory|clientVersion"))
                        .forEach(e -> r.add(e.getKey(), e.getValue()));
            }
        }
    }

    /**
     * The key of the rows an editX call keeps for getX: the resource, X and the ids and types the
     * body names (priceplan/EditSettleRule: PriceplanID, CommodityID, SettleRuleType).
     */
    private static String rowsKey(String resource, String name, JsonObject body) {
        java.util.TreeMap<String, String> named = new java.util.TreeMap<>();
        body.entrySet().stream().filter(e -> (isIdName(e.getKey()) || e.getKey().toLowerCase().endsWith("type")) && e.getValue().isJsonPrimitive())
                .forEach(e -> named.put(e.getKey().toLowerCase(), e.getValue().getAsString()));
        return resource + "/" + name + "/" + named;
    }

    /** The rows of the body's field that holds a JSON list as text (EditSettleRule's Rules); none when it has no such field. */
    private static JsonArray rowsOf(JsonObject body) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : body.entrySet().stream().map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
            String v = e.isJsonPrimitive() ? e.getAsString().trim() : "";
            rows.addAll(v.startsWith("[") ? JsonParser.parseString(v).getAsJsonArray() : new JsonArray());
        }
        return rows;
    }

    /** The field of the body that carries records as one JSON string (DozenCode/Append's CodeModels), or null. */
    private static String carried(JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body == null ? new HashSet<Map.Entry<String, JsonElement>>() : body.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
            try {
                if (v.startsWith("[") && JsonParser.parseString(v).getAsJsonArray().size() > 0
                        && JsonParser.parseString(v).getAsJsonArray().get(0).isJsonObject()) {
                    return e.getKey();
                }
            } catch (RuntimeException notJson) {
                // a text that only starts like a list
            }
        }
        return null;
    }

    /**
     * An Append whose body carries its records as one JSON string (DozenCode/Append's CodeModels):
     * each is kept as a new record of its own with the body's other fields, the ids its goods holds
     * (categoryId, brandId ...) where it has none, so its names join as the goods' do, and its own
     * code (dozenCode for dozenCodeId), posted empty, its number; the reply lists the new ids
     * under the reply model's field of them (dozenCodeIds).
     */
    private JsonElement appendEach(String resource, String path, JsonObject body, Map<String, String> query) {
        String field = carried(body);
        JsonArray ids = new JsonArray();
        for (JsonElement e : JsonParser.parseString(body.get(field).getAsString()).getAsJsonArray()) {
            JsonObject r = withQuery(body, query);
            r.remove(field);
            e.getAsJsonObject().entrySet().forEach(f -> r.add(f.getKey(), f.getValue()));
            String goodsId = idField(r, "commodityId");
            JsonObject goods = goodsId == null ? null : findById("commodity", text(r, goodsId));
            for (Map.Entry<String, JsonElement> g : goods == null ? new HashSet<Map.Entry<String, JsonElement>>() : goods.entrySet()) {
                if (g.getKey().matches(".+Id") && !g.getKey().matches("creatorId|modifierId") && idField(r, g.getKey()) == null) {
                    r.add(g.getKey(), g.getValue());
                }
            }
            JsonObject kept = store(resource, path, r, new HashMap<>(), "object").getAsJsonObject();
            String key = idKeys.get(resource);
            String code = key.replaceAll("(Code)?Id$", "Code");
            JsonObject stored = findById(resource, text(kept, key));
            if (stored != null && !code.equals(key) && idField(stored, code) != null && text(stored, idField(stored, code)).isEmpty()) {
                stored.addProperty(idField(stored, code), text(kept, key));
            }
            ids.add(text(kept, key));
        }
        JsonObject reply = new JsonObject();
        for (Type t : dataTypes.getOrDefault(path, new ArrayList<>())) {
            fieldsOf(raw(t)).keySet().stream().filter(f -> f.equalsIgnoreCase(idKeys.get(resource) + "s")).forEach(f -> reply.add(f, ids));
        }
        return reply;
    }

    private static boolean isEmptyId(JsonElement id) {
        return id == null || !id.isJsonPrimitive() || id.getAsString().isEmpty() || id.getAsString().equals("0");
    }

    private String idOf(String resource, JsonObject record) {
        JsonElement id = record.get(idKeys.getOrDefault(resource, "id"));
        id = isEmptyId(id) ? record.get("id") : id;
        return isEmptyId(id) ? "" : id.getAsString();
    }

    private JsonObject findById(String resource, String id) {
        for (JsonObject r : list(resource)) {
            if (idOf(resource, r).equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** A detail call: the record matching an id of the request, else the first, else {}; users include the accounts, as user/get_list. */
    private JsonElement find(String resource, Set<String> ids) {
        List<JsonObject> all = resource.equals("user") ? users() : list(resource);
        for (String id : ids) {
            JsonObject r = resource.equals("user") ? all.stream().filter(u -> idOf(resource, u).equals(id)).findFirst().orElse(null) : findById(resource, id);
            if (r != null) {
                return r;
            }
        }
        return all.isEmpty() ? new JsonObject() : all.get(0);
    }

    /** Values of the request's query parameters and body fields named *id or *ids. */
    private static Set<String> requestIds(Map<String, String> query, JsonObject body) {
        Set<String> ids = new HashSet<>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (isIdName(e.getKey())) {
                ids.addAll(Arrays.asList(e.getValue().split(",")));
            }
        }
        if (body != null) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!isIdName(e.getKey())) {
                    continue;
                }
                for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : Arrays.asList(e.getValue())) {
                    if (v.isJsonPrimitive()) {
                        ids.add(v.getAsString());
                    }
                }
            }
        }
        ids.remove("");
        return ids;
    }

    private static boolean isIdName(String name) {
        String n = name.toLowerCase();
        return (n.endsWith("id") || n.endsWith("ids") || n.endsWith("sn")) && !n.equals("sessionid");
    }

    /** pageIndex (from 1) and pageSize of the request body, when it has both. */
    private static JsonArray page(List<JsonObject> all, JsonObject request) {
        int from = 0, to = all.size();
        if (request != null && request.has("pageSize") && request.has("pageIndex")
                && !request.get("pageSize").isJsonNull() && !request.get("pageIndex").isJsonNull()) {
            int size = request.get("pageSize").getAsInt();
            int index = Math.max(1, request.get("pageIndex").getAsInt());
            if (size > 0) {
                from = Math.min(all.size(), (index - 1) * size);
                to = Math.min(all.size(), from + size);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject r : all.subList(from, to)) {
            page.add(r);
        }
        return page;
    }

    /** The body with the query parameters added, without sessionId and clientVersion. */
    private static JsonObject withQuery(JsonObject body, Map<String, String> query) {
        JsonObject o = body == null ? new JsonObject() : body.deepCopy();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!o.has(e.getKey())) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        o.remove("sessionId");
        o.remove("clientVersion");
        return o;
    }

    // ---- reads, bill states, shelf locations and option values ----

    /** Whether a read lists the resource's records: a list read by name, or any get_* verb whose declared list holds the resource's own records (reports and stock queries stay out). */
    private boolean listsRecords(String path, String resource, String verb, String kind) {
        if (verb.matches(REPORT) || resource.equals("commoditystock") || !(kind.equals("list") || wrappers.containsKey(path))) {
            return false;
        }
        if (verb.matches(LIST_READ)) {
            return true;
        }
        String own = resource.substring(resource.lastIndexOf('/') + 1) + "id";
        for (Type t : kind.equals("list") && verb.startsWith("get") ? dataTypes.getOrDefault(path, new ArrayList<>()) : new ArrayList<Type>()) {
            for (String field : kind(t).equals("list") ? fieldsOf(raw(element(t))).keySet() : new HashSet<String>()) {
                if (field.equalsIgnoreCase(own)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The resource's records that pass the request's filters; users include the accounts, colours come grouped. */
    private List<JsonObject> readList(String resource, Map<String, String> query, JsonObject body) {
        JsonObject request = subTrees(withQuery(body, query));
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject r : resource.equals("user") ? users() : list(resource)) {
            if (matches(r, request) && (!r.has("ticketState") || billHas(resource, r, strings(request.has("keyword") ? request.get("keyword") : new JsonArray(), false)))) {
                kept.add(r);
            }
        }
        return resource.equals("color") ? colorGroups(kept) : kept;
    }

    /** A bill's keyword (单号、备注、客户名称): in its number, its remark or its customer's or supplier's name. */
    private boolean billHas(String resource, JsonObject bill, List<String> keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        String word = keyword.get(0).toLowerCase();
        List<String> texts = new ArrayList<>(Arrays.asList(idOf(resource, bill), text(bill, "remark")));
        for (String partner : new String[]{"customer", "supplier"}) {
            JsonObject named = bill.has(partner + "Id") ? findById(partner, text(bill, partner + "Id")) : null;
            texts.add(named == null ? "" : text(named, partner + "Name"));
        }
        return texts.stream().anyMatch(t -> t.toLowerCase().contains(word));
    }

    /**
     * The request's filters: keyword in any text of the record (or of an object in it; a bill's
     * as billHas reads it), each xxxIds / xxxId on the record's xxxId (or xxxIds) where the record has that field, and dates
     * or createDates (from, to) on the day of createTime, orderStatus / dataState and any other list of picks on the record's own.
     * locationName / styleNumber in the record's field of that name at any depth (货位's 库位搜索, 货号搜索).
     * Empty values and 0 filter nothing.
     */
    static boolean matches(JsonObject record, JsonObject request) {
        Map<String, JsonElement> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            fields.put(e.getKey().toLowerCase(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            String name = e.getKey().toLowerCase();
            List<String> wanted = strings(e.getValue(), false);
            if (wanted.isEmpty()) {
                continue;
            }
            if (name.equals("keyword") && !fields.containsKey("ticketstate") && !hasText(record, wanted.get(0).toLowerCase(), true)) {
                return false;
            }
            JsonElement created = fields.get("createtime");
            if (name.matches("(create)?dates") && created != null && created.isJsonPrimitive()) {
                String day = day(created.getAsString());
                if (day.compareTo(day(wanted.get(0))) < 0 || day.compareTo(day(wanted.get(wanted.size() - 1))) > 0) {
                    return false;
                }
            }
            if (name.matches(".+type") && fields.containsKey(name) && java.util.Collections.disjoint(strings(fields.get(name), true), wanted)) {
                return false;   // priceplan/get_list: priceplanType
            }
            if (name.equals("ticketstate") && fields.containsKey(name) && strings(fields.get(name), true).stream().noneMatch(have -> wanted.stream()
                    .anyMatch(w -> have.matches("\\d+") && w.matches("\\d+") && Long.parseLong(have) >= Long.parseLong(w)))) {
                return false;   // a bill at or past a state asked (StaticHelper's steps: 日结 asks 8 已审批, a paid retail bill is 64)
            }
            String own = name.equals("seasons") ? "season" : name;
            if (name.matches("seasons|years") && fields.containsKey(own) && java.util.Collections.disjoint(strings(fields.get(own), true), wanted)) {
                return false;   // commodity/get_list: the goods of the seasons (season) and years asked
            }
            if ((name.matches("orderstatus|datastate") || e.getValue().isJsonArray() && !name.equals("ticketstate") && !RANGES.contains(name))
                    && fields.containsKey(name) && java.util.Collections.disjoint(strings(fields.get(name), true), wanted)) {
                return false;   // OnlinePlatOrder/GetList: the orders in the states asked; a picker's commodity/get_list dataState [1]: no stopped goods; any list of picks on the record's own (afterSaleStatus [1, 21])
            }
            if (name.matches("locationname|stylenumber") && fields.containsKey(name) && !holds(record, name, wanted.get(0).toLowerCase())) {
                return false;   // CommodityLocation/Get_List: 库位搜索 the goods with a size on the shelf, 货号搜索 the style's goods
            }
            if (isIdName(name) && !name.matches("ids?")) {
                String single = name.endsWith("ids") ? name.substring(0, name.length() - 1) : name;
                JsonElement have = fields.containsKey(single) ? fields.get(single) : fields.get(single + "s");
                if (have != null && java.util.Collections.disjoint(strings(have, true), wanted)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The request with each xxxId / xxxIds filter naming also the records below those it names,
     * by parentId, among the stored records and backend.json's lists: a category takes its
     * sub-categories (上衣: T恤, 衬衫).
     */
    private JsonObject subTrees(JsonObject request) {
        List<Map.Entry<String, JsonObject>> all = new ArrayList<>();
        records.forEach((resource, list) -> list.forEach(r -> all.add(new java.util.AbstractMap.SimpleEntry<>(idKeys.getOrDefault(resource, "id"), r))));
        settings.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> listed(e.getValue(), all));
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            String single = e.getKey().replaceAll("s$", "");
            List<String> ids = isIdName(e.getKey()) && !single.matches("(?i)id") ? strings(e.getValue(), false) : new ArrayList<>();
            int named = ids.size();
            for (int i = 0; i < ids.size(); i++) {
                for (Map.Entry<String, JsonObject> c : all) {
                    String id = text(c.getValue(), c.getKey());
                    if (c.getKey().equalsIgnoreCase(single) && text(c.getValue(), "parentId").equals(ids.get(i)) && !ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
            if (ids.size() > named) {
                JsonArray wider = new JsonArray();
                ids.forEach(wider::add);
                e.setValue(wider);
            }
        }
        return request;
    }

    /** The primitive values of a value or an array, as text; without empty ones and, unless asked, without 0. */
    private static List<String> strings(JsonElement v, boolean zero) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : Arrays.asList(v)) {
            String s = e.isJsonPrimitive() ? e.getAsString().trim() : "";
            if (!s.isEmpty() && (zero || !s.matches("0+(\\.0+)?"))) {
                out.add(s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s);
            }
        }
        return out;
    }

    /** Whether a field of this name (any case), at any depth of the value, holds the text. */
    static boolean holds(JsonElement v, String name, String text) {
        for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : new JsonArray()) {
            if (holds(e, name, text)) {
                return true;
            }
        }
        for (Map.Entry<String, JsonElement> e : v.isJsonObject() ? v.getAsJsonObject().entrySet() : new HashSet<Map.Entry<String, JsonElement>>()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(text) || holds(e.getValue(), name, text)) {
                return true;
            }
        }
        return false;
    }

    static boolean hasText(JsonObject o, String text, boolean deeper) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().toLowerCase().contains(text)
                    || deeper && v.isJsonObject() && hasText(v.getAsJsonObject(), text, false)) {
                return true;
            }
        }
        return false;
    }

    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * user/get_list: the session's merchant's users: its account (as a user, with what user/mod kept
     * for it; each account is the main account of its own merchant) and the users it posted to user/add.
     */
    private List<JsonObject> users() {
        List<JsonObject> all = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (JsonObject account : accounts.values()) {
            if (sessionAccount != null && account != sessionAccount) {
                ids.add(text(account, "userId"));   // another merchant's main account (login/reg)
                continue;
            }
            JsonObject user = account.deepCopy();
            user.remove("password");
            user.remove("permissionIds");
            user.add("id", user.get("userId"));
            list("user").stream().filter(r -> text(r, "userId").equals(text(user, "userId"))).forEach(r -> r.entrySet().forEach(e -> user.add(e.getKey(), e.getValue())));
            all.add(user);
            ids.add(text(user, "userId"));
        }
        for (JsonObject r : list("user")) {
            if (!ids.contains(text(r, "userId")) && (sessionAccount == null || text(r, "creatorId").equals(text(sessionAccount, "userId")))) {
                all.add(r);
            }
        }
        return all;
    }

    /**
     * The direct stores (the customers bound to a warehouse through 绑定直营店仓库), once each:
     * customeruser/get_shops lists them; Option/GetShopSettlePrintRule and GetShopDailySettleRule
     * answer each as {shopID, shopName} with the flag that SetShopSettlePrintRule (isPrint) and
     * SetShopDailySettleRule (isSettle) last posted for it (their shopRules: the rows as JSON text).
     */
    private JsonArray shops(String path) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject binding : list("customerwarehouse")) {
            JsonObject shop = findById("customer", text(binding, "customerId"));
            if (shop == null || !seen.add(text(binding, "customerId"))) {
                continue;
            }
            JsonObject rule = new JsonObject();
            rule.add("shopID", binding.get("customerId"));
            rule.addProperty("shopName", text(shop, "customerName"));
            for (String write : new String[]{"option/shopsettleprintrule", "option/shopdailysettlerule"}) {
                String rows = values.get(write) != null && values.get(write).isJsonObject() ? text(values.get(write).getAsJsonObject(), "shopRules") : "";
                for (JsonElement r : rows.startsWith("[") ? JsonParser.parseString(rows).getAsJsonArray() : new JsonArray()) {
                    if (text(r.getAsJsonObject(), "shopID").equals(text(rule, "shopID"))) {
                        copy(r.getAsJsonObject(), rule, write.contains("print") ? "isPrint" : "isSettle");
                    }
                }
            }
            out.add(path.startsWith("customeruser") ? shop : rule);
        }
        return out;
    }

    /** Option/Get_ShopUserRule: a row per user of user/get_list (userId, realName) with the options (optionId, optionValue) Set_ShopUserRule last kept for that user, none before a save. */
    private JsonArray shopUserRules() {
        JsonArray rows = new JsonArray();
        for (JsonObject user : users()) {
            JsonObject row = new JsonObject();
            row.add("userId", user.get("userId"));
            row.addProperty("realName", text(user, "realName"));
            JsonElement kept = values.get("option/shopuserrule/" + text(user, "userId"));
            row.add("options", kept == null ? new JsonArray() : kept.deepCopy());
            row.getAsJsonArray("options").forEach(o -> o.getAsJsonObject().addProperty("optionValue", text(o.getAsJsonObject(), "optionValue")));   // one posted with none (never loaded): a text's default, ""
            rows.add(row);
        }
        return rows;
    }

    /** VipCategory/Get_Info's record with the posted RechargeRule text (FullAmount …) also as the list rechargeRule (fullAmount …). */
    private static JsonObject rechargeRules(JsonObject category) {
        JsonArray rules = new JsonArray();
        for (JsonElement posted : JsonParser.parseString(text(category, "RechargeRule")).getAsJsonArray()) {
            JsonObject rule = new JsonObject();
            posted.getAsJsonObject().entrySet().forEach(e -> rule.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue()));
            rules.add(rule);
        }
        category.add("rechargeRule", rules);
        return category;
    }

    /** VIP/GetPullReward: {reward: a row per stored VIP类别 (vipCategoryId, vipCategoryName) with what VIP/SetPullReward last kept for it}. */
    private JsonObject pullRewards() {
        JsonArray rows = new JsonArray();
        for (JsonObject category : list("vipcategory")) {
            JsonElement kept = values.get("vip/pullreward/" + idOf("vipcategory", category));
            JsonObject row = kept != null && kept.isJsonObject() ? kept.getAsJsonObject().deepCopy() : new JsonObject();
            row.addProperty("vipCategoryId", idOf("vipcategory", category));
            row.addProperty("vipCategoryName", text(category, "vipCategoryName"));
            if (!row.has("rewardAmount")) {
                row.addProperty("rewardAmount", "0");   // never set: no reward, as peopleNum reads 0
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("reward", rows);
        return data;
    }

    /**
     * warehouse/get_threelist: the shop-and-warehouse tree of the session's merchant, one node
     * (shopId 0, its accountName) with every stored warehouse (warehoseId, as the model spells it,
     * warehouseName), those bound to a direct store (customerwarehouse) marked isShop, as the
     * picker gathers them under 直营仓; the merchant's other shops (franchisees) are none kept.
     */
    private JsonArray warehouseTree(JsonObject account) {
        JsonArray warehouses = new JsonArray();
        for (JsonObject w : list("warehouse")) {
            JsonObject bean = new JsonObject();
            bean.add("warehoseId", w.get("warehouseId"));
            bean.add("warehouseName", w.get("warehouseName"));
            bean.addProperty("isShop", list("customerwarehouse").stream().anyMatch(b -> text(b, "warehouseId").equals(text(w, "warehouseId"))));
            warehouses.add(bean);
        }
        JsonObject merchant = new JsonObject();
        merchant.addProperty("shopId", 0);
        merchant.addProperty("shopName", account == null ? "" : text(account, "accountName"));
        merchant.add("warehouses", warehouses);
        merchant.add("shops", new JsonArray());
        JsonArray tree = new JsonArray();
        tree.add(merchant);
        return tree;
    }

    /** color/get_list: colour groups (backend.json's colorgroups, if any, and those the colours name), each with its colours. */
    private List<JsonObject> colorGroups(List<JsonObject> colors) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonElement base = settings.get("colorgroups");
        for (JsonElement g : base != null && base.isJsonArray() ? base.getAsJsonArray() : new JsonArray()) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            group.add("colors", new JsonArray());
            groups.put(text(group, "colorGroupId"), group);
        }
        for (JsonObject color : colors) {
            String id = isEmptyId(color.get("colorGroupId")) ? "0" : text(color, "colorGroupId");
            groups.computeIfAbsent(id, k -> {
                JsonObject group = new JsonObject();
                group.addProperty("colorGroupId", Long.parseLong(k.matches("\\d+") ? k : "0"));
                group.addProperty("colorGroupName", "");
                group.add("colors", new JsonArray());
                return group;
            }).getAsJsonArray("colors").add(color);
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * OnlinePlatOrder/MergeDistributionOrder: the stored online orders not yet audited (orderStatus
     * below 3, 已审核) that share buyer, phone and address, as groups of two or more ({merge: [the
     * first order's fields, orders (each its goodsQuantity, 商品种类, the number of its lines), orderCount]}).
     */
    private JsonObject mergeGroups() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject order : list("onlineplatorder")) {
            if (order.has("orderStatus") && order.get("orderStatus").getAsInt() >= 3) {
                continue;
            }
            JsonObject group = groups.computeIfAbsent(text(order, "buyerNick") + "\n" + text(order, "contactMobile") + "\n"
                    + text(order, "contactAddress"), k -> order.deepCopy());
            if (!group.has("orders") || !group.get("orders").isJsonArray()) {
                group.add("orders", new JsonArray());
            }
            JsonObject merged = order.deepCopy();
            merged.addProperty("goodsQuantity", order.has("goodsDetail") ? order.getAsJsonArray("goodsDetail").size() : 0);   // 商品种类: its lines
            group.getAsJsonArray("orders").add(merged);
            group.addProperty("orderCount", group.getAsJsonArray("orders").size());
        }
        JsonArray merge = new JsonArray();
        groups.values().stream().filter(g -> g.getAsJsonArray("orders").size() > 1).forEach(merge::add);
        JsonObject data = new JsonObject();
        data.add("merge", merge);
        return data;
    }

    /**
     * OnlinePlatOrder/MergeDistribution: each group of its merge (a JSON list of texts "sn,sn,")
     * distributed as one, its orders moved as ORDER_STATES names and one delivery order made of
     * all their lines (moveOrders); answers MergeDistributionBackSource's orderSn (those done) and
     * errors.
     */
    private JsonObject mergeDistribution(JsonObject request) {
        JsonObject data = new JsonObject();
        data.add("orderSn", new JsonArray());
        data.add("errors", new JsonArray());
        List<String> messages = new ArrayList<>();
        for (JsonElement group : JsonParser.parseString(text(request, "merge").isEmpty() ? "[]" : text(request, "merge")).getAsJsonArray()) {
            JsonObject orders = new JsonObject();
            orders.add("orderSn", new JsonArray());
            Arrays.stream(group.getAsString().split(",")).map(String::trim).filter(sn -> !sn.isEmpty()).forEach(orders.getAsJsonArray("orderSn")::add);
            JsonObject moved = moveOrders("onlineplatorder", "onlineplatorder/mergedistribution", orders);
            moved.getAsJsonArray("orderStatus").forEach(o -> data.getAsJsonArray("orderSn").add(o.getAsJsonObject().get("orderSn")));
            data.getAsJsonArray("errors").addAll(moved.getAsJsonArray("errors"));
            messages.add(message);
        }
        message = String.join("\n", messages);
        return data;
    }

    /**
     * An online order's verb (ORDER_STATES): the orders its orderSn names (one or a list) that are
     * in a state the verb takes move to its state, with that state's orderStatusName from
     * backend.json's list (platorderstatuses; a delivery order's: deliveryorderstatuses), the rest
     * stay; OriginalAssignStore keeps the warehouse it posts (warehouseIds) as their warehouseId,
     * WriteShipper the shipper fields it posts (shipperSn, shipperName), RecordScalage its actualWeight. A
     * distribution (OriginalDistribution, SparateDistribution) stores each moved order's delivery order
     * (OnlineDeliveryOrder; MergeDistribution one of all the orders moved, their lines and orders):
     * the order with its lines (a split's: the posted goodsDetail) under a
     * number of its own, 制单中, its shipperSn as the order has it or "". ToBuyTicket stores a
     * purchase order (buyticket) of each order's lines with the supplier, year and season it posts.
     * The answer is StockTransferBack's: per order {orderSn, isSuccess, ticketMsg / errorMsg}, the
     * done in orderStatus, the others in errors, their messages also the reply's msg.
     */
    private JsonObject moveOrders(String resource, String path, JsonObject request) {
        int[] move = ORDER_STATES.get(path);
        String states = resource.equals("onlineplatorder") ? "platorderstatuses" : "deliveryorderstatuses";
        String field = idField(request, "orderSn") == null ? "orderSn" : idField(request, "orderSn");
        JsonElement named = request.has(field) ? request.get(field) : new JsonArray();
        named = text(request, field).startsWith("[") ? JsonParser.parseString(text(request, field)) : named;   // ScanExamineGoods: a JSON list as text
        JsonArray done = new JsonArray();
        JsonArray errors = new JsonArray();
        List<String> messages = new ArrayList<>();
        JsonObject merged = null;
        for (JsonElement sn : named.isJsonArray() ? named.getAsJsonArray() : Arrays.asList(named)) {
            boolean ofDelivery = sn.isJsonPrimitive() && path.equals("onlineplatorder/close") && findById(resource, sn.getAsString()) == null;   // 订单配发's 批量作废 names its delivery orders
            JsonObject order = sn.isJsonPrimitive() ? findById(ofDelivery ? "onlinedeliveryorder" : resource, sn.getAsString()) : null;
            JsonObject result = new JsonObject();
            result.add("orderSn", sn);
            int state = order == null || !order.has("orderStatus") ? 1 : order.get("orderStatus").getAsInt();
            boolean takes = order != null && (move == null || move.length == 1 || Arrays.stream(move).skip(1).anyMatch(s -> s == state));
            String msg;
            if (!takes) {
                msg = order == null ? "订单不存在" : "订单" + stateName(ofDelivery ? "deliveryorderstatuses" : states, state);
            } else if (move == null) {   // ToBuyTicket
                JsonObject ticket = new JsonObject();
                for (String f : new String[]{"supplierId", "year", "season"}) {
                    copy(request, ticket, f);
                }
                ticket.add("buyTicketDetails", orderLines(order.get("goodsDetail"), false));
                for (JsonElement l : ticket.getAsJsonArray("buyTicketDetails")) {   // the order's fen as a bill's yuan
                    l.getAsJsonObject().entrySet().stream().filter(e -> e.getKey().matches("(?i).*(price|amount)") && e.getValue().isJsonPrimitive())
                            .forEach(e -> e.setValue(new JsonPrimitive(new BigDecimal(number(l.getAsJsonObject(), e.getKey()).movePointLeft(2).stripTrailingZeros().toPlainString()))));
                }
                JsonElement stored = store("buyticket", "buyticket/add", ticket, new HashMap<>(), "object");
                msg = "生成采购订单[" + idOf("buyticket", stored.getAsJsonObject()) + "]";
            } else {
                order.addProperty("orderStatus", move[0]);
                order.addProperty("orderStatusName", stateName(ofDelivery ? "deliveryorderstatuses" : states, move[0]));
                if (request.has("warehouseIds")) {   // the shop warehouses chosen, as a JSON list: the first
                    order.addProperty("warehouseId", text(request, "warehouseIds").replaceAll("[\\[\\]\"\\s]", "").split(",")[0]);
                }
                request.entrySet().stream().filter(e -> e.getKey().matches("shipper.+|actualWeight")).forEach(e -> order.add(e.getKey(), e.getValue()));
                for (JsonElement p : resource.equals("onlinedeliveryorder") && ORDER_FOLLOWS.containsKey(move[0]) && order.get("platDetail") != null && order.get("platDetail").isJsonArray() ? order.getAsJsonArray("platDetail") : new JsonArray()) {
                    JsonObject plat = p.isJsonObject() ? findById("onlineplatorder", text(p.getAsJsonObject(), "orderSn")) : null;   // its orders move with it
                    if (plat != null) {
                        plat.addProperty("orderStatus", ORDER_FOLLOWS.get(move[0]));
                        plat.addProperty("orderStatusName", stateName("platorderstatuses", ORDER_FOLLOWS.get(move[0])));
                    }
                }
                msg = "订单" + text(order, "orderStatusName");
                if (path.endsWith("distribution")) {
                    JsonObject delivery = order.deepCopy();
                    for (String f : new String[]{idKeys.get(resource), "id", "createTime", "createDate", "modifyTime", "orderQuantity", "goodsQuantity", "orderAmount", "actualAmount"}) {
                        delivery.remove(f);   // a record of its own, made now, with its own lines' totals
                    }
                    delivery.add("goodsDetail", orderLines(request.has("goodsDetail") ? request.get("goodsDetail") : order.get("goodsDetail"), true));
                    delivery.add("platDetail", new JsonArray());
                    delivery.getAsJsonArray("platDetail").add(order.deepCopy());   // its order, whose number its row shows
                    delivery.addProperty("orderStatus", 1);
                    delivery.addProperty("orderStatusName", stateName("deliveryorderstatuses", 1));
                    delivery.addProperty("shipperSn", text(order, "shipperSn"));
                    delivery.addProperty("orderDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));   // made now, as its createDate (批量强制验货 shows it)
                    if (path.endsWith("mergedistribution")) {   // one delivery order of all its orders, stored after them
                        merged = merged == null ? delivery : merged;
                        if (merged != delivery) {
                            merged.getAsJsonArray("goodsDetail").addAll(delivery.getAsJsonArray("goodsDetail"));
                            merged.getAsJsonArray("platDetail").addAll(delivery.getAsJsonArray("platDetail"));
                        }
                    } else {
                        JsonElement stored = store("onlinedeliveryorder", "onlinedeliveryorder/add", delivery, new HashMap<>(), "object");
                        msg = "添加发货单[" + idOf("onlinedeliveryorder", stored.getAsJsonObject()) + "]";
                    }
                }
            }
            result.addProperty("isSuccess", takes);
            result.addProperty(takes ? "ticketMsg" : "errorMsg", msg);
            (takes ? done : errors).add(result);
            messages.add(sn.getAsString() + "：" + msg);
        }
        if (merged != null) {
            messages.add("添加发货单[" + idOf("onlinedeliveryorder", store("onlinedeliveryorder", "onlinedeliveryorder/add", merged, new HashMap<>(), "object").getAsJsonObject()) + "]");
        }
        message = String.join("\n", messages);
        JsonObject data = new JsonObject();
        data.add("orderStatus", done);
        data.add("errors", errors);
        return data;
    }

    /**
     * Orders (saleticket, one or a list) with what the deliveries made from them (saledelivery,
     * its saleTicketId) hold: comQuantity their quantity, each line's undisQuantity its quantity
     * less what they hold of its goods, colour and size; with open, saleDeliveryId the one still
     * 制单中 (配货 then adds to it).
     */
    private JsonElement delivered(JsonElement data, boolean open) {
        if (data.isJsonArray()) {
            JsonArray out = new JsonArray();
            data.getAsJsonArray().forEach(o -> out.add(delivered(o, open)));
            return out;
        }
        if (!data.isJsonObject() || text(data.getAsJsonObject(), "saleTicketId").isEmpty()) {
            return data;
        }
        JsonObject order = data.getAsJsonObject().deepCopy();
        Map<String, BigDecimal> held = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject d : list("saledelivery")) {
            if (!text(d, "saleTicketId").equals(text(order, "saleTicketId"))) {
                continue;
            }
            for (JsonElement l : d.has("saleDeliveryDetails") && d.get("saleDeliveryDetails").isJsonArray() ? d.getAsJsonArray("saleDeliveryDetails") : new JsonArray()) {
                held.merge(lineOf(l.getAsJsonObject()), number(l.getAsJsonObject(), "quantity"), BigDecimal::add);
                total = total.add(number(l.getAsJsonObject(), "quantity"));
            }
            if (open && number(d, "ticketState").signum() == 0) {
                order.addProperty("saleDeliveryId", idOf("saledelivery", d));
            }
        }
        order.addProperty("comQuantity", total);
        for (JsonElement l : order.has("saleTicketDetails") && order.get("saleTicketDetails").isJsonArray() ? order.getAsJsonArray("saleTicketDetails") : new JsonArray()) {
            JsonObject line = l.getAsJsonObject();
            BigDecimal taken = held.getOrDefault(lineOf(line), BigDecimal.ZERO).min(number(line, "quantity")).max(BigDecimal.ZERO);
            held.put(lineOf(line), held.getOrDefault(lineOf(line), BigDecimal.ZERO).subtract(taken));   // a second line of the same goods takes the rest
            line.addProperty("undisQuantity", number(line, "quantity").subtract(taken));
        }
        return order;
    }

    /**
     * Online orders with the delivery orders made for them (onlinedeliveryorder, whose platDetail
     * holds the order's orderSn) as their deliveryDetail: its number, totals, state and date.
     */
    private List<JsonObject> deliveries(List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject order = o.deepCopy();
            JsonArray made = new JsonArray();
            for (JsonObject d : list("onlinedeliveryorder")) {
                for (JsonElement p : d.get("platDetail") != null && d.get("platDetail").isJsonArray() ? d.getAsJsonArray("platDetail") : new JsonArray()) {
                    if (p.isJsonObject() && text(p.getAsJsonObject(), "orderSn").equals(text(order, "orderSn")) && !made.contains(d)) {
                        made.add(d);
                    }
                }
            }
            order.add("deliveryDetail", made);
            out.add(order);
        }
        return out;
    }

    private static String lineOf(JsonObject line) {
        return text(line, "commodityId") + "-" + text(line, "colorId") + "-" + text(line, "sizeId");
    }

    /** The orderStatusName that this backend.json list gives the state, or "". */
    private String stateName(String list, int state) {
        for (JsonElement e : settings.getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), "orderStatus").equals(String.valueOf(state))) {
                return text(e.getAsJsonObject(), "orderStatusName");
            }
        }
        return "";
    }

    /**
     * An online order's lines as another bill's: each line with its goods, colour and size ids
     * (from its skuCode, commodityId-colorId-sizeId as the order form makes it, where it lacks
     * them), and, for an online order or its delivery order, the goods' styleNumber.
     */
    private JsonArray orderLines(JsonElement lines, boolean styled) {
        JsonArray out = new JsonArray();
        for (JsonElement l : lines != null && lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
            JsonObject line = l.getAsJsonObject().deepCopy();
            String[] sku = text(line, "skuCode").split("-");
            String[] ids = {"commodityId", "colorId", "sizeId"};
            for (int i = 0; i < ids.length && sku.length == ids.length; i++) {
                if (isEmptyId(line.get(ids[i]))) {
                    line.addProperty(ids[i], sku[i].replaceFirst("^0+(?=\\d)", ""));   // the form pads the colour: 002
                }
            }
            JsonObject goods = styled ? findById("commodity", text(line, "commodityId")) : null;
            if (goods != null && !line.has("styleNumber")) {
                line.add("styleNumber", goods.get("styleNumber"));
            }
            if (styled && line.has("amount") && !line.has("spamount")) {
                line.add("spamount", line.get("amount"));   // the line's amount, as 拆单配货 posts it back (the order's fen)
            }
            out.add(line);
        }
        return out;
    }

    /** The account's role, from backend.json's roles or the posted ones, by roleId. */
    private JsonObject roleOf(JsonObject account) {
        List<JsonElement> roles = new ArrayList<>(list("role"));
        settings.getAsJsonArray("roles").forEach(roles::add);
        for (JsonElement role : roles) {
            if (text(role.getAsJsonObject(), "roleId").equals(text(account, "roleId"))) {
                return role.getAsJsonObject().deepCopy();
            }
        }
        JsonObject none = new JsonObject();
        none.add("roleId", account.get("roleId"));
        return none;
    }

    /**
     * A detail call: when the request's own id (id, xxxId, xxxIds of the resource) is empty or 0,
     * an empty record of the declared model (its object fields {} and list fields [], as an add
     * form reads them); a bill's detail (a model with a *Details list) asked with no id at all, no
     * data (a new bill's form); else the stored record.
     */
    private JsonElement detail(String path, String resource, Map<String, String> query, JsonObject body) {
        Set<String> own = ownIds(resource, query, body);
        if (own == null && requestIds(query, body).isEmpty() && dataTypes.getOrDefault(path, new ArrayList<>()).stream()
                .anyMatch(t -> fieldsOf(raw(t)).keySet().stream().anyMatch(k -> k.endsWith("Details")))) {
            return JsonNull.INSTANCE;   // a new bill's form asks for no bill
        }
        if (own == null || !own.stream().allMatch(id -> id.isEmpty() || id.equals("0"))) {
            return find(resource, requestIds(query, body));
        }
        JsonObject empty = new JsonObject();
        for (Type t : dataTypes.getOrDefault(path, new ArrayList<>())) {
            for (Map.Entry<String, Type> f : fieldsOf(raw(t)).entrySet()) {
                if (kind(f.getValue()).equals("list")) {
                    empty.add(f.getKey(), levels(raw(t), f.getKey(), f.getValue()));
                } else if (kind(f.getValue()).equals("object") && !fieldsOf(raw(f.getValue())).isEmpty()) {
                    empty.add(f.getKey(), new JsonObject());
                }
            }
        }
        return empty;
    }

    /**
     * An empty record's list that a path from one of its ids fills (goods' categories from
     * categoryId): one empty entry per level of that tree (the longest parentId chain among the
     * stored records and base lists), as a new record has each level unset; else [].
     */
    private JsonArray levels(Class<?> model, String name, Type type) {
        JsonArray out = new JsonArray();
        String stem = name.replaceAll("ies$", "y").replaceAll("s$", "");
        String key = fieldsOf(model).keySet().stream().filter(k -> k.equalsIgnoreCase(stem + "Id")).findFirst().orElse(null);
        Class<?> c = raw(element(type));
        String own = key == null || !isBean(c) || fieldsOf(c).isEmpty() ? null : ownId(c, stem);
        List<Map.Entry<String, JsonObject>> all = new ArrayList<>();
        records.values().forEach(list -> list.forEach(r -> all.add(new java.util.AbstractMap.SimpleEntry<>("", r))));
        settings.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> listed(e.getValue(), all));
        int depth = 0;
        for (Map.Entry<String, JsonObject> e : own == null ? new ArrayList<Map.Entry<String, JsonObject>>() : all) {
            int n = 0;
            for (JsonObject r = e.getValue(); r != null && r.has(own) && r.has("parentId") && n < 9; r = resolve(r.get("parentId"), key, own)) {
                n++;
            }
            depth = Math.max(depth, n);
        }
        for (int i = 0; i < depth; i++) {
            out.add(new JsonObject());
        }
        return out;
    }

    /** The key of set_x / get_x's value: for the record the request's own id names (ownIds), if it names one. */
    private static String valueKey(String resource, String verb, Map<String, String> query, JsonObject body) {
        return resource + "/" + verb.substring(3) + (ownIds(resource, query, body) == null ? "" : "/" + ownIds(resource, query, body));
    }

    /** The values of the request's id, ids, xxxId and xxxIds fields of this resource (xxx its last segment); null when it has none. */
    private static Set<String> ownIds(String resource, Map<String, String> query, JsonObject body) {
        String seg = resource.substring(resource.lastIndexOf('/') + 1);
        List<String> names = Arrays.asList("id", "ids", seg + "id", seg + "ids");
        Set<String> ids = null;
        for (Map.Entry<String, JsonElement> e : withQuery(body, query).entrySet()) {
            if (names.contains(e.getKey().toLowerCase())) {
                ids = ids == null ? new HashSet<>() : ids;
                for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : Arrays.asList(e.getValue())) {
                    ids.addAll(Arrays.asList((v.isJsonPrimitive() ? v.getAsString() : "").split(",", -1)));
                }
            }
        }
        return ids;
    }

    /**
     * A bill's state verb sets the ticketState that the app's lists read as its label
     * (StaticHelper.kTicketStatus_*: 0 制单中, 1 检货中, 2 已检货, 4 已审核, 8 已审批, 16 已完成 /
     * 已入库, 32 已记账, 64 已收款); in_complete / out_complete (and a shop transfer's confirm, its receipt: in) also name the user as
     * inCompleterId / outCompleterId (StockTransferListActivity shows 已出库 from them) and the time
     * as instockTime / outstockTime (the transfer queries' times). Without
     * ids of its own resource, the bills named by the request's xxxIds are changed.
     */
    private void setState(String resource, String verb, Map<String, String> query, JsonObject body, JsonObject account) {
        Set<String> ids = ownIds(resource, query, body);
        Set<String> targets = new HashSet<>(Arrays.asList(resource));
        for (String field : ids == null ? withQuery(body, query).keySet() : new HashSet<String>()) {
            String named = field.toLowerCase().replaceAll("ids?$", "");   // Account/receiveComplete: receiveTicketIds
            if (isIdName(field) && records.containsKey(named)) {
                targets.add(named);
            }
        }
        Set<String> moved = ids == null ? requestIds(query, body) : ids;
        for (String target : targets) {
            stateOf(target, verb, moved, account);
            Set<String> declared = new HashSet<>();   // and keeps the fields it posts that the bill's models declare, but ids (receiving: cash, swingcard, transfer)
            dataTypes.entrySet().stream().filter(e -> e.getKey().startsWith(target + "/"))
                    .forEach(e -> e.getValue().forEach(t -> declared.addAll(fieldsOf(raw(kind(t).equals("list") ? element(t) : t)).keySet())));
            for (JsonObject r : list(target)) {
                withQuery(body, query).entrySet().stream().filter(e -> moved.contains(idOf(target, r)) && declared.contains(e.getKey())
                        && !isIdName(e.getKey()) && !e.getKey().equals("ticketState")).forEach(e -> r.add(e.getKey(), e.getValue()));
            }
        }
        for (JsonObject r : text(withQuery(body, query), "isTicketAotoComplete").equals("true") ? list(resource) : new ArrayList<JsonObject>()) {
            JsonObject retail = moved.contains(idOf(resource, r)) ? findById("saledelivery", text(r, "ticketId")) : null;
            if (retail != null) {   // 零售生成出库单并出库: the retail delivery it was taken for is paid (已收款)
                retail.addProperty("ticketState", STATES.get("receiving"));
            }
        }
    }

    private void stateOf(String resource, String verb, Set<String> ids, JsonObject account) {
        for (JsonObject r : list(resource)) {
            if (ids.contains(idOf(resource, r))) {
                r.addProperty("ticketState", STATES.get(verb));
                if (verb.matches("(in|out)_complete|confirm")) {
                    String side = verb.equals("confirm") ? "in" : verb.substring(0, verb.indexOf('_'));   // shoptransfer/confirm: the receiving shop takes it in
                    r.add(side + "CompleterId", account.get("userId"));
                    r.addProperty(side + "stockTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    if (isEmptyId(r.get("outCompleterId"))) {
                        r.add("outCompleterId", account.get("userId"));
                    }
                }
            }
        }
    }

    /**
     * CommodityLocation/Up, Down, Mod, Move and Clear: keeps one shelf location per warehouse,
     * goods, colour and size, and lists them as CommodityLocation records (one per warehouse and
     * goods, with its colours and their sizes).
     */
    private void shelve(String verb, JsonObject body, JsonObject account) {
        JsonObject b = body == null ? new JsonObject() : body;
        String from = verb.matches("mod|move") ? "down" : "";
        String to = verb.matches("mod|move") ? "up" : "";
        String time = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        List<JsonObject> slots = list("commoditylocation#slots");
        JsonArray models = b.has("models") && b.get("models").isJsonArray() ? b.getAsJsonArray("models") : new JsonArray();
        for (JsonElement m : models) {
            JsonObject model = m.getAsJsonObject();
            if (!verb.equals("up")) {
                slots.removeIf(s -> text(s, "warehouseId").equals(text(b, named(from, "warehouseId"))) && sameGoods(s, model));
            }
            if (verb.matches("up|mod")) {
                slots.removeIf(s -> text(s, "warehouseId").equals(text(b, named(to, "warehouseId"))) && sameGoods(s, model));
                JsonObject slot = model.deepCopy();
                slot.add("warehouseId", b.get(named(to, "warehouseId")));
                slot.add("locationName", b.get(named(to, "locationName")));
                slot.addProperty("modifyTime", time);
                slot.add("modifierId", account.get("userId"));
                slots.add(slot);
            }
        }
        for (JsonObject s : verb.matches("move|clear") ? new ArrayList<>(slots) : new ArrayList<JsonObject>()) {
            if (text(s, "warehouseId").equals(text(b, named(from, "warehouseId"))) && text(s, "locationName").equals(text(b, named(from, "locationName")))) {
                if (verb.equals("clear")) {
                    slots.remove(s);
                } else {
                    s.add("warehouseId", b.get("upWarehouseId"));
                    s.add("locationName", b.get("upLocationName"));
                    s.addProperty("modifyTime", time);
                    s.add("modifierId", account.get("userId"));
                }
            }
        }
        Map<String, JsonObject> byGoods = new LinkedHashMap<>();
        for (JsonObject s : slots) {
            JsonObject r = byGoods.computeIfAbsent(text(s, "warehouseId") + "/" + text(s, "commodityId"), k -> new JsonObject());
            for (String key : new String[]{"warehouseId", "commodityId", "locationName", "modifierId", "modifyTime"}) {
                copy(s, r, key);
            }
            JsonObject goods = findById("commodity", text(s, "commodityId"));
            if (goods != null) {
                r.add("styleNumber", goods.get("styleNumber"));   // the goods' style, which 货号搜索 asks for
            }
            if (!r.has("colors")) {
                r.add("colors", new JsonArray());
            }
            JsonObject color = null;
            for (JsonElement c : r.getAsJsonArray("colors")) {
                color = text(c.getAsJsonObject(), "colorId").equals(text(s, "colorId")) ? c.getAsJsonObject() : color;
            }
            if (color == null) {
                color = new JsonObject();
                color.add("sizes", new JsonArray());
                r.getAsJsonArray("colors").add(color);
            }
            JsonObject size = new JsonObject();
            for (String key : new String[]{"colorId", "locationName", "modifierId", "modifyTime"}) {
                copy(s, color, key);
            }
            for (String key : new String[]{"sizeId", "locationName", "modifierId", "modifyTime"}) {
                copy(s, size, key);
            }
            color.getAsJsonArray("sizes").add(size);
        }
        list("commoditylocation").clear();
        list("commoditylocation").addAll(byGoods.values());
    }

    private static String named(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static boolean sameGoods(JsonObject slot, JsonObject model) {
        return goodsOf(slot).equals(goodsOf(model));
    }

    private static JsonObject goodsOf(JsonObject o) {
        JsonObject g = new JsonObject();
        for (String key : new String[]{"colorId", "commodityId", "sizeId"}) {
            g.addProperty(key, text(o, key));
        }
        return g;
    }

    /**
     * get_X / GetX of a value kept by set_X (option/set_X?value=..., or a body with value): as the
     * declared type (Boolean, number, String); for option/{path}, declared with several types, a
     * kept true/false as a boolean and anything else as its text (Gson reads a quoted number into
     * Integer and Double), a kept list (option/Set_CashRule2's value) as that list. An option read
     * ApiService declares without a type (option/get_orderfrontrule) is cast to boolean by its
     * caller. Never set: backend.json's default for the path, else the type's default.
     */
    private boolean isValueRead(String path, String resource, String verb, String kind) {
        if (!verb.startsWith("get") || kind.equals("list")) {
            return false;
        }
        if (kind.equals("object")) {
            return resource.equals("option") && kinds.containsKey(path) && !dataTypes.containsKey(path);
        }
        return resource.equals("option") || values.containsKey(resource + "/" + verb.substring(3));
    }

    /**
     * The key of the values that a write of the resource, declared in ApiService, keeps for this
     * list read: the write whose name less its verb (set, mod ...) ends the read's name
     * (option/set_rratesbysupplier for get_rratesbysupplier, commoditystock/modbysizewarnt for
     * get_listbysizewarnt); null when none.
     */
    private String writeOf(String resource, String verb) {
        for (String declared : kinds.keySet()) {
            String name = declared.startsWith(resource + "/") ? declared.substring(resource.length() + 1) : "";
            String tail = name.replaceFirst("^(set|add|save|mod|edit|update|append)(?=_.|by.)", "");
            if (!tail.equals(name) && verb.endsWith(tail)) {
                return resource + "/" + tail;
            }
        }
        return null;
    }

    /**
     * A list read of what a write keeps: backend.json's default list for the path (the supplier
     * categories, the size groups), each entry at any depth with the fields of the rows the write
     * posted (its details) that hold the entry's own id (its first *Id field: supplierCategoryId,
     * a size's sizeId); with no default list, those rows.
     */
    private JsonArray keptRows(String path, JsonElement kept) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonElement> e : kept != null && kept.isJsonObject() ? kept.getAsJsonObject().entrySet() : new HashSet<Map.Entry<String, JsonElement>>()) {
            rows = e.getValue().isJsonArray() && rows.size() == 0 ? e.getValue().getAsJsonArray() : rows;
        }
        JsonElement base = settings.getAsJsonObject("defaults").get(path);
        base = base != null && base.isJsonPrimitive() ? settings.get(base.getAsString()) : base;
        JsonArray out = (base != null && base.isJsonArray() ? base.getAsJsonArray() : rows).deepCopy();
        if (base != null && base.isJsonArray()) {
            onEntries(out, rows);
        }
        return out;
    }

    private static void onEntries(JsonArray entries, JsonArray rows) {
        for (JsonElement e : entries) {
            JsonObject entry = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String own = entry.keySet().stream().filter(k -> k.matches(".+I[dD]")).findFirst().orElse(null);
            for (JsonElement r : own == null ? new JsonArray() : rows) {
                if (r.isJsonObject() && !isEmptyId(r.getAsJsonObject().get(own)) && text(r.getAsJsonObject(), own).equals(text(entry, own))) {
                    r.getAsJsonObject().entrySet().forEach(f -> entry.add(f.getKey(), f.getValue().deepCopy()));
                }
            }
            entry.entrySet().stream().filter(f -> f.getValue().isJsonArray()).forEach(f -> onEntries(f.getValue().getAsJsonArray(), rows));
        }
    }

    private static JsonElement optionValue(JsonElement kept, String kind) {
        JsonElement v = kept != null && kept.isJsonObject() ? kept.getAsJsonObject().get("value") : kept;
        if (v != null && v.isJsonArray()) {
            return v.deepCopy();   // a kept list of values (option/Set_CashRule2's [积分, 金额])
        }
        if (v == null || !v.isJsonPrimitive()) {
            return kind.equals("object") ? new JsonPrimitive(false) : empty(kind);
        }
        String t = v.getAsString().trim();
        boolean bool = t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false");
        boolean number = t.matches("-?\\d+(\\.\\d+)?");
        switch (kind) {
            case "bool":
                return new JsonPrimitive(bool ? Boolean.parseBoolean(t) : number && new BigDecimal(t).signum() != 0);
            case "number":
                return bool ? new JsonPrimitive(Boolean.parseBoolean(t) ? 1 : 0) : number ? new JsonPrimitive(new BigDecimal(t)) : empty(kind);
            case "string":
                return new JsonPrimitive(t);
            default:
                return bool ? new JsonPrimitive(Boolean.parseBoolean(t)) : kind.equals("object") && number ? new JsonPrimitive(new BigDecimal(t)) : new JsonPrimitive(t);
        }
    }

    /** The path's model holds only ids of other records (GetOrderDeduceResponse: typeSn, supplierId). */
    private boolean pointsOnly(String path) {
        List<Type> types = dataTypes.getOrDefault(path, new ArrayList<>());
        return !types.isEmpty() && types.stream().allMatch(t -> !fieldsOf(raw(t)).isEmpty() && fieldsOf(raw(t)).keySet().stream().allMatch(BackendStandIn::isIdName));
    }

    /** Option/Get_BarCodeRules: each rule (by value) with the sort and length BarCode/Mod_Rule last kept for it. */
    private void keptRules(JsonArray rules) {
        JsonElement kept = values.get("barcode/_rule");
        JsonElement saved = kept != null && kept.isJsonObject() ? kept.getAsJsonObject().get("rules") : null;
        for (JsonElement r : saved != null && saved.isJsonArray() ? saved.getAsJsonArray() : new JsonArray()) {
            for (JsonElement rule : rules) {
                if (r.isJsonObject() && rule.isJsonObject() && text(rule.getAsJsonObject(), "value").equals(text(r.getAsJsonObject(), "value"))) {
                    copy(r.getAsJsonObject(), rule.getAsJsonObject(), "sort");
                    copy(r.getAsJsonObject(), rule.getAsJsonObject(), "length");
                }
            }
        }
    }

    /**
     * commodity/get_extinfo's components: one per colour of the goods its id names (its colorIds),
     * with the picture (pictureUrl) and component that set_extinfo last posted for that goods and
     * colour, else none; its color joins from colorId.
     */
    private JsonObject colourComponents(JsonObject info, String goodsId) {
        JsonObject goods = findById("commodity", goodsId);
        JsonArray components = new JsonArray();
        for (String colorId : goods == null || !goods.has("colorIds") ? new ArrayList<String>() : strings(goods.get("colorIds"), false)) {
            JsonElement kept = colourPictures.get(goodsId + "/" + colorId);
            JsonObject entry = new JsonObject();
            entry.add("colorId", colorId.matches("\\d+") ? new JsonPrimitive(Long.parseLong(colorId)) : new JsonPrimitive(colorId));
            entry.addProperty("pictureUrl", kept != null && kept.isJsonObject() ? text(kept.getAsJsonObject(), "pictureUrl") : "");
            entry.addProperty("component", kept != null && kept.isJsonObject() ? text(kept.getAsJsonObject(), "component") : "");
            components.add(entry);
        }
        info.add("components", components);
        return info;
    }

    // ---- pictures ----

    /**
     * picture/add: keeps the uploaded bytes (the file part of a multipart body, else the body) and
     * the picture's record (pictureId, url), so a record's pictureIds join its pictures.
     */
    private JsonElement pictureAdd(byte[] body, String contentType) {
        byte[] bytes = body;
        int b = contentType.indexOf("boundary=");
        if (b >= 0) {
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            int end = start < 0 ? -1 : indexOf(body, boundary, start);
            if (start >= 0 && end >= 0) {
                bytes = Arrays.copyOfRange(body, start + 4, Math.max(start + 4, end - 2));
            }
        }
        int id = nextId++;
        pictures.put(id, bytes);
        JsonObject picture = new JsonObject();
        picture.addProperty("pictureId", id);
        picture.addProperty("pictureName", id + ".png");
        picture.addProperty("picturePath", "picture/" + id + ".png");
        picture.addProperty("pictureSize", bytes.length);
        picture.addProperty("url", baseUrl() + "picture/" + id + ".png");
        idKeys.putIfAbsent("picture", "pictureId");
        list("picture").add(picture.deepCopy());   // the picture's record, which the goods' pictureIds name
        JsonArray data = new JsonArray();
        data.add(picture);
        return success(data, 1);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- envelopes ----

    private JsonObject success(JsonElement data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 1);
        o.addProperty("errcode", 0);
        o.addProperty("msg", message);
        o.addProperty("total", data.isJsonArray() && total == 0 ? data.getAsJsonArray().size() : total);
        o.add("data", data);
        o.addProperty("resultCode", "0");
        o.addProperty("resultMsg", message);
        o.add("resultData", data);
        return o;
    }

    /** Failure in both envelopes at once, so old and new callers read it alike. */
    private static JsonObject failure(int ret, int errcode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("errcode", errcode);
        o.addProperty("msg", msg);
        o.addProperty("total", 0);
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("resultCode", String.valueOf(errcode));
        o.addProperty("resultMsg", msg);
        return o;
    }

    // ---- data shapes from ApiService ----

    private String kindOf(String path) {
        String kind = kinds.get(path);
        for (Map.Entry<Pattern, String> t : templateKinds.entrySet()) {
            if (kind == null && t.getKey().matcher(path).matches()) {
                kind = t.getValue();
            }
        }
        // A path ApiService does not declare (or no ApiService on the class path): lists by name.
        return kind != null ? kind : path.matches(".*/" + LIST_READ) ? "list" : "object";
    }

    private static JsonElement empty(String kind) {
        switch (kind) {
            case "list":
                return new JsonArray();
            case "bool":
                return new JsonPrimitive(false);
            case "number":
                return new JsonPrimitive(0);
            case "string":
                return new JsonPrimitive("");
            case "value":
                // option/{path} is read as Boolean, Integer or Double by different callers; Gson
                // reads the string "0" as false, 0 and 0.0 alike.
                return new JsonPrimitive("0");
            default:
                return new JsonObject();
        }
    }

    /**
     * Reads each ApiService method's path (@GET/@POST value) and declared data type. Where
     * methods of one path disagree, a non-object kind wins; a {path} template whose methods
     * disagree answers "value".
     */
    private void readApiService() {
        Method[] methods;
        try {
            methods = Class.forName("cn.altavio.www.retrofit.ApiService").getMethods();
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        Map<String, Set<String>> templates = new LinkedHashMap<>();
        Set<Class<?>> seen = new HashSet<>();
        for (Method m : methods) {
            String path = null;
            for (Annotation a : m.getAnnotations()) {
                String name = a.annotationType().getSimpleName();
                if (name.equals("GET") || name.equals("POST")) {
                    try {
                        path = String.valueOf(a.annotationType().getMethod("value").invoke(a));
                    } catch (ReflectiveOperationException e) {
                        path = null;
                    }
                }
            }
            if (path == null) {
                continue;
            }
            path = path.replaceAll("^/+", "").trim().toLowerCase();
            Type envelope = argument(m.getGenericReturnType());
            if (raw(envelope).getSimpleName().equals("Response")) {
                envelope = argument(envelope);
            }
            String kind = envelope instanceof ParameterizedType ? kind(argument(envelope)) : "object";
            for (Type t : m.getGenericParameterTypes()) {
                collectIdNames(t, seen);
            }
            if (envelope instanceof ParameterizedType && !path.contains("{")) {
                Type data = argument(envelope);
                dataTypes.computeIfAbsent(path, p -> new ArrayList<>()).add(data);
                collectIdNames(data, seen);
                JsonObject w = wrapperOf(raw(data));
                JsonObject all = w == null ? null : wrappers.computeIfAbsent(path, p -> new JsonObject());
                for (Map.Entry<String, JsonElement> e : w == null ? new JsonObject().entrySet() : w.entrySet()) {
                    all.add(e.getKey(), e.getValue());
                }
            }
            if (path.contains("{")) {
                templates.computeIfAbsent(path, p -> new HashSet<>()).add(kind);
            } else if (!kinds.containsKey(path) || kinds.get(path).equals("object")) {
                kinds.put(path, kind);
            }
        }
        wrappers.keySet().removeIf(p -> dataTypes.get(p).stream().anyMatch(t -> wrapperOf(raw(t)) == null));
        for (Map.Entry<String, Set<String>> t : templates.entrySet()) {
            Pattern p = Pattern.compile(Pattern.quote(t.getKey()).replaceAll("\\{[^}]*}", "\\\\E[^/]+\\\\Q"));
            templateKinds.put(p, t.getValue().size() == 1 ? t.getValue().iterator().next() : "value");
        }
    }

    private static Type argument(Type t) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    private static Class<?> raw(Type t) {
        Type r = t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t;
        return r instanceof Class ? (Class<?>) r : Object.class;
    }

    private static String kind(Type t) {
        Class<?> c = raw(t);
        if (t instanceof GenericArrayType || c.isArray() || Collection.class.isAssignableFrom(c)) {
            return "list";
        }
        if (c == Boolean.class || c == boolean.class) {
            return "bool";
        }
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != void.class)) {
            return "number";
        }
        return c == String.class ? "string" : "object";
    }

    private static Type element(Type t) {
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        return raw(t).isArray() ? raw(t).getComponentType() : argument(t);
    }

    /** A class Gson fills field by field (the app's models), not a JDK, Android or Gson type. */
    private static boolean isBean(Class<?> c) {
        String n = c.getName();
        return !(c.isInterface() || c.isEnum() || c.isArray() || c.isPrimitive()
                || n.startsWith("java") || n.startsWith("android") || n.startsWith("com.google.gson"));
    }

    /** The JSON names and types of the fields Gson reads into a model class; none when they cannot be read. */
    private Map<String, Type> fieldsOf(Class<?> c) {
        if (!fieldTypes.containsKey(c)) {
            Map<String, Type> fields = new HashMap<>();
            try {
                for (Class<?> k = c; isBean(c) && k != null && k != Object.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        SerializedName name = f.getAnnotation(SerializedName.class);
                        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                            fields.putIfAbsent(name != null ? name.value() : f.getName(), f.getGenericType());
                        }
                    }
                }
            } catch (LinkageError e) {
                fields.clear();
            }
            fieldTypes.put(c, fields);
        }
        return fieldTypes.get(c);
    }

    /** Notes how the app's models spell each *Id field ("dozencodeid" -> "dozenCodeId"). */
    private void collectIdNames(Type t, Set<Class<?>> seen) {
        if (kind(t).equals("list")) {
            collectIdNames(element(t), seen);
            return;
        }
        for (Map.Entry<String, Type> f : seen.add(raw(t)) ? fieldsOf(raw(t)).entrySet() : new HashSet<Map.Entry<String, Type>>()) {
            String low = f.getKey().toLowerCase();
            if (low.endsWith("id") && (!modelIdNames.containsKey(low) || Character.isUpperCase(modelIdNames.get(low).charAt(0)))) {
                modelIdNames.put(low, f.getKey());
            }
            if (raw(f.getValue()).isArray()) {
                RANGES.add(low);
            }
            collectIdNames(f.getValue(), seen);
        }
    }

    /** The type of a field of the declared data class of the path (or of its list's elements). */
    private Type declaredField(String path, String field) {
        for (Type t : dataTypes.getOrDefault(path, new ArrayList<>())) {
            Type type = fieldsOf(raw(kind(t).equals("list") ? element(t) : t)).get(field);
            if (type != null) {
                return type;
            }
        }
        return null;
    }

    /**
     * {list:[], count:0} for a class that only holds a page of a list: a single list field, the
     * other fields numbers (the count or total field is filled, page fields stay out) or totals
     * (totalAmount: the sum of its listed rows' …Amount, as a bank card's FlowBack); else null.
     */
    private JsonObject wrapperOf(Class<?> c) {
        JsonObject w = new JsonObject();
        int lists = 0;
        for (Map.Entry<String, Type> f : fieldsOf(c).entrySet()) {
            String kind = kind(f.getValue());
            if (kind.equals("list")) {
                lists++;
                w.add(f.getKey(), new JsonArray());
            } else if (!kind.equals("number") && !f.getKey().matches("total[A-Z].+")) {
                return null;
            } else if (f.getKey().matches("(?i)count|total|total[A-Z].+")) {
                w.addProperty(f.getKey(), 0);
            }
        }
        return lists == 1 ? w : null;
    }

    private JsonObject wrapper(String path, JsonArray page, int total) {
        JsonObject w = wrappers.get(path).deepCopy();
        for (String key : new ArrayList<>(w.keySet())) {
            BigDecimal sum = BigDecimal.ZERO;   // totalAmount: the listed rows' …Amount (flowAmount)
            for (JsonElement r : key.matches("total[A-Z].+") ? page : new JsonArray()) {
                for (String f : r.getAsJsonObject().keySet()) {
                    sum = f.toLowerCase().endsWith(key.substring(5).toLowerCase()) ? sum.add(number(r.getAsJsonObject(), f)) : sum;
                }
            }
            w.add(key, w.get(key).isJsonArray() ? page : key.matches("total[A-Z].+") ? new JsonPrimitive(sum) : new JsonPrimitive(total));
        }
        return w;
    }

    /**
     * The value cut to what Gson can read into every one of the declared types: fields their
     * classes lack are dropped (but those named in keep), and so are values of a JSON kind the
     * field's Java type cannot take. Null when the value itself does not fit.
     */
    private JsonElement shape(JsonElement v, List<Type> types, List<String> keep) {
        if (v == null || v.isJsonNull() || types == null) {
            return v;
        }
        List<Type> elements = new ArrayList<>();
        Map<String, List<Type>> fields = new HashMap<>();
        boolean open = false;
        boolean bean = false;
        for (Type t : types) {
            String kind = kind(t);
            Map<String, Type> declared = fieldsOf(raw(t));
            if (kind.equals("list")) {
                if (!v.isJsonArray()) {
                    return null;
                }
                elements.add(element(t));
            } else if (!kind.equals("object")) {
                if (!v.isJsonPrimitive() || !fits(v.getAsJsonPrimitive(), raw(t))) {
                    return null;
                }
            } else if (!declared.isEmpty()) {
                if (!v.isJsonObject()) {
                    return null;
                }
                bean = true;
                declared.forEach((name, type) -> fields.computeIfAbsent(name, n -> new ArrayList<>()).add(type));
            } else {
                open = true;   // Object, Map, JsonElement, a type variable, an empty class: reads anything
            }
        }
        if (v.isJsonArray() && !elements.isEmpty()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) {
                JsonElement s = shape(e, elements, keep);
                if (s != null) {
                    out.add(s);
                }
            }
            return out;
        }
        if (v.isJsonObject() && bean) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                List<Type> declared = fields.get(e.getKey());
                JsonElement s = declared != null ? shape(e.getValue(), declared, new ArrayList<>())
                        : open || keep.contains(e.getKey()) ? e.getValue() : null;
                if (s != null) {
                    out.add(e.getKey(), s);
                }
            }
            join(v.getAsJsonObject(), out, fields);
            for (Type t : types) {
                for (String f : fieldsOf(raw(t)).keySet()) {
                    String time = text(out, f);
                    if ((SERVER_TIMES.contains(f) || SERVER_TIMES.contains(raw(t).getName().replaceAll(".*\\.", "") + "." + f))
                            && time.matches("\\d{4}-\\d\\d-\\d\\d( \\d\\d:\\d\\d:\\d\\d)?")) {
                        java.time.LocalDateTime at = java.time.LocalDateTime.parse(time.length() == 10 ? time + "T00:00:00" : time.replace(' ', 'T'));
                        out.addProperty(f, "/Date(" + at.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + "+0800)/");
                    }
                }
            }
            return out;
        }
        return v;
    }

    /**
     * The time fields whose readers take only the server's "/Date(ms+0800)/" form (a field of any
     * model, or Model.field): goods' shareTime (the goods grids count its days by its digits), a
     * goods contact's completedTime (the bill fragments strip "/Date(" and "+0800"), the supplier
     * statement's completedTime (CustomerCheckAccountAdapter formats a value without "-"), the
     * ticket orders' createTime (BuyticketorderListAdapter formats a value with "+") and a
     * logistics trace's dateTime. Other times stay as stored, as their readers show them as they
     * come or parse either form (ToolDateTime).
     */
    private static final List<String> SERVER_TIMES = Arrays.asList("shareTime", "Contact.completedTime",
            "CustomerCheckAccountResponse$Detail.completedTime", "BuyReportProduceResponse$BuyTicketsBean.createTime", "Logistics.dateTime");

    /** Whether Gson reads the JSON primitive into a field of this type (it takes quoted numbers and booleans). */
    private static boolean fits(JsonPrimitive p, Class<?> c) {
        if (c == boolean.class || c == Boolean.class) {
            return !p.isNumber();
        }
        if (c == char.class || !(c.isPrimitive() || Number.class.isAssignableFrom(c))) {
            return true;
        }
        try {
            BigDecimal d = new BigDecimal(p.getAsString().trim());
            return c == double.class || c == float.class || c == Double.class || c == Float.class
                    || c == BigDecimal.class || d.stripTrailingZeros().scale() <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- joins, server-filled fields and field names in any case ----

    /** String fields that are no text column (ids, figures): left out when they have no value, not "". */
    private static final String NOT_TEXT = "(?i).*(id|ids|amount|amounts|quantity|quantityies|total|totals|price|count|rate|rebate|discount|profit|cash|money|balance|limit|num|ratio|percent|points?)";
    /** Fields that name a user: they join the accounts (and stored users) by userId. */
    private static final List<String> USER_FIELDS = Arrays.asList("transactor", "creator", "modifier");
    private final Map<Class<?>, List<String>> declaredOrders = new HashMap<>();
    private JsonObject sessionAccount;   // the account of the call being answered
    private boolean listing;   // the reply being shaped is a list (user/get_list, not user/get_info)
    private int joinDepth;
    private Map<String, JsonObject> nones;   // backend.json's records for none, by their own id field (vipId)
    private final List<Set<String>> joinModels = new ArrayList<>();   // the models being joined, outermost first

    /**
     * Completes a record shaped to a model (out, from the stored v): a stored field spelt in
     * another case comes under the model's spelling; a model-typed field (or list of one) that the
     * record lacks is the stored record its id names (supplier from supplierId, colors from
     * colorIds, outWarehouse from outWarehouseId), an empty one when that id names none or the
     * record has no id for it; a name field it lacks (supplierName,
     * actualStockTransferWarehouseName) is the name of the record its id names.
     */
    private void join(JsonObject v, JsonObject out, Map<String, List<Type>> fields) {
        v = withSource(withNamed(v), fields.keySet());
        Map<String, String> lower = new HashMap<>();
        fields.keySet().forEach(name -> lower.putIfAbsent(name.toLowerCase(), name));
        for (Map.Entry<String, JsonElement> e : v.entrySet()) {
            String name = lower.get(e.getKey().toLowerCase());
            if (name != null && !out.has(name)) {
                JsonElement s = shape(e.getValue(), fields.get(name), new ArrayList<>());
                if (s != null) {
                    out.add(name, s);
                }
            }
        }
        if (joinModels.contains(fields.keySet())) {
            return;   // a model inside itself: its joins stop there
        }
        boolean near = joinDepth <= 1 && v.size() > 0;   // nothing stored: nothing to complete
        joinDepth++;
        joinModels.add(fields.keySet());
        try {
            for (Map.Entry<String, List<Type>> f : fields.entrySet()) {
                String name = f.getKey();
                if (!out.has(name) || out.get(name).isJsonNull()) {
                    JsonElement joined = joined(v, name, f.getValue().get(0), near, fields.keySet());
                    JsonElement s = joined == null ? null : shape(joined, f.getValue(), new ArrayList<>());
                    if (s != null) {
                        out.add(name, s);
                    } else if (kind(f.getValue().get(0)).equals("list") && idField(v, name.replaceAll("ies$", "y").replaceAll("s$", "") + "Id") == null) {
                        out.add(name, new JsonArray());   // an empty collection, as the server's JSON has it (a path from an id naming none stays out)
                    } else if (f.getValue().stream().allMatch(t -> raw(t) == String.class) && !name.matches(NOT_TEXT)) {
                        out.addProperty(name, "");   // a text column with no value: "", as the server's (no row reads "null")
                    }
                }
            }
        } finally {
            joinDepth--;
            joinModels.remove(joinModels.size() - 1);
        }
    }

    /**
     * The value of the field from the stored records that the record's ids name. Without an id
     * for it, an object field of a record near the reply's top is an empty record of its model
     * (the server answers every object field: commodityExt, a bill's brand), else null; but none
     * for an account listed (user/get_list) whose model declares that id while the account holds
     * none at all (a registered merchant's position: no positionId; its detail, user/get_info,
     * keeps the empty record that PersonSetDetailActivity reads).
     */
    private JsonElement joined(JsonObject record, String name, Type type, boolean near, Set<String> declared) {
        boolean many = kind(type).equals("list");
        Class<?> c = raw(many ? element(type) : type);
        if (!many && c == String.class && name.matches(".+Name")) {
            String stem = name.substring(0, name.length() - 4);
            String key = idField(record, stem + "Id");
            List<String> keys = new ArrayList<>(record.keySet());
            keys.addAll(declared);   // an id the model declares and the record lacks is 0
            for (String k : keys) {
                String s = k.toLowerCase().replaceAll("id$", "");
                if ((key == null || k.length() > key.length()) && k.toLowerCase().endsWith("id") && !s.isEmpty() && stem.toLowerCase().endsWith(s)) {
                    key = k;   // actualStockTransferWarehouseName from stockTransferWarehouseId (the longest), not warehouseId
                }
            }
            String code = idField(record, stem) != null ? idField(record, stem) : idField(record, stem + "Code");
            JsonObject entry = key != null || code == null || isEmptyId(record.get(code)) ? null : baseEntry(code, record.get(code));
            if (entry != null && entry.has(name)) {
                return entry.get(name);   // orderStatusName from orderStatus, shipperName from shipperCode: as backend.json's list names the code
            }
            if (key == null) {
                JsonObject coded = codeEntry(settings, stem, record.get(stem));   // seasonName from season
                return coded == null ? null : new JsonPrimitive(text(coded, "name"));
            }
            JsonObject r = resolve(record.get(key), key, ownId(null, stem));
            return new JsonPrimitive(r == null ? "" : nameOf(r, name));
        }
        if (!many && c == String.class && name.matches(".+Descr") && record.has(name.substring(0, name.length() - 5))) {
            String code = name.substring(0, name.length() - 5);   // afterSaleCauseDescr from afterSaleCause
            JsonObject r = baseEntry(code, record.get(code));
            return r == null ? null : new JsonPrimitive(text(r, r.has(name) ? name : code + "Name"));
        }
        if (!isBean(c) || fieldsOf(c).isEmpty() || !kind(many ? element(type) : type).equals("object")) {
            return null;
        }
        String stem = many ? name.replaceAll("ies$", "y").replaceAll("s$", "") : name;
        String key = idField(record, stem + (many ? "Ids" : "Id"));
        key = key == null && many ? idField(record, stem + "Id") : key;
        if ((key == null || isEmptyId(record.get(key))) && near && !many && none(c, stem).size() == 0 && !text(record, stem + "Name").isEmpty()) {
            JsonObject named = new JsonObject();   // batch from batchName (commodity/set_extinfo): its model's name field holds the name
            declaredOrder(c).stream().filter(f -> f.endsWith("Name")).findFirst().ifPresent(f -> named.addProperty(f, text(record, stem + "Name")));
            return named;
        }
        if (key == null) {
            boolean namesNone = declared.stream().anyMatch(d -> d.equalsIgnoreCase(stem + "Id")) && listing && isAccount(record);   // a registered account listed: no positionId, no position
            return near && !many && !namesNone ? none(c, stem) : null;
        }
        JsonElement value = record.get(key);
        if (!many) {
            JsonObject r = resolve(value, key, ownId(c, stem));
            return r == null ? none(c, stem) : r.deepCopy();
        }
        List<JsonElement> ids = new ArrayList<>();
        if (!key.toLowerCase().endsWith("ids") && resolve(value, key, ownId(c, stem)) == null) {
            return null;   // categories from a categoryId that names none
        }
        if (!key.toLowerCase().endsWith("ids")) {   // one id (areas from areaId): its path from the top, by parentId
            JsonArray path = new JsonArray();
            for (JsonObject r = resolve(value, key, ownId(c, stem)); r != null && path.size() < 9; r = resolve(r.get("parentId"), key, ownId(c, stem))) {
                path.add(r.deepCopy());
            }
            JsonArray top = new JsonArray();
            for (int i = path.size() - 1; i >= 0; i--) {
                top.add(path.get(i));
            }
            return top;
        }
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(ids::add);
        } else if (value.isJsonPrimitive()) {
            Arrays.stream(value.getAsString().split(",")).map(id -> new JsonPrimitive(id.trim())).forEach(ids::add);
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject r = resolve(id, key, ownId(c, stem));
            if (r != null) {
                list.add(r.deepCopy());
            }
        }
        return list;
    }

    /** Whether the record is an account (backend.json's or one login/reg kept), as user/get_list and user/get_info answer it. */
    private boolean isAccount(JsonObject record) {
        return !text(record, "userId").isEmpty() && accounts.values().stream()
                .anyMatch(a -> text(a, "userId").equals(text(record, "userId")) && text(a, "userName").equals(text(record, "userName")));
    }

    /** The server's record for none of a model: the backend.json entry whose own id is 0 (the 非会员 member, vipId 0), else an empty record. */
    private JsonObject none(Class<?> model, String stem) {
        if (nones == null) {
            nones = new HashMap<>();
            List<Map.Entry<String, JsonObject>> all = new ArrayList<>();
            settings.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> listed(e.getValue(), all));
            all.stream().filter(e -> text(e.getValue(), e.getKey()).equals("0")).forEach(e -> nones.putIfAbsent(e.getKey(), e.getValue()));
        }
        JsonObject r = nones.get(ownId(model, stem));
        return r == null ? new JsonObject() : r.deepCopy();
    }

    /** The record's field of this name in any case, or null. */
    private static String idField(JsonObject record, String name) {
        for (String k : record.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return k;
            }
        }
        return null;
    }

    /**
     * The id field that names a record of the model when a field called stem holds one: userId
     * for a user field, else the model's *Id field that stem ends with (warehouseId for
     * outWarehouse), else its first *Id field (userId of CreatorResponse). Null without a model.
     */
    private String ownId(Class<?> model, String stem) {
        String low = stem.toLowerCase();
        if (USER_FIELDS.stream().anyMatch(low::endsWith)) {
            return "userId";
        }
        String own = null;
        String first = null;
        for (String f : model == null ? new ArrayList<String>() : declaredOrder(model)) {
            String s = f.toLowerCase().replaceAll("id$", "");
            if (f.matches(".+I[dD]")) {
                first = first == null ? f : first;
                own = low.endsWith(s) && (own == null || s.length() >= own.length() - 2) ? f : own;
            }
        }
        return own != null ? own : first;
    }

    /**
     * The stored record, account or backend.json list entry whose own id field is the joining
     * field (supplierId) or the model's own id (warehouseId for outWarehouseId) and holds the
     * value; without a model (a name field), one whose own id is the field or ends like it.
     */
    private JsonObject resolve(JsonElement value, String key, String own) {
        if (isEmptyId(value)) {
            return null;
        }
        String id = value.getAsString();
        List<Map.Entry<String, JsonObject>> all = new ArrayList<>();
        records.forEach((resource, list) -> list.forEach(r -> all.add(new java.util.AbstractMap.SimpleEntry<>(idKeys.getOrDefault(resource, "id"), r))));
        accounts.values().forEach(a -> all.add(new java.util.AbstractMap.SimpleEntry<>("userId", a)));
        settings.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> listed(e.getValue(), all));
        String stem = key.toLowerCase().replaceAll("id$", "");
        for (int pass = 0; pass < 2; pass++) {
            for (Map.Entry<String, JsonObject> c : all) {
                String p = c.getKey();
                String s = p.toLowerCase().replaceAll("id$", "");
                boolean named = pass == 0 ? p.equalsIgnoreCase(key)
                        : own != null ? p.equalsIgnoreCase(own) : !s.isEmpty() && !s.equals("id") && stem.endsWith(s);
                JsonElement v = c.getValue().get(p);
                if (named && v != null && v.isJsonPrimitive() && v.getAsString().equals(id)) {
                    return c.getValue();
                }
            }
        }
        return null;
    }

    /** The entry of a backend.json list whose field (a code: afterSaleCause, afterSaleStatus) holds the value. */
    private JsonObject baseEntry(String field, JsonElement value) {
        for (Map.Entry<String, JsonElement> list : settings.entrySet()) {
            for (JsonElement e : list.getValue().isJsonArray() ? list.getValue().getAsJsonArray() : new JsonArray()) {
                if (e.isJsonObject() && value.isJsonPrimitive() && text(e.getAsJsonObject(), field).equals(value.getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The entry of backend.json's list named for a code field (seasons for season) whose value is that code, or null. */
    static JsonObject codeEntry(JsonObject settings, String field, JsonElement code) {
        JsonElement list = settings.get(field + "s");
        for (JsonElement e : list != null && list.isJsonArray() && code != null && code.isJsonPrimitive() ? list.getAsJsonArray() : new JsonArray()) {
            if (e.isJsonObject() && text(e.getAsJsonObject(), "value").equals(code.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The record with the fields it lacks taken from the stored record its *Sn names (platOrderSn:
     * the online order, a record of the resource ending like the field's stem, with that value),
     * but for that record's own codes, ids and numbers (shipperCode, shipperSn, warehouseId).
     */
    private JsonObject withNamed(JsonObject v) {
        JsonObject out = v;
        for (String k : new ArrayList<>(v.keySet())) {
            String stem = k.toLowerCase().replaceAll("sn$", "");
            if (!k.matches(".+Sn") || stem.length() < 4 || text(v, k).isEmpty()) {
                continue;
            }
            for (Map.Entry<String, List<JsonObject>> res : records.entrySet()) {
                for (JsonObject r : res.getKey().endsWith(stem) ? res.getValue() : new ArrayList<JsonObject>()) {
                    if (r != v && text(r, k).equals(text(v, k))) {
                        out = out == v ? v.deepCopy() : out;
                        for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                            if (!out.has(f.getKey()) && !f.getKey().matches("id|.+(Id|ID|Ids|Sn|Code)")) {   // not its codes, ids, numbers
                                out.add(f.getKey(), f.getValue());
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    /**
     * The record with the ids its model declares and it lacks (a cut ticket's supplierId) taken
     * from the stored bill one of its *Id fields names (buyTicketId: the purchase order it is cut from).
     */
    private JsonObject withSource(JsonObject v, Set<String> declared) {
        JsonObject out = v;
        for (String k : new ArrayList<>(v.keySet())) {
            String resource = k.toLowerCase().replaceAll("id$", "");
            JsonObject bill = k.matches(".+Id") && records.containsKey(resource) ? findById(resource, text(v, k)) : null;
            for (String f : bill != null && bill.has("ticketState") ? declared : new HashSet<String>()) {
                if (f.matches(".+Id") && isEmptyId(out.get(f)) && !isEmptyId(bill.get(f)) && !f.equalsIgnoreCase(idKeys.get(resource))) {
                    out = out == v ? v.deepCopy() : out;
                    out.add(f, bill.get(f));
                }
            }
        }
        return out;
    }

    /** The objects of a backend.json list (and of their lists), each with its first *Id field as its own id. */
    private static void listed(JsonElement list, List<Map.Entry<String, JsonObject>> all) {
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonObject()) {
                e.getAsJsonObject().keySet().stream().filter(k -> k.matches(".+I[dD]")).findFirst()
                        .ifPresent(k -> all.add(new java.util.AbstractMap.SimpleEntry<>(k, e.getAsJsonObject())));
                e.getAsJsonObject().entrySet().stream().filter(f -> f.getValue().isJsonArray()).forEach(f -> listed(f.getValue(), all));
            }
        }
    }

    /**
     * The record's value for a name field: the same field, else the longest *Name field the name
     * ends with (warehouseName for actualStockTransferWarehouseName), else realName (a user).
     */
    private static String nameOf(JsonObject r, String name) {
        String best = r.has(name) ? name : null;
        for (String k : r.keySet()) {
            if (best == null && k.matches(".+Name") && name.endsWith(Character.toUpperCase(k.charAt(0)) + k.substring(1))) {
                best = k;
            }
        }
        best = best == null ? "realName" : best;
        return r.has(best) && r.get(best).isJsonPrimitive() ? r.get(best).getAsString() : "";
    }

    /** JSON names of a model's fields in their declared order, the class's own before its superclass's. */
    private List<String> declaredOrder(Class<?> c) {
        return declaredOrders.computeIfAbsent(c, k -> {
            List<String> names = new ArrayList<>();
            for (Class<?> t = k; isBean(k) && t != null && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    SerializedName n = f.getAnnotation(SerializedName.class);
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        names.add(n != null ? n.value() : f.getName());
                    }
                }
            }
            return names;
        });
    }

    /**
     * The id field of a resource as the models it answers spell it: the field of their classes
     * named resource + "Id" in any case (retailticket: retailTicketId, as its list reads it), else
     * their first *Id or *Sn field named as the resource ends (onlineplatorder: orderSn, yunprinter:
     * printerId) but for one that joins a field of theirs (warehouseId of customerwarehouse, the
     * id of its warehouse), else resource + "Id".
     */
    private String resourceIdName(String resource, String name) {
        List<Class<?>> models = new ArrayList<>();
        for (Map.Entry<String, List<Type>> e : dataTypes.entrySet()) {
            for (Type t : e.getKey().startsWith(resource + "/") ? e.getValue() : new ArrayList<Type>()) {
                Class<?> c = raw(kind(t).equals("list") ? element(t) : t);
                for (Type f : wrapperOf(c) == null ? new ArrayList<Type>() : fieldsOf(c).values()) {
                    c = kind(f).equals("list") ? raw(element(f)) : c;
                }
                models.add(e.getKey().matches(".*/" + LIST_READ) ? 0 : models.size(), c);
            }
        }
        for (Class<?> c : models) {
            for (String f : declaredOrder(c)) {
                if (f.equalsIgnoreCase(name)) {
                    return f;
                }
            }
        }
        String own = null;
        for (Class<?> c : models) {
            for (String f : declaredOrder(c)) {
                String stem = f.toLowerCase().replaceAll("(id|sn)$", "");
                boolean joins = fieldsOf(c).containsKey(f.replaceAll("(I[dD]|Sn)$", ""));   // customerwarehouse: warehouseId names its warehouse
                if (f.matches(".+(I[dD]|Sn)") && resource.endsWith(stem) && own == null && !joins) {
                    own = f;
                }
            }
        }
        return own != null ? own : modelIdNames.getOrDefault(name, name.replaceAll("id$", "Id"));
    }

    /**
     * What the server fills in on a save: the session's user as creator (new) and modifier, the
     * times, a new bill's ticketState 0, a code its models name (platformType, with platformTypeName)
     * posted empty from the record one of its ids names, and a bill's quantity and amount from its
     * detail lines. Fields the request posted stay as posted, but for the sums and those codes.
     */
    private void serverFill(String resource, JsonObject posted, boolean isNew) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonElement user = sessionAccount == null ? null : sessionAccount.get("userId");
        for (String field : isNew ? new String[]{"creatorId", "modifierId"} : new String[]{"modifierId"}) {
            if (user != null && isEmptyId(posted.get(field))) {
                posted.add(field, user);
            }
        }
        for (String field : isNew ? new String[]{"createTime", "modifyTime"} : new String[]{"modifyTime"}) {
            if (!posted.has(field) || text(posted, field).isEmpty()) {
                posted.addProperty(field, now);
            }
        }
        Set<String> modelFields = new HashSet<>();
        Set<String> rowFields = new HashSet<>();   // and the fields of the rows of a page model (VipMsgTempletList: its msgTemplets)
        dataTypes.entrySet().stream().filter(e -> e.getKey().startsWith(resource + "/"))
                .forEach(e -> e.getValue().forEach(t -> modelFields.addAll(fieldsOf(raw(kind(t).equals("list") ? element(t) : t)).keySet())));
        dataTypes.entrySet().stream().filter(e -> e.getKey().startsWith(resource + "/") && wrappers.containsKey(e.getKey()))
                .forEach(e -> e.getValue().forEach(t -> fieldsOf(raw(t)).values().stream().filter(f -> kind(f).equals("list"))
                        .forEach(f -> rowFields.addAll(fieldsOf(raw(element(f))).keySet()))));
        rowFields.addAll(modelFields);
        for (String field : rowFields) {
            if (isNew && field.matches("(apply|create|share)(Date|Time)") && text(posted, field).isEmpty()) {
                posted.addProperty(field, now);   // applyDate, shareTime: the creation time as the model spells it
            }
            if (field.equals("modifyDate") && text(posted, field).isEmpty()) {
                posted.addProperty(field, now);   // the modified time as the model spells it
            }
            JsonObject first = (field.endsWith("Status") && isEmptyId(posted.get(field)) || field.equals("dataState") && idField(posted, field) == null) && isNew ? firstState(field) : null;
            if (first != null) {
                posted.add(field, first.get(field));   // afterSaleStatus: the first state its base list names; dataState: 1 (正常)
            }
        }
        for (String field : modelFields) {
            if (modelFields.contains(field + "Name") && isEmptyId(posted.get(field)) && text(posted, field + "Name").isEmpty()) {
                for (String key : new ArrayList<>(posted.keySet())) {   // platformType: that of the online shop its shopId names
                    JsonObject r = key.matches(".+I[dD]") ? resolve(posted.get(key), key, null) : null;
                    if (r != null && r != posted && !isEmptyId(r.get(field)) && r.has(field + "Name") && isEmptyId(posted.get(field))) {
                        posted.add(field, r.get(field));
                        posted.add(field + "Name", r.get(field + "Name"));
                    }
                }
            }
        }
        boolean bill = modelFields.contains("ticketState");
        if (isNew && bill && !posted.has("ticketState")) {
            posted.addProperty("ticketState", 0);
        }
        JsonArray lines = null;
        String linesKey = "";
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()
                    && v.getAsJsonArray().get(0).getAsJsonObject().has("quantity")
                    && (lines == null || e.getKey().toLowerCase().contains("detail"))) {
                lines = v.getAsJsonArray();
                linesKey = e.getKey();
            }
        }
        if (lines != null && lines.get(0).getAsJsonObject().has("skuCode")) {
            posted.add(linesKey, lines = orderLines(lines, true));   // an online order's lines, joined as its delivery order's
        }
        if (lines == null && posted.has("skuCode")) {   // a record that is one goods line (an after-sale): joined as an online order's line
            JsonArray own = new JsonArray();
            own.add(posted);
            JsonObject line = orderLines(own, true).get(0).getAsJsonObject();
            for (String f : new String[]{"commodityId", "colorId", "sizeId", "styleNumber"}) {
                copy(line, posted, f);
            }
        }
        if (lines != null && !bill) {
            // a record with lines that is no bill (an online order, its delivery order): the totals
            // its model names after itself or its lines (orderQuantity, goodsQuantity of goodsDetail,
            // orderAmount) and what is paid (actualAmount), posted none, as its lines sum them
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement line : lines) {
                sums[0] = sums[0].add(number(line.getAsJsonObject(), "quantity"));
                sums[1] = sums[1].add(number(line.getAsJsonObject(), "amount"));
            }
            for (String field : modelFields) {
                String stem = field.replaceAll("(Quantity|Amount)$", "").toLowerCase();
                if (!stem.isEmpty() && !stem.equals(field.toLowerCase()) && isEmptyId(posted.get(field))
                        && (resource.endsWith(stem) || linesKey.toLowerCase().startsWith(stem) || stem.equals("actual"))) {
                    posted.addProperty(field, new BigDecimal(sums[field.endsWith("Quantity") ? 0 : 1].stripTrailingZeros().toPlainString()));
                }
            }
        }
        if (lines != null && bill) {
            long quantity = 0;
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement line : lines) {
                JsonObject l = line.getAsJsonObject();
                BigDecimal q = number(l, "quantity");
                quantity += q.longValue();
                if (!l.has("amount") || l.get("amount").isJsonNull()) {
                    BigDecimal a = q.multiply(number(l, "price"));
                    l.addProperty("amount", a.stripTrailingZeros().scale() <= 0 ? a.setScale(0) : a);   // each line's amount, as the bill's
                }
                if (!l.has("rebate") && number(l, "tagPrice").signum() != 0) {
                    l.addProperty("rebate", number(l, "price").divide(number(l, "tagPrice"), 2, java.math.RoundingMode.HALF_UP));   // its discount, as the bill forms reckon it
                }
                amount = amount.add(number(l, "amount"));
            }
            posted.addProperty("quantity", quantity);
            posted.addProperty("amount", amount.stripTrailingZeros().scale() <= 0 ? amount.setScale(0) : amount);
            if (!posted.has("realAmount") && dataTypes.entrySet().stream().anyMatch(e -> e.getKey().startsWith(resource + "/")
                    && e.getValue().stream().anyMatch(t -> fieldsOf(raw(kind(t).equals("list") ? element(t) : t)).containsKey("realAmount")))) {
                posted.add("realAmount", posted.get("amount"));   // retailticket: what is due, as the lines sum it
            }
        }
    }

    /**
     * vip/recharge, adjustment, exchange and integralclear: the member's balance (plus a
     * recharge's paid amounts and gift) and points (plus an adjustment's integrate, less an
     * exchange's integral, none after a clear), each change kept as a flow of its ticket type
     * (backend.json's tickettypes: 充值, 积分调整, 积分兑换; a clear as 积分调整) with its amount,
     * points, the member's figures after it and its time, as vip/get_flow lists them.
     */
    private void vipFlows(String verb, JsonObject request) {
        int type = verb.equals("recharge") ? 16384 : verb.equals("exchange") ? 65536 : 32768;
        for (String id : strings(request.has("vipIds") ? request.get("vipIds") : request.has("vipId") ? request.get("vipId") : JsonNull.INSTANCE, false)) {
            JsonObject vip = findById("vip", id);
            if (vip == null) {
                continue;
            }
            BigDecimal paid = BigDecimal.ZERO;
            for (String field : new String[]{"cash", "swingcard", "transfer", "alipay", "wxpay"}) {
                paid = paid.add(number(request, field));
            }
            BigDecimal added = verb.equals("recharge") ? paid.add(number(request, "give")) : BigDecimal.ZERO;
            int points = verb.equals("adjustment") ? number(request, "integrate").intValue() : verb.equals("exchange")
                    ? -number(request, "integral").intValue() : verb.equals("integralclear") ? -number(vip, "integral").intValue() : 0;
            vip.addProperty("balance", number(vip, "balance").add(added));
            vip.addProperty("integral", number(vip, "integral").intValue() + points);
            JsonObject flow = new JsonObject();
            flow.addProperty("flowId", nextId++);
            flow.addProperty("ticketId", text(flow, "flowId"));
            flow.add("vipId", vip.get("vipId"));
            flow.addProperty("shopId", number(vip, "shopId").signum() != 0 || sessionAccount == null ? number(vip, "shopId") : number(sessionAccount, "shopId"));
            flow.addProperty("transactorId", number(request, "transactorId").signum() != 0 || sessionAccount == null ? number(request, "transactorId") : number(sessionAccount, "userId"));
            flow.addProperty("ticketType", type);
            for (JsonElement t : settings.getAsJsonArray("tickettypes")) {
                if (text(t.getAsJsonObject(), "value").equals(String.valueOf(type))) {
                    flow.addProperty("ticketTypeDescription", text(t.getAsJsonObject(), "name"));
                }
            }
            flow.addProperty("amount", paid);
            flow.addProperty("creditcard", added.negate());   // the card's change, as VipRecordAdapter signs it
            for (String field : new String[]{"cash", "swingcard", "transfer", "alipay", "wxpay"}) {
                flow.addProperty(field, number(request, field));
            }
            flow.addProperty("integrate", points);
            flow.add("integral", vip.get("integral"));
            flow.add("balance", vip.get("balance"));
            flow.addProperty("remark", text(request, "remark"));
            flow.addProperty("dataState", 1);
            flow.addProperty("completedTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            flow.add("createTime", flow.get("completedTime"));
            list("vipflow").add(flow);
        }
    }

    /**
     * vip/get_flowtotals (会员活动记录 汇总): the flows that vip/get_flow keeps for the same request,
     * a row per ticket type (its ticketTypeDescription) with their amount, their count as quantity,
     * their points (integrate) as integral and the card's change (less creditcard) as balance.
     */
    private JsonArray flowTotals(JsonObject request) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject f : list("vipflow")) {
            if (!matches(f, request)) {
                continue;
            }
            JsonObject row = rows.computeIfAbsent(text(f, "ticketType"), t -> new JsonObject());
            row.add("ticketType", f.get("ticketType"));
            row.addProperty("ticketTypeDescription", text(f, "ticketTypeDescription"));
            row.addProperty("amount", number(row, "amount").add(number(f, "amount")));
            row.addProperty("quantity", number(row, "quantity").intValue() + 1);
            row.addProperty("integral", number(row, "integral").add(number(f, "integrate")));
            row.addProperty("balance", number(row, "balance").subtract(number(f, "creditcard")));
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    /**
     * vip/get_maintaininfo (会员价值): the stored member its id names (card, name, phone, integral …)
     * with its recharges' amount (rechargeAmount) and last flow's time (maintainTime) from its flows,
     * and from its retail bills their amount (realAmount) as retailAmount, quantity as
     * retailQuantity, count as ticketCount, amount per piece (ticketPrice), per bill
     * (commodityPrice), that amount less its lines' goods at their 成本价 (the goods' costPrice) as
     * profitAmount (收益额) and the last one's createTime as ticketTime; {} for no stored member.
     */
    private JsonObject vipValue(String id) {
        JsonObject vip = findById("vip", id);
        if (vip == null) {
            return new JsonObject();
        }
        JsonObject out = vip.deepCopy();
        BigDecimal recharged = BigDecimal.ZERO;
        for (JsonObject f : list("vipflow")) {
            if (text(f, "vipId").equals(text(vip, "vipId"))) {
                recharged = text(f, "ticketType").equals("16384") ? recharged.add(number(f, "amount")) : recharged;
                out.add("maintainTime", f.get("completedTime"));
            }
        }
        out.addProperty("rechargeAmount", recharged);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        int bills = 0;
        for (JsonObject r : list("retailticket")) {
            if (text(r, "vipId").equals(id)) {
                amount = amount.add(number(r, r.has("realAmount") ? "realAmount" : "amount"));
                for (JsonElement l : r.has("retailTicketDetails") && r.get("retailTicketDetails").isJsonArray() ? r.getAsJsonArray("retailTicketDetails") : new JsonArray()) {
                    JsonObject goods = findById("commodity", text(l.getAsJsonObject(), "commodityId"));
                    cost = cost.add(goods == null ? BigDecimal.ZERO : number(l.getAsJsonObject(), "quantity").multiply(number(goods, "costPrice")));   // at its 成本价
                }
                quantity = quantity.add(number(r, "quantity"));
                bills++;
                out.add("ticketTime", r.get("createTime"));
            }
        }
        out.addProperty("retailAmount", amount);
        out.addProperty("retailQuantity", quantity);
        out.addProperty("profitAmount", amount.subtract(cost));
        out.addProperty("ticketCount", bills);
        out.addProperty("ticketPrice", quantity.signum() == 0 ? BigDecimal.ZERO : amount.divide(quantity, 2, java.math.RoundingMode.HALF_UP));
        out.addProperty("commodityPrice", bills == 0 ? BigDecimal.ZERO : amount.divide(BigDecimal.valueOf(bills), 2, java.math.RoundingMode.HALF_UP));
        return out;
    }

    /** VIP/GetDistributionRebate (分销设置): {series: backend.json's distribution tiers, each with the rebate and check VIP/SetDistributionRebate last posted for its seriesNum}. */
    private JsonObject distributionTiers() {
        JsonArray series = new JsonArray();
        for (JsonElement t : settings.getAsJsonArray("distributiontiers")) {
            JsonObject tier = t.getAsJsonObject().deepCopy();
            JsonElement kept = values.get("vip/distributionrebate/" + text(tier, "seriesNum"));
            if (kept != null && kept.isJsonObject()) {
                copy(kept.getAsJsonObject(), tier, "rebate");
                copy(kept.getAsJsonObject(), tier, "check");
            }
            series.add(tier);
        }
        JsonObject data = new JsonObject();
        data.add("series", series);
        return data;
    }

    /** The first entry of the backend.json list whose entries carry this state field. */
    private JsonObject firstState(String field) {
        for (Map.Entry<String, JsonElement> list : settings.entrySet()) {
            JsonElement first = list.getValue().isJsonArray() && list.getValue().getAsJsonArray().size() > 0 ? list.getValue().getAsJsonArray().get(0) : null;
            if (first != null && first.isJsonObject() && first.getAsJsonObject().has(field)) {
                return first.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal number(JsonObject o, String key) {
        try {
            return new BigDecimal(text(o, key).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The posted fields spelt as the stored record spells them (PrinterName kept as printerName). */
    private static void respell(JsonObject posted, JsonObject stored) {
        for (String k : posted.keySet().toArray(new String[0])) {
            String s = stored == null || stored.has(k) ? null : idField(stored, k);
            if (s != null) {
                posted.add(s, posted.remove(k));
            }
        }
    }

    // ---- helpers ----

    static String readSettings() throws IOException {
        InputStream resource = BackendStandIn.class.getResourceAsStream("/standin/backend.json");
        try (InputStream in = resource != null ? resource : new FileInputStream("stubs/standin/backend.json")) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static void copy(JsonObject from, JsonObject to, String key) {
        if (from.has(key)) {
            to.add(key, from.get(key));
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
