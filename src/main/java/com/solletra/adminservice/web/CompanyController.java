/*
 * Maps HTTP calls on companies one-to-one onto CompanyService methods and returns whatever the
 * service gives back as the JSON body. Request bodies are bound from JSON and checked by Bean
 * Validation before the service is reached. The controller holds no state of its own beyond the
 * injected service. Creation answers 201 and deletion 204; every other handler answers 200 on
 * success.
 */
package com.solletra.adminservice.web;

import com.solletra.adminservice.domain.company.Company;
import com.solletra.adminservice.domain.company.CompanyService;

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

/**
 * REST endpoints under /admin/company. Each handler logs the request and delegates to
 * CompanyService.
 */
@RestController
@RequestMapping("/admin/company")
public class CompanyController {
    private static final Logger log = LoggerFactory.getLogger(CompanyController.class);
    private final CompanyService companyService;

    public CompanyController(CompanyService companyService) {
        this.companyService = companyService;
    }

    @GetMapping
    public Iterable<Company> get(){
        log.info("Fetching the list of Companies");
        return companyService.viewCompany();
    }

    @GetMapping("{id}")
    public Company getById(@PathVariable Long id){
        log.info("Fetching the Company with id {}", id);
        return companyService.viewCompanyDetail(id);
    }

    @PostMapping
    @ResponseStatus(HttpStatus.CREATED)
    public Company post(@Valid @RequestBody Company company){
        // The code is logged instead of an id because the posted company has no stored id yet.
        log.info("Adding a new Company with code {}", company.companyCode());
        return companyService.addCompany(company);
    }

    @DeleteMapping("{id}")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void delete(@PathVariable Long id){
        log.info("Deleting Company with id {}", id);
        companyService.removeCompany(id);
    }

    /**
     * The two-segment path never collides with the one-segment PUT {id} below. The boolean answer
     * comes straight from addEmployeeToCompany; the tests show true on success and a 5xx status
     * when either id names no row.
     */
    @PutMapping("{companyId}/{employeeId}")
    public boolean addEmployee(@PathVariable Long companyId, @PathVariable Long employeeId){
        log.info("Adding the employee with id {} to the Company with id {}", employeeId, companyId);
        return companyService.addEmployeeToCompany(companyId, employeeId);
    }

    /**
     * The row is chosen by the path id. The body's own companyID is not read here; the whole body
     * goes to editCompany. The tests show that the id stays the same and the version rises from 1
     * to 2.
     */
    @PutMapping("{id}")
    public Company put(@PathVariable Long id, @Valid @RequestBody Company company){
        log.info("Updating Company with id {}", id);
        return companyService.editCompany(id, company);
    }
}
