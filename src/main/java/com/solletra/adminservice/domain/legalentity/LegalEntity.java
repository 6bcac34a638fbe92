/*
 * Immutable legal entity record with a code and a name, which Bean Validation requires to be
 * non-blank, plus a set of companies, audit fields and a version for optimistic locking. The
 * @NotBlank rules only apply where validation is actually run on the record; the services shown
 * here save it without validating it themselves.
 */
package com.solletra.adminservice.domain.legalentity;

import com.solletra.adminservice.domain.company.Company;

import jakarta.validation.constraints.NotBlank;

import java.time.Instant;
import java.util.Set;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.Version;

public record LegalEntity(
        @Id Long legalEntityID,
        @NotBlank(message = "The legal entity code must be defined.")
        String legalEntityCode,
        @NotBlank(message = "The legal entity name must be defined.")
        String legalEntityName,
        Set<Company> company,
        @CreatedDate Instant createdDate,
        @LastModifiedDate Instant lastModifiedDate,
        @CreatedBy String createdBy,
        @LastModifiedBy String lastModifiedBy,
        @Version int version) {

    /**
     * Creates a legal entity that has not been stored yet: a null id and a version of 0 mark it as
     * new, and the company set and audit fields start out null.
     */
    public static LegalEntity of(String legalEntityCode, String legalEntityName) {
        return new LegalEntity(
                null,
                legalEntityCode,
                legalEntityName,
                null,
                null,
                null,
                null,
                null,
                0
        );
    }
}
