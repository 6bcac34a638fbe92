/*
 * Builds the WebClient bean used for outbound HTTP calls from Spring's WebClient.Builder, taking
 * the base URL and the APIKey header value from ClientProperties. Every request it sends carries a
 * DataServiceVersion header of 2.0 and JSON Accept and Content-Type headers by default.
 */
package com.solletra.adminservice.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.reactive.function.client.WebClient;

@Configuration
public class ClientConfig {

    private static final Logger log = LoggerFactory.getLogger(ClientConfig.class);

    @Bean
    WebClient webClient(ClientProperties clientProperties, WebClient.Builder webClientBuilder) {
        return webClientBuilder
                .baseUrl(clientProperties.sfUri().toString())
                .defaultHeader("APIKey",clientProperties.sfAPIKey())
                .defaultHeader("DataServiceVersion","2.0")
                .defaultHeader(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON_VALUE)
                .defaultHeader(HttpHeaders.CONTENT_TYPE,MediaType.APPLICATION_JSON_VALUE)
                .build();
    }
}
