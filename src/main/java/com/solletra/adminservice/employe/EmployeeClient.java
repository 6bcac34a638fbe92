/*
 * Posts a fixed LGA body to the per-person path of the injected WebClient and waits until the
 * response body is decoded into a generic Object.
 */
package com.solletra.adminservice.employe;

import com.solletra.adminservice.domain.address.LGA;

import org.springframework.stereotype.Component;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.reactive.function.client.WebClient;

@Component
public class EmployeeClient {
    private static final String PER_PERSON_API="/PerPerson?$top=20";
    private final WebClient webClient;

    public EmployeeClient(WebClient webClient) {
        this.webClient = webClient;
    }

    /**
     * block() holds the caller's thread until the response arrives, and an error status reported
     * by retrieve surfaces here as an exception.
     */
    public Object getEmployee(){
        return webClient.post()
                .uri(PER_PERSON_API)
                .body(BodyInserters.fromValue(LGA.of("name","code122")))
                .retrieve()
                .bodyToMono(Object.class)
                .block();
    }
}
