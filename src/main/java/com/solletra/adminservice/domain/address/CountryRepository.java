/*
 * CRUD access to Country rows plus an Optional lookup by countryCode.
 */
package com.solletra.adminservice.domain.address;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

public interface CountryRepository extends CrudRepository<Country, Long> {

	Optional<Country> findByCountryCode(String countryCode);

}
