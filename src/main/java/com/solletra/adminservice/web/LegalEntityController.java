/*
 * Exposes legal entity endpoints under /admin/legalentities, logging each call and delegating it
 * to LegalEntityService. Besides create, read, update and delete, a PUT with two path ids links a
 * company to a legal entity and returns the service's boolean as the JSON body. Create answers
 * 201, delete answers 204, and the other routes answer 200.
 */
package com.solletra.adminservice.web;

import com.solletra.adminservice.domain.legalentity.LegalEntity;
import com.solletra.adminservice.domain.legalentity.LegalEntityService;

import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/admin/legalentities")
public class LegalEntityController {
    private static final Logger log = LoggerFactory.getLogger(LegalEntityController.class);
    private final LegalEntityService legalEntityService;

    public LegalEntityController(LegalEntityService legalEntityService) {
        this.legalEntityService = legalEntityService;
    }

    @GetMapping
    public Iterable<LegalEntity> get(){
        log.info("Fetching the list of Legal Entities");
        return legalEntityService.viewLegalEntityList();
    }
    /**
     * The id is bound as a primitive long, so a non-numeric segment gets a 400 response before the
     * service runs.
     */
    @GetMapping("{id}")
    public LegalEntity getById(@PathVariable long id){
        log.info("Fetching the Legal Entity with id {}", id);
        return legalEntityService.viewLegalEntityDetails(id);
    }
    @PostMapping
    @ResponseStatus(HttpStatus.CREATED)
    public LegalEntity post(@Valid @RequestBody LegalEntity legalEntity){
        log.info("Adding a new Legal Entity with code {}", legalEntity.legalEntityCode());
        return legalEntityService.addLegalEntity(legalEntity);
    }

    @DeleteMapping("{id}")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void delete(@PathVariable Long id){
        log.info("Deleting Legal Entity with id {}", id);
        legalEntityService.removeLegalEntity(id);
    }

    /**
     * The two path segments keep this route apart from PUT {id}, which matches exactly one
     * segment. For example, PUT /admin/legalentities/5/9 links company 9 to legal entity 5.
     */
    @PutMapping("{legalEntityId}/{companyId}")
    public boolean addCompany(@PathVariable long legalEntityId, @PathVariable long companyId){
        log.info("Adding a company to existing Legal Entity with id {} and company with id {}", legalEntityId, companyId);
        return legalEntityService.addCompanyToLegalEntity(legalEntityId, companyId);

    }

    /**
     * The body is validated first, and the path id is passed to the service separately from it.
     */
    @PutMapping("{id}")
    public LegalEntity put(@PathVariable Long id, @Valid @RequestBody LegalEntity legalEntity){
        log.info("Updating Legal Entity with id {}", id);

        return legalEntityService.editLegalEntity(id, legalEntity);

    }
}
