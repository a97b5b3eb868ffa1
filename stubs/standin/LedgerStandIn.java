/*
 * Part of the stand-in backend (BackendStandIn), which hands it the statement, goods-chart, cart and
 * ordering paths before ReportStandIn. It is no real server's logic: it only adds up and lists what
 * the app stored in the stand-in and backend.json's base lists, by plain generic rules. Its answers
 * hold ids; BackendStandIn shapes them to the declared models and joins the records the ids name
 * (supplier, subject, transactor, brand, size ...).
 *
 * What it answers:
 * - Statements: customer/CollateBalance (a row per stored customer) and CollateBalanceTotal (the
 *   sums of those rows), fundreport/supplierbalances (a detail per stored supplier, and their
 *   total) and fundreport/fees (each fee ticket, and the sums per subject). A partner's bills count
 *   their quantity and amount (sales deliveries and purchase storage bills as sent, sales and
 *   purchase returns as returned), its receipts or payments the money they carry: their amount,
 *   else the sum of their money fields (cash, swingcard, transfer, alipay, wxpay, creditcard,
 *   otherAmount); a fee is its money alike. The balance (amount) is the bills less the returns less
 *   the money. The request's dates (a record's createTime by its day) and xxxId/xxxIds fields keep
 *   the records, as in ReportStandIn; an amount no stored record gives is 0; a customer's credit
 *   limit below 0 (none, as the credit line screen sets it) is 不限制. CollateBalanceTotal's
 *   balanceAmount (余额) is the rows' balances, its oweAmount (欠款) those above 0.
 * - Journals: fundreport/customerjournals and supplierjournals list the partner's bills and
 *   receipts or payments by time, each with its ticket type's name as the app reads it (a
 *   storage 采购进货, a receipt or payment 手动收款 / 手动付款) and the balance after it, and
 *   totals per name; a keyword keeps the bills with a goods holding it (no money record).
 *   fundreport/supplieraccounts2 and customeraccounts2 answer that journal as a plain HTML page:
 *   its bills' lines summed per goods, per bill and goods, or its rows per bill (isDetail "",
 *   "true", "false"), with quantities and amounts, then its totals per name and the balance.
 * - Shop statement: fundreport/Shopcheckaccounts is ReportStandIn's totals of the shops' bills
 *   (those of the shops asked, else of all the shops: no wholesale bill of a warehouse of none),
 *   its details the retail bills' net amount as taken at the counter (saleByManual), the money of
 *   the receipts of the shops (shopPayment) and recharges (none stored: 0).
 * - Customer statement rows carry the customer's type (its category's name) and area (province
 *   and city of its areaId's path in backend.json's areas), as the customer editor posts them.
 * - Goods chart: commodity/Get_ListTotals is ReportStandIn's totals, each row of each list given
 *   rate: its share of the list's quantity, in percent.
 * - Cart: cart/get_list is the stored cart lines (cart/add's details) as a tree supplier -> goods
 *   -> colour -> size (children), each node the sum of its lines' quantities; a goods node takes
 *   its goods record's fields, the first line's prices, its season as backend.json's seasons entry
 *   and its category with the one above it in backend.json's category tree.
 *   salenewreport/cartreporttotals sums the cart lines' quantity, amount (x price) and tagAmount (x tagPrice) per size group (the size's
 *   group in backend.json's sizes) and size, and its other lists (suppliers, year and season,
 *   colours, categories ...) are ReportStandIn's totals of the same lines. The request's
 *   supplierId, commodityIds and orderType keep the lines, and its keyword, years, seasons,
 *   brandIds and categoryIds their goods (a text of the goods' record, its years, season, brand,
 *   and category or one above it).
 *   commodity/get_infobyorder's cartDetails are the goods' cart lines of the order type asked.
 * - Cart order: cart/toticket makes the cart lines it keeps (as cart/get_list keeps them) the
 *   lines (goods, colour, size, quantity, prices) of a purchase order (buyticket) of their
 *   supplier and order type, and takes their cart records out of the cart; BackendStandIn stores
 *   it as buyticket/add stores an order. Commodity/GetOrderSubRemind answers backend.json's
 *   default (receipt only: remindRule 3), as no screen sets a supplier's rules.
 * - Ordering: SupplierPresent/GetList and commodity/get_orderfutures list an offer per stored
 *   supplier that has goods (the supplier's id as the offer's id, its name as title, its goods as
 *   commodities; times and texts no record holds are empty); SupplierPresent/Detail answers the
 *   offer its PresentId names; commodity/get_listbyorderfutures the stored goods of the supplier
 *   asked. A listed goods carries its createTime as shareTime (in the server's /Date(ms+0800)/
 *   form the ordering grid parses), its season's name, the quantity of its cart lines and its
 *   plan prices of its supplier's price plan (below); an offer's goods take their extendPrice
 *   (铺货价) as price, as the 现货 detail sells at it.
 * - Plan prices: commodity/get_info and get_infobyorder answer the goods' extendPrice, orderPrice,
 *   supplyPrice, buyoutPrice, proxyPrice and exchangePrice as the stored price plan gives them
 *   (priceplan/save's priceplanDetails) that the request's priceplanId names, else the plan
 *   (priceplanId) of the supplier or customer its supplierId / customerId names; where it gives
 *   none, the goods' own, else its wholesale price (批发价, as its editor posts it and the bill
 *   forms fall back to), else -1 (none), for the app's fallback. priceplan/get_details lists a
 *   row per stored goods (keyword kept) with the prices the plan asked (a new one: -1) gives it;
 *   priceplan/Update (批量设置) sets them all on those goods: at most 1 a discount of the tag price
 *   its generationType picks, else a fixed price.
 * - Bank-card flows: BankCard/FlowsAppend keeps a ticket's flows (flowType, bankCardId), those it
 *   posts in place of those it had; BankCard/TicketFlows answers them; BankCard/FlowsGetList lists
 *   the card's flows joined to their bill (its ticket type's stored record: receipt, payment, fee)
 *   and the card: the bill's money of the flow type (现金 cash, 刷卡 swingcard, 转账 transfer,
 *   支付宝 alipay, 微信 wxpay, 其他 otherAmount; 抵费 none: 0), its number, type name, partner and
 *   time, the flow type's name (backend.json's flowtypes), the card's bank, holder and account,
 *   and totalAmount their sum.
 * - Nothing is made up: no record, no row and no sum.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LedgerStandIn {
    /** The customer statement's amounts: those no stored record gives stay 0. */
    private static final String[] CUSTOMER_AMOUNTS = {"amount", "currentSendAmount", "currentRecedesAmount", "currentReceiveAmount",
            "refAmount", "lastGoodsAmount", "otherInAmount", "otherOutAmount", "callInAmount", "callOutAmount", "cutInAmount",
            "cutOutAmount", "nextGoodsAmount", "frontAmounts", "lastFrontAmounts", "propAmount", "marginAmount", "otherAmount"};
    /** The partners' bills and money records and their ticket types as the app codes them (StaticHelper.kTicketType_*). */
    private static final Map<String, Integer> TICKET_TYPES = Map.of("saledelivery", 4, "salerecede", 5, "receiveticket", 16,
            "buystorage", 1, "buyrecede", 2, "paymentticket", 17, "feeticket", 12);
    /** A bank-card flow's type and the money field of its bill that holds its amount, as the pay screens' rows pair them (CustomerPayActivity: 1 现金 … 6 其他; 8 抵费 has none). */
    private static final Map<String, String> FLOW_AMOUNTS = Map.of("1", "cash", "2", "swingcard", "3", "transfer", "4", "alipay",
            "5", "wxpay", "6", "otherAmount");
    /** The journal names the app reads where they are not the ticket type's (its supplier footer adds up 进货). */
    private static final Map<String, String> JOURNAL_NAMES = Map.of("buystorage", "采购进货", "receiveticket", "手动收款",
            "paymentticket", "手动付款");
    private static final String[] MONEY = {"cash", "swingcard", "transfer", "alipay", "wxpay", "creditcard", "otherAmount"};

    private final Map<String, List<JsonObject>> records;
    private final JsonObject settings;
    private final ReportStandIn reports;

    LedgerStandIn(Map<String, List<JsonObject>> records, JsonObject settings, ReportStandIn reports) {
        this.records = records;
        this.settings = settings;
        this.reports = reports;
    }

    /** The answer of a path of this part, or null when the path is none of them; its row count goes to reports.count. */
    JsonElement answer(String path, JsonObject request) {
        switch (path) {
            case "customer/collatebalance":
                return collates(request);
            case "customer/collatebalancetotal":
                return sums(collates(request).getAsJsonArray("rows"));
            case "fundreport/supplierbalances":
                return suppliers(request);
            case "fundreport/fees":
                return fees(request);
            case "commodity/get_listtotals":
                return rated(reports.answer(path, request));
            case "fundreport/shopcheckaccounts":
                JsonObject ofShops = shopsAsked(request);
                return shopDetails(reports.answer(path, ofShops), ofShops);
            case "fundreport/customerjournals":
                return journals(request, "customer", "saledelivery", "salerecede", "receiveticket");
            case "fundreport/supplierjournals":
                return journals(request, "supplier", "buystorage", "buyrecede", "paymentticket");
            case "fundreport/customeraccounts2":
                return accounts(request, "customer", "saledelivery", "salerecede", "receiveticket");
            case "fundreport/supplieraccounts2":
                return accounts(request, "supplier", "buystorage", "buyrecede", "paymentticket");
            case "cart/get_list":
                return cart(request);
            case "salenewreport/cartreporttotals":
                return cartTotals(request);
            case "supplierpresent/getlist":
                JsonObject presents = new JsonObject();
                presents.add("presents", page(offers(request), request));
                presents.addProperty("count", reports.count);
                return presents;
            case "supplierpresent/detail":
                for (JsonElement offer : offers(new JsonObject())) {
                    if (same(text(offer.getAsJsonObject(), "supplierId"), textIgnoringCase(request, "presentId"))) {
                        return offer;
                    }
                }
                return null;
            case "commodity/get_orderfutures":
                return page(offers(request), request);
            case "commodity/get_listbyorderfutures":
                return page(goodsOf(text(request, "supplierId"), request), request);
            case "priceplan/get_details":
                return page(planGoods(request), request);
            case "bankcard/flowsappend":
                keepFlows(request);
                reports.count = 0;
                return new JsonObject();
            case "bankcard/ticketflows":
                JsonObject ofTicket = new JsonObject();
                ofTicket.add("flows", ticketFlows(text(request, "ticketId"), text(request, "ticketType")));
                reports.count = 0;
                return ofTicket;
            case "bankcard/flowsgetlist":
                return cardFlows(request);
            default:
                return null;
        }
    }

    // ---- statements ----

    private JsonObject collates(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : kept("customer", request)) {
            String id = text(c, "customerId");
            JsonObject row = primitives(c);
            Sum send = sum("saledelivery", "customerId", id, request);
            Sum recede = sum("salerecede", "customerId", id, request);
            Sum receive = sum("receiveticket", "customerId", id, request);
            BigDecimal limit = number(text(c, "creditLimit"));
            row.addProperty("creditAmount", limit.signum() < 0 ? "不限制" : plain(limit));   // -1: no limit, as the credit line screen sets it
            row.addProperty("currentSendQuantity", send.quantity);
            row.addProperty("currentSendAmount", plain(send.amount));
            row.addProperty("currentRecedesQuantity", recede.quantity);
            row.addProperty("currentRecedesAmount", plain(recede.amount));
            row.addProperty("currentReceiveAmount", plain(receive.amount));
            row.addProperty("amount", plain(send.amount.subtract(recede.amount).subtract(receive.amount)));
            row.addProperty("lastJournalDate", last(send.last, recede.last, receive.last));
            JsonObject category = record("customercategory", "customerCategoryId", text(c, "customerCategoryId"));
            category = category.size() > 0 ? category : listed(settings.getAsJsonArray("customercategories"), "customerCategoryId", text(c, "customerCategoryId"));
            row.addProperty("customerType", text(category, "customerCategoryName"));   // the category and area the customer editor posts
            JsonArray area = categoryPath(settings.getAsJsonArray("areas"), "areaId", text(c, "areaId"));
            row.addProperty("provinceName", area.size() > 0 ? text(area.get(0).getAsJsonObject(), "areaName") : "");
            row.addProperty("cityName", area.size() > 1 ? text(area.get(1).getAsJsonObject(), "areaName") : "");
            for (String f : CUSTOMER_AMOUNTS) {
                if (!row.has(f)) {
                    row.addProperty(f, "0");
                }
            }
            rows.add(row);
        }
        reports.count = rows.size();
        JsonObject back = new JsonObject();
        back.add("rows", rows);   // all of them, for the totals; not in the model
        back.add("collates", page(rows, request));
        back.addProperty("count", rows.size());
        back.add("pageNo", request.get("pageNo"));
        back.add("pageSize", request.get("pageSize"));
        return back;
    }

    /**
     * The sums of the rows' amounts (all of CUSTOMER_AMOUNTS, 0 without rows; amount: 货款) and
     * quantities, with their balances (balanceAmount: 余额) and of those the customers owe (above
     * 0: oweAmount, 欠款).
     */
    private static JsonObject sums(JsonArray rows) {
        JsonObject sums = new JsonObject();
        for (String f : CUSTOMER_AMOUNTS) {
            sums.addProperty(f, "0");
        }
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonElement row : rows) {
            owed = owed.add(number(text(row.getAsJsonObject(), "amount")).max(BigDecimal.ZERO));
            for (Map.Entry<String, JsonElement> f : row.getAsJsonObject().entrySet()) {
                if (f.getKey().matches("(?i).*(amounts?|quantity)") && f.getValue().getAsString().matches("-?[\\d.]+")) {
                    BigDecimal sum = number(text(sums, f.getKey())).add(number(f.getValue().getAsString()));
                    sums.add(f.getKey(), f.getValue().getAsJsonPrimitive().isString() ? new JsonPrimitive(plain(sum)) : new JsonPrimitive(sum));
                }
            }
        }
        sums.add("balanceAmount", sums.get("amount"));
        sums.addProperty("oweAmount", plain(owed));
        return sums;
    }

    private JsonObject suppliers(JsonObject request) {
        JsonArray details = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject s : kept("supplier", request)) {
            String id = text(s, "supplierId");
            Sum storage = sum("buystorage", "supplierId", id, request);
            Sum recede = sum("buyrecede", "supplierId", id, request);
            Sum paid = sum("paymentticket", "supplierId", id, request);
            BigDecimal amount = storage.amount.subtract(recede.amount).subtract(paid.amount);
            JsonObject d = new JsonObject();
            d.addProperty("supplierId", id);
            JsonObject supplier = primitives(s);   // with the province and city of the areaId the supplier editor posts ("" for none), as the row reads two
            JsonArray area = categoryPath(settings.getAsJsonArray("areas"), "areaId", text(s, "areaId"));
            JsonArray areas = new JsonArray();
            for (int i = 0; i < 2; i++) {
                JsonObject a = area.size() > i ? primitives(area.get(i).getAsJsonObject()) : new JsonObject();
                a.addProperty("areaName", text(a, "areaName"));
                areas.add(a);
            }
            supplier.add("areas", areas);
            d.add("supplier", supplier);
            d.addProperty("amount", amount);
            d.addProperty("completedTime", last(storage.last, recede.last, paid.last));
            details.add(d);
            total = total.add(amount);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("amount", total);
        reports.count = details.size();
        JsonObject back = new JsonObject();
        back.add("total", sum);
        back.add("details", page(details, request));
        return back;
    }

    private JsonObject fees(JsonObject request) {
        JsonArray details = new JsonArray();
        Map<String, BigDecimal> bySubject = new LinkedHashMap<>();
        for (JsonObject f : kept("feeticket", request)) {
            JsonObject d = primitives(f);
            BigDecimal money = money(f);
            d.add("ticketId", f.get("feeTicketId"));
            d.addProperty("amount", money);
            d.addProperty("finalAmount", money);
            d.add("completedTime", f.get("createTime"));
            details.add(d);
            bySubject.merge(text(f, "subjectId"), money, BigDecimal::add);
        }
        JsonArray totals = new JsonArray();
        bySubject.forEach((subject, amount) -> {
            JsonObject t = new JsonObject();
            t.addProperty("subjectId", subject);
            t.addProperty("amount", amount);
            totals.add(t);
        });
        reports.count = details.size();
        JsonObject back = new JsonObject();
        back.add("details", page(details, request));
        back.add("totals", totals);
        return back;
    }

    /**
     * The shop statement's details: the shops' retail bills' net amount as taken at the counter
     * (saleByManual; no payment is taken automatically here), the money of the shops' receipts
     * (shopPayment: receipts of the shops' customers) and recharges (none is stored: 0).
     */
    private JsonElement shopDetails(JsonElement totals, JsonObject request) {
        if (totals == null || !totals.isJsonObject()) {
            return totals;
        }
        JsonElement asked = request.get("shopIds");
        List<String> shops = new ArrayList<>();
        (asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()).forEach(id -> shops.add(id.getAsString()));
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject r : kept("receiveticket", request)) {
            if (shops.isEmpty() || shops.stream().anyMatch(id -> same(id, text(r, "customerId")))) {
                paid = paid.add(money(r));
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("transactionType", "零售");
        detail.addProperty("saleByManual", text(totals.getAsJsonObject(), "netAmount").isEmpty() ? "0" : text(totals.getAsJsonObject(), "netAmount"));
        detail.addProperty("saleByAuto", 0);
        detail.addProperty("rechargeByManual", 0);
        detail.addProperty("rechargeBuAUto", 0);
        detail.addProperty("shopPayment", plain(paid));
        JsonArray details = new JsonArray();
        details.add(detail);
        totals.getAsJsonObject().add("details", details);
        return totals;
    }

    /** The request, asking for all the shops (the direct-run customers bound to a warehouse) where it names none. */
    private JsonObject shopsAsked(JsonObject request) {
        JsonElement asked = request.get("shopIds");
        JsonObject out = request.deepCopy();
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) {
            JsonArray shops = new JsonArray();
            records.getOrDefault("customerwarehouse", new ArrayList<>()).forEach(b -> shops.add(b.get("customerId")));
            out.add("shopIds", shops);
        }
        return out;
    }

    /**
     * A partner's journal (对账明细): its bills and its money records (receipts, payments) of the
     * request's partner id, by time, each with its ticket type as the app codes it and that type's
     * name (backend.json's tickettypes), quantity, amount and the balance after it (finalAmount:
     * the bills less the returns less the money); totals per ticket type. A keyword keeps the
     * bills with a line whose goods holds it in a text (money records carry no goods).
     */
    private JsonObject journals(JsonObject request, String partner, String... resources) {
        String id = textIgnoringCase(request, partner + "Id");
        String word = text(request, "keyword").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < resources.length; k++) {
            int type = TICKET_TYPES.get(resources[k]);
            for (JsonObject r : kept(resources[k], request)) {
                if (number(id).signum() != 0 && !same(text(r, partner + "Id"), id)
                        || !word.isEmpty() && lines(r).stream().noneMatch(l -> BackendStandIn.hasText(record("commodity", "commodityId", text(l, "commodityId")), word, false))) {
                    continue;
                }
                JsonObject d = new JsonObject();
                d.add(partner + "Id", r.get(partner + "Id"));
                d.addProperty("ticketId", text(r, "id"));
                d.addProperty("completedTime", text(r, "createTime"));
                d.addProperty("ticketType", type);
                JsonArray name = entries(settings.getAsJsonArray("tickettypes"), "value", String.valueOf(type));
                d.addProperty("typeDescription", JOURNAL_NAMES.getOrDefault(resources[k], name.size() == 0 ? "" : text(name.get(0).getAsJsonObject(), "name")));
                d.addProperty("quantity", number(text(r, "quantity")).longValue());
                d.addProperty("amount", plain(money(r)));
                d.addProperty(" sign", k == 0 ? 1 : -1);
                if (r.has("subjectId")) {
                    d.add("subjectId", r.get("subjectId"));
                }
                rows.add(d);
            }
        }
        rows.sort(java.util.Comparator.comparing(d -> text(d, "completedTime")));
        BigDecimal balance = BigDecimal.ZERO;
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        JsonArray details = new JsonArray();
        for (JsonObject d : rows) {
            balance = balance.add(number(text(d, "amount")).multiply(BigDecimal.valueOf(d.remove(" sign").getAsInt())));
            d.addProperty("finalAmount", plain(balance));
            details.add(d);
            JsonObject t = byType.computeIfAbsent(text(d, "typeDescription"), x -> new JsonObject());
            t.add("ticketType", d.get("ticketType"));
            t.add("typeDescription", d.get("typeDescription"));
            t.addProperty("quantity", number(text(t, "quantity")).longValue() + number(text(d, "quantity")).longValue());
            t.addProperty("amount", plain(number(text(t, "amount")).add(number(text(d, "amount")))));
        }
        JsonArray totals = new JsonArray();
        byType.values().forEach(totals::add);
        reports.count = details.size();
        JsonObject back = new JsonObject();
        if (number(id).signum() != 0) {
            back.addProperty(partner + "Id", id);
        }
        back.add("details", page(details, request));
        back.add("totals", totals);
        return back;
    }

    /**
     * FundReport/SupplierAccounts2 and CustomerAccounts2 (往来流水账): the partner's journal (as
     * journals lists it; the request's supplierId names the partner either way, its dates the
     * period) as a plain HTML page. isDetail "" sums its bills' lines per goods, "true" per bill
     * and goods, "false" lists the journal's rows (bills and money) with the balance after each;
     * a return counts negative by goods. Below: the journal's totals per type and the balance.
     */
    private JsonPrimitive accounts(JsonObject request, String partner, String... resources) {
        JsonObject asked = request.deepCopy();
        String id = textIgnoringCase(request, partner + "Id");
        asked.remove("supplierId");
        asked.addProperty(partner + "Id", id.isEmpty() ? textIgnoringCase(request, "supplierId") : id);
        JsonObject journal = journals(asked, partner, resources);
        String mode = text(request, "isDetail");
        boolean byBill = mode.equals("false");
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();   // a row's cells (tab-joined) -> quantity, amount
        Map<String, String> after = new LinkedHashMap<>();   // by bill: the balance after the row
        String balance = "0";
        for (JsonElement e : journal.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            String day = text(d, "completedTime").length() >= 10 ? text(d, "completedTime").substring(0, 10) : text(d, "completedTime");
            String bill = day + "\t" + text(d, "typeDescription") + "\t" + text(d, "ticketId");
            balance = text(d, "finalAmount");
            if (byBill) {
                sums.put(bill, new BigDecimal[]{number(text(d, "quantity")), number(text(d, "amount"))});
                after.put(bill, balance);
                continue;
            }
            for (int k = 0; k < resources.length; k++) {
                if (TICKET_TYPES.get(resources[k]) != d.get("ticketType").getAsInt()) {
                    continue;
                }
                BigDecimal sign = BigDecimal.valueOf(k == 1 ? -1 : 1);
                for (JsonObject l : lines(record(resources[k], "id", text(d, "ticketId")))) {
                    JsonObject goods = record("commodity", "commodityId", text(l, "commodityId"));
                    String key = (mode.equals("true") ? bill + "\t" : "") + text(goods, "styleNumber") + "\t" + text(goods, "commodityName");
                    BigDecimal amount = text(l, "amount").isEmpty() ? number(text(l, "quantity")).multiply(number(text(l, "price"))) : number(text(l, "amount"));
                    BigDecimal[] s = sums.computeIfAbsent(key, x -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    s[0] = s[0].add(number(text(l, "quantity")).multiply(sign));
                    s[1] = s[1].add(amount.multiply(sign));
                }
            }
        }
        String head = (byBill || mode.equals("true") ? "日期\t类型\t单号" : "") + (byBill ? "" : (mode.equals("true") ? "\t" : "") + "款号\t品名");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        html.append("<p>").append(escaped(text(record(partner, partner + "Id", text(asked, partner + "Id")), partner + "Name"))).append("</p>");
        html.append("<table border=\"1\" cellspacing=\"0\">").append(tableRow(head + "\t数量\t金额" + (byBill ? "\t余额" : "")));
        sums.forEach((key, s) -> html.append(tableRow(key + "\t" + plain(s[0]) + "\t" + plain(s[1]) + (byBill ? "\t" + after.get(key) : ""))));
        html.append("</table><table border=\"1\" cellspacing=\"0\">").append(tableRow("类型\t数量\t金额"));
        for (JsonElement t : journal.getAsJsonArray("totals")) {
            html.append(tableRow(text(t.getAsJsonObject(), "typeDescription") + "\t" + text(t.getAsJsonObject(), "quantity") + "\t" + text(t.getAsJsonObject(), "amount")));
        }
        html.append(tableRow("余额\t\t" + balance)).append("</table></body></html>");
        return new JsonPrimitive(html.toString());
    }

    private static String tableRow(String cells) {
        StringBuilder row = new StringBuilder("<tr>");
        for (String cell : cells.split("\t", -1)) {
            row.append("<td>").append(escaped(cell)).append("</td>");
        }
        return row.append("</tr>").toString();
    }

    private static String escaped(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The detail lines of a bill (its array fields named *Details), as ReportStandIn reads them. */
    private static List<JsonObject> lines(JsonObject bill) {
        List<JsonObject> lines = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : bill.entrySet()) {
            if (e.getKey().toLowerCase().endsWith("details") && e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(l -> {
                    if (l.isJsonObject()) {
                        lines.add(l.getAsJsonObject());
                    }
                });
            }
        }
        return lines;
    }

    /** Quantity, amount and last day of the partner's stored records of the resource, as the request keeps them. */
    private Sum sum(String resource, String key, String id, JsonObject request) {
        Sum s = new Sum();
        for (JsonObject r : kept(resource, request)) {
            if (same(text(r, key), id)) {
                s.quantity += number(text(r, "quantity")).longValue();
                s.amount = s.amount.add(money(r));
                s.last = last(s.last, text(r, "createTime"));
            }
        }
        return s;
    }

    private static final class Sum {
        long quantity;
        BigDecimal amount = BigDecimal.ZERO;
        String last = "";
    }

    /** A record's money: its amount, else the sum of its money fields. */
    private static BigDecimal money(JsonObject r) {
        if (!text(r, "amount").isEmpty()) {
            return number(text(r, "amount"));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (String f : MONEY) {
            sum = sum.add(number(textIgnoringCase(r, f)));
        }
        return sum;
    }

    // ---- bank-card flows ----

    /** BankCard/FlowsAppend: the ticket's flows (flowType, bankCardId) as posted, in place of those it had. */
    private void keepFlows(JsonObject request) {
        List<JsonObject> flows = records.computeIfAbsent("bankcard/flows", r -> new ArrayList<>());
        String ticket = text(request, "ticketId");
        String type = text(request, "ticketType");
        flows.removeIf(f -> text(f, "ticketId").equals(ticket) && same(text(f, "ticketType"), type));
        for (JsonElement e : request.has("flows") && request.get("flows").isJsonArray() ? request.getAsJsonArray("flows") : new JsonArray()) {
            JsonObject f = new JsonObject();
            f.addProperty("ticketId", ticket);
            f.addProperty("ticketType", type);
            f.addProperty("flowType", text(e.getAsJsonObject(), "flowType"));
            f.addProperty("bankCardId", text(e.getAsJsonObject(), "bankCardId"));
            flows.add(f);
        }
    }

    /** The kept flows of a ticket (flowType, bankCardId). */
    private JsonArray ticketFlows(String ticket, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject f : records.getOrDefault("bankcard/flows", new ArrayList<>())) {
            if (text(f, "ticketId").equals(ticket) && same(text(f, "ticketType"), type)) {
                JsonObject o = new JsonObject();
                o.add("flowType", f.get("flowType"));
                o.add("bankCardId", f.get("bankCardId"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * BankCard/FlowsGetList: the kept flows of the card asked, each joined to its bill (the stored
     * record of its ticket type whose id it holds) and its card: flowAmount the bill's money field
     * of that flow type, the bill's ticket type name (tickettypes), partner (its customer, else its
     * supplier), time (createTime; businessTime as posted, else that), the flow type's name
     * (flowtypes) and the card's bank, holder and account; totalAmount the sum of all of them.
     */
    private JsonObject cardFlows(JsonObject request) {
        String card = text(request, "bankCardId");
        JsonObject bank = record("bankcard", "id", card);
        JsonArray rows = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject f : records.getOrDefault("bankcard/flows", new ArrayList<>())) {
            if (!same(text(f, "bankCardId"), card)) {
                continue;
            }
            String resource = TICKET_TYPES.entrySet().stream().filter(t -> same(String.valueOf(t.getValue()), text(f, "ticketType")))
                    .map(Map.Entry::getKey).findFirst().orElse("");
            JsonObject bill = record(resource, "id", text(f, "ticketId"));
            BigDecimal amount = number(FLOW_AMOUNTS.containsKey(text(f, "flowType")) ? textIgnoringCase(bill, FLOW_AMOUNTS.get(text(f, "flowType"))) : "");
            total = total.add(amount);
            JsonObject partner = number(textIgnoringCase(bill, "customerId")).signum() != 0
                    ? record("customer", "customerId", textIgnoringCase(bill, "customerId")) : record("supplier", "supplierId", text(bill, "supplierId"));
            JsonObject type = listed(settings.getAsJsonArray("tickettypes"), "value", text(f, "ticketType"));
            JsonObject flowType = listed(settings.getAsJsonArray("flowtypes"), "flowType", text(f, "flowType"));
            JsonObject row = new JsonObject();
            row.addProperty("flowId", rows.size() + 1);
            row.add("flowType", f.get("flowType"));
            row.addProperty("flowTypeName", text(flowType, "flowTypeName"));
            row.addProperty("flowAmount", plain(amount));
            row.add("ticketId", f.get("ticketId"));
            row.add("ticketType", f.get("ticketType"));
            row.addProperty("ticketTypeDesc", text(type, "name"));
            row.addProperty("suppcustName", partner.has("customerName") ? text(partner, "customerName") : text(partner, "supplierName"));
            row.addProperty("completedTime", text(bill, "createTime"));
            row.addProperty("businessTime", text(bill, "businessTime").isEmpty() ? text(bill, "createTime") : text(bill, "businessTime"));
            row.addProperty("bankCardId", card);
            for (String k : new String[]{"bankName", "openName", "openAccount"}) {
                row.addProperty(k, text(bank, k));
            }
            rows.add(row);
        }
        int size = number(text(request, "pageSize")).intValue();
        reports.count = rows.size();
        JsonObject back = new JsonObject();
        back.addProperty("totalAmount", plain(total));
        back.addProperty("count", rows.size());
        back.add("pageNo", request.get("pageNo"));
        back.add("pageSize", request.get("pageSize"));
        back.addProperty("pageCount", size > 0 ? (rows.size() + size - 1) / size : 1);
        back.add("flows", page(rows, request));
        return back;
    }

    // ---- goods chart ----

    /** Each row of each list of the totals given rate, its share of the list's quantity in percent. */
    private static JsonElement rated(JsonElement totals) {
        if (totals == null || !totals.isJsonObject()) {
            return totals;
        }
        for (Map.Entry<String, JsonElement> e : totals.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            BigDecimal all = BigDecimal.ZERO;
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                all = all.add(row.isJsonObject() ? number(text(row.getAsJsonObject(), "quantity")).abs() : BigDecimal.ZERO);
            }
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                if (row.isJsonObject()) {
                    BigDecimal q = number(text(row.getAsJsonObject(), "quantity")).abs();
                    row.getAsJsonObject().addProperty("rate", all.signum() == 0 ? "0"
                            : plain(q.multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP)));
                }
            }
        }
        return totals;
    }

    // ---- cart ----

    /** The stored cart lines the request keeps: each line with its cart record's supplier (else its goods'), goods and order type. */
    private List<JsonObject> cartLines(JsonObject request) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : records.getOrDefault("cart", new ArrayList<>())) {
            JsonObject goods = record("commodity", "commodityId", text(c, "commodityId"));
            for (JsonElement d : c.has("details") && c.get("details").isJsonArray() ? c.getAsJsonArray("details") : new JsonArray()) {
                JsonObject l = d.getAsJsonObject().deepCopy();
                l.add("commodityId", c.get("commodityId"));
                l.addProperty("supplierId", number(text(c, "supplierId")).signum() != 0 ? text(c, "supplierId") : text(goods, "supplierId"));
                l.add("orderType", c.get("orderType"));
                l.addProperty(" cart", System.identityHashCode(c));
                String type = text(request, "orderType");
                if (kept(l, request) && ofGoods(goods, request) && (type.isEmpty() || same(type, text(l, "orderType")))) {
                    lines.add(l);
                }
            }
        }
        return lines;
    }

    /**
     * Whether the goods passes the request's keyword, years, seasons, brandIds and categoryIds (its
     * category or one above it), as BackendStandIn's filters read them.
     */
    private boolean ofGoods(JsonObject goods, JsonObject request) {
        JsonObject filter = new JsonObject();
        for (String f : new String[]{"keyword", "years", "seasons", "brandIds", "categoryIds"}) {
            if (request.has(f)) {
                filter.add(f, request.get(f));
            }
        }
        JsonObject seen = goods.deepCopy();
        JsonArray path = new JsonArray();
        path.add(text(goods, "categoryId"));
        categoryPath(settings.getAsJsonArray("categories"), "categoryId", text(goods, "categoryId")).forEach(c -> path.add(text(c.getAsJsonObject(), "categoryId")));
        seen.remove("categoryId");
        seen.add("categoryIds", path);
        return BackendStandIn.matches(seen, filter);
    }

    private JsonArray cart(JsonObject request) {
        JsonArray suppliers = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> s : group(cartLines(request), "supplierId").entrySet()) {
            JsonObject supplier = node(s.getValue(), "supplierId");
            supplier.addProperty("canOnlinePay", false);
            for (Map.Entry<String, List<JsonObject>> g : group(s.getValue(), "commodityId").entrySet()) {
                JsonObject goods = primitives(record("commodity", "commodityId", g.getKey()));
                JsonObject first = g.getValue().get(0);
                goods.add("quantity", node(g.getValue(), "commodityId").get("quantity"));
                goods.add("price", first.get("price"));
                if (number(text(first, "tagPrice")).signum() != 0) {
                    goods.add("tagPrice", first.get("tagPrice"));
                }
                goods.add("seasons", entries(settings.getAsJsonArray("seasons"), "value", text(goods, "season")));
                JsonArray categories = categoryPath(settings.getAsJsonArray("categories"), "categoryId", text(goods, "categoryId"));
                while (categories.size() > 2) {
                    categories.remove(0);   // the category above the goods' and its own, the two the cart line reads
                }
                goods.add("categories", categories);
                goods.add("children", new JsonArray());
                for (Map.Entry<String, List<JsonObject>> c : group(g.getValue(), "colorId").entrySet()) {
                    JsonObject color = node(c.getValue(), "colorId");
                    for (Map.Entry<String, List<JsonObject>> z : group(c.getValue(), "sizeId").entrySet()) {
                        color.getAsJsonArray("children").add(node(z.getValue(), "sizeId"));
                    }
                    goods.getAsJsonArray("children").add(color);
                }
                supplier.getAsJsonArray("children").add(goods);
            }
            suppliers.add(supplier);
        }
        reports.count = group(cartLines(request), "commodityId").size();   // the goods (款) the cart shows as its supplier's count
        return page(suppliers, request);
    }

    /**
     * cart/toticket: the cart lines the request keeps (its supplier, goods and order type) as the
     * lines of a purchase order of that supplier, their cart records taken out of the cart; null
     * when it keeps none.
     */
    JsonObject order(JsonObject request) {
        JsonObject order = new JsonObject();
        JsonArray details = new JsonArray();
        List<String> taken = new ArrayList<>();
        for (JsonObject l : cartLines(request)) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"commodityId", "colorId", "sizeId", "quantity", "price", "tagPrice"}) {
                if (l.has(f)) {
                    d.add(f, l.get(f));
                }
            }
            details.add(d);
            order.add("supplierId", l.get("supplierId"));
            order.add("orderType", l.get("orderType"));
            taken.add(text(l, " cart"));
        }
        records.getOrDefault("cart", new ArrayList<>()).removeIf(c -> taken.contains(String.valueOf(System.identityHashCode(c))));
        order.add("buyTicketDetails", details);
        return details.size() == 0 ? null : order;
    }

    /**
     * commodity/get_infobyorder's cartDetails: the goods' cart lines of the order type asked, per
     * colour and size, their quantities summed; with none asked (-1), of the tab the goods'
     * orderType opens the detail on (铺货 2 for 2, else 订货 1).
     */
    JsonArray cartDetails(JsonObject goods, JsonObject request) {
        JsonObject asked = new JsonObject();
        asked.add("commodityId", goods.get("commodityId"));
        asked.addProperty("orderType", number(text(request, "orderType")).signum() > 0 ? text(request, "orderType") : same(text(goods, "orderType"), "2") ? "2" : "1");
        JsonArray details = new JsonArray();
        for (List<JsonObject> c : group(cartLines(asked), "colorId").values()) {
            for (List<JsonObject> z : group(c, "sizeId").values()) {
                JsonObject d = node(z, "sizeId");
                d.remove("children");
                for (String f : new String[]{"commodityId", "orderType", "colorId", "price"}) {
                    d.add(f, z.get(0).get(f));
                }
                d.addProperty("amount", number(text(d, "quantity")).multiply(number(text(d, "price"))));
                details.add(d);
            }
        }
        return details;
    }

    /** The cart lines summed per size group and size, as the totals' sizeQuantities; its other lists group them as ReportStandIn's totals do. */
    private JsonObject cartTotals(JsonObject request) {
        List<JsonObject> lines = cartLines(request);
        for (JsonObject l : lines) {
            JsonObject size = listed(settings.getAsJsonArray("sizes"), "sizeId", text(l, "sizeId"));
            l.addProperty("sizeGroupId", size == null ? "0" : text(size, "sizeGroupId"));
            l.addProperty("amount", number(text(l, "quantity")).multiply(number(text(l, "price"))));
            l.addProperty("tagAmount", number(text(l, "quantity")).multiply(number(text(l, "tagPrice"))));
        }
        JsonArray groups = new JsonArray();
        for (List<JsonObject> g : group(lines, "sizeGroupId").values()) {
            JsonObject group = node(g, "sizeGroupId");
            group.add("sizes", group.remove("children"));
            for (List<JsonObject> z : group(g, "sizeId").values()) {
                JsonObject size = node(z, "sizeId");
                size.remove("children");
                for (String measure : new String[]{"amount", "tagAmount"}) {
                    size.addProperty(measure, plain(z.stream().map(l -> number(text(l, measure))).reduce(BigDecimal.ZERO, BigDecimal::add)));
                }
                group.getAsJsonArray("sizes").add(size);
            }
            groups.add(group);
        }
        List<JsonObject> carts = new ArrayList<>(records.getOrDefault("cart", new ArrayList<>()));
        carts.removeIf(c -> lines.stream().noneMatch(l -> text(l, " cart").equals(String.valueOf(System.identityHashCode(c)))));
        JsonElement all = reports.answer("salenewreport/cartreporttotals", request, carts);   // its other lists: ReportStandIn's totals of the same cart lines
        JsonObject totals = all instanceof JsonObject ? all.getAsJsonObject() : new JsonObject();
        totals.add("sizeQuantities", groups);
        reports.count = groups.size();
        return totals;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> lines, String key) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        lines.forEach(l -> groups.computeIfAbsent(text(l, key), k -> new ArrayList<>()).add(l));
        return groups;
    }

    /** A tree node: the key of its lines, the sum of their quantities and its (empty) children. */
    private static JsonObject node(List<JsonObject> lines, String key) {
        JsonObject n = new JsonObject();
        n.add(key, lines.get(0).get(key));
        n.addProperty("quantity", lines.stream().mapToLong(l -> number(text(l, "quantity")).longValue()).sum());
        n.add("children", new JsonArray());
        return n;
    }

    // ---- ordering ----

    /** An offer per stored supplier with goods: its id as the offer's, its name as title, its goods. */
    private JsonArray offers(JsonObject request) {
        JsonArray offers = new JsonArray();
        for (JsonObject s : kept("supplier", request)) {
            String id = text(s, "supplierId");
            JsonArray goods = goodsOf(id, new JsonObject());
            if (goods.size() == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("supplierId", id);
            o.addProperty("supplierName", text(s, "supplierName"));
            o.addProperty("presentId", id);
            o.addProperty("futureId", id);
            o.addProperty("presentTitle", text(s, "supplierName"));
            o.addProperty("title", text(s, "supplierName"));
            for (String time : new String[]{"startTime", "endTime", "beginTime", "deliveryTime", "presentDesc", "addr"}) {
                o.addProperty(time, "");   // no time or text of an offer is stored
            }
            o.addProperty("count", goods.size());
            for (JsonElement g : goods) {
                g.getAsJsonObject().addProperty("presentId", id);
                g.getAsJsonObject().add("price", g.getAsJsonObject().get("extendPrice"));   // 现货 sells at the 铺货价
            }
            o.add("commodities", goods);
            offers.add(o);
        }
        reports.count = offers.size();
        return offers;
    }

    /** The stored goods of the supplier (all when none is named) with the keyword in a text of theirs. */
    private JsonArray goodsOf(String supplierId, JsonObject request) {
        JsonArray goods = new JsonArray();
        String word = text(request, "keyword").trim().toLowerCase();
        for (JsonObject g : records.getOrDefault("commodity", new ArrayList<>())) {
            boolean found = word.isEmpty();
            for (Map.Entry<String, JsonElement> f : g.entrySet()) {
                found |= f.getValue().isJsonPrimitive() && f.getValue().getAsString().toLowerCase().contains(word);
            }
            if (found && (number(supplierId).signum() == 0 || same(text(g, "supplierId"), supplierId))) {
                JsonObject copy = g.deepCopy();
                String time = text(g, "createTime");
                if (time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) {   // put up when stored, in the server's date form
                    long ms = LocalDateTime.parse(time.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    copy.addProperty("shareTime", "/Date(" + ms + "+0800)/");
                }
                JsonArray season = entries(settings.getAsJsonArray("seasons"), "value", text(g, "season"));
                copy.addProperty("seasonName", season.size() == 0 ? "" : text(season.get(0).getAsJsonObject(), "name"));
                copy.addProperty("cartQuantity", cartLines(new JsonObject()).stream().filter(l -> same(text(l, "commodityId"), text(g, "commodityId")))
                        .mapToLong(l -> number(text(l, "quantity")).longValue()).sum());
                JsonObject ofSupplier = new JsonObject();
                ofSupplier.add("supplierId", g.get("supplierId"));
                planPrices(copy, ofSupplier);
                goods.add(copy);
            }
        }
        reports.count = goods.size();
        return goods;
    }

    // ---- plan prices ----

    private static final String[] PRICES = {"extendPrice", "orderPrice", "supplyPrice", "buyoutPrice", "proxyPrice", "exchangePrice"};

    /** The goods with the prices of the plan the request names (its priceplanId, else its supplier's or customer's), else its own, else its wholesale price, else -1. */
    JsonObject planPrices(JsonObject goods, JsonObject request) {
        String plan = textIgnoringCase(request, "priceplanId");
        for (String partner : new String[]{"supplier", "customer"}) {
            String id = textIgnoringCase(request, partner + "Id");
            plan = number(plan).signum() > 0 || number(id).signum() == 0 ? plan : text(record(partner, partner + "Id", id), "priceplanId");
        }
        JsonObject priced = planDetail(plan, text(goods, "commodityId"));
        for (String price : PRICES) {
            if (priced.has(price) && !text(priced, price).isEmpty()) {
                goods.add(price, priced.get(price));
            } else if (textIgnoringCase(goods, price).isEmpty()) {
                goods.addProperty(price, textIgnoringCase(goods, "wholesalePrice").isEmpty() ? -1 : number(textIgnoringCase(goods, "wholesalePrice")));   // its editor's 批发价, as the bill forms fall back to
            }
        }
        return goods;
    }

    /** The detail of the stored price plan for the goods, or an empty one. */
    private JsonObject planDetail(String plan, String commodityId) {
        JsonObject p = record("priceplan", "priceplanId", plan);
        for (JsonElement d : p.has("priceplanDetails") && p.get("priceplanDetails").isJsonArray() ? p.getAsJsonArray("priceplanDetails") : new JsonArray()) {
            if (d.isJsonObject() && same(text(d.getAsJsonObject(), "commodityId"), commodityId)) {
                return d.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * priceplan/Update (批量设置): each goods the plan lists (its keyword kept) gets every plan price
     * of the request's price, a discount of the tag price its generationType picks (0 吊牌价
     * tagPrice, n 吊牌价n tagPricen, on the goods or its commodityExt) while at most 1, else that
     * fixed price, kept in the plan's priceplanDetails.
     */
    void setPlanPrices(JsonObject request) {
        JsonObject p = record("priceplan", "priceplanId", textIgnoringCase(request, "priceplanId"));
        BigDecimal price = number(textIgnoringCase(request, "price"));
        String tag = "tagPrice" + (number(textIgnoringCase(request, "generationType")).signum() == 0 ? "" : textIgnoringCase(request, "generationType"));
        if (p.size() == 0) {
            return;
        }
        if (!p.has("priceplanDetails") || !p.get("priceplanDetails").isJsonArray()) {
            p.add("priceplanDetails", new JsonArray());
        }
        for (JsonElement g : goodsOf("", request)) {
            JsonObject goods = g.getAsJsonObject();
            JsonObject ext = goods.has("commodityExt") && goods.get("commodityExt").isJsonObject() ? goods.getAsJsonObject("commodityExt") : new JsonObject();
            BigDecimal set = price.compareTo(BigDecimal.ONE) > 0 ? price : price.multiply(number(textIgnoringCase(goods, tag).isEmpty()
                    ? textIgnoringCase(ext, tag) : textIgnoringCase(goods, tag))).setScale(2, RoundingMode.HALF_UP);
            JsonObject detail = planDetail(textIgnoringCase(request, "priceplanId"), text(goods, "commodityId"));
            if (detail.size() == 0) {
                detail.add("commodityId", goods.get("commodityId"));
                p.getAsJsonArray("priceplanDetails").add(detail);
            }
            for (String name : PRICES) {
                detail.addProperty(name, set.doubleValue());
            }
        }
    }

    /** priceplan/get_details: a row per stored goods with the prices the plan asked gives it (BackendStandIn joins its commodity). */
    private JsonArray planGoods(JsonObject request) {
        JsonArray rows = new JsonArray();
        JsonObject plan = new JsonObject();
        plan.addProperty("priceplanId", textIgnoringCase(request, "priceplanId"));
        for (JsonElement g : goodsOf("", request)) {
            JsonObject row = new JsonObject();
            row.addProperty("priceplanId", textIgnoringCase(request, "priceplanId"));
            row.add("commodityId", g.getAsJsonObject().get("commodityId"));
            JsonObject priced = planPrices(row.deepCopy(), plan);
            for (String price : PRICES) {
                row.addProperty(price, text(priced, price));
            }
            rows.add(row);
        }
        reports.count = rows.size();
        return rows;
    }

    // ---- helpers ----

    /**
     * The stored records of the resource that the request's dates and xxxId/xxxIds fields keep;
     * partners (customers, suppliers) by their ids only, the dates being their entries'.
     */
    private List<JsonObject> kept(String resource, JsonObject request) {
        List<JsonObject> out = new ArrayList<>();
        boolean partner = resource.equals("customer") || resource.equals("supplier");
        for (JsonObject r : records.getOrDefault(resource, new ArrayList<>())) {
            String day = text(r, "createTime").length() >= 10 ? text(r, "createTime").substring(0, 10) : "";
            JsonElement dates = request.get("dates");
            boolean inDates = partner || dates == null || !dates.isJsonArray() || dates.getAsJsonArray().size() < 2 || day.isEmpty()
                    || (day.compareTo(day(dates.getAsJsonArray().get(0))) >= 0
                    && (day(dates.getAsJsonArray().get(1)).isEmpty() || day.compareTo(day(dates.getAsJsonArray().get(1))) <= 0));
            if (inDates && kept(r, request)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Whether the record passes the request's xxxId / xxxIds fields (0 or empty asks for none) where it holds that field. */
    private static boolean kept(JsonObject r, JsonObject request) {
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            String key = e.getKey();
            if (!key.matches("(?i).+ids?") || key.equalsIgnoreCase("sessionId") || key.matches("(?i)(present|future)ids?")) {
                continue;
            }
            String have = textIgnoringCase(r, key.replaceAll("(?i)(id)s$", "$1"));
            List<String> wanted = new ArrayList<>();
            for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray()) {
                wanted.add(v.isJsonPrimitive() ? v.getAsString() : "");
            }
            if (e.getValue().isJsonPrimitive()) {
                wanted.add(e.getValue().getAsString());
            }
            wanted.removeIf(w -> number(w).signum() == 0);
            if (number(have).signum() != 0 && !wanted.isEmpty() && wanted.stream().noneMatch(w -> same(w, have))) {
                return false;
            }
        }
        return true;
    }

    private JsonObject record(String resource, String key, String id) {
        for (JsonObject r : records.getOrDefault(resource, new ArrayList<>())) {
            if (same(text(r, key), id)) {
                return r;
            }
        }
        return new JsonObject();
    }

    /** The entries of a base list whose field holds the value. */
    private static JsonArray entries(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (e.isJsonObject() && same(text(e.getAsJsonObject(), key), value)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** The entry of a base list (or of its lists) whose field holds the value, or null. */
    private static JsonObject listed(JsonArray list, String key, String value) {
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (!e.isJsonObject()) {
                continue;
            }
            if (same(text(e.getAsJsonObject(), key), value)) {
                return e.getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonObject found = f.getValue().isJsonArray() ? listed(f.getValue().getAsJsonArray(), key, value) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The entries (categories, areas) from the top of the tree down to the one whose key holds this id; empty when the tree has none. */
    private static JsonArray categoryPath(JsonArray tree, String key, String id) {
        for (JsonElement e : tree == null ? new JsonArray() : tree) {
            JsonObject c = e.getAsJsonObject();
            JsonArray below = same(text(c, key), id) ? new JsonArray() : categoryPath(c.getAsJsonArray("children"), key, id);
            if (same(text(c, key), id) || below.size() > 0) {
                JsonArray path = new JsonArray();
                path.add(c.deepCopy());
                path.get(0).getAsJsonObject().remove("children");
                path.addAll(below);
                return path;
            }
        }
        return new JsonArray();
    }

    private static JsonObject primitives(JsonObject r) {
        JsonObject o = new JsonObject();
        r.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonArray page(JsonArray rows, JsonObject request) {
        int size = number(text(request, "pageSize")).intValue();
        int index = Math.max(1, number(text(request, request.has("pageIndex") ? "pageIndex" : "pageNo")).intValue());
        JsonArray page = new JsonArray();
        for (int i = size > 0 ? (index - 1) * size : 0; i < rows.size() && (size <= 0 || i < index * size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static String last(String... times) {
        String last = "";
        for (String t : times) {
            last = t.compareTo(last) > 0 ? t : last;
        }
        return last;
    }

    private static String day(JsonElement v) {
        String s = v.isJsonPrimitive() ? v.getAsString().trim() : "";
        return s.matches("\\d{4}-\\d\\d-\\d\\d.*") ? s.substring(0, 10) : "";
    }

    private static String plain(BigDecimal d) {
        BigDecimal s = d.stripTrailingZeros();
        return (s.scale() < 0 ? s.setScale(0) : s).toPlainString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    private static String textIgnoringCase(JsonObject o, String key) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(key)) {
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
}
