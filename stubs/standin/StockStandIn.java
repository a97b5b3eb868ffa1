/*
 * Part of the stand-in backend (BackendStandIn, through ReportStandIn): the stock parts that the
 * stock queries, stock takes and shop transfers read. It is no real server's logic: it only reads
 * what the app stored in the stand-in and backend.json's base lists, by plain generic rules.
 *
 * What it does:
 * - Stock lines carry warehousePosition: the shelf locations (CommodityLocation/Up, Mod, Move) of
 *   their goods in their warehouse, "" where none.
 * - The lines of a bill listed as a row of its own (the transfers of commoditystock/transferreport
 *   and stocktransferreport, the sales orders of commoditystock/virtreport, each bill line moving
 *   stock in commoditystock/invoicingdetailreport and, a goods' detail, invoicingdetail (and
 *   newinvoicingalldetail, its detail for the 全部 query's customer and warehouses), which also
 *   carry their bill's fields, ticket type as the app codes it (its name as typeDescription) and
 *   date as completedTime) carry the bill's id
 *   as ticketId, its state's name (backend.json's ticketstates) as businessType (状态), its
 *   partner's name (a transfer's: its other side's shop, else warehouse) as suppcustName, its
 *   creator's as creatorName and its out / in warehouses' as outWarehouseName / inWarehouseName;
 *   a transfer's outstockTime the bill has none of is its
 *   createTime (sent as saved), an instockTime it has none of (not received) the server's empty
 *   date.
 * - A transfer's line of the transfer queries is of a warehouse (warehouseId, warehouseName): its
 *   out line of the out-warehouse, its in line of the in-warehouse, so their totals group by it;
 *   so too of its side's other named units (shopId, shopName from outShopName / inShopName).
 * - A list field that names a tree of backend.json's base lists (categories: the goods category
 *   tree) is, where all the lines name one record of it, the path from the top of the tree to
 *   that record; the path of a line's categoryId gives its first (top) and last (its own)
 *   category, by which a totals' firstCategory / lastCategory lists group (ReportStandIn).
 * - outshop / inshop and outstock / instock measures sum what a shop / stock transfer took out /
 *   put in; intransit ones what a transfer put in that its in-warehouse has not received yet
 *   (in_complete).
 * - Goods listed by commodity/get_list carry dataStates: the entries of backend.json's datastatus
 *   whose value is their dataState.
 * - Before stock takes or shop transfers are listed or read, each one's figures are set from its
 *   lines: a take's stocktake (counted), inventory (stock) and profitLoss (the sums of its loss
 *   table), a transfer's outQuantity and outAmount (what it sends: its lines of transferType 1)
 *   and inQuantity and inAmount (what it receives: its lines of transferType 2).
 * - A goods' stock by colour and size (CommodityStock/GetOrderStock) reads, besides the bills' lines,
 *   a line of nothing for each colour and size of the goods, so it holds them all, 0 where no bill
 *   leaves stock.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StockStandIn {
    /** The server's answer for a time never set, as the transfer queries read it. */
    static final String NO_TIME = "/Date(-62135596800000)/";
    /** The stock paths that list each bill line as a row of its own, with its bill's fields (ReportStandIn): 进销存's lines and a goods' detail. */
    static final String BILL_LINES = "commoditystock/(invoicingdetail(report)?|newinvoicingalldetail)";

    private final Map<String, List<JsonObject>> records;
    private final ReportStandIn reports;
    private JsonObject settings;

    StockStandIn(Map<String, List<JsonObject>> records, ReportStandIn reports) {
        this.records = records;
        this.reports = reports;
    }

    /** Adds the fields of the stock rules to the lines a report path reads. */
    void lines(String path, List<JsonObject> lines) {
        boolean tickets = path.matches("commoditystock/(virt|transfer|stocktransfer)report.*") || path.matches(BILL_LINES);
        for (JsonObject l : lines) {
            for (JsonObject bill : records.getOrDefault(text(l, " resource"), new ArrayList<>())) {
                if (text(l, " resource").endsWith("transfer") && text(bill, "id").equals(text(l, " ticket"))
                        && l.get(" sign").getAsInt() > 0 && text(bill, "inCompleterId").matches("0?")) {
                    l.addProperty(" transit", true);   // put in, not yet received
                }
            }
            if (!l.has("warehouseId") && text(l, " resource").endsWith("transfer")) {
                // a transfer query's line: of the warehouse it is taken out of (out line) or put into (in line)
                l.addProperty("warehouseId", text(l, (l.get(" sign").getAsInt() < 0 ? "out" : "in") + "WarehouseId"));
                for (JsonObject w : records.getOrDefault("warehouse", new ArrayList<>())) {
                    if (same(w, l, "warehouseId")) {
                        l.add("warehouseName", w.get("warehouseName"));
                    }
                }
                String side = l.get(" sign").getAsInt() < 0 ? "out" : "in";
                for (String k : new ArrayList<>(l.keySet())) {   // and of its side's other named units (outShopName: shopId, shopName), by which 单位汇总 groups
                    String own = k.matches(side + "[A-Z]\\w*Name") ? Character.toLowerCase(k.charAt(side.length())) + k.substring(side.length() + 1, k.length() - 4) : "";
                    if (!own.isEmpty() && text(l, own + "Name").isEmpty()) {
                        l.add(own + "Name", l.get(k));
                        l.addProperty(own + "Id", text(l, side + k.substring(side.length(), k.length() - 4) + "Id"));
                    }
                }
            }
            if (l.has("warehouseId") && l.has("commodityId")) {
                Set<String> shelves = new LinkedHashSet<>();
                for (JsonObject slot : records.getOrDefault("commoditylocation#slots", new ArrayList<>())) {
                    if (same(slot, l, "warehouseId") && same(slot, l, "commodityId")) {
                        shelves.add(text(slot, "locationName"));
                    }
                }
                l.addProperty("warehousePosition", String.join(",", shelves));
            }
            if (tickets) {
                l.addProperty("ticketId", text(l, " ticket"));
                JsonObject state = BackendStandIn.codeEntry(settings(), "ticketstate", l.get("ticketState"));
                if (state != null && text(l, "businessType").isEmpty()) {
                    l.add("businessType", state.get("name"));   // 状态: its bill's state (backend.json's ticketstates)
                }
                String other = l.get(" sign").getAsInt() < 0 ? "in" : "out";   // a transfer's 单位: its other side's shop, else warehouse (not the goods' supplier)
                for (String partner : text(l, " resource").endsWith("transfer") ? new String[]{other + "ShopName", other + "WarehouseName"} : new String[]{"customerName", "supplierName"}) {
                    if (!l.has("suppcustName") && l.has(partner)) {
                        l.add("suppcustName", l.get(partner));
                    }
                }
                for (JsonObject user : records.getOrDefault("user", new ArrayList<>())) {
                    if (!text(user, "userId").isEmpty() && text(user, "userId").equals(text(l, "creatorId"))) {
                        l.add("creatorName", user.get("realName"));
                    }
                }
                for (String side : new String[]{"out", "in"}) {
                    for (JsonObject w : records.getOrDefault("warehouse", new ArrayList<>())) {
                        if (!text(w, "warehouseId").isEmpty() && text(w, "warehouseId").equals(text(l, side + "WarehouseId"))) {
                            l.add(side + "WarehouseName", w.get("warehouseName"));
                        }
                    }
                }
                for (String time : new String[]{"outstockTime", "instockTime"}) {
                    if (text(l, " resource").endsWith("transfer") && text(l, time).isEmpty()) {
                        // sent as it is saved (its createTime), received when in_complete took it in
                        l.addProperty(time, time.startsWith("out") && !text(l, "createTime").isEmpty() ? text(l, "createTime") : NO_TIME);
                    }
                }
            }
        }
    }

    /** Whether a measure prefixed outshop, inshop, outstock, instock or intransit counts this line. */
    static boolean moved(String prefix, JsonObject line) {
        int sign = line.get(" sign").getAsInt();
        return prefix.matches("(out|in)(shop|stock)") && text(line, " resource").equals(prefix.replaceAll("^(out|in)", "") + "transfer")
                && (sign < 0) == prefix.startsWith("out") || prefix.equals("intransit") && line.has(" transit");
    }

    /**
     * The list field as the path from the top of a base-record tree to the record that all the
     * lines name by its id (categories from categoryId), or null.
     */
    JsonArray tree(String name, List<JsonObject> lines) {
        String idName = name.replaceAll("ies$", "y").replaceAll("s$", "") + "Id";
        String id = lines.isEmpty() ? "" : text(lines.get(0), idName);
        if (id.isEmpty() || lines.stream().anyMatch(l -> !text(l, idName).equals(id))) {
            return null;
        }
        JsonArray path = path(idName, id);
        return path.size() == 0 ? null : path;
    }

    /** The records from the top of a base-record tree down to the one of this id (idName categoryId ...); empty if none. */
    JsonArray path(String idName, String id) {
        for (Map.Entry<String, JsonElement> base : settings().entrySet()) {
            JsonArray path = new JsonArray();
            if (!id.isEmpty() && base.getValue().isJsonArray() && find(base.getValue().getAsJsonArray(), idName, id, path)) {
                return path;
            }
        }
        return new JsonArray();
    }

    /** Fills path with the records from the top of the tree down to the one with this id. */
    private static boolean find(JsonArray tree, String idName, String id, JsonArray path) {
        for (JsonElement e : tree) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has(idName)) {
                continue;
            }
            JsonObject record = e.getAsJsonObject().deepCopy();
            record.remove("children");
            path.add(record);
            JsonElement children = e.getAsJsonObject().get("children");
            if (text(e.getAsJsonObject(), idName).equals(id)
                    || (children != null && children.isJsonArray() && find(children.getAsJsonArray(), idName, id, path))) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** Sets each stock take's and shop transfer's figures from its lines before they are read. */
    void figures(String path) {
        if (path.equals("commodity/get_list")) {
            for (JsonObject goods : records.getOrDefault("commodity", new ArrayList<>())) {
                JsonArray states = new JsonArray();
                for (JsonElement state : settings().getAsJsonArray("datastatus")) {
                    if (goods.has("dataState") && number(text(goods, "dataState")).compareTo(number(text(state.getAsJsonObject(), "value"))) == 0) {
                        states.add(state.deepCopy());
                    }
                }
                goods.add("dataStates", states);
            }
        }
        if (path.matches("stocktake/get_(list|info)")) {
            for (JsonObject take : records.getOrDefault("stocktake", new ArrayList<>())) {
                BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                for (JsonObject l : reports.counted(take)) {
                    sums[0] = sums[0].add(number(text(l, "stocktake")));
                    sums[1] = sums[1].add(number(text(l, "inventory")));
                    sums[2] = sums[2].add(number(text(l, "profitLoss")));
                }
                take.addProperty("stocktake", sums[0]);
                take.addProperty("inventory", sums[1]);
                take.addProperty("profitLoss", sums[2]);
            }
        }
        if (path.matches("shoptransfer/get_(list|info)")) {
            for (JsonObject transfer : records.getOrDefault("shoptransfer", new ArrayList<>())) {
                for (String type : new String[]{"1", "2"}) {   // the form posts each line as sent (type 1: out…) and as received (type 2: in…)
                    BigDecimal quantity = BigDecimal.ZERO;
                    BigDecimal amount = BigDecimal.ZERO;
                    JsonElement details = transfer.get("shopTransferDetails");
                    for (JsonElement d : details != null && details.isJsonArray() ? details.getAsJsonArray() : new JsonArray()) {
                        if (!text(d.getAsJsonObject(), "transferType").equals(type)) {
                            continue;
                        }
                        BigDecimal q = number(text(d.getAsJsonObject(), "quantity"));
                        quantity = quantity.add(q);
                        amount = amount.add(q.multiply(number(text(d.getAsJsonObject(), "price"))));
                    }
                    transfer.addProperty(type.equals("1") ? "outQuantity" : "inQuantity", quantity);
                    transfer.addProperty(type.equals("1") ? "outAmount" : "inAmount", amount.stripTrailingZeros().scale() < 0 ? amount.setScale(0) : amount.stripTrailingZeros());
                }
            }
        }
    }

    /** backend.json's size groups: each group's sizeGroupId (its own, else its sizes') with the ids of its sizes. */
    Map<String, Set<String>> sizeGroups() {
        Map<String, Set<String>> groups = new LinkedHashMap<>();
        for (JsonElement g : settings().getAsJsonArray("sizes")) {
            for (JsonElement size : g.getAsJsonObject().getAsJsonArray("sizes")) {
                String group = text(g.getAsJsonObject(), "sizeGroupId");
                groups.computeIfAbsent(group.isEmpty() ? text(size.getAsJsonObject(), "sizeGroupId") : group, k -> new LinkedHashSet<>())
                        .add(number(text(size.getAsJsonObject(), "sizeId")).toString());
            }
        }
        return groups;
    }

    /** backend.json: its base lists and defaults. */
    JsonObject settings() {
        if (settings == null) {
            try {
                settings = JsonParser.parseString(BackendStandIn.readSettings()).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return settings;
    }

    /** A detail line of nothing (quantity 0) for each colour and size of the goods the request's commodityId names. */
    List<JsonObject> everySize(JsonObject request) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : records.getOrDefault("commodity", new ArrayList<>())) {
            for (JsonElement color : same(g, request, "commodityId") && g.get("colorIds") instanceof JsonArray ? g.getAsJsonArray("colorIds") : new JsonArray()) {
                for (JsonElement size : g.get("sizeIds") instanceof JsonArray ? g.getAsJsonArray("sizeIds") : new JsonArray()) {
                    JsonObject d = new JsonObject();
                    d.add("commodityId", g.get("commodityId"));
                    d.add("colorId", color);
                    d.add("sizeId", size);
                    d.addProperty("quantity", 0);
                    out.add(d);
                }
            }
        }
        return out;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return !text(a, key).isEmpty() && number(text(a, key)).compareTo(number(text(b, key))) == 0;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
