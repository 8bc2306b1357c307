// Stand-in for the app's backend (BuildConfig.BASE_URL), which can't be had here. Written only
// from the app's own callers: the paths, methods, fields and headers in ApiServices.kt/EndPoint.kt
// and the response shapes the app's model classes read. Content comes from backend/seed.json.
package backend;

import com.facebook.internal.LocalFacebookAccount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class BackendServer {

    /** Free trial length counted from the user's created_at. */
    private static final long TRIAL_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private static final String API = "/api/v1/";
    private static final int PAGE_SIZE = 10;
    private static final int MAX_BODY = 10 * 1024 * 1024;
    private static final int MAX_IMAGE = 5 * 1024 * 1024;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();
    private static final Map<String, String> METHODS = new HashMap<>();

    static {
        for (String post : new String[]{"login", "facebook-login", "sign-up", "forgot-password",
                "resend-verification", "addUpdateDeviceInfo", "updateProfile", "updatePassword",
                "updateNotificationSetting", "set-reminder", "get-reminder", "subscribe", "get-faq",
                "get-app-settings", "get-home-devotions-with-pagination", "get-devotion-detail",
                "add-update-favourite", "get-favourite-list", "get-categories", "get-devotion-by-category",
                "get-library-archive-with-pagination", "get-library-archive-details", "get-shop-archive",
                "purchase-history", "android-in-app-purchase-verification", "android-in-app-purchase/restore"}) {
            METHODS.put(post, "POST");
        }
        for (String get : new String[]{"logout", "getAuthenticatedUser", "get-subscription-packages"}) {
            METHODS.put(get, "GET");
        }
    }

    private static HttpServer server;
    private static String root; // http://127.0.0.1:PORT/

    // Content from the seed, dated relative to the day it was loaded.
    private record Category(int id, String title, String type) {
    }

    private record Devotion(int id, int categoryId, int order, String title, String topic, String tags,
                            String chapter, String html, LocalDate date, String identifier) {
    }

    private static final Map<Integer, Category> categories = new LinkedHashMap<>();
    private static final List<Devotion> devotions = new ArrayList<>();
    private static final List<Map<String, Object>> faqs = new ArrayList<>();
    private static final Map<String, String> pages = new HashMap<>();
    private static final List<JsonObject> packages = new ArrayList<>();
    private static final Map<String, Double> archivePrices = new HashMap<>();
    private static String loadedAt;

    // Users and sessions.
    private static final class User {
        int id;
        String email;
        String firstname;
        String lastname;
        String salt;
        String hash; // null for Facebook-only users
        String fbId;
        boolean verified;
        String verifyToken;
        String resetToken;
        LocalDateTime createdAt;
        LocalDateTime updatedAt;
        int notificationStatus = 1;
        int reminder = 0;
        String reminderTime = "";
        LocalDateTime settingUpdatedAt;
        byte[] avatar;
        String avatarType;
        int avatarVersion;
        final Map<String, String[]> devices = new LinkedHashMap<>();
        final List<Integer> favourites = new ArrayList<>(); // most recent first
    }

    private static final Map<Integer, User> users = new LinkedHashMap<>();
    private static final Map<String, Integer> sessions = new HashMap<>();
    private static final Map<String, String> lastMail = new HashMap<>();
    private static final Set<String> newsletter = new LinkedHashSet<>();
    private static final Map<String, byte[]> pngCache = new HashMap<>();
    private static int nextUserId = 1;

    private BackendServer() {
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server once per JVM on 127.0.0.1 (free port); returns "http://127.0.0.1:PORT/api/v1/". */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl();
        }
        System.setProperty("java.awt.headless", "true");
        try {
            loadSeed();
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(s::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            root = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        return baseUrl();
    }

    /** The API base URL, or null before start(). */
    public static synchronized String baseUrl() {
        return root == null ? null : root + API.substring(1);
    }

    /** The last link "mailed" to an address (verify or reset link), or null. */
    public static String lastMailTo(String email) {
        synchronized (LOCK) {
            return email == null ? null : lastMail.get(email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** For tests only: moves a user's sign-up back past the free trial, so that the trial has ended. */
    public static void endTrialForTest(String email) {
        synchronized (LOCK) {
            User u = byEmail(email.trim().toLowerCase(Locale.ROOT));
            u.createdAt = u.createdAt.minusNanos((TRIAL_MILLIS + 86_400_000L) * 1_000_000L);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Map<String, Object> body;

        ApiError(int code, Map<String, Object> body) {
            super(String.valueOf(body.get("message")), null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** The app reads "error" for 403/405/456 and "message" for every other code. */
    private static ApiError fail(int code, String message) {
        boolean errorKey = code == 403 || code == 405 || code == 456;
        return new ApiError(code, obj(errorKey ? "error" : "message", message));
    }

    private record Reply(int code, String type, byte[] body) {
    }

    private static final class Req {
        String name;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, FormParser.Part> files = new HashMap<>();
        JsonObject json;
        String auth;

        String get(String key) {
            return params.get(key);
        }
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * DefaultResponse-style success, followed by any more keys and values; "1" is quoted so it reads
     * as a String, Int or Boolean field.
     */
    private static Map<String, Object> ok(String message, Object... more) {
        Map<String, Object> m = obj("status", "1", "message", message);
        m.putAll(obj(more));
        return m;
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int code, String type, String body) {
        return new Reply(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange ex) {
        try (ex) {
            Reply reply;
            try {
                reply = route(ex);
            } catch (ApiError e) {
                reply = json(e.code, e.body);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                reply = json(500, obj("message", "Server error: " + e));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException e) {
            System.err.println("[backend] could not answer: " + e);
        }
    }

    private static Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = FormParser.parseUrlEncoded(ex.getRequestURI().getRawQuery());
        if (path.startsWith(API)) {
            return api(ex, path.substring(API.length()), query);
        }
        if (!ex.getRequestMethod().equals("GET")) {
            throw fail(405, "Method not allowed.");
        }
        if (path.startsWith("/images/") && path.endsWith(".png")) {
            return new Reply(200, "image/png", png(path.substring(8, path.length() - 4)));
        }
        synchronized (LOCK) {
            if (path.equals("/verify")) {
                return verifyLink(query.get("token"));
            }
            if (path.equals("/reset")) {
                return resetLink(query.get("token"), query.get("password"));
            }
            if (path.startsWith("/avatars/")) {
                return avatarFile(path.substring(9));
            }
            if (path.startsWith("/share/")) {
                return sharePage(path.substring(7));
            }
        }
        throw fail(404, "Not found.");
    }

    private static Reply api(HttpExchange ex, String name, Map<String, String> query) throws IOException {
        String method = METHODS.get(name);
        if (method == null) {
            throw fail(404, "Not found.");
        }
        if (!method.equals(ex.getRequestMethod())) {
            throw fail(405, "The " + ex.getRequestMethod() + " method is not supported for " + name + ".");
        }
        Req r = new Req();
        r.name = name;
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        r.params.putAll(query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readNBytes(MAX_BODY + 1);
        }
        if (body.length > MAX_BODY) {
            throw fail(413, "The request body is too large.");
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                r.params.putAll(FormParser.parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
            } else if (ct.startsWith("multipart/form-data")) {
                try {
                    for (FormParser.Part p : FormParser.parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"))) {
                        if (p.filename != null) {
                            r.files.put(p.name, p);
                        } else {
                            r.params.put(p.name, p.text());
                        }
                    }
                } catch (IllegalArgumentException e) {
                    throw fail(400, "Malformed multipart body: " + e.getMessage());
                }
            } else if (ct.contains("json")) {
                try {
                    JsonElement el = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                    if (el == null || !el.isJsonObject()) {
                        throw fail(400, "The JSON body must be an object.");
                    }
                    r.json = el.getAsJsonObject();
                    r.json.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                            .forEach(e -> r.params.put(e.getKey(), e.getValue().getAsString()));
                } catch (JsonParseException e) {
                    throw fail(400, "Malformed JSON body.");
                }
            }
        }
        synchronized (LOCK) {
            Object result = dispatch(r);
            return result instanceof Reply ? (Reply) result : json(200, result);
        }
    }

    private static Object dispatch(Req r) {
        switch (r.name) {
            case "login": return login(r);
            case "facebook-login": return facebookLogin(r);
            case "sign-up": return signUp(r);
            case "forgot-password": return forgotPassword(r);
            case "resend-verification": return resendVerification(r);
            case "get-app-settings": return appSettings(r);
            default: break;
        }
        User u = auth(r);
        switch (r.name) {
            case "logout": return logout(r, u);
            case "getAuthenticatedUser": return obj("token", bearer(r), "user", userJson(u));
            case "addUpdateDeviceInfo": return deviceInfo(r, u);
            case "updateProfile": return updateProfile(r, u);
            case "updatePassword": return updatePassword(r, u);
            case "updateNotificationSetting": return notificationSetting(r, u);
            case "set-reminder": return setReminder(r, u);
            case "get-reminder": return obj("setting", settingJson(u));
            case "subscribe": return subscribe(r);
            case "get-faq": return obj("faqs", faqs);
            case "get-home-devotions-with-pagination": return homeDevotions(r, u);
            case "get-devotion-detail": return devotionDetail(r, u);
            case "add-update-favourite": return toggleFavourite(r, u);
            case "get-favourite-list": return favouriteList(r, u);
            case "get-categories": return categoryList(r);
            case "get-devotion-by-category": return devotionsByCategory(r, u);
            case "get-library-archive-with-pagination": return libraryArchive(r);
            case "get-library-archive-details": return archiveDetails(r, u);
            case "get-shop-archive": return shopArchive(r);
            case "get-subscription-packages": return subscriptionPackages();
            case "purchase-history": return obj("purchase_history",
                    obj("archives", List.of(), "subscriptions", List.of()));
            case "android-in-app-purchase-verification": throw verifyPurchase(r);
            case "android-in-app-purchase/restore": return restore(r);
            default: throw fail(404, "Not found.");
        }
    }

    // ---------------------------------------------------------------- request helpers

    private static String required(Req r, String key, String label) {
        String v = r.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw fail(406, "The " + label + " field is required.");
        }
        return v.trim();
    }

    private static int intParam(Req r, String key, int dflt) {
        String v = r.get(key);
        if (v == null || v.trim().isEmpty()) {
            return dflt;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw fail(406, "The " + key.replace('_', ' ') + " must be a number.");
        }
    }

    private static int offset(Req r) {
        int o = intParam(r, "offset", 0);
        if (o < 0) {
            throw fail(406, "The offset must be 0 or more.");
        }
        return o;
    }

    private static String email(Req r) {
        String e = required(r, "email", "email").toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(e).matches()) {
            throw fail(406, "The email must be a valid email address.");
        }
        return e;
    }

    private static String bearer(Req r) {
        if (r.auth == null) {
            return null;
        }
        String a = r.auth.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : null;
    }

    private static User auth(Req r) {
        Integer id = sessions.get(String.valueOf(bearer(r)));
        User u = id == null ? null : users.get(id);
        if (u == null) {
            throw fail(401, "Unauthenticated.");
        }
        return u;
    }

    private static <T> List<T> page(List<T> all, int offset) {
        return offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + PAGE_SIZE));
    }

    /** Whether more of the list follows the page that starts at offset. */
    private static boolean hasNext(List<?> all, int offset) {
        return offset + PAGE_SIZE < all.size();
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(User u, String password) {
        u.salt = token();
        u.hash = hash(u.salt, password);
    }

    private static boolean checkPassword(User u, String password) {
        return u.hash != null && MessageDigest.isEqual(u.hash.getBytes(StandardCharsets.UTF_8),
                hash(u.salt, password).getBytes(StandardCharsets.UTF_8));
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    private static User findUser(Predicate<User> match) {
        return users.values().stream().filter(match).findFirst().orElse(null);
    }

    private static User byEmail(String email) {
        return findUser(u -> u.email.equals(email));
    }

    /** The user the request's email names; fails when there is none. */
    private static User knownUser(Req r) {
        User u = byEmail(email(r));
        if (u == null) {
            throw fail(406, "We can't find a user with that e-mail address.");
        }
        return u;
    }

    private static String issueSession(User u) {
        String t = token();
        sessions.put(t, u.id);
        return t;
    }

    private static void mail(String to, String what, String link, String shownSuffix) {
        lastMail.put(to.toLowerCase(Locale.ROOT), link);
        System.out.println("[backend mail] to " + to + ": " + what + " at " + link + shownSuffix);
    }

    private static void sendVerification(User u) {
        u.verifyToken = token();
        mail(u.email, "verify", root + "verify?token=" + u.verifyToken, "");
    }

    // ---------------------------------------------------------------- trial and entitlement
    // Every purchase verification is refused (verifyPurchase), so no user ever holds a subscription
    // or a bought archive: purchase fields answer 0 and the purchase history is empty.

    private static boolean inTrial(User u) {
        long created = u.createdAt.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return System.currentTimeMillis() - created <= TRIAL_MILLIS;
    }

    /** Devotions in a free (type "1") category can always be read; all others only during the trial. */
    private static boolean canRead(User u, Devotion d) {
        return "1".equals(categories.get(d.categoryId).type) || inTrial(u);
    }

    // ---------------------------------------------------------------- JSON shapes

    private static String img(String name) {
        return root + "images/" + name + ".png";
    }

    private static String avatarUrl(User u) {
        if (u.avatar == null) {
            return img("avatar-default");
        }
        return root + "avatars/" + u.id + "-" + u.avatarVersion + "." + u.avatarType.substring(6);
    }

    /** User as LoginResponse.user / UpdateProfileresponse.userDetail read it. */
    private static Map<String, Object> userJson(User u) {
        String created = u.createdAt.format(STAMP);
        String updated = u.updatedAt.format(STAMP);
        Map<String, Object> profile = obj("id", u.id, "user_id", u.id, "firstname", u.firstname,
                "lastname", u.lastname, "avatar", avatarUrl(u), "notification_status", u.notificationStatus,
                "created_at", created, "updated_at", updated);
        return obj("id", u.id, "email", u.email, "subscribed_status", 0,
                "purchase_history", 0, "created_at", created, "updated_at", updated, "profile", profile);
    }

    private static Map<String, Object> settingJson(User u) {
        return obj("id", u.id, "user_id", u.id, "push_notification", u.notificationStatus, "reminder", u.reminder,
                "reminder_time", u.reminderTime, "created_at", u.createdAt.format(STAMP),
                "updated_at", u.settingUpdatedAt.format(STAMP));
    }

    private static Map<String, Object> devotionJson(Devotion d, User u) {
        return obj("id", d.id, "title", d.title, "topic", d.topic, "content", d.html, "tags", d.tags,
                "avatar", img("devotion-" + d.id), "order", d.order, "identifier", d.identifier,
                "series_id", d.categoryId, "chapter_number", d.chapter, "category_id", d.categoryId,
                "devotion_date", d.date.format(DAY), "favourite_status", u.favourites.contains(d.id) ? 1 : 0,
                "category_title", categories.get(d.categoryId).title,
                "purchased_status", 0,
                "current_month", YearMonth.from(d.date).equals(YearMonth.now()) ? 1 : 0,
                "share_url", root + "share/" + d.identifier);
    }

    private static List<Map<String, Object>> devotionsJson(List<Devotion> list, User u) {
        return list.stream().map(d -> devotionJson(d, u)).collect(Collectors.toList());
    }

    private static boolean released(Devotion d, LocalDate upTo) {
        return !d.date.isAfter(upTo);
    }

    private static Devotion devotion(int id) {
        return devotions.stream().filter(d -> d.id == id && released(d, LocalDate.now())).findFirst()
                .orElseThrow(() -> fail(406, "The selected devotion id is invalid."));
    }

    // ---------------------------------------------------------------- accounts

    private static Object login(Req r) {
        String email = email(r);
        String password = required(r, "password", "password");
        User u = byEmail(email);
        if (u == null || !checkPassword(u, password)) {
            throw fail(401, "Invalid username/password");
        }
        if (!u.verified) {
            throw fail(403, "Please verify your e-mail address first. We sent a link to " + u.email + ".");
        }
        return obj("token", issueSession(u), "user", userJson(u));
    }

    private static Object facebookLogin(Req r) {
        // As a real backend does with the token it receives, ask Facebook (here its stand-in in
        // this process) whose account it is, then find or create the user from that account.
        LocalFacebookAccount fb = LocalFacebookAccount.forToken(required(r, "fb_token", "fb token"));
        if (fb == null) {
            throw fail(401, "The Facebook token is not valid.");
        }
        if (fb.email == null) {
            throw fail(406, "The Facebook account has no e-mail address.");
        }
        String email = fb.email.toLowerCase(Locale.ROOT);
        User u = findUser(x -> fb.userId.equals(x.fbId));
        if (u == null) {
            u = byEmail(email);
        }
        if (u == null) {
            int space = fb.name.indexOf(' ');
            u = newUser(email, space < 0 ? fb.name : fb.name.substring(0, space),
                    space < 0 ? "" : fb.name.substring(space + 1));
        }
        u.fbId = fb.userId;
        u.verified = true;
        return obj("token", issueSession(u), "user", userJson(u));
    }

    private static User newUser(String email, String first, String last) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.firstname = first;
        u.lastname = last;
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        u.settingUpdatedAt = u.createdAt;
        users.put(u.id, u);
        return u;
    }

    /** Checks an optional "image" file part; returns its MIME type, or null when absent. */
    private static String imageType(Req r) {
        FormParser.Part p = r.files.get("image");
        if (p == null || p.data.length == 0) {
            return null;
        }
        if (p.data.length > MAX_IMAGE) {
            throw fail(406, "The image may not be greater than 5 MB.");
        }
        byte[] b = p.data;
        String head = new String(b, 0, Math.min(12, b.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) {
            return "image/png";
        }
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (head.startsWith("GIF8")) {
            return "image/gif";
        }
        if (head.startsWith("RIFF") && head.endsWith("WEBP")) {
            return "image/webp";
        }
        throw fail(406, "The image must be a PNG, JPEG, GIF or WebP file.");
    }

    private static void storeAvatar(User u, Req r, String type) {
        if (type != null) {
            u.avatar = r.files.get("image").data;
            u.avatarType = type;
            u.avatarVersion++;
        }
    }

    private static Object signUp(Req r) {
        String first = required(r, "firstname", "first name");
        String last = required(r, "lastname", "last name");
        String email = email(r);
        String password = required(r, "password", "password");
        if (password.length() < 8) {
            throw fail(406, "The password must be at least 8 characters.");
        }
        if (!password.equals(r.get("password_confirmation"))) {
            throw fail(406, "The password confirmation does not match.");
        }
        if (byEmail(email) != null) {
            throw fail(406, "The email has already been taken.");
        }
        String type = imageType(r);
        User u = newUser(email, first, last);
        setPassword(u, password);
        storeAvatar(u, r, type);
        if ("true".equalsIgnoreCase(r.get("receiveNewsLetter")) || "1".equals(r.get("receiveNewsLetter"))) {
            newsletter.add(email);
        }
        sendVerification(u);
        return ok("Registration successful. We sent a verification link to " + email + ".");
    }

    private static Object forgotPassword(Req r) {
        User u = knownUser(r);
        u.resetToken = token();
        mail(u.email, "reset your password", root + "reset?token=" + u.resetToken, "&password=<new password>");
        return ok("We have e-mailed your password reset link to " + u.email + ".");
    }

    private static Object resendVerification(Req r) {
        User u = knownUser(r);
        if (u.verified) {
            throw fail(406, "This e-mail address is already verified.");
        }
        sendVerification(u);
        return ok("A new verification link has been sent to " + u.email + ".");
    }

    private static Reply verifyLink(String token) {
        User u = token == null ? null : findUser(x -> token.equals(x.verifyToken));
        if (u == null) {
            return text(404, "text/html", "<p>This verification link is not valid.</p>");
        }
        u.verified = true;
        u.verifyToken = null;
        return text(200, "text/html", "<p>Your e-mail address is verified. You can log in now.</p>");
    }

    private static Reply resetLink(String token, String password) {
        User u = token == null ? null : findUser(x -> token.equals(x.resetToken));
        if (u == null) {
            return text(404, "text/plain", "This reset link is not valid.");
        }
        if (password == null || password.length() < 8) {
            return text(400, "text/plain", "Add &password=<new password> (8 or more characters) to this link.");
        }
        setPassword(u, password);
        u.resetToken = null;
        u.updatedAt = now();
        sessions.values().removeIf(id -> id == u.id);
        return text(200, "text/plain", "Your password has been reset. You can log in now.");
    }

    private static Object logout(Req r, User u) {
        String device = r.get("device_id");
        if (device != null) {
            u.devices.remove(device);
        }
        sessions.remove(bearer(r));
        return ok("Logged out successfully.");
    }

    private static Object deviceInfo(Req r, User u) {
        String platform = required(r, "platform", "platform");
        String deviceToken = r.get("device_token");
        String deviceId = r.get("device_id");
        if (deviceToken == null || deviceId == null) {
            throw fail(406, "The device token and device id fields must be present.");
        }
        u.devices.put(deviceId, new String[]{platform, deviceToken});
        return ok("Device info updated.");
    }

    private static Object updateProfile(Req r, User u) {
        String first = required(r, "firstname", "first name");
        String last = required(r, "lastname", "last name");
        String type = imageType(r);
        u.firstname = first;
        u.lastname = last;
        storeAvatar(u, r, type);
        u.updatedAt = now();
        return ok("Profile updated successfully.", "userDetail", userJson(u));
    }

    private static Object updatePassword(Req r, User u) {
        String current = required(r, "current_password", "current password");
        String next = required(r, "new_password", "new password");
        if (!checkPassword(u, current)) {
            throw fail(406, u.hash == null ? "This account signs in with Facebook and has no password."
                    : "The current password is incorrect.");
        }
        if (next.length() < 8) {
            throw fail(406, "The new password must be at least 8 characters.");
        }
        if (!next.equals(r.get("new_password_confirmation"))) {
            throw fail(406, "The new password confirmation does not match.");
        }
        setPassword(u, next);
        u.updatedAt = now();
        return ok("Password changed successfully.");
    }

    private static int flag(Req r, String key) {
        String v = required(r, key, key.replace('_', ' '));
        if (!v.equals("0") && !v.equals("1")) {
            throw fail(406, "The " + key.replace('_', ' ') + " must be 0 or 1.");
        }
        return Integer.parseInt(v);
    }

    private static Object notificationSetting(Req r, User u) {
        u.notificationStatus = flag(r, "notification_status");
        u.settingUpdatedAt = now();
        return ok(u.notificationStatus == 1 ? "Notifications turned on." : "Notifications turned off.");
    }

    private static Object setReminder(Req r, User u) {
        int status = flag(r, "reminder_status");
        String time = r.get("reminder_time") == null ? "" : r.get("reminder_time").trim();
        if (status == 1 && time.isEmpty()) {
            throw fail(406, "The reminder time field is required when the reminder is on.");
        }
        u.reminder = status;
        u.reminderTime = time;
        u.settingUpdatedAt = now();
        return ok("Reminder updated successfully.", "setting", settingJson(u));
    }

    private static Object subscribe(Req r) {
        String email = email(r);
        if (!newsletter.add(email)) {
            throw fail(406, email + " is already subscribed to the newsletter.");
        }
        return ok("Thanks! " + email + " is now subscribed to the newsletter.");
    }

    private static Object appSettings(Req r) {
        String type = required(r, "type", "type");
        String content = pages.get(type);
        if (content == null) {
            throw fail(406, "The selected type is invalid.");
        }
        return obj("setting_content", content);
    }

    // ---------------------------------------------------------------- content

    private static Object homeDevotions(Req r, User u) {
        int offset = offset(r);
        LocalDate upTo = LocalDate.now();
        LocalDate from = null;
        try {
            String today = r.get("today_date");
            if (today != null && !today.isBlank() && LocalDate.parse(today.trim()).isBefore(upTo)) {
                upTo = LocalDate.parse(today.trim());
            }
            String since = r.get("signin_date");
            if (since != null && !since.isBlank()) {
                from = LocalDate.parse(since.trim().substring(0, Math.min(10, since.trim().length())));
            }
        } catch (DateTimeParseException e) {
            throw fail(406, "Dates must look like yyyy-MM-dd.");
        }
        final LocalDate end = upTo;
        final LocalDate start = from;
        List<Devotion> list = devotions.stream()
                .filter(d -> released(d, end) && (start == null || !d.date.isBefore(start)))
                .sorted(Comparator.comparing(Devotion::date).thenComparing(Devotion::id).reversed())
                .collect(Collectors.toList());
        return obj("devotion_list", devotionsJson(page(list, offset), u));
    }

    private static Reply devotionDetail(Req r, User u) {
        Devotion d = devotion(intParam(r, "devotion_id", -1));
        if (!canRead(u, d)) {
            throw fail(457, "Your free trial has ended. Subscribe to read this message.");
        }
        return text(200, "text/html", detailHtml(d));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String detailHtml(Devotion d) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{background:#fff;color:#444444;font-family:sans-serif;padding:16px;}</style></head>"
                + "<body><h2>" + esc(d.title) + "</h2><p><small>" + d.date.format(DAY) + " &middot; "
                + esc(categories.get(d.categoryId).title) + "</small></p>" + d.html + "</body></html>";
    }

    private static Reply sharePage(String identifier) {
        for (Devotion d : devotions) {
            if (d.identifier.equals(identifier) && released(d, LocalDate.now())) {
                return text(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + esc(d.title) + "</title></head><body><h2>" + esc(d.title) + "</h2><p>" + esc(d.topic)
                        + " &middot; " + d.date.format(DAY) + "</p><img src=\"" + img("devotion-" + d.id)
                        + "\" alt=\"\"></body></html>");
            }
        }
        return text(404, "text/plain", "Not found.");
    }

    private static Object toggleFavourite(Req r, User u) {
        Devotion d = devotion(intParam(r, "devotion_id", -1));
        if (u.favourites.remove(Integer.valueOf(d.id))) {
            return ok("Removed from favourites.");
        }
        u.favourites.add(0, d.id);
        return ok("Added to favourites.");
    }

    private static Object favouriteList(Req r, User u) {
        int offset = offset(r);
        List<Devotion> list = new ArrayList<>();
        for (int id : u.favourites) {
            devotions.stream().filter(d -> d.id == id).findFirst().ifPresent(list::add);
        }
        return obj("is_last", hasNext(list, offset) ? 0 : 1,
                "favourites", devotionsJson(page(list, offset), u));
    }

    private static Object categoryList(Req r) {
        int offset = offset(r);
        String term = r.get("search_term") == null ? "" : r.get("search_term").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = categories.values().stream()
                .filter(c -> c.title.toLowerCase(Locale.ROOT).contains(term))
                .map(c -> obj("id", c.id, "title", c.title, "type", c.type, "avatar", img("category-" + c.id)))
                .collect(Collectors.toList());
        return obj("categories", page(list, offset));
    }

    private static Object devotionsByCategory(Req r, User u) {
        Category c = categories.get(intParam(r, "category_id", -1));
        if (c == null) {
            throw fail(406, "The selected category id is invalid.");
        }
        int offset = offset(r);
        LocalDate today = LocalDate.now();
        List<Devotion> all = devotions.stream().filter(d -> d.categoryId == c.id).collect(Collectors.toList());
        Comparator<Devotion> order = "1".equals(c.type) ? Comparator.comparing(Devotion::order)
                : Comparator.comparing(Devotion::date).reversed();
        List<Devotion> out = all.stream().filter(d -> released(d, today)).sorted(order).collect(Collectors.toList());
        Devotion next = all.stream().filter(d -> !released(d, today)).min(Comparator.comparing(Devotion::date)).orElse(null);
        LocalDate available = out.isEmpty() ? (next == null ? today : next.date)
                : out.stream().map(Devotion::date).min(Comparator.naturalOrder()).get();
        return obj("is_last", hasNext(out, offset) ? 0 : 1, "devotions", devotionsJson(page(out, offset), u),
                "available_date", available.format(DAY), "upcoming_image", next == null ? "" : img("devotion-" + next.id));
    }

    /** Months before the current one that have released devotions, newest first. */
    private static List<YearMonth> archiveMonths() {
        LocalDate today = LocalDate.now();
        TreeSet<YearMonth> set = new TreeSet<>(Comparator.reverseOrder());
        for (Devotion d : devotions) {
            if (released(d, today) && YearMonth.from(d.date).isBefore(YearMonth.from(today))) {
                set.add(YearMonth.from(d.date));
            }
        }
        return new ArrayList<>(set);
    }

    private static List<Devotion> devotionsIn(YearMonth ym) {
        return devotions.stream().filter(d -> YearMonth.from(d.date).equals(ym) && released(d, LocalDate.now()))
                .sorted(Comparator.comparing(Devotion::date)).collect(Collectors.toList());
    }

    private static String monthName(int month) {
        return java.time.Month.of(month).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static Object libraryArchive(Req r) {
        int offset = offset(r);
        List<YearMonth> months = archiveMonths();
        List<Map<String, Object>> list = new ArrayList<>();
        for (YearMonth ym : page(months, offset)) {
            Devotion first = devotionsIn(ym).get(0);
            list.add(obj("devotion_date", first.date.format(DAY), "purchased_status", false,
                    "year", String.valueOf(ym.getYear()), "month", monthName(ym.getMonthValue()),
                    "avatar", img("devotion-" + first.id)));
        }
        return obj("library_archive", list, "has_next", hasNext(months, offset));
    }

    private static Object archiveDetails(Req r, User u) {
        int offset = offset(r);
        int year = intParam(r, "year", -1);
        String m = required(r, "month", "month");
        int month = -1;
        for (int i = 1; i <= 12; i++) {
            if (monthName(i).equalsIgnoreCase(m)) {
                month = i;
            }
        }
        if (year < 1 || month < 1) {
            throw fail(406, "The year and month must name a calendar month.");
        }
        List<Devotion> list = devotionsIn(YearMonth.of(year, month));
        return obj("devotions", devotionsJson(page(list, offset), u), "has_next", hasNext(list, offset));
    }

    private static Map<String, Object> archive(String kind, String productId, String label, LocalDate from, LocalDate to,
                                               String typeKey) {
        Devotion first = devotions.stream().filter(d -> !d.date.isBefore(from) && !d.date.isAfter(to))
                .min(Comparator.comparing(Devotion::date)).orElseThrow();
        return obj("archive_package", label, "device_type", 1, "end_date", to.format(DAY), "image", img("devotion-" + first.id),
                "package_id", productId, "package_name", kind, "price", archivePrices.get(typeKey), "start_date", from.format(DAY));
    }

    private static Object shopArchive(Req r) {
        String type = required(r, "archive_type", "archive type");
        List<YearMonth> months = archiveMonths();
        switch (type) {
            case "1": {
                List<Map<String, Object>> out = new ArrayList<>();
                months.stream().map(YearMonth::getYear).distinct().forEach(y -> out.add(archive("Yearly",
                        "inapp_purchase_archive_yearly", String.valueOf(y), LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31), "1")));
                return obj("archives", out);
            }
            case "2": {
                Map<Integer, TreeSet<Integer>> halves = new TreeMap<>(Comparator.reverseOrder());
                months.forEach(ym -> halves.computeIfAbsent(ym.getYear(), y -> new TreeSet<>(Comparator.reverseOrder()))
                        .add(ym.getMonthValue() <= 6 ? 1 : 2));
                List<Map<String, Object>> out = new ArrayList<>();
                halves.forEach((y, hs) -> {
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (int h : hs) {
                        LocalDate from = LocalDate.of(y, h == 1 ? 1 : 7, 1);
                        LocalDate to = h == 1 ? LocalDate.of(y, 6, 30) : LocalDate.of(y, 12, 31);
                        items.add(archive("Half yearly", "inapp_purchase_archive_half_yearly",
                                (h == 1 ? "January - June " : "July - December ") + y, from, to, "2"));
                    }
                    out.add(obj("half_yearly_archives", items, "year", String.valueOf(y)));
                });
                return obj("archives", out);
            }
            case "3": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (YearMonth ym : months) {
                    out.add(archive("Monthly", "inapp_purchase_archive_monthly", monthName(ym.getMonthValue()) + " " + ym.getYear(),
                            ym.atDay(1), ym.atEndOfMonth(), "3"));
                }
                return obj("archives", out);
            }
            default:
                throw fail(406, "The archive type must be 1 (yearly), 2 (half yearly) or 3 (monthly).");
        }
    }

    private static Object subscriptionPackages() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : packages) {
            out.add(obj("id", p.get("id").getAsInt(), "package_id", p.get("package_id").getAsString(),
                    "package_name", p.get("package_name").getAsString(), "price", p.get("price").getAsDouble(),
                    "package_type", p.get("package_type").getAsInt(), "device_type", 1, "created_at", loadedAt,
                    "updated_at", loadedAt, "avatar", img("package-" + p.get("id").getAsInt()),
                    "subscribed_status", 0, "plan", p.get("plan").getAsString(), "pending_subscription", 0, "end_date", "",
                    "payment_enviroment", 1, "payment_end_date", ""));
        }
        return obj("packages", out);
    }

    private static ApiError verifyPurchase(Req r) {
        if (r.json == null) {
            return fail(406, "A JSON purchase receipt is required.");
        }
        required(r, "signature", "signature");
        required(r, "signedData", "signed data");
        // There is no store to check receipts against here, so no purchase is ever accepted.
        return new ApiError(422, obj("status", "0",
                "message", "This purchase could not be verified with Google Play, so nothing was unlocked."));
    }

    private static Object restore(Req r) {
        if (r.json == null || !r.json.has("receipt") || !r.json.get("receipt").isJsonArray()) {
            throw fail(406, "The receipt field is required.");
        }
        int n = r.json.getAsJsonArray("receipt").size();
        return obj("status", "0", "message", n == 0 ? "No purchases were found to restore."
                : "None of the " + n + " purchase(s) could be verified, so nothing was restored.");
    }

    // ---------------------------------------------------------------- files

    private static Reply avatarFile(String file) {
        try {
            User u = users.get(Integer.parseInt(file.substring(0, file.indexOf('-'))));
            if (u != null && u.avatar != null) {
                return new Reply(200, u.avatarType, u.avatar);
            }
        } catch (RuntimeException e) {
            // fall through to 404
        }
        return text(404, "text/plain", "Not found.");
    }

    private static byte[] png(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]{1,64}")) {
            throw fail(404, "Not found.");
        }
        synchronized (pngCache) {
            byte[] cached = pngCache.get(name);
            if (cached != null) {
                return cached;
            }
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f).getRGB();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            pngCache.put(name, out.toByteArray());
            return out.toByteArray();
        }
    }

    // ---------------------------------------------------------------- seed

    private static void loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IOException("resource /backend/seed.json not found on the class path");
        }
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, JsonObject.class);
        }
        LocalDate today = LocalDate.now();
        loadedAt = now().format(STAMP);
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(c.get("id").getAsInt(), new Category(c.get("id").getAsInt(), c.get("title").getAsString(),
                    c.get("type").getAsString()));
        }
        Map<Integer, Integer> orderInCategory = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("devotions")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("id").getAsInt();
            int cat = d.get("category_id").getAsInt();
            devotions.add(new Devotion(id, cat, orderInCategory.merge(cat, 1, Integer::sum), d.get("title").getAsString(),
                    d.get("topic").getAsString(), d.get("tags").getAsString(), d.get("chapter_number").getAsString(),
                    d.get("html").getAsString(), today.plusDays(d.get("day_offset").getAsLong()),
                    String.format("devotion-%04d", id)));
        }
        for (JsonElement e : seed.getAsJsonArray("faqs")) {
            JsonObject f = e.getAsJsonObject();
            faqs.add(obj("answer", f.get("answer").getAsString(), "created_at", loadedAt, "id", f.get("id").getAsInt(),
                    "order", f.get("order").getAsInt(), "question", f.get("question").getAsString(), "updated_at", loadedAt));
        }
        faqs.sort(Comparator.comparing(f -> (Integer) f.get("order")));
        seed.getAsJsonObject("pages").entrySet().forEach(e -> pages.put(e.getKey(), e.getValue().getAsString()));
        seed.getAsJsonArray("packages").forEach(e -> packages.add(e.getAsJsonObject()));
        seed.getAsJsonObject("archive_prices").entrySet().forEach(e -> archivePrices.put(e.getKey(), e.getValue().getAsDouble()));
    }
}
