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
 *   plain password.
 * - Every other call needs a live session id, as query parameter sessionId or body field
 *   sessionId; only login, login/* and schema/get_roles (asked by RegistActivity before any
 *   login) go without.
 * - Keeps what the app posts: the body of an add/append/save/mod/edit/update/set call is stored
 *   under its resource (the path without its last segment) and comes back from that resource's
 *   list and detail calls; del/delete remove by id; set_x / SetX keep one value that get_x / GetX
 *   return. A record's id is kept as "id" and under the resource's own id name as the app's
 *   models spell it (priceplan/save: priceplanId, DozenCode/Append: dozenCodeId). Nothing else is
 *   canned: apart from the account, schema lists (roles, buy and recede types) and menu tree of backend.json, data comes only from what
 *   a run or a test posted.
 * - The shape of data comes from the type that ApiService declares for the path, read by
 *   reflection when the app classes are on the class path: its kind (array, object, number,
 *   boolean, string); for a model class, only the fields the class has, with values its field
 *   types can take (a stored record's other fields are left out, its ids kept); for a class that
 *   only wraps one list (and a count), {list: the resource's records, count: their number} on a
 *   list call, else that list empty. For a path ApiService does not declare,
 *   get_list/list/query/search calls answer an array and the rest an object.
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
import java.util.regex.Pattern;

public class BackendStandIn {
    private static final int SESSION_GONE = 3020508;   // ApiException.USER_LOGIN_IN
    private static final int PASSWORD_ERROR = 3020501; // ApiException.PASSWORD_ERROR
    private static final int FAILED = 1;
    private static final String SESSION_GONE_MSG = "会话不存在，请重新登录";
    private static final List<String> STORE = Arrays.asList("add", "append", "save", "mod", "edit", "update", "set");
    private static final List<String> DELETE = Arrays.asList("del", "delete");
    private static final String LIST_READ = "(get_?list|list|query|search).*";

    private final Gson gson = new Gson();
    private final JsonObject settings;
    private final JsonArray menus;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();  // userName -> account
    private final Map<String, JsonObject> sessions = new HashMap<>();        // sessionId -> account
    private final Map<String, List<JsonObject>> records = new HashMap<>();   // resource -> records
    private final Map<String, String> idKeys = new HashMap<>();              // resource -> id field
    private final Map<String, JsonElement> values = new HashMap<>();         // set_x / get_x values
    private final Map<Integer, byte[]> pictures = new HashMap<>();
    private final Map<String, String> kinds = new HashMap<>();               // path -> data kind
    private final Map<Pattern, String> templateKinds = new LinkedHashMap<>(); // option/{path} etc.
    private final Map<String, List<Type>> dataTypes = new HashMap<>();     // path -> declared data types
    private final Map<String, JsonObject> wrappers = new HashMap<>();      // path -> {list:[], count:0}
    private final Map<String, String> modelIdNames = new HashMap<>();      // "dozencodeid" -> "dozenCodeId"
    private final Map<Class<?>, Map<String, Type>> fieldTypes = new HashMap<>();
    private final ReportStandIn reports = new ReportStandIn(records, dataTypes, this::fieldsOf);
    private int nextId = 1;
    private HttpServer server;
    private ExecutorService pool;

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
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    /** "http://127.0.0.1:port/", the base URL for the app's Retrofit and picture uploads. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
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
            if (path.matches("picture/\\d+\\.png")) {
                byte[] png;
                synchronized (this) {
                    png = pictures.get(Integer.valueOf(path.replaceAll("\\D", "")));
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
        if (resource.equals("payment")) {
            return failure(4, FAILED, "未支付");
        }
        if (path.equals("picture/add")) {
            return pictureAdd(body, contentType);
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
        } else if (path.equals("message/get_countbyreceivedunread")) {
            data = new JsonPrimitive(list("message").size());
        } else if (path.equals("user/get_currinfo")) {
            data = loginData(account, sessionId);
        } else if (verb.equals("get_newid")) {
            JsonObject id = new JsonObject();
            id.addProperty("id", String.valueOf(nextId++));
            data = id;
        } else if (STORE.contains(verb)) {
            data = store(resource, path, json, query, kind);
        } else if (DELETE.contains(verb)) {
            Set<String> ids = requestIds(query, json);
            list(resource).removeIf(r -> ids.contains(idOf(resource, r)));
            data = empty(kind);
        } else if (verb.startsWith("set")) {
            values.put(resource + "/" + verb.substring(3), withQuery(json, query));
            data = empty(kind);
        } else if ((data = reports.answer(path, withQuery(json, query))) != null) {
            total = reports.count;
        } else if (kind.equals("list") && verb.matches(LIST_READ)) {
            List<JsonObject> all = list(resource);
            total = all.size();
            data = page(all, json);
        } else if (wrappers.containsKey(path)) {
            List<JsonObject> all = verb.matches(LIST_READ) ? list(resource) : new ArrayList<>();
            total = all.size();
            data = wrapper(path, page(all, json), total);
        } else if (kind.equals("object") && verb.matches("(get_?info|detail|info).*")) {
            data = find(resource, requestIds(query, json));
        } else if (kind.equals("object") && verb.startsWith("get") && values.containsKey(resource + "/" + verb.substring(3))) {
            data = values.get(resource + "/" + verb.substring(3));
        } else {
            data = empty(kind);
        }
        String key = idKeys.get(resource);
        JsonElement shaped = shape(data, dataTypes.get(path), Arrays.asList("id", key == null ? "id" : key));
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

    /** menu/set: the home menus become exactly those whose menuId is in menuIds. */
    private void setHomeMenus(JsonObject request) {
        Set<String> chosen = new HashSet<>();
        if (request != null && request.has("menuIds") && request.get("menuIds").isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray("menuIds")) {
                chosen.add(id.getAsString());
            }
        }
        for (JsonElement menu : menus) {
            if ("Home".equals(text(menu.getAsJsonObject(), "menuArgs"))) {
                for (JsonElement child : menu.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject c = child.getAsJsonObject();
                    c.addProperty("isOutside", chosen.contains(c.get("menuId").getAsString()));
                }
            }
        }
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
        String key = idKeys.computeIfAbsent(resource, r -> modelIdNames.getOrDefault(name, name.replaceAll("id$", "Id")));
        for (String field : record.keySet().toArray(new String[0])) {
            if (!field.equals(key) && field.toLowerCase().equals(name) && isEmptyId(record.get(key))) {
                record.add(key, record.get(field));   // posted under another spelling
            }
        }
        String given = isEmptyId(record.get(key)) ? isEmptyId(record.get("id")) ? null
                : record.get("id").getAsString() : record.get(key).getAsString();
        JsonObject old = given == null ? null : findById(resource, given);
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

    /** A detail call: the record matching an id of the request, else the first, else {}. */
    private JsonElement find(String resource, Set<String> ids) {
        for (String id : ids) {
            JsonObject r = findById(resource, id);
            if (r != null) {
                return r;
            }
        }
        return list(resource).isEmpty() ? new JsonObject() : list(resource).get(0);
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
        return (n.endsWith("id") || n.endsWith("ids")) && !n.equals("sessionid");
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

    // ---- pictures ----

    /** picture/add: keeps the uploaded bytes (the file part of a multipart body, else the body). */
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
        o.addProperty("msg", "");
        o.addProperty("total", data.isJsonArray() && total == 0 ? data.getAsJsonArray().size() : total);
        o.add("data", data);
        o.addProperty("resultCode", "0");
        o.addProperty("resultMsg", "");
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
     * other fields numbers (the count or total field is filled, page fields stay out); else null.
     */
    private JsonObject wrapperOf(Class<?> c) {
        JsonObject w = new JsonObject();
        int lists = 0;
        for (Map.Entry<String, Type> f : fieldsOf(c).entrySet()) {
            String kind = kind(f.getValue());
            if (kind.equals("list")) {
                lists++;
                w.add(f.getKey(), new JsonArray());
            } else if (!kind.equals("number")) {
                return null;
            } else if (f.getKey().matches("(?i)count|total")) {
                w.addProperty(f.getKey(), 0);
            }
        }
        return lists == 1 ? w : null;
    }

    private JsonObject wrapper(String path, JsonArray page, int total) {
        JsonObject w = wrappers.get(path).deepCopy();
        for (String key : new ArrayList<>(w.keySet())) {
            w.add(key, w.get(key).isJsonArray() ? page : new JsonPrimitive(total));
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
            return out;
        }
        return v;
    }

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

    // ---- helpers ----

    private static String readSettings() throws IOException {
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
