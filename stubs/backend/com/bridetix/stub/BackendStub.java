/*
 * BackendStub: a small working stand-in for the app's shopping backend, which can't be had.
 *
 * It serves only the endpoints the app calls (see shared/reference/api-contract.md), at the server root
 * ("/login", "/HomeApi/change_password", ...) and also under ".../ApiController/<path>". Every API call is a
 * POST (form-urlencoded, or multipart for Update_Profile) and is answered with HTTP 200 and a JSON body that
 * always carries "result" and "message"; every scalar is a JSON string. State (users, cart, favourites,
 * orders, reviews, uploads) lives in memory per server instance and starts from a fresh copy of
 * /seed.json (class path). Images (GET /img/...) are generated solid-colour PNGs, and each order's invoice
 * (GET /invoice/<order_id>.pdf) is a small PDF built from the order. URLs use the request's Host header.
 *
 * Run: java -cp <classes>:gson-2.8.5.jar:stubs/backend-resources com.bridetix.stub.BackendStub [port]
 * Tests: BackendStub s = BackendStub.start(0); ... s.baseUrl() ...; s.stop();
 */
package com.bridetix.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendStub {
    public static final String APP_TOKEN = "YOUR_APP_TOKEN";
    private static final Pattern EMAIL = Pattern.compile(
            "^([a-zA-Z0-9._-]+)@{1}(([a-zA-Z0-9_-]{1,67})|([a-zA-Z0-9-]+\\.[a-zA-Z0-9-]{1,67}))\\.(([a-zA-Z0-9]{2,6})(\\.[a-zA-Z0-9]{2,6})?)$");
    private static final String[] SHIPPING_ORDER_KEYS = {"shipping_address", "shipping_city", "shipping_first_name",
            "shipping_last_name", "shipping_phone", "shipping_postal_code", "shipping_state"};
    private static final String[] PROFILE_KEYS = {"email", "username", "phone", "shipping_first_name",
            "shipping_last_name", "shipping_email", "shipping_phone", "shipping_company", "shipping_address",
            "shipping_country", "shipping_state", "shipping_city", "shipping_postcode"};
    private static final String[] ORDER_KEYS = {"shipping_address", "latitude", "longitude", "shipping_amount",
            "shipping_city", "shipping_email", "shipping_first_name", "shipping_last_name", "shipping_phone",
            "shipping_postal_code", "shipping_state", "shop_id", "order_date", "shipping_method_amount",
            "shipping_method_name", "coupon_code", "sub_total_amount", "tax_amount", "payment_type",
            "shipping_cost", "total_amount"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

    // In-memory state, loaded from seed.json.
    private String currency;
    private final List<Rec> users, categories, sellers, products, banners, promos, favs, orders, reviews;
    private final List<Rec> cart = new ArrayList<>(), lines = new ArrayList<>(), helpMessages = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> imageCache = new HashMap<>();
    private int seq = 2000;

    /** A flat record: every value is a string, as the app expects. */
    static final class Rec extends LinkedHashMap<String, String> {
        private static final long serialVersionUID = 1L;

        String g(String k) {
            String v = get(k);
            return v == null ? "" : v;
        }
    }

    /** One incoming API request: its form fields, uploaded files and Host. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String host;

        String q(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }
    }

    static final class Upload {
        final String filename;
        final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    // ---------------------------------------------------------------------------------------------------
    // Lifecycle

    private BackendStub(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        JsonObject seed;
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found on the class path");
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        currency = seed.get("currency").getAsString();
        users = recs(seed, "users");
        categories = recs(seed, "categories");
        sellers = recs(seed, "sellers");
        products = recs(seed, "products");
        banners = recs(seed, "banners");
        promos = recs(seed, "promo_codes");
        favs = recs(seed, "favourites");
        orders = recs(seed, "orders");
        reviews = recs(seed, "reviews");
        for (Rec u : users) u.put("profile_image", "avatar/" + u.g("user_id"));
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            String orderId = o.getAsJsonObject().get("order_id").getAsString();
            for (JsonElement l : o.getAsJsonObject().getAsJsonArray("lines")) {
                Rec spec = rec(l.getAsJsonObject());
                Rec line = orderLine(orderId, find(products, "product_id", spec.g("product_id")),
                        toInt(spec.g("qty")), null, null);
                line.put("rating_status", spec.g("rating_status"));
                lines.add(line);
            }
        }
        for (Rec o : orders) o.put("total_qty", String.valueOf(totalQty(o.g("order_id"))));
        registerRoutes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server with a fresh copy of the seed data; port 0 picks any free port. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
    }

    private void registerRoutes() {
        routes.put("login", this::login);
        routes.put("Registration", this::registration);
        routes.put("forgetPassword", this::forgetPassword);
        routes.put("currency", r -> ok("Currency", "data", jo("currency", currency)));
        routes.put("category", r -> ok("Category list", "data", arr(categories, c -> category(r, c))));
        routes.put("banners", r -> ok("Banner list", "data", arr(banners, b -> jo("banner_id", b.g("banner_id"),
                "banner_image", img(r, "banner/" + b.g("banner_id"))))));
        routes.put("Seller", this::sellerLists);
        routes.put("Product_name_search", this::nameSearch);
        routes.put("product_search", this::filterSearch);
        routes.put("Product_according_category", this::byCategory);
        routes.put("Product_detail", this::productDetail);
        routes.put("seller_check_api", this::sellerCheck);
        routes.put("Seller_according_product", this::sellerProducts);
        routes.put("favourite", this::favourite);
        routes.put("favouritelist", this::favouriteList);
        routes.put("favourite_delete", this::favouriteDelete);
        routes.put("add_to_card", this::addToCart);
        routes.put("cardlist", this::cartList);
        routes.put("quantity_update", this::quantityUpdate);
        routes.put("delete_to_card", this::deleteFromCart);
        routes.put("promocode_apply", this::promoApply);
        routes.put("create_order", this::createOrder);
        routes.put("transaction", this::transactions);
        routes.put("transaction_detail", this::transactionDetail);
        routes.put("add_rating", this::addRating);
        routes.put("rating_list", this::ratingList);
        routes.put("Update_Profile", this::updateProfile);
        routes.put("HomeApi/change_password", this::changePassword);
        routes.put("help", this::help);
        routes.put("logout", this::logout);
    }

    // ---------------------------------------------------------------------------------------------------
    // HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int i = path.indexOf("/ApiController/");
            path = i >= 0 ? path.substring(i + "/ApiController/".length()) : path.substring(1);
            String method = ex.getRequestMethod();
            Function<Req, JsonObject> route = routes.get(path);
            if (route != null && method.equals("POST")) {
                Req r = parse(ex);
                JsonObject body;
                synchronized (this) {
                    if (!APP_TOKEN.equals(r.q("code"))) {
                        body = path.equals("promocode_apply") ? fail("false", "Invalid app code") : fail("Invalid app code");
                    } else {
                        try {
                            body = route.apply(r);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            body = fail("Server error: " + e);
                        }
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("img/")) {
                byte[] png = image(path.substring(4));
                if (png == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else send(ex, 200, contentType(png), png);
            } else if (method.equals("GET") && path.matches("invoice/[^/]+\\.pdf")) {
                byte[] pdf = invoice(path.substring(8, path.length() - 4));
                if (pdf == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else send(ex, 200, "application/pdf", pdf);
            } else {
                send(ex, 404, "application/json", gson.toJson(fail("Unknown endpoint")).getBytes());
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/") && b.find()) {
            parseMultipart(body, b.group(1), r);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                r.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    /** Minimal multipart/form-data parser: text parts go to r.p, parts with a filename to r.files. */
    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerAttr(headers, "name"), filename = headerAttr(headers, "filename");
            if (name != null) {
                if (filename != null) r.files.put(name, new Upload(filename, content));
                else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerAttr(String headers, String attr) {
        Matcher m = Pattern.compile("(?i);\\s*" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------------------
    // JSON helpers

    private static JsonObject ok(String message, Object... extra) {
        JsonObject o = envelope("success", message);
        for (int i = 0; i < extra.length; i += 2) {
            Object v = extra[i + 1];
            if (v instanceof JsonElement) o.add((String) extra[i], (JsonElement) v);
            else o.addProperty((String) extra[i], String.valueOf(v));
        }
        return o;
    }

    private static JsonObject fail(String message) {
        return envelope("failure", message);
    }

    private static JsonObject fail(String result, String message) {
        return envelope(result, message);
    }

    private static JsonObject envelope(String result, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject jo(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject pick(Rec r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, r.g(k));
        return o;
    }

    private static JsonArray arr(List<Rec> list, Function<Rec, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (Rec r : list) a.add(f.apply(r));
        return a;
    }

    private static List<Rec> recs(JsonObject seed, String key) {
        List<Rec> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(rec(e.getAsJsonObject()));
        return out;
    }

    /** Copies the scalar members of a JSON object into a Rec (nested arrays/objects are skipped). */
    private static Rec rec(JsonObject o) {
        Rec r = new Rec();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) r.put(e.getKey(), e.getValue().getAsString());
        }
        return r;
    }

    private static Rec find(List<Rec> list, String key, String value) {
        for (Rec r : list) if (r.g(key).equals(value)) return r;
        return null;
    }

    private static List<Rec> where(List<Rec> list, Predicate<Rec> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static Double num(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isFinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int toInt(String s) {
        Double d = num(s);
        return d == null ? 0 : (int) Math.floor(d);
    }

    private static boolean isInt(String s) {
        return s != null && s.trim().matches("-?\\d+");
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private static String img(Req r, String key) {
        return "http://" + r.host + "/img/" + key + (key.contains(".") ? "" : ".png");
    }

    // ---------------------------------------------------------------------------------------------------
    // Object shapes (api-contract.md §2)

    private JsonObject user(Req r, Rec u) {
        JsonObject o = pick(u, "user_id", "email", "username", "phone", "shipping_first_name", "shipping_last_name",
                "shipping_email", "shipping_phone", "shipping_company", "shipping_address", "shipping_country",
                "shipping_state", "shipping_city", "shipping_postcode");
        o.addProperty("profile_image", img(r, u.g("profile_image")));
        o.addProperty("user_type", "1");
        return o;
    }

    private JsonObject category(Req r, Rec c) {
        JsonObject o = pick(c, "category_id", "category_name", "comission");
        o.addProperty("category_image", img(r, "category/" + c.g("category_id")));
        return o;
    }

    private JsonObject seller(Req r, Rec s) {
        JsonObject o = pick(s, "seller_id", "name", "description");
        o.addProperty("image", img(r, "seller/" + s.g("seller_id")));
        return o;
    }

    private JsonObject product(Req r, Rec p, String userId) {
        JsonObject o = pick(p, "product_id", "product_name", "product_price", "discount_price", "description",
                "category", "seller_id", "is_featured");
        o.addProperty("product_image", img(r, "product/" + p.g("product_id")));
        o.addProperty("rating", rating(p.g("product_id")));
        o.addProperty("review_count", String.valueOf(productReviews(p.g("product_id")).size()));
        o.addProperty("shop_name", shopName(p.g("seller_id")));
        o.addProperty("favourite", isFav(userId, p.g("product_id")) ? "1" : "0");
        return o;
    }

    private JsonArray productArr(Req r, List<Rec> list, String userId) {
        return arr(list, p -> product(r, p, userId));
    }

    private JsonObject cartLine(Req r, Rec c) {
        JsonObject o = pick(c, "card_id", "product_id", "product_name", "price", "qty", "subtotal", "shop_id",
                "shop_name", "category", "product_color_code", "product_color_id", "product_attribute_id",
                "product_attribute_name");
        o.addProperty("product_image", img(r, "product/" + c.g("product_id")));
        return o;
    }

    private JsonObject orderLineJson(Req r, Rec l) {
        JsonObject o = pick(l, "order_id", "product_id", "product_name", "category", "qty", "price", "subtotal",
                "shop_id", "shop_name", "rating_status");
        o.addProperty("product_image", img(r, "product/" + l.g("product_id")));
        return o;
    }

    private String shopName(String sellerId) {
        Rec s = find(sellers, "seller_id", sellerId);
        return s == null ? "" : s.g("name");
    }

    private boolean isFav(String userId, String productId) {
        return !userId.isEmpty() && !where(favs, f -> f.g("user_id").equals(userId)
                && f.g("product_id").equals(productId)).isEmpty();
    }

    private List<Rec> productReviews(String productId) {
        return where(reviews, v -> v.g("product_id").equals(productId));
    }

    /** Average review rating with one decimal, "0" when there are none. */
    private String rating(String productId) {
        List<Rec> list = productReviews(productId);
        if (list.isEmpty()) return "0";
        double sum = 0;
        for (Rec v : list) sum += num(v.g("rating"));
        return String.format(Locale.US, "%.1f", sum / list.size());
    }

    private double commission(String categoryName) {
        Rec c = find(categories, "category_name", categoryName);
        return c == null ? 0 : num(c.g("comission"));
    }

    /** subtotal = trunc(price * qty * (1 + commission%)), as the app computes it in ProductDetails. */
    private int lineSubtotal(Rec product, int qty) {
        return (int) (toInt(product.g("discount_price")) * qty * (1 + commission(product.g("category")) / 100.0));
    }

    private Rec orderLine(String orderId, Rec product, int qty, String price, String subtotal) {
        Rec l = new Rec();
        l.put("order_id", orderId);
        l.put("product_id", product.g("product_id"));
        l.put("product_name", product.g("product_name"));
        l.put("category", product.g("category"));
        l.put("qty", String.valueOf(qty));
        l.put("price", price != null && num(price) != null ? price : product.g("discount_price"));
        l.put("subtotal", subtotal != null && num(subtotal) != null ? String.valueOf(toInt(subtotal))
                : String.valueOf(lineSubtotal(product, qty)));
        l.put("shop_id", product.g("seller_id"));
        l.put("shop_name", shopName(product.g("seller_id")));
        l.put("rating_status", "0");
        return l;
    }

    private int totalQty(String orderId) {
        int n = 0;
        for (Rec l : lines) if (l.g("order_id").equals(orderId)) n += toInt(l.g("qty"));
        return n;
    }

    private Rec userById(String id) {
        return id.isEmpty() ? null : find(users, "user_id", id);
    }

    private Rec userByEmail(String email) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        return e.isEmpty() ? null : find(users, "email", e);
    }

    private List<Rec> cartOf(String userId) {
        return where(cart, c -> c.g("user_id").equals(userId));
    }

    // ---------------------------------------------------------------------------------------------------
    // Accounts

    private JsonObject login(Req r) {
        Rec u = userByEmail(r.q("email"));
        if (u == null) return fail("Email is not registered");
        if (!u.g("password").equals(r.q("password").trim())) return fail("Incorrect password");
        u.put("device_token", r.q("device_token"));
        u.put("device_type", r.q("device_type"));
        return ok("Login successful", "data", user(r, u));
    }

    private JsonObject registration(Req r) {
        String email = r.q("email").trim().toLowerCase(Locale.ROOT), username = r.q("username").trim();
        String password = r.q("password").trim();
        if (username.isEmpty()) return fail("Please enter a username");
        if (!EMAIL.matcher(email).matches()) return fail("Please enter a valid email");
        if (password.length() < 6 || password.length() > 20) return fail("Password must be 6 to 20 characters");
        if (userByEmail(email) != null) return fail("Email already registered");
        if (find(users, "username", username) != null) return fail("Username already taken");
        Rec u = new Rec();
        u.put("user_id", nextId());
        u.put("email", email);
        u.put("password", password);
        u.put("username", username);
        for (String k : PROFILE_KEYS) u.putIfAbsent(k, "");
        u.put("profile_image", "avatar/" + u.g("user_id"));
        u.put("device_token", r.q("device_token"));
        u.put("device_type", r.q("device_type"));
        users.add(u);
        return ok("Registration successful", "data", user(r, u));
    }

    private JsonObject forgetPassword(Req r) {
        if (userByEmail(r.q("email")) == null) return fail("Email is not registered");
        return ok("A new password has been sent to your email");
    }

    private JsonObject changePassword(Req r) {
        Rec u = userById(r.q("login_id"));
        String oldPw = r.q("old_password"), newPw = r.q("new_password");
        if (u == null) return fail("User not found");
        if (oldPw.isEmpty() || newPw.isEmpty()) return fail("Please enter old and new password");
        if (!u.g("password").equals(oldPw)) return fail("Old password is incorrect");
        if (newPw.length() < 6 || newPw.length() > 20 || !newPw.equals(newPw.trim())) {
            return fail("Password must be 6 to 20 characters");
        }
        if (newPw.equals(oldPw)) return fail("New password must be different from old password");
        u.put("password", newPw);
        return ok("Password changed successfully", "data", user(r, u));
    }

    private JsonObject updateProfile(Req r) {
        Rec u = userById(r.q("user_id").trim());
        if (u == null) return fail("User not found");
        if (r.p.containsKey("email")) {
            String email = r.q("email").trim().toLowerCase(Locale.ROOT);
            if (!EMAIL.matcher(email).matches()) return fail("Please enter a valid email");
            Rec other = userByEmail(email);
            if (other != null && other != u) return fail("Email already used by another account");
        }
        for (String k : PROFILE_KEYS) {
            if (r.p.containsKey(k)) u.put(k, k.equals("email") ? r.q(k).trim().toLowerCase(Locale.ROOT) : r.q(k).trim());
        }
        Upload file = r.files.get("profile_image");
        if (file != null && file.data.length > 0) {
            String ext = file.filename.contains(".")
                    ? file.filename.substring(file.filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            if (!ext.matches("[a-z0-9]{1,5}")) ext = "jpg";
            String key = "upload/" + u.g("user_id") + "_" + nextId() + "." + ext;
            uploads.put(key, file.data);
            u.put("profile_image", key);
        }
        return ok("Profile updated successfully", "data", user(r, u));
    }

    private JsonObject logout(Req r) {
        Rec u = userById(r.q("user_id"));
        if (u == null) return fail("User not found");
        u.put("device_token", "");
        return ok("Logout successfully");
    }

    private JsonObject help(Req r) {
        String email = r.q("email").trim(), name = r.q("fullname").trim();
        String phone = r.q("phone").trim(), message = r.q("message").trim();
        if (email.isEmpty() || name.isEmpty() || phone.isEmpty() || message.isEmpty()) {
            return fail("Please fill all fields");
        }
        Rec h = new Rec();
        h.put("email", email);
        h.put("fullname", name);
        h.put("phone", phone);
        h.put("message", message);
        helpMessages.add(h);
        return ok("Your message has been sent. We will contact you soon.");
    }

    // ---------------------------------------------------------------------------------------------------
    // Catalogue

    private JsonObject sellerLists(Req r) {
        return ok("Seller list",
                "new_seller", arr(where(sellers, s -> s.g("is_new").equals("1")), s -> seller(r, s)),
                "featured_seller", arr(where(sellers, s -> s.g("is_featured").equals("1")), s -> seller(r, s)),
                "popular_seller", arr(where(sellers, s -> s.g("is_popular").equals("1")), s -> seller(r, s)),
                "data", arr(sellers, s -> seller(r, s)));
    }

    private JsonObject nameSearch(Req r) {
        String q = r.q("product_name").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return fail("Please enter a product name");
        List<Rec> found = where(products, p -> p.g("product_name").toLowerCase(Locale.ROOT).contains(q));
        if (found.isEmpty()) return fail("No product found");
        String uid = r.q("user_id");
        return ok("Product list", "data", productArr(r, found, uid), "products", productArr(r, found, uid));
    }

    private JsonObject filterSearch(Req r) {
        String name = r.q("product_name").trim().toLowerCase(Locale.ROOT), cat = r.q("category").trim();
        Double lo = r.q("lowest").trim().isEmpty() ? Double.valueOf(0) : num(r.q("lowest"));
        Double hi = r.q("highest").trim().isEmpty() ? Double.valueOf(Double.MAX_VALUE) : num(r.q("highest"));
        if (lo == null || hi == null) return fail("Please enter a valid price range");
        if (lo > hi) return fail("Lowest price must be less than highest price");
        List<Rec> found = where(products, p -> p.g("product_name").toLowerCase(Locale.ROOT).contains(name)
                && (cat.isEmpty() || p.g("category").equals(cat))
                && num(p.g("discount_price")) >= lo && num(p.g("discount_price")) <= hi);
        if (found.isEmpty()) return fail("No product found");
        return ok("Product list", "products", productArr(r, found, ""), "data", productArr(r, found, ""));
    }

    private JsonObject byCategory(Req r) {
        List<Rec> found = where(products, p -> p.g("category").equals(r.q("category")));
        if (found.isEmpty()) return fail("No product found");
        return ok("Product list", "data", productArr(r, found, r.q("user_id")));
    }

    private JsonObject productDetail(Req r) {
        Rec p = find(products, "product_id", r.q("product_id"));
        if (p == null) return fail("Product not found");
        JsonArray gallery = new JsonArray();
        for (int i = 1; i <= toInt(p.g("gallery")); i++) {
            gallery.add(jo("product_image", img(r, "product/" + p.g("product_id") + "_" + i)));
        }
        List<Rec> related = where(products, o -> o != p && o.g("category").equals(p.g("category")));
        if (related.isEmpty()) related = where(products, o -> o != p && o.g("seller_id").equals(p.g("seller_id")));
        if (related.size() > 4) related = related.subList(0, 4);
        String uid = r.q("user_id");
        return ok("Product detail", "detail", product(r, p, uid), "image_array", gallery,
                "releated_products", productArr(r, related, uid));
    }

    private JsonObject sellerProducts(Req r) {
        Rec s = find(sellers, "seller_id", r.q("seller_id"));
        if (s == null) return fail("Seller not found");
        List<Rec> own = where(products, p -> p.g("seller_id").equals(s.g("seller_id")));
        Set<String> catNames = new LinkedHashSet<>();
        for (Rec p : own) catNames.add(p.g("category"));
        List<Rec> cats = where(categories, c -> catNames.contains(c.g("category_name")));
        List<Rec> featured = where(own, p -> p.g("is_featured").equals("1"));
        return ok("Seller products", "seller_details", seller(r, s), "category", arr(cats, c -> category(r, c)),
                "featured_product", productArr(r, featured, ""), "products", productArr(r, own, ""));
    }

    // ---------------------------------------------------------------------------------------------------
    // Favourites

    private JsonObject favourite(Req r) {
        String uid = r.q("user_id"), pid = r.q("product_id");
        if (userById(uid) == null) return fail("User not found");
        if (find(products, "product_id", pid) == null) return fail("Product not found");
        if (isFav(uid, pid)) return fail("Product already in favourites");
        Rec f = new Rec();
        f.put("user_id", uid);
        f.put("product_id", pid);
        favs.add(f);
        return ok("Product added to favourites");
    }

    private JsonObject favouriteList(Req r) {
        String uid = r.q("user_id");
        if (userById(uid) == null) return fail("User not found");
        List<Rec> list = new ArrayList<>();
        for (Rec f : favs) {
            Rec p = f.g("user_id").equals(uid) ? find(products, "product_id", f.g("product_id")) : null;
            if (p != null) list.add(p);
        }
        if (list.isEmpty()) return fail("No favourite products found");
        return ok("Favourite list", "data", productArr(r, list, uid));
    }

    private JsonObject favouriteDelete(Req r) {
        String uid = r.q("user_id"), pid = r.q("product_id");
        if (!favs.removeIf(f -> f.g("user_id").equals(uid) && f.g("product_id").equals(pid))) {
            return fail("Product is not in favourites");
        }
        return ok("Product removed from favourites");
    }

    // ---------------------------------------------------------------------------------------------------
    // Cart

    private JsonObject sellerCheck(Req r) {
        String uid = r.q("user_id");
        if (uid.isEmpty()) return fail("Cart is empty");
        if (userById(uid) == null) return fail("User not found");
        List<Rec> mine = cartOf(uid);
        if (mine.isEmpty()) return fail("Cart is empty");
        String shop = mine.get(0).g("shop_id");
        JsonArray data = new JsonArray();
        data.add(jo("seller_id", shop, "shop_name", shopName(shop)));
        return ok("Cart seller", "data", data);
    }

    private JsonObject addToCart(Req r) {
        String uid = r.q("user_id");
        if (userById(uid) == null) return fail("User not found");
        Rec p = find(products, "product_id", r.q("product_id"));
        if (p == null) return fail("Product not found");
        Double qtyD = num(r.q("qty"));
        int qty = qtyD == null ? 0 : (int) Math.floor(qtyD);
        if (qty < 1) return fail("Invalid quantity");
        List<Rec> mine = cartOf(uid);
        if (!mine.isEmpty() && !mine.get(0).g("shop_id").equals(p.g("seller_id"))) {
            return fail("You can add products from only one seller at a time");
        }
        int subtotal = isInt(r.q("subtotal")) ? Integer.parseInt(r.q("subtotal").trim()) : lineSubtotal(p, qty);
        Rec line = find(mine, "product_id", p.g("product_id"));
        if (line != null) {
            line.put("qty", String.valueOf(toInt(line.g("qty")) + qty));
            line.put("subtotal", String.valueOf(toInt(line.g("subtotal")) + subtotal));
            return ok("Product quantity updated in cart");
        }
        line = new Rec();
        line.put("card_id", nextId());
        line.put("user_id", uid);
        line.put("product_id", p.g("product_id"));
        line.put("product_name", p.g("product_name"));
        line.put("price", num(r.q("price")) != null ? r.q("price").trim() : p.g("discount_price"));
        line.put("qty", String.valueOf(qty));
        line.put("subtotal", String.valueOf(subtotal));
        line.put("shop_id", p.g("seller_id"));
        line.put("shop_name", shopName(p.g("seller_id")));
        line.put("category", p.g("category"));
        line.put("product_color_code", r.q("product_color_code"));
        line.put("product_color_id", r.q("product_color_id"));
        line.put("product_attribute_id", r.q("product_attribute_id"));
        line.put("product_attribute_name", r.q("product_attribute_name"));
        cart.add(line);
        return ok("Product added to cart successfully");
    }

    private JsonObject cartList(Req r) {
        String uid = r.q("user_id");
        if (userById(uid) == null) return fail("User not found");
        List<Rec> mine = cartOf(uid);
        if (mine.isEmpty()) return fail("Cart is empty");
        return ok("Cart list", "data", arr(mine, c -> cartLine(r, c)));
    }

    private JsonObject quantityUpdate(Req r) {
        Rec line = find(cart, "card_id", r.q("card_id"));
        if (line == null) return fail("Cart item not found");
        Double q = num(r.q("qty"));
        if (q == null || q != Math.floor(q)) return fail("Invalid quantity");
        int qty = q.intValue();
        if (qty < 1 || qty > 5) return fail("Quantity must be between 1 and 5");
        Double price = num(line.g("price"));
        line.put("qty", String.valueOf(qty));
        line.put("subtotal", isInt(r.q("subtotal")) ? r.q("subtotal").trim()
                : String.valueOf((int) (qty * (price == null ? 0 : price))));
        return ok("Quantity updated successfully");
    }

    private JsonObject deleteFromCart(Req r) {
        if (!cart.removeIf(c -> c.g("card_id").equals(r.q("card_id")))) return fail("Cart item not found");
        return ok("Product removed from cart");
    }

    // ---------------------------------------------------------------------------------------------------
    // Promo codes and orders

    private JsonObject promoApply(Req r) {
        Rec promo = null;
        for (Rec p : promos) if (p.g("coupon").equalsIgnoreCase(r.q("coupon").trim())) promo = p;
        if (promo == null) return fail("false", "Invalid promo code");
        if (!promo.g("active").equals("1")) return fail("false", "Promo code has expired");
        Double base = num(r.q("basefare"));
        if (base == null || base < 0) return fail("false", "Invalid amount");
        int basefare = (int) Math.floor(base);
        int min = toInt(promo.g("min_amount"));
        if (basefare < min) return fail("false", "Minimum order amount for this code is " + min);
        int value = toInt(promo.g("coupon_discount"));
        int discount = promo.g("type").equals("flat") ? value : (int) Math.floor(basefare * value / 100.0);
        discount = Math.min(discount, basefare);
        JsonObject o = envelope("true", "Promo code applied successfully");
        o.addProperty("discount", String.valueOf(discount));
        o.addProperty("fare", String.valueOf(basefare - discount));
        return o;
    }

    private JsonObject createOrder(Req r) {
        String uid = r.q("user_id");
        if (userById(uid) == null) return fail("User not found");
        for (String k : SHIPPING_ORDER_KEYS) {
            if (r.q(k).trim().isEmpty()) return fail("Please fill all shipping details");
        }
        String orderId = nextId();
        boolean basket = !r.q("status").equals("false");
        List<Rec> newLines = new ArrayList<>();
        if (basket) {
            for (Rec c : cartOf(uid)) {
                Rec p = find(products, "product_id", c.g("product_id"));
                if (p != null) newLines.add(orderLine(orderId, p, toInt(c.g("qty")), c.g("price"), c.g("subtotal")));
            }
        } else {
            JsonArray items;
            try {
                items = gson.fromJson(r.q("products"), JsonArray.class);
            } catch (RuntimeException e) {
                return fail("Invalid products");
            }
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement e : items == null ? new JsonArray() : items) {
                if (!e.isJsonObject()) return fail("Invalid products");
                Rec it = rec(e.getAsJsonObject());
                String pid = first(it, "product_id", "productId");
                Rec p = find(products, "product_id", pid);
                int qty = toInt(it.g("qty"));
                if (p == null || qty < 1) return fail("Invalid products");
                if (seen.add(pid)) {
                    newLines.add(orderLine(orderId, p, qty, it.g("price"), first(it, "subtotal", "sub_total", "subTotal")));
                }
            }
        }
        if (newLines.isEmpty()) return fail("Your cart is empty");
        int itemsTotal = 0, qty = 0;
        for (Rec l : newLines) {
            itemsTotal += toInt(l.g("subtotal"));
            qty += toInt(l.g("qty"));
        }
        Rec o = new Rec();
        o.put("order_id", orderId);
        o.put("user_id", uid);
        for (String k : ORDER_KEYS) o.put(k, r.q(k));
        if (num(o.g("shipping_method_name")) == null) o.put("shipping_method_name", String.valueOf(itemsTotal));
        if (num(o.g("shipping_method_amount")) == null) o.put("shipping_method_amount", "0");
        if (num(o.g("sub_total_amount")) == null) o.put("sub_total_amount", o.g("shipping_method_name"));
        if (num(o.g("total_amount")) == null) o.put("total_amount", o.g("sub_total_amount"));
        if (o.g("payment_type").isEmpty()) o.put("payment_type", "Cash On Delivery");
        o.put("total_qty", String.valueOf(qty));
        o.put("status", basket ? "true" : "false");
        o.put("delivery_status", "Pending");
        orders.add(o);
        lines.addAll(newLines);
        if (basket) cart.removeIf(c -> c.g("user_id").equals(uid));
        return ok("Order placed successfully", "data", jo("order_id", orderId));
    }

    private static String first(Rec r, String... keys) {
        for (String k : keys) if (!r.g(k).isEmpty()) return r.g(k);
        return "";
    }

    private JsonObject transactions(Req r) {
        String uid = r.q("user_id");
        if (userById(uid) == null) return fail("User not found");
        List<Rec> mine = where(orders, o -> o.g("user_id").equals(uid));
        if (mine.isEmpty()) return fail("No transaction found");
        Collections.reverse(mine);
        return ok("Transaction list", "data", arr(mine, o -> pick(o, "order_id", "shipping_first_name",
                "shipping_last_name", "payment_type", "sub_total_amount", "total_amount", "delivery_status", "order_date")));
    }

    private JsonObject transactionDetail(Req r) {
        Rec o = find(orders, "order_id", r.q("order_id"));
        if (o == null) return fail("Order not found");
        JsonArray items = arr(where(lines, l -> l.g("order_id").equals(o.g("order_id"))), l -> orderLineJson(r, l));
        JsonObject detail = pick(o, "order_id", "order_date", "sub_total_amount", "total_amount", "shipping_method_name",
                "shipping_method_amount", "shipping_first_name", "shipping_last_name", "shipping_phone", "shipping_email",
                "shipping_address", "shipping_city", "shipping_state", "shipping_postal_code", "payment_type",
                "delivery_status");
        detail.addProperty("qty", o.g("total_qty"));
        detail.addProperty("pdf_url", "http://" + r.host + "/invoice/" + o.g("order_id") + ".pdf");
        detail.add("products_array", items);
        return ok("Transaction detail", "detail", detail, "products", items.deepCopy());
    }

    // ---------------------------------------------------------------------------------------------------
    // Ratings

    private JsonObject addRating(Req r) {
        String uid = r.q("user_id"), pid = r.q("product_id"), oid = r.q("order_id");
        if (userById(uid) == null) return fail("User not found");
        Rec order = find(orders, "order_id", oid);
        if (order == null || !order.g("user_id").equals(uid)) return fail("Order not found");
        Rec line = find(where(lines, l -> l.g("order_id").equals(oid)), "product_id", pid);
        if (line == null) return fail("Product not found in this order");
        if (!line.g("rating_status").equals("0")) return fail("You have already rated this product");
        Double rating = num(r.q("rating"));
        if (rating == null || rating <= 0 || rating > 5) return fail("Invalid rating");
        if (r.q("comment").trim().isEmpty()) return fail("Please enter a comment");
        Rec v = new Rec();
        v.put("review_id", nextId());
        v.put("user_id", uid);
        v.put("product_id", pid);
        v.put("order_id", oid);
        v.put("rating", String.format(Locale.US, "%.1f", rating));
        v.put("comment", r.q("comment").trim());
        reviews.add(v);
        line.put("rating_status", "1");
        return ok("Thank you for your review");
    }

    private JsonObject ratingList(Req r) {
        if (find(products, "product_id", r.q("product_id")) == null) return fail("Product not found");
        List<Rec> list = productReviews(r.q("product_id"));
        if (list.isEmpty()) return fail("No reviews found");
        Collections.reverse(list);
        return ok("Review list", "data", arr(list, v -> {
            Rec u = userById(v.g("user_id"));
            JsonObject o = pick(v, "review_id", "product_id", "rating", "comment");
            o.addProperty("username", u == null ? "" : u.g("username"));
            o.addProperty("profile_image", img(r, u == null ? "avatar/0" : u.g("profile_image")));
            return o;
        }));
    }

    // ---------------------------------------------------------------------------------------------------
    // Images and invoices

    /** An uploaded file, or a generated 240x240 solid-colour PNG (colour derived from the name). */
    private synchronized byte[] image(String key) throws IOException {
        if (uploads.containsKey(key)) return uploads.get(key);
        if (!key.matches("(product|category|seller|banner|avatar)/[A-Za-z0-9_]+\\.png")) return null;
        byte[] cached = imageCache.get(key);
        if (cached != null) return cached;
        BufferedImage im = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        imageCache.put(key, out.toByteArray());
        return out.toByteArray();
    }

    private static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        return "application/octet-stream";
    }

    private synchronized byte[] invoice(String orderId) {
        Rec o = find(orders, "order_id", orderId);
        if (o == null) return null;
        List<String> text = new ArrayList<>(Arrays.asList("INVOICE", "Order #" + orderId, "Date: " + o.g("order_date"),
                "Customer: " + o.g("shipping_first_name") + " " + o.g("shipping_last_name"),
                "Address: " + o.g("shipping_address") + ", " + o.g("shipping_city") + ", " + o.g("shipping_state")
                        + " " + o.g("shipping_postal_code"), "Phone: " + o.g("shipping_phone"), ""));
        for (Rec l : lines) {
            if (l.g("order_id").equals(orderId)) {
                text.add(l.g("product_name") + " (" + l.g("shop_name") + ")  x" + l.g("qty") + "  @ " + currency
                        + " " + l.g("price") + "  = " + currency + " " + l.g("subtotal"));
            }
        }
        text.addAll(Arrays.asList("", "Items total: " + currency + " " + o.g("shipping_method_name"),
                "Discount: " + currency + " " + o.g("shipping_method_amount"),
                "Total: " + currency + " " + o.g("sub_total_amount"),
                "Payment: " + o.g("payment_type"), "Status: " + o.g("delivery_status")));
        return pdf(text);
    }

    /** A minimal one-page PDF (Helvetica text lines) with a correct xref table. */
    static byte[] pdf(List<String> text) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td\n");
        for (String t : text) {
            StringBuilder esc = new StringBuilder();
            for (char c : t.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') esc.append('\\').append(c);
                else esc.append(c >= 32 && c < 127 ? c : '?');
            }
            content.append('(').append(esc).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format(Locale.US, "%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
