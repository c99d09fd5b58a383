package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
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
 * STAND-IN for the app's backend, which cannot be reached from here: a JDK HttpServer on 127.0.0.1 (port of the
 * API default in src/main/res/values/config.xml) answering {"code":200,"msg","data"} computed from the JSON
 * request body and stubs/server/data.json; GET /files/NAME serves stubs/server/files. Run from the project folder.
 * An endpoint class adds its paths to the table in the static block below.
 */
public final class BackendServer {

    static final Map<String, Function<JsonObject, JsonObject>> ENDPOINTS = new HashMap<>();

    static {
        DocumentEndpoints.register(ENDPOINTS);
        GuidelineEndpoints.register(ENDPOINTS);
        UserEndpoints.register(ENDPOINTS);
        AiEndpoints.register(ENDPOINTS);
    }

    private static final Path DIR = Paths.get("stubs/server");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // Robolectric loads this class anew in every sandbox (one per SDK and graphics mode), yet the JVM has one
    // server and every sandbox's tests must reach its port, records and refusal: they live in the system properties.
    @SuppressWarnings("unchecked")
    private static final Map<String, Object> STATE = (Map<String, Object>) System.getProperties()
            .computeIfAbsent("server.BackendServer.state", k -> new ConcurrentHashMap<String, Object>());

    private static JsonObject data;

    public static int startOnce() {
        synchronized (STATE) {
            // Requests go to the latest caller's class: Robolectric loads this class once per sandbox,
            // so a test reads and changes the data the answers are computed from.
            STATE.put("handler", (HttpHandler) BackendServer::handle);
            if (!STATE.containsKey("port")) {
                try {
                    Matcher m = Pattern.compile("config_default_base_url.*?:(\\d+)/")
                            .matcher(Files.readString(Paths.get("src/main/res/values/config.xml")));
                    int port = m.find() ? Integer.parseInt(m.group(1)) : 18765;
                    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                    server.createContext("/", exchange -> ((HttpHandler) STATE.get("handler")).handle(exchange));
                    server.setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread t = new Thread(r, "backend-stand-in");
                        t.setDaemon(true);
                        return t;
                    }));
                    server.start();
                    STATE.put("port", port);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return (Integer) STATE.get("port");
        }
    }

    /** While true every request answers HTTP 500. */
    public static void setRefusing(boolean refusing) {
        STATE.put("refusing", refusing);
    }

    @SuppressWarnings("unchecked")
    public static void record(String path, JsonObject body) {
        ((Map<String, List<String>>) STATE.computeIfAbsent("recorded", k -> new ConcurrentHashMap<String, List<String>>()))
                .computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(body.toString());
    }

    /** The request bodies a recording endpoint received, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<JsonObject> recorded(String path) {
        List<JsonObject> result = new ArrayList<>();
        List<String> bodies = ((Map<String, List<String>>) STATE.getOrDefault("recorded", Collections.emptyMap())).get(path);
        for (String body : bodies == null ? new ArrayList<String>() : new ArrayList<>(bodies)) {
            result.add(JsonParser.parseString(body).getAsJsonObject());
        }
        return result;
    }

    public static void clearRecorded() {
        STATE.remove("recorded");
    }

    /** A section of the data file ("documents", "guidelines", ...). */
    public static synchronized List<JsonObject> list(String section) {
        try {
            if (data == null) {
                data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<JsonObject> result = new ArrayList<>();
        if (data.has(section)) {
            data.getAsJsonArray(section).forEach(e -> result.add(e.getAsJsonObject()));
        }
        return result;
    }

    public static JsonObject byId(String section, Integer id) {
        for (JsonObject item : list(section)) {
            if (id != null && item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    public static JsonObject ok(Object payload) {
        return answer(200, "success", GSON.toJsonTree(payload));
    }

    public static JsonObject fail(int code, String msg) {
        return answer(code, msg, null);
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    /** A request value as text (numbers too), or null. */
    public static String str(JsonObject request, String key) {
        JsonElement e = request.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A request value as an integer (number or numeric text), or null. */
    public static Integer integer(JsonObject request, String key) {
        try {
            String text = str(request, key);
            return text == null ? null : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The address of a file in stubs/server/files ("" stays ""). */
    public static String fileUrl(String name) {
        return name == null || name.isEmpty() ? "" : "http://127.0.0.1:" + STATE.get("port") + "/files/" + name;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Path files = DIR.resolve("files").toAbsolutePath().normalize();
        Path file = files.resolve(path.replaceFirst("^files/", "")).normalize();
        Function<JsonObject, JsonObject> endpoint = ENDPOINTS.get(path);
        int status = 200;
        Object answer;
        try {
            if (Boolean.TRUE.equals(STATE.get("refusing"))) {
                status = 500;
                answer = fail(500, "refused");
            } else if (path.startsWith("files/") && file.startsWith(files) && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
            } else if (endpoint == null) {
                status = 404;
                answer = fail(404, "not found: " + path);
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                answer = request.isJsonObject() ? endpoint.apply(request.getAsJsonObject()) : fail(400, "body is not a JSON object");
            }
        } catch (JsonParseException e) {
            answer = fail(400, "body is not JSON");
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        boolean bytes = answer instanceof byte[];
        byte[] content = bytes ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        String type = bytes ? URLConnection.guessContentTypeFromName(path) : "application/json; charset=utf-8";
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}
