/*
 * Stand-in for the maker's REST back end (the gateway and its micro services: asset, user, org,
 * alert, active-tracking, document, reporting and integration management) that the app reaches
 * through Retrofit. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) with its
 * state in memory, seeded from stubs/backend/seed.json. The routes live in the *Routes classes
 * beside this file; every answer is computed from the state and the request.
 *
 * URL layout (see src/main/assets/*_env_config.properties and *_endpoints.properties):
 *   http://127.0.0.1:18080/api/<micro service>/<resource path>   the REST API (also /api/<resource path>)
 *   http://127.0.0.1:18080/auth/...                               the web sign-in stand-in
 * The micro-service segment is not significant here: routes match on the resource path.
 *
 * Start: BackendServer.start() (port from -Dbackend.port, default 18080), or run main().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request as the routes see it. */
    static final class Req {
        String method;
        String path;
        String[] groups;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        String auth;
        String contentType;
        byte[] rawBody;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int intQ(String name, int fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int id(int group) {
            return Integer.parseInt(groups[group]);
        }

        JsonElement body() {
            if (rawBody == null || rawBody.length == 0) return new JsonObject();
            return JsonParser.parseString(new String(rawBody, StandardCharsets.UTF_8));
        }

        JsonObject obj() {
            JsonElement b = body();
            return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer other than 200 + JSON. */
    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp empty(int status) {
            return new Resp(status, null, new byte[0]);
        }

        static Resp json(int status, JsonElement body) {
            return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Resp redirect(String location) {
            Resp r = new Resp(302, "text/html; charset=utf-8", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    /** The state: one array of JSON records per table of seed.json, plus single objects (user, tenant, ...). */
    final JsonObject db;
    final String baseUrl;

    private BackendServer(int port, JsonObject seed) throws IOException {
        this.db = seed;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        UserRoutes.register(this);
        AssetRoutes.register(this);
        OrgRoutes.register(this);
        QuantityRoutes.register(this);
        TransferRoutes.register(this);
        AlertRoutes.register(this);
        CatalogRoutes.register(this);
        TrackingRoutes.register(this);
        GuidanceRoutes.register(this);
    }

    /** Starts on -Dbackend.port (default 18080) with -Dbackend.seed (default stubs/backend/seed.json). */
    public static BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    public static synchronized BackendServer start(int port) throws IOException {
        File seed = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        JsonObject state = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // the port is fixed by the app's settings: while another run on this machine holds it, wait
        for (long until = System.currentTimeMillis() + 120_000; ; ) {
            try {
                BackendServer backend = new BackendServer(port, state);
                backend.server.start();
                return backend;
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > until) throw busy;
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw busy;
                }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT));
        System.out.println("back-end stand-in listening on " + backend.baseUrl);
    }

    void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Exception e) {
            resp = error(500, "500", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (resp.contentType != null) ex.getResponseHeaders().add("Content-Type", resp.contentType);
        boolean noBody = resp.body.length == 0 && (resp.status == 204 || resp.status == 302);
        ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(resp.body);
            }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(rawPath, "UTF-8");
        // /api/<micro service>/<resource> (or /api/<resource>) -> <resource>; other paths (auth/...) as they are
        path = path.replaceFirst("^/", "").replaceAll("/+$", "");
        if (path.startsWith("api/")) {
            String rest = path.substring(4);
            String withoutService = rest.replaceFirst("^[^/]+/?", "");
            path = known(rest) || withoutService.isEmpty() ? rest : withoutService;
        }
        r.path = path;
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.rawBody = readAll(ex.getRequestBody());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.groups[i] = m.group(i);
            Object out;
            synchronized (db) {
                out = route.handler.handle(r);
            }
            if (out instanceof Resp) return (Resp) out;
            if (out == null) return Resp.empty(204);
            return Resp.json(200, out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out));
        }
        return pathKnown ? error(405, "405", "method not allowed") : error(404, "404", "no such resource: " + path);
    }

    private boolean known(String path) {
        for (Route route : routes) if (route.pattern.matcher(path).matches()) return true;
        return false;
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The error body the app's ApiError / ErrorResponse classes read: {"errors":[{code,message}]}. */
    static Resp error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.add("errors", errors(code, message));
        return Resp.json(status, body);
    }

    static JsonArray errors(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(e);
        return list;
    }

    // ---------------------------------------------------------------- state helpers

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject single(String name) {
        return db.getAsJsonObject(name);
    }

    JsonObject find(String table, String idField, int id) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idField) && !o.get(idField).isJsonNull() && o.get(idField).getAsInt() == id) return o;
        }
        return null;
    }

    int nextId(String table, String idField) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(idField);
            if (v != null && v.isJsonPrimitive()) max = Math.max(max, v.getAsInt());
        }
        return max + 1;
    }

    static JsonObject codeValue(String code, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("value", value);
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Copies only the named fields (the response shape) out of a record. */
    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.add(f, o.has(f) ? o.get(f).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    // ---------------------------------------------------------------- list queries

    /**
     * Applies the app's list parameters to a table and pages it:
     * filter=field:op=value (op eq, ne, in with ';'- or ','-separated values, like, gt, ge, lt, le; several
     * filter parameters or ','-joined conditions all apply), q= (case-insensitive text search over
     * searchFields, or every text field when none are named), order_by=+field,-field, and
     * limit/offset. A filter on a field that a record does not hold leaves that record out
     * (except for ne).
     */
    List<JsonObject> query(JsonArray items, Req r, String... searchFields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) out.add(e.getAsJsonObject());
        List<String> filters = new ArrayList<>();
        for (String f : r.query.getOrDefault("filter", new ArrayList<>())) {
            for (String part : f.split(",(?=[A-Za-z_.]+:)")) if (!part.isEmpty()) filters.add(part);
        }
        for (String f : filters) {
            Matcher m = Pattern.compile("([A-Za-z_.]+):([a-z]+)=(.*)").matcher(f);
            if (!m.matches()) continue;
            String field = m.group(1), op = m.group(2), value = m.group(3);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject o : out) if (matches(lookup(o, field), op, value)) kept.add(o);
            out = kept;
        }
        String text = r.q("q");
        if (text != null && !text.trim().isEmpty()) {
            String needle = text.trim().toLowerCase(Locale.ROOT);
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject o : out) if (contains(o, needle, searchFields)) kept.add(o);
            out = kept;
        }
        String order = r.q("order_by");
        if (order != null && !order.isEmpty()) {
            String[] keys = order.split(",");
            Comparator<JsonObject> cmp = null;
            for (String k : keys) {
                String key = k.trim();
                boolean desc = key.startsWith("-");
                String field = key.replaceFirst("^[+\\- ]", "");
                Comparator<JsonObject> c = Comparator.comparing(o -> sortKey(lookup(o, field)), Comparator.nullsLast(Comparator.naturalOrder()));
                if (desc) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            out.sort(cmp);
        }
        return out;
    }

    /** query() then one page, in the app's usual envelope {response, totalRecords, limit, offset}. */
    JsonObject page(JsonArray items, Req r, String... searchFields) {
        return envelope(query(items, r, searchFields), r);
    }

    JsonObject envelope(List<JsonObject> all, Req r) {
        int offset = Math.max(0, r.intQ("offset", 0));
        int limit = r.intQ("limit", all.size());
        JsonArray pageItems = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + Math.max(limit, 0); i++) pageItems.add(all.get(i));
        JsonObject env = new JsonObject();
        env.add("response", pageItems);
        env.addProperty("totalRecords", all.size());
        env.addProperty("limit", limit);
        env.addProperty("offset", offset);
        return env;
    }

    static JsonElement lookup(JsonObject o, String dotted) {
        JsonElement cur = o;
        for (String part : dotted.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    private static String sortKey(JsonElement v) {
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonObject()) v = v.getAsJsonObject().get("value");
        if (v == null || !v.isJsonPrimitive()) return null;
        JsonPrimitive p = v.getAsJsonPrimitive();
        return p.isNumber() ? String.format(Locale.ROOT, "%020.6f", p.getAsDouble() + 1e12) : p.getAsString().toLowerCase(Locale.ROOT);
    }

    private static boolean matches(JsonElement v, String op, String value) {
        if (v == null || v.isJsonNull()) return op.equals("ne");
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (matches(e, op, value)) return !op.equals("ne");
            return op.equals("ne");
        }
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            return matches(o.has("code") ? o.get("code") : o.get("id"), op, value)
                    || (!op.equals("ne") && o.has("value") && matches(o.get("value"), op, value));
        }
        String s = v.getAsString();
        switch (op) {
            case "eq": return s.equalsIgnoreCase(value);
            case "ne": return !s.equalsIgnoreCase(value);
            case "in":
                for (String one : value.split("[;,]")) if (s.equalsIgnoreCase(one.trim())) return true;
                return false;
            case "like": return s.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            default:
                int c = v.getAsJsonPrimitive().isNumber() ? Double.compare(v.getAsDouble(), Double.parseDouble(value)) : s.compareTo(value);
                return op.equals("gt") ? c > 0 : op.equals("ge") ? c >= 0 : op.equals("lt") ? c < 0 : op.equals("le") && c <= 0;
        }
    }

    private static boolean contains(JsonObject o, String needle, String... fields) {
        if (fields.length > 0) {
            for (String f : fields) {
                JsonElement v = lookup(o, f);
                if (v != null && !v.isJsonNull() && text(v).contains(needle)) return true;
            }
            return false;
        }
        return text(o).contains(needle);
    }

    private static String text(JsonElement v) {
        if (v.isJsonPrimitive()) return v.getAsString().toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) sb.append(text(e)).append(' ');
        if (v.isJsonObject()) for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) if (!e.getValue().isJsonNull()) sb.append(text(e.getValue())).append(' ');
        return sb.toString();
    }

    /** Distinct values of a field over a list (filter-attribute endpoints), as strings or code/value objects. */
    static JsonArray distinct(List<JsonObject> items, String field) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            JsonElement v = lookup(o, field);
            if (v == null || v.isJsonNull()) continue;
            if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) if (!out.contains(e)) out.add(e.deepCopy());
            } else if (!out.contains(v)) {
                out.add(v.deepCopy());
            }
        }
        return out;
    }

    static List<JsonObject> all(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) out.add(e.getAsJsonObject());
        return out;
    }

    static String now() {
        return java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
    }
}
