/*
 * Stand-in for the app's backend server (App Maker Store's API, not reachable from here): a JDK HttpServer on
 * 127.0.0.1 with an in-memory store seeded from backend-seed.json. Each endpoint that a job calls does the real
 * work on the store. Tests and the start command run it in-process: start(), url(), stop().
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final String API = "/native/api/v19/apps/YOUR_APP_UID";

    /** An answer other than 200: its body is the error shape that the app's ErrorResponse reads. */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject details;

        HttpError(int status, String message) {
            this(status, message, null);
        }

        /** Top-level members the error body carries besides "error" (e.g. the session token of a 422). */
        JsonObject extra;

        HttpError(int status, String message, JsonObject details) {
            super(message);
            this.status = status;
            this.details = details;
        }
    }

    interface Handler {
        JsonElement handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace(".", "\\.").replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** What a handler reads of a request. */
    final class Request {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, Matcher matcher, String body) {
            this.exchange = exchange;
            for (int i = 1; i <= matcher.groupCount(); i++) {
                params.add(decode(matcher.group(i)));
            }
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(body) : new LinkedHashMap<String, String>();
            this.body = body;
        }

        long id(int index) {
            try {
                return Long.parseLong(params.get(index));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "Not found");
            }
        }

        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // falls through to 422
            }
            throw new HttpError(422, "Invalid request body");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in end user that "Authorization: Token token=..." names. */
        JsonObject user() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            String prefix = "Token token=";
            if (header == null || !header.startsWith(prefix) || header.length() == prefix.length()) {
                throw new HttpError(401, "You need to sign in or sign up before continuing.");
            }
            JsonObject user = store.userByToken(header.substring(prefix.length()));
            if (user == null) {
                throw new HttpError(401, "Invalid session token");
            }
            return user;
        }

        /** The signed-in end user, or null for a request without a valid session. */
        JsonObject optionalUser() {
            try {
                return user();
            } catch (HttpError e) {
                return null;
            }
        }
    }

    final BackendStore store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(BackendStore store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        Endpoints.register(this);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with a fresh store from the seed file. */
    public static BackendServer start() throws IOException {
        try (InputStream seed = BackendServer.class.getResourceAsStream("backend-seed.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            return new BackendServer(new BackendStore(data));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The app's owner renames a gadget in the app builder: the gadget changes and its updated_at moves on. */
    public void renameGadget(long id, String title) {
        synchronized (store) {
            com.google.gson.JsonObject gadget = store.find("gadgets", id);
            gadget.addProperty("title", title);
            gadget.addProperty("updated_at", gadget.get("updated_at").getAsLong() + 1);
        }
    }

    public void stop() {
        http.stop(0);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            answer = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            answer = errorBody(e);
        } catch (RuntimeException e) {
            status = 500;
            answer = errorBody(new HttpError(500, String.valueOf(e)));
        }
        byte[] bytes = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    Request request = new Request(exchange, matcher, readBody(exchange));
                    synchronized (store) {
                        return route.handler.handle(request);
                    }
                }
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, "Not found");
    }

    private static JsonObject errorBody(HttpError e) {
        JsonObject error = new JsonObject();
        error.addProperty("message", e.getMessage());
        if (e.details != null) {
            error.add("details", e.details);
        }
        JsonObject body = e.extra != null ? e.extra.deepCopy() : new JsonObject();
        body.add("error", error);
        return body;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonArray() ? new JsonArray() : element.getAsJsonArray();
    }
}
