/*
 * Stand-in for the app's REST backend (the real one can't be had): a small HTTP server on 127.0.0.1
 * built on the JDK's com.sun.net.httpserver and Gson. It answers every endpoint the Retrofit
 * interfaces in com.welrilix.share.http.api declare, with the envelope the app decodes
 * ({"code":1,"message":"...","data":...}, code 1 = success), computed from stubs/server/data/data.json
 * and the state the calls build up. It also serves the files the app downloads (stubs/server/data/files)
 * and tiny HTML pages for every other GET path (the web pages the app opens).
 *
 * Start: java -cp <gson.jar>:<classes> com.welrilix.stubserver.StubServer 8080 [data dir]
 */
package com.welrilix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: computes the answer's data from the request, or throws ApiError. */
    interface Route {
        Object handle(Req req);
    }

    /** A failed answer: the envelope carries this code and message (a null message is left out). */
    static class ApiError extends RuntimeException {
        final int code;
        final String msg;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
            this.msg = msg;
        }
    }

    /** A whole envelope given by a route itself (the raw answers the app reads without unwrapping). */
    static class Envelope {
        final int code;
        final String message;
        final Object data;

        Envelope(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** One request: its path, its form (or query) fields, its token, the app's appVersion header and the base URL the client used. */
    static class Req {
        final String path;
        final Map<String, String> form;
        final String token;
        final String appVersion;
        final String baseUrl;

        Req(String path, Map<String, String> form, String token, String appVersion, String baseUrl) {
            this.path = path;
            this.form = form;
            this.token = token;
            this.appVersion = appVersion;
            this.baseUrl = baseUrl;
        }

        String str(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }

        /** The first of the names that the request carries with a value. */
        String any(String... names) {
            for (String n : names) {
                if (!str(n).isEmpty()) return str(n);
            }
            return "";
        }

        int integer(String name, int def) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Page number (from 1) under any of the names the app uses. */
        int page() {
            try {
                return Math.max(1, Integer.parseInt(any("pageNo", "pageIndex", "pageno")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        int pageSize() {
            try {
                return Math.max(1, Integer.parseInt(any("pageSize", "pagesize", "rows")));
            } catch (NumberFormatException e) {
                return 20;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        GoodsRoutes.register(routes, store);
        UserRoutes.register(routes, store);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data in stubs/server/data under the working directory. */
    public static StubServer start(int port) {
        return start(port, new File("stubs/server/data"));
    }

    public static StubServer start(int port, File dataDir) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, new Store(dataDir));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code the last SMS send to this phone would have texted (null when none was sent). */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("[stub-server] backend stand-in listening on " + server.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
            }
            String token = form.containsKey("token") ? form.get("token") : ex.getRequestHeaders().getFirst("token");
            String appVersion = ex.getRequestHeaders().getFirst("appVersion");
            Req req = new Req(path, form, token == null ? "" : token.trim(), appVersion == null ? "" : appVersion.trim(), base);
            Route route = routes.get(path);
            if (route != null) {
                answer(ex, route, req);
            } else if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
            } else if ("GET".equalsIgnoreCase(ex.getRequestMethod()) && path.matches("(?i).*\\.(jpe?g|png|gif|webp|mp4|mp3|apk)")) {
                // A file the server doesn't hold (e.g. a phone's own file path asked for as a URL): not found, as a web server answers.
                System.out.println("[stub-server] GET " + path + " -> 404");
                send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 200, "text/html;charset=UTF-8", page(path, ex.getRequestURI().getRawQuery()));
            } else {
                System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "application/json;charset=UTF-8", envelopeText(404, "no such endpoint: " + path, null, base));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Route route, Req req) throws IOException {
        byte[] body;
        int code;
        synchronized (store) {
            Object out;
            try {
                out = route.handle(req);
            } catch (ApiError e) {
                out = new Envelope(e.code, e.msg, null);
            } catch (NumberFormatException e) {
                out = new Envelope(0, "参数错误", null);
            }
            Envelope env = out instanceof Envelope ? (Envelope) out : new Envelope(1, "success", out);
            code = env.code;
            body = envelopeText(env.code, env.message, env.data, req.baseUrl);
        }
        System.out.println("[stub-server] POST " + req.path + " -> " + code);
        send(ex, 200, "application/json;charset=UTF-8", body);
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static byte[] envelopeText(int code, String message, Object data, String base) {
        JsonObject env = error(code, message);
        if (data != null) {
            env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return GSON.toJson(withUrls(env, base)).getBytes(StandardCharsets.UTF_8);
    }

    /** Copies the tree, turning "@/path" strings into URLs on this server and leaving out "_" keys. */
    static JsonElement withUrls(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), withUrls(en.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withUrls(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/")) {
            return new JsonPrimitive(base + e.getAsString().substring(2));
        }
        return e;
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        File f = new File(store.filesDir(), name);
        if (name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        System.out.println("[stub-server] GET /files/" + name);
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** A tiny page for the web pages the app opens (agreements, activities, buy links ...). */
    private static byte[] page(String path, String query) {
        String title = path.startsWith("/buy/") || path.startsWith("/s/") ? "领券购买"
                : path.startsWith("/item/") ? "商品详情" : path.startsWith("/coupon/") ? "领取优惠券" : "星选";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>" + escape(path) + (query == null ? "" : "?" + escape(query)) + "</p>"
                + "<p>Page of the stand-in backend.</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
