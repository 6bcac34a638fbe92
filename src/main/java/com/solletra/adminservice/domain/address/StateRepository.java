/*
 * CRUD access to State rows plus an Optional lookup by stateCode.
 */
package com.solletra.adminservice.domain.address;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

public interface StateRepository extends CrudRepository<State, Long> {

	Optional<State> findByStateCode(String stateCode);
}
