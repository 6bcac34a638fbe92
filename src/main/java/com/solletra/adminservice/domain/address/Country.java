/*
 * Country record with a name, a code and a flag URL string. of() builds one without an id, so
 * Spring Data treats it as unsaved and the key is assigned on insert.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.annotation.Id;

public record Country(
        @Id Long id,
        String countryName,
        String countryCode,
        String flagUrl) {

    public static Country of(String countryName, String countryCode, String flagUrl) {
        return new Country(null, countryName, countryCode, flagUrl);
    }
}
