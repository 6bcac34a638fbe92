/*
 * Application service for legal entities that is built on LegalEntityRepository and uses
 * CompanyRepository to link companies to them. Reads by id throw LegalEntityNotFountException on a
 * miss. Adds reject a code that is already stored. Edits rebuild the record while keeping its id,
 * audit fields and version, and they fall back to an add when the id is unknown.
 */
package com.solletra.adminservice.domain.legalentity;

import com.solletra.adminservice.domain.company.Company;
import com.solletra.adminservice.domain.company.CompanyNotFountException;
import com.solletra.adminservice.domain.company.CompanyRepository;

import org.springframework.stereotype.Service;

@Service
public class LegalEntityService {
    private final LegalEntityRepository legalEntityRepository;
    private final CompanyRepository companyRepository;

    public LegalEntityService(
            LegalEntityRepository legalEntityRepository,
            CompanyRepository companyRepository) {
        this.legalEntityRepository = legalEntityRepository;
        this.companyRepository = companyRepository;
    }

    public Iterable<LegalEntity> viewLegalEntityList() {
        return legalEntityRepository.findAll();
    }

    public LegalEntity viewLegalEntityDetails(Long id) {
        return legalEntityRepository
                .findById(id)
                .orElseThrow(() -> new LegalEntityNotFountException(id));
    }

    /**
     * Same code-based duplicate guard as the employee add path: an existing code stops the save.
     */
    public LegalEntity addLegalEntity(LegalEntity legalEntity) {
        if (legalEntityRepository.existsByLegalEntityCode(legalEntity.legalEntityCode())){
            throw new LegalEntityAlreadyException(legalEntity.legalEntityCode());
        }
        return legalEntityRepository.save(legalEntity);
    }

    public void removeLegalEntity(Long id){
        legalEntityRepository.deleteById(id);
    }

    /**
     * The company is looked up first, so a missing company throws CompanyNotFountException even if
     * the legal entity is also missing. The link is written through CompanyRepository only when
     * both exist, and that call's boolean result is returned.
     */
    public boolean addCompanyToLegalEntity(Long legalEntityId, Long companyId) {
        Company company = companyRepository
                .findById(companyId)
                .orElseThrow(() -> new CompanyNotFountException(companyId));
        return legalEntityRepository.findById(legalEntityId)
                .map(existingLegalEntity -> {
                    return companyRepository.addCompanyToLegalEntity(
                            company.companyID(),
                            existingLegalEntity.legalEntityID()
                    );
                }).orElseThrow(() -> new LegalEntityNotFountException(legalEntityId));
    }

    /**
     * Code, name and company set are all taken from the incoming record, so a null company set
     * there is passed on as null. A changed code is saved without the duplicate check that
     * addLegalEntity applies.
     */
    public LegalEntity editLegalEntity(Long id, LegalEntity legalEntity) {
        return legalEntityRepository
                .findById(id)
                .map(existingLegalEntity -> {
                    var legalEntityToUpdate = new LegalEntity(
                            existingLegalEntity.legalEntityID(),
                            legalEntity.legalEntityCode(),
                            legalEntity.legalEntityName(),
                            legalEntity.company(),
                            existingLegalEntity.createdDate(),
                            existingLegalEntity.lastModifiedDate(),
                            existingLegalEntity.createdBy(),
                            existingLegalEntity.lastModifiedBy(),
                            existingLegalEntity.version());
                    return legalEntityRepository.save(legalEntityToUpdate);
                }).orElseGet(() -> addLegalEntity(legalEntity));
    }
}
