// Stand-in for the operator's IPTV backend that the Android TV app calls (API, EPG, registration, push
// and configuration hosts, all served at this one server's root). Answers are computed from the data
// file (stubs/backend/data.json) and the request; nothing here is the real service.
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The HTTP side: binds 127.0.0.1, parses query / form / JSON parameters into one map, routes to {@link Backend}. */
public final class BackendServer {
    static final ZoneId CET = ZoneId.of("CET");
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** One request: method, path without the leading slash, all parameters as strings, and this server's base URL. */
    record Req(String method, String path, Map<String, String> p, String host) {
        String get(String k) { return p.get(k); }
        Integer integer(String k) {
            try { return p.get(k) == null ? null : Integer.valueOf(p.get(k).trim()); } catch (NumberFormatException e) { return null; }
        }
    }

    /** One answer: status, content type and bytes (null body = no body, e.g. 204). */
    record Res(int status, String type, byte[] body) {
        static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=utf-8", JSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
        static Res ok(Object value) { return json(200, value); }
        static Res text(String type, String s) { return new Res(200, type, s.getBytes(StandardCharsets.UTF_8)); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private BackendServer(HttpServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) answering from dataFile. */
    @SuppressWarnings("unchecked")
    public static BackendServer start(int port, Path dataFile) throws IOException {
        Map<String, Object> data = (Map<String, Object>) norm(JSON.fromJson(Files.readString(dataFile)));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        BackendServer server = new BackendServer(http, pool, new Backend(data));
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        System.out.println("Stand-in backend on http://127.0.0.1:" + server.port() + "/ (data " + dataFile + ")");
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone number or login, or null. */
    public String lastCodeFor(String phoneOrUser) { return backend.lastCodeFor(phoneOrUser); }

    /** Billing switch: false (the default) answers every activation with "not enough credit". */
    public void setPaid(boolean paid) { backend.paid = paid; }

    public boolean isPaid() { return backend.paid; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json");
        start(port, data);
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^(api|v1)/", "");
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                Object o = norm(JSON.fromJson(body));
                if (o instanceof Map<?, ?> m) m.forEach((k, v) -> { if (v != null) p.put(k.toString(), v.toString()); });
            } else if (!body.isEmpty()) {
                form(body, p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(ex.getRequestMethod(), path, p, "http://" + (host != null ? host : "127.0.0.1:" + port()));
            res = backend.route(req);
        } catch (com.squareup.moshi.JsonEncodingException | com.squareup.moshi.JsonDataException e) {
            res = Backend.error(400, 7, "Malformed JSON body: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Backend.error(500, -1, "Server error: " + e);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status());
        if (res.type() != null) ex.getResponseHeaders().set("Content-Type", res.type());
        boolean empty = res.body() == null || res.status() == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status(), empty ? -1 : res.body().length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(res.body()); }
        ex.close();
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Moshi reads every number as Double: whole numbers become Long; maps and lists become mutable copies. */
    static Object norm(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> r = new LinkedHashMap<>();
            m.forEach((k, v) -> r.put(k.toString(), norm(v)));
            return r;
        }
        if (o instanceof List<?> l) {
            List<Object> r = new ArrayList<>();
            l.forEach(v -> r.add(norm(v)));
            return r;
        }
        return o;
    }
}
