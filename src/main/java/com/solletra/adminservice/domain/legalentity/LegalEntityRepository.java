/*
 * Spring Data repository for LegalEntity by Long id, with a lookup and an existence check by code.
 */
package com.solletra.adminservice.domain.legalentity;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

public interface LegalEntityRepository extends CrudRepository<LegalEntity, Long> {
    Optional<LegalEntity> findByLegalEntityCode(String legalEntityCode);

    boolean existsByLegalEntityCode(String legalEntityCode);
}
