/*
 * Stored address record that embeds its city, LGA, state and country as nested records beside the
 * street, postal code and type string, with a Spring Data @Id.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.annotation.Id;

/**
 * The address type is stored as the AddressType constant's name string.
 */
public record Address(
        @Id Long id,
        String street,
        City city,
        LGA lga,
        State state,
        String postalCode,
        Country country,
        String addressType) {

    /**
     * Factory for new addresses: the null id makes Spring Data treat the record as new, so saving
     * it inserts a row.
     */
    public static Address of(String street, City city, LGA lga, State state, String postalCode,
            Country country, String addressType) {
        return new Address(null, street, city, lga, state, postalCode, country, addressType);
    }
}
