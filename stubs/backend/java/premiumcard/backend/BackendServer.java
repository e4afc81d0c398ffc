// Stands in for the app's own server (which cannot be had here): serves every endpoint of
// premiumcard.app.api.ApiService under /api/, in memory, seeded from seed.json at each start.
package premiumcard.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.time.LocalDate;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every answer is {"meta": {"code", "message"}, "data"}; a Fail is any answer but a success.
 * Requests are handled one at a time over the seed's JSON, which they change in place.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> USER = List.of("fullname", "username", "mobile_number", "birthdate",
            "district_id", "account_verified", "eligible_for_money_group");
    private static final String NEW_MEMBER = "{'mobile_number': null, 'account_verified': 0, 'eligible_for_money_group': 0,"
            + " 'chips': 0, 'balance': 0.0, 'chip_id': '1', 'favorite_categories': [], 'favorite_vendors': [], 'transactions': []}";

    /**
     * An answer other than a success. Its HTTP status is its meta code, but for the money-group
     * lists' 430 (no group) and 423 (groups closed), which come with HTTP 200.
     */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request: method, path parts under /api/, query and form fields, and the member or null. */
    private record Req(String method, String[] path, Map<String, String> query, Map<String, String> form, JsonObject me) {
    }

    final JsonObject db;
    final MoneyGroups groups;
    private final HttpServer http;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> devices = new HashSet<>(); // player ids sent with no member
    private final Random random = new java.security.SecureRandom();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null)
                throw new IOException("seed.json is not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        groups = new MoneyGroups(db.getAsJsonArray("money_groups"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1 on the port (0: a free one), loads a fresh copy of the seed and serves. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last one-time code issued for the phone, or null. */
    public synchronized String otpFor(String phone) {
        return otps.get(phone);
    }

    /** Whether the player id was sent, by a member or with no member. */
    public synchronized boolean knowsPlayer(String playerId) {
        return devices.contains(playerId) || all("members").stream().anyMatch(m -> playerId.equals(str(m, "player_id")));
    }

    /** For tests: closes every money group (meta 423 on the list), or removes them all (430). */
    public synchronized void endMoneyGroups(boolean remove) {
        groups.end(remove);
    }

    /** For tests: serves an empty list of chips. */
    public synchronized void removeChips() {
        db.getAsJsonObject("plain").add("chips", new JsonArray());
    }

    /** Serves on the port given (default 8080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("Serving " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
        Thread.currentThread().join();
    }

    // plumbing

    private void handle(HttpExchange ex) throws IOException {
        JsonObject meta = object("code", GSON.toJsonTree(200));
        JsonElement data = null;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath(), type = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            if (!path.startsWith("/api/"))
                throw new Fail(404, "Not found.");
            String body = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? new String(ex.getRequestBody().readAllBytes(), UTF_8) : null;
            synchronized (this) {
                data = route(new Req(ex.getRequestMethod(), path.substring(5).split("/"), decode(ex.getRequestURI().getRawQuery()),
                        decode(body), auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null));
            }
            meta.addProperty("message", "OK");
        } catch (Fail f) {
            status = f.code == 430 || f.code == 423 ? 200 : f.code;
            meta.addProperty("code", f.code);
            meta.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            meta.addProperty("code", 500);
            meta.addProperty("message", "Server error: " + e);
        }
        JsonObject answer = object("meta", meta);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        byte[] bytes;
        synchronized (this) { // data may be part of the state
            bytes = GSON.toJson(answer).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = pair.indexOf('=');
            fields.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
        return fields;
    }

    private JsonElement route(Req r) {
        String[] p = r.path;
        String path = String.join("/", p);
        Map<String, String> f = r.form, q = r.query;
        JsonObject plain = db.getAsJsonObject("plain"); // answers served as they are
        if (r.method.equals("GET") && plain.has(path))
            return plain.get(path);
        switch (r.method + " " + path) {
            case "POST login": return login(f);
            case "POST register": return register(f);
            case "POST password/forgot": return forgotPassword(f);
            case "POST password/change": return changePassword(member(r), f);
            case "GET profile": return copy(member(r), USER);
            case "POST profile": return updateProfile(member(r), f);
            case "POST push-token": return pushToken(r.me, need(f, "player_id"));
            case "POST otp/request": return requestOtp(member(r), f);
            case "POST otp/verify": return verifyOtp(member(r), f);
            case "GET favorites/categories":
                return array(member(r).getAsJsonArray("favorite_categories").asList().stream().map(id -> category(id.getAsString())).toList());
            case "POST favorites/categories": return setFavouriteCategories(member(r), f);
            case "GET favorites/vendors": return array(vendors(find("vendors", member(r).getAsJsonArray("favorite_vendors")), r.me, true));
            case "GET categories": return page(sorted(copies("categories", includes(q, "subcategories") ? null : "subcategories"), q), q);
            case "GET cities": return array(sorted(copies("cities", includes(q, "districts") ? null : "districts"), q));
            case "GET branches": return array(sorted(copies("branches", null), q));
            case "POST messages": return message(f);
            case "GET vendors": return page(vendors(filter(q), r.me, true), q);
            case "GET offers": return offers(r);
            case "GET balance": return copy(member(r), List.of("chips", "balance", "chip_id"));
            case "GET transactions": return object("transactions", member(r).get("transactions"));
            case "POST redeem": return redeem(member(r), f);
            case "GET money-groups": return groups.list(r.me);
            case "GET money-groups/mine": return groups.mine(member(r));
            case "POST money-groups/enroll": return groups.enroll(member(r), f);
            case "POST money-groups/update": return groups.update(member(r), f);
            case "POST money-groups/cancel": return groups.cancel(member(r), f);
            case "GET cashout-method": return cashout(member(r));
            case "POST cashout-method": return cashout(set(member(r), "cashout_method", collectionMethod(f), r.me));
            default: break;
        }
        boolean get = r.method.equals("GET");
        if (p.length == 2 && p[0].equals("vendors") && get)
            return vendor(find("vendors", p[1]), r.me, true);
        if (p.length == 3 && p[0].equals("vendors") && p[2].equals("related") && get) {
            JsonObject v = find("vendors", p[1]);
            return array(vendors(filter(Map.of("category", str(v, "category_id"))).stream().filter(o -> o != v).toList(), r.me, true));
        }
        if (p.length == 3 && path.startsWith("favorites/vendors/") && r.method.matches("POST|DELETE")) {
            JsonArray favourites = member(r).getAsJsonArray("favorite_vendors");
            JsonElement id = find("vendors", p[2]).get("id");
            favourites.remove(id);
            if (r.method.equals("POST"))
                favourites.add(id);
            return null;
        }
        if (p.length == 2 && p[0].equals("money-groups") && get)
            return groups.one(p[1], r.me);
        throw new Fail(404, "Not found.");
    }

    // helpers over the JSON

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A required field, trimmed: present and neither blank nor "null", else 422 naming it. */
    static String need(Map<String, String> f, String key) {
        String value = f.get(key);
        if (value == null || value.isBlank() || value.equals("null"))
            throw new Fail(422, "The " + key.replace('_', ' ') + " field is required.");
        return value.trim();
    }

    /** A 422 with the message unless ok. */
    static void ensure(boolean ok, String message) {
        if (!ok)
            throw new Fail(422, message);
    }

    static List<JsonObject> objects(JsonArray array) {
        return array == null ? List.of() : array.asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** Sets o's key to the value; answers the answer given. */
    private static <T> T set(JsonObject o, String key, Object value, T answer) {
        o.add(key, GSON.toJsonTree(value));
        return answer;
    }

    static JsonObject copy(JsonObject o, List<String> keys) {
        JsonObject c = new JsonObject();
        keys.forEach(k -> c.add(k, o.get(k)));
        return c;
    }

    private List<JsonObject> all(String key) {
        return objects(db.getAsJsonArray(key));
    }

    /** Copies of a list, without the relation given (if any). */
    private List<JsonObject> copies(String key, String without) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(key)) {
            JsonObject c = o.deepCopy();
            if (without != null)
                c.remove(without);
            list.add(c);
        }
        return list;
    }

    private JsonObject find(String key, String id) {
        for (JsonObject o : all(key))
            if (id.equals(str(o, "id")))
                return o;
        throw new Fail(404, "No such " + key.replaceAll("s$", "") + ": " + id + ".");
    }

    private List<JsonObject> find(String key, JsonArray ids) {
        return ids.asList().stream().map(id -> find(key, id.getAsString())).toList();
    }

    private static JsonObject member(Req r) {
        if (r.me == null)
            throw new Fail(401, "Unauthenticated.");
        return r.me;
    }

    /** The page asked for (10 items, from 1; past the end: none), or all. */
    private static JsonArray page(List<JsonObject> items, Map<String, String> query) {
        String page = query.get("page");
        if (page == null)
            return array(items);
        ensure(page.trim().matches("\\d{1,6}"), "The page must be a number.");
        int from = (Math.max(1, Integer.parseInt(page.trim())) - 1) * 10;
        return array(from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + 10)));
    }

    private static List<JsonObject> sorted(List<JsonObject> items, Map<String, String> query) {
        if ("name".equals(query.get("sort")))
            items.sort(Comparator.comparing(o -> str(o, "name"), String.CASE_INSENSITIVE_ORDER));
        return items;
    }

    private static boolean includes(Map<String, String> query, String relation) {
        return Arrays.asList(query.getOrDefault("include", "").split(",")).contains(relation);
    }

    // session and member

    private JsonObject session(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m);
        JsonObject answer = object("token", object("access_token", GSON.toJsonTree(token)));
        answer.getAsJsonObject("token").addProperty("token_type", "Bearer");
        answer.add("user", copy(m, USER));
        return answer;
    }

    private JsonElement login(Map<String, String> f) {
        String username = need(f, "username"), password = need(f, "password");
        for (JsonObject m : all("members"))
            if (username.equalsIgnoreCase(str(m, "username")) && password.equals(str(m, "password")))
                return session(m);
        throw new Fail(422, "The username or password is wrong.");
    }

    private void check(String username, JsonObject self, String districtId) {
        for (JsonObject m : all("members"))
            if (m != self && username != null && username.equalsIgnoreCase(str(m, "username")))
                throw new Fail(422, "The username has already been taken.");
        ensure(districtId == null || districtId.isBlank() || district(districtId.trim()) != null, "The selected district is invalid.");
    }

    private JsonElement register(Map<String, String> f) {
        List.of("fullname", "username", "card_number", "card_expiry", "password").forEach(k -> need(f, k));
        String card = need(f, "card_number");
        ensure(card.matches("\\d{16}"), "The card number must be 16 digits.");
        ensure(need(f, "card_expiry").matches("(0[1-9]|1[0-2])\\d\\d"), "The card expiry must be a month and year (MMYY).");
        check(need(f, "username"), null, f.get("district_id"));
        ensure(all("members").stream().noneMatch(m -> card.equals(str(m, "card_number"))), "The card number has already been taken.");
        JsonObject m = JsonParser.parseString(NEW_MEMBER).getAsJsonObject();
        m.addProperty("id", String.valueOf(all("members").size() + 1));
        for (String k : List.of("fullname", "username", "card_number", "card_expiry", "password", "birthdate", "district_id"))
            m.addProperty(k, f.get(k) == null || f.get(k).isBlank() ? null : f.get(k).trim());
        db.getAsJsonArray("members").add(m);
        return session(m);
    }

    private JsonElement forgotPassword(Map<String, String> f) {
        for (JsonObject m : all("members"))
            if (str(m, "card_number").equals(f.get("card_number")) && str(m, "card_expiry").equals(f.get("card_expiry")))
                return null; // the real server sends the member a new password
        throw new Fail(422, "The card number or expiry date is wrong.");
    }

    private JsonElement changePassword(JsonObject me, Map<String, String> f) {
        String old = need(f, "old_password"), password = need(f, "password");
        ensure(old.equals(str(me, "password")), "The old password is wrong.");
        ensure(password.equals(f.get("password_confirmation")), "The password confirmation does not match.");
        return set(me, "password", password, copy(me, USER));
    }

    private JsonElement updateProfile(JsonObject me, Map<String, String> f) {
        for (String k : List.of("fullname", "username"))
            if (f.containsKey(k))
                need(f, k);
        check(f.get("username"), me, f.get("district_id"));
        for (String k : List.of("fullname", "username", "birthdate", "district_id"))
            if (f.containsKey(k))
                me.addProperty(k, f.get(k).isBlank() ? null : f.get(k).trim());
        return copy(me, USER);
    }

    /** Kept on the member, or as a device with no member when none is logged in. */
    private JsonElement pushToken(JsonObject me, String playerId) {
        if (me == null)
            devices.add(playerId);
        else
            me.addProperty("player_id", playerId);
        return null;
    }

    /** (Field call, to tell the code by a phone call, changes nothing here.) */
    private JsonElement requestOtp(JsonObject me, Map<String, String> f) {
        String phone = need(f, "phone");
        ensure(phone.matches("\\+?\\d{8,15}"), "The phone must be a valid phone number.");
        otps.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return set(me, "mobile_number", phone, null);
    }

    /** The right code verifies the account, and a verified member may join money groups. */
    private JsonElement verifyOtp(JsonObject me, Map<String, String> f) {
        ensure(need(f, "code").equals(otps.get(str(me, "mobile_number"))), "The code is wrong.");
        me.addProperty("account_verified", 1);
        return set(me, "eligible_for_money_group", 1, null);
    }

    // catalogue and favourites

    /** A top-level category (without its sub-categories) or a sub-category, or null. */
    private JsonObject category(String id) {
        for (JsonObject top : copies("categories", null)) {
            for (JsonObject sub : objects((JsonArray) top.remove("subcategories")))
                if (id.equals(str(sub, "id")))
                    return sub;
            if (id.equals(str(top, "id")))
                return top;
        }
        return null;
    }

    private JsonElement setFavouriteCategories(JsonObject me, Map<String, String> f) {
        ensure(f.containsKey("categories"), "The categories field is required.");
        List<String> chosen = Arrays.stream(f.get("categories").split(",")).map(String::trim).filter(id -> !id.isEmpty()).toList();
        ensure(chosen.stream().allMatch(id -> category(id) != null), "The selected categories are invalid.");
        return set(me, "favorite_categories", chosen, null);
    }

    /** A vendor as the app reads it; with offers and branches (each with its district) when full. */
    private JsonObject vendor(JsonObject v, JsonObject me, boolean full) {
        JsonObject o = copy(v, List.of("id", "name", "image", "website", "social_urls"));
        o.addProperty("is_favorite", me != null && me.getAsJsonArray("favorite_vendors").contains(v.get("id")));
        if (full) {
            o.add("offers", v.get("offers"));
            JsonArray branches = new JsonArray();
            for (JsonObject b : objects(v.getAsJsonArray("branches"))) {
                JsonObject branch = b.deepCopy();
                branch.add("district", district(branch.remove("district_id").getAsString()));
                branches.add(branch);
            }
            o.add("branches", branches);
        }
        return o;
    }

    private JsonObject district(String id) {
        for (JsonObject city : all("cities"))
            for (JsonObject d : objects(city.getAsJsonArray("districts")))
                if (id.equals(str(d, "id")))
                    return d;
        return null;
    }

    private List<JsonObject> vendors(List<JsonObject> list, JsonObject me, boolean full) {
        return list.stream().map(v -> vendor(v, me, full)).toList();
    }

    /** By category (a sub-category, or a top-level one: any of its subs), name, city, area and chip. */
    private List<JsonObject> filter(Map<String, String> q) {
        String category = q.get("category"), area = q.get("area"), city = q.get("city"), chip = q.get("chip");
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        Set<String> categories = new HashSet<>(Set.of(String.valueOf(category))), districts = new HashSet<>(Set.of(String.valueOf(area)));
        for (JsonObject top : all("categories"))
            if (str(top, "id").equals(category))
                objects(top.getAsJsonArray("subcategories")).forEach(sub -> categories.add(str(sub, "id")));
        for (JsonObject c : all("cities"))
            if (area == null && str(c, "id").equals(city))
                objects(c.getAsJsonArray("districts")).forEach(d -> districts.add(str(d, "id")));
        return all("vendors").stream().filter(v -> (category == null || categories.contains(str(v, "category_id")))
                && (area == null && city == null || objects(v.getAsJsonArray("branches")).stream().anyMatch(b -> districts.contains(str(b, "district_id"))))
                && (chip == null || v.getAsJsonArray("chips").contains(new JsonPrimitive(chip)))
                && str(v, "name").toLowerCase(Locale.ROOT).contains(search)).toList();
    }

    private JsonElement offers(Req r) {
        String search = r.query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : all("vendors"))
            for (JsonObject offer : objects(v.getAsJsonArray("offers")))
                if (str(offer, "description").toLowerCase(Locale.ROOT).contains(search)) {
                    JsonObject o = offer.deepCopy();
                    list.add(set(o, "vendor", vendor(v, r.me, false), o));
                }
        return page(list, r.query);
    }

    private JsonElement message(Map<String, String> f) {
        need(f, "subject");
        need(f, "message");
        db.getAsJsonArray("messages").add(GSON.toJsonTree(f));
        return null;
    }

    // account

    /** Moves the whole balance into a transaction. */
    private JsonElement redeem(JsonObject me, Map<String, String> f) {
        need(f, "chip_id");
        double balance = me.get("balance").getAsDouble();
        ensure(balance > 0, "There is no balance to redeem.");
        JsonObject t = object("title", GSON.toJsonTree("Redeemed balance"));
        t.addProperty("amount", String.format(Locale.ROOT, "%.2f", balance));
        t.addProperty("date", LocalDate.now().toString());
        me.getAsJsonArray("transactions").add(t);
        me.addProperty("chips", 0);
        me.addProperty("balance", 0.0);
        return copy(me, List.of("chips", "balance", "chip_id"));
    }

    /** {"CashoutMethod": {"CashoutMethod_ID": n}}, or {"CashoutMethod": null} when the member has none. */
    private static JsonElement cashout(JsonObject me) {
        JsonElement id = me.get("cashout_method");
        return object("CashoutMethod", id == null || id.isJsonNull() ? JsonNull.INSTANCE : object("CashoutMethod_ID", id));
    }

    /** The field collection_method_id: 1 cash, 2 check, 3 bank transfer. */
    static int collectionMethod(Map<String, String> f) {
        String id = need(f, "collection_method_id");
        ensure(id.matches("[123]"), "The selected collection method is invalid.");
        return Integer.parseInt(id);
    }
}
