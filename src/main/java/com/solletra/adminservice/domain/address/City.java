/*
 * City record of name and code; of() leaves the @Id null so Spring Data inserts it as new.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.annotation.Id;

public record City(
        @Id Long id,
        String cityName,
        String cityCode) {

    public static City of(String cityName, String cityCode) {
        return new City(null, cityName, cityCode);
    }
}
