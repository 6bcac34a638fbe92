package com.solletra.adminservice.config;

import jakarta.validation.constraints.NotNull;

import java.net.URI;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from properties under the solletra prefix. They supply the shared WebClient's base URL and
 * APIKey header.
 */
@ConfigurationProperties(prefix = "solletra")
public record ClientProperties(
        @NotNull
        URI sfUri,
        @NotNull
        String sfAPIKey){
}
