/*
 * Stand-in for the app's backend server, which is not part of this project: a small HTTP server
 * on this machine that does the work of each operation over its own in-memory store. Every
 * operation is a POST to /api/<operation> with a JSON body (or query parameters); the answer is
 * {"success": bool, "msg": text, "result": value}. The signed-in user is known by the "token"
 * header that the app sends.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Backend {

    /** One operation: reads the request, changes the store, returns the result. */
    public interface Operation {
        Object run(Request request) throws Failure;
    }

    /** A refused operation; its message goes to the user. */
    public static final class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    /** The body, the query parameters and the signed-in user of one call. */
    public static final class Request {
        public final JsonObject body;
        public final Map<String, String> query;
        public final String token;
        public final Store.Account user;

        Request(JsonObject body, Map<String, String> query, String token, Store.Account user) {
            this.body = body;
            this.query = query;
            this.token = token;
            this.user = user;
        }

        /** A value from the body or the query; null when absent. */
        public String text(String name) {
            JsonElement value = body.get(name);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
            return query.get(name);
        }

        public String required(String name) throws Failure {
            String value = text(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(name + " is required");
            }
            return value;
        }

        public Store.Account signedIn() throws Failure {
            if (user == null) {
                throw new Failure("Please sign in");
            }
            return user;
        }
    }

    public final Store store = new Store();
    private final Map<String, Operation> operations = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public Backend() {
        Operations.register(this);
    }

    public void on(String name, Operation operation) {
        operations.put(name, operation);
    }

    /** The operation registered under the name (for a second name of it). */
    public Operation operation(String name) {
        return operations.get(name);
    }

    /** Runs on its own: the port is the first argument (8080 when none is given). */
    public static void main(String[] args) throws IOException {
        String url = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in running at " + url);
    }

    /** Starts on a free port of the loopback address; returns the base URL for the app. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the port (0: a free one) of the loopback address; returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.createContext("/", this::object);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        synchronized (store) {
            store.shareBase = url;
        }
        return url;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        Operation operation = operations.get(exchange.getRequestURI().getPath().substring("/api/".length()));
        int status = 200;
        if (operation == null) {
            status = 404;
            answer.addProperty("success", false);
            answer.addProperty("msg", "No such operation");
        } else {
            try {
                String text;
                try (InputStream in = exchange.getRequestBody()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                Object result;
                String token = exchange.getRequestHeaders().getFirst("token");
                synchronized (store) {
                    result = operation.run(new Request(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                            query(exchange.getRequestURI().getRawQuery()), token, store.byToken(token)));
                }
                answer.addProperty("success", true);
                answer.add("result", gson.toJsonTree(result));
            } catch (Failure failure) {
                answer.addProperty("success", false);
                answer.addProperty("msg", failure.getMessage());
            } catch (RuntimeException e) {
                // a request the operation cannot read (e.g. a list where a text belongs)
                status = 400;
                answer.addProperty("success", false);
                answer.addProperty("msg", "Bad request: " + e.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The OSS SDK's object calls, at /<key> as it sends them to an IP endpoint:
     * a PUT signed with a key id that stsSignature handed out keeps the bytes; a GET reads them back.
     */
    private void object(HttpExchange exchange) throws IOException {
        // The SDK writes the path with a doubled slash (//<key>), which a URI reads as a host: the
        // path is taken from the request's own text.
        String path = exchange.getRequestURI().toString().replaceFirst("\\?.*", "").replaceFirst("^/+", "/");
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        int status = 200;
        synchronized (store) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                int colon = auth == null ? -1 : auth.lastIndexOf(':');
                if (colon < 4 || !auth.startsWith("OSS ") || !store.stsSecrets.containsKey(auth.substring(4, colon))) {
                    status = 403;
                } else {
                    store.objects.put(path, bytes);
                }
                bytes = new byte[0];
            } else {
                bytes = "GET".equals(exchange.getRequestMethod()) ? store.objects.get(path) : null;
                if (bytes == null) {
                    status = 404;
                    bytes = new byte[0];
                }
            }
        }
        if (status == 200 && bytes.length > 0) {
            String type = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
