/*
 * Part of the stand-in backend (BackendStandIn), which hands it the report, stock and totals paths.
 * It is no real server's logic: it only adds up the bills the app stored in the stand-in, by plain
 * generic rules.
 *
 * What it does:
 * - Which stored bills a path reads follows a small table keyed by path prefix (purchase reports:
 *   purchase bills; wholesale (salenewreport/, salereport/) reports: deliveries and customer returns;
 *   profit and shop reports: sales and retail bills (the cost-profit reports
 *   the purchase bills too, for their net-in measures); order reports: the
 *   purchase or sale orders and the storage or delivery bills that fulfil them; the shop
 *   statement: the retail bills, a shop's own sales; the cart report:
 *   the cart's lines; retail reports: retail bills; stock queries: stock from what the bills put
 *   in and took out; the transfer queries: 调拨查询 (transferreport) the shop transfers, 调仓查询
 *   (stocktransferreport) the stock transfers; the stock in use
 *   (commoditystock/virtreport): the sales orders; 未发款 (salereport/nosalecommodity with a
 *   customerId): the stock of each goods, a line of nothing for each, less the goods delivered to
 *   that customer).
 * - Each detail line (a bill's array field named *Details, the cart's details) is joined with
 *   its bill's fields and, for each xxxId it holds, with the stored record of resource xxx (goods,
 *   supplier, customer, warehouse, brand, colour ...), whose fields it takes where the line has none; transactorId
 *   names a user; where it has none, it takes the names backend.json's lists give its ids and codes
 *   (categoryName and parentCategoryName from categoryId, by the category tree; sizeName from
 *   sizeId, the size in its group's sizes; seasonName from
 *   season; typeDescription from a xxxType code, the description of backend.json's xxxtypes entry:
 *   buyType 1 订货; a row per bill, its bill's ticket type name of tickettypes). A line carries its bill's own id (buyStorageId ...) as ticketId, its bill's
 *   date as completedTime and completedDate where the bill has none, its transactor's name as
 *   superviseName (导购: the app's 导购 filter sends transactorIds), and as its shop (shopId,
 *   shopName) the direct-run customer that its warehouse is bound to (customerwarehouse).
 * - Lines are kept as the request asks: the bits of ticketType (1 purchase storage, 2 purchase
 *   return, 4 delivery, 8 sales return, 16 transfer), its xxxId/xxxIds fields where the lines hold
 *   that field (an id 0 is none; a line lacking a field other lines hold is left out),
 *   keyword in any text of the line, and date ranges (*Dates/*Times
 *   pairs, begin/start/end Date) against the bill's date; the bill forms post no date, so a bill without
 *   one counts from the day the stand-in first reads it. Stock lines keep of their bill only its
 *   warehouse (all its fields, its ticket type and its date as completedTime where a stock path
 *   lists each bill line that moves stock, StockStandIn.BILL_LINES; a stock or shop transfer's
 *   line is taken out of its out-warehouse and put into its in-warehouse, but a shop transfer's
 *   line of transferType 1 (as sent) is only taken out and of 2 (as received) only put in, the
 *   form posting each line as both; the transfer queries read it so too, as an out and an in
 *   line of the bill). A sales order's line holds stock
 *   without moving it: it counts in stock answers only as taken off realQuantity (the stock one
 *   can still allot: stock less ordered).
 *   StockStandIn adds the stock rules' fields to the lines (shelf positions, ticket ids, category
 *   paths, transfer and in-transit sums), sets the figures of stock takes and shop transfers and
 *   the goods' dataStates before they are read.
 * - The declared data type of the path gives the shape (of the types its methods declare, that of
 *   a method whose request model declares every field the body posts: buynewreport/detail is a
 *   row per bill for the 商品 drill's request, a row per goods for the supplier drill's). A list answer of a path named by its
 *   dimension ([net|costprofit]byX[list]: netbycustomer, costprofitbytransactor, byticketlist) has
 *   one row per X (per bill for ticket, else per the xId the lines hold; lines without one are left
 *   out); any other list answer groups the lines by the row model's key fields (the text, id and
 *   other fields the lines hold that are no measure; a time by its day). A record's own id is no
 *   field of a line, save a bill's as ticketId.
 *   Measures (fields ending in Quantity, Amount, TagAmount, Count; a Count of a model with no
 *   quantity field counts pieces: saleCount, recedeCount) are summed: a plain one over all
 *   lines with returns and goods taken out counted negative, a prefixed one (storageQuantity,
 *   deliveryAmount, inQuantity, outQuantity ...) over the lines of the bill kind it names; one
 *   naming no bill kind stays 0, but styleQuantity (款数) is the number of distinct goods of the
 *   lines; storageNet / deliveryNet count only the purchase / sales bills,
 *   of them the kind named and its returns (no retail); finalQuantity (进销存's 期末, the stock at
 *   the period's end) is a plain one, but a goods' detail (commoditystock/invoicingdetail, newinvoicingalldetail: a row
 *   per bill, by day and bill) takes each row's 期末 as the stock after its bill; where a stock path's
 *   request asks a period and its model holds initQuantity, init* (期初) sums the lines of the bills
 *   dated before the period's start, which count for no other measure but final*. Cost is the goods' purchase cost (what its purchase storage
 *   bills paid a piece, on average): a ...CostAmount sums its lines at it (deliveryNetCostAmount
 *   the lines of deliveryNetAmount), stock (stockAmount) is valued at it, a cost-profit row's
 *   costPrice is its lines' cost a piece; a profit (...Profit, profitAmount, a decimal profitLoss
 *   the lines hold none of) is the amount less that cost over the sales bills its prefix names,
 *   ...AvgProfit a piece.
 *   Prices are taken from the first line (a side's one they do not hold, outTagPrice, its
 *   own: tagPrice); a prefixed price the lines do not hold, of a model
 *   with that prefix's amount and quantity (supplyPrice), is that amount over that quantity (0 with
 *   none), so too one whose prefix names a bill kind the path reads (storagePrice, retailPrice: 均价),
 *   and a prefixed rebate (comRebate) that price over the tag price; commodityPrice (物单价) is the
 *   amount a piece, ticketPrice (客单价) a bill, conTicketRate (连带率) the pieces a bill; a shop
 *   measure (shopQuantity: 门店零售) is of the retail bills. A stock measure (stockQuantity, stockAmount) is no sum of
 *   the row's lines but the stock the bills leave of its goods, and of its colour, size and
 *   warehouse where the row holds them. Where a path reads orders, the rows are the orders: plain
 *   measures count the orders, com* what the other bills did for the same goods and partner (stored,
 *   delivered) and uncom* / untcom* (下单未入) the orders less that; of 分单, which reads the cut
 *   tickets too, cut* is what they hold and uncom* (裁床未入) that less what was stored, not below 0.
 * - A row's firstSupplyTime is the first day a purchase storage bill put its goods in (the
 *   server's empty date if none); its firstTime and firstQuantity (首单) the day and pieces of the
 *   first bill of its lines that sent goods; of a model with supplyQuantity (补货), its supply*
 *   measures are of the bills that sent goods after that one, week*, twoWeek* ... fourWeek* those
 *   within 1 ... 4 weeks of its day. A path named ...byX whose rows hold X as a record
 *   (smoothunsalablebycustomer) has a row per X too, lines of none left out. Where a path reads
 *   purchase and sales bills (cost-profit), a row per X that the goods hold (supplier) is per the
 *   goods' X, as sales and stock know only it.
 * - An object answer (totals) carries the sums of all kept lines, and each list field it has the
 *   lines grouped by the key its name gives (brandQuantities: brand, warehouse: warehouse, dates:
 *   the dates; by the xxxId the lines hold where they hold no name; a key of several words that
 *   its element model has, or of a model with a description lacks with its name, yearSeason, by the names of the lines' fields of each word joined,
 *   2026春季, also the row's description; of one word the model lacks but lines hold, of a model
 *   with a description, so too: seasonQuantities by the season's name, 春季; where its element
 *   model holds the key's name, by that alone: styleQuantities by styleName), shaped as its element model,
 *   a row's totalName its group's name (supplierName of supplierId);
 *   a list of dates is the period: the range asked, else the lines' first and last day, else today;
 *   firstCategory / lastCategory lists group by the top / own category of the lines' goods
 *   category path (StockStandIn), a row of a model naming it by its goods' categories (成本利润's
 *   commodity.categories) holding its category with the one above it (a top one alone); a list of size groups (sizeGroupId and sizes) holds each of
 *   backend.json's size groups, those the lines hold first, one with no lines too (its sizes
 *   empty, its sums 0), each made of the lines of its sizes; a totals' line is of its bill kind's ticket type as the app codes it
 *   (ticketType: 1 purchase storage ... 8 stock transfer, 15 shop transfer) unless it holds one,
 *   which keys only a list whose name names it (ticketTypeQuantities), not the rows of a totals'
 *   only list (进销存查询's stocks: one row per goods and warehouse); the count of an object of one
 *   list is that list's number of rows;
 *   nested objects and lists of a row are made alike from the row's lines. A field that is no
 *   measure is filled only where all the lines of the row agree on it; a code that the row model
 *   declares as text is its entry's name (season 1 as 春季, ticketType 1 as 采购入库单).
 * - The stock-take loss table (stocktake/get_profitlosslist) is each counted line of the stock
 *   take asked, its count less the stock the bills leave in the take's warehouse (a line with no
 *   stock too); its goods carry every colour and size the take counted of them.
 * - A stock object of one goods by colour (CommodityStock/GetOrderStock: colors, each with its
 *   sizes; the request names the goods' commodityId) holds each colour and size of the goods, 0
 *   where the bills leave none (StockStandIn).
 * - Nothing is made up: no bill, no row and no sum.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class ReportStandIn {
    /**
     * Bill kinds: resource, ticketType bit (of a report request), sign in reports, sign in stock (0:
     * moves no stock), the kind's ticket type as the app codes it (StaticHelper.kTicketType_*; the
     * cart is none).
     */
    private static final Object[][] BILLS = {
            {"buystorage", 1, 1, 1, 1},
            {"buyrecede", 2, -1, -1, 2},
            {"saledelivery", 4, 1, -1, 4},
            {"salerecede", 8, -1, 1, 5},
            {"stocktransfer", 16, 1, 0, 8},
            {"shoptransfer", 0, 1, 0, 15},
            {"saleticket", 0, 1, 0, 3},
            {"retailticket", 0, 1, -1, 7},
            {"buyticket", 0, 1, 0, 0},
            {"cart", 0, 1, 0, -1},
            {"cutticket", 0, 1, 0, -1},
    };
    private static final String PURCHASE = "buystorage buyrecede";
    private static final String SALES = "saledelivery salerecede retailticket";
    private static final String STOCK = "stock";
    private static final String LOSS = "loss";
    /** The bills that hold stock without moving it (sales orders): their lines are no stock, but come off realQuantity. */
    private static final String HELD = "saleticket";
    /** Path prefix (first match wins) and the bill kinds it reads; "stock" reads stock, "loss" the stock takes. */
    private static final String[][] REPORTS = {
            {"buyreport/get_prosch", "buyticket buystorage cutticket"},   // 分单: the cut tickets too (裁床)
            {"purchaseschedule/", "buyticket buystorage"},
            {"buynewreport/ticket", "buyticket buystorage"},
            {"buyreport/newticket", "buyticket buystorage"},
            {"salenewreport/ticketdetailby", "saleticket saledelivery"},
            {"salereport/get_ordeso", "saleticket saledelivery"},
            {"salenewreport/cartreport", "cart"},
            {"salenewreport/retail", "retailticket"},
            {"salenewreport/wholesaleprofit", "saledelivery salerecede"},   // 批发: the wholesale bills
            {"retailreport/ssratio", SALES},
            {"retailreport/", "retailticket"},
            {"saleticket/get_total", "saleticket"},
            {"buynewreport/", PURCHASE},
            {"buyreport/", PURCHASE},
            {"buystorage/get_total", "buystorage"},
            {"buyrecede/get_total", "buyrecede"},
            {"buyticket/get_total", "buyticket"},
            {"saledelivery/get_total", "saledelivery"},
            {"salerecede/get_total", "salerecede"},
            {"fundreport/supplierjournals", PURCHASE},
            {"fundreport/shopcheckaccounts", "retailticket"},
            {"fundreport/costprofit", PURCHASE + " " + SALES},   // cost-profit reports: their net-in measures too
            {"fundreport/directlystorecostanalysis", PURCHASE + " " + SALES},
            {"fundreport/costbystock", STOCK},
            {"commoditystock/virtreport", "saleticket"},
            {"commoditystock/transferreport", "shoptransfer"},
            {"commoditystock/stocktransferreport", "stocktransfer"},
            {"salereport/nosalecommodity", STOCK},   // 未发款: the goods never delivered to the customer, with their stock
            {"salenewreport/", "saledelivery salerecede"},   // wholesale (净发, 发货): deliveries and customer returns, as the cost-profit reports
            {"salereport/", "saledelivery salerecede"},
            {"retailreport/", SALES},
            {"fundreport/", SALES},
            {"commoditystock/", STOCK},
            {"commodity/get_listtotals", STOCK},
            {"stocktake/get_profitloss", LOSS},
    };
    /** What a stock line keeps of its bill line: the goods, colour and size, and what was moved. */
    private static final String STOCK_LINE = " commodityId colorId sizeId quantity price tagPrice ";
    private static final String MEASURE = "(?i).*(quantity|quantityies|amount|count)";
    private static final String CARRIED = "(?i).*(price|rebate|discount|rate)";

    private final Map<String, List<JsonObject>> records;
    private final Map<String, List<Type>> dataTypes;
    private final Function<Class<?>, Map<String, Type>> fieldsOf;
    /** The day each bill without a date of its own was first read: the bill forms post none. */
    private final Map<JsonObject, String> days = new IdentityHashMap<>();
    /** The goods' cost by commodityId, for the path being answered (cost). */
    private final Map<String, BigDecimal> costs = new HashMap<>();
    /** The bill kinds and the request of the path being answered. */
    private String reading = "";
    private JsonObject asked = new JsonObject();
    /** Whether a totals object (no list answer) is being made. */
    private boolean totals;
    /** The number of rows of the last list answer, before paging. */
    int count;
    private final StockStandIn stocks;
    /** The xxxId a path's rows are per ([net|costprofit]byX, byShop), which a row's stock measure keeps too; "" if none. */
    private String dimensionKey = "";
    /** Whether the stock lines being read keep their bill's fields (a stock path listing each bill line, StockStandIn.BILL_LINES). */
    private boolean billLines;
    /** The bills the path being answered reads, or null for every bill (answer). */
    private List<JsonObject> listed;

    ReportStandIn(Map<String, List<JsonObject>> records, Map<String, List<Type>> dataTypes,
                  Function<Class<?>, Map<String, Type>> fieldsOf) {
        this.records = records;
        this.dataTypes = dataTypes;
        this.fieldsOf = fieldsOf;
        this.stocks = new StockStandIn(records, this);
    }

    /** The computed data of a report path, or null when the path is none of the table's. */
    JsonElement answer(String path, JsonObject request) {
        return answer(path, request, null);
    }

    /** The same, of only the listed bills (a list's totals, xxx/get_total: the bills its list answers for the request); null reads every bill. */
    JsonElement answer(String path, JsonObject request, List<JsonObject> listed) {
        this.listed = listed;
        stocks.figures(path);
        costs.clear();
        dimensionKey = "";
        String kinds = null;
        for (String[] r : REPORTS) {
            if (kinds == null && path.startsWith(r[0])) {
                kinds = r[1];
            }
        }
        List<Type> types = dataTypes.get(path);
        if (kinds == null || types == null || types.isEmpty()) {
            return null;
        }
        // Of the types that methods of one path declare, the first by name, so answers do not vary; of those whose
        // method's request model declares every field the body posts, where some does (buynewreport/detail: rows per bill for the 商品 drill).
        Type type = types.stream().filter(t -> types.size() > 1 && posted(path, t, request)).min(Comparator.comparing(Type::getTypeName))
                .orElse(types.stream().min(Comparator.comparing(Type::getTypeName)).get());
        Class<?> c = raw(type);
        boolean list = isList(type);
        if (!list && fieldsOf.apply(c).isEmpty()) {
            return null;
        }
        if (kinds.equals(LOSS)) {
            return list ? loss(request, raw(element(type))) : null;
        }
        billLines = path.matches(StockStandIn.BILL_LINES);
        List<JsonObject> lines = lines(kinds, request);
        billLines = false;
        String start = start(request);   // 期初 (initQuantity): what the bills dated before the period leave, kept apart from the period's lines
        for (JsonObject l : kinds.equals(STOCK) && !start.isEmpty() && !path.matches(StockStandIn.BILL_LINES) && holds(type, "initQuantity", 0) ? lines(kinds, unperiod(request)) : new ArrayList<JsonObject>()) {
            if (text(l, "date").compareTo(start) < 0) {
                l.addProperty(" before", true);
                lines.add(l);
            }
        }
        for (JsonObject d : kinds.equals(STOCK) && !list && fieldsOf.apply(c).containsKey("colors") ? stocks.everySize(request) : new ArrayList<JsonObject>()) {
            JsonObject l = line("buystorage", new JsonObject(), d, 1, "");   // nothing moved: each colour and size of the goods, 0 where no bill leaves stock
            if (kept(l, request, new HashSet<String>())) {
                lines.add(l);
            }
        }
        if (path.equals("salereport/nosalecommodity") && number(text(request, "customerId")).signum() > 0) {
            Set<String> sent = new HashSet<>();   // 未发款: a line of nothing for each goods, less the goods delivered to the customer
            JsonObject customer = new JsonObject();
            customer.add("customerId", request.get("customerId"));
            lines("saledelivery", customer).forEach(l -> sent.add(number(text(l, "commodityId")).toString()));
            for (JsonObject g : records.getOrDefault("commodity", new ArrayList<>())) {
                JsonObject d = new JsonObject();
                d.addProperty("commodityId", text(g, "commodityId").isEmpty() ? text(g, "id") : text(g, "commodityId"));
                d.addProperty("quantity", 0);
                JsonObject l = line("buystorage", new JsonObject(), d, 1, "");
                if (kept(l, request, new HashSet<String>())) {
                    lines.add(l);
                }
            }
            lines.removeIf(l -> sent.contains(number(text(l, "commodityId")).toString()));
        }
        stocks.lines(path, lines);
        reading = kinds.equals(STOCK) ? Arrays.deepToString(BILLS) : kinds;
        asked = request;
        count = 0;
        String order = ordered();
        List<JsonObject> orders = new ArrayList<>(lines);
        orders.removeIf(l -> !text(l, " resource").equals(order));
        lines.removeIf(l -> !order.isEmpty() && orders.stream().noneMatch(o -> Arrays.asList("commodityId", "supplierId", "customerId")
                .stream().allMatch(k -> text(o, k).equals(text(l, k)))));   // the other bills count against the orders of their goods and partner
        if (!list) {
            for (JsonObject l : lines) {
                Object code = Arrays.stream(BILLS).filter(b -> b[0].equals(text(l, " resource"))).findFirst().get()[4];
                if (!l.has("ticketType") && (Integer) code >= 0) {
                    l.addProperty("ticketType", (Integer) code);   // a totals' line is of its bill's ticket type
                }
            }
            totals = true;
            JsonObject o = object(lines, c, 0);
            totals = false;
            return o;
        }
        Class<?> model = raw(element(type));
        List<String> keys = dimension(path, lines);
        dimensionKey = keys == null ? "" : keys.get(0);
        keys = keys != null ? keys : keys(lines, model, "");
        for (Type f : keys.isEmpty() ? fieldsOf.apply(model).values() : new ArrayList<Type>()) {
            keys.addAll(isList(f) ? new ArrayList<>() : keys(lines, raw(f), ""));   // a row named by its goods, partner ...
        }
        String by = path.replaceAll(".*by([a-z]+)$", "$1");
        if (dimensionKey.isEmpty() && fieldsOf.apply(model).containsKey(by) && !keys.contains(by + "Id") && lines.stream().anyMatch(l -> l.has(by + "Id"))) {
            keys.add(by + "Id");   // smoothunsalablebycustomer: its rows hold the customer as a record, a row per customer too
            lines.removeIf(l -> number(text(l, by + "Id")).signum() == 0);
        }
        for (JsonObject l : keys.contains("ticketId") && fieldsOf.apply(model).containsKey("typeDescription") ? lines : new ArrayList<JsonObject>()) {
            Object code = Arrays.stream(BILLS).filter(b -> b[0].equals(text(l, " resource"))).map(b -> b[4]).findFirst().orElse(-1);
            JsonObject ticketType = BackendStandIn.codeEntry(stocks.settings(), "tickettype", new JsonPrimitive((Integer) code));
            if (ticketType != null) {
                l.add("typeDescription", ticketType.get("name"));   // a row per bill: its type, its bill's ticket type name (tickettypes), not its line's buyType's
            }
        }
        JsonArray rows = rows(lines, model, keys, 0);
        if (path.matches("commoditystock/(invoicingdetail|newinvoicingalldetail)")) {   // a goods' detail: its bills by day and bill, 期末 the stock after each
            List<JsonObject> bills = new ArrayList<>();
            rows.forEach(r -> bills.add(r.getAsJsonObject()));
            bills.sort(Comparator.comparing((JsonObject r) -> text(r, "completedTime")).thenComparing(r -> number(text(r, "ticketId"))));
            BigDecimal stock = BigDecimal.ZERO;
            rows = new JsonArray();
            for (JsonObject r : bills) {
                stock = stock.add(number(text(r, "quantity")));
                r.add("finalQuantity", figure(stock));
                rows.add(r);
            }
        }
        count = rows.size();
        return page(rows, request);
    }

    /** Whether a method of the app's ApiService of this path and data type takes a body whose model declares every field the request posts. */
    private boolean posted(String path, Type type, JsonObject request) {
        try {
            for (java.lang.reflect.Method m : Class.forName("cn.altavio.www.retrofit.ApiService").getMethods()) {
                for (java.lang.annotation.Annotation a : m.getAnnotations()) {
                    if (a.annotationType().getSimpleName().matches("GET|POST") && String.valueOf(a.annotationType().getMethod("value").invoke(a)).replaceAll("^/+", "").trim().equalsIgnoreCase(path)
                            && m.getGenericReturnType().getTypeName().contains("<" + type.getTypeName() + ">")
                            && Arrays.stream(m.getParameterTypes()).anyMatch(p -> fieldsOf.apply(p).keySet().containsAll(request.keySet()))) {
                        return true;
                    }
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
        return false;
    }

    /**
     * The dimension a report named by it groups by: a path whose last part is [net|costprofit]by
     * X[list] (netbycustomer, costprofitbytransactor, byticketlist) has one row per X: per bill
     * for a ticket, else per the xxxId the lines hold for X; lines holding none are left out. A
     * request's "byX": true asks the same of any path (byShop: a row per shop, its lines' warehouse
     * named by the shop). Null for any other path (its rows follow the row model's key fields).
     */
    private List<String> dimension(String path, List<JsonObject> lines) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        String by = last.replaceAll("^(net|costprofit)?by([a-z]+?)(list)?$", "$2");
        for (Map.Entry<String, JsonElement> e : asked.entrySet()) {
            if (by.equals(last) && e.getKey().matches("by[A-Z][a-z]+") && e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals("true")) {
                by = e.getKey().substring(2).toLowerCase();   // "byShop": true asks a row per shop
            }
        }
        if (by.equals(last)) {
            return null;
        }
        String key = by.equals("ticket") ? " bill" : by + "Id";
        if (!by.equals("ticket") && lines.stream().noneMatch(l -> l.keySet().stream().anyMatch(key::equalsIgnoreCase))) {
            return null;   // no field of the lines (an export, totals ...)
        }
        for (JsonObject l : reading.contains("buystorage") && reading.contains("saledelivery") ? lines : new ArrayList<JsonObject>()) {
            JsonObject goods = new JsonObject();
            goods.add("commodityId", l.get("commodityId"));
            join(goods, "commodityId");
            if (!by.equals("ticket") && number(textIgnoringCase(goods, key)).signum() != 0 && !same(textIgnoringCase(goods, key), textIgnoringCase(l, key))) {
                rekey(l, key, new JsonPrimitive(textIgnoringCase(goods, key)));   // cost-profit by supplier: the goods' supplier, as sales and stock know only it
            }
        }
        lines.removeIf(l -> number(textIgnoringCase(l, key)).signum() == 0);
        for (JsonObject l : lines) {
            if (by.equals("shop") && l.has("shopName")) {
                l.add("warehouseName", l.get("shopName"));   // a shop's row is of the warehouses bound to it, under the shop's name
            }
            if (!l.has(key)) {
                l.addProperty(key, textIgnoringCase(l, key));   // as the path spells it, where the line spells it otherwise
            }
        }
        return new ArrayList<>(Arrays.asList(key));
    }

    /** The line's xxxId set to another id: the fields the old id's record gave it are the new one's. */
    private void rekey(JsonObject l, String key, JsonElement id) {
        JsonObject old = new JsonObject();
        old.add(key, l.get(key));
        join(old, key);
        old.keySet().stream().filter(k -> old.get(k).equals(l.get(k))).forEach(l::remove);
        l.add(key, id);
        join(l, key);
    }

    /**
     * The stock-take loss table: each counted line (stocktake) of the stock take the request's id
     * names, with the stock the bills leave of its goods, colour and size in the take's warehouse
     * (inventory) and the count less that stock (profitLoss).
     */
    private JsonArray loss(JsonObject request, Class<?> model) {
        JsonArray rows = new JsonArray();
        for (JsonObject take : records.getOrDefault("stocktake", new ArrayList<>())) {
            if (same(text(take, "stockTakeId"), text(request, "id"))) {
                List<JsonObject> lines = counted(take);
                for (JsonObject l : lines) {
                    JsonObject row = object(Arrays.asList(l), model, 0);
                    List<JsonObject> goods = new ArrayList<>(lines);   // its goods with every colour and size the take counted of them
                    goods.removeIf(g -> !text(g, "commodityId").equals(text(l, "commodityId")));
                    JsonElement commodity = object(goods, model, 0).get("commodity");
                    if (commodity != null) {
                        row.add("commodity", commodity);
                    }
                    rows.add(row);
                }
            }
        }
        count = rows.size();
        return rows;
    }

    /** The counted lines of a stock take, each with the stock (inventory) and the count less it (profitLoss). */
    List<JsonObject> counted(JsonObject take) {
        List<JsonObject> out = new ArrayList<>();
        if (take.has("stockTakeDetails")) {
            JsonObject inWarehouse = new JsonObject();
            inWarehouse.add("warehouseId", take.get("warehouseId"));
            List<JsonObject> stock = lines(STOCK, inWarehouse);
            for (JsonElement d : take.getAsJsonArray("stockTakeDetails")) {
                JsonObject l = line("stocktake", take, d.getAsJsonObject(), 1, null);
                BigDecimal have = BigDecimal.ZERO;
                for (JsonObject s : stock) {
                    if (Arrays.asList("commodityId", "colorId", "sizeId").stream().allMatch(k -> same(text(s, k), text(l, k)))) {
                        have = have.add(number(text(s, "quantity")).multiply(BigDecimal.valueOf(s.get(" sign").getAsInt())));
                    }
                }
                l.addProperty("inventory", have);
                l.addProperty("profitLoss", number(text(l, "stocktake")).subtract(have));
                out.add(l);
            }
        }
        return out;
    }

    /**
     * A stock measure of a report row (stockQuantity, stockAmount): what the bills leave in stock,
     * put in less taken out, of the goods of the row's lines, and of their colour, size and
     * warehouse where the row holds those fields, and of the row's dimension id where the stock
     * lines hold it (a supplier's row: its own goods); never a sum of the report's own lines.
     */
    private JsonPrimitive stock(List<JsonObject> rowLines, Set<String> fields, String name) {
        List<String> by = new ArrayList<>(Arrays.asList("commodityId"));
        for (String k : new String[]{"colorId", "sizeId", "warehouseId"}) {
            if (fields.contains(k) || fields.contains(k.replace("Id", ""))) {
                by.add(k);
            }
        }
        List<JsonObject> stock = lines(STOCK, new JsonObject());
        if (dimensionKey.endsWith("Id") && stock.stream().anyMatch(s -> s.has(dimensionKey))) {
            by.add(dimensionKey);   // a supplier's row: the stock of its own goods (the goods' supplierId)
        }
        Function<JsonObject, String> of = l -> by.stream().map(k -> number(text(l, k)).toString()).reduce("", (a, b) -> a + "/" + b);
        Set<String> held = new HashSet<>();
        rowLines.forEach(l -> held.add(of.apply(l)));
        stock.removeIf(s -> !held.contains(of.apply(s)));
        String was = reading;
        reading = Arrays.deepToString(BILLS);
        JsonPrimitive p = sum(stock, name);
        reading = was;
        return p;
    }

    // ---- lines ----

    /** The detail lines of the bill kinds, each joined with its bill and records, as the request keeps them. */
    private List<JsonObject> lines(String kinds, JsonObject request) {
        boolean stock = kinds.equals(STOCK);
        int types = ticketTypes(request);
        List<JsonObject> out = new ArrayList<>();
        for (Object[] bill : BILLS) {
            String resource = (String) bill[0];
            int sign = stock ? (Integer) bill[3] : types != 0 ? 1 : (Integer) bill[2];
            boolean transfer = (stock || kinds.endsWith("transfer")) && resource.endsWith("transfer");
            if (!(stock ? sign != 0 || transfer || resource.equals(HELD) && !billLines : (" " + kinds + " ").contains(" " + resource + " "))
                    || (types != 0 && ((Integer) bill[1] & types) == 0)) {
                continue;
            }
            for (JsonObject b : records.getOrDefault(resource, new ArrayList<>())) {
                for (Map.Entry<String, JsonElement> details : b.entrySet()) {
                    if (!details.getKey().toLowerCase().endsWith("details") || !details.getValue().isJsonArray() || (listed != null && !listed.contains(b))) {
                        continue;
                    }
                    for (JsonElement d : details.getValue().getAsJsonArray()) {
                        if (!d.isJsonObject()) {
                            continue;
                        }
                        String side = text(d.getAsJsonObject(), "transferType");   // a shop transfer's line: 1 as sent (out only), 2 as received (in only)
                        if (transfer) {
                            if (!side.equals("2")) {
                                out.add(line(resource, b, d.getAsJsonObject(), -1, stock ? text(b, "outWarehouseId") : null));
                            }
                            if (!side.equals("1")) {
                                out.add(line(resource, b, d.getAsJsonObject(), 1, stock ? text(b, "inWarehouseId") : null));
                            }
                        } else {
                            out.add(line(resource, b, d.getAsJsonObject(), sign, stock ? text(b, "warehouseId") : null));
                        }
                    }
                }
            }
        }
        Set<String> held = new HashSet<>();   // the id fields some line holds: a line lacking one the request asks by is left out
        out.forEach(l -> l.keySet().stream().filter(k -> number(text(l, k)).signum() != 0).forEach(k -> held.add(k.toLowerCase())));
        out.removeIf(l -> listed == null && !kept(l, request, held));   // the listed bills are the list's own filter's
        return out;
    }

    private JsonObject line(String resource, JsonObject bill, JsonObject detail, int sign, String warehouseId) {
        JsonObject l = new JsonObject();
        // Stock is kept per goods, colour, size and warehouse: of the bill only its warehouse counts,
        // of its line only STOCK_LINE.
        for (JsonObject from : warehouseId != null && !billLines ? new JsonObject[]{detail} : new JsonObject[]{bill, detail}) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("id")   // a record's id names no field of a row
                        && (warehouseId == null || billLines || STOCK_LINE.contains(" " + e.getKey() + " "))) {
                    l.add(e.getKey(), e.getValue());
                }
            }
        }
        if (warehouseId != null) {
            l.addProperty("warehouseId", warehouseId);
        }
        for (Map.Entry<String, JsonElement> e : bill.entrySet()) {
            String date = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (!l.has("date") && e.getKey().matches("(?i).*(date|time)") && date.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
                l.addProperty("date", date.substring(0, 10));
            }
        }
        if (!l.has("date")) {
            l.addProperty("date", days.computeIfAbsent(bill, b -> LocalDate.now().toString()));
        }
        if (billLines) {   // a stock line listed as its bill's line: of its bill's ticket type, typeDescription its name
            l.addProperty("ticketType", (Integer) Arrays.stream(BILLS).filter(b -> b[0].equals(resource)).findFirst().get()[4]);
            JsonObject type = BackendStandIn.codeEntry(stocks.settings(), "tickettype", l.get("ticketType"));
            if (type != null && isEmpty(l.get("typeDescription"))) {
                l.add("typeDescription", type.get("name"));
            }
        }
        for (String k : warehouseId == null || billLines ? new String[]{"completedTime", "completedDate"} : new String[0]) {
            if (!l.has(k)) {
                l.add(k, l.get("date"));   // a bill line's completed day: its bill's date
            }
        }
        for (int pass = 0; pass < 2; pass++) {
            for (String key : new ArrayList<>(l.keySet())) {
                join(l, key);
            }
        }
        baseNames(l);
        if (isEmpty(l.get("superviseName")) && l.has("transactorName")) {
            l.add("superviseName", l.get("transactorName"));   // 导购: the bill's transactor (the app's 导购 filter sends transactorIds)
        }
        for (JsonObject shop : warehouseId == null ? records.getOrDefault("customerwarehouse", new ArrayList<>()) : new ArrayList<JsonObject>()) {
            if (isEmpty(l.get("shopId")) && same(text(shop, "warehouseId"), text(l, "warehouseId"))) {
                // The line's shop: the direct-run customer its warehouse is bound to (绑定直营店仓库).
                JsonObject customer = new JsonObject();
                customer.add("customerId", shop.get("customerId"));
                join(customer, "customerId");
                l.add("shopId", shop.get("customerId"));
                l.addProperty("shopName", text(customer, "customerName"));
            }
        }
        if (warehouseId == null && !textIgnoringCase(l, resource + "Id").isEmpty()) {
            l.addProperty("ticketId", textIgnoringCase(l, resource + "Id"));   // the bill's own id (buyStorageId ...)
        }
        l.addProperty(" resource", resource);
        l.addProperty(" sign", sign);
        l.addProperty(" bill", System.identityHashCode(bill));
        l.addProperty(" ticket", text(bill, "id"));
        return l;
    }

    /**
     * Takes the fields of the stored record that the line's xxxId names, where the line has none;
     * of an id with a side (outShopId, inWarehouseId) naming no resource, only the name of the
     * record its last word names (a shop being a direct-run customer).
     */
    private void join(JsonObject line, String key) {
        String id = text(line, key);
        if (!key.endsWith("Id") || key.length() < 3 || id.isEmpty() || id.equals("0")) {
            return;
        }
        String prefix = key.substring(0, key.length() - 2);
        String resource = prefix.equals("transactor") ? "user" : prefix.toLowerCase();
        String kind = prefix.replaceAll("^[a-z]+(?=[A-Z])", "").toLowerCase().replace("shop", "customer");
        for (JsonObject r : records.containsKey(resource) || kind.equals(resource) ? new ArrayList<JsonObject>() : records.getOrDefault(kind, new ArrayList<>())) {
            if (same(text(r, kind + "Id"), id) && isEmpty(line.get(prefix + "Name")) && r.has(kind + "Name")) {
                line.add(prefix + "Name", r.get(kind + "Name"));   // outShopId: only the name of the record its last word names (a shop: a customer)
            }
        }
        for (JsonObject r : records.getOrDefault(resource, new ArrayList<>())) {
            if (!(same(text(r, "id"), id) || same(text(r, resource + "Id"), id) || same(text(r, prefix + "Id"), id))) {
                continue;
            }
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (e.getValue().isJsonPrimitive() && isEmpty(line.get(e.getKey())) && !e.getKey().equals("id")) {
                    line.add(e.getKey(), e.getValue());
                }
            }
            for (String name : new String[]{resource + "Name", "realName", "name"}) {
                if (!line.has(prefix + "Name") && r.has(name) && r.get(name).isJsonPrimitive()) {
                    line.add(prefix + "Name", r.get(name));
                }
            }
            return;
        }
    }

    /** The entry of backend.json's lists, at any depth, whose own id (its first *Id field) is this key and holds the id, or null. */
    private static JsonObject listedEntry(JsonElement list, String key, String id) {
        List<JsonElement> inner = new ArrayList<>();
        if (list.isJsonObject()) {
            list.getAsJsonObject().entrySet().forEach(e -> inner.add(e.getValue()));   // the lists of backend.json, or of an entry
        }
        for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (o.keySet().stream().filter(k -> k.matches(".+I[dD]")).findFirst().orElse("").equals(key) && text(o, key).equals(id)) {
                return o;
            }
            inner.add(o);
        }
        for (JsonElement e : inner) {
            JsonObject found = e.isJsonArray() || e.isJsonObject() ? listedEntry(e, key, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The names the line takes from backend.json's lists where it has none: of an xxxId naming an
     * entry of a tree there, xxxName and its parent's as parentXxxName (categoryName,
     * parentCategoryName); of an xxxId naming an entry of a list at any depth, its xxxName
     * (sizeName: the size in its group); of a code, xxxName from the entry of its list (seasonName
     * from season).
     */
    private void baseNames(JsonObject l) {
        for (String key : new ArrayList<>(l.keySet())) {
            String stem = key.replaceAll("Id$", "");
            JsonArray path = key.matches(".+Id") ? stocks.tree(stem + "s", Arrays.asList(l)) : null;
            for (int up = 0; path != null && path.get(path.size() - 1).getAsJsonObject().has("parentId") && up < Math.min(2, path.size()); up++) {
                String name = (up == 0 ? stem : "parent" + Character.toUpperCase(stem.charAt(0)) + stem.substring(1)) + "Name";
                JsonElement named = path.get(path.size() - 1 - up).getAsJsonObject().get(stem + "Name");
                if (isEmpty(l.get(name)) && named != null) {
                    l.add(name, named);
                }
            }
            JsonObject listed = key.matches(".+Id") && isEmpty(l.get(stem + "Name")) ? listedEntry(stocks.settings(), key, text(l, key)) : null;
            if (listed != null && listed.has(stem + "Name")) {
                l.add(stem + "Name", listed.get(stem + "Name"));   // sizeName from sizeId: the size in its group of backend.json's sizes
            }
            JsonObject entry = BackendStandIn.codeEntry(stocks.settings(), key, l.get(key));
            if (entry != null && isEmpty(l.get(key + "Name"))) {
                l.add(key + "Name", entry.get("name"));
            }
            JsonObject type = key.matches(".+Type") ? BackendStandIn.codeEntry(stocks.settings(), key.toLowerCase(), l.get(key)) : null;
            if (type != null && isEmpty(l.get("typeDescription"))) {
                l.add("typeDescription", type.get("description"));   // buyType 1: buytypes' 订货
            }
        }
    }

    /** The day the request's period starts (its first date range's or begin/start date), "" if it asks none. */
    private static String start(JsonObject request) {
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            List<JsonElement> v = values(e.getValue());
            if (!v.isEmpty() && !day(v.get(0)).isEmpty() && (e.getValue().isJsonArray() && e.getKey().matches("(?i).*(dates|times)") || e.getKey().matches("(?i)(begin|start)(date|time)"))) {
                return day(v.get(0));
            }
        }
        return "";
    }

    /** The request without its period. */
    private static JsonObject unperiod(JsonObject request) {
        JsonObject o = request.deepCopy();
        request.keySet().stream().filter(k -> k.matches("(?i).*(dates|times)|(begin|start|end)(date|time)")).forEach(o::remove);
        return o;
    }

    /** Whether the model (or one it holds, at any of three depths) declares the field. */
    private boolean holds(Type t, String field, int depth) {
        Map<String, Type> fields = fieldsOf.apply(raw(isList(t) ? element(t) : t));
        return depth < 3 && (fields.containsKey(field) || fields.values().stream().anyMatch(f -> holds(f, field, depth + 1)));
    }

    private static int ticketTypes(JsonObject request) {
        int types = 0;
        for (String key : new String[]{"ticketType", "ticketTypes"}) {
            for (JsonElement v : values(request.get(key))) {
                types |= number(v.getAsString()).intValue();
            }
        }
        return types;
    }

    /** Whether the line passes the request's id fields (a line lacking one that other lines hold fails), keyword and date ranges. */
    private static boolean kept(JsonObject line, JsonObject request, Set<String> held) {
        String date = text(line, "date");
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            String key = e.getKey();
            List<JsonElement> values = values(e.getValue());
            if (values.isEmpty() || key.equalsIgnoreCase("sessionId")) {
                continue;
            }
            String field = key.replaceAll("(?i)(id)s$", "$1");
            if (key.matches("(?i).+ids?") && !key.startsWith("ticketType")) {
                String have = textIgnoringCase(line, field);
                Set<String> wanted = new HashSet<>();
                for (JsonElement v : values) {
                    if (number(v.getAsString()).signum() > 0) {
                        wanted.add(v.getAsString());
                    }
                }
                if ((number(have).signum() != 0 || held.contains(field.toLowerCase())) && !wanted.isEmpty() && wanted.stream().noneMatch(w -> same(w, have))) {
                    return false;
                }
            } else if (key.equals("keyword") && !values.get(0).getAsString().trim().isEmpty()) {
                String word = values.get(0).getAsString().trim().toLowerCase();
                boolean found = false;
                for (Map.Entry<String, JsonElement> f : line.entrySet()) {
                    found |= f.getValue().isJsonPrimitive() && f.getValue().getAsString().toLowerCase().contains(word);
                }
                if (!found) {
                    return false;
                }
            } else if (key.matches("(?i).*(dates|times)") && e.getValue().isJsonArray()) {
                String from = day(values.get(0));
                String to = day(values.get(values.size() - 1));
                if ((!from.isEmpty() && date.compareTo(from) < 0) || (!to.isEmpty() && date.compareTo(to) > 0)) {
                    return false;
                }
            } else if (key.matches("(?i)(begin|start)(date|time)") && !day(values.get(0)).isEmpty() && date.compareTo(day(values.get(0))) < 0) {
                return false;
            } else if (key.matches("(?i)end(date|time)") && !day(values.get(0)).isEmpty() && date.compareTo(day(values.get(0))) > 0) {
                return false;
            }
        }
        return true;
    }

    // ---- rows ----

    /** The key fields of the model that the lines hold: all of them, or those whose name starts with the stem. */
    private List<String> keys(List<JsonObject> lines, Class<?> model, String stem) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Type> f : fieldsOf.apply(model).entrySet()) {
            String name = f.getKey();
            boolean held = lines.stream().anyMatch(l -> l.has(name));
            if (held && !isList(f.getValue()) && fieldsOf.apply(raw(f.getValue())).isEmpty()
                    && !name.matches(MEASURE) && !name.matches(CARRIED) && name.toLowerCase().startsWith(stem.toLowerCase())) {
                keys.add(name);
            }
        }
        return keys;
    }

    /** The lines grouped by the keys, one row of the model per group. */
    private JsonArray rows(List<JsonObject> lines, Class<?> model, List<String> keys, int depth) {
        JsonArray rows = new JsonArray();
        if (fieldsOf.apply(model).isEmpty()) {
            Set<String> seen = new HashSet<>();
            for (JsonObject l : lines) {
                for (String k : keys) {
                    if (seen.add(text(l, k))) {
                        rows.add(l.get(k));
                    }
                }
            }
            return rows;
        }
        if (keys.isEmpty()) {
            return rows;
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            StringBuilder g = new StringBuilder();
            for (String k : keys) {
                String v = text(l, k);   // a time stamp (a bill's createTime) groups by its day
                g.append(k.matches("(?i).*time") && v.matches("\\d{4}-\\d\\d-\\d\\d.*") ? v.substring(0, 10) : v).append('\u0001');
            }
            groups.computeIfAbsent(g.toString(), x -> new ArrayList<>()).add(l);
        }
        for (List<JsonObject> group : groups.values()) {
            if (ordered().isEmpty() || group.stream().anyMatch(l -> text(l, " resource").equals(ordered()))) {
                JsonObject row = object(group, model, depth);   // a path reading orders lists the orders
                if (fieldsOf.apply(model).containsKey("totalName") && !row.has("totalName")) {
                    String name = text(group.get(0), keys.get(0).replaceAll("Id$", "Name"));
                    row.addProperty("totalName", name.isEmpty() ? text(group.get(0), keys.get(0)) : name);   // a totals row: its group's name
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** One object of the model from the lines: their key fields, sums, and lists and objects made alike. */
    private JsonObject object(List<JsonObject> lines, Class<?> model, int depth) {
        JsonObject o = new JsonObject();
        Map<String, Type> fields = fieldsOf.apply(model);
        long lists = fields.values().stream().filter(ReportStandIn::isList).count();
        for (Map.Entry<String, Type> f : fields.entrySet()) {
            String name = f.getKey();
            Type type = f.getValue();
            if (isList(type)) {
                Class<?> e = raw(element(type));
                String stem = name.replaceAll("(Quantities|Quantityies|Totals|Total|s)$", "");
                if (name.matches("(?i).*dates") && fieldsOf.apply(e).isEmpty()) {
                    o.add(name, period(lines, name));
                    continue;
                }
                if (totals && depth == 0 && fieldsOf.apply(e).containsKey("sizeGroupId") && fieldsOf.apply(e).containsKey("sizes")) {
                    o.add(name, sizeGroups(lines, e));
                    continue;
                }
                if (name.matches("(first|last)Category.*") && (fieldsOf.apply(e).containsKey("categoryName") || fieldsOf.apply(e).containsKey("commodity"))) {
                    o.add(name, depth < 4 ? categories(lines, e, name.startsWith("first"), depth + 1) : new JsonArray());
                    continue;
                }
                if (stocks.tree(name, lines) != null) {
                    o.add(name, stocks.tree(name, lines));
                    continue;
                }
                List<String> keys = fieldsOf.apply(e).isEmpty() ? primitiveKeys(lines, stem) : keys(lines, e, stem);
                if (keys.contains(stem + "Name")) {
                    keys.retainAll(Arrays.asList(stem + "Name"));   // styleQuantities: by its name (styleName), not by the stem's other fields (styleNumber)
                }
                boolean described = !fieldsOf.apply(e).containsKey(stem) && fieldsOf.apply(e).containsKey("description") && (lines.stream().anyMatch(l -> l.has(stem))
                        || stem.matches("[a-z]+([A-Z][a-z]+)+") && !fieldsOf.apply(e).containsKey(stem + "Name") && !compound(lines, stem).isEmpty());   // yearSeason of a model without it
                if (keys.isEmpty() && (stem.matches("[a-z]+([A-Z][a-z]+)+") && fieldsOf.apply(e).containsKey(stem) || described)) {
                    o.add(name, depth < 4 ? rows(compound(lines, stem), e, Arrays.asList(stem), depth + 1) : new JsonArray());
                    continue;   // yearSeasonQuantities: by the lines' years and season; seasonQuantities of rows named by description: by season
                }
                if (keys.isEmpty() && lists == 1) {
                    keys = keys(lines, e, "");
                    if (totals) {
                        keys.remove("ticketType");   // a totals' line's ticket type keys only a list its name names
                    }
                }
                if (keys.isEmpty() && lines.stream().anyMatch(l -> l.has(stem + "Id"))) {
                    keys = Arrays.asList(stem + "Id");   // grouped by the id the lines hold, where they hold no name
                }
                o.add(name, depth < 4 ? rows(lines, e, keys, depth + 1) : new JsonArray());
            } else if (!fieldsOf.apply(raw(type)).isEmpty()) {
                if (depth < 4 && !lines.isEmpty()) {
                    o.add(name, object(lines, raw(type), depth + 1));
                }
            } else if (name.equals("firstSupplyTime") && !lines.isEmpty()) {
                o.addProperty(name, firstStored(lines));
            } else if (name.matches("first(Time|Quantity)") && !lines.isEmpty() && !lines.get(0).has(name) && !firstSent(lines).isEmpty()) {
                List<JsonObject> first = firstSent(lines);   // 首单: the row's first bill that sent goods, its day and pieces
                o.add(name, name.endsWith("Time") ? new JsonPrimitive("/Date(" + LocalDate.parse(text(first.get(0), "date"))
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/") : sum(first, "quantity"));
            } else if (name.matches("(?i).*profit(amount|loss)?") && (type == double.class || type == int.class) && !lines.isEmpty() && !lines.get(0).has(name)) {
                JsonPrimitive profit = sum(lines, name.replaceAll("(Amount|Loss)$", ""));   // profit: the amount less its cost (profitAmount: of all sales)
                o.add(name, type == int.class ? figure(number(profit.getAsString()).setScale(0, RoundingMode.HALF_UP)) : profit);
            } else if (name.equals("costPrice") && !lines.isEmpty() && fields.keySet().stream().anyMatch(k -> k.matches("(?i).*(cost\\w*amount|profit)"))) {
                o.add(name, costPrice(lines));
            } else if (name.matches(".+Count") && fields.keySet().stream().noneMatch(k -> k.matches("(?i).*quantity"))) {
                o.add(name, pieces(lines, name));
            } else if (name.matches(MEASURE)) {
                o.add(name, measure(lines, fields.keySet(), name));
            } else if (name.matches(".+(Price|Rebate)") && !lines.isEmpty() && (!lines.get(0).has(name) || named(name.replaceAll("(Price|Rebate)$", "")))
                    && fields.containsKey(name.replaceAll("(Price|Rebate)$", "Amount")) && fields.containsKey(name.replaceAll("(Price|Rebate)$", "Quantity"))) {
                BigDecimal q = number(measure(lines, fields.keySet(), name.replaceAll("(Price|Rebate)$", "Quantity")).getAsString());
                BigDecimal a = number(measure(lines, fields.keySet(), name.replaceAll("(Price|Rebate)$", "Amount")).getAsString());
                BigDecimal price = q.signum() == 0 ? BigDecimal.ZERO : a.divide(q, 2, RoundingMode.HALF_UP);
                BigDecimal tag = number(text(lines.get(0), "tagPrice"));
                o.add(name, figure(name.endsWith("Price") ? price : tag.signum() == 0 ? BigDecimal.ZERO : price.divide(tag, 2, RoundingMode.HALF_UP)));   // supplyPrice: supplyAmount / supplyQuantity; comRebate: that price over the tag price, as a line's rebate
            } else if (name.matches("(out|in)[A-Z]\\w*Price") && !lines.isEmpty() && !lines.get(0).has(name)
                    && lines.get(0).has(unsided(name))) {
                o.add(name, lines.get(0).get(unsided(name)));   // a side's price (outTagPrice): the goods' own (tagPrice), as either side moves them
            } else if (name.matches("commodityPrice|ticketPrice|conTicketRate") && !lines.isEmpty() && !lines.get(0).has(name)) {
                BigDecimal per = number(sum(lines, name.startsWith("commodity") ? "quantity" : "count").getAsString());
                BigDecimal of = number(sum(lines, name.endsWith("Price") ? "amount" : "quantity").getAsString());
                o.add(name, figure(per.signum() == 0 ? BigDecimal.ZERO : of.divide(per, 2, RoundingMode.HALF_UP)));   // 物单价 amount a piece, 客单价 a bill, 连带率 pieces a bill
            } else if (!lines.isEmpty() && lines.get(0).has(name) && (name.matches(CARRIED)
                    || lines.stream().allMatch(l -> text(l, name).equals(text(lines.get(0), name))))) {
                JsonObject coded = type == String.class ? BackendStandIn.codeEntry(stocks.settings(), name.toLowerCase(), lines.get(0).get(name)) : null;
                o.add(name, coded != null && coded.has("name") ? coded.get("name") : lines.get(0).get(name));   // a code the model holds as text: its name (season 1: 春季)
            }
        }
        for (String f : lists == 1 && fields.containsKey("count") ? fields.keySet() : new HashSet<String>()) {
            if (o.get(f) instanceof JsonArray) {
                o.addProperty("count", o.getAsJsonArray(f).size());   // a page of rows and its count: the rows'
            }
        }
        return o;
    }

    /**
     * Copies of the lines named by a stem of several words (yearSeason) as the name of each word's
     * field they hold (its name, else its code: years 2026, seasonName 春季) joined: 2026春季, as
     * that field and, where they have none, their description; lines lacking one are left out.
     */
    private static List<JsonObject> compound(List<JsonObject> lines, String stem) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines) {
            StringBuilder joined = new StringBuilder();
            for (String word : stem.split("(?=[A-Z])")) {
                String w = Character.toLowerCase(word.charAt(0)) + word.substring(1);
                String v = Arrays.asList(w + "Name", w + "sName", w, w + "s").stream().map(k -> text(l, k))
                        .filter(t -> !t.isEmpty() && !t.equals("0")).findFirst().orElse("");
                joined.append(v.isEmpty() ? "\u0000" : v);
            }
            if (joined.indexOf("\u0000") < 0) {
                JsonObject named = l.deepCopy();
                named.addProperty(stem, joined.toString());
                if (isEmpty(named.get("description"))) {
                    named.addProperty("description", joined.toString());
                }
                out.add(named);
            }
        }
        return out;
    }

    /** The field a side's one names (outTagPrice: tagPrice). */
    private static String unsided(String name) {
        String rest = name.replaceFirst("^(out|in)", "");
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /**
     * A count of a model with no quantity field (a shop statement's saleCount, recedeCount): the
     * pieces of the lines, those returned (recede...) or those sold.
     */
    private static JsonPrimitive pieces(List<JsonObject> lines, String name) {
        boolean back = name.matches("(?i)(recede|return|refund).*");
        BigDecimal n = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            BigDecimal q = number(text(l, "quantity")).multiply(BigDecimal.valueOf(l.get(" sign").getAsInt()));
            n = (q.signum() < 0) == back ? n.add(q.abs()) : n;
        }
        return figure(n);
    }

    /** A measure of a row: the stock for a stock… one, else the sum over the row's lines. */
    private JsonPrimitive measure(List<JsonObject> lines, Set<String> fields, String name) {
        String weeks = name.replaceAll("^(supply|week|twoWeek|threeWeek|fourWeek)(Quantity|Amount)$", "$1");
        if (fields.contains("supplyQuantity") && !weeks.equals(name)) {
            // 补货: the bills that sent goods after the row's first (首单); weekQuantity ... fourWeekQuantity those within 1 ... 4 weeks of its day
            List<JsonObject> first = firstSent(lines);
            int days = 7 * Arrays.asList("week", "twoWeek", "threeWeek", "fourWeek").indexOf(weeks) + 7;
            List<JsonObject> supplied = new ArrayList<>(lines);
            supplied.removeIf(l -> l.get(" sign").getAsInt() <= 0 || text(l, " resource").contains("recede") || first.isEmpty() || text(l, " bill").equals(text(first.get(0), " bill"))
                    || days > 0 && LocalDate.parse(text(l, "date")).isAfter(LocalDate.parse(text(first.get(0), "date")).plusDays(days)));
            return sum(supplied, name.substring(weeks.length()));
        }
        if (name.equals("styleQuantity")) {   // 款数: the number of distinct goods of the lines
            return figure(BigDecimal.valueOf(lines.stream().map(l -> number(text(l, "commodityId")).toString()).distinct().count()));
        }
        return name.toLowerCase().startsWith(STOCK) && !reading.startsWith("[") ? stock(lines, fields, name) : sum(lines, name);
    }

    /** The lines of the first (earliest day) of the bills of the lines that sent goods (a delivery, not a return); none if none. */
    private static List<JsonObject> firstSent(List<JsonObject> lines) {
        List<JsonObject> sent = new ArrayList<>(lines);
        sent.removeIf(l -> l.get(" sign").getAsInt() <= 0 || text(l, " resource").contains("recede"));
        String bill = sent.stream().min(Comparator.comparing(l -> text(l, "date"))).map(l -> text(l, " bill")).orElse("");
        sent.removeIf(l -> !text(l, " bill").equals(bill));
        return sent;
    }

    /** The first day a purchase storage bill put in goods of the lines, as the server writes a date; its empty date if none. */
    private String firstStored(List<JsonObject> rowLines) {
        Set<String> goods = new HashSet<>();
        rowLines.forEach(l -> goods.add(text(l, "commodityId")));
        return lines("buystorage", new JsonObject()).stream().filter(l -> goods.contains(text(l, "commodityId")))
                .map(l -> text(l, "date")).min(Comparator.naturalOrder())
                .map(d -> "/Date(" + LocalDate.parse(d).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/")
                .orElse(StockStandIn.NO_TIME);
    }

    /**
     * The lines grouped by the first (top) or last (own) category of their categoryId's path in
     * backend.json's category tree, one row of the model per category with its categoryId and
     * categoryName; lines of no category are left out.
     */
    private JsonArray categories(List<JsonObject> lines, Class<?> model, boolean first, int depth) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        Map<String, JsonObject> named = new HashMap<>();
        for (JsonObject l : lines) {
            JsonArray path = stocks.path("categoryId", text(l, "categoryId"));
            if (path.size() > 0) {
                JsonObject c = path.get(first ? 0 : path.size() - 1).getAsJsonObject();
                named.put(text(c, "categoryId"), c);
                groups.computeIfAbsent(text(c, "categoryId"), k -> new ArrayList<>()).add(l);
            }
        }
        JsonArray rows = new JsonArray();
        groups.forEach((id, group) -> {
            JsonObject row = object(group, model, depth);
            row.add("categoryId", named.get(id).get("categoryId"));
            row.add("categoryName", named.get(id).get("categoryName"));
            if (row.get("commodity") instanceof JsonObject) {
                JsonArray path = stocks.path("categoryId", id);   // a row naming it by its goods' categories: its category with the one above it (a top one alone)
                while (path.size() > 2) {
                    path.remove(0);
                }
                row.getAsJsonObject("commodity").add("categories", path);
            }
            rows.add(row);
        });
        return rows;
    }

    /**
     * A totals object's size groups: each of backend.json's size groups (with no lines too, zero),
     * those the lines hold first, then one of the lines of sizes in none; each group is made of
     * the lines of its sizes, with its sizeGroupId.
     */
    private JsonArray sizeGroups(List<JsonObject> lines, Class<?> model) {
        JsonArray held = new JsonArray();
        JsonArray empty = new JsonArray();
        List<JsonObject> rest = new ArrayList<>(lines);
        for (Map.Entry<String, Set<String>> g : stocks.sizeGroups().entrySet()) {
            List<JsonObject> in = new ArrayList<>(lines);
            in.removeIf(l -> !g.getValue().contains(number(text(l, "sizeId")).toString()));
            rest.removeAll(in);
            JsonObject group = object(in, model, 1);
            group.addProperty("sizeGroupId", g.getKey());
            (in.isEmpty() ? empty : held).add(group);
        }
        if (!rest.isEmpty()) {
            held.add(object(rest, model, 1));
        }
        held.addAll(empty);
        return held;
    }

    /**
     * The period a totals object covers (its dates list): the range the request asked, else the
     * first and last day of the lines, else today.
     */
    private JsonArray period(List<JsonObject> lines, String name) {
        for (Map.Entry<String, JsonElement> e : asked.entrySet()) {
            if ((e.getKey().equals(name) || e.getKey().matches("(?i).*(dates|times)")) && values(e.getValue()).size() > 1) {
                return e.getValue().getAsJsonArray();
            }
        }
        List<String> days = new ArrayList<>();
        lines.forEach(l -> days.add(text(l, "date")));
        days.sort(null);
        JsonArray period = new JsonArray();
        period.add(days.isEmpty() ? LocalDate.now().toString() : days.get(0));
        period.add(days.isEmpty() ? LocalDate.now().toString() : days.get(days.size() - 1));
        return period;
    }

    private static List<String> primitiveKeys(List<JsonObject> lines, String stem) {
        List<String> keys = new ArrayList<>();
        for (String k : new String[]{stem, stem + "Name"}) {
            if (lines.stream().anyMatch(l -> l.has(k)) && keys.isEmpty()) {
                keys.add(k);
            }
        }
        return keys;
    }

    /**
     * A measure over the lines: quantity, quantity x price (Amount) or x tagPrice (TagAmount), or the
     * number of bills (Count); in a stock answer (实时库存 and 进销存 alike),
     * a transfer's line not yet received is no stock (plain, total ... measures) of its
     * in-warehouse, only in transit there. Its prefix picks the lines: none, net, total, all, real or stock: all,
     * signed; in / out: those that put in / took out; else those of the bill kinds it names.
     */
    private JsonPrimitive sum(List<JsonObject> lines, String name) {
        String n = name.toLowerCase();
        String suffix = n.replaceAll(".*?(tagamount|amount|quantityies|quantity|count|profit)$", "$1");
        String prefix = n.substring(0, n.length() - suffix.length());
        if (suffix.equals("profit") && prefix.endsWith("avg")) {   // deliveryAvgProfit: the profit a piece
            String of = prefix.substring(0, prefix.length() - 3);
            BigDecimal q = number(sum(lines, of + "quantity").getAsString());
            return figure(q.signum() == 0 ? BigDecimal.ZERO : number(sum(lines, of + "profit").getAsString()).divide(q, 2, RoundingMode.HALF_UP));
        }
        // deliveryNetCostAmount: the lines of deliveryNetAmount at their goods' cost; stock (stockAmount) is valued at cost too
        boolean costed = suffix.equals("amount") && (prefix.endsWith("cost") || prefix.startsWith(STOCK));
        prefix = costed ? prefix.replaceAll("cost$", "") : prefix;
        String order = ordered();
        if (!order.isEmpty() && prefix.matches("(un|unt)?com")) {
            // Of a path reading orders: com is what the other bills (storage, delivery) did of them, untcom (下单未入) the
            // orders less that; uncom the rest too, but of a path reading cut tickets (裁床未入) what they hold less that, not below 0.
            boolean cut = prefix.equals("uncom") && reading.contains("cutticket");
            List<JsonObject> done = new ArrayList<>(lines);
            done.removeIf(l -> text(l, " resource").equals(order) || text(l, " resource").equals("cutticket"));
            reading = reading.replaceFirst(order + " ", "");
            BigDecimal d = number(sum(done, suffix).getAsString());
            reading = order + " " + reading;
            BigDecimal all = number(sum(lines, cut ? "cut" + suffix : suffix).getAsString());
            return figure(prefix.equals("com") ? d : cut ? all.subtract(d).max(BigDecimal.ZERO) : all.subtract(d));
        }
        String net = prefix.replaceAll("net$", "");
        boolean all = prefix.matches("|total|all|sum|real|stock|net|init") || prefix.equals("final") && suffix.startsWith("quantit")   // finalQuantity: the stock at the period's end
                || (prefix.endsWith("net") && reading.contains(net));
        // storageNet: the purchase bills, deliveryNet: the sales bills, where a path reads both; of them the kind named and its returns (no retail)
        String family = net.isEmpty() ? reading : Arrays.asList(PURCHASE, SALES).stream().filter(f -> f.contains(net)).findFirst()
                .map(f -> String.join(" ", Arrays.stream(f.split(" ")).filter(k -> k.contains(net) || k.contains("recede")).toArray(String[]::new))).orElse(reading);
        BigDecimal total = BigDecimal.ZERO;
        Set<String> bills = new HashSet<>();
        for (JsonObject l : lines) {
            int sign = l.get(" sign").getAsInt();
            String resource = text(l, " resource");
            if (l.has(" before") != prefix.equals("init") && !prefix.equals("final")) {
                continue;   // a line dated before the period: only 期初 (and 期末, the stock at the period's end)
            }
            if (l.has(" transit") && reading.startsWith("[") && all) {
                continue;   // a transfer not yet received: no stock of its in-warehouse, only in transit there
            }
            if (sign == 0 && resource.equals(HELD)) {   // a sales order in a stock answer: only off realQuantity
                if (!prefix.equals("real")) {
                    continue;
                }
                sign = -1;
            }
            boolean in = (all && (order.isEmpty() || resource.equals(order)) && family.contains(resource))   // of a path reading orders, the orders
                    || (prefix.equals("in") && sign > 0) || (prefix.equals("out") && sign < 0)
                    || (!prefix.isEmpty() && resource.contains(kind(prefix))) || StockStandIn.moved(prefix, l);
            if (!in) {
                continue;
            }
            if (suffix.equals("count")) {
                bills.add(text(l, " bill"));
                continue;
            }
            if (suffix.equals("profit") && !(" " + SALES + " ").contains(" " + resource + " ")) {
                continue;   // profit is made by sales only
            }
            BigDecimal q = number(text(l, "quantity"));
            BigDecimal paid = l.has("price") ? q.multiply(number(text(l, "price"))) : number(text(l, "amount"));
            BigDecimal atCost = costed || suffix.equals("profit") ? q.multiply(cost(text(l, "commodityId"))) : BigDecimal.ZERO;
            BigDecimal v = suffix.equals("tagamount") ? q.multiply(number(text(l, "tagPrice")))
                    : suffix.equals("profit") ? paid.subtract(atCost) : suffix.equals("amount") ? (costed ? atCost : paid) : q;
            total = total.add(all ? v.multiply(BigDecimal.valueOf(sign)) : v);
        }
        return figure(suffix.equals("count") ? BigDecimal.valueOf(bills.size()) : total);
    }

    /** The bill kind a measure's prefix names: a shop's (shopQuantity, 门店零售) the retail bills, else the kinds holding it (storage). */
    private static String kind(String prefix) {
        return prefix.equals("shop") ? "retailticket" : prefix;
    }

    /** Whether a prefix names a bill kind the path reads (storagePrice, retailPrice: an average over those bills). */
    private boolean named(String prefix) {
        String p = kind(prefix.toLowerCase());
        return !p.isEmpty() && Arrays.stream(reading.split("[ ,\\[\\]]+")).anyMatch(k -> k.contains(p));
    }

    /** The goods' cost: what its purchase storage bills paid a piece, on average (0 with none). */
    private BigDecimal cost(String commodityId) {
        return costs.computeIfAbsent(number(commodityId).toString(), id -> {
            BigDecimal q = BigDecimal.ZERO;
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonObject l : lines("buystorage", new JsonObject())) {
                if (same(text(l, "commodityId"), id)) {
                    q = q.add(number(text(l, "quantity")));
                    paid = paid.add(l.has("price") ? number(text(l, "quantity")).multiply(number(text(l, "price"))) : number(text(l, "amount")));
                }
            }
            return q.signum() == 0 ? BigDecimal.ZERO : paid.divide(q, 4, RoundingMode.HALF_UP);
        });
    }

    /** The cost a piece of the lines' goods (costPrice): their cost over their quantity. */
    private JsonPrimitive costPrice(List<JsonObject> lines) {
        BigDecimal q = BigDecimal.ZERO;
        BigDecimal atCost = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            q = q.add(number(text(l, "quantity")).abs());
            atCost = atCost.add(number(text(l, "quantity")).abs().multiply(cost(text(l, "commodityId"))));
        }
        return figure(q.signum() == 0 ? BigDecimal.ZERO : atCost.divide(q, 2, RoundingMode.HALF_UP));
    }

    private static JsonPrimitive figure(BigDecimal n) {
        BigDecimal result = n.stripTrailingZeros();
        return new JsonPrimitive(result.scale() < 0 ? result.setScale(0) : result);
    }

    /** The order kind a path reads first (buyticket, saleticket: no stock moved), which its other kinds fulfil; "" if none. */
    private String ordered() {
        String[] kinds = reading.split(" ");
        return kinds.length > 1 && Arrays.stream(BILLS).anyMatch(b -> b[0].equals(kinds[0]) && (Integer) b[1] == 0 && (Integer) b[3] == 0) ? kinds[0] : "";
    }

    // ---- helpers ----

    private static JsonArray page(JsonArray rows, JsonObject request) {
        int size = number(text(request, "pageSize")).intValue();
        int index = Math.max(1, number(text(request, "pageIndex")).intValue());
        JsonArray page = new JsonArray();
        for (int i = size > 0 ? (index - 1) * size : 0; i < rows.size() && (size <= 0 || i < index * size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static List<JsonElement> values(JsonElement v) {
        List<JsonElement> out = new ArrayList<>();
        if (v != null && v.isJsonArray()) {
            v.getAsJsonArray().forEach(e -> {
                if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    out.add(e);
                }
            });
        } else if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty()) {
            out.add(v);
        }
        return out;
    }

    /** Absent, empty or zero: a bill form's "none chosen" (years 0, brandId 0), which a joined record may fill. */
    private static boolean isEmpty(JsonElement v) {
        return v == null || !v.isJsonPrimitive() || v.getAsString().isEmpty() || (v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0);
    }

    private static String day(JsonElement v) {
        String s = v.getAsString().trim();
        return s.matches("\\d{4}-\\d\\d-\\d\\d.*") ? s.substring(0, 10) : "";
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    private static String textIgnoringCase(JsonObject o, String key) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(key) && !text(o, k).isEmpty()) {   // an empty spelling (retailticketId "") gives way to another
                return text(o, k);
            }
        }
        return "";
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean same(String a, String b) {
        return !a.isEmpty() && (a.equals(b) || number(a).signum() != 0 && number(a).compareTo(number(b)) == 0);
    }

    private static Class<?> raw(Type t) {
        Type r = t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t;
        return r instanceof Class ? (Class<?>) r : Object.class;
    }

    private static boolean isList(Type t) {
        return t instanceof GenericArrayType || raw(t).isArray() || Collection.class.isAssignableFrom(raw(t));
    }

    private static Type element(Type t) {
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        if (raw(t).isArray()) {
            return raw(t).getComponentType();
        }
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }
}
