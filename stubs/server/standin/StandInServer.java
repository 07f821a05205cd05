package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server (which cannot be had), on the JDK's own HTTP server: every
 * endpoint the app calls under /api/, answered from the catalogue in stubs/server/data/*.json.
 * Lists are paged and searched per request; upload-image keeps the image, create-image answers a
 * copy of the uploaded input or of the effect's sample (the effect renderer is not rebuilt); files/ serves the stored
 * files; feedback, token and tracking calls answer success and are kept in {@link #received}.
 * Start: {@code StandInServer.start()} on a free local port, then point the app at
 * {@link #baseUrl()} (MainApplication.SERVER_DOMAIN_PROPERTY). Run alone: java standin.StandInServer.
 */
public class StandInServer {

    /** What the keeping endpoints got, by endpoint name, one parameter map per call. */
    public final Map<String, List<Map<String, List<String>>>> received = Collections.synchronizedMap(new LinkedHashMap<>());

    private final HttpServer server;
    private final File dataDir;
    private final Path storeDir;
    private final AtomicInteger counter = new AtomicInteger();

    public static StandInServer start() throws IOException {
        return new StandInServer(new File("stubs/server/data"));
    }

    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.storeDir = Files.createTempDirectory("stand-in-server");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            JsonObject answer = answer(path.replaceAll("/v(15|test)$", ""), params);
            if (answer == null) {
                send(exchange, 404, "application/json", "{\"success\":false,\"info\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String json = new Gson().toJson(answer).replace("{base}", baseUrl());
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", ("{\"success\":false,\"info\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String endpoint, Map<String, List<String>> p) throws IOException {
        switch (endpoint) {
            case "get-effect-category-list":
                return with(success(), "category_list", data("categories").get("category_list"));
            case "get-effect-list":
                return effectList(p, e -> str(e, "category_id").equals(first(p, "category_id")), null);
            case "get-other-app-effect-list":
                return with(effectList(p, e -> bool(e, "other_app"), null), "client", new JsonPrimitive("stand-in"));
            case "search-effect": {
                String search = first(p, "search").toLowerCase(Locale.ROOT);
                return effectList(p, e -> !search.isEmpty() && str(e, "name").toLowerCase(Locale.ROOT).contains(search), null);
            }
            case "get-popular-effect-list":
                return effectList(p, e -> true, Comparator.comparingInt((JsonObject e) -> e.get("views").getAsInt()).reversed());
            case "get-related-effect-list": {
                JsonObject of = effect(first(p, "effect_id"));
                String category = of == null ? "" : str(of, "category_id");
                return effectList(p, e -> str(e, "category_id").equals(category) && !str(e, "id").equals(first(p, "effect_id")), null);
            }
            case "get-popup-effect-list":
                return effectList(p, e -> bool(e, "popup"), null);
            case "get-event-effect-list":
                return effectList(p, e -> bool(e, "event"), null);
            case "get-new-effect-list":
            case "get-notification-effect-list": {
                JsonObject since = effect(first(p, "id"));
                int created = since == null ? 0 : since.get("created").getAsInt();
                return effectList(p, e -> e.get("created").getAsInt() > created,
                        Comparator.comparingInt((JsonObject e) -> e.get("created").getAsInt()).reversed());
            }
            case "get-effect-detail": {
                JsonObject effect = effect(first(p, "effect_id"));
                if (effect == null) {
                    return failure("no such effect");
                }
                JsonObject detail = success();
                detail.addProperty("id", str(effect, "id"));
                detail.add("effect_info", effect);
                return detail;
            }
            case "get-effect-option-list":
            case "search-effect-option": {
                String search = first(p, "search").toLowerCase(Locale.ROOT);
                List<JsonObject> options = new ArrayList<>();
                JsonObject effect = effect(first(p, "effect_id"));
                if (effect != null) {
                    for (JsonElement input : effect.getAsJsonArray("radio_input")) {
                        if (str(input.getAsJsonObject(), "key").equals(first(p, "option_key"))) {
                            for (JsonElement option : input.getAsJsonObject().getAsJsonArray("options")) {
                                if (str(option.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(search)) {
                                    options.add(option.getAsJsonObject());
                                }
                            }
                        }
                    }
                }
                return with(success(), "options", page(options, p));
            }
            case "get-sticker-category-list":
                return with(success(), "category_list", limit(data("stickers").getAsJsonArray("category_list"), p));
            case "get-default-sticker-category-list": {
                JsonArray defaults = new JsonArray();
                for (JsonElement category : data("stickers").getAsJsonArray("category_list")) {
                    if (bool(category.getAsJsonObject(), "default")) {
                        defaults.add(category);
                    }
                }
                return with(success(), "category_list", defaults);
            }
            case "get-sticker-list":
                for (JsonElement category : data("stickers").getAsJsonArray("category_list")) {
                    if (str(category.getAsJsonObject(), "id").equals(first(p, "sticker_category_id"))) {
                        return with(success(), "sticker_list", limit(category.getAsJsonObject().getAsJsonArray("sticker_list"), p));
                    }
                }
                return failure("no such sticker category");
            case "get-theme":
                return data("theme");
            case "get-advertising-list":
                return data("adverts");
            case "check-app-version":
                return data("version");
            case "get-message":
                return data("message");
            case "get-nation-code": {
                String country = Locale.getDefault().getCountry();
                return with(success(), "location", new JsonPrimitive(country.isEmpty() ? "US" : country));
            }
            case "upload-image": {
                String name = "upload-" + counter.incrementAndGet() + ".jpg";
                Files.write(storeDir.resolve(name), Base64.getMimeDecoder().decode(first(p, "image")));
                JsonObject answer = success();
                answer.addProperty("image", "{base}files/" + name);
                return answer;
            }
            case "create-image":
                return createImage(p);
            case "count-sticker-download":
            case "save-user-token":
            case "notification-tracking":
            case "feedback": {
                received.computeIfAbsent(endpoint, k -> Collections.synchronizedList(new ArrayList<>())).add(p);
                JsonObject answer = success();
                answer.addProperty("info", "Thank you");
                return answer;
            }
            default:
                return null;
        }
    }

    /** The result is a copy of the effect's sample (its GIF or video), else of the first uploaded picture, or of the effect's image. */
    private JsonObject createImage(Map<String, List<String>> p) throws IOException {
        JsonObject effect = effect(first(p, "effect_id"));
        if (effect == null) {
            return failure("no such effect");
        }
        String source = effect.has("sample") ? str(effect, "sample") : p.containsKey("image[]") ? p.get("image[]").get(0) : str(effect, "image");
        String name = source.substring(source.lastIndexOf('/') + 1);
        Path from = storeDir.resolve(name).toFile().exists() ? storeDir.resolve(name) : new File(dataDir, "files/" + name).toPath();
        String result = "result-" + counter.incrementAndGet() + name.substring(name.lastIndexOf('.'));
        Files.copy(from, storeDir.resolve(result));
        JsonObject answer = success();
        answer.addProperty("image", "{base}files/" + result);
        return answer;
    }

    private JsonObject effectList(Map<String, List<String>> p, Predicate<JsonObject> filter, Comparator<JsonObject> order) throws IOException {
        List<JsonObject> effects = new ArrayList<>();
        for (JsonElement e : data("effects").getAsJsonArray("effects")) {
            if (filter.test(e.getAsJsonObject())) {
                effects.add(e.getAsJsonObject());
            }
        }
        if (order != null) {
            effects.sort(order);
        }
        return with(success(), "effect_list", page(effects, p));
    }

    private JsonObject effect(String id) throws IOException {
        for (JsonElement e : data("effects").getAsJsonArray("effects")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page numbers start at 1; line_per_page defaults to 20. */
    private static JsonArray page(List<JsonObject> items, Map<String, List<String>> p) {
        int perPage = number(first(p, "line_per_page"), 20);
        int page = Math.max(1, number(first(p, "page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonArray limit(JsonArray items, Map<String, List<String>> p) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(e -> list.add(e.getAsJsonObject()));
        return page(list, p);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File file = storeDir.resolve(name).toFile();
        if (!file.exists()) {
            file = new File(dataDir, "files/" + name);
        }
        if (name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
    }

    private JsonObject data(String name) throws IOException {
        JsonObject object = new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, name + ".json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        object.remove("_about");
        return object;
    }

    private static JsonObject with(JsonObject object, String key, JsonElement value) {
        object.add(key, value);
        return object;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", 200);
        return answer;
    }

    private static JsonObject failure(String info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("code", 404);
        answer.addProperty("info", info);
        return answer;
    }

    private static Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return params;
    }

    private static String first(Map<String, List<String>> p, String key) {
        return p.containsKey(key) ? p.get(key).get(0) : "";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
