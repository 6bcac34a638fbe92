// Stand-in for the remote SuccessFactors OData API, for running the service on this machine.
// It is not the real API: it answers only POST /PerPerson, the one call that EmployeeClient makes.
// Run it with the JDK alone: java stubs/PerPersonStandIn.java <port> <apiKey>
// A request whose APIKey header is not <apiKey> is refused with 401. Each posted JSON body is kept
// as a PerPerson entry, and every answer lists the entries held, at most $top of them, in OData v2
// JSON: {"d":{"results":[...]}}.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PerPersonStandIn {

    private static final List<String> entries = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String apiKey = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/PerPerson", exchange -> handle(exchange, apiKey));
        server.start();
        System.out.println("PerPerson stand-in listening on http://localhost:" + port);
    }

    private static void handle(HttpExchange exchange, String apiKey) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"only POST is served\"}");
        } else if (!apiKey.equals(exchange.getRequestHeaders().getFirst("APIKey"))) {
            answer(exchange, 401, "{\"error\":\"invalid APIKey\"}");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String results;
            synchronized (entries) {
                if (!body.isEmpty()) {
                    entries.add(body);
                }
                int top = top(exchange.getRequestURI().getRawQuery(), entries.size());
                results = String.join(",", entries.subList(0, Math.min(top, entries.size())));
            }
            // Always answers 200 with the held list, here for a POST; an OData v2 service answers
            // a successful create with 201 Created and only the new entry.
            answer(exchange, 200, "{\"d\":{\"results\":[" + results + "]}}");
        }
    }

    private static int top(String rawQuery, int otherwise) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
                if (parts.length == 2 && parts[0].equals("$top")) {
                    return Integer.parseInt(parts[1]);
                }
            }
        }
        return otherwise;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
