// Stand-in server for the app's API gateway and object storage (one loopback port), for tests and the start command.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts one HTTP server on 127.0.0.1 and an ephemeral port. Requests whose Host ends in aliyuncs.com (they arrive
 * through the JVM proxy setting) go to the storage stand-in, all others to the gateway stand-in.
 */
public final class StandIns {
    public static final String SEED = "stubs/server/seed.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String baseUrl;

    private StandIns() {
    }

    /** Starts with the seed file at stubs/server/seed.json (relative to the working directory). */
    public static String start() throws IOException {
        return start(Paths.get(SEED));
    }

    /**
     * Starts the server with a fresh store loaded from the seed, sets http.proxyHost/http.proxyPort to it (with
     * http.nonProxyHosts keeping localhost and 127.* direct) and returns the gateway base URL "http://127.0.0.1:PORT/".
     */
    public static synchronized String start(Path seed) throws IOException {
        stop();
        store = new Store(seed);
        Gateway gateway = new Gateway(store);
        Storage storage = new Storage(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> handle(ex, gateway, storage));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        baseUrl = "http://127.0.0.1:" + port + "/";
        return baseUrl;
    }

    /** Stops the server and clears the proxy properties. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The running server's data: markPaid, lastSmsCode, rows, object. */
    public static synchronized Store store() {
        return store;
    }

    /** For the start command: runs until the process is killed and prints the gateway base URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(start(Paths.get(args.length > 0 ? args[0] : SEED)));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex, Gateway gateway, Storage storage) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            if (host.endsWith("aliyuncs.com")) {
                storage.handle(ex, host);
                return;
            }
            ex.getRequestBody().readAllBytes();
            JsonObject r = gateway.handle(ex.getRequestURI().getRawPath(), query(ex.getRequestURI().getRawQuery()));
            byte[] body = (r == null ? "{\"code\":404,\"message\":\"no such endpoint\"}" : GSON.toJson(r)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r == null ? 404 : 200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // the headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
