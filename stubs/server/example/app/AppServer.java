/**
 * Stand-in for the app's server (http://app.example/translate/: getConfig and feedBack, as
 * service.AppApi calls them) and for the time hosts that Time.sync() reads (https://www.qq.com,
 * https://www.baidu.com). Neither can be reached from here. A small HTTP server on a free loopback
 * port: it answers getConfig from the values in config.json beside this file, keeps what feedBack
 * sends, and sends the real current time in the Date header of every answer (the JDK server sets
 * it). It serves the files beside the data file under /static/ (the update's package, decide.apk),
 * from the byte a Range header asks for, and names itself where the data file names
 * http://app.example/. The system property "decide.server" points the app at it. Built with the
 * tests only, never with the app.
 */
package example.app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppServer {
    /** The setting the app reads: the address that replaces its server and time hosts. */
    public static final String SETTING = "decide.server";
    public static final Path DATA_FILE = Paths.get("stubs/server/example/app/config.json");

    /** Config key → the JSON text sent as data.val; a key not here is answered success=false. */
    public final Map<String, String> values = new ConcurrentHashMap<>();
    /** The fields of each feedBack, in the order they came. */
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    /** Each request as "METHOD /path?query" (then its Range header, if any), in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** A pause after each 8 KB block of a file, as on a slow network (ms; tests set it). */
    public volatile int blockPause = 0;

    private static int lastPort;
    private final Gson gson = new Gson();
    private HttpServer http;

    /** Loads the data file, listens on {@code port} (0: any free one) and points the app here. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer();
        try (Reader in = Files.newBufferedReader(DATA_FILE, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                server.values.put(e.getKey(), e.getValue().toString());
            }
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::answer);
        server.http.start();
        lastPort = server.port();
        System.setProperty(SETTING, server.url());
        return server;
    }

    /** Starts at the address of the last server of this process, as a restarted server would. */
    public static AppServer start() throws IOException {
        return start(lastPort);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + port();
    }

    /** Stops answering; the setting stays, so the app finds no server there. */
    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String range = ex.getRequestHeaders().getFirst("Range");
        String request = ex.getRequestMethod() + " " + ex.getRequestURI() + (range == null ? "" : " " + range);
        requests.add(request);
        System.out.println("stand-in server: " + request);
        String body;
        if (path.endsWith("/getConfig")) {
            String key = form(ex.getRequestURI().getRawQuery()).get("funName");
            String val = key == null ? null : values.get(key);
            body = val == null ? resp(false, "配置不存在: " + key, 404, null)
                    : resp(true, "", 0, val(val.replace("http://app.example/", url() + "/")));
        } else if (path.endsWith("/feedBack")) {
            feedback.add(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            body = resp(true, "", 0, "感谢反馈");
        } else if (path.startsWith("/static/")) {
            sendFile(ex, DATA_FILE.resolveSibling(path.substring(path.lastIndexOf('/') + 1)), range);
            return;
        } else {
            // Time.sync(): only the Date header matters.
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The file from the first byte of "bytes=N-" on (206), or whole (200); 404 when it is not there. */
    private void sendFile(HttpExchange ex, Path file, String range) throws IOException {
        if (!Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        if (range != null) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        ex.sendResponseHeaders(range == null ? 200 : 206, bytes.length - from);
        try (OutputStream out = ex.getResponseBody()) {
            for (int at = from; at < bytes.length; at += 8192) {
                out.write(bytes, at, Math.min(8192, bytes.length - at));
                out.flush();
                try {
                    Thread.sleep(blockPause);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    private static JsonObject val(String val) {
        JsonObject data = new JsonObject();
        data.addProperty("val", val);
        return data;
    }

    private String resp(boolean success, String msg, int code, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("code", code);
        o.add("data", gson.toJsonTree(data));
        return o.toString();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
