// Stand-in for the servers the app reaches but that can't be had here, all on one port of this
// machine: the app's own backend (/xly/webcloud/, Backend), DashScope (DashScope), Baidu AI (Baidu),
// Aliyun OSS and its token server (Oss), the agreement pages (agreement/) and the files the AI
// stand-ins write (target/files/). Started by run.sh: java Main <its folder> [port]; logs to stdout.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Main {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Properties SETTINGS = new Properties();
    static Path dir;
    static Path files;
    static String base;

    public static void main(String[] args) throws IOException {
        dir = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8790;
        try (Reader reader = Files.newBufferedReader(dir.resolve("settings.properties"), StandardCharsets.UTF_8)) {
            SETTINGS.load(reader);
        }
        files = Files.createDirectories(dir.resolve("target/files"));
        base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", Main::handle);
        server.start();
        log("listening on " + base);
    }

    static void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        log(ex.getRequestMethod() + " " + path);
        try {
            if (path.startsWith("/xly/webcloud/")) {
                Backend.handle(ex, path.substring("/xly/webcloud/".length()));
            } else if (path.startsWith("/api/v1/")) {
                DashScope.handle(ex, path);
            } else if (path.startsWith("/rest/2.0/") || path.startsWith("/rpc/2.0/") || path.startsWith("/oauth/2.0/")) {
                Baidu.handle(ex, path);
            } else if (path.matches("/agreement/[a-z_]+\\.html")) {
                serveFile(ex, dir.resolve(path.substring(1)));
            } else if (path.matches("/files/[\\w.-]+")) {
                serveFile(ex, files.resolve(path.substring("/files/".length())));
            } else {
                Oss.handle(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void serveFile(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    static String setting(String key, String def) {
        return SETTINGS.getProperty(key, def).trim();
    }

    static boolean containsCensorWord(String text) {
        for (String word : setting("censor_words", "").split(",")) {
            if (!word.isBlank() && text != null && text.contains(word.trim())) {
                return true;
            }
        }
        return false;
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = body(ex);
        JsonElement element = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * Decodes a query string or a form body; a value that is not valid percent-encoding (Baidu's
     * text censor gets the text raw) is kept as it came.
     */
    static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                try {
                    value = URLDecoder.decode(value, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    // kept raw
                }
                map.put(pair.substring(0, eq), value);
            }
        }
        return map;
    }

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static void json(HttpExchange ex, int status, Object body) {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
        } catch (IOException e) {
            log("send failed: " + e);
        }
    }

    static void log(String message) {
        System.out.println("[stub-server] " + message);
    }
}
