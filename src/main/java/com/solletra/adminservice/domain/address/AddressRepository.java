/*
 * Spring Data CRUD access to Address aggregates keyed by Long IDs.
 */
package com.solletra.adminservice.domain.address;

import org.springframework.data.repository.CrudRepository;

public interface AddressRepository extends CrudRepository<Address, Long> {
}
