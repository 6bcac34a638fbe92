/*
 * Spring Data JDBC repository for Company aggregates, with derived queries on companyCode and one
 * hand-written update.
 */
package com.solletra.adminservice.domain.company;

import java.util.Optional;

import org.springframework.data.jdbc.repository.query.Modifying;
import org.springframework.data.jdbc.repository.query.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface CompanyRepository extends CrudRepository<Company, Long> {

	boolean existsByCompanyCode(String companyCode);
	Optional<Company> findByCompanyCode(String companyCode);
	/**
	 * Sets only the legal_entity column of the matching row without a full aggregate save, so the
	 * version and audit columns stay as they are.
	 */
	@Modifying
	@Query("UPDATE Company SET legal_entity = :legalEntityId WHERE company_id = :companyId")
	boolean addCompanyToLegalEntity(@Param("companyId") Long companyId,@Param("legalEntityId")Long legalEntityId);
}
