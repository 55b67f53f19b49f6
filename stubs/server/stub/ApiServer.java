// Stand-in for the app's server, which can't be had here: a small working replacement on the JDK's
// HTTP server. It answers every path of network/APIInterface from the data in stubs/data.json, each
// list filtered by the request's fields; adds store what they get for later lists (in memory only),
// and an add with a required field missing answers {"error": true, "message": ...}. The images named
// in the data are served from stubs/images under /assets/public/. Used by the start and the tests.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Set;

public class ApiServer {
    private static final String API = "/api/v1/";
    private static final String IMAGES = "/assets/public/";

    private final JsonObject data;
    private final HttpServer server;

    /** Starts on 127.0.0.1 at a free port, seeded from stubs/data.json. */
    public ApiServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API, this::api);
        server.createContext(IMAGES, this::image);
        server.start();
    }

    /** The base address that GlobalVariable.link takes. */
    public String link() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    /** The base address that GlobalVariable.imageURL takes. */
    public String imageURL() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + IMAGES;
    }

    /** What is stored under one key of the data, adds included. */
    public synchronized JsonArray stored(String key) {
        return data.getAsJsonArray(key);
    }

    public void stop() {
        server.stop(0);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        Path file = Paths.get("stubs/images").resolve(name).normalize();
        if (!file.startsWith(Paths.get("stubs/images")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            if (body.isJsonObject()) {
                request = body.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // an empty or broken body is read as no fields
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath().substring(API.length()), request);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonObject request) {
        switch (path) {
            case "city/getall":
                return list(data.getAsJsonArray("cities"));
            case "category/getallcategory":
                return list(data.getAsJsonArray("categories"));
            case "category/getall": {
                Set<String> used = values(where(data.getAsJsonArray("directory"), "city", field(request, "city")), "category");
                JsonArray categories = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    if (used.contains(field(category.getAsJsonObject(), "_id"))) {
                        categories.add(category);
                    }
                }
                return list(categories);
            }
            case "directory/getall":
                return list(pick(where(where(data.getAsJsonArray("directory"), "city", field(request, "city")),
                        "category", field(request, "category")), "name", "number", "address"));
            case "directory/add_directory":
                return add("directory", request, "name", "number", "address", "city", "category");
            case "blood/getallgroupwithoutcity": {
                JsonArray groups = new JsonArray();
                for (String type : values(data.getAsJsonArray("donors"), "type")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("type", type);
                    groups.add(group);
                }
                return list(groups);
            }
            case "blood/getallcitywithtype": {
                Set<String> cityIds = values(where(data.getAsJsonArray("donors"), "type", field(request, "type")), "city");
                JsonArray cities = new JsonArray();
                for (JsonElement city : data.getAsJsonArray("cities")) {
                    String id = field(city.getAsJsonObject(), "_id");
                    if (cityIds.contains(id)) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("id", id);
                        entry.addProperty("city", field(city.getAsJsonObject(), "name"));
                        cities.add(entry);
                    }
                }
                return list(cities);
            }
            case "blood/getall":
                return list(pick(where(where(data.getAsJsonArray("donors"), "city", field(request, "city")),
                        "type", field(request, "type")), "name", "number"));
            case "blood/adddevice":
                return add("donors", request, "name", "number", "city", "type");
            case "advertise/allslider": {
                JsonArray slides = where(data.getAsJsonArray("slides"), "pagetype", field(request, "page"));
                slides.addAll(where(data.getAsJsonArray("slides"), "pagetype", "Exit"));
                return list(slides);
            }
            case "homenews/allnews":
                return list(data.getAsJsonArray("news"));
            case "agency/getall":
                return list(data.getAsJsonArray("agencies"));
            case "newspaper/getall":
                return list(where(data.getAsJsonArray("pages"), "agency", field(request, "agency")));
            case "newslink/getall":
                return list(data.getAsJsonArray("links"));
            case "newschannel/allnewschannel":
                return list(data.getAsJsonArray("channels"));
            case "notification/getall":
                return list(data.getAsJsonArray("notifications"));
            case "videoad/getall":
                return list(data.getAsJsonArray("videoads"));
            case "sponsoredads/getall":
                return list(data.getAsJsonArray("sponsoredads"));
            case "users/add":
                return add("users", request, "name", "patname", "mobileno", "city");
            case "pressnote/add":
                return add("pressnotes", request, "title", "desc", "type", "name", "number");
            default:
                return null;
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", false);
        answer.add("data", items);
        return answer;
    }

    /** Stores the request under key once every required field has a value. */
    private JsonObject add(String key, JsonObject request, String... required) {
        JsonObject answer = new JsonObject();
        for (String name : required) {
            if (field(request, name).isEmpty()) {
                answer.addProperty("error", true);
                answer.addProperty("message", name + " is required");
                return answer;
            }
        }
        request.remove("error");
        data.getAsJsonArray(key).add(request);
        answer.addProperty("error", false);
        answer.addProperty("message", "Added");
        return answer;
    }

    private static JsonArray where(JsonArray items, String name, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (field(item.getAsJsonObject(), name).equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonArray pick(JsonArray items, String... names) {
        JsonArray picked = new JsonArray();
        for (JsonElement item : items) {
            JsonObject entry = new JsonObject();
            for (String name : names) {
                entry.add(name, item.getAsJsonObject().get(name));
            }
            picked.add(entry);
        }
        return picked;
    }

    private static Set<String> values(JsonArray items, String name) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement item : items) {
            values.add(field(item.getAsJsonObject(), name));
        }
        return values;
    }

    private static String field(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
