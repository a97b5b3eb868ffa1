/*
 * Part of the stand-in backend (BackendStandIn), which hands it barcode/get_listbyflow and
 * barcode/get_list. It is no real server's logic: a small plain rule that makes a goods' barcode
 * from what the app stored and reads such a code back.
 *
 * What it does:
 * - The barcode rule is the one BarCode/Mod_Rule kept (its rules), else backend.json's default
 *   for Option/Get_BarCodeRules: entries by value (as BarcodeAddActivity sets them) 1 款号编号
 *   (the style number whole), 2 款号规则 (the style number fitted to the entry's length), 3 颜色
 *   (the colour's code fitted to its length), 4 尺码 (the size's code fitted to its length), each
 *   placed by its sort (0: left out, lower first), and 5 流水码 (a serial of that many digits at
 *   the end; 0: none). Fitted to a length n: padded with 0 in front, or its last n characters;
 *   length 0 keeps it whole. A colour's code is its helpCode, else its colorId; a size's code is
 *   its sort (its place in its size group), else its sizeId.
 * - barcode/get_listbyflow: one reply per posted term (CommodityId, ColorId, SizeId,
 *   FlowQuantity) whose goods, colour and size are stored: their ids (BackendStandIn joins the
 *   records in), qantity, barcodeSku (the code without serial) and barcode (with the serial: the
 *   term's place in the request, from 1).
 * - barcode/get_list: the code asked (barcode) read back: stored BarCode/add records with that
 *   code, and each stored goods' colour and size whose code, followed by a serial of a length the
 *   request's lengths allow (0: none; no lengths: the rule's), is that code; with 0 in lengths (普通码)
 *   also every colour and size of the goods whose style number is the code. Each answers its
 *   goods, colour and size ids, the code and error {errcode 0}. A code nothing reads answers an
 *   empty list, for which the app shows 无对应款号. The request's other fields are not read.
 * - Codes come only from stored goods, colours and sizes (backend.json's sizes and posted ones).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class BarcodeStandIn {
    private final Map<String, List<JsonObject>> records;
    private final Map<String, JsonElement> values;
    private final JsonObject settings;

    BarcodeStandIn(Map<String, List<JsonObject>> records, Map<String, JsonElement> values, JsonObject settings) {
        this.records = records;
        this.values = values;
        this.settings = settings;
    }

    /** The data of a barcode path, or null for any other path. */
    JsonElement answer(String path, JsonObject request) {
        if (path.equals("barcode/get_listbyflow")) {
            return labels(request);
        }
        if (path.equals("barcode/get_list")) {
            return read(request);
        }
        return null;
    }

    private JsonArray labels(JsonObject request) {
        JsonArray out = new JsonArray();
        JsonArray terms = request.has("Terms") && request.get("Terms").isJsonArray() ? request.getAsJsonArray("Terms") : new JsonArray();
        List<JsonObject> rule = rule();
        for (int i = 0; i < terms.size(); i++) {
            JsonObject t = terms.get(i).getAsJsonObject();
            JsonObject goods = find("commodity", "commodityId", text(t, "CommodityId"));
            JsonObject color = find("color", "colorId", text(t, "ColorId"));
            JsonObject size = size(text(t, "SizeId"));
            if (goods == null || color == null || size == null) {
                continue;
            }
            String sku = code(rule, goods, color, size);
            JsonObject label = ids(goods, color, size);
            label.add("qantity", t.get("FlowQuantity"));
            label.addProperty("barcodeSku", sku);
            label.addProperty("barcode", serial(rule) == 0 ? sku : sku + fit(String.valueOf(i + 1), serial(rule)));
            out.add(label);
        }
        return out;
    }

    private JsonArray read(JsonObject request) {
        String code = text(request, "barcode").trim();
        JsonArray out = new JsonArray();
        if (code.isEmpty()) {
            return out;
        }
        List<Integer> lengths = new ArrayList<>();
        for (JsonElement e : request.has("lengths") && request.get("lengths").isJsonArray() ? request.getAsJsonArray("lengths") : new JsonArray()) {
            lengths.add(e.getAsInt());
        }
        List<JsonObject> rule = rule();
        if (lengths.isEmpty()) {
            lengths.add(serial(rule));
        }
        for (JsonObject r : list("barcode")) {
            if (text(r, "barcode").equals(code)) {
                out.add(found(r, code));
            }
        }
        for (JsonObject goods : list("commodity")) {
            boolean style = lengths.contains(0) && text(goods, "styleNumber").equalsIgnoreCase(code);
            for (JsonElement c : array(goods, "colorIds")) {
                JsonObject color = find("color", "colorId", c.getAsString());
                for (JsonElement s : array(goods, "sizeIds")) {
                    JsonObject size = size(s.getAsString());
                    if (color != null && size != null && (style || reads(code, code(rule, goods, color, size), lengths))) {
                        out.add(found(ids(goods, color, size), code));
                    }
                }
            }
        }
        return out;
    }

    /** Whether the code is the made code followed by a serial of an allowed length (0: none). */
    private static boolean reads(String code, String sku, List<Integer> lengths) {
        int serial = code.length() - sku.length();
        return code.startsWith(sku) && lengths.contains(serial) && code.substring(sku.length()).matches("\\d*");
    }

    private static JsonObject found(JsonObject ids, String code) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"commodityId", "colorId", "sizeId"}) {
            r.add(k, ids.get(k));
        }
        r.addProperty("barcode", code);
        JsonObject error = new JsonObject();
        error.addProperty("errcode", 0);
        error.addProperty("msg", "");
        r.add("error", error);
        return r;
    }

    private static JsonObject ids(JsonObject goods, JsonObject color, JsonObject size) {
        JsonObject r = new JsonObject();
        r.add("commodityId", own(goods, "commodityId"));
        r.add("colorId", own(color, "colorId"));
        r.add("sizeId", size.get("sizeId"));
        return r;
    }

    /** The code of the goods' colour and size: the rule's parts in the order of their sort. */
    private static String code(List<JsonObject> rule, JsonObject goods, JsonObject color, JsonObject size) {
        List<JsonObject> parts = new ArrayList<>();
        for (JsonObject p : rule) {
            if (number(p, "sort") > 0 && number(p, "value") >= 1 && number(p, "value") <= 4) {
                parts.add(p);
            }
        }
        parts.sort(Comparator.comparingInt((JsonObject p) -> number(p, "sort")).thenComparingInt(p -> number(p, "value")));
        StringBuilder code = new StringBuilder();
        for (JsonObject p : parts) {
            int value = number(p, "value");
            String part = value <= 2 ? text(goods, "styleNumber")
                    : value == 3 ? (text(color, "helpCode").isEmpty() ? own(color, "colorId").getAsString() : text(color, "helpCode"))
                    : (text(size, "sort").isEmpty() ? text(size, "sizeId") : text(size, "sort"));
            code.append(value == 1 ? part : fit(part, number(p, "length")));
        }
        return code.toString();
    }

    /** Padded with 0 in front to the length, or its last length characters; length 0 or less: whole. */
    private static String fit(String s, int length) {
        if (length <= 0) {
            return s;
        }
        StringBuilder b = new StringBuilder(s);
        while (b.length() < length) {
            b.insert(0, '0');
        }
        return b.substring(b.length() - length);
    }

    /** The serial length of the rule (entry 5), 0 for none. */
    private static int serial(List<JsonObject> rule) {
        for (JsonObject p : rule) {
            if (number(p, "value") == 5) {
                return Math.max(0, number(p, "length"));
            }
        }
        return 0;
    }

    /** The rules BarCode/Mod_Rule kept (BackendStandIn keeps its body as barcode/_rule), else backend.json's default rule. */
    private List<JsonObject> rule() {
        JsonElement kept = values.get("barcode/_rule");
        JsonElement rules = kept != null && kept.isJsonObject() ? kept.getAsJsonObject().get("rules") : null;
        if (rules == null || !rules.isJsonArray() || rules.getAsJsonArray().size() == 0) {
            rules = settings.getAsJsonObject("defaults").get("option/get_barcoderules");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rules == null ? new JsonArray() : rules.getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private List<JsonObject> list(String resource) {
        List<JsonObject> l = records.get(resource);
        return l == null ? new ArrayList<>() : l;
    }

    /** The stored record of the resource whose own id (or id) is this one. */
    private JsonObject find(String resource, String key, String id) {
        for (JsonObject r : list(resource)) {
            if (own(r, key).getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** A size by id: a posted one, else one of backend.json's size groups. */
    private JsonObject size(String id) {
        JsonObject posted = find("size", "sizeId", id);
        if (posted != null) {
            return posted;
        }
        for (JsonElement group : settings.has("sizes") ? settings.getAsJsonArray("sizes") : new JsonArray()) {
            for (JsonElement s : array(group.getAsJsonObject(), "sizes")) {
                if (text(s.getAsJsonObject(), "sizeId").equals(id)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonElement own(JsonObject r, String key) {
        JsonElement id = r.get(key);
        id = id == null || !id.isJsonPrimitive() ? r.get("id") : id;
        return id == null || !id.isJsonPrimitive() ? new JsonPrimitive("") : id;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static int number(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }
}
