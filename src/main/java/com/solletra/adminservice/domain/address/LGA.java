/*
 * Record of an LGA name and code, keyed by a Spring Data @Id; of() builds it unsaved, with a null
 * id.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.annotation.Id;

public record LGA(
        @Id Long id,
        String lgaName,
        String lgaCode) {

    public static LGA of(String lgaName, String lgaCode) {
        return new LGA(null, lgaName, lgaCode);
    }
}
