/* Stand-in for the app's server: a small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver, ephemeral port) with in-memory state, serving every endpoint the app
 * calls, the fonts that FontType names (copies of this machine's fonts), plus the AI prediction
 * socket (AiSocketServer). start() also applies the app's setting
 * (LocalServerSetting, system property "app.server") so that the app's hosts point at it. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import info.selvatia.android.net.LocalServerSetting;

import org.dorsabex.android.inputmethod.japanese.view.FontType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in server. Requests of the emoticon features carry the signed parameters u, h, l, t
 * (h = HMAC-MD5 of u and t keyed with the secret exchanged on /v2/keys/add); a request whose
 * signature does not check is refused with the "Britenix-Command: reset-key" header, which makes
 * the client drop its key and exchange a new one (answered 200 with an error status on the
 * plain OkHttp paths, whose clients read the header only there; 403 on the Retrofit paths).
 * Account requests also need an unexpired access_token from /oauth/token, else 401.
 *
 * <pre>
 *   String base = StandInServer.start();   // http://127.0.0.1:PORT, the setting applied
 *   StandInServer.current().state ...      // what it holds
 *   StandInServer.stop();                  // setting cleared
 * </pre>
 */
public final class StandInServer {
    public static final String COMMAND_HEADER = "Britenix-Command";
    public static final String RESET_KEY = "reset-key";
    /** Where the copies of the fonts come from. */
    public static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu";

    private static StandInServer current;

    public final ServerState state = new ServerState();
    private final HttpServer http;
    private final AiSocketServer ai;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-server");
        thread.setDaemon(true);
        return thread;
    });

    private StandInServer() throws IOException {
        ai = new AiSocketServer();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server (once), points the app's hosts at it and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (current == null) {
            current = new StandInServer();
        }
        String base = current.baseUrl();
        System.setProperty(LocalServerSetting.PROPERTY, base);
        LocalServerSetting.setBaseUrl(base);
        return base;
    }

    /** The running server, or null. */
    public static synchronized StandInServer current() {
        return current;
    }

    /** Stops the server and clears the setting. */
    public static synchronized void stop() {
        if (current == null) {
            return;
        }
        current.http.stop(0);
        current.ai.stop();
        current.executor.shutdownNow();
        current = null;
        System.clearProperty(LocalServerSetting.PROPERTY);
        LocalServerSetting.setBaseUrl(null);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Runs the server until the process ends; prints the base URL to pass as -Dapp.server. */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            ServerRequest request = new ServerRequest(exchange);
            route(exchange, request);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, ServerRequest request) throws IOException {
        String path = request.path.length() > 1 && request.path.endsWith("/")
                ? request.path.substring(0, request.path.length() - 1) : request.path;
        String[] segments = path.split("/");
        String withoutId = segments.length > 1 ? path.substring(0, path.lastIndexOf('/')) : path;
        String id = segments.length > 0 ? segments[segments.length - 1] : "";
        if (path.startsWith("/files/")) {
            if (verb(exchange, request, "GET")) {
                serveFile(exchange, path.substring("/files/".length()));
            }
            return;
        }
        if (segments.length == 2 && (path.endsWith(".ttf") || path.endsWith(".otf"))) {
            if (verb(exchange, request, "GET")) {
                serveFont(exchange, id);
            }
            return;
        }
        switch (path) {
            case LocalServerSetting.AI_SOCKET_PATH:
                // The JDK server cannot hand over its connection, so the socket lives on its own
                // port; the client's handshake follows this redirect there.
                exchange.getResponseHeaders().set("Location",
                        "http://127.0.0.1:" + ai.port() + LocalServerSetting.AI_SOCKET_PATH);
                send(exchange, 307, "text/plain", new byte[0]);
                return;
            case "/v2/keys/add":
                if (verb(exchange, request, "GET")) {
                    keysAdd(exchange, request);
                }
                return;
            case "/v2/emoticons/get":
                if (verb(exchange, request, "GET") && signed(exchange, request, false)) {
                    emoticonsGet(exchange, request);
                }
                return;
            case "/v2/emoticons/add":
                if (verb(exchange, request, "POST") && signed(exchange, request, false)) {
                    emoticonsAdd(exchange, request);
                }
                return;
            case "/v2/logs/add":
                if (verb(exchange, request, "POST") && signed(exchange, request, false)) {
                    state.addLog(request.get("u"), request.get("tag"), request.get("content"));
                    sendStatus(exchange, 200, "success", "logged");
                }
                return;
            case "/v2/logs/rank":
            case "/v2/recommends/get":
                if (verb(exchange, request, "GET") && signed(exchange, request, false)) {
                    ranked(exchange, request, path.equals("/v2/logs/rank"));
                }
                return;
            case "/v2/votes/good":
            case "/v2/votes/indict":
                if (verb(exchange, request, "GET") && signed(exchange, request, false)) {
                    vote(exchange, request, path.equals("/v2/votes/good"));
                }
                return;
            case "/v2/dictionaries/add":
                if (verb(exchange, request, "POST") && signed(exchange, request, false)) {
                    record(exchange, request, state.dictionaryWords, "word");
                }
                return;
            case "/reports_candidates/add":
                if (verb(exchange, request, "POST") && signed(exchange, request, false)) {
                    record(exchange, request, state.candidateReports, null);
                }
                return;
            case "/oauth/token":
                if (verb(exchange, request, "POST") && signed(exchange, request, true)) {
                    token(exchange, request);
                }
                return;
            case "/stats/pref":
                if (verb(exchange, request, "POST") && signed(exchange, request, true)
                        && user(exchange, request, false) != MISSING) {
                    record(exchange, request, state.statsUploads, "pref");
                }
                return;
            default:
                break;
        }
        accountRoute(exchange, request, path, withoutId, id);
    }

    /** Marks an account request that has already been answered with an error. */
    private static final ServerState.User MISSING = new ServerState.User(-1, "", "", "");
    /** Marks an account request without a token where none is needed. */
    private static final ServerState.User ANONYMOUS = new ServerState.User(0, "", "", "");

    private void accountRoute(HttpExchange exchange, ServerRequest request, String path,
                              String withoutId, String id) throws IOException {
        boolean get = path.equals("/users_data/view") || path.equals("/users_favorites/view")
                || path.equals("/skins") || path.equals("/skins/info") || path.equals("/skins/attention");
        boolean known = get || path.equals("/v2/users_data/add") || path.equals("/users_data/delete")
                || path.equals("/users_favorites/add") || path.equals("/users_favorites/delete")
                || path.equals("/users/delete") || path.equals("/users/follow")
                || path.equals("/skins/add") || path.equals("/skins_issues/add")
                || withoutId.equals("/skins/delete") || withoutId.equals("/skins_users/add")
                || withoutId.equals("/skins_users/delete") || withoutId.equals("/users_skins/add");
        if (!known) {
            sendStatus(exchange, 404, "error", "not found");
            return;
        }
        // Public theme lists need no account; everything else does.
        boolean optional = path.equals("/skins/attention") || (path.equals("/skins/info") && request.get("skins_id") != null)
                || (path.equals("/skins") && !"own".equals(request.get("type")) && !"favorite".equals(request.get("type")));
        if (!verb(exchange, request, get ? "GET" : "POST") || !signed(exchange, request, true)) {
            return;
        }
        ServerState.User user = user(exchange, request, !optional);
        if (user == MISSING) {
            return;
        }
        String device = request.get("device");
        switch (path) {
            case "/users_data/view":
                usersDataView(exchange, state.userData(user.id, device));
                return;
            case "/v2/users_data/add": {
                Map<String, byte[]> files = new LinkedHashMap<>();
                for (ServerRequest.FilePart part : request.files.values()) {
                    files.put(part.fileName, part.data);
                }
                if (files.isEmpty()) {
                    sendStatus(exchange, 400, "error", "no file");
                    return;
                }
                state.putUserData(user.id, device, files);
                sendStatus(exchange, 200, "success", "saved");
                return;
            }
            case "/users_data/delete":
                sendStatus(exchange, 200, state.deleteUserData(user.id, device) ? "success" : "error", "deleted");
                return;
            case "/users_favorites/view": {
                String[] saved = state.favorites(user.id, device);
                if (saved == null) {
                    sendStatus(exchange, 404, "error", "no backup");
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("category", saved[0]);
                data.addProperty("favorite", saved[1]);
                JsonObject body = status("success", "found");
                body.add("Data", data);
                sendJson(exchange, 200, body);
                return;
            }
            case "/users_favorites/add":
                if (request.get("category") == null || request.get("favorite") == null) {
                    sendStatus(exchange, 400, "error", "category and favorite needed");
                    return;
                }
                state.putFavorites(user.id, device, request.get("category"), request.get("favorite"));
                sendStatus(exchange, 200, "success", "saved");
                return;
            case "/users_favorites/delete":
                sendStatus(exchange, 200, state.deleteFavorites(user.id, device) ? "success" : "error", "deleted");
                return;
            case "/users/delete":
                state.deleteUser(user.id);
                sendStatus(exchange, 200, "success", "deleted");
                return;
            case "/users/follow":
                state.follow(user.id);
                sendStatus(exchange, 200, "success", "followed");
                return;
            case "/skins":
                skinsList(exchange, request, user);
                return;
            case "/skins/info":
                skinsInfo(exchange, request, user);
                return;
            case "/skins/attention": {
                JsonObject body = new JsonObject();
                body.add("Request", paramsObject(request, "word", "device"));
                JsonArray data = new JsonArray();
                for (ServerState.Skin skin : state.attention(ServerState.PAGE_SIZE)) {
                    data.add(skinJson(request, skin));
                }
                body.add("Data", data);
                addPartner(body, request, false);
                sendJson(exchange, 200, body);
                return;
            }
            case "/skins/add": {
                ServerRequest.FilePart file = request.files.get("upfile");
                if (file == null) {
                    sendStatus(exchange, 400, "error", "upfile needed");
                    return;
                }
                ServerState.Skin skin = state.addSkin(user.id, request.params, file, request.files.get("thumbnail"));
                JsonObject body = status("success", "added");
                body.add("Data", skinJson(request, skin));
                sendJson(exchange, 200, body);
                return;
            }
            case "/skins_issues/add": {
                long skinId = number(request.get("skins_id"), -1);
                boolean added = state.addIssue(skinId, String.valueOf(request.get("issues_id")));
                sendStatus(exchange, added ? 200 : 404, added ? "success" : "error", added ? "reported" : "not found");
                return;
            }
            default:
                break;
        }
        long skinId = number(id, -1);
        switch (withoutId) {
            case "/skins/delete": {
                boolean deleted = state.deleteSkin(user.id, skinId);
                sendStatus(exchange, deleted ? 200 : 404, deleted ? "success" : "error", deleted ? "deleted" : "not found");
                return;
            }
            case "/skins_users/add":
            case "/users_skins/add":
            case "/skins_users/delete": {
                Boolean changed = state.setFan(user.id, skinId, !withoutId.equals("/skins_users/delete"));
                if (changed == null) {
                    sendStatus(exchange, 404, "error", "not found");
                } else {
                    sendStatus(exchange, 200, "success", changed ? "changed" : "unchanged");
                }
                return;
            }
            default:
                sendStatus(exchange, 404, "error", "not found");
        }
    }

    // ---- checks ----

    private static boolean verb(HttpExchange exchange, ServerRequest request, String method) throws IOException {
        if (request.method.equals(method)) {
            return true;
        }
        exchange.getResponseHeaders().set("Allow", method);
        sendStatus(exchange, 405, "error", "method not allowed");
        return false;
    }

    /**
     * Checks u, h and t. A failure is answered with the reset-key command: 200 with an error
     * status and no data on the plain paths, 403 on the account (Retrofit) paths.
     */
    private boolean signed(HttpExchange exchange, ServerRequest request, boolean account) throws IOException {
        if (state.verifySignature(request.params)) {
            return true;
        }
        JsonObject body = status("error", "invalid signature");
        body.add("Request", paramsObject(request, "start", "word"));
        body.add("Data", new JsonArray());
        exchange.getResponseHeaders().set(COMMAND_HEADER, RESET_KEY);
        sendJson(exchange, account ? 403 : 200, body);
        return false;
    }

    /**
     * The user of the request's access_token. Without a token: ANONYMOUS when not required, else
     * 401; an unknown or expired token is always 401. Returns MISSING once answered.
     */
    private ServerState.User user(HttpExchange exchange, ServerRequest request, boolean required) throws IOException {
        String token = request.get("access_token");
        if (token == null || token.isEmpty()) {
            if (!required) {
                return ANONYMOUS;
            }
            sendStatus(exchange, 401, "error", "login required");
            return MISSING;
        }
        ServerState.User user = state.userOf(token);
        if (user == null) {
            sendStatus(exchange, 401, "error", "invalid or expired token");
            return MISSING;
        }
        return user;
    }

    // ---- endpoints ----

    private void keysAdd(HttpExchange exchange, ServerRequest request) throws IOException {
        String answer = state.exchangeKey(request.get("u"), request.get("r"));
        if (answer == null) {
            send(exchange, 400, "text/plain", "bad key request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "text/plain", answer.getBytes(StandardCharsets.UTF_8));
    }

    private void emoticonsGet(HttpExchange exchange, ServerRequest request) throws IOException {
        String word = request.get("word");
        int start = (int) number(request.get("start"), 0);
        JsonArray data = new JsonArray();
        for (ServerState.Emoticon emoticon : state.searchEmoticons(word, start, request.get("nl"), "y".equals(request.get("ua")))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(emoticon.id));
            item.addProperty("face", emoticon.face);
            item.addProperty("tag", emoticon.tag);
            item.addProperty("good", emoticon.likes.size());
            data.add(item);
        }
        sendPage(exchange, request, start, data);
    }

    private void emoticonsAdd(HttpExchange exchange, ServerRequest request) throws IOException {
        String face = request.get("title");
        if (face == null || face.trim().isEmpty()) {
            sendStatus(exchange, 200, "error", "title needed");
            return;
        }
        boolean android = request.userAgent.contains("okhttp") || request.userAgent.contains("Android");
        ServerState.Emoticon emoticon = state.addEmoticon(request.get("u"), face, request.get("tag"), android);
        JsonObject body = status("success", "added");
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(emoticon.id));
        data.addProperty("face", emoticon.face);
        data.addProperty("tag", emoticon.tag);
        body.add("Data", data);
        sendJson(exchange, 200, body);
    }

    private void ranked(HttpExchange exchange, ServerRequest request, boolean rank) throws IOException {
        String word = request.get("word");
        int start = (int) number(request.get("start"), 0);
        List<ServerState.Ranked> list = rank ? state.rank(word, start) : state.recommend(request.get("u"), word, start);
        JsonArray data = new JsonArray();
        for (ServerState.Ranked entry : list) {
            JsonObject item = new JsonObject();
            item.addProperty("face", entry.face);
            item.addProperty("tag", entry.tag);
            item.addProperty("popularity", String.valueOf(entry.popularity));
            data.add(item);
        }
        sendPage(exchange, request, start, data);
    }

    /** Good: "liked" once per install (a repeat answers error/liked); indict: once per install. */
    private void vote(HttpExchange exchange, ServerRequest request, boolean good) throws IOException {
        long id = number(request.get("emoticons_id"), -1);
        String type = request.get("type");
        Boolean added = good ? state.voteGood(id, request.get("u"), type) : state.indict(id, request.get("u"));
        if (added == null) {
            sendStatus(exchange, 200, "error", "not found");
        } else if (good) {
            sendStatus(exchange, 200, added ? "success" : "error", String.valueOf(type));
        } else {
            sendStatus(exchange, 200, added ? "success" : "error", added ? "indicted" : "already indicted");
        }
    }

    /** Keeps the request's fields (without the signature) in the list. */
    private void record(HttpExchange exchange, ServerRequest request, List<Map<String, String>> list,
                        String required) throws IOException {
        if (required != null && (request.get(required) == null || request.get(required).isEmpty())) {
            sendStatus(exchange, 200, "error", required + " needed");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>(request.params);
        fields.remove("h");
        fields.remove("access_token");
        state.addRecord(list, fields);
        sendStatus(exchange, 200, "success", "received");
    }

    private void token(HttpExchange exchange, ServerRequest request) throws IOException {
        String grant = request.get("grant_type");
        ServerState.Token token;
        if ("refresh_token".equals(grant)) {
            token = state.refresh(request.get("refresh_token"));
        } else if ("social".equals(grant)) {
            token = state.login(request.params);
        } else {
            sendStatus(exchange, 400, "error", "unsupported grant_type");
            return;
        }
        if (token == null) {
            sendStatus(exchange, 401, "error", "invalid grant");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token.accessToken);
        body.addProperty("refresh_token", token.refreshToken);
        body.addProperty("token_type", "bearer");
        body.addProperty("scope", "user");
        body.addProperty("expires_in", token.lifetimeSeconds);
        sendJson(exchange, 200, body);
    }

    private void usersDataView(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        if (files == null) {
            sendStatus(exchange, 404, "error", "no backup");
            return;
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        send(exchange, 200, "application/zip", zipped.toByteArray());
    }

    private void skinsList(HttpExchange exchange, ServerRequest request, ServerState.User user) throws IOException {
        int offset = (int) number(request.get("offset"), 0);
        Long userId = user == ANONYMOUS ? null : user.id;
        JsonArray data = new JsonArray();
        for (ServerState.Skin skin : state.listSkins(request.get("type"), userId, request.get("word"), offset)) {
            data.add(skinJson(request, skin));
        }
        JsonObject body = new JsonObject();
        JsonObject echo = paramsObject(request, "type", "word", "device");
        echo.addProperty("offset", String.valueOf(offset));
        body.add("Request", echo);
        body.add("Data", data);
        addPartner(body, request, true);
        sendJson(exchange, 200, body);
    }

    /**
     * Adds the partner shown now, if any, as {"Partner": {"Partner": {...}}}; withThemes also adds
     * its public themes under "PartnersSkin" (an empty list without a partner).
     */
    private void addPartner(JsonObject body, ServerRequest request, boolean withThemes) {
        ServerState.Partner partner = state.partner();
        JsonArray themes = new JsonArray();
        if (partner != null) {
            JsonObject inner = new JsonObject();
            inner.addProperty("name", partner.name);
            inner.addProperty("title", partner.title);
            inner.addProperty("url", partner.url);
            inner.addProperty("link", partner.link);
            inner.addProperty("file", request.origin + "/files/" + partner.fileName);
            inner.addProperty("mime_type", partner.mimeType);
            JsonObject outer = new JsonObject();
            outer.add("Partner", inner);
            body.add("Partner", outer);
            for (ServerState.Skin skin : state.partnerSkins(partner)) {
                themes.add(skinJson(request, skin));
            }
        }
        if (withThemes) {
            body.add("PartnersSkin", themes);
        }
    }

    /**
     * A font that FontType names, served as a copy of a font this machine has (Debian's
     * fonts-dejavu-core): bold names get the bold face, Mincho the serif, condensed names the
     * condensed one, the rest the regular sans.
     */
    private static void serveFont(HttpExchange exchange, String name) throws IOException {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        String copy = lower.contains("bold") ? "DejaVuSans-Bold.ttf"
                : lower.contains("mincho") ? "DejaVuSerif.ttf"
                : lower.contains("condense") ? "DejaVuSansCondensed.ttf" : "DejaVuSans.ttf";
        java.nio.file.Path file = java.nio.file.Paths.get(FONT_DIR, copy);
        for (FontType type : FontType.values()) {
            if (type.url.isPresent() && type.url.get().endsWith("/" + name) && java.nio.file.Files.isRegularFile(file)) {
                send(exchange, 200, "font/ttf", java.nio.file.Files.readAllBytes(file));
                return;
            }
        }
        sendStatus(exchange, 404, "error", "not found");
    }

    /** With skins_id: counts a view and answers the theme; without: the user's theme count. */
    private void skinsInfo(HttpExchange exchange, ServerRequest request, ServerState.User user) throws IOException {
        JsonObject body = status("success", "info");
        String skinsId = request.get("skins_id");
        if (skinsId != null) {
            ServerState.Skin skin = state.skin(number(skinsId, -1));
            if (skin == null) {
                sendStatus(exchange, 404, "error", "not found");
                return;
            }
            state.viewed(skin);
            body.add("Data", skinJson(request, skin));
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("count", state.countSkins(user.id));
            data.addProperty("size", state.storageOf(user.id));
            body.add("Data", data);
        }
        sendJson(exchange, 200, body);
    }

    private JsonObject skinJson(ServerRequest request, ServerState.Skin skin) {
        JsonObject inner = new JsonObject();
        inner.addProperty("id", String.valueOf(skin.id));
        inner.addProperty("title", skin.title);
        inner.addProperty("comment", skin.comment);
        inner.addProperty("device", skin.device);
        inner.addProperty("filename", request.origin + "/files/" + skin.fileName);
        inner.addProperty("thumbnail", request.origin + "/files/" + skin.thumbnailName);
        inner.addProperty("mime_type", skin.mimeType);
        inner.addProperty("popularity", skin.popularity());
        inner.addProperty("groups_id", skin.groupsId);
        JsonObject user = new JsonObject();
        ServerState.User owner = state.user(skin.userId);
        if (skin.showUser && owner != null && owner.name != null) {
            user.addProperty("name", owner.name);
        } else {
            user.add("name", JsonNull.INSTANCE);
        }
        JsonObject item = new JsonObject();
        item.add("Skin", inner);
        item.add("User", user);
        return item;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        ServerState.StoredFile file = state.file(name);
        if (file == null) {
            sendStatus(exchange, 404, "error", "not found");
            return;
        }
        send(exchange, 200, file.contentType, file.data);
    }

    // ---- replies ----

    private static JsonObject paramsObject(ServerRequest request, String... names) {
        JsonObject echo = new JsonObject();
        for (String name : names) {
            String value = request.get(name);
            if (value != null) {
                echo.addProperty(name, value);
            }
        }
        return echo;
    }

    /** A page of a list: the request's word, ua, nl and start under Request, the items under Data. */
    private static void sendPage(HttpExchange exchange, ServerRequest request, int start, JsonArray data) throws IOException {
        JsonObject body = new JsonObject();
        JsonObject echo = paramsObject(request, "word", "ua", "nl");
        echo.addProperty("start", String.valueOf(start));
        body.add("Request", echo);
        body.add("Data", data);
        sendJson(exchange, 200, body);
    }

    private static JsonObject status(String status, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("status", status);
        inner.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("Status", inner);
        return body;
    }

    private static void sendStatus(HttpExchange exchange, int code, String status, String message) throws IOException {
        sendJson(exchange, code, status(status, message));
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static long number(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
