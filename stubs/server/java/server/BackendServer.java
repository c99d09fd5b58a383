package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the app's backend, which cannot be reached from here: a JDK HttpServer on 127.0.0.1
 * (port from the API default in src/main/res/values/config.xml, else 18765) answering the endpoints
 * the app calls, computed from the JSON request body and stubs/server/data.json (paths relative to
 * -Dbackend.root, default "."; data file override -Dbackend.data). Answers {"code":200,"msg","data"};
 * a failed request answers another code. GET /files/NAME serves the files beside the data file.
 * <p>
 * More endpoints: a class in package server with
 * {@code static void register(Map<String, Function<JsonObject, JsonObject>> table)} (use ok, fail,
 * list, byId, str, integer) and one line for it in the static block below.
 * <p>
 * Tests: startOnce(); recorded(path) lists what a recording endpoint received; setRefusing(true)
 * makes every request answer HTTP 500. That state lives in a JVM-wide map in the system properties
 * because Robolectric loads this class once per sandbox.
 */
public final class BackendServer {

    public static final int SUCCESS = 200;

    /** path (no leading "/") -> answer computed from the request body */
    static final Map<String, Function<JsonObject, JsonObject>> ENDPOINTS = new HashMap<>();

    static {
        DocumentEndpoints.register(ENDPOINTS);
        GuidelineEndpoints.register(ENDPOINTS);
        UserEndpoints.register(ENDPOINTS);
        AiEndpoints.register(ENDPOINTS);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    @SuppressWarnings("unchecked")
    private static final Map<String, Object> STATE = (Map<String, Object>) System.getProperties()
            .computeIfAbsent("server.BackendServer.state", k -> new ConcurrentHashMap<String, Object>());

    private static JsonObject data;

    private BackendServer() {
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("Backend stand-in listening on " + baseUrl() + " (port " + startOnce() + ")");
        Thread.currentThread().join();
    }

    /** Starts the server unless it already runs in this JVM; returns its port. */
    public static int startOnce() {
        synchronized (STATE) {
            // Requests go to the latest caller's class: Robolectric loads this class once per sandbox,
            // so a test reads and changes the data the answers are computed from.
            STATE.put("handler", (HttpHandler) BackendServer::handle);
            Integer port = (Integer) STATE.get("port");
            if (port == null) {
                port = configuredPort();
                try {
                    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                    server.createContext("/", exchange -> ((HttpHandler) STATE.get("handler")).handle(exchange));
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "backend-stand-in");
                        t.setDaemon(true);
                        return t;
                    }));
                    server.start();
                } catch (IOException e) {
                    throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
                }
                STATE.put("port", port);
            }
            return port;
        }
    }

    public static String baseUrl() {
        Object port = STATE.get("port");
        return "http://127.0.0.1:" + (port != null ? port : configuredPort()) + "/";
    }

    /** While true every request answers HTTP 500. */
    public static void setRefusing(boolean refusing) {
        STATE.put("refusing", refusing);
    }

    /** Keeps a request body under the endpoint's path. */
    @SuppressWarnings("unchecked")
    public static void record(String path, JsonObject body) {
        ((Map<String, List<String>>) STATE.computeIfAbsent("recorded", k -> new ConcurrentHashMap<String, List<String>>()))
                .computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(body.toString());
    }

    /** The request bodies recorded for a path, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> recorded(String path) {
        Map<String, List<String>> all = (Map<String, List<String>>) STATE.getOrDefault("recorded", Collections.emptyMap());
        List<JsonObject> result = new ArrayList<>();
        for (String body : new ArrayList<>(all.getOrDefault(path, Collections.emptyList()))) {
            result.add(JsonParser.parseString(body).getAsJsonObject());
        }
        return result;
    }

    public static void clearRecorded() {
        STATE.remove("recorded");
    }

    /** A section of the data file ("documents", "guidelines", ...) as objects. */
    public static synchronized List<JsonObject> list(String section) {
        if (data == null) {
            try {
                data = JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        if (data.has(section)) {
            data.getAsJsonArray(section).forEach(e -> result.add(e.getAsJsonObject()));
        }
        return result;
    }

    /** The item of a data section with this "id", or null. */
    public static JsonObject byId(String section, Integer id) {
        for (JsonObject item : list(section)) {
            if (id != null && item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    public static JsonObject ok(Object payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", SUCCESS);
        answer.addProperty("msg", "success");
        answer.add("data", GSON.toJsonTree(payload));
        return answer;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", null);
        return answer;
    }

    /** A request value as text (numbers too); null when absent. */
    public static String str(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A request value as an integer (number or numeric text); null when absent or not a number. */
    public static Integer integer(JsonObject request, String key) {
        try {
            String text = str(request, key);
            return text == null ? null : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A file of the data folder's files/ as an address ("" stays ""). */
    public static String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : baseUrl() + "files/" + name;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Function<JsonObject, JsonObject> endpoint = ENDPOINTS.get(path);
            if (Boolean.TRUE.equals(STATE.get("refusing"))) {
                send(exchange, 500, "application/json", fail(500, "refused"));
            } else if (path.startsWith("files/")) {
                Path dir = dataFile().toAbsolutePath().getParent().resolve("files").normalize();
                Path file = dir.resolve(path.substring(6)).normalize();
                if (file.startsWith(dir) && Files.isRegularFile(file)) {
                    String name = file.toString();
                    send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav"
                            : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "application/json", fail(404, "no file " + path));
                }
            } else if (endpoint == null) {
                send(exchange, 404, "application/json", fail(404, "no endpoint " + path));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement request;
                try {
                    request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    request = null;
                }
                send(exchange, 200, "application/json", request != null && request.isJsonObject()
                        ? endpoint.apply(request.getAsJsonObject()) : fail(400, "request body is not a JSON object"));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", fail(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, Object content) throws IOException {
        byte[] bytes = content instanceof byte[] ? (byte[]) content : GSON.toJson(content).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type.equals("application/json") ? type + "; charset=utf-8" : type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Path root() {
        return Paths.get(System.getProperty("backend.root", "."));
    }

    private static Path dataFile() {
        String override = System.getProperty("backend.data");
        return override != null ? Paths.get(override) : root().resolve("stubs/server/data.json");
    }

    /** Port of the app's API default address (res/values/config.xml), else 18765. */
    static int configuredPort() {
        try {
            Matcher m = Pattern.compile("name=\"config_default_base_url\"[^>]*>\\s*https?://[^:/<]+:(\\d+)")
                    .matcher(Files.readString(root().resolve("src/main/res/values/config.xml")));
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        } catch (IOException | RuntimeException ignored) {
            // default below
        }
        return 18765;
    }
}
