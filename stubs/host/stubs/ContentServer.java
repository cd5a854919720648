// Stand-in for the app's content server, which can't be reached from here: a small HTTP server on
// this machine (the port of the server_url setting) that answers from the files in stubs/data.
//  - a file under stubs/data is served as it is (the app list iloveyou.php, the icons);
//  - api/<name> answers the categories of stubs/data/api/<name>.json,
//    api/<name>/status/<id> the statuses of the category with that id.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves only on the loopback address, between start and stop. A path naming a file is sent raw;
 * otherwise each api form wraps its result as {"data": ...}, with the category list keeping just
 * category_nm and cat_id. Any other path gets a 404 with no body, and every body not ending in
 * .png is labelled JSON.
 */
public class ContentServer {
    public static final int PORT = 8089;
    public static final File DATA = new File("stubs/data");

    private final HttpServer server;

    public ContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String[] parts = path.split("/");
        byte[] body = null;
        File file = new File(DATA, path);
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        } else if (parts[0].equals("api") && parts.length >= 2) {
            File api = new File(DATA, "api/" + parts[1] + ".json");
            if (api.isFile()) {
                JsonArray categories = JsonParser.parseString(
                        new String(Files.readAllBytes(api.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
                JsonArray data = null;
                if (parts.length == 2) {
                    data = new JsonArray();
                    for (JsonElement category : categories) {
                        JsonObject entry = new JsonObject();
                        entry.add("category_nm", category.getAsJsonObject().get("category_nm"));
                        entry.add("cat_id", category.getAsJsonObject().get("cat_id"));
                        data.add(entry);
                    }
                } else if (parts.length == 4 && parts[2].equals("status")) {
                    for (JsonElement category : categories) {
                        if (category.getAsJsonObject().get("cat_id").getAsString().equals(parts[3])) {
                            data = category.getAsJsonObject().getAsJsonArray("statuses");
                        }
                    }
                }
                if (data != null) {
                    JsonObject answer = new JsonObject();
                    answer.add("data", data);
                    body = answer.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().add("Content-Type", path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
        exchange.close();
    }
}
