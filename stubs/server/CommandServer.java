// Stand-in for the server the app pairs with, which commands the device: HTTP on 127.0.0.1 at a
// port the system picks. POST /ping keeps the ping and answers {"commands": [...]} queued for its
// device; GET /contacts?device=ID answers a JSON array of that device's phone numbers.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommandServer implements AutoCloseable {
    private final HttpServer http;
    private final Map<String, List<String>> commands = new HashMap<>();
    private final Map<String, List<String>> contacts = new HashMap<>();
    private final Map<String, JSONObject> pings = new HashMap<>();

    public CommandServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/ping", this::ping);
        http.createContext("/contacts", this::contacts);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized void queue(String device, String command) {
        commands.computeIfAbsent(device, key -> new ArrayList<>()).add(command);
    }

    public synchronized void setContacts(String device, List<String> numbers) {
        contacts.put(device, numbers);
    }

    /** The last ping from device, or null. */
    public synchronized JSONObject lastPing(String device) {
        return pings.get(device);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private synchronized void ping(HttpExchange exchange) throws IOException {
        try {
            JSONObject ping = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String device = ping.getString("device");
            pings.put(device, ping);
            respond(exchange, 200, new JSONObject().put("commands", new JSONArray(commands.getOrDefault(device, List.of()))));
            commands.remove(device);
        } catch (JSONException e) {
            respond(exchange, 400, e.getMessage());
        }
    }

    /** The query is device=ID, and nothing else. */
    private synchronized void contacts(HttpExchange exchange) throws IOException {
        String device = URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring(7), StandardCharsets.UTF_8);
        respond(exchange, 200, new JSONArray(contacts.getOrDefault(device, List.of())));
    }

    private static void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
