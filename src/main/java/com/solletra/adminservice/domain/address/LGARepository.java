/*
 * CRUD access to LGA rows plus an Optional lookup by lgaCode.
 */
package com.solletra.adminservice.domain.address;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

public interface LGARepository extends CrudRepository<LGA, Long> {

	Optional<LGA> findByLgaCode(String lgaCode);
}
