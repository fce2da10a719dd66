// Stand-in for the app's own backend, which cannot be had (see stubs/README.md).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own backend, which cannot be had: a small JDK HTTP server bound to
 * 127.0.0.1 that stores what the app sends and answers from it (auth, per-device sync, preferences,
 * files, deliver to an outbox folder, SKU list and uploaded bills). It never invents or pays a bill.
 * Paths are read after their first segment, so one port serves both base URLs (".../mob/" and
 * ".../m/"). Every answer is {"success","code","message","data"}; business errors are HTTP 200 with
 * success false. State lives in memory and in dataDir/state.json; uploads in dataDir/files; mails
 * in dataDir/outbox.
 */
public final class BackendServer {

    private static final String[] KINDS = {"client", "stock", "invoice", "itembucket"};
    /** Keys the app sends that only mean something on the sending device. */
    private static final String[] LOCAL_KEYS = {"uId", "syncLocalDate", "syncStatusLocal", "syncStatusWeb",
            "syncWebDate", "signaturePath", "clientSigPath", "logoPath"};
    private static final int BATCH = 50;
    private static final Pattern FILE_NAME = Pattern.compile("[0-9a-f]{24}\\.[A-Za-z0-9]{1,5}");
    private static BackendServer running;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final File dir;
    private final JsonArray skus;
    private final HttpServer http;
    private State st = new State();
    private int mailCount;

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static synchronized int start(int port, File dataDir) throws IOException {
        stop();
        if (dataDir == null) dataDir = Files.createTempDirectory("invoice-backend").toFile();
        running = new BackendServer(port, dataDir);
        return running.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** The folder holding state.json, files/ and outbox/ of the running server. */
    public static synchronized File dataDir() {
        return running == null ? null : running.dir;
    }

    /**
     * For tests: one server per JVM (any port, temp folder), shared by every class loader; points
     * the app's setting (invoice.api.url, invoice.files.url) at it and returns its data folder.
     */
    public static synchronized File startForApp() throws IOException {
        File dir = startOnce();
        mainThreadCallbacks();
        return dir;
    }

    /** The server and the URL setting alone (ServerForTests starts it before any sandbox exists). */
    static synchronized File startOnce() throws IOException {
        String dir = System.getProperty("invoice.server.dir");
        if (dir == null) {
            int port = start(0, null);
            System.setProperty("invoice.api.url", "http://127.0.0.1:" + port + "/mob/");
            System.setProperty("invoice.files.url", "http://127.0.0.1:" + port + "/m/");
            System.setProperty("invoice.server.dir", dir = dataDir().getPath());
        }
        return new File(dir);
    }

    /**
     * On a device Retrofit hands the app's enqueue callbacks to the main thread (the app touches its
     * views there); it picks that platform once, when retrofit2.Platform loads, from java.vm.name.
     * Load it here (the test's class loader) as a device would, then give the JVM its name back.
     */
    private static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, BackendServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // no Retrofit on this class path: nothing to hand over
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Arguments: [port (0 = any)] [data folder]. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ data in " + dataDir());
        System.out.println("App setting: -Dinvoice.api.url=http://127.0.0.1:" + port + "/mob/ -Dinvoice.files.url=http://127.0.0.1:" + port + "/m/");
    }

    private BackendServer(int port, File dataDir) throws IOException {
        dir = dataDir;
        new File(dir, "files").mkdirs();
        new File(dir, "outbox").mkdirs();
        File state = new File(dir, "state.json");
        if (state.isFile()) st = gson.fromJson(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8), State.class);
        skus = loadSkus();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ------------------------------------------------------------------ state

    static final class State {
        long seq;
        Map<String, Account> accounts = new HashMap<>();      // e-mail -> account
        Map<String, Session> tokens = new HashMap<>();        // token -> session
        Map<String, Cache> caches = new HashMap<>();          // cacheId -> one device's copy
        Map<String, Map<String, Map<String, Rec>>> records = new HashMap<>(); // userId -> kind -> _id
        Map<String, JsonObject> prefs = new HashMap<>();      // userId -> DataHolder
        Map<String, JsonObject> bills = new LinkedHashMap<>(); // _id -> UserBill
    }

    static final class Account {
        String userId, email, passHash, resetKey;
    }

    static final class Session {
        String userId, cacheId;
    }

    static final class Cache {
        String userId;
        Map<String, Map<String, Long>> acked = new HashMap<>(), inflight = new HashMap<>();
    }

    static final class Rec {
        long seq;
        JsonObject json;
    }

    // ------------------------------------------------------------------ http

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] seg = ex.getRequestURI().getPath().split("/", 3);
            String prefix = seg.length > 1 ? seg[1] : "", route = seg.length > 2 ? seg[2] : "";
            if (route.startsWith("files/")) {
                serveFile(ex, route.substring(6));
                return;
            }
            JsonObject out;
            if (route.startsWith("upload/")) {
                out = upload(ex, prefix);
            } else {
                byte[] raw = readAll(ex.getRequestBody());
                JsonElement body = raw.length == 0 ? null : parse(new String(raw, StandardCharsets.UTF_8));
                out = route(route, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), ex);
            }
            save();
            send(ex, out == null ? 404 : 200, out == null ? fail(404, "Unknown path " + route) : out);
        } catch (Exception e) {
            send(ex, 500, fail(500, "Server error: " + e));
        }
    }

    private JsonObject route(String route, JsonObject b, HttpExchange ex) throws IOException {
        switch (route) {
            case "auth/signup": return signUp(email(b), pass(b));
            case "auth/login": return login(email(b), pass(b), str(b, "cacheId"));
            case "auth/forgot": return forgot(email(b));
            case "auth/forgot/verify": return verify(email(b), str(b, "resetKey"), null);
            case "auth/forgot/reset": return verify(email(b), str(b, "resetKey"), pass(b));
            case "auth/third_party/gsign/profile":
            case "auth/third_party/gsign/login":
            case "auth/third_party/gsign/register": return google(route.substring(route.lastIndexOf('/') + 1), b);
            default: break;
        }
        String token = String.valueOf(ex.getRequestHeaders().getFirst("authorization")).trim();
        Session s = st.tokens.get(token);
        if (s == null) return fail(401, "Authentication required: please log in again.");
        for (String kind : KINDS) {
            if (route.equals("sync/" + kind + "/up")) return syncUp(s, kind, arr(b, "items"));
            if (route.equals("sync/" + kind + "/down")) return syncDown(s, kind);
            if (route.equals("sync/" + kind + "/down/ack")) return syncAck(s, kind, arr(b, "ids"));
        }
        switch (route) {
            case "acc/logout/devices": return logoutOthers(s, token);
            case "sync/invoiceprefs/up/down": return prefs(s, b.get("item"));
            case "deliver/receipt/send": return deliver(b, true);
            case "deliver/stmt/send": return deliver(b, false);
            case "billing/sku/get/android": return ok(with("items", skus));
            case "billing/sku/list/products": return skusByIds(arr(b, "productIds"));
            case "billing/bills/sync/up": return billsUp(s, arr(b, "items"));
            case "billing/bills/sync/down/multi_users": return billsDown(arr(b, "userIds"));
            default: return null;
        }
    }

    // ------------------------------------------------------------------ auth

    private JsonObject signUp(String email, String pass) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Please enter a valid e-mail.");
        if (pass.isEmpty()) return fail(400, "Please enter a password.");
        if (st.accounts.containsKey(email)) return fail(308, "SignUp Failed: This user already exists");
        return ok(session(newAccount(email, pass), ""));
    }

    private JsonObject login(String email, String pass, String cacheId) {
        Account a = st.accounts.get(email);
        if (a == null || a.passHash == null || !a.passHash.equals(hash(a.userId, pass)))
            return fail(403, "Login Failed: e-mail or password incorrect.");
        return ok(session(a, cacheId));
    }

    private JsonObject forgot(String email) throws IOException {
        Account a = st.accounts.get(email);
        if (a == null) return fail(404, "No account is registered with " + email + ".");
        a.resetKey = String.format("%06d", random.nextInt(1000000));
        mail(email, "", "Password reset code", "Your password reset code is " + a.resetKey + ".\n");
        JsonObject d = new JsonObject();
        d.addProperty("email", email);
        d.addProperty("message", "A reset code has been sent to " + email + ".");
        return ok(d);
    }

    /** Checks the reset code; with a new password, sets it and spends the code. */
    private JsonObject verify(String email, String key, String newPass) {
        Account a = st.accounts.get(email);
        if (a == null || a.resetKey == null || !a.resetKey.equals(key)) return fail(400, "Invalid reset code.");
        JsonObject d = new JsonObject();
        d.addProperty("email", email);
        if (newPass != null) {
            if (newPass.isEmpty()) return fail(400, "Please enter a password.");
            a.passHash = hash(a.userId, newPass);
            a.resetKey = null;
            d.addProperty("message", "Password changed.");
        }
        return ok(d);
    }

    /** The e-mail comes from the ID token's payload; its signature is not checked. */
    private JsonObject google(String action, JsonObject b) {
        String email = "";
        try {
            String[] jwt = str(b, "token").split("\\.");
            JsonObject payload = parse(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            email = str(payload, "email").trim().toLowerCase();
        } catch (RuntimeException ignored) {
            // not a JWT: refused below
        }
        if (email.isEmpty() || (!action.equals("profile") && !email.equals(email(b)))) return fail(400, "Invalid Google sign-in token.");
        Account a = st.accounts.get(email);
        switch (action) {
            case "profile": return ok(with("email", email));
            case "login":
                if (a == null) return fail(310, "No account is registered with " + email + ".");
                return ok(session(a, str(b, "cacheId")));
            default:
                if (a != null) return fail(308, "An account with " + email + " already exists.");
                return ok(session(newAccount(email, null), ""));
        }
    }

    private Account newAccount(String email, String pass) {
        Account a = new Account();
        a.userId = hex(12);
        a.email = email;
        a.passHash = pass == null ? null : hash(a.userId, pass);
        st.accounts.put(email, a);
        return a;
    }

    /** A new token for this device; the device's cacheId is kept when it belongs to the account. */
    private JsonObject session(Account a, String cacheId) {
        Cache c = st.caches.get(cacheId);
        if (c == null || !a.userId.equals(c.userId)) {
            cacheId = hex(12);
            c = new Cache();
            c.userId = a.userId;
            st.caches.put(cacheId, c);
        }
        Session s = new Session();
        s.userId = a.userId;
        s.cacheId = cacheId;
        String token = hex(32);
        st.tokens.put(token, s);
        JsonObject d = new JsonObject();
        d.addProperty("userId", a.userId);
        d.addProperty("email", a.email);
        d.addProperty("cacheId", cacheId);
        d.addProperty("token", token);
        return d;
    }

    private JsonObject logoutOthers(Session s, String keep) {
        int n = st.tokens.size();
        st.tokens.entrySet().removeIf(e -> e.getValue().userId.equals(s.userId) && !e.getKey().equals(keep));
        return ok(with("message", (n - st.tokens.size()) + " other session(s) logged out."));
    }

    // ------------------------------------------------------------------ sync

    private Map<String, Rec> records(String userId, String kind) {
        return st.records.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new HashMap<>());
    }

    private JsonObject syncUp(Session s, String kind, JsonArray items) {
        Cache c = st.caches.get(s.cacheId);
        JsonArray ids = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String id = str(o, "_id");
            if (id.isEmpty()) continue;
            ids.add(id);
            if (kind.equals("invoice")) {
                if ("temp".equals(str(o, "init_status"))) continue;
                for (String list : new String[]{"invoiceItems", "partialPayments"}) {
                    if (!o.has(list) || !o.get(list).isJsonArray()) o.add(list, new JsonArray());
                    for (JsonElement n : o.getAsJsonArray(list)) if (n.isJsonObject()) strip(n.getAsJsonObject());
                }
            }
            Rec r = new Rec();
            r.seq = ++st.seq;
            r.json = strip(o);
            records(s.userId, kind).put(id, r);
            c.acked.computeIfAbsent(kind, k -> new HashMap<>()).put(id, r.seq);
            c.inflight.computeIfAbsent(kind, k -> new HashMap<>()).remove(id);
        }
        return ok(with("ids", ids));
    }

    /** What this device has not acked yet, oldest change first; remembered until acked. */
    private JsonObject syncDown(Session s, String kind) {
        Cache c = st.caches.get(s.cacheId);
        Map<String, Long> acked = c.acked.computeIfAbsent(kind, k -> new HashMap<>());
        Map<String, Long> inflight = c.inflight.computeIfAbsent(kind, k -> new HashMap<>());
        inflight.clear();
        JsonArray items = new JsonArray();
        records(s.userId, kind).entrySet().stream()
                .filter(e -> acked.getOrDefault(e.getKey(), 0L) < e.getValue().seq)
                .sorted((x, y) -> Long.compare(x.getValue().seq, y.getValue().seq)).limit(BATCH)
                .forEach(e -> {
                    items.add(e.getValue().json);
                    inflight.put(e.getKey(), e.getValue().seq);
                });
        return ok(with("items", items));
    }

    private JsonObject syncAck(Session s, String kind, JsonArray ids) {
        Cache c = st.caches.get(s.cacheId);
        Map<String, Long> inflight = c.inflight.computeIfAbsent(kind, k -> new HashMap<>());
        for (JsonElement id : ids) {
            Long seq = inflight.remove(id.getAsString());
            if (seq != null) c.acked.computeIfAbsent(kind, k -> new HashMap<>()).merge(id.getAsString(), seq, Math::max);
        }
        return ok(with("ids", ids));
    }

    /** The device's holder wins only if it changed since its last sync, or the account has none. */
    private JsonObject prefs(Session s, JsonElement item) {
        JsonObject stored = st.prefs.get(s.userId);
        if (item != null && item.isJsonObject()) {
            JsonObject in = item.getAsJsonObject();
            if (stored == null || num(in, "dirty_mob") > num(in, "syncLocalDate")) {
                if (!in.has("terms_list") || !in.get("terms_list").isJsonArray()) in.add("terms_list", new JsonArray());
                stored = strip(in);
                st.prefs.put(s.userId, stored);
            }
        }
        return ok(stored == null ? new JsonObject() : with("item", stored));
    }

    // ------------------------------------------------------------------ files

    private JsonObject upload(HttpExchange ex, String prefix) throws IOException {
        if (!st.tokens.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("authorization")).trim()))
            return fail(401, "Authentication required: please log in again.");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!bm.find()) return fail(400, "Expected a multipart upload.");
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        String delim = "--" + bm.group(1);
        for (String part : body.split(Pattern.quote(delim))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"image\"")) continue;
            Matcher fm = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]{1,5})?\"").matcher(part.substring(0, h));
            String name = hex(12) + (fm.find() && fm.group(1) != null ? fm.group(1) : ".png");
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (data.isEmpty()) return fail(400, "Empty file.");
            Files.write(new File(dir, "files/" + name).toPath(), data.getBytes(StandardCharsets.ISO_8859_1));
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
            return ok(with("url", "http://" + host + "/" + prefix + "/files/" + name));
        }
        return fail(400, "No file in the field \"image\".");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(dir, "files/" + name);
        if (!FILE_NAME.matcher(name).matches() || !f.isFile()) {
            send(ex, 404, fail(404, "No such file."));
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        String type = Files.probeContentType(f.toPath());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ deliver

    private JsonObject deliver(JsonObject b, boolean receipt) throws IOException {
        JsonObject compose = obj(b, "compose"), stmt = obj(b, "_stmt"), prefs = obj(b, "_prefs");
        List<String> to = new ArrayList<>();
        for (JsonElement r : arr(compose, "recipients"))
            if (r.isJsonObject() && !str(r.getAsJsonObject(), "email").trim().isEmpty()) to.add(str(r.getAsJsonObject(), "email").trim());
        if (to.isEmpty()) return fail(400, "Please add at least one recipient.");
        if (str(stmt, "_id").isEmpty()) return fail(400, "The statement is missing.");
        String cur = str(prefs, "currency_symbol"), no = str(stmt, "inv_no");
        String text = "Statement " + no + "\nTotal: " + cur + str(stmt, "inv_amt") + "\nPaid: " + cur + str(stmt, "paid_amt")
                + "\nBalance due: " + cur + str(stmt, "balance_amt") + "\n";
        if (receipt) {
            JsonObject pay = null;
            for (JsonElement p : arr(stmt, "partialPayments"))
                if (p.isJsonObject() && str(p.getAsJsonObject(), "_id").equals(str(b, "paymentId"))) pay = p.getAsJsonObject();
            if (pay == null) return fail(404, "The payment of this receipt was not found.");
            text = "Payment received: " + cur + str(pay, "paid_amt") + " on "
                    + new SimpleDateFormat("yyyy-MM-dd").format(new Date(num(pay, "payment_date")))
                    + (str(pay, "method").isEmpty() ? "" : " (" + str(pay, "method") + ")") + "\n" + text;
        }
        String sender = str(compose, "senderName");
        String subject = str(compose, "subject").isEmpty() ? (receipt ? "Payment receipt for " : "Statement ") + no + " from " + sender : str(compose, "subject");
        String message = str(compose, "message").isEmpty() ? text : str(compose, "message");
        mail(String.join(", ", to), str(obj(compose, "replyTo"), "email"), subject, message);
        return ok(with("message", (receipt ? "Receipt" : "Statement") + " sent to " + String.join(", ", to)));
    }

    private void mail(String to, String replyTo, String subject, String body) throws IOException {
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date()) + "-" + (++mailCount) + ".txt";
        String text = "To: " + to + "\n" + (replyTo.isEmpty() ? "" : "Reply-To: " + replyTo + "\n") + "Subject: " + subject + "\n\n" + body;
        Files.write(new File(dir, "outbox/" + name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ billing

    private JsonArray loadSkus() throws IOException {
        return parse(new String(Files.readAllBytes(new File("stubs/server/data/skus.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private JsonObject skusByIds(JsonArray productIds) {
        JsonArray items = new JsonArray();
        for (JsonElement sku : skus) if (productIds.contains(sku.getAsJsonObject().get("productId"))) items.add(sku);
        return ok(with("items", items));
    }

    /** Bills are kept as uploaded, owned by the caller; a bill of another account is not taken. */
    private JsonObject billsUp(Session s, JsonArray items) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String owner = str(o, "u_id");
            if (str(o, "_id").isEmpty() || !(owner.isEmpty() || owner.equals(s.userId))) continue;
            o.addProperty("u_id", s.userId);
            st.bills.put(str(o, "_id"), o);
            ids.add(str(o, "_id"));
        }
        return ok(with("item", with("ids", ids)));
    }

    private JsonObject billsDown(JsonArray userIds) {
        JsonArray items = new JsonArray();
        for (JsonObject bill : st.bills.values()) if (userIds.contains(bill.get("u_id"))) items.add(bill);
        return ok(with("items", items));
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(true, 200, "", data);
    }

    private static JsonObject fail(int code, String message) {
        return envelope(false, code, message, null);
    }

    private static JsonObject with(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private static JsonObject strip(JsonObject o) {
        for (String k : LOCAL_KEYS) o.remove(k);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String email(JsonObject b) {
        return str(b, "email").trim().toLowerCase();
    }

    private static String pass(JsonObject b) {
        return str(b, b.has("passWord") ? "passWord" : "password").trim();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String salt, String pass) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + pass).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("deprecation") // JsonParser.parseString is missing from older Gson
    private static JsonElement parse(String json) {
        return new JsonParser().parse(json);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void save() throws IOException {
        Files.write(new File(dir, "state.json").toPath(), gson.toJson(st).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
