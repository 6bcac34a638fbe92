/*
 * Base for the HTTP tests: each subclass talks to a running server through TestRestTemplate and
 * resets the database before every test with one TRUNCATE. It also offers a PUT helper that
 * returns the full response, which subclasses use for edits and link calls.
 */
package com.solletra.adminservice.web;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Starts the whole application on a random port against the adminservice database, and empties
 * its tables before each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class ControllerTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    JdbcTemplate jdbcTemplate;

    @BeforeEach
    void emptyTables() {
        // Tables are emptied explicitly because the requests run in the server's own transactions,
        // which a test transaction could not roll back. A table left out of this list keeps its
        // rows from one test to the next.
        jdbcTemplate.execute("TRUNCATE legal_entity, company, employee, payment_info, address, city, state, lga,"
                + " country, band, business_unit, contract_type, grade, id_type, level, position, department,"
                + " employee_group, employee_sub_group");
    }

    <T> ResponseEntity<T> put(String url, Object body, Class<T> type) {
        // TestRestTemplate.put returns void, so exchange is used to get the status and body. A
        // null body becomes a null entity, so no body is sent.
        return rest.exchange(url, HttpMethod.PUT, body == null ? null : new HttpEntity<>(body), type);
    }
}
