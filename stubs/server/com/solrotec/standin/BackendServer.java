// Stand-in for the app's backend (the real platform is not available here): a small HTTP server on
// 127.0.0.1 that answers the endpoints api.Api calls, from state kept in memory and seeded from
// standin-seed.json. Answers are {code, msg, data}; code 200 is success. It also stands in for the SMS
// gateway (codes are made, kept and printed to the log) and for OCR (images are kept, nothing is read).
package com.solrotec.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {
    static final Gson gson = new Gson();

    /** One endpoint: computes the data of the answer from the request, or throws Refused. */
    interface Endpoint {
        Object handle(Request request) throws Refused;
    }

    /** A refusal with the platform's code and message. */
    static class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its JSON body, or its uploaded file, and the driver its token names. */
    static class Request {
        JsonObject body = new JsonObject();
        byte[] file;
        String fileName;
        Store.Driver driver;

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key, int def) {
            String s = str(key);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        }

        Store.Driver driver() throws Refused {
            if (driver == null) {
                throw new Refused(401, "请先登录");
            }
            return driver;
        }
    }

    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer server;
    private volatile String lastToken;

    public BackendServer() {
        store = Store.seed();
        Endpoints.register(this);
    }

    void on(String name, Endpoint endpoint) {
        endpoints.put("/" + name, endpoint);
    }

    /** Starts on 127.0.0.1 at the port (0 = a free one). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        log("listening on http://127.0.0.1:" + port() + "/");
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SMS code last sent to this phone (what the SMS gateway would deliver). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The token the last API request carried. */
    public String lastToken() {
        return lastToken;
    }

    /** Sends the driver with this phone a message, as the platform does (for tests). */
    public void message(String phone, String content) {
        synchronized (store) {
            store.byPhone(phone).records.message(content);
        }
    }

    /** Publishes a version of the app with its installer, as the platform's admin does (for tests). */
    public void release(String version, String force, byte[] apk) {
        synchronized (store) {
            JsonObject latest = DriverEndpoints.SEED.getAsJsonObject("version");
            latest.addProperty("version", version);
            latest.addProperty("force", force);
            latest.addProperty("url", "files/driver-" + version + ".apk");
            store.files.put("driver-" + version + ".apk", apk);
        }
    }

    public void stop() {
        server.stop(0);
    }

    static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> answer = new LinkedHashMap<>();
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (store) {
                if (path.startsWith("/files/") || path.startsWith("/pages/")) {
                    out = path.startsWith("/files/") ? store.files.get(path.substring("/files/".length()))
                            : store.page(path.substring("/pages/".length()));
                    if (out == null) {
                        throw new Refused(404, "文件不存在");
                    }
                    type = path.startsWith("/pages/") ? "text/html; charset=utf-8" : "application/octet-stream";
                } else {
                    Endpoint endpoint = endpoints.get(path);
                    if (endpoint == null) {
                        throw new Refused(404, "接口不存在: " + path);
                    }
                    Request request = read(exchange);
                    lastToken = exchange.getRequestHeaders().getFirst("token");
                    request.driver = store.byToken(lastToken);
                    answer.put("code", 200);
                    answer.put("msg", "成功");
                    answer.put("data", endpoint.handle(request));
                    out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Refused e) {
            answer.clear();
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            answer.clear();
            answer.put("code", 500);
            answer.put("msg", "参数错误: " + e.getMessage());
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        log(path + " -> " + (type.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : out.length + " bytes"));
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/")) {
            Multipart.read(request, raw, contentType);
        } else if (raw.length > 0) {
            JsonElement json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                request.body = json.getAsJsonObject();
            }
        }
        return request;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the stand-in alone: port from the first argument, 8866 by default. */
    public static void main(String[] args) throws IOException {
        new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
    }
}
