/*
 * Stand-in for the app's REST API server (the backend that R.string.base_url points at, normally
 * http://localhost:18080/ for this stand-in). It serves every endpoint of the 23 Retrofit services in
 * com.velvobex.tennislocker.data.remote.services with the method and path they declare, keeps its
 * data in memory (seeded from api-seed.json) and answers with the JSON shapes of the app's models.
 * Auth: OAuth 2 password and refresh_token grants on POST /oauth/token, Bearer tokens that expire
 * after expires_in seconds, 401 for requests without a valid token. It also serves the seed's files
 * (GET /files/..., from stubserver-files/ on the class path) and stands in for the two calls the app
 * makes to Vimeo's API (VimeoRoutes).
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/** The stand-in API server: {@link #start(int)}, {@link #stop()}, {@link #reset()}. */
public final class StubApiServer {

    /** Port of {@link #main}; the app's base_url is http://localhost:18080/. */
    public static final int DEFAULT_PORT = 18080;

    /** Lifetime of an access token in seconds (system property stubapi.tokenSeconds overrides it). */
    static final long TOKEN_SECONDS = Long.getLong("stubapi.tokenSeconds", 3600L);

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Class path folder of the files served under Store.FILES_PATH. */
    static final String FILES = "/stubserver-files/";

    private static final Map<String, String> FILE_TYPES = Map.of("pdf", "application/pdf", "mp4", "video/mp4",
            "jpg", "image/jpeg", "html", "text/html; charset=utf-8");

    /** Writes an answer as {@link Store#toWire} left it: only the nulls the API writes out remain. */
    static final Gson WIRE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final Store store = new Store();
    private final Router router = new Router();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private static final class Token {
        final String userId;
        final long expiresAtMillis;

        Token(String userId, long expiresAtMillis) {
            this.userId = userId;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private StubApiServer() {
        store.load();
        new ApiRoutes(this, store).register(router);
        new VimeoRoutes(this, store).register(router);
    }

    /** Starts a server on the port (0 picks a free one) with the seed data loaded. */
    public static StubApiServer start(int port) throws IOException {
        StubApiServer s = new StubApiServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's own address, which the answers' file URLs start with. */
    String base() {
        return "http://localhost:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Drops every change and every token and reloads the seed. */
    public void reset() {
        synchronized (store) {
            store.load();
        }
        accessTokens.clear();
        refreshTokens.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubApiServer s = start(port);
        System.out.println("Stub API server listening on http://localhost:" + s.port() + "/");
    }

    // ---- auth ----

    /** An OAuth token answer for the user: new access and refresh tokens. */
    JsonObject issueTokens(String userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Token(userId, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    /** The user of a refresh token, which is used up. */
    String redeemRefreshToken(String refresh) {
        return refresh == null ? null : refreshTokens.remove(refresh);
    }

    private JsonObject userOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        Token t = accessTokens.get(auth.substring("Bearer ".length()).trim());
        if (t == null) {
            return null;
        }
        if (t.expiresAtMillis < System.currentTimeMillis()) {
            accessTokens.values().remove(t);
            return null;
        }
        return store.findBy("users", "userId", t.userId);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            if (method.equals("GET") && path.startsWith(Store.FILES_PATH)) {
                sendFile(ex, path.substring(Store.FILES_PATH.length()));
                return;
            }
            Router.Match m = router.find(method, path);
            if (m == null) {
                send(ex, 404, ApiException.errorJson("not_found", "No endpoint " + method + " " + path));
                return;
            }
            Req req = new Req(method, m.params, parseQuery(ex.getRequestURI().getRawQuery()));
            byte[] raw = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8);
                boolean form = ctype != null && ctype.contains("application/x-www-form-urlencoded");
                if (form || (!text.trim().startsWith("{") && !text.trim().startsWith("[") && text.contains("="))) {
                    req.form.putAll(flatten(parseQuery(text)));
                } else {
                    req.body = JsonParser.parseString(text);
                }
            }
            if (!m.route.isPublic) {
                req.user = userOf(ex);
                if (req.user == null) {
                    send(ex, 401, ApiException.errorJson("invalid_token", "Authorization has been denied for this request."));
                    return;
                }
            }
            Object result;
            synchronized (store) {
                result = m.route.handler.handle(req);
            }
            if (result == null) {
                ex.sendResponseHeaders(204, -1);
                ex.close();
            } else {
                send(ex, 200, Store.toWire(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result), base()), WIRE);
            }
        } catch (ApiException e) {
            send(ex, e.status, e.json());
        } catch (RuntimeException e) {
            send(ex, 400, ApiException.errorJson("bad_request", String.valueOf(e)));
        }
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, body, GSON);
    }

    private static void send(HttpExchange ex, int status, JsonElement body, Gson gson) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A served file, typed by its extension, or 404. */
    private static void sendFile(HttpExchange ex, String name) throws IOException {
        try (InputStream in = StubApiServer.class.getResourceAsStream(FILES + name)) {
            if (in == null) {
                send(ex, 404, ApiException.errorJson("not_found", "No file " + name));
                return;
            }
            byte[] bytes = readAll(in);
            String type = FILE_TYPES.get(name.substring(name.lastIndexOf('.') + 1));
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static Map<String, String> flatten(Map<String, List<String>> m) {
        Map<String, String> out = new LinkedHashMap<>();
        m.forEach((k, v) -> out.put(k, v.get(0)));
        return out;
    }

    /** An error answer: status plus the OAuth-style {"error","error_description"} body. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String error;

        ApiException(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }

        JsonObject json() {
            return errorJson(error, getMessage());
        }

        static JsonObject errorJson(String error, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("error", error);
            o.addProperty("error_description", description);
            o.addProperty("message", description);
            return o;
        }
    }

    /** One request: its path and query parameters, its body (JSON or form) and the logged user. */
    static final class Req {
        final String method;
        final Map<String, String> params;
        final Map<String, List<String>> query;
        final Map<String, String> form = new LinkedHashMap<>();
        JsonElement body;
        JsonObject user;

        Req(String method, Map<String, String> params, Map<String, List<String>> query) {
            this.method = method;
            this.params = params;
            this.query = query;
        }

        String s(String name) {
            return params.get(name);
        }

        long l(String name) {
            return Long.parseLong(params.get(name));
        }

        int i(String name) {
            return Integer.parseInt(params.get(name));
        }

        boolean b(String name) {
            return Boolean.parseBoolean(params.get(name));
        }

        JsonObject json() {
            if (body == null || !body.isJsonObject()) {
                throw new ApiException(400, "bad_request", "A JSON object body is required");
            }
            return body.getAsJsonObject();
        }

        List<Long> queryLongs(String name) {
            List<Long> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                out.add(Long.parseLong(v));
            }
            return out;
        }
    }
}
