/*
 * Tests that GET /admin/employee/sf forwards to a remote API and returns its JSON unchanged. A JDK
 * HttpServer started on a free port plays the remote side, and the application's remote URI and
 * key are pointed at it before the context starts. The handler records the method, path, query,
 * headers and body of the last request in static fields, so the test can check the outgoing call
 * after the response arrives.
 */
package com.solletra.adminservice.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * GET /admin/employee/sf through the application's WebClient to a local HTTP server on a free port.
 */
class EmployeeListFromSfTest extends ControllerTest {

    /**
     * A fixed reply, so the comparison in the test shows that the endpoint passes the remote body
     * through as it is.
     */
    private static final String ANSWER = "{\"d\":{\"results\":[{\"personIdExternal\":\"P100\"}]}}";

    static HttpServer server;
    /**
     * Written by the handler before it sends its answer, so once getForObject returns they
     * describe the request just made.
     */
    static String method, path, query, body;
    static Headers headers;

    @DynamicPropertySource
    static void remoteApi(DynamicPropertyRegistry registry) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getQuery();
            headers = exchange.getRequestHeaders();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = ANSWER.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // solletra.sf-uri points the client at this server, and solletra.sf-api-key is the value
        // expected back in the APIKey header.
        registry.add("solletra.sf-uri", () -> "http://127.0.0.1:" + server.getAddress().getPort());
        registry.add("solletra.sf-api-key", () -> "test-key");
    }

    @AfterAll
    static void stop() {
        // Stops at once with no grace delay, after all tests of the class.
        server.stop(0);
    }

    @Test
    void returnsWhatTheRemoteApiAnswers() {
        // Read as a raw Map, so equality compares the nested JSON structure of maps and lists.
        Map<?, ?> result = rest.getForObject("/admin/employee/sf", Map.class);

        assertThat(result).isEqualTo(Map.of("d", Map.of("results", List.of(Map.of("personIdExternal", "P100")))));
        // The outgoing call is a POST to /PerPerson with the query $top=20.
        assertThat(method).isEqualTo("POST");
        assertThat(path).isEqualTo("/PerPerson");
        assertThat(query).isEqualTo("$top=20");
        // Headers: the configured key as APIKey, DataServiceVersion 2.0, and JSON for both Accept
        // and Content-Type.
        assertThat(headers.getFirst("APIKey")).isEqualTo("test-key");
        assertThat(headers.getFirst("DataServiceVersion")).isEqualTo("2.0");
        assertThat(headers.getFirst("Accept")).isEqualTo("application/json");
        assertThat(headers.getFirst("Content-Type")).isEqualTo("application/json");
        // The posted JSON must include an lgaName of name and an lgaCode of code122.
        assertThat(body).contains("\"lgaName\":\"name\"", "\"lgaCode\":\"code122\"");
    }
}
