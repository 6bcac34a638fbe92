/*
 * Record of a state name and code with a Spring Data @Id that of() sets to null, so saving it
 * inserts a row.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.annotation.Id;

public record State(
        @Id Long id,
        String stateName,
        String stateCode) {

    public static State of(String stateName, String stateCode) {
        return new State(null, stateName, stateCode);
    }
}
